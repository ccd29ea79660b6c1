/*
 * Robolectric tests that drive the chat room's more menu and the host's room actions from entry to
 * the server's answer: renaming the room, music, locking and unlocking, the gift effects switch,
 * banning a seat, lifting a kick-out and removing admins. Each test enters the room, then either
 * taps a menu entry through tapMoreItem or acts through the view model, and then polls with
 * idleUntil until the room data that join() returns, or the screen, shows the change. The settings
 * tests must wait for opened() to see the started intent before start.follow() takes that
 * activity. The admin tests share the path to the admin grid through adminsGrid.
 */
package com.caltatia.modulechatroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.caltatia.mohuan.StartHarness.tapAt;
import static com.caltatia.mohuan.StartHarness.touch;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caltatia.businessbase.network.bean.chatroom.ChatRoomMoreData;
import com.caltatia.businessbase.network.bean.chatroom.ChatRoomSeatInfo;
import com.caltatia.businessbase.network.bean.chatroom.ChatRoomSendGiftRequest;
import com.caltatia.businessbase.network.bean.chatroom.KickOutUserRequest;
import com.caltatia.businessbase.network.bean.chatroom.im.ChatRoomMessageContent;
import com.caltatia.businessbase.utils.AppPrefs;
import com.caltatia.businessbase.widget.dialog.CommonDialog;
import com.caltatia.modulechatroom.dialog.ChatRoomBottomMoreDialog;
import com.caltatia.modulechatroom.dialog.ChatRoomMusicDialog;
import com.caltatia.modulechatroom.dialog.PasswordSettingDialog;
import com.caltatia.modulechatroom.dialog.RoomPersonalBusinessCardDialogFragment;
import com.caltatia.modulechatroom.fragment.RoomHandleDialog;
import com.caltatia.modulechatroom.fragment.RoomManagerFragment;
import com.caltatia.modulechatroom.utils.ChatRoomHttpMsgManager;
import com.caltatia.mohuan.StartHarness;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.api.MineRepository;
import app.api.UserApiService;
import app.chatroom.adapter.ChatRoomMessageAdapter;
import app.chatroom.adapter.ChatRoomMoreAdapter;
import app.glide.ApiClient;
import app.viewmodel.UserViewModel;

/** The room's more menu (settings, music) and the room's IM notices, from the lobby's entry call on (seeded room 200001). */
@RunWith(RobolectricTestRunner.class)
public class ChatRoomMenuJobsTest extends ChatRoomJobsBase {
    /**
     * The settings entry starts EditRoomActivity. Once that screen finishes, its result goes back
     * to the room by hand, and only then is the room's top bar expected to show the new name.
     */
    @Test
    public void theHostRenamesTheRoomFromTheMoreMenuAndTheRoomShowsTheName() throws Exception {
        ChatRoomDetailActivity room = enter(HOST);
        tapMoreItem(room, R.string.room_setting);
        // follow() is called only after a started intent can be peeked, so it never runs before
        // the settings screen has been launched.
        idleUntil(() -> opened(room) != null);
        Intent settings = opened(room);
        EditRoomActivity edit = (EditRoomActivity) start.follow();
        EditText name = edit.findViewById(R.id.edit_user_id); // shows the room's name; a touch on it lands on it
        // The edit field starts out holding the name from the room's own detail, so a stale detail
        // would fail here before any edit.
        assertEquals(room.getRoomDetail().getRoomSceneVo().getProfile().getRoomName(), name.getText().toString());
        // A touch rather than a bare setText, so that a field that cannot take focus fails the
        // assertion below.
        touch(name);
        assertTrue(name.isFocused());
        name.setText("新的房间名");
        edit.findViewById(R.id.rl_right).performClick(); // "保存"
        idleUntil(edit::isFinishing);
        // The result is RESULT_CANCELED with null data, so the new name that the next line waits
        // for cannot come from this result's payload.
        shadowOf(room).receiveResult(settings, Activity.RESULT_CANCELED, null); // the system hands the room its result
        idleUntil(() -> "新的房间名".equals(room.getBinding().chatTopLayout.tvRoomName.getText().toString()));
    }

    @Test
    public void theMoreMenuOpensTheBackgroundMusic() throws Exception {
        ChatRoomDetailActivity room = enter(HOST); // the host sits on the host seat: music is offered
        tapMoreItem(room, R.string.accompany);
        shown(room, ChatRoomMusicDialog.class);
    }

