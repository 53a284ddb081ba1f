/*
 * Stand-in for JiGuang's one-key login SDK, which Maven Central doesn't serve: only the members the app
 * calls. One-key login is possible only when the device reports a ready SIM with a line number; the token
 * stands for that number ("jv-" + number), which the replacement server takes as verified.
 */
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

public class JVerificationInterface {
    public interface VerifyListener {
        /** token is null when the number could not be verified. */
        void onResult(String token);
    }

    public static boolean checkVerifyEnable(Context context) {
        return number(context) != null;
    }

    public static void loginAuth(Context context, VerifyListener listener) {
        String number = number(context);
        listener.onResult(number == null ? null : "jv-" + number);
    }

    private static String number(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
        try {
            String number = manager.getLine1Number();
            return manager.getSimState() == TelephonyManager.SIM_STATE_READY && !TextUtils.isEmpty(number) ? number : null;
        } catch (SecurityException e) {
            // the app may not read the number
            return null;
        }
    }
}
