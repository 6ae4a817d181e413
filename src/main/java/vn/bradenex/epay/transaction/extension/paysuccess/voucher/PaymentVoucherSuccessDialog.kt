/*
 * Shows a success dialog for a voucher payment. newInstance stores the transaction as JSON in the
 * fragment arguments and keeps the listener in a field. onCreate parses that JSON back and hands
 * it to the view model, which the layout binds to. Close and Support both dismiss the dialog;
 * Close then calls the listener, and Support sends a local broadcast.
 */
package vn.bradenex.epay.transaction.extension.paysuccess.voucher

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.bradenex.common.base.fragment.EzListener
import com.bradenex.common.base.fragment.dialog.BaseDialogFragmentV2
import com.bradenex.common.utils.GsonUtils

import vn.bradenex.epay.R
import vn.bradenex.epay.databinding.DialogPaymentVoucherSuccessBinding
import vn.bradenex.epay.model.payment.TransactionSuccessData

class PaymentVoucherSuccessDialog :
    BaseDialogFragmentV2<PaymentVoucherSuccessViewModel, DialogPaymentVoucherSuccessBinding>() {

    /**
     * Parsed lazily on first access in onCreate, so the arguments must already be set, which
     * newInstance does; a missing argument is read as an empty string.
     */
    private val transactionSuccessData: TransactionSuccessData by lazy {
        GsonUtils.getInstance()
            .fromJson(
                arguments?.getString(PAYMENT_DATA, "") ?: "",
                TransactionSuccessData::class.java
            )
    }

    /**
     * Held only as a field, not in the arguments, so when it is null Close just dismisses the
     * dialog.
     */
    private var ezListener: EzListener? = null

    override fun getIdLayout(): Int {
        return R.layout.dialog_payment_voucher_success
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, before the view exists, so the binding assigned at view creation
        // already sees the data.
        viewModel.setPaymentData(transactionSuccessData)
    }

    override fun doViewCreated(view: View) {
        super.doViewCreated(view)
        binding.viewModel = viewModel
        binding.bottomTransaction.btnClose.setOnClickListener {
            // dismissAllowingStateLoss avoids the exception plain dismiss throws once the host
            // state has been saved.
            dismissAllowingStateLoss()
            ezListener?.onEzListener()
        }
        binding.bottomTransaction.btnSupport.setOnClickListener {
            dismissAllowingStateLoss()
            val intent = Intent("SHOW_CHAT_CSKH_PAYMENT")
            // Only receivers registered with LocalBroadcastManager for this exact action string
            // inside the app receive it.
            LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
        }
    }

    override fun getHeight(): Float {
        return 0f
    }

    override fun getWidth(): Float {
        return 0.9f
    }

    companion object {
        private const val PAYMENT_DATA = "PAYMENT_DATA"

        @JvmStatic
        fun newInstance(
            data: TransactionSuccessData,
            ezListener: EzListener
        ): PaymentVoucherSuccessDialog {
            val fragment = PaymentVoucherSuccessDialog()
            fragment.arguments = bundleOf(PAYMENT_DATA to GsonUtils.getInstance().toJson(data))
            fragment.ezListener = ezListener
            return fragment
        }
    }
}
