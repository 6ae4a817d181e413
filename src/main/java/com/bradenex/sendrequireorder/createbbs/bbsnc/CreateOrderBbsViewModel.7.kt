package com.bradenex.sendrequireorder.createbbs.bbsnc

import com.bradenex.sendrequireorder.createbbs.bbs.IBbsLocal
import com.bradenex.sendrequireorder.createbbs.bbs.IBbsRemote
import com.bradenex.sendrequireorder.createbbs.bbs.data.BbsService
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsPickup
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsRouting
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.OrderDelivery
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.RoutesItem
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.isValidAddress
import com.bradenex.shopbase.base.mm.presentation.BaseViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import vn.bradenex.gmap.service.model.location.LatLng

class CreateOrderBbsViewModel :
    BaseViewModel(),
    IBbsRemote,
    IBbsLocal {

    private fun subscribeChangeDrawPointMap() {
        // Only delivery address changes redraw the map. Edits to other delivery fields are
        // ignored. The first StateFlow value always passes, so the map draws once on start.
        bbsDeliveryState.distinctUntilChanged { old, new ->
            old.map { it.deliveryAddress } == new.map { it.deliveryAddress }
        }.onEach {
            _isUpdatePointMap.tryEmit(true)
        }.launchIn(viewModelScopeExceptionHandler)

        bbsPickupState.distinctUntilChanged { old, new ->
            old.pickAddress == new.pickAddress
        }.onEach {
            _isUpdatePointMap.tryEmit(true)
        }.launchIn(viewModelScopeExceptionHandler)

        // Every truck location value redraws the map. StateFlow already skips equal consecutive
        // values.
        bbsTruckState.onEach {
            _isUpdatePointMap.tryEmit(true)
        }.launchIn(viewModelScopeExceptionHandler)
    }

    private fun subscribeChangeRouting() {
        bbsPickupState.distinctUntilChanged { old, new ->
            old.pickAddress == new.pickAddress
        }.onEach {
            // emit suspends until the routing collector below accepts the value.
            _isChangeRoutingState.emit(true)
        }.launchIn(viewModelScopeExceptionHandler)

        bbsDeliveryState.distinctUntilChanged { old, new ->
            old.map { it.deliveryAddress } == new.map { it.deliveryAddress }
        }.onEach {
            _isChangeRoutingState.emit(true)
        }.launchIn(viewModelScopeExceptionHandler)

        // Each new route recomputes the map location against the current pickup.
        _bbsRouteState.onEach {
            getMapLocation(
                getBbsPickupState().value, it
            )
        }.launchIn(viewModelScopeExceptionHandler)

        // Routing runs only when the pickup and every delivery address are valid. The
        // deliveryAddress!! calls below throw on any delivery whose address is null.
        isChangeRoutingState.filter {
                it && bbsPickupState.value.isValidatePickAddress
                        && bbsDeliveryState.value.all { delivery ->
                    delivery.isValidDeliveryAddress()
                }
            }.flatMapLatest {
                // flatMapLatest cancels a routing call still in progress when a newer change
                // arrives.
                flowOf(
                    bbsService.getBbsRoutingDefaultNew(
                        pickAddressData = bbsPickupState.value.pickAddress?.createPickService(),
                        deliveryAddress = bbsDeliveryState.value.map { orderDelivery ->
                            orderDelivery.deliveryAddress!!.createPickService(
                            )
                        }
                    )
                )
            }.filter { result ->
                result.isSuccess
            }
            .map { result ->
                result.getOrNull()
            }
            .onEach {
                mBbsRouting = it
            }.flatMapLatest {
                // Each delivery gets the route item at its own index, so routesItem must have at
                // least as many entries as deliveries or this throws. The first route item is then
                // passed on for the fee.
                it?.streetToStreets?.fold(
                    onSuccess = { routes ->
                        bbsDeliveryState.value.forEachIndexed { index, orderDelivery ->
                            orderDelivery.routingDelivery = routes.routesItem[index]
                        }
                        flowOf(routes.routesItem[0])
                    },
                    onFailure = {
                        flowOf(null)
                    }
                ) ?: flowOf(null)
            }.flatMapLatest {
                it?.let { routesRes ->
                    bbsService.getFeeShipNotContract(
                        fromAddress = bbsPickupState.value.pickAddress?.createPickService(),
                        bbsDeliveryState.value.map { delivery ->
                            delivery.deliveryAddress!!.createPickService()
                        }, routesRes = routesRes
                    )
                } ?: flowOf(null)
            }
            .onEach {
                // This also fires when routing or the fee step produced null, so listeners are
                // notified even without a new fee.
                _isChangeFeeShipStateNC.tryEmit(true)
            }.launchIn(viewModelScopeExceptionHandler)

        // Only a change of package id triggers a refresh. The initial value triggers one too.
        bbsPackageType.distinctUntilChangedBy {
            it.id
        }.flatMapLatest {
            bbsService.refreshData()
        }.launchIn(viewModelScopeExceptionHandler)
    }

    override fun isValidForRouting(
        bbsPickup: BbsPickup,
        listDelivery: List<OrderDelivery>
    ): Boolean {
        val isValidPickup = bbsPickup.isValidatePickAddress
        // An empty delivery list passes, because all() is true when there are no elements.
        val isValidDelivery = listDelivery.all {
            it.isValidDeliveryAddress()
        }
        return isValidPickup && isValidDelivery
    }

    override fun isValidFeeShipGC(
        pickAddress: PickAddressModel?,
        listDelivery: List<OrderDelivery>
    ): Boolean {
        // A null pickup address is never valid for the fee.
        val isValidPickup = pickAddress != null && pickAddress.isValidAddress()
        val isValidDelivery = listDelivery.all { it.isValidAddress4Level() }
        return isValidPickup && isValidDelivery
    }

    override fun getBbsRouting(): Flow<BbsRouting> {
        val feeShipStateGc: Flow<BbsRouting?> =
            flowOf(bbsPackageType)
                .filter {
                    val pickup = getBbsPickupState().value
                    val listDelivery = getListDelivery().value?.value
                    listDelivery != null && isValidForRouting(pickup, listDelivery)
                }.flatMapLatest {
                    flowOf(bbsService.getBbsRoutingDefaultNew(
                        pickAddressData = getBbsPickupState().value.pickAddress?.createPickService(),
                        deliveryAddress = getListDelivery().value?.value?.map {delivery -> delivery.deliveryAddress!!.createPickService() }
                    ))
                }.filter { callRouting ->
                    getBbsServiceCal().needRouting012() && !callRouting.isSuccess
                }
                .map {
                    // The delivery list is read again here, so the retry uses the latest
                    // deliveries. A null list stops the chain.
                    getListDelivery().value?.value
                }.filterNotNull()
                .flatMapLatest { listDelivery ->
                    flowOf(bbsService.getBbsRoutingDefaultNew(
                        pickAddressData = getBbsPickupState().value.pickAddress?.createPickService(),
                        deliveryAddress = listDelivery.map { delivery -> delivery.deliveryAddress!!.createPickService() }
                    ))
                }
                // On failure the error is shown and null is emitted, which is dropped below.
                .transformLatest { result: Result<BbsRouting> ->
                    result.onSuccess { bbsRouting ->
                        emit(bbsRouting)
                    }.onFailure {
                        showMessageError(it.message)
                        emit(null)
                    }
                }
        return feeShipStateGc.filterNotNull()
    }

    private val bbsPackageType: StateFlow<BbsService> = bbsService.getOrderGcPackageType()

    private val bbsTruckState: StateFlow<ArrayList<LatLng>> = bbsService.getTruckLocation

    private val bbsDeliveryState: StateFlow<List<OrderDelivery>> = bbsService.getListDelivery

    private val bbsPickupState: StateFlow<BbsPickup> = bbsService.getBbsPickupState

    private var mBbsRouting: BbsRouting? = null

    private val _isChangeRoutingState = MutableSharedFlow<Boolean>()

    private val isChangeRoutingState: SharedFlow<Boolean> = _isChangeRoutingState.asSharedFlow()

    private val _isUpdatePointMap = MutableSharedFlow<Boolean>()

    private val _isChangeFeeShipStateNC = MutableSharedFlow<Boolean>()

    private val _bbsRouteState = MutableStateFlow<RoutesItem?>(null)

}
