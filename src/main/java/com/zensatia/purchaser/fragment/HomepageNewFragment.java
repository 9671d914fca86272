/*
 * Builds a scrolling home page from three server calls: a banner list, a layout payload whose menu
 * keys decide which sections appear, and a zone list. The layout payload fills the category icons,
 * notice marquee, search bar, ranking grid and new-goods strip. It also fills the title and item
 * lists behind a goods-category pager, which is built the first time the goods toggle is tapped.
 * The zone list builds a market pager as soon as it arrives. In both pagers a page's init() runs
 * only when that tab is first shown. A shop review status, fetched from the server and cached in
 * preferences, drives a status strip and gates the unread-message badge, and EventBus messages can
 * trigger re-login or a badge refresh.
 */
package com.zensatia.purchaser.fragment;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindBitmap;
import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.example.library.bean.BaseEntry;
import com.example.library.eventbus.ErrorMessage;
import com.example.library.eventbus.MessageCode;
import com.example.library.net.BaseObserver;
import com.example.library.util.MyIntent;
import com.example.library.util.PreferenceUtil;
import com.example.library.util.StatusBarUtil;
import com.example.library.view.WebViewActivity;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.Gson;
import com.zensatia.purchaser.MainActivity;
import com.zensatia.purchaser.R;
import com.zensatia.purchaser.Util.CommonUtil;
import com.zensatia.purchaser.Util.DisplayUtil;
import com.zensatia.purchaser.Util.GlideUtil;
import com.zensatia.purchaser.Util.IntentUtil;
import com.zensatia.purchaser.base.BFagment;
import com.zensatia.purchaser.fragment.bean.BannerBean;
import com.zensatia.purchaser.fragment.mode.FragmentMode;
import com.zensatia.purchaser.home.activity.Commodity_classification_Activity;
import com.zensatia.purchaser.home.activity.GoodDetailActivity;
import com.zensatia.purchaser.home.activity.NewArrivalActivity;
import com.zensatia.purchaser.home.activity.SearchActivity;
import com.zensatia.purchaser.home.adapter.HomeCenterListAdapter;
import com.zensatia.purchaser.home.adapter.HomeClassifiAdapter;
import com.zensatia.purchaser.home.adapter.HomeLeaderBoardAdapter;
import com.zensatia.purchaser.home.adapter.TabFragmentHomeAdapter;
import com.zensatia.purchaser.home.bean.HomeCategoryBean;
import com.zensatia.purchaser.home.bean.MsgNumBean;
import com.zensatia.purchaser.home.bean.ShopInfoBean;
import com.zensatia.purchaser.home.bean.ZoneBean;
import com.zensatia.purchaser.home.fragment.MarketFragment;
import com.zensatia.purchaser.mine.activity.HistoryMsgActivity;
import com.zensatia.purchaser.mine.activity.LoginMobileActivity;
import com.zensatia.purchaser.mine.activity.MineInfoActivity;
import com.zensatia.purchaser.mine.activity.MsgActivity;
import com.zensatia.purchaser.mine.model.MineModel;
import com.zensatia.purchaser.view.AppBarStateChangeListener;
import com.zensatia.purchaser.view.MarqueeTextView;
import com.zensatia.purchaser.view.RecycleGridDivider;
import com.zensatia.purchaser.view.custemView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Network callbacks write straight into these fields and bound views when each response arrives.
 * Lists handed to adapters are refilled in place so the adapters see the new data.
 */
