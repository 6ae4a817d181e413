/*
 * Keeps the editable state of a multi-recipient package booking (package type, pickup, a list of
 * deliveries, policy tags, note, route and fee totals) in StateFlows the view observes. It turns
 * the shared UI action flows into state changes, dialogs and repository calls. Subscriptions
 * started in init watch both the actions and the state itself, so any change to deliveries,
 * policy, route, package type or pickup re-triggers fees, routing and map redraws. isTypeNC splits
 * the work: NC prices and times the whole route at once, while GC fetches pick time, delivery time
 * and fee per delivery position. Saving and creating validate, write a session, then post one
 * order per delivery.
 */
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
import android.widget.EditText
import com.bradenex.sendrequireorder.createbbs.bbs.CreatePackageBbsContract.BbsEffect
import com.bradenex.sendrequireorder.createbbs.bbs.action.BbsDeliverActionType
import com.bradenex.sendrequireorder.createbbs.bbs.action.actionBbsPackageValueState
import com.bradenex.sendrequireorder.createbbs.bbs.action.bbsDeliverActionState
import com.bradenex.sendrequireorder.gpackage.data.model.ProductModel
import com.bradenex.sendrequireorder.gpackage.utils.showConfirmDialog
import com.bradenex.sendrequireorder.gpackage.utils.showDeliveryAddressDetail
import com.bradenex.sendrequireorder.utils.toLongDefault
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import android.content.Context
import com.bradenex.orderprocess.model.PickOptionType
import com.bradenex.orderprocess.`object`.TransportOptionType
import com.bradenex.sendrequireorder.createbbs.bbs.action.BbsMoneyActionType
import com.bradenex.sendrequireorder.createbbs.bbs.action.BbsPackageTypeActionType
import com.bradenex.sendrequireorder.createbbs.bbs.action.BbsPickupActionState
import com.bradenex.sendrequireorder.createbbs.bbs.action.actionBbsMoneyState
import com.bradenex.sendrequireorder.createbbs.bbs.action.actionBbsPackageTypeState
import com.bradenex.sendrequireorder.createbbs.bbs.action.bbsPickupActionState
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.OrderFeeShip
import com.bradenex.sendrequireorder.gpackage.utils.showInsuranceFeeExplainDialog
import com.bradenex.sendrequireorder.gpackage.utils.showPickAddressDetail
import com.bradenex.sendrequireorder.gpackage.utils.showPickValueDialog
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import androidx.activity.ComponentActivity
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
import com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage.action.PolicyActionState
import com.bradenex.sendrequireorder.gpackage.utils.fragmentActivity
import com.bradenex.sendrequireorder.gpackage.utils.showAddImageDialog
import com.bradenex.sendrequireorder.gpackage.utils.showConfigServiceDialog
import com.bradenex.sendrequireorder.gpackage.utils.showErrorDialog
import com.bradenex.sendrequireorder.gpackage.utils.showExplainPolicyDialog
import gchat.ghtk.gservice.utils.Utils
import org.apache.commons.lang3.math.NumberUtils
import androidx.lifecycle.viewModelScope
import com.bradenex.sendrequireorder.createbbs.bbs.action.ActionBbsSessionType
import com.bradenex.sendrequireorder.createbbs.bbs.action.BbsSessionActionState
import com.bradenex.sendrequireorder.createbbs.bbs.action.BbsSessionEdtChangeState
import com.bradenex.sendrequireorder.createbbs.bbs.action.actionBbsSession
import com.bradenex.sendrequireorder.createbbs.bbs.action.actionEdtChangeState
import com.bradenex.sendrequireorder.gpackage.data.model.ProductServiceModel
import com.bradenex.sendrequireorder.gpackage.utils.showPickProductTooltip
import com.bradenex.sendrequireorder.utils.convertToDouble
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.isValidAddress
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.filterIsInstance
import com.bradenex.sendrequireorder.gpackage.utils.showAnchorPickTimeDialog
import kotlinx.coroutines.flow.onSubscription
import androidx.fragment.app.FragmentActivity
import com.bradenex.configservice.util.isSupportedService
import com.bradenex.sendrequireorder.createbbs.bbs.data.request.RequestAroundTruck
import com.bradenex.sendrequireorder.gpackage.data.model.TransportType
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeDTO
import com.bradenex.shopbase.utils.flowFromSuspend
import gchat.ghtk.gservice.model.RequestParam
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.STATUS
import com.bradenex.sendrequireorder.createbbs.mapper.toMapOrderNumber
import com.bradenex.sendrequireorder.gpackage.data.model.createpackage.ResultPackageModel
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform
import com.bradenex.orderprocess.neworderv3.constant.OrderError
import com.bradenex.sendrequireorder.createbbs.bbs.data.mapper.toPackageRequest
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsSessionModel
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.DraftOrderStatus
import com.bradenex.sendrequireorder.utils.appendData
import gchat.ghtk.gservice.service.v2.Status
import gchat.ghtk.gservice.service.v2.Resource
import com.bradenex.sendrequireorder.createbbs.bbs.utils.toTimeShiftList
import com.bradenex.sendrequireorder.createbbs.mapper.toListTimeModel
import com.bradenex.sendrequireorder.gpackage.data.mapper.covertPickTimeToSelect
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel
import com.bradenex.sendrequireorder.gpackage.data.mapper.covertTimeToTimeSelect
import com.bradenex.sendrequireorder.gpackage.data.remote.request.paramDeliverTimeNormal
import com.bradenex.sendrequireorder.gpackage.data.remote.request.paramPickTimeNormal
import android.app.Application
import com.bradenex.orderprocess.neworderv3.model.Point
import kotlinx.coroutines.flow.emitAll
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsRootModel
import com.bradenex.sendrequireorder.createbbs.mapper.toMapBbsFeeShip
import com.bradenex.sendrequireorder.createbbs.mapper.toUpdateBbsTotalFee
import com.bradenex.sendrequireorder.gpackage.data.model.CustomerModel
import kotlinx.coroutines.delay
import android.view.View
import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.moshop.model.CreatePackageAppShopRequest
import com.bradenex.orderprocess.`object`.OptionSelection
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.ACTION
import com.bradenex.sendrequireorder.createbbs.bbs.widget.SelectionBuilder
import com.bradenex.sendrequireorder.createbbs.mapper.toRouteItem
import com.bradenex.ui.views.EasyDialog
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn

/**
 * Constructor dependencies: packageRepository serves pick addresses, delivery times, nearby
 * trucks, order creation and routing submission. bbsRepository serves the pick time. repository
 * serves route submission and the phone lookup. detailRepository draws the road route.
 * configProvider supplies the default policy selections.
 */
