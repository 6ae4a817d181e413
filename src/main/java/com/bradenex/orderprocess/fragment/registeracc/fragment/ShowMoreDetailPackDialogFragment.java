/*
 * Opens a URL in a full-screen WebView with JavaScript enabled, and its back button dismisses the
 * dialog. instance stores the URL, and setupViews loads it, routing PDF links through an online
 * document viewer. A WebViewClient shows the base class progress dialog while each page loads and
 * hides it when the page finishes.
 */
package com.bradenex.orderprocess.fragment.registeracc.fragment;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;

import com.bradenex.base.BaseDialogFragment2;
import com.bradenex.orderprocess.R;

public class ShowMoreDetailPackDialogFragment extends BaseDialogFragment2 {
    private ImageButton btnBack;
    private WebView webView;
    private String url = "";
    public  boolean isFileLoading = false;

    public static ShowMoreDetailPackDialogFragment instance(String url) {
        ShowMoreDetailPackDialogFragment fragment = new ShowMoreDetailPackDialogFragment();
        fragment.url = url;
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dialog_show_more_detail_pack;
    }

    @Override
    protected void setupViews(View view) {
        btnBack = (ImageButton) view.findViewById(R.id.fragment_dialog_show_more_detail_pack_btn_back);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        webView = (WebView) view.findViewById(R.id.fragment_dialog_show_more_detail_pack_web);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        // PDFs are shown through the Google Docs viewer
        if (url.contains(".pdf")) {
            // Uri.encode escapes characters such as ':', '/' and '?', so the whole link travels as
            // the single url parameter. The .pdf test matches anywhere in the string, so a link
            // like a.pdf?x=1 also takes this path.
            String value = "https://docs.google.com/viewer?url=" + Uri.encode(url);
            webView.loadUrl(value);
        } else {
            webView.loadUrl(url);
        }

        // Progress follows page events, showing in onPageStarted and hiding in onPageFinished, so
        // every navigation inside the WebView toggles it as well.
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
    }

    @Override
    protected float setHeight() {
        return 1.0f;
    }

    @Override
    protected float setWidth() {
        return 1.0f;
    }

    @Override
    protected boolean needTranslationAnimation() {
        return false;
    }

    @Override
    protected void startPresent() {

    }
}
