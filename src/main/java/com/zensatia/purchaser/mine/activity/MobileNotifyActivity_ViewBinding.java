package com.zensatia.purchaser.mine.activity;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zensatia.purchaser.R;

/**
 * Binds MobileNotifyActivity's two inputs, two clickable text views and four colour ints.
 */
public class MobileNotifyActivity_ViewBinding implements Unbinder {
  private MobileNotifyActivity target;

  private View view7f0b02c3;

  private View view7f0b02c4;

  public MobileNotifyActivity_ViewBinding(MobileNotifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Both clickable views route to the single OnClick, which switches on the view id. A missing id
   * throws during construction.
   */
  public MobileNotifyActivity_ViewBinding(final MobileNotifyActivity target, View source) {
    this.target = target;

    View view;
    target.edit_Number = Utils.findRequiredViewAsType(source, R.id.mobileNotify_number, "field 'edit_Number'", EditText.class);
    target.edit_Verifi = Utils.findRequiredViewAsType(source, R.id.mobileNotify_verifi_edit, "field 'edit_Verifi'", EditText.class);
    view = Utils.findRequiredView(source, R.id.mobileNotify_verifi_tv, "field 'tv_Verifi' and method 'OnClick'");
    target.tv_Verifi = Utils.castView(view, R.id.mobileNotify_verifi_tv, "field 'tv_Verifi'", TextView.class);
    view7f0b02c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mobileNotify_submit, "field 'tv_Submit' and method 'OnClick'");
    target.tv_Submit = Utils.castView(view, R.id.mobileNotify_submit, "field 'tv_Submit'", TextView.class);
    view7f0b02c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });

    // Colours are read once from the source's context and are not refreshed afterwards.
    Context context = source.getContext();
    target.color_E6E6E6 = ContextCompat.getColor(context, R.color.color_E6E6E6);
    target.color_119961 = ContextCompat.getColor(context, R.color.color_119961);
    target.color_c7c7c7 = ContextCompat.getColor(context, R.color.color_c7c7c7);
    target.color_F8F9FC = ContextCompat.getColor(context, R.color.color_F8F9FC);
  }

  @Override
  public void unbind() {
    MobileNotifyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a second unbind() throws.
    this.target = null;

    target.edit_Number = null;
    target.edit_Verifi = null;
    target.tv_Verifi = null;
    target.tv_Submit = null;

    // Only views and listeners are released; the colour fields keep their values.
    view7f0b02c3.setOnClickListener(null);
    view7f0b02c3 = null;
    view7f0b02c4.setOnClickListener(null);
    view7f0b02c4 = null;
  }
}
