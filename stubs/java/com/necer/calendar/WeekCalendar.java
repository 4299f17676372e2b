// Stand-in for NCalendar 5 (not served): a one-week calendar.
package com.necer.calendar;

import android.content.Context;
import android.util.AttributeSet;

import org.joda.time.LocalDate;

public class WeekCalendar extends BaseCalendar {

    public WeekCalendar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    int rows() {
        return 1;
    }

    @Override
    LocalDate shift(LocalDate date, int pages) {
        return date.plusWeeks(pages);
    }

    @Override
    LocalDate pageStart() {
        return weekStart(pageDate);
    }

    @Override
    boolean inPage(LocalDate date) {
        return !date.isBefore(pageStart()) && date.isBefore(pageStart().plusDays(7));
    }

    @Override
    public LocalDate getFirstDate() {
        return pageStart();
    }
}
