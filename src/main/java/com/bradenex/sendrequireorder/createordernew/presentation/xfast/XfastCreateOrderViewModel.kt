/*
 * Drives an order-creation screen for one xfast pickup and a list of deliveries, kept in
 * StateFlows that the screen collects. The constructor's init starts one collector per action
 * stream (pickup, delivery, money, text edits, note, policy). Each handler copies the current
 * delivery list, replaces one item and writes it back through updateListDelivery. Pick addresses,
 * pick and delivery times, fee ship and phone colors come from the repositories as Result-carrying
 * flows, and failures are shown through showMessageError. initXfastPackage sets the service type
 * and pickup address before times and fees are requested. Creating orders validates everything and
 * sends one request per receiver, while saving sends all receivers as drafts.
 */
package com.bradenex.sendrequireorder.createordernew.presentation.xfast

import androidx.fragment.app.FragmentActivity
import com.bradenex.configservice.di.ConfigServiceProvider
import com.bradenex.orderprocess.fragment.newdetailorder.dto.MapRouteDTO
import com.bradenex.orderprocess.neworderv3.connectpoint.model.TagProductModel
import com.bradenex.sendrequireorder.createbbs.bbs.action.SuggestType
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.OrderDelivery
import com.bradenex.sendrequireorder.createbbs.remote.repository.BbsNewRepository
import com.bradenex.sendrequireorder.createordernew.domain.entity.XfastDelivery
import com.bradenex.sendrequireorder.createordernew.domain.entity.XfastPickup
import com.bradenex.sendrequireorder.createordernew.domain.entity.XfastServiceType
import com.bradenex.sendrequireorder.createordernew.domain.repository.IXfastRepository
import com.bradenex.sendrequireorder.gorder.domain.GTotalFee
import com.bradenex.sendrequireorder.gpackage.data.model.NoteModel
import com.bradenex.sendrequireorder.gpackage.data.model.PackageModel
import com.bradenex.sendrequireorder.gpackage.data.model.PolicyModel
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeModel
import com.bradenex.sendrequireorder.gpackage.domain.repository.IGPackageRepository
import com.bradenex.shopbase.base.mm.presentation.BaseViewModel
import gchat.ghtk.gservice.model.RequestParam
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.transformLatest
import android.content.Context
import com.bradenex.orderprocess.neworderv3.model.Point
import com.bradenex.sendrequireorder.createordernew.data.paramDeliverXFast
import com.bradenex.sendrequireorder.gpackage.data.mapper.covertPickTimeToSelect
import com.bradenex.sendrequireorder.gpackage.data.mapper.covertTimeToTimeSelect
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeDTO
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transform
import com.bradenex.orderprocess.neworderv3.connectpoint.model.FeeShipItemModel
import com.bradenex.sendrequireorder.gpackage.data.remote.response.xfast.getParamDeleteBooking
import com.bradenex.shopbase.utils.flowFromSuspend
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.onStart
import android.widget.Toast
import com.bradenex.sendrequireorder.createordernew.data.toUpdateXfastTotalFee
import com.bradenex.sendrequireorder.createordernew.presentation.action.XfastPickupActionState
import com.bradenex.sendrequireorder.createordernew.presentation.action.xfastPickupActionState
import com.bradenex.sendrequireorder.gpackage.data.model.CustomerModel
import com.bradenex.sendrequireorder.gpackage.data.remote.response.xfast.XFastDTO
import com.bradenex.sendrequireorder.gpackage.utils.showPickAddressDetail
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import com.bradenex.orderprocess.`object`.TransportOptionType
import com.bradenex.sendrequireorder.createordernew.presentation.action.XfastDeliverActionType
import com.bradenex.sendrequireorder.createordernew.presentation.action.xfastDeliverActionState
import com.bradenex.sendrequireorder.gpackage.utils.showConfirmDialog
import com.bradenex.sendrequireorder.gpackage.utils.showDeliveryAddressDetail
import com.bradenex.sendrequireorder.gpackage.utils.showPickProductTooltip
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import com.bradenex.sendrequireorder.createordernew.presentation.action.XfastEdtChangeState
import com.bradenex.sendrequireorder.createordernew.presentation.action.XfastMoneyActionType
import com.bradenex.sendrequireorder.createordernew.presentation.action.actionXfastEdtChangeState
import com.bradenex.sendrequireorder.createordernew.presentation.action.actionXfastMoneyState
import com.bradenex.sendrequireorder.utils.toLongDefault
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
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
import com.bradenex.sendrequireorder.createbbs.bbs.action.actionPolicyState
import com.bradenex.sendrequireorder.createordernew.presentation.action.actionXfastNoteState
import com.bradenex.sendrequireorder.gpackage.data.model.isValidAddTag
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.isValidAddress
import com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage.action.PolicyActionState
import com.bradenex.sendrequireorder.gpackage.utils.fragmentActivity
import com.bradenex.sendrequireorder.gpackage.utils.showAddImageDialog
import com.bradenex.sendrequireorder.gpackage.utils.showConfigServiceDialog
import com.bradenex.sendrequireorder.gpackage.utils.showErrorDialog
import com.bradenex.sendrequireorder.gpackage.utils.showExplainPolicyDialog
import gchat.ghtk.gservice.utils.Utils
import org.apache.commons.lang3.math.NumberUtils
import com.bradenex.sendrequireorder.gpackage.data.model.ProductModel
import com.bradenex.sendrequireorder.gpackage.data.model.createpackage.ResultPackageModel
import com.bradenex.sendrequireorder.utils.appendData
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onCompletion
import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.moshop.model.CreatePackageAppShopRequest
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.DraftOrderStatus
import com.bradenex.sendrequireorder.createordernew.data.toPackageRequest
import com.bradenex.sendrequireorder.createordernew.data.paramFeeShip
import com.bradenex.sendrequireorder.gorder.data.paramPickTimeXFast
import com.bradenex.sendrequireorder.gpackage.data.model.TransportType
import com.bradenex.sendrequireorder.gpackage.utils.showAnchorPickTimeDialog

/**
 * Hilt builds this with the package, bbs and xfast repositories and the config provider. The
 * IXfastLocal and IXfastRemote overrides below are the calls the screen and action handlers use.
 */
