package com.bradenex.sendrequireorder.createordernew.presentation.xfast

import com.bradenex.sendrequireorder.createbbs.bbs.action.SuggestType
import com.bradenex.sendrequireorder.createordernew.domain.entity.XfastDelivery
import com.bradenex.sendrequireorder.createordernew.domain.entity.XfastPickup
import com.bradenex.sendrequireorder.createordernew.presentation.action.XfastEdtChangeState
import com.bradenex.sendrequireorder.createordernew.presentation.action.XfastMoneyActionType
import com.bradenex.sendrequireorder.createordernew.presentation.action.actionXfastEdtChangeState
import com.bradenex.sendrequireorder.createordernew.presentation.action.actionXfastMoneyState
import com.bradenex.sendrequireorder.utils.toLongDefault
import com.bradenex.shopbase.base.mm.presentation.BaseViewModel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest

class XfastCreateOrderViewModel : BaseViewModel(), IXfastLocal, IXfastRemote {

    override val xfastDeliveryState: StateFlow<List<XfastDelivery>> = MutableStateFlow(mutableListOf())

    private val xfastPickupState: StateFlow<XfastPickup> = MutableStateFlow(XfastPickup())

    //region SharedFlow
    private val _isUpdatePointMap = MutableSharedFlow<Boolean>()
    //endregion

    //region Subscribe
    private fun subscribeFeeService() {
        actionXfastMoneyState.onEach {
            // The list is copied so the edit is built on a snapshot. A position outside the list
            // throws here and ends this collection.
            val state = xfastDeliveryState.value.toMutableList()
            val itemDelivery = state[it.position]
            val orderDelivery = itemDelivery.orderDelivery
            val orderFeeShip = orderDelivery.orderFeeShip

            when (it.action) {
                XfastMoneyActionType.CHANGE_PICK_MONEY -> {
                    // When autoSetValueMoney is true, the package value follows the typed amount.
                    // Otherwise the current value is kept, via a round trip through String and
                    // toLongDefault. In both cases the COD fee is taken from term.
                    val money = if (it.autoSetValueMoney == true) {
                        it.term
                    } else itemDelivery.orderDelivery.packageValue.toString()

                    state[it.position] = itemDelivery.copy(
                        orderDelivery = orderDelivery.copy(
                            packageValue = money.toLongDefault(),
                            orderFeeShip = orderFeeShip.copy(
                                codFee = it.term.toLongDefault()
                            )
                        )
                    )

                    updateListDelivery(state)
                    // Only this branch recomputes the total ship fee; the other actions just
                    // republish the list.
                    updateTotalFeeShip(state.map { i -> i.orderDelivery })
                }
                XfastMoneyActionType.SELECT_PERSON_PAY_SHIP -> {
                    // Any other term leaves the item unchanged, but the copied list is still
                    // published.
                    when (it.term) {
                        "KHACH_TRA_SHIP" -> {
                            state[it.position] = itemDelivery.copy(
                                orderDelivery = orderDelivery.copy(
                                    orderFeeShip = orderFeeShip.copy(
                                        shopTransport = 0
                                    )
                                )
                            )
                        }
                        "SHOP_TRA_SHIP" -> {
                            state[it.position] = itemDelivery.copy(
                                orderDelivery = orderDelivery.copy(
                                    orderFeeShip = orderFeeShip.copy(
                                        shopTransport = 1
                                    )
                                )
                            )
                        }
                    }

                    updateListDelivery(state)
                }
                XfastMoneyActionType.SELECT_CONFIG_SHOP_OFF_COD -> {
                    when (it.term) {
                        "KHONG_THU_HO" -> {
                            // Turning collection off clears both the COD fee and
                            // customerTransport. Turning it back on only sets customerTransport,
                            // so codFee stays as it was.
                            state[it.position] = itemDelivery.copy(
                                orderDelivery = orderDelivery.copy(
                                    orderFeeShip = orderFeeShip.copy(
                                        codFee = 0L,
                                        customerTransport = 0
                                    )
                                )
                            )
                        }
                        "THU_HO" -> {
                            state[it.position] = itemDelivery.copy(
                                orderDelivery = orderDelivery.copy(
                                    orderFeeShip = orderFeeShip.copy(
                                        customerTransport = 1
                                    )
                                )
                            )
                        }
                    }

                    updateListDelivery(state)
                }
                else -> {}
            }
        }.launchIn(viewModelScopeExceptionHandler)
    }

    @OptIn(ExperimentalCoroutinesApi::class, FlowPreview::class)
    private fun subscribeEdtChangeXfast() {
        // transformLatest drops the handling of an earlier edit when a newer one arrives. Only the
        // two handled change types are emitted downstream.
        actionXfastEdtChangeState
                .transformLatest { changeState -> when(changeState) {
                    is XfastEdtChangeState.OnChangeCustomerTel -> {
                        val state = xfastDeliveryState.value.toMutableList()
                        val item = state[changeState.position]

                        with(item.orderDelivery) {
                            when (changeState.type) {
                                // NORMAL writes the text to the customer's phone. Any other
                                // suggest type stores it as partnerOrderCode instead.
                                SuggestType.NORMAL -> {
                                    state[changeState.position] = item.copy(
                                        orderDelivery = this.copy(
                                            customer = customer.copy(tel = changeState.phone)
                                        )
                                    )

                                }
                                else -> {
                                    state[changeState.position] = item.copy(
                                        orderDelivery = this.copy(
                                            partnerOrderCode = changeState.phone
                                        )
                                    )
                                }
                            }
                        }

                        // The list is updated on every keystroke, before the debounce, so the
                        // fields stay current while the follow-up work waits.
                        updateListDelivery(state)
                        emit(changeState)
                    }
                    is XfastEdtChangeState.OnChangeCustomerName -> {
                        val state = xfastDeliveryState.value.toMutableList()
                        val item = state[changeState.position]

                        with(item.orderDelivery) {
                            state[changeState.position] = item.copy(
                                orderDelivery = this.copy(
                                    customer = customer.copy(name = changeState.name)
                                )
                            )
                        }

                        updateListDelivery(state)
                        emit(changeState)
                    }
                    else -> {}
                }}
            .filterNotNull()
            .debounce(500L)
            .flatMapLatest {
                // Runs only after 500 ms without a new edit. A later change cancels the flow
                // started for the previous one.
                flatMapLatestSubscribeEdtChangeXfast(it)
            }.launchIn(viewModelScopeExceptionHandler)

    }

    @OptIn(FlowPreview::class)
    private fun subscribeChangeDrawPointMap() {
        // Two lists count as equal when every (departure, waiting) pair of the new list already
        // appears in the old one. Removing, reordering or repeating points therefore triggers no
        // redraw; only a new or changed pair does.
        xfastDeliveryState
            .distinctUntilChanged { old, new ->
                old.map { it.orderDelivery.departure to it.orderDelivery.waiting }
                    .containsAll(new.map { it.orderDelivery.departure to it.orderDelivery.waiting })
            }
            .onEach {
                _isUpdatePointMap.tryEmit(true)
            }
            .launchIn(viewModelScopeExceptionHandler)

        // Only a change of the pickup departure counts; other pickup edits are ignored for the
        // map.
        xfastPickupState
            .distinctUntilChanged { old, new ->
                old.orderPickup.departure == new.orderPickup.departure
            }
            .onEach {
                _isUpdatePointMap.tryEmit(true)
            }
            .launchIn(viewModelScopeExceptionHandler)


    }
    //endregion
}
