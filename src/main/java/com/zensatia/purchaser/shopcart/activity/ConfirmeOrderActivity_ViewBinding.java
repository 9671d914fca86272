/*
 * Looks up every view ConfirmeOrderActivity needs by resource id and stores them in its fields. It
 * sends the clicks of eight views to the activity's single OnClick method, which must tell them
 * apart by view id. The constructor does all the binding at once. unbind reverses it by clearing
 * the seventeen target fields and detaching each listener. This object holds the target reference
 * and the clicked views, and it can be unbound only once. After that, the activity's view fields
 * are null.
 */
package com.zensatia.purchaser.shopcart.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zensatia.purchaser.R;

/**
 * Binds ConfirmeOrderActivity's fields by view id and routes its clicks; written by hand in the style of the
 * generated bindings, since no annotation processor runs in this build.
 */
public class ConfirmeOrderActivity_ViewBinding implements Unbinder {

    /**
     * The activity being bound. unbind sets it to null and uses that null to detect a second call.
     */
    private ConfirmeOrderActivity target;

    /**
     * Each view with a click listener is kept here so unbind can detach it. order_discount and
     * confir_order_coupontxt have no field in the activity, so these references are the only
     * handle on them.
     */
    private View confirOrderAlipayView;
    private View confirOrderWechatView;
    private View confirOrderBalanceView;
    private View orderDiscountView;
    private View fgShopcarSettlementView;
    private View confirOrderCoupontxtView;
    private View saveQrcodeView;
    private View confirOrderQrcodeView;

