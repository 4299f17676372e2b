/*
 * Drives the mail-address screens of customer 5 through the UI and checks both the toasts and the
 * rows the backend stores. Each test reaches the list through the avatar and the user-info screen,
 * then follows the add and edit screens as they open.
 */
package com.ralderix.xzb.ui.me;

import static com.ralderix.xzb.Views.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.gson.JsonObject;
import com.ralderix.xzb.AppTest;
import com.ralderix.xzb.R;
import com.ralderix.xzb.base.Bindings;
import com.ralderix.xzb.databinding.ActivityMailBinding;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

/** My mail addresses, added and deleted. */
public class MailTest extends AppTest {
    /**
     * Only customer 5's rows count, so the emptiness checks ignore any other customer's addresses.
     */
    private static List<JsonObject> mails() {
        return backend.store.all("mails", o -> o.get("customerId").getAsLong() == 5);
    }

    private ActivityController<MailActivity> open() {
        view(signIn("13800000004", "我的"), R.id.ivTx).performClick();
        tap(follow(UserInfoActivity.class), "邮箱");
        // next hands back the controller rather than the activity, so the first test can pause and
        // resume the list later.
        return next(MailActivity.class);
    }

    @Test
    public void addsADefaultAddressThenDeletesIt() {
        ActivityController<MailActivity> list = open();
        View page = list.get().getWindow().getDecorView();
        waitFor("the empty list", () -> texts(page).contains("您还未添加新邮箱哦！"));
        tap(page, "添加新邮箱");
        AddMailActivity add = follow(AddMailActivity.class);
        ActivityMailBinding b = Bindings.of(add);
        b.value.setText("zhao@kids.example");
        // Checking the switch marks the address as the default; the stored status 1 and the 默认
        // label on the row both follow from it.
        b.switchButton.setChecked(true);
        tap(add, "保存");
        waitFor("the save", add::isFinishing);
        assertEquals("保存成功", lastToast());
        assertEquals("zhao@kids.example", mails().get(0).get("mailAddress").getAsString());
        assertEquals(1, mails().get(0).get("status").getAsInt());

        // Pausing and resuming the list's controller gives it a fresh resume, after which the new
        // row is awaited on the same decor view.
        list.pause().resume();
        waitFor("the new row", () -> texts(page).containsAll(Arrays.asList("zhao@kids.example", "默认")));
        tap(page, "zhao@kids.example");
        AddMailActivity edit = follow(AddMailActivity.class);
        assertTrue(Bindings.of(edit).switchButton.isChecked());
        tap(edit, "删除邮箱");
        waitFor("the delete", edit::isFinishing);
        assertEquals("删除成功", lastToast());
        assertTrue(mails().isEmpty());
        list.pause().resume();
        waitFor("the empty list again", () -> texts(page).contains("您还未添加新邮箱哦！"));
    }

    @Test
    public void refusesAMalformedAddress() {
        tap(open().get(), "添加新邮箱");
        AddMailActivity add = follow(AddMailActivity.class);
        // Without an @ the address fails the check, so the screen stays open and nothing is
        // stored.
        Bindings.of(add).value.setText("zhao.kids.example");
        tap(add, "保存");
        assertEquals("请输入确认邮箱", lastToast());
        assertTrue(!add.isFinishing() && mails().isEmpty());
    }
}
