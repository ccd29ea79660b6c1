// Stand-in for RongCloud IMLib io.rong.imlib.RongIMClient (the IM SDK is not served): this device's client of the shared
// in-memory cloud (IMCloud). connect(token) signs one user in; every call then works on that user's store. Results come
// back on the main thread, as the SDK delivers them.
package io.rong.imlib;

import android.os.Handler;
import android.os.Looper;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.ImageMessage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Mirrors the RongCloud client API over the in-memory IMCloud. doConnect maps a token to a user id
 * and attaches one sink for that user, detaching the previous user's sink when the user changes;
 * each later call then reads or writes that user's store through IMCloud. Store queries run at
 * once and only their callbacks are posted to the main thread, while deleteRemoteMessages,
 * updateMessageExpansion, sendMessage and the chat room calls capture the user id first and do the
 * whole operation in the posted runnable. Most calls made before connect report
 * RC_CONNECTION_NOT_READY rather than waiting for a connection.
 */
public class RongIMClient {
    public enum ErrorCode {
        UNKNOWN(-1), NOT_IN_CHATROOM(23406), FORBIDDEN_IN_CHATROOM(23408), KICKED_FROM_CHATROOM(23409),
        RC_MSG_SEND_FAILED(30003), RC_NET_UNAVAILABLE(30002), IPC_DISCONNECT(-2), RC_CONNECTION_NOT_READY(30001),
        PARAMETER_ERROR(33003);

        private final int value;

