/*
 * Follows a teacher from sign-in through the 教务系统 dashboard to the class list, one class's
 * details, a student's profile and the roll-call tab, checking each screen against the backend
 * store. Before signing in, the test adds an enrolment record, so the class shows one more student
 * with a known count of remaining lessons.
 */
package com.ralderix.xzb.ui.education.coach;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ralderix.xzb.AppTest;
import com.ralderix.xzb.R;
import com.ralderix.xzb.Views;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** My classes with their rules, students and roll-call history. */
@Config(qualifiers = "h1600dp")
public class ClassTest extends AppTest {
    @Test
    public void showsMyClassWithItsRuleStudentsAndRollCalls() {
        // Copies an existing enrolment and changes only the student and remaining hours, so the
        // copy keeps the original's class; with 7 hours the row reads 剩余7课次.
        JsonObject e = backend.store.byId("studentCourses", 1).deepCopy();
        e.addProperty("stuId", 3);
        e.addProperty("surplusHour", 7);
        backend.store.insert("studentCourses", e);
        View main = signIn("13800000002").getWindow().getDecorView();
        Views.tap(main, "教务系统");
        waitFor("my apps", () -> Views.find(main, "我的班级") != null);
        Views.tap(main, "我的班级");
        ClassActivity classes = follow(ClassActivity.class);
        waitFor("my classes", () -> Views.find(classes.getWindow().getDecorView(), "硬笔书法提高班") != null);
        Views.tap(classes.getWindow().getDecorView(), "美术周末A班");
        ClassInfoActivity info = follow(ClassInfoActivity.class);
        View root = info.getWindow().getDecorView();
        // Both the rule text ending in its time range and the added student's row must appear
        // before checking, so one poll waits for the two together.
        waitFor("the rule and students", () -> ((TextView) info.findViewById(R.id.tvDesc)).getText().toString().endsWith("14:00-15:30")
                && Views.find(root, "陈乐乐") != null);
        assertEquals("剩余7课次", ((TextView) Views.row(root, "陈乐乐").findViewById(R.id.tvSurplus)).getText().toString());
        Views.tap(root, "陈乐乐");
        StudentInfoActivity student = follow(StudentInfoActivity.class);
        waitFor("the student", () -> Views.find(student.getWindow().getDecorView(), "13900000013") != null);
        assertTrue(texts(student.getWindow().getDecorView()).contains("实验小学"));
        // Taps through the class screen's view tree, kept from before the student screen opened on
        // top of it.
        Views.tap(root, "点名记录");
        waitFor("the roll calls", () -> Views.find(root, "第一次课") != null);
        Views.tap(root, "第一次课");
        assertNotNull(follow(AttendClassInfoActivity.class));
    }
}
