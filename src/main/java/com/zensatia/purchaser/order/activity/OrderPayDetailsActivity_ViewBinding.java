/*
 * Connects OrderPayDetailsActivity's annotated fields to views found under a source view, reads
 * its highlight color, and routes the back, delete and pay clicks to OnClickView. The constructor
 * does all lookups at once, and the required-view lookups throw if a view is absent or of the
 * wrong type. unbind reverses the work by nulling the fields and detaching the listeners, and it
 * may run only once per instance.
 */
package com.zensatia.purchaser.order.activity;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zensatia.purchaser.R;

public class OrderPayDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null target marks the bindings as already cleared.
   */
  private OrderPayDetailsActivity target;

  /**
   * The three clickable views are kept here so unbind can detach their listeners.
   */
  private View view7f08009f;

  private View view7f0800ac;

  private View view7f080285;

  @UiThread
  public OrderPayDetailsActivity_ViewBinding(OrderPayDetailsActivity target) {
    // The single-argument form uses the activity window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderPayDetailsActivity_ViewBinding(OrderPayDetailsActivity target, View source) {
    this.target = target;

    target.tv_name_ads_order_details = Utils.findRequiredViewAsType(source, R.id.tv_name_ads_order_details, "field 'tv_name_ads_order_details'", TextView.class);
    target.tv_mobile_ads_order_details = Utils.findRequiredViewAsType(source, R.id.tv_mobile_ads_order_details, "field 'tv_mobile_ads_order_details'", TextView.class);
    target.tv_address_ads_order_details = Utils.findRequiredViewAsType(source, R.id.tv_address_ads_order_details, "field 'tv_address_ads_order_details'", TextView.class);
    target.tv_code_order_details = Utils.findRequiredViewAsType(source, R.id.tv_code_order_details, "field 'tv_code_order_details'", TextView.class);
    target.tv_create_time_order_details = Utils.findRequiredViewAsType(source, R.id.tv_create_time_order_details, "field 'tv_create_time_order_details'", TextView.class);
    target.rlv_orderpay = Utils.findRequiredViewAsType(source, R.id.rv_orderpay_details, "field 'rlv_orderpay'", RecyclerView.class);
    target.tv_freight_order_details = Utils.findRequiredViewAsType(source, R.id.tv_freight_order_details, "field 'tv_freight_order_details'", TextView.class);
    View view;
    // The delete and pay buttons are both stored as fields and given a listener; the back icon
    // only gets a listener.
    view = Utils.findRequiredView(source, R.id.btn_del_order_details, "field 'btn_del_order_details' and method 'OnClickView'");
    target.btn_del_order_details = Utils.castView(view, R.id.btn_del_order_details, "field 'btn_del_order_details'", TextView.class);
    view7f08009f = view;
    // DebouncingOnClickListener passes each accepted click to doClick, which forwards it to
    // OnClickView, so one method handles all three views; clicks that arrive in quick succession
    // are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_right_order_details, "field 'btn_right_order_details' and method 'OnClickView'");
    target.btn_right_order_details = Utils.castView(view, R.id.btn_right_order_details, "field 'btn_right_order_details'", TextView.class);
    view7f0800ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    target.orderpay_detail_money = Utils.findRequiredViewAsType(source, R.id.orderpay_detail_money, "field 'orderpay_detail_money'", TextView.class);
    target.tv_discount = Utils.findRequiredViewAsType(source, R.id.order_detail_discount, "field 'tv_discount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back_order_details, "method 'OnClickView'");
    view7f080285 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    Context context = source.getContext();
    // The color is resolved through the source view's context, so it comes from that context's
    // resources and theme.
    target.color_FF6600 = ContextCompat.getColor(context, R.color.color_FF6600);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderPayDetailsActivity target = this.target;
    // A second unbind throws, because the first one has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name_ads_order_details = null;
    target.tv_mobile_ads_order_details = null;
    target.tv_address_ads_order_details = null;
    target.tv_code_order_details = null;
    target.tv_create_time_order_details = null;
    target.rlv_orderpay = null;
    target.tv_freight_order_details = null;
    target.btn_del_order_details = null;
    target.btn_right_order_details = null;
    target.orderpay_detail_money = null;
    target.tv_discount = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the activity.
    view7f08009f.setOnClickListener(null);
    view7f08009f = null;
    view7f0800ac.setOnClickListener(null);
    view7f0800ac = null;
    view7f080285.setOnClickListener(null);
    view7f080285 = null;
  }
}
