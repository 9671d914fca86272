/*
 * Fills each row of a shop list with the shop's name and avatar, up to three rounded preview
 * images and an optional full-reduction banner. BaseQuickAdapter calls convert for every row it
 * binds, passing the row's holder and its ShopPageBean.ItemsDTO. convert sets or hides the preview
 * images and the banner on every call, because a recycled holder still shows the row it bound
 * before.
 */
package com.zensatia.purchaser.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zensatia.purchaser.R;
import com.zensatia.purchaser.Util.DisplayUtil;
import com.zensatia.purchaser.Util.GlideUtil;
import com.zensatia.purchaser.Util.UtilBox;
import com.zensatia.purchaser.base.baseApplication;
import com.zensatia.purchaser.bean.FullReduceBean;
import com.zensatia.purchaser.home.bean.ShopPageBean;

import java.util.List;

public class ShopPageAdapter extends BaseQuickAdapter<ShopPageBean.ItemsDTO, BaseViewHolder> {
    /**
     * Shared by every Glide request and every dip2px call in convert.
     */
    private Context mContext;

    public ShopPageAdapter(int layoutResId, List<ShopPageBean.ItemsDTO> data, Context context) {
        super(layoutResId, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopPageBean.ItemsDTO item) {
        ///设置名字
        helper.setText(R.id.item_shop_name, item.getShopName());
        GlideUtil.ShowImage(mContext, item.getShopAvatar(), (ImageView) helper.getView(R.id.item_shop_logo));
        // The three previews split the width left after taking dip2px(84) off the screen width
        // held by baseApplication, and each is made one third of it tall. With a screen width of
        // 1080 and dip2px returning 252, width is 828 and each height is 276; integer division
        // drops any remainder.
        int screenWidth = baseApplication.instance.screenWidth;
        int width = screenWidth - DisplayUtil.dip2px(mContext, 84);
        ViewGroup.LayoutParams layoutParams = helper.getView(R.id.item_shop_pic1).getLayoutParams();
        layoutParams.height = width / 3;
        helper.getView(R.id.item_shop_pic2).getLayoutParams().height = width / 3;
        helper.getView(R.id.item_shop_pic3).getLayoutParams().height = width / 3;

        // One radius is passed for all four corners of GranularRoundedCorners, so each preview is
        // rounded evenly.
        int radius = DisplayUtil.dip2px(mContext, 5);

        // Each slot loads only when the list reaches its index. Slots past the list size are
        // cleared so they show nothing left from an earlier row.
        if (item.getShopImage().size() >= 3) {
            Glide.with(mContext).load(item.getShopImage().get(2)).transform(new GranularRoundedCorners(radius, radius, radius, radius)).into((ImageView) helper.getView(R.id.item_shop_pic3));
        } else {
            Glide.with(mContext).clear((ImageView) helper.getView(R.id.item_shop_pic3));
        }
        if (item.getShopImage().size() >= 2) {
            Glide.with(mContext).load(item.getShopImage().get(1)).transform(new GranularRoundedCorners(radius, radius, radius, radius)).into((ImageView) helper.getView(R.id.item_shop_pic2));
        } else {
            Glide.with(mContext).clear((ImageView) helper.getView(R.id.item_shop_pic2));
        }
        if (item.getShopImage().size() >= 1) {
            Glide.with(mContext).load(item.getShopImage().get(0)).transform(new GranularRoundedCorners(radius, radius, radius, radius)).into((ImageView) helper.getView(R.id.item_shop_pic1));
        } else {
            Glide.with(mContext).clear((ImageView) helper.getView(R.id.item_shop_pic1));
        }

        // TextUtils.isEmpty treats null and "" alike, so a missing flag falls to the else branch
        // and hides the banner.
        if (!TextUtils.isEmpty(item.getIsShopActivity())) {
            ///有满减活动
            helper.getView(R.id.item_shopcar_Full_reduction).setVisibility(item.getIsShopActivity().equals("1") ? View.VISIBLE : View.GONE);
            // Only the exact string "1" fills the text; any other non-empty value hides the banner
            // above and leaves the text as it was.
            if (item.getIsShopActivity().equals("1")) {
                TextView textView = (TextView) helper.getView(R.id.full_txt_content);
                StringBuilder stringBuilder = new StringBuilder();
                // Levels (100, 10) and (200, 30), taken in list order, give 满A减B,满C减D, with each
                // amount passed through UtilBox.moneyFormat. The comma goes only between entries,
                // and an empty level list gives empty text.
                for (int i = 0; i < item.getFullReduceBean().getLevel().size(); i++) {
                    FullReduceBean.LevelDTO levelDTO = item.getFullReduceBean().getLevel().get(i);
                    stringBuilder.append("满").append(UtilBox.moneyFormat(levelDTO.getFull_amount())).append("减").append(UtilBox.moneyFormat(levelDTO.getReduce_amout()));
                    if (i != item.getFullReduceBean().getLevel().size() - 1) {
                        stringBuilder.append(",");
                    }
                }
                textView.setText(stringBuilder);
            }
            // Hidden whenever the flag is non-empty, whether or not the banner shows.
            helper.getView(R.id.full_reduction_more).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.item_shopcar_Full_reduction).setVisibility(View.GONE);
        }
    }
}
