/*
 * Hosts the withdrawal fragment full-screen, adding it only on a fresh start so a recreated
 * activity doesn't get a second copy.
 */
package com.by.yuquan.app.myselft.extract.jifenbao;

import android.os.Bundle;

import com.by.yuquan.app.base.BaseActivity;

/**
 * Shows the cash withdrawal screen.
 */
public class ExtractCashActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new ExtractCashFragment()).commit();
        }
    }
}
