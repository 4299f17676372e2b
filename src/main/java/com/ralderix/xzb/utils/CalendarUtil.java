package com.ralderix.xzb.utils;

import java.util.Calendar;
import java.util.Date;

/**
 * Week bounds (weeks run Monday to Sunday) and the date ranges of the time pickers.
 */
public class CalendarUtil {

    /**
     * Monday 00:00 of the week that holds date.
     */
    public static Date getBeginDayOfWeek(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        int dayOfWeek = cal.get(Calendar.DAY_OF_WEEK);
        // Sunday (1) belongs to the week that began six days earlier.
        cal.add(Calendar.DAY_OF_MONTH, dayOfWeek == Calendar.SUNDAY ? -6 : Calendar.MONDAY - dayOfWeek);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTime();
    }

    /**
     * Sunday 23:59:59 of the week that holds date.
     */
    public static Date getEndDayOfWeek(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(getBeginDayOfWeek(date));
        cal.add(Calendar.DAY_OF_MONTH, 7);
        cal.add(Calendar.SECOND, -1);
        return cal.getTime();
    }

    public static Date getBeginDayOfLastWeek(Date date) {
        return addDays(getBeginDayOfWeek(date), -7);
    }

    public static Date getBeginDayOfNextWeek(Date date) {
        return addDays(getBeginDayOfWeek(date), 7);
    }

    /**
     * 2010-01-01, the earliest date the month and day pickers offer.
     */
    public static Calendar getTimePickerStartDate() {
        Calendar cal = Calendar.getInstance();
        cal.set(2010, Calendar.JANUARY, 1);
        return cal;
    }

    /**
     * December 31 five years from now, the latest date the pickers and calendars offer.
     */
    public static Calendar getTimePickerEndDate() {
        Calendar cal = Calendar.getInstance();
        cal.set(cal.get(Calendar.YEAR) + 5, Calendar.DECEMBER, 31);
        return cal;
    }

    /**
     * The picker start date moved on by one year.
     */
    public static Calendar getStartTimeAddOneStartDate() {
        Calendar cal = getTimePickerStartDate();
        cal.add(Calendar.YEAR, 1);
        return cal;
    }

    public static Calendar getBirthStartDate() {
        Calendar cal = Calendar.getInstance();
        cal.set(1950, Calendar.JANUARY, 1);
        return cal;
    }

    /**
     * Today: a birthday can't lie in the future.
     */
    public static Calendar getBirthEndDate() {
        return Calendar.getInstance();
    }

    private static Date addDays(Date date, int days) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.add(Calendar.DAY_OF_MONTH, days);
        return cal.getTime();
    }
}
