/*
 * Shows a dialog that asks for a one-time code to confirm a change to the shop's pickup address,
 * then sends the new address with that code. The instance factory stores the address and the
 * calling dialog, and setupViews wires the views and delays the resend button by 30 seconds.
 * Resending asks PackagesController for a new code and restarts the delay on success. Committing
 * sends the address and trimmed code to ShopController and shows the server's message. On success,
 * closing that message clears the input, tells the calling dialog and dismisses this one.
 */
package com.solriVia.EComShop.Fragments.Dialogs.PackageList;

import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.solriVia.EComShop.Controllers.PackagesController;
import com.solriVia.EComShop.Controllers.ShopController;
import com.solriVia.EComShop.Fragments.Dialogs.BaseDialogFragment;
import com.solriVia.EComShop.Objects.EComRequestResult;
import com.solriVia.EComShop.R;
import com.bradenex.orderprocess.fragment.AddPickAddressDialogFragment;
import com.bradenex.orderprocess.fragment.registeracc.controller.IFRawDataCallBack;

import gchat.ghtk.gservice.model.PickAddress;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

public class OTPConfirmEditShopAddressDialogFragment extends BaseDialogFragment {
    private EditText edtOtp;
    private Button btnCommit;
    private Button btnGetOtpAgain;

    /**
     * The address sent by doSave; it is set only through the instance factory and is read for its
     * id after every server response.
     */
    private PickAddress newPickAddress;

    /**
     * The dialog that opened this one; it may be null, which the success path checks before
     * calling it.
     */
    private AddPickAddressDialogFragment pickAddressDialogFragment;


    /**
     * Returns a new instance that holds the given address and caller dialog, so the values
     * from this call are the ones submitted.
     */
    public static OTPConfirmEditShopAddressDialogFragment instance(PickAddress newPickAddress, AddPickAddressDialogFragment pickAddressDialogFragment){
        // A new object is created on every call.
        OTPConfirmEditShopAddressDialogFragment fragment=new OTPConfirmEditShopAddressDialogFragment();
        fragment.newPickAddress=newPickAddress;
        fragment.pickAddressDialogFragment=pickAddressDialogFragment;
        return fragment;
    }

