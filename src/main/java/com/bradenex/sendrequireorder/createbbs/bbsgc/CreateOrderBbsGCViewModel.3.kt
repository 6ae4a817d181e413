package com.bradenex.sendrequireorder.createbbs.bbsgc

import android.content.Context
import com.bradenex.orderprocess.PickOptionType
import com.bradenex.orderprocess.TransportOptionType
import com.bradenex.sendrequireorder.createbbs.bbs.action.BbsMoneyActionType
import com.bradenex.sendrequireorder.createbbs.bbs.action.BbsPackageTypeActionType
import com.bradenex.sendrequireorder.createbbs.bbs.action.BbsPickupActionState
import com.bradenex.sendrequireorder.createbbs.bbs.action.actionBbsMoneyState
import com.bradenex.sendrequireorder.createbbs.bbs.action.actionBbsPackageTypeState
import com.bradenex.sendrequireorder.createbbs.bbs.action.bbsPickupActionState
import com.bradenex.sendrequireorder.createbbs.bbs.data.BbsService
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsRouting
import com.bradenex.sendrequireorder.createbbs.model.TypeBBS
import com.bradenex.sendrequireorder.gpackage.data.model.ProductModel
import com.bradenex.sendrequireorder.gpackage.utils.showInsuranceFeeExplainDialog
import com.bradenex.sendrequireorder.gpackage.utils.showPickAddressDetail
import com.bradenex.sendrequireorder.gpackage.utils.showPickValueDialog
import com.bradenex.sendrequireorder.utils.toLongDefault
import com.bradenex.shopbase.base.mm.presentation.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Reacts to the money, package-type and pickup action flows and writes the results back into the
 * delivery, package and pickup state.
 */
class CreateOrderBbsGCViewModel : BaseViewModel(), IBbsGCRemote, IBbsGCLocal {

    private var mBbsRouting: BbsRouting? = null

    private val _bbsPackageType: MutableStateFlow<BbsService> = MutableStateFlow(BbsService())

    val _isChangePickAddress = MutableSharedFlow<Int>()

    // subscribe actionBbsMoneyState from UI
    private fun subscribeFeeService() {
        actionBbsMoneyState
            .onEach {
                // Edits a copy of the delivery list and republishes it whole; it.position must be
                // a valid index into that list.
                val deliveryList = bbsDeliveryState.value.toMutableList()
                val delivery = deliveryList[it.position]
                val oldOrderFeeShip = delivery.orderFeeShip

                when (it.action) {
                    BbsMoneyActionType.CHANGE_PICK_MONEY -> {
                        // When the value is set automatically, the package value follows the pick money
                        val newPickMoney = if (it.autoSetValueMoney == true) {
                            it.term
                        } else {
                            deliveryList[it.position].packageValue.toString()
                        }

                        deliveryList[it.position] = delivery.copy(
                            orderFeeShip = oldOrderFeeShip.copy(
                                pickShipMoney = it.term.toLongDefault()
                            ),
                            packageValue = newPickMoney.toLongDefault()
                        )

                        updateListDelivery(deliveryList)
                        // Only a pick-money change recalculates the total ship fee. The payer and
                        // COD branches only republish the list.
                        updateTotalFeeShip(deliveryList)
                    }

                    BbsMoneyActionType.SELECT_PERSON_PAY_SHIP -> {
                        // Any other term leaves the entry unchanged, but the list is still
                        // republished.
                        when (it.term) {
                            "KHACH_TRA_SHIP" -> {
                                deliveryList[it.position] = delivery.copy(
                                    orderFeeShip = oldOrderFeeShip.copy(
                                        isFreeship = 0
                                    )
                                )
                            }
                            "SHOP_TRA_SHIP" -> {
                                deliveryList[it.position] = delivery.copy(
                                    orderFeeShip = oldOrderFeeShip.copy(
                                        isFreeship = 1
                                    )
                                )
                            }
                        }

                        updateListDelivery(deliveryList)
                    }

                    BbsMoneyActionType.SELECT_CONFIG_SHOP_OFF_COD -> {
                        when (it.term) {
                            "KHONG_THU_HO" -> {
                                // Turning collection off also zeroes pickShipMoney. Switching back
                                // to THU_HO does not restore the earlier amount.
                                deliveryList[it.position] = delivery.copy(
                                    orderFeeShip = oldOrderFeeShip.copy(
                                        pickShipMoney = 0L,
                                        cOD = 0
                                    )
                                )
                            }
                            "THU_HO" -> {
                                deliveryList[it.position] = delivery.copy(
                                    orderFeeShip = oldOrderFeeShip.copy(
                                        cOD = 1
                                    )
                                )
                            }
                        }
                        updateListDelivery(deliveryList)
                    }

                    else -> {}
                }
            }.launchIn(viewModelScopeExceptionHandler)
    }


