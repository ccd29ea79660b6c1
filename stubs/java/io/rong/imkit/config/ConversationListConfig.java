// Stand-in for RongCloud IMKit io.rong.imkit.config.ConversationListConfig (the IM kit is not served): the behaviour
// listener and the row providers of the conversation list (the app's first, the kit's default last).
package io.rong.imkit.config;

import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.conversationlist.provider.BaseConversationProvider;

import java.util.ArrayList;
import java.util.List;

public class ConversationListConfig {
    private ConversationListBehaviorListener listener;
    private final List<BaseConversationProvider> providers = new ArrayList<>();
    private final BaseConversationProvider defaultProvider = new BaseConversationProvider();

    public void setBehaviorListener(ConversationListBehaviorListener listener) {
        this.listener = listener;
    }

    public ConversationListBehaviorListener getListener() {
        return listener;
    }

    public void addProvider(BaseConversationProvider provider) {
        providers.add(provider);
    }

    public List<BaseConversationProvider> getProviders() {
        List<BaseConversationProvider> all = new ArrayList<>(providers);
        all.add(defaultProvider);
        return all;
    }

    public int providerIndexOf(BaseUiConversation conversation) {
        List<BaseConversationProvider> all = getProviders();
        for (int i = 0; i < all.size(); i++) {
            if (all.get(i).isItemViewType(conversation)) return i;
        }
        return all.size() - 1;
    }
}
