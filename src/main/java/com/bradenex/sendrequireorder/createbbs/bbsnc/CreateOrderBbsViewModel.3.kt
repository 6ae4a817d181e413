package com.bradenex.sendrequireorder.createbbs.bbsnc

import com.bradenex.orderprocess.TransportOptionType
import com.bradenex.sendrequireorder.createbbs.bbs.IBbsLocal
import com.bradenex.sendrequireorder.createbbs.bbs.IBbsRemote
import com.bradenex.sendrequireorder.createbbs.bbs.action.BbsMoneyActionType
import com.bradenex.sendrequireorder.createbbs.bbs.action.BbsPackageTypeActionType
import com.bradenex.sendrequireorder.createbbs.bbs.action.BbsPickupActionState
import com.bradenex.sendrequireorder.createbbs.bbs.action.getActionBbsMoneyState
import com.bradenex.sendrequireorder.createbbs.bbs.action.getActionBbsPackageTypeState
import com.bradenex.sendrequireorder.createbbs.bbs.action.getBbsPickupActionState
import com.bradenex.sendrequireorder.createbbs.bbs.data.BbsService
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsPickup
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsRouting
import com.bradenex.sendrequireorder.createbbs.model.TypeBBS
import com.bradenex.sendrequireorder.gpackage.data.model.ProductModel
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeModel
import com.bradenex.sendrequireorder.gpackage.utils.showPickAddressDetail
import com.bradenex.sendrequireorder.gpackage.utils.showPickHubDialog
import com.bradenex.sendrequireorder.gpackage.utils.showPickValueDialog
import com.bradenex.sendrequireorder.utils.toLongDefault
import com.bradenex.shopbase.base.mm.presentation.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * View model of the BBS order form. Reacts to money, package type and pickup actions.
 */
class CreateOrderBbsViewModel : BaseViewModel(), IBbsRemote, IBbsLocal {

    private val _bbsPackageType: MutableStateFlow<BbsService>
    private val _bbsPickupState: MutableStateFlow<BbsPickup>
    private val listPickAddress: MutableList<PickAddressModel>
    private val pickTimeModels: List<TimeModel>
    private var mBbsRouting: BbsRouting? = null
    /**
     * Applies money actions to the delivery at it.position and publishes the whole list again
     * after each action.
     */
    private fun subscribeFeeService() {
        getActionBbsMoneyState().onEach {
            when(it.action){
                BbsMoneyActionType.CHANGE_PICK_MONEY ->{
                    val bbsDeliveryState = getBbsDeliveryState().value

                    // The update works on a new list and publishes it with updateListDelivery, so
                    // the current state value is never edited in place.
                    val bbsDelivery = bbsDeliveryState.toMutableList()
                    // An out-of-range position throws IndexOutOfBoundsException here, which fails
                    // the collection started by launchIn.
                    val bbsOrderDelivery = bbsDelivery[it.position]
                    val orderFeeShip = bbsOrderDelivery.orderFeeShip
                    val term = it.term
                    // tự điền giá trị hàng hóa
                    var packageValue = term
                    // Auto-fill copies the new pick money into the package value. When
                    // autoSetValueMoney is false or null, the delivery's current package value is
                    // kept instead. For example, term "500000" with auto-set on gives packageValue
                    // "500000".
                    if (it.autoSetValueMoney != true) packageValue = bbsDelivery[it.position].packageValue.toString()

                    // The package value changes only when isAutoFillPackageValue is set, so pick
                    // money can change without touching the goods value.
                    bbsDelivery[it.position] = bbsOrderDelivery.copy(
                        orderFeeShip = orderFeeShip.copy(
                            pick_money = term.toLongDefault()),
                        packageValue = if (bbsOrderDelivery.isAutoFillPackageValue)  packageValue.toLongDefault() else  bbsOrderDelivery.packageValue)
                    updateListDelivery(bbsDelivery)
                    // Only a pick money change recalculates the total fee; the payer and COD
                    // branches just publish the list.
                    updateTotalFeeShip(bbsDelivery, null)
                }
                BbsMoneyActionType.SELECT_PERSON_PAY_SHIP -> {
                    val bbsDeliveryState = getBbsDeliveryState().value
                    val bbsDelivery = bbsDeliveryState.toMutableList()
                    val bbsOrderDelivery = bbsDelivery[it.position]
                    val term = it.term
                    // Any other term leaves the delivery unchanged, but the list is still
                    // published. KHACH_TRA_SHIP maps to deliver_pack 0 and SHOP_TRA_SHIP to 1.
                    if (term == "KHACH_TRA_SHIP") {
                        bbsDelivery[it.position] = bbsOrderDelivery.copy(
                            orderFeeShip = bbsOrderDelivery.orderFeeShip.copy(
                                deliver_pack = 0))
                    }else if (term == "SHOP_TRA_SHIP"){
                        bbsDelivery[it.position] = bbsOrderDelivery.copy(
                            orderFeeShip = bbsOrderDelivery.orderFeeShip.copy(
                                deliver_pack = 1))
                    }
                    updateListDelivery(bbsDelivery)

                }
                BbsMoneyActionType.SELECT_CONFIG_SHOP_OFF_COD -> {
                    val bbsDeliveryState = getBbsDeliveryState().value

                    val bbsDelivery = bbsDeliveryState.toMutableList()
                    val bbsOrderDelivery = bbsDelivery[it.position]
                    val term = it.term
                    // Turning COD off also zeroes pick_money. Turning it on only sets pick_pack to
                    // 1 and keeps the previous pick_money.
                    if (term == "KHONG_THU_HO") {
                        bbsDelivery[it.position] = bbsOrderDelivery.copy(
                            orderFeeShip = bbsOrderDelivery.orderFeeShip.copy(
                                pick_money = 0,
                                pick_pack = 0))
                    } else if (term == "THU_HO") {
                        bbsDelivery[it.position] = bbsOrderDelivery.copy(
                            orderFeeShip = bbsOrderDelivery.orderFeeShip.copy(
                                pick_pack = 1))
                    }
                    updateListDelivery(bbsDelivery)
                }
            }

        }.launchIn(viewModelScopeExceptionHandler)

    }

