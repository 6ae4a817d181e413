package com.bradenex.sendrequireorder.createbbs.bbsnc

import com.bradenex.sendrequireorder.createbbs.bbs.IBbsLocal
import com.bradenex.sendrequireorder.createbbs.bbs.IBbsRemote
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsPickup
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsRouting
import com.bradenex.sendrequireorder.gpackage.data.mapper.covertPickTimeToSelect
import com.bradenex.sendrequireorder.gpackage.data.mapper.covertTimeToTimeSelect
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeModel
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel
import com.bradenex.sendrequireorder.gpackage.data.remote.request.paramDeliverTimeNormal
import com.bradenex.shopbase.base.mm.presentation.BaseViewModel
import kotlinx.coroutines.flow.Flow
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

class CreateOrderBbsViewModel(
    private val getPackageUseCase: GetPackageUseCase,
    private val bbsDataManager: BbsDataManager
) : BaseViewModel(), IBbsRemote, IBbsLocal {

    private val _bbsPickupState: MutableStateFlow<BbsPickup> = MutableStateFlow(BbsPickup())

    internal val pickTimeModels = mutableListOf<TimeModel>()

    override fun getBbsPickTimeGC(picAddressId: String?) = getPickAddressFlow().transform { pickAddresses ->
        emit(pickAddresses.firstOrNull { it.id == picAddressId })
    }.filterNotNull().map { pickAddress ->
        bbsDataManager.paramPickTimeResult(pickAddress, bbsPickupState.value.bbsRouting)
    }.flatMapLatest {
        // A new pick address cancels any request still in flight.
        getPackageUseCase.getBbsPickTimeGC(it)
    }.transformLatest { bbsTimeDTOResult ->
        bbsTimeDTOResult.onSuccess { bbsTimeDTO ->
            bbsGhepChuyenBooking.bbsBookingId = bbsTimeDTO?.bbsBookingId
            bbsGhepChuyenBooking.pkgUniqueId = bbsTimeDTO?.pkgUniqueId
            bbsGhepChuyenBooking.keyId = null
            // The list is cleared even when the body is null, leaving no pick times and no
            // emission.
            pickTimeModels.clear()
            bbsTimeDTO?.let {
                pickTimeModels.addAll(it.timeModels)
                val timeSelectedModel = covertPickTimeToSelect(it.timeModels)
                emit(timeSelectedModel)
            }
        }.onFailure { error ->
            showMessageError(error.message)
        }
    }.filterNotNull().onEach {
        _bbsPickupState.value = bbsPickupState.value.copy(selectedTime = it)
    }

    override fun getDeliveryTimeWithPositionGC(
        listPosition: List<Int>,
        pickAddressId: String?,
        pickTime: TimeSelectedModel?
    ): Flow<List<Boolean>> {
        // One entry per answered position; the list is passed on once every position has answered.
        val pairList = mutableListOf<Boolean>()
        // Positions with no destination are skipped and never answer, so the final size check can
        // only pass when every listed position has a destination and a time result.
        return listPosition.asFlow().filter {
            bbsDeliveryState.value.getOrNull(it) != null
        }.flatMapMerge {
            getBbsDeliveryTimeGC(pickAddressId, pickTime, it)
        }.onEach {
            // A position whose result has no time models emits null and counts as false.
            pairList.add(it != null)
        }.transform {
            // The same mutable list is emitted each time; only the emission whose size exactly
            // equals the position count gets through.
            emit(pairList)
        }.filter { it.size == listPosition.size }
    }

    override fun getBbsDeliveryTimeGC(
        pickAddressId: String?,
        pickTime: TimeSelectedModel?,
        position: Int,
        isSelectFirstTime: Boolean
    ) = getPickAddressFlow().filter {
        // An empty delivery list stops here, before the indexing below.
        bbsDeliveryState.value.isNotEmpty()
    }.transform { pickAddresses ->
        emit(pickAddresses.firstOrNull { it.id == pickAddressId })
    }.filterNotNull().filter {
        pickTime != null
    }.transformLatest { pickAddress ->
        val destination = bbsDeliveryState.value[position]
        if (destination.isValidAddress4Level()) {
            // pickTime cannot be null here because of the filter above.
            emit(paramDeliverTimeNormal(destination, pickAddress, pickTime!!))
        }
    }.filterNotNull().flatMapLatest {
        getPackageUseCase.getBbsDeliveryTimeGC(it)
    }.transformLatest { bbsTimeDTOResult ->
        bbsTimeDTOResult.onSuccess { bbsTimeDTO ->
            emit(bbsTimeDTO)
        }.onFailure { error ->
            showMessageError(error.message)
        }
    }.filterNotNull().transformLatest { bbsTimeDTO ->
        val timeSelectedModel = bbsTimeDTO.timeModels.firstOrNull()?.covertTimeToTimeSelect()
        // Delivery state is read again when the result arrives, so only this position is replaced.
        val listDelivery = bbsDeliveryState.value.toMutableList()
        val order = listDelivery[position]
        // Optionally preselect the first available slot along with the new time list.
        if (isSelectFirstTime) {
            listDelivery[position] = order.copy(timeSelected = timeSelectedModel, timeModels = bbsTimeDTO.timeModels)
        } else {
            listDelivery[position] = order.copy(timeModels = bbsTimeDTO.timeModels)
        }
        updateListDelivery(listDelivery)
        // Emits null when there are no time models.
        emit(timeSelectedModel)
    }

    override fun getPickTimeNC(bbsRouting: BbsRouting?) = flowOf(bbsRouting).filter {
        pickTimeFilter(it)
    }.filterNotNull().map {
        getBbsPickTimeGroupNC(bbsRouting)
    }.filterNotNull().map {
        it.covertPickTimeToSelect(null, null)
    }.onEach {
        _bbsPickupState.value = bbsPickupState.value.copy(selectedTime = it)
    }
}
