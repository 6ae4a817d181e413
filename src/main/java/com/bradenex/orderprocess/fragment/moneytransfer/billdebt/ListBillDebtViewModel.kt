/*
 * Drives a paged list of held bill-debt orders, filtered by payment type and by package status. It
 * keeps two filter lists in memory: one fetched once from the repository and one built locally,
 * and their selection flags decide the keys that getListOrder sends. Each load posts the filter
 * counts, then the merged page result and a more-pages flag through LiveData. onRefresh cancels
 * the running load and restarts from page zero.
 */
package com.bradenex.orderprocess.fragment.moneytransfer.billdebt

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bradenex.base.mvvm.BaseViewModel
import com.bradenex.dialogdefaultios.ItemAction
import com.bradenex.orderprocess.fragment.moneytransfer.billdebt.model.BillDebtModel
import com.bradenex.orderprocess.fragment.moneytransfer.billdebt.model.BillDebtRaw
import com.bradenex.orderprocess.fragment.moneytransfer.billdebt.model.HoldOrderModel
import gchat.ghtk.gservice.service.v2.Status
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class ListBillDebtViewModel(var repository: ListBillDebtRepository) : BaseViewModel() {

    /**
     * Next page index to request; it advances only when a page returns items, and onRefresh resets
     * it.
     */
    var mPage = 0

    /**
     * Accumulates items across pages and is cleared only when a page-zero request succeeds.
     */
    val listOrder = mutableListOf<BillDebtModel>()

    private var loadJob: Job? = null

    private val _holdOrderEvent = MutableLiveData<HoldOrderModel>()
    val holdOrderEvent: LiveData<HoldOrderModel> get() = _holdOrderEvent

    /**
     * True while the last successful page had items; false after an empty page or any failure.
     */
    private val _loadMoreEvent = MutableLiveData(true)
    val loadMoreEvent: LiveData<Boolean> get() = _loadMoreEvent

    private val itemsAction = mutableListOf<ItemAction>()
    private val itemsActionStatus = mutableListOf<ItemAction>()

    private val _listCountFilterTypeEvent = MutableLiveData<Int?>(null)
    val listCountFilterTypeEvent: LiveData<Int?> get() = _listCountFilterTypeEvent

    private val _listCountFilterStatusEvent = MutableLiveData<Int?>(null)
    val listCountFilterStatusEvent: LiveData<Int?> get() = _listCountFilterStatusEvent

    /**
     * Emits the cached payment-type filters if present; otherwise it fetches them, prepends an
     * empty-type entry and marks every entry selected. On failure the still-empty cache is
     * emitted, so the next call fetches again.
     */
    fun getListFilter(): Flow<List<ItemAction>> = flow {
        if (itemsAction.isNotEmpty()) {
            emit(itemsAction)
            return@flow
        }

        val result = repository.getListFiller()
        if (result.status == Status.SUCCESS) {
            itemsAction.clear()
            itemsAction.add(ItemAction("Tất cả", "", true))
            itemsAction.addAll(result.data ?: arrayListOf())

            for (item in itemsAction) {
                item.isSelected = true
            }

            emit(itemsAction)
        } else {
            emit(itemsAction)
        }
    }

    /**
     * Built once with fixed entries, all selected; the first entry has an empty type, which
     * getListOrder treats specially.
     */
    fun getListFilterStatus(): Flow<List<ItemAction>> = flow {
        if (itemsActionStatus.isNotEmpty()) {
            emit(itemsActionStatus)
            return@flow
        }

        itemsActionStatus.add(ItemAction("Tất cả", "", true))//0
        itemsActionStatus.add(ItemAction("Chưa tiếp nhận", "1", true))//1
        itemsActionStatus.add(ItemAction("Đã tiếp nhận", "2", true))//2
        itemsActionStatus.add(ItemAction("Đã lấy hàng/Đã nhập kho", "3", true))//3
        itemsActionStatus.add(ItemAction("Đã điều phối giao hàng/Đang giao hàng", "4", true))//4
        itemsActionStatus.add(ItemAction("Đã giao hàng/Chưa đối soát", "5", true))//5
        itemsActionStatus.add(ItemAction("Đã đối soát", "6", true))//6
        itemsActionStatus.add(ItemAction("Không lấy được hàng", "7", true))//7
        itemsActionStatus.add(ItemAction("Delay lấy hàng", "8", true))//8
        itemsActionStatus.add(ItemAction("Không giao được hàng", "9", true))//9
        itemsActionStatus.add(ItemAction("Delay giao hàng", "10", true))//10
        itemsActionStatus.add(ItemAction("Đã đối soát trả hàng", "11", true))//11
        itemsActionStatus.add(ItemAction("Đã điều phối lấy hàng/Đang lấy hàng", "12", true))//12
        itemsActionStatus.add(ItemAction("Đơn bô\u0300i hoa\u0300n", "13", true))//13
        itemsActionStatus.add(ItemAction("Đang trả hàng", "20", true))//14
        itemsActionStatus.add(ItemAction("Đã trả hàng", "21", true))//15

        emit(itemsActionStatus)
    }

    fun onRefresh() {
        loadJob?.cancel()
        mPage = 0
        getListOrder()
    }

    fun getListOrder() {
        // Only page zero shows the loading indicator, while hideLoading runs after every completed
        // request.
        loadJob = viewModelScope.launch {
            if (mPage == 0) showLoading()

            val key = BillDebtRaw()
            key.pageIndex = mPage

            val listStatus = mutableListOf<String>()

            // Entries with an empty type are never collected, so the count leaves out the first
            // entry: all 16 selected gives 15.
            itemsActionStatus.forEach {
                if (it.isSelected && it.type.isNotEmpty()) listStatus.add(it.type)
            }
            _listCountFilterStatusEvent.value = listStatus.size

            // When the first entry is selected and has an empty type, no statuses are sent even if
            // others are selected; otherwise the selected types are sent, so selecting only "1"
            // and "3" gives ["1", "3"].
            key.pkgStatus = if (itemsActionStatus.isNotEmpty() && itemsActionStatus[0].isSelected) {
                if (itemsActionStatus[0].type.isEmpty()) {
                    mutableListOf()
                } else {
                    listStatus
                }
            } else listStatus

            val listTypeKey = mutableListOf<String>()

            itemsAction.forEach {
                if (it.isSelected && it.type.isNotEmpty()) listTypeKey.add(it.type)
            }
            _listCountFilterTypeEvent.value = listTypeKey.size

            // Same rule as for the status keys, applied to the payment-type filters.
            key.paymentKeys = if (itemsAction.isNotEmpty() && itemsAction[0].isSelected) {
                if (itemsAction[0].type.isEmpty()) {
                    mutableListOf()
                } else {
                    listTypeKey
                }
            } else listTypeKey

            val result = repository.getListHoldOrder(key)

            if (result.status == Status.SUCCESS && result.data != null) {
                // An empty page stops further loading but still reposts the items loaded so far.
                _loadMoreEvent.value = result.data!!.listItems.isNotEmpty()
                if (mPage == 0) listOrder.clear()
                if (result.data!!.listItems.size > 0) ++mPage
                listOrder.addAll(result.data!!.listItems.toMutableList())
                // The posted model carries the accumulated list object itself, so observers see
                // every page loaded so far.
                result.data!!.listItems = listOrder
                _holdOrderEvent.value = result.data
            } else {
                // A failed request also stops paging, and mPage stays unchanged.
                _loadMoreEvent.value = false
                showError(result.message ?: "Có lỗi xảy ra !")
            }

            hideLoading()
        }
    }
}
