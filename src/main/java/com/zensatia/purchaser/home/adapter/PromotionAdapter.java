/*
 * Binds promotion goods in a staggered grid. Each image is half the screen-based width, and its
 * height is that width times a factor picked at random on every bind. The price block shows either
 * a promotion price over the original price or the reverse. The choice depends on a stored member
 * flag and two promotion flags on the item, and all figures are masked with "***" when
 * CommonUtil.isReview returns false.
 */
package com.zensatia.purchaser.home.adapter;

import android.app.Activity;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.library.util.PreferenceUtil;
import com.zensatia.purchaser.R;
import com.zensatia.purchaser.Util.CommonUtil;
import com.zensatia.purchaser.Util.DisplayUtil;
import com.zensatia.purchaser.Util.GlideUtil;
import com.zensatia.purchaser.Util.UtilBox;
import com.zensatia.purchaser.base.baseApplication;
import com.zensatia.purchaser.fragment.bean.RecommendGoodsBean;

import java.util.List;

/**
 * 商品的促销活动
 * 1.两张图各占一半的宽度
 */
public class PromotionAdapter extends BaseQuickAdapter<RecommendGoodsBean.ItemsDTO, BaseViewHolder> {
    private Activity mContext;

    /**
     * Height factors applied to the full Imgwidth, not the half used for the width. Indexes come
     * from CommonUtil.Random4(), which must stay within 0..3.
     */
    private float[] heights = new float[]{
            0.5f, 0.7f, 1f, 1.2f
    };
    private boolean review;
    private int Imgwidth;

    public PromotionAdapter(int layoutResId, List<RecommendGoodsBean.ItemsDTO> data, Activity context) {
        super(layoutResId, data);
        this.mContext = context;
        // 获取屏幕宽度
        try {
            // Screen width from the application instance, less dip2px(5). Example: 1080 − 15 =
            // 1065 px.
            Imgwidth = baseApplication.instance.screenWidth - DisplayUtil.dip2px(mContext, 5);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommendGoodsBean.ItemsDTO item) {
        helper.getView(R.id.iv_img_promotion).getLayoutParams().width = Imgwidth / 2;
        // A new factor is drawn on each bind, so a row can change height when rebound. With
        // Imgwidth 1065 the width is 532, and the height is 532, 745, 1065 or 1278.
        helper.getView(R.id.iv_img_promotion).getLayoutParams().height = (int) (Imgwidth * heights[CommonUtil.Random4()]);

        // Only the first image is shown. An empty list leaves whatever bitmap the recycled view
        // already had.
        if (item.getImage().size() > 0) {
            GlideUtil.ShowRoundImage(mContext, item.getImage().get(0), helper.getView(R.id.iv_img_promotion), 10);
        }


        helper.setText(R.id.tv_title_promotion, item.getName())
                .setText(R.id.tv_shop_promotion, item.getShop_name());

        // 审核状态下显示价格，否则隐藏
        review = CommonUtil.isReview(mContext);
        if (review) {
            // All three string checks must equal "1": the stored is_recharge_member flag,
            // is_promote_review and is_promote. Only then does the main line show the
            // recharge-member price with the original price underneath.
            if (PreferenceUtil.getInstance().getData("is_recharge_member", "").toString().equals("1") && item.getIs_promote_review().equals("1") && item.getIs_promote().equals("1")) {
                helper.setText(R.id.tv_price_text, "促销价：");
                UtilBox.formatPriceLowse(mContext, item.getRecharge_member_price() + "", helper.getView(R.id.tv_price_promotion));
                helper.setText(R.id.tv_old_price_promotion, "原价：¥" + UtilBox.moneyFormat(item.getPrice() + ""));
            } else {
                // The same two text views swap their roles here: the main line carries the regular
                // price and the secondary line carries the recharge-member price.
                helper.setText(R.id.tv_price_text, "原价：");
                UtilBox.formatPriceLowse(mContext, item.getPrice() + "", helper.getView(R.id.tv_price_promotion));
                helper.setText(R.id.tv_old_price_promotion, "促销价：¥" + UtilBox.moneyFormat(item.getRecharge_member_price() + ""));
            }
        } else {
            helper.setText(R.id.tv_price_text, "原价：");
            helper.setText(R.id.tv_price_promotion, "***");
            helper.setText(R.id.tv_old_price_promotion, "促销价：¥" + "***");
        }


        // Applied on every bind and in every branch, so the secondary price line is always styled
        // the same way.
        UtilBox.setTextLine((TextView) helper.getView(R.id.tv_old_price_promotion));


    }
}
