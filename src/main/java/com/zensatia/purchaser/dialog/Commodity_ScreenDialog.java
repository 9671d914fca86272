/*
 * Builds a full-width filter dialog at the trailing edge of the screen. It has a flow layout of
 * category tags filled by a server request, two price fields, and confirm and reset buttons that
 * notify an optional listener. The tag adapter reads the categories list, so refilling that list
 * and calling notifyDataChanged redraws the tags. Confirm notifies and then closes the dialog.
 * Reset clears both price fields and redraws the tags, but the dialog stays open. Neither callback
 * carries values.
 */
package com.zensatia.purchaser.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;

import com.example.library.bean.BaseEntry;
import com.example.library.net.BaseObserver;
import com.zensatia.purchaser.R;
import com.zensatia.purchaser.fragment.mode.FragmentMode;
import com.zensatia.purchaser.home.adapter.TagAdapterHot;
import com.zensatia.purchaser.home.bean.GoodScreenCategoryBean;
import com.zensatia.purchaser.view.TabFlowLayoutCustom;
import com.zhy.view.flowlayout.FlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品筛选：分类标签与价格区间，确定和重置通知调用者
 */
public class Commodity_ScreenDialog extends DialogFragment {

    TabFlowLayoutCustom tglc_commodity;
    EditText edit_lowPrice;
    EditText edit_highPrice;
    TextView tv_reset;
    TextView tv_confirme;

    /**
     * The tag adapter reads this same list, so it is refilled in place and never replaced.
     */
    private final List<GoodScreenCategoryBean> categories = new ArrayList<>();
    private OnDialogClickListener onDialogClickListener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View view = inflater.inflate(R.layout.dialog_commodity_screen, null);
        ButterKnife.bind(this, view);
        tglc_commodity.setAdapter(new TagAdapterHot<GoodScreenCategoryBean>(categories) {
            @Override
            public View getView(FlowLayout parent, int position, GoodScreenCategoryBean category) {
                // The tag is inflated against parent without attaching it, because the flow layout
                // adds the returned view itself.
                TextView tag = (TextView) inflater.inflate(R.layout.item_screen_tag, parent, false);
                tag.setText(category.getCategoryName());
                return tag;
            }
        });
        // Categories are requested each time the dialog is created, and the tag area stays empty
        // until the answer arrives.
        FragmentMode.getGoodsScreenCategory(new BaseObserver<BaseEntry<List<GoodScreenCategoryBean>>>(getActivity()) {
            @Override
            protected void onSuccess(BaseEntry<List<GoodScreenCategoryBean>> entry) {
                // Only a status-0 answer with data replaces the tags. A failed or empty answer
                // leaves the current tags.
                if (entry.getStatus() == 0 && entry.getData() != null) {
                    categories.clear();
                    categories.addAll(entry.getData());
                    tglc_commodity.getAdapter().notifyDataChanged();
                }
            }

            @Override
            protected void onError(Exception e) {
                // Errors are only printed, and the tag list stays as it was.
                e.printStackTrace();
            }
        });
        tv_confirme.setOnClickListener(v -> {
            if (onDialogClickListener != null) {
                onDialogClickListener.confir();
            }
            dismiss();
        });
        tv_reset.setOnClickListener(v -> {
            edit_lowPrice.setText("");
            edit_highPrice.setText("");
            // The tags are redrawn, but the category list itself does not change.
            tglc_commodity.getAdapter().notifyDataChanged();
            if (onDialogClickListener != null) {
                onDialogClickListener.reseat();
            }
        });
        AlertDialog dialog = new AlertDialog.Builder(getActivity()).setView(view).create();
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.AnimRight);
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // END gravity together with the right-side animation makes the dialog appear from the
        // trailing edge.
        wlp.gravity = Gravity.END;
        window.setAttributes(wlp);
        return dialog;
    }

    public void setOnDialogClickListener(OnDialogClickListener onDialogClickListener) {
        this.onDialogClickListener = onDialogClickListener;
    }

    public interface OnDialogClickListener {
        void confir();

        void reseat();
    }
}
