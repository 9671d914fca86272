/*
 * Binds FindPwdActivity's views and click handlers against a root view, and releases them in
 * unbind. The one-argument constructor uses the window's decor view as that root. The code label,
 * submit button and back icon each get a DebouncingOnClickListener that forwards to the activity's
 * OnClick, which then switches on the view id. The three listener views are kept in fields so
 * unbind can detach them.
 */
package com.zensatia.purchaser.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zensatia.purchaser.R;

public class FindPwdActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private FindPwdActivity target;

  private View tvVerifiView;

  private View btnSubmitView;

  private View ivBackView;

  @UiThread
  public FindPwdActivity_ViewBinding(FindPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindPwdActivity_ViewBinding(final FindPwdActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, if the layout lacks the id or the view has
    // another type.
    target.edit_phone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'edit_phone'", EditText.class);
    target.edit_verifi = Utils.findRequiredViewAsType(source, R.id.edit_verifi, "field 'edit_verifi'", EditText.class);
    target.edit_newpwd = Utils.findRequiredViewAsType(source, R.id.edit_newpwd, "field 'edit_newpwd'", EditText.class);
    target.edit_newpwdAgin = Utils.findRequiredViewAsType(source, R.id.edit_newpwd_agin, "field 'edit_newpwdAgin'", EditText.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_newPwd = Utils.findRequiredViewAsType(source, R.id.tv_newPwd, "field 'tv_newPwd'", TextView.class);
    // This view is both a field and a click source, so it is looked up once, then cast, and the
    // raw view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_verifi, "field 'tv_Verifi' and method 'OnClick'");
    target.tv_Verifi = Utils.castView(view, R.id.tv_verifi, "field 'tv_Verifi'", TextView.class);
    tvVerifiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_findpwd_submit, "field 'btn_submit' and method 'OnClick'");
    target.btn_submit = Utils.castView(view, R.id.btn_findpwd_submit, "field 'btn_submit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The back icon has no field in the activity and is kept here only so its listener can be
    // removed.
    view = Utils.findRequiredView(source, R.id.iv_findpwd_back, "method 'OnClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FindPwdActivity target = this.target;
    // A second unbind call throws instead of touching fields that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, code that reads these activity fields sees null.
    target.edit_phone = null;
    target.edit_verifi = null;
    target.edit_newpwd = null;
    target.edit_newpwdAgin = null;
    target.tv_phone = null;
    target.tv_newPwd = null;
    target.tv_Verifi = null;
    target.btn_submit = null;

    // Listeners are removed so the views no longer hold callbacks into the released activity.
    tvVerifiView.setOnClickListener(null);
    tvVerifiView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
