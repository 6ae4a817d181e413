/*
 * Turns one TransactionSuccessData into display strings and flags for a payment-success screen.
 * setPaymentData stores the record in a single MutableLiveData, and every public property maps
 * that one source into text or a Boolean. Transaction type 10 gets its own titles and bill-mobile
 * section, while other types use the record's own title text. Each getter builds a fresh mapped
 * LiveData on every access, so a view should read a property once and observe that instance.
 */
package vn.bradenex.epay.transaction.extension.paysuccess

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import com.bradenex.common.base.fragment.BaseKtViewModel
import com.bradenex.common.base.fragment.NoneViewApi
import com.bradenex.common.ext.hiddenPhoneNumber

import vn.bradenex.epay.model.payment.TransactionSuccessData
import vn.bradenex.epay.preference.GHTKSharePreferences
import vn.bradenex.epay.utils.FormatUtil
import vn.bradenex.gcore.factory.DateTimeUtils

open class PaymentSuccessViewModel : BaseKtViewModel<NoneViewApi>() {

    /**
     * The only mutable state here; nothing emits until setPaymentData is called.
     */
    private val _paymentData = MutableLiveData<TransactionSuccessData>()

    // Type 3 shows a masked phone number, type 2 the plain account
    val accountHidden: LiveData<String>
        get() = transactionData.map {
            when {
                it.transactionType == 3 -> it.account.hiddenPhoneNumber()
                it.transactionType == 2 -> it.account
                else -> ""
            }
        }

    val transactionIdShow: LiveData<Boolean>
        get() = transactionData.map {
            (it.transactionType == 10)
        }

    val titleOrderPayment: LiveData<String>
        get() = transactionData.map {
            if (it.transactionType == 10)
                "Thông tin hóa đơn"
            else "Đơn hàng thanh toán"
        }

    val title: LiveData<String>
        get() = transactionData.map {
            // For type 10 the title comes from extensionType; an unrecognised extensionType gives
            // an empty title rather than falling back to titleDesc.
            if (it.transactionType == 10) {
                when {
                    it.extensionType == "data_topup" -> "Nạp data 3G/4G thành công!"
                    it.extensionType == "mobile_topup" -> "Nạp điện thoại trả trước thành công!"
                    it.extensionType == "bill_mobile" -> "Thanh toán cước di động trả sau thành công!"
                    else -> ""
                }
            } else it.titleDesc
        }
    val isData: LiveData<Boolean>
        get() = transactionData.map { (it.extensionType == "data_topup") }

    val showInfoBillMobile: LiveData<Boolean>
        get() = transactionData.map {
            if (it.transactionType == 10)
                it.extensionType == "bill_mobile"
            else false
        }

    val transactionData: LiveData<TransactionSuccessData>
        get() = _paymentData


    /**
     * The record's value is ignored; the wallet name is read from preferences each time a record
     * is emitted.
     */
    val senderWallet: LiveData<String>
        get() = _paymentData.map {
            "Ví " + GHTKSharePreferences.getUserWalletFullName()
        }
    val amount: LiveData<String>
        get() = _paymentData.map {
            FormatUtil.formatMoneyWithSpace(it.amount)
        }

    val amountTransaction: LiveData<String>
        get() = _paymentData.map {
            // Total charged is amount plus fee, e.g. 100000 + 1100 gives 101100 before formatting.
            FormatUtil.formatMoneyWithSpace(it.amount + it.fee)
        }
    val transactionDate: LiveData<String>
        get() = _paymentData.map {
            // Parses the zoned ISO-style timestamp and reformats it to hour:minute, then
            // day/month/year.
            DateTimeUtils.formatDate(
                it.transDate,
                "yyyy-MM-dd'T'HH:mm:ss.SSSz",
                "HH:mm - dd/MM/yyyy"
            )
        }

    val fee: LiveData<String>
        get() = _paymentData.map {
            // A zero fee shows the free label instead of a formatted "0".
            if (it.fee == 0L) "Miễn phí"
            else FormatUtil.formatMoneyWithSpace(it.fee)
        }

    val balanceString: LiveData<String>
        get() = _paymentData.map {
            // A null balance is shown as zero.
            FormatUtil.formatMoneyWithSpace(it.balance ?: 0)
        }

    fun setPaymentData(data: TransactionSuccessData) {
        _paymentData.value = data
    }
}
