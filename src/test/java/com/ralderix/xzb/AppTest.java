package com.ralderix.xzb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import com.ralderix.xzb.ui.guide.TransitionActivity;
import com.ralderix.xzb.ui.main.MainNewActivity;
import com.ralderix.xzb.utils.SPUtils;
import com.ralderix.xzb.utils.UserSpUtils;

/**
 * Base of the job tests: the backend replacement answers on this machine (one per Robolectric sandbox,
 * since the app caches its Retrofit clients; its records are reset before each test), and helpers drive
 * the app the way Android would: start the activities it asks for, idle the main looper until the io
 * threads' answers have come back.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static Backend backend;
    /** The screens a test started; closed after it, so none keeps listening on the app-wide bus in the next test. */
    private static final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void startBackend() throws Exception {
        if (backend == null) {
            backend = Backend.start(0);
            System.setProperty("xzb.server", backend.url());
        }
        backend.store.reset();
    }

    @After
    public void closeScreens() {
        for (ActivityController<?> c : screens) {
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException e) {
                // already closed
            }
        }
        screens.clear();
    }

    /** Runs the main looper (its clock 50 ms a turn) until the condition holds; fails after 10 s. */
    protected static void waitFor(String what, BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (done.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Waits for the app to start an activity of the class and starts it as Android would. */
    protected static <T extends Activity> T follow(Class<T> cls) {
        Intent[] next = new Intent[1];
        waitFor("start of " + cls.getSimpleName(), () -> {
            if (next[0] == null) next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return next[0] != null;
        });
        assertEquals(cls.getName(), next[0].getComponent().getClassName());
        ActivityController<T> c = Robolectric.buildActivity(cls, next[0]).setup();
        screens.add(c);
        return c.get();
    }

    /** Signs in as a returning user does: the stored account, then the launcher's own login, up to the main screen. */
    protected static MainNewActivity signIn(String phone) {
        SPUtils.putBoolean("first_install_guide", false);
        UserSpUtils.putLoginId(phone);
        UserSpUtils.putLoginPwd("123456");
        screens.add(Robolectric.buildActivity(TransitionActivity.class).setup());
        return follow(MainNewActivity.class);
    }

    protected static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The texts of the visible text views under the view, in order. */
    protected static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v.getVisibility() != View.VISIBLE) return out;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }

    protected static <V extends View> V view(Activity a, int id) {
        V v = a.findViewById(id);
        assertNotNull(v);
        return v;
    }
}