    @Test
    public void theHostSetsARoomPasswordFromTheMoreMenu() throws Exception {
        ChatRoomDetailActivity room = enter(HOST);
        tapMoreItem(room, R.string.room_lock);
        // shown returns the PasswordSettingDialog fragment, and its view holds the input and the
        // confirm button.
        View dialog = shown(room, PasswordSettingDialog.class).requireView();
        ((EditText) dialog.findViewById(R.id.password_input)).setText("1234");
        View sure = dialog.findViewById(R.id.tv_sure);
        assertTrue(sure.isEnabled()); // four digits complete the input
        pause();
        sure.performClick();
        // The password is checked on the room data that join() returns, not on the dialog, so the
        // value has to have reached the server.
        idleUntil(() -> "1234".equals(join().getRoomSceneVo().getProfile().getPwd()));
    }

    @Test
    public void theHostUnlocksALockedRoomFromTheMoreMenuAndNewcomersNeedNoPassword() throws Exception {
        ChatRoomDetailActivity room = enter(HOST);
        // The lock is set straight through ChatRoomHttpMsgManager with the number 2580, and the
        // profile reports it back as the string "2580". The wait makes the lock entry find a
        // locked room, so it offers the unlock confirm rather than the password dialog.
        ChatRoomHttpMsgManager.Companion.getInstance().setRoomPwd(ROOM, 2580);
        idleUntil(() -> "2580".equals(join().getRoomSceneVo().getProfile().getPwd()));
        tapMoreItem(room, R.string.room_lock);
        View confirm = shown(room, CommonDialog.class).requireView();
        assertEquals("确定解锁房间吗？", ((TextView) confirm.findViewById(R.id.tv_title)).getText().toString());
        confirm.findViewById(R.id.tv_sure).performClick();
        // After the unlock the password is an empty string, not null; getPwd().isEmpty() relies on
        // that.
        idleUntil(() -> join().getRoomSceneVo().getProfile().getPwd().isEmpty());
        // Signing in as a different user before join() checks that entry now works with no
        // password.
        StartHarness.signIn("13900000058");
        join(); // a newcomer enters without a password
    }

    @Test
    public void aGiftSentInTheRoomShowsOnAnotherUsersScreen() throws Exception {
        String giver = "13900000041";
        StartHarness.signIn(giver);
        join();
        // The giver's check-in is awaited before the gift is sent, the same setup that
        // giftFromAnotherUser uses.
        await(new UserViewModel(new MineRepository(ApiClient.INSTANCE.create(UserApiService.class))).loadCheckIn());
        ChatRoomDetailActivity room = enter("13900000042");
        // AppPrefs holds whichever user signed in last, so the receiver's uid is read right after
        // enter and before the giver signs in again.
        String receiver = AppPrefs.getUserId();
        StartHarness.signIn(giver); // the giver sends from their phone while the second user's room stays open
        ChatRoomSendGiftRequest gift = new ChatRoomSendGiftRequest();
        gift.setRoomId(ROOM);
        gift.setGiftId(1);
        gift.setGiftNum(1);
        // List.of gives an immutable list, so it is copied into an ArrayList before it goes into
        // the request.
        gift.setToUserList(new ArrayList<>(List.of(receiver)));
        await(viewModel.sendRoomGift(gift));
        RecyclerView list = room.getBinding().messageAreaLayout.messageList;
        List<ChatRoomMessageContent> screen = ((ChatRoomMessageAdapter) list.getAdapter()).getData();
        // A one-element array lets the lambda below write the found index, since lambdas can only
        // capture effectively final locals.
        int[] row = {-1};
        idleUntil(() -> {
            for (int i = 0; i < screen.size(); i++) {
                ChatRoomMessageContent m = screen.get(i);
                // Each poll scans the whole list and keeps the last type 30010 row whose gift data
                // names the receiver, so a later matching row replaces an earlier one.
                if (m.getType() == 30010 && receiver.equals(m.getChatRoomSendGiftData().getToUid())) row[0] = i;
            }
            return row[0] >= 0;
        });
        // the receiver opens the giver's card from the name; a tap on the room above the card (at the bottom) closes it
        StartHarness.signIn("13900000042");
        // The switch back to the receiver is settled before the row is touched.
        start.idle();
        touch(list.findViewHolderForAdapterPosition(row[0]).itemView.findViewById(R.id.ll_chatroom_user_info));
        RoomPersonalBusinessCardDialogFragment card = shown(room, RoomPersonalBusinessCardDialogFragment.class);
        View cardWindow = card.getDialog().getWindow().getDecorView();
        View roomName = room.getBinding().chatTopLayout.tvRoomName;
        int[] at = new int[2];
        roomName.getLocationInWindow(at);
        // The card sits at the bottom of the room's window, so its top edge lies at the room's
        // height minus the card's height. For example, 1920 − 800 gives cardTop = 1120.
        int cardTop = room.getWindow().getDecorView().getHeight() - cardWindow.getHeight();
        // The room name's centre is shifted into the card window's coordinates. With the name
        // centred at y = 100 and cardTop = 1120, the tap lands at y = −1020, above the card and
        // outside it.
        tapAt(cardWindow, at[0] + roomName.getWidth() / 2f, at[1] + roomName.getHeight() / 2f - cardTop);
        // The card counts as closed once its fragment is no longer added.
        idleUntil(() -> !card.isAdded());
        // then turns 礼物特效 off in the more menu
        pause();
        tapMoreItem(room, R.string.special_effects);
        // The switch is read back from the room data as getGiftPlayShow() == 0.
        idleUntil(() -> join().getMyInfo().getGiftPlayShow() == 0);
    }

