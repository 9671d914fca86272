/*
 * Shows a paged list of return-tool records, fetched through OrderModel.returnToolsList, in a
 * RecyclerView inside a SmartRefreshLayout. page and maxPage are shared by all entry points: the
 * first load, pull-to-refresh, load-more and a retry from the empty layout all call initList. A
 * successful response replaces the list when page is 1 and appends to it otherwise. It then
 * updates maxPage from the response metadata and switches between the empty layout and the success
 * layout.
 */
package com.zensatia.purchaser.order.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.library.bean.BaseEntry;
import com.example.library.net.BaseObserver;
import com.example.library.util.StatusBarUtil;
import com.zensatia.purchaser.R;
import com.zensatia.purchaser.base.BActivity;
import com.zensatia.purchaser.order.OrderModel;
import com.zensatia.purchaser.order.adapter.ReturnHistoryAdapter;
import com.zensatia.purchaser.order.bean.ReturnToolsListBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReturnHistoryActivity extends BActivity {
    @BindView(R.id.rv_return_history)
    RecyclerView rv_return_history;

    @BindView(R.id.refresh_return_history)
    SmartRefreshLayout refresh_return_history;

    /**
     * Handed to the adapter and only ever changed in place, with notifyDataSetChanged called after
     * each change.
     */
    List<ReturnToolsListBean.ItemsBean> list = new ArrayList<>();

    ReturnHistoryAdapter adapter;
    /**
     * page is 1-based. maxPage starts at 1, so load-more before the first response only closes the
     * footer, and each successful response then sets maxPage to the reported page count.
     */
    int page = 1, maxPage = 1;

    @Override
    protected int getLayout() {
        return R.layout.activity_return_history;
    }

    @Override
    protected void initView() {
        setTitle("退工具记录", true, true);
        StatusBarUtil.setStatusBarWrite(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_F8F9FC, null), 0);
        setTitleBarColor(ContextCompat.getColor(this, R.color.color_F8F9FC));

        setViewStatus(refresh_return_history);
        ((ImageView) getStatusLayoutManager().getEmptyLayout().findViewById(R.id.tv_empty)).setImageResource(R.mipmap.icon_order_null);
        ((TextView) getStatusLayoutManager().getEmptyLayout().findViewById(R.id.tv_empty_title)).setVisibility(View.GONE);


        refresh_return_history.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes the success handler clear the old rows before adding the
                // new ones.
                page = 1;
                initList();
            }
        });
        refresh_return_history.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The next page is requested only while pages remain. For example, with maxPage 3
                // and page 3 no request is sent and the footer just closes.
                if (page < maxPage) {
                    page++;
                    initList();
                } else {
                    refresh_return_history.closeHeaderOrFooter();
                }

            }
        });

        adapter = new ReturnHistoryAdapter(R.layout.adapter_return_history, list, this);
        rv_return_history.setLayoutManager(new LinearLayoutManager(this));
        rv_return_history.setAdapter(adapter);
    }

    /**
     * Retrying from the empty layout restarts at page 1 and shows the loading dialog while the
     * request runs.
     */
    @Override
    protected void setOnEmptyChildClick(View viewById) {
        super.setOnEmptyChildClick(viewById);
        page = 1;
        showLoadingDialog();
        initList();
    }

    private void initList() {
        Map<String, Object> map = new HashMap<>();
        // The page number is sent as a string value under the key "page".
        map.put("page", page + "");

        OrderModel.returnToolsList(map, new BaseObserver<BaseEntry<ReturnToolsListBean>>(this) {
            @Override
            protected void onSuccess(BaseEntry<ReturnToolsListBean> response) {
                dismissLoadingDialog();
                if (response.getStatus() == 0) {
                    // Page 1 replaces the rows and later pages append to them, so a refresh never
                    // shows stale rows.
                    if (page == 1) {
                        list.clear();
                    }

                    list.addAll(response.getData().items);
                    adapter.notifyDataSetChanged();

                    // Recomputed on every successful response, so the load-more check follows the
                    // server's current page count.
                    maxPage = response.getData().get_meta().getPageCount();
                    if (list.size() <= 0) {
                        getStatusLayoutManager().showEmptyLayout();
                    } else {
                        getStatusLayoutManager().showSuccessLayout();
                    }

                    // The null check covers a callback that arrives after unbind has nulled this
                    // field.
                    if (refresh_return_history != null) {
                        refresh_return_history.closeHeaderOrFooter();
                    }
                }
            }

            @Override
            protected void onError(Exception e) {
                dismissLoadingDialog();
                // Rolls back the load-more increment so that the next attempt asks for the same
                // page again. For example, if page 2 fails, page returns to 1 and the next
                // load-more requests 2 again.
                if (page > 1) {
                    page--;
                }
                if (refresh_return_history != null) {
                    refresh_return_history.closeHeaderOrFooter();
                }
            }
        });

    }

    @Override
    protected void initData() {
        showLoadingDialog();
        initList();
    }

    @Override
    protected void initEvent() {

    }
}
