package com.ralderix.xzb.ui.education.manager.table;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ralderix.xzb.AppTest;
import com.ralderix.xzb.R;
import com.ralderix.xzb.Views;
import com.ralderix.xzb.ui.education.coach.CallNameActivity;
import com.ralderix.xzb.ui.education.coach.ClassInfoActivity;

import java.time.LocalDate;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** Job 71: my weekly timetable, and from a lesson its class or its roll call. */
@Config(qualifiers = "h1600dp")
public class CourseTableTest extends AppTest {
    private static final String CELL = "硬笔书法(23:00-23:59)\n张老师";

    private View tapLesson(CourseTableActivity t) {
        Views.tap(t.getWindow().getDecorView(), CELL);
        DialogFragment[] d = new DialogFragment[1];
        waitFor("the lesson dialog", () -> (d[0] = (DialogFragment) t.getSupportFragmentManager().findFragmentByTag("fragment_bottom_dialog")) != null
                && d[0].getDialog() != null && d[0].getDialog().isShowing());
        return d[0].getDialog().getWindow().getDecorView();
    }

    @Test
    public void showsMyWeekAndOpensTheClassOrTheRollOfALesson() {
        String today = LocalDate.now().toString();
        JsonObject l = backend.store.first("curriculums", c -> c.get("classId").getAsLong() == 2 && c.get("classesTime").getAsString().equals(today));
        l.addProperty("beginClassesTime", "23:00");
        l.addProperty("endClassesTime", "23:59");
        View main = signIn("13800000002").getWindow().getDecorView();
        Views.tap(main, "教务系统");
        waitFor("my apps", () -> Views.find(main, "我的课表") != null);
        Views.tap(main, "我的课表");
        CourseTableActivity t = follow(CourseTableActivity.class);
        waitFor("my lesson", () -> Views.find(t.getWindow().getDecorView(), CELL) != null);
        Views.tap(tapLesson(t), "班级信息");
        ClassInfoActivity info = follow(ClassInfoActivity.class);
        assertEquals("硬笔书法提高班", ((TextView) info.findViewById(R.id.tvCourseName)).getText().toString());
        Views.tap(tapLesson(t), "去点名");
        CallNameActivity call = follow(CallNameActivity.class);
        assertEquals("23:00-23:59", ((TextView) call.findViewById(R.id.tvTime)).getText().toString());
    }
}