        ErrorCode(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum ConnectionErrorCode {
        RC_CONN_TOKEN_INCORRECT(31004), RC_CONNECTION_EXIST(34001);

        private final int value;

        ConnectionErrorCode(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode e);
    }

    public abstract static class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class ConnectCallback {
        public abstract void onSuccess(String userId);

        public abstract void onError(ConnectionErrorCode errorCode);
    }

    public interface ConnectionStatusListener {
        enum ConnectionStatus {
            CONNECTED(0), CONNECTING(1), UNCONNECTED(2), KICKED_OFFLINE_BY_OTHER_CLIENT(3), TOKEN_INCORRECT(4),
            SIGN_OUT(12);

            private final int value;

            ConnectionStatus(int value) {
                this.value = value;
            }

            public int getValue() {
                return value;
            }
        }

        void onChanged(ConnectionStatus status);
    }

    /** New messages for the connected user: left is how many more are queued, offline whether it was held for them. */
    public abstract static class OnReceiveMessageWrapperListener {
        public abstract boolean onReceived(Message message, int left, boolean hasPackage, boolean offline);
    }

    public interface MessageExpansionListener {
        void onMessageExpansionUpdate(Map<String, String> expansion, Message message);

        void onMessageExpansionRemove(List<String> keyArray, Message message);
    }

    private static final RongIMClient INSTANCE = new RongIMClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private String currentUserId;
    private ConnectionStatusListener.ConnectionStatus status = ConnectionStatusListener.ConnectionStatus.UNCONNECTED;
    private final List<ConnectionStatusListener> statusListeners = new CopyOnWriteArrayList<>();
    private final List<OnReceiveMessageWrapperListener> receiveListeners = new CopyOnWriteArrayList<>();
    private MessageExpansionListener expansionListener;

    private final IMCloud.Sink sink = new IMCloud.Sink() {
        @Override
        public void deliver(Message message) {
            // left is always 0 and offline always false here, whereas the SDK fills them from its
            // receive queue and offline message fetch.
            post(() -> {
                for (OnReceiveMessageWrapperListener l : receiveListeners) l.onReceived(message, 0, false, false);
            });
        }

        @Override
        public void expansionChanged(Message message, Map<String, String> changed) {
            post(() -> {
                if (expansionListener != null) expansionListener.onMessageExpansionUpdate(changed, message);
            });
        }
    };

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    /** Runs r on the main thread after the caller returns (the SDK's callback thread). */
    public static void post(Runnable r) {
        MAIN.post(r);
    }

    public static void registerMessageType(Class<? extends MessageContent> type) {
        IMCloud.registerType(type);
    }

    public static void connect(String token, ConnectCallback callback) {
        INSTANCE.doConnect(token, callback);
    }

    private void doConnect(String token, ConnectCallback callback) {
        String userId = IMCloud.userOfToken(token);
        if (userId == null) {
            setStatus(ConnectionStatusListener.ConnectionStatus.TOKEN_INCORRECT);
            post(() -> {
                if (callback != null) callback.onError(ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT);
            });
            return;
        }
        if (currentUserId != null && !currentUserId.equals(userId)) IMCloud.detach(currentUserId, sink);
        currentUserId = userId;
        IMCloud.attach(userId, sink);
        setStatus(ConnectionStatusListener.ConnectionStatus.CONNECTED);
        post(() -> {
            if (callback != null) callback.onSuccess(userId);
        });
    }

    private void setStatus(ConnectionStatusListener.ConnectionStatus s) {
        status = s;
        post(() -> {
            for (ConnectionStatusListener l : statusListeners) l.onChanged(s);
        });
    }

    public void disconnect() {
        if (currentUserId != null) IMCloud.detach(currentUserId, sink);
        currentUserId = null;
        setStatus(ConnectionStatusListener.ConnectionStatus.UNCONNECTED);
    }

    public void logout() {
        if (currentUserId != null) IMCloud.detach(currentUserId, sink);
        currentUserId = null;
        setStatus(ConnectionStatusListener.ConnectionStatus.SIGN_OUT);
    }

    public String getCurrentUserId() {
        return currentUserId;
    }

    public ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() {
        return status;
    }

    public static void setConnectionStatusListener(ConnectionStatusListener listener) {
        INSTANCE.statusListeners.add(listener);
    }

    public static void addOnReceiveMessageListener(OnReceiveMessageWrapperListener listener) {
        INSTANCE.receiveListeners.add(listener);
    }

    public static void removeOnReceiveMessageListener(OnReceiveMessageWrapperListener listener) {
        INSTANCE.receiveListeners.remove(listener);
    }

    public void setMessageExpansionListener(MessageExpansionListener listener) {
        expansionListener = listener;
    }

    private <T> void result(ResultCallback<T> cb, T value) {
        if (cb == null) return;
        post(() -> cb.onSuccess(value));
    }

    private <T> boolean notConnected(ResultCallback<T> cb) {
        if (currentUserId != null) return false;
        if (cb != null) post(() -> cb.onError(ErrorCode.RC_CONNECTION_NOT_READY));
        return true;
    }

    public void getTotalUnreadCount(ResultCallback<Integer> callback) {
        if (notConnected(callback)) return;
        result(callback, IMCloud.unread(currentUserId, null));
    }

    public void getUnreadCount(Conversation.ConversationType[] types, ResultCallback<Integer> callback) {
        if (notConnected(callback)) return;
        result(callback, IMCloud.unread(currentUserId, EnumSet.copyOf(Arrays.asList(types))));
    }

    public void getConversationList(ResultCallback<List<Conversation>> callback, Conversation.ConversationType... types) {
        if (notConnected(callback)) return;
        result(callback, IMCloud.conversations(currentUserId, types.length == 0 ? null : EnumSet.copyOf(Arrays.asList(types))));
    }

    public void getConversation(Conversation.ConversationType type, String targetId, ResultCallback<Conversation> callback) {
        if (notConnected(callback)) return;
        Conversation c = IMCloud.conversation(currentUserId, type, targetId);
        if (callback != null) post(() -> callback.onSuccess(c));
    }

    public void getLatestMessages(Conversation.ConversationType type, String targetId, int count, ResultCallback<List<Message>> callback) {
        if (notConnected(callback)) return;
        result(callback, IMCloud.history(currentUserId, type, targetId, -1, count));
    }

    public void getHistoryMessages(Conversation.ConversationType type, String targetId, int oldestMessageId, int count, ResultCallback<List<Message>> callback) {
        if (notConnected(callback)) return;
        result(callback, IMCloud.history(currentUserId, type, targetId, oldestMessageId, count));
    }

    public void getTextMessageDraft(Conversation.ConversationType type, String targetId, ResultCallback<String> callback) {
        if (notConnected(callback)) return;
        String draft = IMCloud.draft(currentUserId, type, targetId);
        if (callback != null) post(() -> callback.onSuccess(draft));
    }

    public void saveTextMessageDraft(Conversation.ConversationType type, String targetId, String content, ResultCallback<Boolean> callback) {
        if (notConnected(callback)) return;
        IMCloud.saveDraft(currentUserId, type, targetId, content);
        result(callback, Boolean.TRUE);
    }

    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        if (notConnected(callback)) return;
        IMCloud.clearUnread(currentUserId, type, targetId);
        result(callback, Boolean.TRUE);
    }

    public void clearMessages(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        if (notConnected(callback)) return;
        IMCloud.clearMessages(currentUserId, type, targetId);
        result(callback, Boolean.TRUE);
    }

