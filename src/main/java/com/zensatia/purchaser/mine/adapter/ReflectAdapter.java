/*
 * Lists bank cards, each row showing the bank name and a circular logo. The item_recharge_discount
 * view is shown only on the row whose layout position equals index. index is package-private and
 * starts at 0, so code that changes it must also refresh the adapter for the marker to move.
 */
package com.zensatia.purchaser.mine.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zensatia.purchaser.R;
import com.zensatia.purchaser.Util.GlideUtil;
import com.zensatia.purchaser.mine.bean.BankManagerBean;

import java.util.List;

public class ReflectAdapter extends BaseQuickAdapter<BankManagerBean.Item,BaseViewHolder> {
    private Context mContext;
    /**
     * 0 marks the first row by default. With index 2, only the third row shows the marker.
     */
    int index=0;
    public ReflectAdapter(int layoutId, List<BankManagerBean.Item> data,Context context){
        super(layoutId,data);
        mContext = context;
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, BankManagerBean.Item item) {
        helper.setText(R.id.item_recharge_bank,item.getBank_name());
        GlideUtil.ShowCircleImg(mContext,item.getBank_logo(),(ImageView) helper.getView(R.id.adapter_recharge_img));
        // Both branches set the visibility, so a recycled row never keeps the marker from its
        // earlier position.
        if(index == helper.getLayoutPosition()){
            helper.getView(R.id.item_recharge_discount).setVisibility(View.VISIBLE);
        }else{
            helper.getView(R.id.item_recharge_discount).setVisibility(View.GONE);
        }
    }

    public interface OnItemClickListener{
        void onClick(int position);
    }
}
