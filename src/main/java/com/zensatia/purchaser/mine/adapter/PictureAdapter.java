/*
 * Backs an image-picker grid of LocalMedia items. With status 1, the constructor appends a
 * placeholder whose path is "default"; it is drawn as a camera icon with its delete icon
 * invisible. Real items show a delete icon only in status 1. The image and delete taps are
 * registered as child clicks on every row, so a listener must check the item's path to tell the
 * placeholder apart from real images.
 */
package com.zensatia.purchaser.mine.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.library.view.RoundImageView;
import com.zensatia.purchaser.R;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class PictureAdapter extends BaseQuickAdapter<LocalMedia, BaseViewHolder> {
    private final Context context;
    private final int mType;
    private final int mStatus;

    public PictureAdapter(int layoutResId, List<LocalMedia> data, Context context,int type,int status) {
        super(layoutResId, data);
        this.context = context;
        this.mType = type;
        this.mStatus = status;
        // The placeholder is added to the list the caller passed in, so that list grows by one.
        // For example, 3 picked images become 4 entries with the placeholder last.
        if(mStatus == 1){
            // 可编辑时在末尾追加一个"添加图片"占位项
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath("default");
            data.add(localMedia);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, LocalMedia localMedia) {

        // getPath is called on every item, so every item needs a non-null path.
        if (localMedia.getPath().equals("default")){
            Glide.with(context).load(R.mipmap.icon_camera).into((ImageView)helper.getView(R.id.item_iv_infopic));
            helper.getView(R.id.item_iv_info_delete).setVisibility(View.INVISIBLE);

        }else {

            // Only type 2 calls setModeNone on the image view. Other types leave the view's mode
            // as it is.
            if (mType == 2){
                ((RoundImageView)helper.getView(R.id.item_iv_infopic)).setModeNone();

            }
            // Items whose path is the marker "imagepath" load getAndroidQToPath through Glide.
            // Other items are shown as a URI built from getAndroidQToPath, falling back to getPath
            // when that is null or empty, since TextUtils.isEmpty covers both.
            if (localMedia.getPath().equals("imagepath")){
                Glide.with(mContext).load(localMedia.getAndroidQToPath()).into((RoundImageView)helper.getView(R.id.item_iv_infopic));
            }else {
                Uri uri;
                if (!TextUtils.isEmpty(localMedia.getAndroidQToPath())){
                    uri = Uri.parse(localMedia.getAndroidQToPath());
                }else {
                    uri = Uri.parse(localMedia.getPath());
                }
                ((RoundImageView)helper.getView(R.id.item_iv_infopic)).setImageURI(uri);
            }


            // Status 1 makes real images deletable. Any other status hides the delete icon and
            // removes its space.
            if(mStatus == 1){
                helper.getView(R.id.item_iv_info_delete).setVisibility(View.VISIBLE);

            }else {
                helper.getView(R.id.item_iv_info_delete).setVisibility(View.GONE);

            }
        }

        // Both targets are registered on the placeholder row as well as on real images.
        helper.addOnClickListener(R.id.item_iv_infopic).addOnClickListener(R.id.item_iv_info_delete);

    }


}
