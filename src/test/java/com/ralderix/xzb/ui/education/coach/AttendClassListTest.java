/*
 * Checks the teacher's monthly lesson record. A copy of a class 2 lesson is moved to the first day
 * of next month under a new class name. The expected count is taken from the store as every lesson
 * of teacher 3 in that month. After the current month loads, the right arrow steps to the next
 * month, whose header, planned and completed counts and list must match. Tapping the lesson opens
 * its detail screen.
 */
package com.ralderix.xzb.ui.education.coach;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.google.gson.JsonObject;
import com.ralderix.xzb.AppTest;
import com.ralderix.xzb.Views;
import com.ralderix.xzb.base.Bindings;
import com.ralderix.xzb.databinding.ActivityCoachAttendClassBinding;

import java.time.LocalDate;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** My lessons by month. */
@Config(qualifiers = "h1600dp")
public class AttendClassListTest extends AppTest {
    @Test
    public void showsTheLessonsOfTheMonthChosen() {
        // The first day of next month keeps the copy inside that month whatever today is. The date
        // prints as yyyy-MM-dd, so substring(0, 7) gives the yyyy-MM month used below.
        String next = LocalDate.now().plusMonths(1).withDayOfMonth(1).toString();
        JsonObject l = backend.store.first("curriculums", c -> c.get("classId").getAsLong() == 2).deepCopy();
        l.addProperty("className", "书法加课班");
        l.addProperty("classesTime", next);
        backend.store.insert("curriculums", l);
        // Matched by month prefix, so the count includes the copy and any seeded lessons of
        // teacher 3 in that month.
        long lessons = backend.store.all("curriculums", c -> c.get("teacherId").getAsLong() == 3
                && c.get("classesTime").getAsString().startsWith(next.substring(0, 7))).size();
        View main = signIn("13800000002").getWindow().getDecorView();
        Views.tap(main, "教务系统");
        waitFor("my apps", () -> Views.find(main, "上课记录") != null);
        Views.tap(main, "上课记录");
        AttendClassListActivity a = follow(AttendClassListActivity.class);
        ActivityCoachAttendClassBinding b = Bindings.of(a);
        // A non-empty count means the current month has loaded, so the arrow is not tapped
        // mid-load.
        waitFor("this month", () -> b.tvSurplusNum.getText().length() > 0);
        b.ivRight.performClick();
        waitFor("next month's lessons", () -> Views.find(b.getRoot(), "书法加课班") != null);
        assertEquals(next.substring(0, 7), b.tvDate.getText().toString());
        assertEquals(String.valueOf(lessons), b.tvSurplusNum.getText().toString());
        // No lesson of next month is expected to be completed yet.
        assertEquals("0", b.tvCompleteNum.getText().toString());
        Views.tap(b.getRoot(), "书法加课班");
        AttendClassInfoActivity info = follow(AttendClassInfoActivity.class);
        waitFor("the lesson", () -> Views.find(info.getWindow().getDecorView(), "书法加课班") != null);
    }
}
