/*
 * Shows a recharge QR code image loaded from a fixed URL and lets the user save that same image to
 * the public gallery. initView wires the back and save buttons. saveQrCodeMethod checks the
 * storage permission through checkPermissionAllGranted. It then either downloads at once, or first
 * shows a rationale prompt and requests the permission. The static qrCodeUrl is read both when the
 * image is displayed and when it is downloaded, so each step uses whatever value the field holds
 * at that moment.
 */
package com.zensatia.purchaser.mine.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.example.library.util.MyQuit;
import com.example.library.util.StatusBarUtil;
import com.example.library.util.Toasty;
import com.zensatia.purchaser.R;
import com.zensatia.purchaser.Util.GlideDownloadHelper;
import com.zensatia.purchaser.Util.GlideUtil;
import com.zensatia.purchaser.base.BActivity;
import com.zensatia.purchaser.dialog.PwPrompt;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;

import java.util.List;

public class QrCodeDownLoadActivity extends BActivity {

    @BindView(R.id.qr_back)
    ImageView qrBack;
    @BindView(R.id.img_qrcode)
    ImageView imgQrCode;
    @BindView(R.id.save_qrcode)
    TextView saveQrCode;

    /**
     * Single source for both the displayed and the saved image; because it is public and static,
     * any value assigned before initView or before a save click is the one those steps use.
     */
    public static String qrCodeUrl = "https://oss.shop.example/2025/08/02/5ab0991179166437e683fdc27eb7de49.jpg";

    @Override
    protected int getLayout() {
        return R.layout.activity_qr_code_down_load;
    }

    @Override
    protected void initView() {

        setTitle("充值二维码", false, false);
        StatusBarUtil.setTransparentForImageView(this, null);
        StatusBarUtil.setStatusBarWrite(QrCodeDownLoadActivity.this);

        // Loads the image into imgQrCode; the save button later fetches the URL again rather than
        // reading pixels from this view.
        GlideUtil.ShowImage(QrCodeDownLoadActivity.this, qrCodeUrl, imgQrCode);

        qrBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new MyQuit(QrCodeDownLoadActivity.this);
            }
        });

        saveQrCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveQrCodeMethod();
            }
        });

    }

    private void saveQrCodeMethod() {

        // With the permission already held, the prompt is skipped and the download starts
        // directly. Otherwise nothing is requested until the user taps the agree button, whose
        // click lambda starts the PermissionX request.
        if (!checkPermissionAllGranted(new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        })) {
            new PwPrompt(QrCodeDownLoadActivity.this,
                    "我们需要获取您的[存储权限]，用于保存二维码图片。",
                    "同意", "拒绝",
                    v -> PermissionX.init(QrCodeDownLoadActivity.this)
                            .permissions(
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                            )
                            .request(new RequestCallback() {
                                        @Override
                                        public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                                            // allGranted is true only when the single requested
                                            // storage permission was granted; on refusal only a
                                            // toast is shown and no download is attempted.
                                            if (allGranted) {
                                                GlideDownloadHelper.downloadToPublicGallery(QrCodeDownLoadActivity.this, qrCodeUrl);
                                            } else {
                                                Toasty.normal(QrCodeDownLoadActivity.this, "您拒绝了存储权限").show();
                                            }
                                        }
                                    }
                            ));
        } else {
            GlideDownloadHelper.downloadToPublicGallery(QrCodeDownLoadActivity.this, qrCodeUrl);
        }

    }

    /**
     * Returns false at the first permission not granted, and true for an empty array.
     */
    private boolean checkPermissionAllGranted(String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                // 只要有一个权限没有被授予, 则直接返回 false
                return false;
            }
        }
        return true;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }
}
