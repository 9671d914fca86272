/*
 * Shows one tab of the purchaser's order list, chosen by the "type" argument stored in scenario,
 * and runs the actions on each order: pay, cancel, delete, confirm receipt, return, review and
 * tracking. Scenario "1" shows payment rows from shop_order_payment in list_pay through
 * OrderPendingPayAdapter, and every other scenario shows orders from shop_order in list through
 * OrderAdapter. Pages load through initList, which is driven by pull-to-refresh, load-more, the
 * empty view and EventBus messages, all sharing page and maxPage. Each successful action either
 * reloads the tab or drops the row, sets the host's isRefreshOrder, and posts an OrderEvent so the
 * sibling tabs reload. The host must be an OrderActivity, which also supplies the pay-time filter
 * and the isFirst flag.
 */
package com.zensatia.purchaser.order.fragment;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.library.bean.BaseEntry;
import com.example.library.net.BaseObserver;
import com.example.library.util.LogUtil;
import com.example.library.util.Toasty;
import com.zensatia.purchaser.R;
import com.zensatia.purchaser.Util.CommonUtil;
import com.zensatia.purchaser.Util.UtilBox;
import com.zensatia.purchaser.base.BFagment;
import com.zensatia.purchaser.base.baseApplication;
import com.zensatia.purchaser.dialog.PwCheckPayType;
import com.zensatia.purchaser.dialog.PwPrompt;
import com.zensatia.purchaser.event.OrderEvent;
import com.zensatia.purchaser.loading.LoadingUtil;
import com.zensatia.purchaser.order.OrderModel;
import com.zensatia.purchaser.order.activity.LookActivity;
import com.zensatia.purchaser.order.activity.OrderActivity;
import com.zensatia.purchaser.order.activity.OrderDetailsActivity;
import com.zensatia.purchaser.order.activity.OrderPayDetailsActivity;
import com.zensatia.purchaser.order.activity.ReturnGoodsActivity;
import com.zensatia.purchaser.order.adapter.OrderAdapter;
import com.zensatia.purchaser.order.adapter.OrderPendingPayAdapter;
import com.zensatia.purchaser.order.bean.OrderBean;
import com.zensatia.purchaser.order.bean.OrderPaymentBean;
import com.zensatia.purchaser.order.bean.WXPayBean;
import com.zensatia.purchaser.order.event.EventOrder;
import com.permissionx.guolindev.PermissionX;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderFragment extends BFagment {
    @BindView(R.id.rv_order)
    RecyclerView rvOrder;
    @BindView(R.id.refresh_order)
    SmartRefreshLayout refreshOrder;
    /**
     * Rows for every scenario except "1". The list is cleared when page 1 arrives and appended to
     * for later pages, so it holds all pages loaded so far.
     */
    List<OrderBean.ItemsBean> list = new ArrayList<>();
    /**
     * The 1-based page to request next. Load-more raises it, any full reload resets it to 1, and a
     * failed page lowers it again.
     */
    int page = 1;
    /**
     * Page count taken from the last response's _meta; load-more stays enabled only while page <
     * maxPage.
     */
    int maxPage = 1;
    OrderAdapter adapter;
    OrderPendingPayAdapter payAdapter;
    /**
     * Payment rows, filled only in scenario "1"; in every other scenario this list stays empty.
     */
    List<OrderPaymentBean.ItemsDTO> list_pay = new ArrayList<>();
    /**
     * Replaced in initView by the "type" argument. It selects the adapter, the endpoint and which
     * OrderEvents trigger a reload.
     */
    String scenario = "0";
    /**
     * Search term sent with every list request. Only EventOrder sets it, and it is kept for later
     * pages and refreshes.
     */
    String goods_name = "";
    /**
     * Position of the last button tapped, recorded in btnOnClick.
     */
    int index = -1;
    String payindex = "";//1 订单页待支付 0 订单页全部
    private String coupon_id = "";
    /**
     * The two location permissions that selectPic needs before it opens LookActivity.
     */
    private static String[] PERMISSIONS_STORAGE = {
            "android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.ACCESS_FINE_LOCATION"};

    @Override
    protected void initEvent() {

    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.e("onResume");

    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_order;
    }

    @Override
    protected void initView() {
        // Views are bound here so that setViewStatus and initLayout can use rvOrder and
        // refreshOrder.
        ButterKnife.bind(this, getView());
        // Pairs with the unregister in onDestroy. The three onMessageEvent overloads are
        // dispatched by the type of the posted event.
        EventBus.getDefault().register(this);
        // getArguments() must hold "type"; otherwise scenario becomes null and the later equals
        // calls throw.
        scenario = getArguments().getString("type");
        setViewStatus(refreshOrder);
        // The empty layout is customised once here, with the order icon set and the title hidden,
        // so every empty state of this tab looks the same.
        ImageView ivnull = (ImageView)statusLayoutManager.getEmptyLayout().findViewById(R.id.tv_empty);
        ivnull.setImageResource(R.mipmap.icon_order_null);
        statusLayoutManager.getEmptyLayout().findViewById(R.id.tv_empty_title).setVisibility(View.GONE);
        initLayout();

    }

    /**
     * Public entry point that loads with the loading dialog. Unlike the event handlers, it does
     * not reset page first.
     */
    public void init() {
        initList(1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String event) {
        // Messages are plain strings, and any string not matched here is ignored.
        // REFRESH_ORDER_LIST reloads every tab from page 1 without the dialog.
        if (event.equals("REFRESH_ORDER_LIST")) {
            page = 1;
            initList(0);
        } else if (event.equals("REUTRN_GOODS")) {
            // Return-goods messages reload only scenarios "0" and "4", and they show the dialog.
            if (scenario.equals("0") || scenario.equals("4")) {
                page = 1;
                initList(1);
            }
        } else if (event.equals("PAY_SUCCESS")) {
            ((OrderActivity) getActivity()).isRefreshOrder = true;
            // PAY_SUCCESS first flags the host to refresh, then reloads scenarios "0" to "4" from
            // page 1 with the dialog. A tab with any other scenario only sets the flag.
            if (scenario.equals("0") || scenario.equals("1") || scenario.equals("2") || scenario.equals("3") || scenario.equals("4")) {
                page = 1;
                initList(1);
            }
        }
    }


    /**
     * This handler is delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(OrderEvent event) {
        // Each event carries the scenario of the tab that posted it. That tab has already reloaded
        // or removed its row, so it skips its own event and only the other tabs react.
        if (event.Scenario.equals(scenario))
            return;
        // Which tabs reload depends on the action label. Cancel reloads "0" and "2"; pay reloads
        // "0", "1" and "2"; confirm receipt reloads "0", "3" and "4"; delete reloads "0" and "1".
        // Each reload starts silently at page 1.
        if (TextUtils.equals(event.StatusName, "取消订单")) {
            if (scenario.equals("0") || scenario.equals("2")) {
                page = 1;
                initList(0);
            }
        } else if (TextUtils.equals(event.StatusName, "支付订单")) {
            if (scenario.equals("0") || scenario.equals("1")||scenario.equals("2")) {
                page = 1;
                initList(0);
            }
        } else if (TextUtils.equals(event.StatusName, "确认收货")) {
            if (scenario.equals("0") || scenario.equals("3")||scenario.equals("4")) {
                page = 1;
                initList(0);
            }
        } else if (TextUtils.equals(event.StatusName, "删除订单")) {
            if (scenario.equals("0") || scenario.equals("1")) {
                page = 1;
                initList(0);
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventOrder eventOrder) {
        // A search replaces goods_name in every registered tab and restarts at page 1. Only the
        // tab whose scenario matches the event shows the loading dialog; the others reload
        // silently.
        goods_name = eventOrder.getGoods_name();
        page = 1;
        if (eventOrder.getScenario().equals(scenario)) {
            initList(1);
        } else {
            initList(0);
        }
    }

    @Override
    protected void setOnEmptyChildClick(View view) {
        super.setOnEmptyChildClick(view);
        // Tapping the empty view retries from the first page with the dialog.
        page = 1;
        initList(1);
    }

    private void initLayout() {
        // Pull-to-refresh reloads page 1 without the dialog, because the refresh header already
        // shows progress.
        refreshOrder.setOnRefreshListener(refreshlayout -> {
            page = 1;
            initList(0);
        });
        refreshOrder.setOnLoadMoreListener(refreshlayout -> {
            // Load-more fetches the next page only while pages remain. For example, page 3 with a
            // maxPage of 3 just closes the footer and sends no request.
            if (page < maxPage) {
                page++;
                initList(0);
            } else {
                refreshOrder.closeHeaderOrFooter();
            }
        });
        // Scenario "1" binds the payment list and its adapter. Its two row buttons map to delete
        // and pay, and tapping a row opens OrderPayDetailsActivity with that payment row's id.
        if (scenario.equals("1")) {
            payAdapter = new OrderPendingPayAdapter(R.layout.adapter_pendingpayment, list_pay, getActivity());
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            rvOrder.setLayoutManager(linearLayoutManager);
            rvOrder.setAdapter(payAdapter);
            payAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                switch (view.getId()) {
                    case R.id.btn_left_orderpay:
                        btnOnClick(position, "删除订单");
                        break;
                    case R.id.btn_right_orderpay:
                        btnOnClick(position, "支付订单");
                        break;
                }

            });
            payAdapter.setOnItemClickListener((adapter, view, position) -> {
                startActivity(new Intent(getActivity(), OrderPayDetailsActivity.class).putExtra("orderId", "" + list_pay.get(position).getId()));
            });
        } else {
            // Other scenarios use OrderAdapter, whose listener passes the button's label as name.
            // In btnOnClick the label, not the view id, picks the action, while the look button
            // opens tracking through selectPic.
            adapter = new OrderAdapter(R.layout.adapter_order, list, getActivity());
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            rvOrder.setLayoutManager(linearLayoutManager);
            rvOrder.setAdapter(adapter);
            adapter.setMyOnItemClickListener3((view, pos, name) -> {
                switch (view.getId()) {
                    case R.id.btn_left_look:
                        selectPic(pos);
                        break;
                    case R.id.btn_left_order:
                    case R.id.btn_right_order:
                        btnOnClick(pos, name);
                        break;
                }
            });

            adapter.setOnItemClickListener((adapter, view, position) -> {
                // Tapping a row opens the order details for a result, with request code 0 and the
                // order id as a string.
                startActivityForResult(new Intent(getActivity(), OrderDetailsActivity.class).putExtra("orderId", "" + list.get(position).getId()), 0);
            });

        }

    }

    private void selectPic(int position) {
        boolean b = checkPermissionAllGranted(PERMISSIONS_STORAGE);

        // Without both permissions, a prompt explains why they are needed. If the user agrees,
        // PermissionX requests them, and once all are granted selectPic calls itself again, which
        // now passes the check and opens the tracking screen.
        if (!b) {
            new PwPrompt(getActivity(), "我们需要获取您的[定位权限]，用于获取物流信息。", "同意", "拒绝", (view) -> {
                PermissionX.init(getActivity())
                        .permissions(PERMISSIONS_STORAGE)
                        .onExplainRequestReason((scope, deniedList) -> {
                        })
                        .request((allGranted, grantedList, deniedList) -> {
                            if (allGranted) {
                                selectPic(position);
                            } else {
                                // If any permission is denied, only the denied permission names
                                // are shown and nothing is opened.
                                showToast("您拒绝了如下权限：" + deniedList.toString());
                            }
                        });
            });
        } else {
            // LookActivity receives the waybill number and two place strings. Each string is built
            // by joining the district, town and village names: the supplier's as stNode and the
            // purchaser's as enNode.
            startActivity(new Intent(getActivity(), LookActivity.class)
                    .putExtra("way_number",list.get(position).getWay_number())
                    .putExtra("stNode",list.get(position).getSupplier_shop_district_name() + list.get(position).getSupplier_shop_town_name() + list.get(position).getSupplier_shop_village_name())
                    .putExtra("enNode",list.get(position).getPurchaser_shop_district_name() + list.get(position).getPurchaser_shop_town_name() + list.get(position).getPurchaser_shop_village_name()));
            Log.e("PlanNode.withCityNameAndPlaceName(\"石家庄\", getIntent().getStringExtra(\"stNode\"));","内容:+"+list.get(position).getSupplier_shop_district_name() + list.get(position).getSupplier_shop_town_name() + list.get(position).getSupplier_shop_village_name());
            Log.e("Node","内容:"+list.get(position).getPurchaser_shop_district_name() + list.get(position).getPurchaser_shop_town_name() + list.get(position).getPurchaser_shop_village_name());
        }
    }

    private boolean checkPermissionAllGranted(String[] permissions) {
        // Returns false at the first permission that is not granted; an empty array would return
        // true.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(getActivity(), permission) != PackageManager.PERMISSION_GRANTED) {
                // 只要有一个权限没有被授予, 则直接返回 false
                return false;
            }
        }
        return true;
    }

    private void btnOnClick(int position, String name) {
        // index and payindex record state for the tapped row. name is the button label, and a
        // label with no branch here does nothing.
        index = position;
        if (TextUtils.equals(name, "取消订单")) {//取消订单
            new PwPrompt(getActivity(), "确认取消订单", "确定", "取消", new PwPrompt.setOnDialogClickListener() {
                @Override
                public void onClick(View view) {
                    cancel(position);
                }
            });
        } else if (TextUtils.equals(name, "支付订单")) {//支付订单
            String strPay;
            payindex = scenario;
            // The amount shown in the pay-type dialog is money plus freight, with an empty freight
            // taken as "0". For example, money "100" and freight "" go to CommonUtil.add("100",
            // "0"). Scenario "1" reads the payment row; other scenarios read the order's
            // goods_money_when_send_out.
            if (scenario.equals("1")) {
                String strTotal = list_pay.get(position).getMoney();
                String strFreight = list_pay.get(position).getFreight();
                if (TextUtils.isEmpty(strFreight))
                    strFreight = "0";
                strPay = CommonUtil.add(strTotal, strFreight);
            } else {
                double orderbalance = list.get(position).getGoods_money_when_send_out();
                String strFreight = list.get(position).getFreight();
                strPay = CommonUtil.add("" + orderbalance, "" + (TextUtils.isEmpty(strFreight) ? "0" : strFreight));
            }
            // The id of the chosen view picks the request: tv_wx_pay_type starts paywx and
            // tv_yue_pay_type starts pay, both with the same position.
            new PwCheckPayType(getActivity(), (view) -> {
                switch (view.getId()) {
                    case R.id.tv_wx_pay_type:
                        paywx(position);
                        break;
                    case R.id.tv_yue_pay_type:
                        pay(position);
                        break;
                }
            }, strPay);
        } else if (TextUtils.equals(name, "确认收货")) {//确认收货
            // Confirming receipt compares the amount when sent out with the amount when created.
            // For example, 120.0 against 100.0 gives 20.0 > 0, so unless trade_type is 6 the user
            // is first asked to pay the difference through confrim2WX or confrim2. At 100.0
            // against 100.0, or less, confrim runs directly.
            double orderbalance = list.get(position).getGoods_money_when_send_out();
            double balancewhen = list.get(position).getGoods_money_when_created();
            String ishould = CommonUtil.subtract("" + orderbalance, "" + balancewhen);
            if (orderbalance - balancewhen > 0 && list.get(position).getTrade_type()!=6) {//发货金额 大于 下单金额 补差额
                payindex = scenario;
                new PwPrompt(getActivity(), "确认收货需要补" + UtilBox.moneyFormat("" + ishould) + "元差额", "确认", "取消", new PwPrompt.setOnDialogClickListener() {
                    @Override
                    public void onClick(View view) {
                        new PwCheckPayType(getActivity(), (payTypeview) -> {
                            switch (payTypeview.getId()) {
                                case R.id.tv_wx_pay_type:
                                    confrim2WX(position);
                                    break;
                                case R.id.tv_yue_pay_type:
                                    confrim2(position);
                                    break;
                            }
                        }, ishould);
                    }
                });
            } else {
                confrim(position);
            }
        } else if (TextUtils.equals(name, "评价")) {//评价
            // Review and return both open a screen with the order id as a string; no request is
            // sent from here.
            startActivity(new Intent(getActivity(), OrderDetailsActivity.class).putExtra("orderId", "" + list.get(position).getId()));
        } else if (TextUtils.equals(name, "退货")) {//退货
            startActivity(new Intent(getActivity(), ReturnGoodsActivity.class).putExtra("orderId", "" + list.get(position).getId()));
        } else if (TextUtils.equals(name, "删除订单")) {
            // Deletion asks for confirmation first. del reads the id from list_pay in scenario "1"
            // and from list otherwise.
            new PwPrompt(getActivity(), "确认删除此订单吗？", "确定", "取消", (view) -> {
                del(position);
            });
        }
    }

    private void initList(int foolLog) {
        // foolLog 1 shows the loading dialog. 0 is used when the refresh header or footer already
        // shows progress, and for background reloads after events.
        if (foolLog == 1) {
            showLoadingDialog();
        }
        Map<String, Object> map = new HashMap<>();
        // The request carries the page, scenario, search term and the pay-time range read from the
        // host OrderActivity, so that range applies to every tab.
        map.put("page", "" + page);
        map.put("scenario", scenario);
        map.put("goods_name", goods_name);
        map.put("pay_datetime_start", ((OrderActivity) getActivity()).time_start);
        map.put("pay_datetime_end", ((OrderActivity) getActivity()).time_end);
        if (scenario.equals("1")) {
            OrderModel.shop_order_payment(map, new BaseObserver<BaseEntry<OrderPaymentBean>>(getActivity()) {
                @Override
                protected void onSuccess(BaseEntry<OrderPaymentBean> entry) {
                    // Page 1 replaces the list and later pages append to it. A null or empty items
                    // list adds nothing, but the adapter is still notified.
                    if (page == 1) {
                        list_pay.clear();
                    }
                    if (entry.getData().getItems() != null && entry.getData().getItems().size() > 0)
                        list_pay.addAll(entry.getData().getItems());
                    payAdapter.notifyDataSetChanged();
                    if (list_pay.size() > 0)
                        statusLayoutManager.showSuccessLayout();
                    else
                        statusLayoutManager.showEmptyLayout();
                    if (refreshOrder != null)
                        refreshOrder.closeHeaderOrFooter();
                    // Load-more is switched off once the last page is reached; for example,
                    // pageCount 3 with page 3 disables it. Without _meta, maxPage keeps its
                    // previous value.
                    if (entry.getData().get_meta() != null) {
                        maxPage = entry.getData().get_meta().getPageCount();
                        refreshOrder.setEnableLoadMore(page < maxPage);
                    }
                    dismissLoadingDialog();
                }

                @Override
                protected void onError(Exception e) {
                    Toasty.normal(getActivity(), "网络连接错误").show();
                    // A failed later page rolls page back, so the next load-more asks for the same
                    // page again. A failure on page 1 leaves page at 1.
                    if (page > 1)
                        page--;
                    dismissLoadingDialog();
                    if (refreshOrder != null)
                        refreshOrder.closeHeaderOrFooter();
                }
            });
        } else {
            OrderModel.shop_order(map, new BaseObserver<BaseEntry<OrderBean>>(getActivity()) {


                @Override
                protected void onSuccess(BaseEntry<OrderBean> entry) throws Exception {
                    if (page == 1) {
                        list.clear();
                    }
                    // Items are appended only when status is 0. Because page 1 has already cleared
                    // the list, a non-zero status on a refresh leaves it empty and shows the empty
                    // layout.
                    if (entry.getStatus() == 0) {
                        list.addAll(entry.getData().getItems());
                    }
                    adapter.notifyDataSetChanged();
                    if (entry.getData().get_meta() != null) {
                        maxPage = entry.getData().get_meta().getPageCount();
                        refreshOrder.setEnableLoadMore(page < maxPage);
                    }
                    // list_pay is empty outside scenario "1", so in this branch the test depends
                    // only on list.
                    if (list.size() > 0 || list_pay.size() > 0)
                        statusLayoutManager.showSuccessLayout();
                    else
                        statusLayoutManager.showEmptyLayout();
                    if (refreshOrder != null)
                        refreshOrder.closeHeaderOrFooter();
                    dismissLoadingDialog();
                }

                @Override
                protected void onError(Exception e) throws Exception {
                    Toasty.normal(getActivity(), "网络连接错误").show();
                    if (page > 1)
                        page--;
                    dismissLoadingDialog();
                    if (refreshOrder != null)
                        refreshOrder.closeHeaderOrFooter();
                }
            });
        }

    }

    private void pay(int position) {
        // Blocks input with the loading overlay until either the response or the error arrives.
        LoadingUtil.show(this);
        JSONObject jsobjectb = new JSONObject();
        JSONArray jsarr = new JSONArray();
        // One payment row can cover several orders, so scenario "1" sends every id from its
        // order_id_list. Other scenarios send the single order id as a string.
        if (scenario.equals("1")) {
            for (int i = 0; i < list_pay.get(position).getOrder_id_list().size(); i++) {
                jsarr.put(list_pay.get(position).getOrder_id_list().get(i));
            }
        } else {
            jsarr.put("" + list.get(position).getId());
        }
        try {
            jsobjectb.put("id", jsarr);
            // trade_type "1" goes with this request; paywx sends "2" with the same id array.
            jsobjectb.put("trade_type", "1");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The JSON is sent as the request body with media type application/json.
        OrderModel.order_pay(MultipartBody.create(MediaType.get("application/json"), jsobjectb.toString()), new BaseObserver<BaseEntry>(getActivity()) {


            @Override
            protected void onSuccess(BaseEntry entry) {
                LoadingUtil.dismiss();
                // On status 0 the host is flagged and the tab updates. Scenario "0" reloads, "1"
                // drops the paid row and reloads from page 1, and other scenarios only drop the
                // row at the position that was tapped. An OrderEvent then lets the other tabs
                // reload. The server message is shown whatever the status.
                if (entry.getStatus() == 0) {
                    ((OrderActivity) getActivity()).isRefreshOrder = true;
                    if (scenario.equals("0")) {
                        page = 1;
                        initList(1);
                    } else if (scenario.equals("1")) {
                        list_pay.remove(position);
                        payAdapter.notifyDataSetChanged();
                        if (list_pay.size() == 0)
                            statusLayoutManager.showEmptyLayout();
                        page = 1;
                        initList(1);
                    } else {
                        list.remove(position);
                        adapter.notifyDataSetChanged();
                        if (list.size() == 0)
                            statusLayoutManager.showEmptyLayout();
                    }
                    OrderEvent orderEvent = new OrderEvent(scenario, "支付订单");
                    EventBus.getDefault().post(orderEvent);
                }
                Toasty.normal(getActivity(), entry.getMsg()).show();
            }

            @Override
            protected void onError(Exception e) {
                // An error only hides the overlay: no message is shown and the list is untouched.
                LoadingUtil.dismiss();
            }
        });
    }

    private void paywx(int position) {
        LoadingUtil.show(this);
        JSONObject jsobjectb = new JSONObject();
        JSONArray jsarr = new JSONArray();
        if (scenario.equals("1")) {
            for (int i = 0; i < list_pay.get(position).getOrder_id_list().size(); i++) {
                // Ids are converted to strings before being put into the array here.
                jsarr.put("" + list_pay.get(position).getOrder_id_list().get(i));
            }
        } else {
            jsarr.put("" + list.get(position).getId());
        }
        try {
            jsobjectb.put("id", jsarr);
            jsobjectb.put("trade_type", "2");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OrderModel.order_pay_wx(MultipartBody.create(MediaType.get("application/json"), jsobjectb.toString()), new BaseObserver<BaseEntry<WXPayBean>>(getActivity()) {


            @Override
            protected void onSuccess(BaseEntry<WXPayBean> entry) throws Exception {
                LoadingUtil.dismiss();
                if (entry.getStatus() == 0) {
                    // The server returns the fields of an already signed WeChat prepay order. They
                    // are copied into a PayReq and sent through the SDK, which opens WeChat;
                    // "Sign=WXPay" is the package value the SDK expects for app payments.
                    IWXAPI iwxapi = WXAPIFactory.createWXAPI(getActivity(), entry.getData().getAppid(), true);
                    iwxapi.registerApp(entry.getData().getAppid());
                    PayReq payRequest = new PayReq();
                    payRequest.appId = entry.getData().getAppid();
                    payRequest.partnerId = entry.getData().getPartnerid();
                    payRequest.prepayId = entry.getData().getPrepayid();
                    payRequest.packageValue = "Sign=WXPay";
                    payRequest.nonceStr = entry.getData().getNoncestr();
                    payRequest.timeStamp = entry.getData().getTimestamp() + "";
                    payRequest.sign = entry.getData().getSign();
                    iwxapi.sendReq(payRequest);
                    // The pay order number is kept on the application-wide orderBean. The list is
                    // not refreshed here; this fragment reloads when a PAY_SUCCESS string arrives.
                    baseApplication.instance.orderBean.setOrderNumber(entry.getData().getPay_order_number());
                } else {
                    Toasty.normal(getActivity(), entry.getMsg()).show();
                }
            }

            @Override
            protected void onError(Exception e) throws Exception {
                LoadingUtil.dismiss();
            }
        });
    }

    private void confrim(int position) {
        LoadingUtil.show(this);
        Map<String, Object> map = new HashMap<>();
        // Used when no difference is owed, and sends only the order id.
        map.put("id", "" + list.get(position).getId());
        LogUtil.e("订单 确认收货：" + scenario);
        OrderModel.order_confirm(map, new BaseObserver<BaseEntry>(getActivity()) {

            @Override
            protected void onSuccess(BaseEntry entry) throws Exception {
                LoadingUtil.dismiss();
                Toasty.normal(getActivity(), entry.getMsg()).show();
                // On success the host is flagged and scenario "0" reloads, while other scenarios
                // drop the confirmed row. An OrderEvent with the confirm label then reloads tabs
                // "0", "3" and "4".
                if (entry.getStatus() == 0) {
                    if (scenario.equals("0")) {
                        page = 1;
                        initList(1);
                    } else {
                        list.remove(position);
                        adapter.notifyDataSetChanged();
                        if (list.size() == 0)
                            statusLayoutManager.showEmptyLayout();
                    }
                    ((OrderActivity) getActivity()).isRefreshOrder = true;
                    OrderEvent orderEvent = new OrderEvent(scenario, "确认收货");
                    EventBus.getDefault().post(orderEvent);
                }
            }

            @Override
            protected void onError(Exception e) throws Exception {
                LoadingUtil.dismiss();

            }
        });
    }

    private void confrim2(int position) {
        LoadingUtil.show(this);
        JSONObject jsobjectb = new JSONObject();
        try {
            // Pays the difference before confirming. The id goes as a string with trade_type "6",
            // and on success the list and events are updated as in confrim.
            jsobjectb.put("id", list.get(position).getId() + "");
            jsobjectb.put("trade_type", "6");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OrderModel.order_confirm_price(MultipartBody.create(MediaType.get("application/json"), jsobjectb.toString()), new BaseObserver<BaseEntry>(getActivity()) {

            @Override
            protected void onSuccess(BaseEntry entry) throws Exception {
                LoadingUtil.dismiss();
                Toasty.normal(getActivity(), entry.getMsg()).show();
                if (entry.getStatus() == 0) {
                    if (entry.getStatus() == 0) {
                        if (scenario.equals("0")) {
                            page = 1;
                            initList(1);
                        } else {
                            list.remove(position);
                            adapter.notifyDataSetChanged();
                            if (list.size() == 0)
                                statusLayoutManager.showEmptyLayout();
                        }
                        ((OrderActivity) getActivity()).isRefreshOrder = true;
                        OrderEvent orderEvent = new OrderEvent(scenario, "确认收货");
                        EventBus.getDefault().post(orderEvent);
                    } else {
                        Toasty.normal(getActivity(), entry.getMsg()).show();
                    }
                }

            }

            @Override
            protected void onError(Exception e) throws Exception {
                LoadingUtil.dismiss();

            }
        });
    }

    private void del(int position) {
        LoadingUtil.show(this);
        Map<String, Object> map = new HashMap<>();
        map.put("order_id", "" + (scenario.equals("1") ? list_pay.get(position).getId() : list.get(position).getId()));
        OrderModel.orderpay_delete(map, new BaseObserver<BaseEntry>(getActivity()) {


            @Override
            protected void onSuccess(BaseEntry entry) {
                LoadingUtil.dismiss();
                Toasty.normal(getActivity(), entry.getMsg()).show();
                // Scenario "0" reloads. Any other scenario removes the row at the tapped position
                // from list_pay and notifies payAdapter. Then the host is flagged and an
                // OrderEvent reloads tabs "0" and "1".
                if (entry.getStatus() == 0) {
                    if (scenario.equals("0")) {
                        page = 1;
                        initList(1);
                    } else {
                        list_pay.remove(position);
                        payAdapter.notifyDataSetChanged();
                        if (list_pay.size() == 0)
                            statusLayoutManager.showEmptyLayout();
                    }
                    ((OrderActivity) getActivity()).isRefreshOrder = true;
                    OrderEvent orderEvent = new OrderEvent(scenario, "删除订单");
                    EventBus.getDefault().post(orderEvent);
                }
            }

            @Override
            protected void onError(Exception e) {
                LoadingUtil.dismiss();
            }
        });
    }

    private void cancel(int position) {
        LoadingUtil.show(this);
        Map<String, Object> map = new HashMap<>();
        // Cancel always reads the order from list. Success follows the same reload-or-remove
        // pattern and posts the cancel label, which reloads tabs "0" and "2".
        map.put("id", "" + list.get(position).getId());
        OrderModel.order_cancel(map, new BaseObserver<BaseEntry>(getActivity()) {


            @Override
            protected void onSuccess(BaseEntry entry) throws Exception {
                LoadingUtil.dismiss();
                Toasty.normal(getActivity(), entry.getMsg()).show();
                if (entry.getStatus() == 0) {
                    if (scenario.equals("0")) {
                        page = 1;
                        initList(1);
                    } else {
                        list.remove(position);
                        adapter.notifyDataSetChanged();
                        if (list.size() == 0)
                            statusLayoutManager.showEmptyLayout();
                    }
                    ((OrderActivity) getActivity()).isRefreshOrder = true;
                    OrderEvent orderEvent = new OrderEvent(scenario, "取消订单");
                    EventBus.getDefault().post(orderEvent);
                }
            }

            @Override
            protected void onError(Exception e) throws Exception {
                LoadingUtil.dismiss();
            }
        });
    }

    @Override
    protected void initData() {
        // Only the first tab to reach initData loads here. It then clears the host's isFirst flag,
        // so later tabs skip this load.
        if (((OrderActivity) getActivity()).isFirst) {
            initList(1);
            ((OrderActivity) getActivity()).isFirst = false;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in initView; after this, the fragment receives no more events.
        EventBus.getDefault().unregister(this);
    }

    private void confrim2WX(int position) {
        LoadingUtil.show(this);
        JSONObject jsobjectb = new JSONObject();
        try {
            // Pays the difference through WeChat with trade_type "7", using the same PayReq steps
            // as paywx. The server message is shown before the payment screen opens.
            jsobjectb.put("id", list.get(position).getId() + "");
            jsobjectb.put("trade_type", "7");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OrderModel.order_confirm_price_wx(MultipartBody.create(MediaType.get("application/json"), jsobjectb.toString()), new BaseObserver<BaseEntry<WXPayBean>>(getActivity()) {

            @Override
            protected void onSuccess(BaseEntry<WXPayBean> entry) throws Exception {
                LoadingUtil.dismiss();
                Toasty.normal(getActivity(), entry.getMsg()).show();
                if (entry.getStatus() == 0) {
                    if (entry.getStatus() == 0) {

                        IWXAPI iwxapi = WXAPIFactory.createWXAPI(getActivity(), entry.getData().getAppid(), true);
                        iwxapi.registerApp(entry.getData().getAppid());
                        PayReq payRequest = new PayReq();
                        payRequest.appId = entry.getData().getAppid();
                        payRequest.partnerId = entry.getData().getPartnerid();
                        payRequest.prepayId = entry.getData().getPrepayid();
                        payRequest.packageValue = "Sign=WXPay";
                        payRequest.nonceStr = entry.getData().getNoncestr();
                        payRequest.timeStamp = entry.getData().getTimestamp() + "";
                        payRequest.sign = entry.getData().getSign();
                        iwxapi.sendReq(payRequest);
                        baseApplication.instance.orderBean.setOrderNumber(entry.getData().getPay_order_number());
                    } else {
                        Toasty.normal(getActivity(), entry.getMsg()).show();
                    }
                }

            }

            @Override
            protected void onError(Exception e) throws Exception {
                LoadingUtil.dismiss();

            }
        });
    }
}
