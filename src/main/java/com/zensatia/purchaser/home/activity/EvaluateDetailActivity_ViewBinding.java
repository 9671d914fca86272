/*
 * Connects EvaluateDetailActivity's annotated fields and click handler to its views and resources,
 * and undoes that on unbind. The constructor looks up each required view by id, failing with the
 * field's name if it is missing or of the wrong type, routes both tab buttons to the activity's
 * OnClick through debouncing listeners, and loads the colors and drawables from the source view's
 * context. unbind clears the view fields and click listeners but leaves the color and drawable
 * fields set.
 */
package com.zensatia.purchaser.home.activity;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zensatia.purchaser.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class EvaluateDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private EvaluateDetailActivity target;

  /**
   * The tab button views are kept so unbind can remove their click listeners.
   */
  private View tvAllClickView;

  private View tvMediaClickView;

  public EvaluateDetailActivity_ViewBinding(EvaluateDetailActivity target) {
    // Binds against the window's decor view, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public EvaluateDetailActivity_ViewBinding(final EvaluateDetailActivity target, View source) {
    this.target = target;

    View view;
    target.smartRefresh_all = Utils.findRequiredViewAsType(source, R.id.evaluate_smart_all, "field 'smartRefresh_all'", SmartRefreshLayout.class);
    target.rlv_all = Utils.findRequiredViewAsType(source, R.id.evaluate_recycler_all, "field 'rlv_all'", RecyclerView.class);
    target.rlv_media = Utils.findRequiredViewAsType(source, R.id.evaluate_recycler_media, "field 'rlv_media'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.evaluate_all, "field 'tv_All' and method 'OnClick'");
    target.tv_All = Utils.castView(view, R.id.evaluate_all, "field 'tv_All'", TextView.class);
    tvAllClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.evaluate_media, "field 'tv_Media' and method 'OnClick'");
    target.tv_Media = Utils.castView(view, R.id.evaluate_media, "field 'tv_Media'", TextView.class);
    tvMediaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.evaluate_nodata, "field 'tvNoData'", TextView.class);
    Context context = source.getContext();
    target.color_4B4848 = ContextCompat.getColor(context, R.color.color_4B4848);
    target.color_fff = ContextCompat.getColor(context, R.color.white);
    target.shape_eaeaea_corners12 = ContextCompat.getDrawable(context, R.drawable.shape_eaeaea_corners12);
    // The selected-tab field is filled from shape_119961_corners12, the same drawable named in the
    // activity's annotation.
    target.shape_2ea374_corners12 = ContextCompat.getDrawable(context, R.drawable.shape_119961_corners12);
  }

  @Override
  public void unbind() {
    EvaluateDetailActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefresh_all = null;
    target.rlv_all = null;
    target.rlv_media = null;
    target.tv_All = null;
    target.tv_Media = null;
    target.tvNoData = null;

    // Removing the listeners drops their references to the activity, whose OnClick they call.
    tvAllClickView.setOnClickListener(null);
    tvAllClickView = null;
    tvMediaClickView.setOnClickListener(null);
    tvMediaClickView = null;
  }
}
