/*
 * Stand-in for the com.xu.my_library helper library, which no registry serves: only the member the app
 * calls, answered by the PackageManager.
 */
package com.xu.my_library;

import android.content.Context;
import android.content.pm.PackageManager;

public class Tools {
    /**
     * True when the package is installed.
     */
    public static boolean isAppAvilible(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
