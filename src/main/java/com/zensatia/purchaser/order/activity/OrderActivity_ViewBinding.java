/*
 * Binds the six views OrderActivity uses into its fields and sends clicks on the search key and
 * both date labels to OrderActivity.OnClick. A DebouncingOnClickListener wraps each click before
 * it reaches OnClick. unbind reverses this: it clears the activity's fields, detaches the three
 * click listeners and drops its own references. A second call finds target null and throws.
 */
package com.zensatia.purchaser.order.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.zensatia.purchaser.R;

public class OrderActivity_ViewBinding implements Unbinder {

    /**
     * Nulled by unbind, which is how a repeated unbind is detected.
     */
    private OrderActivity target;

    /**
     * Holds the clickable views here so unbind can still detach their listeners after the
     * activity's fields have been cleared.
     */
    private View tvSearchOrderView;
    private View orderPaytimeStartView;
    private View orderPaytimeEndView;

    public OrderActivity_ViewBinding(OrderActivity target) {
        // Looks up the views in the window's decor view, so the activity's content must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public OrderActivity_ViewBinding(final OrderActivity target, View source) {
        this.target = target;

        // 搜索订单
        target.et_search_order = Utils.findRequiredViewAsType(source, R.id.et_search_order, "field 'et_search_order'", EditText.class);
        // Each required lookup fails with the quoted field and method names in its message if the
        // layout lacks the id.
        View viewSearchOrder = Utils.findRequiredView(source, R.id.tv_search_order, "field 'tv_search_order' and method 'OnClick'");
        target.tv_search_order = Utils.castView(viewSearchOrder, R.id.tv_search_order, "field 'tv_search_order'", TextView.class);
        tvSearchOrderView = viewSearchOrder;
        viewSearchOrder.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });

        target.tab_order = Utils.findRequiredViewAsType(source, R.id.tab_order, "field 'tab_order'", SlidingTabLayout.class);
        target.vp_order = Utils.findRequiredViewAsType(source, R.id.vp_order, "field 'vp_order'", ViewPager.class);

        //开始时间
        View paytimeStartView = Utils.findRequiredView(source, R.id.order_paytime_start, "field 'tv_paytime_start' and method 'OnClick'");
        target.tv_paytime_start = Utils.castView(paytimeStartView, R.id.order_paytime_start, "field 'tv_paytime_start'", TextView.class);
        orderPaytimeStartView = paytimeStartView;
        paytimeStartView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });

        //结束时间
        View paytimeEndView = Utils.findRequiredView(source, R.id.order_paytime_end, "field 'tv_paytime_end' and method 'OnClick'");
        target.tv_paytime_end = Utils.castView(paytimeEndView, R.id.order_paytime_end, "field 'tv_paytime_end'", TextView.class);
        orderPaytimeEndView = paytimeEndView;
        paytimeEndView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        OrderActivity target = this.target;
        // Checked before anything is cleared, so a second call throws without touching the views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et_search_order = null;
        target.tv_search_order = null;

        target.tab_order = null;
        target.vp_order = null;

        target.tv_paytime_start = null;
        target.tv_paytime_end = null;

        // Detaching the listeners ends their references back to the activity held through the
        // final target captured at bind time.
        tvSearchOrderView.setOnClickListener(null);
        tvSearchOrderView = null;

        //开始时间
        orderPaytimeStartView.setOnClickListener(null);
        orderPaytimeStartView = null;

        //结束时间
        orderPaytimeEndView.setOnClickListener(null);
        orderPaytimeEndView = null;
    }
}
