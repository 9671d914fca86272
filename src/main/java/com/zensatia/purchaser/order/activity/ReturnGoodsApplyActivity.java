/*
 * Collects a return reason, a description and photos for the goods chosen on the previous screen,
 * then submits the return. Photos live in imgList, whose first entry may be an add tile whose path
 * is IMG. The tile is taken out before the picker opens, and restorePlaceholder puts it back
 * whenever fewer than eight entries remain. Reasons load from the server with the first one
 * preselected. On submit, photos are uploaded first if present, and submit then sends one JSON
 * body built from the intent's checkList and orderId extras. On status 0 it posts "REUTRN_GOODS"
 * so the selection screen closes too, and it finishes itself.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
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
import com.example.library.util.StatusBarUtil;
import com.example.library.util.Toasty;
import com.zensatia.purchaser.R;
import com.zensatia.purchaser.Util.PicUtil;
import com.zensatia.purchaser.Util.UtilBox;
import com.zensatia.purchaser.base.BActivity;
import com.zensatia.purchaser.bean.PicBean;
import com.zensatia.purchaser.dialog.PwPrompt;
import com.zensatia.purchaser.loading.LoadingUtil;
import com.zensatia.purchaser.mine.model.MineModel;
import com.zensatia.purchaser.order.OrderModel;
import com.zensatia.purchaser.order.adapter.ImgAdapter;
import com.zensatia.purchaser.order.adapter.ReturnGoodsResonAdapter;
import com.zensatia.purchaser.order.bean.ReturnCheckBean;
import com.zensatia.purchaser.order.bean.ReturnGoodsListBean;
import com.zensatia.purchaser.order.bean.ReturnGoodsReasonBean;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.permissionx.guolindev.PermissionX;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/***
 * 退货申请
 */
public class ReturnGoodsApplyActivity extends BActivity {

    // 图片列表中用于"添加图片"的占位项路径
    private static String IMG = String.valueOf(R.mipmap.icon_camera);
    /**
     * Both permissions must be granted before the picker opens; checkPermissionAllGranted tests
     * them and PermissionX requests them together.
     */
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Shown while the system permission request is open and hidden in its callback, whatever the
     * outcome.
     */
    @BindView(R.id.permissionOverlay)
    LinearLayout permissionOverlay;

    /**
     * Reassigned to the picker's result in onActivityResult; restorePlaceholder then hands the
     * current list to imgAdapter with setNewData so the grid tracks it.
     */
    private List<LocalMedia> imgList = new ArrayList<>();
    private ImgAdapter imgAdapter;

    @BindView(R.id.rv_return_goods_apply)
    RecyclerView rv_return_goods_apply;

    @BindView(R.id.et_return_goods_apply)
    EditText et_return_goods_apply;

    @BindView(R.id.tv_inputnum_return_goods_apply)
    TextView tv_inputnum_return_goods_apply;

    @BindView(R.id.btn_submit_return_goods_apply)
    Button btn_submit_return_goods_apply;
    private List<ReturnGoodsReasonBean.ItemsBean> resonList = new ArrayList<>();
    private ReturnGoodsResonAdapter resonAdapter;
    /**
     * Empty until a reason is loaded or tapped; OnClick refuses to submit while it is empty.
     */
    private String reason = "";
    @BindView(R.id.rv_reson_return_goods_apply)
    RecyclerView rv_reson_return_goods_apply;

    @Override
    protected int getLayout() {
        return R.layout.activity_return_goods_apply;
    }

