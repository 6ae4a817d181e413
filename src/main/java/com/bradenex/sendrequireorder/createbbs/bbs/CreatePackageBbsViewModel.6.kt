package com.bradenex.sendrequireorder.createbbs.bbs

import androidx.lifecycle.viewModelScope
import com.bradenex.orderprocess.TransportOptionType
import com.bradenex.sendrequireorder.createbbs.bbs.action.ActionBbsSessionType
import com.bradenex.sendrequireorder.createbbs.bbs.action.BbsSessionActionState
import com.bradenex.sendrequireorder.createbbs.bbs.action.BbsSessionEdtChangeState
import com.bradenex.sendrequireorder.createbbs.bbs.action.SuggestType
import com.bradenex.sendrequireorder.createbbs.bbs.action.getActionBbsSession
import com.bradenex.sendrequireorder.createbbs.bbs.action.getActionEdtChangeState
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.OrderDelivery
import com.bradenex.sendrequireorder.gpackage.data.model.ProductModel
import com.bradenex.sendrequireorder.gpackage.data.model.ProductServiceModel
import com.bradenex.sendrequireorder.gpackage.utils.showDeliveryAddressDetail
import com.bradenex.sendrequireorder.gpackage.utils.showPickProductTooltip
import com.bradenex.sendrequireorder.gpackage.utils.showPickValueDialog
import com.bradenex.sendrequireorder.utils.convertToDouble
import com.bradenex.shopbase.base.mm.presentation.BaseViewModel
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest

class CreatePackageBbsViewModel : BaseViewModel(), IBbsRemote, IBbsLocal {

    private fun subscribeActionBbs() {
        getActionBbsSession().onEach { state ->
            if (state is BbsSessionActionState.CLICK) {
                when (state.action) {
                    ActionBbsSessionType.UPDATE_EXPAND_COLLAPSE -> {
                        // The list is copied before collapseAll, so the update after it writes
                        // this snapshot, with only this item toggled and marked edited, back into
                        // the state.
                        val list = getBbsDeliveryState().value.toMutableList()
                        // state.position must be a valid index into the current delivery list.
                        list[state.position].let {
                            list[state.position] = it.copy(isExpand = !it.isExpand, isEdited = true)
                        }

                        collapseAll()
                        updateListDelivery(list)
                    }

                    ActionBbsSessionType.SHOW_PRODUCTS_POPUP -> {
                        val list = getBbsDeliveryState().value.toMutableList()
                        val dv = list[state.position]
                        state.context?.showPickProductTooltip(
                            isTypeNC = false,
                            accessToken = "",
                            typeGh = TransportOptionType.TYPE_BBS,
                            currentProductService = dv.productModel
                        )?.copy()?.let {
                            (it.second as ProductServiceModel?)?.products?.let { pro ->
                                this@CreatePackageBbsViewModel.checkAutoTickTagNongSan(
                                    pro
                                )

                                // Pick time is reloaded only when the order type is not NC; the
                                // fee reload below runs in both cases.
                                if (!isTypeNC())
                                    reloadPickTimeGC().launchIn(viewModelScope)
                            }

                            list[state.position] = dv.copy(
                                productModel = it.second as ProductServiceModel
                            )

                            this@CreatePackageBbsViewModel.updateListDelivery(list)
                        }
                        // Fee is reloaded even when the popup was dismissed without a selection
                        getFeeShipGC(
                            state.position,
                            getPickAddress(),
                            getTags()
                        ).launchIn(getViewModelScopeExceptionHandler())
                    }

                    ActionBbsSessionType.SHOW_CHANGE_WEIGHT_POPUP -> {


                        val list = getBbsDeliveryState().value.toMutableList()
                        val dv = list[state.position]
                        state.context?.let { ctx ->
                            val model = showPickValueDialog(
                                context = ctx,
                                isTypeNC = true,
                                isFromRouting = false,
                                transportOptionType = TransportOptionType.TYPE_BBS,
                                entryType = "TYPE_WEIGHT",
                                defaultProduct = ProductModel().apply {
                                    // The dialog starts from originalWeight, but the result is
                                    // stored as grossWeight. originalWeight stays the same, so
                                    // reopening the dialog shows the original weight again.
                                    weight = convertToDouble(dv.productModel.originalWeight)
                                }) as ProductModel?

                            model?.let { pro ->
                                val prodServ = dv.productModel.copy(grossWeight = pro.weight.toString())
                                list[state.position] = dv.copy(
                                    productModel = prodServ
                                )

                                this@CreatePackageBbsViewModel.updateListDelivery(list)

                                // Unlike the products popup, the fee is reloaded only when a
                                // weight was picked; cancelling the dialog leaves both list and
                                // fee untouched.
                                getFeeShipGC(
                                    state.position,
                                    getPickAddress(),
                                    getTags()
                                ).launchIn(getViewModelScopeExceptionHandler())
                            }
                        }
                    }

                    ActionBbsSessionType.SHOW_INSURANCE_FEE_EXPAIN_POPUP -> {
                        actionShowInsuranceFeeDialog(state.context)
                    }

                    ActionBbsSessionType.SELECT_PICK_ADDRESS -> {
                        val list = getBbsDeliveryState().value.toMutableList()
                        val dv = list[state.position]
                        state.context?.showDeliveryAddressDetail(dv.customer)?.let {
                            // The edited customer keeps the delivery's uId, so the item keeps its
                            // identity after the address change.
                            it.uId = dv.uId
                            list[state.position] =
                                dv.copy(
                                    customer = it
                                )

                            this@CreatePackageBbsViewModel.updateListDelivery(list)

                            // Only the changed position gets its delivery time and fee reloaded,
                            // using the current pick address and pick time.
                            getDeliveryTimeAndShipWithPositionGC(getPickAddress(), getPickTime(), state.position)
                                .launchIn(getViewModelScopeExceptionHandler())
                        }
                    }

                    ActionBbsSessionType.SELECT_FEE_SHIP_INFO -> {
                        // This only sends an effect; the list and fees are not touched.
                        sendEffect(CreatePackageBbsContract.BbsEffect.ShowInfoFeeService)
                    }

                    else -> { }
                }
            }
        }.launchIn(getViewModelScopeExceptionHandler())
    }