    /**
     * Uses the window's decor view as the search root, so the activity's layout must already be
     * set. Otherwise the required lookups fail and throw.
     */
    public ConfirmeOrderActivity_ViewBinding(ConfirmeOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Lookups run in the order written. A missing id or a wrong view type throws at once, naming
     * the field or method from the description string, so the layout must contain every id used
     * here.
     */
    public ConfirmeOrderActivity_ViewBinding(final ConfirmeOrderActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType does the lookup and the cast in one step, for views that need
        // only a field and no click handling.
        target.rlv_order = Utils.findRequiredViewAsType(source, R.id.confir_order_recycler, "field 'rlv_order'", RecyclerView.class);
        target.tv_discount = Utils.findRequiredViewAsType(source, R.id.confir_order_discount, "field 'tv_discount'", TextView.class);
        // Views that need both a field and a listener are first found as a plain View and then
        // cast separately, so the same instance can also be stored for unbind.
        View viewConfirOrderAlipay = Utils.findRequiredView(source, R.id.confir_order_alipay, "field 'iv_alipay' and method 'OnClick'");
        target.iv_alipay = Utils.castView(viewConfirOrderAlipay, R.id.confir_order_alipay, "field 'iv_alipay'", ImageView.class);
        confirOrderAlipayView = viewConfirOrderAlipay;
        // DebouncingOnClickListener suppresses rapid repeat clicks before forwarding them. The
        // final target captured here would still be called after this.target is cleared, which is
        // why unbind also removes the listener.
        viewConfirOrderAlipay.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        View viewConfirOrderWechat = Utils.findRequiredView(source, R.id.confir_order_wechat, "field 'iv_wechat' and method 'OnClick'");
        target.iv_wechat = Utils.castView(viewConfirOrderWechat, R.id.confir_order_wechat, "field 'iv_wechat'", ImageView.class);
        confirOrderWechatView = viewConfirOrderWechat;
        viewConfirOrderWechat.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        View viewConfirOrderBalance = Utils.findRequiredView(source, R.id.confir_order_balance, "field 'iv_balance' and method 'OnClick'");
        target.iv_balance = Utils.castView(viewConfirOrderBalance, R.id.confir_order_balance, "field 'iv_balance'", ImageView.class);
        confirOrderBalanceView = viewConfirOrderBalance;
        viewConfirOrderBalance.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        View viewConfirOrderQrcode = Utils.findRequiredView(source, R.id.confir_order_qrcode, "field 'iv_qrcode' and method 'OnClick'");
        target.iv_qrcode = Utils.castView(viewConfirOrderQrcode, R.id.confir_order_qrcode, "field 'iv_qrcode'", ImageView.class);
        confirOrderQrcodeView = viewConfirOrderQrcode;
        viewConfirOrderQrcode.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.confir_order_balance_title = Utils.findRequiredViewAsType(source, R.id.confir_order_balance_title, "field 'confir_order_balance_title'", TextView.class);
        View viewFgShopcarSettlement = Utils.findRequiredView(source, R.id.fg_shopcar_settlement, "field 'tvSubmit' and method 'OnClick'");
        target.tvSubmit = Utils.castView(viewFgShopcarSettlement, R.id.fg_shopcar_settlement, "field 'tvSubmit'", TextView.class);
        fgShopcarSettlementView = viewFgShopcarSettlement;
        viewFgShopcarSettlement.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.tv_price_confrim_order = Utils.findRequiredViewAsType(source, R.id.tv_price_confrim_order, "field 'tv_price_confrim_order'", TextView.class);
        target.shoppage_all_num = Utils.findRequiredViewAsType(source, R.id.shoppage_all_num, "field 'shoppage_all_num'", TextView.class);
        target.shoppage_freight = Utils.findRequiredViewAsType(source, R.id.shoppage_freight, "field 'shoppage_freight'", TextView.class);
        target.tv_name_confrim_order = Utils.findRequiredViewAsType(source, R.id.tv_name_confrim_order, "field 'tv_name_confrim_order'", TextView.class);
        target.tv_phone_confrim_order = Utils.findRequiredViewAsType(source, R.id.tv_phone_confrim_order, "field 'tv_phone_confrim_order'", TextView.class);
        target.tv_ads_confrim_order = Utils.findRequiredViewAsType(source, R.id.tv_ads_confrim_order, "field 'tv_ads_confrim_order'", TextView.class);
        target.rv_fright_order_recycler = Utils.findRequiredViewAsType(source, R.id.rv_fright_order_recycler, "field 'rv_fright_order_recycler'", RecyclerView.class);
        target.imgQrCode = Utils.findRequiredViewAsType(source, R.id.img_qrcode, "field 'imgQrCode'", ImageView.class);
        View viewSaveQrcode = Utils.findRequiredView(source, R.id.save_qrcode, "field 'saveQrCode' and method 'OnClick'");
        target.saveQrCode = Utils.castView(viewSaveQrcode, R.id.save_qrcode, "field 'saveQrCode'", TextView.class);
        saveQrcodeView = viewSaveQrcode;
        viewSaveQrcode.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // These two views are bound only for clicks. The activity receives them through OnClick
        // but has no field for them.
        View viewOrderDiscount = Utils.findRequiredView(source, R.id.order_discount, "method 'OnClick'");
        orderDiscountView = viewOrderDiscount;
        viewOrderDiscount.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        View viewConfirOrderCoupontxt = Utils.findRequiredView(source, R.id.confir_order_coupontxt, "method 'OnClick'");
        confirOrderCoupontxtView = viewConfirOrderCoupontxt;
        viewConfirOrderCoupontxt.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    /**
     * Clears the activity's view fields so it no longer holds the view tree, then detaches the
     * listeners. A second call throws because target is already null.
     */
    @Override
    public void unbind() {
        ConfirmeOrderActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the rest, so a failure further down still leaves this binding marked as
        // unbound.
        this.target = null;

        target.rlv_order = null;
        target.tv_discount = null;
        target.iv_alipay = null;
        target.iv_wechat = null;
        target.iv_balance = null;
        target.iv_qrcode = null;
        target.confir_order_balance_title = null;
        target.tvSubmit = null;
        target.tv_price_confrim_order = null;
        target.shoppage_all_num = null;
        target.shoppage_freight = null;
        target.tv_name_confrim_order = null;
        target.tv_phone_confrim_order = null;
        target.tv_ads_confrim_order = null;
        target.rv_fright_order_recycler = null;
        target.imgQrCode = null;
        target.saveQrCode = null;

        // Detaching is needed because each listener holds the activity. A view that outlived this
        // binding would otherwise still call OnClick.
        confirOrderAlipayView.setOnClickListener(null);
        confirOrderAlipayView = null;
        confirOrderWechatView.setOnClickListener(null);
        confirOrderWechatView = null;
        confirOrderBalanceView.setOnClickListener(null);
        confirOrderBalanceView = null;
        orderDiscountView.setOnClickListener(null);
        orderDiscountView = null;
        fgShopcarSettlementView.setOnClickListener(null);
        fgShopcarSettlementView = null;
        confirOrderCoupontxtView.setOnClickListener(null);
        confirOrderCoupontxtView = null;
        saveQrcodeView.setOnClickListener(null);
        saveQrcodeView = null;
        confirOrderQrcodeView.setOnClickListener(null);
        confirOrderQrcodeView = null;
    }
}
