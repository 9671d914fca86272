/*
 * Connects a HomepageNewFragment to its inflated layout by filling the fragment's view fields,
 * click handlers and resource fields from a root view, following ButterKnife's Unbinder contract.
 * The constructor finds each required view by resource id, casts it to the field's type and
 * assigns it on the target. Views that take clicks are also kept in private fields here, so that
 * unbind can detach their listeners later. Every listener calls the target's single OnClick method
 * with the clicked view, so that method has to tell the views apart by id. Bitmaps, colors and
 * drawables are loaded once from the source view's context, and unbind may be called only once.
 */
package com.zensatia.purchaser.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zensatia.purchaser.R;
import com.zensatia.purchaser.view.MarqueeTextView;
import com.zensatia.purchaser.view.custemView;

public class HomepageNewFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields this binding fills. The unbind method sets it to null, and that null
   * is the marker that a second unbind call checks for.
   */
  private HomepageNewFragment target;

  /**
   * This field and the nine after it keep the ten clickable views. They exist only so unbind can
   * remove their listeners, because two of these views (home_newarrival and home_search_goods)
   * have no field on the target.
   */
  private View viewIconLeft;

  private View viewIconRight;

  private View viewMessage;

  private View viewMessageTitle;

  private View viewSearchTitle;

  private View viewGoods;

  private View viewMarket;

  private View viewScrollTop;

  private View viewNewArrival;

  private View viewSearchGoods;

  /**
   * The source view must contain every id used below. The Utils lookups throw
   * IllegalStateException when a view is missing or has the wrong type, and they put the quoted
   * description into that message. As a result, a layout that lacks any of these views fails at
   * bind time rather than later with a null field.
   */
  public HomepageNewFragment_ViewBinding(final HomepageNewFragment target, View source) {
    this.target = target;

    // This local is reused for each view that needs both a typed field and a listener. The untyped
    // view is found first and then cast, so the same reference can also be stored for unbind.
    View view;
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refreshlayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.home_notice_classify = Utils.findRequiredViewAsType(source, R.id.home_notice_classify, "field 'home_notice_classify'", LinearLayout.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.home_search_ll, "field 'llSearch'", LinearLayout.class);
    target.rlvRankingClassify = Utils.findRequiredViewAsType(source, R.id.home_ranking_classify, "field 'rlvRankingClassify'", RecyclerView.class);
    target.home_new_goods = Utils.findRequiredViewAsType(source, R.id.home_new_goods, "field 'home_new_goods'", LinearLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbarlayout, "field 'appBarLayout'", AppBarLayout.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapseActionView, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Uses findRequiredView plus castView instead of findRequiredViewAsType, because the untyped
    // View is needed for the listener. The description names both the field and the method, so an
    // error message points at both bindings.
    view = Utils.findRequiredView(source, R.id.home_icon_left, "field 'ivSearchLeft' and method 'OnClick'");
    target.ivSearchLeft = Utils.castView(view, R.id.home_icon_left, "field 'ivSearchLeft'", ImageView.class);
    viewIconLeft = view;
    // ButterKnife's debouncing listener ignores a click that arrives before the previous debounced
    // click has re-enabled clicks on the next main-thread pass. A fast double tap therefore
    // reaches OnClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on so that the target's shared OnClick can branch on its id.
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_icon_right, "field 'ivSearchRight' and method 'OnClick'");
    target.ivSearchRight = Utils.castView(view, R.id.home_icon_right, "field 'ivSearchRight'", ImageView.class);
    viewIconRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Plain lookups with no listener start here again. These fields are only assigned, and unbind
    // nulls them.
    target.rlv_center = Utils.findRequiredViewAsType(source, R.id.home_recycler_center, "field 'rlv_center'", RecyclerView.class);
    target.tvNewGoodsName = Utils.findRequiredViewAsType(source, R.id.home_center_newgoods, "field 'tvNewGoodsName'", TextView.class);
    target.ivBackground1 = Utils.findRequiredViewAsType(source, R.id.home_bg_center_background1, "field 'ivBackground1'", ImageView.class);
    target.rlBackground2 = Utils.findRequiredViewAsType(source, R.id.home_bg_center_background2, "field 'rlBackground2'", RelativeLayout.class);
    target.home_round_background = Utils.findRequiredViewAsType(source, R.id.home_round_background, "field 'home_round_background'", custemView.class);
    target.jdAdverView = Utils.findRequiredViewAsType(source, R.id.home_scrolltext, "field 'jdAdverView'", MarqueeTextView.class);
    target.bgaBanner = Utils.findRequiredViewAsType(source, R.id.home_banner, "field 'bgaBanner'", BGABanner.class);
    target.rlv_classification = Utils.findRequiredViewAsType(source, R.id.home_classification, "field 'rlv_classification'", RecyclerView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabLayout'", SlidingTabLayout.class);
    target.tabs_zone = Utils.findRequiredViewAsType(source, R.id.tabs_zone, "field 'tabs_zone'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager_home_list, "field 'viewPager'", ViewPager.class);
    target.viewpager_home_zone = Utils.findRequiredViewAsType(source, R.id.viewpager_home_zone, "field 'viewpager_home_zone'", ViewPager.class);
    // The message icon is one of the click-bound views. Its count text, home_msgnums, is bound
    // just after as a plain field.
    view = Utils.findRequiredView(source, R.id.home_message, "field 'home_message' and method 'OnClick'");
    target.home_message = Utils.castView(view, R.id.home_message, "field 'home_message'", ImageView.class);
    viewMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.home_msgnums = Utils.findRequiredViewAsType(source, R.id.home_msgnums, "field 'home_msgnums'", TextView.class);
    target.rl_title = Utils.findRequiredViewAsType(source, R.id.home_rl_title, "field 'rl_title'", RelativeLayout.class);
    target.ll_title = Utils.findRequiredViewAsType(source, R.id.home_ll_title, "field 'll_title'", LinearLayout.class);
    target.ll_zone_title = Utils.findRequiredViewAsType(source, R.id.ll_zone_title, "field 'll_zone_title'", LinearLayout.class);
    target.home_msgnums_title = Utils.findRequiredViewAsType(source, R.id.home_msgnums_title, "field 'home_msgnums_title'", TextView.class);
    // The bound type here is RelativeLayout. If the layout declares another class for this id,
    // castView throws.
    view = Utils.findRequiredView(source, R.id.rl_home_message_title, "field 'rl_home_message_title' and method 'OnClick'");
    target.rl_home_message_title = Utils.castView(view, R.id.rl_home_message_title, "field 'rl_home_message_title'", RelativeLayout.class);
    viewMessageTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_search_title, "field 'home_search_title' and method 'OnClick'");
    target.home_search_title = Utils.castView(view, R.id.home_search_title, "field 'home_search_title'", ImageView.class);
    viewSearchTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_goods, "field 'tv_goods' and method 'OnClick'");
    target.tv_goods = Utils.castView(view, R.id.tv_goods, "field 'tv_goods'", TextView.class);
    viewGoods = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_market, "field 'tv_Market' and method 'OnClick'");
    target.tv_Market = Utils.castView(view, R.id.tv_market, "field 'tv_Market'", TextView.class);
    viewMarket = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.rlStatus = Utils.findRequiredViewAsType(source, R.id.rl_status, "field 'rlStatus'", RelativeLayout.class);
    target.ivExampleStatus = Utils.findRequiredViewAsType(source, R.id.home_example_status_iv, "field 'ivExampleStatus'", ImageView.class);
    target.tvExampleStatus = Utils.findRequiredViewAsType(source, R.id.home_example_status_tv, "field 'tvExampleStatus'", TextView.class);
    target.tvExampleContent = Utils.findRequiredViewAsType(source, R.id.home_example_status_content, "field 'tvExampleContent'", TextView.class);
    target.tvExampleSubmit = Utils.findRequiredViewAsType(source, R.id.home_example_submit, "field 'tvExampleSubmit'", TextView.class);
    // The last view that gets both a field and a click is the scroll-to-top image, which the
    // fragment can show or hide.
    view = Utils.findRequiredView(source, R.id.home_scrolltop, "field 'ivTop' and method 'OnClick'");
    target.ivTop = Utils.castView(view, R.id.home_scrolltop, "field 'ivTop'", ImageView.class);
    viewScrollTop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // This view is bound only to the method, with no field on the target. viewNewArrival is
    // therefore the only reference to it, and unbind needs that reference to clear the listener.
    view = Utils.findRequiredView(source, R.id.home_newarrival, "method 'OnClick'");
    viewNewArrival = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // This is also method-only: the search-goods view has no target field and is kept here just
    // for unbind.
    view = Utils.findRequiredView(source, R.id.home_search_goods, "method 'OnClick'");
    viewSearchGoods = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Resources are resolved through the source view's context, so they follow that context's
    // configuration and theme.
    Context context = source.getContext();
    Resources res = context.getResources();
    // Both bitmaps are decoded eagerly on every binding. BitmapFactory.decodeResource returns null
    // if the image cannot be decoded, so these fields can be null.
    target.home_examine_fail = BitmapFactory.decodeResource(res, R.mipmap.home_examine_fail);
    target.home_examine_doing = BitmapFactory.decodeResource(res, R.mipmap.home_examine_doing);
    // ContextCompat.getColor returns packed ARGB ints and, on newer API levels, resolves them
    // against the context's theme.
    target.colorPrimary = ContextCompat.getColor(context, R.color.colorPrimary);
    target.transparent = ContextCompat.getColor(context, R.color.transparent);
    target.color_009D5D = ContextCompat.getColor(context, R.color.color_009D5D);
    target.color_C71D38 = ContextCompat.getColor(context, R.color.color_C71D38);
    // Drawable fields are assigned once here, and unbind does not clear them.
    target.shape_c71d38_corners13 = ContextCompat.getDrawable(context, R.drawable.shape_c71d38_corners13);
    target.shape_119961_corners13 = ContextCompat.getDrawable(context, R.drawable.shape_119961_corners13);
  }

  /**
   * Releases the view references and listeners. The fields for bitmaps, colors and drawables are
   * left as they are, so they keep their values on the fragment after unbinding.
   */
  @Override
  public void unbind() {
    HomepageNewFragment target = this.target;
    // A second call finds target already null and throws instead of dereferencing the cleared
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the stored target before the field reset runs, so any later unbind call fails at the
    // check above.
    this.target = null;

    // These view fields on the fragment are set to null so the fragment no longer refers to views
    // from this layout. Code in the fragment that runs after unbind will then see null fields.
    target.swipeRefreshLayout = null;
    target.home_notice_classify = null;
    target.llSearch = null;
    target.rlvRankingClassify = null;
    target.home_new_goods = null;
    target.appBarLayout = null;
    target.collapsingToolbarLayout = null;
    target.toolbar = null;
    target.ivSearchLeft = null;
    target.ivSearchRight = null;
    target.rlv_center = null;
    target.tvNewGoodsName = null;
    target.ivBackground1 = null;
    target.rlBackground2 = null;
    target.home_round_background = null;
    target.jdAdverView = null;
    target.bgaBanner = null;
    target.rlv_classification = null;
    target.mTabLayout = null;
    target.tabs_zone = null;
    target.viewPager = null;
    target.viewpager_home_zone = null;
    target.home_message = null;
    target.home_msgnums = null;
    target.rl_title = null;
    target.ll_title = null;
    target.ll_zone_title = null;
    target.home_msgnums_title = null;
    target.rl_home_message_title = null;
    target.home_search_title = null;
    target.tv_goods = null;
    target.tv_Market = null;
    target.rlStatus = null;
    target.ivExampleStatus = null;
    target.tvExampleStatus = null;
    target.tvExampleContent = null;
    target.tvExampleSubmit = null;
    target.ivTop = null;

    // Each listener is removed before the reference is dropped, because the listener holds the
    // fragment through target. A view that outlives the binding would otherwise still forward
    // clicks to OnClick. All ten stored views are handled the same way, in the order they were
    // bound.
    viewIconLeft.setOnClickListener(null);
    viewIconLeft = null;
    viewIconRight.setOnClickListener(null);
    viewIconRight = null;
    viewMessage.setOnClickListener(null);
    viewMessage = null;
    viewMessageTitle.setOnClickListener(null);
    viewMessageTitle = null;
    viewSearchTitle.setOnClickListener(null);
    viewSearchTitle = null;
    viewGoods.setOnClickListener(null);
    viewGoods = null;
    viewMarket.setOnClickListener(null);
    viewMarket = null;
    viewScrollTop.setOnClickListener(null);
    viewScrollTop = null;
    viewNewArrival.setOnClickListener(null);
    viewNewArrival = null;
    // The last listener removal covers home_search_goods. It has no target field, so this stored
    // reference is the only way to reach it.
    viewSearchGoods.setOnClickListener(null);
    viewSearchGoods = null;
  }
}
