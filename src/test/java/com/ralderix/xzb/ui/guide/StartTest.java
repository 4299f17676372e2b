/*
 * Robolectric tests for where TransitionActivity sends the user at start-up. It sends a first run
 * to the guide and then to login, and a stored account that still signs in to the main screen. A
 * stored password the backend no longer accepts leads to login and is cleared. A token replaced by
 * a second sign-in elsewhere leads to login with an AppSsoDialog notice, which must still close
 * after the activity is recreated.
 */
package com.ralderix.xzb.ui.guide;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;

import com.ralderix.xzb.AppTest;
import com.ralderix.xzb.R;
import com.ralderix.xzb.ui.login.LoginActivity;
import com.ralderix.xzb.ui.main.MainNewActivity;
import com.ralderix.xzb.view.dialog.AppSsoDialog;
import com.ralderix.xzb.utils.SPUtils;
import com.ralderix.xzb.utils.UserSpUtils;

import java.net.URL;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Start the app. */
public class StartTest extends AppTest {
    @Test
    public void firstRunShowsTheGuideThenTheLoginScreen() {
        Robolectric.buildActivity(TransitionActivity.class).setup();
        GuideActivity guide = follow(GuideActivity.class);
        // Showing the guide sets first_install_guide to false, which is read here with a default
        // of true, so the guide is skipped on later starts.
        assertFalse(SPUtils.getBoolean("first_install_guide", true));
        guide.findViewById(R.id.go).performClick();
        follow(LoginActivity.class);
    }

    @Test
    public void storedAccountSignsInToTheMainScreen() {
        MainNewActivity main = signIn("13800000002");
        assertTrue(texts(main.getWindow().getDecorView()).contains("教务系统"));
    }

    @Test
    public void storedAccountWithAChangedPasswordGoesToLoginAndIsCleared() {
        // Changing the backend password while the stored one stays 123456 makes the automatic
        // sign-in fail.
        backend.store.first("customers", c -> c.get("phone").getAsString().equals("13800000002")).addProperty("password", "999999");
        SPUtils.putBoolean("first_install_guide", false);
        UserSpUtils.putLoginId("13800000002");
        UserSpUtils.putLoginPwd("123456");
        Robolectric.buildActivity(TransitionActivity.class).setup();
        follow(LoginActivity.class);
        assertTrue(UserSpUtils.getLoginPwd().isEmpty());
    }

    /** The stored account, signed in again on another device (which replaces its token), starts the app. */
    private static ActivityController<LoginActivity> signedInElsewhere() throws Exception {
        signIn("13800000002");
        // Opening the stream sends the sign-in request. Only its side effect is needed, so the
        // stream is closed at once.
        new URL(backend.url() + "/castle-provider-mechanism/api/customer/loginCoexist?phone=13800000002&password=123456").openStream().close();
        Robolectric.buildActivity(TransitionActivity.class).setup();
        return next(LoginActivity.class);
    }

    @Test
    public void storedAccountSignedInAgainElsewhereGoesToLoginWithTheNotice() throws Exception {
        LoginActivity login = signedInElsewhere().get();
        assertTrue(login.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof AppSsoDialog));
    }

    /**
     * After recreate, every attached notice gets its submit button clicked. The wait then requires
     * that no AppSsoDialog remains in the fragment manager.
     */
    @Test
    public void theNoticeStillClosesAfterTheScreenTurns() throws Exception {
        ActivityController<LoginActivity> login = signedInElsewhere();
        login.recreate();
        for (Fragment f : login.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof AppSsoDialog) f.getView().findViewById(R.id.submit).performClick();
        }
        waitFor("the notices closed", () -> login.get().getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof AppSsoDialog));
    }
}
