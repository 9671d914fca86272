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

/**
 * Wires MineInfoLookActivity's view fields, its OnClick handler and three colour ints. unbind()
 * releases the views and listeners and may run only once.
 */
public class MineInfoLookActivity_ViewBinding implements Unbinder {
  private MineInfoLookActivity target;

  private View view7f0b0118;

  private View view7f0b0117;

  private View view7f0b02b8;

  /**
   * Uses the window's decor view as the root, so this must run after the activity's layout is set.
   * Otherwise the required lookups below throw.
   */
  public MineInfoLookActivity_ViewBinding(MineInfoLookActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView throws if an id is absent from source, so removing one of these ids from the
   * layout fails here instead of leaving a null field.
   */
  public MineInfoLookActivity_ViewBinding(final MineInfoLookActivity target, View source) {
    this.target = target;

    View view;
    target.rlv_shopPic = Utils.findRequiredViewAsType(source, R.id.rlv_shopPic, "field 'rlv_shopPic'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_mine_totu, "field 'iv_totu' and method 'OnClick'");
    target.iv_totu = Utils.castView(view, R.id.iv_mine_totu, "field 'iv_totu'", ImageView.class);
    // The clicked view is kept so unbind() can detach its listener, because the avatar has no
    // other way back to it.
    view7f0b0118 = view;
    // All three clickable views call the same OnClick, which must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tv_City = Utils.findRequiredViewAsType(source, R.id.tv_mine_city, "field 'tv_City'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_mine_back, "field 'iv_back' and method 'OnClick'");
    target.iv_back = Utils.castView(view, R.id.iv_mine_back, "field 'iv_back'", ImageView.class);
    view7f0b0117 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.iv_IDPic_just = Utils.findRequiredViewAsType(source, R.id.infopic_just, "field 'iv_IDPic_just'", ImageView.class);
    target.iv_IDpic_back = Utils.findRequiredViewAsType(source, R.id.infopic_back, "field 'iv_IDpic_back'", ImageView.class);
    target.tvIDPic_just = Utils.findRequiredViewAsType(source, R.id.IDPic_just, "field 'tvIDPic_just'", TextView.class);
    target.tvIDPic_back = Utils.findRequiredViewAsType(source, R.id.IDPic_back, "field 'tvIDPic_back'", TextView.class);
    target.iv_city_more = Utils.findRequiredViewAsType(source, R.id.iv_city_more, "field 'iv_city_more'", ImageView.class);
    target.iv_towns_more = Utils.findRequiredViewAsType(source, R.id.iv_towns_more, "field 'iv_towns_more'", ImageView.class);
    target.edit_shopName = Utils.findRequiredViewAsType(source, R.id.edit_shopName, "field 'edit_shopName'", EditText.class);
    target.edit_shopPhone = Utils.findRequiredViewAsType(source, R.id.edit_shopPhone, "field 'edit_shopPhone'", EditText.class);
    target.edit_realName = Utils.findRequiredViewAsType(source, R.id.edit_realName, "field 'edit_realName'", EditText.class);
    target.tv_twon = Utils.findRequiredViewAsType(source, R.id.tv_info_twon, "field 'tv_twon'", TextView.class);
    target.edit_addr = Utils.findRequiredViewAsType(source, R.id.edit_addr, "field 'edit_addr'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_mineInfo_submit, "field 'tv_submit' and method 'OnClick'");
    target.tv_submit = Utils.castView(view, R.id.tv_mineInfo_submit, "field 'tv_submit'", TextView.class);
    view7f0b02b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.permissionOverlay = Utils.findRequiredViewAsType(source, R.id.permissionOverlay, "field 'permissionOverlay'", LinearLayout.class);

    // Colours are resolved once, through the source's context, so that context's resource
    // qualifiers decide the values.
    Context context = source.getContext();
    target.color_119961 = ContextCompat.getColor(context, R.color.color_119961);
    target.color_c7c7c7 = ContextCompat.getColor(context, R.color.color_c7c7c7);
    // The field colorAccent is filled from color_1BC083, not from a resource of that name.
    target.colorAccent = ContextCompat.getColor(context, R.color.color_1BC083);
  }

  @Override
  public void unbind() {
    MineInfoLookActivity target = this.target;
    // A second unbind() throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only views are nulled; the colour ints stay on the target.
    target.rlv_shopPic = null;
    target.iv_totu = null;
    target.tv_City = null;
    target.iv_back = null;
    target.iv_IDPic_just = null;
    target.iv_IDpic_back = null;
    target.tvIDPic_just = null;
    target.tvIDPic_back = null;
    target.iv_city_more = null;
    target.iv_towns_more = null;
    target.edit_shopName = null;
    target.edit_shopPhone = null;
    target.edit_realName = null;
    target.tv_twon = null;
    target.edit_addr = null;
    target.tv_submit = null;
    target.permissionOverlay = null;

    // Detaching the listeners drops the views' references to the target held by the anonymous
    // classes.
    view7f0b0118.setOnClickListener(null);
    view7f0b0118 = null;
    view7f0b0117.setOnClickListener(null);
    view7f0b0117 = null;
    view7f0b02b8.setOnClickListener(null);
    view7f0b02b8 = null;
  }
}
