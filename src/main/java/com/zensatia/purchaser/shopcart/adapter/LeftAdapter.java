/*
 * Shows category names in the left column of a RecyclerView. Each row's highlight comes from its
 * bean's isCheck flag: white background, orange text, and a visible indicator line. Clicks are
 * forwarded with the row position. The adapter never changes check flags itself, so the listener's
 * owner must update the beans and refresh the list for the highlight to move.
 */
package com.zensatia.purchaser.shopcart.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zensatia.purchaser.R;
import com.zensatia.purchaser.mine.bean.GoodsClassBean;

import java.util.List;

public class LeftAdapter extends RecyclerView.Adapter<LeftAdapter.ViewHolder> {
    List<GoodsClassBean> titles;
    Context mContext;
    /**
     * Optional; while it is null, row clicks are ignored.
     */
    private OnItemClickListener mOnItemClickListener;

    public LeftAdapter(List<GoodsClassBean> titles, Context mContext){
        this.titles = titles;
        this.mContext = mContext;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_commodity_left,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final GoodsClassBean name = titles.get(position);
        holder.tv_name_left.setText(name.getCategory_name());
        // Every style is set in both branches, so a reused holder never keeps the other state's
        // colors or line.
        if (name.isCheck()) {
            holder.tv_name_left.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            holder.tv_name_left.setTextColor(mContext.getResources().getColor(R.color.color_FF6600));
            holder.tv_line_left.setVisibility(View.VISIBLE);
        } else {
            holder.tv_name_left.setBackgroundColor(mContext.getResources().getColor(R.color.color_F9FAFD));
            holder.tv_name_left.setTextColor(mContext.getResources().getColor(R.color.menu_text));
            holder.tv_line_left.setVisibility(View.INVISIBLE);
        }
        //自定义条目点击事件
        holder.itemView.setOnClickListener(v -> {
                // The position passed is the one captured when this row was bound. The field is
                // read at click time, so a listener set after binding still receives clicks.
                if(null != mOnItemClickListener && position != -1){
                    mOnItemClickListener.onItemClicked(v, position);
                }
            });
    }

    @Override
    public int getItemCount() {
        return titles.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder{

        TextView tv_name_left,tv_line_left;

       public ViewHolder(View view) {
           super(view);
           tv_name_left = view.findViewById(R.id.tv_name_left);
           tv_line_left = view.findViewById(R.id.tv_line_left);
        }
    }
    /**
     * Receives the clicked row view and its bound position.
     */
    public interface OnItemClickListener {
        void onItemClicked(View view, int position);
    }

    /**
     * This can be called before or after binding, because click handlers read the field only when
     * clicked.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }
}
