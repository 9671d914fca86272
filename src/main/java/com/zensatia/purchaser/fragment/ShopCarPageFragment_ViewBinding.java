/*
 * Binds ShopCarPageFragment's cart views and resources from its layout, Butter Knife style. The
 * constructor finds each required id, casts it, and assigns it to the fragment field. Four
 * clickable views get debouncing listeners that route to the fragment's OnClick and are kept here
 * for later detaching. unbind clears the view fields and listeners once; a second call throws
 * IllegalStateException.
 */
package com.zensatia.purchaser.fragment;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zensatia.purchaser.R;

public class ShopCarPageFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind.
   */
  private ShopCarPageFragment target;

  /**
   * Raw reference to the select-all view, kept only so unbind can detach its listener.
   */
  private View fgShopcarAllselectView;

  private View shoppageEditView;

  private View fgShopcarSettlementView;

  private View shoppageDeleteView;

  public ShopCarPageFragment_ViewBinding(final ShopCarPageFragment target, View source) {
    this.target = target;

    View view;
    // The field name differs from the layout id; the description string carries the field name so
    // a missing id is reported in terms of the field.
    target.rlv_commodity = Utils.findRequiredViewAsType(source, R.id.fg_shopcar_commodity, "field 'rlv_commodity'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.fg_shopcar_allselect, "field 'tv_allSelect' and method 'OnClick'");
    // The select-all control is cast to CheckBox, so a click both toggles its checked state and
    // reaches OnClick through the listener.
    target.tv_allSelect = Utils.castView(view, R.id.fg_shopcar_allselect, "field 'tv_allSelect'", CheckBox.class);
    fgShopcarAllselectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Views without click handlers are assigned in a single find-and-cast call and leave no extra
    // field here.
    target.layout_shop_cart = Utils.findRequiredViewAsType(source, R.id.layout_shop_cart, "field 'layout_shop_cart'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.shoppage_edit, "field 'tv_edit' and method 'OnClick'");
    target.tv_edit = Utils.castView(view, R.id.shoppage_edit, "field 'tv_edit'", TextView.class);
    shoppageEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.ll_amount = Utils.findRequiredViewAsType(source, R.id.shoppage_ll_amount, "field 'll_amount'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.fg_shopcar_settlement, "field 'tv_settlement' and method 'OnClick'");
    target.tv_settlement = Utils.castView(view, R.id.fg_shopcar_settlement, "field 'tv_settlement'", TextView.class);
    fgShopcarSettlementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shoppage_delete, "field 'tv_Delete' and method 'OnClick'");
    target.tv_Delete = Utils.castView(view, R.id.shoppage_delete, "field 'tv_Delete'", TextView.class);
    shoppageDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.fg_shopcar_price = Utils.findRequiredViewAsType(source, R.id.fg_shopcar_price, "field 'fg_shopcar_price'", TextView.class);
    target.tv_shopcar_reduction = Utils.findRequiredViewAsType(source, R.id.fg_shopcar_reduction, "field 'tv_shopcar_reduction'", TextView.class);
    // Both colors and drawables come from the source view's context; unbind leaves them set on the
    // fragment.
    Context context = source.getContext();
    target.color_119961 = ContextCompat.getColor(context, R.color.color_119961);
    target.color_2A2929 = ContextCompat.getColor(context, R.color.color_2A2929);
    target.regist_icon_select = ContextCompat.getDrawable(context, R.mipmap.regist_icon_select);
    target.regist_icon_unselect = ContextCompat.getDrawable(context, R.mipmap.regist_icon_unselect);
  }

  @Override
  public void unbind() {
    ShopCarPageFragment target = this.target;
    // A repeated unbind ends here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlv_commodity = null;
    target.tv_allSelect = null;
    target.layout_shop_cart = null;
    target.tv_edit = null;
    target.ll_amount = null;
    target.tv_settlement = null;
    target.tv_Delete = null;
    target.fg_shopcar_price = null;
    target.tv_shopcar_reduction = null;

    // Each stored view has its listener removed before the reference is dropped, so the view no
    // longer refers to the fragment.
    fgShopcarAllselectView.setOnClickListener(null);
    fgShopcarAllselectView = null;
    shoppageEditView.setOnClickListener(null);
    shoppageEditView = null;
    fgShopcarSettlementView.setOnClickListener(null);
    fgShopcarSettlementView = null;
    shoppageDeleteView.setOnClickListener(null);
    shoppageDeleteView = null;
  }
}
