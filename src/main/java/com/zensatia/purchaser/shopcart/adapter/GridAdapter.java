/*
 * Supplies views from a list of DataInfo to an AdapterView, reusing row views through a tagged
 * ViewHolder. Each bind sizes the picture height from the screen width and shows the hot marker
 * only at position 0.
 */
package com.zensatia.purchaser.shopcart.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zensatia.purchaser.R;
import com.zensatia.purchaser.Util.DisplayUtil;
import com.zensatia.purchaser.base.baseApplication;
import com.zensatia.purchaser.shopcart.bean.DataBean;

import java.util.List;

public class GridAdapter extends BaseAdapter {
    Context mContext;
    List<DataBean.DataInfo> names;

    public GridAdapter(List<DataBean.DataInfo> names, Context mContext){
        this.names = names;
        this.mContext = mContext;
    }
    @Override
    public int getCount() {
        return names.size();
    }

    @Override
    public Object getItem(int i) {
        return names.get(i);
    }
    @Override
    public long getItemId(int position) {
        return position;
    }
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // A view is inflated, with no parent, only when no recycled view is given. Otherwise its
        // holder comes back from the tag.
        if(view == null){
            viewHolder = new ViewHolder();
            //通过LayoutInflater将商品项布局转为View给view
            view =  LayoutInflater.from(mContext).inflate(R.layout.item_commodity_right_list,null);
            //findViewById
            viewHolder.tv_name = view.findViewById(R.id.item_commodity_right_list_tv);
            viewHolder.iv_pic = view.findViewById(R.id.item_commodity_right_list_iv);
            viewHolder.iv_hot = view.findViewById(R.id.item_commodity_right_list_hot);
            view.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) view.getTag();
        }
        // The width is screenWidth minus the dip2px result for 201. If screenWidth is 1080 and
        // dip2px returns 603, it is 477, and the picture height becomes 159 by integer division.
        int widthDp = baseApplication.instance.screenWidth - DisplayUtil.dip2px(mContext, 201.0F);
        viewHolder.iv_pic.getLayoutParams().height = widthDp / 3;
        // Both branches set the hot marker, so a recycled view never keeps it from position 0.
        // INVISIBLE keeps its space in the layout.
        if (i == 0) {
            viewHolder.iv_hot.setVisibility(View.VISIBLE);
        } else
            {
            viewHolder.iv_hot.setVisibility(View.INVISIBLE);
        }
        return view;
    }

    static class ViewHolder{
        TextView tv_name;

        ImageView iv_pic,iv_hot;
    }
}
