// Stand-in for RongCloud IMKit io.rong.imkit.config.RongConfigCenter (the IM kit is not served).
package io.rong.imkit.config;

public class RongConfigCenter {
    private static final ConversationListConfig CONVERSATION_LIST = new ConversationListConfig();
    private static final ConversationConfig CONVERSATION = new ConversationConfig();
    private static final FeatureConfig FEATURE = new FeatureConfig();

    public static ConversationListConfig conversationListConfig() {
        return CONVERSATION_LIST;
    }

    public static ConversationConfig conversationConfig() {
        return CONVERSATION;
    }

    public static FeatureConfig featureConfig() {
        return FEATURE;
    }
}
