/*
 * Builds chat-room messages and sends them through RongIMClient, attaching the current user's
 * profile as a JSON extra. updateUserExtra has to run before any send method, because every send
 * writes the current seat index into userExtra, which starts out null. The mount message posts
 * EnterChatRoomEvent on success. Gift and emoji messages hand their content to
 * ChatMessageDispatcher on success, while text messages report their outcome only through the
 * caller's callback.
 */
package com.caltatia.modulechatroom.utils;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.caltatia.businessbase.bus.BusUtils;
import com.caltatia.businessbase.bus.ChatRoomEvent;
import com.caltatia.businessbase.chatroom.customMessage.RXChatRoomMountsContent;
import com.caltatia.businessbase.network.bean.chatroom.ChatRoomDetailResponse;
import com.caltatia.businessbase.network.bean.chatroom.ChatRoomEmoijData;
import com.caltatia.businessbase.network.bean.chatroom.ChatRoomUserExtra;
import com.caltatia.businessbase.network.bean.chatroom.ChatRoomUserInfo;
import com.caltatia.businessbase.network.bean.chatroom.im.ChatRoomMessageContent;
import com.blankj.utilcode.util.TimeUtils;

import chat.dispatch.ChatMessageDispatcher;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;

public class ChatRoomMessageSender {
    private static volatile ChatRoomMessageSender instance;

    /**
     * Profile snapshot built by updateUserExtra and serialized into every outgoing message; sends
     * change its seat index, mention flag and timestamp in place.
     */
    private ChatRoomUserExtra userExtra;

    /**
     * Set by setMentionUser and read only by sendTextMessage. It stays set across sends until
     * replaced, and passing null turns the mention check off.
     */
    private ChatRoomUserExtra mentionUserExtra;

    /**
     * Holds -1 until setSeatIndex is called, and is copied into userExtra on each send.
     */
    private int seatIndex = -1;

    public static ChatRoomMessageSender getInstance() {
        if (instance == null) {
            synchronized (ChatRoomMessageSender.class) {
                if (instance == null) {
                    instance = new ChatRoomMessageSender();
                }
            }
        }
        return instance;
    }

    public void sendMountsMessage(String mounts, String msg) {
        // An empty or null mounts value sends nothing.
        if (TextUtils.isEmpty(mounts)) {
            return;
        }

        Conversation.ConversationType type = Conversation.ConversationType.CHATROOM;

        RXChatRoomMountsContent content = new RXChatRoomMountsContent();
        // The value is JSON-encoded, so a plain string is stored in quotes, for example a.svga
        // becomes "a.svga" with the quotes.
        content.setContent(JSON.toJSONString(mounts));

        userExtra.setSeatIndex(seatIndex);
        content.setExtra(JSON.toJSONString(userExtra));

        // The msg argument is used as the conversation target id; RongChatRoomManager passes the
        // room id here.
        Message message = Message.obtain(msg, type, content);

        RongIMClient.getInstance().sendMessage(message, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {

            }

            @Override
            public void onSuccess(Message message) {
                // The event carries the same mounts value that was sent.
                BusUtils.getDefault().eventBusPost(new ChatRoomEvent.EnterChatRoomEvent(mounts));
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {

            }
        });
    }


    public void sendGiftMessage(String image, int text, String roomId) {

        Conversation.ConversationType type = Conversation.ConversationType.CHATROOM;

        ChatRoomMessageContent messageContent = new ChatRoomMessageContent();
        // The type code 104 marks gift content, against 103 for emoji.
        messageContent.setType(104);

        ChatRoomEmoijData emoijData = new ChatRoomEmoijData();

        emoijData.setText(image);
        // The int count is stored as text, for example 5 becomes "5".
        emoijData.setResult(String.valueOf(text));

        LogUtils.d("Haoran gift: " + JSON.toJSONString(emoijData));

        messageContent.setData(JSON.toJSONString(emoijData));

        userExtra.setSeatIndex(seatIndex);
        messageContent.setExtra(JSON.toJSONString(userExtra));

        Message message = Message.obtain(roomId, type, messageContent);

        RongIMClient.getInstance().sendMessage(message, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {

            }

            @Override
            public void onSuccess(Message message) {
                // Once the send succeeds, the same content object is also handed to local
                // listeners through the dispatcher.
                ChatMessageDispatcher.getInstance().dispatchChatMessage(messageContent);
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {

            }
        });
    }

