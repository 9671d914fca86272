/*
 * Binds HelpActivity's web view and back control from a root view, which defaults to the window's
 * decor view. The back control's debounced listener calls the activity's no-argument OnClick.
 * unbind clears the web view field and removes that listener, and throws if run twice.
 */
package com.zensatia.purchaser.mine.activity;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zensatia.purchaser.R;

public class HelpActivity_ViewBinding implements Unbinder {
  private HelpActivity target;

  private View helpBackView;

  @UiThread
  public HelpActivity_ViewBinding(HelpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HelpActivity_ViewBinding(final HelpActivity target, View source) {
    this.target = target;

    View view;
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview_help, "field 'webview'", WebView.class);
    // The back control has no field in the activity; it is kept here only so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.help_back, "method 'OnClick'");
    helpBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;

    helpBackView.setOnClickListener(null);
    helpBackView = null;
  }
}
