/*
 * Shows a bottom-sheet dialog whose call row runs the callback given to newInstance and then
 * closes the sheet, while the cancel button only closes it.
 */
package com.bradenex.glogin.ui.call

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.bradenex.glogin.R
import com.bradenex.glogin.databinding.LoginPopupCallBinding
import dagger.hilt.android.AndroidEntryPoint
import com.bradenex.shopbase.base.BaseBottomSheetDialog

@AndroidEntryPoint(BaseBottomSheetDialog::class)
class PopupCallHotLine : Hilt_PopupCallHotLine<LoginPopupCallBinding, PopupCallViewModel>() {

    /**
     * Set only by newInstance and kept in memory rather than in the arguments bundle, so a sheet
     * the system recreates through the no-argument constructor has it null, and the call row then
     * only dismisses.
     */
    private var mOnclick: (() -> Unit)? = null
    private val viewModel by viewModels<PopupCallViewModel>()

    override fun getMViewModel(): PopupCallViewModel = viewModel

    override fun getIdLayout(): Int = R.layout.login_popup_call

    override fun initView(view: View) {
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onViewCreated() {
        dataBinding.btnCancel.setOnClickListener {
            // dismissAllowingStateLoss lets the tap close the sheet even after the host has saved
            // its state, where plain dismiss would throw.
            dismissAllowingStateLoss()
        }

        dataBinding.rlCall.setOnClickListener {
            mOnclick?.invoke()
            dismissAllowingStateLoss()
        }
    }

    companion object {
        fun newInstance(click: (() -> Unit)? = null): PopupCallHotLine {
            val instance = PopupCallHotLine()
            val args = Bundle()
            instance.mOnclick = click
            instance.arguments = args
            return instance
        }
    }
}
