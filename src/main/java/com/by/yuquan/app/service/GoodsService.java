/*
 * Builds the goods requests on BaseService: each method names a path and sends its arguments as
 * form fields, and the reply goes to the given listener.
 */
package com.by.yuquan.app.service;

import android.content.Context;

import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;

/**
 * Goods: search and sharing.
 */
public class GoodsService extends BaseService {
    private static GoodsService instance;

    /**
     * The context is not used; one instance serves the whole app, created on the first call under
     * the class lock.
     */
    public static synchronized GoodsService getInstance(Context context) {
        if (instance == null) {
            instance = new GoodsService();
        }
        return instance;
    }

    /**
     * Goods whose title holds the text, on one platform ("all" for every one), a page at a time; sort is a
     * goods field, "-" first for descending, or empty for the server's own order.
     */
    public void search(String text, String platform, String sort, int page, OnLoadListener<HashMap> listener) {
        // Every field is sent even when empty, and page goes as its decimal text.
        post("goods/search", params("keyword", text, "platform", platform, "sort", sort, "page", String.valueOf(page)), listener);
    }

    /**
     * The Taobao code of the goods for the user, in data.tkl.
     */
    public void getTkl(String goodsId, OnLoadListener<HashMap> listener) {
        post("share/tkl", params("id", goodsId), listener);
    }
}
