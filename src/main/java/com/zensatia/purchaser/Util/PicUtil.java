/*
 * Packs the picked images into one multipart form body for upload.
 */
package com.zensatia.purchaser.Util;

import android.text.TextUtils;

import com.zensatia.purchaser.R;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PicUtil {


    /*
     * 将选中的图片组装为表单上传体，跳过占位项
     *
     * */
    public static RequestBody pics(List<LocalMedia> images) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);

        for (int i = 0; i < images.size(); i++) {
            // Placeholder entries are recognized by a path of "default" or by the camera icon's
            // resource id written as a string.
            if (!images.get(i).getPath().equals("default") && !images.get(i).getPath().equals(String.valueOf(R.mipmap.icon_camera))) {
                File file = null;
                // The AndroidQ copy path is used when it is non-empty; otherwise the original path
                // is used.
                if (!TextUtils.isEmpty(images.get(i).getAndroidQToPath())) {
                    file = new File(images.get(i).getAndroidQToPath());
                } else if (!TextUtils.isEmpty(images.get(i).getPath())) {
                    file = new File(images.get(i).getPath());
                }
                // Every part is named file[] and typed image/jpeg, whatever the file's real
                // format. OkHttp's build requires at least one part, so the list must hold at
                // least one real image.
                RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
                builder.addFormDataPart("file[]", file.getName(), requestBody);
            }
        }
        return builder.build();

    }

}
