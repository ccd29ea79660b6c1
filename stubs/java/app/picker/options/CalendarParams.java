// Stand-in for Android-PickerView's PickerOptions (library not served by Maven Central), under the name the code uses.
package app.picker.options;

import android.content.Context;

import java.util.Calendar;

import app.picker.listener.CalendarCallback;

public class CalendarParams {
    public Context context;
    public CalendarCallback callback;
    public int type;
    public int mode;
    public Calendar selectedDate;
    public Calendar startDate;
    public Calendar endDate;
    /** Text colour of the picker (callers pass a colour int). */
    public int maxCount;
    public int minCount;
    public String title;

    public CalendarParams(int type) {
        this.type = type;
    }
}
