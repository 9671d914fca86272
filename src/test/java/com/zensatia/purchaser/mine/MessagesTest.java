/*
 * Drives the message screens against a fresh seeded shop server with a logged-in account: opening
 * the message list from the home screen, reading one group, marking everything read, and loading a
 * long list of activity notices. The screens fill in after their requests return, so each check
 * first waits on the view, then asserts, keeping the home screen open to watch its unread badge
 * react.
 */
package com.zensatia.purchaser.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zensatia.purchaser.MainActivity;
import com.zensatia.purchaser.R;
import com.zensatia.purchaser.TestShop;
import com.zensatia.purchaser.mine.activity.ActivityMsgActivity;
import com.zensatia.purchaser.mine.activity.MsgActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

    @Test
    public void messagesOpenTheirGroupAndMarkingAllReadClearsTheHomeCount() throws Exception {
        TestShop.fresh();
        TestShop.login();
        // The home screen stays alive for the whole test so its badge can be watched after the
        // message screens change the read state.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View count = main.findViewById(R.id.home_msgnums);
        TestShop.click(main.findViewById(R.id.home_message));
        // The message list is built from the very intent the home screen started, so it gets
        // whatever extras that tap passed along.
        MsgActivity messages = Robolectric.buildActivity(MsgActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        TextView unread = messages.findViewById(R.id.msg_delete);
        // The seeded account starts with three unread messages, and the label carries that count
        // in brackets.
        TestShop.await(() -> unread.getText().toString().equals("消息(3)"));
        assertEquals("消息(3)", unread.getText().toString());

        // the activity group opens its notices and is read
        TestShop.click(TestShop.row(messages.findViewById(R.id.msg_recyclerview), 1));
        // Resolving the intent through the package manager checks that it lands on the activity
        // notices screen, not merely that some screen was started.
        Intent opened = shadowOf(messages).getNextStartedActivity();
        assertEquals(ActivityMsgActivity.class.getName(),
                main.getPackageManager().resolveActivity(opened, 0).activityInfo.name);
        ActivityMsgActivity activities = Robolectric.buildActivity(ActivityMsgActivity.class, opened).setup().get();
        TestShop.await(() -> TestShop.rows(activities, R.id.rv_msg) == 1);
        assertEquals(1, TestShop.rows(activities, R.id.rv_msg));
        // Opening the one activity notice marks it read, so the still-open list's count drops from
        // 3 to 2 without being rebuilt.
        TestShop.await(() -> unread.getText().toString().equals("消息(2)"));
        assertEquals("消息(2)", unread.getText().toString());
        // reading tells the home tab, whose count asks the server again
        TestShop.await(() -> count.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, count.getVisibility());

        // Tapping the count label opens a confirm prompt; confirming marks everything read, after
        // which the label shows 0 and the home badge is hidden entirely.
        TestShop.click(unread);
        TestShop.click(TestShop.popup().getContentView().findViewById(R.id.tv_confirm_prompt));
        TestShop.await(() -> unread.getText().toString().equals("消息(0)") && count.getVisibility() == View.GONE);
        assertEquals("消息(0)", unread.getText().toString());
        assertEquals(View.GONE, count.getVisibility());
    }

    @Test
    public void activityNoticesComeAsOneListWithNothingMoreToLoad() throws Exception {
        JsonArray notices = TestShop.fresh().store.seed.getAsJsonArray("activity_notices");
        // Eleven copies of the notice at index 0, given ids 2 to 12, make twelve notices; they are
        // added before login so the screen's first request sees them all.
        for (int i = 2; i <= 12; i++) {
            JsonObject notice = notices.get(0).getAsJsonObject().deepCopy();
            notice.addProperty("id", i);
            notices.add(notice);
        }
        TestShop.login();
        ActivityMsgActivity activities = Robolectric.buildActivity(ActivityMsgActivity.class).setup().get();
        TestShop.await(() -> TestShop.rows(activities, R.id.rv_msg) == 12);
        SmartRefreshLayout refresh = activities.findViewById(R.id.refresh_msg);
        // autoLoadMore must not start another page, since the twelve notices arrive as one list.
        assertFalse(refresh.autoLoadMore());
        assertEquals(12, TestShop.rows(activities, R.id.rv_msg));
    }
}
