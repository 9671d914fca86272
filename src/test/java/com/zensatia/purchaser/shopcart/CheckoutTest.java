/*
 * Runs checkout from the confirm screen against the test shop server in three cases. In the first,
 * the whole cart is paid from the wallet with rush delivery and a coupon. In the second, a single
 * goods is bought at once as a QR-code order that stays unpaid. In the third, the whole cart is
 * paid by WeChat. Robolectric records started activities but does not launch them, so each next
 * screen is built by hand from the intent the previous one started. Results are checked on the
 * server side through TestShop.account(), order() and balance(), and through the server store's
 * seed for the stock count; for that, setUp keeps the ShopServer that TestShop.fresh() returns.
 */
package com.zensatia.purchaser.shopcart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.zensatia.purchaser.MainActivity;
import com.zensatia.purchaser.R;
import com.zensatia.purchaser.TestShop;
import com.zensatia.purchaser.base.baseApplication;
import com.zensatia.purchaser.wxapi.WXPayEntryActivity;
import com.zensatia.purchaser.home.activity.GoodDetailActivity;
import com.zensatia.purchaser.order.activity.OrderActivity;
import com.zensatia.purchaser.order.adapter.TabFragmentAdapter;
import com.zensatia.purchaser.shopcart.activity.ConfirmeOrderActivity;

