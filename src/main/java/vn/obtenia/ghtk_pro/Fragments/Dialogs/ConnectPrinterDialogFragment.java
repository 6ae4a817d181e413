/*
 * Lets the user type a printer IP address, checks it, and asks PrinterController to test the
 * connection before storing it. doConnect rejects an empty or malformed address with an alert;
 * otherwise it shows a progress dialog until the controller calls back. Only a successful test
 * saves the IP to SharedPrefOrder and closes the dialog. An optional OnCallback reports either
 * outcome to the caller. When the fragment is destroyed, it notifies a hosting ActivityPopup or
 * else dismisses itself, allowing state loss.
 */
package vn.obtenia.ghtk_pro.Fragments.Dialogs;

import android.view.View;
import android.widget.ImageButton;

import com.example.gchat.ICallbackDialogFragment;
import com.bradenex.orderprocess.common.SharedPrefOrder;
import com.bradenex.orderprocess.interfaceGHTK.IFSimpleCallbackController;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkEditText;

import vn.obtenia.ghtk_pro.Controllers.PrinterController;
import vn.obtenia.ghtk_pro.R;
import vn.obtenia.ghtk_pro.Utils.Utils;
import vn.obtenia.ghtk_pro.activities.ActivityPopup;

public class ConnectPrinterDialogFragment extends BaseDialogFragment {
    private GhtkButton btnConnect;
    private GhtkEditText edtIp;
    private ImageButton btnClose;

    OnCallback onCallback;
    /**
     * Set only when the host activity is an ActivityPopup. closeDialog uses it to hand the
     * dismissal over to that activity.
     */
    ICallbackDialogFragment iCallbackDialogFragment = null;
    public static ConnectPrinterDialogFragment instance() {
        return new ConnectPrinterDialogFragment();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_dialog_connect_printer;
    }

    @Override
    protected void setupViews(View rootView) {
        if (getActivity() instanceof ActivityPopup) {
            iCallbackDialogFragment = ((ActivityPopup) getActivity());
        }
        btnClose = rootView.findViewById(R.id.fragment_dialog_connect_printer_btn_close);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        edtIp = (GhtkEditText) find(R.id.fragment_dialog_connect_printer_edt_ipaddress);
        btnConnect = (GhtkButton) find(R.id.fragment_dialog_connect_printer_btn_connect);
        btnConnect.setOnClickListener(view -> doConnect());
    }

    private void doConnect() {
        // The input is trimmed, so an entry of only spaces counts as empty: "   " becomes "" and
        // triggers the first alert.
        final String ip = edtIp.getText().toString().trim();
        if (ip.equals("")) {
            showAlertDialog("Thông báo", "Vui lòng nhập địa chỉ IP của máy in");
            return;
        }

        if (!Utils.isValidIpAddress(ip)) {
            showAlertDialog("Thông báo", "Địa chỉ IP không hợp lệ");
            return;
        }

        showProgressDialog(true);
        PrinterController.instance(getContext()).checkPrinterConnection(ip, new IFSimpleCallbackController() {
            @Override
            public void onSuccess(String message) {
                // The IP is saved before the callback and dismiss. A listener reacting to
                // onConnected can therefore already read it from SharedPrefOrder.
                SharedPrefOrder.savePrinterIP(getContext(), ip);
                showProgressDialog(false);
                showDialogMessage(message);
                if (onCallback!=null)
                    onCallback.onConnected();
                dismiss();
            }

            @Override
            public void onFailure(String message) {
                // On failure nothing is saved and the dialog stays open, so the user can correct
                // the address and retry.
                showProgressDialog(false);
                showDialogMessage(message);
                if (onCallback!=null)
                    onCallback.onFailed();

            }
        });
    }

    @Override
    protected float setWidth() {
        return 0.9f;
    }

    @Override
    protected float setHeight() {
        return 0f;
    }

    /**
     * Both methods are optional hooks. A caller that sets no callback gets only the message
     * dialog.
     */
    public interface OnCallback {
        void onConnected();

        void onFailed();
    }

    public void setOnCallback(OnCallback onCallback) {
        this.onCallback = onCallback;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        closeDialog();
    }

    /**
     * Runs from onDestroy. When hosted by ActivityPopup, the activity's onDismiss decides what
     * happens; otherwise the fragment dismisses itself even if its state was already saved.
     */
    void closeDialog() {
        if (iCallbackDialogFragment != null) {
            iCallbackDialogFragment.onDismiss();
        } else {
            dismissAllowingStateLoss();

        }

    }


}