    public void sendEmojiMessage(String image, String roomId) {

        Conversation.ConversationType type = Conversation.ConversationType.CHATROOM;

        ChatRoomMessageContent messageContent = new ChatRoomMessageContent();
        // This follows the same path as sendGiftMessage, but with type 103 and no result field.
        messageContent.setType(103);

        ChatRoomEmoijData emoijData = new ChatRoomEmoijData();

        emoijData.setText(image);

        messageContent.setData(JSON.toJSONString(emoijData));

        userExtra.setSeatIndex(seatIndex);

        messageContent.setExtra(JSON.toJSONString(userExtra));

        Message message = Message.obtain(roomId, type, messageContent);

        RongIMClient.getInstance().sendMessage(message, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {

            }

            @Override
            public void onSuccess(Message message) {
                ChatMessageDispatcher.getInstance().dispatchChatMessage(messageContent);
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {

            }
        });
    }

    public void setMentionUser(ChatRoomUserExtra user) {
        mentionUserExtra = user;
    }

    public void sendTextMessage(String text, String roomId, IRongCallback.ISendMessageCallback callback) {
        Conversation.ConversationType type = Conversation.ConversationType.CHATROOM;
        MessageContent content = TextMessage.obtain(text);

        userExtra.setSeatIndex(seatIndex);

        // flag the message as a mention when it contains "@" plus the mentioned user's name
        if (mentionUserExtra != null) {
            // For example, with mention user Amy, the text "@Amy hi" sets the flag to true and
            // "hello" sets it to false.
            boolean isMention = text.contains("@" + mentionUserExtra.getUsername());
            userExtra.setAt(isMention);
        } else {
            userExtra.setAt(false);
        }

        // Every text send stamps the current time in milliseconds, and the value is overwritten on
        // each call.
        userExtra.setMessageTimestamp(TimeUtils.getNowMills());

        content.setExtra(JSON.toJSONString(userExtra));
        Message message = Message.obtain(roomId, type, content);
        // All send outcomes go only to the caller's callback; nothing is dispatched locally.
        RongIMClient.getInstance().sendMessage(message, null, null, callback);
    }

    public void updateUserExtra(ChatRoomDetailResponse roomDetailResponse) {
        // A null response or a missing myInfo leaves the earlier userExtra in place.
        if (roomDetailResponse == null) {
            return;
        }

        if (roomDetailResponse.getMyInfo() == null) {
            return;
        }

        ChatRoomUserInfo userInfo = roomDetailResponse.getMyInfo();
        // A new object is built rather than updating the old one, so the mention flag and
        // timestamp start unset until the next text send.
        ChatRoomUserExtra chatRoomUserExtra = new ChatRoomUserExtra();
        chatRoomUserExtra.setUid(userInfo.getUid());
        chatRoomUserExtra.setAvatarSrc(userInfo.getAvatarSrc());
        chatRoomUserExtra.setUsername(userInfo.getUsername());
        chatRoomUserExtra.setTextColor(userInfo.getTextColor());
        chatRoomUserExtra.setUserRole(userInfo.getUserRole());
        chatRoomUserExtra.setLevel(userInfo.getLevel());
        chatRoomUserExtra.setCharmLevel(userInfo.getCharmLevel());
        chatRoomUserExtra.setNobleInfo(userInfo.getNobleInfo());
        chatRoomUserExtra.setBubbleBgSrc(userInfo.getBubbleBgSrc());
        chatRoomUserExtra.setBubbleBgKey(userInfo.getBubbleBgKey());
        chatRoomUserExtra.setOtherTagSrc(userInfo.getOtherTagSrc());
        chatRoomUserExtra.setIsNewUser(userInfo.getIsNewUser());
        chatRoomUserExtra.setIsHide(userInfo.getIsHide());
        chatRoomUserExtra.setSeatIndex(seatIndex);

        userExtra = chatRoomUserExtra;
    }

    public void setSeatIndex(int seatIndex) {
        // Only stored here; it reaches messages when the next send copies it into userExtra.
        this.seatIndex = seatIndex;
    }
}
