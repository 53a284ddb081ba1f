/*
 * Replacement server: config, SMS codes, logins and the mobile number.
 */
package stubserver;

import java.util.LinkedHashMap;
import java.util.Map;

class LoginApi {
    static void register(StubServer server) {
        server.route("config", call -> call.server.config);
        server.route("sms/send", call -> {
            call.server.sendSms(call.get("mobile"), call.get("type"));
            return null;
        });
        // The code that WeChat hands the app stands for one WeChat user (stand-in for WeChat's server).
        server.route("login/wx", call -> {
            if (call.get("code").isEmpty()) {
                throw new StubServer.Refused("微信授权失败");
            }
            Map<String, Object> user = call.server.find("users", "wx_openid", call.get("code"));
            if (user == null) {
                user = new LinkedHashMap<>();
                user.put("uid", call.server.nextUid());
                user.put("token", "");
                user.put("mobile", "");
                user.put("nickname", "微信用户" + user.get("uid"));
                user.put("wx_openid", call.get("code"));
                user.put("referrer", "");
                user.put("level", "1");
                call.server.table("users").add(user);
            }
            return call.server.session(user);
        });
        server.route("user/change_mobile", call -> {
            Map<String, Object> user = call.user();
            String mobile = call.get("mobile");
            call.server.checkSms(mobile, "update", call.get("code"));
            Map<String, Object> holder = call.server.find("users", "mobile", mobile);
            if (holder != null && holder != user) {
                throw new StubServer.Refused("该手机号已绑定其他账号");
            }
            user.put("mobile", mobile);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("mobile", mobile);
            data.put("nickname", user.get("nickname"));
            return data;
        });
        // Phone login: an unknown number gets a new user.
        server.route("login/mobile", call -> {
            call.server.checkSms(call.get("mobile"), "login", call.get("code"));
            return call.server.session(byMobile(call.server, call.get("mobile")));
        });
        server.route("login/bind", call -> {
            call.server.checkSms(call.get("mobile"), "bind", call.get("code"));
            return bind(call, call.get("mobile"));
        });
        // One-key login: the token "jv-<number>" of the one-key SDK's stand-in stands for a verified number.
        server.route("login/jpush", call -> call.server.session(byMobile(call.server, verified(call))));
        // Without an account to bind to (no token), the verified number logs in.
        server.route("login/jpush_bind", call -> call.get("token").isEmpty()
                ? call.server.session(byMobile(call.server, verified(call))) : bind(call, verified(call)));
    }

    private static String verified(StubServer.Call call) {
        if (!call.get("login_token").startsWith("jv-")) {
            throw new StubServer.Refused("一键登录验证失败");
        }
        return call.get("login_token").substring(3);
    }

    private static Map<String, Object> byMobile(StubServer server, String mobile) {
        Map<String, Object> user = server.find("users", "mobile", mobile);
        if (user == null) {
            user = new LinkedHashMap<>();
            user.put("uid", server.nextUid());
            user.put("token", "");
            user.put("mobile", mobile);
            user.put("nickname", "用户" + user.get("uid"));
            user.put("wx_openid", "");
            user.put("referrer", "");
            user.put("level", "1");
            server.table("users").add(user);
        }
        return user;
    }

    /** Binds the mobile to the token's user; a number held by another user is refused. */
    private static Map<String, Object> bind(StubServer.Call call, String mobile) {
        Map<String, Object> user = call.user();
        Map<String, Object> holder = call.server.find("users", "mobile", mobile);
        if (holder != null && holder != user) {
            throw new StubServer.Refused("该手机号已绑定其他账号");
        }
        user.put("mobile", mobile);
        return call.server.session(user);
    }
}
