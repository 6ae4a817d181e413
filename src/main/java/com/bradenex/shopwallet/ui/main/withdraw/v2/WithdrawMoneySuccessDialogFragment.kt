/*
 * Shows a dialog that cannot be cancelled and sums up a finished wallet transaction: amounts, fee,
 * content, status, transaction id, time and the two parties. newInstance stores the transaction
 * data and type in fields, and setupViews later reads them to fill the bound layout, choosing
 * labels and the order of the parties by type. The confirm button only runs the callback
 * registered through setOnCallback, which receives this dialog, so closing it is left to that
 * callback.
 */
package com.bradenex.shopwallet.ui.main.withdraw.v2

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.bradenex.shopbase.base.BaseViewModel
import com.bradenex.shopwallet.R
import com.bradenex.shopwallet.constant.TransactionType
import com.bradenex.shopwallet.databinding.FragmentPaymentSuccessBinding
import com.bradenex.shopservice.data.utils.formatMoney
import com.bradenex.shopwallet.utils.toStatus
import com.bradenex.shopwallet.utils.toStatusMessage
import dagger.hilt.android.AndroidEntryPoint
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import com.bradenex.shopbase.base.BaseDataBindingDialog

@AndroidEntryPoint(BaseDataBindingDialog::class)
class WithdrawMoneySuccessDialogFragment :
    Hilt_WithdrawMoneySuccessDialogFragment<FragmentPaymentSuccessBinding, BaseViewModel>() {

    companion object {
        fun newInstance(
            transactionSuccessData: TransactionSuccessData,
            transactionType: TransactionType
        ): WithdrawMoneySuccessDialogFragment {
            // The fields are assigned right after construction and before the dialog is shown, so
            // setupViews reads these values rather than the defaults below.
            return WithdrawMoneySuccessDialogFragment().apply {
                this.transactionSuccessData = transactionSuccessData
                this.transactionType = transactionType
            }
        }
    }

    private var onCallback: ((DialogFragment) -> Unit)? = null
    /**
     * Defaults used when the dialog is built without newInstance.
     */
    private var transactionSuccessData: TransactionSuccessData = TransactionSuccessData()
    private var transactionType: TransactionType = TransactionType.WITHDRAWAL
    override val mViewModel by viewModels<BaseViewModel>()
    /**
     * Turns a timestamp such as yyyy-MM-ddTHH:mm:ss into HH:mm - dd/MM/yyyy, and returns an empty
     * string for null, empty or unparseable input. Text after the seconds is ignored, because
     * parse reads only from the start of the string.
     */
    private fun parseDate(time: String?): String {
        if (time.isNullOrEmpty().not()) {
            val spf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            val newDate: Date? = try {
                spf.parse(time!!)
            } catch (e: ParseException) {
                e.printStackTrace()
                null
            }
            // The same formatter is reused for output by swapping its pattern after parsing.
            spf.applyPattern("HH:mm - dd/MM/yyyy")
            return newDate?.let { spf.format(it) } ?: ""
        } else {
            return ""
        }
    }

    override fun getLayoutId(): Int = R.layout.shopwallet_fragment_payment_success

    override fun setHeight(): Float = 0f

    override fun setWidth(): Float = 0.95f


    override fun setupViews(view: View) {
        // Back presses and outside touches do not close the dialog, so the confirm callback is the
        // intended way out.
        isCancelable = false
        with(dataBinding) {
            tvTotalMoney.text = transactionSuccessData.totalMoney.formatMoney()
            tvMoney.text = transactionSuccessData.money.formatMoney()
            tvFee.text =
                if (transactionSuccessData.fee == 0L) "Miễn phí" else transactionSuccessData.fee.formatMoney()
            txtContent.text = transactionSuccessData.getmContent()
            var tvStatusMessageText =
                transactionSuccessData.statusCode.toStatusMessage(transactionType)
            var tvStatusText = transactionSuccessData.statusCode.toStatus()
            // Withdrawal shows the wallet name as the source and the bank as the destination, and
            // top-up swaps them. Other types set no status, status message or from/to labels, so
            // those views keep whatever the layout gives them.
            when (transactionType) {
                TransactionType.WITHDRAWAL -> {
                    tvStatusMessage.text = tvStatusMessageText
                    tvStatus.text = tvStatusText
                    tvFrom.text = "Từ"
                    tvTo.text = "Đến"
                    tvTransactionId.text = transactionSuccessData.transactionId
                    tvTitleTotalMoney.text = "Số tiền rút về TKNH"
                    txtMoneyTransaction.text = "Tiền trừ khỏi ví"
                    tvFromName.text = transactionSuccessData.name
                    tvNamePersonReceiver.text = transactionSuccessData.banking
                }
                TransactionType.TOP_UP -> {
                    tvTransactionId.text = transactionSuccessData.transactionId
                    tvStatusMessage.text = tvStatusMessageText
                    tvStatus.text = tvStatusText
                    tvTitleTotalMoney.text = "Số tiền nạp"
                    txtMoneyTransaction.text = "Tiền cộng vào ví"
                    tvFromName.text = transactionSuccessData.banking
                    tvNamePersonReceiver.text = transactionSuccessData.name
                }
                else -> {
                    tvTransactionId.text = transactionSuccessData.transactionId
                    tvTitleTotalMoney.text = "Số tiền rút"
                    txtMoneyTransaction.text = "Tiền trừ khỏi ví"
                    tvFromName.text = transactionSuccessData.name
                    tvNamePersonReceiver.text = transactionSuccessData.banking
                }
            }
            tvTimeTransaction.text = parseDate(transactionSuccessData.time)
            btnChat.isShowConfirmDialog = false
            btnConfirm.setOnClickListener {
                // Passes this dialog so the caller can dismiss it or act on it.
                onCallback?.invoke(this@WithdrawMoneySuccessDialogFragment)
            }
        }
    }

    /**
     * Replaces any earlier callback. Calling it with no argument clears the callback, after which
     * confirm does nothing.
     */
    fun setOnCallback(onCallback: ((DialogFragment) -> Unit)? = null) {
        this.onCallback = onCallback
    }
}
