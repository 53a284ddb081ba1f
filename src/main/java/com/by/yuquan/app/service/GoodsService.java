package com.by.yuquan.app.service;

import android.content.Context;

/**
 * Goods: search and sharing.
 */
public class GoodsService extends BaseService {
    private static GoodsService instance;

    public static synchronized GoodsService getInstance(Context context) {
        if (instance == null) {
            instance = new GoodsService();
        }
        return instance;
    }
}
