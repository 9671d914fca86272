/*
 * Binds goods items into grid cells of a quick-adapter list. Each cell gets a picture sized to
 * half of a width computed once from the window, a name that may start with an activity icon, a
 * sold count with unit, the shop name and a price. The price depends on CommonUtil.isReview, read
 * again on every bind, and on the stored is_recharge_member preference; together they choose the
 * member price, the regular price or a masked value.
 */
package com.zensatia.purchaser.home.adapter;

import android.app.Activity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.library.util.PreferenceUtil;
import com.zensatia.purchaser.R;
import com.zensatia.purchaser.Util.CommonUtil;
import com.zensatia.purchaser.Util.DisplayUtil;
import com.zensatia.purchaser.Util.GlideUtil;
import com.zensatia.purchaser.Util.UtilBox;
import com.zensatia.purchaser.fragment.bean.GoodsBean;

import java.util.List;

public class CommodityAdapter extends BaseQuickAdapter<GoodsBean.ItemsDTO, BaseViewHolder> {
    private Activity mContext;
    private boolean review;
    /**
     * Usable width in pixels, computed once in the constructor; each picture gets half of it. If
     * that computation throws, the field keeps its default of 0.
     */
    private int Imgwidth;

    public CommodityAdapter(int layoutResId, List<GoodsBean.ItemsDTO> data ,Activity baseActivity) {
        super(layoutResId, data);
        this.mContext = baseActivity;
        try {
            // Example: a 1080 px wide window with dp_40 resolving to 120 px gives 960, so each
            // picture is 480 px wide. The dimension is read as a float and the difference is cast
            // down to int.
            Imgwidth = (int) ( DisplayUtil.getWindowsWidth(mContext)-mContext.getResources().getDimension(R.dimen.dp_40));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsBean.ItemsDTO item) {
        helper.getView(R.id.commodity_pic).getLayoutParams().width = Imgwidth/2;
        if (!TextUtils.isEmpty(item.getIsShopActivity())&&item.getIsShopActivity().equals("1")){
            // The two leading spaces make room for the icon: the span covers only index 0, so it
            // replaces the first space, and the second space leaves a gap before the name.
            SpannableString spannableString = new SpannableString("  " + CommonUtil.isEmptyStr(item.getName()));
            ImageSpan span = new ImageSpan(mContext, R.mipmap.icon_goods_full, ImageSpan.ALIGN_BOTTOM);
            spannableString.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            helper.setText(R.id.commodity_name, spannableString);
        }else {
            helper.setText(R.id.commodity_name, CommonUtil.isEmptyStr(item.getName()));
        }
        // With at least one image, the first is loaded with 6 dp rounding and the placeholder view
        // is hidden; with none, the placeholder is shown.
        if (item.getImage().size()>0){
            GlideUtil.showImageCircle(mContext, helper.getView(R.id.commodity_pic), item.getImage().get(0), true, true, DisplayUtil.dip2px(mContext,6f));
            helper.getView(R.id.commodity_default_pic).setVisibility(View.GONE);
        }else {
            helper.getView(R.id.commodity_default_pic).setVisibility(View.VISIBLE);
        }
        // A fixed unit literal is used when the item has no unit.
        helper.setText(R.id.commodity_company, "已售"+item.getSoldCount()+(TextUtils.isEmpty(item.getUnit())?"斤":item.getUnit()));
        helper.setText(R.id.commodity_shopname, item.getShopName());
        review = CommonUtil.isReview(mContext);
        if (review) {
            // The member price is used only when the stored is_recharge_member value is "1" and
            // the item flags member pricing with 1. A missing preference reads as an empty string,
            // so that user gets the regular price.
            if (PreferenceUtil.getInstance().getData("is_recharge_member","").toString().equals("1")&&item.getIsRechargeMemberFavourable()==1){
                UtilBox.formatPriceLowse(mContext, item.getRechargeMemberPrice()+"", ((TextView) helper.getView(R.id.commodity_money)));
            }else {
                UtilBox.formatPriceLowse(mContext, item.getPrice()+"", ((TextView) helper.getView(R.id.commodity_money)));
            }

        } else {
            // When CommonUtil.isReview returns false, the price is replaced by asterisks.
            helper.setText(R.id.commodity_money, "***");
        }


    }
}
