/*
 * Holds the successful transaction handed over by the fragment and derives display strings from
 * it. The date and amount are mapped views of the single stored transaction, so they stay empty
 * until setTransactionData is called.
 */
package vn.bradenex.epay.transaction.extension.paysuccess.payoo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.bradenex.common.base.fragment.BaseKtViewModel
import com.bradenex.common.base.fragment.NoneViewApi
import vn.bradenex.epay.model.payment.TransactionSuccessData
import vn.bradenex.epay.utils.FormatUtil
import vn.bradenex.gcore.factory.DateTimeUtils

class PaymentPayooSuccessViewModel : BaseKtViewModel<NoneViewApi>() {

    private val _transactionData = MutableLiveData<TransactionSuccessData>()
    val transactionData: LiveData<TransactionSuccessData>
        get() = _transactionData

    fun setTransactionData(data: TransactionSuccessData) {
        // setValue must be called on the main thread, which holds here because the fragment calls
        // it from onCreate.
        _transactionData.setValue(data)
    }

    /**
     * Each read of this getter builds a new mapped LiveData. It reformats transDate from a
     * timestamp with milliseconds and zone into hour:minute followed by day/month/year.
     */
    val transactionDate: LiveData<String>
        get() = _transactionData.map { data ->
            DateTimeUtils.formatDate(
                data.transDate,
                "yyyy-MM-dd'T'HH:mm:ss.SSSz",
                "HH:mm - dd/MM/yyyy"
            )
        }

    /**
     * The amount is formatted for display by FormatUtil on each emitted transaction.
     */
    val amount: LiveData<String>
        get() = _transactionData.map { data ->
            FormatUtil.formatMoneyWithSpace(data.amount)
        }
}
