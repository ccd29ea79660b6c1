/*
 * A TextView that replaces bracketed tokens such as [smile] in its text with inline emoji images.
 * The constructor loads the emoji table, then re-sets the current text. Every setText call is
 * routed through applyEmojiSpans. That method scans for bracketed word tokens and looks each one
 * up by title. A matching token gets an EmojiImageSpan over its range; tokens with no match stay
 * as plain text.
 */
package com.caltatia.businessbase.widget.chatText;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;
import com.caltatia.businessbase.network.bean.system.EmojiItemData;
import com.caltatia.businessbase.network.bean.system.ExpressionMainBean;
import com.caltatia.businessbase.utils.EmojiUtils;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 把文本中的[xxx]表情符号替换成表情图片的TextView
 */
public class ChatTextView extends QMUISpanTouchFixTextView {

    /**
     * Stays null when EmojiUtils returns no expression groups; findEmojiDrawable treats null or
     * empty as having no emoji.
     */
    private ArrayList<EmojiItemData> emojiList;

    public ChatTextView(Context context) {
        this(context,  null);
    }

    public ChatTextView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public ChatTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadEmojis();
        // The superclass constructor can set text from XML while emojiList is still null, so that
        // text got no spans; re-setting it here runs the lookup again now that the table is
        // loaded.
        setText(getText());
    }

    private void loadEmojis() {
        ArrayList<ExpressionMainBean> list = EmojiUtils.getExpressions();
        // Only the first expression group's items are used.
        if (list.size() == 0) {
            return;
        }
        emojiList = new ArrayList<>();
        ArrayList<EmojiItemData> definedList = list.get(0).getData();
        emojiList.addAll(definedList);
    }

    //应用表情[xxx]符号
    private SpannableStringBuilder applyEmojiSpans(CharSequence text) {
        SpannableStringBuilder ssb = new SpannableStringBuilder(text == null ? "" : text);
        String str = ssb.toString();
        // Without flags, \w matches only ASCII letters, digits and underscore, so [smile_2] is
        // found but a token containing spaces or non-ASCII letters is never matched.
        String regex = "\\[\\w+\\]";
        Pattern mPattern = Pattern.compile(regex);
        Matcher matcher = mPattern.matcher(str);
        while (matcher.find()) {
            String group = matcher.group();
            if (group != null) {
                Drawable emojiDrawable = findEmojiDrawable(group);
                if (emojiDrawable != null) {
                    setEmojiSpan(ssb, matcher, emojiDrawable);
                }
            }
        }
        return ssb;
    }

    //寻找对应的表情drawable，如果emojiList中没有直接返回null
    private Drawable findEmojiDrawable(String key) {
        if (emojiList == null || emojiList.size() == 0) {
            return null;
        }
        for (EmojiItemData item : emojiList) {
            // The key still includes the brackets, so a title must be stored as "[smile]" to
            // match; the first matching item in the list wins.
            if (key.equals(item.getTitle())) {
                return getResources().getDrawable(item.getDrawId());
            }
        }
        return null;
    }

    //设置表情Span
    private void setEmojiSpan(SpannableStringBuilder sb, Matcher match, Drawable emojiDrawable) {
        // EXCLUSIVE_EXCLUSIVE keeps text inserted right at either edge of the token out of the
        // span.
        sb.setSpan(new EmojiImageSpan(emojiDrawable), match.start(), match.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        // TextView's one-argument setText delegates to this overload, so plain setText calls also
        // get emoji spans.
        super.setText(applyEmojiSpans(text), type);
    }
}
