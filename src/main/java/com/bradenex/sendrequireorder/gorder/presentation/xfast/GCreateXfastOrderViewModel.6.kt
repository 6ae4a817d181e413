package com.bradenex.sendrequireorder.gorder.presentation.xfast

import com.bradenex.sendrequireorder.createbbs.model.BbsGhepChuyenBookingData
import com.bradenex.sendrequireorder.createbbs.remote.repository.BbsNewRepository
import com.bradenex.sendrequireorder.gorder.domain.GOrderDeliver
import com.bradenex.sendrequireorder.gpackage.data.mapper.covertPickTimeToSelect
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeDTO
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeModel
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel
import com.bradenex.sendrequireorder.gpackage.data.remote.request.getCheckShiftXRequest
import com.bradenex.sendrequireorder.gpackage.domain.repository.IGPackageRepository
import com.bradenex.shopbase.base.mm.presentation.BaseViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.transformLatest

class GCreateXfastOrderViewModel(
    private val packageRepository: IGPackageRepository,
    private val repository: BbsNewRepository,
) : BaseViewModel(), IXfastLocal,
    IXfastRemote {

    private val _deliveryState = MutableStateFlow<List<GOrderDeliver>>(emptyList())

    val deliveryState: StateFlow<List<GOrderDeliver>> = _deliveryState.asStateFlow()

    private val _statePatchId = MutableStateFlow("")

    /**
     * Holds the time models behind the last emitted selection.
     */
    private val pickTimeModels = mutableListOf<TimeModel>()
    private var bbsGhepChuyenBooking = BbsGhepChuyenBookingData()

    override fun getPickTimeNormal(pickAddressId: String?): Flow<TimeSelectedModel> {
        if (isPickForShop()) {
            // Snapshot taken at call time; first() throws if the delivery list is empty, so this
            // path needs at least one delivery.
            return flowOf(_deliveryState.value.first().customer)
                .filter { it != null }
                .map { customer -> getPickTimeParam(customer) }
                .onEach {
                    // Existing link-point and no-diem bookings are dropped before new times are
                    // fetched, then rebuilt by getBookingNoDiem once a time is chosen.
                    deleteBookingXfastLinkPoint()
                    deleteBookingNoDiem()
                }
                .flatMapLatest { param -> repository.getPickTime(param) }
                .transformLatest { result ->
                    result.onSuccess {
                        bbsGhepChuyenBooking.bbsBookingId = it?.bbsBookingId
                        bbsGhepChuyenBooking.pkgUniqueId = it?.pkgUniqueId
                        // New booking ids make any previous key stale.
                        bbsGhepChuyenBooking.keyId = null
                        // Cleared even when the result is null, so no stale times survive a reload
                        // that yields nothing.
                        pickTimeModels.clear()
                        it?.apply {
                            pickTimeModels.addAll(this.timeModels)
                            emit(covertPickTimeToSelect(this.timeModels))
                        }
                    }.onFailure { showMessageError(it.message) }
                }
                .filterNotNull()
                .onEach { timeSelected ->
                    updateBookingBbsNormal(timeSelected)
                    // Replaces the whole delivery list with a single entry.
                    updateListDelivery(
                        mutableListOf(gOrderPickupForShop.copy(
                            timeSelected = timeSelected,
                        ))
                    )
                    getBookingNoDiem()
                }
        }
        // Falls back to pickAddress when the list is null or has no match for pickAddressId;
        // addresses without an id are dropped.
        return getPickAddressFlow()
            .transform { pickAddresses ->
                emit(pickAddresses?.firstOrNull { it.id == pickAddressId } ?: pickAddress)
            }
            .filterNotNull()
            .filter { it.id != null }
            .map { address -> getPickTimeParam(address) }
            .onEach {
                deleteBookingXfastLinkPoint()
                deleteBookingNoDiem()
            }
            .flatMapLatest { param -> repository.getPickTime(param) }
            .transformLatest { result ->
                result.onSuccess { model ->
                    // With the new shift flow the times are checked against the shift first
                    emitAll(
                        flowOf(isFlowShiftNew())
                            .transformLatest {
                                // With the old flow the fetched times are used unchecked.
                                if (it) emitAll(getCheckShiftX(model)) else emit(model)
                            }
                            .transform { timeDTO ->
                                pickTimeModels.clear()
                                // A null here (unchecked order, shop pickup or failed check)
                                // leaves pickTimeModels empty and emits nothing, so the pickup is
                                // not updated.
                                timeDTO?.apply {
                                    pickTimeModels.addAll(this.timeModels)
                                    emit(covertPickTimeToSelect(this.timeModels))
                                }
                            }
                    )
                }.onFailure { showMessageError(it.message) }
            }
            .filterNotNull()
            .onEach { timeSelected ->
                updateBookingBbsNormal(timeSelected)
                updatePickup(
                    gOrderPickup.copy(pickTime = timeSelected)
                )
                getBookingNoDiem()
            }
    }


    private fun getCheckShiftX(timeDTO: TimeDTO?): Flow<TimeDTO?> =
        flowOf(deliveryState.value)
            .map {
                // Shop pickups are never shift-checked.
                return@map isOrderComplete(timeDTO) && !isPickForShop()
            }.transformLatest {
                if (!it) emit(null) else {
                    packageRepository.checkShiftX(
                        getCheckShiftXRequest(
                            time = timeDTO!!,
                            pickAddress = pickupState.value.pickAddress,
                            deliver = deliveryState.value.first(),
                            masterUniqueId = _statePatchId.value,
                        )
                    ).onSuccess { dto ->
                        // A non-shift package (type 3) without time models is reset to package type 0
                        if (dto?.packageType != 3 && dto?.timeModels.isNullOrEmpty() && dto != null) {
                            // For example, type 1 with no time models becomes 0, while type 3
                            // keeps its type even when empty.
                            dto.packageType = 0
                        }
                        emit(dto)
                    }.onFailure {
                        // A failed check emits null without an error message, unlike a failed
                        // getPickTime.
                        emit(null)
                    }
                }
            }



}
