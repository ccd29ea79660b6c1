// Stand-in for RongCloud IMKit io.rong.imkit.MessageItemLongClickActionManager (the IM kit is not served): the
// long-press actions (copy text, delete) and the open long-press dialog.
package io.rong.imkit;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import io.rong.imkit.widget.dialog.OptionsPopupDialog;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.List;

public class MessageItemLongClickActionManager {
    private static final MessageItemLongClickActionManager INSTANCE = new MessageItemLongClickActionManager();
    private final List<MessageItemLongClickAction> actions = new ArrayList<>();
    private OptionsPopupDialog longClickDialog;
    private Message longClickMessage;

    private MessageItemLongClickActionManager() {
        // Only two long-press actions are registered here, copy for text messages and delete; the
        // kit's own menu also offers further default actions, such as recalling one's own sent
        // message.
        actions.add(new MessageItemLongClickAction("复制", (context, ui) -> {
            ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            cm.setPrimaryClip(ClipData.newPlainText(null, ((TextMessage) ui.getMessage().getContent()).getContent()));
            return true;
        }, 10, ui -> ui.getMessage().getContent() instanceof TextMessage));
        actions.add(new MessageItemLongClickAction("删除", (context, ui) -> {
            Message m = ui.getMessage();
            RongIMClient.getInstance().deleteRemoteMessages(m.getConversationType(), m.getTargetId(), new Message[]{m}, new RongIMClient.OperationCallback() {
                @Override
                public void onSuccess() {
                    IMCenter.getInstance().notifyMessageDeleted(m);
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                }
            });
            return true;
        }, 5, null));
    }

    public static MessageItemLongClickActionManager getInstance() {
        return INSTANCE;
    }

    public List<MessageItemLongClickAction> getMessageItemLongClickActions(io.rong.imkit.model.UiMessage message) {
        List<MessageItemLongClickAction> out = new ArrayList<>();
        for (MessageItemLongClickAction a : actions) if (a.filter(message)) out.add(a);
        return out;
    }

    public void addMessageItemLongClickAction(MessageItemLongClickAction action) {
        actions.add(action);
    }

    public void setLongClickDialog(OptionsPopupDialog dialog) {
        longClickDialog = dialog;
    }

    public OptionsPopupDialog getLongClickDialog() {
        return longClickDialog;
    }

    public void setLongClickMessage(Message message) {
        longClickMessage = message;
    }

    public Message getLongClickMessage() {
        return longClickMessage;
    }
}
