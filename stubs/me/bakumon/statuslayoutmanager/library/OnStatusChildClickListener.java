/*
 * Stand-in for StatusLayoutManager's click callback (me.bakumon.statuslayoutmanager, not served by
 * any registry).
 */
package me.bakumon.statuslayoutmanager.library;

import android.view.View;

public interface OnStatusChildClickListener {

    void onEmptyChildClick(View view);

    void onErrorChildClick(View view);

    void onCustomerChildClick(View view);
}
