/*
 * Tests of trial-lesson records: opening one from the records list, cancelling it, and re-booking
 * it through the course order screen, with the results checked in the "auditions" table. open
 * keeps the records controller so that listAgain can pause and resume it and read the reloaded
 * list. rebook books the first lesson of a given class and returns the date shown on that lesson's
 * day row, which the tests compare with the stored classesTime.
 */
package com.ralderix.xzb.ui.education.manager.recruit;

import static com.ralderix.xzb.Views.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ralderix.xzb.AppTest;
import com.ralderix.xzb.R;
import com.ralderix.xzb.ui.education.manager.student.CourseOrderActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** Trial lessons: list, cancel, re-book. */
@Config(qualifiers = "w360dp-h760dp")
public class AuditionTest extends AppTest {
    /**
     * A controller is kept rather than the activity so the list can be taken through pause and
     * resume.
     */
    private ActivityController<AuditionRecordActivity> records;

    private AuditionInfoActivity open(String text) {
        openApp("试听记录");
        records = next(AuditionRecordActivity.class);
        // The row is matched on any text it contains, such as a class name or a status.
        row(records.get().findViewById(R.id.recyclerView), text).performClick();
        return follow(AuditionInfoActivity.class);
    }

    /** Re-books the trial on the first lesson of the class in the week shown; returns that lesson's day. */
    private String rebook(AuditionInfoActivity info, String cls) {
        info.findViewById(R.id.tvReOrder).performClick();
        CourseOrderActivity order = follow(CourseOrderActivity.class);
        View day = row(order.findViewById(R.id.recyclerView), cls);
        ((View) withText(day, cls).getParent().getParent()).findViewById(R.id.tvOrder).performClick();
        confirm();
        waitFor("booked", () -> "预约成功".equals(lastToast()));
        // Booking closes both the record screen and the order screen.
        assertTrue(info.isFinishing() && order.isFinishing());
        return ((TextView) day.findViewById(R.id.tvDate)).getText().toString();
    }

    private RecyclerView listAgain() {
        // The tests expect the records list to show changed data after this pause and resume.
        records.pause().resume();
        return records.get().findViewById(R.id.recyclerView);
    }

    @Test
    public void bookedTrialIsCancelled() {
        AuditionInfoActivity info = open("美术周末A班");
        withText(info.findViewById(R.id.tvStatusValue), "已预约");
        info.findViewById(R.id.tvCancelOrder).performClick();
        confirm();
        waitFor("cancelled", () -> "已取消预约".equals(lastToast()));
        // In these fixtures, cancelling sets auditionStatus to 2.
        assertEquals(2, backend.store.byId("auditions", 1).get("auditionStatus").getAsInt());
        waitFor("the record reloaded", () -> "已取消".equals(((TextView) info.findViewById(R.id.tvStatusValue)).getText().toString()));
        assertFalse(info.findViewById(R.id.tvCancelOrder).isShown());
        assertTrue(info.findViewById(R.id.tvReOrder).isShown());
        String day = rebook(info, "舞蹈启蒙班");
        // Re-booking a cancelled record changes the same row (id 1) back to status 0 and updates
        // its date.
        assertEquals(0, backend.store.byId("auditions", 1).get("auditionStatus").getAsInt());
        assertEquals(day, backend.store.byId("auditions", 1).get("classesTime").getAsString());
    }

    @Test
    public void bookedTrialMovesToAnotherLesson() {
        String day = rebook(open("美术周末A班"), "舞蹈启蒙班");
        JsonObject a = backend.store.byId("auditions", 1);
        // The record now points to class 3, the class chosen in rebook.
        assertEquals(3, a.get("classId").getAsInt());
        assertEquals(day, a.get("classesTime").getAsString());
        View row = row(listAgain(), day);
        assertTrue(texts(row).contains("舞蹈启蒙班") && texts(row).contains("已预约"));
    }

    @Test
    public void cancelledTrialIsBookedAsANewOne() {
        // The new record's id is expected to be the old row count plus one, while the cancelled
        // record 3 keeps status 2.
        int before = backend.store.table("auditions").size();
        String day = rebook(open("已取消"), "硬笔书法提高班");
        JsonObject a = backend.store.byId("auditions", before + 1);
        assertEquals(5, a.get("stuId").getAsInt());
        assertEquals(2, a.get("classId").getAsInt());
        assertEquals(2, backend.store.byId("auditions", 3).get("auditionStatus").getAsInt());
        assertTrue(texts(row(listAgain(), day)).contains("孙可可"));
    }
}
