/*
 * Drives the chat room through whole user jobs: each test signs users in, enters the room with
 * enter(), acts by tapping views or calling the shared view model, and then polls until the
 * expected state shows on the screen or on the server. Server state is read back through join(),
 * which asks as whichever user was signed in last. So a test switches identity with signIn before
 * every request that must come from a particular user. seatedGuest seats another user and closes
 * that app session, so the next enter starts a fresh screen while the server keeps the seat. The
 * @Before turns auto seating on, and tests that need guests to apply switch it back off.
 */
package com.caltatia.modulechatroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.caltatia.mohuan.StartHarness.touch;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import com.caltatia.modulechatroom.dialog.ChatRoomMicQueueListDialog;
import com.caltatia.modulechatroom.dialog.ChatRoomSimpleQueueDialog;
import com.caltatia.businessbase.network.bean.chatroom.ChatRoomWaitSeatRequest;
import com.caltatia.modulechatroom.dialog.ChatRoomMoreDialog;
import com.caltatia.modulechatroom.dialog.RoomPersonalBusinessCardDialogFragment;
import com.caltatia.modulechatroom.dialog.ShareRoomDialog;
import com.caltatia.modulechatroom.dialog.UpMicRequestDialogFragment;
import com.caltatia.modulechatroom.fragment.GiftDialogFragment;
import com.caltatia.modulechatroom.service.ChatRoomService;
import com.caltatia.businessbase.widget.floatwindow.FloatWindowManager;
import app.api.MineRepository;
import app.api.UserApiService;
import app.viewmodel.UserViewModel;
import com.caltatia.modulerank.TrueLoveListDialog;

import com.alibaba.fastjson.JSON;
import com.caltatia.businessbase.network.bean.base.BaseResp;
import com.caltatia.businessbase.network.bean.base.DataState;
import com.caltatia.businessbase.network.bean.chatroom.ChatRoomDetailResponse;
import com.caltatia.businessbase.network.bean.chatroom.ChatRoomUserExtra;
import com.caltatia.businessbase.network.bean.chatroom.RoomSeatVo;
import com.caltatia.businessbase.network.bean.chatroom.req.ReqJoinChatRoom;
import com.caltatia.businessbase.utils.AppPrefs;
import com.caltatia.businessbase.utils.ChatRoomUtil;
import com.caltatia.modulechatroom.utils.ChatRoomHttpMsgManager;
import com.caltatia.modulechatroom.utils.ChatRoomDialogManager;
import com.caltatia.modulechatroom.dialog.ChooseSeatDialog;
import com.caltatia.businessbase.network.bean.chatroom.ChatRoomSendGiftRequest;
import com.caltatia.businessbase.network.bean.chatroom.BanChatRoomUserMsgRequest;
import com.caltatia.businessbase.network.bean.chatroom.KickOutUserRequest;
import com.caltatia.businessbase.network.bean.chatroom.SetSeatRequest;
import com.caltatia.mohuan.StartHarness;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.caltatia.businessbase.widget.dialog.CommonDialog;
import com.caltatia.modulechatroom.dialog.RoomRankDialogFragment;
import com.caltatia.modulechatroom.fragment.RoomHandleDialog;
import chat.room.password.ChatRoomPasswordDialog;
import app.glide.ApiClient;
import app.livedata.StateLiveData;
import io.rong.imlib.IMCloud;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

