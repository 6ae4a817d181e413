package com.bradenex.sendrequireorder.createbbs.bbs

import androidx.fragment.app.FragmentActivity
import com.bradenex.configservice.di.ConfigServiceProvider
import com.bradenex.configservice.util.isSupportedService
import com.bradenex.orderprocess.common.SharedPrefOrder
import com.bradenex.orderprocess.fragment.newdetailorder.INewDetailsRepository
import com.bradenex.orderprocess.fragment.newdetailorder.dto.MapRouteDTO
import com.bradenex.sendrequireorder.createbbs.bbs.data.request.RequestAroundTruck
import com.bradenex.sendrequireorder.createbbs.bbs.domain.IBbsRepository
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsPickup
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.RoutesItem
import com.bradenex.sendrequireorder.createbbs.model.SessionBBSResponse
import com.bradenex.sendrequireorder.createbbs.remote.repository.BbsNewRepository
import com.bradenex.sendrequireorder.gpackage.data.model.PackageModel
import com.bradenex.sendrequireorder.gpackage.data.model.PolicyModel
import com.bradenex.sendrequireorder.gpackage.data.model.TransportType
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeDTO
import com.bradenex.sendrequireorder.gpackage.domain.repository.IGPackageRepository
import com.bradenex.shopbase.base.mm.presentation.BaseViewModel
import com.bradenex.shopbase.utils.flowFromSuspend
import gchat.ghtk.gservice.model.RequestParam
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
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

