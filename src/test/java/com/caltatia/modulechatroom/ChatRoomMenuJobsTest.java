package com.caltatia.modulechatroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.caltatia.businessbase.network.bean.base.BaseResp;
import com.caltatia.businessbase.network.bean.base.DataState;
import com.caltatia.businessbase.network.bean.chatroom.ChatRoomMoreData;
import com.caltatia.businessbase.network.bean.chatroom.ChatRoomSeatInfo;
import com.caltatia.businessbase.network.bean.chatroom.ChatRoomSendGiftRequest;
import com.caltatia.businessbase.network.bean.chatroom.KickOutUserRequest;
import com.caltatia.businessbase.network.bean.chatroom.SetChatRoomManagerStatusRequest;
import com.caltatia.businessbase.network.bean.chatroom.im.ChatRoomMessageContent;
import com.caltatia.businessbase.network.bean.chatroom.req.ReqJoinChatRoom;
import com.caltatia.businessbase.utils.AppPrefs;
import com.caltatia.businessbase.utils.ChatRoomUtil;
import com.caltatia.businessbase.widget.dialog.CommonDialog;
import com.caltatia.modulechatroom.dialog.ChatRoomBottomMoreDialog;
import com.caltatia.modulechatroom.dialog.ChatRoomMusicDialog;
import com.caltatia.modulechatroom.dialog.PasswordSettingDialog;
import com.caltatia.modulechatroom.fragment.RoomHandleDialog;
import com.caltatia.modulechatroom.fragment.RoomManagerFragment;
import com.caltatia.mohuan.StartHarness;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.api.ChatRoomApi;
import app.api.ChatRoomRepository;
import app.api.MineRepository;
import app.api.UserApiService;
import app.chatroom.adapter.ChatRoomMessageAdapter;
import app.chatroom.adapter.ChatRoomMoreAdapter;
import app.config2.ViewModelHolder;
import app.glide.ApiClient;
import app.livedata.StateLiveData;
import app.main.PlayApplication;
import app.viewmodel.ChatRoomViewModel;
import app.viewmodel.UserViewModel;
import backend.BackendServer;
import chat.rongyun.RongManager;
import rtc.agora.AgoraManager;

/** The room's more menu (settings, music) and the room's IM notices, from the lobby's entry call on (seeded room 200001). */
@RunWith(RobolectricTestRunner.class)
public class ChatRoomMenuJobsTest {
    private static final String HOST = "13800000000";
    private static final String ROOM = "200001";
    private BackendServer backend;
    private StartHarness start;
    private ChatRoomViewModel viewModel;

