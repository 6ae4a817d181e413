package com.bradenex.sendrequireorder.createbbs.bbsnc

import com.bradenex.sendrequireorder.createbbs.bbs.IBbsLocal
import com.bradenex.sendrequireorder.createbbs.bbs.IBbsRemote
import com.bradenex.sendrequireorder.createbbs.bbs.data.BbsService
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsPickup
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsSessionModel
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.OrderDelivery
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.STATUS
import com.bradenex.sendrequireorder.createbbs.bbs.utils.toTimeShiftList
import com.bradenex.sendrequireorder.createbbs.mapper.toListTimeModel
import com.bradenex.sendrequireorder.createbbs.model.BbsGhepChuyenBookingData
import com.bradenex.sendrequireorder.createbbs.model.SessionBBSResponse
import com.bradenex.sendrequireorder.createbbs.model.TypeBBS
import com.bradenex.sendrequireorder.createbbs.remote.repository.BbsNewRepository
import com.bradenex.sendrequireorder.gpackage.data.mapper.covertPickTimeToSelect
import com.bradenex.sendrequireorder.gpackage.data.model.PolicyModel
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeModel
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel
import com.bradenex.sendrequireorder.gpackage.domain.repository.IGPackageRepository
import com.bradenex.shopbase.base.mm.presentation.BaseViewModel
import com.bradenex.shopbase.utils.flowFromSuspend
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
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.transformLatest

