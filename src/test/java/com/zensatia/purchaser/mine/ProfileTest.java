/*
 * Covers the profile area against a fresh seeded shop server: editing the shop profile through the
 * region choosers, sending feedback with a picture, listing notice history, and the storage prompt
 * on the QR page. Each test logs in first in setUp, and the tests that pick pictures grant storage
 * beforehand so no permission prompt interrupts them. choose plays a chooser screen started for a
 * result and feeds its result back to the caller. field reads a screen's private state by
 * reflection where no view shows what the test waits on.
 */
package com.zensatia.purchaser.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.library.util.PreferenceUtil;
import com.google.gson.JsonObject;
import com.zensatia.purchaser.R;
import com.zensatia.purchaser.TestShop;
import com.zensatia.purchaser.mine.activity.AddrCitySelectorActivity;
import com.zensatia.purchaser.mine.activity.AddrTownSelectorActivity;
import com.zensatia.purchaser.mine.activity.FeedbackActivity;
import com.zensatia.purchaser.mine.activity.HistoryMsgActivity;
import com.zensatia.purchaser.mine.activity.MineInfoActivity;
import com.zensatia.purchaser.mine.activity.MineInfoLookActivity;
import com.zensatia.purchaser.mine.activity.QrCodeDownLoadActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import shopserver.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    /**
     * Kept from setUp so tests can read what the server stored, such as submitted feedback.
     */
    private ShopServer server;

    @Before
    public void setUp() throws Exception {
        server = TestShop.fresh();
        TestShop.login();
    }

    private static void grantStorage() {
        // Granting read and write up front lets picture picking go straight on; the QR test leaves
        // this out so that its prompt appears.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Taps the rows of a region chooser, one list per level, then its confirm menu, and hands its answer back. */
    private static void choose(Activity caller, Class<? extends Activity> chooser, int[] lists, int[] rows) throws Exception {
        // lists and rows are paired by level, so rows needs at least as many entries as lists, and
        // the caller must already have tapped the field that starts the chooser, or there is no
        // started intent to take.
        ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        assertEquals(chooser.getName(), started.intent.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(chooser, started.intent).setup().get();
        for (int level = 0; level < lists.length; level++) {
            RecyclerView list = screen.findViewById(lists[level]);
            int row = rows[level];
            // Each level's list fills only after the tap on the level before it, so the wait is
            // for the chosen row to exist; for example, row 1 needs at least two items.
            TestShop.await(() -> list.getAdapter().getItemCount() > row);
            TestShop.click(TestShop.row(list, row));
        }
        TestShop.click(screen.findViewById(R.id.toolbar_tv_menu));
        // The chooser's result code and intent are handed to the caller as if the system had
        // returned them, and that is what fills the caller's region field.
        shadowOf(caller).receiveResult(started.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    @Test
    public void editTheProfileThroughTheRegionChoosersAndSeeItBack() throws Exception {
        grantStorage();
        // The "修改" value of the "from" extra opens the info screen for editing, with the stored
        // profile loaded into its fields.
        Intent edit = new Intent(RuntimeEnvironment.getApplication(), MineInfoActivity.class).putExtra("from", "修改");
        MineInfoActivity info = Robolectric.buildActivity(MineInfoActivity.class, edit).setup().get();
        EditText name = info.findViewById(R.id.edit_shopName);
        TestShop.await(() -> name.getText().length() > 0);
        // The field fills once the profile request returns, and the seeded name is checked before
        // it is changed.
        assertEquals("好邻居便利店", name.getText().toString());

        name.setText("好邻居生鲜超市");
        TestShop.click(info.findViewById(R.id.tv_mine_city));
        choose(info, AddrCitySelectorActivity.class, new int[]{R.id.addr_recyelerview_province, R.id.addr_recyelerview_city, R.id.addr_recyelerview_district}, new int[]{0, 0, 0});
        TestShop.click(info.findViewById(R.id.tv_info_twon));
        // Town row 0 and village row 1 give the field the two names joined, while the server later
        // stores the village name alone as village_name.
        choose(info, AddrTownSelectorActivity.class, new int[]{R.id.addr_recyelerview_town, R.id.addr_recyelerview_village}, new int[]{0, 1});
        assertEquals("旧城镇西街村", ((TextView) info.findViewById(R.id.tv_info_twon)).getText().toString());
        ((EditText) info.findViewById(R.id.edit_addr)).setText("西街8号");

        RecyclerView photos = info.findViewById(R.id.rlv_shopPic);
        TestShop.click(TestShop.row(photos, 0).findViewById(R.id.item_iv_infopic));
        TestShop.pickAPicture(info);
        // ListPics is read by reflection because no view shows the picked picture arriving, and
        // submit must not run before it is there.
        TestShop.await(() -> ((List<?>) field(info, "ListPics")).size() == 1);

        TestShop.click(info.findViewById(R.id.tv_mineInfo_submit));
        // The screen finishing is the sign that the save request went through.
        TestShop.await(info::isFinishing);
        JsonObject shop = TestShop.account().getAsJsonObject("shop");
        assertEquals("好邻居生鲜超市", shop.get("shop_name").getAsString());
        assertEquals("西街村", shop.get("village_name").getAsString());
        // After an edit the shop's review flag is "0" on the server, and the same value is
        // mirrored into the preference store under shop_is_review.
        assertEquals("0", shop.get("is_review").getAsString());
        assertEquals("0", PreferenceUtil.getInstance().getData("shop_is_review", ""));

        // A new read-only profile screen loads from the server, so it shows the new name only if
        // the save really reached the server.
        MineInfoLookActivity look = Robolectric.buildActivity(MineInfoLookActivity.class).setup().get();
        EditText shown = look.findViewById(R.id.edit_shopName);
        TestShop.await(() -> shown.getText().length() > 0);
        assertEquals("好邻居生鲜超市", shown.getText().toString());
    }

    private static Object field(Object target, String name) {
        try {
            // getDeclaredField looks only at the runtime class itself, not its superclasses, so
            // the field must be declared on the screen class; a missing field fails the test as an
            // AssertionError.
            java.lang.reflect.Field f = target.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(target);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void feedbackWithTextAndAPicture() throws Exception {
        grantStorage();
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        RecyclerView photos = feedback.findViewById(R.id.feedback_rlv);
        TestShop.click(TestShop.row(photos, 0).findViewById(R.id.item_iv_infopic));
        TestShop.pickAPicture(feedback);
        ((EditText) feedback.findViewById(R.id.feedback_content)).setText("希望增加夜间配送");
        // Submitting waits until picBeans holds the picked picture, so the stored feedback can be
        // checked for exactly one image.
        TestShop.await(() -> !((List<?>) field(feedback, "picBeans")).isEmpty());
        TestShop.click(feedback.findViewById(R.id.feedback_submit));
        // The seed gains a feedback array only once a submission arrives, so its presence signals
        // that the send finished.
        TestShop.await(() -> server.store.seed.has("feedback"));

        JsonObject sent = server.store.seed.getAsJsonArray("feedback").get(0).getAsJsonObject();
        assertEquals("希望增加夜间配送", sent.get("describe").getAsString());
        assertEquals(1, sent.getAsJsonArray("images").size());
    }

    @Test
    public void noticeHistoryListsTheServersNotices() throws Exception {
        HistoryMsgActivity history = Robolectric.buildActivity(HistoryMsgActivity.class).setup().get();
        // The seed holds two notices, and the history shows each as one row.
        TestShop.await(() -> TestShop.rows(history, R.id.rv_msg) == 2);
        assertEquals(2, TestShop.rows(history, R.id.rv_msg));
    }

    @Test
    public void qrPageAsksForStorageAndARefusalIsToldBack() throws Exception {
        // No storage grant here, so tapping save first shows the explanation prompt.
        QrCodeDownLoadActivity qr = Robolectric.buildActivity(QrCodeDownLoadActivity.class).setup().get();
        TestShop.click(qr.findViewById(R.id.save_qrcode));
        TextView ask = TestShop.popup().getContentView().findViewById(R.id.tv_msg_prompt);
        assertEquals("我们需要获取您的[存储权限]，用于保存二维码图片。", ask.getText().toString());
        TestShop.click(TestShop.popup().getContentView().findViewById(R.id.tv_confirm_prompt));
        ShadowActivity.PermissionsRequest request = shadowOf(qr).getLastRequestedPermission();
        // The denial is fed straight into the activity's callback with the request code and
        // permissions it asked for, in place of the system dialog.
        qr.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        TestShop.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("您拒绝了存储权限", ShadowToast.getTextOfLatestToast());
    }
}
