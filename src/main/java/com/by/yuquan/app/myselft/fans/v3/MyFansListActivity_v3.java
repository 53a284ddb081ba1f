/*
 * Hosts the fans list fragment full-screen, adding it only on a fresh start so a recreated
 * activity doesn't get a second copy.
 */
package com.by.yuquan.app.myselft.fans.v3;

import android.os.Bundle;

import com.by.yuquan.app.base.BaseActivity;

/**
 * Shows the fans list.
 */
public class MyFansListActivity_v3 extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new MyFansListFragment_v3()).commit();
        }
    }
}
