/*
 * Shows one shop's goods inside ShopActivity as a paged, sortable list. It also shows the shop
 * header (logo, name, follow button, service phone) and a full-reduction promotion banner.
 * initData fetches page 1 and the filter categories, and every later reload goes through initList.
 * initList reads the shared paging and filter fields (page, ScreenSort, category, category_id)
 * plus ShopActivity's shopId and searchContent. Tab taps, pull-to-refresh, load-more and the
 * filter popup only change those fields and then call initList, whose callback appends to the list
 * the adapter holds. The isRequest flag allows one goods request in flight at a time, and page is
 * rolled back when a request fails.
 */
package com.zensatia.purchaser.shop.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.library.activity.BaseActivity;
import com.example.library.bean.BaseEntry;
import com.example.library.net.BaseObserver;
import com.example.library.util.LogUtil;
import com.example.library.util.MyIntent;
import com.example.library.util.Toasty;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.zensatia.purchaser.R;
import com.zensatia.purchaser.Util.CommonUtil;
import com.zensatia.purchaser.Util.DialogUtils;
import com.zensatia.purchaser.Util.GlideUtil;
import com.zensatia.purchaser.Util.UtilBox;
import com.zensatia.purchaser.base.BActivity;
import com.zensatia.purchaser.base.BFagment;
import com.zensatia.purchaser.bean.FullReduceBean;
import com.zensatia.purchaser.dialog.PwPrompt;
import com.zensatia.purchaser.fragment.mode.FragmentMode;
import com.zensatia.purchaser.home.activity.GoodDetailActivity;
import com.zensatia.purchaser.home.bean.GoodScreenCategoryBean;
import com.zensatia.purchaser.mine.model.MineModel;
import com.zensatia.purchaser.order.OrderModel;
import com.zensatia.purchaser.shop.ShopMode;
import com.zensatia.purchaser.shop.activity.ShopActivity;
import com.zensatia.purchaser.shop.adapter.ShopGoodAdapter;
import com.zensatia.purchaser.shop.bean.ShopGoodsAllBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * initView must run before any initList call, because the request callbacks write to the bound
 * views declared below.
 */
public class ShopGoodsFragment extends BFagment {
    @BindView(R.id.tv_all_shop_good)
    TextView tv_all_shop_good;
    @BindView(R.id.tv_sorts_shop_good)
    TextView tv_sorts_shop_good;
    @BindView(R.id.tv_price_shop_good)
    TextView tv_price_shop_good;
    @BindView(R.id.tv_screen_shop_good)
    TextView tv_screen_shop_good;
    @BindView(R.id.iv_sorts_shop_good)
    ImageView iv_sorts_shop_good;
    @BindView(R.id.iv_price_shop_good)
    ImageView iv_price_shop_good;

    @BindView(R.id.rv_shop_good)
    RecyclerView rv_shop_good;
    @BindView(R.id.full_reduction_more)
    TextView full_reduction_more;
    @BindView(R.id.full_txt_content)
    TextView full_txt_content;
    @BindView(R.id.item_shopcar_Full_reduction)
    RelativeLayout item_shopcar_Full_reduction;
    @BindColor(R.color.color_423E3E)
    int unSelectColor;
    @BindColor(R.color.color_119961)
    int selectColor;
    @BindColor(R.color.white)
    int white;
    @BindDrawable(R.mipmap.icon_screen_nor)
    Drawable icon_screen_nor;
    @BindDrawable(R.mipmap.icon_screen_select)
    Drawable icon_screen_select;
    @BindDrawable(R.drawable.shape_119961_corners20)
    Drawable shape_119961_20;
    @BindDrawable(R.drawable.frame_119961_stork20)
    Drawable shape_119961_stork20;

