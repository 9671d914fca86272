/*
 * Binds the order-details screen's views to fields of an OrderDetailsActivity, wires three click
 * targets to its OnClick method, and resolves one color into an int field. The constructor looks
 * up every view under one root, stores each result on the activity, and keeps the clickable views
 * in private fields. unbind() reverses this once: it nulls the activity's view fields and removes
 * the listeners. Build the binding after the layout is inflated, then call unbind at most once.
 */
package com.zensatia.purchaser.order.activity;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zensatia.purchaser.R;

/**
 * Holds the link between one activity and its views; target doubles as the "still bound" flag.
 */
public class OrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null, so a second unbind call can
   * be detected.
   */
  private OrderDetailsActivity target;

  /**
   * Kept only so unbind can detach the left button's listener; the activity field alone would be
   * nulled first.
   */
  private View view7f0800a4;

  /**
   * The back image has no activity field, so this is the only retained reference for clearing its
   * listener.
   */
  private View view7f080285;

  /**
   * Same purpose as the other view fields, for the right button.
   */
  private View view7f0800ac;

  /**
   * Uses the window's decor view as the search root, so every id below must already exist in the
   * activity's content; calling this before the layout is set makes the first required lookup
   * fail.
   */
  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required, so one missing id stops the constructor at that point and leaves
   * later fields unset.
   */
  public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
    this.target = target;

    // The string argument only describes the binding for the error raised when the id is absent or
    // the view has the wrong type.
    target.rv_order_details = Utils.findRequiredViewAsType(source, R.id.rv_order_details, "field 'rv_order_details'", RecyclerView.class);
    View view;
    // Fetched as a plain View first because the same object is needed both as a typed field and as
    // a click target.
    view = Utils.findRequiredView(source, R.id.btn_left_order_details, "field 'btn_left_order_details' and method 'OnClick'");
    // castView checks the type against the same id, so a layout that puts a non-Button under this
    // id fails here, not later on use.
    target.btn_left_order_details = Utils.castView(view, R.id.btn_left_order_details, "field 'btn_left_order_details'", Button.class);
    // Stored before the listener is attached so unbind can always find the view this listener was
    // set on.
    view7f0800a4 = view;
    // The debouncing listener suppresses rapid repeat clicks; each accepted click passes the
    // clicked view straight to the activity's shared handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Same pattern as the left button; both buttons and the back image all forward to the one
    // OnClick method.
    view = Utils.findRequiredView(source, R.id.btn_right_order_details, "field 'btn_right_order_details' and method 'OnClick'");
    target.btn_right_order_details = Utils.castView(view, R.id.btn_right_order_details, "field 'btn_right_order_details'", Button.class);
    view7f0800ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // From here, views are bound by id and type only, with no listeners, so no reference is kept
    // beyond the activity field.
    target.tv_title_order_details = Utils.findRequiredViewAsType(source, R.id.tv_title_order_details, "field 'tv_title_order_details'", TextView.class);
    target.tv_title2_order_details = Utils.findRequiredViewAsType(source, R.id.tv_title2_order_details, "field 'tv_title2_order_details'", TextView.class);
    target.iv_state_order_details = Utils.findRequiredViewAsType(source, R.id.iv_state_order_details, "field 'iv_state_order_details'", ImageView.class);
    target.tv_state_order_details = Utils.findRequiredViewAsType(source, R.id.tv_state_order_details, "field 'tv_state_order_details'", TextView.class);
    target.lv_ads_order_details = Utils.findRequiredViewAsType(source, R.id.lv_ads_order_details, "field 'lv_ads_order_details'", LinearLayout.class);
    target.tv_name_ads_order_details = Utils.findRequiredViewAsType(source, R.id.tv_name_ads_order_details, "field 'tv_name_ads_order_details'", TextView.class);
    target.tv_mobile_ads_order_details = Utils.findRequiredViewAsType(source, R.id.tv_mobile_ads_order_details, "field 'tv_mobile_ads_order_details'", TextView.class);
    target.tv_address_ads_order_details = Utils.findRequiredViewAsType(source, R.id.tv_address_ads_order_details, "field 'tv_address_ads_order_details'", TextView.class);
    target.iv_shop_logo_order_details = Utils.findRequiredViewAsType(source, R.id.iv_shop_logo_order_details, "field 'iv_shop_logo_order_details'", ImageView.class);
    target.tv_shop_name_order_details = Utils.findRequiredViewAsType(source, R.id.tv_shop_name_order_details, "field 'tv_shop_name_order_details'", TextView.class);
    target.tv_number_good_order_details = Utils.findRequiredViewAsType(source, R.id.tv_number_good_order_details, "field 'tv_number_good_order_details'", TextView.class);
    target.tv_tool_price_order_details = Utils.findRequiredViewAsType(source, R.id.tv_tool_price_order_details, "field 'tv_tool_price_order_details'", TextView.class);
    target.tv_freight_price_order_details = Utils.findRequiredViewAsType(source, R.id.tv_freight_price_order_details, "field 'tv_freight_price_order_details'", TextView.class);
    target.tv_price_order_details = Utils.findRequiredViewAsType(source, R.id.tv_price_order_details, "field 'tv_price_order_details'", TextView.class);
    target.tv_code_order_details = Utils.findRequiredViewAsType(source, R.id.tv_code_order_details, "field 'tv_code_order_details'", TextView.class);
    target.tv_create_time_order_details = Utils.findRequiredViewAsType(source, R.id.tv_create_time_order_details, "field 'tv_create_time_order_details'", TextView.class);
    target.tv_pay_time_order_details = Utils.findRequiredViewAsType(source, R.id.tv_pay_time_order_details, "field 'tv_pay_time_order_details'", TextView.class);
    target.lv_cancel_time_order_details = Utils.findRequiredViewAsType(source, R.id.lv_cancel_time_order_details, "field 'lv_cancel_time_order_details'", LinearLayout.class);
    target.tv_cancel_time_order_details = Utils.findRequiredViewAsType(source, R.id.tv_cancel_time_order_details, "field 'tv_cancel_time_order_details'", TextView.class);
    target.tv_send_time_order_details = Utils.findRequiredViewAsType(source, R.id.tv_send_time_order_details, "field 'tv_send_time_order_details'", TextView.class);
    target.tv_complete_time_order_details = Utils.findRequiredViewAsType(source, R.id.tv_complete_time_order_details, "field 'tv_complete_time_order_details'", TextView.class);
    target.lv_tool_order_details = Utils.findRequiredViewAsType(source, R.id.lv_tool_order_details, "field 'lv_tool_order_details'", RelativeLayout.class);
    target.tv_remake_order_details = Utils.findRequiredViewAsType(source, R.id.tv_remake_order_details, "field 'tv_remake_order_details'", TextView.class);
    target.lv_pay_time_order_details = Utils.findRequiredViewAsType(source, R.id.lv_pay_time_order_details, "field 'lv_pay_time_order_details'", LinearLayout.class);
    target.lv_send_time_order_details = Utils.findRequiredViewAsType(source, R.id.lv_send_time_order_details, "field 'lv_send_time_order_details'", LinearLayout.class);
    target.lv_complete_time_order_details = Utils.findRequiredViewAsType(source, R.id.lv_complete_time_order_details, "field 'lv_complete_time_order_details'", LinearLayout.class);
    target.iv_urgent_order_details = Utils.findRequiredViewAsType(source, R.id.iv_urgent_order_details, "field 'iv_urgent_order_details'", ImageView.class);
    // The field name need not match the id: this field is filled from the id
    // order_detail_discount, and a rename has to change the id argument.
    target.tv_discount = Utils.findRequiredViewAsType(source, R.id.order_detail_discount, "field 'tv_discount'", TextView.class);
    target.lv_return_time_order_details = Utils.findRequiredViewAsType(source, R.id.lv_return_time_order_details, "field 'lv_return_time_order_details'", LinearLayout.class);
    target.tv_return_time_order_details = Utils.findRequiredViewAsType(source, R.id.tv_return_time_order_details, "field 'tv_return_time_order_details'", TextView.class);
    target.tv_codegroup_order_details = Utils.findRequiredViewAsType(source, R.id.tv_codegroup_order_details, "field 'tv_codegroup_order_details'", TextView.class);
    target.tv_shop_name_order_details_phone = Utils.findRequiredViewAsType(source, R.id.tv_shop_name_order_details_phone, "field 'tv_shop_name_order_details_phone'", TextView.class);
    target.tv_goods_price_order_details = Utils.findRequiredViewAsType(source, R.id.tv_goods_price_order_details, "field 'tv_goods_price_order_details'", TextView.class);
    target.ll_full_order_detail = Utils.findRequiredViewAsType(source, R.id.ll_full_order_detail, "field 'll_full_order_detail'", LinearLayout.class);
    // Another RecyclerView besides rv_order_details; each is bound to its own id and must not be
    // swapped.
    target.rlv_tool = Utils.findRequiredViewAsType(source, R.id.rlv_tool_order_details, "field 'rlv_tool'", RecyclerView.class);
    target.tvPriceFull = Utils.findRequiredViewAsType(source, R.id.tv_full_price_order_details, "field 'tvPriceFull'", TextView.class);
    // Bound for its click only: the activity gets no field for this view, just its OnClick calls.
    view = Utils.findRequiredView(source, R.id.iv_back_order_details, "method 'OnClick'");
    view7f080285 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Uses the root view's context so the color resolves against the same resources and theme the
    // layout was inflated with.
    Context context = source.getContext();
    // Resolved once into an int at bind time; later configuration or theme changes are not
    // reflected in this field.
    target.color_FF6600 = ContextCompat.getColor(context, R.color.color_FF6600);
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared before the views are released, making the
    // cleared state visible even if a later step throws.
    OrderDetailsActivity target = this.target;
    // Makes unbind one-shot: a second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops every view reference the constructor set, so the activity no longer holds its views
    // after unbind.
    target.rv_order_details = null;
    target.btn_left_order_details = null;
    target.btn_right_order_details = null;
    target.tv_title_order_details = null;
    target.tv_title2_order_details = null;
    target.iv_state_order_details = null;
    target.tv_state_order_details = null;
    target.lv_ads_order_details = null;
    target.tv_name_ads_order_details = null;
    target.tv_mobile_ads_order_details = null;
    target.tv_address_ads_order_details = null;
    target.iv_shop_logo_order_details = null;
    target.tv_shop_name_order_details = null;
    target.tv_number_good_order_details = null;
    target.tv_tool_price_order_details = null;
    target.tv_freight_price_order_details = null;
    target.tv_price_order_details = null;
    target.tv_code_order_details = null;
    target.tv_create_time_order_details = null;
    target.tv_pay_time_order_details = null;
    target.lv_cancel_time_order_details = null;
    target.tv_cancel_time_order_details = null;
    target.tv_send_time_order_details = null;
    target.tv_complete_time_order_details = null;
    target.lv_tool_order_details = null;
    target.tv_remake_order_details = null;
    target.lv_pay_time_order_details = null;
    target.lv_send_time_order_details = null;
    target.lv_complete_time_order_details = null;
    target.iv_urgent_order_details = null;
    target.tv_discount = null;
    target.lv_return_time_order_details = null;
    target.tv_return_time_order_details = null;
    target.tv_codegroup_order_details = null;
    target.tv_shop_name_order_details_phone = null;
    target.tv_goods_price_order_details = null;
    target.ll_full_order_detail = null;
    target.rlv_tool = null;
    target.tvPriceFull = null;

    // The anonymous listeners capture target, so clearing them stops the views from keeping the
    // activity reachable; the view references are then dropped as well.
    view7f0800a4.setOnClickListener(null);
    view7f0800a4 = null;
    view7f0800ac.setOnClickListener(null);
    view7f0800ac = null;
    view7f080285.setOnClickListener(null);
    view7f080285 = null;
  }
}
