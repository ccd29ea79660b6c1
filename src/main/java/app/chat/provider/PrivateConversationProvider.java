/*
 * Draws each private conversation row in the IM kit's conversation list. For target ids 1001, 1002
 * and 1003 it forces a fixed title and a bundled portrait icon. For 1002 and 1003 it also takes
 * the preview text from the latest message's custom data instead of the kit's summary. Other
 * conversations use their own portrait URL and summary. Every bind then sets the portrait
 * listeners, send-status icon, unread badge, date and do-not-disturb mark.
 */
package app.chat.provider;

import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.caltatia.businessbase.R;
import com.caltatia.businessbase.chat.customMessage.CustomMessageContent;
import com.caltatia.businessbase.network.bean.chat.OfficialAssistantData;
import com.caltatia.businessbase.utils.JsonUtils;

import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.conversationlist.provider.BaseConversationProvider;
import io.rong.imkit.utils.RongDateUtils;
import io.rong.imkit.utils.RongUtils;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.RecallNotificationMessage;

import java.util.List;
import java.util.Map;

/**
 * Claims only rows whose conversation type is PRIVATE, as decided in isItemViewType.
 */
public class PrivateConversationProvider extends BaseConversationProvider {

    private void loadDrawablePortrait(final ViewHolder holder, final BaseUiConversation uiConversation, int drawable) {
        // Turns the drawable resource into a URI. This lets the kit's image engine, which takes a
        // string address, load a bundled icon the same way it loads a remote portrait.
        Uri portraitUri = RongUtils.getUriFromDrawableRes(holder.getContext(), drawable);
        RongConfigCenter.featureConfig().getKitImageEngine().loadConversationListPortrait(
                holder.getContext(),
                portraitUri.toString(),
                (ImageView) holder.getView(R.id.rc_conversation_portrait),
                uiConversation.mCore);
    }

