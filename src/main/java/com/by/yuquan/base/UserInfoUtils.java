/*
 * Reads the stored login token from the shared preferences file. Each instance keeps the
 * application context rather than the caller's.
 */
package com.by.yuquan.base;

import android.content.Context;

public class UserInfoUtils {
    private final Context context;

    private UserInfoUtils(Context context) {
        this.context = context.getApplicationContext();
    }

    public static UserInfoUtils getInstance(Context context) {
        return new UserInfoUtils(context);
    }

    public String getToken() {
        // Returns an empty string when no TOKEN is stored.
        return String.valueOf(SharedPreferencesUtils.get(context, "TOKEN", ""));
    }
}
