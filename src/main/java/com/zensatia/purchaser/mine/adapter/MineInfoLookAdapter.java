/*
 * Shows a read-only set of images given as path or URL strings. Each row hides its delete icon and
 * loads the image with Glide into a RoundImageView. A tap on the image is reported as a child
 * click through the base adapter.
 */
package com.zensatia.purchaser.mine.adapter;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.library.view.RoundImageView;
import com.zensatia.purchaser.R;

import java.util.List;

public class MineInfoLookAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    Context mContext;

    public MineInfoLookAdapter(int layoutResId, List<String> list, Context context) {
        super(layoutResId, list);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String localMedia) {

        // The delete icon is hidden on every bind, so no row in this adapter ever shows it.
        helper.getView(R.id.item_iv_info_delete).setVisibility(View.GONE);

        Glide.with(mContext).load(localMedia).into((RoundImageView)helper.getView(R.id.item_iv_infopic));

        helper.addOnClickListener(R.id.item_iv_infopic);
    }


}
