/*
 * Checks the roll-call record list. Before sign-in, today's class 2 lesson is marked as called at
 * 10:05 and given one roll entry. The list opens on another class, named in its title. The right
 * icon opens a class picker dialog, and choosing 硬笔书法提高班 must reload the list with that lesson's
 * roll count and call time.
 */
package com.ralderix.xzb.ui.education.coach;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ralderix.xzb.AppTest;
import com.ralderix.xzb.R;
import com.ralderix.xzb.Views;

import java.time.LocalDate;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Roll-call records of my classes: pick a class, see its lesson's roll as recorded. */
@Config(qualifiers = "h1600dp")
public class CallNameListTest extends AppTest {
    @Test
    public void showsTheLessonsOfTheChosenClassWithTheirRoll() {
        String today = LocalDate.now().toString();
        // The row returned by first is edited in place and not reinserted, so the screen reads
        // these changes.
        JsonObject lesson = backend.store.first("curriculums", c -> c.get("classId").getAsLong() == 2 && c.get("classesTime").getAsString().equals(today));
        lesson.addProperty("status", 1);
        lesson.addProperty("callTime", today + " 10:05");
        // One roll entry gives the 1/1 count awaited below.
        add("rollCalls", "curriculumDetailsId", lesson.get("id").getAsLong(), "studentId", 1, "stuName", "刘小明", "type", 1, "lessonTime", 1);
        View main = signIn("13800000002").getWindow().getDecorView();
        Views.tap(main, "教务系统");
        waitFor("my apps", () -> Views.find(main, "点名记录") != null);
        Views.tap(main, "点名记录");
        CallNameListActivity list = follow(CallNameListActivity.class);
        View root = list.getWindow().getDecorView();
        assertEquals("美术周末A班", ((TextView) list.findViewById(R.id.tvTitle)).getText().toString());
        list.findViewById(R.id.ivRight).performClick();
        // The picker is the latest dialog, opened by the tap on the right icon.
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        waitFor("the class picker", () -> Views.find(sheet, "硬笔书法提高班") != null);
        Views.tap(sheet, "硬笔书法提高班");
        waitFor("the class's lesson today", () -> Views.find(root, "已点名(1/1)") != null);
        assertEquals("硬笔书法提高班", ((TextView) list.findViewById(R.id.tvTitle)).getText().toString());
        // withText serves as the check that the call time is shown.
        Views.withText(root, today + " 10:05");
    }
}
