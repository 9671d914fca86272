/*
 * Drives order payment through WeChat and the logistics map against the test shop server under
 * Robolectric. Each test starts from TestShop.fresh() and then TestShop.login(). This instance
 * subscribes to the default EventBus, so every String event posted during a test lands in the
 * events list in posting order. WeChat never answers here, so weChatAnswers feeds a PayResp
 * straight into WXPayEntryActivity.onResp. The map test reads BaiduMap's private overlay list by
 * reflection to count what was drawn.
 */
package com.zensatia.purchaser.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.zensatia.purchaser.R;
import com.zensatia.purchaser.TestShop;
import com.zensatia.purchaser.base.baseApplication;
import com.zensatia.purchaser.order.activity.LookActivity;
import com.zensatia.purchaser.order.activity.OrderDetailsActivity;
import com.zensatia.purchaser.wxapi.WXPayEntryActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PayAndTrackTest {

    /**
     * Compared as a whole list, so an extra or reordered String event fails the payment test.
     */
    private final List<String> events = new ArrayList<>();

    @Subscribe
    public void onEvent(String event) {
        events.add(event);
    }

    @Before
    public void setUp() throws Exception {
        TestShop.fresh();
        TestShop.login();
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        // The default bus outlives each test, so without this it would keep delivering events to a
        // finished test instance.
        EventBus.getDefault().unregister(this);
    }

    /** What WeChat hands back after the person pays or gives up: only a test can play WeChat's part. */
    private static void weChatAnswers(int errCode) {
        // Only create() runs on the entry activity; onResp is then called on it directly with the
        // chosen error code.
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class).create().get();
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        entry.onResp(resp);
    }

    @Test
    public void weChatPayAsksTheServerThenTheResultReachesTheOrderScreen() throws Exception {
        OrderDetailsActivity details = TestShop.open(OrderDetailsActivity.class, "5001");
        TextView pay = details.findViewById(R.id.btn_right_order_details);
        // The pay button is clicked only once it carries the pay label.
        TestShop.await(() -> "支付订单".contentEquals(pay.getText()));
        TestShop.click(pay);
        TestShop.click(TestShop.popup().getContentView().findViewById(R.id.tv_wx_pay_type));
        // The WeChat choice has gone through once baseApplication's orderBean holds an order
        // number, and that number must start with PAY.
        TestShop.await(() -> baseApplication.instance.orderBean.getOrderNumber() != null);
        assertTrue(baseApplication.instance.orderBean.getOrderNumber().startsWith("PAY"));

        // A cancel, then a success: the list below expects their events in exactly this order,
        // followed by the refresh that the success causes.
        weChatAnswers(BaseResp.ErrCode.ERR_USER_CANCEL);
        weChatAnswers(BaseResp.ErrCode.ERR_OK);
        // the order screen answers a successful payment by asking the order list to refresh
        assertEquals(List.of("PAY_ERROR_CANCEL", "PAY_SUCCESS", "REFRESH_ORDER_LIST"), events);
    }

    @Test
    public void logisticsAndTheVehicleAreDrawnOnTheMap() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LookActivity.class)
                .putExtra("way_number", "WL202401030001").putExtra("enNode", "辛集市旧城镇东街村");
        LookActivity look = Robolectric.buildActivity(LookActivity.class, intent).setup().get();
        RecyclerView track = look.findViewById(R.id.rlv_wallet);
        MapView map = look.findViewById(R.id.bmapView);
        // overlays is a private field of BaiduMap, so it is opened with setAccessible before the
        // polling below reads it.
        Field overlays = BaiduMap.class.getDeclaredField("overlays");
        overlays.setAccessible(true);
        TestShop.await(() -> {
            try {
                // Polls until four overlays exist; an IllegalAccessException is rethrown as
                // AssertionError, so it fails the test at once.
                return ((List<?>) overlays.get(map.getMap())).size() == 4;
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        // Three tracking rows are expected for the way number passed in the intent.
        assertEquals(3, track.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, map.getVisibility());
        // the route line, the vehicle, and the start and end markers
        assertEquals(4, ((List<?>) overlays.get(map.getMap())).size());
    }
}
