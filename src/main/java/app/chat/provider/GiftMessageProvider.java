/*
 * Renders custom gift messages in the chat as a centered row with no portrait, bubble or read
 * state, and gives a plain-text summary for them. matchesContent accepts only CustomGiftContent.
 * bindContentView picks the send or receive half of one inflated layout by message direction. It
 * then builds HTML label text and loads the gift icon with Glide. Type 20014 gets a longer label
 * with heap number, unit, box name and a colored gift name, and every other type gets a "name x
 * count" label.
 */
package app.chat.provider;

import android.content.Context;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.caltatia.businessbase.R;
import com.caltatia.businessbase.chat.customMessage.CustomGiftContent;

import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.List;

public class GiftMessageProvider extends BaseMessageProvider<CustomGiftContent> {


    /**
     * The mConfig flags are set after super() runs, so they replace whatever the base constructor
     * assigned.
     */
    public GiftMessageProvider() {
        super();
        //设置给自己看消息没有已读回执
        mConfig.showReadState = false;
        //设置不显示聊天显示头像
        mConfig.showPortrait = false;
        //设置聊天内容居中显示
        mConfig.centerInHorizontal = true;
        //设置不显示IMKit中包含的气泡样式
        mConfig.showContentBubble = false;
    }

    @Override
    protected boolean matchesContent(MessageContent messageContent) {
        return messageContent instanceof CustomGiftContent;
    }

    @Override
    protected ViewHolder createContentView(ViewGroup parent, int viewType) {
        // attachToRoot is false, so the adapter attaches the row itself, while parent still
        // supplies the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_custom_private_gift, parent, false);
        return new ViewHolder(parent.getContext(), view);
    }

    @Override
    protected void bindContentView(ViewHolder holder, ViewHolder parentHolder, CustomGiftContent content, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        // Both halves live in the same view, and each bind shows one and hides the other. This
        // also resets a recycled holder that last showed the opposite direction.
        if (uiMessage.getMessage().getMessageDirection().equals(Message.MessageDirection.SEND)) {
            String text = "";
            // For type 20014, heap number 3, unit "U" and box name "Box" give a second line of
            // "3UBox获得 " followed by the colored gift name.
            if (content.getType() == 20014) {
                text = "送出礼物<br />" + content.getHeapNum() + content.getHeapUnit() + content.getBoxName() + "获得 <font color=\"#FA6400\">" + content.getGiftName() + "</font>";
            } else {
                // For gift "Rose" with heap number 5, the second line reads "Rosex5".
                text = "送出礼物<br />" + content.getGiftName() + "x" + content.getHeapNum();
            }
            holder.setVisible(R.id.ll_receive, false);
            holder.setVisible(R.id.ll_send, true);
            ((TextView) holder.getView(R.id.tv_gift_name_send)).setText(Html.fromHtml(text));

            // The placeholder shows until the icon loads, and on a recycled row it replaces the
            // previous gift's image.
            Glide.with(holder.getContext()).load(content.getGiftIcon()).placeholder(R.mipmap.icon_default_photo).into(((ImageView) holder.getView(R.id.iv_photo_send)));
        } else {
            String text = "";
            if (content.getType() == 20014) {
                text = "收到礼物<br />" + content.getHeapNum() + content.getHeapUnit() + content.getBoxName() + "获得 <font color=\"#FA6400\">" + content.getGiftName() + "</font>";
            } else {
                text = "收到礼物<br />" + content.getGiftName() + "x" + content.getHeapNum();
            }

            holder.setVisible(R.id.ll_receive, true);
            holder.setVisible(R.id.ll_send, false);
            ((TextView) holder.getView(R.id.tv_gift_name_receive)).setText(Html.fromHtml(text));

            Glide.with(holder.getContext()).load(content.getGiftIcon()).placeholder(R.mipmap.icon_default_photo).into(((ImageView) holder.getView(R.id.iv_photo_receive)));
        }
    }

    @Override
    protected boolean isContentClickHandled(ViewHolder viewHolder, CustomGiftContent messageContent, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        // Returning false leaves the click unhandled by this provider.
        return false;
    }

    @Override
    public Spannable getSummarySpannable(Context context, CustomGiftContent messageContent) {
        // The summary ignores the type, so 20014 messages also read like "[Rose] X 5".
        return new SpannableString("[" + messageContent.getGiftName() + "]" + " X " + messageContent.getHeapNum());
    }
}
