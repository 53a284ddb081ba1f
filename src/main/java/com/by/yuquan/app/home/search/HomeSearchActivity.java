/*
 * Hosts a single search fragment as its whole content, with no layout of its own. Any "type" other
 * than 1 or 2, or none at all, gives the all-platform screen.
 */
package com.by.yuquan.app.home.search;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.by.yuquan.app.base.BaseActivity;

/**
 * Shows one of the goods search screens, chosen by the extra "type": 0 every platform, 1 Tmall,
 * 2 a tab per platform.
 */
public class HomeSearchActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the earlier fragment; replacing it here
        // would throw away its state.
        if (savedInstanceState == null) {
            int type = getIntent().getIntExtra("type", 0);
            Fragment fragment = type == 1 ? new HomeTianmaoSearchFragment() : type == 2 ? new HomeTabLayoutSearchFragment() : new HomeSearchFragment();
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
        }
    }
}
