/*
 * Converts dp to pixels using the display density read when the instance is made. Each instance()
 * call builds a new one.
 */
package com.by.yuquan.base;

import android.content.Context;

public class ScreenTools {
    private final float density;

    private ScreenTools(Context context) {
        density = context.getResources().getDisplayMetrics().density;
    }

    public static ScreenTools instance(Context context) {
        return new ScreenTools(context);
    }

    public int dip2px(float dip) {
        // Adding 0.5 rounds positive values, so 10 dp at density 2.75 gives 28.
        return (int) (dip * density + 0.5f);
    }
}
