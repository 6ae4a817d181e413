/*
 * Shows a dialog with the details of one wallet money transaction. newInstance packs the
 * transaction as JSON plus two strings into the arguments. onCreate copies the parsed values into
 * the view model, then onViewCreated binds it and fills sender and receiver text chosen by the
 * extension type. A packages row opens a child dialog for the transaction when the transaction
 * allows it.
 */
package vn.bradenex.epay.transaction.detail.money

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.bradenex.common.base.fragment.dialog.BaseDialogFragmentV2
import com.bradenex.common.ext.argument
import com.bradenex.common.utils.GsonUtils
import com.bradenex.model.remote.ewallet.transaction.Transaction
import vn.bradenex.epay.R
import vn.bradenex.epay.databinding.FragmentDetailTransactionMoneyBinding
import vn.bradenex.epay.preference.GHTKSharePreferences
import vn.bradenex.epay.transaction.detail.money.packages.TransactionPackagesFragment
import vn.bradenex.gcore.factory.FormatFactory

class DetailTransactionMoneyFragment :
    BaseDialogFragmentV2<DetailTransactionMoneyViewModel, FragmentDetailTransactionMoneyBinding>() {
    companion object {
        private const val EXTENSION_TYPE = "EXTENSION_TYPE"
        private const val TRANSACTION_DETAIL = "TRANSACTION_DETAIL"

        private const val TRANSACTION = "TRANSACTION"

        @JvmStatic
        fun newInstance(data: Transaction, extensionType: String, transactionDetail: String) =
            DetailTransactionMoneyFragment().apply {
                // The transaction travels as a Gson JSON string, so this dialog works on a freshly
                // parsed copy rather than the caller's object.
                arguments = bundleOf(
                    EXTENSION_TYPE to extensionType,
                    TRANSACTION_DETAIL to transactionDetail,
                    TRANSACTION to GsonUtils.getInstance().toJson(data)
                )
            }
    }

    /**
     * Parsed once on first access, which onCreate triggers before any view code reads it.
     */
    private val transaction by lazy {
        GsonUtils.getInstance().fromJson(arguments?.getString(TRANSACTION, "") ?: "", Transaction::class.java)
    }

    private val extensionType: String by argument(
        key = EXTENSION_TYPE,
        defaultValue = ""
    )

    private val transactionDetail: String by argument(
        key = TRANSACTION_DETAIL,
        defaultValue = ""
    )

    override fun getIdLayout(): Int = R.layout.fragment_detail_transaction_money

    override fun getWidth(): Float = 1F

    override fun getHeight(): Float = 2F

    /**
     * Runs before onViewCreated, so the view model already holds all three values when the binding
     * receives it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.extensionType.value = extensionType
        viewModel.transaction.value = transaction
        viewModel.transactionDetail.value = transactionDetail
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        changeColorStatusBar(ContextCompat.getColor(requireContext(), R.color.color_white))
        binding.viewModel = viewModel
        binding.ivBack.setOnClickListener {
            // Allowing state loss lets the back button close the dialog even after the host has
            // saved its state.
            dismissAllowingStateLoss()
        }
        binding.tvSender.text = getSenderWallet()
        binding.tvReceiver.text = getReceiverWallet()
        // The row stays hidden unless the transaction itself reports that its orders can be
        // viewed.
        binding.lnlDetailPackages.isVisible = transaction.shouldViewDetailOrders()
        binding.lnlDetailPackages.setOnClickListener {
            // Using childFragmentManager ties the packages dialog to this dialog's lifecycle.
            TransactionPackagesFragment.newInstance(transaction).show(childFragmentManager, "TransactionPackagesFragment")
        }
    }
    /**
     * For "nap_tien" the sender is the bank short name, the user's own wallet name and the source
     * account. "discount" and "revert" use a fixed wallet label. Any other type uses the sender's
     * full name.
     */
    private fun getSenderWallet():String{
        return when(extensionType){
            "nap_tien" -> "${transaction?.bank?.shortName} - " +
                    "${GHTKSharePreferences.getUserWalletFullName()}${showSTK(transaction.fromBankAccount)}"
            "discount" -> "Ví GHTK"
            "revert" -> "Ví GHTK"
            else -> "Ví ${transaction.fromFullName}"
        }
    }
    private fun getReceiverWallet():String{
        return when(extensionType){
            "chuyen_tien" ->{
                // Only these two transfer types are recognised; any other value leaves the
                // receiver text empty.
                if (transaction.transferType=="GHTK-TO-GHTK")
                    "${transaction.toFullName}" +
                            "\n${FormatFactory.getSecurityCustomerTel(transaction.toMobile)}"
                else if (transaction.transferType=="GHTK-TO-BANK")
                    "${transaction?.bank?.shortName} - " +
                            "${transaction.toFullName}${showSTK(transaction.toAccount)}"
                else ""
            }
            "rut_tien" -> "${transaction?.bank?.shortName} - " +
                    "${GHTKSharePreferences.getUserWalletFullName()}${showSTK(transaction.toBankAccount)}"
            "nap_tien" -> "Ví ${GHTKSharePreferences.getUserWalletFullName()}"
            "revert" -> "Ví ${GHTKSharePreferences.getUserWalletFullName()}"
            "discount" -> "Ví ${GHTKSharePreferences.getUserWalletFullName()}"
            else -> transaction.toFullName
        }
    }
    /**
     * Puts the account on its own line, so "123" becomes "\n STK 123". Empty content adds nothing,
     * which avoids a dangling label.
     */
    private fun showSTK(content: String): String = if (!content.isNullOrEmpty()) "\n STK $content" else ""
}
