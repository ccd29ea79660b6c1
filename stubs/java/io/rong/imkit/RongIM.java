// Stand-in for RongCloud IMKit io.rong.imkit.RongIM (the IM kit is not served): init, connect by token, and the kit's
// conversation calls, through IMCenter/RongIMClient and the shared in-memory cloud.
package io.rong.imkit;

import android.content.Context;

import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.HQVoiceMessage;
import io.rong.message.ImageMessage;
import io.rong.message.RecallNotificationMessage;
import io.rong.message.TextMessage;

import java.util.List;

public class RongIM {
    private static final RongIM INSTANCE = new RongIM();
    private static Context appContext;
    private static String appKey;
    private boolean newComingMessageIcon;
    private boolean unreadMessageIcon;
    private boolean messageAttachedUserInfo;

    public static RongIM getInstance() {
        return INSTANCE;
    }

    /** Keeps the app key and registers the kit's own message types. */
    public static void init(Context context, String key, boolean enablePush) {
        // enablePush is ignored here, unlike the kit, which turns push on or off by it; the key is
        // only stored for getAppKey.
        appContext = context.getApplicationContext();
        appKey = key;
        RongIMClient.registerMessageType(TextMessage.class);
        RongIMClient.registerMessageType(ImageMessage.class);
        RongIMClient.registerMessageType(HQVoiceMessage.class);
        RongIMClient.registerMessageType(RecallNotificationMessage.class);
        IMCenter.getInstance();
    }

    public static Context getApplicationContext() {
        return appContext;
    }

    public static String getAppKey() {
        return appKey;
    }

    public static void registerMessageType(Class<? extends MessageContent> type) {
        RongIMClient.registerMessageType(type);
    }

    public static void connect(String token, RongIMClient.ConnectCallback callback) {
        RongIMClient.connect(token, callback);
    }

    public void logout() {
        RongIMClient.getInstance().logout();
    }

    public void disconnect() {
        RongIMClient.getInstance().disconnect();
    }

    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId, RongIMClient.ResultCallback<Boolean> callback) {
        IMCenter.getInstance().clearMessagesUnreadStatus(type, targetId, callback);
    }

    public void clearMessages(Conversation.ConversationType type, String targetId, RongIMClient.ResultCallback<Boolean> callback) {
        IMCenter.getInstance().clearMessages(type, targetId, callback);
    }

    public void getHistoryMessages(Conversation.ConversationType type, String targetId, int oldestMessageId, int count, RongIMClient.ResultCallback<List<Message>> callback) {
        RongIMClient.getInstance().getHistoryMessages(type, targetId, oldestMessageId, count, callback);
    }

    public void enableNewComingMessageIcon(boolean enable) {
        newComingMessageIcon = enable;
    }

    public void enableUnreadMessageIcon(boolean enable) {
        unreadMessageIcon = enable;
    }

    public void setCurrentUserInfo(UserInfo userInfo) {
        RongUserInfoManager.getInstance().setCurrentUserInfo(userInfo);
    }

    /** When set, each sent message carries the current user's info (name, portrait). */
    public void setMessageAttachedUserInfo(boolean attached) {
        messageAttachedUserInfo = attached;
    }

    public void refreshUserInfoCache(UserInfo userInfo) {
        RongUserInfoManager.getInstance().refreshUserInfoCache(userInfo);
    }

    private void attachUserInfo(Message message) {
        if (messageAttachedUserInfo && message.getContent() != null && message.getContent().getUserInfo() == null) {
            message.getContent().setUserInfo(RongUserInfoManager.getInstance().getCurrentUserInfo());
        }
    }

    public void sendMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        attachUserInfo(message);
        IMCenter.getInstance().sendMessage(message, pushContent, pushData, callback);
    }

    public void sendMediaMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMediaMessageCallback callback) {
        attachUserInfo(message);
        IMCenter.getInstance().sendMediaMessage(message, pushContent, pushData, callback);
    }

    public void insertOutgoingMessage(Conversation.ConversationType type, String targetId, Message.SentStatus sentStatus, MessageContent content, RongIMClient.ResultCallback<Message> callback) {
        Message m = RongIMClient.getInstance().insertOutgoingMessage(type, targetId, sentStatus, content, callback);
        if (m != null) IMCenter.getInstance().notifyMessage(m);
    }

    public boolean isNewComingMessageIconEnabled() {
        return newComingMessageIcon;
    }

    public boolean isUnreadMessageIconEnabled() {
        return unreadMessageIcon;
    }
}
