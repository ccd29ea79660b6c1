package com.caltatia.modulechatroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.caltatia.businessbase.network.bean.chatroom.ChatBackgroundData;
import com.caltatia.businessbase.network.bean.chatroom.ChatRoomMoreData;
import com.caltatia.businessbase.network.bean.chatroom.RoomMiniInfoVo;
import com.caltatia.businessbase.utils.ChatRoomUtil;
import com.caltatia.modulechatroom.dialog.ChatRoomBottomMoreDialog;
import com.caltatia.mohuan.StartHarness;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

import app.api.ChatRoomApi;
import app.api.ChatRoomRepository;
import app.config2.ViewModelHolder;
import app.glide.ApiClient;
import app.main.PlayApplication;
import app.viewmodel.ChatRoomViewModel;
import backend.BackendServer;
import chat.rongyun.RongManager;
import rtc.agora.AgoraManager;

/** The room's background screen (from the room's more menu) and the forbidden-room landing. */
@RunWith(RobolectricTestRunner.class)
public class ChatRoomScreensJobsTest {
    private static final String HOST = "13800000000";
    private static final String ROOM = "200001";
    private BackendServer backend;
    private StartHarness start;

    @Before
    public void setUp() throws Exception {
        backend = BackendServer.start(0);
        start = new StartHarness(backend);
        ApiClient.INSTANCE.init();
        // What MainActivity (the lobby's host) hands the shared holder, as in ChatRoomJobsTest.
        FragmentActivity lobby = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ViewModelHolder.Companion.getInstance().setViewModels(lobby, null, null, null, null,
                new ChatRoomViewModel(new ChatRoomRepository(ApiClient.INSTANCE.create(ChatRoomApi.class))), null);
        ((PlayApplication) start.app).initDeferredAsync(); // the RTC engine the room joins
        idleUntil(() -> AgoraManager.rtcEngine != null);
    }

    @After
    public void tearDown() {
        start.close();
        backend.stop();
    }

    @Test
    public void theHostSetsTheRoomBackgroundFromTheRoomMenu() throws Exception {
        ChatRoomDetailActivity room = enter(HOST);
        ImageView background = room.getBinding().roomBgLayout.ivRoomBg;
        assertNull(background.getDrawable());
        room.getBinding().ivManageAmuse.performClick();
        RecyclerView items = shown(room, ChatRoomBottomMoreDialog.class).requireView().findViewById(R.id.share_list);
        List<ChatRoomMoreData> data = ((BaseQuickAdapter<ChatRoomMoreData, ?>) items.getAdapter()).getData();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the app drops a second tap within its click window
        int index = 0;
        while (data.get(index).getType() != ChatRoomBottomMoreDialog.Companion.getEditType()) index++;
        items.findViewHolderForAdapterPosition(index).itemView.performClick();
        assertEquals(ChatRoomSetBackgroundActivity.class, start.follow().getClass());
        RecyclerView list = start.current.findViewById(R.id.rv_main);
        idleUntil(() -> list.getAdapter().getItemCount() == 5 && list.findViewHolderForAdapterPosition(1) != null);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        // the list read again from the server marks the picked one, and the room behind shows it
        BaseQuickAdapter<ChatBackgroundData, ?> backgrounds = (BaseQuickAdapter<ChatBackgroundData, ?>) list.getAdapter();
        idleUntil(() -> backgrounds.getItemCount() == 5 && backgrounds.getItem(1).isSelected());
        idleUntil(() -> background.getDrawable() != null);
    }

    @Test
    public void theForbiddenRoomLandingOffersRecommendedRoomsToEnter() throws Exception {
        StartHarness.signIn("13900000041");
        RongManager.obtainInstance().connectIfTokenPresent();
        start.app.startActivity(new Intent(start.app, ChatRoomForbidActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        assertEquals(ChatRoomForbidActivity.class, start.follow().getClass());
        RecyclerView rooms = start.current.findViewById(R.id.rv_recommend_room);
        idleUntil(() -> rooms.getAdapter().getItemCount() > 0 && rooms.findViewHolderForAdapterPosition(0) != null);
        assertTrue(rooms.getAdapter().getItemCount() <= 4);
        String roomId = String.valueOf(((BaseQuickAdapter<RoomMiniInfoVo, ?>) rooms.getAdapter()).getItem(0).getRoomId());
        rooms.findViewHolderForAdapterPosition(0).itemView.performClick();
        idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return shadowOf(start.app).peekNextStartedActivity() != null;
        });
        assertEquals(ChatRoomDetailActivity.class, start.follow().getClass());
        assertEquals(roomId, ((ChatRoomDetailActivity) start.current).roomId());
    }

    /** Signs the phone in, connects IM as the app does, and enters the room as the lobby does. */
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
        Fragment[] found = new Fragment[1];
        idleUntil(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (cls.isInstance(f) && f.getView() != null) found[0] = f;
            }
            return found[0] != null;
        });
        return cls.cast(found[0]);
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
}
