/*
 * Binds the first consent popup's text views and sends clicks on agree, refuse and the two title
 * links to PwPolicy.OnClick. Agree and refuse are looked up once and used as both field and click
 * source; the title views only get listeners. The click views are kept so unbind can detach each
 * listener after clearing the popup's fields.
 */
package com.zensatia.purchaser.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zensatia.purchaser.R;

public class PwPolicy_ViewBinding implements Unbinder {
  private PwPolicy target;

  private View agreeView;

  private View refuseView;

  private View policyTitleView;

  private View protocolTitleView;

  public PwPolicy_ViewBinding(PwPolicy target, View source) {
    this.target = target;

    target.tvContent = Utils.findRequiredViewAsType(source, R.id.policy_content, "field 'tvContent'", TextView.class);
    View view;
    // The lookup fails with this message if the layout lacks policy_agree, naming both the field
    // and the method that rely on it.
    view = Utils.findRequiredView(source, R.id.policy_agree, "field 'tvAgree' and method 'OnClick'");
    // Casting the found view avoids a second lookup for the same id.
    target.tvAgree = Utils.castView(view, R.id.policy_agree, "field 'tvAgree'", TextView.class);
    agreeView = view;
    // Each listener is debounced, so fast repeat taps cannot run OnClick twice, for example
    // showing the exit popup twice.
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
    // The title views are not fields of PwPolicy, so they are only found, kept and given a
    // listener.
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
    PwPolicy target = this.target;
    // A second unbind throws here, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.tvAgree = null;
    target.tvRefuse = null;

    // Each stored click view has its listener removed, so the popup is no longer reachable from
    // those views.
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