@HiltViewModel
class XfastCreateOrderViewModel @Inject constructor(
    internal val packageRepository: IGPackageRepository,
    internal val bbsRepository: BbsNewRepository,
    private val xfastRepository: IXfastRepository,
    private val configProvider: ConfigServiceProvider
) : BaseViewModel(), IXfastLocal, IXfastRemote {

    /**
     * Becomes true when the user adds the THUC_PHAM tag in the policy chooser and false when they
     * remove it. checkAutoTickTagNongSan reads it so that a tag the user chose is not dropped when
     * no selected product carries the matching tag.
     */
    private var isUserTickNongSan: Boolean = false

    /**
     * Null until getListTagProduct stores a result. A failed load writes null again, so the next
     * call repeats the request instead of reusing a cached list.
     */
    internal var listTagProduct: List<TagProductModel>? = null

    /**
     * Cache of shop pick addresses. getPickAddressFlow fills it in place, PickupSelectPickAddress
     * indexes into it and PickupUpdatePickAddress replaces the entry with the same id.
     */
    internal val listPickAddress: MutableList<PickAddressModel> = mutableListOf()

    /**
     * Raw pick times from the last successful getPickTimeXfast. They are cleared on every success,
     * so a success with a null body leaves this empty. showPickTimeXfast passes it to the picker.
     */
    internal val pickTimeModels: MutableList<TimeModel> = mutableListOf()

    /**
     * Set by initXfastPackage. updateDelivery reads it: XFAST loads delivery time and fee
     * together, and any other type loads only the fee.
     */
    internal var mServiceType: XfastServiceType = XfastServiceType.XFAST

    /**
     * Starts with one expanded, empty delivery so the screen has a receiver form from the start.
     * REMOVE_CUSTOMER keeps at least one entry by resetting index 0 instead of removing the last
     * item.
     */
    internal val _xfastDeliveryState: MutableStateFlow<List<XfastDelivery>> =
        MutableStateFlow(
            mutableListOf(
                XfastDelivery(
                    orderDelivery = OrderDelivery(isExpand = true)
                )
            )
        )

    val xfastDeliveryState: StateFlow<List<XfastDelivery>> =
        _xfastDeliveryState.asStateFlow()

    /**
     * The pickup's pickAddress and timeModel are what getPickAddressId, getPickTime and the fee
     * and delivery-time requests read.
     */
    private val _xfastPickupState: MutableStateFlow<XfastPickup> = MutableStateFlow(XfastPickup())

    val xfastPickupState: StateFlow<XfastPickup> =
        _xfastPickupState.asStateFlow()

    /**
     * Recomputed from the delivery list by updateTotalFeeShip each time a fee or pick money
     * changes.
     */
    private val _xfastTotalFee: MutableStateFlow<GTotalFee> =
        MutableStateFlow(GTotalFee())

    val xfastTotalFee: StateFlow<GTotalFee> =
        _xfastTotalFee.asStateFlow()

    /**
     * Holds the order's policy tags, notDeliverFee and imageHighValues. The policy handlers in
     * subscribeNoteAndPolicy and checkAutoTickTagNongSan write it, and fee requests read its tags
     * through getTags.
     */
    private val _xfastPolicyState: MutableStateFlow<PolicyModel> =
        MutableStateFlow<PolicyModel>(PolicyModel())

    val xfastPolicyState: StateFlow<PolicyModel> =
        _xfastPolicyState.asStateFlow()

    internal val _xfastNoteState: MutableStateFlow<NoteModel?> =
        MutableStateFlow<NoteModel?>(NoteModel())

    val xfastNoteState: StateFlow<NoteModel?> =
        _xfastNoteState.asStateFlow()

    /**
     * With no replay, a value emitted while nothing collects is lost. The one extra buffer slot
     * lets a single emission wait for a slow collector without suspending the sender.
     */
    private val _activeKeyBoard: MutableSharedFlow<Int> =
        MutableSharedFlow(replay = 0, extraBufferCapacity = 1)

    val activeKeyBoard: SharedFlow<Int> =
        _activeKeyBoard.asSharedFlow()

    private val _mapRouteModel: MutableStateFlow<MutableList<MapRouteDTO>?> =
        MutableStateFlow(mutableListOf())

    val mapRouteModel: StateFlow<MutableList<MapRouteDTO>?> =
        _mapRouteModel.asStateFlow()

    /**
     * Redraw trigger fed by tryEmit in subscribeChangeDrawPointMap. When a collector has not yet
     * taken the buffered value, tryEmit returns false and the new signal is dropped, but one
     * redraw is still pending.
     */
    private val _isUpdatePointMap: MutableSharedFlow<Boolean> =
        MutableSharedFlow(replay = 0, onBufferOverflow = BufferOverflow.SUSPEND, extraBufferCapacity = 1)

    val isUpdatePointMap: SharedFlow<Boolean> = _isUpdatePointMap.asSharedFlow()

    internal val _searchOldPkgStateFlow: MutableStateFlow<Triple<SuggestType, Int, List<PackageModel>>?> =
        MutableStateFlow(null)

    val searchOldPkgStateFlow: StateFlow<Triple<SuggestType, Int, List<PackageModel>>?> =
        _searchOldPkgStateFlow

    /**
     * Starts every action collector when the view model is built, so handlers are live before the
     * screen sends its first action.
     */
    init {
        setupObservers()
    }

    /**
     * Stamps the service type on the pickup and on every delivery. It then loads the pick
     * addresses, keeps the current or first one in the pickup state and starts the pick-time load
     * for it. The chain stays active in viewModelScopeExceptionHandler.
     */
    override fun initXfastPackage(activity: FragmentActivity?, serviceType: XfastServiceType) {
        mServiceType = serviceType
        // apply changes serviceType on the existing delivery objects. The mapped list holds those
        // same objects.
        updateListDelivery(xfastDeliveryState.value.map { it.apply { this.serviceType = serviceType } })
        // The pickup keeps the service type in its string form.
        _xfastPickupState.value = xfastPickupState.value.copy(serviceType = serviceType.toString())

        getPickAddressFlow(activity)
            .transformLatest { result ->
                result.onSuccess { list ->
                    // Prefer the currently chosen pick-up address, otherwise the first one
                    val pickAddress = list.firstOrNull { it.pickAddressId == getPickAddressId() }
                        ?: list.firstOrNull()
                    // An empty address list emits nothing, so no pick-time request is started.
                    if (pickAddress != null) {
                        _xfastPickupState.value = xfastPickupState.value.copy(
                            listPickAddress = list.toMutableList(),
                            pickAddress = pickAddress
                        )
                        // This address feeds flatMapLatest below, which switches to a fresh
                        // pick-time load for it.
                        emit(pickAddress)
                    }
                }
            }
            .filterNotNull()
            .flatMapLatest {
                // flatMapLatest drops the previous pick-time flow as soon as another
                // address is chosen.
                getPickTimeXfast(it.pickAddressId)
            }
            .launchIn(viewModelScopeExceptionHandler)
    }

    /**
     * Returns the cached addresses as a success, or loads them with the full parameter and caches
     * them on success. Either result then passes through emitPickAddress with the activity, and
     * null values are dropped.
     */
    override fun getPickAddressFlow(activity: FragmentActivity?): Flow<Result<List<PickAddressModel>>> {
        // flowOf captures the list object, not a snapshot of it. isNotEmpty therefore checks the
        // contents at collection time, so a flow built before the first load still sees a later
        // cache.
        return flowOf(listPickAddress)
            .transformLatest { list ->
                // Reuse the cached addresses, load them only when none are known yet
                if (list.isNotEmpty()) {
                    emit(Result.success(list))
                } else {
                    val result = packageRepository.getPickAddressShop(
                        RequestParam().apply { addParam("full", "1") }
                    )
                        .onSuccess {
                            // clear and addAll keep the same list object, which other flows
                            // captured by reference.
                            listPickAddress.clear()
                            listPickAddress.addAll(it)
                        }
                    // A failure shows its message, and the failed Result still goes downstream to
                    // emitPickAddress.
                    result.exceptionOrNull()?.let { showMessageError(it.message) }
                    emit(result)
                }
            }
            .transformLatest { result ->
                emitPickAddress(activity, this@XfastCreateOrderViewModel, this, result)
            }
            .filterNotNull()
    }

    /**
     * Finds the address with the given id, builds pick-time parameters from it and requests the
     * times. It stores the raw list in pickTimeModels and emits the converted selection. An id
     * that is not in the list emits nothing.
     */
    override fun getPickTimeXfast(picAddressId: String?): Flow<TimeSelectedModel> {
        return getPickAddressFlow()
            .transform { addresses ->
                emit(addresses.getOrNull()?.firstOrNull { it.pickAddressId == picAddressId })
            }
            .filterNotNull()
            .map { it.paramPickTimeXFast() }
            .flatMapLatest { flowFromSuspend { packageRepository.getPickTimeXFast(it) } }
            .transformLatest { result ->
                result.onSuccess { pickTimeDTO ->
                    pickTimeModels.clear()
                    // A success with a null body only clears the cache and emits nothing.
                    if (pickTimeDTO != null) {
                        pickTimeModels.addAll(pickTimeDTO.timeModels)
                        emit(pickTimeDTO.timeModels.covertPickTimeToSelect())
                    }
                }.onFailure {
                    // A failure shows the message and the flow ends without a value.
                    showMessageError(it.message)
                }
            }
            .filterNotNull()
            .onEach {
                // Every emitted selection replaces the pickup time, so a collector such as
                // initXfastPackage also sets the pickup's default time.
                _xfastPickupState.value = xfastPickupState.value.copy(timeModel = it)
            }
    }

    /**
     * Uses the given times, or loads them first when none are given. It then opens the anchored
     * picker and stores the chosen time in the pickup. A null result from the picker leaves the
     * current time unchanged.
     */
    override fun showPickTimeXfast(
        context: Context,
        listPickTime: List<TimeModel>?,
        pickAddressId: String?,
        anchorPoint: Point
    ) {
        flowOf(listPickTime)
            .flatMapLatest { listTime ->
                // Load the pick times first when none were passed in
                if (listTime.isNullOrEmpty()) {
                    // The load also writes its converted selection into the pickup before the
                    // picker opens. map then hands a copy of the freshly filled pickTimeModels to
                    // the picker.
                    getPickTimeXfast(pickAddressId).map { pickTimeModels.toList() }
                } else {
                    flowOf(listTime)
                }
            }
            .transform { listTime ->
                emit(selectPickTime(context, listTime, anchorPoint))
            }
            .filterNotNull()
            .onEach {
                _xfastPickupState.value = xfastPickupState.value.copy(timeModel = it)
            }
            .launchIn(viewModelScopeExceptionHandler)
    }

    /**
     * Opens the picker with the current pickup time preselected. It passes true as the last
     * argument here, where selectDeliveryTime passes false.
     */
    private suspend fun selectPickTime(context: Context, listTime: List<TimeModel>, anchorPoint: Point): TimeSelectedModel? =
        context.showAnchorPickTimeDialog(
            anchorPoint,
            xfastPickupState.value.timeModel,
            listTime,
            TransportType.XFAST_6H,
            TransportOptionType.TYPE_NORMAL,
            true
        )

    /**
     * Returns null when either the context or the anchor is null, which callers' filterNotNull
     * treats as no choice. The delivery at position supplies the preselected time.
     */
    private suspend fun selectDeliveryTime(context: Context?, listTime: List<TimeModel>, anchorPoint: Point?, position: Int): TimeSelectedModel? =
        anchorPoint?.let { point ->
            context?.showAnchorPickTimeDialog(
                point,
                xfastDeliveryState.value[position].orderDelivery.deliveryTimeModel,
                listTime,
                TransportType.XFAST_6H,
                TransportOptionType.TYPE_NORMAL,
                false
            )
        }

    /**
     * Resolves the pick address by id and builds the request from the delivery at position and the
     * pick time. It stores the returned time list in that delivery. The first time becomes the
     * selected time only when isSelectFirstTime is true, and that first time, or null for an empty
     * list, is emitted.
     */
    override fun getDeliveryTimeXfast(
        pickAddressId: String?,
        pickTime: TimeSelectedModel?,
        position: Int,
        isSelectFirstTime: Boolean
    ): Flow<TimeSelectedModel?> {
        return getPickAddressFlow()
            .transform { addresses ->
                emit(addresses.getOrNull()?.firstOrNull { it.pickAddressId == pickAddressId })
            }
            .filterNotNull()
            .transformLatest { pickAddress: PickAddressModel ->
                val delivery = xfastDeliveryState.value[position].orderDelivery
                // A delivery without a valid four-level address emits nothing, so no request is
                // sent.
                if (delivery.isValidAddress4Level()) {
                    emit(delivery.paramDeliverXFast(pickAddress, pickTime!!))
                }
            }
            .filterNotNull()
            .flatMapLatest { flowFromSuspend { packageRepository.getDeliverTimeXFast(it) } }
            .transformLatest { result ->
                result.onSuccess {
                    emit(it)
                }.onFailure {
                    showMessageError(it.message)
                }
            }
            .filterNotNull()
            .transformLatest { timeDTO: TimeDTO ->
                val timeSelect = timeDTO.timeModels.firstOrNull()?.covertTimeToTimeSelect()
                // The list is read again after the response arrives, so edits made during the
                // request are kept and only this delivery's time fields change.
                val listDelivery = xfastDeliveryState.value.toMutableList()
                listDelivery[position] = listDelivery[position].copy(
                    orderDelivery = listDelivery[position].orderDelivery.copy(
                        deliveryTimeModel = if (isSelectFirstTime) timeSelect else listDelivery[position].orderDelivery.deliveryTimeModel,
                        deliveryTimeList = timeDTO.timeModels
                    )
                )

                updateListDelivery(listDelivery)
                emit(timeSelect)
            }
    }

    override fun showDeliveryTimeXfast(
        context: Context?,
        position: Int,
        anchorPoint: Point?
    ): Flow<TimeSelectedModel> {
        // The delivery is read when this function is called, so a position out of range throws
        // here rather than during collection.
        return flowOf(xfastDeliveryState.value[position])
            .filterNotNull()
            .flatMapLatest {
                // isSelectFirstTime is false, so a reload keeps the delivery's current choice. The
                // map ignores the emitted time and passes the list that the reload just stored.
                getDeliveryTimeXfast(
                    xfastPickupState.value.pickAddress.pickAddressId,
                    xfastPickupState.value.timeModel,
                    position,
                    false
                ).map { xfastDeliveryState.value[position].orderDelivery.deliveryTimeList.orEmpty() }
            }
            .transform { listTime ->
                emit(selectDeliveryTime(context, listTime, anchorPoint, position))
            }
            .filterNotNull()
            .onEach { timeSelected ->
                val listDelivery = xfastDeliveryState.value.toMutableList()
                listDelivery[position] = listDelivery[position].copy(
                    orderDelivery = listDelivery[position].orderDelivery.copy(deliveryTimeModel = timeSelected)
                )

                updateListDelivery(listDelivery)
            }
            .catch {
                // Errors are printed and shown, then the flow completes without a value.
                it.printStackTrace()
                showMessageError(it.message)
            }
    }

    /**
     * Runs two branches concurrently with flatMapMerge and merges their values as Any?. The first
     * branch fetches times and fee, or only the fee when mServiceType is not XFAST, and the second
     * parses the customer. For XFAST the first branch merges its own two flows, so three requests
     * can be in flight.
     */
    override fun updateDelivery(
        pickAddress: PickAddressModel?,
        pickTime: TimeSelectedModel?,
        position: Int
    ): Flow<Any?> =
        listOf("DELIVERY_TIME_AND_FEE_SHIP", "UPDATE_CUSTOMER")
            .asFlow()
            .flatMapMerge {
                if (it == "DELIVERY_TIME_AND_FEE_SHIP") {
                    if (mServiceType == XfastServiceType.XFAST)
                        getDeliveryTimeAndShipWithPositionXfast( pickAddress, pickTime, position)
                    else
                        getFeeShipXfast(position, pickAddress, getTags())
                } else {
                    parseCustomer(position)
                }
            }

    /**
     * Merges the delivery-time flow and the fee flow for one position. Values from both arrive on
     * one stream in whatever order they finish.
     */
    override fun getDeliveryTimeAndShipWithPositionXfast(
        pickAddress: PickAddressModel?,
        pickTime: TimeSelectedModel?,
        position: Int
    ): Flow<Any?> =
        listOf("DELIVERY_TIME", "FEE_SHIP")
            .asFlow()
            .flatMapMerge {
                if (it == "DELIVERY_TIME") {
                    getDeliveryTimeXfast(pickAddress?.pickAddressId, pickTime, position)
                } else {
                    getFeeShipXfast(position, pickAddress, getTags())
                }
            }

    /**
     * Before anything else, onStart waits 500 ms and recomputes the total from the current list.
     * The request is then made only for a non-null address whose id matches the current pickup and
     * a position still in the list. The fee is written into that delivery and the total is
     * recomputed at once.
     */
    override fun getFeeShipXfast(
        position: Int,
        pickAddress: PickAddressModel?,
        listTag: List<Int>
    ): Flow<FeeShipItemModel> = flowOf(pickAddress)
        .onStart {
            updateTotalFeeShip()
        }
        .filterNotNull()
        .filter { pickAddress?.pickAddressId == getPickAddressId() }
        .filter { position in xfastDeliveryState.value.indices }
        .flatMapLatest { address ->
            bbsRepository.getFeeShipBBS(address.paramFeeShip(xfastDeliveryState.value[position].orderDelivery, listTag))
        }
        .transform { result ->
            emit(result.getOrNull())
        }
        .filterNotNull()
        .onEach { model ->
            val listDeliveryOld = xfastDeliveryState.value.toMutableList()
            // The list is read again here, after the response, so other edits made while the
            // request ran are kept.
            val deliveryOld = listDeliveryOld[position]
            val oldFeeShip = with(deliveryOld.orderDelivery.orderFeeShip){
                // The separate extra fees are summed into one number. For example, amounts 5000
                // and 3000 give extFee 8000.
                val totalAmountExtFee = model.extFee.sumOf { it.amount }
                copy(shipMoney = model.totalFee, insurance = model.insurance, extFee = totalAmountExtFee, onlyShipFee = model.onlyShipFee)
            }
            listDeliveryOld[position] = deliveryOld.copy(
                orderDelivery = deliveryOld.orderDelivery.copy(
                    orderFeeShip = oldFeeShip
                )
            )
            updateListDelivery(listDeliveryOld)
            updateTotalFeeShip(listDeliveryOld.map { it.orderDelivery })
        }

    // A delivery without an xfast booking counts as already deleted.
    private fun deleteBooking(position: Int): Flow<Boolean> = flowFromSuspend {
        // The booking is read when the flow is collected, not when deleteBooking is called.
        val xFastDTO = xfastDeliveryState.value[position].xFastDTO
        if (xFastDTO == null) {
            Result.success(true)
        } else {
            val param = xFastDTO.getParamDeleteBooking()
            // A failed deletion becomes false in the transform below, and
            // showPickAndDeliveryTimeXfastNow then stops without checking a booking.
            packageRepository.deleteBookingForXFast(param)
        }
    }.transform { result ->
        emit(result.getOrDefault(false))
    }

    /**
     * Deletes the delivery's current booking, then runs a check with realBooking false to get a
     * booking DTO. A second check with realBooking true then uses that DTO. Loading shows for the
     * whole chain, and each step drops nulls, so a failure at any stage ends it quietly.
     */
    internal fun showPickAndDeliveryTimeXfastNow(context: Context? = null, xfastPickup: XfastPickup, position: Int): Flow<Unit> =
        deleteBooking(position)
            .onStart {
                showLoading(true)
            }.flatMapLatest { deleted ->
                if (deleted) checkBookingXFastWithPosition(context, false, null, xfastPickup, position)
                else flowOf(null)
            }
            .filterNotNull()
            .flatMapLatest { dto ->
                flowOf(dto)
            }
            .filterNotNull()
            .flatMapLatest { dto ->
                checkBookingXFastWithPosition(context, true, dto, xfastPickup, position).map { }
            }
            .onCompletion {
                // onCompletion also runs on error or cancellation, so the loading indicator is
                // hidden in every case.
                showLoading(false)
            }

    /*========================================================
    * Local Definite Method
    =========================================================*/

    fun checkBookingXFastWithPosition(
        context: Context?,
        realBooking: Boolean,
        xFastDTO: XFastDTO?,
        xFastPickup: XfastPickup,
        position: Int,
    ): Flow<XFastDTO> {
        // Positions past the end of the list emit nothing, so an index that went stale after a
        // removal does not throw.
        return flowOf(position)
            .filter { position < xfastDeliveryState.value.size }
            .transformLatest {
                emit(xfastDeliveryState.value[it])
            }
            .filterNotNull()
            .let { CheckBookingXFastFlow(it, xFastPickup, xFastDTO, realBooking, this) }
            .flatMapLatest { param ->
                flowFromSuspend { CheckBookingXFastCall(this, param)() }
            }
            .transformLatest { result ->
                result.exceptionOrNull()?.message?.also {
                    // Failures show their message as a short toast on the given context, not
                    // through showMessageError.
                    Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
                }
                // Failures emit null, which is dropped, so callers only see a successful DTO.
                emit(result.getOrNull())
            }
            .filterNotNull()
    }

    /*========================================================
    * Remote Definite Method
    =========================================================*/

    fun getListTagProduct(): Flow<List<TagProductModel>> {
        // Reuses the cached tags, or requests page 0 with page_size 20, search_product_type
        // PRODUCT_TAG, status ACTIVE, sorted by PRODUCT_ID ascending. The transform writes the
        // result back to the cache, so a cached value is stored again unchanged and a failure
        // clears it.
        return (listTagProduct?.let {
            flowOf<List<TagProductModel>?>(it)
        } ?: flowFromSuspend {
            packageRepository.getListTagProduct(RequestParam().apply {
                put("page", "0")
                put("page_size", 20)
                put("search_product_type", "PRODUCT_TAG")
                put("status", "ACTIVE")
                put("sorts", "PRODUCT_ID")
                put("sort_types", "ASC")
            })
        }.transform { result ->
            emit(result.getOrNull().also { listTagProduct = it })
        }).filterNotNull()
    }

    /**
     * Reads the customer at position when called, then lets parseCustomerAddress turn it into an
     * address string. Blank strings are skipped, so an empty address sends no parse request. A
     * successful parse is merged into the delivery's customer.
     */
    override fun parseCustomer(position: Int): Flow<Result<CustomerModel>> {
        return flowOf(xfastDeliveryState.value.toMutableList()[position].orderDelivery.customer)
            .transformLatest { parseCustomerAddress(this, it) }
            .filter { it.isNotBlank() }
            .flatMapLatest { address ->
                flow { parseCustomerFlatMapLatest(this, address) }
            }
            .onEach { result ->
                result.getOrNull()?.also {
                    // Giữ nguyên model cũ và update customer từ model mới
                    val listOrderDelivery = _xfastDeliveryState.value.toMutableList()
                    // The list is read again after the parse request, so other fields changed in
                    // the meantime survive.
                    val delivery = listOrderDelivery[position]
                    listOrderDelivery[position] = delivery.copy(
                        orderDelivery = delivery.orderDelivery.copy(
                            customer = delivery.orderDelivery.customer.cloneNewParseCustomer(it)
                        )
                    )
                    updateListDelivery(listOrderDelivery)
                }
            }
    }

    /**
     * With a list, the total is recomputed from it immediately against the current total. With
     * null, it waits 500 ms and then reads the delivery list, which lets writes from the same
     * moment land first.
     */
    override suspend fun updateTotalFeeShip(listDelivery: List<OrderDelivery>?) {
        val currentTotalFee = _xfastTotalFee.value
        if (listDelivery != null) {
            _xfastTotalFee.value = listDelivery.toUpdateXfastTotalFee(currentTotalFee)
        } else {
            delay(500)
            val listOrderDelivery = _xfastDeliveryState.value.toMutableList()
            _xfastTotalFee.value = listOrderDelivery.map { it.orderDelivery }.toUpdateXfastTotalFee(currentTotalFee)
        }
    }

    /**
     * An empty phone list emits nothing. A failed lookup becomes an empty map, so callers never
     * see an error.
     */
    override fun getPhoneColor(tels: List<String>): Flow<Map<String, String>> {
        return flowOf(tels)
            .filter { it.isNotEmpty() }
            .flatMapLatest {
                bbsRepository.getPhoneSuccess(it)
            }
            .transformLatest { result ->
                emit(result.getOrDefault(emptyMap()))
            }
    }

    /**
     * Each subscriber launches its own collector in the view model scope, so the order here only
     * decides which starts first.
     */
    override fun setupObservers() {
        subscribePickup()
        subscribeDelivery()
        subscribeEdtChangeXfast()
        subscribeChangeDrawPointMap()
        subscribeNoteAndPolicy()
        subscribeFeeService()
    }

    /*========================================================
    * Catcher & Subscriber
    =========================================================*/

    private fun subscribePickup() {
        // Handles pickup actions one at a time with onEach, so a dialog that is open delays the
        // next pickup action.
        xfastPickupActionState.onEach { action ->
            when (action) {
                is XfastPickupActionState.PickupExpandCollapse -> {
                    _xfastPickupState.update {
                        it.copy(isExpand = !it.isExpand)
                    }
                    // Every delivery is collapsed whichever way the pickup toggled.
                    collapseAll()
                }
                is XfastPickupActionState.PickupSelectPickAddress -> {
                    _xfastPickupState.update {
                        // An index outside the cached list leaves the pickup unchanged. For
                        // example, with 3 addresses an index of 3 is ignored. Changing the address
                        // here does not reload pick times.
                        if (listPickAddress.size > action.indexPickAddress) {
                            it.copy(pickAddress = listPickAddress[action.indexPickAddress], isExpand = false)
                        } else {
                            it
                        }
                    }
                }
                is XfastPickupActionState.PickupSelectTime -> {
                    // Without a context the action is ignored.
                    action.context?.also { context ->
                        showPickTimeXfast(context, pickTimeModels, getPickAddressId(), action.anchorPoint)
                    }
                }
                is XfastPickupActionState.PickupUpdatePickAddress -> {
                    // The detail dialog returns the edited address or null. On an edit, both the
                    // pickup and the cached entry with the same id are replaced, so later lookups
                    // by id find the new data.
                    _xfastPickupState.value.also { pickup ->
                        action.context?.showPickAddressDetail(pickup.pickAddress)?.also { pickAddress ->
                            _xfastPickupState.value = pickup.copy(pickAddress = pickAddress, isExpand = false)
                            listPickAddress.forEachIndexed { index, pickAddressModel ->
                                if (pickAddressModel.pickAddressId == pickAddress.pickAddressId) {
                                    listPickAddress[index] = pickAddress
                                }
                            }
                        }
                    }
                }
                else -> Unit
            }
        }.launchIn(getViewModelScopeExceptionHandler())
    }

    /*========================================================
    * Local: Cung cấp những API tương tác nội bộ từ phía View như một API chung dự phòng
    ---------------------------------------------------------
    * Remote: Cung cấp những API gọi xuống Server thật thông qua repository hoặc UseCase
    =========================================================*/

    // Reacts to each delivery action by updating the delivery list, the shipping fee
    // and the customer data, then re-emits the action state.
    private fun subscribeDelivery() {
        // transformLatest cancels the handling of an earlier action that is still waiting on a
        // dialog when a new action arrives. The cancelled action is then not re-emitted.
        xfastDeliverActionState
            .transformLatest { state ->
                val oldList = xfastDeliveryState.value.toMutableList()
                val oldDelivery = oldList[state.position]
                val oldOrderDelivery = oldDelivery.orderDelivery
                when (state.action) {
                    XfastDeliverActionType.CLICK_SEARCH_SORT_TEL -> {
                        // HideKeyboard is sent even when the package has no customer.
                        val packageModel = state.packageModel
                        packageModel?.customer?.let {
                            // uId is set on the package's own customer object, keeping the
                            // delivery's identity when its customer is swapped.
                            it.uId = oldOrderDelivery.uId
                            oldList[state.position] = oldDelivery.copy(
                                orderDelivery = oldOrderDelivery.copy(
                                    customer = it
                                )
                            )
                            updateListDelivery(oldList)
                        }
                        sendEffect(XfastCreateOrderContract.XfastEffect.HideKeyboard)
                    }
                    XfastDeliverActionType.SELECT_DELIVER_ADDRESS -> {
                        state.view?.context?.also {
                            val customers = oldOrderDelivery.customer
                            // Uses the view's context. A null from the dialog means no change.
                            it.showDeliveryAddressDetail(
                                customers,
                            )?.let { model ->
                                model.uId = oldOrderDelivery.uId
                                oldList[state.position] = oldDelivery.copy(
                                    orderDelivery = oldOrderDelivery.copy(
                                        customer = model
                                    )
                                )
                                updateListDelivery(oldList)
                            }
                        }
                    }
                    XfastDeliverActionType.REMOVE_CUSTOMER -> {
                        state.view?.context?.apply {
                            showConfirmDialog(
                                content = "Bạn có chắc muốn xóa dữ liệu khách hàng này không?",
                                titleRight = "Đồng ý",
                                titleLeft = "Đóng"
                            )?.also {
                                // Only a result of 1 applies the removal. For example, with 3
                                // receivers, removing position 1 leaves 2. A single remaining
                                // receiver is reset to a fresh expanded delivery instead of being
                                // removed.
                                if (it == 1) {
                                    if (oldList.size <= 1) {
                                        oldList[0] = XfastDelivery(orderDelivery = OrderDelivery(isExpand = true))
                                    } else {
                                        oldList.removeAt(state.position)
                                    }
                                    updateListDelivery(oldList)
                                }
                            }
                        }
                    }
                    XfastDeliverActionType.SHOW_PRODUCTS_POPUP -> {
                        // The picked products first go to checkAutoTickTagNongSan, and then the
                        // pair's second value becomes the productModel. A null pair, from a closed
                        // popup or a missing context, changes nothing.
                        state.context?.let {
                            it
                                .showPickProductTooltip(
                                    false,
                                    "",
                                    typeTransport = TransportOptionType.TYPE_BBS,
                                    productModelService = oldOrderDelivery.productModel,
                                )?.copy()?.also { ret ->
                                    ret.second?.products?.also { prodSelected ->
                                        checkAutoTickTagNongSan(prodSelected)
                                    }
                                }
                        }?.apply {
                            oldList[state.position] = oldDelivery.copy(
                                orderDelivery = oldOrderDelivery.copy(
                                    productModel = second
                                )
                            )
                            updateListDelivery(oldList)
                        }
                    }
                    // The keyboard actions change no state here, but they still reach the
                    // downstream handler through emit(state).
                    XfastDeliverActionType.SELECT_SHOW_KEYBOARD -> {
                    }
                    XfastDeliverActionType.SELECT_SHOW_KEYBOARD_THE_FIRST -> {
                    }
                    XfastDeliverActionType.UPDATE_EXPAND_COLLAPSE -> {
                        oldList[state.position] = oldDelivery.copy(
                            orderDelivery = oldOrderDelivery.copy(
                                isExpand = oldOrderDelivery.isExpand.not()
                            )
                        )
                        updateListDelivery(oldList)
                    }
                    XfastDeliverActionType.SELECT_FEE_SHIP_INFO -> {
                        sendEffect(XfastCreateOrderContract.XfastEffect.ShowInfoFeeService)
                    }
                    // Same as SELECT_DELIVER_ADDRESS, but it takes the context from the action
                    // state instead of from its view.
                    XfastDeliverActionType.SELECT_EDIT_DELIVERY_ADDRESS -> {
                        state.context?.also {
                            it.showDeliveryAddressDetail(
                                oldOrderDelivery.customer,
                            )?.let { model ->
                                model.uId = oldOrderDelivery.uId
                                oldList[state.position] = oldDelivery.copy(
                                    orderDelivery = oldOrderDelivery.copy(
                                        customer = model
                                    )
                                )
                                updateListDelivery(oldList)
                            }
                        }
                    }
                    // Unlike CLICK_SEARCH_SORT_TEL, this also expands the receiver and recomputes
                    // the total fee at once.
                    XfastDeliverActionType.CLICK_SEARCH_CUSTOMER -> {
                        state.packageModel?.customer?.let {
                            it.uId = oldOrderDelivery.uId
                            oldList[state.position] = oldDelivery.copy(
                                orderDelivery = oldOrderDelivery.copy(
                                    customer = it,
                                    isExpand = true
                                )
                            )
                            updateListDelivery(oldList)
                            updateTotalFeeShip(oldList.map { oldItem -> oldItem.orderDelivery })

                        }
                        sendEffect(XfastCreateOrderContract.XfastEffect.HideKeyboard)
                    }
                    XfastDeliverActionType.CHECK_COLOR_PHONE -> {
                        // The phone check runs as its own job in viewModelScopeExceptionHandler. A
                        // later action does not cancel it, and emit(state) below fires before its
                        // result arrives. Only a valid tel is looked up; errors are ignored.
                        DeliveryTelFilterFlow(flowOf(xfastDeliveryState.value[state.position].orderDelivery))
                            .flatMapLatest { data ->
                                flow<Any> { emitPhoneColors(this@XfastCreateOrderViewModel, data) }
                            }
                            .map { it as Map<String, String> }
                            .catch { XfastCreateOrderViewModelSubscribeDelivery110().invoke(this, it) }
                            .onEach {
                                // The phone-color result is applied through
                                // XfastCreateOrderViewModelSubscribeDelivery19 with the list and
                                // delivery captured when this action started.
                                XfastCreateOrderViewModelSubscribeDelivery19(oldList, state, oldDelivery, this@XfastCreateOrderViewModel).invoke(it)
                            }.launchIn(viewModelScopeExceptionHandler)
                    }
                    else -> {
                    }
                }
                // Every action, including ones that changed nothing, is passed on after its
                // dialogs have returned. The downstream handler therefore sees the list already
                // updated.
                emit(state)
            }.flatMapLatest { state ->
                flow { XfastCreateOrderViewModelSubscribeDelivery1(this@XfastCreateOrderViewModel).invoke(this, state) }
            }.launchIn(viewModelScopeExceptionHandler)
    }

    //endregion

    //region Subscribe
    private fun subscribeFeeService() {
        // Money actions run one after another with onEach. Each reads the list at the time it
        // runs.
        actionXfastMoneyState.onEach {
            val state = xfastDeliveryState.value.toMutableList()
            val itemDelivery = state[it.position]
            val orderDelivery = itemDelivery.orderDelivery
            val orderFeeShip = orderDelivery.orderFeeShip

            when (it.action) {
                XfastMoneyActionType.CHANGE_PICK_MONEY -> {
                    // pickMoney always comes from term. packageValue follows term only when
                    // autoSetValueMoney is true, and otherwise is re-parsed from its own value.
                    // For example, with packageValue 50000, autoSetValueMoney false and term
                    // 200000, only pickMoney takes the term.
                    val money = if (it.autoSetValueMoney == true) {
                        it.term
                    } else itemDelivery.orderDelivery.packageValue.toString()

                    state[it.position] = itemDelivery.copy(
                        orderDelivery = orderDelivery.copy(
                            packageValue = money.toLongDefault(),
                            orderFeeShip = orderFeeShip.copy(
                                pickMoney = it.term.toLongDefault()
                            )
                        )
                    )

                    updateListDelivery(state)
                    updateTotalFeeShip(state.map { i -> i.orderDelivery })
                }
                XfastMoneyActionType.SELECT_PERSON_PAY_SHIP -> {
                    // KHACH_TRA_SHIP stores isFreeShip 0 and SHOP_TRA_SHIP stores 1. Any other
                    // term leaves the item unchanged. The total is not recomputed here.
                    when (it.term) {
                        "KHACH_TRA_SHIP" -> {
                            state[it.position] = itemDelivery.copy(
                                orderDelivery = orderDelivery.copy(
                                    orderFeeShip = orderFeeShip.copy(
                                        isFreeShip = 0
                                    )
                                )
                            )
                        }
                        "SHOP_TRA_SHIP" -> {
                            state[it.position] = itemDelivery.copy(
                                orderDelivery = orderDelivery.copy(
                                    orderFeeShip = orderFeeShip.copy(
                                        isFreeShip = 1
                                    )
                                )
                            )
                        }
                    }

                    updateListDelivery(state)
                }
                XfastMoneyActionType.SELECT_CONFIG_SHOP_OFF_COD -> {
                    // KHONG_THU_HO zeroes pickMoney and clears isPickMoney, while THU_HO only sets
                    // isPickMoney to 1. After KHONG_THU_HO and then THU_HO, pickMoney therefore
                    // stays 0 until a CHANGE_PICK_MONEY action.
                    when (it.term) {
                        "KHONG_THU_HO" -> {
                            state[it.position] = itemDelivery.copy(
                                orderDelivery = orderDelivery.copy(
                                    orderFeeShip = orderFeeShip.copy(
                                        pickMoney = 0L,
                                        isPickMoney = 0
                                    )
                                )
                            )
                        }
                        "THU_HO" -> {
                            state[it.position] = itemDelivery.copy(
                                orderDelivery = orderDelivery.copy(
                                    orderFeeShip = orderFeeShip.copy(
                                        isPickMoney = 1
                                    )
                                )
                            )
                        }
                    }

                    updateListDelivery(state)
                }
                else -> {}
            }
        }.launchIn(viewModelScopeExceptionHandler)
    }

    @OptIn(ExperimentalCoroutinesApi::class, FlowPreview::class)
    private fun subscribeEdtChangeXfast() {
        // Each keystroke is written to the list at once, so the field state is current.
        // emitEdtChange runs only after 500 ms without a new change, and flatMapLatest cancels its
        // previous run when a newer change gets through.
        actionXfastEdtChangeState
                .transformLatest { changeState -> when(changeState) {
                    is XfastEdtChangeState.OnChangeCustomerTel -> {
                        val state = xfastDeliveryState.value.toMutableList()
                        val item = state[changeState.position]

                        with(item.orderDelivery) {
                            // The NORMAL suggest type writes the customer's tel. Every other type
                            // writes the entered text to clientId instead.
                            when (changeState.type) {
                                SuggestType.NORMAL -> {
                                    state[changeState.position] = item.copy(
                                        orderDelivery = this.copy(
                                            customer = customer.copy(customerTel = changeState.phone)
                                        )
                                    )

                                }
                                else -> {
                                    state[changeState.position] = item.copy(
                                        orderDelivery = this.copy(
                                            clientId = changeState.phone
                                        )
                                    )
                                }
                            }
                        }

                        updateListDelivery(state)
                        emit(changeState)
                    }
                    is XfastEdtChangeState.OnChangeCustomerName -> {
                        val state = xfastDeliveryState.value.toMutableList()
                        val item = state[changeState.position]

                        with(item.orderDelivery) {
                            state[changeState.position] = item.copy(
                                orderDelivery = this.copy(
                                    customer = customer.copy(customerFullName = changeState.name)
                                )
                            )
                        }

                        updateListDelivery(state)
                        emit(changeState)
                    }
                    else -> {}
                }}
            .filterNotNull()
            .debounce(500L)
            .flatMapLatest {
                flow<Any> { emitEdtChange(this@XfastCreateOrderViewModel, it) }
            }.launchIn(viewModelScopeExceptionHandler)

    }

    @OptIn(FlowPreview::class)
    private fun subscribeChangeDrawPointMap() {
        // Any delivery-list change that the comparison object treats as different triggers a map
        // redraw. Lists it treats as equal do not.
        xfastDeliveryState
            .distinctUntilChanged(XfastCreateOrderViewModelSubscribeChangeDrawPointMap1)
            .onEach {
                _isUpdatePointMap.tryEmit(true)
            }
            .launchIn(viewModelScopeExceptionHandler)

        // Pickup changes trigger the same redraw signal, filtered by their own comparison object.
        xfastPickupState
            .distinctUntilChanged(XfastCreateOrderViewModelSubscribeChangeDrawPointMap3)
            .onEach {
                _isUpdatePointMap.tryEmit(true)
            }
            .launchIn(viewModelScopeExceptionHandler)

    }

    //endregion

    private fun subscribeNoteAndPolicy() {
        // A new note action cancels the handling of the previous one, including any dialog it is
        // waiting on.
        actionXfastNoteState.flatMapLatest {
            flow { XfastNoteFlatMapLatest(this@XfastCreateOrderViewModel).invoke(this, it) }
        }.launchIn(getViewModelScopeExceptionHandler())

        // Each policy action can emit a Boolean. Nulls and false are dropped, and errors go to the
        // catch below.
        actionPolicyState.transformLatest { state ->
            when (state) {
                is PolicyActionState.OnActionShowDesPolicy -> {
                    emit(state.context.showExplainPolicyDialog(state.tagId))
                }
                is PolicyActionState.OnActionChoosePolicy -> {
                    _xfastPolicyState.value.tags.toMutableList().let {
                        // selected means the tag is currently chosen, so the action removes it.
                        // Otherwise the tag is added only when isValidAddTag returns an empty
                        // message, and a non-empty message is shown as an error.
                        if (state.selected) {
                            it.remove(state.tagId)
                            if (state.tagId == TagOrder.THUC_PHAM.id) {
                                isUserTickNongSan = false
                            }
                        } else {
                            if (state.tagId == TagOrder.THUC_PHAM.id) {
                                isUserTickNongSan = true
                            }
                            //add tag to list policy
                            state.tagId.isValidAddTag(10.0, UtilsCreateOrder.isShopB2C(), NumberUtils.toLong("30000000"))
                                .let { itMessage ->
                                if (itMessage.isNotEmpty()) {
                                    state.context.showErrorDialog(itMessage)
                                } else {
                                    it.add(state.tagId)
                                }
                            }
                        }
                        // This write also happens when an add was rejected; the tag list is then
                        // only a copy of the old one.
                        _xfastPolicyState.value = _xfastPolicyState.value.copy(tags = it)
                        emit(state.tagId.tagNoFree())
                    }
                }
                is PolicyActionState.OnActionShowPolicyDialog -> {
                    // Tags that match the policy type go to the dialog, and the rest are kept
                    // aside. After the dialog, checked items are appended to the kept tags. For
                    // example, tags [A, B] with only A of this type become [B, A, C] if A and C
                    // are checked, or [B] if none are checked.
                    val tagApply = arrayListOf<Int>()
                    val tagFree = arrayListOf<Int>()
                    _xfastPolicyState.value.tags.forEach {
                        if (state.policyType.isPolicyTypeTag(it.toInt())) {
                            tagApply.add(it.toInt())
                        } else {
                            tagFree.add(it.toInt())
                        }
                    }
                    var feeNotDeliver = _xfastPolicyState.value.notDeliverFee
                    //showPolicyDialog
                    val detail = ConfigController(
                        tagIds = tagApply,
                        mode = PolicyMode.PKG,
                        type = state.policyType,
                        notDeliveredFee = feeNotDeliver, serviceType = "xfast"
                    )

                    val dataPolicy = state.context.showConfigServiceDialog(controller = detail)
                    var isCheckAny = false

                    dataPolicy?.let { listDataPolicy ->
                        listDataPolicy.forEach {
                            if (it.state == SwitchState.Checked) {
                                tagFree.add(it.id)
                            }
                            if (it.id == TagOrder.KHONG_GIAO_DUOC_THU_PHI.id) {
                                // The not-delivered fee keeps the dialog's fee only when that
                                // option is checked, and becomes null otherwise.
                                feeNotDeliver = if (it.state == SwitchState.Checked) it.fee else null
                            }
                            // isCheckAny becomes true when any returned item's id passes
                            // tagNoFree, checked or not.
                            if (it.id.tagNoFree()) {
                                isCheckAny = true
                            }
                        }
                        // State is written only when the dialog returns a list, so closing it
                        // keeps the old tags and fee.
                        _xfastPolicyState.value = _xfastPolicyState.value.copy(tags = tagFree, notDeliverFee = feeNotDeliver)
                    }
                    emit(isCheckAny)
                }
                is PolicyActionState.OnActionShowImageDialog -> {
                    val oldPolicy = _xfastPolicyState.value
                    // Runs only when the high-value tag is supported for this shop. It adds
                    // GIA_TRI_CAO once, when it is missing, before any image handling.
                    if (isSupportTagHighValue(UtilsCreateOrder.isShopB2C(state.context), NumberUtils.toLong(Utils.replaceSpaceMoney("30000000")))) {
                        if (!oldPolicy.tags.contains(TagOrder.GIA_TRI_CAO.id)){ /*add value type order*/
                            _xfastPolicyState.value.tags.toMutableList().apply {
                                add(TagOrder.GIA_TRI_CAO.id)
                                _xfastPolicyState.value = oldPolicy.copy(tags = this)
                            }
                        }
                        if (state.isClickImage) {
                            val listImage = arrayListOf<ImagePackageCrash>()
                            val tagModel = TagModel(TagOrder.GIA_TRI_CAO)
                            if (!oldPolicy.imageHighValues.isNullOrEmpty()) {
                                // With policy V3 the stored image values are shown. Otherwise the
                                // tag model's bill images are used.
                                if (SharedPrefOrder.isEnablePackagePolicyV3()) {
                                    oldPolicy.imageHighValues?.forEach {
                                        listImage.add(ImagePackageCrash(it))
                                    }
                                } else {
                                    listImage.addAll(tagModel.imageBills)
                                }
                            }
                            if (listImage.isNotEmpty()) {
                                val listData = state.context.showAddImageDialog(listImage)
                                // Results from the image dialog are stored only under V3.
                                // setDataImage checks the same flag again.
                                if (SharedPrefOrder.isEnablePackagePolicyV3()) {
                                    listData?.let {
                                        val list = arrayListOf<String>()
                                        it.forEach {
                                            list.add(it.image)
                                        }
                                        setDataImage(list)
                                    }
                                }
                            } else {
                                (state.context.fragmentActivity() as ComponentActivity).pickMedia()
                                    .onEach {
                                    XfastDataImageUpdater(this@XfastCreateOrderViewModel).update(it)
                                }.launchIn(getViewModelScopeExceptionHandler())
                            }
                        }
                    }
                }
                else -> {
                    // Actions not listed above produce null, which filterNotNull drops.
                    emit(null)
                }
            }
        }.filterNotNull()
            .filter { it }
            .catch {
                // After an error reaches catch, this collection ends, so later policy actions are
                // no longer handled by it.
                XfastNoteErrorHandler().handle(this, it)
            }
            .launchIn(getViewModelScopeExceptionHandler())
    }

    /**
     * Wraps the suspending tel search in a one-shot flow that emits its Result once.
     */
    fun searchOldPkgByTelFlow(term: String): Flow<Result<ArrayList<PackageModel>>> {
        return flowFromSuspend {
            searchOldPkgByTel(term)
        }
    }

    override fun getPickAddress(): PickAddressModel {
        return xfastPickupState.value.pickAddress
    }

    override fun getPickAddressId(): String {
        return getPickAddress().pickAddressId
    }

    override fun getPickTime(): TimeSelectedModel? {
        return xfastPickupState.value.timeModel
    }

    /**
     * Every delivery change goes through here. StateFlow skips a list equal to the current one, so
     * such a write notifies no collector.
     */
    override fun updateListDelivery(items: List<XfastDelivery>) {
        _xfastDeliveryState.value = items
    }

    override fun getTags(): List<Int> {
        return xfastPolicyState.value.tags
    }

    /**
     * Needs a non-null pick address that passes isValidAddress and a valid four-level address on
     * every delivery. An empty delivery list passes, because all is true for no items.
     */
    override fun isValidFeeShip(pickAddress: PickAddressModel?, listDelivery: List<OrderDelivery>): Boolean {
        val isValidPick = pickAddress != null && pickAddress.isValidAddress
        val isValidDelivery = listDelivery.all {
            it.isValidAddress4Level()
        }
        return isValidPick && isValidDelivery
    }

    // Emits the index and delivery of the first receiver without a valid full address, or null when all are valid
    override fun checkPointError(): Flow<Pair<Int, OrderDelivery>?> = flow {
        // Uses the customer's isValidFullAddress, not the isValidAddress4Level check that fee and
        // time requests rely on.
        xfastDeliveryState.value.forEachIndexed { index, xfastDelivery ->
            if (!xfastDelivery.orderDelivery.customer.isValidFullAddress()) {
                emit(Pair(index, xfastDelivery.orderDelivery))
                return@flow
            }
        }
        emit(null)
    }

    /**
     * If any selected product has a tag with id 5800, THUC_PHAM is added when missing. Otherwise
     * it is removed only when it is present and isUserTickNongSan is false, so a tag the user
     * chose stays.
     */
    private fun checkAutoTickTagNongSan(prodSelected: List<ProductModel>) {
        var isCheck = false

        prodSelected.forEach { product ->
            product.tags?.forEach {
                if (it.id == "5800") {
                    isCheck = true
                }
            }
        }

        val policy = _xfastPolicyState.value
        val mapPolicyTag = policy.tags.toMutableList()
        val isExitTagId = mapPolicyTag.indexOf(TagOrder.THUC_PHAM.id)
        if (isCheck) {
            if (isExitTagId == -1) {
                mapPolicyTag.add(TagOrder.THUC_PHAM.id)
                _xfastPolicyState.value = xfastPolicyState.value.copy(tags = mapPolicyTag)
            }
        } else {
            // Chỉ xóa đi những sản phẩm bị tick tự động
            if (isExitTagId != -1 && !isUserTickNongSan) {
                mapPolicyTag.removeAt(isExitTagId)
                _xfastPolicyState.value = xfastPolicyState.value.copy(tags = mapPolicyTag)
            }
        }
    }

    /**
     * Without policy V3 the images are ignored.
     */
    override fun setDataImage(images: ArrayList<String>) {

        val policy = _xfastPolicyState.value
        if (SharedPrefOrder.isEnablePackagePolicyV3()) {
            _xfastPolicyState.value = policy.copy(imageHighValues = images)
        }
    }

    /**
     * Sets isExpand false on every delivery and writes the list once.
     */
    override fun collapseAll() {
        val listTempValue = xfastDeliveryState.value.toMutableList()
        for (index in listTempValue.indices) {
            val xfastDelivery = listTempValue[index]
            listTempValue[index] = xfastDelivery.copy(orderDelivery = xfastDelivery.orderDelivery.copy(isExpand = false))
        }
        updateListDelivery(listTempValue)
    }

    @ExperimentalCoroutinesApi
    fun actionFlowCreateOrder(activity: FragmentActivity) {
        // The list and pickup are taken when this is called, so edits made during creation do not
        // change what is sent.
        val listTempValue = xfastDeliveryState.value.toMutableList()
        val xfastPickupValue = xfastPickupState.value

        checkConditionCreateOrder()
            .onStart { showLoading(true) }
            .onEach {
                if (!it.first) {
                    showMessageError(it.second)
                }
            }
            .filter { it.first }
            .flatMapLatest {
                createOrderWithList(listTempValue, xfastPickupValue)
            }
            .transformLatest {
                // Failed receivers can be sent again once; all succeeded ends the screen.
                CreateOrderResultHandler(listTempValue, activity, this@XfastCreateOrderViewModel, xfastPickupValue)(this, it)
            }.onCompletion { showLoading(false) }
            .flatMapLatest {
                // Sends the pair handed on by CreateOrderResultHandler, and
                // CreateOrderFailureHandler handles its results.
                createOrderWithList(it.first, it.second)
            }.onEach {
                CreateOrderFailureHandler(activity)(it)
            }
            .catch {
                ActionFlowCreateOrderErrorHandler(activity)(this, it)
            }.launchIn(viewModelScopeExceptionHandler)
    }

    /**
     * Builds a header line, one line per result in the form "- tel: message", and a closing
     * question. For example, two failures give four lines in total.
     */
    internal fun getListMessageError(list: List<ResultPackageModel>): StringBuilder {
        val stringMessageError = StringBuilder()
        stringMessageError.append("Gặp lỗi khi đăng đơn hàng đến khách hàng có SĐT:\n")
        list.forEach {
            stringMessageError.append("- " + it.tel + ": " + it.message)
            stringMessageError.append("\n")
        }
        stringMessageError.append("Bạn có muốn tiếp tục không?")
        return stringMessageError
    }

    /**
     * Collects the pickup's errors and, for receivers, only the first invalid one, labelled by its
     * 1-based index. For example, if receiver 2 is invalid, its label uses 2. The pair's flag is
     * true only when nothing was appended.
     */
    private fun checkConditionCreateOrder(): Flow<Pair<Boolean, String>> = flow {
        val stringMessageError = StringBuilder()
        stringMessageError.appendData(xfastPickupState.value.isValidate())
        val orderDelivery = xfastDeliveryState.value.find { it.orderDelivery.isValidate().isNotEmpty() }
        orderDelivery?.let {
            val index =
                xfastDeliveryState.value.indexOf(it) + 1
            stringMessageError.appendData("Người nhận #$index:")
            stringMessageError.appendData(it.orderDelivery.isValidate())
        }

        emit(Pair(stringMessageError.toString().isEmpty(), stringMessageError.toString()))
    }

    @ExperimentalCoroutinesApi
    internal fun createOrderWithList(
        listDelivery: List<XfastDelivery>,
        xfastPickup: XfastPickup
    ): Flow<List<ResultPackageModel>> {
        // Each call gets its own list. Results are added in the order requests finish, not in
        // receiver order, since flatMapMerge runs them concurrently.
        val listResultOrder = mutableListOf<ResultPackageModel?>()

        // One app-shop request per receiver, sent at once; the list is emitted when every
        // receiver has its result.
        val results = flow { transformDeliveries(listDelivery.asFlow(), xfastPickup, this@XfastCreateOrderViewModel) }
            .flatMapMerge { request ->
                createOrderAppShop(request)
            }.onEach { result ->
                addCreateOrderResult(listResultOrder, result)
            }
        // The cast only changes the static type. The same list object keeps filling as results
        // arrive.
        @Suppress("UNCHECKED_CAST")
        return ListSizeFilterFlow(
            flow { transformResultOrder(results, listResultOrder as List<ResultPackageModel>) },
            listDelivery
        )
    }

    /**
     * Sends one create request as a one-shot flow that emits its Result once.
     */
    private fun createOrderAppShop(request: CreatePackageAppShopRequest): Flow<Result<ResultPackageModel>> =
        flowFromSuspend { packageRepository.createPackageAppShopNormal(request) }

    /**
     * Validates, shows the error text on failure, and otherwise hands the valid pair to
     * ActionSaveOrderFlatMap. Each non-null draft status then goes to
     * ActionSaveOrderStatusHandler.
     */
    fun actionSaveOrder(activity: FragmentActivity) {
        checkConditionSaveOrder()
            .onEach { (isValid, message) ->
                if (!isValid) showMessageError(message)
            }
            .filter { (isValid, _) -> isValid }
            .flatMapLatest { flow { ActionSaveOrderFlatMap(this@XfastCreateOrderViewModel)(this, it) } }
            .filterNotNull()
            .onEach { responseStatus -> ActionSaveOrderStatusHandler(activity)(responseStatus as DraftOrderStatus) }
            .launchIn(viewModelScopeExceptionHandler)
    }

    /**
     * Same checks as checkConditionCreateOrder: pickup errors plus the first invalid receiver,
     * with its index plus one in the label.
     */
    private fun checkConditionSaveOrder(): Flow<Pair<Boolean, String>> {
        return flow {
            val error = StringBuilder()
            val returnPickupAddress = xfastPickupState.value.isValidate()
            error.appendData(returnPickupAddress)

            // First receiver whose validation reports an error
            xfastDeliveryState.value.firstOrNull { delivery ->
                !delivery.orderDelivery.isValidate().isNullOrEmpty()
            }?.let { invalidDelivery ->
                val indexOfInvalidDelivery = xfastDeliveryState.value.indexOf(invalidDelivery)
                error.appendData("Người nhận #${indexOfInvalidDelivery + 1}:")
                error.appendData(invalidDelivery.orderDelivery.isValidate())
            }

            emit(Pair(error.isEmpty(), error.toString()))
        }
    }

    internal fun createDraftOrderWithList(
        listDelivery: List<XfastDelivery>,
        xfastPickup: XfastPickup,
        policyModel: PolicyModel,
        noteModel: NoteModel,
    ): Flow<DraftOrderStatus> {
        // Requests are built from the arguments up front, one per delivery with the shared policy
        // and note.
        val requests =
            listDelivery.map { delivery ->
                xfastPickup.toPackageRequest(delivery.orderDelivery, policyModel, noteModel)
            }
        // All requests go to one CreateDraftOrderCall. onStart still runs for an empty list, so
        // loading shows and hides without a request.
        return flowOf(requests)
            .filter { it.isNotEmpty() }
            .onStart { showLoading(true) }
            .flatMapMerge { requestList ->
                flowFromSuspend { CreateDraftOrderCall(this@XfastCreateOrderViewModel, requestList)() }
            }
            .transformLatest { data: Result<ResultPackageModel> ->
                emitDraftOrderStatus(data)
            }
            .onCompletion { showLoading(false) }
            .filterNotNull()
    }

    internal fun getImageHightValue(): List<String>? =
        xfastPolicyState.value.imageHighValues

    /**
     * Null when the not-delivered fee option was left unchecked in the policy dialog or never set.
     */
    internal fun getNoDeliverFee(): String? = xfastPolicyState.value.notDeliverFee

}
