package com.bradenex.sendrequireorder.gorder.presentation.bbs

import android.content.Context
import com.bradenex.internal.gflow.throttleFirst
import com.bradenex.sendrequireorder.gorder.domain.GOrderDeliver
import com.bradenex.sendrequireorder.gorder.domain.GOrderHistory
import com.bradenex.sendrequireorder.gorder.presentation.action.DeliverCustomerAction
import com.bradenex.sendrequireorder.gorder.presentation.action.DeliverCustomerActionType
import com.bradenex.sendrequireorder.gorder.presentation.action.GAddPointState
import com.bradenex.sendrequireorder.gorder.presentation.action.GAddPointStateType
import com.bradenex.sendrequireorder.gorder.presentation.action.actionDeliverCustomerState
import com.bradenex.sendrequireorder.gorder.presentation.action.actionGAddPointState
import com.bradenex.sendrequireorder.gorder.presentation.mapper.getListNoteDefault
import com.bradenex.sendrequireorder.gorder.presentation.mapper.isChangeAddress
import com.bradenex.sendrequireorder.gorder.presentation.mapper.isChangeTime
import com.bradenex.sendrequireorder.gpackage.data.model.getPostOfficeRequest
import com.bradenex.sendrequireorder.gpackage.utils.showConfirmDialog
import com.bradenex.sendrequireorder.gpackage.utils.showDeliveryAddressDetail
import com.bradenex.sendrequireorder.gpackage.utils.showPostOfficeV2Dialog
import com.bradenex.shopbase.base.mm.presentation.BaseViewModel
import com.bradenex.shoplogs.constant.ButtonConstant
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest

