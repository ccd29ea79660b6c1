/*
 * Compound view that inflates its own layout into itself and shows a countdown as three
 * zero-padded text fields for hours, minutes and seconds; callers push new values through
 * updateTime, which only formats them and sets the text.
 */
package com.caltatia.moduleplaymate.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.caltatia.moduleplaymate.R;

public class CountdownView extends LinearLayout {
    private TextView hoursText;
    private TextView minutesText;
    private TextView secondsText;

    public CountdownView(Context context) {
        this(context, null);
    }

    public CountdownView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountdownView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attachToRoot is true, so the layout's views become children of this LinearLayout and the
        // returned view is this view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_count_down, this, true);
        hoursText = view.findViewById(R.id.tv_left_hours);
        minutesText = view.findViewById(R.id.tv_left_minutes);
        secondsText = view.findViewById(R.id.tv_left_seconds);
    }

    public void updateTime(long hours, long minutes, long seconds) {
        // Values below 10 get a leading zero, e.g. 5 shows as 05, while 10 and above, including
        // 100 or more, show every digit.
        hoursText.setText(hours < 10 ? "0" + hours : String.valueOf(hours));
        minutesText.setText(minutes < 10 ? "0" + minutes : String.valueOf(minutes));
        secondsText.setText(seconds < 10 ? "0" + seconds : String.valueOf(seconds));
    }

}
