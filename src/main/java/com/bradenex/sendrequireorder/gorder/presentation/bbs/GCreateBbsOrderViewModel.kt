package com.bradenex.sendrequireorder.gorder.presentation.bbs

import android.content.Context
import com.bradenex.configservice.di.ConfigServiceProvider
import com.bradenex.orderprocess.fragment.newdetailorder.INewDetailsRepository
import com.bradenex.orderprocess.fragment.newdetailorder.dto.MapRouteDTO
import com.bradenex.orderprocess.TransportOptionType
import com.bradenex.sendrequireorder.createbbs.bbs.domain.IBbsRepository
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsRouting
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.RoutesItem
import com.bradenex.sendrequireorder.createbbs.model.BbsGhepChuyenBookingData
import com.bradenex.sendrequireorder.createbbs.model.SessionBBSResponse
import com.bradenex.sendrequireorder.createbbs.remote.repository.BbsNewRepository
import com.bradenex.sendrequireorder.gorder.domain.GOrderDeliver
import com.bradenex.sendrequireorder.gorder.domain.GOrderPickup
import com.bradenex.sendrequireorder.gorder.domain.GOrderShipMoney
import com.bradenex.sendrequireorder.gorder.domain.GServiceModel
import com.bradenex.sendrequireorder.gorder.domain.GTotalFee
import com.bradenex.sendrequireorder.gorder.presentation.mapper.getListNoteDefault
import com.bradenex.sendrequireorder.gpackage.data.model.PackageModel
import com.bradenex.sendrequireorder.gpackage.data.model.PolicyModel
import com.bradenex.sendrequireorder.gpackage.data.model.TransportType
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeModel
import com.bradenex.sendrequireorder.gpackage.data.remote.response.order.PkgDTO
import com.bradenex.sendrequireorder.gpackage.domain.repository.IGPackageRepository
import com.bradenex.shopbase.base.mm.presentation.BaseViewModel
import com.bradenex.shoplogs.constant.data.LogEventRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import vn.bradenex.gmap.service.model.location.LatLng

/**
 * Hilt-injected state holder for creating a BBS order, exposing each section as read-only flows
 * over private mutable ones.
 */
class GCreateBbsOrderViewModel @Inject constructor(
    private val packageRepository: IGPackageRepository,
    private val bbsRepository: IBbsRepository,
    private val repository: BbsNewRepository,
    private val detailRepository: INewDetailsRepository,
    private val configProvider: ConfigServiceProvider,
    private val loginRepository: LogEventRepository,
    @param:ApplicationContext val context: Context
) : BaseViewModel(), IBbsNcLocal, IBbsNcRemote {

    private var isUserTickNongSan = false

    /**
     * Starts as a BBS ghep chuyen booking, matching the transport type given to the default
     * delivery below.
     */
    private val _servicePackageType = MutableStateFlow(
        GServiceModel().apply {
            transportOptionType = TransportOptionType.TYPE_BBS
            transportType = TransportType.BBS_GHEP_CHUYEN
        }
    )
    val servicePackageType = _servicePackageType.asStateFlow()

    private val _pickupState = MutableStateFlow(GOrderPickup())
    val pickupState = _pickupState.asStateFlow()

    /**
     * Starts with one expanded delivery. Ship money and default notes read the same free-ship
     * config, so they agree at creation. StateFlow emits only when the new value is unequal to the
     * old one, so changes must assign a new list rather than edit this one in place.
     */
    private val _deliveryState = MutableStateFlow(
        mutableListOf(
            GOrderDeliver(
                shipMoney = GOrderShipMoney(isFreeShip = configProvider.isFreeShipConfig()),
                notes = getListNoteDefault(
                    context = context,
                    isFreeShip = configProvider.isFreeShipConfig()
                ),
                transportType = TransportType.BBS_GHEP_CHUYEN,
                isExpanded = true,
                isGetWardInCreateOrderUrl = true
            )
        )
    )
    val deliveryState = _deliveryState.asStateFlow()

    private val _policyState = MutableStateFlow(PolicyModel(isChecked = true))
    val policyState = _policyState.asStateFlow()

    private val _routeState = MutableStateFlow(RoutesItem())
    val routeState = _routeState.asStateFlow()

    /**
     * Null until a search result is set.
     */
    private val _searchOldPkgStateFlow = MutableStateFlow<Pair<Int, List<PackageModel>>?>(null)
    val searchOldPkgStateFlow:StateFlow<Pair<Int, List<PackageModel>>?> = _searchOldPkgStateFlow

    private val _totalFee = MutableStateFlow(GTotalFee())
    val totalFee = _totalFee.asStateFlow()

    private val _mapRouteModel = MutableStateFlow(MapRouteDTO())
    val mapRouteModel = _mapRouteModel.asStateFlow()

    /**
     * No replay, so collectors that subscribe later miss earlier values. With collectors present,
     * one value can wait in the buffer; beyond that, emit suspends and tryEmit returns false.
     */
    private val _isUpdatePointMap = MutableSharedFlow<Boolean>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.SUSPEND // Suspend nếu buffer đầy
    )
    val isUpdatePointMap = _isUpdatePointMap.asSharedFlow()

    var listLocation: ArrayList<LatLng> = ArrayList()              // danh sách latlng điểm
    var listLocationCod: ArrayList<LatLng> = ArrayList()           // danh sách latlng điểm COD

    private val pickTimeModels: MutableList<TimeModel> = ArrayList()
    private val listPickAddress: MutableList<PickAddressModel> = ArrayList()
    private var listOrderDeleted: List<String> = ArrayList()
    private var bbsGhepChuyenBooking: BbsGhepChuyenBookingData = BbsGhepChuyenBookingData()

    private var sessionDetail: SessionBBSResponse? = null
    private var mShopId: String? = null
    private var mBbsRouting: BbsRouting? = null
    private var mPkgDTO: PkgDTO? = null

    /**
     * Read once on first access; later config changes are not seen.
     */
    val isConfigAutoTickHighValue: Boolean by lazy {
        configProvider.getNewConfigTag().isSupportHighValue()
    }

    /**
     * Declared after every property, so all flows and lists above are already initialized when
     * this runs.
     */
    init {
        setupObservers()
    }

}
