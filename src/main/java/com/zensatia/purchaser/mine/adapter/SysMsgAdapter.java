/*
 * Fills one row per notice with the shop logo, formatted time, shop name, content text, order
 * number and first goods image. Every text and image is blanked before binding, and all binding
 * runs inside one try block. If a nested object is missing, binding stops part-way and the
 * remaining views stay empty instead of showing a recycled row's data.
 */
package com.zensatia.purchaser.mine.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zensatia.purchaser.R;
import com.zensatia.purchaser.Util.DateUtil;
import com.zensatia.purchaser.Util.DisplayUtil;
import com.zensatia.purchaser.Util.GlideUtil;
import com.zensatia.purchaser.home.bean.SysNoticeBean;

import java.util.List;

public class SysMsgAdapter extends BaseQuickAdapter<SysNoticeBean.ItemsDTO, BaseViewHolder> {


    /**
     * Stored but not read by convert, which uses the inherited mContext.
     */
    Context context;

    public SysMsgAdapter(int layoutResId, List<SysNoticeBean.ItemsDTO> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SysNoticeBean.ItemsDTO item) {

        // Clearing first matters because a throw below skips the rest; without it a reused row
        // could keep the previous notice's text and images.
        helper.setText(R.id.tv_time_sys_msg, "").setText(R.id.tv_shop_name_sys_msg, "").setText(R.id.tv_state_sys_msg, "").setText(R.id.msg_sys_texttop, "");
        Glide.with(mContext).clear((ImageView) helper.getView(R.id.iv_shop_logo_sys_msg));
        Glide.with(mContext).clear((ImageView) helper.getView(R.id.sys_msg_img));
        try {
            // GranularRoundedCorners takes top-left, top-right, bottom-right and bottom-left
            // radii, so only the top two corners are rounded, by 10dp converted to pixels.
            Glide.with(mContext).load(item.getShop().getShopAvatar()).transform(new GranularRoundedCorners((float) DisplayUtil.dip2px(mContext, 10), (float) DisplayUtil.dip2px(mContext, 10), 0, 0)).into((ImageView) helper.getView(R.id.iv_shop_logo_sys_msg));
            helper.setText(R.id.tv_time_sys_msg, DateUtil.getMyData(DateUtil.dateToStamp(item.getCreateDatetime(), "yyyy-MM-dd HH:mm:ss")));
            helper.setText(R.id.tv_shop_name_sys_msg, item.getShop().getShopName()).setText(R.id.tv_state_sys_msg, item.getContent());
            helper.setText(R.id.msg_sys_texttop, "订单编号：" + item.getOrder().getOrderNumber());
            // Only the first goods image is shown; an empty list leaves the view cleared.
            if (item.getOrderImage().getGoodsImage().size() > 0) {
                GlideUtil.ShowRoundImage(mContext, (String) item.getOrderImage().getGoodsImage().get(0), (ImageView) helper.getView(R.id.sys_msg_img), 10);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
