package com.by.yuquan.app.service;

import android.content.Context;

import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;

/**
 * Login, SMS codes, mobile numbers and the app's config.
 */
public class LoginService extends BaseService {
    private static LoginService instance;

    public static synchronized LoginService getInstance(Context context) {
        if (instance == null) {
            instance = new LoginService();
        }
        return instance;
    }

    public void getConfig(OnLoadListener<HashMap> listener) {
        post("config", params(), listener);
    }

    public void getSmsCode(String mobile, String type) {
        post("sms/send", params("mobile", mobile, "type", type), null);
    }

    public void myWxLogin(String code, OnLoadListener<HashMap> listener) {
        post("login/wx", params("code", code), listener);
    }

    public void changeMobile(String mobile, String code, OnLoadListener<HashMap> listener) {
        post("user/change_mobile", params("mobile", mobile, "code", code), listener);
    }
}
