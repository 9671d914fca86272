/*
 * Shows an order preview, lets the user pick freight, coupon and payment method, and then submits
 * and pays for the order. initData asks for the wallet balance and for a preview, either by cart
 * ids or by a single goods purchase. Both responses write into shared price fields: goodsPrice,
 * Original_price, frightPrice, checkFrightPrice, discountPrice and balance. The freight list, the
 * coupon dialog and the balance row all read these fields, so every change rebuilds the total from
 * them. Submitting runs cardSubmit, which creates the order and then calls the pay method for the
 * chosen trade_type. WeChat results come back as String events to onMessageEvent, which leaves the
 * screen.
 */
package com.zensatia.purchaser.shopcart.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindBitmap;
import butterknife.BindView;
import butterknife.OnClick;

import com.example.library.bean.BaseEntry;
import com.example.library.eventbus.ErrorMessage;
import com.example.library.net.BaseObserver;
import com.example.library.util.LogUtil;
import com.example.library.util.PreferenceUtil;
import com.example.library.util.Toasty;
import com.example.library.view.WebViewActivity;
import com.zensatia.purchaser.MainActivity;
import com.zensatia.purchaser.R;
import com.zensatia.purchaser.Util.CommonUtil;
import com.zensatia.purchaser.Util.GlideDownloadHelper;
import com.zensatia.purchaser.Util.GlideUtil;
import com.zensatia.purchaser.Util.UtilBox;
import com.zensatia.purchaser.base.BActivity;
import com.zensatia.purchaser.base.baseApplication;
import com.zensatia.purchaser.dialog.PwPrompt;
import com.zensatia.purchaser.event.EventShopCar;
import com.zensatia.purchaser.loading.LoadingUtil;
import com.zensatia.purchaser.mine.bean.BalanceBean;
import com.zensatia.purchaser.mine.bean.DiscountBean;
import com.zensatia.purchaser.mine.model.MineModel;
import com.zensatia.purchaser.order.OrderModel;
import com.zensatia.purchaser.order.activity.OrderActivity;
import com.zensatia.purchaser.order.bean.WXPayBean;
import com.zensatia.purchaser.order.dialog.Coupon_Discount_Dialog;
import com.zensatia.purchaser.shopcart.CartMode;
import com.zensatia.purchaser.shopcart.adapter.ConfirmeFrightAdapter;
import com.zensatia.purchaser.shopcart.adapter.ConfirmeOrderAdapter;
import com.zensatia.purchaser.shopcart.bean.ConfirmeOrderBean;
import com.zensatia.purchaser.shopcart.bean.SubmitBean;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 确认订单
 */
public class ConfirmeOrderActivity extends BActivity {

    /**
     * ButterKnife fills these fields from the given view ids, so they hold views only after
     * binding has run.
     */
    @BindView(R.id.confir_order_recycler)
    RecyclerView rlv_order;
    @BindView(R.id.confir_order_discount)
    TextView tv_discount;
    @BindView(R.id.confir_order_alipay)
    ImageView iv_alipay;
    @BindView(R.id.confir_order_wechat)
    ImageView iv_wechat;
    @BindView(R.id.confir_order_balance)
    ImageView iv_balance;
    /**
     * Marker for the QR payment row; changePayType sets it to the selected bitmap when trade_type
     * is 6.
     */
    @BindView(R.id.confir_order_qrcode)
    ImageView iv_qrcode;
    @BindView(R.id.confir_order_balance_title)
    TextView confir_order_balance_title;
    /**
     * Submit button; it is disabled while a submit is in flight and enabled again on every error
     * path and in onMessageEvent.
     */
    @BindView(R.id.fg_shopcar_settlement)
    TextView tvSubmit;
    @BindView(R.id.tv_price_confrim_order)
    TextView tv_price_confrim_order;
    @BindView(R.id.shoppage_all_num)
    TextView shoppage_all_num;
    @BindView(R.id.shoppage_freight)
    TextView shoppage_freight;
    @BindView(R.id.tv_name_confrim_order)
    TextView tv_name_confrim_order;
    @BindView(R.id.tv_phone_confrim_order)
    TextView tv_phone_confrim_order;
    @BindView(R.id.tv_ads_confrim_order)
    TextView tv_ads_confrim_order;
    @BindView(R.id.rv_fright_order_recycler)
    RecyclerView rv_fright_order_recycler;
    @BindView(R.id.img_qrcode)
    ImageView imgQrCode;
    @BindView(R.id.save_qrcode)
    TextView saveQrCode;
    /**
     * Selected and unselected markers that changePayType swaps across all four payment rows.
     */
    @BindBitmap(R.mipmap.coupon_select)
    Bitmap confir_select;
    @BindBitmap(R.mipmap.coupon_nor)
    Bitmap confir_nor;

