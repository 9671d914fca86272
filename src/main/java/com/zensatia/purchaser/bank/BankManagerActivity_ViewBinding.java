/*
 * Binds BankManagerActivity's refresh layout and recycler view from the given root and sends
 * clicks on the add-bank row to OnClickView. With no root given, it uses the window's decor view,
 * so the content view must already be set. unbind nulls the fields, detaches the listener and
 * throws if it is called a second time.
 */
package com.zensatia.purchaser.bank;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zensatia.purchaser.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BankManagerActivity_ViewBinding implements Unbinder {
  private BankManagerActivity target;

  /**
   * Kept so that unbind can remove the click listener from the add-bank row.
   */
  private View addBankView;

  @UiThread
  public BankManagerActivity_ViewBinding(BankManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankManagerActivity_ViewBinding(final BankManagerActivity target, View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_bank_manager, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_bank_manager, "field 'recyclerView'", RecyclerView.class);
    // Only a listener is attached here, because the activity declares no field for this row.
    view = Utils.findRequiredView(source, R.id.lv_add_bank_manager, "method 'OnClickView'");
    addBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BankManagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;

    addBankView.setOnClickListener(null);
    addBankView = null;
  }
}
