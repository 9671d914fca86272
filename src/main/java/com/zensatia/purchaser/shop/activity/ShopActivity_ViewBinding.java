/*
 * Binds ShopActivity's Butter Knife fields and click handler. The constructor looks up each
 * annotated view under source, which by default is the window's decor view, and stores it in the
 * activity's fields. It routes the five clickable views to target.OnClick through debouncing
 * listeners and resolves color_Select from the source context. It also keeps each clicked view so
 * unbind can detach its listener, then clears every field and releases the target.
 */
package com.zensatia.purchaser.shop.activity;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zensatia.purchaser.R;

public class ShopActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a second unbind is detected.
   */
  private ShopActivity target;

  /**
   * These five references exist only so unbind can remove each click listener.
   */
  private View tvSearchGoodsView;

  private View ivBackShopView;

  private View lvHomeShopView;

  private View lvGoodShopView;

  private View lvClassShopView;

  @UiThread
  public ShopActivity_ViewBinding(ShopActivity target) {
    // The decor view is the root, so every lookup searches the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopActivity_ViewBinding(final ShopActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted text names the field in that error.
    target.layout_shop = Utils.findRequiredViewAsType(source, R.id.layout_shop, "field 'layout_shop'", FrameLayout.class);
    target.iv_home_shop = Utils.findRequiredViewAsType(source, R.id.iv_home_shop, "field 'iv_home_shop'", ImageView.class);
    target.tv_home_shop = Utils.findRequiredViewAsType(source, R.id.tv_home_shop, "field 'tv_home_shop'", TextView.class);
    target.iv_good_shop = Utils.findRequiredViewAsType(source, R.id.iv_good_shop, "field 'iv_good_shop'", ImageView.class);
    target.tv_good_shop = Utils.findRequiredViewAsType(source, R.id.tv_good_shop, "field 'tv_good_shop'", TextView.class);
    target.iv_class_shop = Utils.findRequiredViewAsType(source, R.id.iv_class_shop, "field 'iv_class_shop'", ImageView.class);
    target.tv_class_shop = Utils.findRequiredViewAsType(source, R.id.tv_class_shop, "field 'tv_class_shop'", TextView.class);
    target.iv_title_shop = Utils.findRequiredViewAsType(source, R.id.iv_title_shop, "field 'iv_title_shop'", TextView.class);
    target.rl_search_shop = Utils.findRequiredViewAsType(source, R.id.rl_search_shop, "field 'rl_search_shop'", RelativeLayout.class);
    target.edit_search_shop = Utils.findRequiredViewAsType(source, R.id.edit_search_shop, "field 'edit_search_shop'", EditText.class);
    View view;
    // This view is both a field and a click target, so it is found once, then cast and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_searchgoods_shop, "field 'tvSearchGoods' and method 'OnClick'");
    target.tvSearchGoods = Utils.castView(view, R.id.tv_searchgoods_shop, "field 'tvSearchGoods'", TextView.class);
    tvSearchGoodsView = view;
    // The debouncing listener drops a second click delivered in quick succession, so one tap runs
    // OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvSearchShop = Utils.findRequiredViewAsType(source, R.id.tv_search_shop, "field 'tvSearchShop'", TextView.class);
    // The back button has no field; it is looked up only to attach the listener.
    view = Utils.findRequiredView(source, R.id.iv_back_shop, "method 'OnClick'");
    ivBackShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lv_home_shop, "method 'OnClick'");
    lvHomeShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lv_good_shop, "method 'OnClick'");
    lvGoodShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lv_class_shop, "method 'OnClick'");
    lvClassShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });

    Context context = source.getContext();
    // Mirrors the @BindColor field.
    target.color_Select = ContextCompat.getColor(context, R.color.color_1A1A1A);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopActivity target = this.target;
    // Calling unbind a second time fails here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_shop = null;
    target.iv_home_shop = null;
    target.tv_home_shop = null;
    target.iv_good_shop = null;
    target.tv_good_shop = null;
    target.iv_class_shop = null;
    target.tv_class_shop = null;
    target.iv_title_shop = null;
    target.rl_search_shop = null;
    target.edit_search_shop = null;
    target.tvSearchGoods = null;
    target.tvSearchShop = null;

    // Removing the listeners drops the anonymous listeners that hold the activity, which otherwise
    // stay reachable from the views.
    tvSearchGoodsView.setOnClickListener(null);
    tvSearchGoodsView = null;
    ivBackShopView.setOnClickListener(null);
    ivBackShopView = null;
    lvHomeShopView.setOnClickListener(null);
    lvHomeShopView = null;
    lvGoodShopView.setOnClickListener(null);
    lvGoodShopView = null;
    lvClassShopView.setOnClickListener(null);
    lvClassShopView = null;
  }
}
