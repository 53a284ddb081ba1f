package com.by.yuquan.app.myselft.setting;

import android.content.Intent;
import android.widget.ListView;

import com.by.yuquan.app.R;
import com.by.yuquan.app.TestSupport;
import com.by.yuquan.app.login.MySelectRegionActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static android.app.Activity.RESULT_OK;
import static android.os.Looper.getMainLooper;
import static com.by.yuquan.app.TestSupport.click;
import static com.by.yuquan.app.TestSupport.pref;
import static com.by.yuquan.app.TestSupport.server;
import static com.by.yuquan.app.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MySetMobileActivityTest {
    private MySetMobileActivity open() {
        TestSupport.login("1001");
        return Robolectric.buildActivity(MySetMobileActivity.class).setup().get();
    }

    private String sendCode(MySetMobileActivity screen, String mobile) {
        screen.etAccount.setText(mobile);
        click(screen.tvVerificationCode);
        waitFor(() -> server().sms.containsKey(mobile + "/update"));
        return server().sms.get(mobile + "/update");
    }

    @Test
    public void rightCodeStoresTheNewMobileAndCloses() {
        MySetMobileActivity screen = open();
        screen.etVerificationCode.setText(sendCode(screen, "13900000009"));
        click(screen.rlGoNext);
        waitFor(screen::isFinishing);
        JsonObject info = new Gson().fromJson((String) pref("USERINFO"), JsonObject.class);
        assertEquals("13900000009", info.get("mobile").getAsString());
        assertEquals("小鱼", info.get("nickname").getAsString());
        assertEquals("13900000009", pref("MOBILE"));
        assertEquals("13900000009", server().find("users", "uid", "1001").get("mobile"));
    }

    @Test
    public void wrongNumberIsRefusedBeforeAnySms() throws InterruptedException {
        MySetMobileActivity screen = open();
        screen.etAccount.setText("12345");
        click(screen.tvVerificationCode);
        Thread.sleep(300);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        assertTrue(server().sms.isEmpty());
        assertEquals("获取验证码", screen.tvVerificationCode.getText().toString());
    }

    @Test
    public void smsIsSentOncePerCountdown() throws InterruptedException {
        MySetMobileActivity screen = open();
        sendCode(screen, "13900000009");
        assertEquals("60S", screen.tvVerificationCode.getText().toString());
        server().sms.clear();
        click(screen.tvVerificationCode);
        Thread.sleep(300);
        assertTrue(server().sms.isEmpty());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("获取验证码", screen.tvVerificationCode.getText().toString());
        sendCode(screen, "13900000009");
    }

    @Test
    public void wrongCodeOrTakenNumberShowsTheServersMsgAndStays() {
        MySetMobileActivity screen = open();
        screen.etAccount.setText("13900000009");
        screen.etVerificationCode.setText("000000");
        click(screen.rlGoNext);
        waitFor(() -> "验证码错误或已失效".equals(ShadowToast.getTextOfLatestToast()));
        screen.etVerificationCode.setText(sendCode(screen, "13800000002"));
        click(screen.rlGoNext);
        waitFor(() -> "该手机号已绑定其他账号".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());
        assertEquals("13800000001", pref("MOBILE"));
    }

    @Test
    public void pickedRegionCodeIsShown() {
        MySetMobileActivity screen = open();
        click(screen.llSelectRegion);
        Intent pick = shadowOf(screen).getNextStartedActivity();
        MySelectRegionActivity regions = Robolectric.buildActivity(MySelectRegionActivity.class, pick).setup().get();
        ListView list = regions.findViewById(R.id.listView);
        list.performItemClick(null, 1, 1);
        assertTrue(regions.isFinishing());
        assertEquals(RESULT_OK, shadowOf(regions).getResultCode());
        Intent result = shadowOf(regions).getResultIntent();
        assertEquals("中国香港", result.getStringExtra("name"));
        shadowOf(screen).receiveResult(pick, RESULT_OK, result);
        assertEquals("+852", screen.tvAccountBefore.getText().toString());
    }
}
