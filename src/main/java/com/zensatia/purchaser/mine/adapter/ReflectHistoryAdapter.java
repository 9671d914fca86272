/*
 * Fills one list row per record with the update time, the amount with a minus sign in front, the
 * bank name with the card's last digits, and a status icon picked from the review code. The list
 * library calls convert for every row it binds, including rows whose views are reused, so each
 * call must reset anything a previous item could have changed.
 */
package com.zensatia.purchaser.mine.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zensatia.purchaser.R;
import com.zensatia.purchaser.Util.CommonUtil;
import com.zensatia.purchaser.Util.UtilBox;
import com.zensatia.purchaser.mine.bean.ReflectHistoryBean;

import java.util.List;

public class ReflectHistoryAdapter extends BaseQuickAdapter<ReflectHistoryBean.Item, BaseViewHolder> {
    /**
     * Hides the base adapter's field of the same name, so the Glide calls here use the Context
     * given to the constructor.
     */
    private Context mContext;

    public ReflectHistoryAdapter(int layoutResId, List<ReflectHistoryBean.Item> data, Context mContext) {
        super(layoutResId, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, ReflectHistoryBean.Item item) {
        // Card numbers of four or more characters show only their last four, e.g. "6222001234"
        // gives "name(1234)"; shorter ones show whole. The card number must not be null, since
        // length() is called on it.
        helper.setText(R.id.reflect_history_time, item.getUpdate_datetime())
                .setText(R.id.reflect_history_money, "-" + UtilBox.moneyFormat(item.getMoney() + ""))
                .setText(R.id.reflect_history_name, item.getShop_bank_name() + "(" +
                        (item.getShop_bank_card_number().length() < 4 ? item.getShop_bank_card_number() :
                                item.getShop_bank_card_number().substring(item.getShop_bank_card_number().length() - 4)) + ")");
        // Hidden first because rows are reused; only code 2 turns it back on.
        helper.getView(R.id.reflect_history_reason_ll).setVisibility(View.GONE);
        switch (item.getIs_review()) {
            case 0://审核中...
                Glide.with(mContext).load(R.mipmap.reflect_pending)
                        .into((ImageView) helper.getView(R.id.reflect_history_status));
                break;
            case 1://审核通过
                Glide.with(mContext).load(R.mipmap.reflect_adopt)
                        .into((ImageView) helper.getView(R.id.reflect_history_status));
                break;
            case 2://驳回
                Glide.with(mContext).load(R.mipmap.reflect_refuse)
                        .into((ImageView) helper.getView(R.id.reflect_history_status));
                helper.getView(R.id.reflect_history_reason_ll).setVisibility(View.VISIBLE);
                helper.setText(R.id.reflect_history_reason, CommonUtil.isEmptyStr(item.getReview_fail_reason()));
                break;
            // Other codes load no icon and leave the reason row hidden.
            default:
                break;
        }
    }
}
