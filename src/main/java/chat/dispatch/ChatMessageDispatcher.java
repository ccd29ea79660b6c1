/*
 * One shared instance holds the listeners. dispatchChatMessage may be called from any thread: it
 * moves itself onto the main looper, then calls the listeners in registration order over a copy of
 * the list.
 */
package chat.dispatch;

import android.os.Handler;
import android.os.Looper;

import com.caltatia.businessbase.network.bean.chatroom.im.ChatRoomMessageContent;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands each chat-room message (received from IM, or the sender's own after a successful send) to
 * every registered listener on the main thread.
 */
public class ChatMessageDispatcher {

    public interface MessageListener {
        void onMessage(ChatRoomMessageContent message);
    }

    private static final ChatMessageDispatcher INSTANCE = new ChatMessageDispatcher();

    private final List<MessageListener> listeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static ChatMessageDispatcher getInstance() {
        return INSTANCE;
    }

    public void addListener(MessageListener listener) {
        // Duplicates, judged by equals, are ignored, so a listener is called once per message.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(MessageListener listener) {
        listeners.remove(listener);
    }

    public void dispatchChatMessage(ChatRoomMessageContent message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            handler.post(() -> dispatchChatMessage(message));
            return;
        }
        // The copy lets a listener add or remove listeners inside onMessage without breaking the
        // loop; such changes apply from the next message.
        for (MessageListener listener : new ArrayList<>(listeners)) {
            listener.onMessage(message);
        }
    }
}
