/*
 * A ChatTextView that narrows its measured width to its widest laid-out line, with an optional cap
 * read from the MaxWidthTV styled attribute. onMeasure lets TextView measure and lay out first,
 * then replaces only the width.
 */
package com.caltatia.businessbase.widget.chatText;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Layout;
import android.text.TextPaint;
import android.text.style.URLSpan;
import android.util.AttributeSet;

import com.caltatia.businessbase.R;

/**
 * @Description :text最大宽度
 */
public class PTextView extends ChatTextView {
    private int maxWidth ;
    /**
     * A URLSpan with a null URL that keeps the link paint but switches off underlining.
     */
    private class URLSpanNoUnderline extends URLSpan {

        protected URLSpanNoUnderline() {
            super((String) null);
        }
        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setUnderlineText(false);
        }

    }
    
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        float w = 0;
        Layout layout = this.getLayout();
        float width = 0;
        for (int i = 0; i < layout.getLineCount(); i++) {
            w = Math.max(w, layout.getLineWidth(i));
        }
        width = getCompoundPaddingLeft() + w + getCompoundPaddingRight();
        if (getBackground() != null) {
            // The background's intrinsic width acts as a floor.
            width = Math.max(width, getBackground().getIntrinsicWidth());
        }

        // A maxWidth of 0 means no cap.
        if (maxWidth != 0) {
            width = Math.min(width, maxWidth);
        }
        setMeasuredDimension((int) Math.ceil(width), getMeasuredHeight());
    }


    /**
     * This constructor reads no attributes, so maxWidth stays 0 and no cap applies.
     */
    public PTextView(Context context) {
        super(context);
    }

    public PTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readStyledMaxWidth(context,attrs);
    }

    public PTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readStyledMaxWidth(context,attrs);
    }

    private void readStyledMaxWidth(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TextViewStyle);
        // The value is also passed to setMaxWidth so TextView wraps lines within the same limit.
        maxWidth = a.getDimensionPixelSize(R.styleable.TextViewStyle_MaxWidthTV, 0);
        if (maxWidth != 0) {
            setMaxWidth(maxWidth);
        }
        a.recycle();
    }
}
