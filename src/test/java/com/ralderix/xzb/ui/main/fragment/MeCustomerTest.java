/*
 * Opens the 我的 tab of customer 13800000004 after giving the customer a recharge balance of 88.5
 * and one extra coupon with status 1. It then checks the balances, the coupon count, and the role
 * label, and dismisses the first-time recharge tip. Finally it confirms the customer-service
 * dialog to place a call.
 */
package com.ralderix.xzb.ui.main.fragment;

import static com.ralderix.xzb.Views.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonObject;
import com.ralderix.xzb.AppTest;
import com.ralderix.xzb.ui.main.MainNewActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

/** The customer's 我的 page: balances, coupons, role, the first-time recharge tip; the customer-service call. */
public class MeCustomerTest extends AppTest {
    @Test
    public void showsTheBalancesAndCallsCustomerService() {
        backend.store.first("customers", o -> o.get("phone").getAsString().equals("13800000004")).addProperty("rechargePrice", 88.5);
        JsonObject cp = new JsonObject();
        cp.addProperty("userId", 5);
        cp.addProperty("status", 1);
        backend.store.insert("coupons", cp);
        MainNewActivity main = signIn("13800000004", "我的");
        View page = main.getWindow().getDecorView();
        waitFor("the balances", () -> texts(page).contains("88.50"));
        List<String> shown = texts(page);
        // 88.50 is the recharge balance set above, and 98.50 is that amount plus the 10.00 shown
        // beside it; 2张 counts the inserted coupon together with one the store already had.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("10.00", "98.50", "2张", "合作用户")));
        tap(page, "我知道了");
        // The tip must close when 我知道了 is tapped, before the customer-service row is used.
        waitFor("the recharge tip to close", () -> !texts(page).contains("我知道了"));

        tap(page, "客服电话");
        waitFor("the call dialog", () -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:4000000000", call.getDataString());
    }
}
