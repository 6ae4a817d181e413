/*
 * Holds the whole state of a BBS order form as StateFlows: service type and weight, pickup, the
 * list of deliveries, policy tags, note, total fee, route and map points. Action flows from the UI
 * (bbsDeliverActionState, actionBbsMoneyState, bbsPickupActionState and others) and changes to
 * that state are all collected by subscriptions started from init. They edit the state and start
 * the follow-up requests: fee quotes, pick and delivery times, routing, customer parsing and map
 * redraws. isTypeNC splits the logic: NC routes the whole session and quotes it through
 * getFeeShipNC, while GC loads pick time, delivery times and per-row fees separately. Saving and
 * creating orders validate this state, save a session, send package requests built from the
 * deliveries and report the results.
 */
package com.bradenex.sendrequireorder.createbbs.bbsnc

import com.bradenex.configservice.di.ConfigServiceProvider
import com.bradenex.orderprocess.fragment.newdetailorder.INewDetailsRepository
import com.bradenex.orderprocess.fragment.newdetailorder.dto.MapRouteDTO
import com.bradenex.sendrequireorder.createbbs.bbs.IBbsLocal
import com.bradenex.sendrequireorder.createbbs.bbs.IBbsRemote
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
import com.bradenex.sendrequireorder.gpackage.data.model.ProductModel
import com.bradenex.sendrequireorder.gpackage.data.model.getWeightBBS
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeModel
import com.bradenex.sendrequireorder.gpackage.domain.repository.IGPackageRepository
import com.bradenex.shopbase.base.mm.presentation.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import vn.bradenex.gmap.service.model.location.LatLng
import android.widget.EditText
import com.bradenex.sendrequireorder.createbbs.bbs.action.BbsDeliverActionType
import com.bradenex.sendrequireorder.createbbs.bbs.action.actionBbsPackageValueState
import com.bradenex.sendrequireorder.createbbs.bbs.action.bbsDeliverActionState
import com.bradenex.sendrequireorder.gpackage.utils.showConfirmDialog
import com.bradenex.sendrequireorder.gpackage.utils.showDeliveryAddressDetail
import com.bradenex.sendrequireorder.utils.toLongDefault
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import com.bradenex.orderprocess.`object`.TransportOptionType
import com.bradenex.sendrequireorder.createbbs.bbs.action.BbsMoneyActionType
import com.bradenex.sendrequireorder.createbbs.bbs.action.BbsPackageTypeActionType
import com.bradenex.sendrequireorder.createbbs.bbs.action.BbsPickupActionState
import com.bradenex.sendrequireorder.createbbs.bbs.action.actionBbsMoneyState
import com.bradenex.sendrequireorder.createbbs.bbs.action.actionBbsPackageTypeState
import com.bradenex.sendrequireorder.createbbs.bbs.action.bbsPickupActionState
import com.bradenex.sendrequireorder.gpackage.utils.showPickAddressDetail
import com.bradenex.sendrequireorder.gpackage.utils.showPickHubDialog
import com.bradenex.sendrequireorder.gpackage.utils.showPickValueDialog
import android.content.Context
import com.bradenex.orderprocess.model.PickOptionType
import com.bradenex.sendrequireorder.gpackage.utils.showInsuranceFeeExplainDialog
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import com.bradenex.configservice.data.model.PolicyMode
import com.bradenex.configservice.data.model.SwitchState
import com.bradenex.configservice.ui.ConfigController
import com.bradenex.configservice.util.isPolicyTypeTag
import com.bradenex.configservice.util.isSupportTagHighValue
import com.bradenex.configservice.util.tagNoFree
import com.bradenex.internal.gpicker.media.pickMedia
import com.bradenex.orderprocess.common.SharedPrefOrder
import com.bradenex.orderprocess.common.UtilsCreateOrder
import com.bradenex.orderprocess.fragment.rateorder.ImagePackageCrash
import com.bradenex.orderprocess.neworderv3.model.TagModel
import com.bradenex.orderprocess.neworderv3.model.TagOrder
import com.bradenex.sendrequireorder.createbbs.bbs.action.actionBbsNote
import com.bradenex.sendrequireorder.createbbs.bbs.action.actionPolicyState
import com.bradenex.sendrequireorder.gpackage.data.model.NoteActionType
import com.bradenex.sendrequireorder.gpackage.data.model.isValidAddTag
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.getAddressText
import com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage.action.PolicyActionState
import com.bradenex.sendrequireorder.gpackage.utils.fragmentActivity
import com.bradenex.sendrequireorder.gpackage.utils.showAddImageDialog
import com.bradenex.sendrequireorder.gpackage.utils.showConfigServiceDialog
import com.bradenex.sendrequireorder.gpackage.utils.showErrorDialog
import com.bradenex.sendrequireorder.gpackage.utils.showExplainPolicyDialog
import gchat.ghtk.gservice.utils.Utils
import org.apache.commons.lang3.math.NumberUtils
import com.bradenex.orderprocess.utils.isValidPhoneNumber
import com.bradenex.sendrequireorder.createbbs.bbs.action.ActionBbsSessionType
import com.bradenex.sendrequireorder.createbbs.bbs.action.BbsSessionActionState
import com.bradenex.sendrequireorder.createbbs.bbs.action.BbsSessionEdtChangeState
import com.bradenex.sendrequireorder.createbbs.bbs.action.actionBbsSession
import com.bradenex.sendrequireorder.createbbs.bbs.action.actionEdtChangeState
import com.bradenex.sendrequireorder.gpackage.utils.showPickProductTooltip
import com.bradenex.sendrequireorder.utils.convertToDouble
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.isValidAddress
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.map
import androidx.fragment.app.FragmentActivity
import com.bradenex.configservice.util.isSupportedService
import com.bradenex.sendrequireorder.createbbs.bbs.data.request.RequestAroundTruck
import com.bradenex.sendrequireorder.gpackage.data.model.TransportType
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeDTO
import com.bradenex.shopbase.utils.flowFromSuspend
import gchat.ghtk.gservice.model.RequestParam
import android.app.Application
import android.widget.Toast
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.STATUS
import com.bradenex.sendrequireorder.createbbs.mapper.toMapOrderNumber
import com.bradenex.sendrequireorder.gpackage.data.model.createpackage.ResultPackageModel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform
import com.bradenex.sendrequireorder.createbbs.bbs.data.mapper.toPackageRequest
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsSessionModel
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.DraftOrderStatus
import com.bradenex.sendrequireorder.utils.appendData
import gchat.ghtk.gservice.service.v2.Status
import com.bradenex.sendrequireorder.createbbs.bbs.utils.toTimeShiftList
import com.bradenex.sendrequireorder.createbbs.mapper.toListTimeModel
import com.bradenex.sendrequireorder.gpackage.data.mapper.covertPickTimeToSelect
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel
import com.bradenex.sendrequireorder.gpackage.data.mapper.covertTimeToTimeSelect
import com.bradenex.sendrequireorder.gpackage.data.remote.request.paramDeliverTimeNormal
import com.bradenex.orderprocess.neworderv3.model.Point
import kotlinx.coroutines.flow.emitAll
import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.ExtFees
import com.bradenex.orderprocess.neworderv3.connectpoint.model.FeeShipItemModel
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsFeeService
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsRootModel
import com.bradenex.sendrequireorder.createbbs.mapper.toMapBbsFeeShip
import com.bradenex.sendrequireorder.createbbs.mapper.toUpdateBbsTotalFee
import com.bradenex.sendrequireorder.gpackage.data.model.CustomerModel
import android.view.View
import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.moshop.model.CreatePackageAppShopRequest
import com.bradenex.orderprocess.`object`.OptionSelection
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.ACTION
import com.bradenex.sendrequireorder.createbbs.bbs.widget.SelectionBuilder
import com.bradenex.sendrequireorder.createbbs.mapper.toRouteItem
import com.bradenex.ui.views.EasyDialog
import kotlin.jvm.internal.Ref
import com.bradenex.configservice.util.isTagSessionNC
import com.bradenex.sendrequireorder.createbbs.mapper.toFeeServiceRequest
import com.bradenex.sendrequireorder.gpackage.data.remote.request.getFeeShipOldBbsParams
import com.bradenex.sendrequireorder.gpackage.utils.showAnchorPickTimeDialog
import com.bradenex.sendrequireorder.gpackage.utils.showPickMethodDialog
import com.bradenex.sendrequireorder.gpackage.utils.showErrorRoutingDialogFragment
import com.bradenex.sendrequireorder.utils.toDoubleDefault
import com.bradenex.sendrequireorder.createbbs.bbs.utils.isChangeAddressAndTime

/**
 * Built by Hilt. packageRepository serves pick addresses, truck locations, GC delivery times,
 * booking key submission and package creation. bbsRepository serves the NC pick time and the NC
 * fee quote. repository serves the GC fee, phone colours and route submission, detailRepository
 * the drawn map route, and configProvider the default policy tags.
 */
