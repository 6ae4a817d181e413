/*
 * Holds the state of an advance payment management screen: the available amount, the status filter
 * tags, and a paged list of transactions with a total balance and description. Each loader calls
 * IPaymentRepository with a callback and publishes results with postValue to private
 * MutableLiveData, which is exposed read-only. listFilterIds stays empty until initData copies
 * statusIdSelect into it, and getTransactionList reads it when building each request. mPageIndex
 * is shared between request building and the success callback, so a refresh resets it and only a
 * successful load advances it.
 */
package com.bradenex.shopwallet.ui.main.adavanvepayment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.bradenex.shopbase.base.BaseViewModel
import com.bradenex.shopservice.data.callback.IServiceCallback
import com.bradenex.shopservice.data.model.wallet.advance.AdvancePaymentPeriod
import com.bradenex.shopservice.data.model.wallet.advance.AdvancePaymentTag
import com.bradenex.shopservice.data.model.wallet.advance.AdvancePaymentTransaction
import com.bradenex.shopservice.data.model.wallet.advance.PaymentAvailableAmount
import com.bradenex.shopservice.data.remote.response.ErrorResponse
import com.bradenex.shopservice.data.repository.IPaymentRepository
import com.bradenex.shopwallet.ui.main.adavanvepayment.timefilter.AdvanceSelectTimeModel
import com.bradenex.shopwallet.utils.formatMoney
import com.bradenex.shopservice.data.utils.formatMoney
import com.bradenex.utils.DateTimeUtils
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class AdvancePaymentManagementViewModel @Inject constructor(
    private val paymentRepository: IPaymentRepository
) : BaseViewModel() {

    /**
     * Next page to request. It is reset to 0 on refresh and incremented only on success, so a
     * failed load-more retries the same page.
     */
    private var mPageIndex = 0
    /**
     * Null means no status was preselected, and -1 means all statuses.
     */
    var statusIdSelect: Int? = null

    private val _balance = MutableLiveData<String>()
    val balance: LiveData<String> get() = _balance


    private val _totalDes = MutableLiveData<String>()
    val totalDes: LiveData<String> get() = _totalDes

    private val _tagList = MutableLiveData<List<AdvancePaymentTag>>()
    val tagList: LiveData<List<AdvancePaymentTag>> get() = _tagList

    private val _paymentAvailableAmount = MutableLiveData<PaymentAvailableAmount>()
    val paymentAvailableAmount: LiveData<PaymentAvailableAmount> get() = _paymentAvailableAmount

    private val _transactionList = MutableLiveData<List<AdvancePaymentTransaction>>()
    val transactionList: LiveData<List<AdvancePaymentTransaction>> get() = _transactionList

    private val _isShowLoadMore = MutableLiveData<Boolean>()
    val isShowLoadMore: LiveData<Boolean> get() = _isShowLoadMore

    /**
     * Default range with empty startTime and endTime, so no fromDate or toDate is sent until this
     * is replaced.
     */
    var selectTimeModel: AdvanceSelectTimeModel = AdvanceSelectTimeModel(
        1,
        "Cộng dồn",
        "Cộng dồn",
        "Tất cả đơn đã giao, chưa đối soát",
        "",
        ""
    )

    var listFilterIds: List<Int> = listOf()

    /**
     * Example: statusIdSelect = 3 gives listFilterIds = [3]. Null or -1 leaves listFilterIds as it
     * was.
     */
    fun initData() {
        statusIdSelect?.let {
            // -1 selects all statuses, so no status filter is applied
            if (it != -1) {
                listFilterIds = arrayListOf(it)
            }
        }
    }

    fun getAvailableAmount() {
        paymentRepository.getAvailableAmount(object : IServiceCallback<PaymentAvailableAmount> {
            override fun onSuccess(response: PaymentAvailableAmount) {
                _paymentAvailableAmount.postValue(response)
            }

            override fun onError(errorResponse: ErrorResponse) {
                processError(
                    errorResponse.code, errorResponse.message.orEmpty(),
                    showErrorDialog = false
                )
            }

        })
    }


    fun getTagFilters() {
        // Two local tags with negative keys always lead the list, ahead of the server statuses.
        // Only "Tất cả" can be preselected, and only when statusIdSelect is -1.
        val tagCD = AdvancePaymentTag(-1111, "Cộng dồn")
        val tagAll = AdvancePaymentTag(-2222, "Tất cả")
        statusIdSelect?.let {
            if (it == -1) {
                tagAll.isSelect = true
            }
        }
        paymentRepository.getPaymentStatus(object : IServiceCallback<List<AdvancePaymentTag>> {
            override fun onSuccess(response: List<AdvancePaymentTag>) {
                val tagList = mutableListOf<AdvancePaymentTag>(tagCD, tagAll)
                // With a selected id, only the server tag whose key equals it is marked, so -1
                // marks none of them. With null, every server tag is marked. map changes the
                // response objects in place and returns them.
                statusIdSelect?.let { selected ->
                    val dataSelect = response.map {
                        it.isSelect = it.key == selected
                        return@map it
                    }
                    tagList.addAll(dataSelect)

                } ?: run {
                    val dataSelect = response.map {
                        it.isSelect = true
                        return@map it
                    }
                    tagList.addAll(dataSelect)
                }
                _tagList.postValue(tagList)
            }

            override fun onError(errorResponse: ErrorResponse) {
                processError(
                    errorResponse.code, errorResponse.message.orEmpty(),
                    showErrorDialog = false
                )
            }

        })


    }

    /**
     * A refresh shows the full loading state and starts again at page 0. Otherwise the load-more
     * indicator shows and the current mPageIndex is requested.
     */
    fun getTransactionList(isRefresh: Boolean) {
        if (isRefresh) {
            setLoading(true)
        } else {
            _isShowLoadMore.postValue(true)
        }
        val request = getAdvancePaymentRequest(isRefresh)
        paymentRepository.getLoanPaymentPeriod(
            request,
            object : IServiceCallback<AdvancePaymentPeriod> {
                override fun onSuccess(response: AdvancePaymentPeriod) {
                    // The request already used the value before this increment. Example: a refresh
                    // sends pageIndex 0, success sets mPageIndex to 1, and the next load-more
                    // sends 1.
                    ++mPageIndex
                    _balance.postValue(response.totalAmount?.formatMoney())
                    _totalDes.postValue(response.extraInfo?.totalDescription)
                    // Posts only this page's content, not a list built up across pages.
                    _transactionList.postValue(response.content)
                    setLoading(false)
                    _isShowLoadMore.postValue(false)
                }

                override fun onError(errorResponse: ErrorResponse) {
                    setLoading(false)
                    _isShowLoadMore.postValue(false)
                    // On failure both indicators are cleared and an empty list is posted before
                    // the error dialog is shown.
                    _transactionList.postValue(arrayListOf())
                    processError(
                        errorResponse.code, errorResponse.message.orEmpty(),
                        showErrorDialog = true
                    )
                }

            })
    }

    /**
     * Example with the defaults and listFilterIds = [3]: pageSize=20, pageIndex=0, status=3, with
     * no date keys.
     */
    private fun getAdvancePaymentRequest(isRefresh: Boolean): HashMap<String, String> {
        if (isRefresh) {
            mPageIndex = 0
        }
        val request = HashMap<String, String>()
        request.put("pageSize", "20")
        request.put("pageIndex", mPageIndex.toString())
        // Each non-empty bound is converted between the two patterns given to DateTimeUtils. A
        // null or empty bound is left out of the map.
        selectTimeModel.startTime?.let {
            if (it.isNotEmpty()) {
                val time = DateTimeUtils.convertDateStringToDateString(
                    it,
                    "yyyy-MM-dd",
                    "dd/MM/yyyy"
                )
                request.put("fromDate", time)
            }
        }
        selectTimeModel.endTime?.let {
            if (it.isNotEmpty()) {
                val time = DateTimeUtils.convertDateStringToDateString(
                    it,
                    "yyyy-MM-dd",
                    "dd/MM/yyyy"
                )
                request.put("toDate", time)
            }
        }
        if (listFilterIds.isNotEmpty()) {
            // Ids are joined with commas, so [3, 5] becomes "3,5". The key is omitted when the
            // list is empty.
            request.put("status",listFilterIds.joinToString(",") { it.toString() })
        }
        return request
    }
}
