/*
 * Logs out through the settings screen of customer 13800000004. The 我的 tab is found by its label,
 * settings is opened from its icon, and submit on SetActivity raises a confirm dialog. The
 * negative button must leave the account and the main screen untouched. The positive button must
 * start LoginActivity with the task cleared, finish the main screen, and empty the saved login id,
 * password, token and bean. The login screen built from that intent must show an empty phone
 * field.
 */
package com.ralderix.xzb.ui.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.ralderix.xzb.AppTest;
import com.ralderix.xzb.R;
import com.ralderix.xzb.base.Bindings;
import com.ralderix.xzb.ui.login.LoginActivity;
import com.ralderix.xzb.ui.main.MainNewActivity;
import com.ralderix.xzb.utils.UserSpUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

/** Log out. */
public class LogoutTest extends AppTest {
    @Test
    public void settingsLogoutAsksThenClearsTheAccountAndShowsTheLoginScreen() throws Exception {
        MainNewActivity main = signIn("13800000004");
        ArrayList<View> tab = new ArrayList<>();
        main.getWindow().getDecorView().findViewsWithText(tab, "我的", View.FIND_VIEWS_WITH_TEXT);
        ((View) tab.get(tab.size() - 1).getParent()).performClick();
        // ivSet is looked up again on each poll until it exists and is shown, because the page is
        // only attached after the tab switch.
        waitFor("the me page", () -> main.findViewById(R.id.ivSet) != null && main.findViewById(R.id.ivSet).isShown());
        main.findViewById(R.id.ivSet).performClick();
        SetActivity set = follow(SetActivity.class);
        Bindings.of(set).submit.performClick();
        MaterialDialog d = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("您确定退出当前账号？", d.getContentView().getText().toString());
        // Cancelling must leave the saved login id and the main screen as they were.
        d.getActionButton(DialogAction.NEGATIVE).performClick();
        assertEquals("13800000004", UserSpUtils.getLoginId());
        assertFalse(main.isFinishing());
        pause();
        Bindings.of(set).submit.performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        Intent next = org.robolectric.Shadows.shadowOf(set).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(main.isFinishing());
        // Joining the three values gives an empty string only if none of them is null (a null
        // would add the text null) and all of them are empty.
        assertEquals("", UserSpUtils.getLoginId() + UserSpUtils.getLoginPwd() + UserSpUtils.getUserToken());
        assertNull(UserSpUtils.getLoginBean());
        // Building LoginActivity from the captured intent reproduces the screen the user lands on
        // after logging out.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        waitFor("the login screen", () -> !Bindings.of(login).hasPendingBindings());
        assertEquals("", Bindings.of(login).mPhone.getText().toString());
    }
}
