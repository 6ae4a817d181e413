/*
 * Holds the editable state of a BBS script session as state flows: pickup, receiver rows, package
 * type and vehicle weight, policy tags, note, route and total fee. That state is either loaded
 * from an existing CampaignModel by setupData or seeded from config defaults by initBbsPackage. UI
 * events arrive on shared action flows from the action package, and observers started in init turn
 * each event into a new copy of the matching state value, often after showing a dialog. Changes to
 * pickup, receivers, package type and policy feed two trigger flows: one asks the server for a
 * route distance, the other asks for the NC shipping fee, which is written back into each receiver
 * row and the total. Saving runs the condition check first and then hands this view model to
 * emitSession, while deleting goes through the campaign repository.
 */
package com.bradenex.sendrequireorder.script.sessionbbs

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.EditText
import androidx.activity.ComponentActivity
import androidx.fragment.app.FragmentActivity
import com.bradenex.configservice.data.model.PolicyMode
import com.bradenex.configservice.data.model.SwitchState
import com.bradenex.configservice.di.ConfigServiceProvider
import com.bradenex.configservice.ui.ConfigController
import com.bradenex.configservice.util.isPolicyTypeTag
import com.bradenex.configservice.util.isSupportTagHighValue
import com.bradenex.configservice.util.isSupportedService
import com.bradenex.configservice.util.tagNoFree
import com.bradenex.internal.gpicker.media.pickMedia
import com.bradenex.orderprocess.common.SharedPrefOrder
import com.bradenex.orderprocess.common.UtilsCreateOrder
import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.moshop.model.CreatePackageAppShopRequest
import com.bradenex.orderprocess.fragment.rateorder.ImagePackageCrash
import com.bradenex.orderprocess.neworderv3.model.TagModel
import com.bradenex.orderprocess.neworderv3.model.TagOrder
import com.bradenex.orderprocess.`object`.OptionSelection
import com.bradenex.orderprocess.model.PickOptionType
import com.bradenex.orderprocess.`object`.TransportOptionType
import com.bradenex.orderprocess.utils.isValidPhoneNumber
import com.bradenex.sendrequireorder.campaign.model.CampaignModel
import com.bradenex.sendrequireorder.campaign.ui.createcampaign.CampaignPackageRepository
import com.bradenex.sendrequireorder.createbbs.bbs.action.ActionBbsSessionType
import com.bradenex.sendrequireorder.createbbs.bbs.action.BbsDeliverActionState
import com.bradenex.sendrequireorder.createbbs.bbs.action.BbsDeliverActionType
import com.bradenex.sendrequireorder.createbbs.bbs.action.BbsMoneyActionType
import com.bradenex.sendrequireorder.createbbs.bbs.action.BbsPackageTypeActionType
import com.bradenex.sendrequireorder.createbbs.bbs.action.BbsPickupActionState
import com.bradenex.sendrequireorder.createbbs.bbs.action.BbsSessionActionState
import com.bradenex.sendrequireorder.createbbs.bbs.action.BbsSessionEdtChangeState
import com.bradenex.sendrequireorder.createbbs.bbs.action.SuggestType
import com.bradenex.sendrequireorder.createbbs.bbs.action.actionBbsMoneyState
import com.bradenex.sendrequireorder.createbbs.bbs.action.actionBbsNote
import com.bradenex.sendrequireorder.createbbs.bbs.action.actionBbsPackageTypeState
import com.bradenex.sendrequireorder.createbbs.bbs.action.actionBbsPackageValueState
import com.bradenex.sendrequireorder.createbbs.bbs.action.actionBbsSession
import com.bradenex.sendrequireorder.createbbs.bbs.action.actionEdtChangeState
import com.bradenex.sendrequireorder.createbbs.bbs.action.actionPolicyState
import com.bradenex.sendrequireorder.createbbs.bbs.action.bbsDeliverActionState
import com.bradenex.sendrequireorder.createbbs.bbs.action.bbsPickupActionState
import com.bradenex.sendrequireorder.createbbs.bbs.data.BBSSessionModel
import com.bradenex.sendrequireorder.createbbs.bbs.data.BbsService
import com.bradenex.sendrequireorder.createbbs.bbs.data.ScriptTime
import com.bradenex.sendrequireorder.createbbs.bbs.domain.IBbsRepository
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsFeeService
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsPickup
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsRootModel
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.OrderDelivery
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.RoutesItem
import com.bradenex.sendrequireorder.createbbs.bbs.widget.SelectionBuilder
import com.bradenex.sendrequireorder.createbbs.bbs.data.mapper.toRouteRequest
import com.bradenex.sendrequireorder.createbbs.mapper.toFeeServiceRequest
import com.bradenex.sendrequireorder.createbbs.mapper.toMapBbsFeeShip
import com.bradenex.sendrequireorder.createbbs.mapper.toUpdateBbsTotalFee
import com.bradenex.sendrequireorder.createbbs.model.TypeBBS
import com.bradenex.sendrequireorder.createbbs.model.TypeVehicleWeight
import com.bradenex.sendrequireorder.createbbs.remote.repository.BbsNewRepository
import com.bradenex.sendrequireorder.gorder.domain.GTotalFee
import com.bradenex.sendrequireorder.gpackage.data.model.CustomerModel
import com.bradenex.sendrequireorder.gpackage.data.model.NoteActionType
import com.bradenex.sendrequireorder.gpackage.data.model.NoteModel
import com.bradenex.sendrequireorder.gpackage.data.model.PackageModel
import com.bradenex.sendrequireorder.gpackage.data.model.PolicyModel
import com.bradenex.sendrequireorder.gpackage.data.model.ProductModel
import com.bradenex.sendrequireorder.gpackage.data.model.TransportType
import com.bradenex.sendrequireorder.gpackage.data.model.createpackage.ResultPackageModel
import com.bradenex.sendrequireorder.gpackage.data.model.getWeightBBS
import com.bradenex.sendrequireorder.gpackage.data.model.isValidAddTag
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeDTO
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel
import com.bradenex.sendrequireorder.gpackage.domain.repository.IGPackageRepository
import com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage.action.PolicyActionState
import com.bradenex.sendrequireorder.gpackage.utils.fragmentActivity
import com.bradenex.sendrequireorder.gpackage.utils.showAddImageDialog
import com.bradenex.sendrequireorder.gpackage.utils.showConfigServiceDialog
import com.bradenex.sendrequireorder.gpackage.utils.showConfirmDialog
import com.bradenex.sendrequireorder.gpackage.utils.showDeliveryAddressDetail
import com.bradenex.sendrequireorder.gpackage.utils.showErrorDialog
import com.bradenex.sendrequireorder.gpackage.utils.showExplainPolicyDialog
import com.bradenex.sendrequireorder.gpackage.utils.showInsuranceFeeExplainDialog
import com.bradenex.sendrequireorder.gpackage.utils.showPickProductTooltip
import com.bradenex.sendrequireorder.gpackage.utils.showPickValueDialog
import com.bradenex.sendrequireorder.utils.appendData
import com.bradenex.sendrequireorder.utils.convertToDouble
import com.bradenex.sendrequireorder.utils.toLongDefault
import com.bradenex.shopbase.base.mm.presentation.BaseViewModel
import com.bradenex.shopbase.base.mm.presentation.mvi.MviIntent
import com.bradenex.shopbase.utils.flowFromSuspend
import com.bradenex.ui.views.EasyDialog
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.Status
import gchat.ghtk.gservice.utils.Utils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.channels.BufferOverflow
import kotlin.Result
import kotlin.Pair
import kotlin.Triple
import org.apache.commons.lang3.math.NumberUtils

/**
 * Every state value is exposed read-only and replaced by assigning a new value. A StateFlow emits
 * only when the new value differs by equals, so editing a row object in place without assigning a
 * new list does not notify any observer.
 */
