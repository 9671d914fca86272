/*
 * Supplies a grid view with one rounded-corner image per URL string in the given list. Each
 * inflated cell keeps a tagged holder, so findViewById runs only when a cell is first inflated.
 */
package com.zensatia.purchaser.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.zensatia.purchaser.R;
import com.zensatia.purchaser.Util.DisplayUtil;

import java.util.List;

public class GoodDetailGridAdapter extends BaseAdapter {
    private Context mContext;
    private List<String> pics;
    private LayoutInflater layoutInflater;
    /**
     * Corner radius in pixels, set from 10 dp in the constructor and used for all four corners.
     */
    private int corners = 0;

    public GoodDetailGridAdapter(Context context, List<String> list) {
        this.mContext = context;
        this.pics = list;
        layoutInflater = LayoutInflater.from(mContext);
        corners = DisplayUtil.dip2px(mContext,10f);
    }
    @Override
    public int getCount() {
        // The list is read live, so changes to it appear after notifyDataSetChanged.
        return pics.size();
    }

    @Override
    public Object getItem(int i) {
        return pics.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids change when items shift.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            view = layoutInflater.inflate(R.layout.item_gooddetail_grid, null);
            holder = new ViewHolder();
            holder.imageView = (ImageView) view.findViewById(R.id.item_gooddetail_gridview);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // The image loads on every call, including for recycled views, so Glide replaces whatever
        // the reused ImageView showed. A failed load shows the small default goods picture.
        Glide.with(mContext).load(pics.get(i)).error(R.mipmap.icon_default_goods_small).transform(new GranularRoundedCorners(corners,corners,corners,corners)).into(holder.imageView);
        return view;
    }



    static class ViewHolder {
        ImageView imageView;
    }
}
