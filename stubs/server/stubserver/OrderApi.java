/*
 * Replacement server: the order menu, the order types and the orders (own, or those of the user's fans).
 */
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class OrderApi {
    static final int PAGE_SIZE = 10;

    static void register(StubServer server) {
        // The url of a row names a page of this server.
        server.route("order/menu", call -> {
            List<Map<String, Object>> menu = new ArrayList<>();
            for (Map<String, Object> row : call.server.table("order_menu")) {
                Map<String, Object> item = new LinkedHashMap<>(row);
                item.put("url", call.server.url() + row.get("url"));
                menu.add(item);
            }
            return menu;
        });
        server.route("order/types", call -> call.server.table("order_types"));
        // kind 1: the user's own orders, 2: those of his fans; status "all" or one status; type 0 or "" any;
        // day "yyyy-MM-dd" or "" any; newest first, PAGE_SIZE a page.
        server.route("order/list", call -> {
            Map<String, Object> user = call.user();
            Object uid = user.get("uid");
            List<Object> team = new ArrayList<>();
            for (Map<String, Object> fan : FansApi.fans(call.server, user, "0")) {
                team.add(fan.get("uid"));
            }
            String status = call.get("status");
            String type = call.get("type");
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> order : call.server.table("orders")) {
                boolean mine = "2".equals(call.get("kind")) ? team.contains(order.get("uid")) : uid.equals(order.get("uid"));
                if (mine && ("all".equals(status) || status.isEmpty() || status.equals(order.get("status")))
                        && (type.isEmpty() || "0".equals(type) || type.equals(String.valueOf(((Number) order.get("type")).intValue())))
                        && String.valueOf(order.get("time")).startsWith(call.get("day"))) {
                    found.add(order);
                }
            }
            found.sort((a, b) -> String.valueOf(b.get("time")).compareTo(String.valueOf(a.get("time"))));
            int page = call.get("page").isEmpty() ? 1 : Integer.parseInt(call.get("page"));
            return found.subList(Math.min(found.size(), (page - 1) * PAGE_SIZE), Math.min(found.size(), page * PAGE_SIZE));
        });
    }
}
