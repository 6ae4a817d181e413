/*
 * Shows a non-cancelable dialog holding a single link, which the user can copy to the clipboard or
 * send through the system share chooser. The link travels from newInstance into the fragment
 * arguments and is read back into mLink in setupViews, so both button handlers see it only once
 * the view is set up. Each of the copy and share handlers logs an action event first and then
 * dismisses the dialog, whatever the outcome.
 */
package com.bradenex.orderprocess.fragment.shopinfo;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import butterknife.OnClick;

import com.bradenex.base.BaseDialogFragment2;
import com.bradenex.model.remote.local.ActionLogModel;
import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.databinding.ShareLinkPopupBinding;
import com.bradenex.utils.StringUtils;
import com.bradenex.utils.image.ImageUtils;

import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener;

public class ShareLinkPopup extends BaseDialogFragment2 {
    OnActionListener onActionListener;

    /**
     * Starts empty so the copy and share handlers have a value even when no link argument was
     * supplied.
     */
    String mLink = "";

    ShareLinkPopupBinding binding;

    /**
     * Stores the link under the key "link"; setupViews reads the same key back, so the two must
     * stay in step.
     */
    public static ShareLinkPopup newInstance(String link) {
        ShareLinkPopup f = new ShareLinkPopup();
        Bundle args = new Bundle();
        args.putString("link", link);
        f.setArguments(args);
        return f;
    }

    @OnClick(R.id.btnClose)
    void onBack() {
        dismissAllowingStateLoss();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.share_link_popup;
    }

    @OnClick(R.id.btn_copy)
    public void select6h(View view) {
        OnSingleClickListener.addActionLog(view, new ActionLogModel("GHTK_reference_link", "Shop_copy_GHTKApp_ref_link", "Link giới thiệu trên GHTK App"));
        // With an empty link nothing is copied and the user is asked to reload instead; the dialog
        // is still dismissed after either branch.
        if (!StringUtils.isEmpty(mLink)) {
            ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Link đặt hàng", mLink);
            clipboard.setPrimaryClip(clip);

            Toast.makeText(getContext(), "Đã copy link đặt hàng", Toast.LENGTH_SHORT).show();
        } else {
            showToast("Vui lòng tải lại dữ liệu");
        }
        dismissAllowingStateLoss();
    }

    @OnClick(R.id.btn_share)
    public void selectXfast(View view) {
        OnSingleClickListener.addActionLog(view, new ActionLogModel("GHTK_reference_link", "Shop_share_GHTKApp_ref_link", "Link giới thiệu trên GHTK App"));
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, mLink);
        // The chooser lets the user pick the target app; the dialog is dismissed right after the
        // chooser is started, not after sharing completes.
        startActivity(Intent.createChooser(intent, "Chia sẻ link đặt hàng qua:"));

        dismissAllowingStateLoss();
    }

    @Override
    protected void setupViews(View view) {
        binding = DataBindingUtil.bind(view);

        // Disables back-press and outside-touch dismissal, so only the close, copy and share
        // buttons close the dialog.
        setCancelable(false);
        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.containsKey("link")) {
                mLink = bundle.getString("link");
            }
        }
        // Runs after the argument lookup so the label shows the stored link, or stays empty when
        // the arguments hold none.
        binding.tvLink.setText(mLink);

        ImageUtils.loadImage(getContext(), R.drawable.ic_ghtk_share, binding.iconView, R.color.gray, R.color.gray, true);
    }

    public void setOnActionListener(OnActionListener onActionListener) {
        this.onActionListener = onActionListener;
    }

    @Override
    protected boolean needTranslationAnimation() {
        return false;
    }

    @Override
    protected float setHeight() {
        return 0;
    }

    @Override
    protected float setWidth() {
        // Both sizing values are consumed by BaseDialogFragment2.
        return 0.8f;
    }

    @Override
    protected void startPresent() {

    }

    public interface OnActionListener {
        void onCopy();

        void onShare();
    }

}
