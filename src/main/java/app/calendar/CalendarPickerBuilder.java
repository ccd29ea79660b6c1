/*
 * Collects picker settings into one CalendarParams object through chained setters, each of which
 * writes one field and returns the builder, then hands that object to a new CalendarPicker in
 * build. Context and callback are set in the constructor, so every picker built here receives
 * them.
 */
package app.calendar;

import android.content.Context;

import java.util.Calendar;

import app.picker.options.CalendarParams;

import app.picker.view.CalendarPicker;

import app.picker.listener.CalendarCallback;

public class CalendarPickerBuilder {
    private CalendarParams params;

    public CalendarPickerBuilder(Context context, CalendarCallback callback) {
        this.params = new CalendarParams(2);
        this.params.context = context;
        this.params.callback = callback;
    }

    /**
     * Every call passes the same params object rather than a copy, so pickers built from one
     * builder share it.
     */
    public CalendarPicker build() {
        return new CalendarPicker(this.params);
    }

    public CalendarPickerBuilder setMode(int mode) {
        this.params.mode = mode;
        return this;
    }

    public CalendarPickerBuilder setSelectedDate(Calendar calendar) {
        this.params.selectedDate = calendar;
        return this;
    }

    public CalendarPickerBuilder setDateRange(Calendar startDate, Calendar endDate) {
        this.params.startDate = startDate;
        this.params.endDate = endDate;
        return this;
    }


    public CalendarPickerBuilder setMaxCount(int maxCount) {
        this.params.maxCount = maxCount;
        return this;
    }


    public CalendarPickerBuilder setMinCount(int minCount) {
        this.params.minCount = minCount;
        return this;
    }

    public CalendarPickerBuilder setTitle(String title) {
        this.params.title = title;
        return this;
    }
}
