// Stand-in for Android-PickerView's OnTimeSelectListener (library not served by Maven Central), under the name the code uses.
package app.picker.listener;

import android.view.View;

import java.util.Date;

public interface CalendarCallback {
    void onDateSelect(Date date, View v);
}
