/*
 * A dialog for entering a Wi-Fi thermal printer's IP address, prefilled from the address saved in
 * PrinterModel. Connect passes the trimmed address to PrinterController.checkPrinterConnection. On
 * failure the progress indicator hides and a popup shows the error. On success the address is
 * saved to PrinterModel and SharedPrefOrder, and the optional callback receives the success
 * message. The dialog closes as soon as the check starts, so both outcomes are reported after it
 * has been dismissed.
 */
package com.solriVia.EComShop.Fragments.Dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import vn.obtenia.ghtk_pro.Controllers.PrinterController;
import com.solriVia.EComShop.Fragments.IF.IFDialogFragmentCallBack;
import com.solriVia.EComShop.Interfaces.IFPrinterListener;
import com.bradenex.orderprocess.interfaceGHTK.IFSimpleCallbackController;
import com.bradenex.orderprocess.common.SharedPrefOrder;
import com.solriVia.EComShop.Models.PrinterModel;
import com.solriVia.EComShop.R;

public class ThermalWifiPrintDialogFragment extends BaseDialogFragment {
    private EditText ipAddress;
    private Button buttonConnect;
    /**
     * Optional; when it was never set, a successful check only saves the address.
     */
    private IFDialogFragmentCallBack callBack;

    public static ThermalWifiPrintDialogFragment newInstance() {
        ThermalWifiPrintDialogFragment fragment = new ThermalWifiPrintDialogFragment();
        return fragment;
    }

    public void setCallbackListener(IFDialogFragmentCallBack callback) {
        this.callBack = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void setupViews(View view) {
        ipAddress = view.findViewById(R.id.fragment_dialog_connect_wifi_print_edt_ip);
        ipAddress.setText(PrinterModel.instance(getContext()).ipAddress);
        // With no saved address, the field falls back to a built-in default so the user has
        // something to edit.
        if (ipAddress.getText().toString().length() < 1) {
            ipAddress.setText("192.168.0.250");
        }
        // Puts the cursor after the prefilled text so the user can edit from the end.
        ipAddress.setSelection(ipAddress.getText().length());

        buttonConnect = view.findViewById(R.id.btn_conn);
        buttonConnect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty or whitespace-only input does nothing, and the dialog stays open.
                if (ipAddress.getText().toString() != null && !"".equals(ipAddress.getText().toString().trim())) {
                    final String printerIp = ipAddress.getText().toString().trim();
                    final PrinterController printerController = PrinterController.instance(getContext());
                    // The context is captured now because the callbacks run after dismiss(), when
                    // the fragment may already be detached from its context.
                    final Context context = getContext();
                    showProgressDialog(true, "Đang kết nối");
                    printerController.checkPrinterConnection(printerIp, new IFSimpleCallbackController() {
                        @Override
                        public void onFailure(String messageError) {
                            showProgressDialog(false);
                            // Any exception thrown while showing the failure popup is swallowed,
                            // so a late failure report does not propagate out of the callback.
                            try {
                                showPopupMessage(messageError);
                            } catch (Exception ex) {
                            }
                        }

                        @Override
                        public void onSuccess(String messageSuccess) {
                            showProgressDialog(false);
                            // The address is written to both stores before the callback runs, so a
                            // listener reacting to onFinish can read the new address from either
                            // one.
                            PrinterModel.instance(context).savePrinterIpAddress(printerIp);
                            SharedPrefOrder.savePrinterIP(context, printerIp);
                            if (callBack != null) callBack.onFinish(messageSuccess);
                        }
                    });
                    // This closes the input dialog as soon as checkPrinterConnection returns, without waiting
                    // for either callback. Success is reported through callBack, if one is set.
                    dismiss();
                }
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_dialog_connect_wifi_print;
    }

    @Override
    protected float setHeight() {
        return 0;
    }

    @Override
    protected float setWidth() {
        return 0.95f;
    }
}
