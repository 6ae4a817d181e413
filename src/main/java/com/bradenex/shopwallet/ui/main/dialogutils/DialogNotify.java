/*
 * Shows a dialog with a title, HTML-formatted content and a close button. newInstance stores both
 * texts in the fields and in the arguments; setupViews reads the fields, and onCreate refills them
 * from the arguments when the fragment is recreated.
 */
package com.bradenex.shopwallet.ui.main.dialogutils;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import com.bradenex.shopbase.base.NonViewModelBaseDialogFragment;
import com.bradenex.shopwallet.R;
import com.bradenex.shopwallet.databinding.DialogNotifyBinding;

public class DialogNotify extends NonViewModelBaseDialogFragment<DialogNotifyBinding> {
    String mTitle = "Thông báo";
    String mContent = "";
    OnCallback onCallback;

    public static DialogNotify newInstance(String title, String content) {
        Bundle args = new Bundle();
        DialogNotify fragment = new DialogNotify();
        args.putString("title", title);
        args.putString("content", content);
        fragment.setArguments(args);
        fragment.mTitle = title;
        fragment.mContent = content;
        return fragment;
    }

    public void setOnCallback(OnCallback onCallback) {
        this.onCallback = onCallback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // After recreation this is a new instance whose fields hold their defaults, so the texts
        // are read back from the arguments; on first creation newInstance has already set them.
        if (savedInstanceState != null && args != null && args.containsKey("title")) {
            mTitle = args.getString("title");
            mContent = args.getString("content");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_notify;
    }

    @Override
    public void setupViews(View view) {
        // The dialog is dismissed first, then the callback runs; the callback is not stored in the
        // arguments, so a recreated dialog has none until setOnCallback is called again.
        dataBinding.btnClose.setOnClickListener(v -> {
            dismiss();
            if (onCallback != null) onCallback.onClickClose();
        });
        dataBinding.textTitle.setText(mTitle);
        // On API 24 and newer the flag-taking fromHtml overload is used; older versions only offer
        // the single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            dataBinding.textContent.setText(Html.fromHtml(mContent, 63));
        } else {
            dataBinding.textContent.setText(Html.fromHtml(mContent));
        }
    }

    @Override
    protected float setHeight() {
        return 0;
    }

    @Override
    protected float setWidth() {
        return 0.9f;
    }

    public interface OnCallback {
        void onClickClose();
    }
}
