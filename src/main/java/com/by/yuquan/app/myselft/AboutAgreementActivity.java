/*
 * Opens the H5 base URL plus privacy or agreement in a WebView. Any type other than "1", a missing
 * one included, shows the service agreement under its title.
 */
package com.by.yuquan.app.myselft;

import android.os.Bundle;
import android.webkit.WebView;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.base.Url;

/**
 * The server's page of the privacy policy (extra type "1") or of the user service agreement ("2").
 */
public class AboutAgreementActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auto_webview);
        boolean privacy = "1".equals(getIntent().getStringExtra("type"));
        setTitleName(privacy ? "隐私政策" : "用户服务协议");
        ((WebView) findViewById(R.id.webView)).loadUrl(Url.getInstance().H5 + (privacy ? "privacy" : "agreement"));
    }
}
