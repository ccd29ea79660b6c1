/*
 * Exercises RongManager's sign-in path together with the IM client. signIn saves login data
 * through AppPrefs and asks RongManager to connect with the saved token. One test sends a gift as
 * one user, switches to the recipient and checks the unread conversation, its summary and clearing
 * its unread status. The other test checks that an unrecognised token leaves no current user.
 */
package chat.rongyun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.blankj.utilcode.util.Utils;
import com.caltatia.businessbase.chat.customMessage.CustomGiftContent;
import com.caltatia.businessbase.network.bean.account.UserLoginData;
import com.caltatia.businessbase.utils.AppPrefs;

import app.chat.provider.GiftMessageProvider;
import io.rong.imkit.RongIM;
import io.rong.imlib.IMCloud;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RongManagerTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        IMCloud.reset();
        RongManager.obtainInstance().init(app);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * RongManager connects from the saved login data rather than from arguments, so the data must
     * be saved before connectIfTokenPresent is called. The idle lets the connection finish.
     */
    private static void signIn(String uid, String rongToken) {
        UserLoginData data = new UserLoginData();
        data.setUid(uid);
        data.setApiToken("api-" + uid);
        data.setUsername("user" + uid);
        data.setRongToken(rongToken);
        AppPrefs.saveLoginData(data);
        RongManager.obtainInstance().connectIfTokenPresent();
        idle();
    }

    private static List<Conversation> conversations() {
        List<Conversation> out = new ArrayList<>();
        RongIMClient.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> list) {
                out.addAll(list);
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
            }
        });
        idle();
        return out;
    }

    @Test
    public void aGiftSentByOneUserReachesTheOtherAsAnUnreadConversation() {
        signIn("2001", "rong:2001");
        CustomGiftContent gift = new CustomGiftContent();
        // The expected summary "[玫瑰] X 3" is built from the giftName and heapNum entries of this
        // data map.
        gift.setType(20002);
        Map<String, Object> data = new HashMap<>();
        data.put("giftName", "玫瑰");
        data.put("heapNum", 3);
        gift.setData(data);
        RongIM.getInstance().sendMessage(Message.obtain("2002", Conversation.ConversationType.PRIVATE, gift), null, null, null);
        idle();

        // Signing in as the recipient switches the client's user, so the conversation list below
        // is 2002's, and 2001 is its only target.
        signIn("2002", "rong:2002");
        List<Conversation> list = conversations();
        assertEquals(1, list.size());
        Conversation c = list.get(0);
        assertEquals("2001", c.getTargetId());
        assertEquals(1, c.getUnreadMessageCount());
        CustomGiftContent received = (CustomGiftContent) c.getLatestMessage();
        assertEquals("[玫瑰] X 3", new GiftMessageProvider().getSummarySpannable(app, received).toString());

        // Unread status is cleared through RongIM, then the list is re-fetched so the stored count
        // is read again instead of the old Conversation object.
        RongIM.getInstance().clearMessagesUnreadStatus(Conversation.ConversationType.PRIVATE, "2001", null);
        idle();
        assertEquals(0, conversations().get(0).getUnreadMessageCount());
    }

    @Test
    public void aTokenTheServerDidNotIssueDoesNotSignIn() {
        // The logout comes first, so a user connected earlier in the process cannot make the null
        // check below pass.
        RongIMClient.getInstance().logout();
        signIn("2003", "forged-token");
        assertNull(RongIMClient.getInstance().getCurrentUserId());
    }
}
