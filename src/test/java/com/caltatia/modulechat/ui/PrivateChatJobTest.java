package com.caltatia.modulechat.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.provider.Settings;
import android.os.Looper;
import android.widget.CompoundButton;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.caltatia.businessbase.call.CallManager;
import com.caltatia.businessbase.chat.customMessage.CustomGiftContent;
import com.caltatia.businessbase.service.CallOtherService;
import com.caltatia.businessbase.widget.dialog.CommonDialog;
import com.caltatia.businessbase.widget.floatwindow.FloatWindowManager;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSettings;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import rtc.agora.AgoraManager;

import backend.BackendServer;
import io.rong.imlib.IMCloud;
import io.rong.imlib.model.Conversation;
import io.rong.message.TextMessage;

/**
 * Jobs 1 and 2 from the app's start (and the chat's gift panel, emoji panel, blocking, calls, the call window, call history and
 * guild invites): the host's message shows in the messages tab with its unread count on the tab
 * badge; tapping it opens the chat, where a text is sent; the host holds it and the list shows it as the latest.
 */
@RunWith(RobolectricTestRunner.class)
public class PrivateChatJobTest {
    private final BackendServer backend = BackendServer.start(0);
    private StartHarness harness;
    private String callerToken;

    @After
    public void tearDown() {
        harness.close(); // no activity of this test stays on the event bus of the next
        backend.stop();
    }

    @Test
    public void aConversationOpensFromTheListAndTakesAText() throws Exception {
        harness = new StartHarness(backend);
        String me = StartHarness.signIn("13900000901");
        agreedBefore();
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
        // the chat handed the host's info to the IM kit: the row is titled with the host's name now
        assertEquals("小七", ((TextView) row.findViewById(R.id.rc_conversation_title)).getText().toString());
    }

    /** The emoji panel opens by touch, its strip's tab showing a picture; an emoji picked there goes to the host from the panel's send button. */
    @Test
    public void anEmojiGoesFromThePanelToTheHost() throws Exception {
        harness = new StartHarness(backend);
        String me = StartHarness.signIn("13900000904");
        MyChatActivity chat = chatWithTheHost(me);
        openEmojiPanel(chat);
        // the strip's one tab shows a picture
        View tab = grid(chat.getWindow().getDecorView(), R.id.rv_item_expression_main).findViewHolderForAdapterPosition(0)
                .itemView.findViewById(R.id.iv_photo);
        android.graphics.Bitmap drawn = android.graphics.Bitmap.createBitmap(tab.getWidth(), tab.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        tab.draw(new android.graphics.Canvas(drawn));
        assertNotEquals(0, drawn.getPixel(tab.getWidth() / 2, tab.getHeight() / 2) >>> 24);
        grid(chat.getWindow().getDecorView(), R.id.rv_expression).findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.ll_main).performClick();
        chat.findViewById(R.id.iv_send).performClick();
        harness.idle();
        TextMessage got = (TextMessage) IMCloud.history("100001", Conversation.ConversationType.PRIVATE, me, -1, 1).get(0).getContent();
        assertEquals("[emoji01]", got.getContent());
    }

    /** The emoji panel's delete key, tapped after a typed emoji (a surrogate pair), removes the whole emoji. */
    @Test
    public void thePanelsDeleteKeyRemovesATypedEmojiWhole() throws Exception {
        harness = new StartHarness(backend);
        String me = StartHarness.signIn("13900000918");
        MyChatActivity chat = chatWithTheHost(me);
        EditText input = chat.findViewById(R.id.et_private_msg);
        input.setText("好\uD83D\uDE00"); // 好😀
        openEmojiPanel(chat);
        StartHarness.touch(chat.findViewById(R.id.iv_delete));
        assertEquals("好", input.getText().toString());
    }

