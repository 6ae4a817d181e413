/*
 * Shows an update prompt with a fixed heading, an HTML message, and a tap target that opens the
 * app's store page. setupViews reads the message once, so setMessage must be called before the
 * views are built. The dialog stays cancelable, but onStart stops an outside tap from closing it.
 */
package com.solriVia.EComShop.Fragments.Dialogs.App;

import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.view.View;

import com.solriVia.EComShop.Fragments.Dialogs.BaseDialogFragment;
import com.solriVia.EComShop.R;
import com.bradenex.ui.views.GhtkTextView;

public class ForceUpdateAppDialog extends BaseDialogFragment {
    private GhtkTextView txtUpdateNow, txtMessage, txtVersion;
    /**
     * Defaults to "" so that Html.fromHtml receives a string even when setMessage is never called.
     */
    private String message = "";


    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    protected void setupViews(View root) {
        txtUpdateNow = (GhtkTextView) root.findViewById(R.id.fragment_dialog_warning_update_app_txt_update_now);
        txtVersion = (GhtkTextView) root.findViewById(R.id.new_version_tv);
        txtVersion.setText("Đã có phiên bản cập nhật mới !");
        txtUpdateNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    getActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.SolriVia.EComShop")));
                } catch (Exception ex) {
                    // Play Store app missing: open the store page in a browser
                    getActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.SolriVia.EComShop")));
                }
            }
        });
        txtMessage = (GhtkTextView) root.findViewById(R.id.fragment_dialog_warning_update_app_txt_message);
        txtMessage.setText(Html.fromHtml(message));
        setCancelable(true);
    }


    @Override
    public void onStart() {
        super.onStart();
        // Runs after super.onStart, so the setting is applied to the dialog object the fragment is
        // showing.
        getDialog().setCanceledOnTouchOutside(false);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_dialog_warning_update_app;
    }

    @Override
    protected float setHeight() {
        return 0;
    }

    @Override
    protected float setWidth() {
        return 0.75f;
    }
}
