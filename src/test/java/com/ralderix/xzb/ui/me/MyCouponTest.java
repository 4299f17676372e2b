/*
 * Seeds a usable and an expired coupon for user 5, opens 优惠券 from 我的 and checks how each row shows
 * its status.
 */
package com.ralderix.xzb.ui.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonParser;
import com.ralderix.xzb.AppTest;
import com.ralderix.xzb.R;
import com.ralderix.xzb.Views;
import com.ralderix.xzb.base.Bindings;

import org.junit.Test;

/** My coupons, usable ones with their end date, used and expired ones marked. */
public class MyCouponTest extends AppTest {
    @Test
    public void showsMyCouponsByStatus() {
        backend.store.insert("coupons", JsonParser.parseString("{userId:5,name:'暑期特惠券',money:35.5,status:1,endTime:'2031-08-31'}").getAsJsonObject());
        backend.store.insert("coupons", JsonParser.parseString("{userId:5,name:'春季券',money:8,status:3,endTime:'2024-03-31'}").getAsJsonObject());
        Views.tap(signIn("13800000004", "我的"), "优惠券");
        RecyclerView list = Bindings.of(follow(MyCouponActivity.class)).recyclerView;
        // Three rows are expected: the two inserted coupons plus one more for this user.
        waitFor("the coupons", () -> list.getChildCount() == 3);
        View fresh = Views.row(list, "暑期特惠券"), old = Views.row(list, "春季券");
        // The money 35.5 is shown with two decimals, as 35.50, next to its end date.
        assertTrue(texts(fresh).containsAll(java.util.Arrays.asList("35.50", "有效期2031-08-31")));
        // Status 1 keeps the tvStatus label visible; status 3 sets it INVISIBLE and shows the
        // image instead.
        assertEquals(View.VISIBLE, fresh.findViewById(R.id.tvStatus).getVisibility());
        assertEquals(View.VISIBLE, old.findViewById(R.id.image).getVisibility());
        assertEquals(View.INVISIBLE, old.findViewById(R.id.tvStatus).getVisibility());
    }
}
