/*
 * Looks up the refresh layout, recycler view and empty-state image for ReflectHistoryActivity and
 * assigns them to its fields. unbind nulls those fields and drops the target. No listeners are
 * attached here, so unbinding only clears references.
 */
package com.zensatia.purchaser.bank;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zensatia.purchaser.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ReflectHistoryActivity_ViewBinding implements Unbinder {
  private ReflectHistoryActivity target;

  @UiThread
  public ReflectHistoryActivity_ViewBinding(ReflectHistoryActivity target) {
    // The window's decor view is the search root when no source view is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReflectHistoryActivity_ViewBinding(ReflectHistoryActivity target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.reflect_history_smart, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.reflect_history_recycler, "field 'recyclerView'", RecyclerView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'imageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReflectHistoryActivity target = this.target;
    // Unbinding twice throws, since the target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.imageView = null;
  }
}
