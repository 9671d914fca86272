/*
 * Drives the goods detail screen and the evaluation screen against a fresh test shop server with a
 * logged-in account. Results are checked both on screen and in the server's account data. Each
 * test waits with TestShop.await before asserting, because the screens fill their views from
 * server answers. The server handle is kept so that a test can add seed data before a screen loads
 * it.
 */
package com.zensatia.purchaser.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zensatia.purchaser.MainActivity;
import com.zensatia.purchaser.R;
import com.zensatia.purchaser.TestShop;
import com.zensatia.purchaser.home.activity.EvaluateDetailActivity;
import com.zensatia.purchaser.home.activity.GoodDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import shopserver.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class GoodsDetailTest {

    /**
     * Returned by TestShop.fresh(), so the third test can reach the server's store and its seed
     * data.
     */
    private ShopServer server;

    @Before
    public void setUp() throws Exception {
        server = TestShop.fresh();
        TestShop.login();
    }

    /**
     * Reads one named array from the logged-in account held by the server. An absent array comes
     * back empty, so a size check such as the one on goods_follows reads 0 instead of failing
     * before the first write.
     */
    private JsonArray account(String list) {
        JsonArray items = TestShop.account().getAsJsonArray(list);
        return items == null ? new JsonArray() : items;
    }

    /**
     * The view is cast to TextView, so the id must name a text view in the detail layout.
     */
    private static String text(GoodDetailActivity detail, int id) {
        return ((TextView) detail.findViewById(id)).getText().toString();
    }

    @Test
    public void detailShowsTheGoodsAndCollectsAndAddsItToTheCart() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodDetailActivity.class).putExtra("id", "1002");
        GoodDetailActivity detail = Robolectric.buildActivity(GoodDetailActivity.class, intent).setup().get();
        RecyclerView guess = detail.findViewById(R.id.good_detail_recommend);
        // The three conditions come from separate loads, so all are waited on together; asserting
        // any one alone could race the others.
        TestShop.await(() -> text(detail, R.id.full_txt_content).startsWith("满") && guess.getAdapter().getItemCount() == 1
                && text(detail, R.id.good_detail_evaluate_num).equals("评论（1）"));
        assertEquals("西红柿", text(detail, R.id.good_detail_name));
        // The two comma-separated levels here are the same two that the full-reduction dialog
        // lists in the next test.
        assertEquals("满100.00减5.00,满200.00减15.00", text(detail, R.id.full_txt_content));
        assertEquals(1, guess.getAdapter().getItemCount());
        assertEquals("评论（1）", text(detail, R.id.good_detail_evaluate_num));
        TestShop.click(detail.findViewById(R.id.good_detail_evaluate_more));
        // The tap only records an intent, and the evaluation screen is built from that intent, so
        // it gets the same goods id extra.
        EvaluateDetailActivity evaluations = Robolectric.buildActivity(EvaluateDetailActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        TestShop.await(() -> TestShop.rows(evaluations, R.id.evaluate_recycler_all) == 1);
        assertEquals(1, TestShop.rows(evaluations, R.id.evaluate_recycler_all));

        TestShop.click(detail.findViewById(R.id.good_detail_collection));
        TestShop.await(() -> account("goods_follows").size() == 1);
        assertEquals(1002, account("goods_follows").get(0).getAsJsonObject().get("goods_id").getAsInt());

        TestShop.click(detail.findViewById(R.id.good_detail_addcart));
        // The quantity dialog is found by the fragment tag "Tag" it is shown under; with any other
        // tag the lookup returns null and getDialog throws.
        Dialog quantity = ((DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("Tag")).getDialog();
        TestShop.click(quantity.findViewById(R.id.dialog_add_plus));
        TestShop.click(quantity.findViewById(R.id.dialog_add_add));
        // One tap on plus is expected to raise the quantity to 2, which the row at index 3 of the
        // account's cart records.
        TestShop.await(() -> text(detail, R.id.good_detail_cart_num).equals("4"));
        assertEquals(4, account("cart").size());
        assertEquals(2, account("cart").get(3).getAsJsonObject().get("num").getAsInt());
        assertEquals("4", text(detail, R.id.good_detail_cart_num));
    }

    @Test
    public void fullReductionMoreListsTheShopsLevels() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodDetailActivity.class).putExtra("id", "1002");
        GoodDetailActivity detail = Robolectric.buildActivity(GoodDetailActivity.class, intent).setup().get();
        TestShop.await(() -> text(detail, R.id.full_txt_content).startsWith("满"));
        TestShop.click(detail.findViewById(R.id.full_reduction_more));
        // The levels dialog is shown under the tag "full". Its list is read right after the tap
        // with no wait, so its two rows come from data the detail screen had already loaded.
        Dialog levels = ((DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("full")).getDialog();
        assertEquals(2, ((RecyclerView) levels.findViewById(R.id.dialog_coupon_recycler)).getAdapter().getItemCount());
        assertEquals("活动规则", ((TextView) levels.findViewById(R.id.rule_txt)).getText().toString());
    }

    @Test
    public void theWithPicturesTabListsOnlyEvaluationsWithPictures() throws Exception {
        // Builds a second evaluation for goods 1002 that carries one image path, so that exactly
        // one of the two evaluations qualifies for the pictures tab.
        JsonObject pictured = new JsonObject();
        pictured.addProperty("id", 2);
        pictured.addProperty("goods_id", 1002);
        pictured.addProperty("comment", 4);
        pictured.addProperty("comment_content", "个头大");
        JsonArray images = new JsonArray();
        images.add("/images/tomato.png");
        pictured.add("comment_image", images);
        // The evaluation goes into the server's seed before the screen is built, so the screen's
        // first load already returns both evaluations.
        server.store.seed.getAsJsonArray("comments").add(pictured);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EvaluateDetailActivity.class).putExtra("id", "1002");
        EvaluateDetailActivity evaluations = Robolectric.buildActivity(EvaluateDetailActivity.class, intent).setup().get();
        TestShop.await(() -> TestShop.rows(evaluations, R.id.evaluate_recycler_all) == 2);
        // The pictures tab fills its own list, evaluate_recycler_media, which is awaited
        // separately.
        TestShop.click(evaluations.findViewById(R.id.evaluate_media));
        TestShop.await(() -> TestShop.rows(evaluations, R.id.evaluate_recycler_media) == 1);
        assertEquals(1, TestShop.rows(evaluations, R.id.evaluate_recycler_media));
    }
}
