package com.by.yuquan.app.service;

import android.content.Context;

import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;

/**
 * The logged-in user's own data.
 */
public class MySelfService extends BaseService {
    private static MySelfService instance;

    public static synchronized MySelfService getInstance(Context context) {
        if (instance == null) {
            instance = new MySelfService();
        }
        return instance;
    }

    public void postInvitationData(OnLoadListener<HashMap> listener) {
        post("user/invitation", params(), listener);
    }

    /**
     * Stores the non-empty fields on the user; an empty field is left as it is.
     */
    public void changeUserInfo(String nickname, String realname, String avatar, String alipay, String sex,
                               String wxNumber, OnLoadListener<HashMap> listener) {
        post("user/change_info", params("nickname", nickname, "realname", realname, "avatar", avatar,
                "alipay", alipay, "sex", sex, "wx_number", wxNumber), listener);
    }

    /**
     * Links the WeChat user of an auth code to the logged-in user.
     */
    public void bindWx(String code, OnLoadListener<HashMap> listener) {
        post("user/bind_wx", params("code", code), listener);
    }
}
