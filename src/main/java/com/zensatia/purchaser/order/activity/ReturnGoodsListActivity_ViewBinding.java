/*
 * Attaches the refresh layout and the recycler view of ReturnGoodsListActivity to its fields by
 * id, failing if either is missing or of the wrong type. unbind nulls both fields and throws if it
 * is called a second time.
 */
package com.zensatia.purchaser.order.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zensatia.purchaser.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ReturnGoodsListActivity_ViewBinding implements Unbinder {
  private ReturnGoodsListActivity target;

  @UiThread
  public ReturnGoodsListActivity_ViewBinding(ReturnGoodsListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReturnGoodsListActivity_ViewBinding(ReturnGoodsListActivity target, View source) {
    this.target = target;

    target.refresh_return_goods_list = Utils.findRequiredViewAsType(source, R.id.refresh_return_goods_list, "field 'refresh_return_goods_list'", SmartRefreshLayout.class);
    target.rv_return_goods_list = Utils.findRequiredViewAsType(source, R.id.rv_return_goods_list, "field 'rv_return_goods_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReturnGoodsListActivity target = this.target;
    // Guards against a double unbind, which would otherwise null fields of an activity that is
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh_return_goods_list = null;
    target.rv_return_goods_list = null;
  }
}
