/*
 * An EditText that hides its own text and cursor and instead paints a row of cells, one per
 * character allowed by its length filter. Each filled cell shows a dot, a cover image, a cover
 * string or the real character. Construction reads the XML attributes first, then builds the
 * paints, and in image mode decodes the cover bitmap. Every draw rereads the maximum length by
 * reflection, lays out cells from the measured size and style, then paints the filled cells. Text
 * changes trigger a redraw and tell an optional listener whether the input is full.
 */
package com.caltatia.businessbase.widget;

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

import com.caltatia.businessbase.R;

import java.lang.reflect.Field;

/**
 * 密码控件
 * 样式：1.整体边框加分割线 2.分割文本框 3.下划线
 * 模式：1.圆点 2.遮盖图片 3.遮盖文字 其他为明文
 */
public class MNPasswordEditText extends AppCompatEditText {

    private Paint textPaint, borderPaint;
    /**
     * Border layout: 1 is one outer box split by lines, 2 is separate boxes, 3 is underlines; any
     * other value draws no border.
     */
    private int style;
    private int cellCount;
    /**
     * Cover type: 1 dot, 2 bitmap, 3 coverText; any other value shows the real characters.
     */
    private int mode;
    private int coverCircleColor;
    /**
     * Zero means onDraw sizes the dot from the cell instead.
     */
    private float coverCircleRadius;
    /**
     * Zero means onDraw sizes the cover image from the cell instead.
     */
    private float coverBitmapWidth;
    private int coverBitmapId;
    private Bitmap coverBitmap;
    private int borderColor;
    /**
     * Zero means no highlighted cell; any other color marks the cell the next character goes into,
     * in styles 2 and 3.
     */
    private int borderSelectedColor;
    private float borderWidth;
    private float borderRadius;
    private float itemMargin;
    private int backgroundColor;
    private int textColor;
    private String coverText;
    /**
     * Reused on every draw; in style 2 its stroke color is switched between borderColor and
     * borderSelectedColor.
     */
    private GradientDrawable boxDrawable = new GradientDrawable();
    private Context hostContext;
    private OnTextChangeListener onTextChangeListener;

    /**
     * isOk is true only when the text length equals the current maximum length.
     */
    public interface OnTextChangeListener {
        void onTextChange(String text, boolean isOk);
    }

    public MNPasswordEditText(Context context) {
        this(context, null);
    }

