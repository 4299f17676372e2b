/*
 * Tests the screen that picks which figures the manager's dashboard shows. toggleAndSave signs in,
 * opens the settings from the dashboard header, flips the named switches and taps save. It keeps
 * the dashboard root and the settings screen in fields for the assertions. A valid choice is
 * stored in userDataSets for user 2 and redrawn on the dashboard. A choice with fewer than two
 * figures is refused and nothing is stored.
 */
package com.ralderix.xzb.ui.education;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ralderix.xzb.AppTest;
import com.ralderix.xzb.R;
import com.ralderix.xzb.Views;
import com.ralderix.xzb.base.Bindings;

import java.util.List;

import org.junit.Test;

/** Choosing the figures of the manager's dashboard. */
public class SetDataTest extends AppTest {
    private View dashboard;
    private SetDataActivity screen;

    /** Opens the settings from the dashboard header, turns the named figures over and saves. */
    private void toggleAndSave(String... names) {
        dashboard = signIn("13800000001").getWindow().getDecorView();
        Views.tap(dashboard, "教务系统");
        // The 收起 text appearing marks the dashboard header as loaded, so the settings icon can be
        // found.
        waitFor("the dashboard", () -> Views.find(dashboard, "收起") != null);
        Views.shown(dashboard, R.id.ivSet).performClick();
        screen = follow(SetDataActivity.class);
        RecyclerView list = Bindings.of(screen).recyclerView;
        // All six figure rows must be bound first, or toggling by name could miss a row.
        waitFor("the figures", () -> list.getChildCount() == 6);
        for (String n : names) Views.row(list, n).findViewById(R.id.switchButton).performClick();
        Views.tap(screen.getWindow().getDecorView(), "保存");
    }

    @Test
    public void savesTheChosenFiguresAndTheDashboardShowsThem() {
        toggleAndSave("到课人次", "在读学员", "开班数");
        waitFor("the save", () -> "保存成功".equals(lastToast()) && screen.isFinishing());
        assertEquals("[1, 3, 4, 5]", backend.store.first("userDataSets", o -> o.get("userId").getAsLong() == 2).get("ids").getAsString());
        // Counts school 1's classes whose isClosing is 0, the value the 开班数 figure should show.
        long open = backend.store.all("classes", o -> o.get("schoolId").getAsInt() == 1 && o.get("isClosing").getAsInt() == 0).size();
        waitFor("the new figures", () -> {
            List<String> t = texts(dashboard);
            // In the dashboard's text order, a figure's value sits two entries before its label.
            return t.contains("开班数") && !t.contains("到课人次") && t.get(t.lastIndexOf("开班数") - 2).equals(String.valueOf(open));
        });
    }

    @Test
    public void tooFewFiguresAreRefused() {
        // These two toggles leave fewer than two figures on, so the save must be refused with no
        // row written.
        toggleAndSave("上课课次", "到课人次");
        waitFor("the check", () -> "至少设置2项！".equals(lastToast()));
        assertEquals(0, backend.store.table("userDataSets").size());
    }
}
