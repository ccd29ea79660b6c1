/*
 * Drives InputViewModel as it would run behind a private chat input. A user connects, binds the
 * view model to a conversation and an EditText, sets text and triggers send. The test then
 * reconnects as the peer and reads the latest messages to see what arrived. setUp fills
 * AppConfig's statics, fixes ANDROID_ID and resets IMCloud before RongManager init.
 */
package chat.input;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.provider.Settings;
import android.widget.EditText;

import com.blankj.utilcode.util.Utils;

import app.config2.AppConfig;
import chat.rongyun.RongManager;
import io.rong.imlib.IMCloud;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** Sending text from the private chat input to another signed-in user. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InputViewModelTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        // AppConfig's static application and context are filled before any InputViewModel is
        // constructed in these tests.
        AppConfig.application = app;
        AppConfig.appContext = app;
        // A fixed ANDROID_ID means every run reads the same value from Settings.Secure.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5f3c2a1b9d8e7f60");
        IMCloud.reset();
        RongManager.obtainInstance().init(app);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns up to 10 of the latest private messages with targetId for the user connected at the
     * time. The idle lets the callback run before returning, and an error returns an empty list.
     */
    private static List<Message> latest(String targetId) {
        List<Message> out = new ArrayList<>();
        RongIMClient.getInstance().getLatestMessages(Conversation.ConversationType.PRIVATE, targetId, 10, new RongIMClient.ResultCallback<List<Message>>() {
            @Override
            public void onSuccess(List<Message> messages) {
                out.addAll(messages);
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
            }
        });
        idle();
        return out;
    }

    @Test
    public void sentTextReachesThePeerAndClearsTheInput() {
        RongIMClient.connect("rong:4001", null);
        idle();
        InputViewModel vm = new InputViewModel(app);
        EditText input = new EditText(app);
        vm.setAttachedConversation(Conversation.ConversationType.PRIVATE, "4002", input);
        input.setText("你好");
        // Sending is queued work, so idle runs before the cleared input is checked.
        vm.onSendClick();
        idle();
        assertEquals("", input.getText().toString());

        // Reconnecting as 4002 makes the read below see 4002's side of the conversation with 4001,
        // which is why the direction is RECEIVE.
        RongIMClient.connect("rong:4002", null);
        idle();
        List<Message> got = latest("4001");
        assertEquals(1, got.size());
        assertEquals(Message.MessageDirection.RECEIVE, got.get(0).getMessageDirection());
        TextMessage text = (TextMessage) got.get(0).getContent();
        assertEquals("你好", text.getContent());
        // Only the presence of the "num":"0" JSON entry in the extra is checked, not the whole
        // extra.
        assertTrue(text.getExtra().contains("\"num\":\"0\""));
    }

    @Test
    public void blankInputSendsNothing() {
        RongIMClient.connect("rong:4001", null);
        idle();
        InputViewModel vm = new InputViewModel(app);
        EditText input = new EditText(app);
        vm.setAttachedConversation(Conversation.ConversationType.PRIVATE, "4002", input);
        // Whitespace-only input, so the check below finds 4001's conversation with 4002 still
        // empty after sending.
        input.setText("   ");
        vm.onSendClick();
        idle();
        assertEquals(0, latest("4002").size());
    }
}
