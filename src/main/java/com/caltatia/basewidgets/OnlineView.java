package com.caltatia.basewidgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

/**
 * A LinearLayout that inflates the online-status layout into itself and keeps its label, icon and
 * container views; showOnline switches them to the online look.
 */
public class OnlineView extends LinearLayout {
    /**
     * Kept for the drawable and colour lookups in showOnline.
     */
    private Context context;
    private TextView statusText;
    private ImageView statusIcon;
    private LinearLayout statusContainer;

    public OnlineView(Context context) {
        this(context, null);
    }

    public OnlineView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public OnlineView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.OnlineStatusView, 0, 0);
        a.getInt(R.styleable.OnlineStatusView_corner_type, 0);
        a.getInt(R.styleable.OnlineStatusView_from, 0);
        a.recycle();

        this.context = context;
        // With attachToRoot true, the returned view is this layout, and the lookups search the
        // inflated children.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_online_status, this, true);
        statusText = view.findViewById(R.id.tv_online_status);
        statusIcon = view.findViewById(R.id.iv_online_status);
        statusContainer = view.findViewById(R.id.ll_online_status);
    }


    /**
     * Sets a fixed online label, a green circle behind the icon, and a colour resource as the
     * container background.
     */
    public void showOnline() {
        statusText.setText("在线");
        statusIcon.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_green_circle));
        statusContainer.setBackgroundColor(ContextCompat.getColor(context, R.color.yq_transparent));
    }
}
