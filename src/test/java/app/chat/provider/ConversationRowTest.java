/*
 * Checks how conversation rows render for the user "3001" through the app's registered providers.
 * setUp resets IMCloud, initialises RongManager and connects as 3001. Each test publishes messages
 * through IMCloud, and row() then fetches the conversation list, wraps it for
 * ConversationListAdapter and binds only the row for the wanted target. Assertions read the bound
 * row's title, content and unread-count TextViews by id.
 */
package app.chat.provider;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;
import com.caltatia.businessbase.chat.customMessage.ChatShareImContent;
import com.caltatia.businessbase.chat.customMessage.CustomMessageContent;
import com.caltatia.modulechat.R;

import chat.rongyun.RongManager;
import io.rong.imkit.conversationlist.ConversationListAdapter;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.IMCloud;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.message.TextMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Conversation rows drawn by the app's providers over the IM stand-in (the list of the signed-in user). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConversationRowTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        IMCloud.reset();
        // The order matters: the reset comes before RongManager init and the connect, so every
        // test starts from the same state and user.
        RongManager.obtainInstance().init(app);
        RongIMClient.connect("rong:3001", null);
        // Without this idle, the connect work queued on the paused main looper would not have run
        // before the test body.
        idle();
    }

    private static void idle() {
        // Runs everything currently queued on Robolectric's main looper; the IM callbacks in these
        // tests are delivered there.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The list callback fills the local list only once idle() runs. An onError leaves the list
     * empty, which ends in the AssertionError below.
     */
    private View row(String targetId) {
        List<Conversation> list = new ArrayList<>();
        RongIMClient.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> conversations) {
                list.addAll(conversations);
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
            }
        });
        idle();
        List<BaseUiConversation> rows = new ArrayList<>();
        for (Conversation c : list) rows.add(new BaseUiConversation(app, c));
        ConversationListAdapter adapter = new ConversationListAdapter();
        adapter.setDataCollection(rows);
        FrameLayout parent = new FrameLayout(app);
        for (int i = 0; i < rows.size(); i++) {
            if (!rows.get(i).mCore.getTargetId().equals(targetId)) continue;
            // The view type is taken per position, so the holder comes from whichever provider
            // matches that row's latest message.
            ViewHolder holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(i));
            adapter.onBindViewHolder(holder, i);
            return holder.itemView;
        }
        throw new AssertionError("no row for " + targetId);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void moreThanNinetyNineUnreadShowTheDotInsteadOfTheCount() {
        // 120 messages are published, with i from 0 to 119, so the unread count exceeds 99. The
        // row is expected to show the dot string instead of a number, and its content is the last
        // text, "hi 119".
        for (int i = 0; i < 120; i++) {
            IMCloud.publish("3002", Conversation.ConversationType.PRIVATE, "3001", null, TextMessage.obtain("hi " + i));
        }
        View row = row("3002");
        assertEquals(app.getString(R.string.rc_conversation_unread_dot), text(row, R.id.rc_conversation_unread_count));
        assertEquals("hi 119", text(row, R.id.rc_conversation_content));
    }

    /** The app's message providers give the rows their previews: a shared room, and the official announcement. */
    @Test
    public void customMessagesPreviewTheirText() {
        ChatShareImContent share = new ChatShareImContent();
        // The expected preview is a fixed string that does not include the room name from this
        // data.
        share.setData("{\"roomId\":\"7\",\"roomName\":\"夜聊\"}");
        IMCloud.publish("3002", Conversation.ConversationType.PRIVATE, "3001", null, share);
        assertEquals("分享房间", text(row("3002"), R.id.rc_conversation_content));
        CustomMessageContent announcement = new CustomMessageContent();
        // For target "1003" with this type, the title is a fixed string, and the content comes
        // from the data's "content" entry rather than from "title".
        announcement.setType(10086);
        Map<String, Object> data = new HashMap<>();
        data.put("title", "公告");
        data.put("content", "新版本上线");
        announcement.setData(data);
        IMCloud.publish("1003", Conversation.ConversationType.PRIVATE, "3001", null, announcement);
        View row = row("1003");
        assertEquals("官方消息", text(row, R.id.rc_conversation_title));
        assertEquals("新版本上线", text(row, R.id.rc_conversation_content));
    }

    @Test
    public void theAssistantRowIsTitledAndPreviewsTheNoticeText() {
        CustomMessageContent notice = new CustomMessageContent();
        notice.setType(1);
        Map<String, Object> data = new HashMap<>();
        data.put("content", "你的资料已通过审核");
        notice.setData(data);
        IMCloud.publish("1002", Conversation.ConversationType.PRIVATE, "3001", null, notice);
        View row = row("1002");
        assertEquals("通知消息", text(row, R.id.rc_conversation_title));
        assertEquals("你的资料已通过审核", text(row, R.id.rc_conversation_content));
        // A single published notice gives an unread count of exactly 1.
        assertEquals("1", text(row, R.id.rc_conversation_unread_count));
    }
}
