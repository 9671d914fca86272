/*
 * Binds the return-tool screen's views to its activity's fields and sends taps on the return
 * button to the activity's OnClick. unbind undoes both steps. The one-argument constructor uses
 * the window's decor view as the root to search. unbind may run only once after construction: a
 * second call finds the target already cleared and throws.
 */
package com.zensatia.purchaser.order.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zensatia.purchaser.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ReturnToolActivity_ViewBinding implements Unbinder {
  private ReturnToolActivity target;

  private View btnReturnTool;

  public ReturnToolActivity_ViewBinding(ReturnToolActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReturnToolActivity_ViewBinding(final ReturnToolActivity target, View view) {
    this.target = target;

    target.rv_return_tool = Utils.findRequiredViewAsType(view, R.id.rv_return_tool, "field 'rv_return_tool'", RecyclerView.class);
    target.refresh_return_tool = Utils.findRequiredViewAsType(view, R.id.refresh_return_tool, "field 'refresh_return_tool'", SmartRefreshLayout.class);
    View view2 = Utils.findRequiredView(view, R.id.btn_return_tool, "method 'OnClick'");
    btnReturnTool = view2;
    // The debouncing listener filters out rapid repeated taps, so one quick burst of presses
    // reaches OnClick only once.
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }
  @Override
  public void unbind() {
    ReturnToolActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the target before the fields makes any later unbind call fail at the check above.
    this.target = null;

    target.rv_return_tool = null;
    target.refresh_return_tool = null;
    btnReturnTool.setOnClickListener(null);
    btnReturnTool = null;
  }
}
