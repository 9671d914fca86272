/*
 * ButterKnife binding for AddrCitySelectorActivity: it looks up the province, city and district
 * lists by id, assigns them to the activity's fields, and unbind sets them back to null.
 */
package com.zensatia.purchaser.mine.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zensatia.purchaser.R;

public class AddrCitySelectorActivity_ViewBinding implements Unbinder {
  private AddrCitySelectorActivity target;

  @UiThread
  public AddrCitySelectorActivity_ViewBinding(AddrCitySelectorActivity target) {
    // With no explicit root, views are searched in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddrCitySelectorActivity_ViewBinding(AddrCitySelectorActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or not a RecyclerView; the quoted name
    // only labels that error.
    target.rlv_province = Utils.findRequiredViewAsType(source, R.id.addr_recyelerview_province, "field 'rlv_province'", RecyclerView.class);
    target.rlv_city = Utils.findRequiredViewAsType(source, R.id.addr_recyelerview_city, "field 'rlv_city'", RecyclerView.class);
    target.rlv_district = Utils.findRequiredViewAsType(source, R.id.addr_recyelerview_district, "field 'rlv_district'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddrCitySelectorActivity target = this.target;
    // A second unbind call fails here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlv_province = null;
    target.rlv_city = null;
    target.rlv_district = null;
  }
}
