/*
 * Tests the roll call of today's class 2 lesson, and the evaluation of a student after a lesson
 * already taught. open moves the lesson's end to 23:59 and enrols a second student by copying
 * enrolment 4. It then signs in and opens the roll screen from the dashboard. marks reads the roll
 * rows written for that lesson. Saving needs every student marked and is confirmed through a
 * dialog first, after which the attendance screen lists the marks. An evaluation needs text, is
 * stored with the teacher's id and shows on the student's attendance row.
 */
package com.ralderix.xzb.ui.education.coach;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ralderix.xzb.AppTest;
import com.ralderix.xzb.R;
import com.ralderix.xzb.Views;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** Taking the roll of today's lesson, its attendance, evaluating a student. */
@Config(qualifiers = "h1600dp")
public class CallNameTest extends AppTest {
    /**
     * Set by open and read by marks, so marks works only after open.
     */
    private JsonObject lesson;

    /** Today's lesson of the calligraphy class (still to come). */
    private static JsonObject todaysLesson() {
        String today = LocalDate.now().toString();
        return backend.store.first("curriculums", c -> c.get("classId").getAsLong() == 2 && c.get("classesTime").getAsString().equals(today));
    }

    /** That lesson, with a second student enrolled; its roll-call screen. */
    private CallNameActivity open() {
        lesson = todaysLesson();
        // An end time of 23:59 keeps the lesson from having ended whenever the test runs.
        lesson.addProperty("endClassesTime", "23:59");
        // The copy of enrolment 4, given another student and 9 hours left, adds a second student
        // to the lesson.
        JsonObject e = backend.store.byId("studentCourses", 4).deepCopy();
        e.addProperty("stuId", 3);
        e.addProperty("surplusHour", 9);
        backend.store.insert("studentCourses", e);
        View root = signIn("13800000002").getWindow().getDecorView();
        Views.tap(root, "教务系统");
        // Today's lesson shows on the dashboard under its class name, and tapping that name opens
        // the roll screen.
        waitFor("today's lessons", () -> Views.find(root, "硬笔书法提高班") != null);
        Views.tap(root, "硬笔书法提高班");
        CallNameActivity a = follow(CallNameActivity.class);
        waitFor("the students", () -> Views.find(a.getWindow().getDecorView(), "陈乐乐") != null);
        return a;
    }

    private List<JsonObject> marks() {
        return backend.store.all("rollCalls", o -> o.get("curriculumDetailsId").getAsLong() == lesson.get("id").getAsLong());
    }

    @Test
    public void marksEveryStudentAndTheAttendanceShowsTheMarks() {
        CallNameActivity a = open();
        View root = a.getWindow().getDecorView();
        // Marks one student late and the other absent. The header's late count updates before
        // saving.
        Views.row(root, "刘小明").findViewById(R.id.cbLate).performClick();
        Views.row(root, "陈乐乐").findViewById(R.id.cbAbsent).performClick();
        assertTrue(texts(root).contains("迟到1"));
        a.findViewById(R.id.submit).performClick();
        // Submitting shows a confirm dialog, which Views.confirm answers.
        Views.confirm();
        AttendClassInfoActivity info = follow(AttendClassInfoActivity.class);
        View r = info.getWindow().getDecorView();
        // One of the two students counts as attended: the late student counts and the absent one
        // does not.
        waitFor("the attendance", () -> Views.find(r, "到课详情(1/2)") != null);
        assertEquals("迟到", ((TextView) Views.row(r, "刘小明").findViewById(R.id.tvType)).getText().toString());
        assertEquals("未到", ((TextView) Views.row(r, "陈乐乐").findViewById(R.id.tvType)).getText().toString());
        assertEquals(2, marks().size());
        // The hours checked are those on the original enrolment 4, not on the inserted copy.
        assertEquals(27, backend.store.byId("studentCourses", 4).get("surplusHour").getAsLong());
    }

    @Test
    public void theHeaderCountsEachMarkFromTheStudentsBeforeAnyChoice() {
        // An evaluation row for student 2 on today's lesson must not count as a mark. The header
        // still shows zero for each type before any choice.
        add("evaluationStus", "classTimesId", todaysLesson().get("id").getAsLong(), "stuId", 2);
        List<String> t = texts(open().getWindow().getDecorView());
        assertTrue(t.toString(), t.containsAll(Arrays.asList("迟到0", "未到0", "请假0")));
    }

    @Test
    public void evaluatesAStudentOfATaughtLesson() throws Exception {
        String today = LocalDate.now().toString();
        // Takes the last class 1 lesson, in store order, with status 1 and a date before today.
        // The reduce keeps only the final element.
        JsonObject taught = backend.store.all("curriculums", c -> c.get("classId").getAsLong() == 1 && c.get("status").getAsInt() == 1
                && c.get("classesTime").getAsString().compareTo(today) < 0).stream().reduce((x, y) -> y).get();
        long id = taught.get("id").getAsLong();
        // Starts the attendance screen straight from the signed-in activity for that lesson,
        // bypassing the dashboard.
        AttendClassInfoActivity.startActivity(signIn("13800000002"), 1, id);
        AttendClassInfoActivity info = follow(AttendClassInfoActivity.class);
        waitFor("the attendance", () -> Views.find(info.getWindow().getDecorView(), "王小红") != null);
        Views.tap(info.getWindow().getDecorView(), "王小红");
        AppraiseStudentActivity a = follow(AppraiseStudentActivity.class);
        a.findViewById(R.id.tvTitleRight).performClick();
        // Saving with empty content is refused first.
        waitFor("the check", () -> "请输入评价内容！".equals(lastToast()));
        pause();
        ((EditText) a.findViewById(R.id.etBz)).setText("线条稳多了，继续加油");
        a.findViewById(R.id.tvTitleRight).performClick();
        waitFor("the save", a::isFinishing);
        JsonObject e = backend.store.first("evaluationStus", o -> o.get("classTimesId").getAsLong() == id && o.get("stuId").getAsLong() == 2);
        assertEquals("线条稳多了，继续加油", e.get("content").getAsString());
        // The evaluation carries teacher 3, the same teacher whose lessons the other coach tests
        // count for this sign-in.
        assertEquals(3, e.get("teacherId").getAsLong());
        // Going back to the attendance screen must refresh its rows to show the new evaluation.
        Views.back(info);
        waitFor("the student shown evaluated", () -> "已点评".equals(((TextView) Views.row(info.getWindow().getDecorView(), "王小红")
                .findViewById(R.id.tvStatus)).getText().toString()));
    }

    @Test
    public void refusesToSaveWhileAStudentIsUnmarked() {
        CallNameActivity a = open();
        // Only the first student is marked, so the other stays unmarked.
        Views.row(a.getWindow().getDecorView(), "刘小明").findViewById(R.id.cbReach).performClick();
        a.findViewById(R.id.submit).performClick();
        Views.confirm();
        waitFor("the check", () -> "请对学员进行点名！".equals(lastToast()));
        // The refusal writes no roll rows for the lesson.
        assertTrue(marks().isEmpty());
    }
}
