/*
 * Every path starts in verify, where JiGuang's loginAuth yields a login token or null. Null sends
 * the user to the SMS login screen. A token goes to LoginService to log in or to bind, and a reply
 * with code "0" is stored by saveSession, which also sets the JPush tags and alias. The context
 * must be an Activity, since both outcomes finish it.
 */
package com.by.yuquan.app.jpush;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jpush.android.api.JPushInterface;

import com.by.yuquan.app.login.MyLoginMobileActivity;
import com.by.yuquan.app.service.LoginService;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.ToastUtils;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * One-key login and binding through JiGuang's verification, JPush's tags and alias, and the storing of a
 * login's session. One shared instance: each screen points it at itself with resetContext.
 */
public class JpushLoginUtils {
    private static JpushLoginUtils instance;
    private Context context;

    private JpushLoginUtils(Context context) {
        this.context = context;
    }

    public static synchronized JpushLoginUtils getInstance(Context context) {
        // Only the first call's context is taken; later calls ignore theirs, hence resetContext.
        if (instance == null) {
            instance = new JpushLoginUtils(context);
        }
        return instance;
    }

    public void resetContext(Context context) {
        this.context = context;
    }

    /** One-key login with the device's verified number; the session is stored and the screen closes. */
    public void login_jpush() {
        verify(false, "", "");
    }

    /** Binds the device's verified number to the account of token, then as login_jpush. */
    public void bindPhone_jpush(String mustBindMobile, String token) {
        verify(true, mustBindMobile, token);
    }

    private void verify(final boolean bind, final String mustBindMobile, final String token) {
        // Captured now, so a resetContext from another screen during verification does not
        // redirect this login's replies.
        final Context context = this.context;
        JVerificationInterface.loginAuth(context, new JVerificationInterface.VerifyListener() {
            @Override
            public void onResult(String loginToken) {
                if (loginToken == null) {
                    // Not verified: the code by SMS instead.
                    Intent intent = new Intent(context, MyLoginMobileActivity.class);
                    // The SMS screen is told whether this was a bind. The caller's token goes
                    // along only when mustBindMobile is "1", which login_jpush never passes.
                    intent.putExtra("isAllowJump", false);
                    intent.putExtra("isBind", bind);
                    if ("1".equals(mustBindMobile)) {
                        intent.putExtra("WxIntoToken", token);
                    }
                    context.startActivity(intent);
                    ((Activity) context).finish();
                    return;
                }
                // Service replies may arrive on another thread, so the toast and finish are run on
                // the main thread.
                final Handler handler = new Handler(Looper.getMainLooper());
                OnLoadListener<HashMap> listener = new OnLoadListener<HashMap>() {
                    @Override
                    public void success(final HashMap map) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                if ("0".equals(String.valueOf(map.get("code")))) {
                                    // On code "0" the session is saved and the screen closed; any
                                    // other code only toasts "msg" and the screen stays.
                                    saveSession((HashMap) map.get("data"));
                                    ((Activity) context).finish();
                                } else {
                                    ToastUtils.showCenter(context, String.valueOf(map.get("msg")));
                                }
                            }
                        });
                    }

                    @Override
                    public void fail(HashMap map) {
                        // Failures share the success path, which tells them apart by "code".
                        success(map);
                    }
                };
                if (bind) {
                    // Bind sends both the verification token and the account's token; login sends
                    // only the verification token.
                    LoginService.getInstance(context).jpushBind(loginToken, token, listener);
                } else {
                    LoginService.getInstance(context).jpushLogin(loginToken, listener);
                }
            }
        });
    }

    /** Stores a login's session under the chooser's keys and hands its push tags and alias to JPush. */
    public void saveSession(HashMap map) {
        // Stores the whole data map as JSON. The fields below go through String.valueOf, so a
        // missing one is stored as "null".
        SharedPreferencesUtils.put(context, "USERINFO", new Gson().toJson(map));
        SharedPreferencesUtils.put(context, "TOKEN", String.valueOf(map.get("token")));
        SharedPreferencesUtils.put(context, "USERID", String.valueOf(map.get("uid")));
        SharedPreferencesUtils.put(context, "MOBILE", String.valueOf(map.get("mobile")));
        SharedPreferencesUtils.put(context, "REFERRER", String.valueOf(map.get("referrer")));
        // "push_tags" must be a list; duplicates collapse in the set handed to JPush.
        setJpushTags((ArrayList) map.get("push_tags"));
        // The alias is the user id.
        setAlias(String.valueOf(map.get("uid")));
    }

    public void setJpushTags(ArrayList tags) {
        // new HashSet throws on a null list.
        JPushInterface.setTags(context, new HashSet<String>(tags));
    }

    public void setAlias(String alias) {
        JPushInterface.setAlias(context, alias);
    }
}
