/*
 * Holds the whole state of a multi-delivery order screen and the flows that fill and change it.
 * Service type, pickup, delivery list, policy, route, total fee and map route each live in their
 * own MutableStateFlow. Initial data comes from a draft PkgDTO (setupData), a saved session
 * (setupSessionData) or defaults, and initBbsPackage then chains pick address, default tags,
 * products and times. User actions reach the view model through shared action flows that
 * setupObservers starts collecting in init; each handler copies the delivery list, changes one
 * position and writes it back through updateListDelivery, updatePickup or updatePolicy. Those
 * three updaters return GOrderHistory pairs that later steps compare to decide what to reload, and
 * isTypeNC picks between the routing-based NC path and the per-position GC time and fee path.
 * Every change that moves a map point sends true on _isUpdatePointMap.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import android.content.Context
import com.bradenex.configservice.di.ConfigServiceProvider
import com.bradenex.orderprocess.fragment.newdetailorder.INewDetailsRepository
import com.bradenex.orderprocess.fragment.newdetailorder.dto.MapRouteDTO
import com.bradenex.orderprocess.`object`.TransportOptionType
import com.bradenex.sendrequireorder.createbbs.bbs.domain.IBbsRepository
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsRouting
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.RoutesItem
import com.bradenex.sendrequireorder.createbbs.model.BbsGhepChuyenBookingData
import com.bradenex.sendrequireorder.createbbs.model.SessionBBSResponse
import com.bradenex.sendrequireorder.createbbs.model.BbsRouteRequest
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.PackagesRoute
import com.bradenex.sendrequireorder.gpackage.presentation.ui.popuppickmethod.PickMethodOutput
import com.bradenex.sendrequireorder.createbbs.bbs.presentation.deliverpopup.ResultModel
import com.bradenex.orderprocess.fragment.ReviewCustomer.reportcustomer.PointOrderObj
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeDTO
import kotlinx.coroutines.flow.FlowCollector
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
import com.bradenex.orderprocess.fragment.rateorder.ImagePackageCrash
import com.bradenex.sendrequireorder.createbbs.model.TypeBBS
import com.bradenex.sendrequireorder.createbbs.model.TypeVehicleWeight
import com.bradenex.sendrequireorder.gorder.presentation.mapper.getListNote
import com.bradenex.sendrequireorder.gpackage.data.model.ProductModel
import com.bradenex.sendrequireorder.gpackage.data.model.SizeModel
import com.bradenex.sendrequireorder.gpackage.data.model.getWeightBBS
import com.bradenex.sendrequireorder.gpackage.data.model.getWeightDefault
import com.bradenex.sendrequireorder.utils.toDoubleDefault
import com.bradenex.sendrequireorder.utils.toIntDefault
import com.bradenex.sendrequireorder.utils.toLongDefault
import androidx.fragment.app.FragmentActivity
import com.bradenex.configservice.util.isSupportedService
import com.bradenex.orderprocess.common.SharedPrefOrder
import com.bradenex.sendrequireorder.gpackage.data.model.isSupportTag
import com.bradenex.shopbase.utils.flowFromSuspend
import gchat.ghtk.gservice.model.RequestParam
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.*
import com.bradenex.orderprocess.neworderv3.connectpoint.model.FeeShipItemModel
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.transformLatest
import com.bradenex.sendrequireorder.createbbs.bbs.utils.toTimeShiftList
import com.bradenex.sendrequireorder.createbbs.mapper.toListTimeModel
import com.bradenex.sendrequireorder.gpackage.data.mapper.covertPickTimeToSelect
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import com.bradenex.sendrequireorder.gorder.data.paramDeliverTimeNormal
import com.bradenex.sendrequireorder.gorder.presentation.mapper.isValidAddressDeliverTime
import com.bradenex.sendrequireorder.gpackage.data.mapper.covertTimeToTimeSelect
import com.bradenex.orderprocess.neworderv3.model.Point
import com.bradenex.sendrequireorder.gpackage.data.model.CustomerModel
import kotlin.Result
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.mapLatest
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsFeeService
import com.bradenex.sendrequireorder.gorder.domain.GOrderBbsModel
import com.bradenex.sendrequireorder.gorder.presentation.mapper.toMapBbsFeeShipNc
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onStart
import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.moshop.model.CreatePackageAppShopRequest
import com.bradenex.sendrequireorder.gorder.presentation.bbs.GCreateBbsOrderContract.BbsEffect
import com.bradenex.sendrequireorder.gpackage.data.model.createpackage.ResultPackageModel
import com.bradenex.shoplogs.constant.ButtonConstant
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.zip
import android.app.Activity
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.STATUS
import com.bradenex.sendrequireorder.gorder.presentation.mapper.toMapOrderNumber
import com.bradenex.shoplogs.constant.ScreenConstant
import com.bradenex.shoplogs.constant.model.db.LogEventModel
import com.google.gson.Gson
import gchat.ghtk.gservice.model.ExtraInfo
import gchat.ghtk.gservice.pref.SharedPrefGChat
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.ImageDTO
import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.ImageUploadDTO
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.DraftOrderStatus
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.DraftStatus
import com.bradenex.sendrequireorder.gorder.presentation.mapper.toPackageRequest
import com.bradenex.sendrequireorder.model.ImgUploadRequest
import kotlinx.coroutines.flow.flow
import com.bradenex.orderprocess.model.PickOptionType
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.ACTION
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsActionSession
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsSessionModel
import com.bradenex.sendrequireorder.createbbs.mapper.toRouteItem
import com.bradenex.sendrequireorder.createordernew.presentation.action.CreateOrderState
import com.bradenex.sendrequireorder.createordernew.presentation.action.actionCreateOrderState
import com.bradenex.sendrequireorder.gorder.presentation.mapper.isValidAddress4Level
import com.bradenex.sendrequireorder.gorder.presentation.mapper.toUpdateTotalFee
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.isValidAddress
import com.bradenex.sendrequireorder.gpackage.utils.showInsuranceFeeExplainDialog
import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.service.v2.Status
import kotlin.coroutines.resume
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.onEmpty
import kotlinx.coroutines.suspendCancellableCoroutine
import com.bradenex.sendrequireorder.gorder.domain.GOrderHistory
import com.bradenex.sendrequireorder.gorder.domain.isNguyenChuyen
import com.bradenex.sendrequireorder.gorder.presentation.constant.AvailableKey
import com.bradenex.sendrequireorder.gorder.presentation.mapper.getListDeliveryTime
import com.bradenex.sendrequireorder.gorder.presentation.mapper.getListPickTime
import com.bradenex.sendrequireorder.gorder.presentation.mapper.isBlockDelayDeliveryFailure
import com.bradenex.sendrequireorder.gorder.presentation.mapper.isBlockDelayPickFailure
import com.bradenex.sendrequireorder.gorder.presentation.mapper.isReceiveAtOffice
import com.bradenex.sendrequireorder.gorder.presentation.mapper.isShowPopupSelectPickOffice
import com.bradenex.sendrequireorder.gorder.presentation.mapper.isValidFillCustomer
import com.bradenex.sendrequireorder.gorder.presentation.mapper.isValidPickAddress
import com.bradenex.sendrequireorder.gorder.presentation.action.OrderMoneyActionType
import com.bradenex.sendrequireorder.gorder.presentation.action.PickupOrderActionType
import com.bradenex.sendrequireorder.gorder.presentation.action.actionOrderMoneyState
import com.bradenex.sendrequireorder.gorder.presentation.action.actionPickupOrderState
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flatMapConcat
import com.bradenex.internal.gflow.throttleFirst
import com.bradenex.sendrequireorder.gorder.presentation.action.DeliverCustomerAction
import com.bradenex.sendrequireorder.gorder.presentation.action.DeliverCustomerActionType
import com.bradenex.sendrequireorder.gorder.presentation.action.GAddPointState
import com.bradenex.sendrequireorder.gorder.presentation.action.GAddPointStateType
import com.bradenex.sendrequireorder.gorder.presentation.action.actionDeliverCustomerState
import com.bradenex.sendrequireorder.gorder.presentation.action.actionGAddPointState
import com.bradenex.sendrequireorder.gorder.presentation.mapper.isChangeAddress
import com.bradenex.sendrequireorder.gorder.presentation.mapper.isChangeTime
import com.bradenex.sendrequireorder.gpackage.data.model.getPostOfficeRequest
import com.bradenex.sendrequireorder.gpackage.utils.showConfirmDialog
import com.bradenex.sendrequireorder.gpackage.utils.showDeliveryAddressDetail
import com.bradenex.sendrequireorder.gpackage.utils.showPostOfficeV2Dialog
import android.app.Application
import android.widget.EditText
import com.bradenex.internal.gpicker.media.pickMedia
import com.bradenex.orderprocess.utils.isValidPhoneNumber
import com.bradenex.sendrequireorder.gorder.presentation.action.DeliverOrderActionType
import com.bradenex.sendrequireorder.gorder.presentation.action.DeliverOrderAction
import com.bradenex.sendrequireorder.gorder.presentation.action.OrderMoneyAction
import com.bradenex.sendrequireorder.gorder.presentation.action.DeliverOrderEdtAction
import com.bradenex.sendrequireorder.gorder.presentation.action.DeliverOrderEdtActionType
import com.bradenex.sendrequireorder.gorder.presentation.action.actionDeliverOrderEdtState
import com.bradenex.sendrequireorder.gorder.presentation.action.actionDeliverOrderState
import com.bradenex.sendrequireorder.gpackage.utils.fragmentActivity
import com.bradenex.sendrequireorder.gpackage.utils.showAddImageDialog
import com.bradenex.sendrequireorder.gpackage.utils.showDuplicateOrderDetail
import com.bradenex.sendrequireorder.gpackage.utils.showPickProductBottomSheet
import com.bradenex.sendrequireorder.gpackage.utils.showPopupNote
import com.bradenex.configservice.data.model.PolicyMode
import com.bradenex.configservice.data.model.SwitchState
import com.bradenex.configservice.ui.ConfigController
import com.bradenex.configservice.util.isPolicyTypeTag
import com.bradenex.configservice.util.isSupportTagHighValue
import com.bradenex.configservice.util.tagNoFree
import com.bradenex.orderprocess.common.UtilsCreateOrder
import com.bradenex.orderprocess.neworderv3.model.TagModel
import com.bradenex.orderprocess.neworderv3.model.TagOrder
import com.bradenex.sendrequireorder.createbbs.bbs.action.actionPolicyState
import com.bradenex.sendrequireorder.gorder.presentation.action.ActionExpandPolicy
import com.bradenex.sendrequireorder.gorder.presentation.action.actionExpandPolicyState
import com.bradenex.sendrequireorder.gpackage.data.model.getValidTotalWeight
import com.bradenex.sendrequireorder.gpackage.data.model.isValidAddTag
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.getAddressText
import com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage.action.PolicyActionState
import com.bradenex.sendrequireorder.gpackage.utils.showConfigServiceDialog
import com.bradenex.sendrequireorder.gpackage.utils.showErrorDialog
import com.bradenex.sendrequireorder.gpackage.utils.showExplainPolicyDialog
import gchat.ghtk.gservice.utils.Utils
import org.apache.commons.lang3.math.NumberUtils
import com.bradenex.sendrequireorder.gpackage.data.remote.response.order.OrderDuplicate
import android.net.Uri
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.hashCodePickAddress
import com.bradenex.sendrequireorder.gpackage.data.model.postoffice.PostOfficeModel

/**
 * Hilt view model for the order screen; it also implements IBbsNcLocal and IBbsNcRemote, whose
 * overridden members are defined below. The init block calls setupObservers, so every action flow
 * is collected for the whole life of the view model from the moment it is built. Work started here
 * runs in viewModelScopeExceptionHandler, and most public methods return cold flows that do
 * nothing until the caller collects them.
 */
