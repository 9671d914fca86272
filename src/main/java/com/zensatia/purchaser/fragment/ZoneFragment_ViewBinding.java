/*
 * Fills ZoneFragment's two views and its resource fields from the inflated layout and its context.
 * No views here take click handlers, so only the target is stored. unbind nulls the two view
 * fields and the target, and a second call throws IllegalStateException.
 */
package com.zensatia.purchaser.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zensatia.purchaser.R;

public class ZoneFragment_ViewBinding implements Unbinder {
  private ZoneFragment target;

  public ZoneFragment_ViewBinding(ZoneFragment target, View source) {
    this.target = target;

    target.rlv_HomeList = Utils.findRequiredViewAsType(source, R.id.homepage_goods, "field 'rlv_HomeList'", RecyclerView.class);
    target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'll_nodata'", LinearLayout.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    // decodeResource decodes the image into a new bitmap each time the fragment is bound, and it
    // returns null if the resource cannot be decoded.
    target.home_examine_fail = BitmapFactory.decodeResource(res,R.mipmap.home_examine_fail);
    target.home_examine_doing = BitmapFactory.decodeResource(res,R.mipmap.home_examine_doing);
    // These colors and drawables come from the source view's context, and unbind does not clear
    // them.
    target.color_009D5D = ContextCompat.getColor(context, R.color.color_009D5D);
    target.color_C71D38 = ContextCompat.getColor(context, R.color.color_C71D38);
    target.shape_c71d38_corners13 = ContextCompat.getDrawable(context, R.drawable.shape_c71d38_corners13);
    target.shape_119961_corners13 = ContextCompat.getDrawable(context, R.drawable.shape_119961_corners13);
  }

  @Override
  public void unbind() {
    ZoneFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target makes any later unbind fail at the check above.
    this.target = null;

    target.rlv_HomeList = null;
    target.ll_nodata = null;
  }
}
