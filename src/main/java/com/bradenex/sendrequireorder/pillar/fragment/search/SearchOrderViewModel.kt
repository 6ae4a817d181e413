/*
 * Loads paged package search results through the repository and keeps selected packages pinned at
 * the head of the list. initViewModel must run first: it starts the collector for row taps and
 * loads page 1, and each further call adds another collector. A search cancels the running load,
 * clears the list and restarts at page 1 with the new key, while listSelected survives so earlier
 * selections stay on top. A tap rebuilds the list with the toggled package placed right after the
 * last selected one.
 */
package com.bradenex.sendrequireorder.pillar.fragment.search

import androidx.lifecycle.viewModelScope
import com.bradenex.orderprocess.`object`.Package
import com.bradenex.sendrequireorder.pillar.data.SearchOrderPillarState
import com.bradenex.sendrequireorder.pillar.data.SearchOrderPillarType
import com.bradenex.sendrequireorder.pillar.data.actionSearchOrderPillar
import com.bradenex.sendrequireorder.pillar.domain.IPillarRepository
import com.bradenex.sendrequireorder.pillar.utils.copy
import com.bradenex.shopbase.base.BaseViewModel
import com.bradenex.utils.DateTimeUtils
import gchat.ghtk.gservice.model.RequestParam
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class SearchOrderViewModel @Inject constructor(
    val repository: IPillarRepository
): BaseViewModel() {
    private val _mPackages = MutableStateFlow<List<Package>>(emptyList())
    val mPackages: StateFlow<List<Package>> = _mPackages
    private val _isShowingShimmer: MutableSharedFlow<Boolean> = MutableStateFlow(true)
    val isShowingShimmer: SharedFlow<Boolean> = _isShowingShimmer
    /**
     * This is the next page to request; it grows by one after each successful load.
     */
    var page = 1
    var keySearch = ""
    private var loadJob: Job? = null

    fun searchPackage(keySearch: String) {
        loadJob?.cancel()
        _mPackages.value = emptyList()
        page = 1
        this.keySearch = keySearch
        getPackageList()
    }

    fun initViewModel() {
        initObserve()
        getPackageList()
    }

    fun getPackageList(){
        loadJob = viewModelScope.launch {
            // Only the first page shows the shimmer, and later pages load without it.
            _isShowingShimmer.emit(page == 1)
            val param = RequestParam()
            param.addParam("is_full", 1)
            param.addParam("page",page) // check incase page = 0 ??
            param.addParam("limit", 30) // Locate cố định lấy 30
            param.addParam("customer_info", keySearch)
            param.addParam("package_status_ids", listOf("20", "8"))
            param.addParam("customer_created_from", DateTimeUtils.get1MonthAgo())
            param.addParam("customer_created_to", "${DateTimeUtils.convertDateToString(DateTimeUtils.getCurrentDate("yyyy-MM-dd"), "yyyy-MM-dd")} 23:59:59")

            val result = repository.getOrderList(param)
            result.onSuccess {
               // Drops packages that are already selected or have no order, and on page 1 puts the
               // selected ones first: page 1 returning A, B, C with B selected gives B, A, C.
               _mPackages.value += it.filter { p1 ->
                listSelected.find { p2 -> p1.order == p2.order } == null && !p1.order.isNullOrEmpty()
               }.toMutableList().apply {
                if (page == 1) {
                    addAll(0, listSelected)
                }
               }
               page += 1
               // The page is at least 2 here, so this always hides the shimmer.
               _isShowingShimmer.emit(page == 1)
            }
            result.onFailure {
                _isShowingShimmer.emit(false)
            }
        }
    }

  private fun initObserve() {
     actionSearchOrderPillar.onEach {
        when (it) {
            is SearchOrderPillarState.CLICK -> {
                when (it.action) {
                   SearchOrderPillarType.SELECT_ORDER -> {
                        // Rebuilds the list without the tapped order, then reinserts its toggled
                        // copy just after the last selected entry, or at index 0 if none is
                        // selected. Selecting U in S1, S2, U gives S1, S2, U; deselecting S1 gives
                        // S2, S1, U.
                        val newList = _mPackages.value.map { p1 ->
                            p1.copy()
                        }.filter { p -> p.order != it.model.order }.toMutableList()
                        val newData = it.model.copy().run {
                            isSelect = !isSelect
                            this
                        }
                        listSelected = listSelected.filter { p -> p.order != newData.order }.toMutableList()
                        if (newData.isSelect) listSelected.add(newData)
                        //search lastIndex isSelected == true
                        val lastIndex = newList.indexOfLast {
                            it.isSelect == true
                        }
                        newList.add(lastIndex + 1, newData)

                        _mPackages.value = newList

                        // After a deselect this suspends the collector for 100 ms, so the next tap
                        // event waits.
                        if (!newData.isSelect) delay(100)
                   }
                    else -> {}
                }
            }
            else -> {}
        }
  }.launchIn(viewModelScope)
 }

    /**
     * Holds the packages currently selected; they are kept across searches and prepended on every
     * first page.
     */
    var listSelected = mutableListOf<Package>()
}
