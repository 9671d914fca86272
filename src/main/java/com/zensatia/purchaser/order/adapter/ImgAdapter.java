/*
 * Shows picked photos as grid cells. One special entry, whose path equals the camera icon's
 * resource id written as text, stands for an add-photo cell. That cell shows only the camera icon.
 * Every other entry shows its photo with a delete button. Taps on the delete and add views go
 * through the base adapter's child-click mechanism, so the owner tells them apart by view id.
 */
package com.zensatia.purchaser.order.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.library.view.RoundImageView;
import com.zensatia.purchaser.R;
import com.zensatia.purchaser.Util.UtilBox;
import com.zensatia.purchaser.order.itemclick.MyOnItemClickListener;
import com.luck.picture.lib.entity.LocalMedia;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class ImgAdapter extends BaseQuickAdapter<LocalMedia, BaseViewHolder> {
    Context context;
    MyOnItemClickListener myOnItemClickListener;

    public ImgAdapter(int layoutResId, @Nullable List<LocalMedia> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, LocalMedia item) {
        // Both image views get the same size on every bind, so the add cell and the photo cells
        // line up whichever one a reused holder showed last.
        UtilBox.setViewWidthHeight(context, helper.getView(R.id.iv_show_img), 180, 0.25f);
        UtilBox.setViewWidthHeight(context, helper.getView(R.id.iv_defult_img), 180, 0.25f);
        // The add cell is recognised by comparing the path with the resource id as a decimal
        // string. The caller must therefore insert that entry with exactly String.valueOf of the
        // same id.
        if (TextUtils.equals(item.getPath(), String.valueOf(R.mipmap.icon_camera))) {
            helper.setImageResource(R.id.iv_defult_img, R.mipmap.icon_camera);
            helper.setVisible(R.id.iv_defult_img, true);
            helper.setVisible(R.id.iv_show_img, false);
            helper.setVisible(R.id.iv_delete_img, false);
        } else {
            helper.setVisible(R.id.iv_defult_img, false);
            helper.setVisible(R.id.iv_show_img, true);
            helper.setVisible(R.id.iv_delete_img, true);
            Uri path = null;
            // The Android 10 copy path wins when both paths are set. If neither is set, path stays
            // null and the image view keeps its previous picture.
            if (!TextUtils.isEmpty(item.getAndroidQToPath())) {
                path = Uri.parse(item.getAndroidQToPath()); // 是否开了isAndroid10模式
            } else if (!TextUtils.isEmpty(item.getPath())) {
                path = Uri.parse(item.getPath());
            }
            if (path != null) {
                ((RoundImageView) helper.getView(R.id.iv_show_img)).setImageURI(path);
            }
        }
        // Child clicks are registered on each bind for both the delete and the add view, whichever
        // of the two is visible.
        helper.addOnClickListener(R.id.iv_delete_img)
                .addOnClickListener(R.id.iv_defult_img);
    }

    public void setMyOnItemClickListener(MyOnItemClickListener myOnItemClickListener) {
        this.myOnItemClickListener = myOnItemClickListener;
    }
}
