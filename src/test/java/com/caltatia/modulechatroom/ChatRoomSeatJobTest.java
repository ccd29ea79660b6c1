package com.caltatia.modulechatroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.caltatia.businessbase.bus.BusUtils;
import com.caltatia.businessbase.bus.ChatRoomEvent;
import com.caltatia.businessbase.network.bean.base.BaseResp;
import com.caltatia.businessbase.network.bean.base.DataState;
import com.caltatia.businessbase.network.bean.chatroom.ChatRoomDetailResponse;
import com.caltatia.businessbase.network.bean.chatroom.RoomSeatVo;
import com.caltatia.businessbase.network.bean.chatroom.req.ReqJoinChatRoom;
import com.caltatia.businessbase.utils.AppContextHolder;
import com.caltatia.businessbase.utils.ChatRoomUtil;
import com.caltatia.businessbase.utils.SpUtils;
import com.caltatia.modulechatroom.utils.ChatRoomHttpMsgManager;
import com.caltatia.mohuan.StartHarness;

import org.greenrobot.eventbus.Subscribe;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.api.ChatRoomApi;
import app.api.ChatRoomRepository;
import app.config2.AppConfig;
import app.config2.ViewModelHolder;
import app.glide.ApiClient;
import app.livedata.StateLiveData;
import app.viewmodel.ChatRoomViewModel;
import backend.BackendServer;

/**
 * Entering a room through ChatRoomUtil, and the mic-seat job through the room's own request helper (ChatRoomHttpMsgManager, bound the way
 * the room screen binds it) and ChatRoomViewModel against the backend stand-in, room 200001.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatRoomSeatJobTest {
    private static final String HOST = "13800000000";
    private static final String ROOM = "200001";
    private BackendServer backend;
    private ChatRoomViewModel viewModel;
    private FragmentActivity activity;
    private final List<Object> events = new ArrayList<>();

    @Subscribe
    public void onJoined(ChatRoomEvent.JoinRoomSuccessEvent event) {
        events.add(event);
    }

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        AppContextHolder.INSTANCE.init(app);
        AppConfig.application = app;
        AppConfig.appContext = app;
        backend = BackendServer.start(0);
        SpUtils.INSTANCE.put("CURRENT_URL", backend.baseUrl());
        ApiClient.INSTANCE.init();
        viewModel = new ChatRoomViewModel(new ChatRoomRepository(ApiClient.INSTANCE.create(ChatRoomApi.class)));
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // What MainActivity hands the shared holder, and what the room screen binds on entry.
        ViewModelHolder.Companion.getInstance().setViewModels(activity, null, null, null, null, viewModel, null);
        ChatRoomHttpMsgManager.Companion.getInstance().bindContext(viewModel, activity);
        BusUtils.getDefault().eventBusRegister(this);
    }

    @After
    public void tearDown() {
        BusUtils.getDefault().eventBusUnRegister(this);
        backend.stop();
    }

    @Test
    public void enteringAPublicRoomFromTheLobbyJoinsIt() {
        StartHarness.signIn("13900000011");
        ChatRoomUtil.INSTANCE.joinRoom(ROOM, 0);
        idleUntil(() -> !events.isEmpty());
        ChatRoomUtil.INSTANCE.removeEnterObserver();
        assertEquals(1, events.size());
    }

    @Test
    public void aUserTakesASeatAndLeavesIt() {
        String uid = StartHarness.signIn("13900000012");
        join();
        ChatRoomHttpMsgManager.Companion.getInstance().postUpdateAndDownSeat(3, uid, 1, 0, ROOM, true);
        idleUntil(() -> uid.equals(seatUid(join(), 3)));

        ChatRoomHttpMsgManager.Companion.getInstance().postUpdateAndDownSeat(3, uid, 0, 0, ROOM, true);
        idleUntil(() -> seatUid(join(), 3) == null);
    }

    @Test
    public void aRefusedSeatShowsTheReasonUnlessAskedToStaySilent() {
        String uid = StartHarness.signIn("13900000015");
        join();
        // seat 0 is the host seat: the backend refuses a plain user
        ChatRoomHttpMsgManager.Companion.getInstance().postUpdateAndDownSeat(0, uid, 1, 0, ROOM, false);
        idleFor(500);
        assertNull(ShadowToast.getLatestToast());

        ChatRoomHttpMsgManager.Companion.getInstance().postUpdateAndDownSeat(0, uid, 1, 0, ROOM, true);
        idleUntil(() -> ShadowToast.getLatestToast() != null);
        assertNull(seatUid(join(), 0));
    }

    private ChatRoomDetailResponse join() {
        ReqJoinChatRoom req = new ReqJoinChatRoom();
        req.setRoomId(ROOM);
        return await(viewModel.joinChatRoom(req));
    }

    private static String seatUid(ChatRoomDetailResponse detail, int seatIndex) {
        for (RoomSeatVo seat : detail.getSeatInfos()) {
            if (seat.getSeatInfo() != null && seat.getSeatInfo().getSeatIndex() == seatIndex) {
                return seat.getUserInfo() == null ? null : seat.getUserInfo().getUid();
            }
        }
        return null;
    }

    private static void idleFor(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private static void idleUntil(java.util.function.BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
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
