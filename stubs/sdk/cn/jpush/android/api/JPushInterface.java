/*
 * Stand-in for JPush, the push service, which Maven Central doesn't serve: only the members the app calls.
 * Nothing is pushed; it keeps the tags and alias it was given.
 */
package cn.jpush.android.api;

import android.content.Context;

import java.util.Set;

public class JPushInterface {
    public static Set<String> tags;
    public static String alias;

    public static void setTags(Context context, Set<String> tags) {
        JPushInterface.tags = tags;
    }

    public static void setAlias(Context context, String alias) {
        JPushInterface.alias = alias;
    }
}
