// Stand-in for NCalendar 5 (not served): what a calendar draws on its days.
package com.necer.painter;

import org.joda.time.LocalDate;

public interface CalendarPainter {
    boolean hasPoint(LocalDate date);
}
