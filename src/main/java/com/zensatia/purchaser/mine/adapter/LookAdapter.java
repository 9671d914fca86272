/*
 * Shows logistics tracking entries, each row holding the operator name, the content and a
 * formatted time.
 */
package com.zensatia.purchaser.mine.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zensatia.purchaser.R;
import com.zensatia.purchaser.order.bean.LookLogisticsDataBean;

import java.text.SimpleDateFormat;
import java.util.List;

public class LookAdapter extends BaseQuickAdapter<LookLogisticsDataBean, BaseViewHolder> {
    //上下文
    private Context mContext;
   
    public LookAdapter(int layoutResId, List<LookLogisticsDataBean> data, Context context) {
        super(layoutResId, data);
        mContext = context;
       
    }

    @Override
    protected void convert(BaseViewHolder helper, LookLogisticsDataBean item) {

        helper.setText(R.id.tv_name,item.getOpt_name());
        helper.setText(R.id.tv_content,item.getContent());
        // A new formatter is created on each bind. createtime is treated as seconds and multiplied
        // by 1000 to give the milliseconds that SimpleDateFormat expects. The result is formatted
        // in the device's default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        helper.setText(R.id.tv_time,sdf.format(item.getCreatetime()*1000));

    }

}
