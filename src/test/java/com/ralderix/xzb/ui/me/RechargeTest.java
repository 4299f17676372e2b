/*
 * Lists customer 5's recharge records and recharges 象贝 from 我的象贝, where the Alipay step leaves the
 * new recharge form unpaid and the balance at 50; recharge enters an amount and submits.
 */
package com.ralderix.xzb.ui.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ralderix.xzb.AppTest;
import com.ralderix.xzb.base.Bindings;
import com.ralderix.xzb.databinding.ActivityBonusBinding;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** My recharge records, and recharging 象贝 (payments end unpaid here). */
public class RechargeTest extends AppTest {
    private ActivityBonusBinding recharge(String money) {
        com.ralderix.xzb.Views.tap(signIn("13800000004", "我的"), "我的象贝");
        ActivityBonusBinding b = Bindings.of(follow(BonusActivity.class));
        b.etMoney.setText(money);
        b.submit.performClick();
        return b;
    }

    @Test
    public void recordsListMyPaidRechargesNewestFirst() {
        // Only two rows appear although the table holds three before this insert, so the list
        // shows a subset, with the inserted row first.
        backend.store.insert("rechargeForms", JsonParser.parseString("{userId:5,money:88.8,addTime:'2024-05-20 08:30:00'}").getAsJsonObject());
        com.ralderix.xzb.Views.tap(signIn("13800000004", "我的"), "充值记录");
        RecyclerView list = Bindings.of(follow(RechargeRecordActivity.class)).recyclerView;
        waitFor("the records", () -> list.getChildCount() == 2);
        // texts flattens each row into time then amount, the money shown with a plus sign and two
        // decimals, 88.8 as +88.80.
        assertEquals(java.util.Arrays.asList("2024-05-20 08:30:00", "+88.80", "2024-04-08 15:00:00", "+50.00"), texts(list));
    }

    @Test
    public void rechargeMakesAnUnpaidRechargeFormAndPaysNothing() {
        recharge("66.5");
        waitFor("the pay answer", () -> "支付宝支付暂不可用，充值未到账".equals(lastToast()));
        // The new form is the one carrying a code; it keeps status 1 and the 66.5 typed, while
        // rechargePrice stays at 50.
        JsonObject form = backend.store.first("rechargeForms", o -> o.has("code"));
        assertEquals(5, form.get("userId").getAsLong());
        assertEquals(66.5, form.get("money").getAsDouble(), 0);
        assertEquals(1, form.get("status").getAsInt());
        assertEquals(50.0, backend.store.byId("customers", 5).get("rechargePrice").getAsDouble(), 0);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void emptyAmountIsRefused() {
        recharge("");
        waitFor("the check", () -> "请输入充值金额".equals(lastToast()));
        // The table keeps its three rows, so no form is made for an empty amount.
        assertEquals(3, backend.store.table("rechargeForms").size());
    }
}
