/*
 * Host activity for the smart OTP flow. It reads a screen type and a from-wallet flag from the
 * launching intent, falling back to REGISTER and true. It then places one of two fragments into
 * host_frame and passes both values to it twice: as newInstance arguments and again in a bundle.
 */
package vn.bradenex.sotp.register;

import android.os.Bundle;
import android.view.View;

import com.bradenex.common.base.BaseActivity;
import com.bradenex.common.base.fragment.BaseViewModel;

import vn.bradenex.gcore.factory.FragmentUtils;
import vn.bradenex.sotp.R;
import vn.bradenex.sotp.changeOtp.ChangeSmartOTPFragment;
import vn.bradenex.sotp.databinding.ActivitySotpBinding;
import vn.bradenex.sotp.register.step1.RegisterSOTPStep1Fragment;

public class SOTPFlowRegisterActivity extends BaseActivity<BaseViewModel, ActivitySotpBinding> {
    public static final String KEY_FROM_WALLET = "KEY_FROM_WALLET";
    public static final String SCREEN_TYPE_ID = "SCREEN_TYPE_ID";
    public static final String REGISTER = "register";
    public static final String CHANGE_PIN = "change";
    public static final String CHANGE_PIN_SOTP = "change_pin_sotp";

    @Override
    public int getIdLayout() {
        return R.layout.activity_sotp;
    }

    /**
     * Defaults that stay in effect when there is no intent; a missing screen type is also reset to
     * REGISTER below.
     */
    private String screenTypeId = REGISTER;
    private Boolean isFromWallet = true;

    @Override
    public void doViewCreated(View view) {

        if (getIntent() != null) {
            // getStringExtra returns null when the extra is absent, and the boolean extra defaults
            // to true when absent.
            this.screenTypeId = getIntent().getStringExtra(SCREEN_TYPE_ID);
            this.isFromWallet = getIntent().getBooleanExtra(KEY_FROM_WALLET, true);
        }

        // A null or empty type becomes REGISTER, so the equals call below never runs on null.
        if (screenTypeId == null || screenTypeId.isEmpty()) {
            screenTypeId = REGISTER;
        }

        Bundle bundle = new Bundle();
        bundle.putString(SCREEN_TYPE_ID, this.screenTypeId);
        bundle.putBoolean(KEY_FROM_WALLET, this.isFromWallet);

        // Only CHANGE_PIN_SOTP selects the change screen; REGISTER, CHANGE_PIN ("change") and any
        // other value open register step 1, e.g. "change" lands on RegisterSOTPStep1Fragment.
        if (this.screenTypeId.equals(CHANGE_PIN_SOTP)) {
            FragmentUtils.replaceFragment(this, R.id.host_frame, ChangeSmartOTPFragment.newInstance(this.isFromWallet), bundle, false);
        } else {
            FragmentUtils.replaceFragment(this, R.id.host_frame, RegisterSOTPStep1Fragment.newInstance(this.isFromWallet), bundle, false);
        }
    }
}
