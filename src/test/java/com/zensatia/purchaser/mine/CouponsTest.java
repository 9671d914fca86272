/*
 * Checks the coupon screen against a fresh logged-in test shop: which coupons it lists, what using
 * one does to the main screen, and redeeming exchange codes. Server answers are awaited before
 * each assertion, while the tap on a coupon's use button takes effect at once.
 */
package com.zensatia.purchaser.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zensatia.purchaser.MainActivity;
import com.zensatia.purchaser.R;
import com.zensatia.purchaser.TestShop;
import com.zensatia.purchaser.mine.activity.DiscountActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CouponsTest {

    @Test
    public void couponsListOnlyTheUsableOnesAndUsingOneGoesShopping() throws Exception {
        TestShop.fresh();
        TestShop.login();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Switches the main screen to its fourth tab, which holds the coupon entry; the next tap
        // starts the coupon screen for a result.
        TestShop.click(main.findViewById(R.id.rl_four_layout));
        TestShop.click(main.findViewById(R.id.rl_discount_order_mine));
        // The coupon screen is built from the intent the main screen started, so it gets the same
        // extras it gets in the app.
        DiscountActivity coupons = Robolectric.buildActivity(DiscountActivity.class,
                shadowOf(main).getNextStartedActivityForResult().intent).setup().get();
        // the seed's expired coupon is not among them
        TestShop.await(() -> TestShop.rows(coupons, R.id.discount_recycler) == 1);
        RecyclerView list = coupons.findViewById(R.id.discount_recycler);
        assertEquals(1, list.getAdapter().getItemCount());
        // TestShop.row gives the view of the first row, whose title shows the coupon's threshold
        // and amount.
        assertEquals("满100减10", ((TextView) TestShop.row(list, 0).findViewById(R.id.item_discount_title)).getText().toString());

        TestShop.click(TestShop.row(list, 0).findViewById(R.id.item_discount_use));
        // Asserted with no wait: using a coupon finishes the screen and selects the main screen's
        // first tab on the tap itself.
        assertTrue(coupons.isFinishing());
        assertTrue(main.findViewById(R.id.rl_first_layout).isSelected());
    }

    @Test
    public void anExchangeCodeBecomesACouponOnceAndAWrongOneIsRefused() throws Exception {
        TestShop.fresh();
        TestShop.login();
        // Opened as the personal centre would open it, with the "form" extra spelled as the code
        // spells it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DiscountActivity.class).putExtra("form", "个人中心");
        DiscountActivity coupons = Robolectric.buildActivity(DiscountActivity.class, intent).setup().get();
        TestShop.await(() -> TestShop.rows(coupons, R.id.discount_recycler) == 1);
        EditText code = coupons.findViewById(R.id.discount_exchange_code);
        code.setText("WRONG1");
        TestShop.click(coupons.findViewById(R.id.discount_exchange));
        // Any toast signals that the answer has arrived, and its text is checked next.
        TestShop.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("兑换码不存在", ShadowToast.getTextOfLatestToast());

        code.setText("SHOP2026");
        TestShop.click(coupons.findViewById(R.id.discount_exchange));
        // A valid code adds one coupon, so the list grows from 1 to 2.
        TestShop.await(() -> TestShop.rows(coupons, R.id.discount_recycler) == 2);
        assertEquals("兑换成功", ShadowToast.getTextOfLatestToast());
        assertEquals(2, TestShop.rows(coupons, R.id.discount_recycler));

        code.setText("SHOP2026");
        TestShop.click(coupons.findViewById(R.id.discount_exchange));
        // The wait is on this exact text because the earlier success toast stays the latest until
        // the server refuses the reused code.
        TestShop.await(() -> "兑换码已被使用".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("兑换码已被使用", ShadowToast.getTextOfLatestToast());
    }
}
