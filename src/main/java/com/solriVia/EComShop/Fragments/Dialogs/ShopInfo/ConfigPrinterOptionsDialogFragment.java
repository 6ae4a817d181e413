/*
 * Shows a dialog that offers two ways to set up a printer, plus a cancel row. Choosing either way
 * reports the choice through the callback set by setDialogFragmentCallback and then closes the
 * dialog. Cancel closes the dialog without reporting anything. The callback must be set before a
 * row is tapped, or the choice is dropped and the dialog simply closes.
 */
package com.solriVia.EComShop.Fragments.Dialogs.ShopInfo;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;

import com.solriVia.EComShop.Fragments.Dialogs.BaseDialogFragment;
import com.solriVia.EComShop.R;
import com.bradenex.orderprocess.fragment.registeracc.fragment.IFDialogFragmentCallback;

public class ConfigPrinterOptionsDialogFragment extends BaseDialogFragment {
    /**
     * Receives the chosen option. It may be null, and then a tap on an option row only dismisses
     * the dialog.
     */
    private IFDialogFragmentCallback callback;
    private LinearLayout llCancel;
    private LinearLayout llConfigPrinterByAuto;
    private LinearLayout llConfigPrinterByHand;

    public ConfigPrinterOptionsDialogFragment() {
        // Required empty public constructor
    }

    /**
     * @param callback callback
     */
    public void setDialogFragmentCallback(IFDialogFragmentCallback callback) {
        this.callback = callback;
    }

    /**
     * @param v View
     */
    @Override
    protected void setupViews(View v) {
        llCancel = v.findViewById(R.id.fragment_dialog_config_printer_options_btn_cancel);
        llCancel.setOnClickListener(new OnClickListener() {
            /**
             * @param v View
             */
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        llConfigPrinterByAuto = v.findViewById(R.id.fragment_dialog_config_printer_options_ll_auto);
        llConfigPrinterByHand = v.findViewById(R.id.fragment_dialog_config_printer_options_ll_by_hand);

        // Each option row sends its own code and tag: 1 with "auto" for automatic setup, 2 with
        // "hand" for manual setup. The receiver tells them apart by these values, so a change to
        // either must be matched on the receiver's side.
        llConfigPrinterByAuto.setOnClickListener(new OnClickListener() {
            /**
             * @param v View
             */
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.doAction(1, "auto");
                }
                // Dismissal comes after the callback, so the receiver runs while this dialog is
                // still showing.
                dismiss();
            }
        });
        llConfigPrinterByHand.setOnClickListener(new OnClickListener() {
            /**
             * @param v View
             */
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.doAction(2, "hand");
                }
                dismiss();
            }
        });
    }

    /**
     * @return int
     */
    @Override
    protected int getLayout() {
        return R.layout.fragment_dialog_config_printer_options;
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
        return 0.85f;
    }
}
