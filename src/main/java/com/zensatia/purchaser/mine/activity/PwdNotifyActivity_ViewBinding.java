/*
 * Binds PwdNotifyActivity's three password fields and its submit button from the given root view,
 * and forwards submit clicks to the activity's OnClick. unbind sets the fields to null and removes
 * the listener, and throws if called a second time.
 */
package com.zensatia.purchaser.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zensatia.purchaser.R;

public class PwdNotifyActivity_ViewBinding implements Unbinder {
  private PwdNotifyActivity target;

  /**
   * Kept so unbind can detach the click listener from the submit view.
   */
  private View submitView;

  public PwdNotifyActivity_ViewBinding(PwdNotifyActivity target) {
    // Uses the decor view as the root, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PwdNotifyActivity_ViewBinding(final PwdNotifyActivity target, View source) {
    this.target = target;

    View view;
    target.edit_oldPwd = Utils.findRequiredViewAsType(source, R.id.notifypwd_old, "field 'edit_oldPwd'", EditText.class);
    target.edit_newPwd = Utils.findRequiredViewAsType(source, R.id.notifypwd_newpwd, "field 'edit_newPwd'", EditText.class);
    target.edit_newPwdAgin = Utils.findRequiredViewAsType(source, R.id.notifypwd_newpwdAgin, "field 'edit_newPwdAgin'", EditText.class);
    // The submit view is looked up once and serves as both the tv_Submit field and the click
    // source.
    view = Utils.findRequiredView(source, R.id.notifypwd_submit, "field 'tv_Submit' and method 'OnClick'");
    target.tv_Submit = Utils.castView(view, R.id.notifypwd_submit, "field 'tv_Submit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PwdNotifyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null first makes any later unbind throw.
    this.target = null;

    target.edit_oldPwd = null;
    target.edit_newPwd = null;
    target.edit_newPwdAgin = null;
    target.tv_Submit = null;

    submitView.setOnClickListener(null);
    submitView = null;
  }
}