@HiltViewModel
class CreateScriptSessionBBSViewModel @Inject constructor(
    internal val packageRepository: IGPackageRepository,
    internal val bbsRepository: IBbsRepository,
    internal val repository: BbsNewRepository,
    internal val repositoryCampaign: CampaignPackageRepository,
    private val configProvider: ConfigServiceProvider
) : BaseViewModel(), IScriptSessionBbsRemote, IScriptSessionBbsLocal {

    /**
     * Receives the value 1 for each HIDE_KEYBOARD note action. There is no replay, so a value
     * emitted while nothing collects is dropped. The one-slot buffer lets a single value wait
     * without suspending the note handler.
     */
    private val _activeKeyBoard = MutableSharedFlow<Int>(extraBufferCapacity = 1)
    val activeKeyBoard: SharedFlow<Int> = _activeKeyBoard.asSharedFlow()

    /**
     * Holds the package type, weight and vehicle weight. Its type field decides isTypeNC, which
     * gates both the routing request and the NC fee request. Any change triggers a fee
     * recalculation, while only a change of type triggers rerouting.
     */
    internal val _bbsPackageType = MutableStateFlow(BbsService())
    val bbsPackageType: StateFlow<BbsService> = _bbsPackageType.asStateFlow()

    private val _bbsScriptTime = MutableStateFlow(ScriptTime())
    val bbsScriptTime: StateFlow<ScriptTime> = _bbsScriptTime.asStateFlow()

    /**
     * Starts with a single expanded row marked for one-time auto focus, so the form opens with one
     * receiver ready to fill. REMOVE_CUSTOMER keeps at least one row in the list.
     */
    private val _bbsDeliveryState = MutableStateFlow<List<OrderDelivery>>(
        mutableListOf(
            OrderDelivery(
                isExpand = true,
                isAutoFocusOneShort = true,
            )
        )
    )
    val bbsDeliveryState: StateFlow<List<OrderDelivery>> = _bbsDeliveryState.asStateFlow()

    private val _bbsPickupState = MutableStateFlow(BbsPickup())
    val bbsPickupState: StateFlow<BbsPickup> = _bbsPickupState.asStateFlow()

    private val _packageStateFlow = MutableStateFlow(BBSSessionModel())
    val packageModelStateFlow: StateFlow<BBSSessionModel> = _packageStateFlow.asStateFlow()

    /**
     * Holds the last old-package search as suggest type, row position and packages. It is null
     * until the first phone search finishes, and a failed search stores an empty list.
     */
    internal val _searchOldPkgStateFlow =
        MutableStateFlow<Triple<SuggestType, Int, List<PackageModel>>?>(null)
    val searchOldPkgStateFlow: StateFlow<Triple<SuggestType, Int, List<PackageModel>>?> = _searchOldPkgStateFlow

    private val _bbsTotalFee = MutableStateFlow(GTotalFee())
    val bbsTotalFee: StateFlow<GTotalFee> = _bbsTotalFee.asStateFlow()

    private val _bbsPolicyState = MutableStateFlow(PolicyModel())
    val bbsPolicyState: StateFlow<PolicyModel> = _bbsPolicyState.asStateFlow()

    private val _bbsNoteState = MutableStateFlow(NoteModel())

    val bbsNoteState: StateFlow<NoteModel> = _bbsNoteState.asStateFlow()

    private val _bbsRouteState = MutableStateFlow(RoutesItem())
    val bbsRouteState: StateFlow<RoutesItem> = _bbsRouteState.asStateFlow()

    /**
     * Fee recalculation trigger. With one buffer slot and DROP_OLDEST, tryEmit never fails, so a
     * burst of changes collapses into the latest pending signal. The collector in
     * subscribeChangeFeeShip cancels any fee request still running when a new signal arrives.
     */
    internal val _isChangeFeeShipStateNC = MutableSharedFlow<Boolean>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    private val isChangeFeeShipStateNC = _isChangeFeeShipStateNC.asSharedFlow()

    /**
     * Routing trigger. With SUSPEND and one buffer slot, the emit calls in subscribeChangeRouting
     * wait for room. The tryEmit calls in subscribeChangeRouting and updateStateNC instead return
     * false and drop the signal when the slot is already taken.
     */
    private val _isChangeRoutingState = MutableSharedFlow<Boolean>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.SUSPEND
    )
    private val isChangeRoutingState = _isChangeRoutingState.asSharedFlow()

    /**
     * Shop id read in initBbsPackage and passed into the routing request; it is null until that
     * call.
     */
    internal var mShopId: String? = null

    /**
     * A non-empty id here switches the model into update mode through isUpdateSession. Update mode
     * skips the default tags in initBbsPackage and makes checkOrderRemove record removed order
     * numbers. deleteSession sends the same id.
     */
    var sessionDetail: CampaignModel? = null
    /**
     * Last route distance from bbsRouting. It is null until a route succeeds and is sent with each
     * NC fee request as totalDistanceTransfer.
     */
    private var mBbsRouting: Double? = null
    /**
     * Non-zero order numbers of rows removed while editing an existing session, stored as text.
     */
    private var listOrderDeleted = mutableListOf<String>()

    /**
     * Becomes true when the user taps THUC_PHAM on and false when it is tapped off. While it is
     * true, checkAutoTickTagNongSan does not remove the tag when the selected products stop
     * requiring it.
     */
    var isUserTickNongSan: Boolean = false

    init {
        // Starts every action and trigger collector at construction, before setupData or
        // initBbsPackage can run. As a result, the state written by those calls already reaches
        // the routing and fee observers.
        setupObservers()
    }

    override fun handleIntents(intent: MviIntent) {}

    /**
     * Fills pickup, package type, receiver rows and policy from a stored session. It sets
     * sessionDetail first, which turns on update mode for every step that follows.
     */
    override fun setupData(data: CampaignModel) {
        sessionDetail = data

        // PickAddress
        val pickAddress = _bbsPickupState.value.pickAddress
        // Only pickAddressId is replaced; the rest of the current pick address is kept.
        _bbsPickupState.value = bbsPickupState.value.copy(
            pickAddress = pickAddress.copy(
                pickAddressId = data.pickAddressId.toString()
            )
        )
        // A loaded session is set to TypeBBS.BBS_NGUYEN_TUYEN with the session's vehicle weight,
        // so isTypeNC becomes true and the routing and NC fee requests are enabled.
        _bbsPackageType.update {
            it.copy(
                vehicleWeight = data.sessionWeight,
                type = TypeBBS.BBS_NGUYEN_TUYEN.id
            )
        }
        // Packages
        val listDeliveryData = mutableListOf<OrderDelivery>()
        // Each session package becomes one receiver row. isPickMoney is 1 only when pickMoney is
        // present and non-zero: a null amount gives 0 and 0, while 150000 gives 150000 and 1.
        data.packages?.forEach {
            listDeliveryData.add(
                OrderDelivery().also { orderDld ->
                    orderDld.orderFeeShip = orderDld.orderFeeShip.copy(
                        shipMoney = it.shipMoney,
                        pickMoney = it.pickMoney ?: 0L,
                        isFreeShip = it.isFreeship ?: 0,
                        isPickMoney = if (it.pickMoney != null && it.pickMoney != 0L) 1 else 0,
                    )
                    orderDld.order = it.order ?: 0L
                    // Without a package id, the row keeps its default uId.
                    if (!it.id.isNullOrEmpty()) {
                        orderDld.uId = it.id!!
                    }
                    // The customer gets the same uId as its row, as every customer replacement in
                    // this class also does. Missing location ids become empty strings and a
                    // missing corner id becomes 0.
                    orderDld.customer.apply {
                        uId = orderDld.uId
                        customerTel = it.customerTel
                        customerFullName = it.customerName
                        customerProvinceId = it.customerProvinceId ?: ""
                        customerProvinceName = it.customerProvince
                        customerDistrictId = it.customerDistrictId ?: ""
                        customerDistrictName = it.customerDistrict
                        customerWardName = it.customerWard
                        customerWardId = it.customerWardId ?: ""
                        customerStreetName = it.customerStreet
                        customerStreetId = it.customerStreetId ?: ""
                        customerSpecificId = it.customerHamletId ?: ""
                        customerSpecificName = it.customerHamlet
                        customerFirstAddress = it.customerFirstAddress
                        customerCornerLat = it.customerLat
                        customerCornerLng = it.customerLng
                        customerCornerId = it.customerCornerId ?: 0
                    }
                    orderDld.packageValue = it.value ?: 0L
                    // Products are copied into a new mutable list. originalWeight is the text of
                    // the sum of getWeightBBS() times quantity over those products.
                    orderDld.productModel.products = it.products?.toMutableList() ?: arrayListOf()
                    orderDld.productModel.originalWeight = it.products?.sumOf { p ->
                        p.getWeightBBS() * p.quantity
                    }.toString()
                }
            )
        }
        // Policy tags are taken from the session and the first package
        data.packages?.firstOrNull()?.let { firstPackage ->
            val policy = PolicyModel()
            // Session tags come first, followed by the first package's tags. Duplicates are kept,
            // and tags of later packages are ignored.
            val tags = data.sessionTags.toMutableList()
            tags.addAll(firstPackage.tags)
            policy.tags = tags
            policy.notDeliverFee = firstPackage.notDeliveredFee
            _bbsPolicyState.value = policy
        }
        // When the session has no packages, the initial empty row stays in place.
        if (listDeliveryData.isNotEmpty()) {
            updateListDelivery(listDeliveryData)
        }
    }

    /**
     * Each subscriber launches its own collection in viewModelScopeExceptionHandler, so the call
     * order here sets no order between their reactions.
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
     * Replacing the pickup state emits through bbsPickupState, which sends a routing signal in
     * subscribeChangeRouting.
     */
    override fun updatePickAddress(value: PickAddressModel) {
        _bbsPickupState.value = bbsPickupState.value.copy(pickAddress = value)
    }

    /**
     * Cold flow: nothing runs until it is collected, and each collection runs
     * ActiveAutoPkgFlowBody again with this view model.
     */
    override fun activeAutoPkg(id: String): Flow<Result<Boolean>> = flow {
        ActiveAutoPkgFlowBody(id, this@CreateScriptSessionBBSViewModel)(this)
    }

    // Products tagged "5800" select policy tag 7 automatically; it is removed again
    // only when the user has not ticked it by hand.
    private fun checkAutoTickTagNongSan(prodSelected: List<ProductModel>) {
        // hasNongSan becomes true if any tag of any selected product has that id; products with
        // null tags are skipped.
        var hasNongSan = false
        prodSelected.forEach { product ->
            product.tags?.forEach { tag ->
                if (tag.id == "5800") {
                    hasNongSan = true
                }
            }
        }
        // Only the first occurrence of the tag is looked up or removed. The tag is added only when
        // absent, so repeated product picks never duplicate it.
        val tags = _bbsPolicyState.value.tags.toMutableList()
        val index = tags.indexOf(TagOrder.THUC_PHAM.id)
        if (hasNongSan) {
            if (index == -1) {
                tags.add(TagOrder.THUC_PHAM.id)
                _bbsPolicyState.value = _bbsPolicyState.value.copy(tags = tags)
            }
        } else if (index != -1 && !isUserTickNongSan) {
            tags.removeAt(index)
            _bbsPolicyState.value = _bbsPolicyState.value.copy(tags = tags)
        }
    }

    private fun subscribeDelivery() {
        // transformLatest cancels the unfinished handling of an action when the next action
        // arrives, such as a REMOVE_CUSTOMER still waiting for its confirm dialog.
        bbsDeliverActionState.transformLatest {
            val listDelivery = bbsDeliveryState.value.toMutableList()
            // position must index an existing row; otherwise this list access throws before any
            // branch runs.
            val orderDelivery = listDelivery[it.position]
            when (it.action) {
                BbsDeliverActionType.CLICK_SEARCH_SORT_TEL -> {

                    // The picked customer object is given the row's uId before it replaces the
                    // row's customer.
                    it.packageModel?.customer?.let { customer ->
                        customer.uId = orderDelivery.uId
                        listDelivery[it.position] = orderDelivery.copy(
                            customer = customer
                        )
                        updateListDelivery(listDelivery)


                        // check phone old have color
                        val phoneOrigin = orderDelivery.customer?.customerTel
                        val colors = orderDelivery.color.orEmpty()
                        // A color lookup is queued for this row when the new number is valid and
                        // the previous number was empty or is not contained in the row's color
                        // text. For example, a row that had no number qualifies as soon as a valid
                        // number is picked.
                        if (customer.customerTel.isValidPhoneNumber() && (phoneOrigin.isNullOrEmpty() || !colors.contains(
                                phoneOrigin
                            ))
                        ) {
                            bbsDeliverActionState.tryEmit(
                                BbsDeliverActionState(
                                    action = BbsDeliverActionType.CHECK_COLOR_PHONE,
                                    position = it.position,
                                )
                            )
                        }
                    }
                    sendEffect(CreateScriptSessionBbsContract.BbsEffect.HideKeyboard)
                }
                BbsDeliverActionType.CLICK_SEARCH_CUSTOMER -> {
                    it.packageModel?.customer?.let { customer ->
                        // update old
                        listDelivery[it.position] = orderDelivery.copy(
                            isAdditionalCustomer = !orderDelivery.isAdditionalCustomer,
                        )

                        // create delivery and add it at the end
                        val orderDeliver = OrderDelivery()
                        // The new row is appended at the end, expanded, with the picked customer
                        // tied to its uId. The row that was tapped only has its
                        // isAdditionalCustomer flag flipped.
                        customer.uId = orderDeliver.uId
                        orderDeliver.customer = customer
                        orderDeliver.isExpand = true
                        listDelivery.add(orderDeliver)

                        if (customer.customerTel.isValidPhoneNumber()) {
                            bbsDeliverActionState.tryEmit(
                                BbsDeliverActionState(
                                    action = BbsDeliverActionType.CHECK_COLOR_PHONE,
                                    position = it.position + 1,
                                )
                            )
                        }
                        updateListDelivery(listDelivery)
                        updateTotalFeeShip(listDelivery)
                    }
                    sendEffect(CreateScriptSessionBbsContract.BbsEffect.HideKeyboard)
                }

                BbsDeliverActionType.REMOVE_CUSTOMER -> {
                    // The dialog result is compared with 1 for confirmation. Without a view or
                    // context, isConfirm is null and nothing is removed.
                    val isConfirm = it.view?.context?.let { context ->
                        context.showConfirmDialog(
                            content = "Bạn có chắc muốn xóa dữ liệu khách hàng này không?",
                            titleRight = "Đồng ý",
                            titleLeft = "Đóng",
                        )
                    }

                    if (isConfirm == 1) {
                        // Records the row's server order number before the row disappears, but
                        // only in update mode.
                        checkOrderRemove(orderDelivery)

                        // The list never becomes empty, because the last remaining row is replaced
                        // by a blank expanded row. With three rows, removing position 1 leaves two
                        // rows.
                        if (listDelivery.size <= 1) {
                            listDelivery[0] = OrderDelivery(isExpand = true)
                        } else {
                            listDelivery.removeAt(it.position)
                        }

                        // After a removal, every remaining row has its isAdditionalCustomer flag
                        // flipped.
                        for ((i, delivery) in listDelivery.withIndex()) {
                            listDelivery[i] = delivery.copy(
                                isAdditionalCustomer = !delivery.isAdditionalCustomer,
                            )
                        }

                        updateListDelivery(listDelivery)
                    }
                }
                BbsDeliverActionType.SELECT_SHOW_KEYBOARD -> {
                    // The cast needs the action's view to be a non-null EditText. The effect hands
                    // that EditText to the screen so it can show the keyboard.
                    val editText = it.view as EditText
                    sendEffect(CreateScriptSessionBbsContract.BbsEffect.ShowKeyboard(editText))
                }

                BbsDeliverActionType.SELECT_SHOW_KEYBOARD_THE_FIRST -> {
                    val editText = it.view as EditText
                    sendEffect(
                        CreateScriptSessionBbsContract.BbsEffect.ShowKeyboardTheFirstNewCreate(
                            editText
                        )
                    )
                }

                BbsDeliverActionType.SELECT_DELIVER_ADDRESS -> {
                    // A null dialog result leaves the row unchanged; the edited customer keeps the
                    // row's uId.
                    it.view?.context?.let { context ->
                        context.showDeliveryAddressDetail(orderDelivery.customer)?.let { result ->
                            result.uId = orderDelivery.uId
                            listDelivery[it.position] = orderDelivery.copy(
                                customer = result
                            )
                            updateListDelivery(listDelivery)
                        }
                    }
                }
                BbsDeliverActionType.CHECK_COLOR_PHONE -> {
                    // Runs in its own coroutine launched into viewModelScopeExceptionHandler, so
                    // the next delivery action does not cancel the lookup. A row with an invalid
                    // number produces nothing, and any error is swallowed by catch.
                    flowOf(bbsDeliveryState.value[it.position])
                        .filterNotNull()
                        .filter { delivery -> delivery.customer.customerTel.isValidPhoneNumber() }
                        .flatMapLatest { delivery ->
                            getPhoneColor(listOf(delivery.customer.customerTel.orEmpty()))
                        }
                        .onEach { phoneColors ->
                            val listDelivery = bbsDeliveryState.value.toMutableList()
                            // The list is read again after the lookup, so edits made in the
                            // meantime are kept. The color is looked up by the row's current
                            // number and becomes null when the map has no entry for it.
                            val orderDelivery = listDelivery[it.position]
                            listDelivery[it.position] = orderDelivery.copy(
                                color = phoneColors[orderDelivery.customer.customerTel.orEmpty()]
                            )
                            updateListDelivery(listDelivery)
                        }
                        .catch { }
                        .launchIn(viewModelScopeExceptionHandler)
                }
                else -> {

                }
            }
            // Every handled action is passed on, and the row now at its position is emitted
            // downstream. getOrNull gives null when that row was removed.
            emit(it)
        }.flatMapLatest {
            flowOf(bbsDeliveryState.value.getOrNull(it.position))
        }.launchIn(viewModelScopeExceptionHandler)
    }

    private fun subscribePackageValue() {
        // Only the last value after a one-second pause is applied: typing 1, 12 and 120 within a
        // second stores 120 once.
        actionBbsPackageValueState.debounce(1000L)
            .onEach {
                val listDelivery = bbsDeliveryState.value.toMutableList()
                val orderDelivery = listDelivery[it.position]

                listDelivery[it.position] = orderDelivery.copy(
                    packageValue = it.term.toLongDefault(),
                )

                updateListDelivery(listDelivery)
                // Triggers the fee directly, in addition to the debounced trigger that the
                // delivery list change also fires.
                _isChangeFeeShipStateNC.tryEmit(true)
            }.launchIn(viewModelScopeExceptionHandler)
    }

    private fun subscribeFeeService() {
        // Unlike the package value input, money actions are applied immediately without debounce,
        // in arrival order.
        actionBbsMoneyState.onEach {
            val listDelivery = bbsDeliveryState.value.toMutableList()
            val orderDelivery = listDelivery[it.position]
            val feeService = orderDelivery.orderFeeShip
            when (it.action) {
                BbsMoneyActionType.CHANGE_PICK_MONEY -> {
                    // With autoSetValueMoney true, the package value follows the collected amount:
                    // a term of 200000 sets both pickMoney and packageValue to 200000. Otherwise
                    // the row's current value is kept by round-tripping it through text.
                    val packageValue = if (it.autoSetValueMoney == true) it.term
                    else listDelivery[it.position].packageValue.toString()
                    listDelivery[it.position] = orderDelivery.copy(
                        orderFeeShip = feeService.copy(pickMoney = it.term.toLongDefault()),
                        packageValue = packageValue.toLongDefault()
                    )
                    updateListDelivery(listDelivery)
                    updateTotalFeeShip(listDelivery)
                }

                BbsMoneyActionType.SELECT_PERSON_PAY_SHIP -> {
                    // KHACH_TRA_SHIP stores isFreeShip 0 and SHOP_TRA_SHIP stores 1; any other
                    // term leaves the row as it is.
                    when (it.term) {
                        "KHACH_TRA_SHIP" -> {
                            listDelivery[it.position] = orderDelivery.copy(
                                orderFeeShip = feeService.copy(isFreeShip = 0)
                            )
                        }
                        "SHOP_TRA_SHIP" -> {
                            listDelivery[it.position] = orderDelivery.copy(
                                orderFeeShip = feeService.copy(isFreeShip = 1)
                            )
                        }
                    }
                    updateListDelivery(listDelivery)
                }

                BbsMoneyActionType.SELECT_CONFIG_SHOP_OFF_COD -> {
                    // KHONG_THU_HO clears both the amount and the flag. THU_HO only sets the flag,
                    // so an amount entered earlier is kept.
                    when (it.term) {
                        "KHONG_THU_HO" -> {
                            listDelivery[it.position] = orderDelivery.copy(
                                orderFeeShip = feeService.copy(pickMoney = 0L, isPickMoney = 0),
                            )
                        }

                        "THU_HO" -> {
                            listDelivery[it.position] = orderDelivery.copy(
                                orderFeeShip = feeService.copy(isPickMoney = 1),
                            )
                        }
                    }

                    updateListDelivery(listDelivery)
                }
                else -> {
                }
            }
        }.launchIn(viewModelScopeExceptionHandler)
    }

    private fun subscribePackageType() {
        // SELECT_WEIGHT runs to the end of the block, while the other cases return early from the
        // same lambda; both paths end this action's handling.
        actionBbsPackageTypeState.onEach {
            when (it.action) {
                BbsPackageTypeActionType.SELECT_VEHICLE_WEIGHT -> {
                    Log.d("Tesst", "subscribePackageType: ")
                    it.view?.let { view -> actionSelectVehicleWeight(view) }
                    return@onEach
                }
                BbsPackageTypeActionType.SELECT_NGUYEN_TUYEN -> {
                    _bbsPackageType.value = bbsPackageType.value.copy(
                        type = TypeBBS.BBS_NGUYEN_TUYEN.id,
                    )
                    return@onEach
                }
                BbsPackageTypeActionType.SELECT_GHEP_TUYEN -> {
                    _bbsPackageType.value = bbsPackageType.value.copy(
                        type = TypeBBS.BBS_GHEP_TUYEN.id,
                    )
                    return@onEach
                }
                BbsPackageTypeActionType.SELECT_WEIGHT -> {
                    // The weight dialog starts from the current package weight, or 0.0 when none
                    // is set. Closing it without a result keeps the existing weight.
                    val value = it.view?.context?.showPickValueDialog(
                        isTotalWeight = true,
                        isXFast = false,
                        typeTransport = TransportOptionType.TYPE_BBS,
                        typeDialog = "TYPE_WEIGHT",
                        productModel = ProductModel().apply {
                            weight = bbsPackageType.value.weight ?: 0.0
                        },
                    )
                    value?.let { model ->
                        _bbsPackageType.value = bbsPackageType.value.copy(
                            weight = model.weight,
                        )
                    }
                }
                else -> {
                }
            }
        }.launchIn(viewModelScopeExceptionHandler)
    }

    private fun subscribePickup() {
        bbsPickupActionState.onEach { data: BbsPickupActionState ->
            when (data) {
                is BbsPickupActionState.PickupSelectTime -> {
                }

                is BbsPickupActionState.PickupExpandCollapse -> {
                    // Toggling the pickup section also collapses every receiver row through
                    // collapseAll; the pickup's own expand flag is not touched there.
                    val value = _bbsPickupState.value
                    _bbsPickupState.value = value.copy(
                        isExpand = !value.isExpand,
                    )
                    collapseAll()
                }
                else -> {
                }
            }
        }.launchIn(viewModelScopeExceptionHandler)
    }

    override fun actionShowInsuranceFeeDialog(context: Context?) {
        // The pickup option type is mapped to the text code buu-cuc for a post office and kho for
        // anything else. A null pick address id is sent as an empty string.
        val pickAddressId = bbsPickupState.value.pickAddress.pickAddressId
        val pickOptionType =
            if (bbsPickupState.value.pickAddress.pickOptionType == PickOptionType.POST_OFFICE) "buu-cuc" else "kho"
        context?.showInsuranceFeeExplainDialog(pickAddressId.orEmpty(), pickOptionType)
    }

    private fun subscribeChangeFeeShip() {
        // The always-false comparator lets through every value the StateFlow emits, and StateFlow
        // itself already skips values equal to the current one. Delivery changes are debounced by
        // half a second, while policy, route and package type changes signal at once.
        bbsDeliveryState.distinctUntilChanged { _, _ -> false }.debounce(500L).onEach {
            _isChangeFeeShipStateNC.tryEmit(true)
        }.launchIn(viewModelScopeExceptionHandler)

        bbsPolicyState.distinctUntilChanged { _, _ -> false }.flatMapLatest {
            flowOf(_isChangeFeeShipStateNC.tryEmit(true))
        }.launchIn(viewModelScopeExceptionHandler)

        bbsRouteState.distinctUntilChanged { _, _ -> false }.onEach {
            _isChangeFeeShipStateNC.tryEmit(true)
        }.launchIn(viewModelScopeExceptionHandler)

        bbsPackageType.distinctUntilChanged { _, _ -> false }
            .onEach { _isChangeFeeShipStateNC.tryEmit(true) }
            .launchIn(viewModelScopeExceptionHandler)

        // Each signal is dropped unless the package type is NC. flatMapLatest reads feeShipNC
        // again for each signal, so each request uses the state of that moment and cancels the
        // previous request.
        isChangeFeeShipStateNC.filter { isTypeNC }
            .flatMapLatest { feeShipNC }
            .launchIn(viewModelScopeExceptionHandler)
    }

    private fun subscribeNoteAndPolicy() {
        // The note text and the linked note ids are stored separately; a CALLBACK without a model
        // clears the ids.
        actionBbsNote.onEach { notePopupViewState ->
            when (notePopupViewState.action) {
                NoteActionType.EDIT_NOTE -> {
                    _bbsNoteState.value = _bbsNoteState.value.copy(note = notePopupViewState.note.orEmpty())
                }
                NoteActionType.CALLBACK -> {
                    _bbsNoteState.value =
                        _bbsNoteState.value.copy(noteMapIds = notePopupViewState.model?.noteMapIds ?: arrayListOf())
                }
                NoteActionType.HIDE_KEYBOARD -> {
                    _activeKeyBoard.emit(1)
                }
                else -> {

                }
            }
        }.catch { }.launchIn(viewModelScopeExceptionHandler)

        // transformLatest cancels the handling of a policy action, including an open dialog, when
        // a new policy action arrives. Branches emit a Boolean or null, but only true values pass
        // the final filters, and the collector does nothing further with them.
        actionPolicyState.transformLatest<PolicyActionState, Boolean?> {
            when (it) {
                is PolicyActionState.OnActionShowPolicyDialog -> {
                    // The dialog's service type follows the package type: bbs_NC for NC, bigsize
                    // otherwise.
                    val service = if (isTypeNC) {
                        "bbs_NC"
                    } else {
                        "bigsize"
                    }
                    val mapData = mutableListOf<Int>()
                    val configOrder = mutableListOf<Int>()
                    // Current tags are split: tags belonging to the dialog's policy type are shown
                    // in the dialog, and the rest are kept aside. With tags A, B and C, where B
                    // and C belong to the type, the dialog gets B and C. If it returns B checked
                    // and C unchecked, the new list is A, B.
                    _bbsPolicyState.value.tags.forEach { tag ->
                        val item = tag.toInt()
                        if (it.policyType.isPolicyTypeTag(item))
                            mapData.add(item)
                        else
                            configOrder.add(item)
                    }
                    var noFreeShipFee = _bbsPolicyState.value.notDeliverFee
                    val dataSelected = it.context.showConfigServiceDialog(
                        controller = ConfigController(
                            tagIds = mapData,
                            mode = PolicyMode.PKG,
                            type = it.policyType,
                            notDeliveredFee = _bbsPolicyState.value.notDeliverFee,
                            serviceType = service,
                        )
                    )
                    // Becomes true if any returned id, checked or not, satisfies tagNoFree.
                    var isTagNoFreeFeeShip = false
                    dataSelected?.let {
                        dataSelected.forEach { dataDialog ->
                            if (dataDialog.state == SwitchState.Checked) {
                                configOrder.add(dataDialog.id)
                            }
                            // tag 19 carries the not-delivered fee
                            if (dataDialog.id == TagOrder.KHONG_GIAO_DUOC_THU_PHI.id) {
                                noFreeShipFee =
                                    if (dataDialog.state == SwitchState.Checked) dataDialog.fee else null
                            }
                            if (dataDialog.id.tagNoFree()) isTagNoFreeFeeShip = true
                        }
                        // When the dialog returns null, tags and fee stay as they were. Otherwise
                        // the kept tags plus the checked ids replace the list, and the
                        // not-delivered fee is cleared when that tag comes back unchecked.
                        _bbsPolicyState.value = _bbsPolicyState.value.copy(
                            tags = configOrder,
                            notDeliverFee = noFreeShipFee,
                        )
                    }
                    emit(isTagNoFreeFeeShip)
                }
                is PolicyActionState.OnActionChoosePolicy -> {
                    // selected describes the tag's state before the tap: a selected tag is
                    // removed, and an unselected one is validated and then added.
                    val mutableTags = _bbsPolicyState.value.tags.toMutableList()
                    if (it.selected) {
                        mutableTags.remove(it.tagId)
                        if (it.tagId == TagOrder.THUC_PHAM.id) {
                            isUserTickNongSan = false
                        }
                    } else {
                        if (it.tagId == TagOrder.THUC_PHAM.id) {
                            isUserTickNongSan = true
                        }
                        // The fixed values 10.0 and 30000000 and the shop's B2C flag are passed to
                        // isValidAddTag. An empty message accepts the tag; any other text is shown
                        // in an error dialog and the tag stays off.
                        val mess = it.tagId.isValidAddTag(
                            10.0,
                            UtilsCreateOrder.isShopB2C(),
                            NumberUtils.toLong("30000000"),
                        )

                        if (mess.isEmpty())
                            mutableTags.add(it.tagId)
                        else {
                            it.context.showErrorDialog(mess)
                        }
                    }
                    _bbsPolicyState.value = _bbsPolicyState.value.copy(
                        tags = mutableTags,
                    )
                    // Emitted after both adding and removing, and also when the tag was rejected.
                    emit(it.tagId.tagNoFree())
                }
                is PolicyActionState.OnActionShowDesPolicy -> {
                    // Emits the explanation dialog's result, so a true result also passes the
                    // final filter.
                    emit(it.context.showExplainPolicyDialog(it.tagId))
                }
                is PolicyActionState.OnActionShowImageDialog -> {
                    val clonePolicy = _bbsPolicyState.value

                    // Nothing happens unless isSupportTagHighValue accepts the shop's B2C flag and
                    // the fixed amount. This branch never emits, so it produces nothing
                    // downstream.
                    if (isSupportTagHighValue(
                            UtilsCreateOrder.isShopB2C(it.context),
                            NumberUtils.toLong(Utils.replaceSpaceMoney("30000000"))
                        )
                    ) {
                        // tag 2: high-value package
                        if (!clonePolicy.tags.contains(TagOrder.GIA_TRI_CAO.id)) {
                            val mutableTags = clonePolicy.tags.toMutableList()
                            mutableTags.add(TagOrder.GIA_TRI_CAO.id)
                            _bbsPolicyState.value = clonePolicy.copy(
                                tags = mutableTags,
                            )
                        }

                        // click by event
                        if (it.isClickImage) {
                            // Existing images are taken from the policy only when policy V3 is
                            // enabled; otherwise the bills come from a fresh TagModel for
                            // GIA_TRI_CAO. clonePolicy is the snapshot taken before the tag was
                            // added, and its images are the same ones.
                            val bills = arrayListOf<ImagePackageCrash>()
                            val policyV3 = TagModel(TagOrder.GIA_TRI_CAO)
                            if (!clonePolicy.imageHighValues.isNullOrEmpty()) {
                                if (SharedPrefOrder.isEnablePackagePolicyV3()) {
                                    clonePolicy.imageHighValues!!.forEach { photoX ->
                                        bills.add(ImagePackageCrash(photoX))
                                    }
                                }
                                else {
                                    bills.addAll(policyV3.imageBills)
                                }
                            }

                            // With bills present, the image dialog is shown and its selection
                            // replaces the stored images under V3. With none, pickMedia on the
                            // activity is collected and the picked items are stored as text, again
                            // only under V3. A null pick result leaves the images unchanged.
                            if (bills.isNotEmpty()) {
                                val listChoose =
                                    it.context.showAddImageDialog(bills)
                                if (SharedPrefOrder.isEnablePackagePolicyV3() && listChoose != null) {
                                    setDataImage(ArrayList(listChoose.map { crash -> crash.image }))
                                }
                            } else {
                                (it.context.fragmentActivity() as ComponentActivity).pickMedia()
                                    .onEach { images ->
                                        if (SharedPrefOrder.isEnablePackagePolicyV3()) {
                                            images?.map { photo -> photo.toString() }
                                                ?.let { imagePaths ->
                                                    setDataImage(ArrayList(imagePaths))
                                                }
                                        }
                                    }
                                    .launchIn(viewModelScopeExceptionHandler)
                            }
                        }
                    }

                }
                else -> {
                    // Other policy actions emit null, which filterNotNull removes.
                    emit(null)
                }
            }

        }.filterNotNull().filter { it }.catch {
        }.launchIn(viewModelScopeExceptionHandler)
    }

    private fun subscribeActionBbs() {
        // Actions are handled one after another without cancellation, so a dialog shown here holds
        // back the next session action until it returns.
        actionBbsSession
            .onEach {
                when (it) {
                    is BbsSessionActionState.CLICK -> {
                        when (it.action) {
                            ActionBbsSessionType.UPDATE_EXPAND_COLLAPSE -> {
                                val listDelivery = bbsDeliveryState.value.toMutableList()
                                val orderDelivery = listDelivery[it.position]
                                // Collapsing all rows happens before the toggled row is written
                                // back.
                                collapseAll()
                                // For example, if row 2 is expanded, tapping it collapses every
                                // row and writes back false, so all rows end collapsed. Tapping a
                                // collapsed row leaves only that row expanded.
                                val collapsedList = bbsDeliveryState.value.toMutableList()
                                collapsedList[it.position] = collapsedList[it.position].copy(
                                    isExpand = !orderDelivery.isExpand,
                                    isAutoFocusOneShort = true,
                                )
                                updateListDelivery(collapsedList)
                            }
                            ActionBbsSessionType.SHOW_PRODUCTS_POPUP -> {
                                val listDelivery = bbsDeliveryState.value.toMutableList()
                                val orderDelivery = listDelivery[it.position]
                                // The tooltip result is a pair whose second part becomes the row's
                                // product model. Its selected products are first checked for the
                                // tag that auto-selects THUC_PHAM.
                                it.context?.showPickProductTooltip(
                                    isXFast = false,
                                    msg = "",
                                    typeTransport = TransportOptionType.TYPE_BBS,
                                    productModelService = orderDelivery.productModel,
                                )?.let { result ->
                                    // Update data
                                    val productModel = result.copy()
                                    productModel.second?.products?.let { prodSelected ->
                                        checkAutoTickTagNongSan(prodSelected)
                                    }
                                    listDelivery[it.position] = orderDelivery.copy(
                                        productModel = productModel.second,
                                    )
                                    updateListDelivery(listDelivery)
                                }
                            }
                            ActionBbsSessionType.SHOW_CHANGE_WEIGHT_POPUP -> {
                                val listDelivery = bbsDeliveryState.value.toMutableList()
                                val orderDelivery = listDelivery[it.position]
                                it.context?.showPickValueDialog(
                                    isTotalWeight = true,
                                    isXFast = false,
                                    typeTransport = TransportOptionType.TYPE_BBS,
                                    typeDialog = "TYPE_WEIGHT",
                                    productModel = ProductModel().apply {
                                        // The dialog starts from the row's originalWeight text
                                        // converted to a number. The chosen weight is stored back
                                        // as text in a copy of the product model, and its products
                                        // are left as they were.
                                        weight = orderDelivery.productModel.originalWeight.convertToDouble()
                                    },
                                )?.let { result ->
                                    //set lai value cho data weight
                                    val product =
                                        orderDelivery.productModel.copy(originalWeight = result.weight.toString())
                                    // Update data
                                    listDelivery[it.position] = orderDelivery.copy(
                                        productModel = product
                                    )
                                    updateListDelivery(listDelivery)
                                }
                            }
                            ActionBbsSessionType.SHOW_INSURANCE_FEE_EXPAIN_POPUP -> {
                                actionShowInsuranceFeeDialog(it.context)

                            }
                            // This edits the receiver address of the row at position, the same way
                            // SELECT_DELIVER_ADDRESS does.
                            ActionBbsSessionType.SELECT_PICK_ADDRESS -> {
                                val listDelivery = bbsDeliveryState.value.toMutableList()
                                val orderDelivery = listDelivery[it.position]
                                it.context?.showDeliveryAddressDetail(orderDelivery.customer)
                                    ?.let { result ->
                                        result.uId = orderDelivery.uId
                                        listDelivery[it.position] = orderDelivery.copy(
                                            customer = result,
                                        )
                                        updateListDelivery(listDelivery)
                                    }
                            }

                            ActionBbsSessionType.SELECT_FEE_SHIP_INFO -> {
                                sendEffect(CreateScriptSessionBbsContract.BbsEffect.ShowInfoFeeService)
                            }
                            else -> {
                            }
                        }
                    }
                    else -> {
                    }
                }
            }
            .launchIn(viewModelScopeExceptionHandler)
    }

    private fun subscribeEdtChangeBbs() {
        // Each phone or name edit is written into its row immediately and then passed on. After
        // half a second without edits, only a phone edit starts an old-package search. Because
        // flatMapLatest switches on every debounced edit, a name edit that settles after a phone
        // edit cancels that phone search, and a newer phone edit replaces an older search.
        actionEdtChangeState.transformLatest<BbsSessionEdtChangeState, BbsSessionEdtChangeState> {
            when (it) {
                is BbsSessionEdtChangeState.OnChangeCustomerTel -> {
                    val listDelivery = bbsDeliveryState.value.toMutableList()
                    val currentDelivery = listDelivery[it.position]
                    when (it.type) {
                        // For NORMAL suggestions the number goes into the customer. Other suggest
                        // types store it in the row's separate phone field and leave the customer
                        // untouched.
                        SuggestType.NORMAL -> {
                            listDelivery[it.position] = currentDelivery.copy(
                                customer = currentDelivery.customer.copy(
                                    customerTel = it.phone
                                ),
                            )
                        }
                        else -> {
                            listDelivery[it.position] = currentDelivery.copy(
                                phone = it.phone
                            )
                        }
                    }

                    updateListDelivery(listDelivery)
                    emit(it)
                }
                is BbsSessionEdtChangeState.OnChangeCustomerName -> {
                    val listDelivery = bbsDeliveryState.value.toMutableList()
                    val delivery = listDelivery[it.position]

                    listDelivery[it.position] = delivery.copy(
                        customer = delivery.customer.copy(
                            customerFullName = it.name
                        )
                    )

                    updateListDelivery(listDelivery)
                    emit(it)
                }
                else -> {}
            }
        }.filterNotNull().debounce(500L).flatMapLatest { state ->
            when (state) {
                is BbsSessionEdtChangeState.OnChangeCustomerTel ->
                    searchOldPkgByTelFlow(state.phone.orEmpty()).onEach { result ->
                        _searchOldPkgStateFlow.value =
                            Triple(state.type, state.position, result.getOrNull().orEmpty())
                    }
                else -> emptyFlow()
            }
        }.launchIn(viewModelScopeExceptionHandler)
    }


    private fun subscribeChangeRouting() {
        // Every pickup change and every receiver list change asks for a new route; these emits
        // wait while the trigger's single slot is full.
        bbsPickupState.distinctUntilChanged { _, _ -> false }
            .onEach {
                _isChangeRoutingState.emit(true)
            }.launchIn(viewModelScopeExceptionHandler)

        bbsDeliveryState.distinctUntilChanged { _, _ -> false }
            .onEach {
                _isChangeRoutingState.emit(true)
            }.launchIn(viewModelScopeExceptionHandler)

        // Routing runs only when the pickup and every receiver address are valid. The resulting
        // distance is stored first and then triggers a fee recalculation that uses it.
        isChangeRoutingState
            .filter { isValidForRouting(bbsPickupState.value, bbsDeliveryState.value) }
            .flatMapLatest { bbsRouting }
            .onEach {
                mBbsRouting = it
                _isChangeFeeShipStateNC.tryEmit(true)
            }.launchIn(viewModelScopeExceptionHandler)

        // Only a change of the type field reroutes; weight or vehicle weight changes do not. The
        // tryEmit result is discarded, so the signal is lost when the slot is full.
        bbsPackageType.distinctUntilChangedBy { it.type }.flatMapLatest {
            flowOf(_isChangeRoutingState.tryEmit(true))
        }.launchIn(viewModelScopeExceptionHandler)
    }

    override fun isValidForRouting(
        bbsPickup: BbsPickup,
        listDelivery: List<OrderDelivery>
    ): Boolean {
        // With no receiver rows, all() is true and only the pickup decides the result.
        return bbsPickup.isValidatePickAddress && listDelivery.all {
            it.isValidDeliveryAddress()
        }
    }

    /**
     * A new flow is built on every read. flatMapLatest over the package type StateFlow keeps the
     * flow open, so while it is collected, each later package type change repeats the validity
     * check and sends a fresh route request, cancelling the one in flight. The NC check runs only
     * once, when the flow starts.
     */
    override val bbsRouting: Flow<Double> get() {
        return flowOf(bbsPackageType)
            .filter { isTypeNC }
            .flatMapLatest { it }
            .filter { isValidForRouting(bbsPickupState.value, bbsDeliveryState.value) }
            .map { bbsPickupState.value.pickAddress }
            .filterNotNull()
            .flatMapLatest { pickAddress ->
                flowFromSuspend {
                    // The request combines the pick address, every receiver's customer and the
                    // shop id.
                    repositoryCampaign.getRountingScenario(
                        pickAddress.toRouteRequest(bbsDeliveryState.value.map { it.customer }, mShopId)
                    )
                }
            }
            .transformLatest {
                // A success emits the distance, which may be null; a failure shows the error and
                // emits null. filterNotNull drops both nulls, so mBbsRouting only receives real
                // distances.
                if (it.isSuccess) {
                    emit(it.getOrNull())
                }

                it.exceptionOrNull()?.let { e ->
                    showMessageError(e.message)
                    emit(null)
                }
            }
            .filterNotNull()
    }

    /**
     * Images are stored only when policy V3 is enabled; otherwise the call changes nothing.
     */
    override fun setDataImage(images: ArrayList<String>) {
        _bbsPolicyState.value.let {
            if (SharedPrefOrder.isEnablePackagePolicyV3())
                _bbsPolicyState.value = it.copy(
                    imageHighValues = images
                )
        }
    }

    internal fun searchOldPkgByTelFlow(term: String): Flow<Result<ArrayList<PackageModel>>> {
        return flowFromSuspend {
            searchOldPkgByTel(this, term)
        }
    }

    /**
     * pickAddress, pickAddressId and pickTime read the current pickup state on each access.
     */
    override val pickAddress: PickAddressModel get() = bbsPickupState.value.pickAddress

    override val pickAddressId: String? get() = pickAddress.pickAddressId

    override val pickTime get() = bbsPickupState.value.bbsTimeModel

    /**
     * Stores the chosen script time; none of this class's observers react to it.
     */
    override fun updateTime(value: ScriptTime) {
        _bbsScriptTime.value = value
    }

    override fun initBbsPackage(activity: FragmentActivity) {
        // The shop id is read first, so routing requests made afterwards carry it.
        mShopId = SharedPrefOrder.getShopInfo(activity).id

        // Only new sessions get default tags; in update mode the tags set by setupData stay.
        if (!this.isUpdateSession) {
            val serviceTagIds = mutableListOf<Int>()
            var fee: String? = null
            // Config selections not supported for bbs_NC are skipped, and repeated ids are kept
            // once, so the fee comes from the first entry for tag 19. The resulting list replaces
            // any tags already present.
            configProvider.getListConfigSelectedByIds().forEach { model ->
                if (!model.id.isSupportedService("bbs_NC")) return@forEach
                if (serviceTagIds.contains(model.id)) return@forEach
                serviceTagIds.add(model.id)
                // tag 19 carries the not-delivered fee
                if (model.id == TagOrder.KHONG_GIAO_DUOC_THU_PHI.id) {
                    fee = model.fee
                }
            }
            _bbsPolicyState.update {
                it.copy(
                    tags = serviceTagIds,
                    notDeliverFee = fee
                )
            }
        }
    }

    /**
     * Each collection of this flow, and of the deliver time flow below, sends a new request.
     */
    override fun getPickTimeBbs(params: RequestParam): Flow<Result<TimeDTO?>> {
        return flowFromSuspend {
            bbsRepository.getPickTimeBBS(params)
        }
    }

    override fun getDeliverTimeBbs(params: RequestParam): Flow<Result<TimeDTO>> {
        return flowFromSuspend {
            packageRepository.getDeliverTimeNormal(params, TransportType.BBS)
        }
    }

    /**
     * Loading is switched on when collection starts. A failed check shows its message and ends the
     * flow with no value; a passed check saves the session with isDraft false.
     */
    override fun actionFlowCreateOrder(activity: FragmentActivity): Flow<Result<String>> {
        return checkConditionCreateOrder()
            .onStart {
                showLoading(true)
            }
            .onEach {
                if (!it.first) {
                    showMessageError(it.second)
                }
            }
            .filter { it.first }
            .flatMapLatest {
                saveSession(false, activity)
            }
    }

    /**
     * Messages from the package type, the pickup and the first invalid receiver are appended in
     * that order, and an empty message means valid. For example, if only the second receiver has
     * an error, the text holds Người nhận #2: followed by that row's message, and the result is
     * false.
     */
    override fun checkConditionCreateOrder(): Flow<Pair<Boolean, String>> = flow {
        val message = StringBuilder()
            .appendData(bbsPackageType.value.isValidate())
            .appendData(bbsPickupState.value.isValidateScrpit())
        val firstDeliver = bbsDeliveryState.value.find { deliver ->
            !deliver.isValidateScrpit().isNullOrEmpty()
        }

        // The number is 1-based: list index 1 gives #2.
        firstDeliver?.let { deliver ->
            val indexDeliver = bbsDeliveryState.value.indexOf(deliver) + 1
            message.appendData("Người nhận #$indexDeliver:")
            message.appendData(deliver.isValidateScrpit())
        }
        emit(Pair(message.toString().isEmpty(), message.toString()))
    }

    override fun saveSession(
        isDraft: Boolean,
        context: FragmentActivity
    ): Flow<Result<String>> {
        // Update mode is read when the flow is built and passed to emitSession together with this
        // view model.
        return flowOf(isUpdateSession)
            .flatMapLatest {
                flow { emitSession(this@CreateScriptSessionBBSViewModel, it) }
            }
    }

    /**
     * getTags, getImageHightValue and getNoDeliverFee read the current policy at call time.
     */
    override fun getTags(): List<Int> = bbsPolicyState.value.tags

    override fun getImageHightValue(): List<String>? = bbsPolicyState.value.imageHighValues

    override fun getNoDeliverFee(): String? = bbsPolicyState.value.notDeliverFee

    /**
     * True only for TypeBBS.BBS_NGUYEN_TUYEN; any other type, including BBS_GHEP_TUYEN, stops the
     * routing and NC fee requests.
     */
    override val isTypeNC: Boolean get() = bbsPackageType.value.type == TypeBBS.BBS_NGUYEN_TUYEN.id

    /**
     * Asks for a reroute without changing state; the signal is lost if one is already waiting.
     */
    override fun updateStateNC() {
        _isChangeRoutingState.tryEmit(true)
    }

    override fun updateDelivery(
        pickAddress: PickAddressModel?,
        pickTime: TimeSelectedModel?,
        position: Int,
    ): Flow<Any> {
        // Runs parseCustomer once for the given row.
        return listOf("UPDATE_CUSTOMER").asFlow().flatMapMerge {
            if (it == "UPDATE_CUSTOMER") parseCustomer(position = position) else parseCustomer(position = position)
        }
    }

    override val feeShipNC: Flow<BbsFeeService> get() {
        // The state snapshot is taken when the getter runs, not when the request is sent. The
        // route distance is the last stored mBbsRouting, which may still be null.
        return flowOf(
            BbsRootModel(
                routesItem = RoutesItem(totalDistanceTransfer = mBbsRouting),
                listBbsDelivery = bbsDeliveryState.value,
                policyModel = bbsPolicyState.value,
                bbsService = bbsPackageType.value,
                bbsPickup = bbsPickupState.value,
            ),
        )
            .filter { isTypeNC }
            .onStart {
                // The onStart action runs before the type filter above it is evaluated. The
                // no-argument call uses the defaults declared by the interface.
                updateTotalFeeShip()
            }
            .filter { !it.listBbsDelivery.isNullOrEmpty() }
            .flatMapLatest {
                // A snapshot with no receiver rows is skipped before any network call.
                flowFromSuspend { bbsRepository.getFeeShipBbsNC(it.toFeeServiceRequest()) }
            }
            .transformLatest { result ->
                if (result.isSuccess) {
                    val service = result.getOrNull()
                    val listDelivery = bbsDeliveryState.value.toMutableList()
                    // On success, the per-package fees are mapped onto the rows and the total is
                    // recomputed with the returned distance, or 0.0 when the distance is missing.
                    // A failure only shows its message.
                    updateListDelivery(listDelivery.toMapBbsFeeShip(service?.pkgFeeShipList))
                    updateTotalFeeShip(listDelivery, service?.totalDistance ?: 0.0)
                    emit(service)
                }
                result.exceptionOrNull()?.let { e ->
                    showMessageError(e.message)
                }
            }
            .filterNotNull()
    }

    /**
     * Recomputes the total fee through toUpdateBbsTotalFee, passing the previous total, the
     * distance and whether the type is NC.
     */
    override suspend fun updateTotalFeeShip(
        listDelivery: List<OrderDelivery>?,
        totalDistance: Double
    ) {
        val bbsTotalFee = _bbsTotalFee.value
        if (listDelivery != null) {
            _bbsTotalFee.value = listDelivery.toUpdateBbsTotalFee(
                bbsTotalFee,
                totalDistance,
                bbsPackageType.value.type == TypeBBS.BBS_NGUYEN_TUYEN.id
            )
        } else {
            // With no list given, it waits half a second and then uses the current receiver rows,
            // so edits written during the wait are included. The previous total is still the one
            // read before the wait.
            delay(500)
            _bbsDeliveryState.value.toMutableList().also {
                _bbsTotalFee.value = it.toUpdateBbsTotalFee(
                    bbsTotalFee,
                    totalDistance,
                    bbsPackageType.value.type == TypeBBS.BBS_NGUYEN_TUYEN.id
                )
            }
        }
    }

    /**
     * Only a row with first-address text whose full address is not yet valid is sent for parsing;
     * otherwise the flow completes without a value. The row is read by index at the start and
     * again when writing, so position must still be valid after the network call.
     */
    override fun parseCustomer(position: Int): Flow<Result<CustomerModel>> = flowOf(
        bbsDeliveryState.value.toMutableList()[position].customer
    )
        .filter { !it.customerFirstAddress.isNullOrEmpty() }
        .transformLatest { emit(it) }
        .filter { !it.isValidFullAddress() }
        .flatMapLatest {
            flow { emitParsedAddress(this@CreateScriptSessionBBSViewModel, it.customerFirstAddress.orEmpty()) }
        }
        .onEach {
            val data = it.getOrNull()
            // On success the parsed data must be non-null. cloneNewParseCustomer builds the new
            // customer from the row's current customer and that data, and a failure leaves the row
            // unchanged.
            if (it.isSuccess) {
                val listDelivery =
                    _bbsDeliveryState.value.toMutableList()
                listDelivery[position] = listDelivery[position].copy(
                    customer = listDelivery[position].customer.cloneNewParseCustomer(data!!)
                )
                updateListDelivery(listDelivery)
            }
        }

    override fun createOrderAppShop(request: CreatePackageAppShopRequest): Flow<Result<ResultPackageModel>> {
        return flowFromSuspend {
            packageRepository.createPackageAppShopNormal(request)
        }
    }

    /**
     * Only Status.SUCCESS emits true; any other status throws with the server message, or Lỗi when
     * there is none, so collectors receive a failure. Without a session id, an empty id is sent.
     */
    override fun deleteSession(): Flow<Result<Boolean>> = flow {
        val response = repositoryCampaign.delete(sessionDetail?.id.orEmpty())
        when (response.status) {
            Status.SUCCESS -> {
                emit(Result.success(true))
            }
            else -> {
                throw Exception(response.message ?: "Lỗi")
            }
        }
    }

    /**
     * Replaces the whole service value. A new type triggers rerouting, and any change triggers a
     * fee recalculation.
     */
    override fun updateService(value: BbsService) {
        _bbsPackageType.value = value
    }

    /**
     * Offers the nine fixed vehicle weights BBS_1_KG to BBS_9_KG, none of them marked selected in
     * the option itself.
     */
    override fun actionSelectVehicleWeight(view: View) {
        val data1 = mutableListOf(
            OptionSelection(
                TypeVehicleWeight.BBS_1_KG.id.toString(),
                TypeVehicleWeight.BBS_1_KG.value,
                false,
                TypeVehicleWeight.BBS_1_KG
            ),
            OptionSelection(
                TypeVehicleWeight.BBS_2_KG.id.toString(),
                TypeVehicleWeight.BBS_2_KG.value,
                false,
                TypeVehicleWeight.BBS_2_KG
            ),
            OptionSelection(
                TypeVehicleWeight.BBS_3_KG.id.toString(),
                TypeVehicleWeight.BBS_3_KG.value,
                false,
                TypeVehicleWeight.BBS_3_KG
            ),
            OptionSelection(
                TypeVehicleWeight.BBS_4_KG.id.toString(),
                TypeVehicleWeight.BBS_4_KG.value,
                false,
                TypeVehicleWeight.BBS_4_KG
            ),
            OptionSelection(
                TypeVehicleWeight.BBS_5_KG.id.toString(),
                TypeVehicleWeight.BBS_5_KG.value,
                false,
                TypeVehicleWeight.BBS_5_KG
            ),
            OptionSelection(
                TypeVehicleWeight.BBS_6_KG.id.toString(),
                TypeVehicleWeight.BBS_6_KG.value,
                false,
                TypeVehicleWeight.BBS_6_KG
            ),
            OptionSelection(
                TypeVehicleWeight.BBS_7_KG.id.toString(),
                TypeVehicleWeight.BBS_7_KG.value,
                false,
                TypeVehicleWeight.BBS_7_KG
            ),
            OptionSelection(
                TypeVehicleWeight.BBS_8_KG.id.toString(),
                TypeVehicleWeight.BBS_8_KG.value,
                false,
                TypeVehicleWeight.BBS_8_KG
            ),
            OptionSelection(
                TypeVehicleWeight.BBS_9_KG.id.toString(),
                TypeVehicleWeight.BBS_9_KG.value,
                false,
                TypeVehicleWeight.BBS_9_KG
            )
        )
        lateinit var dialog: EasyDialog
        dialog = SelectionBuilder().build(view.context, view, SelectionBuilder.Builder().apply {
            data = data1
            // Preselects the option whose weight equals the current vehicle weight; no option is
            // preselected when nothing matches.
            selectionData = data1.find {
                it.obj is TypeVehicleWeight &&
                    (it.obj as TypeVehicleWeight).weight == bbsPackageType.value.vehicleWeight
            }
            // The lateinit dialog is already assigned when a click can happen, because build
            // returns before show2. The first selected option sets the vehicle weight, which
            // triggers a fee recalculation, and the dialog closes either way.
            onClickListener = { options ->
                (options.firstOrNull()?.obj as? TypeVehicleWeight)?.let { type ->
                    _bbsPackageType.value = bbsPackageType.value.copy(vehicleWeight = type.weight)
                }
                dialog.dismiss()
            }
        })
        dialog.show2()
    }

    /**
     * Expand flags are cleared on copies, and the new list is emitted through updateListDelivery
     * only if some row was expanded before.
     */
    override fun collapseAll() {
        val listDelivery = bbsDeliveryState.value.toMutableList()
        listDelivery.forEachIndexed { index, deliver ->
            listDelivery[index] = deliver.copy(
                isExpand = false,
            )
        }
        updateListDelivery(listDelivery)
    }

    /**
     * Single write point for receiver rows. Each new list reaches the delivery observers, the
     * half-second fee debounce and the routing trigger.
     */
    override fun updateListDelivery(items: List<OrderDelivery>) {
        _bbsDeliveryState.value = items
    }

    /**
     * Records the order number only in update mode, and only when it is non-zero.
     */
    override fun checkOrderRemove(data: OrderDelivery) {
        if (isUpdateSession) {
            data.order.takeIf { it != 0L }?.let {
                listOrderDeleted.add(it.toString())
            }
        }
    }

    /**
     * A null session or an empty id means a new session.
     */
    override val isUpdateSession: Boolean get() = !sessionDetail?.id.isNullOrEmpty()

    /**
     * Stops at the first row whose customer address is not fully valid and emits its index and
     * row. Emits null when all rows are valid or there are no rows.
     */
    override fun checkPointError(): Flow<Pair<Int, OrderDelivery>?> = flow {
        bbsDeliveryState.value.forEachIndexed { index, orderDld ->
            if (!orderDld.customer.isValidFullAddress()) {
                emit(Pair(index, orderDld))
                return@flow
            }
        }
        emit(null)
    }

    /**
     * An empty list ends the flow without a value. One request is sent for all numbers with limit
     * 10, and PhoneColorMapLambda turns the result into the map that CHECK_COLOR_PHONE looks up by
     * phone number.
     */
    override fun getPhoneColor(tels: List<String>): Flow<Map<String, String>> {
        return flowOf(tels)
            .filter { it.isNotEmpty() }
            .flatMapLatest {
                repository.getPhoneColorAppShop(RequestParam().apply {
                    addParam("customer_tels", it)
                    addParam("limit", 10)
                })
            }
            .transformLatest { result -> PhoneColorMapLambda().invoke(this, result) }
    }

}
