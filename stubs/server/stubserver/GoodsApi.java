/*
 * Replacement server: goods search over stubs/data/goods.json.
 */
package stubserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

class GoodsApi {
    static final int PAGE_SIZE = 20;

    static void register(StubServer server) {
        // The goods rows whose title holds the keyword, on one platform or "all", in their own order or by sort
        // (a numeric field, "-" first for descending); page from 1.
        server.route("goods/search", call -> {
            String platform = call.get("platform");
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> goods : call.server.table("goods")) {
                if (String.valueOf(goods.get("title")).contains(call.get("keyword"))
                        && ("all".equals(platform) || platform.equals(goods.get("platform")))) {
                    found.add(goods);
                }
            }
            String sort = call.get("sort");
            if (!sort.isEmpty()) {
                Comparator<Map<String, Object>> order = Comparator.comparingDouble(row -> Double.parseDouble(String.valueOf(row.get(sort.replace("-", "")))));
                found.sort(sort.startsWith("-") ? order.reversed() : order);
            }
            int from = (Integer.parseInt(call.get("page")) - 1) * PAGE_SIZE;
            return Collections.singletonMap("list", found.subList(Math.min(from, found.size()), Math.min(from + PAGE_SIZE, found.size())));
        });
    }
}
