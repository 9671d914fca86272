/*
 * Links ShopClassFragment's four view fields to views found by id under a given root view, and
 * clears them again. The constructor looks up each view as a required view of the stated type,
 * while unbind sets the fields to null and drops the target.
 */
package com.zensatia.purchaser.shop.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.zensatia.purchaser.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ShopClassFragment_ViewBinding implements Unbinder {
  private ShopClassFragment target;

  public ShopClassFragment_ViewBinding(ShopClassFragment target, View source) {
    this.target = target;

    target.rv_left_shop_class = Utils.findRequiredViewAsType(source, R.id.rv_left_shop_class, "field 'rv_left_shop_class'", RecyclerView.class);
    target.rv_right_shop_class = Utils.findRequiredViewAsType(source, R.id.rv_right_shop_class, "field 'rv_right_shop_class'", RecyclerView.class);
    target.banner_shop_class = Utils.findRequiredViewAsType(source, R.id.banner_shop_class, "field 'banner_shop_class'", BGABanner.class);
    target.refresh_shop_class = Utils.findRequiredViewAsType(source, R.id.refresh_shop_class, "field 'refresh_shop_class'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ShopClassFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_left_shop_class = null;
    target.rv_right_shop_class = null;
    target.banner_shop_class = null;
    target.refresh_shop_class = null;
  }
}