    /**
     * Mutates the Conversation itself, so the forced title stays on that object after the row is
     * drawn. Unknown ids keep their title. For 1002 and 1001 the title is rewritten only when it
     * differs.
     */
    private void applySystemConversationTitle(Conversation conversationInfo) {
        if (conversationInfo.getTargetId().equals("1003")) {
            conversationInfo.setConversationTitle("官方消息");
        } else if (conversationInfo.getTargetId().equals("1002")) {
            if (!conversationInfo.getConversationTitle().equals("通知消息")) {
                conversationInfo.setConversationTitle("通知消息");
            }
        } else if (conversationInfo.getTargetId().equals("1001")) {
            if (!conversationInfo.getConversationTitle().equals("活动消息")) {
                conversationInfo.setConversationTitle("活动消息");
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup group, int viewType) {
        return super.onCreateViewHolder(group, viewType);
    }

    @Override
    public void bindViewHolder(final ViewHolder holder, final BaseUiConversation uiConversation, int i, List<BaseUiConversation> list, IViewProviderListener<BaseUiConversation> iViewProviderListener) {
        // The title is fixed before it is written to the row, so ids 1001 to 1003 never show their
        // stored title.
        applySystemConversationTitle(uiConversation.mCore);
        holder.setText(R.id.rc_conversation_title, uiConversation.mCore.getConversationTitle());
        // Portraits are chosen in this order: 1003 gets ic_notice, 1002 gets ic_office, 1001 gets
        // ic_dynamic, and any other id gets its own URL. With an empty URL nothing is loaded, so
        // the view keeps whatever image it had.
        if (uiConversation.mCore.getTargetId().equals("1003")) {
            loadDrawablePortrait(holder, uiConversation, R.mipmap.ic_notice);
        } else if (uiConversation.mCore.getTargetId().equals("1002")) {
            loadDrawablePortrait(holder, uiConversation, R.mipmap.ic_office);
        } else if (uiConversation.mCore.getTargetId().equals("1001")) {
            loadDrawablePortrait(holder, uiConversation, R.mipmap.ic_dynamic);
        } else if (!TextUtils.isEmpty(uiConversation.mCore.getPortraitUrl())) {
            // 头像
            RongConfigCenter.featureConfig().getKitImageEngine().loadConversationListPortrait(
                    holder.getContext(),
                    uiConversation.mCore.getPortraitUrl(),
                    (ImageView) holder.getView(R.id.rc_conversation_portrait),
                    uiConversation.mCore);
        }
        // 头像点击监听
        holder.getView(R.id.rc_conversation_portrait).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The list listener is optional. With none set, a portrait tap does nothing.
                if (RongConfigCenter.conversationListConfig().getListener() != null) {
                    RongConfigCenter.conversationListConfig().getListener().onConversationPortraitClick(
                            holder.getContext(),
                            uiConversation.mCore.getConversationType(),
                            uiConversation.mCore.getTargetId());
                }
            }
        });
        // 头像长按监听
        holder.getView(R.id.rc_conversation_portrait).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (RongConfigCenter.conversationListConfig().getListener() != null) {
                    return RongConfigCenter.conversationListConfig().getListener().onConversationPortraitLongClick(
                            holder.getContext(),
                            uiConversation.mCore.getConversationType(),
                            uiConversation.mCore.getTargetId());
                }
                // With no listener, the long press is reported as not consumed.
                return false;
            }
        });

        // 清除内容的左边图片
        TextView cov = holder.getView(R.id.rc_conversation_content);
        // Needed because the status icon below is set only in some cases. Without this, a recycled
        // row would keep a failure or sending icon.
        cov.setCompoundDrawables(null, null, null, null);
        // 设置消息发送远程状态
        if (uiConversation.mCore.getSentStatus() != null
                && TextUtils.isEmpty(uiConversation.mCore.getDraft())
                && !TextUtils.isEmpty(uiConversation.mConversationContent)) {
            // A status icon appears only when there is a send status, no draft and some summary
            // text. A row with a draft shows no icon.
            Drawable img = null;
            if (uiConversation.mCore.getSentStatus() == Message.SentStatus.FAILED) {
                img = holder.getContext().getResources().getDrawable(R.drawable.rc_ic_warning);
            } else if (uiConversation.mCore.getSentStatus() == Message.SentStatus.SENDING) {
                img = holder.getContext().getResources().getDrawable(R.drawable.rc_conversation_list_msg_sending);
            }
            if (img != null) {
                // Both the failure icon and the sending icon are sized as a square of the warning
                // bitmap's width. For example, a 36-pixel-wide bitmap gives bounds of 0,0,36,36
                // for either icon. setBounds is required because setCompoundDrawables draws with
                // the bounds already set.
                int imgWidth = BitmapFactory.decodeResource(holder.getContext().getResources(), R.drawable.rc_ic_warning).getWidth();
                // 设置图片宽、高
                img.setBounds(0, 0, imgWidth, imgWidth);
                // 设置内容与图片的间隔
                ((TextView) holder.getView(R.id.rc_conversation_content)).setCompoundDrawablePadding(10);
                // 设置在内容的左边
                ((TextView) holder.getView(R.id.rc_conversation_content)).setCompoundDrawables(img, null, null, null);
            }
        }
        // Blanks the content first. If 1002 or 1003 has no latest message, the row then shows
        // empty text rather than a recycled row's preview.
        holder.setText(R.id.rc_conversation_content, "", TextView.BufferType.SPANNABLE);
        if (uiConversation.mCore.getTargetId().equals("1002") || uiConversation.mCore.getTargetId().equals("1003")) { // 通知, 官方消息
            if (uiConversation.mCore.getLatestMessage() != null) {
                // The latest message's data map is serialised to JSON with fastjson and parsed
                // back as OfficialAssistantData, whose content becomes the preview.
                Map<String, Object> map = ((CustomMessageContent) uiConversation.mCore.getLatestMessage()).getData();
                OfficialAssistantData data = JsonUtils.fromJson(new JSONObject(map).toJSONString(), OfficialAssistantData.class);
                holder.setText(R.id.rc_conversation_content, data.getContent(), TextView.BufferType.SPANNABLE);
            }
        } else {
            holder.setText(R.id.rc_conversation_content, uiConversation.mConversationContent, TextView.BufferType.SPANNABLE);
        }
        // 未读数量
        int unreadNum = uiConversation.mCore.getUnreadMessageCount();
        // The badge is hidden for 0 or less. For 1 to 99 it shows the number on the normal
        // background, and above 99 it shows the rc_conversation_unread_dot string on the large
        // background. For example, 99 shows "99" and 100 shows the string.
        if (unreadNum > 0) {
            holder.setVisible(R.id.rc_conversation_unread, true);
            if (unreadNum > 99) {
                holder.setImageResource(R.id.rc_conversation_unread_bg, R.drawable.rc_unread_count_bg_large);
                holder.setText(R.id.rc_conversation_unread_count, holder.getContext().getString(R.string.rc_conversation_unread_dot));
            } else {
                holder.setImageResource(R.id.rc_conversation_unread_bg, R.drawable.rc_unread_count_bg_normal);
                String num = Integer.toString(unreadNum);
                holder.setText(R.id.rc_conversation_unread_count, num);
            }
        } else {
            holder.setVisible(R.id.rc_conversation_unread, false);
        }
        // Uses the kit's conversation-list formatter on the conversation's sent time.
        String date = RongDateUtils.getConversationListFormatDate(uiConversation.mCore.getSentTime(), holder.getContext());
        holder.setText(R.id.rc_conversation_date, date);
        // The no-disturb mark shows only for DO_NOT_DISTURB; any other status hides it.
        boolean isNotificationQuiet = uiConversation.mCore.getNotificationStatus().equals(Conversation.ConversationNotificationStatus.DO_NOT_DISTURB);
        holder.setVisible(R.id.rc_conversation_no_disturb, isNotificationQuiet);
        if (RongConfigCenter.featureConfig().isReadReceiptConversationType(Conversation.ConversationType.PRIVATE) && uiConversation.mCore.getSenderUserId().equals(RongIMClient.getInstance().getCurrentUserId()) && uiConversation.mCore.getSentStatus().getValue() == Message.SentStatus.READ.getValue() && !(uiConversation.mCore.getLatestMessage() instanceof RecallNotificationMessage)) {// 会话是否为已读状态(为了区分消息已发送)
            holder.setVisible(R.id.rc_conversation_read_receipt, false);
        } else {
            holder.setVisible(R.id.rc_conversation_read_receipt, false);
        }
    }

    @Override
    public boolean isItemViewType(BaseUiConversation baseUiConversation) {
        // Matches by conversation type alone, so ids 1001 to 1003 reach this provider only when
        // their conversations are private.
        return Conversation.ConversationType.PRIVATE.equals(baseUiConversation.mCore.getConversationType());
    }
}
