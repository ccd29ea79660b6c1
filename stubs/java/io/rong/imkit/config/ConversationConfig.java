// Stand-in for RongCloud IMKit io.rong.imkit.config.ConversationConfig (the IM kit is not served): the conversation
// screen's switches and message providers (the app's first, then the kit's).
package io.rong.imkit.config;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.conversation.messgelist.provider.DefaultMessageItemProvider;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

public class ConversationConfig {
    private boolean showNewMessageBar = true;
    private boolean showHistoryMessageBar = true;
    private boolean showNewMentionMessageBar = true;
    private final List<IConversationUIRenderer> viewProcessors = new ArrayList<>();
    private final List<BaseMessageItemProvider<?>> providers = new ArrayList<>();
    private final DefaultMessageItemProvider defaultProvider = new DefaultMessageItemProvider();

    public boolean isShowNewMessageBar(Conversation.ConversationType type) {
        return showNewMessageBar && type != Conversation.ConversationType.CHATROOM;
    }

    public boolean isShowHistoryMessageBar(Conversation.ConversationType type) {
        return showHistoryMessageBar && type != Conversation.ConversationType.CHATROOM;
    }

    public boolean isShowNewMentionMessageBar(Conversation.ConversationType type) {
        return showNewMentionMessageBar && type == Conversation.ConversationType.GROUP;
    }

    public void setShowNewMessageBar(boolean show) {
        showNewMessageBar = show;
    }

    public List<IConversationUIRenderer> getViewProcessors() {
        return viewProcessors;
    }

    public void addMessageProvider(BaseMessageItemProvider<?> provider) {
        providers.add(provider);
    }

    public List<BaseMessageItemProvider<?>> getMessageProviders() {
        List<BaseMessageItemProvider<?>> all = new ArrayList<>(providers);
        all.add(defaultProvider);
        return all;
    }
}
