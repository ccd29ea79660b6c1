/*
 * An ImageSpan that draws its emoji as a square sized to the paint's font line spacing, so the
 * image matches the surrounding text size. getSize and draw both get the drawable through
 * getDrawableWithBounds, which sets its bounds once and caches it weakly. draw shows the span's
 * characters as plain text when they start with an ellipsis or two-dot leader character rather
 * than drawing the image.
 */
package com.caltatia.businessbase.widget.chatText;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Paint.FontMetricsInt;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

public class EmojiImageSpan extends ImageSpan {
    private WeakReference<Drawable> drawableRef;
    private static final char[] ELLIPSIS_CHARS = new char[]{'\u2026'};
    private static final char[] TWO_DOT_LEADER_CHARS = new char[]{'\u2025'};

    public EmojiImageSpan(Drawable d) {
        super(d);
    }

    private Drawable getDrawableWithBounds(Paint paint) {
        Drawable d = null;
        if (this.drawableRef != null) {
            d = this.drawableRef.get();
        }

        if (d == null) {
            d = this.getDrawable();
            // The no-argument form of getFontMetricsInt returns the recommended line spacing; if
            // that is 40, the bounds become 0,0,40,40, a square one line tall.
            Rect r = new Rect(0, 0, paint.getFontMetricsInt((android.graphics.Paint.FontMetricsInt)null), paint.getFontMetricsInt((android.graphics.Paint.FontMetricsInt)null));
            d.setBounds(r);
            // Held weakly, so if the drawable is collected the next call fetches it again and
            // reapplies the bounds.
            this.drawableRef = new WeakReference(d);
        }

        return d;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        String subStr = text.toString().substring(start, end);
        if (ELLIPSIS_CHARS[0] != subStr.charAt(0) && TWO_DOT_LEADER_CHARS[0] != subStr.charAt(0)) {
            Drawable b = this.getDrawableWithBounds(paint);
            canvas.save();
            FontMetricsInt fm = new FontMetricsInt();
            paint.getFontMetricsInt(fm);
            Rect rect = b.getBounds();
            // y is the baseline and fm.ascent is negative, so with y=100 and ascent=-30 the image
            // top sits at 70, level with the top of the glyphs.
            canvas.translate(x, (float)(y + fm.ascent));
            b.draw(canvas);
            canvas.restore();
        } else {
            //省略号直接按文本绘制
            canvas.save();
            canvas.drawText(subStr, x, (float)y, paint);
            canvas.restore();
        }
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable FontMetricsInt fm) {
        Drawable b = this.getDrawableWithBounds(paint);
        Rect rect = b.getBounds();
        if (fm != null) {
            FontMetricsInt pfm = new FontMetricsInt();
            paint.getFontMetricsInt(pfm);
            fm.ascent = pfm.ascent;
            fm.descent = pfm.descent;
            fm.top = pfm.top;
            fm.bottom = pfm.bottom;
        }

        // The advance equals the square's side, and fm is filled from the paint's own metrics, so
        // the span never makes its line taller than plain text.
        return rect.right;
    }
}
