package com.by.yuquan.app.myselft.setting;

import com.by.yuquan.app.R;
import com.by.yuquan.app.TestSupport;
import com.by.yuquan.app.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.by.yuquan.app.TestSupport.click;
import static com.by.yuquan.app.TestSupport.server;
import static com.by.yuquan.app.TestSupport.waitFor;
import static com.by.yuquan.app.myselft.setting.SettingMainActivityTest.assertOpensPage;
import static com.by.yuquan.app.myselft.setting.SettingMainActivityTest.started;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class MyAccountnumberSafeActivityTest {
    @After
    public void noWeChatReply() {
        WXEntryActivity.resp = null;
        WXEntryActivity.code = "";
    }

    /** Opens the screen for the user as WeChat's auth reply with the code has come back. */
    private MyAccountnumberSafeActivity openWithWeChatCode(String uid, String code) {
        TestSupport.login(uid);
        WXEntryActivity.resp = new SendAuth.Resp();
        WXEntryActivity.code = code;
        return Robolectric.buildActivity(MyAccountnumberSafeActivity.class).setup().get();
    }

    @Test
    public void showsTheBindingsAndOpensItsRows() {
        TestSupport.login("1001");
        MyAccountnumberSafeActivity screen = Robolectric.buildActivity(MyAccountnumberSafeActivity.class).setup().get();
        assertEquals("已绑定", screen.tvWx.getText().toString());
        assertEquals("xiaoyu@example.com", screen.tvZfb.getText().toString());
        assertEquals("13800000001", screen.tvMobile.getText().toString());
        assertEquals("已绑定", screen.tvTbAuth.getText().toString());
        click(screen.findViewById(R.id.rl_wx));
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast());
        assertEquals(MySetMobileActivity.class.getName(), started(screen, R.id.rl_mobile).getComponent().getClassName());
        assertEquals(MySetMobileActivity.class.getName(), started(screen, R.id.rl_change_mobile).getComponent().getClassName());
        assertOpensPage(screen, R.id.rl_zfb, "bind_alipay");
        assertOpensPage(screen, R.id.rl_tb_auth, "taobao_auth");
        assertOpensPage(screen, R.id.rl_pay_pwd, "pay_password");
        assertOpensPage(screen, R.id.rl_account_cancellation, "account_cancellation");
    }

    @Test
    public void weChatCodeIsBoundOnceOnResume() {
        MyAccountnumberSafeActivity screen = openWithWeChatCode("1002", "wx-new");
        System.out.println("DBG before " + screen.tvWx.getText() + " " + server().find("users", "uid", "1002"));
        waitFor(() -> "已绑定".equals(screen.tvWx.getText().toString()));
        System.out.println("DBG after " + server().find("users", "uid", "1002") + ShadowToast.getTextOfLatestToast());
        assertEquals("wx-new", server().find("users", "uid", "1002").get("wx_openid"));
        assertEquals("", WXEntryActivity.code);
    }

    @Test
    public void weChatUserOfAnotherAccountIsRefused() {
        MyAccountnumberSafeActivity screen = openWithWeChatCode("1002", "wx-1003");
        waitFor(() -> "该微信已绑定其他账号".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("未绑定", screen.tvWx.getText().toString());
        assertEquals("", server().find("users", "uid", "1002").get("wx_openid"));
    }
}
