/*
 * Lists the tiers of a spend-threshold discount, one row per tier, as text built from each tier's
 * threshold and reduction.
 */
package com.zensatia.purchaser.order.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zensatia.purchaser.R;
import com.zensatia.purchaser.Util.UtilBox;
import com.zensatia.purchaser.bean.FullReduceBean;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class FullDialogAdapter extends BaseQuickAdapter<FullReduceBean.LevelDTO, BaseViewHolder> {
    private Context context;

    public FullDialogAdapter(int layoutResId, @Nullable List<FullReduceBean.LevelDTO> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, FullReduceBean.LevelDTO item) {
        // Example: a tier with full amount 100 and reduce amount 10 reads 满, the formatted 100,
        // then 减 and the formatted 10, each formatted by UtilBox.moneyFormat.
        helper.setText(R.id.item_full_level, "满" + UtilBox.moneyFormat(item.getFull_amount()) + "减" + UtilBox.moneyFormat(item.getReduce_amout()));
    }
}
