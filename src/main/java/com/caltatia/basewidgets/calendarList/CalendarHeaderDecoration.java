/*
 * Draws a sticky header over a calendar RecyclerView after the items are drawn. It paints a white
 * bar at the top showing the title of the day at the first visible child. When the first visible
 * header-type child (view type 2) carries a different title and enters the bar's band, it pushes
 * the bar upward. Bar height and text size are scaled by screen density, and titles are read from
 * the adapter's days list by adapter position.
 */
package com.caltatia.basewidgets.calendarList;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.state.ItemInfo;

public class CalendarHeaderDecoration extends RecyclerView.ItemDecoration {

    Paint backgroundPaint = new Paint();
    Paint textPaint = new Paint();
    Paint dividerPaint = new Paint();

    public CalendarHeaderDecoration() {
        backgroundPaint.setColor(Color.parseColor("#ffffff"));
        backgroundPaint.setStyle(Paint.Style.FILL);

        textPaint.setColor(Color.parseColor("#1A2040"));
        textPaint.setAntiAlias(true);

        dividerPaint.setAntiAlias(true);
        dividerPaint.setColor(Color.parseColor("#dddddd"));
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        int childCount = parent.getChildCount();
        if (childCount <= 0) {
            return;
        }
        Context context = parent.getContext();
        float density = context.getResources().getDisplayMetrics().density;
        // 50 dp in pixels, rounded by adding 0.5 before truncating; at density 3.0 this gives 150.
        int headHeight = (int) (50 * density + 0.5f);
        // The adapter must be a CalendarList.DayAdapter, because its days list is indexed by
        // adapter position below.
        CalendarList.DayAdapter dayAdapter = (CalendarList.DayAdapter) parent.getAdapter();

        //取第一个可见条目所属头部的文字
        View childView = parent.getChildAt(0);
        int firstPosition = parent.getChildAdapterPosition(childView);
        // A child that is being removed or is not yet bound has no adapter position, so nothing is
        // drawn this frame instead of indexing days with -1.
        if (firstPosition == RecyclerView.NO_POSITION) {
            return;
        }
        ItemInfo firstVisibleDay = dayAdapter.days.get(firstPosition);
        String headerText = firstVisibleDay.getTitle();

        //判断是否要绘制粘性头部
        String topHeaderText = "";
        int topHeaderOffset = headHeight;
        // Scans visible children from the top and stops at the first header-type child with a
        // valid position; its top edge becomes the next header's offset. If there is none, the
        // offset stays at headHeight and the bar is not pushed.
        for (int i = 0; i < parent.getChildCount(); i++) {
            childView = parent.getChildAt(i);
            RecyclerView.ViewHolder holder = parent.getChildViewHolder(childView);
            // header item type
            if (2 == holder.getItemViewType()) {
                int position = parent.getChildAdapterPosition(childView);
                if (position == RecyclerView.NO_POSITION) {
                    continue;
                }
                ItemInfo botHeaderDay = dayAdapter.days.get(position);
                topHeaderText = botHeaderDay.getTitle();
                topHeaderOffset = childView.getTop();
                break;
            }
        }

        int offsetX = 0;

        int offsetY = 0;
        // Push only when the next header has a different title and has entered the bar's band;
        // with headHeight 150 and next header top 100, offsetY is 50 and the bar spans -50 to 100.
        if (!topHeaderText.equals(headerText) && topHeaderOffset < headHeight) {
            offsetY = headHeight - topHeaderOffset;
        }
        float left = 0;
        float top = offsetX - offsetY;
        float right = parent.getWidth();
        int bottom = headHeight - offsetY + offsetX;
        c.drawRect(left, top, right, bottom, backgroundPaint);


        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(15 * density + 0.5f);
        // The baseline sits at half of the bar's visible bottom, so the text rises together with a
        // pushed bar.
        c.drawText(headerText, parent.getWidth() / 2, bottom / 2, textPaint);
    }
}
