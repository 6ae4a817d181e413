package com.bradenex.sendrequireorder.gorder.presentation.xfast

import com.bradenex.orderprocess.neworderv3.connectpoint.model.CheckConnectPointModel
import com.bradenex.orderprocess.neworderv3.connectpoint.model.FeeShipItemModel
import com.bradenex.orderprocess.utils.isValidPhoneNumber
import com.bradenex.sendrequireorder.gorder.domain.GOrderDeliver
import com.bradenex.sendrequireorder.gorder.domain.GOrderXfastPointModel
import com.bradenex.sendrequireorder.gorder.presentation.constant.AvailableKey
import com.bradenex.sendrequireorder.gorder.presentation.mapper.toMapRoutingXfastPoint
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel
import com.bradenex.shopbase.base.mm.presentation.BaseViewModel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.transformLatest

@OptIn(FlowPreview::class, ExperimentalCoroutinesApi::class)
public class GCreateXfastOrderViewModel : BaseViewModel(), IXfastLocal, IXfastRemote {
    //region Delivery
    val deliveryState: StateFlow<List<GOrderDeliver>> = _deliveryState
    //endregion

    //region Local Approve to open action
    private val _isUpdatePointMap: MutableSharedFlow<Boolean> = MutableSharedFlow()
    //endregion

    //region Map
    private val _routeState: MutableStateFlow<CheckConnectPointModel?> = MutableStateFlow(null)

    override fun getRouting(xfastPoint: GOrderXfastPointModel): Flow<CheckConnectPointModel> {
        return flowOf(xfastPoint)
            .filter { filterRoutingPoint(it) }
            .filter { checkXfastPoint(it) }
            .map(::mapRoutingPoint)
            .filterNotNull()
            .onStart {
                // onStart runs on collection even when the filters above drop the point, so the
                // previous route is cleared before any new routing arrives.
                _routeState.value = null
            }.flatMapLatest { checkRouting ->
                flatMapRoutingPoint(checkRouting)
            }.transformLatest { result ->
                if (result.isSuccess) {
                    val checkRouting = result.getOrNull() as CheckConnectPointModel
                    // Copied before _routeState changes, so the route is mapped onto the delivery
                    // list as it was when this result arrived.
                    val listXfas = deliveryState.value.toMutableList()

                    _routeState.value = checkRouting
                    updateListDelivery(listXfas.toMapRoutingXfastPoint(checkRouting))

                    emit(checkRouting)
                }

                // A failed routing emits null, which the trailing filterNotNull drops, so callers
                // receive nothing for a failure.
                if (result.exceptionOrNull() != null) {
                    emit(null)
                }
            }.filterNotNull()
    }
    //endregion

    //region Check duplicate and color when create delivery
    internal fun checkColorAndDuplicate() = (deliveryState.value.indices).asFlow().flatMapMerge {
        // Passing false means no delivery update runs unless the shop-pick branch applies.
        checkColorAndDeliverWithPosition(it, false)
    }

    override fun checkColorAndDeliverWithPosition(
        position: Int,
        isUpdateDeliver: Boolean
    ): Flow<Any?> {
        // flatMapMerge runs the three checks concurrently, so their results can arrive in any
        // order, not in list order.
        return listOf(
            "CHECK_PHONE_COLOR",
            "CHECK_PKG_DUPLICATE",
            "UPDATE_DELIVER"
        ).asFlow().flatMapMerge { key ->
            val flow = when (key) {
                "CHECK_PHONE_COLOR" -> checkColorPhone(position)

                "CHECK_PKG_DUPLICATE" -> checkOrderDuplicate(position)

                "UPDATE_DELIVER" -> {
                    if (isPickForShop()) {
                        if (isXFastNow()) deleteAllBookingXfastNow()
                        _isUpdatePointMap.tryEmit(true)
                        // In this branch the customer is parsed at index 0 rather than at
                        // position.
                        parseCustomer(0).flatMapLatest { result ->
                            flowUpdateDeliverPosition(result)
                        }
                    } else {
                        if (isUpdateDeliver)
                        updateDelivery(pickAddress, pickTime, position)
                        else flowOf(null)
                    }
                }

                else -> flowOf(null)
            }

            flow
        }
    }

    override fun checkColorAndTelWithPosition(position: Int, term: String?): Flow<Any?> {
        return listOf(
            "CHECK_PHONE_COLOR",
            "SEARCH_TEL",
            "UPDATE_DELIVER",
            "CHECK_PKG_DUPLICATE",
        ).asFlow().flatMapMerge { key ->
            val flow = when (key) {
                "CHECK_PHONE_COLOR" -> checkColorPhone(position)

                "SEARCH_TEL" -> searchOldPkgByTelFlow(term.orEmpty(), position)

                "CHECK_PKG_DUPLICATE" -> checkOrderDuplicate(position)

                "UPDATE_DELIVER" -> {
                    // position must be a valid index into deliveryState, or this lookup throws.
                    val deliver = deliveryState.value[position]

                    // Delivery time is fetched only for express orders with a valid phone that are
                    // neither delayed nor blocked.
                    if (isExpress() && deliver.customer.customerTel.isValidPhoneNumber()
                        && deliver.blockDelayDeliveryFailure?.first != AvailableKey.DELAY
                        && deliver.blockDelayDeliveryFailure?.first != AvailableKey.BLOCK)
                    getDeliveryTimeNormal(pickAddressId,pickTime,position)
                    else flowOf(null)
                }

                else -> flowOf(null)
            }
            flow
        }
    }

    override fun getFeeShipWithPositionNormal(
        listPosition: List<Int>,
        pickAddress: PickAddressModel?
    ): Flow<List<Boolean>> {
        val listError = mutableListOf<Boolean>()

        // A position outside deliveryState is dropped here and adds no entry, so listError then
        // stays shorter than listPosition and the final filter lets nothing through.
        return listPosition.asFlow().filter { position ->
            position in deliveryState.value.indices
        }.flatMapMerge { position ->
            getFeeShipNormal(
                position = position,
                pickAddress = pickAddress,
                listTag = tags
            )
        }.onEach { feeShipResult ->
            listError.addFeeShipResult(feeShipResult)
        }.transform {
            // The same listError instance is emitted on every fee result and keeps growing across
            // results, so downstream sees one shared, mutating list rather than snapshots.
            emit(listError)
        }.filter { result ->
            // Emit only once every requested position has a final result
            result.size == listPosition.size
        }
    }

    override fun updateDelivery(
        pickAddress: PickAddressModel?,
        pickTime: TimeSelectedModel?,
        position: Int
    ): Flow<Any?> {
        return parseCustomer(position).flatMapLatest { result ->
            updateDeliveryResult(result, pickAddress, pickTime, position)
        }
    }

    internal fun getDeliveryTimeAndShip(
        pickAddress: PickAddressModel?,
        pickTime: TimeSelectedModel?,
        listPosition: List<Int>
    ): Flow<Any?> {
        return listPosition.asFlow().flatMapLatest { position ->
            deliveryTimeAndShipResult(position, pickAddress, pickTime)
        }
    }
    //endregion

    private fun MutableList<Boolean>.addFeeShipResult(feeShipResult: FeeShipItemModel) {
        when (feeShipResult.eStatus) {
            // PENDING adds no entry, so only final SUCCESS or ERROR results count toward the size
            // check below.
            Status.PENDING -> {}
            Status.SUCCESS -> add(true)
            Status.ERROR -> add(false)
        }
    }

}
