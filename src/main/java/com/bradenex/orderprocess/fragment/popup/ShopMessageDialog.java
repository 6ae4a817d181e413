/*
 * Builds and shows a plain message dialog in fluent style. doCreate records the context and the
 * screen width in pixels, and the setters return the same instance so calls can be chained. show
 * renders the message as HTML, closes on the button, reports every dismissal to the callback, and
 * sizes the window to the screen width times the chosen fraction. Nothing is shown when the
 * context is null or the message is empty.
 */
package com.bradenex.orderprocess.fragment.popup;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.interfaceGHTK.IFDialogCallBackListener;
import com.bradenex.ui.views.GhtkTextView;

public class ShopMessageDialog {
    private Context context;

    private IFDialogCallBackListener<String> dialogCallback;

    private String msg = "";

    /**
     * Screen width in pixels, filled in by doCreate.
     */
    private int deviceWidth = 0;
    /**
     * Share of the screen width given to the dialog; 0.8 unless changed by setWidthPercent.
     */
    private float widthPerDevice = 0.8f;
    /**
     * Holds the last width applied by show.
     */
    private int width  = 0;

    /**
     * Private, so instances come only from doCreate with a width and context filled in.
     */
    private ShopMessageDialog() {
    }

    public ShopMessageDialog setMessage(String msg) {
        this.msg = msg;
        return ShopMessageDialog.this;
    }

    public ShopMessageDialog setDialogCallback(IFDialogCallBackListener<String> dialogCallback) {
        this.dialogCallback = dialogCallback;
        return ShopMessageDialog.this;
    }

    /**
     * Reads the display width once; on a 1080-pixel-wide screen deviceWidth becomes 1080.
     */
    public static ShopMessageDialog doCreate(Context context, WindowManager manager) {
        DisplayMetrics metrics = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(metrics);

        ShopMessageDialog dialog =  new ShopMessageDialog();
        dialog.deviceWidth = metrics.widthPixels;
        dialog.context = context;

        return dialog;
    }

    /**
     * A fraction of the screen width: 0.5 on a 1080-pixel screen gives 540.
     */
    public ShopMessageDialog setWidthPercent(float percent) {
        this.widthPerDevice = percent;
        return ShopMessageDialog.this;
    }

    public void show() {
        if(context == null) return;

        final Dialog dialogMessage = new Dialog(context);
        dialogMessage.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // requestFeature has to come before setContentView, or Android throws once content has
        // been added.
        dialogMessage.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialogMessage.setContentView(R.layout.layout_dialog_message);

        // With an empty message no dialog appears, and the callback never fires.
        if(!msg.equals("")) {
            ((GhtkTextView)dialogMessage.findViewById(R.id.layout_dialog_message_txt_content)).setText(Html.fromHtml(msg));
            ((GhtkTextView)dialogMessage.findViewById(R.id.layout_dialog_message_btn_close)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialogMessage.dismiss();
                }
            });

            dialogMessage.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // Fires on every dismissal, including the close button, always with an empty
                    // string.
                    if(dialogCallback != null) dialogCallback.onDataResult("");
                }
            });

            dialogMessage.show();

            // Applied after show so the window's attributes exist. copyFrom keeps every other
            // attribute and only the width changes. For example, 1080 × 0.8 gives 864, and the int
            // cast truncates any fraction.
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            lp.copyFrom(dialogMessage.getWindow().getAttributes());
            lp.width = width = (int) (deviceWidth*widthPerDevice);
            dialogMessage.getWindow().setAttributes(lp);
        }
    }
}
