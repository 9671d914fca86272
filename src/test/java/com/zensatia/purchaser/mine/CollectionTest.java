/*
 * Checks the my-collection screen against a fresh logged-in test shop. The collected goods are
 * written straight into the server's account data before the screen loads. One test checks the
 * order of the list, and the other checks the price filter, which comes back as an activity result
 * from the filter screen.
 */
package com.zensatia.purchaser.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zensatia.purchaser.R;
import com.zensatia.purchaser.TestShop;
import com.zensatia.purchaser.mine.activity.MyCollectionActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CollectionTest {

    @Before
    public void setUp() throws Exception {
        TestShop.fresh();
        TestShop.login();
    }

    /**
     * Replaces the account's goods_follows with one entry per id, in the order given, so any
     * earlier follows are dropped.
     */
    private static void collect(int... goodsIds) {
        JsonArray follows = new JsonArray();
        for (int goodsId : goodsIds) {
            JsonObject follow = new JsonObject();
            follow.addProperty("goods_id", goodsId);
            follows.add(follow);
        }
        TestShop.account().add("goods_follows", follows);
    }

    @Test
    public void collectionListsTheCollectedGoodsNewestFirst() throws Exception {
        collect(1001, 2001);
        MyCollectionActivity screen = Robolectric.buildActivity(MyCollectionActivity.class).setup().get();
        RecyclerView goods = screen.findViewById(R.id.commodity_recycler);
        TestShop.await(() -> goods.getAdapter().getItemCount() == 2);
        assertEquals(2, goods.getAdapter().getItemCount());
        // Row 0 is checked by name, so the order is pinned and not only the count.
        assertEquals("东北大米", ((com.zensatia.purchaser.mine.bean.MyCollectionBean.ItemsDTO)
                ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) goods.getAdapter()).getData().get(0)).getName());
    }

    @Test
    public void thePriceFilterTakesYuanAsTheFilterScreenGivesThem() throws Exception {
        collect(1001, 2001, 2002);
        MyCollectionActivity screen = Robolectric.buildActivity(MyCollectionActivity.class).setup().get();
        RecyclerView goods = screen.findViewById(R.id.commodity_recycler);
        TestShop.await(() -> goods.getAdapter().getItemCount() == 3);
        // The filter button starts the filter screen for a result, and the test supplies that
        // result itself instead of running the filter screen.
        TestShop.click(screen.findViewById(R.id.commodity_screen));
        // opening the filter reloads the list first: its answer comes before the filter's
        TestShop.await(() -> !ShadowDialog.getLatestDialog().isShowing());
        // The recorded start also gives the request, which receiveResult needs to route the answer
        // back to this screen.
        Intent filter = shadowOf(screen).getNextStartedActivityForResult().intent;
        // Prices are sent as yuan strings, from 80 to 150, with no category. Two of the three
        // collected goods fall in that range, so the list drops from 3 to 2.
        shadowOf(screen).receiveResult(filter, Activity.RESULT_OK,
                new Intent().putExtra("category_id", "").putExtra("low_price", "80").putExtra("high_price", "150"));
        TestShop.await(() -> goods.getAdapter().getItemCount() == 2);
        assertEquals(2, goods.getAdapter().getItemCount());
    }
}
