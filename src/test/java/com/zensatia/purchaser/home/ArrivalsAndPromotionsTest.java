/*
 * A Robolectric test of two home-screen paths against the freshly seeded server, with the seeded
 * account logged in. It opens the new-arrivals screen from the main screen's tile and expects six
 * goods. It then switches to the promotions tab and expects two promoted goods. Finally it runs
 * the filter screen with one category and an upper price of 100 and expects one good to remain.
 */
package com.zensatia.purchaser.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.zensatia.purchaser.MainActivity;
import com.zensatia.purchaser.R;
import com.zensatia.purchaser.TestShop;
import com.zensatia.purchaser.home.activity.NewArrivalActivity;
import com.zensatia.purchaser.mine.activity.SelectActivity;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ArrivalsAndPromotionsTest {

    @Test
    public void newArrivalsListTheGoodsAndThePromotionFilterNarrowsByCategoryAndPrice() throws Exception {
        TestShop.fresh();
        TestShop.login();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestShop.click(main.findViewById(R.id.home_newarrival));
        NewArrivalActivity arrivals = Robolectric.buildActivity(NewArrivalActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // Lets two seconds of delayed main-looper work run before waiting for the rows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        TestShop.await(() -> TestShop.rows(arrivals, R.id.commodity_recycler) == 6);
        assertEquals(6, TestShop.rows(arrivals, R.id.commodity_recycler));

        TestShop.click(main.findViewById(R.id.rl_five_layout));
        RecyclerView promoted = main.findViewById(R.id.rv_promotion);
        TestShop.await(() -> promoted.getAdapter().getItemCount() == 2);
        TestShop.click(main.findViewById(R.id.tv_screen_promotion));
        // The filter opens for a result, so the test keeps the request intent to answer it below.
        Intent asked = shadowOf(main).getNextStartedActivityForResult().intent;
        SelectActivity select = Robolectric.buildActivity(SelectActivity.class, asked).setup().get();
        TagFlowLayout categories = select.findViewById(R.id.select_category);
        TestShop.await(() -> categories.getChildCount() == 3);
        // grain and oil up to 100 yuan: the oil, not the rice
        TestShop.click(categories.getChildAt(1));
        ((EditText) select.findViewById(R.id.select_high_price)).setText("100");
        TestShop.click(select.findViewById(R.id.select_confirm));
        // Hands the filter screen's result back to the main screen by hand, since the two
        // activities are built separately and nothing delivers the result between them.
        shadowOf(main).receiveResult(asked, Activity.RESULT_OK, shadowOf(select).getResultIntent());
        TestShop.await(() -> promoted.getAdapter().getItemCount() == 1);
        assertEquals(1, promoted.getAdapter().getItemCount());
    }
}
