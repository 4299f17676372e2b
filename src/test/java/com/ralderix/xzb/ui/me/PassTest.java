/*
 * Changes the login password after a verification code and sets or changes the payment password,
 * all from 我的 › 设置 › 账号与安全, checking the stored customer and the toasts. codeSent requests a code
 * and waits for the backend to record it, and the tests read it back from the codes table; payRow
 * reads the label beside 支付密码 to tell whether one is set.
 */
package com.ralderix.xzb.ui.me;

import static com.ralderix.xzb.Views.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.ralderix.xzb.AppTest;
import com.ralderix.xzb.base.Bindings;
import com.ralderix.xzb.databinding.ActivityMdyPassBinding;
import com.ralderix.xzb.databinding.ActivitySetPassBinding;
import com.ralderix.xzb.ui.guide.TransitionActivity;
import com.ralderix.xzb.ui.main.MainNewActivity;
import com.ralderix.xzb.utils.SPUtils;
import com.ralderix.xzb.utils.UserSpUtils;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The login password (after the code check) and the payment password. */
public class PassTest extends AppTest {
    private static JsonObject customer() {
        // Returns the stored row, so the password assertions read what the screens saved.
        return backend.store.first("customers", o -> o.get("phone").getAsString().equals("13800000004"));
    }

    /** 我的 › 设置 › 账号与安全. */
    private static ActSafeActivity safe() {
        SetActivity.startActivity(signIn("13800000004"));
        tap(follow(SetActivity.class), "账号与安全");
        return follow(ActSafeActivity.class);
    }

    /** The value shown on the 支付密码 row. */
    private static String payRow(ActSafeActivity safe) {
        List<String> t = texts(safe.getWindow().getDecorView());
        // texts lists the visible strings in order, so the row's value is the text right after its
        // 支付密码 label.
        return t.get(t.indexOf("支付密码") + 1);
    }

    private static MdyPassVfyActivity codeSent() {
        tap(safe(), "登录密码");
        MdyPassVfyActivity vfy = follow(MdyPassVfyActivity.class);
        tap(vfy, "立即发送");
        // The code row is keyed by the phone number, so a row with that key means the code was
        // sent.
        waitFor("the code", () -> !backend.store.all("codes", o -> o.has("13800000004")).isEmpty());
        return vfy;
    }

    @Test
    public void setsANewLoginPasswordAfterTheCodeAndSignsInWithIt() {
        MdyPassVfyActivity vfy = codeSent();
        String code = backend.store.first("codes", o -> o.has("13800000004")).get("13800000004").getAsString();
        // Entering the code alone moves on to the set-password screen; no button is tapped.
        Bindings.of(vfy).editUnderline.setText(code);
        setPassActivity set = follow(setPassActivity.class);
        ActivitySetPassBinding b = Bindings.of(set);
        b.pass.setText("abc12345");
        b.rePass.setText("abc12345");
        tap(set, "完成");
        waitFor("the save", set::isFinishing);
        assertEquals("设置成功", lastToast());
        assertEquals("abc12345", customer().get("password").getAsString());

        // Storing the new password locally and starting TransitionActivity repeats a cold start;
        // reaching MainNewActivity shows that signing in with it succeeded.
        UserSpUtils.putLoginPwd("abc12345");
        Robolectric.buildActivity(TransitionActivity.class).setup();
        follow(MainNewActivity.class);
    }

    @Test
    public void aWrongCodeIsRefused() {
        MdyPassVfyActivity vfy = codeSent();
        String code = backend.store.first("codes", o -> o.has("13800000004")).get("13800000004").getAsString();
        // Picks 999999, or 000000 if the real code happens to be 999999, so the entry never
        // matches.
        Bindings.of(vfy).editUnderline.setText(code.equals("999999") ? "000000" : "999999");
        waitFor("the answer", () -> "验证码错误".equals(lastToast()));
        assertTrue(!vfy.isFinishing());
    }

    @Test
    public void setsThePaymentPasswordThenTheRowOffersAChange() {
        ActSafeActivity safe = safe();
        assertEquals("去设置", payRow(safe));
        tap(safe, "支付密码");
        setPassActivity set = follow(setPassActivity.class);
        ActivitySetPassBinding b = Bindings.of(set);
        b.pass.setText("246810");
        b.rePass.setText("246801");
        tap(set, "完成");
        // 246810 and 246801 differ, so the first save is refused.
        assertEquals("两次输入密码不一致", lastToast());
        b.rePass.setText("246810");
        // lastToast still holds the mismatch text, so the save is awaited through the screen
        // finishing instead.
        pause();
        tap(set, "完成");
        waitFor("the save", set::isFinishing);
        assertEquals("246810", customer().get("paymentPassword").getAsString());
        assertEquals("去修改", payRow(safe));
        // The payment password must not appear in the saved user_info value.
        assertFalse(SPUtils.getString("user_info", "").contains("246810"));
    }

    @Test
    public void changesThePaymentPasswordWithTheOldOne() {
        customer().addProperty("paymentPassword", "246810");
        ActSafeActivity safe = safe();
        assertEquals("去修改", payRow(safe));
        tap(safe, "支付密码");
        MdyPassVfyActivity vfy = follow(MdyPassVfyActivity.class);
        assertEquals("修改支付密码", vfy.getTitle().toString());
        // This link leads to the form that takes the old password instead of a code.
        tap(vfy, "收不到验证码？");
        MdyPassActivity mdy = follow(MdyPassActivity.class);
        ActivityMdyPassBinding b = Bindings.of(mdy);
        b.origPass.setText("111111");
        b.pass.setText("135790");
        b.rePass.setText("135790");
        tap(mdy, "完成");
        // The wrong old password 111111 is refused before the right one, 246810, is tried.
        waitFor("the refusal", () -> "原密码错误".equals(lastToast()));
        b.origPass.setText("246810");
        pause();
        tap(mdy, "完成");
        waitFor("the change", mdy::isFinishing);
        assertEquals("修改成功", lastToast());
        assertEquals("135790", customer().get("paymentPassword").getAsString());
    }
}
