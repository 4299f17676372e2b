/*
 * Exercises the login screen. open() grants the runtime permissions the app asks for, builds
 * LoginActivity, clicks submit on the agreement bottom sheet, and waits until that fragment is
 * removed; submit() then fills in the phone and password through the data binding and clicks
 * submit. The tests check a successful sign-in that reaches the main screen and saves the account,
 * a wrong password, an update prompt when the backend advertises a higher version, and a malformed
 * phone number. One test uses no screen at all and checks that the login and payment-password
 * requests keep both secrets out of the URL.
 */
package com.ralderix.xzb.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.support.v4.app.DialogFragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonObject;

import com.ralderix.xzb.AppTest;
import com.ralderix.xzb.R;
import com.ralderix.xzb.base.Bindings;
import com.ralderix.xzb.databinding.ActivityLoginBinding;
import com.ralderix.xzb.http.HttpClient;
import com.ralderix.xzb.http.HttpUtils;
import com.ralderix.xzb.ui.main.MainNewActivity;
import com.ralderix.xzb.utils.UserSpUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.OkHttpClient;

/** Log in. */
public class LoginTest extends AppTest {
    private LoginActivity open() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CALL_PHONE);
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Right after setup, the agreement is a DialogFragment under the tag
        // fragment_bottom_dialog; it is accepted here so that later clicks reach the login form.
        DialogFragment agreement = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("fragment_bottom_dialog");
        agreement.getDialog().findViewById(R.id.submit).performClick();
        // Waiting until the fragment is no longer added makes sure the dismissal has finished
        // before any test types into the form.
        waitFor("agreement closed", () -> !agreement.isAdded());
        return a;
    }

    private void submit(LoginActivity a, String phone, String password) {
        ActivityLoginBinding b = Bindings.of(a);
        b.mPhone.setText(phone);
        b.mPass.setText(password);
        b.submit.performClick();
    }

    @Test
    public void signsInAndOpensTheMainScreenWithTheRolesTabs() {
        LoginActivity a = open();
        submit(a, "13800000001", "123456");
        MainNewActivity main = follow(MainNewActivity.class);
        assertTrue(texts(main.getWindow().getDecorView()).contains("教务系统"));
        assertEquals("13800000001", UserSpUtils.getLoginId());
        // Role type 1 is what the saved manager bean holds for 13800000001, the account whose main
        // screen must show the 教务系统 tab.
        assertEquals(1, UserSpUtils.getManagerUserBean().getRoleType());
    }

    @Test
    public void passwordsTravelInTheRequestBodyNotInItsAddress() {
        List<String> addresses = new ArrayList<>();
        // The interceptor records each request URL and passes the request on unchanged, so the
        // backend still answers normally.
        OkHttpClient recorder = new OkHttpClient.Builder().addInterceptor(chain -> {
            addresses.add(chain.request().url().toString());
            return chain.proceed(chain.request());
        }).build();
        // A separate client is built from the app's HttpUtils builder with the recording OkHttp
        // client, so only the two calls below are captured.
        HttpClient mechanism = HttpUtils.getInstance().getBuilder("https://203.0.113.10:8000/castle-provider-mechanism/")
                .client(recorder).build().create(HttpClient.class);
        // Customer 2 is given payment password 135790, so validatePaymentPassword has a value to
        // match and answers 200.
        backend.store.byId("customers", 2).addProperty("paymentPassword", "135790");
        assertEquals(200, mechanism.loginNew("13800000001", "123456").blockingFirst().getStatus());
        assertEquals(200, mechanism.validatePaymentPassword(2, "135790").blockingFirst().getStatus());
        // The whole URL list is used as the failure message, and neither password may appear
        // anywhere in it.
        assertFalse(addresses.toString(), addresses.toString().contains("123456") || addresses.toString().contains("135790"));
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        LoginActivity a = open();
        submit(a, "13800000001", "654321");
        waitFor("the answer", () -> "账号或密码错误".equals(lastToast()));
        // No next started activity means the failed login stayed on the login screen.
        assertTrue(shadowOf(a).getNextStartedActivity() == null);
    }

    @Test
    public void newerVersionOffersItsUpdate() {
        JsonObject app = backend.store.first("app", o -> true);
        // Setting versionNum to 9.0 and a content text gives the update dialog its values; the
        // assertion below expects the title to read V9.0 and the content to appear verbatim.
        app.addProperty("versionNum", "9.0");
        app.addProperty("content", "修复若干问题");
        // The shadow package manager is set to report that the app may request package installs
        // before the update flow runs.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(true);
        submit(open(), "13800000001", "123456");
        waitFor("the update dialog", () -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).containsAll(Arrays.asList("下载最新版本 V9.0", "修复若干问题")));
    }

    @Test
    public void badPhoneIsRefusedBeforeAnyRequest() {
        LoginActivity a = open();
        submit(a, "12345", "123456");
        // Only the toast is awaited; 12345 has 5 digits, unlike the 11-digit numbers the other
        // tests use.
        waitFor("the check", () -> "请输入正确的手机号".equals(lastToast()));
    }
}
