/*
 * One test over the three tabs of the student-file screen. It seeds two prospects whose add times
 * and follow-up times run in opposite orders, so that switching the sort order swaps their
 * positions. It also marks two course records as finished so their students move from the studying
 * tab to the history tab. before checks the relative position of two texts in a row list.
 */
package com.ralderix.xzb.ui.education.manager.recruit;

import static com.ralderix.xzb.Views.*;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonParser;
import com.ralderix.xzb.AppTest;
import com.ralderix.xzb.R;
import com.ralderix.xzb.base.Bindings;

import java.util.List;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Student files (prospects, studying, history). */
@Config(qualifiers = "w360dp-h760dp")
public class StudentFileTest extends AppTest {
    private static void student(String name, String added, String followed) {
        // The JSON is built by concatenation with single-quoted values, which Gson's lenient
        // parser accepts; a name containing a quote would produce invalid JSON.
        backend.store.insert("students", JsonParser.parseString("{schoolId:1,isDelete:0,stuName:'" + name + "',addTime:'" + added
                + "',lastFollowTime:'" + followed + "',followPerson:'李教务'}").getAsJsonObject());
    }

    private static boolean before(List<String> l, String a, String b) {
        // Returns false when a is absent; when b is absent, indexOf(b) is -1, so the result is
        // also false.
        return l.indexOf(a) >= 0 && l.indexOf(a) < l.indexOf(b);
    }

    @Test
    public void tabsListProspectsStudyingAndPastStudentsInTheChosenOrder() {
        // By default the student added in June is listed above the one added in May. Under
        // "最近跟进优先", the one followed up on June 2 moves above the one with an empty follow-up
        // time.
        student("周新新", "2024-06-01 09:00:00", "");
        student("吴多多", "2024-05-01 09:00:00", "2024-06-02 09:00:00");
        // Finishing course records 5 and 6 moves their students to history, and record 6's
        // editTime is the completion time that tab shows.
        for (long id : new long[]{5, 6}) backend.store.byId("studentCourses", id).addProperty("isFinish", 1);
        backend.store.byId("studentCourses", 6).addProperty("editTime", "2024-06-30 10:00:00");
        openApp("学员档案");
        StudentFileActivity a = follow(StudentFileActivity.class);
        View latent = a.getSupportFragmentManager().getFragments().get(0).getView();
        RecyclerView rows = latent.findViewById(R.id.recyclerView);
        assertTrue(texts(row(rows, "孙可可")).contains("已预约"));
        assertTrue(before(texts(rows), "周新新", "吴多多"));
        latent.findViewById(R.id.clFilter).performClick();
        View popup = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        row(popup, "最近跟进优先").performClick();
        waitFor("the new order", () -> before(texts(rows), "吴多多", "周新新"));
        Bindings.of(a).tabLayout.getTabAt(1).select();
        RecyclerView reading = tabList(a, 1);
        assertTrue(texts(row(reading, "刘小明")).contains("最近报名：2024-02-01 10:00:00"));
        // A student whose course is finished no longer appears in the studying tab.
        assertFalse(texts(reading).contains("赵一一"));
        Bindings.of(a).tabLayout.getTabAt(2).select();
        RecyclerView history = tabList(a, 2);
        assertTrue(texts(row(history, "赵一一")).contains("结业时间：2024-06-30 10:00:00"));
    }
}
