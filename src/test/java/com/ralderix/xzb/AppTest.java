package com.ralderix.xzb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.ralderix.xzb.bean.CourseBean;
import com.ralderix.xzb.http.rx.RxBus;
import com.ralderix.xzb.ui.guide.TransitionActivity;
import com.ralderix.xzb.ui.main.MainNewActivity;
import com.ralderix.xzb.utils.SPUtils;
import com.ralderix.xzb.utils.UserSpUtils;
import com.ralderix.xzb.utils.XzbUtils;

/**
 * Base of the app's tests: the backend replacement answers on this machine (one per Robolectric sandbox,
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
        backend.reset();
        // a fresh event bus, so screens left over from earlier tests of the sandbox hear none of this test's events
        Field bus = RxBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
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
        return next(cls).get();
    }

    /** Like follow, but keeps the controller (to bring the screen back later: pause().resume()). */
    protected static <T extends Activity> ActivityController<T> next(Class<T> cls) {
        Intent[] next = new Intent[1];
        waitFor("start of " + cls.getSimpleName(), () -> {
            if (next[0] == null) next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return next[0] != null;
        });
        assertEquals(cls.getName(), next[0].getComponent().getClassName());
        ActivityController<T> c = Robolectric.buildActivity(cls, next[0]).setup();
        screens.add(c);
        return c;
    }

    /** Signs in as a returning user does: the stored account, then the launcher's own login, up to the main screen. */
    protected static MainNewActivity signIn(String phone) {
        SPUtils.putBoolean("first_install_guide", false);
        UserSpUtils.putLoginId(phone);
        UserSpUtils.putLoginPwd("123456");
        screens.add(Robolectric.buildActivity(TransitionActivity.class).setup());
        return follow(MainNewActivity.class);
    }

    /** Signs in (phone, camera and storage allowed) and opens the main screen's tab with the label, once its page is there. */
    protected static MainNewActivity signIn(String phone, String tab) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE, Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        MainNewActivity main = signIn(phone);
        Views.tap(main, tab);
        waitFor("the " + tab + " page", () -> main.findViewById(R.id.ivSet) != null);
        return main;
    }

    /** Signs in as the manager, who has chosen the app besides the default ones, and taps it among the apps of the 教务系统 page. */
    protected static void openApp(String app) {
        add("userApps", "userId", 2, "ids", backend.store.all("applications", a -> a.get("defaultOn").getAsInt() == 1
                || a.get("name").getAsString().equals(app)).stream().map(a -> a.get("id").getAsString()).collect(Collectors.joining(",")));
        Views.tap(signIn("13800000001", "教务系统"), app);
    }

    /** Opens the course as a list row opens it, signed in with the phone, once its details have loaded. */
    protected static <T extends Activity> T openCourse(String phone, long id, Class<T> cls) {
        XzbUtils.goCourseInfoActivity(signIn(phone), new Gson().fromJson(backend.store.byId("trainCourses", id), CourseBean.RowsBean.class));
        T a = follow(cls);
        waitFor("the course", () -> ((TextView) a.findViewById(R.id.tvType)).length() > 0);
        return a;
    }

    /** Lets the screens' one-second guard against double taps pass, so the next tap counts. */
    protected static void pause() {
        try {
            Thread.sleep(1100);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Adds a record of the school to the backend's table: field, value, field, value… */
    protected static JsonObject add(String table, Object... kv) {
        JsonObject o = new JsonObject();
        o.addProperty("schoolId", 1);
        for (int i = 0; i < kv.length; i += 2) {
            if (kv[i + 1] instanceof Number) o.addProperty((String) kv[i], (Number) kv[i + 1]);
            else o.addProperty((String) kv[i], String.valueOf(kv[i + 1]));
        }
        return backend.store.insert(table, o);
    }

    /** In the shown picture-source dialog picks the album, then a new picture there, and hands the picker's answer back. */
    protected static File pickPhoto(Activity a) throws IOException {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), f = new File(dir, "new.png");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        }
        Views.tap(Views.dialog(), "从手机相册获取");
        ShadowActivity.IntentForResult r = shadowOf(a).getNextStartedActivityForResult();
        shadowOf(a).getNextStartedActivity();
        ImageGridActivity grid = Robolectric.buildActivity(ImageGridActivity.class, r.intent).setup().get();
        View item = Views.find(Views.root(grid), "new.png");
        ListView list = (ListView) item.getParent();
        list.performItemClick(item, list.getPositionForView(item), 0);
        shadowOf(a).receiveResult(r.intent, shadowOf(grid).getResultCode(), shadowOf(grid).getResultIntent());
        return f;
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
