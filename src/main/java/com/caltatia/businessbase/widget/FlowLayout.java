/*
 * A ViewGroup that places children left to right and wraps to a new row when the next child,
 * margins included, would pass the available width. onMeasure measures each child and sizes the
 * group to the widest row and the sum of the row heights. onLayout repeats the same row split
 * against the final width, stores the rows in lines and lineHeights, and then positions each
 * child. The casts rely on MarginLayoutParams, which the generateLayoutParams overrides supply for
 * XML children and for default params.
 */
package com.caltatia.businessbase.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class FlowLayout extends ViewGroup {

    /**
     * Rebuilt on every layout pass; entry i of lines pairs with entry i of lineHeights.
     */
    private List<List<View>> lines = new ArrayList<>();
    private List<Integer> lineHeights = new ArrayList<>();

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }



    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new ViewGroup.MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(LayoutParams p) {
        return new ViewGroup.MarginLayoutParams(p);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Turning XML attributes into MarginLayoutParams is what makes layout_margin values count
        // in both passes.
        return new ViewGroup.MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        lines.clear();
        lineHeights.clear();
        int width = getWidth();
        int lineWidth = 0;
        int lineHeight = 0;
        List<View> lineViews = new ArrayList<>();
        int cCount = getChildCount();
        // 遍历所有子View 得到所有的行View和对应的高度
        for (int i = 0; i < cCount; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth();
            // A row's height is its tallest child plus that child's vertical margins, so shorter
            // children sit at the top of the row.
            int childHeight = child.getMeasuredHeight();
            // 如果需要换行
            if (childWidth + lp.leftMargin + lp.rightMargin + lineWidth > width) {
                lineHeights.add(lineHeight);// 记录当前行的高度
                lines.add(lineViews);//记录当前行的view
                //重置行高 行宽
                lineWidth = 0;
                lineHeight = 0;
                lineViews = new ArrayList<View>();
            }
            // 叠加行宽
            lineWidth += childWidth + lp.leftMargin + lp.rightMargin;
            // 得到最大行高
            lineHeight = Math.max(lineHeight, childHeight + lp.topMargin + lp.bottomMargin);
            lineViews.add(child);


        }
        // 循环结束 记录最后一行
        lineHeights.add(lineHeight);
        // The last row is never closed inside the loop, so it is added here; with no visible
        // children this still adds one empty row of height 0.
        lines.add(lineViews);
        //逐行显示子View 设置每个子View的位置
        int left = 0;
        // Placement starts at the group's own (0,0). Each child is shifted by its left margin, and
        // the next child starts after its right margin.
        int top = 0;
        // 获得行数
        int lineNums = lines.size();
        for (int i = 0; i < lineNums; i++) {
            // 当前行的所有View
            lineViews = lines.get(i);
            // 当前行的高度
            lineHeight = lineHeights.get(i);
            // 计算出每个子View的位置
            for (int j = 0; j < lineViews.size(); j++) {
                View child = lineViews.get(j);
                if (child.getVisibility() == GONE) {
                    continue;
                }
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                int cLeft = left + lp.leftMargin;
                int cTop = top + lp.topMargin;
                int cRight = cLeft + child.getMeasuredWidth();
                int cBottom = cTop + child.getMeasuredHeight();
                // 排列子View
                child.layout(cLeft, cTop, cRight, cBottom);
                left += child.getMeasuredWidth() + lp.rightMargin + lp.leftMargin;
            }
            left = 0;
            top += lineHeight;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);
        int width = 0;
        int height = 0;
        // 每一行的宽高
        int lineWidth = 0;
        int lineHeight = 0;
        // 子View的个数
        int cCount = getChildCount();
        // 开始遍历子View
        for (int i = 0; i < cCount; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                // When the final child is GONE, the closing step at the end of the loop is
                // skipped, so the last row is added to width and height here instead.
                if (i == cCount - 1) {
                    width = Math.max(width, lineWidth);
                    height += lineHeight;
                }
                continue;
            }
            // 对子View进行测量
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            // 子View所需要的宽高
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            // The same wrap rule as onLayout, but against the measure spec's size; a wrapped row
            // starts out holding this child's width and height.
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // 如果加入后的宽度大于ViewGroup的宽度则需要换行
            if (lineWidth + childWidth > sizeWidth) {
                // 对比得到最大宽度
                width = Math.max(width, lineWidth);
                // 重置行宽
                lineWidth = childWidth;
                // 记录行高
                height += lineHeight;
                lineHeight = childHeight;
            } else {
                // 未换行时 叠加行宽
                lineWidth += childWidth;
                // 得到最大行高
                lineHeight = Math.max(lineHeight, childHeight);
            }
            // 如果已经是最后一个子View
            if (i == cCount - 1) {
                width = Math.max(width, lineWidth);
                height += lineHeight;
            }
        }

        // EXACTLY takes the spec size as given, while AT_MOST and UNSPECIFIED use the content
        // size: rows 240 and 100 wide with heights 40 and 30 give 240 by 70.
        setMeasuredDimension(modeWidth == MeasureSpec.EXACTLY ? sizeWidth : width, modeHeight == MeasureSpec.EXACTLY ? sizeHeight : height);
    }
}
