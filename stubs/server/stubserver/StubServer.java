/*
 * Replacement for the app's server, which can't be had here: a small HTTP server on 127.0.0.1 that keeps
 * its data in memory, seeded from the plain JSON files in stubs/data. Service calls arrive as form POSTs
 * to /api/<path> (with token and biz_id) and are answered {code, msg, data}: code 0 for success, 1 with a
 * msg for a refusal. /h5/<name> serves stubs/data/h5/<name>.html or a plain page of that name, /img/<any>
 * the placeholder picture. SMS codes are not sent: they are printed and kept in sms, where a test or a
 * person reads them. Run alone: java -cp <test class path> stubserver.StubServer [port]
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

public class StubServer {
    public static final File DATA = new File(System.getProperty("stubs.data", "stubs/data"));
    private static StubServer shared;

    public interface Api {
        Object call(Call call);
    }

    /** Thrown by an Api to refuse a call with a message (code 1). */
    public static class Refused extends RuntimeException {
        public Refused(String msg) {
            super(msg);
        }
    }

    /** One service call: its form parameters and the server. */
    public static class Call {
        public final StubServer server;
        public final Map<String, String> params;

        Call(StubServer server, Map<String, String> params) {
            this.server = server;
            this.params = params;
        }

        /** The parameter's value, "" when absent. */
        public String get(String name) {
            String value = params.get(name);
            return value == null ? "" : value;
        }

        /** The user of the call's token; a call without a valid token is refused. */
        public Map<String, Object> user() {
            Map<String, Object> user = server.find("users", "token", get("token"));
            if (get("token").isEmpty() || user == null) {
                throw new Refused("请先登录");
            }
            return user;
        }
    }

    private final HttpServer http;
    private final Map<String, Api> routes = new HashMap<>();
    private final Map<String, List<Map<String, Object>>> tables = new HashMap<>();
    private final Random random = new Random();
    public Map<String, Object> config;
    /** SMS codes "sent", by mobile + "/" + purpose. */
    public final Map<String, String> sms = new HashMap<>();

    public StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        reset();
        LoginApi.register(this);
        UserApi.register(this);
        OrderApi.register(this);
        FansApi.register(this);
        GoodsApi.register(this);
        ProfitApi.register(this);
        SettingApi.register(this);
        ShareApi.register(this);
        http.start();
    }

    /** One server for the whole JVM, on a free port. */
    public static synchronized StubServer shared() {
        try {
            if (shared == null) {
                shared = new StubServer(0);
            }
            return shared;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void route(String path, Api api) {
        routes.put(path, api);
    }

    /** Back to the seed data. */
    public synchronized void reset() {
        tables.clear();
        sms.clear();
        config = load("config", new TypeToken<Map<String, Object>>() { }.getType());
    }

    /** A table of rows, loaded from stubs/data/<name>.json on first use; a row's days_ago gives its time. */
    public synchronized List<Map<String, Object>> table(String name) {
        List<Map<String, Object>> rows = tables.get(name);
        if (rows == null) {
            rows = load(name, new TypeToken<List<LinkedHashMap<String, Object>>>() { }.getType());
            for (Map<String, Object> row : rows) {
                if (row.containsKey("days_ago")) {
                    row.put("time", LocalDate.now().minusDays(((Number) row.get("days_ago")).longValue()) + " 10:00:00");
                }
            }
            tables.put(name, rows);
        }
        return rows;
    }

    public synchronized Map<String, Object> find(String table, String key, Object value) {
        for (Map<String, Object> row : table(table)) {
            if (String.valueOf(value).equals(String.valueOf(row.get(key)))) {
                return row;
            }
        }
        return null;
    }

    private <T> T load(String name, Type type) {
        try {
            return new Gson().fromJson(new String(Files.readAllBytes(new File(DATA, name + ".json").toPath()), StandardCharsets.UTF_8), type);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Makes a 6-digit code for the mobile and purpose, prints it and keeps it. */
    public synchronized String sendSms(String mobile, String purpose) {
        String code = String.format("%06d", random.nextInt(1000000));
        sms.put(mobile + "/" + purpose, code);
        System.out.println("[stub server] SMS to " + mobile + " (" + purpose + "): " + code);
        return code;
    }

    /** Refuses a code that was not sent to the mobile for the purpose, or was used already. */
    public synchronized void checkSms(String mobile, String purpose, String code) {
        if (code.isEmpty() || !code.equals(sms.get(mobile + "/" + purpose))) {
            throw new Refused("验证码错误或已失效");
        }
        sms.remove(mobile + "/" + purpose);
    }

    /** The session data that a login answers: the user's fields with what the app reads at login. */
    public synchronized Map<String, Object> session(Map<String, Object> user) {
        if (user.get("token") == null || "".equals(user.get("token"))) {
            user.put("token", UUID.randomUUID().toString());
        }
        Map<String, Object> data = new LinkedHashMap<>(user);
        boolean noMobile = String.valueOf(user.get("mobile")).isEmpty();
        data.put("mustBindMobile", noMobile ? String.valueOf(config.get("mustBindMobile")) : "0");
        data.put("biz_id", String.valueOf(config.get("biz_id")));
        data.put("push_tags", new ArrayList<>(Arrays.asList("user", "level" + user.get("level"))));
        data.put("is_bind_wx", String.valueOf(user.get("wx_openid")).isEmpty() ? "0" : "1");
        return data;
    }

    /** A new uid, one above the highest. */
    public synchronized String nextUid() {
        int max = 1000;
        for (Map<String, Object> user : table("users")) {
            max = Math.max(max, Integer.parseInt(String.valueOf(user.get("uid"))));
        }
        return String.valueOf(max + 1);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body;
        String type = "application/json; charset=UTF-8";
        if (path.startsWith("/api/")) {
            Map<String, String> params = new HashMap<>();
            parse(exchange.getRequestURI().getRawQuery(), params);
            parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), params);
            Map<String, Object> reply = new LinkedHashMap<>();
            Api api = routes.get(path.substring(5));
            try {
                if (api == null) {
                    throw new Refused("未知接口 " + path);
                }
                Object data;
                synchronized (this) {
                    data = api.call(new Call(this, params));
                }
                reply.put("code", 0);
                reply.put("msg", "");
                reply.put("data", data == null ? new HashMap<>() : data);
            } catch (Refused e) {
                reply.put("code", 1);
                reply.put("msg", e.getMessage());
            }
            body = new Gson().toJson(reply).getBytes(StandardCharsets.UTF_8);
        } else if (path.startsWith("/h5/")) {
            String name = path.substring(4);
            File page = new File(DATA, "h5/" + name + ".html");
            body = page.isFile() ? Files.readAllBytes(page.toPath())
                    : ("<html><head><title>" + name + "</title></head><body><h1>" + name + "</h1></body></html>").getBytes(StandardCharsets.UTF_8);
            type = "text/html; charset=UTF-8";
        } else if (path.startsWith("/img/")) {
            body = Files.readAllBytes(new File(DATA, "img.png").toPath());
            type = "image/png";
        } else {
            body = new byte[0];
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(body.length == 0 ? 404 : 200, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static void parse(String form, Map<String, String> params) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            params.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    public static void main(String[] args) throws IOException {
        StubServer server = new StubServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("[stub server] listening on " + server.url());
    }
}
