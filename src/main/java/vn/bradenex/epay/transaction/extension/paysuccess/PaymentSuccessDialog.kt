/*
 * Shows the result dialog after a completed wallet or extension payment. newInstance stores the
 * transaction data as JSON and the extension type in the fragment arguments, and keeps the
 * listener in a field. onCreate parses the data and hands it to the view model, and doViewCreated
 * fills every text from helpers that switch on the extension type and, for transfers, on
 * transactionType. The close and support buttons both dismiss the dialog and notify the listener,
 * and the support button also posts a chat request event with the transaction id.
 */
package vn.bradenex.epay.transaction.extension.paysuccess

import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf

import com.bradenex.common.base.fragment.EzListener
import com.bradenex.common.base.fragment.dialog.BaseDialogFragmentV2
import com.bradenex.common.ext.argument
import com.bradenex.common.utils.GsonUtils

import org.greenrobot.eventbus.EventBus

import vn.bradenex.epay.R
import vn.bradenex.epay.databinding.DialogPaymentSuccessBinding
import vn.bradenex.epay.model.payment.TransactionSuccessData
import vn.bradenex.epay.preference.GHTKSharePreferences
import vn.bradenex.epay.utils.EventUpdate
import vn.bradenex.gcore.factory.FormatFactory

class PaymentSuccessDialog :
    BaseDialogFragmentV2<PaymentSuccessViewModel, DialogPaymentSuccessBinding>() {

    companion object {
        /**
         * Argument keys that newInstance writes and the property delegates read back.
         */
        private const val PAYMENT_DATA = "PAYMENT_DATA"
        private const val EXTENSION_TYPE = "EXTENSION_TYPE"

        @JvmStatic
        fun newInstance(
            data: TransactionSuccessData,
            extensionType: String?,
            ezListener: EzListener
        ): PaymentSuccessDialog {
            val dialog = PaymentSuccessDialog()
            // The data is turned into a JSON string with Gson, so the bundle holds only strings;
            // extensionType may be null.
            dialog.arguments = bundleOf(
                PAYMENT_DATA to GsonUtils.getInstance().toJson(data),
                EXTENSION_TYPE to extensionType
            )
            // The listener is kept only in this field and not in the bundle, so after the
            // framework recreates the dialog it is null and the calls with ?. do nothing.
            dialog.ezListener = ezListener
            return dialog
        }
    }

    private var ezListener: EzListener? = null
    /**
     * Parsed from the JSON argument on first access, which happens in onCreate, and reused after
     * that.
     */
    private val transactionSuccessData: TransactionSuccessData by lazy {
        (arguments?.getString(PAYMENT_DATA, "") ?: "")
            .let { GsonUtils.getInstance().fromJson(it, TransactionSuccessData::class.java) }
    }
    /**
     * A type that matches none of the named cases, such as an empty one, makes each helper below
     * use its else branch.
     */
    private val extensionType: String by argument(EXTENSION_TYPE, "")

    override fun getIdLayout(): Int {
        return R.layout.dialog_payment_success
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, so the view model already has the data when doViewCreated binds it to
        // the layout.
        viewModel.setPaymentData(transactionSuccessData)
    }

    override fun doViewCreated(view: View) {
        super.doViewCreated(view)
        binding?.viewModel = viewModel
        // The support button is hidden here, so its handler below runs only if something else
        // makes the button visible again.
        binding?.bottomTransaction?.btnSupport?.visibility = View.GONE
        binding?.viewModel = viewModel
        // The dialog is dismissed first, and the listener is called afterwards.
        binding?.bottomTransaction?.btnClose?.setOnClickListener {
            dismissAllowingStateLoss()
            ezListener?.onEzListener()
        }
        binding?.bottomTransaction?.btnSupport?.setOnClickListener {
            dismissAllowingStateLoss()
            ezListener?.onEzListener()
            // The transaction id travels in the event bundle under the key transactionId together
            // with the SHOW_WALLET_CHAT_SUPPORT action.
            val bundle = Bundle().apply {
                putString("transactionId", transactionSuccessData.transactionId)
            }
            EventBus.getDefault()
                .post(EventUpdate("SHOW_WALLET_CHAT_SUPPORT", bundle))
        }

        // Only for this type: two or more ids hide the code row, for example size 2 gives GONE,
        // while 0 or 1 ids show it; other types keep the layout's visibility.
        if (extensionType == "pay_package_ightk") {
            if (transactionSuccessData.listAccTransId.isNotEmpty() &&
                transactionSuccessData.listAccTransId.size > 1
            ) {
                binding?.llCodeTransaction?.visibility = View.GONE
            } else {
                binding?.llCodeTransaction?.visibility = View.VISIBLE
            }
        }

        binding?.tvPaymentSuccess?.text = getPaymentSuccess()
        binding?.tvMoneyTransaction?.text = getMoneyTransaction()
        binding?.tvContentMoney?.text = getMoneyContent()
        binding?.tvSender?.text = getSenderWallet()
        binding?.tvReceiver?.text = getReceiverWallet()
        binding?.tvDescription?.text = getDescriptionContent()
    }
    
    /**
     * Headline for each type; every type not listed, pay_package_ightk among them, gets the
     * generic else text.
     */
    private fun getPaymentSuccess(): String {
        return when (extensionType) {
            "nap_tien" -> "Chúc mừng bạn đã nạp tiền thành công!"
            "rut_tien" -> "Chúc mừng bạn đã rút tiền thành công!"
            "chuyen_tien" -> "Chúc mừng bạn đã chuyển tiền thành công!"
            "insurance_hospitalized" -> "Chúc mừng bạn đã mua bảo hiểm hỗ trợ nằm viện thành công!"
            "insurance_accident" -> "Chúc mừng bạn đã mua bảo hiểm tai nạn thành công!"
            "insurance_car" -> "Chúc mừng bạn đã mua bảo hiểm ô tô thành công!"
            "insurance_moto" -> "Chúc mừng bạn đã mua bảo hiểm xe máy thành công!"
            "car_ticket" -> "Chúc mừng bạn đã thanh toán vé xe thành công!"
            else -> "Chúc mừng bạn đã thanh toán thành công!"
        }
    }

    private fun getMoneyTransaction(): String {
        return when (extensionType) {
            "nap_tien" -> "Số tiền nạp"
            "rut_tien" -> "Số tiền rút"
            "chuyen_tien" -> "Số tiền chuyển"
            else -> "Số tiền thanh toán"
        }
    }

    /**
     * Only deposits get the first label; withdrawals, transfers and payments all use the second.
     */
    private fun getMoneyContent(): String {
        return if (extensionType == "nap_tien") {
            "Tiền cộng vào ví"
        } else {
            "Tiền trừ khỏi ví"
        }
    }

    /**
     * For a deposit the text is bank, user wallet name and account, for example banking ABC, name
     * N and account 123 give "ABC - N\n STK 123"; otherwise it is the wallet label followed by the
     * name.
     */
    private fun getSenderWallet(): String? {
        return if (extensionType == "nap_tien") {
            "${transactionSuccessData.banking} - ${GHTKSharePreferences.getUserWalletFullName()}${
                showSTK(
                    transactionSuccessData.bankAccount
                )
            }"
        } else
            "Ví " + GHTKSharePreferences.getUserWalletFullName()
    }

    /**
     * Withdrawals use the same bank format as the deposit sender. For transfers, type 3 gives the
     * wallet name with the phone formatted by getSecurityCustomerTel, type 2 gives the bank with
     * the formatted account, and any other type gives an empty string.
     */
    private fun getReceiverWallet(): String {
        return when (extensionType) {
            "rut_tien" -> "${transactionSuccessData.banking} - ${GHTKSharePreferences.getUserWalletFullName()}${
                showSTK(
                    transactionSuccessData.bankAccount
                )
            }"
            "nap_tien" -> "Ví ${GHTKSharePreferences.getUserWalletFullName()}"
            "chuyen_tien" -> {
                when (transactionSuccessData.transactionType) {
                    3 -> "Ví ${transactionSuccessData.receiver}\n${
                        FormatFactory.getSecurityCustomerTel(transactionSuccessData.phone)
                    }"
                    2 -> "${transactionSuccessData.banking} - ${transactionSuccessData.receiver}${
                        showSTK(
                            FormatFactory.getSecurityCustomerTel(transactionSuccessData.account)
                        )
                    }"
                    else -> ""
                }
            }
            "insurance_hospitalized", "insurance_moto",
            "insurance_accident", "insurance_car" -> "Công ty cổ phần ${transactionSuccessData.receiver}"
            "pay_package_ightk" -> "Ví ${transactionSuccessData.receiver}"
            else -> transactionSuccessData.receiver
        }
    }

    /**
     * Returns "" for a null or empty value, otherwise a newline and the STK label, for example 123
     * gives "\n STK 123", so callers can append it with no separator.
     */
    private fun showSTK(content: String?): String {
        return if (content.isNullOrEmpty()) "" else "\n STK $content"
    }

    /**
     * For transfers, type 2 gets fixed bank text, type 3 the user's own content and any other type
     * an empty string; every unlisted extension type shows the data's description.
     */
    private fun getDescriptionContent(): String {
        return when (extensionType) {
            "nap_tien" -> "Nạp tiền vào ví"
            "rut_tien" -> "Rút tiền từ ví về TK ngân hàng"
            "chuyen_tien" -> {
                when (transactionSuccessData.transactionType) {
                    2 -> "Chuyển tiền đến TK ngân hàng"
                    3 -> transactionSuccessData.content
                    else -> ""
                }
            }
            else -> transactionSuccessData.description
        }

    }

    override fun getWidth(): Float {
        return 0.95f
    }

    override fun isCancelOutside(): Boolean {
        return false
    }
}
