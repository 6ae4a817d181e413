/*
 * Bottom dialog that shows accident insurance support content from its layout; once its view
 * exists, it binds itself as navigator and its view model into the layout, and confirming closes
 * it.
 */
package vn.bradenex.epay.transaction.extension.insurance.accident.dialog.support

import android.os.Bundle
import android.view.View

import com.bradenex.common.base.fragment.dialog.BaseBottomDialogFragmentV2

import vn.bradenex.epay.R
import vn.bradenex.epay.databinding.SupportInsuranceAccidentDialogFragmentBinding

class SupportAccidentDialogFragment : BaseBottomDialogFragmentV2<SupportAccidentViewModel, SupportInsuranceAccidentDialogFragmentBinding>(), SupportAccidentNavigator {

    override fun getIdLayout(): Int = R.layout.support_insurance_accident_dialog_fragment
    /**
     * Picks the base class's wrap-content display type for this sheet.
     */
    override fun getDisplayType(): BottomDialogDisplayType {
        return BottomDialogDisplayType.WRAP_CONTENT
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
        // Dismisses even after the host's state has been saved, where a plain dismiss would throw.
        dismissAllowingStateLoss()
    }

    companion object {
        @JvmStatic
        fun newInstance() = SupportAccidentDialogFragment()
    }

}
