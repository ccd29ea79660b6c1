/*
 * Joins and leaves Rong chat rooms for a room detail response. joinChatRoom stops ChatRoomService,
 * quits the room id stored in AppPrefs if it differs from the new one, then joins. On success it
 * stores the new room id and sends the user's entry mounts message. On failure it leaves the Agora
 * channel, shows a toast, reconnects when the error is not a kick, and finishes the activity.
 * ChatRoomExitHandler clears the same stored id.
 */
package com.caltatia.modulechatroom.utils;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.LogUtils;
import com.caltatia.businessbase.network.bean.chatroom.ChatRoomDetailResponse;
import com.caltatia.businessbase.network.bean.chatroom.RoomProfileVo;
import com.caltatia.businessbase.utils.ToastUtils;
import com.caltatia.businessbase.utils.AppPrefs;
import com.caltatia.modulechatroom.service.ChatRoomService;

import chat.rongyun.RongManager;
import rtc.agora.AgoraManager;

import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.chatroom.base.RongChatRoomClient;

public class RongChatRoomManager {

    private static volatile RongChatRoomManager instance;

    private static String TAG = "RongYunMsgManager";

    public static RongChatRoomManager getInstance() {
        if (instance == null) {
            synchronized (RongChatRoomManager.class) {
                if (instance == null) {
                    instance = new RongChatRoomManager();
                }
            }
        }
        return instance;
    }

    public void joinChatRoom(FragmentActivity context, ChatRoomDetailResponse response) {
        ChatRoomService.stop();

        String roomId = AppPrefs.getLastRoomId();
        final RoomProfileVo profile = response.getRoomSceneVo().getProfile();
        // For example, if the stored id is 100 and the new room is 200, room 100 is quit. A stored
        // id of 200 or an empty string skips the quit.
        if (roomId.length() > 0 && !roomId.equals(profile.getRoomId())) {
            quitChatRoom(roomId);
        }
        RongChatRoomClient.getInstance().joinChatRoom(profile.getRoomId(), -1, new IRongCoreCallback.OperationCallback() {
            @Override
            public void onSuccess() {
                // The id is stored only after a successful join.
                AppPrefs.setLastRoomId(profile.getRoomId());

                //发送用户进场消息
                ChatRoomMessageSender.getInstance().sendMountsMessage(response.getMyInfo().getMountSrc(), profile.getRoomId());

                LogUtils.d(TAG, "加入聊天室成功：" + profile.getRoomId());
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode errorCode) {
                LogUtils.d("Haoran errorCode: " + errorCode);
                //退出声网房间
                AgoraManager.rtcEngine.leaveChannel();

                // The two error enums are compared by their integer values. Being kicked only
                // shows a toast, while any other error first calls connectIfTokenPresent.
                if (errorCode.getValue() == RongIMClient.ErrorCode.KICKED_FROM_CHATROOM.getValue()) {
                    ToastUtils.INSTANCE.showText("您已经被踢出房间");
                } else {
                    RongManager.obtainInstance().connectIfTokenPresent();
                    ToastUtils.INSTANCE.showText("加入房间失败");
                }
                // The activity is finished in both error branches.
                context.finish();
            }
        });
    }

    public void quitChatRoom(String roomId) {
        // The result is not waited for: success is only logged, and errors are ignored.
        RongIMClient.getInstance().quitChatRoom(roomId, new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
                LogUtils.d(TAG, "离开聊天室成功：" + roomId);
            }

            @Override
            public void onError(RongIMClient.ErrorCode status) {

            }
        });
    }

}
