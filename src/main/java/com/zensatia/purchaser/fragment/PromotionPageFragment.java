/*
 * Shows a promotion screen made of a banner carousel and a two-column staggered grid of goods,
 * loaded page by page through FragmentMode.recommend_goods. The sort tabs, pull-to-refresh,
 * load-more, the filter screen's result and re-showing the fragment all end in initList. initList
 * reads the shared fields page, sort and index, and when index is 4 it also sends category,
 * price_low and price_high. A first page replaces list and later pages append to it. The adapter
 * wraps that same list instance, so notifyDataSetChanged shows the changes. initList's success
 * path uses adapter and refresh_promotion, which initLayout sets up from initView.
 */
package com.zensatia.purchaser.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.example.library.bean.BaseEntry;
import com.example.library.net.BaseObserver;
import com.example.library.util.MyIntent;
import com.example.library.util.PreferenceUtil;
import com.example.library.util.StatusBarUtil;
import com.example.library.util.Toasty;
import com.example.library.view.WebViewActivity;
import com.zensatia.purchaser.R;
import com.zensatia.purchaser.Util.GlideUtil;
import com.zensatia.purchaser.Util.IntentUtil;
import com.zensatia.purchaser.base.BFagment;
import com.zensatia.purchaser.fragment.bean.BannerBean;
import com.zensatia.purchaser.fragment.bean.RecommendGoodsBean;
import com.zensatia.purchaser.fragment.mode.FragmentMode;
import com.zensatia.purchaser.home.activity.GoodDetailActivity;
import com.zensatia.purchaser.home.activity.SearchActivity;
import com.zensatia.purchaser.home.adapter.PromotionAdapter;
import com.zensatia.purchaser.mine.activity.SelectActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PromotionPageFragment extends BFagment {

  @BindView(R.id.banner_promotion)
  BGABanner banner_promotion;
  @BindView(R.id.et_search_promotion)
  TextView et_search_promotion;
  @BindView(R.id.iv_price_promotion)
  ImageView iv_price_promotion;
  @BindView(R.id.iv_sorts_promotion)
  ImageView iv_sorts_promotion;
  @BindView(R.id.refresh_promotion)
  SmartRefreshLayout refresh_promotion;
  @BindView(R.id.rv_promotion)
  RecyclerView rv_promotion;
  @BindView(R.id.tv_all_promotion)
  TextView tv_all_promotion;
  @BindView(R.id.tv_price_promotion)
  TextView tv_price_promotion;
  @BindView(R.id.tv_screen_promotion)
  TextView tv_screen_promotion;
  @BindView(R.id.tv_sorts_promotion)
  TextView tv_sorts_promotion;

  /**
   * defultLayout paints every tab with unSelectColor, and the tapped tab is then recolored with
   * selectColor.
   */
  @BindColor(R.color.color_119961)
  int selectColor;
  @BindColor(R.color.color_423E3E)
  int unSelectColor;

  @BindDrawable(R.mipmap.icon_screen_nor)
  Drawable icon_screen_nor;
  @BindDrawable(R.mipmap.icon_screen_select)
  Drawable icon_screen_select;

  /**
   * A leading minus means descending, and repeated taps on the same tab toggle between the plain
   * and minus forms.
   */
  private String sort = ""; //排序方式，空为综合 price/-price 价格 sold_count/-sold_count 销量

  /**
   * Shared with the adapter and changed in place, never replaced, so the adapter keeps seeing the
   * current items.
   */
  private List<RecommendGoodsBean.ItemsDTO> list = new ArrayList<>();
  private List<BannerBean.ItemsDTO> bannerBeans = new ArrayList<>();

  PromotionAdapter adapter;
  /**
   * 1-based. Load-more increments it before the request and onError steps it back, so a failed
   * page is asked for again on the next load-more.
   */
  int page = 1;
  /**
   * The filter values are sent only while index is 4. They survive tab switches and are passed
   * back to SelectActivity each time it is opened.
   */
  String category = "";
  String price_low = "";
  String price_high = "";

  private int index = 1; //1 全部 2 销量 3 价格 4 筛选

  @Override
  protected void initEvent() {
  }

  @Override
  protected void initView() {
    StatusBarUtil.setTransparentForImageView(getActivity(), null);
    initLayout();
  }

  @OnClick({R.id.et_search_promotion, R.id.iv_price_promotion, R.id.tv_price_promotion, R.id.iv_sorts_promotion, R.id.tv_sorts_promotion,R.id.tv_all_promotion, R.id.tv_screen_promotion})
  public void OnClick(View view) {
    switch (view.getId()) {
      case R.id.et_search_promotion:
        // Search opens only when a non-empty token is stored, and otherwise the tap does nothing.
        if (!TextUtils.isEmpty((String) PreferenceUtil.getInstance().getData("token", ""))) {
          Bundle bundle = new Bundle();
          bundle.putString("from", "促销");
          new MyIntent(getActivity(), SearchActivity.class, bundle);
        }
        break;
      case R.id.iv_price_promotion:
      case R.id.tv_price_promotion:
        // Tapping price when sort is already "price" gives "-price". From any other sort,
        // including "-price" or a sales sort, it starts at "price". So taps cycle price, -price,
        // price. defultLayout first resets both icons, and this branch then sets up or down.
        index = 3;
        defultLayout();
        if (sort.equals("price")) {
          sort = "-price";
          iv_price_promotion.setImageResource(R.mipmap.icon_down);
        } else {
          sort = "price";
          iv_price_promotion.setImageResource(R.mipmap.icon_up);
        }
        tv_price_promotion.setTextColor(selectColor);
        page = 1;
        // autoRefresh shows the refresh header, and initList's callback closes it again with
        // closeHeaderOrFooter.
        refresh_promotion.autoRefresh();
        initList(0);
        break;
      case R.id.iv_sorts_promotion:
      case R.id.tv_sorts_promotion:
        index = 2;
        defultLayout();
        if (sort.equals("sold_count")) {
          sort = "-sold_count";
          iv_sorts_promotion.setImageResource(R.mipmap.icon_down);
        } else {
          sort = "sold_count";
          iv_sorts_promotion.setImageResource(R.mipmap.icon_up);
        }
        tv_sorts_promotion.setTextColor(selectColor);
        page = 1;
        refresh_promotion.autoRefresh();
        initList(0);
        break;
      case R.id.tv_all_promotion:
        // Already on the 全部 tab, so the tap returns without reloading.
        if(index == 1){
          return;
        }
        index = 1;
        defultLayout();
        sort = "";
        tv_all_promotion.setTextColor(selectColor);
        page = 1;
        refresh_promotion.autoRefresh();
        initList(0);
        break;
      // Only the tab style and index change here. The list reloads in onActivityResult once
      // SelectActivity returns data for request code 1. If it returns none, index stays 4 and
      // later loads send the earlier filter values.
      case R.id.tv_screen_promotion:
        defultLayout();
        tv_screen_promotion.setTextColor(selectColor);
        tv_screen_promotion.setCompoundDrawablesWithIntrinsicBounds(null, null, icon_screen_select, null);
        startActivityForResult(new Intent(getActivity(), SelectActivity.class).putExtra("category_id", category).putExtra("low_price", price_low)
          .putExtra("high_price", price_high), 1);
        if (index != 4) {
          index = 4;
        }
        break;
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A cancelled result or one without data changes nothing. Any extra missing from the returned
    // data becomes null in its field.
    if (data == null || requestCode != 1) {
      return;
    }
    price_low = data.getStringExtra("low_price");
    price_high = data.getStringExtra("high_price");
    category = data.getStringExtra("category_id");
    page = 1;
    // sort is left as it was, so the new filter combines with the last chosen sort, and type 1
    // shows the loading dialog.
    initList(1);
  }

  /**
   * Resets every tab to unselected text and neutral icons. It does not touch sort or index, so
   * callers set those themselves.
   */
  private void defultLayout() {

    tv_all_promotion.setTextColor(unSelectColor);
    tv_sorts_promotion.setTextColor(unSelectColor);
    tv_price_promotion.setTextColor(unSelectColor);
    tv_screen_promotion.setTextColor(unSelectColor);
    tv_price_promotion.setTextColor(unSelectColor);
    iv_sorts_promotion.setImageResource(R.mipmap.icon_sort);
    iv_price_promotion.setImageResource(R.mipmap.icon_sort);
    tv_screen_promotion.setCompoundDrawablesWithIntrinsicBounds(null, null, icon_screen_nor, null);
  }

  /**
   * 初始化布局
   */
  private void initLayout() {
    setViewStatus(refresh_promotion);

    // An href containing "action" goes to IntentUtil.next, and any other non-empty href opens in
    // WebViewActivity with the banner title. With an empty href the tap does nothing.
    banner_promotion.setAdapter((banner, view, model, position) -> {

      BannerBean.ItemsDTO dto = (BannerBean.ItemsDTO) model;

      GlideUtil.ShowRoundImage(getActivity(), dto.getImage(), (ImageView) view, 15);
      view.setOnClickListener(v -> {
        if (!TextUtils.isEmpty(dto.getHref())) {
          if (dto.getHref().contains("action")) {
            IntentUtil.next(getActivity(),dto.getHref());
          }else {
            WebViewActivity.getInstance(getActivity(), dto.getHref(), dto.getTitle());
          }
        }
      });
    });

    // Pull-to-refresh reloads page 1 without the dialog and reloads the banner too.
    refresh_promotion.setOnRefreshListener(refreshLayout -> {
      page = 1;
      initList(0);
      initBanner();
    });

    refresh_promotion.setOnLoadMoreListener(refreshLayout -> {
      page++;
      initList(0);
    });

    adapter = new PromotionAdapter(R.layout.adapter_promotion, list, getActivity());
    // Two columns, scrolling vertically.
    StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
    rv_promotion.setLayoutManager(manager);
    rv_promotion.setAdapter(adapter);

    adapter.setOnItemClickListener((adapter1, view, position) -> {

      // The item is read from list at click time, so position refers to the list as currently
      // shown.
      startActivity(new Intent(getActivity(), GoodDetailActivity.class).putExtra("id", list.get(position).getId()).putExtra("goodType", "促销"));

    });

  }

  private void initBanner() {

    Map<String, Object> map = new HashMap<>();
    map.put("type_id", "2");
    map.put("application_id", "2");
    FragmentMode.banner(map, new BaseObserver<BaseEntry<BannerBean>>(getActivity()) {
      @Override
      protected void onSuccess(BaseEntry<BannerBean> entry) {

        // Only status 0 replaces the banner data, and any other status leaves the carousel as it
        // was.
        if (entry.getStatus() == 0) {

          bannerBeans.clear();
          bannerBeans.addAll(entry.getData().getItems());
          banner_promotion.setData(bannerBeans, null);
        }
      }

      @Override
      protected void onError(Exception ex) {
        ex.printStackTrace();
      }
    });

  }

  @Override
  protected void initData() {
    initBanner();
    initList(1);
  }

  @Override
  protected void setOnEmptyChildClick(View v) {
    super.setOnEmptyChildClick(v);
    // Retrying from the empty layout reloads with the dialog but keeps the current page value.
    initList(1);
  }


  /**
   * Showing the fragment again reloads from the first page with the loading dialog, using the
   * current sort and filter.
   */
  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    if (!hidden) {
      page = 1;
      initList(1);
    }
  }

  /**
   * type 1 shows a blocking loading dialog and type 0 relies on the refresh header. Both send the
   * same request, built from page, sort, the search box text and, for index 4, the filter values.
   */
  public void initList(int type) {
    if (type == 1) {
      showLoadingDialog();
    }
    Map<String, Object> map = new HashMap<>();
    map.put("page", page + "");
    map.put("sort", sort);
    map.put("name", et_search_promotion.getText().toString());
    if (index == 4) {
      map.put("category", category);
      map.put("price_low", price_low);
      map.put("price_high", price_high);
    }
    FragmentMode.recommend_goods(map, new BaseObserver<BaseEntry<RecommendGoodsBean>>(getActivity()) {
      @Override
      protected void onSuccess(BaseEntry<RecommendGoodsBean> entry) throws Exception {

        // The dialog, status layout and header are reset on every response, whatever its status. A
        // non-zero status leaves list unchanged.
        PromotionPageFragment.this.dismissLoadingDialog();
        statusLayoutManager.showSuccessLayout();
        if (refresh_promotion != null) {
          refresh_promotion.closeHeaderOrFooter();
        }

        if (entry.getStatus() == 0) {

          // Example: after a sort tap page is 1, so the old items are cleared before the new ones
          // arrive.
          if (page == 1) {
            list.clear();
          }
          // Without data the list, already cleared if this was page 1, is redrawn and the empty
          // layout shown.
          if (entry.getData() == null) {
            adapter.notifyDataSetChanged();
            statusLayoutManager.showEmptyLayout();
            return;
          }

          // An empty later page keeps the items already shown, and only an empty first page shows
          // the empty layout.
          if (entry.getData().getItems().size() > 0) {
            list.addAll(entry.getData().getItems());
          } else if (page == 1) {
            statusLayoutManager.showEmptyLayout();

          }
          adapter.notifyDataSetChanged();
          if (entry.getData().get_meta() != null) {
            // Load more stays on while page is below the page count. On page 3 of 3 it turns off; on
            // page 2 of 3 it stays on.
            refresh_promotion.setEnableLoadMore(page < entry.getData().get_meta().getPageCount());
          }

        }
      }

      @Override
      protected void onError(Exception ex) {

        // Only an unknown host shows a toast, while every error shows the error layout.
        if (ex instanceof UnknownHostException) {
          Toasty.normal(PromotionPageFragment.this.getActivity(), "网络链接错误").show();
        }
        ex.printStackTrace();
        // Undoes the load-more increment: a failure on page 3 sets page back to 2, so the next
        // load-more asks for page 3 again.
        if (page > 1) {
          page--;
        }
        PromotionPageFragment.this.dismissLoadingDialog();
        statusLayoutManager.showErrorLayout();
        if (refresh_promotion != null) {
          refresh_promotion.closeHeaderOrFooter();
        }
      }
    });
  }

  @Override
  protected int getLayout() {
    return R.layout.fg_promotion;
  }
}
