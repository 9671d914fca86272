/*
 * Binds one goods item per row in a grid, with a fixed-size top-rounded thumbnail, a price or a
 * masked price, a title that can carry an icon, and a shop name. Each row also has a "similar"
 * overlay, and at most one row shows it at a time. The selectIndex field, shared by all rows,
 * records which adapter position has it open, and convert() reads it on every bind. The menu,
 * overlay and "similar" click handlers change that field, and the "similar" button also opens the
 * category screen for the item's category.
 */
package com.zensatia.purchaser.home.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.library.util.MyIntent;
import com.zensatia.purchaser.R;
import com.zensatia.purchaser.Util.CommonUtil;
import com.zensatia.purchaser.Util.DisplayUtil;
import com.zensatia.purchaser.Util.UtilBox;
import com.zensatia.purchaser.home.activity.Commodity_classification_Activity;
import com.zensatia.purchaser.home.bean.HomePageNewBean;
import com.zensatia.purchaser.view.RoundedCornersTransformation;

import java.util.List;

public class HomeFruitAdapter extends BaseQuickAdapter<HomePageNewBean.ItemsDTO, BaseViewHolder> {
    private final Activity mContext;
    /**
     * Usable width in pixels: the window width less the dp_20 dimension. It is computed once in
     * the constructor and stays 0 if that computation throws.
     */
    private int Imgwidth;
    private boolean review;
    /**
     * Layout position of the row whose "similar" overlay is open, or -1 when no overlay is open.
     */
    private int selectIndex = -1;

