/*
 * Attaches a Commodity_classification_Activity to its layout and later detaches it. The
 * constructor fills the activity's view fields, wires four clickable views to its OnClick, and
 * decodes its bitmaps and colors. Each clickable view is kept in a field so that unbind can remove
 * its listener. unbind clears the view fields and listeners and can run only once per instance.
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

public class Commodity_classification_Activity_ViewBinding implements Unbinder {
  private Commodity_classification_Activity target;

  /**
   * These views are held only so that unbind can remove their click listeners.
   */
  private View view7f0800e7;

  private View view7f0800e0;

  private View view7f0800da;

  private View view7f0800e4;

  public Commodity_classification_Activity_ViewBinding(Commodity_classification_Activity target) {
    // The decor view is the window's root, so every id is looked up across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public Commodity_classification_Activity_ViewBinding(final Commodity_classification_Activity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup fails when the id is absent or its view has a different type; the string
    // names the field in that error.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.commodity_smartrefresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.rlv_list = Utils.findRequiredViewAsType(source, R.id.commodity_recycler, "field 'rlv_list'", RecyclerView.class);
    target.iv_sales = Utils.findRequiredViewAsType(source, R.id.commodity_sales_iv, "field 'iv_sales'", ImageView.class);
    target.iv_price = Utils.findRequiredViewAsType(source, R.id.commodity_price_iv, "field 'iv_price'", ImageView.class);
    target.tv_comprehensive = Utils.findRequiredViewAsType(source, R.id.commodity_comprehensive_tv, "field 'tv_comprehensive'", TextView.class);
    target.tv_sales = Utils.findRequiredViewAsType(source, R.id.commodity_sales_tv, "field 'tv_sales'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.commodity_price_tv, "field 'tv_price'", TextView.class);
    target.tv_screen = Utils.findRequiredViewAsType(source, R.id.commodity_screen_tv, "field 'tv_screen'", TextView.class);
    // commodity_screen is both the ll_screen field and a click target, so it is looked up once and
    // then cast.
    view = Utils.findRequiredView(source, R.id.commodity_screen, "field 'll_screen' and method 'OnClick'");
    target.ll_screen = Utils.castView(view, R.id.commodity_screen, "field 'll_screen'", LinearLayout.class);
    view7f0800e7 = view;
    // The debouncing listener ignores a click that arrives before the previous click's re-enable
    // has run on the main thread, so quick double taps do not run OnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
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
    // Each decodeResource call creates a new Bitmap from the view's resources.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.icon_delete = BitmapFactory.decodeResource(res, R.mipmap.icon_delete);
    target.icon_sort = BitmapFactory.decodeResource(res, R.mipmap.icon_sort);
    target.icon_up = BitmapFactory.decodeResource(res, R.mipmap.icon_up);
    target.icon_down = BitmapFactory.decodeResource(res, R.mipmap.icon_down);
    target.color_413E3E = ContextCompat.getColor(context, R.color.color_413E3E);
    target.color_119961 = ContextCompat.getColor(context, R.color.color_119961);
  }

  @Override
  public void unbind() {
    Commodity_classification_Activity target = this.target;
    // The target is nulled first, so a second unbind call hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view fields are cleared; the bitmaps and colors stay on the target.
    target.smartRefreshLayout = null;
    target.rlv_list = null;
    target.iv_sales = null;
    target.iv_price = null;
    target.tv_comprehensive = null;
    target.tv_sales = null;
    target.tv_price = null;
    target.tv_screen = null;
    target.ll_screen = null;

    // Removing the listeners drops each view's reference back to the target.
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
