/*
 * Tears down the current chat room when an app-exit chat-room event arrives on the event bus, or
 * when exitChatRoom is called directly. The single instance from getInstance registers itself with
 * the bus on construction, and onEvent then forwards the room id held in AppConfig.channel.
 * exitChatRoom clears the shared room config, stops music, leaves the Agora channel, tells the
 * server through the HTTP manager, quits the Rong room, stops ChatRoomService and clears the
 * stored last room id.
 */
package com.caltatia.modulechatroom.utils;

import android.text.TextUtils;

import com.caltatia.businessbase.bus.BusUtils;
import com.caltatia.businessbase.bus.ChatRoomEvent;
import com.caltatia.businessbase.utils.AppPrefs;
import com.caltatia.modulechatroom.service.ChatRoomService;

import app.config2.AppConfig;
import rtc.agora.AgoraManager;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChatRoomExitHandler {

    private static volatile ChatRoomExitHandler instance;

    /**
     * Registration happens here, so onEvent only receives events once an instance has been built,
     * normally through getInstance.
     */
    public ChatRoomExitHandler() {
        //注册eventBus
        BusUtils.getDefault().eventBusRegister(this);
    }

    public static ChatRoomExitHandler getInstance() {
        if (instance == null) {
            synchronized (ChatRoomExitHandler.class) {
                if (instance == null) {
                    instance = new ChatRoomExitHandler();
                }
            }
        }
        return instance;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChatRoomEvent.ChatRoomFinishFromExitAppEvent event) {
        // An empty channel means no room is active, and exitChatRoom then returns without doing
        // anything.
        String roomId = AppConfig.channel;
        exitChatRoom(roomId);
    }

    public void exitChatRoom(String roomId) {
        if (TextUtils.isEmpty(roomId)) {
            return;
        }
        // These are cleared before the teardown steps, so a second exit event finds an empty
        // channel and stops at the empty check.
        AppConfig.baseUrl = "";
        AppConfig.channel = "";

        MusicPlayer.getInstance().pause();
        MusicPlayer.getInstance().stop();

        AgoraManager.rtcEngine.leaveChannel();

        // The server and Rong calls use the roomId parameter because AppConfig.channel has already
        // been blanked.
        ChatRoomHttpMsgManager.Companion.getInstance().leaveChatRoom(roomId);

        RongChatRoomManager.getInstance().quitChatRoom(roomId);

        ChatRoomService.stop();

        // Clearing the last room id stops joinChatRoom from quitting this room again later.
        AppPrefs.setLastRoomId("");
        AgoraManager.leaveChannel();
    }
}
