/*
 * Fills a grid with the child categories of one parent category. Each cell shows a name and an
 * image loaded through GlideUtil.showImageCircle, with icon_default_goods_small passed as the
 * fallback resource. Tapping a cell reports its view and position to MyOnItemClickListener2. Views
 * are reused through a tagged ViewHolder.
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
import com.zensatia.purchaser.Util.GlideUtil;
import com.zensatia.purchaser.mine.bean.GoodsClassBean;
import com.zensatia.purchaser.order.itemclick.MyOnItemClickListener2;

import java.util.List;

/**
 * 商品分类列表图标内容
 */

public class RightItemAdapter extends BaseAdapter {

    List<GoodsClassBean.SonDTO> dataBeans;
    Context mContext;
    /**
     * This must be set before any cell is tapped, because the click handler calls it directly.
     */
    MyOnItemClickListener2 myOnItemClickListener2;

    public RightItemAdapter(List<GoodsClassBean.SonDTO> dataBeans, Context mContext) {
        this.dataBeans = dataBeans;
        this.mContext = mContext;
    }

    public void setMyOnItemClickListener2(MyOnItemClickListener2 myOnItemClickListener2) {
        this.myOnItemClickListener2 = myOnItemClickListener2;
    }

    @Override
    public int getCount() {
        return dataBeans.size();
    }

    @Override
    public Object getItem(int position) {
        return dataBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView==null){
            // Inflated with the grid as parent but not attached, so the cell gets grid layout
            // params; the holder is then stored in the tag for reuse.
            convertView= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_commodity_right_list,parent,false);
            holder=new ViewHolder();
            holder.item_commodity_right_list_tv=convertView.findViewById(R.id.item_commodity_right_list_tv);
            holder.item_commodity_right_list_iv=convertView.findViewById(R.id.item_commodity_right_list_iv);
            holder.item_commodity_right_list_hot=convertView.findViewById(R.id.item_commodity_right_list_hot);

            convertView.setTag(holder);
        }else{
            holder=(ViewHolder) convertView.getTag();
        }
        GoodsClassBean.SonDTO dataBean = dataBeans.get(position);
        holder.item_commodity_right_list_tv.setText(dataBean.getCategory_name());
        // The boolean flags and 10 are passed through to GlideUtil unchanged.
        GlideUtil.showImageCircle(mContext, holder.item_commodity_right_list_iv,
                dataBean.getCategory_image(), true, true, 10, R.mipmap.icon_default_goods_small);

        // A new click handler on each call makes a recycled cell report its current position. The
        // listener field is read only at click time.
        convertView.setOnClickListener(v -> {
            myOnItemClickListener2.onItemClick(v,position);
        });
        return convertView;
    }
    private static class ViewHolder
            {

        TextView item_commodity_right_list_tv;
        ImageView item_commodity_right_list_iv,item_commodity_right_list_hot;
    }
}
