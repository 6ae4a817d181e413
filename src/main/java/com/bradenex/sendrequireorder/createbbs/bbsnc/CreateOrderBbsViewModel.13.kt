package com.bradenex.sendrequireorder.createbbs.bbsnc

import android.content.Context
import com.bradenex.orderprocess.neworderv3.model.Point
import com.bradenex.sendrequireorder.createbbs.bbs.IBbsLocal
import com.bradenex.sendrequireorder.createbbs.bbs.IBbsRemote
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsPickup
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsRouting
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.OrderDelivery
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.RoutesItem
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeModel
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel
import com.bradenex.shopbase.base.mm.presentation.BaseViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.transformLatest

class CreateOrderBbsViewModel : BaseViewModel(), IBbsRemote,
    IBbsLocal {
    lateinit var pickTimeModels: List<TimeModel>
    lateinit var _bbsRouteState: MutableStateFlow<RoutesItem>

    var mBbsRouting: BbsRouting? = null

    private val _isUpdatePointMap = MutableSharedFlow<Boolean>()

    // SendPickTime
    lateinit var _bbsPickupState: MutableStateFlow<BbsPickup>
    private lateinit var bbsDeliveryState: StateFlow<List<OrderDelivery>>

    override fun getDeliveryTimeNC(
        bbsRouting: BbsRouting?,
        pickTime: TimeSelectedModel?,
        listDelivery: List<OrderDelivery>?
    ): Flow<List<TimeSelectedModel>> {

        // A null routing gives an empty flow, so nothing is emitted.
        return flowOf(bbsRouting).filter { it != null }.filterNotNull().transformLatest { request ->
            emitAll(getDeliveryTimeUseCase(request).filterNotNull().flatMapLatest {
                getDeliveryTimeDummyNC(
                    routingModel = it,
                    pickTimeModel = pickTime,
                    isMap50 = false
                )
            })
        }.filterNotNull().onEach {
            // _bbsRouteState must be initialized before this flow is collected.
            _bbsRouteState.value = it
        }.map {
            convertDeliveryTimeModel(it)
        }.filter { it != null }.map {
            delay(200)
            if (it == null) null
            else
                addNewTimeModel(
                    listDelivery,
                    it as MutableList<TimeSelectedModel>?,
                    0
                )
        }.filterNotNull().onEach {
            // The first part replaces the delivery list. Only the second part reaches the
            // collector.
            updateListDelivery(it.first)
        }.map { it.second }
    }

    override fun showPickTimeGC(
        context: Context,
        listPickTime: List<TimeModel>?,
        pickAddressId: String?,
        anchorPoint: Point
    ) {
        flowOf(listPickTime).flatMapLatest {
            showPickTimeGCUseCase(
                listPickTime = it,
                pickTimeSelected = null,
                pickAddressId = pickAddressId
            )
        }.transform {
            // Shows the picker and passes on the chosen time
            emit(showPickTimeServiceGC(context, it, anchorPoint))
        }.filterNotNull().onEach {
            // Only a non-null choice replaces the pick time. Dismissing the picker leaves the
            // state unchanged.
            _bbsPickupState.value = _bbsPickupState.value.copy(pickTime = it)
        }.launchIn(viewModelScopeExceptionHandler)
    }

    fun showPickAddressAndTimeGC(
        context: Context, listPickTime: List<TimeModel>?, pickAddressId: String?, anchorPoint: Point
    ) {
        flowOf(listPickTime).flatMapLatest {
            showPickTimeGCUseCase(
                listPickTime = it,
                pickTimeSelected = null,
                pickAddressId = pickAddressId
            )
        }.transform {
            // Shows the address and time picker and passes on the chosen output
            emit(showPickScheduleGC(context, it, anchorPoint, pickAddressId))
        }.filterNotNull().onEach {
            // The copy is changed before it is assigned, so the state flow gets one new value.
            // StateFlow skips a value equal to the current one.
            val data = _bbsPickupState.value.copy(pickTime = it.selectedTimeModel)
            // A null hub or times list keeps the previous value.
            it.selectedHub?.let { hub ->
                data.pickAddress = hub
            }
            it.timesList?.let { list ->
                data.pickTimeModels = list
            }
            _bbsPickupState.value = data
            _isUpdatePointMap.tryEmit(true)
        }.launchIn(viewModelScopeExceptionHandler)
    }

    override fun showEstPickTimeNC(context: Context?, anchorPoint: Point) {
        // pickTimeModels must be set before this call. An empty list shows no picker.
        flowOf(pickTimeModels)
            .filter { it.isNotEmpty() }
            .transform {
                // Shows the estimated pick time picker and passes on the chosen time
                emit(showEstPickTimeSheetNC(context, it, anchorPoint))
            }.filterNotNull().onEach {
                _bbsPickupState.value = getBbsPickupState().value.copy(pickTime = it)
            }.launchIn(viewModelScopeExceptionHandler)
    }

    override fun showPickTimeNC(context: Context?, bbsRouting: BbsRouting?, anchorPoint: Point) {
        flowOf(bbsRouting).flatMapLatest {
            getDeliveryTimeUseCase(it)
        }.onEach {
            // The routing is stored before the picker opens, so it stays set even when nothing is
            // chosen.
            mBbsRouting = it
        }.map {
            convertDeliveryTimeModel(it)
        }.transform {
            // Shows the pick time picker and passes on the chosen time
            emit(showPickTimeSheetNC(context, it, anchorPoint))
        }.filterNotNull().onEach {
            addNewTimeModel(ArrayList(getBbsDeliveryState().value), null, it)
        }.flatMapLatest {
            updateFeeShipNC()
        }.launchIn(viewModelScopeExceptionHandler)
    }

    override fun showDeliveryTimeGC(
        context: Context?,
        position: Int,
        anchorPoint: Point?,
    ): Flow<TimeSelectedModel?> {
        // The list is indexed when this method is called, not when the flow is collected, so
        // position must be in range then; the catch below does not cover this lookup.
        return flowOf(bbsDeliveryState.value[position]).filterNotNull().filter {
            getDeliveryFilterDummy(it)
        }.flatMapLatest {
            showDeliveryTimeGCUseCase(
                it, position
            )
        }.transform {
            // The picker is shown only when the delivery allows a time choice
            if (it) {
                emit(showDeliveryTimeSheetGC(context, anchorPoint, getBbsDeliveryState().value[position]))
            }
        }.filterNotNull().onEach {
            // The list is read again after the picker returns, so changes made while it was open
            // are kept, but position must still be in range.
            val newList = getBbsDeliveryState().value.toMutableList()
            val newItem = newList[position]
            newList[position] = newItem.copy(pickTime = it)
            updateListDelivery(newList)
        }.catch {
            // Errors end the flow without output
        }
    }

    override fun getFeeShipWithPositionGC(
        listPosition: List<Int>, pickAddress: PickAddressModel?
    ): Flow<List<Boolean>> {
        val newListResult = mutableListOf<Boolean>()
        return listPosition.asFlow().flatMapMerge {
            getFeeShipGC(it, pickAddress, getTags())
        }.onEach {
            // Each entry is true when that position's fee call returned null. Entries follow
            // completion order, not the order of listPosition, because flatMapMerge runs the calls
            // concurrently.
            newListResult.add(it == null)
        }.transform {
            // The same list instance is emitted each time, and only the emission where it holds
            // one entry per position passes the filter. An empty listPosition emits nothing.
            emit(newListResult)
        }.filter { it.size == listPosition.size } // passes once every position has a result
    }
}