    @Test
    public void aSecondTapOnASeatTheHostLockedOffersToUnlockIt() throws Exception {
        ChatRoomDetailActivity room = enter(HOST);
        room.findViewById(R.id.seat_view_5).performClick();
        // On an open seat, the first tap's dialog offers the ban through tv_forbid_mic, and the
        // ban shows on the server's seat as isBanSeat 1.
        shown(room, RoomHandleDialog.class).requireView().findViewById(R.id.tv_forbid_mic).performClick(); // 封禁此麦位
        idleUntil(() -> seat5(room).getIsBanSeat() == 1);
        pause();
        room.findViewById(R.id.seat_view_5).performClick();
        // The same view, tv_forbid_mic, now carries the unlock words checked below, so the second
        // tap reuses it.
        TextView unlock = shown(room, RoomHandleDialog.class).requireView().findViewById(R.id.tv_forbid_mic);
        assertEquals("解封此麦位", unlock.getText().toString());
        unlock.performClick();
        idleUntil(() -> seat5(room).getIsBanSeat() == 0);
    }

    @Test
    public void theHostLiftsAKickOutFromTheRoomSettingsList() throws Exception {
        StartHarness.signIn("13900000043");
        // The guest's uid is captured before the host signs in, because AppPrefs then switches to
        // the host.
        String guest = AppPrefs.getUserId();
        join();
        StartHarness.signIn(HOST);
        KickOutUserRequest kick = new KickOutUserRequest();
        kick.setRoomId(ROOM);
        kick.setTargetUid(guest);
        // Operation 1 on the kick request puts the guest out of the room before the host opens
        // settings.
        kick.setOperation(1);
        await(viewModel.kickOutUser(kick));
        ChatRoomDetailActivity room = enter(HOST);
        tapMoreItem(room, R.string.room_setting);
        idleUntil(() -> opened(room) != null);
        EditRoomActivity edit = (EditRoomActivity) start.follow();
        ((ViewGroup) edit.findViewById(R.id.apply_tab)).getChildAt(1).performClick(); // 人员管理
        // ry_blank is the kicked-user list, unlike ry_manager, which adminsGrid returns.
        RecyclerView kicked = shown(edit, RoomManagerFragment.class).requireView().findViewById(R.id.ry_blank);
        idleUntil(() -> kicked.findViewHolderForAdapterPosition(0) != null);
        View row = kicked.findViewHolderForAdapterPosition(0).itemView;
        // The row's name is "用户" followed by the guest's uid.
        assertEquals("用户" + guest, ((TextView) row.findViewById(R.id.tv_user_name)).getText().toString());
        row.findViewById(R.id.iv_close).performClick();
        // Lifting the kick-out goes through a CommonDialog confirm before the row leaves the list.
        shown(edit, CommonDialog.class).requireView().findViewById(R.id.tv_sure).performClick();
        idleUntil(() -> kicked.getAdapter().getItemCount() == 0);
        StartHarness.signIn("13900000043");
        join(); // let back in
    }

