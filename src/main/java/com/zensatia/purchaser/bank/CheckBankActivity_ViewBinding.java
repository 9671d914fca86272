/*
 * Binds CheckBankActivity's recycler view from the given root, or from the window's decor view
 * when no root is passed. unbind nulls the field and throws on a second call.
 */
package com.zensatia.purchaser.bank;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zensatia.purchaser.R;

public class CheckBankActivity_ViewBinding implements Unbinder {
  private CheckBankActivity target;

  @UiThread
  public CheckBankActivity_ViewBinding(CheckBankActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckBankActivity_ViewBinding(CheckBankActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rlv_banklist, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckBankActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
