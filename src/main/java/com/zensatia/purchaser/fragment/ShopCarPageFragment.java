/*
 * Shows the shopping cart as shops, each with its goods, loaded from the server into beanList,
 * which ShopCartAdapter renders from the same list instance. Taps on a good's box, a shop's box or
 * the select-all box flip check flags in beanList. isSelectShop, isSelectAll and getPrice then
 * recompute the shop flag, the footer box, the checked quantity and the total after full-reduction
 * discounts. Plus and minus change a quantity locally first and then send it with setNum, which
 * restores the old quantity if the server rejects it or the call fails. Settlement and delete
 * gather the checked goods ids into one comma-joined string. The cart reloads when the page
 * becomes visible, on resume while visible, on a "购物车" EventBus event, after a delete and on a tap
 * of the empty layout.
 */
package com.zensatia.purchaser.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.OnClick;

import com.example.library.bean.BaseEntry;
import com.example.library.net.BaseObserver;
import com.example.library.util.PreferenceUtil;
import com.example.library.util.Toasty;
import com.zensatia.purchaser.MainActivity;
import com.zensatia.purchaser.R;
import com.zensatia.purchaser.Util.CommonUtil;
import com.zensatia.purchaser.Util.UtilBox;
import com.zensatia.purchaser.base.BFagment;
import com.zensatia.purchaser.bean.FullReduceBean;
import com.zensatia.purchaser.dialog.PwPrompt;
import com.zensatia.purchaser.event.EventShopCar;
import com.zensatia.purchaser.fragment.bean.GoodCartsBean;
import com.zensatia.purchaser.fragment.mode.FragmentMode;
import com.zensatia.purchaser.home.activity.GoodDetailActivity;
import com.zensatia.purchaser.loading.LoadingUtil;
import com.zensatia.purchaser.order.itemclick.MyOnItemClickListener;
import com.zensatia.purchaser.shopcart.activity.ConfirmeOrderActivity;
import com.zensatia.purchaser.shopcart.adapter.ShopCartAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShopCarPageFragment extends BFagment {

    @BindView(R.id.fg_shopcar_commodity)
    RecyclerView rlv_commodity;
    @BindView(R.id.fg_shopcar_price)
    TextView fg_shopcar_price;//商品金额合计

    @BindView(R.id.fg_shopcar_settlement)
    TextView tv_settlement;//结算
    @BindView(R.id.layout_shop_cart)
    RelativeLayout layout_shop_cart;
    @BindView(R.id.shoppage_delete)
    TextView tv_Delete;//删除
    @BindView(R.id.shoppage_edit)
    TextView tv_edit;//编辑
    @BindView(R.id.shoppage_ll_amount)
    LinearLayout ll_amount;
    @BindView(R.id.fg_shopcar_allselect)
    CheckBox tv_allSelect;
    @BindView(R.id.fg_shopcar_reduction)
    TextView tv_shopcar_reduction;
    @BindColor(R.color.color_119961)
    int color_119961;
    @BindColor(R.color.color_2A2929)
    int color_2A2929;
    @BindDrawable(R.mipmap.regist_icon_select)
    Drawable regist_icon_select;
    @BindDrawable(R.mipmap.regist_icon_unselect)
    Drawable regist_icon_unselect;

    ShopCartAdapter adapter;
    /**
     * Shared with the adapter. Reloads clear and refill this same instance rather than replacing
     * it, so the adapter keeps seeing the current data.
     */
    List<GoodCartsBean.ItemsDTO> beanList = new ArrayList<>();
    /**
     * When true, the footer shows the delete button instead of the amount and settlement button.
     * Check flags are kept when switching modes.
     */
    private boolean isEdit = false;
    /**
     * Filled by deleteGoods and read later by del() when the confirm dialog is tapped. A delete
     * therefore uses the ids gathered at the last deleteGoods call.
     */
    String ids = "";
    /**
     * Sum of unit price times quantity over the checked goods, before any full-reduction discount.
     */
    double price = 0.00;
    /**
     * Total quantity of the checked goods, not the number of checked lines. Checked lines with num
     * 3 and 1 give 4, shown as 结算(4).
     */
    int checkedNum = 0;
    int allNum = 0;
    /**
     * Number of goods lines across all shops. initDatas passes it to MainActivity.setNum.
     */
    int allGoodClassNum = 0;
    /**
     * Mirrors the hidden flag from onHiddenChanged. It starts true, so onResume does not reload
     * until onHiddenChanged(false) has run once.
     */
    boolean isPageHint = true;
    double reduction_price = 0.00;
    FullReduceBean fullReduceBean;
    /**
     * Tracks the state of the footer select-all box. selectAll flips it, and isSelectAll
     * recomputes it from the goods.
     */
    boolean isSelectAll = false;

    /**
     * A tap on the empty layout retries the load. It shows the spinner only when a token exists.
     */
    @Override
    protected void setOnEmptyChildClick(View view) {
        super.setOnEmptyChildClick(view);
        if (!TextUtils.isEmpty((String) PreferenceUtil.getInstance().getData("token", ""))) {
            showLoadingDialog();
        }
        initData();
    }

    @Override
    protected void initView() {
        // Paired with unregister in onDestroy, so events stop reaching this fragment once it is
        // destroyed.
        EventBus.getDefault().register(this);
        initLayout();
        setViewStatus(layout_shop_cart);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected int getLayout() {
        return R.layout.fg_shopcar;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on a background thread because of ThreadMode.ASYNC. Only the action "购物车" triggers
     * a reload; every other action is ignored.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onMessageEvent(EventShopCar event) {
        String action = event.action;
        switch (action) {
            case "购物车":
                initDatas();
                break;
            default:
                break;
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // Reloads only while the page is visible and a token is stored. The footer reset below
        // runs whenever the page is visible, even without a token.
        if (!isPageHint) {
            if (!TextUtils.isEmpty((String) PreferenceUtil.getInstance().getData("token", ""))) {
                showLoadingDialog();
                initDatas();
            }
            isSelectAll = false;
            tv_allSelect.setChecked(false);
            tv_settlement.setText("结算(0)");
            fg_shopcar_price.setText("0.00");
            tv_shopcar_reduction.setVisibility(View.GONE);
        }
    }
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        isPageHint = hidden;
        if (!isPageHint) {
            showLoadingDialog();
            initDatas();
            isSelectAll = false;
            tv_allSelect.setChecked(false);
            tv_settlement.setText("结算(0)");
            fg_shopcar_price.setText("0.00");
            tv_shopcar_reduction.setVisibility(View.GONE);
        }
    }

    private void initLayout() {
        // The adapter gets the beanList reference, so every later notifyDataSetChanged renders the
        // current contents of that list.
        adapter = new ShopCartAdapter(R.layout.item_shopcar_list, beanList, getActivity());
        rlv_commodity.setLayoutManager(new LinearLayoutManager(getActivity()));
        rlv_commodity.setAdapter(adapter);
        // 适配器的childView中若有单击或者长按事件,触发的是该方法
        adapter.setMyOnItemClickListener(new MyOnItemClickListener() {
            @Override
            public void onItemClickListener(View view, int group, int child) {
                UtilBox.hintKeyboard(getActivity());
                switch (view.getId()) {
                    case R.id.item_cart_checkBox:
                        // Flips this good's flag. isSelectShop then updates the shop flag, and
                        // isSelectAll updates the footer box; both end in getPrice.
                        beanList.get(group).getGoods().get(child).setCheck(!beanList.get(group).getGoods().get(child).isCheck());
                        isSelectShop(group);
                        isSelectAll();
                        break;
                    case R.id.item_product_plus:
                        // Quantity steps by least_buy_count. With num 2 and a step of 2, newNum is
                        // 4.
                        long newNum = beanList.get(group).getGoods().get(child).getNum() + beanList.get(group).getGoods().get(child).getLeast_buy_count();
                        Log.e("AAA当前数量", "数量：" + newNum);
                        // A most_buy_count of zero or less means no purchase limit. Over the
                        // limit, num is clamped to the limit and nothing is sent or redrawn. With
                        // num 4, step 2 and limit 5, newNum 6 exceeds 5, so num becomes 5.
                        if (beanList.get(group).getGoods().get(child).getMost_buy_count() > 0 && newNum > beanList.get(group).getGoods().get(child).getMost_buy_count()) {
                            beanList.get(group).getGoods().get(child).setNum(beanList.get(group).getGoods().get(child).getMost_buy_count());
                            Toasty.normal(getActivity(), "已达到限购上限").show();
                            return;
                        } else {
                            Log.e("AAA限购数量", "数量：" + beanList.get(group).getGoods().get(child).getMost_buy_count());
                        }
                        // Checks the new quantity against stock. Once it would exceed stock,
                        // it is set to stock and no request is sent.
                        if (newNum > beanList.get(group).getGoods().get(child).getStock_count()) {
                            beanList.get(group).getGoods().get(child).setNum(beanList.get(group).getGoods().get(child).getStock_count());
                            Toasty.normal(getActivity(), "已达到库存上限").show();
                            return;
                        }
                        // The current quantity is kept so setNum can restore it if the server
                        // rejects the change.
                        long oldNum2 = beanList.get(group).getGoods().get(child).getNum();
                        Log.e("AAA最终数量", "数量：" + newNum);
                        // The list is updated and totals are recomputed before the request goes
                        // out. setNum rolls this back on a rejection or an error.
                        beanList.get(group).getGoods().get(child).setNum(newNum);
                        adapter.notifyDataSetChanged();
                        onRefresh();
                        setNum("" + beanList.get(group).getGoods().get(child).getId(), oldNum2, newNum, group, child);
                        break;
                    case R.id.item_product_reduce:
                        // At or below the minimum, num is clamped to least_buy_count and no
                        // request is sent. Otherwise it drops by one step: num 4 with a step of 2
                        // becomes 2.
                        if (beanList.get(group).getGoods().get(child).getNum() <= beanList.get(group).getGoods().get(child).getLeast_buy_count()) {
                            beanList.get(group).getGoods().get(child).setNum(beanList.get(group).getGoods().get(child).getLeast_buy_count());
                            Toasty.normal(getActivity(), "已到最小购买数量").show();
                            return;
                        } else {
                            long newNum1 = beanList.get(group).getGoods().get(child).getNum() - beanList.get(group).getGoods().get(child).getLeast_buy_count();
                            //点击减号上一个数量
                            long oldNum1 = beanList.get(group).getGoods().get(child).getNum();
                            beanList.get(group).getGoods().get(child).setNum(newNum1);
                            adapter.notifyDataSetChanged();
                            onRefresh();
                            setNum("" + beanList.get(group).getGoods().get(child).getId(), oldNum1, newNum1, group, child);
                        }
                        break;
                    case R.id.item_cart_linear:
                        // Opens the goods detail screen with the good's id passed as a string
                        // extra.
                        startActivity(new Intent(getActivity(), GoodDetailActivity.class).putExtra("id", beanList.get(group).getGoods().get(child).getId() + ""));
                        break;
                    default:
                        break;
                }

            }
        });
        // Handles the shop-level checkbox. Here i is the shop's index in beanList.
        adapter.setOnItemChildClickListener((ba, view, i) -> {
            UtilBox.hintKeyboard(getActivity());
            switch (view.getId()) {
                case R.id.item_shopcar_checkbox:
                    beanList.get(i).setCheck(!beanList.get(i).isCheck());
                    //点击选中店铺 下面的商品都需要选中 点击取消 下面的商品也要取消
                    for (int l = 0; l < beanList.get(i).getGoods().size(); l++) {
                        // Copies the shop's new flag to every good in that shop.
                        beanList.get(i).getGoods().get(l).setCheck(beanList.get(i).isCheck());
                    }
                    // Recomputes the footer box and, through getPrice, the totals.
                    isSelectAll();
                    adapter.notifyDataSetChanged();
                    break;
                default:
                    break;
            }
        });


    }


    /**
     * 字段
     * goods_id	是	产品id
     * num	是	产品数量
     */
    private void setNum(String goodsID, long numold, long newNum, int i, int l) {
        // i and l locate the good within shop i's goods list. numold is the value to restore if
        // the request fails.
        LoadingUtil.show(this);
        Map<String, Object> params = new HashMap<>();
        params.put("goods_id", "" + goodsID);
        params.put("num", "" + newNum);
        UtilBox.Log("num" + newNum);
        FragmentMode.goods_cart_shopnum(params, new BaseObserver<BaseEntry>(getActivity()) {
            @Override
            protected void onSuccess(BaseEntry response) throws Exception {
                Toasty.normal(getActivity(), response.getMsg()).show();
                // A nonzero status means the change was rejected. The old quantity is restored and
                // the totals are recomputed. The server message is shown in both cases.
                if (response.getStatus() != 0) {
                    beanList.get(i).getGoods().get(l).setNum(numold);
                    adapter.notifyDataSetChanged();
                    onRefresh();
                }
                LoadingUtil.dismiss();
            }

            @Override
            protected void onError(Exception ex) {
                LoadingUtil.dismiss();
                // A failed request also reverts the quantity, so the list matches the server
                // again.
                beanList.get(i).getGoods().get(l).setNum(numold);
                adapter.notifyDataSetChanged();
                onRefresh();
            }
        });
    }


    @Override
    protected void initData() {
        // Nothing is loaded without a stored token. The list and the footer keep their current
        // state.
        if (!TextUtils.isEmpty((String) PreferenceUtil.getInstance().getData("token", ""))) {
            showLoadingDialog();
            initDatas();
        }
    }

    @OnClick({R.id.fg_shopcar_allselect, R.id.fg_shopcar_settlement, R.id.shoppage_delete, R.id.shoppage_edit})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.shoppage_edit://编辑
                // Edit mode swaps the footer between the amount with settlement and the delete
                // button. The label flips between 完成 and 编辑.
                isEdit = !isEdit;
                if (isEdit) {
                    //编辑状态
                    tv_edit.setText("完成");
                    ll_amount.setVisibility(View.GONE);
                    tv_settlement.setVisibility(View.GONE);
                    tv_Delete.setVisibility(View.VISIBLE);
                } else {
                    tv_edit.setText("编辑");
                    //非编辑状态
                    ll_amount.setVisibility(View.VISIBLE);
                    tv_settlement.setVisibility(View.VISIBLE);
                    tv_Delete.setVisibility(View.GONE);
                }
                break;
            case R.id.shoppage_delete:
                //删除
                deleteGoods(2);
                break;
            case R.id.fg_shopcar_settlement:
                //点击结算
                deleteGoods(1);
                break;
            case R.id.fg_shopcar_allselect:
                //全选
                selectAll();
                break;
        }
    }

    //初始化数据
    private void initDatas() {
        Map<String, Object> params = new HashMap<>();
        params.put("", "");
        FragmentMode.shop_goods_cart(params, new BaseObserver<BaseEntry<GoodCartsBean>>(getActivity()) {
            @Override
            protected void onSuccess(BaseEntry<GoodCartsBean> response) {
                dismissLoadingDialog();
                // Only status 0 replaces the list. The counters are zeroed here because the loop
                // below adds into them.
                if (response.getStatus() == 0) {
                    allNum = 0;
                    allGoodClassNum = 0;
                    beanList.clear();
                    beanList.addAll(response.getData().getItems());
                    adapter.notifyDataSetChanged();
                    // An empty cart shows the empty layout and resets the select-all box and the
                    // footer to zero.
                    if (beanList.size() <= 0) {
                        statusLayoutManager.showEmptyLayout();
                        isSelectAll = false;
                        tv_allSelect.setChecked(false);
                        tv_settlement.setText("结算(0)");
                        fg_shopcar_price.setText("0.00");
                        tv_shopcar_reduction.setVisibility(View.GONE);

                    } else {
                        statusLayoutManager.showSuccessLayout();
                        // Recounts the goods lines and the total quantity over the fresh data.
                        for (int i = 0; i < beanList.size(); i++) {
                            allGoodClassNum += beanList.get(i).getGoods().size();
                            for (int l = 0; l < beanList.get(i).getGoods().size(); l++) {
                                allNum += beanList.get(i).getGoods().get(l).getNum();
                            }
                        }
                        // Sets the footer box from the check flags in the loaded data; getPrice
                        // then refreshes the totals.
                        isSelectAll();
                        getPrice();
                    }
                    ((MainActivity) getActivity()).setNum(allGoodClassNum);

                }
            }

            @Override
            protected void onError(Exception ex) {
                // On failure only the spinner is closed; the list shown stays as it was.
                dismissLoadingDialog();
            }
        });
    }

    /*
     * 收集选中商品的id
     * type 1：进入确认订单页结算
     * type 2：弹窗确认后删除购物车商品
     * */

    private void deleteGoods(int type) {
        // Reset first so ids from an earlier call are not reused.
        ids = "";
        for (int i = 0; i < beanList.size(); i++) {
            for (int j = 0; j < beanList.get(i).getGoods().size(); j++) {
                if (beanList.get(i).getGoods().get(j).isCheck()) {
                    // Each checked good adds "id,". Checked ids 12 and 15 give "12,15,", which the
                    // substring below trims to "12,15".
                    ids += beanList.get(i).getGoods().get(j).getId() + ",";
                }
            }
        }
        if (TextUtils.isEmpty(ids)) {
            // No checked goods gives a toast worded for settlement (type 1) or deletion (type 2).
            Toasty.normal(getActivity(), type == 1 ? "请选择要结算的宝贝" : "请选择要删除的宝贝").show();
        } else {
            ids = ids.substring(0, ids.length() - 1);
            switch (type) {
                case 1:
                    // Passes the id list to the order confirmation screen, with from set to 1.
                    startActivity(new Intent(getActivity(), ConfirmeOrderActivity.class).putExtra("from", 1).putExtra("ids", ids));
                    break;

                //删除购物车商品
                case 2:
                    // del() runs only when the dialog's confirm button is tapped. It reads the ids
                    // field set above.
                    new PwPrompt(getActivity(), "确认将宝贝删除？", "确认", "取消", new PwPrompt.setOnDialogClickListener() {
                        @Override
                        public void onClick(View view) {
                            del();
                        }
                    });
                    break;
                default:
                    break;
            }
        }
    }

    private void del() {
        Map<String, Object> params = new HashMap<>();
        // The comma-joined id list goes in as one goods_id value.
        params.put("goods_id", ids);
        FragmentMode.goods_cart_delete(params, new BaseObserver<BaseEntry>(getActivity()) {
            @Override
            protected void onSuccess(BaseEntry response) throws Exception {
                Toasty.normal(getActivity(), response.getMsg()).show();
                // After a successful delete the cart is reloaded; initData skips the reload when
                // no token is stored.
                if (response.getStatus() == 0) {
                    initData();
                }

            }

            @Override
            protected void onError(Exception ex) throws Exception {

            }
        });
    }

    //根据子条目状态判断制条目是否要被选中
    private void isSelectShop(int i) {
        // The shop is checked only if every good in it is checked. A shop with no goods ends up
        // checked.
        boolean isCheck = true;
        for (int l = 0; l < beanList.get(i).getGoods().size(); l++) {
            if (!beanList.get(i).getGoods().get(l).isCheck()) {
                isCheck = false;
            }
        }
        beanList.get(i).setCheck(isCheck);
        adapter.notifyDataSetChanged();
        getPrice();
    }

    //根据条目状态判断是否全选
    private void isSelectAll() {
        // Starts true and turns false at the first unchecked good found. The break exits only the
        // inner loop, but the flag stays false. An empty beanList leaves it true.
        isSelectAll = true;
        for (int i = 0; i < beanList.size(); i++) {
            for (int l = 0; l < beanList.get(i).getGoods().size(); l++) {
                if (!beanList.get(i).getGoods().get(l).isCheck()) {
                    isSelectAll = false;
                    break;
                }
            }
        }
        tv_allSelect.setChecked(isSelectAll);
        if (isSelectAll) {
            // Green text when all goods are selected, dark text otherwise.
            tv_allSelect.setTextColor(color_119961);
        } else {
            tv_allSelect.setTextColor(color_2A2929);
        }
        getPrice();
    }

    /**
     * Recounts the lines and quantities after a local quantity change, then refreshes the footer
     * box and the totals.
     */
    private void onRefresh() {
        allNum = 0;
        allGoodClassNum = 0;
        for (int i = 0; i < beanList.size(); i++) {
            allGoodClassNum += beanList.get(i).getGoods().size();
            for (int l = 0; l < beanList.get(i).getGoods().size(); l++) {
                allNum += beanList.get(i).getGoods().get(l).getNum();
            }
        }
        isSelectAll();
        getPrice();
    }


    //全选
    private void selectAll() {
        checkedNum = 0;
        // Flips the stored flag instead of reading the box. setChecked then brings the widget in
        // line with that flag.
        isSelectAll = !isSelectAll;
        tv_allSelect.setChecked(isSelectAll);
        if (isSelectAll) {
            tv_allSelect.setTextColor(color_119961);
        } else {
            tv_allSelect.setTextColor(color_2A2929);
        }
        //点击选中店铺 下面的商品都需要选中 点击取消 下面的商品也要取消
        for (int i = 0; i < beanList.size(); i++) {
            // Applies the new state to every shop and every good in it, so the shop boxes match
            // their goods.
            beanList.get(i).setCheck(isSelectAll);
            for (int l = 0; l < beanList.get(i).getGoods().size(); l++) {
                beanList.get(i).getGoods().get(l).setCheck(isSelectAll);
            }
        }
        adapter.notifyDataSetChanged();
        getPrice();
    }

    /**
     * 1、遍历每个店铺下选中的商品，累加选中数量和总价（单价*数量）
     * 2、满减活动商品的选中总价单独累加
     * 3、店铺参加满减活动时，从最高档开始找到第一个满足条件的档位，累加其优惠金额
     * 4、最终价格 = 所有选中商品的总价 - 所有符合条件的满减金额
     */

    private void getPrice() {
        // All three totals are rebuilt from scratch on each call, so repeated calls do not add up.
        checkedNum = 0;
        price = 0.00;
        reduction_price = 0.00;
        for (int i = 0; i < beanList.size(); i++) {
            // Per-shop sum over the checked goods marked as activity goods. Only this sum is
            // tested against the shop's reduction tiers.
            double shopPrice = 0.00;
            for (int j = 0; j < beanList.get(i).getGoods().size(); j++) {
                if (beanList.get(i).getGoods().get(j).isCheck()) {
                    checkedNum += beanList.get(i).getGoods().get(j).getNum();
                    price += beanList.get(i).getGoods().get(j).getPrice() * beanList.get(i).getGoods().get(j).getNum();
                    if (!TextUtils.isEmpty(beanList.get(i).getGoods().get(j).getIs_shop_activity()) && beanList.get(i).getGoods().get(j).getIs_shop_activity().equals("1")) {
                        shopPrice += beanList.get(i).getGoods().get(j).getPrice() * beanList.get(i).getGoods().get(j).getNum();
                    }
                }
            }
            if (!TextUtils.isEmpty(beanList.get(i).getIs_shop_activity())) {
                if (TextUtils.equals(beanList.get(i).getIs_shop_activity(), "1")) {
                    // '是否有参加满减活动（0：否、1：是）';
                    List<FullReduceBean.LevelDTO> levels = new ArrayList<>();
                    // Copying before the reverse leaves the bean's own tier list in its order.
                    // After the reverse, the loop tests the last tier of that list first.
                    levels.addAll(beanList.get(i).getFullreduce().getLevel());
                    Collections.reverse(levels);
                    for (int l = 0; l < levels.size(); l++) {
                        // The first tier whose full_amount is at most shopPrice adds its
                        // reduce_amout, and the break applies one tier per shop. Tiers [100→10,
                        // 200→30] with shopPrice 250 become [200, 100] after the reverse, so 30 is
                        // added.
                        if (shopPrice >= Double.valueOf(levels.get(l).getFull_amount())) {
                            reduction_price = Double.valueOf(CommonUtil.add(reduction_price + "", levels.get(l).getReduce_amout()));
                            break;
                        }
                    }
                }
            }
        }
        // The settlement label shows the checked quantity, not the number of checked lines.
        tv_settlement.setText("结算(" + checkedNum + ")");
        // With no discount, the plain total is shown and the discount label is hidden.
        if (reduction_price == 0) {
            fg_shopcar_price.setText(UtilBox.moneyFormat("" + price));
            tv_shopcar_reduction.setVisibility(View.GONE);
        } else {
            // The shown total is price minus reduction_price through CommonUtil.subtract. A price
            // of 250 with a reduction of 30 shows 220, and the label shows the 30.
            fg_shopcar_price.setText(UtilBox.moneyFormat(CommonUtil.subtract(price + "", reduction_price + "")));
            tv_shopcar_reduction.setVisibility(View.VISIBLE);
            tv_shopcar_reduction.setText("(优惠" + UtilBox.moneyFormat(reduction_price + "") + "元)");
        }

    }

}
