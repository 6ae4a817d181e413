package com.bradenex.sendrequireorder.createbbs.bbsgc

import com.bradenex.sendrequireorder.createbbs.bbs.data.BbsService
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.OrderDelivery
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.RoutesItem
import com.bradenex.sendrequireorder.gpackage.data.model.PolicyModel
import com.bradenex.shopbase.base.mm.presentation.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class CreateOrderBbsGCViewModel :
    BaseViewModel(),
    IBbsGCRemote,
    IBbsGCLocal {
    private val isChangePickAddress: SharedFlow<Int> = MutableStateFlow<Int>(-1)
    /**
     * Backed by a StateFlow, so collectors see only the latest value and a value equal to the
     * current one is not delivered again.
     */
    private val _isChangeFeeShipStateNC: MutableSharedFlow<Boolean> = MutableStateFlow<Boolean>(false)
    private val isChangeFeeShipStateNC: SharedFlow<Boolean> = _isChangeFeeShipStateNC
    private val bbsDeliveryState: StateFlow<List<OrderDelivery>> = delivery.data
    private val bbsPolicyState: StateFlow<PolicyModel> = _selectedPolicy
    private val bbsRouteState: StateFlow<RoutesItem> = _routeSelected.data
    private val bbsPackageType: StateFlow<BbsService> = _packageTypeSelected

    /**
     * Signals a fee recalculation when delivery, route or package type change,
     * reacts to policy changes and fee signals, and refreshes the GC state
     * when the pick address changes.
     */
    private fun subscribeChangeFeeShip() {
        bbsDeliveryState
            .distinctUntilChanged(deliveryComparator)
            .debounce(500)
            .onEach {
                _isChangeFeeShipStateNC.tryEmit(true)
            }
            .launchIn(viewModelScopeExceptionHandler)

        // Each distinct policy cancels the inner flow started for the previous one.
        bbsPolicyState
            .distinctUntilChanged(policyComparator)
            .flatMapLatest(policyFlatMapLatest(this))
            .launchIn(viewModelScopeExceptionHandler)

        bbsRouteState
            .distinctUntilChanged(routeComparator)
            .onEach {
                _isChangeFeeShipStateNC.tryEmit(true)
            }
            .launchIn(viewModelScopeExceptionHandler)

        bbsPackageType
            .distinctUntilChanged(packageTypeComparator)
            .onEach {
                _isChangeFeeShipStateNC.tryEmit(true)
            }
            .launchIn(viewModelScopeExceptionHandler)

        // The initial false is dropped, and flatMapLatest cancels a running recalculation when a
        // newer signal arrives.
        isChangeFeeShipStateNC.filter {
            it
        }
            .flatMapLatest(changeFeeShipFlatMapLatest(this))
            .launchIn(viewModelScopeExceptionHandler)
        // Being a StateFlow, this runs once right away with -1 before any real change.
        isChangePickAddress.onEach {
            updateStateGC(it)
        }.launchIn(viewModelScopeExceptionHandler)
    }

}