    @Override
    protected void initView() {
        setTitle("", true, true);
        StatusBarUtil.setStatusBarWrite(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_F8F9FC), 0);
        setTitleBarColor(ContextCompat.getColor(this, R.color.color_F8F9FC));
        // The grid starts with only the add tile.
        imgList.clear();
        LocalMedia localMedia = new LocalMedia();
        localMedia.setPath(IMG);
        imgList.add(localMedia);
        imgAdapter = new ImgAdapter(R.layout.adapter_img, imgList, this);
        rv_return_goods_apply.setLayoutManager(new GridLayoutManager(this, 4));
        rv_return_goods_apply.setAdapter(imgAdapter);
        imgAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // Tapping the add tile opens the picker through selectPic.
                    case R.id.iv_defult_img:
                        selectPic();
                        break;
                    case R.id.iv_delete_img:
                        // After a removal, a list of exactly 7 whose first entry is a photo gets
                        // the tile added at the front. Example: 8 photos, delete one, and 7 photos
                        // plus the tile give 8 entries.
                        imgList.remove(position);
                        if (imgList.size() == 7) {
                            if (imgList.get(0).getPath() != null && !imgList.get(0).getPath().equals(IMG)) {
                                LocalMedia localMedia = new LocalMedia();
                                localMedia.setPath(IMG);
                                imgList.add(0, localMedia);
                            }
                        }
                        adapter.setNewData(imgList);
                        break;
                }
            }
        });

        resonAdapter = new ReturnGoodsResonAdapter(R.layout.adapter_return_goods_reson, resonList, this);
        rv_reson_return_goods_apply.setLayoutManager(new LinearLayoutManager(this));
        rv_reson_return_goods_apply.setAdapter(resonAdapter);
        resonAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Single choice: every reason is unchecked, then the tapped one is checked and its
                // name becomes the reason sent on submit.
                for (int i = 0; i < resonList.size(); i++) {
                    resonList.get(i).setCheck(false);
                }
                resonList.get(position).setCheck(true);
                reason = resonList.get(position).getName();
                adapter.notifyDataSetChanged();
            }
        });

        et_return_goods_apply.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length against 200, e.g. 15 characters display as "15/200".
                tv_inputnum_return_goods_apply.setText(s.toString().length() + "/200");
            }
        });

    }

    /**
     * Without both permissions, the user first sees an explanation prompt and then the system
     * request. On full grant, selectPic calls itself and now takes the branch that opens the
     * picker; on any denial a toast lists the denied permissions.
     */
    private void selectPic() {
        boolean permissionAllGranted = checkPermissionAllGranted(PERMISSIONS_STORAGE);
        if (!permissionAllGranted) {
            new PwPrompt(this, "我们需要获取您的[存储权限]，用于退货照片上传。", "同意", "拒绝", v -> {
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
        } else {
            // The add tile is removed before the list goes to the picker, so only real photos are
            // passed in; onActivityResult puts it back.
            if (imgList.size() != 0) {
                if (imgList.get(0).getPath().equals(IMG)) {
                    imgList.remove(0);
                }
            }
            // The list is passed along with the number 8, the same count restorePlaceholder uses
            // as the point where no tile is added.
            UtilBox.selectPic(this, 8, imgList);
        }

    }

    /**
     * Stops at the first permission not granted; an empty array counts as all granted.
     */
    private boolean checkPermissionAllGranted(String[] permission) {
        boolean allGranted = true;
        for (String p : permission) {
            if (ContextCompat.checkSelfPermission(this, p) != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
                break;
            }

        }
        return allGranted;
    }

    /**
     * Adds the tile at the front only if there are fewer than 8 entries and the first is not
     * already the tile. Example: 3 photos become 4 entries, 8 photos stay at 8, and an empty list
     * becomes just the tile. The grid is refreshed in every case.
     */
    private void restorePlaceholder() {
        if (imgList.size() < 8 && (imgList.isEmpty() || !IMG.equals(imgList.get(0).getPath()))) {
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(IMG);
            imgList.add(0, localMedia);
        }
        imgAdapter.setNewData(imgList);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick only puts the add tile back.
        if (resultCode != RESULT_OK) {
            restorePlaceholder();
            return;
        }
        // A successful result with no data is handled like a cancel, because the tile was already
        // removed in selectPic.
        if (data == null) {
            restorePlaceholder();
            return;
        }
        switch (requestCode) {
            // Only the picker's request code is handled.
            case PictureConfig.CHOOSE_REQUEST:
                // The picker's result replaces the list entirely, so it holds only photos until
                // restorePlaceholder adds the tile back.
                imgList = PictureSelector.obtainMultipleResult(data);
                restorePlaceholder();
                break;

        }
    }

    @Override
    protected void initData() {
        Map<String, Object> map = new HashMap<>();
        map.put("", "");
        OrderModel.returnGoodsReason(map, new BaseObserver<BaseEntry<ReturnGoodsReasonBean>>(this) {
            @Override
            protected void onSuccess(BaseEntry<ReturnGoodsReasonBean> entry) throws Exception {
                // On status 0 the reasons replace any earlier ones, and the first is checked and
                // used as the default reason.
                if (entry.getStatus() == 0) {
                    resonList.clear();
                    resonList.addAll(entry.getData().getItems());
                    resonList.get(0).setCheck(true);
                    reason = resonList.get(0).name;
                    resonAdapter.notifyDataSetChanged();
                }
            }

            @Override
            protected void onError(Exception e) throws Exception {

            }
        });
    }

    @Override
    protected void initEvent() {

    }

    @OnClick(R.id.btn_submit_return_goods_apply)
    public void OnClick(View view) {
        UtilBox.hintKeyboard(this);
        switch (view.getId()) {
            case R.id.btn_submit_return_goods_apply:
                // The check runs before the loading dialog opens, so this path needs no dismiss.
                if (TextUtils.isEmpty(reason) ) {
                    Toasty.normal(this, "请选择退货原因").show();
                    break;
                }

                // Every path after this dismisses the dialog: the upload callbacks on failure, and
                // the submit callbacks otherwise.
                LoadingUtil.show(this);
                // With at most one entry, submit runs with an empty image list and no upload.
                if (imgList.size() <= 1) {
                    List list = new ArrayList();
                    submit(list);
                } else {
                    upLoadImg();
                }
                break;
        }
    }

    /**
     * 上传图片
     */
    private void upLoadImg() {
        // The whole imgList is passed to PicUtil.pics for upload; status 0 passes the returned
        // URLs to submit, and any other status shows the server message.
        MineModel.upload_image_file(PicUtil.pics(imgList), new BaseObserver<BaseEntry<PicBean>>(this) {
            @Override
            protected void onSuccess(BaseEntry<PicBean> entry) throws Exception {
                LogUtil.e(entry.getStatus() + "");
                if (entry.getStatus() == 0) {
                    submit(entry.getData().getUrl());
                } else {
                    showToast(entry.getMsg());
                    LoadingUtil.dismiss();
                }
            }

            @Override
            protected void onError(Exception e) throws Exception {
                e.printStackTrace();
                LoadingUtil.dismiss();
            }
        });
    }

    private void submit(List<String> list) {
        // Written by ReturnGoodsActivity as the entries whose count is above zero, with id and
        // count already strings.
        List<ReturnCheckBean> checkList = (List<ReturnCheckBean>) getIntent().getSerializableExtra("checkList");
        // Body shape: order_id, data as an array of goods_id and goods_return_count pairs,
        // describe, image as an array of URLs, and reason.
        JSONObject jsonObject = new JSONObject();
        try {
            JSONArray data = new JSONArray();
            for (int i = 0; i < checkList.size(); i++) {
                JSONObject object = new JSONObject();
                object.put("goods_id", checkList.get(i).getGoods_id());
                object.put("goods_return_count", checkList.get(i).getGoods_return_count());
                data.put(object);
            }
            jsonObject.put("order_id", getIntent().getStringExtra("orderId"));
            jsonObject.put("data", data);
            jsonObject.put("describe", et_return_goods_apply.getText().toString());
            JSONArray img = new JSONArray();
            if (list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    img.put(list.get(i));
                }
            }
            jsonObject.put("image", img);
            jsonObject.put("reason", reason);
        } catch (JSONException e) {
            // A JSON error is only printed, and the request below still goes out with whatever
            // fields were added.
            e.printStackTrace();
        }
        UtilBox.Log(jsonObject.toString());
        // Sent as a raw application/json body rather than as form fields.
        OrderModel.returnGoods(RequestBody.create(MediaType.get("application/json"), jsonObject.toString()), new BaseObserver<BaseEntry<ReturnGoodsListBean>>(this) {
            @Override
            protected void onSuccess(BaseEntry<ReturnGoodsListBean> entry) throws Exception {
                // The server message is shown whatever the status.
                Toasty.normal(ReturnGoodsApplyActivity.this, entry.getMsg()).show();
                LoadingUtil.dismiss();
                if (entry.getStatus() == 0) {
                    // ReturnGoodsActivity listens for this exact string and finishes, so both
                    // screens close together.
                    EventBus.getDefault().post("REUTRN_GOODS");
                    finish();
                }
            }

            @Override
            protected void onError(Exception e) throws Exception {
                LoadingUtil.dismiss();
            }
        });
    }
}
