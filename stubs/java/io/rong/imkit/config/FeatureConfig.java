// Stand-in for RongCloud IMKit io.rong.imkit.config.FeatureConfig (the IM kit is not served).
package io.rong.imkit.config;

import io.rong.imlib.model.Conversation;

import java.util.EnumSet;

public class FeatureConfig {
    private KitImageEngine kitImageEngine = new KitImageEngine();
    private final EnumSet<Conversation.ConversationType> readReceiptTypes = EnumSet.of(Conversation.ConversationType.PRIVATE);

    public KitImageEngine getKitImageEngine() {
        return kitImageEngine;
    }

    public void setKitImageEngine(KitImageEngine engine) {
        kitImageEngine = engine;
    }

    public boolean isReadReceiptConversationType(Conversation.ConversationType type) {
        return readReceiptTypes.contains(type);
    }
}
