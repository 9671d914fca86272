/*
 * Shows a paged list of coupons fetched through MineModel.getDiscount, with pull-to-refresh,
 * load-more and redemption of a typed code. The list beans backs the adapter. initDatas appends
 * whatever page the field page names, so each caller that wants a fresh list first sets page to 1
 * and clears beans. When a fetch fails, page steps back, so the next load-more asks for the same
 * page again. Tapping a coupon opens its rule in PwDiscount. When the screen was opened from
 * "个人中心", the use button notifies MainActivity and closes the screen.
 */
package com.zensatia.purchaser.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.library.bean.BaseEntry;
import com.example.library.eventbus.ErrorMessage;
import com.example.library.net.BaseObserver;
import com.example.library.util.LogUtil;
import com.example.library.util.StatusBarUtil;
import com.example.library.util.Toasty;
import com.zensatia.purchaser.MainActivity;
import com.zensatia.purchaser.R;
import com.zensatia.purchaser.base.BActivity;
import com.zensatia.purchaser.dialog.PwDiscount;
import com.zensatia.purchaser.mine.adapter.DiscountAdapter;
import com.zensatia.purchaser.mine.bean.DiscountBean;
import com.zensatia.purchaser.mine.model.MineModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DiscountActivity extends BActivity {

    @BindView(R.id.discount_recycler)
    RecyclerView rlv_discount;
    DiscountAdapter adapter;
    @BindView(R.id.discount_exchange)
    TextView tvExchange;
    @BindView(R.id.discount_exchange_code)
    EditText editExchangeCode;
    @BindView(R.id.discount_smart)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * The single list the adapter shows. Fetches append to it, and refresh or a successful
     * exchange clear it.
     */
    List<DiscountBean.ItemsDTO> beans=new ArrayList<>();
    /**
     * One-based number of the page last requested.
     */
    private int page = 1;
    @Override
    protected int getLayout() {
        return R.layout.activity_discount;
    }

    @Override
    protected void initView() {
        setTitle("优惠券",true,true);
        StatusBarUtil.setStatusBarWrite(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_F8F9FC),0);
        setTitleBarColor(ContextCompat.getColor(this, R.color.color_F8F9FC));
        rlv_discount.setLayoutManager(new LinearLayoutManager(this));
        adapter = new DiscountAdapter(R.layout.item_discount_adapter,beans,this);
        rlv_discount.setAdapter(adapter);
        setViewStatus(smartRefreshLayout);
    }
    @OnClick({R.id.discount_exchange})
    public void OnClick(View view){
        switch (view.getId()){
            case R.id.discount_exchange:
                exchange();
                break;
        }
    }

    @Override
    protected void initData() {
        // The loading state stays until the first answer; onSuccess or onError replaces it.
        statusLayoutManager.showLoadingLayout();
        initDatas();
    }


    @Override
    protected void initEvent() {
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.item_discount_content:
                        new PwDiscount(DiscountActivity.this, beans.get(position).getCouponRule(), new PwDiscount.setOnDialogClickListener() {
                            @Override
                            public void onClick(View view) {

                            }
                        });
                        break;
                    case R.id.item_discount_use:
                    // The use button acts only when the launch extra "form" equals "个人中心"; from
                    // any other origin the tap does nothing.
                    if (getIntent().getStringExtra("form").equals("个人中心")){
                        ErrorMessage errorMessage = new ErrorMessage();
                        errorMessage.setErrorCode("0");
                        // Calls MainActivity's handler directly with code "0", then closes this
                        // screen.
                        MainActivity.main.onEventMsg(errorMessage);
                        finish();
                    }

                        break;
                }
            }
        });
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advances before fetching. initDatas undoes the step if the fetch fails.
                page++;
                initDatas();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                // The list is emptied here because initDatas only appends.
                beans.clear();
                initDatas();
            }
        });
    }

    private void initDatas() {
        // A fetch of page 1 turns load-more back on, since reaching the last page had turned it
        // off.
        if (page == 1) smartRefreshLayout.setEnableLoadMore(true);
        Map<String, Object> parmMap = new HashMap<>();
        parmMap.put("page", page);
        MineModel.getDiscount( parmMap,new BaseObserver<BaseEntry<DiscountBean>>(this) {
            @Override
            protected void onSuccess(BaseEntry<DiscountBean> t) {
                // Ends whichever refresh or load-more animation is running. The null check covers
                // views already cleared when the answer arrives.
                if (smartRefreshLayout!=null){
                    smartRefreshLayout.closeHeaderOrFooter();
                }
                statusLayoutManager.showSuccessLayout();
                // Only status 0 with data counts as success. Any other answer shows the server
                // message.
                if (t.getStatus()==0&&t.getData()!=null){
                    beans.addAll(t.getData().getItems());
                    adapter.setNewData(beans);
                    if (t.getData().getMeta() != null) {
                        // When this page equals the reported page count, for example page 3 of 3,
                        // no more pages exist, so load-more is turned off.
                        if (page == t.getData().getMeta().getPageCount())
                            smartRefreshLayout.setEnableLoadMore(false);
                    }
                }else {
                    // Undoes the advance: a rejected load-more for page 4 returns page to 3, so
                    // the next swipe asks for 4 again.
                    if (page > 1) page--;
                    Toasty.normal(DiscountActivity.this,t.getMsg()).show();
                }
                // Runs after both outcomes, so a rejected first page also ends on the empty layout
                // with its own title.
                if (beans.size() == 0) {
                    statusLayoutManager.showEmptyLayout();
                    TextView textView = statusLayoutManager.getEmptyLayout().findViewById(R.id.tv_empty_title);
                    textView.setText("暂无优惠券");
                }
            }

            @Override
            protected void onError(Exception e) {
                if (smartRefreshLayout!=null){
                    smartRefreshLayout.closeHeaderOrFooter();
                }
                if (page > 1) page--;
                // Any network error shows the empty layout, even when earlier pages are already in
                // the list.
                statusLayoutManager.showEmptyLayout();
                e.printStackTrace();
            }
        });
    }

    private void exchange() {
        Map<String,Object> parmMap=new HashMap<>();
        // The code is trimmed and sent as is, even when empty. The server decides whether it is
        // valid.
        parmMap.put("code", editExchangeCode.getText().toString().trim());
        MineModel.exchangeDiscount(parmMap, new BaseObserver<BaseEntry>(this) {
            @Override
            protected void onSuccess(BaseEntry t) {
                // The server message is shown for every status.
                Toasty.normal(DiscountActivity.this, t.getMsg()).show();
                // An exchanged coupon joins the list, which is fetched again from the first page.
                if (t.getStatus() == 0) {
                    editExchangeCode.setText("");
                    page = 1;
                    beans.clear();
                    initDatas();
                }
            }

            @Override
            protected void onError(Exception e) {
                e.printStackTrace();
            }
        });
    }

    @Override
    protected void setOnEmptyChildClick(View headerView) { //空布局点击事件
        super.setOnEmptyChildClick(headerView);
        statusLayoutManager.showLoadingLayout();
        initDatas();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMsg(ErrorMessage msg) {
        String handleMessage = msg.getErrorCode();
        switch (handleMessage) {
            case "0":
                LogUtil.e("");
                break;
        }
    }
}