@HiltViewModel
class GCreateBbsOrderViewModel @Inject constructor(
    val packageRepository: IGPackageRepository,
    val bbsRepository: IBbsRepository,
    val repository: BbsNewRepository,
    private val detailRepository: INewDetailsRepository,
    private val configProvider: ConfigServiceProvider,
    private val loginRepository: LogEventRepository,
    @param:ApplicationContext val context: Context
) : BaseViewModel(), IBbsNcLocal, IBbsNcRemote {

    /**
     * Set to true when setUpDefaultConfig adds TagOrder.THUC_PHAM from the agricultural config or
     * when the user ticks that tag in a policy action, and set back to false when the user unticks
     * it. While it is true, checkAutoTickTagNongSan keeps the tag even if no selected product asks
     * for it.
     */
    private var isUserTickNongSan = false

    /**
     * The position whose customer failed to parse last, -1 when none.
     */
    var refreshCustomer: Int = -1

    /**
     * Starts as a TYPE_BBS service with BBS_GHEP_CHUYEN; setupData, setupSessionData and
     * updateGServiceModel replace it. isTypeNC, isPickForShop and getWeightVehicle all read this
     * value, so every NC or GC and pick-for-shop branch in the class follows whatever is stored
     * here at the moment of the call.
     */
    val _servicePackageType = MutableStateFlow(
        GServiceModel().apply {
            transportOptionType = TransportOptionType.TYPE_BBS
            transportType = TransportType.BBS_GHEP_CHUYEN
        }
    )

    val servicePackageType = _servicePackageType.asStateFlow()

    val _pickupState = MutableStateFlow(GOrderPickup())

    val pickupState = _pickupState.asStateFlow()

    /**
     * Starts with a single expanded delivery whose free-ship flag and default note ids both come
     * from configProvider. The list is never left empty by the handlers shown: REMOVE_CUSTOMER
     * puts a blank GOrderDeliver in place of the last remaining entry. getGOrderPickupForShop and
     * the pick-for-shop branches depend on that, because they read first().
     */
    val _deliveryState = MutableStateFlow(
        mutableListOf(
            GOrderDeliver(
                orderShipMoney = GOrderShipMoney(isFreeShip = configProvider.isFreeShipConfig()),
                noteMapIds = getListNoteDefault(
                    context = context,
                    isFreeShip = configProvider.isFreeShipConfig()
                ).toMutableList(),
                type = TransportType.BBS_GHEP_CHUYEN,
                isExpand = true
            )
        )
    )

    val deliveryState = _deliveryState.asStateFlow()

    /**
     * Ticked tag ids, the not-delivered fee and the high-value image list. updatePolicy writes it
     * and may reload fees. setUpDefaultConfig and checkValidTagGiaTriCao assign it directly, so no
     * fee reload follows from their changes.
     */
    val _policyState = MutableStateFlow(PolicyModel())

    val policyState = _policyState.asStateFlow()

    /**
     * The route item used by the NC path; getDeliveryTimeNC and reselectPickTimeNc replace it.
     * subscribeChangeRouting collects it and rebuilds listLocation on every new value.
     */
    val _routeState = MutableStateFlow(RoutesItem())

    val routeState = _routeState.asStateFlow()

    /**
     * Holds the position that searched plus the packages found for the searched phone number;
     * searchOldPkgByTelFlow is its only writer and null means no search yet.
     */
    private val _searchOldPkgStateFlow = MutableStateFlow<Pair<Int, List<PackageModel>>?>(null)

    val searchOldPkgStateFlow:StateFlow<Pair<Int, List<PackageModel>>?> = _searchOldPkgStateFlow

    /**
     * Recomputed by updateTotalFeeShip from a delivery list and an optional total distance; each
     * recomputation is also pushed to actionCreateOrderState.
     */
    val _totalFee = MutableStateFlow(GTotalFee())

    val totalFee = _totalFee.asStateFlow()

    /**
     * Written only by the getMapRoute callback and only with a non-null route, so a failed route
     * request keeps the previous route.
     */
    private val _mapRouteModel = MutableStateFlow(MapRouteDTO())

    val mapRouteModel = _mapRouteModel.asStateFlow()

    /**
     * Signal that the map points must be redrawn. There is no replay and one extra buffer slot
     * with SUSPEND, so tryEmit returns false and drops the value when one signal is already
     * waiting for a slow collector; a burst of tryEmit(true) calls therefore ends in one or two
     * redraws, not one per call. With no collector, tryEmit drops the value.
     */
    val _isUpdatePointMap = MutableSharedFlow<Boolean>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.SUSPEND // Suspend nếu buffer đầy
    )

    val isUpdatePointMap = _isUpdatePointMap.asSharedFlow()

    /**
     * Rebuilt from scratch by getMapLocation: the pickup point first, then one point per route
     * package.
     */
    var listLocation: ArrayList<LatLng> = ArrayList()              // danh sách latlng điểm

    /**
     * Replaced by getAroundTruck only when its request succeeds; a failure keeps the previous
     * points.
     */
    var listLocationCod: ArrayList<LatLng> = ArrayList()           // danh sách latlng điểm COD

    /**
     * The pick times last offered to the user. emitPickTimeResult, getEstPickTimeGC and
     * actionFlowDelayAddress clear and refill it; showPickTime, showEstPickTimeNC and the
     * SELECT_PICK_ADDRESS_AND_TIME action read it to build the pick time dialog.
     */
    val pickTimeModels: MutableList<TimeModel> = ArrayList()

    /**
     * Cache of the shop's pick addresses. getPickAddressFlow answers from it without a request
     * once it is non-empty. showPickAddressDetail replaces an edited entry in place, and
     * actionShowInsuranceFeeDialog and showPickOptionDialogNew look addresses up in it by
     * pickAddressId.
     */
    val listPickAddress: MutableList<PickAddressModel> = ArrayList()

    /**
     * Order numbers, as strings, of deliveries removed while an existing session is edited;
     * checkOrderRemove adds them.
     */
    var listOrderDeleted: MutableList<String> = ArrayList()

    /**
     * Booking data of the current pick time: bbsBookingId and pkgUniqueId come from the pick time
     * answer, while keyId and oldId are kept by updateBookingBbsGC to decide when a new routing
     * must be submitted.
     */
    var bbsGhepChuyenBooking: BbsGhepChuyenBookingData = BbsGhepChuyenBookingData()

    /**
     * The session this screen was opened from. A non-zero sessionId makes isUpdateSession and
     * isOrderDraff true, and any non-null value makes isOrderFromAnotherSource true.
     */
    var sessionDetail: SessionBBSResponse? = null

    /**
     * Read from the shop info in shared preferences each time initBbsPackage runs.
     */
    var mShopId: String? = null

    /**
     * The last routing received; showPickTimeNC, reselectPickTimeNc and
     * getPickTimeDeliveryTimeAndFeeShipNC store it so later steps of the same chain can read it.
     */
    var mBbsRouting: BbsRouting? = null

    /**
     * The draft package this screen was opened from; a non-null idDraft makes isOrderDraff true.
     */
    var mPkgDTO: PkgDTO? = null

    /**
     * Read from the tag config on first access and kept for the life of the view model. When it is
     * true, checkValidTagGiaTriCao returns at once and never removes the high-value tag.
     */
    val isConfigAutoTickHighValue: Boolean by lazy {
        configProvider.getNewConfigTag().isSupportHighValue()
    }

    /**
     * Property initializers above run before this block, so the state flows and the lazy config
     * exist when the observers start collecting.
     */
    init {
        setupObservers()
    }

    /**
     * Copies a draft package into state: pick address ids and post office, service weights,
     * exactly one delivery, then the policy. updatePolicy runs before updateListDelivery, so the
     * fee work it may launch starts while the delivery list still holds its previous value.
     */
    internal fun setupData(data: PkgDTO) {
        mPkgDTO = data
        updatePickup(pickupState.value.copy(
            pickAddress = pickupState.value.pickAddress.copy(
                pickAddressId = data.pickAddressId.toString(),
                postOfficeId = data.post_office ?: "",
                postOfficeName = data.postOfficeName ?: ""
            )
        ))

        _servicePackageType.value = servicePackageType.value.copy(
            transportType = TransportType.BBS_GHEP_CHUYEN,
            weight = data.totalWeight.toDoubleDefault(),
            vehicleWeight = TypeVehicleWeight.BBS_1_KG.weight
        )

        // A draft always yields exactly one delivery, built into this local list and written at
        // the end in a single updateListDelivery call.
        val list = mutableListOf<GOrderDeliver>()
        GOrderDeliver().also {
            // isPickMoney is derived from the pick money text: null, empty or "0" gives 0, and any
            // other text, such as "150000", gives 1.
            it.orderShipMoney = it.orderShipMoney.copy(
                totalMoney = data.shipMoney.toLongDefault(),
                isFreeShip = data.isFreeship?.toIntOrNull() ?: 0,
                pickMoney = data.pickMoney.toLongDefault(),
                isPickMoney = if (data.pickMoney.isNullOrEmpty() || data.pickMoney == "0") 0 else 1
            )
            // The draft id becomes both uId and idDraft. It has to be set before customer.apply
            // below, because the customer copies its uId from the delivery.
            data.orderDraft?.let { draft ->
                it.uId = draft
                it.idDraft = draft
            }
            it.isRequestBuyer = data.request_id
            it.isExpand = true
            it.clientId = data.client_id
            it.type = TransportType.BBS_GHEP_CHUYEN
            it.isShowCustomerName = true
            // apply changes the delivery's existing customer object in place; no new customer is
            // created.
            it.customer.apply {
                uId = it.uId
                customerTel = data.customerTel
                customerFullName = data.customerFullname
                customerProvinceId = data.customerProvinceId ?: ""
                customerProvinceName = data.customerProvince
                customerDistrictId = data.customerDistrictId ?: ""
                customerDistrictName = data.customerDistrict
                customerWardName = data.customerWard
                customerWardId = data.customerWardId ?: ""
                customerStreetName = data.customerStreet
                customerStreetId = data.customerStreetId ?: ""
                customerSpecificId = data.customerSpecificId ?: ""
                customerSpecificName = data.customerSpecific ?: ""
                customerFirstAddress = data.customerFirstAddress
                // Corner coordinates are parsed from text, so text that is not a number leaves
                // them null instead of failing.
                customerCornerLat = data.customerCornerLat?.toDoubleOrNull()
                customerCornerLng = data.customerCornerLng?.toDoubleOrNull()
                customerCornerId = data.customerCornerId.toIntDefault()
                customerCornerAddress = data.customerCornerAddress

                // The delivery goes to an office only when desc_po_id is non-null and non-empty; a
                // null id gives false.
                receiveAtOffice =
                    data.desc_po_id?.isNotEmpty() == true
                receiveAtOfficeName = data.desc_po_name
                receiveAtOfficeId =
                    data.desc_po_id
            }
            it.packageValue = data.value.toLongDefault()
            // Inside this lambda `it` is the draft's product, not the delivery. Missing fields
            // fall back to dimensions "1", weight 0.0, product id "0", quantity 0 and empty price
            // and name; a null order list gives an empty product list.
            it.productModel.products = data.order?.mapTo(mutableListOf(), {
                ProductModel().apply {
                    height = it.height ?: "1"
                    width = it.width ?: "1"
                    length = it.length ?: "1"
                    weight = it.weight ?: 0.0
                    productId = it.product_id ?: "0"
                    quantity = it.quantity ?: 0
                    images = it.images
                    price = it.price ?: ""
                    productName = it.productName ?: ""
                }
            }) ?: emptyList<ProductModel>().toMutableList()
            // The size model is set only when all three dimensions are present, so one missing
            // dimension keeps the default size.
            if (data.length.isNullOrEmpty().not()
                && data.width.isNullOrEmpty().not()
                && data.height.isNullOrEmpty().not()
            ) {
                it.productModel.sizeModel = SizeModel(
                    length = data.length,
                    width = data.width,
                    height = data.height
                )
            }
            // Uses original_weight when present, otherwise the default weight for the current
            // transport option, stored as text.
            it.productModel.originalWeight =
                data.original_weight ?: it.productModel.getWeightDefault(
                    _servicePackageType.value.transportOptionType
                )
                    .toString()

            // getListNote returns a pair: first is the free note text and second the note ids,
            // which replace the default ones.
            data.note.getListNote(context).apply {
                it.note = first
                it.noteMapIds = second.toMutableList()
            }

            // Only images tagged "cod_pickup_done" with a non-empty url become order images;
            // saveImageOrder uploads with the same content tag.
            it.listUri =
                data.images.filter { it.content == "cod_pickup_done" && !it.url.isNullOrEmpty() }
                    .map {
                        ImagePackageCrash().apply { image = it.url }
                    }
                    .toMutableList()
        }.run { list.add(this) }

        // Policy built from the draft: its tags, the not-delivered fee and, as high-value images,
        // the urls of images tagged "pkg_high_value"; isCreateFromBBS marks the policy as coming
        // from this flow.
        PolicyModel().also {
            it.tags = data.tags.toMutableList()
            it.notDeliverFee = data.notDeliveredFee
            it.isCreateFromBBS = true
            it.imageHighValues = data.images.filter { it.content == "pkg_high_value" && !it.url.isNullOrEmpty() }
                .map { it.url ?: "" }
                .toMutableList()
            updatePolicy(it)
        }

        // Replaces the whole delivery list with the single draft delivery.
        updateListDelivery(list)
    }

    /**
     * Loads a saved session into state: service type and weights, pickup, one delivery per session
     * package, then the policy taken from the first package.
     */
    override fun setupSessionData(data: SessionBBSResponse) {
        sessionDetail = data
        // Takes the current pick address before the service update below; only its id is replaced.
        val pickAddress = getPickAddress()

        // The type follows bbsType: the NGUYEN_TUYEN id gives BBS_NGUYEN_CHUYEN with vehicleWeight
        // = sessionWeight.toInt() and a null weight, for example 1500.0 gives 1500; the GHEP_TUYEN
        // id gives GHEP_CHUYEN with weight = sessionWeight and the 1 kg vehicle; any other id
        // gives GHEP_CHUYEN with a null weight.
        _servicePackageType.value = servicePackageType.value.copy(
            transportType = if(data.bbsType == TypeBBS.BBS_NGUYEN_TUYEN.id) TransportType.BBS_NGUYEN_CHUYEN else TransportType.BBS_GHEP_CHUYEN,
            weight = if (data.bbsType == TypeBBS.BBS_GHEP_TUYEN.id) data.sessionWeight else null,
            vehicleWeight = if (data.bbsType == TypeBBS.BBS_NGUYEN_TUYEN.id) data.sessionWeight.toInt() else TypeVehicleWeight.BBS_1_KG.weight,
            isDeliverToShop = data.isPickForShop
        )

        // isPickForShop is read from the service model written just above, so the service update
        // must stay before this pickup update.
        updatePickup(pickAddress.copy(
            pickAddressId = data.pickAddressId.toString()
        ).run {
            pickupState.value.copy(
                pickAddress = this,
                isPickForShop = servicePackageType.value.isPickForShop()
            )
        })

        // Built in full first and written once at the end, so collectors never see a half-built
        // list.
        val list = mutableListOf<GOrderDeliver>()
        data.packages.firstOrNull().also { session ->
            data.packages.forEachIndexed { index, pkgSession ->
                GOrderDeliver().also {
                    // isPickMoney uses the session's flag when present; otherwise a non-null,
                    // non-zero pickMoney gives 1, and a null or 0 pickMoney gives 0.
                    it.orderShipMoney = it.orderShipMoney.copy(
                        totalMoney = pkgSession.shipMoney,
                        isFreeShip = pkgSession.isFreeship ?: 0,
                        pickMoney = pkgSession.pickMoney ?: 0L,
                        isPickMoney = pkgSession.isPickMoney ?: if (pkgSession.pickMoney != null) if (pkgSession.pickMoney != 0L) 1 else 0 else 0
                    )
                    // The server order number is kept; checkOrderRemove relies on it being
                    // non-zero to record a removed order.
                    it.order = pkgSession.order ?: 0L

                    // The uId is replaced only when the package has a session id; otherwise the
                    // default uId of the new GOrderDeliver stays.
                    pkgSession.pkgSessionId?.also {d->
                        it.uId = d
                    }

                    it.clientId = pkgSession.clientId
                    // Session deliveries are typed BBS, whereas a draft delivery is typed
                    // BBS_GHEP_CHUYEN.
                    it.type = TransportType.BBS
                    it.isShowCustomerName = true
                    it.customer.apply {
                        uId = it.uId
                        customerTel = pkgSession.customerTel
                        customerFullName = pkgSession.customerName
                        customerProvinceId = pkgSession.customerProvinceId ?: ""
                        customerProvinceName = pkgSession.customerProvince
                        customerDistrictId = pkgSession.customerDistrictId ?: ""
                        customerDistrictName = pkgSession.customerDistrict
                        customerWardName = pkgSession.customerWard
                        customerWardId = pkgSession.customerWardId ?: ""
                        customerStreetName = pkgSession.customerStreet
                        customerStreetId = pkgSession.customerStreetId ?: ""
                        customerSpecificId = pkgSession.customerHamletId ?: ""
                        customerSpecificName = pkgSession.customerHamlet
                        customerFirstAddress = pkgSession.customerFirstAddress
                        customerCornerLat = pkgSession.customerLat
                        customerCornerLng = pkgSession.customerLng
                        customerCornerId = pkgSession.customerCornerId ?: 0
                        customerCornerAddress = pkgSession.customerCornerName
                    }
                    // A missing value becomes 0; the money fields above use the same fallback
                    // style.
                    it.packageValue = pkgSession.value ?: 0L
                    it.productModel.products =
                        pkgSession.products?.toMutableList() ?: mutableListOf()
                    // The original weight is the sum of weight times quantity over the products;
                    // for example products of 2.0 x 3 and 1.5 x 2 give "9.0". Without products the
                    // default weight stays.
                    it.productModel.originalWeight =
                        pkgSession.products?.map { it.getWeightBBS() * it.quantity }?.sum()
                            ?.toString() ?: it.productModel.originalWeight

                    // Note ids come from the session when it has any, otherwise from parsing the
                    // message; the note text always comes from the message.
                    pkgSession.message.getListNote(context).apply {
                        it.note = first
                        it.noteMapIds = (pkgSession.noteMapIds.takeIf { it.isEmpty().not() } ?: second).toMutableList()
                    }

                    it.listUri =
                        pkgSession.listImageOrder?.map {
                            ImagePackageCrash().apply { image = it }
                        }
                            ?.toMutableList()
                            ?: mutableListOf()
                    // Only the last package is expanded, so the screen opens on the last delivery.
                    if(index == data.packages.size - 1){
                        it.isExpand = true
                    }
                    // The pick-for-shop flag follows the service model written at the start of
                    // this method.
                    it.isPickForShop = servicePackageType.value.isPickForShop()
                }.run { list.add(this) }
            }

            // Only the first package supplies the policy; tags and not-delivered fees on later
            // packages are not read.
            data.packages.firstOrNull()?.also {
                PolicyModel().also {policy->
                    policy.tags = it.tags.toMutableList()
                    policy.notDeliverFee = it.notDeliveredFee
                    policy.isCreateFromBBS = true
                    policy.imageHighValues = data.highValueUrl.toMutableList()
                    updatePolicy(policy)
                }
            }
        }

        // Writes the full list in one step, replacing the default delivery.
        updateListDelivery(list)
    }

    /**
     * Starts the loading chain for the screen. The order type is "DRAFT_NC" when a session is
     * given, otherwise "DRAFT_GC" when a draft package is given, otherwise "ORDER_NORMAL", and
     * each later step branches on it. The chain starts from flowOf, so each stage runs once, and
     * the last value triggers one map redraw.
     */
    override fun initBbsPackage(activity: FragmentActivity?, session: SessionBBSResponse?, data: PkgDTO?) {
        // The shop id is read again on every call from the shop info stored for the activity.
        mShopId = SharedPrefOrder.getShopInfo(activity).id
        val orderType = if(session != null) "DRAFT_NC" else if(data != null) "DRAFT_GC" else "ORDER_NORMAL"

        flowOf(orderType)
            .onEach {
                // Both fields are stored before the draft setup so isOrderDraff and
                // isOrderFromAnotherSource already give their final answers to every later step.
                sessionDetail = session
                mPkgDTO = data
                InitBbsPackageDraftSetup(session, data, this)(it)
            }
            .transformLatest<String, Result<List<PickAddressModel>>> { InitBbsPackagePickAddressFlatMap(this@GCreateBbsOrderViewModel, activity)(this, it) }
            .transformLatest { result ->
                if (result.isSuccess) {
                    // getOrThrow cannot throw here because isSuccess was checked; a failed result
                    // emits nothing, which stops the chain.
                    val list = result.getOrThrow()
                    // Keep the currently selected address if it is still present, otherwise take the first one
                    val defaultAddress = list.find { address -> address.pickAddressId == getPickAddressId() } ?: list.firstOrNull()
                    // An empty address list makes defaultAddress null, so nothing is emitted and
                    // the later steps never run.
                    defaultAddress?.apply {
                        val pickOrder = pickupState.value
                        // The post office already on the pickup, such as one set by setupData, is
                        // written into the chosen list entry itself, so the cached address object
                        // carries it as well.
                        postOfficeId = pickOrder.pickAddress.postOfficeId
                        postOfficeName = pickOrder.pickAddress.postOfficeName
                        updatePickup(
                            pickOrder.copy(
                                pickAddress = defaultAddress,
                                listPickAddress = list.toMutableList(),
                            )
                        )
                        emit(defaultAddress)
                    }
                }
            }
            .onEach {
                // setUpDefaultConfig returns early for drafts and sessions, so only a normal order
                // gets the configured default tags.
                setUpDefaultConfig()
            }
            .transformLatest<PickAddressModel, Any?> {
                // Drafts load their products first; a normal order goes on at once.
                InitBbsPackageProductsFlatMap(this@GCreateBbsOrderViewModel)(this, orderType)
            }
            .transformLatest<Any?, Any?> {
                // Loads the times for the order type that was fixed at the start of this method.
                InitBbsPackageTimeFlatMap(orderType, this@GCreateBbsOrderViewModel)(this, it)
            }
            .debounce(1_000)
            .onEach { _isUpdatePointMap.tryEmit(true) }
            .launchIn(viewModelScopeExceptionHandler)
    }

    /**
     * Runs the NC start-up chain from a snapshot of the delivery list: an empty list emits
     * nothing, and the first helper result must be exactly true before the later two helpers run,
     * each cancelled if a newer value arrives.
     */
    fun initFlowNC(): Flow<Any?> = flowOf(deliveryState.value)
        .filter { it.isNotEmpty() }
        .transformLatest<List<GOrderDeliver>, Any?> { initFlowNcFlatMapLatest1(this, it) }
        // Goes on only once every customer address is parsed
        .filter { it == true }
        .transformLatest<Any?, Any?> { initFlowNcFlatMapLatest2(this, it) }
        .transformLatest<Any?, Any?> { initFlowNcFlatMapLatest3(this, it) }

    // The GC counterpart of initFlowNC: the products are loaded before this runs.
    fun initFlowGC(): Flow<Any?> = flowOf(deliveryState.value)
        .filter { it.isNotEmpty() }
        .flatMapLatest { parseAllCustomer() }
        // Goes on only once every customer address is parsed
        .filter { it }
        .flatMapLatest { getPickTimeDeliveryTimeAndFeeShipGC() }
        .debounce(1_000)
        .flatMapLatest { checkColorAndDuplicate() }

    /**
     * Loads the products of every delivery at once: flatMapMerge runs up to its default
     * concurrency of 16 items together, so results can arrive in any order. currentIndex is one
     * counter shared by every item's work and by the final filter, which reads it to decide when
     * all deliveries are done.
     */
    override fun initProducts(): Flow<Any?> {
        val currentIndex = Ref.IntRef()
        return deliveryState.value.withIndex().asFlow()
            .flatMapMerge { item ->
                flowFromSuspend {
                    initProductsItem(item, currentIndex)
                }
            }
            // Pass results on only once every delivery has been processed
            .initProductsFilter1(currentIndex, this)
    }

    /**
     * True for a draft package with an id or for a session whose id is above zero; a missing
     * session id or an id of 0 counts as not a draft.
     */
    override fun isOrderDraff
            () = (mPkgDTO?.idDraft != null) || ((sessionDetail?.sessionId ?: 0) > 0)

    /**
     * True as soon as either source object is set, even when it carries no id; setUpDefaultConfig
     * uses it to skip the default tags.
     */
    override fun isOrderFromAnotherSource() = (mPkgDTO != null) || (sessionDetail != null)

    /**
     * Builds the default tag list for a new order from three sources: selected config services
     * supported by "bbs_NC", TagOrder.THUC_PHAM when the agricultural config equals 1, and
     * auto-tick tags valid for BBS. contains checks drop duplicates, so an id listed by two
     * sources appears once.
     */
    override fun setUpDefaultConfig() {
        if(isOrderFromAnotherSource()) return
        var photoPrice: String? = null
        val newListConfig: MutableList<Int> = mutableListOf()
        configProvider.getListConfigSelectedByIds().forEach {
            if(it.id.isSupportedService("bbs_NC") && !newListConfig.contains(it.id)) {
                newListConfig.add(it.id)
                // Only the fee of KHONG_GIAO_DUOC_THU_PHI is kept; when that service is not
                // selected, photoPrice stays null and the not-delivered fee is cleared below.
                if(it.id == TagOrder.KHONG_GIAO_DUOC_THU_PHI.id) {
                    photoPrice = it.fee
                }
            }
        }
        if(configProvider.getIsAgriculturalConfig() == 1 && !newListConfig.contains(TagOrder.THUC_PHAM.id)) {
            newListConfig.add(TagOrder.THUC_PHAM.id)
            // Recording the tick keeps checkAutoTickTagNongSan from removing this tag when the
            // chosen products do not carry it.
            isUserTickNongSan = true
        }
        configProvider.getNewConfigTag().tags?.let {
            if(it.isNotEmpty()) {
                it.values.filter { tag -> tag.autoTick == true }.forEach { tag ->
                    val tagId = tag.id.toIntDefault(-1)
                    if(tagId != -1 && !newListConfig.contains(tagId) && tagId.isSupportTag(TransportType.BBS)) {
                        newListConfig.add(tagId)
                    }
                }
            }
        }
        // The ticked tags are replaced as a whole, not merged with earlier ticks; id 19's fee is
        // the not-delivered fee.
        _policyState.value = _policyState.value.copy(
            tags = newListConfig,
            notDeliverFee = photoPrice
        )
    }

    /**
     * Answers from the listPickAddress cache when it has entries; otherwise asks for the shop's
     * addresses. A success refills the cache, while a failure shows its message and is still
     * emitted, so the confirm step below sees failures too.
     */
    override fun getPickAddressFlow(activity: FragmentActivity?): Flow<Result<List<PickAddressModel>>> = flowOf(listPickAddress)
        .transformLatest { list ->
            if(list.isNotEmpty())  {
                emit(Result.success(list))
                return@transformLatest
            }
            val result = packageRepository.getPickAddressShop(
                RequestParam().apply {
                    // The "full" parameter set to "1" is the only parameter sent with the address
                    // request.
                    addParam("full", "1")
                }
            )
            if(result.isSuccess) {
                result.getOrThrow().let {
                    // The cache is cleared before it is refilled, so it holds exactly the entries
                    // of the latest answer.
                    listPickAddress.clear()
                    listPickAddress.addAll(it)
                }
            }
            result.exceptionOrNull()?.apply {
                showMessageError(message)
            }
            emit(result)
        }
        // An empty list asks the user to add a pick address, or closes the screen.
        .transformLatest<Result<List<PickAddressModel>>, Result<List<PickAddressModel>>?> { result ->
            getPickAddressFlowConfirm(result, activity, this@GCreateBbsOrderViewModel)
        }
        .filterNotNull()

    /**
     * Builds a routing request from a snapshot of pickup and deliveries taken when this method is
     * called, sends it, and emits the routing. A snapshot that fails either filter, or a failed
     * request, ends the flow with no value.
     */
    override fun getBbsRouting(): Flow<BbsRouting> = BbsRoutingMap1Flow(
        BbsRoutingFilter2Flow(
            BbsRoutingFilter1Flow(flowOf(Pair(pickupState.value, deliveryState.value)), this),
            this
        ),
        this
    )
        .transformLatest<BbsRouteRequest, Any?> { request ->
            BbsRoutingFlatMapLatest(this@GCreateBbsOrderViewModel)(this, request)
        }
        .transformLatest<Any?, BbsRouting?> { value ->
            @Suppress("UNCHECKED_CAST")
            val result = value as Result<BbsRouting?>
            // On failure the error is shown and nothing passes on
            result.onSuccess { emit(it) }
            // emit(null) is dropped by filterNotNull, so on failure collectors get the error
            // message and no routing.
            result.onFailure {
                showMessageError(it.message)
                emit(null)
            }
        }
        .filterNotNull()

    /**
     * Runs the per-position checks for every delivery at the same time. isUpdateDeliver is false
     * here, so the UPDATE_DELIVER task only does work in pick-for-shop mode.
     */
    fun checkColorAndDuplicate(): Flow<Any?> = (0 until deliveryState.value.size).asFlow().flatMapMerge { position -> checkColorAndDeliverWithPosition(position, false) }

    /**
     * Three tasks run in parallel for one position: phone color, duplicate check and the delivery
     * update. The update task always parses customer 0 in pick-for-shop mode, whatever the
     * position; otherwise it works only when isUpdateDeliver is true, through the NC flow or
     * updateDeliveryGC.
     */
    override fun checkColorAndDeliverWithPosition(position: Int, isUpdateDeliver: Boolean): Flow<Any?> = listOf("CHECK_PHONE_COLOR", "CHECK_PKG_DUPLICATE", "UPDATE_DELIVER").asFlow().flatMapMerge {
        when (it) {
            "CHECK_PHONE_COLOR" -> checkColorPhone(position)
            "CHECK_PKG_DUPLICATE" -> checkOrderDuplicate(position)
            "UPDATE_DELIVER" -> when {
                isPickForShop() -> {
                    // The map signal is sent before the parse starts, so the redraw does not wait
                    // for the parsed address.
                    _isUpdatePointMap.tryEmit(true)
                    parseCustomer(0).transformLatest<Result<CustomerModel>, Any?> { GCreateBbsOrderViewModelCheckColorAndDeliverGcFlow(this@GCreateBbsOrderViewModel).invoke(this, it) }
                }
                isUpdateDeliver -> {
                    // isTypeNC is read when this task starts, so a service change made later does
                    // not switch an update already under way.
                    if (isTypeNC())
                        parseCustomer(position).transformLatest<Result<CustomerModel>, Any?> { GCreateBbsOrderViewModelCheckColorAndDeliverNcFlow(this@GCreateBbsOrderViewModel).invoke(this, it) }
                    else
                        updateDeliveryGC(getPickAddress(), getPickTime(), position)
                }
                else -> flowOf(null)
            }
            else -> flowOf(null)
        }
    }

    /**
     * Like checkColorAndDeliverWithPosition but with a phone search in place of the delivery
     * update; a null term searches with an empty term.
     */
    override fun checkColorAndTelWithPosition(position: Int, term: String?): Flow<Any?> = flowOf("CHECK_PHONE_COLOR", "SEARCH_TEL", "CHECK_PKG_DUPLICATE").flatMapMerge {
        when (it) {
            "CHECK_PHONE_COLOR" -> checkColorPhone(position)
            "SEARCH_TEL" -> searchOldPkgByTelFlow(term ?: "", position)
            "CHECK_PKG_DUPLICATE" -> checkOrderDuplicate(position)
            else -> flowOf(null)
        }
    }

    override fun getFeeShipWithPositionGC(listPosition: List<Int>, pickAddress: PickAddressModel?): Flow<List<Boolean>> {
        // This list is created once per call, so fees collected by one returned flow are never
        // shared with another. One entry is added per fee that arrives.
        val listStatusFeeShip = mutableListOf<Boolean>()
        // Fees for all positions are requested at once and null fees are dropped before they are
        // recorded. getTags is read when each position's request flow is built, that is at
        // collection time, not at this call.
        return FeeShipWithPositionFilter(
            flow {
                collectFeeShipWithPosition(
                    listPosition.asFlow()
                        .flatMapMerge { position -> getFeeShipGC(position, pickAddress, getTags()) }
                        .filterNotNull()
                        .onEach { it.markFeeShipPosition(listStatusFeeShip) },
                    listStatusFeeShip
                )
            },
            // Only pass once every requested position has a fee
            listPosition.toMutableList()
        )
    }

    /**
     * Parses the customer at position first. A failed parse records the position in
     * refreshCustomer and emits null; a success goes on to load that delivery's time and fee.
     */
    override fun updateDeliveryGC(pickAddress: PickAddressModel?, pickTime: TimeSelectedModel?, position: Int): Flow<Any?> = parseCustomer(position).flatMapLatest {
        when {
            !it.isSuccess -> {
                // Set only on failure; this method never clears it.
                refreshCustomer = position
                flowOf(null)
            }
            else -> {
                getDeliveryTimeAndShipWithPositionGC(pickAddress, pickTime, position).flatMapLatest {
                    // The NC check is made on each emission, so a service that became NC meanwhile
                    // asks for the NC fee of the whole route here.
                    if (isTypeNC()) {
                        // UPDATE FEE SHIP NC
                        getFeeShipNC()
                    } else {
                        // This runs again on every emission from the delivery time and fee flow: the
                        // map points are drawn again with the delivery's new time and fee.
                        _isUpdatePointMap.tryEmit(true)
                        flowOf(null)
                    }
                }
            }
        }
    }

    /**
     * Delivery time and fee of one position are requested in parallel once the filter lets the
     * start values through; a missing time is dropped before the transform step.
     */
    override fun getDeliveryTimeAndShipWithPositionGC(pickAddress: PickAddressModel?, pickTime: TimeSelectedModel?, position: Int): Flow<Any?> = DeliveryTimeAndShipFilterFlow(listOf("DELIVERY_TIME", "FEE_SHIP").asFlow(), this).flatMapMerge {
        when (it) {
            "DELIVERY_TIME" ->
                getDeliveryTimeGC(pickAddress?.pickAddressId, pickTime, position).filterNotNull().transformLatest<TimeSelectedModel, Any?> { deliveryTime ->
                    DeliveryTimeAndShipTransform(this@GCreateBbsOrderViewModel, position)(this, deliveryTime)
                }
            "FEE_SHIP" -> getFeeShipGC(position, pickAddress, getTags())
            else -> flowOf(null)
        }
    }

    /**
     * listPosition is fixed at the list size when this is called; the delivery list is not read
     * again for positions when the flow runs.
     */
    override fun updateStateGC(): Flow<Any?> {
        // For example, three deliveries give the positions 0, 1 and 2.
        val listPosition = (0 until deliveryState.value.size).toList()
        return UpdateStateGcFilterFlow(listOf("DELIVERY_TIME", "FEE_SHIP").asFlow(), this).flatMapMerge {
            when (it) {
                "DELIVERY_TIME" -> reloadPickTimeGC()
                "FEE_SHIP" -> getFeeShipWithPositionGC(listPosition, getPickAddress())
                else -> flowOf(null)
            }
        }
    }

    /**
     * check the delayed address of every delivery point, merged into one flow
     */
    fun checkBlockDelayFailure(): Flow<Any> {
        // One delayed-address check per position, all merged. The pickup id, post office and
        // delivery snapshot are read when each position's flow is built.
        return deliveryState.value.indices.asFlow().flatMapMerge {
            actionFlowDelayAddress(
                it,
                getPickAddressId(),
                getPickAddress().postOfficeId,
                deliveryState.value[it]
            )
        }
    }

    /**
     * reload pick time, phục vụ cho ghép chuyến
     */
    private fun reloadPickTimeGC(): Flow<Any?> {
        // Positions are fixed at the list size when this is called, for example 0 to 3 for four
        // deliveries; a missing pickup id asks with an empty id.
        val listPosition = List(deliveryState.value.size) { it }
        return ReloadPickTimeGcFilterFlow(
            getPickTimeGC(getPickAddressId().orEmpty())
                .transformLatest<TimeSelectedModel, Any?> { reloadPickTimeGcFlatMap(this@GCreateBbsOrderViewModel, listPosition, it) },
            listPosition
        )
            .transformLatest<Any?, Any?> {
                reloadPickTimeGcCheck(this@GCreateBbsOrderViewModel, it)
            }
    }

    /**
     * get est pick time for bbs booking
     */
    override fun getEstPickTimeGC(): Flow<TimeSelectedModel> {
        // Builds the offered times locally from toTimeShiftList, with no request, refills
        // pickTimeModels with them and selects one through covertPickTimeToSelect.
        return flowOf(toTimeShiftList().toListTimeModel())
            .transformLatest {
                pickTimeModels.clear()
                pickTimeModels.addAll(it)
                val pickTime = it.toMutableList().covertPickTimeToSelect()
                emit(pickTime)
            }
            .filterNotNull()
            .onEach {pickTime ->
                updatePickup(pickupState.value.copy(pickTime = pickTime))
            }
    }

    /**
     * get pick time
     * bbs booking
     * @param picAddressId
     */
    override fun getPickTimeGC(picAddressId: String): Flow<TimeSelectedModel> {
        // In pick-for-shop mode the pick time is asked for from the first delivery's customer, and
        // the chosen time is kept as that delivery's deliverTime.
        if (isPickForShop()) {
            return PickTimeGcParamsFlow(PickTimeGcFilter(flowOf(_deliveryState.value.first().customer)), this)
                .transformLatest<RequestParam, Any?> { request ->
                    PickTimeGcFlatMapLatestFirst(this@GCreateBbsOrderViewModel)(this, request)
                }
                .transformLatest { result ->
                    emitPickTimeResult(this, result)
                }
                .filterNotNull()
                .onEach { pickTime ->
                    updateBookingBbsGC(pickTime)
                    // The list is replaced by that single delivery with the new time, so any other
                    // delivery entries are dropped in this mode.
                    updateListDelivery(
                        mutableListOf(
                            getGOrderPickupForShop()
                                .copy(deliverTime = pickTime)
                        )
                    )
                    _isUpdatePointMap.tryEmit(true)
                }
        } else {
            // Otherwise the pick address with picAddressId is looked up through getPickAddressFlow
            // and the chosen time goes to the pickup.
            return PickTimeGCMapFlow(
                flow<PickAddressModel?> { PickTimeGCTransform(getPickAddressFlow(), picAddressId, this@GCreateBbsOrderViewModel)(this) }
                    .filterNotNull(),
                this
            )
                .transformLatest<RequestParam, Any?> { request ->
                    PickTimeGcFlatMapLatestSecond(this@GCreateBbsOrderViewModel)(this, request)
                }
                .transformLatest { result ->
                    emitPickTimeResult(this, result)
                }
                .filterNotNull()
                .onEach { pickTime ->
                    updateBookingBbsGC(pickTime)
                    // updateBookingBbsGC runs first, so the routing for the new key is submitted
                    // before the pickup shows it.
                    updatePickup(
                        pickupState.value.copy(pickTime = pickTime)
                    )
                    _isUpdatePointMap.tryEmit(true)
                }
        }
    }

    /**
     * A successful answer stores the booking ids and the offered pick times and emits the first
     * time; a failure shows the error and emits an empty TimeSelectedModel, which resets the
     * selection.
     */
    private suspend fun emitPickTimeResult(collector: FlowCollector<TimeSelectedModel?>, value: Any?) {
        // The cast assumes the upstream step emits a Result of TimeDTO; any other type throws
        // ClassCastException.
        @Suppress("UNCHECKED_CAST")
        val result = value as Result<TimeDTO?>
        // keyId is reset to null so that the next updateBookingBbsGC call compares a fresh
        // selection with oldId.
        if (result.isSuccess) {
            result.getOrNull().also { bbsServiceUseCaseInput ->
                bbsGhepChuyenBooking.apply {
                    this.bbsBookingId = bbsServiceUseCaseInput?.bbsBookingId
                    this.pkgUniqueId = bbsServiceUseCaseInput?.pkgUniqueId
                    this.keyId = null
                }
                // pickTimeModels is cleared even when the answer has no body, so a success without
                // data leaves no offered times and emits nothing.
                pickTimeModels.clear()
                bbsServiceUseCaseInput?.also { pickTimeBbsModel ->
                    pickTimeModels.addAll(pickTimeBbsModel.timeModels)
                    // The first selection is picked from the new list by covertPickTimeToSelect.
                    collector.emit(pickTimeBbsModel.timeModels.toMutableList().covertPickTimeToSelect())
                }
            }
        }
        // On failure the error message is shown and an empty TimeSelectedModel is emitted;
        // collectors treat it as a real value and write it.
        result.exceptionOrNull()?.let {
            showMessageError(it.message)
            collector.emit(TimeSelectedModel())
        }
    }

    /**
     * Loads the delivery times of one position. The pick address is resolved first, the delivery
     * is read at that position when the address arrives, a request is built and sent, and the
     * answer is written either to the pickup (pick-for-shop) or to that delivery. The first
     * offered time is emitted, or null when none is offered.
     */
    override fun getDeliveryTimeGC(
        pickAddressId: String?,
        pickTime: TimeSelectedModel?,
        position: Int,
        isSelectFirstTime: Boolean
    ): Flow<TimeSelectedModel?> = DeliveryTimePickFilterFlow(
        flow<PickAddressModel?> {
            GCreateBbsOrderViewModelDeliveryTimeGcTransform(
                DeliveryTimeResultFilterFlow(getPickAddressFlow(), this@GCreateBbsOrderViewModel)
                    .filter { deliveryState.value.isNotEmpty() },
                pickAddressId,
                this@GCreateBbsOrderViewModel
            )(this)
        }
            .filterNotNull(),
        this,
        pickTime
    )
        .transformLatest { pickAddress ->
            val inputDeliver = deliveryState.value[position]

            // Only deliveries with a complete address can ask for a delivery time
            if (!inputDeliver.isValidAddressDeliverTime()) return@transformLatest

            // The request is built from the delivery, the resolved pick address, the given pick
            // time and the pick-for-shop flag.
            val paramRequest = inputDeliver.paramDeliverTimeNormal(
                pickAddress, pickTime!!, this@GCreateBbsOrderViewModel.isPickForShop()
            )
            // Each call produces at most one request, because the pick address upstream emits
            // once.
            emit(paramRequest)
        }
        .filterNotNull()
        .transformLatest<RequestParam, Any?> { paramRequest ->
            DeliveryTimeTransform(this@GCreateBbsOrderViewModel)(this, paramRequest)
        }
        .transformLatest<Any?, TimeDTO> {
            // The cast assumes the request step emits a Result of TimeDTO.
            @Suppress("UNCHECKED_CAST")
            it as Result<TimeDTO>
            // Only success continues; a failure shows its message and emits nothing, so the flow
            // ends with no time.
            it.onSuccess { success ->
                emit(success)
            }
            it.onFailure { error ->
                showMessageError(error.message)
            }
        }
        .filterNotNull()
        .transformLatest { output ->
            val timeSelect = output.timeModels.firstOrNull()?.covertTimeToTimeSelect()

            // In pick-for-shop mode the offered times belong to the pickup, and the selected time
            // is replaced only when isSelectFirstTime is set.
            if (this@GCreateBbsOrderViewModel.isPickForShop()) {
                if (isSelectFirstTime) {
                    updatePickup(
                        pickupState.value.copy(
                            pickTime = timeSelect ?: TimeSelectedModel(),
                            listPickTime = output.timeModels.toMutableList()
                        )
                    )
                } else {
                    // Without isSelectFirstTime only the offered list changes and the user's
                    // current time stays.
                    updatePickup(
                        pickupState.value.copy(
                            listPickTime = output.timeModels.toMutableList()
                        )
                    )
                }
            } else {
                // The list is copied again at this moment, not taken from the snapshot above, so
                // changes made to other positions while the request ran are kept; only this
                // position is replaced.
                val listDelivery = deliveryState.value.toMutableList()
                val deliverCurrent = listDelivery[position]
                if (isSelectFirstTime) {
                    listDelivery[position] = deliverCurrent.copy(
                        deliverTime = timeSelect,
                        deliveryTimeList = output.timeModels.toMutableList()
                    )
                } else {
                    listDelivery[position] = deliverCurrent.copy(
                        deliveryTimeList = output.timeModels.toMutableList()
                    )
                }
                // updateListDelivery stores a fresh copy of this list.
                updateListDelivery(listDelivery)
            }
            // timeSelect may be null; in getDeliveryTimeWithPositionGC the status helper sees that
            // null before filterNotNull drops it.
            emit(timeSelect)
        }

    /**
     * Loads the delivery time of every position and reports, per loaded position,
     * whether a time was found.
     */
    override fun getDeliveryTimeWithPositionGC(
        listPosition: List<Int>,
        pickAddressId: String?,
        pickTime: TimeSelectedModel?
    ): Flow<List<Boolean>> {
        // One entry per position that got a time; every emission carries the same list object.
        val listStatusDeliveryTime = mutableListOf<Boolean>()
        // Positions past the current list size are dropped when the flow runs; each remaining
        // position's time load runs in parallel. onEach sits before filterNotNull, so
        // addDeliveryTimeStatus also sees null results, and the final transform works on the
        // shared status list.
        return DeliveryTimeFilterFlow(listPosition.asFlow(), this)
            .filter { index -> index < deliveryState.value.size }
            .flatMapMerge { index ->
                getDeliveryTimeGC(
                    pickAddressId = pickAddressId,
                    pickTime = pickTime,
                    position = index
                )
            }
            .onEach { value -> addDeliveryTimeStatus(listStatusDeliveryTime, value) }
            .filterNotNull()
            .deliveryTimeStatusTransform(listStatusDeliveryTime)
    }

    /**
     * Hands each position in turn to the helper with the same pick address and pick time.
     */
    fun getDeliveryTimeAndShip(
        pickAddress: PickAddressModel?,
        pickTime: TimeSelectedModel?,
        listPosition: List<Int>
    ): Flow<Any?> = listPosition.asFlow()
        .transformLatest<Int, Any?> { indexInput ->
            DeliveryTimeAndShipFlatMapLatest(this@GCreateBbsOrderViewModel, pickAddress, pickTime)(this, indexInput)
        }

    /**
     * Nothing is emitted for a null routing or a routing without routes. The chosen time is
     * written to the pickup and the map is redrawn.
     */
    override fun getPickTimeNC(bbsRouting: BbsRouting?): Flow<TimeSelectedModel> =
        PickTimeNcSelectedFlow(
            PickTimeNcRoutesFlow(
                PickTimeNCFilterFlow(
                    flowOf(bbsRouting).filterNotNull().filter { routing -> routing.routes.isNotEmpty() },
                    this
                ),
                bbsRouting
            )
        )
            .filterNotNull()
            .onEach { timeSelect ->
                updatePickup(
                    pickupState.value.copy(
                        pickTime = timeSelect
                    )
                )
                _isUpdatePointMap.tryEmit(true)
            }

    /**
     * Derives the route item from the routing and the pick time, stores it in _routeState, which
     * also rebuilds the map points through subscribeChangeRouting, and then writes the delivery
     * list carried in the pair.
     */
    override fun getDeliveryTimeNC(
        bbsRouting: BbsRouting?,
        pickTime: TimeSelectedModel?,
        listDelivery: List<GOrderDeliver>?
    ): Flow<List<TimeSelectedModel?>?> =
        DeliveryTimeNcSecondFlow(
            DeliveryTimeNcMapFlow(
                GCreateBbsOrderViewModelDeliveryTimeNcNonEmpty(
                    GCreateBbsOrderViewModelDeliveryTimeNcPackages(
                        GCreateBbsOrderViewModelDeliveryTimeNcFilter(flowOf(bbsRouting).filterNotNull(), this)
                            .transformLatest { routing -> deliveryTimeNcRoute(routing, pickTime) }
                            .filterNotNull()
                            .onEach { _routeState.value = it }
                    )
                ),
                listDelivery
            )
                .filterNotNull()
                .onEach { pair -> updateListDelivery(pair.first) }
        )

    /**
     * Opens the pick time dialog for the GC path. In pick-for-shop mode the chosen time becomes
     * the single shop delivery's deliverTime; otherwise it becomes the pickup time. In both
     * branches the booking is submitted, the map is redrawn, and then the delivery times are
     * reloaded.
     */
    override fun showPickTimeGC(
        context: Context?,
        listPickTime: List<TimeModel>?,
        pickAddressId: String?,
        anchorPoint: Point,
    ): Flow<Any?> = when {
        // The times come from listPickTime or are loaded for pickAddressId when the list is
        // missing; a missing id loads with an empty id.
        isPickForShop() -> {
            flow<TimeSelectedModel?> {
                PickTimeTransform1(
                    flowOf(listPickTime)
                        .transformLatest<List<TimeModel>?, TimeSelectedModel?> { emitPickTimeGC(it, this@GCreateBbsOrderViewModel, pickAddressId.orEmpty()) }
                        .filterNotNull(),
                    context, this@GCreateBbsOrderViewModel, anchorPoint
                )(this)
            }
                .filterNotNull()
                .onEach {
                    // The booking is submitted before the list is replaced, so a routing key is
                    // sent even if the reload that follows is cancelled.
                    updateBookingBbsGC(it)
                    // As in getPickTimeGC, this mode keeps only the first delivery, carrying the
                    // new time.
                    updateListDelivery(
                        mutableListOf(
                            getGOrderPickupForShop().copy(
                                deliverTime = it
                            )
                        )
                    )
                    _isUpdatePointMap.tryEmit(true)
                }
                .transformLatest<TimeSelectedModel, Any?> {
                    // The delivery time of the one shop delivery is reloaded for the new pick time.
                    ShowPickTimeGcFlatMap2(this@GCreateBbsOrderViewModel)(this, it)
                }
        }

        else -> {
            // filterIsInstance keeps only TimeSelectedModel values from the helper; anything else
            // it emits is dropped before the dialog step.
            flow<TimeSelectedModel?> {
                PickTimeTransform2(
                    flowOf(listPickTime)
                        .transformLatest<List<TimeModel>?, Any?> { ShowPickTimeGcFlatMap3(this@GCreateBbsOrderViewModel, pickAddressId.orEmpty())(this, it) }
                        .filterIsInstance<TimeSelectedModel>(),
                    context, this@GCreateBbsOrderViewModel, anchorPoint
                )(this)
            }
                .filterNotNull()
                .onEach {
                    // Same order as the other branch: booking first, then state, then the map
                    // signal.
                    updateBookingBbsGC(it)
                    updatePickup(pickupState.value.copy(pickTime = it))
                    _isUpdatePointMap.tryEmit(true)
                }
                .transformLatest<TimeSelectedModel, Any?> {
                    // Every delivery that is not blocked by a delay reloads its delivery time.
                    ShowPickTimeGcFlatMap4(this@GCreateBbsOrderViewModel)(this, it)
                }
        }
    }

    /**
     * Offers a copy of pickTimeModels taken by toList, so clearing or refilling the list while the
     * dialog is open does not change what the dialog shows.
     */
    override fun showEstPickTimeNC(context: Context?, anchorPoint: Point): Flow<Any?> =
        flow<TimeSelectedModel?> {
            collectEstPickTime(
                showEstPickTimeNcNotEmpty(flowOf(pickTimeModels.toList())),
                context, anchorPoint, this@GCreateBbsOrderViewModel
            )
        }
            .filterNotNull()
            .onEach {
                updatePickup(pickupState.value.copy(pickTime = it))
                _isUpdatePointMap.tryEmit(true)
            }

    /**
     * Loads the routing, keeps it in mBbsRouting, offers its times in a dialog, then applies the
     * chosen time and reloads the delivery times and the NC fee.
     */
    override fun showPickTimeNC(context: Context?, bbsRouting: BbsRouting?, anchorPoint: Point): Flow<Any?> =
        flow<TimeSelectedModel?> {
            showPickTimeNcTransform(ShowPickTimeNcMapFlow(
                flowOf<Any?>(bbsRouting)
                    .transformLatest<Any?, Any?> { showPickTimeNcFlatMapLatest1(this@GCreateBbsOrderViewModel, it) }
                    .filterIsInstance<BbsRouting>()
                    .onEach {
                        // The latest routing is kept before its times are offered.
                        mBbsRouting = it
                    }
            ), this, context, anchorPoint)
        }
            .filterNotNull()
            .onEach {
                // showPickTimeNcUpdate reads mBbsRouting, which the onEach above has already set
                // for this routing.
                updateBookingBbsGC(it)
                showPickTimeNcUpdate(it, mBbsRouting)
            }
            .transformLatest<TimeSelectedModel, Any?> {
                // The delivery times follow the new pick time, then the NC fee is asked again.
                showPickTimeNcFlatMapLatest2(this@GCreateBbsOrderViewModel, it)
            }
            .transformLatest<Any?, Any?> {
                showPickTimeNcFlatMapLatest3(this@GCreateBbsOrderViewModel, it)
            }

    /**
     * Opens the delivery time dialog for one position. The delivery is read when this method is
     * called; in pick-for-shop mode the chosen time goes to the pickup, otherwise to that
     * delivery. Errors go to the matching catch helper.
     */
    override fun showDeliveryTimeGC(
        context: Context?,
        position: Int,
        anchorPoint: Point?,
    ): Flow<TimeSelectedModel> = if (isPickForShop()) {
        // deliveryState.value[position] is read right away, so an out-of-range position throws
        // here and not inside the flow.
        val upstream = DeliveryTimeGCFilterFlow(flowOf(deliveryState.value[position]), this)
            .transformLatest<GOrderDeliver, TimeSelectedModel?> { DeliveryTimeGCFlatMapLatest1(this@GCreateBbsOrderViewModel, position)(this, it) }
            .filterNotNull()
        flow<TimeSelectedModel?> {
            showDeliveryTimeGcTransform1(upstream, this, anchorPoint, this@GCreateBbsOrderViewModel, context)
        }
            .filterNotNull()
            .onEach {
                // In pick-for-shop mode the delivery time chosen here is stored as the pickup
                // time.
                updatePickup(pickupState.value.copy(pickTime = it))
            }
            .catch { showDeliveryTimeGcFirstCatch(it) }
    } else {
        val upstream = DeliveryTimeGCFilter2Flow(flowOf(deliveryState.value[position]), this)
            .transformLatest<GOrderDeliver, TimeSelectedModel?> { DeliveryTimeGCFlatMapLatest2(this@GCreateBbsOrderViewModel, position)(this, it) }
            .filterNotNull()
        flow<TimeSelectedModel?> {
            showDeliveryTimeGcTransform2(upstream, this, anchorPoint, this@GCreateBbsOrderViewModel, position, context)
        }
            .filterNotNull()
            .onEach {
                // A new copy of the list is taken when the time arrives, and only this position's
                // deliverTime changes.
                deliveryState.value.toMutableList().apply {
                    val item = get(position)
                    set(
                        position,
                        item.copy(
                            deliverTime = it
                        )
                    )
                }.also {
                    updateListDelivery(it)
                }
            }
            .catch { showDeliveryTimeGcSecondCatch(it) }
    }

    // Emits, for each parsed customer, whether every delivery customer has been parsed by then.
    fun parseAllCustomer(): Flow<Boolean> {
        // The counter is shared by every parse result and by the check that compares it with the
        // number of positions.
        val totalResult = Ref.IntRef()
        // With an empty delivery list this flow completes without emitting anything.
        val listPosition = List(deliveryState.value.size) { it }
        // Customers are parsed in parallel, so results, and with them the counter updates, arrive
        // in any order.
        return listPosition.asFlow()
            .flatMapMerge {
                parseCustomer(it)
            }
            .transform<Result<CustomerModel>, Int> {
                parseAllCustomerCount(this, totalResult, it)
            }
            .map {
                parseAllCustomerCheck(totalResult, listPosition)
            }
    }

    /**
     * A customer whose address is already valid (or too short to parse) is not sent to the
     * parser and passes on as it is; only a successful parse rewrites the customer at this
     * position.
     */
    override fun parseCustomer(position: Int): Flow<Result<CustomerModel>> {
        // The customer is read from the list at call time; that same object is used as the
        // fallback result below.
        val customer = deliveryState.value.toMutableList()[position].customer
        // flowOf emits once, so the parse helper runs once per collection.
        return flowOf<Any?>(customer)
            .transformLatest<Any?, Any?> {
                parseCustomerFlatMap(this@GCreateBbsOrderViewModel, it)
            }
            .map {
                // A null from the helper becomes success with the original customer object, and
                // the identity check below then skips the write, because nothing was parsed.
                @Suppress("UNCHECKED_CAST")
                it as Result<CustomerModel>? ?: Result.success(customer)
            }
            .onEach { result ->
                result.onSuccess { parsed ->
                    if (parsed !== customer) {
                        // The list is read again from _deliveryState when the result arrives, so
                        // changes to other positions made during the parse survive; the parsed
                        // data is merged into the delivery's current customer through
                        // cloneNewParseCustomer, not copied over it.
                        val list = _deliveryState.value.toMutableList()
                        val deliver = list[position]
                        val parsedCustomer = deliver.customer.cloneNewParseCustomer(parsed)
                        list[position] = deliver.copy(customer = parsedCustomer)
                        updateListDelivery(list)
                    }
                }
            }
    }

    /**
     * Asks for the NC fee of the whole route with one snapshot of route, deliveries, policy,
     * pickup and vehicle weight taken when this is called. onStart recomputes the total before the
     * request. On success the per-package fees are mapped onto the deliveries and the total is
     * recomputed with the returned distance; on failure the error is shown and nothing is emitted.
     */
    override fun getFeeShipNC(): Flow<BbsFeeService> =
        FeeShipNcVerifyFilter(
            FeeShipNcFilter(
                flowOf(GOrderBbsModel(routeState.value, deliveryState.value, policyState.value, pickupState.value, getWeightVehicle()))
                    .onStart { updateTotalFeeShip() },
                this
            )
        )
            .filterNotNull()
            .transformLatest<GOrderBbsModel, Any> { model -> FeeShipNcFlatMapLatest(this@GCreateBbsOrderViewModel)(this, model) }
            .transformLatest { value ->
                @Suppress("UNCHECKED_CAST")
                val result = value as Result<BbsFeeService?>
                // The cast above assumes the request step emits a Result of BbsFeeService.
                if (result.isSuccess) {
                    val service = result.getOrNull()
                    val listDeliver = deliveryState.value.toMutableList()
                    // listDeliver is a copy of the list taken when the answer arrives, so
                    // per-package fees land on the current deliveries.
                    updateListDelivery(listDeliver.toMapBbsFeeShipNc(service?.pkgFeeShipList))
                    updateTotalFeeShip(listDeliver, service?.totalDistance)
                    emit(service)
                }
                result.exceptionOrNull()?.let { error -> showMessageError(error.message) }
            }
            .filterNotNull()

    /**
     * Asks for one position's GC fee. A null pick address returns an empty flow that completes at
     * once with no fee. Otherwise the address passes four filters, the fee is requested with the
     * given tags, and the result is written into that position only.
     */
    override fun getFeeShipGC(
        position: Int,
        pickAddress: PickAddressModel?,
        listTag: List<Int>
    ): Flow<FeeShipItemModel?> {
        // A caller that waits for one fee per position, such as getFeeShipWithPositionGC, gets
        // nothing for this position.
        if (pickAddress == null) return flowOf()
        return FeeShipFilter4(
            FeeShipFilter3(
                FeeShipFilter2(
                    FeeShipFilter1(flowOf(pickAddress).onStart { updateTotalFeeShip() }, this),
                    this, position
                ),
                this, pickAddress, position
            ),
            this, position
        )
            .transformLatest<PickAddressModel, Any> { address ->
                FeeShipGcFlatMapLatest(this@GCreateBbsOrderViewModel, position, listTag)(this, address)
            }
            .transform<Any, FeeShipItemModel> {
                // The cast assumes the request step emits a Result of FeeShipItemModel;
                // FeeShipGcTransform unwraps it into zero or one item.
                @Suppress("UNCHECKED_CAST")
                FeeShipGcTransform(flowOf(it as Result<FeeShipItemModel>))(this)
            }
            .onEach { item ->
                val listDeliver = deliveryState.value.toMutableList()
                // Only the entry at position is replaced, so other deliveries keep their fees.
                listDeliver[position] = listDeliver[position].copy(
                    orderShipMoney = listDeliver[position].orderShipMoney.copy(
                        totalMoney = item.totalFee,
                        insurance = item.insurance,
                        // Extra fees are summed, e.g. 5000 + 3000 gives 8000.
                        extFee = item.extFee.sumOf { it.amount },
                        onlyShipFee = item.onlyShipFee
                    ),
                )
                // The total is recomputed right away from the same list, so it includes the new
                // fee without the 500 ms wait of the no-list path.
                updateListDelivery(listDeliver)
                updateTotalFeeShip(listDeliver)
            }
    }

    /**
     * The list is rebuilt on every call. The pickup comes first, then delivery points ordered by
     * delivery time.
     */
    override fun getMapLocation(pickup: GOrderPickup, route: RoutesItem) {
        // Cleared first, so points from an earlier route never remain.
        listLocation.clear()
        val pointPickUp = LatLng()
        pointPickUp.latitude = pickup.pickAddress.pickLat
        pointPickUp.longitude = pickup.pickAddress.pickLng
        listLocation.add(pointPickUp)
        route.packages.sortedWith(DeliveryTimeComparator<PackagesRoute>()).forEach {
            val pointDeliver = LatLng()
            pointDeliver.latitude = it.customerLat
            pointDeliver.longitude = it.customerLong
            listLocation.add(pointDeliver)
        }
        // The road route is requested only for NC and only when there is at least one delivery
        // point; for example a pickup plus two deliveries sends three points, while a pickup alone
        // sends nothing.
        if (listLocation.size > 1 && isTypeNC()) {
            getMapRoute(listLocation)
        }
    }

    /**
     * Sends copies of the points to the route service; the callback keeps the last non-null route
     * in _mapRouteModel and ignores null.
     */
    override fun getMapRoute(listPoint: ArrayList<LatLng>) {
        detailRepository.getRouteMap(listPoint.map { LatLng(it.latitude, it.longitude) }) {
            if (it != null) {
                _mapRouteModel.value = it
            }
        }
    }

    /**
     * Loads the trucks around the given point; the input pair first passes AroundTruckFilter, then
     * the request helper emits a Result with the list of points.
     */
    fun getAroundTruck(lat: Double, lng: Double): Flow<Result<ArrayList<LatLng>>> =
        AroundTruckFilter(flowOf(Pair(lat, lng)))
            .transformLatest<Pair<Double, Double>, Result<ArrayList<LatLng>>> {
                AroundTruckFlatMap(this@GCreateBbsOrderViewModel, lat, lng)(this, it)
            }
            .onEach { result ->
                result.onSuccess { data ->
                    // The truck list is replaced only on success. Exceptions are emitted as a
                    // failure.
                    listLocationCod.clear()
                    // addAll after clear means the field ends with exactly the points of the last
                    // successful answer.
                    listLocationCod.addAll(data)
                }
            }
            .catch { AroundTruckCatch()(this, it) }

    /**
     * Stores the newly chosen key, then submits a routing only when it differs from the last
     * submitted one. For example, oldId "A" and key "B" submit ("B", "A") and set oldId to "B";
     * choosing "B" again submits nothing. When both the key and oldId are null or empty nothing is
     * sent.
     */
    override fun updateBookingBbsGC(timeSelectedModel: TimeSelectedModel) {
        bbsGhepChuyenBooking.keyId = timeSelectedModel.keyId
        if (timeSelectedModel.keyId.isNullOrEmpty() && bbsGhepChuyenBooking.oldId.isNullOrEmpty()) return
        if (timeSelectedModel.keyId != bbsGhepChuyenBooking.oldId) {
            // The submit runs in its own launch and its result is not awaited, so the pick time
            // flow goes on before the server answers.
            submitRoutingBbs(timeSelectedModel.keyId.orEmpty(), bbsGhepChuyenBooking.oldId.orEmpty())
                .launchIn(viewModelScopeExceptionHandler)
            // oldId follows the key even if the submit fails.
            bbsGhepChuyenBooking.oldId = timeSelectedModel.keyId
        }
    }

    /**
     * Wraps one suspend repository call in a flow; each collection calls the repository again.
     */
    override fun submitRoutingBbs(newKey: String, oldKey: String): Flow<Result<Boolean>> {
        return flowFromSuspend { packageRepository.submitRoutingBbs(newKey, oldKey) }
    }

    /**
     * Checks the deliveries for an address error. Every delivery is collapsed either way; with an
     * error the keyboard is hidden and a message names the order by its 1-based number, so
     * position 0 shows "#1". With no error a new empty delivery is appended.
     */
    override fun checkPointError(): Flow<Pair<Int, CustomerModel>?> {
        return flowOf(deliveryState.value)
            .transformLatest {
                checkPointError(this, it)
            }
            .onEach {
                collapseAll()
                if (it != null) {
                    sendEffect(BbsEffect.HideKeyboard)

                    // The message is shown only when msgErrorAddress returns text; an error pair
                    // without text only collapses the list and hides the keyboard.
                    val errMsg = it.second.msgErrorAddress()
                    if (errMsg.isNullOrEmpty().not()) {
                        showMessageError("Vui lòng nhập đầy đủ thông tin đơn hàng #${it.first + 1}:\n$errMsg")
                    }
                } else {
                    // When there is no error, a new delivery is appended after the current ones.
                    val templateCustom = deliveryState.value.toMutableList()

                    /**
                     * Lấy dữ liệu từ item gốc
                     */
                    val dataOld = templateCustom.findLast { return@findLast true }

                    /**
                     * Default data for expand click & add phone
                     */
                    val typeService = TransportType.BBS
                    val isPickForShop = servicePackageType.value.isPickForShop()
                    // The new delivery takes the payer of the last delivery, so a shop-paid last
                    // order gives another shop-paid order; with no delivery it falls back to the
                    // config.
                    val isFreeShip = dataOld?.orderShipMoney?.isFreeShip ?: configProvider.isFreeShipConfig()
                    val orderShipMoney = GOrderShipMoney(isFreeShip = isFreeShip)
                    // The default notes follow that same free-ship value.
                    val listNoteDefault = getListNoteDefault(context, isFreeShip)

                    val newItem = GOrderDeliver(
                        type = typeService,
                        noteMapIds = listNoteDefault.toMutableList(),
                        orderShipMoney = orderShipMoney,
                        isPickForShop = isPickForShop
                    )
                    templateCustom.add(newItem)
                    /**
                     * Add phone
                     */
                    updateListDelivery(templateCustom)
                }
            }
    }

    /**
     * Searches old packages by phone number. A success stores the found list for the position. A
     * failure with a term of at least three characters stores a one-entry list holding just the
     * typed number; a shorter failing term, such as "09", leaves the state unchanged.
     */
    override fun searchOldPkgByTelFlow(
        term: String,
        position: Int
    ): Flow<Result<ArrayList<PackageModel>?>> {
        return flowOf(term)
            .transformLatest<String, Result<ArrayList<PackageModel>>> { SearchOldPkgByTelFlatMapLatest(term, this@GCreateBbsOrderViewModel)(this, it) }
            .onEach {
                // getOrThrow is called only after isSuccess, so it cannot throw here.
                if (it.isSuccess) _searchOldPkgStateFlow.value = Pair(position, it.getOrThrow())
                if (it.exceptionOrNull() != null && term.length >= 3) {
                    // Fallback entry carrying the searched phone number
                    val newList = mutableListOf(
                        PackageModel().copy(customer = CustomerModel().copy(customerTel = term))
                    )
                    _searchOldPkgStateFlow.value = Pair(position, newList)
                }
            }
    }

    /**
     * The list snapshot is taken when this method is called, and the update helper writes the
     * colors into that snapshot, not into a copy taken when the answer arrives.
     */
    override fun checkColorPhone(position: Int): Flow<Map<String, String?>> {
        val newList = deliveryState.value.toMutableList()
        return GCreateBbsOrderViewModelCheckColorPhoneFilter(flowOf(deliveryState.value[position]))
            .transformLatest<GOrderDeliver, Map<String, String?>> {
                GCreateBbsOrderViewModelCheckColorPhoneFlatMapLatest(this@GCreateBbsOrderViewModel).invoke(this, it)
            }
            .onEach { GCreateBbsOrderViewModelCheckColorPhoneUpdate(newList, position, this@GCreateBbsOrderViewModel).invoke(it) }
            .catch { GCreateBbsOrderViewModelCheckColorPhoneCatch().invoke(this, it) }
    }

    /**
     * As in checkColorPhone, the list and the order copy are taken when this method is called; the
     * result helper receives both together with the answer.
     */
    override fun checkOrderDuplicate(position: Int): Flow<Any> {
        val newList = _deliveryState.value.toMutableList()
        val orderCopy = newList[position]
        return flowOf(deliveryState.value[position])
            .transformLatest<GOrderDeliver, Result<OrderDuplicate>> { checkOrderDuplicateFlatMapLatest(this, it) }
            .onEach { checkOrderDuplicateResult(newList, position, orderCopy, it) }
            .catch { checkOrderDuplicateError(this, it) }
    }

    /**
     * Pairs the shops' color answer with the success ranking answer through zip. A C2C shop gets a
     * ready-made failure in place of the ranking request, so zip still has a value on both sides;
     * zip ends when either side ends.
     */
    override fun getPhoneColor(tels: List<String>): Flow<Map<String, String?>?> {
        return PhoneColorFilter(flowOf(tels))
            .transformLatest<List<String>, Result<List<PointOrderObj>>> { emitPhoneColorShops(this, it) }
            .zip(
                if (SharedPrefOrder.isTypeShopB2C()) {
                    repository.getPhoneSuccess(tels)
                } else {
                    flowOf(Result.failure(Throwable("Shop c2c không gọi được")))
                }
            ) { colors, rankings -> getPhoneColorCombine(colors, rankings) }
    }

    /**
     * One suspend call wrapped as a flow; the request is returned together with its result.
     */
    override fun createOrderAppShop(request: CreatePackageAppShopRequest): Flow<Pair<CreatePackageAppShopRequest, Result<ResultPackageModel?>>> {
        return flowFromSuspend { createOrderAppShopLambda(request, this@GCreateBbsOrderViewModel) }
    }

    /**
     * Saves the current order as a draft: conditions are checked, a failed check is logged with
     * the draft touch id for the current mode and shown to the user, then the filter lets the
     * check result on to image upload, draft creation and status handling.
     */
    override fun actionSaveOrder(activity: FragmentActivity) {
        checkConditionSaveOrder(true)
            .onEach {
                // first is false when the check failed; second carries the message that is logged
                // and shown.
                if (it.first.not()) {
                    if (isTypeNC()) {
                        setLogAction(
                            "",
                            false,
                            it.second,
                            ButtonConstant.CREATE_ORDER_BBS_SESSION_DRAFT_END
                        )
                    } else {
                        setLogAction(
                            "",
                            false,
                            it.second,
                            ButtonConstant.SAVE_DRAFT_BBS_NORMAL_END
                        )
                    }
                    showMessageError(it.second)
                }
            }
            .let { ActionSaveOrderFilter(it) }
            .transformLatest<Pair<Boolean, String>, Unit> { ActionSaveOrderUpload(this@GCreateBbsOrderViewModel, activity)(this, it) }
            .transformLatest<Unit, DraftOrderStatus> { ActionSaveOrderDraft(this@GCreateBbsOrderViewModel, activity)(this, it) }
            .onEach { ActionSaveOrderStatusHandler(activity)(it) }
            .launchIn(this.getViewModelScopeExceptionHandler())
    }

    /**
     * Creates the order: conditions, session save, order numbers, order creation, failed-order
     * handling and retry. listDelivery sits in a Ref so later stages can replace the list and the
     * stages after them read the new one; pickUp is a snapshot of the pickup taken when this is
     * called.
     */
    override fun actionFlowCreateOrder(activity: FragmentActivity) {
        val listDelivery = Ref.ObjectRef<List<GOrderDeliver>>()
        listDelivery.element = deliveryState.value.toMutableList()
        val pickUp = pickupState.value
        // A failed check is logged with the create touch id for the current mode and its message
        // shown.
        val flow = checkConditionCreateOrder(isCheckCondition = true).onEach {
            if (!it.first) {
                if (isTypeNC()) {
                    setLogAction(
                        map = "",
                        isSuccess = false,
                        response = it.second,
                        touchId = ButtonConstant.CREATE_ORDER_BBS_SESSION_END
                    )
                } else {
                    setLogAction(
                        map = "",
                        isSuccess = false,
                        response = it.second,
                        touchId = ButtonConstant.CREATE_ORDER_BBS_NORMAL_END
                    )
                }
                showMessageError(it.second)
            }
        }
        // The map steps cast their values to BbsSessionModel; any other value throws
        // ClassCastException, which is handed to the catch step further down.
        CreateOrderMapFlow(
            ActionFlowCreateOrderFilter2(
                ActionFlowCreateOrderFilter1(flow)
                    .transformLatest<Pair<Boolean, String>, Any?> { ActionFlowCreateOrderFlatMap1(this@GCreateBbsOrderViewModel, activity)(this, it) }
                    .transformLatest<Any?, Any?> { ActionFlowCreateOrderFlatMap2(this@GCreateBbsOrderViewModel, activity)(this, Unit) }
                    .map { it as BbsSessionModel? },
                this
            )
                .transformLatest<BbsSessionModel?, Any?> { ActionFlowCreateOrderFlatMap3(this@GCreateBbsOrderViewModel)(this, it) }
                .map { it as BbsSessionModel? }
        ).onEach {
            // Session orders carry their order numbers back into the delivery list
            if (isTypeNC()) {
                // The order numbers from the session are mapped onto a copy of the list, and the
                // copy replaces the list in the Ref.
                listDelivery.element = listDelivery.element.toMutableList().toMapOrderNumber(it)
            }
        }.transformLatest<SessionBBSResponse?, Any?> {
            ActionFlowCreateOrderFlatMap4(this@GCreateBbsOrderViewModel, listDelivery, pickUp)(this, it)
        }.transformLatest<Any?, Triple<List<GOrderDeliver>, GOrderPickup, SessionBBSResponse?>> {
            // Loading is hidden before the result is handled, so any retry dialog is shown without
            // the indicator.
            showLoading(false)
            @Suppress("UNCHECKED_CAST")
            CreateOrderResultHandler(this@GCreateBbsOrderViewModel, listDelivery, activity, pickUp)
                .handle(this, it as Pair<SessionBBSResponse?, List<ResultPackageModel>?>)
        }.transformLatest<Triple<List<GOrderDeliver>, GOrderPickup, SessionBBSResponse?>, Pair<SessionBBSResponse?, List<ResultPackageModel>?>> {
            // The orders that failed are sent again when the user chooses to continue
            CreateOrderFlatMapLatest(this@GCreateBbsOrderViewModel).transform(this, it)
        }.onEach {
            // Runs for each result that the retry stage emits.
            CreateOrderSuccessHandler(activity).handle(it)
        }.catch {
            // Handles errors from any stage above; collection then ends, and onCompletion still
            // hides the loading.
            with(CreateOrderErrorHandler(activity)) { handle(it) }
        }.onCompletion {
            // Hides the loading indicator however the steps end, including by error or
            // cancellation.
            showLoading(false)
        }.launchIn(viewModelScopeExceptionHandler)
    }

    /**
     * Writes one log entry. The screen id and the tracing id are the same constant, chosen by
     * isTypeNC. The response status is written only when isSuccess is given, and the response text
     * only when response is non-null.
     */
    fun setLogAction(map: String, isSuccess: Boolean? = null, response: String? = null, touchId: String) {
        val extraInfo = ExtraInfo()
        var screenId = ""
        var ftId = ""
        if (isTypeNC()) {
            screenId = ScreenConstant.FT_TRACING_CREATE_ORDER_BBS_SESSION
            ftId = ScreenConstant.FT_TRACING_CREATE_ORDER_BBS_SESSION
        } else {
            screenId = ScreenConstant.FT_TRACING_CREATE_ORDER_BBS_NORMAL
            ftId = ScreenConstant.FT_TRACING_CREATE_ORDER_BBS_NORMAL
        }
        // All fields are set on the new ExtraInfo before it is serialized with Gson below.
        with(extraInfo) {
            data = map
            if (isSuccess != null) {
                responseStatus = if (isSuccess) "success" else "failed"
            }
            if (response != null) {
                responseData = response
            }
            this.touchPointId = touchId
            this.ftTracingId = ftId
            ftTracingSessionId = SharedPrefGChat.getKeyFtTracingId()
        }

        // The insert runs in its own coroutine, so this method returns before the log is stored.
        viewModelScopeExceptionHandler.launch {
            loginRepository.insertLog(
                LogEventModel(
                    screenId = screenId,
                    buttonId = touchId,
                    extraInfo = Gson().toJson(extraInfo)
                )
            )
        }
    }

    /**
     * Builds the retry prompt: a header, one "- tel: message" line per failed result, then the
     * question. For two failures that gives four lines.
     */
    fun getListMessageError(list: List<ResultPackageModel>): StringBuilder {
        val mMessage = StringBuilder()
        mMessage.append("Gặp lỗi khi đăng đơn hàng đến khách hàng có SĐT:\n")
        list.forEach {
            mMessage.append("- ${it.tel}: ${it.message}")
            mMessage.append("\n")
        }
        mMessage.append("Bạn có muốn tiếp tục không?")
        return mMessage
    }

    /**
     * Like getListMessageError, but when there are successes it first prints the total, the
     * success count and the error count; for example size 5 with 3 successes and 2 errors prints
     * 5, 3 and 2. Without successes those three lines are left out.
     */
    fun getListMessageErrorGC(
        listError: List<ResultPackageModel>,
        listSuccess: List<ResultPackageModel>? = null,
        size: Int
    ): StringBuilder {
        val mMessage = StringBuilder()
        if (!listSuccess.isNullOrEmpty()) {
            mMessage.append("Tổng số đơn: $size ĐH\n")
            mMessage.append("Tạo thành công: ${listSuccess.size} ĐH\n")
            mMessage.append("Bị lỗi: ${listError.size} ĐH\n")
        }
        mMessage.append("Gặp lỗi khi đăng đơn hàng đến khách hàng có SĐT:\n")
        listError.forEach {
            mMessage.append("- ${it.tel}: ${it.message}")
            mMessage.append("\n")
        }
        mMessage.append("Bạn có muốn tiếp tục với đơn bị lỗi không?")
        return mMessage
    }

    /**
     * Call Api to create orders for each delivery
     *
     * @param listDelivery - List<GOrderDeliver> - List of deliveries
     * @param bbsPickup - GOrderPickup - Pickup address
     * @param session - SessionBBSResponse - Session BBS response
     * @return Flow<Pair<SessionBBSResponse, List<ResultPackageModel>>> - Flow of pair of session BBS response and list of result package model
     */
    override fun createOrderWithList(
        listDelivery: List<GOrderDeliver>,
        bbsPickup: GOrderPickup,
        session: SessionBBSResponse?
    ): Flow<Pair<SessionBBSResponse?, List<ResultPackageModel>?>> {
        // Shared by the result handler, which fills it, and the gate below, which waits for it; it
        // is created once per call.
        val listResultOrder = mutableListOf<ResultPackageModel>()
        // One create request per delivery, built with the pickup and the session.
        val results = flow<CreatePackageAppShopRequest> {
            // Requests are sent in parallel by flatMapMerge, so results come back in any order.
            createOrderWithListTransform(this, listDelivery.asFlow(), bbsPickup, this@GCreateBbsOrderViewModel, session)
        }.flatMapMerge { request ->
            flowFromSuspend { createOrderAppShopLambda(request, this@GCreateBbsOrderViewModel) }
        }.onEach {
            CreateOrderWithListHandler(listDelivery, this@GCreateBbsOrderViewModel, listResultOrder)(it)
        }
        // Passes once every delivery has a result.
        return CreateOrderWithListFilterFlow(
            flow { CreateOrderWithListResultTransform(results, listResultOrder)(this) },
            listDelivery
        ).transformLatest<List<ResultPackageModel>, Pair<SessionBBSResponse?, List<*>>> {
            // Once every delivery has a result, the session step runs with the full list of
            // results.
            createOrderWithListFlatMapLatest(this, it, session)
        }.map {
            @Suppress("UNCHECKED_CAST")
            Pair(it.first, it.second as List<ResultPackageModel>)
        }
    }

    /**
     * Saves every product whose size or weight differs from the values it was loaded with
     */
    fun updateSizeProductIfChange(products: List<ProductModel>?) {
        // Checks each product against its old height, length, width and weight; any one difference
        // is enough. Each changed product is saved in its own launch, so the saves run
        // independently and their order of completion is not fixed.
        products?.forEach { productModel ->
            if (productModel.oldHeight != productModel.height ||
                productModel.oldLength != productModel.length ||
                productModel.oldWidth != productModel.width ||
                productModel.oldWeight != productModel.weight
            ) {
                viewModelScopeExceptionHandler.launch {
                    packageRepository.updateProduct(productModel)
                }
            }
        }
    }

    /**
     * Builds one upload that ties the delivery's images to the created package, using the same
     * "cod_pickup_done" content tag that setupData reads back.
     */
    fun saveImageOrder(orderSuccess: ResultPackageModel, orderTemp: GOrderDeliver) {
        val imgItem = ImageUploadDTO()
        imgItem.setContent("cod_pickup_done")
        imgItem.setObject("package")
        imgItem.setObject_ids(mutableListOf(orderSuccess.packageId))
        imgItem.setImages(orderTemp.listUri.map {
            val image = ImageDTO()
            image.setUrl(it.image)
            // ':' is stripped from the file name before upload
            image.setName(it.name.filterNot { c -> c == ':' })
            image
        })
        // With no images no request is made; the upload runs in viewModelScope and its result is
        // not read.
        if (imgItem.images.isNotEmpty()) {
            viewModelScope.launch {
                packageRepository.saveImageOrder(ImgUploadRequest(mutableListOf(imgItem)))
            }
        }
    }

    /**
     * Creates draft orders: one request per delivery is built with the current service model and
     * the given policy, loading is shown at the start, the list is sent as one request, and the
     * answer becomes a SUCCESS or FAILED status. Each answer is logged with the draft touch id for
     * the current mode, and loading is hidden however the flow ends.
     */
    override fun createDraftOrderWithList(
        listDelivery: List<GOrderDeliver>,
        pickup: GOrderPickup,
        policyModel: PolicyModel,
    ): Flow<DraftOrderStatus> = CreateDraftOrderWithListFilter(flowOf(listDelivery.map {
        pickup.toPackageRequest(it, servicePackageType.value, policyModel)
    }))
        .onStart { showLoading(true) }
        .flatMapMerge { listRequest ->
            flowFromSuspend {
                createDraftOrderWithListLambda(this@GCreateBbsOrderViewModel, listRequest)
            }
        }
        .transformLatest { (request, result) ->
            result.onSuccess {
                // A success whose status is FAIL is logged as failed and reported as FAILED,
                // together with the message and the index of the failing order.
                if (it.status == ResultPackageModel.STATUS.FAIL) {
                    if (isTypeNC()) {
                        setLogAction(
                            Gson().toJson(request),
                            false,
                            Gson().toJson(it),
                            ButtonConstant.CREATE_ORDER_BBS_SESSION_DRAFT_END
                        )
                    } else {
                        setLogAction(
                            Gson().toJson(request),
                            false,
                            Gson().toJson(it),
                            ButtonConstant.SAVE_DRAFT_BBS_NORMAL_END
                        )
                    }
                    emit(
                        DraftOrderStatus(
                            DraftStatus.FAILED,
                            it.message,
                            it.indexError
                        )
                    )
                } else {
                    if (isTypeNC()) {
                        setLogAction(
                            Gson().toJson(request),
                            true,
                            Gson().toJson(it),
                            ButtonConstant.CREATE_ORDER_BBS_SESSION_DRAFT_END
                        )
                    } else {
                        setLogAction(
                            Gson().toJson(request),
                            true,
                            Gson().toJson(it),
                            ButtonConstant.SAVE_DRAFT_BBS_NORMAL_END
                        )
                    }
                    // Any other status counts as success and carries the server message.
                    emit(DraftOrderStatus(DraftStatus.SUCCESS, it.message))
                }
            }.onFailure {
                if (isTypeNC()) {
                    setLogAction(
                        Gson().toJson(request),
                        false,
                        it.message,
                        ButtonConstant.CREATE_ORDER_BBS_SESSION_DRAFT_END
                    )
                } else {
                    setLogAction(
                        Gson().toJson(request),
                        false,
                        it.message,
                        ButtonConstant.SAVE_DRAFT_BBS_NORMAL_END
                    )
                }
                // A failed call is reported as FAILED with the error's message and no index.
                emit(DraftOrderStatus(DraftStatus.FAILED, it.message))
            }
        }.onCompletion {
            showLoading(false)
        }.filterNotNull()

    /**
     * Without the condition ticked the draft is refused; otherwise the pickup and the first
     * delivery with an error give the message.
     */
    override fun checkConditionSaveOrder(isCheckCondition: Boolean): Flow<Pair<Boolean, String>> =
        checkConditionSaveOrderFlow(isCheckCondition)

    /**
     * Without the condition ticked the order is refused; otherwise the first delivery with an
     * error gives the message.
     */
    override fun checkConditionCreateOrder(isCheckCondition: Boolean): Flow<Pair<Boolean, String>> = flow {
        // The body runs on each collection, so the conditions are checked against the state at
        // that time, not at the time of the call.
        GCreateBbsOrderViewModelCheckConditionCreateOrderCollect(isCheckCondition, this@GCreateBbsOrderViewModel).invoke(this)
    }

    override fun saveSession(isDraft: Boolean, context: FragmentActivity): Flow<BbsSessionModel?> {
        // isUpdateSession() is read once, when saveSession is called. An existing session is
        // updated; otherwise a new one is created.
        return flowOf(isUpdateSession())
            .transformLatest<Boolean, Result<Resource<SessionBBSResponse>>> {
                // Creates or updates the session according to the flag read above.
                SaveSessionFlatMapLatest1(this@GCreateBbsOrderViewModel, isDraft)(this, it)
            }
            .transformLatest { res ->
                showLoading(false)
                // The default model is always replaced below, since the result is either a success
                // or a failure.
                var model = BbsSessionModel()
                if (res.isSuccess) {
                    // A successful Result holds a Resource. Its status decides SUCCESS, PENDING or
                    // FAIL.
                    val resource = res.getOrThrow()
                    when {
                        resource.status == Status.SUCCESS -> {
                            val session = resource.data
                            // The session object in the answer is changed in place to carry the
                            // current route key.
                            session?.keyId = routeState.value.keyId
                            model = BbsSessionModel(STATUS.SUCCESS, session)
                        }

                        else -> {
                            // For example code 103, or a message containing the "please select"
                            // phrase in any letter case, gives PENDING; code 500 with another
                            // message gives FAIL.
                            val code = resource.code
                            val msg = resource.message
                            // These codes or a "please select" message leave the session waiting for a user choice
                            model = if (
                                code in listOf(
                                    102,
                                    103,
                                    104
                                ) || msg?.contains("vui lòng chọn", true) == true
                            ) {
                                BbsSessionModel(STATUS.PENDING, message = msg)
                            } else {
                                BbsSessionModel(STATUS.FAIL, message = resource.message)
                            }
                        }
                    }
                }
                // A failed call always gives FAIL with the exception's message.
                res.exceptionOrNull()?.let { throwable ->
                    model = BbsSessionModel(STATUS.FAIL, message = throwable.message)
                }
                emit(model)
            }
            .transformLatest<BbsSessionModel, BbsSessionModel> {
                // A PENDING session asks the user to choose the pick time again first
                SaveSessionFlatMapLatest2(this@GCreateBbsOrderViewModel, context)(this, it)
            }
    }

    override fun submitRouting(
        key: String, session: SessionBBSResponse
    ): Flow<BbsSessionModel> {
        // Submits the route key for a session. Loading is shown on start and hidden at the first
        // answer. true gives SUCCESS with the session; false or null gives PENDING; a failure
        // gives FAIL, whose message is also shown.
        return repository.submitRouteBBS(
            key = key, sessionId = session.sessionId
        ).onStart { showLoading(true) }
            .transform {
                showLoading(false)
                var model: BbsSessionModel
                if (it.isSuccess) {
                    when (it.getOrNull()) {
                        true -> {
                            model = BbsSessionModel(STATUS.SUCCESS, session)
                        }

                        else -> {
                            model = BbsSessionModel(STATUS.PENDING)
                        }
                    }
                } else {
                    val throwable = it.exceptionOrNull()
                    model = BbsSessionModel(STATUS.FAIL, message = throwable?.message)
                }
                emit(model)
            }.onEach {
                // Only FAIL shows a message; PENDING is left to the caller.
                if (it.status == STATUS.FAIL) {
                    showMessageError(it.message)
                }
            }
    }

    /**
     * Lets the user pick the NC pick time again, then repeats the chosen action. The routing is
     * stored; a chosen time updates the route, when one can be derived, and the pickup time. The
     * helper's result then starts either order creation or draft saving.
     */
    override fun reselectPickTimeNc(message: String?, context: FragmentActivity): Flow<Any?> {
        return ReselectPickTimeNcMap(
            flow<Pair<BbsActionSession, BbsRouting>> {
                ReselectPickTimeNcTransform(getBbsRouting(), context, message, this@GCreateBbsOrderViewModel)(this)
            }.onEach {
                val routing = it.second
                mBbsRouting = routing
                val timeModel = it.first.timeModel

                if (timeModel != null) {
                    // toRouteItem may return null, for example when the chosen time matches no
                    // route; then the previous route stays.
                    val routeNc = routing.toRouteItem(timeModel)
                    if (routeNc != null) {
                        _routeState.value = routeNc
                    }
                    updatePickup(pickupState.value.copy(pickTime = timeModel))
                }
            }.transformLatest<Pair<BbsActionSession, BbsRouting>, Any?> {
                reselectPickTimeNcFlatMap(this@GCreateBbsOrderViewModel, it)
            }.onEach {
                // The cast assumes the helper emits a BbsActionSession. CREATE_ORDER creates the
                // order, and every other action saves a draft, each in its own launched flow.
                when ((it as BbsActionSession).action) {
                    ACTION.CREATE_ORDER -> {
                        actionFlowCreateOrder(context)
                    }

                    else -> {
                        actionSaveOrder(activity = context)
                    }
                }
            }
        )
    }

    /**
     * Adds TagOrder.THUC_PHAM when any selected product carries a tag with id "5800". Without such
     * a product the tag is removed, unless the user ticked it. For example, no such product with
     * the tag present and isUserTickNongSan false removes it; with isUserTickNongSan true it
     * stays.
     */
    override fun checkAutoTickTagNongSan(prodSelected: List<ProductModel>) {
        var isTagNongSan = false
        for (p in prodSelected) {
            p.tags?.forEach {
                // Any one matching tag on any product is enough; the loops go on but cannot turn
                // the flag back to false.
                if (it.id == "5800") {
                    isTagNongSan = true
                }
            }
        }
        // Policy tag 7 follows products tagged "5800"
        val tags = policy.tags.toMutableList()
        val indexTag = tags.indexOf(TagOrder.THUC_PHAM.id)
        if (isTagNongSan) {
            if (indexTag == -1) {
                tags.add(TagOrder.THUC_PHAM.id)
            }
        } else {
            if (indexTag != -1 && !isUserTickNongSan) {
                tags.removeAt(indexTag)
            }
        }
        // updatePolicy is called even when the tags did not change; the tag-change step inside it
        // decides whether fees are asked again.
        updatePolicy(policy.copy(tags = tags))
    }

    /**
     * Opens the insurance fee explanation for the province of the cached pick address whose id
     * matches the pickup, or an empty province when none matches. The type text depends on whether
     * the pickup is at a post office. A null context opens nothing.
     */
    override fun actionShowInsuranceFeeDialog(context: Context?) {
        val item = listPickAddress.firstOrNull {
            it.pickAddressId == pickupState.value.pickAddress.pickAddressId
        }
        val provinceId = item?.provinceId
        val isPickPostOffice = pickupState.value.pickAddress.pickOptionType == PickOptionType.POST_OFFICE
        val type = when {
            isPickPostOffice -> {
                "buu-cuc"
            }

            else -> {
                "kho"
            }
        }
        if (context != null) {
            context.showInsuranceFeeExplainDialog(provinceId ?: "", type)
        }
    }

    /**
     * Recomputes the total fee and publishes it. With a list the total is computed from that list
     * at once. With a null list the method waits 500 ms and then reads the latest delivery state;
     * the old total used as the base was read before the wait.
     */
    override suspend fun updateTotalFeeShip(listDelivery: List<GOrderDeliver>?, totalDistance: Double?) {
        val fee = _totalFee.value
        when {
            listDelivery != null-> {
                _totalFee.value = listDelivery.toUpdateTotalFee(fee, totalDistance, isTypeNC())
            }

            else -> {
                delay(500)
                val deliveries = _deliveryState.value.toMutableList()
                _totalFee.value = deliveries.toUpdateTotalFee(fee, totalDistance, isTypeNC())

            }
        }
        // tryEmit does not suspend; the new total order value is sent to actionCreateOrderState
        // after each recomputation.
        actionCreateOrderState.tryEmit(
            CreateOrderState(
                _totalFee.value.totalOrder
            )
        )
    }

    /**
     * A fee can be asked only when the pick address is valid and the delivery address is complete
     * to four levels; a null pick address gives false.
     */
    override fun isValidFeeShipGC(pickAddress: PickAddressModel?, deliver: GOrderDeliver): Boolean {
        return pickAddress?.isValidAddress == true &&
                deliver.isValidAddress4Level()
    }

    /**
     * The images replace the policy's high-value images only when policy v3 is on in shared
     * preferences; otherwise nothing changes. updatePolicy is called with its default, so fee
     * reloading is allowed.
     */
    override fun setDataImage(images: ArrayList<String>) {
        policy.run {
            if (SharedPrefOrder.isEnablePackagePolicyV3()) {
                updatePolicy(this.copy(imageHighValues = images))
            }
        }
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun updateService(value: GServiceModel) {
        // updateGServiceModel runs immediately when flowOf is built, before the launch. A change
        // of type reloads the times and fees of the new type; a change of weight only the NC fee.
        flowOf(updateGServiceModel(value)).transformLatest<GOrderHistory<GServiceModel>, Any?> {
            updateServiceFlatMapTransform(this@GCreateBbsOrderViewModel, value, it)
        }.launchIn(viewModelScopeExceptionHandler)
    }

    /**
     * Checks whether pickup or delivery at this position is delayed or blocked. The pick address
     * is resolved, a request is built from the delivery, and the answer updates that delivery, the
     * pickup and pickTimeModels. One position value is emitted for a success and one for a
     * failure; errors thrown go to the no-op catch.
     */
    override fun actionFlowDelayAddress(
        position: Int, picAddressId: String?, postOfficeId: String?, deliver: GOrderDeliver?
    ): Flow<Any> = flow<PickAddressModel?> {
        DelayAddressTransform(
            DelayAddressFilterFlow(getPickAddressFlow().filter { deliveryState.value.isNotEmpty() }, this@GCreateBbsOrderViewModel),
            picAddressId.orEmpty()
        )(this)
    }
        .filterNotNull()
        .transformLatest<PickAddressModel, RequestParam> { pickAddress ->
            DelayAddressParamMapper(deliver)(this, pickAddress)
        }
        .transformLatest { param ->
            packageRepository.checkAddressDelay(param)
                .onSuccess { response ->
                    val pickupCurrent = pickupState.value
                    // The list is read when the answer arrives, so only this position is replaced
                    // and other positions keep their latest values.
                    val list = deliveryState.value.toMutableList()
                    val customerUpdate = list[position]

                    // Without an answer body the offered pick times are an empty list, while the
                    // delivery times stay null.
                    val timePick = response?.getListPickTime()?.toMutableList() ?: mutableListOf()
                    val timeDelivery = response?.getListDeliveryTime()?.toMutableList()
                    val isBlockDelayDeliveryFailure = response?.isBlockDelayDeliveryFailure(gOrder = customerUpdate)
                    val isBlockDelayPickFailure = response?.isBlockDelayPickFailure(gOrder = pickupCurrent)

                    val pickupUpdate =
                        pickupCurrent.copy(blockDelayPickFailure = isBlockDelayPickFailure)
                    // Receive-at-office follows the answer. When it is off, the office id and name
                    // are cleared on this copied customer, so the address no longer points at an
                    // office.
                    val addressDetail = customerUpdate.customer.copy(receiveAtOffice = response?.isReceiveAtOffice(gOrder = customerUpdate) == true)
                    if (addressDetail.receiveAtOffice != true) {
                        addressDetail.receiveAtOfficeId = null
                        addressDetail.receiveAtOfficeName = null
                    }
                    customerUpdate.copy(
                        customer = addressDetail,
                        blockDelayDeliveryFailure = isBlockDelayDeliveryFailure,
                        blockDelayPickFailure = isBlockDelayPickFailure
                    ).run {
                        // When either check reports DELAY, the first offered delivery and pick
                        // times are selected and the offered pick times are copied into
                        // pickTimeModels. For an empty list the selections end up with null date,
                        // shift and text.
                        if (AvailableKey.DELAY == isBlockDelayDeliveryFailure?.first || AvailableKey.DELAY == isBlockDelayPickFailure?.first) {
                            this.deliveryTimeList = timeDelivery
                            this.deliverTime = TimeSelectedModel(
                                date = timeDelivery?.firstOrNull()?.date,
                                workShift = timeDelivery?.firstOrNull()?.workShift,
                                text = timeDelivery?.firstOrNull()?.name
                            )

                            pickupUpdate.listPickTime = timePick
                            pickupUpdate.pickTime = TimeSelectedModel(
                                date = timePick.firstOrNull()?.date,
                                workShift = timePick.firstOrNull()?.workShift,
                                text = timePick.firstOrNull()?.name
                            )
                            pickTimeModels.clear()
                            pickTimeModels.addAll(timePick)
                        }
                        // BLOCK on pickup with no pickup post office set asks the user to choose
                        // an office when the answer says so; otherwise it shows the block message.
                        if (AvailableKey.BLOCK == isBlockDelayPickFailure?.first) {
                            if (postOfficeId.isNullOrEmpty()) {
                                if (response?.isShowPopupSelectPickOffice(pickupCurrent) == true) {
                                    sendEffect(GCreateBbsOrderContract.BbsEffect.ShowSelectOfficeNormalDialog(pickupUpdate))
                                } else {
                                    sendEffect(
                                        GCreateBbsOrderContract.BbsEffect.ShowErrorMessage(
                                            titleRight = "Đóng",
                                            message = isBlockDelayPickFailure?.third ?: ""
                                        )
                                    )
                                }
                            }
                        }
                        // The delivery and the pickup are written after all the checks above, then
                        // the position is emitted.
                        list[position] = this
                        updateListDelivery(items = list)
                        updatePickup(newPickupOrder = pickupUpdate)
                        emit(position)
                    }
                }
                .onFailure {
                    // A failed request also emits the position, so a caller merging all positions
                    // still gets one value for each.
                    emit(position)
                }
        }.catch { DelayAddressErrorNoop()(this, it) }

    /**
     * May be null when the pickup has no address id yet.
     */
    override fun getPickAddressId(): String? = getPickAddress().pickAddressId

    override fun getPickAddress(): PickAddressModel = pickupState.value.pickAddress

    override fun getTags(): List<Int> = policyState.value.tags

    override fun getImageHeightValue(): List<String> = policyState.value.imageHighValues.orEmpty()

    override fun getNoDeliverFee(): String? = policyState.value.notDeliverFee

    /**
     * In pick-for-shop mode the pick time is the first delivery's deliverTime, or an empty model
     * when it is unset; otherwise it is the pickup's time.
     */
    override fun getPickTime(): TimeSelectedModel = if (isPickForShop()) getGOrderPickupForShop().deliverTime ?: TimeSelectedModel() else pickupState.value.pickTime

    /**
     * The Int vehicle weight widened to Double, for example 1500 gives 1500.0.
     */
    override fun getWeightVehicle(): Double = servicePackageType.value.vehicleWeight.toDouble()

    // địa chỉ hợp lệ để lấy data routing
    override fun isValidForRouting(pickup: GOrderPickup, listDelivery: List<GOrderDeliver>): Boolean = pickup.pickAddress.isValidPickAddress() && listDelivery.all { it.customer.isValidBbsAddress() }

    /**
     * Records the order number only when an existing session is being edited and the delivery has
     * a non-zero number; new deliveries are not recorded.
     */
    override fun checkOrderRemove(data: GOrderDeliver) { if (isUpdateSession() &&  data.order != 0L) listOrderDeleted.add("${data.order}") }

    /**
     * A null session, a null id or an id of 0 give false.
     */
    override fun isUpdateSession(): Boolean = sessionDetail?.sessionId != null && sessionDetail?.sessionId != 0

    override fun isTypeNC(): Boolean = servicePackageType.value.isNguyenChuyen()

    /**
     * Stores the new service model and returns the previous and new values, so the caller can tell
     * a type change from a weight change.
     */
    fun updateGServiceModel(bbsService: GServiceModel): GOrderHistory<GServiceModel> {
        val gOrderHistory = GOrderHistory(previous = servicePackageType.value, current = bbsService)
        _servicePackageType.value = bbsService
        return gOrderHistory
    }

    /**
     * Writes the new policy first, then launches a follow-up that reloads fees when
     * isUpdateFeeShip is true and the tags changed. This method returns before that work finishes.
     */
    private fun updatePolicy(newPolicyModel: PolicyModel, isUpdateFeeShip: Boolean = true) {
        val gOrderHistory = GOrderHistory(previous = policyState.value, current = newPolicyModel)
        _policyState.value = newPolicyModel
        // The fees are asked again only when asked for and the tags changed.
        UpdatePolicyTagFlow(UpdatePolicyFeeShipFlow(flowOf(gOrderHistory), isUpdateFeeShip), gOrderHistory)
            .transformLatest<GOrderHistory<PolicyModel>, Any> { UpdatePolicyFlatMap(this@GCreateBbsOrderViewModel)(this, it) }
            .launchIn(viewModelScopeExceptionHandler)
    }

    /**
     * Only stores the pickup and returns the before and after values; callers such as
     * showPickAddressAndTimeGC compare them to decide what to reload.
     */
    fun updatePickup(newPickupOrder: GOrderPickup): GOrderHistory<GOrderPickup> {
        val currentHistory = GOrderHistory(previous = pickupState.value, current = newPickupOrder)
        _pickupState.value = newPickupOrder
        return currentHistory
    }

    /**
     * Stores a new list container, so later changes to the caller's list do not reach the state.
     * The GOrderDeliver objects themselves are shared, not copied.
     */
    override fun updateListDelivery(items: List<GOrderDeliver>): GOrderHistory<List<GOrderDeliver>> {
        val currentHistory = GOrderHistory(previous = deliveryState.value, current = items)
        _deliveryState.value = items.toMutableList()
        return currentHistory
    }

    /**
     * Turns receive-at-office off and resets the delivery block to Triple(null, false, null) for
     * every delivery in one write.
     */
    fun removeBlockDelayFailure() {
        updateListDelivery(deliveryState.value.toMutableList().map {
            it.copy(
                customer = it.customer.copy(receiveAtOffice = false),
                blockDelayDeliveryFailure = Triple(null, false, null)
            )
        })
    }

    /**
     * True for an empty list, for a collapsed last delivery, or for an expanded last delivery
     * whose customer is filled in.
     */
    override fun isValidFillInfoLastCustomer(): Boolean = deliveryState.value.lastOrNull().let { customer -> customer == null || !customer.isExpand || customer.isValidFillCustomer() }

    /**
     * Collapses every delivery except indexSkip, which is expanded and gets the auto-focus flag. A
     * null indexSkip collapses all; for example indexSkip 2 on four deliveries expands only the
     * third. The range check is inclusive of size, but the index comparison still matches only
     * existing positions.
     */
    override fun collapseAll(indexSkip: Int?, isAutoFocusOneShort: Boolean?) {
        val listDelivery = deliveryState.value.toMutableList()
        listDelivery.forEachIndexed { index, customer ->
            if (indexSkip in 0..listDelivery.size && index == indexSkip) listDelivery[index] = customer.copy(isExpand = true, isAutoFocusOneShot = isAutoFocusOneShort == true)
            else listDelivery[index] = customer.copy(isExpand = false)
        }
        updateListDelivery(items = listDelivery)
    }

    /**
     * Starts one collector per action stream; each runs for the life of the view model in
     * viewModelScopeExceptionHandler.
     */
    override fun setupObservers() {
        subscribePickup()
        subscribeDeliveryMoney()
        subscribeDeliveryCustomer()
        subscribeDeliveryAddPoint()
        subscribeDeliveryOrderEdt()
        subscribeDelivery()
        subscribeNoteAndPolicy()
        subscribeChangeRouting()
    }

    // Turns pickup actions into the dialogs or pickup state updates they ask for.
    private fun subscribePickup() {
        // flatMapConcat handles pickup actions one at a time: a later action waits until the flow
        // of the earlier one, including any dialog it opens, has completed.
        actionPickupOrderState.flatMapConcat { action ->
            when (action.type) {
                PickupOrderActionType.SELECT_PICK_ADDRESS_AND_TIME -> {
                    action.point?.let {
                        showPickAddressAndTimeGC(action.context, pickTimeModels, getPickAddressId(), it)
                    } ?: flowOf(null)
                }

                // Without an anchor point no dialog is opened. In pick-for-shop mode the pick time
                // is the first delivery's time, so the delivery time dialog for position 0 is
                // shown.
                PickupOrderActionType.SELECT_PICK_TIME -> if (action.point == null) {
                    flowOf(null)
                } else {
                    if (isPickForShop()) {
                        showDeliveryTimeGC(action.context, 0, action.point)
                    } else {
                        showPickTime(action.context, action.point!!)
                    }
                }

                // Toggles the pickup's expanded state and collapses the deliveries only when the
                // last delivery needs no more input.
                PickupOrderActionType.UPDATE_EXPAND -> {
                    updatePickup(gOrderPickup.copy(isExpand = !gOrderPickup.isExpand))
                    if (isValidFillInfoLastCustomer()) {
                        collapseAll()
                    }
                    flowOf(null)
                }

                PickupOrderActionType.UPDATE_PICK_ADDRESS -> showPickAddressDetail(action.context)
                // The address list dialog needs an anchor point; without one nothing is shown.
                PickupOrderActionType.SHOW_PICK_ADDRESS_LIST -> if (action.point == null) {
                    flowOf(null)
                } else {
                    showPickOptionDialogNew(action.context, action.point)
                }
            }
        }
            .launchIn(viewModelScopeExceptionHandler)
    }

    // Applies money actions to the delivery list and refreshes fees after changes settle.
    private fun subscribeDeliveryMoney() {
        // Each money action is applied at once to a copy of the list; afterwards actions pass
        // through the filter and a 1 s debounce before fees are asked again, so quick edits lead
        // to one fee request.
        actionOrderMoneyState.onEach { action ->
            // apply the money action to the delivery at its position
            val list = deliveryState.value.toMutableList()
            val delivery = list[action.position]
            val shipMoney = delivery.orderShipMoney
            when (action.action) {
                // The pick money always follows the term. The package value follows it only when
                // autoSetValueMoney is true and the delivery still auto-fills; for example a term
                // of "500000" with both on sets both to 500000, and with auto-fill off only the
                // pick money changes.
                OrderMoneyActionType.CHANGE_PICK_MONEY -> {
                    val packageValue = if (action.autoSetValueMoney == true) {
                        action.term
                    } else {
                        list[action.position].packageValue.toString()
                    }
                    list[action.position] = delivery.copy(
                        orderShipMoney = shipMoney.copy(
                            pickMoney = action.term.toLongDefault()
                        ),
                        packageValue = if (delivery.isAutoFillPackageValue) {
                            packageValue.toLongDefault()
                        } else {
                            delivery.packageValue
                        }
                    )
                    updateListDelivery(list)
                    updateTotalFeeShip(list, null)

                    // Only the auto-set path runs the high-value tag check here;
                    // CHANGE_PACKAGE_VALUE always runs it.
                    if (action.autoSetValueMoney == true) checkValidTagGiaTriCao()
                }

                // Sets the package value from the term; text that is not a number falls back
                // through toLongDefault.
                OrderMoneyActionType.CHANGE_PACKAGE_VALUE -> {
                    val newMoneyDelivery = delivery.copy(
                        packageValue = action.term.toLongDefault()
                    )
                    // A manual package value edit turns auto-fill off, so later pick money changes
                    // stop overwriting it. The flag is set on the new copy.
                    if (newMoneyDelivery.isAutoFillPackageValue && action.autoSetValueMoney != true) {
                        newMoneyDelivery.isAutoFillPackageValue = false
                    }
                    list[action.position] = newMoneyDelivery
                    updateListDelivery(list)
                    checkValidTagGiaTriCao()
                }

                // Sets who pays the ship fee. Default notes are reset only when the payer actually
                // changes; for example switching from shop to customer pays resets them, while
                // choosing the same payer again keeps the user's notes.
                OrderMoneyActionType.SELECT_PERSON_PAY_SHIP -> {
                    when (action.term) {
                        "KHACH_TRA_SHIP" -> {
                            list[action.position] =
                                delivery.copy(orderShipMoney = shipMoney.copy(isFreeShip = 0))
                            if (delivery.orderShipMoney.isFreeShip == 1) {
                                list[action.position].noteMapIds =
                                    getListNoteDefault(context, 0).toMutableList()
                            }
                        }

                        "SHOP_TRA_SHIP" -> {
                            list[action.position] =
                                delivery.copy(orderShipMoney = shipMoney.copy(isFreeShip = 1))
                            if (delivery.orderShipMoney.isFreeShip == 0) {
                                list[action.position].noteMapIds =
                                    getListNoteDefault(context, 1).toMutableList()
                            }
                        }
                    }
                    updateListDelivery(list)
                }

                // No collection sets the pick money to 0 and clears the flag. Collection only sets
                // the flag and keeps any amount already entered.
                OrderMoneyActionType.SELECT_CONFIG_SHOP_OFF_COD -> {
                    when (action.term) {
                        "KHONG_THU_HO" -> {
                            list[action.position] =
                                delivery.copy(orderShipMoney = shipMoney.copy(pickMoney = 0, isPickMoney = 0))
                        }

                        "THU_HO" -> {
                            list[action.position] =
                                delivery.copy(orderShipMoney = shipMoney.copy(isPickMoney = 1))
                        }
                    }
                    updateListDelivery(list)
                }

                // Opens the insurance dialog; the list is not written for this action.
                OrderMoneyActionType.SHOW_INSURANCE_FEE -> {
                    actionShowInsuranceFeeDialog(action.context)
                }

                else -> Unit
            }
        }
            .transformLatest<OrderMoneyAction, OrderMoneyAction> { action -> DeliveryMoneyFlatMapLatest()(this, action) }
            .let { DeliveryMoneyFilter(it) }
            .debounce(1000)
            .transformLatest<OrderMoneyAction, Any?> {
                // Runs after the debounce with the last action that passed the filter.
                DeliveryMoneyFeeFlatMapLatest(this@GCreateBbsOrderViewModel)(this, it)
            }
            .launchIn(viewModelScopeExceptionHandler)
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    private fun subscribeDeliveryCustomer() {
        // Applies each customer action to a copy of the list and emits the action with the
        // resulting history. transformLatest cancels the handling of an action when a newer one
        // arrives, which includes a dialog that is still open.
        actionDeliverCustomerState.transformLatest<DeliverCustomerAction, Pair<DeliverCustomerAction, GOrderHistory<List<GOrderDeliver>>>?> { deliveryCustomerAction ->
            val list = deliveryState.value.toMutableList()
            val data = list[deliveryCustomerAction.position]
            when (deliveryCustomerAction.action) {
                // Removal waits for the confirm dialog; only a result of 1 removes.
                DeliverCustomerActionType.REMOVE_CUSTOMER -> {
                    val check = deliveryCustomerAction.context?.showConfirmDialog(
                        content = "Bạn có chắc muốn xóa dữ liệu khách hàng này không?",
                        titleRight = "Đồng ý",
                        titleLeft = "Đóng"
                    )
                    if (check == 1) {
                        checkOrderRemove(data)
                        // The last remaining delivery is replaced by an empty one instead of being removed
                        if (list.size <= 1) {
                            // Keeps the list non-empty, which getGOrderPickupForShop and the
                            // pick-for-shop branches need.
                            list[0] = GOrderDeliver()
                        } else {
                            list.removeAt(deliveryCustomerAction.position)
                        }
                        // Only the new last delivery carries isAdditionalCustomer; for example
                        // removing index 1 of three leaves two entries with the flags false and
                        // true.
                        list.forEachIndexed { index, data ->
                            list[index] = data.copy(
                                isAdditionalCustomer = index == list.size - 1
                            )
                        }
                        emit(Pair(deliveryCustomerAction, updateListDelivery(list)))
                    }
                }
                // The suggested customer takes the delivery's uId in place, and the notes go back
                // to the defaults for the delivery's payer.
                DeliverCustomerActionType.CLICK_SEARCH_SORT_TEL -> {
                    setLogAction("", null, null, ButtonConstant.ACTION_SELECTED_CUSTOMER_SUGGEST)
                    deliveryCustomerAction.packageModel?.customer?.let {
                        it.uId = data.uId
                        val newData = data.copy(
                            customer = it
                        )
                        newData.noteMapIds = getListNoteDefault(context, data.orderShipMoney.isFreeShip).toMutableList()
                        list[deliveryCustomerAction.position] = newData
                    }
                    sendEffect(GCreateBbsOrderContract.BbsEffect.HideKeyboard)
                    emit(Pair(deliveryCustomerAction, updateListDelivery(list)))
                }
                // A null result from the address dialog keeps the old customer, but the unchanged
                // list is still written and emitted.
                DeliverCustomerActionType.SELECT_DELIVER_ADDRESS -> {
                    setLogAction("", null, null, ButtonConstant.SHOW_POPUP_ADDRESS)
                    deliveryCustomerAction.context?.showDeliveryAddressDetail(
                        items = data.customer
                    )?.let {
                        it.uId = data.uId
                        list[deliveryCustomerAction.position] = data.copy(customer = it)
                    }
                    emit(Pair(deliveryCustomerAction, updateListDelivery(list)))
                }
                // The office is applied only when both the dialog result and the customer exist;
                // it is marked as receive-at-office with the chosen id and name.
                DeliverCustomerActionType.SELECT_DELIVERY_OFFICE -> {
                    val customer = list.getOrNull(deliveryCustomerAction.position)?.customer
                    val requestOffice = customer?.getPostOfficeRequest()
                    val dataOffice = deliveryCustomerAction.anchorPoint?.let { addressAnchorView ->
                        deliveryCustomerAction.context?.showPostOfficeV2Dialog(
                            addressAnchorView,
                            requestOffice,
                            listPostOffice = listOf(),
                            selectedPostOfficeId = customer?.receiveAtOfficeId
                        )
                    }
                    if (dataOffice != null && customer != null) {
                        list[deliveryCustomerAction.position] = data.copy(
                            customer = data.customer.copy(
                                receiveAtOfficeId = dataOffice.id,
                                receiveAtOfficeName = dataOffice.name,
                                receiveAtOffice = true
                            )
                        )
                    }
                    emit(Pair(deliveryCustomerAction, updateListDelivery(list)))
                }
                else -> {
                    // Actions without a handler here are turned into null and dropped by
                    // filterNotNull.
                    emit(null)
                }
            }
        }.filterNotNull()
            .onEach {
                // The map is redrawn after an address or suggestion change only when the history
                // shows a new address or time at that position.
                val customerAction = it.first
                when (customerAction.action) {
                    DeliverCustomerActionType.SELECT_DELIVER_ADDRESS, DeliverCustomerActionType.CLICK_SEARCH_SORT_TEL -> {
                        if (it.second.isChangeAddress(customerAction.position)
                            || it.second.isChangeTime(customerAction.position)
                        ) {
                            _isUpdatePointMap.tryEmit(true)
                        }
                    }
                    else -> {

                    }
                }
            }
            .filterNotNull()
            .transformLatest<Pair<DeliverCustomerAction, GOrderHistory<List<GOrderDeliver>>>, Any?> {
                // A newer action cancels the work still running for the previous one.
                DeliveryCustomerFlatMapLatest(this@GCreateBbsOrderViewModel)(this, it)
            }
            .launchIn(viewModelScopeExceptionHandler)
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    private fun subscribeDeliveryAddPoint() {
        // Handles add-point actions on the last delivery after throttleFirst(1000) and passes each
        // handled action on with its result.
        actionGAddPointState.throttleFirst(1000).transformLatest<GAddPointState, Pair<GAddPointState, Any>> { action ->
            val list = deliveryState.value.toMutableList()
            val data = list[list.lastIndex]
            when (action.action) {
                // Toggles isAdditionalCustomer on the last delivery and passes the history on.
                GAddPointStateType.ADD_CUSTOMER -> {
                    setLogAction("", null, null, ButtonConstant.ACTION_ADD_CUSTOMER)
                    list[list.lastIndex] =
                        data.copy(isAdditionalCustomer = !data.isAdditionalCustomer)
                    emit(Pair(action, updateListDelivery(list)))
                }
                // Logs the tap and passes the current list on unchanged; the next step decides
                // what to do.
                GAddPointStateType.CLICK_BTN_DELIVER_SHOP -> {
                    setLogAction("", null, null, ButtonConstant.ACTION_DELIVER_SHOP)
                    emit(Pair(action, list))
                }
                else -> {

                }
            }
        }.filterNotNull()
            .transformLatest<Pair<GAddPointState, Any>, Any?> {
                DeliveryAddPointFlatMapLatest(this@GCreateBbsOrderViewModel)(this, it)
            }
            .launchIn(viewModelScopeExceptionHandler)
    }

    // Applies each delivery action to the delivery list, then hands the action on.
    @OptIn(ExperimentalCoroutinesApi::class)
    private fun subscribeDelivery() {
        // onEach applies each delivery action and then passes it on, even when the handler
        // returned early, so the follow-up always runs.
        actionDeliverOrderState.onEach { action ->
            val deliveryList = deliveryState.value.toMutableList()
            when (action.action) {
                // The product sheet returns a pair whose second value is the new product model.
                // The tag check runs before the list is written; a closed sheet only logs.
                DeliverOrderActionType.CHANGE_PRODUCT -> {
                    setLogAction("", null, null, ButtonConstant.SHOW_POPUP_PRODUCT)
                    val prodPopup = action.context?.showPickProductBottomSheet(
                        isXFast = false, msg = "",
                        typeTransport = TransportOptionType.TYPE_BBS,
                        productModelService = deliveryList[action.position].productModel
                    )?.copy()
                    prodPopup?.second?.products?.let {
                        checkAutoTickTagNongSan(it)
                    }
                    if (prodPopup == null) {
                        setLogAction("", null, null, ButtonConstant.SHOW_POPUP_PRODUCT_CLOSE)
                    }
                    prodPopup?.let {
                        deliveryList[action.position] =
                            deliveryList[action.position].copy(productModel = prodPopup.second)
                        setLogAction("", null, null, ButtonConstant.SHOW_POPUP_PRODUCT_END)
                        updateListDelivery(deliveryList)
                    }
                }
                // Client id and note edits replace only that field at the position.
                DeliverOrderActionType.CHANGE_CLIENT_ID -> {
                    deliveryList[action.position] =
                        deliveryList[action.position].copy(clientId = action.term)
                    updateListDelivery(deliveryList)
                }
                DeliverOrderActionType.CHANGE_NOTE_MESSAGE -> {
                    deliveryList[action.position] =
                        deliveryList[action.position].copy(note = action.term)
                    updateListDelivery(deliveryList)
                }
                // Expands the touched delivery with auto-focus and collapses all the others.
                DeliverOrderActionType.UPDATE_EXPAND_COLLAPSE -> {
                    collapseAll(
                        indexSkip = action.position,
                        isAutoFocusOneShort = true
                    )
                }
                // Opens the duplicate detail only when the action carries one.
                DeliverOrderActionType.SHOW_VIEW_DUPLICATE_ORDER -> {
                    action.data?.orderDuplicate?.let {
                        action.context?.showDuplicateOrderDetail(it)
                    }
                }
                DeliverOrderActionType.SELECT_VIEW_PROFILE -> {
                    action.data?.let { profileModel ->
                        sendEffect(
                            BbsEffect.ShowProfile(
                                order = profileModel,
                            )
                        )
                    }
                }
                // The view is handed to the screen through an effect, because the keyboard is
                // shown by the screen.
                DeliverOrderActionType.SELECT_SHOW_KEYBOARD -> {
                    val _view = (action.view as EditText)
                    sendEffect(
                        BbsEffect.ShowKeyboard(
                            edt = _view,
                        )
                    )
                }
                DeliverOrderActionType.SELECT_SHOW_KEYBOARD_THE_FIRST -> {
                    val _view = (action.view as EditText)
                    sendEffect(
                        BbsEffect.ShowKeyboardTheFirstNewCreate(
                            edt = _view,
                        )
                    )
                }
                // With images already present the image dialog edits them. Without images the
                // media picker opens, and the snapshot taken for this action is updated by
                // subscribeDeliveryUriUpdate.
                DeliverOrderActionType.SHOW_PICK_IMAGE_ORDER -> {
                    action.context?.apply {
                        val uriList: List<ImagePackageCrash> = action.data?.listUri ?: arrayListOf()
                        if (uriList.isNotEmpty()) {
                            showAddImageDialog(items = uriList as ArrayList<ImagePackageCrash>)?.let {

                                deliveryList[action.position] = deliveryList[action.position].copy(
                                    listUri = (it)
                                )

                                updateListDelivery(deliveryList)
                            }
                        } else {
                            // No images yet: open the media picker instead of the image dialog
                            // Each call starts a new collection of picked media in the view model
                            // scope. The collector writes into the delivery list snapshot taken
                            // for this action.
                            this.fragmentActivity().pickMedia()
                                .onEach { subscribeDeliveryUriUpdate(it, deliveryList, action) }
                                .launchIn(this@GCreateBbsOrderViewModel.viewModelScopeExceptionHandler)
                        }
                    }
                }
                DeliverOrderActionType.SHOW_NOTE_OPTION -> {
                    // Without an anchor view the handler returns early, but onEach still passes
                    // the action on.
                    val view = action.view ?: return@onEach
                    val listNote = action.context?.let { context ->
                        context.showPopupNote(
                            context,
                            deliveryList[action.position].noteMapIds,
                            view,
                            deliveryList[action.position]
                        )
                    }
                    deliveryList[action.position] = deliveryList[action.position].copy(
                        noteMapIds = listNote?.toMutableList() ?: arrayListOf()
                    )
                    updateListDelivery(deliveryList)

                }
                else -> {}
            }
        }.transformLatest<DeliverOrderAction, Any?> { deliveryAction ->
            subscribeDeliveryFlatMapLatest(this, deliveryAction)
        }.launchIn(viewModelScopeExceptionHandler)
    }

    // Applies customer phone/name edits at once, then debounces before handing the edit on.
    @OptIn(ExperimentalCoroutinesApi::class, FlowPreview::class)
    private fun subscribeDeliveryOrderEdt() {
        // Each keystroke is written to the list at once; the 500 ms debounce passes on only the
        // last edit after typing pauses, so three digits typed within half a second lead to one
        // follow-up.
        actionDeliverOrderEdtState.transformLatest { edtAction ->

            val listEditOrder = deliveryState.value.toMutableList()
            val update = listEditOrder[edtAction.position]
            when (edtAction.action) {
                DeliverOrderEdtActionType.CHANGE_CUSTOMER_TEL -> {
                    val customerUpdate = update.customer.copy(
                        customerTel = edtAction.term,
                    )
                    listEditOrder[edtAction.position] = update.copy(
                        customer = customerUpdate
                    )
                }

                DeliverOrderEdtActionType.CHANGE_CUSTOMER_NAME -> {
                    val customerUpdate1 = update.customer.copy(
                        customerFullName = edtAction.term,
                    )
                    listEditOrder[edtAction.position] = update.copy(
                        customer = customerUpdate1
                    )
                }
                else -> {}
            }

            // The list is written for every action type, including ones that changed nothing.
            updateListDelivery(listEditOrder)
            emit(edtAction)
        }.debounce(500).transformLatest<DeliverOrderEdtAction, Any?> { edtAction ->
            DeliveryOrderEdtFlatMapLatest(this@GCreateBbsOrderViewModel)(this, edtAction)
        }.launchIn(viewModelScopeExceptionHandler)
    }

    /**
     * Subscribes to policy expand/collapse events and policy actions
     */
    private fun subscribeNoteAndPolicy() {
        // The first collector only logs expand and collapse; its emitted null is not used.
        actionExpandPolicyState
            .transformLatest<ActionExpandPolicy, Any?> { action ->
                if (action.isExpand) {
                    setLogAction("", null, null, ButtonConstant.ACTION_EXPAND_POLICY)
                } else {
                    setLogAction("", null, null, ButtonConstant.ACTION_COLLAPSE_POLICY)
                }
                emit(null)
            }
            .launchIn(viewModelScopeExceptionHandler)
        // transformLatest cancels a previous action's handling that is still running when a new
        // action arrives. Errors from a handler go to NoteAndPolicyErrorCollector, and once that runs, this
        // collection has completed.
        actionPolicyState
            .transformLatest<PolicyActionState, Any?> { state ->
                when (state) {
                    is PolicyActionState.OnActionChoosePolicy -> {
                        // selected true means the tag was already on, so the action removes it.
                        val newTags = policyState.value.tags.toMutableList()
                        if (state.selected) {
                            newTags.remove(state.tagId)
                            // Đổi trạng thái khi bỏ tag nông sản
                            if (state.tagId == TagOrder.THUC_PHAM.id) {
                                isUserTickNongSan = false
                            }
                        }
                        else {
                            // Đổi cờ giá trị trạng thái nông sản khi thêm tag
                            if (state.tagId == TagOrder.THUC_PHAM.id) {
                                isUserTickNongSan = true
                            }

                            // check min weight and max package value
                            var minWeight = Double.MAX_VALUE
                            // For example deliveries weighing 3.0 and 10.0 with values 2,000,000
                            // and 8,000,000 give a minimum weight of 3.0 and a maximum value of
                            // 8,000,000; these go into isValidAddTag.
                            var maxPackageValue = Long.MIN_VALUE
                            deliveryState.value.forEach { deliver ->
                                if (deliver.productModel.getValidTotalWeight(TransportOptionType.TYPE_BBS) < minWeight) {
                                    minWeight =
                                        deliver.productModel.getValidTotalWeight(TransportOptionType.TYPE_BBS)
                                }
                                if (deliver.packageValue > maxPackageValue) {
                                    maxPackageValue = deliver.packageValue
                                }
                            }
                            val strError = state.tagId.isValidAddTag(
                                minWeight,
                                UtilsCreateOrder.isShopB2C(),
                                maxPackageValue.toLong()
                            )
                            // A non-empty error text blocks the tag and is shown; an empty text
                            // adds the tag.
                            if (strError.isNotEmpty()) {
                                state.context.showErrorDialog(strError)
                            } else {
                                newTags.add(state.tagId)
                            }
                        }

                        updatePolicy(
                            policyState.value.copy(
                                tags = newTags
                            )
                        )

                        // Emits whether the tag is one of the no-free tags.
                        emit(state.tagId.tagNoFree())
                    }
                    is PolicyActionState.OnActionShowDesPolicy -> {
                        emit(state.context.showExplainPolicyDialog(state.tagId))
                    }
                    is PolicyActionState.OnActionShowPolicyDialog -> {
                        // The service type passed to the dialog is "bbs_NC" for NC and "bigsize"
                        // otherwise.
                        val os = if (isTypeNC()) {
                            "bbs_NC"
                        } else {
                            "bigsize"
                        }
                        // split tags by the selected policy type
                        val selectedTags = ArrayList<Int>()
                        // Tags of the opened policy type go to the dialog as selected; the other
                        // tags are kept aside and preserved.
                        val unSelectedTags = ArrayList<Int>()
                        policyState.value.tags.forEach { tag ->
                            val intTag = tag.toInt()
                            if (state.policyType.isPolicyTypeTag(intTag)) {
                                selectedTags.add(intTag)
                            } else {
                                unSelectedTags.add(intTag)
                            }
                        }

                        // A fixed leading label is removed from the address text before it is
                        // shown in the dialog.
                        val fromAddress = pickupState.value.pickAddress.getAddressText()
                            .replaceFirst("Lấy /", "")

                        // The post office text is given only when the pickup has a post office id.
                        val toAddressLocker = if (!pickupState.value.pickAddress.postOfficeId.isNullOrEmpty()) {
                            getPickAddress().getAddressText(false).replaceFirst("Gửi BC", "BC")
                        } else {
                            null
                        }

                        // Starts from the current fee; the dialog result can replace or clear it.
                        var notDeliverFee: String? = policyState.value.notDeliverFee
                        val configController = ConfigController(
                            tagIds = selectedTags,
                            mode = PolicyMode.PKG,
                            type = state.policyType,
                            notDeliveredFee = notDeliverFee,
                            pickAddress = fromAddress,
                            postOffice = toAddressLocker,
                            serviceType = os
                        )

                        // A dismissed dialog returns null, so the policy stays unchanged and false
                        // is emitted.
                        val result = state.context.showConfigServiceDialog(controller = configController)

                        var isContainSupportTagHighValue = false
                        // The new tags are the kept tags plus every checked item; for example kept
                        // [a] and checked [c, d] give [a, c, d].
                        if (result != null) {
                            result.forEach { itemService ->
                                if (itemService.state == SwitchState.Checked) {
                                    unSelectedTags.add(itemService.id)
                                }

                                // The not-delivered fee follows the state of the
                                // KHONG_GIAO_DUOC_THU_PHI item: checked keeps its fee, unchecked
                                // clears it.
                                if (itemService.id == TagOrder.KHONG_GIAO_DUOC_THU_PHI.id) {
                                    notDeliverFee = if (itemService.state == SwitchState.Checked) {
                                        itemService.fee
                                    } else {
                                        null
                                    }
                                }

                                if (itemService.id.tagNoFree()) {
                                    isContainSupportTagHighValue = true
                                }
                            }

                            // Update state policy service data
                            updatePolicy(
                                policyState.value.copy(
                                    tags = unSelectedTags,
                                    notDeliverFee = notDeliverFee
                                )
                            )
                        }

                        // true when any item returned by the dialog is a no-free tag, whether or
                        // not it is checked.
                        emit(isContainSupportTagHighValue)
                    }
                    is PolicyActionState.OnActionShowImageDialog -> {
                        // Uses the largest package value among the deliveries to decide whether
                        // the high-value tag applies; the smallest weight is computed here too.
                        val policyModel = policyState.value

                        var minWeight = Double.MAX_VALUE
                        var maxPackageValue: Long = Long.MIN_VALUE
                        deliveryState.value.forEach { deliver ->
                            if (deliver.productModel.getValidTotalWeight(TransportOptionType.TYPE_BBS) < minWeight) {
                                minWeight = deliver.productModel.getValidTotalWeight(TransportOptionType.TYPE_BBS)
                            }
                            if (deliver.packageValue > maxPackageValue) {
                                maxPackageValue = deliver.packageValue
                            }
                        }
                        // The value goes through text form and back before the check, with
                        // NumberUtils returning 0 for text it cannot parse.
                        if (isSupportTagHighValue(
                                UtilsCreateOrder.isShopB2C(state.context),
                                NumberUtils.toLong(Utils.replaceSpaceMoney(maxPackageValue.toString()))
                            )
                        ) {
                            // add tag
                            if (policyModel.tags.contains(TagOrder.GIA_TRI_CAO.id).not()) {
                                updatePolicy(policyModel.copy(tags = (policyModel.tags + 2).toMutableList()))
                            }

                            // Hiển thị mặc định hộp thoại hình ảnh của package
                            if (state.isClickImage) {
                                // Images shown in the dialog: the policy's stored images with v3
                                // on, otherwise the bills of a new TagModel, and only when the
                                // policy has images.
                                val images: MutableList<ImagePackageCrash?> = mutableListOf()

                                val listImageTemp = TagModel(TagOrder.GIA_TRI_CAO)
                                // thêm ảnh package
                                if (policyModel.imageHighValues.isNullOrEmpty().not()) {
                                    if (SharedPrefOrder.isEnablePackagePolicyV3()) {
                                        policyModel.imageHighValues?.forEach { image ->
                                            images.add(ImagePackageCrash(image))
                                        }
                                    } else {
                                        images.addAll(listImageTemp.imageBills)
                                    }
                                }

                                // With images the dialog edits them, and with v3 on the result is
                                // stored through setDataImage; without images the media picker
                                // opens instead.
                                if (images.isNotEmpty()) {
                                    val imageBills =
                                        state.context.showAddImageDialog(images as ArrayList<ImagePackageCrash>)

                                    if (SharedPrefOrder.isEnablePackagePolicyV3()) {
                                        imageBills?.let { imageCrash ->
                                            val imageNames = arrayListOf<String>()
                                            imageCrash.forEach {
                                                imageNames.add(it.image)
                                            }

                                            setDataImage(imageNames)
                                        }
                                    }

                                } else {
                                    // The picked media are handed to ImageUriListHandler in a
                                    // separate launched collection.
                                    state.context.fragmentActivity()
                                        .pickMedia()
                                        .onEach { mediaModel ->
                                            ImageUriListHandler(this@GCreateBbsOrderViewModel)(mediaModel)
                                        }
                                        .launchIn(viewModelScopeExceptionHandler)
                                }
                            }
                        }
                    }
                    else -> emit(null)
                }
            }
            .catch { cause ->
                NoteAndPolicyErrorCollector()(this, cause)
            }
            .launchIn(viewModelScopeExceptionHandler)
    }

    /**
     * routeState is a StateFlow, so the map points are rebuilt once from the current route at
     * start-up and then for every new distinct route.
     */
    private fun subscribeChangeRouting() {
        routeState
            .onEach { getMapLocation(pickupState.value, it) }
            .launchIn(getViewModelScopeExceptionHandler())
    }

    /**
     * Proces validate and update checkbox TagGiaTriCao
     */
    private fun checkValidTagGiaTriCao() {
        // Removes the high-value tag only when no delivery's package value supports it any more;
        // for example values of 100 and 50 that both fail isSupportTagHighValue remove it. The
        // state is written directly, so no fee reload follows.
        if (isConfigAutoTickHighValue) return

        // remove check tag
        val currentTags = _policyState.value.tags.toMutableList()
        if (currentTags.find { it == TagOrder.GIA_TRI_CAO.id } != null) {
            // One qualifying delivery is enough to keep the tag.
            val isRemoveTagGiaTriCao = _deliveryState.value.run {
                var isRemove = true
                forEach { model ->
                    if (isSupportTagHighValue(UtilsCreateOrder.isShopB2C(), model.packageValue)) {
                        isRemove = false
                    }
                }
                isRemove
            }
            if (isRemoveTagGiaTriCao) {
                currentTags.remove(TagOrder.GIA_TRI_CAO.id)
                _policyState.value = _policyState.value.copy(tags = currentTags)
            }
        }
    }

    /**
     * One suspend duplicate check wrapped as a flow; a missing draft id is sent as an empty id.
     */
    override fun callCheckOrderDuplicate(tel: String?, pkgDraftId: String?): Flow<Result<OrderDuplicate>> =
        flowFromSuspend(CheckOrderDuplicateCall(tel, this, pkgDraftId.orEmpty()))

    /**
     * One delete call wrapped as a flow; each collection deletes again.
     */
    override fun deleteOrder(id: String): Flow<Result<Boolean>> = flowFromSuspend {
        packageRepository.deleteOrder(id)
    }

    /**
     * Loads the pick time for the current pickup id, then the delivery times of the positions that
     * the map helper pairs with that time.
     */
    private fun getPickTimeAndDeliveryTimeGc(
        isCheckDelay: Boolean = true
    ): Flow<Any?> = GCreateBbsOrderViewModelMap1(this, getPickTimeGC(getPickAddressId().orEmpty()))
        .transformLatest<Pair<TimeSelectedModel, List<Int>>, Any?> { result ->
            // Every delivery time is asked for the new pick time, then the delayed addresses are
            // checked if asked.
            getPickTimeAndDeliveryTimeGc(result, isCheckDelay, this@GCreateBbsOrderViewModel) { list, check ->
                flow<Any?> { PickTimeAndDeliveryTimeGcTransform(check, this@GCreateBbsOrderViewModel).transform(this, list) }
            }
        }

    /**
     * Calculate pick and delivery dates and fee ship
     * @param isCheckDelay check delay
     */
    fun getPickTimeDeliveryTimeAndFeeShipGC(
        isCheckDelay: Boolean = true
    ): Flow<Any?> = listOf("UPDATE_PICK_AND_DELIVER_TIME", "UPDATE_FEE_SHIP").asFlow()
        .flatMapMerge { input ->
            when (input) {
                "UPDATE_PICK_AND_DELIVER_TIME" -> getPickTimeAndDeliveryTimeGc(isCheckDelay)
                "UPDATE_FEE_SHIP" -> getFeeShipWithPositionGC((0 until deliveryState.value.size).toList(), getPickAddress())
                else -> flowOf(null)
            }
        }

    /**
     * Hiển thị màn chọn giờ lấy hàng.
     *
     * @param context context
     * @param anchorPoint bounds hiển thị màn chọn thời gian lấy hàng
     */
    fun showPickTime(
        context: Context?,
        anchorPoint: Point
    ): Flow<Any?> = if (isTypeNC()) {
        // Checks the routing conditions on a snapshot of pickup and deliveries and lets the helper
        // act on the result.
        flowOf(Pair(pickupState.value, deliveryState.value))
            .mapLatest { isValidForRouting(it.first, it.second) }
            .transformLatest<Boolean, Any?> { ShowPickTimeFlatMap(this@GCreateBbsOrderViewModel, context, anchorPoint)(this, it) }
    } else {
        // The GC dialog gets the times already offered in pickTimeModels.
        showPickTimeGC(context, pickTimeModels, getPickAddressId(), anchorPoint)
    }

    /**
     * show screen detail pick address
     * @param context context
     */
    private fun showPickAddressDetail(context: Context?): Flow<Any?> =

        flowOf(pickupState.value)
            .map { it.showPickAddressDetail(context) }
            .filterNotNull()

            // cập nhật địa chỉ vừa sửa vào listPickAddress
            .onEach { pickAddressDetail ->
                val index =
                    listPickAddress.indexOfFirst { it.pickAddressId == pickAddressDetail.pickAddressId }
                // The edited address replaces its cached entry; an address id that is not in the
                // cache is not added.
                if (index != -1) {
                    listPickAddress[index] = pickAddressDetail
                }
            }
            .mapLatest { model ->
                pickupState.value.copy(
                    pickAddress = model
                )
            }
            .filterNotNull()
            .transformLatest {
                // Emits the history so the filter and the helper can see what changed.
                emit(updatePickup(it))
            }
            .filterNotNull()
            .let { ShowPickAddressDetailFilter(it) }
            .transformLatest<GOrderHistory<GOrderPickup>, Any?> { showPickAddressDetailFlatMapLatest(this, it) }

    private fun showPickOptionDialogNew(
        context: Context?,
        currentPoint: Point?
    ): Flow<Any?> = flowOf(
        getPickAddress(),
    ).mapLatest {
        // Opens the pick option dialog for the current address; a null result stops the chain.
        ShowPickOptionDialogNewAction(context, this, currentPoint)(it)
    }
        .filterNotNull()
        .mapLatest {
            // Null when the chosen id is not in the cache; the collector gets the pair anyway.
            val pickAddressModel =
                listPickAddress.firstOrNull { addr -> addr.pickAddressId == it.pickAddressId }
            return@mapLatest Pair(pickAddressModel, it)
        }
        .transformLatest<Pair<PickAddressModel?, ResultModel>, PickAddressModel?> { pair ->
            ShowPickOptionDialogNewCollector()(this, pair)
        }
        .filterNotNull()
        .transformLatest { pickAddress ->
            val newPickupOrder = gOrderPickup.copy(
                pickAddress = pickAddress
            )
            // Only the address changes; other pickup fields stay.
            emit(updatePickup(newPickupOrder))
        }
        .transformLatest<GOrderHistory<GOrderPickup>, Any?> {
            showPickOptionDialogNewFlatMapLatest(this, it)
        }

    override fun showPickAddressAndTimeGC(
        context: Context?,
        listPickTime: List<TimeModel>?,
        pickAddressId: String?,
        anchorPoint: Point
    ): Flow<Any?> {

        // flowOf with one value, so each call runs the dialog chain once. Without offered times
        // they are loaded first; otherwise the current pick time is used.
        val flow = flowOf(listPickTime)
            .transformLatest<List<TimeModel>?, TimeSelectedModel?> {
                // Loads times when none are offered yet.
                emitPickTimeGC(it, this@GCreateBbsOrderViewModel, pickAddressId.orEmpty())
            }
            .filterNotNull()

        return flow<PickMethodOutput?> {
            flow.collect(PickMethodCollector<TimeSelectedModel>(this, this@GCreateBbsOrderViewModel, context, anchorPoint, pickAddressId.orEmpty()))
        }
            .filterNotNull()
            .transformLatest {
                // The copy's fields are then reassigned; each field the dialog did not return
                // keeps its current value.
                val pickupOrder = pickupState.value.copy()
                it.selectedTimeModel?.let { time -> pickupOrder.pickTime = time }
                it.selectedHub?.let { pickAddress -> pickupOrder.pickAddress = pickAddress }
                it.timesList?.let { list -> pickupOrder.listPickTime = list.toMutableList() }
                emit(pickupOrder)
            }
            .mapLatest {
                updatePickup(it)
            }
            .mapLatest {
                // Address change wins over time change, which wins over post office change; for
                // example a new address together with a new time gives
                // "UPDATE_DELIVER_TIME_AND_SHIP". Only "OTHER" does not redraw the map.
                var mEvent = ""
                val pickAddressPrevious = it.previous.pickAddress
                val pickAddressCurrent = it.current.pickAddress
                val pickAddressPreviousHashCode = pickAddressPrevious.hashCodePickAddress()
                val pickAddressCurrentHashCode = pickAddressCurrent.hashCodePickAddress()
                // Addresses are compared through hashCodePickAddress, so two addresses with equal
                // hashes count as unchanged.
                val isChangePickAddress = pickAddressPreviousHashCode != pickAddressCurrentHashCode

                val pickTimePreviousHashCode = it.previous.pickTime.hashCode()
                val pickTimeCurrentHashCode = it.current.pickTime.hashCode()
                val isChangePickTime = pickTimePreviousHashCode != pickTimeCurrentHashCode

                // Post office ids are compared by value.
                val isChangePostOffice =
                    pickAddressCurrent.postOfficeId != pickAddressPrevious.postOfficeId

                when {
                    isChangePickAddress -> {
                        _isUpdatePointMap.tryEmit(true)
                        mEvent = "UPDATE_DELIVER_TIME_AND_SHIP"
                    }

                    isChangePickTime -> {
                        _isUpdatePointMap.tryEmit(true)
                        mEvent = "UPDATE_DELIVER_TIME"
                    }

                    isChangePostOffice -> {
                        _isUpdatePointMap.tryEmit(true)
                        mEvent = "UPDATE_POST_OFFICE"
                    }
                    else -> {
                        mEvent = "OTHER"
                    }
                }
                Pair(mEvent, it.current)
            }
            .transformLatest<Pair<String, GOrderPickup>, Any?> {
                // The helper acts on the event name together with the new pickup.
                emitPickState(it, this@GCreateBbsOrderViewModel)
            }

    }

    /**
     * Reads the live state on every access.
     */
    private val policy: PolicyModel
        get() = policyState.value

    /**
     * Reads the live pickup on every access.
     */
    internal val gOrderPickup: GOrderPickup
        get() = pickupState.value

    // function which support create new order logic
    internal fun getPickTimeDeliveryTimeAndFeeShipNC(): Flow<Any?> =
        PickTimeDeliveryTimeRoutingFilter(
            PickTimeDeliveryTimePairFilter(flowOf(Pair(pickupState.value, deliveryState.value)), this)
                .transformLatest<Pair<GOrderPickup, List<GOrderDeliver>>, Any?> {
                    // Runs the NC chain from a snapshot: pickup and deliveries give a routing, the
                    // routing is stored, then pick time, delivery times and fees follow. Each step
                    // casts its input to the type the previous step emits.
                    PickTimeDeliveryTimeTransform(this@GCreateBbsOrderViewModel).transform(this, it)
                }
        )
            .onEach {
                // Keeps the routing on the view model before the later steps run.
                mBbsRouting = it as BbsRouting
            }
            .transformLatest<Any?, Any?> {
                // Gives the pick time for the stored routing.
                PickTimeDeliveryTimeRoutingTransform(this@GCreateBbsOrderViewModel).transform(this, it as BbsRouting)
            }
            .transformLatest<Any?, Any?> {
                PickTimeDeliveryTimeDeliveryTransform(this@GCreateBbsOrderViewModel).transform(this, it as TimeSelectedModel)
            }
            .transformLatest<Any?, Any?> {
                // The last step asks for fees for the list emitted by the delivery step.
                FeeShipFlatMapLatest(this@GCreateBbsOrderViewModel)(this, it as List<*>)
            }

    /**
     * Keeps the pick address id and replaces the post office; a null id or name becomes an empty
     * string.
     */
    fun setPickUpPostOffice(postOffice: PostOfficeModel) {
        val updatePickup = pickupState.value.copy(
            pickAddress = getPickAddress().copy(
                pickAddressId = getPickAddress().pickAddressId,
                postOfficeId = postOffice.id ?: "",
                postOfficeName = postOffice.name ?: ""
            )
        )
        updatePickup(updatePickup)
    }

    /**
     * Uploads the policy's high-value images that are still local; the links then stand in the
     * policy.
     */
    internal fun uploadImagePolicyOrderIfNeed(context: Context): Flow<Any?> =
        flow<List<String>> { uploadImagePolicyOrderEmit(_policyState.value.imageHighValues.orEmpty()) }
            .transformLatest<List<String>, Any?> { list ->
                uploadPolicyImages(context, this, list)
            }

    /**
     * Uploads every delivery's local images; each uploaded image takes its link and name.
     */
    internal fun uploadImageOrder(context: Context): Flow<Any?> =
        flow<List<ImagePackageCrash>> { uploadImageOrderEmit(_deliveryState.value.flatMap { it.listUri }) }
            .transformLatest<List<ImagePackageCrash>, Any?> { list ->
                uploadImageOrderStep(list, context, this@GCreateBbsOrderViewModel)
            }

    /**
     * first() throws NoSuchElementException for an empty list; the removal handler keeps at least
     * one entry.
     */
    override fun getGOrderPickupForShop(): GOrderDeliver {
        return deliveryState.value.first()
    }

    /**
     * Reads the flag from the current service model, so it changes as soon as the service is
     * updated.
     */
    override fun isPickForShop(): Boolean {
        return this.servicePackageType.value.isPickForShop()
    }

}
