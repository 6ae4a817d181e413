package com.bradenex.sendrequireorder.createbbs.bbsgc

import com.bradenex.orderprocess.TransportOptionType
import com.bradenex.sendrequireorder.createbbs.bbs.action.ActionBbsSessionType
import com.bradenex.sendrequireorder.createbbs.bbs.action.BbsSessionActionState
import com.bradenex.sendrequireorder.createbbs.bbs.action.BbsSessionEdtChangeState
import com.bradenex.sendrequireorder.createbbs.bbs.action.SuggestType
import com.bradenex.sendrequireorder.createbbs.bbs.action.actionBbsSession
import com.bradenex.sendrequireorder.createbbs.bbs.action.actionEdtChangeState
import com.bradenex.sendrequireorder.createbbs.bbs.data.BbsService
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsPickup
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.OrderDelivery
import com.bradenex.sendrequireorder.gpackage.data.model.ProductModel
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.isValidAddress
import com.bradenex.sendrequireorder.gpackage.utils.showDeliveryAddressDetail
import com.bradenex.sendrequireorder.gpackage.utils.showPickProductTooltip
import com.bradenex.sendrequireorder.gpackage.utils.showPickValueDialog
import com.bradenex.sendrequireorder.utils.convertToDouble
import com.bradenex.shopbase.base.mm.presentation.BaseViewModel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest

/**
 * Handles the collectors for bbs actions and edit changes, the routing subscriptions, and the
 * checks that decide whether a routing or fee ship request is valid.
 */
class CreateOrderBbsGCViewModel: BaseViewModel(), IBbsGCRemote, IBbsGCLocal {
    val bbsDeliveryState: StateFlow<List<OrderDelivery>>
    private val bbsPackageType: StateFlow<BbsService>


    override fun isValidFeeShipGC(pickAddress: PickAddressModel?, listDelivery: List<OrderDelivery>): Boolean {
        // A null pick address counts as invalid.
        val valid = pickAddress?.isValidAddress() == true
        // all is true for an empty list, so with no deliveries only the pick address decides.
        val validAddress4Level = listDelivery.all { delivery ->
            delivery.isValidAddress4Level
        }
        return valid && validAddress4Level
    }

    override fun isValidForRouting(bbsPickup: BbsPickup,listDelivery: List<OrderDelivery>): Boolean {
        val validatePickAddress = bbsPickup.isValidatePickAddress
        // As above, an empty delivery list leaves the result to the pick address alone.
        val validDeliveryAddress = listDelivery.all {
            it.isValidDeliveryAddress
        }
        return validatePickAddress && validDeliveryAddress
    }


    private fun subscribeActionBbs() {
        actionBbsSession.onEach { action ->
            if (action is BbsSessionActionState.CLICK) {
                when (action.action) {
                    ActionBbsSessionType.UPDATE_EXPAND_COLLAPSE -> {
                        // action.position must index the current list. A stale position throws
                        // when the item is read.
                        val newList = bbsDeliveryState.value.toMutableList()
                        val item = newList[action.position]
                        // isExpandChanged is set on every toggle, whether the row opens or closes.
                        newList[action.position] = item.copy(isExpand = !item.isExpand, isExpandChanged = true)
                        updateListDelivery(newList)
                    }

                    ActionBbsSessionType.SHOW_PRODUCTS_POPUP -> {
                        val newList = bbsDeliveryState.value.toMutableList()
                        val item = newList[action.position]
                        val productSelected =
                            action.context?.showPickProductTooltip(
                                false,
                                "",
                                TransportOptionType.TYPE_BBS,
                                item.productModel,
                            )?.copy()
                        productSelected?.second?.products?.let {
                            checkAutoTickTagNongSan(it)
                        }
                        // A dismissed popup leaves the row unchanged.
                        if (productSelected != null) {
                            newList[action.position] = item.copy(
                                productModel = productSelected.second,
                            )
                            updateListDelivery(newList)
                        }

                        getFeeShipGC(action.position, getPickAddress(action.position), getTags())
                            .launchIn(viewModelScopeExceptionHandler)

                    }

                    ActionBbsSessionType.SHOW_CHANGE_WEIGHT_POPUP -> {
                        val newList = bbsDeliveryState.value.toMutableList()
                        val item = newList[action.position]
                        val productSelected = action.context?.showPickValueDialog(
                            true,
                            false,
                            TransportOptionType.TYPE_BBS,
                            "TYPE_WEIGHT",
                            productModel = ProductModel().apply { weight = item.productModel.originalWeight.convertToDouble() }
                        )
                        if (productSelected != null) {
                            newList[action.position] = item.copy(
                                productModel = item.productModel.copy(
                                    weightToCalculate = productSelected.weight.toString()
                                )
                            )
                            updateListDelivery(newList)

                            getFeeShipGC(
                                action.position,
                                getPickAddress(action.position),
                                getTags()
                            )
                                .launchIn(viewModelScopeExceptionHandler)
                        }
                    }

                    ActionBbsSessionType.SHOW_INSURANCE_FEE_EXPAIN_POPUP -> {
                        actionShowInsuranceFeeDialog(action.context)
                    }

                    ActionBbsSessionType.SELECT_PICK_ADDRESS -> {
                        val newList = bbsDeliveryState.value.toMutableList()
                        val item = newList[action.position]
                        val customerSelected = action.context?.showDeliveryAddressDetail(
                            item.customer
                        )
                        if (customerSelected != null) {
                            // The picked customer takes this row's uId so it keeps the identity of
                            // the row it replaces.
                            customerSelected.uId = item.uId
                            newList[action.position] = item.copy(
                                customer = customerSelected
                            )
                            updateListDelivery(newList)

                            getDeliveryTimeAndShipWithPositionGC(
                                getPickAddress(action.position),
                                getPickTime(action.position),
                                action.position
                            ).launchIn(viewModelScopeExceptionHandler)
                        }
                    }

                    ActionBbsSessionType.SELECT_FEE_SHIP_INFO -> {
                        sendEffect(CreateOrderBbsGCContract.BbsEffect.ShowInfoFeeService)
                    }

                    else -> {

                    }
                }
            }
        }.launchIn(viewModelScopeExceptionHandler)
    }

