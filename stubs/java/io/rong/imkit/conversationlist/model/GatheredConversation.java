// Stand-in for RongCloud IMKit io.rong.imkit.conversationlist.model.GatheredConversation (the IM kit is not served): a
// row standing for all conversations of one type. The stand-in's list gathers no type, so no such row is made.
package io.rong.imkit.conversationlist.model;

import android.content.Context;

import io.rong.imlib.model.Conversation;

public class GatheredConversation extends BaseUiConversation {
    public Conversation.ConversationType mGatheredType;

    public GatheredConversation(Context context, Conversation conversation) {
        super(context, conversation);
        mGatheredType = conversation.getConversationType();
    }
}
