/*
 * Changes quantities on MainActivity's cart tab and checks the server's cart after each step, then
 * totals and deletes the whole cart. The cart list is nested: each row of fg_shopcar_commodity is
 * a shop group holding its own RecyclerView of goods, which goods() walks by two indices. inCart
 * reads the server's record through TestShop.account(), so the assertions compare what was saved,
 * not only what is shown.
 */
package com.zensatia.purchaser.shopcart;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zensatia.purchaser.MainActivity;
import com.zensatia.purchaser.R;
import com.zensatia.purchaser.TestShop;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CartTest {

    @Before
    public void setUp() throws Exception {
        TestShop.fresh();
        TestShop.login();
    }

    /** The server's quantity of a goods in the seeded shop's cart. */
    private int inCart(int goodsId) {
        // Expects the account to hold a cart array. The first line with a matching goods_id wins,
        // and a goods that is absent reads as 0.
        for (JsonElement e : TestShop.account().getAsJsonArray("cart")) {
            JsonObject line = e.getAsJsonObject();
            if (line.get("goods_id").getAsInt() == goodsId) {
                return line.get("num").getAsInt();
            }
        }
        return 0;
    }

    /** A goods row of the cart tab: shop group, then goods within it. */
    private static View goods(RecyclerView cart, int shop, int goods) {
        // The child list is looked up inside the shop's row, so goods indices restart at 0 for
        // each shop.
        RecyclerView lines = TestShop.row(cart, shop).findViewById(R.id.item_shopcar_list_child);
        return TestShop.row(lines, goods);
    }

    @Test
    public void changeQuantitiesOnTheCartTab() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestShop.click(main.findViewById(R.id.rl_third_layout));
        RecyclerView cart = main.findViewById(R.id.fg_shopcar_commodity);
        // Two rows means two shop groups, not two goods.
        TestShop.await(() -> cart.getAdapter().getItemCount() == 2);

        // the spinach of the first shop goes from 5 to 6
        TestShop.click(goods(cart, 0, 0).findViewById(R.id.item_product_plus));
        // Both the server quantity and the success toast are awaited, so the request made by the
        // click has completed before the assertion.
        TestShop.await(() -> inCart(1001) == 6 && "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(6, inCart(1001));

        // one can of oil is the least one buys: the app refuses to go below it
        TestShop.click(goods(cart, 1, 0).findViewById(R.id.item_product_reduce));
        // The toast is read with no wait after the click, and the server still holds quantity 1.
        assertEquals("已到最小购买数量", ShadowToast.getTextOfLatestToast());
        assertEquals(1, inCart(2002));
    }

    @Test
    public void selectingAllTotalsTheCartAndDeletingItLeavesItEmpty() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestShop.click(main.findViewById(R.id.rl_third_layout));
        RecyclerView cart = main.findViewById(R.id.fg_shopcar_commodity);
        TestShop.await(() -> cart.getAdapter().getItemCount() == 2);
        TestShop.click(main.findViewById(R.id.fg_shopcar_allselect));
        assertEquals("结算(8)", ((TextView) main.findViewById(R.id.fg_shopcar_settlement)).getText().toString());
        // the first shop's full reduction of 5.00 is taken off
        assertEquals("满100.00减5.00,满200.00减15.00", ((TextView) TestShop.row(cart, 0).findViewById(R.id.full_txt_content)).getText().toString());
        // 217.50 is 222.50 in goods less the first shop's 5.00 full reduction; unlike the confirm
        // screen, no freight is added here.
        assertEquals("217.50", ((TextView) main.findViewById(R.id.fg_shopcar_price)).getText().toString());

        TestShop.click(main.findViewById(R.id.shoppage_edit));
        // Delete is pressed after switching to edit mode and is then confirmed in the popup.
        TestShop.click(main.findViewById(R.id.shoppage_delete));
        TestShop.click(TestShop.popup().getContentView().findViewById(R.id.tv_confirm_prompt));
        // Once the empty-cart view exists, the server cart must hold no lines.
        TestShop.await(() -> main.findViewById(R.id.tv_empty_title) != null);
        assertEquals(0, TestShop.account().getAsJsonArray("cart").size());
    }
}
