/*
 * Keeps the state of a chat input bar: the attached conversation and EditText, whether the soft
 * keyboard and extension board are shown, and the current input mode. setAttachedConversation must
 * run first, because sending and keyboard calls read the stored conversation type, target id and
 * EditText. onSendClick turns the EditText text into a text message, with a burn time when
 * self-destruct is active. sendImages sends one image message per Uri. The keyboard and board
 * methods work together: collapsing hides the keyboard and posts a hidden board, while showing the
 * keyboard flips a hidden board back to visible.
 */
package chat.input;

import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.caltatia.businessbase.R;
import com.caltatia.businessbase.network.bean.mine.MessageExtraBean;
import com.caltatia.businessbase.utils.JsonUtils;

import io.rong.common.RLog;
import io.rong.imkit.IMCenter;
import io.rong.imkit.RongIM;
import io.rong.imkit.conversation.extension.InputMode;
import io.rong.imkit.conversation.extension.RongExtensionCacheHelper;
import io.rong.imkit.conversation.extension.RongExtensionManager;
import io.rong.imkit.feature.destruct.DestructManager;
import io.rong.imkit.feature.mention.IExtensionEventWatcher;
import io.rong.imkit.feature.mention.RongMentionManager;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

public class InputViewModel extends AndroidViewModel {
    
    private final String logTag = getClass().getSimpleName();
    private Conversation.ConversationType conversationType;
    private String targetId;
    /**
     * Null until setAttachedConversation runs; forceSetSoftInputKeyBoard returns early while it is
     * null.
     */
    private EditText inputEditText;
    private MutableLiveData<Boolean> extensionBoardVisible = new MutableLiveData<>();
    private MutableLiveData<InputMode> inputMode = new MutableLiveData<>();
    private MutableLiveData<Boolean> inputEnabled = new MutableLiveData<>();
    /**
     * Records the last state this class requested, and is only updated when an InputMethodManager
     * was obtained.
     */
    private boolean softInputShown;
    /**
     * Registered on the EditText but reacts to no edits.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };
    
    public InputViewModel(@NonNull Application application) {
        super(application);
    }


    /**
     * Messages use the passed type, but the typing-status check below uses the stored
     * conversationType. Each Uri is given as both arguments to ImageMessage.obtain, and send
     * results are ignored by the empty callback.
     */
    public void sendImages(Conversation.ConversationType type, @Nullable ArrayList<Uri> image) {
        for (int i = 0; i < image.size(); i++) {
            MessageContent messageContent = ImageMessage.obtain(image.get(i), image.get(i));
            messageContent.setExtra(JsonUtils.toJson(new MessageExtraBean("0")));
            Message newMessage = Message.obtain(targetId, type, messageContent);
            IRongCallback.ISendMediaMessageCallback callback =  new IRongCallback.ISendMediaMessageCallback() {
                @Override
                public void onAttached(Message message) {
                }
                @Override
                public void onSuccess(Message message) {
                }
                @Override
                public void onError(Message message, RongIMClient.ErrorCode code) {
                }
                @Override
                public void onCanceled(Message message) {
                }
                @Override
                public void onProgress(Message message, int progress) {
                }
            };
            RongIM.getInstance().sendMediaMessage(newMessage, null, null, callback);
        }
        // 只有单聊才发送给对方
        if (conversationType.equals(Conversation.ConversationType.PRIVATE)) {
            RongIMClient.getInstance().sendTypingStatus(conversationType, targetId, "RC:ImgMsg");
        }
    }

    public void collapseExtensionBoard() {
        // A null board value counts as not yet collapsed, so the first call always goes through.
        if (extensionBoardVisible.getValue() != null && extensionBoardVisible.getValue().equals(false)) {
            RLog.d(logTag, "already collapsed, return directly.");
            return;
        }
        RLog.d(logTag, "collapseExtensionBoard");
        setSoftInputKeyBoard(false);

        // postValue delivers on the main thread later, so observers may still read the old value
        // right after this returns.
        extensionBoardVisible.postValue(false);
    }

