/*
 * Builds and shows a one-button message dialog through a fluent builder. doCreate stores the
 * screen width in pixels and the context. The setters fill in the text fields, the callback and
 * the width fraction, and each returns this so calls can be chained. show() inflates the layout,
 * hides an empty title or message, labels the button, shows the dialog and then sizes its window
 * to the chosen fraction of the screen width. Every dismissal reports back through the callback.
 */
package com.bradenex.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.bradenex.common.R;
import com.bradenex.utils.StringUtils;

public class ErrorMessageDialogCustomInfo {
    /**
     * Message text; getMsg turns a null set here into an empty string, while getTitle and
     * getActionName return their values unchanged.
     */
    private String msg = "";
    private String mTitle = "";
    private String mActionName = "";
    private Context context;
    private int deviceWidth = 0;
    /**
     * Fraction of the screen width the dialog takes; the default 0.8 makes the window 864 pixels
     * wide on a 1080-pixel-wide screen.
     */
    private float widthPerDevice = 0.8f;
    private IFDialogCallBackListener<String> dialogCallback;
    private int width = 0;


    /**
     * Private so instances come only from doCreate, the sole place where context and deviceWidth
     * are set.
     */
    private ErrorMessageDialogCustomInfo() {

    }

    // Interface
    public interface IFDialogCallBackListener<T> {
        void onDataResult(T item);
    }

    public ErrorMessageDialogCustomInfo setMessage(String message) {
        msg = message;
        return this;
    }

    public ErrorMessageDialogCustomInfo setTitle(String title) {
        mTitle = title;
        return this;
    }

    public ErrorMessageDialogCustomInfo setActionName(String actionName) {
        mActionName = actionName;
        return this;
    }

    public String getMsg() {
        return msg == null ? "" : msg;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getActionName() {
        return mActionName;
    }

    public ErrorMessageDialogCustomInfo setDialogCallback(IFDialogCallBackListener<String> dialogCallback) {
        this.dialogCallback = dialogCallback;
        return this;
    }

    /**
     * Reads the default display's metrics once, so a later rotation does not change the stored
     * width.
     */
    public static ErrorMessageDialogCustomInfo doCreate(Context context, WindowManager windowManager) {
        DisplayMetrics displaymetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displaymetrics);
        ErrorMessageDialogCustomInfo dialog = new ErrorMessageDialogCustomInfo();
        dialog.deviceWidth = displaymetrics.widthPixels;
        dialog.context = context;
        return dialog;
    }

    public ErrorMessageDialogCustomInfo setWidthPercent(float size) {
        widthPerDevice = size;
        return this;
    }

    public void show() {
        // Context is null only if doCreate was given null, and then nothing is shown.
        if (context == null) {
            return;
        }

        final Dialog dialogMessage = new Dialog(context);
        dialogMessage.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialogMessage.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialogMessage.setContentView(R.layout.layout_dialog_message_custom_info);

        /* Khoi tao cac view */
        TextView txt = (TextView) dialogMessage.findViewById(R.id.layout_dialog_message_txt_content);
        TextView textViewTitle = (TextView) dialogMessage.findViewById(R.id.textViewTitle);
        TextView btnClose = (TextView) dialogMessage.findViewById(R.id.layout_dialog_message_btn_close);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                dialogMessage.dismiss();
            }
        });

        // Runs on every dismissal, whether from the close button or otherwise, and always passes
        // an empty string to the callback.
        dialogMessage.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (dialogCallback != null) {
                    dialogCallback.onDataResult("");
                }
            }
        });

        if (!StringUtils.isEmpty(msg)) {
            txt.setVisibility(View.VISIBLE);
            txt.setText(msg);
        } else {
            txt.setVisibility(View.GONE);
        }

        if (!StringUtils.isEmpty(mTitle)) {
            textViewTitle.setVisibility(View.VISIBLE);
            textViewTitle.setText(mTitle);
        } else {
            textViewTitle.setVisibility(View.GONE);
        }

        btnClose.setVisibility(View.VISIBLE);

        // An empty action name falls back to the fixed label OK.
        if (!StringUtils.isEmpty(mActionName)) {
            btnClose.setText(mActionName);
        } else {
            btnClose.setText("OK");
        }

        dialogMessage.show();

        // The width is applied after show() by copying the current window attributes and replacing
        // only the width, so the other attributes keep their values.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialogMessage.getWindow().getAttributes());
        // Example: deviceWidth 720 with setWidthPercent(0.9f) gives (int) 648.0, which is 648
        // pixels.
        width = (int) (deviceWidth * widthPerDevice);
        layoutParams.width = width;
        dialogMessage.getWindow().setAttributes(layoutParams);
    }
}
