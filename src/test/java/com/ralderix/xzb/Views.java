package com.ralderix.xzb;

import static com.ralderix.xzb.AppTest.texts;
import static com.ralderix.xzb.AppTest.waitFor;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.function.Predicate;

import org.robolectric.shadows.ShadowDialog;

/** Finding and tapping views by their text, as a user does. */
public final class Views {
    private Views() {
    }

    public static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /** The first view under root (of the visible ones only if visible) that the test holds for, or null. */
    private static View first(View root, boolean visible, Predicate<View> p) {
        if (visible && root.getVisibility() != View.VISIBLE) return null;
        if (p.test(root)) return root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View v = first(((ViewGroup) root).getChildAt(i), visible, p);
            if (v != null) return v;
        }
        return null;
    }

    /** The first view of the class under root, or null. */
    public static <V extends View> V first(View root, Class<V> cls) {
        return cls.cast(first(root, false, cls::isInstance));
    }

    /** The first visible text view under root whose text is the given one, or null. */
    public static TextView find(View root, String text) {
        return (TextView) first(root, true, v -> v instanceof TextView && text.equals(((TextView) v).getText().toString()));
    }

    /** Like find, but waits for the text to show. */
    public static TextView withText(View root, String text) {
        TextView[] v = new TextView[1];
        waitFor(text + " in " + texts(root), () -> (v[0] = find(root, text)) != null);
        return v[0];
    }

    public static TextView withText(Activity a, String text) {
        return withText(root(a), text);
    }

    /** The shown view with the id under the root, or null. */
    public static View shown(View root, int id) {
        return first(root, true, v -> v.getId() == id);
    }

    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * The list row showing the text, once there: of a RecyclerView, its first item whose texts hold the text (the items scrolled
     * into view in turn); under another view, the row (a RecyclerView's child) around the view showing exactly the text.
     */
    public static View row(View root, String text) {
        View[] v = new View[1];
        waitFor("row " + text, () -> (v[0] = root instanceof RecyclerView ? item((RecyclerView) root, text) : find(root, text)) != null);
        while (!(v[0].getParent() instanceof RecyclerView)) v[0] = (View) v[0].getParent();
        return v[0];
    }

    private static View item(RecyclerView rv, String text) {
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

    /** Clicks the row at the position once the list shows it. */
    public static void clickRow(RecyclerView rv, int position) {
        waitFor("row " + position, () -> rv.findViewHolderForAdapterPosition(position) != null);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** The list of the activity's i-th fragment (a tab page). */
    public static RecyclerView tabList(FragmentActivity a, int i) {
        return a.getSupportFragmentManager().getFragments().get(i).getView().findViewById(R.id.recyclerView);
    }

    /** The activity's first fragment of the class, also among its fragments' own, or null. */
    public static <F extends Fragment> F fragment(FragmentActivity a, Class<F> cls) {
        return fragment(a.getSupportFragmentManager(), cls);
    }

    private static <F extends Fragment> F fragment(FragmentManager fm, Class<F> cls) {
        for (Fragment f : fm.getFragments()) {
            if (cls.isInstance(f)) return cls.cast(f);
            F in = f.isAdded() ? fragment(f.getChildFragmentManager(), cls) : null;
            if (in != null) return in;
        }
        return null;
    }

    /** The dialog shown last. */
    public static View dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d != null && d.isShowing());
        return d.getWindow().getDecorView();
    }

    /** Presses the positive button of the dialog shown last. */
    public static void confirm() {
        ((com.afollestad.materialdialogs.MaterialDialog) ShadowDialog.getLatestDialog())
                .getActionButton(com.afollestad.materialdialogs.DialogAction.POSITIVE).performClick();
    }

    /** Returns to the screen as Android does when the one above it closes. */
    public static void back(Activity a) {
        android.app.Instrumentation i = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation();
        i.callActivityOnPause(a);
        i.callActivityOnResume(a);
    }

    /** Taps the text once shown: presses the nearest view holding it that listens for clicks, and lets the answer run. */
    public static void tap(View root, String text) {
        View v = withText(root, text);
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.setPressed(true);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void tap(Activity a, String text) {
        tap(root(a), text);
    }
}
