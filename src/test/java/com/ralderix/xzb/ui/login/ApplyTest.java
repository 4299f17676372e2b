/*
 * Robolectric tests for the trial-account application form, reached from the login screen's
 * register link after agreement_ok is set. A complete application closes the form with the toast
 * 成功 and is stored as a consultation with source 1. The second test checks that the message
 * counter stops at 200. It also checks that a non-Chinese name, and then a 10-digit phone number,
 * are each refused with their own toast, and that nothing is stored.
 */
package com.ralderix.xzb.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonObject;
import com.ralderix.xzb.AppTest;
import com.ralderix.xzb.base.Bindings;
import com.ralderix.xzb.databinding.ActivityApplyBinding;
import com.ralderix.xzb.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Apply for a trial account. */
public class ApplyTest extends AppTest {
    private static ApplyActivity open() {
        // The flag is written before LoginActivity is built, so the login screen starts with it
        // already set.
        SPUtils.putBoolean("agreement_ok", true);
        Bindings.of(Robolectric.buildActivity(LoginActivity.class).setup().get()).goRegister.performClick();
        return follow(ApplyActivity.class);
    }

    @Test
    public void sendsTheApplicationAndTheBackendKeepsIt() {
        ApplyActivity a = open();
        ActivityApplyBinding b = Bindings.of(a);
        b.tvSelect.performClick();
        // The region is typed into the dialog's input and confirmed with the positive button, then
        // saved as the consultation's address.
        MaterialDialog d = (MaterialDialog) ShadowDialog.getLatestDialog();
        d.getInputEditText().setText("浙江杭州");
        d.getActionButton(DialogAction.POSITIVE).performClick();
        b.etName.setText("李明");
        b.etPhone.setText("13912345678");
        b.etContent.setText("想了解少儿美术课程");
        // The message 想了解少儿美术课程 is 9 characters long, so the counter reads 9/200.
        assertEquals("9/200", b.tvLimitNum.getText().toString());
        b.submit.performClick();
        waitFor("the answer", a::isFinishing);
        assertEquals("成功", lastToast());
        JsonObject c = backend.store.table("consultations").get(0).getAsJsonObject();
        assertEquals("李明|13912345678|想了解少儿美术课程|浙江杭州|1", c.get("userName").getAsString() + "|" + c.get("userPhone").getAsString()
                + "|" + c.get("content").getAsString() + "|" + c.get("address").getAsString() + "|" + c.get("source").getAsString());
    }

    @Test
    public void refusesANonChineseNameThenABadPhoneAndCapsTheMessage() throws Exception {
        ApplyActivity a = open();
        ActivityApplyBinding b = Bindings.of(a);
        // new char[250] is filled with '\0', and replacing it gives 250 copies of 字. The counter
        // showing 200/200 means the field keeps at most 200.
        b.etContent.setText(new String(new char[250]).replace('\0', '字'));
        assertEquals("200/200", b.tvLimitNum.getText().toString());
        b.etName.setText("Li Ming");
        b.etPhone.setText("13912345678");
        b.submit.performClick();
        waitFor("the name check", () -> "姓名格式错误请重新输入！".equals(lastToast()));
        pause();
        b.etName.setText("李明");
        // The name is fixed so the next refusal comes from the phone number alone, which has 10
        // digits instead of 11.
        b.etPhone.setText("1391234567");
        b.submit.performClick();
        waitFor("the phone check", () -> "请输入正确手机号码！".equals(lastToast()));
        assertFalse(a.isFinishing());
        assertTrue(backend.store.table("consultations").size() == 0);
    }
}
