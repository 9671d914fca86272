/*
 * Connects MyWalletActivity to its layout. The constructor looks up each required view by id and
 * assigns it to the activity's fields. It also attaches click listeners to three views, all of
 * which forward to the activity's OnClick. unbind later clears those fields and listeners. The
 * one-argument constructor binds against the window's decor view, so the content view must already
 * be set.
 */
package com.zensatia.purchaser.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zensatia.purchaser.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyWalletActivity_ViewBinding implements Unbinder {
  private MyWalletActivity target;

  /**
   * Kept so unbind can detach the listener; the two fields below serve the same purpose for their
   * views.
   */
  private View walletReflectView;

  private View walletBackView;

  private View walletRechargeView;

  public MyWalletActivity_ViewBinding(MyWalletActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyWalletActivity_ViewBinding(final MyWalletActivity target, View source) {
    this.target = target;

    View view;
    target.rlv_wallet = Utils.findRequiredViewAsType(source, R.id.rlv_wallet, "field 'rlv_wallet'", RecyclerView.class);
    target.tv_balance = Utils.findRequiredViewAsType(source, R.id.wallet_balance, "field 'tv_balance'", TextView.class);
    target.refresh_wallet = Utils.findRequiredViewAsType(source, R.id.refresh_wallet, "field 'refresh_wallet'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.wallet_reflect, "field 'wallet_reflect' and method 'OnClick'");
    target.wallet_reflect = Utils.castView(view, R.id.wallet_reflect, "field 'wallet_reflect'", TextView.class);
    walletReflectView = view;
    // The debouncing listener filters out rapid repeated clicks before forwarding the click to
    // OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The back and recharge views get listeners but no field in the activity.
    view = Utils.findRequiredView(source, R.id.wallet_back, "method 'OnClick'");
    walletBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wallet_Recharge, "method 'OnClick'");
    walletRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyWalletActivity target = this.target;
    // A second call throws because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlv_wallet = null;
    target.tv_balance = null;
    target.refresh_wallet = null;
    target.wallet_reflect = null;

    // Removing the listeners drops the references they hold to the activity through the captured
    // target.
    walletReflectView.setOnClickListener(null);
    walletReflectView = null;
    walletBackView.setOnClickListener(null);
    walletBackView = null;
    walletRechargeView.setOnClickListener(null);
    walletRechargeView = null;
  }
}
