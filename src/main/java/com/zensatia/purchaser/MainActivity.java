/*
 * Hosts five bottom tabs as fragments in one container, switching between them by hiding the
 * previous fragment and showing or adding the next. initView wires the tab clicks and shows tab 0,
 * or the cart when the Intent carries "toCart". initData loads the cart badge and starts a thread
 * that requests the launch advertisement and the public config, whose results go to
 * PreferenceUtil. The first window focus shows the home advertisement dialog to logged-in users
 * and checks for a newer version, which can force an update and disable the double-back exit.
 * onEventMsg lets other screens switch tabs, refresh the badge or send the user to login.
 */
package com.zensatia.purchaser;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindColor;
import butterknife.BindView;

import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.example.library.bean.BaseEntry;
import com.example.library.eventbus.ErrorMessage;
import com.example.library.net.BaseObserver;
import com.example.library.util.HttpHeadParm;
import com.example.library.util.LogUtil;
import com.example.library.util.MyIntent;
import com.example.library.util.PreferenceUtil;
import com.example.library.util.StatusBarUtil;
import com.example.library.util.TokenUtils;
import com.zensatia.purchaser.Util.CommonUtil;
import com.zensatia.purchaser.Util.IntentUtil;
import com.zensatia.purchaser.base.BActivity;
import com.zensatia.purchaser.base.baseApplication;
import com.zensatia.purchaser.bean.configBean;
import com.zensatia.purchaser.dialog.Dialog_Advertisement_Home;
import com.zensatia.purchaser.fragment.CommoditypageFragment;
import com.zensatia.purchaser.fragment.HomepageNewFragment;
import com.zensatia.purchaser.fragment.MinepageFragment;
import com.zensatia.purchaser.fragment.PromotionPageFragment;
import com.zensatia.purchaser.fragment.ShopCarPageFragment;
import com.zensatia.purchaser.fragment.mode.FragmentMode;
import com.zensatia.purchaser.home.bean.AdvertisementBean;
import com.zensatia.purchaser.home.bean.HomeAdverisementBean;
import com.zensatia.purchaser.mine.activity.LoginMobileActivity;
import com.zensatia.purchaser.mine.bean.VersionBean;
import com.zensatia.purchaser.mine.model.MineModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainActivity extends BActivity implements View.OnClickListener {

    @BindView(R.id.rl_first_layout)
    RelativeLayout mRlFirstLayout;
    @BindView(R.id.rl_second_layout)
    RelativeLayout mRlSecondLayout;
    @BindView(R.id.rl_third_layout)
    RelativeLayout mRlThirdLayout;
    @BindView(R.id.rl_four_layout)
    RelativeLayout mRlFourLayout;
    @BindView(R.id.rl_five_layout)
    RelativeLayout mRlFiveLayout;
    @BindView(R.id.fl_fragment_content)
    FrameLayout mFlFragmentContent;
    @BindView(R.id.tv_first_home)
    TextView mTvFirstHome;
    @BindView(R.id.iv_first_home)
    ImageView mIvFirstHome;
    @BindView(R.id.iv_second_match)
    ImageView mIvSecondMatch;
    @BindView(R.id.tv_second_match)
    TextView mTvSecondMatch;
    @BindView(R.id.iv_third_recommend)
    ImageView mIvThirdRecommend;
    @BindView(R.id.tv_third_recommend)
    TextView mTvThirdRecommend;
    @BindView(R.id.iv_four_mine)
    ImageView mIvFourMine;
    @BindView(R.id.tv_four_mine)
    TextView mTvFourMine;
    @BindView(R.id.iv_five_promotion)
    ImageView mIvFivePromotion;
    @BindView(R.id.tv_five_promotion)
    TextView mTvFivePromotion;

    /**
     * Kept as fields, unlike the other tabs, so onActivityResult can forward results to them.
     */
    private final HomepageNewFragment homepageNewFragment = new HomepageNewFragment();
    private final PromotionPageFragment promotionPageFragment = new PromotionPageFragment();

    /**
     * Index into fragment of the tab now shown. It stays -1 until the first changeFragment, which
     * then has nothing to hide.
     */
    private int prePosition = -1;
    /**
     * Guards the one-time advertisement popup in onWindowFocusChanged. It is set early when the
     * activity is launched for the cart, so the popup is skipped in that case.
     */
    private boolean isShow = false;
    /**
     * Set once no further version check is needed: either no forced update, or a forced update
     * whose is_update is "0". Until then every focus gain checks again.
     */
    private boolean isCheckVersion = false;//是否已经版本更新
    /**
     * Cleared when a forced update has an is_update other than "0"; the back key is then swallowed
     * without exiting.
     */
    private boolean isBack = true;
    /**
     * Time of the last back press that showed the exit toast, in milliseconds.
     */
    private long firstTime = 0;
    /**
     * Static handle to the live instance, set in initView and cleared in onDestroy only if it
     * still points to this instance.
     */
    public static MainActivity main;
    private Fragment[] fragment;
    /**
     * Background thread from which the advertisement and config requests are started.
     */
    private Thread thread;
    /**
     * Set by whichever of those two success callbacks runs first; the second one then interrupts
     * and drops the thread.
     */
    private boolean isend = false;

    @BindColor(R.color.colorAccent)
    int colorAccent;
    @BindView(R.id.tv_msg_num)
    TextView tv_num;

    @Override
    protected int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        Log.e("TAG", "token: -----Bearer ***");
        Log.e("TAG", "ShopId: -----Bearer " + TokenUtils.getInstace().getShopId());
        main = this;
        setTitle("首页", false, false);
        StatusBarUtil.setTransparentForImageView(this, null);
        StatusBarUtil.setStatusBarWrite(this);
        mRlFirstLayout.setOnClickListener(this);
        mRlSecondLayout.setOnClickListener(this);
        mRlThirdLayout.setOnClickListener(this);
        mRlFourLayout.setOnClickListener(this);
        mRlFiveLayout.setOnClickListener(this);
        String token = (String) PreferenceUtil.getInstance().getData("token", "");
        if (!TextUtils.isEmpty(token)) {

        }
        initLayout();
        // A non-empty "toCart" extra switches to the cart tab (index 2) after initLayout has shown
        // home. It also sets isShow, so the advertisement popup does not appear.
        String isClick = getIntent().getStringExtra("toCart");
        if (!TextUtils.isEmpty(isClick)) {
            isShow = true;
            seleted();
            changeFragment(2);
            mRlThirdLayout.setSelected(true);
        }
    }

    private void initLayout() {
        // Tab order matches the click handlers: 0 home, 1 commodities, 2 cart, 3 mine, 4
        // promotion.
        fragment = new Fragment[]{homepageNewFragment, new CommoditypageFragment(), new ShopCarPageFragment(), new MinepageFragment(), promotionPageFragment};
        changeFragment(0);
        mRlFirstLayout.setSelected(true);
    }

    @Override
    protected void initData() {
        try {
            String token = (String) PreferenceUtil.getInstance().getData("token", "");
            if (!TextUtils.isEmpty(token)) {
                // The cart badge is fetched only for a logged-in user whose stored shop_is_review
                // is "1". Any exception here is printed and ignored, so startup continues.
                String isreview = CommonUtil.isEmptyStr(PreferenceUtil.getInstance().getData("shop_is_review", "").toString());
                if (isreview.equals("1")) {
                    getCartNum();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Both requests are started from this thread, and their success callbacks coordinate
        // through isend.
        thread = new Thread(new Runnable() {
            @Override
            public void run() {
                getAdvertisement();
                getPublicConfig();
            }
        });
        thread.start();
    }

    /**
     * Badge rule: 0 or less hides it, 1 to 99 shows the number, and above 99 shows "99+". For
     * example, 5 shows "5" and 150 shows "99+".
     */
    public void setNum(int num) {
        if (num <= 0) {
            tv_num.setVisibility(View.GONE);
        } else if (num > 99) {
            tv_num.setVisibility(View.VISIBLE);
            tv_num.setText("99+");
        } else {
            tv_num.setVisibility(View.VISIBLE);
            tv_num.setText(num + "");
        }
    }

    @Override
    protected void initEvent() {
    }

    @Override
    protected void setOnEmptyChildClick(View view) {
        super.setOnEmptyChildClick(view);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Double press to exit: a press more than 2000 ms after firstTime shows the toast
                // and restarts the window, while a press within it finishes and ends the process.
                // For example, presses at t=0 and t=1500 exit; presses at t=0 and t=2500 only
                // toast twice.
                if (isBack) {//两秒内连按两次返回键退出程序
                    long secondTime = System.currentTimeMillis();
                    if (secondTime - firstTime > 2000) {
                        Toast.makeText(this, "再按一次返回退出程序", Toast.LENGTH_SHORT).show();
                        firstTime = secondTime;
                    } else {
                        finish();
                        System.exit(0);
                    }
                    return true;
                }
                // With isBack false the back key is still consumed but does nothing.
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onClick(View v) {
        // Each branch clears all tab selections first, then switches the fragment and marks its
        // own tab; the cart and mine tabs do this only for a logged-in user.
        switch (v.getId()) {
            case R.id.rl_first_layout:// 首页
                seleted();
                changeFragment(0);
                mRlFirstLayout.setSelected(true);
                break;
            case R.id.rl_second_layout://商品页
                seleted();
                changeFragment(1);
                mRlSecondLayout.setSelected(true);

                break;
            case R.id.rl_third_layout://购物车
                // CommonUtil.isLogin gates the cart tab. The mine tab below checks the stored
                // token itself and opens LoginMobileActivity when the token is empty.
                if (CommonUtil.isLogin(this)) {
                    seleted();
                    changeFragment(2);
                    mRlThirdLayout.setSelected(true);
                }
                break;
            case R.id.rl_four_layout:
                String token = (String) PreferenceUtil.getInstance().getData("token", "");
                if (TextUtils.isEmpty(token)) {
                    new MyIntent(this, LoginMobileActivity.class);
                } else {
                    seleted();
                    changeFragment(3);
                    mRlFourLayout.setSelected(true);
                }
                break;
            case R.id.rl_five_layout:
                seleted();
                changeFragment(4);
                mRlFiveLayout.setSelected(true);
                break;
        }
    }

    /**
     * 取消选中状态
     */
    private void seleted() {
        mRlFirstLayout.setSelected(false);

        mRlSecondLayout.setSelected(false);

        mRlThirdLayout.setSelected(false);

        mRlFourLayout.setSelected(false);

        mRlFiveLayout.setSelected(false);
    }

    /**
     * Does nothing when the tab is already shown. Otherwise one transaction hides the previous
     * fragment and shows the target, adding it to fl_fragment_content on first use, so each
     * fragment is added once and afterwards only hidden or shown. commitAllowingStateLoss lets the
     * switch go through even after state has been saved, for example when it is triggered from
     * onEventMsg.
     */
    private void changeFragment(int position) {
        if (position == prePosition) {
            return;
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (prePosition != -1) {
            transaction.hide(fragment[prePosition]);
        }
        if (fragment[position].isAdded()) {
            transaction.show(fragment[position]);
        } else {
            transaction.add(R.id.fl_fragment_content, fragment[position]).show(fragment[position]);
        }
        transaction.commitAllowingStateLoss();
        // Updated after the commit so that the next call hides this fragment.
        prePosition = position;
    }

    /**
     * Event codes: "0" shows the home tab, "3" the cart tab, and "4" refreshes the badge. "401"
     * resets to home, opens login with status 0 and finishes this activity. Any other code is
     * ignored.
     */
    public void onEventMsg(ErrorMessage msg) {
        switch (msg.getErrorCode()) {
            case "0":
                seleted();
                changeFragment(0);
                mRlFirstLayout.setSelected(true);
                break;
            case "3":
                seleted();
                changeFragment(2);
                mRlThirdLayout.setSelected(true);
                break;
            case "4":
                getCartNum();
                break;
            case "401":
                seleted();
                changeFragment(0);
                mRlFirstLayout.setSelected(true);
                Bundle bundle = new Bundle();
                bundle.putInt("status", 0);
                new MyIntent(this, LoginMobileActivity.class, bundle);
                MainActivity.this.finish();
                break;
        }
    }

    /**
     * Results are forwarded to the home and promotion fragments, whatever the request code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        homepageNewFragment.onActivityResult(requestCode, resultCode, data);
        promotionPageFragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The advertisement popup is requested at most once per instance, and only with a stored
        // token; isShow is set even when there is no token.
        if (!isShow) {
            String acc = (String) PreferenceUtil.getInstance().getData("token", "");
            if (!TextUtils.isEmpty(acc)) {
                initAdvertisement();
            }
            isShow = true;
        }
        // The version check repeats on every focus gain until isCheckVersion is set.
        if (!isCheckVersion) {
            getNewVersion();
        }
    }

    private void getCartNum() {
        // Without a token no request is made, and the badge keeps its current state.
        if (TextUtils.isEmpty((String) PreferenceUtil.getInstance().getData("token", ""))) {
            return;
        }
        FragmentMode.getShopCarNum(new BaseObserver<BaseEntry<String>>(this) {
            @Override
            protected void onSuccess(BaseEntry<String> stringBaseEntry) {
                if (stringBaseEntry.getStatus() == 0) {
                    String num = stringBaseEntry.getData();
                    // The count arrives as a string and is parsed here; a status other than 0
                    // leaves the badge unchanged.
                    setNum(Integer.parseInt(num));
                }
            }

            @Override
            protected void onError(Exception e) {

            }
        });
    }

    private void initAdvertisement() {
        FragmentMode.getHomeAdverisement(new BaseObserver<BaseEntry<List<HomeAdverisementBean>>>(this) {
            @Override
            protected void onSuccess(BaseEntry<List<HomeAdverisementBean>> listBaseEntry) {
                // A dialog is created only for status 0 with a non-empty list. Clicking an item
                // opens that item's href through IntentUtil when the href is non-empty.
                if (listBaseEntry.getStatus() == 0 && listBaseEntry.getData() != null) {
                    List<HomeAdverisementBean> list = listBaseEntry.getData();
                    if (list.size() > 0) {
                        Dialog_Advertisement_Home dialog_advertisement = new Dialog_Advertisement_Home(MainActivity.this, list, (view, position) -> {
                            String strHref = listBaseEntry.getData().get(position).getHref();
                            if (!TextUtils.isEmpty(strHref)) {
                                IntentUtil.next(MainActivity.this, strHref);
                            }
                        });
                    }
                }
            }

            @Override
            protected void onError(Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Fetches public texts and the customer phone and stores each under its own preference key,
     * storing an empty string for any empty value.
     */
    private void getPublicConfig() {
        Map<String, Object> map = new HashMap<>();
        MainModel.getPublicConfig(map, new BaseObserver<BaseEntry<configBean>>(MainActivity.this) {
            @Override
            protected void onSuccess(BaseEntry<configBean> bean) {
                if (bean.getStatus() == 0) {
                    PreferenceUtil.getInstance().saveData("privacy", TextUtils.isEmpty(bean.getData().getPrivacy_agreement()) ? "" : bean.getData().getPrivacy_agreement());
                    PreferenceUtil.getInstance().saveData("protocol", TextUtils.isEmpty(bean.getData().getUser_privacy()) ? "" : bean.getData().getUser_privacy());
                    PreferenceUtil.getInstance().saveData("regist", TextUtils.isEmpty(bean.getData().getRegister_privacy()) ? "" : bean.getData().getRegister_privacy());
                    PreferenceUtil.getInstance().saveData("problem", TextUtils.isEmpty(bean.getData().getProblem()) ? "" : bean.getData().getProblem());
                    PreferenceUtil.getInstance().saveData("customer_phone", TextUtils.isEmpty(bean.getData().getCustomerPhone()) ? "" : bean.getData().getCustomerPhone());
                    PreferenceUtil.getInstance().saveData("invitation", TextUtils.isEmpty(bean.getData().getPurchaserInvite()) ? "" : bean.getData().getPurchaserInvite());
                    PreferenceUtil.getInstance().saveData("activity_rule", !TextUtils.isEmpty(bean.getData().getActivity()) ? bean.getData().getActivity() : "");
                }
                // Whichever of the config and advertisement success callbacks runs second
                // interrupts the starter thread and drops it; the first one only sets isend.
                if (isend) {
                    if (thread != null && !thread.isInterrupted()) {
                        thread.interrupt();
                        thread = null;
                    }
                } else {
                    isend = true;
                }
            }

            @Override
            protected void onError(Exception e) throws Exception {
                LogUtil.i(e.getMessage());
            }
        });
    }

    /**
     * Stores the launch advertisement image and link. A missing image, or a request error, clears
     * both keys so no stale advertisement is kept.
     */
    private void getAdvertisement() {
        FragmentMode.getAdvertisement(new BaseObserver<BaseEntry<AdvertisementBean>>(this) {
            @Override
            protected void onSuccess(BaseEntry<AdvertisementBean> advertisementBeanBaseEntry) {

                if (advertisementBeanBaseEntry.getStatus() == 0) {
                    if (advertisementBeanBaseEntry.getData() != null && !TextUtils.isEmpty(advertisementBeanBaseEntry.getData().getImage())) {
                        PreferenceUtil.getInstance().saveData("App_Advertisement", advertisementBeanBaseEntry.getData().getImage());
                        PreferenceUtil.getInstance().saveData("App_Advertisement_Uri", advertisementBeanBaseEntry.getData().getHref());
                    } else {
                        PreferenceUtil.getInstance().saveData("App_Advertisement", "");
                        PreferenceUtil.getInstance().saveData("App_Advertisement_Uri", "");
                    }
                }
                if (isend) {
                    if (thread != null && !thread.isInterrupted()) {
                        thread.interrupt();
                        thread = null;
                    }
                } else {
                    isend = true;
                }
            }

            @Override
            protected void onError(Exception e) {
                e.printStackTrace();
                PreferenceUtil.getInstance().saveData("App_Advertisement", "");
                PreferenceUtil.getInstance().saveData("App_Advertisement_Uri", "");
            }
        });
    }

    /**
     * Sends the platform, the application id and the installed version code to ask whether a newer
     * version exists.
     */
    private void getNewVersion() {
        Map<String, Object> map = new HashMap<>();
        map.put("platform", "android");
        map.put("application_id", HttpHeadParm.TYPE);
        map.put("internal_version", CommonUtil.getVersionCode(this));
        MineModel.getVersion(map, new BaseObserver<BaseEntry<VersionBean>>(this) {
            @Override
            protected void onSuccess(BaseEntry<VersionBean> versionBeanBaseEntry) {
                if (versionBeanBaseEntry.getStatus() == 0 && versionBeanBaseEntry.getData() != null) {
                    // Only a forced update with a download url opens the download dialog.
                    // is_update "0" marks the check done; any other value keeps checking on later
                    // focus gains and disables the back-key exit. Without a forced update the
                    // check is marked done.
                    if (versionBeanBaseEntry.getData().isIs_force_update() && !TextUtils.isEmpty(versionBeanBaseEntry.getData().getUrl())) {
                        String is_update = versionBeanBaseEntry.getData().getIs_update();
                        if (is_update.equals("0")) {
                            isCheckVersion = true;
                        } else {
                            isBack = false;
                        }
                        //强制更新版本
                        AllenVersionChecker
                                .getInstance()
                                .downloadOnly(
                                        UIData.create().setTitle(getResources().getString(R.string.app_name)).setContent(versionBeanBaseEntry.getMsg())
                                                .setDownloadUrl(versionBeanBaseEntry.getData().getUrl())
                                ).setForceRedownload(true).setForceUpdateListener(() -> {
                        }).executeMission(MainActivity.this);
                    } else {
                        isCheckVersion = true;
                    }
                }
            }

            @Override
            protected void onError(Exception e) {
                e.printStackTrace();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static handle only if no newer instance has replaced it.
        if (main == this) {
            main = null;
        }
        // With logging on, the destroyed activity is handed to the application's RefWatcher.
        if (LogUtil.logOn) {
            baseApplication.getRefWatcher(this).watch(this);
        }
    }
}
