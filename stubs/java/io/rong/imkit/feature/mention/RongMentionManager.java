// Stand-in for RongCloud IMKit io.rong.imkit.feature.mention.RongMentionManager (the IM kit is not served): keeps the
// input box of each group conversation whose "@" mentions it would track.
package io.rong.imkit.feature.mention;

import android.widget.EditText;

import io.rong.imlib.model.Conversation;

import java.util.HashMap;
import java.util.Map;

public class RongMentionManager {
    private static final RongMentionManager INSTANCE = new RongMentionManager();
    private final Map<String, EditText> inputs = new HashMap<>();

    public static RongMentionManager getInstance() {
        return INSTANCE;
    }

    public void createInstance(Conversation.ConversationType type, String targetId, EditText editText) {
        inputs.put(type.getName() + ":" + targetId, editText);
    }

    public void destroyInstance(Conversation.ConversationType type, String targetId) {
        inputs.remove(type.getName() + ":" + targetId);
    }
}
