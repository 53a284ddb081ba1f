/*
 * Loads the server's config once, when the process starts. The config and the application context
 * are kept in static fields for the rest of the app. The reply is used only when its "code" reads
 * "0"; its "data" entries are then copied into a string map.
 */
package com.by.yuquan.app;

import android.app.Application;
import android.content.Context;

import com.by.yuquan.app.service.LoginService;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;
import java.util.Map;

public class AppApplication extends Application {
    /**
     * The server's config, as text; null until it has been loaded.
     */
    public static HashMap<String, String> USER_CONFIG;
    public static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the load starts, so the callback can already read it.
        context = this;
        LoginService.getInstance(this).getConfig(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap map) {
                // The code is compared as text, so both the number 0 and the string "0" pass.
                if ("0".equals(String.valueOf(map.get("code")))) {
                    HashMap<String, String> config = new HashMap<>();
                    for (Object entry : ((HashMap) map.get("data")).entrySet()) {
                        // Keys and values go through String.valueOf, so a null value is stored as
                        // the text "null".
                        config.put(String.valueOf(((Map.Entry) entry).getKey()), String.valueOf(((Map.Entry) entry).getValue()));
                    }
                    // Assigned only once the copy is complete; after a failed load the field keeps
                    // its previous value.
                    USER_CONFIG = config;
                }
            }

            @Override
            public void fail(HashMap map) {
            }
        });
    }
}