    @BindView(R.id.refresh_shop_good)
    SmartRefreshLayout refresh_shop_good;
    @BindView(R.id.iv_logo_home_shop)
    ImageView iv_logo_home_shop;
    @BindView(R.id.tv_name_home_shop)
    TextView tv_name_home_shop;
    @BindView(R.id.btn_follow_home_shop)
    Button btn_follow_home_shop;
    @BindView(R.id.btn_service_home_shop)
    Button btn_service_home_shop;
    /**
     * Active tab: 0 is all, 1 and 2 are sales ascending and descending, 3 and 4 are price
     * ascending and descending, and 5 is the filter popup. The sort taps read it to choose the
     * direction.
     */
    private int index = 0;
    /**
     * The same list instance is handed to the adapter, so clearing or appending here changes what
     * the adapter shows. Item clicks index into it by adapter position.
     */
    private List<ShopGoodsAllBean.GoodsDTO.ItemsDTO> list = new ArrayList<>();
    /**
     * Filter categories loaded by getScreen. Each bean's check flag holds the single-select state
     * that the popup chips are drawn from. The list stays empty until that request succeeds.
     */
    private List<GoodScreenCategoryBean> screenLists = new ArrayList<>();

    /**
     * 1-based page sent with each goods request. Load-more raises it and failed requests lower it
     * again, never below 1.
     */
    int page = 1;
    /**
     * Sort key sent as "sort": empty for the default order, or with a leading minus for
     * descending, which matches the down arrow icon.
     */
    private String ScreenSort = "";
    /**
     * Category name and id chosen in the filter popup. Each is added to the request only when
     * non-empty.
     */
    private String category = "";
    private String category_id = "";
    /**
     * Local follow state. It is set from the shop data in each goods response and flipped after a
     * successful follow request; changeText draws the button from it.
     */
    private boolean isFollow = false;
    /**
     * Empty until a goods response carries shop data, so the call prompt dials whatever was last
     * loaded.
     */
    private String ServiceMobile = "";
    /**
     * Set when a goods request starts and cleared in both callbacks. While it is set, initList
     * returns at once, and the call is dropped rather than queued.
     */
    private boolean isRequest = false;
    /**
     * Null until getFullReduce succeeds; the "more" tap does nothing while it is null.
     */
    private FullReduceBean fullReduceBean;

    @Override
    protected int getLayout() {
        return R.layout.fragment_shop_good;
    }

    @Override
    protected void initView() {
        // Binds the annotated views, colors and drawables. initLayout attaches listeners to them
        // afterwards, so this order is required.
        ButterKnife.bind(this, getView());
        initLayout();
    }

    @OnClick({R.id.tv_all_shop_good, R.id.tv_sorts_shop_good, R.id.tv_price_shop_good, R.id.tv_screen_shop_good, R.id.btn_follow_home_shop, R.id.btn_service_home_shop, R.id.full_reduction_more})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_all_shop_good:
                // Clears the sort key and resets every tab before this one is highlighted.
                ScreenSort = "";
                defultLayout();
                index = 0;
                tv_all_shop_good.setTextColor(selectColor);
                page = 1;
                // autoRefresh may also reach initList through the refresh listener. The isRequest
                // guard drops any call made while another is in flight, so only one request goes
                // out at a time.
                refresh_shop_good.autoRefresh();
                initList(0);
                break;
            case R.id.tv_sorts_shop_good:
                // defultLayout resets both arrow icons, so it must run before the icon for this
                // tab is set.
                defultLayout();
                // The direction flips only when sales is the active ascending tab. Repeated taps
                // give index 1, 2, 1 with sort "sold_count", "-sold_count", "sold_count". Coming
                // from any other tab starts ascending.
                if (index == 1) {
                    index = 2;
                    ScreenSort = "-sold_count";
                    iv_sorts_shop_good.setImageResource(R.mipmap.icon_down);
                } else {
                    index = 1;
                    ScreenSort = "sold_count";
                    iv_sorts_shop_good.setImageResource(R.mipmap.icon_up);
                }
                tv_sorts_shop_good.setTextColor(selectColor);
                page = 1;
                refresh_shop_good.autoRefresh();
                initList(0);
                break;
            case R.id.tv_price_shop_good:
                defultLayout();
                // Same toggle for price: index 3 with "price" and an up arrow, then index 4 with
                // "-price" and a down arrow.
                if (index == 3) {
                    index = 4;
                    ScreenSort = "-price";
                    iv_price_shop_good.setImageResource(R.mipmap.icon_down);
                } else {
                    index = 3;
                    ScreenSort = "price";
                    iv_price_shop_good.setImageResource(R.mipmap.icon_up);
                }


