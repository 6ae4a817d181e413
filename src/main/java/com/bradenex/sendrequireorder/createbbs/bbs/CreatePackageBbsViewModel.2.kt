package com.bradenex.sendrequireorder.createbbs.bbs

import android.widget.EditText
import com.bradenex.sendrequireorder.createbbs.bbs.CreatePackageBbsContract.BbsEffect
import com.bradenex.sendrequireorder.createbbs.bbs.action.BbsDeliverActionType
import com.bradenex.sendrequireorder.createbbs.bbs.action.actionBbsPackageValueState
import com.bradenex.sendrequireorder.createbbs.bbs.action.bbsDeliverActionState
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.OrderDelivery
import com.bradenex.sendrequireorder.gpackage.data.model.PolicyModel
import com.bradenex.sendrequireorder.gpackage.data.model.ProductModel
import com.bradenex.sendrequireorder.gpackage.utils.showConfirmDialog
import com.bradenex.sendrequireorder.gpackage.utils.showDeliveryAddressDetail
import com.bradenex.sendrequireorder.utils.toLongDefault
import com.bradenex.shopbase.base.mm.presentation.BaseViewModel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest

@FlowPreview
@ExperimentalCoroutinesApi
class CreatePackageBbsViewModel : BaseViewModel(), IBbsRemote, IBbsLocal {
    private var isUserTickNongSan: Boolean = false
    private val _bbsPolicyState = MutableStateFlow(PolicyModel())
    private val _isChangeFeeShipStateNC = MutableSharedFlow<Boolean>()

    /**
     * Adds policy tag 7 when any selected product has tag id "5800". An empty list, or products
     * with null tags, count as no match.
     */
    private fun checkAutoTickTagNongSan(prodSelected: List<ProductModel>) {
        var isTagNongSan = false
        prodSelected.forEach { product ->
            if (product.tags?.any { tag -> tag.id == "5800" } == true) isTagNongSan = true
        }
        // This edits a copy of the tags, and the policy state is reassigned only when the tag is
        // actually added or removed.
        _bbsPolicyState.value.tags.toMutableList().let { listTag ->
            val index = listTag.indexOf(7)
            if (isTagNongSan) {
                if (index == -1) {
                    listTag.add(7)
                    _bbsPolicyState.value = _bbsPolicyState.value.copy(tags = listTag)
                }
            } else {
                // Bỏ tag nông sản tự động nếu user không tự tick
                if (index != -1) {
                    // A tag the user ticked by hand stays even when no selected product carries
                    // tag "5800"; only an automatically added tag is removed here.
                    if (isUserTickNongSan) return@let
                    listTag.removeAt(index)
                    _bbsPolicyState.value = _bbsPolicyState.value.copy(tags = listTag)
                }
            }
        }
    }

