/*
 * Covers the manager's class screens: the list with its counts and filter dialog, and the create
 * and edit form with its picker screens. It also covers the form's checks on save, the class
 * detail tabs, and a detail screen built from a parceled intent. open() signs in and taps the 班级
 * app. type() fills the shared text-entry screen and saves it. choose() taps an item and then the
 * picker's confirm label. Each step uses follow to get the activity the previous tap started.
 * Assertions read both the screens and the backend store.
 */
package com.ralderix.xzb.ui.education.manager.clbum;

import static com.ralderix.xzb.Views.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.ralderix.xzb.AppTest;
import com.ralderix.xzb.R;
import com.ralderix.xzb.base.Bindings;
import com.ralderix.xzb.ui.education.EditTextActivity;
import com.ralderix.xzb.ui.education.manager.clbum.fragment.CourseFragment;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** Browse and filter classes, create or edit a class, view a class. */
@Config(qualifiers = "h1600dp")
public class ClassTest extends AppTest {
    /** The class list, from the dashboard's 班级 app. */
    private static ClassActivity open() {
        tap(signIn("13800000001", "教务系统"), "班级");
        return follow(ClassActivity.class);
    }

    /**
     * Fills the text-entry screen the last tap opened and saves it; the form then shows the saved
     * text, as the edit test checks.
     */
    private static void type(String text) {
        EditTextActivity e = follow(EditTextActivity.class);
        ((EditText) e.findViewById(R.id.editText)).setText(text);
        tap(e, "保存");
    }

    /**
     * The confirm label differs by picker: 完成 for courses and teachers, 保存 for classrooms.
     */
    private static void choose(Activity picker, String item, String done) {
        tap(picker, item);
        tap(picker, done);
    }

    @Test
    public void browsesAndFiltersClasses() {
        // Adds a fourth class for teacher 4. With it the list counts 4 classes, 1 of them
        // unscheduled and 3 scheduled.
        add("classes", "className", "书法周日班", "courseId", 2, "classNum", 8, "classTeacherId", 4, "classRoomId", 2, "isClosing", 0);
        ClassActivity list = open();
        withText(list, "书法周日班");
        assertTrue(texts(root(list)).containsAll(Arrays.asList("班级（4）", "未排课(1)", "已排课(3)")));
        list.findViewById(R.id.ivRightTwo).performClick();
        // filter keeps the first dialog, while dialog() is called again for the teacher list that
        // tapping 老师 opens over it.
        View filter = dialog();
        tap(filter, "老师");
        tap(dialog(), "周老师");
        tap(filter, "确定");
        // Filtering by that teacher leaves 2 classes, the dance class and the added one.
        withText(list, "班级（2）");
        List<String> shown = texts(root(list));
        assertTrue(shown.containsAll(Arrays.asList("舞蹈启蒙班", "书法周日班")) && !shown.contains("美术周末A班"));

        // The second pass sets the unscheduled checkbox and the same teacher together.
        pause();
        list.findViewById(R.id.ivRightTwo).performClick();
        View again = dialog();
        row(again, "未排课").findViewById(R.id.checkbox).performClick();
        tap(again, "老师");
        tap(dialog(), "周老师");
        tap(again, "确定");
        // Unscheduled and that teacher together leave only 1 class, so the dance class drops out.
        withText(list, "班级（1）");
        assertFalse(texts(root(list)).contains("舞蹈启蒙班"));
    }

