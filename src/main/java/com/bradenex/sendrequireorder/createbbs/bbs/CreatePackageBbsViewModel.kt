package com.bradenex.sendrequireorder.createbbs.bbs

import com.bradenex.configservice.di.ConfigServiceProvider
import com.bradenex.orderprocess.fragment.newdetailorder.INewDetailsRepository
import com.bradenex.orderprocess.fragment.newdetailorder.dto.MapRouteDTO
import com.bradenex.sendrequireorder.createbbs.bbs.action.SuggestType
import com.bradenex.sendrequireorder.createbbs.bbs.data.BBSSessionModel
import com.bradenex.sendrequireorder.createbbs.bbs.data.BbsService
import com.bradenex.sendrequireorder.createbbs.bbs.domain.IBbsRepository
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsPickup
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsRouting
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.OrderDelivery
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.RoutesItem
import com.bradenex.sendrequireorder.createbbs.model.BbsGhepChuyenBookingData
import com.bradenex.sendrequireorder.createbbs.model.SessionBBSResponse
import com.bradenex.sendrequireorder.createbbs.model.TypeBBS
import com.bradenex.sendrequireorder.createbbs.model.TypeVehicleWeight
import com.bradenex.sendrequireorder.createbbs.remote.repository.BbsNewRepository
import com.bradenex.sendrequireorder.gorder.domain.GTotalFee
import com.bradenex.sendrequireorder.gpackage.data.model.NoteModel
import com.bradenex.sendrequireorder.gpackage.data.model.PackageModel
import com.bradenex.sendrequireorder.gpackage.data.model.PolicyModel
import com.bradenex.sendrequireorder.gpackage.data.model.getWeightBBS
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeModel
import com.bradenex.sendrequireorder.gpackage.domain.repository.IGPackageRepository
import com.bradenex.shopbase.base.mm.presentation.BaseViewModel
import com.bradenex.shopbase.base.mm.presentation.mvi.MviIntent
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import vn.bradenex.gmap.service.model.location.LatLng
import javax.inject.Inject
import kotlin.Triple