public class HomepageNewFragment extends BFagment {
    @BindColor(R.color.colorPrimary)
    int colorPrimary;
    @BindColor(R.color.transparent)
    int transparent;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.collapseActionView)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.appbarlayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.swipe_refreshlayout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Review status strip. getInfo shows it for a pending or rejected review and hides it once
     * approved; it is also hidden when logged out or when the user taps the acknowledge label.
     */
    @BindView(R.id.rl_status)
    RelativeLayout rlStatus;
    @BindView(R.id.home_example_status_iv)
    ImageView ivExampleStatus;
    @BindView(R.id.home_example_status_tv)
    TextView tvExampleStatus;
    @BindView(R.id.home_example_status_content)
    TextView tvExampleContent;
    @BindView(R.id.home_example_submit)
    TextView tvExampleSubmit;

    /**
     * Green text colour, green button shape and the in-progress icon are used by getInfo for a
     * pending review; the red colour, red shape and failure icon are used for a rejected one.
     */
    @BindColor(R.color.color_009D5D)
    int color_009D5D;
    @BindDrawable(R.drawable.shape_119961_corners13)
    Drawable shape_119961_corners13;
    @BindColor(R.color.color_C71D38)
    int color_C71D38;
    @BindBitmap(R.mipmap.home_examine_doing)
    Bitmap home_examine_doing;
    @BindDrawable(R.drawable.shape_c71d38_corners13)
    Drawable shape_c71d38_corners13;
    @BindBitmap(R.mipmap.home_examine_fail)
    Bitmap home_examine_fail;
    /**
     * Request code passed when the profile editor is opened from a rejected review.
     */
    private final int REQUEST_CODE_INFO = 1;

    @BindView(R.id.home_scrolltop)
    ImageView ivTop;
    @BindView(R.id.home_search_title)
    ImageView home_search_title;
    @BindView(R.id.home_rl_title)
    RelativeLayout rl_title;

    @BindView(R.id.home_search_ll)
    LinearLayout llSearch;
    @BindView(R.id.home_icon_left)
    ImageView ivSearchLeft;
    @BindView(R.id.home_icon_right)
    ImageView ivSearchRight;
    @BindView(R.id.home_scrolltext)
    MarqueeTextView jdAdverView;

    @BindView(R.id.home_banner)
    BGABanner bgaBanner;
    @BindView(R.id.home_message)
    ImageView home_message;
    @BindView(R.id.rl_home_message_title)
    RelativeLayout rl_home_message_title;
    /**
     * Badge on the expanded header; home_msgnums_title is its twin on the collapsed title bar, and
     * both are shown or hidden together.
     */
    @BindView(R.id.home_msgnums)
    TextView home_msgnums;
    @BindView(R.id.home_msgnums_title)
    TextView home_msgnums_title;

    @BindView(R.id.tv_goods)
    TextView tv_goods;
    @BindView(R.id.tv_market)
    TextView tv_Market;

    /**分类icon**/
    @BindView(R.id.home_classification)
    RecyclerView rlv_classification;
    @BindView(R.id.home_recycler_center)
    RecyclerView rlv_center;
    /**
     * The adapter keeps a reference to list_center, so initClass clears and refills this same list
     * instead of assigning a new one.
     */
    HomeCenterListAdapter adapter_center;
    List<HomeCategoryBean.NewGoodsDTO.GoodsDTO> list_center;
    @BindView(R.id.home_bg_center_background1)
    ImageView ivBackground1;
    @BindView(R.id.home_bg_center_background2)
    RelativeLayout rlBackground2;
    @BindView(R.id.home_center_newgoods)
    TextView tvNewGoodsName;
    @BindView(R.id.home_round_background)
    custemView home_round_background;
    @BindView(R.id.home_new_goods)
    LinearLayout home_new_goods;

    @BindView(R.id.home_ranking_classify)
    RecyclerView rlvRankingClassify;
    HomeLeaderBoardAdapter adapter_leader;
    /**
     * initClass replaces this list with the server's ranking list and passes it to setNewData, so
     * the field and the adapter share one list after each load.
     */
    List<HomeCategoryBean.RankingClassifyDTO> list_leader = new ArrayList<>();

    @BindView(R.id.home_notice_classify)
    LinearLayout home_notice_classify;


    HomeClassifiAdapter homeClassifiAdapter;
    List<BannerBean.ItemsDTO> bannerBeans = new ArrayList<>();
    List<HomeCategoryBean.ClassifyDTO> homeClassifiBeans = new ArrayList<>();
    /**
     * Goods tab titles, kept index-aligned with list_goods; updateTabView reads tab text from here
     * by position.
     */
    List<String> classificationBeans = new ArrayList<>();
    /**
     * Zone tab titles, kept index-aligned with list_zone and read by updateTabView for tabs_zone.
     */
    List<String> classificationZone = new ArrayList<>();

    /**
     * Cleared by both initViewPager and initZone. onTabSelect checks its size before casting an
     * entry to HomepageFragment.
     */
    List<Fragment> fragments = new ArrayList<>();
    List<HomeCategoryBean.ClassifyGoodslistDTO> list_goods = new ArrayList<>();
    List<ZoneBean> list_zone = new ArrayList<>();
    @BindView(R.id.viewpager_home_list)
    ViewPager viewPager;
    @BindView(R.id.viewpager_home_zone)
    ViewPager viewpager_home_zone;
    @BindView(R.id.tabs)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.tabs_zone)
    SlidingTabLayout tabs_zone;
    @BindView(R.id.ll_zone_title)
    LinearLayout ll_zone_title;
    @BindView(R.id.home_ll_title)
    LinearLayout ll_title;
    /**
     * Blocks a second home-layout request while one is pending. It is set in initClass and cleared
     * by the success and error callbacks of both initClass and getZone.
     */
    private boolean isClass=false;

    @Override
    protected int getLayout() {
        return R.layout.fg_homepage_new;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The null check skips badge handling when views are not bound yet.
        if (home_msgnums!=null) {
            // The badge is refreshed only for a logged-in user whose shop is approved. is_review
            // starts empty and is set only by getInfo, so before the first status reply the badge
            // is hidden and the activity count is zeroed.
            if (!TextUtils.isEmpty((String) PreferenceUtil.getInstance().getData("token", "")) && is_review.equals("1")) {
                initMsgNum();
            } else {
                ((MainActivity) getActivity()).setNum(0);
                home_msgnums.setVisibility(View.GONE);
                if (home_msgnums_title != null) {
                    home_msgnums_title.setVisibility(View.GONE);
                }
            }
        }

        // The status is fetched only when a token exists, a status is already cached in
        // preferences, and the in-memory status is not approved. Example: cached "2" and is_review
        // "" calls getInfo; once a reply sets "1", later resumes skip the call.
        if (!TextUtils.isEmpty((String) PreferenceUtil.getInstance().getData("token", ""))) {
            if (!TextUtils.isEmpty(PreferenceUtil.getInstance().getData("shop_is_review", "").toString()) && !is_review.equals("1"))
                getInfo();
        } else {
            // A logged-out user never sees the review strip.
            rlStatus.setVisibility(View.GONE);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Coming back into view repeats the same three-part status check as onResume. Going hidden
        // resets the status bar to a transparent style with light content for the screen that
        // replaces this one.
        if (!hidden) {
            if (!TextUtils.isEmpty((String) PreferenceUtil.getInstance().getData("token", "")) && !TextUtils.isEmpty(PreferenceUtil.getInstance().getData("shop_is_review", "").toString()) && !is_review.equals("1"))
                getInfo();
        } else {
            StatusBarUtil.setTransparentForImageView(getActivity(), null);
            StatusBarUtil.setStatusBarWrite(getActivity());
        }
    }

    @Override
    protected void initView() {
        // The guard avoids a second registration if initView runs again on the same instance;
        // EventBus throws when an already registered subscriber registers again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // This list must exist before initData runs, because initClass clears it straight away.
        list_center=new ArrayList<>();
        adapter_center=new HomeCenterListAdapter(R.layout.item_home_centerlist,list_center,getActivity());
        LinearLayoutManager manager_center = new LinearLayoutManager(getActivity());
        manager_center.setOrientation(LinearLayoutManager.HORIZONTAL);
        rlv_center.setLayoutManager(manager_center);
        rlv_center.setAdapter(adapter_center);
        // The position indexes list_center, which is the adapter's own list. No goods type is
        // known here, so an empty one is sent.
        adapter_center.setOnItemClickListener((adapter, view, position) -> {
            goDetail(list_center.get(position).getId(),"");
        });
        // Five icons per row. For example, 12 categories lay out as rows of 5, 5 and 2.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 5,GridLayoutManager.VERTICAL,false);
        manager.setOrientation(RecyclerView.VERTICAL);
        rlv_classification.setLayoutManager(manager);
        homeClassifiAdapter = new HomeClassifiAdapter(R.layout.child_home_classification, homeClassifiBeans, getActivity());
        rlv_classification.setAdapter(homeClassifiAdapter);
        // Opens the classification screen with the tapped category's id and display name.
        homeClassifiAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString("categoryId", homeClassifiBeans.get(position).getId());
            bundle.putString("title", homeClassifiBeans.get(position).getName());
            new MyIntent(getActivity(), Commodity_classification_Activity.class, bundle);
        });

        //banner
        bgaBanner.setAdapter((BGABanner.Adapter<ImageView, BannerBean.ItemsDTO>) (banner, view, item, position) -> {
            if (item == null) {
                return;
            }
            if (item.getImage()!= null) {
                ImageView iv = (ImageView) view;
                iv.setScaleType(ImageView.ScaleType.FIT_XY);
                GlideUtil.ShowRoundImage(getActivity(), item.getImage(), iv, DisplayUtil.dip2px(getActivity(), 10));
                view.setOnClickListener(view1->{
                    if (!TextUtils.isEmpty(item.getHref())) {
                        if (item.getHref().contains("action")) {
                            IntentUtil.next(getActivity(), item.getHref());
                        } else {
                            WebViewActivity.getInstance(getActivity(), item.getHref(), item.getTitle());
                        }
                    }
                });
            }

        });

        adapter_leader = new HomeLeaderBoardAdapter(R.layout.item_home_leaderboard, list_leader, getActivity());
        GridLayoutManager manager_leader = new GridLayoutManager(getActivity(), 2);
        // Ranking entries sit in two columns separated by 2dp light-gray dividers.
        rlvRankingClassify.addItemDecoration(new RecycleGridDivider(DisplayUtil.dip2px(getActivity(), 2), getActivity().getResources().getColor(R.color.color_F5F5F5, null)));
        rlvRankingClassify.setLayoutManager(manager_leader);
        rlvRankingClassify.setAdapter(adapter_leader);
        
        // Pull-to-refresh reruns all three fetches and forces market mode. The goods pager is not
        // rebuilt here, because hasRun stays true after its first build.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            initData();
            resetZone();
        });
        swipeRefreshLayout.setProgressViewOffset(true, -20, 100);
        swipeRefreshLayout.setColorSchemeResources(R.color.color_FF6600, R.color.color_FF2300, R.color.color_CBDC82, R.color.color_1B9C5C);
    }

    @Override
    protected void initData() {
        initBanner();
        initClass();
        getZone();
    }

    @Override
    protected void initEvent() {
        // Fully expanded: scroll-top button and compact title are hidden, the full title is shown
        // and pull-to-refresh is enabled. Collapsed: the scroll-top button shows and the full
        // title hides, while the compact title is left as it was. Any in-between state shows both
        // scroll-top and compact title and disables refresh, so pulling works only when fully
        // expanded.
        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state, int verticalOffset) {

                if (state == State.EXPANDED) {
                    ivTop.setVisibility(View.GONE);
                    rl_title.setVisibility(View.GONE);
                    ll_title.setVisibility(View.VISIBLE);
                    swipeRefreshLayout.setEnabled(true);
                } else if (state == State.COLLAPSED) {
                    ivTop.setVisibility(View.VISIBLE);
                    ll_title.setVisibility(View.GONE);
                } else {
                    ivTop.setVisibility(View.VISIBLE);
                    rl_title.setVisibility(View.VISIBLE);
                    ll_title.setVisibility(View.GONE);
                    swipeRefreshLayout.setEnabled(false);
                }
            }

            @Override
            public void onStateChanged(int offset) {
                // This is edge-triggered on a threshold of 90. For example, offset -120 gives 120
                // > 90 and shows the scroll-top, title search and title message controls once.
                // Falling back to 90 or less hides them once. isShowTop starts true, so the first
                // small offset performs a hide.
                if (Math.abs(offset) > 90) {
                    if (!isShowTop) {
                        ivTop.setVisibility(View.VISIBLE);
                        swipeRefreshLayout.setEnabled(false);
                        rl_home_message_title.setVisibility(View.VISIBLE);
                        home_search_title.setVisibility(View.VISIBLE);

                    }
                    isShowTop = true;

                } else {
                    if (isShowTop) {
                        ivTop.setVisibility(View.GONE);
                        swipeRefreshLayout.setEnabled(true);
                        rl_home_message_title.setVisibility(View.INVISIBLE);
                        home_search_title.setVisibility(View.INVISIBLE);
                    }
                    isShowTop = false;
                }
            }
        });
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Keeps the pager, the tab styling and pageIndex in step with the tapped tab.
                pageIndex = position;
                viewPager.setCurrentItem(position);
                updateTabView(position, mTabLayout);
                if (fragments.size() == 0) {
                    return;
                }
                // Each page's init() runs at most once until initViewPager clears isInit.
                if (!isInit.contains(position)) {
                    isInit.add(position);
                    HomepageFragment fragment = (HomepageFragment) fragments.get(position);
                    fragment.init();
                }
            }

            @Override
            public void onTabReselect(int position) {
                updateTabView(position, mTabLayout);
            }
        });
        // The marquee opens the message history for a logged-in user and the login screen
        // otherwise.
        jdAdverView.setOnClickListener(view -> {
            if (TextUtils.isEmpty(PreferenceUtil.getInstance().getData("token", "").toString())) {
                new MyIntent(getActivity(), LoginMobileActivity.class);
            } else {
                new MyIntent(getActivity(), HistoryMsgActivity.class);
            }
        });
        tvExampleSubmit.setOnClickListener(view -> {
            // The label "去修改" is the one getInfo sets for a rejected review. That path reopens the
            // profile editor marked as an edit and clears isExample, so a later pending status
            // shows its strip again. Any other label simply dismisses the strip.
            if (tvExampleSubmit.getText().toString().equals("去修改")) {
                isExample = false;
                rlStatus.setVisibility(View.VISIBLE);
                bundle.clear();
                bundle.putString("from", "修改");
                new MyIntent(getActivity(), MineInfoActivity.class, bundle, REQUEST_CODE_INFO);
            } else {
                rlStatus.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Restyles every tab: the selected one bold, the rest normal. The title list is chosen by
     * comparing the layout instance with mTabLayout, and it must hold at least tabCount entries.
     */
    private void updateTabView(int pos, SlidingTabLayout tabLayout) {
        int tabCount = tabLayout.getTabCount();
        if (tabCount == 0) {
            return;
        }
        for (int i = 0; i < tabCount; i++) {
            TextView msgTv = tabLayout.getTitleView(i);
            if (tabLayout == mTabLayout) {
                if (i == pos) {
                    msgTv.setTextAppearance(R.style.TabLayoutBoldTextSize);
                    msgTv.setText(classificationBeans.get(i));
                } else {
                    msgTv.setText(classificationBeans.get(i));
                    msgTv.setTextAppearance(R.style.TabLayoutNormalTextSize);
                }
            } else {
                if (i == pos) {
                    msgTv.setTextAppearance(R.style.TabLayoutBoldTextSize);
                    msgTv.setText(classificationZone.get(i));
                } else {
                    msgTv.setText(classificationZone.get(i));
                    msgTv.setTextAppearance(R.style.TabLayoutNormalTextSize);
                }
            }
        }
    }

    @OnClick({R.id.home_newarrival, R.id.home_search_goods, R.id.home_search_title, R.id.home_icon_left, R.id.home_icon_right, R.id.home_scrolltop, R.id.home_message, R.id.rl_home_message_title,R.id.tv_goods,R.id.tv_market})
    public void OnClick(View view) {
        switch (view.getId()) {
            // Market mode highlights the market toggle and shows the zone tabs and pager in place
            // of the goods ones; resetZone applies the same state.
            case R.id.tv_market:
                tv_Market.setTextColor(Color.parseColor("#ffffff"));
                tv_goods.setTextColor(Color.parseColor("#868686"));
                tv_goods.setBackgroundResource(R.drawable.bg_fff_right_19);
                tv_Market.setBackgroundResource(R.drawable.bg_accent_left_19);
                tabs_zone.setVisibility(View.VISIBLE);
                viewpager_home_zone.setVisibility(View.VISIBLE);
                mTabLayout.setVisibility(View.GONE);
                viewPager.setVisibility(View.GONE);
                break;
            case R.id.tv_goods:
                tv_goods.setTextColor(Color.parseColor("#ffffff"));
                tv_Market.setTextColor(Color.parseColor("#868686"));
                tv_Market.setBackgroundResource(R.drawable.bg_fff_left_19);
                tv_goods.setBackgroundResource(R.drawable.bg_accent_right_19);
                mTabLayout.setVisibility(View.VISIBLE);
                viewPager.setVisibility(View.VISIBLE);
                tabs_zone.setVisibility(View.GONE);
                viewpager_home_zone.setVisibility(View.GONE);
                // The goods pager is built from the current category lists only on the first goods
                // tap. Later taps only switch visibility.
                if (!hasRun) {
                    initViewPager();
                    hasRun = true;
                }

                break;
            case R.id.home_newarrival:
                // The shared bundle is passed as it is, so it carries whatever keys were last put
                // into it.
                new MyIntent(getActivity(), NewArrivalActivity.class, bundle);
                break;
            case R.id.home_message:
            case R.id.rl_home_message_title:
                // The message screen opens only when CommonUtil.isLogin returns true for the
                // hosting activity.
                if (CommonUtil.isLogin((MainActivity) getActivity()))
                    new MyIntent(getActivity(), MsgActivity.class);
                break;
            case R.id.home_search_goods:
            case R.id.home_search_title://搜索
                // Search needs a token. The "from" value marks the home page as the origin.
                if (!TextUtils.isEmpty((String) PreferenceUtil.getInstance().getData("token", ""))) {
                    bundle.clear();
                    bundle.putString("from", "首页");
                    new MyIntent(getActivity(), SearchActivity.class, bundle);
                } else {
                    new MyIntent(getActivity(), LoginMobileActivity.class);
                }
                break;
            case R.id.home_icon_left:
                // The left and right search icons pass the hrefs stored by initClass from
                // search_info. Before that data loads, they pass empty strings.
                Bundle leftBundle = new Bundle();
                leftBundle.putString("from", strSearchLeft);
                new MyIntent(getActivity(), SearchActivity.class, leftBundle);
                break;
            case R.id.home_icon_right:
                Bundle rightBundle = new Bundle();
                rightBundle.putString("from", strSearchRight);
                new MyIntent(getActivity(), SearchActivity.class, rightBundle);
                break;
            case R.id.home_scrolltop://往上走
                scrollToTop();
                break;
            default:
                break;
        }
    }

    /**
     * Puts the server notice into the marquee with dark text.
     */
    private void getscrollTxt(String notice) {
        jdAdverView.setText(notice);
        jdAdverView.setTextColor(getResources().getColor(R.color.color_1A1A1A, null));
    }

    /**
     * Moves the app bar behaviour's offset to the tab layout's Y position, then animates the bar
     * to fully expanded. Nothing happens when the behaviour is not an AppBarLayout.Behavior.
     */
    public void scrollToTop() {
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) appBarLayout
                .getLayoutParams();
        CoordinatorLayout.Behavior behavior = params.getBehavior();
        if (behavior instanceof AppBarLayout.Behavior) {
            AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
            int topAndBottomOffset = (int) mTabLayout.getY();
            appBarLayoutBehavior.setTopAndBottomOffset(topAndBottomOffset);
            appBarLayout.setExpanded(true, true);
        }
    }

    /**
     * 获取分类
     */
    private void initClass() {
        // The loading dialog and the list clearing run before the isClass guard. A repeat call
        // while a request is pending still empties these lists but sends nothing.
        showLoadingDialog();
        classificationBeans.clear();
        homeClassifiBeans.clear();
        list_center.clear();
        list_goods.clear();
        list_zone.clear();

        if(isClass)
            return;
        isClass=true;

        Map<String, Object> params = new HashMap<>();
        params.put("page_type", "home");
        // The layout payload for the home page is requested with page_type "home".
        MineModel.homeCategory(params, new BaseObserver<BaseEntry<HomeCategoryBean>>(getActivity()) {
            @Override
            protected void onSuccess(BaseEntry<HomeCategoryBean> userEntity) {
                dismissLoadingDialog();
                swipeRefreshLayout.setRefreshing(false);
                isClass=false;
                // Only status 0 updates the page; any other status leaves every section as it was.
                if (userEntity.getStatus() == 0) {
                    List<String> menu =userEntity.getData().getMenu();
                    Gson gson=new Gson();
                    String menuJson= gson.toJson(menu);
                    //顶部banner
                    if (menuJson.contains("banner")) {
                        bgaBanner.setVisibility(View.VISIBLE);
                    } else {
                        bgaBanner.setVisibility(View.GONE);
                    }
                    //滚动广告
                    if (menu.contains("notice") || menu.contains("classify")) {
                        home_notice_classify.setVisibility(View.VISIBLE);
                        if (menu.contains("notice")) {
                            getscrollTxt(userEntity.getData().getNotice());
                        }
                        //一级分类
                        if(menu.contains("classify")){
                            homeClassifiBeans.addAll(userEntity.getData().getClassify());
                            // A full refresh notification is needed because the adapter's list was
                            // refilled in place.
                            homeClassifiAdapter.notifyDataSetChanged();
                        }
                    }else {
                        home_notice_classify.setVisibility(View.GONE);
                    }
                    //搜索框样式
                    if(menu.contains("search_info")){
                        HomeCategoryBean.SearchInfoDTO searchInfo=userEntity.getData().getSearch_info();
                        // When the key is present but the payload is null, the search bar keeps
                        // its previous visibility.
                        if(searchInfo!=null){
                            llSearch.setVisibility(View.VISIBLE);
                            GlideUtil.LoadImgToBackground(getActivity(),searchInfo.getBackground(),llSearch);
                            // The hrefs are stored for the left and right icon taps in OnClick.
                            strSearchLeft=CommonUtil.isEmptyStr(searchInfo.getLeft().getHref());
                            strSearchRight=CommonUtil.isEmptyStr(searchInfo.getRight().getHref());
                            GlideUtil.ShowImage(getActivity(),searchInfo.getLeft().getImg(),ivSearchLeft);
                            GlideUtil.ShowImage(getActivity(),searchInfo.getRight().getImg(),ivSearchRight);
                        }
                    }else {
                        llSearch.setVisibility(View.GONE);
                    }

                    //排行榜
                    if(menu.contains("ranking_classify")){
                       rlvRankingClassify.setVisibility(View.VISIBLE);
                        list_leader=userEntity.getData().getRanking_classify();
                        adapter_leader.setNewData(list_leader);
                    }else {
                        rlvRankingClassify.setVisibility(View.GONE);
                    }
                    //新品
                    if(menu.contains("new_goods")){
                        home_new_goods.setVisibility(View.VISIBLE);
                        HomeCategoryBean.NewGoodsDTO newGoods=userEntity.getData().getNew_goods();
                        tvNewGoodsName.setText(CommonUtil.isEmptyStr(newGoods.getName()));
                        GlideUtil.ShowImage(getActivity(),CommonUtil.isEmptyStr(newGoods.getBackground()),ivBackground1);
                        Glide.with(getActivity()).load(CommonUtil.isEmptyStr(newGoods.getBackground2())).into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                rlBackground2.setBackground(resource);
                            }
                        });
                        home_round_background.setBackgroundColor(Color.parseColor(newGoods.getColor()));
                        list_center.addAll(newGoods.getGoods());
                        adapter_center.notifyDataSetChanged();
                    }else {
                        home_new_goods.setVisibility(View.GONE);
                    }
                    //二级分类
                    if(menu.contains("classify_goodslist")){
                        viewpager_home_zone.setVisibility(View.VISIBLE);
                        ll_zone_title.setVisibility(View.VISIBLE);
                        List<HomeCategoryBean.ClassifyGoodslistDTO> classifyGoodslist=userEntity.getData().getClassify_goodslist();
                        for (int j = 0; j < classifyGoodslist.size(); j++) {
                            classificationBeans.add(classifyGoodslist.get(j).getName());
                        }
                        list_goods.addAll(classifyGoodslist);
                    }else {
                        viewpager_home_zone.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            protected void onError(Exception e) {
                // The error path reopens the guard and stops both the dialog and the refresh
                // spinner, so a later refresh can retry.
                isClass=false;
                dismissLoadingDialog();
                swipeRefreshLayout.setRefreshing(false);
                e.printStackTrace();
            }
        });
    }
    /**
     * 获取轮播数据
     */
    private void initBanner() {
        // The banner request always sends the same fixed type and application ids.
        Map<String, Object> map = new HashMap<>();
        map.put("type_id", "1");
        map.put("application_id", "2");
        FragmentMode.banner(map, new BaseObserver<BaseEntry<BannerBean>>(getActivity()) {
            @Override
            protected void onSuccess(BaseEntry<BannerBean> entry) {
                if (entry.getStatus() == 0) {
                    // The cached items are cleared before the null check. On a null payload the
                    // list is left empty, but the banner widget is not given new data.
                    bannerBeans.clear();
                    if(entry.getData()==null)
                        return;
                    bannerBeans.addAll(entry.getData().getItems());
                    bgaBanner.setData(bannerBeans, null);
                }
            }

            @Override
            protected void onError(Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * 获取认证状态
     */
    public void getInfo() {

        // Fetches the shop review status, keeps it in is_review and caches it under
        // "shop_is_review" for the checks in onResume and onHiddenChanged.
        MineModel.getShopInfo(new BaseObserver<BaseEntry<ShopInfoBean>>(getActivity()) {
            @Override
            protected void onSuccess(BaseEntry<ShopInfoBean> userEntity) {
                if (userEntity.getStatus() == 0) {
                    if (userEntity.getData() == null) {
                        return;
                    }

                    is_review = userEntity.getData().getIsReview();
                    PreferenceUtil.getInstance().saveData("shop_is_review", is_review);
                    if (is_review.equals("0")) {//审核中，只提示一次
                        // The pending strip appears only the first time per fragment instance;
                        // tapping the edit label clears isExample.
                        if (isExample) {
                            return;
                        }
                        isExample = true;
                        rlStatus.setVisibility(View.VISIBLE);
                        ivExampleStatus.setImageBitmap(home_examine_doing);
                        tvExampleContent.setText("资料正在审核中请耐心等待");
                        tvExampleStatus.setText("审核中｜");
                        tvExampleStatus.setTextColor(color_009D5D);
                        tvExampleSubmit.setText("知道了");
                        tvExampleSubmit.setBackgroundDrawable(shape_119961_corners13);
                    } else if (is_review.equals("1")) {
                        //审核成功
                        rlStatus.setVisibility(View.GONE);
                    } else if (is_review.equals("2")) {//审核失败
                        // The failure reason from the server is shown, and the button gets the
                        // edit label that the submit click handler checks for.
                        rlStatus.setVisibility(View.VISIBLE);
                        ivExampleStatus.setImageBitmap(home_examine_fail);
                        tvExampleContent.setText(userEntity.getData().getReviewFailReason());
                        tvExampleStatus.setText("审核失败｜");
                        tvExampleStatus.setTextColor(color_C71D38);
                        tvExampleSubmit.setText("去修改");
                        tvExampleSubmit.setBackgroundDrawable(shape_c71d38_corners13);
                    }
                }
            }

            @Override
            protected void onError(Exception e) {
                e.printStackTrace();
            }
        });
    }

    //消息条数
    public void initMsgNum() {
        // Without a token no request is made. On success, a notice value of "0" hides both badges
        // and any other value shows them; no count text is set. Errors are ignored.
        if (TextUtils.isEmpty((String) PreferenceUtil.getInstance().getData("token", ""))) {
            return;
        }
        FragmentMode.getMsgNum(new BaseObserver<BaseEntry<MsgNumBean>>(getActivity()) {
            @Override
            protected void onSuccess(BaseEntry<MsgNumBean> userEntity) {
                if (userEntity.getStatus() == 0) {
                    if (userEntity.getData() == null) {
                        return;
                    }
                    if (userEntity.getData().getNotice().equals("0")) {
                        home_msgnums.setVisibility(View.GONE);
                        home_msgnums_title.setVisibility(View.GONE);
                    } else {
                        home_msgnums.setVisibility(View.VISIBLE);
                        home_msgnums_title.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            protected void onError(Exception e) {
            }
        });
    }


    /***
     * 按区域分
     * */
    private void getZone() {
        // Only the zone titles are cleared here. list_zone is cleared by initClass, so titles and
        // items stay aligned when both run together, as in initData.
        classificationZone.clear();
        Map<String, Object> params = new HashMap<>();
        MineModel.zoneList(params, new BaseObserver<BaseEntry<List<ZoneBean>>>(getActivity()) {
            @Override
            protected void onSuccess(BaseEntry<List<ZoneBean>> userEntity) {
                // Like initClass's callbacks, this dismisses the shared dialog and spinner and
                // reopens the isClass guard.
                dismissLoadingDialog();
                swipeRefreshLayout.setRefreshing(false);
                isClass=false;
                if (userEntity.getStatus() == 0) {
                    // Titles and zone items are added in the same order so initZone can pair them
                    // by index.
                    for (int j = 0; j < userEntity.getData().size(); j++) {
                        classificationZone.add(userEntity.getData().get(j).getZone_name());
                    }
                    list_zone.addAll(userEntity.getData());
                    // The market pager is rebuilt on every successful zone reply.
                    initZone();
                }
            }

            @Override
            protected void onError(Exception e) {
                isClass=false;
                dismissLoadingDialog();
                swipeRefreshLayout.setRefreshing(false);
                e.printStackTrace();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Latest review status from getInfo; it stays empty until the first successful reply.
     */
    private String is_review = "";

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Message(MessageCode event) {
        switch (event.getState()) {
            case "重新登录":
                ErrorMessage msg = new ErrorMessage();
                msg.setErrorCode("401");
                MainActivity.main.onEventMsg(msg);
                break;
            case "更新消息未读":
                initMsgNum();
                break;
            default:
                break;
        }
    }

    /**
     * Marks that the pending-review strip was already shown.
     */
    private boolean isExample = false;
    /**
     * One bundle is reused by several navigation paths. Some callers clear it first and some do
     * not.
     */
    private Bundle bundle = new Bundle();

    /**
     * Set after the goods pager is first built, so later goods taps do not rebuild it.
     */
    private boolean hasRun = false;

    /**
     * Page positions whose init() already ran, one list per pager.
     */
    private List<Integer> isInit = new ArrayList<>();
    private List<Integer> isInit_zone = new ArrayList<>();
    /**
     * Last selected page in each pager. They are kept across rebuilds and used as the starting
     * page.
     */
    private int pageIndex = 0;
    private int zonepageIndex = 0;


    /**
     * Tracks whether the scroll-dependent controls are shown, so onStateChanged(int) changes
     * visibility only when the threshold is crossed.
     */
    private boolean isShowTop = true;
    private String strSearchLeft="";
    private String strSearchRight="";
    /**
     * At most 30 goods tabs are built. For example, 42 categories give 30 tabs, and tab i gets
     * list_goods entry i's id and key. The later offscreen limit equal to the tab count keeps
     * every built page alive, so the earlier limit of 1 does not last. This relies on the adapter
     * having an item at pageIndex.
     */
    private void initViewPager() {
        fragments.clear();
        isInit.clear();

        int count = Math.min(classificationBeans.size(), 30);
        List<String> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            list.add(classificationBeans.get(i));
        }

        TabFragmentHomeAdapter adapter = new TabFragmentHomeAdapter(getChildFragmentManager());
        for (int i = 0; i < list.size(); i++) {
            adapter.addTab(new HomepageFragment(CommonUtil.isEmptyStr(list_goods.get(i).getId()), CommonUtil.isEmptyStr(list_goods.get(i).getKey())), list.get(i));

        }
        viewPager.setAdapter(adapter);
        viewPager.setOffscreenPageLimit(1);
        mTabLayout.setViewPager(viewPager);
        viewPager.setOffscreenPageLimit(list.size());
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                pageIndex = position;
                updateTabView(position, mTabLayout);
                if (!isInit.contains(position)) {
                    isInit.add(position);
                    HomepageFragment fragment = (HomepageFragment) adapter.getItem(position);
                    fragment.init();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Tab 0 is styled bold, while the page shown and initialised is pageIndex.
        updateTabView(0, mTabLayout);

        isInit.add(pageIndex);
        viewPager.setCurrentItem(pageIndex);
        HomepageFragment fragment = (HomepageFragment) adapter.getItem(pageIndex);
        fragment.init();
    }

    /**
     * At most 50 zone tabs are built, each a MarketFragment for list_zone entry i with an empty
     * second argument. The offscreen limit uses the uncapped title count, so 60 zones give 50 tabs
     * with a limit of 60.
     */
    private void initZone() {
        fragments.clear();
        isInit_zone.clear();
        int count = Math.min(classificationZone.size(), 50);
        List<String> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            list.add(classificationZone.get(i));
        }
        TabFragmentHomeAdapter adapter = new TabFragmentHomeAdapter(getChildFragmentManager());
        for (int i = 0; i < list.size(); i++) {
            adapter.addTab(new MarketFragment(CommonUtil.isEmptyStr(list_zone.get(i).getId()), CommonUtil.isEmptyStr("")), list.get(i));
        }
        viewpager_home_zone.setAdapter(adapter);
        viewpager_home_zone.setOffscreenPageLimit(1);
        tabs_zone.setViewPager(viewpager_home_zone);
        viewpager_home_zone.setOffscreenPageLimit(classificationZone.size());
        viewpager_home_zone.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                zonepageIndex = position;
                updateTabView(position, tabs_zone);
                if (!isInit_zone.contains(position)) {
                    isInit_zone.add(position);
                    MarketFragment fragment = (MarketFragment) adapter.getItem(position);
                    fragment.init();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Styling starts at tab 0, while the selected page is zonepageIndex, which keeps the last
        // selected zone across refreshes.
        updateTabView(0, tabs_zone);
        isInit_zone.add(zonepageIndex);
        viewpager_home_zone.setCurrentItem(zonepageIndex);
        MarketFragment fragment = (MarketFragment) adapter.getItem(zonepageIndex);
        fragment.init();
    }

    /**
     * Puts the toggle and pagers in market mode, the same state a tap on the market toggle sets.
     */
    private void resetZone() {
        tv_Market.setTextColor(Color.parseColor("#ffffff"));
        tv_goods.setTextColor(Color.parseColor("#868686"));
        tv_goods.setBackgroundResource(R.drawable.bg_fff_right_19);
        tv_Market.setBackgroundResource(R.drawable.bg_accent_left_19);
        tabs_zone.setVisibility(View.VISIBLE);
        viewpager_home_zone.setVisibility(View.VISIBLE);
        mTabLayout.setVisibility(View.GONE);
        viewPager.setVisibility(View.GONE);

    }

    /**
     * Reuses the shared bundle after clearing it and sends the goods id as a string.
     */
    private void goDetail(int goodsId,String goodsType) {
        bundle.clear();
        bundle.putString("id", goodsId + "");
        bundle.putString("goodType",goodsType);
        new MyIntent(getActivity(), GoodDetailActivity.class, bundle);
    }

}