    public void removeConversation(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        if (notConnected(callback)) return;
        result(callback, IMCloud.remove(currentUserId, type, targetId));
    }

    public void setConversationToTop(Conversation.ConversationType type, String targetId, boolean isTop, boolean needCreate, ResultCallback<Boolean> callback) {
        if (notConnected(callback)) return;
        result(callback, IMCloud.setTop(currentUserId, type, targetId, isTop, needCreate));
    }

    public void deleteRemoteMessages(Conversation.ConversationType type, String targetId, Message[] messages, OperationCallback callback) {
        String me = currentUserId;
        post(() -> {
            if (me == null) {
                if (callback != null) callback.onError(ErrorCode.RC_CONNECTION_NOT_READY);
                return;
            }
            IMCloud.deleteMessages(me, type, targetId, messages);
            if (callback != null) callback.onSuccess();
        });
    }

    /** The stand-in keeps typing state nowhere: no one in the app listens for it. */
    public void sendTypingStatus(Conversation.ConversationType type, String targetId, String typingContentType) {
    }

    public void updateMessageExpansion(Map<String, String> expansion, String messageUId, OperationCallback callback) {
        String me = currentUserId;
        post(() -> {
            if (me == null || messageUId == null) {
                if (callback != null) callback.onError(me == null ? ErrorCode.RC_CONNECTION_NOT_READY : ErrorCode.PARAMETER_ERROR);
                return;
            }
            IMCloud.updateExpansion(me, messageUId, new HashMap<>(expansion));
            if (callback != null) callback.onSuccess();
        });
    }

    /**
     * pushContent and pushData are ignored by this stub, while the SDK passes them on to build
     * push notifications for receivers who are offline.
     */
    public void sendMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        String me = currentUserId;
        if (callback != null) callback.onAttached(message);
        post(() -> {
            Message sent = me == null ? null : IMCloud.send(me, message, null);
            if (sent == null) {
                message.setSentStatus(Message.SentStatus.FAILED);
                if (callback != null) {
                    callback.onError(message, me == null ? ErrorCode.RC_CONNECTION_NOT_READY
                            : IMCloud.isGagged(message.getTargetId(), me) ? ErrorCode.FORBIDDEN_IN_CHATROOM
                            : ErrorCode.NOT_IN_CHATROOM);
                }
            } else if (callback != null) {
                callback.onSuccess(sent);
            }
        });
    }

    /** Media bodies are kept by the shared cloud as they are: the local file uri also serves as the remote one. */
    public void sendMediaMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMediaMessageCallback callback) {
        MessageContent content = message.getContent();
        if (content instanceof ImageMessage && ((ImageMessage) content).getRemoteUri() == null) {
            ((ImageMessage) content).setRemoteUri(((ImageMessage) content).getLocalUri());
        }
        // The SDK uploads the file and reports progress in steps; this stub uploads nothing and
        // posts a single progress of 100 before sending.
        if (callback != null) post(() -> callback.onProgress(message, 100));
        sendMessage(message, pushContent, pushData, callback);
    }

    public Message insertOutgoingMessage(Conversation.ConversationType type, String targetId, Message.SentStatus sentStatus, MessageContent content, ResultCallback<Message> callback) {
        if (notConnected(callback)) return null;
        Message m = new Message();
        IMCloud.insertOutgoing(currentUserId, type, targetId, sentStatus, content, m);
        result(callback, m);
        return m;
    }

    /**
     * defMessageCount is ignored, so joining fetches no earlier room messages, unlike the SDK,
     * which pulls up to that many recent messages when the join succeeds.
     */
    public void joinChatRoom(String roomId, int defMessageCount, OperationCallback callback) {
        String me = currentUserId;
        post(() -> {
            if (me == null) {
                if (callback != null) callback.onError(ErrorCode.RC_CONNECTION_NOT_READY);
                return;
            }
            IMCloud.joinRoom(me, roomId);
            if (callback != null) callback.onSuccess();
        });
    }

    public void quitChatRoom(String roomId, OperationCallback callback) {
        String me = currentUserId;
        post(() -> {
            if (me == null || !IMCloud.quitRoom(me, roomId)) {
                if (callback != null) callback.onError(me == null ? ErrorCode.RC_CONNECTION_NOT_READY : ErrorCode.NOT_IN_CHATROOM);
                return;
            }
            if (callback != null) callback.onSuccess();
        });
    }

}
