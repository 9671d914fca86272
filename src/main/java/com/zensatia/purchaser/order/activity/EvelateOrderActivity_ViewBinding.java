/*
 * Binds the views of an EvelateOrderActivity. The constructor looks up every required id under the
 * source view and stores each one in the matching activity field. It gives sixteen views (5
 * describe, 5 logistics and 5 service images plus the submit button) a click listener that calls
 * target.OnClick with the tapped view. The extra View fields keep those sixteen views so unbind
 * can remove their listeners after the activity's fields are cleared. The constructor must run
 * before the activity uses any bound field, and unbind works once, with a second call throwing.
 */
package com.zensatia.purchaser.order.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zensatia.purchaser.R;

/**
 * Binds EvelateOrderActivity's fields by view id and routes its clicks; written by hand in the style of the
 * generated bindings, since no annotation processor runs in this build.
 */
public class EvelateOrderActivity_ViewBinding implements Unbinder {

    /**
     * Null after unbind; a non-null value is what marks the binding as live.
     */
    private EvelateOrderActivity target;

    /**
     * Kept only so unbind can remove this view's listener; the activity field holds the same view
     * cast to ImageView.
     */
    private View ivDescribe1EvelateOrderView;
    private View ivDescribe2EvelateOrderView;
    private View ivDescribe3EvelateOrderView;
    private View ivDescribe4EvelateOrderView;
    private View ivDescribe5EvelateOrderView;
    /**
     * Logistics image views, held for the same reason as the describe views above.
     */
    private View ivLogistics1EvelateOrderView;
    private View ivLogistics2EvelateOrderView;
    private View ivLogistics3EvelateOrderView;
    private View ivLogistics4EvelateOrderView;
    private View ivLogistics5EvelateOrderView;
    /**
     * Service image views, likewise held only for listener removal.
     */
    private View ivService1EvelateOrderView;
    private View ivService2EvelateOrderView;
    private View ivService3EvelateOrderView;
    private View ivService4EvelateOrderView;
    private View ivService5EvelateOrderView;
    /**
     * The submit button stored as a plain View, kept for listener removal like the fifteen images.
     */
    private View btnSubmitEvelateOrderView;

