/*
 * Builds a reusable title bar by inflating a fixed layout into this LinearLayout and exposing
 * setters for the text, icons, colors, click listeners and visibility of its left, center and
 * right parts. Most color and string arguments are Android resource ids, which the setters resolve
 * through the stored context or Resources; they are not raw ARGB values. Visibility changes go
 * through showView and hideView, so a later call can undo an earlier one. setTitle hides the right
 * side and setTitleOnly hides both sides, so a caller sets the title first and then the side
 * content.
 */
package com.caltatia.basewidgets;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.caltatia.basewidgets.R;

public class TitleBarLayout extends LinearLayout {

    /**
     * Kept so the setters can resolve color resource ids with ContextCompat.getColor.
     */
    private Context context;
    /**
     * Holds the value inflate returns. The layout is inflated with this view as its parent, so
     * that value is this view itself, and showing rootView shows the whole bar.
     */
    private View rootView = null;
    private ImageView leftIcon;
    private TextView leftTextView;
    private View statusView;
    private TextView titleView;
    private TextView rightTextView;
    private ImageView rightIcon;
    private LinearLayout topLayout;
    /**
     * Public, so callers can reach the divider line directly; it starts hidden.
     */
    public View lineView;
    private RelativeLayout leftContainer, rightContainer;
    private LinearLayout rightContentLayout;
    private Resources resources;

    public TitleBarLayout(Context context) {
        super(context);
        this.init(context);
    }

