/*
 * Holds the screen state for collaborator statistics, a paged product list and a product count,
 * each loaded through CollaboratorRepository in viewModelScope. selectTimeModel starts at the
 * current month, and initData reads its start and end times to fetch statistics into
 * collaboratorData. setFilterPosition writes the deal type into one shared FilterProductRequest
 * that every CollaboratorPagingSource built by the Pager receives, so the next source built pages
 * with that filter. getCountVouchers publishes the first value of the repository's total list into
 * countVoucher.
 */
package com.brilatia.collaborator.ui.collaborator

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.brilatia.collaborator.data.model.domain.FilterDealType
import com.brilatia.collaborator.data.model.domain.ProductModel
import com.brilatia.collaborator.data.model.domain.SelectTimeModel
import com.brilatia.collaborator.data.model.domain.StatisticDetailModel
import com.brilatia.collaborator.data.model.request.FilterProductRequest
import com.brilatia.collaborator.di.CollaboratorRepository
import com.brilatia.collaborator.ui.collaborator.adapter.CollaboratorPagingSource
import com.bradenex.shopbase.base.BaseViewModel
import com.bradenex.utils.DateTimeUtils
import com.bradenex.utils.GhtkTime
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.Status
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class CollaboratorViewModel @Inject constructor(
    private val collaboratorRepository: CollaboratorRepository
) : BaseViewModel(),
    IRemoteCallback , ILocalCallback {

    /**
     * Tracks only the count request launched when isMoShop is false, so a new call in that branch
     * cancels the previous one before starting another.
     */
    var jobCount: Job? = null

    //Call action: get collaborator data
    override val collaboratorData = MutableLiveData<StatisticDetailModel?>()
    /**
     * Written only by getCountVouchers: 0 for an empty result, otherwise its first element, and
     * left unchanged when the result data is null.
     */
    private val _countVoucher = MutableLiveData<Int>()
    val countVoucher: LiveData<Int> = _countVoucher

    //get event filter voucher
    override val observeFilterVoucher: MutableStateFlow<FilterDealType>
        get() = _observeFilterVoucher
    /**
     * Starts at ON_SALE, and setFilterPosition is the only shown writer.
     */
    private val _observeFilterVoucher = MutableStateFlow(FilterDealType.ON_SALE)
    /**
     * A single mutable instance passed by reference to every paging source the factory creates, so
     * setFilterPosition changes it in place.
     */
    private val filterProductRequest = FilterProductRequest()

    //data select date time
    override var selectTimeModel = SelectTimeModel(
        getTextShowDateShort(
            GhtkTime.getCurrentMonth()[0],
            GhtkTime.getCurrentMonth()[1]
        ), "Tháng này",
        getTextShowDateFull(
            GhtkTime.getCurrentMonth()[0],
            GhtkTime.getCurrentMonth()[1]
        ), GhtkTime.getCurrentMonth()[0], GhtkTime.getCurrentMonth()[1]
    )

    var firstStateLoad = true

    /**
     * Reformats both yyyy-MM-dd dates to dd/MM and joins them with " ~ " for the compact range
     * label.
     */
    private fun getTextShowDateShort(dateStart:String, dateEnd:String) : String{
        return DateTimeUtils.convertDateStringToDateString(dateStart, "yyyy-MM-dd", "dd/MM") +
                " ~ " + DateTimeUtils.convertDateStringToDateString(dateEnd, "yyyy-MM-dd", "dd/MM")
    }

    /**
     * Same input as the short form, but each date keeps its year as dd/MM/yyyy and the two are
     * joined by " đến ".
     */
    private fun getTextShowDateFull(dateStart:String, dateEnd:String) : String{
        return DateTimeUtils.convertDateStringToDateString(dateStart, "yyyy-MM-dd", "dd/MM/yyyy") +
                " đến " + DateTimeUtils.convertDateStringToDateString(dateEnd, "yyyy-MM-dd", "dd/MM/yyyy")
    }

    /**
     * The request field is set before the flow value, so a collector reacting to the new type
     * already sees it in the request.
     */
    override fun setFilterPosition(type: FilterDealType) {
        filterProductRequest.filterDealType = type
        _observeFilterVoucher.value = type
    }

    /**
     * Reload data
     */
    override fun initData() {
        // Runs in viewModelScope, so the request is cancelled when the ViewModel is cleared; the
        // time range is read when the coroutine starts.
        viewModelScope.launch {
            val result = collaboratorRepository.getStatisticDetail(
                userType = 0L,
                userId = try {
                    // Any exception while reading the active account's shop id sends 0 as the user
                    // id instead of failing the load.
                    SharedPrefGChat.getAccountActive().shop.id.toLong()
                } catch (e: Exception) {
                    0L
                },
                from = selectTimeModel.startTime,
                to = selectTimeModel.endTime
            )
            // A failed result or null data leaves collaboratorData at its previous value.
            if (result.status == Status.SUCCESS) {
                result.data.let { data ->
                    if (data != null) {
                        collaboratorData.value = data
                    }
                }
            }
        }
    }

    /**
     * Page size and initial load are both 20, so the first load fetches one page rather than the
     * library's default of three. The Pager is built once, so every read returns the same cached
     * flow.
     */
    override val vouchers: Flow<PagingData<ProductModel>> = Pager(
            config = PagingConfig(
                pageSize = 20,
                enablePlaceholders = false,
                initialLoadSize = 20
            ),
            pagingSourceFactory = { CollaboratorPagingSource(filterProductRequest, collaboratorRepository) }
        ).flow.cachedIn(viewModelScope)


    /**
     * Get total products Selling
     */
    override fun getCountVouchers(type: Int) {
        //false: tai khoan chua kich hoat mo
        if (!SharedPrefGChat.isMoShop()) {
            // Cancelling first means only the latest request in this branch can write
            // countVoucher.
            jobCount?.cancel()
            jobCount = viewModelScope.launch {
                val result = collaboratorRepository.getTotalSell(
                    userType = 0L,
                    type = type
                )
                // Null data leaves the count unchanged; a list like [5, 9] publishes 5.
                result.data?.let { data ->
                    _countVoucher.value = if (data.isEmpty()) {
                        0
                    } else {
                        data[0]
                    }
                }
            }
        } else {
            //true: tai khoan da kich hoat mo
            viewModelScope.launch {
                // This launch is not stored in jobCount, so repeated calls run side by side and
                // the last one to finish sets the count.
                val result = collaboratorRepository.getTotalSell(
                    userType = 0L,
                    type = type
                )
                result.data?.let { data ->
                    _countVoucher.value = if (data.isEmpty()) {
                        0
                    } else {
                        data[0]
                    }
                }
            }
        }
    }
}
