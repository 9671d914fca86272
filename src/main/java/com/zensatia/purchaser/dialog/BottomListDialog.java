/*
 * Base for bottom sheets that show one RecyclerView list and a cancel view. A subclass passes the
 * layout and view ids to the constructor, and supplies the adapter and the pick handler.
 * onCreateDialog inflates the layout, wires the list and the buttons, and places the dialog full
 * width at the bottom of the screen with the bottom animation.
 */
package com.zensatia.purchaser.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zensatia.purchaser.R;

/**
 * A bottom sheet of one list and a cancel button: a tapped row goes to picked and closes the sheet.
 */
public abstract class BottomListDialog extends DialogFragment {

    /**
     * The layout resource, and the ids of the list and cancel views inside it. Both views must
     * exist in that layout, or the lookups in onCreateDialog fail with a NullPointerException.
     */
    private final int layout;
    private final int listId;
    private final int cancelId;

    protected BottomListDialog(int layout, int listId, int cancelId) {
        this.layout = layout;
        this.listId = listId;
        this.cancelId = cancelId;
    }

    /** The list's adapter, made when the sheet is. */
    protected abstract BaseQuickAdapter<?, ?> adapter();

    protected abstract void picked(int position);

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(layout, null);
        RecyclerView list = view.findViewById(listId);
        // adapter() is called each time the dialog is created, so a recreated dialog gets a new
        // adapter.
        BaseQuickAdapter<?, ?> adapter = adapter();
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        list.setAdapter(adapter);
        adapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) (a, v, position) -> {
            // picked runs before dismiss, so the handler sees the tapped position while the sheet
            // is still showing.
            picked(position);
            dismiss();
        });
        view.findViewById(cancelId).setOnClickListener(v -> dismiss());
        final AlertDialog dialog = new AlertDialog.Builder(getActivity()).setView(view).create();
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.AnimBottom);
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wlp.gravity = Gravity.BOTTOM;
        window.setAttributes(wlp);
        return dialog;
    }
}