    /**
     * Rounds to the nearest pixel: 6dp at density 2.625 gives 15.75 + 0.5 = 16.25, truncated to
     * 16.
     */
    private int dpToPx(float dp) {
        float scale = getContext().getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    /**
     * A non-opaque drawable gets ARGB_8888 so transparent areas such as rounded corners keep their
     * alpha; an opaque one gets the smaller RGB_565 config.
     */
    public static Bitmap drawableToBitmap(Drawable drawable, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height,
                drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888
                        : Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    private void readAttributes(AttributeSet attrs, int defStyleAttr) {
        // Defaults apply when an attribute is absent; 0 for the selected color, dot radius and
        // image width acts as not set in onDraw.
        TypedArray typedArray = hostContext.obtainStyledAttributes(attrs, R.styleable.MNPasswordEditText, defStyleAttr, 0);
        backgroundColor = typedArray.getColor(R.styleable.MNPasswordEditText_mnPsw_background_color, Color.parseColor("#FFFFFF"));//背景颜色
        borderColor = typedArray.getColor(R.styleable.MNPasswordEditText_mnPsw_border_color, Color.parseColor("#FF0000"));//边框颜色
        borderSelectedColor = typedArray.getColor(R.styleable.MNPasswordEditText_mnPsw_border_selected_color, 0);//选中时的颜色 默认为0
        textColor = typedArray.getColor(R.styleable.MNPasswordEditText_mnPsw_text_color, Color.parseColor("#FF0000"));//文字颜色
        borderRadius = typedArray.getDimension(R.styleable.MNPasswordEditText_mnPsw_border_radius, dpToPx(6));//边框角度
        borderWidth = typedArray.getDimension(R.styleable.MNPasswordEditText_mnPsw_border_width, dpToPx(1));//边框宽度
        itemMargin = typedArray.getDimension(R.styleable.MNPasswordEditText_mnPsw_item_margin, dpToPx(10));//item与item直接的间隔
        mode = typedArray.getInt(R.styleable.MNPasswordEditText_mnPsw_mode, 1);//控件模式，默认圆点模式
        style = typedArray.getInt(R.styleable.MNPasswordEditText_mnPsw_style, 1);//控件样式
        //遮盖图片的ID，在mode为图片时生效
        coverBitmapId = typedArray.getResourceId(R.styleable.MNPasswordEditText_mnPsw_cover_bitmap_id, -1);
        coverText = typedArray.getString(R.styleable.MNPasswordEditText_mnPsw_cover_text);
        // An absent or empty cover text falls back to a single default character, so mode 3 has
        // something to draw.
        if (TextUtils.isEmpty(coverText)) {
            coverText = "密";
        }
        coverCircleColor = typedArray.getColor(R.styleable.MNPasswordEditText_mnPsw_cover_circle_color, Color.parseColor("#FF0000"));//圆点模式颜色
        coverCircleRadius = typedArray.getDimension(R.styleable.MNPasswordEditText_mnPsw_cover_circle_radius, 0);//圆点模式半径
        coverBitmapWidth = typedArray.getDimension(R.styleable.MNPasswordEditText_mnPsw_cover_bitmap_width, 0);//遮盖图片宽度
        // Must come after the last read, since the TypedArray is not usable once recycled.
        typedArray.recycle();
    }

    /**
     * cellCount is read here and again on each draw, from the current maxLength. It stays 0 when
     * no maxLength is set, and onDraw then draws no cells.
     */
    private void initPaints() {
        // Runs after readAttributes, so textColor, borderColor, borderWidth and mode already hold
        // their final values.
        this.cellCount = getMaxLength();
        // The real text is made invisible and the cursor hidden; onDraw paints the cells instead.
        setCursorVisible(false);
        setTextColor(Color.TRANSPARENT);
        setFocusable(true);
        // Returning true consumes the long press, so the text field's default long-press handling
        // does not run.
        setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(textColor);
        // Uses the text size the superclass already read from the attributes.
        textPaint.setTextSize(getTextSize());
        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(borderColor);
        borderPaint.setStrokeWidth(borderWidth);
        // Image mode needs a cover resource up front. Without one, construction throws
        // NullPointerException; otherwise the bitmap is decoded once here and scaled on each draw.
        if (mode == 2) {
            if (coverBitmapId == -1) {
                throw new NullPointerException("遮盖图片为空");
            } else {
                coverBitmap = BitmapFactory.decodeResource(getContext().getResources(), coverBitmapId);
            }
        }
    }

    /**
     * 获取文字高度
     */
    public float getTextHeight(Paint paint, String str) {
        Rect rect = new Rect();
        // Bounds are the tight pixel box of the glyphs, not the font's line height, so different
        // characters can give different values.
        paint.getTextBounds(str, 0, str.length(), rect);
        return rect.height();
    }

    /**
     * 获取文字宽度
     */
    public float getTextWidth(Paint mPaint, String str) {
        Rect rect = new Rect();
        mPaint.getTextBounds(str, 0, str.length(), rect);
        return rect.width();
    }

    //获取输入框最大输入的长度
    public int getMaxLength() {
        // Returns 0 when no LengthFilter is installed or reflection throws; if several
        // LengthFilters are present, the last one read wins.
        int length = 0;
        try {
            Field field;
            for (InputFilter inputFilter : getFilters()) {
                Class inputFilterCls = inputFilter.getClass();
                // Matched by exact class name, so a subclass of LengthFilter is not read.
                if (inputFilterCls.getName().equals("android.text.InputFilter$LengthFilter")) {
                    for (Field f : inputFilterCls.getDeclaredFields()) {
                        field = f;
                        // The limit is read from the filter's private field by name; if no field
                        // has that name, length stays 0.
                        if (field.getName().equals("mMax")) {
                            field.setAccessible(true);
                            length = (Integer) field.get(inputFilter);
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
        // The superclass still draws the text, but in a transparent color, so only what follows is
        // visible.
        super.onDraw(canvas);
        // Reread on each draw, so a length filter set after construction takes effect.
        cellCount = getMaxLength();
        if (cellCount <= 0) {
            return;
        }
        // 一共有几个item
        int count = cellCount;
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        float margin = itemMargin;
        // Cells share the width left after the gaps: width 600, 6 cells and margin 30 give (600 -
        // 150) / 6 = 75 per cell.
        float tmpItemWidth = (width - (count - 1) * margin) / count;
        float itemWidth = tmpItemWidth;
        float itemHeight = height;
        if (style == 1) {
            // The rounded box becomes the view's background and cells split the full width with no
            // gaps. Width 600 and 6 cells give 100 per cell, and margin is zeroed so the later x
            // positions use that spacing.
            boxDrawable.setStroke((int) borderWidth, borderColor);
            boxDrawable.setCornerRadius(borderRadius);
            boxDrawable.setColor(backgroundColor);
            setBackground(boxDrawable);
            tmpItemWidth = width / cellCount;
            itemWidth = tmpItemWidth;
            // Only the inner separators are drawn, at 100, 200 and so on up to 500 in that
            // example; the outer edge comes from the background box.
            for (int i = 1; i < cellCount; i++) {
                float x = i * itemWidth;
                canvas.drawLine(x, 0, x, height, borderPaint);
            }
            margin = 0;
        } else if (style == 2) {
            boxDrawable.setStroke((int) borderWidth, borderColor);
            boxDrawable.setCornerRadius(borderRadius);
            boxDrawable.setColor(backgroundColor);
            // One bitmap per border color is rendered at cell size and reused for every cell.
            Bitmap boxBitmap = drawableToBitmap(boxDrawable, (int) itemWidth, (int) itemHeight);
            Bitmap fullBoxBitmap = null;
            if (borderSelectedColor != 0) {
                boxDrawable.setStroke((int) borderWidth, borderSelectedColor);
                fullBoxBitmap = drawableToBitmap(boxDrawable, (int) itemWidth, (int) itemHeight);
            }
            for (int i = 0; i < cellCount; i++) {
                float startX = i * itemWidth + i * margin;
                if (fullBoxBitmap == null) {
                    canvas.drawBitmap(boxBitmap, startX, 0, borderPaint);
                } else {
                    // The index equal to the text length is the next empty cell: with 2 characters
                    // entered, cell 2 is highlighted. When the input is full, no cell matches.
                    if (getText().length() == i) {
                        canvas.drawBitmap(fullBoxBitmap, startX, 0, borderPaint);
                    } else {
                        canvas.drawBitmap(boxBitmap, startX, 0, borderPaint);
                    }
                }
            }
        } else if (style == 3) {
            for (int i = 0; i < cellCount; i++) {
                if (borderSelectedColor != 0) {
                    if (getText().length() == i) {
                        borderPaint.setColor(borderSelectedColor);
                    } else {
                        borderPaint.setColor(borderColor);
                    }
                } else {
                    borderPaint.setColor(borderColor);
                }
                float startX = i * itemWidth + i * itemMargin;
                // The line is raised by its own width so the stroke stays inside the view's bottom
                // edge.
                float startY = itemHeight - borderWidth;
                canvas.drawLine(startX, startY, startX + itemWidth, startY, borderPaint);
            }
        }
        String content = getText().toString();
        for (int i = 0; i < cellCount; i++) {
            // Only cells that hold a character get a cover; the rest stay empty.
            if (!TextUtils.isEmpty(content) && i < content.length()) {
                if (mode == 1) {
                    // The default radius is a quarter of the cell width, replaced by a quarter of
                    // the height when it exceeds the vertical centre. A cell 100 wide in a 40 high
                    // view gives 25, which exceeds 20, so 10 is used. A positive coverCircleRadius
                    // overrides both.
                    float circleRadius = itemWidth * 0.5f * 0.5f;
                    float circleY = height / 2f;
                    float maxRadius = height * 0.5f * 0.5f;
                    if (circleRadius > circleY) {
                        circleRadius = maxRadius;
                    }
                    if (coverCircleRadius > 0) {
                        circleRadius = coverCircleRadius;
                    }
                    float circleX = i * itemWidth + itemWidth / 2f + i * margin;
                    textPaint.setColor(coverCircleColor);
                    canvas.drawCircle(circleX, circleY, circleRadius, textPaint);
                } else if (mode == 2) {
                    // The image side defaults to half the cell width and is centred in the cell; a
                    // square scaled copy of the cover is created for each filled cell on every
                    // draw.
                    float defaultBitmapWidth = itemWidth * 0.5f;
                    if (coverBitmapWidth > 0) {
                        defaultBitmapWidth = coverBitmapWidth;
                    }
                    float startX = i * itemWidth + (itemWidth - defaultBitmapWidth) / 2f + i * margin;
                    float startY = (height - defaultBitmapWidth) / 2f;
                    canvas.drawBitmap(Bitmap.createScaledBitmap(coverBitmap, (int) defaultBitmapWidth, (int) defaultBitmapWidth, true), startX, startY, textPaint);
                } else if (mode == 3) {
                    float textWidth = getTextWidth(textPaint, coverText);
                    float textHeight = getTextHeight(textPaint, coverText);
                    float startX = i * itemWidth + (itemWidth - textWidth) / 2f + i * margin;
                    // The baseline is placed so the glyph box is vertically centred, then moved up
                    // by a fixed 6 pixels.
                    float startY = (height + textHeight) / 2f - 6;
                    textPaint.setColor(textColor);
                    canvas.drawText(coverText, startX, startY, textPaint);
                } else {
                    // Plain mode shows each real character, centred in its cell the same way.
                    String oneStr = String.valueOf(content.charAt(i));
                    float textWidth = getTextWidth(textPaint, oneStr);
                    float textHeight = getTextHeight(textPaint, oneStr);
                    float startX = i * itemWidth + (itemWidth - textWidth) / 2f + i * margin;
                    float startY = (height + textHeight) / 2f;
                    textPaint.setColor(textColor);
                    canvas.drawText(oneStr, startX, startY, textPaint);
                }
            }
        }
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Redraws so the cells reflect the new text.
        invalidate();
        if (onTextChangeListener != null) {
            // Compared against the current filter limit, so with no limit (0) the listener reports
            // true only for empty text.
            if (getText().toString().length() == getMaxLength()) {
                onTextChangeListener.onTextChange(getText().toString(), true);
            } else {
                onTextChangeListener.onTextChange(getText().toString(), false);
            }
        }
    }

    public void setOnTextChangeListener(OnTextChangeListener onTextChangeListener) {
        this.onTextChangeListener = onTextChangeListener;
    }

    public MNPasswordEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MNPasswordEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Must be set before readAttributes, which obtains the styled attributes through it.
        hostContext = context;
        readAttributes(attrs, defStyleAttr);
        initPaints();
    }
}
