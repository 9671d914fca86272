/*
 * Assigns PwPrompt's message, cancel and confirm TextViews from the inflated layout, which
 * ButterKnife.bind reaches through this class, and releases them in unbind.
 */
package com.zensatia.purchaser.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zensatia.purchaser.R;

public class PwPrompt_ViewBinding implements Unbinder {
  private PwPrompt target;

  public PwPrompt_ViewBinding(PwPrompt target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when its id is absent or the view is not a TextView.
    target.tvMsgPrompt = Utils.findRequiredViewAsType(source, R.id.tv_msg_prompt, "field 'tvMsgPrompt'", TextView.class);
    target.tvCancelPrompt = Utils.findRequiredViewAsType(source, R.id.tv_cancel_prompt, "field 'tvCancelPrompt'", TextView.class);
    target.tvConfirmPrompt = Utils.findRequiredViewAsType(source, R.id.tv_confirm_prompt, "field 'tvConfirmPrompt'", TextView.class);
  }

  @Override
  public void unbind() {
    PwPrompt target = this.target;
    // A second unbind throws because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMsgPrompt = null;
    target.tvCancelPrompt = null;
    target.tvConfirmPrompt = null;
  }
}
