/*
 * Turns a wallet transaction into display-ready LiveData for a transaction detail screen. Callers
 * set the three mutable inputs and observe the getters, each of which maps one input, so its value
 * recomputes whenever that input is set again. getReceiverName reads extensionType at mapping
 * time, so extensionType should be set before transaction for the insurance wording to apply.
 */
package vn.bradenex.epay.transaction.detail.extension

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.bradenex.common.base.fragment.BaseKtViewModel
import com.bradenex.common.base.fragment.IBaseScreenV2
import com.bradenex.common.ext.hiddenPhoneNumber
import com.bradenex.model.remote.ewallet.transaction.Transaction
import vn.bradenex.epay.preference.GHTKSharePreferences
import vn.bradenex.epay.utils.FormatUtil
import kotlin.math.abs

class DetailTransactionExtensionViewModel :
    BaseKtViewModel<IBaseScreenV2>() {

    val extensionType = MutableLiveData<String>()
    val transaction = MutableLiveData<Transaction>()
    val transactionDetail = MutableLiveData<String>()

    fun getTransactionId(): LiveData<String> {
        return transaction.map { item: Transaction ->
            "Chi tiết GD ${item.transactionId}"
        }
    }

    fun getTransactionCode(): LiveData<String> {
        return transaction.map { item: Transaction ->
            "GD ${item.transactionId}"
        }
    }

    fun getDetailTransaction(): LiveData<String> {
        return transactionDetail.map { item ->
            item
        }
    }

    /**
     * Charges are shown as a debit of amount plus fee, with the amount's sign dropped first, e.g.
     * amount -100000 and fee 5000 give "-" followed by the formatted 105000.
     */
    fun getMoney(): LiveData<String> {
        return transaction.map { item: Transaction ->
            "-" + FormatUtil.formatMoneyWithSpace(abs(item.amount) + item.fee, true)
        }
    }

    fun getSenderName(): LiveData<String> {
        // The transaction value is ignored; it only triggers the read of the wallet name stored in
        // preferences.
        return transaction.map {
            "Ví ${GHTKSharePreferences.getUserWalletFullName()}"
        }
    }

    fun getReceiverName(): LiveData<String> {
        return transaction.map { item ->
            // Insurance extensions show the provider as a joint-stock company
            if (extensionType.value == "insurance_moto" ||
                extensionType.value == "insurance_car" ||
                extensionType.value == "insurance_hospitalized" ||
                extensionType.value == "insurance_accident"
            ) {
                "Công ty cổ phần ${item.providerName}"
            } else {
                // Non-insurance types still get the company prefix when the provider name matches
                // this exact string.
                if (item.providerName == "Bảo hiểm PVI") {
                    "Công ty cổ phần Bảo hiểm PVI"
                } else {
                    item.providerName
                }
            }
        }
    }

    fun getTimeTransaction(): LiveData<String> {
        return transaction.map { item: Transaction ->
            item.createAtTimeLong
        }
    }

    fun getStatus(): LiveData<String> {
        return transaction.map { item: Transaction ->
            item.status
        }
    }

    fun getDescription(): LiveData<String> {
        return transaction.map { item ->
            item.description
        }
    }

    /**
     * Only a fee of exactly zero shows the fixed free label; any other value is formatted as
     * money.
     */
    fun getServiceFee(): LiveData<String> {
        return transaction.map { item ->
            "Phí dịch vụ: ${if (item.fee == 0.toDouble()) {
                "Miễn phí"
            } else {
                FormatUtil.formatMoneyWithSpace(item.fee, true)
            }}"
        }
    }

    /**
     * Unlike getMoney, this total excludes the fee and shows the unsigned amount.
     */
    fun getTotalMoney(): LiveData<String> {
        return transaction.map { item ->
            "Số tiền: ${FormatUtil.formatMoneyWithSpace(abs(item.amount), true)}"
        }
    }

    fun isMobile(): LiveData<Boolean> {
        return extensionType.map { item ->
            item == "mobile_topup" || item == "bill_mobile"
        }
    }

    /**
     * Order info is hidden when the description is null or empty.
     */
    fun getVisibleOrderInfo(): LiveData<Boolean> {
        return transaction.map { item ->
            !item.description.isNullOrEmpty()
        }
    }


    fun getHiddenPhone(): LiveData<String> {
        return transaction.map { item ->
            var phoneNumber: String = item.phoneNumber
            // Every "_S" occurrence is stripped before masking, wherever it appears in the number.
            phoneNumber = phoneNumber.replace("_S", "")
            hiddenPhoneNumber(phoneNumber)
        }
    }
}
