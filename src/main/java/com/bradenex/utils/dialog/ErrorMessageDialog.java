/*
 * Builds and shows a one-button message dialog. doCreate captures the screen width and the
 * context, the setters chain, and show inflates the layout, fills it and then widens the window.
 * Each call to show creates a new Dialog from the same settings. The listener field is read when
 * the dialog closes, not when show runs.
 */
package com.bradenex.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.bradenex.common.R;
import com.bradenex.utils.StringUtils;

/**
 * Builder for a one-button error message dialog; the listener hears when it closes.
 */
public class ErrorMessageDialog {
    private String msg = "";
    private Context context;
    private int deviceWidth = 0;
    private IOnClickDialogListener onClickDialogListener;

    private ErrorMessageDialog() {
    }

    public interface IOnClickDialogListener {
        void onClose();
    }

    public static ErrorMessageDialog doCreate(Context context, WindowManager windowManager) {
        DisplayMetrics displaymetrics = new DisplayMetrics();
        // Screen width in pixels, taken once here and used later to size the window.
        windowManager.getDefaultDisplay().getMetrics(displaymetrics);
        ErrorMessageDialog dialog = new ErrorMessageDialog();
        dialog.deviceWidth = displaymetrics.widthPixels;
        dialog.context = context;
        return dialog;
    }

    public ErrorMessageDialog setMessage(String message) {
        msg = message;
        return this;
    }

    public ErrorMessageDialog setOnClickDialogListener(IOnClickDialogListener listener) {
        onClickDialogListener = listener;
        return this;
    }

    public void show() {
        // A null context passed to doCreate makes show do nothing.
        if (context == null) {
            return;
        }
        final Dialog dialogMessage = new Dialog(context);
        dialogMessage.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // The no-title feature has to be requested before setContentView, which is why it comes
        // first.
        dialogMessage.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialogMessage.setContentView(R.layout.layout_dialog_message_custom_info);

        TextView txt = dialogMessage.findViewById(R.id.layout_dialog_message_txt_content);
        TextView textViewTitle = dialogMessage.findViewById(R.id.textViewTitle);
        TextView btnClose = dialogMessage.findViewById(R.id.layout_dialog_message_btn_close);
        btnClose.setOnClickListener(v -> dialogMessage.dismiss());
        // Every way of closing (button, back, outside touch) tells the listener.
        dialogMessage.setOnDismissListener(dialog -> {
            if (onClickDialogListener != null) {
                onClickDialogListener.onClose();
            }
        });

        // A null or empty message hides the text view, leaving only the button.
        txt.setVisibility(StringUtils.isEmpty(msg) ? View.GONE : View.VISIBLE);
        txt.setText(msg);
        textViewTitle.setVisibility(View.GONE);
        btnClose.setText("OK");
        dialogMessage.show();

        // The current attributes are copied so only the width changes; e.g. a screen 1080 px wide
        // gives (int) (1080 × 0.8) = 864 px.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialogMessage.getWindow().getAttributes());
        layoutParams.width = (int) (deviceWidth * 0.8f);
        dialogMessage.getWindow().setAttributes(layoutParams);
    }
}
