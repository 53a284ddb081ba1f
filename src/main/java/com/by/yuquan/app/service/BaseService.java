/*
 * Carries every service request of the app. The calling thread captures the token and address,
 * then a shared thread pool builds the form body, posts it, and turns the JSON reply into plain
 * Java maps, lists and values through toJava. The listener is called on that pool thread, never on
 * the main thread, so a screen must post back to its own thread before touching views. Subclasses
 * only name a path and build their field map with params().
 */
package com.by.yuquan.app.service;

import com.by.yuquan.app.AppApplication;
import com.by.yuquan.base.Url;
import com.by.yuquan.base.UserInfoUtils;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Sends a service call to the server on a background thread: a form POST to Url.API + path with the
 * stored token and Url.BIZID. The JSON reply goes to success() as a HashMap (objects HashMap, lists
 * ArrayList, whole numbers Integer or Long); a failed request or unreadable reply goes to fail() with a msg.
 */
public class BaseService {
    /**
     * A cached pool starts threads as needed and reuses idle ones, so several requests run at once
     * and their replies may arrive in any order.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    protected void post(final String path, final Map<String, String> params, final OnLoadListener<HashMap> listener) {
        // Token and address are read when post is called, not when the task runs, so a queued
        // request sends the token as it was at that moment.
        final String token = UserInfoUtils.getInstance(AppApplication.context).getToken();
        final Url url = Url.getInstance();
        final String address = url.API + path;
        final int bizId = url.BIZID;
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                HashMap reply;
                try {
                    // The stored token and biz_id always lead the body, then the entries follow in
                    // the map's own order. Only values are URL-encoded; keys go as they are, and a
                    // null value is sent empty, e.g. {page=2, sort=null} adds "&page=2&sort=" in
                    // some order. A "token" entry in params adds a second token field after the
                    // stored one.
                    StringBuilder body = new StringBuilder("token=" + URLEncoder.encode(token, "UTF-8") + "&biz_id=" + bizId);
                    for (Map.Entry<String, String> entry : params.entrySet()) {
                        body.append('&').append(entry.getKey()).append('=')
                                .append(URLEncoder.encode(entry.getValue() == null ? "" : entry.getValue(), "UTF-8"));
                    }
                    HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
                    // Connect waits up to 10 s and each read up to 20 s; running out of either
                    // throws and ends in fail().
                    connection.setConnectTimeout(10000);
                    connection.setReadTimeout(20000);
                    // Turning on output makes HttpURLConnection send the request as a POST.
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                    OutputStream out = connection.getOutputStream();
                    out.write(body.toString().getBytes("UTF-8"));
                    out.close();
                    // For an HTTP error status getInputStream throws, so a 4xx or 5xx reply also
                    // ends in fail(), with its body unread.
                    InputStreamReader reader = new InputStreamReader(connection.getInputStream(), "UTF-8");
                    // A reply whose top level is not a JSON object fails the cast and goes to
                    // fail(); a literal null reply gives success(null).
                    reply = (HashMap) toJava(new JsonParser().parse(reader));
                    reader.close();
                } catch (Exception e) {
                    // Every failure gets code -1, so a caller that checks for code 0 treats it as
                    // not done.
                    HashMap error = new HashMap();
                    error.put("code", -1);
                    error.put("msg", "网络请求失败：" + e.getMessage());
                    if (listener != null) {
                        listener.fail(error);
                    }
                    return;
                }
                // success is called outside the try, so an exception thrown by the listener is not
                // turned into a second fail() call; it ends the task on the pool thread.
                if (listener != null) {
                    listener.success(reply);
                }
            }
        });
    }

    /**
     * Reads the arguments as key, value pairs. An odd last key is dropped and a repeated key keeps
     * its last value, e.g. params("a", "1", "b") gives {a=1}.
     */
    protected static HashMap<String, String> params(String... keysAndValues) {
        HashMap<String, String> params = new HashMap<>();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            params.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return params;
    }

    /**
     * Walks the tree recursively: objects become HashMap, arrays ArrayList, JSON null null,
     * booleans Boolean and strings String.
     */
    private static Object toJava(JsonElement element) {
        if (element.isJsonObject()) {
            HashMap map = new HashMap();
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                map.put(entry.getKey(), toJava(entry.getValue()));
            }
            return map;
        } else if (element.isJsonArray()) {
            ArrayList list = new ArrayList();
            for (JsonElement item : element.getAsJsonArray()) {
                list.add(toJava(item));
            }
            return list;
        } else if (element.isJsonNull()) {
            return null;
        }
        JsonPrimitive primitive = element.getAsJsonPrimitive();
        if (primitive.isBoolean()) {
            return primitive.getAsBoolean();
        } else if (primitive.isString()) {
            return primitive.getAsString();
        }
        // A number becomes the narrowest exact type: 5 and 2.0 give Integer (intValueExact accepts
        // trailing zeros), 3000000000 gives Long, and 1.5 gives Double.
        BigDecimal number = primitive.getAsBigDecimal();
        try {
            return number.intValueExact();
        } catch (ArithmeticException e) {
            try {
                return number.longValueExact();
            } catch (ArithmeticException e2) {
                return number.doubleValue();
            }
        }
    }
}
