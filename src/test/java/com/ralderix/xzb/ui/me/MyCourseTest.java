/*
 * Checks the purchased-course list of customer 5: the partner dialog of a group purchase, its name
 * and phone checks, and the redeem code shown as a QR picture. partners seeds the sign-up and an
 * empty partner row, opens the dialog from the course row and hands its decor view to save, which
 * fills the single partner row and submits. The QR test decodes the dialog's bitmap with ZXing and
 * checks the code it carries.
 */
package com.ralderix.xzb.ui.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.ralderix.xzb.AppTest;
import com.ralderix.xzb.R;
import com.ralderix.xzb.Views;
import com.ralderix.xzb.base.Bindings;

import java.util.Collections;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** My purchased courses, and changing the partners of a group purchase. */
public class MyCourseTest extends AppTest {
    /**
     * The partner row as insert returned it; the assertions read it after a save, so they see the
     * change only if this is the stored object.
     */
    private JsonObject partner;
    private MyCourseActivity screen;

    /** Signs in as the customer who bought the workshop for two and opens its partner dialog. */
    private View partners() {
        backend.store.insert("signUps", JsonParser.parseString("{userId:5,courseId:5,code:'XZB5B777'}").getAsJsonObject());
        partner = backend.store.insert("partners", JsonParser.parseString("{userId:5,courseId:5,partnerName:'',partnerPhone:''}").getAsJsonObject());
        Views.tap(signIn("13800000004", "我的"), "已购课程");
        screen = follow(MyCourseActivity.class);
        RecyclerView list = Bindings.of(screen).recyclerView;
        waitFor("my courses", () -> list.getChildCount() == 1);
        View row = Views.row(list, "线下教研工作坊");
        assertTrue(texts(row).containsAll(java.util.Arrays.asList("开课时间：2024-07-15", "查看券码", "修改团报")));
        row.findViewById(R.id.tvStatus).performClick();
        // A one-element array lets the lambda hand the found dialog fragment back, since a lambda
        // cannot assign a local.
        DialogFragment[] d = new DialogFragment[1];
        waitFor("the partner dialog", () -> (d[0] = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("fragment_bottom_dialog")) != null
                && d[0].getDialog() != null && d[0].getDialog().isShowing());
        View v = d[0].getDialog().getWindow().getDecorView();
        RecyclerView rows = v.findViewById(R.id.recyclerView);
        // The dialog's list fills after it shows, so save must not run before its single row
        // exists.
        waitFor("the partner row", () -> rows.getChildCount() == 1);
        return v;
    }

    private static void save(View v, String name, String phone) {
        // With one row, findViewById on the RecyclerView reaches that row's name and phone fields.
        RecyclerView rows = v.findViewById(R.id.recyclerView);
        ((EditText) rows.findViewById(R.id.etName)).setText(name);
        ((EditText) rows.findViewById(R.id.etPhone)).setText(phone);
        v.findViewById(R.id.submit).performClick();
    }

    @Test
    public void changesTheGroupPartner() {
        save(partners(), "周敏", "13911112222");
        waitFor("the answer", () -> "修改成功".equals(lastToast()));
        assertEquals("周敏", partner.get("partnerName").getAsString());
        assertEquals("13911112222", partner.get("partnerPhone").getAsString());
    }

    @Test
    public void refusesANameNotInChineseAndAWrongPhone() throws InterruptedException {
        View v = partners();
        save(v, "Amy", "13911112222");
        waitFor("the name check", () -> "格式错误请重新输入！".equals(lastToast()));
        // lastToast still holds the name refusal here; the next wait passes only once the
        // different phone refusal arrives.
        pause();
        save(v, "周敏", "1391111");
        waitFor("the phone check", () -> "请输入正确手机号码！".equals(lastToast()));
        // Both refusals leave the stored phone as it was inserted, empty.
        assertEquals("", partner.get("partnerPhone").getAsString());
    }

    @Test
    public void showsTheRedeemCodeAsAQrCode() throws Exception {
        backend.store.insert("signUps", JsonParser.parseString("{userId:5,courseId:5,code:'XZB5B777'}").getAsJsonObject());
        MyCourseActivity.startActivity(signIn("13800000004"));
        Views.row(Bindings.of(follow(MyCourseActivity.class)).recyclerView, "查看券码").performClick();
        ImageView[] image = new ImageView[1];
        waitFor("the code's picture", () -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && (image[0] = d.findViewById(R.id.image)) != null && image[0].getDrawable() != null;
        });
        Bitmap b = ((BitmapDrawable) image[0].getDrawable()).getBitmap();
        // getPixels fills one int per pixel, row by row with a stride equal to the width, which is
        // the layout RGBLuminanceSource reads.
        int[] px = new int[b.getWidth() * b.getHeight()];
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        // PURE_BARCODE tells the reader the image holds only the code; the decoded text is also
        // the assertion message, so a failure shows it.
        String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(b.getWidth(), b.getHeight(), px))),
                Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
        assertTrue(text, text.endsWith("?code=XZB5B777"));
    }
}
