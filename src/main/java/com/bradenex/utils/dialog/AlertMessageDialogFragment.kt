package com.bradenex.utils.dialog

import android.view.View
import com.bradenex.base.mvvm.BaseNormalDialogFragment
import com.bradenex.common.R
import com.bradenex.common.databinding.LayoutAlertDialogMessageBinding

class AlertMessageDialogFragment(
    val isBlocked: Boolean,
    private val confirmCallback: (Boolean) -> Unit
) : BaseNormalDialogFragment<LayoutAlertDialogMessageBinding>() {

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

}
