/*
 * Binds the banner field and hooks the close button to the popup's OnClick. It keeps the close
 * view so that unbind can detach that listener.
 */
package com.zensatia.purchaser.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.zensatia.purchaser.R;

/**
 * Dialog 主页弹框
 */
public class Dialog_Advertisement_Home_ViewBinding implements Unbinder {
  private Dialog_Advertisement_Home target;

  private View closeView;

  public Dialog_Advertisement_Home_ViewBinding(Dialog_Advertisement_Home target, View source) {
    this.target = target;

    target.bgaBanner = Utils.findRequiredViewAsType(source, R.id.home_advertisement_bga, "field 'bgaBanner'", BGABanner.class);
    closeView  =Utils.findRequiredView(source, R.id.home_advertisement_close, "method 'OnClick'");
    // ButterKnife's debouncing listener filters rapid repeat taps, so close is handled once.
    closeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    Dialog_Advertisement_Home target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bgaBanner = null;

    // Detaching the listener drops the anonymous class's reference to the popup.
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
