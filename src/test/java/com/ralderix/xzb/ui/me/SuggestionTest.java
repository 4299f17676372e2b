/*
 * Covers the feedback screen: filled-in text is stored for user 5 and a thank-you is shown, while
 * empty text is refused with a toast and nothing is stored.
 */
package com.ralderix.xzb.ui.me;

import static com.ralderix.xzb.Views.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.ralderix.xzb.AppTest;
import com.ralderix.xzb.base.Bindings;

import org.junit.Test;

/** Send feedback. */
public class SuggestionTest extends AppTest {
    @Test
    public void sendsTheFeedbackAndThanks() {
        SetActivity.startActivity(signIn("13800000004"));
        tap(follow(SetActivity.class), "意见反馈");
        SuggestionActivity s = follow(SuggestionActivity.class);
        Bindings.of(s).tvContent.setText("希望课程能离线观看");
        tap(s, "提交");
        waitFor("the thanks", () -> texts(s.getWindow().getDecorView()).contains("提交成功！感谢您的宝贵意见！"));
        // The predicate matches any row; the test relies on this being the only suggestion stored.
        JsonObject saved = backend.store.first("suggestions", o -> true);
        assertEquals(5, saved.get("customerId").getAsLong());
        assertEquals("希望课程能离线观看", saved.get("suggestionStr").getAsString());
    }

    @Test
    public void emptyFeedbackIsRefused() {
        SuggestionActivity.startActivity(signIn("13800000004"));
        SuggestionActivity s = follow(SuggestionActivity.class);
        tap(s, "提交");
        // Asserted with no wait, so the refusal comes before any request.
        assertEquals("请输入反馈意见", lastToast());
        waitFor("a would-be answer", () -> true);
        assertTrue(backend.store.all("suggestions", o -> true).isEmpty());
    }
}
