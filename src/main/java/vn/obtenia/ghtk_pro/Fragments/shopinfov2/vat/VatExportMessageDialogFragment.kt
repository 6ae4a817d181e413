package vn.obtenia.ghtk_pro.Fragments.shopinfov2.vat

import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import vn.obtenia.ghtk_pro.databinding.FragmentVatMessageBinding

@AndroidEntryPoint
class VatExportMessageDialogFragment :
    BaseDialogFragment<FragmentVatMessageBinding, VatPolicyViewModel>() {
    /**
     * viewModels() scopes this instance to the dialog, not to its host activity.
     */
    private val vatPolicyViewModel: VatPolicyViewModel by viewModels()
    override fun getViewModel(): VatPolicyViewModel? {
        return vatPolicyViewModel
    }

    override fun getViewBinding(): FragmentVatMessageBinding {
        return FragmentVatMessageBinding.inflate(layoutInflater)
    }

    override fun initListener() {
        super.initListener()
        // Inside with(binding) `this` is the binding, so the dialog is captured first.
        val fragment = this
        with(binding) {
            //Đồng ý
            btnOk.setOnClickListener {
                fragment.dismiss()
            }
            //Close dialog
            imgClose.setOnClickListener {
                fragment.dismiss()
            }

        }
    }

    override fun setWidth(): Float {
        return 0.9f
    }

    override fun setHeight(): Float {
        return 0f
    }
}
