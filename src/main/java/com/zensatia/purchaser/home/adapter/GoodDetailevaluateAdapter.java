/*
 * Binds review rows on a goods detail page: the text, the reviewer name with a fallback literal, a
 * round avatar and a nested grid of the review's pictures. A tap on a grid picture is passed to
 * the listener registered with setOnChildItemClick, together with the row's adapter position. The
 * host thus learns both which review and which picture was tapped.
 */
package com.zensatia.purchaser.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zensatia.purchaser.R;
import com.zensatia.purchaser.Util.GlideUtil;
import com.zensatia.purchaser.home.bean.EvaluateDetailBean;
import com.zensatia.purchaser.view.GridViewForScrollView;

import java.util.List;

public class GoodDetailevaluateAdapter extends BaseQuickAdapter<EvaluateDetailBean.ItemsDTO , BaseViewHolder> {
    private Context mContext;
    private onChildItemClick onChildItemClick;

    public GoodDetailevaluateAdapter(int layoutResId, List<EvaluateDetailBean.ItemsDTO> data,Context mContext) {
        super(layoutResId, data);
        this.mContext = mContext;
    }


    @Override
    protected void convert(BaseViewHolder helper, EvaluateDetailBean.ItemsDTO item) {

        helper.setText(R.id.item_gooddetail_content,item.getCommentContent());
        helper.setText(R.id.item_gooddetail_name,TextUtils.isEmpty(item.getPurchaserShopName())?"匿名用户":item.getPurchaserShopName());
        GlideUtil.ShowRoundImage(mContext,item.getPurchaserShopAvatar(),helper.getView(R.id.item_gooddetail_totu),180);
        GridViewForScrollView gridView=helper.getView(R.id.item_gooddetail_grid);
        // A new grid adapter is built on every bind and wraps the item's own picture list.
        GoodDetailGridAdapter gridAdapter = new GoodDetailGridAdapter(mContext,item.getCommentImage());
        gridView.setAdapter(gridAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // getAdapterPosition is read at tap time, so it gives the row's current position
                // even if items moved after binding. The listener must be registered before any
                // picture can be tapped.
                onChildItemClick.onchilcClick(i,helper.getAdapterPosition());
            }
        });
    }

    public void setOnChildItemClick(GoodDetailevaluateAdapter.onChildItemClick onChildItemClick) {
        this.onChildItemClick = onChildItemClick;
    }

    public interface onChildItemClick{
        /**
         * i is the picture's index in the review's picture list; position is the review row's
         * adapter position.
         */
        void onchilcClick(int i,int position);
    }
}
