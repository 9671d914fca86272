/*
 * Binds each category row from a GoodsClassBean: the title shows getCategory_name, and isCheck
 * drives both the indicator view's visibility and the row's colours. The adapter never changes
 * isCheck itself; each bind reads it, so the display follows whatever the beans hold when a row is
 * rebound.
 */
package com.zensatia.purchaser.shop.adapter;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zensatia.purchaser.R;
import com.zensatia.purchaser.mine.bean.GoodsClassBean;

import java.util.List;

public class ShopClassAdapter extends BaseQuickAdapter<GoodsClassBean, BaseViewHolder> {
    Context context;
    public ShopClassAdapter(int layoutResId, @Nullable List<GoodsClassBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsClassBean item) {
        helper.setText(R.id.tv_title_shop_class, item.getCategory_name());
        helper.setVisible(R.id.view_shop_class, item.isCheck());

        // Both branches set the text colour and the background, so a recycled row that was checked
        // is fully reset when it is bound to an unchecked item, and the reverse.
        if (item.isCheck()) {
            helper.setTextColor(R.id.tv_title_shop_class, ContextCompat.getColor(context, R.color.color_FF7C00));
            helper.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        } else {
            helper.setTextColor(R.id.tv_title_shop_class, ContextCompat.getColor(context, R.color.color_423E3E));
            helper.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.color_F8F9FC));
        }
    }
}