class CreatePackageBbsViewModel @Inject constructor(
    private val packageRepository: IGPackageRepository,
    private val bbsRepository: IBbsRepository, private val repository: BbsNewRepository,
    private val detailRepository: INewDetailsRepository,
    private val configProvider: ConfigServiceProvider,
) : BaseViewModel(), IBbsRemote, IBbsLocal {

    var isUserTickNongSan = false
    private var mBbsRouting: BbsRouting? = null

    /**
     * No replay, so late collectors miss past events. The single extra slot lets tryEmit succeed
     * while a subscriber is busy; a second pending value makes tryEmit return false.
     */
    private val _activeKeyBoard = MutableSharedFlow<Int>(
        replay = 0,
        extraBufferCapacity = 1
    )
    val activeKeyBoard = _activeKeyBoard.asSharedFlow()

    private val _bbsCondition = MutableStateFlow(false)
    val bbsCondition = _bbsCondition.asStateFlow()

    private val _bbsPackageType = MutableStateFlow(BbsService())
    val bbsPackageType = _bbsPackageType.asStateFlow()

    private val _bbsTruckState = MutableStateFlow(ArrayList<LatLng>())
    val bbsTruckState = _bbsTruckState.asStateFlow()

    /**
     * The list starts with one expanded entry marked as first, so the form always shows at least
     * one delivery.
     */
    private val _bbsDeliveryState = MutableStateFlow<List<OrderDelivery>>(
        mutableListOf(OrderDelivery(isFirst = true, isExpand = true))
    )
    val bbsDeliveryState = _bbsDeliveryState.asStateFlow()
    private var sessionDetail: SessionBBSResponse? = null


    override fun setupData(data: SessionBBSResponse) {
        sessionDetail = data
        _bbsPickupState.value = _bbsPickupState.value.copy(
            pickAddress = _bbsPickupState.value.pickAddress.copy(
                sShopId = data.pickAddressId.toString()
            )
        )
        _bbsPackageType.value = _bbsPackageType.value.copy(
            weightRoute = if (data.bbsType == TypeBBS.BBS_GHEP_TUYEN.id) {
                data.sessionWeight
            } else {
                null
            }, sessionWeight =
            if (data.bbsType == TypeBBS.BBS_NGUYEN_TUYEN.id) {
                data.sessionWeight.toInt()
            } else {
                TypeVehicleWeight.BBS_1_KG.weight
            }
            , typeBBs = data.bbsType
        )
        val listOrder = mutableListOf<OrderDelivery>()
        for (i in data.packages) {
            val orderDelivery = OrderDelivery()
            val oldFeeShip = orderDelivery.orderFeeShip
            orderDelivery.orderFeeShip = oldFeeShip.copy(
                feeShip = i.shipMoney,
                isDefaultFreeShip = i.isFreeship ?: 0,
                pickMoney = i.pickMoney ?: 0L,
                isDefaultPickMoney = if (i.pickMoney == null || i.pickMoney == 0L) 0 else 1
            )
            orderDelivery.order = i.order ?: 0
            // order falls back to 0 above, but uId stays at its default when the server gives no
            // order.
            if (i.order != null) {
                orderDelivery.uId = i.order.toString()
            }

            val odc = orderDelivery.customer
            // Copied after the order's uId is set, so the customer carries the same id. Reordering
            // would leave the customer with the default uId.
            odc.uId = orderDelivery.uId
            odc.customerTel = i.customerTel
            odc.customerFullName = i.customerName
            odc.customerProvinceId = i.customerProvinceId ?: ""
            odc.customerProvinceName = i.customerProvince
            odc.customerDistrictId = i.customerDistrictId ?: ""
            odc.customerDistrictName = i.customerDistrict
            odc.customerWardName = i.customerWard
            odc.customerWardId = i.customerWardId ?: ""
            odc.customerStreetName = i.customerStreet
            odc.customerStreetId = i.customerStreetId ?: ""
            odc.customerSpecificId = i.customerHamletId ?: ""
            odc.customerSpecificName = i.customerHamlet
            odc.customerFirstAddress = i.customerFirstAddress
            odc.customerCornerLat = i.customerLat
            odc.customerCornerLng = i.customerLng
            odc.customerCornerId = i.customerCornerId ?: 0

            orderDelivery.packageValue = i.value ?: 0

            orderDelivery.productModel.products = i.products?.toMutableList() ?: mutableListOf()
            // Total is the sum of weight times quantity. For example, weights 2 and 3 with
            // quantities 1 and 2 give 2*1 + 3*2 = 8.
            orderDelivery.productModel.originalWeight =
                i.products?.sumOf { it.getWeightBBS() * it.quantity }.toString()
            listOrder.add(orderDelivery)
        }
        // Policy is taken from the first package only
        for (i in
        data.packages) {
            val policy = PolicyModel()
            // Throws if the first package has null tags. That aborts setupData before
            // updateListDelivery, leaving the pickup, package-type and policy state already
            // changed.
            policy.tags = i.tags!!.toMutableList()
            policy.notDeliverFee = i.notDeliveredFee
            _bbsPolicyState.value = policy
            break
        }
        updateListDelivery(listOrder)
    }

    private val _bbsPickupState = MutableStateFlow(BbsPickup())
    val bbsPickupState = _bbsPickupState.asStateFlow()


    private val _packageStateFlow = MutableStateFlow(BBSSessionModel())
    val packageModelStateFlow = _packageStateFlow.asStateFlow()
    private val pickTimeModels = mutableListOf<TimeModel>()


    private val _searchOldPkgStateFlow =
        MutableStateFlow<Triple<SuggestType, Int, List<PackageModel>>?>(null)
    val searchOldPkgStateFlow: StateFlow<Triple<SuggestType, Int, List<PackageModel>>?> = _searchOldPkgStateFlow


    private val _bbsTotalFee = MutableStateFlow(GTotalFee())
    val bbsTotalFee = _bbsTotalFee.asStateFlow()

    private val _bbsPolicyState = MutableStateFlow(PolicyModel())
    val bbsPolicyState = _bbsPolicyState.asStateFlow()

    private val _bbsNoteState = MutableStateFlow(NoteModel())
    val bbsNoteState = _bbsNoteState.asStateFlow()

    private val _bbsRouteState = MutableStateFlow(RoutesItem())
    val bbsRouteState = _bbsRouteState.asStateFlow()

    /**
     * DROP_OLDEST means tryEmit never fails here; when the slot is full, the newer flag replaces
     * the pending one.
     */
    private val _isChangeFeeShipStateNC = MutableSharedFlow<Boolean>(
        replay = 0,
        extraBufferCapacity = 1,
        BufferOverflow.DROP_OLDEST
    )
    private val isChangeFeeShipStateNC = _isChangeFeeShipStateNC.asSharedFlow()

    /**
     * With SUSPEND and one slot, a second pending emit waits (or tryEmit returns false) until the
     * collector takes the first.
     */
    private val _isChangeRoutingState =
        MutableSharedFlow<Boolean>(
            replay = 0,
            extraBufferCapacity = 1,
            BufferOverflow.SUSPEND
        )
    private val isChangeRoutingState = _isChangeRoutingState.asSharedFlow()

    private val _isUpdatePointMap =
        MutableSharedFlow<Boolean>(
            replay = 0,
            extraBufferCapacity = 1,
            BufferOverflow.SUSPEND
        )
    val isUpdatePointMap = _isUpdatePointMap.asSharedFlow()

    private val _mapRouteModel = MutableStateFlow(MapRouteDTO())
    val mapRouteModel = _mapRouteModel.asStateFlow()

    private val listPickAddress = mutableListOf<PickAddressModel>()
    var listLocation = ArrayList<LatLng>()
    var listLocationCod = ArrayList<LatLng>()
    var listLocationDeliver = ArrayList<LatLng>()

    private val _drawMarker = MutableStateFlow(true)
    val drawMarker = _drawMarker.asStateFlow()

    private var listOrderDeleted: MutableList<String> = mutableListOf()

    var bbsGhepChuyenBooking = BbsGhepChuyenBookingData()

    private var mShopId: String? = null

    /**
     * This block sits after every property initializer, so the subscriptions see initialised
     * flows. Moved above any of them, it would run while those fields are still null.
     */
    init {
        setupObservers()
    }

    /**
     * Only SelectCondition is handled; any other intent is ignored.
     */
    override fun handleIntents(intent: MviIntent) {
        if (intent is CreatePackageBbsContract.BbsIntent.SelectCondition) {
            _bbsCondition.value = intent.isSelect
        }
    }

    override fun setupObservers() {
        subscribePackageType()
        subscribePickup()
        subscribeChangeRouting()
        subscribeChangeFeeShip()
        subscribePackageValue()
        subscribeFeeService()
        subscribeDelivery()
        subscribeChangeDrawPointMap()
        subscribeActionBbs()
        subscribeEdtChangeBbs()
        subscribeNoteAndPolicy()
    }

    /**
     * Replaces the whole service, including the weights and type set in setupData.
     */
    override fun updateService(value: BbsService) {
        _bbsPackageType.value = value
    }
}
