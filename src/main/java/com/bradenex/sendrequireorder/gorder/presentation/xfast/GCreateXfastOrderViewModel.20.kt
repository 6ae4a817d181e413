package com.bradenex.sendrequireorder.gorder.presentation.xfast

import android.content.Context
import com.bradenex.sendrequireorder.gorder.domain.GOrderDeliver
import com.bradenex.sendrequireorder.gorder.domain.GOrderHistory
import com.bradenex.sendrequireorder.gorder.presentation.action.DeliverCustomerAction
import com.bradenex.sendrequireorder.gorder.presentation.action.DeliverCustomerActionType
import com.bradenex.sendrequireorder.gorder.presentation.action.actionDeliverCustomerState
import com.bradenex.sendrequireorder.gorder.presentation.constant.AvailableKey
import com.bradenex.sendrequireorder.gorder.presentation.mapper.getListNoteDefault
import com.bradenex.sendrequireorder.gorder.presentation.mapper.isChangeAddress
import com.bradenex.sendrequireorder.gorder.presentation.mapper.isChangeTime
import com.bradenex.sendrequireorder.gpackage.data.model.postOfficeRequest
import com.bradenex.sendrequireorder.gpackage.utils.showConfirmDialog
import com.bradenex.sendrequireorder.gpackage.utils.showDeliveryAddressDetail
import com.bradenex.sendrequireorder.gpackage.utils.showPostOfficeV2Dialog
import com.bradenex.shopbase.base.mm.presentation.BaseViewModel
import com.bradenex.shoplogs.constant.ButtonConstant
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest

class GCreateXfastOrderViewModel(
    val context: Context
) : BaseViewModel(), IXfastLocal, IXfastRemote {

    private val _isUpdatePointMap = MutableSharedFlow<Boolean>()

    // Reacts to delivery customer actions, updates the delivery list and emits the result.
    @OptIn(ExperimentalCoroutinesApi::class)
    private fun subscribeDeliveryCustomer() {
        // transformLatest cancels the handling of an earlier action that is still running, such as
        // one waiting on a dialog, as soon as a newer action arrives.
        actionDeliverCustomerState
            .transformLatest<DeliverCustomerAction, Pair<DeliverCustomerAction, GOrderHistory<List<GOrderDeliver>>>?> { actionState ->
                val currentList = deliveryState.value.toMutableList()
                // The action's position must be a valid index into the delivery list. It is read
                // here before any branch runs.
                val current = currentList[actionState.position]
                when (actionState.action) {
                    DeliverCustomerActionType.REMOVE_CUSTOMER -> {
                        val result =
                            actionState.context?.showConfirmDialog(
                                "Bạn có chắc muốn xóa dữ liệu khách hàng này không?",
                                positiveText = "Đồng ý",
                                negativeText = "Đóng"
                            )
                        // Only a result of 1 removes the customer. A cancelled dialog or a null
                        // context emits nothing.
                        if (result == 1) {
                            checkOrderRemove(current)
                            // The list is never left empty. Removing the only entry replaces it
                            // with a fresh first entry.
                            if (currentList.size <= 1) {
                                currentList[0] = GOrderDeliver(isFirst = true)
                            } else {
                                //remove order
                                deleteBookingXfastNow2(actionState.position, false)
                                currentList.removeAt(actionState.position)
                            }
                            // Only the last entry shows the new-delivery line. This is recomputed
                            // because removal shifts indexes: removing index 2 of 3 makes index 1
                            // the last.
                            currentList.forEachIndexed { index, data ->
                                currentList[index] = data.copy(
                                    isShowLineNewDelivery = if (index == currentList.size - 1) true else false,
                                )
                            }
                            // The result is paired with its action so the step below can tell
                            // which row changed and why.
                            emit(actionState to updateListDelivery(currentList))
                        }
                    }

                    DeliverCustomerActionType.CLICK_SEARCH_SORT_TEL -> {
                        setLogAction(
                            "",
                            null,
                            null,
                            ButtonConstant.ACTION_SELECTED_CUSTOMER_SUGGEST
                        )
                        val customer = actionState.packageModel?.customer
                        if (customer != null) {
                            // The suggested customer takes over this row's uId so the row keeps
                            // its identity.
                            customer.uId = current.uId
                            currentList[actionState.position] = current.copy(
                                customer = customer, needGen2IdAgain = true
                            ).apply {
                                // The notes are reset to the defaults for this row's free-ship
                                // flag after the copy is made.
                                noteMapIds = getListNoteDefault(context, current.orderShipMoney.isFreeShip)
                            }
                        }
                        // The keyboard is hidden and the list is emitted even when no customer was
                        // suggested.
                        sendEffect(GCreateXfastOrderContract.GOrderEffect.HideKeyboard)
                        emit(actionState to updateListDelivery(currentList))
                    }

                    DeliverCustomerActionType.SELECT_DELIVER_ADDRESS -> {
                        setLogAction(
                            "", null, null, ButtonConstant.SHOW_POPUP_ADDRESS
                        )

                        val result = actionState.context?.showDeliveryAddressDetail(current.customer)
                        if (result != null) {
                            result.uId = current.uId
                            currentList[actionState.position] =
                                current.copy(customer = result)
                            emit(actionState to updateListDelivery(currentList))
                        }
                    }

                    DeliverCustomerActionType.SELECT_DELIVERY_OFFICE -> {
                        val currentCustomer = currentList.getOrNull(actionState.position)?.customer
                        val postOfficeRequest = currentCustomer?.postOfficeRequest
                        // No dialog is shown without both an anchor point and a context.
                        val showPostOfficeDialog = actionState.anchorPoint?.let { anchorPoint ->
                            actionState.context?.showPostOfficeV2Dialog(
                                anchorPoint,
                                postOfficeRequest,
                                emptyList(),
                                currentCustomer?.receiveAtOfficeId
                            )
                        }

                        // The row is updated only when an office was picked and a customer exists
                        // at that position.
                        if (showPostOfficeDialog != null && currentCustomer != null) {
                            val blockKey = current.blockDelayDeliveryFailure?.first ?: AvailableKey.BLOCK
                            currentList[actionState.position] = current.copy(
                                customer = current.customer.copy(
                                    isReceiveAtOffice = true,
                                    postOfficeId = showPostOfficeDialog.id,
                                    postOfficeName = showPostOfficeDialog.name
                                ),
                            )
                            emit(actionState to updateListDelivery(currentList))
                        }
                    }

                    else -> emit(null)
                }
            }
            .filterNotNull()
            .onEach {
                // Only address and phone-suggestion changes can move the map point.
                when (it.first.action) {
                    DeliverCustomerActionType.SELECT_DELIVER_ADDRESS,
                    DeliverCustomerActionType.CLICK_SEARCH_SORT_TEL -> {
                        if (it.second.isChangeAddress(it.first.position) || it.second.isChangeTime(it.first.position)) {
                            _isUpdatePointMap.tryEmit(true)
                        }
                        // An address change also deletes the booking at that position.
                        if (it.second.isChangeAddress(it.first.position)) {
                            deleteBookingXfastNow2(it.first.position)
                            _isUpdatePointMap.tryEmit(true)
                        }
                    }

                    else -> {}
                }
            }
            .filterNotNull()
            .flatMapLatest { flowOf(it) }
            .launchIn(viewModelScopeExceptionHandler)
    }

}
