/*
 * Binds ReflectActivity's views, one colour value and click handlers from a view tree, then
 * releases them in unbind. The constructor fills the activity's fields and wires three clickable
 * views to the activity's single OnClickView method. unbind clears those fields, detaches the
 * listeners and forgets the target, so it can run only once per binding.
 */
package com.zensatia.purchaser.bank;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zensatia.purchaser.R;

public class ReflectActivity_ViewBinding implements Unbinder {
  private ReflectActivity target;

  /**
   * Holds the recharge_submit view so unbind can remove its click listener; the other two view
   * fields do the same for their views.
   */
  private View view7f0803d0;

  private View view7f0803d2;

  private View view7f080302;

  @UiThread
  public ReflectActivity_ViewBinding(ReflectActivity target) {
    // With no source view given, lookups start from the window's decor view, so the activity's
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReflectActivity_ViewBinding(final ReflectActivity target, View source) {
    this.target = target;

    View view;
    target.tvreflectBlance = Utils.findRequiredViewAsType(source, R.id.reflect_blance, "field 'tvreflectBlance'", TextView.class);
    // One lookup serves both the field and the listener; a missing view fails the whole bind.
    view = Utils.findRequiredView(source, R.id.recharge_submit, "field 'rechargeSubmit' and method 'OnClickView'");
    target.rechargeSubmit = Utils.castView(view, R.id.recharge_submit, "field 'rechargeSubmit'", TextView.class);
    view7f0803d0 = view;
    // Clicks go through a debouncing listener, so rapid repeat taps do not each reach OnClickView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClickView(clicked);
      }
    });
    target.editReflectNumber = Utils.findRequiredViewAsType(source, R.id.reflect_number, "field 'editReflectNumber'", EditText.class);
    target.tvReflectBankcard = Utils.findRequiredViewAsType(source, R.id.reflect_bankcard, "field 'tvReflectBankcard'", TextView.class);
    view = Utils.findRequiredView(source, R.id.reflect_all, "method 'OnClickView'");
    view7f0803d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_top, "method 'OnClickView'");
    view7f080302 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClickView(clicked);
      }
    });
    // The colour is resolved once, at bind time, from the source view's context.
    target.color_999 = ContextCompat.getColor(source.getContext(), R.color.color_999);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReflectActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvreflectBlance = null;
    target.rechargeSubmit = null;
    target.editReflectNumber = null;
    target.tvReflectBankcard = null;

    view7f0803d0.setOnClickListener(null);
    view7f0803d0 = null;
    view7f0803d2.setOnClickListener(null);
    view7f0803d2 = null;
    view7f080302.setOnClickListener(null);
    view7f080302 = null;
  }
}
