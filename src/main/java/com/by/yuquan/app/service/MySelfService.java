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

    public void getProfit(OnLoadListener<HashMap> listener) {
        post("user/profit", params(), listener);
    }

    /** total, withdrawable and withdrawing, in yuan. */
    public void getBalance(OnLoadListener<HashMap> listener) {
        post("user/balance", params(), listener);
    }

    /** payType: "alipay" or "wx". */
    public void withdraw(String money, String payType, OnLoadListener<HashMap> listener) {
        post("user/withdraw", params("money", money, "pay_type", payType), listener);
    }
}