    /**
     * Handles vehicle, routing type and weight selection of the package.
     */
    private fun subscribePackageType() {
        getActionBbsPackageTypeState().onEach {
            when (it.action) {
                BbsPackageTypeActionType.SELECT_VEHICLE_WEIGHT -> {
                    // The vehicle/weight picker needs a view, so the action is ignored when there
                    // is none.
                    it.view?.let { it1 ->
                        actionSelectVehicleWeight(it1)
                    }
                }
                BbsPackageTypeActionType.SELECT_NGUYEN_TUYEN -> {
                    _bbsPackageType.value = getBbsPackageType().value.copy(
                        routingType = TypeBBS.BBS_NGUYEN_TUYEN.getId()
                    )
                }
                BbsPackageTypeActionType.SELECT_GHEP_TUYEN -> {
                    _bbsPackageType.value = getBbsPackageType().value.copy(
                        routingType = TypeBBS.BBS_GHEP_TUYEN.getId()
                    )
                }
                BbsPackageTypeActionType.SELECT_WEIGHT -> {
                    val pv = it.view?.context?.showPickValueDialog(
                        isShowWeight = true,
                        isShowUnit = false,
                        pickOption = TransportOptionType.TYPE_BBS,
                        typeStr = "TYPE_WEIGHT",
                        inputProduct = ProductModel().apply {
                            // A missing weight is shown in the dialog as 0.0.
                            weight = getBbsPackageType().value.weight?: 0.0
                        }
                    )
                    // A null dialog result, or no view or context, leaves the stored weight
                    // unchanged.
                    pv?.let {
                        _bbsPackageType.value = getBbsPackageType().value.copy(
                            weight = pv.weight
                        )
                    }
                }
            }
        }.launchIn(viewModelScopeExceptionHandler)
    }


    /**
     * Handles pick time, pick address and expand/collapse actions of the pickup section.
     */
    private fun subscribePickup() {
        getBbsPickupActionState().onEach {
            when (it) {
                is BbsPickupActionState.PickupSelectTime -> {
                    // For NC, the routed pick time is offered only when pickup and deliveries pass
                    // isValidForRouting; otherwise an estimated time is shown. mBbsRouting may
                    // still be null.
                    if (isTypeNC()) {
                        if (isValidForRouting(getBbsPickupState().value, getBbsDeliveryState().value)) {
                            showPickTimeNC(it.context, mBbsRouting, it.anchorPoint)
                        } else {
                            showEstPickTimeNC(it.context, it.anchorPoint)
                        }
                    } else {
                        it.context?.showPickTimeGC(pickTimeModels, getPickAddressId(), it.anchorPoint)
                    }
                }
                is BbsPickupActionState.PickupSelectAddressAndTime -> {
                    it.context?.let { context ->
                        context.showPickAddressAndTimeGC(
                            pickTimeModels,
                            getPickAddressId(),
                            it.anchorPoint
                        )
                    }
                }
                is BbsPickupActionState.PickupExpandCollapse -> {
                    val pickup = _bbsPickupState.value
                    _bbsPickupState.value = pickup.copy(isExpand = !pickup.isExpand)
                    // The pickup is toggled first, and then everything is collapsed when the last
                    // customer's info is complete.
                    if (isValidFillInfoLastCustomer()) collapseAll()
                }
                is BbsPickupActionState.ShowPickAdressAnchorDialog -> {
                    val pickAddressId = it.context?.showPickHubDialog(
                        it.point,
                        listPickAddress,
                        _bbsPickupState.value.pickAddress.pickAddressId
                    )
                    // The selection is matched by id. A null id or an id not in the list leaves
                    // the pickup address unchanged.
                    val selectedPickAddress = listPickAddress.find { it.pickAddressId == pickAddressId }
                    if (selectedPickAddress != null) {
                        _bbsPickupState.value = _bbsPickupState.value.copy(
                            pickAddress = selectedPickAddress,
                        )
                    }
                }
                is BbsPickupActionState.SelectPickAddress -> {
                    val pickup = _bbsPickupState.value
                    if (listPickAddress.size > it.indexPickAddress) {
                        val pickAddress: PickAddressModel = listPickAddress[it.indexPickAddress]
                        _bbsPickupState.value = pickup.copy(
                            pickAddress = pickAddress,
                        )
                    }
                }
                is BbsPickupActionState.UpdatePickAddress -> {
                    val pickup = _bbsPickupState.value
                    val bbsPickup = it.context?.showPickAddressDetail(pickup.pickAddress)
                    if (bbsPickup != null) {
                        _bbsPickupState.value = pickup.copy(
                            pickAddress = bbsPickup
                        )
                        // Every cached address with the same id is replaced, so later pickers show
                        // the edited details. If nothing matches, the list stays unchanged.
                        listPickAddress.forEachIndexed { index, pickAddressModel ->
                            if(pickAddressModel.pickAddressId == bbsPickup.pickAddressId){
                                listPickAddress[index] = bbsPickup
                            }
                        }
                    }
                }
                else -> {}
            }

        }.launchIn(viewModelScopeExceptionHandler)
    }

}
