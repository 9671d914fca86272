/*
 * Fills one row per wallet entry with its description, formatted amount and creation time, and
 * colors the amount by its sign.
 */
package com.zensatia.purchaser.mine.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zensatia.purchaser.R;
import com.zensatia.purchaser.Util.UtilBox;
import com.zensatia.purchaser.mine.bean.WalletBean;

import java.util.List;

public class WalletDetailedAdapter extends BaseQuickAdapter<WalletBean.ItemsDTO, BaseViewHolder> {
    /**
     * Hides the base adapter's mContext; the color lookups use the Context passed to the
     * constructor.
     */
    private Context mContext;

    public WalletDetailedAdapter(int layoutResId, List<WalletBean.ItemsDTO> data,Context context) {
        super(layoutResId, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, WalletBean.ItemsDTO item) {
        helper.setText(R.id.item_title_money,item.getDescribe());
        // The int amount is turned into a string before formatPrice sees it, e.g. 1500 becomes
        // "1500".
        helper.setText(R.id.item_wallet_money, UtilBox.formatPrice(item.getMoney()+""));
        // Zero goes with the non-positive side: -500 and 0 get color_FF6600, while 1 gets
        // color_1BC083.
        if (item.getMoney()<=0){
            helper.setTextColor(R.id.item_wallet_money,mContext.getResources().getColor(R.color.color_FF6600));
            helper.setTextColor(R.id.item_wallet_money,mContext.getResources().getColor(R.color.color_FF6600));
        }else {
            helper.setTextColor(R.id.item_wallet_money,mContext.getResources().getColor(R.color.color_1BC083));
        }
        helper.setText(R.id.item_wallet_time,item.getCreate_datetime());
    }
}
