/*
 * Walks the app screen by screen, as a person would. Starting from the activity that answers the
 * launcher intent, each loop builds the activity from the intent the last screen started and waits
 * for its answers. It then lays the window out at 1080 by 1920, writes a numbered PNG and prints
 * the text of each visible TextView. A screen that starts nothing but has the guide's enter button
 * is paged to its end, and the button is tapped.
 */
package com.zensatia.purchaser;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The app's start (README): the replacement shop server on 127.0.0.1 with the seed, and Robolectric
 * as the host. It launches the manifest's launcher activity, then each activity the app starts, as
 * Android would; each screen is drawn to target/screens and its visible text printed. Not part of
 * the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        TestShop.fresh();
        System.out.println("shop server: " + RetrofitServiceManagerUrl());
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The first activity matching the launcher intent; get(0) throws if the manifest declares
        // none.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, PackageManager.MATCH_ALL).get(0);
        Intent intent = new Intent(launcher).setClassName(info.activityInfo.packageName, info.activityInfo.name);
        File screens = new File("target/screens");
        screens.mkdirs();
        // Covers at most ten screens, and the walk ends early once a screen starts no activity.
        for (int step = 1; intent != null && step <= 10; step++) {
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            // The condition never holds, so this always runs the main looper for the full 400
            // rounds of 25 ms, about ten seconds, which lets the screen's server calls answer.
            TestShop.await(() -> false);
            View root = activity.getWindow().getDecorView();
            // Measured and laid out by hand, exactly at 1080 by 1920, so that every screenshot has
            // the same size.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // Named by step and class: step 2 of MainActivity gives 02-MainActivity.png.
            File png = new File(screens, String.format("%02d-%s.png", step, screen.getSimpleName()));
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            StringBuilder text = new StringBuilder();
            visibleText(root, text);
            System.out.println("== " + screen.getSimpleName() + " (" + png + ")\n" + text);
            // The next activity this screen asked to start, or null if none; it is taken from the
            // shadow's queue.
            intent = shadowOf(activity).getNextStartedActivity();
            View enter = activity.findViewById(R.id.btn_Next);
            if (intent == null && enter != null) {
                // the guide shows its enter button on its last page: a person swipes there and taps it
                ViewGroup banner = activity.findViewById(R.id.banner_guide_content);
                for (int i = 0; i < banner.getChildCount(); i++) {
                    if (banner.getChildAt(i) instanceof ViewPager) {
                        ViewPager pages = (ViewPager) banner.getChildAt(i);
                        // Moves the pager inside the banner to its last page, where the button can
                        // be shown.
                        pages.setCurrentItem(pages.getAdapter().getCount() - 1);
                    }
                }
                TestShop.click(enter);
                intent = shadowOf(activity).getNextStartedActivity();
            }
        }
    }

    private static String RetrofitServiceManagerUrl() {
        return com.example.library.net.RetrofitServiceManager.BaseUrl;
    }

    /**
     * Walks depth first. A view that is not VISIBLE is skipped along with its whole subtree, and
     * only TextViews with non-empty text are printed, each on its own indented line.
     */
    private static void visibleText(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("  ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                visibleText(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
