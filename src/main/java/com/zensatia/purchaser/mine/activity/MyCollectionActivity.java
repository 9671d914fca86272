/*
 * Shows the user's collected goods in a two-column staggered grid that loads page by page from a
 * server query and can be re-sorted or filtered. initView wires pull-to-refresh and load-more to
 * initDatas. initDatas builds the query from the shared fields page, sort, category_id, low_price
 * and high_price, and merges each successful page into beanLists. A tap on a sort tab in OnClick
 * updates sort and ScreenType, then changes recolours the tabs and reloads from page 1. A return
 * from the filter screen or from a goods detail screen also resets page to 1 and reloads.
 */
package com.zensatia.purchaser.mine.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindBitmap;
import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.library.bean.BaseEntry;
import com.example.library.net.BaseObserver;
import com.example.library.util.LogUtil;
import com.example.library.util.MyIntent;
import com.zensatia.purchaser.R;
import com.zensatia.purchaser.base.BActivity;
import com.zensatia.purchaser.home.activity.GoodDetailActivity;
import com.zensatia.purchaser.mine.adapter.MyCollectionAdapter;
import com.zensatia.purchaser.mine.bean.MyCollectionBean;
import com.zensatia.purchaser.mine.model.MineModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * description: 我的收藏
 */
public class MyCollectionActivity extends BActivity {

    /**
     * The view, colour and bitmap fields below are filled by MyCollectionActivity_ViewBinding;
     * changes reads all of them, so they must be bound before it is called.
     */
    @BindView(R.id.commodity_sales_iv)
    ImageView iv_sales;
    @BindView(R.id.commodity_price_iv)
    ImageView iv_price;
    @BindView(R.id.commodity_comprehensive_tv)
    TextView tv_comprehensive;
    @BindView(R.id.commodity_sales_tv)
    TextView tv_sales;
    @BindView(R.id.commodity_price_tv)
    TextView tv_price;
    @BindView(R.id.commodity_screen_tv)
    TextView tv_screen;
    @BindView(R.id.commodity_screen_iv)
    ImageView iv_screen;

    @BindColor(R.color.color_413E3E)
    int color_413E3E;
    @BindColor(R.color.color_119961)
    int color_119961;
    @BindBitmap(R.mipmap.icon_delete)
    Bitmap icon_delete;
    @BindBitmap(R.mipmap.icon_sort)
    Bitmap icon_sort;
    @BindBitmap(R.mipmap.icon_up)
    Bitmap icon_up;
    @BindBitmap(R.mipmap.icon_down)
    Bitmap icon_down;
    @BindBitmap(R.mipmap.icon_screen_select)
    Bitmap icon_screen_select;
    @BindBitmap(R.mipmap.icon_screen_nor)
    Bitmap icon_screen_nor;

    @BindView(R.id.commodity_smartrefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.commodity_recycler)
    RecyclerView rlv_list;
    /**
     * Backing list passed to the adapter; it accumulates pages, and item clicks index into it by
     * adapter position.
     */
    List<MyCollectionBean.ItemsDTO> beanLists = new ArrayList<>();
    MyCollectionAdapter adapter;
    private final int REQUEST_CODE =1;
    /**
     * 1-based page to request next; load-more increments it and a failed load rolls it back.
     */
    int page = 1;

    /**
     * Page count taken from the response meta; load-more stops requesting once page reaches it.
     */
    int maxPage = 1;
    /**
     * Filter values are sent as they are; they only change when the filter screen returns data.
     */
    String category_id = "";
    String low_price = "";
    String high_price = "";
    /**
     * Server sort key, one of empty, sold_count or price, or one of the last two with a leading
     * minus; OnClick toggles between a key and its minus form.
     */
    String sort = "";

    /**
     * Label of the selected tab; changes switches on it to decide which tab to highlight.
     */
    String ScreenType = "综合";

    @Override
    protected int getLayout() {
        return R.layout.activity_my_collection;
    }

