/*
 * Binds one confirm-order row per supplier group: it shows the goods count, supplier name and
 * avatar, nests a vertical list of that group's goods through ConfrimOrderItemAdapter, and writes
 * the remark field back into the bound item. The row price is the sum of price and num products,
 * built with CommonUtil string arithmetic. When the group has a positive activity_money and
 * isUseCoupon is false, the full-reduction block appears and that amount is subtracted from the
 * price. Otherwise the undiscounted total is shown, with only a note visible when coupons are in
 * use.
 */
package com.zensatia.purchaser.shopcart.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.library.util.PreferenceUtil;
import com.example.library.view.WebViewActivity;
import com.zensatia.purchaser.R;
import com.zensatia.purchaser.Util.CommonUtil;
import com.zensatia.purchaser.Util.GlideUtil;
import com.zensatia.purchaser.Util.UtilBox;
import com.zensatia.purchaser.shopcart.bean.ConfirmeOrderBean;

import java.util.List;

/**
 * 确认订单adapter
 */

public class ConfirmeOrderAdapter extends BaseQuickAdapter<ConfirmeOrderBean.GoodsBean, BaseViewHolder> {
    private final Context mContext;

    /**
     * When true, a positive activity_money is never subtracted from the row price; the discount
     * block only shows its note view.
     */
    private boolean isUseCoupon = false;  //优惠券

    public ConfirmeOrderAdapter(int layoutId, List<ConfirmeOrderBean.GoodsBean> data, Context context) {
        super(layoutId, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ConfirmeOrderBean.GoodsBean item) {
        // remove the watcher of a previous bind so it doesn't write this item's remark into the old item
        EditText remakeEdit = helper.getView(R.id.et_remake_confrim_order);
        // The watcher is kept as a tag keyed by the EditText's own id, so a recycled view can find
        // and detach the one attached on its previous bind.
        Object oldWatcher = remakeEdit.getTag(R.id.et_remake_confrim_order);
        if (oldWatcher instanceof TextWatcher) {
            remakeEdit.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        // The count is the number of entries in the goods list, not the summed quantities. The
        // remark is restored here, before the new watcher is attached, so this setText does not
        // write back into the item.
        helper.setText(R.id.item_confirorder_num, "共" + item.getGoods().size() + "种")
                .setText(R.id.item_confirorder_shopname, item.getSupplier_name())
                .setText(R.id.et_remake_confrim_order, item.getRemake());

        GlideUtil.ShowCircleImg(mContext, item.getShop_avatar(),(ImageView) helper.getView(R.id.item_confirorder_shoppic));

        // A new child adapter and layout manager are created on every bind.
        ConfrimOrderItemAdapter itemAdapter = new ConfrimOrderItemAdapter(R.layout.adapter_order_item, item.getGoods(), mContext);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        ((RecyclerView) helper.getView(R.id.item_confirorder_recycler)).setLayoutManager(linearLayoutManager);
        ((RecyclerView) helper.getView(R.id.item_confirorder_recycler)).setAdapter(itemAdapter);
        TextWatcher remakeWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each edit overwrites the remark on the item captured by this bind, so the bean
                // always holds the latest text.
                item.setRemake(editable.toString());
            }
        };
        remakeEdit.addTextChangedListener(remakeWatcher);
        // Storing the watcher lets the next bind of this view remove it before attaching its own.
        remakeEdit.setTag(R.id.et_remake_confrim_order, remakeWatcher);
        // Price and num are turned into strings by concatenation with "". For two goods the result
        // is add(multiply(p2, n2), add(multiply(p1, n1), "0")); an empty goods list leaves "0".
        String totalMount = "0";
        for (int i = 0; i < item.getGoods().size(); i++) {
            totalMount = CommonUtil.add(CommonUtil.multiply("" + item.getGoods().get(i).getPrice(), "" + item.getGoods().get(i).getNum()), totalMount);
        }
        // This branch is taken only when activity_money is non-empty, parses above zero, and
        // coupons are off. For example, "5" with isUseCoupon false enters it, while "0", "" or a
        // coupon in use falls to the else branch.
        if (!TextUtils.isEmpty(item.getActivity_money()) && Double.valueOf(item.getActivity_money()) > 0 && !isUseCoupon) {   //订单满减活动
            helper.getView(R.id.order_discount_fullreduction).setVisibility(View.VISIBLE);
            helper.getView(R.id.item_confirorder_full).setVisibility(View.VISIBLE);
            helper.getView(R.id.confir_order_reduction).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_confir_order_fulltxtnor).setVisibility(View.GONE);
            helper.setText(R.id.item_confirorder_full, "已优惠￥" + UtilBox.moneyFormat(item.getActivity_money()));
            // The shown price is subtract(total, activity_money), formatted.
            helper.setText(R.id.tv_price_confirorder,  UtilBox.moneyFormat(CommonUtil.subtract(totalMount, item.getActivity_money())));
            helper.setText(R.id.confir_order_reduction, "-￥"+ UtilBox.moneyFormat(item.getActivity_money()));
            // The rule link is read from preferences under "activity_rule" on each bind; if it is
            // missing, the empty default is passed on as "".
            String  activity_rule = PreferenceUtil.getInstance().getData("activity_rule", "").toString();
            helper.getView(R.id.rule_txt).setOnClickListener(v -> {
                WebViewActivity.getInstance(mContext, TextUtils.isEmpty(activity_rule) ? "" : activity_rule, "活动规则");
            });
        } else {
            // With a coupon and a positive activity amount, the discount block stays visible with
            // its note, but no reduction amount is shown and the price is not reduced.
            if(isUseCoupon && !TextUtils.isEmpty(item.getActivity_money()) && Double.valueOf(item.getActivity_money()) > 0){
                helper.getView(R.id.tv_confir_order_fulltxtnor).setVisibility(View.VISIBLE);
                helper.getView(R.id.order_discount_fullreduction).setVisibility(View.VISIBLE);
            }else{
                helper.getView(R.id.order_discount_fullreduction).setVisibility(View.GONE);
            }
            // Both else cases hide the reduction views, so a recycled row does not keep an earlier
            // item's discount.
            helper.getView(R.id.confir_order_reduction).setVisibility(View.GONE);
            helper.getView(R.id.item_confirorder_full).setVisibility(View.GONE);
            helper.setText(R.id.tv_price_confirorder, UtilBox.moneyFormat(totalMount));
        }
    }

    /**
     * This only stores the flag; rows already on screen keep their state until they are rebound.
     */
    public void setUseCoupon(boolean useCoupon) {
        isUseCoupon = useCoupon;
    }
}
