/*
 * Builds the labelled rows and the optional message for the advance-payment success popup from one
 * transaction. The dialog calls updateAdvanceInfo once and observes the two LiveData fields.
 */
package vn.bradenex.epay.transaction.extension.paysuccess.advance

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.bradenex.common.base.fragment.BaseKtViewModel
import com.bradenex.common.base.fragment.NoneViewApi
import com.bradenex.model.remote.ewallet.advance.AdvancePaymentTransactionData
import java.util.Calendar
import vn.bradenex.epay.model.AdvanceInfo
import vn.bradenex.epay.utils.formatMoneyNoneCurrency
import vn.bradenex.epay.wallet.utils.DateTimeUtils
import vn.bradenex.repository.local.auth.preference.GHTKSharePreferences

class PaymentAdvanceSuccessViewModel : BaseKtViewModel<NoneViewApi>() {

    private val _advanceInfoList = MutableLiveData<List<AdvanceInfo>>()
    val advanceInfoList: LiveData<List<AdvanceInfo>> = _advanceInfoList

    private val _message = MutableLiveData<String>()
    val message: LiveData<String> = _message

    /**
     * Rows come out in a fixed order: code, time, content, source wallet, destination and amount.
     * Code appears only when non-empty, and time only when transDate is non-null, read as epoch
     * milliseconds. The other four rows are always added, even when their values are empty. The
     * message is posted only when non-null, so otherwise the text view keeps whatever it already
     * shows.
     */
    fun updateAdvanceInfo(data: AdvancePaymentTransactionData) {
        val advanceInfo = mutableListOf<AdvanceInfo>()
        if (data.transactionCod.isNullOrEmpty().not()) {
            advanceInfo.add(AdvanceInfo(title = "Mã giao dịch", name = data.transactionCod.orEmpty()))
        }
        data.transDate?.let {
            advanceInfo.add(AdvanceInfo(title = "Thời gian thực hiện", name = DateTimeUtils.getHourAndDMYFormated(Calendar.getInstance().apply {
                timeInMillis = it.toLong()
            })))
        }
        advanceInfo.add(AdvanceInfo(title = "Nội dung", name = data.content.orEmpty()))
        advanceInfo.add(AdvanceInfo(title = "Từ", name = "Ví ${GHTKSharePreferences.getShopName().orEmpty()}"))
        advanceInfo.add(AdvanceInfo(title = "Đến", name = data.to.orEmpty()))
        advanceInfo.add(AdvanceInfo(title = "Số tiền", name = "${data.amount.formatMoneyNoneCurrency()} đ"))
        // postValue delivers on the main thread later, so this can be called from any thread.
        _advanceInfoList.postValue(advanceInfo)
        data.message?.let {
            _message.postValue(it)
        }
    }
}
