package com.bradenex.sendrequireorder.createbbs.bbsgc

import android.annotation.SuppressLint
import android.widget.EditText
import com.bradenex.sendrequireorder.createbbs.bbs.action.BbsDeliverActionType
import com.bradenex.sendrequireorder.createbbs.bbs.action.actionBbsPackageValueState
import com.bradenex.sendrequireorder.createbbs.bbs.action.bbsDeliverActionState
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.OrderDelivery
import com.bradenex.sendrequireorder.gpackage.utils.showConfirmDialog
import com.bradenex.sendrequireorder.gpackage.utils.showDeliveryAddressDetail
import com.bradenex.sendrequireorder.utils.toLongDefault
import com.bradenex.shopbase.base.mm.presentation.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest

/**
 * Hilt view model whose IBbsGCRemote and IBbsGCLocal members are forwarded to the injected
 * instances.
 */
@InternalCoroutinesApi
@FlowPreview
@SuppressLint("CheckResult")
@ExperimentalCoroutinesApi
@HiltViewModel
class CreateOrderBbsGCViewModel @Inject constructor(
    iCreateOrderBbsGCUseCase: ICreateOrderBbsGCUseCase,
    iConvertBbs: IConvertBbs,
    iRSAHelper: IRSAHelper,
    iBbsGCLocal: IBbsGCLocal,
    iBbsGCRemote: IBbsGCRemote,
) : BaseViewModel(),
    IBbsGCRemote by iBbsGCRemote,
    IBbsGCLocal by iBbsGCLocal {
    
    /**
     * Signals that the NC fee needs recomputing; with no replay, only collectors already
     * subscribed see a signal.
     */
    private val _isChangeFeeShipStateNC = MutableSharedFlow<Boolean>()
    
    
    @ExperimentalCoroutinesApi
    private fun subscribeDelivery() {
        // transformLatest cancels the block for an earlier action when a new one arrives, so a
        // pending dialog or edit for the old action is dropped.
        bbsDeliverActionState
            .transformLatest { item ->
                val currentDeliveryTemp = getBbsDeliveryState().value.toMutableList()
                // item.position must be a valid index into the current list, or this throws.
                val currentItem = currentDeliveryTemp[item.position]
                
                when (item.action) {
                    
                    BbsDeliverActionType.CLICK_SEARCH_SORT_TEL -> {
                        if (item.packageModel?.customer != null) {
                            // The picked customer takes the row's uId so the row keeps its
                            // identity.
                            item.packageModel.customer.uId = currentItem.uId
                            currentDeliveryTemp[item.position] =
                                currentItem.copy(customer = item.packageModel.customer)
                            updateListDelivery(currentDeliveryTemp)
                        }
                        sendEffect(CreateOrderBbsGCContract.BbsEffect.HideKeyboard)
                    }
                    
                    // Flips the current row's flag and appends a new expanded row for the picked
                    // customer with the same pickup, so the fee total is recomputed.
                    BbsDeliverActionType.CLICK_SEARCH_CUSTOMER -> {
                        if (item.packageModel?.customer != null) {
                            item.packageModel.customer.uId = currentItem.uId
                            currentDeliveryTemp[item.position] =
                                currentItem.copy(isAdditionalCustomer = !currentItem.isAdditionalCustomer)
                            
                            currentDeliveryTemp.add(
                                OrderDelivery(
                                    pickup = currentItem.pickup,
                                    customer = item.packageModel.customer,
                                    isExpand = true
                                )
                            )
                            updateListDelivery(currentDeliveryTemp)
                            updateTotalFeeShip(currentDeliveryTemp)
                        }
                        sendEffect(CreateOrderBbsGCContract.BbsEffect.HideKeyboard)
                    }
                    
                    BbsDeliverActionType.REMOVE_CUSTOMER -> {
                        val result = item.view?.context?.showConfirmDialog(
                            "Bạn có chắc muốn xóa dữ liệu khách hàng này không?",
                            positive = "Đồng ý",
                            negative = "Đóng"
                        )
                        // The row changes only when the dialog returns 1.
                        if (result == 1) {
                            checkOrderRemove(currentItem)
                            // The list never becomes empty: removing the last row resets it to one
                            // blank expanded row.
                            if (currentDeliveryTemp.size > 1)
                                currentDeliveryTemp.removeAt(item.position)
                            else
                                currentDeliveryTemp[0] = OrderDelivery(isExpand = true)
                            // The flag is flipped on every remaining row.
                            val list = currentDeliveryTemp.mapIndexed { index, it ->
                                it.copy(isAdditionalCustomer = !it.isAdditionalCustomer)
                            }
                            updateListDelivery(list)
                        }
                    }
                    
                    BbsDeliverActionType.SELECT_SHOW_KEYBOARD -> {
                        // These actions must carry an EditText; any other view or null throws
                        // here.
                        val view = (item.view as EditText)
                        sendEffect(CreateOrderBbsGCContract.BbsEffect.ShowKeyboard(view))
                    }
                    BbsDeliverActionType.SELECT_SHOW_KEYBOARD_THE_FIRST -> {
                        val view = (item.view as EditText)
                        sendEffect(CreateOrderBbsGCContract.BbsEffect.ShowKeyboardTheFirstNewCreate(view))
                    }
                    
                    BbsDeliverActionType.SELECT_DELIVER_ADDRESS -> {
                        val detailOrder = item.view?.context?.showDeliveryAddressDetail(
                            currentItem.customer
                        )
                        if (detailOrder != null) {
                            detailOrder.uId = currentItem.uId
                            currentDeliveryTemp[item.position] =
                                currentItem.copy(customer = detailOrder)
                            updateListDelivery(currentDeliveryTemp)
                        }
                    }
                    
                    BbsDeliverActionType.CHECK_COLOR_PHONE -> {
                        // Reads the live state rather than the snapshot, and rows without a phone
                        // are skipped.
                        flowOf(getBbsDeliveryState().value[item.position])
                            .filterNotNull()
                            .filter { !it.customer.tel.isNullOrEmpty() }
                            .flatMapLatest { checkColorPhone(it.customer.tel.orEmpty()) }
                            .onEach { colorPhone ->
                                currentDeliveryTemp[item.position] =
                                    currentItem.copy(customer = currentItem.customer.apply {
                                        // Sets the colour on the customer object that currentItem
                                        // also holds.
                                        this.colorPhone = colorPhone
                                    })
                                updateListDelivery(currentDeliveryTemp)
                            }
                            // a failed phone colour lookup leaves the row unchanged
                            .catch { }
                            .launchIn(viewModelScopeExceptionHandler)
                        
                    }
                    else -> {}
                }
                // Every action is passed on, even one that changed nothing, so the fee for its
                // position is always fetched again.
                emit(item)
            }
            .flatMapLatest { item ->
                getFeeShipGC(item.position, getPickAddress(item.position), getTags())
            }
            .launchIn(viewModelScopeExceptionHandler)
    }
    
    
    private fun subscribePackageValue() {
        // Only the last value after a 1000 ms pause is applied, so quick typing gives one update.
        actionBbsPackageValueState
            .debounce(1000)
            .onEach { item ->
                val currentDeliveryTemp = getBbsDeliveryState().value.toMutableList()
                val currentItem = currentDeliveryTemp[item.position]
                currentDeliveryTemp[item.position] = currentItem.copy(term = item.term.toLongDefault())
                updateListDelivery(currentDeliveryTemp)
                
                // NC type raises one shared signal instead of fetching the fee for this position.
                if (isTypeNC()) {
                    _isChangeFeeShipStateNC.tryEmit(true)
                } else
                    getFeeShipGC(
                        position = item.position,
                        pickAddress = getPickAddress(item.position),
                        listTag = getTags()
                    ).launchIn(viewModelScopeExceptionHandler)
            }
            .launchIn(viewModelScopeExceptionHandler)
    }
    
}
