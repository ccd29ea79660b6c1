/*
 * A PIN-style input that hides the real text (transparent text colour, no cursor) and draws its
 * own cells and cover marks in onDraw, one cell per allowed character. The cell count comes from
 * the android:maxLength LengthFilter, read through reflection; if there is none, nothing extra is
 * drawn. style picks the cell frame: 1 for one joined box with dividers, 2 for separate rounded
 * boxes, 3 for underlines. mode picks how each entered character is shown: 1 as a circle, 2 as a
 * bitmap, 3 as cover text, and any other value as the character itself. onTextChanged redraws the
 * view and tells the listener whether the text fills every cell.
 */
package com.caltatia.basewidgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import java.lang.reflect.Field;

public class MNPasswordEditText extends AppCompatEditText {
    /**
     * mode and style both default to 1 when the attributes are absent.
     */
    private int maxLength, mode, style;
    /**
     * A borderSelectedColor of 0 turns off the highlight for the next cell to fill.
     */
    private int borderColor, borderSelectedColor, backgroundColor, textColor;
    private int coverCircleColor;
    /**
     * Zero for either size means it is worked out from the cell size at draw time.
     */
    private float coverCircleRadius, coverBitmapWidth;
    private String coverText;
    /**
     * -1 means no bitmap; mode 2 needs one.
     */
    private int coverBitmapId;

    /**
     * itemMargin is the gap between cells in styles 2 and 3.
     */
    private float borderWidth, radiusWidth, itemMargin;
    /**
     * One drawable shared by the style 1 background and the style 2 cell bitmaps; its stroke is
     * reset on each draw.
     */
    private GradientDrawable gd = new GradientDrawable();
    private Bitmap coverBitmap;
    private OnTextChangeListener onTextChangeListener;
    private Paint fillPaint, linePaint;
    private Context mContext;


    public interface OnTextChangeListener {
        void onTextChange(String text, boolean over);
    }

    public MNPasswordEditText(Context context) {
        this(context, null);
    }


