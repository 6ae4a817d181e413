/*
 * Drives a paged list of money-flow records and a one-time hub load, exposing results through
 * LiveData. Each filter setter stores its value and calls reloadData, which resets to page 1,
 * bumps a request counter, shows loading and fetches. refreshData does the same without showing
 * loading, and loadMore fetches the next page with the current filters. Page 1 replaces
 * mMoneyFlow, later pages append into its list, and an empty page sets mLoadMore to false.
 */
package com.bradenex.orderprocess.fragment.historylinemoney

import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import com.bradenex.base.mvvm.BaseViewModel
import com.bradenex.orderprocess.fragment.Wallet.`object`.MoneyFlow
import com.bradenex.orderprocess.`object`.PickAdressModel

import gchat.ghtk.gservice.service.v2.Status

import kotlinx.coroutines.launch

class HistoryLineMoneyViewModel(private val historyLineMoneyRepositoryImp: HistoryLineMoneyRepository): BaseViewModel(),
    IHistoryLineMoney {

    private var mPage = 1
    /**
     * Generation counter: every reset increments it and each loadData captures it, so a response
     * that arrives after a newer reset is discarded.
     */
    private var mRequestId = 0
    private var mType = "all"
    private var toDate: String = ""
    private var fromDate: String = ""
    var wardId: String = ""
    var streetID: String = ""
    var mMoneyFlow: MutableLiveData<MoneyFlow?> = MutableLiveData<MoneyFlow?>()
    var mListHub = MutableLiveData<ArrayList<PickAdressModel>>(arrayListOf())
    var mLoadMore = MutableLiveData<Boolean>(true)
    var mCallAPI = MutableLiveData<Boolean>(true)

    // Hubs are only fetched while the cached list is still empty
    private fun getPickAddress() {
        if (mListHub.value!==null&& mListHub.value!!.isEmpty()){
            viewModelScopeExceptionHandler.launch {
                val resource =
                    historyLineMoneyRepositoryImp.getListHub()
                mCallAPI.value = true
                if (resource.status == Status.SUCCESS) {
                    resource.data?.let {
                        mListHub.value = it
                    }
                }
            }
        }

    }

    override fun refreshData() {
        mPage=1
        mRequestId++
        mLoadMore.value = true
        loadData()
        getPickAddress()
    }

    override fun reloadData() {
        mPage=1
        mRequestId++
        mLoadMore.value = true
        showLoading()
        loadData()
        getPickAddress()
    }

    override fun loadMore() {
        loadData()
    }

    private fun loadData() {
        val requestId = mRequestId
        viewModelScopeExceptionHandler.launch {
            val resource =
                historyLineMoneyRepositoryImp.getLineMoney(fromDate, toDate, wardId, streetID, mType, mPage, 10)
            // The check runs after the suspend call returns, so a stale result neither hides
            // loading nor touches mMoneyFlow or mPage.
            if (requestId != mRequestId) return@launch
            mCallAPI.value = true
            hideLoading()
            if (resource.status == Status.SUCCESS) {
                resource.data?.run {
                    if (mPage==1){
                        resource.data?.let {
                            mMoneyFlow.value = it
                        }
                    }else{
                        // Appends into the existing list in place, then reassigns the same object
                        // so observers are notified. If mMoneyFlow holds null, the page's rows are
                        // dropped.
                        mMoneyFlow.value?.paymentList?.addAll(this.paymentList)
                        mMoneyFlow.value = mMoneyFlow.value
                    }

                    // An empty page means there is nothing more to load
                    if (this.paymentList.size>0){
                        // mPage advances only after a non-empty page. For example, page 1
                        // returning 10 rows moves it to 2, so the next loadMore requests page 2.
                        mPage+=1
                    }else{
                        mLoadMore.value = false
                    }
                }
            } else if (TextUtils.isEmpty(resource.message)) {
                showError("Hệ thống gặp lỗi, vui lòng thử lại !")
            } else {
                resource.message?.let { showError(it) }
            }
        }

    }

    override fun setFilterDate(fromDate: String, toDate: String) {
        this.fromDate = fromDate
        this.toDate = toDate
        reloadData()
    }

    override fun setFilterAddress(streetID: String, wardID: String) {
        this.streetID = streetID
        this.wardId = wardID
        reloadData()
    }

    override fun setFilterType(type: String) {
        this.mType = type
        reloadData()
    }

}
