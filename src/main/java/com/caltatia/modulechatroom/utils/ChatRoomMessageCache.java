/*
 * Keeps one shared, growing list of chat room message contents that callers append to in batches,
 * read back, and empty with clear.
 */
package com.caltatia.modulechatroom.utils;

import com.caltatia.businessbase.network.bean.chatroom.im.ChatRoomMessageContent;

import java.util.ArrayList;
import java.util.List;

public class ChatRoomMessageCache {
    private static volatile ChatRoomMessageCache instance;

    private List<ChatRoomMessageContent> messages = new ArrayList<>();

    private ChatRoomMessageCache() {}

    public static ChatRoomMessageCache getInstance() {
        if (instance == null) {
            synchronized (ChatRoomMessageCache.class) {
                if (instance == null) {
                    instance = new ChatRoomMessageCache();
                }
            }
        }
        return instance;
    }

    public void addMessages(List<ChatRoomMessageContent> messages) {
        // A null or empty batch is ignored, so the list is left unchanged.
        if (messages == null || messages.isEmpty()) {
            return;
        }
        this.messages.addAll(messages);
    }

    public void clear() {
        messages.clear();
    }

    public List<ChatRoomMessageContent> getMessages() {
        // Returns the backing list itself, not a copy, so any change a caller makes to it also
        // changes the cache.
        return messages;
    }
}
