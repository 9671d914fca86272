/*
 * Supplies the right-column rows, one per parent category. Each row shows the category name above
 * a GridViewForScrollView of its child categories. Every getView builds a fresh RightItemAdapter
 * for that row's son list. Tapping a child opens Commodity_classification_Activity, passing the
 * child's id and name.
 */
package com.zensatia.purchaser.shopcart.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.library.util.MyIntent;
import com.zensatia.purchaser.R;
import com.zensatia.purchaser.Util.CommonUtil;
import com.zensatia.purchaser.base.BActivity;
import com.zensatia.purchaser.home.activity.Commodity_classification_Activity;
import com.zensatia.purchaser.mine.bean.GoodsClassBean;
import com.zensatia.purchaser.view.GridViewForScrollView;

import java.util.List;

/**
 * 商品分类列表右侧内容
 */

public class RightAdapter extends BaseAdapter {
    /**
     * Must be a BActivity, since it is cast for navigation when a child is tapped.
     */
    private Context mContext;
    List<GoodsClassBean> list;

    public RightAdapter(List<GoodsClassBean> list, Context mContext) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHold hold;
        if (convertView == null) {
            // Inflated without a parent only when no view is recycled; later calls reuse the
            // tagged holder.
            convertView = View.inflate(mContext, R.layout.item_commodity_right, null);
            hold = new ViewHold();
            hold.categoryName = convertView.findViewById(R.id.item_classification_name);
            hold.gridView = convertView.findViewById(R.id.item_classification_right);
            convertView.setTag(hold);
        } else {
            hold = (ViewHold) convertView.getTag();
        }
        // A new adapter on every call keeps the grid in step with this row's current son list,
        // even on a recycled view.
        final RightItemAdapter adapter = new RightItemAdapter(list.get(position).getSon(), mContext);
        hold.gridView.setAdapter(adapter);

        // The listener is set right after creation because RightItemAdapter calls it on every tap
        // without checking for null.
        adapter.setMyOnItemClickListener2((v, positions) -> {
            Bundle bundle = new Bundle();
            // positions indexes the son list of this row's category; it is sent under the keys
            // "categoryId" and "title".
            bundle.putString("categoryId", list.get(position).getSon().get(positions).getId());
            bundle.putString("title", list.get(position).getSon().get(positions).getCategory_name());
            new MyIntent((BActivity) mContext, Commodity_classification_Activity.class, bundle);
        });

        // The name goes through CommonUtil.isEmptyStr before display.
        hold.categoryName.setText(CommonUtil.isEmptyStr(list.get(position).getCategory_name()));
        return convertView;
    }

    private static class ViewHold {
        private TextView categoryName;
        //自定义GridView
        private GridViewForScrollView gridView;
    }
}
