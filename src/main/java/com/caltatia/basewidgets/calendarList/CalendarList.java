/*
 * Shows a scrolling month-by-month calendar in a seven-column grid and lets the user pick a start
 * and an end day. buildCalendarDays fills one flat list with a full-width header item for each
 * month, followed by that month's days. Unlabeled placeholder items pad each month so its first
 * day sits in its weekday column and its last row is complete. init hands that list to DayAdapter,
 * gives headers seven spans and routes taps to selectDate. selectDate tracks the chosen start and
 * end items, stores their state in each item's size field, marks the days between them, notifies
 * the DateSelectedListener and redraws; onBindViewHolder turns those states into colors and
 * labels.
 */
package com.caltatia.basewidgets.calendarList;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.state.ItemInfo;

import com.caltatia.basewidgets.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CalendarList extends FrameLayout {
    private static final String TAG = CalendarList.class.getSimpleName() + "_LOG";
    RecyclerView recyclerView;
    DayAdapter adapter;
    /**
     * Set through setOnDateSelected and may stay null, so each call to it is guarded.
     */
    DateSelectedListener dateSelectedListener;
    /**
     * Formats selected days for the listener as year, month and day joined by hyphens.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Selected items, held by reference. Both null means nothing is chosen; only startDate set
     * means a range is half chosen.
     */
    private ItemInfo startDate;
    private ItemInfo endDate;

    public CalendarList(Context context) {
        super(context);
        this.init(context);
    }

    public CalendarList(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.init(context);
    }

    public CalendarList(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.init(context);
    }

    // 添加占位项
    private void addPlaceholders(List<ItemInfo> result, int count, String title) {
        // A placeholder gets only the month title, with no date or label. The missing label is
        // what makes selectDate and markRange skip it.
        for (int i = 0; i < count; i++) {
            ItemInfo item = new ItemInfo();
            item.setTitle(title);
            result.add(item);
        }
    }

    /**
     * Resets only the items strictly between start and end to normal; the caller resets the start
     * and end items themselves. When start and end are the same item, the loop runs zero times.
     */
    private void clearRange() {
        if (endDate == null || startDate == null) {
            return;
        }
        // Positions come from indexOf on the shared list, so both items must still be in
        // adapter.days.
        int startIndex = adapter.days.indexOf(startDate) + 1;
        int endIndex = adapter.days.indexOf(endDate);
        for (int i = startIndex; i < endIndex; i++) {
            ItemInfo item = adapter.days.get(i);
            item.setSize(ItemInfo.STATE_NORMAL);
        }
    }

    /**
     * Builds the list from the first day of the previous month through the last day of the current
     * month, so it covers two months.
     */
    private List<ItemInfo> buildCalendarDays(String start, String end) {
        List<ItemInfo> result = new ArrayList<>();
        try {
            Calendar calendar = Calendar.getInstance();
            SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat monthTitleFormat = new SimpleDateFormat("yyyy年MM月");
            Calendar currentTime = Calendar.getInstance();
            // Going back one month from now picks the previous month; only its month and year
            // matter, because the day is then set to 1.
            currentTime.setTime(new Date());
            currentTime.add(Calendar.MONTH, -1);
            Date startDate = currentTime.getTime();
            Date endDate = new Date();
            String endStr = dayFormat.format(endDate);
            // Formatting and then parsing drops the time of day. endDate becomes today's midnight,
            // and the first of the current month still passes the loop test.
            endDate = dayFormat.parse(endStr);
            String startStr = dayFormat.format(startDate);
            calendar.setTime(dayFormat.parse(startStr));
            // Starts on the first of the previous month at midnight, matching the midnight time of
            // endDate.
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            Calendar tempCalendar = Calendar.getInstance();
            // Runs once per month. After the current month, the first of the next month is later
            // than today's midnight and ends the loop.
            while (calendar.getTimeInMillis() <= endDate.getTime()) {
                ItemInfo item = new ItemInfo();
                item.setDate(calendar.getTime());
                item.setTitle(monthTitleFormat.format(item.getDate()));
                // Month headers are the only items given an index here; the span lookup and the
                // adapter's view type read TYPE_MONTH from it.
                item.setIndex(ItemInfo.TYPE_MONTH);
                result.add(item);
                tempCalendar.setTime(calendar.getTime());
                tempCalendar.set(Calendar.DAY_OF_MONTH, 1);
                Date firstDateOfMonth = calendar.getTime();
                // Adding a month and stepping back one day gives the last day of this month, which
                // bounds the inner loop.
                tempCalendar.add(Calendar.MONTH, 1);
                tempCalendar.add(Calendar.DATE, -1);
                Date date = tempCalendar.getTime();
                // tempCalendar goes back to the first so the inner loop walks every day of the
                // month.
                tempCalendar.set(Calendar.DAY_OF_MONTH, 1);
                // 循环遍历当前月份的所有日期
                while (tempCalendar.getTimeInMillis() <= date.getTime()) {
                    // On the first day, leading placeholders fill the columns before its weekday.
                    // The grid starts on Sunday, so a month that starts on Wednesday gets 3 and
                    // one that starts on Sunday gets none.
                    if (tempCalendar.get(Calendar.DAY_OF_MONTH) == 1) {
                        // 获取当前日期的周几
                        int dayOfWeek = tempCalendar.get(Calendar.DAY_OF_WEEK);
                        // 根据传入的周几索引，向前回退相应的周数
                        switch (dayOfWeek) {
                            case Calendar.MONDAY:
                                addPlaceholders(result, 1, item.getTitle());
                                break;
                            case Calendar.TUESDAY:
                                addPlaceholders(result, 2, item.getTitle());
                                break;
                            case Calendar.WEDNESDAY:
                                addPlaceholders(result, 3, item.getTitle());
                                break;
                            case Calendar.THURSDAY:
                                addPlaceholders(result, 4, item.getTitle());
                                break;
                            case Calendar.FRIDAY:
                                addPlaceholders(result, 5, item.getTitle());
                                break;
                            case Calendar.SATURDAY:
                                addPlaceholders(result, 6, item.getTitle());
                                break;
                        }
                    }

                    // 输出当前日期
                    ItemInfo dayInfo = new ItemInfo();
                    dayInfo.setDate(tempCalendar.getTime());
                    // The label is the day-of-month number; a non-empty label is what marks an
                    // item as a selectable day.
                    dayInfo.setLabel(tempCalendar.get(Calendar.DAY_OF_MONTH) + "");
                    dayInfo.setTitle(item.getTitle()); // 挂靠的父节点
                    result.add(dayInfo);

                    // 检查当前日期是否是月份中的最后一天
                    if (tempCalendar.getTimeInMillis() == date.getTime()) {
                        // 获取当前日期的周几
                        int dayOfWeek = tempCalendar.get(Calendar.DAY_OF_WEEK);
                        // 根据传入的周几索引，向后补足相应的周数
                        switch (dayOfWeek) {
                            case Calendar.SUNDAY:
                                addPlaceholders(result, 6, item.getTitle());
                                break;
                            case Calendar.MONDAY:
                                addPlaceholders(result, 5, item.getTitle());
                                break;
                            case Calendar.TUESDAY:
                                addPlaceholders(result, 4, item.getTitle());
                                break;
                            case Calendar.WEDNESDAY:
                                addPlaceholders(result, 3, item.getTitle());
                                break;
                            case Calendar.THURSDAY:
                                addPlaceholders(result, 2, item.getTitle());
                                break;
                            case Calendar.FRIDAY:
                                addPlaceholders(result, 1, item.getTitle());
                                break;
                        }
                    }

                    tempCalendar.add(Calendar.DAY_OF_MONTH, 1);

                }
                // calendar stays on the first of a month, so adding one month always lands on the
                // next first.
                calendar.add(Calendar.MONTH, 1);
            }
        } catch (Exception e) {

        }
        // If formatting or parsing throws, the items added before the failure are returned as they
        // are.
        return result;
    }

    private void init(Context context) {
        // Inflated without attaching and then added, so this frame holds the layout as its single
        // child.
        addView(LayoutInflater.from(context).inflate(R.layout.item_calendar, this, false));
        recyclerView = findViewById(R.id.recyclerView);

        adapter = new DayAdapter();
        // Seven columns, one for each weekday from Sunday to Saturday.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 7);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // 根据不同的viewType计算每个item占据的列数
                if (ItemInfo.TYPE_MONTH == adapter.days.get(position).getIndex()) {
                    return 7; // 月份标题占据整行空间
                } else {
                    return 1; // 其他类型的item占据一列空间
                }
            }
        });
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);
        // Fills the adapter's list field directly, before the first layout pass.
        adapter.days.addAll(this.buildCalendarDays("", ""));

        // Scrolls to the last item so the end of the current month is in view at start.
        recyclerView.scrollToPosition(adapter.days.size() - 1);


        CalendarHeaderDecoration calendarHeaderDecoration = new CalendarHeaderDecoration();
        recyclerView.addItemDecoration(calendarHeaderDecoration);


        // 设置ViewHolder的点击事件监听器
        adapter.setOnItemClickListener(new DayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // 处理点击事件
                selectDate(adapter.days.get(position));
            }
        });
    }

    /**
     * Holds the flat item list and creates a month or day holder from each item's index. It keeps
     * no selection state of its own and reads each item's size field at bind time.
     */
    public static class DayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Package-visible, so CalendarList fills and reads it directly; positions in this list are
         * the adapter positions.
         */
        ArrayList<ItemInfo> days = new ArrayList<>();
        private DayAdapter.OnItemClickListener itemClickListener;

        public void setOnItemClickListener(DayAdapter.OnItemClickListener listener) {
            this.itemClickListener = listener;
        }

        @Override
        public int getItemCount() {
            return days.size();
        }

        @Override
        public int getItemViewType(int position) {
            // The item's index serves as the view type, so month headers get TYPE_MONTH holders.
            return days.get(position).getIndex();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof MonthViewHolder) {
                MonthViewHolder viewHolder = (MonthViewHolder) holder;
                viewHolder.monthText.setText(days.get(position).getTitle());
            } else {
                DayViewHolder viewHolder = (DayViewHolder) holder;
                viewHolder.dayText.setText(days.get(position).getLabel());
                // Each bind resets the state text, background and text color, because holders are
                // reused for other days.
                viewHolder.stateText.setVisibility(GONE);
                ItemInfo info = days.get(position);
                // Start, end and same-day items share the filled background and white text and
                // differ only in the label under the day.
                if (info.getSize() == ItemInfo.STATE_START || info.getSize() == ItemInfo.STATE_END || info.getSize() == ItemInfo.STATE_SAME_DAY) {
                    viewHolder.itemView.setBackgroundResource(R.drawable.shape_a87bff_r9);
                    viewHolder.dayText.setTextColor(Color.WHITE);
                    viewHolder.stateText.setVisibility(VISIBLE);
                    if (info.getSize() == ItemInfo.STATE_END) {
                        viewHolder.stateText.setText("结束");
                    } else if (info.getSize() == ItemInfo.STATE_START) {
                        viewHolder.stateText.setText("开始");
                    } else if (info.getSize() == ItemInfo.STATE_SAME_DAY) {
                        viewHolder.stateText.setText("当天");
                    }
                } else if (info.getSize() == ItemInfo.STATE_IN_RANGE) {
                    viewHolder.itemView.setBackgroundColor(Color.parseColor("#1AA87BFF"));
                    viewHolder.dayText.setTextColor(Color.parseColor("#A87BFF"));
                } else {
                    viewHolder.itemView.setBackgroundColor(Color.WHITE);
                    viewHolder.dayText.setTextColor(Color.BLACK);
                }
            }

        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == ItemInfo.TYPE_DAY) {
                // 创建DayViewHolder
                View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_day, parent, false);
                DayViewHolder holder = new DayViewHolder(itemView);
                // getLayoutPosition is read at tap time, so the position matches the item
                // currently bound to this holder.
                holder.itemView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemClickListener != null) {
                            itemClickListener.onItemClick(v, holder.getLayoutPosition());
                        }
                    }
                });
                return holder;
            } else if (viewType == ItemInfo.TYPE_MONTH) {
                // 创建MonthViewHolder
                View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_month, parent, false);
                MonthViewHolder holder = new MonthViewHolder(itemView);
                // Header taps go to the same listener; selectDate ignores them.
                holder.itemView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemClickListener != null) {
                            itemClickListener.onItemClick(v, holder.getLayoutPosition());
                        }
                    }
                });
                return holder;
            }
            return null;
        }

        // ViewHolder类定义
        public class DayViewHolder extends RecyclerView.ViewHolder {
            public TextView dayText;
            public TextView stateText;

            public DayViewHolder(@NonNull View itemView) {
                super(itemView);
                // 初始化控件
                dayText = itemView.findViewById(R.id.tv_day);
                // Shows the start, end or same-day label and is hidden for other states.
                stateText = itemView.findViewById(R.id.tv_check_in_check_out);

            }

        }

        public class MonthViewHolder extends RecyclerView.ViewHolder {
            public TextView monthText;

            public MonthViewHolder(@NonNull View itemView) {
                super(itemView);
                // 初始化控件
                monthText = itemView.findViewById(R.id.tv_month);

            }


        }

        public interface OnItemClickListener {
            void onItemClick(View itemView, int position);
        }
    }

    public interface DateSelectedListener {
        /**
         * startDate and endDate are year-month-day strings; endDate is empty when only a start has
         * been picked.
         */
        void onDateSelected(String startDate, String endDate);
    }

    /**
     * Maps Calendar weekday digits, 1 for Sunday through 7 for Saturday, to Chinese weekday
     * characters; any other string is returned unchanged.
     */
    private String toChineseWeekday(String week) {
        if ("1".equals(week)) {
            week = "天";
        } else if ("2".equals(week)) {
            week = "一";
        } else if ("3".equals(week)) {
            week = "二";
        } else if ("4".equals(week)) {
            week = "三";
        } else if ("5".equals(week)) {
            week = "四";
        } else if ("6".equals(week)) {
            week = "五";
        } else if ("7".equals(week)) {
            week = "六";
        }

        return week;
    }


    /**
     * Works through three states: no start, start only, and both set. Headers and unlabeled
     * placeholders return here before any state changes.
     */
    private void selectDate(ItemInfo item) {
        if (item.getIndex() == ItemInfo.TYPE_MONTH || TextUtils.isEmpty(item.getLabel())) {
            return;
        }
        // The first tap sets the start and reports it with an empty end.
        if (startDate == null) {
            // 设置开始日期
            startDate = item;
            item.setSize(ItemInfo.STATE_START);
            if (dateSelectedListener != null) {
                dateSelectedListener.onDateSelected(dateFormat.format(startDate.getDate()), "");
            }
        } else if (endDate == null) {
            // 设置结束日期
            if (startDate == item) {
                endDate = item;
                item.setSize(ItemInfo.STATE_SAME_DAY);
                markRange();
                if (dateSelectedListener != null) {
                    dateSelectedListener.onDateSelected(dateFormat.format(startDate.getDate()), dateFormat.format(endDate.getDate()));
                }
            } else if (item.getDate().getTime() < startDate.getDate().getTime()) {
                startDate.setSize(ItemInfo.STATE_NORMAL);
                startDate = item;
                item.setSize(ItemInfo.STATE_START);
            } else {
                endDate = item;
                item.setSize(ItemInfo.STATE_END);
                markRange();
                if (dateSelectedListener != null) {
                    dateSelectedListener.onDateSelected(dateFormat.format(startDate.getDate()), dateFormat.format(endDate.getDate()));
                }
            }
        } else {
            // A tap while a full range is set clears it and begins a new one at this item; the
            // listener is not called until the next end is picked.
            if (startDate != null && endDate != null) {
                clearRange();
                startDate.setSize(ItemInfo.STATE_NORMAL);
                endDate.setSize(ItemInfo.STATE_NORMAL);
                startDate = item;
                item.setSize(ItemInfo.STATE_START);
                endDate = null;
            }
        }
        // Redraws all items, because a change can touch any position between the old and new
        // range.
        adapter.notifyDataSetChanged();
    }

    // 标记日期范围
    private void markRange() {
        if (endDate == null || startDate == null) {
            return;
        }
        int startIndex = adapter.days.indexOf(startDate) + 1;
        int endIndex = adapter.days.indexOf(endDate);
        for (int i = startIndex; i < endIndex; i++) {
            ItemInfo item = adapter.days.get(i);
            if (!TextUtils.isEmpty(item.getLabel())) {
                item.setSize(ItemInfo.STATE_IN_RANGE);
            }
        }
    }

    /**
     * Replaces any earlier listener; null stops notifications.
     */
    public void setOnDateSelected(DateSelectedListener listener) {
        this.dateSelectedListener = listener;
    }
}
