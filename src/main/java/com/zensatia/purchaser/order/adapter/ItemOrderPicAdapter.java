/*
 * Loads each image URL in a list into a rounded image cell.
 */
package com.zensatia.purchaser.order.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zensatia.purchaser.R;
import com.zensatia.purchaser.Util.DisplayUtil;
import com.zensatia.purchaser.Util.GlideUtil;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class ItemOrderPicAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private Context context;

    public ItemOrderPicAdapter(int layoutResId, List<String> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, String item) {
        // The corner radius is 5 dp converted to pixels for the current screen density, so it
        // looks the same on any screen.
        GlideUtil.ShowRoundImage(context, item, helper.getView(R.id.item_iv_pendingpic), DisplayUtil.dp2px(context, 5));
    }
}
