/*
 * Shows a text with one keyword coloured, taking both from layout attributes or from
 * setTextWithHighlight. The keyword text and colour come from readAttributes or the setter, and
 * setOriginalText stores the source and renders it. createHighlightText then builds spans over the
 * first match. Only the first occurrence of the keyword is marked, because the match comes from a
 * single indexOf call.
 */
package com.caltatia.businessbase.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;

import com.caltatia.businessbase.R;
import com.caltatia.businessbase.widget.chatText.ChatTextView;

/**
 * 带点击文字高亮显示
 */
public class HighlightKeyWordTextView extends ChatTextView {

    /**
     * Starts empty rather than null so createHighlightText can return an empty builder before any
     * text has been set.
     */
    private String originalText = "";
    private String highlightText;
    private int highlightTextColor;

    public HighlightKeyWordTextView(Context context) {
        this(context, null);
    }

    public HighlightKeyWordTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HighlightKeyWordTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Attributes are read before any text exists, so the keyword and colour are in place for
        // the first setTextWithHighlight call.
        readAttributes(attrs);
        // A ClickableSpan only receives taps when the view has LinkMovementMethod; without it the
        // highlighted range would act as plain text.
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Returns an empty builder when there is no text, and the unstyled text when there is no
     * keyword. Otherwise both spans cover the same first match, for example "world" in "hello
     * world" covers 6 to 11. No span is set when the keyword is absent.
     */
    private SpannableStringBuilder createHighlightText() {
        if (TextUtils.isEmpty(originalText)) {
            return new SpannableStringBuilder("");
        }
        if (TextUtils.isEmpty(highlightText)) {
            return new SpannableStringBuilder(originalText);
        }

        SpannableStringBuilder spannableString = new SpannableStringBuilder(originalText);

        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(highlightTextColor);
        HighlightSpan highlightSpan = new HighlightSpan();
        int highlightIndex = originalText.indexOf(highlightText);
        if (highlightIndex >= 0) {
            spannableString.setSpan(
                    highlightSpan,
                    highlightIndex, highlightIndex + highlightText.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );
            spannableString.setSpan(
                    foregroundColorSpan,
                    highlightIndex, highlightIndex + highlightText.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );
        }

        return spannableString;
    }

    /**
     * The empty updateDrawState keeps the default link styling off, so the range shows only the
     * ForegroundColorSpan colour and no underline.
     */
    private class HighlightSpan extends ClickableSpan {
        @Override
        public void updateDrawState(TextPaint ds) {
        }

        @Override
        public void onClick(View widget) {
            // Clicks on the highlighted text are not handled.
        }
    }

    private void readAttributes(AttributeSet attributeSet) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attributeSet, R.styleable.HighlightKeyWordTextView);
        highlightText = typedArray.getString(R.styleable.HighlightKeyWordTextView_highlightText);
        // With no highlightTextColor attribute, the keyword falls back to the view's current
        // default text colour and looks like the rest of the text.
        highlightTextColor = typedArray.getColor(R.styleable.HighlightKeyWordTextView_highlightTextColor, getTextColors().getDefaultColor());
        typedArray.recycle();
    }

    private void setOriginalText(CharSequence source) {
        // An empty or null source leaves the previous originalText in place, so the old text is
        // rendered again with the new keyword.
        if (!TextUtils.isEmpty(source)) {
            originalText = source.toString();
        }
        setText(createHighlightText());
    }

    public void setTextWithHighlight(String highlightText, String source) {
        this.highlightText = highlightText;
        setOriginalText(source);
    }

    public void setOnClickHighLightTextListener(OnHighlightClickListener listener) {
    }

    public interface OnHighlightClickListener {
    }
}
