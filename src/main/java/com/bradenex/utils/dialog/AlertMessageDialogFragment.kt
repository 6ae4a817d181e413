package com.bradenex.utils.dialog

import android.os.Bundle
import android.view.View
import com.bradenex.base.mvvm.BaseNormalDialogFragment
import com.bradenex.common.R
import com.bradenex.common.databinding.LayoutAlertDialogMessageBinding

class AlertMessageDialogFragment(
    isBlocked: Boolean = false,
    private val confirmCallback: (Boolean) -> Unit = {}
) : BaseNormalDialogFragment<LayoutAlertDialogMessageBinding>() {

    init {
        // Kept in the arguments, so a dialog the system recreates asks the same question. The
        // callback is the caller's own lambda and is not restored: a recreated dialog's confirm only
        // closes it.
        arguments = Bundle().apply { putBoolean(IS_BLOCKED, isBlocked) }
    }

    val isBlocked: Boolean
        get() = requireArguments().getBoolean(IS_BLOCKED)

    override fun getIdLayout(): Int {
        return R.layout.layout_alert_dialog_message
    }

    override fun setWidth(): Float {
        return 0.9f
    }

    override fun setHeight(): Float {
        return 0f
    }

    override fun doViewCreated(view: View) {
        if(isBlocked){
            binding.contentTv.text = "Bạn có muốn tiếp tục nhận báo cáo vận hành không?"
        }else{
            binding.contentTv.text = "Bạn có muốn dừng nhận báo cáo vận hành không?"
        }
        // Allowing state loss keeps the dismissal from throwing if the state was already saved.
        binding.cancelTv.setOnClickListener { dismissAllowingStateLoss() }
        binding.confirmTv.setOnClickListener {
            // The callback receives isBlocked unchanged, so the caller decides whether that means
            // resuming or stopping.
            confirmCallback(isBlocked)
            dismissAllowingStateLoss()
        }
    }

    companion object {
        const val IS_BLOCKED = "IS_BLOCKED"
    }
}
