/*
 * Hosts the login chooser fragment full-screen. The fragment is added only on a fresh start,
 * because after recreation the fragment manager restores it, and adding it again would stack a
 * second copy.
 */
package com.by.yuquan.app.login;

import android.os.Bundle;

import com.by.yuquan.app.base.BaseActivity;

/**
 * The launcher: shows the login chooser.
 */
public class MyLoginSelectActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new MyLoginSelectFragment()).commit();
        }
    }
}
