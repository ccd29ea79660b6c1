/*
 * Robolectric tests of the room's other screens and of what other users receive. Covered are the
 * background picker, the forbidden-room landing, sharing to a friend, cards opened from names, the
 * welcome, emojis, collecting the room, the rank sheet, gift effects and sending from the gift
 * pack. Other phones are modelled on the IMCloud side: heardBy collects what a uid receives, post
 * calls the server with another user's token, and giftFromAnotherUser switches users to send a
 * gift that lands on the open room. Screen checks find text with shownText, which accepts only
 * shown views inside their window. The order of signIn calls matters throughout, because AppPrefs
 * and the server calls follow whoever signed in last.
 */
package com.caltatia.modulechatroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.caltatia.mohuan.StartHarness.touch;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.caltatia.businessbase.chat.customMessage.ChatShareImContent;
import com.caltatia.businessbase.network.bean.chatroom.ChatBackgroundData;
import com.caltatia.businessbase.network.bean.chatroom.ChatRoomMoreData;
import com.caltatia.businessbase.network.bean.chatroom.ChatRoomOnlineListData;
import com.caltatia.businessbase.network.bean.chatroom.ChatRoomSendGiftRequest;
import com.caltatia.businessbase.network.bean.chatroom.ChatRoomUserExtra;
import com.caltatia.businessbase.network.bean.chatroom.RoomMiniInfoVo;
import com.caltatia.businessbase.network.bean.chatroom.im.ChatRoomMessageContent;
import com.caltatia.businessbase.network.bean.mine.FollowRequest;
import com.caltatia.businessbase.utils.AppPrefs;
import com.caltatia.businessbase.widget.gift.helper.GiftManager;
import com.caltatia.modulechatroom.dialog.ChatRoomBottomMoreDialog;
import com.caltatia.modulechatroom.dialog.ChatRoomMoreDialog;
import com.caltatia.modulechatroom.dialog.ChatRoomShareUserDialog;
import com.caltatia.modulechatroom.dialog.RoomPersonalBusinessCardDialogFragment;
import com.caltatia.modulechatroom.dialog.RoomOwnCardDialogFragment;
import com.caltatia.modulechatroom.dialog.RoomRankDialogFragment;
import com.caltatia.modulechatroom.utils.ChatRoomDialogManager;
import com.caltatia.modulemine.ui.MyGuestsNewActivity;
import com.caltatia.modulemine.ui.fragment.CollectRoomFragment;
import com.caltatia.modulechatroom.dialog.ShareRoomDialog;
import com.caltatia.modulechatroom.fragment.GiftDialogFragment;
import com.caltatia.mohuan.StartHarness;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.api.CallApi;
import app.api.CallRepository;
import app.api.MineRepository;
import app.api.UserApiService;
import app.chatroom.adapter.ChatRoomMessageAdapter;
import app.glide.ApiClient;
import app.viewmodel.UserCallViewModel;
import app.viewmodel.UserViewModel;
import chat.rongyun.RongManager;
import io.rong.imlib.IMCloud;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

