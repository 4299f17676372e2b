/*
 * Opens 设置 for a signed-in customer and checks the cache size, its clearing through the confirm
 * dialog, the version row and dialog, and the About page.
 */
package com.ralderix.xzb.ui.me;

import static com.ralderix.xzb.Views.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.ralderix.xzb.AppTest;
import com.ralderix.xzb.base.Bindings;
import com.ralderix.xzb.databinding.ActivitySetBinding;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Settings: the cache size and its clearing, the version, the About page. */
public class SetTest extends AppTest {
    @Test
    public void clearsTheCacheShowsTheVersionAndOpensAbout() throws Exception {
        SetActivity.startActivity(signIn("13800000004"));
        // A 4096-byte file under the cache directory gives the cache a nonzero size, so the shown
        // size must not be 0.00KB.
        File junk = new File(RuntimeEnvironment.getApplication().getCacheDir(), "web/page.bin");
        junk.getParentFile().mkdirs();
        Files.write(junk.toPath(), new byte[4096]);
        SetActivity set = follow(SetActivity.class);
        ActivitySetBinding b = Bindings.of(set);
        assertNotEquals("0.00KB", b.tvCacheSize.getText().toString());
        assertEquals("当前版本 V1.0", b.tvVersion.getText().toString());

        tap(set, "清除缓存");
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        assertFalse(junk.exists());
        assertEquals("0.00KB", b.tvCacheSize.getText().toString());

        tap(set, "版本信息");
        // The version appears both on the row and in the 版本信息 dialog, each in its own wording.
        assertEquals("版本号：1.0", ((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView().getText().toString());
        tap(set, "关于我们");
        AboutActivity about = follow(AboutActivity.class);
        assertEquals("关于", about.getTitle().toString());
        assertTrue(texts(about.getWindow().getDecorView()).contains("XZB"));
    }
}
