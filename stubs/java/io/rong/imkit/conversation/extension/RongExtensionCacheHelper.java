// Stand-in for RongCloud IMKit io.rong.imkit.conversation.extension.RongExtensionCacheHelper (the IM kit is not served):
// remembers per conversation whether the input bar was left in voice mode.
package io.rong.imkit.conversation.extension;

import android.content.Context;

import io.rong.imlib.model.Conversation;

public class RongExtensionCacheHelper {
    private static final String PREFS = "RongExtension";

    private static String key(Conversation.ConversationType type, String targetId) {
        return "voice_" + (type == null ? "" : type.getName()) + "_" + targetId;
    }

    public static boolean isVoiceInputMode(Context context, Conversation.ConversationType type, String targetId) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(key(type, targetId), false);
    }

    public static void saveVoiceInputMode(Context context, Conversation.ConversationType type, String targetId, InputMode mode) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putBoolean(key(type, targetId), mode == InputMode.VoiceInput).apply();
    }
}
