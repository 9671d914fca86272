/*
 * Lists collected goods, each row showing the first image rounded by 5dp (or a default placeholder
 * when there is none), the name, the sold quantity and the shop name. The price shown is the
 * recharge-member price only when both promote flags equal 1. Otherwise the normal price is shown,
 * and either price is passed to UtilBox.formatPriceLowse as text.
 */
package com.zensatia.purchaser.mine.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zensatia.purchaser.R;
import com.zensatia.purchaser.Util.DisplayUtil;
import com.zensatia.purchaser.Util.GlideUtil;
import com.zensatia.purchaser.Util.UtilBox;
import com.zensatia.purchaser.mine.bean.MyCollectionBean;

import java.util.List;

public class MyCollectionAdapter  extends BaseQuickAdapter<MyCollectionBean.ItemsDTO, BaseViewHolder> {

    private Context mContext;

    public MyCollectionAdapter(int layoutResId, List<MyCollectionBean.ItemsDTO> data, Context context) {
        super(layoutResId, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCollectionBean.ItemsDTO item) {
        int roundPX  = DisplayUtil.dip2px(mContext, 5);
        // A null image list and an empty one both show the placeholder. When images exist, only
        // the first one is loaded.
        if (item.getImage() != null && item.getImage().size() > 0){
            GlideUtil.ShowRoundImage(mContext,item.getImage().get(0),((ImageView) helper.getView(R.id.commodity_pic)),roundPX);
            helper.getView(R.id.commodity_default_pic).setVisibility(View.GONE);
        }else {
            helper.getView(R.id.commodity_default_pic).setVisibility(View.VISIBLE);
        }


        // The sold count is wrapped in fixed text, with 已售出 before the number and 斤 after it.
        helper.setText(R.id.commodity_name,item.getName())
                .setText(R.id.commodity_company,"已售出" + item.getSoldCount() + "斤")
                .setText(R.id.commodity_shopname,item.getShopName());
//            超级会员样式
        if (item.getIsPromote() == 1  && item.getIsPromoteReview()==1){
            // Both isPromote and isPromoteReview must equal 1 for the member price. For example,
            // isPromote 1 with isPromoteReview 0 falls through to the normal price.
            UtilBox.formatPriceLowse(mContext, item.getRechargeMemberPrice() + "",((TextView)helper.getView(R.id.commodity_money)));
        }else {
            //普通样式
            UtilBox.formatPriceLowse(mContext, item.getPrice() + "",((TextView)helper.getView(R.id.commodity_money)));
        }
    }
}
