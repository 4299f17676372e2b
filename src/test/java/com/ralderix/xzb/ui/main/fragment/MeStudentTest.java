/*
 * Covers the 我的 tab for student accounts. The first test checks that the phone number is shown
 * masked, keeping the first three and last four digits with four stars between them, and that a
 * toast appears when the call permission is refused. The second test checks that a customer
 * flagged as a managed student, with noData set and no student record, still gets a page.
 */
package com.ralderix.xzb.ui.main.fragment;

import static com.ralderix.xzb.Views.*;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;

import com.google.gson.JsonParser;
import com.ralderix.xzb.AppTest;
import com.ralderix.xzb.ui.main.MainNewActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** The student's 我的 page with the masked phone; a refused call permission is explained. */
public class MeStudentTest extends AppTest {
    @Test
    public void showsTheMaskedPhoneAndExplainsARefusedCall() {
        MainNewActivity main = signIn("13800000003", "我的");
        assertTrue(texts(main.getWindow().getDecorView()).contains("138****0003"));
        // The permission is denied before the tap so that the activity requests it; Robolectric
        // records the request without answering it, so the test replies as denied by hand.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CALL_PHONE);
        tap(main, "客服电话");
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        waitFor("the refusal", () -> "未授权权限，无法拨打电话".equals(lastToast()));
    }

    @Test
    public void aManagedStudentWithoutAStudentRecordGetsAPage() {
        backend.store.insert("customers", JsonParser.parseString(
                "{phone:'13800000008',password:'123456',noData:true,isStudent:0,isManageStudent:1}").getAsJsonObject());
        MainNewActivity main = signIn("13800000008", "我的");
        assertTrue(texts(main.getWindow().getDecorView()).contains("客服电话"));
    }
}
