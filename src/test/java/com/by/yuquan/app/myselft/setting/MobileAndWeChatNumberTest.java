/*
 * Tests for changing the stored mobile number, with the region picker, and for the WeChat number
 * screen, using the open and waitForToast helpers from SettingScreensTest. sendCode types a
 * number, taps the code button, and waits until the fake server has recorded a text message under
 * that number plus "/update"; it then returns that code so a test can enter it. A saved change is
 * checked in three places: the screen closing, the USERINFO and MOBILE preferences, and the
 * server's users row.
 */
package com.by.yuquan.app.myselft.setting;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.by.yuquan.app.R;
import com.by.yuquan.app.login.MySelectRegionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static android.app.Activity.RESULT_OK;
import static android.os.Looper.getMainLooper;
import static com.by.yuquan.app.TestSupport.*;
import static com.by.yuquan.app.myselft.setting.SettingScreensTest.open;
import static com.by.yuquan.app.myselft.setting.SettingScreensTest.waitForToast;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** MySetMobileActivity with the region picker, and WeixNumberActivity. */
@RunWith(RobolectricTestRunner.class)
public class MobileAndWeChatNumberTest {
    private static String sendCode(MySetMobileActivity screen, String mobile) {
        screen.etAccount.setText(mobile);
        click(screen.tvVerificationCode);
        waitFor(() -> server().sms.containsKey(mobile + "/update"));
        return server().sms.get(mobile + "/update");
    }

    @Test
    public void rightCodeStoresTheNewMobileAndCloses() {
        MySetMobileActivity screen = open(MySetMobileActivity.class, "1001");
        screen.etVerificationCode.setText(sendCode(screen, "13900000009"));
        click(screen.rlGoNext);
        waitFor(screen::isFinishing);
        String info = (String) pref("USERINFO");
        // USERINFO keeps the nickname next to the new mobile, so only the mobile field of the
        // stored record is replaced.
        assertTrue(info.contains("\"mobile\":\"13900000009\"") && info.contains("\"nickname\":\"小鱼\""));
        assertEquals("13900000009", pref("MOBILE"));
        assertEquals("13900000009", server().find("users", "uid", "1001").get("mobile"));
    }

    @Test
    public void smsGoesOnlyToAValidNumberOncePerCountdown() throws InterruptedException {
        MySetMobileActivity screen = open(MySetMobileActivity.class, "1001");
        screen.etAccount.setText("12345");
        click(screen.tvVerificationCode);
        // Nothing shows up when a request is refused, so a short fixed sleep stands in for a wait
        // before the toast and the empty sms map are checked.
        Thread.sleep(300);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        assertTrue(server().sms.isEmpty());
        sendCode(screen, "13900000009");
        // A successful send starts the countdown at 60S, and a tap during the countdown sends
        // nothing.
        assertEquals("60S", screen.tvVerificationCode.getText().toString());
        server().sms.clear();
        click(screen.tvVerificationCode);
        Thread.sleep(300);
        assertTrue(server().sms.isEmpty());
        // Idling the main looper for 61 seconds runs the 60-second countdown out, so the label
        // returns and a new send goes through.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("获取验证码", screen.tvVerificationCode.getText().toString());
        sendCode(screen, "13900000009");
    }

    @Test
    public void wrongCodeOrTakenNumberShowsTheServersMsgAndStays() {
        MySetMobileActivity screen = open(MySetMobileActivity.class, "1001");
        screen.etAccount.setText("13900000009");
        screen.etVerificationCode.setText("000000");
        click(screen.rlGoNext);
        waitForToast("验证码错误或已失效");
        // This number already belongs to another account, so even a right code is refused; the
        // stored MOBILE keeps 1001's number.
        screen.etVerificationCode.setText(sendCode(screen, "13800000002"));
        click(screen.rlGoNext);
        waitForToast("该手机号已绑定其他账号");
        assertFalse(screen.isFinishing());
        assertEquals("13800000001", pref("MOBILE"));
    }

    @Test
    public void pickedRegionCodeIsShown() {
        MySetMobileActivity screen = open(MySetMobileActivity.class, "1001");
        click(screen.llSelectRegion);
        Intent pick = shadowOf(screen).getNextStartedActivity();
        MySelectRegionActivity regions = Robolectric.buildActivity(MySelectRegionActivity.class, pick).setup().get();
        ((ListView) regions.findViewById(R.id.listView)).performItemClick(null, 1, 1);
        assertEquals(RESULT_OK, shadowOf(regions).getResultCode());
        Intent result = shadowOf(regions).getResultIntent();
        assertEquals("中国香港", result.getStringExtra("name"));
        // Passing the result back under the original start intent makes the screen show the picked
        // region's dialing code.
        shadowOf(screen).receiveResult(pick, RESULT_OK, result);
        assertEquals("+852", screen.tvAccountBefore.getText().toString());
    }

    @Test
    public void weChatNumberIsClearedRefusedWhenEmptyAndSavedWithResultCodeTwo() {
        WeixNumberActivity screen = open(WeixNumberActivity.class, "1001");
        assertEquals("xiaoyu01", screen.weixNumber.getText().toString());
        screen.weixNumber.setText("x");
        // clearEdit shows only while the field has text, and clearing hides it again.
        assertEquals(View.VISIBLE, screen.clearEdit.getVisibility());
        click(screen.clearEdit);
        assertEquals("", screen.weixNumber.getText().toString());
        assertEquals(View.GONE, screen.clearEdit.getVisibility());
        click(screen.findViewById(R.id.submit));
        assertEquals("微信号不能为空", ShadowToast.getTextOfLatestToast());
        screen.weixNumber.setText("yu-new");
        click(screen.findViewById(R.id.submit));
        waitFor(screen::isFinishing);
        // The saved number comes back with result code 2, which SettingScreensTest later feeds
        // into SettingMainActivity.
        assertEquals(2, shadowOf(screen).getResultCode());
        assertEquals("yu-new", shadowOf(screen).getResultIntent().getStringExtra("wx_number"));
        assertEquals("yu-new", server().find("users", "uid", "1001").get("wx_number"));
        assertTrue(((String) pref("USERINFO")).contains("\"wx_number\":\"yu-new\""));
    }

    @Test
    public void weChatNumberScreenOpensWithNoStoredUser() {
        // A null uid skips login, so the screen opens with no stored user, an empty field and its
        // title still set.
        WeixNumberActivity screen = open(WeixNumberActivity.class, null);
        assertEquals("", screen.weixNumber.getText().toString());
        assertEquals("微信号", ((TextView) screen.findViewById(R.id.titleBar_title)).getText().toString());
    }
}
