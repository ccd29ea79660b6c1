// Stand-in for RongCloud IMKit io.rong.imkit.IMCenter (the IM kit is not served): the kit's front to the IM client.
// It sends and changes conversations through RongIMClient and tells the kit's screens (list, conversation, unread
// badges) of every message sent, received or removed, every conversation change and every conversation cleared.
package io.rong.imkit;

import io.rong.imkit.config.ConversationClickListener;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class IMCenter {
    /** What the kit's screens hear. */
    public interface KitListener {
        void onMessage(Message message);

        void onMessageDeleted(Message message);

        void onConversationChanged(Conversation.ConversationType type, String targetId);

        /** The conversation's messages were cleared (the kit's MessageEventListener.onClearMessages). */
        default void onClearMessages(Conversation.ConversationType type, String targetId) {
        }
    }

    private static final IMCenter INSTANCE = new IMCenter();
    private static ConversationClickListener conversationClickListener;
    private final List<KitListener> listeners = new CopyOnWriteArrayList<>();

    private IMCenter() {
        RongIMClient.addOnReceiveMessageListener(new RongIMClient.OnReceiveMessageWrapperListener() {
            @Override
            public boolean onReceived(Message message, int left, boolean hasPackage, boolean offline) {
                notifyMessage(message);
                return false;
            }
        });
    }

    public static IMCenter getInstance() {
        return INSTANCE;
    }

    public static void setConversationClickListener(ConversationClickListener listener) {
        conversationClickListener = listener;
    }

    public static ConversationClickListener getConversationClickListener() {
        return conversationClickListener;
    }

    public void addKitListener(KitListener listener) {
        listeners.add(listener);
    }

    public void removeKitListener(KitListener listener) {
        listeners.remove(listener);
    }

    void notifyMessage(Message message) {
        for (KitListener l : listeners) l.onMessage(message);
    }

    void notifyMessageDeleted(Message message) {
        for (KitListener l : listeners) l.onMessageDeleted(message);
    }

    void notifyConversationChanged(Conversation.ConversationType type, String targetId) {
        for (KitListener l : listeners) l.onConversationChanged(type, targetId);
    }

    private <T> RongIMClient.ResultCallback<T> changed(Conversation.ConversationType type, String targetId, RongIMClient.ResultCallback<T> callback) {
        return new RongIMClient.ResultCallback<T>() {
            @Override
            public void onSuccess(T t) {
                // false: nothing changed (e.g. no such conversation to remove), so no listener is told
                if (!Boolean.FALSE.equals(t)) notifyConversationChanged(type, targetId);
                if (callback != null) callback.onSuccess(t);
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
                if (callback != null) callback.onError(e);
            }
        };
    }

    public void removeConversation(Conversation.ConversationType type, String targetId, RongIMClient.ResultCallback<Boolean> callback) {
        RongIMClient.getInstance().removeConversation(type, targetId, changed(type, targetId, callback));
    }

    public void setConversationToTop(Conversation.ConversationType type, String targetId, boolean isTop, boolean needCreate, RongIMClient.ResultCallback<Boolean> callback) {
        RongIMClient.getInstance().setConversationToTop(type, targetId, isTop, needCreate, changed(type, targetId, callback));
    }

    public void saveTextMessageDraft(Conversation.ConversationType type, String targetId, String content, RongIMClient.ResultCallback<Boolean> callback) {
        RongIMClient.getInstance().saveTextMessageDraft(type, targetId, content, changed(type, targetId, callback));
    }

    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId, RongIMClient.ResultCallback<Boolean> callback) {
        RongIMClient.getInstance().clearMessagesUnreadStatus(type, targetId, changed(type, targetId, callback));
    }

    public void clearMessages(Conversation.ConversationType type, String targetId, RongIMClient.ResultCallback<Boolean> callback) {
        RongIMClient.getInstance().clearMessages(type, targetId, changed(type, targetId, new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean cleared) {
                for (KitListener l : listeners) l.onClearMessages(type, targetId);
                if (callback != null) callback.onSuccess(cleared);
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
                if (callback != null) callback.onError(e);
            }
        }));
    }

    private IRongCallback.ISendMediaMessageCallback sent(IRongCallback.ISendMessageCallback callback) {
        return new IRongCallback.ISendMediaMessageCallback() {
            @Override
            public void onProgress(Message message, int progress) {
                if (callback instanceof IRongCallback.ISendMediaMessageCallback) {
                    ((IRongCallback.ISendMediaMessageCallback) callback).onProgress(message, progress);
                }
            }

            @Override
            public void onCanceled(Message message) {
                if (callback instanceof IRongCallback.ISendMediaMessageCallback) {
                    ((IRongCallback.ISendMediaMessageCallback) callback).onCanceled(message);
                }
            }

            @Override
            public void onAttached(Message message) {
                if (callback != null) callback.onAttached(message);
            }

            @Override
            public void onSuccess(Message message) {
                notifyMessage(message);
                if (callback != null) callback.onSuccess(message);
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                notifyMessage(message);
                if (callback != null) callback.onError(message, errorCode);
            }
        };
    }

    public void sendMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        RongIMClient.getInstance().sendMessage(message, pushContent, pushData, sent(callback));
    }

    public void sendMediaMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMediaMessageCallback callback) {
        RongIMClient.getInstance().sendMediaMessage(message, pushContent, pushData, sent(callback));
    }
}
