/*
 * Shows a paged list of shops from FragmentMode.getShopList, filtered by the search text and
 * market id that SearchActivity holds in static fields. initView builds the adapter over the
 * shared lists field, and initEvent ties pull-to-refresh and load-more to initDatas. initData
 * clears isFirst so that requests can start. Each response replaces lists on page 1 or is appended
 * on later pages. The page count in the response meta turns load-more off once the last page is
 * reached.
 */
package com.zensatia.purchaser.home.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.library.bean.BaseEntry;
import com.example.library.net.BaseObserver;
import com.example.library.util.MyIntent;
import com.zensatia.purchaser.R;
import com.zensatia.purchaser.base.BFagment;
import com.zensatia.purchaser.fragment.mode.FragmentMode;
import com.zensatia.purchaser.home.activity.SearchActivity;
import com.zensatia.purchaser.home.adapter.ShopPageAdapter;
import com.zensatia.purchaser.home.bean.ShopPageBean;
import com.zensatia.purchaser.shop.activity.ShopActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShoppageFragment extends BFagment {
    @BindView(R.id.shoppage_list)
    RecyclerView rlv_shops;
    ShopPageAdapter adapter;
    List<ShopPageBean.ItemsDTO> lists = new ArrayList<>();
    @BindView(R.id.shoppage_smart)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Sent with every request. Load-more raises it before asking, and onError lowers it again when
     * a later page fails.
     */
    private int page = 1;
    /**
     * Stays true until initData runs; until then initDatas returns without sending a request.
     */
    private boolean isFirst = true;

    public static Fragment newInstance() {
        return new ShoppageFragment();
    }

    @Override
    protected int getLayout() {
        return R.layout.fg_shoppage;
    }

    @Override
    protected void initView() {
        adapter = new ShopPageAdapter(R.layout.item_shop_list, lists, getActivity());
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        rlv_shops.setLayoutManager(manager);
        rlv_shops.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString("shopId", "" + lists.get(position).getId());
            MyIntent intent = new MyIntent(getActivity(), ShopActivity.class, bundle);
        });
        setViewStatus(smartRefreshLayout);
    }

    @Override
    protected void initData() {
        // Cleared before the call so that initDatas does not return at once; the isload argument 1
        // shows the loading dialog for the first load.
        isFirst = false;
        initDatas(1, 1);
    }

    @Override
    protected void initEvent() {
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                initDatas(1, 0);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting page and clearing lists with notifyDataSetChanged empties the visible
                // list right away, before the new first page arrives.
                page = 1;
                lists.clear();
                adapter.notifyDataSetChanged();
                initDatas(1, 0);
            }
        });
    }

    /**
     * resetPage 0 forces page back to 1, and any other value keeps the current page; every call in
     * this class passes 1. isload 1 shows a blocking loading dialog, which refresh and load-more
     * skip.
     */
    public void initDatas(int resetPage, int isload) {
        if (isFirst) {
            return;
        }
        if (resetPage == 0) {
            page = 1;
        }
        // The filters are read from SearchActivity's static fields at call time, so a new search
        // takes effect only on the next call. Empty or null values are left out of the query
        // rather than sent empty.
        String shop_name = SearchActivity.StrSearch;
        String area_zone_market_id = SearchActivity.area_zone_market_id;
        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(shop_name)) {
            map.put("shop_name", shop_name);
        }
        if (!TextUtils.isEmpty(area_zone_market_id)) {
            map.put("area_zone_market_id", area_zone_market_id);
        }
        map.put("page", page);
        if (isload == 1)
            showLoadingDialog();
        FragmentMode.getShopList(map, new BaseObserver<BaseEntry<ShopPageBean>>(getActivity()) {

            @Override
            protected void onSuccess(BaseEntry<ShopPageBean> value) {
                if (smartRefreshLayout != null)
                    smartRefreshLayout.closeHeaderOrFooter();
                dismissLoadingDialog();
                if (value.getStatus() == 0) {
                    // With no data, lists, the adapter, the status layout and the load-more
                    // setting all stay unchanged.
                    if (value.getData() == null) return;
                    List<ShopPageBean.ItemsDTO> beans = value.getData().getItems();
                    // Example: page 1 with 10 items replaces lists, and page 2 with 10 more
                    // appends them for 20. An empty page 1 clears lists and shows the empty
                    // layout, while an empty later page keeps what is already shown.
                    if (beans.size() > 0) {
                        if (page == 1) lists.clear();
                        lists.addAll(beans);
                    } else {
                        if (page == 1) lists.clear();
                    }
                    if (lists.size() == 0)
                        statusLayoutManager.showEmptyLayout();
                    else
                        statusLayoutManager.showSuccessLayout();
                    adapter.setNewData(lists);
                    // Example: with pageCount 3, pages 1 and 2 keep load-more on and page 3 turns
                    // it off. Without meta the previous setting stays.
                    if (value.getData().getMeta() != null) {
                        int pageCount = value.getData().getMeta().getPageCount();
                        // 判断是否禁用上拉
                        smartRefreshLayout.setEnableLoadMore(page < pageCount);
                    }

                } else {
                    showToast(value.getMsg());
                }
            }

            @Override
            protected void onError(Exception e) {
                e.printStackTrace();
                // Stepping back after a failed later page makes the next load-more ask for the
                // same page again; lists is left as it was.
                if (page > 1) page--;
                dismissLoadingDialog();
                if (smartRefreshLayout != null)
                    smartRefreshLayout.closeHeaderOrFooter();
            }
        });
    }

    /**
     * Retrying from the empty layout reloads the current page and shows the loading dialog.
     */
    @Override
    protected void setOnEmptyChildClick(View view) {
        super.setOnEmptyChildClick(view);
        initDatas(1, 1);
    }
}
