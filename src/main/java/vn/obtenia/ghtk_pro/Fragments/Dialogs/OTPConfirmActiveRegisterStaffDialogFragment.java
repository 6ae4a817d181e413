/*
 * Collects an OTP code to confirm adding a staff member. On confirm the trimmed code goes to
 * ShopInfoController together with the validateOTP endpoint path. Success shows the returned text,
 * closes the dialog and then runs the optional action listener. Failure shows the message and
 * leaves the dialog open for another try.
 */
package vn.obtenia.ghtk_pro.Fragments.Dialogs;

import android.view.View;

import com.bradenex.orderprocess.interfaceGHTK.IFSimpleCallbackController;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkEditText;

import vn.obtenia.ghtk_pro.Controllers.ShopInfoController;
import vn.obtenia.ghtk_pro.Interfaces.IFActionListener;
import vn.obtenia.ghtk_pro.R;

public class OTPConfirmActiveRegisterStaffDialogFragment extends BaseDialogFragment {

    private GhtkEditText edtOtp;
    private GhtkButton btnConfirm;
    private IFActionListener actionListener;

    public static OTPConfirmActiveRegisterStaffDialogFragment instance(){
        return new OTPConfirmActiveRegisterStaffDialogFragment();
    }

    /**
     * Optional. When no listener is set, a successful check only closes the dialog.
     */
    public void setActionListener(IFActionListener actionListener) {
        this.actionListener = actionListener;
    }

    @Override
    protected void setupViews(View root) {
            edtOtp = root.findViewById(R.id.fragment_dialog_otp_confirm_active_register_staff_edt_otp);
            btnConfirm = root.findViewById(R.id.fragment_dialog_otp_confirm_active_register_staff_btn_confirm);
            btnConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String otp = edtOtp.getText().toString();
                    otp = otp.trim();
                    // Input is trimmed first, so "  123 " is sent as "123". Input made only of
                    // spaces trims to length 0 and gets the prompt without any request being made.
                    if(otp.length() > 0){
                        showProgressDialog(true);
                        ShopInfoController.instance(getContext()).validateOtpAddStaff("app-b2c/shop/validateOTP", otp, new IFSimpleCallbackController() {
                            @Override
                            public void onSuccess(String data) {
                                showProgressDialog(false);
                                showDialogMessage(data);
                                // The dialog is dismissed before the listener runs, so the
                                // listener acts on the screen underneath it.
                                dismiss();
                                if(actionListener != null)
                                    actionListener.doAction();
                            }

                            @Override
                            public void onFailure(String message) {
                                showProgressDialog(false);
                                showDialogMessage(message);
                            }
                        });
                    }else{
                        showDialogMessage("Vui lòng nhập mã OTP");
                    }
                }
            });

    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_dialog_otp_confirm_active_register_staff;
    }

    @Override
    protected float setHeight() {
        return 0;
    }

    @Override
    protected float setWidth() {
        return 0.9f;
    }
}