    ConfirmeOrderAdapter adapter;
    ConfirmeFrightAdapter frightAdapter;
    /**
     * Chosen payment row, as set by OnClick: 1 balance row, 2 wechat row, 3 alipay row, 6 QR row.
     * It starts at 2, so the wechat row is marked when the screen opens.
     */
    private int trade_type = 2;
    /**
     * Goods groups shared by reference with ConfirmeOrderAdapter; each group has its own inner
     * goods list. The callbacks clear and refill it, never replace it, so the adapter keeps seeing
     * the same list.
     */
    List<ConfirmeOrderBean.GoodsBean> beanLists = new ArrayList<>();
    /**
     * Freight options shared by reference with frightAdapter; the click listener keeps at most one
     * of them checked.
     */
    List<ConfirmeOrderBean.FreightBean> frightList = new ArrayList<>();
    //余额
    private int  balance = 0;
    //运费
    private int frightPrice=0;
    //商品总价
    private double goodsPrice=0;

    //是否符合余额支付
    private boolean isBalance = true;

    //选中的运费金额
    private int  checkFrightPrice=0;
    /**
     * Id of the checked freight option, or empty when none is checked; cardSubmit sends it as
     * is_freight.
     */
    private String frightId="";
    /**
     * Freight text from the preview response; the freight label falls back to it when the user
     * unchecks an option.
     */
    private String message="";

    //选中的优惠券金额
    private int  discountPrice=0;
    //选中的优惠券id
    private String  coupon_id="0";

    /**
     * Goods price taken from getFirst_money; the coupon callback uses it instead of goodsPrice
     * whenever a non-zero coupon is chosen.
     */
    private int  Original_price = 0;
    /**
     * Cached coupon list plus one zero-valued entry for "no coupon"; it is filled once, on the
     * first successful fetch.
     */
    List<DiscountBean.ItemsDTO> beans = new ArrayList<>();


    //二维码链接
    public static String qrCodeUrl="https://oss.example/qrcode/payment.jpg";

    /**
     * Runs setup that has to happen before any data arrives: EventBus registration, both adapters
     * and the freight click handling.
     */
    @Override
    protected void initView() {
        setTitle("确认订单", true, true);
        // Registration lets onMessageEvent receive payment-result strings; onDestroy undoes it.
        EventBus.getDefault().register(this);
        rlv_order.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ConfirmeOrderAdapter(R.layout.item_confirorder, beanLists, this);
        rlv_order.setAdapter(adapter);
        // Marks the default trade_type 2 row before the user chooses anything.
        changePayType();
        //初始化二维码
        GlideUtil.ShowImage(this, qrCodeUrl, imgQrCode);

        // Freight options scroll horizontally in their own list.
        LinearLayoutManager ms = new LinearLayoutManager(this);
        ms.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_fright_order_recycler.setLayoutManager(ms);

        frightAdapter = new ConfirmeFrightAdapter(R.layout.adapter_fright_confrim, frightList, this);
        rv_fright_order_recycler.setAdapter(frightAdapter);
        // Single-select toggle. Tapping an unchecked option clears all others and checks it.
        // Tapping the checked option unchecks it and resets the freight fields. Example:
        // frightPrice 10 and an option priced 5 gives the label "name(" + moneyFormat("15") +
        // ")元".
        frightAdapter.setOnItemClickListener((adapter, view, position) -> {

            if (!frightList.get(position).isCheck()) {
                for (ConfirmeOrderBean.FreightBean bean : frightList) {
                    bean.setCheck(false);
                }
                frightList.get(position).setCheck(true);
                checkFrightPrice=frightList.get(position).getPrice();
                frightId=frightList.get(position).getId();
                shoppage_freight.setText(frightList.get(position).getName()+"("+UtilBox.moneyFormat(""+(frightPrice+checkFrightPrice))+")元");

            } else {
                frightId="";
                frightList.get(position).setCheck(false);
                checkFrightPrice=0;
                shoppage_freight.setText(message+"("+UtilBox.moneyFormat(""+(frightPrice+checkFrightPrice))+")元");
            }


            // Recomputes the total from the shared fields. Example: goodsPrice 100, frightPrice
            // 10, checkFrightPrice 5 and discountPrice 20 give 95.
            tv_price_confrim_order.setText(UtilBox.moneyFormat(""+(frightPrice+checkFrightPrice+goodsPrice-discountPrice)));
            // Redraws every row so the check marks follow the new state.
            frightAdapter.notifyDataSetChanged();
        });
    }


