package com.by.yuquan.app.service;

import android.content.Context;

import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;

/**
 * Goods: search and sharing.
 */
public class GoodsService extends BaseService {
    private static GoodsService instance;

    private GoodsService(Context context) {
        super(context);
    }

    public static synchronized GoodsService getInstance(Context context) {
        if (instance == null) {
            instance = new GoodsService(context);
        }
        return instance;
    }

    /**
     * The Taobao code of the goods for the user, in data.tkl.
     */
    public void getTkl(String goodsId, OnLoadListener<HashMap> listener) {
        post("share/tkl", params("id", goodsId), listener);
    }
}
