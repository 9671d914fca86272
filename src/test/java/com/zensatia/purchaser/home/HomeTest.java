/*
 * Opens the main screen against a fresh logged-in test shop and checks that the home page lists
 * the market's shop. It also checks that tapping the banner and the advertisement popup's picture
 * start the expected screens. picture lays out a banner's pager so that the page on show can be
 * tapped, and opened turns the next started intent into the name of the activity it resolves to.
 */
package com.zensatia.purchaser.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.zensatia.purchaser.MainActivity;
import com.zensatia.purchaser.R;
import com.zensatia.purchaser.TestShop;
import com.zensatia.purchaser.home.activity.GoodDetailActivity;
import com.zensatia.purchaser.shop.activity.ShopActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /** The banner's picture at the index, laid out as the banner shows it. */
    private static View picture(View banner, int index) {
        // The banner's first child is taken to be its ViewPager; a different layout would fail
        // this cast.
        ViewPager pager = (ViewPager) ((ViewGroup) banner).getChildAt(0);
        pager.setCurrentItem(index);
        // Without a measure and a layout every page keeps a left edge of 0, so the loop below
        // could not tell the current page from the others. Laying out at exactly 1080 by 400 puts
        // the selected page at left 0 and moves its neighbours aside.
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 1080, 400);
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == 0) {
                return pager.getChildAt(i);
            }
        }
        // Null when no page sits at the left edge, for instance when the pager has no pages.
        return null;
    }

    /** The screen that a link opened from the activity resolves to. */
    private static String opened(android.app.Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Resolving through the package manager names the target class whether the intent was
        // explicit or not.
        return from.getPackageManager().resolveActivity(intent, 0).activityInfo.name;
    }

    @Test
    public void homeListsTheMarketsShopsAndItsBannerAndAdvertisementOpenTheirScreens() throws Exception {
        TestShop.fresh();
        TestShop.login();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // the one zone's market lists the shop there
        TestShop.await(() -> TestShop.rows(main, R.id.shoppage_list) == 1);
        assertEquals(1, TestShop.rows(main, R.id.shoppage_list));

        View banner = main.findViewById(R.id.home_banner);
        // The banner's pager gets an adapter only once its data has arrived, so the test waits for
        // it before laying out a page.
        TestShop.await(() -> ((ViewPager) ((ViewGroup) banner).getChildAt(0)).getAdapter() != null);
        TestShop.click(picture(banner, 0));
        assertEquals(GoodDetailActivity.class.getName(), opened(main));

        // Window focus is delivered by hand, and the advertisement popup is awaited only after
        // this call.
        main.onWindowFocusChanged(true);
        TestShop.await(() -> TestShop.popup() != null && TestShop.popup().getContentView().findViewById(R.id.home_advertisement_bga) != null);
        TestShop.click(picture(TestShop.popup().getContentView().findViewById(R.id.home_advertisement_bga), 0));
        assertEquals(ShopActivity.class.getName(), opened(main));
    }
}
