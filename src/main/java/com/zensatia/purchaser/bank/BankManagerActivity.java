/*
 * Shows the user's saved bank cards in a pull-to-refresh list and lets the user delete one or add
 * another. initView registers on EventBus and connects the adapter to the shared list, and
 * initData loads with a loading indicator. getlist clears the list when page is 1, appends the
 * response items and records maxpage. Pull-to-refresh sets page to 1, and load-more increments
 * page only while it is below maxpage. A delete, or a REFRESH_RETURN_BANK event from
 * AddBankActivity, resets page to 1 and reloads without the indicator, and onDestroy unregisters
 * from EventBus.
 */
package com.zensatia.purchaser.bank;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.library.bean.BaseEntry;
import com.example.library.net.BaseObserver;
import com.zensatia.purchaser.R;
import com.zensatia.purchaser.base.BActivity;
import com.zensatia.purchaser.dialog.PwPrompt;
import com.zensatia.purchaser.loading.LoadingUtil;
import com.zensatia.purchaser.mine.adapter.BankManagerAdapter;
import com.zensatia.purchaser.mine.bean.BankManagerBean;
import com.zensatia.purchaser.mine.model.MineModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BankManagerActivity extends BActivity {
    @BindView(R.id.rv_bank_manager)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_bank_manager)
    SmartRefreshLayout refreshLayout;
    private BankManagerAdapter adapter;
    /**
     * Current page. A value of 1 makes the next successful response replace the list instead of
     * appending to it.
     */
    private int page = 1;
    /**
     * Page count from the last response. Because it starts at 1, load-more only closes the footer
     * until a response reports more pages.
     */
    private int maxpage = 1;
    /**
     * Backing list shared with the adapter, so each change is followed by notifyDataSetChanged.
     */
    private List<BankManagerBean.Item> list = new ArrayList<>();


    @Override
    protected int getLayout() {
        return R.layout.activity_bank_manager;
    }

    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        setTitle("银行卡管理", true, true);
        adapter = new BankManagerAdapter(R.layout.adapter_bank_manager, list, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // A tap on a card only opens a confirmation prompt, and only its confirm button calls del
        // with the tapped position.
        adapter.setOnItemClickListener((view, position) -> {
            new PwPrompt(this, "确认删除银行卡？", "确认", "取消", new PwPrompt.setOnDialogClickListener() {
                @Override
                public void onClick(View view) {
                    del(position);
                }
            });
        });

    }

    @Subscribe(threadMode = ThreadMode.MAIN)//在ui线程执行
    public void onMessageEvent(String event) {
        if (event == "REFRESH_RETURN_BANK") {
            page = 1;
            getlist(false);
        }
    }

    @Override
    protected void initData() {
        getlist(true);
    }

    @Override
    protected void initEvent() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // For example, with page 2 and maxpage 3 this loads again with page 3. At page 3
                // it only closes the footer.
                if (page < maxpage) {
                    page++;
                    initData();
                } else {
                    refreshLayout.closeHeaderOrFooter();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                page = 1;
                initData();
            }
        });
    }

    @OnClick({R.id.lv_add_bank_manager})
    public void OnClickView(View view) {
        switch (view.getId()) {
            case R.id.lv_add_bank_manager:
                startActivity(new Intent(this, AddBankActivity.class));
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * dialog only decides whether the loading indicator is shown. LoadingUtil.dismiss runs on both
     * outcomes regardless.
     */
    private void getlist(boolean dialog) {
        if (dialog) {
            LoadingUtil.show(this);
        }
        MineModel.getBankManagerList(new BaseObserver<BaseEntry<BankManagerBean>>(this) {
            @Override
            protected void onSuccess(BaseEntry<BankManagerBean> bean) {
                LoadingUtil.dismiss();
                if (page == 1) {
                    list.clear();
                }
                // With null data this returns before maxpage is updated.
                if (bean.getData()==null){
                    adapter.notifyDataSetChanged();
                    refreshLayout.closeHeaderOrFooter();
                    return;
                }
                list.addAll(bean.getData().getItems());
                adapter.notifyDataSetChanged();
                maxpage = bean.getData().get_meta().getPageCount();
                refreshLayout.closeHeaderOrFooter();
            }

            @Override
            protected void onError(Exception e) {
                e.printStackTrace();
                LoadingUtil.dismiss();
                // A failed load-more rolls page back so that the next attempt repeats it. Page 1
                // is never decremented.
                if (page > 1) {
                    page--;
                }
                refreshLayout.closeHeaderOrFooter();
            }
        });
    }

    final void del(int position) {
        LoadingUtil.show(BankManagerActivity.this);
        Map<String, Object> jsonObject = new HashMap<>();
        // position comes from the adapter click, so list must still match what the adapter shows
        // when the user confirms.
        jsonObject.put("bank_id", list.get(position).getId());
        MineModel.delBank(jsonObject, new BaseObserver<BaseEntry<String>>(BankManagerActivity.this) {
            @Override
            protected void onSuccess(BaseEntry<String> bean) {
                LoadingUtil.dismiss();
                showToast(bean.getMsg());
                // Reloading from page 1 clears the list before the new items are added.
                page = 1;
                getlist(false);
            }

            @Override
            protected void onError(Exception e) {
                LoadingUtil.dismiss();
                e.printStackTrace();
            }
        });
    }
}
