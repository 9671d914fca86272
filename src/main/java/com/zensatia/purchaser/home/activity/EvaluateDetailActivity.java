/*
 * Shows a goods item's reviews in two tabs, all reviews and reviews with images, each with its own
 * list, adapter, RecyclerView and page counters, while both share one SmartRefreshLayout and one
 * no-data text. initView reads the goods id from the intent extras and wires both lists, and
 * initData loads the first page of the all tab. The tab buttons switch tabIndex and is_img, fetch
 * a tab's page only while its list is empty, and restyle the buttons through changeTable.
 * Pull-to-refresh resets the visible tab to page 1, and load-more advances its page until it
 * reaches the page count the server last reported; every fetch goes through initDatas.
 */
package com.zensatia.purchaser.home.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.library.bean.BaseEntry;
import com.example.library.net.BaseObserver;
import com.zensatia.purchaser.R;
import com.zensatia.purchaser.Util.UtilBox;
import com.zensatia.purchaser.base.BActivity;
import com.zensatia.purchaser.fragment.mode.FragmentMode;
import com.zensatia.purchaser.home.adapter.EvaluateDetailAdapter;
import com.zensatia.purchaser.home.bean.EvaluateDetailBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EvaluateDetailActivity extends BActivity {

    @BindView(R.id.evaluate_smart_all)
    SmartRefreshLayout smartRefresh_all;
    @BindView(R.id.evaluate_recycler_all)
    RecyclerView rlv_all;
    @BindView(R.id.evaluate_recycler_media)
    RecyclerView rlv_media;

    @BindView(R.id.evaluate_all)
    TextView tv_All;
    @BindView(R.id.evaluate_media)
    TextView tv_Media;

    @BindView(R.id.evaluate_nodata)
    TextView tvNoData;

    @BindColor(R.color.color_4B4848)
    int color_4B4848;
    @BindColor(R.color.white)
    int color_fff;
    @BindDrawable(R.drawable.shape_eaeaea_corners12)
    Drawable shape_eaeaea_corners12;
    /**
     * Background for the selected tab button, which changeTable pairs with white text.
     */
    @BindDrawable(R.drawable.shape_119961_corners12)
    Drawable shape_2ea374_corners12;

    /**
     * Each adapter is built on its tab's own list object, so appending to or clearing that list
     * and notifying the adapter updates only that tab.
     */
    EvaluateDetailAdapter adapter_all, adapter_pic;
    List<EvaluateDetailBean.ItemsDTO> list_all = new ArrayList<>();
    List<EvaluateDetailBean.ItemsDTO> list_pic = new ArrayList<>();

    /**
     * tabIndex holds the visible tab as the literal tag "全部" or "有图" and every branch compares
     * against these strings; is_img is the matching request flag, "0" for all and "1" for reviews
     * with images.
     */
    private String tabIndex = "全部", is_img = "0";
    // page_all: 全部评价界面, page_pic: 有图评价界面
    private int page_all = 1, page_pic = 1, page_all_count = 1, page_pic_count = 1;
    Bundle bundle;
    /**
     * Sent as goods_id on every request; it stays empty when the intent has no extras, and
     * Bundle.getString returns null if extras exist without an "id" key.
     */
    private String goods_id = "";

    @Override
    protected int getLayout() {
        return R.layout.activity_evaluate;
    }

    @Override
    protected void initView() {
        setTitle("全部评价", true, true);
        bundle = getIntent().getExtras();
        if (bundle != null) {
            goods_id = bundle.getString("id");
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rlv_all.setLayoutManager(layoutManager);
        adapter_all = new EvaluateDetailAdapter(R.layout.item_evaluate_layout, list_all, this);
        rlv_all.setAdapter(adapter_all);
        // Child clicks on an item's three image views open that item's comment images in the
        // viewer at index 0, 1 or 2.
        adapter_all.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.item_evaluate_pic1:
                        getaVoid(list_all.get(position).getCommentImage(), 0);
                        break;
                    case R.id.item_evaluate_pic2:
                        getaVoid(list_all.get(position).getCommentImage(), 1);
                        break;
                    case R.id.item_evaluate_pic3:
                        getaVoid(list_all.get(position).getCommentImage(), 2);
                        break;
                }
            }
        });


        // The image tab gets its own LayoutManager instance because RecyclerView does not allow
        // one LayoutManager to be attached to two lists.
        LinearLayoutManager layoutMedia = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rlv_media.setLayoutManager(layoutMedia);
        adapter_pic = new EvaluateDetailAdapter(R.layout.item_evaluate_layout, list_pic, this);
        rlv_media.setAdapter(adapter_pic);
        adapter_pic.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.item_evaluate_pic1:
                        getaVoid(list_pic.get(position).getCommentImage(), 0);
                        break;
                    case R.id.item_evaluate_pic2:
                        getaVoid(list_pic.get(position).getCommentImage(), 1);
                        break;
                    case R.id.item_evaluate_pic3:
                        getaVoid(list_pic.get(position).getCommentImage(), 2);
                        break;
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Only the all tab loads at start; the image tab loads on its first selection, because its
        // list is still empty then.
        initDatas(page_all);
    }

    @Override
    protected void initEvent() {
        smartRefresh_all.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more stops once the tab's page equals the last page count from the server.
                // For example, with page_all 3 and page_all_count 3 it only ends the spinner and
                // shows the bottom toast, while page_all 2 becomes 3 and page 3 is requested.
                // Counts start at 1, so load-more before any count has arrived also stops.
                if (tabIndex.equals("全部")) {
                    if (page_all == page_all_count) {
                        smartRefresh_all.finishLoadMore();
                        showToast("已经到底了");
                        return;
                    }
                    page_all = page_all + 1;
                } else {
                    if (page_pic == page_pic_count) {
                        showToast("已经到底了");
                        smartRefresh_all.finishLoadMore();
                        return;
                    }
                    page_pic = page_pic + 1;
                }
                // The page is raised before the request is sent; onError steps it back if that
                // page fails.
                initDatas(tabIndex.equals("全部") ? page_all : page_pic);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh reloads only the visible tab from page 1; the other tab keeps its list
                // and page.
                if (tabIndex.equals("全部")) {
                    page_all = 1;
                    // The list is cleared before the request, and the adapter is told at once.
                    list_all.clear();
                    adapter_all.notifyDataSetChanged();
                } else {
                    page_pic = 1;
                    list_pic.clear();
                    adapter_pic.notifyDataSetChanged();
                }
                initDatas(tabIndex.equals("全部") ? page_all : page_pic);
            }
        });
    }


    @OnClick({R.id.evaluate_all, R.id.evaluate_media})
    public void OnClick(View view) {
        // is_img is set before any initDatas call so the request filters for the newly chosen tab.
        // A tab that already holds items is shown as is, with the refresh layout shown again and
        // the no-data text hidden, since an empty result on the other tab may have swapped them.
        switch (view.getId()) {
            case R.id.evaluate_all:// 全部评论
                tabIndex = "全部";
                is_img = "0";
                rlv_all.setVisibility(View.VISIBLE);
                rlv_media.setVisibility(View.GONE);
                if (list_all.size() == 0) {
                    initDatas(page_all);
                } else {
                    smartRefresh_all.setVisibility(View.VISIBLE);
                    tvNoData.setVisibility(View.GONE);
                }
                break;
            case R.id.evaluate_media:// 有图评论
                rlv_all.setVisibility(View.GONE);
                rlv_media.setVisibility(View.VISIBLE);
                tabIndex = "有图";
                is_img = "1";
                if (list_pic.size() == 0) {
                    initDatas(page_pic);
                } else {
                    smartRefresh_all.setVisibility(View.VISIBLE);
                    tvNoData.setVisibility(View.GONE);
                }
                break;
        }
        // Runs after tabIndex has been updated, so the highlight follows the new tab.
        changeTable();
    }


    /**
     * Requests one page for the current tab. The response is appended to the tab that was current
     * when it was sent.
     */
    private void initDatas(int page) {
        Map<String, Object> map = new HashMap<>();
        map.put("goods_id", goods_id);
        map.put("page", page);
        map.put("is_img", is_img);
        // Captured because the user may switch tabs before the response arrives; reading tabIndex
        // in the callback would then put the items into the wrong list.
        final String reqTab = tabIndex;
        FragmentMode.getEvaluate(map, new BaseObserver<BaseEntry<EvaluateDetailBean>>(this) {
            @Override
            protected void onSuccess(BaseEntry<EvaluateDetailBean> obj) throws Exception {
                // Both indicators are ended first, whatever the status, so neither the refresh nor
                // the load-more spinner keeps running; a non-zero status then changes nothing
                // else.
                smartRefresh_all.finishLoadMore();
                smartRefresh_all.finishRefresh();
                if (obj.getStatus() == 0) {
                    if (null == obj.getData()) {
                        return;
                    }
                    List<EvaluateDetailBean.ItemsDTO> items = obj.getData().getItems();
                    // Items are appended, so page 2 follows page 1 in the same list, and
                    // setNewData is handed that same list object.
                    if (items.size() > 0) {
                        smartRefresh_all.setVisibility(View.VISIBLE);
                        tvNoData.setVisibility(View.GONE);
                        if (reqTab.equals("全部")) {
                            list_all.addAll(items);
                            adapter_all.setNewData(list_all);
                        } else {
                            list_pic.addAll(items);
                            adapter_pic.setNewData(list_pic);
                        }
                    } else {
                        // An empty response clears the list and shows the no-data text only while
                        // that tab's counter is 1; an empty later page leaves the items already
                        // shown in place.
                        if (reqTab.equals("全部")) {
                            if (page_all == 1) {
                                list_all.clear();
                                adapter_all.setNewData(list_all);
                                tvNoData.setVisibility(View.VISIBLE);
                                smartRefresh_all.setVisibility(View.GONE);
                            }
                        } else {
                            if (page_pic == 1) {
                                list_pic.clear();
                                adapter_pic.setNewData(list_pic);
                                tvNoData.setVisibility(View.VISIBLE);
                                smartRefresh_all.setVisibility(View.GONE);
                            }
                        }
                    }
                    // The server's page count becomes that tab's load-more limit; without meta the
                    // previous limit stays.
                    if (obj.getData().getMeta() != null) {
                        if (reqTab.equals("全部")) {
                            page_all_count = obj.getData().getMeta().getPageCount();
                        } else {
                            page_pic_count = obj.getData().getMeta().getPageCount();
                        }
                    }
                }
            }

            @Override
            protected void onError(Exception e) throws Exception {
                e.printStackTrace();
                // A failed later page is stepped back so load-more asks for it again, and no
                // message is shown.
                if (reqTab.equals("全部")) {
                    // For example, a failed page 3 with page_all still 3 sets page_all to 2, so
                    // the next load-more asks for 3 again; if a refresh has meanwhile reset
                    // page_all to 1, it is left alone.
                    if (page > 1 && page_all == page) page_all = page - 1;
                } else {
                    if (page > 1 && page_pic == page) page_pic = page - 1;
                }
                smartRefresh_all.finishLoadMore();
                smartRefresh_all.finishRefresh();
            }
        });
    }

    // Opens the comment images in the large-picture viewer at the given index
    private void getaVoid(List<String> images, int position) {
        UtilBox.showBigPic(this, images, position);
    }


    /**
     * Both buttons are first reset to dark text on the grey shape, then only the button for
     * tabIndex gets white text on the selected shape; any tag other than "全部" highlights the image
     * button.
     */
    private void changeTable() {
        tv_All.setTextColor(color_4B4848);
        tv_Media.setTextColor(color_4B4848);
        tv_All.setBackground(shape_eaeaea_corners12);
        tv_Media.setBackground(shape_eaeaea_corners12);
        if (tabIndex.equals("全部")) {
            tv_All.setTextColor(color_fff);
            tv_All.setBackground(shape_2ea374_corners12);
        } else {
            tv_Media.setTextColor(color_fff);
            tv_Media.setBackground(shape_2ea374_corners12);
        }
    }
}
