/*
 * Binds DiscountActivity's coupon list, exchange button, code field and refresh layout, and routes
 * clicks on the exchange button to DiscountActivity.OnClick. The button view is kept in
 * exchangeView so unbind can detach its listener. Unbind may run only once; afterwards all four
 * bound fields of the activity are null.
 */
package com.zensatia.purchaser.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zensatia.purchaser.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class DiscountActivity_ViewBinding implements Unbinder {
    private DiscountActivity target;

    /**
     * Held only so unbind can remove the click listener attached below.
     */
    private View exchangeView;

    @UiThread
    public DiscountActivity_ViewBinding(DiscountActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DiscountActivity_ViewBinding(final DiscountActivity target,
            View source) {
        this.target = target;

        target.rlv_discount = Utils.findRequiredViewAsType(source, R.id.discount_recycler, "field 'rlv_discount'", RecyclerView.class);
        View view;
        // One lookup serves both the tvExchange field and the click wiring; castView then checks
        // that the view is a TextView.
        view = Utils.findRequiredView(source, R.id.discount_exchange, "field 'tvExchange' and method 'OnClick'");
        target.tvExchange = Utils.castView(view, R.id.discount_exchange, "field 'tvExchange'", TextView.class);
        exchangeView = view;
        // DebouncingOnClickListener drops clicks that follow too closely, so a quick double tap
        // does not trigger two exchanges.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.editExchangeCode = Utils.findRequiredViewAsType(source, R.id.discount_exchange_code, "field 'editExchangeCode'", EditText.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.discount_smart, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        DiscountActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rlv_discount = null;
        target.tvExchange = null;
        target.editExchangeCode = null;
        target.smartRefreshLayout = null;

        // Detaching the listener stops the button from referring to the unbound activity.
        exchangeView.setOnClickListener(null);
        exchangeView = null;
    }
}
