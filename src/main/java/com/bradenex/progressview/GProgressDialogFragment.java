/*
 * setMessage and setMyCancelable only store fields. onCreateDialog reads the flag and onCreateView
 * reads the message once each, so both must be set before the dialog is shown. onCreateDialog
 * removes the title and makes the window background transparent, so only the layout's own box
 * shows. onCreateView inflates the HUD binding, adds a fresh ProgressBar spinner, shows the label
 * only when there is text and always hides detailsLabel.
 */
package com.bradenex.progressview;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.bradenex.progressview.databinding.GprogressHudBinding;

/**
 * Loading dialog: a spinner on the gprogress_hud background with an optional message. Not cancelable
 * unless setMyCancelable(true); the dismiss listener hears every way the dialog goes away.
 */
public class GProgressDialogFragment extends DialogFragment {
    private String message;
    private boolean myCancelable;
    private DialogInterface.OnDismissListener onDismiss;

    /**
     * Returns this so the call can be chained.
     */
    public GProgressDialogFragment setMessage(String message) {
        this.message = message;
        return this;
    }

    public void setMyCancelable(boolean cancelable) {
        this.myCancelable = cancelable;
    }

    public void setOnDismiss(DialogInterface.OnDismissListener onDismiss) {
        this.onDismiss = onDismiss;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = dialog.getWindow();
        // getWindow may be null, in which case the default background is kept.
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // One flag drives both back-button cancelling and cancelling on a touch outside. The
        // default false makes the dialog close only through dismiss.
        setCancelable(myCancelable);
        dialog.setCanceledOnTouchOutside(myCancelable);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        GprogressHudBinding binding = GprogressHudBinding.inflate(inflater, container, false);
        binding.container.addView(new ProgressBar(inflater.getContext()));
        binding.label.setText(message);
        // TextUtils.isEmpty treats null and "" alike, so either hides the label.
        binding.label.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
        binding.detailsLabel.setVisibility(View.GONE);
        return binding.getRoot();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Super runs first, so DialogFragment finishes its own dismissal before the listener hears
        // of it.
        super.onDismiss(dialog);
        if (onDismiss != null) {
            onDismiss.onDismiss(dialog);
        }
    }
}
