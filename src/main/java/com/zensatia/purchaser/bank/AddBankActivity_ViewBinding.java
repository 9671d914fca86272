/*
 * Wires AddBankActivity's annotated fields to views found under the given root and sends clicks on
 * the bank row and the submit button to OnClickView. The one-argument constructor uses the
 * window's decor view as root, so it must run after the content view is set. unbind clears the
 * fields and listeners, and a second call throws.
 */
package com.zensatia.purchaser.bank;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zensatia.purchaser.R;

public class AddBankActivity_ViewBinding implements Unbinder {
  private AddBankActivity target;

  /**
   * The clickable views are kept so that unbind can detach their listeners.
   */
  private View tvBankView;

  private View tvSubmitView;

  @UiThread
  public AddBankActivity_ViewBinding(AddBankActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddBankActivity_ViewBinding(final AddBankActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing or the view is of another type, and the
    // message names the field.
    target.editName = Utils.findRequiredViewAsType(source, R.id.et_name_add_bank, "field 'editName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_bank_add_bank, "field 'tvBank' and method 'OnClickView'");
    target.tvBank = Utils.castView(view, R.id.tv_bank_add_bank, "field 'tvBank'", TextView.class);
    tvBankView = view;
    // The debouncing listener ignores clicks that follow too closely, which keeps a quick double
    // tap from submitting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    target.editNumber = Utils.findRequiredViewAsType(source, R.id.et_number_add_bank, "field 'editNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit_add_bank, "method 'OnClickView'");
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddBankActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeat unbind fail on the check above.
    this.target = null;

    target.editName = null;
    target.tvBank = null;
    target.editNumber = null;

    tvBankView.setOnClickListener(null);
    tvBankView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
