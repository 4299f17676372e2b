/*
 * Inserts one comment by user 5 on course 4, signs in as 13800000004, and opens 评论 from the 我的
 * tab. CommentActivity must list just that comment with its time, text and course name, and
 * tapping the row must start CourseInfoLiveActivity.
 */
package com.ralderix.xzb.ui.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.ralderix.xzb.AppTest;
import com.ralderix.xzb.Views;
import com.ralderix.xzb.base.Bindings;
import com.ralderix.xzb.ui.course.CourseInfoLiveActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** My comments, each opening its course. */
public class CommentTest extends AppTest {
    @Test
    public void listsMyCommentsAndOpensTheCourse() {
        backend.store.insert("comments", JsonParser.parseString("{userId:5,courseId:4,content:'直播讲得很清楚',addTime:'2024-06-02 20:00:00'}").getAsJsonObject());
        Views.tap(signIn("13800000004", "我的"), "评论");
        RecyclerView list = Bindings.of(follow(CommentActivity.class)).recyclerView;
        // Exactly one row is awaited, so the inserted comment must be the only comment listed for
        // this user.
        waitFor("my comments", () -> list.getChildCount() == 1);
        assertTrue(texts(list).containsAll(java.util.Arrays.asList("2024-06-02 20:00:00", "直播讲得很清楚", "幼小衔接直播课")));
        Views.row(list, "直播讲得很清楚").performClick();
        // The start is read from the application's shadow, which records activities started from
        // any context.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CourseInfoLiveActivity.class.getName(), next.getComponent().getClassName());
    }
}
