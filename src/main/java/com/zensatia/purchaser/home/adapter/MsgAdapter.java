/*
 * Binds notice rows with a rounded icon, an unread-count badge, a title, a time and a message
 * line.
 */
package com.zensatia.purchaser.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zensatia.purchaser.R;
import com.zensatia.purchaser.Util.GlideUtil;
import com.zensatia.purchaser.home.bean.MsgBean;

import java.util.List;

public class MsgAdapter extends BaseQuickAdapter<MsgBean.NoticeDTO, BaseViewHolder> {
    private Context mContext;

    public MsgAdapter(int layoutResId, List<MsgBean.NoticeDTO> data, Context context) {
        super(layoutResId, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MsgBean.NoticeDTO item) {
        // Loads the icon through GlideUtil.ShowRoundImage with 180 as its last argument.
        GlideUtil.ShowRoundImage(mContext, item.getActivityImage(), (ImageView) baseViewHolder.getView(R.id.msg_sys), 180);
        // The badge shows only for positive counts. Both branches set visibility so a recycled row
        // does not keep an earlier badge.
        if (item.getActivity() > 0) {
            baseViewHolder.setText(R.id.msg_nums, item.getActivity() + "");
            baseViewHolder.getView(R.id.msg_nums).setVisibility(View.VISIBLE);
        } else {
            baseViewHolder.getView(R.id.msg_nums).setVisibility(View.GONE);
        }

        baseViewHolder.setText(R.id.msg_title, item.getActivityTitle())
                .setText(R.id.msg_time, item.getActivityTime());

        // An empty message is written as "" explicitly, so text left from a recycled row is
        // cleared.
        if (!TextUtils.isEmpty(item.getActivityMessage())) {
            baseViewHolder.setText(R.id.msg_news, item.getActivityMessage());
        } else {
            baseViewHolder.setText(R.id.msg_news, "");
        }
    }
}
