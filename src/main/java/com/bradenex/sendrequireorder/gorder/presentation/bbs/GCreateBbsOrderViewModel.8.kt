package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.orderprocess.fragment.newdetailorder.INewDetailsRepository
import com.bradenex.orderprocess.fragment.newdetailorder.dto.MapRouteDTO
import com.bradenex.orderprocess.neworderv3.connectpoint.model.FeeShipItemModel
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsFeeService
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.RoutesItem
import com.bradenex.sendrequireorder.createbbs.model.BbsGhepChuyenBookingData
import com.bradenex.sendrequireorder.gorder.domain.GOrderBbsModel
import com.bradenex.sendrequireorder.gorder.domain.GOrderDeliver
import com.bradenex.sendrequireorder.gorder.domain.GOrderPickup
import com.bradenex.sendrequireorder.gorder.domain.GTotalFee
import com.bradenex.sendrequireorder.gorder.presentation.mapper.toMapBbsFeeShipNc
import com.bradenex.sendrequireorder.gpackage.data.model.PolicyModel
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel
import com.bradenex.shopbase.base.mm.presentation.BaseViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.transformLatest
import vn.bradenex.gmap.service.model.location.LatLng

class GCreateBbsOrderViewModel(
    private val detailRepository: INewDetailsRepository
) : BaseViewModel(), IBbsNcLocal, IBbsNcRemote {

    val routeState: StateFlow<RoutesItem?> = MutableStateFlow(null)
    val pickupState: StateFlow<GOrderPickup?> = MutableStateFlow(null)
    val policyState: StateFlow<PolicyModel> = MutableStateFlow(PolicyModel())
    val deliveryState: StateFlow<List<GOrderDeliver>> = MutableStateFlow(emptyList())

    val totalFee: StateFlow<GTotalFee> = MutableStateFlow(GTotalFee())

    /**
     * The arguments are read when this function is called, not when the flow is collected. onStart
     * refreshes the total on every collection, even if the type is not NC or the route is null.
     */
    override fun getFeeShipNC(): Flow<BbsFeeService> =
        flowOf(GOrderBbsModel(routeState.value, deliveryState.value, policyState.value, pickupState.value, weightVehicle))
            .filter { isTypeNC }
            .onStart { updateTotalFeeShip() }
            .filter { it.route != null }
            .flatMapLatest { model -> getFeeServiceNC(model) }
            .transformLatest { result ->
                if (result.isSuccess) {
                    val service = result.getOrNull()
                    val listDeliver = deliveryState.value.toMutableList()
                    // The mapper receives the delivery list as it was before the fee call. A null
                    // service passes a null package fee list.
                    updateListDelivery(toMapBbsFeeShipNc(listDeliver, service?.pkgFeeShipList))
                    updateTotalFeeShip(listDeliver, service?.totalDistance)
                    emit(service)
                }
                // Only failures reach this line. A failed result emits nothing, and a null service
                // is dropped by filterNotNull.
                result.exceptionOrNull()?.let { error -> showMessageError(error.message) }
            }
            .filterNotNull()

    /**
     * Failed results are dropped without a message, unlike the NC path.
     */
    override fun getFeeShipGC(
        position: Int,
        pickAddress: PickAddressModel?,
        listTag: List<Int>
    ): Flow<FeeShipItemModel> =
        flowOf(pickAddress)
            .filter { !isTypeNC }
            .onStart { updateTotalFeeShip() }
            .filterNotNull()
            .filter { position in deliveryState.value.indices }
            .filter { it == pickAddress }
            .filter { pickupState.value != null }
            .flatMapLatest { address -> getFeeServiceGC(position, address, listTag) }
            .transform { result ->
                result.getOrNull()?.let { emit(it) }
            }
            .filterNotNull()
            .onEach { item ->
                val listDeliver = deliveryState.value.toMutableList()
                // Only the entry at position is replaced, so other deliveries keep their fees.
                // Extra fees are summed as Long, e.g. 5000 + 3000 gives 8000.
                listDeliver[position] = listDeliver[position].copy(
                    orderShipMoney = listDeliver[position].orderShipMoney.copy(
                        fee = item.totalFee,
                        insuranceFee = item.insurance,
                        extFee = item.extFee.sumOf { it.amount.toLong() },
                        onlyShipFee = item.onlyShipFee
                    ),
                )
                updateListDelivery(listDeliver)
                updateTotalFeeShip(listDeliver)
            }

    //update list Location
    private var listLocation = ArrayList<LatLng>()
    private val _mapRouteModel = MutableStateFlow<MapRouteDTO?>(null)
    /**
     * The list is rebuilt on every call. The pickup comes first, then delivery points ordered by
     * tagPartial.
     */
    override fun getMapLocation(pickup: GOrderPickup, route: RoutesItem) {
        listLocation.clear()
        val pointPickUp = LatLng()
        pointPickUp.latitude = pickup.pickAddress.pickLat
        pointPickUp.longitude = pickup.pickAddress.pickLng
        listLocation.add(pointPickUp)
        route.packages.sortedBy { it.tagPartial }.forEach {
            val pointDeliver = LatLng()
            pointDeliver.latitude = it.customerLat
            pointDeliver.longitude = it.customerLong
            listLocation.add(pointDeliver)
        }
        // A route needs the pickup and at least one delivery point, and is requested only for NC.
        if (listLocation.size > 1 && isTypeNC) {
            getMapRoute(listLocation)
        }
    }

    override fun getMapRoute(listPoint: ArrayList<LatLng>) {
        // The points are copied into new LatLng objects, so later clearing of listLocation does
        // not change the request.
        detailRepository.getRouteMap(listPoint.map { LatLng(it.latitude, it.longitude) }) {
            // A null result keeps the previously shown route.
            if (it != null) {
                _mapRouteModel.value = it
            }
        }
    }

    fun getAroundTruck(lat: Double, lng: Double): Flow<Result<ArrayList<LatLng>>> = flowOf(Pair(lat, lat))
        .filter { it.first != 0.0 && it.second != 0.0 }
        .flatMapLatest { getAroundTruckLocation(lat, lng) }
        .onEach { result ->
            result.onSuccess { data ->
                listLocationCod.clear()
                // The truck list is replaced only on success. Exceptions are logged and end the
                // flow without emitting.
                listLocationCod.addAll(data)
            }
        }.catch { e ->
            loge("getAroundTruck $e")
        }

    var bbsGhepChuyenBooking = BbsGhepChuyenBookingData()
    override fun updateBookingBbsGC(timeSelectedModel: TimeSelectedModel) {
        bbsGhepChuyenBooking.keyId = timeSelectedModel.keyId
        // Nothing to submit when neither a new nor a previous key exists.
        if (timeSelectedModel.keyId.isNullOrEmpty() && bbsGhepChuyenBooking.oldId.isNullOrEmpty()) return
        if (timeSelectedModel.keyId != bbsGhepChuyenBooking.oldId) {
            submitRoutingBbs(timeSelectedModel.keyId, bbsGhepChuyenBooking.oldId)
                .launchIn(viewModelScopeExceptionHandler)
            // oldId advances as soon as the submit is launched, so selecting the same key again
            // does not resubmit.
            bbsGhepChuyenBooking.oldId = timeSelectedModel.keyId
        }
    }
}
