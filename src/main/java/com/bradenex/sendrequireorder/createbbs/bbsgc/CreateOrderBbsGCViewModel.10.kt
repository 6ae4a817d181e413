package com.bradenex.sendrequireorder.createbbs.bbsgc

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.OrderDelivery
import com.bradenex.sendrequireorder.createbbs.bbs.utils.toTimeShiftList
import com.bradenex.sendrequireorder.createbbs.mapper.toListTimeModel
import com.bradenex.sendrequireorder.gpackage.data.mapper.covertPickTimeToSelect
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel
import com.bradenex.shopbase.base.mm.presentation.BaseViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest

class CreateOrderBbsGCViewModel : BaseViewModel(), IBbsGCRemote, IBbsGCLocal {
    private val bbsDeliveryState: StateFlow<List<OrderDelivery>>

    override fun getBbsPickTimeGC(position: Int, picAddressId: String?) = getPickAddressFlow(null, position)
        .pickTimeTransform(picAddressId, this)
        .filterNotNull()
        .pickTimeMap(this)
        .pickTimeFlatMapLatest(this)
        .transformLatest { result ->
            // Replace the stored pick times with the loaded ones and emit the default selection
            result.onSuccess { timeDTO ->
                getPointOrder(position).pickup.pickTimeModels.clear()
                // The stored pick times are cleared before this null check, so a success with no
                // data leaves them empty and emits nothing. updatePickup is then skipped and the
                // pickup keeps its previous pickTime.
                if (timeDTO != null) {
                    getPointOrder(position).pickup.pickTimeModels.addAll(timeDTO.timeModels)
                    emit(timeDTO.timeModels.covertPickTimeToSelect())
                }
            }.onFailure {
                // On failure nothing is emitted, so the pickup is not updated.
                showMessageError(it.message)
            }
        }
        .filterNotNull()
        .onEach {
            updatePickup(position, getPointOrder(position).pickup.copy(pickTime = it))
        }

    override fun getDeliveryTimeAndShipWithPositionGC(
        pickAddress: PickAddressModel?,
        pickTime: TimeSelectedModel?,
        position: Int,
    ) = listOf("DELIVERY_TIME", "FEE_SHIP").asFlow()
        .deliveryTimeAndShipFilter(this)
        .flatMapMerge { key ->
            when (key) {
                "DELIVERY_TIME" -> getBbsDeliveryTimeGC(pickAddress?.pickAddressId, pickTime, position)
                else -> getFeeShipGC(position, pickAddress, tags)
            }
        }

    override fun getBbsEstPickTimeGC(position: Int) =
        flowOf(toTimeShiftList().toListTimeModel())
            .transformLatest { timeModelEst ->
                getPointOrder(position).pickup.pickTimeModels.clear()
                // Estimated shift times replace the stored pick times, as the loaded path does.
                getPointOrder(position).pickup.pickTimeModels.addAll(timeModelEst)
                val timeSelectedEst = timeModelEst.toMutableList().covertPickTimeToSelect()
                emit(timeSelectedEst)
            }
            .filterNotNull()
            .onEach {
                updatePickup(position, getPointOrder(position).pickup.copy(pickTime = it))
            }

    override fun getDeliveryTimeWithPositionGC(
        listPosition: List<Int>,
        pickAddressId: String?,
        pickTime: TimeSelectedModel?
    ): Flow<MutableList<Boolean>> {
        // Collects the result from every position. flatMapMerge runs positions concurrently, so
        // entries follow completion order, not listPosition order.
        val list = mutableListOf<TimeSelectedModel?>()

        return listPosition.asFlow()
            .deliveryTimeWithPositionFilter(this)
            .flatMapMerge { position ->
                getBbsDeliveryTimeGC(pickAddressId, pickTime, position)
            }
            .onEach { p ->
                list.add(p)
            }
            .deliveryTimeWithPositionTransform(list)
            .deliveryTimeWithPositionFilterList(listPosition)
    }

    override fun updateStateGC(position: Int) {
        val listPosition = mutableListOf<Int>()
        // Snapshot of indices 0 to size-1 taken when this is called. For example, 3 deliveries
        // give [0, 1, 2]; an empty state gives an empty list.
        val size = bbsDeliveryState.value.size
        repeat(size) {
            listPosition.add(it)
        }

        // Both branches are merged concurrently, so pick time and fee results may arrive in either
        // order.
        listOf("DELIVERY_TIME", "FEE_SHIP").asFlow()
            .flatMapMerge { key ->
                when (key) {
                    "DELIVERY_TIME" -> {
                        getBbsPickTimeGC(position, getPickAddressId(position))
                            .transformLatest(updateStateFlatMapLatest(listPosition, position))
                    }
                    else -> {
                        getFeeShipWithPositionGC(position)
                    }
                }
            }
            .launchIn(viewModelScopeExceptionHandler)

    }
}
