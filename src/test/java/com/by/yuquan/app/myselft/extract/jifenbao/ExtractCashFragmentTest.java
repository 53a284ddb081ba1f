/*
 * Tests the withdrawal screen for a signed-in user against the stub server. balance() joins the
 * three balance labels into one string so that a whole state can be waited on. submit() enters an
 * amount, taps submit and waits for a given toast. One test withdraws the whole balance and checks
 * the server's withdrawals table; the other covers a user with no bound accounts, switching pay
 * type, and the records link.
 */
package com.by.yuquan.app.myselft.extract.jifenbao;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.by.yuquan.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.by.yuquan.app.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ExtractCashFragmentTest {

    private static TextView view(Activity screen, int id) {
        return screen.findViewById(id);
    }

    private static String balance(Activity screen) {
        // Joined with spaces in the order jifenbaoNum, ketixian, tixianzhong.
        return view(screen, R.id.jifenbaoNum).getText() + " " + view(screen, R.id.ketixian).getText() + " " + view(screen, R.id.tixianzhong).getText();
    }

    private static void submit(Activity screen, String amount, String toast) {
        view(screen, R.id.tixian_edt).setText(amount);
        click(screen.findViewById(R.id.submit));
        waitFor(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void wholeAmountWithdrawsOnceThenSecondTryAndEmptyAreRefused() {
        // Read from the server config so the expected rule text isn't written into the test.
        Object rule = server().config.get("withdraw_rule");
        login("1001");
        Activity screen = Robolectric.buildActivity(ExtractCashActivity.class, new Intent()).setup().get();
        // Waits for the balances to load: all of it withdrawable, none pending.
        waitFor(() -> "35.90 35.90 0.00".equals(balance(screen)));
        assertEquals("xiaoyu@example.com 支付宝 " + rule, view(screen, R.id.zhanghao).getText() + " "
                + view(screen, R.id.zhifuName).getText() + " " + view(screen, R.id.tishi_guize).getText());
        // tiquAll_layout fills the field with the full withdrawable amount.
        click(screen.findViewById(R.id.tiquAll_layout));
        assertEquals("35.90", view(screen, R.id.tixian_edt).getText().toString());
        click(screen.findViewById(R.id.submit));
        // After submit the amount moves from the second label to the third, and the first stays
        // the same.
        waitFor(() -> "35.90 0.00 35.90".equals(balance(screen)));
        assertEquals("提现申请已提交", ShadowToast.getTextOfLatestToast());
        // Exactly one row is recorded, with the pay type that was selected.
        assertEquals("[{uid=1001, money=35.90, pay_type=alipay}]", server().table("withdrawals").toString());
        // Switching pay type shows the user's other bound account.
        click(screen.findViewById(R.id.changedZhiFuType));
        assertEquals("xiaoyu01", view(screen, R.id.zhanghao).getText().toString());

        // The same amount again is more than the now-zero withdrawable balance.
        submit(screen, "35.90", "可提现金额不足");
        submit(screen, "", "请输入提现金额");
        // Zero is refused with the same toast as empty input.
        submit(screen, "0", "请输入提现金额");
        // Refused attempts leave every balance unchanged.
        assertEquals("35.90 0.00 35.90", balance(screen));
    }

    @Test
    public void unboundAccountPayTypeSwitchAndRecordsPage() {
        login("1002");
        Activity screen = Robolectric.buildActivity(ExtractCashActivity.class, new Intent()).setup().get();
        // This user has no bound account, so the label says so.
        assertEquals("未绑定支付宝", view(screen, R.id.zhanghao).getText().toString());
        click(screen.findViewById(R.id.changedZhiFuType));
        assertEquals("微信 未绑定微信", view(screen, R.id.zhifuName).getText() + " " + view(screen, R.id.zhanghao).getText());
        // The logo follows the pay type and is compared by the resource id it was created from.
        assertEquals(R.mipmap.weixin_logo, shadowOf(((ImageView) screen.findViewById(R.id.zhifubao_logo)).getDrawable()).getCreatedFromResId());
        // Tapping zhifu_layout switches the pay type back.
        click(screen.findViewById(R.id.zhifu_layout));
        assertEquals("支付宝", view(screen, R.id.zhifuName).getText().toString());
        click(screen.findViewById(R.id.right_text_layout));
        // The right title-bar action opens the records page, whose h5 address travels in the url
        // extra.
        assertEquals(server().url() + "h5/withdraw_records", shadowOf(screen).getNextStartedActivity().getStringExtra("url"));
    }
}
