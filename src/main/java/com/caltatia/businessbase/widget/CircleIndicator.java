/*
 * A horizontal, centered row of page-indicator dots. createDots inflates one dot per page and
 * marks the first dot as selected. setSelectedPage then repaints every dot as selected or
 * unselected. The from value picks which pair of drawables both methods use, so it has to be set
 * before they run to take effect.
 */
package com.caltatia.businessbase.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.caltatia.businessbase.R;

import java.util.ArrayList;
import java.util.List;

public class CircleIndicator extends LinearLayout {
    private Context context = null;
    private List<View> dots = null;
    /**
     * Style selector: 0 and 1 each choose a selected/unselected drawable pair; any other value
     * sets no background, leaving each dot as the item layout draws it.
     */
    private int from;

    public CircleIndicator(Context context) {
        this(context, null);
    }

    public CircleIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public CircleIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * 初始化
     */
    private void init(Context context) {
        this.context = context;
        setGravity(Gravity.CENTER);
        setOrientation(HORIZONTAL);
    }

    /**
     * 生成底部小圆点
     *
     * @param count 要生成的小圆点的个数
     */
    public void createDots(int count) {
        // A repeat call rebuilds from scratch, so count 0 leaves an empty indicator.
        if (dots == null) {
            dots = new ArrayList<>();
        } else {
            dots.clear();
            removeAllViews();
        }
        for (int i = 0; i < count; i++) {
            // Inflated with a null parent, so layout_ attributes on the item's root are not
            // applied; addView then gives it default LinearLayout params.
            View dotLayout = LayoutInflater.from(context).inflate(R.layout.item_simple_dot_indicator, null);
            View dot = dotLayout.findViewById(R.id.view_dot);
            switch (from) {
                case 0:
                    dot.setBackgroundResource(R.drawable.shape_gift_unselected);
                    break;
                case 1:
                    dot.setBackgroundResource(R.drawable.shape_gift_unselected_1);
                    break;
            }

            addView(dotLayout);
            dots.add(dot);
        }
        // Skipped when count is 0; otherwise the first dot starts out selected, whatever page was
        // selected before the rebuild.
        if (dots.size() > 0) {
            switch (from) {
                case 0:
                    dots.get(0).setBackgroundResource(R.drawable.shape_gift_selected);
                    break;
                case 1:
                    dots.get(0).setBackgroundResource(R.drawable.shape_gift_selected_1);
                    break;
            }

        }
    }

    public int getFrom() {
        return from;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    /**
     * 设置选中页面
     *
     * @param selectedPage 选中页面
     */
    public void setSelectedPage(int selectedPage) {
        // createDots must have run first, since dots stays null until then. An index outside 0 to
        // size-1, such as -1, leaves every dot unselected.
        for (int i = 0; i < dots.size(); i++) {
            if (i == selectedPage) {
                switch (from) {
                    case 0:
                        dots.get(i).setBackgroundResource(R.drawable.shape_gift_selected);
                        break;
                    case 1:
                        dots.get(i).setBackgroundResource(R.drawable.shape_gift_selected_1);
                        break;
                }

            } else {
                switch (from) {
                    case 0:
                        dots.get(i).setBackgroundResource(R.drawable.shape_gift_unselected);
                        break;
                    case 1:
                        dots.get(i).setBackgroundResource(R.drawable.shape_gift_unselected_1);
                        break;
                }

            }
        }
    }

}
