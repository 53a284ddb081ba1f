/*
 * Stand-in for JiGuang's one-key login SDK, which Maven Central doesn't serve. SKELETON: filled in by the login issue.
 */
package cn.jiguang.verifysdk.api;

import android.content.Context;

public class JVerificationInterface {
    public static boolean checkVerifyEnable(Context context) {
        return false;
    }
}
