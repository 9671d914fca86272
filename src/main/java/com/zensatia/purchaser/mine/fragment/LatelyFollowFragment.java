/*
 * Shows the shops the user followed recently as a paged list with pull-to-refresh, load-more,
 * unfollow and tap-to-open. initList sends page and type 1 to MineModel.shop_follow. A status-0
 * reply clears shopBeanList on page 1, appends the items, hands the list to the adapter and sets
 * maxPage. After any reply the status layout shows either the content or the empty view. Refresh
 * and the empty-view retry reset page to 1, load-more advances it while it is below maxPage, and a
 * failed request steps it back.
 */
package com.zensatia.purchaser.mine.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.library.activity.BaseActivity;
import com.example.library.bean.BaseEntry;
import com.example.library.net.BaseObserver;
import com.example.library.util.MyIntent;
import com.example.library.util.Toasty;
import com.zensatia.purchaser.R;
import com.zensatia.purchaser.base.BFagment;
import com.zensatia.purchaser.dialog.PwPrompt;
import com.zensatia.purchaser.mine.adapter.FollowShopAdapter;
import com.zensatia.purchaser.mine.bean.FollowShopBean;
import com.zensatia.purchaser.mine.model.MineModel;
import com.zensatia.purchaser.shop.activity.ShopActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LatelyFollowFragment extends BFagment {

    @BindView(R.id.follow_recyclerview)
    RecyclerView rlv_follow;
    @BindView(R.id.follow_smart)
    SmartRefreshLayout smartRefresh;

    List<FollowShopBean.ItemsDTO> shopBeanList = new ArrayList<>();
    FollowShopAdapter adapter;
    /**
     * Paging starts at page 1 with maxPage 1, so load-more does nothing until a successful reply
     * sets maxPage.
     */
    int page = 1;
    int maxPage = 1;


    public LatelyFollowFragment() {
    }


    /**
     * Needs no arguments because initList fixes the list type.
     */
    public static Fragment newInstance() {
        LatelyFollowFragment fragment = new LatelyFollowFragment();
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.fg_follow_lately;
    }


    @Override
    protected void initView() {
        setViewStatus(smartRefresh);
        ((ImageView) statusLayoutManager.getEmptyLayout().findViewById(R.id.tv_empty)).setImageResource(R.mipmap.icon_order_null);
        ((TextView) statusLayoutManager.getEmptyLayout().findViewById(R.id.tv_empty_title)).setVisibility(View.GONE);
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Going back to page 1 makes the next reply replace the list rather than extend
                // it.
                page = 1;
                initList();
            }
        });
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: page 2 of maxPage 2 closes the footer without a request, while page 1
                // of 2 fetches page 2.
                if (page < maxPage) {
                    // Incremented ahead of the request; onError undoes it on failure.
                    page++;
                    initList();
                } else {
                    smartRefresh.closeHeaderOrFooter();
                }
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(RecyclerView.VERTICAL);
        rlv_follow.setLayoutManager(manager);
        adapter = new FollowShopAdapter(R.layout.item_follow_layout, shopBeanList, getActivity());

        rlv_follow.setAdapter(adapter);
        // The clicked position is captured for cancelFollow, which runs only if the user confirms
        // the dialog.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.item_follow_delete:
                    new PwPrompt(getActivity(), "确认取消该关注吗？", "确认", "取消", new PwPrompt.setOnDialogClickListener() {
                        @Override
                        public void onClick(View v) {
                            cancelFollow(position);
                        }
                    });
                    break;
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int i) {
                Bundle bundle = new Bundle();
                // Passes row i's shop id to ShopActivity under the key "shopId".
                bundle.putString("shopId", shopBeanList.get(i).getId());
              // Built only for its side effect; the object is discarded.
              new MyIntent(getActivity(), ShopActivity.class,bundle);
            }
        });
        setViewStatus(smartRefresh);
    }

    @Override
    protected void setOnEmptyChildClick(View v) {
        super.setOnEmptyChildClick(v);
        // A retry from the empty view starts over at page 1.
        page = 1;
        initList();
    }

    private void cancelFollow(int position) {
        showLoadingDialog();
        Map<String, Object> map = new HashMap<>();
        // The shop id is taken from the row at the captured position.
        map.put("followed_shop_id", shopBeanList.get(position).getId());
        // Every unfollow from this screen sends the same fixed "0".
        map.put("type", "0");
        MineModel.shop_follow_cancel(map, new BaseObserver<BaseEntry>((BaseActivity) getActivity()) {
            @Override
            protected void onSuccess(BaseEntry baseEntry) throws Exception {
                dismissLoadingDialog();
                Toasty.normal(getActivity(), baseEntry.getMsg()).show();
                // The server message is always shown; the row is removed only on status 0.
                if (baseEntry.getStatus() == 0) {
                    // Removes the captured index and redraws the whole list.
                    shopBeanList.remove(position);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            protected void onError(Exception e) throws Exception {
                // A failed unfollow leaves the list as it was.
                dismissLoadingDialog();
                e.printStackTrace();
            }
        });
    }

    @Override
    protected void initData() {
        // Loads page 1, the field's initial value.
        initList();
    }


    @Override
    protected void initEvent() {

    }

    private void initList() {
        showLoadingDialog();
        Map map = new HashMap();
        // Sent as text, so page 3 becomes "3".
        map.put("page", page + "");
        map.put("type", "1"); //关注类型  1-最近关注 2-全部关注
        MineModel.shop_follow(map, new BaseObserver<BaseEntry<FollowShopBean>>((BaseActivity) getActivity()) {
            @Override
            protected void onSuccess(BaseEntry<FollowShopBean> entry) throws Exception {

                dismissLoadingDialog();
                if (entry.getStatus() == 0) {
                    // Page 1 replaces the list while later pages append; a 10-row page 2 after 10
                    // rows leaves 20.
                    if (page == 1) {
                        shopBeanList.clear();

                    }
                    shopBeanList.addAll(entry.getData().getItems());
                    // Passes the same list back so the adapter redraws it.
                    adapter.setNewData(shopBeanList);
                    // maxPage is read from every successful reply.
                    maxPage = entry.getData().get_meta().getPageCount();
                }
                // Judged on the whole list, so an empty later page keeps earlier rows visible.
                if (shopBeanList.size() > 0) {
                    statusLayoutManager.showSuccessLayout();
                } else {
                    // Sets the empty title's text; initView set this view to GONE.
                    TextView textView = statusLayoutManager.getEmptyLayout().findViewById(R.id.tv_empty_title);
                    textView.setText("暂无关注店铺");
                    statusLayoutManager.showEmptyLayout();
                }
                // Null-checked because unbind clears smartRefresh and the reply may arrive
                // afterwards.
                if (smartRefresh != null) {
                    smartRefresh.closeHeaderOrFooter();
                }
            }

            @Override
            protected void onError(Exception e) throws Exception {
                dismissLoadingDialog();
                e.printStackTrace();
                // Steps back the load-more increment so the failed page is retried next time; page
                // stays at least 1.
                if (page > 1) {
                    page--;
                }
                if (smartRefresh != null) {
                    smartRefresh.closeHeaderOrFooter();
                }
            }
        });
    }

    public void setFollowStatus(boolean flag) {
        // Ignored until initView has created the adapter.
        if (adapter != null) {
            adapter.setEdit(flag);
        }
    }

}
