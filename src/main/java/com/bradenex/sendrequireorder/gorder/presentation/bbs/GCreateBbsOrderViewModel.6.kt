package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsRouting
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.RoutesItem
import com.bradenex.sendrequireorder.gorder.data.paramDeliverTimeNormal
import com.bradenex.sendrequireorder.gorder.domain.GOrderDeliver
import com.bradenex.sendrequireorder.gorder.presentation.mapper.isValidAddressDeliverTime
import com.bradenex.sendrequireorder.gpackage.data.mapper.covertTimeToTimeSelect
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel
import com.bradenex.shopbase.base.mm.presentation.BaseViewModel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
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

/**
 * Delivery and pickup time flows that feed the order state.
 */
@OptIn(ExperimentalCoroutinesApi::class, FlowPreview::class)
class GCreateBbsOrderViewModel() : BaseViewModel(), IBbsNcLocal, IBbsNcRemote {

    private val _routeState = MutableStateFlow<RoutesItem?>(null)

    private val _isUpdatePointMap = MutableSharedFlow<Boolean>()

    /**
     * position must index into the delivery list. Nothing is emitted until that list is non-empty
     * and a pick address with pickAddressId exists.
     */
    override fun getDeliveryTimeGC(
        pickAddressId: String?,
        pickTime: TimeSelectedModel?,
        position: Int,
        isSelectFirstTime: Boolean
    ): Flow<TimeSelectedModel?> = getPickAddressFlow()
        .filter { getDeliveryState().value.isNotEmpty() }
        .transform { listPickAddress ->
            emit(listPickAddress.find { it.id.orEmpty() == pickAddressId })
        }
        .filterNotNull()
        .filter { pickTime != null }
        .transformLatest { pickAddress ->
            val inputDeliver = getDeliveryState().value[position]

            // Only deliveries with a complete address can ask for a delivery time
            if (!inputDeliver.isValidAddressDeliverTime()) return@transformLatest

            // pickTime is non-null here because the earlier filter drops every emission when it is
            // null.
            val paramRequest = paramDeliverTimeNormal(
                inputDeliver, pickAddress, pickTime!!, this@GCreateBbsOrderViewModel.isPickForShop
            )
            emit(paramRequest)
        }
        .filterNotNull()
        .flatMapLatest { paramRequest ->
            requestDeliverTime(paramRequest)
        }
        .transformLatest {
            // A failed request only shows a message and emits nothing, so this position gets no
            // time and the state is left unchanged.
            it.onSuccess { success ->
                emit(success)
            }
            it.onFailure { error ->
                showMessageError(error.message)
            }
        }
        .filterNotNull()
        .transformLatest { output ->
            val timeSelect = output.timeModels.firstOrNull()?.covertTimeToTimeSelect()

            // When picking for the shop, the fetched times go to the pickup, not to the delivery
            // at this position.
            if (this@GCreateBbsOrderViewModel.isPickForShop) {
                // On a first selection the first offered time is chosen. Otherwise the user's
                // choice is kept and only the offered options are refreshed.
                if (isSelectFirstTime) {
                    // With no offered time the pickup gets an empty TimeSelectedModel, whereas a
                    // delivery gets null.
                    updatePickup(
                        getGOrderPickup().copy(
                            pickupTime = timeSelect ?: TimeSelectedModel(),
                            timeModels = output.timeModels
                        )
                    )
                } else {
                    updatePickup(
                        getGOrderPickup().copy(
                            timeModels = output.timeModels
                        )
                    )
                }
            } else {
                // Builds a new list rather than editing the state list, then publishes it through
                // updateListDelivery.
                val listDelivery = getDeliveryState().value.toMutableList()
                val deliverCurrent = listDelivery[position]
                if (isSelectFirstTime) {
                    listDelivery[position] = deliverCurrent.copy(
                        timeSelected = timeSelect,
                        timeModels = output.timeModels
                    )
                } else {
                    listDelivery[position] = deliverCurrent.copy(
                        timeModels = output.timeModels
                    )
                }
                updateListDelivery(listDelivery)
            }
            // Emits null when no time was offered, which the per-position loader counts as false.
            emit(timeSelect)
        }