    /** Blocking the host in the chat's settings sticks: the chat opened again sends nothing, the switch shows on. */
    @Test
    public void aBlockedChatRefusesToSend() throws Exception {
        harness = new StartHarness(backend);
        String me = StartHarness.signIn("13900000905");
        agreedBefore();
        IMCloud.publish("100001", Conversation.ConversationType.PRIVATE, me, null, TextMessage.obtain("在吗"));
        MainActivity main = (MainActivity) harness.launch();
        MyChatActivity chat = openChat(harness, main);
        ChatSettingActivity settings = openSettings(harness, chat);
        settings.findViewById(R.id.fl_container).performClick();
        harness.idle();
        find(settings, CommonDialog.class).getView().findViewById(com.caltatia.businessbase.R.id.tv_sure).performClick();
        harness.idle();
        settings.finish();
        chat.finish();
        harness.idle();

        chat = openChat(harness, main);
        ((EditText) chat.findViewById(R.id.et_private_msg)).setText("你好");
        chat.findViewById(R.id.tv_send).performClick();
        harness.idle();
        TextMessage last = (TextMessage) IMCloud.history("100001", Conversation.ConversationType.PRIVATE, me, -1, 1).get(0).getContent();
        assertEquals("在吗", last.getContent());
        assertTrue(((CompoundButton) openSettings(harness, chat).findViewById(R.id.sw_switch)).isChecked());
    }

    /**
     * Another user's call rings the call screen; accepting joins the call's channel and both sides see each other;
     * the caller leaving ends the call here too, and the call list shows it.
     */
    @Test
    public void anIncomingCallIsAnsweredAndEndsOnBothSides() throws Exception {
        harness = new StartHarness(backend);
        List<String> callerSaw = new ArrayList<>();
        RtcEngine caller = callFrom("13900000906", "13900000907", new IRtcEngineEventHandler() {
            @Override
            public void onUserJoined(int uid, int elapsed) {
                callerSaw.add("joined " + uid);
            }
        });
        VideoDetailActivity screen = (VideoDetailActivity) harness.current;
        assertEquals(screen.getString(R.string.call_incoming), callState(screen));
        screen.findViewById(R.id.tv_call_accept).performClick();
        harness.idle();
        assertEquals(screen.getString(R.string.call_connected), callState(screen));
        assertEquals(List.of("joined " + AppPrefs.getUserId()), callerSaw);

        caller.leaveChannel();
        harness.idle();
        assertTrue(screen.isFinishing());
        assertNull(AgoraManager.rtcEngine.getChannel());
        JsonArray calls = api("/api-chat/call/list", "{\"pageNo\":1,\"pageSize\":20}", AppPrefs.getLoginInfo().getApiToken()).getAsJsonArray();
        assertEquals(1, calls.size());
    }

