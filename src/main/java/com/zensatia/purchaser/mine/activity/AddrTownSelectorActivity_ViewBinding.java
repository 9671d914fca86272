/*
 * Binds the two RecyclerViews of an AddrTownSelectorActivity to its fields and clears them on
 * unbind, under ButterKnife's Unbinder contract. Each lookup fails if its id is missing from the
 * view tree or holds another view type.
 */
package com.zensatia.purchaser.mine.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zensatia.purchaser.R;

public class AddrTownSelectorActivity_ViewBinding implements Unbinder {
    private AddrTownSelectorActivity target;

    @UiThread
    public AddrTownSelectorActivity_ViewBinding(AddrTownSelectorActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddrTownSelectorActivity_ViewBinding(AddrTownSelectorActivity target,
            View source) {
        this.target = target;

        target.rlv_town = Utils.findRequiredViewAsType(source, R.id.addr_recyelerview_town, "field 'rlv_town'", RecyclerView.class);
        target.rlv_village = Utils.findRequiredViewAsType(source, R.id.addr_recyelerview_village, "field 'rlv_village'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        AddrTownSelectorActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before the fields, so a second unbind throws instead of running
        // twice.
        this.target = null;

        target.rlv_town = null;
        target.rlv_village = null;
    }
}
