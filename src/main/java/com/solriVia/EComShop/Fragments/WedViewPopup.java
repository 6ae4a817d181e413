/*
 * Full-screen dialog that loads a URL in an AdvancedWebView and shows the current page URL as its
 * title, with a close icon that dismisses it. Views are injected into the annotated fields by the
 * companion binding class. The URL travels in the arguments and is reread in setupViews. When a
 * finished page's URL contains one specific Play Store listing and that package is installed, the
 * dialog launches the app once and closes; the remaining listener callbacks only log or do
 * nothing.
 */
package com.solriVia.EComShop.Fragments;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import vn.obtenia.ghtk_pro.MyApplication;
import com.solriVia.EComShop.Fragments.Dialogs.BaseDialogFragment;
import com.solriVia.EComShop.R;

import im.delight.android.webview.AdvancedWebView;

public class WedViewPopup extends BaseDialogFragment implements AdvancedWebView.Listener {

    private static final String TAG = "WedViewPopup";

    private static final String ARG_URL = "url";

    @BindView(R.id.iconClose)
    ImageView iconClose;

    @BindView(R.id.webview)
    AdvancedWebView mWebView;

    @BindView(R.id.textTitle)
    TextView textTitle;

    /**
     * newInstance sets this directly, but setupViews overwrites it from the arguments when they
     * are present.
     */
    String mUrl = "";
    /**
     * Ensures the app is launched at most once per dialog, even if several pages finish loading.
     */
    boolean isStartApp = false;

    public static WedViewPopup newInstance(String url) {
        Bundle args = new Bundle();
        args.putString(ARG_URL, url);
        WedViewPopup fragment = new WedViewPopup();
        fragment.setArguments(args);
        fragment.setArguments(args);
        fragment.mUrl = url;
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.webview_popup;
    }

    @Override
    protected void setupViews(View v) {
        if (getArguments() != null && getArguments().getString(ARG_URL) != null) {
            mUrl = getArguments().getString(ARG_URL);
        }
        textTitle.setText(mUrl);
        mWebView.setListener(getActivity(), this);
        mWebView.loadUrl(mUrl);

        iconClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected float setWidth() {
        return 1.0f;
    }

    @Override
    protected float setHeight() {
        return 1.0f;
    }

    @Override
    public void onPageStarted(String url, Bitmap favicon) {
        Log.d(TAG, "onPageStarted: " + url);
        // The title follows whichever URL is currently loading.
        textTitle.setText(url);
    }

    @Override
    public void onPageFinished(String url) {
        Log.d(TAG, "onPageFinished: " + url);
        textTitle.setText(url);

        // Matching is by substring, so listing URLs with extra query parameters also trigger it.
        // If the package is not installed, the listing page simply stays on screen.
        if (url.contains("https://play.google.com/store/apps/details?id=com.bradenex.xproject")) {
            if (!isStartApp) {
                if (isPackageInstalled("com.bradenex.xproject")) {
                    isStartApp = true;
                    launchApp("com.bradenex.xproject");
                    dismiss();
                }
            }
        }
    }

    @Override
    public void onPageError(int errorCode, String description, String failingUrl) {

    }

    @Override
    public void onDownloadRequested(String url, String suggestedFilename, String mimeType, long contentLength, String contentDisposition, String userAgent) {
        Log.d(TAG, "onDownloadRequested: " + url + "--" + suggestedFilename);
    }

    @Override
    public void onExternalPageRequest(String url) {
        Log.d(TAG, "onExternalPageRequest: " + url);
    }

    private boolean isPackageInstalled(String packagename) {
        // Starts as true. getPackageInfo throws NameNotFoundException for a package that is not
        // installed, which sets it to false.
        boolean found = true;
        PackageManager pm = MyApplication.getInstance().getPackageManager();
        try {
            pm.getPackageInfo(packagename, 0);
        } catch (PackageManager.NameNotFoundException e) {
            found = false;
        }
        return found;
    }

    /**
     * Starts the launcher activity of the given package, logging if it has none.
     */
    protected void launchApp(String packageName) {
        PackageManager manager = MyApplication.getInstance().getPackageManager();
        try {
            Intent i = manager.getLaunchIntentForPackage(packageName);
            // A package without a launch intent is handled like a missing one, so it ends in the
            // logged catch.
            if (i == null) {
                throw new PackageManager.NameNotFoundException(packageName);
            }
            i.addCategory(Intent.CATEGORY_LAUNCHER);
            MyApplication.getInstance().startActivity(i);
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("Launch", e.getMessage());
        }
    }
}
