/*
 * Robolectric tests for lesson preparation. subjectOpened grants CALL_PHONE, signs in, opens 在线备课
 * and waits for the default 一年级 上学期 lessons. The year and term radio groups then reload the list,
 * and a row opens LessonNewActivity with its courseware, plan and video tabs. url reads the last
 * URL loaded into a fragment's WebView: webView for the plan and agentWebView for the other tabs.
 */
package com.ralderix.xzb.ui.lesson;

import static com.ralderix.xzb.Views.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.webkit.WebView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ralderix.xzb.AppTest;
import com.ralderix.xzb.R;
import com.ralderix.xzb.base.Bindings;
import com.ralderix.xzb.databinding.FmLessonSubjectBinding;
import com.ralderix.xzb.ui.lesson.fragment.LessonPlanFragment;
import com.ralderix.xzb.ui.lesson.fragment.LessonSimulateFragment;
import com.ralderix.xzb.ui.lesson.fragment.LessonWareAgentNewFragment;
import com.ralderix.xzb.ui.main.MainNewActivity;
import com.ralderix.xzb.ui.main.fragment.LessonSubjectNewFragment;

import cn.jzvd.Jzvd;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Prepare a lesson (在线备课 › subject › year/term › lesson › LessonNewActivity), on a common phone size. */
@Config(qualifiers = "w360dp-h780dp")
public class LessonTest extends AppTest {
    private static FmLessonSubjectBinding subjectOpened(String phone) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        MainNewActivity main = signIn(phone);
        tap(main.getWindow().getDecorView(), "在线备课");
        waitFor("subjects", () -> fragment(main, LessonSubjectNewFragment.class) != null);
        FmLessonSubjectBinding b = Bindings.of(fragment(main, LessonSubjectNewFragment.class));
        waitFor("lessons of 一年级 上学期", () -> texts(b.recyclerView).contains("第1课 认识色彩（公开课）"));
        return b;
    }

    private static String url(Fragment f) {
        // The fragment type picks the view id, so passing any fragment other than the plan or
        // courseware fragment looks up agentWebView.
        return shadowOf((WebView) f.getView().findViewById(f instanceof LessonPlanFragment ? R.id.webView : R.id.agentWebView)).getLastLoadedUrl();
    }

    /**
     * The inserted lesson belongs to subject 112, which the test expects under 一年级 下学期 at list
     * position 1. Switching to 二年级 and back first checks that a year change reloads the list. The
     * courseware file path is expected to be joined onto the courseware host's /Castle path. The
     * plan file is expected on a host at port 8090, and the video URL is used unchanged.
     */
    @Test
    public void opensANewLessonWithItsCoursewarePlanAndVideos() {
        JsonObject l = new JsonObject();
        l.addProperty("subjectId", 112);
        l.addProperty("projectId", 1);
        l.addProperty("classTimsName", "第2课 纸艺小屋");
        l.addProperty("purpose", "折出立体小屋");
        l.addProperty("coverUrl", "https://img.example/l9.png");
        l.addProperty("teachingPlanUrl", "plan9.pdf");
        l.addProperty("fileUrl", "/lesson9.pptx");
        JsonArray v = new JsonArray();
        JsonObject video = new JsonObject();
        video.addProperty("videoUrl", "https://media.example/l9.mp4");
        v.add(video);
        l.add("teachingVideo", v);
        backend.store.insert("dataLessons", l);

        FmLessonSubjectBinding b = subjectOpened("13800000000");
        tap(b.rgYear, "二年级");
        waitFor("lessons of 二年级 上学期", () -> texts(b.recyclerView).contains("第1课 秋天的树叶"));
        tap(b.rgYear, "一年级");
        waitFor("lessons of 一年级 上学期 again", () -> texts(b.recyclerView).contains("第1课 认识色彩（公开课）"));
        tap(b.rgTerm, "下学期");
        waitFor("lessons of 一年级 下学期", () -> texts(b.recyclerView).contains("第2课 纸艺小屋"));
        clickRow(b.recyclerView, 1);
        LessonNewActivity a = follow(LessonNewActivity.class);
        LessonWareAgentNewFragment ware = fragment(a, LessonWareAgentNewFragment.class);
        assertTrue(texts(ware.getView()).contains("折出立体小屋"));
        assertEquals("http://courseware.example/Castle/lesson9.pptx", url(ware));
        tap(a.getWindow().getDecorView(), "教案");
        LessonPlanFragment plan = fragment(a, LessonPlanFragment.class);
        waitFor("teaching plan", () -> url(plan) != null);
        assertTrue(url(plan).endsWith(":8090/plan9.pdf"));

        tap(a.getWindow().getDecorView(), "辅助视频");
        LessonSimulateFragment sim = fragment(a, LessonSimulateFragment.class);
        Jzvd player = sim.getView().findViewById(R.id.videoPlayer);
        waitFor("demo video", () -> player.jzDataSource != null);
        assertEquals("https://media.example/l9.mp4", player.jzDataSource.getCurrentUrl().toString());
    }

    /**
     * The added year has an empty children array and so no term. Selecting it must clear the list
     * rather than keep 一年级's lessons.
     */
    @Test
    public void aYearWithoutTermsShowsNoLessons() {
        JsonObject year = new JsonObject();
        year.addProperty("id", 13);
        year.addProperty("subjectName", "三年级");
        year.add("children", new JsonArray());
        backend.store.byId("dataSubjects", 1).getAsJsonArray("children").add(year);

        FmLessonSubjectBinding b = subjectOpened("13800000000");
        tap(b.rgYear, "三年级");
        waitFor("no lessons", () -> !texts(b.recyclerView).contains("第1课 认识色彩（公开课）"));
    }

    /**
     * For account 13800000002, row 1 is locked: tapping it shows the service dialog and starts no
     * activity. Row 0, the open lesson, still opens. Inside it, catalogue item 1 is locked too,
     * and the wait requires a new showing dialog, not the one dismissed earlier.
     */
    @Test
    public void lockedLessonsShowTheServiceDialog() {
        FmLessonSubjectBinding b = subjectOpened("13800000002");
        clickRow(b.recyclerView, 1);
        waitFor("no-power dialog", () -> ShadowDialog.getLatestDialog() != null);
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(texts(d.getWindow().getDecorView()).contains("您暂无此课程账号或备课权限，详细请咨询400-0000000"));
        d.dismiss();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        clickRow(b.recyclerView, 0);
        LessonNewActivity a = follow(LessonNewActivity.class);
        LessonWareAgentNewFragment ware = fragment(a, LessonWareAgentNewFragment.class);
        clickRow(ware.getView().findViewById(R.id.recyclerView), 1);
        waitFor("no-power dialog in the catalogue", () -> ShadowDialog.getLatestDialog() != d && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(texts(ware.getView()).contains("认识三原色"));
    }
}
