/*
 * Binds ReturnHistoryActivity's RecyclerView and SmartRefreshLayout fields to their views by id,
 * and unbind clears them, throwing if it is called a second time.
 */
package com.zensatia.purchaser.order.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zensatia.purchaser.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ReturnHistoryActivity_ViewBinding implements Unbinder {
  private ReturnHistoryActivity target;

  /**
   * The window's decor view is used as the source, so the content view must already be set.
   */
  public ReturnHistoryActivity_ViewBinding(ReturnHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReturnHistoryActivity_ViewBinding(ReturnHistoryActivity target, View source) {
    this.target = target;

    target.rv_return_history = Utils.findRequiredViewAsType(source, R.id.rv_return_history, "field 'rv_return_history'", RecyclerView.class);
    target.refresh_return_history = Utils.findRequiredViewAsType(source, R.id.refresh_return_history, "field 'refresh_return_history'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ReturnHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are cleared, which makes a repeated unbind throw.
    this.target = null;

    target.rv_return_history = null;
    target.refresh_return_history = null;
  }
}
