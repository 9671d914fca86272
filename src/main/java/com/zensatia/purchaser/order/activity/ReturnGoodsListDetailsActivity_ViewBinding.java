/*
 * Binds the views of ReturnGoodsListDetailsActivity to that activity's fields by resource id and
 * sends clicks on the back image and on the bottom button to the activity's OnClick. The
 * constructor must run before the activity reads any bound field. unbind reverses both steps, and
 * it can run only once per binding. Each lookup passes a descriptive string, which ButterKnife
 * uses in the error it raises when an id is missing or has the wrong view type.
 */
package com.zensatia.purchaser.order.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zensatia.purchaser.R;

public class ReturnGoodsListDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind. A null value means the bindings were already cleared,
   * and a second unbind then throws.
   */
  private ReturnGoodsListDetailsActivity target;

  /**
   * Keeps the back image as a plain View. unbind can then detach its listener after the activity's
   * own field has been nulled.
   */
  private View view7f080286;

  /**
   * Keeps the bottom button as a plain View, for the same reason as the back image reference.
   */
  private View view7f0800a9;

  /**
   * Binds against the window's decor view. The activity's content view therefore has to be set
   * before this runs, or the required lookups fail.
   */
  public ReturnGoodsListDetailsActivity_ViewBinding(ReturnGoodsListDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks up every required view inside source. The first missing or mistyped id stops binding
   * with an exception, so the layout must contain all the ids below.
   */
  public ReturnGoodsListDetailsActivity_ViewBinding(ReturnGoodsListDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // Looks up and casts in two separate steps, because the same instance is needed both as the
    // typed field and as a plain View for the click listener.
    view = Utils.findRequiredView(source, R.id.iv_back_return_goods_list_details, "field 'iv_back_return_goods_list_details' and method 'OnClick'");
    target.iv_back_return_goods_list_details = Utils.castView(view, R.id.iv_back_return_goods_list_details, "field 'iv_back_return_goods_list_details'", ImageView.class);
    view7f080286 = view;
    // ButterKnife's debouncing listener ignores a repeat click that arrives before the current
    // click has been handled, so a fast double tap acts only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both clickable views call the same OnClick, which has to tell them apart by the id of
        // p0.
        target.OnClick(p0);
      }
    });
    // The views from here on get no listener, so one combined find-and-cast call is enough and no
    // extra reference is kept.
    target.tv_state_return_goods_list_details = Utils.findRequiredViewAsType(source, R.id.tv_state_return_goods_list_details, "field 'tv_state_return_goods_list_details'", TextView.class);
    target.iv_state_return_goods_list_details = Utils.findRequiredViewAsType(source, R.id.iv_state_return_goods_list_details, "field 'iv_state_return_goods_list_details'", ImageView.class);
    target.iv_shop_logo_return_goods_list_details = Utils.findRequiredViewAsType(source, R.id.iv_shop_logo_return_goods_list_details, "field 'iv_shop_logo_return_goods_list_details'", ImageView.class);
    target.tv_shop_name_return_goods_list_details = Utils.findRequiredViewAsType(source, R.id.tv_shop_name_return_goods_list_details, "field 'tv_shop_name_return_goods_list_details'", TextView.class);
    target.tv_number_good_return_goods_list_details = Utils.findRequiredViewAsType(source, R.id.tv_number_good_return_goods_list_details, "field 'tv_number_good_return_goods_list_details'", TextView.class);
    target.rv_return_goods_list_details = Utils.findRequiredViewAsType(source, R.id.rv_return_goods_list_details, "field 'rv_return_goods_list_details'", RecyclerView.class);
    target.tv_tool_price_return_goods_list_details = Utils.findRequiredViewAsType(source, R.id.tv_tool_price_return_goods_list_details, "field 'tv_tool_price_return_goods_list_details'", TextView.class);
    target.tv_freight_price_return_goods_list_details = Utils.findRequiredViewAsType(source, R.id.tv_freight_price_return_goods_list_details, "field 'tv_freight_price_return_goods_list_details'", TextView.class);
    target.tv_price_return_goods_list_details = Utils.findRequiredViewAsType(source, R.id.tv_price_return_goods_list_details, "field 'tv_price_return_goods_list_details'", TextView.class);
    target.tv_code_return_goods_list_details = Utils.findRequiredViewAsType(source, R.id.tv_code_return_goods_list_details, "field 'tv_code_return_goods_list_details'", TextView.class);
    target.tv_refuse_time_return_goods_list_details = Utils.findRequiredViewAsType(source, R.id.tv_refuse_time_return_goods_list_details, "field 'tv_refuse_time_return_goods_list_details'", TextView.class);
    target.tv_apply_time_return_goods_list_details = Utils.findRequiredViewAsType(source, R.id.tv_apply_time_return_goods_list_details, "field 'tv_apply_time_return_goods_list_details'", TextView.class);
    target.tv_apply_confrim_time_return_goods_list_details = Utils.findRequiredViewAsType(source, R.id.tv_apply_confrim_time_return_goods_list_details, "field 'tv_apply_confrim_time_return_goods_list_details'", TextView.class);
    target.tv_pay_time_return_goods_list_details = Utils.findRequiredViewAsType(source, R.id.tv_pay_time_return_goods_list_details, "field 'tv_pay_time_return_goods_list_details'", TextView.class);
    target.tv_remake_return_goods_list_details = Utils.findRequiredViewAsType(source, R.id.tv_remake_return_goods_list_details, "field 'tv_remake_return_goods_list_details'", TextView.class);
    target.rv_img_return_goods_list_details = Utils.findRequiredViewAsType(source, R.id.rv_img_return_goods_list_details, "field 'rv_img_return_goods_list_details'", RecyclerView.class);
    target.lv_apply_confrim_time_return_goods_list_details = Utils.findRequiredViewAsType(source, R.id.lv_apply_confrim_time_return_goods_list_details, "field 'lv_apply_confrim_time_return_goods_list_details'", LinearLayout.class);
    target.lv_refuse_time_return_goods_list_details = Utils.findRequiredViewAsType(source, R.id.lv_refuse_time_return_goods_list_details, "field 'lv_refuse_time_return_goods_list_details'", LinearLayout.class);
    target.lv_pay_time_return_goods_list_details = Utils.findRequiredViewAsType(source, R.id.lv_pay_time_return_goods_list_details, "field 'lv_pay_time_return_goods_list_details'", LinearLayout.class);
    // The second clickable view is bound the same way as the back image: a typed field, a kept
    // plain reference and a debounced listener.
    view = Utils.findRequiredView(source, R.id.btn_return_goods_list_details, "field 'btn_return_goods_list_details' and method 'OnClick'");
    target.btn_return_goods_list_details = Utils.castView(view, R.id.btn_return_goods_list_details, "field 'btn_return_goods_list_details'", Button.class);
    view7f0800a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target into a local and nulls the field first, so any later unbind call hits the check
    // and throws.
    ReturnGoodsListDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field the constructor set means the activity no longer holds references to
    // views from this layout.
    target.iv_back_return_goods_list_details = null;
    target.tv_state_return_goods_list_details = null;
    target.iv_state_return_goods_list_details = null;
    target.iv_shop_logo_return_goods_list_details = null;
    target.tv_shop_name_return_goods_list_details = null;
    target.tv_number_good_return_goods_list_details = null;
    target.rv_return_goods_list_details = null;
    target.tv_tool_price_return_goods_list_details = null;
    target.tv_freight_price_return_goods_list_details = null;
    target.tv_price_return_goods_list_details = null;
    target.tv_code_return_goods_list_details = null;
    target.tv_refuse_time_return_goods_list_details = null;
    target.tv_apply_time_return_goods_list_details = null;
    target.tv_apply_confrim_time_return_goods_list_details = null;
    target.tv_pay_time_return_goods_list_details = null;
    target.tv_remake_return_goods_list_details = null;
    target.rv_img_return_goods_list_details = null;
    target.lv_apply_confrim_time_return_goods_list_details = null;
    target.lv_refuse_time_return_goods_list_details = null;
    target.lv_pay_time_return_goods_list_details = null;
    target.btn_return_goods_list_details = null;

    // Uses the kept references rather than the activity fields, which were nulled just above, to
    // remove the click listeners.
    view7f080286.setOnClickListener(null);
    view7f080286 = null;
    view7f0800a9.setOnClickListener(null);
    view7f0800a9 = null;
  }
}
