/*
 * Tests the login chooser. It covers the WeChat-or-phone decision, the agreement box that gates
 * both buttons, the phone login modes set by server config, the agreement links, and a WeChat
 * reply already waiting. Installing the WeChat package in the shadow package manager makes the app
 * see WeChat as present. sim() gives one-key modes a ready SIM with a known number. Each case
 * builds a fresh chooser and checks the next started activity, whether it finished, and the stored
 * session.
 */
package com.by.yuquan.app.login;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.telephony.TelephonyManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.by.yuquan.app.AppApplication;
import com.by.yuquan.app.R;
import com.by.yuquan.app.myselft.AboutAgreementActivity;
import com.by.yuquan.app.wxapi.WXEntryActivity;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.by.yuquan.app.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;

@RunWith(RobolectricTestRunner.class)
public class MyLoginSelectFragmentTest {
    /**
     * The toast shown while the agreement box is unticked.
     */
    private static final String AGREE = "请先查看和同意《用户服务协议》和《隐私政策》";

    private static Activity chooser(boolean weChat) {
        if (weChat) {
            PackageInfo info = new PackageInfo();
            info.packageName = "com.tencent.mm";
            info.signatures = new Signature[]{new Signature("00")};
            shadowOf(app().getPackageManager()).installPackage(info);
        }
        // setup() runs the chooser's start-up checks, which may already finish it or start another
        // screen.
        return Robolectric.buildActivity(MyLoginSelectActivity.class).setup().get();
    }

    /** As the server answers it and AppApplication keeps it. */
    private static void mode(String mode) {
        // Set in both places, so the result holds whether the chooser reads the cached config or
        // the server's.
        server().config.put("PHONE_LOGIN_MODE", mode);
        AppApplication.USER_CONFIG.put("PHONE_LOGIN_MODE", mode);
    }

    private static void sim(String number) {
        TelephonyManager manager = app().getSystemService(TelephonyManager.class);
        shadowOf(manager).setSimState(TelephonyManager.SIM_STATE_READY);
        shadowOf(manager).setLine1Number(number);
    }

    private static Intent next(Activity activity) {
        // Takes the next started intent off the queue; null when nothing was started.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void assertOpensMobile(Activity activity, boolean isBind) {
        Intent intent = next(activity);
        assertEquals(MyLoginMobileActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(isBind, intent.getBooleanExtra("isBind", false));
        // The phone screen must be opened without isAllowJump set.
        assertFalse(intent.getBooleanExtra("isAllowJump", false));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutWeChatHandsOverToPhoneLogin() {
        // Without WeChat and with no mode set, the chooser goes straight to phone login and
        // closes.
        assertOpensMobile(chooser(false), false);
    }

    @Test
    public void withoutWeChatOneKeyBindsTheStoredAccount() {
        mode("1");
        sim("13900000006");
        // With a stored session, mode 1 and a SIM number, the chooser binds the SIM's number to
        // the signed-in user and finishes with no tap.
        login("1006");
        waitFor(chooser(false)::isFinishing);
        assertEquals("13900000006", server().find("users", "uid", "1006").get("mobile"));
        assertEquals("13900000006", pref("MOBILE"));
    }

    @Test
    public void untickedBoxRefusesBothButtonsToggleSwapsCloseCloses() {
        Activity activity = chooser(true);
        View phone = activity.findViewById(R.id.rl_phone_login);
        View wx = activity.findViewById(R.id.rl_wx_login);
        // The box starts unticked, so the WeChat button only shows the toast.
        click(wx);
        assertEquals(AGREE, getTextOfLatestToast());
        // The bottom link swaps which button is shown and changes its own label.
        click(activity.findViewById(R.id.ll_login_bottom));
        assertEquals(View.VISIBLE, phone.getVisibility());
        assertEquals(View.GONE, wx.getVisibility());
        assertEquals("返回", ((TextView) activity.findViewById(R.id.tv_login_bottom_text)).getText().toString());
        click(phone);
        assertEquals(AGREE, getTextOfLatestToast());
        click(activity.findViewById(R.id.iv_close));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void tickedPhoneButtonFollowsTheLoginMode() {
        // Stored as the string 1, which the chooser treats as ticked.
        SharedPreferencesUtils.put(app(), "isAgree", "1");
        click(chooser(true).findViewById(R.id.rl_wx_login));
        // Once ticked, the WeChat button gets past the agreement check to its install check.
        assertEquals("未安装微信", getTextOfLatestToast());
        // In modes 0 and 1 the phone button starts another screen. In mode 2 with a SIM number it
        // logs in on the spot, so nothing is started.
        for (String mode : new String[]{"0", "1", "2"}) {
            mode(mode);
            if ("2".equals(mode)) {
                sim("13800000002");
            }
            Activity activity = chooser(true);
            click(activity.findViewById(R.id.ll_login_bottom));
            click(activity.findViewById(R.id.rl_phone_login));
            waitFor(activity::isFinishing);
            assertEquals("2".equals(mode), next(activity) == null);
        }
        // The token left behind is from the mode 2 pass, which logged in with the SIM's number.
        assertEquals("tok-1002", pref("TOKEN"));
    }

    @Test
    public void linksOpenTheAgreementPages() {
        Activity activity = chooser(true);
        // Each row holds the type extra sent, the page's expected title, and the h5 path it loads.
        for (String[] link : new String[][]{{"2", "用户服务协议", "agreement"}, {"1", "隐私政策", "privacy"}}) {
            click(activity.findViewById("2".equals(link[0]) ? R.id.tv_yhxy : R.id.tv_ysxy));
            Intent intent = next(activity);
            assertEquals(link[0], intent.getStringExtra("type"));
            Activity page = Robolectric.buildActivity(AboutAgreementActivity.class, intent).setup().get();
            assertEquals(link[1], ((TextView) page.findViewById(R.id.titleBar_title)).getText().toString());
            // The page loads the server address plus h5/ and the path, matching the H5 form Url
            // builds.
            assertEquals(server().url() + "h5/" + link[2], shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
        }
    }

    private static Activity afterWeChatReply(String code) {
        // With errCode left at its default, onResp stores this code in WXEntryActivity.code.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        // Calls onResp directly, skipping handleIntent; that activity finishes itself.
        Robolectric.buildActivity(WXEntryActivity.class).setup().get().onResp(resp);
        // A chooser built afterwards finds the stored code and acts on it straight away.
        Activity activity = chooser(true);
        waitFor(activity::isFinishing);
        return activity;
    }

    @Test
    public void weChatReplyLogsInOrOpensTheBinding() {
        // A code for a user who has a number logs in without opening anything; one for a user
        // without a number opens the binding screen.
        assertNull(next(afterWeChatReply("wx-1001")));
        assertEquals("tok-1001", pref("TOKEN"));
        assertOpensMobile(afterWeChatReply("wx-1006"), true);
    }
}
