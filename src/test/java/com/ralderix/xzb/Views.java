package com.ralderix.xzb;

import static org.junit.Assert.fail;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** Finding views by the text they show, for the job tests. */
public final class Views {
    private Views() {
    }

    /** The row of the list whose texts include the text. */
    public static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) if (AppTest.texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        fail("no row with " + text + " in " + AppTest.texts(list));
        return null;
    }

    /** The shown view with the id under the root, or null. */
    public static View shown(View root, int id) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root.getId() == id) return root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = shown(((ViewGroup) root).getChildAt(i), id);
                if (v != null) return v;
            }
        return null;
    }

    /** Clicks the view showing the text, or its nearest clickable parent. */
    public static void click(View root, String text) {
        View v = withText(root, text);
        if (v == null) fail("nothing shows " + text + " in " + AppTest.texts(root));
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
    }

    /** The visible text view under the root that shows exactly the text. */
    public static TextView withText(View root, String text) {
        if (root.getVisibility() == View.VISIBLE && root instanceof TextView && text.equals(((TextView) root).getText().toString())) return (TextView) root;
        if (root instanceof ViewGroup && root.getVisibility() == View.VISIBLE)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView t = withText(((ViewGroup) root).getChildAt(i), text);
                if (t != null) return t;
            }
        return null;
    }
}
