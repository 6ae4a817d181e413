package com.bradenex.sendrequireorder.createbbs.bbsnc

import androidx.fragment.app.FragmentActivity
import com.bradenex.configservice.di.ConfigServiceProvider
import com.bradenex.configservice.util.isSupportedService
import com.bradenex.orderprocess.common.SharedPrefOrder
import com.bradenex.orderprocess.fragment.newdetailorder.INewDetailsRepository
import com.bradenex.orderprocess.fragment.newdetailorder.dto.MapRouteDTO
import com.bradenex.sendrequireorder.createbbs.bbs.IBbsLocal
import com.bradenex.sendrequireorder.createbbs.bbs.IBbsRemote
import com.bradenex.sendrequireorder.createbbs.bbs.data.request.RequestAroundTruck
import com.bradenex.sendrequireorder.createbbs.bbs.domain.IBbsRepository
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsPickup
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.RoutesItem
import com.bradenex.sendrequireorder.createbbs.model.SessionBBSResponse
import com.bradenex.sendrequireorder.createbbs.remote.repository.BbsNewRepository
import com.bradenex.sendrequireorder.gpackage.data.model.PackageModel
import com.bradenex.sendrequireorder.gpackage.data.model.PolicyModel
import com.bradenex.sendrequireorder.gpackage.data.model.TransportType
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeDTO
import com.bradenex.sendrequireorder.gpackage.domain.repository.IGPackageRepository
import com.bradenex.shopbase.base.mm.presentation.BaseViewModel
import com.bradenex.shopbase.utils.flowFromSuspend
import gchat.ghtk.gservice.model.RequestParam
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import vn.bradenex.gmap.service.model.location.LatLng

/**
 * Holds the pickup, policy, route and truck state for creating a BBS order; each state flow keeps
 * its last value until replaced.
 */
