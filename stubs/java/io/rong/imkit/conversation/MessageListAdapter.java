// Stand-in for RongCloud IMKit io.rong.imkit.conversation.MessageListAdapter (the IM kit is not served): message rows;
// each row holds the sender's name and the body drawn by the first provider of
// RongConfigCenter.conversationConfig() that takes it, placed left (received), right (sent) or centred.
package io.rong.imkit.conversation;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.conversation.messgelist.provider.MessageItemProviderConfig;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.widget.adapter.BaseAdapter;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

import java.util.List;

public class MessageListAdapter extends BaseAdapter<UiMessage> {
    private static final int NAME_ID = 0x7f7f0010;
    private static final int BODY_ID = 0x7f7f0011;
    private final IViewProviderListener<UiMessage> listener;

    public MessageListAdapter(IViewProviderListener<UiMessage> listener) {
        this.listener = listener;
    }

    private List<BaseMessageItemProvider<?>> providers() {
        return RongConfigCenter.conversationConfig().getMessageProviders();
    }

    @Override
    protected int providerIndex(UiMessage item) {
        List<BaseMessageItemProvider<?>> all = providers();
        for (int i = 0; i < all.size(); i++) {
            if (all.get(i).isMessageViewType(item.getMessage().getContent())) return i;
        }
        return all.size() - 1;
    }

    @Override
    protected ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        // The row is built in code with a name text and a body frame and has no portrait image,
        // unlike the kit's message rows, which also show the sender's portrait.
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        row.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView name = new TextView(context);
        name.setId(NAME_ID);
        row.addView(name);
        FrameLayout body = new FrameLayout(context);
        body.setId(BODY_ID);
        row.addView(body, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ViewHolder content = providers().get(viewType).createContentHolder(body, viewType);
        body.addView(content.itemView);
        row.setTag(content);
        return new ViewHolder(context, row);
    }

    @Override
    protected void bindItem(ViewHolder holder, UiMessage item, int position) {
        BaseMessageItemProvider<?> provider = providers().get(providerIndex(item));
        MessageItemProviderConfig config = provider.getConfig();
        ViewHolder content = (ViewHolder) holder.itemView.getTag();
        Message message = item.getMessage();
        boolean sent = message.getMessageDirection() == Message.MessageDirection.SEND;
        int gravity = config.centerInHorizontal ? Gravity.CENTER_HORIZONTAL : (sent ? Gravity.END : Gravity.START);
        ((LinearLayout) holder.itemView).setGravity(gravity);
        UserInfo user = RongUserInfoManager.getInstance().getUserInfo(message.getSenderUserId());
        holder.setVisible(NAME_ID, config.showPortrait && !sent);
        holder.setText(NAME_ID, user != null && user.getName() != null ? user.getName() : String.valueOf(message.getSenderUserId()));
        provider.bindContent(content, holder, item, position, mDataList, listener);
        content.itemView.setOnClickListener(v -> provider.click(content, item, holder.getBindingAdapterPosition(), mDataList, listener));
        content.itemView.setOnLongClickListener(v -> provider.longClick(content, item, holder.getBindingAdapterPosition(), mDataList, listener)
                || (listener != null && listener.onViewLongClick(CLICK_CONTENT_LONG, item)));
    }

    /** Click types given to IViewProviderListener. */
    public static final int CLICK_CONTENT_LONG = -2;
}
