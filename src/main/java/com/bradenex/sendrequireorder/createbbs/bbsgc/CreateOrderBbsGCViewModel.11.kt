package com.bradenex.sendrequireorder.createbbs.bbsgc

import android.content.Context
import com.bradenex.orderprocess.neworderv3.model.Point
import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsRouting
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.OrderDelivery
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.RoutesItem
import com.bradenex.sendrequireorder.gpackage.data.mapper.covertTimeToTimeSelect
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeModel
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel
import com.bradenex.sendrequireorder.gpackage.data.remote.request.paramDeliverTimeNormal
import com.bradenex.shopbase.base.mm.presentation.BaseViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.transformLatest

/**
 * Pickup and delivery time flows: building delivery time options, picking a pickup
 * time and updating the delivery list.
 */
class CreateOrderBbsGCViewModel : BaseViewModel(), IBbsGCRemote, IBbsGCLocal {
    // Latest route taken from the NC routing result
    private val _bbsRouteState = MutableStateFlow<RoutesItem?>(null)

    /**
     * Loads delivery time options for the delivery at position once the pick address and pick time
     * are known. Emits nothing if the address is missing, the pick time is null or the delivery
     * address is not valid at 4 levels.
     */
    override fun getBbsDeliveryTimeGC(
        pickAddressId: String?,
        pickTime: TimeSelectedModel?,
        position: Int,
        isSelectFirstTime: Boolean
    ): Flow<TimeSelectedModel?> {
        // Failed address lookups are dropped silently. Only the address whose id matches
        // pickAddressId continues.
        return getPickAddressFlow(null, position).filter { it.isSuccess }
            .transform { result ->
                emit(result.getOrNull()?.find { pickAddress -> pickAddress.pickAddressId == pickAddressId })
            }.filterNotNull()
            .filter { pickTime != null }.transformLatest {
                // Reads the delivery list as it is when the address arrives, not when this call
                // was made. Throws if position is out of range.
                val delivery = bbsDeliveryState.value[position]
                if (delivery.isValidAddress4Level()) {
                    // The earlier filter drops null pickTime, so the non-null assertion cannot
                    // fail here.
                    emit(paramDeliverTimeNormal(delivery, it, pickTime!!))
                }
            }.filterNotNull().flatMapLatest { requestParam ->
                deliveryTimeUseCase(requestParam)
            }.transformLatest { result ->
                result.onSuccess { data ->
                    emit(data)
                }.onFailure { error ->
                    showMessageError(error.message)
                }
            }.filterNotNull().transformLatest {
                // The first option becomes the default selection. It is null when the use case
                // returns no options.
                val timeSelectedModel = it.timeModels.firstOrNull()?.covertTimeToTimeSelect()
                val listDelivery = bbsDeliveryState.value.toMutableList()
                val delivery = listDelivery[position]
                // Only a first-time selection overwrites the estimated delivery time. Otherwise
                // the user's existing choice is kept and only the options are refreshed.
                if (isSelectFirstTime) {
                    listDelivery[position] =
                        delivery.copy(estimateDeliveriesTimes = timeSelectedModel, timeModels = it.timeModels)
                } else {
                    listDelivery[position] = delivery.copy(timeModels = it.timeModels)
                }
                // State is updated before emitting, so collectors see the new list. The emitted
                // value may be null.
                updateListDelivery(listDelivery)
                emit(timeSelectedModel)
            }
    }

    override fun getPickTimeNC(bbsRouting: BbsRouting?): Flow<TimeSelectedModel?> {
        // Only bike routing yields a pick time. Any other vehicle gives an empty flow.
        return flowOf(bbsRouting).filter { bbsRouting.isVehicleBike() }.filterNotNull().map { routing ->
            (routing.estimatePickup as? EstimatePickup)?.let { item ->
                item.getPickUpTime(bbsRouting?.solution)
            }
        }.filterNotNull().map { it.covertTimeToTimeSelect() }.onEach { pickTime ->
            updatePickup(pickUp = getPointOrder(0).pickup.copy(pickTimeSelect = pickTime), position = 0)
        }
    }

    override fun getDeliveryTimeNC(
        bbsRouting: BbsRouting?,
        pickTime: TimeSelectedModel?,
        listDelivery: List<OrderDelivery>?
    ): Flow<List<TimeSelectedModel?>> {
        // Car and motor routing take delivery times from the first route only.
        return flowOf(bbsRouting).filter { bbsRouting.isVehicleCar() || bbsRouting.isVehicleMotor() }
            .filterNotNull()
            .transformLatest { routing ->
                routing.routes?.firstOrNull()?.let {
                    emit(it)
                }
            }.filterNotNull().onEach { _bbsRouteState.value = it }.map { route ->
                route.orders.map { it.estimateDelivery }
            }.filter { it.isNotEmpty() }.map { estimateDelivery ->
                mapContentDelivery(listDelivery, estimateDelivery)
            }
            .filterNotNull().onEach {
                // The first part of the pair replaces the delivery list, and the second is
                // returned to the caller.
                updateListDelivery(it.first)
            }.map {
                it.second
            }
    }

    override fun showPickTimeGC(
        context: Context,
        listPickTime: List<TimeModel>?,
        pickAddressId: String?,
        anchorPoint: Point,
        position: Int
    ) {
        // A non-empty list passed in is used as is. Otherwise pick times are fetched for this
        // address.
        flowOf(listPickTime).flatMapLatest { list ->
            if (!list.isNullOrEmpty()) {
                flowOf(list)
            } else {
                getPickTimeGCUseCase(
                    AddressElement(
                        pickAddressId = pickAddressId.orEmpty(), packageInfo = getPointOrder(position = position)
                    )
                ).map {
                    // On failure the error is shown and null is passed on, which the next step
                    // ignores.
                    it.exceptionOrNull()?.let { error -> showMessageError(error.messageAppGHTK) }
                    it.getOrNull()
                }
            }
        }.transform {
            if (!it.isNullOrEmpty()) {
                selectPickTimeUseCase(
                    ParamSelectTime(
                        title = context.getCustomString(R.string.item_pick_time),
                        anchor = anchorPoint,
                        listPickTime = it
                    )
                ).collect(::emit)
            }
        }.filterNotNull().onEach { timeSelectedModel ->
            updatePickup(position, getPointOrder(position).pickup.copy(pickTimeSelect = timeSelectedModel))
        }.launchIn(viewModelScopeExceptionHandler)
    }

    override fun showEstPickTimeNC(context: Context?, anchorPoint: Point) {
        // NC pickup always lives at position 0. With no options, no picker is shown.
        flowOf(getPickupNC().pickTimeModels).filter { !it.isNullOrEmpty() }.transform { list ->
            selectPickTimeUseCase(
                ParamSelectTime(
                    title = context?.getCustomString(R.string.item_pick_time).orEmpty(),
                    anchor = anchorPoint,
                    listPickTime = list
                )
            ).collect(::emit)
        }.filterNotNull().onEach { timeSelectedModel ->
            updatePickup(pickUp = getPointOrder(0).pickup.copy(pickTimeSelect = timeSelectedModel), position = 0)
        }.launchIn(viewModelScopeExceptionHandler)
    }
}
