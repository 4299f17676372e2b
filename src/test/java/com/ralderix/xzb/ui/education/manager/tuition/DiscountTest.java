/*
 * Robolectric tests that drive the course-and-fee package screens through their real views and
 * then read the resulting rows from the test backend's store. Every test starts with openPackages,
 * which also sets the shared list field that later steps tap and return to. pickCourse and pickFee
 * lead from the package form through a chooser to a per-line editor. That editor must be saved
 * before its line shows on the form, and the form is saved last. The tall h1600dp screen lets a
 * whole page of packages fit without scrolling, which the paging test depends on.
 */
package com.ralderix.xzb.ui.education.manager.tuition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ralderix.xzb.AppTest;
import com.ralderix.xzb.R;
import com.ralderix.xzb.Views;
import com.ralderix.xzb.base.Bindings;
import com.ralderix.xzb.databinding.ActivityDiscountAddBinding;
import com.ralderix.xzb.databinding.ActivityDiscountAddCourseBinding;
import com.ralderix.xzb.databinding.ActivityDiscountAddFeesBinding;
import com.ralderix.xzb.databinding.ActivityListRefreshTopBinding;
import com.ralderix.xzb.ui.education.manager.tuition.fragment.DiscountFragment;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** Packages of courses and fees: add, edit, delete, the list's pages and the form's checks. */
@Config(qualifiers = "h1600dp")
public class DiscountTest extends AppTest {
    /**
     * Null until openPackages runs; tests click its ivRight to start a new package and go back to
     * it so the list reloads.
     */
    private CourseFeesActivity list;

    /**
     * Opens the 课程/收费 screen and switches to the 套餐 tab, then binds the DiscountFragment's list.
     * It waits until the existing package 舞蹈入门套餐 appears, so the first page has loaded before any
     * test taps a row or counts items.
     */
    private ActivityListRefreshTopBinding openPackages() {
        openApp("课程/收费");
        list = follow(CourseFeesActivity.class);
        Views.tap(list.getWindow().getDecorView(), "套餐");
        ActivityListRefreshTopBinding b = Bindings.of(Views.fragment(list, DiscountFragment.class));
        waitFor("the packages", () -> Views.find(b.getRoot(), "舞蹈入门套餐") != null);
        return b;
    }

    /**
     * The title bar's right action is the confirm or save button on the choosers, the line editors
     * and the package form alike.
     */
    private void save(View screen) {
        screen.findViewById(R.id.tvTitleRight).performClick();
    }

    /**
     * The chooser fills in later, so the row 硬笔书法 is awaited before it is tapped. Confirming the
     * chooser opens the course line editor, which is returned unsaved so the caller can set its
     * discount first.
     */
    private DiscountAddCourseActivity pickCourse(ActivityDiscountAddBinding b) {
        b.clAddCourse.performClick();
        DiscountSelectCourseActivity courses = follow(DiscountSelectCourseActivity.class);
        waitFor("the courses", () -> Views.find(courses.getWindow().getDecorView(), "硬笔书法") != null);
        Views.tap(courses.getWindow().getDecorView(), "硬笔书法");
        save(courses.getWindow().getDecorView());
        return follow(DiscountAddCourseActivity.class);
    }

    /**
     * Works the same way as pickCourse, but through the fee chooser and the row 书法字帖, and returns
     * the fee line editor.
     */
    private DiscountAddFeesActivity pickFee(ActivityDiscountAddBinding b) {
        b.clAddTuitionMisc.performClick();
        DiscountSelectFeesActivity fees = follow(DiscountSelectFeesActivity.class);
        waitFor("the fees", () -> Views.find(fees.getWindow().getDecorView(), "书法字帖") != null);
        Views.tap(fees.getWindow().getDecorView(), "书法字帖");
        save(fees.getWindow().getDecorView());
        return follow(DiscountAddFeesActivity.class);
    }

