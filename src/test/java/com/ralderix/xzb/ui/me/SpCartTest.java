/*
 * Drives the cart against the test backend's store: two cart rows are stored for user 5, the
 * account this phone signs in as, and the cart is opened from the 我的 tab. Rows are found by title,
 * and each step waits on visible text or a toast because the cart loads and updates after the
 * click returns.
 */
package com.ralderix.xzb.ui.me;

import static com.ralderix.xzb.Views.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.gson.JsonObject;
import com.ralderix.xzb.AppTest;
import com.ralderix.xzb.R;

import java.util.Arrays;

import org.junit.Test;

/** The shopping cart: pick rows and see the price, move to favourites, delete, settle. */
public class SpCartTest extends AppTest {
    /**
     * Stores one cart row for user 5 with the given goods id; it runs before signIn, so the row is
     * there when the cart first loads.
     */
    private static void put(long courseId) {
        JsonObject k = new JsonObject();
        k.addProperty("userId", 5);
        k.addProperty("goodsId", courseId);
        k.addProperty("cooperateId", 0);
        k.addProperty("buyNow", 2);
        k.addProperty("addTime", "2024-06-01 10:00:00");
        backend.store.insert("spCarts", k);
    }

    /**
     * Clicks the checkbox inside the row showing this title, so that row must already be loaded in
     * the list.
     */
    private static void check(SpCartActivity cart, String title) {
        row(cart.findViewById(R.id.recyclerView), title).findViewById(R.id.checkbox).performClick();
    }

    @Test
    public void picksPricesMovesToFavouritesDeletesAndSettles() {
        put(1);
        put(3);
        signIn("13800000004", "我的").findViewById(R.id.ivSpCart).performClick();
        SpCartActivity cart = next(SpCartActivity.class).get();
        View page = cart.getWindow().getDecorView();
        waitFor("the cart", () -> texts(page).containsAll(Arrays.asList("少儿美术教学法", "课堂管理九讲")));
        check(cart, "少儿美术教学法");
        waitFor("one price", () -> texts(page).contains("合计：¥99.00"));
        check(cart, "课堂管理九讲");
        // With both rows picked the total is 128.00, so the second course adds 128.00 − 99.00 =
        // 29.00, and the settle button counts 2.
        waitFor("both prices", () -> texts(page).containsAll(Arrays.asList("合计：¥128.00", "结算 (2)")));
        row(cart.findViewById(R.id.recyclerView), "课堂管理九讲").findViewById(R.id.ivAdd).performClick();
        // Checked right after the click with no wait, so the refusal comes at once.
        assertEquals("该商品数量不能再增加！", lastToast());

        tap(cart, "管理");
        // Both rows were picked before, so this tap unpicks 少儿美术教学法 and leaves only 课堂管理九讲 picked
        // for the move.
        check(cart, "少儿美术教学法");
        tap(cart, "移入收藏");
        waitFor("the move", () -> "已移入收藏夹".equals(lastToast()));
        // The favourite saved for user 5 is course 3, the row that stayed picked.
        assertEquals(1, backend.store.all("collections", o -> o.get("userId").getAsLong() == 5 && o.get("courseId").getAsLong() == 3).size());
        pause();
        tap(cart, "管理");
        tap(cart, "删除");
        waitFor("the delete", () -> !texts(page).contains("课堂管理九讲"));
        // Of the two rows put at the start, one is left for user 5.
        assertEquals(1, backend.store.all("spCarts", o -> o.get("userId").getAsLong() == 5).size());

        check(cart, "少儿美术教学法");
        waitFor("the remaining price", () -> texts(page).contains("结算 (1)"));
        tap(cart, "结算 (1)");
        OrderConfirmActivity confirm = follow(OrderConfirmActivity.class);
        waitFor("the order", () -> texts(confirm.getWindow().getDecorView()).contains("少儿美术教学法"));
        assertTrue(!texts(confirm.getWindow().getDecorView()).contains("课堂管理九讲"));
    }
}
