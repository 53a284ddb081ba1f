/*
 * Loads one web page from the intent into a WebView with JavaScript on. While the page loads, the
 * chrome client copies each title it reports into the activity's title bar. Back presses walk the
 * WebView's own history first and reach the normal activity close only when no earlier page is
 * left.
 */
package com.by.yuquan.app.webview;

import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;

/**
 * Shows the page of the url extra, titled by the page; back goes back in the page's history, else closes.
 */
public class AutoWebViewActivity1 extends BaseActivity {
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auto_webview);
        // Stays blank until onReceivedTitle gives the page's own title.
        setTitleName("");
        webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps followed links inside this WebView.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                setTitleName(title);
            }
        });
        // Read once, in onCreate; the extra key is url.
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
