/*
 * Connects a SearchActivity to its layout. Thirteen views are looked up by id and written into the
 * activity's fields. Five more views get debounced click listeners that forward to the activity's
 * OnClick, and two color ints are resolved into its fields. The clicked views are held here rather
 * than in the activity so that unbind can remove their listeners. Binding must happen before the
 * activity touches any of these fields, and unbind may run only once.
 */
package com.zensatia.purchaser.home.activity;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zensatia.purchaser.R;
import com.zensatia.purchaser.view.TabFlowLayoutCustom;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  private View view7f08043e;

  private View view7f080441;

  private View view7f08044d;

  private View view7f08044f;

  private View view7f08044c;

  public SearchActivity_ViewBinding(SearchActivity target) {
    // The decor view covers the whole window, so lookups reach any view set as the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type makes the required lookup throw, with the quoted
    // field name in the message.
    target.ll_Data = Utils.findRequiredViewAsType(source, R.id.search_ll_data, "field 'll_Data'", LinearLayout.class);
    target.ll_History = Utils.findRequiredViewAsType(source, R.id.search_ll_history, "field 'll_History'", LinearLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.search_goodshop_vp, "field 'viewPager'", ViewPager.class);
    target.tv_tableft = Utils.findRequiredViewAsType(source, R.id.search_goodshop_tableft, "field 'tv_tableft'", TextView.class);
    target.tv_lineleft = Utils.findRequiredViewAsType(source, R.id.search_goodshop_lineleft, "field 'tv_lineleft'", TextView.class);
    target.tv_tabright = Utils.findRequiredViewAsType(source, R.id.search_goodshop_tabright, "field 'tv_tabright'", TextView.class);
    target.tv_lineright = Utils.findRequiredViewAsType(source, R.id.search_goodshop_lineright, "field 'tv_lineright'", TextView.class);
    target.edit_content = Utils.findRequiredViewAsType(source, R.id.search_record_content, "field 'edit_content'", EditText.class);
    target.tfl_history = Utils.findRequiredViewAsType(source, R.id.search_history, "field 'tfl_history'", TagFlowLayout.class);
    // The hot list is bound as TabFlowLayoutCustom, so the layout must hold that type at this id
    // or the type check fails.
    target.tfl_hot = Utils.findRequiredViewAsType(source, R.id.search_hot, "field 'tfl_hot'", TabFlowLayoutCustom.class);
    target.rl_history = Utils.findRequiredViewAsType(source, R.id.search_record_rl, "field 'rl_history'", RelativeLayout.class);
    target.ll_goods = Utils.findRequiredViewAsType(source, R.id.ll_goods, "field 'll_goods'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // None of the five clicked views is kept in a field of the activity; OnClick receives the
    // clicked view and switches on its id.
    view = Utils.findRequiredView(source, R.id.search_goodshop_good, "method 'OnClick'");
    // Kept so unbind can detach this listener.
    view7f08043e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_goodshop_shop, "method 'OnClick'");
    view7f080441 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_record_back, "method 'OnClick'");
    view7f08044d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_record_delete, "method 'OnClick'");
    view7f08044f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_record, "method 'OnClick'");
    view7f08044c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    Context context = source.getContext();
    // Colors are resolved once against the view's context and stored as plain ints, which changes
    // applies to the tab texts.
    target.color_119961 = ContextCompat.getColor(context, R.color.color_119961);
    target.color_6F6F6F = ContextCompat.getColor(context, R.color.color_6F6F6F);
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // A repeated unbind throws here because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_Data = null;
    target.ll_History = null;
    target.viewPager = null;
    target.tv_tableft = null;
    target.tv_lineleft = null;
    target.tv_tabright = null;
    target.tv_lineright = null;
    target.edit_content = null;
    target.tfl_history = null;
    target.tfl_hot = null;
    target.rl_history = null;
    target.ll_goods = null;
    target.tv_title = null;

    // Removing each listener breaks the link from the view to the anonymous class holding target.
    view7f08043e.setOnClickListener(null);
    view7f08043e = null;
    view7f080441.setOnClickListener(null);
    view7f080441 = null;
    view7f08044d.setOnClickListener(null);
    view7f08044d = null;
    view7f08044f.setOnClickListener(null);
    view7f08044f = null;
    view7f08044c.setOnClickListener(null);
    view7f08044c = null;
  }
}
