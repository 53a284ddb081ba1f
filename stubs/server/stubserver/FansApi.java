/*
 * Replacement server: the user's fans (direct: referrer is the user; indirect: referrer's referrer is)
 * with their valid orders' commission and count, the user's inviter, the levels (data/levels.json).
 */
package stubserver;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class FansApi {
    static void register(StubServer server) {
        // keyword in nickname or mobile; sort: a row field, "-" first for descending
        server.route("fans/list", call -> {
            String keyword = call.get("keyword"), level = call.get("level"), sort = call.get("sort");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> fan : fans(call.server, call.user(), call.get("type"))) {
                if ((String.valueOf(fan.get("nickname")).contains(keyword) || String.valueOf(fan.get("mobile")).contains(keyword))
                        && (level.isEmpty() || level.equals(fan.get("level")))) {
                    rows.add(row(call.server, fan));
                }
            }
            if (!sort.isEmpty()) {
                Comparator<Map<String, Object>> order = Comparator.comparing(row -> (Comparable<Object>) row.get(sort.replace("-", "")));
                rows.sort(sort.startsWith("-") ? order.reversed() : order);
            }
            return rows;
        });
        server.route("fans/count", call -> Map.of("all", fans(call.server, call.user(), "0").size(),
                "direct", fans(call.server, call.user(), "1").size(), "indirect", fans(call.server, call.user(), "2").size()));
        server.route("fans/referrer", call -> {
            Map<String, Object> referrer = call.server.find("users", "uid", call.user().get("referrer"));
            if (referrer == null) {
                throw new StubServer.Refused("暂无推荐人");
            }
            return Map.of("nickname", referrer.get("nickname"), "wx_number", referrer.get("wx_number"));
        });
        server.route("fans/levels", call -> {
            call.user();
            return call.server.table("levels");
        });
    }

    /** The user's fans of a type: "1" direct, "2" indirect (fans of a direct fan), anything else both. */
    static List<Map<String, Object>> fans(StubServer server, Map<String, Object> user, String type) {
        List<Map<String, Object>> fans = new ArrayList<>();
        for (Map<String, Object> fan : server.table("users")) {
            Map<String, Object> parent = server.find("users", "uid", fan.get("referrer"));
            boolean direct = user.get("uid").equals(fan.get("referrer"));
            boolean indirect = parent != null && user.get("uid").equals(parent.get("referrer"));
            if (type.equals("1") ? direct : type.equals("2") ? indirect : direct || indirect) {
                fans.add(fan);
            }
        }
        return fans;
    }

    private static Map<String, Object> row(StubServer server, Map<String, Object> fan) {
        Map<String, Object> row = new LinkedHashMap<>();
        for (String key : new String[]{"nickname", "avatar", "level", "created"}) {
            row.put(key, fan.get(key));
        }
        row.put("level_name", server.find("levels", "level", fan.get("level")).get("name"));
        double commission = 0;
        int volume = 0;
        for (Map<String, Object> order : server.table("orders")) {
            if (fan.get("uid").equals(order.get("uid")) && !"2".equals(order.get("status"))) {
                commission += Double.parseDouble(String.valueOf(order.get("commission")));
                volume++;
            }
        }
        row.put("commission", commission);
        row.put("volume", volume);
        return row;
    }
}
