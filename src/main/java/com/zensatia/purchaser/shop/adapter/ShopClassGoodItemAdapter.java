/*
 * Fills a goods row from a GoodsBean.ItemsDTO. It shows the first image rounded, the name, and the
 * stock and sold counts, each followed by the unit in brackets. The price appears only when
 * CommonUtil.isReview returns true; otherwise a masked "***" is shown.
 */
package com.zensatia.purchaser.shop.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zensatia.purchaser.R;
import com.zensatia.purchaser.Util.CommonUtil;
import com.zensatia.purchaser.Util.GlideUtil;
import com.zensatia.purchaser.Util.UtilBox;
import com.zensatia.purchaser.fragment.bean.GoodsBean;

import java.util.List;

public class ShopClassGoodItemAdapter extends BaseQuickAdapter<GoodsBean.ItemsDTO, BaseViewHolder> {
    Context context;
    private boolean review;

    public ShopClassGoodItemAdapter(int layoutResId, @Nullable List<GoodsBean.ItemsDTO> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsBean.ItemsDTO item) {
        // Only the first image is shown, and with an empty list no image load starts for this row.
        if (item.getImage().size() > 0) {
            GlideUtil.ShowRoundImage(context, item.getImage().get(0), helper.getView(R.id.iv_good_pic_shop_class_good_item), 20);
        }
        helper.setText(R.id.tv_good_name_shop_class_good_item, item.getName());
        // With stock count 12 and unit 箱, the text reads 库存: 12(箱).
        helper.setText(R.id.tv_inventory_shop_class_good_item, "库存: " + item.getStockCount() + "(" + item.getUnit() + ")");

        // The flag is read again on every bind, so a change takes effect as rows are rebound; the
        // review field only ever keeps the value from the last row bound.
        review = CommonUtil.isReview(mContext);
        if (review) {
            helper.setText(R.id.tv_price_shop_class_good_item, UtilBox.moneyFormat(item.getPrice() + ""));
        } else {
            helper.setText(R.id.tv_price_shop_class_good_item,  "***");
        }

        helper.setText(R.id.tv_sales_shop_class_good_item,  "已售" + item.getSoldCount() + "(" + item.getUnit() + ")");


    }
}
