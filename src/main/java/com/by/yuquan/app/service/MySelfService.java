/*
 * Builds the requests for the user's own account, earnings, fans and orders on BaseService. Each
 * method names a path, packs its arguments with params(), and leaves the reply to the listener on
 * BaseService's pool thread.
 */
package com.by.yuquan.app.service;

import android.content.Context;

import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;

/**
 * The logged-in user's own data.
 */
public class MySelfService extends BaseService {
    private static MySelfService instance;

    /**
     * The context is not used; one instance is created on the first call under the class lock and
     * shared after that.
     */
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
        // All six fields are always sent, and a null one goes as an empty string, so passing null
        // also leaves that field as it is.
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
        // money is sent as the caller's text, unchanged.
        post("user/withdraw", params("money", money, "pay_type", payType), listener);
    }

    /**
     * The user's fans. type: 0 all, 1 direct, 2 indirect; sort: a row field, "-" first for descending;
     * level "" for every level.
     */
    public void getFans(int type, String keyword, String sort, String level, OnLoadListener<HashMap> listener) {
        // type goes as its decimal text; keyword, sort and level are sent even when empty.
        post("fans/list", params("type", String.valueOf(type), "keyword", keyword, "sort", sort, "level", level), listener);
    }

    public void getFansCount(OnLoadListener<HashMap> listener) {
        post("fans/count", params(), listener);
    }

    public void getReferrer(OnLoadListener<HashMap> listener) {
        post("fans/referrer", params(), listener);
    }

    public void getFansLevels(OnLoadListener<HashMap> listener) {
        post("fans/levels", params(), listener);
    }

    public void getOrderMenu(OnLoadListener<HashMap> listener) {
        post("order/menu", params(), listener);
    }

    public void getOrderTypes(OnLoadListener<HashMap> listener) {
        post("order/types", params(), listener);
    }

    /**
     * kind 1 own orders, 2 the fans' orders; status "all", "1", "0" or "2"; type 0 any; day "yyyy-MM-dd" or "".
     */
    public void getOrders(int kind, String status, int type, String day, int page, OnLoadListener<HashMap> listener) {
        // kind, type and page are sent as decimal text, e.g. getOrders(2, "all", 0, "", 1, l)
        // sends kind=2, status=all, type=0, an empty day and page=1.
        post("order/list", params("kind", String.valueOf(kind), "status", status, "type", String.valueOf(type),
                "day", day, "page", String.valueOf(page)), listener);
    }

    /**
     * Links the WeChat user of an auth code to the logged-in user.
     */
    public void bindWx(String code, OnLoadListener<HashMap> listener) {
        post("user/bind_wx", params("code", code), listener);
    }
}
