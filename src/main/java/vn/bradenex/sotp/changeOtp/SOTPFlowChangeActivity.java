/*
 * Activity for the smart OTP change flow. It inflates activity_sotp and, once the view is created,
 * puts a new ChangeSmartOTPFragment into the host_frame container.
 */
package vn.bradenex.sotp.changeOtp;

import android.view.View;

import com.bradenex.common.base.BaseActivity;
import com.bradenex.common.base.fragment.BaseViewModel;

import vn.bradenex.gcore.factory.FragmentUtils;
import vn.bradenex.sotp.R;
import vn.bradenex.sotp.databinding.ActivitySotpBinding;

public class SOTPFlowChangeActivity extends BaseActivity<BaseViewModel, ActivitySotpBinding> {
    @Override
    public int getIdLayout() {
        return R.layout.activity_sotp;
    }

    @Override
    public void doViewCreated(View view) {
        // The activity_sotp layout has to contain host_frame, or the replacement has no container
        // to place the fragment in.
        FragmentUtils.replaceFragment(
                SOTPFlowChangeActivity.this,
                R.id.host_frame,
                ChangeSmartOTPFragment.newInstance(),
                null,
                false);
    }
}
