/*
 * Signs in the live-only user and follows the dashboard sections to the school, rain and class
 * live-course screens, checking what each lesson tap hands on. Tests seed or remove rows in the
 * fake backend first. section then grants the recording permissions, signs in and waits until the
 * named course is listed. For a live lesson, watch reads the next started activity and the
 * parameters placed in the live SDK's shared config. For a replay, the test waits for the player's
 * failure toast and reads the number left in the settings preferences.
 */
package com.ralderix.xzb.ui.course;

import static com.ralderix.xzb.Views.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.gensee.entity.InitParam;
import com.gensee.fastsdk.demo.DemoConfig;
import com.gensee.fastsdk.ui.WatchActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ralderix.xzb.AppTest;
import com.ralderix.xzb.R;
import com.ralderix.xzb.ui.main.MainNewActivity;
import com.ralderix.xzb.utils.LiveUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The live-only user watches the school's live classes and replays. */
public class LiveTest extends AppTest {
    /**
     * Returns the list with the given view id only once it shows the course, so callers can click
     * its rows straight away.
     */
    private static RecyclerView section(String phone, int id, String course) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainNewActivity main = signIn(phone);
        RecyclerView rv = main.findViewById(id);
        waitFor(course, () -> texts(rv).contains(course));
        return rv;
    }

    /** Checks that the app opens the live room, and whom it joins as. */
    private static void watch(String number, String pwd) {
        // getNextStartedActivity takes the intent off the shadow's queue, so each lesson tap needs
        // exactly one watch call after it.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WatchActivity.class.getName(), next.getComponent().getClassName());
        InitParam p = DemoConfig.getIns().getInitParam();
        assertEquals(number, p.getNumber());
        assertEquals(pwd, p.getJoinPwd());
        // The nickname is the user's name, a space, then the phone with its middle digits masked.
        assertEquals("刘小明 138****0003", p.getNickName());
    }

    @Test
    public void watchesAMySchoolsLiveLessonAndAReplay() {
        // Seeds a school course with two lessons. The first is live and carries its room number
        // and student token in jsonExt. The second is a replay that holds only a room id.
        backend.store.insert("schoolLiveCourses", JsonParser.parseString("{courseName:'周日书法直播',mechanismId:1,liveStatus:2,way:1,"
                + "liveTime:'2024-05-01 19:00:00',summary:'现场书法',img:'',studentPhones:['13800000003'],LiveClassTimes:["
                + "{classTimesName:'楷书',liveStatus:2,roomId:'',jsonExt:{number:'gl900',studentClientToken:'s900'}},"
                + "{classTimesName:'笔画',liveStatus:3,roomId:'lr201'}]}").getAsJsonObject());
        RecyclerView rv = section("13800000003", R.id.stuRv, "周日书法直播");
        // Row index 1 of the section list is the one expected to open the seeded course.
        clickRow(rv, 1);
        Activity a = follow(LiveCourseNewActivity.class);
        RecyclerView lessons = a.findViewById(R.id.recyclerView);
        // Waits for both the numbered lesson name and the live status text, so the tap below lands
        // on a bound row.
        waitFor("lessons", () -> texts(lessons).contains("1.楷书") && texts(a.findViewById(R.id.tvTime)).contains("正在直播中"));
        clickRow(lessons, 0);
        // The lesson's jsonExt number and studentClientToken become the room number and join
        // password.
        watch("gl900", "s900");

        // The seeded replay lesson holds only the room id lr201, so the number asserted below has
        // to come from another record reached through that id.
        clickRow(lessons, 1);
        waitFor("the replay", () -> "无法播放回放".equals(lastToast()));
        assertEquals("gl201vod", a.getSharedPreferences(LiveUtils.SETTING_PREFERENCES_NAME, Context.MODE_PRIVATE).getString(LiveUtils.PARAMS_NUMBER, ""));
    }

    @Test
    public void aRainCourseNotSignedUpForIsRefused() {
        // The rain section is opened the same way, again at row 1.
        RecyclerView rv = section("13800000003", R.id.rainRv, "国画直播班");
        clickRow(rv, 1);
        Activity a = follow(LiveCourseRainActivity.class);
        RecyclerView lessons = a.findViewById(R.id.recyclerView);
        waitFor("lessons", () -> texts(lessons).contains("1.第一课"));
        clickRow(lessons, 0);
        // The refusal toast is the only result checked for a course this user has not signed up
        // for.
        waitFor("refusal", () -> "您暂未购买课程，请联系校长开通权限".equals(lastToast()));
    }

    @Test
    public void withoutLiveCoursesOnlyTheTipShows() {
        // Removing index 0 twice takes the first two rain rows, because the first removal shifts
        // the rest down. The test expects all three removals to leave both tables empty.
        backend.store.table("schoolLiveCourses").remove(0);
        backend.store.table("rainLiveCourses").remove(0);
        backend.store.table("rainLiveCourses").remove(0);
        MainNewActivity main = signIn("13800000003");
        waitFor("tip", () -> main.findViewById(R.id.llTip).isShown());
        // The course block must be hidden as well, not just the tip shown.
        assertTrue(!main.findViewById(R.id.llCourse).isShown() && texts(main.findViewById(R.id.llTip)).contains("暂无直播课程"));
    }

    @Test
    public void watchesTheLiveLessonOfMyClass() {
        // Sets isManageStudent on customer 4, which the test relies on to fill the managed-class
        // section for the user signing in.
        backend.store.first("customers", o -> o.get("id").getAsLong() == 4).addProperty("isManageStudent", 1);
        JsonObject l = JsonParser.parseString("{schoolId:1,classId:1,className:'美术周末A班',courseId:1,courseName:'少儿创意美术',teacherId:3,"
                + "teacherName:'张老师',classesTime:'2030-01-05',beginClassesTime:'19:00',endClassesTime:'20:00',isLive:1,liveStatus:2,content:'水彩直播'}").getAsJsonObject();
        // The generated id is kept because the expected room number and password are built from
        // it.
        long id = backend.store.insert("curriculums", l).get("id").getAsLong();
        RecyclerView rv = section("13800000003", R.id.managerRv, "少儿创意美术");
        clickRow(rv, 0);
        Activity a = follow(LiveCourseClassActivity.class);
        assertTrue(texts(a.findViewById(R.id.tvClassHour)).contains("课时：共1节"));
        clickRow(a.findViewById(R.id.recyclerView), 0);
        // The class lesson has no jsonExt. Its expected number and password are the lesson id with
        // the prefixes gc and sc, for example gc7 and sc7 for id 7.
        watch("gc" + id, "sc" + id);
    }
}
