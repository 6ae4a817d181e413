/*
 * The setters only store values until getDialog builds the dialog on its first call, and a
 * setProgress call before then is dropped. After that, the cancel and max-progress setters and
 * setProgress reach the live dialog, while style, label and dim amount no longer change it.
 */
package com.kaopiz.kprogresshud;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Stand-in for com.kaopiz:kprogresshud (KProgressHUD), which no registry reached here serves:
 * the members the app calls, as a plain dialog with a progress bar and an optional label.
 */
public class KProgressHUD {

    public enum Style { SPIN_INDETERMINATE, PIE_DETERMINATE, ANNULAR_DETERMINATE, BAR_DETERMINATE }

    private final Context context;
    private Dialog dialog;
    private Style style = Style.SPIN_INDETERMINATE;
    private String label;
    private boolean cancellable = true;
    /** Null keeps the dialog's own rule for taps outside it. */
    private Boolean cancelClickOutSide;
    private float dimAmount = 0f;
    private int maxProgress = 100;
    private ProgressBar progressBar;

    public KProgressHUD(Context context) {
        this.context = context;
    }

    public static KProgressHUD create(Context context) {
        return new KProgressHUD(context);
    }

    public KProgressHUD setStyle(Style style) {
        this.style = style;
        return this;
    }

    public KProgressHUD setLabel(String label) {
        this.label = label;
        return this;
    }

    public KProgressHUD setCancellable(boolean cancellable) {
        this.cancellable = cancellable;
        if (dialog != null) dialog.setCancelable(cancellable);
        return this;
    }

    public KProgressHUD setCancelClickOutSide(boolean cancelClickOutSide) {
        this.cancelClickOutSide = cancelClickOutSide;
        if (dialog != null) dialog.setCanceledOnTouchOutside(cancelClickOutSide);
        return this;
    }

    public KProgressHUD setDimAmount(float dimAmount) {
        this.dimAmount = dimAmount;
        return this;
    }

    /** The platform spinner turns at its own speed; the scale is accepted and has no effect. */
    public KProgressHUD setAnimationSpeed(int scale) {
        return this;
    }

    public KProgressHUD setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
        if (progressBar != null) progressBar.setMax(maxProgress);
        return this;
    }

    public void setProgress(int progress) {
        if (progressBar != null) progressBar.setProgress(progress);
    }

    public KProgressHUD show() {
        getDialog().show();
        return this;
    }

    /** The HUD's dialog, built on first use; a DialogFragment can hand it out from onCreateDialog. */
    public Dialog getDialog() {
        if (dialog == null) {
            boolean determinate = style != Style.SPIN_INDETERMINATE;
            // The PIE, ANNULAR and BAR styles all become one plain horizontal bar here, whereas
            // KProgressHUD draws a pie, a ring or a bar for them.
            progressBar = determinate
                    ? new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal)
                    : new ProgressBar(context);
            progressBar.setIndeterminate(!determinate);
            progressBar.setMax(maxProgress);
            LinearLayout content = new LinearLayout(context);
            content.setOrientation(LinearLayout.VERTICAL);
            content.setGravity(Gravity.CENTER);
            content.addView(progressBar);
            if (label != null) {
                TextView text = new TextView(context);
                text.setText(label);
                content.addView(text);
            }
            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(content);
            dialog.setCancelable(cancellable);
            if (cancelClickOutSide != null) dialog.setCanceledOnTouchOutside(cancelClickOutSide);
            if (dialog.getWindow() != null) dialog.getWindow().setDimAmount(dimAmount);
        }
        return dialog;
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }
}
