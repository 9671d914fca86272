/*
 * Renders each freight option as its name and a "+¥" surcharge. It copies the option's check flag
 * into the row's selected state, so selected rows can be styled differently.
 */
package com.zensatia.purchaser.shopcart.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zensatia.purchaser.R;
import com.zensatia.purchaser.Util.UtilBox;
import com.zensatia.purchaser.shopcart.bean.ConfirmeOrderBean;

import java.util.List;

/**
 * 确认订单的配送方式（加急）选项，选中的项高亮
 */
public class ConfirmeFrightAdapter extends BaseQuickAdapter<ConfirmeOrderBean.FreightBean, BaseViewHolder> {

    private final Context context;

    public ConfirmeFrightAdapter(int layoutResId, List<ConfirmeOrderBean.FreightBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ConfirmeOrderBean.FreightBean item) {
        // price is an int, so "" + price turns 5 into "5" before moneyFormat formats it.
        helper.setText(R.id.tv_fright_name, item.getName())
                .setText(R.id.tv_fright_price, "+¥" + UtilBox.moneyFormat("" + item.getPrice()));
        // Set on every bind, because a recycled row would otherwise keep the previous item's
        // selection.
        helper.itemView.setSelected(item.isCheck());
    }
}
