/*
 * Backs a product's affiliate detail screen by loading its statistics, generated code, policy,
 * affiliate info and paged affiliate logs from the collaborator repository into observable state,
 * and by ticking a clock string once a second. initData must come first, because every product
 * fetch reads the stored productModel and timeFilter. Each fetch runs in viewModelScope and
 * publishes only on SUCCESS with non-null data, so a failed call leaves the previous value in
 * place. Affiliate info depends on the generated code having loaded, since its ref id is taken
 * from that link.
 */
package com.brilatia.collaborator.ui.collaborator.detail

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.brilatia.collaborator.data.model.domain.AffiliateInfoModel
import com.brilatia.collaborator.data.model.domain.AffiliateLogModel
import com.brilatia.collaborator.data.model.domain.AffiliatePolicyModel
import com.brilatia.collaborator.data.model.domain.GenCodeModel
import com.brilatia.collaborator.data.model.domain.ProductModel
import com.brilatia.collaborator.data.model.domain.ProductStatisticModel
import com.brilatia.collaborator.data.model.domain.SelectTimeModel
import com.brilatia.collaborator.di.CollaboratorRepository
import com.bradenex.shopbase.base.BaseViewModel
import com.bradenex.utils.DateTimeUtils
import gchat.ghtk.gservice.service.v2.Status
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class VoucherDetailViewModel @Inject constructor(
    private val collaboratorRepository: CollaboratorRepository
) : BaseViewModel(), IRemoteCallback, ILocalCallback {
    /**
     * Counts pages appended since the last refresh; requests use the last item's cursor instead of
     * this value.
     */
    private var page = 0
    var productModel = ProductModel()
    var timeFilter = SelectTimeModel()
    /**
     * Becomes true once a log request returns an empty page, which blocks getAffiliateLog until
     * refreshAffiliateLog resets it.
     */
    val isEndPage = MutableStateFlow(false)

    private val _productStatisticModel = MutableLiveData<ProductStatisticModel>()
    override val productStatisticModel: LiveData<ProductStatisticModel> = _productStatisticModel

    private val _genCodeModel = MutableLiveData<GenCodeModel>()
    override val genCodeModel: LiveData<GenCodeModel> = _genCodeModel

    private val _affiliatePolicyModel = MutableLiveData<AffiliatePolicyModel>()
    override val affiliatePolicyModel: LiveData<AffiliatePolicyModel> = _affiliatePolicyModel

    private val _affiliateInfoModel = MutableLiveData<AffiliateInfoModel>()
    override val affiliateInfoModel: LiveData<AffiliateInfoModel> = _affiliateInfoModel

    private val _currentTime = MutableStateFlow(DateTimeUtils.getCurrentTime())
    override val currentTime: StateFlow<String> = _currentTime

    /**
     * Mutable list shared with observers: log loads append to it and a refresh clears it in place.
     */
    override val affiliateLogList = arrayListOf<AffiliateLogModel>()

    private var affiliateLogJob: Job? = null

    /**
     * The loop runs until viewModelScope is cancelled when the ViewModel is cleared.
     */
    init {
        viewModelScope.launch {
            while (isActive) {
                delay(1000)
                _currentTime.value = DateTimeUtils.getCurrentTime()
            }
        }
    }

    override fun initData(productModel: ProductModel, timeFilter: SelectTimeModel) {
        this.productModel = productModel
        this.timeFilter = timeFilter
        getRefreshStatistic()
    }

    override fun getRefreshStatistic() {
        getProductStatistic()
        getGenCode()
        getPolicy()
    }

    /**
     * If this runs before genCode has succeeded, getRefId returns "" and that empty id is sent.
     */
    override fun getAffiliateInfo() {
        viewModelScope.launch {
            collaboratorRepository.getAffiliateInfo(getRefId()).let {
                if (it.status == Status.SUCCESS) {
                    it.data?.let { data ->
                        _affiliateInfoModel.value = data
                    }
                }
            }
        }
    }

    override fun getPolicy() {
        viewModelScope.launch {
            collaboratorRepository.getAffiliatePolicy().let {
                if (it.status == Status.SUCCESS) {
                    it.data?.let { data ->
                        _affiliatePolicyModel.value = data
                    }
                }
            }
        }
    }

    /**
     * Uses the stored timeFilter bounds, so a new filter only takes effect after initData or
     * getRefreshStatistic.
     */
    override fun getProductStatistic() {
        viewModelScope.launch {
            collaboratorRepository.getProductStatistic(
                productId = productModel.productId,
                from = timeFilter.startTime,
                to = timeFilter.endTime,
            ).let {
                if (it.status == Status.SUCCESS) {
                    it.data?.let { data ->
                        _productStatisticModel.value = data
                    }
                }
            }
        }
    }

    override fun getGenCode() {
        viewModelScope.launch {
            collaboratorRepository.genCode(productId = productModel.productId).let {
                if (it.status == Status.SUCCESS) {
                    it.data?.let { data ->
                        _genCodeModel.value = data
                    }
                }
            }
        }
    }


    fun getAffiliateLog(onSuccess: () -> Unit) {
        // Skips the call after the end is reached or while a request is in flight, so pages can't
        // overlap or be appended twice.
        if (!isEndPage.value && affiliateLogJob?.isActive != true) {
            affiliateLogJob = viewModelScope.launch {
                // The first page sends a null cursor; later pages continue from the last loaded
                // item's after value.
                val q = if (affiliateLogList.isEmpty()) null else affiliateLogList.last().after
                collaboratorRepository.getAffiliateLog(
                    productId = productModel.productId,
                    after = q,
                    limit = 10
                ).let {
                    if (it.status == Status.SUCCESS) {
                        it.data?.let { data ->
                            affiliateLogList.addAll(data)
                            page += 1
                            // Only an empty page marks the end, so a final short page such as 7 of
                            // 10 items still allows one more request, which returns empty.
                            isEndPage.value = it.data.isNullOrEmpty()
                            // Not called on failure or null data, so callers waiting on it get no
                            // signal in those cases.
                            onSuccess()
                        }
                    }
                }
            }
        }
    }

    fun refreshAffiliateLog(onSuccess: () -> Unit) {
        // Cancelling marks the old job inactive at once, so the guard in getAffiliateLog lets the
        // new request start, and the cancelled job never appends to the cleared list.
        affiliateLogJob?.cancel()
        page = 0;
        isEndPage.value = false
        affiliateLogList.clear()
        getAffiliateLog(onSuccess)
    }

    // Last path segment of the generated link, or "" when there is none.
    fun getRefId(): String {
        // For example, "a/b/XYZ" splits into [a, b, XYZ] and yields "XYZ"; a missing model or link
        // yields "".
        return (_genCodeModel.value?.link?.split("/")?.let { sourceHtml ->
            val length = sourceHtml.count()
            if (length > 0) sourceHtml[length - 1] else ""
        } ?: "")
    }
}
