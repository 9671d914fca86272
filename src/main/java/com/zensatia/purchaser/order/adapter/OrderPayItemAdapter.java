/*
 * Binds one goods line inside a supplier's payment order, as the nested adapter that
 * OrderPayAdapter creates. It shows an image or default icon, the name with an optional unit, the
 * specification, the original total and the payable amount. Quantity and unit price show the
 * shipped value, with the ordered one in brackets when they differ.
 */
package com.zensatia.purchaser.order.adapter;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zensatia.purchaser.R;
import com.zensatia.purchaser.Util.CommonUtil;
import com.zensatia.purchaser.Util.GlideUtil;
import com.zensatia.purchaser.Util.UtilBox;
import com.zensatia.purchaser.order.bean.OrderPayDetailsBean;

import java.util.List;

public class OrderPayItemAdapter extends BaseQuickAdapter<OrderPayDetailsBean.OrderListDTO.DetailDTO, BaseViewHolder> {
    Context context;

    public OrderPayItemAdapter(int layoutResId
            , @Nullable List<OrderPayDetailsBean.OrderListDTO.DetailDTO> data,Context context) {
        super(layoutResId, data);
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, OrderPayDetailsBean.OrderListDTO.DetailDTO item) {
        if (!TextUtils.isEmpty(item.getGoods_thumb_image())){
            GlideUtil.ShowRoundImage(context, CommonUtil.isEmptyStr(item.getGoods_thumb_image()), helper.getView(R.id.iv_good_pic_order_item), 10);
        }else {
            helper.setImageResource(R.id.iv_good_pic_order_item, R.mipmap.icon_default_goods_small);
        }
        // The name falls back to "商品名称", and the unit is added with a slash only when it is
        // non-empty. Example: "Rice" with unit "" gives "Rice", and with unit "bag" gives
        // "Rice/bag". The payable label is always "应付¥".
        helper.setText(R.id.tv_good_name_order_item, (TextUtils.isEmpty(item.getGoods_name())?"商品名称":item.getGoods_name())
                +(TextUtils.isEmpty(item.getGoods_unit())?"":"/"+item.getGoods_unit()))
                .setText(R.id.txt_ActuallyPaidPrice_order_item,"应付¥");
        helper.setText(R.id.tv_good_spe_order_item, "规格："+(TextUtils.isEmpty(item.getGoods_specification())?"":item.getGoods_specification()));
        // The original total is the original unit price times the count, multiplied as strings.
        // The payable amount is goods_price_discount shown as given, without multiplying.
        helper.setText(R.id.OriginalPrice_order_item, UtilBox.moneyFormat(CommonUtil.multiply(item.getGoods_original_price()+"",item.getGoods_count()+"")))
                .setText(R.id.ActuallyPaidPrice_order_item,UtilBox.moneyFormat(item.getGoods_price_discount()+""));

        // Example: ordered 10 and shipped 8 gives " x 8(下单x10)". Here the bracketed ordered count
        // carries an "x", unlike the order details row.
        if (item.getGoods_count()!=item.getGoods_count_when_send_out()){
            helper.setText(R.id.tv_good_num_order_item, " x "+item.getGoods_count_when_send_out()+"(下单x"+item.getGoods_count()+")");

        }else {
            helper.setText(R.id.tv_good_num_order_item, " x "+item.getGoods_count());
        }

        // Example: ordered at 2 and shipped at 1.8 gives "¥" with the formatted 1.8, then "(下单¥"
        // with the formatted 2 and ")".
        if (item.getGoods_price()!=item.getGoods_price_when_send_out()){
            helper.setText(R.id.tv_good_single_price_order_item, "¥"+ UtilBox.moneyFormat(item.getGoods_price_when_send_out()+"")+"(下单¥"+ UtilBox.moneyFormat(item.getGoods_price()+"")+")");
        }else {
            helper.setText(R.id.tv_good_single_price_order_item, "¥"+ UtilBox.moneyFormat(item.getGoods_price()+""));
        }

    }
}
