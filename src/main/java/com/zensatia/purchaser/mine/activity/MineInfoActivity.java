/*
 * Collects a shop's profile (name, phone, real name, city and village, detailed address, shop
 * photos, both sides of an ID card and an avatar) and submits it through MineModel.add_Shop.
 * Images are uploaded as soon as they are picked, by one of two paths. Shop photos are uploaded as
 * files, and the returned URL list is kept in ListPics. Each single image is compressed, sent as a
 * base64 data URI, and its returned URL is stored in the matching base64_* field. SelsectType
 * links a tap, the picker, onActivityResult and the upload callback, so it must be set before
 * selectPic runs.
 */
package com.zensatia.purchaser.mine.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArraySet;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.example.library.bean.BaseEntry;
import com.example.library.eventbus.MessageCode;
import com.example.library.net.BaseObserver;
import com.example.library.util.MyIntent;
import com.example.library.util.MyQuit;
import com.example.library.util.PreferenceUtil;
import com.example.library.util.StatusBarUtil;
import com.example.library.util.Toasty;
import com.zensatia.purchaser.R;
import com.zensatia.purchaser.Util.CommonUtil;
import com.zensatia.purchaser.Util.GlideUtil;
import com.zensatia.purchaser.Util.PicUtil;
import com.zensatia.purchaser.Util.UtilBox;
import com.zensatia.purchaser.base.BActivity;
import com.zensatia.purchaser.bean.PicBean;
import com.zensatia.purchaser.bean.PicBeanBase;
import com.zensatia.purchaser.dialog.PwPrompt;
import com.zensatia.purchaser.home.bean.ShopInfoBean;
import com.zensatia.purchaser.mine.adapter.PictureAdapter;
import com.zensatia.purchaser.mine.bean.MineInfoBean;
import com.zensatia.purchaser.mine.model.MineModel;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.permissionx.guolindev.PermissionX;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Serves as its own location listener; longitude and latitude are only written from
 * onLocationChanged and are read in Submit.
 */
public class MineInfoActivity extends BActivity implements TencentLocationListener {
    @BindView(R.id.iv_mine_back)
    ImageView iv_back;
    @BindView(R.id.tv_mineInfo_submit)
    TextView tv_submit;
    @BindView(R.id.rlv_shopPic)
    RecyclerView rlv_shopPic;
    /**
     * Bound to selectList_shop, but onActivityResult replaces that list object, so every later
     * refresh must pass the current list through setNewData.
     */
    PictureAdapter rlv_adapter_shop;
    @BindView(R.id.edit_shopName)
    EditText edit_shopName;
    @BindView(R.id.edit_shopPhone)
    EditText edit_shopPhone;
    @BindView(R.id.edit_realName)
    EditText edit_realName;
    @BindView(R.id.tv_mine_city)
    TextView tv_City;
    @BindView(R.id.tv_info_twon)
    TextView tv_twon;
    @BindView(R.id.edit_addr)
    EditText edit_addr;
    @BindView(R.id.permissionOverlay)
    LinearLayout permissionOverlay;
    @BindColor(R.color.color_1BC083)
    int colorAccent;
    @BindView(R.id.iv_mine_totu)
    ImageView iv_totu;
    @BindView(R.id.infopic_just)
    ImageView iv_IDPic_just;
    @BindView(R.id.infopic_back)
    ImageView iv_IDpic_back;
    @BindView(R.id.IDPic_just)
    TextView tvIDPic_just;
    @BindView(R.id.IDPic_back)
    TextView tvIDPic_back;
    private final int REQUEST_CODE = 101;
    /**
     * Shop photo list. While it holds fewer than 8 real photos, index 0 is a placeholder whose
     * path is "default", which serves as the add tile.
     */
    List<LocalMedia> selectList_shop = new ArrayList<>();
    List<LocalMedia> selectList_IDjust = new ArrayList<>();
    List<LocalMedia> selectList_IDback = new ArrayList<>();
    List<LocalMedia> selectList_Totu = new ArrayList<>();
    /**
     * The base64_* fields hold the server URL returned by the base64 upload in getPicBase64, not
     * encoded image data; an empty string means no image for that slot yet.
     */
    String base64_IDjust = "";
    String base64_IDback = "";
    /**
     * Also seeded in getInfo with the existing avatar URL, so in edit mode it is non-empty without
     * a new upload.
     */
    String base64_Totu = "";
    /**
     * SelsectType: 1 shop photos, 2 ID front, 3 ID back, 4 avatar. MaxSelector is derived from it
     * in selectPic.
     */
    private int SelsectType = 0, MaxSelector = 1;
    private static String[] PERMISSIONS_STORAGE = {"android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"};
    /**
     * URLs of the shop photos from the last successful file upload; each success replaces the
     * whole list, which Submit sends alongside the form map.
     */
    private List<String> ListPics = new ArrayList<>();
    /**
     * districtId comes from the city selector and must be set before the town selector can open;
     * villageId comes from the town selector and is sent as village_id.
     */
    private String districtId = "", villageId = "",imgTotu="";
    /**
     * Empty strings until the first location update arrives.
     */
    private String longitude = "", latitude = "";
    private boolean isShow = false;

