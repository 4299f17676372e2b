/*
 * Exercises the course page reached through openCourse: playing lessons, favouriting, commenting
 * and sharing, each checked through the screen's texts, toasts, the player's URL and the records
 * left in the test backend's store. Fragments are found with Views.fragment and their bound views
 * through Bindings. Two accounts are used: 13800000000 may play a paid lesson of course 1, while
 * 13800000004 is refused it, which separates the buyer's path from the refusal.
 */
package com.ralderix.xzb.ui.course;

import static com.ralderix.xzb.Views.fragment;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import cn.jzvd.Jzvd;

import com.google.gson.JsonObject;
import com.ralderix.xzb.AppTest;
import com.ralderix.xzb.R;
import com.ralderix.xzb.base.Bindings;
import com.ralderix.xzb.databinding.FmCourseCommentBinding;
import com.ralderix.xzb.ui.course.fragment.CourseCommentFragment;
import com.ralderix.xzb.ui.course.fragment.CourseInfoFragment;
import com.ralderix.xzb.view.dialog.ShareDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;

/** Study, favourite, comment on and share a course. */
public class CourseInfoTest extends AppTest {
    @Test
    public void studyShowsTheLessonsAndPlaysThePickedOne() {
        // Adds a fourth lesson with cost 1 to course 1 before the page opens, so the list grows
        // from three rows to four and the picked row must play this lesson's own URL.
        JsonObject lesson = new JsonObject();
        lesson.addProperty("id", 14);
        lesson.addProperty("classTimesName", "色彩游戏");
        lesson.addProperty("cost", 1);
        lesson.addProperty("resourceUrl", "https://media.example/c14.mp4");
        backend.store.byId("trainCourses", 1).getAsJsonArray("classTimesList").add(lesson);
        CourseInfoActivity a = openCourse("13800000000", 1, CourseInfoActivity.class);
        waitFor("course details", () -> texts(a.getWindow().getDecorView()).containsAll(Arrays.asList("少儿美术教学法", "99.00堡币", "周老师", "评价(2)", "立即观看")));
        RecyclerView list = Bindings.of(fragment(a, CourseInfoFragment.class)).recyclerView;
        waitFor("lessons", () -> list.getAdapter().getItemCount() == 4);
        // Lesson rows prefix their position plus one, so index 3 shows 4.色彩游戏.
        assertEquals("4.色彩游戏", texts(list).get(3));
        list.findViewHolderForAdapterPosition(3).itemView.performClick();
        waitFor("player", () -> "https://media.example/c14.mp4".equals(((Jzvd) view(a, R.id.videoPlayer)).jzDataSource.getCurrentUrl()));
    }

    @Test
    public void favouriteStoresTheCourse() {
        CourseInfoActivity a = openCourse("13800000004", 3, CourseInfoActivity.class);
        view(a, R.id.ivCollect).performClick();
        waitFor("answer", () -> "收藏成功".equals(lastToast()));
        // Account 13800000004 is stored as userId 5, so exactly one collection of course 3 for
        // that user must exist.
        assertEquals(1, backend.store.all("collections", c -> c.get("userId").getAsLong() == 5 && c.get("courseId").getAsLong() == 3).size());
    }

    @Test
    public void commentIsSentAndAnEmptyOneRefused() {
        CourseInfoActivity a = openCourse("13800000004", 3, CourseInfoActivity.class);
        view(a, R.id.ivComment).performClick();
        FmCourseCommentBinding c = Bindings.of(fragment(a, CourseCommentFragment.class));
        c.submit.performClick();
        waitFor("check", () -> "请输入评论内容".equals(lastToast()));
        // The three seeded comments are unchanged, so the empty-text check stopped the submit
        // before any request.
        assertEquals(3, backend.store.table("comments").size());
        c.editText.setText("夜课很有收获");
        // Waiting out the one-second double-tap guard keeps the second submit from being ignored.
        pause();
        c.submit.performClick();
        waitFor("answer", () -> "评论成功".equals(lastToast()));
        // The new comment takes id 4 after the three seeded ones, and the emptied editText shows
        // the box is cleared after success.
        JsonObject m = backend.store.byId("comments", 4);
        assertEquals("夜课很有收获", m.get("content").getAsString());
        assertEquals(5, m.get("userId").getAsInt());
        assertEquals("", c.editText.getText().toString());
    }

    @Test
    public void paidLessonOfACourseNotBoughtIsRefused() {
        CourseInfoActivity a = openCourse("13800000004", 1, CourseInfoActivity.class);
        RecyclerView list = Bindings.of(fragment(a, CourseInfoFragment.class)).recyclerView;
        waitFor("lessons", () -> list.getAdapter().getItemCount() == 3);
        // Position 1 is a paid lesson; after the refusal the player must still hold c11's URL, the
        // lesson loaded when the page opened.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        waitFor("the check", () -> "请先购买该课程".equals(lastToast()));
        assertEquals("https://media.example/c11.mp4", ((Jzvd) view(a, R.id.videoPlayer)).jzDataSource.getCurrentUrl());
    }

    @Test
    public void shareHandsTheCoursePageToWeChat() {
        CourseInfoActivity a = openCourse("13800000004", 3, CourseInfoActivity.class);
        view(a, R.id.ivShare).performClick();
        waitFor("dialog", () -> a.getSupportFragmentManager().findFragmentByTag("fragment_bottom_dialog") != null);
        ShareDialog d = (ShareDialog) a.getSupportFragmentManager().findFragmentByTag("fragment_bottom_dialog");
        assertTrue(texts(d.getView()).containsAll(Arrays.asList("发送给朋友", "分享朋友圈")));
        RecyclerView r = d.getView().findViewById(R.id.recyclerView);
        // The first share target closes the dialog and hands the page to the WeChat SDK, which
        // logs its refusal.
        r.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitFor("closed", () -> !d.isAdded());
        // No WeChat app here: the SDK refuses the page handed to it.
        waitFor("WeChat", () -> ShadowLog.getLogs().stream().anyMatch(l -> l.msg.equals("sendReq failed for wechat app signature check failed")));
    }
}
