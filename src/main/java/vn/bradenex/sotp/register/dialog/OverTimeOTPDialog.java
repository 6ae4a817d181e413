/*
 * Dialog shown when an OTP has timed out, with two buttons. Close only dismisses. Resend calls the
 * optional listener, attached through the chainable setter before showing, and then dismisses.
 */
package vn.bradenex.sotp.register.dialog;

import android.view.View;

import com.bradenex.common.base.fragment.BaseViewModel;
import com.bradenex.common.base.fragment.dialog.BaseDialogFragment;

import vn.bradenex.sotp.R;
import vn.bradenex.sotp.databinding.DialogOverTimeOtpBinding;

public class OverTimeOTPDialog extends BaseDialogFragment<BaseViewModel, DialogOverTimeOtpBinding> {

    /**
     * Null until setOnResendOTPListener is called; resend then only dismisses.
     */
    private  OnResendOTPListener listener;

    @Override
    protected float getHeight() {
        return SIZE_WRAP_CONTENT;
    }

    @Override
    public int getIdLayout() {
        return R.layout.dialog_over_time_otp;
    }

    public OverTimeOTPDialog() {
        // Required empty public constructor
    }

    @Override
    public void doViewCreated(View view) {

        binding.btnCloseOTP.setOnClickListener(v->{
            dismissAllowingStateLoss();
        });

        // The listener runs before dismissal, so it is invoked while the dialog is still attached.
        binding.btnResendOTP.setOnClickListener(v->{
            if (listener != null){
                listener.onResendOTP();
            }
            dismissAllowingStateLoss();
        });

    }

    /**
     * Returns this so the call can be chained right after construction.
     */
    public OverTimeOTPDialog setOnResendOTPListener(OnResendOTPListener listener){
        this.listener = listener;
        return this;
    }

    @Override
    protected float getWidth() {
        return 0.95F;
    }

    public interface OnResendOTPListener{
        void onResendOTP();
    }

}
