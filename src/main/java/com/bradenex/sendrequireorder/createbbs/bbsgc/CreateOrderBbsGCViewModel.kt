/*
 * Holds the state of a screen that builds a BBS shipment session. The state is one list of
 * delivery points whose first element also carries the shared pickup, plus the package type and
 * weight, policy tags, note, route and total fee, each kept in a StateFlow that the UI observes.
 * Construction calls setupObservers, which subscribes to the UI action flows. Each handler copies
 * the delivery list, edits one position, publishes it through updateListDelivery, and that
 * publication in turn drives the fee-ship and routing collectors. In NC mode fees are recalculated
 * for the whole route through the _isChangeFeeShipStateNC signal, while GC mode requests a fee per
 * position through getFeeShipGC. Saving or creating orders first validates the lists, then saves
 * the session, submits every delivery and handles the collected results. mShopId is assigned only
 * in initBbsPackage, and mBbsRouting only in showPickTimeNC and reselectPickTimeNc.
 */
package com.bradenex.sendrequireorder.createbbs.bbsgc

import com.bradenex.configservice.di.ConfigServiceProvider
import com.bradenex.orderprocess.fragment.newdetailorder.INewDetailsRepository
import com.bradenex.sendrequireorder.createbbs.bbs.action.SuggestType
import com.bradenex.sendrequireorder.createbbs.bbs.data.BBSSessionModel
import com.bradenex.sendrequireorder.createbbs.bbs.data.BbsService
import com.bradenex.sendrequireorder.createbbs.bbs.domain.IBbsRepository
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsRouting
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.OrderDelivery
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.RoutesItem
import com.bradenex.sendrequireorder.createbbs.model.BbsGhepChuyenBookingData
import com.bradenex.sendrequireorder.createbbs.model.BbsRouteRequest
import com.bradenex.orderprocess.fragment.ReviewCustomer.reportcustomer.PointOrderObj
import com.bradenex.sendrequireorder.createbbs.model.SessionBBSResponse
import com.bradenex.sendrequireorder.createbbs.model.TypeBBS
import com.bradenex.sendrequireorder.createbbs.model.TypeVehicleWeight
import com.bradenex.sendrequireorder.createbbs.remote.repository.BbsNewRepository
import com.bradenex.sendrequireorder.gorder.domain.GTotalFee
import com.bradenex.sendrequireorder.gpackage.data.model.NoteModel
import com.bradenex.sendrequireorder.gpackage.data.model.PackageModel
import com.bradenex.sendrequireorder.gpackage.data.model.PolicyModel
import com.bradenex.sendrequireorder.gpackage.data.model.ProductModel
import com.bradenex.sendrequireorder.gpackage.domain.repository.IGPackageRepository
import com.bradenex.shopbase.base.mm.presentation.BaseViewModel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import vn.bradenex.gmap.service.model.location.LatLng
import javax.inject.Inject
import android.annotation.SuppressLint
import android.widget.EditText
import com.bradenex.sendrequireorder.createbbs.bbs.action.BbsDeliverActionType
import com.bradenex.sendrequireorder.createbbs.bbs.action.actionBbsPackageValueState
import com.bradenex.sendrequireorder.createbbs.bbs.action.bbsDeliverActionState
import com.bradenex.sendrequireorder.gpackage.utils.showConfirmDialog
import com.bradenex.sendrequireorder.gpackage.utils.showDeliveryAddressDetail
import com.bradenex.sendrequireorder.utils.toLongDefault
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.InternalCoroutinesApi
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
import com.bradenex.sendrequireorder.gpackage.utils.showInsuranceFeeExplainDialog
import com.bradenex.sendrequireorder.gpackage.utils.showPickAddressDetail
import com.bradenex.sendrequireorder.gpackage.utils.showPickValueDialog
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
import com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage.action.PolicyActionState
import com.bradenex.sendrequireorder.gpackage.utils.fragmentActivity
import com.bradenex.sendrequireorder.gpackage.utils.showAddImageDialog
import com.bradenex.sendrequireorder.gpackage.utils.showConfigServiceDialog
import com.bradenex.sendrequireorder.gpackage.utils.showErrorDialog
import com.bradenex.sendrequireorder.gpackage.utils.showExplainPolicyDialog
import gchat.ghtk.gservice.utils.Utils
import org.apache.commons.lang3.math.NumberUtils
import timber.log.Timber
import com.bradenex.sendrequireorder.createbbs.bbs.action.ActionBbsSessionType
import com.bradenex.sendrequireorder.createbbs.bbs.action.BbsSessionActionState
import com.bradenex.sendrequireorder.createbbs.bbs.action.BbsSessionEdtChangeState
import com.bradenex.sendrequireorder.createbbs.bbs.action.actionBbsSession
import com.bradenex.sendrequireorder.createbbs.bbs.action.actionEdtChangeState
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsPickup
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.isValidAddress
import com.bradenex.sendrequireorder.gpackage.utils.showPickProductTooltip
import com.bradenex.sendrequireorder.utils.convertToDouble
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.merge
import androidx.fragment.app.FragmentActivity
import com.bradenex.configservice.util.isSupportedService
import com.bradenex.sendrequireorder.gpackage.data.model.TransportType
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeDTO
import com.bradenex.shopbase.utils.flowFromSuspend
import gchat.ghtk.gservice.model.RequestParam
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlin.Result
import com.bradenex.sendrequireorder.createbbs.bbs.data.mapper.toPackageRequest
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.DraftOrderStatus
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.STATUS
import com.bradenex.sendrequireorder.createbbs.mapper.toMapOrderNumber
import com.bradenex.sendrequireorder.gpackage.data.model.createpackage.ResultPackageModel
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsSessionModel
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel
import com.bradenex.sendrequireorder.utils.appendData
import gchat.ghtk.gservice.service.v2.Status
import gchat.ghtk.gservice.service.v2.Resource
import kotlinx.coroutines.flow.flow
import com.bradenex.sendrequireorder.createbbs.bbs.utils.toTimeShiftList
import com.bradenex.sendrequireorder.createbbs.mapper.toListTimeModel
import com.bradenex.sendrequireorder.gpackage.data.mapper.covertPickTimeToSelect
import com.bradenex.orderprocess.neworderv3.model.Point
import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.gpackage.data.mapper.covertTimeToTimeSelect
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeModel
import com.bradenex.sendrequireorder.gpackage.data.remote.request.paramDeliverTimeNormal
import com.bradenex.orderprocess.neworderv3.connectpoint.model.FeeShipItemModel
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsFeeService
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsRootModel
import com.bradenex.sendrequireorder.createbbs.mapper.toMapBbsFeeShip
import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.moshop.model.CreatePackageAppShopRequest
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.ACTION
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsActionSession
import com.bradenex.sendrequireorder.createbbs.mapper.toRouteItem
import com.bradenex.sendrequireorder.createbbs.mapper.toUpdateBbsTotalFee
import com.bradenex.sendrequireorder.gpackage.data.model.CustomerModel
import kotlinx.coroutines.delay
import kotlin.jvm.internal.Ref

/**
 * Hilt injects the repositories and config provider. The overrides below come from IBbsGCRemote
 * and IBbsGCLocal: they are the remote calls and the local state helpers that the subscriptions
 * and the helper stages call back into.
 */
