/*
 * Tests of the manager's student screens, reached from the dashboard: the list with its counts,
 * the course filter, search, a student's file, editing basic details, and assigning students to a
 * class. Helpers keep the navigation short: open signs in and opens the list, file opens one
 * student's file and waits for it to load, and type fills the single-field edit screen opened by
 * the previous tap and saves it. field reads one numeric column of a stored row, so each test can
 * check the backend directly after the UI reports success.
 */
package com.ralderix.xzb.ui.education.manager.student;

import static com.ralderix.xzb.Views.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.ralderix.xzb.AppTest;
import com.ralderix.xzb.R;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** Browse, filter, search students; a student's file; edit a student; put students into a class. */
@Config(qualifiers = "h1600dp")
public class StudentTest extends AppTest {
    private static long field(String table, long id, String name) {
        return backend.store.byId(table, id).get(name).getAsLong();
    }

    /** The student list, from the dashboard's 学员 app. */
    private static StudentActivity open() {
        tap(signIn("13800000001", "教务系统"), "学员");
        return follow(StudentActivity.class);
    }

    private static StudentInfoActivity file(StudentActivity list, String name) {
        tap(list, name);
        StudentInfoActivity info = follow(StudentInfoActivity.class);
        // Waiting for the enrolled-classes header means the file's data has arrived.
        withText(info, "报读班级");
        return info;
    }

    /**
     * Returns the edit screen so a caller can check whether it stayed open after a refused value.
     */
    private static EditStudentActivity type(String text) {
        EditStudentActivity e = follow(EditStudentActivity.class);
        ((EditText) e.findViewById(R.id.editText)).setText(text);
        tap(e, "保存");
        return e;
    }

    @Test
    public void browsesFiltersAndSearchesStudents() {
        // The added student has a course but no class (classId 0, isChooseClass 0). The expected
        // header counts therefore become 7 students, with 3 unscheduled and 4 scheduled.
        JsonObject st = add("students", "stuName", "周小周", "sex", 1);
        add("studentCourses", "stuId", st.get("id").getAsLong(), "courseId", 2, "classId", 0, "surplusHour", 32, "isChooseClass", 0);
        StudentActivity list = open();
        withText(list, "周小周");
        assertTrue(texts(root(list)).containsAll(Arrays.asList("学员（7）", "未排班(3)", "已排班(4)")));
        list.findViewById(R.id.ivRight).performClick();
        // The filter dialog opens a second dialog for choosing the course; the choice is then
        // confirmed on the first dialog.
        View filter = dialog();
        tap(filter, "课程");
        tap(dialog(), "硬笔书法");
        tap(filter, "确定");
        // Filtering by that course leaves 3 students.
        withText(list, "学员（3）");
        List<String> shown = texts(root(list));
        assertTrue(shown.containsAll(Arrays.asList("刘小明", "班级：硬笔书法提高班", "赵一一", "周小周")));
        assertFalse(shown.contains("王小红"));

        list.findViewById(R.id.ivRightTwo).performClick();
        StudentSearchActivity search = follow(StudentSearchActivity.class);
        ((SearchView) search.findViewById(R.id.searchView)).setQuery("周小", false);
        withText(search, "周小周");
        assertFalse(texts(root(search)).contains("刘小明"));
    }

    @Test
    public void opensAStudentsFile() {
        // A follow-up record is added so the file can show its next follow-up time.
        add("followRecords", "stuId", 1, "followPerson", "李教务", "followTime", "2026-12-01 10:00:00", "nextFollowTime", "2027-01-05 10:00:00");
        StudentInfoActivity info = file(open(), "刘小明");
        withText(info, "下次跟进时间：2027-01-05 10:00:00");
        assertEquals("意向度:高", text(info, R.id.tvStatus));
        assertEquals("14课时", text(info, R.id.tvCourseNum));
        assertEquals("66课时", text(info, R.id.tvCourseSurplusNum));
        // The texts are compared in on-screen order, joined by List.toString's ", " separator.
        assertTrue(texts(root(info)).toString().contains("报读班级, 少儿创意美术, 剩余38课次, 美术周末A班, 张老师, 101 美术室, 硬笔书法, 剩余28课次, 硬笔书法提高班"));
    }

