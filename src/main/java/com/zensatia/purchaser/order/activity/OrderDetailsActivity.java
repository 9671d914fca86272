/*
 * Shows one purchase order loaded by its id and runs the actions the order's state allows.
 * initView takes the order id from a link's query parameter or an intent extra, sets up the goods
 * and tool lists, and registers for EventBus. initData then loads the order, fills the views and
 * totals, and calls setOrserState, which sets the text of the two bottom buttons. Button clicks
 * are routed by that text to cancel, pay by balance or WeChat, confirm receipt (with an optional
 * price-difference payment) or return. String events and the balance, cancel and confirm callbacks
 * reload through initData, and prices and trade_type stored by a load are read later when
 * confirming receipt.
 */
package com.zensatia.purchaser.order.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.example.library.bean.BaseEntry;
import com.example.library.net.BaseObserver;
import com.example.library.util.LogUtil;
import com.example.library.util.StatusBarUtil;
import com.example.library.util.Toasty;
import com.zensatia.purchaser.R;
import com.zensatia.purchaser.Util.CommonUtil;
import com.zensatia.purchaser.Util.GlideUtil;
import com.zensatia.purchaser.Util.UtilBox;
import com.zensatia.purchaser.base.BActivity;
import com.zensatia.purchaser.base.baseApplication;
import com.zensatia.purchaser.dialog.PwCheckPayType;
import com.zensatia.purchaser.dialog.PwPrompt;
import com.zensatia.purchaser.event.OrderNumEvent;
import com.zensatia.purchaser.loading.LoadingUtil;
import com.zensatia.purchaser.order.OrderModel;
import com.zensatia.purchaser.order.adapter.OrderDetailToolAdapter;
import com.zensatia.purchaser.order.adapter.OrderDetailsAdapter;
import com.zensatia.purchaser.order.bean.OrderDetailsBean;
import com.zensatia.purchaser.order.bean.WXPayBean;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderDetailsActivity extends BActivity {

    @BindView(R.id.iv_shop_logo_order_details)
    ImageView iv_shop_logo_order_details;
    @BindView(R.id.tv_shop_name_order_details)
    TextView tv_shop_name_order_details;
    @BindView(R.id.tv_title_order_details)
    TextView tv_title_order_details;
    //地址
    @BindView(R.id.tv_name_ads_order_details)
    TextView tv_name_ads_order_details;
    @BindView(R.id.tv_mobile_ads_order_details)
    TextView tv_mobile_ads_order_details;
    @BindView(R.id.tv_address_ads_order_details)
    TextView tv_address_ads_order_details;

    //店铺电话
    @BindView(R.id.tv_shop_name_order_details_phone)
    TextView tv_shop_name_order_details_phone;
    //件数
    @BindView(R.id.tv_number_good_order_details)
    TextView tv_number_good_order_details;
    //状态详情
    @BindView(R.id.tv_state_order_details)
    TextView tv_state_order_details;
    //全店满减
    @BindView(R.id.ll_full_order_detail)
    LinearLayout ll_full_order_detail;
    /**
     * Shows the store-wide reduction amount as "-￥" plus the formatted activity money, or "--"
     * when the money is empty.
     */
    @BindView(R.id.tv_full_price_order_details)
    TextView tvPriceFull;

    //价格详情
    @BindView(R.id.tv_goods_price_order_details)
    TextView tv_goods_price_order_details;
    @BindView(R.id.tv_freight_price_order_details)
    TextView tv_freight_price_order_details;
    @BindView(R.id.tv_price_order_details)
    TextView tv_price_order_details;
    //交易明细
    @BindView(R.id.tv_tool_price_order_details)
    TextView tv_tool_price_order_details;
    @BindView(R.id.tv_code_order_details)
    TextView tv_code_order_details;
    @BindView(R.id.tv_codegroup_order_details)
    TextView tv_codegroup_order_details;
    @BindView(R.id.tv_create_time_order_details)
    TextView tv_create_time_order_details;
    @BindView(R.id.tv_pay_time_order_details)
    TextView tv_pay_time_order_details;
    @BindView(R.id.tv_send_time_order_details)
    TextView tv_send_time_order_details;
    @BindView(R.id.tv_complete_time_order_details)
    TextView tv_complete_time_order_details;
    @BindView(R.id.tv_remake_order_details)
    TextView tv_remake_order_details;
    @BindView(R.id.tv_cancel_time_order_details)
    TextView tv_cancel_time_order_details;
    @BindView(R.id.tv_return_time_order_details)
    TextView tv_return_time_order_details;

    @BindView(R.id.rv_order_details)
    RecyclerView rv_order_details;

    //按钮
    @BindView(R.id.btn_left_order_details)
    Button btn_left_order_details;
    @BindView(R.id.btn_right_order_details)
    Button btn_right_order_details;

    /**
     * Backs rv_order_details; initData clears and refills this same list object, so the adapter
     * keeps its reference and only needs notifyDataSetChanged.
     */
    private OrderDetailsAdapter adapter;
    private List<OrderDetailsBean.ItemsBean.DetailBean> list = new ArrayList<>();
    /**
     * Starts as the list given to adapter_tool, but initData replaces it with the loaded bean's
     * own tool list and passes it through setNewData.
     */
    private List<OrderDetailsBean.ItemsBean.ToolBean> list_tool = new ArrayList<>();
    /**
     * Stays "" until initView runs; a link without the query parameter can leave it null, and
     * initData returns early for both null and empty.
     */
    String orderId ="";
    /**
     * Goods totals at creation and at shipping from the last load; the confirm-receipt click
     * subtracts them into differencePrice.
     */
    long createPrice = 0;
    long sendPrice = 0;
    /**
     * Recomputed on each confirm-receipt click; a positive value means the shipped total is higher
     * than the created total.
     */
    long differencePrice = 0;

    private String shop_name ="";
    private String  shop_head ="";
    /**
     * Passed to the goods adapter; it is overwritten only when the reduction panel is shown, so a
     * load that hides the panel keeps the previous value.
     */
    private String  is_activity = "0";

    //紧急标签
    @BindView(R.id.iv_urgent_order_details)
    ImageView iv_urgent_order_details;
    @BindColor(R.color.color_FF6600)
    int color_FF6600;
    @BindView(R.id.iv_state_order_details)
    ImageView iv_state_order_details;
    @BindView(R.id.tv_title2_order_details)
    TextView tv_title2_order_details;
    //优惠卷
    @BindView(R.id.order_detail_discount)
    TextView tv_discount;
    /**
     * True only when the order has a non-zero coupon id and a non-zero discount; handed to the
     * goods adapter on every load.
     */
    private boolean is_coupn = false;

    //收货工具
    @BindView(R.id.rlv_tool_order_details)
    RecyclerView rlv_tool;
    private OrderDetailToolAdapter adapter_tool;
    @BindView(R.id.lv_ads_order_details)
    LinearLayout lv_ads_order_details;
    @BindView(R.id.lv_pay_time_order_details)
    LinearLayout lv_pay_time_order_details;
    @BindView(R.id.lv_send_time_order_details)
    LinearLayout lv_send_time_order_details;
    @BindView(R.id.lv_complete_time_order_details)
    LinearLayout lv_complete_time_order_details;
    @BindView(R.id.lv_cancel_time_order_details)
    LinearLayout lv_cancel_time_order_details;
    @BindView(R.id.lv_return_time_order_details)
    LinearLayout lv_return_time_order_details;
    @BindView(R.id.lv_tool_order_details)
    RelativeLayout lv_tool_order_details;

    /**
     * Set from the loaded order; a value of 6 makes the confirm-receipt click skip the
     * price-difference prompt.
     */
    private int trade_type;

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initView() {
        // Clears the base title and colours the status bar before any data is shown.
        setTitle( "",false,false);
        StatusBarUtil.setStatusBarWrite(this);
        StatusBarUtil.setColor(this,getResources().getColor(R.color.color_1BC083,null),0);
        // Registration here pairs with unregister in onDestroy; payOrder only receives String
        // events while the activity is registered.
        EventBus.getDefault().register(this);
        Intent intent = getIntent();
        // A link that opens this screen carries the order id as the "orderId" query parameter of
        // the intent data.
        if (intent != null) {
            Uri data = intent.getData();
            if (data != null) {
                orderId = data.getQueryParameter("orderId");
            }
        }
        // Checked after the link data, so an "orderId" string extra wins; for example, link id A
        // plus extra id B loads B.
        if(getIntent().getExtras()!=null && getIntent().getStringExtra("orderId")!=null)
            orderId = getIntent().getStringExtra("orderId");

        adapter = new OrderDetailsAdapter(R.layout.adapter_order_item,list,this);
        rv_order_details.setLayoutManager(new LinearLayoutManager(this));
        rv_order_details.setAdapter(adapter);
        // Tapping a goods row's child view opens the evaluation screen with the supplier name and
        // avatar from the last load and the tapped detail bean; before any load those names are
        // still "".
        adapter.setOnItemChildClickListener((adapter1, view, position) -> startActivity(
                new Intent(this,EvelateOrderActivity.class)
                        .putExtra("shop_name",shop_name)
                        .putExtra("shop_head",shop_head)
                        .putExtra("list",list.get(position))
                        .putExtra("orderId",orderId))
        );

        adapter_tool = new OrderDetailToolAdapter(R.layout.item_detail_tool,list_tool,this);
        rlv_tool.setLayoutManager(new LinearLayoutManager(this));
        rlv_tool.setAdapter(adapter_tool);
    }

    /**
     * Set to 1 after a successful confirm, cancel or balance top-up; onDestroy then posts an
     * OrderNumEvent.
     */
    private int resultCode =0;
    /**
     * Receives every String posted on EventBus, on the main thread; strings not matched below,
     * including the "REFRESH_ORDER_LIST" this class posts itself, are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void payOrder(String str) {
        if (str.equals("REFRESH_ORDER_DETAILS") || str.equals("REUTRN_GOODS")) {
            initData();
        } else if (str.equals("PAY_SUCCESS")){
            btn_right_order_details.setEnabled(true);
            btn_right_order_details.setFocusable(true);
            EventBus.getDefault().post("REFRESH_ORDER_LIST");
            initData();
        }else if (str.equals("PAY_ERROR_CANCEL")){
            btn_right_order_details.setEnabled(true);
            btn_right_order_details.setFocusable(true);
        }
    }


    @OnClick({R.id.iv_back_order_details, R.id.btn_left_order_details, R.id.btn_right_order_details})
    public void OnClick(View view) {
        // Both bottom buttons share one handler; what happens depends on the text setOrserState
        // gave the button, not on which button was pressed.
        switch (view.getId()) {
            case R.id.iv_back_order_details:
                finish();
                break;
            case R.id.btn_left_order_details:
                btnOnClick(btn_left_order_details.getText().toString());
                break;
            case R.id.btn_right_order_details:
                btnOnClick(btn_right_order_details.getText().toString());
                break;
        }
    }

    /**
     * Matches the exact button labels written in setOrserState, so changing a label there without
     * changing it here turns that button into a no-op.
     */
    private void btnOnClick(String text) {

        if (TextUtils.equals(text, "取消订单")) {
            // Cancelling runs only after the user confirms in the prompt.
            new PwPrompt(this, "确认取消订单", "确定", "取消", new PwPrompt.setOnDialogClickListener() {
                @Override
                public void onClick(View view) {
                  cancel();
                }
            });

        } else if (TextUtils.equals(text, "支付订单")) {
            // The pay dialog gets the amount from the displayed total multiplied by 100 through
            // CommonUtil.multiply.
            String price = tv_price_order_details.getText().toString();
            String newPrice = CommonUtil.multiply(price,"100");
            new PwCheckPayType(this, v -> {
                //调接口
                btn_right_order_details.setEnabled(false);
                btn_right_order_details.setFocusable(false);
                switch (v.getId()) {
                    case R.id.tv_wx_pay_type:
                        payWX();
                        break;
                    case R.id.tv_yue_pay_type:
                        pay();
                        break;
                }
            },newPrice);
        }else if (TextUtils.equals(text, "确认收货")){
            // For example, sendPrice 1500 and createPrice 1200 give 300, so the prompt asks for
            // the formatted difference of 300 before receipt is confirmed.
            differencePrice = sendPrice - createPrice;
            // A zero or negative difference, or trade_type 6, goes straight to confrim without any
            // extra payment.
            if (differencePrice > 0 && trade_type!=6){
                new PwPrompt(this, "确认收货需要补" +  UtilBox.moneyFormat(differencePrice+"") + "元差额", "确认", "取消", new PwPrompt.setOnDialogClickListener() {
                    @Override
                    public void onClick(View view) {
                    //选择补差价的支付方式
                        new PwCheckPayType(OrderDetailsActivity.this, v -> {
                            switch (v.getId()) {
                                case R.id.tv_wx_pay_type:
                                    confrim2wx();
                                    break;
                                case R.id.tv_yue_pay_type:
                                    confrim2();
                                    break;
                            }
                        },differencePrice+"");
                    }
                });
            }else {
                confrim();
            }
        }else if (TextUtils.equals(text, "退货")){
         // Returns are handled on their own screen; its result reaches this screen through the
         // "REUTRN_GOODS" event, which triggers a reload.
         startActivity(new Intent(this, ReturnGoodsActivity.class).putExtra("orderId",orderId));
        }
    }

    @Override
    protected void initData() {
        // Without an id there is nothing to request, so no loading dialog is shown.
        if(TextUtils.isEmpty(orderId))
            return;
        showLoadingDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("id", orderId);
        // Requests the order by id; only the first item of the response is used.
        OrderModel.shop_order_details(map, new BaseObserver<BaseEntry<OrderDetailsBean>>(this) {
            @Override
            protected void onSuccess(BaseEntry<OrderDetailsBean> baseEntry) {
                dismissLoadingDialog();
                // A non-zero status or an empty item list leaves all views as they were, after the
                // loading dialog has been closed.
                if (baseEntry.getStatus() == 0) {
                    if (baseEntry.getData().getItems().size() == 0) return;
                    OrderDetailsBean.ItemsBean items = baseEntry.getData().getItems().get(0);
                    trade_type = items.getTrade_type();
                    // An is_fright value of 2 shows the urgent badge; any other value hides it.
                    if (items.getIs_fright() == 2) {
                        iv_urgent_order_details.setVisibility(View.VISIBLE);
                    } else {
                        iv_urgent_order_details.setVisibility(View.GONE);
                    }

                    // Stored for the confirm-receipt click, which needs the created and shipped
                    // goods totals from the latest load.
                    createPrice = items.getGoods_money_when_created();
                    sendPrice = items.getGoods_money_when_send_out();

                    //收货地址信息
                    tv_name_ads_order_details.setText(items.getPurchaser_shop_name());
                    tv_mobile_ads_order_details.setText(items.getPurchaser_shop_phone());
                    // The address is the plain concatenation of province, city, district, town,
                    // village and detail parts with no separators.
                    tv_address_ads_order_details.setText(
                            items.getPurchaser_shop_province_name()
                                    + items.getPurchaser_shop_city_name()
                                    + items.getPurchaser_shop_district_name()
                                    + items.getPurchaser_shop_town_name()
                                    + items.getPurchaser_shop_village_name()
                                    +items.getPurchaser_shop_detail_address());
                    // Kept for the evaluation screen opened from the goods list.
                    shop_name = items.getSupplier_shop_name();
                    shop_head = items.getSupplier_shop_avatar();
                    //店铺 信息
                    GlideUtil.ShowCircleImg(OrderDetailsActivity.this, items.getSupplier_shop_avatar(), iv_shop_logo_order_details);
                    tv_shop_name_order_details.setText(items.getSupplier_shop_name());
                    tv_shop_name_order_details_phone.setText(items.getSupplier_shop_phone());
                    tv_number_good_order_details.setText("共" + items.getOrder_num() + "种");


                    //全店满减信息
                    if ((!TextUtils.isEmpty(items.is_activity) && !items.getIs_activity().equals("0")) ||
                            (!TextUtils.isEmpty(items.getActivity_money()) && !items.getActivity_money().equals("0"))) {
                        ll_full_order_detail.setVisibility(View.VISIBLE);
                        String tvPriceFullStr = TextUtils.isEmpty(items.getActivity_money()) ? "--" : "-￥" + UtilBox.moneyFormat(items.getActivity_money());
                        tvPriceFull.setText(tvPriceFullStr);
                        is_activity = items.is_activity;
                    } else {
                        ll_full_order_detail.setVisibility(View.GONE);
                    }

                    // The discount line shows the formatted discount only when both coupon id and
                    // discount price are non-zero; every other case shows "-¥0.00".
                    if(baseEntry.getData().getItems().get(0)!=null
                            &&baseEntry.getData().getItems().get(0).getCoupon_id()!=0){
                        if(baseEntry.getData().getItems().get(0).getDiscount_price() !=0){
                            tv_discount.setText("-¥"+ UtilBox.moneyFormat(baseEntry.getData().getItems().get(0).getDiscount_price()+"") );
                            is_coupn = true;
                        }else {
                            is_coupn =false;
                            tv_discount.setText("-¥0.00");
                        }
                    }else {
                        is_coupn =false;
                        tv_discount.setText("-¥0.00");
                    }

                    //子项
                    list.clear();
                    list.addAll(items.getDetail());
                    adapter.setState(items.getOrder_state());
                    adapter.setIs_activity(is_activity);
                    adapter.setIs_coupn(is_coupn);
                    adapter.notifyDataSetChanged();

                    //订单金额
                    long freight = items.getFreight();
                    // Freight of 0 is shown as "+¥0.00" directly; any other value goes through
                    // moneyFormat.
                    tv_freight_price_order_details.setText((freight == 0) ? "+¥0.00" : "+¥" + UtilBox.moneyFormat(items.getFreight() + ""));
                    /*运费*/
                    long price = items.getFreight();
                    /*工具费用*/
                    String tool_price=items.getTool_price();
                    // An empty tool price is shown as "+¥0.00".
                    tv_tool_price_order_details.setText(!TextUtils.isEmpty(tool_price) ? "+¥" + UtilBox.moneyFormat(items.getTool_price()) : "+¥0.00");
                    //订单支付价格
                    if (items.getOrder_state() >= 6 && items.getOrder_state() < 9) {
                        Long reduce = 0L;
                        for (int i = 0; i < items.getDetail().size(); i++) {
                            // Adds each item's discounted price to the running total; for example,
                            // 1000 and 500 give 1500.
                            reduce = Long.valueOf(CommonUtil.add(items.getDetail().get(i).getGoods_price_discount() + "", reduce + ""));
                        }
                        // Continuing the example, 1500 plus freight 200 gives 1700, and a tool
                        // price of "300" brings it to 2000 before formatting; an empty tool price
                        // counts as "0".
                        String add1 = CommonUtil.add(reduce + "", price + "");
                        add1 =CommonUtil.add(add1,TextUtils.isEmpty(tool_price)?"0":tool_price);
                        tv_price_order_details.setText(UtilBox.moneyFormat(add1));
                    } else {//订单原支付价格

                        // For example, a created goods total of 1200 and freight of 200 give 1400
                        // before formatting.
                        String add = CommonUtil.add(items.getGoods_money_when_created() + "", price + "");
                        tv_price_order_details.setText(UtilBox.moneyFormat(add));
                    }


                    // Time fields are set for every state; setOrserState then decides which of
                    // their rows are visible.
                    tv_code_order_details.setText(items.getOrder_number());
                    tv_codegroup_order_details.setText(items.getPay_group_number());
                    tv_create_time_order_details.setText(items.getCreate_datetime());
                    tv_pay_time_order_details.setText(items.getPay_datetime());
                    tv_send_time_order_details.setText(items.getConfirm_send_datetime());
                    tv_complete_time_order_details.setText(items.getReceived_datetime());
                    tv_cancel_time_order_details.setText(items.getCancel_datetime());
                    tv_return_time_order_details.setText(items.getReturn_apply_datetime());

                    // The old tool list is emptied before the bean's list takes its place; with no
                    // tools the whole tool section is hidden.
                    list_tool.clear();
                    if (items.getTool().size() > 0) {
                        list_tool = items.tool;
                        adapter_tool.setNewData(list_tool);
                        lv_tool_order_details.setVisibility(View.VISIBLE);
                    } else {
                        lv_tool_order_details.setVisibility(View.GONE);
                    }
                    // The buyer's note is set only when it is non-empty and not the literal text
                    // "null"; otherwise the view keeps its earlier text.
                    if (!TextUtils.isEmpty(items.getMessage()) && !items.getMessage().equals("null")) {//付款留言
                        tv_remake_order_details.setText(items.getMessage());
                    }

                    //判断状态
                    setOrserState(items);
                    // Goods price is the sum over items of shipped count times shipped price; for
                    // example, 2 × 300 plus 1 × 450 gives 1050 before formatting.
                    String goods_price = "0";
                    for (int i = 0; i < baseEntry.getData().getItems().get(0).getDetail().size(); i++) {
                        OrderDetailsBean.ItemsBean.DetailBean detailBean = baseEntry.getData().getItems().get(0).getDetail().get(i);
                        long goods_count_when_send_out = detailBean.getGoods_count_when_send_out();
                        long goods_price_when_send_out = detailBean.getGoods_price_when_send_out();
                        String add = CommonUtil.add(goods_price, CommonUtil.multiply(goods_count_when_send_out + "", goods_price_when_send_out + ""));
                        goods_price =  add;
                    }
                    tv_goods_price_order_details.setText("¥"+UtilBox.moneyFormat(goods_price));
                }
            }

            @Override
            protected void onError(Exception e) {
                // A failed request only closes the dialog; the views keep the previous order's
                // data.
                dismissLoadingDialog();
                e.printStackTrace();
            }
        });
    }

    /**
     * Pays the order from the account balance and reports the server message in a toast.
     */
    private void pay() {
        LoadingUtil.show(this);
        JSONObject jsonObject = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        // The order id is sent inside a JSON array under "id", together with trade_type "1".
        jsonArray.put(orderId);
        try {
            jsonObject.put("id", jsonArray);
            jsonObject.put("trade_type", "1");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.get("application/json"), jsonObject.toString());
        OrderModel.order_pay(body, new BaseObserver<BaseEntry>(this) {
            @Override
            protected void onSuccess(BaseEntry baseEntry) {
                LoadingUtil.dismiss();
                Toasty.normal(OrderDetailsActivity.this, baseEntry.getMsg()).show();
                // On success the order lists are told to refresh and this order is reloaded; on a
                // non-zero status only the pay button is enabled again.
                if (baseEntry.getStatus() == 0) {
                    EventBus.getDefault().post("REFRESH_ORDER_LIST");
                    initData();
                } else {
                    btn_right_order_details.setEnabled(true);
                    btn_right_order_details.setFocusable(true);
                }
            }

            // A network error unlocks the pay button so the user can choose again.
            @Override
            protected void onError(Exception e) throws Exception {
                btn_right_order_details.setEnabled(true);
                btn_right_order_details.setFocusable(true);
                LoadingUtil.dismiss();
            }
        });


    }

    /**
     * Asks the server for WeChat payment parameters for this order, with the id in an array and
     * trade_type "2", then hands them to the WeChat SDK.
     */
    private void payWX() {
        LoadingUtil.show(this);
        JSONObject jsonObject = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        jsonArray.put(orderId);
        try {
            jsonObject.put("id", jsonArray);
            jsonObject.put("trade_type", "2");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.get("application/json"), jsonObject.toString());
        OrderModel.order_pay_wx(body, new BaseObserver<BaseEntry<WXPayBean>>(this) {
            @Override
            protected void onSuccess(BaseEntry<WXPayBean> baseEntry) throws Exception {
                LoadingUtil.dismiss();

                if (baseEntry.getStatus() == 0) {
                    // The SDK client is created and registered with the app id returned by the
                    // server before the request is sent.
                    IWXAPI wxapi = WXAPIFactory.createWXAPI(OrderDetailsActivity.this, baseEntry.getData().getAppid(), true);
                    wxapi.registerApp(baseEntry.getData().getAppid());
                    PayReq request = new PayReq();
                    request.appId = baseEntry.getData().getAppid();
                    request.partnerId = baseEntry.getData().getPartnerid();
                    request.prepayId = baseEntry.getData().getPrepayid();
                    // The package value is the fixed string the WeChat SDK expects; the timestamp
                    // is turned into a string because PayReq holds it as text.
                    request.packageValue = "Sign=WXPay";
                    request.nonceStr = baseEntry.getData().getNoncestr();
                    request.timeStamp = baseEntry.getData().getTimestamp()+"";
                    request.sign = baseEntry.getData().getSign();
                    wxapi.sendReq(request);
                    // The pay order number is stored on the application object; the result later
                    // arrives as a String event that payOrder handles.
                    baseApplication.instance.orderBean.setOrderNumber(baseEntry.getData().getPay_order_number());
                } else {
                    Toasty.normal(OrderDetailsActivity.this, baseEntry.getMsg()).show();
                    btn_right_order_details.setEnabled(true);
                    btn_right_order_details.setFocusable(true);
                }
            }

            @Override
            protected void onError(Exception e) {
                LoadingUtil.dismiss();
                btn_right_order_details.setEnabled(true);
                btn_right_order_details.setFocusable(true);
            }
        });


    }

    /**
     * Confirms receipt without any extra payment; on success it refreshes the lists, marks
     * resultCode and reloads.
     */
    private void confrim() {
        LoadingUtil.show(this);
        Map<String, Object> map = new HashMap<>();
        map.put("id", orderId);
        OrderModel.order_confirm(map, new BaseObserver<BaseEntry>(this) {
            @Override
            protected void onSuccess(BaseEntry baseEntry) throws Exception {
                LoadingUtil.dismiss();
                Toasty.normal(OrderDetailsActivity.this, baseEntry.getMsg()).show();
                if (baseEntry.getStatus() == 0) {
                    EventBus.getDefault().post("REFRESH_ORDER_LIST");
                    resultCode = 1;
                    initData();
                }
            }

            @Override
            protected void onError(Exception e) throws Exception {
                LoadingUtil.dismiss();
            }
        });
    }

    //微信补差价
    private void confrim2wx() {
        LoadingUtil.show(this);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", orderId);
            jsonObject.put("trade_type", "7");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.get("application/json"), jsonObject.toString());
        OrderModel.order_confirm_price_wx(body, new BaseObserver<BaseEntry<WXPayBean>>(this) {
            @Override
            protected void onSuccess(BaseEntry<WXPayBean> baseEntry) throws Exception {
                LoadingUtil.dismiss();

                // On success only the WeChat request is sent; this method does not store the pay
                // order number or reload the order.
                if (baseEntry.getStatus() == 0) {

                    IWXAPI wxapi = WXAPIFactory.createWXAPI(OrderDetailsActivity.this, baseEntry.getData().getAppid(), true);
                    wxapi.registerApp(baseEntry.getData().getAppid());
                    PayReq request = new PayReq();
                    request.appId = baseEntry.getData().getAppid();
                    request.partnerId = baseEntry.getData().getPartnerid();
                    request.prepayId = baseEntry.getData().getPrepayid();
                    request.packageValue = "Sign=WXPay";
                    request.nonceStr = baseEntry.getData().getNoncestr();
                    request.timeStamp = baseEntry.getData().getTimestamp()+"";
                    request.sign = baseEntry.getData().getSign();
                    wxapi.sendReq(request);
                }else {
                    Toasty.normal(OrderDetailsActivity.this, baseEntry.getMsg()).show();
                }
            }

            @Override
            protected void onError(Exception e) throws Exception {
              LoadingUtil.dismiss();
            }
        });

    }
    //余额补差价
    private void confrim2() {

        LoadingUtil.show(this);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", orderId);
            jsonObject.put("trade_type", "6");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.get("application/json"), jsonObject.toString());
        OrderModel.order_confirm_price(body, new BaseObserver<BaseEntry>(this) {
            @Override
            protected void onSuccess(BaseEntry baseEntry) {
                LoadingUtil.dismiss();
                Toasty.normal(OrderDetailsActivity.this, baseEntry.getMsg()).show();
                // On success the lists are told to refresh, the order is reloaded and resultCode
                // is set for onDestroy.
                if (baseEntry.getStatus() == 0) {
                    EventBus.getDefault().post("REFRESH_ORDER_LIST");
                    initData();
                    resultCode = 1;
                }

            }

            @Override
            protected void onError(Exception e) {
                LoadingUtil.dismiss();
            }
        });
    }

    /**
     * Cancels the order after the user has confirmed in the prompt.
     */
    private void cancel() {
        LoadingUtil.show(this);
        Map<String, Object> map = new HashMap<>();
        map.put("id", orderId);
        OrderModel.order_cancel(map, new BaseObserver<BaseEntry>(this) {
            @Override
            protected void onSuccess(BaseEntry baseEntry) throws Exception {
                LoadingUtil.dismiss();
                Toasty.normal(OrderDetailsActivity.this, baseEntry.getMsg()).show();
                // Only a zero status reloads and broadcasts; the server message is shown either
                // way.
                if (baseEntry.getStatus() == 0) {
                    resultCode = 1;
                    initData();
                    EventBus.getDefault().post("REFRESH_ORDER_LIST");
                }
            }

            @Override
            protected void onError(Exception e) throws Exception {
                LoadingUtil.dismiss();
            }
        });
    }

    /**
     * Maps the order state to the status text, icon, visible time rows and the labels of the two
     * bottom buttons.
     */
    private void setOrserState(OrderDetailsBean.ItemsBean items) {
        // Buttons, the pay, send and complete rows and the second title are hidden first, so a
        // reload after a state change does not leave them showing.
        btn_left_order_details.setVisibility(View.GONE);
        btn_right_order_details.setVisibility(View.GONE);
        lv_pay_time_order_details.setVisibility(View.GONE);
        lv_send_time_order_details.setVisibility(View.GONE);
        lv_complete_time_order_details.setVisibility(View.GONE);
        tv_title2_order_details.setVisibility(View.GONE);

        tv_title_order_details.setText("");
        switch (items.getOrder_state()) {
            // State 1 shows both buttons; only the right label has a matching branch in
            // btnOnClick.
            case 1:
                tv_state_order_details.setText("待付款");
                iv_state_order_details.setImageResource(R.mipmap.icon_tobepaid);
                btn_left_order_details.setVisibility(View.VISIBLE);
                btn_right_order_details.setVisibility(View.VISIBLE);
                btn_left_order_details.setText("删除订单");
                btn_right_order_details.setText("支付订单");
                break;
            // State 2 shows only the left button labelled for cancelling.
            case 2:
                tv_state_order_details.setText("待发货");
                iv_state_order_details.setImageResource(R.mipmap.icon_tobedelivered);
                lv_pay_time_order_details.setVisibility(View.VISIBLE);
                btn_left_order_details.setVisibility(View.VISIBLE);
                btn_left_order_details.setText("取消订单");
                break;
            // States 3, 4 and 5 all display as awaiting receipt and show the confirm-receipt
            // button.
            case 3:
            case 4:
            case 5:
                tv_state_order_details.setText("待收货");
                iv_state_order_details.setImageResource(R.mipmap.icon_indelivery);
                lv_pay_time_order_details.setVisibility(View.VISIBLE);
                lv_send_time_order_details.setVisibility(View.VISIBLE);
                btn_right_order_details.setVisibility(View.VISIBLE);
                btn_right_order_details.setText("确认收货");
                break;
            // State 6 offers returns through the left button and shows the pay, send and complete
            // times.
            case 6:
                tv_state_order_details.setText("已完成");
                iv_state_order_details.setImageResource(R.mipmap.icon_complete);
                btn_left_order_details.setVisibility(View.VISIBLE);
                btn_left_order_details.setText("退货");
                lv_pay_time_order_details.setVisibility(View.VISIBLE);
                lv_send_time_order_details.setVisibility(View.VISIBLE);
                lv_complete_time_order_details.setVisibility(View.VISIBLE);
                break;
            case 7:
                tv_state_order_details.setText("已评价");
                iv_state_order_details.setImageResource(R.mipmap.icon_evaluation);
                lv_pay_time_order_details.setVisibility(View.VISIBLE);
                lv_send_time_order_details.setVisibility(View.VISIBLE);
                lv_complete_time_order_details.setVisibility(View.VISIBLE);
                break;
            // State 8 shows the return time row in addition to the pay and send rows.
            case 8:
                tv_state_order_details.setText("已退货");
                iv_state_order_details.setImageResource(R.mipmap.icon_mine_tools);
                lv_pay_time_order_details.setVisibility(View.VISIBLE);
                lv_send_time_order_details.setVisibility(View.VISIBLE);
                lv_return_time_order_details.setVisibility(View.VISIBLE);
                break;
            case 9:
                tv_state_order_details.setText("已取消");
                iv_state_order_details.setImageResource(R.mipmap.icon_cancel);
                lv_cancel_time_order_details.setVisibility(View.VISIBLE);
                break;

            // Unknown states only clear the title, leaving every button and row hidden by the
            // resets above.
            default:
                tv_title_order_details.setText("");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The order-count event is posted only when this screen changed the order, so a badge
        // elsewhere updates once on leaving.
        if(resultCode == 1){
            OrderNumEvent event = new OrderNumEvent();
            event.setMsg("更新角标");
            event.setCode("0");
            EventBus.getDefault().post(event);
        }

        // Unregisters so no more String events reach a destroyed activity.
        EventBus.getDefault().unregister(this);
        //内存泄漏情况
        if (LogUtil.logOn) {
            baseApplication.getRefWatcher(this).watch(this);
        }
    }

    @Override
    protected int getLayout() {
        // The layout holding every view bound by @BindView above.
        return R.layout.activity_order_details;
    }
}
