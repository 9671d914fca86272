/*
 * Shows a paged list of withdrawal records fetched from MineModel.shopWithdrawHistory, with
 * pull-to-refresh and load-more. The page counter is shared state: refresh resets it to 1 and
 * clears the list, load-more increments it, and each fetch sends the current page. Results are
 * appended to beanlist, which is the same list the adapter renders, and then the adapter is told
 * its whole data set changed.
 */
package com.zensatia.purchaser.bank;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.library.bean.BaseEntry;
import com.example.library.net.BaseObserver;
import com.example.library.util.StatusBarUtil;
import com.zensatia.purchaser.R;
import com.zensatia.purchaser.base.BActivity;
import com.zensatia.purchaser.mine.adapter.ReflectHistoryAdapter;
import com.zensatia.purchaser.mine.bean.ReflectHistoryBean;
import com.zensatia.purchaser.mine.model.MineModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReflectHistoryActivity extends BActivity{

     /*
    提现记录
     */
     @BindView(R.id.reflect_history_smart)
     SmartRefreshLayout refreshLayout;
     @BindView(R.id.reflect_history_recycler)
     RecyclerView recyclerView;
     @BindView(R.id.empty_view)
     ImageView imageView;
     /**
      * Owned here but handed to the adapter, so any change to it must be followed by an adapter
      * notification.
      */
     private List<ReflectHistoryBean.Item>beanlist;
     /**
      * One-based page number sent with each request; it starts at 1 and is stepped back when a
      * later page fails.
      */
     private int page = 1;
     private int maxpage=1;
     ReflectHistoryAdapter adapter;
    @Override
    protected int getLayout() {
        return R.layout.activity_reflect_history;
    }

    @Override
    protected void initView() {
        setTitle("提现记录",true,true);
        setTitleBarColor(getResources().getColor(R.color.color_F5F5F5,null));
        StatusBarUtil.setColor(this,getResources().getColor(R.color.color_F5F5F5,null));
        beanlist=new ArrayList<>();
        adapter=new ReflectHistoryAdapter(R.layout.adapter_reflect_history,beanlist,this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        setViewStatus(refreshLayout);
    }

    @Override
    protected void initData() {
        Map<String,Object>map=new HashMap<>();
        map.put("page",page);
        MineModel.shopWithdrawHistory(map, new BaseObserver<BaseEntry<ReflectHistoryBean>>(ReflectHistoryActivity.this) {
            @Override
            protected void onSuccess(BaseEntry<ReflectHistoryBean> entry) {
                // The refresh or load-more animation is closed first, whatever the response holds.
                refreshLayout.closeHeaderOrFooter();
                // Status 0 is the success case; any other status only shows the server's message
                // and leaves the list as it is.
                if (entry.getStatus()==0){
                    // With no data, the empty image appears only for the first page; an empty
                    // later page returns silently and leaves load-more as it was.
                    if (entry.getData()==null){
                        if (page==1){
                            imageView.setVisibility(View.VISIBLE);
                        }
                        return;
                    }
                    imageView.setVisibility(View.GONE);
                    statusLayoutManager.showSuccessLayout();
                    beanlist.addAll(entry.getData().getItems());
                    adapter.notifyDataSetChanged();
                    // Load-more stays enabled only while the requested page differs from the page
                    // number in the response's meta; for example, requesting page 2 and receiving
                    // currentPage 2 turns it off.
                    maxpage=entry.getData().get_meta().getCurrentPage();
                    if (page==maxpage){
                        refreshLayout.setEnableLoadMore(false);
                    }else {
                        refreshLayout.setEnableLoadMore(true);
                    }
                }else {
                    showToast(entry.getMsg());
                }
            }

            @Override
            protected void onError(Exception e) {
                // Errors close the animation and step a failed later page back; the list is left
                // unchanged.
                if (page > 1) {
                    page--;
                }
                refreshLayout.closeHeaderOrFooter();
                e.printStackTrace();
            }
        });
    }

    @Override
    protected void initEvent() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The counter advances before the request so that initData asks for the next page.
                page++;
                initData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page=1;
                // The list is emptied before the request so the first page replaces old records
                // instead of being appended to them.
                beanlist.clear();
                initData();
            }
        });
    }
}
