package com.bradenex.orderprocess.fragment.transaction.withdraw

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.bradenex.base.mvvm.BaseViewModel
import com.bradenex.orderprocess.common.GhtkTime
import com.bradenex.orderprocess.fragment.ExportExcel.SelectTimeMode.SelectTimeModel
import com.bradenex.orderprocess.fragment.Wallet.`object`.WithdrawTransaction
import com.bradenex.orderprocess.`object`.remote.totalWithdraw.LastSession
import com.bradenex.utils.DateTimeUtils
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.Status
import gchat.ghtk.gservice.utils.Utils
import kotlinx.coroutines.launch
import java.util.Calendar

/**
 * The withdrawn total: pages of withdrawn transactions in the chosen time range (by default since
 * the latest payment session), the signed total, the next payment date and that session.
 */
class TotalAmountWithdrawnViewModel(private val totalAmountWithdrawnRepository: TotalAmountWithdrawnRepository) :
    BaseViewModel() {

    val PER_PAGE_DEFAULT = 20
    private var mPageIndex = 0

    private val _withdrawTransaction = MutableLiveData<List<WithdrawTransaction>>()
    val withdrawTransaction: LiveData<List<WithdrawTransaction>> = _withdrawTransaction

    /** false once a page has come back, which ends the list's load-more animation. */
    private val _isShowLoading = MutableLiveData<Boolean?>()
    val isShowLoading: LiveData<Boolean?> = _isShowLoading

    private val _amount = MutableLiveData<String?>()
    val amount: LiveData<String?> = _amount

    private val _nextPayment = MutableLiveData<String?>()
    val nextPayment: LiveData<String?> = _nextPayment

    private val _lastSession = MutableLiveData<LastSession?>()
    val lastSession: LiveData<LastSession?> = _lastSession

    /** The range from the latest session's day to today, once that session is known. */
    var timeLastSession: SelectTimeModel? = null
    var selectTimeModel: SelectTimeModel? = null

    fun loadData(isRefresh: Boolean) {
        viewModelScopeExceptionHandler.launch {
            if (isRefresh) mPageIndex = 0
            val resource = totalAmountWithdrawnRepository.getWithdrawTransaction(createParams())
            val data = resource.data
            if (resource.status == Status.SUCCESS && data != null) {
                mPageIndex++
                data.extraInfo?.let { _amount.postValue(formatAmount(it.sumAmount)) }
                _nextPayment.postValue(data.expectedWithdrawalDate)
                _withdrawTransaction.postValue(data.content ?: emptyList())
            } else {
                // An empty page stops paging and, on a refresh, shows the empty state.
                _withdrawTransaction.postValue(emptyList())
            }
            _isShowLoading.postValue(false)
        }
    }

    fun getLastSession() {
        viewModelScopeExceptionHandler.launch {
            val resource = totalAmountWithdrawnRepository.getLastSession()
            if (resource.status == Status.SUCCESS) {
                val session = resource.data
                timeLastSession = session?.date?.let { toTimeModel(it) }
                _lastSession.postValue(session)
            }
        }
    }

    private fun createParams(): RequestParam {
        val params = RequestParam()
        (selectTimeModel ?: timeLastSession)?.let { time ->
            // Days are yyyy-MM-dd; the server takes dd/MM/yyyy HH:mm:ss, the end day included.
            if (time.startTime.isNotEmpty()) {
                params.addParam("paidAtFrom", DateTimeUtils.convertDateStringToDateString(time.startTime + " 00:00:00", "yyyy-MM-dd HH:mm:ss", "dd/MM/yyyy HH:mm:ss"))
            }
            if (time.endTime.isNotEmpty()) {
                params.addParam("paidAtTo", DateTimeUtils.convertDateStringToDateString(time.endTime + " 23:59:59", "yyyy-MM-dd HH:mm:ss", "dd/MM/yyyy HH:mm:ss"))
            }
        }
        params.addParam("pageIndex", mPageIndex.toString())
        params.addParam("pageSize", PER_PAGE_DEFAULT)
        return params
    }

    private fun formatAmount(amount: Double): String {
        var text = Utils.formatMoney(Math.abs(amount)) + " đ"
        if (amount > 0) text = "+ $text"
        if (amount < 0) text = "- $text"
        return text
    }

    /**
     * The session day comes as dd/MM: it is this year's, or last year's when that day is still to
     * come; the range runs from it to today.
     */
    private fun toTimeModel(date: String): SelectTimeModel? {
        val parts = date.split("/")
        val day = parts.getOrNull(0)?.trim()?.toIntOrNull() ?: return null
        val month = parts.getOrNull(1)?.trim()?.toIntOrNull() ?: return null
        val today = Calendar.getInstance()
        var year = today.get(Calendar.YEAR)
        val sameYear = Calendar.getInstance().apply { set(year, month - 1, day, 0, 0, 0) }
        if (sameYear.after(today)) year--
        val start = String.format("%04d-%02d-%02d", year, month, day)
        val todayText = GhtkTime.getTodayTime()
        val title = if (start == todayText) "Hôm nay" else "$date đến nay"
        return SelectTimeModel(title, title, date, start, todayText)
    }
}
