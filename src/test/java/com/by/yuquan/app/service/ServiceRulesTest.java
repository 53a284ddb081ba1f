package com.by.yuquan.app.service;

import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.Url;
import com.by.yuquan.base.liftful.OnLoadListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import static com.by.yuquan.app.TestSupport.app;
import static com.by.yuquan.app.TestSupport.login;
import static com.by.yuquan.app.TestSupport.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** The server's rules, reached through the app's service classes. */
@RunWith(RobolectricTestRunner.class)
public class ServiceRulesTest {

    /** Runs one service call and returns "success"/"fail" with the reply. */
    private static HashMap call(Consumer<OnLoadListener<HashMap>> request) throws Exception {
        CompletableFuture<HashMap> reply = new CompletableFuture<>();
        request.accept(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap map) {
                map.put("outcome", "success");
                reply.complete(map);
            }

            @Override
            public void fail(HashMap map) {
                map.put("outcome", "fail");
                reply.complete(map);
            }
        });
        return reply.get(5, TimeUnit.SECONDS);
    }

    private static String smsCode(String mobile, String purpose) throws Exception {
        LoginService.getInstance(app()).getSmsCode(mobile, purpose);
        for (int i = 0; i < 500 && !server().sms.containsKey(mobile + "/" + purpose); i++) {
            Thread.sleep(10);
        }
        return server().sms.get(mobile + "/" + purpose);
    }

    @Test
    public void changeMobileNeedsTheCodeSentForUpdateOnceAndAFreeNumber() throws Exception {
        login("1001");
        LoginService service = LoginService.getInstance(app());
        String code = smsCode("13900000009", "update");
        assertTrue(code.matches("\\d{6}"));
        String wrong = code.equals("000000") ? "111111" : "000000";

        HashMap refused = call(l -> service.changeMobile("13900000009", wrong, l));
        assertEquals("success", refused.get("outcome"));
        assertEquals("1", String.valueOf(refused.get("code")));
        assertEquals("验证码错误或已失效", refused.get("msg"));

        HashMap done = call(l -> service.changeMobile("13900000009", code, l));
        assertEquals("0", String.valueOf(done.get("code")));
        assertEquals("13900000009", ((HashMap) done.get("data")).get("mobile"));
        assertEquals("小鱼", ((HashMap) done.get("data")).get("nickname"));
        assertEquals("13900000009", server().find("users", "uid", "1001").get("mobile"));

        HashMap reused = call(l -> service.changeMobile("13900000009", code, l));
        assertEquals("1", String.valueOf(reused.get("code")));

        String forTaken = smsCode("13800000002", "update");
        HashMap taken = call(l -> service.changeMobile("13800000002", forTaken, l));
        assertEquals("该手机号已绑定其他账号", taken.get("msg"));
        String forLogin = smsCode("13900000008", "login");
        assertEquals("1", String.valueOf(call(l -> service.changeMobile("13900000008", forLogin, l)).get("code")));
    }

    @Test
    public void callsWithoutAValidTokenAreRefused() throws Exception {
        HashMap noToken = call(l -> MySelfService.getInstance(app()).changeUserInfo("x", "", "", "", "", "", l));
        assertEquals("1", String.valueOf(noToken.get("code")));
        assertEquals("请先登录", noToken.get("msg"));
        SharedPreferencesUtils.put(app(), "TOKEN", "tok-unknown");
        assertEquals("请先登录", call(l -> MySelfService.getInstance(app()).postInvitationData(l)).get("msg"));
    }

    @Test
    public void weChatCodeFindsItsUserAgainOrMakesOneWithoutMobile() throws Exception {
        LoginService service = LoginService.getInstance(app());
        HashMap known = (HashMap) call(l -> service.myWxLogin("wx-1001", l)).get("data");
        assertEquals("1001", known.get("uid"));
        assertEquals("tok-1001", known.get("token"));
        assertEquals("13800000001", known.get("mobile"));
        assertEquals("0", known.get("mustBindMobile"));
        assertEquals("1", known.get("biz_id"));
        assertTrue(known.get("push_tags") instanceof ArrayList);

        server().config.put("mustBindMobile", "1");
        HashMap fresh = (HashMap) call(l -> service.myWxLogin("wx-new", l)).get("data");
        assertEquals("", fresh.get("mobile"));
        assertEquals("1", fresh.get("mustBindMobile"));
        assertFalse(String.valueOf(fresh.get("token")).isEmpty());
        HashMap again = (HashMap) call(l -> service.myWxLogin("wx-new", l)).get("data");
        assertEquals(fresh.get("uid"), again.get("uid"));
        assertNotEquals("0", String.valueOf(call(l -> service.myWxLogin("", l)).get("code")));
    }

    @Test
    public void userInfoKeepsEmptyFieldsAndInvitationLinksOnce() throws Exception {
        login("1005");
        MySelfService service = MySelfService.getInstance(app());
        call(l -> service.changeUserInfo("新昵称", "", "", "", "", "wx-number-5", l));
        Map<String, Object> user = server().find("users", "uid", "1005");
        assertEquals("新昵称", user.get("nickname"));
        assertEquals("wx-number-5", user.get("wx_number"));
        assertEquals("", user.get("realname"));

        assertEquals("0", String.valueOf(call(service::postInvitationData).get("code")));
        assertEquals("1002", user.get("referrer"));
        assertEquals("没有可绑定的邀请", call(service::postInvitationData).get("msg"));
    }

    @Test
    public void anUnreachableServerGoesToFailWithAMessage() throws Exception {
        SharedPreferencesUtils.put(app(), Url.KEY_BASEURL, "http://127.0.0.1:1/");
        HashMap reply = call(l -> LoginService.getInstance(app()).myWxLogin("wx-1001", l));
        assertEquals("fail", reply.get("outcome"));
        assertTrue(String.valueOf(reply.get("msg")).startsWith("网络请求失败"));
    }
}
