/*
 * Shows a fixed note about the total shipping fee, which the user can only close. setupViews wires
 * the confirm text to record a user action log entry through LogUserUtils.setLogV2, passing the
 * clicked view, and then dismiss the dialog. newInstance takes no arguments because nothing is
 * read from them.
 */
package com.bradenex.orderprocess.neworderv3.connectpoint

import android.os.Bundle
import android.view.View
import com.bradenex.model.remote.local.ActionLogModel
import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.databinding.FeeConnectPointNoteDialogBinding
import com.bradenex.shopbase.base.NonViewModelBaseDialogFragment
import com.bradenex.utils.ViewUtils
import vn.bradenex.repository.local.auth.callbacks.LogUserUtils

class ExplainFeeShipXfastLinkPointDialog : NonViewModelBaseDialogFragment<FeeConnectPointNoteDialogBinding>() {

    override fun getLayoutId(): Int = R.layout.fee_connect_point_note_dialog

    override fun setupViews(view: View) {
        dataBinding.apply {
            tvConfirm.setOnClickListener {
                // The log entry is sent before the dismiss, while the dialog is still shown.
                LogUserUtils.setLogV2(ActionLogModel("create_order_xfast_link_point", "6.0.1", "Đóng popup giải thích tổng phí ship", "2", false, false), it)
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ViewUtils.animationShowDialog(dialog)
        super.onViewCreated(view, savedInstanceState)
    }

    override fun setWidth(): Float = 0.95f

    override fun setHeight(): Float = 0f

    companion object {
        fun newInstance() : ExplainFeeShipXfastLinkPointDialog = ExplainFeeShipXfastLinkPointDialog()
    }

}
