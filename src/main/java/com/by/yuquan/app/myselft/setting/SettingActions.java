/*
 * Holds the work behind both settings screens so they share one implementation. The user profile
 * lives as one JSON string under the USERINFO preference: info reads a field, putInfo rewrites it
 * after the server accepts a change, and the owner's refresh runnable then redraws. Server calls
 * go through Answer, which moves each result onto the handler's thread and separates success from
 * error. WeChat binding happens in two steps: bindWx sends the auth request, and takeWxCode,
 * called on resume, picks up the code the WeChat callback left in WXEntryActivity.
 */
package com.by.yuquan.app.myselft.setting;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.widget.EditText;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.share.sharewx.ShareUtils;
import com.by.yuquan.app.login.MyLoginSelectActivity;
import com.by.yuquan.app.myselft.AboutAgreementActivity;
import com.by.yuquan.app.service.LoginService;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.app.webview.AutoWebViewActivity1;
import com.by.yuquan.app.wxapi.WXEntryActivity;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.ToastUtils;
import com.by.yuquan.base.Url;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.io.File;
import java.util.HashMap;

/**
 * The actions that the settings screens share. After a change, refresh re-reads USERINFO into the screen.
 */
class SettingActions {
    /**
     * Request code for the WeChat number screen; MySettingMainActivity matches it in
     * onActivityResult.
     */
    static final int REQUEST_WX_NUMBER = 1;

    private final BaseActivity activity;
    private final Runnable refresh;
    /**
     * Created along with the owning activity, so posted work runs on that activity's thread.
     */
    private final Handler handler = new Handler();

    SettingActions(BaseActivity activity, Runnable refresh) {
        this.activity = activity;
        this.refresh = refresh;
    }

    private static JsonObject userInfo(Context context) {
        // Parsed fresh on every call, so a read always sees the latest write. Gson gives null for
        // an empty stored string, which becomes an empty object here.
        JsonObject info = new Gson().fromJson(String.valueOf(SharedPreferencesUtils.get(context, "USERINFO", "")), JsonObject.class);
        return info == null ? new JsonObject() : info;
    }

    /** A field of the stored USERINFO, "" when absent. */
    String info(String key) {
        JsonElement value = userInfo(activity).get(key);
        // A nested object or array here would make getAsString throw. Numbers come back as text,
        // e.g. 1 as "1".
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private void putInfo(String key, String value) {
        JsonObject info = userInfo(activity);
        // addProperty replaces an existing key, and the whole object is written back as one
        // string.
        info.addProperty(key, value);
        SharedPreferencesUtils.put(activity, "USERINFO", new Gson().toJson(info));
    }

    /** The value, or "未绑定" when empty. */
    static String orUnbound(String value) {
        return TextUtils.isEmpty(value) ? "未绑定" : value;
    }

    /** "已绑定" for a set value or flag, else "未绑定". */
    static String bound(String value) {
        return TextUtils.isEmpty(value) || "0".equals(value) ? "未绑定" : "已绑定";
    }

    void loadAvatar(ImageView view) {
        String avatar = info("avatar");
        if (!TextUtils.isEmpty(avatar)) {
            // A value without "http" is taken as a path on the server, e.g. "/img/a.png" becomes
            // BASEURL + "/img/a.png". An empty avatar leaves the view as it was.
            Glide.with(activity).load(avatar.contains("http") ? avatar : Url.getInstance().BASEURL + avatar).into(view);
        }
    }

    String versionName() {
        try {
            return activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }

    /** Size of Glide's disk cache. */
    String cacheSize() {
        long size = 0;
        File dir = Glide.getPhotoCacheDir(activity);
        File[] files = dir == null ? null : dir.listFiles();
        if (files != null) {
            // Only the folder's direct entries are added up; a subfolder adds its own entry
            // length, not its contents.
            for (File file : files) {
                size += file.length();
            }
        }
        // Formatted as a size string for the user's locale; a missing folder gives the string for
        // 0.
        return Formatter.formatFileSize(activity, size);
    }

    void clearCache() {
        // Glide clears memory only on the main thread and the disk cache only off it, hence the
        // split.
        Glide.get(activity).clearMemory();
        new Thread(new Runnable() {
            @Override
            public void run() {
                Glide.get(activity).clearDiskCache();
                // Posted back so the screen redraws and re-measures the cache on the main thread
                // after the files are gone.
                handler.post(refresh);
            }
        }).start();
    }

    void openMobile() {
        activity.startActivity(new Intent(activity, MySetMobileActivity.class));
    }

    void openWxNumber() {
        activity.startActivityForResult(new Intent(activity, WeixNumberActivity.class), REQUEST_WX_NUMBER);
    }

    void openH5(String name) {
        Intent intent = new Intent(activity, AutoWebViewActivity1.class);
        intent.putExtra("url", Url.getInstance().H5 + name);
        activity.startActivity(intent);
    }

    void openPrivacy() {
        Intent intent = new Intent(activity, AboutAgreementActivity.class);
        intent.putExtra("type", "1");
        activity.startActivity(intent);
    }

    private interface OnInput {
        void save(String text);
    }

    /** A dialog with the current value; an empty value is refused. */
    private void input(String title, String value, final OnInput onInput) {
        final EditText edit = new EditText(activity);
        edit.setId(android.R.id.edit);
        edit.setText(value);
        new AlertDialog.Builder(activity).setTitle(title).setView(edit).setNegativeButton("取消", null)
                .setPositiveButton("保存", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Trimmed first, so a value of only spaces is also refused. The dialog
                        // closes on 保存 either way.
                        String text = edit.getText().toString().trim();
                        if (TextUtils.isEmpty(text)) {
                            ToastUtils.showCenter(activity, "不能为空");
                        } else {
                            onInput.save(text);
                        }
                    }
                }).show();
    }

