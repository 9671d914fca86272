/*
 * Walks the after-sale flows against a fresh seeded shop server: rating an order's goods, applying
 * for a return and then deleting the finished order, refusing a return without a reason, and
 * giving back lent tools. setUp logs in and grants storage so picture picking runs without a
 * prompt. Screens started by another screen are built from the intent it really started, and each
 * outcome is checked in the server's stored seed as well as on screen.
 */
package com.zensatia.purchaser.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zensatia.purchaser.R;
import com.zensatia.purchaser.TestShop;
import com.zensatia.purchaser.order.activity.EvelateOrderActivity;
import com.zensatia.purchaser.order.activity.OrderDetailsActivity;
import com.zensatia.purchaser.order.activity.ReturnGoodsActivity;
import com.zensatia.purchaser.order.activity.ReturnGoodsApplyActivity;
import com.zensatia.purchaser.order.activity.ReturnGoodsListActivity;
import com.zensatia.purchaser.order.activity.ReturnGoodsListDetailsActivity;
import com.zensatia.purchaser.order.activity.ReturnHistoryActivity;
import com.zensatia.purchaser.order.activity.ReturnToolActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class AfterSaleTest {

    /**
     * Kept from setUp so tests can inspect the records the server stored, such as comments,
     * returns and tool returns.
     */
    private ShopServer server;

    @Before
    public void setUp() throws Exception {
        server = TestShop.fresh();
        TestShop.login();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** The screen an activity started last, built from the intent it used. */
    private static <T extends Activity> T next(Activity from, Class<T> screen) {
        // Takes one started intent from the screen's shadow and fails unless it targets screen, so
        // a wrong navigation fails here rather than later as a missing view.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void evaluateWithTextRatingAndPictures() throws Exception {
        // Order 5005 has two goods lines, and the rate button on the first line starts the rating
        // screen.
        OrderDetailsActivity details = TestShop.open(OrderDetailsActivity.class, "5005");
        RecyclerView goods = details.findViewById(R.id.rv_order_details);
        TestShop.await(() -> goods.getAdapter().getItemCount() == 2);
        TestShop.click(TestShop.row(goods, 0).findViewById(R.id.tv_evelate_order_item));
        EvelateOrderActivity evaluate = next(details, EvelateOrderActivity.class);

        // The third describe star sets the rating that the server stores as 3.
        TestShop.click(evaluate.findViewById(R.id.iv_describe3_evelate_order));
        RecyclerView pictures = evaluate.findViewById(R.id.rv_img_evelate_order);
        TestShop.click(TestShop.row(pictures, 0).findViewById(R.id.iv_defult_img));
        TestShop.pickAPicture(evaluate);
        ((EditText) evaluate.findViewById(R.id.et_evelate_order)).setText("菠菜很新鲜");
        TestShop.click(evaluate.findViewById(R.id.btn_submit_evelate_order));
        TestShop.await(evaluate::isFinishing);

        assertTrue(evaluate.isFinishing());
        JsonArray comments = server.store.seed.getAsJsonArray("comments");
        // The new comment is read as the last entry of the stored array, since the seed may
        // already hold comments before it.
        JsonObject comment = comments.get(comments.size() - 1).getAsJsonObject();
        assertEquals("菠菜很新鲜", comment.get("comment_content").getAsString());
        assertEquals(3, comment.get("comment").getAsInt());
        assertEquals(1, comment.getAsJsonArray("comment_image").size());
        // Rating marks the first detail line of order 5005 as commented, with is_comment set to 1.
        assertEquals(1, TestShop.order(5005).getAsJsonArray("detail").get(0).getAsJsonObject().get("is_comment").getAsInt());
    }

    @Test
    public void applyForAReturnAndSeeIt() throws Exception {
        ReturnGoodsActivity choose = TestShop.open(ReturnGoodsActivity.class, "5005");
        RecyclerView shops = choose.findViewById(R.id.rv_return_tool);
        TestShop.await(() -> shops.getAdapter().getItemCount() == 1);
        // Two taps on the add button of the first goods line choose two units for return; the
        // inner list is looked up again on each pass.
        for (int i = 0; i < 2; i++) {
            RecyclerView lines = TestShop.row(shops, 0).findViewById(R.id.rv_return_tool);
            TestShop.click(TestShop.row(lines, 0).findViewById(R.id.iv_good_add_return_tool_item));
        }
        TestShop.click(choose.findViewById(R.id.btn_return_tool));
        // Confirming the prompt is what starts the apply screen.
        TestShop.click(TestShop.popup().getContentView().findViewById(R.id.tv_confirm_prompt));
        ReturnGoodsApplyActivity apply = next(choose, ReturnGoodsApplyActivity.class);

        RecyclerView reasons = apply.findViewById(R.id.rv_reson_return_goods_apply);
        // Five reasons are offered, and row 2 is stored on the server as the reason text checked
        // below.
        TestShop.await(() -> reasons.getAdapter().getItemCount() == 5);
        TestShop.click(TestShop.row(reasons, 2));
        ((EditText) apply.findViewById(R.id.et_return_goods_apply)).setText("发错了品种");
        TestShop.click(apply.findViewById(R.id.btn_submit_return_goods_apply));
        TestShop.await(apply::isFinishing);
        assertTrue(apply.isFinishing());
        // Applying moves order 5005 to state 8.
        assertEquals(8, TestShop.order(5005).get("order_state").getAsInt());

        ReturnGoodsListActivity returns = Robolectric.buildActivity(ReturnGoodsListActivity.class).setup().get();
        RecyclerView list = returns.findViewById(R.id.rv_return_goods_list);
        TestShop.await(() -> list.getAdapter().getItemCount() == 1);
        // two bunches of spinach at 3.50
        assertTrue(((TextView) TestShop.row(list, 0).findViewById(R.id.tv_price_return_goods_list)).getText().toString().contains("7.00"));
        JsonObject record = server.store.seed.getAsJsonArray("returns").get(0).getAsJsonObject();
        assertEquals("发错货", record.get("reason").getAsString());

        // once the supplier has completed the return, its order can be deleted from the details
        record.addProperty("is_agree_return", 1);
        record.addProperty("is_agree_apply", 1);
        // The agree flags were set on the server record before the details open, so the screen
        // loads the return as completed and shows its delete button.
        TestShop.click(TestShop.row(list, 0));
        ReturnGoodsListDetailsActivity details = Robolectric.buildActivity(ReturnGoodsListDetailsActivity.class,
                shadowOf(returns).getNextStartedActivity()).setup().get();
        View delete = details.findViewById(R.id.btn_return_goods_list_details);
        TestShop.await(() -> delete.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, delete.getVisibility());
        TestShop.click(delete);
        TestShop.click(TestShop.popup().getContentView().findViewById(R.id.tv_confirm_prompt));
        TestShop.await(details::isFinishing);
        // Deleting from the return details removes order 5005 from the server entirely.
        assertEquals(null, TestShop.order(5005));
    }

    @Test
    public void aReturnNeedsAReason() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReturnGoodsApplyActivity.class).putExtra("orderId", "5005");
        // Only create runs here; with no reason chosen, the toast shows at once on submit, so no
        // wait is used.
        ReturnGoodsApplyActivity apply = Robolectric.buildActivity(ReturnGoodsApplyActivity.class, intent).create().get();
        TestShop.click(apply.findViewById(R.id.btn_submit_return_goods_apply));
        assertEquals("请选择退货原因", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void returnLentToolsAndSeeTheHistory() throws Exception {
        ReturnToolActivity tools = Robolectric.buildActivity(ReturnToolActivity.class).setup().get();
        RecyclerView suppliers = tools.findViewById(R.id.rv_return_tool);
        // Two suppliers have lent tools, and the first supplier's first tool is the one returned.
        TestShop.await(() -> suppliers.getAdapter().getItemCount() == 2);
        RecyclerView held = TestShop.row(suppliers, 0).findViewById(R.id.rv_return_tool);
        ((EditText) TestShop.row(held, 0).findViewById(R.id.et_good_num_return_tool_item)).setText("9");
        TestShop.click(tools.findViewById(R.id.btn_return_tool));
        TestShop.click(TestShop.popup().getContentView().findViewById(R.id.tv_confirm_prompt));
        // Waits until exactly one tool return is stored, since the array is absent before the
        // first one arrives.
        TestShop.await(() -> server.store.seed.has("tool_returns") && server.store.seed.getAsJsonArray("tool_returns").size() == 1);
        // typing more than is held returns what is held
        JsonObject record = server.store.seed.getAsJsonArray("tool_returns").get(0).getAsJsonObject();
        assertEquals(1, record.getAsJsonArray("detail").get(0).getAsJsonObject().get("tool_return_count").getAsInt());

        ReturnHistoryActivity history = Robolectric.buildActivity(ReturnHistoryActivity.class).setup().get();
        RecyclerView list = history.findViewById(R.id.rv_return_history);
        // The history lists the one return just made.
        TestShop.await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
