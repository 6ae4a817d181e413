package com.bradenex.sendrequireorder.gorder.presentation.bbs

import android.content.Context
import com.bradenex.orderprocess.neworderv3.model.Point
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsRouting
import com.bradenex.sendrequireorder.gorder.domain.GOrderDeliver
import com.bradenex.sendrequireorder.gorder.domain.GOrderPickup
import com.bradenex.sendrequireorder.gpackage.data.model.CustomerModel
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeModel
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel
import com.bradenex.shopbase.base.mm.presentation.BaseViewModel
import kotlin.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.transformLatest

class GCreateBbsOrderViewModel : BaseViewModel(), IBbsNcLocal, IBbsNcRemote {

    private val pickTimeModels = mutableListOf<TimeModel>()
    private var mBbsRouting: BbsRouting? = null

    private val _deliveryState = MutableStateFlow<List<GOrderDeliver>>(emptyList())
    val deliveryState: StateFlow<List<GOrderDeliver>> = _deliveryState.asStateFlow()

    private val _isUpdatePointMap = MutableSharedFlow<Boolean>()

    override fun showPickTimeGC(
        context: Context?,
        listPickTime: List<TimeModel>?,
        pickAddressId: String?,
        anchorPoint: Point,
    ): Flow<Any> = when {
        isPickForShop() -> {
            flowOf(listPickTime)
                .transformLatest {
                    // The emitted listPickTime value is not used; it only starts a single schedule
                    // request.
                    emitAll(GoogleTimeUtil.getPickupSelectedSchedule(pickAddressId = pickAddressId))
                }.transform {
                    emitAll(AnyUtil.getTimeSlotBBSGC(context, anchorPoint, it.time))
                }.filterNotNull()
                .onEach {
                    updateBookingBbsGC(it)
                    // In the shop case the whole delivery list is replaced by a single entry built
                    // from the shop pickup.
                    updateListDelivery(
                        mutableListOf(
                            getGOrderPickupForShop().copy(
                                timeSelected = it
                            )
                        )
                    )
                    _isUpdatePointMap.tryEmit(true)
                }
                .flatMapLatest {
                    // Each chosen slot ends with the current order total being emitted.
                    flowOf(Utils.getTotalOrder())
                }
        }

        else -> {
            flowOf(listPickTime)
                .transformLatest {
                    emitAll(GoogleTimeUtil.getPickupSelectedSchedule(pickAddressId = pickAddressId))
                }.transform {
                    emitAll(AnyUtil.getTimeSlotBBSGC(context, anchorPoint, it.time))
                }.filterNotNull()
                .onEach {
                    updateBookingBbsGC(it)
                    updatePickup(getPickupState().value.copy(timeSelected = it))
                    _isUpdatePointMap.tryEmit(true)
                }.flatMapLatest {
                    flowOf(Utils.getTotalOrder())
                }
        }
    }

    override fun showEstPickTimeNC(context: Context?, anchorPoint: Point): Flow<Any> =
        flowOf(pickTimeModels).filter { it.isNotEmpty() }
            .transform {
                emitAll(
                    AnyUtil.getTimeSlotBBSNC(
                        context, it.pojoToJsonObj(), Show.EST,
                        anchorPoint
                    )
                )
            }.filterNotNull()
            .onEach {
                updatePickup(getPickupState().value.copy(timeSelected = it))
                _isUpdatePointMap.tryEmit(true)
            }

    override fun showPickTimeNC(context: Context?, bbsRouting: BbsRouting?, anchorPoint: Point): Flow<Any> =
        flowOf(bbsRouting)
            .flatMapLatest {
                getPickTimeNC(it)
            }
            .onEach {
                // The latest routing is kept, even when it is null, before its time is used.
                mBbsRouting = it
            }
            .map {
                it?.time
            }
            .transform {
                emitAll(
                    AnyUtil.getTimeSlotBBSNC(
                        context, it.pojoToJsonObj(), Show.PICK,
                        anchorPoint
                    )
                )
            }
            .filterNotNull()
            .onEach {
                updateBookingBbsGC(it)
                // A shop pickup with isAnyAddressNC stores the slot in the delivery note and
                // replaces the list with that one entry. Every other case stores it in the pickup
                // note.
                if (isPickForShop() && bbsRouting?.isAnyAddressNC == true) {
                    updateListDelivery(
                        mutableListOf(
                            getGOrderPickupForShop().copy(
                                note = getGOrderPickupForShop().note.copy(timeSlot = it.time)
                            )
                        )
                    )
                } else {
                    updatePickup(getGOrderPickup().copy(note = getGOrderPickup().note.copy(timeSlot = it.time)))
                }
                _isUpdatePointMap.tryEmit(true)
            }
            .flatMapLatest {
                // The estimated time is refreshed only after the pickup slot has been written.
                getEstTimeNC()
            }
            .flatMapLatest {
                flowOf(Utils.getTotalOrder())
            }

