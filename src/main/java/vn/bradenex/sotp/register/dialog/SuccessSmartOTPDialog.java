/*
 * Success dialog for smart OTP. The first text is the HTML message given to newInstance. The
 * second is a string resource formatted with the app name read from SOtpSharePreferences when the
 * view is created. The only action, close, dismisses it.
 */
package vn.bradenex.sotp.register.dialog;

import android.text.Html;
import android.view.View;

import com.bradenex.common.base.fragment.BaseViewModel;
import com.bradenex.common.base.fragment.dialog.BaseDialogFragment;

import vn.bradenex.repository.local.auth.preference.SOtpSharePreferences;
import vn.bradenex.sotp.R;
import vn.bradenex.sotp.databinding.LayoutOtpMessageBinding;

public class SuccessSmartOTPDialog extends BaseDialogFragment<BaseViewModel, LayoutOtpMessageBinding> {

    /**
     * Empty by default so Html.fromHtml gets a non-null string when the no-argument constructor is
     * used.
     */
    private String message = "";

    @Override
    protected float getHeight() {
        return SIZE_WRAP_CONTENT;
    }

    public static SuccessSmartOTPDialog newInstance(String message){
        SuccessSmartOTPDialog dialog = new SuccessSmartOTPDialog();
        // The message is set on the field directly rather than put in the fragment arguments.
        dialog.message = message;
        return dialog;
    }

    @Override
    public int getIdLayout() {
        return R.layout.layout_otp_message;
    }

    public SuccessSmartOTPDialog() {
        // Required empty public constructor
    }

    @Override
    public void doViewCreated(View view) {

        binding.tvMessageOTP1.setText(Html.fromHtml(message));

        // The app name is read from preferences at view creation, so the value current at that
        // moment is shown.
        binding.tvMessageOTP2.setText(Html.fromHtml(getString(R.string.otp_success_2,
                SOtpSharePreferences.getString("PREF_KEY_SOTP_APP_NAME"))));

        binding.btnCloseOTP.setOnClickListener(v->{
            dismissAllowingStateLoss();
        });

    }

    @Override
    protected float getWidth() {
        return 0.95F;
    }
}