/**
 * The room's background screen (from the room's more menu), the forbidden-room landing, sharing the room, cards
 * from names, gift effects, the gift pack and an empty sheet's words.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatRoomScreensJobsTest extends ChatRoomJobsBase {
    @Test
    public void theHostSetsTheRoomBackgroundFromTheRoomMenu() throws Exception {
        ChatRoomDetailActivity room = enter(HOST);
        ImageView background = room.getBinding().roomBgLayout.ivRoomBg;
        // The room starts with no background drawable, so the final wait proves that the chosen
        // picture arrived.
        assertNull(background.getDrawable());
        room.getBinding().ivManageAmuse.performClick();
        RecyclerView items = shown(room, ChatRoomBottomMoreDialog.class).requireView().findViewById(R.id.share_list);
        List<ChatRoomMoreData> data = ((BaseQuickAdapter<ChatRoomMoreData, ?>) items.getAdapter()).getData();
        pause();
        int index = 0;
        while (data.get(index).getType() != ChatRoomBottomMoreDialog.Companion.getEditType()) index++;
        items.findViewHolderForAdapterPosition(index).itemView.performClick();
        // start.follow() must yield the background screen, and start.current is then that
        // activity.
        assertEquals(ChatRoomSetBackgroundActivity.class, start.follow().getClass());
        RecyclerView list = start.current.findViewById(R.id.rv_main);
        // Five backgrounds are expected, and row 1 must be bound before it is tapped.
        idleUntil(() -> list.getAdapter().getItemCount() == 5 && list.findViewHolderForAdapterPosition(1) != null);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        // the list read again from the server marks the picked one, and the room behind shows it
        BaseQuickAdapter<ChatBackgroundData, ?> backgrounds = (BaseQuickAdapter<ChatBackgroundData, ?>) list.getAdapter();
        // The list is re-read after the pick, and row 1 must be marked selected in the new data.
        idleUntil(() -> backgrounds.getItemCount() == 5 && backgrounds.getItem(1).isSelected());
        idleUntil(() -> background.getDrawable() != null);
    }

    @Test
    public void theForbiddenRoomLandingOffersRecommendedRoomsToEnter() throws Exception {
        StartHarness.signIn("13900000041");
        // The IM connection is set up first, the same way the room needs it.
        RongManager.obtainInstance().connectIfTokenPresent();
        // A start from the application context needs FLAG_ACTIVITY_NEW_TASK, since there is no
        // activity task to join.
        start.app.startActivity(new Intent(start.app, ChatRoomForbidActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        assertEquals(ChatRoomForbidActivity.class, start.follow().getClass());
        RecyclerView rooms = start.current.findViewById(R.id.rv_recommend_room);
        idleUntil(() -> rooms.getAdapter().getItemCount() > 0 && rooms.findViewHolderForAdapterPosition(0) != null);
        // The landing shows at most four recommended rooms.
        assertTrue(rooms.getAdapter().getItemCount() <= 4);
        // The room id is captured as a string so it compares directly with roomId() on the opened
        // room.
        String roomId = String.valueOf(((BaseQuickAdapter<RoomMiniInfoVo, ?>) rooms.getAdapter()).getItem(0).getRoomId());
        rooms.findViewHolderForAdapterPosition(0).itemView.performClick();
        idleUntil(() -> {
            // Each poll advances the main looper by 50 ms, so a start posted with a delay after
            // the click eventually runs.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return shadowOf(start.app).peekNextStartedActivity() != null;
        });
        assertEquals(ChatRoomDetailActivity.class, start.follow().getClass());
        assertEquals(roomId, ((ChatRoomDetailActivity) start.current).roomId());
    }

    @Test
    public void aUserSharesTheRoomToAFriendWhoGetsTheShareCard() throws Exception {
        String friend = StartHarness.signIn("13900000061");
        // signIn returns the uid. Each side follows the other below, so each appears as a friend
        // to the other.
        String me = StartHarness.signIn("13900000062");
        follow(friend);
        StartHarness.signIn("13900000061");
        follow(me);
        ChatRoomDetailActivity room = enter("13900000062");
        // The viewManager root opens ChatRoomMoreDialog, a different menu from the ivManageAmuse
        // sheet.
        room.getBinding().viewManager.getRoot().performClick();
        View menu = shown(room, ChatRoomMoreDialog.class).requireView();
        pause();
        menu.findViewById(R.id.layout_share).performClick();
        View sheet = shown(room, ShareRoomDialog.class).requireView();
        pause();
        sheet.findViewById(R.id.ll_share_to_friend).performClick();
        RecyclerView friends = shown(room, ChatRoomShareUserDialog.class).requireView().findViewById(R.id.rv_user_list);
        idleUntil(() -> friends.findViewHolderForAdapterPosition(0) != null);
        pause();
        // The first friend's share button sends the card.
        friends.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_share).performClick();
        // the friend's chat with the user holds the room's share card
        idleUntil(() -> !IMCloud.history(friend, Conversation.ConversationType.PRIVATE, me, -1, 1).isEmpty());
        Message card = IMCloud.history(friend, Conversation.ConversationType.PRIVATE, me, -1, 1).get(0);
        // The card's content has to carry this room's id.
        assertEquals(ROOM, ((ChatShareImContent) card.getContent()).getChatShareImData().getRoomId());
    }

    @Test
    public void aSendersNameOpensTheirCardWhoseAtTaPutsTheMentionInTheInput() throws Exception {
        String giver = giftFromAnotherUser("13900000063", "13900000064", 1); // 玫瑰
        ChatRoomDetailActivity room = (ChatRoomDetailActivity) start.current;
        // The sink is attached before the mention is sent, so it catches that message.
        List<Message> heard = heardBy(giver);
        RecyclerView screen = room.getBinding().messageAreaLayout.messageList;
        List<ChatRoomMessageContent> items = ((ChatRoomMessageAdapter) screen.getAdapter()).getData();
        int row = 0;
        while (items.get(row).getType() != 30010) row++;
        String name = items.get(row).getChatRoomSendGiftData().getFromName();
        View sender = screen.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.ll_chatroom_user_info);
        TextView senderName = sender.findViewById(R.id.tv_name); // the name is the tap target, with a size
        // The name has to sit inside the tap area, and that area must have a non-zero size.
        assertTrue(senderName != null && name.equals(senderName.getText().toString()) && sender.getWidth() > 0 && sender.getHeight() > 0);
        sender.performClick();
        View card = shown(room, RoomPersonalBusinessCardDialogFragment.class).requireView();
        TextView cardName = card.findViewById(R.id.tv_username);
        idleUntil(() -> name.equals(cardName.getText().toString()));
        pause();
        card.findViewById(R.id.tv_at_ta).performClick();
        start.idle();
        // At-ta fills the input with "@", the name and a trailing space, so the text appended next
        // follows that space.
        assertEquals("@" + name + " ", room.getBinding().inputView.contentInput.getText().toString());
        room.getBinding().inputView.contentInput.append("你好");
        room.getBinding().inputView.sendButton.performClick();
        idleUntil(() -> !heard.isEmpty());
        TextMessage text = (TextMessage) heard.get(heard.size() - 1).getContent();
        // The mention flag travels in the text message's JSON extra, read here as
        // ChatRoomUserExtra.isAt().
        assertTrue(JSON.parseObject(text.getExtra(), ChatRoomUserExtra.class).isAt()); // sent as a mention
    }

    @Test
    public void theNameOnASeatTakersRowOpensTheirCardByTouch() throws Exception {
        autoSeat(1);
        ChatRoomDetailActivity room = enter("13900000069");
        String uid = AppPrefs.getUserId();
        // The touch on seat 3 takes the seat, and the screen then shows a "成功上麦" row.
        touch(room.findViewById(R.id.seat_view_3));
        RecyclerView screen = room.getBinding().messageAreaLayout.messageList;
        idleUntil(() -> shownText(screen, "成功上麦") != null);
        pause();
        // tv_name is looked up in the parent of the shown text, which is that row's own name.
        touch(((View) shownText(screen, "成功上麦").getParent()).findViewById(R.id.tv_name));
        // The card is opened for the uid passed in its "intent_user_id" argument.
        assertEquals(uid, shown(room, RoomPersonalBusinessCardDialogFragment.class).requireArguments().getString("intent_user_id"));
    }

    @Test
    public void theHostsWelcomeOnANewcomersEntryReachesTheNewcomer() throws Exception {
        String newcomer = StartHarness.signIn("13900000071");
        // The newcomer's token is kept before enter signs in the host, because post acts as the
        // newcomer.
        String token = AppPrefs.getToken();
        List<Message> heard = heardBy(newcomer);
        ChatRoomDetailActivity room = enter(HOST);
        // This call stands in for the newcomer's own entry.
        post("api-room/interact/join", token); // the newcomer enters from their phone: the host's screen shows the row
        RecyclerView screen = room.getBinding().messageAreaLayout.messageList;
        idleUntil(() -> shownText(screen, "欢迎") != null);
        // A touch on the welcome row sends the welcome to the newcomer.
        touch(shownText(screen, "欢迎"));
        idleUntil(() -> !heard.isEmpty() && heard.get(heard.size() - 1).getContent() instanceof TextMessage);
        TextMessage text = (TextMessage) heard.get(heard.size() - 1).getContent();
        // The welcome is the newcomer's "@用户" name, a space, then the welcome words.
        assertEquals("@用户" + newcomer + " 欢迎光临", text.getContent()); // the room's welcome words, at the newcomer
        assertTrue(JSON.parseObject(text.getExtra(), ChatRoomUserExtra.class).isAt());
        // Three seconds later the room must still be open after the send.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(!room.isFinishing());
    }

    @Test
    public void anEmojiPickedFromTheInputBarReachesTheRoom() throws Exception {
        ChatRoomDetailActivity room = enter("13900000072");
        List<Message> heard = heardBy("100001"); // the host, in the room on their phone
        touch(room.getBinding().inputView.emojiButton);
        // The big emoji popup is held by the ChatRoomDialogManager singleton, so it is reached
        // there rather than through the room.
        RecyclerView emojis = ChatRoomDialogManager.getInstance().getBigEmojiPopup().findViewById(R.id.rv_big_emoji);
        idleUntil(() -> emojis.findViewHolderForAdapterPosition(1) != null);
        touch(emojis.findViewHolderForAdapterPosition(1).itemView);
        idleUntil(() -> !heard.isEmpty());
        ChatRoomMessageContent emoji = (ChatRoomMessageContent) heard.get(0).getContent();
        // The room message must arrive with type 103 and the emoji's text.
        assertEquals(103, emoji.getType());
        assertEquals("[表情1]", emoji.getChatRoomEmoijData().getText());
        // Picking an emoji also closes the popup.
        assertTrue(!ChatRoomDialogManager.getInstance().getBigEmojiPopup().isShow());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(!room.isFinishing());
    }

    @Test
    public void theTopBarsCollectPutsTheRoomInMyCollection() throws Exception {
        ChatRoomDetailActivity room = enter("13900000073");
        // The collect button reads "收藏" before the touch and "已收藏" after it.
        TextView collect = room.getBinding().chatTopLayout.tvCollect;
        assertEquals("收藏", collect.getText().toString());
        touch(collect);
        idleUntil(() -> "已收藏".equals(collect.getText().toString()));
        // 我的 → 收藏 lists the room
        start.app.startActivity(new Intent(start.app, MyGuestsNewActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        FragmentActivity mine = (FragmentActivity) start.follow();
        View rooms = null;
        // The view is taken from whichever fragment is a CollectRoomFragment. If there is none,
        // rooms stays null and the next line throws.
        for (Fragment f : mine.getSupportFragmentManager().getFragments()) if (f instanceof CollectRoomFragment) rooms = f.requireView();
        RecyclerView list = rooms.findViewById(R.id.recycler_view);
        idleUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(ROOM, String.valueOf(((BaseQuickAdapter<RoomMiniInfoVo, ?>) list.getAdapter()).getItem(0).getRoomId()));
        idleUntil(() -> list.findViewHolderForAdapterPosition(0) != null);
        View row = list.findViewHolderForAdapterPosition(0).itemView; // its picture and heat icon spaced from their words
        float dp = row.getResources().getDisplayMetrics().density;
        // The gaps are measured in dp. At a density of 2, the room name's block must start at
        // least 16 px right of the picture.
        assertTrue(((View) row.findViewById(R.id.tv_room_name).getParent()).getLeft() - row.findViewById(R.id.iv_room_img).getRight() >= 8 * dp);
        // The heat number must start at least 1 dp right of its icon.
        assertTrue(row.findViewById(R.id.tv_room_hot).getLeft() - row.findViewById(R.id.iv_hot).getRight() >= dp);
        pause();
        touch(collect); // and a second touch drops it
        // The second touch undoes the collection both on screen and in the server's isCollect.
        idleUntil(() -> "收藏".equals(collect.getText().toString()) && join().getMyInfo().getIsCollect() == 0);
    }

    @Test
    public void oneTouchOnTheRoomNameOpensTheRoomCard() throws Exception {
        ChatRoomDetailActivity room = enter("13900000075");
        TextView name = room.getBinding().chatTopLayout.tvRoomName;
        touch(name);
        shown(room, RoomOwnCardDialogFragment.class);
        // Selection is what lets a TextView marquee run, so the test checks isSelected().
        assertTrue(name.isSelected()); // its marquee runs
    }

    @Test
    public void anEmptyRankSheetShowsItsNoDataWordsReadable() throws Exception {
        ChatRoomDetailActivity room = enter(HOST);
        touch(room.getBinding().chatTopLayout.llOnlineList);
        View sheet = shown(room, RoomRankDialogFragment.class).requireView();
        pause();
        // The touch on the tab text switches the sheet to the list that comes back empty.
        touch(shownText(sheet, "房间豪气榜"));
        idleUntil(() -> shownText(sheet, "暂无数据") != null);
        TextView empty = shownText(sheet, "暂无数据"); // on its own backdrop, which reads on the dark sheets and light pages
        float text = Color.luminance(empty.getCurrentTextColor());
        float under = Color.luminance(((GradientDrawable) empty.getBackground()).getColor().getDefaultColor());
        // The contrast ratio is (lighter + 0.05) / (darker + 0.05), with 4.5 as the WCAG AA
        // threshold for normal text. With luminances 1.0 and 0.1 it is 1.05 / 0.15 = 7.0, which
        // passes.
        assertTrue((Math.max(text, under) + 0.05) / (Math.min(text, under) + 0.05) >= 4.5);
    }

    @Test
    public void aUserTappedInTheOnlineListOpensTheirCard() throws Exception {
        StartHarness.signIn(HOST);
        // The host joins first, so the online list has a row to tap.
        join();
        ChatRoomDetailActivity room = enter("13900000065");
        room.getBinding().chatTopLayout.llOnlineList.performClick();
        RecyclerView list = shown(room, RoomRankDialogFragment.class).requireView().findViewById(R.id.rv_user_list);
        idleUntil(() -> list.findViewHolderForAdapterPosition(0) != null);
        pause();
        View row = list.findViewHolderForAdapterPosition(0).itemView; // the row shows, its name beside the avatar
        // The row must have height, and its name must not overlap the avatar.
        assertTrue(row.getHeight() > 0 && row.findViewById(R.id.tv_user_name).getLeft() >= row.findViewById(R.id.civ_avatar).getRight());
        // The uid of row 0 is compared with the card's "intent_user_id" argument.
        String uid = ((BaseQuickAdapter<ChatRoomOnlineListData, ?>) list.getAdapter()).getItem(0).getUid();
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(uid, shown(room, RoomPersonalBusinessCardDialogFragment.class).requireArguments().getString("intent_user_id"));
    }

    @Test
    public void aGiftWithAnEffectPlaysItOverTheReceiversRoom() throws Exception {
        giftFromAnotherUser("13900000066", "13900000067", 2); // 棒棒糖, which has an animation
        ChatRoomDetailActivity room = (ChatRoomDetailActivity) start.current;
        FrameLayout effect = room.getBinding().giftEffectView.findViewById(R.id.fl_effect);
        // The effect is shown once fl_effect is visible, holds exactly one child and that
        // ImageView has a drawable.
        idleUntil(() -> effect.getVisibility() == View.VISIBLE && effect.getChildCount() == 1
                && ((ImageView) effect.getChildAt(0)).getDrawable() != null);
        // the receiver turns 礼物特效 (a guest's first entry) off in the more menu: the room served next keeps it
        room.getBinding().ivManageAmuse.performClick();
        RecyclerView items = shown(room, ChatRoomBottomMoreDialog.class).requireView().findViewById(R.id.share_list);
        pause();
        // Position 0 of the more sheet is taken as the effects switch.
        items.findViewHolderForAdapterPosition(0).itemView.performClick();
        idleUntil(() -> join().getMyInfo().getGiftPlayShow() == 0);
    }

    @Test
    public void aGiftSentFromThePackIsTakenOutOfIt() throws Exception {
        // This view model reads the server's gift list, which gives the pack counts checked below.
        UserCallViewModel gifts = new UserCallViewModel(new CallRepository(ApiClient.INSTANCE.create(CallApi.class)));
        StartHarness.signIn(HOST);
        join(); // the host takes the host seat
        StartHarness.signIn("13900000068");
        // The pack is seeded with two of gift 1.
        backend.addToPack("13900000068", 1, 2); // two roses, no diamonds
        ChatRoomDetailActivity room = enter("13900000068");
        // The panel is opened only after GiftManager holds the pack's gifts.
        idleUntil(() -> !GiftManager.Companion.getInstance().getPacketGifts().isEmpty());
        room.getBinding().tvPeopleGift.performClick();
        View panel = shown(room, GiftDialogFragment.class).requireView();
        // giftGrid(panel, 1) returns the pack grid once it exists.
        idleUntil(() -> giftGrid(panel, 1) != null);
        panel.findViewById(R.id.btn_select_all).performClick();
        giftGrid(panel, 1).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_main).performClick();
        View send = panel.findViewById(R.id.ll_send); // 赠送 shows in the panel's window, with its word and a size
        int[] at = new int[2];
        send.getLocationInWindow(at);
        assertEquals("赠送", ((TextView) ((ViewGroup) send).getChildAt(0)).getText().toString());
        // The send button's bottom must fit inside its root view, so it is not cut off.
        assertTrue(send.getWidth() > 0 && send.getHeight() > 0 && at[1] + send.getHeight() <= send.getRootView().getHeight());
        send.performClick();
        // One send takes the server's heap from 2 to 1.
        idleUntil(() -> await(gifts.fetchGiftList()).get(0).getGiftList().get(0).getHeapNum() == 1); // the server's pack
        RecyclerView pack = giftGrid(panel, 1);
        pause();
        send.performClick(); // the last rose: its cell leaves the open panel
        idleUntil(() -> pack.getAdapter().getItemCount() == 0);
        pause();
        // The emptied adapter must also leave no cell views in the grid.
        assertEquals(0, pack.getChildCount());
    }

    /**
     * A user who checked in today (10 diamonds) sends the gift to the receiver, who entered the room and whose
     * screen stays open (start.current) until the gift shows on it; returns the giver's uid.
     */
    private String giftFromAnotherUser(String giverPhone, String receiverPhone, long giftId) throws Exception {
        // The giver's uid is returned to the caller. The giver joins and checks in before the
        // receiver enters.
        String giver = StartHarness.signIn(giverPhone);
        join();
        await(new UserViewModel(new MineRepository(ApiClient.INSTANCE.create(UserApiService.class))).loadCheckIn());
        ChatRoomDetailActivity room = enter(receiverPhone);
        String receiver = AppPrefs.getUserId();
        StartHarness.signIn(giverPhone);
        ChatRoomSendGiftRequest gift = new ChatRoomSendGiftRequest();
        gift.setRoomId(ROOM);
        gift.setGiftId(giftId);
        gift.setGiftNum(1);
        gift.setToUserList(new ArrayList<>(List.of(receiver)));
        await(viewModel.sendRoomGift(gift));
        // The receiver signs in again, so the rest of the test acts as the receiver.
        StartHarness.signIn(receiverPhone);
        ChatRoomMessageAdapter screen = (ChatRoomMessageAdapter) room.getBinding().messageAreaLayout.messageList.getAdapter();
        idleUntil(() -> {
            // Any row of type 30010 ends the wait.
            for (ChatRoomMessageContent m : screen.getData()) if (m.getType() == 30010) return true;
            return false;
        });
        return giver;
    }

    /** A call to the room's server from another phone, signed in with the token. */
    private void post(String path, String token) throws Exception {
        // Plain HttpURLConnection on the test backend's base URL, outside the app's own client, so
        // the call comes from another user.
        java.net.HttpURLConnection call = (java.net.HttpURLConnection) new java.net.URL(backend.baseUrl() + path).openConnection();
        call.setRequestMethod("POST");
        call.setDoOutput(true);
        // The server takes the caller's identity from the "token" header.
        call.setRequestProperty("token", token);
        call.setRequestProperty("Content-Type", "application/json");
        // The body is the JSON object {"roomId": ROOM}.
        call.getOutputStream().write(("{\"roomId\":\"" + ROOM + "\"}").getBytes());
        // getResponseCode sends the request, and anything other than 200 fails the test.
        assertEquals(200, call.getResponseCode());
    }

    /** What reaches the user, in the room on another phone. */
    private static List<Message> heardBy(String uid) {
        List<Message> heard = new ArrayList<>();
        // The uid joins the room on the IMCloud side before the sink is attached.
        IMCloud.joinRoom(uid, ROOM);
        IMCloud.attach(uid, new IMCloud.Sink() {
            @Override
            public void deliver(Message message) {
                // The returned list is live: delivered messages are added to it later, which is
                // why callers poll it.
                heard.add(message);
            }

            @Override
            public void expansionChanged(Message message, java.util.Map<String, String> changed) {
            }
        });
        return heard;
    }

    /** The text view with these words that shows inside its window, or null. */
    private static TextView shownText(View view, String words) {
        // A match has to be shown, not only present in the view tree.
        if (view instanceof TextView && words.equals(((TextView) view).getText().toString()) && view.isShown()) {
            int[] at = new int[2];
            view.getLocationInWindow(at);
            // The left edge must lie within the root's width. With a root 1080 wide, a view at x =
            // 1080, such as a page laid out to the right, is skipped.
            if (at[0] >= 0 && at[0] < view.getRootView().getWidth()) return (TextView) view;
        }
        // Otherwise the search goes depth first through the children and returns the first match.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = shownText(((ViewGroup) view).getChildAt(i), words);
            if (found != null) return found;
        }
        return null;
    }

    private void follow(String targetUid) {
        FollowRequest req = new FollowRequest();
        req.setTargetUid(targetUid);
        // Operation 1 makes the signed-in user follow targetUid.
        req.setOperation(1);
        await(new UserViewModel(new MineRepository(ApiClient.INSTANCE.create(UserApiService.class))).follow(req));
    }
}
