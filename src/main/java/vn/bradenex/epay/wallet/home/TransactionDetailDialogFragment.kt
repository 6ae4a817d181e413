/*
 * Fills a transaction detail dialog from three constructor inputs: the user profile, the
 * transaction entry and its detail data. The title, id and amount come from the detail data. The
 * sender and recipient lines depend on the transaction's transCode. Content, time and status come
 * from the transaction itself.
 */
package vn.bradenex.epay.wallet.home

import android.view.View
import com.bradenex.common.base.fragment.BaseViewModel
import com.bradenex.common.base.fragment.dialog.BaseDialogFragment
import com.bradenex.model.remote.ewallet.transaction.Transaction
import vn.bradenex.epay.R
import vn.bradenex.epay.databinding.DialogFragmentTransactionDetailBinding
import vn.bradenex.epay.utilities.mobile.model.history_diff_payment.DetailHistoryDiffPaymentData
import vn.bradenex.epay.wallet.utils.DateTimeUtils
import vn.bradenex.gcore.factory.FormatFactory
import vn.bradenex.sotp.auth.model.EpayUserProfileData

class TransactionDetailDialogFragment(private val user: EpayUserProfileData,
            private val transactionHistory: Transaction, private val detailHistoryDiffPaymentData: DetailHistoryDiffPaymentData) :
    BaseDialogFragment<BaseViewModel, DialogFragmentTransactionDetailBinding>() {
    override fun getIdLayout(): Int = R.layout.dialog_fragment_transaction_detail

    override fun doViewCreated(view: View) {
        super.doViewCreated(view)

        // Title and id rows show the same text built from the detail transactionId.
        binding.tvTitle.text = "GD ${detailHistoryDiffPaymentData.transactionId}"
        binding.tvTransactionId.text = "GD ${detailHistoryDiffPaymentData.transactionId}"
        // The amount is turned into a string before formatting, then a currency suffix is
        // appended.
        binding.tvMoney.text = "${FormatFactory.formatMoneyByVND(detailHistoryDiffPaymentData.amount.toString())} đ"

        // For "rut_tien" the recipient is the bank name. For "bill" the sender comes from the user
        // profile, with a null name giving empty text, and the recipient is fixed text. Any other
        // code uses the detail's from and to names.
        when (transactionHistory.transCode) {
            "rut_tien" -> {
                binding.tvFrom.text = "Ví ${detailHistoryDiffPaymentData.fromFullName}"
                binding.tvTo.text = detailHistoryDiffPaymentData.bank.name
            }
            "bill" -> {
                binding.tvFrom.text = "Ví ${user.fullName ?: ""}"
                binding.tvTo.text = "Sample Logistics., JSC"
            }
            else -> {
                binding.tvFrom.text = "Ví ${detailHistoryDiffPaymentData.fromFullName}"
                binding.tvTo.text = detailHistoryDiffPaymentData.toFullName
            }
        }

        binding.tvContent.text = transactionHistory.description
        // A null or empty createdAt, or one that convertStringToCalendar cannot turn into a
        // Calendar, leaves the time blank.
        if (transactionHistory.createdAt?.isNotEmpty() == true) {
            binding.tvTime.text =
                DateTimeUtils.convertStringToCalendar(transactionHistory.createdAt)?.let {
                    DateTimeUtils.getHourAndDMYFormated(
                        it
                    )
                } ?: ""
        } else binding.tvTime.text = ""

        binding.tvStatus.text = transactionHistory.statusName

        binding.imgClose.setOnClickListener {
            // Dismissing with state loss allowed avoids the IllegalStateException that dismiss
            // throws after the host has saved its state.
            dismissAllowingStateLoss()
        }

    }
}
