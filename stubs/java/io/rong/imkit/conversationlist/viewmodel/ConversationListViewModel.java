// Stand-in for RongCloud IMKit io.rong.imkit.conversationlist.viewmodel.ConversationListViewModel (the IM kit is not
// served): the signed-in user's conversations (pinned first, newest next), reloaded on every message or conversation
// change, and the connection notice.
package io.rong.imkit.conversationlist.viewmodel;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import io.rong.imkit.IMCenter;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.event.Event;
import io.rong.imkit.model.NoticeContent;
import io.rong.imkit.widget.refresh.constant.RefreshState;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.List;

public class ConversationListViewModel extends AndroidViewModel {
    private final MutableLiveData<List<BaseUiConversation>> conversations = new MutableLiveData<>();
    private final MutableLiveData<NoticeContent> notice = new MutableLiveData<>();
    private final MutableLiveData<Event.RefreshEvent> refreshEvent = new MutableLiveData<>();
    private int pageSize;

    private final IMCenter.KitListener kitListener = new IMCenter.KitListener() {
        @Override
        public void onMessage(Message message) {
            if (message.getConversationType() != Conversation.ConversationType.CHATROOM) load(null);
        }

        @Override
        public void onMessageDeleted(Message message) {
            load(null);
        }

        @Override
        public void onConversationChanged(Conversation.ConversationType type, String targetId) {
            load(null);
        }
    };

    private final RongIMClient.ConnectionStatusListener statusListener = status -> {
        NoticeContent content = new NoticeContent();
        content.setShowNotice(status != RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED);
        content.setContent(status == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTING ? "连接中..." : "网络连接不可用");
        notice.setValue(content);
        // a list asked for before the connection came up is fetched again once it is up
        if (status == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED) load(null);
    };

    public ConversationListViewModel(Application application) {
        super(application);
        IMCenter.getInstance().addKitListener(kitListener);
        RongIMClient.setConnectionStatusListener(statusListener);
    }

    /** count is the page size; loadMore adds a page; isEventManual reports the end of a user's pull. */
    public void getConversationList(boolean loadMore, boolean isEventManual, long count) {
        pageSize = loadMore ? pageSize + (int) count : (int) count;
        load(isEventManual ? (loadMore ? RefreshState.LoadFinish : RefreshState.RefreshFinish) : null);
    }

    private void load(RefreshState done) {
        int limit = pageSize == 0 ? Integer.MAX_VALUE : pageSize;
        RongIMClient.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> list) {
                List<BaseUiConversation> rows = new ArrayList<>();
                for (Conversation c : list) {
                    if (rows.size() >= limit) break;
                    rows.add(new BaseUiConversation(getApplication(), c));
                }
                conversations.setValue(rows);
                if (done != null) refreshEvent.setValue(new Event.RefreshEvent(done));
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
                if (done != null) refreshEvent.setValue(new Event.RefreshEvent(done));
            }
        });
    }

    public LiveData<List<BaseUiConversation>> getConversationListLiveData() {
        return conversations;
    }

    public LiveData<NoticeContent> getNoticeContentLiveData() {
        return notice;
    }

    public LiveData<Event.RefreshEvent> getRefreshEventLiveData() {
        return refreshEvent;
    }

    public void clearAllNotification() {
        NotificationManager nm = (NotificationManager) getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm != null) nm.cancelAll();
    }

    @Override
    protected void onCleared() {
        IMCenter.getInstance().removeKitListener(kitListener);
        super.onCleared();
    }
}
