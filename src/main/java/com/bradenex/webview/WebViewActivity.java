/*
 * Creates a WebView as the whole content view in onCreate, then configures and loads it there.
 * onBackPressed works on that same field, so back navigation acts on the page this activity built.
 */
package com.bradenex.webview;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the page of the extra "url" in the app, titled with the extra "title". Back goes back
 * through the page's history first.
 */
public class WebViewActivity extends AppCompatActivity {

    private WebView webView;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        setContentView(webView);
        // With no extras at all, or without either key, the default title stays and nothing is
        // loaded.
        Bundle extras = getIntent().getExtras();
        String title = extras == null ? null : extras.getString("title");
        String url = extras == null ? null : extras.getString("url");
        if (title != null) setTitle(title);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // A WebView with no client hands link clicks to another app; setting one keeps navigation
        // inside this view, which gives the back key a history to walk.
        webView.setWebViewClient(new WebViewClient());
        if (url != null) webView.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
