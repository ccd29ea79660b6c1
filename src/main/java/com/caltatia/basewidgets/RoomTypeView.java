/*
 * A horizontal bar that shows a room-type tag over a colored background. The constructor inflates
 * the layout into itself and keeps the tag label and its container. setTagInfo hides both when the
 * tag is null. Otherwise it shows both, sets the text, and gives the container a background built
 * from bgColor. setTag changes only the text.
 */
package com.caltatia.basewidgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

public class RoomTypeView extends LinearLayout {
    private Context context;
    private TextView tagView;
    private LinearLayout containerView;

    public RoomTypeView(Context context) {
        this(context, null);
    }

    /**
     * A null tag hides both the label and its container; any other tag, the empty string included,
     * shows them. Only tag and bgColor are read here.
     */
    public void setTagInfo(String preColor, String tag, String bgColor, String textColor) {
        if (tag == null) {
            tagView.setVisibility(GONE);
            containerView.setVisibility(GONE);

        } else {
            tagView.setVisibility(VISIBLE);
            containerView.setVisibility(VISIBLE);
            tagView.setText(tag);

            // The container gets a new background on every call, built from bgColor and the
            // numbers 10, 0, 0 and 10 by ShapeDrawableFactory.
            containerView.setBackground(ShapeDrawableFactory.createShapeDrawable(bgColor, 10f, 0f, 0f, 10F));
        }

    }

    /**
     * This overloads View.setTag(Object) rather than overriding it, so a call with a String
     * argument changes the label text. It does not touch visibility, so a bar hidden by
     * setTagInfo(null) stays hidden.
     */
    public void setTag(String tag) {
        tagView.setText(tag);
    }

    public RoomTypeView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public RoomTypeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.layout_room_type_view, this, true);
        tagView = view.findViewById(R.id.tv_tag);
        containerView = view.findViewById(R.id.ll_contain);

    }


}
