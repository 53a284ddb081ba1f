/*
 * Replacement server: settings (WeChat binding).
 */
package stubserver;

import java.util.Map;

class SettingApi {
    static void register(StubServer server) {
        // The code stands for one WeChat user (as in login/wx); one WeChat user belongs to one account.
        server.route("user/bind_wx", call -> {
            Map<String, Object> user = call.user();
            String code = call.get("code");
            if (code.isEmpty()) {
                throw new StubServer.Refused("微信授权失败");
            }
            Map<String, Object> holder = call.server.find("users", "wx_openid", code);
            if (holder != null && holder != user) {
                throw new StubServer.Refused("该微信已绑定其他账号");
            }
            user.put("wx_openid", code);
            return call.server.session(user);
        });
    }
}
