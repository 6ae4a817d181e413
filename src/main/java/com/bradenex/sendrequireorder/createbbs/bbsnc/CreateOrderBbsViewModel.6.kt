package com.bradenex.sendrequireorder.createbbs.bbsnc

import com.bradenex.orderprocess.`object`.TransportOptionType
import com.bradenex.orderprocess.utils.isValidPhoneNumber
import com.bradenex.sendrequireorder.createbbs.bbs.IBbsLocal
import com.bradenex.sendrequireorder.createbbs.bbs.IBbsRemote
import com.bradenex.sendrequireorder.createbbs.bbs.action.ActionBbsSessionType
import com.bradenex.sendrequireorder.createbbs.bbs.action.BbsSessionActionState
import com.bradenex.sendrequireorder.createbbs.bbs.action.BbsSessionEdtChangeState
import com.bradenex.sendrequireorder.createbbs.bbs.action.SuggestType
import com.bradenex.sendrequireorder.createbbs.bbs.action.actionBbsSession
import com.bradenex.sendrequireorder.createbbs.bbs.action.actionEdtChangeState
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsPickup
import com.bradenex.sendrequireorder.gpackage.data.model.ProductModel
import com.bradenex.sendrequireorder.gpackage.utils.showDeliveryAddressDetail
import com.bradenex.sendrequireorder.gpackage.utils.showPickProductTooltip
import com.bradenex.sendrequireorder.gpackage.utils.showPickValueDialog
import com.bradenex.sendrequireorder.utils.convertToDouble
import com.bradenex.shopbase.base.mm.presentation.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest

/**
 * View model for creating BBS orders. Reacts to clicks on the delivery cards
 * (expand/collapse, popups, pick address) and to edits of customer phone,
 * customer name and client id.
 */
class CreateOrderBbsViewModel : BaseViewModel(), IBbsRemote, IBbsLocal {

    private val _bbsPickupState = MutableStateFlow(BbsPickup())

    private fun subscribeActionBbs() {
        // Only CLICK states are handled; other states and unlisted action types are ignored.
        actionBbsSession.onEach { state ->
            when (state) {
                is BbsSessionActionState.CLICK -> {
                    when (state.action) {
                        ActionBbsSessionType.SELECT_FEE_SHIP_INFO -> {
                            sendEffect(CreateOrderBbsContract.BbsEffect.ShowInfoFeeService)
                        }
                        ActionBbsSessionType.UPDATE_EXPAND_COLLAPSE -> {
                            // Each action takes a copy of the list, replaces only the row at
                            // state.position and publishes it through updateListDelivery. The
                            // position must be a valid index, or the lookup throws.
                            val items = bbsDeliveryState.value.toMutableList()
                            val current = items[state.position]
                            // Toggling expand also sets isResetFee on the row.
                            items[state.position] = current.copy(
                                isExpand = !current.isExpand,
                                isResetFee = true
                            )
                            updateListDelivery(items)
                        }
                        ActionBbsSessionType.SHOW_PRODUCTS_POPUP -> {
                            // The list copy is taken before the popup opens, and the row written
                            // back is built from that copy.
                            val items = bbsDeliveryState.value.toMutableList()
                            val current = items[state.position]
                            state.context?.run {
                                showPickProductTooltip(
                                    context = this,
                                    isSendForDocuments = false,
                                    typeShipForShop = "",
                                    typeView = TransportOptionType.TYPE_BBS,
                                    productService = current.productModel
                                )?.copy()
                            }.also {
                                // The tag check runs on the picked products before the row is
                                // replaced.
                                it?.second?.products?.let { products ->
                                    checkAutoTickTagNongSan(prodSelected = products)
                                }
                            }?.let { (_, productService) ->
                                items[state.position] = current.copy(productModel = productService)
                                updateListDelivery(items)
                            }
                            // The ship fee is recomputed for this row even when there is no
                            // context or the popup returns nothing and the product stays
                            // unchanged.
                            getFeeShipGC(
                                position = state.position,
                                pickAddress = getPickAddress(),
                                listTag = tags
                            ).launchIn(viewModelScopeExceptionHandler)
                        }
                        ActionBbsSessionType.SHOW_CHANGE_WEIGHT_POPUP -> {
                            val items = bbsDeliveryState.value.toMutableList()
                            val current = items[state.position]
                            state.context?.run {
                                val productModel = ProductModel().apply {
                                    // The dialog starts from originalWeight, not from the last
                                    // edited weight.
                                    weight = current.productModel.originalWeight.convertToDouble()
                                }
                                showPickValueDialog(
                                    context = this,
                                    isSendForDocuments = true,
                                    false,
                                    typeView = TransportOptionType.TYPE_BBS,
                                    tabSelected = "TYPE_WEIGHT",
                                    productModel = productModel
                                )
                            }.also {
                                it?.run {
                                    // The picked weight is stored as Double.toString, for example
                                    // 2.0 becomes "2.0". The fee is recomputed only when the
                                    // dialog returns a value.
                                    val newProductModel = current.productModel.copy(weight = this.weight.toString())
                                    items[state.position] = current.copy(productModel = newProductModel)
                                    updateListDelivery(items)
                                    getFeeShipGC(
                                        position = state.position,
                                        pickAddress = getPickAddress(),
                                        listTag = tags
                                    ).launchIn(viewModelScopeExceptionHandler)
                                }
                            }
                        }
                        ActionBbsSessionType.SHOW_INSURANCE_FEE_EXPAIN_POPUP -> {
                            actionShowInsuranceFeeDialog(context = state.context)
                        }
                        ActionBbsSessionType.SELECT_PICK_ADDRESS -> {
                            // The refund flag is cleared before the dialog opens, so it stays
                            // cleared even if no address is picked.
                            _bbsPickupState.value = _bbsPickupState.value.copy(isBbsRefundState = false)
                            val items = bbsDeliveryState.value.toMutableList()
                            val current = items[state.position]
                            state.context?.run {
                                val deliveryAddressModel = current.customer
                                showDeliveryAddressDetail(
                                    context = this,
                                    customer = deliveryAddressModel
                                )
                            }.also {
                                it?.run {
                                    // The returned customer takes the row's uId so the edited
                                    // address stays tied to the same delivery row.
                                    this.uId = current.uId
                                    items[state.position] = current.copy(customer = this)
                                    updateListDelivery(items)
                                    // Delivery time and ship fee are refreshed only after an
                                    // address is confirmed, using the current pick address and
                                    // pick time.
                                    getDeliveryTimeAndShipWithPositionGC(
                                        pickAddress = getPickAddress(),
                                        pickTime = getPickTime(),
                                        position = state.position
                                    ).launchIn(viewModelScopeExceptionHandler)
                                }
                            }
                        }
                        else -> {
                            // Không làm gì
                        }
                    }
                }
                else -> {
                    // Không làm gì
                }
            }
        }.launchIn(viewModelScopeExceptionHandler)
    }

