/*
 * Dialog fragment that asks the user to install a separate app, showing a caller-supplied title
 * and message with a confirm button that opens the store listing for package
 * com.bradenex.xproject. newInstance stores the texts on fields, setupViews copies them into the
 * views bound by the companion binding class, and either the back icon or a confirm click closes
 * the dialog.
 */
package com.bradenex.orderprocess.fragment.popup;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradenex.base.BaseDialogFragment2;
import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkButton;

import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener;

public class SuggestDownloadMoshopPopup extends BaseDialogFragment2 {
    @BindView(R.id.btnConfirm)
    GhtkButton btnConfirm;

    @BindView(R.id.textViewTitle)
    TextView textViewTitle;

    @BindView(R.id.textViewContent1)
    TextView textViewContent1;

    String mTitle = "";
    String mContent = "";

    @OnClick(R.id.iconback)
    void backPopup() {
        dismiss();
    }

    /**
     * The Bundle given to setArguments stays empty, so title and message live only in the instance
     * fields and are set only through this factory, before setupViews reads them.
     */
    public static SuggestDownloadMoshopPopup newInstance(String mTitle, String mContent) {
        Bundle args = new Bundle();
        SuggestDownloadMoshopPopup fragment = new SuggestDownloadMoshopPopup();
        fragment.setArguments(args);
        fragment.mTitle = mTitle;
        fragment.mContent = mContent;
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.popup_suggest_moshop;
    }

    @Override
    protected void setupViews(View rootView) {
        textViewTitle.setText(mTitle);

        btnConfirm.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // The market: URI needs an installed store app to handle it; if startActivity
                // throws, the catch retries with the Play Store web URL for the same package id.
                try {
                    getActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + "com.bradenex.xproject")));
                } catch (Exception e) {
                    getActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.bradenex.xproject")));
                }
                // Runs after either branch, so the dialog closes once the store page has been
                // requested.
                dismiss();
            }
        });
        btnConfirm.setText("Tải moshop ngay");
        textViewContent1.setText(mContent);
    }

    @Override
    protected void startPresent() {

    }

    @Override
    protected float setWidth() {
        return 0.8f;
    }

    @Override
    protected float setHeight() {
        return 0;
    }

    @Override
    protected boolean needTranslationAnimation() {
        return false;
    }

}
