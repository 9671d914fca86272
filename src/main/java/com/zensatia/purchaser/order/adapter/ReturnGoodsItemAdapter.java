/*
 * Binds one returnable goods line with an editable return quantity. Each bind first removes the
 * text watcher stored in the EditText's tag, then writes the item's current num, then adds a new
 * watcher tied to this item and stores it in the tag. This order stops the write from firing a
 * watcher, and stops a recycled view from updating the item it showed before. The watcher copies
 * typed quantities into the item, capped at the shipped count. Clicks on the add and remove
 * buttons go to the parent's child-click listener.
 */
package com.zensatia.purchaser.order.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zensatia.purchaser.R;
import com.zensatia.purchaser.Util.GlideUtil;
import com.zensatia.purchaser.Util.UtilBox;
import com.zensatia.purchaser.order.bean.OrderDetailsBean;

import java.util.List;

public class ReturnGoodsItemAdapter extends BaseQuickAdapter<OrderDetailsBean.ItemsBean.DetailBean, BaseViewHolder> {

    Context context;
    public ReturnGoodsItemAdapter(int layoutResId, @Nullable List<OrderDetailsBean.ItemsBean.DetailBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderDetailsBean.ItemsBean.DetailBean item) {
        if (item.getGoods_image().size()>0){

            // Uses the first entry of goods_image, cast to String; with an empty list the launcher
            // icon is shown instead.
            GlideUtil.ShowRoundImage(context, (String) item.getGoods_image().get(0), helper.getView(R.id.iv_good_pic_return_tool_item), 10);
        }else {
            helper.setImageResource(R.id.iv_good_pic_return_tool_item, R.mipmap.ic_launcher);
        }
        helper.setText(R.id.tv_good_name_return_tool_item, item.getGoods_name());
        // Example: unit "bag" and shipped count 6 give "规格：bagx6".
        helper.setText(R.id.tv_good_spe_return_tool_item, "规格："+item.getGoods_unit()+"x"+item.getGoods_count_when_send_out());
        helper.setText(R.id.tv_good_single_price_return_tool_item, "¥"+ UtilBox.moneyFormat(item.getGoods_price_when_send_out()+""));

        EditText numView = helper.getView(R.id.et_good_num_return_tool_item);
        // The tag holds the watcher from the previous bind of this view. Removing it before
        // setText keeps the new text from being written into the previous item.
        if (numView.getTag() instanceof TextWatcher) {
            numView.removeTextChangedListener((TextWatcher) numView.getTag());
        }
        // Reads num from the item, so edits made earlier and kept in the item come back when the
        // row is rebound.
        helper.setText(R.id.et_good_num_return_tool_item, item.getNum()+"");

        // The add and remove buttons are registered here; the quantity changes they cause are
        // handled by the parent's child-click listener.
        helper.addOnClickListener(R.id.iv_good_add_return_tool_item).addOnClickListener(R.id.iv_good_remove_return_tool_item);

        EditText editText = helper.getView(R.id.et_good_num_return_tool_item);
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the field sets num to 0.
                if (!TextUtils.isEmpty(s.toString())){
                long stringNum = Long.valueOf(s.toString());
                    // Return quantity may not exceed the shipped quantity
                    if (stringNum>item.getGoods_count_when_send_out()){
                        // Example: shipped 5 and typed 8 set num to 5, reset the text to "5" and
                        // move the cursor to the end. The setText runs this watcher again with
                        // "5", which takes the else branch, so there is no loop.
                        item.setNum(item.getGoods_count_when_send_out());
                        helper.setText(R.id.et_good_num_return_tool_item,item.getGoods_count_when_send_out()+"");
                        ((EditText)helper.getView(R.id.et_good_num_return_tool_item)).setSelection(((EditText)helper.getView(R.id.et_good_num_return_tool_item)).getText().length());

                    }else {
                        // Any value up to the shipped count is stored exactly as typed.
                        item.setNum(stringNum);
                    }
                }else {
                    item.setNum(0L);
                }

            }
        };
        editText.addTextChangedListener(watcher);
        // Keeping the watcher in the tag is what lets the next bind of this view find it and
        // remove it.
        editText.setTag(watcher);

    }
}
