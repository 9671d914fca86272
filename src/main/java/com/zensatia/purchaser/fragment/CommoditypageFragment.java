/*
 * Shows product categories in two synchronized lists, a RecyclerView on the left and a ListView on
 * the right, both backed by the same classList. initData fetches categories from
 * MineModel.recommend_right, checks the first one and fills showTitle with one position per
 * category. Tapping a left item checks it and moves the right list to that position, while
 * scrolling the right list checks the left item matching its first visible row. The pos field
 * holds the checked index and is shared by both paths, so a repeated update for the same section
 * is skipped.
 */
package com.zensatia.purchaser.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.library.bean.BaseEntry;
import com.example.library.net.BaseObserver;
import com.example.library.util.MyIntent;
import com.example.library.util.PreferenceUtil;
import com.example.library.util.Toasty;
import com.zensatia.purchaser.R;
import com.zensatia.purchaser.base.BFagment;
import com.zensatia.purchaser.home.activity.SearchActivity;
import com.zensatia.purchaser.mine.bean.GoodsClassBean;
import com.zensatia.purchaser.mine.model.MineModel;
import com.zensatia.purchaser.shopcart.adapter.LeftAdapter;
import com.zensatia.purchaser.shopcart.adapter.RightAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommoditypageFragment extends BFagment {

    @BindView(R.id.classification_left)
    RecyclerView rlv_Left;
    @BindView(R.id.classification_right)
    ListView lv_right;
    @BindView(R.id.classification_smart_refersh)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Shared by both adapters, so filling it must be followed by notifying both.
     */
    List<GoodsClassBean> classList = new ArrayList<>();
    String classId = "";
    /**
     * Index of the checked category; it starts at 0 and is reset to 0 after each successful load.
     */
    int pos = 0;
    RightAdapter rightAdapter;
    LeftAdapter leftAdapter;
    Bundle bundle = new Bundle();
    /**
     * Right-list positions, one per category; created only in initleft, so it is null until
     * initleft has run.
     */
    private List<Integer> showTitle;
    private int currentItem;

    @Override
    protected void initView() {
        initLayout();
    }

    @OnClick({R.id.fg_commoditypage_content})
    public void OnClick(View view) {//监听事件

        switch (view.getId()) {
            case R.id.fg_commoditypage_content:  //搜索内容
                // The search screen opens only when a non-empty token is stored; otherwise the
                // click does nothing.
                if (!TextUtils.isEmpty((String) PreferenceUtil.getInstance().getData("token", ""))) {
                    bundle.clear();
                    bundle.putString("from", "商品分类");
                    new MyIntent(getActivity(), SearchActivity.class, bundle);
                }
                break;
        }
    }

    /*初始化左右分类列表*/
    private void initLayout() {

        rlv_Left.setLayoutManager(new LinearLayoutManager(getActivity()));
        leftAdapter = new LeftAdapter(classList, getActivity());
        rlv_Left.setAdapter(leftAdapter);
        // Unchecks every category before checking the tapped one so exactly one stays highlighted,
        // then moves the right list to the same index, e.g. tapping item 2 selects right row 2.
        leftAdapter.setOnItemClickListener((view, pos) -> {
            for (int i = 0; i < classList.size(); i++) {
                classList.get(i).setCheck(false);
            }
            this.pos = pos;
            classList.get(pos).setCheck(true);
            leftAdapter.notifyDataSetChanged();
            lv_right.setSelection(pos);
        });
        smartRefreshLayout.setEnableRefresh(false);//刷新
        smartRefreshLayout.setEnableLoadMore(false);//加载
        rightAdapter = new RightAdapter(classList, getActivity());
        lv_right.setAdapter(rightAdapter);
        setViewStatus(smartRefreshLayout);
    }

    @Override
    protected int getLayout() {
        return R.layout.fg_commoditypage;
    }

    @Override
    protected void initData() {
        initleft();
    }

    @Override
    protected void initEvent() {
        lv_right.setOnScrollListener(new AbsListView.OnScrollListener() {
            private int scrollState;

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                this.scrollState = scrollState;
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

                // Ignores scroll callbacks while the list is idle, so only touch or fling
                // scrolling moves the left-hand highlight.
                if (scrollState == SCROLL_STATE_IDLE) {
                    return;
                }
                // showTitle holds 0..n-1, so with 5 categories a first visible row of 3 gives
                // index 3 and checks category 3, while a row outside that range gives -1 and is
                // ignored.
                int index = showTitle.indexOf(firstVisibleItem);
                if (pos != index && index >= 0) {
                    pos = index;
                    for (int i = 0; i < classList.size(); i++) {
                        classList.get(i).setCheck(false);
                    }
                    pos = index;
                    classList.get(index).setCheck(true);
                    leftAdapter.notifyDataSetChanged();
                }

            }
        });
    }

    private void initleft() {
        showTitle = new ArrayList<>();
        Map<String, Object> map = new HashMap<>();
        map.put("", "");
        MineModel.recommend_right(map, new BaseObserver<BaseEntry<List<GoodsClassBean>>>(getActivity()) {

            @Override
            protected void onSuccess(BaseEntry<List<GoodsClassBean>> response) {

                // Status 0 means success; any other status leaves the current lists untouched.
                if (response.getStatus() == 0) {
                    classList.clear();
                    classList.addAll(response.getData());

                    // With at least one category, the first is checked and its id stored in
                    // classId, then both adapters redraw and showTitle gets one entry per
                    // category.
                    if (classList.size() > 0) {
                        pos = 0;
                        classId = classList.get(0).getId();
                        classList.get(0).setCheck(true);
                        leftAdapter.notifyDataSetChanged();
                        rightAdapter.notifyDataSetChanged();
                        for (int i = 0; i < classList.size(); i++) {
                            showTitle.add(i);
                        }
                    }
                }

            }

            @Override
            protected void onError(Exception e) {
                e.printStackTrace();
                // Only an unknown-host failure shows a toast; other errors are just printed.
                if (e instanceof UnknownHostException) {
                    Toasty.normal(getActivity(), "网络链接错误").show();
                }
            }
        });
    }
}
