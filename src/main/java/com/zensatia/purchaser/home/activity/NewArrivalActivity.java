/*
 * Shows newly listed goods in a two-column staggered grid, with pull to refresh and load more. A
 * tap on a sort header updates ScreenType and the direction flags; changes then turns these into
 * the ScreenSort parameter and header styling and calls autoRefresh, whose onRefresh resets page
 * to 1 and calls initDatas. The response replaces beanListsAll on page 1 and is appended on later
 * pages. page and pageCount are then taken from the response meta, and load more stops once they
 * are equal. Tapping an item opens GoodDetailActivity with that item's id.
 */
package com.zensatia.purchaser.home.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindBitmap;
import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.example.library.bean.BaseEntry;
import com.example.library.net.BaseObserver;
import com.example.library.util.MyIntent;
import com.zensatia.purchaser.R;
import com.zensatia.purchaser.base.BActivity;
import com.zensatia.purchaser.dialog.Commodity_ScreenDialog;
import com.zensatia.purchaser.fragment.bean.GoodsBean;
import com.zensatia.purchaser.fragment.mode.FragmentMode;
import com.zensatia.purchaser.home.adapter.NewWarrivalAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewArrivalActivity extends BActivity {
    @BindView(R.id.commodity_comprehensive_tv)
    TextView tv_comprehensive;
    @BindView(R.id.commodity_sales_tv)
    TextView tv_sales;
    @BindView(R.id.commodity_price_tv)
    TextView tv_price;
    @BindView(R.id.commodity_screen)
    LinearLayout ll_screen;
    @BindView(R.id.commodity_recycler)
    RecyclerView rlv_list;
    @BindView(R.id.commodity_smartrefresh)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.commodity_sales_iv)
    ImageView iv_sales;
    @BindView(R.id.commodity_price_iv)
    ImageView iv_price;
    @BindView(R.id.ll_screen_bg)
    LinearLayout ll_screen_bg;
    NewWarrivalAdapter adapter;
    /**
     * beanLists holds only the most recent page; beanListsAll is the accumulated list the adapter
     * was built with and is given again after each load.
     */
    List<GoodsBean.ItemsDTO> beanLists =new ArrayList<>();
    List<GoodsBean.ItemsDTO> beanListsAll =new ArrayList<>();
    @BindBitmap(R.mipmap.icon_sort)
    Bitmap icon_sort;
    @BindBitmap(R.mipmap.icon_up)
    Bitmap icon_up;
    @BindBitmap(R.mipmap.icon_down)
    Bitmap icon_down;
    @BindBitmap(R.mipmap.icon_delete)
    Bitmap icon_delete;
    @BindColor(R.color.color_413E3E)
    int color_413E3E;
    @BindColor(R.color.color_119961)
    int color_119961;
     /**
      * changes switches on these exact literals. Any other value, such as the one set by the
      * screen button, falls into its default branch, which only resets the header styling and
      * leaves ScreenSort unchanged.
      */
     String ScreenType = "综合";
    /**
     * Sort parameter sent with each request: empty for the default order, a field name for
     * ascending, and a leading '-' for descending, e.g. descending price gives "-price".
     */
    String ScreenSort="";
    /**
     * Both start ascending and keep their value while another header is selected; only a repeated
     * tap on the same header flips them.
     */
    private boolean isPriceUp = true;
    private boolean isSalesUp = true;
    /**
     * page is 1-based. pageCount stays 0 until a response carries meta, so load more is not
     * blocked before that.
     */
    private int page=1;
    private int pageCount=0;

    @Override
    protected int getLayout() {
        return R.layout.activity_new_arrival;
    }

    @Override
    protected void initView() {

        setTitle("最新上架",true,true);
        // changes ends with autoRefresh, and its onRefresh is what issues the first request for
        // this screen.
        changes(ScreenType);
        ll_screen_bg.setBackgroundColor(getColor(R.color.color_F5F5F5));
        smartRefreshLayout.setBackgroundColor(getColor(R.color.color_F5F5F5));
        ll_screen.setVisibility(View.GONE);
        setViewStatus(smartRefreshLayout);
    }

    @Override
    protected void initData() {
        adapter = new NewWarrivalAdapter(R.layout.item_newarrival_list, beanListsAll, this);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            Bundle bundle =new Bundle();
            // The id is read by position from beanListsAll, the same list the adapter displays,
            // and is concatenated with "" to pass it as a string.
            bundle.putString("id", beanListsAll.get(position).getId()+"");
            new MyIntent(this, GoodDetailActivity.class,bundle);
        });
        StaggeredGridLayoutManager layoutManger = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        layoutManger.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        rlv_list.setLayoutManager(layoutManger);
        rlv_list.setAdapter(adapter);
    }

    @Override
    protected void initEvent() {
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Equality means the last page is already shown; e.g. after page 3 of 3, page ==
                // pageCount == 3. The footer is closed directly because no request is made.
                if (pageCount==page) {
                    showToast("没有更多数据了");
                    smartRefreshLayout.finishLoadMore();
                    return;
                }
                // page is advanced before the request; onError decrements it again if the request
                // fails.
                page++;
                initDatas();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always restarts at page 1, so onSuccess clears the list before adding
                // the new items.
                page=1;
                initDatas();
            }
        });
    }

    @OnClick({R.id.commodity_comprehensive,R.id.commodity_sales,R.id.commodity_price,R.id.commodity_screen})
    public void OnClick(View view){
        // The first tap on sales or price selects that header with its remembered direction; a
        // second tap toggles it. For example, with sales selected and isSalesUp true, another tap
        // gives "-sold_count".
        int id = view.getId();
        if (id==R.id.commodity_comprehensive){
            ScreenType="综合";
        }else if (id==R.id.commodity_sales){
            if (ScreenType.equals("销量")){
                isSalesUp = !isSalesUp;
            }else{
                ScreenType="销量";
            }
        }else if (id==R.id.commodity_price){
            if (ScreenType.equals("价格")){
                isPriceUp = !isPriceUp;
            }else{
                ScreenType="价格";
            }
        }else if (id==R.id.commodity_screen){
            // The dialog's confirm and reset callbacks only show toasts. The list still refreshes
            // through changes, keeping the previous ScreenSort.
            ScreenType="筛选";
            Commodity_ScreenDialog dialog = new Commodity_ScreenDialog();
            dialog.show(getSupportFragmentManager(), "commodity");
            dialog.setOnDialogClickListener(new Commodity_ScreenDialog.OnDialogClickListener() {
                @Override
                public void confir() {
                    showToast("确定");
                }

                @Override
                public void reseat() {
                    showToast("重置");
                }
            });
        }
        // Every branch ends here, so every header tap reloads the list from page 1.
        changes(ScreenType);
    }
    private void initDatas() {
        Map<String,Object> map = new HashMap<>();
        map.put("page",page);
        map.put("sort",ScreenSort);
        FragmentMode.getNewArrivalGoods(map, new BaseObserver<BaseEntry<GoodsBean>>(this) {
            @Override
            protected void onSuccess(BaseEntry<GoodsBean> goodsBeanBaseEntry) {
                dismissLoadingDialog();
                if(smartRefreshLayout !=null) smartRefreshLayout.closeHeaderOrFooter();
                if (goodsBeanBaseEntry.getStatus() == 0) {
                    // Clearing only on page 1 means a refresh replaces the list, while load more
                    // appends to it.
                    if (page==1) beanListsAll.clear();
                    beanLists = goodsBeanBaseEntry.getData().getItems();
                    if(beanLists.size()>0){
                        beanListsAll.addAll(beanLists);
                    }
                    adapter.setNewData(beanListsAll);
                }else{
                    showToast(goodsBeanBaseEntry.getMsg());
                }
                // The visible layout depends on the accumulated list, so an empty later page or a
                // non-zero status does not hide items that are already loaded.
                if(beanListsAll.size()>0){
                    statusLayoutManager.showSuccessLayout();
                }else{
                    statusLayoutManager.showEmptyLayout();
                }
                if (goodsBeanBaseEntry.getData()!=null && goodsBeanBaseEntry.getData().getMeta()!=null){
                    // page is realigned to the server's current page, and pageCount feeds the
                    // check in onLoadMore.
                    page =goodsBeanBaseEntry.getData().getMeta().getCurrentPage();
                    pageCount =goodsBeanBaseEntry.getData().getMeta().getPageCount();
                }
            }

            @Override
            protected void onError(Exception e) {
                dismissLoadingDialog();
                e.printStackTrace();
                // Undoes the increment from onLoadMore so that a retry requests the same page;
                // page 1 is never taken below 1.
                if (page > 1) page--;
                statusLayoutManager.showErrorLayout();
                if(smartRefreshLayout !=null) smartRefreshLayout.closeHeaderOrFooter();
            }
        });
    }
    private void changes(String type) {
        // All headers are reset to the normal colour and the neutral sort icon first, so only the
        // header picked below stays highlighted.
        tv_comprehensive.setTextColor(color_413E3E);
        tv_sales.setTextColor(color_413E3E);
        tv_price.setTextColor(color_413E3E);
        iv_sales.setImageBitmap(icon_sort);
        iv_price.setImageBitmap(icon_sort);
        switch (type) {
            case "综合":
                tv_comprehensive.setTextColor(color_119961);
                ScreenSort = "";
                break;
            case "销量":
                tv_sales.setTextColor(color_119961);
                if (isSalesUp) {
                    ScreenSort = "sold_count";
                    iv_sales.setImageBitmap(icon_up);
                }else{
                    ScreenSort ="-sold_count";
                    iv_sales.setImageBitmap(icon_down);
                }
                break;
            case "价格":
                tv_price.setTextColor(color_119961);
                if (isPriceUp) {
                    ScreenSort = "price";
                    iv_price.setImageBitmap(icon_up);
                }else{
                    ScreenSort ="-price";
                    iv_price.setImageBitmap(icon_down);
                }
                break;
            default:
                break;
        }
        smartRefreshLayout.autoRefresh();
    }

    @Override
    protected void setOnEmptyChildClick(View view) {
        super.setOnEmptyChildClick(view);
        showLoadingDialog();
        initDatas();
    }
}