                tv_price_shop_good.setTextColor(selectColor);
                page = 1;
                refresh_shop_good.autoRefresh();
                initList(0);
                break;
            case R.id.tv_screen_shop_good:
                // index becomes 5 but ScreenSort is kept, so the chosen category applies on top of
                // the current sort.
                if (index != 5) {
                    index = 5;
                }
                defultLayout();
                tv_screen_shop_good.setTextColor(selectColor);
                tv_screen_shop_good.setCompoundDrawablesWithIntrinsicBounds(null, null, icon_screen_select, null);
                // Paging is reset here, but no request is sent. The popup's confirm button calls
                // initList(1), which clears the list because page is 1.
                page = 1;
                showScreen(view);

                break;
            case R.id.btn_follow_home_shop:
                // Both shop actions require a signed-in user, checked through CommonUtil.isLogin
                // with the host cast to BActivity.
                if (CommonUtil.isLogin((BActivity) getActivity())) {
                    sendFollow();
                }
                break;
            case R.id.btn_service_home_shop:
                if (CommonUtil.isLogin((BActivity) getActivity())) {
                    new PwPrompt(getActivity(), "是否拨打客服电话？", "拨打", "取消", new PwPrompt.setOnDialogClickListener() {
                        @Override
                        public void onClick(View view) {
                            // ServiceMobile is read when the user confirms, not when the prompt
                            // opens, so a number that arrives later is still used.
                            UtilBox.callPhone(getActivity(), ServiceMobile);

                        }
                    });
                }
                break;
            case R.id.full_reduction_more:
                // Guarded because the promotion data arrives from a separate request that may not
                // have finished or succeeded.
                if (fullReduceBean != null) {
                    DialogUtils.showFullDialog(fullReduceBean, getParentFragmentManager());

                }
                break;
        }
    }

    //初始化默认所有布局
    private void defultLayout() {
        // Resets colors and icons only; the callers set index and ScreenSort themselves.
        tv_all_shop_good.setTextColor(unSelectColor);
        tv_sorts_shop_good.setTextColor(unSelectColor);
        tv_price_shop_good.setTextColor(unSelectColor);
        tv_screen_shop_good.setTextColor(unSelectColor);
        tv_price_shop_good.setTextColor(unSelectColor);
        iv_sorts_shop_good.setImageResource(R.mipmap.icon_sort);
        iv_price_shop_good.setImageResource(R.mipmap.icon_sort);
        tv_screen_shop_good.setCompoundDrawablesWithIntrinsicBounds(null, null, icon_screen_nor, null);
    }

    DisplayMetrics displayMetrics;


    @Override
    protected void initEvent() {

    }

    ShopGoodAdapter adapter;

    private void initLayout() {

        // A pull-down restarts from page 1 with an emptied list.
        refresh_shop_good.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                list.clear();
                initList(0);
            }
        });
        refresh_shop_good.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request. The callbacks lower it again on failure, so the next
                // load-more retries the same page.
                page++;
                initList(0);
            }
        });
        //商品
        adapter = new ShopGoodAdapter(R.layout.adapter_shop_good, list, getActivity());
        rv_shop_good.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv_shop_good.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The detail screen receives the id as a string. Items whose isPromote is 1 also
                // carry an extra goodType entry.
                bundle.putString("id", list.get(position).getId() + "");
                if (list.get(position).getIsPromote() == 1) {
                    bundle.putString("goodType", "促销");
                }
                new MyIntent(getActivity(), GoodDetailActivity.class, bundle);

            }
        });
        setViewStatus(refresh_shop_good);

    }

    @Override
    protected void initData() {


        // The dialog is shown here and initList gets 0, so the dialog is not shown a second time.
        // The goods and category requests run side by side.
        showLoadingDialog();
        initList(0);
        getScreen();
    }


    /**
     * 全部商品
     * @param loadType 1 临时显示加载中
     */
    public void initList(int loadType) {

        if (isRequest) {
            return;
        }
        isRequest = true;
        // Page 1 always starts from an empty list, whether the call comes from a tab, a refresh,
        // the filter or a retry.
        if (page == 1) {
            list.clear();
        }
        if (loadType == 1) {
            // Exceptions from showing the dialog are swallowed so the request still goes out.
            try {
                showLoadingDialog();
            } catch (Exception e) {
            }

        }
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        // The host must be ShopActivity, or these casts throw. shopId and searchContent are read
        // at request time, so a new search takes effect on the next call. The name key is sent on
        // every request.
        map.put("supplier_shop_id", ((ShopActivity) getActivity()).shopId);
        map.put("sort", ScreenSort);
        if (!TextUtils.isEmpty(category)) map.put("category", category);
        if (!TextUtils.isEmpty(category_id)) map.put("category_id", category_id);
        map.put("name", ((ShopActivity) getActivity()).searchContent);


        ShopMode.getShopGoodsAll(map, new BaseObserver<BaseEntry<ShopGoodsAllBean>>(getActivity()) {
            @Override
            protected void onSuccess(BaseEntry<ShopGoodsAllBean> shopGoodsAllBeanBaseEntry) {
                // Cleared before any early return, so a response without data still frees the
                // guard for the next call.
                isRequest = false;
                dismissLoadingDialog();
                if (refresh_shop_good != null) refresh_shop_good.closeHeaderOrFooter();
                // Status 0 counts as success; any other status takes the else branch.
                if (shopGoodsAllBeanBaseEntry.getStatus() == 0) {
                    if (shopGoodsAllBeanBaseEntry.getData() == null)
                        return;
                    List<ShopGoodsAllBean.GoodsDTO.ItemsDTO> items = shopGoodsAllBeanBaseEntry.getData().getGoods().getItems();
                    // An empty page shows the empty layout only when nothing is listed yet. An
                    // empty later page keeps the items already shown.
                    if (items.size() > 0) {
                        statusLayoutManager.showSuccessLayout();
                        list.addAll(items);
                    } else {
                        if (list.size() == 0) {
                            statusLayoutManager.showEmptyLayout();
                        }
                    }
                    // Passes the list the adapter already holds, so it redraws with all pages
                    // loaded so far.
                    adapter.setNewData(list);


                    if (shopGoodsAllBeanBaseEntry.getData().getShop() != null) {
                        ServiceMobile = shopGoodsAllBeanBaseEntry.getData().getShop().getShopPhone();
                        GlideUtil.ShowImage(getActivity(), shopGoodsAllBeanBaseEntry.getData().getShop().getShopAvatar(), iv_logo_home_shop);
                        tv_name_home_shop.setText(shopGoodsAllBeanBaseEntry.getData().getShop().getShopName());
                        // A value of "1" shows the banner and fetches its text, and any other
                        // non-empty value hides it. Null or empty leaves the visibility unchanged.
                        // This runs on every successful page that carries shop data, so
                        // getFullReduce can be called more than once.
                        if (!TextUtils.isEmpty(shopGoodsAllBeanBaseEntry.getData().getShop().getIsShopActivity())) {
                            item_shopcar_Full_reduction.setVisibility(shopGoodsAllBeanBaseEntry.getData().getShop().getIsShopActivity().equals("1") ? View.VISIBLE : View.GONE);
                            if (shopGoodsAllBeanBaseEntry.getData().getShop().getIsShopActivity().equals("1")) {
                                getFullReduce();
                            }
                        }


                        // Any non-zero shopFollowed counts as followed.
                        if (shopGoodsAllBeanBaseEntry.getData().getShop().getShopFollowed() == 0) {
                            isFollow = false;
                        } else {
                            isFollow = true;
                        }
                        changeText();
                    }


                    if (shopGoodsAllBeanBaseEntry.getData().getGoods().getMeta() != null) {
                        // Load more stays on while the page just loaded is below pageCount. For
                        // example, with pageCount 3 it turns off after page 3 arrives. With
                        // pageCount 0 and page 1 it turns off.
                        refresh_shop_good.setEnableLoadMore(page < shopGoodsAllBeanBaseEntry.getData().getGoods().getMeta().getPageCount());

                    }
                } else {
                    // A failed status undoes the load-more increment; a page of 1 stays at 1.
                    if (page > 1) page--;
                    showToast(shopGoodsAllBeanBaseEntry.getMsg());
                }
            }

            @Override
            protected void onError(Exception e) {
                // Recovers as a failed status does (guard freed, page lowered, header or footer
                // closed), but shows no toast.
                isRequest = false;
                if (page > 1) page--;
                if (refresh_shop_good != null) refresh_shop_good.closeHeaderOrFooter();
                dismissLoadingDialog();
                e.printStackTrace();
            }
        });
    }

    private void changeText() {
        // Followed draws selectColor text on the outlined drawable; not followed draws white text
        // on the filled drawable.
        if (isFollow) {
            btn_follow_home_shop.setBackgroundDrawable(shape_119961_stork20);
            btn_follow_home_shop.setTextColor(selectColor);
            btn_follow_home_shop.setText("已关注");
        } else {
            btn_follow_home_shop.setBackgroundDrawable(shape_119961_20);
            btn_follow_home_shop.setTextColor(white);
            btn_follow_home_shop.setText("关注");
        }
    }

    private void getScreen() {
        FragmentMode.getGoodsScreenCategory(new BaseObserver<BaseEntry<List<GoodScreenCategoryBean>>>(getActivity()) {
            @Override
            protected void onSuccess(BaseEntry<List<GoodScreenCategoryBean>> listBaseEntry) throws Exception {
                // screenLists is replaced only on status 0 with data. Otherwise the popup keeps
                // its previous, possibly empty, list.
                if (listBaseEntry.getStatus() == 0) {
                    if (listBaseEntry.getData() == null) return;
                    screenLists = listBaseEntry.getData();

                }
            }

            @Override
            protected void onError(Exception e) {
                e.printStackTrace();
            }
        });

    }

    //重置刷新布局
    private void initSelcet(FlexboxLayout flex) {
        // Every chip is rebuilt from screenLists on each call, so each chip's look always matches
        // its bean's check flag.
        flex.removeAllViews();
        flex.setFlexDirection(FlexDirection.ROW);
        for (int i = 0; i < screenLists.size(); i++) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.adapter_select, null, false);
            TextView item_flex = view.findViewById(R.id.tv_select_item);
            ViewGroup.LayoutParams params = item_flex.getLayoutParams();
            if (params instanceof FlexboxLayoutManager.LayoutParams) {
                FlexboxLayoutManager.LayoutParams flexboxLp = (FlexboxLayoutManager.LayoutParams) item_flex.getLayoutParams();
                flexboxLp.setFlexGrow(1.0f);
                item_flex.setLayoutParams(params);
            }
            if (screenLists.get(i).isCheck()) {
                item_flex.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_1A1A1A));
                item_flex.setSelected(true);
            } else {
                item_flex.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_413E3E));
                item_flex.setSelected(false);
            }
            item_flex.setText(screenLists.get(i).getCategoryName());
            // Copies i into an effectively final local so the click lambda can capture it.
            int ii = i;
            item_flex.setOnClickListener((v) -> {
                // Single select: all flags are cleared, the tapped one is set, and the row is
                // rebuilt. The chosen id and name are only stored; the list reloads on confirm.
                for (int j = 0; j < screenLists.size(); j++) {
                    screenLists.get(j).setCheck(false);
                }
                screenLists.get(ii).setCheck(true);
                initSelcet(flex);
                category_id = screenLists.get(ii).getId() + "";
                category = screenLists.get(ii).getCategoryName();


            });
            flex.addView(view);
        }
    }

    /**
     * 筛选商品
     *
     * @param view
     */
    private void showScreen(View view) {
        displayMetrics = getResources().getDisplayMetrics();
        // A new popup and chip row are built on every tap and reflect the current screenLists
        // selection.
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.popwindow_screen_commodity, null);
        FlexboxLayout pop_screen_tabflow = inflate.findViewById(R.id.pop_screen_tabflow);
        EditText pop_screen_lowprice = inflate.findViewById(R.id.pop_screen_lowprice);
        EditText pop_screen_highprice = inflate.findViewById(R.id.pop_screen_highprice);
        TextView pop_screen_reset = inflate.findViewById(R.id.pop_screen_reset);
        TextView pop_screen_confirme = inflate.findViewById(R.id.pop_screen_confirme);
        initSelcet(pop_screen_tabflow);
        // The arguments are wrap-content width and match-parent height. The width is then set to
        // the full screen width in pixels, for example 1080 on a display 1080 pixels wide.
        PopupWindow mWindow = new PopupWindow(-2, -1);
        mWindow.setContentView(inflate);
        mWindow.setWidth((int) (1.0f * displayMetrics.widthPixels));

        mWindow.setOutsideTouchable(true);
        mWindow.setFocusable(true);
        mWindow.setAnimationStyle(R.style.AnimRight);
        mWindow.setClippingEnabled(true);

        // Reset clears the category choice and both price fields. It neither closes the popup nor
        // reloads the list.
        pop_screen_reset.setOnClickListener((v) -> {
            for (int i = 0; i < screenLists.size(); i++) {
                screenLists.get(i).setCheck(false);
            }
            initSelcet(pop_screen_tabflow);
            category_id = "";
            category = "";
            pop_screen_lowprice.setText("");
            pop_screen_highprice.setText("");
        });
        // Dismisses first, then reloads with the loading dialog. The tab tap already set page to
        // 1, so the list restarts from the top.
        pop_screen_confirme.setOnClickListener((v) -> {
            mWindow.dismiss();
            initList(1);


        });
        pop_screen_lowprice.addTextChangedListener(new TextWatcher() {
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
        pop_screen_highprice.addTextChangedListener(new TextWatcher() {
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
        // Anchored below the tapped filter tab with no offset.
        mWindow.showAsDropDown(view, 0, 0);
    }


    private void sendFollow() {
        Map<String, Object> map = new HashMap<>();
        map.put("followed_shop_id", ((ShopActivity) getActivity()).shopId);
        // Sends the opposite of the current state: "0" to unfollow when followed, "1" to follow
        // otherwise.
        if (isFollow) {
            map.put("is_follow", "0");
        } else {
            map.put("is_follow", "1");
        }

        MineModel.shop_follow_cancel(map, new BaseObserver<BaseEntry>((BaseActivity) getActivity()) {
            @Override
            protected void onSuccess(BaseEntry o) throws Exception {
                Toasty.normal(getActivity(), o.getMsg()).show();
                if (o.getStatus() == 0) {
                    // The local state flips only on status 0, so a rejected request leaves the
                    // button as it was.
                    isFollow = !isFollow;
                    changeText();
                } else {
                    showToast(o.getMsg());
                }

            }

            @Override
            protected void onError(Exception e) throws Exception {
                e.printStackTrace();
            }
        });
    }

    @Override
    protected void setOnEmptyChildClick(View v) {
        // Retry from the empty layout, shown with the loading dialog; the current page value is
        // reused.
        super.setOnEmptyChildClick(v);
        initList(1);
    }

    private void getFullReduce() {

        Map<String, Object> map = new HashMap<>();
        map.put("supplier_shop_id", ((ShopActivity) getActivity()).shopId);
        OrderModel.getFullReduceList(map, new BaseObserver<BaseEntry<FullReduceBean>>(getActivity()) {
            @Override
            protected void onSuccess(BaseEntry<FullReduceBean> fullReduceBeanBaseEntry) {
                if (fullReduceBeanBaseEntry.getStatus() == 0) {

                    if (fullReduceBeanBaseEntry.getData() == null)
                        return;
                    // Stored before the level check, so the detail dialog still opens when the
                    // data has no levels.
                    fullReduceBean = fullReduceBeanBaseEntry.getData();
                    if (fullReduceBeanBaseEntry.getData().getLevel() != null && fullReduceBeanBaseEntry.getData().getLevel().size() > 0) {
                        StringBuilder stringBuilder = new StringBuilder();
                        // Builds one "满…减…" segment per level, with amounts passed through
                        // UtilBox.moneyFormat. Segments are comma-separated with none after the
                        // last, so two levels give two segments and one comma.
                        for (int i = 0; i < fullReduceBeanBaseEntry.getData().getLevel().size(); i++) {
                            FullReduceBean.LevelDTO levelDTO = fullReduceBeanBaseEntry.getData().getLevel().get(i);
                            stringBuilder.append("满").append(UtilBox.moneyFormat(levelDTO.getFull_amount())).append("减").append(UtilBox.moneyFormat(levelDTO.getReduce_amout()));
                            if (i != fullReduceBeanBaseEntry.getData().getLevel().size() - 1) {
                                stringBuilder.append(",");
                            }
                        }

                        full_txt_content.setText(stringBuilder);

                    }


                }
                // Shown after any successful callback whatever its status. An error leaves the
                // visibility unchanged.
                full_reduction_more.setVisibility(View.VISIBLE);
            }

            @Override
            protected void onError(Exception e) {

            }
        });
    }

    /**
     * Lets the host set the page from outside. Setting 1 makes the next initList clear the list
     * before loading.
     */
    public void setPage(int page) {
        this.page = page;
    }

}
