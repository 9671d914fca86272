/*
 * Binds FollowShopActivity's pager, tab labels and underlines from a root view, and resolves its
 * two color fields from that view's context. Tapping either tab label goes through a
 * DebouncingOnClickListener to the activity's OnClick. Both label views are kept here so unbind
 * can detach their listeners. unbind nulls the view fields and throws if called twice.
 */
package com.zensatia.purchaser.mine.activity;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zensatia.purchaser.R;

public class FollowShopActivity_ViewBinding implements Unbinder {
  private FollowShopActivity target;

  private View latelyView;

  private View allView;

  @UiThread
  public FollowShopActivity_ViewBinding(FollowShopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FollowShopActivity_ViewBinding(final FollowShopActivity target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.follow_shop, "field 'viewPager'", ViewPager.class);
    // Each tab label is both a field and a click source, so it is found once, cast to TextView and
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.follow_lately, "field 'tv_lately' and method 'OnClick'");
    target.tv_lately = Utils.castView(view, R.id.follow_lately, "field 'tv_lately'", TextView.class);
    latelyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tv_lately_line = Utils.findRequiredViewAsType(source, R.id.follow_lately_line, "field 'tv_lately_line'", TextView.class);
    view = Utils.findRequiredView(source, R.id.follow_all, "field 'tv_all' and method 'OnClick'");
    target.tv_all = Utils.castView(view, R.id.follow_all, "field 'tv_all'", TextView.class);
    allView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tv_all_line = Utils.findRequiredViewAsType(source, R.id.follow_all_line, "field 'tv_all_line'", TextView.class);

    // Colors are read through ContextCompat from the source view's context and stored as plain
    // ints.
    Context context = source.getContext();
    target.color_119961 = ContextCompat.getColor(context, R.color.color_119961);
    target.color_413E3E = ContextCompat.getColor(context, R.color.color_413E3E);
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowShopActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view references are cleared; the int color fields keep their values.
    target.viewPager = null;
    target.tv_lately = null;
    target.tv_lately_line = null;
    target.tv_all = null;
    target.tv_all_line = null;

    latelyView.setOnClickListener(null);
    latelyView = null;
    allView.setOnClickListener(null);
    allView = null;
  }
}
