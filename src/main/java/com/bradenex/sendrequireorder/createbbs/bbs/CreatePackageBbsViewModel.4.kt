package com.bradenex.sendrequireorder.createbbs.bbs

import com.bradenex.sendrequireorder.createbbs.bbs.data.BbsService
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsPickup
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.OrderDelivery
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.RoutesItem
import com.bradenex.sendrequireorder.gpackage.data.model.PolicyModel
import com.bradenex.shopbase.base.mm.presentation.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

// Holds the state flows and the subscription that emits change-fee-ship events when the
// delivery, policy, route, package type or pickup state changes.
class CreatePackageBbsViewModel(
    bbsServiceProp: BbsService,
    private val bbsRouteState : StateFlow<RoutesItem?> = MutableStateFlow(null),
    private val bbsPackageType : StateFlow<BbsService> = MutableStateFlow(bbsServiceProp),

    private val _isChangeFeeShipStateNC : MutableSharedFlow<Boolean> = MutableSharedFlow(extraBufferCapacity = 1),
    private val isChangeFeeShipStateNC : SharedFlow<Boolean> = _isChangeFeeShipStateNC.asSharedFlow(),  // change data fee ship for NC

    private val bbsDeliveryState:StateFlow<List<OrderDelivery>> = MutableStateFlow(listOf()),
    private val bbsPolicyState:StateFlow<PolicyModel> = MutableStateFlow(PolicyModel()),
    private val bbsPickupState :StateFlow<BbsPickup> = MutableStateFlow(BbsPickup())


) : BaseViewModel(), IBbsRemote, IBbsLocal

{

    // Each StateFlow replays its current value on collection, so every subscription fires once as
    // soon as it starts.
    private fun subscribeChangeFeeShip() {

        // UC1 > change fee ship
        bbsDeliveryState.distinctUntilChanged { old, new -> old == new }
            .debounce(500L)
            .onEach {
               // Only the last delivery list within 500 ms gets here, so rapid edits trigger one
               // fee refresh.
               _isChangeFeeShipStateNC.tryEmit(true)
            }
            .launchIn(getViewModelScopeExceptionHandler())

        // UC2 - policy

        bbsPolicyState.distinctUntilChanged { old, new -> old == new }
            .flatMapLatest {
                // This runs when flatMapLatest collects the inner flow; a newer policy cancels the
                // previous one.
                flow<Unit> { _isChangeFeeShipStateNC.tryEmit(true) }
            }
            .launchIn(getViewModelScopeExceptionHandler())

        // UC3 - route

        bbsRouteState
            .distinctUntilChanged { old, new -> old == new }
            .onEach {
               // With one buffer slot, a tryEmit made while the slot is full returns false and
               // that event is dropped.
               _isChangeFeeShipStateNC.tryEmit(true)
            }.launchIn(getViewModelScopeExceptionHandler())

        // UC4 - package type

        bbsPackageType .distinctUntilChanged { old, new -> old == new }
            .onEach { _isChangeFeeShipStateNC.tryEmit(true) }
            .launchIn(getViewModelScopeExceptionHandler())

        // UC5: pickup

        bbsPickupState.distinctUntilChanged { old, new -> old == new }
            .onEach {
                if (isTypeNC()){
                    _isChangeFeeShipStateNC.tryEmit(true)
                } else {
                    updateStateGC()
                }
                // The truck location lookup runs for both NC and GC, and is skipped when there is
                // no pick address.
                it.pickAddress?.let { address ->
                    getLocationTruck(address.pickLat, address.pickLng)
                }
            }.launchIn(getViewModelScopeExceptionHandler())

        // fee change
        isChangeFeeShipStateNC
            // 1` loading -> 2` loading -> 2`data -> 1`data => 2`data
            .filter {
                // isTypeNC() is checked when the event is received, not when it was emitted.
                isTypeNC()
            }
            .flatMapLatest { flowOf(it) }
            .launchIn(getViewModelScopeExceptionHandler())
    }

}
