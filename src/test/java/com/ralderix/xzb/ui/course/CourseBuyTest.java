/*
 * Drives the course page's buying flows against the test backend, signed in as 13800000004.
 * partners() opens course 5's bottom dialog, checks its two-person group offer, submits it and
 * returns the partner page; fill() types one partner and submits that page. The tests then check
 * the order screen and the spCarts records the backend stored, or the refusing toasts for bad
 * partner input and for a live course of another project, and whether the dialog's saved state can
 * be parcelled.
 */
package com.ralderix.xzb.ui.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Parcel;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ralderix.xzb.AppTest;
import com.ralderix.xzb.R;
import com.ralderix.xzb.ui.me.OrderConfirmActivity;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;

import java.util.Arrays;

/** Buy a course or put it in the cart, with group-purchase partners. */
public class CourseBuyTest extends AppTest {
    /** Buys the group offer of course 5: the dialog's partner page. */
    private static View partners() {
        CourseInfoLineActivity a = openCourse("13800000004", 5, CourseInfoLineActivity.class);
        view(a, R.id.clBuy).performClick();
        // The dialog fragment is added after the click is handled, so the test waits for its tag
        // before looking it up.
        waitFor("dialog", () -> a.getSupportFragmentManager().findFragmentByTag("fragment_bottom_dialog") != null);
        DialogFragment d = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("fragment_bottom_dialog");
        assertTrue(texts(d.getView()).containsAll(Arrays.asList("2人团", "549.00堡币")));
        d.getView().findViewById(R.id.submit).performClick();
        // The partner page is the dialog's second child fragment, index 1, whose rows appear only
        // after submit.
        View p = d.getChildFragmentManager().getFragments().get(1).getView();
        waitFor("partner rows", () -> texts(p).contains("同伴1"));
        return p;
    }

    private static void fill(View p, String name, String phone) {
        ((EditText) p.findViewById(R.id.etName)).setText(name);
        ((EditText) p.findViewById(R.id.etPhone)).setText(phone);
        p.findViewById(R.id.submit).performClick();
    }

    @Test
    public void groupPurchaseWithAPartnerGoesToTheOrder() {
        fill(partners(), "李华", "13912345678");
        OrderConfirmActivity o = follow(OrderConfirmActivity.class);
        // The total 1098.00 is 2 × 549.00, the group price for the buyer plus one partner.
        assertTrue(texts(o.getWindow().getDecorView()).containsAll(Arrays.asList("线下教研工作坊", "合计：¥1098.00")));
        // Two carts exist before the test, so this purchase is stored as record 3; joinGroupArr
        // holds the partners as a JSON string, not an array.
        JsonObject k = backend.store.byId("spCarts", 3);
        assertEquals(3, k.get("cooperateId").getAsInt());
        assertEquals("[{\"partnerName\":\"李华\",\"partnerPhone\":\"13912345678\"}]", k.get("joinGroupArr").getAsString());
    }

    @Test
    public void partnersAreChecked() {
        View p = partners();
        fill(p, "Li Hua", "13912345678");
        // A Latin-letter name is refused first, then a seven-digit phone; the cart count still
        // being 2 afterwards shows neither submit reached the backend.
        waitFor("name check", () -> "格式错误请重新输入！".equals(lastToast()));
        fill(p, "李华", "1391234");
        waitFor("phone check", () -> "请输入正确手机号码！".equals(lastToast()));
        assertEquals(2, backend.store.table("spCarts").size());
    }

    @Test
    public void addToCartShowsTheCartSize() {
        CourseInfoActivity a = openCourse("13800000004", 3, CourseInfoActivity.class);
        TextView badge = view(a, R.id.msgNum);
        view(a, R.id.clSpCart).performClick();
        waitFor("badge", () -> badge.getVisibility() == View.VISIBLE && "1".equals(badge.getText().toString()));
        // The add-to-cart request stores record 3 with buyNow 2, and the badge then counts one
        // item.
        assertEquals(2, backend.store.byId("spCarts", 3).get("buyNow").getAsInt());
    }

    @Test
    public void liveCourseOfAnotherProjectCantBeBought() {
        // Editing the stored record moves course 4 to trainId 7, so the buyer's project no longer
        // matches and the buy button must refuse.
        backend.store.byId("trainCourses", 4).addProperty("trainId", 7);
        CourseInfoLiveActivity a = openCourse("13800000004", 4, CourseInfoLiveActivity.class);
        view(a, R.id.clBuy).performClick();
        waitFor("the check", () -> "对不起，您暂无权限购买！".equals(lastToast()));
    }

    @Test
    public void leavingTheAppDuringAGroupPurchaseKeepsItsState() {
        CourseInfoLineActivity a = openCourse("13800000004", 5, CourseInfoLineActivity.class);
        view(a, R.id.clBuy).performClick();
        waitFor("dialog", () -> a.getSupportFragmentManager().findFragmentByTag("fragment_bottom_dialog") != null);
        DialogFragment d = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("fragment_bottom_dialog");
        // Saving only once both child pages exist puts their state into the bundle too.
        waitFor("both pages", () -> d.getChildFragmentManager().getFragments().size() == 2);
        Bundle state = new Bundle();
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(a, state);
        // the system takes the saved state as a parcel when the app goes to the background
        Parcel parcel = Parcel.obtain();
        // writeBundle fails on any value that can't be parcelled, so reaching recycle without an
        // exception is the test's pass condition.
        parcel.writeBundle(state);
        parcel.recycle();
    }
}
