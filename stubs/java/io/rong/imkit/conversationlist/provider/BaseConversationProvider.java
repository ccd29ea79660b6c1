// Stand-in for RongCloud IMKit io.rong.imkit.conversationlist.provider.BaseConversationProvider (the IM kit is not served):
// draws a conversation row from layout rc_conversationlist_item (title, preview, date, unread badge, portrait).
package io.rong.imkit.conversationlist.provider;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.utils.RongDateUtils;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;

import java.util.List;

public class BaseConversationProvider {
    protected static int id(Context context, String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }

    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        int layout = context.getResources().getIdentifier("rc_conversationlist_item", "layout", context.getPackageName());
        View view = LayoutInflater.from(context).inflate(layout, parent, false);
        return new ViewHolder(context, view);
    }

    public boolean isItemViewType(BaseUiConversation item) {
        return true;
    }

    public void bindViewHolder(ViewHolder holder, BaseUiConversation uiConversation, int position, List<BaseUiConversation> list, IViewProviderListener<BaseUiConversation> listener) {
        Context context = holder.getContext();
        holder.setText(id(context, "rc_conversation_title"), uiConversation.mCore.getConversationTitle());
        ((TextView) holder.getView(id(context, "rc_conversation_content"))).setText(uiConversation.mConversationContent, TextView.BufferType.SPANNABLE);
        int unread = uiConversation.mCore.getUnreadMessageCount();
        holder.setVisible(id(context, "rc_conversation_unread"), unread > 0);
        holder.setText(id(context, "rc_conversation_unread_count"), unread > 99 ? "99+" : Integer.toString(unread));
        holder.setText(id(context, "rc_conversation_date"), RongDateUtils.getConversationListFormatDate(uiConversation.mCore.getSentTime(), context));
        if (!TextUtils.isEmpty(uiConversation.mCore.getPortraitUrl())) {
            RongConfigCenter.featureConfig().getKitImageEngine().loadConversationListPortrait(context,
                    uiConversation.mCore.getPortraitUrl(), (ImageView) holder.getView(id(context, "rc_conversation_portrait")), uiConversation.mCore);
        }
    }
}
