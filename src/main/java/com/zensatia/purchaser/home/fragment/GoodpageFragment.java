/*
 * Shows a paged, sortable and filterable product list in a two-column staggered grid, and opens a
 * detail screen when an item is tapped. Taps on the sort tabs go through OnClick into changes(),
 * which recolours the tab row, clears the category and price filters, picks the sort key and then
 * calls initDatas(). The filter tab instead opens a popup whose confirm button sets the category
 * and price filters and calls initDatas() directly. initDatas() builds the query from the
 * fragment's fields plus the static search text and shop id on SearchActivity, and its callbacks
 * fill beanLists, the list the adapter shows. The isLoading and isPending flags keep at most one
 * request in flight and replay one request after it ends.
 */
package com.zensatia.purchaser.home.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindBitmap;
import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.library.bean.BaseEntry;
import com.example.library.net.BaseObserver;
import com.example.library.util.LogUtil;
import com.example.library.util.MyIntent;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.zensatia.purchaser.R;
import com.zensatia.purchaser.Util.CommonUtil;
import com.zensatia.purchaser.base.BFagment;
import com.zensatia.purchaser.fragment.bean.GoodsBean;
import com.zensatia.purchaser.fragment.mode.FragmentMode;
import com.zensatia.purchaser.home.activity.GoodDetailActivity;
import com.zensatia.purchaser.home.activity.SearchActivity;
import com.zensatia.purchaser.home.adapter.CommodityAdapter;
import com.zensatia.purchaser.home.bean.GoodScreenCategoryBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * initData calls changes(), which writes to the views that initView binds, so initView must
 * already have run when initData is called.
 */
public class GoodpageFragment extends BFagment {