// View model for creating a BBS package.
class CreatePackageBbsViewModel @Inject constructor(
    private val configProvider: ConfigServiceProvider,
    private val packageRepository: @JvmSuppressWildcards IGPackageRepository,
    private val bbsRepository: @JvmSuppressWildcards IBbsRepository,
    private val detailRepository: @JvmSuppressWildcards INewDetailsRepository,
    private val repository: @JvmSuppressWildcards BbsNewRepository,
) : BaseViewModel(), IBbsRemote, IBbsLocal {

    private val _mapRouteModel = MutableStateFlow(MapRouteDTO())
    private val _bbsTruckState = MutableStateFlow<ArrayList<LatLng>>(ArrayList())
    private val _drawMarker = MutableStateFlow(false)
    private val _bbsPickupState = MutableStateFlow(BbsPickup())
    private val _bbsPolicyState = MutableStateFlow(PolicyModel())

    private val listLocation = ArrayList<LatLng>()
    private val listLocationDeliver = ArrayList<LatLng>()
    private val listLocationCod = ArrayList<LatLng>()

    override fun getMapRoute(listPoint: ArrayList<LatLng>) {
        // Each point is copied into a new LatLng, so the repository gets its own list and not the
        // caller's.
        val newList = ArrayList<LatLng>(listPoint.size)
        listPoint.forEach {
            val location = LatLng(it.latitude, it.longitude)
            newList.add(location)
        }
        detailRepository.getRouteMap(newList) {
            // A null route result leaves the previous route model in place.
            if (it != null) {
                _mapRouteModel.value = it
            }
        }
    }

    override fun getMapLocation(pickup: BbsPickup, route: RoutesItem) {
        // All three lists are cleared first, so a new pickup and route never keep points from an
        // earlier call. This includes the truck list, which gets no points here.
        listLocation.clear()
        listLocationCod.clear()
        listLocationDeliver.clear()
        var endLat: Double
        var endLng: Double
        // Packages are walked in reverse and the pickup point is put ahead of them. For example,
        // packages A, B, C give [pickup, C, B, A].
        route.packages.reversed().forEach {
            endLat = it.customerLat
            endLng = it.customerLong
            val location = LatLng(0.0, 0.0)
            location.latitude = endLat
            location.longitude = endLng
            listLocationDeliver.add(location)
        }
        val location = LatLng(0.0, 0.0)
        location.latitude = pickup.pickAddress.pickLat
        location.longitude = pickup.pickAddress.pickLng
        listLocation.add(location)
        listLocation.addAll(listLocationDeliver)
        setupMap()
    }

    private fun setupMap() {
        // A route needs the pickup plus at least one delivery point. With only the pickup, neither
        // the route nor the marker flag changes.
        if (listLocation.size > 1) {
            // The route is requested and markers drawn only when isTypeNC() holds. Otherwise
            // marker drawing is switched off.
            if (listLocation.size > 1 && isTypeNC()) {
                getMapRoute(listLocation)
                _drawMarker.value = true
            } else {
                _drawMarker.value = false
            }
        }
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    private fun getAroundTruck(lat: Double, lng: Double): Flow<Result<ArrayList<LatLng>>> =
        flowOf(listLocationCod)
            .transformLatest {
                val result =
                    packageRepository.getAroundTruck(RequestAroundTruck(lat.toString(), lng.toString()))
                        .onSuccess { getListLocationCod().addAll(it) }
                emit(result)
            }
            .filterNotNull()

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun getLocationTruck(lat: Double, lng: Double) {
        flowOf(Pair(lat, lat))
            .filter { it.first != 0.0 && it.second != 0.0 }
            .flatMapLatest { getAroundTruck(lat, lng) }
            .transformLatest { result ->
                val value = ArrayList<LatLng>()
                result.onSuccess {
                    if (it.size > 0) {
                        it.forEach {
                            // Trucks at a zero coordinate are dropped. A failed request still
                            // emits an empty list, which clears the shown trucks.
                            if (it.latitude != 0.0 && it.longitude != 0.0)
                                value.add(LatLng(it.latitude, it.longitude))
                        }
                    }
                }
                emit(value)
            }
            .filterNotNull()
            .onEach { _bbsTruckState.value = it }
            .launchIn(getViewModelScopeExceptionHandler())
    }

    fun searchOldPkgByTelFlow(term: String): Flow<Result<ArrayList<PackageModel>>> =
        flowFromSuspend { packageRepository.searchOldPkgByTel(term) }

    private var mShopId: String? = null

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun initBbsPackage(activity: FragmentActivity) {
        // The shop id is read once here and used by the old-package search at the end of the
        // chain.
        mShopId = SharedPrefOrder.getShopInfo(activity).id
        getPickAddressFlow(activity)
            .transformLatest { result: Result<List<PickAddressModel>> ->
                result.onSuccess { pickAddress: List<PickAddressModel> ->
                    (pickAddress.firstOrNull { it.pickAddressId == getPickAddressId() }
                        ?: pickAddress.firstOrNull())?.let {
                        _bbsPickupState.value = getBbsPickupState().value.copy(
                            list = pickAddress,
                            pickAddress = it
                        )
                        emit(it)
                    }
                }
            }
            .onEach {
                // When a session with a positive id exists, the current policy state is kept and
                // the defaults below are not applied.
                if ((sessionDetail?.sessionId ?: 0) > 0) return@onEach
                val listPolicy = ArrayList<Int>()
                var feeInsurance: String? = null
                configProvider.getListConfigSelectedByIds().forEach {
                    // Only configs supported for "bbs_NC" are taken, each id once. The fee of
                    // config 19 becomes feeInsurance.
                    if (isSupportedService(it.id, "bbs_NC") && !listPolicy.contains(it.id)) {
                        listPolicy.add(it.id)
                        if (it.id == 19) feeInsurance = it.fee
                    }
                }
                _bbsPolicyState.value =
                    _bbsPolicyState.value.copy(feeInsurance = feeInsurance, listPolicy = listPolicy)
            }
            .filterNotNull()
            .filter { !mShopId.isNullOrEmpty() }
            .flatMapLatest { searchOldPkgByTelFlow(mShopId.orEmpty()) }
            .launchIn(getViewModelScopeExceptionHandler())
    }

    var sessionDetail: SessionBBSResponse? = null

    override fun getPickTimeBbs(params: RequestParam): Flow<Result<TimeDTO>> =
        flowFromSuspend { bbsRepository.getPickTimeBBS(params) }

    override fun getDeliverTimeBbs(params: RequestParam): Flow<Result<TimeDTO>> =
        flowFromSuspend {
            // Deliver time goes through the general package repository with the BBS transport
            // type. Pick time uses the BBS repository.
            packageRepository.getDeliverTimeNormal(
                params,
                TransportType.BBS
            )
        }
}
