// Stand-in for the RongCloud IMKit built-in message providers (the IM kit is not served): text, image, voice, recall
// and unknown bodies, drawn as plain views.
package io.rong.imkit.conversation.messgelist.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import io.rong.imkit.manager.AudioPlayManager;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;
import io.rong.message.HQVoiceMessage;
import io.rong.message.ImageMessage;
import io.rong.message.RecallNotificationMessage;
import io.rong.message.TextMessage;

import java.util.List;

public class DefaultMessageItemProvider extends BaseMessageItemProvider<MessageContent> {
    private static final int TEXT_ID = 0x7f7f0001;
    private static final int IMAGE_ID = 0x7f7f0002;

    @Override
    public boolean isMessageViewType(MessageContent messageContent) {
        return true;
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        FrameLayout box = new FrameLayout(parent.getContext());
        TextView text = new TextView(parent.getContext());
        text.setId(TEXT_ID);
        ImageView image = new ImageView(parent.getContext());
        image.setId(IMAGE_ID);
        image.setAdjustViewBounds(true);
        image.setMaxWidth(400);
        image.setMaxHeight(400);
        box.addView(text);
        box.addView(image);
        return new ViewHolder(parent.getContext(), box);
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, MessageContent content, UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        boolean image = content instanceof ImageMessage;
        holder.setVisible(IMAGE_ID, image);
        holder.setVisible(TEXT_ID, !image);
        if (image) {
            Glide.with(holder.getContext()).load(((ImageMessage) content).getMediaUrl()).into((ImageView) holder.getView(IMAGE_ID));
        } else if (content instanceof HQVoiceMessage) {
            holder.setText(TEXT_ID, ((HQVoiceMessage) content).getDuration() + "\"");
        } else {
            holder.setText(TEXT_ID, getSummarySpannable(holder.getContext(), content));
        }
    }

    @Override
    protected boolean onItemClick(ViewHolder holder, MessageContent content, UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        if (content instanceof HQVoiceMessage && ((HQVoiceMessage) content).getMediaUrl() != null) {
            AudioPlayManager.getInstance().startPlay(holder.getContext(), ((HQVoiceMessage) content).getMediaUrl());
            return true;
        }
        return false;
    }

    @Override
    public Spannable getSummarySpannable(Context context, MessageContent content) {
        if (content instanceof TextMessage) return new SpannableString(((TextMessage) content).getContent());
        if (content instanceof ImageMessage) return new SpannableString("[图片]");
        if (content instanceof HQVoiceMessage) return new SpannableString("[语音]");
        if (content instanceof RecallNotificationMessage) return new SpannableString("[撤回了一条消息]");
        return new SpannableString("[当前版本暂不支持查看此消息]");
    }
}