    @Test
    public void theHostRemovesAnAdminFromTheRoomSettingsGrid() throws Exception {
        // makeAdmin returns the uid that the row's name is checked against.
        String admin = makeAdmin("13900000044");
        RecyclerView admins = adminsGrid();
        idleUntil(() -> admins.findViewHolderForAdapterPosition(0) != null);
        View row = admins.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("用户" + admin, ((TextView) row.findViewById(R.id.tv_user_name)).getText().toString());
        row.findViewById(R.id.iv_close).performClick();
        // The grid empties only after the removal is applied, not at the moment of the click.
        idleUntil(() -> admins.getAdapter().getItemCount() == 0);
        assertTrue(await(viewModel.loadKickOutUsers(ROOM)).isEmpty()); // the server's admin list
    }

    @Test
    public void aQuickDoubleTapOnAnAdminsCloseInTheRoomSettingsGridLeavesTheOtherAdminShown() throws Exception {
        String first = makeAdmin("13900000045");
        String second = makeAdmin("13900000046");
        RecyclerView admins = adminsGrid();
        // The wait is for position 1, so both admins' rows are bound before row 0 is used.
        idleUntil(() -> admins.findViewHolderForAdapterPosition(1) != null);
        View row = admins.findViewHolderForAdapterPosition(0).itemView;
        String tapped = ((TextView) row.findViewById(R.id.tv_user_name)).getText().toString();
        // Which admin binds at row 0 is not fixed, so the expected survivor is worked out from the
        // name that row 0 shows.
        String other = tapped.equals("用户" + first) ? "用户" + second : "用户" + first;
        View close = row.findViewById(R.id.iv_close);
        close.performClick();
        close.performClick(); // the finger taps twice before the first removal comes back
        // This passes as soon as one removal lands.
        idleUntil(() -> admins.getAdapter().getItemCount() <= 1);
        start.idle(); // both removals come back
        // After both replies exactly one row must remain. A second click on the same close button
        // must not take out the other admin.
        assertEquals(1, admins.getAdapter().getItemCount());
        View left = admins.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(other, ((TextView) left.findViewById(R.id.tv_user_name)).getText().toString());
        assertEquals(1, await(viewModel.loadKickOutUsers(ROOM)).size()); // the server keeps the other admin
    }

    /** The host's room settings (more menu -> 房间设置) opened on 人员管理: the grid of the room's admins. */
    private RecyclerView adminsGrid() throws Exception {
        // The same route as the kick-out test: the settings entry, follow the activity, then the
        // staff tab.
        ChatRoomDetailActivity room = enter(HOST);
        tapMoreItem(room, R.string.room_setting);
        idleUntil(() -> opened(room) != null);
        EditRoomActivity edit = (EditRoomActivity) start.follow();
        ((ViewGroup) edit.findViewById(R.id.apply_tab)).getChildAt(1).performClick(); // 人员管理
        // ry_manager is the admin grid in the same fragment as the kicked list.
        return shown(edit, RoomManagerFragment.class).requireView().findViewById(R.id.ry_manager);
    }

    /** Seat 5 as the server has it. */
    private ChatRoomSeatInfo seat5(ChatRoomDetailActivity room) {
        // Index 5 of the seat list that join() returns, read fresh on every call so polls see
        // server changes; the room argument is unused.
        return join().getSeatInfos().get(5).getSeatInfo();
    }

    /** Opens the room's more menu from its button and touches the entry with that name. */
    private void tapMoreItem(ChatRoomDetailActivity room, int nameId) throws InterruptedException {
        // ivManageAmuse opens ChatRoomBottomMoreDialog, whose share_list holds the menu entries.
        room.getBinding().ivManageAmuse.performClick();
        View sheet = shown(room, ChatRoomBottomMoreDialog.class).requireView();
        assertNotNull(sheet.getBackground()); // the sheet hides the room's words under it
        RecyclerView list = sheet.findViewById(R.id.share_list);
        pause();
        // Entries are matched by their name string resource id, not by position, so a change in
        // the menu's order does not move the tap.
        List<ChatRoomMoreData> items = ((ChatRoomMoreAdapter) list.getAdapter()).getData();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getNameId() == nameId) {
                // findViewHolderForAdapterPosition returns null for an unbound row, so the
                // matching entry has to be laid out on screen when it is touched.
                touch(list.findViewHolderForAdapterPosition(i).itemView);
                return;
            }
        }
        // Reached only when no entry carries nameId, so a missing menu item fails the test rather
        // than passing silently.
        throw new AssertionError("the more menu has no such entry");
    }

    private Intent opened(Activity from) {
        // Starts made from the application context are looked for first, then those from the
        // activity. Peeking leaves the intent queued for start.follow().
        Intent next = shadowOf(start.app).peekNextStartedActivity();
        return next != null ? next : shadowOf(from).peekNextStartedActivity();
    }
}
