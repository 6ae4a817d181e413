/*
 * Displays a Hilt-injected dialog holding a VAT export message, sized through the base dialog's
 * width and height hooks; its OK and close controls both just dismiss it.
 */
package vn.obtenia.ghtk_pro.Fragments.shopinfov2.vat

import com.bradenex.shopbase.base.mm.presentation.BaseDialogFragment

import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import vn.obtenia.ghtk_pro.databinding.FragmentVatMessageBinding

@AndroidEntryPoint(BaseDialogFragment::class)
class VatExportMessageDialogFragment :
    Hilt_VatExportMessageDialogFragment<FragmentVatMessageBinding, VatPolicyViewModel>() {
    override val viewModel: VatPolicyViewModel by viewModels()

    /**
     * The getter inflates a new binding on every access instead of caching one.
     */
    override val viewBinding: FragmentVatMessageBinding
        get() = FragmentVatMessageBinding.inflate(layoutInflater)

    override fun initListener() {
        super.initListener()
        // This is kept because inside with(binding), this refers to the binding, not the fragment.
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
