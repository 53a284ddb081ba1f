/*
 * Tests the phone-number screen, which both logs in and binds a number to an account that arrived
 * through WeChat. askCode types a number, taps the code button and reads the code the stub server
 * recorded under number/purpose. submit enters a code and taps next. Success shows up as the
 * activity finishing, plus the preferences and push alias it leaves behind.
 */
package com.by.yuquan.app.login;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.by.yuquan.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.jpush.android.api.JPushInterface;

import static com.by.yuquan.app.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;

@RunWith(RobolectricTestRunner.class)
public class MyLoginMobileActivityTest {

    private static Activity screen(Intent intent) {
        // setClass keeps the extras the test passes and points the intent at this screen.
        return Robolectric.buildActivity(MyLoginMobileActivity.class, intent.setClass(app(), MyLoginMobileActivity.class)).setup().get();
    }

    private static String askCode(Activity activity, String mobile, String purpose) {
        ((EditText) activity.findViewById(R.id.et_account)).setText(mobile);
        click(activity.findViewById(R.id.tv_verification_code));
        // The server keys sent codes by number and purpose, so the wait also shows which purpose
        // the screen asked for.
        waitFor(() -> server().sms.containsKey(mobile + "/" + purpose));
        return server().sms.get(mobile + "/" + purpose);
    }

    private static void submit(Activity activity, String code) {
        ((EditText) activity.findViewById(R.id.et_verification_code)).setText(code);
        click(activity.findViewById(R.id.rl_go_next));
    }

    @Test
    public void phoneLoginWithTheSentCodeStoresSession() {
        Activity activity = screen(new Intent());
        submit(activity, askCode(activity, "13800000003", "login"));
        waitFor(activity::isFinishing);
        assertEquals("tok-1003", pref("TOKEN"));
        // The seeded user's referrer id is stored along with the session.
        assertEquals("1001", pref("REFERRER"));
        // The push alias becomes the logged-in user's id.
        assertEquals("1003", JPushInterface.alias);
    }

    @Test
    public void wrongNumberEmptyCodeAndWrongCodeAreRefused() {
        Activity activity = screen(new Intent());
        ((EditText) activity.findViewById(R.id.et_account)).setText("1380000000");
        click(activity.findViewById(R.id.tv_verification_code));
        assertEquals("请输入正确的手机号", getTextOfLatestToast());
        askCode(activity, "13800000003", "login");
        // An empty code is refused on the device, so no waiting is needed.
        submit(activity, "");
        assertEquals("请输入验证码", getTextOfLatestToast());
        submit(activity, "x");
        // A wrong code goes to the server, so its toast comes later and the screen stays open.
        waitFor(() -> "验证码错误或已失效".equals(getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void bindsWxIntoTokensAccountUnlessAnotherHoldsTheNumber() {
        // With isBind and WxIntoToken, the screen binds the number to the account that owns that
        // token instead of logging in.
        Intent bind = new Intent().putExtra("isBind", true).putExtra("WxIntoToken", "tok-1006");
        Activity refused = screen(bind);
        // The server refuses a number that already belongs to another user.
        submit(refused, askCode(refused, "13800000001", "bind"));
        waitFor(() -> "该手机号已绑定其他账号".equals(getTextOfLatestToast()));
        Activity activity = screen(bind);
        submit(activity, askCode(activity, "13900000006", "bind"));
        waitFor(activity::isFinishing);
        // The bound number lands on the token owner's row, and that owner's token becomes the
        // stored session.
        assertEquals("13900000006", server().find("users", "uid", "1006").get("mobile"));
        assertEquals("tok-1006", pref("TOKEN"));
    }
}
