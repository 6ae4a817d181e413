/*
 * Turns a payment transaction and its linked collection order into display text for a detail
 * screen. The screen fills the transaction, receiveOrderData, extensionType and transactionDetail
 * LiveData, and each getter derives a new LiveData through map. That LiveData emits only once its
 * source has a value, and recomputes on every later value. Order text stays empty until
 * receiveOrderData is set.
 */
package vn.bradenex.epay.transaction.order

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import com.bradenex.common.base.fragment.BaseKtViewModel
import com.bradenex.common.base.fragment.IBaseScreenV2
import com.bradenex.common.ext.hiddenPhoneNumber
import com.bradenex.model.remote.ewallet.transaction.ReceiveOrderData
import com.bradenex.model.remote.ewallet.transaction.Transaction

import vn.bradenex.epay.utils.FormatUtil
import vn.bradenex.gcore.factory.FormatFactory

class DetailPaymentOrderViewModel: BaseKtViewModel<IBaseScreenV2>() {
    val extensionType = MutableLiveData<String>()
    val transaction = MutableLiveData<Transaction>()
    val receiveOrderData = MutableLiveData<ReceiveOrderData<Any>>()
    val transactionDetail = MutableLiveData<String>()
    fun getTransactionId() = transaction.map { "Chi tiết GD ${it.transactionId}" }
    fun getTransactionCode() = transaction.map { "GD ${it.transactionId}" }
    fun getDetailTransaction() = transactionDetail.map { it }
    /**
     * The fee is added to the absolute amount and a minus sign is put in front, so amount -50000
     * with fee 1000 shows as a formatted -51000.
     */
    fun getMoney() = transaction.map {
        "-${FormatUtil.formatMoneyWithSpace(Math.abs(it.amount) + it.fee, true)}"
    }

    fun getStatusPackage() = receiveOrderData.map {
        "${it.status.name}: 1"
    }

    fun getSenderName() = transaction.map { "Ví ${it.fromFullName}" }
    fun getReceiverName() = transaction.map { "Ví ${it.toFullName}" }
    fun getTimeTransaction() = transaction.map { it.createAtTime }
    fun getStatus() = transaction.map { it.status }
    fun getDescription() = transaction.map { it.transactionName }
    fun getAliasPackage() = receiveOrderData.map { "ĐH ${it.alias}" }
    fun getOrderPackage() = receiveOrderData.map { "Xem chi tiết ĐH ${it.order}" }
    fun getNamePackage() = receiveOrderData.map {
        "Tên: ${it.customerFullname} / ${FormatFactory.getSecurityCustomerTel(it.customerTel)}"
    }

    fun getMoneyPackage() = receiveOrderData.map {
        "Tiền thu hộ: ${FormatUtil.formatMoneyWithSpace(it.pickMoney)}"
    }

    fun getServiceFee() = transaction.map {
        // Only a fee of exactly 0.0 gets the free label; any other value, however small, is
        // formatted as money.
        val fee =
            if (it?.fee == 0.0) "Miễn phí" else FormatUtil.formatMoneyWithSpace(it.fee, true)
        "Phí dịch vụ: $fee"
    }

    fun isMobile() =
        extensionType.map {
            // A null or any other extension type gives false.
            it == "mobile_topup" ||
                    it == "bill_mobile"
        }

    /**
     * The order section is visible only when the description is neither null nor empty.
     */
    fun getVisibleOrderInfo() = transaction.map { !it.description.isNullOrEmpty() }

    // Drop "_S" markers from the number, then mask it for display
    fun getHiddenPhone() = transaction.map {
        it.phoneNumber.replace("_S", "").hiddenPhoneNumber()
    }
}
