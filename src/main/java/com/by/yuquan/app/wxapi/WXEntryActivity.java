/*
 * Receives WeChat SDK callbacks. Each launching or relaunching intent goes to the shared API
 * object from ShareUtils, which calls back onReq or onResp here. onResp saves the reply in static
 * fields and finishes, so other screens can see the result only through those statics.
 */
package com.by.yuquan.app.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.by.yuquan.app.base.share.sharewx.ShareUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * The activity WeChat answers. Its reply is kept in resp (and an auth code in code) for the screen
 * that asked, which reads them when it comes back to the front.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    /**
     * Holds the latest reply of any kind, errors included, and is never cleared here.
     */
    public static BaseResp resp;
    /**
     * Changes only on a successful auth reply, so it keeps an older code after a failed or
     * non-auth reply.
     */
    public static String code = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ShareUtils.getInstance(this).getWxapi().handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Swaps in the new intent so that getIntent() returns the latest callback.
        setIntent(intent);
        ShareUtils.getInstance(this).getWxapi().handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        resp = baseResp;
        if (baseResp instanceof SendAuth.Resp && baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
            code = ((SendAuth.Resp) baseResp).code;
        }
        // Finishes after every reply, whether it succeeded or not.
        finish();
    }
}
