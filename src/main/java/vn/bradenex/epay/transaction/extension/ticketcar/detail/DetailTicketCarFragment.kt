/*
 * Dialog that shows a finished car-ticket transaction. newInstance flattens a DetailTransaction
 * into a Transaction and serialises it with Gson into the arguments, along with the extension type
 * and a detail string. onCreate reads all three back, copies them into view model fields, attaches
 * an ewallet service and requests the ticket by transaction id. The back icon dismisses the
 * dialog.
 */
package vn.bradenex.epay.transaction.extension.ticketcar.detail

import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf

import com.bradenex.common.base.fragment.dialog.BaseDialogFragmentV2
import com.bradenex.common.ext.argument
import com.bradenex.common.utils.GsonUtils
import com.bradenex.model.remote.ewallet.transaction.DetailTransaction
import com.bradenex.model.remote.ewallet.transaction.Transaction

import kotlin.jvm.JvmStatic

import vn.bradenex.epay.R
import vn.bradenex.epay.databinding.FragmentDetailTransactionTicketCarBinding
import vn.bradenex.epay.trans.EwalletServiceImpl

class DetailTicketCarFragment :
    BaseDialogFragmentV2<DetailTicketCarViewModel, FragmentDetailTransactionTicketCarBinding>() {

    override fun getWidth(): Float =
        1f
    override fun getHeight(): Float =
        2f

    /**
     * Parsed from the JSON argument once, on first access, which happens in onCreate.
     */
    private val transaction: Transaction by lazy {
        GsonUtils.getInstance().fromJson(
            arguments?.getString(TRANSACTION, "") ?: "", Transaction::class.java
        )
    }
    private val extensionType: String by argument(EXTENSION_TYPE, "")
    private val transactionDetail: String by argument(TRANSACTION_DETAIL, "")

    override fun getIdLayout(): Int = R.layout.fragment_detail_transaction_ticket_car

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.extensionType.value = extensionType
        viewModel.transaction.value = transaction
        viewModel.transactionDetail.value = transactionDetail
        observeLoading()
        viewModel.ewalletService = EwalletServiceImpl()
        // Looks the ticket up by transaction id with an empty ticket code, the reverse of the
        // purchase screen.
        viewModel.getTicket(transaction.id, "")

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            viewModel = this@DetailTicketCarFragment.viewModel
            ivBack.setOnClickListener {
                // Dismissing with state loss allowed avoids the exception a normal dismiss throws
                // after the state has been saved.
                dismissAllowingStateLoss()
            }
        }
    }

    companion object {
        private const val EXTENSION_TYPE = "EXTENSION_TYPE"
        private const val TRANSACTION = "TRANSACTION"
        private const val TRANSACTION_DETAIL = "TRANSACTION_DETAIL"

        @JvmStatic
        fun newInstance(
            data: DetailTransaction,
            extensionType: String,
            transactionDetail: String
        ): DetailTicketCarFragment {
            val transaction = Transaction().apply {
                // A null id becomes 0, and a transactionId that is not numeric, such as "AB12",
                // also becomes 0.
                id = data.id ?: 0L
                transactionId = data.transactionId.toLongOrNull() ?: 0L
                // Amount and fee pass through Int, so they are stored as whole numbers.
                amount = data.amount.toInt().toDouble()
                fee = data.fee.toInt().toDouble()
                utilityName = data.utilityName
                // Builds "product - group", with "Gói data" removed from the group name and the
                // result trimmed, so "A" and "Gói data X" give "A - X". Null parts become empty,
                // which gives " - ".
                detailUtil = "${data.productName ?: ""} - ${
                    data.groupName?.replace("Gói data", "")?.trim() ?: ""
                }"
                phoneNumber = data.targetId
                receiveName = data.targetName
                providerName = data.providerName
                // When status is null, transactionState falls back to a fixed completed label
                // while status stays empty.
                transactionState = data.status ?: "Đã hoàn thành"
                status = data.status ?: ""
                description = data.description ?: ""
                createdAt = data.createdAt ?: ""
            }
            return DetailTicketCarFragment().apply {
                arguments = bundleOf(
                    EXTENSION_TYPE to extensionType,
                    TRANSACTION_DETAIL to transactionDetail,
                    TRANSACTION to GsonUtils.getInstance().toJson(transaction)
                )
            }
        }
    }

}
