/*
 * ButterKnife binding for ActivityMsgActivity: it looks up the refresh layout and the list by id,
 * assigns them to the activity's fields, and unbind clears them.
 */
package com.zensatia.purchaser.mine.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zensatia.purchaser.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivityMsgActivity_ViewBinding implements Unbinder {
  private ActivityMsgActivity target;

  @UiThread
  public ActivityMsgActivity_ViewBinding(ActivityMsgActivity target) {
    // With no explicit root, views are searched in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityMsgActivity_ViewBinding(ActivityMsgActivity target, View source) {
    this.target = target;

    // The quoted field name is used only in the error raised when the id is missing or has the
    // wrong type.
    target.refresh_msg = Utils.findRequiredViewAsType(source, R.id.refresh_msg, "field 'refresh_msg'", SmartRefreshLayout.class);
    target.rv_msg = Utils.findRequiredViewAsType(source, R.id.rv_msg, "field 'rv_msg'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityMsgActivity target = this.target;
    // A second unbind call fails here because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh_msg = null;
    target.rv_msg = null;
  }
}
