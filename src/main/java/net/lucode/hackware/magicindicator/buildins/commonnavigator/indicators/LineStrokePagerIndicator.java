/*
 * Draws a rounded bar along the bottom of the view that slides between pager tabs. onPageScrolled
 * reads the PositionData of the current and next tab and picks left and right edges according to
 * mode. It blends those edges with the start and end interpolators and stores the result in two
 * rectangles, which onDraw then paints. The outer rectangle is filled white and the inner one,
 * shrunk by innerPadding on every side, is filled with a colour blended from the colors list.
 * Nothing moves until setPositionDataList supplies a non-empty list; until then both rectangles
 * keep their zero-size start.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;

import net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder;
import net.lucode.hackware.magicindicator.buildins.UIUtil;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

public class LineStrokePagerIndicator extends View implements IPagerIndicator {
    private List<PositionData> positionDataList;
    private Paint paint;
    private Paint backgroundPaint;
    /**
     * Colours cycled by page index; when null or empty, the fill paint keeps its current colour,
     * which is black for a new Paint.
     */
    private List<Integer> colors;
    /**
     * Drives the left edge while endInterpolator drives the right edge, so giving them different
     * curves stretches the bar during a scroll.
     */
    private Interpolator startInterpolator = new LinearInterpolator();
    private Interpolator endInterpolator = new LinearInterpolator();
    private float lineHeight; // 线条高度
    private float lineWidth; // 线条宽度
    private float innerPadding; // 线条与背景间的距离
    private float xOffset;
    private float yOffset;
    /**
     * outerRect is the white rim and innerRect the coloured fill; both are rewritten on every
     * scroll and only read by onDraw.
     */
    private RectF outerRect = new RectF();
    private RectF innerRect = new RectF();
    /**
     * Corner radius shared by both rectangles; the default 0 gives square corners.
     */
    private float roundRadius;
    /**
     * 0 spans the tab bounds, 1 spans the content bounds, 2 centres a bar of lineWidth; setMode
     * rejects any other value.
     */
    private int mode;


    public LineStrokePagerIndicator(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);

        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setColor(Color.WHITE);

        lineHeight = UIUtil.dpToPx(context, 3.0);
        lineWidth = UIUtil.dpToPx(context, 10.0);
        innerPadding = UIUtil.dpToPx(context, 0.5);
    }

    @Override
    public void setPositionDataList(List<PositionData> dataList) {
        positionDataList = dataList;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The background goes first so the coloured inner rectangle lands on top, leaving a white
        // rim innerPadding wide.
        canvas.drawRoundRect(outerRect, roundRadius, roundRadius, backgroundPaint);
        canvas.drawRoundRect(innerRect, roundRadius, roundRadius, paint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Without position data there is nothing to anchor to, so the rectangles and colour are
        // left unchanged.
        if (positionDataList == null || positionDataList.isEmpty()) {
            return;
        }
        if (colors != null && colors.size() > 0) {
            // Blends from the colour for position toward the colour for position + 1 by
            // positionOffset; the modulo wraps the list, e.g. with three colours position 2 blends
            // from colors[2] to colors[0].
            int color = ArgbEvaluatorHolder.evaluate(positionOffset, colors.get(Math.abs(position) % colors.size()), colors.get(Math.abs(position + 1) % colors.size()));
            paint.setColor(color);
        }

        // 计算锚点位置
        PositionData current = FragmentContainerHelper.getPositionData(positionDataList, position);
        PositionData next = FragmentContainerHelper.getPositionData(positionDataList, position + 1);
        float leftX;
        float nextLeftX;
        float rightX;
        float nextRightX;
        // xOffset pulls both ends inward, e.g. a tab from 100 to 160 with xOffset 5 gives a bar
        // from 105 to 155.
        if (mode == 0) {
            leftX = current.left + xOffset;
            nextLeftX = next.left + xOffset;
            rightX = current.right - xOffset;
            nextRightX = next.right - xOffset;
        } else if (mode != 1) { // centred line of fixed width
            leftX = current.left + (current.width() - lineWidth) / 2;
            nextLeftX = next.left + (next.width() - lineWidth) / 2;
            rightX = current.left + (current.width() + lineWidth) / 2;
            nextRightX = next.left + (next.width() + lineWidth) / 2;
        } else { // follows the content bounds
            leftX = current.contentLeft + xOffset;
            nextLeftX = next.contentLeft + xOffset;
            rightX = current.contentRight - xOffset;
            nextRightX = next.contentRight - xOffset;
        }

        // 计算锚点位置
        outerRect.left = leftX + (nextLeftX - leftX) * startInterpolator.getInterpolation(positionOffset);
        outerRect.right = rightX + (nextRightX - rightX) * endInterpolator.getInterpolation(positionOffset);
        // The bar sits yOffset above the bottom edge, e.g. height 40, lineHeight 3 and yOffset 0
        // give top 37 and bottom 40.
        outerRect.top = getHeight() - lineHeight - yOffset;
        outerRect.bottom = getHeight() - yOffset;
        // Same edges as the outer rectangle, inset by innerPadding, e.g. 37.5 to 39.5 vertically
        // for the example above.
        innerRect.left = leftX + (nextLeftX - leftX) * startInterpolator.getInterpolation(positionOffset) + innerPadding;
        innerRect.right = rightX + (nextRightX - rightX) * endInterpolator.getInterpolation(positionOffset) - innerPadding;
        innerRect.top = getHeight() - lineHeight - yOffset + innerPadding;
        innerRect.bottom = getHeight() - yOffset - innerPadding;

        // Needed because only onDraw paints the new rectangles.
        invalidate();
    }

    /**
     * Left empty because the bar's place and colour come entirely from onPageScrolled.
     */
    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    public List<Integer> getColors() {
        return colors;
    }

    public Interpolator getEndInterpolator() {
        return endInterpolator;
    }

    public float getLineHeight() {
        return lineHeight;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public int getMode() {
        return mode;
    }

    public Paint getPaint() {
        return paint;
    }

    public float getRoundRadius() {
        return roundRadius;
    }

    public Interpolator getStartInterpolator() {
        return startInterpolator;
    }

    public float getXOffset() {
        return xOffset;
    }

    public float getYOffset() {
        return yOffset;
    }

    /**
     * Replaces the whole list; a call with no arguments gives an empty list, which leaves the fill
     * colour as it is.
     */
    public void setColors(Integer... colors) {
        this.colors = Arrays.asList(colors);
    }

    /**
     * A null interpolator falls back to linear so onPageScrolled never calls through null.
     */
    public void setEndInterpolator(Interpolator endInterpolator) {
        this.endInterpolator = endInterpolator;
        if (this.endInterpolator == null) {
            this.endInterpolator = new LinearInterpolator();
        }
    }

    /**
     * These setters do not redraw; new sizes and offsets appear after the next onPageScrolled.
     */
    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    /**
     * Values other than 0, 1 and 2 throw, so the branch in onPageScrolled only ever meets these
     * three.
     */
    public void setMode(int mode) {
        if (mode == 2 || mode == 0 || mode == 1) {
            this.mode = mode;
        } else {
            throw new IllegalArgumentException("mode " + mode + " not supported.");
        }
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
    }

    public void setStartInterpolator(Interpolator startInterpolator) {
        this.startInterpolator = startInterpolator;
        if (this.startInterpolator == null) {
            this.startInterpolator = new LinearInterpolator();
        }
    }

    public void setXOffset(float xOffset) {
        this.xOffset = xOffset;
    }

    public void setYOffset(float yOffset) {
        this.yOffset = yOffset;
    }
}
