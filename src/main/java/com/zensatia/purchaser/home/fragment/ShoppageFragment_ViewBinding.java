/*
 * Connects ShoppageFragment's list and refresh layout fields to views found by id in the layout
 * passed as source, checking each view's type. unbind nulls the target reference and both fields,
 * so a second call throws IllegalStateException.
 */
package com.zensatia.purchaser.home.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zensatia.purchaser.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ShoppageFragment_ViewBinding implements Unbinder {
  private ShoppageFragment target;

  public ShoppageFragment_ViewBinding(ShoppageFragment target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type fails here rather than later, when initView uses
    // the fields.
    target.rlv_shops = Utils.findRequiredViewAsType(source, R.id.shoppage_list, "field 'rlv_shops'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.shoppage_smart, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ShoppageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlv_shops = null;
    target.smartRefreshLayout = null;
  }
}