    @Override
    protected void setupViews(View currentView) {
        this.edtOtp=currentView.findViewById(R.id.dialog_fragment_otp_confirm_edit_shopaddress_edt_otp);
        this.btnCommit=currentView.findViewById(R.id.dialog_fragment_otp_confirm_edit_shopaddress_btn_commit);
        // doSave is a field initialised when the object is built, so it is already non-null here
        // even though it is declared further down.
        this.btnCommit.setOnClickListener(doSave);

        edtOtp.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String otp = edtOtp.getText().toString();
                // The check uses the untrimmed text and needs at least two characters: "1" keeps
                // commit disabled, "12" enables it.
                if(otp.length()>1){
                    // The green background marks the enabled state and the gray one the disabled
                    // state, so the look always matches setEnabled.
                    btnCommit.setBackground(getResources().getDrawable(R.drawable.green_round_nostroke_bg_radius_2dp));
                    btnCommit.setEnabled(true);
                }else {
                    btnCommit.setBackground(getResources().getDrawable(R.drawable.gray_round_bg));
                    btnCommit.setEnabled(false);
                }
            }
        });

        btnGetOtpAgain=currentView.findViewById(R.id.dialog_fragment_otp_confirm_edit_shopaddress_btn_get_otp_again);
        btnGetOtpAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                doRequestGetOtp();
            }
        });

        // Check gửi lại yêu cầu lấy OTP sau 30s
        Thread thread = new Thread(new Runnable(){
            public void run(){
                try {
                    // Waits 30000 ms, that is 30 seconds, on a background thread so the UI is not
                    // blocked before the resend button comes back.
                    Thread.sleep(30000);
                    // The button is changed inside runOnUiThread because views may only be touched
                    // from the main thread.
                    getActivity().runOnUiThread(new Runnable(){
                        public void run(){
                            btnGetOtpAgain.setEnabled(true);
                            btnGetOtpAgain.setVisibility(View.VISIBLE);
                        }
                    });
                    Thread.interrupted();
                } catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
        thread.start();
    }

    /**
     * Lấy mã xác thực khi không nhận đc mã xác thực
     */
    private void doRequestGetOtp() {
        // The button is hidden and disabled at once, so repeated taps cannot send more requests
        // while one is pending.
        btnGetOtpAgain.setEnabled(false);
        btnGetOtpAgain.setVisibility(View.GONE);

        PackagesController.instance(getContext()).getOTPEditShopAddress(new IFRawDataCallBack() {
            @Override
            public void onJsonDataReturn(JSONObject jsonObject) {

                showProgressDialog(false);
                // EComRequestResult reads the JSON reply and exposes the success flag and msg used
                // below.
                EComRequestResult rs = new EComRequestResult(jsonObject);
                // On success the same 30-second wait starts again, so the user must wait before
                // asking for another code.
                if(rs.success){
                    try {
                        // Check gửi lại yêu cầu lấy OTP sau 30s
                        Thread thread = new Thread(new Runnable(){
                            public void run(){
                                try {
                                    Thread.sleep(30000);
                                    getActivity().runOnUiThread(new Runnable(){
                                        public void run(){
                                            btnGetOtpAgain.setEnabled(true);
                                            btnGetOtpAgain.setVisibility(View.VISIBLE);
                                        }
                                    });
                                    Thread.interrupted();
                                } catch (Exception e){
                                    e.printStackTrace();
                                }
                            }
                        });
                        thread.start();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }else{
                    // When the server rejects the request, its message is shown and the button
                    // comes back at once, with no wait.
                    showPopupMessage(rs.msg);
                    btnGetOtpAgain.setEnabled(true);
                    btnGetOtpAgain.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onJsonArrayReturn(JSONArray jsonArray) {

            }

            @Override
            public void onFailure(String error) {
                // A transport failure shows a fixed message instead of a server one and restores
                // the button right away.
                showProgressDialog(false);
                showPopupMessage("Lỗi không lấy được mã OTP");
                btnGetOtpAgain.setEnabled(true);
                btnGetOtpAgain.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.dialog_fragment_otp_confirm_edit_shopaddress;
    }

    @Override
    protected float setHeight() {
        return 0.0f;
    }

    @Override
    protected float setWidth() {
        // Returns 0.85 as the width value and 0 as the height value for BaseDialogFragment to size
        // the dialog.
        return 0.85f;
    }

    private View.OnClickListener doSave = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Disabled before the request so a second tap cannot submit twice; only onFailure
            // turns it back on directly.
            btnCommit.setEnabled(false);
            // Surrounding spaces are stripped before sending, unlike the length check in the text
            // watcher.
            String otp=edtOtp.getText().toString().trim();
            ShopController.instance(getContext()).updateShopPickAddress(newPickAddress, otp, new IFRawDataCallBack() {
                @Override
                public void onJsonDataReturn(JSONObject jsonObject) {
                    showProgressDialog(false);
                    EComRequestResult rs = new EComRequestResult(jsonObject);
                    // The builder can be null, so the dialog is shown only when one was created.
                    AlertDialog.Builder dialog = newDialogBuilder("Thông báo", rs.msg);
                    if(dialog!=null){
                        dialog.setNegativeButton(R.string.close, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // On a rejected result, closing the message leaves this dialog
                                // open with commit still disabled until the code is edited again.
                                if(rs.success){
                                    // Clearing the text fires the watcher, which disables commit
                                    // again before the dialog closes.
                                    edtOtp.setText("");
                                    if (pickAddressDialogFragment!=null) pickAddressDialogFragment.updatePickAddressFinish();
                                    dismiss();
                                }
                            }
                        });
                        dialog.show();
                    }
                    // This event is posted whenever the address id is non-empty, whether or not
                    // the server accepted the change.
                    if(!newPickAddress.id.equals("")){
                        EventBus.getDefault().post("edit pickAddress");
                    }
                }

                @Override
                public void onJsonArrayReturn(JSONArray jsonArray) {

                }

                @Override
                public void onFailure(String error) {
                    // A failed request shows no message; it only re-enables commit so the user can
                    // try again.
                    showProgressDialog(false);
                    btnCommit.setEnabled(true);
                }
            });
        }
    };
}
