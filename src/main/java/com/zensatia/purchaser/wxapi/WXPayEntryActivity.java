/*
 * Receives the results the WeChat SDK sends back and turns a payment result into an EventBus
 * event. onCreate and onNewIntent both hand the incoming intent to the API object, which calls
 * onResp. A pay result posts PAY_SUCCESS for ERR_OK and PAY_ERROR_CANCEL for any other code, and
 * the activity closes after every response.
 */
package com.zensatia.purchaser.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.example.library.util.BaseConstants;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zensatia.purchaser.order.event.EVETAG;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信支付结果回调：把结果以 PAY_SUCCESS / PAY_ERROR_CANCEL 通知订单与钱包页面
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, BaseConstants.WX_APP_ID);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent in step with the latest delivery when the activity is reused.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            EventBus.getDefault().post(resp.errCode == BaseResp.ErrCode.ERR_OK ? EVETAG.PAY_SUCCESS : EVETAG.PAY_ERROR_CANCEL);
        }
        finish();
    }
}
