/*
 * Checks that a teacher opening an unread school notice sees its content and that the notice is
 * then marked read, both in the store and in the list. The test clones a message with a new title
 * and content, then adds a read record for reader 3 of type 4 with status -1. It signs in, opens
 * the notice list by clicking ivSet through its id, and opens the notice.
 */
package com.ralderix.xzb.ui.education.coach;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.google.gson.JsonObject;
import com.ralderix.xzb.AppTest;
import com.ralderix.xzb.R;
import com.ralderix.xzb.Views;
import com.ralderix.xzb.base.Bindings;
import com.ralderix.xzb.ui.education.manager.message.MessageInfoActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** The teacher reads a school notice (its entry icon is hidden; it is tapped as the code wires it). */
@Config(qualifiers = "h1600dp")
public class MessageTest extends AppTest {
    @Test
    public void opensAnUnreadNoticeAndMarksItRead() {
        JsonObject m = backend.store.byId("messages", 2).deepCopy();
        m.addProperty("title", "期末展演排练");
        m.addProperty("content", "本周五下午三点在舞蹈厅排练，请带好作品。");
        long id = backend.store.insert("messages", m).get("id").getAsLong();
        JsonObject r = new JsonObject();
        r.addProperty("messageId", id);
        r.addProperty("customerId", 3);
        r.addProperty("customerType", 4);
        // With status -1 the list shows the notice's red tip; opening it must set the status to 1.
        r.addProperty("status", -1);
        long copy = backend.store.insert("messageReads", r).get("id").getAsLong();
        View main = signIn("13800000002").getWindow().getDecorView();
        Views.tap(main, "教务系统");
        waitFor("the dashboard", () -> Views.find(main, "我的应用") != null);
        // Clicked through its id rather than by visible text.
        main.findViewById(R.id.ivSet).performClick();
        MessageActivity a = follow(MessageActivity.class);
        waitFor("my notices", () -> Views.find(a.getWindow().getDecorView(), "期末展演排练") != null);
        assertEquals(View.VISIBLE, Views.row(a.getWindow().getDecorView(), "期末展演排练").findViewById(R.id.ivRedTip).getVisibility());
        Views.tap(a.getWindow().getDecorView(), "期末展演排练");
        MessageInfoActivity info = follow(MessageInfoActivity.class);
        assertEquals("本周五下午三点在舞蹈厅排练，请带好作品。", Bindings.of(info).tvContent.getText().toString());
        assertEquals(1, backend.store.byId("messageReads", copy).get("status").getAsInt());
        // Polls the list screen underneath until its row no longer shows the red tip after the
        // record is marked read.
        waitFor("shown read", () -> Views.row(a.getWindow().getDecorView(), "期末展演排练").findViewById(R.id.ivRedTip).getVisibility() != View.VISIBLE);
    }
}
