/*
 * Binds GROUP rows in the conversation list: title, portrait, a failed or sending icon, content
 * text, unread badge, date, pinned background and do-not-disturb marker. isItemViewType admits
 * only GROUP conversations, and the view holder comes straight from the base provider. Because
 * holders are recycled, bindViewHolder sets every visual state on each call, covering both
 * branches of each condition.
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

import com.caltatia.businessbase.R;

import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.conversationlist.provider.BaseConversationProvider;
import io.rong.imkit.utils.RongDateUtils;
import io.rong.imkit.utils.RongUtils;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.List;

public class GroupConversationProvider extends BaseConversationProvider {
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup group, int viewType) {
        return super.onCreateViewHolder(group, viewType);
    }

    @Override
    public void bindViewHolder(final ViewHolder holder, final BaseUiConversation uiConversation, int i, List<BaseUiConversation> list, IViewProviderListener<BaseUiConversation> iViewProviderListener) {
        holder.setText(R.id.rc_conversation_title, uiConversation.mCore.getConversationTitle());
        // 默认头像
        int defaultId = R.drawable.rc_default_portrait;

        // A non-empty portrait URL is loaded directly. Otherwise a default drawable is chosen and
        // passed to the same image engine.
        if (!TextUtils.isEmpty(uiConversation.mCore.getPortraitUrl())) {
            // 头像
            RongConfigCenter.featureConfig().getKitImageEngine().loadConversationListPortrait(
                    holder.getContext(),
                    uiConversation.mCore.getPortraitUrl(),
                    (ImageView) holder.getView(R.id.rc_conversation_portrait),
                    uiConversation.mCore);

        } else {
            // For rows admitted by isItemViewType, only the GROUP branch applies. Chatroom and
            // customer service share one drawable, and any other type keeps rc_default_portrait.
            if (uiConversation.mCore.getConversationType().equals(Conversation.ConversationType.GROUP)) {
                defaultId = R.drawable.rc_default_group_portrait;
            } else if (uiConversation.mCore.getConversationType().equals(Conversation.ConversationType.CHATROOM)) {
                defaultId = R.drawable.rc_default_chatroom_portrait;
            } else if (uiConversation.mCore.getConversationType().equals(Conversation.ConversationType.CUSTOMER_SERVICE)) {
                defaultId = R.drawable.rc_default_chatroom_portrait;
            }
            // The resource id becomes a URI so the engine can load it through the same
            // string-based call as a remote portrait.
            Uri portraitUri = RongUtils.getUriFromDrawableRes(holder.getContext(), defaultId);
            // 头像
            RongConfigCenter.featureConfig().getKitImageEngine().loadConversationListPortrait(
                    holder.getContext(),
                    portraitUri.toString(),
                    (ImageView) holder.getView(R.id.rc_conversation_portrait),
                    uiConversation.mCore);
        }
        // 头像长按监听
        holder.getView(R.id.rc_conversation_portrait).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // With no listener configured, false is returned and the long press is not
                // consumed.
                if (RongConfigCenter.conversationListConfig().getListener() != null) {
                    return RongConfigCenter.conversationListConfig().getListener().onConversationPortraitLongClick(
                            holder.getContext(),
                            uiConversation.mCore.getConversationType(),
                            uiConversation.mCore.getTargetId());
                }
                return false;
            }
        });
        // 清除内容的左边图片
        TextView cov = holder.getView(R.id.rc_conversation_content);
        // Clearing first stops a recycled row from keeping an old status icon when no new one is
        // set below.
        cov.setCompoundDrawables(null, null, null, null);
        // An icon is added only when a sent status exists, there is no draft and the content is
        // non-empty.
        if (uiConversation.mCore.getSentStatus() != null
                && TextUtils.isEmpty(uiConversation.mCore.getDraft())
                && !TextUtils.isEmpty(uiConversation.mConversationContent)) {
            Drawable img = null;
            if (uiConversation.mCore.getSentStatus() == Message.SentStatus.FAILED) {
                img = holder.getContext().getResources().getDrawable(R.drawable.rc_ic_warning);
            } else if (uiConversation.mCore.getSentStatus() == Message.SentStatus.SENDING) {
                img = holder.getContext().getResources().getDrawable(R.drawable.rc_conversation_list_msg_sending);
            }
            if (img != null) {
                // The width comes from the warning bitmap for both icons, so the failed and
                // sending icons are drawn as the same square size.
                int imgWidth = BitmapFactory.decodeResource(holder.getContext().getResources(), R.drawable.rc_ic_warning).getWidth();
                // 设置图片宽、高
                img.setBounds(0, 0, imgWidth, imgWidth);
                // 设置内容与图片的间隔
                ((TextView) holder.getView(R.id.rc_conversation_content)).setCompoundDrawablePadding(10);
                // 设置在内容的左边
                ((TextView) holder.getView(R.id.rc_conversation_content)).setCompoundDrawables(img, null, null, null);
            }
        }
        // The content is set as spannable text so styled summaries keep their spans.
        holder.setText(R.id.rc_conversation_content, uiConversation.mConversationContent, TextView.BufferType.SPANNABLE);
        // 未读数量
        int unreadNum = uiConversation.mCore.getUnreadMessageCount();
        if (unreadNum > 0) {
            holder.setVisible(R.id.rc_conversation_unread, true);
            // With 150 unread, the large background and the dot string are used. With 42 or with
            // exactly 99, the normal background shows the number itself.
            if (unreadNum > 99) {
                holder.setImageResource(R.id.rc_conversation_unread_bg, R.drawable.rc_unread_count_bg_large);
                holder.setText(R.id.rc_conversation_unread_count, holder.getContext().getString(R.string.rc_conversation_unread_dot));
            } else {
                holder.setImageResource(R.id.rc_conversation_unread_bg, R.drawable.rc_unread_count_bg_normal);
                String num = Integer.toString(unreadNum);
                holder.setText(R.id.rc_conversation_unread_count, num);
            }
        } else {
            // A count of zero or less hides the whole badge.
            holder.setVisible(R.id.rc_conversation_unread, false);
        }
        String date = RongDateUtils.getConversationListFormatDate(uiConversation.mCore.getSentTime(), holder.getContext());
        holder.setText(R.id.rc_conversation_date, date);

        // Both branches set a background, so a pinned color never carries over to an unpinned
        // recycled row.
        if (uiConversation.mCore.isTop()) { // 置顶
            holder.getConvertView().setBackgroundColor(holder.getContext().getResources().getColor(R.color.rc_item_top_color));
        } else {
            holder.getConvertView().setBackgroundColor(holder.getContext().getResources().getColor(R.color.rc_white_color));
        }
        boolean isNotificationQuiet = uiConversation.mCore.getNotificationStatus().equals(Conversation.ConversationNotificationStatus.DO_NOT_DISTURB);
        holder.setVisible(R.id.rc_conversation_no_disturb, isNotificationQuiet);
    }

    @Override
    public boolean isItemViewType(BaseUiConversation baseUiConversation) {
        // Calling equals on the GROUP constant makes a null conversation type return false instead
        // of throwing.
        return Conversation.ConversationType.GROUP.equals(baseUiConversation.mCore.getConversationType());
    }
}
