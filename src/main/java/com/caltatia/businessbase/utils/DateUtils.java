/*
 * Formats durations, timestamps and relative times as display strings, parses yyyy-MM-dd dates,
 * and checks whether a birth date is at least 18 years back. formatRelativeTime splits the elapsed
 * time into days, hours and minutes. It labels times from today by that elapsed time and uses
 * isDaysBefore to spot yesterday and the day before. formatDate renders every older label.
 */
package com.caltatia.businessbase.utils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    /** The day format that the check-in prompt's close date is stored and compared in. */
    public static final String FORMAT = "yyyy-MM-dd";

    /**
     * 格式化时间，传入秒，不足1小时则显示为 mm:ss，否则显示 hh:mm:ss
     * @param seconds 秒数
     */
    public static String formatDuration(int seconds) {
        // Splits the total into hours, leftover minutes and seconds. 3725 gives 1, 2 and 5, so
        // "01:02:05"; 125 gives "02:05". Hours above 99 print all their digits.
        int hour = seconds / (60 * 60);
        int minute = (seconds % (60 * 60)) / 60;
        int second = seconds % 60;
        if (hour == 0) {
            return twoDigits(minute) + ":" + twoDigits(second);
        } else {
            return twoDigits(hour) + ":" + twoDigits(minute) + ":" + twoDigits(second);
        }
    }

    /** 判断是否年满 18岁 */
    public static boolean isAdult(Date date) {
        Calendar now = Calendar.getInstance();
        Calendar birth = Calendar.getInstance();
        birth.setTime(date);
        // Compares year, then month, then day. A user whose 18th birthday is today counts as
        // adult, and one whose 18th birthday is tomorrow does not.
        int yearDiff = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        if (yearDiff > 18) return true;
        if (yearDiff < 18) return false;
        int monthDiff = now.get(Calendar.MONTH) - birth.get(Calendar.MONTH);
        if (monthDiff > 0) return true;
        if (monthDiff < 0) return false;
        int dayDiff = now.get(Calendar.DAY_OF_MONTH) - birth.get(Calendar.DAY_OF_MONTH);
        return  dayDiff >= 0;
    }

    public static String formatTime(long timeMs, String format) {
        SimpleDateFormat format2 = new SimpleDateFormat(format, Locale.getDefault());
        return format2.format(new Date(timeMs));
    }

    /** yyyy-MM-dd */
    public static Date parseDate(String date) {
        // Starts as the current time, so an unparseable string returns now rather than null.
        Date d = new Date();
        try {
            d = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return d;
    }

    private static final DateFormat DATE_TIME_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.getDefault());

    /** 格式化为两位格式，例如： 08 */
    private static String twoDigits(int n) {
        // Pads only single digits: 8 gives "08" and 12 stays "12".
        return n < 10 ? "0" + n : String.valueOf(n);
    }

    public static String formatRelativeTime(long timeMs) {
        Date date = new Date();
        date.setTime(timeMs);

        Calendar nowTime = Calendar.getInstance();
        Calendar thenTime = Calendar.getInstance();
        thenTime.setTime(date);

        // days is the number of whole elapsed days; hours and minutes are what remains below a day
        // and below an hour.
        long diff = nowTime.getTimeInMillis() - thenTime.getTimeInMillis();
        long days = diff / 86400000;
        long hours = diff / 3600000 - 24 * days;
        long minutes = diff / 60000 - 24 * 60 * days - 60 * hours;
        long seconds = diff / 1000;

        int currentHour = nowTime.get(Calendar.HOUR_OF_DAY);
        int currentMinute = nowTime.get(Calendar.MINUTE);

        // True when the elapsed time is shorter than the time since midnight, meaning then is
        // today. At 10:30 with a time from 08:00, hours is 2 and 10 > 2, so the result is "2小时前".
        // Anything under two minutes gives "刚刚".
        if (days == 0 && (currentHour > hours || (currentHour == hours && currentMinute > minutes))) {
            if (hours >= 1) {
                return hours + "小时前";
            } else if (minutes > 1) {
                return minutes + "分钟前";
            } else {
                return "刚刚";
            }
        } else if (days <= 1 && isDaysBefore(nowTime, thenTime, 1)) {
            return "昨天 " + formatDate(date, "HH:mm");
        } else if (days <= 2 && isDaysBefore(nowTime, thenTime, 2)) {
            return "前天 " + formatDate(date, "HH:mm");
        } else if (nowTime.get(Calendar.YEAR) == thenTime.get(Calendar.YEAR)) {
            return formatDate(date, "MM-dd HH:mm");
        } else {
            return formatDate(date, "yyyy-MM-dd HH:mm");
        }
    }

    /** Whether then falls exactly n calendar days before now, across year boundaries too. */
    private static boolean isDaysBefore(Calendar now, Calendar then, int n) {
        // Works on a clone so the caller's then Calendar is not shifted.
        Calendar shifted = (Calendar) then.clone();
        shifted.add(Calendar.DAY_OF_YEAR, n);
        return shifted.get(Calendar.YEAR) == now.get(Calendar.YEAR)
                && shifted.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR);
    }

    public static String formatDate(Date date, String format) {
        // Uses the default locale and time zone. A new formatter is built per call, so no
        // SimpleDateFormat instance is shared between threads.
        SimpleDateFormat formatter = new SimpleDateFormat(format);
        return formatter.format(date);
    }

    public static long currentTimeMillis() {
        return new Date().getTime();
    }
}
