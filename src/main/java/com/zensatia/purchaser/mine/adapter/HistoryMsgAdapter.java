/*
 * Binds each history notice to a row with its title, content and creation time. The time is parsed
 * with the pattern "yyyy-MM-dd HH:mm:ss" and reformatted by DateUtil.getMyData.
 */
package com.zensatia.purchaser.mine.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zensatia.purchaser.R;
import com.zensatia.purchaser.Util.DateUtil;
import com.zensatia.purchaser.home.bean.HistoryNoticeBean;

import java.text.ParseException;
import java.util.List;

public class HistoryMsgAdapter extends BaseQuickAdapter<HistoryNoticeBean.ItemsDTO, BaseViewHolder> {

    Context context;
    public HistoryMsgAdapter(int layoutResId, List<HistoryNoticeBean.ItemsDTO> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HistoryNoticeBean.ItemsDTO item) {


        // A parse failure only prints the stack trace. The title and content are still set,
        // because they are assigned after the try block.
        try {
            helper.setText(R.id.tv_time_hty_msg, DateUtil.getMyData(DateUtil.dateToStamp(item.getCreateDatetime(),"yyyy-MM-dd HH:mm:ss")));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        helper.setText(R.id.tv_title_hty_msg,item.getTitle());
        helper.setText(R.id.tv_content_hty_msg,item.getContent());
    }
}