    @BindView(R.id.commodity_recycler)
    RecyclerView rlv_list;
    @BindView(R.id.commodity_smartrefresh)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.commodity_sales_iv)
    ImageView iv_sales;
    @BindView(R.id.commodity_price_iv)
    ImageView iv_price;
    @BindView(R.id.commodity_screen_iv)
    ImageView iv_screen;
    @BindView(R.id.commodity_comprehensive_tv)
    TextView tv_comprehensive;
    @BindView(R.id.commodity_sales_tv)
    TextView tv_sales;
    @BindView(R.id.commodity_price_tv)
    TextView tv_price;
    @BindView(R.id.commodity_screen_tv)
    TextView tv_screen;
    @BindBitmap(R.mipmap.icon_delete)
    Bitmap icon_delete;
    @BindBitmap(R.mipmap.icon_sort)
    Bitmap icon_sort;
    @BindBitmap(R.mipmap.icon_up)
    Bitmap icon_up;
    @BindBitmap(R.mipmap.icon_down)
    Bitmap icon_down;
    @BindBitmap(R.mipmap.icon_screen_nor)
    Bitmap icon_screen_nor;
    @BindBitmap(R.mipmap.icon_screen_select)
    Bitmap icon_screen_select;
    @BindColor(R.color.color_413E3E)
    int color_413E3E;
    @BindColor(R.color.color_119961)
    int color_119961;
    /**
     * Takes no arguments, so every instance starts from the field defaults below, with the "综合"
     * tab and page 1.
     */
    public static Fragment newInstance() {
        return new GoodpageFragment();
    }

    /**
     * Backing list handed to the adapter. initDatas clears it on page 1 and appends to it on later
     * pages, and item clicks index into it by adapter position.
     */
    List<GoodsBean.ItemsDTO> beanLists = new ArrayList<>();
    /**
     * Current tab, always one of the four strings matched in changes(). The default "综合" makes the
     * first load use sort "-id-sort".
     */
    String ScreenType = "综合";
    private boolean isPriceUp = true;//价格升序
    public boolean isSalesUp = true;//销量升序
    /**
     * Categories for the filter popup. getScreen() replaces it on success, and each bean's check
     * flag keeps the chosen category from one popup opening to the next.
     */
    private List<GoodScreenCategoryBean> screenLists = new ArrayList<>();
    /**
     * Page number sent to the server, starting at 1. onLoadMore raises it before the request, and
     * onError lowers it again when it is above 1.
     */
    private int page = 1;
    DisplayMetrics displayMetrics;
    /**
     * Sent as "sort" on every request. changes() sets it for every tab except "筛选", which keeps
     * the key of the previous tab.
     */
    private String ScreenSort = "";
    /**
     * This field and the three below are left out of the query while empty. changes() clears all
     * four on every tab switch.
     */
    private String category = "";
    private String category_id = "";
    /**
     * Raw text from the popup's price fields. It is multiplied by 100 only when the query is
     * built.
     */
    private String price_low = "";
    private String price_high = "";
    /**
     * True from the moment a request is sent until its callback runs.
     */
    private boolean isLoading = false;
    /**
     * Set when initDatas is called while a request is running. The callback then drops its
     * response and sends one fresh request.
     */
    private boolean isPending = false;

    @Override
    protected int getLayout() {
        return R.layout.fg_goodpage;
    }

    /**
     * Only sets the direction and switches to the sales tab, without changing the UI or loading.
     * The change shows at the next changes(ScreenType); if called before initData, the first load
     * is sorted by sales.
     */
    public void isSalesUp(boolean up){
        isSalesUp = up;
        ScreenType = "销量";
    }
    @Override
    protected void initView() {
        // getView() must return the inflated layout here. Before that, the view fields are null
        // and changes() cannot use them.
        ButterKnife.bind(this, getView());
        setViewStatus(smartRefreshLayout);
    }

    CommodityAdapter adapter;

    @Override
    protected void initData() {
        // changes() 会发起首次列表请求
        changes(ScreenType);
        Log.i("TAG", "initData: "+ SearchActivity.StrSearch);
        // Categories load in the background. If the popup opens before this returns, it shows no
        // chips.
        getScreen();
        //初始化adapter。。
        adapter = new CommodityAdapter(R.layout.item_commodity_list, beanLists, getActivity());
        // Two columns that scroll vertically.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        manager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        rlv_list.setLayoutManager(manager);
        rlv_list.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseAdapter, View itemView, final int position) {
                Bundle bundle = new Bundle();
                // The id is sent as a string and goodType as empty. position is valid only because
                // the adapter shows beanLists itself.
                bundle.putString("id", "" + beanLists.get(position).getId() );
                bundle.putString("goodType", "" );
                new  MyIntent(getActivity(), GoodDetailActivity.class,bundle);
            }
        });
    }

    @Override
    protected void initEvent() {
         /*实现刷新和加载*/
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Raised before the request. onError lowers it again, so a failed load-more asks
                // for the same page next time.
                page ++;
                        // id 1 keeps the page just set, and flag 0 shows no loading dialog.
                        initDatas(1, 0);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Back to the first page, which makes onSuccess replace the list instead of
                // appending.
                page = 1;
                        initDatas(1, 0);
            }
        });
    }

    @OnClick({R.id.commodity_comprehensive,R.id.commodity_sales,R.id.commodity_price,R.id.commodity_screen})
    public void OnClick(View view) {
        switch (view.getId()){
            case R.id.commodity_comprehensive:
                ScreenType = "综合";
                break;
            case R.id.commodity_sales:
                if(ScreenType.equals("销量")){
                    isSalesUp = !isSalesUp;
                }else{
                    ScreenType = "销量";
                }
                break;
            case R.id.commodity_price:
                if(ScreenType.equals("价格")){
                    isPriceUp = !isPriceUp;
                }else{
                    ScreenType = "价格";
                }
                break;
            case R.id.commodity_screen:
                // Opens the popup. changes() then highlights the tab but loads nothing; the load
                // waits for confirm.
                ScreenType = "筛选";
                showScreen(view);
                break;
        }

        // Runs for all four tabs, so any tap also clears the category and price filters.
        changes(ScreenType);
    }

    /**
     * 网络请求--获取商品分页列表
     *
     * @param id--为0时重置到第一页
     * @param flag--为1时显示加载框
     */
    public void initDatas(int id, int flag) {
        if (id == 0) {
            page = 1;
        }
        // Returns before isLoading is touched, so no request is sent and no replay is queued.
        if (statusLayoutManager == null) {
            return;
        }
        // Read at call time, so a replayed request picks up the current search text.
        String searchName = SearchActivity.StrSearch;
        // At most one request is in flight; calls made meanwhile are run once after it ends.
        if (isLoading) {
            isPending = true;
            return;
        }
        // Set before the asynchronous call, so any call made before the callback only marks
        // isPending.
        isLoading = true;
        // Empty filters are left out of the query, but "sort" and "page" are always sent, even
        // when sort is empty.
        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(searchName))
            map.put("name", searchName);
        map.put("page", page);
        map.put("sort", ScreenSort);
        if (!TextUtils.isEmpty(category)) {
            map.put("category", category);
        }
        if (!TextUtils.isEmpty(category_id)) {
            map.put("category_id", category_id);
        }
        if (!TextUtils.isEmpty(SearchActivity.shop_id)) {
            map.put("supplier_shop_id", SearchActivity.shop_id);
        }
        if (!TextUtils.isEmpty(price_low)) {
            // Sent as the popup text times 100 through CommonUtil.multiply. The text is passed as
            // typed, without a check here.
            map.put("low_price", CommonUtil.multiply(price_low,"100"));
        }
        if (!TextUtils.isEmpty(price_high)) {
            map.put("high_price", CommonUtil.multiply(price_high,"100"));
        }
        if (flag == 1) {
            showLoadingDialog();
        }
        FragmentMode.getCategoryGoods(map, new BaseObserver<BaseEntry<GoodsBean>>(getActivity()) {
            @Override
            protected void onSuccess(BaseEntry<GoodsBean> GoodsBeanBaseEntry) throws Exception {
                // Cleared before the replay below, so the replayed call is sent and not queued
                // again.
                isLoading = false;
                // This response is dropped in favour of one request built from the current fields.
                // The dialog and the refresh header or footer stay open until the replay's own
                // callback closes them.
                if (isPending) {
                    isPending = false;
                    initDatas(1, 0);
                    return;
                }
                dismissLoadingDialog();
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.closeHeaderOrFooter();
                }
                // Only status 0 changes the list; any other status shows the server message and
                // leaves list and page as they are.
                if (GoodsBeanBaseEntry.getStatus() == 0) {
                    List<GoodsBean.ItemsDTO> lists = GoodsBeanBaseEntry.getData().getItems();
                    // On page 1 the list is replaced, and an empty result empties it. On later
                    // pages an empty result leaves the list unchanged.
                    if (lists.size() > 0) {
                        if (page == 1) {
                            beanLists.clear();
                        }
                        beanLists.addAll(lists);
                    } else if (page == 1) {
                        beanLists.clear();
                    }
                    // The empty layout shows only when the whole list is empty, not when just the
                    // latest page is empty.
                    if (beanLists.size() == 0) {
                        statusLayoutManager.showEmptyLayout();
                    } else {
                        statusLayoutManager.showSuccessLayout();
                    }
                    adapter.setNewData(beanLists);
                    if (GoodsBeanBaseEntry.getData().getMeta() != null) {
                        // Example: with pageCount 3, load-more stays on after pages 1 and 2 and
                        // turns off after page 3.
                        int pageCount = GoodsBeanBaseEntry.getData().getMeta().getPageCount();
                        // Load-more turns off once page reaches pageCount. Without meta, the
                        // previous load-more state stays.
                        smartRefreshLayout.setEnableLoadMore(page < pageCount);
                    }
                } else {
                    showToast(GoodsBeanBaseEntry.getMsg());
                }
            }

            @Override
            protected void onError(Exception e) throws Exception {
                // Cleared first so the replay below can send its request.
                isLoading = false;
                if (page > 1) {
                    page--;
                }
                if (isPending) {
                    isPending = false;
                    initDatas(1, 0);
                    return;
                }
                dismissLoadingDialog();
                e.printStackTrace();
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.closeHeaderOrFooter();
                }
                // Shows the success layout even after a failure, so the list already on screen
                // stays visible.
                statusLayoutManager.showSuccessLayout();
            }
        });
    }

    /**
     * 改变UI样式
     *
     * @param type
     */
    private void changes(String type) {
        // Every tab is first set back to the plain colour and icon, so only the chosen tab is
        // highlighted afterwards.
        tv_comprehensive.setTextColor(color_413E3E);
        tv_sales.setTextColor(color_413E3E);
        tv_price.setTextColor(color_413E3E);
        tv_screen.setTextColor(color_413E3E);
        iv_sales.setImageBitmap(icon_sort);
        iv_price.setImageBitmap(icon_sort);
        iv_screen.setImageBitmap(icon_screen_nor);
        //重置 分类 和价格区间 默认不选
        category_id = "";
        category = "";
        price_low = "";
        price_high = "";
        // Example: "销量" with isSalesUp true shows icon_up and sorts by "sold_count"; with false it
        // shows icon_down and sorts by "-sold_count".
        switch (type) {
            case "综合":
                tv_comprehensive.setTextColor(color_119961);
                ScreenSort = "-id-sort";
                break;
            case "销量":
                tv_sales.setTextColor(color_119961);
                if (isSalesUp) {
                    iv_sales.setImageBitmap(icon_up);
                    ScreenSort = "sold_count";
                } else {
                    iv_sales.setImageBitmap(icon_down);
                    ScreenSort = "-sold_count";
                }
                break;
            case "价格":
                tv_price.setTextColor(color_119961);
                if (isPriceUp) {
                    iv_price.setImageBitmap(icon_up);
                    ScreenSort = "price";
                } else {
                    iv_price.setImageBitmap(icon_down);
                    ScreenSort = "-price";
                }
                break;
            case "筛选":
                tv_screen.setTextColor(color_119961);
                iv_screen.setImageBitmap(icon_screen_select);
                break;
        }
        // The filter tab only changes the look; showScreen's confirm button does the load.
        if (type.equals("筛选")) {
            return;
        }
        // Reloads from page 1 and shows the loading dialog.
        initDatas(1, 1);
    }

    /**
     * 获取分类列表
     */
    private void getScreen() {
        FragmentMode.getGoodsScreenCategory(new BaseObserver<BaseEntry<List<GoodScreenCategoryBean>>>(getActivity()) {
            @Override
            protected void onSuccess(BaseEntry<List<GoodScreenCategoryBean>> listBaseEntry) throws Exception {
                // The list is replaced only on status 0 with data. After an error or another
                // status, the previous list stays, which starts out empty.
                if (listBaseEntry.getStatus() == 0 && listBaseEntry.getData() != null) {
                    screenLists = listBaseEntry.getData();
                }
            }

            @Override
            protected void onError(Exception e) throws Exception {
                e.printStackTrace();
            }
        });

    }

    /**
     * Rebuilds every chip from screenLists instead of updating them. Each tap calls this method
     * again to redraw the selection.
     */
    private void initSelcet(final FlexboxLayout fl_select) {
        fl_select.removeAllViews();
        fl_select.setFlexDirection(FlexDirection.ROW);
        for (int i = 0; i < screenLists.size(); i++) {
            View itemView = LayoutInflater.from(getActivity()).inflate(R.layout.adapter_select, null, false);
            final TextView tv_select_item = itemView.findViewById(R.id.tv_select_item);

            ViewGroup.LayoutParams params = tv_select_item.getLayoutParams();
            // Flex grow is set only when the inflated item's params are FlexboxLayoutManager
            // params; otherwise the chip keeps its own width.
            if (params instanceof FlexboxLayoutManager.LayoutParams) {
                FlexboxLayoutManager.LayoutParams layoutParams = (FlexboxLayoutManager.LayoutParams) tv_select_item.getLayoutParams();
                //让TextView平分剩余宽度
                layoutParams.setFlexGrow(1);
                tv_select_item.setLayoutParams(params);
            }
            // Both branches use the same text colour, so the selected state is shown only through
            // setSelected.
            if (screenLists.get(i).isCheck()) {
                tv_select_item.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_423E3E));
                tv_select_item.setSelected(true);
            } else {
                tv_select_item.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_423E3E));
                tv_select_item.setSelected(false);
            }
            tv_select_item.setText(screenLists.get(i).getCategoryName());
            final int pos = i;
            tv_select_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Single choice: all flags are cleared before the tapped chip is checked.
                    for (int j = 0; j < screenLists.size(); j++) {
                        screenLists.get(j).setCheck(false);
                    }
                    screenLists.get(pos).setCheck(true);
                    initSelcet(fl_select);
                    // Stored at once, but confirm recomputes these fields from the check flags,
                    // and the next changes() clears them again.
                    category_id = screenLists.get(pos).getId() + "";
                    category = screenLists.get(pos).getCategoryName();
                }
            });

            fl_select.addView(itemView);
        }
    }

    private void showScreen(View view) {
        displayMetrics = getResources().getDisplayMetrics();
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.popwindow_screen_commodity, null);
        final FlexboxLayout fl_select = contentView.findViewById(R.id.pop_screen_tabflow);
        EditText lowprice = contentView.findViewById(R.id.pop_screen_lowprice);
        EditText highprice = contentView.findViewById(R.id.pop_screen_highprice);
        TextView  reset = contentView.findViewById(R.id.pop_screen_reset);
        TextView  confirme = contentView.findViewById(R.id.pop_screen_confirme);
        initSelcet(fl_select);
        // Built as WRAP_CONTENT, then set to the full screen width just below.
        final PopupWindow popupWindow = new PopupWindow(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setContentView(contentView);
        popupWindow.setWidth((int) (displayMetrics.widthPixels * 1.0f));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.AnimRight);
        popupWindow.setClippingEnabled(true);
        // Clears the chips and the typed prices. price_low and price_high keep their values until
        // confirm reads the empty fields.
        reset.setOnClickListener(v -> {
            //重置
            for (int j = 0; j < screenLists.size(); j++) {
                screenLists.get(j).setCheck(false);
            }
            initSelcet(fl_select);
            category_id = "";
            category = "";
            lowprice.setText("");
            highprice.setText("");
        });
        // Category comes from the check flags; because chips allow a single choice, at most one
        // bean matches. Empty price text is left out of the query, and the reload keeps the
        // current ScreenSort.
        confirme.setOnClickListener(v -> {
            //确定
            popupWindow.dismiss();
            category_id = "";
            category = "";
            for (GoodScreenCategoryBean bean : screenLists) {
                if (bean.isCheck()) {
                    category_id = bean.getId() + "";
                    category = bean.getCategoryName();
                }
            }
            price_low = lowprice.getText().toString();
            price_high = highprice.getText().toString();
            initDatas(1, 1);
        });
        // Both watchers only log the text; the prices are read only when confirm is pressed.
        lowprice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                LogUtil.d(s.toString());
            }
        });
        highprice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                LogUtil.d(s.toString());
            }
        });
        // Drops the popup down from the filter tab view that was tapped.
        popupWindow.showAsDropDown(view, 0, 0);
    }
    /*-------------编写加载状态------------------*/
    @Override
    protected void setOnEmptyChildClick(View childView) {
        super.setOnEmptyChildClick(childView);
        initDatas(1, 1);
    }
    /*-------------编写加载状态------------------*/
}
