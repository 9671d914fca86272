/*
 * Collects feedback text and up to eight photos, then posts them with MineModel.sendFeedback.
 * Photos chosen through UtilBox.selectPic return in onActivityResult. While fewer than eight are
 * chosen, selectpics also holds a placeholder at index 0 whose path is "default", which acts as
 * the add tile. Each change to the selection uploads the whole set through updatePic, and the
 * returned URLs replace picBeans. submit sends whatever picBeans holds when it is tapped. The
 * submit button is enabled only while the text is non-empty; this is checked on start, after each
 * edit and after each pick.
 */
package com.zensatia.purchaser.mine.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;

import com.example.library.bean.BaseEntry;
import com.example.library.net.BaseObserver;
import com.example.library.util.HttpHeadParm;
import com.example.library.util.LogUtil;
import com.zensatia.purchaser.R;
import com.zensatia.purchaser.Util.CommonUtil;
import com.zensatia.purchaser.Util.PicUtil;
import com.zensatia.purchaser.Util.UtilBox;
import com.zensatia.purchaser.base.BActivity;
import com.zensatia.purchaser.bean.PicBean;
import com.zensatia.purchaser.dialog.PwPrompt;
import com.zensatia.purchaser.mine.adapter.PictureAdapter;
import com.zensatia.purchaser.mine.model.MineModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.permissionx.guolindev.PermissionX;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FeedbackActivity extends BActivity {

    @BindView(R.id.feedback_num)
    TextView tv_num;
    @BindView(R.id.feedback_rlv)
    RecyclerView rlv_pic;
    @BindView(R.id.feedback_content)
    EditText edit_content;
    @BindView(R.id.feedback_submit)
    TextView tv_submit;
    @BindView(R.id.permissionOverlay)
    LinearLayout permissionOverlay;
    PictureAdapter adapter;
    /**
     * The current selection. When fewer than eight photos are chosen, it starts with the "default"
     * placeholder.
     */
    List<LocalMedia> selectpics;
    /**
     * URLs from the last successful upload. An upload error resets this to empty.
     */
    List<String> picBeans=new ArrayList<>();
    /**
     * Both storage permissions must be granted before the picker opens.
     */
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @BindColor(R.color.color_119961)
    int color_119961;
    @BindColor(R.color.color_c7c7c7)
    int color_c7c7c7;

    @Override
    protected int getLayout() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initView() {
        setTitle("问题反馈",true,true);

        tv_submit.setOnClickListener(view->{
            submit();
        });
        // Sets the button state before any typing.
        IsSubmit();
    }

    /**
     * 换算为url
     */
    private void updatePic() {
        // Converts the selection with PicUtil.pics and uploads it. On status 0 the returned URL
        // list replaces picBeans; on any other status picBeans keeps its earlier value.
        MineModel.upload_image_file(PicUtil.pics(selectpics), new BaseObserver<BaseEntry<PicBean>>(this) {
            @Override
            protected void onSuccess(BaseEntry<PicBean> t) {
                LogUtil.e(t.getStatus() + "");
                if (t.getStatus() == 0)
                    picBeans= t.getData().getUrl();
                else {
                    showToast(t.getMsg());
                }
            }

            @Override
            protected void onError(Exception e) {
                Log.e("TAG", "onError: ");
                e.printStackTrace();
                // After a failed upload, a submit sends no pictures.
                picBeans = new ArrayList<>();
            }
        });
    }

    /**
     * 上传问题反馈
     */
    private void submit() {
        Map<String, Object> parmMap = new HashMap<>();
        parmMap.put("adviceProblemDescribe",edit_content.getText().toString());
        // Sends the shown version and the installed version code along with the text.
        parmMap.put("showVersion", HttpHeadParm.V);
        parmMap.put("internalVersion", CommonUtil.getVersionCode(this));
        parmMap.put("application_id","2");
        MineModel.sendFeedback(parmMap, picBeans,new BaseObserver<BaseEntry>(this) {
            @Override
            protected void onSuccess(BaseEntry t) {
                showToast(t.getMsg());
                // The screen closes only on status 0. Otherwise it stays open with the text kept.
                if (t.getStatus() == 0)
                    finish();
            }

            @Override
            protected void onError(Exception e) {
                e.printStackTrace();
            }
        });
    }

    @Override
    protected void initData() {
        GridLayoutManager gridLayoutManager=new GridLayoutManager(this,4,RecyclerView.VERTICAL,false);
        rlv_pic.setLayoutManager(gridLayoutManager);
        selectpics=new ArrayList<>();
        // True unless the submit button reads "编辑". The adapter receives 1 for editable and 0
        // otherwise.
        boolean canEdit=tv_submit.getText().equals("编辑")?false:true;
        adapter=new PictureAdapter(R.layout.item_mine_info_pic,selectpics,FeedbackActivity.this,1,canEdit?1:0);
        rlv_pic.setAdapter(adapter);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()){
                case R.id.item_iv_infopic:
                    // Only the first tile opens the picker. With fewer than eight photos, that
                    // tile is the placeholder.
                    if (position==0)
                        selectPic();
                    break;
                case R.id.item_iv_info_delete:
                    selectpics.remove(position);
                    // Deleting from a full set of eight leaves seven with a real photo first, so
                    // the placeholder is put back at index 0. If the placeholder was already
                    // present, the check fails and nothing is added.
                    if (selectpics.size() == 7 && selectpics.get(0).getPath() != null && !selectpics.get(0).getPath().equals("default")) {
                        LocalMedia localMedia = new LocalMedia();
                        localMedia.setPath("default");
                        localMedia.position = 0;
                        selectpics.add(0,localMedia);
                    }
                    adapter.setNewData(selectpics);
                    // The whole remaining set is uploaded again, so picBeans matches the new
                    // selection once the upload answers.
                    updatePic();
                    break;
            }
        });
    }

    @Override
    protected void initEvent() {
        edit_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Shows the length against 200; for example, 15 characters give "15/200". The
                // limit is not enforced here.
                tv_num.setText(String.format("%1$d/200",editable.toString().length()));
                IsSubmit();
            }
        });
    }

    /**
     * 选择照片
     */
    private void selectPic() {
        // Without both permissions, a prompt asks first. Agreeing shows the overlay while
        // PermissionX requests the permissions.
        if (!checkPermissionAllGranted(PERMISSIONS_STORAGE)) {
            new PwPrompt(FeedbackActivity.this, "我们需要获取您的[存储权限]，用于反馈照片上传。", "同意", "拒绝", v -> {
                //权限提升 以遮罩的形式提升
                permissionOverlay.setVisibility(View.VISIBLE);
                PermissionX.init(FeedbackActivity.this)
                        .permissions(PERMISSIONS_STORAGE)
                        .onExplainRequestReason((scope, deniedList) -> {
                        })
                        .request((allGranted, grantedList, deniedList) -> {
                            permissionOverlay.setVisibility(View.GONE);
                            if (allGranted) {
                                // Calls itself again. Now the permissions are granted, so this
                                // time the picker branch runs.
                                selectPic();
                            } else {
                                showToast("您拒绝了如下权限：" + deniedList.toString());
                            }
                        });
            });
        }else {
            // The placeholder is removed before the list goes to the picker, so only real photos
            // are preselected within the limit of eight.
            boolean e = selectpics.size() != 0 && selectpics.get(0).getPath() != null && selectpics.get(0).getPath().equals("default");
            if (e) selectpics.remove(0);
            UtilBox.selectPic(FeedbackActivity.this, 8, selectpics);
        }
    }
    /**
     * Returns false at the first permission not granted, and true for an empty array.
     */
    private boolean checkPermissionAllGranted(String[] PERMISSIONS_STORAGE) {
        for (String per : PERMISSIONS_STORAGE) {
            if (ContextCompat.checkSelfPermission(this, per) != PackageManager.PERMISSION_GRANTED) {
                // 只要有一个权限没有被授予, 则直接返回 false
                return false;
            }
        }
        return true;
    }

    /**
     * 提交按钮判断
     */
    private void IsSubmit() {
        // TextUtils.isEmpty checks only the length, so text made only of spaces still enables
        // submit.
        boolean b=TextUtils.isEmpty(edit_content.getText().toString())?false:true;
        tv_submit.setEnabled(b);
        tv_submit.setFocusable(b);
        if (b)
            tv_submit.setBackgroundColor(color_119961);
        else
            tv_submit.setBackgroundColor(color_c7c7c7);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (data !=null)
            switch (requestCode){
                case PictureConfig.CHOOSE_REQUEST:
                    // Replaces the selection with the picker's new list, which is then given to
                    // the adapter.
                    selectpics = PictureSelector.obtainMultipleResult(data);
                    // Fewer than eight results get the placeholder at index 0; for example, three
                    // photos become four items. Exactly eight leaves no add tile.
                    if (selectpics.size()!=8) {
                        LocalMedia localMedia = new LocalMedia();
                        localMedia.setPath("default");
                        localMedia.position = 0;
                        selectpics.add(0,localMedia);
                    }
                    adapter.setNewData(selectpics);
                    updatePic();
                    IsSubmit();
                    break;
            }
        }
    }
}
