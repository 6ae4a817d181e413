/*
 * Loads return orders one page at a time for a chosen status and publishes each result through
 * LiveData. getRefundBill runs on the base class's coroutine scope, gets its request from
 * createParams and then calls the repository. mPageIndex is shared between the two methods:
 * createParams reads it, and getRefundBill moves it forward after each successful call.
 */
package com.bradenex.orderprocess.fragment.returnorder

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.bradenex.base.mvvm.BaseViewModel
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.Status
import kotlinx.coroutines.launch

class ReturnOrderListViewModel(
    private val returnOrderListRepository: ReturnOrderListRepository
) : BaseViewModel() {

    private val _isShowLoading = MutableLiveData<Boolean>()
    val isShowLoading : LiveData<Boolean>
        get() = _isShowLoading

    private val _returnOrderList = MutableLiveData<List<ReturnOrder>>()
    val returnOrderList: LiveData<List<ReturnOrder>>
        get() = _returnOrderList


    var mStatus : String = ReturnOrderStatus.RETURNING

    val PER_PAGE_DEFAULT = 10
    private var mPageIndex : Int = 1

    /**
     * isRefresh restarts paging at page 1 and skips the _isShowLoading flag, so that flag is
     * posted only for load-more calls. The posted list holds only the fetched page; a failure or a
     * missing list posts an empty list. For example, a refresh requests page 1 and leaves
     * mPageIndex at 2, then the next non-refresh call requests page 2 and leaves it at 3.
     */
    fun getRefundBill(isRefresh : Boolean, isShowLoading : Boolean? = false){
        viewModelScopeExceptionHandler.launch {
            if(!isRefresh) _isShowLoading.postValue(true)
            if (isShowLoading == true) showLoading()
            val data = createParams(isRefresh)
            val result = returnOrderListRepository.getRefundBill(data)
            if (isShowLoading == true) hideLoading()
            if (!isRefresh) _isShowLoading.postValue(false)
            if (result.status == Status.SUCCESS) {
                mPageIndex++
                (result.data as ReturnOrderData?)?.list?.let {
                    _returnOrderList.postValue(it.toMutableList())
                } ?: run {
                    _returnOrderList.postValue(ArrayList())
                }
            } else {
                _returnOrderList.postValue(ArrayList())
            }
        }
    }

    object ReturnOrderStatus {
        const val RETURNING = "RETURNING"
        const val RETURNED = "RETURNED"
    }

    private fun createParams(isRefresh: Boolean): RequestParam{
        val param = RequestParam()
        if(isRefresh) mPageIndex = 1
        param.addParam("page", mPageIndex)
        param.addParam("limit", PER_PAGE_DEFAULT)
        param.addParam("status", mStatus)

        return param

    }
}
