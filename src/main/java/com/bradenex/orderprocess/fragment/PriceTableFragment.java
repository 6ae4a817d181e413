/*
 * Shows a price list PDF in a dialog by loading a remote document viewer page into a WebView.
 * setupViews turns on JavaScript and file access, and it attaches a client that shows the progress
 * dialog when a page starts and hides it when the page finishes. The load itself is posted with a
 * 200 ms delay on a main-thread Handler, and onDismiss removes every pending post so the delayed
 * load cannot run after the dialog closes.
 */
package com.bradenex.orderprocess.fragment;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradenex.base.BaseDialogFragment2;
import com.bradenex.orderprocess.R;

public class PriceTableFragment extends BaseDialogFragment2 {
    @BindView(R.id.fragment_price_table_webview)
    WebView webView;

    /**
     * Uses the main looper so the delayed runnable touches the WebView on the UI thread.
     */
    Handler mHandler = new Handler(Looper.getMainLooper());

    public static PriceTableFragment newInstance() {
        Bundle args = new Bundle();
        PriceTableFragment fragment = new PriceTableFragment();
        fragment.setArguments(args);
        return fragment;
    }



    @OnClick(R.id.actionClose)
    void actionClose(){
        dismiss();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_price_table;
    }

    @Override
    protected void setupViews(View view) {
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setJavaScriptEnabled(true);
        // Every page start shows the progress dialog and every page finish hides it, so redirects
        // inside the viewer keep it visible until the last page has finished.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                showProgressDialog(false);
                super.onPageFinished(view, url);
            }
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                showProgressDialog(true);
                super.onPageStarted(view, url, favicon);
            }
        });

        // The runnable shows progress before loadUrl, so the indicator appears even before
        // onPageStarted fires.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showProgressDialog(true);
                webView.loadUrl("https://docs.google.com/gview?embedded=true&url=https://admin.delivery.example/files/templates/price_list.pdf");
            }
        }, 200);
    }

    @Override
    protected float setWidth() {
        return 1;
    }

    @Override
    protected float setHeight() {
        return 1;
    }

    @Override
    protected boolean needTranslationAnimation() {
        return false;
    }

    @Override
    protected void startPresent() {
        // Sets the dialog window's animation style to the left-to-right style before it is
        // presented.
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimationleftoright;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // A null token removes all posts on this handler, including the delayed load when the
        // dialog is closed within 200 ms.
        mHandler.removeCallbacksAndMessages(null);
        super.onDismiss(dialog);
    }
}
