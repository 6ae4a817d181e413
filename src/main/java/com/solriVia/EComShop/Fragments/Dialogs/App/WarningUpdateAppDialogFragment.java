/*
 * Shows an update prompt with a heading that can carry the new version, an HTML message, and a tap
 * target that opens the store page. Message and version are stored by setters and read only in
 * setupViews, so both must be set before the view is built.
 */
package com.solriVia.EComShop.Fragments.Dialogs.App;

import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.view.View;

import com.solriVia.EComShop.Fragments.Dialogs.BaseDialogFragment;
import com.solriVia.EComShop.R;
import com.bradenex.ui.views.GhtkTextView;

import org.apache.commons.lang3.StringUtils;

public class WarningUpdateAppDialogFragment extends BaseDialogFragment {
    private GhtkTextView txtUpdateNow, txtMessage, txtVersion;
    private String message = "";
    /**
     * An empty string means no version, and StringUtils.isEmpty also treats null that way.
     */
    private String version = "";

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    protected void setupViews(View root) {
        txtUpdateNow = (GhtkTextView) root.findViewById(R.id.fragment_dialog_warning_update_app_txt_update_now);
        txtVersion = (GhtkTextView) root.findViewById(R.id.new_version_tv);
        // For version "3.2", the heading ends in " (3.2)". With no version the suffix is empty, so
        // no parentheses appear.
        txtVersion.setText("Đã có phiên bản cập nhật mới" + (StringUtils.isEmpty(version) ? "" : " (" + version + ")"));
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


    /**
     * Returns this so calls can be chained. setMessage returns void and must be called separately.
     */
    public WarningUpdateAppDialogFragment setVersion(String version) {
        this.version = version;
        return this;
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
