/*
 * Renders coupon rows. On each row, the content area is sized to fit beside a fixed left margin.
 * The coupon whose id matches selectId is drawn with greyed money text on the normal background,
 * and all others use the discount background with highlighted money text. Only type 2 coupons get
 * their amount, name, rule, validity period and child click targets filled in. setSelectId only
 * stores the id, so the caller must refresh the adapter afterwards for the colours to change.
 */
package com.zensatia.purchaser.mine.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zensatia.purchaser.R;
import com.zensatia.purchaser.Util.DisplayUtil;
import com.zensatia.purchaser.Util.UtilBox;
import com.zensatia.purchaser.base.baseApplication;
import com.zensatia.purchaser.mine.bean.DiscountBean;

import java.util.List;

public class DiscountAdapter extends BaseQuickAdapter<DiscountBean.ItemsDTO, BaseViewHolder> {
    private Context mContext;
    private String selectId="0";

    public DiscountAdapter(int layoutResId, List<DiscountBean.ItemsDTO> data, Context context) {
        super(layoutResId, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, DiscountBean.ItemsDTO item) {

       ((RelativeLayout.LayoutParams)helper.getView(R.id.item_discount_ll_content).getLayoutParams()).leftMargin= DisplayUtil.dip2px(mContext,110);

       // The content width is the screen width minus 230dp, next to the 110dp left margin. For
       // example, if screenWidth is 1080 and dip2px scales by 3, the width is 1080 − 690 = 390px
       // and the margin is 330px.
       helper.getView(R.id.item_discount_ll_content).getLayoutParams().width= baseApplication.instance.screenWidth - (DisplayUtil.dip2px(mContext,230));
        // The item's id is turned into text with +"" before comparing. So the default selectId "0"
        // matches only an item whose id prints as 0.
        if (TextUtils.equals(selectId,item.getId()+"")){
            helper.getView(R.id.rl_conpon_layout).setBackgroundResource(R.mipmap.bg_conpon_nor);
            ((TextView)helper.getView(R.id.item_discount_money)).setTextColor(mContext.getResources().getColor(R.color.color_DFDFDF, null));
            ((TextView)helper.getView(R.id.item_discount_money_txt)).setTextColor(mContext.getResources().getColor(R.color.color_DFDFDF, null));

        }   else {
            helper.getView(R.id.rl_conpon_layout).setBackgroundResource(R.mipmap.bg_discount);
            ((TextView)helper.getView(R.id.item_discount_money)).setTextColor(mContext.getResources().getColor(R.color.color_FF6600, null));
            ((TextView)helper.getView(R.id.item_discount_money_txt)).setTextColor(mContext.getResources().getColor(R.color.color_FF6600, null));

        }
        // For type 2, the money text is formatted by UtilBox.moneyFormat, and the validity line
        // joins the start and end times as given. The use button and the rule text are registered
        // as child clicks, which the base adapter passes to its item-child click listener with
        // this row's position.
        if (item.getType() == 1){
            //满多少元优惠
        }else if (item.getType() == 2){
            //满多少件优惠
            helper.setText(R.id.item_discount_money, UtilBox.moneyFormat(""+item.getSubPrice())).setText(R.id.item_discount_title,item.getCouponName())
                    .setText(R.id.item_discount_content,"详情说明："+item.getCouponRule()).setText(R.id.item_discount_time,"有效期至: "+item.getStartTime()+" 至 "+item.getEndTime())
            .addOnClickListener(R.id.item_discount_use).addOnClickListener(R.id.item_discount_content);

        }

    }

    /**
     * Only stores the id and does not redraw. Call notifyDataSetChanged afterwards so rows change
     * colour.
     */
    public void setSelectId(String selectId) {
        this.selectId = selectId;
    }
}
