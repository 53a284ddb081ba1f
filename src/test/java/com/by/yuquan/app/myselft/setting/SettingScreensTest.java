/*
 * Tests the settings screens and provides helpers that MobileAndWeChatNumberTest also uses. open
 * logs in only when uid is not null, then fully sets up the activity. opens clicks a row and
 * reduces the next started intent to a short label, so assertRows can compare whole lists of row
 * ids and their expected targets. answerDialog works on the latest AlertDialog: it checks the
 * preset value, enters new text, and presses the positive button. The tests check both what the
 * screens show from the stored user and what they write back to the server and preferences.
 */
package com.by.yuquan.app.myselft.setting;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.text.format.Formatter;
import android.view.View;
import android.widget.EditText;

import com.bumptech.glide.Glide;
import com.by.yuquan.app.R;
import com.by.yuquan.app.TestSupport;
import com.by.yuquan.app.wxapi.WXEntryActivity;
import com.by.yuquan.base.Url;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import static com.by.yuquan.app.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** SettingMainActivity, MySettingMainActivity and MyAccountnumberSafeActivity. */
@RunWith(RobolectricTestRunner.class)
public class SettingScreensTest {
    static <T extends Activity> T open(Class<T> screen, String uid) {
        // With a null uid no user is logged in, which the tests use for the no-stored-user cases.
        if (uid != null) {
            TestSupport.login(uid);
        }
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** Clicks the row: the started screen's name (and type extra), or "h5:" + the server page's name. */
    static String opens(Activity screen, int row) {
        click(screen.findViewById(row));
        Intent next = shadowOf(screen).getNextStartedActivity();
        String url = next.getStringExtra("url");
        String type = next.getStringExtra("type");
        // A web row's URL loses the server's h5 prefix; for example, server().url() +
        // "h5/edit_profile" gives "h5:edit_profile". Otherwise the greedy regex strips everything
        // up to the last dot of the class name, and a type extra of "1" adds "?type=1".
        return url != null ? url.replace(server().url() + "h5/", "h5:")
                : next.getComponent().getClassName().replaceAll(".*\\.", "") + (type == null ? "" : "?type=" + type);
    }

    static void assertRows(Activity screen, Object... rowsAndTargets) {
        // Arguments go in pairs of row id and expected label, stepping by 2, so an odd count runs
        // past the end.
        for (int i = 0; i < rowsAndTargets.length; i += 2) {
            assertEquals(rowsAndTargets[i + 1], opens(screen, (Integer) rowsAndTargets[i]));
        }
    }

    /** Checks the input dialog's value, types the text, saves. */
    static void answerDialog(String value, String text) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The input dialogs put their field under android.R.id.edit.
        EditText edit = dialog.findViewById(android.R.id.edit);
        assertEquals(value, edit.getText().toString());
        edit.setText(text);
        click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
    }

