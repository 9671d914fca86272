package com.zensatia.purchaser.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zensatia.purchaser.R;

/**
 * Binds MsgActivity's views and its OnClick handler for the delete and back buttons.
 */
public class MsgActivity_ViewBinding implements Unbinder {
  private MsgActivity target;

  private View view7f0b0138;

  private View view7f0b0139;

  public MsgActivity_ViewBinding(MsgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MsgActivity_ViewBinding(final MsgActivity target, View source) {
    this.target = target;

    View view;
    // The delete view is both a field and a click source. Its listener reference is kept for
    // unbind().
    view = Utils.findRequiredView(source, R.id.msg_delete, "field 'tv_delete' and method 'OnClick'");
    target.tv_delete = Utils.castView(view, R.id.msg_delete, "field 'tv_delete'", TextView.class);
    view7f0b0139 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.rlv_msg = Utils.findRequiredViewAsType(source, R.id.msg_recyclerview, "field 'rlv_msg'", RecyclerView.class);
    target.tv_Message = Utils.findRequiredViewAsType(source, R.id.msg_content, "field 'tv_Message'", TextView.class);
    // The back button has a listener but no field, so unbind() clears only its listener reference.
    view = Utils.findRequiredView(source, R.id.msg_back, "method 'OnClick'");
    view7f0b0138 = view;
    // Both buttons call OnClick, which branches on msg_back or msg_delete.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MsgActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_delete = null;
    target.rlv_msg = null;
    target.tv_Message = null;

    // Detaching both listeners releases the anonymous classes' references to the target.
    view7f0b0139.setOnClickListener(null);
    view7f0b0139 = null;
    view7f0b0138.setOnClickListener(null);
    view7f0b0138 = null;
  }
}
