/*
 * Assigns the eight view fields of Detail_addcommodityDialog from the inflated root and clears
 * them again on unbind. ButterKnife.bind in the dialog resolves to this class, so its field list
 * must match the dialog's @BindView fields.
 */
package com.zensatia.purchaser.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zensatia.purchaser.R;

/**
 *  BindView 类
 */
public class Detail_addcommodityDialog_ViewBinding implements Unbinder {
  private Detail_addcommodityDialog target;

  /**
   * Each required lookup throws when the id is absent or, for typed lookups, when the view has
   * another class. dialog_view uses an untyped lookup, so any kind of View is accepted.
   */
  public Detail_addcommodityDialog_ViewBinding(Detail_addcommodityDialog target, View source) {
    this.target = target;

    target.dialog_add_commodity_pic = Utils.findRequiredViewAsType(source, R.id.dialog_add_commodity_pic, "field 'dialog_add_commodity_pic'", ImageView.class);
    target.dialog_add_commodity_money = Utils.findRequiredViewAsType(source, R.id.dialog_add_commodity_money, "field 'dialog_add_commodity_money'", TextView.class);
    target.dialog_add_commodity_stock = Utils.findRequiredViewAsType(source, R.id.dialog_add_commodity_stock, "field 'dialog_add_commodity_stock'", TextView.class);
    target.dialog_add_reduce = Utils.findRequiredViewAsType(source, R.id.dialog_add_reduce, "field 'dialog_add_reduce'", ImageView.class);
    target.dialog_add_num = Utils.findRequiredViewAsType(source, R.id.dialog_add_num, "field 'dialog_add_num'", EditText.class);
    target.dialog_add_plus = Utils.findRequiredViewAsType(source, R.id.dialog_add_plus, "field 'dialog_add_plus'", ImageView.class);
    target.dialog_add_add = Utils.findRequiredViewAsType(source, R.id.dialog_add_add, "field 'dialog_add_add'", TextView.class);
    target.dialog_view = Utils.findRequiredView(source, R.id.dialog_view, "field 'dialog_view'");
  }

  @Override
  public void unbind() {
    Detail_addcommodityDialog target = this.target;
    // Clearing target first makes a repeated unbind fail here instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialog_add_commodity_pic = null;
    target.dialog_add_commodity_money = null;
    target.dialog_add_commodity_stock = null;
    target.dialog_add_reduce = null;
    target.dialog_add_num = null;
    target.dialog_add_plus = null;
    target.dialog_add_add = null;
    target.dialog_view = null;
  }
}
