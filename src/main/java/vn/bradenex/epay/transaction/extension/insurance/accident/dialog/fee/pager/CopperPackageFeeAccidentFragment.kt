/*
 * Shows the copper package fee page from its layout; with NoneViewModel it has no view-model
 * logic, and onCreate and doViewCreated only call the base class.
 */
package vn.bradenex.epay.transaction.extension.insurance.accident.dialog.fee.pager

import android.os.Bundle
import android.view.View

import com.bradenex.common.base.fragment.BaseFragmentV2
import com.bradenex.common.base.fragment.NoneViewModel

import vn.bradenex.epay.R
import vn.bradenex.epay.databinding.FragmentCopperPackgeFeeAccidentBinding

class CopperPackageFeeAccidentFragment : BaseFragmentV2<NoneViewModel, FragmentCopperPackgeFeeAccidentBinding>() {

    override fun getIdLayout(): Int = R.layout.fragment_copper_packge_fee_accident

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun doViewCreated(view: View) {
        super.doViewCreated(view)
    }

    companion object {
        /**
         * Creates the page with no arguments, so it holds no state beyond its layout.
         */
        @JvmStatic
        fun newInstance() =
            CopperPackageFeeAccidentFragment()
    }
}
