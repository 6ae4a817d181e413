/*
 * Shows a dialog with an HTML-formatted warning and two delivery rows, from which the user picks
 * TYPE_6H or TYPE_XFAST (TYPE_6H by default). newInstance puts both callbacks in fields. btnOk
 * passes the picked type to onConfirm, btnClose dismisses and then runs onAddCustomer, and ivClose
 * only dismisses. Tapping a row updates transport, and updateTransport redraws the two check icons
 * to match.
 */
package com.bradenex.orderprocess.neworderv3.connectpoint

import android.os.Bundle
import android.text.Html
import android.view.View
import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.databinding.DialogChooseXfastOptionBinding
import com.bradenex.orderprocess.`object`.TransportType
import com.bradenex.shopbase.base.NonViewModelBaseDialogFragment
import com.bradenex.utils.ViewUtils

class DialogChooseXFastOption : NonViewModelBaseDialogFragment<DialogChooseXfastOptionBinding>() {
    companion object {
        fun newInstance(
            onConfirm: (TransportType.TYPE_TRANSPOST) -> Unit, onAddCustomer: (() -> Unit)? = null
        ): DialogChooseXFastOption = DialogChooseXFastOption().apply {
            this.onConfirm = onConfirm
            this.onAddCustomer = onAddCustomer
        }
    }

    private var onConfirm: ((TransportType.TYPE_TRANSPOST) -> Unit)? = null
    private var onAddCustomer: (() -> Unit)? = null
    /**
     * Starts as TYPE_6H. The icons are only redrawn after a row tap, so their first look comes
     * from the layout.
     */
    private var transport = TransportType.TYPE_TRANSPOST.TYPE_6H

    override fun getLayoutId(): Int = R.layout.dialog_choose_xfast_option

    override fun setupViews(view: View) {
        // Html.fromHtml turns the <b> tags into bold spans in the TextView.
        dataBinding.tvWarning.text =
            Html.fromHtml("Dịch vụ <b>XFAST nối điểm</b> chỉ khả dụng với 2 điểm giao hàng trở lên. Shop vui lòng chọn dịch vụ dưới đây khi chỉ có 1 điểm giao hàng.")
        setupEvents()
    }

    private fun setupEvents() {
        dataBinding.apply {
            rlXfast.setOnClickListener {
                transport = TransportType.TYPE_TRANSPOST.TYPE_6H
                updateTransport()
            }
            rlXfastNow.setOnClickListener {
                transport = TransportType.TYPE_TRANSPOST.TYPE_XFAST
                updateTransport()
            }
            // The dialog is dismissed first, then the optional onAddCustomer runs; if
            // onAddCustomer was not given, this acts like ivClose.
            btnClose.setOnClickListener {
                dismissAllowingStateLoss()
                onAddCustomer?.invoke()
            }
            btnOk.setOnClickListener {
                // Passes the current transport value, which is TYPE_6H if no row was tapped.
                onConfirm?.invoke(transport)
                dismissAllowingStateLoss()
            }
            ivClose.setOnClickListener {
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The show animation is applied to the dialog before the base onViewCreated runs.
        ViewUtils.animationShowDialog(dialog)
        super.onViewCreated(view, savedInstanceState)
    }

    private fun updateTransport() {
        // Any value other than TYPE_XFAST, including the TYPE_6H default, checks the first row.
        when (transport) {
            TransportType.TYPE_TRANSPOST.TYPE_XFAST -> {
                dataBinding.ivXfastNow.setImageResource(R.drawable.ic_pick_checked)
                dataBinding.ivXfast.setImageResource(R.drawable.ic_check_disable_img)
            }
            else -> {
                dataBinding.ivXfast.setImageResource(R.drawable.ic_pick_checked)
                dataBinding.ivXfastNow.setImageResource(R.drawable.ic_check_disable_img)
            }
        }
    }

    override fun setHeight(): Float = 0f
    override fun setWidth(): Float = 0.95f
}
