/*
 * Binds each return request in a list to a card showing the shop name, the formatted refund
 * amount, the number of detail entries, the return number and the request time. A status label's
 * text and colour are chosen from two flags, the apply flag and the return flag. When the request
 * has detail entries, a nested three-column grid is bound to them through
 * ReturnGoodListItemAdapter. Otherwise the nested list's adapter is cleared.
 */
package com.zensatia.purchaser.order.adapter;

import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zensatia.purchaser.R;
import com.zensatia.purchaser.Util.UtilBox;
import com.zensatia.purchaser.order.bean.ReturnGoodsListBean;

import java.util.List;

public class ReturnGoodsListAdapter extends BaseQuickAdapter<ReturnGoodsListBean.ItemsBean, BaseViewHolder> {
    /**
     * Used to resolve colour resources, and passed on to the nested grid adapter.
     */
    Context context;

    public ReturnGoodsListAdapter(int layoutResId, List<ReturnGoodsListBean.ItemsBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ReturnGoodsListBean.ItemsBean item) {
        helper.setText(R.id.tv_title_return_goods_list,
                item.getSupplier_shop_name());
        helper.setText(R.id.tv_price_return_goods_list,
                "" + UtilBox.moneyFormat("" + item.getMoney()));

        helper.setText(R.id.tv_return_goods_kind,
                "共" + item.detail.size() + "种");

        String info = "订单号: " + item.getReturn_number() +
                "\n申请时间: " + item.getCreate_datetime();
        // 是否同意退单 0:待处理, 1:同意, 2:拒绝
        helper.setText(R.id.tv_state_return_goods_list, "待处理");
        helper.setTextColor(R.id.tv_state_return_goods_list, ContextCompat.getColor(context, R.color.color_FF6600));

        if (item.getIs_agree_apply() == 1) {
            helper.setText(R.id.tv_state_return_goods_list, "已同意");
            helper.setTextColor(R.id.tv_state_return_goods_list, ContextCompat.getColor(context, R.color.color_1BC083));
        }

        if (item.getIs_agree_apply() == 2) {
            helper.setText(R.id.tv_state_return_goods_list, "已拒绝");
            helper.setTextColor(R.id.tv_state_return_goods_list, ContextCompat.getColor(context, R.color.color_1BC083));
        }

        // Return flag 1 overrides whatever the apply checks set and switches the amount label to
        // actual refund. Any other value keeps the due label.
        if (item.getIs_agree_return() == 1) {
            helper.setText(R.id.tv_state_return_goods_list, "退货完成");
            helper.setTextColor(R.id.tv_state_return_goods_list, ContextCompat.getColor(context, R.color.color_423E3E));
            helper.setText(R.id.txt_price_return_goods, "实退：");
        } else {
            helper.setText(R.id.txt_price_return_goods, "应退：");
        }

        // Flag 2 changes only the colour, so the text from the apply checks stays; for example,
        // refused is shown in this last colour.
        if (item.getIs_agree_return() == 2) {
            helper.setTextColor(R.id.tv_state_return_goods_list, ContextCompat.getColor(context, R.color.color_C71D38));
        }

        helper.setText(R.id.tv_info_return_goods_list, info);

        // 图片集合
        if (item.getDetail().size() > 0) {
            ReturnGoodListItemAdapter goodListItemAdapter = new ReturnGoodListItemAdapter(R.layout.item_pendingpay_pic,
                    item.getDetail(), context);

            RecyclerView rv_return_goods_list = helper.getView(R.id.rv_return_goods_list);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
            rv_return_goods_list.setLayoutManager(gridLayoutManager);
            rv_return_goods_list.setAdapter(goodListItemAdapter);
        } else {
            // Clearing the adapter matters because row views are reused; without it, a request
            // with no details could show pictures left from an earlier row.
            RecyclerView rv_return_goods_list = helper.getView(R.id.rv_return_goods_list);
            rv_return_goods_list.setAdapter(null);
        }

    }
}
