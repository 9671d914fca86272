/*
 * Binds one cart row per supplier, with avatar, name, check state, and a nested list of its goods
 * through ShopCartChildAdapter. It also shows a store full-reduction badge and a text listing the
 * reduction levels, which opens a dialog when tapped. Child clicks from the goods list are
 * forwarded to MyOnItemClickListener with both the shop position and the good position. The shop
 * checkbox is registered as a child click of this adapter.
 */
package com.zensatia.purchaser.shopcart.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zensatia.purchaser.R;
import com.zensatia.purchaser.Util.DialogUtils;
import com.zensatia.purchaser.Util.GlideUtil;
import com.zensatia.purchaser.Util.UtilBox;
import com.zensatia.purchaser.base.BActivity;
import com.zensatia.purchaser.bean.FullReduceBean;
import com.zensatia.purchaser.fragment.bean.GoodCartsBean;
import com.zensatia.purchaser.order.itemclick.MyOnItemClickListener;

import java.util.List;

/**
 * 购物车购物车商家适配器
 */

public class ShopCartAdapter extends BaseQuickAdapter<GoodCartsBean.ItemsDTO, BaseViewHolder> {
    /**
     * Must be a BActivity, since the full-reduction dialog needs its fragment manager.
     */
    private Context mContext;
    /**
     * This must be set before any good's child view is clicked, because the forwarding handler
     * calls it directly.
     */
    MyOnItemClickListener myOnItemClickListener;

    public ShopCartAdapter(int layoutId, List<GoodCartsBean.ItemsDTO> data, Context context) {
        super(layoutId, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodCartsBean.ItemsDTO item) {
        // Keeps RecyclerView from recycling this holder, so the nested list and handlers built
        // here stay with this row.
        helper.setIsRecyclable(false);
        GlideUtil.ShowCircleImg(mContext, item.getShop_avatar(),(ImageView) helper.getView(R.id.item_shopcar_logo));
        helper.setText(R.id.item_shopcar_name, item.getSupplier_name());
        // With no goods, the nested list is hidden and no child adapter is built.
        if (item.getGoods().size() > 0) {
            helper.setVisible(R.id.item_shopcar_list_child, true);
            ShopCartChildAdapter adapter = new ShopCartChildAdapter(R.layout.item_shopcart_child, item.getGoods(), mContext);
            ((RecyclerView) helper.getView(R.id.item_shopcar_list_child)).setLayoutManager(new LinearLayoutManager(mContext));
            ((RecyclerView) helper.getView(R.id.item_shopcar_list_child)).setAdapter(adapter);
            // Clicks registered in ShopCartChildAdapter arrive here. getAdapterPosition is read at
            // click time, so a tap in the third good of the second shop reports (view, 1, 2).
            adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    //set商品的点击事件
                    myOnItemClickListener.onItemClickListener(view, helper.getAdapterPosition(), position);
                }
            });
        } else {
            helper.setVisible(R.id.item_shopcar_list_child, false);
        }
        CheckBox checkBox = helper.getView(R.id.item_shopcar_checkbox);
        checkBox.setChecked(item.isCheck());
        // Only the exact string "1" shows the store reduction badge.
        if (!TextUtils.isEmpty(item.getIs_shop_activity()) && item.getIs_shop_activity().equals("1")) {    //商家满减
            helper.getView(R.id.item_shopcar_Full_reduction).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.item_shopcar_Full_reduction).setVisibility(View.GONE);
        }
        // The text is rebuilt on each bind as "满A减B,满C减D", where A to D are moneyFormat results,
        // with commas only between levels. A missing fullreduce or an empty level list leaves it
        // empty.
        StringBuilder reductionChs=new StringBuilder();
        if(item.getFullreduce() != null && item.getFullreduce().getLevel() != null && item.getFullreduce().getLevel().size() >0){
            for(int i=0;i<item.getFullreduce().getLevel().size();i++){
                FullReduceBean.LevelDTO levelDTO=item.getFullreduce().getLevel().get(i);
                reductionChs.append("满");
                reductionChs.append(UtilBox.moneyFormat(levelDTO.getFull_amount()));
                reductionChs.append("减");
                reductionChs.append(UtilBox.moneyFormat(levelDTO.getReduce_amout()));
                if((i != item.getFullreduce().getLevel().size()-1)){
                    reductionChs.append(",");
                }
            }
        }
        // This is set even when empty, so a row without levels does not keep an earlier row's
        // text.
        helper.setText(R.id.full_txt_content,reductionChs);
        helper.getView(R.id.full_reduction_more).setOnClickListener(v -> {
            DialogUtils.showFullDialog(item.getFullreduce(),((BActivity)mContext).getSupportFragmentManager());
        });
        //设置商家checkbox的点击事件
        helper.addOnClickListener(R.id.item_shopcar_checkbox);
    }

    /**
     * Stores the receiver used by the nested goods click forwarding.
     */
    public void setMyOnItemClickListener(MyOnItemClickListener myOnItemClickListener) {
        this.myOnItemClickListener = myOnItemClickListener;
    }
}
