/*
 * Buys course 3 from its detail screen and walks the bottom pay dialog, whose child fragments
 * serve as pages: page 0 picks the way to pay, page 1 holds the password keyboard and page 2 the
 * coupons. submit opens the dialog and keeps the order screen in a shared static field, pay picks
 * a row on page 0 and returns the stored order, and failurePage checks the result screen for an
 * unpaid order. The balance test then follows the spent coupon on to the coupon list.
 */
package com.ralderix.xzb.ui.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ralderix.xzb.AppTest;
import com.ralderix.xzb.R;
import com.ralderix.xzb.Views;
import com.ralderix.xzb.base.Bindings;
import com.ralderix.xzb.ui.course.CourseInfoActivity;
import com.ralderix.xzb.ui.main.MainNewActivity;
import com.ralderix.xzb.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

/** Check out and pay an order; 象贝 pay at once, Alipay and WeChat end unpaid here. */
public class OrderConfirmTest extends AppTest {
    /**
     * Static so the static helpers and the wrong-password test can reach the screen submit opened.
     */
    private static OrderConfirmActivity order;

    /** Buys course 3 at once from its detail screen and submits the order: the pages of the pay dialog. */
    private static List<Fragment> submit() {
        CourseInfoActivity c = openCourse("13800000004", 3, CourseInfoActivity.class);
        view(c, R.id.clBuy).performClick();
        order = follow(OrderConfirmActivity.class);
        assertTrue(texts(order.getWindow().getDecorView()).contains("课堂管理九讲"));
        view(order, R.id.submit).performClick();
        waitFor("dialog", () -> order.getSupportFragmentManager().findFragmentByTag("fragment_bottom_dialog") != null);
        return ((DialogFragment) order.getSupportFragmentManager().findFragmentByTag("fragment_bottom_dialog")).getChildFragmentManager().getFragments();
    }

    private static void item(View page, int row, int id) {
        // findViewHolderForAdapterPosition only finds rows that are laid out; an id of 0 clicks
        // the whole row instead of one view in it.
        View v = ((RecyclerView) page.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(row).itemView;
        (id == 0 ? v : v.findViewById(id)).performClick();
    }

    /** Pays with the method in the row; the order saved for it. */
    private static JsonObject pay(List<Fragment> pages, int row) {
        View p = pages.get(0).getView();
        item(p, row, 0);
        p.findViewById(R.id.submit).performClick();
        // The new order is expected as the fourth stored order, so its id is 4.
        waitFor("order", () -> backend.store.table("orderForms").size() == 4);
        return backend.store.byId("orderForms", 4);
    }

    private static void failurePage() {
        PayResultActivity r = follow(PayResultActivity.class);
        assertTrue(texts(r.getWindow().getDecorView()).contains("支付失败!"));
        assertEquals(1, backend.store.byId("orderForms", 4).get("status").getAsInt());
    }

    @Test
    public void balancePaymentWithACouponPaysTheOrder() {
        backend.store.byId("customers", 5).addProperty("paymentPassword", "135790");
        List<Fragment> pages = submit();
        pages.get(0).getView().findViewById(R.id.clCoupon).performClick();
        item(pages.get(2).getView(), 0, R.id.checkbox);
        pages.get(2).getView().findViewById(R.id.submit).performClick();
        // The page shows the 20.00 coupon discount before paying; with it the order's payPrice
        // comes to 9, that is 29 less 20.
        waitFor("coupon", () -> "-¥20.00".equals(((TextView) pages.get(0).getView().findViewById(R.id.tvCouponMoney)).getText().toString()));
        JsonObject o = pay(pages, 0);
        assertEquals(5, o.get("couponId").getAsInt());
        assertEquals(9.0, o.get("payPrice").getAsDouble(), 0);
        // split("") turns the password into one-digit strings, each tapped on the custom keyboard
        // in order.
        for (String k : "135790".split("")) Views.tap(pages.get(1).getView().findViewById(R.id.custom_key_board), k);
        PayResultActivity r = follow(PayResultActivity.class);
        assertTrue(texts(r.getWindow().getDecorView()).contains("支付成功"));
        assertEquals(2, o.get("status").getAsInt());
        // The balance drops by the 9 paid, from 50 to 41.
        assertEquals(41.0, backend.store.byId("customers", 5).get("rechargePrice").getAsDouble(), 0);
        // The paid order also creates the sign-up for course 3.
        assertEquals(1, backend.store.all("signUps", u -> u.get("userId").getAsInt() == 5 && u.get("courseId").getAsInt() == 3).size());
        // the coupon is spent: 返回首页 › 我的 › 优惠券 lists it as used, with the time it was used
        Views.tap(r, "返回首页");
        MainNewActivity main = follow(MainNewActivity.class);
        Views.tap(main, "我的");
        // The 我的 tab's views load after the tap; ivSet is waited on so 优惠券 can be found.
        waitFor("the 我的 page", () -> main.findViewById(R.id.ivSet) != null);
        Views.tap(main, "优惠券");
        RecyclerView list = Bindings.of(follow(MyCouponActivity.class)).recyclerView;
        waitFor("the coupons", () -> list.getChildCount() == 1);
        View used = Views.row(list, "新学期优惠券");
        // A used coupon hides tvStatus and shows a full timestamp in tvDate, matched by pattern
        // since the time of use varies.
        assertEquals(View.INVISIBLE, used.findViewById(R.id.tvStatus).getVisibility());
        assertTrue(((TextView) used.findViewById(R.id.tvDate)).getText().toString().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
    }

    @Test
    public void wrongPaymentPasswordIsRefused() {
        backend.store.byId("customers", 5).addProperty("paymentPassword", "135790");
        List<Fragment> pages = submit();
        pay(pages, 0);
        for (String k : "111111".split("")) Views.tap(pages.get(1).getView().findViewById(R.id.custom_key_board), k);
        waitFor("answer", () -> "支付密码错误".equals(lastToast()));
        // No activity is started from the order screen, so a refused password opens no result
        // page.
        assertNull(shadowOf(order).getNextStartedActivity());
    }

    @Test
    public void alipayAnswersUnpaid() {
        pay(submit(), 1);
        waitFor("answer", () -> "支付宝支付暂不可用，订单未支付".equals(lastToast()));
        // The order stays at status 1, unpaid.
        assertEquals(1, backend.store.byId("orderForms", 4).get("status").getAsInt());
    }

    @Test
    public void weChatPayAnswersUnpaid() {
        pay(submit(), 2);
        // The SDK's log line saying sendReq failed shows the pay request was handed on; the reply
        // is then built by hand below.
        waitFor("the request handed to WeChat", () -> ShadowLog.getLogs().stream().anyMatch(l -> l.msg.startsWith("sendReq failed")));
        // WeChat's answer, as the WeChat app sends it to the payment callback: not paid.
        PayResp resp = new PayResp();
        resp.errCode = PayResp.ErrCode.ERR_COMM;
        MMessageActV2.Args a = new MMessageActV2.Args();
        a.bundle = new Bundle();
        resp.toBundle(a.bundle);
        // The bundle carries the reply with the token key and a target of the app's
        // WXPayEntryActivity, so MMessageActV2.send starts that activity.
        a.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        Context app = RuntimeEnvironment.getApplication();
        a.targetPkgName = app.getPackageName();
        a.targetClassName = WXPayEntryActivity.class.getName();
        a.content = "weixin://pay";
        MMessageActV2.send(app, a);
        follow(WXPayEntryActivity.class);
        // ERR_COMM means not paid, so the result screen shows failure and the order keeps status
        // 1.
        failurePage();
    }
}
