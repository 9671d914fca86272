/*
 * Binds the exit consent popup's views and sends clicks on its four clickable ids to
 * PwPolicyExit.OnClick. The agree and refuse views are both fields and click sources, so each is
 * looked up once and then cast; the two title views only get listeners. Each click source is kept
 * in its own field, so unbind can detach its listener after clearing the popup's fields.
 */
package com.zensatia.purchaser.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zensatia.purchaser.R;

public class PwPolicyExit_ViewBinding implements Unbinder {
  private PwPolicyExit target;

  /**
   * These four view fields exist only so unbind can reach the clicked views; unbind sets them to
   * null as well.
   */
  private View agreeView;

  private View refuseView;

  private View policyTitleView;

  private View protocolTitleView;

  public PwPolicyExit_ViewBinding(PwPolicyExit target, View source) {
    this.target = target;

    target.tvContent = Utils.findRequiredViewAsType(source, R.id.policy_content, "field 'tvContent'", TextView.class);
    View view;
    // The message names both the field and the method, so a missing id is reported with every
    // place that uses it.
    view = Utils.findRequiredView(source, R.id.policy_agree, "field 'tvAgree' and method 'OnClick'");
    // castView checks that the view already found is a TextView instead of looking it up again.
    target.tvAgree = Utils.castView(view, R.id.policy_agree, "field 'tvAgree'", TextView.class);
    agreeView = view;
    // The debounced listener forwards only one click from a quick burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.policy_refuse, "field 'tvRefuse' and method 'OnClick'");
    target.tvRefuse = Utils.castView(view, R.id.policy_refuse, "field 'tvRefuse'", TextView.class);
    refuseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.policy_title, "method 'OnClick'");
    policyTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.protocol_title, "method 'OnClick'");
    protocolTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PwPolicyExit target = this.target;
    // target is cleared first, so a second call throws here before it touches the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.tvAgree = null;
    target.tvRefuse = null;

    // Detaching the listeners releases the anonymous classes' references to the popup.
    agreeView.setOnClickListener(null);
    agreeView = null;
    refuseView.setOnClickListener(null);
    refuseView = null;
    policyTitleView.setOnClickListener(null);
    policyTitleView = null;
    protocolTitleView.setOnClickListener(null);
    protocolTitleView = null;
  }
}
