/*
 * Tests of a teacher's own weekly timetable. myWeek moves today's lesson of class 2 to 23:00-23:59
 * so that its cell text is known, then signs in as the teacher and opens the timetable. tapLesson
 * taps that cell and returns the bottom dialog, whose buttons open the class page or its roll
 * call. The second test cancels the dialog while the class request is still waiting, and checks
 * that nothing crashes and no screen opens.
 */
package com.ralderix.xzb.ui.education.manager.table;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ralderix.xzb.AppTest;
import com.ralderix.xzb.R;
import com.ralderix.xzb.Views;
import com.ralderix.xzb.ui.education.coach.CallNameActivity;
import com.ralderix.xzb.ui.education.coach.ClassInfoActivity;

import io.reactivex.plugins.RxJavaPlugins;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** My weekly timetable, and from a lesson its class or its roll call. */
@Config(qualifiers = "h1600dp")
public class CourseTableTest extends AppTest {
    /**
     * Cell text is the course, the time range in brackets, a newline, and then the teacher.
     */
    private static final String CELL = "硬笔书法(23:00-23:59)\n张老师";

    private View tapLesson(CourseTableActivity t) {
        Views.tap(t.getWindow().getDecorView(), CELL);
        // The one-element array lets the lambda keep the fragment it finds; the wait lasts until
        // that fragment's dialog is actually showing.
        DialogFragment[] d = new DialogFragment[1];
        waitFor("the lesson dialog", () -> (d[0] = (DialogFragment) t.getSupportFragmentManager().findFragmentByTag("fragment_bottom_dialog")) != null
                && d[0].getDialog() != null && d[0].getDialog().isShowing());
        return d[0].getDialog().getWindow().getDecorView();
    }

    /** Signs in as the teacher and opens my timetable, with today's lesson of class 2 late in the evening. */
    private CourseTableActivity myWeek() {
        // LocalDate.now uses the default time zone; a class 2 lesson must exist for that date, or
        // l is null.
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
        return t;
    }

    @Test
    public void showsMyWeekAndOpensTheClassOrTheRollOfALesson() {
        CourseTableActivity t = myWeek();
        Views.tap(tapLesson(t), "班级信息");
        ClassInfoActivity info = follow(ClassInfoActivity.class);
        assertEquals("硬笔书法提高班", ((TextView) info.findViewById(R.id.tvCourseName)).getText().toString());
        Views.tap(tapLesson(t), "去点名");
        CallNameActivity call = follow(CallNameActivity.class);
        assertEquals("23:00-23:59", ((TextView) call.findViewById(R.id.tvTime)).getText().toString());
    }

    @Test
    public void closingTheLessonBeforeItsClassArrivesOpensNothing() {
        CourseTableActivity t = myWeek();
        View lesson = tapLesson(t);
        // RxJava passes errors that no subscriber can receive to this handler; collecting them
        // turns such a crash into a failed assertion.
        List<Throwable> crashes = new ArrayList<>(); // errors no subscriber handles, which crash the app
        RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            synchronized (backend.store) { // the backend answers once the dialog is gone
                // Both the tap and the cancel happen while the store's lock is held, so the
                // request is still waiting when the dialog closes.
                Views.tap(lesson, "班级信息");
                ((DialogFragment) t.getSupportFragmentManager().findFragmentByTag("fragment_bottom_dialog")).getDialog().cancel();
                waitFor("the dialog to close", () -> t.getSupportFragmentManager().findFragmentByTag("fragment_bottom_dialog") == null);
            }
            // After the lock is released, the test waits 1.5 seconds so the late answer arrives
            // and is handled.
            long end = System.currentTimeMillis() + 1500;
            waitFor("the class's answer", () -> System.currentTimeMillis() > end);
        } finally {
            // Resetting the handler in finally stops the collector from leaking into other tests.
            RxJavaPlugins.setErrorHandler(null);
        }
        assertEquals(Collections.emptyList(), crashes);
        // Nothing is started after the dialog closes.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
