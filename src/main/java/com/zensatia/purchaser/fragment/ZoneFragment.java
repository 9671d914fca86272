/*
 * Shows zone entries in a two-column vertical staggered grid backed by dtoList through
 * HomeZoneAdapter. The annotated fields are filled by ZoneFragment_ViewBinding. initView calls
 * initEvent, which makes the empty-state layout visible, creates the adapter once, and attaches
 * it. Tapping an item opens SearchActivity with that entry's market id and name.
 */
package com.zensatia.purchaser.fragment;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindBitmap;
import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindView;

import com.example.library.util.MyIntent;
import com.zensatia.purchaser.R;
import com.zensatia.purchaser.base.BFagment;
import com.zensatia.purchaser.home.activity.GoodDetailActivity;
import com.zensatia.purchaser.home.activity.SearchActivity;
import com.zensatia.purchaser.home.adapter.HomeZoneAdapter;
import com.zensatia.purchaser.home.bean.ZoneBean;

import java.util.ArrayList;
import java.util.List;

public class ZoneFragment extends BFagment {
    @BindView(R.id.homepage_goods)
    RecyclerView rlv_HomeList;
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;

    @BindBitmap(R.mipmap.home_examine_fail)  //审核失败
    Bitmap home_examine_fail;

    @BindBitmap(R.mipmap.home_examine_doing)  //审核中
    Bitmap home_examine_doing;

    @BindColor(R.color.color_009D5D)
    int color_009D5D;
    @BindColor(R.color.color_C71D38)
    int color_C71D38;
    @BindDrawable(R.drawable.shape_c71d38_corners13)
    Drawable shape_c71d38_corners13;
    @BindDrawable(R.drawable.shape_119961_corners13)
    Drawable shape_119961_corners13;
    private HomeZoneAdapter adapter;
    private String id = "";//专区ID
    private String key = "";

    public ZoneFragment() {
        super();
    }

    /**
     * Stores the zone id and key; a fragment the system re-creates goes through the no-argument
     * constructor, which leaves both as empty strings.
     */
    public ZoneFragment(String id, String key) {
        super();
        this.id = id;
        this.key = key;
    }

    /**
     * The adapter receives this same list instance, so changes here show up in the grid once the
     * adapter is notified.
     */
    List<ZoneBean> dtoList = new ArrayList<>();
    /**
     * Shared bundle reused by goDetail, which clears it before each use.
     */
    Bundle bundle = new Bundle();

    @Override
    protected int getLayout() {
        return R.layout.fg_homepage;
    }


    @Override
    protected void initView() {
        initEvent();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void init() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {
        ll_nodata.setVisibility(View.VISIBLE);
        // The adapter is created only once, so a repeated initEvent reattaches the same adapter
        // and list.
        if (adapter == null) {
            adapter = new HomeZoneAdapter(R.layout.item_home_zone, dtoList, getActivity());
        }
        rlv_HomeList.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        rlv_HomeList.setAdapter(adapter);
        // i indexes dtoList directly, so the list must match what the adapter shows; the lambda's
        // adapter parameter shadows the field.
        adapter.setOnItemClickListener((adapter, view, i) -> {
            // A fresh bundle per click, separate from the shared field.
            Bundle bundle = new Bundle();
            bundle.putString("from", "找店铺");
            bundle.putString("area_zone_market_id", dtoList.get(i).getId());
            bundle.putString("area_zone_market_name", dtoList.get(i).getMarket_name());
            new MyIntent(getActivity(), SearchActivity.class, bundle);
        });
    }

    @Override
    protected void setOnEmptyChildClick(View view) {
        super.setOnEmptyChildClick(view);
    }


    private void goDetail(int id, String goodType) {
        bundle.clear();
        // The int id becomes a string by concatenation, for example 42 becomes "42".
        bundle.putString("id", id + "");
        bundle.putString("goodType", goodType);
        new MyIntent(getActivity(), GoodDetailActivity.class, bundle);
    }
}
