/*
 * Serves a fixed list of fragments to a ViewPager. When the pager asks for a fragment, it is given
 * its position as a string argument under the key id.
 */
package com.zensatia.purchaser.home.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.example.library.util.LogUtil;

import java.util.List;

public class FragmentAdapter extends FragmentPagerAdapter {

    private List<Fragment> mfragments;

    public FragmentAdapter(FragmentManager fm, List<Fragment> mfragments) {
        super(fm);
        this.mfragments = mfragments;
    }

    @Override
    public Fragment getItem(int position) {
        LogUtil.e("getItem"+position);
        // A null entry is returned as is, with no arguments. FragmentPagerAdapter calls getItem
        // only for positions it has no fragment for, so each fragment normally gets its argument
        // once.
        Fragment fragment=mfragments.get(position);
        Bundle bundle=new Bundle();
        bundle.putString("id",""+position);
        if (fragment!=null) {
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return mfragments.size();
    }
}
