/*
 * Loads one advance-payment transaction through PaymentRepository and turns it into two ordered
 * lists of label/value rows and a few flags, all exposed as read-only LiveData.
 * getDetailTransaction turns the shared loading state on, then waits for the repository callback.
 * On success, updateAdvanceInfoList fills every LiveData field and transCode. On error, the
 * failure goes to BaseViewModel.processError instead. Values are set with postValue, so the
 * callback may run on any thread.
 */
package com.bradenex.shopwallet.ui.main.adavanvepayment.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.bradenex.shopbase.base.BaseViewModel
import com.bradenex.shopservice.data.callback.IServiceCallback
import com.bradenex.shopservice.data.model.wallet.advance.AdvanceInfo
import com.bradenex.shopservice.data.model.wallet.advance.DetailAdvancePayment
import com.bradenex.shopservice.data.remote.response.ErrorResponse
import com.bradenex.shopservice.data.repository.impl.PaymentRepository
import com.bradenex.shopwallet.utils.formatMoney
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class DetailAdvancePaymentViewModel @Inject constructor(
    private val paymentRepository: PaymentRepository
) : BaseViewModel() {
    /**
     * Rows for the transaction section, replaced as a whole on each successful load and never
     * appended to.
     */
    private val _transactionInfoList = MutableLiveData<List<AdvanceInfo>>()
    val transactionInfoList: LiveData<List<AdvanceInfo>> = _transactionInfoList

    private val _advanceInfoList = MutableLiveData<List<AdvanceInfo>>()
    val advanceInfoList: LiveData<List<AdvanceInfo>> = _advanceInfoList

    private val _transactionName = MutableLiveData<String>()
    val transactionName: LiveData<String> = _transactionName

    private val _loanCode = MutableLiveData<String>()
    val loanCode: LiveData<String> = _loanCode

    /**
     * True when statusId is 1 or 4 and false for any other status.
     */
    private val _isShowPayment = MutableLiveData<Boolean>()
    val isShowPayment: LiveData<Boolean> = _isShowPayment

    /**
     * True only when statusId is 4.
     */
    private val _transactionFailed = MutableLiveData<Boolean>()
    val transactionFailed: LiveData<Boolean> = _transactionFailed

    /**
     * Holds the transactionId of the last successful load and stays empty until one arrives.
     * Unlike the LiveData fields, it can be read synchronously.
     */
    var transCode: String = ""

    /**
     * Each call starts its own request. If a second call is made before the first answers, both
     * callbacks post their values, and the one that arrives later overwrites the other.
     */
    fun getDetailTransaction(transactionId: String) {
        setLoading(true)
        paymentRepository.getTransactionInfo(transactionId, object :
            IServiceCallback<DetailAdvancePayment> {
            override fun onSuccess(response: DetailAdvancePayment) {
                // The lists are posted before loading is cleared, so observers can get the data
                // before the loading state turns off.
                updateAdvanceInfoList(response)
                setLoading(false)
            }

            override fun onError(errorResponse: ErrorResponse) {
                setLoading(false)
                // A null message is passed on as an empty string.
                processError(errorResponse.code, errorResponse.message.orEmpty(), true, true)
            }

        })
    }

    /**
     * Builds the rows in fixed display order. Each LiveData is posted separately, so an observer
     * may see one list update before the other.
     */
    private fun updateAdvanceInfoList(detailAdvancePayment: DetailAdvancePayment) {
        _transactionName.postValue(detailAdvancePayment.transactionId)
        _loanCode.postValue(detailAdvancePayment.advanceId)
        val transInfoList = mutableListOf<AdvanceInfo>()
        transCode = detailAdvancePayment.transactionId
        // The id is shown with a "GD " prefix, so id 123 displays as "GD 123".
        transInfoList.add(AdvanceInfo("Mã giao dịch", "GD ${detailAdvancePayment.transactionId}"))
        transInfoList.add(
            AdvanceInfo(
                "Số tiền cần trả",
                detailAdvancePayment.amountToPaid.formatMoney()
            )
        )
        transInfoList.add(AdvanceInfo("Thời gian ứng", detailAdvancePayment.advanceTime))
        transInfoList.add(AdvanceInfo("TKNH nhận tiền", detailAdvancePayment.advanceAccountBank))
        transInfoList.add(AdvanceInfo("Hạn trả", detailAdvancePayment.expireDatePaid))
        // The third argument is true only when statusId is 2. What AdvanceInfo does with that flag
        // is decided by AdvanceInfo.
        transInfoList.add(
            AdvanceInfo(
                "Trạng thái thanh toán",
                detailAdvancePayment.status,
                detailAdvancePayment.statusId == 2
            )
        )
        // Worked example: statusId 4 sets both isShowPayment and transactionFailed to true.
        // statusId 2 sets neither of them but flags the status row.
        _isShowPayment.postValue(detailAdvancePayment.statusId == 1 || detailAdvancePayment.statusId == 4)
        _transactionInfoList.postValue(transInfoList)

        // The second list repeats advanceTime and advanceAccountBank from the first list, but its
        // due date comes from a different field.
        val advanceInfoList = mutableListOf<AdvanceInfo>()
        advanceInfoList.add(AdvanceInfo("Mã ứng tiền", detailAdvancePayment.advanceId))
        advanceInfoList.add(AdvanceInfo("Gói tiền ứng", detailAdvancePayment.advancePackageName))
        advanceInfoList.add(AdvanceInfo("Thời gian ứng", detailAdvancePayment.advanceTime))
        advanceInfoList.add(
            AdvanceInfo(
                "Phí dịch vụ",
                detailAdvancePayment.advanceServiceFee.formatMoney()
            )
        )
        advanceInfoList.add(
            AdvanceInfo(
                "Tiền thực nhận",
                detailAdvancePayment.advanceAmount.formatMoney()
            )
        )
        advanceInfoList.add(
            AdvanceInfo(
                "TKNH nhận tiền",
                detailAdvancePayment.advanceAccountBank
            )
        )
        advanceInfoList.add(
            AdvanceInfo(
                "Đã trả",
                detailAdvancePayment.advanceAmountPaid.formatMoney()
            )
        )

        advanceInfoList.add(
            AdvanceInfo(
                "Chưa trả",
                detailAdvancePayment.advanceAmountUnPaid.formatMoney()
            )
        )
        // This uses advanceExpireDatePaid, whereas the transaction list shows expireDatePaid.
        advanceInfoList.add(AdvanceInfo("Hạn trả", detailAdvancePayment.advanceExpireDatePaid))

        _advanceInfoList.postValue(advanceInfoList)
        // Posted last, after both lists have been posted.
        _transactionFailed.postValue(detailAdvancePayment.statusId == 4)
    }
}
