/*
 * Seeds two favourites for user 5, opens them from 我的, switches the list into manage mode and
 * deletes through the bottom bar. The tests check both the list and the stored collections.
 */
package com.ralderix.xzb.ui.me;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.ralderix.xzb.AppTest;
import com.ralderix.xzb.R;
import com.ralderix.xzb.Views;
import com.ralderix.xzb.base.Bindings;

import org.junit.Test;

/** My favourites, deleting the chosen ones. */
public class MyCollectTest extends AppTest {
    /**
     * Set by open and shared with the test methods; each test calls open first.
     */
    private MyCollectActivity screen;
    private RecyclerView list;

    private void open() {
        // The day in addTime is built from the course id, so courses 1 and 3 get different add
        // times.
        for (int course : new int[]{1, 3})
            backend.store.insert("collections", JsonParser.parseString("{userId:5,courseId:" + course + ",addTime:'2024-06-0" + course + " 09:00:00'}").getAsJsonObject());
        Views.tap(signIn("13800000004", "我的"), "收藏夹");
        screen = follow(MyCollectActivity.class);
        list = Bindings.of(screen).recyclerView;
        waitFor("my favourites", () -> list.getChildCount() == 2);
        Views.find(screen.getWindow().getDecorView(), "管理").performClick();
        // Deleting needs the check boxes, which show once 管理 is pressed; waiting on the first
        // row's box makes sure manage mode is on.
        waitFor("the check boxes", () -> list.getChildAt(0).findViewById(R.id.checkbox).isShown());
    }

    @Test
    public void deletesTheChosenFavourite() {
        open();
        Views.row(list, "课堂管理九讲").findViewById(R.id.checkbox).performClick();
        Bindings.of(screen).flBottom.findViewById(R.id.tvDel).performClick();
        // Deleting course 3's row leaves one row and one stored favourite, the other course.
        waitFor("the list again", () -> "删除成功".equals(lastToast()) && list.getChildCount() == 1);
        assertEquals("少儿美术教学法", texts(list).get(0));
        assertEquals(1, backend.store.all("collections", o -> o.get("userId").getAsLong() == 5).size());
    }

    @Test
    public void deletingWithNothingChosenIsRefused() {
        open();
        Bindings.of(screen).flBottom.findViewById(R.id.tvDel).performClick();
        // With no box ticked the delete is refused and both stored favourites remain.
        waitFor("the check", () -> "请先选择！".equals(lastToast()));
        assertEquals(2, backend.store.all("collections", o -> o.get("userId").getAsLong() == 5).size());
    }
}