import java.time.Duration;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import shopserver.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class CheckoutTest {

    private ShopServer server;

    @Before
    public void setUp() throws Exception {
        server = TestShop.fresh();
        TestShop.login();
    }

    /** The confirm screen of the whole cart, as the cart tab opens it. */
    private static ConfirmeOrderActivity settleTheWholeCart() throws InterruptedException {
        // Same path as the cart-tab tests: wait for the two shop groups, select all, then settle.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestShop.click(main.findViewById(R.id.rl_third_layout));
        RecyclerView cart = main.findViewById(R.id.fg_shopcar_commodity);
        TestShop.await(() -> cart.getAdapter().getItemCount() == 2);
        TestShop.click(main.findViewById(R.id.fg_shopcar_allselect));
        TestShop.click(main.findViewById(R.id.fg_shopcar_settlement));
        // The confirm activity is built from the exact intent MainActivity started, so whatever
        // that intent carries reaches the screen.
        ConfirmeOrderActivity confirm = Robolectric.buildActivity(ConfirmeOrderActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        return confirm;
    }

    @Test
    public void theWholeCartIsConfirmedWithRushDeliveryAndACouponAndPaidFromTheWallet() throws Exception {
        ConfirmeOrderActivity confirm = settleTheWholeCart();
        TextView due = confirm.findViewById(R.id.tv_price_confrim_order);
        TextView wallet = confirm.findViewById(R.id.confir_order_balance_title);
        // The due total and the wallet balance both arrive after loading, so both are awaited
        // together before anything is clicked.
        TestShop.await(() -> "222.50".contentEquals(due.getText()) && "余额(300.00)".contentEquals(wallet.getText()));
        // goods 222.50 less the first shop's 5.00 full reduction, and the second shop's 5.00 freight
        assertEquals("222.50", due.getText().toString());
        // the other coupon has expired
        assertEquals("有1张", ((TextView) confirm.findViewById(R.id.confir_order_discount)).getText().toString());

        // rush delivery adds 10.00
        TestShop.click(TestShop.row(confirm.findViewById(R.id.rv_fright_order_recycler), 0));
        // 222.50 plus 10.00 for rush delivery, read straight after the click with no wait.
        assertEquals("232.50", due.getText().toString());

        // a coupon replaces the full reduction: 222.50 + 5.00 + 10.00 - 10.00
        // the guard against double taps counts from the device's boot, which here was a moment ago
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestShop.click(confirm.findViewById(R.id.order_discount));
        // The coupon chooser is a DialogFragment added under the tag coupon; its Dialog is fetched
        // only once the fragment exists.
        TestShop.await(() -> confirm.getSupportFragmentManager().findFragmentByTag("coupon") != null);
        Dialog coupons = ((DialogFragment) confirm.getSupportFragmentManager().findFragmentByTag("coupon")).getDialog();
        TestShop.click(TestShop.row(coupons.findViewById(R.id.dialog_coupon_recycler), 0));
        TestShop.click(coupons.findViewById(R.id.dialog_coupon_btn));
        // Read with no wait, right after the dialog's confirm button.
        assertEquals("227.50", due.getText().toString());

        // The wallet is chosen as the way to pay before settling.
        TestShop.click(confirm.findViewById(R.id.confir_order_balance));
        TestShop.click(confirm.findViewById(R.id.fg_shopcar_settlement));
        // Settling finishes the confirm screen, which then starts OrderActivity.
        TestShop.await(confirm::isFinishing);
        Intent paid = shadowOf(confirm).getNextStartedActivity();
        assertEquals(OrderActivity.class.getName(), paid.getComponent().getClassName());
        // the tab of orders to be shipped: the two new ones join the seed's one
        OrderActivity orders = Robolectric.buildActivity(OrderActivity.class, paid).setup().get();
        ViewPager pager = orders.findViewById(R.id.vp_order);
        // The list comes from the fragment of the pager's current page, which is the tab
        // OrderActivity opened on.
        RecyclerView shown = ((TabFragmentAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView().findViewById(R.id.rv_order);
        TestShop.await(() -> shown.getAdapter().getItemCount() == 3);
        assertEquals(3, shown.getAdapter().getItemCount());
        // The balance is in hundredths: 300.00 is 30000, and the 227.50 paid is 22750, leaving
        // 7250.
        assertEquals(30000 - 22750, TestShop.balance());
        assertEquals(0, TestShop.account().getAsJsonArray("cart").size());
        // one order a supplier shop, both paid and waiting to be shipped
        assertEquals(2, TestShop.order(6001).get("order_state").getAsInt());
        assertEquals(2, TestShop.order(6002).get("order_state").getAsInt());
        assertEquals(1, TestShop.account().getAsJsonArray("coupons").get(0).getAsJsonObject().get("is_use").getAsInt());
    }

    @Test
    public void buyingAtOnceConfirmsThatGoodsAndItsQrCodeOrderWaitsForThePayment() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodDetailActivity.class).putExtra("id", "2002");
        GoodDetailActivity detail = Robolectric.buildActivity(GoodDetailActivity.class, intent).setup().get();
        TestShop.await(() -> "花生油".contentEquals(((TextView) detail.findViewById(R.id.good_detail_name)).getText()));
        TestShop.click(detail.findViewById(R.id.good_detail_buy));
        // The quantity chooser is the DialogFragment under the tag Tag; one plus, then add, gives
        // two cans.
        Dialog quantity = ((DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("Tag")).getDialog();
        TestShop.click(quantity.findViewById(R.id.dialog_add_plus));
        TestShop.click(quantity.findViewById(R.id.dialog_add_add));
        // As in the cart path, the confirm screen is built from the intent the detail screen
        // started.
        ConfirmeOrderActivity confirm = Robolectric.buildActivity(ConfirmeOrderActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        TextView due = confirm.findViewById(R.id.tv_price_confrim_order);
        // two cans: from 100 yuan the freight is free
        TestShop.await(() -> "178.00".contentEquals(due.getText()));
        // 178.00 is two cans at 89.00 each; that passes 100, so no freight is added.
        assertEquals("178.00", due.getText().toString());

        // QR code is chosen as the way to pay, so settling leaves the order unpaid.
        TestShop.click(confirm.findViewById(R.id.confir_order_qrcode));
        TestShop.click(confirm.findViewById(R.id.fg_shopcar_settlement));
        TestShop.await(confirm::isFinishing);
        Intent orders = shadowOf(confirm).getNextStartedActivity();
        assertEquals(OrderActivity.class.getName(), orders.getComponent().getClassName());
        // An unpaid QR-code order opens the order list at index 1, where a WeChat-paid one opens
        // at 2; the default of 0 makes a missing extra fail.
        assertEquals(1, orders.getIntExtra("index", 0));
        JsonObject order = TestShop.order(6001);
        // order_state 1 here, where the wallet-paid orders reached 2.
        assertEquals(1, order.get("order_state").getAsInt());
        assertEquals(6, order.get("trade_type").getAsInt());
        // The seeded goods at index 4 reads 148 in stock after this two-can order.
        assertEquals(148, server.store.seed.getAsJsonArray("goods").get(4).getAsJsonObject().get("stock_count").getAsInt());
        // the cart is as it was
        assertEquals(3, TestShop.account().getAsJsonArray("cart").size());
    }

    @Test
    public void theCartPaidByWeChatOpensTheOrderListOnceWeChatAnswers() throws Exception {
        ConfirmeOrderActivity confirm = settleTheWholeCart();
        // Settling waits for the loaded total, as in the wallet test.
        TestShop.await(() -> "222.50".contentEquals(((TextView) confirm.findViewById(R.id.tv_price_confrim_order)).getText()));
        // WeChat is the way chosen at first
        TestShop.click(confirm.findViewById(R.id.fg_shopcar_settlement));
        // The WeChat path stops at an order number in orderBean, and the server's cart is already
        // empty before any payment answer.
        TestShop.await(() -> baseApplication.instance.orderBean.getOrderNumber() != null);
        assertEquals(0, TestShop.account().getAsJsonArray("cart").size());

        // only a test can play WeChat's part
        WXPayEntryActivity weChat = Robolectric.buildActivity(WXPayEntryActivity.class).create().get();
        PayResp paid = new PayResp();
        paid.errCode = BaseResp.ErrCode.ERR_OK;
        // onResp acts at once: the confirm screen is finishing right after, with no wait.
        weChat.onResp(paid);
        assertTrue(confirm.isFinishing());
        Intent orders = shadowOf(confirm).getNextStartedActivity();
        assertEquals(OrderActivity.class.getName(), orders.getComponent().getClassName());
        // A paid WeChat order opens the list at index 2, against 1 for the unpaid QR order.
        assertEquals(2, orders.getIntExtra("index", 0));
    }
}