    static void waitForToast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void settingsShowTheStoredUserAndOpenTheirRows() {
        SettingMainActivity screen = open(SettingMainActivity.class, "1001");
        assertEquals("1001 小鱼 余小鱼 xiaoyu01 13800000001 xiaoyu@example.com 已绑定 已绑定 1.0.0", String.join(" ",
                screen.userid.getText(), screen.nicheng_text.getText(), screen.realname_text.getText(), screen.wxNumber_text.getText(),
                screen.bingding_mobile_txt.getText(), screen.zfbNumber_text.getText(), screen.weixin_binding_right_txt.getText(),
                screen.taobao_shouquan.getText(), screen.versionName.getText()));
        // Both mobile rows open MySetMobileActivity; the other rows open server pages or the
        // agreement screen with type 1.
        assertRows(screen, R.id.bingding_mobile_layout, "MySetMobileActivity", R.id.chagedPhone, "MySetMobileActivity",
                R.id.privacy_settings_layout, "AboutAgreementActivity?type=1", R.id.right_text_layout, "h5:edit_profile",
                R.id.messageremind_layout, "h5:message_remind", R.id.bingding_zfb_layout, "h5:bind_alipay",
                R.id.myLabelLayout, "h5:my_label", R.id.chagedPWD, "h5:change_password",
                R.id.rl_set_password, "h5:pay_password", R.id.taobaorenzheng, "h5:taobao_auth");
        click(screen.findViewById(R.id.bingding_wx_layout));
        // The test environment has no WeChat installed, so the binding row answers with a toast
        // rather than starting a screen.
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast());
        assertEquals("WeixNumberActivity", opens(screen, R.id.weixNumber_layout));
        // Result code 2 with a wx_number extra is what WeixNumberActivity returns, and the
        // settings screen shows the new number.
        shadowOf(screen).receiveResult(new Intent(screen, WeixNumberActivity.class), 2, new Intent().putExtra("wx_number", "yu-new"));
        assertEquals("yu-new", screen.wxNumber_text.getText().toString());
    }

    @Test
    public void dialogsSaveTheNicknameThroughTheServerAndStoreTheServerAddress() {
        SettingMainActivity screen = open(SettingMainActivity.class, "1001");
        click(screen.findViewById(R.id.changeNickname));
        // A nickname of one space is refused, so the input is trimmed before the empty check.
        answerDialog("小鱼", " ");
        assertEquals("不能为空", ShadowToast.getTextOfLatestToast());
        click(screen.findViewById(R.id.changeNickname));
        answerDialog("小鱼", "大鱼");
        waitFor(() -> "大鱼".equals(screen.nicheng_text.getText().toString()));
        assertEquals("大鱼", server().find("users", "uid", "1001").get("nickname"));
        assertTrue(((String) pref("USERINFO")).contains("\"nickname\":\"大鱼\""));
        click(screen.setting_ip);
        // The address dialog starts with the current server URL; saving stores it under
        // Url.KEY_BASEURL, and Url's API becomes that base plus "api/".
        answerDialog(server().url(), "http://10.0.0.2:9000/");
        assertEquals("http://10.0.0.2:9000/", pref(Url.KEY_BASEURL));
        assertEquals("http://10.0.0.2:9000/api/", Url.getInstance().API);
    }

    @Test
    public void versionIsComparedWithTheServersNewest() {
        SettingMainActivity screen = open(SettingMainActivity.class, "1001");
        click(screen.findViewById(R.id.checkappupdate));
        waitForToast("已是最新版本");
        // The check compares the installed 1.0.0 with the server's APP_VERSION, so raising that to
        // 1.1.0 brings the new-version toast.
        server().config.put("APP_VERSION", "1.1.0");
        click(screen.findViewById(R.id.checkappupdate));
        waitForToast("发现新版本1.1.0");
    }

    @Test
    public void secondFormShowsTheUserClearsTheCacheOpensItsRowsAndLogsOut() throws Exception {
        // Glide keeps the first test's app (and its cache folder) for the whole test run.
        Glide.tearDown();
        assertEquals(View.GONE, open(MySettingMainActivity.class, null).rl_userid_line.getVisibility());
        File cached = new File(Glide.getPhotoCacheDir(app()), "cached");
        // A 2048-byte file in Glide's photo cache makes the shown size exactly
        // formatFileSize(2048), which requires nothing else in that folder.
        Files.write(cached.toPath(), new byte[2048]);
        MySettingMainActivity screen = open(MySettingMainActivity.class, "1005");
        assertEquals("1005 新人 1.0.0 " + Formatter.formatFileSize(app(), 2048), String.join(" ", screen.tvUserid.getText(),
                screen.tvNickname.getText(), screen.tvVersionValue.getText(), screen.tvCacheValue.getText()));
        assertEquals(View.VISIBLE, screen.rl_userid.getVisibility());
        click(screen.findViewById(R.id.tv_clear));
        waitFor(() -> Formatter.formatFileSize(app(), 0).equals(screen.tvCacheValue.getText().toString()));
        assertFalse(cached.exists());
        click(screen.findViewById(R.id.rl_realname));
        // The real-name dialog starts empty for user 1005.
        answerDialog("", "新名");
        waitFor(() -> "新名".equals(screen.tvRealname.getText().toString()));
        // exit_login is the last pair because it finishes the screen and clears the stored login.
        assertRows(screen, R.id.rl_accountnumber, "MyAccountnumberSafeActivity", R.id.rl_weixin, "WeixNumberActivity",
                R.id.rl_privacy, "AboutAgreementActivity?type=1", R.id.rl_address, "h5:address",
                R.id.rl_notice, "h5:message_remind", R.id.rl_feedback, "h5:feedback", R.id.exit_login, "MyLoginSelectActivity");
        assertTrue(screen.isFinishing());
        // The four preferences are concatenated onto "", so each must be an empty string: a null
        // would add "null" and fail.
        assertEquals("", "" + pref("USERINFO") + pref("TOKEN") + pref("USERID") + pref("MOBILE"));
    }

    @Test
    public void accountSecurityShowsTheBindingsAndOpensItsRows() {
        MyAccountnumberSafeActivity screen = open(MyAccountnumberSafeActivity.class, "1001");
        assertEquals("已绑定 xiaoyu@example.com 13800000001 已绑定", String.join(" ", screen.tvWx.getText(),
                screen.tvZfb.getText(), screen.tvMobile.getText(), screen.tvTbAuth.getText()));
        assertRows(screen, R.id.rl_mobile, "MySetMobileActivity", R.id.rl_change_mobile, "MySetMobileActivity",
                R.id.rl_zfb, "h5:bind_alipay", R.id.rl_tb_auth, "h5:taobao_auth",
                R.id.rl_pay_pwd, "h5:pay_password", R.id.rl_account_cancellation, "h5:account_cancellation");
    }

    @Test
    public void weChatCodeIsBoundOnResumeOnceUnlessItsUserHasAnotherAccount() {
        // The static resp and code on WXEntryActivity stand in for a returned WeChat login, which
        // the screen tries to bind when it resumes.
        TestSupport.login("1002");
        WXEntryActivity.resp = new SendAuth.Resp();
        WXEntryActivity.code = "wx-1003";
        ActivityController<MyAccountnumberSafeActivity> controller = Robolectric.buildActivity(MyAccountnumberSafeActivity.class).setup();
        waitForToast("该微信已绑定其他账号");
        assertEquals("未绑定", controller.get().tvWx.getText().toString());
        // A refused code is still cleared, so resuming again does not retry it.
        assertEquals("", WXEntryActivity.code);
        WXEntryActivity.code = "wx-new";
        // Pausing and resuming runs the resume check again with the new code, which is bound and
        // stored as 1002's wx_openid.
        controller.pause().resume();
        waitFor(() -> "已绑定".equals(controller.get().tvWx.getText().toString()));
        assertEquals("wx-new", server().find("users", "uid", "1002").get("wx_openid"));
        // The static resp is cleared at the end, since it was set at the start.
        WXEntryActivity.resp = null;
    }
}
