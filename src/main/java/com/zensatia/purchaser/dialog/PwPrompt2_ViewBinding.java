/*
 * Connects PwPrompt2's two TextView fields to views in the inflated layout and clears them again
 * on unbind.
 */
package com.zensatia.purchaser.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zensatia.purchaser.R;

public class PwPrompt2_ViewBinding implements Unbinder {
  private PwPrompt2 target;

  public PwPrompt2_ViewBinding(PwPrompt2 target, View source) {
    this.target = target;

    // Throws an exception naming the field if the id is missing or the view is not a TextView.
    target.tvMsgPrompt = Utils.findRequiredViewAsType(source, R.id.tv_msg_prompt2, "field 'tvMsgPrompt'", TextView.class);
    target.tvConfirmPrompt = Utils.findRequiredViewAsType(source, R.id.tv_confirm_prompt2, "field 'tvConfirmPrompt'", TextView.class);
  }

  @Override
  public void unbind() {
    PwPrompt2 target = this.target;
    // Unbinding twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMsgPrompt = null;
    target.tvConfirmPrompt = null;
  }
}
