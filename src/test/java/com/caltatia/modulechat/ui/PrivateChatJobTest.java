package com.caltatia.modulechat.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.caltatia.businessbase.chat.customMessage.CustomGiftContent;
import com.caltatia.businessbase.network.bean.account.UserLoginData;
import com.caltatia.businessbase.utils.AppPrefs;
import com.caltatia.businessbase.widget.dialog.CheckInDialog;
import com.caltatia.businessbase.widget.dialog.RechargeDialog;
import com.caltatia.businessbase.widget.gift.ui.PrivateGiftMainFragment;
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
 * Jobs 1 and 2 from the app's start (and the chat's gift panel): the host's message shows in the messages tab with its unread count on the tab
 * badge; tapping it opens the chat, where a text is sent; the host holds it and the list shows it as the latest.
 */
@RunWith(RobolectricTestRunner.class)
public class PrivateChatJobTest {
    private final BackendServer backend = BackendServer.start(0);
    private StartHarness harness;

    @After
    public void tearDown() {
        harness.close(); // no activity of this test stays on the event bus of the next
        backend.stop();
    }

    @Test
    public void aConversationOpensFromTheListAndTakesAText() throws Exception {
        harness = new StartHarness(backend);
        String me = StartHarness.signIn("13900000901");
        AppPrefs.setPrivacyAgreementShown(true);
        IMCloud.publish("100001", Conversation.ConversationType.PRIVATE, me, null, TextMessage.obtain("在吗"));
        MainActivity main = (MainActivity) harness.launch();
        main.getBinding().viewPager.setCurrentItem(2);
        harness.idle();
        assertEquals(1, main.getUnreadCount());

        RecyclerView list = chatList(main).requireView().findViewById(R.id.rc_conversation_list);
        View row = hostRow(harness, list);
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
        row = hostRow(harness, list);
        assertEquals("你好", ((TextView) row.findViewById(R.id.rc_conversation_content)).getText().toString());
    }

    /** The gift button's panel sends a rose (1 of the 10 diamonds that today's check-in gave): the host gets the gift message. */
    @Test
    public void aGiftGoesFromTheChatToTheHost() throws Exception {
        harness = new StartHarness(backend);
        String me = StartHarness.signIn("13900000902");
        passedRealName();
        AppPrefs.setPrivacyAgreementShown(true);
        IMCloud.publish("100001", Conversation.ConversationType.PRIVATE, me, null, TextMessage.obtain("在吗"));
        MainActivity main = (MainActivity) harness.launch();
        checkIn(harness, main);

        PrivateGiftMainFragment panel = openGiftPanel(harness, openChat(harness, main));
        pickGift(panel, 0);
        panel.getView().findViewById(R.id.ll_send).performClick();
        harness.idle();
        CustomGiftContent got = (CustomGiftContent) IMCloud.history("100001", Conversation.ConversationType.PRIVATE, me, -1, 1).get(0).getContent();
        assertEquals(20002, got.getType());
        assertEquals("玫瑰", got.getGiftName());
        assertEquals("9", ((TextView) panel.getView().findViewById(R.id.tv_diamond_total)).getText().toString());
    }

    /** A castle (5200) is more than today's 10 diamonds: the panel sends nothing and the recharge prompt opens over the chat. */
    @Test
    public void tooLowABalanceOpensTheRecharge() throws Exception {
        harness = new StartHarness(backend);
        String me = StartHarness.signIn("13900000903");
        passedRealName();
        AppPrefs.setPrivacyAgreementShown(true);
        IMCloud.publish("100001", Conversation.ConversationType.PRIVATE, me, null, TextMessage.obtain("在吗"));
        MainActivity main = (MainActivity) harness.launch();
        checkIn(harness, main);
        MyChatActivity chat = openChat(harness, main);

        PrivateGiftMainFragment panel = openGiftPanel(harness, chat);
        pickGift(panel, 5);
        panel.getView().findViewById(R.id.ll_send).performClick();
        harness.idle();
        assertTrue(find(chat, RechargeDialog.class).isAdded());
        assertTrue(IMCloud.history("100001", Conversation.ConversationType.PRIVATE, me, -1, 1).get(0).getContent() instanceof TextMessage);
    }

    /** What RealNameAuthActivity stores once the real-name check passed (the gift panel asks for it). */
    private static void passedRealName() {
        UserLoginData data = AppPrefs.getLoginInfo();
        data.setRealVerify(3);
        AppPrefs.save(data);
    }

    /** Taps the messages tab's first conversation. */
    private static MyChatActivity openChat(StartHarness harness, MainActivity main) throws Exception {
        main.getBinding().viewPager.setCurrentItem(2);
        harness.idle();
        RecyclerView list = chatList(main).requireView().findViewById(R.id.rc_conversation_list);
        hostRow(harness, list).performClick();
        return (MyChatActivity) harness.follow();
    }

    private static PrivateGiftMainFragment openGiftPanel(StartHarness harness, MyChatActivity chat) throws Exception {
        chat.findViewById(R.id.iv_chat_gift).performClick();
        harness.idle();
        return find(chat, PrivateGiftMainFragment.class);
    }

    /** Taps a gift of the first page that shows gifts (the seeded six: 玫瑰 1 ... 城堡 5200). */
    private static void pickGift(PrivateGiftMainFragment panel, int position) {
        RecyclerView grid = grid(panel.getView());
        grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.ll_main).performClick();
    }

    /** Today's check-in from the start's prompt: 10 diamonds. */
    private static void checkIn(StartHarness harness, MainActivity main) throws InterruptedException {
        find(main, CheckInDialog.class).getView().findViewById(com.caltatia.businessbase.R.id.tv_sign_in).performClick();
        harness.idle();
    }

    private static RecyclerView grid(View view) {
        if (view instanceof RecyclerView && view.getId() == R.id.rv_item_main
                && ((RecyclerView) view).getAdapter().getItemCount() > 0) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = grid(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The host's row (the list also pins the official 1002/1003 rows on top), once the list has loaded it. */
    private static View hostRow(StartHarness harness, RecyclerView list) throws InterruptedException {
        StringBuilder seen = new StringBuilder();
        for (int round = 0; round < 10; round++, harness.idle()) {
            seen.setLength(0);
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
                TextView title = holder == null ? null : holder.itemView.findViewById(R.id.rc_conversation_title);
                // titled by the host's id while the IM stand-in has no user info for it
                if (title != null && "100001".equals(title.getText().toString())) return holder.itemView;
                seen.append(i).append(':').append(holder == null ? "-" : texts(holder.itemView)).append(' ');
            }
        }
        throw new AssertionError("no conversation with the host: " + seen);
    }

    private static String texts(View v) {
        if (v instanceof TextView) return ((TextView) v).getText() + "|";
        StringBuilder b = new StringBuilder();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(texts(((ViewGroup) v).getChildAt(i)));
        return b.toString();
    }

    private static <T extends Fragment> T find(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName() + " showing");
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
