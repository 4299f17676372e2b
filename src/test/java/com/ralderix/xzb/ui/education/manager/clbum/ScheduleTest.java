/*
 * Tests lesson scheduling for one class: a weekly rule, live lessons picked on a calendar, the
 * calendar after the screen is recreated, the rule's checks and conflict refusal, and viewing and
 * deleting one lesson. lessons() opens the class and stores its controller in info, which openAdd
 * and the refresh steps use, so it runs first in every test. fillRule fills the weekly tab through
 * date dialogs and picker screens. Saved lessons are checked in the store and, after a pause and
 * resume of the class screen, in its lesson list.
 */
package com.ralderix.xzb.ui.education.manager.clbum;

import static com.ralderix.xzb.Views.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.support.v4.app.DialogFragment;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ralderix.xzb.AppTest;
import com.ralderix.xzb.R;
import com.ralderix.xzb.base.Bindings;

import java.time.LocalDate;
import java.util.List;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/** Schedule a class's lessons; view or delete a lesson. */
@Config(qualifiers = "w360dp-h760dp")
public class ScheduleTest extends AppTest {
    /**
     * Set by lessons(); null until that runs.
     */
    private ActivityController<ClassInfoActivity> info;

    /**
     * Returns the lessons tab's list, pager index 0 of the class detail screen.
     */
    private RecyclerView lessons() {
        ClassActivity.startActivity(signIn("13800000001"));
        ClassActivity list = follow(ClassActivity.class);
        row(list.findViewById(R.id.recyclerView), "美术周末A班").performClick();
        info = next(ClassInfoActivity.class);
        return tabList(info.get(), 0);
    }

    /** Confirms the date picker, moved on by the years. */
    private static void pickDate(int years) {
        // NumberPicker.setValue does not notify the listener, so the change is fired by hand
        // before confirming. 0 keeps today's date; 1 moves it to the same day next year.
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        NumberPicker year = first(d.getWindow().getDecorView(), NumberPicker.class);
        int old = year.getValue();
        year.setValue(old + years);
        shadowOf(year).getOnValueChangeListener().onValueChange(year, old, old + years);
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    /**
     * Follows the picker screen just started, checks the row with the text and confirms with the
     * title-bar button.
     */
    private static void pick(Class<? extends Activity> screen, String text) {
        Activity a = follow(screen);
        row(a.findViewById(R.id.recyclerView), text).performClick();
        a.findViewById(R.id.tvTitleRight).performClick();
    }

    private CourseArrangAddActivity openAdd() {
        // The lessons fragment is first in the manager; its submit button opens the scheduling
        // form.
        info.get().getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.submit).performClick();
        return follow(CourseArrangAddActivity.class);
    }

    private static void fillRule(CourseArrangAddActivity add, String slot) {
        RecyclerView rv = tabList(add, 0);
        row(rv, "开始日期").performClick();
        pickDate(0);
        row(rv, "结束日期").performClick();
        pickDate(1);
        ((CheckBox) row(rv, "上课时间").findViewById(R.id.cbSix)).setChecked(true);
        row(rv, "上课次间").performClick();
        pick(SelectTimeActivity.class, slot);
        row(rv, "上课教室").performClick();
        pick(SelectClassRoomActivity.class, "101 美术室");
        row(rv, "上课教师").performClick();
        pick(SelectTeacherActivity.class, "吴老师");
        ((EditText) row(rv, "上课内容").findViewById(R.id.etContent)).setText("水彩风景写生");
    }

    @Test
    public void weeklyRuleAddsItsLessonsToTheClass() throws Exception {
        RecyclerView rv = lessons();
        CourseArrangAddActivity add = openAdd();
        fillRule(add, "08:30-10:00");
        Thread.sleep(600);
        add.findViewById(R.id.tvTitleRight).performClick();
        waitFor("saved", () -> "排课成功".equals(lastToast()));
        JsonObject rule = backend.store.first("curriculumRules", r -> "水彩风景写生".equals(r.get("content").getAsString()));
        assertEquals("7", rule.get("weeklyClasses").getAsString());
        assertEquals("吴老师", rule.get("teacherName").getAsString());
        LocalDate today = LocalDate.now();
        int saturdays = 0;
        // Counts Saturdays from today to the same date next year, both ends included by !isAfter.
        // A span holding 53 Saturdays must produce 53 lessons.
        for (LocalDate d = today; !d.isAfter(today.plusYears(1)); d = d.plusDays(1)) if (d.getDayOfWeek().getValue() == 6) saturdays++;
        List<JsonObject> made = backend.store.all("curriculums", c -> c.get("rulesId").getAsLong() == rule.get("id").getAsLong());
        assertEquals(saturdays, made.size());
        info.pause().resume();
        row(rv, "吴老师");
    }

