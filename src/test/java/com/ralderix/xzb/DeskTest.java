package com.ralderix.xzb;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.ralderix.xzb.http.rx.RxBus;
import com.ralderix.xzb.ui.main.MainNewActivity;

import java.lang.reflect.Field;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Base of the school-desk job tests: the manager (roleType 1) signed in, and list rows found by their text. */
@Config(qualifiers = "w360dp-h760dp")
public abstract class DeskTest extends AppTest {
    /** A fresh event bus, so screens left over from earlier tests of the sandbox hear none of this test's events. */
    @Before
    public void freshBus() throws Exception {
        Field bus = RxBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    protected static MainNewActivity manager() {
        return signIn("13800000001");
    }

    /** Like follow, but keeps the controller (to bring the screen back later: pause().resume()). */
    protected static <T extends Activity> ActivityController<T> next(Class<T> cls) {
        Intent[] i = new Intent[1];
        waitFor("start of " + cls.getSimpleName(), () -> (i[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(cls.getName(), i[0].getComponent().getClassName());
        return Robolectric.buildActivity(cls, i[0]).setup();
    }

    /** The row of the list that shows the text, once the list has it (scrolled into view). */
    protected static View row(RecyclerView rv, String text) {
        View[] v = new View[1];
        waitFor("row " + text, () -> (v[0] = find(rv, text)) != null);
        return v[0];
    }

    /** The first text view under root showing exactly the text, else the first whose text contains it (waits for it). */
    protected static TextView withText(View root, String text) {
        TextView[] v = new TextView[1];
        waitFor("a view showing " + text, () -> (v[0] = find(root, text, true)) != null || (v[0] = find(root, text, false)) != null);
        return v[0];
    }

    /** The list of the activity's i-th fragment (a tab page). */
    protected static RecyclerView tabList(FragmentActivity a, int i) {
        return a.getSupportFragmentManager().getFragments().get(i).getView().findViewById(R.id.recyclerView);
    }

    /** Presses the positive button of the confirm dialog shown last. */
    protected static void confirm() {
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
    }

    /** The list a view (a row's text, say) lies in. */
    protected static RecyclerView listOf(View v) {
        while (!(v instanceof RecyclerView)) v = (View) v.getParent();
        return (RecyclerView) v;
    }

    private static TextView find(View v, String text, boolean exact) {
        if (v instanceof TextView && v.isShown()) {
            String t = ((TextView) v).getText().toString();
            if (exact ? t.equals(text) : t.contains(text)) return (TextView) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView f = find(((ViewGroup) v).getChildAt(i), text, exact);
            if (f != null) return f;
        }
        return null;
    }

    private static View find(RecyclerView rv, String text) {
        RecyclerView.Adapter<?> a = rv.getAdapter();
        for (int i = 0; a != null && i < a.getItemCount(); i++) {
            rv.scrollToPosition(i);
            rv.measure(View.MeasureSpec.makeMeasureSpec(rv.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(rv.getHeight(), View.MeasureSpec.EXACTLY));
            rv.layout(rv.getLeft(), rv.getTop(), rv.getRight(), rv.getBottom());
            RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(i);
            if (h != null && String.join("|", texts(h.itemView)).contains(text)) return h.itemView;
        }
        return null;
    }
}
