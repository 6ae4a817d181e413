package com.bradenex.sendrequireorder.gorder.presentation.xfast

import com.bradenex.sendrequireorder.createbbs.remote.repository.BbsNewRepository
import com.bradenex.sendrequireorder.createordernew.domain.repository.IXfastRepository
import com.bradenex.sendrequireorder.gorder.presentation.action.OrderMoneyActionType
import com.bradenex.sendrequireorder.gorder.presentation.action.actionOrderMoneyState
import com.bradenex.sendrequireorder.gorder.presentation.mapper.getListNoteDefault
import com.bradenex.sendrequireorder.gpackage.data.remote.request.NoDIemBookingRequest
import com.bradenex.sendrequireorder.gpackage.data.remote.request.xfastpoint.UpdateBookingXfastPointRequest
import com.bradenex.sendrequireorder.gpackage.domain.repository.IGPackageRepository
import com.bradenex.sendrequireorder.utils.toLongDefault
import com.bradenex.shopbase.base.mm.presentation.BaseViewModel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Xfast order view model: handles removing and fetching temporary booking points,
 * and reacting to delivery money changes.
 */
class GCreateXfastOrderViewModel : BaseViewModel(), IXfastLocal, IXfastRemote {

    private lateinit var xfastRepository: IXfastRepository
    internal lateinit var _statePatchId: MutableStateFlow<String>
    internal lateinit var packageRepository: IGPackageRepository
    internal lateinit var repository: BbsNewRepository

    override fun deleteBookingXfastLinkPoint() {
        //remove booking xfast link point
        val pkXLinkPoint = gOrderPickup.xfastLinkPointBookingId ?: return
        if (pkXLinkPoint.isNullOrEmpty()) return
        val req = UpdateBookingXfastPointRequest(gOrderPickup.xfastLinkPointBookingId, _statePatchId.value)
        // The local id is cleared before the server call and regardless of its result; the request
        // built above already holds the id, so later pickup updates no longer see this booking.
        updatePickup(gOrderPickup.copy(xfastLinkPointBookingId = null))

        getViewModelScopeExceptionHandler().launch {
            packageRepository.removeTempBookingXfastPoint(req).onSuccess {
            }
        }
    }

    override fun deleteBookingNoDiem() {
        val pkTempBooing = pickTime.tmpId
        if (pkTempBooing.isNullOrEmpty()) {
            return
        } else {
            val req = NoDIemBookingRequest(pickTime.tmpId, pickTime.userId)
            // The request is captured first, so these fields can be cleared at once while the
            // removal still names the old temp id and user.
            pickTime.tmpId = null
            pickTime.userId = null
            pickTime.pkxPickCodId = null
            getViewModelScopeExceptionHandler().launch {
                xfastRepository.removeNoDiemBooking(req).onSuccess {
                }
            }
        }

    }

    override fun getBookingNoDiem() {
        val pkTempBooing = pickTime.tmpId
        if (pkTempBooing.isNullOrEmpty()) {
            return
        } else {
            val req = NoDIemBookingRequest(pickTime.tmpId, pickTime.userId)
            getViewModelScopeExceptionHandler().launch {
                xfastRepository.getNoDiemBooking(req).onSuccess {
                    // The server response replaces the local temp id, user and COD id, so the ids
                    // sent in the request may be overwritten.
                    pickTime.tmpId = it.tempId
                    pickTime.userId = it.userId
                    pickTime.pkxPickCodId = it.codId
                }
            }
        }
    }

