/*
 * Binds a MineInfoActivity's views to its fields and sends taps on seven of them to the activity's
 * single OnClick(View) handler. The constructor looks up every view by id under a root view and
 * fills the target's fields. It also resolves one color into an int field. unbind() reverses this:
 * it nulls the target's fields and detaches the listeners it attached. A second unbind() call
 * throws.
 */
package com.zensatia.purchaser.mine.activity;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zensatia.purchaser.R;

public class MineInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind(), and a null value is how a second unbind() call
   * is detected.
   */
  private MineInfoActivity target;

  /**
   * These seven fields keep only the views that received a click listener, so unbind() can detach
   * exactly those; views bound without a listener need no handle here.
   */
  private View totuView;
  private View cityView;
  private View backView;
  private View idPicJustView;
  private View idPicBackView;
  private View twonView;
  private View submitView;

  /**
   * Uses the window's decor view as the search root, so the activity's content must already be
   * set; ids are then searched across the whole window.
   */
  public MineInfoActivity_ViewBinding(MineInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView and findRequiredViewAsType throw when an id is absent or has the wrong type;
   * the quoted description string only names the field in that error.
   */
  public MineInfoActivity_ViewBinding(final MineInfoActivity target, View source) {
    this.target = target;

    View view;
    target.rlv_shopPic = Utils.findRequiredViewAsType(source, R.id.rlv_shopPic, "field 'rlv_shopPic'", RecyclerView.class);
    // Clickable views are fetched once as a plain View and then cast, so the same instance becomes
    // both the field and the listener's owner.
    view = Utils.findRequiredView(source, R.id.iv_mine_totu, "field 'iv_totu' and method 'OnClick'");
    target.iv_totu = Utils.castView(view, R.id.iv_mine_totu, "field 'iv_totu'", ImageView.class);
    totuView = view;
    // The debouncing listener lets one tap through and drops repeat taps until that one has been
    // handled, so a double tap calls OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_city, "field 'tv_City' and method 'OnClick'");
    target.tv_City = Utils.castView(view, R.id.tv_mine_city, "field 'tv_City'", TextView.class);
    cityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mine_back, "field 'iv_back' and method 'OnClick'");
    target.iv_back = Utils.castView(view, R.id.iv_mine_back, "field 'iv_back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.infopic_just, "field 'iv_IDPic_just' and method 'OnClick'");
    target.iv_IDPic_just = Utils.castView(view, R.id.infopic_just, "field 'iv_IDPic_just'", ImageView.class);
    idPicJustView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.infopic_back, "field 'iv_IDpic_back' and method 'OnClick'");
    target.iv_IDpic_back = Utils.castView(view, R.id.infopic_back, "field 'iv_IDpic_back'", ImageView.class);
    idPicBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // These text and edit fields get no listener, so unbind() only has to null them.
    target.tvIDPic_just = Utils.findRequiredViewAsType(source, R.id.IDPic_just, "field 'tvIDPic_just'", TextView.class);
    target.tvIDPic_back = Utils.findRequiredViewAsType(source, R.id.IDPic_back, "field 'tvIDPic_back'", TextView.class);
    target.edit_shopName = Utils.findRequiredViewAsType(source, R.id.edit_shopName, "field 'edit_shopName'", EditText.class);
    target.edit_shopPhone = Utils.findRequiredViewAsType(source, R.id.edit_shopPhone, "field 'edit_shopPhone'", EditText.class);
    target.edit_realName = Utils.findRequiredViewAsType(source, R.id.edit_realName, "field 'edit_realName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_info_twon, "field 'tv_twon' and method 'OnClick'");
    target.tv_twon = Utils.castView(view, R.id.tv_info_twon, "field 'tv_twon'", TextView.class);
    twonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.edit_addr = Utils.findRequiredViewAsType(source, R.id.edit_addr, "field 'edit_addr'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_mineInfo_submit, "field 'tv_submit' and method 'OnClick'");
    target.tv_submit = Utils.castView(view, R.id.tv_mineInfo_submit, "field 'tv_submit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.permissionOverlay = Utils.findRequiredViewAsType(source, R.id.permissionOverlay, "field 'permissionOverlay'", LinearLayout.class);
    // The color is resolved through the source view's context and stored as a plain int; later
    // resource changes do not update it.
    Context context = source.getContext();
    target.colorAccent = ContextCompat.getColor(context, R.color.color_1BC083);
  }

  @Override
  public void unbind() {
    MineInfoActivity target = this.target;
    // The target is read and the field cleared first, so any later unbind() call sees null and
    // throws instead of detaching twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlv_shopPic = null;
    target.iv_totu = null;
    target.tv_City = null;
    target.iv_back = null;
    target.iv_IDPic_just = null;
    target.iv_IDpic_back = null;
    target.tvIDPic_just = null;
    target.tvIDPic_back = null;
    target.edit_shopName = null;
    target.edit_shopPhone = null;
    target.edit_realName = null;
    target.tv_twon = null;
    target.edit_addr = null;
    target.tv_submit = null;
    target.permissionOverlay = null;

    // Each of the seven listeners captures the target activity; clearing them breaks the
    // view-to-listener-to-activity reference chain before the handles are dropped.
    totuView.setOnClickListener(null);
    totuView = null;
    cityView.setOnClickListener(null);
    cityView = null;
    backView.setOnClickListener(null);
    backView = null;
    idPicJustView.setOnClickListener(null);
    idPicJustView = null;
    idPicBackView.setOnClickListener(null);
    idPicBackView = null;
    twonView.setOnClickListener(null);
    twonView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
