package com.ralderix.xzb.ui.education;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.ralderix.xzb.AppTest;
import com.ralderix.xzb.ui.main.MainNewActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Helpers for the manager's (roleType 1) jobs: the 教务系统 tab, finding and tapping texts (on a tall screen, so lists show whole). */
@Config(qualifiers = "h1600dp")
public abstract class ManagerScreens extends AppTest {
    /** Signs in as the manager (camera and storage allowed) and shows the 教务系统 tab once its 我的应用 grid is there. */
    protected static MainNewActivity dashboard() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        MainNewActivity main = signIn("13800000001");
        click(main, "教务系统");
        waitText(main, "我的应用");
        return main;
    }

    /** The visible text view under root showing exactly the text, or null. */
    protected static TextView find(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView t = find(((ViewGroup) root).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    protected static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    protected static void waitText(Activity a, String text) {
        waitFor(text + " in " + texts(root(a)), () -> find(root(a), text) != null);
    }

    /** The row around a shown text: its nearest ancestor that takes clicks (a list row, a button, a tab). */
    protected static View row(View root, String text) {
        waitFor(text + " in " + texts(root), () -> find(root, text) != null);
        View v = find(root, text);
        while (!v.hasOnClickListeners() && !v.isClickable()) v = (View) v.getParent();
        return v;
    }

    protected static void click(View root, String text) {
        row(root, text).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void click(Activity a, String text) {
        click(root(a), text);
    }

    /** The section (title and its own list) that holds the title. */
    protected static View section(Activity a, String title) {
        waitText(a, title);
        View v = find(root(a), title);
        while (!hasList(v)) v = (View) v.getParent();
        return v;
    }

    private static boolean hasList(View v) {
        if (v instanceof RecyclerView) return true;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) if (hasList(((ViewGroup) v).getChildAt(i))) return true;
        return false;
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

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Lets a button's guard against double taps (a second) pass. */
    protected static void pause() {
        try {
            Thread.sleep(1100);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    protected static View dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d != null && d.isShowing());
        return d.getWindow().getDecorView();
    }

    /** In the shown picture-source dialog picks the album, then a new picture there, and hands the picker's answer back. */
    protected static File pickPhoto(Activity a) throws IOException {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), f = new File(dir, "new.png");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        }
        click(dialog(), "从手机相册获取");
        ShadowActivity.IntentForResult r = shadowOf(a).getNextStartedActivityForResult();
        shadowOf(a).getNextStartedActivity();
        ImageGridActivity grid = Robolectric.buildActivity(ImageGridActivity.class, r.intent).setup().get();
        View item = find(root(grid), "new.png");
        ListView list = (ListView) item.getParent();
        list.performItemClick(item, list.getPositionForView(item), 0);
        shadowOf(a).receiveResult(r.intent, shadowOf(grid).getResultCode(), shadowOf(grid).getResultIntent());
        return f;
    }
}
