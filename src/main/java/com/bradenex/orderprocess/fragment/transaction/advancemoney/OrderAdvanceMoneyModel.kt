/*
 * Loads the orders for one bill through the repository and exposes the latest result as a
 * read-only StateFlow. getListOrder shows the loading indicator and collects a fresh request flow.
 * It either publishes the data or shows the error message.
 */
package com.bradenex.orderprocess.fragment.transaction.advancemoney

import com.bradenex.base.mvvm.BaseViewModel
import com.bradenex.orderprocess.fragment.transaction.advancemoney.model.AdvanceMoneyModel
import com.bradenex.orderprocess.utils.flowFromSuspend

import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.service.v2.Status

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class OrderAdvanceMoneyModel(val repository: AdvanceMoneyRepository) : BaseViewModel(), IOrderAdvanceLocal,
    IOrderAdvanceMoneyRemote {
    /**
     * Empty until the fragment sets it, and read each time a request runs.
     */
    var billId = ""

    /**
     * Starts from an empty AdvanceMoneyModel, so collectors get that value before any response
     * arrives.
     */
    private val _orderAdvanceMoneyState: MutableStateFlow<AdvanceMoneyModel> = MutableStateFlow(AdvanceMoneyModel())
    val advanceMoneyState: StateFlow<AdvanceMoneyModel> = _orderAdvanceMoneyState.asStateFlow()

    override fun getListOrder() {
        showLoading()
        getListOrderFlow().onEach {
            // A success with null data hides the loader but keeps the previous state. Any status
            // other than success shows the message only when it is not null.
            if(it.status == Status.SUCCESS) {
                hideLoading()
                it.data?.let {data ->
                    _orderAdvanceMoneyState.value = data
                }
            } else  {
                hideLoading()
                it.message?.let { it1 -> showError(it1) }
            }
        }.launchIn(viewModelScopeExceptionHandler)
    }

    override fun getListOrderFlow(): Flow<Resource<AdvanceMoneyModel>> {
        // A new flow is built on each call, so every fetch uses the billId current at that moment.
        return flowFromSuspend { repository.getOrderList(billId) }
    }
}
