/*
 * Feeds a pager with fragments and titles registered through addTab, kept in two parallel lists
 * that grow together. Each fragment receives its tab number as the string argument "type".
 */
package com.zensatia.purchaser.order.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单页的标签页：每页一个Fragment和标题，序号作为参数 "type" 交给Fragment
 */
public class TabFragmentAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    public TabFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * The index is stored as text, so 2 becomes "2", and it replaces any arguments the fragment
     * had. The index does not have to match the list position, so callers keep the two in step.
     */
    public void addTab(Fragment fragment, String title, int index) {
        Bundle bundle = new Bundle();
        bundle.putString("type", String.valueOf(index));
        fragment.setArguments(bundle);
        fragments.add(fragment);
        titles.add(title);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
