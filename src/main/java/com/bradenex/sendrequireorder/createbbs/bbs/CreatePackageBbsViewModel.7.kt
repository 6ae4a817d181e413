package com.bradenex.sendrequireorder.createbbs.bbs

import androidx.lifecycle.viewModelScope
import com.bradenex.orderprocess.common.SharedPrefOrder
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsPickup
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsRouting
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.OrderDelivery
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.RoutesItem
import com.bradenex.sendrequireorder.gpackage.data.model.PolicyModel
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.isValidAddress
import com.bradenex.shopbase.base.mm.presentation.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.flow.transformLatest

interface IBbsRemote {
    fun getBbsRouting(): Flow<BbsRouting>
}

interface IBbsLocal {
    fun isValidForRouting(
        bbsPickup: BbsPickup,
        listDelivery: List<OrderDelivery>,
    ): Boolean

    fun isValidFeeShipGC(pickAddress: PickAddressModel?, listDelivery: List<OrderDelivery>): Boolean

    fun setDataImage(images: ArrayList<String>)
}


@HiltViewModel
@Suppress("UNCHECKED_CAST")
class CreatePackageBbsViewModel @Inject constructor(
    private val bookPackageRepo: IBookPackageRepo,
    val bbsHelper: BbsHelper,
    private val connectionState: DeviceConnectivityManager,
    appDatabase: AppDatabase,
) : BaseViewModel(), IBbsRemote, IBbsLocal {

    private var mBbsRouting: BbsRouting? = null

    val bbsPackageType = bbsHelper.packageTypeBbs

    private val bbsTruckState = bbsHelper.bbsTruckState()

    private val bbsDeliveryState = bbsHelper.getBbsDeliveryState()
    val bbsPickupState = bbsHelper.getBbsPickupState()
    private val _bbsPolicyState = MutableStateFlow(PolicyModel())

    /**
     * Collected from construction; it only updates routes once a routing exists, since a null
     * mBbsRouting stays null.
     */
    private val _bbsRouteState = MutableStateFlow<RoutesItem?>(null).apply {
        filterNotNull()
            .onEach {
                mBbsRouting = mBbsRouting?.copy(
                    routes = it
                )
            }
            .launchIn(viewModelScope)
    }

    /**
     * replay = 1 lets emit return without waiting for a collector and hands the latest flag to a
     * late one.
     */
    private val _isChangeRoutingState = MutableSharedFlow<Boolean>(replay = 1)
    private val isChangeRoutingState = _isChangeRoutingState.asSharedFlow()

    private val _isUpdatePointMap = MutableSharedFlow<Boolean>(replay = 1)
    /**
     * The watchers start when this flow is subscribed, so nothing triggers a redraw until the map
     * collects it.
     */
    val isUpdatePointMap = _isUpdatePointMap.asSharedFlow().onSubscription {
        subscribeChangeDrawPointMap()
    }

    private fun subscribeChangeDrawPointMap() {
        // A delivery list counts as unchanged while the last emitted list still contains every new
        // entry, so removals never redraw and only an added or replaced entry does: [A,B] then [A]
        // is skipped, [A,C] emits.
        bbsDeliveryState.distinctUntilChanged { old, new ->
            old.containsAll(new)
        }.onEach {
            _isUpdatePointMap.tryEmit(true)
        }.launchIn(viewModelScopeExceptionHandler)

        // The new flag is copied into the old pickup before comparing, so a change only to
        // isPickAddressForServicePack does not redraw the map.
        bbsPickupState.distinctUntilChanged { old, new ->
            old.copy(isPickAddressForServicePack = new.isPickAddressForServicePack) == new
        }.onEach {
            _isUpdatePointMap.tryEmit(true)
        }.launchIn(viewModelScopeExceptionHandler)

        bbsTruckState.onEach {
            _isUpdatePointMap.tryEmit(true)
        }.launchIn(viewModelScopeExceptionHandler)


    }

    private fun subscribeChangeRouting() {

        // Updates are skipped only while both the last emitted and the new pickup pass
        // isValidatePickAddress, so every change while the address is invalid triggers rerouting.
        bbsPickupState.distinctUntilChanged { old, new ->
            old.isValidatePickAddress() && new.isValidatePickAddress()
        }.onEach {
            _isChangeRoutingState.emit(true)
        }.launchIn(viewModelScopeExceptionHandler)

        bbsDeliveryState.distinctUntilChanged { old, new ->
            old.containsAll(new)
        }.onEach {
            _isChangeRoutingState.emit(true)
        }.launchIn(viewModelScopeExceptionHandler)

        _bbsRouteState
            .onEach {
                getMapLocation(
                    pickup = bbsPickupState.value,
                    route = it
                )
            }.launchIn(viewModelScopeExceptionHandler)

        // Only true triggers a request, and flatMapLatest drops a routing request still running
        // when a newer change arrives.
        isChangeRoutingState.filter {
            it
        }.flatMapLatest { getBbsRouting() }
            .filter {
                it.routes != null
            }
            .map {
                it
            }
            .onEach {
                mBbsRouting = it
            }
            .flatMapLatest {
                getMapLocation(
                    pickup = bbsPickupState.value,
                    route = it.routes
                )

                if (bbsPayload.promoPolicyV3.isEnable()) {
                    flowOf(it)
                } else flowOf(null)
            }
            .flatMapLatest {
                //hú api
                flowOf(bookPackageRepo.getPromoPolicy(bbsPayload.toPriceIsPackage))
            }
            .flatMapLatest {
                // A failed promo call leaves _promoOrder as it was and emits nothing further.
                it.getOrNull() ?: return@flatMapLatest emptyFlow<Unit>()
                _promoOrder.value = it.getOrNull()!!
                emptyFlow<Unit>()
            }
            .launchIn(viewModelScopeExceptionHandler)

        // Promo policy is set up again only when typeId changes; first() throws if orderInfo has
        // no packages.
        bbsPackageType.distinctUntilChangedBy {
            it.typeId
        }.flatMapLatest {
            //init lại promoPolicy
            flowOf(bookPackageRepo.initPromoPolicy(it.serviceIds, bbsPayload.orderInfo.packages.first()))
        }.launchIn(viewModelScopeExceptionHandler)
    }

    override fun isValidForRouting(bbsPickup: BbsPickup, listDelivery: List<OrderDelivery>): Boolean {
        // all() is true for an empty list, so with no deliveries only the pickup decides.
        return bbsPickup.isValidatePickAddress() && listDelivery.all { it.isValidDeliveryAddress() }
    }

    override fun isValidFeeShipGC(pickAddress: PickAddressModel?, listDelivery: List<OrderDelivery>): Boolean {
        return pickAddress?.isValidAddress() == true && listDelivery.all { it.isValidAddress4Level() }
    }

    /**
     * Pickup and delivery values are read when this flow is collected; if any filter fails, the
     * flow completes without emitting.
     */
    override fun getBbsRouting(): Flow<BbsRouting> {
        return flowOf(bbsPackageType)
            .filter {
                isValidFeeShipGC(
                    pickAddress = bbsPickupState.value.pickAddressModel,
                    listDelivery = bbsDeliveryState.value
                )
            }
            .flatMapLatest {
                flowOf(
                    bbsHelper.getBbsRouting(
                        it.value.typeId.toLong(),
                        bbsPickup = bbsPickupState.value,
                        listDelivery = bbsDeliveryState.value
                    )
                )
            }
            .filter {
                // Results rejected by checkErrorMessage are dropped.
                BbsHelper.checkErrorMessage(it.getOrNull()?.bookingFeeCheckout?.shipFee)
            }
            .map {
                it.getOrNull()
            }
            .filterNotNull()
            .flatMapLatest {
                flowOf(
                    bookPackageRepo.getBbsRouting(
                        ship = it,
                        pickAddress = bbsPickupState.value.pickAddressModel as PickAddressModel
                    )
                )
            }
            .transformLatest { result ->
                result.onSuccess {
                    emit(it)
                }
                // The error is shown and the null is dropped by filterNotNull, so callers get no
                // value.
                result.onFailure {
                    showMessageError(it.message)
                    emit(null)
                }
            }
            .filterNotNull()
    }

    override fun setDataImage(images: ArrayList<String>) {
        _bbsPolicyState.run {
            // Images are ignored unless package policy V3 is enabled.
            if (SharedPrefOrder.isEnablePackagePolicyV3()) {
                value = value.copy(listImage = images)
            }
        }
    }

}
