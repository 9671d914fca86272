/*
 * Shows one level of an address picker (province, city, district, town or village) as a list of
 * names. The type fixed at construction decides which name field of each item is displayed.
 * setIndex stores the selected position and redraws every row, so the old highlight is cleared and
 * the new one is drawn in the same pass.
 */
package com.zensatia.purchaser.mine.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zensatia.purchaser.R;
import com.zensatia.purchaser.mine.bean.ProvinceCityDistrictBean;

import java.util.List;

public class AddrProvinceAdapter extends BaseQuickAdapter<ProvinceCityDistrictBean, BaseViewHolder> {

    private final Context mContext;
    // 类型1省份2城市3地区4乡镇5村
    private final int mType;
    public AddrProvinceAdapter(int layoutResId, List<ProvinceCityDistrictBean> data, Context context,int type) {
        super(layoutResId, data);
        this.mContext = context;
        this.mType = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProvinceCityDistrictBean item) {
        // Types 1 to 5 map to the province, city, district, town and village names in that order.
        // Any other type sets no text, so the row keeps its previous text.
        if (mType == 1){
            helper.setText(R.id.item_addr_province, item.getProvinceName());
        }else if (mType == 2){
            helper.setText(R.id.item_addr_province,item.getCityName());
        }else if (mType == 3){
            helper.setText(R.id.item_addr_province,item.getDistrictName());
        }else if (mType == 4){
            helper.setText(R.id.item_addr_province,item.getTownName());
        }else if (mType == 5){
            helper.setText(R.id.item_addr_province,item.getVillageName());
        }

        // The row whose position equals index gets the selected text colour on a white background,
        // and every other row gets the normal colours. Both branches set both colours, so a
        // recycled view never keeps a highlight from its earlier position.
        if (index == helper.getAdapterPosition()){
            ((TextView)helper.getView(R.id.item_addr_province)).setTextColor(mContext.getResources().getColor(R.color.color_119961));
            ((TextView)helper.getView(R.id.item_addr_province)).setBackgroundColor(mContext.getResources().getColor(R.color.white));
        }else {
            ((TextView)helper.getView(R.id.item_addr_province)).setTextColor(mContext.getResources().getColor(R.color.menu_text));
            ((TextView)helper.getView(R.id.item_addr_province)).setBackgroundColor(mContext.getResources().getColor(R.color.color_F8F9FC));

        }
    }

    /**
     * -1 means no row is selected, because adapter positions start at 0.
     */
    private int index = -1;
    public void setIndex(int index){
        this.index = index;

        // A full refresh repaints every row. For example, setIndex(3) after setIndex(1) redraws
        // row 1 as normal and row 3 as selected.
        notifyDataSetChanged();
    }

}
