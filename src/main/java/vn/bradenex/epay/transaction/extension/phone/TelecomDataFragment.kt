/*
 * Hosts the telecom data screen as a fragment with no view model of its own. It supplies the
 * fragment_telecom_data layout to the base class, adds no behavior beyond it, and is created
 * through newInstance.
 */
package vn.bradenex.epay.transaction.extension.phone

import android.os.Bundle
import android.view.View

import com.bradenex.common.base.fragment.BaseFragmentV2
import com.bradenex.common.base.fragment.NoneViewModel

import vn.bradenex.epay.R
import vn.bradenex.epay.databinding.FragmentTelecomDataBinding

class TelecomDataFragment :
    BaseFragmentV2<NoneViewModel, FragmentTelecomDataBinding>() {

    override fun getIdLayout() = R.layout.fragment_telecom_data

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    companion object {
        @JvmStatic
        fun newInstance() = TelecomDataFragment()
    }
}
