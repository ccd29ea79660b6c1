/*
 * Shows a chat message that carries a shared-room payload as a card with the room's cover image,
 * name and notice, plus a button that joins that room. The constructor sets how the message list
 * frames the item: portrait and read state shown, no bubble, not centred. The list uses accepts to
 * route only ChatShareImContent here, inflates the card in createViewHolder and fills it in
 * bindViewHolder. The conversation summary is always a fixed label, and long presses are left
 * unhandled.
 */
package app.chat.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.caltatia.businessbase.R;
import com.caltatia.businessbase.chat.customMessage.ChatShareImContent;
import com.caltatia.businessbase.utils.ChatRoomUtil;
import com.caltatia.businessbase.utils.ImageLoader;

import io.rong.imkit.conversation.extension.component.emoticon.AndroidEmoji;
import io.rong.imkit.conversation.messgelist.provider.MessageItemProviderConfig;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.List;

public class ShareImMessageProvider extends BaseMessageProvider<ChatShareImContent> {
    public ShareImMessageProvider() {
        super();
        // The flags are set on the inherited providerConfig instance itself, so they take effect
        // for every item this provider draws.
        MessageItemProviderConfig config = providerConfig;
        config.showReadState = true;
        config.showPortrait = true;
        config.showSummaryWithName = true;
        config.centerInHorizontal = false;
        config.showContentBubble = false;
    }

    @Override
    protected boolean accepts(MessageContent messageContent) {
        return messageContent instanceof ChatShareImContent;
    }

    @Override
    protected ViewHolder createViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets the list attach the card itself while keeping the
        // parent's layout params.
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_share_im_message, parent, false);
        return new ViewHolder(parent.getContext(), view);
    }

    @Override
    protected void bindViewHolder(ViewHolder viewHolder, ViewHolder parentViewHolder, final ChatShareImContent content, final UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        Message message = uiMessage.getMessage();
        boolean isSend = message.getMessageDirection().equals(Message.MessageDirection.SEND);

        // Each bind reads the cover, name, notice and room id from the message's own payload, so a
        // recycled holder is fully overwritten.
        ImageLoader.loadImage(viewHolder.getContext(), content.getChatShareImData().getCoverSrc(),
                (ImageView) viewHolder.getView(R.id.iv_room_cover));

        viewHolder.setText(R.id.tv_room_name, content.getChatShareImData().getRoomName());
        viewHolder.setText(R.id.tv_room_desc, content.getChatShareImData().getRoomNotice());
        // The listener captures this bind's content, so a click joins the room of the message
        // currently shown, passing its sender uid along.
        viewHolder.getView(R.id.tv_room_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChatRoomUtil.INSTANCE.joinRoomWithAttract(content.getChatShareImData().getRoomId(), 0, content.getChatShareImData().getFromUid());
            }
        });
    }

    @Override
    public Spannable getSummarySpannable(Context context, ChatShareImContent content) {
        // A null content yields no summary rather than the label.
        if (content == null) return null;
        return new SpannableString(AndroidEmoji.ensure("分享房间"));
    }

    @Override
    protected boolean onItemLongClick(ViewHolder viewHolder, ChatShareImContent content, UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        // Returning false leaves the long press unconsumed by this provider.
        return false;
    }
}
