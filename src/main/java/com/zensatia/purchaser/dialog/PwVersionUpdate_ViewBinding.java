/*
 * Binds PwVersionUpdate's message TextView and attaches a click listener on setting_agree that
 * forwards to its OnClick method, undoing both in unbind.
 */
package com.zensatia.purchaser.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zensatia.purchaser.R;

public class PwVersionUpdate_ViewBinding implements Unbinder {
  private PwVersionUpdate target;

  /**
   * Kept so unbind can detach the click listener it installed.
   */
  private View settingAgreeView;

  public PwVersionUpdate_ViewBinding(final PwVersionUpdate target, View source) {
    this.target = target;

    View view;
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.setting_agree, "method 'OnClick'");
    settingAgreeView = view;
    // The debouncing listener ignores further clicks until the main thread runs the re-enable it
    // posts after each click, so a rapid double tap reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    PwVersionUpdate target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;

    // Detaching the listener stops later taps from calling OnClick on a target whose fields were
    // released.
    settingAgreeView.setOnClickListener(null);
    settingAgreeView = null;
  }
}
