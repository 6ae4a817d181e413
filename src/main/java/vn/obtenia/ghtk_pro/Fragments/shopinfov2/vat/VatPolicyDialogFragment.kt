/*
 * Shows the VAT policy dialog, passing a width factor of 0.9 to its base class. OK loads the saved
 * VAT status config, sets isReadPolicy to true, saves it back and dismisses. Tapping the policy
 * text opens ConfirmRuleVATPopup on top without closing this dialog.
 */
package vn.obtenia.ghtk_pro.Fragments.shopinfov2.vat

import com.bradenex.shopbase.base.mm.presentation.BaseDialogFragment

import androidx.fragment.app.viewModels
import com.bradenex.orderprocess.utils.showDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import vn.obtenia.ghtk_pro.Screen.promotion.ConfirmRuleVATPopup
import vn.obtenia.ghtk_pro.SharedPref.SharedPref
import vn.obtenia.ghtk_pro.databinding.FragmentVatPolicyBinding

@AndroidEntryPoint(BaseDialogFragment::class)
class VatPolicyDialogFragment : Hilt_VatPolicyDialogFragment<FragmentVatPolicyBinding, VatPolicyViewModel>() {

    override val viewModel: VatPolicyViewModel by viewModels()

    override fun setWidth(): Float {
        return 0.9f
    }

    override fun setHeight(): Float {
        return 0f
    }

    override val viewBinding: FragmentVatPolicyBinding
        get() = FragmentVatPolicyBinding.inflate(layoutInflater)

    override fun initListener() {
        super.initListener()
        binding.btnOk.setOnClickListener {
            // Loading the stored config first keeps its status and type values when only the read
            // flag changes.
            val config = SharedPref.getVatStatusConfig(requireContext())
            config.isReadPolicy = true
            SharedPref.saveConfigVat(requireContext(), config)
            dismiss()
        }

        // Closing skips the save, so isReadPolicy keeps its stored value.
        binding.imgClose.setOnClickListener {
            dismiss()
        }

        binding.tvPolicy.setOnClickListener {
            showDialogFragment(ConfirmRuleVATPopup.newInstance())
        }
    }
}
