// Stand-in for NCalendar 5 (not served): a month calendar of six weeks; days of other months are grey.
package com.necer.calendar;

import android.content.Context;
import android.util.AttributeSet;

import org.joda.time.LocalDate;

public class MonthCalendar extends BaseCalendar {

    public MonthCalendar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    int rows() {
        return 6;
    }

    @Override
    LocalDate shift(LocalDate date, int pages) {
        return date.plusMonths(pages);
    }

    @Override
    LocalDate pageStart() {
        return weekStart(getFirstDate());
    }

    @Override
    boolean inPage(LocalDate date) {
        return date.getYear() == pageDate.getYear() && date.getMonthOfYear() == pageDate.getMonthOfYear();
    }

    @Override
    public LocalDate getFirstDate() {
        return pageDate.withDayOfMonth(1);
    }
}
