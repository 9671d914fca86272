/*
 * Full-screen popup that shows a banner of home advertisements as soon as it is constructed. The
 * constructor binds the layout and sets a banner adapter. The adapter loads each item's image,
 * then forwards an item tap with its position to the listener and dismisses. The constructor then
 * sizes, styles and shows the popup centered. The close button reaches OnClick through the binding
 * class.
 */
package com.zensatia.purchaser.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.zensatia.purchaser.R;
import com.zensatia.purchaser.Util.DisplayUtil;
import com.zensatia.purchaser.Util.GlideUtil;
import com.zensatia.purchaser.home.bean.HomeAdverisementBean;

import java.util.List;

public class Dialog_Advertisement_Home extends PopupWindow {

  private Context mContext;
  private setOnDialogClickListener setOnDialogClickListener;
  List<HomeAdverisementBean> bannerBeans;
  @BindView(R.id.home_advertisement_bga)
  BGABanner bgaBanner;

  public Dialog_Advertisement_Home(Context context, List<HomeAdverisementBean>bannerBeans, setOnDialogClickListener clickListener) {
    super(context);
    mContext = context;
    setOnDialogClickListener = clickListener;
    this.bannerBeans = bannerBeans;

    LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    View view = inflater.inflate(R.layout.dialog_home_aty, null);
    ButterKnife.bind(this,view);
    bgaBanner.setAdapter(new BGABanner.Adapter<ImageView,HomeAdverisementBean>(){
      @Override
      public void fillBannerItem(BGABanner banner, ImageView itemView, HomeAdverisementBean model, int position) {
        // Side padding of 54dp on each item narrows the shown image inside the full-width banner.
        itemView.setPadding(DisplayUtil.dip2px(mContext,54),0,DisplayUtil.dip2px(mContext,54),0);
        GlideUtil.ShowRoundImage(mContext,model.getImage(),itemView,20);// 轮播图片

        itemView.setOnClickListener(view -> {
          setOnDialogClickListener.onClick(view, position);
          dismiss();
        });
      }
    });
    // The list fills the banner; null is passed as the second argument.
    bgaBanner.setData(this.bannerBeans,null);
    this.setContentView(view);
    this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
    this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
    this.setFocusable(true);
    // Translucent black scrim behind the content.
    ColorDrawable dw = new ColorDrawable(0x50000000);
    this.setBackgroundDrawable(dw);
    this.setAnimationStyle(R.style.pupopWindowAnimation);
    // Shown from the constructor, so creating an instance is enough to display it.
    this.showAtLocation(view, Gravity.CENTER, 0, 0);
  }

  /**
   * Only the close id is routed here; it dismisses without calling the listener.
   */
  @OnClick({R.id.home_advertisement_close})
  public void OnClick(View view){
    switch (view.getId()){
      case R.id.home_advertisement_close:
        dismiss();
        break;
    }
  }

  /**
   * Receives the tapped banner item view and its index in bannerBeans.
   */
  public interface setOnDialogClickListener {
    void onClick(View view, int position);
  }
}
