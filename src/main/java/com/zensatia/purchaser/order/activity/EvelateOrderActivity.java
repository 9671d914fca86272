/*
 * Collects a review for one ordered item: a one-to-five star score on three scales (description,
 * logistics, service), a free-text comment with a live length counter, and up to eight photos.
 * initView builds the star rows, the photo grid and the counter, and initData fills the shop
 * header and the single item from the launching Intent. Photo picking goes through a
 * storage-permission prompt and then the picker, whose result replaces imgList in
 * onActivityResult. On submit, any chosen photos are uploaded first, and the returned URLs go with
 * the scores and text to the review call, after which a refresh event is posted and the screen
 * closes.
 */
package com.zensatia.purchaser.order.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.library.bean.BaseEntry;
import com.example.library.net.BaseObserver;
import com.example.library.util.LogUtil;
import com.example.library.util.Toasty;
import com.zensatia.purchaser.R;
import com.zensatia.purchaser.Util.GlideUtil;
import com.zensatia.purchaser.Util.PicUtil;
import com.zensatia.purchaser.Util.UtilBox;
import com.zensatia.purchaser.base.BActivity;
import com.zensatia.purchaser.bean.PicBean;
import com.zensatia.purchaser.dialog.PwPrompt;
import com.zensatia.purchaser.loading.LoadingUtil;
import com.zensatia.purchaser.mine.model.MineModel;
import com.zensatia.purchaser.order.OrderModel;
import com.zensatia.purchaser.order.adapter.EvelateOrderAdapter;
import com.zensatia.purchaser.order.adapter.ImgAdapter;
import com.zensatia.purchaser.order.bean.OrderDetailsBean;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.permissionx.guolindev.PermissionX;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class EvelateOrderActivity extends BActivity {
    @BindView(R.id.tv_shop_name_evelate_order)
    TextView tv_shop_name_evelate_order;
    @BindView(R.id.iv_shop_logo_evelate_order)
    ImageView iv_shop_logo_evelate_order;
    @BindView(R.id.rv_evelate_order)
    RecyclerView rv_evelate_order;
    @BindView(R.id.iv_describe1_evelate_order)
    ImageView iv_describe1_evelate_order;
    @BindView(R.id.iv_describe2_evelate_order)
    ImageView iv_describe2_evelate_order;
    @BindView(R.id.iv_describe3_evelate_order)
    ImageView iv_describe3_evelate_order;
    @BindView(R.id.iv_describe4_evelate_order)
    ImageView iv_describe4_evelate_order;
    @BindView(R.id.iv_describe5_evelate_order)
    ImageView iv_describe5_evelate_order;
    @BindView(R.id.tv_describe_evelate_order)
    TextView tv_describe_evelate_order;
    @BindView(R.id.iv_logistics1_evelate_order)
    ImageView iv_logistics1_evelate_order;
    @BindView(R.id.iv_logistics2_evelate_order)
    ImageView iv_logistics2_evelate_order;
    @BindView(R.id.iv_logistics3_evelate_order)
    ImageView iv_logistics3_evelate_order;
    @BindView(R.id.iv_logistics4_evelate_order)
    ImageView iv_logistics4_evelate_order;
    @BindView(R.id.iv_logistics5_evelate_order)
    ImageView iv_logistics5_evelate_order;
    @BindView(R.id.tv_logistics_evelate_order)
    TextView tv_logistics_evelate_order;
    @BindView(R.id.iv_service1_evelate_order)
    ImageView iv_service1_evelate_order;
    @BindView(R.id.iv_service2_evelate_order)
    ImageView iv_service2_evelate_order;
    @BindView(R.id.iv_service3_evelate_order)
    ImageView iv_service3_evelate_order;
    @BindView(R.id.iv_service4_evelate_order)
    ImageView iv_service4_evelate_order;
    @BindView(R.id.iv_service5_evelate_order)
    ImageView iv_service5_evelate_order;
    @BindView(R.id.tv_service_evelate_order)
    TextView tv_service_evelate_order;
    @BindView(R.id.rv_img_evelate_order)
    RecyclerView rv_img_evelate_order;
    @BindView(R.id.et_evelate_order)
    EditText et_evelate_order;
    @BindView(R.id.tv_inputnum_evelate_order)
    TextView tv_inputnum_evelate_order;
    @BindView(R.id.btn_submit_evelate_order)
    Button btn_submit_evelate_order;
    /**
     * Star views for each scale, ordered so index i is star i+1; initLayout depends on this order
     * to light stars 0 through n.
     */
    private ImageView[] des;
    private ImageView[] log;
    private ImageView[] ser;
    /**
     * Sentinel path that marks the camera tile in imgList: the string form of the camera icon's
     * resource id, compared with equals to tell the tile apart from real photos.
     */
    private static String IMG = String.valueOf(R.mipmap.icon_camera);

    /**
     * Chosen star index per scale, from 0 to 4; the default of 4 means five stars. The server
     * receives index+1, and the labels show index+1 followed by .0.
     */
    private int descrtbe = 4;
    private int logistic = 4;
    private int services = 4;

    private EvelateOrderAdapter goodAdapter;
    /**
     * Holds the single item under review; submit reads all of its ids from index 0.
     */
    private List<OrderDetailsBean.ItemsBean.DetailBean> goodList = new ArrayList<>();

    private ImgAdapter imgAdapter;
    /**
     * Picker results, plus the camera tile at index 0 while fewer than eight photos are chosen;
     * the adapter is refreshed from this list after every change.
     */
    private List<LocalMedia> imgList = new ArrayList<>();
    /**
     * Both must be granted before the picker opens; checkPermissionAllGranted tests them.
     */
    private static String[] PERMISSIONS_STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    @BindView(R.id.permissionOverlay)
    LinearLayout permissionOverlay;

    @Override
    protected int getLayout() {
        return R.layout.activity_evelate_order;
    }


    @Override
    protected void initView() {
        setTitle("发表评价", true, true);
        des = new ImageView[]{iv_describe1_evelate_order, iv_describe2_evelate_order, iv_describe3_evelate_order, iv_describe4_evelate_order, iv_describe5_evelate_order};
        log = new ImageView[]{iv_logistics1_evelate_order, iv_logistics2_evelate_order, iv_logistics3_evelate_order, iv_logistics4_evelate_order, iv_logistics5_evelate_order};
        ser = new ImageView[]{iv_service1_evelate_order, iv_service2_evelate_order, iv_service3_evelate_order, iv_service4_evelate_order, iv_service5_evelate_order};
        goodAdapter = new EvelateOrderAdapter(R.layout.adapter_order_item, goodList, this);
        rv_evelate_order.setLayoutManager(new LinearLayoutManager(this));
        rv_evelate_order.setAdapter(goodAdapter);
        goodAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        // The grid starts with only the camera tile, so an empty selection still offers a way to
        // add photos.
        imgList.clear();
        LocalMedia localMedia = new LocalMedia();
        localMedia.setPath(IMG);
        imgList.add(localMedia);
        imgAdapter = new ImgAdapter(R.layout.adapter_img, imgList, this);
        rv_img_evelate_order.setLayoutManager(new GridLayoutManager(this, 4));
        rv_img_evelate_order.setAdapter(imgAdapter);
        imgAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_delete_img:
                        imgList.remove(position);
                        // Re-add the camera placeholder once there is room for another picture
                        if (imgList.size() == 7){
                            // A size of 7 after a removal arises in two ways: eight photos with no
                            // tile lost one, so the tile returns at index 0; or the tile plus
                            // seven photos lost one, so the tile is already first and this check
                            // prevents a second copy.
                            if (!(imgList.get(0).getPath()!=null && imgList.get(0).getPath().equals(IMG))){
                                LocalMedia localMedia = new LocalMedia();
                                localMedia.setPath(IMG);
                                imgList.add(0,localMedia);
                            }
                        }
                        adapter.setNewData(imgList);
                        break;
                    // Tapping the camera tile starts the permission-then-picker flow.
                    case R.id.iv_defult_img:
                        selectPic();
                        break;
                }
            }
        });
        initLayout(des, descrtbe);
        initLayout(log, logistic);
        initLayout(ser, services);

        et_evelate_order.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Counts every character in the field, so typing 37 characters shows 37/200.
                tv_inputnum_evelate_order.setText(editable.toString().length() + "/200");
            }
        });
    }

    /**
     * Without both storage permissions, a prompt is shown first. Accepting it shows
     * permissionOverlay while PermissionX asks and hides it when the answer arrives. On a full
     * grant, selectPic calls itself again so the second pass reaches the picker; otherwise the
     * denied permissions are listed in a toast.
     */
    private void selectPic() {
        if (!checkPermissionAllGranted(PERMISSIONS_STORAGE)) {
            new PwPrompt(this, "我们需要获取您的[存储权限]，用于订单评价照片上传。", "同意", "拒绝",
                    view -> {
                        permissionOverlay.setVisibility(View.VISIBLE);
                        PermissionX.init(EvelateOrderActivity.this)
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
        } else {
            // The camera tile is removed before the picker opens, so the list passed along with
            // the limit of 8 holds only real photos. onActivityResult puts the tile back whether
            // or not a result comes.
            if (imgList.size() != 0 && imgList.get(0).getPath()!=null && imgList.get(0).getPath().equals(IMG)){
                imgList.remove(0);
            }
            UtilBox.selectPic(EvelateOrderActivity.this, 8, imgList);
        }
    }

    /**
     * Returns false at the first permission that is not granted and true only when every entry is
     * granted; an empty array gives true.
     */
    private boolean checkPermissionAllGranted(String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected void initEvent() {
    }

    @Override
    protected void initData() {
        // Shop logo and name come from Intent extras; the orderId extra is read later, in submit.
        GlideUtil.ShowCircleImg(this, getIntent().getStringExtra("shop_head"), iv_shop_logo_evelate_order);
        tv_shop_name_evelate_order.setText(getIntent().getStringExtra("shop_name"));
        // The item arrives as one Serializable detail under the list extra. goodList is cleared
        // first, so it holds only that entry.
        OrderDetailsBean.ItemsBean.DetailBean list = (OrderDetailsBean.ItemsBean.DetailBean) getIntent().getSerializableExtra("list");
        goodList.clear();
        goodList.add(list);
        goodAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {//图片选择
                // The picker's list replaces imgList outright, so the tile removed in selectPic
                // stays absent until restoreCameraTile adds it.
                imgList = PictureSelector.obtainMultipleResult(data);
                restoreCameraTile();
            }
        } else if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            // The picker was closed without a result, so the camera tile removed before opening
            // it is put back.
            restoreCameraTile();
        }
    }

    /**
     * Puts the camera tile at index 0 when there are fewer than eight items and the first is not
     * already the tile, then hands the list to the adapter. Example: picking 3 photos gives 4
     * items with the tile first, while picking 8 leaves 8 items and no tile, so the grid offers no
     * further add. The isEmpty check covers a picker that returned nothing, which leaves the tile
     * alone.
     */
    private void restoreCameraTile() {
        if (imgList.size() < 8 && (imgList.isEmpty() || !IMG.equals(imgList.get(0).getPath()))) {
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(IMG);
            imgList.add(0, localMedia);
        }
        imgAdapter.setNewData(imgList);
    }

    /**
     * Each star tap stores its 0-based position for that scale and redraws the row. Tapping the
     * third logistics star sets logistic to 2, lights stars one to three and shows 3.0.
     */
    @OnClick({R.id.iv_describe1_evelate_order, R.id.iv_describe2_evelate_order, R.id.iv_describe3_evelate_order, R.id.iv_describe4_evelate_order, R.id.iv_describe5_evelate_order, R.id.iv_logistics1_evelate_order, R.id.iv_logistics2_evelate_order, R.id.iv_logistics3_evelate_order, R.id.iv_logistics4_evelate_order, R.id.iv_logistics5_evelate_order, R.id.iv_service1_evelate_order, R.id.iv_service2_evelate_order, R.id.iv_service3_evelate_order, R.id.iv_service4_evelate_order, R.id.iv_service5_evelate_order, R.id.btn_submit_evelate_order})
    public void OnClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.iv_describe1_evelate_order:
                descrtbe = 0;
                initLayout(des, descrtbe);
                break;
            case R.id.iv_describe2_evelate_order:
                descrtbe = 1;
                initLayout(des, descrtbe);
                break;
            case R.id.iv_describe3_evelate_order:
                descrtbe = 2;
                initLayout(des, descrtbe);
                break;
            case R.id.iv_describe4_evelate_order:
                descrtbe = 3;
                initLayout(des, descrtbe);
                break;
            case R.id.iv_describe5_evelate_order:
                descrtbe = 4;
                initLayout(des, descrtbe);
                break;

            case R.id.iv_logistics1_evelate_order:
                logistic = 0;
                initLayout(log, logistic);
                break;
            case R.id.iv_logistics2_evelate_order:
                logistic = 1;
                initLayout(log, logistic);
                break;
            case R.id.iv_logistics3_evelate_order:
                logistic = 2;
                initLayout(log, logistic);
                break;
            case R.id.iv_logistics4_evelate_order:
                logistic = 3;
                initLayout(log, logistic);
                break;
            case R.id.iv_logistics5_evelate_order:
                logistic = 4;
                initLayout(log, logistic);
                break;

            case R.id.iv_service1_evelate_order:
                services = 0;
                initLayout(ser, services);
                break;
            case R.id.iv_service2_evelate_order:
                services = 1;
                initLayout(ser, services);
                break;
            case R.id.iv_service3_evelate_order:
                services = 2;
                initLayout(ser, services);
                break;
            case R.id.iv_service4_evelate_order:
                services = 3;
                initLayout(ser, services);
                break;
            case R.id.iv_service5_evelate_order:
                services = 4;
                initLayout(ser, services);
                break;
            case R.id.btn_submit_evelate_order:
                // An empty goodList means no item was loaded, so nothing is sent and no message
                // appears.
                if (goodList.size() <= 0) {
                    return;
                }
                if (TextUtils.isEmpty(et_evelate_order.getText().toString())) {
                    Toasty.normal(this, "请输入商品描述").show();
                    return;
                }
                // The loading dialog stays up across the upload and the review call. Every later
                // path dismisses it: a failed or rejected upload, and a successful or failed
                // submit.
                LoadingUtil.show(this);
                // In the flows shown, a list of one or fewer holds only the camera tile, so the
                // review goes out with an empty URL list. With more items, the photos are uploaded
                // first and submit runs from the upload callback.
                if (imgList.size() <= 1) {
                    submit(new ArrayList<>());
                } else {
                    updatePic();
                }

                break;

        }
    }

    private void updatePic() {
        // PicUtil.pics builds the upload payload from imgList. Status 0 passes the returned URL
        // list straight to submit and keeps the loading dialog up for that call; any other status
        // shows the server message, and an error shows a generic upload-failure toast.
        MineModel.upload_image_file(PicUtil.pics(imgList), new BaseObserver<BaseEntry<PicBean>>(this) {
            @Override
            protected void onSuccess(BaseEntry<PicBean> entry) throws Exception {
                LogUtil.e(entry.getStatus() + "");
                if (entry.getStatus() == 0){
                    submit(entry.getData().getUrl());
                }else {
                    LoadingUtil.dismiss();
                    showToast(entry.getMsg());
                }
            }

            @Override
            protected void onError(Exception e) throws Exception {
                e.printStackTrace();
                LoadingUtil.dismiss();
                showToast("图片上传失败");
            }
        });
    }

    /**
     * Sends the review for goodList's first item with the order id from the Intent and the given
     * image URLs. Each score is sent one-based as a string: the int sum is evaluated before the
     * string concatenation, so descrtbe 4 becomes "5", not "41".
     */
    private void submit(List<String> strings) {
        Map<String, Object> map = new HashMap<>();
        map.put("order_id", getIntent().getStringExtra("orderId"));
        map.put("goods_id", goodList.get(0).getGoods_id() + "");
        map.put("supplier_shop_id", goodList.get(0).getSupplier_shop_id());
        map.put("purchaser_shop_id", goodList.get(0).getPurchaser_shop_id());
        map.put("comment", descrtbe + 1 + "");
        map.put("comment_content", et_evelate_order.getText().toString());
        map.put("logistics", logistic + 1 + "");
        map.put("serve", services + 1 + "");
        OrderModel.goodsEvelate(map, strings, new BaseObserver<BaseEntry>(this) {
            @Override
            protected void onSuccess(BaseEntry entry) throws Exception {
                LoadingUtil.dismiss();
                Toasty.normal(EvelateOrderActivity.this, entry.getMsg()).show();
                // The server message is shown for any status, but only status 0 posts the
                // REFRESH_ORDER_DETAILS string over EventBus and closes the screen. Otherwise the
                // user stays here with their input intact.
                if (entry.getStatus() == 0) {
                    EventBus.getDefault().post("REFRESH_ORDER_DETAILS");
                    finish();
                }
            }

            @Override
            protected void onError(Exception e) throws Exception {
                // A network error only dismisses the loading dialog, with no message.
                LoadingUtil.dismiss();
            }
        });
    }

    /**
     * Clears every star in the row, then selects the first num+1, so num must be between 0 and 4;
     * num 4 lights all five. All three score labels are then rewritten from the fields rather than
     * from num, so callers set the field before calling. initView uses this to draw each row at
     * the default of five stars.
     */
    private void initLayout(ImageView[] img, int num) {
        for (int i = 0; i < img.length; i++) {
            img[i].setSelected(false);
        }
        for (int i = 0; i < num + 1; i++) {
            img[i].setSelected(true);
        }
        tv_describe_evelate_order.setText(descrtbe + 1 + ".0");
        tv_logistics_evelate_order.setText(logistic + 1 + ".0");
        tv_service_evelate_order.setText(services + 1 + ".0");
    }
}