    @Test
    public void editsAStudentsBasicInformation() throws Exception {
        StudentInfoActivity info = file(open(), "赵一一");
        tap(info, "查看资料");
        StudentInfoEditActivity edit = follow(StudentInfoEditActivity.class);
        withText(edit, "幼儿园大班");
        edit.findViewById(R.id.ivTx).performClick();
        pickPhoto(edit);
        // Each row is tapped by its current value or label, and then the new value is typed or
        // chosen.
        tap(edit, "赵一一");
        type("赵依依");
        tap(edit, "13900000014");
        type("13900000099");
        tap(edit, "妈妈");
        tap(dialog(), "爸爸");
        tap(edit, "性别");
        tap(dialog(), "男");
        tap(edit, "年级");
        tap(follow(SelectStudentActivity.class), "二年级");
        tap(edit, "家庭住址");
        type("学府路 99 号");
        tap(edit, "学员来源");
        tap(follow(SelectStudentActivity.class), "转介绍");
        withText(edit, "转介绍");
        tap(edit, "保存");
        waitFor("saved", edit::isFinishing);
        assertEquals("保存成功", lastToast());
        JsonObject st = backend.store.byId("students", 4);
        // Besides the typed values, the store is expected to hold sex 1, gradeId 3 and source 2
        // for the choices made.
        assertEquals("赵依依 13900000099 爸爸 1 3 二年级 学府路 99 号 2", String.join(" ", st.get("stuName").getAsString(), st.get("phone").getAsString(),
                st.get("relation").getAsString(), st.get("sex").getAsString(), st.get("gradeId").getAsString(), st.get("gradeName").getAsString(),
                st.get("address").getAsString(), st.get("source").getAsString()));
        // The avatar is stored as a URL under the backend's files path, which shows the picked
        // photo was uploaded.
        assertTrue(st.get("head").getAsString().startsWith(backend.url() + "/files/"));
        StudentActivity.startActivity(edit);
        withText(follow(StudentActivity.class), "赵依依");
    }

    @Test
    public void putsStudentsIntoAClassFromTheListAndFromTheirFile() {
        // A new class for course 1, with room for 10, gives the assignment a target.
        long cls = add("classes", "className", "美术周日B班", "courseId", 1, "classNum", 10, "classTeacherId", 3, "isClosing", 0).get("id").getAsLong();
        StudentActivity list = open();
        tap(list, "批量分配");
        StudentAssignActivity assign = follow(StudentAssignActivity.class);
        tap(assign, "陈乐乐");
        assertEquals("已选择1名学员", text(assign, R.id.tvSelNum));
        tap(assign, "选择班级");
        SelectClassActivity pick = follow(SelectClassActivity.class);
        tap(pick, "美术周日B班");
        tap(pick, "保存");
        waitFor("assigned", pick::isFinishing);
        assertEquals("分班成功", lastToast());
        assertTrue(assign.isFinishing());
        // Course record 3, belonging to the one student chosen, should now point at the new class.
        assertEquals(cls, field("studentCourses", 3, "classId"));

        StudentActivity.startActivity(pick);
        StudentInfoActivity info = file(follow(StudentActivity.class), "赵一一");
        tap(info, "暂无班级\u2002去选班");
        pick = follow(SelectClassActivity.class);
        tap(pick, "硬笔书法提高班");
        tap(pick, "保存");
        waitFor("assigned", pick::isFinishing);
        assertEquals(2, field("studentCourses", 5, "classId"));
        StudentActivity.startActivity(pick);
        StudentActivity again = follow(StudentActivity.class);
        withText(again, "班级：美术周日B班");
        // After both assignments, no student in the list is still unscheduled.
        assertFalse(texts(root(again)).toString().contains("未排班"));
    }

    @Test
    public void wrongChoicesAndInputAreRefusedAndTheServersRefusalShown() {
        StudentActivity list = open();
        tap(list, "批量分配");
        StudentAssignActivity assign = follow(StudentAssignActivity.class);
        tap(assign, "选择班级");
        // Choosing a class with no student selected is refused.
        assertEquals("请选择学员！", lastToast());
        tap(assign, "全选");
        pause();
        tap(assign, "选择班级");
        // Selecting all mixes students from different courses, which is refused. Unticking one
        // student then leaves a set the class picker accepts.
        assertEquals("请选择课程相同的学员！", lastToast());
        tap(assign, "赵一一");
        pause();
        tap(assign, "选择班级");
        SelectClassActivity pick = follow(SelectClassActivity.class);
        withText(pick, "美术周末A班");
        tap(pick, "保存");
        // Saving without ticking a class is refused.
        assertEquals("请选择班级！", lastToast());

        StudentInfoActivity info = file(list, "赵一一");
        tap(info, "查看资料");
        StudentInfoEditActivity edit = follow(StudentInfoEditActivity.class);
        tap(edit, "13900000014");
        // A three-digit phone number is refused and the edit screen stays open.
        EditStudentActivity phone = type("123");
        assertEquals("请输入正确的手机号！", lastToast());
        assertFalse(phone.isFinishing());
        // Deleting the student from the store makes the backend refuse the save; its message is
        // shown and the screen stays open.
        backend.store.remove("students", 4);
        tap(edit, "保存");
        waitFor("the refusal", () -> "学员不存在".equals(lastToast()));
        assertFalse(edit.isFinishing());
    }
}
