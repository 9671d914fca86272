/*
 * Paged list of past announcements in a RecyclerView inside a SmartRefreshLayout. Pull-to-refresh
 * resets page to 1 and load-more advances it. Both, like initData, call initList, which requests
 * FragmentMode.getNoticeHistory for the current page. Results go into beanlist, which the adapter
 * shares; page 1 replaces its contents and later pages append. The page counter is shared state:
 * load-more raises it before the request and onError steps it back, so a failed page is requested
 * again next time.
 */
package com.zensatia.purchaser.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.library.bean.BaseEntry;
import com.example.library.net.BaseObserver;
import com.example.library.util.StatusBarUtil;
import com.zensatia.purchaser.R;
import com.zensatia.purchaser.base.BActivity;
import com.zensatia.purchaser.fragment.mode.FragmentMode;
import com.zensatia.purchaser.home.bean.HistoryNoticeBean;
import com.zensatia.purchaser.mine.adapter.HistoryMsgAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HistoryMsgActivity extends BActivity {
    @BindView(R.id.rv_msg)
    RecyclerView rv_msg;
    @BindView(R.id.refresh_msg)
    SmartRefreshLayout refresh_msg;
    @BindView(R.id.msg_content)
    TextView tv_Message;

    HistoryMsgAdapter adapter;
    /**
     * Owned by this activity and handed to the adapter. initList clears and refills it, then
     * passes it back through setNewData.
     */
    List<HistoryNoticeBean.ItemsDTO> beanlist = new ArrayList<>();
    /**
     * One-based page number; a successful response for page 1 clears the list first.
     */
    int page = 1;

    @Override
    protected int getLayout() {
        return R.layout.activity_sys_msg;
    }

    @Override
    protected void initView() {
        setTitle("历史公告", true, true);
        StatusBarUtil.setStatusBarWrite(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_F8F9FC), 0);
        setTitleBarColor(ContextCompat.getColor(this, R.color.color_F8F9FC));
        refresh_msg.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                initList();
            }
        });
        refresh_msg.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // page is raised before the request so that initList sends the next page; onError
                // undoes this on failure.
                page++;
                initList();
            }
        });
        adapter = new HistoryMsgAdapter(R.layout.adapter_hty_msg, beanlist, this);
        rv_msg.setLayoutManager(new LinearLayoutManager(this));
        rv_msg.setAdapter(adapter);
        setViewStatus(refresh_msg);
    }

    @Override
    protected void initData() {
        initList();
    }

    @Override
    protected void initEvent() {

    }

    private void initList() {
        // The loading layout shows for every request, including refreshes and load-more, until
        // onSuccess or onError replaces it.
        statusLayoutManager.showLoadingLayout();
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);

        FragmentMode.getNoticeHistory(params, new BaseObserver<BaseEntry<HistoryNoticeBean>>(this) {
            @Override
            protected void onSuccess(BaseEntry<HistoryNoticeBean> baseEntry) throws Exception {
                // The header or footer is closed whatever the status, so the spinner stops even
                // when the server rejects the request.
                if (refresh_msg != null)
                    refresh_msg.closeHeaderOrFooter();
                statusLayoutManager.showSuccessLayout();
                // A non-zero status only shows the message and leaves the list and page unchanged.
                if (baseEntry.getStatus() == 0) {
                    if (baseEntry.getData() != null) {
                        HistoryNoticeBean data = baseEntry.getData();
                        List<HistoryNoticeBean.ItemsDTO> itemList = data.getItems();
                        // A first page replaces the list and later pages append. For example, a
                        // refresh after three loaded pages clears all earlier items before adding
                        // page 1.
                        if (page == 1)
                            beanlist.clear();
                        if (itemList.size() > 0) {
                            beanlist.addAll(itemList);
                        }
                        // The empty message appears only when nothing is loaded at all; an empty
                        // later page keeps the items already shown.
                        if (beanlist.size() == 0) {
                            ((TextView)statusLayoutManager.getEmptyLayout().findViewById(R.id.tv_empty_title)).setText("暂无消息");
                            ((TextView)statusLayoutManager.getEmptyLayout().findViewById(R.id.tv_empty_title)).setTextColor(getResources().getColor(R.color.menu_text));
                            statusLayoutManager.getEmptyLayout();
                            tv_Message.setVisibility(View.VISIBLE);
                        }else
                            tv_Message.setVisibility(View.GONE);
                        adapter.setNewData(beanlist);
                        // Load-more stays enabled while page is below pageCount. For example, with
                        // pageCount 3 it is turned off once page 3 has loaded. Without meta, the
                        // setting is left unchanged.
                        if (baseEntry.getData().getMeta() != null)
                            refresh_msg.setEnableLoadMore(page < baseEntry.getData().getMeta().getPageCount());
                    }
                } else
                    showToast(baseEntry.getMsg());
            }
            @Override
            protected void onError(Exception e) throws Exception {
                e.printStackTrace();
                // The error layout replaces the list and tv_Message is shown, even when earlier
                // pages had loaded.
                statusLayoutManager.showErrorLayout();
                tv_Message.setVisibility(View.VISIBLE);
                // Only pages above 1 are stepped back, so page never drops below 1. For example, a
                // failed load of page 3 returns page to 2.
                if (page > 1)
                    page--;
                if (refresh_msg != null)
                    refresh_msg.closeHeaderOrFooter();
            }
        });

    }
}