    public void exitMoreInputMode(Context context) {
        if (context != null) {
            // With a null context nothing changes. Otherwise the conversation's cached voice mode
            // decides whether to switch to voice input or collapse the board.
            if (RongExtensionCacheHelper.isVoiceInputMode(context, conversationType, targetId)) {
                inputMode.postValue(InputMode.VoiceInput);
            } else {
                collapseExtensionBoard();
            }
        }
    }

    public void forceSetSoftInputKeyBoard(boolean show) {
        forceSetSoftInputKeyBoard(show, true);
    }

    public void onSendClick() {
        // Whitespace-only text is rejected too, and the field is still cleared so the blanks
        // vanish.
        if (TextUtils.isEmpty(inputEditText.getText())
                || TextUtils.isEmpty(inputEditText.getText().toString().trim())) {
            RLog.d(logTag, "can't send empty content.");
            inputEditText.setText("");
            return;
        }
        String content = inputEditText.getText().toString();
        // The field is cleared before sending, so the text is gone even if the send later fails.
        inputEditText.setText("");

        MessageContent messageContent = TextMessage.obtain(content);
        if (DestructManager.isActive()) {
            // Burn time starts at 10 seconds for up to 20 characters and adds half a second per
            // extra character. For example, 30 characters gives 10 + 10 × 0.5 = 15, and 25 gives
            // 12.5, which Math.round makes 13.
            long burnDuration = 10;
            int normalLen = 20;
            int contentLen = content.length();
            // longer texts get a proportionally longer burn time
            if (contentLen > normalLen) {
                burnDuration = Math.round(burnDuration + (contentLen - normalLen) * 0.5d);
            }
            messageContent.setDestruct(true);
            messageContent.setDestructTime(burnDuration);
        }
        messageContent.setExtra(JsonUtils.toJson(new MessageExtraBean("0")));
        Message message = Message.obtain(targetId, conversationType, messageContent);

        // Each registered extension watcher sees the built message before it is sent.
        if (RongExtensionManager.getInstance().getExtensionEventWatcher().size() > 0) {
            for (IExtensionEventWatcher watcher : RongExtensionManager.getInstance().getExtensionEventWatcher()) {
                watcher.onSendToggleClick(message);
            }
        }

        String pushText = null;
        if (DestructManager.isActive()) {
            // While self-destruct is active, a fixed burn string replaces the push text so the
            // content stays out of notifications.
            pushText = getApplication().getResources().getString(R.string.rc_conversation_summary_content_burn);
        }

        IMCenter.getInstance().sendMessage(message, pushText, null, null);
    }

    public void setAttachedConversation(Conversation.ConversationType conversationType, String targetId, EditText editText) {
        this.conversationType = conversationType;
        this.targetId = targetId;
        this.inputEditText = editText;
        inputEditText.addTextChangedListener(textWatcher);
        // Mention handling is only wired up for group conversations.
        if (conversationType.equals(Conversation.ConversationType.GROUP)) {
            RongMentionManager.getInstance().createInstance(conversationType, targetId, inputEditText);
        }
    }

    public void setSoftInputKeyBoard(boolean visible) {
        // Skips the input method call when the recorded state already matches.
        // forceSetSoftInputKeyBoard bypasses this check.
        if (softInputShown == visible) {
            return;
        }
        forceSetSoftInputKeyBoard(visible);
    }

    public void forceSetSoftInputKeyBoard(boolean visible, boolean reporting) {
        if (inputEditText == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) getApplication().getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            if (visible) {
                inputEditText.requestFocus();
                imm.showSoftInput(inputEditText, 0);
            } else {
                // Hiding uses the EditText's window token, so it needs the view to be attached to
                // a window.
                imm.hideSoftInputFromWindow(inputEditText.getWindowToken(), 0);
                inputEditText.clearFocus();
            }
            softInputShown = visible;
        }
        // Showing the keyboard makes a hidden board visible again. setValue is synchronous and
        // must run on the main thread, and a null board value is left unchanged.
        if (visible && extensionBoardVisible.getValue() != null && extensionBoardVisible.getValue().equals(false)) {
            extensionBoardVisible.setValue(true);
        }
    }
}
