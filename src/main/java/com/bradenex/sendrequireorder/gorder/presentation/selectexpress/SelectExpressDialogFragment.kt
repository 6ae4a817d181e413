/*
 * Shows a dialog with three controls, each of which dismisses it and then reports one of three
 * action strings to a caller-supplied callback. The dialog has no other result path. The view
 * model is injected but not used here.
 */
package com.bradenex.sendrequireorder.gorder.presentation.selectexpress

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.bradenex.internal.gui.view.clicks
import com.bradenex.sendrequireorder.databinding.DialogSelectExpressBinding
import com.bradenex.shopbase.base.mm.presentation.BaseDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Naming the base class makes Hilt_SelectExpressDialogFragment the superclass, which extends
 * BaseDialogFragment.
 */
@AndroidEntryPoint(BaseDialogFragment::class)
class SelectExpressDialogFragment: Hilt_SelectExpressDialogFragment<DialogSelectExpressBinding, SelectExpressViewModel>() {

    companion object {
        @JvmStatic
        fun newInstance(callback: ((String) -> Unit)? = null): SelectExpressDialogFragment {
            return SelectExpressDialogFragment().apply {
                mCallback = callback
            }
        }

        const val ACTION_SELECT_EXPRESS = "ACTION_SELECT_EXPRESS"
        const val ACTION_EDIT_ADDRESS = "ACTION_EDIT_ADDRESS"
        const val ACTION_CLOSE = "ACTION_CLOSE"

    }

    private var mCallback: ((String) -> Unit)? = null

    /**
     * The getter inflates a new binding on every read.
     */
    override val viewBinding: DialogSelectExpressBinding
        get() = DialogSelectExpressBinding.inflate(layoutInflater)

    override val viewModel by viewModels<SelectExpressViewModel>()

    override fun initListener() {
        super.initListener()

        // The collection runs in lifecycleScope until the fragment is destroyed. dismiss is
        // requested before the callback, so the caller gets the action after the dialog has been
        // asked to close.
        binding.btnSelectExpress.clicks().onEach {
            dismiss()
            mCallback?.invoke(ACTION_SELECT_EXPRESS)
        }.launchIn(lifecycleScope)


        binding.btnEditAddress.clicks().onEach {
            dismiss()
            mCallback?.invoke(ACTION_EDIT_ADDRESS)
        }.launchIn(lifecycleScope)


        binding.imgClose.clicks().onEach {
            dismiss()
            mCallback?.invoke(ACTION_CLOSE)
        }.launchIn(lifecycleScope)
    }

    override fun setWidth(): Float {
        return  0.9f
    }

    override fun setHeight(): Float {
        return 0f
    }
}
