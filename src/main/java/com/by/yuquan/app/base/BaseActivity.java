/*
 * Base screen that reports, as a Lifeful, whether it is still alive, and releases its ButterKnife
 * views in onDestroy. Subclasses assign unbinder after binding and override onClick, which does
 * nothing here.
 */
package com.by.yuquan.app.base;

import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.by.yuquan.app.R;
import com.by.yuquan.base.liftful.Lifeful;

/**
 * Screens keep their ButterKnife binding in unbinder; it is unbound when the screen is destroyed.
 */
public class BaseActivity extends AppCompatActivity implements View.OnClickListener, Lifeful {
    protected Unbinder unbinder;

    /**
     * Writes the common title bar's title; its back button acts as the system back.
     */
    public void setTitleName(String name) {
        ((TextView) findViewById(R.id.titleBar_title)).setText(name);
        // The layout must contain titleBar_title and titleBar_back, or these lookups return null
        // and the call throws.
        findViewById(R.id.titleBar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public boolean isAlive() {
        // isDestroyed turns true once onDestroy has been called, so this reports false from then
        // on.
        return !isDestroyed();
    }

    @Override
    protected void onDestroy() {
        // Screens that never bound leave it null and skip this; it is nulled after unbinding so it
        // is unbound only once.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroy();
    }
}
