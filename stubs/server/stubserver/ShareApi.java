/*
 * Replacement server: sharing goods.
 */
package stubserver;

import java.util.Collections;
import java.util.Map;

class ShareApi {
    static void register(StubServer server) {
        // The Taobao code of a goods for the user: the same goods and user always get the same code.
        server.route("share/tkl", call -> {
            Map<String, Object> user = call.user();
            if (call.server.find("goods", "id", call.get("id")) == null) {
                throw new StubServer.Refused("商品不存在");
            }
            int hash = (call.get("id") + "/" + user.get("uid")).hashCode() & 0x7fffffff;
            return Collections.singletonMap("tkl", "￥" + Integer.toString(hash, 36).toUpperCase() + "￥");
        });
    }
}
