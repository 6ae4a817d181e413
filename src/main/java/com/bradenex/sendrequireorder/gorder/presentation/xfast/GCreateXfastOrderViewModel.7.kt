package com.bradenex.sendrequireorder.gorder.presentation.xfast

import com.bradenex.sendrequireorder.createbbs.remote.repository.BbsNewRepository
import com.bradenex.sendrequireorder.gorder.domain.GOrderDeliver
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeDTO
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel
import com.bradenex.sendrequireorder.gpackage.data.remote.request.getParamCheckDeliveryNow
import com.bradenex.sendrequireorder.gpackage.data.remote.request.getParamShiftPk
import com.bradenex.sendrequireorder.gpackage.domain.repository.IGPackageRepository
import com.bradenex.shopbase.base.mm.presentation.BaseViewModel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.transformLatest

@OptIn(FlowPreview::class, ExperimentalCoroutinesApi::class)
class GCreateXfastOrderViewModel(
    private val packageRepository: IGPackageRepository,
    private val repository: BbsNewRepository
) : BaseViewModel(), IXfastLocal, IXfastRemote {

    val deliveryState: StateFlow<List<GOrderDeliver>> = MutableStateFlow(emptyList())

    fun getShiftPk(timeDTO: TimeDTO?): Flow<TimeDTO?> {
        // Reads the delivery list once, when this is called. The flow makes a single check and
        // does not follow later changes.
        return flowOf(deliveryState.value)
            .map { deliveries -> timeDTO != null && deliveries.isNotEmpty() }
            .transformLatest { isAvailable ->
                if (!isAvailable) {
                    emit(null)
                    return@transformLatest
                }
                // Reached only when timeDTO is non-null and deliveries is non-empty, so the !! and
                // first() calls hold.
                val param = getParamShiftPk(
                    timeDTO!!,
                    pickupState.value.pickAddress,
                    deliveryState.value.first()
                )
                packageRepository.checkBookingPk(param).let {
                    // A failed check emits null, the same as an unavailable one.
                    it.getOrNull().also { emit(it) }
                }
            }
    }


    // Emits the collected delivery results once every requested position has answered.
    override fun getDeliveryTimeWithPositionNormal(
        listPosition: List<Int>,
        pickAddressId: String?,
        pickTime: TimeSelectedModel?
    ): Flow<List<Boolean>> {
        // The same mutable list is emitted each time. The final filter passes it only once all
        // answers are in: with 3 positions, only the third answer emits.
        val tempListDeliveryTime = mutableListOf<Boolean>()
        // Results are merged concurrently, so the list is in completion order, not position order.
        // With an empty listPosition, or when isXFastNow is true, nothing is emitted.
        return flowOf(isXFastNow)
            .filter { isXFastNow -> !isXFastNow }
            .flatMapLatest { listPosition.asFlow() }
            .flatMapMerge { position ->
                getDeliveryTimeNormal(
                    pickAddressId,
                    pickTime,
                    position
                )
            }
            .onEach {
                tempListDeliveryTime.add(it.init())
            }
            .transform {
                emit(tempListDeliveryTime)
            }
            .filter { it.size == listPosition.size }
    }

    private fun checkDeliverNow(pickTime: TimeSelectedModel): Flow<Boolean> {
        return flowOf(deliveryState.value)
            .map { deliveries -> deliveries.isNotEmpty() && isXFastNow }
            .transformLatest {
                if (!it) {
                    emit(value = false)
                    return@transformLatest
                }

                packageRepository.checkDeliveryNow(
                    getParamCheckDeliveryNow(
                        pickupState.value.pickAddress,
                        deliveryState.value.first()
                    )
                ).let {
                    // A failed check counts as false.
                    emit(it.getOrNull() ?: false)
                }
            }
    }
}