    @Before
    public void setUp() throws Exception {
        backend = BackendServer.start(0);
        start = new StartHarness(backend);
        ApiClient.INSTANCE.init();
        viewModel = new ChatRoomViewModel(new ChatRoomRepository(ApiClient.INSTANCE.create(ChatRoomApi.class)));
        FragmentActivity lobby = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ViewModelHolder.Companion.getInstance().setViewModels(lobby, null, null, null, null, viewModel, null);
        shadowOf(start.app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ((PlayApplication) start.app).initDeferredAsync();
        idleUntil(() -> AgoraManager.rtcEngine != null);
    }

    @After
    public void tearDown() {
        start.close();
        backend.stop();
    }

    @Test
    public void theHostRenamesTheRoomFromTheMoreMenuAndTheRoomShowsTheName() throws Exception {
        ChatRoomDetailActivity room = enter(HOST);
        tapMoreItem(room, R.string.room_setting);
        idleUntil(() -> opened(room) != null);
        Intent settings = opened(room);
        EditRoomActivity edit = (EditRoomActivity) start.follow();
        ((EditText) edit.findViewById(R.id.edit_user_id)).setText("新的房间名");
        edit.findViewById(R.id.rl_right).performClick(); // "保存"
        idleUntil(edit::isFinishing);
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
        View dialog = shown(room, PasswordSettingDialog.class).requireView();
        ((EditText) dialog.findViewById(R.id.password_input)).setText("1234");
        View sure = dialog.findViewById(R.id.tv_sure);
        assertTrue(sure.isEnabled()); // four digits complete the input
        pause();
        sure.performClick();
        ReqJoinChatRoom join = new ReqJoinChatRoom();
        join.setRoomId(ROOM);
        idleUntil(() -> "1234".equals(await(viewModel.joinChatRoom(join)).getRoomSceneVo().getProfile().getPwd()));
    }

    @Test
    public void aGiftSentInTheRoomShowsOnAnotherUsersScreen() throws Exception {
        String giver = "13900000041";
        StartHarness.signIn(giver);
        ReqJoinChatRoom join = new ReqJoinChatRoom();
        join.setRoomId(ROOM);
        await(viewModel.joinChatRoom(join));
        await(new UserViewModel(new MineRepository(ApiClient.INSTANCE.create(UserApiService.class))).loadCheckIn());
        ChatRoomDetailActivity room = enter("13900000042");
        String receiver = AppPrefs.getUserId();
        StartHarness.signIn(giver); // the giver sends from their phone while the second user's room stays open
        ChatRoomSendGiftRequest gift = new ChatRoomSendGiftRequest();
        gift.setRoomId(ROOM);
        gift.setGiftId(1);
        gift.setGiftNum(1);
        gift.setToUserList(new ArrayList<>(List.of(receiver)));
        await(viewModel.sendRoomGift(gift));
        ChatRoomMessageAdapter screen = (ChatRoomMessageAdapter) room.getBinding().messageAreaLayout.messageList.getAdapter();
        idleUntil(() -> {
            for (ChatRoomMessageContent m : screen.getData()) {
                if (m.getType() == 30010 && receiver.equals(m.getChatRoomSendGiftData().getToUid())) return true;
            }
            return false;
        });
    }

    @Test
    public void aSecondTapOnASeatTheHostLockedOffersToUnlockIt() throws Exception {
        ChatRoomDetailActivity room = enter(HOST);
        room.findViewById(R.id.seat_view_5).performClick();
        shown(room, RoomHandleDialog.class).requireView().findViewById(R.id.tv_forbid_mic).performClick(); // 封禁此麦位
        idleUntil(() -> seat5(room).getIsBanSeat() == 1);
        pause();
        room.findViewById(R.id.seat_view_5).performClick();
        TextView unlock = shown(room, RoomHandleDialog.class).requireView().findViewById(R.id.tv_forbid_mic);
        assertEquals("解封此麦位", unlock.getText().toString());
        unlock.performClick();
        idleUntil(() -> seat5(room).getIsBanSeat() == 0);
    }

    @Test
    public void theHostLiftsAKickOutFromTheRoomSettingsList() throws Exception {
        StartHarness.signIn("13900000043");
        String guest = AppPrefs.getUserId();
        ReqJoinChatRoom join = new ReqJoinChatRoom();
        join.setRoomId(ROOM);
        await(viewModel.joinChatRoom(join));
        StartHarness.signIn(HOST);
        KickOutUserRequest kick = new KickOutUserRequest();
        kick.setRoomId(ROOM);
        kick.setTargetUid(guest);
        kick.setOperation(1);
        await(viewModel.kickOutUser(kick));
        ChatRoomDetailActivity room = enter(HOST);
        tapMoreItem(room, R.string.room_setting);
        idleUntil(() -> opened(room) != null);
        EditRoomActivity edit = (EditRoomActivity) start.follow();
        ((ViewGroup) edit.findViewById(R.id.apply_tab)).getChildAt(1).performClick(); // 人员管理
        RecyclerView kicked = shown(edit, RoomManagerFragment.class).requireView().findViewById(R.id.ry_blank);
        idleUntil(() -> kicked.findViewHolderForAdapterPosition(0) != null);
        View row = kicked.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("用户" + guest, ((TextView) row.findViewById(R.id.tv_user_name)).getText().toString());
        row.findViewById(R.id.iv_close).performClick();
        shown(edit, CommonDialog.class).requireView().findViewById(R.id.tv_sure).performClick();
        idleUntil(() -> kicked.getAdapter().getItemCount() == 0);
        StartHarness.signIn("13900000043");
        await(viewModel.joinChatRoom(join)); // let back in
    }

    @Test
    public void theHostRemovesAnAdminFromTheRoomSettingsGrid() throws Exception {
        StartHarness.signIn("13900000044");
        String admin = AppPrefs.getUserId();
        StartHarness.signIn(HOST);
        SetChatRoomManagerStatusRequest set = new SetChatRoomManagerStatusRequest();
        set.setRoomId(ROOM);
        set.setTargetUid(admin);
        set.setOperation(1);
        await(viewModel.setRoomManagerStatus(set));
        ChatRoomDetailActivity room = enter(HOST);
        tapMoreItem(room, R.string.room_setting);
        idleUntil(() -> opened(room) != null);
        EditRoomActivity edit = (EditRoomActivity) start.follow();
        ((ViewGroup) edit.findViewById(R.id.apply_tab)).getChildAt(1).performClick(); // 人员管理
        RecyclerView admins = shown(edit, RoomManagerFragment.class).requireView().findViewById(R.id.ry_manager);
        idleUntil(() -> admins.findViewHolderForAdapterPosition(0) != null);
        View row = admins.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("用户" + admin, ((TextView) row.findViewById(R.id.tv_user_name)).getText().toString());
        row.findViewById(R.id.iv_close).performClick();
        idleUntil(() -> admins.getAdapter().getItemCount() == 0);
        assertTrue(await(viewModel.loadKickOutUsers(ROOM)).isEmpty()); // the server's admin list
    }

    /** Seat 5 as the server has it. */
    private ChatRoomSeatInfo seat5(ChatRoomDetailActivity room) {
        ReqJoinChatRoom join = new ReqJoinChatRoom();
        join.setRoomId(ROOM);
        return await(viewModel.joinChatRoom(join)).getSeatInfos().get(5).getSeatInfo();
    }

    /** Opens the room's more menu from its button and taps the entry with that name. */
    private void tapMoreItem(ChatRoomDetailActivity room, int nameId) throws InterruptedException {
        room.getBinding().ivManageAmuse.performClick();
        RecyclerView list = shown(room, ChatRoomBottomMoreDialog.class).requireView().findViewById(R.id.share_list);
        pause();
        List<ChatRoomMoreData> items = ((ChatRoomMoreAdapter) list.getAdapter()).getData();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getNameId() == nameId) {
                list.findViewHolderForAdapterPosition(i).itemView.performClick();
                return;
            }
        }
        throw new AssertionError("the more menu has no such entry");
    }

    private Intent opened(Activity from) {
        Intent next = shadowOf(start.app).peekNextStartedActivity();
        return next != null ? next : shadowOf(from).peekNextStartedActivity();
    }

    private ChatRoomDetailActivity enter(String phone) throws Exception {
        StartHarness.signIn(phone);
        RongManager.obtainInstance().connectIfTokenPresent();
        ChatRoomUtil.INSTANCE.joinRoom(ROOM, 0);
        idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return shadowOf(start.app).peekNextStartedActivity() != null;
        });
        return (ChatRoomDetailActivity) start.follow();
    }

    private static <T extends Fragment> T shown(FragmentActivity activity, Class<T> cls) throws InterruptedException {
        List<T> found = new ArrayList<>();
        idleUntil(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (cls.isInstance(f) && f.getView() != null) found.add(cls.cast(f));
            }
            return !found.isEmpty();
        });
        return found.get(0);
    }

    private static void pause() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            Thread.sleep(20);
        }
        throw new AssertionError("not reached in time");
    }

    private static <T> T await(StateLiveData<T> live) {
        live.observeForever(r -> { });
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            BaseResp<T> r = live.getValue();
            if (r != null && r.getDataState() != null && r.getDataState() != DataState.STATE_LOADING) {
                assertEquals(r.getMsg(), DataState.STATE_SUCCESS, r.getDataState());
                return r.getData();
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new AssertionError("no answer from the backend");
    }
}
