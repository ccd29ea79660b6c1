// Stand-in for RongCloud IMKit io.rong.imkit.conversation.messgelist.viewmodel.MessageViewModel (the IM kit is not
// served): the messages of one conversation, oldest first. Binding loads the newest page and marks the conversation
// read; a pull loads an older page; new messages of this conversation are appended (counted on the "new messages" bar
// while the list is scrolled up); cleared messages leave the list; long-press offers the kit's actions.
package io.rong.imkit.conversation.messgelist.viewmodel;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.rong.imkit.IMCenter;
import io.rong.imkit.MessageItemLongClickAction;
import io.rong.imkit.MessageItemLongClickActionManager;
import io.rong.imkit.config.ConversationClickListener;
import io.rong.imkit.event.Event;
import io.rong.imkit.event.uievent.PageEvent;
import io.rong.imkit.event.uievent.ScrollEvent;
import io.rong.imkit.event.uievent.ScrollToEndEvent;
import io.rong.imkit.event.uievent.ShowLongClickDialogEvent;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.refresh.constant.RefreshState;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MessageViewModel extends AndroidViewModel {
    private static final int PAGE = 20;

    private final MutableLiveData<PageEvent> pageEvent = new MutableLiveData<>();
    private final MediatorLiveData<List<UiMessage>> uiMessages = new MediatorLiveData<>();
    private final MutableLiveData<Integer> newMessageUnread = new MutableLiveData<>();
    private final MutableLiveData<Integer> historyMessageUnread = new MutableLiveData<>();
    private final MutableLiveData<Integer> newMentionMessageUnread = new MutableLiveData<>();
    private final List<UiMessage> list = new ArrayList<>();
    private Conversation.ConversationType curConversationType;
    private String curTargetId;
    private boolean atBottom = true;
    private boolean foreground;
    private int newUnread;

    private final IMCenter.KitListener kitListener = new IMCenter.KitListener() {
        @Override
        public void onMessage(Message message) {
            if (!isCurrent(message)) return;
            for (UiMessage ui : list) {
                if (ui.getMessageId() == message.getMessageId()) {
                    ui.setMessage(message);
                    publish();
                    return;
                }
            }
            list.add(new UiMessage(message));
            publish();
            if (message.getMessageDirection() == Message.MessageDirection.SEND || atBottom) {
                pageEvent.setValue(new ScrollToEndEvent());
            } else {
                newUnread++;
                newMessageUnread.setValue(newUnread);
            }
            if (foreground && message.getMessageDirection() == Message.MessageDirection.RECEIVE) {
                IMCenter.getInstance().clearMessagesUnreadStatus(curConversationType, curTargetId, null);
            }
        }

        @Override
        public void onMessageDeleted(Message message) {
            if (!isCurrent(message)) return;
            for (int i = list.size() - 1; i >= 0; i--) {
                if (list.get(i).getMessageId() == message.getMessageId()) list.remove(i);
            }
            publish();
        }

        @Override
        public void onConversationChanged(Conversation.ConversationType type, String targetId) {
        }

        @Override
        public void onClearMessages(Conversation.ConversationType type, String targetId) {
            if (type != curConversationType || targetId == null || !targetId.equals(curTargetId)) return;
            list.clear();
            publish();
        }
    };

    public MessageViewModel(@NonNull Application application) {
        super(application);
        IMCenter.getInstance().addKitListener(kitListener);
    }

    private boolean isCurrent(Message message) {
        return curConversationType != null && message.getConversationType() == curConversationType
                && curTargetId != null && curTargetId.equals(message.getTargetId());
    }

    private void publish() {
        uiMessages.setValue(new ArrayList<>(list));
    }

    public void bindConversation(Conversation.ConversationType type, String targetId, Bundle bundle) {
        curConversationType = type;
        curTargetId = targetId;
        list.clear();
        RongIMClient.getInstance().getConversation(type, targetId, new RongIMClient.ResultCallback<Conversation>() {
            @Override
            public void onSuccess(Conversation conversation) {
                int unread = conversation == null ? 0 : conversation.getUnreadMessageCount();
                historyMessageUnread.setValue(unread > PAGE ? unread : 0);
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
            }
        });
        RongIMClient.getInstance().getHistoryMessages(type, targetId, -1, PAGE, new RongIMClient.ResultCallback<List<Message>>() {
            @Override
            public void onSuccess(List<Message> messages) {
                List<Message> ordered = new ArrayList<>(messages);
                Collections.reverse(ordered);
                list.clear();
                for (Message m : ordered) list.add(new UiMessage(m));
                publish();
                pageEvent.setValue(new ScrollToEndEvent());
                IMCenter.getInstance().clearMessagesUnreadStatus(type, targetId, null);
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
                publish();
            }
        });
    }

    public MutableLiveData<PageEvent> getPageEventLiveData() {
        return pageEvent;
    }

    public MediatorLiveData<List<UiMessage>> getUiMessageLiveData() {
        return uiMessages;
    }

    public MutableLiveData<Integer> getNewMessageUnreadLiveData() {
        return newMessageUnread;
    }

    public MutableLiveData<Integer> getHistoryMessageUnreadLiveData() {
        return historyMessageUnread;
    }

    public MutableLiveData<Integer> getNewMentionMessageUnreadLiveData() {
        return newMentionMessageUnread;
    }

    public Conversation.ConversationType getCurConversationType() {
        return curConversationType;
    }

    public String getCurTargetId() {
        return curTargetId;
    }

    public void onScrolled(RecyclerView recyclerView, int dx, int dy, int headerCount, int footerCount) {
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        if (!(lm instanceof LinearLayoutManager)) return;
        int last = ((LinearLayoutManager) lm).findLastVisibleItemPosition();
        atBottom = last < 0 || last >= list.size() - 1 + headerCount;
        if (atBottom && newUnread > 0) {
            newUnread = 0;
            newMessageUnread.setValue(0);
        }
    }

    public void newMessageBarClick() {
        newUnread = 0;
        newMessageUnread.setValue(0);
        pageEvent.setValue(new ScrollToEndEvent());
    }

    /** Loads back to the first unread message and scrolls there. */
    public void unreadBarClick() {
        Integer unread = historyMessageUnread.getValue();
        historyMessageUnread.setValue(0);
        if (unread == null || unread <= list.size()) {
            pageEvent.setValue(new ScrollEvent(Math.max(0, list.size() - (unread == null ? 0 : unread))));
            return;
        }
        loadOlder(unread - list.size(), () -> pageEvent.setValue(new ScrollEvent(0)));
    }

    public void newMentionMessageBarClick() {
        newMentionMessageUnread.setValue(0);
    }

    public void onResume() {
        foreground = true;
        if (curConversationType != null) IMCenter.getInstance().clearMessagesUnreadStatus(curConversationType, curTargetId, null);
    }

    public void onPause() {
        foreground = false;
    }

    public void onStop() {
        foreground = false;
    }

    public void onDestroy() {
        IMCenter.getInstance().removeKitListener(kitListener);
    }

    private void loadOlder(int count, Runnable done) {
        int oldest = list.isEmpty() ? -1 : list.get(0).getMessageId();
        RongIMClient.getInstance().getHistoryMessages(curConversationType, curTargetId, oldest, count, new RongIMClient.ResultCallback<List<Message>>() {
            @Override
            public void onSuccess(List<Message> messages) {
                for (Message m : messages) list.add(0, new UiMessage(m));
                publish();
                done.run();
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
                done.run();
            }
        });
    }

    public void onRefresh() {
        if (curConversationType == null) {
            pageEvent.setValue(new Event.RefreshEvent(RefreshState.RefreshFinish));
            return;
        }
        loadOlder(PAGE, () -> pageEvent.setValue(new Event.RefreshEvent(RefreshState.RefreshFinish)));
    }

    /** Newer messages are all in the list already. */
    public void onLoadMore() {
        pageEvent.setValue(new Event.RefreshEvent(RefreshState.LoadFinish));
    }

    /** Resends each message given in the forward result ("messages": ids of this conversation) to this conversation. */
    public void forwardMessage(Intent data) {
        if (data == null) return;
        int[] ids = data.getIntArrayExtra("messageIds");
        if (ids == null) return;
        for (int id : ids) {
            for (UiMessage ui : new ArrayList<>(list)) {
                if (ui.getMessageId() == id) {
                    IMCenter.getInstance().sendMessage(Message.obtain(curTargetId, curConversationType, ui.getMessage().getContent()), null, null, null);
                }
            }
        }
    }

    public boolean onBackPressed() {
        return false;
    }

    public void onViewClick(int clickType, UiMessage data) {
        ConversationClickListener l = IMCenter.getConversationClickListener();
        if (l != null && data != null) l.onMessageClick(getApplication(), null, data.getMessage());
    }

    public boolean onViewLongClick(int clickType, UiMessage data) {
        if (data == null) return false;
        ConversationClickListener l = IMCenter.getConversationClickListener();
        if (l != null && l.onMessageLongClick(getApplication(), null, data.getMessage())) return true;
        List<MessageItemLongClickAction> actions = MessageItemLongClickActionManager.getInstance().getMessageItemLongClickActions(data);
        if (actions.isEmpty()) return false;
        pageEvent.setValue(new ShowLongClickDialogEvent(new ShowLongClickDialogEvent.Bean(data, actions)));
        return true;
    }

    @Override
    protected void onCleared() {
        IMCenter.getInstance().removeKitListener(kitListener);
        super.onCleared();
    }
}
