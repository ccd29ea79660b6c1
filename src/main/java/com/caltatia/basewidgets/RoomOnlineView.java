/*
 * A horizontal bar that shows a room's online count. The constructor reads two styled attributes
 * and recycles them, then inflates the status layout into itself and keeps its number label.
 * setNum writes the given text to that label and makes it visible, so the label may start hidden
 * in the layout. setNum depends on the constructor having found the label.
 */
package com.caltatia.basewidgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

// 房间在线人数
public class RoomOnlineView extends LinearLayout {
    private Context context;
    /**
     * Assigned in the constructor from the inflated layout; setNum relies on it being non-null.
     */
    private TextView numberView;


    public RoomOnlineView(Context context) {
        this(context, null);
    }

    /**
     * Takes the count as text, so the caller does any formatting, and shows the label each time it
     * is called.
     */
    public void setNum(String num) {
        numberView.setText(num);
        numberView.setVisibility(VISIBLE);
    }

    public RoomOnlineView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public RoomOnlineView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);


        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.OnlineStatusView, 0, 0);
        //圆角类型
        int cornerType = typedArray.getInt(R.styleable.OnlineStatusView_corner_type, 0);
        //来源
        int from = typedArray.getInt(R.styleable.OnlineStatusView_from, 0);
        // Recycled right after the two reads, before inflation, so the typed array is not used
        // past this point.
        typedArray.recycle();

        this.context = context;
        // The layout is attached to this view, and the returned view is this view, so the label is
        // searched for within it.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_room_online_status, this, true);

        numberView = view.findViewById(R.id.tv_online_num);

    }


}
