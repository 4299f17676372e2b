/*
 * Drives the forgot-password screen against the in-process backend. open() starts the login screen
 * with the agreement already accepted, taps its forgot-password link, and waits for the reset
 * form's data binding to settle. The first test asks for a code, reads it back from the backend's
 * codes table, resets the password, and then logs in with the new password from the login screen
 * that is still open. The second test checks that a missing code and a code that was never sent
 * are both refused, and that the stored password stays as it was. The login and forge fields are
 * set by open(), so they must only be read after it has run.
 */
package com.ralderix.xzb.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.google.gson.JsonObject;
import com.ralderix.xzb.AppTest;
import com.ralderix.xzb.base.Bindings;
import com.ralderix.xzb.databinding.ActivityLoginBinding;
import com.ralderix.xzb.databinding.ActivityRegisterBinding;
import com.ralderix.xzb.ui.main.MainNewActivity;
import com.ralderix.xzb.utils.SPUtils;
import com.ralderix.xzb.utils.UserSpUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Reset a forgotten password. */
public class ForgePassTest extends AppTest {
    private LoginActivity login;
    private ForgePassActivity forge;

    private ActivityRegisterBinding open() {
        // Presetting agreement_ok marks the agreement as already accepted, so the forget-password
        // link on the login screen can be clicked directly; LoginTest.open dismisses the agreement
        // dialog instead.
        SPUtils.putBoolean("agreement_ok", true);
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Bindings.of(login).forgetPass.performClick();
        forge = follow(ForgePassActivity.class);
        ActivityRegisterBinding b = Bindings.of(forge);
        // Waiting until no bindings are pending makes sure the form's views hold their bound state
        // before the test types into them.
        waitFor("the binding", () -> !b.hasPendingBindings());
        return b;
    }

    private static String password() {
        // Reads the stored password of the customer with phone 13800000004 straight from the
        // backend, so the assertions see what the server saved rather than what the screen shows.
        return backend.store.first("customers", c -> c.get("phone").getAsString().equals("13800000004")).get("password").getAsString();
    }

    @Test
    public void resetsWithTheTextedCodeThenLogsInWithTheNewPassword() {
        ActivityRegisterBinding b = open();
        b.tvPhone.setText("13800000004");
        b.tvSendCode.performClick();
        waitFor("the code", () -> backend.store.table("codes").size() == 1);
        // Waiting for the send button to be disabled and its label to begin counting down confirms
        // that the screen reacted to the sent code before the test reads it.
        waitFor("the countdown", () -> !b.tvSendCode.isEnabled() && b.tvSendCode.getText().toString().startsWith("剩余"));
        JsonObject code = backend.store.table("codes").get(0).getAsJsonObject();
        // Each code record is keyed by phone number, so the code sent to 13800000004 is read under
        // that key.
        b.tvCode.setText(code.get("13800000004").getAsString());
        b.tvPass.setText("246810");
        b.submit.performClick();
        waitFor("the answer", forge::isFinishing);
        assertEquals("246810", password());
        // The login that follows runs with the same permissions granted that LoginTest.open
        // grants.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CALL_PHONE);
        // The login activity from open() is still alive behind the finished reset screen, so the
        // new password is typed into it.
        ActivityLoginBinding l = Bindings.of(login);
        l.mPhone.setText("13800000004");
        l.mPass.setText("246810");
        l.submit.performClick();
        follow(MainNewActivity.class);
        assertEquals("246810", UserSpUtils.getLoginPwd());
    }

    @Test
    public void refusesAMissingCodeThenACodeThatWasNeverSent() throws Exception {
        ActivityRegisterBinding b = open();
        b.tvPhone.setText("13800000004");
        b.tvPass.setText("246810");
        b.submit.performClick();
        waitFor("the check", () -> "请输入验证码".equals(lastToast()));
        pause();
        b.tvCode.setText("123456");
        b.submit.performClick();
        waitFor("the answer", () -> "验证码错误".equals(lastToast()));
        // The password is still the seeded 123456 and the screen stays open, so a code that was
        // never sent neither saves a password nor closes the form.
        assertEquals("123456", password());
        assertFalse(forge.isFinishing());
    }
}
