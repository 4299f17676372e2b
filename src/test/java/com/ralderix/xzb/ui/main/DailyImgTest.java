/*
 * Covers the daily-picture screen reached from the main screen's 每日一图 list. open() signs in with a
 * phone number, clicks the second row of that section's recycler view, and checks the title of the
 * picture it opens. dialog() waits for the bottom-sheet fragment that the edit and share buttons
 * open, and shared() feeds a WeChat share response with a given error code into WXEntryActivity.
 * One test renames the school, uploads a logo picked through the image picker, shares, and expects
 * a 1.0 reward. The other has a teacher account fail the name-length check and then share without
 * any reward or saved brand.
 */
package com.ralderix.xzb.ui.main;

import static com.ralderix.xzb.Views.clickRow;
import static com.ralderix.xzb.Views.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.ralderix.xzb.AppTest;
import com.ralderix.xzb.R;
import com.ralderix.xzb.base.Bindings;
import com.ralderix.xzb.databinding.ActivityDialyImgBinding;
import com.ralderix.xzb.view.loading.LoadingDialog;
import com.ralderix.xzb.wxapi.WXEntryActivity;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The daily picture, branded with the school's name, shared for a reward. */
public class DailyImgTest extends AppTest {
    private DailyImgActivity open(String phone) {
        // The camera and storage permissions are granted before the screen is reached, because the
        // tests go on to pick an image and share a composed picture.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainNewActivity main = signIn(phone);
        View root = main.getWindow().getDecorView();
        waitFor("daily pictures", () -> find(root, "每日一图") != null);
        // The section title's parent holds the section's recycler view; row 1 is the second
        // picture, whose title is checked just below.
        clickRow(((View) find(root, "每日一图").getParent()).findViewById(R.id.recyclerView), 1);
        DailyImgActivity a = follow(DailyImgActivity.class);
        assertEquals("每个孩子都是小画家", Bindings.of(a).tvTitle.getText().toString());
        return a;
    }

    private static DialogFragment dialog(DailyImgActivity a) {
        // The edit and share sheets both use the tag fragment_bottom_dialog, so the wait and the
        // lookup return whichever sheet the last click opened.
        waitFor("dialog", () -> a.getSupportFragmentManager().findFragmentByTag("fragment_bottom_dialog") != null);
        return (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("fragment_bottom_dialog");
    }

    /** WeChat's answer to a share, as it reaches the app's callback screen. */
    private static void shared(int code) {
        // In the WeChat SDK, errCode 0 means the share succeeded and -2 means the user cancelled;
        // these match the reward toast and the cancel toast awaited after each call.
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.errCode = code;
        // A fresh WXEntryActivity is built for each response, and the response is handed to its
        // onResp the same way the SDK delivers results.
        Robolectric.buildActivity(WXEntryActivity.class).setup().get().onResp(resp);
    }

    @Test
    public void rebrandsThePictureAndIsRewardedForSharing() throws Exception {
        DailyImgActivity a = open("13800000000");
        ActivityDialyImgBinding b = Bindings.of(a);
        waitFor("school name", () -> texts(b.recyclerView).contains("阳光艺术学校"));
        b.llEdit.performClick();
        DialogFragment edit = dialog(a);
        ((EditText) edit.getDialog().findViewById(R.id.etName)).setText("星星美术馆");
        edit.getDialog().findViewById(R.id.image).performClick();
        // The source chooser is a new dialog on top of the edit sheet, so a latest dialog that
        // differs from the sheet's own dialog means the chooser is open; row 1 is the choice that
        // starts the image picker.
        waitFor("source chooser", () -> ShadowDialog.getLatestDialog() != edit.getDialog());
        clickRow(ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView), 1);
        // peek leaves the started intent queued, so receiveResult can answer that same request.
        Intent pick = shadowOf(a).peekNextStartedActivityForResult().intent;
        assertEquals(ImageGridActivity.class.getName(), pick.getComponent().getClassName());
        File logo = File.createTempFile("logo", ".png");
        logo.deleteOnExit();
        // The logo file holds exactly 5 bytes, so the upload's recorded size can be checked
        // against 5 below.
        Files.write(logo.toPath(), new byte[]{1, 2, 3, 4, 5});
        ImageItem item = new ImageItem();
        item.path = logo.getPath();
        // The reply carries result code 1004 and an extra_result_items list with the single
        // ImageItem, which is the form in which the activity reads a picked image.
        shadowOf(a).receiveResult(pick, 1004, new Intent().putExtra("extra_result_items", new ArrayList<>(Collections.singletonList(item))));
        edit.getDialog().findViewById(R.id.submit).performClick();
        waitFor("saved", () -> "保存成功".equals(lastToast()) && texts(b.recyclerView).contains("星星美术馆"));
        // The saved brand is looked up by customerId 1, the same id the reward below records as
        // userId for this account.
        JsonObject brand = backend.store.first("dailyImgShares", o -> o.get("customerId").getAsLong() == 1);
        assertEquals("星星美术馆", brand.get("name").getAsString());
        // The logo URL must point into the backend's own file store, which shows the upload
        // finished before the brand was saved.
        assertTrue(brand.get("url").getAsString().startsWith(backend.url() + "/files/"));
        assertEquals(5, backend.store.first("uploads", o -> true).get("size").getAsLong());

        b.llShare.performClick();
        DialogFragment share = dialog(a);
        clickRow(share.getDialog().findViewById(R.id.recyclerView), 0);
        // The share is ready once the loading dialog has been shown and dismissed; only then is
        // WeChat's reply simulated.
        waitFor("picture composed and sent", () -> ShadowDialog.getLatestDialog() instanceof LoadingDialog && !ShadowDialog.getLatestDialog().isShowing());
        shared(0);
        waitFor("reward", () -> "分享成功，获得1.0象贝".equals(lastToast()));
        JsonObject reward = backend.store.first("rewards", o -> true);
        assertEquals(1, reward.get("userId").getAsLong());
        // imgId 2 is the picture opened from row 1, and giveNum matches the 1.0 stated in the
        // toast.
        assertEquals(2, reward.get("imgId").getAsLong());
        assertEquals(1.0, reward.get("giveNum").getAsDouble(), 0);
    }

    @Test
    public void refusesATooLongNameAndGivesTeachersNoReward() {
        // This account shares before editing, so a completed share exists when the reply later
        // arrives and the empty rewards table is a real check.
        DailyImgActivity a = open("13800000005");
        Bindings.of(a).llShare.performClick();
        clickRow(dialog(a).getDialog().findViewById(R.id.recyclerView), 0);
        waitFor("picture composed and sent", () -> ShadowDialog.getLatestDialog() instanceof LoadingDialog && !ShadowDialog.getLatestDialog().isShowing());
        Bindings.of(a).llEdit.performClick();
        DialogFragment edit = dialog(a);
        ((EditText) edit.getDialog().findViewById(R.id.etName)).setText("一二三四五六七八九十一二三四五六");
        edit.getDialog().findViewById(R.id.submit).performClick();
        waitFor("the check", () -> "机构名格式不正确！".equals(lastToast()));
        assertTrue(edit.isAdded());
        // A success reply and then a cancel reply are both delivered, yet no reward row may appear
        // and only the cancel toast is awaited.
        shared(0);
        shared(-2);
        waitFor("cancel message", () -> "分享取消".equals(lastToast()));
        assertEquals(0, backend.store.table("rewards").size());
        // No brand record may exist for customerId 6 after the refused edit.
        assertEquals(0, backend.store.all("dailyImgShares", o -> o.get("customerId").getAsLong() == 6).size());
    }
}