    private fun subscribeDelivery() {
        // transformLatest cancels the block still running for the previous action as soon as a new
        // action arrives.
        bbsDeliverActionState.transformLatest { action ->
            val oldDelivery = bbsDeliveryState.value.toMutableList()
            // The action position must be a valid index into the current delivery list, or this
            // throws.
            val currentDelivery = oldDelivery[action.position]
            when (action.action) {

                BbsDeliverActionType.CLICK_SEARCH_SORT_TEL -> {
                    action.packageModel?.customer?.let { newCustomer ->
                        newCustomer.uId = currentDelivery.uId
                        oldDelivery[action.position] = currentDelivery.copy(customer = newCustomer, isSearchTel = true)
                        updateListDelivery(oldDelivery)
                    }
                    sendEffect(BbsEffect.HideKeyboard)
                }
                BbsDeliverActionType.CLICK_SEARCH_CUSTOMER -> {
                    action.packageModel?.customer?.let { newCustomer ->

                        oldDelivery[action.position] = currentDelivery.copy(isAdditionalCustomer = !currentDelivery.isAdditionalCustomer)

                        val newDelivery = OrderDelivery()
                        // The added customer gets the uId of the delivery it is placed in.
                        newCustomer.uId = newDelivery.uId
                        newDelivery.customer = newCustomer
                        newDelivery.expand = true
                        oldDelivery.add(newDelivery)

                        updateListDelivery(oldDelivery)
                        updateTotalFeeShip(oldDelivery)

                    }
                    sendEffect(BbsEffect.HideKeyboard)
                }
                BbsDeliverActionType.REMOVE_CUSTOMER -> {
                    action.view?.context?.let {
                        it.showConfirmDialog("Bạn có chắc muốn xóa dữ liệu khách hàng này không?", positive = "Đồng ý", negative = "Đóng")
                    }?.let {
                        // The row is removed only when the dialog returns 1.
                        if (it == 1) {
                            checkOrderRemove(currentDelivery)
                            // The list is never left empty. Removing the only delivery replaces it
                            // with a blank, expanded one.
                            if (oldDelivery.size <= 1) {
                                oldDelivery[0] = OrderDelivery(expand = true)
                            } else
                                oldDelivery.removeAt(action.position)

                            oldDelivery.forEachIndexed { index, _ ->
                                oldDelivery[index] = oldDelivery[index].copy(isAdditionalCustomer = !oldDelivery[index].isAdditionalCustomer)
                            }
                            updateListDelivery(oldDelivery)
                        }
                    }
                }
                BbsDeliverActionType.SELECT_SHOW_KEYBOARD -> {
                    // The view is cast without a check, so for this action it must be an EditText
                    // or the cast throws.
                    val editText = action.view as EditText
                    sendEffect(BbsEffect.ShowKeyboard(editText))
                }

                BbsDeliverActionType.SELECT_SHOW_KEYBOARD_THE_FIRST -> {
                    val editText = action.view as EditText
                    sendEffect(BbsEffect.ShowKeyboardTheFirstNewCreate(editText))
                }

                BbsDeliverActionType.SELECT_DELIVER_ADDRESS -> {
                    action.view?.context?.let { context ->
                        showDeliveryAddressDetail(context, currentDelivery.customer)
                    }?.let {

                        it.uId = currentDelivery.uId
                        oldDelivery[action.position] = currentDelivery.copy(customer = it)

                        updateListDelivery(oldDelivery)
                    }
                }
                BbsDeliverActionType.CHECK_COLOR_PHONE -> {

                    // This reads the row from the current state rather than from the snapshot
                    // taken above.
                    flowOf(bbsDeliveryState.value[action.position])
                        .filterNotNull()
                        .filter { it.customer != null }
                        .flatMapLatest { flowOf(it) }
                        .onEach { delivery ->
                            oldDelivery[action.position] = currentDelivery.copy(customer = delivery.customer)
                            updateListDelivery(oldDelivery)
                        }
                        .catch { }
                        .launchIn(viewModelScopeExceptionHandler)
                }

                else -> {
                }

            }
            emit(action)
        }

                .flatMapLatest { flowOf(it) }
                .launchIn(viewModelScopeExceptionHandler)

    }

    private fun subscribePackageValue() {
        // Input is debounced for 1000 ms, so only the last value entered within a second is
        // applied.
        actionBbsPackageValueState.debounce(1000)
                .onEach {
                    val oldDeliverData = bbsDeliveryState.value.toMutableList()
                    val oldPolicy = oldDeliverData[it.position]
                    oldDeliverData[it.position] = oldPolicy.copy(term = it.term.toLongDefault())
                    updateListDelivery(oldDeliverData)

                    // For type NC this only signals that the fee should be recalculated. Otherwise
                    // the fee for this row is fetched directly.
                    if (isTypeNC())
                    {
                        _isChangeFeeShipStateNC.tryEmit(true)
                    } else
                    {
                        getFeeShipGC(it.position, getPickAddress(), tags).launchIn(viewModelScopeExceptionHandler)
                    }

                }.launchIn(viewModelScopeExceptionHandler)
    }

}
