/*
 * Binds the home page's ranking and category cards, each item choosing one of two layouts in the
 * same row by its type. Type "1" shows the ranking half with up to three numbered goods and opens
 * the search screen on tap. Any other type shows the category half with every goods image and
 * opens that category's screen on tap. Goods sub-views are rebuilt from scratch on each bind.
 */
package com.zensatia.purchaser.home.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.library.util.MyIntent;
import com.zensatia.purchaser.R;
import com.zensatia.purchaser.Util.CommonUtil;
import com.zensatia.purchaser.Util.DisplayUtil;
import com.zensatia.purchaser.Util.GlideUtil;
import com.zensatia.purchaser.home.activity.Commodity_classification_Activity;
import com.zensatia.purchaser.home.activity.SearchActivity;
import com.zensatia.purchaser.home.bean.HomeCategoryBean;

import java.util.List;

/**
 * 首页-排行榜适配器
 */
public class HomeLeaderBoardAdapter extends BaseQuickAdapter<HomeCategoryBean.RankingClassifyDTO, BaseViewHolder> {
    private Activity mContext;
    /**
     * Window width less the dp_20 dimension in pixels, computed once. It stays 0 if the
     * computation throws.
     */
    private int Imgwidth;

    public HomeLeaderBoardAdapter(int layoutResId, List<HomeCategoryBean.RankingClassifyDTO> data, Activity context) {
        super(layoutResId, data);
        this.mContext = context;
        // 获取windows宽度
        try {
            Imgwidth = (int) (DisplayUtil.getWindowsWidth(context) - context.getResources().getDimension(R.dimen.dp_20));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeCategoryBean.RankingClassifyDTO item) {
        LinearLayout leftLayout = helper.getView(R.id.item_home_leaderboard_left);
        LinearLayout rightLayout = helper.getView(R.id.item_home_leaderboard_right);
        //1排行榜，否则分类列表
        if (TextUtils.equals(item.getType(), "1")) {
            leftLayout.setVisibility(View.VISIBLE);
            rightLayout.setVisibility(View.GONE);

            helper.setText(R.id.home_ranking_name, CommonUtil.isEmptyStr(item.getName()))
                    .setText(R.id.home_ranking_describe, CommonUtil.isEmptyStr(item.getDesci()));

            LinearLayout mLayout = helper.getView(R.id.home_ranking_goods);
            // 动态添加条目
            mLayout.removeAllViews();
            // The loop count is the smaller of the goods count and 3. For example, 5 goods show
            // ranks 1 to 3, and 2 goods show ranks 1 and 2.
            for (int i = 0; i < (item.getGoods().size() < 3 ? item.getGoods().size() : 3); i++) {
                // Inflating with a null parent means the layout parameters of the item's root are
                // not applied from the XML.
                View view = LayoutInflater.from(mContext).inflate(R.layout.item_home_leaderboard_rank, null);
                TextView txt = view.findViewById(R.id.item_home_leaderboard_txt);
                txt.setText((i + 1) + "");
                TextView name = view.findViewById(R.id.item_home_leaderboard_name);
                name.setText(item.getGoods().get(i).getName());
                ImageView pic = view.findViewById(R.id.item_home_leaderboard_pic);
                // The square thumbnail is a sixth of the width remaining after subtracting
                // DisplayUtil.dip2px(20). With Imgwidth 1020 and 60 px subtracted, the result is
                // 960 / 2 / 3 = 160 px.
                pic.getLayoutParams().width = (Imgwidth - DisplayUtil.dip2px(mContext, 20)) / 2 / 3;
                pic.getLayoutParams().height = (Imgwidth - DisplayUtil.dip2px(mContext, 20)) / 2 / 3;
                GlideUtil.ShowImage(mContext, CommonUtil.isEmptyStr(item.getGoods().get(i).getThumb_image()), pic);
                mLayout.addView(view);
            }
            // The listener is replaced on every bind, so it always belongs to the current row. The
            // search screen receives the fixed "from" and "ScreenType" strings.
            leftLayout.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                bundle.putString("from", "首页");
                bundle.putString("ScreenType", "排行榜");
                new MyIntent(mContext, SearchActivity.class, bundle);
            });

        } else {
            leftLayout.setVisibility(View.GONE);
            rightLayout.setVisibility(View.VISIBLE);

            helper.setText(R.id.home_classify_name, CommonUtil.isEmptyStr(item.getName()))
                    .setText(R.id.home_classify_describe, CommonUtil.isEmptyStr(item.getDesci()));

            LinearLayout mLayout = helper.getView(R.id.home_classify_goods);
            // 动态添加条目
            mLayout.removeAllViews();
            // Unlike the ranking branch, every goods entry is added here with no cap.
            for (int i = 0; i < item.getGoods().size(); i++) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.item_home_leaderboard_classify, null);
                ImageView pic = view.findViewById(R.id.item_classify_pic);
                // Each image is a quarter of the reduced width and a fixed dip2px(70) tall. With
                // the numbers above, the width is 960 / 2 / 2 = 240 px.
                pic.getLayoutParams().width = (Imgwidth - DisplayUtil.dip2px(mContext, 20)) / 2 / 2;
                pic.getLayoutParams().height = DisplayUtil.dip2px(mContext, 70);
                GlideUtil.ShowRoundImage(mContext, item.getGoods().get(i).getThumb_image(), pic, DisplayUtil.dp2px(mContext, 6));
                mLayout.addView(view);
            }
            // Opens the category screen with this item's id and name as categoryId and title.
            rightLayout.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                bundle.putString("categoryId", item.getId());
                bundle.putString("title", item.getName());
                new MyIntent(mContext, Commodity_classification_Activity.class, bundle);
            });
        }
    }
}
