/*
 * Draws each row of a coupon picker. Coupons whose minimum spend is above the order amount given
 * at construction are greyed out and can never appear selected. The row whose id matches the
 * current selection gets the selected mark. setCouponId changes the selection, and rows show the
 * new mark the next time they are bound.
 */
package com.zensatia.purchaser.order.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zensatia.purchaser.R;
import com.zensatia.purchaser.mine.bean.DiscountBean;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class CouponDialogAdapter extends BaseQuickAdapter<DiscountBean.ItemsDTO, BaseViewHolder> {
    private Context context;
    private String couponId = "0";
    private int money = 0;

    public CouponDialogAdapter(int layoutResId, @Nullable List<DiscountBean.ItemsDTO> data, Context context, int money) {
        super(layoutResId, data);
        this.context = context;
        this.money = money;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, DiscountBean.ItemsDTO item) {
        // A row without a coupon name stands for the option of using no coupon.
        helper.setText(R.id.tv_coupon_txt, TextUtils.isEmpty(item.getCouponName()) ? "不使用优惠券" : item.getCouponName());
        ImageView iv_select = helper.getView(R.id.iv_coupon_select);
        // Example: with money 50 and a minimum price of 100, the row is grey and unselected even
        // if its id matches couponId.
        if (money < item.getCouponMinPrice()) {
            iv_select.setImageResource(R.mipmap.regist_icon_unselect);
            ((TextView) helper.getView(R.id.tv_coupon_txt)).setTextColor(context.getResources().getColor(R.color.color_999, null));
        } else {
            // An empty couponId marks every eligible row as selected. The default "0" marks only
            // an eligible row whose id is 0.
            iv_select.setImageResource(TextUtils.equals(couponId, "" + item.getId()) || TextUtils.isEmpty(couponId) ? R.mipmap.confir_select : R.mipmap.regist_icon_unselect);
            ((TextView) helper.getView(R.id.tv_coupon_txt)).setTextColor(context.getResources().getColor(R.color.color_1A1A1A, null));
        }

    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }
}
