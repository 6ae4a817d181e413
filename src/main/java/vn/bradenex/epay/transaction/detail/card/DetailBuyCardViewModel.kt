/*
 * Turns one DetailTransaction, posted to transaction, into display strings for a card-purchase
 * detail screen. Every derived property maps transaction, except detailTransaction and isMobile,
 * which map the separately set transactionDetail and extensionType strings. Nothing emits until
 * the owner sets these sources, and each getter calls map on every read, returning a new LiveData,
 * so a screen should bind each one once.
 */
package vn.bradenex.epay.transaction.detail.card

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.bradenex.common.base.fragment.BaseKtViewModel
import com.bradenex.common.base.fragment.IBaseScreenV2
import com.bradenex.model.remote.ewallet.transaction.DetailTransaction
import vn.bradenex.epay.preference.GHTKSharePreferences
import vn.bradenex.epay.utils.FormatUtil

class DetailBuyCardViewModel : BaseKtViewModel<IBaseScreenV2>() {
    /**
     * Set by the owner and read only by isMobile.
     */
    val extensionType = MutableLiveData<String>()
    val transactionDetail = MutableLiveData<String>()
    val transaction = MutableLiveData<DetailTransaction>()

    val transactionId: LiveData<String>
        get() = transaction.map {
            val transactionDetail = it
            "Chi tiết GD " + transactionDetail.transactionId
        }

    val transactionCode: LiveData<String>
        get() = transaction.map {
            val transactionDetail = it
            "GD " + transactionDetail.transactionId
        }

    val detailTransaction: LiveData<String>
        get() = transactionDetail.map {
            it
        }

    val money: LiveData<String>
        get() = transaction.map {
            val price = Math.abs(it.amount)
            val fee = it.fee
            val total = price + fee
            "-" + FormatUtil.formatMoneyWithSpace(total, true)
        }

    val senderName: LiveData<String>
        get() = transaction.map { "Ví " + GHTKSharePreferences.getUserWalletFullName() }

    val receiverName: LiveData<String>
        get() = transaction.map {
            val transactionDetail = it
            transactionDetail.providerName
        }

    val timeTransaction: LiveData<String>
        get() = transaction.map {
            val transactionDetail = it
            transactionDetail.createAtTimeLong
        }

    val status: LiveData<String>
        get() = transaction.map {
            val transactionDetail = it
            transactionDetail.status
        }

    val description: LiveData<String>
        get() = transaction.map {
            val transactionDetail = it
            transactionDetail.description
        }

    val serviceFee: LiveData<String>
        get() = transaction.map {
            val fee = it.fee
            // A fee of exactly zero shows fixed text instead of a formatted amount.
            val feeAmount = if (fee == 0) "Miễn phí" else FormatUtil.formatMoneyWithSpace(fee, true)
            "Phí dịch vụ: $feeAmount"
        }

    val totalMoney: LiveData<String>
        get() = transaction.map {
            val price = Math.abs(it.amount)
            "Số tiền: " + FormatUtil.formatMoneyWithSpace(price, true)
        }

    val isMobile: LiveData<Boolean>
        get() = extensionType.map {
            val extensionType = it
            // This is true only for an exact match of this string, and a null value gives false.
            extensionType == "mobile_topup"
        }
}
