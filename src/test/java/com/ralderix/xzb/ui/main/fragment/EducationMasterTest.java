/*
 * Checks the 教务系统 dashboard seen by the master account 13800000000. dashboard() signs in directly
 * onto that tab and waits for the daily finance heading to appear. One test adds a prospective
 * student, compares the count shown with the backend's own count, and then opens the daily report
 * web page. The other test opens the teachers' report from the settings menu. Both reports are
 * checked only by the URL handed to WebViewActivity.
 */
package com.ralderix.xzb.ui.main.fragment;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;

import com.google.gson.JsonParser;
import com.ralderix.xzb.AppTest;
import com.ralderix.xzb.R;
import com.ralderix.xzb.Views;
import com.ralderix.xzb.view.webview.WebViewActivity;

import java.time.LocalDate;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The master's school dashboard and its web reports. */
public class EducationMasterTest extends AppTest {
    private View dashboard() {
        View root = Views.root(signIn("13800000000", "教务系统"));
        waitFor("the dashboard", () -> Views.find(root, "财务数据(本日)") != null);
        return root;
    }

    @Test
    public void showsFiguresCountedFromTheRecordsAndOpensTheReport() {
        // The new student has type 1, school 1 and today's date, so the expected count below
        // includes a record added today.
        backend.store.insert("students", JsonParser.parseString("{schoolId:1,stuName:'韩梅梅',type:1,addTime:'" + LocalDate.now() + " 09:00:00'}").getAsJsonObject());
        long prospects = backend.store.all("students", o -> o.get("type").getAsInt() == 1 && o.get("schoolId").getAsInt() == 1).size();
        View root = dashboard();
        List<String> t = texts(root);
        // Each figure sits in the text list just before its label, so the value is read at the
        // index one below 意向学员.
        assertEquals(String.valueOf(prospects), t.get(t.indexOf("意向学员") - 1));
        Views.tap(root, "教务数据(本日)");
        WebViewActivity web = follow(WebViewActivity.class);
        assertEquals("https://www.school-portal.example/Castle/parents/jwsj?schoolId=1", web.getIntent().getStringExtra("mUrl"));
    }

    @Test
    public void theMenuOpensTheTeachersReport() {
        Views.shown(dashboard(), R.id.ivSet).performClick();
        Dialog menu = ShadowDialog.getLatestDialog();
        // The menu is awaited until its 教师 entry exists, because the dialog's content can fill in
        // after the dialog appears.
        waitFor("the menu", () -> Views.find(menu.getWindow().getDecorView(), "教师") != null);
        Views.tap(menu.getWindow().getDecorView(), "教师");
        WebViewActivity web = follow(WebViewActivity.class);
        assertEquals("https://www.school-portal.example/Castle/parents/teachers?schoolId=1", web.getIntent().getStringExtra("mUrl"));
    }
}
