/*
 * Binds home category entries into cells that each show a name and a circular icon. Each cell's
 * width is recomputed on every bind from the screen width stored on the application, so that five
 * cells fill a row.
 */
package com.zensatia.purchaser.home.adapter;

import android.content.Context;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zensatia.purchaser.R;
import com.zensatia.purchaser.Util.DisplayUtil;
import com.zensatia.purchaser.Util.GlideUtil;
import com.zensatia.purchaser.base.baseApplication;
import com.zensatia.purchaser.home.bean.HomeCategoryBean;

import java.util.List;

public class HomeClassifiAdapter extends BaseQuickAdapter<HomeCategoryBean.ClassifyDTO , BaseViewHolder> {
    private Context mContext;

    public HomeClassifiAdapter(int layoutResId, List<HomeCategoryBean.ClassifyDTO> data,Context mContext) {
        super(layoutResId, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeCategoryBean.ClassifyDTO item) {
        helper.setText(R.id.home_classification_name,item.getName());
        int screenwidth= baseApplication.instance.screenWidth;
        // Five columns after a 28 dp margin. For a 1080 px screen at density 3, 28 dp is 84 px, so
        // each cell is 996 / 5 = 199 px; integer division drops the remainder.
        int width= (screenwidth-DisplayUtil.dip2px(mContext,28))/5;
        LinearLayout ll_content=helper.getView(R.id.home_classification_ll);
        ll_content.getLayoutParams().width=width;
        GlideUtil.ShowCircleImg(mContext,item.getIcon(),helper.getView(R.id.home_classification_pic));
    }
}
