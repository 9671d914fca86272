/*
 * Fills a home-style goods row from a home.bean.ItemsDTO: the first image with rounded corners,
 * the name, the sold count with its unit, and one price. Unlike the store adapters, it shows the
 * price without checking CommonUtil.isReview, and it never shows a struck-through old price.
 */
package com.zensatia.purchaser.shop.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.library.util.PreferenceUtil;
import com.zensatia.purchaser.R;
import com.zensatia.purchaser.Util.DisplayUtil;
import com.zensatia.purchaser.Util.GlideUtil;
import com.zensatia.purchaser.Util.UtilBox;
import com.zensatia.purchaser.home.bean.ItemsDTO;

import java.util.List;

public class ShopHomeAdapter extends BaseQuickAdapter<ItemsDTO, BaseViewHolder> {
    Context context;


    public ShopHomeAdapter(int layoutResId, @Nullable List<ItemsDTO> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ItemsDTO item) {
        // Starts empty so that the image call below runs on every bind, even when the item has no
        // images.
        String goodImg = "";
        if (item.getImage().size() > 0) {
            goodImg = item.getImage().get(0);
        }
        // The 5dp radius passes through DisplayUtil.dp2px, so it scales with screen density rather
        // than being a fixed pixel count.
        GlideUtil.ShowRoundImage(context, goodImg, helper.getView(R.id.iv_good_pic_shop_home), DisplayUtil.dp2px(mContext, 5));
        helper.setText(R.id.tv_good_name_shop_home, item.getName())
                .setText(R.id.item_shop_home_sold_count, "已售" + item.getSoldCount() + "(" + item.getUnit() + ")");
        // A promoted and reviewed item shows the member price only when the is_recharge_member
        // preference is exactly "1"; every other case shows the normal price.
        if(item.getIsPromote() == 1 && item.getIsPromoteReview() == 1) {
            if (PreferenceUtil.getInstance().getData("is_recharge_member", "").toString().equals("1")) {
                helper.setText(R.id.tv_good_price_shop_home, UtilBox.moneyFormat(item.getRechargeMemberPrice() + ""));
            } else {
                helper.setText(R.id.tv_good_price_shop_home, UtilBox.moneyFormat(item.getPrice() + ""));
            }
        }else{
            helper.setText(R.id.tv_good_price_shop_home, UtilBox.moneyFormat(item.getPrice() + ""));
        }
        // The isEmpty check guards the equals call below against a null value.
        if (!TextUtils.isEmpty(item.getIsShopActivity())) {
            helper.getView(R.id.iv_full_shop_home).setVisibility(item.getIsShopActivity().equals("1") ? View.VISIBLE : View.GONE);
        }
        // The old-price view is hidden and the sold-count view is shown on every bind, so neither
        // depends on the layout's defaults or on a recycled row's state.
        helper.getView(R.id.tv_old_good_price_shop_home).setVisibility(View.GONE);
        helper.getView(R.id.item_shop_home_sold_count).setVisibility(View.VISIBLE);
        helper.getView(R.id.iv_full_shop_home).setVisibility(View.GONE);

    }
}
