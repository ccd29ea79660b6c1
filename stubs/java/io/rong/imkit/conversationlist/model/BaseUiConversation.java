// Stand-in for RongCloud IMKit io.rong.imkit.conversationlist.model.BaseUiConversation (the IM kit is not served): a
// conversation row: the conversation, titled and pictured from the kit's user-info cache (what the app hands it through
// refreshUserInfoCache), and its preview text.
package io.rong.imkit.conversationlist.model;

import android.content.Context;
import android.text.SpannableString;

import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;
import io.rong.imlib.model.MessageContent;

public class BaseUiConversation {
    public Conversation mCore;
    public SpannableString mConversationContent;

    public BaseUiConversation(Context context, Conversation conversation) {
        mCore = conversation;
        UserInfo user = conversation.getConversationType() == Conversation.ConversationType.PRIVATE
                ? RongUserInfoManager.getInstance().getUserInfo(conversation.getTargetId()) : null;
        if (user != null && user.getName() != null) {
            conversation.setConversationTitle(user.getName());
            if (user.getPortraitUri() != null) conversation.setPortraitUrl(user.getPortraitUri().toString());
        }
        mConversationContent = summaryOf(context, conversation);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static SpannableString summaryOf(Context context, Conversation conversation) {
        if (conversation.getDraft() != null && !conversation.getDraft().isEmpty()) {
            return new SpannableString("[草稿] " + conversation.getDraft());
        }
        MessageContent content = conversation.getLatestMessage();
        if (content == null) return new SpannableString("");
        for (BaseMessageItemProvider provider : RongConfigCenter.conversationConfig().getMessageProviders()) {
            if (provider.isMessageViewType(content)) {
                CharSequence summary = provider.getSummarySpannable(context, content);
                return new SpannableString(summary == null ? "" : summary);
            }
        }
        return new SpannableString("");
    }
}
