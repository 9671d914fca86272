/*
 * Shows the goods of one category in a two-column staggered grid, with pull-to-refresh, paged
 * load-more and a tab bar that picks the sort order. initView takes the category id and title from
 * the launching intent. It then calls changes, which styles the tabs, derives ScreenSort and calls
 * autoRefresh. The refresh listener resets page to 1 and calls initDatas. initDatas sends
 * category_id, page and sort to FragmentMode.getCategoryGoods. Its callback replaces or extends
 * beanListsAll, which backs the adapter, and copies the server's current page and page count into
 * page and pageCount for the next load-more check.
 */
package com.zensatia.purchaser.home.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindBitmap;
import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.example.library.bean.BaseEntry;
import com.example.library.net.BaseObserver;
import com.example.library.util.MyIntent;
import com.zensatia.purchaser.R;
import com.zensatia.purchaser.base.BActivity;
import com.zensatia.purchaser.dialog.Commodity_ScreenDialog;
import com.zensatia.purchaser.fragment.bean.GoodsBean;
import com.zensatia.purchaser.fragment.mode.FragmentMode;
import com.zensatia.purchaser.home.adapter.CommodityAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Commodity_classification_Activity extends BActivity {

    @BindView(R.id.commodity_smartrefresh)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.commodity_recycler)
    RecyclerView rlv_list;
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
    @BindView(R.id.commodity_screen)
    LinearLayout ll_screen;


    /**
     * beanLists holds only the most recent page's items, while beanListsAll accumulates every
     * loaded page and is the list the adapter was built on, so click positions index into it.
     */
    List<GoodsBean.ItemsDTO> beanLists = new ArrayList<>();
    List<GoodsBean.ItemsDTO> beanListsAll = new ArrayList<>();
    CommodityAdapter adapter;
    @BindBitmap(R.mipmap.icon_delete)
    Bitmap icon_delete;
    @BindBitmap(R.mipmap.icon_sort)
    Bitmap icon_sort;
    @BindBitmap(R.mipmap.icon_up)
    Bitmap icon_up;
    @BindBitmap(R.mipmap.icon_down)
    Bitmap icon_down;

    /**
     * 默认为综合
     **/
    String ScreenType = "综合";

    /**
     * 排序  默认空
     **/
    String ScreenSort = "";

    @BindColor(R.color.color_413E3E)
    int color_413E3E;
    @BindColor(R.color.color_119961)
    int color_119961;


    @Override
    protected int getLayout() {
        return R.layout.activity_commodity_classification;
    }

    @Override
    protected void initView() {
        // Highlights the default tab, clears ScreenSort and requests an auto refresh, so the first
        // load goes through onRefresh with page 1.
        changes(ScreenType);
        Intent intent = getIntent();
        if (intent != null) {
            Uri data = intent.getData();
            // URI values are taken only when categoryId is present; title is read at the same time
            // and may come back null.
            if (data != null && data.getQueryParameter("categoryId") != null) {
                Id = data.getQueryParameter("categoryId");
                categoryName = data.getQueryParameter("title");
            }
        }
        // Extras override the URI values, and getString with a default keeps the earlier value
        // when a key is absent or mapped to null.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            Id = extras.getString("categoryId", Id);
            categoryName = extras.getString("title", categoryName);
        }
        setTitle(categoryName, true, true);
        ll_screen.setVisibility(View.GONE);
        setViewStatus(smartRefreshLayout);

    }

    @Override
    protected void initData() {
        adapter = new CommodityAdapter(R.layout.item_commodity_list, beanListsAll, Commodity_classification_Activity.this);
        adapter.setOnItemClickListener((adapter, view, i) -> {
            Bundle bundle = new Bundle();
            // The adapter position indexes beanListsAll, and appending "" turns the id into a
            // String whatever its type.
            bundle.putString("id", beanListsAll.get(i).getId()+ "");
            new MyIntent(Commodity_classification_Activity.this, GoodDetailActivity.class, bundle);
        });
        // 2 布局管理器
        StaggeredGridLayoutManager manager=new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        manager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        rlv_list.setLayoutManager(manager);
        rlv_list.setAdapter(adapter);
    }

    @Override
    protected void initEvent() {

        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // pageCount is 0 until a response arrives and only equality is tested; for
                // example, meta with currentPage 3 and pageCount 3 stops paging with a toast,
                // otherwise page is incremented before the request and rolled back in onError.
                if (pageCount == page) {
                    showToast("没有更多数据了");
                    smartRefreshLayout.finishLoadMore();
                } else {
                    page++;
                    initDatas();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes onSuccess clear beanListsAll before adding the new items.
                page = 1;
                initDatas();
            }

        });
    }


    @OnClick({R.id.commodity_comprehensive, R.id.commodity_sales, R.id.commodity_price, R.id.commodity_screen})
    public void OnClick(View view) {
        int i = view.getId();
        if (i == R.id.commodity_comprehensive) {
            ScreenType = "综合";
        } else if (i == R.id.commodity_sales) {
            // Tapping the active sales or price tab flips its direction, and tapping another tab
            // switches to it with that tab's stored direction; for example, price tapped twice
            // gives "price", then "-price".
            if (ScreenType.equals("销量")) {
                isSalesUp = !isSalesUp;
            } else {
                ScreenType = "销量";
            }


        } else if (i == R.id.commodity_price) {
            if (ScreenType.equals("价格")) {
                isPriceUp = !isPriceUp;
            } else {
                ScreenType = "价格";
            }

        } else if (i == R.id.commodity_screen) {
            // The dialog callbacks only show toasts, and changes leaves ScreenSort untouched for
            // this tab, so the refresh keeps the previous sort.
            ScreenType = "筛选";
            Commodity_ScreenDialog screenDialog = new Commodity_ScreenDialog();
            screenDialog.show(getSupportFragmentManager(), "commodity");
            screenDialog.setOnDialogClickListener(new Commodity_ScreenDialog.OnDialogClickListener() {
                @Override
                public void confir() {
                    showToast("确定");
                }

                @Override
                public void reseat() {
                    showToast("重置");

                }
            });

        }
        // Every click ends by restyling the tabs and refreshing from page 1, even when the same
        // default tab is tapped again.
        changes(ScreenType);
    }


    /**
     * The direction flags persist across tab switches, so returning to a tab restores its last
     * direction.
     */
    private boolean isPriceUp = true;
    private boolean isSalesUp = true;
    private String Id = "";
    private String categoryName = "";

    private int page = 1;
    private int pageCount = 0;

    private void initDatas() {
        Map<String, Object> map = new HashMap<>();
        map.put("category_id", Id);
        map.put("page", page);
        // An empty sort means the default order; a leading "-" is the descending form set in
        // changes.
        map.put("sort", ScreenSort);

        FragmentMode.getCategoryGoods(map, new BaseObserver<BaseEntry<GoodsBean>>(this) {
            @Override
            protected void onSuccess(BaseEntry<GoodsBean> bean) throws Exception {
                dismissLoadingDialog();
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.closeHeaderOrFooter();
                }
                // Only status 0 updates the list; any other status just shows the server message.
                if (bean.getStatus() == 0) {
                    if (page == 1) {
                        beanListsAll.clear();
                    }
                    // The current page's items are appended, and setNewData then hands the
                    // accumulated list to the adapter.
                    beanLists = bean.getData().getItems();
                    if (beanLists.size() > 0) {
                        beanListsAll.addAll(beanLists);
                    }
                    adapter.setNewData(beanListsAll);
                } else {
                    showToast(bean.getMsg());
                }
                // The success or empty layout depends on the accumulated list, so a failed later
                // page still shows the items already loaded.
                if (beanListsAll.size() > 0) {
                    statusLayoutManager.showSuccessLayout();
                } else {
                    statusLayoutManager.showEmptyLayout();
                }
                // The server's currentPage overwrites the local counter, and pageCount feeds the
                // equality test in onLoadMore.
                if (bean.getData() != null && bean.getData().getMeta() != null) {
                    page = bean.getData().getMeta().getCurrentPage();
                    pageCount = bean.getData().getMeta().getPageCount();
                }

            }

            @Override
            protected void onError(Exception e) throws Exception {
                dismissLoadingDialog();
                e.printStackTrace();
                // This undoes the increment made in onLoadMore, so the next load-more asks for the
                // same page again.
                if (page > 1) {
                    page--;
                }
                statusLayoutManager.showErrorLayout();
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.closeHeaderOrFooter();
                }
            }
        });


    }

    private void changes(String changeStr) {
        // All tabs are reset to the neutral color and both arrows to the sort icon before the
        // chosen tab is highlighted.
        tv_comprehensive.setTextColor(color_413E3E);
        tv_sales.setTextColor(color_413E3E);
        tv_price.setTextColor(color_413E3E);
        tv_screen.setTextColor(color_413E3E);


        //图标设置
        iv_sales.setImageBitmap(icon_sort);
        iv_price.setImageBitmap(icon_sort);
        switch (changeStr) {
            case "综合":
                tv_comprehensive.setTextColor(color_119961);
                ScreenSort = "";
                break;
            case "销量":
                tv_sales.setTextColor(color_119961);
                if (isSalesUp) {
                    iv_sales.setImageBitmap(icon_up);
                    ScreenSort = "sold_count";
                } else {
                    iv_sales.setImageBitmap(icon_down);
                    ScreenSort = "-sold_count";
                }
                break;
            case "价格":
                tv_price.setTextColor(color_119961);
                if (isPriceUp) {
                    iv_price.setImageBitmap(icon_up);
                    ScreenSort = "price";
                } else {
                    iv_price.setImageBitmap(icon_down);
                    ScreenSort = "-price";
                }

                break;
            case "筛选":
                tv_screen.setTextColor(color_119961);
                break;

            default:
        }
        // autoRefresh fires onRefresh, which sets page to 1 and reloads with the new ScreenSort.
        smartRefreshLayout.autoRefresh();

    }

    @Override
    protected void setOnEmptyChildClick(View view) {
        super.setOnEmptyChildClick(view);
        // Retrying from the empty view reloads the current page, not page 1, with a loading dialog
        // shown.
        showLoadingDialog();
        initDatas();
    }
}
