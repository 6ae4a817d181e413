/*
 * Shows a transaction's details in a dialog. newInstance copies a DetailTransaction into a
 * Transaction, stores it as JSON next to two plain strings in the argument bundle, and the
 * fragment reads these back and hands them to the view model in onCreate. onViewCreated then binds
 * the view model to the layout and lets the back icon close the dialog.
 */
package vn.bradenex.epay.transaction.detail.extension

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.bradenex.common.base.fragment.dialog.BaseDialogFragmentV2
import com.bradenex.common.ext.argument
import com.bradenex.common.utils.GsonUtils
import com.bradenex.model.remote.ewallet.transaction.DetailTransaction
import com.bradenex.model.remote.ewallet.transaction.Transaction
import vn.bradenex.epay.R
import vn.bradenex.epay.databinding.FragmentDetailTransactionExtensionBinding

class DetailTransactionExtensionFragment :
    BaseDialogFragmentV2<DetailTransactionExtensionViewModel, FragmentDetailTransactionExtensionBinding>() {
    companion object {
        private const val TRANSACTION = "TRANSACTION"
        private const val EXTENSION_TYPE = "EXTENSION_TYPE"
        private const val TRANSACTION_DETAIL = "TRANSACTION_DETAIL"


        @JvmStatic
        fun newInstance(
            data: DetailTransaction,
            extensionType: String,
            transactionDetail: String
        ): DetailTransactionExtensionFragment {
            val transaction = Transaction()
            // An id that is not a number falls back to 0, so "abc" becomes 0L.
            transaction.transactionId = data.transactionId.toLongOrNull() ?: 0L
            transaction.amount = data.amount.toInt().toDouble()
            transaction.fee = data.fee.toInt().toDouble()
            transaction.utilityName = data.utilityName
            // The listed text is removed from the group name and the rest is trimmed. Null parts
            // count as empty, so if both are null the result is " - ".
            transaction.detailUtil =
                (data.productName ?: "") + " - " + (data.groupName?.replace("Gói data", "")?.trim() ?: "")
            transaction.phoneNumber = data.targetId
            transaction.receiveName = data.targetName
            transaction.providerName = data.providerName
            // A missing status gives transactionState the fixed default text, while status itself
            // stays empty.
            transaction.transactionState = data.status ?: "Đã hoàn thành"
            transaction.status = data.status ?: ""
            transaction.description = data.description ?: ""
            transaction.createdAt = data.createdAt ?: ""

            return DetailTransactionExtensionFragment().apply {
                // The transaction goes in as a JSON string, so it is rebuilt from the arguments
                // whenever the fragment is recreated.
                arguments = bundleOf(
                    EXTENSION_TYPE to extensionType,
                    TRANSACTION_DETAIL to transactionDetail,
                    TRANSACTION to GsonUtils.getInstance().toJson(transaction)
                )
            }
        }
    }

    private val transaction by lazy {
        val data = arguments?.getString(TRANSACTION, "") ?: ""
        return@lazy GsonUtils.getInstance()
            .fromJson(data, Transaction::class.java)
    }

    private val extensionType by argument(EXTENSION_TYPE,"")

    private val transactionDetail by argument(TRANSACTION_DETAIL,"")

    override fun getIdLayout(): Int = R.layout.fragment_detail_transaction_extension

    override fun getHeight(): Float = 2f
    override fun getWidth(): Float = 1f

    /**
     * Values are set here, before any view exists, so the layout already sees them when it is
     * bound in onViewCreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.extensionType.value = extensionType
        viewModel.transaction.value = transaction
        viewModel.transactionDetail.value = transactionDetail
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // The qualified this is needed because inside apply a bare viewModel would mean the
            // binding's own property.
            this.viewModel = this@DetailTransactionExtensionFragment.viewModel

            ivBack.setOnClickListener {
                // This dismiss does not throw if the tap comes after the state has been saved.
                dismissAllowingStateLoss()
            }
        }
    }
}
