/*
 * Robolectric tests for the courses tab (index 0) and the sundry fees and goods tab (index 1) of
 * the 课程/收费 screen, which check the backend rows that saves and deletes leave. The screen's
 * controller is opened lazily by tab and shared through the fees field. again pauses and resumes
 * it so the list shows backend changes before rows are read. save waits for one exact toast, so a
 * test can walk a form through a chain of refusals. field fills one row of the fee form through
 * the separate text editor screen.
 */
package com.ralderix.xzb.ui.education.manager.tuition;

import static com.ralderix.xzb.Views.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ralderix.xzb.AppTest;
import com.ralderix.xzb.R;
import com.ralderix.xzb.base.Bindings;
import com.ralderix.xzb.databinding.ActivityCourseAddBinding;
import com.ralderix.xzb.ui.education.EditTextActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Courses and prices; sundry fees and goods. */
@Config(qualifiers = "w360dp-h760dp")
public class TuitionTest extends AppTest {
    /**
     * Null until tab first runs. JUnit builds a fresh test instance per test method, so each test
     * opens its own screen.
     */
    private ActivityController<CourseFeesActivity> fees;

    /**
     * Only the first call opens the app and the screen; later calls just select tab i and return
     * that tab's list.
     */
    private RecyclerView tab(int i) {
        if (fees == null) {
            openApp("课程/收费");
            fees = next(CourseFeesActivity.class);
        }
        Bindings.of(fees.get()).tabLayout.getTabAt(i).select();
        return tabList(fees.get(), i);
    }

    /**
     * tab must have run earlier, because fees is dereferenced before it is checked. The tests rely
     * on this pause and resume to see rows added, edited or deleted in the backend.
     */
    private RecyclerView again(int i) {
        fees.pause().resume();
        return tab(i);
    }

    /**
     * The wait matches the whole toast text, so an unexpected message makes the wait time out
     * instead of passing.
     */
    private static void save(android.app.Activity a, String toast) throws InterruptedException {
        a.findViewById(R.id.tvTitleRight).performClick();
        waitFor(toast, () -> toast.equals(lastToast()));
        Thread.sleep(1000);
    }

    private CourseAddActivity addCourse() {
        tab(0);
        fees.get().findViewById(R.id.ivRight).performClick();
        return follow(CourseAddActivity.class);
    }

    /**
     * The joined fields follow the form: project 2 for 书法, charge type 2 for yearly, price 2400
     * and 24 lessons. Leave costs a lesson (1) in the "more than" mode (1) after 2 leaves, and an
     * absence costs none (0). The other fields are joined through JsonElement.toString, which
     * would quote a string, so remark is read with getAsString. Its list row shows 2400 / 24 =
     * 100.0 per lesson.
     */
    @Test
    public void courseIsAddedWithItsRulesAndListed() throws Exception {
        CourseAddActivity add = addCourse();
        ActivityCourseAddBinding b = Bindings.of(add);
        b.clCourseName.performClick();
        row(follow(SelectProjectActivity.class).findViewById(R.id.recyclerView), "书法").performClick();
        assertEquals("书法", b.tvCourseName.getText().toString());
        b.clChargeType.performClick();
        row(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "按年收费").performClick();
        waitFor("the charge type", () -> "按年收费".equals(b.tvChargeType.getText().toString()));
        b.etCoursePrice.setText("2400");
        b.etCourseTime.setText("24");
        withText(b.svTakeOff, "扣").performClick();
        b.rbMore.performClick();
        b.etMore.setText("2");
        withText(b.svNoReached, "不扣").performClick();
        b.etContent.setText("含教材");
        save(add, "保存成功");
        JsonObject c = backend.store.first("courses", o -> o.get("courseName").getAsString().equals("书法"));
        assertEquals("2,2,2400,24,1,1,2,0,含教材", c.get("projectId") + "," + c.get("chargeType") + "," + c.get("price") + "," + c.get("classHour") + ","
                + c.get("isLeaveUseHour") + "," + c.get("leaveDeductType") + "," + c.get("leaveNum") + "," + c.get("isArriveUseHour") + "," + c.get("remark").getAsString());
        row(again(0), "100.0元/课次");
    }

