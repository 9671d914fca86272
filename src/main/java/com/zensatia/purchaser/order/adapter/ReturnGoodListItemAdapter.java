/*
 * Shows rounded thumbnails of a return record's goods, using a default icon when a thumbnail is
 * empty, and limits the displayed rows through the item count override.
 */
package com.zensatia.purchaser.order.adapter;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zensatia.purchaser.R;
import com.zensatia.purchaser.Util.GlideUtil;
import com.zensatia.purchaser.order.bean.ReturnGoodsListBean;

import java.util.List;

public class ReturnGoodListItemAdapter extends BaseQuickAdapter<ReturnGoodsListBean.ItemsBean.DetailBean, BaseViewHolder> {
    Context context;
    List<ReturnGoodsListBean.ItemsBean.DetailBean> list;
    public ReturnGoodListItemAdapter(int layoutResId, @Nullable List<ReturnGoodsListBean.ItemsBean.DetailBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
        // Holds the same list the base adapter binds from, so getItemCount counts the real data.
        list = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, ReturnGoodsListBean.ItemsBean.DetailBean item) {
        // An empty URL is replaced by a local default icon instead of being passed to Glide.
        if (!TextUtils.isEmpty(item.getThumb_image())){
            GlideUtil.ShowRoundImage(context, item.getThumb_image(), helper.getView(R.id.item_iv_pendingpic), 10);
        }else {
            helper.setImageResource(R.id.item_iv_pendingpic, R.mipmap.icon_default_goods_small);
        }
    }
    @Override
    public int getItemCount() {
        // Example: 4 goods give 3 rows and 1 good gives 1 row.
        return list.size()<3?list.size():3;
    }
}
