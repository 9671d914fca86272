/*
 * Shows rounded thumbnails of an order's goods and limits how many rows are displayed by
 * overriding the item count.
 */
package com.zensatia.purchaser.order.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zensatia.purchaser.R;
import com.zensatia.purchaser.Util.CommonUtil;
import com.zensatia.purchaser.Util.DisplayUtil;
import com.zensatia.purchaser.Util.GlideUtil;
import com.zensatia.purchaser.order.bean.OrderBean;

import java.util.List;

public class OrderItemAdapter extends BaseQuickAdapter<OrderBean.ItemsBean.DetailBean, BaseViewHolder> {

    Context context;
    List<OrderBean.ItemsBean.DetailBean> list;

    public OrderItemAdapter(int layoutResId, @Nullable List<OrderBean.ItemsBean.DetailBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
        // Holds the same list the base adapter binds from, so getItemCount counts the real data.
        list = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderBean.ItemsBean.DetailBean item) {
        // The corner radius of 5dp is converted to pixels for the current screen density before
        // Glide rounds the image.
        GlideUtil.ShowRoundImage(context, CommonUtil.isEmptyStr(item.getGoods_thumb_image()),
                (ImageView) helper.getView(R.id.item_iv_pendingpic), DisplayUtil.dp2px(context, 5));
    }


    // Show at most three thumbnails
    @Override
    public int getItemCount() {

        // Example: 5 goods give 3 rows and 2 goods give 2 rows. Items past the third are never
        // bound.
        return list.size() < 3 ? list.size() : 3;
    }
}
