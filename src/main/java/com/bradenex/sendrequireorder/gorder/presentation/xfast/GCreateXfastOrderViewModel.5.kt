package com.bradenex.sendrequireorder.gorder.presentation.xfast

import com.bradenex.sendrequireorder.createbbs.bbs.utils.toTimeShiftList
import com.bradenex.sendrequireorder.createbbs.mapper.toListTimeModel
import com.bradenex.sendrequireorder.gorder.domain.GOrderDeliver
import com.bradenex.sendrequireorder.gpackage.data.mapper.covertPickTimeToSelect
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeModel
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel
import com.bradenex.shopbase.base.mm.presentation.BaseViewModel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest

class GCreateXfastOrderViewModel : BaseViewModel(), IXfastLocal, IXfastRemote {
    val deliveryState: StateFlow<List<GOrderDeliver>> = MutableStateFlow(emptyList())

    val _isUpdatePointMap = MutableSharedFlow<Boolean>()

    private val pickTimeModels: MutableList<TimeModel> = ArrayList()

    override fun getDeliveryTimeAndShipWithPosition(
        pickAddress: PickAddressModel?,
        pickTime: TimeSelectedModel?,
        position: Int,
    ): Flow<Any> {
        // Both keys run concurrently through flatMapMerge, so delivery-time, delay-check and fee
        // results interleave in arrival order and are typed Any.
        return listOf("DELIVERY_TIME", "FEE_SHIP").asFlow().flatMapMerge {
            when (it) {
                "DELIVERY_TIME" -> getDeliveryTimeNormal(
                    pickAddress?.pickAddressId,
                    pickTime,
                    position,
                ).flatMapLatest {
                    // flatMapLatest cancels the previous delay check for this position whenever a
                    // newer delivery time arrives, and reads deliveryState.value[position] at that
                    // moment, so position must be a valid index.
                    actionFlowDelayAddress(
                        position = position,
                        picAddressId = pickAddressId,
                        postOfficeId = this@GCreateXfastOrderViewModel.pickAddress.postOfficeId,
                        deliver = deliveryState.value[position]
                    )
                }
                else -> updateFeeShip(listOf(position))
            }
        }
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    private fun checkBlockDelayFailure(): Flow<Any> {

        // check delay failure
        return deliveryState.value.indices.asFlow().flatMapMerge {
            // One delay check per delivery point, merged concurrently; an empty deliveryState
            // gives a flow that completes without emitting.
            actionFlowDelayAddress(
                position = it,
                picAddressId = pickAddress.pickAddressId,
                postOfficeId = pickAddress.postOfficeId,
                deliver = deliveryState.value[it]
            )
        }
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    private fun getPickTimeDeliveryTimeAndFeeShip(isCheckDelay: Boolean = true): Flow<Any?> {
        return listOf(
            "UPDATE_PICK_AND_DELIVER_TIME",
            "UPDATE_FEE_SHIP",
        ).asFlow().flatMapMerge {
            when (it) {
                "UPDATE_PICK_AND_DELIVER_TIME" -> getPickTimeAndDeliveryTime(isCheckDelay)
                "UPDATE_FEE_SHIP" -> {
                    // The fee is recalculated for every delivery point, not one position.
                    updateFeeShip(deliveryState.value.indices.toList())
                }
                else -> {
                    flowOf(null)
                }
            }
        }
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    private fun getPickTimeAndDeliveryTime(isCheckDelay: Boolean = true): Flow<Any> {
        return getPickTimeNormal(pickAddressId).onEach {
            _isUpdatePointMap.tryEmit(true)
        }.map {
            // The pickup is updated with the new pick time before the delay check or pass-through
            // starts.
            updatePickup(
                gOrderPickup.copy(
                    pickTimeSelected = it,
                )
            )
            it
        }.flatMapLatest {
            // Re-check delayed addresses only when asked to
            if (isCheckDelay) checkBlockDelayFailure() else flowOf(it)
        }
    }

    override fun getEstPickTimeNormal(): Flow<TimeSelectedModel> = flowOf(
        toTimeShiftList().toListTimeModel()
    ).transformLatest { times ->
        pickTimeModels.clear()
        // The list is cleared first, so repeated calls replace the cached times instead of
        // appending.
        pickTimeModels.addAll(times)
        emit(
            times.toMutableList().covertPickTimeToSelect()
        )
    }.filterNotNull().onEach {
        updatePickup(
            gOrderPickup.copy(
                pickTimeSelected = it,
            )
        )
    }
}
