/*
 * Wires a GoodDetailActivity to its layout: the constructor looks up each required view by
 * resource id under a root view and stores the typed result in the activity's own fields. It also
 * attaches a debouncing click listener to ten views, and every one of those listeners forwards to
 * the activity's single OnClick method. Those ten views are kept in this object's fields so that
 * unbind can detach their listeners later. The activity's content must already contain every id
 * looked up here, because each lookup is a required one. unbind may run only once; after it, the
 * activity's bound view fields are null.
 */
package com.zensatia.purchaser.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.zensatia.purchaser.R;

public class GoodDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; unbind sets it to null, and the unbind null check
   * uses that to detect a second call.
   */
  private GoodDetailActivity target;

  /**
   * These ten fields hold the views that received a click listener in the constructor; unbind uses
   * them to remove those listeners, including views the activity keeps no field for.
   */
  private View collectionView;
  private View moreView;
  private View addcartView;
  private View fullReductionMoreView;
  private View goinView;
  private View backView;
  private View shopView;
  private View shopcarView;
  private View buyView;
  private View evaluateMoreView;

  /**
   * Uses the window's decor view as the lookup root, so ids are searched across the whole activity
   * window rather than one sub-tree.
   */
  public GoodDetailActivity_ViewBinding(GoodDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup under source is required: ButterKnife's Utils throws IllegalStateException when
   * an id is absent or the view has the wrong type. The quoted description strings only name the
   * field or method in that error message.
   */
  public GoodDetailActivity_ViewBinding(final GoodDetailActivity target, View source) {
    this.target = target;

    // Scratch reference reused for each clickable view: it is found once, cast into the activity
    // field when there is one, saved for unbind, and then given its listener.
    View view;
    target.bgaBanner = Utils.findRequiredViewAsType(source, R.id.good_detail_bganner, "field 'bgaBanner'", BGABanner.class);
    target.tv_bgaPageNum = Utils.findRequiredViewAsType(source, R.id.good_detail_bganner_num, "field 'tv_bgaPageNum'", TextView.class);
    target.rlv_recommend = Utils.findRequiredViewAsType(source, R.id.good_detail_recommend, "field 'rlv_recommend'", RecyclerView.class);
    target.rlv_evaluate = Utils.findRequiredViewAsType(source, R.id.good_detail_evaluate, "field 'rlv_evaluate'", RecyclerView.class);
    target.ll_pic = Utils.findRequiredViewAsType(source, R.id.good_detail_pic, "field 'll_pic'", LinearLayout.class);
    // This view is both a field and a click target, so it is looked up untyped first and then cast
    // to TextView. One instance serves both roles, and the cast fails at bind time if the layout
    // uses another type.
    view = Utils.findRequiredView(source, R.id.good_detail_collection, "field 'tv_collection' and method 'OnClick'");
    target.tv_collection = Utils.castView(view, R.id.good_detail_collection, "field 'tv_collection'", TextView.class);
    collectionView = view;
    // ButterKnife's debouncing listener drops a click that arrives before the previous one has
    // been handled, so a quick double tap does not reach OnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All ten listeners call the same OnClick and pass the clicked view, so the activity must
        // tell them apart by view id.
        target.OnClick(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.good_detail_name, "field 'tvName'", TextView.class);
    target.tvStock = Utils.findRequiredViewAsType(source, R.id.good_detail_stock, "field 'tvStock'", TextView.class);
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.good_detail_describe, "field 'tvDescribe'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.good_detail_money, "field 'tvMoney'", TextView.class);
    target.tv_MondyOld = Utils.findRequiredViewAsType(source, R.id.good_detail_money_old, "field 'tv_MondyOld'", TextView.class);
    target.tv_Sold = Utils.findRequiredViewAsType(source, R.id.good_detail_Sold, "field 'tv_Sold'", TextView.class);
    target.ivCompanyTotu = Utils.findRequiredViewAsType(source, R.id.good_detail_companyTotu, "field 'ivCompanyTotu'", ImageView.class);
    target.tv_CompanyName = Utils.findRequiredViewAsType(source, R.id.good_detail_companyName, "field 'tv_CompanyName'", TextView.class);
    target.tv_CompanyAddress = Utils.findRequiredViewAsType(source, R.id.good_detail_address, "field 'tv_CompanyAddress'", TextView.class);
    target.tvAvailableNum = Utils.findRequiredViewAsType(source, R.id.good_detail_available_num, "field 'tvAvailableNum'", TextView.class);
    target.tvEvaluateNums = Utils.findRequiredViewAsType(source, R.id.good_detail_evaluate_num, "field 'tvEvaluateNums'", TextView.class);
    target.good_detail_rl_recommed = Utils.findRequiredViewAsType(source, R.id.good_detail_rl_recommed, "field 'good_detail_rl_recommed'", RelativeLayout.class);
    target.good_detail_recommend_line = Utils.findRequiredViewAsType(source, R.id.good_detail_recommend_line, "field 'good_detail_recommend_line'", TextView.class);
    view = Utils.findRequiredView(source, R.id.good_detail_more, "field 'tvGuessLikeMore' and method 'OnClick'");
    target.tvGuessLikeMore = Utils.castView(view, R.id.good_detail_more, "field 'tvGuessLikeMore'", TextView.class);
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tv_Fresh = Utils.findRequiredViewAsType(source, R.id.good_detail_fresh, "field 'tv_Fresh'", TextView.class);
    target.tvCartNum = Utils.findRequiredViewAsType(source, R.id.good_detail_cart_num, "field 'tvCartNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.good_detail_addcart, "field 'good_detail_addcart' and method 'OnClick'");
    target.good_detail_addcart = Utils.castView(view, R.id.good_detail_addcart, "field 'good_detail_addcart'", TextView.class);
    addcartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tv_lowest = Utils.findRequiredViewAsType(source, R.id.good_detail_lowest, "field 'tv_lowest'", TextView.class);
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
    // From here on the views are click targets only, with no activity field, so there is no cast;
    // the local field is the binding's only reference to them.
    view = Utils.findRequiredView(source, R.id.good_detail_goin, "method 'OnClick'");
    goinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.good_detail_back, "method 'OnClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.good_detail_shop, "method 'OnClick'");
    shopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.good_detail_shopcar, "method 'OnClick'");
    shopcarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.good_detail_buy, "method 'OnClick'");
    buyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.good_detail_evaluate_more, "method 'OnClick'");
    evaluateMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  /**
   * unbind clears every reference the constructor created, so the activity no longer holds views
   * and the views no longer hold the activity.
   */
  @Override
  public void unbind() {
    // target is copied to a local variable and this.target is cleared before any other work. A
    // second call therefore fails the null check with "Bindings already cleared." instead of
    // clearing everything twice.
    GoodDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each activity field set in the constructor; code in the activity that reads these
    // fields after unbind gets null.
    target.bgaBanner = null;
    target.tv_bgaPageNum = null;
    target.rlv_recommend = null;
    target.rlv_evaluate = null;
    target.ll_pic = null;
    target.tv_collection = null;
    target.tvName = null;
    target.tvStock = null;
    target.tvDescribe = null;
    target.tvMoney = null;
    target.tv_MondyOld = null;
    target.tv_Sold = null;
    target.ivCompanyTotu = null;
    target.tv_CompanyName = null;
    target.tv_CompanyAddress = null;
    target.tvAvailableNum = null;
    target.tvEvaluateNums = null;
    target.good_detail_rl_recommed = null;
    target.good_detail_recommend_line = null;
    target.tvGuessLikeMore = null;
    target.tv_Fresh = null;
    target.tvCartNum = null;
    target.good_detail_addcart = null;
    target.tv_lowest = null;
    target.item_shopcar_Full_reduction = null;
    target.full_reduction_more = null;
    target.full_txt_content = null;

    // Each anonymous listener captures target, so the listener is removed before the reference is
    // dropped; that breaks the view-to-activity link. These fields are non-null here because the
    // required lookups would have thrown otherwise.
    collectionView.setOnClickListener(null);
    collectionView = null;
    moreView.setOnClickListener(null);
    moreView = null;
    addcartView.setOnClickListener(null);
    addcartView = null;
    fullReductionMoreView.setOnClickListener(null);
    fullReductionMoreView = null;
    goinView.setOnClickListener(null);
    goinView = null;
    backView.setOnClickListener(null);
    backView = null;
    shopView.setOnClickListener(null);
    shopView = null;
    shopcarView.setOnClickListener(null);
    shopcarView = null;
    buyView.setOnClickListener(null);
    buyView = null;
    evaluateMoreView.setOnClickListener(null);
    evaluateMoreView = null;
  }
}