    public HomeFruitAdapter(int layoutResId, List<HomePageNewBean.ItemsDTO> data, Activity context) {
        super(layoutResId, data);
        this.mContext = context;
        // 获取windows宽度
        try {
            // Example: a 1080 px window with dp_20 resolving to 60 px gives Imgwidth = 1020, so
            // each image below is 510 px wide.
            Imgwidth = (int) (DisplayUtil.getWindowsWidth(context) - context.getResources().getDimension(R.dimen.dp_20));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, HomePageNewBean.ItemsDTO item) {
        // The image is half the usable width, and its height adds the value DisplayUtil.dip2px
        // gives for 20. With Imgwidth = 1020 the image is 510 px wide and 510 px plus that amount
        // tall.
        helper.getView(R.id.sgl_image).getLayoutParams().width = Imgwidth / 2;
        helper.getView(R.id.sgl_image).getLayoutParams().height = Imgwidth / 2
                + DisplayUtil.dip2px(mContext, 20);

        // The check uses the image list, while the picture loaded is the thumbnail URL. When the
        // list is null or empty, the default placeholder view is shown instead.
        if (item.getImage() != null && item.getImage().size() > 0) {
            //圆角属性,RoundedCornersTransformation(半径,外边缘（线宽）,角边缘类型)
            RoundedCornersTransformation transformation1 = new RoundedCornersTransformation(DisplayUtil.dp2px(mContext, 6), 0, RoundedCornersTransformation.CornerType.TOP_LEFT);
            RoundedCornersTransformation transformation2 = new RoundedCornersTransformation(DisplayUtil.dp2px(mContext, 6), 0, RoundedCornersTransformation.CornerType.TOP_RIGHT);

            //中心裁剪与圆角同时生效，用MultiTransformation组合
            MultiTransformation<Bitmap> multiTransformation = new MultiTransformation<>(new CenterCrop(), transformation1, transformation2);
            // Center-crop runs first and then the two corner transformations, so only the top
            // corners of the cropped bitmap are rounded.
            Glide.with(mContext).load(item.getThumb_image()).apply(RequestOptions.bitmapTransform(multiTransformation)).into((ImageView) helper.getView(R.id.sgl_image));
            helper.getView(R.id.sgl_default_image).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.sgl_default_image).setVisibility(View.VISIBLE);
        }

        // 审核状态下显示价格，否则隐藏
        review = CommonUtil.isReview(mContext);
        // The value is read again on every bind, so a change in CommonUtil.isReview shows up as
        // rows are rebound.
        if (review) {
            // The recharge-member price is shown only when is_promote and is_promote_review are
            // both 1. Every other case shows the regular price.
            if (item.getIs_promote() == 1) { // 有促销活动
                if (item.getIs_promote_review() == 1) {
                    UtilBox.formatPriceLowse(mContext, "" + item.getRecharge_member_price(), helper.getView(R.id.sgl_money));
                } else {
                    UtilBox.formatPriceLowse(mContext, item.getPrice() + "", helper.getView(R.id.sgl_money));
                }
            } else {
                UtilBox.formatPriceLowse(mContext, item.getPrice() + "", helper.getView(R.id.sgl_money));
            }
        } else {
            helper.setText(R.id.sgl_money, "***");
        }
        // The text starts with two spaces so the ImageSpan can replace index 0 with the icon while
        // the second space separates the icon from the name. Example: name "Apple", unit "box"
        // gives " Apple/(box)" with the icon drawn over the first space.
        if (!TextUtils.isEmpty(item.getIs_shop_activity()) && item.getIs_shop_activity().equals("1")) {
            //  添加商品满减标识
            SpannableString spannableString = new SpannableString("  " + CommonUtil.isEmptyStr(item.getName()) + "/(" + CommonUtil.isEmptyStr(item.getUnit()) + ")");
            ImageSpan imgSpan = new ImageSpan(mContext, R.mipmap.icon_goods_full, ImageSpan.ALIGN_CENTER);
            spannableString.setSpan(imgSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            helper.setText(R.id.sgl_title, spannableString);
        } else {
            helper.setText(R.id.sgl_title, CommonUtil.isEmptyStr(item.getName()) + "/(" + CommonUtil.isEmptyStr(item.getUnit()) + ")");
        }


        // The "similar" button is registered as a child click view with the base adapter, in
        // addition to its own listener set further down.
        helper.setText(R.id.commodity_shopname, CommonUtil.isEmptyStr(item.getShop_name())).addOnClickListener(R.id.home_fruit_similar);

        // 如果index是点击的index就显示
        if (selectIndex == helper.getLayoutPosition()) {
            helper.getView(R.id.home_fruit_rlsimilar).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.home_fruit_rlsimilar).setVisibility(View.GONE);
        }

        helper.getView(R.id.sgl_menu).setOnClickListener(v -> {

            // If another row already has its overlay open, a full rebind is needed so that row
            // hides it through the visibility check above. The first selection just shows this
            // row's overlay directly.
            if (selectIndex != -1) {
                // 把之前显示的给隐藏掉,并显示当前点击的
                selectIndex = helper.getLayoutPosition();
                notifyDataSetChanged();
            } else {
                selectIndex = helper.getLayoutPosition();
                helper.getView(R.id.home_fruit_rlsimilar).setVisibility(View.VISIBLE);
            }
        });
        // Closes the overlay and clears the selection before starting the category screen, passing
        // categoryId and title as strings. The + "" concatenation turns a null value into the text
        // "null".
        helper.getView(R.id.home_fruit_similar).setOnClickListener(v -> {
            // 隐藏
            helper.getView(R.id.home_fruit_rlsimilar).setVisibility(View.GONE);
            selectIndex = -1;
            Bundle bundle = new Bundle();
            bundle.putString("categoryId", item.getCategory_id() + "");
            bundle.putString("title", item.getCategory_name() + "");
            new MyIntent(mContext, Commodity_classification_Activity.class, bundle);
        });

        // Tapping the overlay itself only closes it and clears the selection, without a rebind.
        helper.getView(R.id.home_fruit_rlsimilar).setOnClickListener(v -> {
            // 隐藏
            helper.getView(R.id.home_fruit_rlsimilar).setVisibility(View.GONE);
            selectIndex = -1;
        });
    }
}
