/*
 * Checks that the manager's evaluation screen lists unread student-side and teacher-side
 * evaluations, shows each one's content when opened, and sets its readStatus to 1 in the store. A
 * helper inserts one unread copy in each table. The test opens the student-side list first, then
 * switches to the 家长反馈 tab for the teacher side.
 */
package com.ralderix.xzb.ui.education.manager.appraise;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ralderix.xzb.AppTest;
import com.ralderix.xzb.R;
import com.ralderix.xzb.Views;
import com.ralderix.xzb.base.Bindings;

import java.time.LocalDate;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** The manager reads teachers' and parents' evaluations; opening an unread one marks it read. */
@Config(qualifiers = "h1600dp")
public class AppraiseTest extends AppTest {
    /**
     * Clones record 1 of the table with a new name field, new content, readStatus 0 and a score
     * time of today at 23:59:00, the date taken from LocalDate.now() in yyyy-MM-dd form. It
     * returns the inserted record so the test can look it up again by its id.
     */
    private static JsonObject copy(String table, String field, String value, String content) {
        JsonObject e = backend.store.byId(table, 1).deepCopy();
        e.addProperty(field, value);
        e.addProperty("content", content);
        e.addProperty("readStatus", 0);
        e.addProperty("scoreTime", LocalDate.now() + " 23:59:00");
        return backend.store.insert(table, e);
    }

    /**
     * Reads the status label in the row holding the name; the test expects 未读 before the
     * evaluation is opened and 已读 after.
     */
    private static String status(View root, String name) {
        return ((TextView) Views.row(root, name).findViewById(R.id.tvStatus)).getText().toString();
    }

    @Test
    public void opensUnreadEvaluationsOfBothSidesAndMarksThemRead() {
        JsonObject stu = copy("evaluationStus", "stuName", "陈乐乐", "颜色搭配很大胆。");
        JsonObject tea = copy("evaluationTeachers", "teacherName", "吴老师", "吴老师讲解很细致。");
        openApp("评价");
        AppraiseActivity a = follow(AppraiseActivity.class);
        View root = a.getWindow().getDecorView();
        waitFor("the teachers' evaluations", () -> Views.find(root, "陈乐乐") != null);
        assertEquals("未读", status(root, "陈乐乐"));
        Views.tap(root, "陈乐乐");
        AppraiseStudentActivity s = follow(AppraiseStudentActivity.class);
        assertEquals("颜色搭配很大胆。", Bindings.of(s).tvContent.getText().toString());
        assertEquals(1, backend.store.byId("evaluationStus", stu.get("id").getAsLong()).get("readStatus").getAsInt());
        // The label changes only after the detail screen marks the record, so this polls instead
        // of asserting at once.
        waitFor("shown read", () -> "已读".equals(status(root, "陈乐乐")));
        Views.tap(root, "家长反馈");
        waitFor("the parents' feedback", () -> Views.find(root, "吴老师") != null);
        Views.tap(root, "吴老师");
        AppraiseTeacherActivity t = follow(AppraiseTeacherActivity.class);
        assertEquals("吴老师讲解很细致。", Bindings.of(t).tvContent.getText().toString());
        assertEquals(1, backend.store.byId("evaluationTeachers", tea.get("id").getAsLong()).get("readStatus").getAsInt());
    }
}
