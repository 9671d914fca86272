/*
 * Fills a store goods row from a ShopGoodsAllBean item: the rounded first image, name, stock,
 * minimum-batch note, sold count, price and an activity badge. Prices show only when
 * CommonUtil.isReview is true; otherwise "***" replaces them. When an item is promoted and its
 * promotion is reviewed, two prices appear with the second struck through, and the stored
 * is_recharge_member preference decides which price is the main one.
 */
package com.zensatia.purchaser.shop.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.library.util.PreferenceUtil;
import com.zensatia.purchaser.R;
import com.zensatia.purchaser.Util.CommonUtil;
import com.zensatia.purchaser.Util.GlideUtil;
import com.zensatia.purchaser.Util.UtilBox;
import com.zensatia.purchaser.shop.bean.ShopGoodsAllBean;

import java.util.List;

public class ShopGoodAdapter extends BaseQuickAdapter<ShopGoodsAllBean.GoodsDTO.ItemsDTO, BaseViewHolder> {
    Context context;
    private boolean review;

    public ShopGoodAdapter(int layoutResId, @Nullable List<ShopGoodsAllBean.GoodsDTO.ItemsDTO> data, Context context) {
        super(layoutResId, data);
        this.context = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, ShopGoodsAllBean.GoodsDTO.ItemsDTO item) {
        String goodImg;
        // Both a null and an empty image list skip loading; only index 0 is ever used.
        if (item.getImage() != null) {
            if (item.getImage().size() > 0) {
                goodImg = item.getImage().get(0);
                GlideUtil.ShowRoundImage(context, goodImg, helper.getView(R.id.iv_good_pic_shop_good), 20);
            }
        }


        helper.setText(R.id.tv_good_name_shop_good, item.getName());
        helper.setText(R.id.tv_inventory_shop_good, "库存: " + item.getStockCount()  + "(" + item.getUnit() + ")");
        // With least buy count 5 and unit 箱, this reads 说明: 5箱起批.
        helper.setText(R.id.tv_info_shop_good, "说明: " + item.getLeastBuyCount() + item.getUnit() + "起批");

        review = CommonUtil.isReview(mContext);
        if (review) {
            // Both flags must equal 1. Any other value, including the 0 that Gson leaves for a
            // missing key, takes the single-price branch.
            if(item.getIsPromote() == 1 && item.getIsPromoteReview() == 1) {
                // Only a preference value of exactly "1" counts as a member, and the default ""
                // does not. For example, with price 100 and member price 90, a member sees 90 as
                // the main price with 价格¥ plus the formatted 100 crossed out. Anyone else sees 100
                // as the main price with the formatted 90 crossed out.
                if (PreferenceUtil.getInstance().getData("is_recharge_member", "").toString().equals("1")) {
                    helper.setText(R.id.tv_price_shop_good, UtilBox.formatPrice(item.getRechargeMemberPrice() + ""));
                    helper.setText(R.id.tv_old_price_shop_good, "价格¥" + UtilBox.formatPrice(item.getPrice() + ""));
                } else {
                    helper.setText(R.id.tv_price_shop_good, UtilBox.formatPrice(item.getPrice() + ""));
                    helper.setText(R.id.tv_old_price_shop_good, "价格¥" + UtilBox.formatPrice(item.getRechargeMemberPrice() + ""));
                }
                TextView txtContent = helper.getView(R.id.tv_old_price_shop_good);
                txtContent.setVisibility(View.VISIBLE);
                txtContent.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                UtilBox.setTextLine(helper.getView(R.id.tv_old_price_shop_good));

            }else{
                // INVISIBLE rather than GONE keeps the old-price slot's space in the layout while
                // hiding its text.
                helper.getView(R.id.tv_old_price_shop_good).setVisibility(View.INVISIBLE);
                helper.setText(R.id.tv_price_shop_good, UtilBox.formatPrice(item.getPrice() + ""));
            }


        } else {
            helper.setText(R.id.tv_price_shop_good, "***");
        }
        helper.setText(R.id.tv_sales_shop_good, "已售" + item.getSoldCount() + item.getUnit());

        // Only the exact string "1" shows the badge; null, empty or any other value hides it with
        // GONE. Because both branches set visibility, recycled rows are reset.
        if (!TextUtils.isEmpty(item.getIs_shop_activity()) && TextUtils.equals(item.getIs_shop_activity(), "1")) {
            helper.getView(R.id.iv_info_shop_full).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.iv_info_shop_full).setVisibility(View.GONE);
        }
    }
}
