/*
 * A Robolectric test of the categories tab against the freshly seeded server, with the seeded
 * account logged in. It opens the second kind of the first category group and expects one good. It
 * then opens the search screen from the tab's box and expects all six goods, which the filter
 * popup narrows to one. Last, it asks for a price range that matches nothing and expects the empty
 * layout.
 */
package com.zensatia.purchaser.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.zensatia.purchaser.MainActivity;
import com.zensatia.purchaser.R;
import com.zensatia.purchaser.TestShop;
import com.zensatia.purchaser.home.activity.Commodity_classification_Activity;
import com.zensatia.purchaser.home.activity.SearchActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CategoriesTest {

    @Test
    public void aCategoryListsItsGoodsAndTheFilterNarrowsThemByCategoryAndPrice() throws Exception {
        TestShop.fresh();
        TestShop.login();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestShop.click(main.findViewById(R.id.rl_second_layout));
        ListView right = main.findViewById(R.id.classification_right);
        TestShop.await(() -> right.getAdapter().getCount() == 3);
        // Builds the first group's row view straight from the adapter, without a layout pass, to
        // reach its grid of kinds.
        View vegetables = right.getAdapter().getView(0, null, right);
        GridView kinds = vegetables.findViewById(R.id.item_classification_right);
        // Taps the second kind in that grid, which starts the category screen.
        TestShop.click(kinds.getAdapter().getView(1, null, kinds));
        Intent opened = shadowOf(main).getNextStartedActivity();
        Commodity_classification_Activity category = Robolectric.buildActivity(Commodity_classification_Activity.class, opened).setup().get();
        // the screen loads through its refresh layout's animated automatic refresh
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        TestShop.await(() -> TestShop.rows(category, R.id.commodity_recycler) == 1);
        assertEquals(1, TestShop.rows(category, R.id.commodity_recycler));

        // the search box of the categories tab; its filter: vegetables from 4 to 10 yuan
        TestShop.click(main.findViewById(R.id.fg_commoditypage_content));
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView goods = search.findViewById(R.id.commodity_recycler);
        // The adapter may still be null when waiting starts, so it is checked first.
        TestShop.await(() -> goods.getAdapter() != null && goods.getAdapter().getItemCount() == 6);
        filter(search, 0, "4", "10");
        TestShop.await(() -> goods.getAdapter().getItemCount() == 1);
        assertEquals(1, goods.getAdapter().getItemCount());

        filter(search, -1, "300", "400");
        // Looks the empty layout's title view up until it appears in the window.
        TestShop.await(() -> search.findViewById(R.id.tv_empty_title) != null);
        assertNotNull(search.findViewById(R.id.tv_empty_title));
    }

    /** Opens the goods page's filter, picks a category (-1 for none) and a price range, and confirms. */
    private static void filter(SearchActivity search, int category, String low, String high) throws InterruptedException {
        // the categories come in an answer of their own: until it is in, the filter opens without them
        TestShop.await(() -> {
            // Each attempt opens the filter popup again and checks whether the category tags are
            // in it.
            TestShop.click(search.findViewById(R.id.commodity_screen));
            if (((FlexboxLayout) TestShop.popup().getContentView().findViewById(R.id.pop_screen_tabflow)).getChildCount() > 0) {
                return true;
            }
            // Dismissed before the next attempt, so the following tap opens a new popup with
            // whatever has arrived by then.
            TestShop.popup().dismiss();
            return false;
        });
        View filter = TestShop.popup().getContentView();
        FlexboxLayout categories = filter.findViewById(R.id.pop_screen_tabflow);
        // A negative category leaves the selection untouched, as the second filter call with -1
        // needs.
        if (category >= 0) {
            // Taps the tag's text view inside the chosen child, not the child itself.
            TestShop.click(categories.getChildAt(category).findViewById(R.id.tv_select_item));
        }
        ((EditText) filter.findViewById(R.id.pop_screen_lowprice)).setText(low);
        ((EditText) filter.findViewById(R.id.pop_screen_highprice)).setText(high);
        TestShop.click(filter.findViewById(R.id.pop_screen_confirme));
    }
}
