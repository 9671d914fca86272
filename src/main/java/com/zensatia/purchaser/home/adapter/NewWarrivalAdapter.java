/*
 * Binds new-arrival goods rows with a name that can carry an icon, a top-rounded thumbnail or a
 * placeholder, a sold count with its unit, a shop name, and a price. The price is masked when
 * CommonUtil.isReview returns false.
 */
package com.zensatia.purchaser.home.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zensatia.purchaser.R;
import com.zensatia.purchaser.Util.CommonUtil;
import com.zensatia.purchaser.Util.DisplayUtil;
import com.zensatia.purchaser.Util.UtilBox;
import com.zensatia.purchaser.fragment.bean.GoodsBean;
import com.zensatia.purchaser.view.RoundedCornersTransformation;

import java.util.List;

public class NewWarrivalAdapter extends BaseQuickAdapter<GoodsBean.ItemsDTO, BaseViewHolder> {
    private Context mContext;

    public NewWarrivalAdapter(int layoutResId, List<GoodsBean.ItemsDTO> data,
                              Context context) {
        super(layoutResId, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, GoodsBean.ItemsDTO item) {
        int mdp8 = DisplayUtil.dip2px(mContext, 8);

        // The icon only appears when the shop-activity flag is exactly "1". The two leading spaces
        // let the span cover index 0 while a space stays between the icon and the name.
        if (!TextUtils.isEmpty(item.getIsShopActivity()) && item.getIsShopActivity().equals("1")) {
            //  添加商品满减标识
            SpannableString spannableString = new SpannableString("  " + CommonUtil.isEmptyStr(item.getName()));
            // The alignment argument 0 is ImageSpan.ALIGN_BOTTOM, unlike the ALIGN_CENTER used in
            // HomeFruitAdapter.
            ImageSpan imgSpan = new ImageSpan(mContext, R.mipmap.icon_goods_full, 0);
            spannableString.setSpan(imgSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            baseViewHolder.setText(R.id.commodity_name, spannableString);
        } else {
            baseViewHolder.setText(R.id.commodity_name, CommonUtil.isEmptyStr(item.getName()));
        }

        if (!TextUtils.isEmpty(item.getThumb_image())) {
            //圆角属性,RoundedCornersTransformation(半径,外边缘（线宽）,角边缘类型)
            RoundedCornersTransformation transformation1 = new RoundedCornersTransformation(20, 0, RoundedCornersTransformation.CornerType.TOP_LEFT);
            RoundedCornersTransformation transformation2 = new RoundedCornersTransformation(20, 0, RoundedCornersTransformation.CornerType.TOP_RIGHT);

            //中心裁剪与圆角同时生效，用MultiTransformation组合
            MultiTransformation<Bitmap> multiTransformation = new MultiTransformation<>(new CenterCrop(), transformation1, transformation2);
            Glide.with(mContext).load(item.getThumb_image()).apply(RequestOptions.bitmapTransform(multiTransformation)).into((ImageView) baseViewHolder.getView(R.id.commodity_pic));
            // The placeholder is hidden only after a thumbnail URL is present, and it is shown
            // when the URL is null or empty.
            baseViewHolder.getView(R.id.commodity_default_pic).setVisibility(View.GONE);
        } else {
            baseViewHolder.getView(R.id.commodity_default_pic).setVisibility(View.VISIBLE);
        }

        // An empty or null unit falls back to "斤". For example, sold count 12 with unit "box"
        // reads "已售12box", and with no unit it reads "已售12斤".
        baseViewHolder.setText(R.id.commodity_company, "已售" + item.getSoldCount() + (TextUtils.isEmpty(item.getUnit()) ? "斤" : item.getUnit()))
        ;
        baseViewHolder.setText(R.id.commodity_shopname, item.getShopName());

        // 审核状态下显示价格，否则隐藏
        if (CommonUtil.isReview(mContext)) {
            // The recharge-member price is used only when both promotion flags equal 1. Otherwise
            // the regular price is formatted.
            if (item.getIsPromote() == 1 && item.getIsPromoteReview() == 1) {
                UtilBox.formatPriceLowse(mContext, item.getRechargeMemberPrice() + "", baseViewHolder.getView(R.id.commodity_money));
            } else {
                UtilBox.formatPriceLowse(mContext, item.getPrice() + "", baseViewHolder.getView(R.id.commodity_money));
            }
        } else {
            baseViewHolder.setText(R.id.commodity_money, "***");
        }
    }
}
