package com.caltatia.modulechat.ui;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.caltatia.businessbase.utils.AppPrefs;
import com.caltatia.modulechat.R;
import com.caltatia.moduleindex.MainActivity;
import com.caltatia.mohuan.StartHarness;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import io.rong.imlib.IMCloud;
import io.rong.imlib.model.Conversation;
import io.rong.message.TextMessage;

/**
 * Jobs 1 and 2 from the app's start: the host's message shows in the messages tab with its unread count on the tab
 * badge; tapping it opens the chat, where a text is sent; the host holds it and the list shows it as the latest.
 */
@RunWith(RobolectricTestRunner.class)
public class PrivateChatJobTest {
    private final BackendServer backend = BackendServer.start(0);

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void aConversationOpensFromTheListAndTakesAText() throws Exception {
        StartHarness harness = new StartHarness(backend);
        IMCloud.reset();
        harness.signIn("13900000901");
        String me = AppPrefs.getUserId();
        IMCloud.publish("100001", Conversation.ConversationType.PRIVATE, me, null, TextMessage.obtain("在吗"));
        MainActivity main = (MainActivity) harness.launch();
        main.getBinding().viewPager.setCurrentItem(2);
        harness.idle();
        assertEquals(1, main.getUnreadCount());

        RecyclerView list = chatList(main).requireView().findViewById(R.id.rc_conversation_list);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("在吗", ((TextView) row.findViewById(R.id.rc_conversation_content)).getText().toString());
        row.performClick();
        MyChatActivity chat = (MyChatActivity) harness.follow();
        assertEquals(0, main.getUnreadCount());

        ((EditText) chat.findViewById(R.id.et_private_msg)).setText("你好");
        chat.findViewById(R.id.tv_send).performClick();
        harness.idle();
        RecyclerView messages = chat.findViewById(R.id.rc_message_list);
        assertEquals(2, messages.getAdapter().getItemCount());
        TextMessage got = (TextMessage) IMCloud.history("100001", Conversation.ConversationType.PRIVATE, me, -1, 1).get(0).getContent();
        assertEquals("你好", got.getContent());
        chat.finish();
        harness.idle();
        row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("你好", ((TextView) row.findViewById(R.id.rc_conversation_content)).getText().toString());
    }

    private static Fragment chatList(MainActivity main) {
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            for (Fragment f : tab.getChildFragmentManager().getFragments()) {
                if (f instanceof ChatListFragment) return f;
            }
        }
        throw new AssertionError("no ChatListFragment showing");
    }
}
