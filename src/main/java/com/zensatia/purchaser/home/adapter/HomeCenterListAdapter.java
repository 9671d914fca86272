/*
 * Binds new-goods entries for the home page: a thumbnail with 8 dp rounded corners, the name, and
 * a price that is masked with asterisks unless CommonUtil.isReview returns true. Only the last row
 * shows the txt_right view.
 */
package com.zensatia.purchaser.home.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zensatia.purchaser.R;
import com.zensatia.purchaser.Util.CommonUtil;
import com.zensatia.purchaser.Util.DisplayUtil;
import com.zensatia.purchaser.Util.GlideUtil;
import com.zensatia.purchaser.Util.UtilBox;
import com.zensatia.purchaser.home.bean.HomeCategoryBean;

import java.util.List;

public class HomeCenterListAdapter extends BaseQuickAdapter<HomeCategoryBean.NewGoodsDTO.GoodsDTO ,BaseViewHolder> {
    private Context mContext;
    public HomeCenterListAdapter(int layoutResId, List<HomeCategoryBean.NewGoodsDTO.GoodsDTO> data,Context mContext) {
        super(layoutResId, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeCategoryBean.NewGoodsDTO.GoodsDTO item) {
        // Compares the layout position with the last data index. With 5 items only the row at
        // position 4 shows txt_right; every other row hides it, because a recycled view can arrive
        // with it still visible.
        if (helper.getLayoutPosition()==getData().size()-1){
            helper.getView(R.id.txt_right).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.txt_right).setVisibility(View.GONE);
        }
        GlideUtil.ShowRoundImage(mContext, CommonUtil.isEmptyStr(item.getThumb_image()),helper.getView(R.id.item_centerlist_pic), DisplayUtil.dp2px(mContext,8));
        helper.setText(R.id.item_centerlist_name,CommonUtil.isEmptyStr(item.getName()));
        if (CommonUtil.isReview(mContext)){
            // The price becomes a string by concatenation before it is passed on with the price
            // TextView.
            UtilBox.formatPriceLowse(mContext, item.getPrice()+"", helper.getView(R.id.item_centerlist_price));
        }else {
            helper.setText(R.id.item_centerlist_price,"***");
        }

    }
}
