/*
 * Asks the user to confirm an automatic printer scan. Accepting calls the listener with code 1 and
 * tag "Scan" and then dismisses the dialog. Closing dismisses it without calling the listener, so
 * the receiver hears only about acceptance.
 */
package com.solriVia.EComShop.Fragments.Dialogs.ShopInfo;

import android.view.View;
import android.view.View.OnClickListener;

import com.solriVia.EComShop.Fragments.Dialogs.BaseDialogFragment;
import com.solriVia.EComShop.R;
import com.bradenex.orderprocess.fragment.registeracc.fragment.IFDialogFragmentCallback;
import com.bradenex.ui.views.GhtkTextView;

public class ConfirmAutoScanPrinterDialogFragment extends BaseDialogFragment {

    /**
     * Set through setDialogListener before the dialog is shown. When it is null, accepting behaves
     * the same as closing.
     */
    private IFDialogFragmentCallback callback;
    private GhtkTextView txtAccept;
    private GhtkTextView txtClose;

    public ConfirmAutoScanPrinterDialogFragment() {
        // Required empty public constructor
    }

    /**
     * @param listener IFDialogFragmentCallback
     */
    public void setDialogListener(IFDialogFragmentCallback listener) {
        this.callback = listener;
    }

    /**
     * @param v View
     */
    @Override
    protected void setupViews(View v) {
        txtAccept = v.findViewById(R.id.fragment_dialog_confirm_auto_scan_printer_txt_confirm);
        txtClose = v.findViewById(R.id.fragment_dialog_confirm_auto_scan_printer_txt_close);

        txtClose.setOnClickListener(new OnClickListener() {
            /**
             * @param v View
             */
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        txtAccept.setOnClickListener(new OnClickListener() {
            /**
             * @param v View
             */
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    // Code 1 is the only code this dialog sends, so the receiver can treat any
                    // call from it as acceptance.
                    callback.doAction(1, "Scan");
                }
                // Dismissal runs even when no listener is set, so the accept button never leaves
                // the dialog open.
                dismiss();
            }
        });
    }

    /**
     * @return int
     */
    @Override
    protected int getLayout() {
        return R.layout.fragment_dialog_confirm_auto_scan_printer;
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
