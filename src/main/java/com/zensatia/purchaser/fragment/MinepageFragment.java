/*
 * Renders the account tab for a shop user. It shows the shop's avatar, name, membership badge,
 * profile-review label and order-count badges, and sends taps to the account, order, coupon,
 * invitation and bank screens. Cached values come from PreferenceUtil keys such as
 * "shop_is_review", "customer_phone", "user_mobile", "is_reflect", "token" and "invitation". Fresh
 * values come from two MineModel requests: getInfo fetches the profile, then stores is_review and
 * caches it, and it may chain into getOrderStatusNum to fill the badges. EventBus messages and
 * onHiddenChanged run these requests again, so the page refreshes after edits or when it is shown
 * again.
 */
package com.zensatia.purchaser.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.library.bean.BaseEntry;
import com.example.library.eventbus.MessageCode;
import com.example.library.net.BaseObserver;
import com.example.library.util.MyIntent;
import com.example.library.util.PreferenceUtil;
import com.example.library.util.Toasty;
import com.example.library.util.TokenUtils;
import com.zensatia.purchaser.R;
import com.zensatia.purchaser.Util.CommonUtil;
import com.zensatia.purchaser.Util.GlideUtil;
import com.zensatia.purchaser.Util.PhoneUtil;
import com.zensatia.purchaser.Util.UtilBox;
import com.zensatia.purchaser.bank.BankManagerActivity;
import com.zensatia.purchaser.base.BActivity;
import com.zensatia.purchaser.base.BFagment;
import com.zensatia.purchaser.dialog.PwPrompt;
import com.zensatia.purchaser.event.OrderNumEvent;
import com.zensatia.purchaser.home.bean.OrderStatusBean;
import com.zensatia.purchaser.home.bean.ShopInfoBean;
import com.zensatia.purchaser.mine.activity.DiscountActivity;
import com.zensatia.purchaser.mine.activity.FollowShopActivity;
import com.zensatia.purchaser.mine.activity.MineInfoActivity;
import com.zensatia.purchaser.mine.activity.MineInfoLookActivity;
import com.zensatia.purchaser.mine.activity.MyCollectionActivity;
import com.zensatia.purchaser.mine.activity.MyWalletActivity;
import com.zensatia.purchaser.mine.activity.SettingActivity;
import com.zensatia.purchaser.mine.model.MineModel;
import com.zensatia.purchaser.order.activity.OrderActivity;
import com.zensatia.purchaser.order.activity.ReturnGoodsListActivity;
import com.zensatia.purchaser.order.activity.ReturnToolActivity;
import com.example.library.view.WebViewActivity;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MinepageFragment extends BFagment {

    /**
     * Review status of the shop profile, first read from the "shop_is_review" preference and later
     * replaced by getInfo's response. The label logic and the tvInfo click handler both branch on
     * it as "0", "1", "2" or empty; any other value matches no branch, so nothing changes.
     */
    private String is_review = "";

    @BindView(R.id.tv_mine_info)
    TextView tvInfo;
    @BindView(R.id.tv_tips)
    TextView tvTip;
    @BindView(R.id.tv_mine_edit)
    TextView tv_edit;
    @BindView(R.id.mine_rl_mobile)
    RelativeLayout rl_mobile;
    @BindView(R.id.mine_service_mobile)
    TextView tv_ServiceMobile;
    @BindView(R.id.iv_fg_mine_totu)
    ImageView iv_totu;
    @BindView(R.id.iv_mine_vip)
    ImageView iv_mineVip;

    @BindView(R.id.wait_pay_order_num)
    TextView tvWaitPayNum;
    @BindView(R.id.wait_send_order_num)
    TextView tvWaitSendNum;
    @BindView(R.id.send_order_num)
    TextView tvSendNum;
    @BindView(R.id.evelate_order_num)
    TextView tvEvelateNum;
    @BindView(R.id.return_goods_order_num)
    TextView tvGoodsNum;
    @BindView(R.id.iv_mine_setting)
    ImageView iv_setting;
    @BindView(R.id.rl_bankmanager_order_mine)
    RelativeLayout rl_bankmanager_order_mine;

    /**
     * Request code used both when opening the profile editor and when opening the coupon screen
     * for a result.
     */
    private int REQUEST_CODE = 1;


    @Override
    protected int getLayout() {
        return R.layout.fg_minepage;
    }

    @Override
    protected void initView() {
        //Event注册
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // The bank account row is visible only when the cached "is_reflect" value is the string
        // "1". A missing key defaults to "0", which hides the row.
        String isReflect = PreferenceUtil.getInstance().getData("is_reflect", "0").toString();
        if (isReflect.equals("1")) {
            rl_bankmanager_order_mine.setVisibility(View.VISIBLE);
        } else {
            rl_bankmanager_order_mine.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        // Appending "" turns the stored object into a String for setText. This text is later the
        // number that call() dials.
        tv_ServiceMobile.setText(PreferenceUtil.getInstance().getData("customer_phone", "") + "");
        // The profile is fetched here, with a badge refresh, only when the cached status is "1".
        // For any other status the name slot shows the stored mobile number formatted by
        // UtilBox.formatMobile.
        is_review = (String) PreferenceUtil.getInstance().getData("shop_is_review", "");
        if (is_review.equals("1")) {
            getInfo(true);
        } else {
            String phone = (String) PreferenceUtil.getInstance().getData("user_mobile", "");
            tv_edit.setText(UtilBox.formatMobile(phone));
        }

        //展示
        showInfoStatus();

        initEvent();
    }

    @Override
    protected void initEvent() {

        iv_setting.setOnClickListener(v -> {
            new MyIntent(getActivity(), SettingActivity.class);
        });

        // Dialing starts only when PhoneUtil reports a SIM card; otherwise a toast says no SIM
        // card was detected.
        rl_mobile.setOnClickListener(v -> {
            //检测是否有SIM卡
            if (PhoneUtil.hasSimCard(getActivity()))
                call();
            else
                Toasty.normal(getActivity(), "没有检测到您的SIM卡").show();
        });

        // The behaviour follows is_review at the moment of the tap. "0" (under review) does
        // nothing. "1" opens the read-only MineInfoLookActivity. "2" or empty opens
        // MineInfoActivity for editing, with from="修改" and REQUEST_CODE. The bundle is used only
        // in that last branch.
        tvInfo.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.clear();
            bundle.putString("from", "修改");
            if (is_review.equals("0")) {
                //资料审核中不让进

            } else if (is_review.equals("1")) {
                new MyIntent(getActivity(), MineInfoLookActivity.class);
            } else if (is_review.equals("2") || is_review.equals("")) {
                new MyIntent(getActivity(), MineInfoActivity.class, bundle, REQUEST_CODE);
            }
        });

    }

    /**
     * One handler for all listed views. Every tap first passes the login check, and when
     * CommonUtil.isLogin returns false nothing else happens.
     */
    @OnClick({R.id.tv_mine_edit, R.id.iv_fg_mine_totu, 2131231409, R.id.mine_wallet, R.id.mine_collection,
            R.id.mine_followShop, R.id.tv_all_order_mine, R.id.ll_wait_pay_order_mine, R.id.ll_stay_order_mine,
            R.id.ll_send_order_mine, R.id.ll_evelate_order_mine, R.id.ll_return_goods_order_mine,
            R.id.rl_return_tool_order_mine, R.id.rl_discount_order_mine, R.id.rl_invitation_mine, R.id.rl_bankmanager_order_mine})
    public void onClick(View view) {
        // The cast requires a host activity that extends BActivity; any other host throws
        // ClassCastException here.
        if (!CommonUtil.isLogin((BActivity) getActivity())) {
            return;
        }
        switch (view.getId()) {

            case R.id.tv_mine_edit://去编辑页
                new MyIntent(getActivity(), MineInfoLookActivity.class);
                break;

            case R.id.iv_fg_mine_totu://点击头像去编辑页
                new MyIntent(getActivity(), MineInfoLookActivity.class);
                break;
            case R.id.mine_wallet://点击我的钱包
                new MyIntent(getActivity(), MyWalletActivity.class);
                break;

            case R.id.mine_collection://点击我的收藏
                new MyIntent(getActivity(), MyCollectionActivity.class);
                break;

            case R.id.mine_followShop://点击我关注的店铺
                new MyIntent(getActivity(), FollowShopActivity.class);
                break;

            case R.id.tv_all_order_mine://点击全部订单
                startActivity(new Intent(getActivity(), OrderActivity.class));
                break;

            // The "index" extra picks the OrderActivity tab: 1 awaiting payment, 2 awaiting
            // shipment, 3 awaiting receipt, 4 awaiting review. The all-orders entry sends no
            // index.
            case R.id.ll_wait_pay_order_mine://点击待付款
                startActivity(new Intent(getActivity(), OrderActivity.class).putExtra("index", 1));
                break;

            case R.id.ll_stay_order_mine://点击待发货
                startActivity(new Intent(getActivity(), OrderActivity.class).putExtra("index", 2));
                break;

            case R.id.ll_send_order_mine://点击待收货
                startActivity(new Intent(getActivity(), OrderActivity.class).putExtra("index", 3));
                break;

            case R.id.ll_evelate_order_mine://点击待评价
                startActivity(new Intent(getActivity(), OrderActivity.class).putExtra("index", 4));

                break;

            case R.id.ll_return_goods_order_mine:
                //点击退款售后
                startActivity(new Intent(getActivity(), ReturnGoodsListActivity.class));
                break;

            case R.id.rl_return_tool_order_mine:
                //点击退货工具订单
                startActivity(new Intent(getActivity(), ReturnToolActivity.class));
                break;

            case R.id.rl_discount_order_mine://点击优惠券
                // The extra key is "form" with the value "个人中心", and the screen is started for a
                // result with REQUEST_CODE.
                startActivityForResult(new Intent(getActivity(), DiscountActivity.class).putExtra("form", "个人中心"), REQUEST_CODE);

                break;

            case R.id.rl_invitation_mine://点击邀请有礼
                String url = PreferenceUtil.getInstance().getData("invitation", "").toString();
                // Appends the current token and shop id as query parameters to the cached base
                // URL. If no "invitation" value is cached, the URL is just
                // "?userToken=…&shopId=…".
                String urlUser = url + "?userToken=" + TokenUtils.getInstace().getToken() + "&shopId=" + TokenUtils.getInstace().getShopId();
                WebViewActivity.getInstance(mContext, urlUser, "");
                break;
            case R.id.rl_bankmanager_order_mine://点击银行账户管理
                new MyIntent(getActivity(), BankManagerActivity.class);
                break;
        }
    }

    /**
     * Maps is_review to the label and the tip. "0" gives 资料审核中 and "1" gives 查看个人信息, both with the
     * tip hidden. "2" or empty gives 完善个人信息 with the tip visible. Other values leave both
     * untouched.
     */
    private void showInfoStatus() {
        if (is_review.equals("0")) {
            showText(false, "资料审核中");
        } else if (is_review.equals("1")) {
            showText(false, "查看个人信息");
        } else if (is_review.equals("2")) {
            showText(true, "完善个人信息");
        } else if (TextUtils.isEmpty(is_review)) {
            showText(true, "完善个人信息");
        }
    }


    /**
     * True shows tvTip and false removes it from layout (GONE); the label text is always replaced.
     */
    private void showText(boolean i, String s) {
        tvTip.setVisibility(i ? View.VISIBLE : View.GONE);
        tvInfo.setText(s);
    }

    //拿个人信息
    private void getInfo(boolean IsrefreshOrdernum) {
        // Requests the shop profile. The flag decides whether a review status of "1" should also
        // refresh the order badges; the event and onHiddenChanged paths pass false.
        MineModel.getShopInfo(new BaseObserver<BaseEntry<ShopInfoBean>>(getActivity()) {

            @Override
            protected void onSuccess(BaseEntry<ShopInfoBean> entry) {
                if (entry.getStatus() == 0) {
                    //店铺头像
                    GlideUtil.ShowRoundImage(getActivity(), entry.getData().getShopAvatar(), iv_totu, 180);
                    //店铺姓名
                    tv_edit.setText(entry.getData().getShopName());
                    //判断是否是大客
                    int isBigUser = entry.getData().getIsRechargeMember();
                    // The VIP badge shows only when getIsRechargeMember equals 1. The raw value is
                    // also cached as a string under "is_recharge_member".
                    if (isBigUser == 1) {
                        iv_mineVip.setVisibility(View.VISIBLE);
                    } else {
                        iv_mineVip.setVisibility(View.GONE);
                    }
                    PreferenceUtil.getInstance().saveData("is_recharge_member", entry.getData().getIsRechargeMember() + "");
                    // The server status replaces the field and the label is redrawn at once. It is
                    // also written to "shop_is_review", so initData and onHiddenChanged read the
                    // latest status next time.
                    is_review = entry.getData().getIsReview();
                    showInfoStatus();
                    if (is_review.equals("1") && IsrefreshOrdernum)
                        getOrderStatusNum();//刷新订单状态
                    PreferenceUtil.getInstance().saveData("shop_is_review", is_review);
                } else {
                    // A nonzero status shows the server's message and leaves every view and cached
                    // value as it was.
                    Toasty.normal(getActivity(), entry.getMsg()).show();
                }
            }


            @Override
            protected void onError(Exception e) {
                // Failures are only logged; the views keep their previous values.
                e.printStackTrace();
            }
        });
    }

    //拿订单状态数量
    private void getOrderStatusNum() {
        // loginType "2" is the only request parameter.
        Map<String, Object> map = new HashMap<>();
        map.put("loginType", "2");
        MineModel.getOrderStatus(map, new BaseObserver<BaseEntry<OrderStatusBean>>(getActivity()) {
            @Override
            protected void onSuccess(BaseEntry<OrderStatusBean> entry) throws Exception {
                if (entry.getStatus() == 0) {
                    // Each count arrives as a string. "0" makes the badge INVISIBLE, which keeps
                    // its layout space; any other value is shown as given, so "3" shows "3".
                    if (entry.getData().getPlay().equals("0")) {
                        tvWaitPayNum.setVisibility(View.INVISIBLE);
                    } else {
                        tvWaitPayNum.setVisibility(View.VISIBLE);
                        tvWaitPayNum.setText(entry.getData().getPlay());
                    }
                    // getDelivery feeds the awaiting-shipment badge.
                    if (entry.getData().getDelivery().equals("0")) {
                        tvWaitSendNum.setVisibility(View.INVISIBLE);
                    } else {
                        tvWaitSendNum.setVisibility(View.VISIBLE);
                        tvWaitSendNum.setText(entry.getData().getDelivery());
                    }
                    // getDistribution feeds the awaiting-receipt badge.
                    if (entry.getData().getDistribution().equals("0")) {
                        tvSendNum.setVisibility(View.INVISIBLE);
                    } else {
                        tvSendNum.setVisibility(View.VISIBLE);
                        tvSendNum.setText(entry.getData().getDistribution());
                    }

                    // getTool feeds the refund/after-sales badge.
                    if (entry.getData().getTool().equals("0")) {
                        tvGoodsNum.setVisibility(View.INVISIBLE);
                    } else {
                        tvGoodsNum.setVisibility(View.VISIBLE);
                        tvGoodsNum.setText(entry.getData().getTool());
                    }
                } else {
                    // A nonzero status shows the server message, and the badges keep their old
                    // state.
                    Toasty.normal(getActivity(), entry.getMsg()).show();

                }
            }


            @Override
            protected void onError(Exception e) throws Exception {
                e.printStackTrace();
            }
        });
    }

    //判断是否获取权限
    private boolean checkPermissionAllGranted(String[] Permissions) {

        // Starts true, so an empty array returns true. The loop stops at the first permission that
        // is not granted.
        boolean isAllGranted = true;
        for (String permission : Permissions) {
            if (ContextCompat.checkSelfPermission(getActivity(), permission) != PackageManager.PERMISSION_GRANTED) {
                // 只要有一个权限没有被授予, 则直接返回 false
                isAllGranted = false;
                break;
            }
        }
        return isAllGranted;
    }

    //打电话
    private void call() {
        // Without CALL_PHONE, a PwPrompt explains the need first. Only the click listener passed
        // to it starts the PermissionX request. If the grant succeeds, the number shown in
        // tv_ServiceMobile is dialed; a denial shows a toast.
        if (!checkPermissionAllGranted(new String[]{Manifest.permission.CALL_PHONE})) {
            new PwPrompt(getActivity(), "我们需要获取您的[电话权限]，用于客服电话拨打。", "同意", "拒绝", view -> {
                PermissionX.init(getActivity()).permissions(Manifest.permission.CALL_PHONE).request(new RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                        if (allGranted) {
                            PhoneUtil.callPhone(getActivity(), tv_ServiceMobile.getText().toString());
                        } else {
                            Toasty.normal(getActivity(), "您拒绝了打电话权限").show();
                        }
                    }
                });
            });
        } else {
            // The permission is already held, so the call goes straight to the displayed service
            // number.
            PhoneUtil.callPhone(getActivity(), tv_ServiceMobile.getText().toString());
        }
    }

    /**
     * MAIN thread mode lets the handler touch views. Only the "更新信息" state reloads the profile,
     * and it passes false, so badges are not refreshed through this path.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Message(MessageCode event) {
        String state = event.getState();
        switch (state) {
            //更新个人信息
            case "更新信息":
                getInfo(false);
                break;
        }
    }

    /**
     * Only "更新角标" refreshes the badge counts; other messages are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Message(OrderNumEvent event) {
        String msg = event.getMsg();
        switch (msg) {
            case "更新角标":
                getOrderStatusNum();
                break;

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here pairs with the registration in initView, so the bus stops delivering
        // events to a destroyed fragment.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // hidden true  隐藏
        // hidden false  显示
        is_review = (String) PreferenceUtil.getInstance().getData("shop_is_review", "");
        if (!hidden) {
            // When the fragment becomes visible and the status is "1", the badges are refreshed
            // directly.
            if (is_review.equals("1"))
                getOrderStatusNum();
        }

        // The profile is reloaded on both hide and show whenever a non-empty token is cached. It
        // passes false, so the badges depend on the branch above.
        if (!TextUtils.isEmpty(PreferenceUtil.getInstance().getData("token", "").toString()))
            getInfo(false);

    }

}
