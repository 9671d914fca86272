/*
 * Binds one goods line of an order's details into a row: a thumbnail or default icon, name and
 * unit, specification, quantity, unit price, two totals and a comment button. Quantity and unit
 * price show the shipped value, with the ordered value in brackets when the two differ. The three
 * setters hold state shared by every row: order state, activity flag and coupon flag. Each bind
 * reads them, so a setter call affects rows bound after it. The comment button is shown only when
 * state is 6 and the item is not yet commented, but its click is registered in every case.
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
import com.zensatia.purchaser.order.bean.OrderDetailsBean;

import java.util.List;

public class OrderDetailsAdapter extends BaseQuickAdapter<OrderDetailsBean.ItemsBean.DetailBean, BaseViewHolder> {
    Context context;
    int state;
    /**
     * Defaults to "0", so until setIs_activity is called the label choice depends only on state
     * and the coupon flag.
     */
    String is_activity = "0";
    boolean is_coupn = false;
    public OrderDetailsAdapter(int layoutResId,  @Nullable List<OrderDetailsBean.ItemsBean.DetailBean> data,Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setIs_activity(String is_activity) {
        this.is_activity = is_activity;
    }

    public void setIs_coupn(boolean is_coupn) {
        this.is_coupn = is_coupn;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderDetailsBean.ItemsBean.DetailBean item) {
        if (!TextUtils.isEmpty(item.getThumb_image())){
            GlideUtil.ShowRoundImage(context, CommonUtil.isEmptyStr(item.getThumb_image()), helper.getView(R.id.iv_good_pic_order_item), 10);
        }else {
            helper.setImageResource(R.id.iv_good_pic_order_item, R.mipmap.icon_default_goods_small);
        }


        helper.setText(R.id.tv_good_name_order_item, item.getGoods_name()+
                "/"+item.getGoods_unit());

        helper.setText(R.id.tv_good_spe_order_item, "规格："+(TextUtils.isEmpty(item.getGoods_specification())?"":item.getGoods_specification()));

        // Example: ordered 5 and shipped 4 gives "x4(下单5)"; ordered 5 and shipped 5 gives "x5".
        helper.setText(R.id.tv_good_num_order_item, item.getGoods_count()==item.getGoods_count_when_send_out()?"x"+item.getGoods_count():"x"+item.getGoods_count_when_send_out()+"(下单"+item.getGoods_count()+")");

        helper.setText(R.id.tv_good_single_price_order_item, item.getGoods_price()==item.getGoods_price_when_send_out()?"¥"+ UtilBox.moneyFormat(item.getGoods_price()+""):"¥"+ UtilBox.moneyFormat(item.getGoods_price_when_send_out()+"")+"(下单¥"+ UtilBox.moneyFormat(item.getGoods_price()+"")+")");
        // The ordered/shipped labels and the price-times-count total are used only when state is
        // 3, is_activity is exactly "0" and no coupon applies. Any other combination shows the
        // original-price label, with the original price times the count. For example, original
        // price 2.5 and count 4 are multiplied as strings and then formatted.
        if (state ==3&& TextUtils.equals(is_activity,"0")&&!is_coupn){
            helper.setText(R.id.txt_OriginalPrice_order_item, "下单:¥");
            helper.setText(R.id.txt_ActuallyPaidPrice_order_item, "发货:¥");
            helper.setText(R.id.OriginalPrice_order_item, UtilBox.moneyFormat(CommonUtil.multiply(item.getGoods_price()+"",item.getGoods_count()+"")));
        }else {
            helper.setText(R.id.txt_OriginalPrice_order_item, "原价:¥");
            helper.setText(R.id.txt_ActuallyPaidPrice_order_item, "实付:¥");
            helper.setText(R.id.OriginalPrice_order_item, UtilBox.moneyFormat(CommonUtil.multiply(item.getGoods_original_price()+"",item.getGoods_count()+"")));
        }



        // The discounted price is shown as given, not multiplied by the count, whichever label
        // branch ran above.
        helper.setText(R.id.ActuallyPaidPrice_order_item, UtilBox.moneyFormat(item.getGoods_price_discount()+""));

        // The button is visible only for state 6 with is_comment other than 1. The click is
        // registered on every path, so the parent's child-click listener gets it whenever the
        // button is shown.
        if(state!=6){
            helper.setVisible(R.id.tv_evelate_order_item,false);
            helper.addOnClickListener(R.id.tv_evelate_order_item);
        }else{
            if(item.getIs_comment()==1){
                helper.setVisible(R.id.tv_evelate_order_item,false);
                helper.addOnClickListener(R.id.tv_evelate_order_item);
            }else{
                helper.setVisible(R.id.tv_evelate_order_item,true);
                helper.addOnClickListener(R.id.tv_evelate_order_item);
            }
        }

    }

}
