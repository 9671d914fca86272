/*
 * Binds each activity-notice item to a list row. Each row shows a rounded thumbnail from the
 * item's picture URL, the item's content as the title, and its creation time reformatted for
 * display. The base adapter calls convert once for each row it binds, so all of this work is
 * redone on every bind.
 */
package com.zensatia.purchaser.mine.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zensatia.purchaser.R;
import com.zensatia.purchaser.Util.DateUtil;
import com.zensatia.purchaser.Util.GlideUtil;
import com.zensatia.purchaser.home.bean.AtyNoticeBean;

import java.text.ParseException;
import java.util.List;

public class ActivityMsgAdapter  extends BaseQuickAdapter<AtyNoticeBean.ItemsDTO, BaseViewHolder> {

    Context context;
    public ActivityMsgAdapter(int layoutResId, List<AtyNoticeBean.ItemsDTO> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AtyNoticeBean.ItemsDTO item) {
        String urlThumbnail = item.getPicUrl();

        GlideUtil.ShowRoundImage(context,urlThumbnail,((ImageView)helper.getView(R.id.iv_aty_msg)),15);

        helper.setText(R.id.tv_title_aty_msg,item.getContent());
        try {
            // The creation time is parsed with the pattern "yyyy-MM-dd HH:mm:ss" into a stamp,
            // which DateUtil.getMyData then formats. If parsing throws, only the stack trace is
            // printed, and the time view keeps whatever text the recycled row already had.
            helper.setText(R.id.tv_time_aty_msg, DateUtil.getMyData(DateUtil.dateToStamp(item.getCreateDatetime(),"yyyy-MM-dd HH:mm:ss")));
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }
}
