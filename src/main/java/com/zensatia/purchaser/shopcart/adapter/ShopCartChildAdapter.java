/*
 * Binds each good in a supplier's cart list: first image, quantity, name, price, check state, and
 * a goods full-reduction badge. It registers the reduce, plus, quantity, row, and checkbox views
 * as child clicks, which BaseQuickAdapter delivers to the OnItemChildClickListener set by the
 * parent ShopCartAdapter.
 */
package com.zensatia.purchaser.shopcart.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zensatia.purchaser.R;
import com.zensatia.purchaser.Util.GlideUtil;
import com.zensatia.purchaser.Util.UtilBox;
import com.zensatia.purchaser.fragment.bean.GoodCartsBean;

import java.util.List;

/**
 * 购物车商品适配器
 */

public class ShopCartChildAdapter extends BaseQuickAdapter<GoodCartsBean.ItemsDTO.GoodsDTO, BaseViewHolder> {
   Context mContext;

   public ShopCartChildAdapter(int layoutId, List<GoodCartsBean.ItemsDTO.GoodsDTO> data,Context context) {
        super(layoutId, data);
        mContext=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodCartsBean.ItemsDTO.GoodsDTO item) {
       // Prevents this holder from being recycled for another good.
       helper.setIsRecyclable(false);
       // With an empty image list, the picture view is left untouched rather than cleared.
       if(item.getImage().size()>0){
           GlideUtil.ShowRoundImage(mContext, item.getImage().get(0), (ImageView) helper.getView(R.id.item_cart_pic), 10);
       }
       helper.setText(R.id.item_product_num, item.getNum() + "")
                .setText(R.id.item_product_name, item.getName())
                .setText(R.id.item_product_price, "¥" + UtilBox.moneyFormat(item.getPrice() + ""));

        CheckBox checkBox = helper.getView(R.id.item_cart_checkBox);
        checkBox.setChecked(item.isCheck());
        // These ids are what the parent adapter's child click handler can receive as the clicked
        // view.
        helper.addOnClickListener(R.id.item_product_reduce)
                .addOnClickListener(R.id.item_product_plus)
                .addOnClickListener(R.id.item_product_num)
                .addOnClickListener(R.id.item_cart_linear)
                .addOnClickListener(R.id.item_cart_checkBox);
       // Only the exact string "1" shows the goods reduction badge; anything else hides it.
       if(!TextUtils.isEmpty(item.getIs_shop_activity()) && item.getIs_shop_activity().equals("1")){   //商品满减
           helper.getView(R.id.item_cart_goodsfull).setVisibility(View.VISIBLE);
       }else{
           helper.getView(R.id.item_cart_goodsfull).setVisibility(View.GONE);
       }
    }
}
