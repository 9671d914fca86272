/*
 * Binds each tool line of a supplier card, with an editable return quantity kept in the item's num
 * field. The add and remove buttons are registered as child clicks for the outer adapter to
 * handle. Typed input is read back by a TextWatcher that caps the value at the tool's stock count.
 * Each bind first removes the watcher stored in the field's tag, so a reused field writes only to
 * its current item.
 */
package com.zensatia.purchaser.order.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zensatia.purchaser.R;
import com.zensatia.purchaser.Util.GlideUtil;
import com.zensatia.purchaser.Util.UtilBox;
import com.zensatia.purchaser.order.bean.ReturnTestBean;

import java.util.List;

public class ReturnToolItemAdapter extends BaseQuickAdapter<ReturnTestBean.SupplierBean, BaseViewHolder> {

    Context context;

    public ReturnToolItemAdapter(int layoutResId, List<ReturnTestBean.SupplierBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ReturnTestBean.SupplierBean item) {

        if (item.getTool_image().size() > 0) {

            GlideUtil.ShowRoundImage(context, (String) item.getTool_image().get(0),
                    (ImageView) helper.getView(R.id.iv_good_pic_return_tool_item), 10);
        }

        helper.setText(R.id.tv_good_name_return_tool_item, item.getTool_name());
        helper.setText(R.id.tv_good_spe_return_tool_item, "工具数量x" + item.getTool_stock_count());
        helper.setText(R.id.tv_good_single_price_return_tool_item, "单价: ¥" + UtilBox.moneyFormat("" + item.getTool_price()));
        EditText numberField = (EditText) helper.getView(R.id.et_good_num_return_tool_item);
        // Removing the old watcher first is needed; otherwise setting the text below would fire it
        // and write this item's count into the item the view was previously bound to.
        if (numberField.getTag() instanceof TextWatcher) {
            numberField.removeTextChangedListener((TextWatcher) numberField.getTag());
        }
        // The text is set before the new watcher is attached, so binding itself does not trigger a
        // write-back.
        helper.setText(R.id.et_good_num_return_tool_item, item.getNum() + "");

        helper.addOnClickListener(R.id.iv_good_add_return_tool_item)
                .addOnClickListener(R.id.iv_good_remove_return_tool_item);

        TextWatcher numberWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Clearing the field stores 0 rather than leaving the old count.
                if (!TextUtils.isEmpty(s.toString())) {

                    long number = Long.valueOf(s.toString());
                    // Example: with stock 5, typing 8 stores 5 and rewrites the field to 5, while
                    // typing 3 stores 3.
                    if (number > item.getTool_stock_count()) {
                        // 超过工具数量时取工具数量
                        item.setNum(item.getTool_stock_count());
                        // Rewriting the text re-enters this watcher with the capped value, which
                        // then takes the else branch. The cursor is moved to the end so that
                        // typing continues after the digits.
                        helper.setText(R.id.et_good_num_return_tool_item, item.getTool_stock_count() + "");
                        ((EditText)helper.getView(R.id.et_good_num_return_tool_item)).setSelection(((EditText)helper.getView(R.id.et_good_num_return_tool_item)).getText().length());

                    } else {
                        item.setNum(number);
                    }
                } else {
                    item.setNum(0L);
                }
            }
        };
        numberField.addTextChangedListener(numberWatcher);
        // The tag keeps this watcher so the next bind of this view can remove it.
        numberField.setTag(numberWatcher);
    }
}