    @Override
    protected int getLayout() {
        return R.layout.activity_mine_info;
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initView() {
        setTitle("我的信息", false, false);
        StatusBarUtil.setStatusBarDarkMode(this);
        StatusBarUtil.setColor(this, colorAccent, 0);

        // The "from" extra picks the mode: "注册" and "登录" only relabel the submit button, "修改"
        // loads the existing shop info, and any other value does neither.
        if ("注册".equals(getIntent().getStringExtra("from"))) {
            tv_submit.setText("提交");
        } else if ("修改".equals(getIntent().getStringExtra("from")))
            getInfo();
        else if ("登录".equals(getIntent().getStringExtra("from")))
            tv_submit.setText("提交");

        GridLayoutManager gridLayoutManager = new GridLayoutManager(MineInfoActivity.this,
                4, GridLayoutManager.VERTICAL, false);
        rlv_shopPic.setLayoutManager(gridLayoutManager);
        rlv_adapter_shop = new PictureAdapter(R.layout.item_mine_info_pic, selectList_shop,
                this, 1, 1);
        rlv_shopPic.setAdapter(rlv_adapter_shop);

    }

    @Override
    protected void initData() {
        /**店铺照片列表点击事件*/
        rlv_adapter_shop.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.item_iv_infopic:
                    // Only position 0 opens the picker, the slot the "default" placeholder takes
                    // whenever the list has one.
                    if (position == 0) {
                        SelsectType = 1;
                        selectPic();
                    }
                    break;
                case R.id.item_iv_info_delete:
                    selectList_shop.remove(position);
                    // Seven entries left with a real photo first means the list was full (8
                    // photos, no placeholder), so the add tile goes back at index 0. For example,
                    // 8 photos minus 1 gives 7, and the placeholder makes it 8 entries again. When
                    // a placeholder is already first, the path check stops a second one from being
                    // added.
                    if (selectList_shop.size() == 7 && selectList_shop.get(0).getPath() != null && !selectList_shop.get(0).getPath().equals("default")) {
                        LocalMedia localMedia = new LocalMedia();
                        localMedia.setPath("default");
                        selectList_shop.add(0, localMedia);
                    }
                    rlv_adapter_shop.setNewData(selectList_shop);
                    // Re-uploads the list as it now stands, so that ListPics is replaced with URLs
                    // for the photos still shown.
                    getPicShop();
                    break;

            }

        });
    }

    @OnClick({R.id.iv_mine_back, R.id.iv_mine_totu, R.id.tv_mine_city, R.id.tv_mineInfo_submit, R.id.tv_info_twon
            , R.id.infopic_just, R.id.infopic_back})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.iv_mine_totu:
                SelsectType = 4;
                selectPic();
                break;
            case R.id.iv_mine_back:
                finish();
                break;
            case R.id.tv_mine_city:
                // Request code 101 is shared with the town selector; the city result comes back
                // with result code 102 in onActivityResult.
                new MyIntent(this, AddrCitySelectorActivity.class, 101);
                break;

            case R.id.tv_mineInfo_submit:
                if (IsSubmit())
                    Submit();
                break;
            case R.id.tv_info_twon:
                // Towns are listed per district, so a city must be chosen first; the return leaves
                // OnClick without opening anything.
                if (TextUtils.isEmpty(districtId)) {
                    showToast("请先选择城市");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("districtId", districtId);
                // The town selector's result comes back under request code 101 with result code
                // 103.
                new MyIntent(this, AddrTownSelectorActivity.class, bundle, 101);
                break;
            case R.id.infopic_just:
                SelsectType = 2;
                selectPic();
                break;
            case R.id.infopic_back:
                SelsectType = 3;
                selectPic();
                break;
        }
    }

    /**
     * 获取当前用户信息
     */
    private void getInfo() {
        // On status 0 with data, fills only the avatar, shop name, phone and real name; address,
        // photos and ID images are not restored here. A non-zero status shows the server message,
        // and errors are only logged.
        MineModel.getShopInfo(new BaseObserver<BaseEntry<ShopInfoBean>>(this) {
            @Override
            protected void onSuccess(BaseEntry<ShopInfoBean> ShopInfoBeanBaseEntry) {
                if (ShopInfoBeanBaseEntry.getStatus() == 0) {
                    if (null == ShopInfoBeanBaseEntry.getData()) {
                        return;
                    }
                    imgTotu=ShopInfoBeanBaseEntry.getData().getShopAvatar();
                    // Storing the existing avatar URL lets IsSubmit's avatar check pass, and makes
                    // Submit resend the current avatar when no new one is picked.
                    base64_Totu =imgTotu;
                    GlideUtil.ShowRoundImage(MineInfoActivity.this,imgTotu ,iv_totu,180);
                    edit_shopName.setText(ShopInfoBeanBaseEntry.getData().getShopName());
                    edit_shopPhone.setText(ShopInfoBeanBaseEntry.getData().getShopPhone());
                    edit_realName.setText(ShopInfoBeanBaseEntry.getData().getShopTrueName());

                } else
                    Toasty.normal(MineInfoActivity.this, ShopInfoBeanBaseEntry.getMsg()).show();
            }

            @Override
            protected void onError(Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * 提交申请
     */
    private void Submit() {
        // The avatar key is added only when a URL exists. Every other key is always sent, with an
        // empty string when that value was never set (ID images, coordinates, village). The shop
        // photo URLs travel separately as ListPics.
        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(base64_Totu))
            map.put("shop_avatar", base64_Totu);
        map.put("shop_name", edit_shopName.getText().toString());
        map.put("shop_phone", edit_shopPhone.getText().toString());
        map.put("shop_true_name", edit_realName.getText().toString());
        map.put("village_id",villageId);
        map.put("detail_address", edit_addr.getText().toString());
        map.put("shop_id_card_front", base64_IDjust);
        map.put("shop_id_card_back", base64_IDback);
        map.put("longitude", longitude);
        map.put("latitude", latitude);
        MineModel.add_Shop(map, ListPics, new BaseObserver<BaseEntry<MineInfoBean>>(this) {
            @Override
            protected void onSuccess(BaseEntry<MineInfoBean> mineInfoBeanBaseEntry) {
                // The server message is shown whatever the status; the steps below run only on
                // status 0.
                showToast(mineInfoBeanBaseEntry.getMsg());
                if (mineInfoBeanBaseEntry.getStatus() == 0) {
                    // Marks the shop as under review in preferences. The event then posted carries
                    // the same "更新信息" state that Message below answers by reloading info, and
                    // MyQuit is invoked with 2 last.
                    PreferenceUtil.getInstance().saveData("shop_is_review", "0");
                    try {
                        if (mineInfoBeanBaseEntry.getData() != null) {
                            Set<String> userAddrBeanSet = new ArraySet<>();
                            userAddrBeanSet.add("2");
                            userAddrBeanSet.add(mineInfoBeanBaseEntry.getData().getProvinceId());
                            userAddrBeanSet.add(mineInfoBeanBaseEntry.getData().getCityId());
                            userAddrBeanSet.add(mineInfoBeanBaseEntry.getData().getDistrictId());
                            userAddrBeanSet.add(mineInfoBeanBaseEntry.getData().getTownId());
                            userAddrBeanSet.add(mineInfoBeanBaseEntry.getData().getVillageId());
                        }
                    } catch (Exception e) {
                    }
                    MessageCode messageCode = new MessageCode();
                    messageCode.setState("更新信息");
                    EventBus.getDefault().post(messageCode);
                    new MyQuit(MineInfoActivity.this, 2);
                }
            }

            @Override
            protected void onError(Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * true :提交
     * false : 不提交
     *
     * @return 是否提交
     */
    private boolean IsSubmit() {
        // Checks run in a fixed order, and only the first failing field's message is shown. City
        // and village are judged by their displayed text, not by districtId or villageId. The
        // avatar is required only when "from" is "注册". The method returns true only when every
        // check passes.
        if (TextUtils.isEmpty(edit_shopName.getText().toString()))
            Toasty.normal(this, "请填写店铺名称").show();
        else if (!CommonUtil.isMobile(edit_shopPhone.getText().toString()))
            Toasty.normal(this, "手机号格式不正确").show();
        else if (TextUtils.isEmpty(edit_realName.getText().toString()))
            Toasty.normal(this, "请填写真实姓名").show();
        else if (TextUtils.isEmpty(tv_City.getText().toString()))
            Toasty.normal(this, "请选择所在城市").show();
        else if (TextUtils.isEmpty(tv_twon.getText().toString()))
            Toasty.normal(this, "请选择所在村镇").show();
        else if (TextUtils.isEmpty(edit_addr.getText().toString()))
            Toasty.normal(this, "请填写详细地址").show();
        else if (selectList_shop.size() == 1) {
            // A size of 1 means only the placeholder tile remains, so no shop photo has been
            // chosen.
            Toasty.normal(this, "请上传店铺照片").show();
            return false;
        } else if (TextUtils.isEmpty(base64_Totu) && getIntent().getStringExtra("from").equals("注册"))
            Toasty.normal(this, "请上传头像照片").show();
        else
            return true;
        return false;
    }

    /**
     * 选择照片
     */
    private void selectPic() {
        // Without storage permission a prompt is shown. On agreement, PermissionX asks for both
        // permissions, and if all are granted selectPic runs again with the same SelsectType.
        // Otherwise a toast lists the denied ones. The return keeps the picker closed until then.
        if (!checkPermissionAllGranted(PERMISSIONS_STORAGE)) {
            new PwPrompt(MineInfoActivity.this,"我们需要获取您的[存储权限]，用于上传店铺和身份证拍照。","同意","拒绝", v -> {
                // The overlay stays visible while the system request is pending and is hidden in
                // the result callback, whichever way it ends.
                permissionOverlay.setVisibility(View.VISIBLE);
                PermissionX.init(this)
                        .permissions(
                                PERMISSIONS_STORAGE
                        )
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

        List<LocalMedia> selectList_temp = new ArrayList<>();
        // Shop photos allow up to 8 and are copied, so removing the placeholder below does not
        // change the list the adapter shows. The single-image slots allow 1, and their own lists
        // are passed directly. With SelsectType 0 the list stays empty and MaxSelector keeps its
        // previous value.
        switch (SelsectType) {
            case 1:
                MaxSelector = 8;
                selectList_temp = new ArrayList<>(selectList_shop);
                break;
            case 2:
                MaxSelector = 1;
                selectList_temp = selectList_IDjust;
                break;
            case 3:
                MaxSelector = 1;
                selectList_temp = selectList_IDback;
                break;
            case 4:
                MaxSelector = 1;
                selectList_temp=selectList_Totu;
                break;
        }
            // Drops the first "default" entry so that only real photos are preselected in the
            // picker. Stopping after one match is enough because at most one placeholder is ever
            // inserted.
            for (int i = 0; i < selectList_temp.size(); i++) {
                if (selectList_temp.get(i).getPath().equals("default")) {
                    selectList_temp.remove(i);
                    break;
                }
            }
            // The picker's result is handled in onActivityResult under
            // PictureConfig.CHOOSE_REQUEST.
            UtilBox.selectPic(this, MaxSelector, selectList_temp);

    }

    /**
     * 上传图片
     */
    private void getPicShop() {

        // Uploads the file paths that PicUtil.pics derives from selectList_shop. Status 0 replaces
        // ListPics with the returned URLs. Any other status shows the message, and errors are only
        // logged; in both cases ListPics keeps its previous contents.
        MineModel.upload_image_file(PicUtil.pics(selectList_shop), new BaseObserver<BaseEntry<PicBean>>(MineInfoActivity.this) {
            @Override
            protected void onSuccess(BaseEntry<PicBean> picBeanBaseEntry) {
                if (picBeanBaseEntry.getStatus() == 0)
                    ListPics = picBeanBaseEntry.getData().getUrl();
                else
                    showToast(picBeanBaseEntry.getMsg());
            }

            @Override
            protected void onError(Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * 压缩并以base64上传图片，用于身份证正反面和头像
     */
    private void getPicBase64() {
        // file stays null when neither path is set or SelsectType is not 2, 3 or 4.
        File file = null;
        // Captured now because compression and upload finish later, and another tap may change
        // SelsectType before the response arrives.
        final int uploadType = SelsectType;
        if (SelsectType == 2) {
            // Only index 0 is read, since these slots allow a single image. getAndroidQToPath is
            // preferred and getPath is the fallback.
            if (!TextUtils.isEmpty(selectList_IDjust.get(0).getAndroidQToPath()))
                file = new File(selectList_IDjust.get(0).getAndroidQToPath());
            else if (!TextUtils.isEmpty(selectList_IDjust.get(0).getPath()))
                file = new File(selectList_IDjust.get(0).getPath());
        } else if (SelsectType == 3) {
            if (!TextUtils.isEmpty(selectList_IDback.get(0).getAndroidQToPath()))
                file = new File(selectList_IDback.get(0).getAndroidQToPath());
            else if (!TextUtils.isEmpty(selectList_IDback.get(0).getPath()))
                file = new File(selectList_IDback.get(0).getPath());
        }
        else if (SelsectType == 4) {
            if (!TextUtils.isEmpty(selectList_Totu.get(0).getAndroidQToPath()))
                file = new File(selectList_Totu.get(0).getAndroidQToPath());
            else if (!TextUtils.isEmpty(selectList_Totu.get(0).getPath()))
                file = new File(selectList_Totu.get(0).getPath());
        }
        // Luban compresses the file off the UI path, leaving files at or below the 100 KB
        // threshold uncompressed. Its onStart and onError handlers are empty, so a failed
        // compression gives no feedback and no upload.
        Luban.with(MineInfoActivity.this)
                .load(file)
                .ignoreBy(100)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        // The encoded file is always labelled image/jpeg in the data URI and
                        // uploaded with scenario "private"; the returned URL, not the base64 text,
                        // is what gets stored.
                        String image = UtilBox.imageToBase64(file);
                        Map<String, Object> map = new HashMap<>();
                        map.put("scenario", "private");
                        map.put("file", "data:image/jpeg;base64," + image);
                        MineModel.upload_image_base64(map, new BaseObserver<BaseEntry<PicBeanBase>>(MineInfoActivity.this) {
                            @Override
                            protected void onSuccess(BaseEntry<PicBeanBase> picBeanBaseEntry) throws Exception {
                                if (picBeanBaseEntry.getStatus() == 0) {
                                    // The URL goes to the slot chosen when the upload began.
                                    if (uploadType == 2) {
                                        base64_IDjust = picBeanBaseEntry.getData().getUrl();
                                        GlideUtil.ShowImage(MineInfoActivity.this, base64_IDjust, iv_IDPic_just);
                                    } else if (uploadType == 3) {
                                        base64_IDback = picBeanBaseEntry.getData().getUrl();
                                        GlideUtil.ShowImage(MineInfoActivity.this, base64_IDback, iv_IDpic_back);
                                    }
                                    else if (uploadType == 4) {
                                        base64_Totu = picBeanBaseEntry.getData().getUrl();
                                        GlideUtil.ShowImage(MineInfoActivity.this, base64_Totu, iv_totu);
                                    }
                                } else
                                    showToast(picBeanBaseEntry.getMsg());
                            }

                            @Override
                            protected void onError(Exception e) {
                                e.printStackTrace();
                            }
                        });
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                }).launch();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker results come back with the picker's request code. SelsectType, set before the picker
        // opened, decides which list receives them.
        if (resultCode == RESULT_OK && data != null && requestCode == PictureConfig.CHOOSE_REQUEST) {
            if (SelsectType == 1) {
                selectList_shop = PictureSelector.obtainMultipleResult(data);
                // Any count other than 8 gets the add tile at index 0. For example, 3 photos
                // picked give 4 entries with the placeholder first, while 8 picked give a full
                // grid with no add tile.
                if (selectList_shop.size() != 8) {
                    LocalMedia addShopResult = new LocalMedia();
                    addShopResult.setPath("default");
                    selectList_shop.add(0, addShopResult);
                }
                // The adapter is handed the new list because obtainMultipleResult returned a
                // different list object than the one it held.
                rlv_adapter_shop.setNewData(selectList_shop);
                getPicShop();
            } else if (SelsectType == 2) {
                // The new list replaces the old one, and getPicBase64 reads its index 0.
                selectList_IDjust = PictureSelector.obtainMultipleResult(data);//身份证正面
                getPicBase64();
            } else if (SelsectType == 3) {
                selectList_IDback = PictureSelector.obtainMultipleResult(data);//身份证反面
                getPicBase64();
            }
            else if (SelsectType == 4) {
                selectList_Totu = PictureSelector.obtainMultipleResult(data);
                getPicBase64();
            }
        }
        // Selector results are checked independently of the picker branch. Both selectors use
        // request code 101, and the result code tells them apart: 102 sets the city text and
        // districtId, and 103 sets the town-and-village text and villageId. A new city does not
        // clear the earlier village.
        if ((null != data)) {
            if (requestCode == 101 && resultCode == 102) {
                tv_City.setText(data.getStringExtra("province") + data.getStringExtra("city") + data.getStringExtra("district"));
                districtId = data.getStringExtra("districtId");
            }
            if (requestCode == 101 && resultCode == 103) {
                tv_twon.setText(data.getStringExtra("town") + data.getStringExtra("village"));
                villageId = data.getStringExtra("villageId");
            }
        }

    }

    /**
     * Reloads shop info when a "更新信息" event arrives on the main thread; other states are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Message(MessageCode messageCode) {
        switch (messageCode.getState()) {
            case "更新信息":
                getInfo();
                break;
        }
    }

    /**
     * 检查是否所有危险权限都已经获得。
     */
    private boolean checkPermissionAllGranted(String[] permissions) {
        // Stops at the first permission not granted; an empty array yields true.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                //这里只要有一个没有获得授权，就返回false
                return false;
            }
        }
        return true;
    }

    @Override
    public void onLocationChanged(TencentLocation tencentLocation, int i, String s) {
        Log.e("LLLXXX", "onLocationChanged: "+tencentLocation.getLongitude());
        // Stored as strings through String.valueOf and sent as-is by Submit; they stay empty until
        // the first update arrives.
        longitude = String.valueOf(tencentLocation.getLongitude());
        latitude = String.valueOf(tencentLocation.getLatitude());

    }

    /**
     * Status updates from the location service are ignored.
     */
    @Override
    public void onStatusUpdate(String s, int i, String s1) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
