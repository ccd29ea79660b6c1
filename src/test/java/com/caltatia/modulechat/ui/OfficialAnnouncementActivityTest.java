/*
 * Robolectric tests that connect user 5001 to the in-process IM service, have it publish messages
 * from 1003, then build OfficialAnnouncementActivity and check its list and the unread total.
 * connectAndAnnounce sets up the app context, the router and the IM manager, resets IMCloud,
 * connects, and publishes one type 10086 message. Each test adds one more message before checking.
 * idle drains the main looper after each step whose result is read next.
 */
package com.caltatia.modulechat.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.caltatia.businessbase.chat.customMessage.CustomMessageContent;
import com.caltatia.modulechat.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.Map;

import app.config2.AppConfig;
import app.router.RouterManager;
import chat.rongyun.RongManager;
import io.rong.imlib.IMCloud;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.message.TextMessage;

/** Announcements the service pushes from 1003 are listed on the announcement screen, and reading them clears the unread count. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OfficialAnnouncementActivityTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int unread() {
        // A one-element array lets the anonymous callback write the count back, since captured
        // locals must be effectively final; -1 remains if onError runs or no result arrives.
        int[] out = {-1};
        RongIMClient.getInstance().getTotalUnreadCount(new RongIMClient.ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer count) {
                out[0] = count;
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
            }
        });
        // The count is read only after idle, so a result queued on the main looper has reached
        // out[0] first.
        idle();
        return out[0];
    }

    /** Connects user 5001 to the IM stand-in and has the service push one announcement (type 10086) from 1003. */
    private static void connectAndAnnounce() {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        AppConfig.application = app;
        AppConfig.appContext = app;
        RouterManager.Companion.getInstance().initRouter(app);
        // Resets the shared IM state before init and connect, so messages from an earlier test do
        // not add to this test's unread counts.
        IMCloud.reset();
        RongManager.obtainInstance().init(app);
        RongIMClient.connect("rong:5001", null);
        // Lets the connection settle before publishing, so the announcement reaches user 5001.
        idle();
        CustomMessageContent notice = new CustomMessageContent();
        notice.setType(10086);
        Map<String, Object> data = new HashMap<>();
        data.put("title", "系统维护");
        data.put("content", "今晚零点维护一小时");
        notice.setData(data);
        IMCloud.publish("1003", Conversation.ConversationType.PRIVATE, "5001", null, notice);
    }

    private static void assertListsTheAnnouncementAlone(OfficialAnnouncementActivity activity) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertEquals(1, list.getAdapter().getItemCount());
        // An unattached RecyclerView has no child views until it is measured and laid out; without
        // these calls getChildAt(0) would be null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        TextView title = list.getChildAt(0).findViewById(R.id.tv_title);
        assertEquals("系统维护", title.getText().toString());
    }

    @Test
    public void pushedAnnouncementsAreListedAndRead() {
        connectAndAnnounce();
        // Only type 10086 is an announcement.
        CustomMessageContent other = new CustomMessageContent();
        other.setType(1);
        other.setData(new HashMap<>());
        IMCloud.publish("1003", Conversation.ConversationType.PRIVATE, "5001", null, other);
        // Both messages from 1003 are unread: the 10086 announcement plus this type 1 message make
        // 2.
        assertEquals(2, unread());

        OfficialAnnouncementActivity activity = Robolectric.buildActivity(OfficialAnnouncementActivity.class).setup().get();
        // Runs work that the activity posted during setup, so its list is filled before the
        // assertions.
        idle();
        assertListsTheAnnouncementAlone(activity);
        // Opening the screen marked the conversation read, so the total drops from 2 to 0.
        assertEquals(0, unread());
    }

    /** A plain text in 1003 beside an announcement is passed over: the screen stays open and lists the announcement. */
    @Test
    public void aPlainTextBesideAnAnnouncementLeavesTheScreenListingIt() {
        connectAndAnnounce();
        IMCloud.publish("1003", Conversation.ConversationType.PRIVATE, "5001", null, TextMessage.obtain("欢迎"));

        OfficialAnnouncementActivity activity = Robolectric.buildActivity(OfficialAnnouncementActivity.class).setup().get();
        idle();
        // The text message must not make the activity close itself.
        assertFalse(activity.isFinishing());
        assertListsTheAnnouncementAlone(activity);
    }
}