    private fun subscribeEdtChangeBbs() {
        // transformLatest cancels the handling of an earlier edit once a newer one arrives. Each
        // branch writes its row into the list before it emits, so list updates do not wait for the
        // 500 ms debounce below.
        actionEdtChangeState.transformLatest { state ->
            when (state) {
                is BbsSessionEdtChangeState.OnChangeCustomerTel -> {
                    val items = bbsDeliveryState.value.toMutableList()
                    val current = items[state.position]
                    when (state.type) {
                        // Only NORMAL edits change the customer's phone and rerun phone
                        // validation. Any other suggest type stores the text in
                        // customerPhonePartner without validation.
                        SuggestType.NORMAL -> {
                            val customerModel = current.customer.copy(customerPhoneNumber = state.phone)
                            items[state.position] = current.copy(
                                customer = customerModel,
                                phoneValidation = state.phone.isValidPhoneNumber()
                            )
                        }
                        else -> {
                            items[state.position] = current.copy(
                                customerPhonePartner = state.phone
                            )
                        }
                    }
                    updateListDelivery(items)
                    emit(state)
                }
                is BbsSessionEdtChangeState.OnChangeCustomerName -> {
                    val items = bbsDeliveryState.value.toMutableList()
                    val current = items[state.position]
                    val customerModel = current.customer.copy(customerName = state.name)
                    items[state.position] = current.copy(
                        customer = customerModel
                    )
                    updateListDelivery(items)
                    emit(state)
                }
                is BbsSessionEdtChangeState.OnChangeClientId -> {
                    val items = bbsDeliveryState.value.toMutableList()
                    val current = items[state.position]
                    items[state.position] = current.copy(clientId = state.clientId)
                    updateListDelivery(items)
                    emit(state)
                }
                else -> {
                    // Không làm gì
                }
            }
        }.filterNotNull().debounce(500L).flatMapLatest {
            emptyFlow<Unit>()
        }.launchIn(viewModelScopeExceptionHandler)
    }

}
