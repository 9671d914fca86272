/*
 * Binds MyCollectionActivity's views, click handlers, bitmaps and colours from a root view, and
 * clears the view fields and click listeners again in unbind. The constructor looks up each
 * required view by id and assigns it to the activity's fields. It routes clicks on the four tab
 * containers to OnClick, decodes the icon bitmaps and resolves the colours from the context's
 * resources. unbind may run only once per binding.
 */
package com.zensatia.purchaser.mine.activity;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zensatia.purchaser.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyCollectionActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind finds null and throws.
   */
  private MyCollectionActivity target;

  /**
   * Each of these four tab views is kept only so that unbind can remove its click listener.
   */
  private View comprehensiveView;

  private View salesView;

  private View priceView;

  private View screenView;

  public MyCollectionActivity_ViewBinding(MyCollectionActivity target) {
    // The activity form binds against the window's decor view, so every id is searched across the
    // whole window.
    this(target, target.getWindow().getDecorView());
  }

  public MyCollectionActivity_ViewBinding(final MyCollectionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is absent or the view has another type; the string
    // names the field in that error.
    target.rlv_list = Utils.findRequiredViewAsType(source, R.id.commodity_recycler, "field 'rlv_list'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.commodity_smartrefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.iv_sales = Utils.findRequiredViewAsType(source, R.id.commodity_sales_iv, "field 'iv_sales'", ImageView.class);
    target.iv_price = Utils.findRequiredViewAsType(source, R.id.commodity_price_iv, "field 'iv_price'", ImageView.class);
    target.tv_comprehensive = Utils.findRequiredViewAsType(source, R.id.commodity_comprehensive_tv, "field 'tv_comprehensive'", TextView.class);
    target.tv_sales = Utils.findRequiredViewAsType(source, R.id.commodity_sales_tv, "field 'tv_sales'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.commodity_price_tv, "field 'tv_price'", TextView.class);
    target.tv_screen = Utils.findRequiredViewAsType(source, R.id.commodity_screen_tv, "field 'tv_screen'", TextView.class);
    target.iv_screen = Utils.findRequiredViewAsType(source, R.id.commodity_screen_iv, "field 'iv_screen'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.commodity_comprehensive, "method 'OnClick'");
    comprehensiveView = view;
    // DebouncingOnClickListener drops a click that arrives before it has re-enabled after the
    // previous one, so a quick double tap sends a single OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.commodity_sales, "method 'OnClick'");
    salesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.commodity_price, "method 'OnClick'");
    priceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.commodity_screen, "method 'OnClick'");
    screenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });

    Context context = source.getContext();
    Resources res = context.getResources();
    // Bitmaps and colour ints are set only here; unbind leaves them on the activity and clears
    // only the views and listeners.
    target.icon_delete = BitmapFactory.decodeResource(res, R.mipmap.icon_delete);
    target.icon_sort = BitmapFactory.decodeResource(res, R.mipmap.icon_sort);
    target.icon_up = BitmapFactory.decodeResource(res, R.mipmap.icon_up);
    target.icon_down = BitmapFactory.decodeResource(res, R.mipmap.icon_down);
    target.icon_screen_select = BitmapFactory.decodeResource(res, R.mipmap.icon_screen_select);
    target.icon_screen_nor = BitmapFactory.decodeResource(res, R.mipmap.icon_screen_nor);
    target.color_413E3E = ContextCompat.getColor(context, R.color.color_413E3E);
    target.color_119961 = ContextCompat.getColor(context, R.color.color_119961);
  }

  @Override
  public void unbind() {
    MyCollectionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlv_list = null;
    target.smartRefresh = null;
    target.iv_sales = null;
    target.iv_price = null;
    target.tv_comprehensive = null;
    target.tv_sales = null;
    target.tv_price = null;
    target.tv_screen = null;
    target.iv_screen = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which hold
    // the activity.
    comprehensiveView.setOnClickListener(null);
    comprehensiveView = null;
    salesView.setOnClickListener(null);
    salesView = null;
    priceView.setOnClickListener(null);
    priceView = null;
    screenView.setOnClickListener(null);
    screenView = null;
  }
}
