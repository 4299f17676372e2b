/*
 * Checks the teacher account 13800000002 on the 教务系统 tab. A copy of one of today's class-2 lessons
 * is added under a new class name with an end time of 23:59. The dashboard must then list that
 * lesson with a roll-call status, show the teacher's lesson count for the month, and hide the
 * lesson once the list is folded.
 */
package com.ralderix.xzb.ui.main.fragment;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ralderix.xzb.AppTest;
import com.ralderix.xzb.R;
import com.ralderix.xzb.Views;

import java.time.LocalDate;

import org.junit.Test;

/** The teacher's dashboard: my figures and today's lessons. */
public class EducationTeacherTest extends AppTest {
    @Test
    public void showsMyFiguresAndTodaysLessonsAndFoldsThem() {
        String today = LocalDate.now().toString();
        JsonObject extra = backend.store.first("curriculums", c -> c.get("classId").getAsLong() == 2
                && c.get("classesTime").getAsString().equals(today)).deepCopy();
        extra.addProperty("className", "书法加课班");
        // An end time of 23:59 means the lesson has not ended at any time of day the test runs, so
        // its status is expected to be 点名.
        extra.addProperty("endClassesTime", "23:59");
        backend.store.insert("curriculums", extra);
        int lessons = backend.store.all("curriculums", c -> c.get("teacherId").getAsLong() == 3
                && c.get("classesTime").getAsString().startsWith(today.substring(0, 7))).size();
        View root = signIn("13800000002").getWindow().getDecorView();
        Views.tap(root, "教务系统");
        waitFor("today's lessons", () -> Views.find(root, "书法加课班") != null);
        assertEquals("点名", ((TextView) Views.row(root, "书法加课班").findViewById(R.id.tvStatus)).getText().toString());
        assertEquals(String.valueOf(lessons), ((TextView) Views.row(root, "上课课次").findViewById(R.id.tvNum)).getText().toString());
        Views.tap(root, "收起");
        waitFor("folded", () -> Views.find(root, "展开") != null && Views.find(root, "书法加课班") == null);
    }
}
