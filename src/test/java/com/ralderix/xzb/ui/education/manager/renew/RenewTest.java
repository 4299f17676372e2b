/*
 * One test of the renewal-warning screen. It checks the tab counts and the warning threshold,
 * enters batch mode, is refused when nothing is chosen, then chooses one student and sends a
 * reminder. The reminder is checked as a "renewNotices" row, and after the screen reloads the
 * student is expected to have moved from the unreminded tab to the reminded tab.
 */
package com.ralderix.xzb.ui.education.manager.renew;

import static com.ralderix.xzb.Views.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;
import com.ralderix.xzb.AppTest;
import com.ralderix.xzb.R;
import com.ralderix.xzb.base.Bindings;
import com.ralderix.xzb.databinding.ActivityRenewBinding;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** Renewal warnings and reminders. */
@Config(qualifiers = "w360dp-h760dp")
public class RenewTest extends AppTest {
    @Test
    public void chosenStudentIsRemindedAndMovesToTheRemindedTab() throws Exception {
        tap(signIn("13800000001", "教务系统"), "续费");
        ActivityController<RenewActivity> renew = next(RenewActivity.class);
        ActivityRenewBinding b = Bindings.of(renew.get());
        View miss = renew.get().getSupportFragmentManager().getFragments().get(0).getView();
        RecyclerView rows = miss.findViewById(R.id.recyclerView);
        // Each tab title carries its count in brackets.
        waitFor("the counts", () -> texts(b.tabLayout).contains("未提醒(1)") && texts(b.tabLayout).contains("已提醒(1)"));
        withText(b.tvTip, "预警值：剩余课次≤5课次时。");
        assertTrue(String.join("|", texts(row(rows, "王小红"))).contains("剩余2课次"));
        // The submit bar stays hidden until the title-right button switches the list into batch
        // mode.
        assertFalse(miss.findViewById(R.id.submit).isShown());
        renew.get().findViewById(R.id.tvTitleRight).performClick();
        waitFor("the batch bar", () -> miss.findViewById(R.id.submit).isShown());
        miss.findViewById(R.id.submit).performClick();
        // Submitting in batch mode with nothing chosen is refused with a toast.
        waitFor("the check", () -> "请先选择！".equals(lastToast()));
        row(rows, "王小红").findViewById(R.id.checkbox).performClick();
        // The label shows chosen over total: one student chosen out of the one unreminded.
        assertEquals("发送提醒（1/1）", ((android.widget.TextView) miss.findViewById(R.id.submit)).getText().toString());
        Thread.sleep(600);
        miss.findViewById(R.id.submit).performClick();
        SendRemindActivity send = follow(SendRemindActivity.class);
        assertTrue(texts(send.getWindow().getDecorView()).contains("接收人：王小红"));
        send.findViewById(R.id.tvTitleRight).performClick();
        waitFor("sent", () -> "提醒已发送".equals(lastToast()));
        // The notice is found by course record id 2, the chosen student's record, and carries the
        // sender's name.
        JsonObject notice = backend.store.first("renewNotices", n -> n.get("studentCourseId").getAsLong() == 2);
        assertNotNull(notice);
        assertEquals("李教务", notice.get("sendCustomer").getAsString());
        waitFor("the bar hidden", () -> !miss.findViewById(R.id.submit).isShown());
        // Pausing and resuming the activity is what should refresh the tab counts.
        renew.pause().resume();
        waitFor("the new counts", () -> texts(b.tabLayout).contains("未提醒(0)"));
        b.tabLayout.getTabAt(1).select();
        RecyclerView reminded = tabList(renew.get(), 1);
        row(reminded, "王小红");
    }
}