    @OptIn(ExperimentalCoroutinesApi::class, FlowPreview::class)
    private fun subscribeDeliveryMoney() {
        actionOrderMoneyState.onEach { action ->
            val listDelivery = deliveryState.value.toMutableList()
            // action.position must be a valid index into the current delivery list.
            val pkTemp = listDelivery[action.position]
            val ship = pkTemp.orderShipMoney
            when (action.action) {
                OrderMoneyActionType.CHANGE_PICK_MONEY -> {
                    // When pick money is auto-set, the package value follows the new amount.
                    // Otherwise it keeps its current value. Either way it is applied only while
                    // autofill is on. Example: term "500000" with auto-set and autofill gives
                    // packageValue 500000.
                    val cachePaymentOrder = if (action.autoSetValueMoney == true) {
                        action.term
                    } else {
                        listDelivery[action.position].packageValue.toString()
                    }
                    listDelivery[action.position] = pkTemp.copy(
                        orderShipMoney = ship.copy(
                            paymentOrder = action.term.toLongDefault()
                        ),
                        packageValue = if (pkTemp.isAutoFillPackageValue) {
                            cachePaymentOrder.toLongDefault()
                        } else {
                            pkTemp.packageValue
                        }
                    )


                    updateListDelivery(listDelivery)
                    updateTotalFeeShip(listDelivery, null)
                    if (action.autoSetValueMoney == true) {
                        checkValidTagGiaTriCao()
                    }

                }
                OrderMoneyActionType.CHANGE_PACKAGE_VALUE -> {
                    val delivery = pkTemp.copy(
                        packageValue = action.term.toLongDefault()
                    )
                    if (delivery.isAutoFillPackageValue) {
                        if (action.autoSetValueMoney != true) {
                            // A manual package value edit turns autofill off, so later pick money
                            // changes stop overwriting it. An auto-set edit leaves autofill on.
                            delivery.isAutoFillPackageValue = false
                        }
                    }
                    listDelivery[action.position] = delivery
                    updateListDelivery(listDelivery)
                    checkValidTagGiaTriCao()

                }
                OrderMoneyActionType.SELECT_PERSON_PAY_SHIP -> {
                    action.term.let {
                        if (it == "KHACH_TRA_SHIP") {
                            val delivery = pkTemp.copy(
                                orderShipMoney = ship.copy(
                                    isFreeShip = 0
                                )
                            )
                            // Default notes are reloaded only when the payer actually switches
                            // from shop to customer, so notes the user already chose are kept when
                            // the same option is reselected.
                            if (pkTemp.orderShipMoney.isFreeShip == 1) {
                                delivery.noteMapIds = getListNoteDefault(context, 0)
                            }
                            listDelivery[action.position] = delivery
                        } else if (it == "SHOP_TRA_SHIP") {
                            val delivery = pkTemp.copy(
                                orderShipMoney = ship.copy(
                                    isFreeShip = 1
                                )
                            )
                            // Same rule for switching from customer to shop.
                            if (pkTemp.orderShipMoney.isFreeShip == 0) {
                                delivery.noteMapIds = getListNoteDefault(context, 1)
                            }
                            listDelivery[action.position] = delivery
                        }
                    }
                    updateListDelivery(listDelivery)

                }
                OrderMoneyActionType.SELECT_CONFIG_SHOP_OFF_COD -> {
                    when (action.term) {
                        "KHONG_THU_HO" -> {
                            // Turning COD off also zeroes the amount to collect.
                            listDelivery[action.position] = pkTemp.copy(
                                orderShipMoney = ship.copy(
                                    paymentOrder = 0L,
                                    deliverShopAgreeCod = 0
                                )
                            )
                        }
                        "THU_HO" -> {
                            listDelivery[action.position] = pkTemp.copy(
                                orderShipMoney = ship.copy(
                                    deliverShopAgreeCod = 1
                                )
                            )
                        }
                    }
                    updateListDelivery(listDelivery)
                }
                OrderMoneyActionType.SHOW_INSURANCE_FEE -> {
                    actionShowInsuranceFeeDialog(action.context)
                }
                else -> {}
            }
        }.flatMapLatest { action -> flowOf(action) }
            .filter { action -> action.action == OrderMoneyActionType.CHANGE_PICK_MONEY }
            .debounce(1000)
            .flatMapLatest { flowOf(checkValidTagGiaTriCao()) }
            .launchIn(getViewModelScopeExceptionHandler())
    }
}
