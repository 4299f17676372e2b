/*
 * Checks the teacher's evaluation list. Before sign-in, a copy of evaluation 1 with another
 * student, new content and a time late today is inserted. The list is expected to hold four rows,
 * the copy findable by its student's name. Tapping it opens the detail screen with its full
 * content.
 */
package com.ralderix.xzb.ui.education.coach;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.google.gson.JsonObject;
import com.ralderix.xzb.AppTest;
import com.ralderix.xzb.Views;
import com.ralderix.xzb.base.Bindings;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** The evaluations I wrote, newest first, each readable in full. */
@Config(qualifiers = "h1600dp")
public class AppraiseListTest extends AppTest {
    @Test
    public void listsMyEvaluationsAndOpensOne() {
        // deepCopy keeps the edits below off evaluation 1 itself.
        JsonObject e = backend.store.byId("evaluationStus", 1).deepCopy();
        e.addProperty("stuId", 3);
        e.addProperty("stuName", "陈乐乐");
        e.addProperty("content", "握笔更稳了，字也更工整。");
        // Dates the copy at the end of today, so it sorts after earlier records.
        e.addProperty("scoreTime", java.time.LocalDate.now() + " 23:59:00");
        backend.store.insert("evaluationStus", e);
        View main = signIn("13800000002").getWindow().getDecorView();
        Views.tap(main, "教务系统");
        waitFor("my apps", () -> Views.find(main, "评价") != null);
        Views.tap(main, "评价");
        AppraiseListActivity a = follow(AppraiseListActivity.class);
        waitFor("my evaluations", () -> Views.find(a.getWindow().getDecorView(), "陈乐乐") != null);
        // The count of four includes the inserted copy.
        assertEquals(4, Bindings.of(a).recyclerView.getAdapter().getItemCount());
        Views.tap(a.getWindow().getDecorView(), "陈乐乐");
        AppraiseInfoActivity info = follow(AppraiseInfoActivity.class);
        assertEquals("握笔更稳了，字也更工整。", Bindings.of(info).tvContent.getText().toString());
    }
}