    private fun subscribePackageType() {
        actionBbsPackageTypeState
            .onEach {
                when (it.action) {
                    BbsPackageTypeActionType.SELECT_NGUYEN_TUYEN -> {
                        // copy keeps the weight and other fields; only bbsType changes.
                        _bbsPackageType.value = bbsPackageType.value.copy(
                            bbsType = TypeBBS.BBS_NGUYEN_TUYEN.id
                        )
                    }
                    BbsPackageTypeActionType.SELECT_GHEP_TUYEN -> {
                        _bbsPackageType.value = bbsPackageType.value.copy(
                            bbsType = TypeBBS.BBS_GHEP_TUYEN.id
                        )
                    }
                    BbsPackageTypeActionType.SELECT_WEIGHT -> {
                        // The dialog starts from the current weight, or 0.0 when none is set. A
                        // null result, or a missing view or context, leaves the weight unchanged.
                        val productModel = it.view?.context?.let { context ->
                            showPickValueDialog(
                                context, true, false,
                                TransportOptionType.TYPE_BBS,
                                "TYPE_WEIGHT",
                                ProductModel().apply {
                                    weight = bbsPackageType.value.weight ?: 0.0
                                }
                            )
                        }
                        if (productModel != null) {
                            _bbsPackageType.value = bbsPackageType.value.copy(
                                weight = productModel.weight
                            )
                        }
                    }

                    else -> {}
                }
            }.launchIn(viewModelScopeExceptionHandler)
    }

    private fun subscribePickup() {

        bbsPickupActionState
            .onEach {
                when (it) {

                    is BbsPickupActionState.PickupSelectTime -> {
                        // The NC flow shows routed pick times only when the pickup is valid for
                        // routing; otherwise it shows estimated times.
                        if (isTypeNC()) {
                            if (isValidForRouting(bbsDeliveryState.value[it.position].pickup, bbsDeliveryState.value)) {
                                showPickTimeNC(it.context, mBbsRouting, it.anchorPoint)
                            } else {
                                showEstPickTimeNC(it.context, it.anchorPoint)
                            }
                        } else {
                            // The GC flow needs a context; without one nothing is shown.
                            it.context?.let { context ->
                                showPickTimeGC(context, getPointOrder(it.position).pickup.pickTimeModels,
                                    getPickAddressId(it.position), it.anchorPoint, it.position)
                            }
                        }
                    }

                    is BbsPickupActionState.PickupExpandCollapse -> {
                        val oldPickupValue = getPointOrder(it.position).pickup
                        val newPickupValue = oldPickupValue.copy(
                            isExpand = !oldPickupValue.isExpand
                        )
                        updatePickup(it.position, newPickupValue)
                        collapseAll()
                    }

                    is BbsPickupActionState.SelectPickAddress -> {
                        val oldPickup = getPointOrder(it.position).pickup
                        // An index past the end of the address list is ignored.
                        if(oldPickup.listPickAddress.size > it.indexPickAddress) {
                            updatePickup(position = it.position, pickUp = oldPickup.copy(pickAddress = oldPickup.listPickAddress[it.indexPickAddress]))
                        }
                    }
                    is BbsPickupActionState.UpdatePickAddress -> {
                        val oldPickup = getPointOrder(it.position).pickup
                        val pickAddress = it.context?.let { ctx ->
                            showPickAddressDetail(ctx, oldPickup.pickAddress)
                        }
                        if (pickAddress != null) {
                            updatePickup(it.position, oldPickup.copy(pickAddress = pickAddress))
                            // copy is shallow, so the new pickup shares this list. Replacing the
                            // matching entry keeps the list in step with the edited address.
                            oldPickup.listPickAddress.forEachIndexed { index, ele ->
                                if (ele.pickAddressId == pickAddress.pickAddressId) {
                                    oldPickup.listPickAddress[index] = pickAddress
                                }
                            }
                        }
                        // Emitted even when the dialog returned null. With no replay, only
                        // collectors already active receive the position.
                        _isChangePickAddress.emit(it.position)
                    }
                    else -> {

                    }
                }

            }.launchIn(viewModelScopeExceptionHandler)
    }

    override fun actionShowInsuranceFeeDialog(context: Context?) {
        // The province comes from the list entry whose id matches the selected address. If no
        // entry matches, an empty code is passed.
        val provinceCode =
            getPickupNC().listPickAddress.firstOrNull { it.pickAddressId == getPickupNC().pickAddress.pickAddressId }?.provinceId
        // Post-office pickups are sent as "buu-cuc"; every other pick option is sent as "kho".
        val typeShip =
            if (getPickupNC().pickAddress.pickOptionType == PickOptionType.POST_OFFICE) "buu-cuc" else "kho"
        // The province and type are computed even when context is null, but the dialog is shown
        // only with a context.
        context?.let {
            showInsuranceFeeExplainDialog(it, provinceCode ?: "", typeShip)
        }
    }

}