    public TitleBarLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.init(context);
    }

    private void initViews(Context context) {
        // Attaching to this view places the bar's children inside it. Every lookup below depends
        // on these ids existing in that layout.
        rootView = LayoutInflater.from(context).inflate(R.layout.layout_titlebar, this);
        topLayout = this.rootView.findViewById(R.id.layout_top);
        leftIcon = this.rootView.findViewById(R.id.iv_left);
        leftContainer = this.rootView.findViewById(R.id.rl_left);
        titleView = this.rootView.findViewById(R.id.tv_title_content);
        rightContainer = this.rootView.findViewById(R.id.rl_right);
        rightTextView = this.rootView.findViewById(R.id.tv_title_right);
        rightIcon = this.rootView.findViewById(R.id.iv_title_right);
        lineView = this.rootView.findViewById(R.id.top_line);
        // The divider stays hidden until setLineViewVisibility is called or lineView is changed
        // directly.
        lineView.setVisibility(GONE);
        leftTextView = findViewById(R.id.tv_title_left);
        rightContentLayout = findViewById(R.id.right_content_layout);
        statusView = findViewById(R.id.title_status);

    }

    /**
     * Only a VISIBLE view becomes GONE and an INVISIBLE view is left as it is; showView likewise
     * only turns GONE into VISIBLE.
     */
    private void hideView(View v) {
        if (v.getVisibility() == VISIBLE) {
            v.setVisibility(GONE);
        }
    }

    /**
     * Stores the Resources and the context that the setters use later, then inflates and looks up
     * the child views.
     */
    private void init(Context context) {
        resources = getResources();
        this.context = context;
        this.initViews(context);
    }

    private void showView(View v) {
        if (v.getVisibility() == GONE) {
            v.setVisibility(VISIBLE);
        }
    }

    /**
     * Applies a dark theme: the background and the status strip take the same color resource, the
     * back icon switches to a white variant and the title turns white.
     */
    public void setDarkStyle() {
        setBackgroundColor(R.color.color_181725);
        setStatusBarStyle(true,R.color.color_181725);
        setLeftBack(R.mipmap.icon_white_title_back);
        setTitleColor(R.color.White);
    }


    /**
     * color is a color resource id, resolved on each call; isVisibility true shows the status
     * strip and false removes it from the layout.
     */
    public void setStatusBarStyle(boolean isVisibility, int color){

        statusView.setVisibility(isVisibility?View.VISIBLE :View.GONE);
        statusView.setBackgroundColor(ContextCompat.getColor(context,color));

    }

    /**
     * Changes only the background and the status strip; a back icon or title color set earlier by
     * setDarkStyle stays as it was.
     */
    public void setLightStyle(){
        int color = R.color.color_f5f6fa;
        setBackgroundColor(color);
        setStatusBarStyle(true,color);
    }




    public ImageView getLeftIv() {
        return leftIcon;
    }

    public TextView getRightTextView() {
        return rightTextView;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    /**
     * color is a color resource id applied to the inner top layout, not to this view; zero or a
     * negative id is ignored and the current background stays.
     */
    public void setBackground(int color) {
        if (color > 0) {
            topLayout.setBackgroundColor(ContextCompat.getColor(this.context, color));
        }
    }

    /**
     * Overrides the View method so that every call, including the ones in setDarkStyle and
     * setLightStyle, takes a color resource id and goes through setBackground.
     */
    @Override
    public void setBackgroundColor(int color) {
        this.setBackground(color);
    }

    public void setBgColor(int color) {
        this.setBackground(color);
    }

    public void setLeftBack(int res) {
        leftIcon.setImageResource(res);
    }

    public void setLeftBtnListener(View.OnClickListener onClickListener) {
        leftContainer.setOnClickListener(onClickListener);
    }

    /**
     * The icon is shown first. null hides both the icon and its container; a positive id sets the
     * image and shows both; zero or a negative value hides only the container and does not hide
     * the icon.
     */
    public void setLeftDrawable(Integer i) {
        showView(leftIcon);
        if (i == null) {
            hideView(leftIcon);
            hideView(leftContainer);
        } else if (i > 0) {
            leftIcon.setImageResource(i);
            showView(leftIcon);
            showView(leftContainer);
        } else {
            hideView(leftContainer);
        }
    }

    /**
     * Switches the left side from icon to text: the container and icon are hidden and the text
     * view is shown.
     */
    public void setLeftText(String text) {
        leftContainer.setVisibility(GONE);
        leftIcon.setVisibility(GONE);
        leftTextView.setVisibility(VISIBLE);
        leftTextView.setText(text);
    }

    /**
     * color is a color resource id; like setLeftText, this also hides the left icon and its
     * container and shows the text view.
     */
    public void setLeftTextColor(int color) {
        leftContainer.setVisibility(GONE);
        leftIcon.setVisibility(GONE);
        leftTextView.setVisibility(VISIBLE);
        leftTextView.setTextColor(ContextCompat.getColor(context, color));
    }

    public void setLeftTextListener(View.OnClickListener onClickListener) {
        leftTextView.setOnClickListener(onClickListener);
    }

    /**
     * Takes View.VISIBLE, View.INVISIBLE or View.GONE.
     */
    public void setLineViewVisibility(int visibility) {
        lineView.setVisibility(visibility);
    }

    public void setOnlyUpdateTitle(Object res) {
        setTitleContent(res);
    }

    public void setRightBtnListener(View.OnClickListener onClickListener) {
        rightContainer.setOnClickListener(onClickListener);
    }

    /**
     * Both right views are shown first, so a non-null value always ends up visible, and null hides
     * them again. A String is shown as it is; any other value is read as an Integer string
     * resource id.
     */
    public void setRightContent(Object res) {
        showView(rightTextView);
        showView(rightContainer);
        if (res == null) {
            hideView(rightContainer);
            hideView(rightTextView);
        }   else if(res instanceof String){
            rightTextView.setText((String) res);

        } else {
            rightTextView.setText(resources.getString((Integer) res));
        }

    }

    /**
     * null hides the right icon and its container; any other value becomes the icon's image
     * resource, with both views shown.
     */
    public void setRightDrawable(Integer i) {
        showView(rightContainer);
        showView(rightIcon);
        if (i == null) {
            hideView(rightIcon);
            hideView(rightContainer);
        } else {
            rightIcon.setImageResource(i);
        }
    }

    /**
     * Removes any earlier custom view, so the right content layout holds one custom view at a
     * time.
     */
    public void setRightLayout(View layout) {
        showView(rightContainer);
        showView(rightContentLayout);
        rightContentLayout.removeAllViews();
        rightContentLayout.addView(layout);
    }

    /**
     * color is a color resource id; zero or a negative value is ignored.
     */
    public void setRightTextColor(int color) {
        if (color > 0) {
            rightTextView.setTextColor(ContextCompat.getColor(this.context, color));
        }
    }

    /**
     * size is in sp; zero or a negative value is ignored.
     */
    public void setRightTextSize(int size) {
        if (size > 0) {
            rightTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        }
    }

    /**
     * Shows the bar, the title and the left back area but hides the right container, so right-side
     * content must be set after this call.
     */
    public void setTitle(Object res) {
        showView(rootView);
        showView(titleView);
        showView(leftIcon);
        showView(leftContainer);
        hideView(rightContainer);
        setTitleContent(res);
    }

    /**
     * Sets fake bold on the text paint, so it works with any typeface.
     */
    public void setTitleBold(boolean isBold) {
        titleView.getPaint().setFakeBoldText(isBold);
    }

    public void setTitleColor(int color) {
        if (color > 0) {
            titleView.setTextColor(ContextCompat.getColor(this.context, color));
        }
    }

    /**
     * A String is shown directly; any other value is read as an Integer string resource id.
     */
    public void setTitleContent(Object res) {

        if(res instanceof String){
            titleView.setText((String) res);
        }else{
            titleView.setText(resources.getString((Integer) res));
        }

    }

    /**
     * Like setTitle, but also hides the left icon and its container, leaving only the centered
     * title.
     */
    public void setTitleOnly(Object res) {
        showView(rootView);
        showView(titleView);
        hideView(leftIcon);
        hideView(leftContainer);
        hideView(rightContainer);
        setTitleContent(res);
    }
}