/**
 * Room jobs from the lobby's entry call (ChatRoomUtil.joinRoom) on: the room screen, its seats, its
 * public screen and leaving, against the backend and IM stand-ins with the seeded host's room 200001.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatRoomJobsTest extends ChatRoomJobsBase {
    /** Most jobs here take a seat by touch: the host lets guests up without applying. */
    @Before
    public void seatsTakenAtOnce() throws Exception {
        // JUnit runs the base class's setUp before this method, so the app and backend already
        // exist. This leaves the host signed in, and each test's enter then signs in its own user.
        autoSeat(1);
    }

    @Test
    public void enteringARoomOpensTheRoomScreen() throws Exception {
        // enter returns only once the started activity is a ChatRoomDetailActivity, so the
        // screen's own room id and detail are available at once.
        ChatRoomDetailActivity room = enter("13900000011");
        assertEquals(ROOM, room.roomId());
        // The top bar must show the room name from the detail the screen loaded, not a value
        // fetched separately.
        assertEquals(room.getRoomDetail().getRoomSceneVo().getProfile().getRoomName(),
                room.getBinding().chatTopLayout.tvRoomName.getText().toString());
    }

    @Test
    public void tappingAnEmptySeatTakesIt() throws Exception {
        enter("13900000012");
        // Read right after enter, so this is the guest's id and not the host's from the @Before.
        String uid = AppPrefs.getUserId();
        tapSeat(3);
        // The seat counts as taken only when the server's seat list, fetched again on each poll,
        // shows this user on seat 3.
        idleUntil(() -> uid.equals(seatUid(join(), 3)));
    }

    @Test
    public void aGuestsTouchOnAnEmptySeatInARoomThatRequiresApplyingQueuesThem() throws Exception {
        // Overrides the @Before so guests must apply. The host stays signed in here until enter
        // signs in the guest.
        autoSeat(0);
        ChatRoomDetailActivity room = enter("13900000078");
        // Uses the harness's touch helper instead of tapSeat's performClick.
        touch(room.findViewById(SEAT_VIEWS[3]));
        shown(room, ChatRoomSimpleQueueDialog.class);
        // waitSeat of 1 in the guest's own info marks them as queued.
        assertEquals(1, join().getMyInfo().getWaitSeat());
        // Queuing must leave the seat itself empty.
        assertNull(seatUid(join(), 3));
    }

    @Test
    public void anAdminsSeatMenuInARoomThatRequiresApplyingOffersAndMakesAnApplication() throws Exception {
        autoSeat(0);
        // makeAdmin signs in as this user to learn the id and then as host to grant the role.
        // enter then signs the admin back in.
        makeAdmin("13900000079");
        ChatRoomDetailActivity room = enter("13900000079");
        touch(room.findViewById(SEAT_VIEWS[3]));
        // An admin gets the seat menu instead of the queue dialog directly, and with applying
        // required its row reads as an application.
        TextView up = shown(room, RoomHandleDialog.class).requireView().findViewById(R.id.tv_up_mic);
        assertEquals("申请上麦", up.getText().toString());
        // Lets the app's click window pass so the next touch is not dropped.
        pause();
        touch(up);
        shown(room, ChatRoomSimpleQueueDialog.class);
        // Applying through the menu queues the admin and leaves the seat empty.
        assertNull(seatUid(join(), 3));
    }

    @Test
    public void aTakenSeatShowsItsUserAndASecondTapOffersToLeaveIt() throws Exception {
        ChatRoomDetailActivity room = enter("13900000028");
        // The name comes from the detail the screen holds, which is what the seat label is filled
        // from.
        String name = room.getRoomDetail().getMyInfo().getUsername();
        tapSeat(3);
        TextView label = room.findViewById(SEAT_VIEWS[3]).findViewById(R.id.tv_label);
        // Waits on the screen's own label rather than the server.
        idleUntil(() -> name.equals(label.getText().toString()));
        // Advances the main looper one second, past the click window, before the second tap.
        pause();
        // on the laid-out window the seat shows its user's head, name and heart value
        for (int id : new int[] {R.id.civ_head, R.id.tv_label, R.id.ll_vote}) {
            View shown = room.findViewById(SEAT_VIEWS[3]).findViewById(id);
            // isShown alone would pass for a view with zero size, so the width and height are
            // checked too.
            assertTrue(shown.isShown() && shown.getWidth() > 0 && shown.getHeight() > 0);
        }
        // A second tap on one's own seat opens the seat menu instead of taking a seat.
        tapSeat(3);
        TextView upDown = shown(room, RoomHandleDialog.class).requireView().findViewById(R.id.tv_up_mic);
        assertEquals("下麦", upDown.getText().toString());
    }

    @Test
    public void aRefusedSeatShowsTheReasonUnlessAskedToStaySilent() throws Exception {
        enter("13900000015");
        String uid = AppPrefs.getUserId();
        // seat 0 is the host seat: the backend refuses a plain user
        ChatRoomHttpMsgManager.Companion.getInstance().postUpdateAndDownSeat(0, uid, 1, 0, ROOM, false);
        // start.idle runs the posted work before the check.
        start.idle();
        // With the last argument false, the refusal raises no toast.
        assertNull(ShadowToast.getLatestToast());
        // Same refused request, now with the last argument true.
        ChatRoomHttpMsgManager.Companion.getInstance().postUpdateAndDownSeat(0, uid, 1, 0, ROOM, true);
        idleUntil(() -> ShadowToast.getLatestToast() != null);
        // Neither call seated the user on the host seat.
        assertNull(seatUid(join(), 0));
    }

    @Test
    public void aTextSentOnTheScreenReachesTheOthersInTheRoomWithTheSendersExtra() throws Exception {
        // The listener is attached before entering, so no text sent after entry is missed.
        List<TextMessage> heard = textsHeardByTheHost();
        ChatRoomDetailActivity room = enter("13900000014");
        room.getBinding().inputView.contentInput.setText("大家好");
        room.getBinding().inputView.sendButton.performClick();
        idleUntil(() -> !heard.isEmpty());
        // The newest text is taken, in case others arrived first.
        TextMessage text = heard.get(heard.size() - 1);
        assertEquals("大家好", text.getContent());
        // The extra is JSON. Parsed as ChatRoomUserExtra, its uid must be the sender's.
        assertEquals(AppPrefs.getUserId(), JSON.parseObject(text.getExtra(), ChatRoomUserExtra.class).getUid());
    }

    @Test
    public void aUserBannedFromMessagesSendsNoTextUntilTheBanIsLifted() throws Exception {
        List<TextMessage> heard = textsHeardByTheHost();
        ChatRoomDetailActivity room = enter("13900000034");
        String guest = AppPrefs.getUserId();
        banMessages(guest, 1); // the host bans from their phone while the guest's room stays open
        // banMessages left the host signed in, so the guest is signed in again before sending.
        StartHarness.signIn("13900000034");
        room.getBinding().inputView.contentInput.setText("还能说话吗");
        room.getBinding().inputView.sendButton.performClick();
        // The send fails on the guest's screen with the toast text checked here.
        idleUntil(() -> "发送失败".equals(ShadowToast.getTextOfLatestToast()));
        // The banned text never reached the host.
        assertTrue(heard.isEmpty());
        banMessages(guest, 0);
        StartHarness.signIn("13900000034");
        room.getBinding().inputView.contentInput.setText("解禁了");
        room.getBinding().inputView.sendButton.performClick();
        idleUntil(() -> !heard.isEmpty());
        // get(0) works because the banned text was never delivered, so the lifted text is the
        // first one heard.
        assertEquals("解禁了", heard.get(0).getContent());
    }

    @Test
    public void backAsksFirstAndLeavingFromTheConfirmFreesTheSeatAndClosesTheScreen() throws Exception {
        ChatRoomDetailActivity room = enter("13900000013");
        String uid = AppPrefs.getUserId();
        tapSeat(2);
        idleUntil(() -> uid.equals(seatUid(join(), 2)));
        // Back does not close the room right away; it raises a confirm dialog.
        room.onBackPressed();
        CommonDialog confirm = shown(room, CommonDialog.class);
        assertFalse(room.isFinishing());
        confirm.requireView().findViewById(R.id.tv_cancel).performClick(); // "退出"
        // Runs the work queued by the confirm before checking that the activity finishes.
        start.idle();
        assertTrue(room.isFinishing());
        // Queries the seat as the host once the guest's screen is closing.
        start.signIn(HOST);
        // Polls until the server shows seat 2 empty, since leaving goes out as a request.
        idleUntil(() -> seatUid(join(), 2) == null);
    }

    @Test
    public void theHostLocksAFreeSeatFromTheSeatMenu() throws Exception {
        ChatRoomDetailActivity room = enter(HOST);
        // Seat 5 is free in the seeded room, so the host gets the free-seat menu.
        tapSeat(5);
        View menu = shown(room, RoomHandleDialog.class).requireView();
        // a host on a free seat: invite and lock, not the rows for a seated user
        assertEquals(View.VISIBLE, menu.findViewById(R.id.tv_invite_up_mic).getVisibility());
        assertEquals(View.GONE, menu.findViewById(R.id.tv_set_admin).getVisibility());
        TextView lock = menu.findViewById(R.id.tv_forbid_mic);
        // The lock row's label for a seat that is not locked yet.
        assertEquals("封禁此麦位", lock.getText().toString());
        lock.performClick();
        // The lock is confirmed on the server's seat info, where isBanSeat 1 marks a locked seat.
        idleUntil(() -> seat(join(), 5).getSeatInfo().getIsBanSeat() == 1);
    }

    @Test
    public void theHostKicksAUserOnASeatAfterConfirming() throws Exception {
        // seatedGuest answers the phone number, not the uid, which is what signIn takes later.
        String guest = seatedGuest("13900000017", 2);
        ChatRoomDetailActivity room = enter(HOST);
        tapSeat(2);
        // In the host's menu for a seated user, this row removes that user.
        shown(room, RoomHandleDialog.class).requireView().findViewById(R.id.tv_leave_room).performClick();
        // Removal needs the confirm dialog's sure button.
        shown(room, CommonDialog.class).requireView().findViewById(R.id.tv_sure).performClick();
        idleUntil(() -> seatUid(join(), 2) == null);
        // Signs in as the removed guest to try joining again.
        start.signIn(guest);
        ReqJoinChatRoom req = new ReqJoinChatRoom();
        req.setRoomId(ROOM);
        // settle is used instead of await, because await asserts success and the refused join must
        // come back as an error.
        assertEquals(DataState.STATE_ERROR, settle(viewModel.joinChatRoom(req)).getDataState()); // kicked: refused
    }

    @Test
    public void theHostBansAUsersMessagesAfterConfirmingAndTheNextTapLiftsTheBan() throws Exception {
        seatedGuest("13900000018", 3);
        ChatRoomDetailActivity room = enter(HOST);
        tapSeat(3);
        // The ban row's label before any ban.
        TextView ban = shown(room, RoomHandleDialog.class).requireView().findViewById(R.id.tv_msg);
        assertEquals("禁言", ban.getText().toString());
        ban.performClick();
        shown(room, CommonDialog.class).requireView().findViewById(R.id.tv_sure).performClick();
        // Both the server and the screen's own seat model must show the ban, since the next menu
        // reads the screen's model.
        idleUntil(() -> seat(join(), 3).getUserInfo().getIsBanMsg() == 1 && room.findSeatVo(3).getUserInfo().getIsBanMsg() == 1);
        pause();
        tapSeat(3);
        TextView lift = shown(room, RoomHandleDialog.class).requireView().findViewById(R.id.tv_msg);
        // The same row now offers to lift the ban.
        assertEquals("解除禁言", lift.getText().toString());
        lift.performClick();
        // Lifting is checked on the server only.
        idleUntil(() -> seat(join(), 3).getUserInfo().getIsBanMsg() == 0);
    }

    @Test
    public void theHostMakesASeatedUserAdminAndTheSeatMenuThenOffersToRevokeIt() throws Exception {
        // Seat 5 holds another user, so the host's menu shows the admin row.
        seatedGuest("13900000051", 5);
        ChatRoomDetailActivity room = enter(HOST);
        tapSeat(5);
        TextView admin = shown(room, RoomHandleDialog.class).requireView().findViewById(R.id.tv_set_admin);
        assertEquals("设为管理", admin.getText().toString());
        admin.performClick();
        // userRole 2 marks an admin; both the server and the screen's model must have it before
        // the menu is reopened.
        idleUntil(() -> seat(join(), 5).getUserInfo().getUserRole() == 2 && room.findSeatVo(5).getUserInfo().getUserRole() == 2);
        pause();
        tapSeat(5);
        TextView revoke = shown(room, RoomHandleDialog.class).requireView().findViewById(R.id.tv_set_admin);
        assertEquals("取消管理", revoke.getText().toString());
        revoke.performClick();
        // Revoking sets the role back to 0 on the server.
        idleUntil(() -> seat(join(), 5).getUserInfo().getUserRole() == 0);
    }

    @Test
    public void anAdminsSeatLockMuteAndKickShowOnTheHostsOpenScreen() throws Exception {
        // Two seated guests: seat 4 will be muted and seat 2's user removed.
        seatedGuest("13900000052", 4);
        seatedGuest("13900000053", 2);
        makeAdmin("13900000054");
        // The host's screen is opened after the setup, so it starts from the seeded state plus the
        // two guests.
        ChatRoomDetailActivity room = enter(HOST);
        TextView label2 = room.findViewById(SEAT_VIEWS[2]).findViewById(R.id.tv_label);
        String name2 = room.findSeatVo(2).getUserInfo().getUsername();
        // The label shows the seat 2 user before the removal, so the later change is a real
        // update.
        assertEquals(name2, label2.getText().toString());
        StartHarness.signIn("13900000054"); // the admin acts from their phone while the host's screen stays open
        // Status 0 for can_use locks seat 7.
        await(viewModel.setSeat(seatSetting(7, "can_use")));
        // Status 0 for can_speak mutes seat 4.
        await(viewModel.setSeat(seatSetting(4, "can_speak")));
        KickOutUserRequest kick = new KickOutUserRequest();
        kick.setRoomId(ROOM);
        // The target's uid is read from the host screen's own seat model.
        kick.setTargetUid(room.findSeatVo(2).getUserInfo().getUid());
        kick.setOperation(1);
        // operation 1 removes the user, as in the host's own removal.
        await(viewModel.kickOutUser(kick));
        // Back to the host, so the menus opened next are built for the host.
        StartHarness.signIn(HOST);
        // The host's open screen must drop the removed user from both its model and the label
        // without being reopened.
        idleUntil(() -> room.findSeatVo(2).getUserInfo() == null && !name2.equals(label2.getText().toString()));
        tapSeat(7);
        View menu = shown(room, RoomHandleDialog.class).requireView();
        // The label for a locked seat.
        assertEquals("解封此麦位", ((TextView) menu.findViewById(R.id.tv_forbid_mic)).getText().toString());
        // Closes this menu before the next seat is tapped.
        menu.findViewById(R.id.tv_cancel).performClick();
        pause();
        tapSeat(4);
        // a muted seat's user: no 关闭麦克风
        assertEquals(View.GONE, shown(room, RoomHandleDialog.class).requireView().findViewById(R.id.tv_mic).getVisibility());
    }

    @Test
    public void aQueuedUserTheHostInvitesToASeatTakesItOnAccepting() throws Exception {
        autoSeat(0);
        ChatRoomDetailActivity room = enter("13900000055");
        String guest = AppPrefs.getUserId();
        ChatRoomHttpMsgManager.Companion.getInstance().postChatRoomSeatApply(room, -1, 1, ROOM); // 立即排麦
        // The queue entry is confirmed on the server before the host acts.
        idleUntil(() -> join().getMyInfo().getWaitSeat() == 1);
        // the host's phone: the mic queue, the queued user, seat 6, 确定
        StartHarness.signIn(HOST);
        // The host's own room detail, fetched as host, is passed to the queue dialog.
        ChatRoomDetailResponse host = join();
        pause();
        // The host's dialog is opened on the guest's activity, so both sides run in one app.
        ChatRoomDialogManager.getInstance().showMicQueueList(room, ROOM, true, 1, host);
        RecyclerView queue = shown(room, ChatRoomMicQueueListDialog.class).requireView().findViewById(R.id.rv_user_list);
        // Waits until the first queued row is bound before reaching into its views.
        idleUntil(() -> queue.findViewHolderForAdapterPosition(0) != null);
        pause();
        queue.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_invite_up_mic).performClick(); // 邀请上麦
        View choose = shown(room, ChooseSeatDialog.class).requireView();
        RecyclerView seats = choose.findViewById(R.id.seat_list);
        // Position 5 is the sixth seat in the list and the seat index 5 checked at the end.
        idleUntil(() -> seats.findViewHolderForAdapterPosition(5) != null);
        View seat = seats.findViewHolderForAdapterPosition(5).itemView.findViewById(R.id.tv_seat_no); // a tappable size
        // 40 dp in pixels: at density 2.0 the seat label must be at least 80 pixels high.
        assertTrue(seat.getHeight() >= 40 * room.getResources().getDisplayMetrics().density);
        seats.findViewHolderForAdapterPosition(5).itemView.performClick();
        pause();
        // The invitation goes out only on sure, after a seat is picked.
        choose.findViewById(R.id.tv_sure).performClick();
        // the invited user's screen asks: 房主邀请你上麦
        View invite = shown(room, CommonDialog.class).requireView();
        assertEquals("房主邀请你上麦", ((TextView) invite.findViewById(R.id.tv_title)).getText().toString());
        // Accepting must come from the invited user, so the guest is signed in again first.
        StartHarness.signIn("13900000055");
        invite.findViewById(R.id.tv_sure).performClick(); // 上麦
        // The guest sits on the chosen seat on the server.
        idleUntil(() -> guest.equals(seatUid(join(), 5)));
    }

    @Test
    public void aGiftToASeatedUserRaisesThatSeatsHeartValueOnAnotherUsersScreen() throws Exception {
        String giver = "13900000056";
        StartHarness.signIn(giver);
        // The giver joins the room on the server before getting diamonds and sending.
        join();
        await(new UserViewModel(new MineRepository(ApiClient.INSTANCE.create(UserApiService.class))).loadCheckIn()); // 10 diamonds
        seatedGuest("13900000057", 6);
        ChatRoomDetailActivity room = enter(HOST);
        TextView hearts = room.findViewById(SEAT_VIEWS[6]).findViewById(R.id.tv_vote);
        // No heart value on the seat before the gift.
        assertEquals("0", hearts.getText().toString());
        StartHarness.signIn(giver); // the giver sends from their phone while the host's screen stays open
        ChatRoomSendGiftRequest gift = new ChatRoomSendGiftRequest();
        gift.setRoomId(ROOM);
        gift.setGiftId(1); // 玫瑰, 1
        gift.setGiftNum(1);
        // List.of is unmodifiable; the ArrayList wrapper gives the request a list it can change.
        gift.setToUserList(new ArrayList<>(List.of(room.findSeatVo(6).getUserInfo().getUid())));
        await(viewModel.sendRoomGift(gift));
        // The host's open screen updates the seat's heart value without being reopened.
        idleUntil(() -> "1".equals(hearts.getText().toString()));
    }

    @Test
    public void theOnlineStripListsTheUsersInTheRoom() throws Exception {
        ChatRoomDetailActivity room = enter("13900000019");
        room.getBinding().chatTopLayout.llOnlineList.performClick();
        RoomRankDialogFragment dialog = shown(room, RoomRankDialogFragment.class);
        RecyclerView list = dialog.requireView().findViewById(R.id.rv_user_list);
        // Waits until the list has at least one user; the entered user is in the room.
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
    }

    @Test
    public void aPasswordRoomAsksForThePasswordAndTheRightOneLetsTheUserIn() throws Exception {
        enter(HOST);
        // Set while the host is signed in.
        ChatRoomHttpMsgManager.Companion.getInstance().setRoomPwd(ROOM, 2580);
        start.idle();
        // The second user joins as themselves.
        start.signIn("13900000016");
        Robolectric.buildActivity(FragmentActivity.class).setup(); // the second user joins from a screen of their own
        ChatRoomUtil.INSTANCE.joinRoom(ROOM, 0);
        // The lobby's join call shows the password dialog instead of opening the room.
        idleUntil(() -> ChatRoomUtil.INSTANCE.getPasswordDialog() != null && ChatRoomUtil.INSTANCE.getPasswordDialog().isShowing());
        ChatRoomPasswordDialog dialog = ChatRoomUtil.INSTANCE.getPasswordDialog();
        ((android.widget.EditText) dialog.requireView().findViewById(R.id.password_editText)).setText("2580");
        // The right password submits the join.
        dialog.requireView().findViewById(R.id.tv_sure).performClick();
        // As in enter: each pass advances the clock 50 ms, so the delayed route to the room screen
        // fires within a few passes.
        idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return shadowOf(start.app).peekNextStartedActivity() != null;
        });
        // follow moves the harness to the started activity and answers it.
        assertEquals(ChatRoomDetailActivity.class, start.follow().getClass());
        // The room screen holds this user's detail, so the join went through as them.
        assertEquals(AppPrefs.getUserId(), ((ChatRoomDetailActivity) start.current).getRoomDetail().getMyInfo().getUid());
    }

    @Test
    public void theUserCardOfASeatedUserOpensTheGiftPanelForThatUser() throws Exception {
        seatedGuest("13900000021", 4);
        ChatRoomDetailActivity room = enter(HOST);
        tapSeat(4);
        // Opens the seated user's card from the seat menu.
        shown(room, RoomHandleDialog.class).requireView().findViewById(R.id.tv_see_his_info).performClick();
        View card = shown(room, RoomPersonalBusinessCardDialogFragment.class).requireView();
        TextView name = card.findViewById(R.id.tv_username);
        // The card loads the name asynchronously, so the name must arrive before the gift button
        // is used.
        idleUntil(() -> name.getText().length() > 0);
        card.findViewById(R.id.send_gift).performClick();
        RecyclerView people = shown(room, GiftDialogFragment.class).requireView().findViewById(R.id.rv_in_seat_persons);
        // The panel opened from a card lists exactly one recipient.
        idleUntil(() -> people.getAdapter() != null && people.getAdapter().getItemCount() == 1);
    }

    @Test
    public void aSeatedUsersCardShowsTheGiftsTheyReceivedOnItsGiftWall() throws Exception {
        String giver = "13900000083";
        StartHarness.signIn(giver);
        join();
        // Gives the giver the diamonds the rose costs.
        await(new UserViewModel(new MineRepository(ApiClient.INSTANCE.create(UserApiService.class))).loadCheckIn()); // 10 diamonds
        seatedGuest("13900000084", 4);
        ChatRoomDetailActivity room = enter(HOST);
        StartHarness.signIn(giver); // the giver sends from their phone while the host's screen stays open
        ChatRoomSendGiftRequest gift = new ChatRoomSendGiftRequest();
        gift.setRoomId(ROOM);
        gift.setGiftId(1); // 玫瑰
        gift.setGiftNum(1);
        gift.setToUserList(new ArrayList<>(List.of(room.findSeatVo(4).getUserInfo().getUid())));
        // The gift is sent before the card opens, so the wall already holds it.
        await(viewModel.sendRoomGift(gift));
        StartHarness.signIn(HOST);
        // The host opens the card of the user who received it.
        tapSeat(4);
        shown(room, RoomHandleDialog.class).requireView().findViewById(R.id.tv_see_his_info).performClick();
        RecyclerView wall = shown(room, RoomPersonalBusinessCardDialogFragment.class).requireView().findViewById(R.id.rv_gift_wall);
        idleUntil(() -> wall.findViewHolderForAdapterPosition(0) != null && wall.getChildAt(0).getWidth() > 0); // the rose shows
    }

    @Test
    public void theRoomMenuSharesTheRoom() throws Exception {
        ChatRoomDetailActivity room = enter("13900000025");
        // The manager button opens the room menu.
        room.getBinding().viewManager.getRoot().performClick();
        View menu = shown(room, ChatRoomMoreDialog.class).requireView();
        // Lets the click window pass before the share row is clicked.
        pause();
        menu.findViewById(R.id.layout_share).performClick();
        shown(room, ShareRoomDialog.class);
    }

    @Test
    public void aSeatsHeartValueOpensThatUsersTrueLoveList() throws Exception {
        seatedGuest("13900000027", 6);
        ChatRoomDetailActivity room = enter(HOST);
        // The heart value area of a seated user is clickable on its own, apart from the seat.
        room.findViewById(SEAT_VIEWS[6]).findViewById(R.id.ll_vote).performClick();
        shown(room, TrueLoveListDialog.class);
    }

    @Test
    public void theMicButtonOffersAGuestTheApplyDialogAndShowsTheHostTheQueue() throws Exception {
        ChatRoomDetailActivity room = enter("13900000029");
        // For a guest the mic button opens the apply dialog.
        room.getBinding().flMicStatus.performClick();
        shown(room, UpMicRequestDialogFragment.class);
        // Ends the guest's app session so the host enters on a new one.
        start.close();
        room = enter(HOST);
        pause();
        // The same button opens the queue for the host.
        room.getBinding().flMicStatus.performClick();
        shown(room, ChatRoomMicQueueListDialog.class);
    }

    @Test
    public void aGuestsMicApplicationShowsTheirQueueWhereCancelTakesThemOut() throws Exception {
        autoSeat(0);
        ChatRoomDetailActivity room = enter("13900000074");
        // The guest's own name as the server reports it, for the queue row.
        String name = join().getMyInfo().getUsername();
        touch(room.getBinding().flMicStatus);
        View apply = shown(room, UpMicRequestDialogFragment.class).requireView();
        pause();
        touch(apply.findViewById(R.id.tv_request)); // 申请上麦
        View queue = shown(room, ChatRoomSimpleQueueDialog.class).requireView();
        RecyclerView rows = queue.findViewById(R.id.rv_queue);
        // Waits for the queue's first row to bind.
        idleUntil(() -> rows.findViewHolderForAdapterPosition(0) != null);
        // The hint counts the queued users: one.
        assertEquals("排麦人数（1）", ((TextView) queue.findViewById(R.id.tv_queue_hint)).getText().toString());
        assertEquals(name, ((TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_user_name)).getText().toString());
        TextView cancel = queue.findViewById(R.id.tv_queue_count);
        // The count row doubles as the cancel button.
        assertEquals("取消排麦", cancel.getText().toString());
        pause();
        touch(cancel);
        ChatRoomWaitSeatRequest waiting = new ChatRoomWaitSeatRequest();
        waiting.setRoomId(ROOM);
        waiting.setPageNo(1);
        waiting.setPageSize(10);
        // await runs inside the poll, so the host's waiting list is fetched again on each pass
        // until it is empty.
        idleUntil(() -> await(viewModel.loadWaitSeatUsers(waiting)).isEmpty()); // out of the host's queue
        // Three more seconds pass, and the room screen must stay open after the cancel.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(room.isFinishing());
    }

    @Test
    public void aMinimizedRoomComesBackFromItsBubble() throws Exception {
        ChatRoomDetailActivity room = enter("13900000031");
        // Lets the app draw over other apps, which minimizing needs.
        ShadowSettings.setCanDrawOverlays(true);
        room.getBinding().viewManager.getRoot().performClick();
        View menu = shown(room, ChatRoomMoreDialog.class).requireView();
        pause();
        // This menu row minimizes the room and finishes its screen.
        menu.findViewById(R.id.layout_top).performClick();
        start.idle();
        // Minimizing finishes the screen instead of leaving it open.
        assertTrue(room.isFinishing());
        // the system starts the service the app asked for: it shows the bubble
        Robolectric.buildService(ChatRoomService.class, shadowOf(start.app).getNextStartedService()).create().startCommand(0, 1);
        // The bubble's view from the window manager; clicking its main area reopens the room.
        FloatWindowManager.getInstance(start.app, R.layout.chatroom_min_show).getFloatView()
                .findViewById(R.id.rl_main).performClick();
        // Polls with a 50 ms clock step until the reopen starts an activity.
        idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return shadowOf(start.app).peekNextStartedActivity() != null;
        });
        assertEquals(ChatRoomDetailActivity.class, start.follow().getClass());
    }

    @Test
    public void theRoomGiftButtonSendsARoseFromTodaysCheckIn() throws Exception {
        // Seats another user so the panel has someone on a seat.
        seatedGuest("13900000032", 4);
        ChatRoomDetailActivity room = enter("13900000033");
        await(new UserViewModel(new MineRepository(ApiClient.INSTANCE.create(UserApiService.class))).loadCheckIn()); // 10 diamonds
        room.getBinding().tvPeopleGift.performClick();
        View panel = shown(room, GiftDialogFragment.class).requireView();
        TextView money = panel.findViewById(R.id.tv_money);
        // Waits for the balance of 10 and for a bound grid of non-pack gifts.
        idleUntil(() -> "10".equals(money.getText().toString()) && giftGrid(panel, 0) != null);
        // Selects every recipient before a gift is picked.
        panel.findViewById(R.id.btn_select_all).performClick();
        giftGrid(panel, 0).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_main).performClick(); // 玫瑰, 1
        // Sends the picked rose.
        panel.findViewById(R.id.ll_send).performClick();
        // 10 minus the rose's 1 gives 9 on the label and in the stored wallet value.
        idleUntil(() -> "9".equals(money.getText().toString()) && AppPrefs.getWalletMoney() == 9.0); // the server's balance
    }

    /** The host bans (operation 1) or lets (0) the user's messages from their phone. */
    private void banMessages(String uid, int operation) {
        // Requests go out as the host, who stays signed in afterwards, so callers sign their user
        // in again.
        StartHarness.signIn(HOST);
        BanChatRoomUserMsgRequest ban = new BanChatRoomUserMsgRequest();
        ban.setRoomId(ROOM);
        ban.setTargetUid(uid);
        ban.setOperation(operation);
        await(viewModel.banUserMessage(ban));
    }

    /** The texts that reach the host (100001), in the room on their phone. */
    private static List<TextMessage> textsHeardByTheHost() {
        List<TextMessage> heard = new ArrayList<>();
        IMCloud.joinRoom("100001", ROOM);
        IMCloud.attach("100001", new IMCloud.Sink() {
            @Override
            public void deliver(Message message) {
                // Only text messages are kept; other content is ignored.
                if (message.getContent() instanceof TextMessage) heard.add((TextMessage) message.getContent());
            }

            @Override
            public void expansionChanged(Message message, java.util.Map<String, String> changed) {
            }
        });
        return heard;
    }

    /** The seat setting an admin turns off (status 0): can_use locks the seat, can_speak mutes it. */
    private static SetSeatRequest seatSetting(int seatIndex, String setting) {
        // Status 0 turns the given setting off for one seat.
        SetSeatRequest req = new SetSeatRequest();
        req.setRoomId(ROOM);
        req.setSeatIndex(seatIndex);
        req.setSetting(setting);
        req.setStatus(0);
        return req;
    }

    /** A second user who entered the room and took a seat, then left the app with the seat held. */
    private String seatedGuest(String phone, int seatIndex) throws Exception {
        // enter signs this user in and opens a room screen for them.
        ChatRoomDetailActivity room = enter(phone);
        String uid = AppPrefs.getUserId();
        tapSeat(seatIndex);
        // Waits until the server shows this user on the seat.
        idleUntil(() -> uid.equals(seatUid(join(), seatIndex)));
        // Closes the app session but keeps the seat on the server.
        start.close();
        return phone;
    }

    /**
     * Indexed by seat index 0 to 7.
     */
    private static final int[] SEAT_VIEWS = {R.id.seat_view_0, R.id.seat_view_1, R.id.seat_view_2, R.id.seat_view_3,
            R.id.seat_view_4, R.id.seat_view_5, R.id.seat_view_6, R.id.seat_view_7};

    /** Taps the seat's view on the room screen (the seeded room has eight seats: style 2). */
    private void tapSeat(int seatIndex) {
        // Taps on the screen the harness follows, which is the latest one entered.
        start.current.findViewById(SEAT_VIEWS[seatIndex]).performClick();
    }

    /**
     * Seats without seat info are skipped. A missing index fails the test instead of answering
     * null.
     */
    private static RoomSeatVo seat(ChatRoomDetailResponse detail, int seatIndex) {
        for (RoomSeatVo seat : detail.getSeatInfos()) {
            if (seat.getSeatInfo() != null && seat.getSeatInfo().getSeatIndex() == seatIndex) return seat;
        }
        throw new AssertionError("no seat " + seatIndex);
    }

    /**
     * Answers null both for an empty seat and for a missing index, so callers cannot tell the two
     * apart.
     */
    private static String seatUid(ChatRoomDetailResponse detail, int seatIndex) {
        for (RoomSeatVo seat : detail.getSeatInfos()) {
            if (seat.getSeatInfo() != null && seat.getSeatInfo().getSeatIndex() == seatIndex) {
                return seat.getUserInfo() == null ? null : seat.getUserInfo().getUid();
            }
        }
        return null;
    }

    /**
     * The same polling as await, but any non-loading answer is returned, so errors can be
     * asserted.
     */
    private static <T> BaseResp<T> settle(StateLiveData<T> live) {
        live.observeForever(r -> { });
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            BaseResp<T> r = live.getValue();
            // The first settled answer, success or error.
            if (r != null && r.getDataState() != null && r.getDataState() != DataState.STATE_LOADING) return r;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new AssertionError("no answer from the backend");
    }
}
