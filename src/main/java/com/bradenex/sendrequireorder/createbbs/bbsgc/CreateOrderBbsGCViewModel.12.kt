package com.bradenex.sendrequireorder.createbbs.bbsgc

import android.content.Context
import com.bradenex.orderprocess.neworderv3.connectpoint.model.FeeShipItemModel
import com.bradenex.orderprocess.neworderv3.model.Point
import com.bradenex.sendrequireorder.createbbs.bbs.data.BbsService
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsFeeService
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsRootModel
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsRouting
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.OrderDelivery
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.RoutesItem
import com.bradenex.sendrequireorder.createbbs.mapper.toMapBbsFeeShip
import com.bradenex.sendrequireorder.gpackage.data.model.PolicyModel
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel
import com.bradenex.shopbase.base.mm.presentation.BaseViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.transformLatest

class CreateOrderBbsGCViewModel :
    BaseViewModel(),
    IBbsGCRemote,
    IBbsGCLocal {
    var mBbsRouting: BbsRouting? = null
    private val bbsPackageType: StateFlow<BbsService>
    val bbsDeliveryState: StateFlow<List<OrderDelivery>>
    private val bbsPolicyState: StateFlow<PolicyModel>
    private val bbsRouteState: StateFlow<RoutesItem>

    override fun showPickTimeNC(
        context: Context?,
        bbsRouting: BbsRouting?,
        anchorPoint: Point
    ) {
        flowOf(bbsRouting)
            .flatMapLatest {
                getTimeToServer(it)
            }
            .onEach {
                mBbsRouting = it
            }
            .map {
                it?.orDefault()
            }
            .transform {
                checkTimeToServerNCV2(it)
                // On any non-success the spinner is hidden and nothing is emitted, so the later
                // steps are skipped.
                if (responseCheckTime is com.bradenex.sendrequireorder.gpackage.presentation.BaseState.Success) {
                    emit(responseCheckTime?.data?.message_inner)
                } else {
                    processingView(false)
                }
            }
            .filterNotNull()
            .onEach {
                // A blank message clears the text and resets the schedule-click model.
                if (it.isNullOrBlank()) {
                    _checkTimeMessage.value = ""
                    _showClickToScheduleTime.value = BasePickTimeModel()
                } else {
                    _checkTimeMessage.value = it
                }
                // The selected schedule is saved only when a routing was passed in.
                bbsRouting?.let {
                    _saveTimeToServerInfo.value = _selectedScheduleModel.value
                }
            }
            .flatMapLatest {
                // A null isGiaoManual counts as not manual, so order info is still loaded.
                if (_selectedScheduleModel.value.isGiaoManual != true) {
                    getInfoOrderGuiHangNCV2(
                        pickAddress = getPickupNC().pickAddress,
                        dateDelivery = getFinalDeliveryDate(getPickupNC().pickupNowTime()),
                        cgrTagType = getPickupNC().cgrTagType
                    )
                } else {
                    emptyFlow()
                }
            }
            .launchIn(viewModelScopeExceptionHandler)
    }

    override fun showDeliveryTimeGC(
        context: Context?,
        position: Int,
        anchorPoint: Point?
    ): Flow<TimeSelectedModel> = flowOf(bbsDeliveryState.value[position])
        .filterNotNull()
        .filter {
            bbsDeliveryState.value.isNotEmpty()
        }
        .flatMapLatest {
            // A null isTransferPickTime keeps the previous manual flag.
            _selectedScheduleModel.value = TimeSelectedModel(

                isGiaoManual = it.isTransferPickTime
                    ?: _selectedScheduleModel.value.isGiaoManual,
                isT = isT,
                timeExpected = it.inputTimeNCV2(),
                timeSelectedUpdate = it.selectedHourUpdateNCV2()

            )
            // The routing for this position is stored before the server call, so later steps read
            // it.
            mBbsRouting = it.instanceBbsRoutingNCWithPosition(position)
            getTimeToServer(mBbsRouting)
        }
        .transform {
            checkTimeToServerNCV2(it?.orDefault())
            if (responseCheckTime is com.bradenex.sendrequireorder.gpackage.presentation.BaseState.Success) {
                // With a null context nothing is emitted, and the choice is not stored on the
                // delivery.
                context?.let {
                    emit(_selectedScheduleModel.value)
                }
            } else {
                processingView(false)
            }
        }
        .filterNotNull()
        .onEach {
            // Store the chosen time on the delivery at this position
            val listDelivery = bbsDeliveryState.value.toMutableList()
            // Replacing the element in a copy passes a new list to updateListDelivery rather than
            // editing the state in place.
            listDelivery[position] = listDelivery[position].copy(timeSelected = it)
            updateListDelivery(listDelivery)
        }
        .catch {
            // Errors are printed, and the flow completes without a value.
            it.printStackTrace()
        }

    // Collects one result per fee-ship response and emits the accumulated list
    override fun getFeeShipWithPositionGC(position: Int): Flow<List<Boolean>> {
        // Created per call, so results never carry over between calls.
        val deliveryCheckResult = ArrayList<Boolean>()
        return getFeeShipGC(
            position,
            getPointOrder(position).pickup.pickAddress,
            getTags()
        )
            .onEach {
                // The same list instance is emitted after every response, so collectors see it
                // grow by one entry each time: true when that response's totalFee is above zero.
                deliveryCheckResult.add(it.totalFee > 0)
            }
            .transform {
                emit(deliveryCheckResult)
            }
    }

    //feeShipNC set data inner for diplay
    override fun getFeeShipNC(): Flow<BbsFeeService> {
        val routes = bbsRouteState.value
        val deliveryData = bbsDeliveryState.value
        val policyData = bbsPolicyState.value
        val typeChooseServiceData = bbsPackageType.value
        val pickupData = getPickupNC()
        return flowOf(
            BbsRootModel(
                routes = routes,
                deliveries = deliveryData,
                policyModel = policyData,
                packageType = typeChooseServiceData,
                pickup = pickupData
            )
        )
            .filter {
                // This filter also writes pkgFeeShip onto the pickup as a side effect. When the
                // built code is empty, nothing is emitted and no fee request is made.
                it.pickup.pkgFeeShip = buildCodePkgFeeShip(
                    it.pickup,
                    it.deliveries,
                    it.policyModel?.lst_service.orEmpty()
                )
                !it.pickup.pkgFeeShip.isNullOrEmpty()
            }.onStart {
                // Runs once when collection starts, before the filters, so it happens even when
                // the model is dropped.
                updateTotalFeeShip()
            }
            .filter {
                // Fees are requested only when the package type has products or the policy lists
                // services.
                !it.packageType?.products.isNullOrEmpty() || !it.policyModel?.lst_service.isNullOrEmpty()
            }
            .flatMapLatest {
                getFeeShip(it)
            }
            .transformLatest { result ->
                if (result.isSuccess) {
                    val service = result.getOrNull()
                    val listOfDeliveryFeeShip = bbsDeliveryState.value.toMutableList()
                    updateListDelivery(toMapBbsFeeShip(listOfDeliveryFeeShip, service?.pkgFeeShipList))
                    // A missing service counts as zero distance.
                    updateTotalFeeShip(listOfDeliveryFeeShip, service?.totalDistance ?: 0.0)
                    emit(service)
                }
            }
            .filterNotNull()
    }

    override fun getFeeShipGC(
        position: Int,
        pickAddress: PickAddressModel?,
        listTag: List<Int>
    ): Flow<FeeShipItemModel> {
        return flowOf(pickAddress)
            .filter {
                bbsDeliveryState.value.isNotEmpty()
            }
            .onStart {
                updateTotalFeeShip()
            }
            .filterNotNull()
            .filter {
                it == pickAddress || getPickupNC().pickAddress == it
            }
            .filter {
                // This bounds check guards the index writes below. An out-of-range position yields
                // an empty flow.
                position in bbsDeliveryState.value.indices
            }
            .flatMapLatest {
                getFeeShip(
                    position = position,
                    pickAddress = it,
                    listTag = listTag,
                )
            }
            .transform {
                emit(it.getOrNull())
            }
            .filterNotNull()
            .onEach {
                val mapFeeShip = bbsDeliveryState.value.toMutableList()
                // Extra fees collapse into one sum, e.g. amounts 5000 and 3000 give extFee 8000.
                mapFeeShip[position] = mapFeeShip[position].copy(
                    orderFeeShip = mapFeeShip[position].orderFeeShip.copy(totalFee = it.totalFee, insurance = it.insurance, shipFee = it.onlyShipFee, extFee = it.extFee.sumOf { it.amount })
                )
                updateListDelivery(mapFeeShip)
                updateTotalFeeShip(mapFeeShip)
            }
    }
}
