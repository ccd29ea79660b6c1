/*
 * Renders centred system tip messages, where an integer type selects one of three text views:
 * 22001 shows plain content, 22003 shows a sensitive-word warning and 22008 shows an event tip.
 * For the last two, the tip text is scanned for each event's trigger text. Every occurrence
 * becomes an underlined, clickable span whose click is routed by event type and navigation key.
 * The conversation summary uses the tip data's content, cut to 100 characters.
 */
package app.chat.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;
import com.caltatia.businessbase.R;
import com.caltatia.businessbase.chat.customMessage.ChatImContent;
import com.caltatia.businessbase.chat.customMessage.SensitiveWordsBean;

import io.rong.imkit.conversation.extension.component.emoticon.AndroidEmoji;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;

import app.router.MineRouter;
import app.router.WebNavigator;
import com.qmuiteam.qmui.span.QMUITouchableSpan;

public class TipMessageProvider extends BaseMessageProvider<ChatImContent> {

    /**
     * Tips are shown centred, without portrait, read state, sender name in the summary or a
     * library bubble.
     */
    public TipMessageProvider() {
        this.providerConfig.showReadState = false;
        this.providerConfig.showPortrait = false;
        this.providerConfig.showSummaryWithName = false;
        this.providerConfig.centerInHorizontal = true;
        this.providerConfig.showContentBubble = false;
    }

    @Override
    protected boolean canHandle(MessageContent content) {
        return content instanceof ChatImContent;
    }

