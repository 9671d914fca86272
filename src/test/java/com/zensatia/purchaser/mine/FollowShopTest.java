/*
 * Checks the followed-shops screen against a fresh logged-in test shop. Its all and recent tabs
 * are fragments that each own a follow_recyclerview. Follows are written into the server's account
 * data, with their creation times, before the screen loads, and each list is found by its fragment
 * class.
 */
package com.zensatia.purchaser.mine;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zensatia.purchaser.R;
import com.zensatia.purchaser.TestShop;
import com.zensatia.purchaser.mine.activity.FollowShopActivity;
import com.zensatia.purchaser.mine.fragment.AllFollowFragment;
import com.zensatia.purchaser.mine.fragment.LatelyFollowFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FollowShopTest {

    @Before
    public void setUp() throws Exception {
        TestShop.fresh();
        TestShop.login();
    }

    /**
     * Appends one follow with a shop id and a creation time, creating shop_follows on the first
     * call, so follows stack up in call order.
     */
    private void follow(int shopId, String when) {
        JsonObject account = TestShop.account();
        if (!account.has("shop_follows")) {
            account.add("shop_follows", new JsonArray());
        }
        JsonObject follow = new JsonObject();
        follow.addProperty("shop_id", shopId);
        follow.addProperty("create_datetime", when);
        account.getAsJsonArray("shop_follows").add(follow);
    }

    /**
     * Searches the fragments held by the activity's fragment manager for the tab's class and
     * returns that fragment's list. The fragment's view must already exist, and the test fails
     * with the tab's name when no fragment matches.
     */
    private static RecyclerView list(FollowShopActivity screen, Class<? extends Fragment> tab) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f)) {
                return f.getView().findViewById(R.id.follow_recyclerview);
            }
        }
        throw new AssertionError(tab.getSimpleName() + " is not shown");
    }

    @Test
    public void latelyListsOnlyRecentFollowsAndAllListsEvery() throws Exception {
        follow(102, "2025-01-05 10:00:00");
        // One follow is made just now and the other has a fixed old time, so only this one counts
        // as recent.
        follow(101, new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
        FollowShopActivity screen = Robolectric.buildActivity(FollowShopActivity.class).setup().get();
        // Waits for the recent list to be non-empty rather than for exactly 1 row, so an extra
        // recent row still shows up as a failed assertion below.
        TestShop.await(() -> list(screen, AllFollowFragment.class).getAdapter().getItemCount() == 2
                && list(screen, LatelyFollowFragment.class).getAdapter().getItemCount() > 0);
        assertEquals(2, list(screen, AllFollowFragment.class).getAdapter().getItemCount());
        assertEquals(1, list(screen, LatelyFollowFragment.class).getAdapter().getItemCount());
    }

    @Test
    public void editingLetsAFollowBeCancelled() throws Exception {
        follow(101, "2025-01-05 10:00:00");
        follow(102, "2025-01-06 10:00:00");
        FollowShopActivity screen = Robolectric.buildActivity(FollowShopActivity.class).setup().get();
        TestShop.await(() -> list(screen, AllFollowFragment.class).getAdapter().getItemCount() == 2);
        // The menu text turns on editing, which shows each row's delete button.
        TestShop.click(screen.getMenuText());
        TestShop.click(TestShop.row(list(screen, AllFollowFragment.class), 0).findViewById(R.id.item_follow_delete));
        // Deleting asks for confirmation in a popup, and the confirm button carries out the
        // cancel.
        TestShop.click(TestShop.popup().getContentView().findViewById(R.id.tv_confirm_prompt));
        TestShop.await(() -> list(screen, AllFollowFragment.class).getAdapter().getItemCount() == 1);
        assertEquals(1, list(screen, AllFollowFragment.class).getAdapter().getItemCount());
        JsonArray left = TestShop.account().getAsJsonArray("shop_follows");
        assertEquals(1, left.size());
        // Shop 101 is the one left, so row 0 of the all list was shop 102, the follow with the
        // later creation time.
        assertEquals(101, left.get(0).getAsJsonObject().get("shop_id").getAsInt());
    }
}
