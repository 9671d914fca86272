/*
 * Turns AppBarLayout offset callbacks into three states. Every offset is passed as-is to
 * onStateChanged(int). The three-argument onStateChanged fires only when the state changes: offset
 * 0 means expanded, an absolute offset at or past the total scroll range means collapsed, and
 * anything else means in between.
 */
package com.zensatia.purchaser.view;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {
    //展开状态
    public enum State {
        EXPANDED,//展开
        COLLAPSED,//折叠
        IDLE//中间状态
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state,int verticalOffset);

    public abstract void onStateChanged(int offset);

    /**
     * Starts as IDLE, so a first callback at offset 0 reports EXPANDED, while a first callback in
     * mid-range reports no state change.
     */
    private State mCurrentState = State.IDLE;

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        onStateChanged(verticalOffset);
        // With a total scroll range of 300: offset 0 is expanded, -150 is IDLE, and -300 is
        // collapsed.
        if (verticalOffset == 0) {
            if (mCurrentState != State.EXPANDED) {
                onStateChanged(appBarLayout,State.EXPANDED,verticalOffset);
            }
            mCurrentState = State.EXPANDED;
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            if (mCurrentState != State.COLLAPSED) {
                onStateChanged(appBarLayout,State.COLLAPSED,verticalOffset);
            }
            mCurrentState = State.COLLAPSED;
        } else {
            if (mCurrentState != State.IDLE) {
                onStateChanged(appBarLayout, State.IDLE,verticalOffset);
            }
            mCurrentState = State.IDLE;
        }
    }
}