    /**
     * Loads the delivery time of every position and reports, per loaded position,
     * whether a time was found.
     */
    override fun getDeliveryTimeWithPositionGC(
        listPosition: List<Int>,
        pickAddressId: String?,
        pickTime: TimeSelectedModel?
    ): Flow<List<Boolean>> {
        val result = mutableListOf<Boolean>()
        // Positions at or beyond the delivery list size are skipped. For example, [0, 1, 5] with
        // two deliveries loads only 0 and 1.
        val flow = listPosition.asFlow().filter { index -> index < getDeliveryState().value.size }
            .flatMapMerge { index ->
                getDeliveryTimeGC(
                    pickAddressId = pickAddressId,
                    pickTime = pickTime,
                    position = index
                )
            }
            .onEach { value -> result.add(value != null) }

        return flow.transform {
            // Every emission carries the same list object, growing by one entry per result.
            // Entries follow completion order, not position order.
            emit(result)
        }
    }

    /**
     * flatMapLatest cancels the previous position's lookup as soon as the next position is
     * emitted.
     */
    private fun getDeliveryTimeAndShip(
        pickAddress: PickAddressModel?,
        pickTime: TimeSelectedModel?,
        listPosition: List<Int>
    ): Flow<Any?> = listPosition.asFlow()
        .flatMapLatest { indexInput ->
            getDeliveryTimeGC(
                pickAddressId = pickAddress?.id,
                pickTime = pickTime,
                position = indexInput
            )
        }

    /**
     * Emits at most once. Empty routes emit nothing, and a missing timeStart yields an empty
     * TimeSelectedModel.
     */
    override fun getPickTimeNC(bbsRouting: BbsRouting?): Flow<TimeSelectedModel> =
        flowOf(bbsRouting)
            .filter { routing ->
                routing?.routes.orEmpty().isNotEmpty()
            }
            .filterNotNull()
            .map {
                bbsRouting?.routesForPickWrapperModel?.routesForPick
            }
            .filterNotNull()
            .map { routingPickUi ->
                routingPickUi.timeStart
                    ?.toTimeModel()
                    ?.copy(
                        routesId = routingPickUi.routesId
                    )
                    ?.covertTimeToTimeSelect()
                    ?: TimeSelectedModel()
            }
            .onEach { timeSelect ->
                updatePickup(
                    getPickupState().value.copy(
                        pickupTime = timeSelect
                    )
                )
                // tryEmit never suspends. The shared flow has no replay, so only current
                // collectors see this signal.
                _isUpdatePointMap.tryEmit(true)
            }

    /**
     * Emits nothing when routes are empty, pickTime is null or listDelivery is null.
     */
    override fun getDeliveryTimeNC(
        bbsRouting: BbsRouting?,
        pickTime: TimeSelectedModel?,
        listDelivery: List<GOrderDeliver>?
    ): Flow<List<TimeSelectedModel?>> =
        flowOf(bbsRouting)
            .filter { routing ->
                routing?.routes.orEmpty().isNotEmpty()
            }
            .filterNotNull()
            .transformLatest { routing ->
                if (pickTime != null) {
                    // A missing start time counts as 0L. first() requires at least one delivery in
                    // state.
                    emit(
                        convertRoutesDataModelToRoutesItem(
                            routesModel = routing.routes.orEmpty(),
                            pickTimeStartMillis = pickTime.timeStartMillis ?: 0L,
                            coinPickup = getPickupState().value.coinCollect,
                            coinGoDeliver = getDeliveryState().value.first().coinCollect
                        )
                    )
                }
            }
            .filterNotNull()
            .onEach {
                _routeState.value = it
            }
            .map { routesItem ->
                routesItem.timesCheck.orEmpty()
            }
            .filter { timesCheck ->
                timesCheck.isNotEmpty()
            }
            .map { timesCheck ->
                listDelivery?.let { deliveries ->
                    val newListDeliver = mutableListOf<GOrderDeliver>()
                    // Deliveries are paired with timesCheck by index. With three deliveries and
                    // two entries, the third gets null routesId, no options and an empty time.
                    deliveries.forEachIndexed { position, delivery ->
                        val input = timesCheck.getOrNull(position)
                        val timeSelect = input?.timeModels?.firstOrNull()?.covertTimeToTimeSelect()
                        newListDeliver.add(
                            delivery.copy(
                                routesId = input?.routesId,
                                phone = input?.contact,
                                timeModels = input?.timeModels.orEmpty(),
                                timeSelected = timeSelect ?: TimeSelectedModel()
                            )
                        )
                    }
                    // This list follows the size of timesCheck, not the deliveries, with null
                    // where no time was offered.
                    newListDeliver to timesCheck.map { it.timeModels?.firstOrNull()?.covertTimeToTimeSelect() }
                }
            }
            .filterNotNull()
            .onEach { pair ->
                updateListDelivery(pair.first)
            }
            .map { pair ->
                pair.second
            }
}
