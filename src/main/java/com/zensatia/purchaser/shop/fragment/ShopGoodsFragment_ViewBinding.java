/*
 * Binds the shop goods screen's views, click handlers and resources into a ShopGoodsFragment, and
 * clears them again. The constructor looks up each required view by id in the given root and
 * assigns it, cast to its type, to the matching field on the target. Seven of those views also get
 * a debounced click listener that forwards to the target's single OnClick method. Those seven
 * views are kept in this object's own fields so unbind can detach their listeners later. unbind
 * may run only once per binding: it nulls the target's view fields, removes the listeners, and
 * throws if called again.
 */
package com.zensatia.purchaser.shop.fragment;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zensatia.purchaser.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ShopGoodsFragment_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind; unbind sets it to null, and that null is what marks the
   * binding as already cleared.
   */
  private ShopGoodsFragment target;

  /**
   * The clickable views are kept here as plain Views because the target's own fields are nulled
   * first in unbind, and these references are then the only way left to remove their listeners.
   */
  private View btnServiceHomeShopView;

  private View btnFollowHomeShopView;

  private View tvAllShopGoodView;

  private View tvSortsShopGoodView;

  private View tvPriceShopGoodView;

  private View tvScreenShopGoodView;

  private View fullReductionMoreView;

  public ShopGoodsFragment_ViewBinding(final ShopGoodsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception naming the field text if the id is missing
    // from the layout or the view has another type.
    target.iv_logo_home_shop = Utils.findRequiredViewAsType(source, R.id.iv_logo_home_shop, "field 'iv_logo_home_shop'", ImageView.class);
    target.tv_name_home_shop = Utils.findRequiredViewAsType(source, R.id.tv_name_home_shop, "field 'tv_name_home_shop'", TextView.class);
    // Finding and casting are done in two steps because the same view is needed both as the typed
    // field and as a raw View to store and attach a listener to.
    view = Utils.findRequiredView(source, R.id.btn_service_home_shop, "field 'btn_service_home_shop' and method 'OnClick'");
    target.btn_service_home_shop = Utils.castView(view, R.id.btn_service_home_shop, "field 'btn_service_home_shop'", Button.class);
    btnServiceHomeShopView = view;
    // The library's debouncing listener drops rapid repeat taps, so a quick double tap does not
    // call OnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener here calls the same OnClick with the tapped view, so OnClick must tell
        // the seven views apart from that argument itself.
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_follow_home_shop, "field 'btn_follow_home_shop' and method 'OnClick'");
    target.btn_follow_home_shop = Utils.castView(view, R.id.btn_follow_home_shop, "field 'btn_follow_home_shop'", Button.class);
    btnFollowHomeShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_shop_good, "field 'tv_all_shop_good' and method 'OnClick'");
    target.tv_all_shop_good = Utils.castView(view, R.id.tv_all_shop_good, "field 'tv_all_shop_good'", TextView.class);
    tvAllShopGoodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sorts_shop_good, "field 'tv_sorts_shop_good' and method 'OnClick'");
    target.tv_sorts_shop_good = Utils.castView(view, R.id.tv_sorts_shop_good, "field 'tv_sorts_shop_good'", TextView.class);
    tvSortsShopGoodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Bound without a click listener, unlike tv_sorts_shop_good just before it; the same holds for
    // iv_price_shop_good below.
    target.iv_sorts_shop_good = Utils.findRequiredViewAsType(source, R.id.iv_sorts_shop_good, "field 'iv_sorts_shop_good'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_price_shop_good, "field 'tv_price_shop_good' and method 'OnClick'");
    target.tv_price_shop_good = Utils.castView(view, R.id.tv_price_shop_good, "field 'tv_price_shop_good'", TextView.class);
    tvPriceShopGoodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.iv_price_shop_good = Utils.findRequiredViewAsType(source, R.id.iv_price_shop_good, "field 'iv_price_shop_good'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_screen_shop_good, "field 'tv_screen_shop_good' and method 'OnClick'");
    target.tv_screen_shop_good = Utils.castView(view, R.id.tv_screen_shop_good, "field 'tv_screen_shop_good'", TextView.class);
    tvScreenShopGoodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // refresh_shop_good, rv_shop_good and item_shopcar_Full_reduction are looked up the same way
    // but never get a listener.
    target.refresh_shop_good = Utils.findRequiredViewAsType(source, R.id.refresh_shop_good, "field 'refresh_shop_good'", SmartRefreshLayout.class);
    target.rv_shop_good = Utils.findRequiredViewAsType(source, R.id.rv_shop_good, "field 'rv_shop_good'", RecyclerView.class);
    target.item_shopcar_Full_reduction = Utils.findRequiredViewAsType(source, R.id.item_shopcar_Full_reduction, "field 'item_shopcar_Full_reduction'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.full_reduction_more, "field 'full_reduction_more' and method 'OnClick'");
    target.full_reduction_more = Utils.castView(view, R.id.full_reduction_more, "field 'full_reduction_more'", TextView.class);
    fullReductionMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.full_txt_content = Utils.findRequiredViewAsType(source, R.id.full_txt_content, "field 'full_txt_content'", TextView.class);
    // Colors and drawables are resolved once, at bind time, from the root view's context;
    // ContextCompat picks the right lookup for the device's API level.
    Context context = source.getContext();
    target.selectColor = ContextCompat.getColor(context, R.color.color_119961);
    target.unSelectColor = ContextCompat.getColor(context, R.color.color_423E3E);
    target.white = ContextCompat.getColor(context, R.color.white);
    // These four drawables are stored on the target as resolved here, ready for it to assign to
    // views later.
    target.shape_119961_stork20 = ContextCompat.getDrawable(context, R.drawable.frame_119961_stork20);
    target.shape_119961_20 = ContextCompat.getDrawable(context, R.drawable.shape_119961_corners20);
    target.icon_screen_select = ContextCompat.getDrawable(context, R.mipmap.icon_screen_select);
    target.icon_screen_nor = ContextCompat.getDrawable(context, R.mipmap.icon_screen_nor);
  }

  @Override
  public void unbind() {
    ShopGoodsFragment target = this.target;
    // A second unbind fails loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before any field is touched, so even a partial failure below
    // leaves the binding marked as used.
    this.target = null;

    // Only view fields are nulled; the int colors and the drawables set in the constructor stay on
    // the target.
    target.iv_logo_home_shop = null;
    target.tv_name_home_shop = null;
    target.btn_service_home_shop = null;
    target.btn_follow_home_shop = null;
    target.tv_all_shop_good = null;
    target.tv_sorts_shop_good = null;
    target.iv_sorts_shop_good = null;
    target.tv_price_shop_good = null;
    target.iv_price_shop_good = null;
    target.tv_screen_shop_good = null;
    target.refresh_shop_good = null;
    target.rv_shop_good = null;
    target.item_shopcar_Full_reduction = null;
    target.full_reduction_more = null;
    target.full_txt_content = null;

    // Removing each listener matters because every anonymous listener holds the target fragment,
    // and a view that outlives the fragment would otherwise keep it in memory.
    btnServiceHomeShopView.setOnClickListener(null);
    btnServiceHomeShopView = null;
    btnFollowHomeShopView.setOnClickListener(null);
    btnFollowHomeShopView = null;
    tvAllShopGoodView.setOnClickListener(null);
    tvAllShopGoodView = null;
    tvSortsShopGoodView.setOnClickListener(null);
    tvSortsShopGoodView = null;
    tvPriceShopGoodView.setOnClickListener(null);
    tvPriceShopGoodView = null;
    tvScreenShopGoodView.setOnClickListener(null);
    tvScreenShopGoodView = null;
    fullReductionMoreView.setOnClickListener(null);
    fullReductionMoreView = null;
  }
}
