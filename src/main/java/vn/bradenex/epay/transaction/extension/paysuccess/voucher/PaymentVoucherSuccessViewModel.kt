/*
 * Holds one transaction and exposes display strings derived from it as LiveData. Each getter maps
 * the same source, so nothing emits until setPaymentData is called, and each access builds a new
 * mapped LiveData.
 */
package vn.bradenex.epay.transaction.extension.paysuccess.voucher

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import com.bradenex.common.base.fragment.BaseKtViewModel
import com.bradenex.common.base.fragment.NoneViewApi

import vn.bradenex.epay.model.payment.TransactionSuccessData
import vn.bradenex.epay.utils.FormatUtil
import vn.bradenex.gcore.factory.DateTimeUtils

class PaymentVoucherSuccessViewModel : BaseKtViewModel<NoneViewApi>() {

    private val _paymentData = MutableLiveData<TransactionSuccessData>()
    val transactionData: LiveData<TransactionSuccessData>
        get() = _paymentData

    val transactionDate: LiveData<String>
        get() = _paymentData.map {
            // Turns a zoned timestamp with milliseconds into hour:minute - day/month/year.
            DateTimeUtils.formatDate(
                it.transDate, "yyyy-MM-dd'T'HH:mm:ss.SSSz", "HH:mm - dd/MM/yyyy"
            )
        }

    val balanceString: LiveData<String>
        get() = _paymentData.map {
            it.balance
        }

    val fee: LiveData<String>
        get() = _paymentData.map {
            // A zero fee shows the free label instead of a formatted zero.
            if (it.fee == 0L) {
                "Miễn phí"
            } else {
                FormatUtil.formatMoneyWithSpace(it.fee)
            }
        }

    val amount: LiveData<String>
        get() = _paymentData.map {
            FormatUtil.formatMoneyWithSpace(it.amount)
        }

    val amountTransaction: LiveData<String>
        get() = _paymentData.map {
            // Shows the total charged, for example an amount of 100000 plus a fee of 2000 gives
            // 102000 before formatting.
            FormatUtil.formatMoneyWithSpace(it.amount + it.fee)
        }

    fun setPaymentData(data: TransactionSuccessData) {
        // setValue must be called on the main thread, which holds here because the dialog calls it
        // from onCreate.
        _paymentData.value = data
    }

}