    /**
     * The checks fire in order: no course chosen, then an empty typed name once tvCourseNameType
     * switches to typing, then a lesson count of 0, then the "more than" mode with no count. None
     * of these may store the course.
     */
    @Test
    public void courseFormRefusesMissingFields() throws Exception {
        CourseAddActivity add = addCourse();
        ActivityCourseAddBinding b = Bindings.of(add);
        save(add, "请选择课程！");
        b.tvCourseNameType.performClick();
        save(add, "请输入课程名称！");
        b.etCourseName.setText("陶艺");
        b.etCoursePrice.setText("900");
        b.etCourseTime.setText("0");
        save(add, "请输入课次数！");
        b.etCourseTime.setText("10");
        withText(b.svTakeOff, "扣").performClick();
        b.rbMore.performClick();
        save(add, "请输入超过课次数量！");
        assertNull(backend.store.first("courses", o -> o.get("courseName").getAsString().equals("陶艺")));
    }

    /**
     * Course 3 shows its stored price of 150 and keeps its name locked while editing. After the
     * edit its row reads 4.5 per lesson, which is the new price of 180 over its 40 lessons. That
     * row is opened again to delete it.
     */
    @Test
    public void courseIsEditedThenDeleted() throws Exception {
        row(tab(0), "少儿舞蹈").performClick();
        CourseAddActivity edit = follow(CourseAddActivity.class);
        ActivityCourseAddBinding b = Bindings.of(edit);
        assertEquals("150", b.etCoursePrice.getText().toString());
        assertFalse(b.etCourseName.isEnabled());
        b.etCoursePrice.setText("180");
        save(edit, "保存成功");
        assertEquals(180, backend.store.byId("courses", 3).get("price").getAsInt());
        row(again(0), "4.5元/课次").performClick();
        CourseAddActivity del = follow(CourseAddActivity.class);
        Bindings.of(del).tvDel.performClick();
        confirm();
        waitFor("deleted", () -> "删除成功".equals(lastToast()));
        assertNull(backend.store.byId("courses", 3));
        RecyclerView list = again(0);
        waitFor("the list without it", () -> !String.join("|", texts(list)).contains("少儿舞蹈"));
        row(list, "硬笔书法");
    }

    /**
     * Each row of the fee form opens an EditTextActivity. Its confirm button writes the typed
     * value back to the row.
     */
    private static void field(RecyclerView form, String key, String value) {
        row(form, key).performClick();
        EditTextActivity e = follow(EditTextActivity.class);
        ((EditText) e.findViewById(R.id.editText)).setText(value);
        e.findViewById(R.id.tvTitleRight).performClick();
    }

    /**
     * An empty save is refused for the missing name before anything else. The two ticked courses
     * are stored as courseIds "1,2" in the order shown. The price is stored as 35.0 and the stock
     * as 40, which the list row repeats as 35.0元/件 | 剩余40件.
     */
    @Test
    public void feeIsAddedListedAndDeleted() throws Exception {
        tab(1);
        fees.get().findViewById(R.id.ivRight).performClick();
        FeesAddActivity add = follow(FeesAddActivity.class);
        save(add, "请输入物品名称！");
        RecyclerView form = add.findViewById(R.id.recyclerView);
        field(form, "物品名称", "陶泥");
        field(form, "销售单价", "35");
        field(form, "现有库存数", "40");
        field(form, "库存预警数", "8");
        row(form, "绑定课程").performClick();
        SelectCourseActivity pick = follow(SelectCourseActivity.class);
        row(pick.findViewById(R.id.recyclerView), "少儿创意美术").findViewById(R.id.checkbox).performClick();
        row(pick.findViewById(R.id.recyclerView), "硬笔书法").findViewById(R.id.checkbox).performClick();
        pick.findViewById(R.id.tvTitleRight).performClick();
        assertEquals("少儿创意美术,硬笔书法", ((TextView) add.findViewById(R.id.tvSelCourseNames)).getText().toString());
        save(add, "保存成功");
        JsonObject f = backend.store.first("fees", o -> o.get("feeName").getAsString().equals("陶泥"));
        assertEquals("35.0,40,8,1,2", f.get("price") + "," + f.get("stock") + "," + f.get("warnNumber") + "," + f.get("courseIds").getAsString());
        row(again(1), "35.0元/件 | 剩余40件").performClick();
        FeesAddActivity edit = follow(FeesAddActivity.class);
        row(edit.<RecyclerView>findViewById(R.id.recyclerView), "陶泥");
        edit.findViewById(R.id.tvDel).performClick();
        confirm();
        waitFor("deleted", () -> "删除成功".equals(lastToast()));
        assertNull(backend.store.byId("fees", f.get("id").getAsLong()));
    }
}