class CreateOrderBbsViewModel(
    private val packageRepository: IGPackageRepository,
    private val repository: BbsNewRepository
) : BaseViewModel(), IBbsRemote, IBbsLocal {
    /**
     * These lateinit states must be assigned before any member reads them, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var bbsPackageType: StateFlow<BbsService>
    private lateinit var bbsDeliveryState: StateFlow<List<OrderDelivery>>
    private lateinit var _bbsPickupState: MutableStateFlow<BbsPickup>
    lateinit var bbsPickupState: StateFlow<BbsPickup>
        private set
    private lateinit var bbsPolicyState: StateFlow<PolicyModel>

    private lateinit var _isChangeRoutingState: MutableSharedFlow<Boolean>

    private lateinit var pickTimeModels: MutableList<TimeModel>
    private lateinit var bbsGhepChuyenBooking: BbsGhepChuyenBookingData

    override fun submitRouting(
        key: String,
        session: SessionBBSResponse
    ): Flow<BbsSessionModel> {
        return repository.submitRouteBBS(key, session.sessionId)
            .onStart { showLoading(isLoading = true) }
            .transform { result ->
                // Maps the submit result into the session model for this routing key
                result.fold(
                    onSuccess = { emit(BbsSessionModel(key, session, STATUS.SUCCESS)) },
                    onFailure = { emit(BbsSessionModel(key, session, STATUS.FAIL, it.message)) }
                )
            }.onEach {
                // Only failures raise an error message; successes pass through silently.
                if (it.status == STATUS.FAIL) {
                    showMessageError(error = it.message)
                }
            }
    }

    override fun submitRoutingBbs(newKey: String?, oldKey: String?): Flow<Result<Boolean>> =
        flowFromSuspend { packageRepository.submitRoutingBbs(newKey, oldKey) }

    /**
     * The new key is always recorded, even when nothing is submitted. A call is skipped when both
     * keys are empty or when the key has not changed.
     */
    override fun updateBookingBbsGC(timeSelectedModel: TimeSelectedModel) {
        bbsGhepChuyenBooking.keyId = timeSelectedModel.keyId
        if (timeSelectedModel.keyId.isNullOrEmpty() && bbsGhepChuyenBooking.oldId.isNullOrEmpty())
            return
        if (timeSelectedModel.keyId != bbsGhepChuyenBooking.oldId) {
            submitRoutingBbs(
                newKey = timeSelectedModel.keyId,
                oldKey = bbsGhepChuyenBooking.oldId
            ).launchIn(viewModelScopeExceptionHandler)
            // oldId moves to the new key as soon as the request is launched, before any result
            // arrives, so the next call compares against this key.
            bbsGhepChuyenBooking.oldId = timeSelectedModel.keyId
        }
    }


    override val tags: List<Int>
        get() = bbsPolicyState.value.tags

    override val imageHightValue: List<String>
        get() = bbsPolicyState.value.imageHighValues

    override val noDeliverFee: String
        get() = bbsPolicyState.value.notDeliverFee

    override fun getPickAddress(position: Int): PickAddressModel {
        return bbsPickupState.value.pickAddress
    }

    override fun getPickAddressId(position: Int): String? = getPickAddress().pickAddressId

    override fun getPickTime(position: Int): TimeSelectedModel {
        return bbsPickupState.value.bbsTimeModel
    }

    override fun isTypeNC(): Boolean {
        return bbsPackageType.value.type == TypeBBS.BBS_NGUYEN_TUYEN.id
    }

    override fun updateStateNC() {
        // tryEmit never suspends; whether the value is kept depends on this flow's subscribers and
        // buffer.
        _isChangeRoutingState.tryEmit(true)
    }

    override fun updateDelivery(
        pickAddress: PickAddressModel?,
        pickTime: TimeSelectedModel?,
        position: Int
    ): Flow<Any> {
        return listOf("DELIVERY_TIME_AND_FEE_SHIP", "UPDATE_CUSTOMER").asFlow()
            .flatMapMerge {
                if (it == "DELIVERY_TIME_AND_FEE_SHIP") {
                    getDeliveryTimeAndShipWithPositionGC(
                        pickAddress = pickAddress,
                        pickTime = pickTime, position = position
                    )
                } else {
                    parseCustomer(position)
                }
            }
    }

    override fun getDeliveryTimeAndShipWithPositionGC(
        pickAddress: PickAddressModel?,
        pickTime: TimeSelectedModel?,
        position: Int
    ): Flow<Any> {
        return listOf("DELIVERY_TIME", "FEE_SHIP")
            .asFlow()
            .filter { action -> action != "DELIVERY_TIME" || !isTypeNC() }
            .flatMapMerge { action ->
                if (action == "DELIVERY_TIME") {
                    getBbsDeliveryTimeGC(
                        pickAddressId = pickAddress?.pickAddressId,
                        pickTime = pickTime,
                        position = position
                    )
                } else {
                    getFeeShipGC(
                        position = position,
                        pickAddress = pickAddress,
                        listTag = tags
                    )
                }
            }
    }

    override fun updateStateGC() {
        // Holds every delivery index, e.g. 3 deliveries give [0, 1, 2], so every row is refreshed.
        val changes = List(bbsDeliveryState.value.size) { it }
        listOf("DELIVERY_TIME", "FEE_SHIP")
            .asFlow()
            .flatMapMerge {
                if (it == "DELIVERY_TIME") getBbsPickTimeGC(getPickAddressId())
                    .flatMapLatest { pickTime -> getBbsDeliveryTimeWithPositionGC(changes, pickTime) }
                else getFeeShipWithPositionGC(changes, getPickAddress())
            }.launchIn(viewModelScopeExceptionHandler)
    }

    override fun getBbsEstPickTimeGC(): Flow<TimeSelectedModel> {
        return flowOf(toListTimeModel(toTimeShiftList()))
            .transformLatest {
                // The list is cleared before refilling so that pickTimeModels holds only the
                // latest shift list.
                pickTimeModels.clear()
                pickTimeModels.addAll(it)
                emit(it.toMutableList().covertPickTimeToSelect())
            }.filterNotNull()
            .onEach {
                // Only the time changes; the other pickup fields are carried over by copy.
                _bbsPickupState.value = bbsPickupState.value.copy(bbsTimeModel = it)
            }
    }
}
