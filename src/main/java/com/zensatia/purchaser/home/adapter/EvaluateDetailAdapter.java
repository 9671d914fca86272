/*
 * Binds review entries: the reviewer's name and avatar, the date, the text and up to three picture
 * slots, one tall slot beside two shorter ones. Slot heights are recomputed on every bind from the
 * screen width stored on the application. Pictures load through Glide with 5 dp rounded corners,
 * and a counter appears when a review has more than three pictures. Taps on the three slots are
 * registered as child clicks, so the host screen handles them through the adapter's child-click
 * listener.
 */
package com.zensatia.purchaser.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zensatia.purchaser.R;
import com.zensatia.purchaser.Util.DisplayUtil;
import com.zensatia.purchaser.Util.GlideUtil;
import com.zensatia.purchaser.base.baseApplication;
import com.zensatia.purchaser.home.bean.EvaluateDetailBean;

import java.util.List;

public class EvaluateDetailAdapter extends BaseQuickAdapter<EvaluateDetailBean.ItemsDTO, BaseViewHolder> {
    private Context mContext;

    public EvaluateDetailAdapter(int layoutResId, List<EvaluateDetailBean.ItemsDTO> data,Context mContext) {
        super(layoutResId, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, EvaluateDetailBean.ItemsDTO item) {
        int screenwidth = baseApplication.instance.screenWidth;
        // w is one sixth of the screen width after a 38 dp margin. With a 1080 px screen at
        // density 3, 38 dp is 114 px and w is 161, so the tall slot is 644 px and each short slot
        // is 322 - 12 = 310 px.
        int w = (screenwidth-DisplayUtil.dip2px(mContext,38))/6;
        int px=DisplayUtil.dip2px(mContext,5);
        ImageView pic1 = helper.getView(R.id.item_evaluate_pic1);
        ViewGroup.LayoutParams pic1parp = pic1.getLayoutParams();
        pic1parp.height = 4*w;
        ImageView pic2 = helper.getView(R.id.item_evaluate_pic2);
        ViewGroup.LayoutParams pic2parp = pic2.getLayoutParams();
        // Each short slot is 2*w minus 4 dp, so the two stacked together are 8 dp shorter than the
        // tall slot.
        pic2parp.height = 2*w-DisplayUtil.dip2px(mContext,4);

        ImageView pic3 = helper.getView(R.id.item_evaluate_pic3);
        ViewGroup.LayoutParams pic3parp = pic3.getLayoutParams();
        pic3parp.height = 2*w-DisplayUtil.dip2px(mContext,4);

        // An empty shop name is replaced by a fixed fallback literal.
        helper.setText(R.id.item_evaluate_name,TextUtils.isEmpty(item.getPurchaserShopName())?"匿名用户":item.getPurchaserShopName())
                      .setText(R.id.item_evaluate_time,item.getCreateDatetime())
                      .setText(R.id.item_evaluate_content,item.getCommentContent())
                      .addOnClickListener(R.id.item_evaluate_pic1)
                      .addOnClickListener(R.id.item_evaluate_pic2)
                      .addOnClickListener(R.id.item_evaluate_pic3);
        // The avatar is loaded with a radius of 180.
        GlideUtil.ShowRoundImage(mContext,item.getPurchaserShopAvatar(),helper.getView(R.id.item_evaluate_totu),180);
        // Only the third slot carries the overflow counter. It shows the total number of pictures,
        // for example 5 for five pictures, not the number hidden.
        if (item.getCommentImage().size()>=3){
            Glide.with(mContext).load(item.getCommentImage().get(2)).error(R.mipmap.test_bocai).transform(new GranularRoundedCorners(px,px,px,px)).into((ImageView) helper.getView(R.id.item_evaluate_pic3));
            if (item.getCommentImage().size()>3){
                helper.getView(R.id.item_evaluate_llmore).setVisibility(View.VISIBLE);
                helper.setText(R.id.item_evaluate_num,""+item.getCommentImage().size());
            }else {
                helper.getView(R.id.item_evaluate_llmore).setVisibility(View.GONE);
            }
        }else {
            helper.getView(R.id.item_evaluate_llmore).setVisibility(View.GONE);
            // Clearing cancels any pending load and empties the slot, so a recycled row does not
            // keep a picture from an earlier review.
            Glide.with(mContext).clear(pic3);
        }
        if (item.getCommentImage().size()>=2){
            Glide.with(mContext).load(item.getCommentImage().get(1)).error(R.mipmap.test_lanmei).transform(new GranularRoundedCorners(px,px,px,px)).into((ImageView) helper.getView(R.id.item_evaluate_pic2));
        }else {
            Glide.with(mContext).clear(pic2);
        }
        // The first slot is never cleared; when a review has no pictures it is hidden by the
        // visibility step below.
        if (item.getCommentImage().size()>=1){
            Glide.with(mContext).load(item.getCommentImage().get(0)).error(R.mipmap.test_lanmei).transform(new GranularRoundedCorners(px,px,px,px)).into((ImageView) helper.getView(R.id.item_evaluate_pic1));
        }
        // An empty list hides the picture views; a non-empty list shows them.
        if (item.getCommentImage().size()==0){
            helper.getView(R.id.item_evaluate_pic3).setVisibility(View.GONE);
            helper.getView(R.id.item_evaluate_pic2).setVisibility(View.GONE);
            helper.getView(R.id.item_evaluate_pic1).setVisibility(View.GONE);
        }else {
            // With one or two pictures all three slots stay visible, and the unused ones hold no
            // image after the clears above.
            helper.getView(R.id.item_evaluate_pic3).setVisibility(View.VISIBLE);
            helper.getView(R.id.item_evaluate_pic2).setVisibility(View.VISIBLE);
            helper.getView(R.id.item_evaluate_pic1).setVisibility(View.VISIBLE);
        }
    }
}
