/*
 * Draws a face-capture mask: an opaque white layer over the whole view with a transparent disk
 * punched through it, circled by dashed and solid guide rings, plus a hint line of text near the
 * bottom. onLayout derives the disk's center and radius from the view width and the system status
 * bar height and stores them in fields that onDraw reads, so the rings have no useful position
 * until layout has run. getFaceRoundRect and getRound expose the disk's bounds and radius so
 * callers can match a region of the camera image to it.
 */
package com.caltatia.modulemine.ui.realname.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import com.blankj.utilcode.util.SizeUtils;

public class FaceDetectRoundView extends View {
    public static final int primaryColor = Color.parseColor("#506ef8");
    public static final int grayLineColor = Color.parseColor("#e3e4e8");
    public static final int whiteFillColor = Color.parseColor("#FFFFFF");
    public static final int whiteStrokeColor = Color.parseColor("#FFFFFF");
    public static final int whiteRingColor = Color.parseColor("#FFFFFF");

    /**
     * Selects between the dashed and solid look of the ring just outside the disk; it is read on
     * every draw.
     */
    private boolean dashEnabled = true;
    private PathEffect dashEffect;
    private Paint textPaint, fillPaint, dashPaint, strokePaint, clearPaint, guidePaint;
    /**
     * Disk center and radius in view pixels, written by onLayout and read by onDraw; all zero
     * before the first layout.
     */
    private float centerX, centerY, round;
    /**
     * Square bounds of the disk, and a box of the same width whose half-height is 1.2 times the
     * radius; each is built on the first layout only and kept afterwards even if the view size
     * changes.
     */
    private Rect faceRoundRect, expandedRect;

    private Context context;

    public FaceDetectRoundView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 使用软件绘制，CLEAR 混合模式才能挖出透明的圆
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        this.context = context;
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Dash and stroke sizes are converted from dp so they look the same across screen
        // densities.
        float fixedDashValue = SizeUtils.dp2px(16);
        float fixedDashSmallValue = SizeUtils.dp2px(12);
        float fixedStrokeWidthValue = SizeUtils.dp2px(4);
        // 小屏幕上虚线间隔更短
        float dashStroke = (dm.heightPixels < 1000) ? fixedDashSmallValue : fixedDashValue;

        //1. 虚线效果
        dashEffect = new DashPathEffect(new float[]{fixedDashValue, dashStroke}, 1);

        //2. 文字画笔
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // 设置绘画屏幕文字尺寸
        textPaint.setTextSize(SizeUtils.sp2px(16.0f));
        // 设置绘制文字为居中对齐
        textPaint.setTextAlign(Paint.Align.CENTER);
        // 设置绘制文字笔颜色
        textPaint.setColor(Color.parseColor("#999999"));

        //3. 背景画笔
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setColor(whiteFillColor);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setAntiAlias(true);
        fillPaint.setDither(true);// 防抖动

        //4. Paint 虚线画笔
        dashPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dashPaint.setColor(whiteRingColor);
        dashPaint.setStrokeWidth(fixedStrokeWidthValue);
        // STROKE   中空效果（空心效果）
        // FILL     全填充效果 （实心）
        dashPaint.setStyle(Paint.Style.STROKE);
        dashPaint.setAntiAlias(true); // 设置画笔抗锯齿
        dashPaint.setDither(true);// 防抖动

        //5. Paint 实线画笔
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setColor(whiteStrokeColor);/**//*设置颜色*/
        strokePaint.setStrokeWidth(fixedStrokeWidthValue);/**//*设置线的宽度*/
        strokePaint.setStyle(Paint.Style.STROKE);/**//*空心效果*/
        strokePaint.setAntiAlias(true);/**//* 设置画笔抗锯齿*/
        strokePaint.setDither(true);

        //6. 透明挖空画笔
        clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        clearPaint.setColor(whiteRingColor);
        clearPaint.setStyle(Paint.Style.FILL);
        // CLEAR mode erases whatever lies under the shape to transparent and ignores the color set
        // above; this is what opens the hole in the white layer.
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        clearPaint.setAntiAlias(true);
        clearPaint.setDither(true);// 防抖动

        // 7. 引导圆环画笔
        guidePaint = new Paint();
        guidePaint.setStrokeWidth(fixedStrokeWidthValue);
        guidePaint.setStyle(Paint.Style.STROKE);
        guidePaint.setAntiAlias(true);
    }

    /**
     * Returns null until the first layout has run.
     */
    public Rect getFaceRoundRect() {
        if (faceRoundRect != null) {
            faceRoundRect.toString();
        }
        return faceRoundRect;
    }

    public float getRound() {
        return round;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // clear
        canvas.drawColor(0);
        // 1. 背景颜色 whiteFillColor
        canvas.drawPaint(fillPaint);

        // 2. 外圈虚线
        if (dashEnabled) {
            dashPaint.setPathEffect(dashEffect);
        } else {
            dashPaint.setPathEffect(null);
        }

        // Ring 5 pixels outside the disk edge, drawn before the clear disk so the erase that
        // follows trims any part of its stroke that falls inside the radius.
        canvas.drawCircle(centerX, centerY, round + 5, dashPaint);

        // 挖出中间透明的圆
        canvas.drawCircle(centerX, centerY, round, clearPaint);

        // 灰色虚线圆环
        guidePaint.setColor(grayLineColor);
        // Widths set here are raw pixels, not dp like the constructor values.
        guidePaint.setStrokeWidth(4);
        guidePaint.setPathEffect(new DashPathEffect(new float[]{4, 4}, 0));
        canvas.drawCircle(centerX, centerY, round + 75, guidePaint);

        // 圆的边框
        guidePaint.setColor(primaryColor);
        // This border at the disk edge still uses the 4-pixel dashed effect, since the effect is
        // cleared only afterwards; it is drawn after the clear disk so the erase does not remove
        // it.
        canvas.drawCircle(centerX, centerY, round, guidePaint);

        // 实线圆环
        guidePaint.setPathEffect(null);
        guidePaint.setStrokeWidth(8);
        // Solid primary-colored ring 30 pixels outside the disk, 8 pixels wide.
        canvas.drawCircle(centerX, centerY, round + 30, guidePaint);

        // 提示文字
        canvas.drawText("建议您认证时保持半臂的距离", centerX, centerY * 2 - 10, textPaint);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        float width = right - left;
        Resources resources = context.getResources();
        // Looks up the platform status bar height by resource name, and the disk center is shifted
        // up by that amount.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        int statusHeight = resources.getDimensionPixelSize(resourceId);

        float circleCenterX = width / 2;
        // Example: width 1080 and a 72-pixel status bar give center (540, 648) and radius 360, so
        // faceRoundRect becomes (180, 288, 900, 1008).
        float circleCenterY = width * 2 / 3 - statusHeight;
        float round = width / 3;
        if (faceRoundRect == null) {
            faceRoundRect = new Rect((int) (circleCenterX - round), (int) (circleCenterY - round)
                    , (int) (circleCenterX + round), (int) (circleCenterY + round));
        }

        if (expandedRect == null) {
            // Example: radius 360 gives 432, so the box is 720 wide and 864 tall.
            float expandedRound = 0.2f * round + round;
            expandedRect = new Rect((int) (circleCenterX - round), (int) (circleCenterY - expandedRound)
                    , (int) (circleCenterX + round), (int) (circleCenterY + expandedRound));
        }

        this.centerX = circleCenterX;
        this.centerY = circleCenterY;
        this.round = round;
    }

}
