/*
 * Tests the editor for the dashboard's "my applications" section, which opens on a long press of
 * one of its rows, on a screen 1600dp tall. section finds a block by walking up from its title to
 * the first ancestor holding a list. toggle taps a row's edit icon, which adds or removes that
 * app. Saves are checked through the ordered id list stored in userApps. The first test also
 * checks the rebuilt dashboard section, and the second checks the three-app minimum and the
 * eight-app maximum.
 */
package com.ralderix.xzb.ui.education;

import static com.ralderix.xzb.Views.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ralderix.xzb.AppTest;
import com.ralderix.xzb.R;
import com.ralderix.xzb.ui.main.MainNewActivity;

import java.util.List;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** Customise "my applications". */
@Config(qualifiers = "h1600dp")
public class EditApplyTest extends AppTest {
    private static EditApplyActivity open(MainNewActivity main) {
        // Long-pressing an app row in the dashboard section is what opens the editor.
        row(section(main, "我的应用"), "教师").performLongClick();
        EditApplyActivity e = follow(EditApplyActivity.class);
        // withText checks that the editor shows 财务 before any toggle.
        withText(e, "财务");
        return e;
    }

    private static void toggle(View section, String app) {
        row(section, app).findViewById(R.id.ivEdit).performClick();
    }

    /** The section (title and its own list) that holds the title. */
    private static View section(Activity a, String title) {
        // Stops at the nearest ancestor that contains a RecyclerView, so the result holds the
        // title and its own list but not a neighbouring section.
        View v = withText(a, title);
        while (first(v, RecyclerView.class) == null) v = (View) v.getParent();
        return v;
    }

    @Test
    public void longPressOpensTheEditorWhoseChoiceTheDashboardShows() {
        MainNewActivity main = signIn("13800000001", "教务系统");
        EditApplyActivity e = open(main);
        // One toggle removes an app from my section and the next adds one from the 教务 section.
        toggle(section(e, "我的应用"), "课表");
        toggle(section(e, "教务"), "评价");
        tap(e, "保存");
        waitFor("saved", e::isFinishing);
        assertEquals("保存成功", lastToast());
        assertEquals("[1, 2, 3, 10, 6]", backend.store.first("userApps", u -> true).get("ids").getAsString());
        tap(main, "首页");
        tap(main, "教务系统");
        waitFor("the new apps", () -> texts(section(main, "我的应用")).contains("评价"));
        // The dashboard section lists its title first, then its apps.
        assertEquals("[我的应用, 教师, 学员, 班级, 课程/收费, 评价]", texts(section(main, "我的应用")).toString());
    }

    @Test
    public void keepsBetweenTheFewestAndMostApps() {
        EditApplyActivity e = open(signIn("13800000001", "教务系统"));
        View my = section(e, "我的应用"), teach = section(e, "教务");
        toggle(my, "教师");
        toggle(teach, "学员");
        toggle(my, "班级");
        // The two removals leave three apps, so the third removal is refused with the minimum
        // toast and 班级 stays.
        assertEquals("至少显示3个应用！", lastToast());
        List<String> three = texts(my);
        assertTrue(three.contains("班级") && three.contains("课表") && !three.contains("学员"));
        // Adding five apps from the 教务 section takes the count from three to eight, the maximum.
        for (String app : new String[]{"教师", "请假申请", "评价", "通知", "学员"}) toggle(teach, app);
        toggle(section(e, "招生"), "试听记录");
        // A ninth app is refused and does not appear in my section.
        assertEquals("最多显示8个应用！", lastToast());
        assertFalse(texts(my).contains("试听记录"));
        tap(e, "保存");
        waitFor("saved", e::isFinishing);
        assertEquals("[3, 4, 10, 1, 5, 6, 7, 2]", backend.store.first("userApps", u -> true).get("ids").getAsString());
    }
}
