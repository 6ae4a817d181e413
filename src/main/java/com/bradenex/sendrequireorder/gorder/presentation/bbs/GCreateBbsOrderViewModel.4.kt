package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.orderprocess.neworderv3.connectpoint.model.FeeShipItemModel
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsRouting
import com.bradenex.sendrequireorder.gorder.domain.GOrderDeliver
import com.bradenex.sendrequireorder.gorder.domain.GOrderPickup
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel
import com.bradenex.shopbase.base.mm.presentation.BaseViewModel
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.transformLatest

// View model for creating BBS orders: routing, colour and duplicate checks,
// fee and delivery-time loading, and state updates.
// It uses these members declared elsewhere in the class:
//   fun getListLocation(): ArrayList<LatLng>
//   private fun reloadPickTimeGC(): Flow<Any?>
//   fun parseCustomer(position: Int): Flow<Result<CustomerModel>>
//   fun getFeeShipGC(position: Int, pickAddress: PickAddressModel?, listTag: List<Int>): Flow<FeeShipItemModel>
//   fun searchOldPkgByTelFlow(term: String, position: Int): Flow<Result<ArrayList<PackageModel>>>
//   fun checkColorPhone(position: Int): Flow<Map<String, String>>
//   fun checkOrderDuplicate(position: Int): Flow<Any?>
//   fun getPickAddress(): PickAddressModel?
//   fun getTags(): List<Int>
//   fun getPickTime(): TimeSelectedModel?
//   fun isTypeNC(): Boolean
//   fun isPickForShop(): Boolean
class GCreateBbsOrderViewModel : BaseViewModel(), IBbsNcLocal, IBbsNcRemote {

    private lateinit var pickupState: StateFlow<GOrderPickup>
    private lateinit var deliveryState: StateFlow<List<GOrderDeliver>>

    private val _isUpdatePointMap = MutableSharedFlow<Boolean>()

    /**
     * Both states are read once when this is called, so later changes need a new call. It throws
     * if they have not been assigned yet.
     */
    override fun getBbsRouting(): Flow<BbsRouting> = flowOf(Pair(pickupState.value, deliveryState.value))
        .filter { (pickup, _) ->
            // Định nghĩa đầu đi
            val hasLocation = pickup.lat != 0.0 && pickup.lng != 0.0
            // A coordinate of exactly 0.0 in either lat or lng counts as missing.
            if (!hasLocation) getListLocation().clear()
            hasLocation
        }
        .filter { (_, deliveries) ->
            // Lọc điểm đến
            val hasLocation = deliveries.all { it.lat != 0.0 && it.lng != 0.0 }
            if (!hasLocation) getListLocation().clear()
            hasLocation
        }
        .map { (pickup, deliveries) ->
            getListLocation().clear()
            getListLocation().add(LatLng(pickup.lat, pickup.lng))
            deliveries.forEach { getListLocation().add(LatLng(it.lat, it.lng)) }
            // The route needs the pickup plus at least one delivery. With no deliveries, all{} is
            // true but the list holds one point, so nothing is emitted.
            getListLocation().takeIf { it.size > 1 }
        }
        .filterNotNull()
        .flatMapLatest { locations -> fetchBbsRouting(locations) }
        .transformLatest<Result<BbsRouting>, BbsRouting?> { result ->
            result.onSuccess { emit(it) }
            // On failure the collected locations are dropped and the error is shown
            result.onFailure {
                getListLocation().clear()
                showMessageError(it.message)
                emit(null)
            }
        }
        .filterNotNull()

    /**
     * All deliveries are checked concurrently with isUpdateDeliver false, so no delivery is
     * updated unless pick-for-shop applies.
     */
    private fun checkColorAndDuplicate(): Flow<Any?> = (0 until deliveryState.value.size).asFlow().flatMapMerge { position -> checkColorAndDeliverWithPosition(position, false) }

