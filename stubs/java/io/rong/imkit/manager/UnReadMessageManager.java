// Stand-in for RongCloud IMKit io.rong.imkit.manager.UnReadMessageManager (the IM kit is not served): tells observers
// the signed-in user's unread total over the types they watch, at once and after each message or conversation change.
package io.rong.imkit.manager;

import io.rong.imkit.IMCenter;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class UnReadMessageManager {
    public interface IUnReadMessageObserver {
        void onCountChanged(int count);
    }

    private static final UnReadMessageManager INSTANCE = new UnReadMessageManager();
    private final Map<IUnReadMessageObserver, Conversation.ConversationType[]> observers = new ConcurrentHashMap<>();

    private UnReadMessageManager() {
        IMCenter.getInstance().addKitListener(new IMCenter.KitListener() {
            @Override
            public void onMessage(Message message) {
                refreshAll();
            }

            @Override
            public void onMessageDeleted(Message message) {
                refreshAll();
            }

            @Override
            public void onConversationChanged(Conversation.ConversationType type, String targetId) {
                refreshAll();
            }
        });
    }

    public static UnReadMessageManager getInstance() {
        return INSTANCE;
    }

    public void addObserver(Conversation.ConversationType[] types, IUnReadMessageObserver observer) {
        observers.put(observer, types);
        refresh(observer, types);
    }

    public void removeObserver(IUnReadMessageObserver observer) {
        observers.remove(observer);
    }

    public void refreshAll() {
        for (Map.Entry<IUnReadMessageObserver, Conversation.ConversationType[]> e : observers.entrySet()) {
            refresh(e.getKey(), e.getValue());
        }
    }

    private void refresh(IUnReadMessageObserver observer, Conversation.ConversationType[] types) {
        RongIMClient.getInstance().getUnreadCount(types, new RongIMClient.ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer count) {
                if (observers.containsKey(observer)) observer.onCountChanged(count == null ? 0 : count);
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
            }
        });
    }
}
