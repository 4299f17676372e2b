/*
 * Tests of the manager's teacher screens: the list and search, a teacher's page with classes and
 * per-class student lists, and editing photo, name, sex and subjects before disabling the teacher.
 * A third test covers refusals made in the app and a refusal returned by the backend. teacher
 * reads a row from the in-process store, so each edit is checked where it was saved, and open
 * signs in and opens one teacher's page.
 */
package com.ralderix.xzb.ui.education.manager.teacher;

import static com.ralderix.xzb.Views.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.SearchView;
import android.widget.Checkable;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.ralderix.xzb.AppTest;
import com.ralderix.xzb.R;
import com.ralderix.xzb.ui.education.EditTextActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** Find a teacher, their classes and 1-to-1 students; edit a teacher, enable/disable. */
@Config(qualifiers = "h1600dp")
public class TeacherTest extends AppTest {
    private static JsonObject teacher(long id) {
        return backend.store.byId("teachers", id);
    }

    /** The teacher's page, from the dashboard's 教师 app. */
    private static TeacherInfoActivity open(String name) {
        tap(signIn("13800000001", "教务系统"), "教师");
        TeacherActivity list = follow(TeacherActivity.class);
        tap(list, name);
        return follow(TeacherInfoActivity.class);
    }

    @Test
    public void findsATeacherAndSeesTheirClassesAndStudents() {
        // The added teacher must show in the list and be found by the one-character search.
        add("teachers", "name", "钱老师");
        tap(signIn("13800000001", "教务系统"), "教师");
        TeacherActivity list = follow(TeacherActivity.class);
        withText(list, "钱老师");
        list.findViewById(R.id.ivRight).performClick();
        TeacherSearchActivity search = follow(TeacherSearchActivity.class);
        ((SearchView) search.findViewById(R.id.searchView)).setQuery("钱", false);
        withText(search, "钱老师");
        assertNull(find(root(search), "张老师"));

        // The list activity stays under the search screen, so it can still be tapped.
        tap(list, "张老师");
        TeacherInfoActivity info = follow(TeacherInfoActivity.class);
        withText(info, "硬笔书法提高班");
        // Expected in order: the course, the class, and the student count for each class.
        assertTrue(texts(root(info)).toString().contains("少儿创意美术, 美术周末A班, 2人, 硬笔书法, 硬笔书法提高班, 1人"));
        tap(info, "学员管理");
        // The class label contains two tab characters before the count.
        tap(info, "美术周末A班\t\t(2)");
        withText(info, "王小红");
        assertTrue(texts(root(info)).toString().contains("美术周末A班\t\t(2), 刘小明, 妈妈：13800000003, 王小红, 妈妈：13900000012, 硬笔书法提高班\t\t(1)"));
    }

    @Test
    public void editsPhotoNameSexSubjectsAndDisablesATeacher() throws Exception {
        TeacherInfoActivity info = open("周老师");
        info.findViewById(R.id.clTx).performClick();
        pickPhoto(info);
        // The upload finishes after the tap returns, so the test waits on the stored head URL.
        waitFor("photo saved", () -> teacher(4).get("head").getAsString().startsWith(backend.url() + "/files/"));

        info.findViewById(R.id.clName).performClick();
        EditTextActivity edit = follow(EditTextActivity.class);
        ((EditText) edit.findViewById(R.id.editText)).setText("周明");
        tap(edit, "保存");
        waitFor("name saved", edit::isFinishing);
        assertEquals("周明", teacher(4).get("name").getAsString());
        withText(info, "周明");

        info.findViewById(R.id.clSex).performClick();
        tap(dialog(), "女");
        waitFor("sex saved", () -> teacher(4).get("sex").getAsInt() == 2);
        withText(info, "女");

        info.findViewById(R.id.clSubject).performClick();
        EditSubjectActivity subjects = follow(EditSubjectActivity.class);
        tap(subjects, "美术");
        tap(subjects, "书法");
        tap(subjects, "保存");
        waitFor("subjects saved", subjects::isFinishing);
        // The two subjects tapped are stored as the ids "1,2".
        assertEquals("1,2", teacher(4).get("subjectIds").getAsString());
        withText(info, "美术,书法");

        Checkable on = info.findViewById(R.id.switchButton);
        assertTrue(on.isChecked());
        info.findViewById(R.id.switchButton).performClick();
        // Switching off does not change anything at once; it first asks for confirmation.
        assertEquals("[确定禁用该教师吗, 取消, 确定]", texts(dialog()).toString());
        tap(dialog(), "确定");
        // A disabled teacher is stored with status -1, and the switch turns off only after that.
        waitFor("disabled", () -> teacher(4).get("status").getAsInt() == -1);
        waitFor("switch off", () -> !on.isChecked());

        TeacherActivity.startActivity(info);
        TeacherActivity list = follow(TeacherActivity.class);
        withText(list, "周明");
        assertTrue(texts(root(list)).contains("科目：美术,书法"));
    }

    @Test
    public void emptyNameAndNoSubjectAreRefusedAndTheServersRefusalShown() {
        TeacherInfoActivity info = open("周老师");
        info.findViewById(R.id.clName).performClick();
        EditTextActivity edit = follow(EditTextActivity.class);
        ((EditText) edit.findViewById(R.id.editText)).setText("");
        tap(edit, "保存");
        // An empty name is refused in the app, and the edit screen stays open.
        assertEquals("请输入内容！", lastToast());
        assertFalse(edit.isFinishing());

        info.findViewById(R.id.clSubject).performClick();
        EditSubjectActivity subjects = follow(EditSubjectActivity.class);
        // Waiting for a subject to show means the list has loaded before saving with none ticked.
        withText(subjects, "舞蹈");
        tap(subjects, "保存");
        assertEquals("请选择科目！", lastToast());

        // With the teacher deleted, the backend refuses the sex change, and the page keeps showing
        // the old value.
        backend.store.remove("teachers", 4);
        info.findViewById(R.id.clSex).performClick();
        tap(dialog(), "女");
        waitFor("the refusal", () -> "教师不存在".equals(lastToast()));
        assertEquals("男", text(info, R.id.tvSexValue));
    }
}