class CreateOrderBbsViewModel internal constructor(
        override val packageRepository: IGPackageRepository,
        override val repository: BbsNewRepository,
        private val detailRepository: INewDetailsRepository,
        override val bbsRepository: IBbsRepository,
        private val configProvider: ConfigServiceProvider,
) : BaseViewModel(), IBbsRemote, IBbsLocal {

    var mShopId: String? = null
    var sessionDetail: SessionBBSResponse? = null
    private val _bbsTruckState = MutableStateFlow(ArrayList<LatLng>())
    private val _bbsPickupState = MutableStateFlow(BbsPickup())
    private val _bbsPolicyState = MutableStateFlow(PolicyModel())
    private val _mapRouteModel = MutableStateFlow(MapRouteDTO())
    private val listLocation = ArrayList<LatLng>()
    private val listLocationCod = ArrayList<LatLng>()
    private val listLocationDeliver = ArrayList<LatLng>()
    private val _drawMarker = MutableStateFlow(false)

    override fun setDataImage(images: ArrayList<String>){
        val policyModel = _bbsPolicyState.value
        // Images are stored only when package policy V3 is on; otherwise the call changes nothing.
        if (SharedPrefOrder.isEnablePackagePolicyV3()){
            val model = policyModel.copy(images = images)
            _bbsPolicyState.value = model
        }
    }

    override fun getMapRoute(listPoint: ArrayList<LatLng>) {
        // A null route result keeps the previously shown route.
        detailRepository.getRouteMap(listPoint.map { LatLng(it.latitude, it.longitude) }) { mapRouteDTO ->
            if (mapRouteDTO != null) {
                _mapRouteModel.value = mapRouteDTO
            }
        }

    }

    /**
     * Rebuilds the point list from scratch: the pickup first, then customers in reverse package
     * order, e.g. packages A, B, C give [pickup, C, B, A]. Clearing first keeps repeated calls
     * from stacking points.
     */
    override fun getMapLocation(pickup: BbsPickup, route: RoutesItem) {
        listLocation.clear()
        listLocationCod.clear()
        listLocationDeliver.clear()
        //add customer
        route.packages.reversed().forEach {
            LatLng().apply {
                latitude = it.customerLat
                longitude = it.customerLong
            }.also { listLocationDeliver.add(it) }
        }
        LatLng().apply {
            latitude = pickup.pickAddress.pickLat
            longitude = pickup.pickAddress.pickLng
        }.also {
            listLocation.add(it)
        }
        listLocation.addAll(listLocationDeliver)
        setupMap()
    }

    private fun setupMap() {
        // A route needs the pickup plus at least one customer; with no packages nothing is
        // requested and the marker flag keeps its old value.
        if (listLocation.size > 1) {
            if (isTypeNC()) {
                getMapRoute(listLocation)
                _drawMarker.value = true
            } else {
                _drawMarker.value = false
            }
        }
    }

    /**
     * The seed value is only a trigger. Successful results are appended to listLocationCod, which
     * is emptied only in getMapLocation, so trucks from several lookups add up. Failures are still
     * emitted to the caller.
     */
    private fun getAroundTruck(lat: Double, lng: Double): Flow<Result<ArrayList<LatLng>>> {
        return flowOf(listLocationCod)
                .transformLatest {
                    val result = packageRepository.getAroundTruck(
                            RequestAroundTruck(
                                    lat.toString(),
                                    lng.toString()
                            )
                    )
                    if (result.isSuccess) {
                        this@CreateOrderBbsViewModel.listLocationCod.addAll(result.getOrNull()
                                ?: arrayListOf())
                    }
                    emit(result)
                }
                .filterNotNull()
    }

    override fun getLocationTruck(lat: Double, lng: Double) {
        // A zero latitude or longitude is treated as no position, so no lookup runs.
        flowOf(Pair(lat, lng))
                .filter { it.first != 0.0 && it.second != 0.0 }
                .flatMapLatest { getAroundTruck(lat, lng) }
                .transformLatest {
                    // Failed lookups become null and are dropped, so the truck state keeps its
                    // last list.
                    emit(it.getOrNull())
                }
                .filterNotNull()
                .onEach {
                    _bbsTruckState.value = it
                }
                .launchIn(viewModelScopeExceptionHandler)
    }

    private fun searchOldPkgByTelFlow(phoneNumber: String): Flow<Result<ArrayList<PackageModel>>> {
        return flowFromSuspend {
            searchOldPkgByTel(phoneNumber, this)
        }
    }

    /**
     * Loads the shop id and pickup address and, for a new session, the default services. A truck
     * lookup then runs only for the NC type. That lookup only fills listLocationCod and does not
     * update the truck state.
     */
    override fun initBbsPackage(activity: FragmentActivity) {
        mShopId = SharedPrefOrder.getShopInfo(activity).id
        getPickAddressFlow(activity)
            .transformLatest {
                if (it.isSuccess) {
                    val list = it.getOrThrow()
                    // the saved default address, otherwise the first one
                    val pickAddress =
                        list.find { address -> address.pickAddressId == getPickAddressId() }
                            ?: list.firstOrNull()
                    if (pickAddress != null) {
                        _bbsPickupState.value = getBbsPickupState().value.copy(list, pickAddress)
                        emit(pickAddress)
                    }
                }
            }.onEach {
                // A session id above zero means an existing session, so its policy is left
                // untouched.
                if ((sessionDetail?.sessionId ?: 0) <= 0) {
                    val list = arrayListOf<Int>()
                    var fee: String? = null
                    configProvider.getListConfigSelectedByIds().forEach {
                        // Ids already added are skipped. The fee is taken only from service id 19.
                        if (isSupportedService(it.id, "bbs_NC")
                            && !list.contains(it.id)
                        ) {
                            list.add(it.id)
                            if (it.id == 19) {
                                fee = it.fee
                            }
                        }
                    }
                    _bbsPolicyState.value = _bbsPolicyState.value.copy(
                        services = list,
                        fee = fee
                    )
                }
            }
            .filterNotNull()
            .filter { isTypeNC() }
            .flatMapLatest { getAroundTruck(it.pickLat, it.pickLng) }
            .launchIn(viewModelScopeExceptionHandler)
    }

    override fun getPickTimeBbs(params: RequestParam): Flow<Result<TimeDTO>> {
        return flowFromSuspend { bbsRepository.getPickTimeBBS(params) }
    }


    override fun getDeliverTimeBbs(params: RequestParam): Flow<Result<TimeDTO>> {
        return flowFromSuspend { packageRepository.getDeliverTimeNormal(params, TransportType.BBS) }
    }
}