    override fun showDeliveryTimeGC(
        context: Context?,
        position: Int,
        anchorPoint: Point?,
    ): Flow<TimeSelectedModel> = if (isPickForShop()) {
        // The position is read as soon as the function is called, so an out-of-range position
        // throws here rather than inside the flow.
        flowOf(deliveryState.value[position])
            .filterNotNull()
            .filter {
                // Deliveries switched from BBS to GC are skipped, so the flow completes empty for
                // them.
                !it.isSwitchBBSToGC
            }
            .flatMapLatest {
                GoogleTimeUtil.getDeliverySelectedSchedule(
                    pickAddressId = getGOrderPickupForShop().pickup.address.addressId.toString(),
                    deliverAddressId = it.customer.addressId,
                    estimateId = Release.getEstimatePickupTime(EstimatePick.ESTIMATE_ID)
                        ?: ""
                )
            }.transform {
                emitAll(AnyUtil.getTimeSlotBBSGC(context, anchorPoint, it.time))
            }.filterNotNull()
            .onEach {
                // In the shop case the chosen slot is stored on the pickup, not on the delivery at
                // this position.
                updatePickup(getGOrderPickup().copy(timeSelected = it))
            }.catch {
            }
    } else {
        flowOf(deliveryState.value[position])
            .filterNotNull()
            .filter {
                !it.isSwitchBBSToGC
            }
            .flatMapLatest {
                GoogleTimeUtil.getDeliverySelectedSchedule(
                    pickAddressId = getGOrderPickup().pickup.address.addressId.toString(),
                    deliverAddressId = it.customer.addressId,
                    estimateId = Release.getEstimatePickupTime(EstimatePick.ESTIMATE_ID)
                        ?: ""
                )
            }.transform {
                emitAll(AnyUtil.getTimeSlotBBSGC(context, anchorPoint, it.time, position))
            }.filterNotNull()
            .onEach {
                // Copies the current list so that only the item at this position changes and
                // updateListDelivery receives a new list.
                getDeliveryState().value.toMutableList().apply {
                    val item = get(position)
                    set(
                        position,
                        item.copy(
                            timeSelected = it
                        )
                    )
                }.also {
                    updateListDelivery(it)
                }
            }.catch {
            }
    }

    // Emits true once every delivery customer has been parsed successfully.
    private fun parseAllCustomer(): Flow<Boolean> {
        var parsedCount = 0
        // With an empty delivery list this flow completes without emitting anything, so callers
        // never receive true or false.
        val indexes = List(deliveryState.value.size) { it }
        return indexes.asFlow()
            .flatMapMerge {
                parseCustomer(it)
            }
            .transformLatest {
                // Only a success whose model has a BBS time slot counts. A success without one
                // emits nothing.
                it.onSuccess { model ->
                    if (model.isNullTimeSlotBBS().not()) {
                        parsedCount++
                        emit(true)
                    }
                }.onFailure {
                    emit(false)
                }
            }
            .mapLatest {
                // The value emitted above is discarded and the counter decides. For 3 customers,
                // successes yield false, false, true, and a failure after 2 successes yields
                // false.
                parsedCount == indexes.count()
            }
    }

    /**
     * Results are passed on unchanged; only a success rewrites the customer at this position.
     */
    override fun parseCustomer(position: Int): Flow<Result<CustomerModel>> =
        flowOf(deliveryState.value.toMutableList()[position].customer)
            .flatMapLatest {
                getParseCustomer(it)
            }
            .onEach { result ->
                result?.onSuccess { customer ->
                    val list = _deliveryState.value.toMutableList()
                    val deliver = list[position]
                    val parsedCustomer = deliver.customer.cloneNewParseCustomer(customer)
                    list[position] = deliver.copy(customer = parsedCustomer)
                    updateListDelivery(list)
                }
            }
}
