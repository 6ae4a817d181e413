package com.bradenex.sendrequireorder.createbbs.bbsnc

import android.widget.EditText
import com.bradenex.sendrequireorder.createbbs.bbs.IBbsLocal
import com.bradenex.sendrequireorder.createbbs.bbs.IBbsRemote
import com.bradenex.sendrequireorder.createbbs.bbs.action.BbsDeliverActionType
import com.bradenex.sendrequireorder.createbbs.bbs.action.actionBbsPackageValueState
import com.bradenex.sendrequireorder.createbbs.bbs.action.bbsDeliverActionState
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.OrderDelivery
import com.bradenex.sendrequireorder.gpackage.utils.showConfirmDialog
import com.bradenex.sendrequireorder.gpackage.utils.showDeliveryAddressDetail
import com.bradenex.sendrequireorder.utils.toLongDefault
import com.bradenex.shopbase.base.mm.presentation.BaseViewModel
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest

class CreateOrderBbsViewModel(
    private val createOrderBbsRepository: ICreateOrderBbsRepository,
    private val cooldownCheckColorPhone: CooldownCheckColorPhone,
    private val stateKey: String?,
    override val accountPreferences: AccountPreferences,
) : BaseViewModel(), IBbsRemote, IBbsLocal {
    private val _isChangeFeeShipStateNC = MutableSharedFlow<Boolean>()

    private fun subscribeDelivery() {
        // transformLatest cancels the handling of the previous action if it is still suspended,
        // for example while a dialog is waiting for an answer, so only the newest action finishes
        // its list update.
        bbsDeliverActionState.transformLatest { actionState ->
            val deliveryTypes = bbsDeliveryState.value.toMutableList()
            // actionState.position must index the current list, or this throws before any branch
            // runs.
            val model = deliveryTypes[actionState.position]

            when(actionState.action) {
                BbsDeliverActionType.ADD_CUSTOMER -> {
                    deliveryTypes[actionState.position] = model.copy(
                        isAdditionalCustomer = !model.isAdditionalCustomer
                    )
                    updateListDelivery(deliveryTypes)
                }

                BbsDeliverActionType.REMOVE_CUSTOMER -> {
                    val userChoice = actionState.view?.let {
                        it.context.showConfirmDialog(
                            message = "Bạn có chắc muốn xóa dữ liệu khách hàng này không?",
                            onPositiveClick = "Đồng ý",
                            onNegativeClick = "Đóng",
                        )
                    }
                    // 1 means the user confirmed the removal
                    if (userChoice == 1) {
                        checkOrderRemove(model)
                        // Reaching here means the list holds at least one entry, since model was
                        // read from it. The last entry is replaced by an OrderDelivery marked
                        // isRemove rather than removed, so index 0 stays valid.
                        if (deliveryTypes.size <= 1) deliveryTypes[0] = OrderDelivery(isRemove = true)
                        else deliveryTypes.removeAt(actionState.position)

                        // This flips isAdditionalCustomer on every remaining entry, including the
                        // isRemove placeholder.
                        deliveryTypes.forEachIndexed { index, item ->
                            deliveryTypes[index] = item.copy(
                                isAdditionalCustomer = !item.isAdditionalCustomer
                            )
                        }

                        updateListDelivery(deliveryTypes)
                    }
                }

                BbsDeliverActionType.CLICK_SEARCH_CUSTOMER -> {
                    actionState.packageModel?.customer?.let {
                        deliveryTypes[actionState.position] = model.copy(
                            isAdditionalCustomer = !model.isAdditionalCustomer
                        )
                        val newDeliveryType = OrderDelivery()

                        // The picked customer takes the new entry's uId so the two stay linked.
                        it.uId = newDeliveryType.uId
                        newDeliveryType.customer = it
                        newDeliveryType.expand = true
                        deliveryTypes.add(newDeliveryType)
                        updateListDelivery(deliveryTypes)
                        // This branch updates the total fee itself, because the fee stage below
                        // emits nothing for CLICK_SEARCH_CUSTOMER.
                        updateTotalFeeShip(deliveryTypes)
                    }

                    sendEffect(CreateOrderBbsContract.BbsEffect.HideKeyboard)
                }

                BbsDeliverActionType.CLICK_SEARCH_SORT_TEL -> {
                    actionState.packageModel?.customer?.let {
                        // The searched customer keeps this row's uId, so the row keeps its
                        // identity.
                        it.uId = model.uId
                        deliveryTypes[actionState.position] = model.copy(
                            customer = it,
                            isCreateOrderSearch = true
                        )
                        updateListDelivery(deliveryTypes)
                    }

                    sendEffect(CreateOrderBbsContract.BbsEffect.HideKeyboard)
                }

                BbsDeliverActionType.SELECT_SHOW_KEYBOARD -> {
                    // This throws if view is null or is not an EditText.
                    sendEffect(CreateOrderBbsContract.BbsEffect.ShowKeyboard(actionState.view as EditText))
                }

                BbsDeliverActionType.SELECT_SHOW_KEYBOARD_THE_FIRST -> {
                    sendEffect(CreateOrderBbsContract.BbsEffect.ShowKeyboardTheFirstNewCreate(actionState.view as EditText))
                }

                BbsDeliverActionType.SELECT_DELIVER_ADDRESS -> {
                    val address = actionState.view?.let {
                        showDeliveryAddressDetail(it.context, model.customer)
                    }

                    address?.let { add ->
                        add.uId = model.uId
                        deliveryTypes[actionState.position] = model.copy(
                            customer = add
                        )
                        updateListDelivery(deliveryTypes)
                    }
                }

                BbsDeliverActionType.CHECK_COLOR_PHONE -> {
                    // This runs in its own coroutine, so later actions do not cancel an ongoing
                    // phone check.
                    flowOf(bbsDeliveryState.value[actionState.position]).filterNotNull()
                        .filter { it.packageModel != null && it.customer != null }
                        .flatMapLatest { delivery ->
                            flow {
                                // While the cooldown has not elapsed, nothing is emitted and the
                                // row stays unchanged.
                                if (cooldownCheckColorPhone.isElapsed()) {
                                    // The filter above guarantees customer is non-null here.
                                    val phoneNumber = delivery.customer!!.phoneNumber
                                    val status = createOrderBbsRepository.callCheckColorPhone(phoneNumber)
                                    if (status) emit(ResultWrapper.Success(phoneNumber))
                                    else emit(ResultWrapper.GenericError())
                                }
                            }
                        }.onEach { result ->
                            when(result) {
                                is ResultWrapper.Success -> {
                                    val tempDelivery = deliveryTypes[actionState.position]
                                    deliveryTypes[actionState.position] = tempDelivery.copy(
                                        customer = tempDelivery.customer?.copy(
                                            isPhoneDanger = true
                                        )
                                    )

                                    updateListDelivery(deliveryTypes)

                                    delay(700L)

                                    sendEffect(
                                        CreateOrderBbsContract.BbsEffect.ShowColorPhone(
                                        view = actionState.view
                                    ))
                                }
                                is ResultWrapper.GenericError -> {
                                    // This rebuilds from model as it was when the action arrived
                                    // and clears isPhoneDanger.
                                    deliveryTypes[actionState.position] = model.copy(
                                        customer = model.customer?.copy(
                                            isPhoneDanger = false
                                        )
                                    )

                                    updateListDelivery(deliveryTypes)
                                }
                                else -> {}
                            }
                        }.catch {
                            it.message?.showMsg()
                        }.launchIn(viewModelScopeExceptionHandler)
                }

                else -> {}
            }

            // The fee stage re-reads bbsDeliveryState instead of taking the local copy.
            // ADD_CUSTOMER therefore checks the flag from the updated list.
            emit(actionState)

        }.flatMapLatest { actionState ->
            val deliveryTypes = bbsDeliveryState.value

            when(actionState.action) {
                BbsDeliverActionType.ADD_CUSTOMER -> {
                    // A fee is fetched only when the flag is now on. When it is off, the row gets
                    // a bare FeeShipItemModel.
                    if (deliveryTypes[actionState.position].isAdditionalCustomer) getFeeShipGC(
                        actionState.position,
                        pickAddress = getPickAddress(),
                        listTag = tags
                    ) else flowOf(FeeShipItemModel(actionState.position))
                }

                BbsDeliverActionType.CLICK_SEARCH_SORT_TEL -> {
                    getFeeShipGC(
                        actionState.position,
                        pickAddress = getPickAddress(),
                        listTag = tags
                    )
                }

                BbsDeliverActionType.CLICK_SEARCH_CUSTOMER -> emptyFlow<FeeShipItemModel>()

                BbsDeliverActionType.REMOVE_CUSTOMER -> {
                    if (deliveryTypes.size <= 0) flowOf(FeeShipItemModel(0))
                    else flowOf(FeeShipItemModel(actionState.position))
                }

                BbsDeliverActionType.SELECT_DELIVER_ADDRESS -> {
                    getFeeShipGC(
                        actionState.position,
                        pickAddress = getPickAddress(),
                        listTag = tags
                    )
                }

                else -> flowOf(FeeShipItemModel(actionState.position))
            }
        }.launchIn(viewModelScopeExceptionHandler)
    }

    @OptIn(FlowPreview::class)
    private fun subscribePackageValue() {
        // With debounce, only the last value after 1000 ms without new input is applied. Typing
        // "1", "12", "120" quickly gives one update and one fee request.
        actionBbsPackageValueState.debounce(1000).onEach { actionState ->
            val deliverylist = bbsDeliveryState.value.toMutableList()
            val model = deliverylist[actionState.position]
            val orderDelivery = model.copy(
                packageValue = toLongDefault(actionState.term)
            )

            // A value the user typed (isAutoSet false) clears the auto-fill flag. Auto-set values
            // leave it as it is.
            if (model.isAutoFillPackageValue && !actionState.isAutoSet) {
                orderDelivery.isAutoFillPackageValue = false
            }

            deliverylist[actionState.position] = orderDelivery
            updateListDelivery(deliverylist)

            // NC only signals a fee change here. Otherwise the fee for this row is requested
            // directly.
            if (isTypeNC) _isChangeFeeShipStateNC.tryEmit(true)
            else getFeeShipGC(actionState.position, pickAddress = getPickAddress(), listTag = tags).launchIn(viewModelScopeExceptionHandler)

        }.launchIn(viewModelScopeExceptionHandler)
    }

}
