/*
 * Home tab adapter that appends each new tab after the tabs already added.
 */
package com.zensatia.purchaser.home.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.zensatia.purchaser.order.adapter.TabFragmentAdapter;

/**
 * 首页分类与专区的标签页：按加入顺序编号的 TabFragmentAdapter
 */
public class TabFragmentHomeAdapter extends TabFragmentAdapter {

    public TabFragmentHomeAdapter(FragmentManager fm) {
        super(fm);
    }

    public void addTab(Fragment fragment, String title) {
        // The current count is the next free index, so with two tabs present this one takes
        // position 2.
        addTab(fragment, title, getCount());
    }
}
