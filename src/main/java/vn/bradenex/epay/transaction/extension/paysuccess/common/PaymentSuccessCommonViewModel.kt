/*
 * Turns a PaymentSuccessData and an extension type into a success message and an ordered list of
 * label/value rows. It publishes both through LiveData that PaymentSuccessCommonDialog observes.
 * Both values are set with postValue, so updateInfo may be called from any thread.
 */
package vn.bradenex.epay.transaction.extension.paysuccess.common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.bradenex.common.base.fragment.BaseKtViewModel
import com.bradenex.common.base.fragment.NoneViewApi
import vn.bradenex.epay.model.AdvanceInfo
import vn.bradenex.epay.model.payment.PaymentSuccessData
import vn.bradenex.gcore.factory.DateTimeUtils

class PaymentSuccessCommonViewModel : BaseKtViewModel<NoneViewApi>() {


    /**
     * Set only when the data carries a non-empty transaction id; otherwise it keeps its previous
     * value.
     */
    var transactionId: String? = null

    private val _advanceInfoList = MutableLiveData<List<AdvanceInfo>>()
    val advanceInfoList: LiveData<List<AdvanceInfo>> = _advanceInfoList

    private val _message = MutableLiveData<String>()
    val message: LiveData<String> = _message

    fun updateInfo(data: PaymentSuccessData, extensionType: String) {
        // Only these three type strings set a message; any other value, including an empty one,
        // leaves message unset.
        when (extensionType) {
            "bill_water" -> {
                _message.postValue("Thanh toán hóa đơn nước thành công!")
            }
            "bill_electric" -> {
                _message.postValue("Thanh toán hóa đơn điện thành công!")
            }
            "bill_internet" -> {
                _message.postValue("Thanh toán hóa đơn Internet thành công!")
            }
        }

        // Rows appear in this fixed order, and each is added only when its field is non-empty or
        // non-zero; for example, transactionId "123" gives the value "GD 123".
        val list = arrayListOf<AdvanceInfo>()
        if (data.transactionId.isNotEmpty()) {
            this.transactionId = data.transactionId
            list.add(AdvanceInfo("Mã giao dịch", "GD ${data.transactionId}"))
        }
        if (data.transDate != 0L) {
            // If formatting throws, the stack trace is printed and only the time row is skipped;
            // later rows are still added.
            try {
                list.add(
                    AdvanceInfo(
                        "Thời gian thực hiện",
                        DateTimeUtils.convertLongToString(
                            data.transDate,
                            "HH:mm - dd/MM/yyyy"
                        )
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        if (data.receiver.isNotEmpty()) {
            val value = data.receiver
            list.add(AdvanceInfo("Nhà cung cấp", value))
        }
        if (data.customer.isNotEmpty()) {
            val value = data.customer
            list.add(AdvanceInfo("Khách hàng", value))
        }
        if (data.customerId.isNotEmpty()) {
            val value = data.customerId
            list.add(AdvanceInfo("Mã KH", value))
        }
        if (data.address.isNotEmpty()) {
            val value = data.address
            list.add(AdvanceInfo("Địa chỉ", value))
        }
        if (data.period.isNotEmpty()) {
            val value = data.period
            list.add(AdvanceInfo("Kỳ thanh toán", value))
        }
        // Posted even when no field qualified, so the adapter then receives an empty list.
        _advanceInfoList.postValue(list)
    }
}
