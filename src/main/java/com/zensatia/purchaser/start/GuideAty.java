/*
 * Shows three local guide images in a banner and, when the banner's enter button is tapped,
 * records that the guide is done and opens MainActivity. At creation, if no "privacy" text is
 * stored yet, it also fetches the public config from the server. A successful response is written
 * into seven preference keys. On the first such success per screen, and only while the guide is
 * not yet done, a PwPolicy is constructed. The "APP_SHARE_FIRST" flag written on enter is the same
 * flag SplashAty checks to decide whether to route here again.
 */
package com.zensatia.purchaser.start;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import cn.bingoogolapple.bgabanner.BGABanner;
import cn.bingoogolapple.bgabanner.BGALocalImageSize;

import com.example.library.bean.BaseEntry;
import com.example.library.net.BaseObserver;
import com.example.library.util.LogUtil;
import com.example.library.util.PreferenceUtil;
import com.zensatia.purchaser.MainActivity;
import com.zensatia.purchaser.MainModel;
import com.zensatia.purchaser.R;
import com.zensatia.purchaser.Util.CommonUtil;
import com.zensatia.purchaser.base.baseApplication;
import com.zensatia.purchaser.bean.configBean;
import com.zensatia.purchaser.dialog.PwPolicy;

import java.util.HashMap;

/**
 * 引导页面
 */

public class GuideAty extends AppCompatActivity {
    /**
     * Holds the banner from the layout; initDatas fills it and wires its enter button.
     */
    private BGABanner mContentBanner;

    /**
     * Makes sure the PwPolicy branch in onSuccess runs at most once for this activity instance.
     */
    private boolean isShow=false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtil.getYinCang(getWindow());
        setContentView(R.layout.activity_guide);
        mContentBanner = (BGABanner) findViewById(R.id.banner_guide_content);
        initDatas();


        // Only fetches while "privacy" is empty. A failed request, or a response with an empty
        // privacy text, stores nothing useful, so the fetch is repeated the next time this screen
        // is created.
        if(TextUtils.isEmpty((String) PreferenceUtil.getInstance().getData("privacy",""))){
            getPublicConfig();
        }

    }

    private void initDatas() {
        // Gives the banner the size bounds to use for the local drawables: 720 by 1280 and 320 by
        // 640.
        BGALocalImageSize localImageSize = new BGALocalImageSize(720, 1280, 320.0F, 640.0F);
        mContentBanner.setData(localImageSize, ImageView.ScaleType.FIT_CENTER,
                R.drawable.guide_img1, R.drawable.guide_img2, R.drawable.guide_img3);
        // The delegate runs when btn_Next is tapped. APP_SHARE_FIRST is saved as true before
        // finish, so the next launch goes from SplashAty past this screen.
        mContentBanner.setEnterSkipViewIdAndDelegate(R.id.btn_Next,0, () -> {
            baseApplication.getApplication().setFirst(true);
            startActivity(new Intent(GuideAty.this, MainActivity.class));
            PreferenceUtil.getInstance().saveData("APP_SHARE_FIRST",true);
            finish();
        });
    }
    /**
     * Left empty so the back key does nothing and the user can only leave through the enter
     * button.
     */
    @Override
    public void onBackPressed() {
    }




    //公共配置
    private void getPublicConfig(){
        MainModel.getPublicConfig(new HashMap<>(),new BaseObserver<BaseEntry<configBean>>(GuideAty.this){

            @Override
            protected void onSuccess(BaseEntry<configBean> o) {
                // Only status 0 is handled. Other statuses are dropped without saving or logging.
                if(o.getStatus() == 0){
                    // Each value is saved as "" when null or empty, so later reads with a ""
                    // default always get a String.
                    PreferenceUtil.getInstance().saveData("privacy", TextUtils.isEmpty(o.getData().getPrivacy_agreement()) ? "" : o.getData().getPrivacy_agreement());
                    PreferenceUtil.getInstance().saveData("protocol", TextUtils.isEmpty(o.getData().getUser_privacy()) ? "" : o.getData().getUser_privacy());
                    PreferenceUtil.getInstance().saveData("regist", TextUtils.isEmpty(o.getData().getRegister_privacy()) ? "" : o.getData().getRegister_privacy());
                    PreferenceUtil.getInstance().saveData("problem", TextUtils.isEmpty(o.getData().getProblem())? "" : o.getData().getProblem());
                    PreferenceUtil.getInstance().saveData("customer_phone", TextUtils.isEmpty(o.getData().getCustomerPhone()) ? "" : o.getData().getCustomerPhone());
                    PreferenceUtil.getInstance().saveData("invitation", TextUtils.isEmpty(o.getData().getPurchaserInvite()) ? "" : o.getData().getPurchaserInvite());
                    PreferenceUtil.getInstance().saveData("activity_rule",!TextUtils.isEmpty(o.getData().getActivity()) ? o.getData().getActivity() : "");

                    if (!isShow){
                        isShow=true;

                        // Skips the PwPolicy once the guide has been completed, for example if
                        // this response arrives after the enter button was tapped.
                        if(!(boolean) PreferenceUtil.getInstance().getData("APP_SHARE_FIRST",false)){
                            //初次启动APP
                            new PwPolicy(GuideAty.this, view -> {
                            });
                        }
                    }
                }
            }
            @Override
            protected void onError(Exception e) {
                // Errors are only logged, so "privacy" stays empty and the fetch runs again next
                // time.
                LogUtil.i(e.getMessage());
            }
        });

    }
}
