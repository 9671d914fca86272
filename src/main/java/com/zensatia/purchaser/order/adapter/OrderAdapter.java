/*
 * Builds each card in an order list. A card shows the shop header, tool deposit, order number,
 * freight and first-order discount, and a payable total. Below that is either one goods row or a
 * three-column grid of goods, then a state label with action buttons. From state 6 on, the total
 * uses the goods amount at send-out; before that it uses the amount at creation, with freight
 * added in both cases. Button taps go to the listener from setMyOnItemClickListener3 with the row
 * position and the button's caption, so the receiver tells actions apart by caption text. That
 * listener must be set before the first tap.
 */
package com.zensatia.purchaser.order.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zensatia.purchaser.R;
import com.zensatia.purchaser.Util.CommonUtil;
import com.zensatia.purchaser.Util.GlideUtil;
import com.zensatia.purchaser.Util.UtilBox;
import com.zensatia.purchaser.order.activity.OrderDetailsActivity;
import com.zensatia.purchaser.order.bean.OrderBean;
import com.zensatia.purchaser.order.itemclick.MyOnItemClickListener;
import com.zensatia.purchaser.order.itemclick.MyOnItemClickListener3;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class OrderAdapter extends BaseQuickAdapter<OrderBean.ItemsBean, BaseViewHolder> {
    Context context;
    MyOnItemClickListener myOnItemClickListener;
    /**
     * Receives every action-button tap. It is read when a tap happens, not when the card is bound,
     * so it can be set after the adapter is attached.
     */
    MyOnItemClickListener3 myOnItemClickListener3;

    public OrderAdapter(int layoutResId, @Nullable List<OrderBean.ItemsBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, OrderBean.ItemsBean item) {
        ImageView iv_logo = helper.getView(R.id.iv_shop_logo_order);
        GlideUtil.ShowCircleImg(context, item.getSupplier_shop_avatar(), iv_logo);
        // A tool price of exactly 0 shows a fixed ¥0.00 without formatting. Empty freight and an
        // empty first-order discount fall back the same way, and the discount text has no ¥ sign.
        helper.setText(R.id.tv_shop_name_order, item.getSupplier_shop_name())
                .setText(R.id.tv_tool_price_order, item.getTool_price() == 0 ? "¥0.00" : "¥" + UtilBox.moneyFormat("" + item.getTool_price()))//工具押金
                .setText(R.id.tv_ordernumber_order, CommonUtil.isEmptyStr(item.getPay_group_number()))//订单编号
                .setText(R.id.tv_freight_price_order, !TextUtils.isEmpty(item.getFreight()) ? "¥" + UtilBox.moneyFormat("" + item.getFreight()) : "¥0.00")//运费
                .setText(R.id.OriginalPrice_order, TextUtils.isEmpty(item.getFirst_money()) ? "0.00" : UtilBox.moneyFormat("" + item.getFirst_money()));//首单折扣优惠
        // Both price blocks are hidden on every bind, so a reused card never shows them.
        helper.getView(R.id.ll_OriginalPrice_order_item).setVisibility(View.GONE);
        helper.getView(R.id.ll_ActuallyPaidPrice_order_item).setVisibility(View.GONE);
        // Example: state 6, send-out goods money 98 and freight "5" are added by CommonUtil.add
        // and the sum is formatted. At state 2 the creation amount is used instead. Empty freight
        // counts as "0".
        if (item.getOrder_state() >= 6) {
            helper.setText(R.id.tv_price_order, UtilBox.moneyFormat(CommonUtil.add("" + item.getGoods_money_when_send_out(), TextUtils.isEmpty(item.getFreight()) ? "0" : item.getFreight())));//实际支付
        } else {
            helper.setText(R.id.tv_price_order, UtilBox.moneyFormat(CommonUtil.add("" + item.getGoods_money_when_created(), TextUtils.isEmpty(item.getFreight()) ? "0" : item.getFreight())));//实际支付
        }
        //是否加急 1 不加急，2 加急
        helper.setVisible(R.id.iv_urgent_order, item.getIs_fright() == 2);
        // Exactly one of the two goods layouts is shown when details exist. With an empty detail
        // list neither visibility is touched, so a reused card keeps the layout from its previous
        // order. The detail list must not be null.
        RelativeLayout rl_one = helper.getView(R.id.ll_goods_layout);
        RelativeLayout rl_more = helper.getView(R.id.rl_order_two);
        if (item.getDetail().size() > 0) {
            if (item.getDetail().size() > 1) {//多商品
                helper.setText(R.id.item_goodsNum_order, "共" + item.getDetail().size() + "种");
                rl_one.setVisibility(View.GONE);
                rl_more.setVisibility(View.VISIBLE);
                // A new inner adapter and grid manager are created on every bind. Tapping any
                // thumbnail opens the order details screen with the order id passed as a string
                // extra.
                OrderItemAdapter orderItemAdapter = new OrderItemAdapter(R.layout.item_pendingpay_pic, item.getDetail(), context);
                RecyclerView rv_order = helper.getView(R.id.rv_order);
                GridLayoutManager manager = new GridLayoutManager(context, 3);
                rv_order.setLayoutManager(manager);
                rv_order.setAdapter(orderItemAdapter);
                orderItemAdapter.setOnItemClickListener((adapter, view, position) -> {
                    context.startActivity(new Intent(context, OrderDetailsActivity.class).putExtra("orderId", item.getId()+""));
                });
            } else {//单商品
                rl_one.setVisibility(View.VISIBLE);
                rl_more.setVisibility(View.GONE);
                OrderBean.ItemsBean.DetailBean beans = item.getDetail().get(0);
                // An empty thumbnail URL is passed on as an empty string, so GlideUtil decides
                // what the image view shows.
                GlideUtil.ShowRoundImage(context, TextUtils.isEmpty(beans.getGoods_thumb_image()) ? "" : beans.getGoods_thumb_image(), helper.getView(R.id.iv_good_pic_order_item), 10);
                // Example: name Apple with unit box shows Apple/box. A missing name shows the
                // fixed 商品名称 text, and a missing unit drops the slash.
                helper.setText(R.id.tv_good_name_order_item, (TextUtils.isEmpty(beans.getGoods_name()) ? "商品名称" : beans.getGoods_name()) + (TextUtils.isEmpty(beans.getGoods_unit()) ? "" : "/" + beans.getGoods_unit()));
                helper.setText(R.id.tv_good_spe_order_item, "规格：" + (TextUtils.isEmpty(beans.getGoods_specification()) ? "" : beans.getGoods_specification()));
                // When the shipped count differs from the ordered count, both are shown. For 10
                // ordered and 8 shipped the text is "x 8(下单x10)"; otherwise it is just the count.
                if (beans.goods_count != beans.goods_count_when_send_out) {
                    helper.setText(R.id.tv_good_num_order_item, "x " + beans.goods_count_when_send_out + "(下单x" + beans.getGoods_count() + ")");
                } else {
                    helper.setText(R.id.tv_good_num_order_item, "x " + beans.goods_count);
                }
                // Prices follow the same rule: the send-out price comes first, and the order-time
                // price is added in brackets only when the two differ.
                if (beans.goods_price != beans.goods_price_when_send_out) {
                    helper.setText(R.id.tv_good_single_price_order_item, "¥" + UtilBox.moneyFormat("" + beans.getGoods_price_when_send_out())+ "(下单¥" + UtilBox.moneyFormat("" + beans.getGoods_price())+")");
                } else {
                    helper.setText(R.id.tv_good_single_price_order_item, "¥" + UtilBox.moneyFormat("" + beans.getGoods_price()));
                }
            }
        }

        // All three buttons are hidden first, so each state below only turns on the ones it needs.
        // Otherwise a reused card would keep buttons from its previous state.
        helper.getView(R.id.btn_left_order).setVisibility(View.GONE);//按钮都不显示
        helper.getView(R.id.btn_right_order).setVisibility(View.GONE);//按钮都不显示
        helper.getView(R.id.btn_left_look).setVisibility(View.GONE);//按钮都不显示
        // States 3, 4 and 5 share the awaiting-receipt label. States 7, 8 and 9 show a label with
        // no buttons. Any state outside 1 to 9 clears the label.
        switch (item.getOrder_state()) {
            case 1://待付款
                helper.setText(R.id.tv_state_order, "待付款");
                helper.getView(R.id.btn_left_order).setVisibility(View.VISIBLE);
                helper.getView(R.id.btn_right_order).setVisibility(View.VISIBLE);
                helper.setText(R.id.btn_left_order, "删除订单");
                helper.setText(R.id.btn_right_order, "支付订单");
                break;
            case 2://待发货
                helper.setText(R.id.tv_state_order, "待发货");
                helper.getView(R.id.btn_left_order).setVisibility(View.VISIBLE);
                helper.setText(R.id.btn_left_order, "取消订单");
                break;
            case 3://待收货
            case 4:
            case 5:
                helper.setText(R.id.tv_state_order, "待收货");
                helper.getView(R.id.btn_right_order).setVisibility(View.VISIBLE);
                helper.getView(R.id.btn_left_look).setVisibility(View.VISIBLE);
                helper.setText(R.id.btn_right_order, "确认收货");
                break;
            case 6://已完成
                helper.setText(R.id.tv_state_order, "已完成");
                helper.getView(R.id.btn_left_order).setVisibility(View.VISIBLE);
                helper.setText(R.id.btn_left_order, "退货");
                break;
            case 7://已评价
                helper.setText(R.id.tv_state_order, "已评价");
                break;
            case 8://已退货
                helper.setText(R.id.tv_state_order, "已退货");
                break;
            case 9:
                helper.setText(R.id.tv_state_order, "已取消");
                break;
            default:
                helper.setText(R.id.tv_state_order, "");
                break;
        }
        // Listeners are attached on every bind and read the position and caption at tap time. The
        // caption passed on is the one set by the state switch above.
        helper.getView(R.id.btn_left_order).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myOnItemClickListener3.onItemClick(v, helper.getAdapterPosition(), ((TextView) helper.getView(R.id.btn_left_order)).getText().toString());
            }
        });
        helper.getView(R.id.btn_right_order).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myOnItemClickListener3.onItemClick(v, helper.getAdapterPosition(), ((TextView) helper.getView(R.id.btn_right_order)).getText().toString());
            }
        });
        helper.getView(R.id.btn_left_look).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myOnItemClickListener3.onItemClick(v, helper.getAdapterPosition(), ((TextView) helper.getView(R.id.btn_right_order)).getText().toString());
            }
        });

    }

    public void setMyOnItemClickListener(MyOnItemClickListener myOnItemClickListener) {
        this.myOnItemClickListener = myOnItemClickListener;
    }

    public void setMyOnItemClickListener3(MyOnItemClickListener3 myOnItemClickListener3) {
        this.myOnItemClickListener3 = myOnItemClickListener3;
    }
}
