/*
 * Shows the user's return requests as a paged list with pull-to-refresh and load-more. initData
 * loads page 1. A refresh, a tap on the empty layout, or the "REFRESH_ORDER_LIST" bus event resets
 * page to 1 and reloads. Load-more requests the next page only while page is below maxPage. Each
 * response either replaces list (page 1) or appends to it, then updates maxPage and switches
 * between the empty and content layouts. Tapping a row opens ReturnGoodsListDetailsActivity with
 * the row's ids as string extras.
 */
package com.zensatia.purchaser.order.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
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
import com.zensatia.purchaser.order.OrderModel;
import com.zensatia.purchaser.order.adapter.ReturnGoodsListAdapter;
import com.zensatia.purchaser.order.bean.ReturnGoodsListBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReturnGoodsListActivity extends BActivity {

    @BindView(R.id.refresh_return_goods_list)
    SmartRefreshLayout refresh_return_goods_list;
    @BindView(R.id.rv_return_goods_list)
    RecyclerView rv_return_goods_list;


    ReturnGoodsListAdapter adapter;
    /**
     * The same list instance is handed to the adapter, so it is edited in place and then followed
     * by notifyDataSetChanged rather than replaced.
     */
    List<ReturnGoodsListBean.ItemsBean> list = new ArrayList<>();
    /**
     * One-based number of the page most recently requested; it is sent to the server and rolled
     * back when a later page fails to load.
     */
    int page = 1;
    /**
     * Page count reported by the last successful response; until the first response arrives it is
     * 1, so load-more does nothing.
     */
    int maxPage = 1;

    /**
     * Receives every String posted on the default bus, but only "REFRESH_ORDER_LIST" acts on it.
     * ReturnGoodsListDetailsActivity posts that string after deleting an order.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void payOrder(String code) {
        if (code.equals("REFRESH_ORDER_LIST")) {
            page = 1;
            initList();
        }
    }

    @Override
    protected void initView() {
        setTitle("退货申请", true, true);
        StatusBarUtil.setStatusBarWrite(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_F8F9FC, null), 0);//设置原有沉浸式背景色
        setTitleBarColor(ContextCompat.getColor(this,R.color.color_F8F9FC));
        // Registration here pairs with the unregister in onDestroy; without the unregister, the
        // bus would keep delivering to a destroyed activity.
        EventBus.getDefault().register(this);
        setViewStatus(refresh_return_goods_list);
        // Changes the shared empty layout to show this screen's icon and hides its title text.
        ImageView imageView=getStatusLayoutManager().getEmptyLayout().findViewById(R.id.tv_empty);
        imageView.setImageResource(R.mipmap.icon_order_null);
        TextView textView=getStatusLayoutManager().getEmptyLayout().findViewById(R.id.tv_empty_title);
        textView.setVisibility(View.GONE);

        refresh_return_goods_list.setOnRefreshListener(refreshLayout ->{
            page = 1;
            initList();
        });
        refresh_return_goods_list.setOnLoadMoreListener(refreshLayout ->{
            // With page 2 and maxPage 3, page becomes 3 and is requested. With page 3, the footer
            // is just closed and no request is sent.
            if (page < maxPage) {
                page++;
                initList();
            } else {
                refresh_return_goods_list.closeHeaderOrFooter();
            }
        });


        adapter = new ReturnGoodsListAdapter(R.layout.adapter_return_goods_list, list, this);
        LinearLayoutManager linearLayout = new LinearLayoutManager(this);
        linearLayout.setOrientation(RecyclerView.VERTICAL);
        rv_return_goods_list.setLayoutManager(linearLayout);
        rv_return_goods_list.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) ->{
            // Every extra is built as "" + value, so the details screen reads all three with
            // getStringExtra, even the numeric ones.
            startActivity(new Intent(ReturnGoodsListActivity.this, ReturnGoodsListDetailsActivity.class).putExtra("id", "" + list.get(position).getId())
                    .putExtra("orderId", "" + list.get(position).getOrder_id())
                    .putExtra("is_return_agree", "" + list.get(position).getIs_agree_return()));
        });

    }

    @Override
    protected void initEvent() {

    }

    /**
     * A tap on the empty layout acts as a retry and reloads from the first page.
     */
    @Override
    protected void setOnEmptyChildClick(View view) {
        super.setOnEmptyChildClick(view);
        page = 1;
        initList();
    }

    private void initList() {
        showLoadingDialog();
        Map<String, Object> map = new HashMap<>();
        // The page number is sent as a string under the "page" key.
        map.put("page", "" + page);
        OrderModel.returnGoodsList(map, new BaseObserver<BaseEntry<ReturnGoodsListBean>>(this) {
            @Override
            protected void onSuccess(BaseEntry<ReturnGoodsListBean> entry) throws Exception {
                dismissLoadingDialog();
                // Only a zero status changes the list and closes the refresh header or footer.
                if (entry.getStatus() == 0) {
                    // Clearing only for page 1 lets a refresh replace the list, while later pages
                    // append to it.
                    if (page == 1) {
                        list.clear();
                    }
                    list.addAll(entry.getData().getItems());
                    adapter.notifyDataSetChanged();
                    // maxPage is read from the response metadata, so the next load-more compares
                    // against the server's current page count.
                    maxPage = entry.getData().get_meta().getPageCount();
                    if (list.size() <= 0) {
                        getStatusLayoutManager().showEmptyLayout();
                    } else {
                        getStatusLayoutManager().showSuccessLayout();
                    }

                    // The field can be null once the views are unbound, so a late response does
                    // not touch a released view.
                    if (refresh_return_goods_list != null) {
                        refresh_return_goods_list.closeHeaderOrFooter();
                    }
                }
            }

            @Override
            protected void onError(Exception e) throws Exception {
                dismissLoadingDialog();
                e.printStackTrace();
                // Rolling back makes the next load-more ask for the same page again. For example,
                // if page 3 fails, page returns to 2 and the next load-more requests 3.
                if (page > 1) {
                    page--;
                }
                if (refresh_return_goods_list != null) {
                    refresh_return_goods_list.closeHeaderOrFooter();
                }
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_return_goods_list;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initData() {
        initList();
    }
}