    @Override
    protected void initView() {
        setTitle("我的收藏", true, true);
        // Besides highlighting the default tab, this triggers a first page-1 load, because changes
        // always ends in initDatas.
        changes(ScreenType);
        setViewStatus(smartRefresh);
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                initDatas();
            }
        });
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with maxPage 3, load-more from page 2 requests page 3; from page 3 it
                // only closes the footer and sends no request.
                if (page < maxPage) {
                    page++;
                    initDatas();
                } else {
                    smartRefresh.closeHeaderOrFooter();
                }

            }
        });
        adapter = new MyCollectionAdapter(R.layout.item_commodity_list, beanLists,this);
        StaggeredGridLayoutManager manager=new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        manager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        rlv_list.setLayoutManager(manager);
        rlv_list.setAdapter(adapter);
        setViewStatus(smartRefresh);
    }

    @Override
    protected void initData() {
        initDatas();
        initClass();
    }
    @Override
    protected void setOnEmptyChildClick(View childView) {
        super.setOnEmptyChildClick(childView);
        // A tap on the empty layout retries from the first page, so the list is rebuilt rather
        // than appended to.
        page = 1;
        initDatas();

    }
    private void initDatas() {
        showLoadingDialog();
        // Every filter and sort value is sent on each request, and the page number is sent as a
        // string.
        Map<String, Object> map = new HashMap<>();
        map.put("category_id", category_id);
        map.put("low_price", low_price);
        map.put("high_price", high_price);
        map.put("sort", sort);
        map.put("page", page + "");
        map.put("type", "2");
        MineModel.shop_goods_follow(map, new BaseObserver<BaseEntry<MyCollectionBean>>(this) {
            @Override
            protected void onSuccess(BaseEntry<MyCollectionBean> bean) throws Exception {
                dismissLoadingDialog();
                if (bean.getStatus() == 0) {
                    // Page 1 replaces the list and later pages are appended, so a refresh does not
                    // duplicate items.
                    if (page == 1){
                        beanLists.clear();
                    }
                    beanLists.addAll(bean.getData().getItems());
                    adapter.setNewData(beanLists);
                }
                // The page count is taken from every response that carries data, including ones
                // with a non-zero status.
                if (bean.getData() != null) {
                    maxPage = bean.getData().get_meta().getPageCount();
                }
                // The empty layout appears whenever the list holds no items, including after a
                // non-zero status left it empty.
                if (beanLists.size() <= 0) {
                    getStatusLayoutManager().showEmptyLayout();
                } else {
                    getStatusLayoutManager().showSuccessLayout();
                }
                // The null check covers a response that arrives after unbind has set smartRefresh
                // to null.
                if (smartRefresh != null) {
                    smartRefresh.closeHeaderOrFooter();
                }

            }

            @Override
            protected void onError(Exception exception) throws Exception {
                dismissLoadingDialog();
                exception.printStackTrace();
                // Undoes the increment made by load-more so the same page is requested again next
                // time; page never drops below 1.
                if (page > 1) {
                    page--;
                }
                if (smartRefresh != null) {
                    smartRefresh.closeHeaderOrFooter();
                }
            }
        });
    }

    @Override
    protected void initEvent() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                Bundle bundle = new Bundle();
                // Position i is used directly on beanLists, which lines up with the adapter
                // because the adapter was given this same list.
                bundle.putString("id", beanLists.get(i).getId() + "");
                bundle.putString("goodType","");
                LogUtil.e("dddddMyCollection    ",beanLists.get(i).getId() + "");
                // Started with REQUEST_CODE, so a return from the detail screen reloads the list
                // in onActivityResult.
                new MyIntent(MyCollectionActivity.this, GoodDetailActivity.class, bundle,REQUEST_CODE);
            }
        });
    }

    @OnClick({R.id.commodity_comprehensive, R.id.commodity_sales, R.id.commodity_price, R.id.commodity_screen})
    public void OnClick(View view) {
        int id = view.getId();
        if (id == R.id.commodity_comprehensive) {
            sort = "";
            ScreenType = "综合";
        } else if (id == R.id.commodity_sales) {
            ScreenType = "销量";
            // Tapping sales again flips the order, and coming from another tab always starts at
            // sold_count; e.g. empty → sold_count → -sold_count → sold_count.
            if (sort.equals("sold_count")) {
                sort = "-sold_count";
            } else {
                sort = "sold_count";
            }
        } else if (id == R.id.commodity_price) {
            ScreenType = "价格";
            if (sort.equals("price")) {
                sort = "-price";
            } else {
                sort = "price";
            }
        } else if (id == R.id.commodity_screen) {
            ScreenType = "筛选";
            // The filter screen is started with code 11; changes below still reloads right away
            // with the current filter values.
            startActivityForResult(new Intent(this, SelectActivity.class),11);
        }
        changes(ScreenType);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a returned Intent with code 11 updates the filter fields; page is reset so the new
        // filter starts from the first page.
        if (data != null && requestCode == 11){
            low_price = data.getStringExtra("low_price");
            high_price = data.getStringExtra("high_price");
            category_id = data.getStringExtra("category_id");
            page = 1;
            initDatas();
        }
        // Any return from the goods detail screen reloads page 1, whatever the resultCode or data.
        if(requestCode==REQUEST_CODE){
            page = 1;
            initDatas();
        }
    }

    /**
     * Resets all four tabs to the plain colour and icons, then highlights the tab named by s. The
     * arrow shows icon_up for the plain key and icon_down otherwise, so sort "price" gives up and
     * "-price" gives down. Every call ends with a page-1 reload.
     */
    private void changes(String s) {
        tv_comprehensive.setTextColor(color_413E3E);
        tv_sales.setTextColor(color_413E3E);
        tv_price.setTextColor(color_413E3E);
        tv_screen.setTextColor(color_413E3E);
        iv_sales.setImageBitmap(icon_sort);
        iv_price.setImageBitmap(icon_sort);
        iv_screen.setImageBitmap(icon_screen_nor);
        switch (s) {
            case "综合":
                tv_comprehensive.setTextColor(color_119961);
                break;
            case "销量":
                tv_sales.setTextColor(color_119961);
                if (sort.equals("sold_count")) {
                    iv_sales.setImageBitmap(icon_up);
                } else {
                    iv_sales.setImageBitmap(icon_down);
                }
                break;
            case "价格":
                tv_price.setTextColor(color_119961);
                if (sort.equals("price")) {
                    iv_price.setImageBitmap(icon_up);
                } else {
                    iv_price.setImageBitmap(icon_down);
                }
                break;
            case "筛选":
                tv_screen.setTextColor(color_119961);
                iv_screen.setImageBitmap(icon_screen_select);
                break;
        }
        page = 1;
        initDatas();
    }

    private void initClass() {
    }

}
