/*
 * Binds the follow fragment's RecyclerView and SmartRefreshLayout fields to the views with the
 * matching ids in the given root, and sets them to null again on unbind.
 */
package com.zensatia.purchaser.mine.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zensatia.purchaser.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AllFollowFragment_ViewBinding implements Unbinder {
  private AllFollowFragment target;

  @UiThread
  public AllFollowFragment_ViewBinding(AllFollowFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is missing or of another type.
    target.rlv_follow = Utils.findRequiredViewAsType(source, R.id.follow_recyclerview, "field 'rlv_follow'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.follow_smart, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AllFollowFragment target = this.target;
    // Allows one unbind only; a second call throws, since target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlv_follow = null;
    target.smartRefresh = null;
  }
}
