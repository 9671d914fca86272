/*
 * Binds the nine view fields of RegistActivity by id and routes clicks on five views to its
 * OnClick method. Each view with a click handler is also kept in a private field, so unbind can
 * remove its listener. Two of them, the back icon and the policy link, have no activity field and
 * are looked up here only for their listener. Lookups throw when an id is missing or its view has
 * the wrong type, so a layout mismatch shows up at bind time.
 */
package com.zensatia.purchaser.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zensatia.purchaser.R;

public class RegistActivity_ViewBinding implements Unbinder {
    private RegistActivity target;

    /**
     * Held only so that unbind can detach the click listeners from these views.
     */
    private View viewTvVerifi;
    private View viewMineServiceMobile;
    private View viewBtnSubmit;
    private View viewIvRegistBack;
    private View viewRegistPolicy;

    @UiThread
    public RegistActivity_ViewBinding(RegistActivity target) {
        // Uses the activity's decor view as the search root, so the content layout must already be
        // in place when binding happens.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RegistActivity_ViewBinding(RegistActivity target, View source) {
        this.target = target;

        target.checkBox = Utils.findRequiredViewAsType(source, R.id.check_regist_privacy, "field 'checkBox'", CheckBox.class);
        target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
        target.editVerifi = Utils.findRequiredViewAsType(source, R.id.edit_verifi, "field 'editVerifi'", EditText.class);
        target.editNewPwd = Utils.findRequiredViewAsType(source, R.id.edit_newpwd, "field 'editNewPwd'", EditText.class);
        target.editNewPwdAgin = Utils.findRequiredViewAsType(source, R.id.edit_newpwd_agin, "field 'editNewPwdAgin'", EditText.class);
        target.editInvitation = Utils.findRequiredViewAsType(source, R.id.edit_invitation, "field 'editInvitation'", EditText.class);
        // One local is reused for each clickable view: it is found as a plain View, cast for the
        // field where one exists, stored, and then given a listener.
        View view;
        view = Utils.findRequiredView(source, R.id.tv_verifi, "field 'tvVerifi' and method 'OnClick'");
        target.tvVerifi = Utils.castView(view, R.id.tv_verifi, "field 'tvVerifi'", TextView.class);
        viewTvVerifi = view;
        // The debouncing listener ignores a click that arrives right after another, so a quick
        // double tap does not send two code requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mine_service_mobile, "field 'mine_service_mobile' and method 'OnClick'");
        target.mine_service_mobile = Utils.castView(view, R.id.mine_service_mobile, "field 'mine_service_mobile'", TextView.class);
        viewMineServiceMobile = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_regist_submit, "field 'btn_submit' and method 'OnClick'");
        target.btn_submit = Utils.castView(view, R.id.btn_regist_submit, "field 'btn_submit'", Button.class);
        viewBtnSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // The back icon gets no activity field; only its click handler is bound.
        view = Utils.findRequiredView(source, R.id.iv_regist_back, "method 'OnClick'");
        viewIvRegistBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.regist_policy, "method 'OnClick'");
        viewRegistPolicy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        RegistActivity target = this.target;
        // Throws on a second unbind because target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.checkBox = null;
        target.editPhone = null;
        target.editVerifi = null;
        target.editNewPwd = null;
        target.editNewPwdAgin = null;
        target.editInvitation = null;
        target.tvVerifi = null;
        target.mine_service_mobile = null;
        target.btn_submit = null;

        // Listeners are removed from the stored views because each anonymous listener holds a
        // reference to the activity.
        viewTvVerifi.setOnClickListener(null);
        viewTvVerifi = null;
        viewMineServiceMobile.setOnClickListener(null);
        viewMineServiceMobile = null;
        viewBtnSubmit.setOnClickListener(null);
        viewBtnSubmit = null;
        viewIvRegistBack.setOnClickListener(null);
        viewIvRegistBack = null;
        viewRegistPolicy.setOnClickListener(null);
        viewRegistPolicy = null;
    }
}
