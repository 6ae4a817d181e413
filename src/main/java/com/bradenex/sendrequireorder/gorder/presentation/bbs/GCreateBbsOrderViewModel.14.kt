package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.sendrequireorder.gorder.presentation.action.OrderMoneyActionType
import com.bradenex.sendrequireorder.gorder.presentation.action.PickupOrderActionType
import com.bradenex.sendrequireorder.gorder.presentation.action.actionOrderMoneyState
import com.bradenex.sendrequireorder.gorder.presentation.action.actionPickupOrderState
import com.bradenex.sendrequireorder.gorder.presentation.mapper.getListNoteDefault
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeModel
import com.bradenex.sendrequireorder.utils.toLongDefault
import com.bradenex.shopbase.base.mm.presentation.BaseViewModel
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class GCreateBbsOrderViewModel() : BaseViewModel(), IBbsNcLocal, IBbsNcRemote {

    internal val pickTimeModels = mutableListOf<TimeModel>()

    // Turns pickup actions into the dialogs or pickup state updates they ask for.
    private fun subscribePickup() {
        // flatMapConcat handles one action at a time: the next action waits until the flow
        // returned for the current one completes. Branches with no dialog return flowOf(null) so
        // the queue keeps moving.
        actionPickupOrderState.flatMapConcat { action ->
            when (action.type) {
                PickupOrderActionType.SELECT_PICK_ADDRESS_AND_TIME -> {
                    action.point?.let {
                        showPickAddressAndTimeGC(action.context, pickTimeModels, pickAddressId, it)
                    } ?: flowOf(null)
                }

                PickupOrderActionType.SELECT_PICK_TIME -> if (action.point == null) {
                    flowOf(null)
                } else {
                    // When picking for the shop, the delivery-time dialog is shown with 0 in place
                    // of the pick-time dialog.
                    if (isPickForShop()) {
                        showDeliveryTimeGC(action.context, 0, action.point)
                    } else {
                        showPickTime(action.context, action.point)
                    }
                }

                PickupOrderActionType.UPDATE_EXPAND -> {
                    updatePickup(gOrderPickup.copy(isExpand = !gOrderPickup.isExpand))
                    // Once the last customer's info is valid, the pickup toggle also collapses
                    // every section.
                    if (isValidFillInfoLastCustomer()) {
                        collapseAll()
                    }
                    flowOf(null)
                }

                PickupOrderActionType.UPDATE_PICK_ADDRESS -> showPickAddressDetail(action.context)
                PickupOrderActionType.SHOW_PICK_ADDRESS_LIST -> if (action.point == null) {
                    flowOf(null)
                } else {
                    showPickOptionDialogNew(action.context, action.point)
                }
            }
        }
            .launchIn(viewModelScopeExceptionHandler)
    }

    // Applies money actions to the delivery list and refreshes fees after changes settle.
    private fun subscribeDeliveryMoney() {
        // Every action is applied here immediately. Only the fee refresh further down is filtered
        // and debounced.
        actionOrderMoneyState.onEach { action ->
            // apply the money action to the delivery at its position
            val list = deliveryState.value.toMutableList()
            // position must index into deliveryState. An out-of-range position throws here and
            // ends this collector.
            val delivery = list[action.position]
            val shipMoney = delivery.orderShipMoney
            when (action.action) {
                OrderMoneyActionType.CHANGE_PICK_MONEY -> {
                    // With autoSetValueMoney, the typed pick money also becomes the package value,
                    // but only while the delivery still has auto-fill on.
                    val packageValue = if (action.autoSetValueMoney == true) {
                        action.term
                    } else {
                        list[action.position].packageValue.toString()
                    }
                    list[action.position] = delivery.copy(
                        orderShipMoney = shipMoney.copy(
                            pickMoney = action.term.toLongDefault()
                        ),
                        packageValue = if (delivery.isAutoFillPackageValue) {
                            packageValue.toLongDefault()
                        } else {
                            delivery.packageValue
                        }
                    )
                    updateListDelivery(list)
                    // A pick money change refreshes fees at once, not through the debounce below.
                    updateTotalFeeShip(list, null)

                    if (action.autoSetValueMoney == true) checkValidTagGiaTriCao()
                }

                OrderMoneyActionType.CHANGE_PACKAGE_VALUE -> {
                    val newMoneyDelivery = delivery.copy(
                        packageValue = action.term.toLongDefault()
                    )
                    // A manual package value edit turns auto-fill off, so later pick money changes
                    // stop overwriting it. The flag is set on the existing object in place.
                    if (newMoneyDelivery.isAutoFillPackageValue && action.autoSetValueMoney != true) {
                        delivery.isAutoFillPackageValue = false
                    }
                    list[action.position] = delivery
                    updateListDelivery(list)
                    checkValidTagGiaTriCao()
                }

                OrderMoneyActionType.SELECT_PERSON_PAY_SHIP -> {
                    when (action.term) {
                        "KHACH_TRA_SHIP" -> {
                            list[action.position] =
                                delivery.copy(orderShipMoney = shipMoney.copy(isFreeShip = 0))
                            // Default notes are reset only when isFreeShip actually flips from the
                            // old value, so choosing the same payer keeps the current notes.
                            if (delivery.orderShipMoney.isFreeShip == 1) {
                                list[action.position].noteMapIds =
                                    getListNoteDefault(context, 0)
                            }
                        }

                        "SHOP_TRA_SHIP" -> {
                            list[action.position] =
                                delivery.copy(orderShipMoney = shipMoney.copy(isFreeShip = 1))
                            if (delivery.orderShipMoney.isFreeShip == 0) {
                                list[action.position].noteMapIds =
                                    getListNoteDefault(context, 1)
                            }
                        }
                    }
                    updateListDelivery(list)
                }

                OrderMoneyActionType.SELECT_CONFIG_SHOP_OFF_COD -> {
                    when (action.term) {
                        "KHONG_THU_HO" -> {
                            // Turning collection off also zeroes pickMoney.
                            list[action.position] =
                                delivery.copy(orderShipMoney = shipMoney.copy(pickMoney = 0, cod = 0))
                        }

                        "THU_HO" -> {
                            list[action.position] =
                                delivery.copy(orderShipMoney = shipMoney.copy(cod = 1))
                        }
                    }
                    updateListDelivery(list)
                }

                OrderMoneyActionType.SHOW_INSURANCE_FEE -> {
                    actionShowInsuranceFeeDialog(action.context)
                }

                else -> Unit
            }
        }
            .flatMapLatest { action -> flowOf(action) }
            .filter { action -> action.action == OrderMoneyActionType.CHANGE_PACKAGE_VALUE }
            .debounce(1000)
            .flatMapLatest {
                flow {
                    updateTotalFeeShip(deliveryState.value, null)
                    emit(Unit)
                }
            }
            .launchIn(viewModelScopeExceptionHandler)
    }
}
