/*
 * Shows the shop's wallet: a balance, a paged list of bill entries, and buttons for withdrawal and
 * recharge. initView wires the pull-to-refresh layout and the list adapter and registers for
 * EventBus events. initData then fires four independent requests whose callbacks fill the balance
 * text, the bill list, the recharge options and the static bank-card list. The refresh listeners,
 * the bill request and its error handler all share the page and maxPage fields, so every full
 * reload sets page to 1 first. Payment and balance events that arrive through onMessageEvent start
 * the same reloads.
 */
package com.zensatia.purchaser.mine.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.library.bean.BaseEntry;
import com.example.library.net.BaseObserver;
import com.example.library.util.MyIntent;
import com.example.library.util.MyQuit;
import com.example.library.util.PreferenceUtil;
import com.example.library.util.StatusBarUtil;
import com.zensatia.purchaser.R;
import com.zensatia.purchaser.order.event.EVETAG;
import com.zensatia.purchaser.Util.UtilBox;
import com.zensatia.purchaser.bank.AddBankActivity;
import com.zensatia.purchaser.bank.ReflectActivity;
import com.zensatia.purchaser.base.BActivity;
import com.zensatia.purchaser.base.baseApplication;
import com.zensatia.purchaser.dialog.PwPrompt;
import com.zensatia.purchaser.mine.adapter.WalletDetailedAdapter;
import com.zensatia.purchaser.mine.bean.BalanceBean;
import com.zensatia.purchaser.mine.bean.BankManagerBean;
import com.zensatia.purchaser.mine.bean.RechargeBean;
import com.zensatia.purchaser.mine.bean.WalletBean;
import com.zensatia.purchaser.mine.dialog.Recharge_Discount_Dialog;
import com.zensatia.purchaser.mine.model.MineModel;
import com.zensatia.purchaser.order.bean.WXPayBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyWalletActivity extends BActivity {
    @BindView(R.id.rlv_wallet)
    RecyclerView rlv_wallet;
    @BindView(R.id.wallet_balance)
    TextView tv_balance;
    @BindView(R.id.refresh_wallet)
    SmartRefreshLayout refresh_wallet;
    @BindView(R.id.wallet_reflect)
    TextView wallet_reflect;
    WalletDetailedAdapter adapter;
    /**
     * Backing list handed to the adapter. initList clears it only when page is 1 and otherwise
     * appends to it, so it holds every page loaded so far in order.
     */
    List<WalletBean.ItemsDTO> walletBeanList;
    /**
     * Starts empty so the discount dialog has a list before getRechargeList answers. Only a
     * non-empty server list replaces it.
     */
    List<RechargeBean> rechargeBeanList = new ArrayList<>();
    /**
     * Page number to request, counted from 1. Load-more raises it, and initList's error handler
     * rolls it back.
     */
    int page = 1;
    /**
     * Page count from the last bill response. Load-more only goes ahead while page < maxPage, so
     * with the default of 1 nothing more loads until the first response arrives.
     */
    int maxPage = 1;

    /**
     * Static, so the last balance string loaded by initWallet outlives this instance. It holds the
     * raw server value, not the formatted text shown in tv_balance.
     */
    public static String totalMoney = "";
    /**
     * Bank cards from the last getBankCardList response. The withdraw button checks whether it is
     * empty, and because it is static, a list loaded earlier survives into later instances.
     */
    public static List<BankManagerBean.Item> list = new ArrayList<>();

    @Override
    protected void initView() {
        setTitle("我的钱包", false, false);
        StatusBarUtil.setTransparentForImageView(this, null);
        StatusBarUtil.setStatusBarWrite(this);
        // Pairs with the unregister in onDestroy; without this registration onMessageEvent never
        // receives events.
        EventBus.getDefault().register(this);
        setViewStatus(refresh_wallet);
        ((ImageView) getStatusLayoutManager().getEmptyLayout().findViewById(R.id.tv_empty)).setImageResource(R.mipmap.icon_order_null);
        getStatusLayoutManager().getEmptyLayout().findViewById(R.id.tv_empty_title).setVisibility(View.GONE);
        // Resetting page to 1 makes initList clear the list instead of appending to it.
        refresh_wallet.setOnRefreshListener(v -> {
            page = 1;
            initList();
        });
        refresh_wallet.setOnLoadMoreListener(refreshLayout -> {
            // Example: with maxPage 3 and page 2, the next load-more requests page 3. At page 3 it
            // only closes the footer.
            if (page < maxPage) {
                page++;
                initList();
            } else {
                refresh_wallet.closeHeaderOrFooter();
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(this);
        walletBeanList = new ArrayList<>();
        adapter = new WalletDetailedAdapter(R.layout.item_wallet_detailed, walletBeanList, this);
        manager.setOrientation(RecyclerView.VERTICAL);
        rlv_wallet.setLayoutManager(manager);
        rlv_wallet.setAdapter(adapter);
        // The withdraw button shows only when the stored flag is exactly "1". A missing value
        // defaults to "0" and hides it.
        if (PreferenceUtil.getInstance().getData("is_reflect", "0").toString().equals("1")) {
            wallet_reflect.setVisibility(View.VISIBLE);
        } else {
            wallet_reflect.setVisibility(View.GONE);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initData() {
        // The four requests do not depend on each other, and their callbacks may complete in any
        // order.
        initWallet();
        initList();
        initRechargeList();
        getBankCardList();

    }


    @Override
    protected void initEvent() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_my_wallet;
    }

    @OnClick({R.id.wallet_reflect, R.id.wallet_back, R.id.wallet_Recharge})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.wallet_back:
                new MyQuit(this);
                break;
            case R.id.wallet_reflect:
                // Withdrawal needs at least one card from getBankCardList. Otherwise the prompt
                // offers to open AddBankActivity.
                if (list.size() == 0) {//没有银行卡保存
                    new PwPrompt(this, "您需要添加银行卡后才能提现", "去添加", "取消", v1 -> {
                        new MyIntent(this, AddBankActivity.class);
                    });
                } else {
                    Intent intent = new Intent(this, ReflectActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.wallet_Recharge:
                startActivity(new Intent(this,QrCodeDownLoadActivity.class));
                break;
        }
    }

    @Override
    protected void setOnEmptyChildClick(View view) {
        super.setOnEmptyChildClick(view);
        // Tapping the empty view retries from the first page.
        page = 1;
        initList();
    }

    private void initList() {
        Map map = new HashMap<>();
        map.put("page", page + "");
        MineModel.shop_bill_log(map, new BaseObserver<BaseEntry<WalletBean>>(this) {
            @Override
            protected void onSuccess(BaseEntry<WalletBean> data) throws Exception {
                if (data.getStatus() == 0) {
                    // Clearing only on page 1 lets load-more append. The same list instance is
                    // then passed back to setNewData.
                    if (page == 1) walletBeanList.clear();
                    walletBeanList.addAll(data.getData().getItems());
                    adapter.setNewData(walletBeanList);
                }
                // Taken from the response's page metadata for the load-more check.
                maxPage = data.getData().get_meta().getPageCount();
                // An empty list after the merge switches to the empty layout, whose tap retries
                // through setOnEmptyChildClick.
                if (walletBeanList.size() <= 0)
                    getStatusLayoutManager().showEmptyLayout();
                else
                    getStatusLayoutManager().showSuccessLayout();

                // Ends the refresh or load-more animation in both branches.
                if (refresh_wallet != null) refresh_wallet.closeHeaderOrFooter();
            }

            @Override
            protected void onError(Exception e) throws Exception {
                e.printStackTrace();
                // Undoes load-more's increment so the same page is requested next time. Page 1
                // stays at 1.
                if (page > 1) page--;
                if (refresh_wallet != null) refresh_wallet.closeHeaderOrFooter();
            }
        });

    }

    /**
     * 钱包余额
     */
    private void initWallet() {
        Map<String, Object> map = new HashMap<>();
        map.put("", "");
        MineModel.balance(map, new BaseObserver<BaseEntry<BalanceBean>>(this) {
            @Override
            protected void onSuccess(BaseEntry<BalanceBean> data) throws Exception {
                if (data.getStatus() == 0) {
                    // The text view shows the formatted value, while totalMoney keeps the raw
                    // string.
                    tv_balance.setText(UtilBox.formatPrice(data.getData().getBalance()));
                    totalMoney = data.getData().getBalance();
                }
            }

            @Override
            protected void onError(Exception e) throws Exception {
                e.printStackTrace();
            }
        });
    }

    private void initRechargeList() {
        MineModel.getRechargeList(new BaseObserver<BaseEntry<List<RechargeBean>>>(this) {
            @Override
            protected void onSuccess(BaseEntry<List<RechargeBean>> data) throws Exception {
                // A failed, null or empty answer leaves the previous list in place.
                if (data.getStatus() == 0 && data.getData() != null && data.getData().size() > 0) {
                    rechargeBeanList = data.getData();
                }
            }

            @Override
            protected void onError(Exception e) {
                e.printStackTrace();

            }
        });
    }

    /**
     * 充值
     */
    private void getRecharge(int position) {
        Map<String, Object> map = new HashMap<>();
        // The selected position is multiplied by 100: position 5 sends money 500.
        map.put("money", position * 100);
        MineModel.getRecharge(map, new BaseObserver<BaseEntry<WXPayBean>>(this) {
            @Override
            protected void onSuccess(BaseEntry<WXPayBean> baseEntry) {
                if (baseEntry.getStatus() == 0) {
                    //调起微信支付
                    IWXAPI api = WXAPIFactory.createWXAPI(MyWalletActivity.this, baseEntry.getData().getAppid(), true);
                    api.registerApp(baseEntry.getData().getAppid());

                    PayReq req = new PayReq();
                    req.appId = baseEntry.getData().getAppid();
                    req.partnerId = baseEntry.getData().getPartnerid();
                    req.prepayId = baseEntry.getData().getPrepayid();
                    // Fixed package value that the SDK's app payment request expects.
                    req.packageValue = "Sign=WXPay";
                    req.nonceStr = baseEntry.getData().getNoncestr();
                    // Converted to text because PayReq holds the timestamp as a string.
                    req.timeStamp = baseEntry.getData().getTimestamp() + "";
                    req.sign = baseEntry.getData().getSign();
                    api.sendReq(req);
                    // The returned order number is stored on the application-wide orderBean after
                    // the request is sent.
                    baseApplication.instance.orderBean.setOrderNumber(baseEntry.getData().getPay_order_number());
                } else {
                    // On a non-zero status the server's message is shown instead.
                    showToast(baseEntry.getMsg());
                }
            }

            @Override
            protected void onError(Exception e) {

            }
        });
    }

    //获取银行卡列表
    private void getBankCardList() {
        MineModel.getBankcardList(new BaseObserver<BaseEntry<BankManagerBean>>(this) {
            @Override
            protected void onSuccess(BaseEntry<BankManagerBean> data) {
                if (data.getStatus() == 0) {
                    // A null payload keeps the old card list.
                    if (data.getData() == null) return;
                    list = data.getData().getItems();
                }
            }

            @Override
            protected void onError(Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * 优惠充值弹窗
     */
    private void showDiscountDialog() {
        // Selecting an item passes its position to getRecharge, which starts the payment request.
        Recharge_Discount_Dialog discountDialog = new Recharge_Discount_Dialog();
        discountDialog.setData(rechargeBeanList, new Recharge_Discount_Dialog.OnSelectItemListener() {
            @Override
            public void onSelect(int position) {
                getRecharge(position);
            }
        });
        discountDialog.show(getSupportFragmentManager(), "wallet");
    }

    /**
     * Runs on the main thread because it updates views. PAY_SUCCESS and REFRESH_BALANCE reload the
     * balance and page 1 of the bill list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String data) {
        if (data.equals("PAY_SUCCESS") || data.equals(EVETAG.REFRESH_BALANCE)) { //收到微信支付成功，或提现后余额变了
            initWallet();
            page = 1;
            initList();
        } else if (data.equals("PAY_ERROR_CANCEL")) {
            showToast("支付失败！");
        } else if (data == "REFRESH_RETURN_BANK") {
            getBankCardList();
        }
    }
}
