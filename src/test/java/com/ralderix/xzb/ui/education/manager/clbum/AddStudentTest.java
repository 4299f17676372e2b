/*
 * Checks adding a student to a class through the student-selection screen, for a save that
 * succeeds and for one the backend refuses. openClass signs in, opens the class list and then one
 * class. It switches that class's pager to the students tab and presses the tab's submit button.
 * Each test then checks a student row and confirms with the title-bar button.
 */
package com.ralderix.xzb.ui.education.manager.clbum;

import static com.ralderix.xzb.Views.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.support.v7.widget.RecyclerView;

import com.ralderix.xzb.AppTest;
import com.ralderix.xzb.R;
import com.ralderix.xzb.base.Bindings;
import com.ralderix.xzb.databinding.ActivityClassInfoBinding;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** Add students to a class. */
@Config(qualifiers = "w360dp-h760dp")
public class AddStudentTest extends AppTest {
    /** 美术周末A班's 选择学员 screen, from its students tab. */
    private static ActivityController<ClassInfoActivity> openClass() {
        ClassActivity.startActivity(signIn("13800000001"));
        ClassActivity list = follow(ClassActivity.class);
        row(list.findViewById(R.id.recyclerView), "美术周末A班").performClick();
        ActivityController<ClassInfoActivity> info = next(ClassInfoActivity.class);
        ActivityClassInfoBinding b = Bindings.of(info.get());
        b.viewPager.setCurrentItem(1);
        // Looks up a student already in the class, so the tab's list is filled before its button
        // is used.
        row(tabList(info.get(), 1), "王小红");
        info.get().getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.submit).performClick();
        return info;
    }

    @Test
    public void checkedStudentJoinsTheClassAndItsList() {
        ActivityController<ClassInfoActivity> info = openClass();
        RecyclerView rows = tabList(info.get(), 1);
        SelectStudentActivity select = follow(SelectStudentActivity.class);
        row(select.findViewById(R.id.recyclerView), "陈乐乐").performClick();
        select.findViewById(R.id.tvTitleRight).performClick();
        waitFor("saved", () -> "分班成功".equals(lastToast()));
        // Enrolment record 3 getting classId 1 is the store's record of the student joining the
        // class.
        assertEquals(1, backend.store.byId("studentCourses", 3).get("classId").getAsLong());
        // Pausing and resuming lets the class screen refresh before the new row is looked for in
        // its students list.
        info.pause().resume();
        row(rows, "陈乐乐");
    }

    @Test
    public void aRefusedAdditionKeepsTheSelectionOpen() {
        openClass();
        SelectStudentActivity select = follow(SelectStudentActivity.class);
        row(select.findViewById(R.id.recyclerView), "陈乐乐").performClick();
        // Class 1 is removed from the store just before confirming, so the save is answered with
        // 班级不存在 and the selection screen must stay open.
        backend.store.remove("classes", 1);
        select.findViewById(R.id.tvTitleRight).performClick();
        waitFor("the refusal", () -> "班级不存在".equals(lastToast()));
        assertFalse(select.isFinishing());
    }
}
