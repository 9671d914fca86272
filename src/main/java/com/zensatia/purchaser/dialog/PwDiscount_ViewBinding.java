/*
 * Binds the message text view of the discount popup and sends clicks on its refuse button to
 * PwDiscount.OnClick. The refuse view is kept in a field so unbind can remove its listener as well
 * as clearing the message field.
 */
package com.zensatia.purchaser.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zensatia.purchaser.R;

public class PwDiscount_ViewBinding implements Unbinder {
  private PwDiscount target;

  private View refuseView;

  public PwDiscount_ViewBinding(final PwDiscount target, View source) {
    this.target = target;

    target.tvContent = Utils.findRequiredViewAsType(source, R.id.pw_discount_content, "field 'tvContent'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.pw_discount_refuse, "method 'OnClick'");
    refuseView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a double
    // tap calls OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PwDiscount target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;

    // Removing the listener drops the anonymous class's reference to the popup.
    refuseView.setOnClickListener(null);
    refuseView = null;
  }
}
