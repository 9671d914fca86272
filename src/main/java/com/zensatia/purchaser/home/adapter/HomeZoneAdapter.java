/*
 * Binds zone cards in a grid, each showing an image and the market name. Every image is sized from
 * a width measured once in the constructor. The image is loaded with center-crop followed by
 * rounding of only the top-left and top-right corners.
 */
package com.zensatia.purchaser.home.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zensatia.purchaser.R;
import com.zensatia.purchaser.Util.DisplayUtil;
import com.zensatia.purchaser.home.bean.ZoneBean;
import com.zensatia.purchaser.view.RoundedCornersTransformation;

import java.util.List;

/**
 * 首页-专区适配器
 */
public class HomeZoneAdapter extends BaseQuickAdapter<ZoneBean, BaseViewHolder> {
    private final Activity mContext;
    /**
     * Window width less the dp_20 dimension in pixels. It stays 0 if the computation in the
     * constructor throws.
     */
    private int Imgwidth;
    private int selectIndex = -1;

    public HomeZoneAdapter(int layoutResId, List<ZoneBean> data, Activity context) {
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
    protected void convert(BaseViewHolder helper, ZoneBean item) {
        // Width is half of Imgwidth, and height is that half plus dip2px(20), so the card is a
        // little taller than wide. Example: with Imgwidth 1020 the image is 510 px wide.
        helper.getView(R.id.sgl_image).getLayoutParams().width = Imgwidth / 2;
        helper.getView(R.id.sgl_image).getLayoutParams().height =
                Imgwidth / 2 + DisplayUtil.dip2px(mContext, 20);

        //圆角属性,RoundedCornersTransformation(半径,外边缘（线宽）,角边缘类型)
        RoundedCornersTransformation transformation1 = new RoundedCornersTransformation(DisplayUtil.dp2px(mContext, 6), 0, RoundedCornersTransformation.CornerType.TOP_LEFT);
        RoundedCornersTransformation transformation2 = new RoundedCornersTransformation(DisplayUtil.dp2px(mContext, 6), 0, RoundedCornersTransformation.CornerType.TOP_RIGHT);

        //中心裁剪与圆角同时生效，用MultiTransformation组合
        MultiTransformation<Bitmap> multiTransformation = new MultiTransformation<>(new CenterCrop(), transformation1, transformation2);
        // The image is loaded on every bind with no empty check, and a null or empty URL is left
        // to Glide's own handling.
        Glide.with(mContext).load(item.getImg()).apply(RequestOptions.bitmapTransform(multiTransformation)).into((ImageView) helper.getView(R.id.sgl_image));

        helper.setText(R.id.sgl_title, item.getMarket_name());
    }
}
