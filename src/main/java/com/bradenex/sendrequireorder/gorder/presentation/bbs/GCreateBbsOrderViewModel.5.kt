package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.sendrequireorder.createbbs.bbs.utils.toTimeShiftList
import com.bradenex.sendrequireorder.createbbs.mapper.toListTimeModel
import com.bradenex.sendrequireorder.createbbs.model.BbsGhepChuyenBookingData
import com.bradenex.sendrequireorder.gorder.domain.GOrderDeliver
import com.bradenex.sendrequireorder.gpackage.data.mapper.covertPickTimeToSelect
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeModel
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel
import com.bradenex.shopbase.base.mm.presentation.BaseViewModel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.asStateFlow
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
 * Needed for flatMapMerge (FlowPreview) and for flatMapLatest and transformLatest
 * (ExperimentalCoroutinesApi).
 */
@OptIn(FlowPreview::class, ExperimentalCoroutinesApi::class)
class GCreateBbsOrderViewModel : BaseViewModel(), IBbsNcLocal, IBbsNcRemote {

    /**
     * The buffer of one lets the non-suspending tryEmit calls below succeed while a collector is
     * still busy, instead of dropping the signal.
     */
    private val _isUpdatePointMap = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)
    private val _deliveryState = MutableStateFlow<List<GOrderDeliver>>(listOf())
    private val deliveryState = _deliveryState.asStateFlow()
    private val pickTimeModels = mutableListOf<TimeModel>()

    /**
     * booking data của ghép chuyến, cập nhật mỗi khi tải pick time
     */
    lateinit var bbsGhepChuyenBooking: BbsGhepChuyenBookingData

    /**
     * check the delayed address of every delivery point, merged into one flow
     */
    fun checkBlockDelayFailure(): Flow<Any> {
        // The per-point checks run concurrently, so results arrive in completion order, not index
        // order.
        return deliveryState.value.indices.asFlow().flatMapMerge {
            actionFlowDelayAddress(
                it,
                pickAddressId,
                pickAddress.postOfficeId,
                getDeliveryState().value[it]
            )
        }
    }

    /**
     * reload pick time, phục vụ cho ghép chuyến
     */
    private fun reloadPickTimeGC(): Flow<Any> {
        val positions = List(deliveryState.value.size) { it }

        return getPickTimeGC(pickAddressId)
            .flatMapLatest {
                flowOf(positions.map { position -> getDeliveryState().value[position] })
            }
            .filter { delivers -> delivers.size == positions.size }
            .flatMapLatest {
                // flatMapLatest cancels a running check when a newer pick time arrives.
                checkBlockDelayFailure()
            }
    }


    /**
     * get est pick time for bbs booking
     */
    override fun getEstPickTimeGC(): Flow<TimeSelectedModel> {
        return flowOf(toListTimeModel(toTimeShiftList()))
            .transformLatest {
                // Replaced rather than appended, so only the latest list is kept.
                pickTimeModels.clear()
                pickTimeModels.addAll(it)
                val pickTime = covertPickTimeToSelect(it.toMutableList())
                emit(pickTime)
            }
            .filterNotNull()
            .onEach {pickTime ->
                updatePickup(pickupState.value.copy(timeSelected = pickTime))
            }
    }

    /**
     * get pick time
     * bbs booking
     * @param picAddressId
     */
    override fun getPickTimeGC(picAddressId: String): Flow<TimeSelectedModel> {
        // Precondition: the delivery list must not be empty, since first() throws on an empty
        // list. Shop pickup takes its pick source from the first delivery's customer.
        if (isPickForShop()) {
            return flowOf(_deliveryState.value.first().customer)
                .filter { it != null }
                .map { customer -> getPickTimeRequest(customer) }
                .flatMapLatest { request -> getPickTimeBbs(request) }
                .transformLatest { result ->
                    if (result.isSuccess) {
                        // bbsGhepChuyenBooking must be initialised before a successful result
                        // arrives. Its ids are overwritten even when null, and keyId is cleared on
                        // every successful load.
                        result.getOrNull().also { bbsServiceUseCaseInput ->
                            bbsGhepChuyenBooking.apply {
                                this.bbsBookingId = bbsServiceUseCaseInput?.bbsBookingId
                                this.pkgUniqueId = bbsServiceUseCaseInput?.pkgUniqueId
                                this.keyId = null
                            }
                            // Cleared before the null check, so a success with a null value leaves
                            // pickTimeModels empty and emits nothing.
                            pickTimeModels.clear()
                            bbsServiceUseCaseInput?.also { pickTimeBbsModel ->
                                pickTimeModels.addAll(pickTimeBbsModel.timeModels)
                                val pickTime =
                                    covertPickTimeToSelect(pickTimeBbsModel.timeModels)
                                emit(pickTime)
                            }
                        }
                    }
                    // On failure an empty TimeSelectedModel is still emitted, so the onEach below
                    // runs and resets the selection.
                    result.exceptionOrNull()?.let {
                        showMessageError(it.message)
                        emit(TimeSelectedModel())
                    }
                }
                .filterNotNull()
                .onEach { pickTime ->
                    updateBookingBbsGC(pickTime)
                    // For shop pickup the whole delivery list is replaced by one pickup entry
                    // carrying the new time. The other branch updates pickupState instead.
                    updateListDelivery(
                        mutableListOf(
                            getGOrderPickupForShop()
                                .copy(timeSelected = pickTime)
                        )
                    )
                    _isUpdatePointMap.tryEmit(true)
                }
        } else {
            return getPickAddressFlow()
                .transform {
                    it?.also {
                        emit(it)
                    } ?: kotlin.run {
                        // A failed lookup shows the error and emits nothing, so no request is
                        // made.
                        kotlin.runCatching {
                            getPickUp(picAddressId)
                        }.onSuccess {
                            emit(it)
                        }.onFailure {
                            showMessageError(it.message)
                        }
                    }
                }
                .filterNotNull()
                .map { pickAddress -> getPickTimeRequest(pickAddress) }
                .flatMapLatest { request -> getPickTimeBbs(request) }
                .transformLatest { result ->
                    if (result.isSuccess) {
                        result.getOrNull().also { bbsServiceUseCaseInput ->
                            bbsGhepChuyenBooking.apply {
                                this.bbsBookingId = bbsServiceUseCaseInput?.bbsBookingId
                                this.pkgUniqueId = bbsServiceUseCaseInput?.pkgUniqueId
                                this.keyId = null
                            }
                            pickTimeModels.clear()
                            bbsServiceUseCaseInput?.also { pickTimeBbsModel ->
                                pickTimeModels.addAll(pickTimeBbsModel.timeModels)
                                val pickTime =
                                    covertPickTimeToSelect(pickTimeBbsModel.timeModels)
                                emit(pickTime)
                            }
                        }
                    }
                    result.exceptionOrNull()?.let {
                        showMessageError(it.message)
                        emit(TimeSelectedModel())
                    }
                }
                .filterNotNull()
                .onEach { pickTime ->
                    updateBookingBbsGC(pickTime)
                    updatePickup(
                        pickupState.value.copy(timeSelected = pickTime)
                    )
                    _isUpdatePointMap.tryEmit(true)
                }
        }
    }
}
