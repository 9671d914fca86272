/*
 * Fills HomepageFragment's annotated fields from a source view and its resources. Two required
 * views are looked up by id and two bitmaps are decoded from mipmap resources. Two colors and two
 * drawables are resolved through ContextCompat against the source view's context. unbind may be
 * called once; it clears the target and the two view fields but leaves the resource fields set.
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

public class HomepageFragment_ViewBinding implements Unbinder {
    private HomepageFragment target;

    public HomepageFragment_ViewBinding(HomepageFragment target, View source) {
        this.target = target;

        target.rlv_HomeList = Utils.findRequiredViewAsType(source, R.id.homepage_goods, "field 'rlv_HomeList'", RecyclerView.class);
        target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'll_nodata'", LinearLayout.class);
        // Resources come from the source view's context, so they follow that view's configuration,
        // such as theme and density.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.home_examine_fail = BitmapFactory.decodeResource(res, R.mipmap.home_examine_fail);
        target.home_examine_doing = BitmapFactory.decodeResource(res, R.mipmap.home_examine_doing);
        target.color_009D5D = ContextCompat.getColor(context, R.color.color_009D5D);
        target.color_C71D38 = ContextCompat.getColor(context, R.color.color_C71D38);
        target.shape_c71d38_corners13 = ContextCompat.getDrawable(context, R.drawable.shape_c71d38_corners13);
        target.shape_119961_corners13 = ContextCompat.getDrawable(context, R.drawable.shape_119961_corners13);
    }

    @Override
    public void unbind() {
        HomepageFragment target = this.target;
        // A second unbind throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlv_HomeList = null;
        target.ll_nodata = null;

    }
}
