/*
 * Shows a pay-group order's details and lets the user delete it or pay it from balance or through
 * the IWXAPI pay SDK. initView registers with EventBus and connects an adapter to listDTOS.
 * initData then calls getDetail, whose response fills the address, totals, coupon and items, and
 * stores strPay and order_id for the later pay calls. Delete and pay both disable the two action
 * buttons through changeEnable before their request and re-enable them on failure, while success
 * posts REFRESH_ORDER_LIST and closes the screen. SDK payments finish asynchronously: payOrder
 * receives the result as a String event and either closes the screen or re-enables the buttons.
 */
package com.zensatia.purchaser.order.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.example.library.bean.BaseEntry;
import com.example.library.net.BaseObserver;
import com.example.library.util.LogUtil;
import com.example.library.util.MyQuit;
import com.example.library.util.StatusBarUtil;
import com.example.library.util.Toasty;
import com.zensatia.purchaser.R;
import com.zensatia.purchaser.Util.CommonUtil;
import com.zensatia.purchaser.Util.DateUtil;
import com.zensatia.purchaser.Util.UtilBox;
import com.zensatia.purchaser.base.BActivity;
import com.zensatia.purchaser.base.baseApplication;
import com.zensatia.purchaser.dialog.PwCheckPayType;
import com.zensatia.purchaser.dialog.PwPrompt;
import com.zensatia.purchaser.loading.LoadingUtil;
import com.zensatia.purchaser.order.OrderModel;
import com.zensatia.purchaser.order.adapter.OrderPayAdapter;
import com.zensatia.purchaser.order.bean.OrderPayDetailsBean;
import com.zensatia.purchaser.order.bean.WXPayBean;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fields annotated with BindView and BindColor are filled by OrderPayDetailsActivity_ViewBinding,
 * which also routes the back, delete and pay clicks to OnClickView.
 */
public class OrderPayDetailsActivity extends BActivity {
    @BindView(R.id.tv_name_ads_order_details)
    TextView tv_name_ads_order_details;
    @BindView(R.id.tv_mobile_ads_order_details)
    TextView tv_mobile_ads_order_details;
    @BindView(R.id.tv_address_ads_order_details)
    TextView tv_address_ads_order_details;
    @BindView(R.id.tv_code_order_details)
    TextView tv_code_order_details;
    @BindView(R.id.tv_create_time_order_details)
    TextView tv_create_time_order_details;
    @BindView(R.id.rv_orderpay_details)
    RecyclerView rlv_orderpay;
    @BindView(R.id.tv_freight_order_details)
    TextView tv_freight_order_details;
    @BindView(R.id.btn_del_order_details)
    TextView btn_del_order_details;
    @BindView(R.id.btn_right_order_details)
    TextView btn_right_order_details;
    @BindView(R.id.orderpay_detail_money)
    TextView orderpay_detail_money;
    @BindView(R.id.order_detail_discount)
    TextView tv_discount;

    /**
     * Resolved to a color int when the views are bound; it is used only to highlight the discount
     * text when a coupon applies.
     */
    @BindColor(R.color.color_FF6600)
    int color_FF6600;


    private OrderPayAdapter orderPayAdapter;
    /**
     * Backing list shared with orderPayAdapter; getDetail appends items to it, and the IWXAPI pay
     * request reads each item's id from it.
     */
    private List<OrderPayDetailsBean.OrderListDTO> listDTOS;
    /**
     * Taken from the launching Intent's "orderId" extra; both the detail request and the delete
     * request send it as order_id.
     */
    private String orderId = "";
    /**
     * Ids from the detail response's order_id_list, replaced only when that list is non-empty; the
     * balance payment sends them as its id array.
     */
    private List<String> order_id = new ArrayList<>();
    /**
     * Comma-joined form of the order id list, so ids a, b and c give "a,b,c"; it stays empty when
     * the response has no ids.
     */
    private String orderlist = "";
    /**
     * Formatted total money, or "0" when the response has none; pay hands it with "100" to
     * CommonUtil.multiply for the pay-type dialog.
     */
    private String strPay = "";

