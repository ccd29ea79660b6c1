// Stand-in for MagicIndicator (com.github.hackware1993:MagicIndicator, JitPack only): a title drawn in textColor, with the part the selection covers drawn in clipColor.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;

public class ClipPagerTitleView extends View implements IMeasurablePagerTitleView {
    private String text = "";
    private int textColor;
    private int clipColor;
    private boolean leftToRight;
    private float clipPercent;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect textBounds = new Rect();

    /** [textSizeSp] is the text size in sp. */
    public ClipPagerTitleView(Context context, int textSizeSp) {
        super(context);
        // Text size comes only from this constructor argument; the library's ClipPagerTitleView is
        // built from a Context alone and takes its size through setTextSize, which this stub
        // lacks.
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSizeSp, context.getResources().getDisplayMetrics()));
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, 0, padding, 0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        paint.getTextBounds(text, 0, text.length(), textBounds);
        int width = textBounds.width() + getPaddingLeft() + getPaddingRight();
        int height = (int) (paint.getFontMetrics().bottom - paint.getFontMetrics().top) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float x = (getWidth() - textBounds.width()) / 2f;
        float y = (getHeight() - metrics.bottom - metrics.top) / 2f;
        paint.setColor(textColor);
        canvas.drawText(text, x, y, paint);
        canvas.save();
        if (leftToRight) {
            canvas.clipRect(x, 0, x + textBounds.width() * clipPercent, getHeight());
        } else {
            canvas.clipRect(x + textBounds.width() * (1 - clipPercent), 0, x + textBounds.width(), getHeight());
        }
        paint.setColor(clipColor);
        canvas.drawText(text, x, y, paint);
        canvas.restore();
    }

    @Override
    public void onSelected(int index, int totalCount) {
    }

    @Override
    public void onDeselected(int index, int totalCount) {
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        this.leftToRight = !leftToRight;
        clipPercent = 1.0f - leavePercent;
        invalidate();
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        this.leftToRight = leftToRight;
        clipPercent = enterPercent;
        invalidate();
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
        requestLayout();
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        invalidate();
    }

    public int getClipColor() {
        return clipColor;
    }

    public void setClipColor(int clipColor) {
        this.clipColor = clipColor;
        invalidate();
    }

    @Override
    public int getContentLeft() {
        return getLeft() + getWidth() / 2 - textBounds.width() / 2;
    }

    @Override
    public int getContentTop() {
        return getHeight() / 2 - textBounds.height() / 2;
    }

    @Override
    public int getContentRight() {
        return getLeft() + getWidth() / 2 + textBounds.width() / 2;
    }

    @Override
    public int getContentBottom() {
        return getHeight() / 2 + textBounds.height() / 2;
    }
}
