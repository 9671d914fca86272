/*
 * Connects the three views of QrCodeDownLoadActivity to its fields by id, and clears them again in
 * unbind. The one-argument constructor searches the activity's decor view. A missing id or a wrong
 * view type makes the lookup throw instead of leaving a null field.
 */
package com.zensatia.purchaser.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zensatia.purchaser.R;

public class QrCodeDownLoadActivity_ViewBinding implements Unbinder {

  private QrCodeDownLoadActivity target;

  @UiThread
  public QrCodeDownLoadActivity_ViewBinding(QrCodeDownLoadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QrCodeDownLoadActivity_ViewBinding(QrCodeDownLoadActivity target, View source) {
    this.target = target;
    target.qrBack = Utils.findRequiredViewAsType(source, R.id.qr_back, "field 'qrBack'", ImageView.class);
    target.imgQrCode = Utils.findRequiredViewAsType(source, R.id.img_qrcode, "field 'imgQrCode'", ImageView.class);
    target.saveQrCode = Utils.findRequiredViewAsType(source, R.id.save_qrcode, "field 'saveQrCode'", TextView.class);
  }

  @Override
  public void unbind() {
    QrCodeDownLoadActivity target = this.target;
    // A second unbind finds target already null and throws, so the bindings are cleared exactly
    // once.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.qrBack = null;
    target.imgQrCode = null;
    target.saveQrCode = null;
  }
}
