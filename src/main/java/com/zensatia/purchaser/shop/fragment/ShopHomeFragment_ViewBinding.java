/*
 * Looks up the seven views used by ShopHomeFragment by id in the given root and assigns each, cast
 * to its type, to the matching field on the fragment. unbind nulls those fields and may be called
 * only once per binding. No listeners or resources are set here.
 */
package com.zensatia.purchaser.shop.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.zensatia.purchaser.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ShopHomeFragment_ViewBinding implements Unbinder {
  private ShopHomeFragment target;

  public ShopHomeFragment_ViewBinding(ShopHomeFragment target, View source) {
    this.target = target;

    target.tv_hours_home_shop = Utils.findRequiredViewAsType(source, R.id.tv_hours_home_shop, "field 'tv_hours_home_shop'", TextView.class);
    target.tv_minutes_home_shop = Utils.findRequiredViewAsType(source, R.id.tv_minutes_home_shop, "field 'tv_minutes_home_shop'", TextView.class);
    target.tv_seconds_home_shop = Utils.findRequiredViewAsType(source, R.id.tv_seconds_home_shop, "field 'tv_seconds_home_shop'", TextView.class);
    target.banner_home_shop = Utils.findRequiredViewAsType(source, R.id.banner_home_shop, "field 'banner_home_shop'", BGABanner.class);
    target.refresh_home_shop = Utils.findRequiredViewAsType(source, R.id.refresh_home_shop, "field 'refresh_home_shop'", SmartRefreshLayout.class);
    // The field name differs from its layout id: ll_home_shop is filled from
    // fragment_shop_home_ll.
    target.ll_home_shop = Utils.findRequiredViewAsType(source, R.id.fragment_shop_home_ll, "field 'll_home_shop'", LinearLayout.class);
    target.layout_noData = Utils.findRequiredViewAsType(source, R.id.layout_noData, "field 'layout_noData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShopHomeFragment target = this.target;
    // A second unbind throws. The null target is the only state that marks the binding as cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_hours_home_shop = null;
    target.tv_minutes_home_shop = null;
    target.tv_seconds_home_shop = null;
    target.banner_home_shop = null;
    target.refresh_home_shop = null;
    target.ll_home_shop = null;
    target.layout_noData = null;
  }
}
