// Stand-in for RongCloud IMKit io.rong.imkit.MessageItemLongClickAction (the IM kit is not served): one entry of a
// message's long-press menu.
package io.rong.imkit;

import android.content.Context;

import io.rong.imkit.model.UiMessage;

public class MessageItemLongClickAction {
    public interface MessageItemLongClickListener {
        boolean onMessageItemLongClick(Context context, UiMessage message);
    }

    public interface Filter {
        boolean filter(UiMessage message);
    }

    private final String title;
    public final MessageItemLongClickListener listener;
    public final int priority;
    private final Filter filter;

    public MessageItemLongClickAction(String title, MessageItemLongClickListener listener, int priority, Filter filter) {
        this.title = title;
        this.listener = listener;
        this.priority = priority;
        this.filter = filter;
    }

    public String getTitle(Context context) {
        return title;
    }

    public boolean filter(UiMessage message) {
        return filter == null || filter.filter(message);
    }
}
