package com.ralderix.xzb.ui.education.manager.clbum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.ralderix.xzb.DeskTest;
import com.ralderix.xzb.R;
import com.ralderix.xzb.base.Bindings;
import com.ralderix.xzb.databinding.ActivityClassInfoBinding;
import com.ralderix.xzb.ui.education.manager.clbum.fragment.StudentFragment;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

/** Job 51: add students to a class. */
public class AddStudentTest extends DeskTest {
    @Test
    public void checkedStudentJoinsTheClassAndItsList() {
        ClassActivity.startActivity(manager());
        ClassActivity list = follow(ClassActivity.class);
        row(list.findViewById(R.id.recyclerView), "美术周末A班").performClick();
        ActivityController<ClassInfoActivity> info = next(ClassInfoActivity.class);
        ActivityClassInfoBinding b = Bindings.of(info.get());
        b.viewPager.setCurrentItem(1);
        StudentFragment students = (StudentFragment) info.get().getSupportFragmentManager().getFragments().get(1);
        View rows = students.getView().findViewById(R.id.recyclerView);
        row((android.support.v7.widget.RecyclerView) rows, "王小红");
        students.getView().findViewById(R.id.submit).performClick();
        SelectStudentActivity select = follow(SelectStudentActivity.class);
        row(select.findViewById(R.id.recyclerView), "陈乐乐").performClick();
        select.findViewById(R.id.tvTitleRight).performClick();
        waitFor("saved", () -> "分班成功".equals(lastToast()));
        assertEquals(1, backend.store.byId("studentCourses", 3).get("classId").getAsLong());
        info.pause().resume();
        row((android.support.v7.widget.RecyclerView) rows, "陈乐乐");
    }
}
