package com.by.yuquan.app.myselft.setting;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;

import com.by.yuquan.app.R;
import com.by.yuquan.app.TestSupport;
import com.by.yuquan.app.login.MyLoginSelectActivity;
import com.by.yuquan.app.myselft.AboutAgreementActivity;
import com.by.yuquan.base.Url;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.by.yuquan.app.TestSupport.click;
import static com.by.yuquan.app.TestSupport.pref;
import static com.by.yuquan.app.TestSupport.server;
import static com.by.yuquan.app.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingMainActivityTest {
    private SettingMainActivity open() {
        TestSupport.login("1001");
        return Robolectric.buildActivity(SettingMainActivity.class).setup().get();
    }

    /** Clicks the row and returns the screen it started. */
    static Intent started(Activity screen, int row) {
        click(screen.findViewById(row));
        return shadowOf(screen).getNextStartedActivity();
    }

    static void assertOpensPage(Activity screen, int row, String name) {
        assertEquals(server().url() + "h5/" + name, started(screen, row).getStringExtra("url"));
    }

    /** Types the text into the open input dialog and saves it. */
    static void answerDialog(String expectedValue, String text) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText edit = dialog.findViewById(android.R.id.edit);
        assertEquals(expectedValue, edit.getText().toString());
        edit.setText(text);
        click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
    }

    @Test
    public void showsTheStoredUserAndOpensItsRows() {
        SettingMainActivity screen = open();
        assertEquals("1001", screen.userid.getText().toString());
        assertEquals("小鱼", screen.nicheng_text.getText().toString());
        assertEquals("余小鱼", screen.realname_text.getText().toString());
        assertEquals("xiaoyu01", screen.wxNumber_text.getText().toString());
        assertEquals("13800000001", screen.bingding_mobile_txt.getText().toString());
        assertEquals("xiaoyu@example.com", screen.zfbNumber_text.getText().toString());
        assertEquals("已绑定", screen.weixin_binding_right_txt.getText().toString());
        assertEquals("已绑定", screen.taobao_shouquan.getText().toString());
        assertEquals("1.0.0", screen.versionName.getText().toString());
        assertEquals(MySetMobileActivity.class.getName(), started(screen, R.id.bingding_mobile_layout).getComponent().getClassName());
        assertEquals(MySetMobileActivity.class.getName(), started(screen, R.id.chagedPhone).getComponent().getClassName());
        Intent privacy = started(screen, R.id.privacy_settings_layout);
        assertEquals(AboutAgreementActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals("1", privacy.getStringExtra("type"));
        assertOpensPage(screen, R.id.right_text_layout, "edit_profile");
        assertOpensPage(screen, R.id.messageremind_layout, "message_remind");
        assertOpensPage(screen, R.id.bingding_zfb_layout, "bind_alipay");
        assertOpensPage(screen, R.id.myLabelLayout, "my_label");
        assertOpensPage(screen, R.id.chagedPWD, "change_password");
        assertOpensPage(screen, R.id.rl_set_password, "pay_password");
        assertOpensPage(screen, R.id.taobaorenzheng, "taobao_auth");
    }

    @Test
    public void nicknameIsSavedThroughTheServerAndAnEmptyOneIsRefused() {
        SettingMainActivity screen = open();
        click(screen.findViewById(R.id.changeNickname));
        answerDialog("小鱼", " ");
        assertEquals("不能为空", ShadowToast.getTextOfLatestToast());
        click(screen.findViewById(R.id.changeNickname));
        answerDialog("小鱼", "大鱼");
        waitFor(() -> "大鱼".equals(screen.nicheng_text.getText().toString()));
        assertEquals("大鱼", server().find("users", "uid", "1001").get("nickname"));
        assertTrue(((String) pref("USERINFO")).contains("\"nickname\":\"大鱼\""));
    }

    @Test
    public void weChatNumberResultIsShown() {
        SettingMainActivity screen = open();
        Intent edit = started(screen, R.id.weixNumber_layout);
        assertEquals(WeixNumberActivity.class.getName(), edit.getComponent().getClassName());
        shadowOf(screen).receiveResult(edit, 2, new Intent().putExtra("wx_number", "yu-new"));
        assertEquals("yu-new", screen.wxNumber_text.getText().toString());
    }

    @Test
    public void serverAddressIsStoredAndUsed() {
        SettingMainActivity screen = open();
        click(screen.setting_ip);
        answerDialog(server().url(), "http://10.0.0.2:9000/");
        assertEquals("http://10.0.0.2:9000/", pref(Url.KEY_BASEURL));
        assertEquals("http://10.0.0.2:9000/api/", Url.getInstance().API);
    }

    @Test
    public void versionIsComparedWithTheServersNewest() {
        SettingMainActivity screen = open();
        click(screen.findViewById(R.id.checkappupdate));
        waitFor(() -> "已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
        server().config.put("APP_VERSION", "1.1.0");
        click(screen.findViewById(R.id.checkappupdate));
        waitFor(() -> "发现新版本1.1.0".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void logOutClearsTheSessionAndOpensTheChooser() {
        SettingMainActivity screen = open();
        Intent chooser = started(screen, R.id.exit_login);
        assertEquals(MyLoginSelectActivity.class.getName(), chooser.getComponent().getClassName());
        assertTrue(screen.isFinishing());
        for (String key : new String[]{"USERINFO", "TOKEN", "USERID", "MOBILE"}) {
            assertEquals("", pref(key));
        }
    }
}