    /**
     * Receives payment-result strings posted on EventBus and runs on the main thread. Submit is
     * enabled again first. "PAY_SUCCESS" refreshes the cart badge and opens the order list at
     * index 2, and "PAY_ERROR_CANCEL" opens it at index 1. Any other string opens nothing. In
     * every case, cart mode sends the preview request again and the activity then finishes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String str) {
        tvSubmit.setEnabled(true);
        tvSubmit.setFocusable(true);
        if (str.equals("PAY_SUCCESS")) {
            LogUtil.e("EVETAG.PAY_SUCCESS");
            notifyCartNum();
            startActivity(new Intent(ConfirmeOrderActivity.this, OrderActivity.class).putExtra("index", 2));
        } else if (str.equals("PAY_ERROR_CANCEL")) {
            LogUtil.e("EVETAG.PAY_ERROR_CANCEL");
            startActivity(new Intent(ConfirmeOrderActivity.this, OrderActivity.class).putExtra("index", 1));
        }

        if (getIntent().getIntExtra("from", 0) == 1) {
            initFromCart();
        }
        finish();
    }

    /**
     * Returns quietly when MainActivity.main is null. Otherwise it hands an ErrorMessage with code
     * "4" straight to that static instance, not through EventBus.
     */
    private void notifyCartNum() {
        if (MainActivity.main == null) {
            return;
        }
        ErrorMessage msg = new ErrorMessage();
        msg.setErrorCode("4");
        MainActivity.main.onEventMsg(msg);
    }

    @Override
    protected void initEvent() {

    }

    /**
     * The balance and preview requests run in parallel, and either may finish first. Both orders
     * end with the same isBalance. If the balance of 50 arrives first, the totals are still 0 and
     * isBalance is true; the preview total of 80 then sets it to false. If the preview arrives
     * first, 80 > 0 sets false, and the balance callback then computes 80 <= 50, which is also
     * false.
     */
    @Override
    protected void initData() {

        initBanlance();
        showLoadingDialog();
        // A "from" extra of 1 means the cart flow, which uses the "ids" extra. Anything else uses
        // the goods, num and type extras.
        if (getIntent().getIntExtra("from", 0) == 1) {
            initFromCart();
        } else {
            initFromGoodDetails();
        }

    }

