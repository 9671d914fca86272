/*
 * Shows a list of image URLs as rounded thumbnails. Each cell is sized through UtilBox and then
 * Glide loads the image into it.
 */
package com.zensatia.purchaser.order.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zensatia.purchaser.R;
import com.zensatia.purchaser.Util.GlideUtil;
import com.zensatia.purchaser.Util.UtilBox;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class ImgShowAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    Context context;

    public ImgShowAdapter(int layoutResId, @Nullable List<String> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, String item) {
        // The size is set again on every bind, so reused views always get the same dimensions
        // before the image loads.
        UtilBox.setViewWidthHeight(context, helper.getView(R.id.iv_img_show), 200, 0.25f);
        GlideUtil.ShowRoundImage(context, item, helper.getView(R.id.iv_img_show), 10);
    }
}
