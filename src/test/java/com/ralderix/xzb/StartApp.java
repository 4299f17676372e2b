package com.ralderix.xzb;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.ralderix.xzb.ui.guide.GuideActivity;
import com.ralderix.xzb.ui.guide.TransitionActivity;
import com.ralderix.xzb.utils.SPUtils;
import com.ralderix.xzb.utils.UserSpUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (not one of the tests: run it with the README's start command). Launches the launcher
 * activity against the backend replacement and follows the app from screen to screen, printing each
 * screen reached (activity and visible texts) and writing a PNG of it to target/start/.
 * With -Dstart.account=PHONE (and -Dstart.password, default 123456) the account is stored first,
 * as after an earlier login, so the launcher signs in with it; without, it is a first run.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTest {
    @Test
    public void start() throws Exception {
        String account = System.getProperty("start.account", "");
        if (!account.isEmpty()) {
            SPUtils.putBoolean("first_install_guide", false);
            UserSpUtils.putLoginId(account);
            UserSpUtils.putLoginPwd(System.getProperty("start.password", "123456"));
        }
        new File("target/start").mkdirs();
        Activity a = Robolectric.buildActivity(TransitionActivity.class).setup().get();
        for (int n = 1; a != null && n <= 8; n++) {
            Intent next = nextStarted(3000);
            show(a, n);
            if (next == null && a instanceof GuideActivity) {
                a.findViewById(R.id.go).performClick();
                next = nextStarted(3000);
            }
            if (next == null) break;
            a = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
    }

    private static Intent nextStarted(long ms) {
        for (long t = 0; t < ms; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (i != null) return i;
            sleep();
        }
        return null;
    }

    private static void show(Activity a, int n) throws Exception {
        View root = a.getWindow().getDecorView();
        String name = a.getClass().getSimpleName();
        System.out.println("screen " + n + ": " + a.getClass().getName());
        System.out.println("  texts: " + texts(root));
        Bitmap b = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(b));
        File f = new File("target/start/" + n + "-" + name + ".png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  picture: " + f.getPath());
    }

    private static void sleep() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }
}
