/*
 * Checks two rules of the app's service calls: a reply reaches the OnLoadListener parsed into
 * maps, lists and numbers, and a request that cannot reach its base address ends in fail with code
 * -1 and a message. Both tests go through call. It hands the service a listener that tags the
 * reply map with its outcome and completes a future, then blocks on that future.
 */
package com.by.yuquan.app.service;

import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.Url;
import com.by.yuquan.base.liftful.OnLoadListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import static com.by.yuquan.app.TestSupport.app;
import static com.by.yuquan.app.TestSupport.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** BaseService: how a reply reaches the listener, and a request that fails. */
@RunWith(RobolectricTestRunner.class)
public class ServiceRulesTest {

    /** Runs one service call and returns "success"/"fail" with the reply. */
    private static HashMap call(Consumer<OnLoadListener<HashMap>> request) throws Exception {
        CompletableFuture<HashMap> reply = new CompletableFuture<>();
        request.accept(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap map) {
                // The outcome is written into the reply map itself, so the test reads one map
                // holding both the tag and the reply's own keys.
                map.put("outcome", "success");
                reply.complete(map);
            }

            @Override
            public void fail(HashMap map) {
                map.put("outcome", "fail");
                reply.complete(map);
            }
        });
        // With the timeout, a call that reaches neither listener method fails the test with a
        // TimeoutException after 5 seconds instead of hanging it.
        return reply.get(5, TimeUnit.SECONDS);
    }

    @Test
    public void aReplyBecomesMapsListsAndNumbers() throws Exception {
        login("1001");
        HashMap reply = call(l -> MySelfService.getInstance(app()).getFans(1, "", "-volume", "", l));
        assertEquals("success", reply.get("outcome"));
        assertEquals(0, reply.get("code"));
        ArrayList fans = (ArrayList) reply.get("data");
        HashMap first = (HashMap) fans.get(0);
        assertEquals("阿明", first.get("nickname"));
        assertEquals(2, first.get("volume"));
        assertEquals(10.5, first.get("commission"));
        // assertEquals(Object, Object) boxes 3 as an Integer, so a whole commission must arrive as
        // Integer 3; a Double 3.0 would not be equal.
        assertEquals(3, ((HashMap) fans.get(1)).get("commission"));
    }

    @Test
    public void anUnreachableServerGoesToFailWithAMessage() throws Exception {
        // Port 1 on the loopback address is expected to refuse the connection, so a service that
        // takes its base address from this preference fails before any reply.
        SharedPreferencesUtils.put(app(), Url.KEY_BASEURL, "http://127.0.0.1:1/");
        HashMap reply = call(l -> LoginService.getInstance(app()).myWxLogin("wx-1001", l));
        assertEquals("fail", reply.get("outcome"));
        assertEquals(-1, reply.get("code"));
        assertTrue(String.valueOf(reply.get("msg")).startsWith("网络请求失败"));
    }
}
