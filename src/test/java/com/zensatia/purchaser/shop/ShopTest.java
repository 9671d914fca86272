/*
 * Checks the shop screen for shop 101: its goods list, following and unfollowing it, and its home
 * and class tabs. Each test starts from TestShop.fresh() and TestShop.login(). Server state is
 * read back through TestShop.account(), so the follow steps are checked against what the server
 * saved, not only against the button label.
 */
package com.zensatia.purchaser.shop;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.zensatia.purchaser.R;
import com.zensatia.purchaser.TestShop;
import com.zensatia.purchaser.shop.activity.ShopActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ShopTest {

    @Before
    public void setUp() throws Exception {
        TestShop.fresh();
        TestShop.login();
    }

    private JsonArray follows() {
        JsonArray items = TestShop.account().getAsJsonArray("shop_follows");
        // An account without a shop_follows key counts as having no follows, so the final size
        // check passes whether the server empties the list or drops it.
        return items == null ? new JsonArray() : items;
    }

    @Test
    public void shopListsItsGoodsAndIsFollowedAndUnfollowed() throws Exception {
        // The shop id goes in as the string "101", while the server's follow record holds the
        // number 101.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopActivity.class).putExtra("shopId", "101");
        ShopActivity shop = Robolectric.buildActivity(ShopActivity.class, intent).setup().get();
        RecyclerView goods = shop.findViewById(R.id.rv_shop_good);
        TextView follow = shop.findViewById(R.id.btn_follow_home_shop);
        // The goods arrive after setup, so the count is polled before it is asserted.
        TestShop.await(() -> goods.getAdapter().getItemCount() == 3);
        assertEquals(3, goods.getAdapter().getItemCount());
        assertEquals("关注", follow.getText().toString());

        // The first click follows: the label switches and the server's first follow entry names
        // shop_id 101.
        TestShop.click(follow);
        TestShop.await(() -> follow.getText().toString().equals("已关注"));
        assertEquals("已关注", follow.getText().toString());
        assertEquals(101, follows().get(0).getAsJsonObject().get("shop_id").getAsInt());

        // A second click on the same view unfollows; here only the server list is checked, polled
        // until it is empty.
        TestShop.click(follow);
        TestShop.await(() -> follows().size() == 0);
        assertEquals(0, follows().size());
    }

    @Test
    public void homeShowsItsSectionsAndClassesListTheGoodsOfTheShopsFirstCategory() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopActivity.class).putExtra("shopId", "101");
        ShopActivity shop = Robolectric.buildActivity(ShopActivity.class, intent).setup().get();
        // The home tab's container may not exist until its fragment is laid out, hence the null
        // check in the wait before the child count.
        TestShop.click(shop.findViewById(R.id.lv_home_shop));
        // promoted goods, then all the shop's goods
        TestShop.await(() -> shop.findViewById(R.id.fragment_shop_home_ll) != null
                && ((ViewGroup) shop.findViewById(R.id.fragment_shop_home_ll)).getChildCount() == 2);
        assertEquals(2, ((ViewGroup) shop.findViewById(R.id.fragment_shop_home_ll)).getChildCount());

        TestShop.click(shop.findViewById(R.id.lv_class_shop));
        RecyclerView kinds = shop.findViewById(R.id.rv_left_shop_class);
        RecyclerView goods = shop.findViewById(R.id.rv_right_shop_class);
        // Both lists fill on their own, so the wait needs two categories on the left and two goods
        // on the right at the same time.
        TestShop.await(() -> kinds.getAdapter().getItemCount() == 2 && goods.getAdapter().getItemCount() == 2);
        assertEquals(2, kinds.getAdapter().getItemCount());
        assertEquals(2, goods.getAdapter().getItemCount());
    }
}