    /**
     * Searches from the window's decor view, so any id in the activity's layout can be found; the
     * content view must already be set, or the required lookups throw.
     */
    public EvelateOrderActivity_ViewBinding(EvelateOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The two-argument form lets the caller choose the root, and every lookup below searches only
     * under source.
     */
    public EvelateOrderActivity_ViewBinding(final EvelateOrderActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has the wrong type, and
        // the quoted field name goes into that error message.
        target.tv_shop_name_evelate_order = Utils.findRequiredViewAsType(source, R.id.tv_shop_name_evelate_order, "field 'tv_shop_name_evelate_order'", TextView.class);
        target.iv_shop_logo_evelate_order = Utils.findRequiredViewAsType(source, R.id.iv_shop_logo_evelate_order, "field 'iv_shop_logo_evelate_order'", ImageView.class);
        target.rv_evelate_order = Utils.findRequiredViewAsType(source, R.id.rv_evelate_order, "field 'rv_evelate_order'", RecyclerView.class);
        // Clickable views are first found untyped, so one View object serves both the cast field
        // and the listener.
        View viewIvDescribe1EvelateOrder = Utils.findRequiredView(source, R.id.iv_describe1_evelate_order, "field 'iv_describe1_evelate_order' and method 'OnClick'");
        // castView fails with an error naming the field if the view found is not an ImageView.
        target.iv_describe1_evelate_order = Utils.castView(viewIvDescribe1EvelateOrder, R.id.iv_describe1_evelate_order, "field 'iv_describe1_evelate_order'", ImageView.class);
        // Stored here so unbind can still reach the view after the activity field has been nulled.
        ivDescribe1EvelateOrderView = viewIvDescribe1EvelateOrder;
        // DebouncingOnClickListener ignores a click that arrives while an earlier one is still
        // pending, so a rapid double tap calls OnClick once.
        viewIvDescribe1EvelateOrder.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every clickable view routes to the same OnClick, so telling them apart rests on
                // the View argument p0.
                target.OnClick(p0);
            }
        });
        // The second describe image, wired the same way as the first.
        View viewIvDescribe2EvelateOrder = Utils.findRequiredView(source, R.id.iv_describe2_evelate_order, "field 'iv_describe2_evelate_order' and method 'OnClick'");
        target.iv_describe2_evelate_order = Utils.castView(viewIvDescribe2EvelateOrder, R.id.iv_describe2_evelate_order, "field 'iv_describe2_evelate_order'", ImageView.class);
        ivDescribe2EvelateOrderView = viewIvDescribe2EvelateOrder;
        viewIvDescribe2EvelateOrder.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // The third describe image: untyped lookup, cast, stored view, debounced click.
        View viewIvDescribe3EvelateOrder = Utils.findRequiredView(source, R.id.iv_describe3_evelate_order, "field 'iv_describe3_evelate_order' and method 'OnClick'");
        target.iv_describe3_evelate_order = Utils.castView(viewIvDescribe3EvelateOrder, R.id.iv_describe3_evelate_order, "field 'iv_describe3_evelate_order'", ImageView.class);
        ivDescribe3EvelateOrderView = viewIvDescribe3EvelateOrder;
        viewIvDescribe3EvelateOrder.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // The fourth describe image, with the same four steps.
        View viewIvDescribe4EvelateOrder = Utils.findRequiredView(source, R.id.iv_describe4_evelate_order, "field 'iv_describe4_evelate_order' and method 'OnClick'");
        target.iv_describe4_evelate_order = Utils.castView(viewIvDescribe4EvelateOrder, R.id.iv_describe4_evelate_order, "field 'iv_describe4_evelate_order'", ImageView.class);
        ivDescribe4EvelateOrderView = viewIvDescribe4EvelateOrder;
        viewIvDescribe4EvelateOrder.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // The fifth and last describe image; the binding order does not matter to OnClick, which
        // receives the view itself.
        View viewIvDescribe5EvelateOrder = Utils.findRequiredView(source, R.id.iv_describe5_evelate_order, "field 'iv_describe5_evelate_order' and method 'OnClick'");
        target.iv_describe5_evelate_order = Utils.castView(viewIvDescribe5EvelateOrder, R.id.iv_describe5_evelate_order, "field 'iv_describe5_evelate_order'", ImageView.class);
        ivDescribe5EvelateOrderView = viewIvDescribe5EvelateOrder;
        viewIvDescribe5EvelateOrder.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // The describe row's text view is bound after its five images and has no click, so it
        // needs no stored View.
        target.tv_describe_evelate_order = Utils.findRequiredViewAsType(source, R.id.tv_describe_evelate_order, "field 'tv_describe_evelate_order'", TextView.class);
        // The logistics images follow the describe pattern: untyped lookup, ImageView cast, stored
        // view, debounced click.
        View viewIvLogistics1EvelateOrder = Utils.findRequiredView(source, R.id.iv_logistics1_evelate_order, "field 'iv_logistics1_evelate_order' and method 'OnClick'");
        target.iv_logistics1_evelate_order = Utils.castView(viewIvLogistics1EvelateOrder, R.id.iv_logistics1_evelate_order, "field 'iv_logistics1_evelate_order'", ImageView.class);
        ivLogistics1EvelateOrderView = viewIvLogistics1EvelateOrder;
        viewIvLogistics1EvelateOrder.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // The second logistics image.
        View viewIvLogistics2EvelateOrder = Utils.findRequiredView(source, R.id.iv_logistics2_evelate_order, "field 'iv_logistics2_evelate_order' and method 'OnClick'");
        target.iv_logistics2_evelate_order = Utils.castView(viewIvLogistics2EvelateOrder, R.id.iv_logistics2_evelate_order, "field 'iv_logistics2_evelate_order'", ImageView.class);
        ivLogistics2EvelateOrderView = viewIvLogistics2EvelateOrder;
        viewIvLogistics2EvelateOrder.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // The third logistics image.
        View viewIvLogistics3EvelateOrder = Utils.findRequiredView(source, R.id.iv_logistics3_evelate_order, "field 'iv_logistics3_evelate_order' and method 'OnClick'");
        target.iv_logistics3_evelate_order = Utils.castView(viewIvLogistics3EvelateOrder, R.id.iv_logistics3_evelate_order, "field 'iv_logistics3_evelate_order'", ImageView.class);
        ivLogistics3EvelateOrderView = viewIvLogistics3EvelateOrder;
        viewIvLogistics3EvelateOrder.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // The fourth logistics image.
        View viewIvLogistics4EvelateOrder = Utils.findRequiredView(source, R.id.iv_logistics4_evelate_order, "field 'iv_logistics4_evelate_order' and method 'OnClick'");
        target.iv_logistics4_evelate_order = Utils.castView(viewIvLogistics4EvelateOrder, R.id.iv_logistics4_evelate_order, "field 'iv_logistics4_evelate_order'", ImageView.class);
        ivLogistics4EvelateOrderView = viewIvLogistics4EvelateOrder;
        viewIvLogistics4EvelateOrder.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // The fifth and last logistics image.
        View viewIvLogistics5EvelateOrder = Utils.findRequiredView(source, R.id.iv_logistics5_evelate_order, "field 'iv_logistics5_evelate_order' and method 'OnClick'");
        target.iv_logistics5_evelate_order = Utils.castView(viewIvLogistics5EvelateOrder, R.id.iv_logistics5_evelate_order, "field 'iv_logistics5_evelate_order'", ImageView.class);
        ivLogistics5EvelateOrderView = viewIvLogistics5EvelateOrder;
        viewIvLogistics5EvelateOrder.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // The logistics row's text view, bound without a listener.
        target.tv_logistics_evelate_order = Utils.findRequiredViewAsType(source, R.id.tv_logistics_evelate_order, "field 'tv_logistics_evelate_order'", TextView.class);
        // The service images, the third group of five, are again all routed to OnClick.
        View viewIvService1EvelateOrder = Utils.findRequiredView(source, R.id.iv_service1_evelate_order, "field 'iv_service1_evelate_order' and method 'OnClick'");
        target.iv_service1_evelate_order = Utils.castView(viewIvService1EvelateOrder, R.id.iv_service1_evelate_order, "field 'iv_service1_evelate_order'", ImageView.class);
        ivService1EvelateOrderView = viewIvService1EvelateOrder;
        viewIvService1EvelateOrder.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // The second service image.
        View viewIvService2EvelateOrder = Utils.findRequiredView(source, R.id.iv_service2_evelate_order, "field 'iv_service2_evelate_order' and method 'OnClick'");
        target.iv_service2_evelate_order = Utils.castView(viewIvService2EvelateOrder, R.id.iv_service2_evelate_order, "field 'iv_service2_evelate_order'", ImageView.class);
        ivService2EvelateOrderView = viewIvService2EvelateOrder;
        viewIvService2EvelateOrder.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // The third service image.
        View viewIvService3EvelateOrder = Utils.findRequiredView(source, R.id.iv_service3_evelate_order, "field 'iv_service3_evelate_order' and method 'OnClick'");
        target.iv_service3_evelate_order = Utils.castView(viewIvService3EvelateOrder, R.id.iv_service3_evelate_order, "field 'iv_service3_evelate_order'", ImageView.class);
        ivService3EvelateOrderView = viewIvService3EvelateOrder;
        viewIvService3EvelateOrder.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // The fourth service image.
        View viewIvService4EvelateOrder = Utils.findRequiredView(source, R.id.iv_service4_evelate_order, "field 'iv_service4_evelate_order' and method 'OnClick'");
        target.iv_service4_evelate_order = Utils.castView(viewIvService4EvelateOrder, R.id.iv_service4_evelate_order, "field 'iv_service4_evelate_order'", ImageView.class);
        ivService4EvelateOrderView = viewIvService4EvelateOrder;
        viewIvService4EvelateOrder.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // The fifth service image, which completes the fifteen clickable images.
        View viewIvService5EvelateOrder = Utils.findRequiredView(source, R.id.iv_service5_evelate_order, "field 'iv_service5_evelate_order' and method 'OnClick'");
        target.iv_service5_evelate_order = Utils.castView(viewIvService5EvelateOrder, R.id.iv_service5_evelate_order, "field 'iv_service5_evelate_order'", ImageView.class);
        ivService5EvelateOrderView = viewIvService5EvelateOrder;
        viewIvService5EvelateOrder.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // The service row's text view, bound without a listener.
        target.tv_service_evelate_order = Utils.findRequiredViewAsType(source, R.id.tv_service_evelate_order, "field 'tv_service_evelate_order'", TextView.class);
        // A second RecyclerView, separate from rv_evelate_order, with its own field.
        target.rv_img_evelate_order = Utils.findRequiredViewAsType(source, R.id.rv_img_evelate_order, "field 'rv_img_evelate_order'", RecyclerView.class);
        // The EditText is bound with no listener attached here.
        target.et_evelate_order = Utils.findRequiredViewAsType(source, R.id.et_evelate_order, "field 'et_evelate_order'", EditText.class);
        // A text view bound with a type check only.
        target.tv_inputnum_evelate_order = Utils.findRequiredViewAsType(source, R.id.tv_inputnum_evelate_order, "field 'tv_inputnum_evelate_order'", TextView.class);
        // The submit button is found untyped like the images but cast to Button, not ImageView.
        View viewBtnSubmitEvelateOrder = Utils.findRequiredView(source, R.id.btn_submit_evelate_order, "field 'btn_submit_evelate_order' and method 'OnClick'");
        target.btn_submit_evelate_order = Utils.castView(viewBtnSubmitEvelateOrder, R.id.btn_submit_evelate_order, "field 'btn_submit_evelate_order'", Button.class);
        btnSubmitEvelateOrderView = viewBtnSubmitEvelateOrder;
        // Shares the single debounced OnClick path with the fifteen images.
        viewBtnSubmitEvelateOrder.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // Bound last and with no listener; if the layout lacks this id, the constructor throws
        // after all the earlier fields are already set.
        target.permissionOverlay = Utils.findRequiredViewAsType(source, R.id.permissionOverlay, "field 'permissionOverlay'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Read into a local so the field can be cleared before the activity's fields are.
        EvelateOrderActivity target = this.target;
        // A second unbind throws here, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the rest, so the binding counts as released even if a later line fails.
        this.target = null;

        // After this, activity code that runs later sees null in each bound field, not a stale
        // view.
        target.tv_shop_name_evelate_order = null;
        target.iv_shop_logo_evelate_order = null;
        target.rv_evelate_order = null;
        target.iv_describe1_evelate_order = null;
        target.iv_describe2_evelate_order = null;
        target.iv_describe3_evelate_order = null;
        target.iv_describe4_evelate_order = null;
        target.iv_describe5_evelate_order = null;
        target.tv_describe_evelate_order = null;
        target.iv_logistics1_evelate_order = null;
        target.iv_logistics2_evelate_order = null;
        target.iv_logistics3_evelate_order = null;
        target.iv_logistics4_evelate_order = null;
        target.iv_logistics5_evelate_order = null;
        target.tv_logistics_evelate_order = null;
        target.iv_service1_evelate_order = null;
        target.iv_service2_evelate_order = null;
        target.iv_service3_evelate_order = null;
        target.iv_service4_evelate_order = null;
        target.iv_service5_evelate_order = null;
        target.tv_service_evelate_order = null;
        target.rv_img_evelate_order = null;
        target.et_evelate_order = null;
        target.tv_inputnum_evelate_order = null;
        target.btn_submit_evelate_order = null;
        // permissionOverlay is cleared like the rest even though it never had a listener.
        target.permissionOverlay = null;

        // Listeners are removed through the stored views, not the activity fields, because those
        // fields are already null at this point.
        ivDescribe1EvelateOrderView.setOnClickListener(null);
        // Each stored view is nulled right after its listener is removed.
        ivDescribe1EvelateOrderView = null;
        ivDescribe2EvelateOrderView.setOnClickListener(null);
        ivDescribe2EvelateOrderView = null;
        ivDescribe3EvelateOrderView.setOnClickListener(null);
        ivDescribe3EvelateOrderView = null;
        ivDescribe4EvelateOrderView.setOnClickListener(null);
        ivDescribe4EvelateOrderView = null;
        ivDescribe5EvelateOrderView.setOnClickListener(null);
        ivDescribe5EvelateOrderView = null;
        // The logistics views are released in the same two steps.
        ivLogistics1EvelateOrderView.setOnClickListener(null);
        ivLogistics1EvelateOrderView = null;
        ivLogistics2EvelateOrderView.setOnClickListener(null);
        ivLogistics2EvelateOrderView = null;
        ivLogistics3EvelateOrderView.setOnClickListener(null);
        ivLogistics3EvelateOrderView = null;
        ivLogistics4EvelateOrderView.setOnClickListener(null);
        ivLogistics4EvelateOrderView = null;
        ivLogistics5EvelateOrderView.setOnClickListener(null);
        ivLogistics5EvelateOrderView = null;
        // The service views are released likewise.
        ivService1EvelateOrderView.setOnClickListener(null);
        ivService1EvelateOrderView = null;
        ivService2EvelateOrderView.setOnClickListener(null);
        ivService2EvelateOrderView = null;
        ivService3EvelateOrderView.setOnClickListener(null);
        ivService3EvelateOrderView = null;
        ivService4EvelateOrderView.setOnClickListener(null);
        ivService4EvelateOrderView = null;
        ivService5EvelateOrderView.setOnClickListener(null);
        ivService5EvelateOrderView = null;
        // The submit button is released last; after this the binding holds no view references.
        btnSubmitEvelateOrderView.setOnClickListener(null);
        btnSubmitEvelateOrderView = null;
    }
}
