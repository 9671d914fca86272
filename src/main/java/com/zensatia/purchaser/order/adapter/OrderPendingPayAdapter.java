/*
 * Binds one unpaid payment group in the pending-payment list: title, the fixed status "待付款", kinds
 * count, amounts, group number, and a three-column grid of order images drawn by
 * ItemOrderPicAdapter. Tapping an image opens OrderPayDetailsActivity with this item's id. Both
 * buttons are hidden for trade type 6. Otherwise the right button always shows, and the left
 * button shows only once more than five minutes have passed since the creation time. Clicks on
 * both buttons go to the parent's child-click listener.
 */
package com.zensatia.purchaser.order.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zensatia.purchaser.R;
import com.zensatia.purchaser.Util.CommonUtil;
import com.zensatia.purchaser.Util.DateUtil;
import com.zensatia.purchaser.Util.UtilBox;
import com.zensatia.purchaser.order.activity.OrderPayDetailsActivity;
import com.zensatia.purchaser.order.bean.OrderPaymentBean;

import java.text.ParseException;
import java.util.List;

public class OrderPendingPayAdapter extends BaseQuickAdapter<OrderPaymentBean.ItemsDTO, BaseViewHolder> {

    private Context context;



    public OrderPendingPayAdapter(int layoutResId, @Nullable List<OrderPaymentBean.ItemsDTO> data,Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderPaymentBean.ItemsDTO item) {
        helper.setText(R.id.order_payment_title,TextUtils.isEmpty(item.getOrder_title())?"平台":item.getOrder_title())
                .setText(R.id.order_payment_status,"待付款")
                .setText(R.id.order_payment_num,"共"+item.getGoods_class()+"种")
                .setText(R.id.tv_price_order,""+(TextUtils.isEmpty(item.getMoney())?"--": UtilBox.moneyFormat(item.getMoney())))
                .setText(R.id.tv_freight_price_order,TextUtils.isEmpty(item.getFreight())?"¥0.00":"¥"+UtilBox.moneyFormat(item.getFreight()))
                .setText(R.id.tv_ordernumber_order, CommonUtil.isEmptyStr(item.getPay_group_number()))
                .setText(R.id.OriginalPrice_order,TextUtils.isEmpty(item.getFirst_money())?"0.00":UtilBox.moneyFormat( item.getFirst_money()));
        // A new image adapter and grid layout manager are set on every bind, so a recycled row
        // shows only this item's images.
        RecyclerView recyclerView = helper.getView(R.id.ll_pendingpay_goods);
        ItemOrderPicAdapter itemOrderPicAdapter =
                new ItemOrderPicAdapter(R.layout.item_pendingpay_pic,item.getOrder_image()
                        ,context);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        recyclerView.setAdapter(itemOrderPicAdapter);

        // The lambda captures this item, so a tap on any of its images opens the same group's
        // details, with the id passed as the string extra "orderId".
        itemOrderPicAdapter.setOnItemClickListener((adapter, view, position) -> context.startActivity(new Intent(context, OrderPayDetailsActivity.class).putExtra("orderId", item.getId() + "")));


        // This runs before the time check, so a type-6 row hides its left button even when the
        // creation date fails to parse.
        if (item.getTrade_type()==6){
            helper.getView(R.id.btn_left_orderpay).setVisibility(View.GONE);
        }
        try {
            long currentTime = System.currentTimeMillis();
            // The parsed stamp is subtracted from System.currentTimeMillis, so it is treated as
            // milliseconds.
            long parseLongTime = Long.parseLong(DateUtil.dateToStamp(item.getCreate_datetime(), "yyyy-MM-dd HH:mm:ss"));

            // Left button only shows once the order is older than five minutes
            if (item.getTrade_type()!=6 && (currentTime-parseLongTime)>1000*60*5){
                // Example: 1000*60*5 is 300000 ms. A group created 6 minutes ago gives 360000 >
                // 300000 and shows the button. Exactly 5 minutes does not, because the comparison
                // is strict.
                helper.getView(R.id.btn_left_orderpay).setVisibility(View.VISIBLE);
            }else {
                helper.getView(R.id.btn_left_orderpay).setVisibility(View.GONE);
            }
            
        } catch (ParseException e) {
            // When the date fails to parse, the stack trace is printed and binding continues; this
            // block then leaves the left button's visibility unchanged.
            e.printStackTrace();
        }
        
        
        // Visibility is set in both branches, so a recycled row never keeps another item's state
        // for this button.
        if (item.getTrade_type()==6){
            helper.getView(R.id.btn_right_orderpay).setVisibility(View.GONE);
        }else {
            helper.getView(R.id.btn_right_orderpay).setVisibility(View.VISIBLE);
        }
        // Both buttons are registered on every bind, including when they are hidden, for the outer
        // adapter's child-click listener.
        helper.addOnClickListener(R.id.btn_left_orderpay).addOnClickListener(R.id.btn_right_orderpay);


    }
}
