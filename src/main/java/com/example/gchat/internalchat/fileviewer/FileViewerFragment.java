/*
 * Shows an attachment inside a WebView by loading its URL through the Google Docs embedded viewer,
 * with buttons for web history back and forward, reload, share and closing. The presenter supplies
 * the attachment's name and URL; initLayout builds the viewer URL and loads it, and the
 * AppWebViewClients callbacks hide the progress indicator once the main frame finishes or fails.
 * Back and forward refresh the arrow icons through setButtonState after navigating. Sharing sends
 * the attachment's URL as text, not the file itself.
 */
package com.example.gchat.internalchat.fileviewer;

import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.util.Log;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ShareCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.gchat.R;
import com.bradenex.base.viper.ViewFragment;
import com.bradenex.utils.DialogUtils;

public class FileViewerFragment extends ViewFragment<FileViewerContract.Presenter> implements FileViewerContract.View{
    @BindView(R.id.webView)
    WebView mWebView;
    @BindView(R.id.file_name_tv)
    TextView mFileNameTv;
    @BindView(R.id.back_iv)
    ImageView mBackIv;
    @BindView(R.id.next_iv)
    ImageView mNextIv;
    @BindView(R.id.refresh_iv)
    ImageView mRefreshIv;
    @BindView(R.id.share_iv)
    ImageView mShareIv;
    /**
     * Full viewer URL built in initLayout, with the attachment URL encoded into its url parameter.
     */
    private String mFileUrl;

    @OnClick(R.id.done_tv)
    void doneView() {
        mPresenter.back();
    }

    @OnClick(R.id.back_iv)
    void backWv() {
        // mWebView is null once the bindings have been cleared, so a late click does nothing.
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
            // Updates both arrows' icons and enabled state for the new history position.
            setButtonState(mWebView);
        }
    }

    @OnClick(R.id.next_iv)
    void nextWv() {
        if (mWebView != null && mWebView.canGoForward()) {
            mWebView.goForward();
            setButtonState(mWebView);
        }
    }


    @OnClick(R.id.share_iv)
    void shareFile() {
        // The recipient gets the attachment's link as plain text, with the file name as the
        // chooser title.
        ShareCompat.IntentBuilder
                .from(getBaseActivity())
                .setType("text/plain")
                .setChooserTitle(mPresenter.getAttachment().getFileName())
                .setText(mPresenter.getAttachment().getUrl())
                .startChooser();
    }

    @OnClick(R.id.refresh_iv)
    void refreshFile() {
        if (mWebView != null){
            // The progress shown here is hidden again by onPageFinished or by a main-frame error
            // in AppWebViewClients.
            showProgress();
            mWebView.reload();
        }
    }



    /**
     * Takes no arguments; the attachment comes from the presenter when the layout is initialised.
     */
    public static FileViewerFragment getInstance() {
        return new FileViewerFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_file_viewer;
    }


    @Override
    public void initLayout() {
        super.initLayout();
        showProgress();
        mFileNameTv.setText(mPresenter.getAttachment().getFileName());
        mFileUrl = "http://docs.google.com/gview?embedded=true&url="+Uri.encode(mPresenter.getAttachment().getUrl());
        showFileView(mFileUrl);
        Log.e("@@@@@", mFileUrl);
    }




    /**
     * Settings and the client are applied before loadUrl so the first load already uses them; wide
     * viewport with overview mode zooms out to fit the page width.
     */
    private void showFileView(String url) {
        final WebSettings webSettings = mWebView.getSettings();
        mWebView.setWebViewClient(new AppWebViewClients());
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setSupportZoom(true);
        // Clearing the cache, disk files included, avoids reusing an earlier render, and clearing
        // history leaves nothing for the back button before this file.
        mWebView.clearCache(true);
        mWebView.clearHistory();
        mWebView.loadUrl(url);
    }

    /**
     * Flags live per client instance; showFileView installs a new one on each call, so every load
     * it starts gets one empty-page retry.
     */
    public class AppWebViewClients extends WebViewClient {
        boolean checkHasOnPageStarted = false;
        boolean hasRetriedEmptyPage = false;
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            checkHasOnPageStarted = true;
        }

        // A failed page load closes the progress; a failed resource leaves the page as it is.
        @Override
        public void onReceivedError(
                WebView view,
                @NonNull WebResourceRequest request,
                @NonNull WebResourceError error) {

            super.onReceivedError(view, request, error);
            Log.e("@@@@@", "onReceivedError:"+ error);
            if (request.isForMainFrame()) {
                hideProgress();
            }

        }

        @Override
        public void onReceivedHttpError(
                WebView view,
                WebResourceRequest request,
                WebResourceResponse response) {

            super.onReceivedHttpError(view, request, response);
            Log.e("@@@@@", "onReceivedHttpError:"+ response);
            // HTTP error statuses on the main document also end the progress; those on
            // sub-resources are ignored here.
            if (request.isForMainFrame()) {
                hideProgress();
            }

        }

        /**
         * handle SSL on certificate error by cancelling the load and telling the user why
         * @param view The WebView that is initiating the callback.
         * @param handler An SslErrorHandler object that cancels the load.
         * @param error The SSL error object.
         */
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {

            String sslErrorMessage;
            // Only the primary error is mapped; e.g. SSL_EXPIRED yields "The certificate has
            // expired. The connection was cancelled."
            switch ( error.getPrimaryError() ) {
                case SslError.SSL_NOTYETVALID:
                    sslErrorMessage = "The certificate is not yet valid.";
                    break;
                case SslError.SSL_EXPIRED:
                    sslErrorMessage = "The certificate has expired.";
                    break;
                case SslError.SSL_IDMISMATCH:
                    sslErrorMessage = "The certificate Hostname mismatch.";
                    break;
                case SslError.SSL_UNTRUSTED:
                    sslErrorMessage = "The certificate authority is not trusted.";
                    break;
                default:
                    sslErrorMessage = "SSL Certificate error.";
                    break;
            }
            sslErrorMessage += " The connection was cancelled.";

            // Cancelling before the dialog stops the load whatever the user does with the alert.
            handler.cancel();
            DialogUtils.showAlert(getViewContext(), sslErrorMessage, "SSL Certificate Error", "OK", null,
                    null, null);
        }
        @Override
        public void onPageFinished(WebView view, String url) {
            // An empty page means the viewer did not render; try once more
            if (view.getContentHeight() == 0 && !hasRetriedEmptyPage) {
                // The flag is set before reloading, so a second empty finish falls to the else
                // branch and hides the progress instead of reloading again.
                hasRetriedEmptyPage = true;
                mWebView.reload();
            } else {
                hideProgress();
            }
        }

    }





    /**
     * Each arrow is handled on its own: a green icon and enabled when history allows that
     * direction, otherwise the plain or gray icon and disabled.
     */
    private void setButtonState(WebView webView) {
        if (webView.canGoBack()){
            mBackIv.setImageResource(R.drawable.internal_ic_back_arrow_green);
            mBackIv.setEnabled(true);
        } else {
            mBackIv.setImageResource(R.drawable.internal_ic_back_arrow);
            mBackIv.setEnabled(false);
        }

        if (webView.canGoForward()){
            mNextIv.setImageResource(R.drawable.internal_ic_next_green);
            mNextIv.setEnabled(true);
        } else {
            mNextIv.setImageResource(R.drawable.internal_ic_next_gray);
            mNextIv.setEnabled(false);
        }
    }
}
