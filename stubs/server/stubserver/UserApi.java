/*
 * Replacement server: the user's own data.
 */
package stubserver;

import java.util.Map;

class UserApi {
    static void register(StubServer server) {
        server.route("user/change_info", call -> {
            Map<String, Object> user = call.user();
            for (String field : new String[]{"nickname", "realname", "avatar", "alipay", "sex", "wx_number"}) {
                if (!call.get(field).isEmpty()) {
                    user.put(field, call.get(field));
                }
            }
            return call.server.session(user);
        });
        // Links the user, once, to the inviter that the seed data names for the user's mobile or WeChat user.
        server.route("user/invitation", call -> {
            Map<String, Object> user = call.user();
            if (String.valueOf(user.get("referrer")).isEmpty()) {
                for (Map<String, Object> invitation : call.server.table("invitations")) {
                    boolean byMobile = !String.valueOf(user.get("mobile")).isEmpty() && user.get("mobile").equals(invitation.get("mobile"));
                    boolean byWx = user.get("wx_openid") != null && !"".equals(user.get("wx_openid")) && user.get("wx_openid").equals(invitation.get("wx_openid"));
                    if ((byMobile || byWx) && !invitation.get("inviter").equals(user.get("uid"))) {
                        user.put("referrer", invitation.get("inviter"));
                        return call.server.session(user);
                    }
                }
            }
            throw new StubServer.Refused("没有可绑定的邀请");
        });
    }
}