    @Test
    public void calendarDatesMakeALiveLessonEach() throws Exception {
        RecyclerView rv = lessons();
        CourseArrangAddActivity add = openAdd();
        // Tab 1 holds the calendar-dates form.
        Bindings.of(add).tabLayout.getTabAt(1).select();
        RecyclerView form = tabList(add, 1);
        row(form, "上课日期").performClick();
        waitFor("the calendar", () -> add.getSupportFragmentManager().findFragmentByTag("fragment_bottom_dialog") != null);
        View month = ((DialogFragment) add.getSupportFragmentManager().findFragmentByTag("fragment_bottom_dialog")).getView();
        // › moves to the next month, so the 16th and the 20th are next month's dates, matching
        // next below.
        withText(month, "›").performClick();
        withText(month, "16").performClick();
        withText(month, "20").performClick();
        month.findViewById(R.id.tvSave).performClick();
        // After two days are saved, the date row reads 已选2天.
        row(form, "已选2天");
        row(form, "上课次间").performClick();
        pick(SelectTimeActivity.class, "16:00-17:30");
        row(form, "上课教师").performClick();
        pick(SelectTeacherActivity.class, "吴老师");
        row(form, "上课教室").performClick();
        pick(SelectClassRoomActivity.class, "102 书法室");
        ((CompoundButton) row(form, "是否直播课").findViewById(R.id.switchButton)).setChecked(true);
        ((EditText) row(form, "直播介绍").findViewById(R.id.etContent)).setText("线上示范水彩技法");
        Thread.sleep(600);
        add.findViewById(R.id.tvTitleRight).performClick();
        waitFor("saved", () -> "排课成功".equals(lastToast()));
        LocalDate next = LocalDate.now().plusMonths(1);
        List<JsonObject> made = backend.store.all("curriculums", c -> c.get("liveSummary").getAsString().equals("线上示范水彩技法"));
        assertEquals(2, made.size());
        // The two lessons come back in store order, the 16th before the 20th.
        assertEquals(next.withDayOfMonth(16).toString(), made.get(0).get("classesTime").getAsString());
        assertEquals(next.withDayOfMonth(20).toString(), made.get(1).get("classesTime").getAsString());
        assertEquals(1, made.get(0).get("isLive").getAsInt());
        info.pause().resume();
        // The row for the 20th shows the live-lesson label.
        assertEquals("直播课", ((TextView) row(rv, next.withDayOfMonth(20).toString()).findViewById(R.id.tvLive)).getText().toString());
    }

    @Test
    public void theCalendarStillClosesAfterTheScreenTurns() {
        lessons();
        info.get().getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.submit).performClick();
        ActivityController<CourseArrangAddActivity> add = next(CourseArrangAddActivity.class);
        Bindings.of(add.get()).tabLayout.getTabAt(1).select();
        row(tabList(add.get(), 1), "上课日期").performClick();
        waitFor("the calendar", () -> add.get().getSupportFragmentManager().findFragmentByTag("fragment_bottom_dialog") != null);
        // Recreating builds a new activity instance, so the calendar fragment is looked up again
        // through add.get(), and its cancel button must still dismiss it.
        add.recreate();
        DialogFragment calendar = (DialogFragment) add.get().getSupportFragmentManager().findFragmentByTag("fragment_bottom_dialog");
        calendar.getView().findViewById(R.id.tvCancel).performClick();
        waitFor("the calendar closed", () -> !calendar.isAdded());
    }

    @Test
    public void liveIntroTypedAfterTheContentLeavesTheContent() throws Exception {
        lessons();
        CourseArrangAddActivity add = openAdd();
        fillRule(add, "08:30-10:00");
        Thread.sleep(600);
        RecyclerView rv = tabList(add, 0);
        ((CompoundButton) row(rv, "是否直播课").findViewById(R.id.switchButton)).setChecked(true);
        ((EditText) row(rv, "直播介绍").findViewById(R.id.etContent)).setText("线上示范水彩技法");
        Thread.sleep(600);
        add.findViewById(R.id.tvTitleRight).performClick();
        waitFor("saved", () -> "排课成功".equals(lastToast()));
        JsonObject rule = backend.store.first("curriculumRules", r -> "线上示范水彩技法".equals(r.get("liveSummary").getAsString()));
        assertEquals("水彩风景写生", rule.get("content").getAsString());
    }

    @Test
    public void ruleIsCheckedBeforeSaving() throws Exception {
        lessons();
        CourseArrangAddActivity add = openAdd();
        add.findViewById(R.id.tvTitleRight).performClick();
        // An empty form is refused first for its start time.
        waitFor("the check", () -> "请选择开始时间！".equals(lastToast()));
        // 14:00-15:30 is the slot this class's lessons already use, as the delete test shows, so
        // this rule must be refused as a conflict.
        fillRule(add, "14:00-15:30");
        pause();
        add.findViewById(R.id.tvTitleRight).performClick();
        waitFor("the conflict", () -> "排课冲突请重新选择！".equals(lastToast()));
        // The refused rule left no record with its content.
        assertNull(backend.store.first("curriculumRules", r -> "水彩风景写生".equals(r.get("content").getAsString())));
    }

    @Test
    public void lessonIsShownAndDeleted() {
        RecyclerView rv = lessons();
        String today = LocalDate.now().toString();
        // Takes the first class 1 lesson dated today or later; ISO dates compare correctly as
        // strings.
        JsonObject lesson = backend.store.first("curriculums", c -> c.get("classId").getAsLong() == 1 && c.get("classesTime").getAsString().compareTo(today) >= 0);
        String day = lesson.get("classesTime").getAsString();
        row(rv, day).performClick();
        CourseArrangEditActivity edit = follow(CourseArrangEditActivity.class);
        RecyclerView shown = edit.findViewById(R.id.recyclerView);
        row(shown, day);
        row(shown, "14:00-15:30");
        row(shown, "101 美术室");
        // Deletion needs the row's tvDel button and then the confirmation dialog.
        row(shown, "删除").findViewById(R.id.tvDel).performClick();
        confirm();
        waitFor("deleted", () -> "删除成功".equals(lastToast()));
        assertNull(backend.store.byId("curriculums", lesson.get("id").getAsLong()));
        info.pause().resume();
        // Polls the joined row texts until the deleted date is gone after the refresh.
        waitFor("list without the lesson", () -> !String.join("|", texts(rv)).contains(day));
    }
}
