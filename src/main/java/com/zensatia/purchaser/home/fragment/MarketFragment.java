/*
 * Shows a vertical list of shops for one zone, fetched through MineModel.marketList with the zone
 * id passed to the constructor, inside a pull-to-refresh layout that also offers load-more.
 * initView builds the adapter over the shared lists field, and initEvent ties refresh and
 * load-more to initDatas. initData clears the isFirst flag, after which initDatas starts sending
 * requests. Each response either replaces lists when page is 1 or is appended to it, and then the
 * status layout switches between the empty view and the content.
 */
package com.zensatia.purchaser.home.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.library.bean.BaseEntry;
import com.example.library.net.BaseObserver;
import com.example.library.util.MyIntent;
import com.zensatia.purchaser.R;
import com.zensatia.purchaser.base.BFagment;
import com.zensatia.purchaser.home.adapter.ShopPageAdapter;
import com.zensatia.purchaser.home.bean.ShopPageBean;
import com.zensatia.purchaser.mine.model.MineModel;
import com.zensatia.purchaser.shop.activity.ShopActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MarketFragment extends BFagment {
    @BindView(R.id.shoppage_list)
    RecyclerView rlv_shops;
    ShopPageAdapter adapter;
    List<ShopPageBean.ItemsDTO> lists = new ArrayList<>();
    @BindView(R.id.shoppage_smart)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Starts at 1. The request sends only zone_id, so page decides only whether a response
     * replaces lists (page 1) or is appended to it.
     */
    private int page = 1;
    /**
     * Blocks initDatas until initData has run, so a call to init() before then does nothing.
     */
    private boolean isFirst = true;
    private String id = "";
    private String key = "";

    /**
     * The id is sent as zone_id with each request; key is stored but not read by any method here.
     */
    public MarketFragment(String id, String key) {
        this.id = id;
        this.key = key;
    }

    /**
     * Public way to reload from outside; it does nothing while isFirst is still true.
     */
    public void init() {
        initDatas();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_market;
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
        // isFirst has to be cleared before the call, or initDatas would return at once.
        isFirst = false;
        initDatas();
    }

    @Override
    protected void initEvent() {
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                initDatas();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh resets to page 1 and clears lists before the request, so the response
                // fills an empty list.
                page = 1;
                lists.clear();
                initDatas();
            }
        });
    }

    public void initDatas() {
        if (isFirst) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("zone_id", id);
        MineModel.marketList(map, new BaseObserver<BaseEntry<List<ShopPageBean.ItemsDTO>>>(getActivity()) {

            @Override
            protected void onSuccess(BaseEntry<List<ShopPageBean.ItemsDTO>> value) {
                // The indicator is closed before the status check, so it stops whether or not the
                // server reports success. The null check covers a response that arrives after the
                // views were unbound.
                if (smartRefreshLayout != null)
                    smartRefreshLayout.closeHeaderOrFooter();
                dismissLoadingDialog();
                if (value.getStatus() == 0) {
                    // With no data the method leaves lists, the adapter and the status layout as
                    // they were.
                    if (value.getData() == null) return;
                    List<ShopPageBean.ItemsDTO> beans = value.getData();
                    Log.e("beans size", "数量：" + beans.size());
                    // Example: page 1 with 5 items replaces lists with those 5, and page 2 with 5
                    // more appends them for 10. Page 1 with none leaves lists empty and shows the
                    // empty layout.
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
                } else {
                    showToast(value.getMsg());
                }
            }

            @Override
            protected void onError(Exception e) {
                e.printStackTrace();
                dismissLoadingDialog();
                // On error the list stays as it was and a failed later page is stepped back.
                if (page > 1)
                    page--;
                if (smartRefreshLayout != null)
                    smartRefreshLayout.closeHeaderOrFooter();
            }
        });
    }

    /**
     * Tapping the empty layout repeats the request with the current page.
     */
    @Override
    protected void setOnEmptyChildClick(View view) {
        super.setOnEmptyChildClick(view);
        initDatas();
    }

}
