/*
 * Looks up the balance, WeChat and cancel text views of the payment choice popup by id and stores
 * them in its fields, then sets them back to null on unbind. The popup attaches its own click
 * handlers, so this class adds no listeners.
 */
package com.zensatia.purchaser.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zensatia.purchaser.R;

public class PwCheckPayType_ViewBinding implements Unbinder {
  private PwCheckPayType target;

  public PwCheckPayType_ViewBinding(PwCheckPayType target, View source) {
    this.target = target;

    target.tv_yue_pay_type = Utils.findRequiredViewAsType(source, R.id.tv_yue_pay_type, "field 'tv_yue_pay_type'", TextView.class);
    target.tv_wx_pay_type = Utils.findRequiredViewAsType(source, R.id.tv_wx_pay_type, "field 'tv_wx_pay_type'", TextView.class);
    target.tv_cancel_pay_type = Utils.findRequiredViewAsType(source, R.id.tv_cancel_pay_type, "field 'tv_cancel_pay_type'", TextView.class);
  }

  @Override
  public void unbind() {
    PwCheckPayType target = this.target;
    // Because target is cleared first, a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_yue_pay_type = null;
    target.tv_wx_pay_type = null;
    target.tv_cancel_pay_type = null;
  }
}