    @Override
    protected void initView() {
        // Registration here pairs with the unregister in onDestroy; without it payOrder would
        // never receive the payment result events.
        EventBus.getDefault().register(this);
        setTitle("", false, false);
        StatusBarUtil.setStatusBarWrite(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_1BC083,null), 0);
        Intent intent = getIntent();
        this.orderId = intent.getStringExtra("orderId");
        // The adapter keeps this same list instance, so the rows update through later addAll calls
        // followed by notifyDataSetChanged.
        this.listDTOS = new ArrayList();
        this.orderPayAdapter = new OrderPayAdapter(R.layout.adapter_orderpay, this.listDTOS, this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        this.rlv_orderpay.setLayoutManager(manager);
        this.rlv_orderpay.setAdapter(this.orderPayAdapter);
    }

    protected int getLayout() {
        return R.layout.activity_orderpay_details;
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData() {
        getDetail();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Back quits through MyQuit. Delete asks for confirmation first and runs del only when the
     * prompt's confirm callback fires. The right button opens the pay flow.
     */
    @OnClick({R.id.iv_back_order_details, R.id.btn_del_order_details, R.id.btn_right_order_details})
    public void OnClickView(View v) {
        int id = v.getId();
        if (id == R.id.iv_back_order_details) {
            new MyQuit(this);
        } else if (id == R.id.btn_del_order_details) {
            new PwPrompt(this, "确认删除此订单吗？", "确定", "取消", (prompt) -> {
                del();
            });
        } else if (id == R.id.btn_right_order_details) {
            pay();
        }
    }


    /**
     * Receives String events on the main thread, so UI changes here are allowed. PAY_SUCCESS
     * refreshes the order list and closes this screen; PAY_ERROR_CANCEL re-enables the buttons
     * that pay disabled; any other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void payOrder(String msg) {
        if (msg.equals("PAY_SUCCESS")) {
            EventBus.getDefault().post("REFRESH_ORDER_LIST");
            finish();
        } else if (msg.equals("PAY_ERROR_CANCEL")) {
            changeEnable(true);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtil.e("onResume");
    }

    /**
     * description:更新相关按钮状态
     * param: [enable]
     * return: void
     */
    private void changeEnable(boolean enable) {
        // Both action buttons are toggled together, so neither a delete nor a second payment can
        // start while a request or an SDK payment is in progress.
        btn_del_order_details.setEnabled(enable);
        btn_del_order_details.setFocusable(enable);
        btn_right_order_details.setEnabled(enable);
        btn_right_order_details.setFocusable(enable);
    }

    /**
     * description:获取订单详情
     * param: []
     * return: void
     */
    private void getDetail() {
        // The request carries only order_id; the loading dialog shown next is dismissed in both
        // onSuccess and onError.
        Map<String, Object> map = new HashMap<>();
        map.put("order_id", orderId);
        showLoadingDialog();
        OrderModel.shop_orderpay_details(map, new BaseObserver<BaseEntry<OrderPayDetailsBean>>(this) {
            @Override
            protected void onSuccess(BaseEntry<OrderPayDetailsBean> model) {
                dismissLoadingDialog();
                // A response with no data dismisses the loading dialog but leaves every field at
                // its layout default.
                if (model.getData() == null) {
                    return;
                }
                if (model.getData().getAddress() != null) {
                    OrderPayDetailsBean.AddressDTO addressDTO = model.getData().getAddress();
                    tv_name_ads_order_details.setText(TextUtils.isEmpty(addressDTO.getUsername()) ? "昵称" : addressDTO.getUsername());
                    // Address parts are concatenated with no separator between them, and Java
                    // string concatenation renders any null part as the text "null".
                    tv_address_ads_order_details.setText(addressDTO.getProvince_name() + addressDTO.getCity_name() + addressDTO.getDistrict_name() + addressDTO.getTown_name() + addressDTO.getVillage_name() + addressDTO.getDetail_address());
                    tv_mobile_ads_order_details.setText(addressDTO.getPhone());
                }
                // Returning here skips everything below, so without an order list the code, time,
                // totals, coupon and pay button are never filled.
                if (model.getData().getOrder_list() == null) {
                    return;
                }
                if (model.getData().getOrder_list().size() > 0) {
                    // Items are appended to the list the adapter already holds; nothing is
                    // replaced.
                    listDTOS.addAll(model.getData().getOrder_list());
                    orderPayAdapter.notifyDataSetChanged();
                }
                try {
                    // Delete shows only when the order is more than five minutes old. An order
                    // created six minutes ago gives 360000 ms, above the 300000 limit, so the
                    // button appears; at four minutes it is hidden. Any exception from the parse
                    // leaves the button's visibility as it was.
                    if (System.currentTimeMillis() - Long.parseLong(DateUtil.dateToStamp(model.getData().getCreate_datetime(), "yyyy-MM-dd HH:mm:ss")) > 5 * 60 * 1000) {
                        btn_del_order_details.setVisibility(View.VISIBLE);
                    } else {
                        btn_del_order_details.setVisibility(View.GONE);
                    }
                } catch (Exception e) {

                }
                tv_code_order_details.setText(model.getData().getPay_group_number());
                tv_create_time_order_details.setText(model.getData().getCreate_datetime());
                // Freight falls back to ¥0.00 when empty. An empty total shows -- on screen and
                // stores "0" in strPay.
                tv_freight_order_details.setText(TextUtils.isEmpty(model.getData().getFreight()) ? "¥0.00" : "¥" + UtilBox.moneyFormat(model.getData().getFreight()));
                orderpay_detail_money.setText(TextUtils.isEmpty(model.getData().getMoney()) ? "--" : UtilBox.moneyFormat(model.getData().getMoney()));
                strPay = TextUtils.isEmpty(model.getData().getMoney()) ? "0" : UtilBox.moneyFormat(model.getData().getMoney());
                // order_id takes the response's list, and the same ids are joined into orderlist
                // with a comma between each pair and none trailing.
                if (model.getData().getOrder_id_list().size() > 0) {
                    order_id = model.getData().getOrder_id_list();
                    StringBuilder sb = new StringBuilder();
                    for (int i = 0; i < model.getData().getOrder_id_list().size(); i++) {
                        sb.append(model.getData().getOrder_id_list().get(i));
                        if (i != (model.getData().getOrder_id_list().size() - 1)) {
                            sb.append(",");
                        }
                    }
                    orderlist = sb.toString();
                }
                // A coupon counts only when it is present with a non-empty coupon_id; its
                // sub_price is then shown as the discount in the highlight color.
                if (model.getData().getCoupon() != null && !TextUtils.isEmpty(model.getData().getCoupon().getCoupon_id())) {
                    tv_discount.setText("优惠" + UtilBox.moneyFormat(model.getData().getCoupon().getSub_price()) + "元");
                    tv_discount.setTextColor(color_FF6600);
                } else {
                    tv_discount.setText("无");
                }

                // Trade type 6 hides the pay button; every other value shows it.
                if (model.getData().getTrade_type()==6) {
                    btn_right_order_details.setVisibility(View.GONE);
                }else{
                    btn_right_order_details.setVisibility(View.VISIBLE);
                }

            }

            @Override
            protected void onError(Exception e) throws Exception {
                // Only the loading dialog is dismissed, so the screen keeps its layout defaults.
                dismissLoadingDialog();
            }
        });
    }

    /**
     * description:删除订单
     * param: []
     * return: void
     */
    private void del() {
        // Buttons stay disabled until a network error or a non-zero status. A successful response with status 0
        // refreshes the order list and closes the screen.
        LoadingUtil.show(this);
        // Disabling before the request keeps a second delete, or a pay, from starting while this
        // one runs.
        changeEnable(false);
        Map<String, Object> map = new HashMap<>();
        map.put("order_id", orderId);
        OrderModel.orderpay_delete(map, new BaseObserver<BaseEntry>(this) {
            @Override
            protected void onSuccess(BaseEntry model) throws Exception {
                LoadingUtil.dismiss();
                // The server message is shown whatever the status, so the user sees it on failure
                // as well as on success.
                Toasty.normal(OrderPayDetailsActivity.this, model.getMsg()).show();
                if (model.getStatus() == 0) {
                    EventBus.getDefault().post("REFRESH_ORDER_LIST");
                    finish();
                } else {
                    changeEnable(true);
                }
            }

            @Override
            protected void onError(Exception e) throws Exception {
                LoadingUtil.dismiss();
                changeEnable(true);
            }
        });
    }

    /**
     * description:选择支付方式支付
     * param: []
     * return: void
     */
    private void pay() {
        // The dialog gets the result of CommonUtil.multiply(strPay, "100") and calls back with the
        // clicked view, whose id picks the payment route.
        new PwCheckPayType(this, new PwCheckPayType.setOnDialogClickListener() {
            @Override
            public void onClick(View view) {
//                唤起支付的时候按钮不予点击,防止继续点击，唤起两次支付
                changeEnable(false);
                switch (view.getId()) {
                    case R.id.tv_wx_pay_type:
                        // The IWXAPI route sends each listed item's id as a string under "id" with
                        // trade_type "2". The balance route instead sends order_id with "1".
                        JSONObject wxJson = new JSONObject();
                        JSONArray wxJsonArr = new JSONArray();
                        for (int i = 0; i < listDTOS.size(); i++) {
                            wxJsonArr.put("" + listDTOS.get(i).getId());
                        }
                        try {
                            wxJson.put("id", wxJsonArr);
                            wxJson.put("trade_type", "2");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // The JSON goes out as an application/json body, not as a form map like
                        // the detail and delete requests.
                        RequestBody wxOrderpay = RequestBody.create(MediaType.get("application/json"), wxJson.toString());
                        payOrderWX(wxOrderpay);
                        break;
                    case R.id.tv_yue_pay_type:
                        payBalance();
                        break;
                }
            }
        }, CommonUtil.multiply(strPay,"100"));
    }

    /**
     * description:余额支付
     * param: []
     * return: void
     */
    private void payBalance() {
        LoadingUtil.show(this);
       //支付余额
        JSONObject yueJson = new JSONObject();
        JSONArray yueJsonArr = new JSONArray();
        // The ids come from order_id as getDetail filled it, so when the response had no id list
        // this array is empty.
        for (int i = 0; i < order_id.size(); i++) {
            yueJsonArr.put(order_id.get(i));
        }
        try {
            yueJson.put("id", yueJsonArr);
            yueJson.put("trade_type", "1");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.get("application/json"), yueJson.toString());
        // Status 0 means paid: the order list is refreshed and the screen closes. Any other status
        // re-enables the buttons after the server message is shown.
        OrderModel.order_pay(body, new BaseObserver<BaseEntry>(this) {
            @Override
            protected void onSuccess(BaseEntry model) throws Exception {
                LoadingUtil.dismiss();
                Toasty.normal(OrderPayDetailsActivity.this, model.getMsg()).show();
                if (model.getStatus() == 0) {
                    EventBus.getDefault().post("REFRESH_ORDER_LIST");
                    finish();
                } else {
                    changeEnable(true);
                }
            }

            @Override
            protected void onError(Exception e) throws Exception {
                changeEnable(true);
                LoadingUtil.dismiss();
            }
        });
    }

    /**
     * description:微信支付
     * param: []
     * return: void
     */
    private void payOrderWX(RequestBody wxOrderpay) {
        // Status 0 here does not finish the screen; the buttons stay disabled until payOrder
        // receives PAY_SUCCESS or PAY_ERROR_CANCEL.
        LoadingUtil.show(this);
        OrderModel.order_pay_wx(wxOrderpay, new BaseObserver<BaseEntry<WXPayBean>>(this) {
            @Override
            protected void onSuccess(BaseEntry<WXPayBean> model) {
                LoadingUtil.dismiss();
                Toasty.normal(OrderPayDetailsActivity.this, model.getMsg()).show();
                if (model.getStatus() == 0) {
                    // The SDK client is created and registered with the appid the server returned.
                    // A PayReq is then filled field by field from the response, with packageValue
                    // fixed to "Sign=WXPay" and the timestamp turned into a String.
                    IWXAPI api = WXAPIFactory.createWXAPI(OrderPayDetailsActivity.this, model.getData().getAppid(), true);
                    api.registerApp(model.getData().getAppid());
                    PayReq request = new PayReq();
                    request.appId = model.getData().getAppid();
                    request.partnerId = model.getData().getPartnerid();
                    request.prepayId = model.getData().getPrepayid();
                    request.packageValue = "Sign=WXPay";
                    request.nonceStr = model.getData().getNoncestr();
                    request.timeStamp = model.getData().getTimestamp() + "";
                    request.sign = model.getData().getSign();
                    api.sendReq(request);
                    // The pay order number goes onto the application-wide orderBean, state shared
                    // outside this activity.
                    baseApplication.instance.orderBean.setOrderNumber(model.getData().getPay_order_number());
                } else {
                    changeEnable(true);
                }
            }

            @Override
            protected void onError(Exception e) throws Exception {
                LoadingUtil.dismiss();
                changeEnable(true);
            }
        });
    }
}
