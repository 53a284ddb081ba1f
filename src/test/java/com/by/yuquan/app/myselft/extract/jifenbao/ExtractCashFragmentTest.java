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

    private static TextView view(Activity a, int id) {
        return a.findViewById(id);
    }

    private static String balance(Activity a) {
        return view(a, R.id.jifenbaoNum).getText() + " " + view(a, R.id.ketixian).getText() + " " + view(a, R.id.tixianzhong).getText();
    }

    private static void submit(Activity a, String amount, String toast) {
        view(a, R.id.tixian_edt).setText(amount);
        click(a.findViewById(R.id.submit));
        waitFor(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void wholeAmountWithdrawsOnceThenSecondTryAndEmptyAreRefused() {
        Object rule = server().config.get("withdraw_rule");
        login("1001");
        Activity a = Robolectric.buildActivity(ExtractCashActivity.class, new Intent()).setup().get();
        waitFor(() -> "35.90 35.90 0.00".equals(balance(a)));
        assertEquals("xiaoyu@example.com 支付宝 " + rule, view(a, R.id.zhanghao).getText() + " "
                + view(a, R.id.zhifuName).getText() + " " + view(a, R.id.tishi_guize).getText());
        click(a.findViewById(R.id.tiquAll_layout));
        assertEquals("35.90", view(a, R.id.tixian_edt).getText().toString());
        click(a.findViewById(R.id.submit));
        waitFor(() -> "35.90 0.00 35.90".equals(balance(a)));
        assertEquals("提现申请已提交", ShadowToast.getTextOfLatestToast());
        assertEquals("[{uid=1001, money=35.90, pay_type=alipay}]", server().table("withdrawals").toString());
        click(a.findViewById(R.id.changedZhiFuType));
        assertEquals("xiaoyu01", view(a, R.id.zhanghao).getText().toString());

        submit(a, "35.90", "可提现金额不足");
        submit(a, "", "请输入提现金额");
        submit(a, "0", "请输入提现金额");
        assertEquals("35.90 0.00 35.90", balance(a));
    }

    @Test
    public void unboundAccountPayTypeSwitchAndRecordsPage() {
        login("1002");
        Activity a = Robolectric.buildActivity(ExtractCashActivity.class, new Intent()).setup().get();
        assertEquals("未绑定支付宝", view(a, R.id.zhanghao).getText().toString());
        click(a.findViewById(R.id.changedZhiFuType));
        assertEquals("微信 未绑定微信", view(a, R.id.zhifuName).getText() + " " + view(a, R.id.zhanghao).getText());
        assertEquals(R.mipmap.weixin_logo, shadowOf(((ImageView) a.findViewById(R.id.zhifubao_logo)).getDrawable()).getCreatedFromResId());
        click(a.findViewById(R.id.zhifu_layout));
        assertEquals("支付宝", view(a, R.id.zhifuName).getText().toString());
        click(a.findViewById(R.id.right_text_layout));
        assertEquals(server().url() + "h5/withdraw_records", shadowOf(a).getNextStartedActivity().getStringExtra("url"));
    }
}
