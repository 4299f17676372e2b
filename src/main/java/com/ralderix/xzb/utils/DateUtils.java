package com.ralderix.xzb.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    public static String dateToString(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    public static String getStringToday(String pattern) {
        return dateToString(new Date(), pattern);
    }

    /**
     * yyyy-MM-dd, the form the server takes for dates.
     */
    public static String getTime(Date date) {
        return dateToString(date, "yyyy-MM-dd");
    }

    public static String getYearAndMonth(Date date) {
        return dateToString(date, "yyyy-MM");
    }

    public static String getMonthAndDay(Date date) {
        return dateToString(date, "MM-dd");
    }

    /**
     * Time left from time1 to time2 (milliseconds) as "d天h小时m分s秒", days left out when zero.
     * Returns "" once time2 is not after time1, which ends the callers' countdowns.
     */
    public static String getDistanceTime(long time1, long time2) {
        long diff = (time2 - time1) / 1000;
        if (diff <= 0) {
            return "";
        }
        long day = diff / 86400;
        long hour = diff % 86400 / 3600;
        long min = diff % 3600 / 60;
        long sec = diff % 60;
        return (day > 0 ? day + "天" : "") + hour + "小时" + min + "分" + sec + "秒";
    }
}