    @Test
    public void createsAClassThenEditsIt() {
        ClassActivity list = open();
        list.findViewById(R.id.ivRight).performClick();
        ClassAddActivity add = follow(ClassAddActivity.class);
        tap(add, "所属课程");
        choose(follow(SelectCourseActivity.class), "硬笔书法", "完成");
        tap(add, "班级名称");
        type("书法周日班");
        tap(add, "班级容量");
        type("20");
        tap(add, "上课教室");
        choose(follow(SelectClassRoomActivity.class), "102 书法室", "保存");
        tap(add, "班级教师");
        choose(follow(SelectTeacherActivity.class), "吴老师", "完成");
        ((EditText) add.findViewById(R.id.etContent)).setText("周日上午");
        // The remark counter is polled until it reads 196 after the four-character remark is
        // typed.
        waitFor("the remark", () -> text(add, R.id.tvContentTip).equals("196"));
        withText(add, "吴老师");
        tap(add, "完成");
        waitFor("saved", add::isFinishing);
        assertEquals("保存成功", lastToast());
        JsonObject c = backend.store.first("classes", o -> o.get("className").getAsString().equals("书法周日班"));
        // One joined string compares all eight saved fields, so a single failure shows every
        // value. The chosen labels must be stored with their ids, course 2, room 2 and teacher 5,
        // next to their names.
        assertEquals("2 硬笔书法 20 2 102 书法室 5 吴老师 周日上午", String.join(" ", c.get("courseId").getAsString(), c.get("courseName").getAsString(),
                c.get("classNum").getAsString(), c.get("classRoomId").getAsString(), c.get("classRoomName").getAsString(),
                c.get("classTeacherId").getAsString(), c.get("classTeacher").getAsString(), c.get("remark").getAsString()));

        // The finished form serves as the context that reopens the list, so the list loads again
        // with the new class.
        ClassActivity.startActivity(add);
        ClassActivity shown = follow(ClassActivity.class);
        // The new class has no lessons yet, so the unscheduled count is 1.
        withText(shown, "未排课(1)");
        tap(shown, "书法周日班");
        ClassInfoActivity info = follow(ClassInfoActivity.class);
        assertEquals("班级教师：吴老师", text(info, R.id.tvTeacherName));
        info.findViewById(R.id.ivRight).performClick();
        ClassAddActivity edit = follow(ClassAddActivity.class);
        withText(edit, "编辑班级");
        tap(edit, "所属课程");
        tap(edit, "班级名称");
        type("书法周日精品班");
        withText(edit, "书法周日精品班");
        // The edit form reloads the saved four-character remark, so the counter reads 196 again.
        waitFor("the remark", () -> text(edit, R.id.tvContentTip).equals("196"));
        tap(edit, "完成");
        waitFor("saved", edit::isFinishing);
        // Saving an edit must also finish the detail screen beneath the form.
        assertTrue(info.isFinishing());
        assertEquals("书法周日精品班", backend.store.byId("classes", c.get("id").getAsLong()).get("className").getAsString());
        // Still 4 classes: the edit updated the record instead of adding another.
        assertEquals(4, backend.store.table("classes").size());
        ClassActivity.startActivity(edit);
        withText(follow(ClassActivity.class), "书法周日精品班");
    }

    @Test
    public void aRemarkSavedRightAfterTypingIsKept() {
        // Saves with no wait between setting the remark and tapping 完成, so the remark must be read
        // from the field at save time.
        tap(open(), "美术周末A班");
        follow(ClassInfoActivity.class).findViewById(R.id.ivRight).performClick();
        ClassAddActivity edit = follow(ClassAddActivity.class);
        ((EditText) edit.findViewById(R.id.etContent)).setText("自带画具");
        tap(edit, "完成");
        waitFor("saved", edit::isFinishing);
        assertEquals("自带画具", backend.store.byId("classes", 1).get("remark").getAsString());
    }

    /**
     * Taps 完成 and expects the given toast, meaning that field's check stopped the save.
     */
    private static void refused(ClassAddActivity add, String message) {
        pause();
        tap(add, "完成");
        assertEquals(message, lastToast());
    }

    @Test
    public void aClassNeedsCourseNameRoomAndTeacher() {
        ClassActivity list = open();
        list.findViewById(R.id.ivRight).performClick();
        ClassAddActivity add = follow(ClassAddActivity.class);
        // The checks run in a fixed order: course, name, room, then teacher, each found only after
        // the ones before it are filled.
        refused(add, "请选择课程！");
        tap(add, "班级教师");
        // The teacher picker refuses to open until a course is chosen.
        assertEquals("请先选择课程！", lastToast());
        tap(add, "所属课程");
        choose(follow(SelectCourseActivity.class), "少儿舞蹈", "完成");
        refused(add, "请输入班级名称！");
        tap(add, "班级名称");
        type("舞蹈提高班");
        refused(add, "请选择教室！");
        tap(add, "上课教室");
        choose(follow(SelectClassRoomActivity.class), "201 舞蹈厅", "保存");
        refused(add, "请选择教师！");
        // Only the 3 seeded classes remain, so no refused save wrote a record.
        assertEquals(3, backend.store.table("classes").size());
    }

