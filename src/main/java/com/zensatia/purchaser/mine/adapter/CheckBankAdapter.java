/*
 * Lists selectable banks, each row showing a circular logo and the bank name. Each row tap is
 * reported through this class's own ItemClickListener rather than the base adapter's click
 * handling. The stored listener is called directly, so it must be set before the first tap.
 */
package com.zensatia.purchaser.mine.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zensatia.purchaser.R;
import com.zensatia.purchaser.Util.GlideUtil;
import com.zensatia.purchaser.mine.bean.BankBean;

import java.util.List;

public class CheckBankAdapter extends BaseQuickAdapter<BankBean, BaseViewHolder> {
    private ItemClickListener onItemClickListener;
    private Context mContext;
    public CheckBankAdapter(int layoutResId, List<BankBean> data,Context context) {
        super(layoutResId, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, BankBean item) {

        GlideUtil.ShowCircleImg(mContext,item.getBank_logo(),((ImageView) helper.getView(R.id.iv_check_bank)));
        helper.setText(R.id.tv_check_bank,item.getBank_name());
        // Each bind replaces the click listener left from the view's earlier use, so a tap always
        // reports the row's current layout position.
        helper.itemView.setOnClickListener(v -> onItemClickListener.onItemClickListener(v,helper.getLayoutPosition()));

    }

    public void setOnItemClickListener(ItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }

    public interface ItemClickListener{
        void onItemClickListener(View view,int position);
    }
}
