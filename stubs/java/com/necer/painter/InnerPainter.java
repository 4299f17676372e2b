// Stand-in for NCalendar 5 (not served): the default painter; marks the days of setPointList (yyyy-MM-dd) with a dot.
package com.necer.painter;

import com.necer.calendar.BaseCalendar;

import org.joda.time.LocalDate;

import java.util.ArrayList;
import java.util.List;

public class InnerPainter implements CalendarPainter {
    private final BaseCalendar calendar;
    private final List<LocalDate> points = new ArrayList<>();

    public InnerPainter(BaseCalendar calendar) {
        this.calendar = calendar;
    }

    public void setPointList(List<String> list) {
        points.clear();
        for (String day : list) {
            points.add(new LocalDate(day.substring(0, 10)));
        }
        calendar.refresh();
    }

    @Override
    public boolean hasPoint(LocalDate date) {
        return points.contains(date);
    }
}
