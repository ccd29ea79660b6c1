// Stand-in for RongCloud IMKit io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider (the IM kit is not
// served): draws one kind of message body inside the kit's message row, gives its list summary and takes its taps.
package io.rong.imkit.conversation.messgelist.provider;

import android.content.Context;
import android.text.Spannable;
import android.view.ViewGroup;

import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;

public abstract class BaseMessageItemProvider<T extends MessageContent> {
    protected MessageItemProviderConfig mConfig = new MessageItemProviderConfig();

    public MessageItemProviderConfig getConfig() {
        return mConfig;
    }

    public abstract boolean isMessageViewType(MessageContent messageContent);

    protected abstract ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType);

    protected abstract void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, T t, UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener);

    protected boolean onItemClick(ViewHolder holder, T t, UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        return false;
    }

    protected boolean onItemLongClick(ViewHolder holder, T t, UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        return false;
    }

    public abstract Spannable getSummarySpannable(Context context, T t);

    public ViewHolder createContentHolder(ViewGroup parent, int viewType) {
        return onCreateMessageContentViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    public void bindContent(ViewHolder holder, ViewHolder parentHolder, UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        T content = (T) uiMessage.getMessage().getContent();
        bindMessageContentViewHolder(holder, parentHolder, content, uiMessage, position, list, listener);
    }

    @SuppressWarnings("unchecked")
    public boolean click(ViewHolder holder, UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        return onItemClick(holder, (T) uiMessage.getMessage().getContent(), uiMessage, position, list, listener);
    }

    @SuppressWarnings("unchecked")
    public boolean longClick(ViewHolder holder, UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        return onItemLongClick(holder, (T) uiMessage.getMessage().getContent(), uiMessage, position, list, listener);
    }
}
