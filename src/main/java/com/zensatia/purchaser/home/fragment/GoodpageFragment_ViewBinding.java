/*
 * Connects GoodpageFragment to its layout. The constructor looks up each required view by id and
 * stores it in the fragment, links the four tab views to the fragment's OnClick, and decodes the
 * bitmaps and resolves the colours from resources. unbind() reverses this once: it nulls the
 * fragment's view fields, removes the four click listeners and drops its own references. A second
 * call throws IllegalStateException, and the bitmap and colour fields are left set.
 */
package com.zensatia.purchaser.home.fragment;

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

public class GoodpageFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private GoodpageFragment target;

  /**
   * Each of the four View fields keeps one tab view so unbind can remove its click listener.
   */
  private View view2131230938;

  private View view2131230948;

  private View view2131230944;

  private View view2131230951;

  public GoodpageFragment_ViewBinding(final GoodpageFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the quoted field, when the id is not in the layout or
    // the view is of another type.
    target.rlv_list = Utils.findRequiredViewAsType(source, R.id.commodity_recycler, "field 'rlv_list'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.commodity_smartrefresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.iv_sales = Utils.findRequiredViewAsType(source, R.id.commodity_sales_iv, "field 'iv_sales'", ImageView.class);
    target.iv_price = Utils.findRequiredViewAsType(source, R.id.commodity_price_iv, "field 'iv_price'", ImageView.class);
    target.iv_screen = Utils.findRequiredViewAsType(source, R.id.commodity_screen_iv, "field 'iv_screen'", ImageView.class);
    target.tv_comprehensive = Utils.findRequiredViewAsType(source, R.id.commodity_comprehensive_tv, "field 'tv_comprehensive'", TextView.class);
    target.tv_sales = Utils.findRequiredViewAsType(source, R.id.commodity_sales_tv, "field 'tv_sales'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.commodity_price_tv, "field 'tv_price'", TextView.class);
    target.tv_screen = Utils.findRequiredViewAsType(source, R.id.commodity_screen_tv, "field 'tv_screen'", TextView.class);
    view = Utils.findRequiredView(source, R.id.commodity_comprehensive, "method 'OnClick'");
    view2131230938 = view;
    // DebouncingOnClickListener ignores clicks that follow too quickly, so one fast double tap
    // runs OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.commodity_sales, "method 'OnClick'");
    view2131230948 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.commodity_price, "method 'OnClick'");
    view2131230944 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.commodity_screen, "method 'OnClick'");
    view2131230951 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    // Resources come from the layout view's context. decodeResource returns null if an image
    // cannot be decoded.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.icon_delete = BitmapFactory.decodeResource(res, R.mipmap.icon_delete);
    target.icon_sort = BitmapFactory.decodeResource(res, R.mipmap.icon_sort);
    target.icon_up = BitmapFactory.decodeResource(res, R.mipmap.icon_up);
    target.icon_down = BitmapFactory.decodeResource(res, R.mipmap.icon_down);
    target.icon_screen_nor = BitmapFactory.decodeResource(res, R.mipmap.icon_screen_nor);
    target.icon_screen_select = BitmapFactory.decodeResource(res, R.mipmap.icon_screen_select);
    target.color_413E3E = ContextCompat.getColor(context, R.color.color_413E3E);
    target.color_119961 = ContextCompat.getColor(context, R.color.color_119961);
  }

  @Override
  public void unbind() {
    GoodpageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so any later call hits the check above.
    this.target = null;

    target.rlv_list = null;
    target.smartRefreshLayout = null;
    target.iv_sales = null;
    target.iv_price = null;
    target.iv_screen = null;
    target.tv_comprehensive = null;
    target.tv_sales = null;
    target.tv_price = null;
    target.tv_screen = null;

    // The listener is removed before the reference is dropped, so the tab no longer calls into an
    // unbound fragment.
    view2131230938.setOnClickListener(null);
    view2131230938 = null;
    view2131230948.setOnClickListener(null);
    view2131230948 = null;
    view2131230944.setOnClickListener(null);
    view2131230944 = null;
    view2131230951.setOnClickListener(null);
    view2131230951 = null;
  }
}
