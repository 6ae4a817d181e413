/*
 * Shows a single message with a close button. setMessage must be called before the view is built,
 * because setupViews copies the text into txtMessage only once; later calls change only the field.
 * If setMessage is never called, the message is empty.
 */
package com.solriVia.EComShop.Fragments.Dialogs.ShopInfo;

import android.view.View;
import android.view.View.OnClickListener;

import com.solriVia.EComShop.Fragments.Dialogs.BaseDialogFragment;
import com.solriVia.EComShop.R;
import com.bradenex.ui.views.GhtkTextView;

public class ScanPrinterNotificationDialogFragment extends BaseDialogFragment {

    private GhtkTextView txtMessage;
    private GhtkTextView txtClose;

    /**
     * Starts as an empty string, so setText never receives null unless setMessage passes one.
     */
    private String message = "";

    public ScanPrinterNotificationDialogFragment() {
        // Required empty public constructor
    }

    /**
     * @param message String
     */
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * @param v View
     */
    @Override
    protected void setupViews(View v) {
        txtMessage = v.findViewById(R.id.fragment_dialog_scan_printer_notification_txt_message);
        txtClose = v.findViewById(R.id.fragment_dialog_scan_printer_notification_txt_close);

        txtClose.setOnClickListener(new OnClickListener() {
            /**
             * @param view View
             */
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // Applied after the close listener is wired. This is the only place where the stored
        // message reaches the view.
        txtMessage.setText(message);
    }

    /**
     * @return int
     */
    @Override
    protected int getLayout() {
        return R.layout.fragment_dialog_scan_printer_notification;
    }

    /**
     * @return float
     */
    @Override
    protected float setHeight() {
        return 0;
    }

    /**
     * @return float
     */
    @Override
    protected float setWidth() {
        return 0.8f;
    }

}
