/*
 * Shows hospital-insurance support content in a bottom dialog sized to its content. Once the base
 * class creates the view, the fragment binds itself as navigator and binds its view model into the
 * layout, so layout expressions can reach onConfirm.
 */
package vn.bradenex.epay.transaction.extension.insurance.hospital.dialog.support

import android.os.Bundle
import android.view.View

import com.bradenex.common.base.fragment.dialog.BaseBottomDialogFragmentV2

import vn.bradenex.epay.R
import vn.bradenex.epay.databinding.SupportInsuranceHospitalDialogFragmentBinding

class SupportHospitalDialogFragment :
    BaseBottomDialogFragmentV2<SupportHospitalViewModel, SupportInsuranceHospitalDialogFragmentBinding>(),
    SupportHospitalNavigator {

    override fun getDisplayType(): BottomDialogDisplayType = BottomDialogDisplayType.WRAP_CONTENT

    override fun getIdLayout(): Int {
        return R.layout.support_insurance_hospital_dialog_fragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun doViewCreated(view: View) {
        super.doViewCreated(view)
        binding.navigator = this
        binding.viewModel = viewModel
    }

    override fun onConfirm() {
        // dismissAllowingStateLoss closes the dialog even after the host has saved its state,
        // where a plain dismiss would throw.
        dismissAllowingStateLoss()
    }

    companion object {
        @JvmStatic
        fun newInstance(): SupportHospitalDialogFragment {
            return SupportHospitalDialogFragment()
        }
    }
}