@HiltViewModel
class CreateOrderBbsGCViewModel @Inject constructor(
    internal val packageRepository: IGPackageRepository,
    internal val bbsRepository: IBbsRepository,
    internal val repository: BbsNewRepository,
    private val detailRepository: INewDetailsRepository,
    private val configProvider: ConfigServiceProvider

) : BaseViewModel(), IBbsGCRemote, IBbsGCLocal {

    /**
     * Set to true when the user picks the THUC_PHAM tag by hand and to false when they remove it.
     * checkAutoTickTagNongSan reads it so that it does not take away a tag the user chose, even
     * when no selected product needs it.
     */
    var isUserTickNongSan: Boolean = false

    /**
     * These two lateinit fields throw UninitializedPropertyAccessException if read before they
     * are assigned. sessionDetail stays null until setupData assigns it.
     */
    internal lateinit var mBbsRouting: BbsRouting

    /**
     * Assigned from the shop info in initBbsPackage.
     */
    internal lateinit var mShopId: String

    /**
     * A non-null value with a nonzero sessionId marks an edit of an existing session.
     * isUpdateSession, checkOrderRemove and the default-tag step in initBbsPackage all branch on
     * it.
     */
    internal var sessionDetail: SessionBBSResponse? = null

    /**
     * The note handler emits 1 here when a note action asks to hide the keyboard. With replay 0, a
     * collector that subscribes later never sees earlier requests.
     */
    private val _activeKeyBoard = MutableSharedFlow<Int>(replay = 0, extraBufferCapacity = 1)

    val activeKeyBoard: SharedFlow<Int> = _activeKeyBoard.asSharedFlow()

    /**
     * Starts in the ghép tuyến type. isTypeNC compares type with BBS_NGUYEN_TUYEN, so the screen
     * behaves as GC until a type action or setupData changes it.
     */
    private val _bbsPackageType = MutableStateFlow(
        BbsService(
            type = TypeBBS.BBS_GHEP_TUYEN.id
        )
    )

    val bbsPackageType: StateFlow<BbsService> = _bbsPackageType.asStateFlow()

    private val _bbsTruckState =
        MutableStateFlow<ArrayList<LatLng>>(arrayListOf())

    val bbsTruckState: StateFlow<ArrayList<LatLng>> = _bbsTruckState.asStateFlow()

    // Starts with one delivery point that holds the pickup
    internal val _bbsDeliveryState = MutableStateFlow<List<OrderDelivery>>(
        mutableListOf(OrderDelivery(isExpand = true))
    )

    /**
     * Index 0 doubles as the pickup holder, because getPickupNC and every NC pickup update go
     * through getPointOrder(0). For that reason REMOVE_CUSTOMER replaces the last remaining row
     * instead of removing it.
     */
    val bbsDeliveryState: StateFlow<List<OrderDelivery>> = _bbsDeliveryState.asStateFlow()

    private val _packageStateFlow =
        MutableStateFlow(BBSSessionModel())

    val packageModelStateFlow = _packageStateFlow.asStateFlow()

    /**
     * Holds the suggestion type, a position and the found packages. It stays null until a search
     * result is posted.
     */
    internal val _searchOldPkgStateFlow =
        MutableStateFlow<Triple<SuggestType, Int, List<PackageModel>>?>(null)

    val searchOldPkgStateFlow: StateFlow<Triple<SuggestType, Int, List<PackageModel>>?> = _searchOldPkgStateFlow

    /**
     * updateTotalFeeShip recomputes this from the delivery list through toUpdateBbsTotalFee,
     * passing in the previous total and whether the type is NC.
     */
    private val _bbsTotalFee = MutableStateFlow(GTotalFee())

    val bbsTotalFee = _bbsTotalFee.asStateFlow()

    /**
     * Holds the selected policy tags, the not-deliver fee and the high-value images. getTags feeds
     * these tags into every fee request, and a tag change reaches changeFeeShipPolicyFlatMap
     * through subscribeChangeFeeShip.
     */
    private val _bbsPolicyState = MutableStateFlow(PolicyModel())

    val bbsPolicyState = _bbsPolicyState.asStateFlow()

    /**
     * Written only by the note action handler in subscribeNoteAndPolicy.
     */
    private val _bbsNoteState = MutableStateFlow(NoteModel())

    val bbsNoteState = _bbsNoteState.asStateFlow()

    /**
     * Holds the first route of the latest routing result, written by getDeliveryTimeNC and
     * reselectPickTimeNc. Changes that pass changeFeeShipDistanceComparator raise an NC fee
     * recalculation.
     */
    internal val _bbsRouteState = MutableStateFlow(RoutesItem())

    val bbsRouteState = _bbsRouteState.asStateFlow()

    /**
     * Acts as a recalculation signal. With one buffer slot and DROP_OLDEST, tryEmit always
     * succeeds and a burst of triggers collapses into the newest pending one. transformLatest then
     * cancels any NC fee computation still in progress.
     */
    internal val _isChangeFeeShipStateNC = MutableSharedFlow<Boolean>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    private val isChangeFeeShipStateNC = _isChangeFeeShipStateNC.asSharedFlow()

    /**
     * Carries the position whose pick address was edited. The collector in subscribeChangeFeeShip
     * runs updateStateGC for that position.
     */
    internal val _isChangePickAddress = MutableSharedFlow<Int>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    private val isChangePickAddress = _isChangePickAddress.asSharedFlow()

    /*
    * gói cũ
    * */
    internal var listOrderDeleted: MutableList<String> = mutableListOf()

    var bbsGhepChuyenBooking: BbsGhepChuyenBookingData = BbsGhepChuyenBookingData()

    init {
        // Subscriptions start at construction, so UI actions are handled even before setupData or
        // initBbsPackage run.
        setupObservers()
    }

    /**
     * Loads an existing session. It stores the response and writes the session's pick address id
     * onto point 0. It then sets the service by type: GC keeps sessionWeight as the double weight
     * and resets vehicleWeight to BBS_1_KG, while NC stores sessionWeight as the int vehicleWeight
     * and clears weight. Finally it rebuilds one OrderDelivery per package, with fees, order
     * number, customer, value and products. For example, a GC session with sessionWeight 12.5
     * gives weight 12.5 and vehicleWeight BBS_1_KG.weight.
     */
    override fun setupData(data: SessionBBSResponse) {
        sessionDetail = data
        val listDelivery = arrayListOf<OrderDelivery>()
        // Point 0 must exist here; the initial delivery list guarantees one element.
        val tempPointPick = getPointOrder(0)
        // The pickup is updated before the packages are mapped, so each getPickupNC call below
        // copies the new pick address id into every rebuilt delivery.
        updatePickup(
            0,
            tempPointPick.pickup.copy(
                pickAddress = tempPointPick.pickup.pickAddress.copy(pickAddressId = data.pickAddressId.toString())
            )
        )
        _bbsPackageType.value = _bbsPackageType.value.copy(
            weight = if (data.bbsType == TypeBBS.BBS_GHEP_TUYEN.id) {
                data.sessionWeight.toDouble()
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
        data.packages.forEach { packagee ->
            val tempObj = OrderDelivery(pickup = getPickupNC()).apply {

                // pickMoney null becomes 0, and isPickMoney is 1 only when pickMoney is present
                // and nonzero. For example, pickMoney 150000 gives isPickMoney 1, while null or 0
                // gives 0. isFreeship is converted to an int, with null becoming 0.
                orderFeeShip = orderFeeShip.copy(
                    shipMoney = packagee.shipMoney,
                    pickMoney = packagee.pickMoney ?: 0L,
                    isFreeShip = packagee.isFreeship?.toInt() ?: 0,
                    isPickMoney = if (packagee.pickMoney != null && packagee.pickMoney != 0L) 1 else 0
                )

                // A missing order number becomes 0. uId is the order number as text, which ties
                // the row and its customer to that order; checkOrderRemove ignores rows whose
                // order is 0.
                order = packagee.order ?: 0L
                uId = order.toString()
                // tempCustomer refers to the customer object inside the new delivery, so the field
                // writes below change that delivery's customer in place.
                val tempCustomer = customer
                tempCustomer.uId = uId
                tempCustomer.customerTel = packagee.customerTel
                tempCustomer.customerFullName = packagee.customerName
                tempCustomer.customerProvinceId = packagee.customerProvinceId.orEmpty()
                tempCustomer.customerProvinceName = packagee.customerProvince
                tempCustomer.customerDistrictId = packagee.customerDistrictId.orEmpty()
                tempCustomer.customerDistrictName = packagee.customerDistrict
                tempCustomer.customerWardName = packagee.customerWard
                tempCustomer.customerWardId = packagee.customerWardId.orEmpty()
                tempCustomer.customerStreetName = packagee.customerStreet
                tempCustomer.customerStreetId = packagee.customerStreetId.orEmpty()
                tempCustomer.customerSpecificId = packagee.customerHamletId.orEmpty()
                tempCustomer.customerSpecificName = packagee.customerHamlet
                tempCustomer.customerFirstAddress = packagee.customerFirstAddress
                tempCustomer.customerCornerLat = packagee.customerLat
                tempCustomer.customerCornerLng = packagee.customerLng
                // A null corner id becomes 0.
                tempCustomer.customerCornerId = packagee.customerCornerId?.toInt() ?: 0
                packageValue = packagee.value ?: 0L
                productModel.products =
                    packagee.products?.toMutableList() ?: mutableListOf()
                // originalWeight is the summed product weight as text. Products of 1.5 and 2.0
                // give "3.5", and no products gives "0.0".
                productModel.originalWeight =
                    (packagee.products?.sumOf { it.weight } ?: 0.0).toString()
            }
            listDelivery.add(tempObj)
        }

        // set tag
        for (packagee in data.packages) {
            // The policy state is replaced as a whole with a new PolicyModel that holds only the
            // first package's tags. notDeliverFee and the high-value images therefore return to
            // their defaults.
            val policy = PolicyModel()
            policy.tags = packagee.tags!!.toMutableList()
            _bbsPolicyState.value = policy
            break // Thoát khỏi vòng lặp sau khi đã cập nhật xong.
        }

        // The rebuilt list is published in one write, so the routing and fee collectors see a
        // single change and not one per package.
        updateListDelivery(listDelivery)
    }

    /**
     * Each call launches collectors that live as long as the ViewModel scope. Each subscription
     * handles its own action flow independently of the others.
     */
    override fun setupObservers() {
        subscribePackageType()
        subscribePickup()
        subscribeChangeRouting()
        subscribeChangeFeeShip()
        subscribePackageValue()
        subscribeFeeService()
        subscribeDelivery()
        subscribeActionBbs()
        subscribeEdtChangeBbs()
        subscribeNoteAndPolicy()
    }

    /**
     * Replaces the whole service. The bbsPackageType collectors in subscribeChangeFeeShip and
     * subscribeChangeRouting then decide through their comparators whether to recalculate.
     */
    override fun updateService(value: BbsService) {
        _bbsPackageType.value = value
    }

    /**
     * Keeps the THUC_PHAM tag in step with the chosen products. If any product carries a tag with
     * id "5800", the policy tag is added when missing. Otherwise it is removed, unless the user
     * ticked it by hand. For example, with products that lack that tag, tags [THUC_PHAM, x] and
     * isUserTickNongSan false, the tags become [x].
     */
    private fun checkAutoTickTagNongSan(prodSelected: List<ProductModel>) {
        var isAutoSelectedTagNongSan: Boolean =
            prodSelected.any { item -> item.tags?.any { it.id == "5800" } == true }
        val listIdTags = _bbsPolicyState.value.tags.toMutableList()
        // 7 is the policy tag for agricultural products
        val indexTag = listIdTags.indexOf(TagOrder.THUC_PHAM.id)

        if (isAutoSelectedTagNongSan) {
            // Returning early avoids writing an unchanged policy, which would otherwise reach the
            // tag comparator again.
            if(indexTag != -1) return
            listIdTags.add(TagOrder.THUC_PHAM.id)
            _bbsPolicyState.value = _bbsPolicyState.value.copy(
                tags = listIdTags
            )
        }else {
            if (indexTag == -1) return
            // A tag the user selected stays even though no product needs it.
            if (isUserTickNongSan) return
            listIdTags.removeAt(indexTag)
            _bbsPolicyState.value = _bbsPolicyState.value.copy(
                tags = listIdTags
            )
        }
    }

    @ExperimentalCoroutinesApi
    private fun subscribeDelivery() {
        // transformLatest cancels a handler that is still waiting on a dialog when the next action
        // arrives. Every handled action ends with emit(item), and flatMapLatest then requests the
        // GC fee for that position, cancelling the previous fee request. Keyboard actions trigger
        // that fee request too.
        bbsDeliverActionState
            .transformLatest { item ->
                val currentDeliveryTemp = bbsDeliveryState.value.toMutableList()
                // item.position must be a valid index into the current list, or the lookup throws
                // before any branch runs.
                val currentItem = currentDeliveryTemp[item.position]
                
                when (item.action) {
                    
                    // Takes the customer from the chosen suggestion and stamps it with the row's
                    // uId, so the row keeps its identity while its customer data is replaced.
                    BbsDeliverActionType.CLICK_SEARCH_SORT_TEL -> {
                        if (item.packageModel?.customer != null) {
                            // The uId is written into the suggestion's own customer object, and
                            // that same object is then placed into the row.
                            item.packageModel!!.customer.uId = currentItem.uId
                            currentDeliveryTemp[item.position] =
                                currentItem.copy(customer = item.packageModel!!.customer)
                            updateListDelivery(currentDeliveryTemp)
                        }
                        sendEffect(CreateOrderBbsGCContract.BbsEffect.HideKeyboard)
                    }
                    
                    // Flips isAdditionalCustomer on the current row and appends a new expanded
                    // row. The new row shares the current pickup and holds the chosen customer.
                    // Totals are recomputed because the row count changed.
                    BbsDeliverActionType.CLICK_SEARCH_CUSTOMER -> {
                        if (item.packageModel?.customer != null) {
                            item.packageModel!!.customer.uId = currentItem.uId
                            currentDeliveryTemp[item.position] =
                                currentItem.copy(isAdditionalCustomer = !currentItem.isAdditionalCustomer)
                            
                            currentDeliveryTemp.add(
                                OrderDelivery(
                                    pickup = currentItem.pickup,
                                    customer = item.packageModel!!.customer,
                                    isExpand = true
                                )
                            )
                            updateListDelivery(currentDeliveryTemp)
                            updateTotalFeeShip(currentDeliveryTemp)
                        }
                        sendEffect(CreateOrderBbsGCContract.BbsEffect.HideKeyboard)
                    }
                    
                    BbsDeliverActionType.REMOVE_CUSTOMER -> {
                        // showConfirmDialog suspends until the user answers, and only a result of
                        // 1 goes on to remove anything.
                        val result = item.view?.context?.showConfirmDialog(
                            "Bạn có chắc muốn xóa dữ liệu khách hàng này không?",
                            titleRight = "Đồng ý",
                            titleLeft = "Đóng"
                        )
                        if (result == 1) {
                            // Records the row's order id for deletion before the row disappears.
                            // This happens only while editing a saved session.
                            checkOrderRemove(currentItem)
                            // At least one row always remains: the last one is swapped for a new
                            // empty expanded row instead of being removed.
                            if (currentDeliveryTemp.size > 1)
                                currentDeliveryTemp.removeAt(item.position)
                            else
                                currentDeliveryTemp[0] = OrderDelivery(isExpand = true)
                            // Flips isAdditionalCustomer on every remaining row; the index is not
                            // used.
                            val list = currentDeliveryTemp.mapIndexed { index, it ->
                                it.copy(isAdditionalCustomer = !it.isAdditionalCustomer)
                            }
                            updateListDelivery(list)
                        }
                    }
                    
                    BbsDeliverActionType.SELECT_SHOW_KEYBOARD -> {
                        // The action's view must be an EditText, or the cast throws.
                        val view = (item.view as EditText)
                        sendEffect(CreateOrderBbsGCContract.BbsEffect.ShowKeyboard(view))
                    }
                    BbsDeliverActionType.SELECT_SHOW_KEYBOARD_THE_FIRST -> {
                        val view = (item.view as EditText)
                        sendEffect(CreateOrderBbsGCContract.BbsEffect.ShowKeyboardTheFirstNewCreate(view))
                    }
                    
                    BbsDeliverActionType.SELECT_DELIVER_ADDRESS -> {
                        // The address editor suspends until it closes. A null result means it was
                        // cancelled, and the row stays as it was.
                        val detailOrder = item.view?.context?.showDeliveryAddressDetail(
                            currentItem.customer
                        )
                        if (detailOrder != null) {
                            detailOrder.uId = currentItem.uId
                            currentDeliveryTemp[item.position] =
                                currentItem.copy(customer = detailOrder)
                            updateListDelivery(currentDeliveryTemp)
                        }
                    }
                    
                    BbsDeliverActionType.CHECK_COLOR_PHONE -> {
                        // Runs in its own launched collector, so the next delivery action's
                        // transformLatest does not cancel the phone lookup. It runs only when the
                        // row has a non-empty phone number. Writing the colours back re-reads the
                        // delivery list, so edits made meanwhile are kept.
                        flowOf(bbsDeliveryState.value[item.position])
                            .filterNotNull()
                            .filter { !it.customer.customerTel.isNullOrEmpty() }
                            .transformLatest<OrderDelivery, Any?> { phoneColorFlatMapLatest(it, this@CreateOrderBbsGCViewModel) }
                            .onEach { colorPhone ->
                                @Suppress("UNCHECKED_CAST")
                                updateDeliveryPhoneColors(colorPhone as Map<String, String?>, bbsDeliveryState.value.toMutableList(), item, bbsDeliveryState.value[item.position])
                            }
                            // a failed phone colour lookup leaves the row unchanged
                            .catch { }
                            .launchIn(viewModelScopeExceptionHandler)
                        
                    }
                    else -> {}
                }
                // Emitted for every action, including those that changed nothing, so a fee request
                // always follows.
                emit(item)
            }
            .flatMapLatest { item ->
                getFeeShipGC(item.position, bbsDeliveryState.value.getOrNull(item.position)?.pickup?.pickAddress, getTags())
            }
            .launchIn(viewModelScopeExceptionHandler)
    }
    
    

    private fun subscribePackageValue() {
        // debounce(1000) keeps only the last value entered after typing pauses for a second. For
        // example, quickly typing "1", "12", "120" applies only "120".
        actionBbsPackageValueState
            .debounce(1000)
            .onEach { item ->
                val currentDeliveryTemp = bbsDeliveryState.value.toMutableList()
                val currentItem = currentDeliveryTemp[item.position]
                currentDeliveryTemp[item.position] = currentItem.copy(packageValue = item.term.toLongDefault())
                updateListDelivery(currentDeliveryTemp)
                
                // NC prices the whole route, so it only raises the signal. GC prices one row, so
                // it requests the fee for this position and launches that request on its own.
                if (isTypeNC()) {
                    _isChangeFeeShipStateNC.tryEmit(true)
                } else
                    getFeeShipGC(
                        position = item.position,
                        pickAddress = getPickAddress(item.position),
                        listTag = getTags()
                    ).launchIn(viewModelScopeExceptionHandler)
            }
            .launchIn(viewModelScopeExceptionHandler)
    }
    

    // subscribe actionBbsMoneyState from UI
    private fun subscribeFeeService() {
        actionBbsMoneyState
            .onEach {
                // Each money action rewrites only the orderFeeShip, and sometimes packageValue, of
                // the row at the given position.
                val deliveryList = bbsDeliveryState.value.toMutableList()
                val delivery = deliveryList[it.position]
                val oldOrderFeeShip = delivery.orderFeeShip

                when (it.action) {
                    BbsMoneyActionType.CHANGE_PICK_MONEY -> {
                        // When the value is set automatically, the package value follows the pick money
                        val newPickMoney = if (it.autoSetValueMoney == true) {
                            it.term
                        } else {
                            deliveryList[it.position].packageValue.toString()
                        }

                        deliveryList[it.position] = delivery.copy(
                            orderFeeShip = oldOrderFeeShip.copy(
                                pickMoney = it.term.toLongDefault()
                            ),
                            packageValue = newPickMoney.toLongDefault()
                        )

                        updateListDelivery(deliveryList)
                        // Pick money counts toward the total, so totals are refreshed together
                        // with the row.
                        updateTotalFeeShip(deliveryList)
                    }

                    BbsMoneyActionType.SELECT_PERSON_PAY_SHIP -> {
                        // Any term other than the two below leaves the row unchanged, but the list
                        // is still republished.
                        when (it.term) {
                            "KHACH_TRA_SHIP" -> {
                                // These branches set isFreeShip to 0 or 1, the same field
                                // setupData fills from the package's isFreeship.
                                deliveryList[it.position] = delivery.copy(
                                    orderFeeShip = oldOrderFeeShip.copy(
                                        isFreeShip = 0
                                    )
                                )
                            }
                            "SHOP_TRA_SHIP" -> {
                                deliveryList[it.position] = delivery.copy(
                                    orderFeeShip = oldOrderFeeShip.copy(
                                        isFreeShip = 1
                                    )
                                )
                            }
                        }

                        updateListDelivery(deliveryList)
                    }

                    BbsMoneyActionType.SELECT_CONFIG_SHOP_OFF_COD -> {
                        when (it.term) {
                            "KHONG_THU_HO" -> {
                                // KHONG_THU_HO clears both the amount and the flag. THU_HO only
                                // sets the flag and keeps the existing amount. Neither branch
                                // recomputes totals, unlike CHANGE_PICK_MONEY.
                                deliveryList[it.position] = delivery.copy(
                                    orderFeeShip = oldOrderFeeShip.copy(
                                        pickMoney = 0L,
                                        isPickMoney = 0
                                    )
                                )
                            }
                            "THU_HO" -> {
                                deliveryList[it.position] = delivery.copy(
                                    orderFeeShip = oldOrderFeeShip.copy(
                                        isPickMoney = 1
                                    )
                                )
                            }
                        }
                        updateListDelivery(deliveryList)
                    }

                    else -> {}
                }
            }.launchIn(viewModelScopeExceptionHandler)
    }

    private fun subscribePackageType() {
        actionBbsPackageTypeState
            .onEach {
                when (it.action) {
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
                        // The dialog is seeded with the current weight, or 0.0 when weight is
                        // null. Closing it without a choice returns null, and the weight stays
                        // unchanged.
                        val productModel = it.view?.context?.let { context ->
                            context.showPickValueDialog(
                                true, false,
                                TransportOptionType.TYPE_BBS,
                                "TYPE_WEIGHT",
                                ProductModel().apply {
                                    weight = bbsPackageType.value.weight ?: 0.0
                                }
                            )
                        }
                        if (productModel != null) {
                            _bbsPackageType.value = bbsPackageType.value.copy(
                                weight = productModel.weight
                            )
                        }
                    }

                    else -> {}
                }
            }.launchIn(viewModelScopeExceptionHandler)
    }

    private fun subscribePickup() {

        bbsPickupActionState
            .onEach {
                when (it) {

                    is BbsPickupActionState.PickupSelectTime -> {
                        // NC with a valid pickup and valid deliveries opens the routed picker,
                        // which reads mBbsRouting; that read throws if no routing has been stored
                        // yet. Otherwise NC offers estimated shifts. GC shows the times cached on
                        // that point's pickup.
                        if (isTypeNC()) {
                            if (isValidForRouting(bbsDeliveryState.value[it.position].pickup, bbsDeliveryState.value)) {
                                showPickTimeNC(it.context, mBbsRouting, it.anchorPoint)
                            } else {
                                showEstPickTimeNC(it.context, it.anchorPoint)
                            }
                        } else {
                            it.context?.let { context ->
                                showPickTimeGC(context, getPointOrder(it.position).pickup.pickTimeModels,
                                    getPickAddressId(it.position), it.anchorPoint, it.position)
                            }
                        }
                    }

                    is BbsPickupActionState.PickupExpandCollapse -> {
                        // Toggles only the pickup's expand flag. collapseAll then reads the list
                        // after this update and sets isExpand to false on every row, so the pickup
                        // change is kept.
                        val oldPickupValue = getPointOrder(it.position).pickup
                        val newPickupValue = oldPickupValue.copy(
                            isExpand = !oldPickupValue.isExpand
                        )
                        updatePickup(it.position, newPickupValue)
                        collapseAll()
                    }

                    is BbsPickupActionState.SelectPickAddress -> {
                        val oldPickup = getPointOrder(it.position).pickup
                        // A selection index outside the cached address list is ignored.
                        if(oldPickup.listPickAddress.size > it.indexPickAddress) {
                            updatePickup(position = it.position, pickUp = oldPickup.copy(pickAddress = oldPickup.listPickAddress[it.indexPickAddress]))
                        }
                    }
                    is BbsPickupActionState.UpdatePickAddress -> {
                        val oldPickup = getPointOrder(it.position).pickup
                        val pickAddress = it.context?.let { ctx ->
                            ctx.showPickAddressDetail(oldPickup.pickAddress)
                        }
                        if (pickAddress != null) {
                            updatePickup(it.position, oldPickup.copy(pickAddress = pickAddress))
                            // The edited address is also written into the cached list, so a later
                            // SelectPickAddress picks up the new data. The cast assumes that list
                            // is mutable, as getPickAddressFlow also does.
                            oldPickup.listPickAddress.forEachIndexed { index, ele ->
                                if (ele.pickAddressId == pickAddress.pickAddressId) {
                                    (oldPickup.listPickAddress as MutableList<PickAddressModel>)[index] = pickAddress
                                }
                            }
                        }
                        // Emitted even when the editor was cancelled, so updateStateGC still
                        // reloads times and fee for this position.
                        _isChangePickAddress.emit(it.position)
                    }
                    else -> {

                    }
                }

            }.launchIn(viewModelScopeExceptionHandler)
    }

    override fun actionShowInsuranceFeeDialog(context: Context?) {
        // The province comes from the cached address whose id matches the current pick address. A
        // post-office pick uses "buu-cuc" and anything else uses "kho". A missing province is
        // passed as an empty string.
        val provinceCode =
            getPickupNC().listPickAddress.firstOrNull { it.pickAddressId == getPickupNC().pickAddress.pickAddressId }?.provinceId
        val typeShip =
            if (getPickupNC().pickAddress.pickOptionType == PickOptionType.POST_OFFICE) "buu-cuc" else "kho"
        context?.let {
            it.showInsuranceFeeExplainDialog(provinceCode ?: "", typeShip)
        }
    }

    /**
     * Signals a fee recalculation when delivery, route or package type change,
     * reacts to policy changes and fee signals, and refreshes the GC state
     * when the pick address changes.
     */
    private fun subscribeChangeFeeShip() {
        // debounce(500) collapses rapid list edits into one signal. The comparator decides which
        // edits count as fee-relevant.
        bbsDeliveryState
            .distinctUntilChanged(changeFeeShipDeliveryComparator)
            .debounce(500)
            .onEach {
                _isChangeFeeShipStateNC.tryEmit(true)
            }
            .launchIn(viewModelScopeExceptionHandler)

        // transformLatest cancels the previous policy recalculation when a newer tag set passes
        // the comparator.
        bbsPolicyState
            .distinctUntilChanged(changeFeeShipTagComparator)
            .transformLatest<PolicyModel, Any> { changeFeeShipPolicyFlatMap(it, this@CreateOrderBbsGCViewModel) }
            .launchIn(viewModelScopeExceptionHandler)

        bbsRouteState
            .distinctUntilChanged(changeFeeShipDistanceComparator)
            .onEach {
                _isChangeFeeShipStateNC.tryEmit(true)
            }
            .launchIn(viewModelScopeExceptionHandler)

        bbsPackageType
            .distinctUntilChanged(changeFeeShipWeightComparator)
            .onEach {
                _isChangeFeeShipStateNC.tryEmit(true)
            }
            .launchIn(viewModelScopeExceptionHandler)

        // Only true signals start a computation. A later signal cancels the one still running, so
        // the result always reflects the newest state.
        isChangeFeeShipStateNC.filter {
            it
        }
            .transformLatest<Boolean, Any> { changeFeeShipNcFlatMap(it, this@CreateOrderBbsGCViewModel) }
            .launchIn(viewModelScopeExceptionHandler)
        // Reloads pick time, delivery times and fee for the position whose pick address changed.
        isChangePickAddress.onEach {
            updateStateGC(it)
        }.launchIn(viewModelScopeExceptionHandler)
    }

    private fun subscribeNoteAndPolicy() {
        // Note actions update the note state directly. Errors are logged and end this collector.
        actionBbsNote.onEach { actionState ->

            when (actionState.action) {
                NoteActionType.CALLBACK -> {
                    // A missing model clears the note ids to an empty list.
                    _bbsNoteState.value = _bbsNoteState.value.copy(
                        noteMapIds = actionState.model?.noteMapIds ?: arrayListOf()
                    )
                }

                NoteActionType.EDIT_NOTE -> {
                    // A null note is stored as an empty string.
                    _bbsNoteState.value = _bbsNoteState.value.copy(
                        note = actionState.note ?: ""
                    )
                }

                NoteActionType.HIDE_KEYBOARD -> {
                    _activeKeyBoard.emit(1)
                }

                else -> {}
            }
        }.catch { error ->
            Timber.e("Catch bbs note flow error $error")
        }.launchIn(getViewModelScopeExceptionHandler())

        // Each branch emits a Boolean, or null for unknown actions; nulls and false values are
        // dropped before collection. The collector does nothing with the values, so the pipeline
        // runs for its side effects on _bbsPolicyState. The image branch emits nothing.
        val flowPolicy = actionPolicyState
            .transformLatest { policyActionState ->
                when (policyActionState) {
                    is PolicyActionState.OnActionShowDesPolicy -> {
                        val state = policyActionState.context.showExplainPolicyDialog(policyActionState.tagId)
                        emit(state)
                    }

                    is PolicyActionState.OnActionChoosePolicy -> {
                        val tmpTags = _bbsPolicyState.value.tags.toMutableList()
                        // selected means the tag is currently on, so tapping it removes it.
                        // Removing THUC_PHAM clears the manual flag, which lets the automatic rule
                        // remove it again later.
                        if (policyActionState.selected) {
                            tmpTags.remove(policyActionState.tagId)
                            // Tag 7: agricultural produce
                            if (policyActionState.tagId == TagOrder.THUC_PHAM.id) {
                                isUserTickNongSan = false
                            }
                        } else {
                            if (policyActionState.tagId == TagOrder.THUC_PHAM.id) {
                                isUserTickNongSan = true
                            }
                            // isValidAddTag is given 10.0, the shop's B2C flag and 30000000. An
                            // empty message allows the tag, and any other message is shown without
                            // adding it.
                            val message = policyActionState.tagId.isValidAddTag(
                                10.0,
                                UtilsCreateOrder.isShopB2C(),
                                NumberUtils.toLong("30000000")
                            )
                            if (message.isEmpty()) {
                                tmpTags.add(policyActionState.tagId)
                            } else {
                                policyActionState.context.showErrorDialog(message)
                            }
                        }

                        _bbsPolicyState.value = _bbsPolicyState.value.copy(
                            tags = tmpTags
                        )
                        emit(policyActionState.tagId.tagNoFree())
                    }

                    is PolicyActionState.OnActionShowPolicyDialog -> {
                        // The dialog's service type is "bbs_NC" in NC mode and "bigsize"
                        // otherwise.
                        val from = if (isTypeNC()) "bbs_NC" else "bigsize"
                        val selectedCurrent = arrayListOf<Int>()
                        val tmpTags = arrayListOf<Int>()
                        // Tags that belong to this policy type are preselected in the dialog, and
                        // the rest are kept aside, so the dialog rewrites only its own group. For
                        // example, tags [2, 19, 7] with a dialog covering 19 give selectedCurrent
                        // [19] and tmpTags [2, 7]. If the user then unchecks 19, the tags become
                        // [2, 7] and notDeliverFee becomes null.
                        _bbsPolicyState.value.tags.forEach { item ->
                            if (policyActionState.policyType.isPolicyTypeTag(item)) {
                                selectedCurrent.add(item)
                            } else {
                                tmpTags.add(item)
                            }
                        }
                        var mustDeliverPrice = _bbsPolicyState.value.notDeliverFee
                        val controller = ConfigController(
                            tagIds = selectedCurrent,
                            mode = PolicyMode.PKG,
                            type = policyActionState.policyType,
                            notDeliveredFee = _bbsPolicyState.value.notDeliverFee,
                            serviceType = from
                        )
                        val modelConfigs = policyActionState.context.showConfigServiceDialog(controller = controller)
                        var tagIsNoFree = false
                        // A cancelled dialog returns null, which leaves the policy unchanged and
                        // emits false.
                        if (modelConfigs != null) {
                            modelConfigs.forEach {
                                if (it.state == SwitchState.Checked) {
                                    tmpTags.add(it.id)
                                }
                                // Tag 19 carries the not-deliver fee
                                if (it.id == TagOrder.KHONG_GIAO_DUOC_THU_PHI.id) {
                                    // The not-deliver fee is kept only while tag 19 is checked,
                                    // and it takes the fee the dialog returned.
                                    mustDeliverPrice = if (it.state == SwitchState.Checked) it.fee else null
                                }
                                if (it.id.tagNoFree()) tagIsNoFree = true
                            }
                            _bbsPolicyState.value = _bbsPolicyState.value.copy(
                                tags = tmpTags,
                                notDeliverFee = mustDeliverPrice
                            )
                        }
                        emit(tagIsNoFree)
                    }

                    is PolicyActionState.OnActionShowImageDialog -> {
                        val state = _bbsPolicyState.value
                        // The high-value check gets the shop's B2C flag and the amount parsed from
                        // "30000000".
                        if (isSupportTagHighValue(
                                UtilsCreateOrder.isShopB2C(policyActionState.context),
                                NumberUtils.toLong(Utils.replaceSpaceMoney("30000000"))
                            )
                        ) {
                            // Tag 2: high value
                            if (!state.tags.contains(TagOrder.GIA_TRI_CAO.id)) {
                                // Tag 2 is added before any images are handled. setDataImage later
                                // reads _bbsPolicyState again, so it keeps this new tag.
                                val tempTag = state.tags.toMutableList()
                                tempTag.add(TagOrder.GIA_TRI_CAO.id)
                                _bbsPolicyState.value = state.copy(tags = tempTag)
                            }

                            if (policyActionState.isClickImage) {
                                val listImageCheck = arrayListOf<ImagePackageCrash>()
                                val tagModel = TagModel(TagOrder.GIA_TRI_CAO)
                                // Existing images come from the stored paths when policy V3 is
                                // enabled. Otherwise they come from the imageBills of a newly
                                // built TagModel.
                                if (!state.imageHighValues.isNullOrEmpty()) {

                                    if (SharedPrefOrder.isEnablePackagePolicyV3()) {
                                        state.imageHighValues!!.forEach { path ->
                                            listImageCheck.add(ImagePackageCrash(path))
                                        }
                                    } else {
                                        listImageCheck.addAll(tagModel.imageBills)
                                    }
                                }
                                // With images present, the edit dialog opens, and only V3 writes
                                // its result back. With none, the media picker opens in its own
                                // collector and stores the picked items as strings.
                                if (listImageCheck.isNotEmpty()) {
                                    val result = policyActionState.context.showAddImageDialog(listImageCheck)
                                    if (SharedPrefOrder.isEnablePackagePolicyV3() && result != null) {
                                        val listView = arrayListOf<String>()
                                        result.forEach { view ->
                                            listView.add(view.image)
                                        }

                                        setDataImage(listView)
                                    }
                                } else {
                                    policyActionState.context.fragmentActivity().pickMedia().onEach { medias ->
                                        setDataImage(ArrayList(medias.map { it.toString() }))
                                    }.launchIn(getViewModelScopeExceptionHandler())
                                }
                            }
                        }
                    }

                    else -> {
                        emit(null)
                    }
                }
            }.filterNotNull()

        flowPolicy.filter { it }
            .catch { error ->
                Timber.e(error, "Catch subscribe policy flow error")
            }.launchIn(getViewModelScopeExceptionHandler())
    }

    /**
     * Both parts must hold. An empty delivery list passes the second check, because all() on an
     * empty list is true.
     */
    override fun isValidFeeShipGC(pickAddress: PickAddressModel?, listDelivery: List<OrderDelivery>): Boolean {
        val valid = pickAddress?.isValidAddress == true
        val validAddress4Level = listDelivery.all { delivery ->
            delivery.isValidAddress4Level()
        }
        return valid && validAddress4Level
    }

    /**
     * Uses the pickup's own validation flag and the delivery-address check. With no deliveries,
     * only the pickup decides.
     */
    override fun isValidForRouting(bbsPickup: BbsPickup,listDelivery: List<OrderDelivery>): Boolean {
        val validatePickAddress = bbsPickup.isValidatePickAddress
        val validDeliveryAddress = listDelivery.all {
            it.isValidDeliveryAddress()
        }
        return validatePickAddress && validDeliveryAddress
    }

    private fun subscribeActionBbs() {
        // This runs in onEach, so each dialog holds up later session actions until it closes. Only
        // CLICK states are handled.
        actionBbsSession.onEach { action ->
            if (action is BbsSessionActionState.CLICK) {
                when (action.action) {
                    ActionBbsSessionType.UPDATE_EXPAND_COLLAPSE -> {
                        val newList = bbsDeliveryState.value.toMutableList()
                        val item = newList[action.position]
                        newList[action.position] = item.copy(isExpand = !item.isExpand)
                        updateListDelivery(newList)
                    }

                    ActionBbsSessionType.SHOW_PRODUCTS_POPUP -> {
                        val newList = bbsDeliveryState.value.toMutableList()
                        val item = newList[action.position]
                        // The tooltip returns a pair whose second element is the chosen
                        // ProductModel. A cancelled tooltip leaves the row unchanged.
                        val productSelected =
                            action.context?.showPickProductTooltip(
                                false,
                                "",
                                TransportOptionType.TYPE_BBS,
                                item.productModel,
                            )?.copy()
                        productSelected?.second?.products?.let {
                            // The tag sync runs before the row update, so a tag change can start
                            // the policy recalculation too.
                            checkAutoTickTagNongSan(it)
                        }
                        if (productSelected != null) {
                            newList[action.position] = item.copy(
                                productModel = productSelected.second,
                            )
                            updateListDelivery(newList)
                        }

                        // Requested even when the tooltip was cancelled.
                        getFeeShipGC(action.position, getPickAddress(action.position), getTags())
                            .launchIn(viewModelScopeExceptionHandler)

                    }

                    ActionBbsSessionType.SHOW_CHANGE_WEIGHT_POPUP -> {
                        val newList = bbsDeliveryState.value.toMutableList()
                        val item = newList[action.position]
                        // The dialog is seeded with the row's weight text parsed as a double. The
                        // chosen weight is stored back as text, and a fee is requested only on
                        // confirmation.
                        val productSelected = action.context?.showPickValueDialog(
                            true,
                            false,
                            TransportOptionType.TYPE_BBS,
                            "TYPE_WEIGHT",
                            productModel = ProductModel().apply { weight = item.productModel.originalWeight.convertToDouble() }
                        )
                        if (productSelected != null) {
                            newList[action.position] = item.copy(
                                productModel = item.productModel.copy(
                                    originalWeight = productSelected.weight.toString()
                                )
                            )
                            updateListDelivery(newList)

                            getFeeShipGC(
                                action.position,
                                getPickAddress(action.position),
                                getTags()
                            )
                                .launchIn(viewModelScopeExceptionHandler)
                        }
                    }

                    ActionBbsSessionType.SHOW_INSURANCE_FEE_EXPAIN_POPUP -> {
                        actionShowInsuranceFeeDialog(action.context)
                    }

                    ActionBbsSessionType.SELECT_PICK_ADDRESS -> {
                        val newList = bbsDeliveryState.value.toMutableList()
                        val item = newList[action.position]
                        // Opens the delivery address editor for this row's customer and keeps the
                        // row's uId. The changed customer also reaches subscribeChangeRouting,
                        // which calls the same time-and-fee loader for changed rows.
                        val customerSelected = action.context?.showDeliveryAddressDetail(
                            item.customer
                        )
                        if (customerSelected != null) {
                            customerSelected.uId = item.uId
                            newList[action.position] = item.copy(
                                customer = customerSelected
                            )
                            updateListDelivery(newList)

                            getDeliveryTimeAndShipWithPositionGC(
                                getPickAddress(action.position),
                                getPickTime(action.position),
                                action.position
                            ).launchIn(viewModelScopeExceptionHandler)
                        }
                    }

                    ActionBbsSessionType.SELECT_FEE_SHIP_INFO -> {
                        sendEffect(CreateOrderBbsGCContract.BbsEffect.ShowInfoFeeService)
                    }

                    else -> {

                    }
                }
            }
        }.launchIn(viewModelScopeExceptionHandler)
    }

    private fun subscribeEdtChangeBbs() {
        // Phone and name edits reach the list right away, per keystroke. Only after a 500 ms pause
        // does SubscribeEdtChangeFlatMap run, and a newer pause cancels the previous run.
        actionEdtChangeState.transformLatest { state ->
            when (state) {
                is BbsSessionEdtChangeState.OnChangeCustomerTel -> {
                    val newList = bbsDeliveryState.value.toMutableList()
                    val item = newList[state.position]
                    // For the NORMAL suggestion type the text is the customer's phone. Any other
                    // type stores it as the row's clientId.
                    when (state.type) {
                        SuggestType.NORMAL -> {
                            newList[state.position] = newList[state.position].copy(
                                customer = item.customer.copy(
                                    customerTel = state.phone,
                                )
                            )
                        }

                        else -> {
                            newList[state.position] = newList[state.position].copy(
                                clientId = state.phone
                            )
                        }
                    }
                    updateListDelivery(newList)
                    emit(state)
                }

                is BbsSessionEdtChangeState.OnChangeCustomerName -> {
                    val newList = bbsDeliveryState.value.toMutableList()
                    val item = newList[state.position]
                    newList[state.position] = newList[state.position]
                        .copy(
                            customer = item.customer.copy(customerFullName = state.name)
                        )
                    updateListDelivery(newList)
                    emit(state)
                }

                is BbsSessionEdtChangeState.OnChangeClientId -> {
                    // A client id change is not stored here; it is only forwarded to the debounced
                    // stage.
                    emit(state)
                }

                else -> {}
            }
        }
            .filterNotNull()
            .debounce(500)
            .transformLatest<BbsSessionEdtChangeState, Boolean> { SubscribeEdtChangeFlatMap(this@CreateOrderBbsGCViewModel)(this, it) }
            .launchIn(viewModelScopeExceptionHandler)
    }

    private fun subscribeChangeRouting() {
        // The comparator writes the pair it compared into these shared variables, and onEach then
        // reads them. The first StateFlow value passes without a comparison, so the first onEach
        // sees two empty lists and loads nothing.
        var newList: List<OrderDelivery> = ArrayList()
        var oldList: List<OrderDelivery> = ArrayList()

        bbsDeliveryState
            .distinctUntilChanged { e0, e1 ->
                oldList = e0
                newList = e1
                // Only customer changes count; fee, time and expand edits do not start a reload.
                e0.map { it.customer } == e1.map { it.customer }
            }
            .onEach {
                // re-route only the deliveries whose customer changed since the previous list
                newList.forEachIndexed { position, delivery ->
                    if (oldList.getOrNull(position)?.customer != delivery.customer) {
                        // Rows are compared by position. For example, with three rows where only
                        // row 1's customer changed, only position 1 reloads. An appended row
                        // always reloads, because the old list has no entry at its index. After a
                        // removal, every shifted row compares unequal and reloads.
                        getDeliveryTimeAndShipWithPositionGC(
                            getPickAddress(position),
                            getPickTime(position),
                            position
                        ).launchIn(viewModelScopeExceptionHandler)
                    }
                }
            }
            .launchIn(viewModelScopeExceptionHandler)

        // A new package type, as chosen by changeRoutingTypeSelector, cancels the previous routing
        // work and starts changeRoutingFlatMap.
        bbsPackageType
            .distinctUntilChangedBy(changeRoutingTypeSelector)
            .transformLatest<BbsService, Any?> { changeRoutingFlatMap(it, this@CreateOrderBbsGCViewModel) }
            .launchIn(viewModelScopeExceptionHandler)
    }

  /**
   * flowOf(bbsPackageType) emits the StateFlow object once and not its values. The declared types
   * show the stages: a pickup and delivery pair, then a BbsRouteRequest, then a Result of routing.
   * A failure shows its message and emits null, and filterNotNull drops it, so collectors receive
   * only successful routings.
   */
  override fun getBbsRouting(): Flow<BbsRouting> = BbsRoutingMapFlow(BbsRoutingFilterFlow(flowOf(bbsPackageType)
      .transformLatest<StateFlow<*>, Pair<BbsPickup, List<OrderDelivery>>> { BbsRoutingPickupFlatMap(this@CreateOrderBbsGCViewModel)(this, it) }, this), this)
      .transformLatest<BbsRouteRequest, Result<BbsRouting?>> { BbsRoutingRouteFlatMap(this@CreateOrderBbsGCViewModel)(this, it) }
      .transformLatest<Result<BbsRouting?>, BbsRouting?> {
        it.onSuccess { emit(it) }
            .onFailure {
              showMessageError(it.message)
              emit(null)
            }
      }.filterNotNull()

  /**
   * Images are stored only when policy V3 is enabled; otherwise the call changes nothing.
   */
  override fun setDataImage(images: ArrayList<String>): Unit {
    val policy = _bbsPolicyState.value
    if (SharedPrefOrder.isEnablePackagePolicyV3()) {
      _bbsPolicyState.value = policy.copy(imageHighValues = images)
    }
  }

  /**
   * Wraps the suspend search in a flow that emits its single Result.
   */
  internal fun searchOldPkgByTelFlow(term: String): Flow<Result<ArrayList<PackageModel>>> =
      flowFromSuspend { CreateOrderBbsGCViewModelSearchOldPkgByTelFlow1(term, this@CreateOrderBbsGCViewModel)() }

  /**
   * Stores the shop id, then loads point 0's pick addresses from the cache or the remote. It
   * selects the address already chosen, or else the first one, writes it with the list onto point
   * 0 and emits it. For a new session it also seeds the policy tags. Routing is requested only if
   * point 0 still holds that address once the emission arrives.
   */
  override fun initBbsPackage(activity: FragmentActivity?): Unit {
    mShopId = SharedPrefOrder.getShopInfo(activity).id
    getPickAddressFlow(activity, 0)
        .transformLatest<Result<List<PickAddressModel>>, PickAddressModel> {
          // A failed load emits nothing here; getPickAddressFlow has already shown the error.
          if (it.isSuccess) {
            val pickAddressList = it.getOrThrow()
            // Prefer the address already chosen for the first point, else the first one loaded
            val pickAddress =
                pickAddressList.firstOrNull { item -> item.pickAddressId == getPickAddressId(0) }
                    ?: pickAddressList.firstOrNull()
            pickAddress?.let {
              val pickUp = getPointOrder(0).pickup.copy(
                  listPickAddress = pickAddressList,
                  pickAddress = pickAddress
              )
              updatePickup(0, pickUp)
              emit(pickAddress)
            }
          }
        }.onEach {
          // A null session counts as 0, so a screen with no loaded session takes the new-session
          // path.
          val sessionId = sessionDetail?.sessionId ?: 0
          if (sessionId <= 0) {
            // Collect the selected configs supported by BBS; config 19 also sets the fee
            val listConfig = arrayListOf<Int>()
            var fee: String? = null
            // Keeps each selected config id once, and only if it is supported for "bbs_NC". The
            // fee is taken from config 19. For example, the selected ids [19, 19, 4] with 4
            // unsupported give tags [19].
            configProvider.getListConfigSelectedByIds().forEach {
              if (it.id.isSupportedService("bbs_NC")) {
                if (!listConfig.contains(it.id)) {
                  listConfig.add(it.id)
                  if (it.id == TagOrder.KHONG_GIAO_DUOC_THU_PHI.id) fee = it.fee
                }
              }
            }
            _bbsPolicyState.value = _bbsPolicyState.value.copy(tags = listConfig, notDeliverFee = fee)
          }
        }.filterNotNull()
        .filter { it.pickAddressId == getPickAddressId(0) }
        .flatMapLatest {
          getBbsRouting()
        }.launchIn(viewModelScopeExceptionHandler)
  }

  override fun getPickTimeBbs(params: RequestParam): Flow<Result<TimeDTO?>> = flowFromSuspend {
    bbsRepository.getPickTimeBBS(params)
  }

  override fun getDeliverTimeBbs(params: RequestParam): Flow<Result<TimeDTO?>> = flowFromSuspend {
    packageRepository.getDeliverTimeNormal(params, TransportType.BBS)
  }

  override fun getPickAddressFlow(activity: FragmentActivity?, position: Int):
      Flow<Result<List<PickAddressModel>>> {
    // The cached list lives inside point `position`'s pickup and is filled in place, so later
    // calls find it non-empty and skip the network. The cast assumes the list is mutable.
    val pickAdrShop = getPointOrder(position).pickup.listPickAddress as MutableList<PickAddressModel>
    // Use the cached pick addresses when present, otherwise load them for the shop
    return flowOf(pickAdrShop).transformLatest<List<PickAddressModel>, Result<List<PickAddressModel>>> {
      if (it.isNotEmpty()) {
        emit(Result.success(it))
      } else {
        val params = RequestParam().apply {
          addParam("full", "1")
        }
        // The remote call asks for the full address data with "full" set to "1". A success
        // replaces the cache contents. A failure shows its message and still emits the failed
        // Result.
        val getIShopResult = packageRepository.getPickAddressShop(params)
        if (getIShopResult.isSuccess) {
          val pickAddressesList = getIShopResult.getOrThrow()
          pickAdrShop.clear()
          pickAdrShop += pickAddressesList
        }
        getIShopResult.exceptionOrNull()?.let {
          showMessageError(it.message)
        }
        emit(getIShopResult)
      }
    }.transformLatest<Result<List<PickAddressModel>>, Result<List<PickAddressModel>>?> {
      // A finishing activity drops the result, so nothing downstream runs for a closed
      // screen.
      emit(it.takeIf { activity?.isFinishing != true })
    }.filterNotNull()
  }

  /**
   * A failed check shows its message and stops. Only a passing check reaches
   * SaveOrderFlatMapLatest, and every status it produces goes to SaveOrderStatusHandler.
   */
  override fun actionSaveOrder(activity: FragmentActivity): Unit {
    checkConditionSaveOrder().onEach {
      if (!it.first) {
        showMessageError(it.second)
      }
    }.filter { it.first }
        .transformLatest<Pair<Boolean, String>, DraftOrderStatus> { SaveOrderFlatMapLatest(this@CreateOrderBbsGCViewModel, activity)(this, it) }
        .onEach { SaveOrderStatusHandler(activity)(it) }
        .launchIn(viewModelScopeExceptionHandler)
  }

    //</editor-fold>

    //<editor-fold desc="Action Flow">

    @ExperimentalCoroutinesApi
    @FlowPreview
    override fun actionFlowCreateOrder(activity: FragmentActivity) {
        // Copied once at start; a holder because the NC branch swaps in the numbered list, which the
        // later stages then read.
        val listDelivery = Ref.ObjectRef<List<OrderDelivery>>().apply { element = bbsDeliveryState.value.toMutableList() }
        // The pickup is captured once here, so later stages submit against this snapshot even if
        // point 0 changes meanwhile.
        val pickup = getPickupNC()
        // Stages in order: show loading, validate and show any error, save the session and submit,
        // number the NC orders, create the orders, ask the user about partial failures, hide
        // loading, then finish. Each transformLatest cancels its previous run if a new value
        // arrives.
        ActionFlowCreateOrderFilter1(checkConditionCreateOrder()
            .onStart { showLoading(true) }
            .onEach { if (!it.first) showMessageError(it.second) })
            .transformLatest<Pair<Boolean, String>, Any?> { ActionFlowCreateOrderFlatMapLatest1(this@CreateOrderBbsGCViewModel, activity)(this, it) }
            .let { ActionFlowCreateOrderFilter2(it, this) }
            .transformLatest<BbsSessionModel?, Any?> { ActionFlowCreateOrderFlatMapLatest2(this@CreateOrderBbsGCViewModel)(this, it) }
            .let {
                @Suppress("UNCHECKED_CAST")
                ActionFlowCreateOrderMapFlow(it as Flow<BbsSessionModel?>)
            }
            .onEach {
                // Only NC renumbers the snapshot from the saved session, and the later stages read
                // the renumbered list through the shared holder.
                if (isTypeNC()) listDelivery.element = listDelivery.element.toMutableList().toMapOrderNumber(it)
            }
            .transformLatest<SessionBBSResponse?, Any?> { ActionFlowCreateOrderFlatMapLatest3(this@CreateOrderBbsGCViewModel, listDelivery, pickup)(this, it) }
            .transformLatest<Any?, Triple<List<OrderDelivery>, BbsPickup?, SessionBBSResponse>> {
                // When some orders failed, the user decides whether to go on with the failed ones
                @Suppress("UNCHECKED_CAST")
                transformCreateOrderResult(this, it as Pair<SessionBBSResponse, List<ResultPackageModel>>, listDelivery, activity, pickup)
            }
            .onCompletion { showLoading(false) }
            .transformLatest<Triple<List<OrderDelivery>, BbsPickup?, SessionBBSResponse>, Any?> { ActionFlowCreateOrderFlatMapLatest4(this@CreateOrderBbsGCViewModel)(this, it) }
            .launchIn(viewModelScopeExceptionHandler)
    }

    /**
     * Builds a header line, one "- tel: message" line per failed result, and a closing question.
     * Two failures give four lines in all.
     */
    internal fun getListMessageError(list: List<ResultPackageModel>): StringBuilder {
        val builder = StringBuilder()
        builder.append("Gặp lỗi khi đăng đơn hàng đến khách hàng có SĐT:\n")
        for (model in list) {
            builder.append("- ${model.tel}: ${model.message}")
            builder.append("\n")
        }
        return builder.append("Bạn có muốn tiếp tục không?")
    }

    //</editor-fold>

    //<editor-fold desc="Remote">
    @ExperimentalCoroutinesApi
    @FlowPreview
    override fun createOrderWithList(
        listDelivery: List<OrderDelivery>,
        bbsPickup: BbsPickup,
        session: SessionBBSResponse?
    ): Flow<Pair<SessionBBSResponse?, List<ResultPackageModel>>> {
        // Results accumulate in this list across the concurrent requests that flatMapMerge runs.
        val listResult = mutableListOf<ResultPackageModel>()
        return flow(createOrderWithListTransform(listDelivery.asFlow(), bbsPickup, session, this))
            .flatMapMerge {
                createOrderAppShop(it)
            }
            .onEach(createOrderWithListResultLambda(listResult))
            .transform {
                emit(listResult)
            }
            // Go on only once every delivery has a result
            .filter {
                // The accumulated list is emitted after each result, but it passes only once every
                // delivery has a SUCCESS or FAIL result. For example, with 3 deliveries, the lists
                // of size 1 and 2 are dropped and the third passes.
                it.count { model -> model.status == ResultPackageModel.STATUS.SUCCESS }.plus(
                    it.count { model -> model.status == ResultPackageModel.STATUS.FAIL }
                ) == listDelivery.size
            }
            .flatMapLatest { listResultModel ->
                flowOf(Pair(session, listResultModel))
            }
    }

    @ExperimentalCoroutinesApi
    @FlowPreview
    override fun createDraftOrderWithList(
        listDelivery: List<OrderDelivery>,
        bbsPickup: BbsPickup,
        policyModel: PolicyModel,
        noteModel: NoteModel
    ): Flow<DraftOrderStatus> {
        // Every delivery becomes a request built from the shared pickup, policy and note.
        // CreateDraftNormalCall sends the whole list in a single call.
        return listDelivery.map {
            bbsPickup.toPackageRequest(it, policyModel, noteModel)
        }
            .let {
                NonEmptyPackageRequestsFlow(flowOf(it))
            }
            .onStart { showLoading(true) }
            .flatMapMerge { list ->
                flowFromSuspend(CreateDraftNormalCall(this@CreateOrderBbsGCViewModel, list)::invoke)
            }
            .transformLatest<Result<ResultPackageModel>, DraftOrderStatus> { result ->
                DraftResultStatusMapper()(this, result)
            }
            .onCompletion { showLoading(false) }
            .filterNotNull()
    }

    //</editor-fold>

    //endregion

    override fun checkConditionSaveOrder(): Flow<Pair<Boolean, String>> {
        // NC validates the service and uses the draft rules for deliveries. GC checks deliveries
        // only, with the full rules. In both cases only the first invalid delivery is reported.
        // For example, an invalid second row produces "Người nhận #2:" followed by its message.
        return flow {
            val msg = StringBuilder()
            if (bbsPackageType.value.type == TypeBBS.BBS_NGUYEN_TUYEN.id) {
                msg.appendData(bbsPackageType.value.isValidate())
                bbsDeliveryState.value.firstOrNull {
                    !it.isValidateOrderDraft(isGC = true).isNullOrEmpty()
                }?.let {
                    msg.appendData("Người nhận #${bbsDeliveryState.value.indexOf(it) + 1}:")
                    msg.appendData(it.isValidateOrderDraft(isGC = true))
                }
            } else {
                bbsDeliveryState.value.firstOrNull {
                    !it.isValidate(isGC = true).isNullOrEmpty()
                }?.let {
                    msg.appendData("Người nhận #${bbsDeliveryState.value.indexOf(it) + 1}:")
                    msg.appendData(it.isValidate(isGC = true))
                }
            }
            // The order is valid only when no error message was collected
            emit(Pair(msg.toString().isEmpty(), msg.toString()))
        }
    }

    override fun checkConditionCreateOrder(): Flow<Pair<Boolean, String>> {
        // Unlike the save check, this always validates the service, then the first invalid
        // delivery.
        return flow {
            val msg = StringBuilder()
            msg.appendData(bbsPackageType.value.isValidate())
            bbsDeliveryState.value.firstOrNull {
                !it.isValidate(isGC = true).isNullOrEmpty()
            }?.let {
                msg.appendData("Người nhận #${bbsDeliveryState.value.indexOf(it) + 1}:")
                msg.appendData(it.isValidate(isGC = true))
            }
            emit(Pair(msg.toString().isEmpty(), msg.toString()))
        }
    }

    //region REMOTE
    override fun saveSession(
        isDraft: Boolean,
        context: FragmentActivity
    ): Flow<BbsSessionModel> = flowOf(isUpdateSession())
        .transformLatest<Boolean, Result<Resource<SessionBBSResponse>>> {
            // transformLatest cancels an update that is still running when a new value arrives. The
            // loading indicator turns on when the request starts and off at the first result.
            CreateOrderBbsGCViewModelSaveSessionFlatMapLatest1(isDraft, this@CreateOrderBbsGCViewModel)(this, it)
        }
        .transformLatest { result ->
            showLoading(false)
            // A SUCCESS resource gives SUCCESS with the data stamped with the current route keyId.
            // The listed codes or the message text give PENDING, and anything else gives FAIL. A
            // thrown exception overrides all of these with FAIL.
            var session = BbsSessionModel()
            result.onSuccess { resource ->
                session = if (resource.status == Status.SUCCESS) {
                    val data = resource.data?.apply { keyId = bbsRouteState.value.keyId }
                    BbsSessionModel(STATUS.SUCCESS, data)
                } else if (listOf(102, 103, 104).contains(resource.code) ||
                    resource.message?.contains("vui lòng chọn", true) == true
                ) {
                    // These codes and the "please choose" message keep the session pending
                    BbsSessionModel(STATUS.PENDING)
                } else {
                    BbsSessionModel(STATUS.FAIL, message = resource.message)
                }
            }
            result.exceptionOrNull()?.let {
                session = BbsSessionModel(STATUS.FAIL, message = it.message)
            }
            emit(session)
        }
        .transformLatest<BbsSessionModel, BbsSessionModel> { session ->
            CreateOrderBbsGCViewModelSaveSessionFlatMapLatest2(context, this@CreateOrderBbsGCViewModel)(this, session)
        }

    override fun submitRouting(
        key: String,
        session: SessionBBSResponse,
    ): Flow<BbsSessionModel> {
        // Loading turns on when the request starts and is not turned off here. On success the
        // given session is changed in place to carry the key.
        val remote = repository.submitRouteBBS(key, session.sessionId)
            .onStart { showLoading(true) }

        return remote.transform { result ->
            result.onSuccess {
                emit(BbsSessionModel(STATUS.SUCCESS, session.apply { keyId = key }))
            }.onFailure {
                emit(BbsSessionModel(STATUS.FAIL, message = it.message))
            }
        }.onEach {
            if (it.status == STATUS.FAIL) {
                // Failures show their message here and are still emitted to the caller.
                showMessageError(it.message)
            }
        }
    }

    //endregion

    override fun getTags(): List<Int> {
        // Returns the live tag list of the current policy, not a copy.
        return bbsPolicyState.value.tags
    }

    override fun getImageHightValue(): List<String> {
        // No images gives an empty list.
        return bbsPolicyState.value.imageHighValues.orEmpty()
    }

    override fun getNoDeliverFee(): String {
        // A null not-deliver fee is returned as an empty string.
        return bbsPolicyState.value.notDeliverFee.orEmpty()
    }

    override fun getPickAddress(position: Int): PickAddressModel {
        // These three getters throw when position is outside the delivery list.
        return getPointOrder(position).pickup.pickAddress
    }

    override fun getPickAddressId(position: Int): String? {
        return getPointOrder(position).pickup.pickAddress.pickAddressId
    }

    override fun getPickTime(position: Int): TimeSelectedModel? {
        return getPointOrder(position).pickup.bbsTimeModel
    }

    /**
     * The result depends only on the package type, which defaults to GC.
     */
    override fun isTypeNC(): Boolean {
        return bbsPackageType.value.type == TypeBBS.BBS_NGUYEN_TUYEN.id
    }

    override fun updateDelivery(
        pickAddress: PickAddressModel?,
        pickTime: TimeSelectedModel?,
        position: Int
    ): Flow<Any?> {
        // Runs the time-and-fee load and the address parse concurrently and merges their
        // emissions.
        return flowOf(
            "DELIVERY_TIME_AND_FEE_SHIP",
            "UPDATE_CUSTOMER"
        )
            .flatMapMerge {
                when (it) {
                    "DELIVERY_TIME_AND_FEE_SHIP" -> {
                        getDeliveryTimeAndShipWithPositionGC(pickAddress, pickTime, position)
                    }

                    else -> parseCustomer(position)
                }
            }
    }

    /**
     * Resolves the pick address, builds the request and fetches the times. A success first clears
     * the cached times of that point. A non-null result refills the cache and emits the default
     * selection, which becomes the point's bbsTimeModel. A null result leaves the cache empty and
     * emits nothing. A failure shows its message.
     */
    override fun getBbsPickTimeGC(position: Int, picAddressId: String?) = PickTimeGcMapFlow(flow<PickAddressModel?> { PickTimeGcTransformLambda(getPickAddressFlow(null, position), picAddressId, this@CreateOrderBbsGCViewModel)(this) }
        .filterNotNull(), this)
        .transformLatest<RequestParam, Result<TimeDTO?>> { PickTimeGcFlatMapLatest(this@CreateOrderBbsGCViewModel)(this, it) }
        .transformLatest { result ->
            // Replace the stored pick times with the loaded ones and emit the default selection
            result.onSuccess { timeDTO ->
                (getPointOrder(position).pickup.pickTimeModels as MutableList<TimeModel>).clear()
                if (timeDTO != null) {
                    (getPointOrder(position).pickup.pickTimeModels as MutableList<TimeModel>).addAll(timeDTO.timeModels)
                    emit(timeDTO.timeModels.covertPickTimeToSelect())
                }
            }.onFailure {
                showMessageError(it.message)
            }
        }
        .filterNotNull()
        .onEach {
            updatePickup(position, getPointOrder(position).pickup.copy(bbsTimeModel = it))
        }

    override fun getDeliveryTimeAndShipWithPositionGC(
        pickAddress: PickAddressModel?,
        pickTime: TimeSelectedModel?,
        position: Int,
    ) = listOf("DELIVERY_TIME", "FEE_SHIP").asFlow()
        .let { DeliveryTimeFilterFlow(it, this) }
        .flatMapMerge { key ->
            when (key) {
                "DELIVERY_TIME" -> getBbsDeliveryTimeGC(pickAddress?.pickAddressId, pickTime, position)
                else -> getFeeShipGC(position, pickAddress, getTags())
            }
        }

    override fun getBbsEstPickTimeGC(position: Int) =
        flowOf(toTimeShiftList().toListTimeModel())
            .transformLatest { timeModelEst ->
                (getPointOrder(position).pickup.pickTimeModels as MutableList<TimeModel>).clear()
                (getPointOrder(position).pickup.pickTimeModels as MutableList<TimeModel>).addAll(timeModelEst)
                val timeSelectedEst = timeModelEst.toMutableList().covertPickTimeToSelect()
                emit(timeSelectedEst)
            }
            .filterNotNull()
            .onEach {
                updatePickup(position, getPointOrder(position).pickup.copy(bbsTimeModel = it))
            }

    override fun getDeliveryTimeWithPositionGC(
        listPosition: List<Int>,
        pickAddressId: String?,
        pickTime: TimeSelectedModel?
    ): Flow<MutableList<Boolean>> {
        val list = mutableListOf<Boolean>()

        // Each delivery-time result adds an entry, and the list is emitted only once it holds as
        // many entries as positions were requested.
        return listPosition.asFlow()
            .filterDeliveryTimeWhenNotType(this)
            .flatMapMerge { position ->
                getBbsDeliveryTimeGC(pickAddressId, pickTime, position)
            }
            .onEach { p ->
                recordPickTimeStatus(p, list)
            }
            .transform { emit(list) }
            .filter { it.size == listPosition.size }
    }

    override fun updateStateGC(position: Int) {
        val listPosition = mutableListOf<Int>()
        val size = bbsDeliveryState.value.size
        // Lists every row index; for example, 3 rows give [0, 1, 2]. The pick time for position is
        // reloaded and then fans out to delivery times for all of those rows, while the fee for
        // position loads concurrently.
        repeat(size) {
            listPosition.add(it)
        }

        listOf("DELIVERY_TIME", "FEE_SHIP").asFlow()
            .flatMapMerge { key ->
                when (key) {
                    "DELIVERY_TIME" -> {
                        getBbsPickTimeGC(position, getPickAddressId(position))
                            .transformLatest<TimeSelectedModel, List<Boolean>> { emitDeliveryTimeWithPosition(this@CreateOrderBbsGCViewModel, listPosition, position, it) }
                    }
                    else -> {
                        getFeeShipWithPositionGC(position)
                    }
                }
            }
            .launchIn(viewModelScopeExceptionHandler)

    }

    override fun getBbsDeliveryTimeGC(
        pickAddressId: String?,
        pickTime: TimeSelectedModel?,
        position: Int,
        isSelectFirstTime: Boolean
    ): Flow<TimeSelectedModel?> {
        // Continues only when the loaded addresses contain pickAddressId, pickTime is non-null and
        // the row's address passes the 4-level check. The first returned time is the default.
        // isSelectFirstTime also selects it, while otherwise only the list of choices is
        // refreshed.
        return getPickAddressFlow(null, position).filter { it.isSuccess }
            .transform { result ->
                emit(result.getOrNull()?.find { pickAddress -> pickAddress.pickAddressId == pickAddressId })
            }.filterNotNull()
            .filter { pickTime != null }.transformLatest {
                val delivery = bbsDeliveryState.value[position]
                if (delivery.isValidAddress4Level()) {
                    emit(delivery.paramDeliverTimeNormal(it, pickTime!!))
                }
            }.filterNotNull().transformLatest<RequestParam, Result<TimeDTO?>> { requestParam ->
                DeliveryTimeFlatMapLatest(this@CreateOrderBbsGCViewModel)(this, requestParam)
            }.transformLatest { result ->
                result.onSuccess { data ->
                    emit(data)
                }.onFailure { error ->
                    showMessageError(error.message)
                }
            }.filterNotNull().transformLatest {
                val timeSelectedModel = it.timeModels.firstOrNull()?.covertTimeToTimeSelect()
                val listDelivery = bbsDeliveryState.value.toMutableList()
                val delivery = listDelivery[position]
                if (isSelectFirstTime) {
                    listDelivery[position] =
                        delivery.copy(deliveryTimeModel = timeSelectedModel, deliveryTimeList = it.timeModels)
                } else {
                    listDelivery[position] = delivery.copy(deliveryTimeList = it.timeModels)
                }
                updateListDelivery(listDelivery)
                emit(timeSelectedModel)
            }
    }

    override fun getPickTimeNC(bbsRouting: BbsRouting?): Flow<TimeSelectedModel?> {
        // A null routing emits nothing. The resulting pick time is stored on point 0, the NC
        // pickup.
        return GetPickTimeNcMapFlow(GetPickTimeNCMap(GetPickTimeNCFilter(flowOf(bbsRouting).filterNotNull(), this), bbsRouting)
            .filterNotNull()).onEach { pickTime ->
            updatePickup(pickUp = getPointOrder(0).pickup.copy(bbsTimeModel = pickTime), position = 0)
        }
    }

    override fun getDeliveryTimeNC(
        bbsRouting: BbsRouting?,
        pickTime: TimeSelectedModel?,
        listDelivery: List<OrderDelivery>?
    ): Flow<List<TimeSelectedModel?>> {
        // A routing with no routes stops the chain. Otherwise its first route becomes the route
        // state, and the updated delivery list from the pair is published.
        return DeliveryTimeNcSecondMapFlow(DeliveryTimeNcPairMapFlow(DeliveryTimeNcPackagesFilterFlow(DeliveryTimeNcPackagesMapFlow(
            DeliveryTimeNcRoutingFilterFlow(flowOf(bbsRouting).filterNotNull(), this)
            .transformLatest<BbsRouting, RoutesItem> { routing ->
                routing.routes?.firstOrNull()?.let {
                    emit(it)
                }
            }.onEach { _bbsRouteState.value = it })), listDelivery)
            .filterNotNull().onEach {
                updateListDelivery(it.first)
            })
    }

    override fun showPickTimeGC(
        context: Context,
        listPickTime: List<TimeModel>?,
        pickAddressId: String?,
        anchorPoint: Point,
        position: Int
    ) {
        // The point's cached times feed the picker, and a chosen time is stored as that point's
        // bbsTimeModel. A dismissed picker emits null, which is dropped.
        flow<TimeSelectedModel?> {
            PickTimeGcTransform(flowOf(listPickTime).transformLatest<List<TimeModel>?, TimeSelectedModel?> {
                PickTimeGcPositionFlatMapLatest(this@CreateOrderBbsGCViewModel, position, pickAddressId).collectPickTime(this, it)
            }, this@CreateOrderBbsGCViewModel, position, context, anchorPoint).collectInto(this)
        }.filterNotNull().onEach { timeSelectedModel ->
            updatePickup(position, getPointOrder(position).pickup.copy(bbsTimeModel = timeSelectedModel))
        }.launchIn(viewModelScopeExceptionHandler)
    }

    override fun showEstPickTimeNC(context: Context?, anchorPoint: Point) {
        // Offers the times cached on point 0, and writes the chosen one back to point 0.
        flow<TimeSelectedModel?> {
            EstPickTimeNCTransform(EstPickTimeNCFilterFlow(flowOf(getPickupNC().pickTimeModels)), context, anchorPoint, this@CreateOrderBbsGCViewModel)(this)
        }.filterNotNull().onEach { timeSelectedModel ->
            updatePickup(pickUp = getPointOrder(0).pickup.copy(bbsTimeModel = timeSelectedModel), position = 0)
        }.launchIn(viewModelScopeExceptionHandler)
    }

    override fun showPickTimeNC(
        context: Context?,
        bbsRouting: BbsRouting?,
        anchorPoint: Point
    ) {
        // The resolved routing is stored in mBbsRouting before the picker opens, so applyPickTime
        // and later pickers read the same routing. After a choice, delivery times are reloaded,
        // and a newer choice cancels the previous reload.
        PickTimeNcMap(flowOf(bbsRouting)
            .transformLatest<BbsRouting?, BbsRouting> { PickTimeNcRoutingFlatMapLatest(this@CreateOrderBbsGCViewModel).collectRouting(this, it) }
            .onEach {
                mBbsRouting = it
            })
            .transform<List<TimeModel>, TimeSelectedModel?> { pickTimeTransform(flowOf(it), context, anchorPoint, this@CreateOrderBbsGCViewModel) }
            .filterNotNull()
            .onEach { applyPickTime(mBbsRouting, it) }
            .transformLatest<TimeSelectedModel, List<TimeSelectedModel?>> { PickTimeNcDeliveryFlatMapLatest(this@CreateOrderBbsGCViewModel).collectDelivery(this, it) }
            .launchIn(viewModelScopeExceptionHandler)
    }

    /**
     * The chosen time is written to the row at position. Errors are printed and end the flow
     * without reaching the caller.
     */
    override fun showDeliveryTimeGC(
        context: Context?,
        position: Int,
        anchorPoint: Point?
    ): Flow<TimeSelectedModel> = CreateOrderBbsGCViewModelShowDeliveryTimeGCFilter1(flowOf(bbsDeliveryState.value[position]), this)
        .transformLatest<OrderDelivery, Any?> { CreateOrderBbsGCViewModelShowDeliveryTimeGCFlatMapLatest1(position, this@CreateOrderBbsGCViewModel)(this, it) }
        .let { source -> flow<TimeSelectedModel?> { DeliveryTimeGCTransform(source.map { it as TimeSelectedModel? }, anchorPoint, this@CreateOrderBbsGCViewModel, position, context)(this) } }
        .filterNotNull()
        .onEach {
            // Store the chosen time on the delivery at this position
            val listDelivery = bbsDeliveryState.value.toMutableList()
            listDelivery[position] = listDelivery[position].copy(deliveryTimeModel = it)
            updateListDelivery(listDelivery)
        }
        .catch {
            it.printStackTrace()
        }

    // Collects one result per fee-ship response and emits the accumulated list
    override fun getFeeShipWithPositionGC(position: Int): Flow<List<Boolean>> {
        // One entry is added per fee response, true when totalFee is above 0, and the whole list
        // is emitted each time. For example, a fee of 0 gives [false].
        val deliveryCheckResult = ArrayList<Boolean>()
        return getFeeShipGC(
            position,
            getPointOrder(position).pickup.pickAddress,
            getTags()
        )
            .onEach {
                deliveryCheckResult.add(it.totalFee > 0)
            }
            .transform {
                emit(deliveryCheckResult)
            }
    }

    //feeShipNC set data inner for diplay
    override fun getFeeShipNC(): Flow<BbsFeeService> {
        // The route, deliveries, policy, service and pickup are captured at call time, so edits
        // made during the request are not part of it. Totals refresh once when collection starts.
        val routes = bbsRouteState.value
        val deliveryData = bbsDeliveryState.value
        val policyData = bbsPolicyState.value
        val typeChooseServiceData = bbsPackageType.value
        val pickupData = getPickupNC()
        return FeeShipNcFilter1(flowOf(
            BbsRootModel(
                routesItem = routes,
                listBbsDelivery = deliveryData,
                policyModel = policyData,
                bbsService = typeChooseServiceData,
                bbsPickup = pickupData
            )
        ), this).onStart {
                updateTotalFeeShip()
            }
            .let { FeeShipNcFilter2(it) }
            .transformLatest<BbsRootModel, Result<BbsFeeService?>> { FeeShipNcFlatMapLatest(this@CreateOrderBbsGCViewModel)(this, it) }
            .transformLatest { result ->
                if (result.isSuccess) {
                    // Per-package fees are mapped onto the rows, and totals use the returned
                    // distance, or 0.0 when there is none. A failed Result emits nothing.
                    val service = result.getOrNull()
                    val listOfDeliveryFeeShip = bbsDeliveryState.value.toMutableList()
                    updateListDelivery(listOfDeliveryFeeShip.toMapBbsFeeShip(service?.pkgFeeShipList))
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
        // Stops when there are no deliveries, the address is null or position is out of range.
        // Totals refresh once when collection starts.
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
                position in bbsDeliveryState.value.indices
            }
            .transformLatest<PickAddressModel, Result<FeeShipItemModel>> { FeeShipGCFlatMapLatest1(this@CreateOrderBbsGCViewModel, position, listTag)(this, it) }
            .transform {
                // A failed fee request is dropped without a message.
                emit(it.getOrNull())
            }
            .filterNotNull()
            .onEach {
                val mapFeeShip = bbsDeliveryState.value.toMutableList()
                // Writes the returned fee into the row. For example, extra fees of 5000 and 3000
                // store extFee 8000. Totals follow from the same list.
                mapFeeShip[position] = mapFeeShip[position].copy(
                    orderFeeShip = mapFeeShip[position].orderFeeShip.copy(shipMoney = it.totalFee, insurance = it.insurance, onlyShipFee = it.onlyShipFee, extFee = it.extFee.sumOf { it.amount })
                )
                updateListDelivery(mapFeeShip)
                updateTotalFeeShip(mapFeeShip)
            }
    }

    override suspend fun updateTotalFeeShip(listDelivery: List<OrderDelivery>?, totalDistance: Double) {

        // The previous total is passed into toUpdateBbsTotalFee along with the list.
        val totalFee = _bbsTotalFee.value
        if (listDelivery == null) {
            // no list given: wait briefly, then use the current delivery state
            delay(500)
            val listDelivery = _bbsDeliveryState.value.toMutableList()
            _bbsTotalFee.value = listDelivery.toUpdateBbsTotalFee(
                totalFee,
                totalDistance,
                bbsPackageType.value.type == TypeBBS.BBS_NGUYEN_TUYEN.id
            )
        } else {
            _bbsTotalFee.value = listDelivery.toUpdateBbsTotalFee(
                totalFee,
                totalDistance,
                bbsPackageType.value.type == TypeBBS.BBS_NGUYEN_TUYEN.id
            )
        }

    }

    override fun parseCustomer(position: Int): Flow<Result<CustomerModel>> {
        // The full address text of the row's customer is parsed. On success the parsed fields are
        // merged into the row's current customer through cloneNewParseCustomer, reading the list
        // at result time. A failure leaves the row unchanged.
        return ParseCustomerFilterFlow(flowOf(bbsDeliveryState.value.toMutableList()[position].customer))
            .flatMapLatest { flowFromSuspend { ParseCustomerAddress(this@CreateOrderBbsGCViewModel, it.getFullAddress())() } }
            .onEach {
                if (it.isSuccess) {
                    // update
                    val newCustomer = it.getOrThrow()
                    val result = _bbsDeliveryState.value.toMutableList()
                    val address = result[position]
                    val customer = address.customer.cloneNewParseCustomer(newCustomer)
                    result[position] = address.copy(customer = customer)
                    updateListDelivery(result)
                }
            }
    }

    /******
    BBS NC
     */

    override fun reselectPickTimeNc(message: String?, context: FragmentActivity): Flow<Any?> {
        // Once a new pick time is chosen, the routing and the time are stored: the matching route
        // becomes the route state and point 0 gets the time. After the reload stage, CREATE_ORDER
        // resumes order creation and any other action resumes saving.
        return flow<Pair<BbsActionSession, BbsRouting>> {
            ReselectPickTimeNcTransform(getBbsRouting(), context, message.orEmpty(), this@CreateOrderBbsGCViewModel)(this)
        }
            .onEach { (changePickTime, bbsRouting) ->
                mBbsRouting = bbsRouting
                val time = changePickTime.timeModel
                if (time != null) {
                    val routeItem = bbsRouting.toRouteItem(time)
                    if (routeItem != null) {
                        _bbsRouteState.value = routeItem
                    }
                    val pickupNC = getPickupNC().copy(bbsTimeModel = time)
                    updatePickup(0, pickupNC)
                }
            }.transformLatest<Pair<BbsActionSession, BbsRouting>, BbsActionSession> {
                // transformLatest cancels an unfinished delivery-time reload when another pick time arrives.
                ReselectPickTimeNcLatest(this@CreateOrderBbsGCViewModel)(this, it)
            }.onEach {
                // run the action the session was started for
                when (it.action) {
                    ACTION.CREATE_ORDER -> {
                        actionFlowCreateOrder(context)
                    }

                    else -> {
                        actionSaveOrder(context)
                    }
                }

            }.map { it }
    }

    override fun createOrderAppShop(request: CreatePackageAppShopRequest): Flow<Result<ResultPackageModel>> {
        // Sends a single create request and emits its Result.
        return flowFromSuspend {
            packageRepository.createPackageAppShopNormal(request)
        }
    }

    override fun collapseAll() {
        // Only the delivery rows' expand flags change; the pickup's own flag is kept.
        val listDelivery = bbsDeliveryState.value.toMutableList()
        listDelivery.forEachIndexed { index, orderDelivery ->
            listDelivery[index] = orderDelivery.copy(isExpand = false)
        }
        updateListDelivery(listDelivery)
    }

    override fun checkOrderRemove(data: OrderDelivery) {
        // Records order ids only while editing a saved session, and only for rows whose order
        // number is nonzero, stored as text.
        if (isUpdateSession() && data.order != 0L) {
            listOrderDeleted.add(data.order.toString())
        }
    }

    override fun isUpdateSession(): Boolean {
        // True only when a session is loaded and its sessionId is not 0.
        sessionDetail?.let {
            if (it.sessionId != 0) return true
        }
        return false
    }

    /**
     * Emits the first row whose full address is invalid, paired with its index, or null when every
     * row is valid. For example, rows valid, invalid, invalid give (1, second row).
     */
    override fun checkPointError(): Flow<Pair<Int, OrderDelivery>?> = flow {
        var index = 0
        for (point in bbsDeliveryState.value) {
            if (!point.customer.isValidFullAddress()) {
                emit(index to point)
                return@flow
            } else {
                index++
            }
        }
        emit(null)
    }

    fun getPointOrder(position: Int): OrderDelivery {
        // Throws when position is outside the current list.
        return bbsDeliveryState.value[position]
    }

    override fun getPhoneColor(tels: List<String>): Flow<Map<String, String>> {
        // An empty list emits nothing. Otherwise the lookup result is mapped into a map keyed by
        // phone.
        return flowOf(tels)
            .filter {
                it.isNotEmpty()
            }
            .transformLatest<List<String>, Any?> { GetPhoneColorFlatMapLatest(this@CreateOrderBbsGCViewModel).invoke(this, it) }
            .transformLatest<Any?, Map<String, String>> {
                @Suppress("UNCHECKED_CAST")
                GetPhoneColorMap().invoke(this, it as Result<List<PointOrderObj>>)
            }
    }

    override fun updateListDelivery(items: List<OrderDelivery>) {
        // Every list change goes through this one write. A StateFlow skips values equal to the
        // current one, so an unchanged list wakes no collectors.
        _bbsDeliveryState.value = items
    }

    override fun updatePickup(position: Int, pickUp: BbsPickup) {
        // Replaces only the pickup of the row at position, leaving the rest of the list as it was.
        val listDelivery = _bbsDeliveryState.value.toMutableList()
        val nPoint = listDelivery[position]
        listDelivery[position] = nPoint.copy(pickup = pickUp)
        updateListDelivery(listDelivery)
    }

    fun getPickupNC() : BbsPickup{
        // NC mode keeps its single pickup on the first row.
        return getPointOrder(0).pickup
    }

}