    /** Edits "nickname" or "realname" through the server. */
    void editInfo(final String field, String title) {
        input(title, info(field), new OnInput() {
            @Override
            public void save(final String text) {
                boolean nickname = "nickname".equals(field);
                // changeUserInfo takes the nickname first and the real name second, with the
                // unused slots sent empty. For example, a realname edit to "abc" sends ("", "abc",
                // "", "", "", "").
                MySelfService.getInstance(activity).changeUserInfo(nickname ? text : "", nickname ? "" : text, "", "", "", "",
                        new OnLoadLifefulListener<HashMap>(new Answer() {
                            @Override
                            void ok(HashMap data) {
                                // USERINFO changes only after the server answers code "0", so a
                                // refused edit leaves the old value on screen.
                                putInfo(field, text);
                                refresh.run();
                                ToastUtils.showCenter(activity, "修改成功");
                            }
                        }, activity));
            }
        });
    }

    /** Stores the server address that Url reads; each later call goes there. */
    void editServerAddress() {
        input("服务器地址", Url.getInstance().BASEURL, new OnInput() {
            @Override
            public void save(String text) {
                // Any non-empty text is stored as entered, with no format check.
                SharedPreferencesUtils.put(activity, Url.KEY_BASEURL, text);
                ToastUtils.showCenter(activity, "已保存");
            }
        });
    }

    void checkVersion() {
        LoginService.getInstance(activity).getConfig(new OnLoadLifefulListener<HashMap>(new Answer() {
            @Override
            void ok(HashMap data) {
                String newest = String.valueOf(data.get("APP_VERSION"));
                // This is plain text equality, so any difference, even an older server value,
                // reads as a new version. A missing APP_VERSION shows "null".
                ToastUtils.showCenter(activity, newest.equals(versionName()) ? "已是最新版本" : "发现新版本" + newest);
            }
        }, activity));
    }

    void logout() {
        // Drops the stored session keys before the login chooser opens; finish then removes this
        // screen from the back stack.
        for (String key : new String[]{"USERINFO", "TOKEN", "USERID", "MOBILE"}) {
            SharedPreferencesUtils.remove(activity, key);
        }
        activity.startActivity(new Intent(activity, MyLoginSelectActivity.class));
        activity.finish();
    }

    /** Asks WeChat for an auth code, as the login chooser does; the reply is taken in takeWxCode. */
    void bindWx() {
        // Without the WeChat app, only a toast is shown and no request is sent.
        if (!ShareUtils.getInstance(activity).isWeiXinAppInstall()) {
            ToastUtils.showCenter(activity, "未安装微信");
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_xb_live_state";
        ShareUtils.getInstance(activity).getWxapi().sendReq(req);
    }

    /** Called on resume: sends an auth code left by WXEntryActivity to the server once. */
    void takeWxCode() {
        BaseResp resp = WXEntryActivity.resp;
        if (resp != null && resp.getType() == ConstantsAPI.COMMAND_SENDAUTH && resp.errCode == BaseResp.ErrCode.ERR_OK
                && !"".equals(WXEntryActivity.code)) {
            MySelfService.getInstance(activity).bindWx(WXEntryActivity.code, new OnLoadLifefulListener<HashMap>(new Answer() {
                @Override
                void ok(HashMap data) {
                    putInfo("is_bind_wx", "1");
                    refresh.run();
                }
            }, activity));
            // Cleared as soon as the request is sent, not when it is answered, so a second resume
            // cannot send the same code again.
            WXEntryActivity.code = "";
        }
    }

    /** A server answer handled on the main thread: code "0" goes to ok with its data, anything else shows msg. */
    private abstract class Answer implements OnLoadListener<HashMap> {
        abstract void ok(HashMap data);

        @Override
        public void success(final HashMap map) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if ("0".equals(String.valueOf(map.get("code")))) {
                        ok((HashMap) map.get("data"));
                    } else {
                        ToastUtils.showCenter(activity, String.valueOf(map.get("msg")));
                    }
                }
            });
        }

        @Override
        public void fail(final HashMap map) {
            // A failure is read the same way as an answer: unless its code is "0", its msg is
            // shown.
            success(map);
        }
    }
}