@OptIn(FlowPreview::class)
class GCreateBbsOrderViewModel(
    val context: Context,
) : BaseViewModel(),
    IBbsNcLocal,
    IBbsNcRemote {

    private val _isUpdatePointMap = MutableSharedFlow<Boolean>()

    @OptIn(ExperimentalCoroutinesApi::class)
    private fun subscribeDeliveryCustomer() {
        // transformLatest cancels the block still waiting on a dialog for an earlier action when a
        // newer action arrives, so only the latest action's result is emitted.
        actionDeliverCustomerState.transformLatest<DeliverCustomerAction, Pair<DeliverCustomerAction, GOrderHistory<List<GOrderDeliver>>>?> { deliveryCustomerAction ->
            val list = deliveryState.value.toMutableList()
            // position must be a valid index into deliveryState, or this throws before any branch
            // runs.
            val data = list[deliveryCustomerAction.position]
            when (deliveryCustomerAction.action) {
                DeliverCustomerActionType.REMOVE_CUSTOMER -> {
                    val check = deliveryCustomerAction.context?.showConfirmDialog(
                        message = "Bạn có chắc muốn xóa dữ liệu khách hàng này không?",
                        textSubmit = "Đồng ý",
                        textCancel = "Đóng"
                    )
                    // Only a result of 1 counts as confirmation; any other result leaves the list
                    // untouched and emits nothing.
                    if (check == 1) {
                        checkOrderRemove(data)
                        // The last remaining delivery is replaced by an empty one instead of being removed
                        if (list.size <= 1) {
                            list[0] = GOrderDeliver(isAutoCheck = true)
                        } else {
                            list.removeAt(deliveryCustomerAction.position)
                        }
                        // Re-flags every entry so that only the last one has isAdditionalCustomer
                        // set. For example, three entries left after a removal end up as false,
                        // false, true.
                        list.forEachIndexed { index, data ->
                            list[index] = data.copy(
                                isAdditionalCustomer = index == list.size - 1
                            )
                        }
                        emit(Pair(deliveryCustomerAction, updateListDelivery(list)))
                    }
                }
                DeliverCustomerActionType.CLICK_SEARCH_SORT_TEL -> {
                    setLogAction("", null, null, ButtonConstant.ACTION_SELECTED_CUSTOMER_SUGGEST)
                    deliveryCustomerAction.packageModel?.customer?.let {
                        // The picked customer takes over this entry's uId so the entry keeps its
                        // identity.
                        it.uId = data.uId
                        val newData = data.copy(
                            customer = it,
                            isCheckClearFocusTextInput = true
                        )
                        // Notes are reset to the defaults for this entry's free-ship state instead
                        // of carrying over the previous customer's notes.
                        newData.noteMapIds = getListNoteDefault(context, data.orderShipMoney.isFreeShip)
                        list[deliveryCustomerAction.position] = newData
                    }
                    sendEffect(GCreateBbsOrderContract.BbsEffect.HideKeyboard)
                    emit(Pair(deliveryCustomerAction, updateListDelivery(list)))
                }
                DeliverCustomerActionType.SELECT_DELIVER_ADDRESS -> {
                    setLogAction("", null, null, ButtonConstant.SHOW_POPUP_ADDRESS)
                    // isPairSwapAddPointFirst is cleared before the address dialog opens.
                    updatePickup(
                        pickupState.value.copy(
                            isPairSwapAddPointFirst = false
                        )
                    )
                    deliveryCustomerAction.context?.showDeliveryAddressDetail(
                        customerModel = data.customer
                    )?.let {
                        it.uId = data.uId
                        list[deliveryCustomerAction.position] = data.copy(customer = it)
                    }
                    emit(Pair(deliveryCustomerAction, updateListDelivery(list)))
                }
                DeliverCustomerActionType.SELECT_DELIVERY_OFFICE -> {
                    val customer = list.getOrNull(deliveryCustomerAction.position)?.customer
                    val requestOffice = customer?.getPostOfficeRequest()
                    val dataOffice = deliveryCustomerAction.anchorPoint?.let { addressAnchorView ->
                        deliveryCustomerAction.context?.showPostOfficeV2Dialog(
                            addressAnchorView,
                            requestOffice,
                            preferenceOfficeList = listOf(),
                            receiveAtOfficeId = customer?.receiveAtOfficeId
                        )
                    }
                    // The entry changes only when the dialog returned an office and the position
                    // exists. The unchanged list is still emitted otherwise.
                    if (dataOffice != null && customer != null) {
                        list[deliveryCustomerAction.position] = data.copy(
                            customer = data.customer.copy(
                                postOfficeCode = dataOffice.id,
                                postOfficeName = dataOffice.name,
                                isAutoCheckDeliverTo = true
                            )
                        )
                    }
                    emit(Pair(deliveryCustomerAction, updateListDelivery(list)))
                }
                else -> {
                    // A null here is dropped by filterNotNull, so other action types produce
                    // nothing downstream.
                    emit(null)
                }
            }
        }.filterNotNull()
            .onEach {
                val customerAction = it.first
                when (customerAction.action) {
                    DeliverCustomerActionType.SELECT_DELIVER_ADDRESS, DeliverCustomerActionType.CLICK_SEARCH_SORT_TEL -> {
                        // The map refresh signal fires only when the address or time at that
                        // position changed.
                        if (it.second.isChangeAddress(customerAction.position)
                            || it.second.isChangeTime(customerAction.position)
                        ) {
                            // tryEmit does not suspend this chain. With no replay or extra buffer,
                            // a value that no collector can take immediately is not kept.
                            _isUpdatePointMap.tryEmit(true)
                        }
                    }
                    else -> {

                    }
                }
            }
            .filterNotNull()
            .flatMapLatest {
                // Only the updated delivery result is passed on, and a newer item replaces it.
                flow {
                    emit(it.second)
                }
            }
            .launchIn(viewModelScopeExceptionHandler)
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    private fun subscribeDeliveryAddPoint() {
        // throttleFirst lets the first action through and drops the ones that follow within the
        // 1000 window, which stops repeated taps.
        actionGAddPointState.throttleFirst(1000).transformLatest<GAddPointState, Pair<GAddPointState, Any>> { action ->
            val list = deliveryState.value.toMutableList()
            // Add-point actions always act on the last entry, so deliveryState must not be empty.
            val data = list[list.lastIndex]
            when (action.action) {
                GAddPointStateType.ADD_CUSTOMER -> {
                    setLogAction("", null, null, ButtonConstant.ACTION_ADD_CUSTOMER)
                    // Flips the flag, so two ADD_CUSTOMER actions cancel each other out.
                    list[list.lastIndex] =
                        data.copy(isAdditionalCustomer = !data.isAdditionalCustomer)
                    emit(Pair(action, updateListDelivery(list)))
                }
                GAddPointStateType.CLICK_BTN_DELIVER_SHOP -> {
                    setLogAction("", null, null, ButtonConstant.ACTION_DELIVER_SHOP)
                    // The list is passed on unchanged.
                    emit(Pair(action, list))
                }
                else -> {

                }
            }
        }.filterNotNull()
            .flatMapLatest {
                flow {
                    emit(it.second)
                }
            }
            .launchIn(viewModelScopeExceptionHandler)
    }

}
