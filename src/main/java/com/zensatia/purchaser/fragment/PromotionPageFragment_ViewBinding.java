/*
 * Binds PromotionPageFragment's views and resources from its inflated layout, Butter Knife style.
 * The constructor looks up each required view by id, casts it to the fragment field's type, and
 * stores it in that field. Seven of those views also get a debouncing click listener that forwards
 * to the fragment's OnClick, and each of those views is kept in a private field here. The
 * constructor also resolves two colors and two drawables from the layout's context. unbind is
 * meant to run once after construction; it nulls the view fields and detaches the listeners, and a
 * second call throws.
 */
package com.zensatia.purchaser.fragment;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.zensatia.purchaser.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PromotionPageFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  private PromotionPageFragment target;

  /**
   * Holds the clickable view itself so unbind can remove its listener even after the fragment's
   * field has been cleared.
   */
  private View etSearchPromotionView;

  private View tvAllPromotionView;

  private View tvSortsPromotionView;

  private View ivSortsPromotionView;

  private View tvPricePromotionView;

  private View ivPricePromotionView;

  private View tvScreenPromotionView;

  /**
   * source is the root of the fragment's layout; a required id missing from it makes the lookup
   * throw, with the description string naming the field.
   */
  public PromotionPageFragment_ViewBinding(final PromotionPageFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.et_search_promotion, "field 'et_search_promotion' and method 'OnClick'");
    target.et_search_promotion = Utils.castView(view, R.id.et_search_promotion, "field 'et_search_promotion'", TextView.class);
    etSearchPromotionView = view;
    // The debouncing listener swallows rapid repeat clicks before calling the fragment's single
    // OnClick, which must tell views apart by the passed view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The banner has no click handler, so it is assigned directly and no private view field is
    // kept for it.
    target.banner_promotion = Utils.findRequiredViewAsType(source, R.id.banner_promotion, "field 'banner_promotion'", BGABanner.class);
    view = Utils.findRequiredView(source, R.id.tv_all_promotion, "field 'tv_all_promotion' and method 'OnClick'");
    target.tv_all_promotion = Utils.castView(view, R.id.tv_all_promotion, "field 'tv_all_promotion'", TextView.class);
    tvAllPromotionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sorts_promotion, "field 'tv_sorts_promotion' and method 'OnClick'");
    target.tv_sorts_promotion = Utils.castView(view, R.id.tv_sorts_promotion, "field 'tv_sorts_promotion'", TextView.class);
    tvSortsPromotionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sorts_promotion, "field 'iv_sorts_promotion' and method 'OnClick'");
    target.iv_sorts_promotion = Utils.castView(view, R.id.iv_sorts_promotion, "field 'iv_sorts_promotion'", ImageView.class);
    ivSortsPromotionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_price_promotion, "field 'tv_price_promotion' and method 'OnClick'");
    target.tv_price_promotion = Utils.castView(view, R.id.tv_price_promotion, "field 'tv_price_promotion'", TextView.class);
    tvPricePromotionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_price_promotion, "field 'iv_price_promotion' and method 'OnClick'");
    target.iv_price_promotion = Utils.castView(view, R.id.iv_price_promotion, "field 'iv_price_promotion'", ImageView.class);
    ivPricePromotionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_screen_promotion, "field 'tv_screen_promotion' and method 'OnClick'");
    target.tv_screen_promotion = Utils.castView(view, R.id.tv_screen_promotion, "field 'tv_screen_promotion'", TextView.class);
    tvScreenPromotionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.refresh_promotion = Utils.findRequiredViewAsType(source, R.id.refresh_promotion, "field 'refresh_promotion'", SmartRefreshLayout.class);
    target.rv_promotion = Utils.findRequiredViewAsType(source, R.id.rv_promotion, "field 'rv_promotion'", RecyclerView.class);
    // Colors and drawables are resolved once from the source view's context at bind time; unbind
    // does not clear these fields.
    Context context = source.getContext();
    target.selectColor = ContextCompat.getColor(context, R.color.color_119961);
    target.unSelectColor = ContextCompat.getColor(context, R.color.color_423E3E);
    target.icon_screen_nor = ContextCompat.getDrawable(context, R.mipmap.icon_screen_nor);
    target.icon_screen_select = ContextCompat.getDrawable(context, R.mipmap.icon_screen_select);
  }

  @Override
  public void unbind() {
    PromotionPageFragment target = this.target;
    // Guards against a second unbind, since the target was nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so any later call fails at the guard above.
    this.target = null;

    target.et_search_promotion = null;
    target.banner_promotion = null;
    target.tv_all_promotion = null;
    target.tv_sorts_promotion = null;
    target.iv_sorts_promotion = null;
    target.tv_price_promotion = null;
    target.iv_price_promotion = null;
    target.tv_screen_promotion = null;
    target.refresh_promotion = null;
    target.rv_promotion = null;

    // Removing each listener drops the anonymous class that refers to the fragment through the
    // captured target.
    etSearchPromotionView.setOnClickListener(null);
    etSearchPromotionView = null;
    tvAllPromotionView.setOnClickListener(null);
    tvAllPromotionView = null;
    tvSortsPromotionView.setOnClickListener(null);
    tvSortsPromotionView = null;
    ivSortsPromotionView.setOnClickListener(null);
    ivSortsPromotionView = null;
    tvPricePromotionView.setOnClickListener(null);
    tvPricePromotionView = null;
    ivPricePromotionView.setOnClickListener(null);
    ivPricePromotionView = null;
    tvScreenPromotionView.setOnClickListener(null);
    tvScreenPromotionView = null;
  }
}
