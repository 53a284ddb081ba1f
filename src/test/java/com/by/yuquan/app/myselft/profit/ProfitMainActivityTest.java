/*
 * Tests the profit screen's totals against the orders seeded for user 1001, listed in the comment
 * above the first test. text reads a TextView by id, so every figure is compared as formatted
 * text. Choosing a platform row changes the period figures to that platform's orders. The second
 * test builds ProfitMainActivity1, which can be held as a ProfitMainActivity, and checks where its
 * buttons lead.
 */
package com.by.yuquan.app.myselft.profit;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.by.yuquan.app.R;
import com.by.yuquan.app.myselft.extract.jifenbao.ExtractCashActivity;
import com.by.yuquan.app.webview.AutoWebViewActivity1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

import static com.by.yuquan.app.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ProfitMainActivityTest {

    private static String text(ProfitMainActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    // Seeded orders of 1001: tb settled 5.90 today, tb paid 8.90 yesterday, jd settled 10.00 3 days ago,
    // pdd invalid 1.50, tb settled 20.00 40 days ago.
    @Test
    public void figuresFollowTheOrdersAndThePlatform() {
        login("1001");
        ProfitMainActivity screen = Robolectric.buildActivity(ProfitMainActivity.class, new Intent()).setup().get();
        // credit3 is empty until the data arrives, so its first text marks that loading is done.
        waitFor(() -> !text(screen, R.id.credit3).isEmpty());
        // Settled orders give 5.90 + 10.00 + 20.00 = 35.90, and adding the paid 8.90 gives 44.80;
        // the invalid 1.50 counts nowhere, and 8.90 alone is unsettled.
        assertEquals("35.90 44.80 35.90 8.90", text(screen, R.id.credit3) + " " + text(screen, R.id.sum_price) + " "
                + text(screen, R.id.withdraw) + " " + text(screen, R.id.unliquidated));
        // Per platform: tb 5.90 + 8.90 + 20.00 = 34.80, jd 10.00, and pdd 0.00 because its only
        // order is invalid.
        assertEquals("34.80 10.00 0.00", text(screen, R.id.tb_sum_price) + " " + text(screen, R.id.jd_sum_price) + " " + text(screen, R.id.pdd_sum_price));
        LocalDate month = LocalDate.now().withDayOfMonth(1);
        // An order from 40 days ago is always before the first of this month, so it counts for
        // last month only if it is on or after the first of the previous month.
        boolean lastMonth40 = !LocalDate.now().minusDays(40).isBefore(month.minusMonths(1));
        assertEquals(lastMonth40 ? "20.00" : "0.00", text(screen, R.id.last_month_Settlement));
        // This month's settled tb total is today's 5.90; today has one 5.90 order and yesterday
        // one 8.90 order.
        assertEquals("5.90 5.90 1 8.90 1", text(screen, R.id.thismonth_settlement) + " " + text(screen, R.id.today_payment) + " "
                + text(screen, R.id.today_payment_share) + " " + text(screen, R.id.yesterday_payment) + " " + text(screen, R.id.yesterday_share));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tb_checked).getVisibility());

        click(screen.findViewById(R.id.jd_layout));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.jd_checked).getVisibility());
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.tb_checked).getVisibility());
        // The jd order from 3 days ago counts for this month only if the first of the month is not
        // after it; jd has nothing today or yesterday.
        boolean thisMonth3 = !LocalDate.now().minusDays(3).isBefore(month);
        assertEquals((thisMonth3 ? "10.00" : "0.00") + " 0.00 0 0.00 0", text(screen, R.id.thismonth_settlement) + " "
                + text(screen, R.id.today_payment) + " " + text(screen, R.id.today_payment_share) + " "
                + text(screen, R.id.yesterday_payment) + " " + text(screen, R.id.yesterday_share));
    }

    @Test
    public void secondFormOpensWithdrawalDetailPageAndHints() {
        login("1001");
        ProfitMainActivity screen = Robolectric.buildActivity(ProfitMainActivity1.class, new Intent()).setup().get();
        waitFor(() -> "35.90".equals(text(screen, R.id.credit3)));
        click(screen.findViewById(R.id.tixianBtn));
        assertEquals(ExtractCashActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        click(screen.findViewById(R.id.right_text_layout));
        Intent page = shadowOf(screen).getNextStartedActivity();
        assertEquals(AutoWebViewActivity1.class.getName(), page.getComponent().getClassName());
        // The detail page's URL is built from the server address plus "h5/profit_detail".
        assertEquals(server().url() + "h5/profit_detail", page.getStringExtra("url"));
        click(screen.findViewById(R.id.remind5));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The hint dialog's message is the string resource profit_remind5.
        assertEquals(screen.getString(R.string.profit_remind5), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }
}
