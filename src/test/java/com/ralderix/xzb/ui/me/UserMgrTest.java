/*
 * Tests the organisation's user list and its edit screen against stored customer 6. A save with a
 * new name, phone and disabled status must write all three to that row and close the editor, and
 * the list shows the new name after a pause and resume. A badly formed name is refused at once,
 * and a login account already in use is refused with a later toast while the editor stays open.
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
import com.ralderix.xzb.databinding.ActivityUserEditBinding;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

/** My organisation's users: the list, an edit, disabling an account. */
public class UserMgrTest extends AppTest {
    /**
     * Reads customer 6 from the store on each call; this is the user listed as 陈老师.
     */
    private static JsonObject member() {
        return backend.store.byId("customers", 6);
    }

    /**
     * Waits until the list shows this user's name, phone, subject and validity, opens the editor
     * from the name, and returns once the account field holds 13800000005, which shows the user's
     * data has loaded.
     */
    private static UserEditActivity edit(ActivityController<UserMgrActivity> mgr) {
        View page = mgr.get().getWindow().getDecorView();
        waitFor("the users", () -> texts(page).containsAll(Arrays.asList("陈老师", "13800000005", "书法", "有效期2024-02-01至2025-01-31")));
        tap(page, "陈老师");
        UserEditActivity edit = follow(UserEditActivity.class);
        waitFor("the user's data", () -> Bindings.of(edit).etAct.getText().toString().equals("13800000005"));
        return edit;
    }

    @Test
    public void editsAUserAndDisablesTheAccount() {
        tap(signIn("13800000004", "我的"), "用户管理");
        ActivityController<UserMgrActivity> mgr = next(UserMgrActivity.class);
        UserEditActivity edit = edit(mgr);
        ActivityUserEditBinding b = Bindings.of(edit);
        assertEquals("VIP教师", b.tvRole.getText().toString());
        assertEquals(R.id.rbYes, b.rgStatus.getCheckedRadioButtonId());
        b.etName.setText("陈思远");
        b.etPhone.setText("13912345678");
        b.rbNo.performClick();
        tap(edit, "保存");
        waitFor("the save", edit::isFinishing);
        assertEquals("保存成功", lastToast());
        assertEquals("陈思远", member().get("userName").getAsString());
        assertEquals("13912345678", member().get("userPhone").getAsString());
        assertEquals(0, member().get("status").getAsInt());
        // The list shows the saved name only after this pause and resume, so the test depends on
        // it reloading on resume.
        mgr.pause().resume();
        waitFor("the new name", () -> texts(mgr.get().getWindow().getDecorView()).contains("陈思远"));
    }

    @Test
    public void refusesABadNameAndATakenAccount() {
        UserMgrActivity.startActivity(signIn("13800000004"));
        UserEditActivity edit = edit(next(UserMgrActivity.class));
        ActivityUserEditBinding b = Bindings.of(edit);
        b.etName.setText("Chen");
        tap(edit, "保存");
        // No wait: the Latin name is rejected before any save is sent.
        assertEquals("姓名格式有误！", lastToast());
        b.etName.setText("陈老师");
        b.etAct.setText("13800000000");
        b.etPhone.setText("13912345678");
        pause();
        tap(edit, "保存");
        waitFor("the refusal", () -> "该登录账号已存在".equals(lastToast()));
        assertTrue(!edit.isFinishing());
        // The stored login account keeps its original value.
        assertEquals("13800000005", member().get("phone").getAsString());
    }
}
