/*
 * Connects CommoditypageFragment's annotated fields and click handler to views inside a source
 * view, and undoes that on unbind. The constructor looks up three views by id, requiring each to
 * exist with the expected type, and attaches a click listener that forwards to OnClick. unbind may
 * be called only once; it nulls the fields and detaches the listener, and a second call throws
 * IllegalStateException.
 */
package com.zensatia.purchaser.fragment;

import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zensatia.purchaser.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CommoditypageFragment_ViewBinding implements Unbinder {
    private CommoditypageFragment target;

    private View view7f080172;

    public CommoditypageFragment_ViewBinding(CommoditypageFragment target, View source) {
        this.target = target;

        View view;
        target.rlv_Left = Utils.findRequiredViewAsType(source, R.id.classification_left, "field 'rlv_Left'", RecyclerView.class);
        target.lv_right = Utils.findRequiredViewAsType(source, R.id.classification_right, "field 'lv_right'", ListView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.classification_smart_refersh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.fg_commoditypage_content, "method 'OnClick'");
        view7f080172 = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so one double
        // tap does not open the search screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        CommoditypageFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlv_Left = null;
        target.lv_right = null;
        target.smartRefreshLayout = null;

        view7f080172.setOnClickListener(null);
        view7f080172 = null;
    }
}
