/*
 * Replacement server: goods search over stubs/data/goods.json.
 */
package stubserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

class GoodsApi {
    static final int PAGE_SIZE = 20;

    static void register(StubServer server) {
        // The goods rows, as they are, whose title holds the keyword, on one platform or "all"; page from 1.
        server.route("goods/search", call -> {
            String platform = call.get("platform");
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> goods : call.server.table("goods")) {
                if (String.valueOf(goods.get("title")).contains(call.get("keyword"))
                        && ("all".equals(platform) || platform.equals(goods.get("platform")))) {
                    found.add(goods);
                }
            }
            int from = (Integer.parseInt(call.get("page")) - 1) * PAGE_SIZE;
            return Collections.singletonMap("list", found.subList(Math.min(from, found.size()), Math.min(from + PAGE_SIZE, found.size())));
        });
    }
}
