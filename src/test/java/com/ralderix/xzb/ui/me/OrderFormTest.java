/*
 * Seeds unpaid orders through order, opens the 订单 list on a tab with open, and pays a row through
 * pay, which finds the pay dialog, confirms the first way to pay and types a password. The tests
 * check the result screen, the toasts, the stored order and the balances, including the case where
 * the signed-in account asks another to pay.
 */
package com.ralderix.xzb.ui.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ralderix.xzb.AppTest;
import com.ralderix.xzb.R;
import com.ralderix.xzb.Views;
import com.ralderix.xzb.base.Bindings;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** My orders by status, and paying an unpaid one with 象贝 or asking the principal to pay it. */
public class OrderFormTest extends AppTest {
    /**
     * Set by open; pay searches its fragments for the dialog.
     */
    private OrderFormActivity screen;

    /** A new unpaid order of the user (5 is 13800000004), waiting for the payer (0: the user). */
    private static JsonObject order(String code, long user, long payer) {
        // code, user and payer are spliced into the JSON; the price is 29 and the one cart line is
        // for goods 3.
        return backend.store.insert("orderForms", JsonParser.parseString("{code:'" + code + "',userId:" + user + ",type:2,status:1,price:29.0,payPrice:29.0,"
                + "addTime:'2024-06-01 10:00:00',orgPhone:'',payAnotherUserId:" + payer + ",carts:[{id:901,userId:" + user + ",goodsId:3,buyNow:1}]}").getAsJsonObject());
    }

    /** Signs in as the account and opens the orders on the tab. */
    private RecyclerView open(String phone, int tab) {
        // Customer 5 gets the payment password whichever account signs in.
        backend.store.byId("customers", 5).addProperty("paymentPassword", "135790");
        Views.tap(signIn(phone, "我的"), "订单");
        screen = follow(OrderFormActivity.class);
        // The tab switches without animation; its fragment is then taken by index from the
        // fragment manager's list, so that index must match the tab order.
        Bindings.of(screen).viewPager.setCurrentItem(tab, false);
        RecyclerView list = screen.getSupportFragmentManager().getFragments().get(tab).getView().findViewById(R.id.recyclerView);
        waitFor("the orders", () -> list.getChildCount() > 0);
        return list;
    }

    private static TextView action(RecyclerView list, String code) {
        // Rows are found by their header text: the fixed add time every order() sets, two spaces
        // and the order number.
        return Views.row(list, "2024-06-01 10:00:00  订单号：" + code).findViewById(R.id.tvStatus);
    }

    /** Taps 立即支付 on the order, then 确认支付 on the first way to pay, and types the payment password; returns the pay dialog. */
    private View pay(RecyclerView list, String code, String password) {
        action(list, code).performClick();
        DialogFragment[] d = new DialogFragment[1];
        waitFor("the pay dialog", () -> {
            // The dialog belongs to one of the screen's fragments, so each added fragment's child
            // manager is searched by tag.
            for (Fragment f : screen.getSupportFragmentManager().getFragments())
                if (f.isAdded() && f.getChildFragmentManager().findFragmentByTag("fragment_bottom_dialog") != null)
                    d[0] = (DialogFragment) f.getChildFragmentManager().findFragmentByTag("fragment_bottom_dialog");
            return d[0] != null && d[0].getDialog() != null;
        });
        View dialog = d[0].getDialog().getWindow().getDecorView();
        Views.find(dialog, "确认支付").performClick();
        // Each character is tapped as its own key; an empty password types nothing.
        for (char c : password.toCharArray()) Views.find(dialog.findViewById(R.id.custom_key_board), String.valueOf(c)).performClick();
        return dialog;
    }

    @Test
    public void unpaidOrderIsPaidWithBonus() {
        JsonObject order = order("XZB777001", 5, 0);
        pay(open("13800000004", 1), "XZB777001", "135790");
        PayResultActivity result = follow(PayResultActivity.class);
        assertTrue(texts(result.getWindow().getDecorView()).contains("支付成功"));
        assertEquals(2, order.get("status").getAsInt());
        // Paying 29 from a balance of 50 leaves 21.
        assertEquals(21.0, backend.store.byId("customers", 5).get("rechargePrice").getAsDouble(), 0);
    }

    @Test
    public void tooFewBonusIsRefusedAndTheOrderStaysUnpaid() {
        JsonObject order = order("XZB777001", 5, 0);
        // A zero balance cannot cover 29, so the payment fails, the order stays at status 1 and
        // activityPrice stays at 10.
        backend.store.byId("customers", 5).addProperty("rechargePrice", 0);
        pay(open("13800000004", 1), "XZB777001", "135790");
        PayResultActivity result = follow(PayResultActivity.class);
        assertTrue(texts(result.getWindow().getDecorView()).contains("支付失败!"));
        assertEquals("象贝余额不足", lastToast());
        assertEquals(1, order.get("status").getAsInt());
        assertEquals(10.0, backend.store.byId("customers", 5).get("activityPrice").getAsDouble(), 0);
    }

    @Test
    public void memberAsksThePrincipalToPay() {
        JsonObject order = order("XZB777004", 6, 0);
        // The order belongs to user 6 and the other account signs in; the dialog ends on its third
        // page, index 2, where 发起代付 asks another to pay.
        View dialog = pay(open("13800000005", 1), "XZB777004", "");
        assertEquals(2, ((ViewPager) dialog.findViewById(R.id.viewPager)).getCurrentItem());
        Views.find(dialog, "发起代付").performClick();
        PayResultActivity result = follow(PayResultActivity.class);
        assertTrue(texts(result.getWindow().getDecorView()).contains("申请代付成功"));
        // Asking for payment sets payAnotherUserId from 0 to 5.
        assertEquals(5, order.get("payAnotherUserId").getAsInt());
    }

    @Test
    public void wrongPaymentPasswordIsRefused() {
        order("XZB777001", 5, 0);
        pay(open("13800000004", 1), "XZB777001", "000000");
        waitFor("the check", () -> "支付密码错误".equals(lastToast()));
        // A refused password starts no activity, so no result screen opens.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void onlyTheChosenPayerMayPay() {
        order("XZB777002", 6, 5);
        order("XZB777003", 5, 1);
        RecyclerView list = open("13800000004", 1);
        // XZB777002 is user 6's order naming customer 5 as payer, so customer 5 may pay it;
        // XZB777003 is customer 5's own order waiting on payer 1, so it reads 已发起代付.
        assertEquals("立即支付", action(list, "XZB777002").getText().toString());
        assertEquals("已发起代付", action(list, "XZB777003").getText().toString());
    }
}
