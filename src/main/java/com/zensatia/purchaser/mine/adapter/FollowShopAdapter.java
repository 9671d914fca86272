/*
 * Lists followed shops, each row showing a circular avatar, the shop name and the follow time.
 * Every row shows a delete button while edit mode is on. The delete button is registered as a
 * child click, so removal is handled by whoever listens on the base adapter.
 */
package com.zensatia.purchaser.mine.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zensatia.purchaser.R;
import com.zensatia.purchaser.Util.GlideUtil;
import com.zensatia.purchaser.mine.bean.FollowShopBean;

import java.util.List;

public class FollowShopAdapter extends BaseQuickAdapter<FollowShopBean.ItemsDTO, BaseViewHolder> {
    private Context mContext;
    private boolean isEdit = false;

    public FollowShopAdapter(int layoutResId, List<FollowShopBean.ItemsDTO> data, Context context) {
        super(layoutResId, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, FollowShopBean.ItemsDTO item) {

        // The divider is hidden only on the row at the last position of the current data. For
        // example, with 5 items only position 4 hides it and positions 0 to 3 show it.
        if(helper.getAdapterPosition() == getData().size() - 1){
            helper.getView(R.id.item_follow_line).setVisibility(View.GONE);
        }else {
            helper.getView(R.id.item_follow_line).setVisibility(View.VISIBLE);
        }

        if (isEdit){
            helper.getView(R.id.item_follow_delete).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.item_follow_delete).setVisibility(View.GONE);
        }

        GlideUtil.ShowCircleImg(mContext,item.getShop_avatar(),(ImageView) helper.getView(R.id.item_follow_totu));

        helper.setText(R.id.item_follow_name,item.getShop_name()).setText(R.id.item_follow_time,item.getCreate_datetime()).addOnClickListener(R.id.item_follow_delete);

    }

    /**
     * Toggling edit mode refreshes every row, so all delete buttons appear or disappear together.
     */
    public void setEdit(boolean isEdit) {
        this.isEdit = isEdit;
        notifyDataSetChanged();
    }
}