    @Override
    protected ViewHolder createViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_chat_im_tip_message, viewGroup, false);
        return new ViewHolder(viewGroup.getContext(),view);
    }

    @Override
    protected void bindViewHolder(ViewHolder holder, ViewHolder parentHolder, ChatImContent content, UiMessage model, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        // All three views are hidden first so a recycled holder never keeps a view from its
        // previous message. A type outside the three handled ones leaves the row empty.
        holder.setVisible(R.id.tv_content,false);
        holder.setVisible(R.id.tv_qs_tip,false);
        holder.setVisible(R.id.tv_warn,false);
        try {

            if(content.getType() == 22001){

                holder.setText(R.id.tv_content, content.getContent());
                holder.setVisible(R.id.tv_content,true);

            }else if(content.getType() == 22003){

                // The warning view is shown and switched to QMUI's default movement method so the
                // touchable spans built below react to taps.
                holder.setVisible(R.id.tv_warn,true);
                ((QMUISpanTouchFixTextView)holder.getView(R.id.tv_warn)).setMovementMethodDefault();
                holder.setText(R.id.tv_warn, buildSensitiveWordSpans(holder.getView(R.id.tv_warn), content.getSensitiveWords()));

            }else if(content.getType() == 22008){

                // The event tip view gets the same movement method so its clickable spans respond.
                holder.setVisible(R.id.tv_qs_tip,true);
                ((QMUISpanTouchFixTextView)holder.getView(R.id.tv_qs_tip)).setMovementMethodDefault();
                holder.setText(R.id.tv_qs_tip, buildEventSpans(holder.getView(R.id.tv_qs_tip), content, model));
            }

        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    protected boolean onLongClick(ViewHolder holder, ChatImContent content, UiMessage model, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        return false;
    }

    @Override
    public Spannable getSummarySpannable(Context context, ChatImContent content) {
        // No summary is produced without sensitive-word data, even for plain 22001 tips. Content
        // longer than 100 characters is cut to its first 100.
        if (content == null) return null;
        if (content.getSensitiveWords() == null) return null;

        String text = "";
        try {
            text = content.getSensitiveWords().getTipData().getContent();
        } catch (Throwable e) {
            e.printStackTrace();
        }

        SpannableString spannableString = null;
        if (text != null) {
            if (text.length() > 100) {
                text = text.substring(0, 100);
            }
            spannableString = new SpannableString(AndroidEmoji.ensure(text));
        }
        return spannableString;
    }

    /**
     * Builds spans for event tips. For each event, i marks where the next search starts, so every
     * occurrence is found in order. For example, in "verify now, verify" with event text "verify",
     * the first match at 0 sets i to 6 and spans 0..6. The next search from 6 finds 12, sets i to
     * 18 and spans 12..18, and the third search returns -1.
     */
    private SpannableString buildEventSpans(QMUISpanTouchFixTextView view, ChatImContent content, UiMessage model) {

        SensitiveWordsBean.TipDataBean tipData = content.getSensitiveWords().getTipData();
        String msg = tipData.getContent();
        SpannableString spannableString = new SpannableString(tipData.getContent() == null ? "" : tipData.getContent());

        for (final SensitiveWordsBean.TipDataBean.EventsBean event : tipData.getEvents()) {
            int i = 0;
            // An empty event text is skipped, because indexOf with an empty string returns i
            // itself and i would never advance.
            while (!event.getEventTxt().isEmpty() && msg.indexOf(event.getEventTxt(), i) > -1) {
                i = msg.indexOf(event.getEventTxt(), i) + event.getEventTxt().length();
                QMUITouchableSpan clickableColorSpan = new QMUITouchableSpan(ContextCompat.getColor(view.getContext(), R.color.wanyu_color_6236ff), ContextCompat.getColor(view.getContext(), R.color.wanyu_color_6236ff), 0, 0) {
                    @Override
                    public void onSpanClick(View widget) {

                        // Event type 1 passes the navigation value to the web view. Other types
                        // are matched against fixed navigation keys.
                        if (event.getEventType() == 1) {

                            WebNavigator.openWebView(event.getEventNavigate());
                        } else if (event.getEventNavigate().equals("GO_ACTIVE_VERIFY") || event.getEventNavigate().equals("GO_REAL_VERIFY")) {

                            MineRouter.INSTANCE.toRealNameAuthActivity();
                        } else if (event.getEventNavigate().equals("GO_RECHARGE")) {

                            WebNavigator.showDialog();
                        } else if (event.getEventNavigate().equals("GO_APPLY_CLAN_MEMBER")) {
                        }
                    }
                };
                clickableColorSpan.setIsNeedUnderline(true);
                // SPAN_INCLUSIVE_EXCLUSIVE covers the matched range from its start up to, but not
                // including, i.
                spannableString.setSpan(clickableColorSpan, i - event.getEventTxt().length(), i, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        return spannableString;
    }


    /**
     * Uses the same scan as buildEventSpans, applied to the warning text. Only the click routing
     * differs: it handles the member-purchase key instead of the verification and recharge keys.
     */
    private SpannableString buildSensitiveWordSpans(TextView tv, SensitiveWordsBean sensitiveWordsBean) {

        SensitiveWordsBean.TipDataBean tipData = sensitiveWordsBean.getTipData();
        String msg = tipData.getContent();
        SpannableString spannableString = new SpannableString(tipData.getContent() == null ? "" : tipData.getContent());

        for (final SensitiveWordsBean.TipDataBean.EventsBean event : tipData.getEvents()) {
            int i = 0;
            while (!event.getEventTxt().isEmpty() && msg.indexOf(event.getEventTxt(), i) > -1) {
                i = msg.indexOf(event.getEventTxt(), i) + event.getEventTxt().length();
                QMUITouchableSpan clickableColorSpan = new QMUITouchableSpan(ContextCompat.getColor(tv.getContext(), R.color.wanyu_color_6236ff), ContextCompat.getColor(tv.getContext(), R.color.wanyu_color_6236ff), 0, 0) {
                    @Override
                    public void onSpanClick(View widget) {

                        if (event.getEventType() == 1) {

                            WebNavigator.openWebView(event.getEventNavigate());
                        } else if (event.getEventNavigate().equals("TO_BUY_MEMBER")) {

                            MineRouter.INSTANCE.toBuyVipActivity();
                        } else if (event.getEventNavigate().equals("TO_ADD_FRIEND")) {
                        } else if (event.getEventNavigate().equals("TO_INFORM_PAGE")) {
                        }
                    }
                };
                clickableColorSpan.setIsNeedUnderline(true);
                spannableString.setSpan(clickableColorSpan, i - event.getEventTxt().length(), i, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        return spannableString;
    }
}
