/*
 * Throttles clicks with one timestamp shared by all callers in the process.
 */
package com.by.yuquan.base;

public class ClickUtils {
    private static long lastClickTime;

    /**
     * True, and the time noted, when the last accepted click was at least one second ago.
     */
    public static synchronized boolean isFastClick() {
        long now = System.currentTimeMillis();
        // Accepted at 0 ms, then refused at 500 ms without moving the time, then accepted at 1200
        // ms.
        if (now - lastClickTime >= 1000) {
            lastClickTime = now;
            return true;
        }
        return false;
    }
}
