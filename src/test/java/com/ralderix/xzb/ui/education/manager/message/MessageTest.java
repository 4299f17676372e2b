/*
 * Robolectric tests that drive the manager's notice screens from the notice list into the add
 * form, then read the in-process backend's "messages" and "messageReads" tables to check what was
 * stored. openForm walks from the dashboard to the form, and send taps the title-bar button that
 * submits it. The photo test writes three files into the shared pictures directory before opening
 * the form, so that the picker grid has images to offer. The refusal test sends an incomplete form
 * several times and checks each toast in turn.
 */
package com.ralderix.xzb.ui.education.manager.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.view.ViewGroup;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.ralderix.xzb.AppTest;
import com.ralderix.xzb.R;
import com.ralderix.xzb.Views;
import com.ralderix.xzb.base.Bindings;
import com.ralderix.xzb.databinding.ActivityMessageAddBinding;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/** The manager sends a notice with photos to chosen classes; the form's checks. */
@Config(qualifiers = "h1600dp")
public class MessageTest extends AppTest {
    /**
     * Kept as a field so the photo test can return to the list after the form closes and check
     * that the new notice appears.
     */
    private MessageActivity list;

    private MessageAddActivity openForm() {
        openApp("通知");
        list = follow(MessageActivity.class);
        // Waiting for a seeded notice ensures the list's first load has finished before its add
        // icon is pressed.
        waitFor("today's notices", () -> Views.find(list.getWindow().getDecorView(), "周六美术作品展") != null);
        list.findViewById(R.id.ivRight).performClick();
        return follow(MessageAddActivity.class);
    }

    private static void send(MessageAddActivity a) {
        a.findViewById(R.id.tvTitleRight).performClick();
    }

    /** Picks every picture the album holds, as the user does in the picker. */
    private static void pickPhotos(MessageAddActivity a, ActivityMessageAddBinding b) {
        // With no photo picked yet, child 0 of the photo grid is the add tile, which starts the
        // picker for a result.
        b.recyclerView.getChildAt(0).performClick();
        // Robolectric records the picker request instead of launching it, so the grid activity is
        // built here from the captured intent.
        ShadowActivity.IntentForResult asked = shadowOf(a).getNextStartedActivityForResult();
        ImageGridActivity grid = Robolectric.buildActivity(ImageGridActivity.class, asked.intent).setup().get();
        // The photo list is taken as the first child of the container holding the "完成" button.
        ListView photos = (ListView) ((ViewGroup) Views.find(grid.getWindow().getDecorView(), "完成").getParent()).getChildAt(0);
        // Clicks positions 0, 1 and 2, one for each file the test wrote.
        for (int i = 0; i < 3; i++) photos.performItemClick(null, i, i);
        Views.tap(grid.getWindow().getDecorView(), "完成");
        // Hands the grid's result code and intent back to the form, standing in for the system's
        // result delivery, so the form adds the chosen photos.
        shadowOf(a).receiveResult(asked.intent, shadowOf(grid).getResultCode(), shadowOf(grid).getResultIntent());
    }

    @Test
    public void sendsANoticeWithPhotosToAChosenClass() throws Exception {
        // The files only need to exist under the public pictures directory; each one's content is
        // just its own name.
        File album = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        album.mkdirs();
        for (String n : new String[]{"a.png", "b.png", "c.png"}) try (FileOutputStream o = new FileOutputStream(new File(album, n))) {
            o.write(n.getBytes());
        }
        MessageAddActivity a = openForm();
        ActivityMessageAddBinding b = Bindings.of(a);
        // Switches the target to a class, which makes the class picker row usable.
        Views.tap(b.svTab, "班级");
        b.clSelClass.performClick();
        SelectClassActivity classes = follow(SelectClassActivity.class);
        waitFor("the classes", () -> Views.find(classes.getWindow().getDecorView(), "硬笔书法") != null);
        // Ticks the class row's checkbox; the title-right button then returns the choice to the
        // form.
        Views.row(classes.getWindow().getDecorView(), "硬笔书法").findViewById(R.id.checkbox).performClick();
        classes.findViewById(R.id.tvTitleRight).performClick();
        assertEquals("硬笔书法提高班", b.tvClassName.getText().toString());
        b.etTitle.setText("书法班期末展示");
        b.etContent.setText("下周日晚上展示本学期作品，欢迎家长到场。");
        pickPhotos(a, b);
        // Three photo tiles plus the add tile make 4 children.
        waitFor("three photos and the add tile", () -> b.recyclerView.getChildCount() == 4);
        // The fourth child is the add tile; tapping it with three photos already present gives the
        // limit toast.
        b.recyclerView.getChildAt(3).performClick();
        assertEquals("已达照片的选择上限", lastToast());
        send(a);
        waitFor("the send", a::isFinishing);
        // Class-targeted sends are stored with customersType 2 and the class id in dataIds. A read
        // row is then expected for the student with customerType 4 and customerId 3.
        JsonObject m = backend.store.first("messages", o -> o.get("title").getAsString().equals("书法班期末展示"));
        assertEquals(2, m.get("customersType").getAsInt());
        assertEquals("2", m.get("dataIds").getAsString());
        assertEquals(3, m.getAsJsonArray("images").size());
        assertTrue(backend.store.first("messageReads", o -> o.get("messageId").getAsLong() == m.get("id").getAsLong()
                && o.get("customerType").getAsInt() == 4 && o.get("customerId").getAsLong() == 3) != null);
        Views.back(list);
        waitFor("the notice listed", () -> Views.find(list.getWindow().getDecorView(), "书法班期末展示") != null);
    }

    @Test
    public void sendsANoticeWithoutPhotosToAllStudents() {
        MessageAddActivity a = openForm();
        ActivityMessageAddBinding b = Bindings.of(a);
        b.etTitle.setText("元旦放假");
        b.etContent.setText("一月一日停课一天。");
        send(a);
        waitFor("the send", a::isFinishing);
        JsonObject m = backend.store.first("messages", o -> o.get("title").getAsString().equals("元旦放假"));
        // Sends to all students use customersType 1 and should produce one customerType 3 read row
        // for each row of the students table.
        assertEquals(1, m.get("customersType").getAsInt());
        assertEquals(0, m.getAsJsonArray("images").size());
        assertEquals(backend.store.table("students").size(), backend.store.all("messageReads", o -> o.get("messageId").getAsLong() == m.get("id").getAsLong()
                && o.get("customerType").getAsInt() == 3).size());
    }

    @Test
    public void refusesANoticeWithoutClassTitleOrContent() throws Exception {
        MessageAddActivity a = openForm();
        ActivityMessageAddBinding b = Bindings.of(a);
        // Each send fails a different check, in this order: a missing class, then a missing title
        // once the target is all students, then missing content.
        Views.tap(b.svTab, "班级");
        send(a);
        waitFor("the class check", () -> "请选择班级！".equals(lastToast()));
        Views.tap(b.svTab, "全体学员");
        pause();
        send(a);
        waitFor("the title check", () -> "请输入标题！".equals(lastToast()));
        b.etTitle.setText("停课通知");
        pause();
        send(a);
        waitFor("the content check", () -> "请输入内容！".equals(lastToast()));
        // Expecting 2 rows confirms that none of the refused sends stored a notice.
        assertEquals(2, backend.store.table("messages").size());
    }
}
