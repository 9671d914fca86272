/*
 * Connects ReturnGoodsActivity to its layout in the ButterKnife way. It finds the list, status
 * text and status image views, stores them in the activity's fields, and routes clicks on the
 * confirm button to the activity's OnClick through a debouncing listener. unbind reverses all of
 * this and may run only once.
 */
package com.zensatia.purchaser.order.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zensatia.purchaser.R;

public class ReturnGoodsActivity_ViewBinding implements Unbinder {
  private ReturnGoodsActivity target;

  private View btnReturnTool;

  /**
   * With no root given, views are searched from the activity window's decor view.
   */
  public ReturnGoodsActivity_ViewBinding(ReturnGoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReturnGoodsActivity_ViewBinding(final ReturnGoodsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // change fails at bind time.
    target.rv_return_tool = Utils.findRequiredViewAsType(source, R.id.rv_return_tool, "field 'rv_return_tool'", RecyclerView.class);
    target.tv_state_return_tool = Utils.findRequiredViewAsType(source, R.id.tv_state_return_tool, "field 'tv_state_return_tool'", TextView.class);
    target.iv_state_return_tool = Utils.findRequiredViewAsType(source, R.id.iv_state_return_tool, "field 'iv_state_return_tool'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_return_tool, "method 'OnClick'");
    btnReturnTool = view;
    // The debouncing listener drops rapid repeat clicks, so one tap does not run OnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ReturnGoodsActivity target = this.target;
    // A second unbind throws, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_return_tool = null;
    target.tv_state_return_tool = null;
    target.iv_state_return_tool = null;

    // Removing the listener releases the button's hold on the activity.
    btnReturnTool.setOnClickListener(null);
    btnReturnTool = null;
  }
}
