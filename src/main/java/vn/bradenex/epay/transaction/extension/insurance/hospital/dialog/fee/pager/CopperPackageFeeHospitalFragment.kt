/*
 * Hosts the copper fee-package page as a plain fragment. It gives BaseFragmentV2 only its layout
 * id and binding type, uses NoneViewModel, and adds nothing to the base lifecycle.
 */
package vn.bradenex.epay.transaction.extension.insurance.hospital.dialog.fee.pager

import android.os.Bundle
import android.view.View

import com.bradenex.common.base.fragment.BaseFragmentV2
import com.bradenex.common.base.fragment.NoneViewModel

import vn.bradenex.epay.R
import vn.bradenex.epay.databinding.FragmentCopperPackgeFeeHospitalBinding

class CopperPackageFeeHospitalFragment: BaseFragmentV2<NoneViewModel, FragmentCopperPackgeFeeHospitalBinding>() {

    override fun getIdLayout(): Int {
        return R.layout.fragment_copper_packge_fee_hospital
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun doViewCreated(view: View) {
        super.doViewCreated(view)
    }

    companion object {
        /**
         * The factory takes no arguments, so nothing is passed to the fragment through a Bundle.
         */
        @JvmStatic
        fun newInstance(): CopperPackageFeeHospitalFragment {
            return CopperPackageFeeHospitalFragment()
        }
    }
}
