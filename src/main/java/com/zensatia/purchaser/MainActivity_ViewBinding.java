/*
 * Copies view references out of a layout into MainActivity's fields and later clears them. The
 * one-argument constructor uses the activity window's decor view as the root. The two-argument
 * constructor looks up each required view by id under that root, typed to the field's class, and
 * stores the accent color resolved from the root's context. unbind() may run once per instance: it
 * nulls the stored target first, so a repeated call throws.
 */
package com.zensatia.purchaser;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value is how a second unbind is detected.
   */
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target) {
    // Lookups search the whole window, so the activity's content view must already be set when
    // this runs, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is absent under source or the view is not of
    // the given class; the quoted text only names the field in that error.
    target.mFlFragmentContent = Utils.findRequiredViewAsType(source, R.id.fl_fragment_content, "field 'mFlFragmentContent'", FrameLayout.class);
    target.mRlFirstLayout = Utils.findRequiredViewAsType(source, R.id.rl_first_layout, "field 'mRlFirstLayout'", RelativeLayout.class);
    target.mRlSecondLayout = Utils.findRequiredViewAsType(source, R.id.rl_second_layout, "field 'mRlSecondLayout'", RelativeLayout.class);
    target.mRlThirdLayout = Utils.findRequiredViewAsType(source, R.id.rl_third_layout, "field 'mRlThirdLayout'", RelativeLayout.class);
    target.mRlFourLayout = Utils.findRequiredViewAsType(source, R.id.rl_four_layout, "field 'mRlFourLayout'", RelativeLayout.class);
    target.mRlFiveLayout = Utils.findRequiredViewAsType(source, R.id.rl_five_layout, "field 'mRlFiveLayout'", RelativeLayout.class);
    target.mIvFirstHome = Utils.findRequiredViewAsType(source, R.id.iv_first_home, "field 'mIvFirstHome'", ImageView.class);
    target.mTvFirstHome = Utils.findRequiredViewAsType(source, R.id.tv_first_home, "field 'mTvFirstHome'", TextView.class);
    target.mIvSecondMatch = Utils.findRequiredViewAsType(source, R.id.iv_second_match, "field 'mIvSecondMatch'", ImageView.class);
    target.mTvSecondMatch = Utils.findRequiredViewAsType(source, R.id.tv_second_match, "field 'mTvSecondMatch'", TextView.class);
    target.mIvThirdRecommend = Utils.findRequiredViewAsType(source, R.id.iv_third_recommend, "field 'mIvThirdRecommend'", ImageView.class);
    target.mTvThirdRecommend = Utils.findRequiredViewAsType(source, R.id.tv_third_recommend, "field 'mTvThirdRecommend'", TextView.class);
    target.mIvFourMine = Utils.findRequiredViewAsType(source, R.id.iv_four_mine, "field 'mIvFourMine'", ImageView.class);
    target.mTvFourMine = Utils.findRequiredViewAsType(source, R.id.tv_four_mine, "field 'mTvFourMine'", TextView.class);
    target.mIvFivePromotion = Utils.findRequiredViewAsType(source, R.id.iv_five_promotion, "field 'mIvFivePromotion'", ImageView.class);
    target.mTvFivePromotion = Utils.findRequiredViewAsType(source, R.id.tv_five_promotion, "field 'mTvFivePromotion'", TextView.class);
    // This field is bound to the view with id tv_msg_num, not to an id matching the field's name.
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_msg_num, "field 'tv_num'", TextView.class);

    // colorAccent is a resolved int, not a view reference, so unbind leaves it unchanged.
    Context context = source.getContext();
    target.colorAccent = ContextCompat.getColor(context, R.color.colorAccent);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind call fails at the null check above.
    this.target = null;

    target.mFlFragmentContent = null;
    target.mRlFirstLayout = null;
    target.mRlSecondLayout = null;
    target.mRlThirdLayout = null;
    target.mRlFourLayout = null;
    target.mRlFiveLayout = null;
    target.mIvFirstHome = null;
    target.mTvFirstHome = null;
    target.mIvSecondMatch = null;
    target.mTvSecondMatch = null;
    target.mIvThirdRecommend = null;
    target.mTvThirdRecommend = null;
    target.mIvFourMine = null;
    target.mTvFourMine = null;
    target.mIvFivePromotion = null;
    target.mTvFivePromotion = null;
    target.tv_num = null;
  }
}