    /**
     * Worked numbers: a discount of 20 in the default mode turns the course line into 80.00. One
     * tap on tvAdd raises the fee to two at 25.50 each, so the total is 51.0. The form then shows
     * an original price of 100 + 51 = 151.00 and a package price of 80 + 51 = 131.00, which is
     * stored as packagePrice.
     */
    @Test
    public void addsAPackageOfACourseAndAFee() {
        ActivityListRefreshTopBinding packages = openPackages();
        list.findViewById(R.id.ivRight).performClick();
        DiscountAddActivity add = follow(DiscountAddActivity.class);
        ActivityDiscountAddBinding b = Bindings.of(add);
        b.etTitle.setText("书法全年套餐");
        DiscountAddCourseActivity course = pickCourse(b);
        ActivityDiscountAddCourseBinding cb = Bindings.of(course);
        cb.etDiscount.setText("20");
        waitFor("the discounted price", () -> "80.00".equals(cb.tvSignPrice.getText().toString()));
        save(course.getWindow().getDecorView());
        DiscountAddFeesActivity fee = pickFee(b);
        ActivityDiscountAddFeesBinding fb = Bindings.of(fee);
        fb.tvAdd.performClick();
        waitFor("two of them", () -> "51.0".equals(fb.tvTotalPrice.getText().toString()) && "51.00".equals(fb.tvSignPrice.getText().toString()));
        save(fee.getWindow().getDecorView());
        waitFor("both lines", () -> Views.find(b.getRoot(), "书法字帖") != null && Views.find(b.getRoot(), "硬笔书法") != null);
        assertEquals("¥ 151.00", b.tvOriginalPrice.getText().toString());
        assertEquals("¥ 131.00", b.tvDiscountPrice.getText().toString());
        save(add.getWindow().getDecorView());
        waitFor("the save", add::isFinishing);
        JsonObject p = backend.store.first("packages", o -> o.get("name").getAsString().equals("书法全年套餐"));
        assertEquals(131.0, p.get("packagePrice").getAsDouble(), 0);
        JsonArray c = p.getAsJsonArray("packageCourses"), f = p.getAsJsonArray("packageFees");
        // Course id 2 is the stored id the test expects for 硬笔书法.
        assertEquals(2, c.get(0).getAsJsonObject().get("courseId").getAsLong());
        assertEquals(80.0, c.get(0).getAsJsonObject().get("contractPrice").getAsDouble(), 0);
        assertEquals(2, f.get(0).getAsJsonObject().get("num").getAsInt());
        // Going back to the list is what makes the new package appear there, so the final wait
        // depends on that reload.
        Views.back(list);
        waitFor("the new package listed", () -> Views.find(packages.getRoot(), "书法全年套餐") != null);
    }

    /**
     * In % mode the discount is read as a percentage of the price: 85.5 of 100 gives 85.50. For
     * three fees at 25.50 the total is 76.50, and 85.5% of it is 65.4075, shown rounded to 65.41.
     */
    @Test
    public void addsAPackageWithRetypedFieldsAndADecimalPercentage() {
        openPackages();
        list.findViewById(R.id.ivRight).performClick();
        DiscountAddActivity add = follow(DiscountAddActivity.class);
        ActivityDiscountAddBinding b = Bindings.of(add);
        b.etTitle.setText("书法半价套餐");
        DiscountAddCourseActivity course = pickCourse(b);
        ActivityDiscountAddCourseBinding cb = Bindings.of(course);
        Views.tap(cb.svDiscount, "%");
        cb.etDiscount.setText("85.5");
        waitFor("the discounted price", () -> "85.50".equals(cb.tvSignPrice.getText().toString()));
        // The signed price text is cleared before saving, yet the stored contractPrice is still
        // expected to be 85.5, so the saved value does not come from this text.
        cb.tvSignPrice.setText("");
        save(course.getWindow().getDecorView());
        DiscountAddFeesActivity fee = pickFee(b);
        ActivityDiscountAddFeesBinding fb = Bindings.of(fee);
        // An empty quantity must count as zero and give a total of 0.0 rather than fail to parse.
        fb.etNum.setText("");
        waitFor("the emptied quantity", () -> "0.0".equals(fb.tvTotalPrice.getText().toString()));
        fb.etNum.setText("3");
        Views.tap(fb.svDiscount, "%");
        fb.etDiscount.setText("85.5");
        waitFor("the discounted price", () -> "65.41".equals(fb.tvSignPrice.getText().toString()));
        save(fee.getWindow().getDecorView());
        waitFor("both lines", () -> Views.find(b.getRoot(), "书法字帖") != null && Views.find(b.getRoot(), "硬笔书法") != null);
        save(add.getWindow().getDecorView());
        waitFor("the save", add::isFinishing);
        JsonObject p = backend.store.first("packages", o -> o.get("name").getAsString().equals("书法半价套餐"));
        assertEquals(85.5, p.getAsJsonArray("packageCourses").get(0).getAsJsonObject().get("contractPrice").getAsDouble(), 0);
        assertEquals(65.41, p.getAsJsonArray("packageFees").get(0).getAsJsonObject().get("contractPrice").getAsDouble(), 0);
        assertEquals(3, p.getAsJsonArray("packageFees").get(0).getAsJsonObject().get("num").getAsInt());
    }