    public MNPasswordEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MNPasswordEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        initAttributes(attrs, defStyle);
        initPaints();
    }


    /**
     * Convert Dp to Pixel
     */
    private int dpToPx(float dp) {
        float density = getContext().getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel: 6 dp at density 2.75 is 16.5 + 0.5, which gives 17.
        return (int) (dp * density + 0.5f);
    }


    public static Bitmap drawableToBitmap(Drawable drawable, int width, int height) {
        // ARGB_8888 keeps transparency for drawables that are not opaque; opaque ones use the
        // smaller RGB_565. Width and height must be positive for Bitmap.createBitmap.
        Bitmap bitmap = Bitmap.createBitmap(width, height, drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    private void initAttributes(AttributeSet attrs, int defStyle) {
        TypedArray a = mContext.obtainStyledAttributes(attrs, R.styleable.MNPasswordEditText, defStyle, 0);

        backgroundColor = a.getColor(R.styleable.MNPasswordEditText_mnPsw_background_color, Color.parseColor("#FFFFFF"));
        borderColor = a.getColor(R.styleable.MNPasswordEditText_mnPsw_border_color, Color.parseColor("#FF0000"));
        // The default of 0 leaves the selected-cell highlight off.
        borderSelectedColor = a.getColor(R.styleable.MNPasswordEditText_mnPsw_border_selected_color, 0);
        textColor = a.getColor(R.styleable.MNPasswordEditText_mnPsw_text_color, Color.parseColor("#FF0000"));

        radiusWidth = a.getDimension(R.styleable.MNPasswordEditText_mnPsw_border_radius, dpToPx(6));
        borderWidth = a.getDimension(R.styleable.MNPasswordEditText_mnPsw_border_width, dpToPx(1));

        itemMargin = a.getDimension(R.styleable.MNPasswordEditText_mnPsw_item_margin, dpToPx(10));
        mode = a.getInt(R.styleable.MNPasswordEditText_mnPsw_mode, 1);
        style = a.getInt(R.styleable.MNPasswordEditText_mnPsw_style, 1);

        coverBitmapId = a.getResourceId(R.styleable.MNPasswordEditText_mnPsw_cover_bitmap_id, -1);

        coverText = a.getString(R.styleable.MNPasswordEditText_mnPsw_cover_text);
        // A missing or empty attribute falls back to a one-character default.
        if (TextUtils.isEmpty(coverText)) {
            coverText = "密";
        }
        coverCircleColor = a.getColor(R.styleable.MNPasswordEditText_mnPsw_cover_circle_color, Color.parseColor("#FF0000"));
        coverCircleRadius = a.getDimension(R.styleable.MNPasswordEditText_mnPsw_cover_circle_radius, 0);

        coverBitmapWidth = a.getDimension(R.styleable.MNPasswordEditText_mnPsw_cover_bitmap_width, 0);
        a.recycle();

    }

    private void initPaints() {
        // Read here and again on each draw. Stays 0 when no LengthFilter (android:maxLength) is set.
        maxLength = getMaxLength();
        // The cursor and the transparent text leave only the custom drawing visible.
        setCursorVisible(false);

        setTextColor(Color.TRANSPARENT);
        setFocusable(true);

        // Returns true to consume long presses, so the EditText's default long-press handling does
        // not run.
        this.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });

        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(textColor);
        // The text size is copied once, at construction; later changes to the view's text size do
        // not reach this paint.
        fillPaint.setTextSize(getTextSize());

        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(borderColor);
        linePaint.setStrokeWidth(borderWidth);

        // The cover bitmap is decoded once here, and a missing id throws during construction.
        if (mode == 2) {
            if (coverBitmapId == -1) {
                throw new NullPointerException("遮盖图片为空");
            }
            coverBitmap = BitmapFactory.decodeResource(getContext().getResources(), coverBitmapId);
        }

    }

    /**
     * Returns the height of the glyph bounds, not the font line height.
     */
    public float getTextHeight(Paint paint, String text) {
        final Rect textBounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), textBounds);
        return textBounds.height();
    }

    /**
     * Returns the width of the glyph bounds, not the advance width.
     */
    public float getTextWidth(Paint paint, String text) {
        final Rect textBounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), textBounds);
        return textBounds.width();
    }

    /**
     * Finds the platform LengthFilter by class name and reads its private mMax field. It returns 0
     * when there is no such filter or reflection fails; if there are several, the last one wins.
     */
    public int getMaxLength() {
        int length = 0;
        try {
            InputFilter[] filters = getFilters();
            for (InputFilter filter : filters) {
                final Class<?> filterClass = filter.getClass();
                if (filterClass.getName().equals("android.text.InputFilter$LengthFilter")) {
                    for (Field field : filterClass.getDeclaredFields()) {
                        if (field.getName().equals("mMax")) {
                            field.setAccessible(true);
                            length = (Integer) field.get(filter);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return length;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Read again on each draw so that filters set after construction are used.
        maxLength = getMaxLength();
        if (maxLength <= 0) {
            return;
        }
        int width = getMeasuredWidth();
        float height = getMeasuredHeight();
        // 本次绘制使用的间距，连体样式下为0
        float margin = itemMargin;
        // Example: width 600, maxLength 6, margin 10 gives (600 - 50) / 6 = 91.67 px per cell.
        float itemWidth = (width - (maxLength - 1) * margin) / maxLength;

        // Style 1 uses the whole view as one box. Integer division makes cells 600 / 6 = 100 px,
        // dividers are drawn at each inner cell boundary, and margin is zeroed so the cover marks
        // below share that spacing.
        if (style == 1) {
            gd.setStroke((int) borderWidth, borderColor);
            gd.setCornerRadius(radiusWidth);
            gd.setColor(backgroundColor);
            setBackground(gd);
            itemWidth = width / maxLength;
            for (int i = 1; i < maxLength; i++) {
                canvas.drawLine(itemWidth * i, 0, itemWidth * i, height, linePaint);
            }
            margin = 0;
        } else if (style == 2) {
            gd.setStroke((int) borderWidth, borderColor);
            gd.setCornerRadius(radiusWidth);
            gd.setColor(backgroundColor);
            // One cell's frame is drawn to a bitmap and then stamped at each cell position.
            Bitmap bitmap = drawableToBitmap(gd, (int) itemWidth, (int) height);

            Bitmap selectBitmap = null;
            if (borderSelectedColor != 0) {
                gd.setStroke((int) borderWidth, borderSelectedColor);
                selectBitmap = drawableToBitmap(gd, (int) itemWidth, (int) height);
            }

            for (int i = 0; i < maxLength; i++) {
                if (selectBitmap == null) {
                    canvas.drawBitmap(bitmap, (itemWidth * i + margin * i), 0, linePaint);
                    continue;
                }
                // The cell at the text's length is the next empty one, so it gets the selected
                // frame; when every cell is full, none is highlighted.
                if (getText().length() == i) {
                    canvas.drawBitmap(selectBitmap, (itemWidth * i + margin * i), 0, linePaint);
                } else {
                    canvas.drawBitmap(bitmap, (itemWidth * i + margin * i), 0, linePaint);
                }
            }
        } else if (style == 3) {
            // Style 3 draws one underline per cell, raised by borderWidth so the stroke stays
            // inside the view.
            for (int i = 0; i < maxLength; i++) {
                if (borderSelectedColor != 0) {
                    if (getText().length() == i) {
                        linePaint.setColor(borderSelectedColor);
                    } else {
                        linePaint.setColor(borderColor);
                    }
                } else {
                    linePaint.setColor(borderColor);
                }

                canvas.drawLine(itemWidth * i + itemMargin * i, height - borderWidth, itemWidth * i + itemMargin * i + itemWidth, height - borderWidth, linePaint);
            }
        }

        String text = getText().toString();
        for (int i = 0; i < maxLength; i++) {
            // Only cells that already have a character get a mark.
            if (TextUtils.isEmpty(text) || i >= text.length()) {
                continue;
            }

            if (mode == 1) {
                // The radius is a quarter of the cell width, but if that is more than half the
                // height it becomes a quarter of the height. Example: a 300 px cell 60 px high
                // gives 75, which is replaced by 15. A set coverCircleRadius overrides both.
                float radius = itemWidth * 0.5f * 0.5f;
                if (radius > height / 2) {
                    radius = height * 0.5f * 0.5f;
                }
                if (coverCircleRadius > 0) {
                    radius = coverCircleRadius;
                }

                float cx = itemWidth / 2 + itemWidth * i + margin * i;
                float cy = height / 2;
                fillPaint.setColor(coverCircleColor);
                canvas.drawCircle(cx, cy, radius, fillPaint);
            } else if (mode == 2) {
                // A square bitmap, half the cell width unless a size is set, centred in the cell;
                // it is scaled again on each draw.
                float coverBitmapWidth = itemWidth * 0.5f;
                if (this.coverBitmapWidth > 0) {
                    coverBitmapWidth = this.coverBitmapWidth;
                }
                float left = itemWidth * i + (itemWidth - coverBitmapWidth) / 2 + margin * i;
                float top = (height - coverBitmapWidth) / 2f;
                canvas.drawBitmap(Bitmap.createScaledBitmap(coverBitmap, (int) coverBitmapWidth, (int) coverBitmapWidth, true), left, top, fillPaint);
            } else if (mode == 3) {
                float textWidth = getTextWidth(fillPaint, coverText);
                float textHeight = getTextHeight(fillPaint, coverText);
                float x = itemWidth * i + (itemWidth - textWidth) / 2 + margin * i;
                // (height + textHeight) / 2 places the baseline so the glyph bounds sit about
                // centred, and the extra 6 px raise the cover text.
                float y = (height + textHeight) / 2 - 6;
                fillPaint.setColor(textColor);
                canvas.drawText(coverText, x, y, fillPaint);
            } else {
                // Any mode other than 1–3 shows the real character of this cell.
                final String txtShow = String.valueOf(text.charAt(i));
                float textWidth = getTextWidth(fillPaint, txtShow);
                float textHeight = getTextHeight(fillPaint, txtShow);
                float x = itemWidth * i + (itemWidth - textWidth) / 2 + margin * i;
                float y = (height + textHeight) / 2;
                fillPaint.setColor(textColor);
                canvas.drawText(txtShow, x, y, fillPaint);
            }

        }
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        invalidate();
        if (onTextChangeListener != null) {
            // "over" compares against the filter length; with no LengthFilter that length is 0, so
            // empty text is reported with over true.
            if (getText().toString().length() == getMaxLength()) {
                onTextChangeListener.onTextChange(getText().toString(), true);
            } else {
                onTextChangeListener.onTextChange(getText().toString(), false);
            }
        }
    }

    /**
     * Replaces any earlier listener; null stops the callbacks.
     */
    public void setOnTextChangeListener(OnTextChangeListener listener) {
        this.onTextChangeListener = listener;
    }
}
