/*
 * Shows an explanation popup whose title and body depend on a type string: either the CoD total or
 * the shipping total. newInstance puts the type into the arguments under a private key. setupViews
 * reads it back, picks the matching texts, and wires the done button to log an action entry and
 * then dismiss.
 */
package com.bradenex.orderprocess.neworderv3.connectpoint

import android.os.Bundle
import android.view.View
import com.bradenex.model.remote.local.ActionLogModel
import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.databinding.DialogExplainXfastLinkPointBinding
import com.bradenex.shopbase.base.NonViewModelBaseDialogFragment
import com.bradenex.utils.ViewUtils
import vn.bradenex.repository.local.auth.callbacks.LogUserUtils

class ExplainXfastLinkPointDialog : NonViewModelBaseDialogFragment<DialogExplainXfastLinkPointBinding>() {
    /**
     * This defaults to TYPE_COD, so a missing arguments bundle or a missing key shows the CoD
     * text.
     */
    private var type:String = TYPE_COD
    override fun getLayoutId(): Int = R.layout.dialog_explain_xfast_link_point

    override fun setupViews(view: View) {
        arguments?.apply {
            // A null string leaves the default in place instead of overwriting it.
            getString(TYPE)?.let { type = it }
        }
        dataBinding.apply {
            // Any type other than the two constants matches neither branch, so the title and
            // content stay as the layout provides them.
            if(type == TYPE_COD){
                textTitle.text = "Tổng tiền CoD"
                textContent.text = "Tổng tiền CoD là tổng tiền cần thu của tất cả các Khách hàng (không bao gồm phí ship)"
            } else if(type == TYPE_SHIP){
                textTitle.text = "Tổng tiền ship"
                textContent.text = "Tổng tiền ship là tổng tiền phí giao hàng và phí bảo hiểm của tất cả các Khách hàng (chưa bao gồm phí dịch vụ gia tăng)"
            }



            tvDone.setOnClickListener {
                // The same log entry is sent whatever the type is.
                LogUserUtils.setLogV2(ActionLogModel(
                    "create_order_xfast_link_point",
                    "6.1.1",
                    "Đóng popup giải thích tổng tiền CoD",
                    "2",
                    false,
                    false
                ), it)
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
        private const val TYPE = "type"
        const val TYPE_COD = "COD"
        const val TYPE_SHIP = "SHIP"

        /**
         * typeDialog should be TYPE_COD or TYPE_SHIP, but any other value is stored unchanged.
         */
        fun newInstance(typeDialog:String): ExplainXfastLinkPointDialog {
            val bundle = Bundle().apply {
                putString(TYPE, typeDialog)
            }
            return ExplainXfastLinkPointDialog().apply {
                arguments = bundle
            }
        }
    }

}
