/*
 * Exercises the resource library from the dashboard's recommended block. On the centre screen, the
 * type labels filter the list. The search screen matches names as the query text changes, and a
 * chosen result opens the mail screen. The mail tests open the second recommended resource and
 * check its download count and the pre-filled address before submitting. A well-formed address
 * sends, writes a sentMails row and closes the screen, while a malformed one only toasts.
 * addResource seeds the store before sign-in so the new row is in the first load.
 */
package com.ralderix.xzb.ui.data;

import static com.ralderix.xzb.Views.clickRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;

import com.google.gson.JsonObject;
import com.ralderix.xzb.AppTest;
import com.ralderix.xzb.R;
import com.ralderix.xzb.base.Bindings;
import com.ralderix.xzb.databinding.ActivityDataBinding;
import com.ralderix.xzb.databinding.ActivitySendMailBinding;
import com.ralderix.xzb.ui.main.MainNewActivity;

import org.junit.Test;

/** Browse and search the resource library, and e-mail a resource to myself. */
public class DataTest extends AppTest {
    /**
     * Waits until the block exists, since the dashboard adds it after loading. The view is
     * returned for clicking, or for walking up to its list.
     */
    private static View recommended(Activity main) {
        waitFor("recommended resources", () -> main.findViewById(R.id.llRecommendDataMore) != null);
        return main.findViewById(R.id.llRecommendDataMore);
    }

    /**
     * Builds a minimal resource row of the given type with zero downloads and an empty cover URL,
     * and inserts it into the store.
     */
    private static void addResource(String name, int type) {
        JsonObject o = new JsonObject();
        o.addProperty("dataName", name);
        o.addProperty("dataClassificationId", type);
        o.addProperty("downloadTimes", 0);
        o.addProperty("coverUrl", "");
        backend.store.insert("resources", o);
    }

    @Test
    public void browsesByTypeAndSearchesThenOpensTheMailPage() {
        addResource("水彩风景课件", 2);
        MainNewActivity main = signIn("13800000002");
        recommended(main).performClick();
        DataCenterActivity center = follow(DataCenterActivity.class);
        ActivityDataBinding b = Bindings.of(center);
        waitFor("types and resources", () -> texts(b.rvLabel).contains("课件") && texts(b.recyclerView).contains("少儿美术教案合集"));
        // Label row 2 is expected to select type 2, the type given to the seeded resource. Row 0
        // is expected to show every type again, as the waits that follow rely on.
        clickRow(b.rvLabel, 2);
        waitFor("the 课件 resources", () -> texts(b.recyclerView).contains("水彩风景课件"));
        assertTrue(texts(b.recyclerView).contains("书法入门课件"));
        assertFalse(texts(b.recyclerView).contains("少儿美术教案合集"));
        clickRow(b.rvLabel, 0);
        waitFor("all resources again", () -> texts(b.recyclerView).contains("少儿美术教案合集"));

        center.findViewById(R.id.ivRight).performClick();
        DataSearchActivity search = follow(DataSearchActivity.class);
        ((SearchView) search.findViewById(R.id.searchView)).setQuery("水彩", false);
        // setQuery with submit false still fires the text-change listener, so the search has to
        // run on typing, not on submit.
        RecyclerView rv = search.findViewById(R.id.recyclerView);
        waitFor("search result", () -> texts(rv).contains("水彩风景课件"));
        assertFalse(texts(rv).contains("书法入门课件"));
        // Row 0 is expected to hold the seeded resource, the match the wait above found.
        clickRow(rv, 0);
        SendMailActivity mail = follow(SendMailActivity.class);
        waitFor("details", () -> Bindings.of(mail).tvTitle.getText().toString().equals("水彩风景课件"));
    }

    private SendMailActivity openMail() {
        MainNewActivity main = signIn("13800000002");
        View data = recommended(main);
        // Climbs from the block's header through its ancestors until one holds a RecyclerView,
        // which is the recommended list.
        View p = (View) data.getParent();
        while (p.findViewById(R.id.recyclerView) == null) p = (View) p.getParent();
        // Row 1 opens the second recommended resource. The assertions below expect it to be 书法入门课件
        // with 20 downloads.
        clickRow(p.findViewById(R.id.recyclerView), 1);
        SendMailActivity a = follow(SendMailActivity.class);
        ActivitySendMailBinding b = Bindings.of(a);
        // Waits until the details and the address the screen fills in are both present, so a test
        // types only after the field is filled.
        waitFor("details and my address", () -> "20人下载".equals(b.tvDownLoadNum.getText().toString())
                && "zhang@school.example".equals(b.etMail.getText().toString()));
        assertEquals("书法入门课件", b.tvTitle.getText().toString());
        return a;
    }

    @Test
    public void sendsTheResourceToTheTypedAddress() {
        SendMailActivity a = openMail();
        ActivitySendMailBinding b = Bindings.of(a);
        // Replaces the address the screen filled in.
        b.etMail.setText("me@new.example");
        b.submit.performClick();
        waitFor("sent", () -> "资料已发送至 me@new.example".equals(lastToast()));
        assertTrue(a.isFinishing());
        JsonObject sent = backend.store.first("sentMails", o -> true);
        assertEquals("me@new.example", sent.get("toAddress").getAsString());
        // The mail row records resource 2, the one opened from row 1.
        assertEquals(2, sent.get("dataId").getAsLong());
    }

    @Test
    public void refusesABadAddressWithoutSending() {
        SendMailActivity a = openMail();
        ActivitySendMailBinding b = Bindings.of(a);
        // An address with nothing after the at sign must fail the screen's format check.
        b.etMail.setText("me@");
        b.submit.performClick();
        waitFor("the check", () -> "请输入正确的邮箱".equals(lastToast()));
        assertFalse(a.isFinishing());
        assertTrue(backend.store.table("sentMails").size() == 0);
    }
}