    /**
     * Fetches the wallet balance with a map holding one empty key and value. The label shows the
     * formatted string, and parseInt needs that string to be an integer.
     */
    private void initBanlance() {
        Map<String, Object> map = new HashMap<>();
        map.put("", "");

        MineModel.balance(map, new BaseObserver<BaseEntry<BalanceBean>>(ConfirmeOrderActivity.this) {

            @Override
            protected void onSuccess(BaseEntry<BalanceBean> entry) {
                // In every callback of this class, a status of 0 is the success case; other
                // statuses either toast getMsg or are ignored.
                if (entry.getStatus() == 0) {
                    confir_order_balance_title.setText("余额(" + UtilBox.formatPrice(entry.getData().getBalance()) + ")");
                    balance = Integer.parseInt(entry.getData().getBalance());
                    // Recomputes from whatever totals are already loaded, so this is correct
                    // whichever response arrives last.
                    isBalance = (frightPrice+checkFrightPrice+goodsPrice-discountPrice)<=balance;
                }
            }

            @Override
            protected void onError(Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Preview for a direct purchase. The type parameter is "2" when the type extra equals
     * "is_miaosha" and empty otherwise. Apart from the request, the success path matches
     * initFromCart.
     */
    private void initFromGoodDetails() {
        Map<String, Object> map = new HashMap<>();
        map.put("goods", getIntent().getStringExtra("goods"));
        map.put("num", getIntent().getStringExtra("num"));
        map.put("type", TextUtils.equals(getIntent().getStringExtra("type"), "is_miaosha") ? "2" : "");
        CartMode.goodsBuy(map, new BaseObserver<BaseEntry<ConfirmeOrderBean>>(this) {
            @Override
            protected void onSuccess(BaseEntry<ConfirmeOrderBean> entry) {
                dismissLoadingDialog();
                if (entry.getStatus() == 0) {
                    // Shop name, formatted phone and the address built from province, city,
                    // district, town and detail, joined with no separators.
                    tv_name_confrim_order.setText(entry.getData().getShop().getShop_name());
                    tv_phone_confrim_order.setText(UtilBox.formatMobile(entry.getData().getShop().getShop_phone()));
                    tv_ads_confrim_order.setText(entry.getData().getShop().getProvince_name() + entry.getData().getShop().getCity_name() + entry.getData().getShop().getDistrict_name()
                            + entry.getData().getShop().getTown_name() + entry.getData().getShop().getDetail_address());

                    // Clear-and-add keeps the adapter's list reference valid.
                    beanLists.clear();
                    beanLists.addAll(entry.getData().getGoods());
                    adapter.notifyDataSetChanged();

                    // Counts inner goods entries across all groups, not quantities. Example:
                    // groups with 2 and 1 entries show "合计(3件)".
                    int count = 0;
                    for (int i = 0; i < beanLists.size(); i++) {
                        count = count + beanLists.get(i).getGoods().size();

                    }
                    shoppage_all_num.setText("合计(" + String.valueOf(count) + "件)");
                    // The freight label first shows the preview message with no price; the saved
                    // copy is used again when a freight option is unchecked.
                    message=CommonUtil.isEmptyStr(entry.getData().getMessage());
                    shoppage_freight.setText(message);
                    frightList.clear();
                    frightList.addAll(entry.getData().getFreight());
                    frightAdapter.notifyDataSetChanged();

                    // Base freight counts only when getFirst_fright() is 1; otherwise it is 0.
                    if (entry.getData().getFirst_fright() == 1) {
                        frightPrice = entry.getData().getFiright();
                    } else {
                        frightPrice = 0;
                    }
                    // Two goods totals are kept: Original_price for the coupon path and goodsPrice
                    // for the no-coupon path.
                    Original_price =  entry.getData().getFirst_money();
                    goodsPrice = entry.getData().getMoney();

                    tv_price_confrim_order.setText(UtilBox.moneyFormat(""+(frightPrice+checkFrightPrice+goodsPrice-discountPrice)));

                    // This only ever clears isBalance; the coupon callback is the one that sets it
                    // back to true.
                    if ((frightPrice+checkFrightPrice+goodsPrice-discountPrice)>balance){
                        isBalance = false;
                    }

                    // When there are no coupons, tv_discount keeps its current text. The discount
                    // click returns early only when that text equals "暂无可用".
                    if (entry.getData().getIs_coupon() > 0) {
                        tv_discount.setText("有" + entry.getData().getIs_coupon() + "张");
                    }


                } else {
                    Toasty.normal(ConfirmeOrderActivity.this, entry.getMsg()).show();
                }

            }

            @Override
            protected void onError(Exception e) {
                // Only the loading dialog is dismissed; the screen keeps its empty preview.
                dismissLoadingDialog();
            }
        });
    }

    /**
     * Cart preview. It differs from initFromGoodDetails only in the endpoint and in sending the
     * "ids" extra as goods. onMessageEvent calls it again in cart mode.
     */
    private void initFromCart() {
        Map<String, Object> map = new HashMap<>();
        map.put("goods", getIntent().getStringExtra("ids"));
        CartMode.confrim_order(map, new BaseObserver<BaseEntry<ConfirmeOrderBean>>(this) {
            @Override
            protected void onSuccess(BaseEntry<ConfirmeOrderBean> entry) {
                dismissLoadingDialog();
                if (entry.getStatus() == 0) {
                    // Shop contact and the address built the same way as in the direct-purchase
                    // preview.
                    tv_name_confrim_order.setText(entry.getData().getShop().getShop_name());
                    tv_phone_confrim_order.setText(UtilBox.formatMobile(entry.getData().getShop().getShop_phone()));
                    tv_ads_confrim_order.setText(entry.getData().getShop().getProvince_name() + entry.getData().getShop().getCity_name() + entry.getData().getShop().getDistrict_name()
                            + entry.getData().getShop().getTown_name() + entry.getData().getShop().getDetail_address());

                    // Refills the shared list in place for the adapter.
                    beanLists.clear();
                    beanLists.addAll(entry.getData().getGoods());
                    adapter.notifyDataSetChanged();


                    // Counts inner goods entries per group, not quantities.
                    int count = 0;
                    for (int i = 0; i < beanLists.size(); i++) {
                        count = count + beanLists.get(i).getGoods().size();

                    }
                    shoppage_all_num.setText("合计(" + count + "件)");

                    // Saved again for the freight uncheck case.
                    message=CommonUtil.isEmptyStr(entry.getData().getMessage());
                    shoppage_freight.setText(message);
                    frightList.clear();
                    frightList.addAll(entry.getData().getFreight());
                    frightAdapter.notifyDataSetChanged();
                    // Base freight is applied only when getFirst_fright() is 1.
                    if (entry.getData().getFirst_fright() == 1) {
                        frightPrice = entry.getData().getFiright();
                    } else {
                        frightPrice = 0;
                    }
                    // Both goods totals are stored for the two coupon paths.
                    Original_price =  entry.getData().getFirst_money();
                    goodsPrice = entry.getData().getMoney();
                    tv_price_confrim_order.setText(UtilBox.moneyFormat(""+(frightPrice+checkFrightPrice+goodsPrice-discountPrice)));
                    // Can only lock the balance row, never unlock it.
                    if ((frightPrice+checkFrightPrice+goodsPrice-discountPrice)>balance) {
                        isBalance = false;
                    }

                    // Coupon count text appears only when it is positive.
                    if (entry.getData().getIs_coupon() > 0) {
                        tv_discount.setText("有" + entry.getData().getIs_coupon() + "张");
                    }


                } else {
                    Toasty.normal(ConfirmeOrderActivity.this, entry.getMsg()).show();
                }
            }

            @Override
            protected void onError(Exception e) {
                dismissLoadingDialog();
            }
        });
    }

    /**
     * Dispatches clicks for the payment rows, the coupon row, the rule link, submit and QR save.
     */
    @OnClick({R.id.confir_order_alipay, R.id.confir_order_wechat, R.id.confir_order_balance, R.id.order_discount, R.id.fg_shopcar_settlement, R.id.confir_order_coupontxt,R.id.save_qrcode,R.id.confir_order_qrcode})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.confir_order_alipay:
                trade_type = 3;
                changePayType();
                break;
            case R.id.confir_order_wechat:
                trade_type = 2;
                changePayType();
                break;
            case R.id.confir_order_balance:
                // The balance row is selectable only while isBalance holds. Otherwise a toast
                // shows and trade_type stays as it was.
                if (isBalance) {
                    trade_type = 1;
                    changePayType();
                } else {
                    Toasty.normal(this, "余额不足，请前往充值").show();
                }

                break;
            case R.id.confir_order_qrcode:
                trade_type = 6;
                changePayType();
                break;
            case R.id.fg_shopcar_settlement:
                // Disabled before the request so a second tap cannot submit twice; failure paths
                // and onMessageEvent enable it again.
                tvSubmit.setEnabled(false);
                tvSubmit.setFocusable(false);
                cardSubmit();
                break;
            case R.id.order_discount:
                // Returns when the no-coupon text is shown, or on a fast repeat tap.
                if (TextUtils.equals(tv_discount.getText(),"暂无可用")){
                    return;
                }
                if (UtilBox.isFastClick()){
                    return;
                }
                showDiscountDialog();
                break;
            case R.id.confir_order_coupontxt:
                // Opens the rule page at the URL stored under "activity_rule", with "" as the
                // default.
                WebViewActivity.getInstance(this, PreferenceUtil.getInstance().getData("activity_rule", "").toString(), "活动说明");
                break;
            case R.id.save_qrcode:
                saveQrCodeMethod();
                break;
        }
    }

    /**
     * Builds the order JSON. "data" gets one goods_id/goods_count object per inner goods, and
     * "message" gets one shop_id/goods_message object per group. Example: one shop with two goods
     * gives two data entries and one message entry. It adds is_freight, is_cart (1 only in cart
     * mode) and the miaosha activity fields, plus trade_type only when it is 6.
     */
    private void cardSubmit() {
        LoadingUtil.show(this);
        JSONObject jsonObject = new JSONObject();
        JSONArray idArray = new JSONArray();
        JSONArray msgArray = new JSONArray();
        try {
            for (int i = 0; i < beanLists.size(); i++) {
                // This local shadows the message field; it holds one shop's remark object.
                JSONObject message = new JSONObject();
                message.put("shop_id", "" + beanLists.get(i).getShop_id());
                if (beanLists.get(i).getRemake() == null)
                    message.put("goods_message", "");
                else
                    message.put("goods_message", "" + beanLists.get(i).getRemake());
                msgArray.put(message);
                for (int j = 0; j < beanLists.get(i).getGoods().size(); j++) {
                    JSONObject obj = new JSONObject();
                    obj.put("goods_id", "" + beanLists.get(i).getGoods().get(j).getId());
                    obj.put("goods_count", "" + beanLists.get(i).getGoods().get(j).getNum());
                    idArray.put(obj);
                }
            }
            jsonObject.put("data", idArray);
            jsonObject.put("message", msgArray);
            jsonObject.put("is_freight",frightId);
            jsonObject.put("is_cart", getIntent().getIntExtra("from", 0) == 1 ? 1 : 0);
            if (TextUtils.equals(getIntent().getStringExtra("type"), "is_miaosha")) {
                jsonObject.put("activity", "miaosha");
                jsonObject.put("activity_id", getIntent().getStringExtra("miaosha_id"));
            } else {
                jsonObject.put("activity", "");
                jsonObject.put("activity_id", "");
            }
            if (trade_type==6){
                jsonObject.put("trade_type","6");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(okhttp3.MediaType.get("application/json"), jsonObject.toString());

        // The QR path sends this same body straight to payOrderQR, with no separate submit step.
        if (trade_type==6){
            payOrderQR(body);
        }else {
            // Two steps: submit_order returns the created orders, and their ids are then sent to a
            // pay endpoint.
            CartMode.submit_order(body, new BaseObserver<BaseEntry<List<SubmitBean>>>(this) {
                @Override
                protected void onSuccess(BaseEntry<List<SubmitBean>> entry) {
                    if (entry.getStatus() == 0) {
                        // The cart refresh event is posted once the order is created, before any
                        // payment.
                        EventBus.getDefault().post(new EventShopCar("购物车"));
                        if (entry.getData() == null)
                            return;
                        // Pay body: order ids as strings, trade_type as a string, and coupon_id
                        // whenever it is non-empty, which includes its default "0".
                        JSONArray jsonArray = new JSONArray();
                        for (int i = 0; i < entry.getData().size(); i++) {
                            jsonArray.put("" + entry.getData().get(i).getId());
                        }
                        JSONObject object = new JSONObject();
                        try {
                            object.put("id", jsonArray);
                            object.put("trade_type", "" + trade_type);
                            if (!TextUtils.isEmpty(coupon_id)){
                                object.put("coupon_id",coupon_id);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        RequestBody body = RequestBody.create(okhttp3.MediaType.get("application/json"), object.toString());
                        // Only trade_type 1 and 2 lead on to a pay call from here.
                        if (trade_type == 1) {
                            payOrder(body);
                        } else if (trade_type == 2) {
                            payOrderWX(body);
                        }

                    } else {
                        tvSubmit.setEnabled(true);
                        tvSubmit.setFocusable(true);
                        LoadingUtil.dismiss();
                        Toasty.normal(ConfirmeOrderActivity.this, entry.getMsg()).show();
                    }
                }

                @Override
                protected void onError(Exception e) {
                    LoadingUtil.dismiss();
                    tvSubmit.setEnabled(true);
                    tvSubmit.setFocusable(true);
                }
            });
        }


    }

    /**
     * Starts WeChat payment. It builds the SDK api from the returned appid, registers it, fills a
     * PayReq from the server fields and sends it. The pay order number is stored on the
     * application's orderBean. The activity stays open with submit disabled until onMessageEvent
     * gets the result. A non-zero status opens the order list at index 1 and finishes.
     */
    private void payOrderWX(RequestBody body) {
        LoadingUtil.show(ConfirmeOrderActivity.this);
        OrderModel.order_pay_wx(body, new BaseObserver<BaseEntry<WXPayBean>>(this) {
            @Override
            protected void onSuccess(BaseEntry<WXPayBean> entry) {
                LoadingUtil.dismiss();

                // The server message is shown for both success and failure.
                Toasty.normal(ConfirmeOrderActivity.this, entry.getMsg()).show();
                if (entry.getStatus() == 0) {
                    IWXAPI api = WXAPIFactory.createWXAPI(ConfirmeOrderActivity.this, entry.getData().getAppid(), true);
                    api.registerApp(entry.getData().getAppid());
                    PayReq request = new PayReq();
                    request.appId = entry.getData().getAppid();
                    request.partnerId = entry.getData().getPartnerid();
                    request.prepayId = entry.getData().getPrepayid();
                    // Fixed package value that WeChat app payment expects.
                    request.packageValue = "Sign=WXPay";
                    request.nonceStr = entry.getData().getNoncestr();
                    // PayReq takes the timestamp as a string.
                    request.timeStamp = "" + entry.getData().getTimestamp();
                    request.sign = entry.getData().getSign();
                    api.sendReq(request);
                    baseApplication.instance.orderBean.setOrderNumber(entry.getData().getPay_order_number());
                } else {
                    startActivity(new Intent(ConfirmeOrderActivity.this, OrderActivity.class).putExtra("index", 1));
                    finish();
                }

            }

            @Override
            protected void onError(Exception e) throws Exception {
                tvSubmit.setEnabled(true);
                tvSubmit.setFocusable(true);
                LoadingUtil.dismiss();
            }
        });
    }


    /**
     * Balance payment. Success opens the order list at index 2, refreshes the cart badge and
     * finishes. Failure enables submit again and shows the server message.
     */
    private void payOrder(RequestBody body) {
        LoadingUtil.show(ConfirmeOrderActivity.this);
        OrderModel.order_pay(body, new BaseObserver<BaseEntry>(ConfirmeOrderActivity.this) {

            @Override
            protected void onSuccess(BaseEntry entry) {
                LoadingUtil.dismiss();
                if (entry.getStatus() == 0) {
                    startActivity(new Intent(ConfirmeOrderActivity.this, OrderActivity.class).putExtra("index", 2));
                    notifyCartNum();
                    finish();
                } else {
                    tvSubmit.setEnabled(true);
                    tvSubmit.setFocusable(true);
                    Toasty.normal(ConfirmeOrderActivity.this, entry.getMsg()).show();
                }
            }

            @Override
            protected void onError(Exception e) {
                tvSubmit.setEnabled(true);
                tvSubmit.setFocusable(true);
                LoadingUtil.dismiss();
            }
        });
    }

    /**
     * QR payment using the order JSON body. Success opens the order list at index 1 rather than 2,
     * refreshes the cart badge and finishes.
     */
    private void payOrderQR(RequestBody body) {
        LoadingUtil.show(ConfirmeOrderActivity.this);
        OrderModel.order_pay_qr(body, new BaseObserver<BaseEntry>(ConfirmeOrderActivity.this) {

            @Override
            protected void onSuccess(BaseEntry entry) {
                LoadingUtil.dismiss();
                if (entry.getStatus() == 0) {
                    startActivity(new Intent(ConfirmeOrderActivity.this, OrderActivity.class).putExtra("index", 1));
                    notifyCartNum();
                    finish();
                } else {
                    tvSubmit.setEnabled(true);
                    tvSubmit.setFocusable(true);
                    Toasty.normal(ConfirmeOrderActivity.this, entry.getMsg()).show();
                }
            }

            @Override
            protected void onError(Exception e) {
                tvSubmit.setEnabled(true);
                tvSubmit.setFocusable(true);
                LoadingUtil.dismiss();
            }
        });
    }

    /**
     * Resets all four markers to unselected, then marks the row for trade_type; any other value
     * leaves every row unmarked.
     */
    private void changePayType() {
        iv_alipay.setImageBitmap(confir_nor);
        iv_wechat.setImageBitmap(confir_nor);
        iv_balance.setImageBitmap(confir_nor);
        iv_qrcode.setImageBitmap(confir_nor);
        if (trade_type == 3) {
            iv_alipay.setImageBitmap(confir_select);
        } else if (trade_type == 2) {
            iv_wechat.setImageBitmap(confir_select);
        } else if (trade_type == 1) {
            iv_balance.setImageBitmap(confir_select);
        } else if (trade_type==6){
            iv_qrcode.setImageBitmap(confir_select);
        }
    }

    /**
     * Layout whose ids the bound fields above refer to.
     */
    @Override
    protected int getLayout() {
        return R.layout.activity_confirme_order;
    }


    /**
     * Opens the coupon dialog and fetches the list only while the cache is empty. On the first
     * success it appends a zero-valued item as the "no coupon" choice. A failure leaves the cache
     * empty, so the next tap fetches again.
     */
    private void showDiscountDialog() {

        if (beans.size()!=0){
            showCouponDailog();
        }else {
            //显示优惠券的弹出窗
            LoadingUtil.show(ConfirmeOrderActivity.this);

            // The coupon request takes no parameters.
            Map model = new HashMap();
            MineModel.getDiscount(model, new BaseObserver<BaseEntry<DiscountBean>>(ConfirmeOrderActivity.this) {
                @Override
                protected void onSuccess(BaseEntry<DiscountBean> entry) {
                    LoadingUtil.dismiss();
                    if (entry.getStatus() == 0&&entry.getData()!=null) {


                        // Added to the cache, not replacing it; this code path runs only while the
                        // cache is empty.
                        beans.addAll(entry.getData().getItems());

                        DiscountBean.ItemsDTO itemsDTO=new DiscountBean.ItemsDTO();
                        itemsDTO.setCouponId(0);
                        itemsDTO.setCouponMinPrice(0);
                        itemsDTO.setSubPrice(0);
                        beans.add(itemsDTO);

                        showCouponDailog();

                    }
                }

                @Override
                protected void onError(Exception e) {
                    LoadingUtil.dismiss();
                    e.printStackTrace();
                }
            });


        }


    }

    /**
     * The dialog gets the cache, the current coupon and discount, and Original_price. Its callback
     * returns the discount amount and the coupon id. A zero amount uses goodsPrice, and any other
     * amount uses Original_price. Example: freight 10, goodsPrice 100, Original_price 120 and
     * discount 15 give 115; choosing no coupon gives 110.
     */
    private void showCouponDailog() {

        Coupon_Discount_Dialog couponDailog=new Coupon_Discount_Dialog();
        couponDailog.setData(beans, coupon_id, discountPrice, Original_price, (product, id) -> {

            coupon_id = id;
            discountPrice =product;
            //运费（选择的运费）+商品的价格-优惠券的金额大于余额的金额时，需要lock住余额支付
            if (product==0){
                //切换优惠券

                adapter.setUseCoupon(false);
                // The adapter redraws its items with coupon use turned off.
                adapter.notifyDataSetChanged();

                // Recomputes isBalance both ways, so picking a coupon can unlock the balance row
                // again.
                if ((frightPrice+checkFrightPrice+goodsPrice-discountPrice)>balance){
                    isBalance = false;
                } else {
                    isBalance = true;
                }
                tv_discount.setText("不使用优惠券");
                tv_price_confrim_order.setText(UtilBox.moneyFormat(""+(frightPrice+checkFrightPrice+goodsPrice-discountPrice)));
            }else {
                //切换优惠券
                adapter.setUseCoupon(true);
                // The adapter redraws its items with coupon use turned on.
                adapter.notifyDataSetChanged();

                // Uses Original_price, matching the total shown below.
                if ((frightPrice+checkFrightPrice+Original_price-discountPrice)>balance){
                    isBalance = false;
                } else {
                    isBalance = true;
                }
                tv_discount.setText("-" + UtilBox.moneyFormat(""+discountPrice) + "元");
                tv_price_confrim_order.setText(UtilBox.moneyFormat(""+(frightPrice+checkFrightPrice+Original_price-discountPrice)));
            }

        });
        // Shown as a fragment dialog tagged "coupon".
        couponDailog.show(getSupportFragmentManager(), "coupon");
    }






    /**
     * Saves the QR image to the public gallery. If storage permission is missing, a prompt
     * explains why first. Only after the user agrees does PermissionX request it. A grant starts
     * the download and a denial shows a toast. With the permission already granted, the download
     * starts at once.
     */
    private void saveQrCodeMethod(){
        if (!checkPermissionAllGranted(
                new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                }
        )) {
            new PwPrompt(ConfirmeOrderActivity.this,
                    "我们需要获取您的[存储权限]，用于保存二维码图片。",
                    "同意",
                    "拒绝", view -> {
                PermissionX.init(ConfirmeOrderActivity.this)
                        .permissions(
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                        .request(new RequestCallback() {
                            @Override
                            public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                                if (allGranted) {
                                    GlideDownloadHelper.downloadToPublicGallery(ConfirmeOrderActivity.this, qrCodeUrl);

                                } else {
                                    Toasty.normal(ConfirmeOrderActivity.this, "您拒绝了存储权限").show();
                                }
                            }
                        });
            });

        } else {
            GlideDownloadHelper.downloadToPublicGallery(this, qrCodeUrl);


        }
    }

    /**
     * Returns false at the first permission not granted; an empty array returns true.
     */
    private boolean checkPermissionAllGranted(String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) !=
                    PackageManager.PERMISSION_GRANTED) {
                // 只要有一个权限没有被授予, 则直接返回 false
                return false;
            }
        }
        return true;
    }

    /**
     * Unregisters from EventBus, pairing the registration in initView, so events stop reaching a
     * destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        LogUtil.e("onDestroy");
    }
}