    private fun subscribeEdtChangeBbs() {
        // The list is updated before emit, so every edit lands in the state even when a newer edit
        // cancels this block. The debounce below only limits what passes downstream: a burst of
        // edits passes as its last value, after 500 ms without a new one.
        getActionEdtChangeState().transformLatest {
            when (it) {
                is BbsSessionEdtChangeState.OnChangeCustomerTel -> {
                    val list = getBbsDeliveryState().value.toMutableList()
                    list[it.position].let { delivery ->
                        when (it.type) {
                            // A NORMAL suggestion edits the customer's own phone; any other type
                            // goes to receiverPhone.
                            SuggestType.NORMAL -> {
                                list[it.position] =
                                    delivery.copy(
                                        customer = delivery.customer.copy(
                                            tel = it.phone
                                        )
                                    )
                            }

                            else -> {
                                list[it.position] =
                                    delivery.copy(receiverPhone = it.phone)
                            }
                        }

                        this@CreatePackageBbsViewModel.updateListDelivery(list)
                        emit(it)
                    }
                }

                is BbsSessionEdtChangeState.OnChangeCustomerName -> {
                    val list = getBbsDeliveryState().value.toMutableList()
                    list[it.position].let { delivery ->
                        list[it.position] =
                            delivery.copy(
                                customer = delivery.customer.copy(
                                    fullName = it.name
                                )
                            )

                        this@CreatePackageBbsViewModel.updateListDelivery(list)
                        emit(it)
                    }
                }

                is BbsSessionEdtChangeState.OnChangeClientId -> {
                    // A client id change edits no delivery; it is only passed on to the debounce.
                    emit(it)
                }

                else -> {}
            }
        }
            .filterNotNull()
            .debounce(timeoutMillis = 500).flatMapLatest { state -> flowOf(state) }
            .launchIn(getViewModelScopeExceptionHandler())
    }
}
