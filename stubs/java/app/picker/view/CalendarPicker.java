// Stand-in for Android-PickerView's TimePickerView (library not served by Maven Central): a year-month-day picker
// shown with the platform DatePickerDialog, limited to the given range; the chosen day goes to the callback.
package app.picker.view;

import android.app.DatePickerDialog;

import java.util.Calendar;

import app.picker.options.CalendarParams;

public class CalendarPicker {
    private final CalendarParams params;
    private DatePickerDialog dialog;

    public CalendarPicker(CalendarParams params) {
        this.params = params;
    }

    public void show() {
        Calendar start = params.selectedDate != null ? params.selectedDate : Calendar.getInstance();
        dialog = new DatePickerDialog(params.context, (view, year, month, day) -> {
            Calendar picked = Calendar.getInstance();
            picked.clear();
            picked.set(year, month, day);
            if (params.callback != null) params.callback.onDateSelect(picked.getTime(), view);
        }, start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH));
        if (params.startDate != null) dialog.getDatePicker().setMinDate(params.startDate.getTimeInMillis());
        if (params.endDate != null) dialog.getDatePicker().setMaxDate(params.endDate.getTimeInMillis());
        if (params.title != null) dialog.setTitle(params.title);
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
    }
}
