/*
 * Backs a voucher product detail screen. initData stores the product and starts two independent
 * fetches, whose results are published through voucherDealModel and ghtkShopStatistic. The product
 * log is paged separately by getProductLog, which shares the before cursor, productLogJob and
 * isEndPage with refreshProductLog. Because paging reads productModel, initData must run before
 * paging. A coroutine started at construction refreshes currentTime once a second for the
 * ViewModel's whole life.
 */
package com.brilatia.collaborator.ui.collaborator.detail.detailproduct

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.brilatia.collaborator.data.model.domain.ProductEventsModel
import com.brilatia.collaborator.data.model.domain.ProductModel
import com.brilatia.collaborator.data.model.domain.VoucherDealModel
import com.brilatia.collaborator.data.model.response.EventsResponse
import com.brilatia.collaborator.data.model.response.GhtkShopStatisticResponse
import com.brilatia.collaborator.di.CollaboratorRepository
import com.bradenex.shopbase.base.BaseViewModel
import com.bradenex.utils.DateTimeUtils
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.Status
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

@HiltViewModel
class VoucherDetailProductViewModel @Inject constructor(private val collaboratorRepository: CollaboratorRepository): BaseViewModel(), ILocalCallback, IRemoteCallback {

    /**
     * Starts as an empty ProductModel until initData replaces it, and both fetches and paging read
     * its productId.
     */
    var productModel: ProductModel = ProductModel()
    private val _voucherDealModel = MutableLiveData<VoucherDealModel>()
    val voucherDealModel: LiveData<VoucherDealModel> = _voucherDealModel

    //Hàm shop statistic để lấy số liệu các shop đã lên
    private val _ghtkShopStatistic = MutableLiveData<GhtkShopStatisticResponse>()
    val ghtkShopStatistic: LiveData<GhtkShopStatisticResponse> = _ghtkShopStatistic

    /**
     * Seeded at construction so collectors get a value before the first one-second tick.
     */
    private val _currentTime: MutableStateFlow<String> = MutableStateFlow(DateTimeUtils.getCurrentTime())
    val currentTime: StateFlow<String> = _currentTime

    /**
     * Paging cursor sent to getVoucherLog; each successful page overwrites it with the response's
     * before value, and refreshProductLog resets it.
     */
    private var before = ""

    /**
     * Holds the running page request so overlapping loads are skipped and refresh can cancel it.
     */
    private var productLogJob: Job? = null

    private val _isEndPage = MutableLiveData(false)
    val isEndPage: LiveData<Boolean> = _isEndPage
    /**
     * Pages are appended in arrival order; the list itself is not observable, so callers learn of
     * changes only through onSuccess.
     */
    val productLogList: ArrayList<EventsResponse> = ArrayList()

    init {
        viewModelScope.launch {
            // The loop ends when viewModelScope is cancelled as the ViewModel is cleared.
            while (isActive) {
                delay(1000)
                _currentTime.value = DateTimeUtils.getCurrentTime()
            }
        }
    }
    //Truyền data từ activity để talk ở đây
    override fun initData(productModel: ProductModel) {
        this.productModel = productModel
        //Hàm thống kê sử dụng của product
        getProductStatistic()
        //Hàm thống kê số liệu tổng thể
        getGhtkShopStatistic_2()
    }

    private fun getGhtkShopStatistic_2() {
        viewModelScope.launch {
            val response = collaboratorRepository.getShopStatistic(
                SharedPrefGChat.getAccountActive().shop.g_code.toString()
            )
            // Only a SUCCESS with non-null data is published; otherwise the LiveData keeps its
            // previous value.
            if (response.status == Status.SUCCESS) {
                response.data?.let { model ->
                    model as GhtkShopStatisticResponse
                    _ghtkShopStatistic.value = model
                }
            }
        }
    }



    private fun getProductStatistic() {
        viewModelScope.launch {
            val response = collaboratorRepository.getVoucherDeal(productModel.productId)
            if (response.status == Status.SUCCESS) {
                response.data?.let { model ->
                    model as VoucherDealModel
                    _voucherDealModel.value = model
                }
            }
        }
    }


    fun getProductLog(onSuccess: () -> Unit) {
        // A call made while a page is still loading, or after the end was reached, is dropped and
        // its onSuccess never runs.
        if (_isEndPage.value == false && productLogJob?.isActive != true)
            productLogJob = viewModelScope.launch {
                val response = collaboratorRepository.getVoucherLog(
                    productModel.productId,
                    10,
                    before
                )
                if (response.status == Status.SUCCESS) {
                    response.data?.let { model ->
                        model as ProductEventsModel
                        productLogList.addAll(model.events)
                        before = model.before
                        // For example, a page of 10 events keeps paging open, and a later empty
                        // page sets isEndPage so further calls do nothing.
                        _isEndPage.value = model.events.isNullOrEmpty()
                        onSuccess()
                    }
                }
            }
    }

    fun refreshProductLog(onSuccess: () -> Unit) {
        // Cancelling first also makes the old job inactive, so the guard in getProductLog lets the
        // fresh first-page request through.
        productLogJob?.cancel()
        before = ""
        _isEndPage.value = false
        productLogList.clear()
        getProductLog(onSuccess)
    }
}
