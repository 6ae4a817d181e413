/*
 * Shows a closable WebView that loads either a fixed PDF price list through an online document
 * viewer or the caller-supplied urlStr. Both public fields are read in onCreateView, so they must
 * be set before the view is created. The installed client shows the progress dialog whenever a
 * page starts and hides it when the page finishes.
 */
package com.solriVia.EComShop.Fragments.Intro;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;

import com.solriVia.EComShop.Fragments.EComBaseFragment;
import com.solriVia.EComShop.R;

public class WebFragmentV2 extends EComBaseFragment {
    private ImageButton btnClose;
    public String urlStr = "";
    public boolean isPricePDF;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_webviewv2, container, false);
        btnClose = view.findViewById(R.id.fragment_webview_btn_close);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        WebView webView = view.findViewById(R.id.webView1);
        webView.getSettings().setJavaScriptEnabled(true);
        // File access is turned on only for the PDF case, while JavaScript is enabled for both.
        if (isPricePDF) {
            webView.getSettings().setAllowFileAccess(true);
            webView.loadUrl("http://docs.google.com/gview?embedded=true&url=https://admin.shop.example/files/templates/price_list.pdf");
        } else {
            webView.loadUrl(urlStr);
        }
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                showProgressDialog(false);
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Because the dialog is shown on every page start, navigations inside the view
                // show it too.
                showProgressDialog(true);
                super.onPageStarted(view, url, favicon);
            }
        });
        return view;
    }
}
