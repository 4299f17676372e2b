/*
 * One test of the school timetable. It checks that the week shown starts on this week's Monday,
 * that choosing a teacher in the filter removes other teachers' lessons, and that the next-week
 * arrow moves the header on by one week. Tapping a lesson cell then opens a dialog listing its
 * class, date and room.
 */
package com.ralderix.xzb.ui.education.manager.table;

import static com.ralderix.xzb.Views.*;
import static org.junit.Assert.assertEquals;

import android.support.v4.app.DialogFragment;
import android.view.View;

import com.ralderix.xzb.AppTest;
import com.ralderix.xzb.R;
import com.ralderix.xzb.base.Bindings;
import com.ralderix.xzb.databinding.ActivityCourseTableBinding;
import com.ralderix.xzb.utils.DateUtils;

import java.time.DayOfWeek;
import java.time.LocalDate;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** The school timetable by week, filtered by teacher. */
@Config(qualifiers = "w360dp-h760dp")
public class TimetableTest extends AppTest {
    private static String shown(View v) {
        // Joining with "|" lets one contains check match a cell's full text, including its
        // newline.
        return String.join("|", texts(v));
    }

    @Test
    public void weekShowsTheLessonsOfTheChosenTeacher() {
        openApp("课表");
        CourseTableActivity t = follow(CourseTableActivity.class);
        ActivityCourseTableBinding b = Bindings.of(t);
        waitFor("the week", () -> shown(b.courseTableView).contains("少儿创意美术(14:00-15:30)\n张老师"));
        // with(DayOfWeek.MONDAY) stays within the ISO week, so a Wednesday goes back two days. The
        // header's first 10 characters must equal that date in ISO form.
        assertEquals(LocalDate.now().with(DayOfWeek.MONDAY).toString(), b.tvDate.getText().toString().substring(0, 10));
        t.findViewById(R.id.ivRight).performClick();
        waitFor("the filter", () -> t.getSupportFragmentManager().findFragmentByTag("fragment_bottom_dialog") != null);
        // The teacher list sits in the first child fragment of the filter dialog.
        row(((DialogFragment) t.getSupportFragmentManager().findFragmentByTag("fragment_bottom_dialog")).getChildFragmentManager()
                .getFragments().get(0).getView().findViewById(R.id.recyclerView), "周老师").performClick();
        waitFor("the teacher's week", () -> !shown(b.courseTableView).contains("张老师"));
        b.ivRight.performClick();
        LocalDate monday = LocalDate.now().with(DayOfWeek.MONDAY).plusWeeks(1);
        assertEquals(monday.toString(), b.tvDate.getText().toString().substring(0, 10));
        // The last day of next week is Monday plus 6. java.sql.Date.valueOf converts it for
        // DateUtils, which formats it as the column header does.
        String sunday = DateUtils.getMonthAndDay(java.sql.Date.valueOf(monday.plusDays(6)));
        waitFor("next week", () -> shown(b.courseTableView).contains(sunday));
        withText(b.courseTableView, "少儿舞蹈(10:30-12:00)\n周老师").performClick();
        // The cell dialog uses the same tag as the filter dialog, so the wait checks its type.
        waitFor("the cell's lessons", () -> t.getSupportFragmentManager().findFragmentByTag("fragment_bottom_dialog") instanceof com.ralderix.xzb.view.dialog.CourseTableDialog);
        View cell = ((DialogFragment) t.getSupportFragmentManager().findFragmentByTag("fragment_bottom_dialog")).getView();
        withText(cell, "舞蹈启蒙班");
        // The lesson line is the ISO date, the weekday in brackets, and then the time range.
        withText(cell, monday + "(周一) 10:30-12:00");
        withText(cell, "教室：201 舞蹈厅");
    }
}
