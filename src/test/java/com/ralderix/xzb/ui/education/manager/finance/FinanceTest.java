/*
 * Tests the receipt list and the income detail screen against receipts in the backend store.
 * receipt() inserts a receipt paid on a given day with one course line and two fee items. sum()
 * totals a field over the receipts of one month and type, which gives the expected 应收 and 实收
 * figures. Both tests also move seeded receipt 4 onto the chosen day.
 */
package com.ralderix.xzb.ui.education.manager.finance;

import static com.ralderix.xzb.Views.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ralderix.xzb.AppTest;
import com.ralderix.xzb.R;
import com.ralderix.xzb.base.Bindings;
import com.ralderix.xzb.databinding.ActivityReceiptBinding;
import com.ralderix.xzb.databinding.ActivityReceiptDetailBinding;

import java.time.LocalDate;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Receipts; income by lessons and by fees. */
@Config(qualifiers = "w360dp-h760dp")
public class FinanceTest extends AppTest {
    /** A receipt of 陈乐乐 paid on the day: one course line (1500) and two 书法字帖 (60). */
    private static void receipt(LocalDate paid, int type) {
        // The type is passed through; a receipt of type 1 is shown as 续签. Its contract price of
        // 1560 is the 1500 course line plus 60 in fees, and 1000 of it is paid.
        backend.store.insert("receipts", JsonParser.parseString("{schoolId:1,receiptNum:'SJ0100',stuId:3,type:" + type
                + ",chargingWay:1,contractPrice:1560,paidAmount:1000,paymentTime:'" + paid + " 09:00:00',followPerson:'李教务',manager:'王校长',isDelete:0,"
                + "courses:[{id:9,courseId:2,courseName:'硬笔书法',coursePrice:1600,courseHour:16,contractPrice:1500,type:1}],"
                + "fees:[{id:9,feesId:3,feesName:'书法字帖',unitPrice:30,buyNum:2,contractPrice:60}]}").getAsJsonObject());
    }

    /**
     * Matches receipts by paymentTime prefix; a seven-character year-month prefix takes in every
     * day of that month.
     */
    private static long sum(String field, String month, int type) {
        long n = 0;
        for (JsonObject o : backend.store.all("receipts", o -> o.get("paymentTime").getAsString().startsWith(month) && o.get("type").getAsInt() == type))
            n += o.get(field).getAsLong();
        return n;
    }

    @Test
    public void receiptsOfTheMonthAreFilteredAndOpened() {
        receipt(LocalDate.now(), 1);
        backend.store.byId("receipts", 4).addProperty("paymentTime", LocalDate.now() + " 08:00:00"); // the voided one
        openApp("收据清单");
        ReceiptActivity a = follow(ReceiptActivity.class);
        ActivityReceiptBinding b = Bindings.of(a);
        // The first 7 characters of an ISO date are its year and month.
        String month = LocalDate.now().toString().substring(0, 7);
        assertEquals(month, b.tvDate.getText().toString());
        row(b.recyclerView, "刘小明");
        row(b.recyclerView, "陈乐乐");
        // Unfiltered, the receivable total covers both types, 0 and 1.
        assertEquals("应收：" + (sum("contractPrice", month, 0) + sum("contractPrice", month, 1)), b.tvReceivableFee.getText().toString());
        a.findViewById(R.id.ivRight).performClick();
        View drawer = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Choosing 续签 keeps only type 1 receipts, so the other student's row disappears and both
        // totals drop to type 1 alone.
        row(drawer, "续签").performClick();
        waitFor("the filter", () -> !texts(b.recyclerView).contains("刘小明"));
        assertEquals("应收：" + sum("contractPrice", month, 1), b.tvReceivableFee.getText().toString());
        assertEquals("实收：" + sum("paidAmount", month, 1), b.tvReceiptsFee.getText().toString());
        row(b.recyclerView, "陈乐乐").performClick();
        View info = follow(ReceiptInfoActivity.class).getWindow().getDecorView();
        withText(info, "SJ0100");
        withText(info, "续签");
        withText(info, "硬笔书法");
        withText(info, "书法字帖");
    }

    @Test
    public void incomeOfADayAndOfItsMonthByLessonsAndByFees() {
        LocalDate day = LocalDate.now().minusDays(1);
        receipt(day, 0);
        backend.store.byId("receipts", 4).addProperty("paymentTime", day + " 08:00:00"); // 刘小明's voided one: neither listed nor summed
        openApp("收支明细");
        ReceiptDetailActivity a = follow(ReceiptDetailActivity.class);
        ActivityReceiptDetailBinding b = Bindings.of(a);
        View lessons = a.getSupportFragmentManager().getFragments().get(0).getView();
        View fees = a.getSupportFragmentManager().getFragments().get(1).getView();
        withText(lessons, "实收合计：￥5760.00");
        // ivLeft moves the date back one day, to the day the receipt was paid.
        b.ivLeft.performClick();
        assertEquals(day.toString(), b.tvDate.getText().toString());
        // That day's lesson income is 1500, the course line's contract price, even though the
        // receipt records 1000 paid.
        withText(lessons, "实收合计：￥1500.00");
        assertEquals("¥1500.00", ((TextView) row(lessons.findViewById(R.id.recyclerView), "陈乐乐").findViewById(R.id.tvMoney)).getText().toString());
        assertFalse(texts(lessons).contains("刘小明"));
        b.tabLayout.getTabAt(1).select();
        // The fee line bought two units, shown as 购买x2.
        assertEquals("购买x2", ((TextView) row(fees.findViewById(R.id.recyclerView), "书法字帖").findViewById(R.id.tvType)).getText().toString());
        a.findViewById(R.id.ivRight).performClick();
        View ranges = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // 按月 widens the fee list to the whole month of the chosen day.
        row(ranges, "按月").performClick();
        RecyclerView feeRows = fees.findViewById(R.id.recyclerView);
        row(feeRows, "书法字帖");
        // Yesterday and today share a month except on the 1st, so the rows expected depend on the
        // day the test runs.
        if (day.getMonth() == LocalDate.now().getMonth()) row(feeRows, "美术颜料套装");
        else {
            // on the 1st the month is the last one: its 舞蹈服 (bought 20 days ago) is listed, today's 美术颜料套装 is not
            row(feeRows, "舞蹈服");
            assertFalse(String.join("|", texts(feeRows)).contains("美术颜料套装"));
        }
    }
}
