/*
 * Binds a NewArrivalActivity to its inflated views. Each required view is looked up by id and
 * stored in a field of the activity. Four views get debounced click listeners that all forward to
 * the activity's OnClick. Four bitmaps and two color ints are loaded from resources into its
 * fields. The binding keeps its own reference to each clicked view so that unbind can detach those
 * listeners later; unbind clears the view fields once, and a second call throws.
 */
package com.zensatia.purchaser.home.activity;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zensatia.purchaser.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class NewArrivalActivity_ViewBinding implements Unbinder {
  private NewArrivalActivity target;

  private View view7f0800e7;

  private View view7f0800da;

  private View view7f0800e4;

  private View view7f0800e0;

  public NewArrivalActivity_ViewBinding(NewArrivalActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public NewArrivalActivity_ViewBinding(final NewArrivalActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has a different type; the
    // quoted text only names the field in that error.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.commodity_smartrefresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.rlv_list = Utils.findRequiredViewAsType(source, R.id.commodity_recycler, "field 'rlv_list'", RecyclerView.class);
    target.ll_screen_bg = Utils.findRequiredViewAsType(source, R.id.ll_screen_bg, "field 'll_screen_bg'", LinearLayout.class);
    target.iv_sales = Utils.findRequiredViewAsType(source, R.id.commodity_sales_iv, "field 'iv_sales'", ImageView.class);
    target.iv_price = Utils.findRequiredViewAsType(source, R.id.commodity_price_iv, "field 'iv_price'", ImageView.class);
    target.tv_comprehensive = Utils.findRequiredViewAsType(source, R.id.commodity_comprehensive_tv, "field 'tv_comprehensive'", TextView.class);
    target.tv_sales = Utils.findRequiredViewAsType(source, R.id.commodity_sales_tv, "field 'tv_sales'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.commodity_price_tv, "field 'tv_price'", TextView.class);
    // One lookup serves both the field and the click listener, so its description names both.
    view = Utils.findRequiredView(source, R.id.commodity_screen, "field 'll_screen' and method 'OnClick'");
    target.ll_screen = Utils.castView(view, R.id.commodity_screen, "field 'll_screen'", LinearLayout.class);
    view7f0800e7 = view;
    // The debouncing listener ignores clicks that arrive before its posted re-enable runs, so a
    // quick double tap calls OnClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // This view and the next two have no field and only get a listener; all four share OnClick, so
    // that method must tell them apart by view id.
    view = Utils.findRequiredView(source, R.id.commodity_comprehensive, "method 'OnClick'");
    view7f0800da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commodity_sales, "method 'OnClick'");
    view7f0800e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commodity_price, "method 'OnClick'");
    view7f0800e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    Context context = source.getContext();
    Resources res = context.getResources();
    // The bitmaps are decoded once here from the view's context; BitmapFactory returns null for a
    // resource it cannot decode.
    target.icon_delete = BitmapFactory.decodeResource(res, R.mipmap.icon_delete);
    target.icon_sort = BitmapFactory.decodeResource(res, R.mipmap.icon_sort);
    target.icon_up = BitmapFactory.decodeResource(res, R.mipmap.icon_up);
    target.icon_down = BitmapFactory.decodeResource(res, R.mipmap.icon_down);
    target.color_413E3E = ContextCompat.getColor(context, R.color.color_413E3E);
    target.color_119961 = ContextCompat.getColor(context, R.color.color_119961);
  }

  @Override
  public void unbind() {
    NewArrivalActivity target = this.target;
    // Guards against a second unbind, since target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.rlv_list = null;
    target.ll_screen_bg = null;
    target.iv_sales = null;
    target.iv_price = null;
    target.tv_comprehensive = null;
    target.tv_sales = null;
    target.tv_price = null;
    target.ll_screen = null;

    // Detaching the listeners drops the anonymous classes that hold target, so the views no longer
    // keep the activity reachable.
    view7f0800e7.setOnClickListener(null);
    view7f0800e7 = null;
    view7f0800da.setOnClickListener(null);
    view7f0800da = null;
    view7f0800e4.setOnClickListener(null);
    view7f0800e4 = null;
    view7f0800e0.setOnClickListener(null);
    view7f0800e0 = null;
  }
}
