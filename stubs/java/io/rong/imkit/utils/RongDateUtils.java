// Stand-in for RongCloud IMKit io.rong.imkit.utils.RongDateUtils (the IM kit is not served): list dates: time today,
// "昨天" yesterday, date otherwise.
package io.rong.imkit.utils;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class RongDateUtils {
    public static String getConversationListFormatDate(long time, Context context) {
        if (time <= 0) return "";
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(time);
        boolean sameYear = now.get(Calendar.YEAR) == then.get(Calendar.YEAR);
        int days = now.get(Calendar.DAY_OF_YEAR) - then.get(Calendar.DAY_OF_YEAR);
        if (sameYear && days == 0) return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(time));
        // This stub fixes the label and ignores the context, unlike IMKit, which reads it from
        // string resources.
        if (sameYear && days == 1) return "昨天";
        return new SimpleDateFormat(sameYear ? "MM/dd" : "yyyy/MM/dd", Locale.getDefault()).format(new Date(time));
    }
}
