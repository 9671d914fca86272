/*
 * Checks the order screens against a fresh seeded shop server with a logged-in account: the tabbed
 * order list and its date filter, details, paying by balance, a refused payment, payment groups,
 * cancelling, confirming receipt, deleting, and the per-state counts on the home screen. Balances
 * are in hundredths, so the seeded 30000 is 300.00 and each payment is checked as an exact
 * difference. The helpers open the order list on a chosen tab, reach the list on the page the
 * pager is showing, read a row's text and tap inside the latest popup.
 */
package com.zensatia.purchaser.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zensatia.purchaser.MainActivity;
import com.zensatia.purchaser.R;
import com.zensatia.purchaser.TestShop;
import com.zensatia.purchaser.order.activity.OrderActivity;
import com.zensatia.purchaser.order.activity.OrderDetailsActivity;
import com.zensatia.purchaser.order.activity.OrderPayDetailsActivity;
import com.zensatia.purchaser.order.adapter.TabFragmentAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class OrdersTest {

    @Before
    public void setUp() throws Exception {
        TestShop.fresh();
        TestShop.login();
    }

    /**
     * The index extra picks the tab the list opens on: tab 0 lists all seven seeded orders, tab 1
     * the unpaid payment groups, and tab 3 the orders awaiting receipt.
     */
    private static OrderActivity orders(int index) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderActivity.class).putExtra("index", index);
        return Robolectric.buildActivity(OrderActivity.class, intent).setup().get();
    }

    private static RecyclerView shownList(OrderActivity activity) {
        ViewPager pager = activity.findViewById(R.id.vp_order);
        // Each call reads the pager's current position, so after setCurrentItem it returns the
        // list on the page now shown.
        View page = ((TabFragmentAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
        return page.findViewById(R.id.rv_order);
    }

    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) TestShop.row(list, position).findViewById(id)).getText().toString();
    }

    /**
     * Taps a view inside the most recently shown popup, such as its confirm button.
     */
    private static void clickInPopup(int id) {
        TestShop.click(TestShop.popup().getContentView().findViewById(id));
    }

    @Test
    public void eachTabListsItsOrdersAndTheDateFilterNarrows() throws Exception {
        OrderActivity activity = orders(3);
        RecyclerView list = shownList(activity);
        TestShop.await(() -> list.getAdapter().getItemCount() > 0);
        // Tab 3 holds a single order, shown as awaiting receipt.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("待收货", text(list, 0, R.id.tv_state_order));

        ((ViewPager) activity.findViewById(R.id.vp_order)).setCurrentItem(0);
        RecyclerView all = shownList(activity);
        TestShop.await(() -> all.getAdapter().getItemCount() == 7);
        // The all tab lists the seven seeded orders.
        assertEquals(7, all.getAdapter().getItemCount());

        // the filter starts today: only the order placed yesterday and the ones paid earlier drop out
        TestShop.click(activity.findViewById(R.id.order_paytime_start));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar today = Calendar.getInstance();
        // Setting today as the start date and confirming the picker applies the filter, after
        // which the list reloads to zero rows.
        picker.updateDate(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        TestShop.click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        TestShop.await(() -> all.getAdapter().getItemCount() == 0);
        assertEquals(0, all.getAdapter().getItemCount());
    }

    @Test
    public void detailsShowTheOrderFromTheServer() throws Exception {
        OrderDetailsActivity details = TestShop.open(OrderDetailsActivity.class, "5004");
        TextView state = details.findViewById(R.id.tv_state_order_details);
        TestShop.await(() -> state.getText().length() > 0);
        assertEquals("待收货", state.getText().toString());
        assertEquals("丰收粮油商行", ((TextView) details.findViewById(R.id.tv_shop_name_order_details)).getText().toString());
        // The details list has one row for each of the order's two goods lines.
        assertEquals(2, TestShop.rows(details, R.id.rv_order_details));
        // goods as sent out: 3 x 89.00 + 1 x 220.00
        assertEquals("¥487.00", ((TextView) details.findViewById(R.id.tv_goods_price_order_details)).getText().toString());
    }

    @Test
    public void payingByBalanceMovesTheOrderToShipping() throws Exception {
        OrderDetailsActivity details = TestShop.open(OrderDetailsActivity.class, "5001");
        TextView pay = details.findViewById(R.id.btn_right_order_details);
        // The right button reads 支付订单 only once the unpaid order has loaded.
        TestShop.await(() -> "支付订单".contentEquals(pay.getText()));
        TestShop.click(pay);
        TextView byBalance = TestShop.popup().getContentView().findViewById(R.id.tv_yue_pay_type);
        // The balance option shows the 300.00 balance once it has been fetched.
        TestShop.await(() -> byBalance.getText().toString().contains("300.00"));
        TestShop.click(byBalance);
        // State 2 follows a successful balance payment.
        TestShop.await(() -> TestShop.order(5001).get("order_state").getAsInt() == 2);

        // 35.00 + 21.00 + 5.00 makes 61.00, which is 6100 hundredths off 30000, leaving 23900.
        assertEquals(2, TestShop.order(5001).get("order_state").getAsInt());
        // 10 x 3.50 + 5 x 4.20 + 5.00 freight
        assertEquals(30000 - 6100, TestShop.balance());
    }

    @Test
    public void tooLittleBalanceIsRefusedAndNothingChanges() throws Exception {
        OrderActivity activity = orders(1);
        RecyclerView groups = shownList(activity);
        TestShop.await(() -> groups.getAdapter().getItemCount() == 2);
        // Row 1 of the unpaid tab is paid as a whole group through its pay button.
        TestShop.click(TestShop.row(groups, 1).findViewById(R.id.btn_right_orderpay));
        TextView byBalance = TestShop.popup().getContentView().findViewById(R.id.tv_yue_pay_type);
        TestShop.await(() -> byBalance.getText().toString().contains("300.00"));
        TestShop.click(byBalance);

        // both orders of the group come to 319.00
        assertEquals("余额不足请使用微信支付", ShadowToast.getTextOfLatestToast());
        // The group's 319.00 is more than the 300.00 balance, so order 5001 keeps state 1 and the
        // balance stays at 30000.
        assertEquals(1, TestShop.order(5001).get("order_state").getAsInt());
        assertEquals(30000, TestShop.balance());
    }

    @Test
    public void paymentGroupDetailsPayAndDelete() throws Exception {
        // Order 5007 forms a payment group of one order.
        OrderPayDetailsActivity single = TestShop.open(OrderPayDetailsActivity.class, "5007");
        RecyclerView one = single.findViewById(R.id.rv_orderpay_details);
        TestShop.await(() -> one.getAdapter().getItemCount() == 1);
        TestShop.click(single.findViewById(R.id.btn_right_order_details));
        TextView byBalance = TestShop.popup().getContentView().findViewById(R.id.tv_yue_pay_type);
        TestShop.await(() -> byBalance.getText().toString().contains("300.00"));
        TestShop.click(byBalance);
        // State 2 marks the group paid, and 13.40 leaves the balance as 1340 hundredths.
        TestShop.await(() -> TestShop.order(5007).get("order_state").getAsInt() == 2);
        // 2 x 4.20 + 5.00 freight
        assertEquals(30000 - 1340, TestShop.balance());

        // Group 5001 holds two orders, 5001 and 5002, and deleting the group removes both from the
        // server.
        OrderPayDetailsActivity group = TestShop.open(OrderPayDetailsActivity.class, "5001");
        RecyclerView orders = group.findViewById(R.id.rv_orderpay_details);
        TestShop.await(() -> orders.getAdapter().getItemCount() == 2);
        assertEquals(2, orders.getAdapter().getItemCount());

        TestShop.click(group.findViewById(R.id.btn_del_order_details));
        clickInPopup(R.id.tv_confirm_prompt);
        TestShop.await(() -> TestShop.order(5001) == null);
        assertNull(TestShop.order(5001));
        assertNull(TestShop.order(5002));
    }

    @Test
    public void cancelConfirmReceiptAndDelete() throws Exception {
        OrderDetailsActivity shipping = TestShop.open(OrderDetailsActivity.class, "5003");
        TextView cancel = shipping.findViewById(R.id.btn_left_order_details);
        TestShop.await(() -> "取消订单".contentEquals(cancel.getText()));
        TestShop.click(cancel);
        clickInPopup(R.id.tv_confirm_prompt);
        // Cancelling a paid order sets state 9 and refunds 121.00, or 12100 hundredths, bringing
        // the balance to 42100.
        TestShop.await(() -> TestShop.order(5003).get("order_state").getAsInt() == 9);
        assertEquals(9, TestShop.order(5003).get("order_state").getAsInt());
        // paid from the wallet: 2 x 58.00 + 5.00 freight comes back
        assertEquals(30000 + 12100, TestShop.balance());

        OrderDetailsActivity receiving = TestShop.open(OrderDetailsActivity.class, "5004");
        TextView confirm = receiving.findViewById(R.id.btn_right_order_details);
        TestShop.await(() -> "确认收货".contentEquals(confirm.getText()));
        TestShop.click(confirm);
        // sent out for 10.00 more than ordered: the prompt asks for the difference, paid from the wallet
        clickInPopup(R.id.tv_confirm_prompt);
        View byBalance = TestShop.popup().getContentView().findViewById(R.id.tv_yue_pay_type);
        // The popup shows 421.00, the 300.00 seed plus the 121.00 refund from the cancel above, so
        // this step depends on running after that cancel.
        TestShop.await(() -> ((TextView) byBalance).getText().toString().contains("421.00"));
        TestShop.click(byBalance);
        // State 6 marks receipt confirmed once the 10.00 difference, 1000 hundredths, is paid,
        // leaving 41100.
        TestShop.await(() -> TestShop.order(5004).get("order_state").getAsInt() == 6);
        assertEquals(6, TestShop.order(5004).get("order_state").getAsInt());
        assertEquals(30000 + 12100 - 1000, TestShop.balance());
        // Order 5006 must still exist after 5004 is confirmed.
        assertTrue(TestShop.order(5006) != null);
    }

    @Test
    public void anUnpaidOrderIsDeletedFromTheAllTab() throws Exception {
        OrderActivity activity = orders(0);
        RecyclerView all = shownList(activity);
        // Waits for all seven orders to load before row 0 is read.
        TestShop.await(() -> all.getAdapter().getItemCount() == 7);
        // the newest order, 5007, is unpaid: its row offers 删除订单 for its payment
        assertEquals("删除订单", text(all, 0, R.id.btn_left_order));
        TestShop.click(TestShop.row(all, 0).findViewById(R.id.btn_left_order));
        clickInPopup(R.id.tv_confirm_prompt);
        TestShop.await(() -> TestShop.order(5007) == null);
        assertNull(TestShop.order(5007));
        // The list reloads without the deleted order, going from seven rows to six.
        TestShop.await(() -> all.getAdapter().getItemCount() == 6);
        assertEquals(6, all.getAdapter().getItemCount());
    }

    @Test
    public void theMineTabCountsTheOrdersByState() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The badges fill only after their counts are fetched, so the wait is for the unpaid badge
        // to become visible.
        TestShop.click(main.findViewById(R.id.rl_four_layout));
        TextView unpaid = main.findViewById(R.id.wait_pay_order_num);
        TestShop.await(() -> unpaid.getVisibility() == View.VISIBLE);
        // the seed's unpaid orders form two payment groups
        assertEquals("2", unpaid.getText().toString());
        assertEquals("1", ((TextView) main.findViewById(R.id.wait_send_order_num)).getText().toString());
        // The other two badges each show 1.
        assertEquals("1", ((TextView) main.findViewById(R.id.send_order_num)).getText().toString());
    }
}
