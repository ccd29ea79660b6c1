package com.caltatia.modulechatroom;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.caltatia.businessbase.network.bean.base.BaseResp;
import com.caltatia.businessbase.network.bean.base.DataState;
import com.caltatia.businessbase.network.bean.chatroom.ChatRoomDetailResponse;
import com.caltatia.businessbase.network.bean.chatroom.ModifyChatRoomSettingInfoRequest;
import com.caltatia.businessbase.network.bean.chatroom.SetChatRoomManagerStatusRequest;
import com.caltatia.businessbase.network.bean.chatroom.req.ReqJoinChatRoom;
import com.caltatia.businessbase.utils.AppPrefs;
import com.caltatia.businessbase.utils.ChatRoomUtil;
import com.caltatia.businessbase.network.bean.system.GiftVo;
import gift.ui.GiftListAdapter;
import com.caltatia.businessbase.widget.gift.helper.GiftManager;
import com.caltatia.mohuan.StartHarness;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.api.CallApi;
import app.api.CallRepository;
import app.api.ChatRoomApi;
import app.api.ChatRoomRepository;
import app.config2.ViewModelHolder;
import app.glide.ApiClient;
import app.livedata.StateLiveData;
import app.main.PlayApplication;
import app.viewmodel.ChatRoomViewModel;
import app.viewmodel.UserCallViewModel;
import backend.BackendServer;
import chat.rongyun.RongManager;
import rtc.agora.AgoraManager;

/**
 * Chat-room job tests: the backend and IM stand-ins with the seeded host's room 200001, the app pointed at them with
 * its deferred SDKs (the RTC engine among them) started, and the room entered as the lobby enters it.
 */
public abstract class ChatRoomJobsBase {
    static final String HOST = "13800000000";
    static final String ROOM = "200001";
    BackendServer backend;
    StartHarness start;
    ChatRoomViewModel viewModel;

    @Before
    public void setUp() throws Exception {
        backend = BackendServer.start(0);
        start = new StartHarness(backend);
        ApiClient.INSTANCE.init();
        viewModel = new ChatRoomViewModel(new ChatRoomRepository(ApiClient.INSTANCE.create(ChatRoomApi.class)));
        // What MainActivity (the lobby's host) hands the shared holder.
        FragmentActivity lobby = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ViewModelHolder.Companion.getInstance().setViewModels(lobby, null, null, null, null, viewModel, null);
        // and the gift lists their view model (one of an earlier test would ask that test's stopped backend)
        GiftManager.Companion.getInstance().setChatViewModel(new UserCallViewModel(new CallRepository(ApiClient.INSTANCE.create(CallApi.class))));
        shadowOf(start.app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // what the app starts once the privacy agreement is accepted (the RTC engine among it)
        ((PlayApplication) start.app).initDeferredAsync();
        idleUntil(() -> AgoraManager.rtcEngine != null);
    }

    @After
    public void tearDown() {
        start.close(); // the app ends with the test: a later test's bus events reach none of its screens
        backend.stop();
    }

    /** Signs the phone in, connects IM as the app does, and enters the room as the lobby does. */
    ChatRoomDetailActivity enter(String phone) throws Exception {
        StartHarness.signIn(phone);
        RongManager.obtainInstance().connectIfTokenPresent();
        ChatRoomUtil.INSTANCE.joinRoom(ROOM, 0);
        // the entry observer routes to the room screen 100 ms after the join answer
        idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return shadowOf(start.app).peekNextStartedActivity() != null;
        });
        start.follow();
        assertEquals(ChatRoomDetailActivity.class, start.current.getClass());
        return (ChatRoomDetailActivity) start.current;
    }

    /** The host makes the phone's user an admin of the room; answers that user's id. */
    String makeAdmin(String phone) throws Exception {
        StartHarness.signIn(phone);
        String admin = AppPrefs.getUserId();
        StartHarness.signIn(HOST);
        SetChatRoomManagerStatusRequest set = new SetChatRoomManagerStatusRequest();
        set.setRoomId(ROOM);
        set.setTargetUid(admin);
        set.setOperation(1);
        await(viewModel.setRoomManagerStatus(set));
        return admin;
    }

    /** The host sets whether a guest's seat is taken at once (1) or applied for (0, the seeded room's setting). */
    void autoSeat(int status) throws Exception {
        StartHarness.signIn(HOST);
        ModifyChatRoomSettingInfoRequest set = new ModifyChatRoomSettingInfoRequest();
        set.setRoomId(ROOM);
        set.setSetting("auto_seat");
        set.setStatus(status);
        await(viewModel.modifyRoomSetting(set));
    }

    /** The room as the server hands it to the signed-in user joining it. */
    ChatRoomDetailResponse join() {
        ReqJoinChatRoom req = new ReqJoinChatRoom();
        req.setRoomId(ROOM);
        return await(viewModel.joinChatRoom(req));
    }

    /** Waits for a dialog or fragment of the class to show in the activity. */
    static <T extends Fragment> T shown(FragmentActivity activity, Class<T> cls) throws InterruptedException {
        List<T> found = new ArrayList<>();
        idleUntil(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (cls.isInstance(f) && f.getView() != null) found.add(cls.cast(f));
            }
            return !found.isEmpty();
        });
        return found.get(0);
    }

    /** The user waits a moment between two taps (the app drops a second tap within its click window). */
    static void pause() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            Thread.sleep(20);
        }
        throw new AssertionError("not reached in time");
    }

    /** The data of the first answer that is no longer loading, which must be a success. */
    static <T> T await(StateLiveData<T> live) {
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

    /** The gift grid of the panel once it shows gifts: of the pack (fromPack 1) or not (0). */
    static RecyclerView giftGrid(View view, int fromPack) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof GiftListAdapter) {
            List<GiftVo> gifts = ((GiftListAdapter) ((RecyclerView) view).getAdapter()).getData();
            if (!gifts.isEmpty() && gifts.get(0).getIsFroomPack() == fromPack
                    && ((RecyclerView) view).findViewHolderForAdapterPosition(0) != null) return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = giftGrid(((ViewGroup) view).getChildAt(i), fromPack);
                if (found != null) return found;
            }
        }
        return null;
    }
}
