/*
 * Robolectric tests for the leave requests seen by the account 13800000001. open signs in and
 * starts the request list, then opens one student's request. It keeps the list in a field, so
 * after an approval the test can check that the same row changed.
 */
package com.ralderix.xzb.ui.education.manager.vacate;

import static com.ralderix.xzb.Views.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ralderix.xzb.AppTest;
import com.ralderix.xzb.R;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** Approve or reject leave requests. */
@Config(qualifiers = "w360dp-h760dp")
public class VacateTest extends AppTest {
    private RecyclerView list;

    private VacateInfoActivity open(String student) {
        VacateNewActivity.startActivity(signIn("13800000001"));
        list = follow(VacateNewActivity.class).findViewById(R.id.recyclerView);
        row(list, student).performClick();
        return follow(VacateInfoActivity.class);
    }

    /**
     * Approving writes processStatus 1 and the signed-in reviewer's name into leave 2 and closes
     * the detail screen. The list row then reads 已处理.
     */
    @Test
    public void pendingRequestIsApprovedAndListedAsProcessed() {
        VacateInfoActivity info = open("王小红");
        assertTrue(texts(info.getWindow().getDecorView()).contains("待处理"));
        assertTrue(info.findViewById(R.id.tvYes).isShown());
        info.findViewById(R.id.tvYes).performClick();
        confirm();
        waitFor("the review", () -> "已通过".equals(lastToast()));
        JsonObject leave = backend.store.byId("leaves", 2);
        assertEquals(1, leave.get("processStatus").getAsInt());
        assertEquals("李教务", leave.get("managerName").getAsString());
        assertTrue(info.isFinishing());
        waitFor("the list", () -> texts(row(list, "王小红")).contains("已处理"));
    }

    /**
     * Already handled requests show their outcome and hide the approve button.
     */
    @Test
    public void processedRequestHasNoReviewButtons() {
        VacateInfoActivity info = open("陈乐乐");
        assertTrue(texts(info.getWindow().getDecorView()).contains("已通过"));
        assertFalse(info.findViewById(R.id.tvYes).isShown());
    }
}
