package com.bradenex.sendrequireorder.createordernew.presentation.xfast

import com.bradenex.orderprocess.`object`.TransportOptionType
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.OrderDelivery
import com.bradenex.sendrequireorder.createordernew.domain.entity.XfastDelivery
import com.bradenex.sendrequireorder.createordernew.presentation.action.XfastDeliverActionType
import com.bradenex.sendrequireorder.createordernew.presentation.action.xfastDeliverActionState
import com.bradenex.sendrequireorder.gpackage.utils.showConfirmDialog
import com.bradenex.sendrequireorder.gpackage.utils.showDeliveryAddressDetail
import com.bradenex.sendrequireorder.gpackage.utils.showPickProductTooltip
import com.bradenex.shopbase.base.mm.presentation.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.withContext

class XfastCreateOrderViewModel @Inject constructor(
    private val useCaseCommon: CalculateFeeShipUseCase,
    private val xfastLocalStorage: IXfastLocal,
    private val xfastRemoteStorage: IXfastRemote,
) : BaseViewModel(), IXfastLocal, IXfastRemote {

    // Reacts to each delivery action by updating the delivery list, the shipping fee
    // and the customer data, then re-emits the action state.
    private fun subscribeDelivery() {
        // transformLatest cancels handling of the previous action when a new one arrives, such as
        // a dialog or popup still awaiting input. The list snapshot below is taken fresh for each
        // action.
        xfastDeliverActionState
            .transformLatest { state ->
                val oldList = xfastDeliveryState.value.toMutableList()
                // state.position must be a valid index into the current delivery list. Otherwise
                // this throws before any branch runs.
                val oldDelivery = oldList[state.position]
                val oldOrderDelivery = oldDelivery.orderDelivery
                when (state.action) {
                    XfastDeliverActionType.CLICK_SEARCH_SORT_TEL -> {
                        val packageModel = state.packageModel
                        packageModel?.customer?.let {
                            // The searched customer takes the uId of the entry it replaces, so it
                            // stays tied to that delivery slot.
                            it.uId = oldOrderDelivery.uId
                            oldList[state.position] = oldDelivery.copy(
                                orderDelivery = oldOrderDelivery.copy(
                                    customer = it
                                ),
                                isCheckedPhone = false
                            )
                            updateListDelivery(oldList)
                        }
                        sendEffect(XfastCreateOrderContract.XfastEffect.HideKeyboard)
                    }
                    XfastDeliverActionType.SELECT_DELIVER_ADDRESS -> {
                        state.view?.context?.also {
                            val customers = oldOrderDelivery.customer
                            it.showDeliveryAddressDetail(
                                customers,
                            )?.let { model ->
                                model.uId = oldOrderDelivery.uId
                                oldList[state.position] = oldDelivery.copy(
                                    orderDelivery = oldOrderDelivery.copy(
                                        customer = model
                                    )
                                )
                                updateListDelivery(oldList)
                            }
                        }
                    }
                    XfastDeliverActionType.REMOVE_CUSTOMER -> {
                        state.view?.context?.apply {
                            showConfirmDialog(
                                message = "Bạn có chắc muốn xóa dữ liệu khách hàng này không?",
                                okCancel = "Đồng ý",
                                cancel = "Đóng"
                            )?.also {
                                // Only a dialog result of 1 removes the entry. Any other value, or
                                // a null result, leaves the list unchanged.
                                if (it == 1) {
                                    // The list is never left empty. Removing the last entry
                                    // replaces it with a blank, expanded delivery instead.
                                    if (oldList.size <= 1) {
                                        oldList[0] = XfastDelivery(orderDelivery = OrderDelivery(isExpand = true))
                                    } else {
                                        oldList.removeAt(state.position)
                                    }
                                    updateListDelivery(oldList)
                                }
                            }
                        }
                    }
                    XfastDeliverActionType.SHOW_PRODUCTS_POPUP -> {
                        state.context?.let {
                            it
                                .showPickProductTooltip(
                                    false,
                                    "",
                                    productType = TransportOptionType.TYPE_BBS,
                                    productServiceModel = oldOrderDelivery.productModel,
                                )?.copy()?.also { ret ->
                                    ret.second?.products?.also { prodSelected ->
                                        checkAutoTickTagNongSan(prodSelected)
                                    }
                                }
                        }?.apply {
                            // A null result from the popup skips the update, so the current
                            // product selection is kept.
                            oldList[state.position] = oldDelivery.copy(
                                orderDelivery = oldOrderDelivery.copy(
                                    productModel = second
                                )
                            )
                            updateListDelivery(oldList)
                        }
                    }
                    XfastDeliverActionType.SELECT_SHOW_KEYBOARD -> {
                    }
                    XfastDeliverActionType.SELECT_SHOW_KEYBOARD_THE_FIRST -> {
                    }
                    XfastDeliverActionType.UPDATE_EXPAND_COLLAPSE -> {
                        // isExpandChanged records that the user toggled this entry explicitly.
                        oldList[state.position] = oldDelivery.copy(
                            orderDelivery = oldOrderDelivery.copy(
                                isExpand = oldOrderDelivery.isExpand.not(),
                                isExpandChanged = true
                            )
                        )
                        updateListDelivery(oldList)
                    }
                    XfastDeliverActionType.SELECT_EDIT_DELIVERY_ADDRESS -> {
                        state.context?.also {
                            it.showDeliveryAddressDetail(
                                oldOrderDelivery.customer,
                            )?.let { model ->
                                model.uId = oldOrderDelivery.uId
                                oldList[state.position] = oldDelivery.copy(
                                    orderDelivery = oldOrderDelivery.copy(
                                        customer = model
                                    )
                                )
                                updateListDelivery(oldList)
                            }
                        }
                    }
                    XfastDeliverActionType.CLICK_SEARCH_CUSTOMER -> {
                        state.packageModel?.customer?.let {
                            it.uId = oldOrderDelivery.uId
                            oldList[state.position] = oldDelivery.copy(
                                orderDelivery = oldOrderDelivery.copy(
                                    customer = it,
                                    isExpand = true
                                ),
                                isCheckedPhone = false
                            )
                            updateListDelivery(oldList)
                            // This branch also updates the total fee right away, in addition to
                            // the fee recompute that follows every non-phone-check action.
                            updateTotalFeeShip(oldList.map { oldItem -> oldItem.orderDelivery })

                        }
                        sendEffect(XfastCreateOrderContract.XfastEffect.HideKeyboard)
                    }
                    XfastDeliverActionType.CHECK_COLOR_PHONE -> {
                        // The phone check runs as its own job in viewModelScopeExceptionHandler. A
                        // later action does not cancel it, and emit(state) below fires before its
                        // result arrives.
                        flowOf(xfastDeliveryState.value[state.position].orderDelivery)
                            .filterNotNull()
                            .filter { data -> data.mobileNumber != null }
                            .flatMapLatest { data ->
                                val phoneNumber = data.mobileNumber
                                // Only a valid number reaches the cache or the network. Anything
                                // else yields an empty PreviousOrderByPhoneModel, which replaces
                                // customerInfo.
                                if (MyUtils.checkValidPhoneNumber(phoneNumber)) {
                                    withContext(Dispatchers.IO) {
                                        flow {
                                            eToast("Đang kiểm tra số điện thoại khách hàng. Vui lòng chờ trong giây lát ...")
                                            showEffectLoading(XfastCreateOrderContract.XfastLoadingType.CHECK_COLOR_PHONE_LOADING)
                                            // A cached entry for this phone skips both remote
                                            // calls entirely.
                                            val result =
                                                xfastLocalStorage.getLocalCacheCustomerPhone(
                                                    phoneNumber
                                                )
                                                    ?: kotlin.runCatching {
                                                        eLog(
                                                            "getPreviousOrderByPhone -> phoneNumber: $phoneNumber"
                                                        )

                                                        // The first query only counts orders created before
                                                        // now. If that finds no orders, the query is
                                                        // repeated without the createdLt bound.
                                                        var result =
                                                            xfastRemoteStorage.getPreviousOrderByPhone(
                                                                mobile = phoneNumber,
                                                                createdLt = System.currentTimeMillis()
                                                            ).getOrNull()

                                                        // retry without the time limit if nothing found
                                                        if ((result?.data?.total_order ?: 0) <= 0) {
                                                            result = xfastRemoteStorage.getPreviousOrderByPhone(
                                                                mobile = phoneNumber
                                                            ).getOrNull()
                                                        }
                                                        eLog("getPreviousOrderByPhone -> result: ${result?.data}")
                                                        // Only a non-null remote result is cached. Any
                                                        // exception in the lookup falls back to an empty
                                                        // model, so the flow still emits.
                                                        result?.data?.apply {
                                                            // save to local
                                                            xfastLocalStorage.setLocalCacheCustomerPhone(
                                                                this
                                                            )
                                                        }
                                                    }.getOrDefault(PreviousOrderByPhoneModel())
                                            emit(result)
                                        }
                                    }
                                } else {
                                    flow { emit(PreviousOrderByPhoneModel()) }
                                }
                            }.onEach { customerInfo ->
                                hideEffectLoading()
                                oldList[state.position] = oldDelivery.copy(
                                    customerInfo = customerInfo,
                                    orderDelivery = oldDelivery.orderDelivery.copy(
                                        customerName = customerInfo.customerName?.ifEmpty {
                                            oldDelivery.orderDelivery.customerName
                                        } ?: oldDelivery.orderDelivery.customerName
                                    )
                                )
                                updateListDelivery(oldList)
                            }.catch {
                                showShortToast(
                                    it.customMessage
                                        ?: "Đã có lỗi xảy ra, bạn vui lòng kiểm tra dữ liệu khách hàng. Xin cảm ơn!"
                                )
                            }.launchIn(viewModelScopeExceptionHandler)
                    }
                    else -> {
                    }
                }
                emit(state)
            }.flatMapLatest { state ->
                when (state.action) {
                    // A phone check does not change fee inputs, so the current list is reused
                    // instead of requesting fees again.
                    XfastDeliverActionType.CHECK_COLOR_PHONE -> {
                        flowOf(xfastDeliveryState.value)
                    }
                    else -> {
                        // Fees are always requested for the whole list, not just the entry at
                        // state.position. flatMapLatest drops a pending request when a newer
                        // action arrives.
                        useCaseCommon.getFeeShip(
                            xfastDeliveryState.value.map { item ->
                                item.orderDelivery
                            }
                        )
                    }
                }.flatMapLatest { response ->
                    flowOf(Triple(xfastDeliveryState.value, state, response))
                }.onEach { (oldState, oldDeliver, response) ->
                    when (oldDeliver.action) {
                        XfastDeliverActionType.CHECK_COLOR_PHONE -> {
                            oldState
                        }
                        else -> {
                            response
                        }
                    }.let { results ->
                        oldState.forEach {
                            // Fee results are matched back to deliveries by uId. A delivery with
                            // no matching result gets its xpro_result reset to null.
                            val data = results.find { item ->
                                item.uId == it.orderDelivery.uId
                            }
                            // This mutates the orderDelivery objects held in the current state in
                            // place, before the list is pushed again.
                            it.orderDelivery.xpro_result = data?.xpro_result
                        }
                        oldState
                    }.apply {
                        updateListDelivery(this)
                    }.also {
                        // The action is republished only after the list carries the new fee
                        // results.
                        setXfastState(XfastCreateOrderContract.XfastState.Action(oldDeliver))
                    }
                }
            }.launchIn(viewModelScopeExceptionHandler)
    }
}
