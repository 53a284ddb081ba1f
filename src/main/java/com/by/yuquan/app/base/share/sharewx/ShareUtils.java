/*
 * Wraps WeChat's open SDK: the API object is created with the application context and the app id
 * from resources, then registered.
 */
package com.by.yuquan.app.base.share.sharewx;

import android.content.Context;

import com.by.yuquan.app.R;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * The WeChat API, registered with the app's WeChat app id.
 */
public class ShareUtils {
    private final IWXAPI wxapi;

    private ShareUtils(Context context) {
        String appId = context.getString(R.string.wx_app_id);
        // The application context keeps the API from holding the calling activity; true asks the
        // SDK to check the app's signature.
        wxapi = WXAPIFactory.createWXAPI(context.getApplicationContext(), appId, true);
        wxapi.registerApp(appId);
    }

    public static ShareUtils getInstance(Context context) {
        // Builds and registers a new API object on every call; nothing is cached.
        return new ShareUtils(context);
    }

    public IWXAPI getWxapi() {
        return wxapi;
    }

    public boolean isWeiXinAppInstall() {
        return wxapi.isWXAppInstalled();
    }
}
