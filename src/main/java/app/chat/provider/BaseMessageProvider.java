/*
 * Routes the IM kit's message-provider callbacks to several alternative method names, so a
 * subclass can override whichever name it was written against. Each kit callback calls one layer,
 * which by default calls the next: onCreateMessageContentViewHolder to createViewHolder to
 * createContentView, and bindMessageContentViewHolder to bindViewHolder to bindContentView. Type
 * matching asks three hooks, and clicks and long clicks default to not handled.
 */
package app.chat.provider;

import android.view.ViewGroup;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.conversation.messgelist.provider.MessageItemProviderConfig;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;

/**
 * Base of the app's message providers. The providers were written against the kit's provider under several names
 * (matchesContent/accepts/canHandle, createContentView/createViewHolder, bindContentView/bindViewHolder,
 * isContentClickHandled, onLongClick, mConfig/providerConfig); each name leads to the kit's method.
 */
public abstract class BaseMessageProvider<T extends MessageContent> extends BaseMessageItemProvider<T> {

    /**
     * Takes whatever mConfig refers to when field initializers run, right after the superclass
     * constructor. A later reassignment of mConfig is not seen here.
     */
    protected MessageItemProviderConfig providerConfig = mConfig;

    protected boolean matchesContent(MessageContent content) {
        return false;
    }

    protected boolean accepts(MessageContent content) {
        return false;
    }

    protected boolean canHandle(MessageContent content) {
        return false;
    }

    @Override
    public boolean isMessageViewType(MessageContent content) {
        // All three hooks return false by default, so overriding any one of them is enough.
        // Evaluation stops at the first true.
        return matchesContent(content) || accepts(content) || canHandle(content);
    }

    protected ViewHolder createContentView(ViewGroup parent, int viewType) {
        // The default returns null, so a subclass must override this method or createViewHolder to
        // get a usable holder.
        return null;
    }

    protected ViewHolder createViewHolder(ViewGroup parent, int viewType) {
        return createContentView(parent, viewType);
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent, viewType);
    }

    /**
     * Empty by default. A subclass that overrides neither bind method leaves the content view as
     * it was created.
     */
    protected void bindContentView(ViewHolder holder, ViewHolder parentHolder, T content, UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
    }

    protected void bindViewHolder(ViewHolder holder, ViewHolder parentHolder, T content, UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        bindContentView(holder, parentHolder, content, uiMessage, position, list, listener);
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, T content, UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        bindViewHolder(holder, parentHolder, content, uiMessage, position, list, listener);
    }

    protected boolean isContentClickHandled(ViewHolder holder, T content, UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        return false;
    }

    @Override
    protected boolean onItemClick(ViewHolder holder, T content, UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        // False by default, which reports the click as not consumed.
        return isContentClickHandled(holder, content, uiMessage, position, list, listener);
    }

    protected boolean onLongClick(ViewHolder holder, T content, UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        return false;
    }

    @Override
    protected boolean onItemLongClick(ViewHolder holder, T content, UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        // Same default as the click path: false unless onLongClick is overridden.
        return onLongClick(holder, content, uiMessage, position, list, listener);
    }
}
