/*
 * Drives the live course screen for course 4 under Robolectric, against the fake backend store
 * that each test edits before the screen opens. Each test opens the screen through live, which
 * grants the recording, camera and storage permissions and then calls openCourse. A lesson tap
 * hands off to the live SDK's watch screen. A replay goes to the replay path, whose failure here
 * shows as a toast. A signed-up user of another project gets a refusal toast and no new activity.
 */
package com.ralderix.xzb.ui.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.gensee.fastsdk.demo.DemoConfig;
import com.gensee.fastsdk.ui.WatchActivity;
import com.google.gson.JsonObject;
import com.ralderix.xzb.AppTest;
import com.ralderix.xzb.R;
import com.ralderix.xzb.Views;
import com.ralderix.xzb.base.Bindings;
import com.ralderix.xzb.ui.course.fragment.CourseInfoLineFragment;
import com.ralderix.xzb.utils.LiveUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Watch a platform live course or its replay. */
public class CourseLiveTest extends AppTest {
    private static CourseInfoLiveActivity live(String phone) {
        // The grants go onto the shadow application before the activity is built, so they are
        // already in place when the screen checks them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Course 4 is the trainCourses record that the tests change in the store before opening.
        return openCourse(phone, 4, CourseInfoLiveActivity.class);
    }

    /** Taps 观看 once the course details have come (it shows then). */
    private static void look(CourseInfoLiveActivity a) {
        waitFor("course details", () -> a.findViewById(R.id.clLook).getVisibility() == android.view.View.VISIBLE);
        view(a, R.id.clLook).performClick();
    }

    /**
     * Before opening, the test gives the second lesson of course 4 the room number asserted below.
     * It then checks the watch screen's init parameters, and that dismissing its error dialog
     * finishes that screen.
     */
    @Test
    public void liveLessonOpensTheWatchScreenWhichClosesCleanly() {
        ((JsonObject) backend.store.byId("trainCourses", 4).getAsJsonArray("classTimesList").get(1)).getAsJsonObject("jsonExt").addProperty("number", "gs42b");
        CourseInfoLiveActivity a = live("13800000000");
        RecyclerView list = Bindings.of(Views.fragment(a, CourseInfoLineFragment.class)).recyclerView;
        waitFor("lessons", () -> list.getAdapter().getItemCount() == 2);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent[] next = new Intent[1];
        waitFor("watch screen", () -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(WatchActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("gs42b", DemoConfig.getIns().getInitParam().getNumber());
        // The nickname is the signing-in phone with its middle four digits masked.
        assertEquals("138****0000", DemoConfig.getIns().getInitParam().getNickName());
        ActivityController<WatchActivity> w = Robolectric.buildActivity(WatchActivity.class, next[0]).setup();
        // The watch screen answers its connection attempt with a dialog carrying the
        // site-unavailable text, so the test waits for that dialog and not for a player.
        waitFor("the live service's answer", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(texts(d.getWindow().getDecorView()).contains("站点不可用"));
        Views.tap(d.getWindow().getDecorView(), "确定");
        waitFor("closed", () -> w.get().isFinishing());
        // Drives the rest of the lifecycle so the watch activity is torn down before the test
        // ends.
        w.pause().stop().destroy();
    }

    /**
     * Only the room r41 record is changed, so the number stored for the replay has to be read from
     * the room.
     */
    @Test
    public void replayIsHandedToTheVodPlayerWithTheRoomsRecord() {
        backend.store.first("liveRooms", r -> r.get("roomId").getAsString().equals("r41")).addProperty("number", "gs41new");
        CourseInfoLiveActivity a = live("13800000000");
        look(a);
        // The toast marks the end of the replay hand-off because nothing can play here. The number
        // is read afterwards from the preferences named in LiveUtils.
        waitFor("the player", () -> "无法播放回放".equals(lastToast()));
        assertEquals("gs41new", a.getSharedPreferences(LiveUtils.SETTING_PREFERENCES_NAME, 0).getString(LiveUtils.PARAMS_NUMBER, ""));
    }

    /**
     * Moving course 4 to project 7 and inserting a sign-up for user 5 leaves the sign-up present
     * but the project different. The refusal can therefore only come from the project check.
     */
    @Test
    public void liveCourseOfAnotherProjectIsRefused() {
        backend.store.byId("trainCourses", 4).addProperty("trainId", 7);
        JsonObject su = new JsonObject();
        su.addProperty("userId", 5);
        su.addProperty("courseId", 4);
        backend.store.insert("signUps", su);
        CourseInfoLiveActivity a = live("13800000004");
        look(a);
        waitFor("the check", () -> "对不起，您暂无权限观看！".equals(lastToast()));
        // The refusal must not start any activity.
        assertNull(shadowOf(a).getNextStartedActivity());
    }
}
