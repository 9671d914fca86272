/*
 * Connects LookActivity's view fields and its back-button click to views found in a source view,
 * and undoes this on unbind. The one-argument constructor uses the activity window's decor view as
 * that source. A missing id makes the required lookups throw. unbind clears the fields and the
 * listener, and a second call throws.
 */
package com.zensatia.purchaser.order.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.zensatia.purchaser.R;

public class LookActivity_ViewBinding implements Unbinder {
  private LookActivity target;

  private View view7f0805fa;

  public LookActivity_ViewBinding(LookActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LookActivity_ViewBinding(final LookActivity target, View source) {
    this.target = target;

    View view;
    target.rlv_wallet = Utils.findRequiredViewAsType(source, R.id.rlv_wallet, "field 'rlv_wallet'", RecyclerView.class);
    target.tv_null = Utils.findRequiredViewAsType(source, R.id.tv_null, "field 'tv_null'", TextView.class);
    target.bmapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'bmapView'", MapView.class);
    view = Utils.findRequiredView(source, R.id.wallet_back, "method 'OnClick'");
    view7f0805fa = view;
    // Repeated clicks are debounced, and each accepted click is passed to LookActivity.OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LookActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlv_wallet = null;
    target.tv_null = null;
    target.bmapView = null;

    view7f0805fa.setOnClickListener(null);
    view7f0805fa = null;
  }
}
