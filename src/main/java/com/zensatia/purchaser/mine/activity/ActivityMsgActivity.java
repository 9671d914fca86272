/*
 * Shows a paged list of activity notices with pull-to-refresh and load-more. The first data load
 * and both gestures go through initList. initList fetches notices, appends them to the list the
 * adapter also displays, and switches the status layout between loading, success, empty and error.
 * The page counter is shared state: refresh resets it to 1 and clears the list, load-more raises
 * it, and a failed request lowers it again. Tapping a row passes that notice's picture URL to
 * IntentUtil.next.
 */
package com.zensatia.purchaser.mine.activity;

import android.annotation.SuppressLint;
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
import com.zensatia.purchaser.Util.IntentUtil;
import com.zensatia.purchaser.base.BActivity;
import com.zensatia.purchaser.fragment.mode.FragmentMode;
import com.zensatia.purchaser.home.bean.AtyNoticeBean;
import com.zensatia.purchaser.mine.adapter.ActivityMsgAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class ActivityMsgActivity extends BActivity {

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.refresh_msg)
    SmartRefreshLayout refresh_msg;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.rv_msg)
    RecyclerView rv_msg;

    ActivityMsgAdapter adapter;
    /**
     * The adapter is built on this same list, so whatever is added here is what the RecyclerView
     * shows once setNewData runs.
     */
    final List<AtyNoticeBean.ItemsDTO> list = new ArrayList<>();
    int page = 1;
    @Override
    protected int getLayout() {
        return R.layout.activity_sys_msg;
    }

    @Override
    protected void initView() {
        setTitle("活动通知", true, true);
        StatusBarUtil.setStatusBarWrite(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_F8F9FC), 0);
        setTitleBarColor(ContextCompat.getColor(this, R.color.color_F8F9FC));

        refresh_msg.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The list is cleared before the request, so a successful first page is appended
                // to an empty list rather than after old rows.
                page = 1;
                list.clear();
                initList();
            }
        });
        refresh_msg.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised before the request; onError lowers it again if the request fails.
                page++;
                initList();
            }
        });
        adapter = new ActivityMsgAdapter(R.layout.adapter_aty_msg, list, this);
        rv_msg.setLayoutManager(new LinearLayoutManager(this));
        rv_msg.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // position indexes list directly, which holds because the adapter was created on this
            // same list.
            IntentUtil.next(this, list.get(position).getPicUrl());
        });
        setViewStatus(refresh_msg);
    }

    @Override
    protected void initEvent() {

    }

    private void initList() {
        statusLayoutManager.showLoadingLayout();
        FragmentMode.getNoticeAty(new HashMap<>(), new BaseObserver<BaseEntry<AtyNoticeBean>>(this) {
            @Override
            protected void onSuccess(BaseEntry<AtyNoticeBean> baseEntry) throws Exception {
                // Header and footer are closed on both success and error, so neither spinner is
                // left running after a response.
                statusLayoutManager.showSuccessLayout();
                if (refresh_msg != null) {
                    refresh_msg.closeHeaderOrFooter();
                }
                // Only status 0 counts as success; any other status shows the server message and
                // leaves the list untouched.
                if (baseEntry.getStatus() == 0) {
                    if (baseEntry.getData() != null) {
                        List<AtyNoticeBean.ItemsDTO> items = baseEntry.getData().getItems();
                        if (items.size() > 0) {
                            list.addAll(items);
                        }
                        // Empty is judged on the whole accumulated list, not this page, so an
                        // empty later page keeps earlier rows on screen.
                        if (list.size() == 0){
                            ((TextView)statusLayoutManager.getEmptyLayout().findViewById(R.id.tv_empty_title)).setText("暂无消息");
                            ((TextView)statusLayoutManager.getEmptyLayout().findViewById(R.id.tv_empty_title)).setTextColor(getResources().getColor(R.color.menu_text));
                            statusLayoutManager.showEmptyLayout();
                        }
                        adapter.setNewData(list);
                        if (baseEntry.getData().getMeta() != null) {
                            // Load-more stays enabled while page is below pageCount. With pageCount
                            // 3, pages 1 and 2 allow more and page 3 turns it off.
                            refresh_msg.setEnableLoadMore(page < baseEntry.getData().getMeta().getPageCount());
                        }
                    }
                } else {
                    showToast(baseEntry.getMsg());
                }
            }

            @Override
            protected void onError(Exception e) {
                statusLayoutManager.showErrorLayout();
                e.printStackTrace();
                // Example: a load-more to page 3 fails, so page drops back to 2 and the next
                // load-more sets it to 3 again; page 1 is never lowered.
                if (page > 1) {
                    page--;
                }
                if (refresh_msg != null) {
                    refresh_msg.closeHeaderOrFooter();
                }
            }
        });
    }
    @Override
    protected void initData() {
        initList();
    }
}