@HiltViewModel
class CreateOrderBbsViewModel @Inject constructor(
    val packageRepository: IGPackageRepository,

    val bbsRepository: IBbsRepository,
    val repository: BbsNewRepository,
    private val detailRepository: INewDetailsRepository,
    private val configProvider: ConfigServiceProvider,
) : BaseViewModel(), IBbsRemote, IBbsLocal {

    /**
     * Receives 1 when the note section asks to hide the keyboard. The single extra buffer slot
     * lets one signal wait for a slow collector instead of suspending the note handler.
     */
    private val _activeKeyBoard = MutableSharedFlow<Int>(
        extraBufferCapacity = 1
    )

    val activeKeyBoard = _activeKeyBoard.asSharedFlow()

    // Type BBS theo nguyên hoặc ghép tuyến
    internal val _bbsPackageType = MutableStateFlow(BbsService())

    /**
     * Its type field decides NC versus GC in isTypeNC. Any change to it triggers an NC requote in
     * subscribeChangeFeeShip, and a change of type also switches routing in
     * subscribeChangeRouting.
     */
    val bbsPackageType = _bbsPackageType.asStateFlow()

    /**
     * Truck locations around the pick address, replaced by getLocationTruck. Each new value
     * requests a map redraw in subscribeChangeDrawPointMap.
     */
    private val _bbsTruckState = MutableStateFlow<ArrayList<LatLng>>(arrayListOf())

    val bbsTruckState = _bbsTruckState.asStateFlow()

    // Các kiện của BBS
    internal val _bbsDeliveryState = MutableStateFlow<MutableList<OrderDelivery>>(
        mutableListOf(OrderDelivery(isExpand = true))
    )

    /**
     * Starts with a single expanded, empty delivery. Handlers address rows by the position carried
     * in each action, and they write the list only through updateListDelivery.
     */
    val bbsDeliveryState = _bbsDeliveryState.asStateFlow()

    // Trạng thái pick của BBS hiện tại
    internal val _bbsPickupState = MutableStateFlow(BbsPickup())

    /**
     * A distinct pickup value reloads truck locations, reloads GC times and fees, requests NC
     * routing and redraws the map, each through its own subscription.
     */
    val bbsPickupState = _bbsPickupState.asStateFlow()

    private val _packageStateFlow = MutableStateFlow<BBSSessionModel>(BBSSessionModel())

    val packageModelStateFlow = _packageStateFlow.asStateFlow()

    private val _searchOldPkgStateFlow =
        MutableStateFlow<Triple<SuggestType, Int, List<PackageModel>>?>(null)

    val searchOldPkgStateFlow: StateFlow<Triple<SuggestType, Int, List<PackageModel>>?> = _searchOldPkgStateFlow

    /**
     * Recomputed by updateTotalFeeShip. The previous value is handed to the mapper each time
     * instead of starting from an empty fee.
     */
    private val _bbsTotalFee = MutableStateFlow(GTotalFee())

    val bbsTotalFee = _bbsTotalFee.asStateFlow()

    /**
     * Holds the selected tag ids, the not-delivered fee and the high-value images. getTags,
     * getNoDeliverFee and getImageHightValue read it when requests are built.
     */
    private val _bbsPolicyState = MutableStateFlow(PolicyModel())

    val bbsPolicyState = _bbsPolicyState.asStateFlow()

    private val _bbsNoteState = MutableStateFlow(NoteModel())

    val bbsNoteState = _bbsNoteState.asStateFlow()

    /**
     * Cache of pick time slots shared by the pickers, cleared and refilled by getBbsEstPickTimeGC
     * and getBbsPickTimeGC. While it is empty, showPickTimeGC fetches times before showing the
     * picker and showEstPickTimeNC shows nothing.
     */
    internal val pickTimeModels = mutableListOf<TimeModel>()

    /**
     * Shop id taken from the shared preferences in initBbsPackage.
     */
    internal var mShopId: String? = null

    /**
     * The route of the current NC routing at the chosen pick time. Every value rebuilds the map
     * locations in subscribeChangeRouting, and saveSession copies its keyId into a successfully
     * saved session.
     */
    internal val _bbsRouteState = MutableStateFlow(RoutesItem())

    val bbsRouteState = _bbsRouteState.asStateFlow()

    /**
     * Signal for an NC fee quote. Its collector drops signals while the type is GC and uses
     * flatMapLatest, so a newer signal cancels a quote still running. tryEmit returns false and
     * drops the signal when the one buffer slot is already taken by a pending signal.
     */
    internal val _isChangeFeeShipStateNC = MutableSharedFlow<Boolean>(
        extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.SUSPEND
    )

    private val isChangeFeeShipStateNC = _isChangeFeeShipStateNC.asSharedFlow()

    /**
     * Signal for a new NC routing. subscribeChangeRouting sends it with emit, which waits for
     * buffer space. updateStateNC uses tryEmit, which drops it when a request is already pending.
     */
    private val _isChangeRoutingState = MutableSharedFlow<Boolean>(
        extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.SUSPEND
    )

    private val isChangeRoutingState = _isChangeRoutingState.asSharedFlow()

    /**
     * Map redraw signal, sent on delivery, pickup or truck changes and after an address and time
     * choice in showPickAddressAndTimeGC.
     */
    private val _isUpdatePointMap = MutableSharedFlow<Boolean>(
        extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.SUSPEND
    )

    val isUpdatePointMap = _isUpdatePointMap.asSharedFlow()

    /**
     * Set only from the getRouteMap callback, and only with a non-null route, so a failed lookup
     * keeps the previous route drawn.
     */
    private val _mapRouteModel = MutableStateFlow(MapRouteDTO())

    val mapRouteModel = _mapRouteModel.asStateFlow()

    /**
     * Shop pick addresses. getPickAddressFlow loads them once and reuses them while the list is
     * non-empty. UpdatePickAddress overwrites the entries that have the edited id.
     */
    internal val listPickAddress = mutableListOf<PickAddressModel>()

    /**
     * getMapLocation rebuilds it as the pick point followed by the route's customer points.
     * setupMap needs more than one entry before it acts.
     */
    var listLocation = arrayListOf<LatLng>() // địa chỉ gửi của các đơn hàng

    /**
     * Cleared in getMapLocation; getAroundTruck appends the truck locations it fetches.
     */
    var listLocationCod = arrayListOf<LatLng>() // địa chỉ gửi của các đơn thu hộ

    /**
     * Filled from the route's packages in reverse order, then appended after the pick point in
     * listLocation.
     */
    var listLocationDeliver = arrayListOf<LatLng>() // địa chỉ gửi của các đơn ko thu hộ

    // List đơn hàng xoá
    internal var listOrderDeleted = mutableListOf<String>()

    /**
     * true while NC draws the routed path with markers, false for GC. setupMap changes it only
     * when there are at least two map points.
     */
    private val _drawMarker = MutableStateFlow<Boolean>(true)

    val drawMarker = _drawMarker.asStateFlow()

    /**
     * Last routing fetched for NC. showPickTimeNC reuses it instead of requesting again, and
     * showPickTimeNC and reselectPickTimeNc overwrite it with the routing they use.
     */
    internal var mBbsRouting: BbsRouting? = null

    /**
     * Set by setupData when an existing session is edited. A non-zero sessionId makes
     * isUpdateSession true, and a positive one stops initBbsPackage from overwriting the policy
     * with default tags.
     */
    internal var sessionDetail: SessionBBSResponse? = null

    /**
     * Set when the user ticks THUC_PHAM by hand and cleared when they untick it. While it is true,
     * checkAutoTickTagNongSan never removes that tag.
     */
    var isUserTickNongSan: Boolean = false

    /**
     * GC booking data. getBbsPickTimeGC stores bbsBookingId and pkgUniqueId and resets keyId, and
     * updateBookingBbsGC compares each chosen slot key with oldId.
     */
    var bbsGhepChuyenBooking = BbsGhepChuyenBookingData()

    /**
     * The subscriptions start as soon as the view model is built, so every action and state change
     * is collected for as long as the launching scope lives.
     */
    init {
        setupObservers()
    }

    /**
     * Fills the form from a saved session: the pick address id, the service type and weight, the
     * note and policy from the first package, and one OrderDelivery per package. The deliveries
     * are published in one update at the end.
     */
    override fun setupData(data: SessionBBSResponse) {
        sessionDetail = data
        val pkgData = data.packages
        // Only the id of the pick address is set here. initBbsPackage looks this id up through
        // getPickAddressId to choose the full address from the loaded list.
        _bbsPickupState.value = _bbsPickupState.value.copy(pickAddress = _bbsPickupState.value.pickAddress.copy(pickAddressId = data.pickAddressId.toString()))
        // sessionWeight goes to weight for GC and, truncated to Int, to vehicleWeight for NC. A GC
        // session of 2.5 keeps weight 2.5 and vehicleWeight BBS_1_KG.weight. An NC session of 3.7
        // gets weight null and vehicleWeight 3.
        _bbsPackageType.value = _bbsPackageType.value.copy(
            weight = if (data.bbsType == TypeBBS.BBS_GHEP_TUYEN.id) {
                data.sessionWeight
            } else {
                null
            },
            vehicleWeight = if (data.bbsType == TypeBBS.BBS_NGUYEN_TUYEN.id) {
                data.sessionWeight.toInt()
            } else {
                TypeVehicleWeight.BBS_1_KG.weight
            },
            type = data.bbsType
        )

        val listPackage = mutableListOf<OrderDelivery>()
        // The note comes only from the first package. With no packages the current note is kept.
        pkgData.firstOrNull()?.let { pkg ->
            _bbsNoteState.value = _bbsNoteState.value.copy(
                note = pkg.message.orEmpty()
            )
        }

        pkgData.forEach { pkg ->
            OrderDelivery().apply delivery@{
                // isPickMoney is 1 only for a pickMoney that is neither null nor 0. A null
                // isFreeship counts as 0.
                orderFeeShip = orderFeeShip.copy(
                    shipMoney = pkg.shipMoney,
                    isFreeShip = pkg.isFreeship?.toInt() ?: 0,
                    isPickMoney = if (pkg.pickMoney != null && pkg.pickMoney != 0L) 1 else 0,
                    pickMoney = pkg.pickMoney ?: 0,
                )
                // A package without an order number gets 0, which checkOrderRemove later treats as
                // not to be tracked.
                order = pkg.order ?: 0
                // uId is the order number as text, and the customer below gets the same uId, so
                // the row and its customer stay matched.
                uId = order.toString()
                clientId = pkg.clientId
                customer.apply {
                    uId = this@delivery.uId
                    customerTel = pkg.customerTel
                    customerFullName = pkg.customerName
                    customerProvinceId = pkg.customerProvinceId.orEmpty()
                    customerProvinceName = pkg.customerProvince
                    customerDistrictId = pkg.customerDistrictId.orEmpty()
                    customerDistrictName = pkg.customerDistrict
                    customerWardName = pkg.customerWard
                    customerWardId = pkg.customerWardId.orEmpty()
                    customerStreetName = pkg.customerStreet
                    customerStreetId = pkg.customerStreetId.orEmpty()
                    customerSpecificId = pkg.customerHamletId.orEmpty()
                    customerSpecificName = pkg.customerHamlet
                    customerFirstAddress = pkg.customerFirstAddress
                    customerCornerLat = pkg.customerLat
                    customerCornerLng = pkg.customerLng
                    customerCornerId = pkg.customerCornerId ?: 0
                }
                packageValue = pkg.value ?: 0
                productModel.products = pkg.products?.toMutableList() ?: mutableListOf()
                // The weight is the sum of getWeightBBS times quantity over the products, stored
                // as text. Products of 1.5 × 2 and 0.5 × 1 give "3.5", and no products give "0.0".
                productModel.originalWeight = (pkg.products?.sumOf { it.getWeightBBS() * it.quantity } ?: 0.0).toString()
                listPackage.add(this)
            }

        }

        // Policy
        data.packages.firstOrNull()
            ?.let { firstPackage ->
                _bbsPolicyState.value = PolicyModel()
                    .apply {
                        // A fresh PolicyModel replaces the whole policy state, including any
                        // high-value images, with only the first package's tags and not-delivered
                        // fee.
                        tags = firstPackage.tags.toMutableList()
                        notDeliverFee = firstPackage.notDeliveredFee
                    }
            }
        // Published after the loop, so collectors see the complete list once rather than one row
        // at a time.
        updateListDelivery(listPackage)
    }

    /**
     * Called from init, so each subscription below is launched once per view model. Each one
     * collects on its own, so their order only sets which collector starts first.
     */
    override fun setupObservers() {
        // Như là tốc độ phương tiện, action lấy tất cả hay huỷ
        // Hợp nhất service pick_service, kiểu pick, kiểu dịch vụ và loại hàng
        subscribePackageType()

        // Thông tin về lấy nào rút gọn để sau này dùng đến
        subscribePickup()

        // Cho routing khi thay đổi điểm trên map
        subscribeChangeRouting()

        // Override sự kiện shipMoney mỗi khi thay đổi ở View Fee && giá trị hàng hoá
        subscribeChangeFeeShip()

        // Đồng bộ giá trị hàng hoá nêú đã có cod
        subscribePackageValue()

        subscribeFeeService()

        subscribeDelivery()

        subscribeChangeDrawPointMap()
        subscribeActionBbs()

        subscribeEdtChangeBbs()

        subscribeNoteAndPolicy()
    }

    /**
     * Replacing the service state triggers an NC requote through subscribeChangeFeeShip and, when
     * the type changed, the mode switch in subscribeChangeRouting.
     */
    override fun updateService(value: BbsService) {
        _bbsPackageType.value = value ?: return

    }

    // Tự thêm tag 7 khi có sản phẩm mang tag "5800", bỏ tag khi không còn và người dùng chưa tự tick
    private fun checkAutoTickTagNongSan(prodSelected: List<ProductModel>) {
        // isNongSan becomes true when any selected product has a tag with id "5800". Products with
        // tags [5800] and [] add THUC_PHAM once. A later selection without such a tag removes it
        // again unless the user ticked it by hand.
        var isNongSan = false
        prodSelected.forEach { productModel ->
            if (productModel.tags?.any { it.id == "5800" } == true) {
                isNongSan = true
            }
        }
        val currentTags = _bbsPolicyState.value.tags.toMutableList()
        // indexOf gives -1 when the tag is absent. So the tag is added only when missing and
        // removed only when present, and the state is written only when something changes.
        val indexNongSan = currentTags.indexOf(TagOrder.THUC_PHAM.id)
        when (isNongSan) {
            true -> {
                if (indexNongSan == -1) {
                    currentTags.add(TagOrder.THUC_PHAM.id)
                    _bbsPolicyState.value = _bbsPolicyState.value.copy(tags = currentTags)
                }
            }
            else -> {
                if (indexNongSan != -1 && !isUserTickNongSan) {
                    currentTags.removeAt(indexNongSan)
                    _bbsPolicyState.value = _bbsPolicyState.value.copy(tags = currentTags)
                }
            }
        }

    }

    /**
     * Two stages. transformLatest applies the local list edit for each delivery action and passes
     * the action on. flatMapLatest then starts that action's follow-up: time and fee reload,
     * customer parsing or validation. A new action cancels any stage of the previous action that
     * is still running.
     */
    private fun subscribeDelivery() {
        bbsDeliverActionState.transformLatest { actionState ->
            val deliveryTypes = bbsDeliveryState.value.toMutableList()
            // model is the row as it was when the action arrived. Every edit below builds a copy
            // from it and writes the copy back into deliveryTypes.
            val model = deliveryTypes[actionState.position]

            when(actionState.action) {
                BbsDeliverActionType.ADD_CUSTOMER -> {
                    // ADD_CUSTOMER only flips isAdditionalCustomer here. The new row is appended
                    // in the second stage, after checkPointError finds every address complete.
                    deliveryTypes[actionState.position] = model.copy(
                        isAdditionalCustomer = !model.isAdditionalCustomer
                    )
                    updateListDelivery(deliveryTypes)
                }

                BbsDeliverActionType.REMOVE_CUSTOMER -> {
                    val userChoice = actionState.view?.let {
                        it.context.showConfirmDialog(
                            content = "Bạn có chắc muốn xóa dữ liệu khách hàng này không?",
                            titleRight = "Đồng ý",
                            titleLeft = "Đóng",
                        )
                    }
                    // 1 means the user confirmed the removal
                    if (userChoice == 1) {
                        // Records the order number for deletion only while editing a saved session
                        // and only for rows with a non-zero order.
                        checkOrderRemove(model)
                        // When one row is left it is reset to an empty OrderDelivery instead of
                        // removed, so removal never empties the list. With more rows the chosen
                        // row is dropped.
                        if (deliveryTypes.size <= 1) deliveryTypes[0] = OrderDelivery()
                        else deliveryTypes.removeAt(actionState.position)

                        deliveryTypes.forEachIndexed { index, item ->
                            deliveryTypes[index] = item.copy(
                                isAdditionalCustomer = !item.isAdditionalCustomer
                            )
                        }

                        updateListDelivery(deliveryTypes)
                    }
                }

                // A customer picked from search becomes a new expanded row at the end. That is why
                // the second stage targets the last index for this action.
                BbsDeliverActionType.CLICK_SEARCH_CUSTOMER -> {
                    actionState.packageModel?.customer?.let {
                        deliveryTypes[actionState.position] = model.copy(
                            isAdditionalCustomer = !model.isAdditionalCustomer
                        )
                        val newDeliveryType = OrderDelivery()

                        // The customer takes the new row's uId before it is attached, matching how
                        // setupData pairs row and customer ids.
                        it.uId = newDeliveryType.uId
                        newDeliveryType.customer = it
                        newDeliveryType.isExpand = true
                        deliveryTypes.add(newDeliveryType)
                        updateListDelivery(deliveryTypes)
                        updateTotalFeeShip(deliveryTypes)
                    }

                    sendEffect(CreateOrderBbsContract.BbsEffect.HideKeyboard)
                }

                // Replaces the customer of the current row in place and keeps the row's uId. The
                // second stage then reloads time and fee and parses the customer for this
                // position.
                BbsDeliverActionType.CLICK_SEARCH_SORT_TEL -> {
                    actionState.packageModel?.customer?.let {
                        it.uId = model.uId
                        deliveryTypes[actionState.position] = model.copy(
                            customer = it
                        )

                        updateListDelivery(deliveryTypes)
                    }

                    sendEffect(CreateOrderBbsContract.BbsEffect.HideKeyboard)
                }

                BbsDeliverActionType.SELECT_SHOW_KEYBOARD -> {
                    // The view must be an EditText for both keyboard actions, otherwise the cast
                    // throws ClassCastException.
                    sendEffect(CreateOrderBbsContract.BbsEffect.ShowKeyboard(actionState.view as EditText))
                }

                BbsDeliverActionType.SELECT_SHOW_KEYBOARD_THE_FIRST -> {
                    sendEffect(CreateOrderBbsContract.BbsEffect.ShowKeyboardTheFirstNewCreate(actionState.view as EditText))
                }

                // Opens the address detail for the row's customer. A null result leaves the row
                // unchanged, and the second stage still reloads time, fee and parsing for the row.
                BbsDeliverActionType.SELECT_DELIVER_ADDRESS -> {
                    val address = actionState.view?.let {
                        it.context.showDeliveryAddressDetail(model.customer)
                    }

                    address?.let { add ->
                        add.uId = model.uId
                        deliveryTypes[actionState.position] = model.copy(
                            customer = add
                        )
                        updateListDelivery(deliveryTypes)
                    }
                }

                // Launched separately instead of being returned to the pipeline, so a later action
                // does not cancel the colour lookup. Only a valid phone number is sent.
                BbsDeliverActionType.CHECK_COLOR_PHONE -> {
                    flowOf(bbsDeliveryState.value[actionState.position]).filterNotNull()
                        .filter { it.customer.customerTel.isValidPhoneNumber() }
                        .flatMapLatest { delivery ->
                            getPhoneColor(mutableListOf(delivery.customer.customerTel ?: ""))
                        }.filterNotNull().onEach { map ->
                            // Clear the color of the edited delivery, then apply the fetched
                            // colors by phone number.
                            val deliveryTypes = bbsDeliveryState.value.toMutableList()
                            // The list is read again here, so edits made while the request ran are
                            // kept. Colours are keyed by phone number, so every row with a
                            // returned number gets its colour, not only the edited one.
                            deliveryTypes[actionState.position] = deliveryTypes[actionState.position].copy(color = null)
                            deliveryTypes.forEachIndexed { index, orderDelivery ->
                                if (map.containsKey(orderDelivery.customer.customerTel)) {
                                    deliveryTypes[index] = orderDelivery.copy(color = map[orderDelivery.customer.customerTel])
                                }
                            }
                            updateListDelivery(deliveryTypes)
                        }.catch {
                            showMessageError(it.message)
                        }.launchIn(viewModelScopeExceptionHandler)
                }

                else -> {}
            }

            // Every action is passed on, including those with no local edit, so the second stage
            // can start its follow-up.
            emit(actionState)

        }.flatMapLatest { actionState ->
            val deliveryTypes = bbsDeliveryState.value.toMutableList()

            when(actionState.action) {
                BbsDeliverActionType.SELECT_DELIVER_ADDRESS, BbsDeliverActionType.CLICK_SEARCH_SORT_TEL -> {
                    // After an address or phone change, delivery time, fee and customer parsing
                    // for that row run together through updateDelivery.
                    updateDelivery(getPickAddress(), getPickTime(), actionState.position) ?: emptyFlow()
                }

                // Customer search always targets the last delivery.
                BbsDeliverActionType.CLICK_SEARCH_CUSTOMER -> updateDelivery(getPickAddress(), getPickTime(), deliveryTypes.size - 1) ?: emptyFlow()

                BbsDeliverActionType.SELECT_WORK_SHIFT -> {
                    // Opens the delivery time picker for the row. showDeliveryTimeGC emits nothing
                    // for NC.
                    showDeliveryTimeGC(actionState.view?.context, actionState.position, actionState.anchorPoint) ?: emptyFlow()
                }

                // checkPointError emits the first row with an incomplete address, or null.
                // collapseAll runs in both cases. On an error the message numbers rows from 1, so
                // index 2 is shown as #3.
                BbsDeliverActionType.ADD_CUSTOMER -> checkPointError().onEach { pair ->
                    collapseAll()
                    if (pair != null) {
                        sendEffect(CreateOrderBbsContract.BbsEffect.HideKeyboard)
                        val msg = pair.second.customer.msgErrorAddress()
                        if (!msg.isNullOrEmpty()) {
                            showMessageError("Vui lòng nhập đầy đủ thông tin đơn hàng #${pair.first.plus(1)}:\n$msg")
                        }
                    } else {
                        // Collapse every existing delivery and append a new expanded one
                        for (i in deliveryTypes.indices) deliveryTypes[i] = deliveryTypes[i].copy(isExpand = false)
                        deliveryTypes.add(OrderDelivery(isExpand = true))
                        updateListDelivery(deliveryTypes)
                    }
                }

                else -> flowOf(true)
            }
        }.launchIn(viewModelScopeExceptionHandler)
    }

    @OptIn(FlowPreview::class)
    private fun subscribePackageValue() {
        // Typed package values are debounced by one second, so only the value that stays for a
        // full second is applied and earlier keystrokes are dropped.
        actionBbsPackageValueState.debounce(1000).onEach { actionState ->
            val deliverylist = bbsDeliveryState.value.toMutableList()
            val model = deliverylist[actionState.position]
            val orderDelivery = model.copy(
                packageValue = actionState.term.toLongDefault()
            )

            // A value typed by the user turns auto fill off, so later COD edits in
            // subscribeFeeService stop overwriting it. A value set automatically keeps auto fill
            // on.
            if (model.isAutoFillPackageValue && !actionState.isAutoSet) {
                orderDelivery.isAutoFillPackageValue = false
            }

            deliverylist[actionState.position] = orderDelivery
            updateListDelivery(deliverylist)

            // NC asks for a requote of the whole session. GC requests the fee of the edited row
            // only.
            if (isTypeNC()) _isChangeFeeShipStateNC.tryEmit(true)
            else getFeeShipGC(actionState.position, pickAddress = getPickAddress(), listTag = getTags())?.launchIn(viewModelScopeExceptionHandler)

        }.launchIn(viewModelScopeExceptionHandler)
    }

    private fun subscribeFeeService() {
        // Money actions edit one row's COD amount, who pays the shipping fee, or whether COD is
        // collected. Only the COD amount change recomputes the total fee here.
        actionBbsMoneyState.onEach {
            when(it.action){
                BbsMoneyActionType.CHANGE_PICK_MONEY ->{
                    val bbsDeliveryState = bbsDeliveryState.value

                    val bbsDelivery = bbsDeliveryState.toMutableList()
                    val bbsOrderDelivery = bbsDelivery[it.position]
                    val orderFeeShip = bbsOrderDelivery.orderFeeShip
                    val term = it.term
                    // tự điền giá trị hàng hóa
                    var packageValue = term
                    // When autoSetValueMoney is not true, packageValue stays the row's current
                    // value. So only a row with auto fill on and autoSetValueMoney true copies the
                    // COD term into both pickMoney and packageValue, for example "500000" into
                    // both.
                    if (it.autoSetValueMoney != true) packageValue = bbsDelivery[it.position].packageValue.toString()

                    bbsDelivery[it.position] = bbsOrderDelivery.copy(
                        orderFeeShip = orderFeeShip.copy(
                            pickMoney = term.toLongDefault()),
                        packageValue = if (bbsOrderDelivery.isAutoFillPackageValue)  packageValue.toLongDefault() else  bbsOrderDelivery.packageValue)
                    updateListDelivery(bbsDelivery)
                    // An explicit list is passed with no distance, so the total fee is computed
                    // right away and the 500 ms wait in updateTotalFeeShip is skipped.
                    updateTotalFeeShip(bbsDelivery, null)
                }
                BbsMoneyActionType.SELECT_PERSON_PAY_SHIP -> {
                    val bbsDeliveryState = bbsDeliveryState.value
                    val bbsDelivery = bbsDeliveryState.toMutableList()
                    val bbsOrderDelivery = bbsDelivery[it.position]
                    val term = it.term
                    // KHACH_TRA_SHIP sets isFreeShip to 0 and SHOP_TRA_SHIP sets it to 1. Any
                    // other term leaves the row unchanged, though the list is still republished.
                    if (term == "KHACH_TRA_SHIP") {
                        bbsDelivery[it.position] = bbsOrderDelivery.copy(
                            orderFeeShip = bbsOrderDelivery.orderFeeShip.copy(
                                isFreeShip = 0))
                    }else if (term == "SHOP_TRA_SHIP"){
                        bbsDelivery[it.position] = bbsOrderDelivery.copy(
                            orderFeeShip = bbsOrderDelivery.orderFeeShip.copy(
                                isFreeShip = 1))
                    }
                    updateListDelivery(bbsDelivery)

                }
                BbsMoneyActionType.SELECT_CONFIG_SHOP_OFF_COD -> {
                    val bbsDeliveryState = bbsDeliveryState.value

                    val bbsDelivery = bbsDeliveryState.toMutableList()
                    val bbsOrderDelivery = bbsDelivery[it.position]
                    val term = it.term
                    // KHONG_THU_HO clears both the COD amount and its flag. THU_HO only sets the
                    // flag and keeps any earlier pickMoney.
                    if (term == "KHONG_THU_HO") {
                        bbsDelivery[it.position] = bbsOrderDelivery.copy(
                            orderFeeShip = bbsOrderDelivery.orderFeeShip.copy(
                                pickMoney = 0,
                                isPickMoney = 0))
                    } else if (term == "THU_HO") {
                        bbsDelivery[it.position] = bbsOrderDelivery.copy(
                            orderFeeShip = bbsOrderDelivery.orderFeeShip.copy(
                                isPickMoney = 1))
                    }
                    updateListDelivery(bbsDelivery)
                }
            }

        }.launchIn(viewModelScopeExceptionHandler)

    }

    /**
     * Handles vehicle, routing type and weight selection of the package.
     */
    private fun subscribePackageType() {
        actionBbsPackageTypeState.onEach {
            when (it.action) {
                BbsPackageTypeActionType.SELECT_VEHICLE_WEIGHT -> {
                    it.view?.let { it1 ->
                        actionSelectVehicleWeight(it1)
                    }
                }
                // Changing type flips isTypeNC. The distinctUntilChangedBy in
                // subscribeChangeRouting reacts to it, and every later branch on the type follows
                // the new value.
                BbsPackageTypeActionType.SELECT_NGUYEN_TUYEN -> {
                    _bbsPackageType.value = bbsPackageType.value.copy(
                        type = TypeBBS.BBS_NGUYEN_TUYEN.id
                    )
                }
                BbsPackageTypeActionType.SELECT_GHEP_TUYEN -> {
                    _bbsPackageType.value = bbsPackageType.value.copy(
                        type = TypeBBS.BBS_GHEP_TUYEN.id
                    )
                }
                BbsPackageTypeActionType.SELECT_WEIGHT -> {
                    // The dialog starts from the current weight, 0.0 when unset. A null result
                    // keeps the current weight.
                    val pv = it.view?.context?.showPickValueDialog(
                        isTotalWeight = true,
                        isXFast = false,
                        typeTransport = TransportOptionType.TYPE_BBS,
                        typeDialog = "TYPE_WEIGHT",
                        productModel = ProductModel().apply {
                            weight = bbsPackageType.value.weight?: 0.0
                        }
                    )
                    pv?.let {
                        _bbsPackageType.value = bbsPackageType.value.copy(
                            weight = pv.weight
                        )
                    }
                }
            }
        }.launchIn(viewModelScopeExceptionHandler)
    }

    /**
     * Handles pick time, pick address and expand/collapse actions of the pickup section.
     */
    private fun subscribePickup() {
        // Pickup actions choose the pick time, the pick address or hub, edit the address, or
        // toggle the section. Each result is written to the pickup state, whose changes the other
        // subscriptions react to.
        bbsPickupActionState.onEach {
            when (it) {
                is BbsPickupActionState.PickupSelectTime -> {
                    // For NC the picker shows routing times when the pickup and every row have
                    // valid addresses, and estimated slots otherwise. GC shows the slots of the
                    // current pick address and loads them first when the cache is empty.
                    if (isTypeNC()) {
                        if (isValidForRouting(bbsPickupState.value, bbsDeliveryState.value)) {
                            showPickTimeNC(it.context, mBbsRouting, it.anchorPoint)
                        } else {
                            showEstPickTimeNC(it.context, it.anchorPoint)
                        }
                    } else {
                        showPickTimeGC(it.context, pickTimeModels, getPickAddressId(), it.anchorPoint)
                    }
                }
                is BbsPickupActionState.PickupSelectAddressAndTime -> {
                    it.context?.let { context ->
                        showPickAddressAndTimeGC(
                            context, pickTimeModels,

                            getPickAddressId(),
                            it.anchorPoint
                        )
                    }
                }
                is BbsPickupActionState.PickupExpandCollapse -> {
                    // After toggling, all rows collapse only when the last row is complete,
                    // collapsed, or there are no rows.
                    val pickup = _bbsPickupState.value
                    _bbsPickupState.value = pickup.copy(isExpand = !pickup.isExpand)
                    if (isValidFillInfoLastCustomer()) collapseAll()
                }
                is BbsPickupActionState.ShowPickAdressAnchorDialog -> {
                    // The hub dialog returns a pickAddressId. A null id or one missing from
                    // listPickAddress leaves the pickup unchanged.
                    val pickAddressId = it.context?.showPickHubDialog(
                        it.point,
                        listPickAddress,
                        _bbsPickupState.value.pickAddress.pickAddressId
                    )
                    val selectedPickAddress = listPickAddress.find { it.pickAddressId == pickAddressId }
                    if (selectedPickAddress != null) {
                        _bbsPickupState.value = _bbsPickupState.value.copy(
                            pickAddress = selectedPickAddress,
                        )
                    }
                }
                is BbsPickupActionState.SelectPickAddress -> {
                    val pickup = _bbsPickupState.value
                    // An index past the end of the address list is ignored.
                    if (listPickAddress.size > it.indexPickAddress) {
                        val pickAddress: PickAddressModel = listPickAddress[it.indexPickAddress]
                        _bbsPickupState.value = pickup.copy(
                            pickAddress = pickAddress,
                        )
                    }
                }
                is BbsPickupActionState.UpdatePickAddress -> {
                    val pickup = _bbsPickupState.value
                    // The edited address replaces the pickup and every listPickAddress entry with
                    // the same id, so later hub dialogs show the edit.
                    val bbsPickup = it.context?.showPickAddressDetail(pickup.pickAddress)
                    if (bbsPickup != null) {
                        _bbsPickupState.value = pickup.copy(
                            pickAddress = bbsPickup
                        )
                        listPickAddress.forEachIndexed { index, pickAddressModel ->
                            if(pickAddressModel.pickAddressId == bbsPickup.pickAddressId){
                                listPickAddress[index] = bbsPickup
                            }
                        }
                    }
                }
                else -> {}
            }

        }.launchIn(viewModelScopeExceptionHandler)
    }

    /** --------------------------------
     *         Bs Package Remote
     * ---------------------------------*/
    override fun actionShowInsuranceFeeDialog(context: Context?) {
        // The province id comes from the list entry matching the current pick address id, and no
        // match gives an empty code. The location text follows whether the pick option is
        // POST_OFFICE.
        val addressCode = listPickAddress.firstOrNull {
            it.pickAddressId == bbsPickupState.value.pickAddress.pickAddressId
        }?.provinceId

        val locationText =
            if (bbsPickupState.value.pickAddress.pickOptionType == PickOptionType.POST_OFFICE) "buu-cuc" else "kho"
        context?.showInsuranceFeeExplainDialog(addressCode.orEmpty(), locationText)
    }

    /////////////////////
    // LOCAL
    /////////////////////

    private fun subscribeChangeFeeShip() {
        // Theo dõi giá trị DeliveryData thay đổi
        this@CreateOrderBbsViewModel.bbsDeliveryState
            .distinctUntilChanged { old, new -> old == new }
            .debounce(500)
            .onEach {
                // Tính toán lại phí ship khi dữ liệu delivery thay đổi
                _isChangeFeeShipStateNC.tryEmit(true)
            }
            .launchIn(this@CreateOrderBbsViewModel.viewModelScopeExceptionHandler)


        bbsRouteState
            .distinctUntilChanged { old, new -> old == new }
            .onEach { }
            .launchIn(this.viewModelScopeExceptionHandler)

        // Theo dõi giá trị PackageData thay đổi
        bbsPackageType
            .distinctUntilChanged { old, new -> old == new }
            .onEach {
                // Tính toán lại phí ship khi dữ liệu package thay đổi
                _isChangeFeeShipStateNC.tryEmit(true)
            }.launchIn(this.viewModelScopeExceptionHandler)

        // Theo dõi giá trị PickupData thay đổi
        bbsPickupState
            .distinctUntilChanged { old, new -> old == new }
            .onEach {
                // For GC any distinct pickup reloads the pick time, then the delivery times and
                // fees of every row.
                if (!isTypeNC()) {
                    updateStateGC()
                }

                // Truck locations are refreshed for both types. getLocationTruck skips a
                // coordinate of 0.0 on either axis.
                getLocationTruck(it.pickAddress.pickLat, it.pickAddress.pickLng)
            }.launchIn(this.viewModelScopeExceptionHandler)

        // HANDLE TYPE CALCULAT FEE SHIP GL - QUOTE NC

        isChangeFeeShipStateNC.filter { isTypeNC() }
            .flatMapLatest { getFeeShipNC() }
            .launchIn(viewModelScopeExceptionHandler)
    }

    // Subscribes to note and policy actions, updating the note and policy state and showing dialogs.
    private fun subscribeNoteAndPolicy() {
        // Note actions only change the note text, noteMapIds or the keyboard signal. Text and ids
        // are stored separately, so one never clears the other.
        actionBbsNote.onEach { action ->
            when (action.action) {
                NoteActionType.EDIT_NOTE -> {
                    _bbsNoteState.value = _bbsNoteState.value.copy(
                        note = action.note.orEmpty()
                    )
                }

                NoteActionType.HIDE_KEYBOARD -> {
                    _activeKeyBoard.emit(1)
                }

                NoteActionType.CALLBACK -> {
                    _bbsNoteState.value =
                        _bbsNoteState.value.copy(noteMapIds = action.model?.noteMapIds ?: arrayListOf())
                }

                else -> {
                    /* No Ops */
                }
            }
        }.catch {
        }.launchIn(viewModelScopeExceptionHandler)
        // transformLatest cancels a policy action still waiting on a dialog when a new action
        // arrives.
        actionPolicyState.transformLatest { action ->
            when (action) {
                is PolicyActionState.OnActionShowDesPolicy -> {
                    emit(action.context.showExplainPolicyDialog(action.tagId))
                }

                is PolicyActionState.OnActionChoosePolicy -> {
                    val tags = _bbsPolicyState.value.tags.toMutableList()
                    // selected means the tag was on, so the click removes it. Ticking or unticking
                    // THUC_PHAM records the user's own choice, which checkAutoTickTagNongSan
                    // respects.
                    if (action.selected) {
                        tags.remove(action.tagId)
                        if (action.tagId == TagOrder.THUC_PHAM.id) {
                            isUserTickNongSan = false
                        }
                    } else {
                        if (action.tagId == TagOrder.THUC_PHAM.id) {
                            isUserTickNongSan = true
                        }
                        // isValidAddTag returns an error message, empty when the tag may be added.
                        // A non-empty message is shown and the tag is not added. The arguments
                        // 10.0 and 30000000 are passed as fixed values.
                        val isValid = action.tagId.isValidAddTag(
                            10.0, UtilsCreateOrder.isShopB2C(),
                            NumberUtils.toLong("30000000")
                        )
                        if (isValid.isNotEmpty()) {
                            action.context.showErrorDialog(isValid)
                        } else {
                            tags.add(action.tagId)
                        }
                    }
                    _bbsPolicyState.value = _bbsPolicyState.value.copy(tags = tags)
                    emit(action.tagId.tagNoFree())
                }

                is PolicyActionState.OnActionShowPolicyDialog -> {
                    // Current tags are split by whether they belong to this dialog's policy type.
                    // Only the matching ones are shown as checked, and the others are kept as they
                    // are.
                    val tagsChecked = mutableListOf<Int>()
                    val tagsUnchecked = mutableListOf<Int>()
                    _bbsPolicyState.value.tags.forEach {
                        if (action.policyType.isPolicyTypeTag(it)) {
                            tagsChecked.add(it)
                        } else {
                            tagsUnchecked.add(it)
                        }
                    }
                    var notDeliverFee: String? = _bbsPolicyState.value.notDeliverFee
                    val typeService = if (isTypeNC()) "bbs_NC" else "bigsize"
                    var containFree = false
                    val config = ConfigController(
                        tagIds = tagsChecked,
                        mode = PolicyMode.PKG,
                        type = action.policyType,
                        notDeliveredFee = notDeliverFee,
                        pickAddress = bbsPickupState.value.pickAddress.getAddressText(),
                        serviceType = typeService
                    )
                    // The new list is the kept tags plus each item returned as Checked. Tags [1,
                    // 5], with 5 of this type, and a result of 5 Unchecked and 6 Checked give [1,
                    // 6]. Only KHONG_GIAO_DUOC_THU_PHI sets notDeliverFee: its fee when checked,
                    // null otherwise. A null result changes nothing.
                    action.context.showConfigServiceDialog(controller = config)?.let { data ->
                        data.forEach { item ->
                            if (item.state == SwitchState.Checked) {
                                tagsUnchecked.add(item.id)
                            }
                            if (item.id == TagOrder.KHONG_GIAO_DUOC_THU_PHI.id) {
                                notDeliverFee =
                                    if (item.state == SwitchState.Checked) item.fee else null
                            }
                            if (item.id.tagNoFree()) {
                                containFree = true
                            }
                        }
                        _bbsPolicyState.value = _bbsPolicyState.value.copy(
                            tags = tagsUnchecked,
                            notDeliverFee = notDeliverFee
                        )
                    }
                    emit(containFree)
                }

                is PolicyActionState.OnActionShowImageDialog -> {
                    val data = _bbsPolicyState.value
                    //check thêm tag giá trị cao chưa
                    val isCanAddTag = isSupportTagHighValue(
                        UtilsCreateOrder.isShopB2C(action.context),
                        NumberUtils.toLong(Utils.replaceSpaceMoney("30000000"))
                    )
                    // When high value is supported, GIA_TRI_CAO is added once, even when no image
                    // was clicked.
                    if (isCanAddTag) {
                        if (!data.tags.contains(TagOrder.GIA_TRI_CAO.id)) {
                            val tags = data.tags.toMutableList()
                            tags.add(TagOrder.GIA_TRI_CAO.id)
                            _bbsPolicyState.value = data.copy(tags = tags)
                        }
                        if (action.isClickImage) {
                            val images = arrayListOf<ImagePackageCrash>()
                            val tmpModel = TagModel(TagOrder.GIA_TRI_CAO)
                            val dataImages = data.imageHighValues
                            // With the V3 policy the stored imageHighValues are shown for editing.
                            // Without it, a new TagModel's imageBills are shown. When nothing is
                            // there to show, the media picker opens and the picked URIs go to
                            // setImagesFromUris.
                            if (!dataImages.isNullOrEmpty()) {
                                if (SharedPrefOrder.isEnablePackagePolicyV3()) {
                                    dataImages.forEach {
                                        images.add(ImagePackageCrash(it))
                                    }
                                } else {
                                    images.addAll(tmpModel.imageBills)
                                }
                            }
                            if (images.isNotEmpty()) {
                                val imagesCrash = action.context.showAddImageDialog(images)
                                // Edited images are saved back only under the V3 policy.
                                if (SharedPrefOrder.isEnablePackagePolicyV3() && imagesCrash != null) {
                                    val listImages = arrayListOf<String>()
                                    imagesCrash.forEach {
                                        listImages.add(it.image)
                                    }
                                    setDataImage(listImages)
                                }
                            } else {
                                action.context.fragmentActivity().pickMedia().onEach {
                                    setImagesFromUris(it.filterNotNull())
                                }.launchIn(viewModelScopeExceptionHandler)
                            }
                        }
                    }
                }

                else -> {
                    // Other actions emit null, which filterNotNull drops.
                    emit(null)
                }
            }
        }.filterNotNull().let { emitFlow ->
            emitFlow.filter { it }.catch {
            }.launchIn(viewModelScopeExceptionHandler)
        }
    }

    private fun subscribeActionBbs() {
        // Session section actions toggle rows, pick products or weight, and edit a row's delivery
        // address. Each one writes the row back and reloads that row's fee or time.
        actionBbsSession.onEach { state ->
            when (state) {
                is BbsSessionActionState.CLICK -> {
                    when (state.action) {
                        ActionBbsSessionType.SELECT_FEE_SHIP_INFO -> {
                            sendEffect(CreateOrderBbsContract.BbsEffect.ShowInfoFeeService)
                        }
                        ActionBbsSessionType.UPDATE_EXPAND_COLLAPSE -> {
                            val items = bbsDeliveryState.value.toMutableList()
                            val current = items[state.position]
                            items[state.position] = current.copy(
                                isExpand = !current.isExpand
                            )
                            updateListDelivery(items)
                        }
                        // The tooltip returns a pair whose second part is the chosen product
                        // model. Its products decide the THUC_PHAM auto tag before the row is
                        // replaced. The row's GC fee is requested afterwards, whatever the tooltip
                        // returned.
                        ActionBbsSessionType.SHOW_PRODUCTS_POPUP -> {
                            val items = bbsDeliveryState.value.toMutableList()
                            val current = items[state.position]
                            state.context?.run {
                                showPickProductTooltip(
                                    isXFast = false,
                                    msg = null,
                                    typeTransport = TransportOptionType.TYPE_BBS,
                                    productModelService = current.productModel
                                )?.copy()

                            }.also {
                                it?.second?.products?.let { products ->
                                    checkAutoTickTagNongSan(prodSelected = products)
                                }
                            }?.let { (_, productService) ->
                                items[state.position] = current.copy(productModel = productService)
                                updateListDelivery(items)
                            }
                            getFeeShipGC(
                                position = state.position,
                                pickAddress = getPickAddress(),
                                listTag = getTags()
                            )?.launchIn(viewModelScopeExceptionHandler)
                        }
                        ActionBbsSessionType.SHOW_CHANGE_WEIGHT_POPUP -> {
                            val items = bbsDeliveryState.value.toMutableList()
                            val current = items[state.position]
                            // The dialog starts from originalWeight read as a Double. Only when a
                            // weight is chosen is it stored back as text and the row's GC fee
                            // requested.
                            state.context?.run {
                                val productModel = ProductModel().apply {
                                    weight = current.productModel.originalWeight.convertToDouble()
                                }
                                showPickValueDialog(
                                    isTotalWeight = true,
                                    isXFast = false,
                                    typeTransport = TransportOptionType.TYPE_BBS,
                                    typeDialog = "TYPE_WEIGHT",
                                    productModel = productModel
                                )
                            }.also {
                                it?.run {
                                    val newProductModel = current.productModel.copy(originalWeight = this.weight.toString())
                                    items[state.position] = current.copy(productModel = newProductModel)
                                    updateListDelivery(items)
                                    getFeeShipGC(
                                        position = state.position,
                                        pickAddress = getPickAddress(),
                                        listTag = getTags()
                                    )?.launchIn(viewModelScopeExceptionHandler)
                                }
                            }
                        }
                        ActionBbsSessionType.SHOW_INSURANCE_FEE_EXPAIN_POPUP -> {
                            actionShowInsuranceFeeDialog(context = state.context)
                        }
                        ActionBbsSessionType.SELECT_PICK_ADDRESS -> {

                            // Opens the delivery address detail of the row's customer. On a result
                            // the customer keeps the row's uId, and the row's delivery time and
                            // fee are reloaded.
                            val items = bbsDeliveryState.value.toMutableList()
                            val current = items[state.position]
                            state.context?.run {
                                val deliveryAddressModel = current.customer
                                showDeliveryAddressDetail(deliveryAddressModel)
                            }.also {
                                it?.run {
                                    this.uId = current.uId
                                    items[state.position] = current.copy(customer = this)
                                    updateListDelivery(items)
                                    getDeliveryTimeAndShipWithPositionGC(
                                        pickAddress = getPickAddress(),
                                        pickTime = getPickTime(),
                                        position = state.position
                                    ).launchIn(viewModelScopeExceptionHandler)
                                }
                            }
                        }
                        else -> {
                            // Không làm gì
                        }
                    }
                }
                else -> {
                    // Không làm gì
                }
            }
        }.launchIn(viewModelScopeExceptionHandler)
    }

    private fun subscribeEdtChangeBbs() {
        // Text edits update the row's phone, customer name or clientId at the given position.
        // Every edit publishes the list at once, without debouncing the state write.
        actionEdtChangeState.transformLatest { state ->
            when (state) {
                is BbsSessionEdtChangeState.OnChangeCustomerTel -> {
                    val items = bbsDeliveryState.value.toMutableList()
                    val current = items[state.position]
                    // With SuggestType.NORMAL the typed phone goes to the customer. Any other type
                    // stores it in the row's phone field instead.
                    when (state.type) {
                        SuggestType.NORMAL -> {
                            val customerModel = current.customer.copy(customerTel = state.phone)
                            items[state.position] = current.copy(
                                customer = customerModel
                            )
                        }
                        else -> {
                            items[state.position] = current.copy(
                                phone = state.phone
                            )
                        }
                    }
                    updateListDelivery(items)
                    emit(state)
                }
                is BbsSessionEdtChangeState.OnChangeCustomerName -> {
                    val items = bbsDeliveryState.value.toMutableList()
                    val current = items[state.position]
                    val customerModel = current.customer.copy(customerFullName = state.name)

                    items[state.position] = current.copy(
                        customer = customerModel
                    )
                    updateListDelivery(items)
                    emit(state)
                }
                is BbsSessionEdtChangeState.OnChangeClientId -> {
                    val items = bbsDeliveryState.value.toMutableList()
                    val current = items[state.position]
                    items[state.position] = current.copy(clientId = state.clientId)
                    updateListDelivery(items)
                    emit(state)
                }
                else -> {
                    // Không làm gì
                }
            }
        }.filterNotNull().debounce(500L).flatMapLatest {
            emptyFlow<Unit>()
        }.launchIn(viewModelScopeExceptionHandler)
    }

    private fun subscribeChangeDrawPointMap() {
        // Only delivery address or time changes redraw the map. Edits to other delivery fields are
        // ignored. The first StateFlow value always passes, so the map draws once on start.
        bbsDeliveryState.distinctUntilChanged(DrawPointListChanged).onEach {
            _isUpdatePointMap.tryEmit(true)
        }.launchIn(viewModelScopeExceptionHandler)

        bbsPickupState.distinctUntilChanged(PickupHashEquality).onEach {
            _isUpdatePointMap.tryEmit(true)
        }.launchIn(viewModelScopeExceptionHandler)

        // Every truck list value redraws without extra deduplication, since StateFlow already
        // skips values equal to the previous one.
        bbsTruckState.onEach {
            _isUpdatePointMap.tryEmit(true)
        }.launchIn(viewModelScopeExceptionHandler)
    }

    private fun subscribeChangeRouting() {
        // A pickup change that ChangeRoutingPickupEquality treats as different requests a new NC
        // routing. emit waits for buffer space, so a request waiting behind the buffer is not
        // lost.
        bbsPickupState.distinctUntilChanged { old, new ->
            ChangeRoutingPickupEquality(old, new)
        }.onEach {
            _isChangeRoutingState.emit(true)
        }.launchIn(viewModelScopeExceptionHandler)

        bbsDeliveryState.distinctUntilChanged { old, new ->
            ChangeRoutingDeliveryComparator(old, new)
        }.onEach {
            _isChangeRoutingState.emit(true)
        }.launchIn(viewModelScopeExceptionHandler)

        // Every route value rebuilds the map points from the current pickup.
        _bbsRouteState.onEach {
            getMapLocation(
                bbsPickupState.value, it
            )
        }.launchIn(viewModelScopeExceptionHandler)

        // NC only: a valid pickup and deliveries are routed, then the pick time and the delivery
        // times follow from the routing; otherwise the estimated pick time is loaded.
        isChangeRoutingState.filter { isTypeNC() }.flatMapLatest {
            flow { ChangeRoutingFlatMapLatest1(this@CreateOrderBbsViewModel)(this, it) }
        }.filter { it is BbsRouting }.let { ChangeRoutingMapFlow(it) }.flatMapLatest {
            flow { ChangeRoutingFlatMapLatest2(this@CreateOrderBbsViewModel)(this, it) }
        }.filterNotNull().flatMapLatest {
            flow { ChangeRoutingFlatMapLatest3(this@CreateOrderBbsViewModel)(this, it) }
        }.launchIn(viewModelScopeExceptionHandler)

        // A change of routing type switches the state between NC and GC and redraws the map.
        bbsPackageType.distinctUntilChangedBy {
            ChangeRoutingTypeSelector(it)
        }.flatMapLatest {
            flow { ChangeRoutingFlatMapLatest4(this@CreateOrderBbsViewModel)(this, it) }
        }.launchIn(viewModelScopeExceptionHandler)
    }

    /**
     * A null pickup fails. An empty delivery list passes the delivery check, since all is true on
     * an empty list.
     */
    override fun isValidForRouting(
        bbsPickup: BbsPickup?,
        listDelivery: List<OrderDelivery>
    ): Boolean {
        val isValidPickup = bbsPickup?.isValidatePickAddress == true
        val isValidDelivery = listDelivery.all {
            it.isValidDeliveryAddress()
        }
        return isValidPickup && isValidDelivery
    }

    /**
     * Deliveries are checked with the four-level address rule. A null pick address fails, and an
     * empty delivery list passes.
     */
    override fun isValidFeeShipGC(
        pickAddress: PickAddressModel?,
        listDelivery: List<OrderDelivery>
    ): Boolean {
        val isValidPickup = pickAddress != null && pickAddress.isValidAddress
        val isValidDelivery = listDelivery.all { it.isValidAddress4Level() }
        return isValidPickup && isValidDelivery
    }

    /**
     * Called by showPickTimeNC only when no routing is cached, and by reselectPickTimeNc every
     * time. Each call builds a new request pipeline from the current package type.
     */
    override fun getBbsRouting(): Flow<BbsRouting?> = CreateOrderBbsViewModelGetBbsRoutingInlinedMap1(
        CreateOrderBbsViewModelGetBbsRoutingInlinedFilter2(
            flowOf(bbsPackageType).flatMapLatest {
                flow { CreateOrderBbsViewModelGetBbsRoutingInlinedFlatMapLatest1(this@CreateOrderBbsViewModel)(this, it) }
            }, this
        ), this
    ).flatMapLatest {
        flow { CreateOrderBbsViewModelGetBbsRoutingInlinedFlatMapLatest2(this@CreateOrderBbsViewModel)(this, it) }
    }
        // On failure the error is shown and null is emitted, which is dropped below.
        .transformLatest { value ->
            @Suppress("UNCHECKED_CAST")
            val result = value as Result<BbsRouting?>
            result.onSuccess { bbsRouting ->
                emit(bbsRouting)
            }.onFailure {
                showMessageError(it.message)
                emit(null)
            }
        }.filterNotNull()

    /**
     * Images are stored only when the V3 package policy is on. Otherwise the call changes nothing.
     */
    override fun setDataImage(images: ArrayList<String>){
        val policyModel = _bbsPolicyState.value
        if (SharedPrefOrder.isEnablePackagePolicyV3()){
            val model = policyModel.copy(imageHighValues = images)
            _bbsPolicyState.value = model
        }
    }

    /**
     * Points are copied into new LatLng objects for the request. A null route from the callback
     * keeps the previous one.
     */
    override fun getMapRoute(listPoint: ArrayList<LatLng>) {
        detailRepository.getRouteMap(listPoint.map { LatLng(it.latitude, it.longitude) }) { mapRouteDTO ->
            if (mapRouteDTO != null) {
                _mapRouteModel.value = mapRouteDTO
            }
        }

    }

    /**
     * Rebuilds the point lists: the pick point first, then the customer points in the reverse of
     * route order. Route packages A, B, C give [pick, C, B, A]. A missing pick coordinate becomes
     * 0.0.
     */
    override fun getMapLocation(pickup: BbsPickup, route: RoutesItem) {
        listLocation.clear()
        listLocationCod.clear()
        listLocationDeliver.clear()
        //add customer
        route?.packages?.reversed()?.forEach {
            LatLng().apply {
                latitude = it.customerLat
                longitude = it.customerLong
            }.also { listLocationDeliver.add(it) }
        }
        LatLng().apply {
            latitude = pickup?.pickAddress?.pickLat ?: 0.0
            longitude = pickup?.pickAddress?.pickLng ?: 0.0
        }.also {
            listLocation.add(it)
        }
        listLocation.addAll(listLocationDeliver)
        setupMap()
    }

    /**
     * With fewer than two points nothing changes. NC requests the road route and turns markers on,
     * and GC turns them off without a route request.
     */
    internal fun setupMap() {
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
     * Runs one truck request near the coordinates. On success the trucks are appended to
     * listLocationCod, and the Result is emitted either way.
     */
    internal fun getAroundTruck(lat: Double, lng: Double): Flow<Result<ArrayList<LatLng>>> {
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

    /**
     * A coordinate of 0.0 on either axis skips the request. A failed request leaves the truck
     * state unchanged.
     */
    override fun getLocationTruck(lat: Double, lng: Double) {
        flowOf(Pair(lat, lng))
                .filter { it.first != 0.0 && it.second != 0.0 }
                .flatMapLatest { getAroundTruck(lat, lng) }
                .transformLatest {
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
            SearchOldPkgLambda(phoneNumber, this@CreateOrderBbsViewModel).invoke()
        }
    }

    /**
     * Loads the pick addresses and selects the one with the current id, or else the first. For a
     * session without a positive id it sets default policy tags from the config, keeping each id
     * supported by bbs_NC once and taking the KHONG_GIAO_DUOC_THU_PHI entry's fee. For NC it then
     * requests trucks around the chosen address.
     */
    override fun initBbsPackage(activity: FragmentActivity?) {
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
                        _bbsPickupState.value = bbsPickupState.value.copy(list, pickAddress)
                        emit(pickAddress)
                    }
                }
            }.onEach {
                if ((sessionDetail?.sessionId ?: 0) <= 0) {
                    val list = arrayListOf<Int>()
                    var fee: String? = null
                    // Duplicate config ids are skipped, so each supported id appears once in the
                    // tag list.
                    configProvider.getListConfigSelectedByIds().forEach {
                        if (isSupportedService(it.id, "bbs_NC")
                            && !list.contains(it.id)
                        ) {
                            list.add(it.id)
                            if (it.id == TagOrder.KHONG_GIAO_DUOC_THU_PHI.id) {
                                fee = it.fee
                            }
                        }
                    }
                    _bbsPolicyState.value = _bbsPolicyState.value.copy(
                        tags = list,
                        notDeliverFee = fee
                    )
                }
            }
            .filterNotNull()
            .filter { isTypeNC() }
            .flatMapLatest { getAroundTruck(it.pickLat, it.pickLng) }
            .launchIn(viewModelScopeExceptionHandler)
    }

    override fun getPickTimeBbs(params: RequestParam): Flow<Result<TimeDTO?>> {
        return flowFromSuspend { bbsRepository.getPickTimeBBS(params) }
    }

    override fun getDeliverTimeBbs(params: RequestParam): Flow<Result<TimeDTO?>> {
        return flowFromSuspend { packageRepository.getDeliverTimeNormal(params, TransportType.BBS) }
    }

    /**
     * The emptiness check runs when the flow is collected, not when it is built. A non-empty cache
     * is emitted as is. Otherwise all addresses are fetched with full=1 and cached on success. A
     * failure shows its message and still emits the failed Result.
     */
    override fun getPickAddressFlow(activity: FragmentActivity?): Flow<Result<List<PickAddressModel>>> =
        flowOf(listPickAddress)
            .transformLatest { list ->
                if (list.isNotEmpty()) {
                    emit(Result.success<List<PickAddressModel>>(list))
                } else {
                    val param = RequestParam()
                    param.addParam("full", "1")
                    packageRepository.getPickAddressShop(param).apply {
                        onSuccess { value ->
                            listPickAddress.clear()
                            listPickAddress.addAll(value)
                        }
                        exceptionOrNull()?.let { showMessageError(it.message) }
                    }.let {
                        emit(it)
                    }
                }
            }.transformLatest {
                emit(it)
            }.filterNotNull()

    // region lưu đơn
    override fun actionSaveOrder(activity: FragmentActivity) {
        activity ?: return
        // A failed validation shows its message. ActionSaveOrderFilter then decides what reaches
        // the save step, whose status SaveOrderStatusHandler reports against the activity.
        checkConditionSaveOrder()
            .onEach { result ->
                if (!result.first) {
                    showMessageError(result.second)
                }
            }
            .let { ActionSaveOrderFilter(it) }
            .transformLatest { packageRequest ->
                SaveOrderFlatMapLatest(this@CreateOrderBbsViewModel, activity)(this, packageRequest)
            }
            .onEach {
                SaveOrderStatusHandler(activity)(it)
            }.launchIn(getViewModelScopeExceptionHandler())
    }

    //region tạo đơn
    override fun actionFlowCreateOrder(activity: FragmentActivity) {
        activity ?: return
        // Copy of the delivery state taken once per call; later changes to the state do not reach
        // this run, except the renumbering of NC orders below.
        val listDelivery = Ref.ObjectRef<List<OrderDelivery>>()
        listDelivery.element = bbsDeliveryState.value.toMutableList()
        // The pickup is read once as well, so orders are created with the pickup as it was when
        // the action started.
        val bbsPickup = bbsPickupState.value
        val flow = checkConditionCreateOrder()
            .onEach { result ->
                if (!result.first) {
                    showMessageError(result.second)
                }
            }
        // Stages in order: the validation result feeds the first session step, whose
        // BbsSessionModel is filtered and passed to the second step, then mapped to a
        // SessionBBSResponse. With the copied list and pickup, that response produces the creation
        // results, which are then handled and retried.
        ActionFlowCreateOrderMap(
            ActionFlowCreateOrderFilter2Flow(
                ActionFlowCreateOrderFilter1Flow(flow)
                    .transformLatest<Pair<Boolean, String>, Any?> { actionFlowCreateOrderFlatMapLatest1(this, it, activity) }
                    .map { it as BbsSessionModel? },
                this
            ).transformLatest<BbsSessionModel?, Any?> { actionFlowCreateOrderFlatMapLatest2(this, it) }
                .map { it as BbsSessionModel? }
        ).filterNotNull().onEach {
            // Session orders carry their order numbers back into the delivery list
            if (isTypeNC()) listDelivery.element = listDelivery.element.toMutableList().toMapOrderNumber(it)
        }.transformLatest<SessionBBSResponse, Any?> {
            actionFlowCreateOrderFlatMapLatest3(this, it, listDelivery, bbsPickup)
        }.transformLatest<Any?, Triple<List<OrderDelivery>, BbsPickup, SessionBBSResponse>> {
            showLoading(false)
            @Suppress("UNCHECKED_CAST")
            CreateOrderBbsViewModelActionFlowCreateOrder11(listDelivery, activity, this@CreateOrderBbsViewModel, bbsPickup)(this, it as Pair<SessionBBSResponse, List<ResultPackageModel>>)
        }.transformLatest<Triple<List<OrderDelivery>, BbsPickup, SessionBBSResponse>, Any?> {
            // The orders that failed are sent again when the user chooses to continue
            actionFlowCreateOrderFlatMapLatest4(this, it)
        }.onEach {
            @Suppress("UNCHECKED_CAST")
            CreateOrderBbsViewModelActionFlowCreateOrder14(activity)(it as Pair<SessionBBSResponse, List<ResultPackageModel>>)
        }.catch {
            CreateOrderBbsViewModelActionFlowCreateOrder15(activity)(this, it)
        }.onCompletion {
            // Loading is hidden when the flow ends, after success, error or cancellation.
            showLoading(false)
        }.launchIn(getViewModelScopeExceptionHandler())
    }

    /**
     * Builds one line per failed result as "- tel: message", between a fixed heading and a closing
     * question. An empty list gives only the heading and the question.
     */
    internal fun getListMessageError(list: List<ResultPackageModel>) =
        StringBuilder().apply {
            append("Gặp lỗi khi đăng đơn hàng đến khách hàng có SĐT:\n")
            list.forEach {
                append("- ${it.tel}: ${it.message}")
                appendLine()
            }
            append("Bạn có muốn tiếp tục không?")
        }

    // endregion
    override fun createOrderWithList(
        listDelivery: List<OrderDelivery>,
        bbsPickup: BbsPickup?,
        session: SessionBBSResponse?,
    ): Flow<Pair<SessionBBSResponse, List<ResultPackageModel>>> {
        // Results from all requests collect into this one list. flatMapMerge runs requests
        // concurrently, so the order follows completion, not the order of listDelivery.
        val list = mutableListOf<ResultPackageModel>()
        // transformOrderDeliveries emits the package requests built from the deliveries, using the
        // given pickup or else the current one. The session must not be null at this point.
        val results = flow {
            transformOrderDeliveries(listDelivery.asFlow(), bbsPickup ?: bbsPickupState.value, session!!, this@CreateOrderBbsViewModel)
        }.flatMapMerge { packageRequest ->
            createOrderAppShop(packageRequest)
        }.onEach { result ->
            @Suppress("UNCHECKED_CAST")
            CreateOrderWithListHandler(list)(result as Result<ResultPackageModel>)
        }
        // Passes once every delivery has a result.
        return OrderListFilterFlow(flow { emitOrderListResults(results, list) }, listDelivery)
            .transformLatest<List<ResultPackageModel>, Pair<SessionBBSResponse, List<ResultPackageModel>?>> {
                // The session is paired with the full result list. A null list becomes empty in
                // the map below.
                emitSessionWithOrderList(session!!, it)
            }.map { Pair(it.first, it.second.orEmpty()) }
    }

    /**
     * One package request is built per delivery, and the whole list goes to a single save call; an
     * empty list emits nothing.
     */
    override fun createDraftOrderWithList(
        listDelivery: List<OrderDelivery>,
        bbsPickup: BbsPickup,
        policyModel: PolicyModel,
        noteModel: NoteModel,
    ): Flow<DraftOrderStatus?> = NonEmptyPackageRequestsFlow(flowOf(listDelivery.map { orderDelivery ->
        (bbsPickup ?: bbsPickupState.value).toPackageRequest(orderDelivery, policyModel, noteModel ?: NoteModel())
    }))
        .onStart {
            // Loading shows before the requests are sent and is hidden on completion, with or
            // without an error.
            showLoading(true)
        }
        .flatMapMerge { draftRequest ->
            flowFromSuspend(CreateDraftNormalAction(this, draftRequest))
        }.transformLatest<Result<ResultPackageModel>, DraftOrderStatus> { transformData ->
            emitDraftOrderStatus(transformData)
        }
        .onCompletion {
            showLoading(false)
        }

    /**
     * NC validates the service, the pickup and the draft rules of the deliveries. GC skips the
     * service and applies the full delivery rules. Only the first failing delivery is reported,
     * numbered from 1. An empty message means valid, so the first value of the pair is true.
     */
    override fun checkConditionSaveOrder(): Flow<Pair<Boolean, String>> = flow {

        val message = StringBuilder()

        if (bbsPackageType.value.type == TypeBBS.BBS_NGUYEN_TUYEN.id) {
            message.appendData(bbsPackageType.value.isValidate())

            message.appendData(bbsPickupState.value.isValidate())

            bbsDeliveryState.value.firstOrNull {
                !it.isValidateOrderDraft().isNullOrEmpty()
            }?.let { delivery ->
                val index = bbsDeliveryState.value.indexOf(delivery)

                message.appendData("Người nhận #${index + 1}:")

                message.appendData(delivery.isValidateOrderDraft())
            }
        } else {
            message.appendData(bbsPickupState.value.isValidate())

            bbsDeliveryState.value.firstOrNull {
                !it.isValidate().isNullOrEmpty()
            }?.let { delivery ->
                val index = bbsDeliveryState.value.indexOf(delivery)

                message.appendData("Người nhận #${index + 1}:")

                message.appendData(delivery.isValidate())
            }
        }

        emit(Pair(message.isEmpty(), message.toString()))
    }

    /**
     * Unlike saving, creation checks the service and the full delivery rules for both types. Only
     * the first failing delivery is reported, numbered from 1.
     */
    override fun checkConditionCreateOrder(): Flow<Pair<Boolean, String>> = flow {

        val message = StringBuilder()

        message.appendData(bbsPackageType.value.isValidate())

        message.appendData(bbsPickupState.value.isValidate())

        bbsDeliveryState.value.firstOrNull {
            !it.isValidate().isNullOrEmpty()
        }?.let { delivery ->
            val index = bbsDeliveryState.value.indexOf(delivery)

            message.appendData("Người nhận #${index + 1}:")

            message.appendData(delivery.isValidate())
        }
        
        emit(Pair(message.isEmpty(), message.toString()))
    }

    /**
     * Creates or updates the session depending on isUpdateSession. A SUCCESS response gets the
     * current route keyId attached. Codes 102, 103 or 104, or a message containing "vui lòng chọn"
     * in any case, give PENDING. Other responses and thrown failures give FAIL.
     */
    override fun saveSession(
        isDraft: Boolean,
        context: FragmentActivity
    ): Flow<BbsSessionModel?> = flowOf(isUpdateSession()).flatMapLatest { isUpdate ->
        createOrUpdateSessionFlow(isUpdate, isDraft)
    }.transformLatest { response ->
        showLoading(false)
        var result = BbsSessionModel()

        response.onSuccess {
            when (it.status) {
                Status.SUCCESS -> {
                    val sessionModel = it.data?.also { response ->
                        response.keyId = bbsRouteState.value.keyId
                    }
                    result = BbsSessionModel(STATUS.SUCCESS, data = sessionModel)
                }
                else -> {
                    result =
                        if (listOf<Int>(102, 103, 104).contains(it.code) || it.message?.contains("vui lòng chọn",true) == true) {
                            BbsSessionModel(STATUS.PENDING, message = it.message)
                        } else {
                            BbsSessionModel(STATUS.FAIL, message = it.message)
                        }
                }
            }
        }

        response.onFailure {
            result = BbsSessionModel(STATUS.FAIL, message = it.message)
        }

        emit(result)

    }.transformLatest {
        // A PENDING session asks the user to choose the pick time again first.
        emitSavedSession(this@CreateOrderBbsViewModel, it, context)
    }

    override fun submitRouting(
        key: String,
        session: SessionBBSResponse
    ): Flow<BbsSessionModel> {
        // Loading starts when collection starts. Each result becomes SUCCESS or FAIL for the same
        // session, and FAIL shows its message.
        return repository.submitRouteBBS(key, session.sessionId)
            .onStart { showLoading(isLoading = true) }
            .transform { result ->
                // Maps the submit result into the session model for this routing key
                result.fold(
                    onSuccess = { emit(BbsSessionModel(STATUS.SUCCESS, session)) },
                    onFailure = { emit(BbsSessionModel(STATUS.FAIL, session, it.message)) }
                )
            }.onEach {
                if (it.status == STATUS.FAIL) {
                    showMessageError(it.message)
                }
            }
    }

    override fun submitRoutingBbs(newKey: String, oldKey: String): Flow<Result<Boolean>> =
        flowFromSuspend { packageRepository.submitRoutingBbs(newKey, oldKey) }

    /**
     * keyId is always recorded. When both the new key and oldId are empty, nothing is submitted.
     * Otherwise a changed key submits the new and old keys and becomes oldId. With oldId "a",
     * choosing "b" submits (b, a), and choosing "b" again submits nothing.
     */
    override fun updateBookingBbsGC(timeSelectedModel: TimeSelectedModel) {
        bbsGhepChuyenBooking.keyId = timeSelectedModel?.keyId
        if (timeSelectedModel?.keyId.isNullOrEmpty() && bbsGhepChuyenBooking.oldId.isNullOrEmpty())
            return
        if (timeSelectedModel?.keyId != bbsGhepChuyenBooking.oldId) {
            submitRoutingBbs(
                newKey = timeSelectedModel?.keyId.orEmpty(),
                oldKey = bbsGhepChuyenBooking.oldId.orEmpty()
            ).launchIn(viewModelScopeExceptionHandler)
            bbsGhepChuyenBooking.oldId = timeSelectedModel?.keyId
        }
    }

    override fun getTags(): List<Int> = bbsPolicyState.value.tags

    override fun getImageHightValue(): List<String> = bbsPolicyState.value.imageHighValues.orEmpty()

    override fun getNoDeliverFee(): String = bbsPolicyState.value.notDeliverFee.orEmpty()

    /**
     * Every position gets the same single pickup address.
     */
    override fun getPickAddress(position: Int): PickAddressModel {
        return bbsPickupState.value.pickAddress
    }

    override fun getPickAddressId(position: Int): String = getPickAddress().pickAddressId.orEmpty()

    /**
     * Every position shares the pickup's selected time.
     */
    override fun getPickTime(position: Int): TimeSelectedModel? {

        return bbsPickupState.value.bbsTimeModel
    }

    /**
     * Each NC/GC branch in this class calls this when it runs, so a type change takes effect with
     * the next action or signal.
     */
    override fun isTypeNC(): Boolean {
        return bbsPackageType.value.type == TypeBBS.BBS_NGUYEN_TUYEN.id
    }

    /**
     * tryEmit drops the request when a routing request is already waiting in the buffer.
     */
    override fun updateStateNC() {
        _isChangeRoutingState.tryEmit(true)
    }

    override fun updateDelivery(
        pickAddress: PickAddressModel?,
        pickTime: TimeSelectedModel?,
        position: Int
    ): Flow<Any?> {
        // The time-and-fee reload and the customer parsing for one row run concurrently, and their
        // results arrive in completion order.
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
    ): Flow<Any?> {
        // For NC the delivery time step is filtered out, leaving only the GC fee request. For GC
        // both run concurrently.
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
                        listTag = getTags()
                    ) ?: emptyFlow()
                }
            }
    }

    override fun updateStateGC() {
        // Positions are fixed from the list size at call time. The pick time is loaded first and
        // then the delivery times of all rows at that time, while the fees of all rows load in
        // parallel.
        val changes = List(bbsDeliveryState.value.size) { it }
        listOf("DELIVERY_TIME", "FEE_SHIP")
            .asFlow()
            .flatMapMerge {
                if (it == "DELIVERY_TIME") getBbsPickTimeGC(getPickAddressId())
                    .flatMapLatest { pickTime -> getDeliveryTimeWithPositionGC(changes, getPickAddressId(), pickTime) }
                else getFeeShipWithPositionGC(changes, getPickAddress())
            }.launchIn(viewModelScopeExceptionHandler)
    }

    /**
     * Slots are built locally from toTimeShiftList, the cache is refreshed, and
     * covertPickTimeToSelect picks the selected slot. A null selection leaves the pickup time
     * unchanged.
     */
    override fun getBbsEstPickTimeGC(): Flow<TimeSelectedModel?> {
        return flowOf(toTimeShiftList().toListTimeModel())
            .transformLatest {
                pickTimeModels.clear()
                pickTimeModels.addAll(it)
                emit(it.toMutableList().covertPickTimeToSelect())
            }.filterNotNull()
            .onEach {
                _bbsPickupState.value = bbsPickupState.value.copy(bbsTimeModel = it)
            }
    }

    /**
     * On success the booking ids are stored, keyId is reset and the cache is replaced with the
     * server slots. A null DTO clears the cache and emits nothing. A failure shows its message and
     * emits nothing.
     */
    override fun getBbsPickTimeGC(picAddressId: String?): Flow<TimeSelectedModel?> = PickTimeMapFlow(
        flow { PickTimeTransform(getPickAddressFlow(), picAddressId.orEmpty(), this@CreateOrderBbsViewModel)(this) }.filterNotNull(),
        this
    ).transformLatest {
        PickTimeFlatMapLatest(this@CreateOrderBbsViewModel)(this, it)
    }.transformLatest { bbsTimeDTOResult ->
        bbsTimeDTOResult.onSuccess { bbsTimeDTO ->
            bbsGhepChuyenBooking.bbsBookingId = bbsTimeDTO?.bbsBookingId
            bbsGhepChuyenBooking.pkgUniqueId = bbsTimeDTO?.pkgUniqueId
            bbsGhepChuyenBooking.keyId = null
            pickTimeModels.clear()
            bbsTimeDTO?.let {
                pickTimeModels.addAll(it.timeModels)
                emit(it.timeModels.toMutableList().covertPickTimeToSelect())
            }
        }.onFailure { error ->
            showMessageError(error.message)
        }
    }.filterNotNull().onEach {
        _bbsPickupState.value = bbsPickupState.value.copy(bbsTimeModel = it)
    }

    override fun getDeliveryTimeWithPositionGC(
        listPosition: List<Int>,
        pickAddressId: String?,
        pickTime: TimeSelectedModel?
    ): Flow<List<Boolean?>> {
        // One entry per position that got a time; the list is passed on once every position has
        // one.
        val listStatusDeliveryTime = mutableListOf<Boolean>()
        // The pass-on rule is in the existing comment above; each status is added as its row's
        // time arrives, so the entries follow arrival order, not position order.
        return DeliveryTimeListSizeFilterFlow(flow {
            PickTimeListTransform(
                DeliveryTimePositionFilterFlow(listPosition.orEmpty().asFlow(), this@CreateOrderBbsViewModel)
                    .flatMapMerge { getBbsDeliveryTimeGC(pickAddressId, pickTime, it) }
                    .onEach { PickTimeStatusAdder(listStatusDeliveryTime)(it) },
                listStatusDeliveryTime
            )(this)
        }, listPosition.orEmpty())
    }

    /**
     * Needs a valid four-level address at the position and a non-null pickTime. An invalid address
     * emits nothing. The returned slots replace the row's slot list. The first slot is emitted
     * either way, but it is stored as the row's chosen time only with isSelectFirstTime.
     */
    override fun getBbsDeliveryTimeGC(
        pickAddressId: String?,
        pickTime: TimeSelectedModel?,
        position: Int,
        isSelectFirstTime: Boolean
    ): Flow<TimeSelectedModel?> = BbsDeliveryTimeFilter2(
        flow {
            BbsDeliveryTimeTransform1(
                BbsDeliveryTimeFilter1(getPickAddressFlow(), this@CreateOrderBbsViewModel).filter { bbsDeliveryState.value.isNotEmpty() },
                pickAddressId, this@CreateOrderBbsViewModel
            )(this)
        }.filterNotNull(),
        this, pickTime
    ).transformLatest { pickAddress ->
        val destination = bbsDeliveryState.value[position]
        if (destination.isValidAddress4Level()) {
            emit(destination.paramDeliverTimeNormal(pickAddress, pickTime!!))
        }
    }.flatMapLatest {
        getDeliverTimeBbs(it)
    }.transformLatest { bbsTimeDTOResult ->
        bbsTimeDTOResult.onSuccess { bbsTimeDTO ->
            emit(bbsTimeDTO)
        }.onFailure { error ->
            showMessageError(error.message)
        }
    }.filterNotNull().transformLatest { bbsTimeDTO ->
        val timeSelectedModel = bbsTimeDTO.timeModels.firstOrNull()?.covertTimeToTimeSelect()
        // The list is read again after the request, so edits made in the meantime survive.
        val listDelivery = bbsDeliveryState.value.toMutableList()
        val order = listDelivery[position]
        // Optionally preselect the first available slot along with the new time list.
        if (isSelectFirstTime) {
            listDelivery[position] = order.copy(deliveryTimeModel = timeSelectedModel, deliveryTimeList = bbsTimeDTO.timeModels)
        } else {
            listDelivery[position] = order.copy(deliveryTimeList = bbsTimeDTO.timeModels)
        }
        updateListDelivery(listDelivery)
        emit(timeSelectedModel)
    }

    /**
     * Each pick time derived from the routing becomes the pickup's selected time.
     */
    override fun getPickTimeNC(bbsRouting: BbsRouting?): Flow<TimeSelectedModel?> = PickTimeNcTimeFlow(
        PickTimeNcRouteFlow(PickTimeNcFilterFlow(flowOf(bbsRouting).filterNotNull(), this), bbsRouting)
    ).onEach {
        _bbsPickupState.value = bbsPickupState.value.copy(bbsTimeModel = it)
    }

    /**
     * Turns the routing at the chosen pick time into a route, publishes it as the route state,
     * then maps it onto the given deliveries and publishes the updated list.
     */
    override fun getDeliveryTimeNC(
        bbsRouting: BbsRouting?,
        pickTime: TimeSelectedModel?,
        listDelivery: List<OrderDelivery>
    ): Flow<List<TimeSelectedModel>> = CreateOrderBbsViewModelDeliveryTimeNcMap3Flow(
        CreateOrderBbsViewModelDeliveryTimeNcMap2Flow(
            CreateOrderBbsViewModelDeliveryTimeNcFilter2Flow(
                CreateOrderBbsViewModelDeliveryTimeNcMap1Flow(
                    // A null routing or pick time gives an empty flow, so nothing is emitted.
                    CreateOrderBbsViewModelDeliveryTimeNcFilter1Flow(flowOf(bbsRouting).filterNotNull(), this)
                        .transformLatest { routing -> pickTime?.let { routing.toRouteItem(it) }?.let { emit(it) } }
                        .onEach { _bbsRouteState.value = it }
                )
            ),
            listDelivery
        ).filterNotNull().onEach {
            updateListDelivery(it.first)
        }
    )

    override fun showPickTimeGC(
        context: Context?,
        listPickTime: List<TimeModel>?,
        pickAddressId: String?,
        anchorPoint: Point
    ) {
        // Without a loaded time list the pick time is fetched first; then the picker is shown.
        flowOf(listPickTime).flatMapLatest {
            // The picker needs both a context and an anchor. Without them nothing is emitted and
            // the pickup keeps its time.
            if (it.isNullOrEmpty()) getBbsPickTimeGC(pickAddressId.orEmpty()) else flowOf(getPickTime())
        }.transform {
            // Shows the picker and passes on the chosen time
            if (context != null && anchorPoint != null) emit(context.showAnchorPickTimeDialog(anchorPoint, it, pickTimeModels, TransportType.BBS, TransportOptionType.TYPE_BBS, true))
        }.filterNotNull().onEach {
            // The chosen slot is submitted as a booking change before it becomes the pickup time.
            updateBookingBbsGC(it)
            _bbsPickupState.value = _bbsPickupState.value.copy(bbsTimeModel = it)
        }.launchIn(viewModelScopeExceptionHandler)
    }

    /**
     * The dialog opens in POST_OFFICE mode when the pickup has a non-empty postOfficeId, and in
     * COD mode otherwise. It receives the sum of every row's originalWeight read as a number, as
     * text.
     */
    fun showPickAddressAndTimeGC(
        context: Context, listPickTime: List<TimeModel>?, pickAddressId: String?, anchorPoint: Point
    ) {
        flowOf(listPickTime).flatMapLatest {
            if (it.isNullOrEmpty()) getBbsPickTimeGC(pickAddressId.orEmpty()) else flowOf(getPickTime())
        }.transform {
            // Shows the address and time picker and passes on the chosen output
            val postOffice: String? = bbsPickupState.value.pickAddress.postOfficeId.takeIf { id -> !id.isNullOrEmpty() }
            emit(context.showPickMethodDialog(
                anchorPoint, postOffice, null, pickAddressId, listPickAddress, null, it, pickTimeModels,
                if (postOffice == null) PickOptionType.COD else PickOptionType.POST_OFFICE,
                TransportType.BBS_GHEP_CHUYEN,
                bbsDeliveryState.value.sumOf { x -> x.productModel.originalWeight?.toDoubleDefault() ?: 0.0 }.toString()
            ))
        }.filterNotNull().onEach {
            // A chosen hub replaces the pick address, and a returned time list replaces the
            // pickup's own pickTimeModels. Then the map is asked to redraw.
            val data = _bbsPickupState.value.copy(bbsTimeModel = it.selectedTimeModel)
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

    /**
     * Does nothing while the slot cache is empty.
     */
    override fun showEstPickTimeNC(context: Context?, anchorPoint: Point) {
        flowOf(pickTimeModels)
            .filter { it.isNotEmpty() }
            .transform {
                // Shows the estimated pick time picker and passes on the chosen time
                emit(context?.showAnchorPickTimeDialog(anchorPoint, getPickTime(), it.toMutableList(), TransportType.BBS))
            }.filterNotNull().onEach {
                _bbsPickupState.value = bbsPickupState.value.copy(bbsTimeModel = it)
            }.launchIn(viewModelScopeExceptionHandler)
    }

    /**
     * Uses the given routing, or else fetches one, and caches it. The chosen time is submitted as
     * a booking change, turned into the route state and set on the pickup. The delivery times of
     * all rows then follow from the routing.
     */
    override fun showPickTimeNC(context: Context?, bbsRouting: BbsRouting?, anchorPoint: Point) {
        flowOf(bbsRouting).flatMapLatest {
            if (it != null) flowOf(it) else getBbsRouting()
        }.filterNotNull().onEach {
            mBbsRouting = it
        }.transform {
            // Shows the pick time picker and passes on the chosen time
            if (anchorPoint != null) emit(context?.showAnchorPickTimeDialog(anchorPoint, getPickTime(), it.toListTimeModel(), TransportType.BBS))
        }.filterNotNull().onEach {
            updateBookingBbsGC(it)
            mBbsRouting?.toRouteItem(it)?.also { route -> _bbsRouteState.value = route }
            _bbsPickupState.value = bbsPickupState.value.copy(bbsTimeModel = it)
        }.flatMapLatest {
            getDeliveryTimeNC(mBbsRouting, it, bbsDeliveryState.value)
        }.launchIn(viewModelScopeExceptionHandler)
    }

    /**
     * GC only. A row without slots loads them first without preselecting, otherwise the row's
     * current choice seeds the picker. The result is stored as the row's time, and errors end the
     * flow without output.
     */
    override fun showDeliveryTimeGC(
        context: Context?,
        position: Int,
        anchorPoint: Point?,
    ): Flow<TimeSelectedModel?> {
        return flowOf(bbsDeliveryState.value[position]).filterNotNull().filter {
            !isTypeNC()
        }.flatMapLatest { delivery ->
            if (delivery.deliveryTimeList.isNullOrEmpty()) getBbsDeliveryTimeGC(getPickAddressId(), getPickTime(), position, false)
            else flowOf(delivery.deliveryTimeModel)
        }.filterNotNull().transform {
            // The picker is shown only with an anchor
            anchorPoint?.let { point ->
                emit(context?.showAnchorPickTimeDialog(point, it, bbsDeliveryState.value[position].deliveryTimeList, TransportType.BBS, TransportOptionType.TYPE_BBS, false))
            }
        }.filterNotNull().onEach {
            val newList = bbsDeliveryState.value.toMutableList()
            val newItem = newList[position]
            newList[position] = newItem.copy(deliveryTimeModel = it)
            updateListDelivery(newList)
        }.catch {
            // Errors end the flow without output
        }
    }

    override fun getFeeShipWithPositionGC(
        listPosition: List<Int>, pickAddress: PickAddressModel?
    ): Flow<List<Boolean?>> {
        // One entry is added per fee result: true when the result was null. For positions [0, 1]
        // the list is passed on once two results have arrived.
        val newListResult = mutableListOf<Boolean>()
        return listPosition.orEmpty().asFlow().flatMapMerge {
            getFeeShipGC(it, pickAddress, getTags()) ?: emptyFlow()
        }.onEach {
            newListResult.add(it == null)
        }.transform {
            emit(newListResult)
        }.filter { it.size == listPosition.orEmpty().size } // passes once every position has a result
    }

    /* =========================================================================================
     *
     * BBS Service
     *
     * ========================================================================================= */
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun getFeeShipNC(): Flow<BbsFeeService?> {
        // The request is built from the state when this function is called, because flowOf
        // evaluates its argument at once; later edits are not included.
        return flowOf(
            BbsRootModel(
                routesItem = bbsRouteState.value,
                listBbsDelivery = bbsDeliveryState.value,
                policyModel = bbsPolicyState.value,
                bbsService = bbsPackageType.value,
                bbsPickup = bbsPickupState.value,
            ),
        )
            .filter {
                bbsDeliveryState.value.isNotEmpty()
            }
            .onStart {
                // Before the quote, the total fee is refreshed from the current deliveries after
                // the 500 ms wait in updateTotalFeeShip.
                updateTotalFeeShip()
            }
            .filter {
                it.routesItem != null
            }
            .flatMapLatest { item ->
                flowFromSuspend { bbsRepository.getFeeShipBbsNC(item.toFeeServiceRequest()) }
            }
            .transformLatest { result ->
                result.onSuccess { value ->
                    val listCurrent = (bbsDeliveryState.value).toMutableList()
                    // The quoted per-package fees are mapped onto the current list. The total then
                    // includes the quoted distance, or 0.0 when it is missing.
                    updateListDelivery(
                        listCurrent.toMapBbsFeeShip(value?.pkgFeeShipList),
                    )
                    updateTotalFeeShip(
                        listDelivery = listCurrent,
                        totalDistance = value?.totalDistance ?: 0.0,
                    )

                    emit(value)
                }.onFailure { exception ->
                    showMessageError(exception.message)
                }
            }
            .filterNotNull()
    }

    /**
     * Requests one row's fee with the given pick address. Tags for which isTagSessionNC is true
     * are left out. A null address, an empty list or a position outside the list emits nothing,
     * and failed requests are dropped.
     */
    override fun getFeeShipGC(
        position: Int,
        pickAddress: PickAddressModel?,
        listTag: List<Int>?,
    ): Flow<FeeShipItemModel?> {
        return flowOf(pickAddress)
            .filter {
                bbsDeliveryState.value.isNotEmpty()
            }
            .onStart {
                updateTotalFeeShip()
            }
            .filterNotNull()
            .filter {
                position in bbsDeliveryState.value.indices
            }
            .flatMapLatest { items ->
                repository.getFeeShipBBS(items.getFeeShipOldBbsParams(bbsDeliveryState.value[position], listTag.orEmpty().filterNot { tag -> tag.isTagSessionNC() }))
            }
            .transform { result ->
                emit(result.getOrNull())
            }
            .filterNotNull()
            .onEach {
                // The list is read again after the request. The fee parts go into the row: the
                // total as shipMoney, the insurance, the sum of the extra fee amounts and the
                // ship-only fee. Extra fees of 5000 and 3000 store an extFee of 8000.
                val listCurrent = (bbsDeliveryState.value).toMutableList()

                val delivery = listCurrent[position]
                listCurrent[position] = delivery.copy(
                    orderFeeShip = delivery.orderFeeShip.copy(
                        shipMoney = it.totalFee,
                        insurance = it.insurance,
                        extFee = it.extFee.sumOf(ExtFees::amount),
                        onlyShipFee = it.onlyShipFee,
                    ),
                )

                updateListDelivery(listCurrent)
                updateTotalFeeShip(
                    listDelivery = listCurrent,
                )
            }
    }

    /* =========================================================================================
     *
     * Fee Shipping
     *
     * ========================================================================================= */
    override suspend fun updateTotalFeeShip(
        listDelivery: List<OrderDelivery>?,
        totalDistance: Double?,
    ) {
        val fee = _bbsTotalFee.value
        // isShowKM is true only for NC, so only NC totals show the distance.
        _bbsTotalFee.value = if (listDelivery != null) {
            listDelivery.toUpdateBbsTotalFee(
                bbsTotalFee = fee,
                totalDistance = totalDistance,
                isShowKM = bbsPackageType.value.type == TypeBBS.BBS_NGUYEN_TUYEN.id,
            )
        } else {
            // Without a given list, wait briefly and use the current delivery state
            delay(500)
            // Read after the wait, so changes published during those 500 ms are included.
            val current = (_bbsDeliveryState.value).toMutableList()
            current.toUpdateBbsTotalFee(
                bbsTotalFee = fee,
                totalDistance = totalDistance,
                isShowKM = bbsPackageType.value.type == TypeBBS.BBS_NGUYEN_TUYEN.id,
            )
        }
    }

    /* =========================================================================================
     *
     * Parse Customer
     *
     * ========================================================================================= */
    override fun parseCustomer(
        position: Int,
    ): Flow<Result<CustomerModel?>?> {
        // The position is used when this function is called, so it must be a valid index at that
        // time. Only addresses that are not yet valid are sent for parsing.
        return ParseCustomerAddressFlow(flowOf(bbsDeliveryState.value.toMutableList()[position].customer))
            .transformLatest {
                // ParseCustomerAddressTransform builds the address text to parse from the customer
                // at this position.
                ParseCustomerAddressTransform()(this, it)
            }
            .filter {
                // A parse is only requested with a non-blank address.
                it.isNotBlank()
            }
            .transformLatest { address ->
                ParseCustomerFlatMapLatest(this@CreateOrderBbsViewModel)(this, address)
            }
            .map {
                @Suppress("UNCHECKED_CAST")
                it as Result<CustomerModel?>
            }
            .onEach { result ->
                result.getOrNull()?.let { value ->
                    val listCurrent = (_bbsDeliveryState.value).toMutableList()

                    // The parsed customer is merged through cloneNewParseCustomer into the row at
                    // the same position in the latest list.
                    val delivery = listCurrent[position]
                    listCurrent[position] = delivery.copy(
                        customer = delivery.customer.cloneNewParseCustomer(value),
                    )

                    updateListDelivery(listCurrent)
                }
            }
    }

    /**
     * Fetches routing and shows the error with its time slots. On a choice it caches the routing,
     * updates the route and the pick time, then restarts order creation for CREATE_ORDER or saving
     * for any other action. A null dialog result ends the flow.
     */
    override fun reselectPickTimeNc(message: String?, context: FragmentActivity): Flow<Any?> {
        return getBbsRouting()
            .filterNotNull()
            .transform { routing ->
                emit(context?.showErrorRoutingDialogFragment(message.orEmpty(), getPickTime(), routing.toListTimeModel())?.let { session -> session to routing })
            }
            .filterNotNull()
            .onEach { (session, routing) ->
                mBbsRouting = routing
                session.timeModel?.let { timeModel ->
                    routing.toRouteItem(timeModel)?.let { _bbsRouteState.value = it }
                    _bbsPickupState.value = bbsPickupState.value.copy(bbsTimeModel = timeModel)
                }
            }
            .flatMapLatest { (session, _) -> flowOf(session) }
            .onEach { session ->
                when (session.action) {
                    ACTION.CREATE_ORDER -> actionFlowCreateOrder(context)
                    else -> actionSaveOrder(context)
                }
            }
            .map { it }
    }

    override fun createOrderAppShop(request: CreatePackageAppShopRequest): Flow<Result<ResultPackageModel?>> {
        return flowFromSuspend { packageRepository.createPackageAppShopNormal(request) }
    }

    /**
     * Offers the nine TypeVehicleWeight options, with the one matching the current vehicleWeight
     * preselected. Choosing one stores its weight and dismisses the dialog. The dialog is held in
     * a Ref because the listener is created before the dialog exists.
     */
    override fun actionSelectVehicleWeight(view: View) {
        view ?: return
        val s: MutableList<OptionSelection> = mutableListOf(
            OptionSelection(TypeVehicleWeight.BBS_1_KG.id.toString(), TypeVehicleWeight.BBS_1_KG.value, false, obj = TypeVehicleWeight.BBS_1_KG ),
            OptionSelection(TypeVehicleWeight.BBS_2_KG.id.toString(), TypeVehicleWeight.BBS_2_KG.value, false, obj = TypeVehicleWeight.BBS_2_KG),
            OptionSelection(TypeVehicleWeight.BBS_3_KG.id.toString(), TypeVehicleWeight.BBS_3_KG.value, false, obj = TypeVehicleWeight.BBS_3_KG),
            OptionSelection(TypeVehicleWeight.BBS_4_KG.id.toString(), TypeVehicleWeight.BBS_4_KG.value, false, obj = TypeVehicleWeight.BBS_4_KG),
            OptionSelection(TypeVehicleWeight.BBS_5_KG.id.toString(), TypeVehicleWeight.BBS_5_KG.value, false, obj = TypeVehicleWeight.BBS_5_KG),
            OptionSelection(TypeVehicleWeight.BBS_6_KG.id.toString(), TypeVehicleWeight.BBS_6_KG.value, false, obj = TypeVehicleWeight.BBS_6_KG),
            OptionSelection(TypeVehicleWeight.BBS_7_KG.id.toString(), TypeVehicleWeight.BBS_7_KG.value, false, obj = TypeVehicleWeight.BBS_7_KG),
            OptionSelection(TypeVehicleWeight.BBS_8_KG.id.toString(), TypeVehicleWeight.BBS_8_KG.value, false, obj = TypeVehicleWeight.BBS_8_KG),
            OptionSelection(TypeVehicleWeight.BBS_9_KG.id.toString(), TypeVehicleWeight.BBS_9_KG.value, false, obj = TypeVehicleWeight.BBS_9_KG)
        )

        val modal = SelectionBuilder()
        val dialog = Ref.ObjectRef<EasyDialog>()
        dialog.element = modal.build(view.context, view,
            SelectionBuilder.Builder().apply {
                data = s
                selectionData = s.find { it.obj is TypeVehicleWeight && (it.obj as TypeVehicleWeight).weight == bbsPackageType.value.vehicleWeight }
                onClickListener = { selections ->

                    selections
                        .filter { selection -> selection.obj is TypeVehicleWeight && selection.isSelection }
                        .forEach { e ->
                            if (e.obj is TypeVehicleWeight){
                                _bbsPackageType.value = bbsPackageType.value.copy(vehicleWeight = (e.obj as TypeVehicleWeight).weight)
                                dialog.element?.dismiss()
                            }
                        }
                }
            }
        )
        dialog.element.show2()
    }

    /**
     * Sets isExpand to false on every row and publishes the list once.
     */
    override fun collapseAll() {
        val data = bbsDeliveryState.value.toMutableList()
        data.forEachIndexed { index, orderDelivery ->
            data[index] = orderDelivery.copy(isExpand = false)
        }
        updateListDelivery(data)
    }

    /**
     * Only rows of an existing session with a non-zero order are tracked. New rows and packages
     * without an order number are skipped.
     */
    override fun checkOrderRemove(data: OrderDelivery) {
        if (isUpdateSession() && data.order != 0L) {
            listOrderDeleted.add(data.order.toString())
        }
    }

    /**
     * true only when a session was loaded and its id is not 0.
     */
    override fun isUpdateSession(): Boolean {
        return sessionDetail != null && sessionDetail!!.sessionId != 0
    }

    // Emits the first delivery whose address is incomplete with its index, or null when all are valid
    override fun checkPointError(): Flow<Pair<Int, OrderDelivery>?> {
        // return@flow stops at the first invalid row, so at most one row is emitted, and null only
        // when every row passes.
        return flow {
            bbsDeliveryState.value.forEachIndexed { index, orderDelivery ->
                if (!orderDelivery.customer.isValidFullAddress()) {
                    emit(index to orderDelivery)
                    return@flow
                }
            }
            emit(null)
        }
    }

    /**
     * An empty list emits nothing, and a failed request emits nothing.
     */
    override fun getPhoneColor(tels: List<String>): Flow<Map<String, String?>?> {
        return flowOf(tels.orEmpty())
            .filter { it.isNotEmpty() }
            .flatMapLatest { phones -> repository.getPhoneSuccess(phones) }
            .transformLatest { result ->
                result.getOrNull()?.let { emit(it) }
            }
    }

    /**
     * Always publishes a new list object. StateFlow still skips the value when its contents equal
     * the current list.
     */
    override fun updateListDelivery(items: List<OrderDelivery>) {
        _bbsDeliveryState.value = items.toMutableList()
    }

    /**
     * true for an empty list, a collapsed last row, or a last row whose customer is filled.
     */
    override fun isValidFillInfoLastCustomer(): Boolean {
        return with(bbsDeliveryState.value.lastOrNull()) {
            this == null ||  !this.isExpand || this.isValidFillCustomer()
        }
    }

}
