/*
 * Wires the five controls of the cart quantity popup into the matching PwCartNum fields, and
 * clears them again later. The constructor looks up each view by id in the inflated source view.
 * Each lookup fails if the id is missing or the view has the wrong type. unbind releases the
 * fields and may run only once.
 */
package com.zensatia.purchaser.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zensatia.purchaser.R;

public class PwCartNum_ViewBinding implements Unbinder {
  private PwCartNum target;

  /**
   * Each lookup puts its field name in the message, so a missing or mistyped view in the layout is
   * reported by field name.
   */
  public PwCartNum_ViewBinding(PwCartNum target, View source) {
    this.target = target;

    target.iv_subtract_cart_num_pw = Utils.findRequiredViewAsType(source, R.id.iv_subtract_cart_num_pw, "field 'iv_subtract_cart_num_pw'", ImageView.class);
    target.et_num_cart_num_pw = Utils.findRequiredViewAsType(source, R.id.et_num_cart_num_pw, "field 'et_num_cart_num_pw'", EditText.class);
    target.iv_add_cart_num_pw = Utils.findRequiredViewAsType(source, R.id.iv_add_cart_num_pw, "field 'iv_add_cart_num_pw'", ImageView.class);
    target.btn_cancel_cart_num_pw = Utils.findRequiredViewAsType(source, R.id.btn_cancel_cart_num_pw, "field 'btn_cancel_cart_num_pw'", TextView.class);
    target.btn_confirm_cart_num_pw = Utils.findRequiredViewAsType(source, R.id.btn_confirm_cart_num_pw, "field 'btn_confirm_cart_num_pw'", TextView.class);
  }

  @Override
  public void unbind() {
    PwCartNum target = this.target;
    // The target reference is cleared before the fields, so a second unbind call hits this check
    // and throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_subtract_cart_num_pw = null;
    target.et_num_cart_num_pw = null;
    target.iv_add_cart_num_pw = null;
    target.btn_cancel_cart_num_pw = null;
    target.btn_confirm_cart_num_pw = null;
  }
}
