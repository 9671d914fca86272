/*
 * Binds one supplier's order on the payment details screen: shop logo and name, number of goods
 * kinds, amounts and buyer message. It also fills a nested list of the order's goods, drawn by
 * OrderPayItemAdapter, and a full-reduction row that is shown only when the activity amount is
 * above zero. Empty strings are swapped for placeholder text or fixed values before formatting, so
 * moneyFormat receives only non-empty strings here.
 */
package com.zensatia.purchaser.order.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zensatia.purchaser.R;
import com.zensatia.purchaser.Util.GlideUtil;
import com.zensatia.purchaser.Util.UtilBox;
import com.zensatia.purchaser.order.bean.OrderPayDetailsBean;

import java.util.List;

public class OrderPayAdapter extends BaseQuickAdapter<OrderPayDetailsBean.OrderListDTO, BaseViewHolder> {

    private Context context;



    public OrderPayAdapter(int layoutResId, @Nullable List<OrderPayDetailsBean.OrderListDTO> data,Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderPayDetailsBean.OrderListDTO item) {
        // An empty avatar is passed to Glide as "" instead of its raw value.
        GlideUtil.ShowImage(context,TextUtils.isEmpty(item.getSupplier_shop_avatar())?"":item.getSupplier_shop_avatar(), helper.getView(R.id.iv_shop_logo_order));

        // Fallbacks: an empty shop name shows "店铺昵称", an empty created amount shows "--", an empty
        // first amount shows "0.00" and an empty message shows "暂无留言".
        helper.setText(R.id.tv_shop_name_order,TextUtils.isEmpty(item.getSupplier_shop_name())?"店铺昵称":item.getSupplier_shop_name())
                .setText(R.id.tv_ordernumber_order,"共"+item.getGoods_kind_count()+"种")
                .setText(R.id.tv_price_orderpay, TextUtils.isEmpty(item.getGoods_money_when_created())?"--": UtilBox.moneyFormat(item.getGoods_money_when_created()))
                .setText(R.id.tv_price_OriginalPrice, TextUtils.isEmpty(item.getFirst_money())?"0.00":UtilBox.moneyFormat( item.getFirst_money()))
                .setText(R.id.et_remake_confrim_orderpay,TextUtils.isEmpty(item.getMessage())?"暂无留言":item.getMessage());
        // A fresh nested adapter and layout manager are set on every bind with goods, and the
        // adapter is cleared otherwise, so a recycled row lists the goods of the item now bound.
        if (item.getDetail().size()>0){
            OrderPayItemAdapter orderItemAdapter = new OrderPayItemAdapter(R.layout.adapter_order_item, item.getDetail(),context);
            RecyclerView rv_list = helper.getView(R.id.rv_order);
            rv_list.setLayoutManager(new LinearLayoutManager(context));
            rv_list.setAdapter(orderItemAdapter);


        }else {
            RecyclerView rv_list = helper.getView(R.id.rv_order);
            rv_list.setAdapter(null);
        }
        // The empty check runs first, so Double.valueOf never sees an empty string. Example: "5"
        // shows "-￥" plus the formatted 5 and the row appears, while "0" hides it.
        if (!TextUtils.isEmpty(item.getActivity_money())&&Double.valueOf(item.getActivity_money())>0){
            helper.setText(R.id.confir_order_reduction,"-￥"+ UtilBox.moneyFormat(item.getActivity_money()));
            helper.getView(R.id.order_discount_fullreduction).setVisibility(View.VISIBLE);
        }else {
            // Set to GONE explicitly because rows are recycled; without it, a reduction row shown
            // for an earlier item would stay visible.
            helper.getView(R.id.order_discount_fullreduction).setVisibility(View.GONE);
        }
    }
}
