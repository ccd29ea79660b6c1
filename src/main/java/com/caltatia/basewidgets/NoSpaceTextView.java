/*
 * Trims the empty font space above the first line and below the last line. After normal measuring,
 * it compares the font's top and bottom metrics with the real glyph bounds of those two lines. It
 * then lowers the top padding by the top gap and shrinks the measured height by the bottom gap.
 * appliedOffsetY keeps the top shift already applied, so that repeated measures replace it instead
 * of adding to it, and setText asks for one more measure pass.
 */
package com.caltatia.basewidgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

@SuppressLint("AppCompatCustomView")
public class NoSpaceTextView extends TextView {

    /**
     * Set by setText; makes adjustMeasuredHeight measure one more time.
     */
    private boolean remeasure = false;

    /**
     * Padding shift added on the last measure, taken off before the new one is applied.
     */
    private int appliedOffsetY = 0;


    public NoSpaceTextView(Context context) {
        super(context);
    }

    public NoSpaceTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NoSpaceTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    private void adjustMeasuredHeight(int widthMeasureSpec,int heightMeasureSpec){
        String[] linesText = getLinesText();
        Paint paint = getPaint();
        Rect bounds = new Rect();
        String firstLine = linesText[0];
        paint.getTextBounds(firstLine,0,firstLine.length(),bounds);
        Paint.FontMetricsInt fm = new Paint.FontMetricsInt();
        paint.getFontMetricsInt(fm);
        // fm.top is at or above the highest glyph, so this is usually negative: fm.top -30 and
        // bounds.top -22 give -8, which pulls the text up.
        int offsetY = fm.top - bounds.top;
        // Example: padding 2 with -8 already applied gives a base of 10; applying -8 again brings
        // it back to 2.
        int baseTop = getPaddingTop() - appliedOffsetY;
        appliedOffsetY = offsetY;
        setPadding(getPaddingLeft(),baseTop + offsetY,
                getPaddingRight() ,  getPaddingBottom());
        String lastLine = linesText[linesText.length - 1];
        paint.getTextBounds(lastLine, 0, lastLine.length(), bounds);
        // fm.bottom 8 and glyph bottom 5 trim 3 px off the measured height.
        int bottomOffset = fm.bottom - bounds.bottom;
        setMeasuredDimension(getMeasuredWidth(),getMeasuredHeight() - bottomOffset);
        // The flag is cleared before the nested measure, so that pass does not start another one.
        if (remeasure) {
            remeasure = false;
            this.measure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * 返回TextView中每一行的内容
     *
     * @return 文本内容
     */
    private String[] getLinesText() {
        // Slices the text into consecutive pieces at the layout's line ends; a piece keeps any
        // trailing space or newline of its line.
        String[] linesText = new String[this.getLineCount()];
        String text = this.getText().toString();
        Layout layout = this.getLayout();
        for (int i = 0, startPos = 0; i < this.getLineCount(); i++) {
            int endPos = layout.getLineEnd(i);
            linesText[i] = text.substring(startPos, endPos);
            startPos = endPos;
        }
        return linesText;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        adjustMeasuredHeight(widthMeasureSpec,heightMeasureSpec);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        remeasure = true;
    }
}