    override fun checkColorAndDeliverWithPosition(position: Int, isUpdateDeliver: Boolean): Flow<Any?> = listOf("CHECK_PHONE_COLOR", "CHECK_PKG_DUPLICATE", "UPDATE_DELIVER").asFlow().flatMapMerge {
        when (it) {
            "CHECK_PHONE_COLOR" -> checkColorPhone(position)
            "CHECK_PKG_DUPLICATE" -> checkOrderDuplicate(position)
            "UPDATE_DELIVER" -> when {
                // Pick-for-shop takes priority over isUpdateDeliver and always parses customer 0,
                // whatever the position.
                isPickForShop() -> {
                    _isUpdatePointMap.tryEmit(true)
                    parseCustomer(0).flatMapLatest { updatePickGC(getPickAddress()) }
                }
                isUpdateDeliver -> {
                    if (isTypeNC())
                        parseCustomer(position).flatMapLatest { customer -> updateDeliverNC(customer) }
                    else
                        updateDeliveryGC(getPickAddress(), getPickTime(), position)
                }
                else -> flowOf(null)
            }
            else -> flowOf(null)
        }
    }

    /**
     * A null term is searched as an empty string.
     */
    override fun checkColorAndTelWithPosition(position: Int, term: String?): Flow<Any?> = flowOf("CHECK_PHONE_COLOR", "SEARCH_TEL", "CHECK_PKG_DUPLICATE").flatMapMerge {
        when (it) {
            "CHECK_PHONE_COLOR" -> checkColorPhone(position)
            "SEARCH_TEL" -> searchOldPkgByTelFlow(term ?: "", position)
            "CHECK_PKG_DUPLICATE" -> checkOrderDuplicate(position)
            else -> flowOf(null)
        }
    }

    override fun getFeeShipWithPositionGC(listPosition: List<Int>, pickAddress: PickAddressModel?): Flow<List<Boolean>> {
        // This list is created once per call, so fees collected by one returned flow are never
        // shared with another.
        val list = arrayListOf<FeeShipItemModel>()
        return listPosition.asFlow().flatMapMerge { position -> getFeeShipGC(position, pickAddress, getTags()) }.onEach {
            // Fees are keyed by position and the first fee for a position is kept. If positions
            // [0,1,2] report fees for 1, 0, 1, 2, the emitted lists have sizes 1, 2, 2, 3, and
            // only the last one passes the filter below. canShip follows arrival order [1,0,2],
            // not position order.
            if (list.indexOfFirst { i -> i.position == it.position } == -1)
                list.add(it)
        }.transform {
            emit(list.map { item -> item.canShip })
        }.filter {
            // Only pass once every requested position has a fee
            it.size == listPosition.size
        }
    }

    override fun updateDeliveryGC(pickAddress: PickAddressModel?, pickTime: TimeSelectedModel?, position: Int): Flow<Any?> = parseCustomer(position).flatMapLatest {
        when {
            !it.isSuccess -> {
                // A failed parse records the position in refreshCustomer and emits null.
                refreshCustomer = position
                flowOf(null)
            }
            else -> {
                getDeliveryTimeAndShipWithPositionGC(pickAddress, pickTime, position).flatMapLatest {
                    if (isTypeNC()) {
                        // UPDATE FEE SHIP NC
                        getFeeShipGC(position, pickAddress, getTags()).flatMapLatest { reloadDeliverNC(it, position) }
                    } else {
                        // This runs again on every emission from the delivery time and fee flow.
                        reloadDeliverView(position)
                        flowOf(null)
                    }
                }
            }
        }
    }

    /**
     * The guard checks getPickAddress(), not the pickAddress argument. A null argument still runs
     * with a null id.
     */
    override fun getDeliveryTimeAndShipWithPositionGC(pickAddress: PickAddressModel?, pickTime: TimeSelectedModel?, position: Int): Flow<Any?> = listOf("DELIVERY_TIME", "FEE_SHIP").asFlow().filter { getPickAddress() != null }.flatMapMerge {
        when (it) {
            "DELIVERY_TIME" ->
                getDeliveryTimeGC(pickAddress?.pickAddressId, pickTime, position).flatMapLatest { deliveryTime ->
                    getDeliveryTimeAndShipFlatMapLatest(deliveryTime, position)
                }
            "FEE_SHIP" -> getFeeShipGC(position, pickAddress, getTags())
            else -> flowOf(null)
        }
    }

    override fun updateStateGC(): Flow<Any?> {
        // Positions are taken from the delivery count at call time.
        val listPosition = (0 until deliveryState.value.size).toList()
        return listOf("DELIVERY_TIME", "FEE_SHIP").asFlow().filter { getPickAddress() != null }.flatMapMerge {
            when (it) {
                "DELIVERY_TIME" -> reloadPickTimeGC()
                "FEE_SHIP" -> getFeeShipWithPositionGC(listPosition, getPickAddress())
                else -> flowOf(null)
            }
        }
    }

}
