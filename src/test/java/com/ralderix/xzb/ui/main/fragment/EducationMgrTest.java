/*
 * Checks the manager account 13800000001 on the 教务系统 tab: its to-do list, the dashboard labels,
 * and folding. The first test marks every seeded leave as processed and adds two pending ones, so
 * the pending-leave to-do must read exactly 2 and must open VacateNewActivity. The second test
 * folds the to-dos and expects the leave entry to be gone and the unfold label to be shown.
 */
package com.ralderix.xzb.ui.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.gson.JsonParser;
import com.ralderix.xzb.AppTest;
import com.ralderix.xzb.Views;
import com.ralderix.xzb.ui.education.manager.vacate.VacateNewActivity;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** The manager's school dashboard, to-dos and applications. */
public class EducationMgrTest extends AppTest {
    @Test
    public void showsTheToDosFromTheRecordsAndOpensTheLeaveRequests() {
        // Setting processStatus to 1 on every existing leave leaves only the two leaves inserted
        // below with status 0, which the count of 2 in the to-do text depends on.
        backend.store.all("leaves", o -> true).forEach(o -> o.addProperty("processStatus", 1));
        for (int i = 0; i < 2; i++)
            backend.store.insert("leaves", JsonParser.parseString("{schoolId:1,stuId:2,startTime:'2099-01-0" + (i + 1) + " 08:00',endTime:'2099-01-0" + (i + 1) + " 18:00',reason:'事假',processStatus:0}").getAsJsonObject());
        View root = signIn("13800000001").getWindow().getDecorView();
        Views.tap(root, "教务系统");
        waitFor("the dashboard", () -> Views.find(root, "有2位老师请假申请未处理") != null);
        List<String> t = texts(root);
        assertTrue(t.containsAll(Arrays.asList("上课课次", "到课人次", "新增学员", "教师", "学员", "班级", "课表", "课程/收费")));
        Views.tap(root, "有2位老师请假申请未处理");
        follow(VacateNewActivity.class);
    }

    @Test
    public void theToDosFoldAndUnfold() {
        View root = signIn("13800000001").getWindow().getDecorView();
        Views.tap(root, "教务系统");
        waitFor("the dashboard", () -> Views.find(root, "收起") != null);
        Views.tap(root, "收起");
        assertEquals(null, Views.find(root, "请假"));
        assertTrue(texts(root).contains("展开"));
    }
}
