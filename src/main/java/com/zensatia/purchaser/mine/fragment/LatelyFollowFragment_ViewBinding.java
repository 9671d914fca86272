/*
 * Binds the recent-follow fragment's SmartRefreshLayout and RecyclerView fields to the views with
 * the matching ids in the given root, and sets both to null again on unbind.
 */
package com.zensatia.purchaser.mine.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zensatia.purchaser.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class LatelyFollowFragment_ViewBinding implements Unbinder {
  private LatelyFollowFragment target;

  @UiThread
  public LatelyFollowFragment_ViewBinding(LatelyFollowFragment target, View source) {
    this.target = target;

    // Throws if the id is missing from the layout or the view has another type.
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.follow_smart, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.rlv_follow = Utils.findRequiredViewAsType(source, R.id.follow_recyclerview, "field 'rlv_follow'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LatelyFollowFragment target = this.target;
    // Unbinding twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefresh = null;
    target.rlv_follow = null;
  }
}