@HiltViewModel
class CreatePackageBbsViewModel @Inject constructor(
    val packageRepository: IGPackageRepository,
    val bbsRepository: IBbsRepository, val repository: BbsNewRepository,
    private val detailRepository: INewDetailsRepository,
    private val configProvider: ConfigServiceProvider,
) : BaseViewModel(), IBbsRemote, IBbsLocal {

    /**
     * Set when the user ticks TagOrder.THUC_PHAM by hand and cleared when they untick it. While it
     * is true, checkAutoTickTagNongSan leaves that tag in place even when no selected product asks
     * for it.
     */
    var isUserTickNongSan = false

    /**
     * Latest routing kept from the routing subscription, showPickTimeNC or reselectPickTimeNc, and
     * handed to showPickTimeNC when the pickup time menu opens. It stays null until a routing
     * request succeeds.
     */
    var mBbsRouting: BbsRouting? = null

    /**
     * No replay and one buffer slot, so emit from the note handler returns without suspending, and
     * values emitted while nobody collects are lost.
     */
    private val _activeKeyBoard = MutableSharedFlow<Int>(
        replay = 0,
        extraBufferCapacity = 1
    )

    val activeKeyBoard = _activeKeyBoard.asSharedFlow()

    /**
     * Set only by SelectCondition intents. While it is false, both checkConditionSaveOrder and
     * checkConditionCreateOrder fail at once with the confirm-condition error.
     */
    private val _bbsCondition = MutableStateFlow(false)

    val bbsCondition = _bbsCondition.asStateFlow()

    /**
     * Holds package type, weight and vehicle weight. Its type drives isTypeNC, and every distinct
     * value pushes a fee trigger in subscribeChangeFeeShip.
     */
    private val _bbsPackageType = MutableStateFlow(BbsService())

    val bbsPackageType = _bbsPackageType.asStateFlow()

    /**
     * Nearby truck points written by getLocationTruck. Every value, with no distinct check, asks
     * the map to redraw its points.
     */
    private val _bbsTruckState = MutableStateFlow(ArrayList<LatLng>())

    val bbsTruckState = _bbsTruckState.asStateFlow()

    /**
     * Starts with one expanded empty delivery so the form always shows a recipient.
     * REMOVE_CUSTOMER on the last item resets it to this shape instead of emptying the list.
     */
    private val _bbsDeliveryState = MutableStateFlow<List<OrderDelivery>>(
        mutableListOf(OrderDelivery(isExpand = true))
    )

    val bbsDeliveryState = _bbsDeliveryState.asStateFlow()

    /**
     * Filled by setupData. A non-zero sessionId makes isUpdateSession true, which skips default
     * policy loading in initBbsPackage and makes checkOrderRemove record removed orders.
     */
    var sessionDetail: SessionBBSResponse? = null

    /**
     * Rebuilds the form from a saved session. The pickup keeps its fields but takes the session's
     * pickAddressId, and each package becomes an OrderDelivery. The session weight goes to weight
     * for BBS_GHEP_TUYEN and to vehicleWeight for BBS_NGUYEN_TUYEN. For example, sessionWeight 3.0
     * with BBS_NGUYEN_TUYEN gives weight null and vehicleWeight 3. With BBS_GHEP_TUYEN it gives
     * weight 3.0 and vehicleWeight BBS_1_KG.weight.
     */
    override fun setupData(data: SessionBBSResponse) {
        sessionDetail = data
        _bbsPickupState.value = _bbsPickupState.value.copy(
            pickAddress = _bbsPickupState.value.pickAddress.copy(
                pickAddressId = data.pickAddressId.toString()
            )
        )
        _bbsPackageType.value = _bbsPackageType.value.copy(
            weight = if (data.bbsType == TypeBBS.BBS_GHEP_TUYEN.id) {
                data.sessionWeight
            } else {
                null
            }, vehicleWeight =
            if (data.bbsType == TypeBBS.BBS_NGUYEN_TUYEN.id) {
                // toInt truncates, so a session weight of 2.9 becomes vehicle weight 2.
                data.sessionWeight.toInt()
            } else {
                TypeVehicleWeight.BBS_1_KG.weight
            }
            , type = data.bbsType
        )
        val listOrder = mutableListOf<OrderDelivery>()
        for (i in data.packages) {
            val orderDelivery = OrderDelivery()
            val oldFeeShip = orderDelivery.orderFeeShip
            // isPickMoney is derived from pickMoney: null or 0 gives 0, and any other amount, such
            // as 150000, gives 1. A missing isFreeship counts as 0.
            orderDelivery.orderFeeShip = oldFeeShip.copy(
                shipMoney = i.shipMoney,
                isFreeShip = i.isFreeship ?: 0,
                pickMoney = i.pickMoney ?: 0L,
                isPickMoney = if (i.pickMoney == null || i.pickMoney == 0L) 0 else 1
            )
            // order defaults to 0 when missing. Only a real order number replaces the default uId,
            // and the customer is then given that same uId so the two always match.
            orderDelivery.order = i.order ?: 0
            if (i.order != null) {
                orderDelivery.uId = i.order.toString()
            }

            // The customer object is filled in place. Missing ids become empty strings and a
            // missing corner id becomes 0, while names and coordinates are copied as they come.
            val odc = orderDelivery.customer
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

            // originalWeight is the text form of the sum of getWeightBBS() times quantity over the
            // products. Products of 1.5 × 2 and 0.5 × 1 give "3.5", and a null product list gives
            // "0.0".
            orderDelivery.productModel.products = i.products?.toMutableList() ?: mutableListOf()
            orderDelivery.productModel.originalWeight =
                (i.products?.sumOf { it.getWeightBBS() * it.quantity } ?: 0.0).toString()
            listOrder.add(orderDelivery)
        }
        // Policy is taken from the first package only
        for (i in
        data.packages) {
            val policy = PolicyModel()
            // The !! requires the first package to carry non-null tags. With no packages the loop
            // body never runs and the policy state keeps its previous value.
            policy.tags = i.tags!!.toMutableList()
            policy.notDeliverFee = i.notDeliveredFee
            _bbsPolicyState.value = policy
            break
        }
        // The whole list is published in one write, so observers see the loaded session once
        // rather than once per package.
        updateListDelivery(listOrder)
    }

    /**
     * Pickup address, the address list and the chosen pick time. Each distinct value triggers fee
     * work, routing, map redraws and a nearby-truck lookup through the subscriptions.
     */
    val _bbsPickupState = MutableStateFlow(BbsPickup())

    val bbsPickupState = _bbsPickupState.asStateFlow()

    private val _packageStateFlow = MutableStateFlow(BBSSessionModel())

    val packageModelStateFlow = _packageStateFlow.asStateFlow()

    /**
     * Cached pick-time slots. getBbsPickTimeGC and getBbsEstPickTimeGC clear and refill it, and
     * the pick-time menus read it.
     */
    val pickTimeModels = mutableListOf<TimeModel>()

    val _searchOldPkgStateFlow =
        MutableStateFlow<Triple<SuggestType, Int, List<PackageModel>>?>(null)

    val searchOldPkgStateFlow: StateFlow<Triple<SuggestType, Int, List<PackageModel>>?> = _searchOldPkgStateFlow

    /**
     * Written only by updateTotalFeeShip, which derives it from the deliveries and the previous
     * total.
     */
    private val _bbsTotalFee = MutableStateFlow(GTotalFee())

    val bbsTotalFee = _bbsTotalFee.asStateFlow()

    /**
     * Policy tag ids, the not-deliver fee and high-value images. Each distinct value pushes a fee
     * trigger, and getTags, getNoDeliverFee and getImageHightValue read from it.
     */
    private val _bbsPolicyState = MutableStateFlow(PolicyModel())

    val bbsPolicyState = _bbsPolicyState.asStateFlow()

    private val _bbsNoteState = MutableStateFlow(NoteModel())

    val bbsNoteState = _bbsNoteState.asStateFlow()

    /**
     * Route built from the latest NC routing and pick time, written by getDeliveryTimeNC and
     * reselectPickTimeNc. Each value redraws the map points through subscribeChangeRouting and
     * pushes a fee trigger.
     */
    val _bbsRouteState = MutableStateFlow(RoutesItem())

    val bbsRouteState = _bbsRouteState.asStateFlow()

    /**
     * DROP_OLDEST with one slot makes tryEmit always succeed. A burst of triggers collapses into
     * the latest one, and because the consumer uses flatMapLatest only the last fee request
     * survives.
     */
    private val _isChangeFeeShipStateNC = MutableSharedFlow<Boolean>(
        replay = 0,
        extraBufferCapacity = 1,
        BufferOverflow.DROP_OLDEST
    )

    private val isChangeFeeShipStateNC = _isChangeFeeShipStateNC.asSharedFlow()

    /**
     * SUSPEND with one slot: emit in subscribeChangeRouting waits while the slot is full, whereas
     * tryEmit in updateStateNC returns false instead of waiting.
     */
    private val _isChangeRoutingState =
        MutableSharedFlow<Boolean>(
            replay = 0,
            extraBufferCapacity = 1,
            BufferOverflow.SUSPEND
        )

    private val isChangeRoutingState = _isChangeRoutingState.asSharedFlow()

    /**
     * Redraw signal for the map markers, fed by delivery, pickup and truck changes in
     * subscribeChangeDrawPointMap.
     */
    private val _isUpdatePointMap =
        MutableSharedFlow<Boolean>(
            replay = 0,
            extraBufferCapacity = 1,
            BufferOverflow.SUSPEND
        )

    val isUpdatePointMap = _isUpdatePointMap.asSharedFlow()

    /**
     * Road route for the map. Only non-null results from detailRepository.getRouteMap replace it.
     */
    private val _mapRouteModel = MutableStateFlow(MapRouteDTO())

    val mapRouteModel = _mapRouteModel.asStateFlow()

    /**
     * Cache of the shop's pick addresses, filled on first use by getPickAddressFlow. It backs the
     * index used by SelectPickAddress and the province lookup in actionShowInsuranceFeeDialog.
     */
    private val listPickAddress = mutableListOf<PickAddressModel>()

    /**
     * Rebuilt by getMapLocation as the pickup point followed by the delivery points. setupMap
     * sends it to getMapRoute.
     */
    var listLocation = ArrayList<LatLng>()

    /**
     * Cleared by getMapLocation and appended to by each successful lookup in getAroundTruck.
     */
    var listLocationCod = ArrayList<LatLng>()

    var listLocationDeliver = ArrayList<LatLng>()

    /**
     * Set by setupMap: true when an NC route with more than one point is drawn, false for GC.
     */
    private val _drawMarker = MutableStateFlow(true)

    val drawMarker = _drawMarker.asStateFlow()

    /**
     * Order numbers, as strings, of packages removed while editing a saved session.
     * checkOrderRemove appends to it.
     */
    var listOrderDeleted: MutableList<String> = mutableListOf()

    /**
     * Booking ids from the latest GC pick-time response, together with keyId and oldId.
     * updateBookingBbsGC compares the last two to decide when to submit a routing change.
     */
    var bbsGhepChuyenBooking = BbsGhepChuyenBookingData()

    /**
     * Shop id read in initBbsPackage. The search step there runs only when it is not empty.
     */
    var mShopId: String? = null

    /**
     * Subscriptions start at construction. They are therefore collected for the whole view model
     * scope, and values written before the view attaches are still processed.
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

    /**
     * The call order only sets the launch order. Each subscription runs as its own coroutine in
     * the view model scope, and none waits for another.
     */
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

    override fun updateService(value: BbsService) {
        _bbsPackageType.value = value
    }

    /**
     * Adds TagOrder.THUC_PHAM to the policy tags when any selected product has a tag with id
     * "5800", and removes it when none does, unless the user ticked it by hand. For example, tags
     * [2] with such a product give [2, THUC_PHAM.id]. Later choosing products without it gives [2]
     * again, or keeps both while isUserTickNongSan is true. The state is rewritten only when the
     * list actually changes.
     */
    private fun checkAutoTickTagNongSan(prodSelected: List<ProductModel>) {
        var isTagNongSan = false
        prodSelected.forEach { product ->
            if (product.tags?.any { tag -> tag.id == "5800" } == true) isTagNongSan = true
        }
        // Works on a copy and replaces the state through copy(), so the StateFlow sees a new value
        // and the fee subscription reacts.
        _bbsPolicyState.value.tags.toMutableList().let { listTag ->
            val index = listTag.indexOf(TagOrder.THUC_PHAM.id)
            if (isTagNongSan) {
                if (index == -1) {
                    listTag.add(TagOrder.THUC_PHAM.id)
                    _bbsPolicyState.value = _bbsPolicyState.value.copy(tags = listTag)
                }
            } else {
                // Bỏ tag nông sản tự động nếu user không tự tick
                if (index != -1) {
                    if (isUserTickNongSan) return@let
                    listTag.removeAt(index)
                    _bbsPolicyState.value = _bbsPolicyState.value.copy(tags = listTag)
                }
            }
        }
    }

    /**
     * Handles per-delivery actions at action.position. transformLatest cancels the handling of an
     * earlier action still waiting on a dialog when a new one arrives. The item is read before the
     * action type is checked, so the position must lie inside the list. Branches copy the list,
     * replace items and write it back with updateListDelivery.
     */
    private fun subscribeDelivery() {
        bbsDeliverActionState.transformLatest { action ->
            val oldDelivery = bbsDeliveryState.value.toMutableList()
            val currentDelivery = oldDelivery[action.position]
            when (action.action) {

                BbsDeliverActionType.CLICK_SEARCH_SORT_TEL -> {
                    // A picked suggestion replaces the customer but keeps the delivery's uId, so
                    // the item keeps its identity. The keyboard is hidden even when no package
                    // came with the action.
                    action.packageModel?.customer?.let { newCustomer ->
                        newCustomer.uId = currentDelivery.uId
                        oldDelivery[action.position] = currentDelivery.copy(customer = newCustomer)
                        updateListDelivery(oldDelivery)
                    }
                    sendEffect(BbsEffect.HideKeyboard)
                }
                BbsDeliverActionType.CLICK_SEARCH_CUSTOMER -> {
                    // Choosing a search result flips isAdditionalCustomer on the current item and
                    // appends a new expanded delivery. That delivery carries the chosen customer
                    // with the new delivery's own uId, and the totals are refreshed. For example,
                    // [A] becomes [A with the flag flipped, B].
                    action.packageModel?.customer?.let { newCustomer ->

                        oldDelivery[action.position] = currentDelivery.copy(isAdditionalCustomer = !currentDelivery.isAdditionalCustomer)

                        val newDelivery = OrderDelivery()
                        newCustomer.uId = newDelivery.uId
                        newDelivery.customer = newCustomer
                        newDelivery.isExpand = true
                        oldDelivery.add(newDelivery)

                        updateListDelivery(oldDelivery)
                        updateTotalFeeShip(oldDelivery)

                    }
                    sendEffect(BbsEffect.HideKeyboard)
                }
                BbsDeliverActionType.REMOVE_CUSTOMER -> {
                    // Continues only when the confirm dialog returns 1. checkOrderRemove records
                    // the order before the list changes. The last item is replaced by a fresh
                    // expanded delivery rather than removed. Otherwise the item at position is
                    // removed and isAdditionalCustomer is flipped on every remaining item.
                    action.view?.context?.let {
                        it.showConfirmDialog("Bạn có chắc muốn xóa dữ liệu khách hàng này không?", titleRight = "Đồng ý", titleLeft = "Đóng")
                    }?.let {
                        if (it == 1) {
                            checkOrderRemove(currentDelivery)
                            if (oldDelivery.size <= 1) {
                                oldDelivery[0] = OrderDelivery(isExpand = true)
                            } else
                                oldDelivery.removeAt(action.position)

                            oldDelivery.forEachIndexed { index, _ ->
                                oldDelivery[index] = oldDelivery[index].copy(isAdditionalCustomer = !oldDelivery[index].isAdditionalCustomer)
                            }
                            updateListDelivery(oldDelivery)
                        }
                    }
                }
                BbsDeliverActionType.SELECT_SHOW_KEYBOARD -> {
                    // The cast requires action.view to be an EditText; any other view type throws
                    // here.
                    val editText = action.view as EditText
                    sendEffect(BbsEffect.ShowKeyboard(editText))
                }

                BbsDeliverActionType.SELECT_SHOW_KEYBOARD_THE_FIRST -> {
                    val editText = action.view as EditText
                    sendEffect(BbsEffect.ShowKeyboardTheFirstNewCreate(editText))
                }

                BbsDeliverActionType.SELECT_DELIVER_ADDRESS -> {
                    // The edited customer gets the delivery's uId back before it replaces the old
                    // one. A dismissed dialog returns null and leaves the list unchanged.
                    action.view?.context?.let { context ->
                        context.showDeliveryAddressDetail(currentDelivery.customer)
                    }?.let {

                        it.uId = currentDelivery.uId
                        oldDelivery[action.position] = currentDelivery.copy(customer = it)

                        updateListDelivery(oldDelivery)
                    }
                }
                BbsDeliverActionType.CHECK_COLOR_PHONE -> {

                    // Runs as its own launched flow, so the next action does not cancel it. It
                    // writes the stored customer back into a copied list, which publishes a new
                    // list value.
                    flowOf(bbsDeliveryState.value[action.position])
                        .filterNotNull()
                        .filter { it.customer != null }
                        .flatMapLatest { flowOf(it) }
                        .onEach { delivery ->
                            oldDelivery[action.position] = currentDelivery.copy(customer = delivery.customer)
                            updateListDelivery(oldDelivery)
                        }
                        .catch { }
                        .launchIn(viewModelScopeExceptionHandler)
                }

                else -> {
                }

            }
            emit(action)
        }

                .flatMapLatest { flowOf(it) }
                .launchIn(viewModelScopeExceptionHandler)

    }

    private fun subscribePackageValue() {
        // Debounced by 1000 ms, so only the last value action in a quiet second is applied,
        // whichever position it targets. The text becomes packageValue through toLongDefault. NC
        // then re-triggers the whole-route fee, while GC recomputes only that position's fee with
        // the current pick address and tags.
        actionBbsPackageValueState.debounce(1000)
                .onEach {
                    val oldDeliverData = bbsDeliveryState.value.toMutableList()
                    val oldPolicy = oldDeliverData[it.position]
                    oldDeliverData[it.position] = oldPolicy.copy(packageValue = it.term.toLongDefault())
                    updateListDelivery(oldDeliverData)

                    if (isTypeNC())
                    {
                        _isChangeFeeShipStateNC.tryEmit(true)
                    } else
                    {
                        getFeeShipGC(it.position, getPickAddress(), getTags()).launchIn(viewModelScopeExceptionHandler)
                    }

                }.launchIn(viewModelScopeExceptionHandler)
    }

  private fun subscribeFeeService() {
    // Applies money choices to the delivery at it.position. Unlike the package value edits, these
    // actions are not debounced.
    actionBbsMoneyState
        .onEach {
          val newList = bbsDeliveryState.value.toMutableList()
          val delivery: OrderDelivery = newList[it.position]
          val orderFeeShip: OrderFeeShip = delivery.orderFeeShip

          when (it.action) {
            BbsMoneyActionType.CHANGE_PICK_MONEY -> {
              // The amount comes from the typed term when autoSetValueMoney is true, otherwise
              // from the delivery's packageValue. With packageValue 200000 and the flag false,
              // pickMoney becomes 200000 whatever was typed. Totals are refreshed right after.
              var autoSetPickValueByProductValue = it.autoSetValueMoney
              val strValue =
                  if (autoSetPickValueByProductValue == true) {
                    it.term
                  } else {
                    newList[it.position].packageValue.toString()
                  }
              newList[it.position] =
                  delivery.copy(
                      orderFeeShip =
                          orderFeeShip.copy(pickMoney = strValue.toLongDefault()),
                  )
              updateListDelivery(
                  newList,
              )
              updateTotalFeeShip(newList)
            }
            BbsMoneyActionType.SELECT_PERSON_PAY_SHIP -> {
              // "KHACH_TRA_SHIP" sets isFreeShip to 0 and "SHOP_TRA_SHIP" sets it to 1. Any other
              // term leaves the item unchanged but still republishes the list.
              val term = it.term
              if (term == "KHACH_TRA_SHIP") {
                newList[it.position] =
                    delivery.copy(
                        orderFeeShip = orderFeeShip.copy(isFreeShip = 0),
                    )
              } else if (term == "SHOP_TRA_SHIP") {
                newList[it.position] =
                    delivery.copy(
                        orderFeeShip = orderFeeShip.copy(isFreeShip = 1),
                    )
              }
              updateListDelivery(
                  newList,
              )
            }
            BbsMoneyActionType.SELECT_CONFIG_SHOP_OFF_COD -> {
              // "KHONG_THU_HO" zeroes both pickMoney and isPickMoney. "THU_HO" sets isPickMoney to
              // 1 and keeps whatever amount was stored before.
              val term = it.term
              if (term == "KHONG_THU_HO") {
                newList[it.position] =
                    delivery.copy(
                        orderFeeShip = orderFeeShip.copy(pickMoney = 0, isPickMoney = 0),
                    )
              } else if (term == "THU_HO") {
                newList[it.position] =
                    delivery.copy(
                        orderFeeShip = orderFeeShip.copy(isPickMoney = 1),
                    )
              }
              updateListDelivery(
                  newList,
              )
            }
            else -> {}
          }
        }
        .launchIn(viewModelScopeExceptionHandler)
  }

  private fun subscribePackageType() {
    // Only SELECT_WEIGHT reaches the shared tail that writes the weight; the other branches write
    // their own change and return early. SELECT_WEIGHT and SELECT_VEHICLE_WEIGHT do nothing
    // without a view, and SELECT_WEIGHT also needs that view's context.
    actionBbsPackageTypeState
        .onEach { state ->
          var finalWeight: ProductModel? = null
          when (state.action) {
            BbsPackageTypeActionType.SELECT_WEIGHT -> {
              val view = state.view ?: return@onEach
              val context = view.context ?: return@onEach
              // The dialog is prefilled with the current weight, or 0.0 when none is set. A null
              // result from the dialog leaves the weight unchanged.
              val oldProductModelDialog =
                  ProductModel().also { product ->
                    product.weight = bbsPackageType.value.weight ?: 0.0
                  }
              finalWeight =
                  context.showPickValueDialog(
                      isTotalWeight = true,
                      isXFast = false,
                      typeTransport = TransportOptionType.TYPE_BBS,
                      typeDialog = "TYPE_WEIGHT",
                      productModel = oldProductModelDialog,
                  )
            }
            BbsPackageTypeActionType.SELECT_VEHICLE_WEIGHT -> {
              val view = state.view ?: return@onEach
              actionSelectVehicleWeight(view)
              return@onEach
            }
            BbsPackageTypeActionType.SELECT_NGUYEN_TUYEN -> {
              // Switching the type changes only the type field. The fee and routing subscriptions
              // pick up the new value and switch branch through isTypeNC.
              _bbsPackageType.value =
                  bbsPackageType.value.copy(
                      type = TypeBBS.BBS_NGUYEN_TUYEN.id,
                  )
              return@onEach
            }
            BbsPackageTypeActionType.SELECT_GHEP_TUYEN -> {
              _bbsPackageType.value =
                  bbsPackageType.value.copy(
                      type = TypeBBS.BBS_GHEP_TUYEN.id,
                  )
              return@onEach
            }
            else -> {}
          }

          finalWeight?.let {
            _bbsPackageType.value =
                bbsPackageType.value.copy(
                    weight = it.weight,
                )
          }
        }
        .launchIn(viewModelScopeExceptionHandler)
  }

  private fun subscribePickup() {
    bbsPickupActionState
        .onEach { state ->
          when (state) {
            is BbsPickupActionState.PickupExpandCollapse -> {
              // Toggles the pickup card, then collapses every delivery card through collapseAll.
              _bbsPickupState.value =
                  _bbsPickupState.value.copy(
                      isExpand = !_bbsPickupState.value.isExpand,
                  )
              collapseAll()
            }
            is BbsPickupActionState.PickupSelectTime -> {
              // NC opens the route-based menu only when the pickup and every delivery pass
              // isValidForRouting; otherwise it shows the estimated slots. GC uses the cached
              // pickTimeModels and the current pick address id, and does nothing without a
              // context.
              if (isTypeNC()) {
                if (isValidForRouting(bbsPickupState.value, bbsDeliveryState.value)) {
                  showPickTimeNC(
                      context = state.context,
                      bbsRouting = mBbsRouting,
                      anchorPoint = state.anchorPoint,
                  )
                } else showEstPickTimeNC(state.context, state.anchorPoint)
              } else {
                showPickTimeGC(
                    context = state.context ?: return@onEach,
                    listPickTime = pickTimeModels,
                    pickAddressId = getPickAddressId(),
                    anchorPoint = state.anchorPoint,
                )
              }
            }
            is BbsPickupActionState.SelectPickAddress -> {
              val old = _bbsPickupState.value
              // The index comes from the address picker and is ignored when it lies beyond the
              // cached list.
              if (listPickAddress.size > state.indexPickAddress) {
                val address = listPickAddress[state.indexPickAddress]
                _bbsPickupState.value =
                    old.copy(
                        pickAddress = address,
                    )
              }
            }
            is BbsPickupActionState.UpdatePickAddress -> {
              val pickup = _bbsPickupState.value
              val newPickAddress = state.context?.showPickAddressDetail(pickup.pickAddress)
              if (newPickAddress != null) {
                _bbsPickupState.value =
                    pickup.copy(
                        pickAddress = newPickAddress,
                    )
                // After an edit, the cached entry with the same pickAddressId is replaced too, so
                // later picks by index return the edited address.
                listPickAddress.forEachIndexed { index, pickAddressModel ->
                  if (pickAddressModel.pickAddressId == newPickAddress.pickAddressId) {
                    listPickAddress[index] = newPickAddress
                  }
                }
              }
            }
            else -> {}
          }
        }
        .launchIn(viewModelScopeExceptionHandler)
  }

  override fun actionShowInsuranceFeeDialog(context: Context?) {
    // The province comes from the cached address whose id matches the current pickup, and is empty
    // when none matches. The target is "buu-cuc" for POST_OFFICE pickups and "kho" otherwise.
    val provinceId =
        listPickAddress
            .firstOrNull {
              it.pickAddressId == bbsPickupState.value.pickAddress.pickAddressId
            }
            ?.provinceId
    val targetType =
        if (bbsPickupState.value.pickAddress.pickOptionType == PickOptionType.POST_OFFICE) {
          "buu-cuc"
        } else "kho"

    context?.showInsuranceFeeExplainDialog(
        provinceId.orEmpty(),
        targetType,
    )
  }

    /**
     * Five sources push into _isChangeFeeShipStateNC: deliveries (debounced 500 ms), policy,
     * route, package type and pickup. One consumer at the end turns triggers into an NC fee
     * request, and flatMapLatest cancels a request still in flight when a newer trigger arrives.
     * For GC that consumer drops every trigger, and pickup changes call updateStateGC instead.
     */
    private fun subscribeChangeFeeShip() {

        // UC1 > change fee ship
        bbsDeliveryState.distinctUntilChanged { old, new -> old == new }
            .debounce(500L)
            .onEach {
               _isChangeFeeShipStateNC.tryEmit(true)
            }
            .launchIn(getViewModelScopeExceptionHandler())

        // UC2 - policy

        bbsPolicyState.distinctUntilChanged { old, new -> old == new }
            .flatMapLatest {
                flow<Unit> { _isChangeFeeShipStateNC.tryEmit(true) }
            }
            .launchIn(getViewModelScopeExceptionHandler())

        // UC3 - route

        bbsRouteState
            .distinctUntilChanged { old, new -> old == new }
            .onEach {
               _isChangeFeeShipStateNC.tryEmit(true)
            }.launchIn(getViewModelScopeExceptionHandler())

        // UC4 - package type

        bbsPackageType .distinctUntilChanged { old, new -> old == new }
            .onEach { _isChangeFeeShipStateNC.tryEmit(true) }
            .launchIn(getViewModelScopeExceptionHandler())

        // UC5: pickup

        bbsPickupState.distinctUntilChanged { old, new -> old == new }
            .onEach {
                if (isTypeNC()){
                    _isChangeFeeShipStateNC.tryEmit(true)
                } else {
                    updateStateGC()
                }
                // Each distinct pickup also looks up nearby trucks at its coordinates, whatever
                // the type.
                it.pickAddress?.let { address ->
                    getLocationTruck(address.pickLat, address.pickLng)
                }
            }.launchIn(getViewModelScopeExceptionHandler())

        // fee change
        isChangeFeeShipStateNC
            // 1` loading -> 2` loading -> 2`data -> 1`data => 2`data
            .filter {
                // isTypeNC is read when the trigger is collected, not when it was emitted, so a
                // type switch in between decides the branch.
                isTypeNC()
            }
            .flatMapLatest { getFeeShipNC() }
            .launchIn(getViewModelScopeExceptionHandler())
    }

    // Reacts to note actions and policy actions, updating the note and policy state and the active keyboard.
    private fun subscribeNoteAndPolicy() {
        actionBbsNote.onEach {
            when (it.action) {
                NoteActionType.CALLBACK -> {
                    // CALLBACK replaces the selected note ids, with an empty list when the model
                    // is missing. EDIT_NOTE stores the text, or an empty string when it is null.
                    _bbsNoteState.value =
                        _bbsNoteState.value.copy(noteMapIds = it.model?.noteMapIds ?: arrayListOf())
                }
                NoteActionType.EDIT_NOTE -> {
                    _bbsNoteState.value = _bbsNoteState.value.copy(note = it.note ?: "")
                }
                NoteActionType.HIDE_KEYBOARD -> {
                    // HIDE_KEYBOARD is forwarded as the value 1 on activeKeyBoard.
                    _activeKeyBoard.emit(1)
                }
                else -> {}
            }
        }.catch { it.printStackTrace() }.launchIn(viewModelScopeExceptionHandler)

        // transformLatest cancels a dialog still pending for an earlier policy action when a new
        // one arrives.
        actionPolicyState.transformLatest {
            when (it) {
                is PolicyActionState.OnActionShowDesPolicy -> {
                    emit(it.context.showExplainPolicyDialog(it.tagId))
                }
                is PolicyActionState.OnActionShowPolicyDialog -> {
                    // "bbs_NC" for NC and "bigsize" otherwise; the value goes to the config dialog
                    // as serviceType.
                    val typeTicker =  if(isTypeNC()) "bbs_NC"   else "bigsize"
                    val policies: ArrayList<Int> = arrayListOf()
                    val newPolicies: ArrayList<Int> = arrayListOf()
                    // Current tags are split: those matching the dialog's policyType go into the
                    // dialog, and the rest are kept and later joined by the dialog's checked ids.
                    // For example, tags [1, 5] where only 5 matches give dialog input [5]. If the
                    // user then checks 5 and 8, the new tags are [1, 5, 8].
                    _bbsPolicyState.value.tags.forEach { tag ->
                        if(it.policyType.isPolicyTypeTag(tag)) {
                            policies.add(tag)
                        } else {
                            newPolicies.add(tag)
                        }
                    }
                    var isExistFree = false
                    var notDeliverFee = _bbsPolicyState.value.notDeliverFee
                    // A dismissed dialog returns null and leaves the tags and fee as they were.
                    it.context.showConfigServiceDialog(
                        controller = ConfigController(
                            tagIds = policies,
                            mode = PolicyMode.PKG,
                            type = it.policyType,
                            notDeliveredFee = notDeliverFee,
                            serviceType = typeTicker
                        )
                    )?.let { policiesResult ->

                        policiesResult.forEach {
                            if (it.state == SwitchState.Checked) {
                                newPolicies.add(it.id)
                            }
                            // tag 19 carries the not-deliver fee, kept only while checked
                            if(it.id == TagOrder.KHONG_GIAO_DUOC_THU_PHI.id) {
                                notDeliverFee = if (it.state == SwitchState.Checked) it.fee else null
                            }
                            if(it.id.tagNoFree()) {
                                isExistFree = true
                            }
                        }

                        _bbsPolicyState.value = _bbsPolicyState.value.copy(tags = newPolicies, notDeliverFee= notDeliverFee)
                    }
                    emit(isExistFree)
                }
                is PolicyActionState.OnActionChoosePolicy -> {
                    // it.selected is the state before the tap: true removes the tag and false
                    // tries to add it. Adding is checked by isValidAddTag first. A non-empty
                    // message is shown in a dialog, and the tag stays off.
                    val tickPolicy: MutableList<Int> = _bbsPolicyState.value.tags.toMutableList()
                    // tag 7 is the agricultural-product tag
                    if (it.selected) {
                        tickPolicy.remove(it.tagId)
                        if (it.tagId == TagOrder.THUC_PHAM.id) {
                            isUserTickNongSan = false
                        }
                    } else {
                        if (it.tagId == TagOrder.THUC_PHAM.id) {
                            isUserTickNongSan = true
                        }
                        val msgError: String = it.tagId.isValidAddTag(10.0,UtilsCreateOrder.isShopB2C(), NumberUtils.toLong("30000000"))
                        if (msgError.isNotEmpty()) {
                            it.context.showErrorDialog(msgError)
                        } else {
                            tickPolicy.add(it.tagId)
                        }
                    }
                    _bbsPolicyState.value = _bbsPolicyState.value.copy(tags = tickPolicy)
                    emit(it.tagId.tagNoFree())
                }
                is PolicyActionState.OnActionShowImageDialog -> {
                    val policyModel = _bbsPolicyState.value
                    // Does nothing unless isSupportTagHighValue allows it. Otherwise it makes sure
                    // TagOrder.GIA_TRI_CAO is in the tags, and goes on to the images only when the
                    // image itself was clicked.
                    if (isSupportTagHighValue(
                            UtilsCreateOrder.isShopB2C(it.context),
                            NumberUtils.toLong(Utils.replaceSpaceMoney("30000000"))
                        ).not()
                    ) {
                        return@transformLatest
                    }

                    // tag 2 is the high-value tag
                    val tags: ArrayList<Int> = arrayListOf()
                    tags.addAll(policyModel.tags)
                    if (policyModel.tags.contains(TagOrder.GIA_TRI_CAO.id).not()) {
                        tags.add(TagOrder.GIA_TRI_CAO.id)
                        _bbsPolicyState.value = policyModel.copy(tags = tags)
                    }
                    if (it.isClickImage.not()) {
                        return@transformLatest
                    }

                    // With the policy V3 flag, the existing images are the stored base64 strings;
                    // without it they come from a fresh TagModel's imageBills. With no existing
                    // images the media picker opens and its results are stored. Otherwise the
                    // add-image dialog edits them, and only V3 keeps the result.
                    val listImageBills: ArrayList<ImagePackageCrash> = arrayListOf()
                    val tagModel = TagModel(TagOrder.GIA_TRI_CAO)
                    if (policyModel.imageHighValues.isNullOrEmpty().not()){
                        if(SharedPrefOrder.isEnablePackagePolicyV3()) {
                            policyModel.imageHighValues!!.forEach { base64 ->
                                listImageBills.add(ImagePackageCrash(base64))
                            }
                        } else {
                            listImageBills.addAll(tagModel.imageBills)
                        }
                    }
                    if (listImageBills.isEmpty()) {
                        (it.context.fragmentActivity() as ComponentActivity).pickMedia()
                            .onEach { medias -> setDataImage(ArrayList(medias.map { media -> media.toString() })) }
                            .launchIn(viewModelScopeExceptionHandler)
                    } else {
                        it.context.showAddImageDialog(listImageBills)?.let { newList ->
                            if(SharedPrefOrder.isEnablePackagePolicyV3()) {
                                val listImage: java.util.ArrayList<String> = arrayListOf()
                                newList.forEach { imagePackage ->
                                    listImage.add(imagePackage.image)
                                }
                                setDataImage(listImage)
                            }
                        }
                    }

                }
                else -> { emit(null) }
            }
        }.filterNotNull().filter { it }.catch { it.printStackTrace() }
            .launchIn(viewModelScopeExceptionHandler)

    }

    private fun subscribeActionBbs() {
        // Handles clicks on a delivery card. Only BbsSessionActionState.CLICK is acted on, and
        // state.position indexes bbsDeliveryState.
        actionBbsSession.onEach { state ->
            if (state is BbsSessionActionState.CLICK) {
                when (state.action) {
                    ActionBbsSessionType.UPDATE_EXPAND_COLLAPSE -> {
                        // The item's expand flag is read before collapseAll, and the list is
                        // copied after it, so only this item is toggled and the others stay
                        // collapsed.
                        val wasExpand = bbsDeliveryState.value[state.position].isExpand
                        collapseAll()
                        val list = bbsDeliveryState.value.toMutableList()
                        list[state.position].let {
                            list[state.position] = it.copy(isExpand = !wasExpand)
                        }

                        updateListDelivery(list)
                    }

                    ActionBbsSessionType.SHOW_PRODUCTS_POPUP -> {
                        // The tooltip returns a pair whose second item is the new
                        // ProductServiceModel. Its products drive the THUC_PHAM auto-tick and, for
                        // GC, a pick-time reload that also refetches every fee. The model then
                        // replaces the delivery's productModel.
                        val list = bbsDeliveryState.value.toMutableList()
                        val dv = list[state.position]
                        state.context?.showPickProductTooltip(
                            isXFast = false,
                            msg = "",
                            typeTransport = TransportOptionType.TYPE_BBS,
                            productModelService = dv.productModel
                        )?.copy()?.let {
                            (it.second as ProductServiceModel?)?.products?.let { pro ->
                                this@CreatePackageBbsViewModel.checkAutoTickTagNongSan(
                                    pro
                                )

                                if (!isTypeNC())
                                    reloadPickTimeGC().launchIn(viewModelScope)
                            }

                            list[state.position] = dv.copy(
                                productModel = it.second as ProductServiceModel
                            )

                            this@CreatePackageBbsViewModel.updateListDelivery(list)
                        }
                        // Fee is reloaded even when the popup was dismissed without a selection
                        getFeeShipGC(
                            state.position,
                            getPickAddress(),
                            getTags()
                        ).launchIn(getViewModelScopeExceptionHandler())
                    }

                    ActionBbsSessionType.SHOW_CHANGE_WEIGHT_POPUP -> {

                        // The dialog starts from the delivery's originalWeight text converted to
                        // Double, and the chosen weight is stored back as text, so choosing 2.5
                        // stores "2.5". Only a chosen value updates the list and refetches that
                        // position's fee.
                        val list = bbsDeliveryState.value.toMutableList()
                        val dv = list[state.position]
                        state.context?.let { ctx ->
                            val model = ctx.showPickValueDialog(
                                isTotalWeight = true,
                                isXFast = false,
                                typeTransport = TransportOptionType.TYPE_BBS,
                                typeDialog = "TYPE_WEIGHT",
                                productModel = ProductModel().apply {
                                    weight = dv.productModel.originalWeight.convertToDouble()
                                }) as ProductModel?

                            model?.let { pro ->
                                val prodServ = dv.productModel.copy(originalWeight = pro.weight.toString())
                                list[state.position] = dv.copy(
                                    productModel = prodServ
                                )

                                this@CreatePackageBbsViewModel.updateListDelivery(list)

                                getFeeShipGC(
                                    state.position,
                                    getPickAddress(),
                                    getTags()
                                ).launchIn(getViewModelScopeExceptionHandler())
                            }
                        }
                    }

                    ActionBbsSessionType.SHOW_INSURANCE_FEE_EXPAIN_POPUP -> {
                        actionShowInsuranceFeeDialog(state.context)
                    }

                    ActionBbsSessionType.SELECT_PICK_ADDRESS -> {
                        // Edits the customer address of the delivery at position. The result keeps
                        // the delivery's uId, then that position's delivery time and fee are
                        // fetched with the current pick address and pick time.
                        val list = bbsDeliveryState.value.toMutableList()
                        val dv = list[state.position]
                        state.context?.showDeliveryAddressDetail(dv.customer)?.let {
                            it.uId = dv.uId
                            list[state.position] =
                                dv.copy(
                                    customer = it
                                )

                            this@CreatePackageBbsViewModel.updateListDelivery(list)

                            getDeliveryTimeAndShipWithPositionGC(getPickAddress(), getPickTime(), state.position)
                                .launchIn(getViewModelScopeExceptionHandler())
                        }
                    }

                    ActionBbsSessionType.SELECT_FEE_SHIP_INFO -> {
                        sendEffect(CreatePackageBbsContract.BbsEffect.ShowInfoFeeService)
                    }

                    else -> { }
                }
            }
        }.launchIn(getViewModelScopeExceptionHandler())
    }

    private fun subscribeEdtChangeBbs() {
        // Phone and name edits are written to the list immediately on every keystroke. Only the
        // re-emitted event further down is debounced by 500 ms.
        actionEdtChangeState.transformLatest {
            when (it) {
                is BbsSessionEdtChangeState.OnChangeCustomerTel -> {
                    val list = bbsDeliveryState.value.toMutableList()
                    list[it.position].let { delivery ->
                        when (it.type) {
                            // For SuggestType.NORMAL the text is the customer's phone. Any other
                            // type stores it in the delivery's own phone field and leaves the
                            // customer untouched.
                            SuggestType.NORMAL -> {
                                list[it.position] =
                                    delivery.copy(
                                        customer = delivery.customer.copy(
                                            customerTel = it.phone
                                        )
                                    )
                            }

                            else -> {
                                list[it.position] =
                                    delivery.copy(phone = it.phone)
                            }
                        }

                        this@CreatePackageBbsViewModel.updateListDelivery(list)
                        emit(it)
                    }
                }

                is BbsSessionEdtChangeState.OnChangeCustomerName -> {
                    val list = bbsDeliveryState.value.toMutableList()
                    list[it.position].let { delivery ->
                        list[it.position] =
                            delivery.copy(
                                customer = delivery.customer.copy(
                                    customerFullName = it.name
                                )
                            )

                        this@CreatePackageBbsViewModel.updateListDelivery(list)
                        emit(it)
                    }
                }

                is BbsSessionEdtChangeState.OnChangeClientId -> {
                    emit(it)
                }

                else -> {}
            }
        }
            .filterNotNull()
            .debounce(timeoutMillis = 500).flatMapLatest { state -> flowOf(state) }
            .launchIn(getViewModelScopeExceptionHandler())
    }

    private fun subscribeChangeDrawPointMap() {
        // The delivery comparator treats a new list as unchanged when the old list contains all
        // its items. Adding or changing an item therefore redraws points, but removing one does
        // not. For example, [A, B] to [A] is skipped, while [A] to [A, B] redraws.
        bbsDeliveryState.distinctUntilChanged { old, new ->
            old.containsAll(new)
        }.onEach {
            _isUpdatePointMap.tryEmit(true)
        }.launchIn(viewModelScopeExceptionHandler)

        bbsPickupState.distinctUntilChanged { old, new ->
            old == new
        }.onEach {
            _isUpdatePointMap.tryEmit(true)
        }.launchIn(viewModelScopeExceptionHandler)

        bbsTruckState.onEach {
            _isUpdatePointMap.tryEmit(true)
        }.launchIn(viewModelScopeExceptionHandler)

    }

    private fun subscribeChangeRouting() {

        // Pickup values count as unchanged only while both old and new pass isValidatePickAddress.
        // Edits to an address that stays valid do not request routing, whereas becoming valid,
        // becoming invalid or any change while invalid does.
        bbsPickupState.distinctUntilChanged { old, new ->
            old.isValidatePickAddress && new.isValidatePickAddress
        }.onEach {
            _isChangeRoutingState.emit(true)
        }.launchIn(viewModelScopeExceptionHandler)

        // Same containsAll rule as in subscribeChangeDrawPointMap: removing a delivery requests no
        // new routing.
        bbsDeliveryState.distinctUntilChanged { old, new ->
            old.containsAll(new)
        }.onEach {
            _isChangeRoutingState.emit(true)
        }.launchIn(viewModelScopeExceptionHandler)

        _bbsRouteState
            .onEach {
                // A new route redraws the map from the current pickup without waiting for a
                // routing request.
                getMapLocation(
                    pickup = bbsPickupState.value,
                    route = it
                )
            }.launchIn(viewModelScopeExceptionHandler)

        // flatMapLatest cancels an older routing request when a newer signal arrives. Routings
        // without routes are dropped, and a kept one becomes mBbsRouting before the map is redrawn
        // from the current pickup and route.
        isChangeRoutingState.filter {
            it
        }.flatMapLatest { getBbsRouting() }
            .filter {
                it.routes != null
            }
            .map {
                it
            }
            .onEach {
                mBbsRouting = it
            }
            .onEach {
                getMapLocation(
                    pickup = bbsPickupState.value,
                    route = bbsRouteState.value
                )
            }
            .launchIn(viewModelScopeExceptionHandler)
    }

    override fun isValidForRouting(bbsPickup: BbsPickup?, listDelivery: List<OrderDelivery>): Boolean {
        // A null pickup gives false. An empty delivery list passes the all() check, so only the
        // pickup decides then.
        return bbsPickup?.isValidatePickAddress == true && listDelivery.all { it.isValidDeliveryAddress() }
    }

    override fun isValidFeeShipGC(pickAddress: PickAddressModel?, listDelivery: List<OrderDelivery>): Boolean {
        // Same shape with the GC rules: the pick address must pass isValidAddress and every
        // delivery isValidAddress4Level. A null address gives false.
        return pickAddress?.isValidAddress == true && listDelivery.all { it.isValidAddress4Level() }
    }

    override fun getBbsRouting(): Flow<BbsRouting> {
        // flowOf wraps the StateFlow object itself, so the chain emits once per call and does not
        // follow later package type changes. The address check uses the GC rules. A failed result
        // shows its message and is turned into null, then filtered out, so collectors only see
        // successful routings.
        return flowOf(bbsPackageType)
            .filter {
                isValidFeeShipGC(
                    pickAddress = bbsPickupState.value.pickAddress,
                    listDelivery = bbsDeliveryState.value
                )
            }
            .transformLatest { GetBbsRoutingInlinedFlatMapLatest1(this@CreatePackageBbsViewModel)(this, it) }
            .let { GetBbsRoutingInlinedFilter2(it, this) }
            .let { GetBbsRoutingInlinedMap1(it, this) }
            .transformLatest { GetBbsRoutingInlinedFlatMapLatest2(this@CreatePackageBbsViewModel)(this, it) }
            .transformLatest { result ->
                result.onSuccess {
                    emit(it)
                }
                result.onFailure {
                    showMessageError(it.message)
                    emit(null)
                }
            }
            .filterNotNull()
    }

    override fun setDataImage(images: ArrayList<String>) {
        // Images are stored only when the package policy V3 flag is on; otherwise the call has no
        // effect.
        _bbsPolicyState.run {
            if (SharedPrefOrder.isEnablePackagePolicyV3()) {
                value = value.copy(imageHighValues = images)
            }
        }
    }

    override fun getMapRoute(listPoint: ArrayList<LatLng>) {
        // Each point is copied into a new LatLng, so clearing listLocation in a later
        // getMapLocation call does not change the list passed to getRouteMap. A null result keeps
        // the previous route.
        val newList = ArrayList<LatLng>(listPoint.size)
        listPoint.forEach {
            val location = LatLng(it.latitude, it.longitude)
            newList.add(location)
        }
        detailRepository.getRouteMap(newList) {
            if (it != null) {
                _mapRouteModel.value = it
            }
        }
    }

    override fun getMapLocation(pickup: BbsPickup, route: RoutesItem) {
        // Rebuilds listLocation as the pickup followed by the route's packages in reverse order:
        // packages [P1, P2, P3] give [pickup, P3, P2, P1]. listLocationCod is cleared as well,
        // dropping truck points gathered earlier.
        listLocation.clear()
        listLocationCod.clear()
        listLocationDeliver.clear()
        var endLat: Double
        var endLng: Double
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
        // With only the pickup point nothing changes. With more points, NC requests a road route
        // and shows markers, while GC hides the markers and draws no route.
        if (listLocation.size > 1) {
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
                        .onSuccess { listLocationCod.addAll(it) }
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
        flowFromSuspend { CreatePackageBbsViewModelSearchOldPkgByTelFlow(term, this)() }

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun initBbsPackage(activity: FragmentActivity?) {
        mShopId = SharedPrefOrder.getShopInfo(activity).id
        getPickAddressFlow(activity)
            .transformLatest { result: Result<List<PickAddressModel>> ->
                result.onSuccess { pickAddress: List<PickAddressModel> ->
                    (pickAddress.firstOrNull { it.pickAddressId == getPickAddressId() }
                        ?: pickAddress.firstOrNull())?.let {
                        _bbsPickupState.value = bbsPickupState.value.copy(
                            listPickAddress = pickAddress,
                            pickAddress = it
                        )
                        emit(it)
                    }
                }
            }
            .onEach {
                if ((sessionDetail?.sessionId ?: 0) > 0) return@onEach
                val listPolicy = ArrayList<Int>()
                var feeInsurance: String? = null
                configProvider.getListConfigSelectedByIds().forEach {
                    if (isSupportedService(it.id, "bbs_NC") && !listPolicy.contains(it.id)) {
                        listPolicy.add(it.id)
                        if (it.id == TagOrder.KHONG_GIAO_DUOC_THU_PHI.id) feeInsurance = it.fee
                    }
                }
                _bbsPolicyState.value =
                    _bbsPolicyState.value.copy(notDeliverFee = feeInsurance, tags = listPolicy)
            }
            .filterNotNull()
            .filter { !mShopId.isNullOrEmpty() }
            .flatMapLatest { searchOldPkgByTelFlow(mShopId.orEmpty()) }
            .launchIn(getViewModelScopeExceptionHandler())
    }

    override fun getPickTimeBbs(params: RequestParam): Flow<Result<TimeDTO?>> =
        flowFromSuspend { bbsRepository.getPickTimeBBS(params) }

    override fun getDeliverTimeBbs(params: RequestParam): Flow<Result<TimeDTO?>> =
        flowFromSuspend {
            packageRepository.getDeliverTimeNormal(
                params,
                TransportType.BBS
            )
        }

    override fun getPickAddressFlow(activity: FragmentActivity?): Flow<Result<List<PickAddressModel>>> =
        flowOf(listPickAddress)
            .transformLatest { listPick ->
                if (listPick.isNotEmpty()) emit(Result.success(listPick))
                else {// Danh sách trống: tải danh sách địa chỉ lấy hàng
                    val param = RequestParam()
                    param.addParam("full", "1")
                    val uploadAddress = packageRepository.getPickAddressShop(param)
                    uploadAddress.getOrNull()?.let {
                        listPickAddress.clear()
                        listPickAddress.addAll(it)
                    }
                    uploadAddress.exceptionOrNull()?.let { showMessageError(it.message) }
                    emit(uploadAddress)
                }
            }
            .transformLatest { result ->
                emit(result)
            }
            .filterNotNull()

    override fun actionSaveOrder(activity: FragmentActivity) {
        // Validates with checkConditionSaveOrder and shows the message when the check fails. A
        // passing check runs the save helper, and any non-null result closes the activity.
        val condition =
            checkConditionSaveOrder()
                .onEach { result: Pair<Boolean, String> ->
                    if (!result.first) {
                        showMessageError(result.second)
                    }
                }
        condition.filter { it.first }
            .flatMapLatest { flow { ActionSaveOrderFlatMapLatest(this@CreatePackageBbsViewModel, activity).transform(this, it) } }
            .filterNotNull()
            .onEach { activity.finish() }
            .launchIn(viewModelScopeExceptionHandler)
    }

    override fun actionFlowCreateOrder(activity: FragmentActivity) {
        // Deliveries and pickup are captured at call time and used for the rest of the chain.
        // After validation, the first helper writes the session, and a FAIL result hides loading
        // and shows its message. For NC only a SUCCESS from the second helper continues, and its
        // session renumbers the deliveries through toMapOrderNumber; GC passes every result on.
        // Orders are then posted per delivery, and any triple the success collector emits is
        // posted again before the activity closes.
        var listDelivery: List<OrderDelivery> = bbsDeliveryState.value.toMutableList()
        val bbsPickup = bbsPickupState.value

        //Kiểm tra điều kiện hợp lệ đăng đơn
        checkConditionCreateOrder().onStart {
            // Loading is shown when collection starts and hidden in onCompletion further down,
            // which also runs on cancellation or error.
            showLoading(true)
        }.onEach { result: Pair<Boolean, String> ->
            if (!result.first) {
                showMessageError(result.second)
            }
        }.filter { it.first }
            .transformLatest { ActionFlowCreateOrderFlatMapLatest1(this@CreatePackageBbsViewModel, activity)(this, it) }
            .map { it as BbsSessionModel? }
            .onEach {
                if (it?.status == STATUS.FAIL) {
                    showLoading(false)
                    showMessageError(it.message)
                }
            }
            .transformLatest { ActionFlowCreateOrderFlatMapLatest2(this@CreatePackageBbsViewModel)(this, it) }
            .map { it as BbsSessionModel? }
            .filter { !isTypeNC() || it?.status == STATUS.SUCCESS }
            .map { it?.data }
            .transformLatest { result: SessionBBSResponse? ->
                if (isTypeNC()) {
                    listDelivery = listDelivery.toMutableList().toMapOrderNumber(result)
                }
                emit(result)
            }
            .flatMapLatest { session -> createOrderWithList(listDelivery, bbsPickup, session) }
            .transformLatest {
                CreatePackageBbsViewModelCreateOrderSuccessCollector(listDelivery, activity, this@CreatePackageBbsViewModel, bbsPickup)(this, it)
            }
            .onCompletion {
                showLoading(false)
            }
            .filterNotNull()
            .flatMapLatest { (deliveries, pickup, session) -> createOrderWithList(deliveries, pickup, session) }
            .onEach { activity.finish() }
            .catch { showMessageError(it.message) }
            .launchIn(viewModelScopeExceptionHandler)
    }

    internal fun List<ResultPackageModel>.getListMessageError(): StringBuilder {
        // Builds one multi-line message: a header line, then one "- tel: message" line per result,
        // then a closing question. Two results give four lines.
        return StringBuilder().also {
            it.append("Gặp lỗi khi đăng đơn hàng đến khách hàng có SĐT:\n")
            for (rs in this) {
                it.append("- ${rs.tel}: ${rs.message}")
                it.append("\n")
            }
            it.append("Bạn có muốn tiếp tục không?")
        }
    }

    override fun createOrderWithList(
        listDelivery: List<OrderDelivery>,
        bbsPickup: BbsPickup?,
        session: SessionBBSResponse?,
    ): Flow<Pair<SessionBBSResponse?, List<ResultPackageModel>>> {
        // Each delivery becomes a request, and flatMapMerge sends them concurrently, so results
        // arrive in completion order. Only successful results are collected, and the pair is
        // emitted only when their count equals the delivery count: three deliveries with one
        // failure emit nothing. The !! requires a non-null pickup.
        val listResult = mutableListOf<ResultPackageModel>()
        return listDelivery.asFlow()
            .transform { delivery ->
                OrderDeliveryRequestCollector(this, bbsPickup!!, session, this@CreatePackageBbsViewModel).emit(delivery)
            }
            .flatMapMerge { request ->
                createOrderAppShop(request)
            }
            .onEach { result ->
                result.getOrNull()?.let { listResult.add(it) }
            }
            .transform { emit(listResult.toList()) }
            // Chỉ trả kết quả khi đã có kết quả cho mọi đơn
            .filter { it.size == listDelivery.size }
            .flatMapLatest { flowOf(Pair(session, it)) }
    }

    override fun createDraftOrderWithList(
        listDelivery: List<OrderDelivery>,
        bbsPickup: BbsPickup,
        policyModel: PolicyModel,
        noteModel: NoteModel
    ): Flow<DraftOrderStatus> {
        // Every delivery is mapped with the same policy and note into one request list, and an
        // empty list emits nothing. Loading is shown at start and hidden on completion, and null
        // statuses are dropped.
        return flowOf(listDelivery.map { bbsPickup.toPackageRequest(it, policyModel, noteModel) })
            .filter { it.isNotEmpty() }
            .onStart { showLoading(true) }
            .flatMapMerge { flowFromSuspend { CreateDraftOrderRepositoryCall(this@CreatePackageBbsViewModel, it)() } }
            .transformLatest { emitDraftOrderStatus(it) }
            .onCompletion { showLoading(false) }
            .filterNotNull()
    }

    override fun checkConditionSaveOrder(): Flow<Pair<Boolean, String>> {
        // Fails at once while the condition checkbox is unticked. NC checks package type, pickup
        // and the first delivery failing isValidateOrderDraft; other types check pickup and the
        // first delivery failing isValidate. Only one delivery is reported, numbered from 1, so a
        // failing third item is prefixed "Người nhận #3:". The check passes exactly when nothing
        // was appended.
        return flow {
            if (!bbsCondition.value)
                emit(Pair(false, OrderError.ERROR_CONFIRM_CONDITION.description))
            else {
                val errorMsg = StringBuilder()
                if (bbsPackageType.value.type == TypeBBS.BBS_NGUYEN_TUYEN.id) {
                    errorMsg.appendData(bbsPackageType.value.isValidate()).appendData(bbsPickupState.value.isValidate())
                    bbsDeliveryState.value.firstOrNull {
                        it.isValidateOrderDraft().isNullOrEmpty().not()
                    }?.let {
                        errorMsg.appendData("Người nhận #${bbsDeliveryState.value.indexOf(it) + 1}:")
                        errorMsg.appendData(it.isValidateOrderDraft())
                    }
                } else {
                    errorMsg.appendData(bbsPickupState.value.isValidate())
                    bbsDeliveryState.value.firstOrNull {
                        it.isValidate().isNullOrEmpty().not()
                    }?.let {
                        errorMsg.appendData("Người nhận #${bbsDeliveryState.value.indexOf(it) + 1}:")
                        errorMsg.appendData(it.isValidate())
                    }
                }
                emit(Pair(errorMsg.toString().isEmpty(), errorMsg.toString()))
            }
        }
    }

    override fun checkConditionCreateOrder(): Flow<Pair<Boolean, String>> {
        // Same shape as checkConditionSaveOrder, but it always checks the package type and uses
        // isValidate for deliveries whatever the type.
        return flow {
            if (!bbsCondition.value)
                emit(Pair(false, OrderError.ERROR_CONFIRM_CONDITION.description))
            else {
                val errorMsg = StringBuilder()
                errorMsg.appendData(bbsPackageType.value.isValidate()).appendData(bbsPickupState.value.isValidate())
                bbsDeliveryState.value.firstOrNull {
                    it.isValidate().isNullOrEmpty().not()
                }?.let {
                    errorMsg.appendData("Người nhận #${bbsDeliveryState.value.indexOf(it) + 1}:")
                    errorMsg.appendData(it.isValidate())
                }
                emit(Pair(errorMsg.toString().isEmpty(), errorMsg.toString()))
            }
        }
    }

    override fun saveSession(isDraft: Boolean, context: FragmentActivity): Flow<BbsSessionModel> {
        // isUpdateSession decides, through the helper, whether the session is created or updated.
        // Success copies the current route keyId into the session and gives SUCCESS. A failure
        // with code 102, 103 or 104, or with a message containing "vui lòng chọn" in any case,
        // gives PENDING. Any other failure or an exception gives FAIL with its message, and the
        // last helper acts on that status.
        return flowOf(isUpdateSession())
            // tạo session mới hoặc update session
            .transformLatest { SaveSessionFlatMapLatest(this@CreatePackageBbsViewModel, isDraft)(this, it) }
            .map { it as Result<Resource<SessionBBSResponse>> }
            .transformLatest {
                showLoading(false)
                var status = BbsSessionModel()
                if (it.isSuccess) {
                    val result = it.getOrThrow()
                    status = if (result.status == Status.SUCCESS) {
                        (result.data as? SessionBBSResponse)?.keyId = bbsRouteState.value.keyId
                        BbsSessionModel(STATUS.SUCCESS, result.data as? SessionBBSResponse)
                    } else {
                        if (result.code !in listOf(102, 103, 104)
                            && result.message?.contains("vui lòng chọn", ignoreCase = true) != true
                        ) BbsSessionModel(STATUS.FAIL, message = result.message)
                        else BbsSessionModel(STATUS.PENDING)
                    }
                }
                it.exceptionOrNull()?.let {
                    status = BbsSessionModel(STATUS.FAIL, message = it.message)
                }
                emit(status)
            }
            .transformLatest { CreatePackageBbsViewModelSaveSessionFlatMapLatest(this@CreatePackageBbsViewModel, context)(this, it) }
            .map { it as BbsSessionModel }
    }

    override fun submitRouting(key: String, session: SessionBBSResponse): Flow<BbsSessionModel> {
        // Success returns the given session as SUCCESS. Failure becomes FAIL with the exception
        // message (empty when there is none), and that message is shown.
        return repository.submitRouteBBS(key, session.sessionId)
            .onStart { showLoading(true) }
            .transform { result ->
                if (result.isSuccess) {
                    emit(BbsSessionModel(data = session, status = STATUS.SUCCESS))
                } else {
                    emit(BbsSessionModel(message = result.exceptionOrNull()?.message.orEmpty(), status = STATUS.FAIL))
                }
            }
            .onEach {
                if (it.status == STATUS.FAIL)
                    showMessageError(it.message)
            }
    }

    override fun getTags(): List<Int> {
        return bbsPolicyState.value.tags
    }

    override fun getImageHightValue(): List<String>? {
        return bbsPolicyState.value.imageHighValues
    }

    override fun getNoDeliverFee(): String? {
        return bbsPolicyState.value.notDeliverFee
    }

    override fun getPickAddress(position: Int): PickAddressModel {
        // Every position shares the single pickup, so the position argument does not change the
        // result.
        return bbsPickupState.value.pickAddress
    }

    override fun getPickAddressId(position: Int): String {
        return getPickAddress().pickAddressId
    }

    override fun getPickTime(position: Int): TimeSelectedModel? {
        return bbsPickupState.value.bbsTimeModel
    }

    override fun isTypeNC(): Boolean {
        // Read at call time everywhere, so a type switch changes the branch of every later fee,
        // time and routing decision.
        return bbsPackageType.value.type == TypeBBS.BBS_NGUYEN_TUYEN.id
    }

    override fun updateStateNC() {
        // tryEmit does not wait: if the routing signal's single slot is still full, this request
        // is dropped.
        _isChangeRoutingState.tryEmit(true)
    }

    override fun updateDelivery(
        pickAddress: PickAddressModel?,
        pickTime: TimeSelectedModel?,
        position: Int
    ): Flow<Any?> {
        // Runs delivery time with fee, and the customer parse, for one position concurrently. The
        // merged flow emits their results in arrival order.
        val listKey = listOf("DELIVERY_TIME_AND_FEE_SHIP", "UPDATE_CUSTOMER")
        return listKey.asFlow().flatMapMerge { key ->
            if (key == "DELIVERY_TIME_AND_FEE_SHIP")
                getDeliveryTimeAndShipWithPositionGC(pickAddress, pickTime, position)
            else parseCustomer(position)
        }
    }

    override fun getDeliveryTimeAndShipWithPositionGC(
        pickAddress: PickAddressModel?,
        pickTime: TimeSelectedModel?,
        position: Int
    ): Flow<Any?> {
        // Delivery time and fee for one position run concurrently, and whatever either emits is
        // merged into one flow.
        val listKey = listOf("DELIVERY_TIME", "FEE_SHIP")
        return listKey.asFlow()
            // Delivery time is only requested when the package type allows it
            .filter { key -> key != "DELIVERY_TIME" || !isTypeNC() }
            .flatMapMerge { key ->
                if (key == "DELIVERY_TIME") getBbsDeliveryTimeGC(pickAddress?.pickAddressId, pickTime, position)
                else getFeeShipGC(position, pickAddress, getTags())
            }
    }

    override fun updateStateGC() {
        // Uses the positions present at call time. Fees for all of them run alongside the
        // pick-time reload, which itself refetches all fees once the new time arrives.
        val listPosition = bbsDeliveryState.value.indices.toList()
        val listKey = listOf("DELIVERY_TIME", "FEE_SHIP")
        listKey.asFlow().flatMapMerge { key ->
            if (key == "DELIVERY_TIME") reloadPickTimeGC() else getFeeShipWithPositionGC(listPosition, getPickAddress())
        }.launchIn(viewModelScopeExceptionHandler)
    }

    private fun reloadPickTimeGC(): Flow<List<Boolean>> {
        // Positions are captured before the request. The new pick time is stored first, then fees
        // are refetched for those positions with the current pick address.
        val listPosition = bbsDeliveryState.value.indices.toList()
        return getBbsPickTimeGC(getPickAddressId()).flatMapLatest { pickTime ->
            _bbsPickupState.value = bbsPickupState.value.copy(bbsTimeModel = pickTime)
            getFeeShipWithPositionGC(listPosition, getPickAddress())
        }
    }

    override fun getBbsEstPickTimeGC(): Flow<TimeSelectedModel> {
        // Builds slots locally from toTimeShiftList without a request. They replace
        // pickTimeModels, and the derived selection becomes the pickup time.
        return flowOf(toTimeShiftList().toListTimeModel())
            .transformLatest { listPickTime ->
                pickTimeModels.clear()
                pickTimeModels.addAll(listPickTime)
                val time = listPickTime.toMutableList().covertPickTimeToSelect()
                emit(time)
            }
            .filterNotNull()
            .onEach { timeSelected -> _bbsPickupState.value = bbsPickupState.value.copy(bbsTimeModel = timeSelected) }
    }

    override fun getBbsPickTimeGC(picAddressId: String?): Flow<TimeSelectedModel> {
        // Needs a cached address with the given id; without one nothing is emitted. A success
        // stores the booking ids, resets keyId and replaces the cached slots. A null body clears
        // the slots and emits nothing, and a failure shows its message. The chosen slot goes
        // through updateBookingBbsGC before it becomes the pickup time.
        return getPickAddressFlow()
            .transform { addresses ->
                emit(addresses.getOrNull()?.firstOrNull { it.pickAddressId == picAddressId })
            }
            .filterNotNull()
            .let { PickTimeParamFlow(it, this) }
            .transformLatest { PickTimeFlatMapLatest(this@CreatePackageBbsViewModel)(this, it) }
            .transformLatest { result ->
                result.onSuccess { dto: TimeDTO? ->
                    // Dữ liệu booking ghép chuyến lấy theo kết quả mới nhất
                    bbsGhepChuyenBooking.bbsBookingId = dto?.bbsBookingId
                    bbsGhepChuyenBooking.pkgUniqueId = dto?.pkgUniqueId
                    bbsGhepChuyenBooking.keyId = null
                    pickTimeModels.clear()
                    if (dto != null) {
                        pickTimeModels.addAll(dto.timeModels)
                        emit(dto.timeModels.covertPickTimeToSelect())
                    }
                }.onFailure {
                    showMessageError(it.message)
                }
            }
            .filterNotNull()
            .onEach { timeSelected ->
                updateBookingBbsGC(timeSelected)
                _bbsPickupState.value = bbsPickupState.value.copy(bbsTimeModel = timeSelected)
            }
    }

    override fun getDeliveryTimeWithPositionGC(
        listPosition: List<Int>,
        pickAddressId: String?,
        pickTime: TimeSelectedModel?
    ): Flow<List<Boolean>> {
        val list = ArrayList<Boolean>()
        // Requests delivery time for each position concurrently and records whether a time came
        // back. The list is emitted only once it has one entry per requested position. A position
        // outside the list, or one without a response, keeps it short, so nothing is emitted.
        return listPosition.asFlow()
            .filter { position -> position in bbsDeliveryState.value.indices }
            .flatMapMerge { position -> getBbsDeliveryTimeGC(pickAddressId, pickTime, position) }
            .onEach { timeSelected -> list.add(timeSelected != null) }
            .transform { emit(list.toList()) }
            // Chỉ trả kết quả khi đã có đủ thời gian giao cho mọi vị trí
            .filter { results -> results.size == listPosition.size }
    }

    override fun getBbsDeliveryTimeGC(
        pickAddressId: String?,
        pickTime: TimeSelectedModel?,
        position: Int,
        isSelectFirstTime: Boolean
    ): Flow<TimeSelectedModel?> {
        // Requires a non-empty list, a cached address with the given id, a pick time, a position
        // in range and a delivery with a valid four-level address; otherwise nothing is emitted.
        // On success the slots are stored on the delivery, and with isSelectFirstTime the first
        // slot becomes its chosen time. The emitted value is that first slot, or null when the
        // response has none.
        return getPickAddressFlow()
            .filter { bbsDeliveryState.value.isNotEmpty() }
            .transform { addresses ->
                emit(addresses.getOrNull()?.firstOrNull { it.pickAddressId == pickAddressId })
            }
            .filterNotNull()
            .filter { pickTime != null && position in bbsDeliveryState.value.indices }
            .transformLatest { pickAddress: PickAddressModel ->
                val delivery = bbsDeliveryState.value[position]
                if (delivery.isValidAddress4Level()) {
                    emit(delivery.paramDeliverTimeNormal(pickAddress, pickTime!!))
                }
            }
            .filterNotNull()
            .flatMapLatest { param -> flowFromSuspend { BbsDeliveryTimeRequest(this@CreatePackageBbsViewModel, param)() } }
            .transformLatest { result ->
                result.onSuccess { dto: TimeDTO ->
                    emit(dto)
                }.onFailure {
                    showMessageError(it.message)
                }
            }
            .filterNotNull()
            .transformLatest { dto ->
                val timeSelected = dto.timeModels.firstOrNull()?.covertTimeToTimeSelect()
                val list = bbsDeliveryState.value.toMutableList()
                val delivery: OrderDelivery = list[position]
                if (isSelectFirstTime) {
                    list[position] = delivery.copy(deliveryTimeModel = timeSelected, deliveryTimeList = dto.timeModels)
                } else {
                    list[position] = delivery.copy(deliveryTimeList = dto.timeModels)
                }
                updateListDelivery(list)
                emit(timeSelected)
            }
    }

    override fun getPickTimeNC(bbsRouting: BbsRouting?): Flow<TimeSelectedModel> {
        // Runs only while no pick time has been chosen yet. The selection derived from the routing
        // becomes the pickup time.
        return GetPickTimeNCMapTimeFlow(GetPickTimeNCMapRoutesFlow(GetPickTimeNCFilterFlow(flowOf(bbsRouting)
            .filter { bbsPickupState.value.bbsTimeModel == null }
            .filterNotNull(), this), bbsRouting)
            .filterNotNull())
            .onEach { timeSelected ->
                _bbsPickupState.value = bbsPickupState.value.copy(bbsTimeModel = timeSelected)
            }
    }

    /*---------------------------------------------Menu chon thoi gian nhan hang Gom chuyen--------------------------------------------------------------*/
    override fun showPickTimeGC(
        context: Context?,
        listPickTime: List<TimeModel>?,
        pickAddressId: String?,
        anchorPoint: Point
    ) {
        // The helper prepares the slots, then the anchored menu shows them. A choice goes through
        // updateBookingBbsGC before it becomes the pickup time, while a dismissed menu or a
        // missing context changes nothing.
        flowOf(listPickTime).transformLatest {
            ShowPickTimeGcFlatMapLatest(this@CreatePackageBbsViewModel, pickAddressId.orEmpty())(this, it)
        }.transform {
            emit(context?.showAnchorPickTimeDialog(anchorPoint, it, pickTimeModels, TransportType.BBS, TransportOptionType.TYPE_BBS, true))
        }.filterNotNull().onEach {
            this.updateBookingBbsGC(it)
            _bbsPickupState.value = _bbsPickupState.value.copy(bbsTimeModel = it)
        }.launchIn(viewModelScopeExceptionHandler)
    }

    /**
     * Cập nhật thời gian lấy hàng ghép chuyến
     */
    override fun updateBookingBbsGC(timeSelectedModel: TimeSelectedModel) {
        // keyId is always recorded. Nothing is submitted when both the new keyId and oldId are
        // empty; otherwise a different key is submitted as (new, old), with null sent as empty,
        // and becomes oldId. For example, oldId "A" with new "B" submits ("B", "A"). A following
        // null submits ("", "B") and clears oldId. A repeated "B" submits nothing.
        bbsGhepChuyenBooking.keyId = timeSelectedModel.keyId
        if (timeSelectedModel.keyId.isNullOrEmpty()) {
            if (bbsGhepChuyenBooking.oldId.isNullOrEmpty()) {
                return
            }
        }
        if (timeSelectedModel.keyId != bbsGhepChuyenBooking.oldId) {
            submitRoutingBbs(timeSelectedModel.keyId.orEmpty(), bbsGhepChuyenBooking.oldId.orEmpty())
                .launchIn(viewModelScopeExceptionHandler)
            bbsGhepChuyenBooking.oldId = timeSelectedModel.keyId
        }
    }

    /*---------------------------------------------Menu chon thoi gian nhan hang Gom chuyen--------------------------------------------------------------*/

    /*---------------------------------------------Menu chon thoi gian nhan hang Noi chuyen--------------------------------------------------------------*/
    override fun showEstPickTimeNC(context: Context?, anchorPoint: Point) {
        // Shows the cached slots through the helpers. A choice becomes the pickup time without
        // touching the booking data.
        flow<TimeSelectedModel?> {
            ShowEstPickTimeNcTransform(ShowEstPickTimeNcFilter(flowOf(pickTimeModels.toList())), context, anchorPoint, this@CreatePackageBbsViewModel)(this)
        }.filterNotNull().onEach {
            _bbsPickupState.value = bbsPickupState.value.copy(bbsTimeModel = it)
        }.launchIn(viewModelScopeExceptionHandler)
    }

    override fun showPickTimeNC(
        context: Context?, bbsRouting: BbsRouting?, anchorPoint: Point
    ) {
        // Refreshes the routing first and keeps it in mBbsRouting. The selected time is then
        // applied to the booking data and the routing, and the last stage loads delivery times for
        // it.
        flowOf(bbsRouting).transformLatest {
            ShowPickTimeNcFlatMapLatest(this@CreatePackageBbsViewModel).invoke(this, it)
        }.filterIsInstance<BbsRouting>().onEach {
            mBbsRouting = it
        }.let {
            flow<TimeSelectedModel?> { ShowPickTimeNcTransform(ShowPickTimeNcMap(it), context, anchorPoint, this@CreatePackageBbsViewModel).invoke(this) }
        }.filterNotNull().onEach {
            this.updateBookingBbsGC(it)
            ShowPickTimeNcUpdate(mBbsRouting, this@CreatePackageBbsViewModel).invoke(it)
        }.transformLatest {
            ShowPickTimeNcDeliveryFlatMap(this@CreatePackageBbsViewModel).invoke(this, it)
        }.launchIn(viewModelScopeExceptionHandler)
    }

    override fun getDeliveryTimeNC(
        bbsRouting: BbsRouting?,
        pickTime: TimeSelectedModel?,
        listDelivery: List<OrderDelivery>
    ): Flow<List<TimeSelectedModel>> {
        // Without a pick time nothing is emitted. The route built from the routing and pick time
        // becomes bbsRouteState, and the first item of each result pair replaces the delivery
        // list.
        return NcMap3Flow(NcMap2Flow(NcFilter2Flow(NcMap1Flow(NcFilter1Flow(flowOf(bbsRouting).filterNotNull(), this)
            .map { routing -> pickTime?.let { routing.toRouteItem(it) } }
            .filterNotNull().onEach {
            _bbsRouteState.value = it
        })), listDelivery).filterNotNull().onEach {
            this.updateListDelivery(it.first)
        })
    }

    /*---------------------------------------------Menu chon thoi gian nhan hang Noi chuyen--------------------------------------------------------------*/

    /*---------------------------------------------Menu chon thoi gian giao hang--------------------------------------------------------------*/
    override fun showDeliveryTimeGC(
        context: Context?, position: Int, anchorPoint: Point?
    ): Flow<TimeSelectedModel> {
        // The delivery at position is read when the method is called. The chosen time replaces
        // that delivery's deliveryTimeModel in the current list, and errors are printed and end
        // the flow quietly.
        val upstream = CreatePackageBbsViewModelShowDeliveryTimeGCFilter(flowOf(bbsDeliveryState.value[position]), this)
            .transformLatest { CreatePackageBbsViewModelShowDeliveryTimeGCFlatMapLatest(this@CreatePackageBbsViewModel, position)(this, it) }
        return flow<TimeSelectedModel?> {
            upstream.collect(CreatePackageBbsViewModelShowDeliveryTimeGCTransformCollector(this, anchorPoint, this@CreatePackageBbsViewModel, position, context))
        }.filterNotNull().onEach {
            val listDelivery = bbsDeliveryState.value.toMutableList()
            listDelivery[position] = listDelivery[position].copy(
                deliveryTimeModel = it
            )
            updateListDelivery(listDelivery)
        }.catch {
            it.printStackTrace()
        }
    }

    /*---------------------------------------------Menu chon thoi gian giao hang--------------------------------------------------------------*/

    /*---------------------------------------------get fee ship --------------------------------------------------------------*/
    override fun getFeeShipWithPositionGC(
        listPosition: List<Int>, pickAddress: PickAddressModel?
    ): Flow<List<Boolean>> {
        // Fees for all positions run concurrently, and each emission records whether it was
        // non-null. The list is emitted only once it has one entry per position, and the same list
        // instance is emitted each time.
        val list = ArrayList<Boolean>()
        return listPosition.asFlow().flatMapMerge {
            getFeeShipGC(it, pickAddress, getTags())
        }.onEach {
            list.add(it != null)
        }.transform {
            emit(list)
        }.filter { listPosition.size == it.size }
    }

    /*---------------------------------------------get fee ship--------------------------------------------------------------*/

	@OptIn(ExperimentalCoroutinesApi::class)
	override fun getFeeShipNC() =
		FeeShipNcVerifyFlow(FeeShipNcFilterFlow(flowOf(
			BbsRootModel(
				routesItem = bbsRouteState.value,
				listBbsDelivery = bbsDeliveryState.value,
				policyModel = bbsPolicyState.value,
				bbsService = bbsPackageType.value,
				bbsPickup = bbsPickupState.value
			)
		)
			.onStart { updateTotalFeeShip() }, this))
			.transformLatest { with(FeeShipNcFlatMapLatest(this@CreatePackageBbsViewModel)) { emitFeeShip(it) } }
			.transformLatest {
				// The request was built from a snapshot of route, deliveries, policy, package type
				// and pickup taken when getFeeShipNC was called. A failed result is dropped
				// without a message. On success the per-package fees are mapped onto the
				// deliveries, and the total is recomputed with totalDistance, or 0.0 when it is
				// absent.
				if (!it.isSuccess) return@transformLatest
				val response = it.getOrThrow()
				val listDelivery = bbsDeliveryState.value.toMutableList()
				updateListDelivery(
					listDelivery.toMapBbsFeeShip(
						response?.pkgFeeShipList
					)
				)
				updateTotalFeeShip(
					listDelivery,
					response?.totalDistance ?: 0.0
				)
				emit(response)
			}
			.filterNotNull()

	@OptIn(ExperimentalCoroutinesApi::class)
	override fun getFeeShipGC(
		position: Int,
		pickAddress: PickAddressModel?,
		listTag: List<Int>?,
	) = FeeShipGcFilter3Flow(FeeShipGcFilter2Flow(FeeShipGcFilter1Flow(flowOf(pickAddress)
		.onStart { updateTotalFeeShip() }
		.filterNotNull(), this), this, pickAddress!!), this, position)
		.transformLatest { FeeShipGcFlatMapLatest1(this@CreatePackageBbsViewModel, position, listTag.orEmpty())(this, it) }
		.transform { FeeShipGcTransform1(flowOf(it))(this) }
		.onEach {
			// Needs a non-null pickAddress, since the !! above throws otherwise. The response
			// fills the delivery at position: shipMoney from totalFee, insurance, extFee as the
			// sum of the extra fee amounts, and onlyShipFee. Extra fees of 5000 and 3000 give
			// extFee 8000. Totals are then recomputed from the updated list.
			val listDeliveryOrder = bbsDeliveryState.value.toMutableList()
			val orderModel = listDeliveryOrder[position]
			val orderFeeShip = orderModel.orderFeeShip
			val codFee = it.totalFee
			val insurance = it.insurance
			val extFee = it.extFee.sumOf { fee -> fee.amount }
			val totalFeeShip = it.onlyShipFee

			listDeliveryOrder[position] =
				orderModel.copy(
					orderFeeShip = orderFeeShip.copy(
						shipMoney = codFee,
						insurance = insurance,
						extFee = extFee,
						onlyShipFee = totalFeeShip
					)
				)

			updateListDelivery(listDeliveryOrder)
			updateTotalFeeShip(listDeliveryOrder)
		}

	override suspend fun updateTotalFeeShip(
		listDelivery: List<OrderDelivery>?,
		totalDistance: Double?,
	) {
		// The previous total is read first and passed to toUpdateBbsTotalFee together with the NC
		// flag, which changes how the total is computed. With a list, the total is computed from
		// it at once. Without one, it waits 500 ms and reads the delivery state then, so edits
		// written in that window are included.
		val totalFee = _bbsTotalFee.value
		if (listDelivery != null) {
			_bbsTotalFee.value = listDelivery.toUpdateBbsTotalFee(
				totalFee,
				totalDistance,
				bbsPackageType.value.type == TypeBBS.BBS_NGUYEN_TUYEN.id
			)
		} else {
			// No list given: wait briefly, then recompute from the current delivery state
			delay(500)
			val listDeliveryOrder = _bbsDeliveryState.value.toMutableList()
			_bbsTotalFee.value = listDeliveryOrder.toUpdateBbsTotalFee(
				totalFee,
				totalDistance,
				bbsPackageType.value.type == TypeBBS.BBS_NGUYEN_TUYEN.id
			)
		}
	}

	@OptIn(ExperimentalCoroutinesApi::class)
	override fun parseCustomer(position: Int): Flow<Result<CustomerModel>> {
		// The customer at position is read when the method is called. A successful parse is merged
		// by cloneNewParseCustomer into the customer at the same position in the current list; a
		// failure changes nothing.
		return ParseCustomerStringFilterFlow(ParseCustomerFilterFlow(flowOf(bbsDeliveryState.value.toMutableList()[position].customer))
			.transformLatest { ParseCustomerAddressMapper()(this, it) })
			.transformLatest { ParseCustomerFlatMapLatest(this@CreatePackageBbsViewModel)(this, it) }
			.map { it as Result<CustomerModel> }
			.onEach {
				if (it.isSuccess) {
					val customerParse = it.getOrThrow()
					val listDelivery = _bbsDeliveryState.value.toMutableList()
					val deliveryOrder = listDelivery[position]
					val customerModel =
						deliveryOrder.customer.cloneNewParseCustomer(customerParse)
					listDelivery[position] = deliveryOrder.copy(customer = customerModel)
					updateListDelivery(listDelivery)
				}
			}
	}

    // Applies the reselected pick time, then resumes the pending create or save action.
    @ExperimentalCoroutinesApi
    override fun reselectPickTimeNc(
        message: String?,
        context: FragmentActivity,
    ): Flow<Any> {
        return ReselectPickTimeNcTransform(getBbsRouting(), context, message, this)
            .onEach { (err, bbsRouting) ->
                mBbsRouting = bbsRouting
                // A time carried by the error result rebuilds the route and becomes the pickup
                // time. Without one, only mBbsRouting changes.
                err.timeModel?.let { time ->
                    bbsRouting.toRouteItem(time)?.apply {
                        _bbsRouteState.value = this
                    }
                    _bbsPickupState.value = bbsPickupState.value.copy(bbsTimeModel = time)
                }
            }
            .flatMapLatest { (session, _) ->
                flowOf(session)
            }.onEach {
                // The session's action picks the flow to rerun: CREATE_ORDER restarts order
                // creation, and anything else restarts saving.
                when (it.action) {
                    ACTION.CREATE_ORDER -> actionFlowCreateOrder(context)
                    else -> actionSaveOrder(context)
                }
            }.map { Unit }
    }

    override fun createOrderAppShop(request: CreatePackageAppShopRequest): Flow<Result<ResultPackageModel>> =
        flowFromSuspend {
            packageRepository.createPackageAppShopNormal(request)
        }

    override fun submitRoutingBbs(newKey: String, oldKey: String): Flow<Result<Boolean>> =
        flowFromSuspend {
            packageRepository.submitRoutingBbs(newKey, oldKey)
        }

    override fun actionSelectVehicleWeight(view: View) {
        // Offers the nine options from BBS_1_KG to BBS_9_KG and preselects the one whose weight
        // equals the current vehicleWeight, or none when nothing matches. Tapping an option stores
        // its weight and dismisses the dialog. dialog is declared before build so the click
        // listener can reach it.
        val options = mutableListOf(
            OptionSelection(
                id = TypeVehicleWeight.BBS_1_KG.id.toString(),
                name = TypeVehicleWeight.BBS_1_KG.value,
                isSelection = false,
                obj = TypeVehicleWeight.BBS_1_KG
            ),
            OptionSelection(
                id = TypeVehicleWeight.BBS_2_KG.id.toString(),
                name = TypeVehicleWeight.BBS_2_KG.value,
                isSelection = false,
                obj = TypeVehicleWeight.BBS_2_KG
            ),
            OptionSelection(
                id = TypeVehicleWeight.BBS_3_KG.id.toString(),
                name = TypeVehicleWeight.BBS_3_KG.value,
                isSelection = false,
                obj = TypeVehicleWeight.BBS_3_KG
            ),
            OptionSelection(
                id = TypeVehicleWeight.BBS_4_KG.id.toString(),
                name = TypeVehicleWeight.BBS_4_KG.value,
                isSelection = false,
                obj = TypeVehicleWeight.BBS_4_KG
            ),
            OptionSelection(
                id = TypeVehicleWeight.BBS_5_KG.id.toString(),
                name = TypeVehicleWeight.BBS_5_KG.value,
                isSelection = false,
                obj = TypeVehicleWeight.BBS_5_KG
            ),
            OptionSelection(
                id = TypeVehicleWeight.BBS_6_KG.id.toString(),
                name = TypeVehicleWeight.BBS_6_KG.value,
                isSelection = false,
                obj = TypeVehicleWeight.BBS_6_KG
            ),
            OptionSelection(
                id = TypeVehicleWeight.BBS_7_KG.id.toString(),
                name = TypeVehicleWeight.BBS_7_KG.value,
                isSelection = false,
                obj = TypeVehicleWeight.BBS_7_KG
            ),
            OptionSelection(
                id = TypeVehicleWeight.BBS_8_KG.id.toString(),
                name = TypeVehicleWeight.BBS_8_KG.value,
                isSelection = false,
                obj = TypeVehicleWeight.BBS_8_KG
            ),
            OptionSelection(
                id = TypeVehicleWeight.BBS_9_KG.id.toString(),
                name = TypeVehicleWeight.BBS_9_KG.value,
                isSelection = false,
                obj = TypeVehicleWeight.BBS_9_KG
            )
        )

        var dialog: EasyDialog? = null
        dialog = SelectionBuilder().build(
            view.context, view,
            SelectionBuilder.Builder().apply {
                this.data = options
                this.selectionData = (options.find {
                    (it.obj as? TypeVehicleWeight)?.weight == bbsPackageType.value.vehicleWeight
                })
                this.onClickListener = { selection ->
                    _bbsPackageType.value = bbsPackageType.value.copy(
                        vehicleWeight = (selection[0].obj as TypeVehicleWeight).weight
                    )
                    dialog?.dismiss()
                }
            })
        dialog.show2()

    }

    override fun collapseAll() {
        // Writes every card as collapsed in one update. Callers that toggle one card read its flag
        // before calling this.
        val temp = bbsDeliveryState.value.toMutableList()
        temp.forEachIndexed { index, item ->
            temp[index] = item.copy(isExpand = false)
        }
        updateListDelivery(temp)
    }

    override fun checkOrderRemove(data: OrderDelivery) {
        // Records deletions only while editing a saved session, and only for deliveries with a
        // real order number; order 0 is skipped. Duplicates are not filtered.
        if (isUpdateSession() && data.order != 0L) {
            listOrderDeleted.add("${data.order}")
        }
    }

    override fun isUpdateSession(): Boolean {
        // A null sessionDetail or a sessionId of 0 both mean a new booking.
        return (sessionDetail?.sessionId ?: 0) != 0
    }

    // Emits the first delivery without a valid full address with its index, or null when all are valid.
    override fun checkPointError(): Flow<Pair<Int, OrderDelivery>?> = flow {
        bbsDeliveryState.value.forEachIndexed { index, delivery ->
            if (delivery.customer.isValidFullAddress().not()) {
                emit(index to delivery)
                return@flow
            }
        }
        emit(null)
    }

    /**
     * An empty phone list emits nothing, and a failed lookup also emits nothing; a success emits
     * the returned map.
     */
    override fun getPhoneColor(tels: List<String>): Flow<Map<String, String>> = flowOf(tels)
        .filter { it.isNotEmpty() }
        .flatMapLatest { repository.getPhoneSuccess(it) }
        .transformLatest { result ->
            result.getOrNull()?.let { emit(it) }
        }

    override fun isValidFillInfoLastCustomer(): Boolean {
        // Always true, so any check built on it passes.
        return true
    }

    override fun updateListDelivery(items: List<OrderDelivery>) {
        // The single write point for the delivery list. StateFlow publishes only when the new list
        // differs by equals from the current one, so writing back an equal copy notifies nobody.
        _bbsDeliveryState.value = items
    }

}
