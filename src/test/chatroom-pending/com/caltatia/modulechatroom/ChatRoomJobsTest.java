package com.caltatia.modulechatroom;

import static org.junit.Assert.assertEquals;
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
import com.caltatia.businessbase.utils.AppPrefs;
import com.caltatia.businessbase.utils.ChatRoomUtil;
import com.caltatia.businessbase.utils.SpUtils;
import com.caltatia.modulechatroom.utils.ChatRoomExitHandler;
import com.caltatia.modulechatroom.utils.ChatRoomHttpMsgManager;
import com.caltatia.modulechatroom.utils.ChatRoomMessageSender;
import com.caltatia.modulechatroom.utils.RongChatRoomManager;
import com.caltatia.businessbase.network.bean.chatroom.ChatRoomUserExtra;
import com.alibaba.fastjson.JSON;
import io.rong.imlib.IMCloud;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import app.api.ChatRoomApi;
import app.api.ChatRoomRepository;
import app.config2.AppConfig;
import app.config2.ViewModelHolder;
import app.glide.ApiClient;
import app.livedata.StateLiveData;
import app.viewmodel.ChatRoomViewModel;
import backend.BackendServer;
import rtc.agora.AgoraManager;

/**
 * Room jobs through the app's own room helpers (ChatRoomUtil, ChatRoomHttpMsgManager,
 * ChatRoomExitHandler) and ChatRoomViewModel against the backend stand-in, with the seeded host's
 * room 200001 and new users.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatRoomJobsTest {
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
        AgoraManager.initRtcEngine(app);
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
    public void leavingTheRoomTakesTheUserOffTheSeatAndOutOfTheRoom() {
        String uid = signIn("13900000013");
        join();
        ChatRoomHttpMsgManager.Companion.getInstance().postUpdateAndDownSeat(2, uid, 1, 0, ROOM, true);
        idleUntil(() -> uid.equals(seatUid(join(), 2)));
        AppPrefs.setLastRoomId(ROOM);
        AppConfig.channel = ROOM;

        ChatRoomExitHandler.getInstance().exitChatRoom(ROOM);
        signIn(HOST);
        idleUntil(() -> seatUid(join(), 2) == null);
        assertEquals("", AppPrefs.getLastRoomId());
        assertEquals("", AppConfig.channel);
    }

    @Test
    public void aRoomTextWithTheSendersExtraReachesTheOthersInTheRoom() {
        String uid = signIn("13900000014");
        ChatRoomDetailResponse detail = join();
        RongIMClient.connect("rong:" + uid, null);
        List<Message> heard = new ArrayList<>();
        IMCloud.joinRoom("100001", ROOM);
        IMCloud.attach("100001", new IMCloud.Sink() {
            @Override
            public void deliver(Message message) {
                heard.add(message);
            }

            @Override
            public void expansionChanged(Message message, java.util.Map<String, String> changed) {
            }
        });
        // What the room screen does on entry: the sender's extra, then the IM chat room.
        ChatRoomMessageSender.getInstance().updateUserExtra(detail);
        RongChatRoomManager.getInstance().joinChatRoom2(activity, detail);
        idleUntil(() -> ROOM.equals(AppPrefs.getLastRoomId()));

        ChatRoomMessageSender.getInstance().sendTextMessage("大家好", ROOM, null);
        idleUntil(() -> !heard.isEmpty());
        TextMessage text = (TextMessage) heard.get(heard.size() - 1).getContent();
        assertEquals("大家好", text.getContent());
        assertEquals(uid, JSON.parseObject(text.getExtra(), ChatRoomUserExtra.class).getUid());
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

    /** Signs the phone in through the backend's one-click login and hands its token to the app. */
    private String signIn(String phone) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + "api-user/login/onekey").openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            byte[] json = ("{\"sdkToken\":\"" + BackendServer.oneLoginToken(phone) + "\"}").getBytes(StandardCharsets.UTF_8);
            c.setFixedLengthStreamingMode(json.length);
            try (OutputStream out = c.getOutputStream()) {
                out.write(json);
            }
            String body = new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A").next();
            JsonObject data = JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("data");
            AppPrefs.setToken(data.get("apiToken").getAsString());
            AppPrefs.setUserId(data.get("uid").getAsString());
            return data.get("uid").getAsString();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
