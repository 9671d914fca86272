/*
 * Shows the current shop profile in read-only form, and lets the user change only the shop avatar.
 * On start it fetches the shop info, fills the disabled fields, and loads a 4-column photo grid
 * whose items open a large view. A tap on the avatar sets SelsectType to 4, checks the storage
 * permission and opens the picker. onActivityResult then compresses the picked image, uploads it
 * as base64, shows the returned URL and reveals the submit button. Submit sends that URL with the
 * fetched photo list, then posts an update message and closes.
 */
package com.zensatia.purchaser.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.example.library.bean.BaseEntry;
import com.example.library.eventbus.MessageCode;
import com.example.library.net.BaseObserver;
import com.example.library.util.MyQuit;
import com.example.library.util.StatusBarUtil;
import com.example.library.util.Toasty;
import com.zensatia.purchaser.R;
import com.zensatia.purchaser.Util.GlideUtil;
import com.zensatia.purchaser.Util.UtilBox;
import com.zensatia.purchaser.base.BActivity;
import com.zensatia.purchaser.bean.PicBeanBase;
import com.zensatia.purchaser.dialog.PwPrompt;
import com.zensatia.purchaser.home.bean.ShopInfoBean;
import com.zensatia.purchaser.loading.LoadingUtil;
import com.zensatia.purchaser.mine.adapter.MineInfoLookAdapter;
import com.zensatia.purchaser.mine.bean.MineInfoBean;
import com.zensatia.purchaser.mine.model.MineModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.permissionx.guolindev.PermissionX;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 我的信息查看页面
 */
public class MineInfoLookActivity extends BActivity {
    @BindView(R.id.iv_mine_back)
    ImageView iv_back;
    @BindView(R.id.iv_mine_totu)
    ImageView iv_totu;
    @BindView(R.id.iv_city_more)
    ImageView iv_city_more;
    @BindView(R.id.iv_towns_more)
    ImageView iv_towns_more;//城镇右箭头
    @BindView(R.id.tv_mine_city)
    TextView tv_City;
    @BindView(R.id.tv_mineInfo_submit)
    TextView tv_submit;
    @BindView(R.id.infopic_just)
    ImageView iv_IDPic_just;
    @BindView(R.id.infopic_back)
    ImageView iv_IDpic_back;
    @BindView(R.id.IDPic_just)
    TextView tvIDPic_just;
    @BindView(R.id.IDPic_back)
    TextView tvIDPic_back;
    @BindView(R.id.rlv_shopPic)
    RecyclerView rlv_shopPic;

    @BindView(R.id.edit_shopName)
    EditText edit_shopName;
    @BindView(R.id.edit_shopPhone)
    EditText edit_shopPhone;
    @BindView(R.id.edit_realName)
    EditText edit_realName;
    @BindView(R.id.edit_addr)
    EditText edit_addr;
    @BindView(R.id.tv_info_twon)
    TextView tv_twon;
    @BindView(R.id.permissionOverlay)
    LinearLayout permissionOverlay;
    /**
     * colorAccent tints the status bar; color_119961 becomes the submit button background once a
     * new avatar has been uploaded.
     */
    @BindColor(R.color.color_1BC083)
    int colorAccent;
    @BindColor(R.color.color_c7c7c7)
    int color_c7c7c7;
    @BindColor(R.color.color_119961)
    int color_119961;

    MineInfoLookAdapter rlv_adapter_shop;//店铺照片列表
    /**
     * Both permissions must be granted for checkPermissionAllGranted to pass.
     */
    private final static String[] PERMISSIONS_STORAGE = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    /**
     * Filled from the picker result; only the first entry is read when compressing.
     */
    List<LocalMedia> selectList_Totu = new ArrayList<>();
    /**
     * Holds an avatar URL: first the fetched shop avatar, then the URL returned by an upload; it
     * is sent as "shop_avatar" on submit.
     */
    String base64_Totu = "";
    /**
     * Starts at 0 and only the avatar tap sets it, to 4; onActivityResult and the upload path act
     * only while it is 4.
     */
    private int SelsectType = 0;
    /**
     * Replaced by the fetched list in getInfo; the grid, the large-picture viewer and the submit
     * call all read this field.
     */
    private List<String> ListPics = new ArrayList<>();//店铺照片

    private String imgTotu = "";//头图

