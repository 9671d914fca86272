/*
 * Binds FeedbackActivity's counter, photo grid, text field, submit button and permission overlay.
 * It also resolves two colour resources into the activity's int fields, which set the submit
 * button's background. Each view lookup fails if its id is missing or holds another view type. The
 * colours are plain ints, so unbind leaves them set and clears only the five view fields.
 */
package com.zensatia.purchaser.mine.activity;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zensatia.purchaser.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
    private FeedbackActivity target;

    @UiThread
    public FeedbackActivity_ViewBinding(FeedbackActivity target) {
        // Searches from the window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FeedbackActivity_ViewBinding(FeedbackActivity target, View source) {
        this.target = target;

        target.tv_num = Utils.findRequiredViewAsType(source, R.id.feedback_num, "field 'tv_num'", TextView.class);
        target.rlv_pic = Utils.findRequiredViewAsType(source, R.id.feedback_rlv, "field 'rlv_pic'", RecyclerView.class);
        target.edit_content = Utils.findRequiredViewAsType(source, R.id.feedback_content, "field 'edit_content'", EditText.class);
        target.tv_submit = Utils.findRequiredViewAsType(source, R.id.feedback_submit, "field 'tv_submit'", TextView.class);
        target.permissionOverlay = Utils.findRequiredViewAsType(source, R.id.permissionOverlay, "field 'permissionOverlay'", LinearLayout.class);

        // Colours are resolved with the source view's context, so its theme applies.
        Context context = source.getContext();
        target.color_119961 = ContextCompat.getColor(context, R.color.color_119961);
        target.color_c7c7c7 = ContextCompat.getColor(context, R.color.color_c7c7c7);
    }

    @Override
    public void unbind() {
        FeedbackActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first, so a second unbind throws instead of running again.
        this.target = null;

        target.tv_num = null;
        target.rlv_pic = null;
        target.edit_content = null;
        target.tv_submit = null;
        target.permissionOverlay = null;
    }
}
