package com.bradenex.sendrequireorder.createbbs.bbs

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsPickup
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsRouting
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.OrderDelivery
import com.bradenex.sendrequireorder.gpackage.data.mapper.covertPickTimeToSelect
import com.bradenex.sendrequireorder.gpackage.data.mapper.covertTimeToTimeSelect
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeDTO
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeModel
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel
import com.bradenex.sendrequireorder.gpackage.data.remote.request.paramDeliverTimeNormal
import com.bradenex.sendrequireorder.gpackage.data.remote.request.paramPickTimeNormal
import com.bradenex.shopbase.base.mm.presentation.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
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

@HiltViewModel
class CreatePackageBbsViewModel @Inject constructor(
    @UserId private val userId: Long,
    @Token private val token: String,
    private val requestBbsDeliveryTimeUseCase: RequestBbsDeliveryTimeUseCase,
    private val requestBbsPickupTimeUseCase: RequestBbsPickupTimeUseCase,
    private val replaceStoreDefaultUseCase: ReplaceStoreDefaultUseCase,
    private val getDistrictByKeywordUseCase: GetDistrictByKeywordUseCase,
    private val getWardByKeywordUseCase: GetWardByKeywordUseCase,
    private val getStreetByKeywordUseCase: GetStreetByKeywordUseCase,
    private val getAddressV2ByPhoneNumberUseCase: GetAddressV2ByPhoneNumberUseCase,
    private val getOptimizeRouteCombineUseCase: GetOptimizeRouteCombineUseCase
) : BaseViewModel(), IBbsRemote, IBbsLocal {

    /**
     * Xây dựng trạng thái cho màn hình
     */
    private val _bbsPickupState = MutableStateFlow(BbsPickup())

    /** Lưu trữ danh sách thời gian lấy hàng */
    private val pickTimeModels = mutableListOf<TimeModel>()

    /**
     * Emits the pick time for the address whose id matches picAddressId and stores it in the
     * pickup state. It emits nothing until that address appears in the address list.
     */
    override fun getBbsPickTimeGC(picAddressId: String?): Flow<TimeSelectedModel> {
        return getPickAddressFlow()
            .transform { addresses ->
                emit(addresses.firstOrNull { it.id == picAddressId })
            }
            .filterNotNull()
            .map { pickAddress -> paramPickTimeNormal(pickAddress, bbsDeliveryState.value) }
            .flatMapLatest { param -> requestBbsPickupTimeUseCase(param) }
            .transformLatest { result ->
                result.onSuccess { dto: TimeDTO? ->
                    // Dữ liệu booking ghép chuyến lấy theo kết quả mới nhất
                    bbsGhepChuyenBooking.bbsBookingId = dto?.bbsBookingId
                    bbsGhepChuyenBooking.pkgUniqueId = dto?.pkgUniqueId
                    // keyId is cleared on every successful response, even when the response body
                    // is null.
                    bbsGhepChuyenBooking.keyId = null
                    // Cleared before adding so only the latest response's times are kept. A null
                    // body leaves the list empty and emits nothing.
                    pickTimeModels.clear()
                    if (dto != null) {
                        pickTimeModels.addAll(dto.timeModels)
                        emit(covertPickTimeToSelect(dto.timeModels))
                    }
                }.onFailure {
                    // A failure only shows the error and emits nothing, so the pickup state keeps
                    // its previous time.
                    showMessageError(it.message)
                }
            }
            .filterNotNull()
            .onEach { timeSelected ->
                updateBookingBbsGC(timeSelected)
                // The booking is updated before the new pick time is written to the state.
                _bbsPickupState.value = bbsPickupState.value.copy(pickTime = timeSelected)
            }
    }

    override fun getDeliveryTimeWithPositionGC(
        listPosition: List<Int>,
        pickAddressId: String?,
        pickTime: TimeSelectedModel?
    ): Flow<List<Boolean>> {
        // Created once per call, outside the flow. It grows by one entry per emitted delivery
        // result, not per distinct position.
        val list = ArrayList<Boolean>()
        // flatMapMerge requests positions concurrently, so entries follow completion order, not
        // position order. Positions outside the delivery list are dropped, and then the size check
        // below can never pass.
        return listPosition.asFlow()
            .filter { position -> position in bbsDeliveryState.value.indices }
            .flatMapMerge { position -> getBbsDeliveryTimeGC(pickAddressId, pickTime, position) }
            .onEach { timeSelected -> list.add(timeSelected != null) }
            .transform { emit(list.toList()) }
            // Chỉ trả kết quả khi đã có đủ thời gian giao cho mọi vị trí
            .filter { results -> results.size == listPosition.size }
    }

    override fun getBbsDeliveryTimeGC(
        pickAddressId: String?,
        pickTime: TimeSelectedModel?,
        position: Int,
        isSelectFirstTime: Boolean
    ): Flow<TimeSelectedModel?> {
        return getPickAddressFlow()
            .filter { bbsDeliveryState.value.isNotEmpty() }
            .transform { addresses ->
                emit(addresses.firstOrNull { it.id == pickAddressId })
            }
            .filterNotNull()
            .filter { pickTime != null && position in bbsDeliveryState.value.indices }
            .transformLatest { pickAddress: PickAddressModel ->
                val delivery = bbsDeliveryState.value[position]
                // Deliveries without a valid four-level address send no request and emit nothing.
                if (delivery.isValidAddress4Level()) {
                    // pickTime is non-null here because the earlier filter drops a null pickTime.
                    emit(paramDeliverTimeNormal(delivery, pickAddress, pickTime!!))
                }
            }
            .filterNotNull()
            .flatMapLatest { param -> requestBbsDeliveryTimeUseCase(param) }
            .transformLatest { result ->
                result.onSuccess { dto: TimeDTO ->
                    emit(dto)
                }.onFailure {
                    showMessageError(it.message)
                }
            }
            .filterNotNull()
            .transformLatest { dto ->
                val timeSelected = dto.timeModels.firstOrNull()?.let { covertTimeToTimeSelect(it) }
                val list = bbsDeliveryState.value.toMutableList()
                val delivery: OrderDelivery = list[position]
                if (isSelectFirstTime) {
                    list[position] = delivery.copy(deliveryTime = timeSelected, timeModels = dto.timeModels)
                } else {
                    list[position] = delivery.copy(timeModels = dto.timeModels)
                }
                updateListDelivery(list)
                // A null here is counted as false by getDeliveryTimeWithPositionGC.
                emit(timeSelected)
            }
    }

    /**
     * Only fills the pick time when none is chosen yet. The check runs when the flow is collected,
     * not when this is called.
     */
    override fun getPickTimeNC(bbsRouting: BbsRouting?): Flow<TimeSelectedModel> {
        return flowOf(bbsRouting)
            .filter { bbsPickupState.value.pickTime == null }
            .filterNotNull()
            .map { bbsRouting?.pickTime }
            .filterNotNull()
            .map { timeModel -> covertTimeToTimeSelect(timeModel) }
            .onEach { timeSelected ->
                _bbsPickupState.value = bbsPickupState.value.copy(pickTime = timeSelected)
            }
    }

}