    /**
     * Package 1 holds one course and one fee. Dropping the fee leaves packagePrice at the course
     * line's 100. The second half deletes package 2 from its edit screen and expects the row to be
     * gone from the store.
     */
    @Test
    public void editsAPackageDroppingItsFeeAndDeletesAnother() {
        ActivityListRefreshTopBinding packages = openPackages();
        Views.tap(packages.getRoot(), "美术+颜料优惠套餐");
        DiscountAddActivity edit = follow(DiscountAddActivity.class);
        ActivityDiscountAddBinding b = Bindings.of(edit);
        waitFor("the package", () -> Views.find(b.getRoot(), "美术颜料套装") != null);
        Views.tap(b.getRoot(), "美术颜料套装");
        DiscountAddFeesActivity fee = follow(DiscountAddFeesActivity.class);
        Bindings.of(fee).tvDel.performClick();
        Views.confirm();
        waitFor("the fee dropped", () -> Views.find(b.getRoot(), "美术颜料套装") == null);
        b.etTitle.setText("美术年卡");
        save(edit.getWindow().getDecorView());
        waitFor("the save", edit::isFinishing);
        JsonObject p = backend.store.byId("packages", 1);
        assertEquals("美术年卡", p.get("name").getAsString());
        assertEquals(0, p.getAsJsonArray("packageFees").size());
        assertEquals(100.0, p.get("packagePrice").getAsDouble(), 0);
        Views.back(list);
        waitFor("the list updated", () -> Views.find(packages.getRoot(), "美术年卡") != null);
        Views.tap(packages.getRoot(), "舞蹈入门套餐");
        DiscountAddActivity other = follow(DiscountAddActivity.class);
        Bindings.of(other).tvDel.performClick();
        Views.confirm();
        waitFor("the delete", other::isFinishing);
        assertNull(backend.store.byId("packages", 2));
    }

    /**
     * The name is checked before the content, so the first save with everything blank reports only
     * the missing name. Neither refused save may add a row, so the table keeps its two existing
     * packages.
     */
    @Test
    public void refusesANamelessOrEmptyPackage() throws Exception {
        openPackages();
        list.findViewById(R.id.ivRight).performClick();
        DiscountAddActivity add = follow(DiscountAddActivity.class);
        save(add.getWindow().getDecorView());
        waitFor("the name check", () -> "请输入套餐名称！".equals(lastToast()));
        pause();
        Bindings.of(add).etTitle.setText("空套餐");
        save(add.getWindow().getDecorView());
        waitFor("the content check", () -> "请添加课程或学杂费！".equals(lastToast()));
        assertEquals(2, backend.store.table("packages").size());
    }

    @Test
    public void loadsTheNextPageOfPackages() {
        // Eleven renamed deep copies of package 1 are added to the two existing packages, making
        // 13 in total. The first page shows 10, and loading page 2 brings the remaining 3, for 13.
        // Each copy is renamed after deepCopy, so package 1 itself keeps its name.
        for (int i = 0; i < 11; i++) {
            JsonObject p = backend.store.byId("packages", 1).deepCopy();
            p.addProperty("name", "套餐" + i);
            backend.store.insert("packages", p);
        }
        ActivityListRefreshTopBinding b = openPackages();
        assertEquals(10, b.recyclerView.getAdapter().getItemCount());
        // the page fits on the screen: the user drags the list up past its end
        long t = SystemClock.uptimeMillis();
        // The drag goes down at y 800, moves to y 200 and lifts there, pulling the list 600 pixels
        // upward at x 100.
        for (int[] e : new int[][]{{MotionEvent.ACTION_DOWN, 800}, {MotionEvent.ACTION_MOVE, 200}, {MotionEvent.ACTION_UP, 200}})
            b.refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t, e[0], 100, e[1], 0));
        waitFor("page 2", () -> b.recyclerView.getAdapter().getItemCount() == 13);
    }
}
