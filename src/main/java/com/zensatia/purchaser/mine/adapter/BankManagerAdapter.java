/*
 * Lists the user's bank cards, with one row per card. Each row shows a circular bank logo, the
 * bank name and the card number passed through UtilBox.bankFormat. Row taps bypass the base
 * adapter's click handling and go to the listener given through setOnItemClickListener, together
 * with the tapped row's layout position.
 */
package com.zensatia.purchaser.mine.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zensatia.purchaser.R;
import com.zensatia.purchaser.Util.GlideUtil;
import com.zensatia.purchaser.Util.UtilBox;
import com.zensatia.purchaser.mine.bean.BankManagerBean;

import java.util.List;

public class BankManagerAdapter extends BaseQuickAdapter<BankManagerBean.Item, BaseViewHolder> {
    private OnItemClickListener onItemClickListener;

    private Context mContext;

    public BankManagerAdapter(int layoutResId, List<BankManagerBean.Item> data, Context context) {
        super(layoutResId, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, BankManagerBean.Item item) {
        GlideUtil.ShowCircleImg(mContext,item.getBank_logo(),(ImageView) helper.getView(R.id.iv_head_bank_manager));
        helper.setText(R.id.tv_name_bank_manager,item.getBank_name())
                .setText(R.id.tv_number_bank_manager, UtilBox.bankFormat(item.getBank_card_number()));
        // The lambda reads the listener field when the tap happens, so setOnItemClickListener must
        // be called before any row is tapped. The position is also read at tap time, so it
        // reflects where the row currently sits.
        helper.itemView.setOnClickListener(view -> onItemClickListener.onitemclick(view,helper.getLayoutPosition()));
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Callback for whole-row taps. position is the layout position of the tapped row at the moment
     * of the tap.
     */
    public interface OnItemClickListener{
        void onitemclick(View view, int position);
    }
}
