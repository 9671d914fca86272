/*
 * Binds three views of a HistoryMsgActivity layout into the activity's fields through ButterKnife,
 * and clears them again in unbind. The one-argument constructor searches under the window's decor
 * view, so it must run after the activity's content view is set. Unbind works once: it nulls the
 * target first and throws on a second call.
 */
package com.zensatia.purchaser.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zensatia.purchaser.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HistoryMsgActivity_ViewBinding implements Unbinder {
  private HistoryMsgActivity target;

  public HistoryMsgActivity_ViewBinding(HistoryMsgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HistoryMsgActivity_ViewBinding(HistoryMsgActivity target, View source) {
    this.target = target;

    target.refresh_msg = Utils.findRequiredViewAsType(source, R.id.refresh_msg, "field 'refresh_msg'", SmartRefreshLayout.class);
    target.rv_msg = Utils.findRequiredViewAsType(source, R.id.rv_msg, "field 'rv_msg'", RecyclerView.class);
    // The field tv_Message is filled from the view with id msg_content, not from an id matching
    // its name.
    target.tv_Message = Utils.findRequiredViewAsType(source, R.id.msg_content, "field 'tv_Message'", TextView.class);
  }

  @Override
  public void unbind() {
    HistoryMsgActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh_msg = null;
    target.rv_msg = null;
    target.tv_Message = null;
  }
}