    @Override
    protected void initView() {
        // Sets up a view-only page: submit, ID-photo views and the city/town arrows are hidden,
        // and submit reappears only after a successful avatar upload.
        setTitle("我的信息", false, false);
        StatusBarUtil.setStatusBarDarkMode(MineInfoLookActivity.this);
        StatusBarUtil.setColor(MineInfoLookActivity.this, colorAccent, 0);
        iv_back.setVisibility(View.VISIBLE);
        tv_submit.setText("提交");
        tv_submit.setVisibility(View.GONE);
        tvIDPic_just.setVisibility(View.GONE);
        tvIDPic_back.setVisibility(View.GONE);
        iv_IDPic_just.setVisibility(View.GONE);
        iv_IDpic_back.setVisibility(View.GONE);
        iv_city_more.setVisibility(View.GONE);
        iv_towns_more.setVisibility(View.GONE);
        //店铺照片列表
        GridLayoutManager plyLaout = new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        rlv_shopPic.setLayoutManager(plyLaout);
        rlv_adapter_shop = new MineInfoLookAdapter(R.layout.item_mine_info_pic, ListPics, MineInfoLookActivity.this);
        rlv_shopPic.setAdapter(rlv_adapter_shop);
        //点击店铺照片查看大图
        rlv_adapter_shop.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.item_iv_infopic:
                    UtilBox.showBigPic(MineInfoLookActivity.this, ListPics, position);
                break;
            }
        });
    }

    @Override
    protected void initData() {
        getInfo();
    }

    @Override
    protected void initEvent() {
        // Disables and unfocuses every editable or tappable info view, so of the click-bound views
        // only back, avatar and the hidden submit still respond.
        setEnable(edit_realName);
        setEnable(edit_shopName);
        setEnable(edit_shopPhone);
        setEnable(edit_addr);
        setEnable(tv_City);
        setEnable(tv_twon);
        setEnable(iv_IDPic_just);
        setEnable(iv_IDpic_back);
    }

    @OnClick({R.id.iv_mine_back, R.id.tv_mineInfo_submit, R.id.iv_mine_totu})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_mine_back:
                new MyQuit(this);
            break;
            case R.id.tv_mineInfo_submit:
                Submit();
            break;
            case R.id.iv_mine_totu:
                // The type is set before picking so that onActivityResult sends the result down
                // the avatar path.
                SelsectType = 4;
                selectPic();
            break;
        }
    }

    //获取店铺信息
    private void getInfo() {
        // The dialog is dismissed on both success and error before anything else runs.
        showLoadingDialog();
        MineModel.getShopInfo(new BaseObserver<BaseEntry<ShopInfoBean>>(MineInfoLookActivity.this) {
            @Override
            protected void onSuccess(BaseEntry<ShopInfoBean> baseEntry) throws Exception {
                dismissLoadingDialog();
                // Status 0 counts as success; with null data the method returns and leaves the
                // fields empty.
                if (baseEntry.getStatus() == 0) {
                    if (baseEntry.getData() == null)
                        return;

                    imgTotu = baseEntry.getData().getShopAvatar();
                    // Seeds the submit value with the current avatar, so base64_Totu holds a
                    // usable URL even before any upload.
                    base64_Totu = imgTotu;
                    //头图
                    GlideUtil.ShowRoundImage(MineInfoLookActivity.this, imgTotu, iv_totu, 180);
                    //店铺名称
                    edit_shopName.setText(baseEntry.getData().getShopName());
                    //联系电话
                    edit_shopPhone.setText(baseEntry.getData().getShopPhone());
                    //联系人
                    edit_realName.setText(baseEntry.getData().getShopTrueName());
                    //所在城市
                    String cityName = baseEntry.getData().getProvinceName() + baseEntry.getData().getCityName() + baseEntry.getData().getDistrictName();
                    tv_City.setText(cityName);
                    //城镇
                    String townName = baseEntry.getData().getTownName() + baseEntry.getData().getVillageName();
                    tv_twon.setText(townName);
                    //详细地址
                    edit_addr.setText(baseEntry.getData().getDetailAddress());
                    //店铺照片
                    ListPics = baseEntry.getData().getShopImage();
                    rlv_adapter_shop.setNewData(ListPics);

                } else {
                    Toasty.normal(MineInfoLookActivity.this, baseEntry.getMsg()).show();
                }
            }

            @Override
            protected void onError(Exception e) throws Exception {
                dismissLoadingDialog();
            }
        });
    }

    //提交
    private void Submit() {

        LoadingUtil.show(MineInfoLookActivity.this);
        Map<String, Object> map = new HashMap<>();
        // Only the avatar goes in the map; the shop photos are passed as a separate argument.
        map.put("shop_avatar", base64_Totu);

        MineModel.add_Shop(map,ListPics, new BaseObserver<BaseEntry<MineInfoBean>>(MineInfoLookActivity.this) {
            @Override
            protected void onSuccess(BaseEntry<MineInfoBean> stringBaseEntry) throws Exception {
                // The server message is shown whatever the status; the loading dialog is closed
                // next.
                showToast(stringBaseEntry.getMsg());
                LoadingUtil.dismiss();

                if (stringBaseEntry.getStatus() == 0) {
                    stringBaseEntry.getData();
                    // On success a MessageCode with state "更新信息" is posted on the default EventBus
                    // so subscribers can refresh, then the page closes.
                    MessageCode mess = new MessageCode();
                    mess.setState("更新信息");
                    EventBus.getDefault().post(mess);
                    new MyQuit(MineInfoLookActivity.this);
                }
            }

            @Override
            protected void onError(Exception e) throws Exception {
                e.printStackTrace();
                LoadingUtil.dismiss();
            }
        });
    }

    //设置为不可编辑
    private void setEnable(View view) {
        view.setEnabled(false);
        view.setFocusable(false);
    }

    //选择照片
    private void selectPic() {
        //获取权限
        if (!checkPermissionAllGranted(PERMISSIONS_STORAGE)) {
            new PwPrompt(this, "我们需要获取您的[存储权限]，用于上传店铺和身份证拍照。", "同意", "拒绝", (v) -> {
                permissionOverlay.setVisibility(View.VISIBLE);
                PermissionX.init(this)
                        .permissions(PERMISSIONS_STORAGE)
                        .onExplainRequestReason((scope, deniedList) -> {

                        })
                        .request((allGranted, grantedList, deniedList) -> {
                            permissionOverlay.setVisibility(View.GONE);
                            if (allGranted) {
                                selectPic();
                            } else {
                                showToast("您拒绝了如下权限：" + deniedList.toString());
                            }
                        });

            });
            return;
        }

        // onActivityResult acts on the result only under PictureConfig.CHOOSE_REQUEST.
        UtilBox.selectPic(this, 1);
    }

    //检查多个权限
    private boolean checkPermissionAllGranted(String[] permissions) {
        // 只要有一个权限没有被授予, 则直接返回 false
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }


    private void getPicBase64() {
        File fileRes = null;
        // Prefers the Android Q copy path and falls back to the original path; if both are empty,
        // fileRes stays null. selectList_Totu must be non-empty, or get(0) throws.
        if (SelsectType == 4) {
            if (!TextUtils.isEmpty(selectList_Totu.get(0).getAndroidQToPath()))
                fileRes = new File(selectList_Totu.get(0).getAndroidQToPath());
            else if (!TextUtils.isEmpty(selectList_Totu.get(0).getPath()))
                fileRes = new File(selectList_Totu.get(0).getPath());
        }

        final File finalFileRes = fileRes;
        // Luban compresses the file off the UI flow; with ignoreBy(100), files under 100 KB are
        // passed through uncompressed.
        Luban.with(this).load(finalFileRes).ignoreBy(100).setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(File file) {
                // The loading dialog appears only after compression, and both upload callbacks
                // dismiss it.
                LoadingUtil.show(MineInfoLookActivity.this);
                String base64pic = UtilBox.imageToBase64(file);

                Map<String, Object> map = new HashMap<>();
                map.put("scenario", "private");
                // The payload is a data URI with a fixed JPEG prefix, whatever format the picked
                // file had.
                map.put("file", "data:image/jpeg;base64," + base64pic);

                MineModel.upload_image_base64(map, new BaseObserver<BaseEntry<PicBeanBase>>(MineInfoLookActivity.this) {
                    @Override
                    protected void onSuccess(BaseEntry<PicBeanBase> baseEntry) throws Exception {
                        LoadingUtil.dismiss();
                        if (baseEntry.getStatus() == 0) {
                            // The returned URL replaces base64_Totu, is shown in the avatar view,
                            // and reveals submit in color_119961.
                            if (SelsectType == 4) {
                                base64_Totu = baseEntry.getData().getUrl();
                                GlideUtil.ShowImage(MineInfoLookActivity.this, base64_Totu, iv_totu);
                                tv_submit.setBackgroundColor(color_119961);
                                tv_submit.setVisibility(View.VISIBLE);
                            }
                        } else {
                            showToast(baseEntry.getMsg());
                        }
                    }

                    @Override
                    protected void onError(Exception e) throws Exception {
                        LoadingUtil.dismiss();
                        e.printStackTrace();
                    }
                });
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showToast("图片处理失败，请重新选择");
            }
        }).launch();


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks or results without data are ignored, which leaves the current avatar and
        // state unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                switch (requestCode) {
                    case PictureConfig.CHOOSE_REQUEST:
                        if (SelsectType == 4) {
                            selectList_Totu = PictureSelector.obtainMultipleResult(data);
                            getPicBase64();
                        }
                        break;
                    default:
                        break;
                }

            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_mine_info;
    }


}