    private fun subscribeEdtChangeBbs() {
        // transformLatest emits only for the three edit kinds, and the list is updated before any
        // emit. The typed text therefore reaches the state at once, while only the lookups below
        // wait out the debounce.
        actionEdtChangeState.transformLatest { state ->
            when (state) {
                is BbsSessionEdtChangeState.OnChangeCustomerTel -> {
                    val newList = bbsDeliveryState.value.toMutableList()
                    val item = newList[state.position]
                    // With NORMAL the text is stored as the customer's mobile and later triggers a
                    // customer lookup. With any other type it is stored as clientId and later
                    // triggers an address suggestion.
                    when (state.type) {
                        SuggestType.NORMAL -> {
                            newList[state.position] = newList[state.position].copy(
                                customer = item.customer.copy(
                                    mobile = state.phone,
                                )
                            )
                        }

                        else -> {
                            newList[state.position] = newList[state.position].copy(
                                clientId = state.phone
                            )
                        }
                    }
                    updateListDelivery(newList)
                    emit(state)
                }

                is BbsSessionEdtChangeState.OnChangeCustomerName -> {
                    val newList = bbsDeliveryState.value.toMutableList()
                    val item = newList[state.position]
                    newList[state.position] = newList[state.position]
                        .copy(
                            customer = item.customer.copy(name = state.name)
                        )
                    updateListDelivery(newList)
                    emit(state)
                }

                is BbsSessionEdtChangeState.OnChangeClientId -> {
                    // A client id edit does not touch the delivery list and only feeds the
                    // customer lookup.
                    emit(state)
                }

                else -> {}
            }
        }
            .filterNotNull()
            .debounce(500)
            .flatMapLatest {
                when (it) {
                    is BbsSessionEdtChangeState.OnChangeClientId -> {
                        getDetailBbsCustomer(
                            it.phone,
                            it.position,
                        )
                    }
                    is BbsSessionEdtChangeState.OnChangeCustomerTel -> {
                        if (it.type == SuggestType.NORMAL) {
                            getDetailBbsCustomer(
                                it.phone,
                                it.position,
                            )
                        } else {
                            suggestAddressBbsGC(it.phone, it.position)
                        }
                    }
                    else -> emptyFlow()
                }
            }
            .launchIn(viewModelScopeExceptionHandler)
    }

    private fun subscribeChangeRouting() {
        var newList: List<OrderDelivery> = ArrayList()
        var oldList: List<OrderDelivery> = ArrayList()

        // The comparator records the last emitted list and the incoming one, and onEach reads
        // them. It is not called for the first value, so both lists stay empty and the first
        // emission re-routes nothing. Only a change in the sequence of customers passes through.
        bbsDeliveryState
            .distinctUntilChanged { e0, e1 ->
                oldList = e0
                newList = e1
                e0.map { it.customer } == e1.map { it.customer }
            }
            .onEach {
                // re-route only the deliveries whose customer changed since the previous list
                newList.forEachIndexed { position, delivery ->
                    if (oldList.getOrNull(position)?.customer != delivery.customer) {
                        getDeliveryTimeAndShipWithPositionGC(
                            getPickAddress(position),
                            getPickTime(position),
                            position
                        ).launchIn(viewModelScopeExceptionHandler)
                    }
                }
            }
            .launchIn(viewModelScopeExceptionHandler)


        // Fees are recalculated only when the services change. A newer change cancels the batch of
        // requests started for the previous one.
        bbsPackageType
            .distinctUntilChangedBy { it.services }
            .flatMapLatest {
                // recalculate the fee ship of every delivery for the new package type
                bbsDeliveryState.value.indices.map { position ->
                    getFeeShipGC(position, getPickAddress(position), getTags())
                }.merge()
            }
            .launchIn(viewModelScopeExceptionHandler)
    }
}
