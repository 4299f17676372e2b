/*
 * Checks the profile screen and a photo change through the image picker. A 40 by 30 PNG is written
 * to the public Pictures folder so the picker has a picture to list. Choosing the album option
 * starts the picker for a result; the test builds the picker from that intent, clicks the first
 * item and returns its result. The upload must set a portrait URL on the customer and show the
 * photo on both the profile and the 我的 tab.
 */
package com.ralderix.xzb.ui.me;

import static com.ralderix.xzb.Views.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Environment;
import android.widget.ImageView;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.ralderix.xzb.AppTest;
import com.ralderix.xzb.R;
import com.ralderix.xzb.ui.main.MainNewActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Arrays;
import javax.imageio.ImageIO;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** My profile, and a new photo from the picture folder uploaded and shown. */
public class UserInfoTest extends AppTest {
    @Test
    public void showsTheProfileAndUploadsANewPhoto() throws Exception {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", new File(dir, "me.png"));
        MainNewActivity main = signIn("13800000004", "我的");
        ImageView meTx = main.findViewById(R.id.ivTx);
        // There is no drawable yet, so the last wait proves the new photo reached this avatar.
        assertTrue(meTx.getDrawable() == null);
        meTx.performClick();
        UserInfoActivity info = follow(UserInfoActivity.class);
        waitFor("the profile", () -> texts(info.getWindow().getDecorView()).containsAll(Arrays.asList("赵园长", "13800000004", "合作用户")));

        info.findViewById(R.id.clTx).performClick();
        waitFor("the source choice", () -> ShadowDialog.getLatestDialog() != null);
        Dialog choice = ShadowDialog.getLatestDialog();
        tap(choice.getWindow().getDecorView(), "从手机相册获取");
        ShadowActivity.IntentForResult req = shadowOf(info).getNextStartedActivityForResult();
        assertEquals(ImageGridActivity.class.getName(), req.intent.getComponent().getClassName());
        // Robolectric only records the requested start, so the picker is built here from the
        // captured intent.
        ImageGridActivity picker = Robolectric.buildActivity(ImageGridActivity.class, req.intent).setup().get();
        ListView list = first(picker.getWindow().getDecorView(), ListView.class);
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        // The picker's result is handed to the profile screen by hand; Robolectric does not
        // deliver it otherwise.
        shadowOf(info).receiveResult(req.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        JsonObject c = backend.store.first("customers", o -> o.get("phone").getAsString().equals("13800000004"));
        waitFor("the upload", () -> "上传成功".equals(lastToast()));
        assertTrue(c.get("portraitUrl").getAsString().contains("/files/"));
        ImageView tx = info.findViewById(R.id.ivTx);
        waitFor("the photo shown", () -> tx.getDrawable() != null && meTx.getDrawable() != null);
    }
}
