/*
 * Wires the views of Commodity_ScreenDialog. The constructor looks up a tab flow layout, two price
 * inputs and two text buttons in the source view and assigns them to the dialog's fields. unbind
 * later nulls those same fields so the dialog no longer holds the views.
 */
package com.zensatia.purchaser.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zensatia.purchaser.R;
import com.zensatia.purchaser.view.TabFlowLayoutCustom;

/**
 * BindView 类
 */
public class Commodity_ScreenDialog_ViewBinding implements Unbinder {
  private Commodity_ScreenDialog target;

  /**
   * Each lookup throws if the id is missing from source or the view has another class, so the
   * inflated layout must contain all five ids.
   */
  public Commodity_ScreenDialog_ViewBinding(Commodity_ScreenDialog target, View source) {
    this.target = target;

    target.tglc_commodity = Utils.findRequiredViewAsType(source, R.id.pop_screen_tabflow, "field 'tglc_commodity'", TabFlowLayoutCustom.class);
    target.edit_lowPrice = Utils.findRequiredViewAsType(source, R.id.pop_screen_lowprice, "field 'edit_lowPrice'", EditText.class);
    target.edit_highPrice = Utils.findRequiredViewAsType(source, R.id.pop_screen_highprice, "field 'edit_highPrice'", EditText.class);
    target.tv_reset = Utils.findRequiredViewAsType(source, R.id.pop_screen_reset, "field 'tv_reset'", TextView.class);
    target.tv_confirme = Utils.findRequiredViewAsType(source, R.id.pop_screen_confirme, "field 'tv_confirme'", TextView.class);
  }

  @Override
  public void unbind() {
    Commodity_ScreenDialog target = this.target;
    // A second unbind call fails here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tglc_commodity = null;
    target.edit_lowPrice = null;
    target.edit_highPrice = null;
    target.tv_reset = null;
    target.tv_confirme = null;
  }
}
