/*
 * Fragment bound to the fragment_s_otp_flow layout with the base view model. doViewCreated does
 * nothing, so it shows only what the layout itself declares.
 */
package vn.bradenex.sotp;

import android.view.View;

import com.bradenex.common.base.fragment.BaseFragment;
import com.bradenex.common.base.fragment.BaseViewModel;

import vn.bradenex.sotp.databinding.FragmentSOtpFlowBinding;

public class SOTPFlowFragment extends BaseFragment<BaseViewModel, FragmentSOtpFlowBinding> {

    @Override
    public int getIdLayout() {
        return R.layout.fragment_s_otp_flow;
    }

    @Override
    public void doViewCreated(View view) {

    }
}
