/*
 * Attaches the views of the return-goods-apply screen to the matching fields of
 * ReturnGoodsApplyActivity and routes taps on the submit button to the activity's OnClick method.
 * The one-argument constructor uses the window's decor view as the root. The two-argument
 * constructor looks up each view by id under the given root. Each lookup fails at once if the view
 * is missing or has the wrong type. unbind clears those fields and the button's listener, and it
 * may run only once per binding.
 */
package com.zensatia.purchaser.order.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zensatia.purchaser.R;

public class ReturnGoodsApplyActivity_ViewBinding implements Unbinder {
  private ReturnGoodsApplyActivity target;

  /**
   * Keeps the submit button so unbind can still detach its click listener after the activity's
   * button field has been nulled.
   */
  private View view7f0800b0;

  @UiThread
  public ReturnGoodsApplyActivity_ViewBinding(ReturnGoodsApplyActivity target) {
    // Searching from the decor view reaches every view in the activity's window, so the activity
    // needs no separate root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReturnGoodsApplyActivity_ViewBinding(final ReturnGoodsApplyActivity target, View source) {
    this.target = target;

    View view;
    target.et_return_goods_apply = Utils.findRequiredViewAsType(source, R.id.et_return_goods_apply, "field 'et_return_goods_apply'", EditText.class);
    target.tv_inputnum_return_goods_apply = Utils.findRequiredViewAsType(source, R.id.tv_inputnum_return_goods_apply, "field 'tv_inputnum_return_goods_apply'", TextView.class);
    target.rv_return_goods_apply = Utils.findRequiredViewAsType(source, R.id.rv_return_goods_apply, "field 'rv_return_goods_apply'", RecyclerView.class);
    target.rv_reson_return_goods_apply = Utils.findRequiredViewAsType(source, R.id.rv_reson_return_goods_apply, "field 'rv_reson_return_goods_apply'", RecyclerView.class);
    // The view is fetched untyped first so one reference serves both the Button cast below and the
    // click listener.
    view = Utils.findRequiredView(source, R.id.btn_submit_return_goods_apply, "field 'btn_submit_return_goods_apply' and method 'OnClick'");
    target.btn_submit_return_goods_apply = Utils.castView(view, R.id.btn_submit_return_goods_apply, "field 'btn_submit_return_goods_apply'", Button.class);
    view7f0800b0 = view;
    // The debouncing listener drops a repeated click that arrives before the first one has been
    // handled, so a double tap does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.permissionOverlay = Utils.findRequiredViewAsType(source, R.id.permissionOverlay, "field 'permissionOverlay'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReturnGoodsApplyActivity target = this.target;
    // A second unbind would find target already null and stops here instead of nulling fields of a
    // released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_return_goods_apply = null;
    target.tv_inputnum_return_goods_apply = null;
    target.rv_return_goods_apply = null;
    target.rv_reson_return_goods_apply = null;
    target.btn_submit_return_goods_apply = null;
    target.permissionOverlay = null;

    // Removing the listener drops the anonymous class's reference to the activity, so the button
    // no longer holds the activity alive.
    view7f0800b0.setOnClickListener(null);
    view7f0800b0 = null;
  }
}
