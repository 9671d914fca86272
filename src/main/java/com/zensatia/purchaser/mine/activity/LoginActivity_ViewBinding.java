/*
 * Connects LoginActivity's fields, its click handler and two bitmaps to the layout through
 * ButterKnife, and undoes the field and listener wiring in unbind. Seven views route taps to the
 * single OnClick method through DebouncingOnClickListener, which ignores clicks that follow too
 * quickly after an accepted one. Each of those views is kept in a field here so unbind can detach
 * its listener. Views are looked up under the given source, and a missing id makes the lookup
 * throw at bind time. Unbind works once; a second call throws.
 */
package com.zensatia.purchaser.mine.activity;

import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zensatia.purchaser.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View ivSubmitView;

  private View registPolicyView;

  private View registPolicy2View;

  private View mineServiceMobileView;

  private View tvLoginPwdView;

  private View tvRegistView;

  private View closeLoginView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set
    // when this binding is created.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.edit_account = Utils.findRequiredViewAsType(source, R.id.edit_login_account, "field 'edit_account'", EditText.class);
    target.edit_pwd = Utils.findRequiredViewAsType(source, R.id.edit_login_pwd, "field 'edit_pwd'", EditText.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkbox_login_eye, "field 'checkBox'", CheckBox.class);
    // A view that is both a field and a click target is fetched once untyped, cast for the field
    // and stored for unbind. Its description string names both uses, so a failed lookup reports
    // both.
    view = Utils.findRequiredView(source, R.id.iv_login_submit, "field 'iv_submit' and method 'OnClick'");
    target.iv_submit = Utils.castView(view, R.id.iv_login_submit, "field 'iv_submit'", ImageView.class);
    ivSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.regist_policy, "field 'regist_policy' and method 'OnClick'");
    target.regist_policy = Utils.castView(view, R.id.regist_policy, "field 'regist_policy'", TextView.class);
    registPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.regist_policy2, "field 'regist_policy2' and method 'OnClick'");
    target.regist_policy2 = Utils.castView(view, R.id.regist_policy2, "field 'regist_policy2'", TextView.class);
    registPolicy2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.checkBox_policy = Utils.findRequiredViewAsType(source, R.id.check_regist_privacy, "field 'checkBox_policy'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.mine_service_mobile, "field 'mine_service_mobile' and method 'OnClick'");
    target.mine_service_mobile = Utils.castView(view, R.id.mine_service_mobile, "field 'mine_service_mobile'", TextView.class);
    mineServiceMobileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // These three ids have no field in LoginActivity and are bound only to route clicks to
    // OnClick.
    view = Utils.findRequiredView(source, R.id.tv_login_pwd, "method 'OnClick'");
    tvLoginPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_regist, "method 'OnClick'");
    tvRegistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_login, "method 'OnClick'");
    closeLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });

    // Both bitmaps are decoded from mipmap resources at bind time, and unbind does not clear them.
    Resources res = source.getContext().getResources();
    target.btn_sign = BitmapFactory.decodeResource(res, R.mipmap.login_btn_sign);
    target.btn_unsign = BitmapFactory.decodeResource(res, R.mipmap.login_btn_unsign);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind throw instead of repeating the work.
    this.target = null;

    target.edit_account = null;
    target.edit_pwd = null;
    target.checkBox = null;
    target.iv_submit = null;
    target.regist_policy = null;
    target.regist_policy2 = null;
    target.checkBox_policy = null;
    target.mine_service_mobile = null;

    // Each stored click view gets a null listener, so the view no longer references the listener
    // that calls into the activity.
    ivSubmitView.setOnClickListener(null);
    ivSubmitView = null;
    registPolicyView.setOnClickListener(null);
    registPolicyView = null;
    registPolicy2View.setOnClickListener(null);
    registPolicy2View = null;
    mineServiceMobileView.setOnClickListener(null);
    mineServiceMobileView = null;
    tvLoginPwdView.setOnClickListener(null);
    tvLoginPwdView = null;
    tvRegistView.setOnClickListener(null);
    tvRegistView = null;
    closeLoginView.setOnClickListener(null);
    closeLoginView = null;
  }
}
