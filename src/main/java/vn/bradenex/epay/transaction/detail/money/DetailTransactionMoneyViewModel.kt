/*
 * Turns one transaction into display-ready LiveData for a detail screen, built from three inputs:
 * the transaction, an extension type string and a detail string. Each getter returns a new mapping
 * of one input for the view to bind. The sign of the amount also reads the extension type's
 * current value whenever the transaction emits, so the extension type should be set before the
 * transaction.
 */
package vn.bradenex.epay.transaction.detail.money

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.bradenex.common.base.fragment.BaseKtViewModel
import com.bradenex.common.base.fragment.IBaseScreenV2
import com.bradenex.common.ext.hiddenPhoneNumber
import com.bradenex.model.remote.ewallet.transaction.Transaction
import vn.bradenex.epay.utils.FormatUtil
import kotlin.math.abs

class DetailTransactionMoneyViewModel : BaseKtViewModel<IBaseScreenV2>() {
    val extensionType = MutableLiveData<String>()
    val transaction = MutableLiveData<Transaction>()
    val transactionDetail = MutableLiveData<String>()

    fun getTransactionId(): LiveData<String> {
        return transaction.map { transaction ->
            "Chi tiết GD ${transaction.transactionId}"
        }
    }

    fun getTransactionCode(): LiveData<String> {
        return transaction.map { transaction ->
            "GD ${transaction.transactionId}"
        }
    }

    fun getDetailTransaction(): LiveData<String> {
        return transactionDetail.map {
            it
        }
    }

    fun getMoney(): LiveData<String> {
        // Incoming amounts show abs(amount) with a plus sign, while outgoing amounts add the fee.
        // For example, amount -50000 with fee 1100 shows a minus sign and 51100.
        return transaction.map { transaction ->
            val result: String = if (getMoneyValue()) {
                "+${FormatUtil.formatMoneyWithSpace(abs(transaction.amount))}"
            } else {
                "-${FormatUtil.formatMoneyWithSpace(abs(transaction.amount) + transaction.fee, true)}"
            }
            result
        }
    }

    // Whether the amount is shown as incoming (+) rather than outgoing (-) for the current extension type.
    private fun getMoneyValue(): Boolean {
        // Reads extensionType.value directly rather than observing it, so a later change to the
        // extension type does not reformat an amount already shown.
        return when (extensionType.value) {
            "revert" -> transaction.value?.amount ?: 0.0 > 0.0
            "rut_tien" -> false
            "chuyen_tien" -> if (transaction.value?.transferType == "GHTK-TO-GHTK") {
                transaction.value?.amount ?: 0.0 > 0.0
            } else {
                false
            }
            else -> true
        }
    }

    fun getTimeTransaction(): LiveData<String> {
        return transaction.map { transaction ->
            transaction.createAtTime
        }
    }

    fun getStatus(): LiveData<String> {
        return transaction.map { transaction ->
            transaction.status
        }
    }

    fun getDescription(): LiveData<String> {
        return transaction.map { transaction ->
            transaction.transactionName
        }
    }

    fun getServiceFee(): LiveData<String> {
        return transaction.map { transaction ->
            val fee = if (transaction?.fee == 0.0) {
                "Miễn phí"
            } else {
                FormatUtil.formatMoneyWithSpace(transaction.fee, true)
            }
            "Phí dịch vụ: $fee"
        }
    }

    fun getTotalMoney(): LiveData<String> {
        return transaction.map { transaction ->
            "Số tiền: ${FormatUtil.formatMoneyWithSpace(abs(transaction.amount), true)}"
        }
    }

    fun isMobile(): LiveData<Boolean> {
        return extensionType.map {
            // A null extension type maps to false.
            it == "mobile_topup" || it == "bill_mobile"
        }
    }

    fun getVisibleOrderInfo(): LiveData<Boolean> {
        return transaction.map { transaction ->
            !transaction.description.isNullOrEmpty()
        }
    }

    fun getHiddenPhone(): LiveData<String> {
        return transaction.map { transaction ->
            hiddenPhoneNumber(transaction.phoneNumber.replace("_S", ""))
        }
    }

}
