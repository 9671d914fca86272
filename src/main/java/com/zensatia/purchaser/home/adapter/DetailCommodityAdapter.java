/*
 * Binds recommended goods into fixed-width cards. Unlike the grid adapter, each card is a constant
 * 179 dp wide, the shop name is always hidden and the sold count uses a fixed pattern with no
 * per-item unit. The name icon, first-image loading and price masking follow the same rules, keyed
 * on the activity flag, the image list and CommonUtil.isReview.
 */
package com.zensatia.purchaser.home.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zensatia.purchaser.R;
import com.zensatia.purchaser.Util.CommonUtil;
import com.zensatia.purchaser.Util.DisplayUtil;
import com.zensatia.purchaser.Util.GlideUtil;
import com.zensatia.purchaser.Util.UtilBox;
import com.zensatia.purchaser.home.bean.RecommendBean;

import java.util.List;

public class DetailCommodityAdapter extends BaseQuickAdapter<RecommendBean.ItemsDTO, BaseViewHolder> {

    private Context mContext;
    private boolean review;
    private int Imgwidth;

    public DetailCommodityAdapter(int layoutResId, List<RecommendBean.ItemsDTO> data ,Context baseActivity) {
        super(layoutResId, data);
        this.mContext = baseActivity;
        try {
            // Computed once from 179 dp. It is applied to the whole card layout, not to the
            // picture alone.
            Imgwidth = DisplayUtil.dip2px(mContext,179f);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommendBean.ItemsDTO item) {
        helper.getView(R.id.ll_commodity_layout).getLayoutParams().width = Imgwidth;
        if (!TextUtils.isEmpty(item.getIsShopActivity())&&item.getIsShopActivity().equals("1")){
            // As in the grid adapter, the span covers only the first of the two leading spaces, so
            // the icon replaces it and the second space stays as a gap.
            SpannableString spannableString = new SpannableString("  " + CommonUtil.isEmptyStr(item.getName()));
            ImageSpan span = new ImageSpan(mContext, R.mipmap.icon_goods_full, ImageSpan.ALIGN_BOTTOM);
            spannableString.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            helper.setText(R.id.commodity_name, spannableString);
        }else {
            helper.setText(R.id.commodity_name, CommonUtil.isEmptyStr(item.getName()));
        }
        if (item.getImage().size()>0){
            // The rounding radius here is 7 dp.
            GlideUtil.showImageCircle(mContext, (ImageView) helper.getView(R.id.commodity_pic), item.getImage().get(0), true, true, DisplayUtil.dip2px(mContext,7f));
            helper.getView(R.id.commodity_default_pic).setVisibility(View.GONE);
        }else {
            helper.getView(R.id.commodity_default_pic).setVisibility(View.VISIBLE);
        }
        // %1$d formats getSoldCount as a decimal integer, so it must return an integral type; the
        // unit is fixed inside the pattern.
        helper.setText(R.id.commodity_company, String.format("已售出%1$d斤", item.getSoldCount()));
        helper.getView(R.id.commodity_shopname).setVisibility(View.GONE);
        review = CommonUtil.isReview(mContext);
        if (review) {
            // The price is shown only while CommonUtil.isReview returns true; otherwise asterisks
            // are shown.
            UtilBox.formatPriceLowse(mContext, item.getPrice()+"", ((TextView) helper.getView(R.id.commodity_money)));
        } else {
            helper.setText(R.id.commodity_money, "***");
        }

    }
}
