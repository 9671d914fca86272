/*
 * Binds the fragment's views: it finds each view by id under the given root, stores it in the
 * fragment's fields, and attaches click listeners that all forward to the fragment's single
 * onClick(View). Views that only take clicks are not stored on the fragment; this object keeps
 * them in its own fields instead. unbind then undoes the binding: it nulls the fragment's fields
 * and detaches every listener. It may run only once after the constructor, and a second call
 * throws IllegalStateException.
 */
package com.zensatia.purchaser.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zensatia.purchaser.R;

/**
 * Holds the fragment only between construction and unbind, and a null target means the bindings
 * were already cleared.
 */
public class MinepageFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled first in unbind, so a repeated unbind fails at the null
   * check instead of running on cleared state.
   */
  private MinepageFragment target;

  /**
   * Each view that got a click listener, including those also stored on the fragment, is kept here
   * so unbind can still remove its listener after the fragment's fields are nulled.
   */
  private View tvEditView;
  private View ivTotuView;
  private View ivSettingView;
  private View rlBankmanagerOrderMineView;
  private View mineWalletView;
  private View mineCollectionView;
  private View mineFollowShopView;
  private View rlReturnToolOrderMineView;
  private View tvAllOrderMineView;
  private View llWaitPayOrderMineView;
  private View llStayOrderMineView;
  private View llSendOrderMineView;
  private View llEvelateOrderMineView;
  private View llReturnGoodsOrderMineView;
  private View rlDiscountOrderMineView;
  private View rlInvitationMineView;

  /**
   * source is the root searched for every id. A required id that is missing, or is found with
   * another view type, makes the Utils lookup throw with the description string naming the field
   * or method, so construction stops before the fragment is used.
   */
  public MinepageFragment_ViewBinding(final MinepageFragment target, View source) {
    this.target = target;

    // view is reused as scratch: each castView call assigns the found view to it inside its
    // argument, so the same instance goes into the fragment field and the local field and then
    // gets the listener.
    View view;
    target.tv_edit = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_mine_edit, "field 'tv_edit' and method 'onClick'"), R.id.tv_mine_edit, "field 'tv_edit'", TextView.class);
    tvEditView = view;
    // DebouncingOnClickListener ignores clicks that arrive while one is already being handled, so
    // a fast double tap reaches onClick once; p0 is the tapped view, which onClick can tell apart
    // by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_totu = Utils.castView(view = Utils.findRequiredView(source, R.id.iv_fg_mine_totu, "field 'iv_totu' and method 'onClick'"), R.id.iv_fg_mine_totu, "field 'iv_totu'", ImageView.class);
    ivTotuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only views are found and type-checked in one call, with no listener and no local
    // reference.
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTip'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_mine_info, "field 'tvInfo'", TextView.class);
    target.rl_mobile = Utils.findRequiredViewAsType(source, R.id.mine_rl_mobile, "field 'rl_mobile'", RelativeLayout.class);
    target.tvWaitPayNum = Utils.findRequiredViewAsType(source, R.id.wait_pay_order_num, "field 'tvWaitPayNum'", TextView.class);
    target.tvWaitSendNum = Utils.findRequiredViewAsType(source, R.id.wait_send_order_num, "field 'tvWaitSendNum'", TextView.class);
    target.tvSendNum = Utils.findRequiredViewAsType(source, R.id.send_order_num, "field 'tvSendNum'", TextView.class);
    target.tvEvelateNum = Utils.findRequiredViewAsType(source, R.id.evelate_order_num, "field 'tvEvelateNum'", TextView.class);
    target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.return_goods_order_num, "field 'tvGoodsNum'", TextView.class);
    target.tv_ServiceMobile = Utils.findRequiredViewAsType(source, R.id.mine_service_mobile, "field 'tv_ServiceMobile'", TextView.class);
    target.iv_setting = Utils.castView(view = Utils.findRequiredView(source, R.id.iv_mine_setting, "field 'iv_setting' and method 'onClick'"), R.id.iv_mine_setting, "field 'iv_setting'", ImageView.class);
    ivSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_mineVip = Utils.findRequiredViewAsType(source, R.id.iv_mine_vip, "field 'iv_mineVip'", ImageView.class);
    target.rl_bankmanager_order_mine = Utils.castView(view = Utils.findRequiredView(source, R.id.rl_bankmanager_order_mine, "field 'rl_bankmanager_order_mine' and method 'onClick'"), R.id.rl_bankmanager_order_mine, "field 'rl_bankmanager_order_mine'", RelativeLayout.class);
    rlBankmanagerOrderMineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on the views get only a click handler and no fragment field, so the fragment sees
    // them only as the View passed to onClick.
    view = Utils.findRequiredView(source, R.id.mine_wallet, "method 'onClick'");
    mineWalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_collection, "method 'onClick'");
    mineCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_followShop, "method 'onClick'");
    mineFollowShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_return_tool_order_mine, "method 'onClick'");
    rlReturnToolOrderMineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_order_mine, "method 'onClick'");
    tvAllOrderMineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wait_pay_order_mine, "method 'onClick'");
    llWaitPayOrderMineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_stay_order_mine, "method 'onClick'");
    llStayOrderMineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_send_order_mine, "method 'onClick'");
    llSendOrderMineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_evelate_order_mine, "method 'onClick'");
    llEvelateOrderMineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_return_goods_order_mine, "method 'onClick'");
    llReturnGoodsOrderMineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_discount_order_mine, "method 'onClick'");
    rlDiscountOrderMineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_invitation_mine, "method 'onClick'");
    rlInvitationMineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MinepageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment holds no references to the bound views.
    target.tv_edit = null;
    target.iv_totu = null;
    target.tvTip = null;
    target.tvInfo = null;
    target.rl_mobile = null;
    target.tvWaitPayNum = null;
    target.tvWaitSendNum = null;
    target.tvSendNum = null;
    target.tvEvelateNum = null;
    target.tvGoodsNum = null;
    target.tv_ServiceMobile = null;
    target.iv_setting = null;
    target.iv_mineVip = null;
    target.rl_bankmanager_order_mine = null;

    // Removing the listener drops the anonymous class that captures the fragment as target.
    // Nulling the field afterwards releases the view from this object.
    tvEditView.setOnClickListener(null);
    tvEditView = null;
    ivTotuView.setOnClickListener(null);
    ivTotuView = null;
    ivSettingView.setOnClickListener(null);
    ivSettingView = null;
    rlBankmanagerOrderMineView.setOnClickListener(null);
    rlBankmanagerOrderMineView = null;
    mineWalletView.setOnClickListener(null);
    mineWalletView = null;
    mineCollectionView.setOnClickListener(null);
    mineCollectionView = null;
    mineFollowShopView.setOnClickListener(null);
    mineFollowShopView = null;
    rlReturnToolOrderMineView.setOnClickListener(null);
    rlReturnToolOrderMineView = null;
    tvAllOrderMineView.setOnClickListener(null);
    tvAllOrderMineView = null;
    llWaitPayOrderMineView.setOnClickListener(null);
    llWaitPayOrderMineView = null;
    llStayOrderMineView.setOnClickListener(null);
    llStayOrderMineView = null;
    llSendOrderMineView.setOnClickListener(null);
    llSendOrderMineView = null;
    llEvelateOrderMineView.setOnClickListener(null);
    llEvelateOrderMineView = null;
    llReturnGoodsOrderMineView.setOnClickListener(null);
    llReturnGoodsOrderMineView = null;
    rlDiscountOrderMineView.setOnClickListener(null);
    rlDiscountOrderMineView = null;
    rlInvitationMineView.setOnClickListener(null);
    rlInvitationMineView = null;
  }
}
