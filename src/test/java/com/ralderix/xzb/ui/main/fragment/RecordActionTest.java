/*
 * Ticks an item on the principal's weekly action checklist in the home feed of customer
 * 13800000004. week1() searches HomeFragment's child fragments for the RecordActionFragment whose
 * view contains a known first-week item. status() reads the status label of a given child row in a
 * recycler view. The test expects one 查看更多 link on the page and three rows at first. A tick must
 * flip row 1 to done, disable it, and record user 5 in the backend, and the more link must reveal
 * the rest of the week and change its label to 收起.
 */
package com.ralderix.xzb.ui.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonPrimitive;
import com.ralderix.xzb.AppTest;
import com.ralderix.xzb.R;
import com.ralderix.xzb.Views;
import com.ralderix.xzb.ui.main.MainNewActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.Collections;

/** Tick the principal's weekly action checklist. */
@Config(qualifiers = "w360dp-h4000dp")
public class RecordActionTest extends AppTest {
    private static View week1(MainNewActivity main) {
        // More than one RecordActionFragment can be among the children, so the text match is what
        // picks week 1.
        for (Fragment f : Views.fragment(main, HomeFragment.class).getChildFragmentManager().getFragments()) {
            if (f instanceof RecordActionFragment && texts(f.getView()).contains("召开月初教师例会")) return f.getView();
        }
        // Throwing an AssertionError fails the test with a clear message when no fragment holds
        // the week-1 item.
        throw new AssertionError("no week 1");
    }

    private static TextView status(RecyclerView rv, int row) {
        // row is a child view index among the laid-out rows, not an adapter position.
        return rv.getChildAt(row).findViewById(R.id.tvStatus);
    }

    @Test
    public void tickingAnItemRecordsItForThisUserAndMoreShowsTheRest() {
        MainNewActivity main = signIn("13800000004");
        waitFor("the checklist", () -> texts(main.getWindow().getDecorView()).contains("检查本月课表与教室安排"));
        assertEquals(1, Collections.frequency(texts(main.getWindow().getDecorView()), "查看更多"));
        View week = week1(main);
        RecyclerView rv = week.findViewById(R.id.recyclerView);
        assertEquals(3, rv.getChildCount());
        assertEquals("未完成", status(rv, 1).getText().toString());
        status(rv, 1).performClick();
        waitFor("the answer", () -> "已完成".equals(status(rv, 1).getText().toString()));
        assertFalse(status(rv, 1).isEnabled());
        // doneBy on record action 2 must now contain user id 5, the id this account's tick is
        // stored under.
        assertTrue(backend.store.byId("recordActions", 2).getAsJsonArray("doneBy").contains(new JsonPrimitive(5)));
        assertFalse(texts(week).contains("整理上月收费明细"));

        TextView more = week.findViewById(R.id.more);
        more.performClick();
        waitFor("the whole week", () -> texts(week).contains("整理上月收费明细"));
        assertEquals("收起", more.getText().toString());
        // Row 1 must keep its done status after the list expands.
        assertEquals("已完成", status(rv, 1).getText().toString());
    }
}
