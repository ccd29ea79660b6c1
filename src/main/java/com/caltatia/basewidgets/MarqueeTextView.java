/*
 * A single-line TextView set to marquee its text without end. setContent sets the text and marks
 * the view selected, because the marquee only moves while the view is selected or focused.
 */
package com.caltatia.basewidgets;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class MarqueeTextView extends AppCompatTextView {


    public MarqueeTextView(Context context) {
        this(context,null);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public MarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.setSingleLine(true);
        this.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // Focus is another state in which the marquee runs.
        this.setFocusableInTouchMode(true);
        this.setFocusable(true);
        // -1 repeats the marquee forever.
        this.setMarqueeRepeatLimit(-1);
    }

    public void setContent(String content){
        try {
            this.setText(content);
            this.setSelected(true); //开始滚动
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }
}