    /** The call screen minimizes to the float window (CallOtherService); tapping the window returns to the call. */
    @Test
    public void aCallMinimizesToTheWindowAndComesBack() throws Exception {
        harness = new StartHarness(backend);
        RtcEngine caller = callFrom("13900000908", "13900000909", new IRtcEngineEventHandler() { });
        VideoDetailActivity screen = (VideoDetailActivity) harness.current;
        assertEquals(View.GONE, screen.findViewById(R.id.tv_call_minimize).getVisibility()); // only once connected
        screen.findViewById(R.id.tv_call_accept).performClick();
        harness.idle();
        screen.findViewById(R.id.tv_call_minimize).performClick();
        harness.idle();
        // without the overlay permission it asks for it first, as the room's minimize does
        find(screen, CommonDialog.class).getView().findViewById(com.caltatia.businessbase.R.id.tv_sure).performClick();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(screen).getNextStartedActivity().getAction());
        assertFalse(screen.isFinishing());
        ShadowSettings.setCanDrawOverlays(true);
        screen.findViewById(R.id.tv_call_minimize).performClick();
        harness.idle();
        assertTrue(screen.isFinishing());
        Intent started = shadowOf(harness.app).getNextStartedService();
        assertEquals(CallOtherService.class.getName(), started.getComponent().getClassName());
        Robolectric.buildService(CallOtherService.class, started).create();
        FloatWindowManager.getInstance(harness.app, com.caltatia.businessbase.R.layout.layout_call).getFloatView()
                .findViewById(com.caltatia.businessbase.R.id.rl_main).performClick();
        VideoDetailActivity back = (VideoDetailActivity) harness.follow();
        assertEquals(back.getString(R.string.call_connected), callState(back));
        assertEquals(CallManager.getInstance().getApplyResponse().getRtcChannelId(), AgoraManager.rtcEngine.getChannel());
        caller.leaveChannel();
        harness.idle();
    }

    /**
     * Signs the caller in for its token, then starts the app signed in as the callee; the caller applies for a call
     * to the callee and its engine joins the call's channel. Leaves the harness on the callee's call screen.
     */
    private RtcEngine callFrom(String callerPhone, String calleePhone, IRtcEngineEventHandler callerSide) throws Exception {
        String caller = StartHarness.signIn(callerPhone);
        callerToken = AppPrefs.getLoginInfo().getApiToken();
        harness.launchSignedIn(calleePhone);
        return ring(caller, callerSide);
    }

    /** The caller (signed in before, callerToken) applies for a call to the signed-in user and joins its channel. */
    private RtcEngine ring(String caller, IRtcEngineEventHandler callerSide) throws Exception {
        JsonObject call = api("/api-chat/call/apply", "{\"targetUid\":" + AppPrefs.getUserId() + ",\"callType\":2}", callerToken).getAsJsonObject();
        harness.follow();
        RtcEngine engine = RtcEngine.create(harness.app, "", callerSide);
        engine.joinChannel(call.get("rtcToken").getAsString(), call.get("rtcChannelId").getAsString(), null, Integer.parseInt(caller));
        harness.idle();
        return engine;
    }

    /** The caller hangs up before an answer: the ringing screen closes, and the call stays in the missed calls. */
    @Test
    public void aCallCancelledBeforeAnAnswerStopsRinging() throws Exception {
        harness = new StartHarness(backend);
        RtcEngine caller = callFrom("13900000910", "13900000911", new IRtcEngineEventHandler() { });
        VideoDetailActivity screen = (VideoDetailActivity) harness.current;
        assertEquals(screen.getString(R.string.call_incoming), callState(screen));
        caller.leaveChannel();
        api("/api-chat/call/stop", "{\"callRecId\":\"" + CallManager.getInstance().getApplyResponse().getCallRecId() + "\"}", callerToken);
        harness.idle();
        assertTrue(screen.isFinishing());
        assertNull(AgoraManager.rtcEngine.getChannel());
        JsonArray missed = api("/api-chat/call/missed/list", "{\"pageNo\":1,\"pageSize\":20}", AppPrefs.getLoginInfo().getApiToken()).getAsJsonArray();
        assertEquals(1, missed.size());
    }

    /** A video call from the chat that nobody answers ends when its waitTime (60 s) runs out: the waiting screen closes. */
    @Test
    public void anUnansweredCallEndsAfterItsWaitTime() throws Exception {
        harness = new StartHarness(backend);
        String me = StartHarness.signIn("13900000912");
        MyChatActivity chat = chatWithTheHost(me);
        shadowOf(harness.app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        chat.findViewById(R.id.iv_call_video).performClick();
        VideoDetailActivity screen = (VideoDetailActivity) harness.follow();
        assertEquals(screen.getString(R.string.call_dialing), callState(screen));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(59));
        assertFalse(screen.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        harness.idle();
        assertTrue(screen.isFinishing());
        JsonObject call = api("/api-chat/call/list", "{\"pageNo\":1,\"pageSize\":20}", AppPrefs.getLoginInfo().getApiToken())
                .getAsJsonArray().get(0).getAsJsonObject();
        assertEquals(1, call.get("stopCause").getAsInt()); // stopped by the caller's side
    }

    /** A call the callee lets ring out (its own timer ends it when the call's waitTime has run) is in its 未接来电 tab. */
    @Test
    public void aCallLeftToRingOutIsMissed() throws Exception {
        harness = new StartHarness(backend);
        backend.callWaitTime(1);
        String caller = StartHarness.signIn("13900000916");
        callerToken = AppPrefs.getLoginInfo().getApiToken();
        MainActivity main = (MainActivity) harness.launchSignedIn("13900000917");
        RtcEngine engine = ring(caller, new IRtcEngineEventHandler() { });
        VideoDetailActivity screen = (VideoDetailActivity) harness.current;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        harness.idle();
        assertTrue(screen.isFinishing());
        engine.leaveChannel(); // the caller's side ends too (the stop's call message closes its screen)

        main.getBinding().viewPager.setCurrentItem(2);
        harness.idle();
        ((ViewGroup) childOfMain(main, ChatFragment.class).requireView().findViewById(R.id.social_type_tab)).getChildAt(2).performClick();
        harness.idle();
        RecyclerView missed = childOfMain(main, MissCallListFragment.class).requireView().findViewById(R.id.recyclerView);
        assertEquals(1, missed.getAdapter().getItemCount());
        assertEquals("你未及时接听", ((TextView) missed.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_desc)).getText().toString());
    }

    /** The messages tab's 通话 tab, opened before the call, lists an answered call once it is shown after it. */
    @Test
    public void theCallHistoryListsACallAfterIt() throws Exception {
        harness = new StartHarness(backend);
        String caller = StartHarness.signIn("13900000913");
        callerToken = AppPrefs.getLoginInfo().getApiToken();
        MainActivity main = (MainActivity) harness.launchSignedIn("13900000914");
        main.getBinding().viewPager.setCurrentItem(2, false); // at once: nothing draws the pager's scroll here
        harness.idle();
        RtcEngine engine = ring(caller, new IRtcEngineEventHandler() { });
        harness.current.findViewById(R.id.tv_call_accept).performClick();
        harness.idle();
        engine.leaveChannel();
        harness.idle();

        ViewGroup strip = childOfMain(main, ChatFragment.class).requireView().findViewById(R.id.social_type_tab);
        StartHarness.touch(strip.getChildAt(1));
        harness.idle();
        // the tab showing (通话) is marked: its word's colour differs from the others'
        int others = ((TextView) strip.getChildAt(0)).getCurrentTextColor();
        assertEquals(others, ((TextView) strip.getChildAt(2)).getCurrentTextColor());
        assertNotEquals(others, ((TextView) strip.getChildAt(1)).getCurrentTextColor());
        RecyclerView calls = childOfMain(main, ChatVideoListFragment.class).requireView().findViewById(R.id.recyclerView);
        assertEquals(1, calls.getAdapter().getItemCount());
        View row = calls.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(((TextView) row.findViewById(R.id.tv_desc)).getText().toString().startsWith("通话时长"));
    }

    /**
     * A room owner's guild invite shows at once in the owner's messages tab, in a chat with the invitee; it reaches
     * the invitee's chat with the owner, where 加入 answers it and the invitee joins. The owner's chat then shows the
     * answer (Ta已同意).
     */
    @Test
    public void aGuildInviteIsReceivedAndAnswered() throws Exception {
        harness = new StartHarness(backend);
        String invitee = StartHarness.signIn("13900000915");
        MainActivity main = (MainActivity) harness.launchSignedIn("13800000000"); // the host, owner of room 200001
        String host = AppPrefs.getLoginInfo().getApiToken();
        main.getBinding().viewPager.setCurrentItem(2);
        harness.idle();
        api("/api-room/manage/room/settle/invite", "{\"targetUid\":\"" + invitee + "\"}", host); // as 邀请 sends it
        MyChatActivity chat = openChat(harness, main, invitee, "用户" + invitee);
        assertEquals("邀请用户" + invitee + "入驻房间「小七的交友房」", ((TextView) chat.findViewById(R.id.tv_send_content)).getText().toString());

        harness.close();
        main = (MainActivity) harness.launchSignedIn("13900000915");
        chat = openChat(harness, main);
        assertEquals("小七邀请你入驻房间「小七的交友房」", ((TextView) chat.findViewById(R.id.tv_receive_content)).getText().toString());
        chat.findViewById(R.id.tv_join).performClick();
        harness.idle();
        assertEquals("已加入", ((TextView) chat.findViewById(R.id.tv_join)).getText().toString());
        assertEquals(41, api("/api-user/org/mineRole", "{}", AppPrefs.getLoginInfo().getApiToken())
                .getAsJsonObject().get("userRole").getAsInt()); // settled in a room

        harness.close();
        main = (MainActivity) harness.launchSignedIn("13800000000");
        chat = openChat(harness, main, invitee, "用户" + invitee);
        assertEquals("Ta已同意", ((TextView) chat.findViewById(R.id.tv_send_option)).getText().toString());
    }

    /** A request to the backend as another user's app would send it; answers the envelope's data. */
    private JsonElement api(String path, String body, String token) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(new URL(backend.baseUrl()), path).openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/json");
        http.setRequestProperty("apiToken", token);
        http.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        try (InputStreamReader in = new InputStreamReader(http.getInputStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject().get("data");
        }
    }

    private static String callState(VideoDetailActivity screen) {
        return ((TextView) screen.findViewById(R.id.tv_call_state)).getText().toString();
    }

    private static ChatSettingActivity openSettings(StartHarness harness, MyChatActivity chat) throws Exception {
        chat.findViewById(R.id.iv_more).performClick();
        return (ChatSettingActivity) harness.follow();
    }

    /** The gift button's panel sends a rose (1 of the 10 diamonds that today's check-in gave): the host gets the gift message; its send animation runs out with the chat open. */
    @Test
    public void aGiftGoesFromTheChatToTheHost() throws Exception {
        harness = new StartHarness(backend);
        String me = StartHarness.signIn("13900000902");
        passedRealName();
        agreedBefore();
        IMCloud.publish("100001", Conversation.ConversationType.PRIVATE, me, null, TextMessage.obtain("在吗"));
        MainActivity main = (MainActivity) harness.launch();
        checkIn(harness, main);

        MyChatActivity chat = openChat(harness, main);
        PrivateGiftMainFragment panel = openGiftPanel(harness, chat);
        pickGift(panel, 0);
        panel.getView().findViewById(R.id.ll_send).performClick();
        harness.idle();
        CustomGiftContent got = (CustomGiftContent) IMCloud.history("100001", Conversation.ConversationType.PRIVATE, me, -1, 1).get(0).getContent();
        assertEquals(20002, got.getType());
        assertEquals("玫瑰", got.getGiftName());
        assertEquals("9", ((TextView) panel.getView().findViewById(R.id.tv_diamond_total)).getText().toString());
        // the send animation's row shows, then leaves: the chat stays open
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        harness.idle();
        assertFalse(chat.isFinishing());
    }

    /** A castle (5200) is more than today's 10 diamonds: the panel sends nothing and the recharge prompt opens over the chat. */
    @Test
    public void tooLowABalanceOpensTheRecharge() throws Exception {
        harness = new StartHarness(backend);
        String me = StartHarness.signIn("13900000903");
        passedRealName();
        agreedBefore();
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

    /** The agreement stored before this start: the start brings up the deferred SDKs (the IM among them), as the
     *  Application's onCreate does on a start after the agreement; this test's Application was created before it. */
    private static void agreedBefore() {
        AppPrefs.setPrivacyAgreementShown(true);
        app.main.PlayApplication.getInstance().initDeferredAsync();
    }

    /** What RealNameAuthActivity stores once the real-name check passed (the gift panel asks for it). */
    private static void passedRealName() {
        UserLoginData data = AppPrefs.getLoginInfo();
        data.setRealVerify(3);
        AppPrefs.save(data);
    }

    /** With me signed in: starts after the agreement, with the host's 在吗 waiting, and opens that chat from the message tab. */
    private MyChatActivity chatWithTheHost(String me) throws Exception {
        agreedBefore();
        IMCloud.publish("100001", Conversation.ConversationType.PRIVATE, me, null, TextMessage.obtain("在吗"));
        return openChat(harness, (MainActivity) harness.launch());
    }

    /** Touches the chat's emoji button: the panel shows 50 ms after the tap. */
    private void openEmojiPanel(MyChatActivity chat) throws Exception {
        StartHarness.touch(chat.findViewById(R.id.cb_emoij));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        harness.idle();
    }

    /** Taps the messages tab's conversation with the host. */
    private static MyChatActivity openChat(StartHarness harness, MainActivity main) throws Exception {
        return openChat(harness, main, "100001", "小七");
    }

    /** Taps the messages tab's conversation with the user of this id (or name). */
    private static MyChatActivity openChat(StartHarness harness, MainActivity main, String... titles) throws Exception {
        main.getBinding().viewPager.setCurrentItem(2);
        harness.idle();
        RecyclerView list = chatList(main).requireView().findViewById(R.id.rc_conversation_list);
        row(harness, list, titles).performClick();
        return (MyChatActivity) harness.follow();
    }

    private static PrivateGiftMainFragment openGiftPanel(StartHarness harness, MyChatActivity chat) throws Exception {
        chat.findViewById(R.id.iv_chat_gift).performClick();
        harness.idle();
        return find(chat, PrivateGiftMainFragment.class);
    }

    /** Taps a gift of the first page that shows gifts (the seeded six: 玫瑰 1 ... 城堡 5200). */
    private static void pickGift(PrivateGiftMainFragment panel, int position) {
        RecyclerView grid = grid(panel.getView(), R.id.rv_item_main);
        grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.ll_main).performClick();
    }

    /** Today's check-in from the start's prompt: 10 diamonds. */
    private static void checkIn(StartHarness harness, MainActivity main) throws InterruptedException {
        find(main, CheckInDialog.class).getView().findViewById(com.caltatia.businessbase.R.id.tv_sign_in).performClick();
        harness.idle();
    }

    private static RecyclerView grid(View view, int id) {
        if (view instanceof RecyclerView && view.getId() == id
                && ((RecyclerView) view).getAdapter().getItemCount() > 0) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = grid(((ViewGroup) view).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The host's row (the list also pins the official 1002/1003 rows on top), once the list has loaded it. */
    private static View hostRow(StartHarness harness, RecyclerView list) throws InterruptedException {
        return row(harness, list, "100001", "小七");
    }

    /** The row titled by one of titles, once the list has loaded it. */
    private static View row(StartHarness harness, RecyclerView list, String... titles) throws InterruptedException {
        StringBuilder seen = new StringBuilder();
        for (int round = 0; round < 10; round++, harness.idle()) {
            seen.setLength(0);
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
                TextView title = holder == null ? null : holder.itemView.findViewById(R.id.rc_conversation_title);
                // titled by the user's id until a chat hands the user's info to the IM kit, then by its name
                if (title != null && java.util.Arrays.asList(titles).contains(title.getText().toString())) {
                    return holder.itemView;
                }
                seen.append(i).append(':').append(holder == null ? "-" : texts(holder.itemView)).append(' ');
            }
        }
        throw new AssertionError("no conversation with " + String.join("/", titles) + ": " + seen);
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
        return childOfMain(main, ChatListFragment.class);
    }

    /** The fragment of the type in a home tab, or the tab itself. */
    private static Fragment childOfMain(MainActivity main, Class<? extends Fragment> type) {
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(tab)) return tab;
            for (Fragment f : tab.getChildFragmentManager().getFragments()) {
                if (type.isInstance(f)) return f;
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " showing");
    }
}