    @Test
    public void showsAClassesLessonsStudentsAndRollCalls() {
        // Clones a lesson of class 1 and dates it today from 08:00 to 09:30, with status 1 and a
        // call time. It then adds a roll call for student 2 with type 2 and lessonTime 1.
        JsonObject l = backend.store.first("curriculums", c -> c.get("classId").getAsLong() == 1).deepCopy();
        l.addProperty("classesTime", LocalDate.now().toString());
        l.addProperty("dayOfWeekStr", "今天");
        l.addProperty("beginClassesTime", "08:00");
        l.addProperty("endClassesTime", "09:30");
        l.addProperty("status", 1);
        l.addProperty("callTime", LocalDate.now() + " 09:30");
        long id = backend.store.insert("curriculums", l).get("id").getAsLong();
        add("rollCalls", "curriculumDetailsId", id, "studentId", 2, "stuName", "王小红", "type", 2, "lessonTime", 1);

        ClassActivity list = open();
        tap(list, "美术周末A班");
        ClassInfoActivity info = follow(ClassInfoActivity.class);
        // Four header texts joined as one list string, so one failure shows them all.
        assertEquals("[班级教师：张老师, 所属课程：少儿创意美术, 101 美术室, 班级容量：2/12]", Arrays.asList(text(info, R.id.tvTeacherName),
                text(info, R.id.tvCourseName), text(info, R.id.tvRoomName), text(info, R.id.tvClassCapacity)).toString());
        RecyclerView lessons = Bindings.of((CourseFragment) info.getSupportFragmentManager().getFragments().get(0)).recyclerView;
        waitFor("the lessons", () -> lessons.getAdapter().getItemCount() > 10);
        // Scrolls to the number of class 1 lessons dated before today; if 12 are past, it scrolls
        // to position 12, where today's lesson is expected. ISO date strings compare correctly as
        // text.
        lessons.scrollToPosition(backend.store.all("curriculums", c -> c.get("classId").getAsLong() == 1
                && c.get("classesTime").getAsString().compareTo(LocalDate.now().toString()) < 0).size());
        // The day label and time range are joined by a tab character.
        withText(info, "今天\t08:00-09:30");
        tap(info, "班级学员");
        withText(info, "王小红");
        tap(info, "点名情况");
        tap(info, "08:00-09:30");
        CallNameInfoDoneActivity done = follow(CallNameInfoDoneActivity.class);
        withText(done, "迟到");
        assertEquals(LocalDate.now() + " 09:30", text(done, R.id.tvRollCallTime));
        // Roll-call type 2 with lessonTime 1 is shown as 迟到 with 扣1课次.
        assertTrue(texts(root(done)).toString().contains("王小红, 扣1课次, 迟到"));
    }

    @Test
    public void aScheduledClassOpensAsTheSystemHandsItOver() {
        tap(open(), "美术周末A班");
        Intent[] sent = new Intent[1];
        // A one-element array lets the lambda store the queued intent, since a lambda cannot
        // assign a local variable directly.
        waitFor("the class", () -> (sent[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        // the intent reaches the new screen as a parcel
        Parcel p = Parcel.obtain();
        sent[0].writeToParcel(p, 0);
        p.setDataPosition(0);
        // Builds the detail screen from the intent read back from the parcel, so its extras must
        // survive parceling; setup() runs create, start and resume.
        ActivityController<ClassInfoActivity> c = Robolectric.buildActivity(ClassInfoActivity.class, Intent.CREATOR.createFromParcel(p)).setup();
        p.recycle();
        assertEquals("班级教师：张老师", text(c.get(), R.id.tvTeacherName));
        // The test built this activity itself, so it also drives it through pause, stop and
        // destroy.
        c.pause().stop().destroy();
    }
}
