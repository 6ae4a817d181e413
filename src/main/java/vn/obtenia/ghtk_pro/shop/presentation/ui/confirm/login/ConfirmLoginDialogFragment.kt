/*
 * Shows a login confirmation dialog by giving BaseDialogFragment an inflated
 * FragmentConfirmLoginBinding, a Hilt-provided ConfirmLoginViewModel, and its width and height
 * values.
 */
package vn.obtenia.ghtk_pro.shop.presentation.ui.confirm.login

import vn.obtenia.ghtk_pro.shop.presentation.base.BaseDialogFragment

import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import vn.obtenia.ghtk_pro.databinding.FragmentConfirmLoginBinding

import vn.obtenia.ghtk_pro.shop.presentation.base.BaseViewModel

@AndroidEntryPoint(BaseDialogFragment::class)
class ConfirmLoginDialogFragment : Hilt_ConfirmLoginDialogFragment<FragmentConfirmLoginBinding, BaseViewModel>() {
    /**
     * Created lazily; the superclass only needs a BaseViewModel, so this narrower subtype
     * satisfies it.
     */
    override val viewModel by viewModels<ConfirmLoginViewModel>()
    override fun setWidth(): Float = 0.9F
    override fun setHeight(): Float = 0F
    override fun getViewBinding(): FragmentConfirmLoginBinding =
        FragmentConfirmLoginBinding.inflate(layoutInflater)
}
