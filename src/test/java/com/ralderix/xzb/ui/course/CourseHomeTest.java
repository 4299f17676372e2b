/*
 * Checks the teacher-training catalogue reached from the main feed's rlLive shortcut. A renamed
 * copy of course 5 is inserted first, so the offline section must list a course the test added to
 * the store. The test then checks each section's list, the page's own scroll past the teacher
 * section, and that tapping the new course's row starts CourseInfoLineActivity.
 */
package com.ralderix.xzb.ui.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.ralderix.xzb.AppTest;
import com.ralderix.xzb.R;
import com.ralderix.xzb.base.Bindings;
import com.ralderix.xzb.databinding.ActivityCourseHomeBinding;
import com.ralderix.xzb.ui.main.MainNewActivity;

import org.junit.Test;

import java.util.Arrays;

/** Browse the teacher-training catalogue. */
public class CourseHomeTest extends AppTest {
    @Test
    public void homeShortcutOpensTheCatalogueAtItsSectionAndACourseOpensItsPage() {
        // deepCopy leaves stored course 5 untouched while the copy gets the new name.
        JsonObject c = backend.store.byId("trainCourses", 5).deepCopy();
        c.addProperty("courseName", "线下戏剧工作坊");
        backend.store.insert("trainCourses", c);
        MainNewActivity main = signIn("13800000004");
        waitFor("the feed", () -> main.findViewById(R.id.rlLive) != null);
        main.findViewById(R.id.rlLive).performClick();
        CourseHomeActivity a = follow(CourseHomeActivity.class);
        ActivityCourseHomeBinding b = Bindings.of(a);
        waitFor("the catalogue", () -> texts(b.rvLine).contains("线下戏剧工作坊"));
        assertTrue(texts(b.rvSubject).contains("少儿美术教学法"));
        assertTrue(texts(b.rvTeacher).contains("书法名师示范课"));
        assertTrue(texts(b.rvNight).contains("课堂管理九讲"));
        assertTrue(texts(b.rvLive).contains("幼小衔接直播课"));
        // Exactly two live courses come back, so rvLive holds neither more nor fewer rows.
        assertEquals(2, b.rvLive.getAdapter().getItemCount());
        assertTrue(texts(b.rvLine).containsAll(Arrays.asList("线下教研工作坊", "线下戏剧工作坊", "开课时间：2024-07-15 09:00:00\n开课地点：学府路 8 号")));
        // The scroll runs after the lists load, so it is awaited; a scrollY beyond clTeacher's top
        // means the page moved down toward the live section.
        waitFor("the scroll to the live section", () -> b.scrollView.getScrollY() > b.clTeacher.getTop());

        // Only rows laid out on screen are children of rvLine; each whose texts hold the new name
        // is clicked.
        for (int i = 0; i < b.rvLine.getChildCount(); i++) {
            View row = b.rvLine.getChildAt(i);
            if (texts(row).contains("线下戏剧工作坊")) row.performClick();
        }
        // The start is only recorded on the activity's shadow, so the test reads the intent's
        // target class instead of a running screen.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(CourseInfoLineActivity.class.getName(), next.getComponent().getClassName());
    }
}
