package com.bradenex.sendrequireorder.gorder.presentation.xfast

import android.content.Context
import com.example.appshopstorage.SharedPrefsShop
import com.bradenex.configservice.di.ConfigServiceProvider
import com.bradenex.orderprocess.fragment.newdetailorder.INewDetailsRepository
import com.bradenex.orderprocess.fragment.newdetailorder.dto.MapRouteDTO
import com.bradenex.orderprocess.neworderv3.connectpoint.model.CheckConnectPointModel
import com.bradenex.sendrequireorder.createbbs.model.BbsGhepChuyenBookingData
import com.bradenex.sendrequireorder.createbbs.remote.repository.BbsNewRepository
import com.bradenex.sendrequireorder.createordernew.domain.repository.IXfastRepository
import com.bradenex.sendrequireorder.gorder.domain.GOrderDeliver
import com.bradenex.sendrequireorder.gorder.domain.GOrderPickup
import com.bradenex.sendrequireorder.gorder.domain.GOrderShipMoney
import com.bradenex.sendrequireorder.gorder.domain.GServiceModel
import com.bradenex.sendrequireorder.gorder.domain.GTotalFee
import com.bradenex.sendrequireorder.gorder.presentation.mapper.getListNoteDefault
import com.bradenex.sendrequireorder.gpackage.data.model.CustomerModel
import com.bradenex.sendrequireorder.gpackage.data.model.PackageModel
import com.bradenex.sendrequireorder.gpackage.data.model.PolicyModel
import com.bradenex.sendrequireorder.gpackage.data.model.TransportModel
import com.bradenex.sendrequireorder.gpackage.data.model.TransportType
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeModel
import com.bradenex.sendrequireorder.gpackage.data.remote.response.order.PkgDTO
import com.bradenex.sendrequireorder.gpackage.domain.repository.IGPackageRepository
import com.bradenex.shopbase.base.mm.presentation.BaseViewModel
import com.bradenex.shoplogs.constant.data.LogEventRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import vn.bradenex.gmap.service.model.location.LatLng
import com.bradenex.orderprocess.fragment.rateorder.ImagePackageCrash
import com.bradenex.sendrequireorder.gorder.presentation.mapper.getListNote
import com.bradenex.sendrequireorder.gpackage.data.model.ProductModel
import com.bradenex.sendrequireorder.gpackage.data.model.SizeModel
import com.bradenex.sendrequireorder.gpackage.data.model.getWeightDefault
import com.bradenex.sendrequireorder.utils.toIntDefault
import com.bradenex.sendrequireorder.utils.toLongDefault
import com.bradenex.shopbase.utils.flowFromSuspend
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapMerge
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import com.bradenex.configservice.util.isSupportedService
import com.bradenex.orderprocess.common.SharedPrefOrder
import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.gpackage.data.model.isSupportTag
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.pref.SharedPrefGChat
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import com.bradenex.orderprocess.neworderv3.connectpoint.model.FeeShipItemModel
import com.bradenex.orderprocess.utils.isValidPhoneNumber
import com.bradenex.sendrequireorder.gorder.domain.GOrderXfastPointModel
import com.bradenex.sendrequireorder.gorder.presentation.constant.AvailableKey
import com.bradenex.sendrequireorder.gorder.presentation.mapper.toMapRoutingXfastPoint
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform
import com.bradenex.sendrequireorder.createbbs.bbs.utils.toTimeShiftList
import com.bradenex.sendrequireorder.createbbs.mapper.toListTimeModel
import com.bradenex.sendrequireorder.gpackage.data.mapper.covertPickTimeToSelect
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeDTO
import com.bradenex.sendrequireorder.gpackage.data.remote.request.getCheckShiftXRequest
import kotlinx.coroutines.flow.emitAll
import com.bradenex.sendrequireorder.gpackage.data.remote.request.getParamCheckDeliveryNow
import com.bradenex.sendrequireorder.gpackage.data.remote.request.getParamShiftPk
import com.bradenex.sendrequireorder.gorder.data.paramDeliverTimeNormalExpress
import com.bradenex.sendrequireorder.gorder.data.paramDeliverXFast
import com.bradenex.sendrequireorder.gpackage.data.mapper.covertTimeToTimeSelect
import android.os.Bundle
import com.bradenex.orderprocess.common.LogUtilsOrder
import com.bradenex.orderprocess.neworderv3.model.Point
import kotlinx.coroutines.flow.catch
import com.bradenex.orderprocess.neworderv3.connectpoint.model.FeeShipModel
import com.bradenex.sendrequireorder.gorder.data.paramShipMoneyV2
import com.bradenex.sendrequireorder.gorder.presentation.mapper.toMapFeeShipXfastPoint
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.InternalCoroutinesApi
import com.bradenex.orderprocess.neworderv3.connectpoint.model.FeeShipRaw
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.RoutesItem
import com.bradenex.sendrequireorder.gpackage.data.model.PopupNoteModel
import android.widget.Toast
import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.ImageDTO
import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.ImageUploadDTO
import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.moshop.model.CreatePackageAppShopRequest
import com.bradenex.sendrequireorder.gpackage.data.model.createpackage.ResultPackageModel
import com.bradenex.sendrequireorder.model.ImgUploadRequest
import com.bradenex.internal.gflow.flowFromSuspend as gFlowFromSuspend
import com.bradenex.shoplogs.constant.ButtonConstant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.zip
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.DraftOrderStatus
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.DraftStatus
import com.bradenex.sendrequireorder.gorder.presentation.mapper.toPackageRequest
import com.bradenex.shoplogs.constant.ScreenConstant
import com.bradenex.shoplogs.constant.model.db.LogEventModel
import com.google.gson.Gson
import gchat.ghtk.gservice.model.ExtraInfo
import com.bradenex.configservice.data.model.SwitchState
import com.bradenex.orderprocess.model.PickOptionType
import com.bradenex.sendrequireorder.createordernew.presentation.action.CreateOrderState
import com.bradenex.sendrequireorder.createordernew.presentation.action.actionCreateOrderState
import com.bradenex.sendrequireorder.gorder.presentation.mapper.isValidAddress4Level
import com.bradenex.sendrequireorder.gorder.presentation.mapper.toMapTypeTransport
import com.bradenex.sendrequireorder.gorder.presentation.mapper.toUpdateTotalFee
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.isValidAddress
import com.bradenex.sendrequireorder.gpackage.utils.showInsuranceFeeExplainDialog
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import com.bradenex.sendrequireorder.gorder.domain.isFly
import com.bradenex.sendrequireorder.gorder.domain.isRoad
import com.bradenex.sendrequireorder.gorder.domain.isXFastNormal
import com.bradenex.sendrequireorder.gorder.domain.isXfast6h
import com.bradenex.sendrequireorder.gorder.domain.isXfastNoiDiem
import com.bradenex.sendrequireorder.gorder.domain.isXfastNow
import com.bradenex.sendrequireorder.gorder.presentation.mapper.getListDeliveryTime
import com.bradenex.sendrequireorder.gorder.presentation.mapper.getListPickTime
import com.bradenex.sendrequireorder.gorder.presentation.mapper.isBlockDelayDeliveryFailure
import com.bradenex.sendrequireorder.gorder.presentation.mapper.isBlockDelayPickFailure
import com.bradenex.sendrequireorder.gorder.presentation.mapper.isReceiveAtOffice
import com.bradenex.sendrequireorder.gorder.presentation.mapper.isShowPopupSelectPickOffice
import com.bradenex.sendrequireorder.gorder.presentation.mapper.isValidFillCustomer
import com.bradenex.sendrequireorder.gorder.presentation.xfast.GCreateXfastOrderContract.GOrderEffect
import com.bradenex.sendrequireorder.gpackage.data.model.isOptionXFast
import com.bradenex.sendrequireorder.gorder.data.paramNormal
import com.bradenex.sendrequireorder.gorder.presentation.action.PickupOrderActionType
import com.bradenex.sendrequireorder.gorder.presentation.action.actionPickupOrderState
import com.bradenex.sendrequireorder.gorder.presentation.mapper.isSupportXfast
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.hashCodePickAddress
import kotlinx.coroutines.flow.flatMapConcat
import com.bradenex.sendrequireorder.gpackage.data.remote.response.order.OrderDuplicate
import com.bradenex.orderprocess.`object`.TransportOptionType
import com.bradenex.sendrequireorder.gpackage.data.model.getValidTotalWeight
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.toUpdateXfastPointBookingPickAddress
import com.bradenex.sendrequireorder.gpackage.data.remote.request.xfastpoint.AvailablePickDates
import com.bradenex.sendrequireorder.gpackage.data.remote.request.xfastpoint.UpdateBookingXfastPointRequest
import com.bradenex.sendrequireorder.gpackage.utils.showPickMethodDialog
import com.bradenex.sendrequireorder.gorder.presentation.action.OrderMoneyActionType
import com.bradenex.sendrequireorder.gorder.presentation.action.actionOrderMoneyState
import com.bradenex.sendrequireorder.gpackage.data.remote.request.NoDIemBookingRequest
import com.bradenex.sendrequireorder.gorder.domain.GOrderHistory
import com.bradenex.sendrequireorder.gorder.presentation.action.DeliverCustomerAction
import com.bradenex.sendrequireorder.gorder.presentation.action.DeliverCustomerActionType
import com.bradenex.sendrequireorder.gorder.presentation.action.actionDeliverCustomerState
import com.bradenex.sendrequireorder.gorder.presentation.mapper.isChangeAddress
import com.bradenex.sendrequireorder.gorder.presentation.mapper.isChangeTime
import com.bradenex.sendrequireorder.gpackage.data.model.getPostOfficeRequest
import com.bradenex.sendrequireorder.gpackage.utils.showConfirmDialog
import com.bradenex.sendrequireorder.gpackage.utils.showDeliveryAddressDetail
import com.bradenex.sendrequireorder.gpackage.utils.showPostOfficeV2Dialog
import com.bradenex.internal.gflow.throttleFirst
import com.bradenex.sendrequireorder.gorder.domain.isOptionXFast
import com.bradenex.sendrequireorder.gorder.presentation.action.DeliverOrderEdtActionType
import com.bradenex.sendrequireorder.gorder.presentation.action.GAddPointStateType
import com.bradenex.sendrequireorder.gorder.presentation.action.actionGAddPointState
import com.bradenex.sendrequireorder.gorder.presentation.action.actionDeliverOrderEdtState
import com.bradenex.sendrequireorder.gorder.presentation.mapper.getTotalWeight
import com.bradenex.sendrequireorder.gorder.presentation.mapper.isNeedUpdatePickTime
import android.widget.EditText
import androidx.activity.ComponentActivity
import com.bradenex.configservice.util.isSupportHangNho
import com.bradenex.configservice.util.isSupportTagHighValue
import com.bradenex.internal.gpicker.media.pickMedia
import com.bradenex.orderprocess.common.UtilsCreateOrder
import com.bradenex.sendrequireorder.gorder.presentation.action.DeliverOrderActionType
import com.bradenex.sendrequireorder.gorder.presentation.action.actionDeliverOrderState
import com.bradenex.sendrequireorder.gpackage.utils.fragmentActivity
import com.bradenex.sendrequireorder.gpackage.utils.showAddImageDialog
import com.bradenex.sendrequireorder.gpackage.utils.showDeliverOptionDialogNew
import com.bradenex.sendrequireorder.gpackage.utils.showDuplicateOrderDetail
import com.bradenex.sendrequireorder.gpackage.utils.showPickProductBottomSheet
import com.bradenex.sendrequireorder.gpackage.utils.showPickSizeDialog
import com.bradenex.sendrequireorder.gpackage.utils.showPopupNote
import com.bradenex.sendrequireorder.utils.toDoubleDefault
import com.bradenex.configservice.data.model.PolicyMode
import com.bradenex.configservice.ui.ConfigController
import com.bradenex.configservice.util.isPolicyTypeTag
import com.bradenex.configservice.util.tagNoFree
import com.bradenex.orderprocess.neworderv3.model.TagModel
import com.bradenex.orderprocess.neworderv3.model.TagOrder
import com.bradenex.sendrequireorder.createbbs.bbs.action.actionPolicyState
import com.bradenex.sendrequireorder.gorder.presentation.action.actionExpandPolicyState
import com.bradenex.sendrequireorder.gpackage.data.model.isValidAddTag
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.getAddressText
import com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage.action.PolicyActionState
import com.bradenex.sendrequireorder.gpackage.utils.showConfigServiceDialog
import com.bradenex.sendrequireorder.gpackage.utils.showErrorDialog
import com.bradenex.sendrequireorder.gpackage.utils.showExplainPolicyDialog
import gchat.ghtk.gservice.utils.Utils
import org.apache.commons.lang3.math.NumberUtils
import android.util.Log
import com.bradenex.sendrequireorder.gpackage.data.model.ProductServiceModel
import com.bradenex.sendrequireorder.gpackage.data.model.postoffice.PostOfficeModel
import com.bradenex.sendrequireorder.gpackage.data.remote.response.xfast.getParamDeleteBooking
import kotlinx.coroutines.GlobalScope
import com.bradenex.sendrequireorder.gpackage.presentation.ui.product.sizepopup.ProductUtils

/**
 * Hilt builds this view model with the package, bbs, detail, xfast and log repositories, the
 * config provider, shop preferences and the application context. It implements both IXfastLocal
 * and IXfastRemote, so the state reads and the remote calls declared there are served by the same
 * instance and share the flows below.
 */
@HiltViewModel
class GCreateXfastOrderViewModel @Inject constructor(
    internal val packageRepository: IGPackageRepository,
    internal val repository: BbsNewRepository,
    private val detailRepository: INewDetailsRepository,
    private val xfastRepository: IXfastRepository,
    private val configProvider: ConfigServiceProvider,
    private val loginRepository: LogEventRepository,
    private val sharedPrefsShop: SharedPrefsShop,
    @ApplicationContext val context: Context
) : BaseViewModel(), IXfastLocal, IXfastRemote {

    /**
     * The connect-point auto-enable config is read as an integer and only the value 1 counts as
     * enabled; 0, 2 or any other value returns false.
     */
    override fun isAutoEnableXFastConnectPoint(): Boolean {
        return configProvider.isAutoEnableXfastPoint() == 1
    }

    /**
     * Holds the runtime simple class name and is used as the Firebase log tag in the catch blocks
     * of the time, color, duplicate, delay and policy flows.
     */
    val TAG: String = this::class.java.simpleName

    /**
     * Assigned only in initBbsPackage, from the GChat account for MoShop or from the order
     * preferences otherwise. updateFeeShipXfastPoint and getOnlyFeeShip read it, so calling them
     * before initBbsPackage throws UninitializedPropertyAccessException.
     */
    private lateinit var mShopId: String

    /**
     * Becomes true when setUpDefaultConfig adds THUC_PHAM from the agricultural config or when the
     * user ticks THUC_PHAM in the policy list, and false when the user unticks it.
     * checkAutoTickTagNongSan reads it to keep the tag even when no selected product carries tag
     * id "5800".
     */
    private var isUserTickNongSan = false

    /**
     * Read only in updateService: while it is false, switching to the connect-point service
     * re-adds config id 38 from the selected configs when that config is checked.
     */
    private var mIsUpdateHoanHangNgayTag = false

    /**
     * Set by setupData. A non-null value makes isOrderFromAnotherSource true, which stops
     * setUpDefaultConfig from overwriting the package's own tags, and a non-null idDraft inside it
     * makes isOrderDraff true.
     */
    internal var mPkgDTO: PkgDTO? = null

    /**
     * The screen starts on the XFAST_6H transport type; updateGServiceModel is the only place here
     * that replaces this value with a new model.
     */
    internal val _servicePackageType = MutableStateFlow(GServiceModel(transportType = TransportType.XFAST_6H))

    val servicePackageType: StateFlow<GServiceModel> = _servicePackageType.asStateFlow()

    /**
     * Pickup state with the chosen pick address, pick time, time list, booking ids and expand
     * flag; replaced through updatePickup or by direct assignment in setupData, updateService,
     * actionFlowDelayAddress and setPickUpPostOffice.
     */
    internal val _pickupState =
        MutableStateFlow(GOrderPickup())

    val pickupState: StateFlow<GOrderPickup> = _pickupState.asStateFlow()

    /**
     * The delivery list starts with one expanded delivery whose free-ship flag and default note
     * ids come from the free-ship config, so first() and index 0 are valid from construction
     * onward.
     */
    internal val _deliveryState = MutableStateFlow(
        mutableListOf(
            GOrderDeliver(
                orderShipMoney = GOrderShipMoney(isFreeShip = configProvider.isFreeShipConfig()),
                noteMapIds = getListNoteDefault(context, configProvider.isFreeShipConfig()).toMutableList(),
                isExpand = true
            )
        )
    )

    val deliveryState: StateFlow<List<GOrderDeliver>> = _deliveryState.asStateFlow()

    /**
     * isCreateFromXFastPoint is computed from servicePackageType, which is declared above and
     * therefore already initialised here; updateGServiceModel re-syncs the flag on every service
     * change.
     */
    internal val _policyState = MutableStateFlow(
        PolicyModel(
            isCreateFromXFastPoint = isTypeXfastConnectPoint()
        )
    )

    /**
     * Routing result for the connect-point service. getRouting clears it to null when it starts
     * and stores the result on success, and getOnlyFeeShip passes the stored value into its fee
     * request.
     */
    private val _routeState = MutableStateFlow<CheckConnectPointModel?>(null)

    val routeState = _routeState.asStateFlow()

    /**
     * Holds the position of the delivery whose phone was searched, paired with the packages found
     * or with one placeholder package built from the typed phone.
     */
    private val _searchOldPkgStateFlow = MutableStateFlow<Pair<Int, List<PackageModel>>?>(null)

    /**
     * Published through an upcast rather than asStateFlow, but the declared StateFlow type still
     * gives readers no way to assign it.
     */
    val searchOldPkgStateFlow: StateFlow<Pair<Int, List<PackageModel>>?> = _searchOldPkgStateFlow

    val policyState: StateFlow<PolicyModel> = _policyState.asStateFlow()

    /**
     * Fee and order totals for the whole screen, replaced only by updateTotalFeeShip, which also
     * broadcasts the total order count.
     */
    private val _totalFee = MutableStateFlow(GTotalFee())

    val totalFee: StateFlow<GTotalFee> = _totalFee.asStateFlow()

    /**
     * Only replaced when the route map callback returns a non-null route, so a failed map request
     * leaves the previous route on screen.
     */
    private val _mapRouteModel = MutableStateFlow(MapRouteDTO())

    val mapRouteModel: StateFlow<MapRouteDTO> = _mapRouteModel.asStateFlow()

    /**
     * With no replay and a one-slot extra buffer, tryEmit succeeds while a slot is free. When
     * there are no subscribers, the signal is accepted and dropped, so a map refresh is only seen
     * by collectors active at that moment.
     */
    internal val _isUpdatePointMap = MutableSharedFlow<Boolean>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.SUSPEND
    )

    val isUpdatePointMap: SharedFlow<Boolean> = _isUpdatePointMap.asSharedFlow()

    /**
     * Evaluated once, on first access, so a config change after that point does not affect whether
     * checkValidTagHangNho returns early.
     */
    val isConfigAutoTickSmallPackage by lazy { configProvider.getNewConfigTag().isSupportSmallPackage() }

    /**
     * Evaluated once on first access; when true, checkValidTagGiaTriCao returns at once and never
     * removes the high-value tag.
     */
    val isConfigAutoTickHighValue by lazy { configProvider.getNewConfigTag().isSupportHighValue() }

    /**
     * Cache of the pick time models last loaded. getEstPickTimeNormal, both paths of
     * getPickTimeNormal, actionFlowDelayAddress and showPickAddressAndTime clear and refill it.
     * The pick time dialogs and updateBookingXfastLinkPoint read it.
     */
    internal val pickTimeModels = mutableListOf<TimeModel>()

    /**
     * The batch id is an empty string until reloadBatchId stores one. The shift check, link-point
     * booking requests and connect-point fee models send whatever value it holds at that moment.
     */
    internal val _statePatchId = MutableStateFlow<String>("")

    val statePatchId = _statePatchId.asStateFlow()

    /**
     * Pick address cache: getPickAddressFlow fetches from the server only while this list is
     * empty, and showPickAddressDetail replaces the matching entry after an edit.
     */
    internal val listPickAddress = mutableListOf<PickAddressModel>()

    /**
     * Read once at construction; isFlowShiftNew and isFlowCallPickTimeV3 return false whenever
     * this config is off.
     */
    private var isConfigNewFlowShift = configProvider.getIsEnableFlowShiftNew()

    /**
     * Rebuilt by getMapLocation with the pickup coordinate first and then one coordinate per route
     * package.
     */
    var listLocation = arrayListOf<LatLng>()

    var listLocationCod = arrayListOf<LatLng>()

    /**
     * Collects the order ids of draft deliveries removed by the user, as added by
     * checkOrderRemove.
     */
    private var listOrderDeleted = mutableListOf<String>()

    /**
     * Holds the bbs booking id, package unique id and the current and previous key ids;
     * updateBookingBbsNormal compares keyId with oldId to decide whether to submit a routing
     * change.
     */
    internal var bbsGhepChuyenBooking = BbsGhepChuyenBookingData()

    //Khởi tạo biến để lưu pair ban đầu ở luồng tạo đơn. Dùng để reset views
    var mSavePickAndDeliverAddress:
            Pair<PickAddressModel?, List<CustomerModel>> = Pair(
        _pickupState.value.pickAddress,
        _deliveryState.value.map { it.customer })

    /**
     * Cached transport result returned by checkTransportAndXfast when neither the pick address nor
     * any delivery address changed since the previous call.
     */
    var mTransportModel: TransportModel = TransportModel()

    // Observers start only after every state holder above has been set up.
    init {
        setupObservers()
    }

    /**
     * Maps a package loaded from another source into the screen state: it patches the pick address
     * ids and post office, builds one delivery from the customer, money, products, size, notes and
     * COD images, and builds a policy from tags, not-deliver fee and high-value images. The
     * delivery list is replaced by that single delivery. The policy is written without a fee
     * recalculation because the later initBbsPackage chain loads times and fees itself.
     */
    fun setupData(data: PkgDTO) {
        // Stored before any state update so that isOrderFromAnotherSource is already true when
        // setUpDefaultConfig runs later in initBbsPackage and keeps these package tags.
        mPkgDTO = data
        // pickupState update
        val newPickup = getPickAddress().copy(
            pickAddressId = data.pickAddressId.toString(),
            postOfficeId = data.post_office ?: "",
            postOfficeName = data.postOfficeName ?: ""
        )
        // Pickup is assigned directly rather than through updatePickup, since no history is needed
        // here.
        _pickupState.value = pickupState.value.copy(pickAddress = newPickup)

        val sourceOrder = mutableListOf<GOrderDeliver>()

        // The deliver label lets the nested customer.apply block refer to this delivery's uId
        // instead of the customer's own uId.
        val orderDeliver = GOrderDeliver().apply deliver@{
            // Money strings are parsed with defaults. For example pickMoney "150000" gives
            // pickMoney 150000 and isPickMoney 1, while null, "" or "0" give isPickMoney 0;
            // isFreeShip falls back to the free-ship config when unparsable.
            orderShipMoney = orderShipMoney.copy(
                onlyShipFee = data.shipMoney.toLongDefault(),
                pickMoney = data.pickMoney.toLongDefault(),
                isFreeShip = data.isFreeship.toIntDefault(configProvider.isFreeShipConfig()),
                // COD only when a non-zero pick money is given
                isPickMoney = if (data.pickMoney.isNullOrEmpty() || data.pickMoney == "0") 0 else 1
            )
            // When the package has a draft id, it becomes both the delivery uId and idDraft, and
            // the customer below inherits the same uId.
            data.orderDraft?.let {
                uId = it
                idDraft = it
            }
            isRequestBuyer = data.request_id
            isExpand = true
            clientId = data.client_id
            // The delivery takes the transport type active at this moment, which is XFAST_6H
            // unless the service was changed before setupData.
            type = getServicePackageType().transportType
            isShowCustomerName = true
            customer.apply {
                // Customer uId mirrors the delivery uId so later lookups by uId, such as matching
                // create results, find the same delivery.
                uId = this@deliver.uId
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
                customerCornerLat = data.customerCornerLat.toDoubleOrNull()
                customerCornerLng = data.customerCornerLng.toDoubleOrNull()
                customerCornerId = data.customerCornerId.toIntDefault()
                customerCornerAddress = data.customerCornerAddress
                // A non-empty destination post office id marks the customer as receiving at the
                // office and supplies its name and id.
                receiveAtOffice = data.desc_po_id.isNotEmpty()
                receiveAtOfficeName = data.desc_po_name
                receiveAtOfficeId = data.desc_po_id
            }
            // This changes the service model currently held by _servicePackageType in place; since
            // no new value is assigned to the StateFlow, its collectors are not notified of the
            // flag change.
            getServicePackageType().apply {
                isChooseOptionReceiveAtPostOffice = data.desc_po_id.isNotEmpty()
            }
            packageValue = data.value.toLongDefault()
            // Each order item becomes a ProductModel with defaults: dimensions "1", weight 0.0,
            // product id "0", quantity 0 and empty price and name. A null order list gives an
            // empty product list.
            productModel.products = data.order?.map { order ->
                ProductModel().apply {
                    height = order.height ?: "1"
                    width = order.width ?: "1"
                    length = order.length ?: "1"
                    weight = order.weight ?: 0.0
                    productId = order.product_id ?: "0"
                    quantity = order.quantity ?: 0
                    images = order.images
                    price = order.price ?: ""
                    productName = order.productName ?: ""
                }
            }?.toMutableList() ?: mutableListOf()

            // A size model is set only when length, width and height are all non-empty; otherwise
            // the product model keeps its default size.
            if (!data.length.isNullOrEmpty() && !data.width.isNullOrEmpty() && !data.height.isNullOrEmpty()) {
                productModel.sizeModel = SizeModel(
                    data.length,
                    data.width,
                    data.height
                )
            }
            // When the package has no original weight, the default weight for the current
            // transport option type is used and stored as a string.
            productModel.originalWeight = data.original_weight
                ?: productModel.getWeightDefault(_servicePackageType.value.transportOptionType).toString()
            // getListNote splits the note text into the free note (first) and the note id list
            // (second).
            data.let {
                val listNote = it.note.getListNote(context)
                note = listNote.first
                noteMapIds = listNote.second.toMutableList()
            }
            // Only images with content "cod_pickup_done" and a non-empty url become the delivery's
            // COD image list; other image contents are ignored here.
            listUri = data.images.filter {
                it.content == "cod_pickup_done" && !it.url.isNullOrEmpty()
            }.map {
                ImagePackageCrash().apply { image = it.url }
            }.toMutableList()
        }
        sourceOrder.add(orderDeliver)

        // The policy carries the package tags, not-delivered fee and the urls of images whose
        // content is "pkg_high_value".
        val policy = PolicyModel().apply {
            tags = data.tags.toMutableList()
            notDeliverFee = data.notDeliveredFee
            imageHighValues = data.images.filter {
                it.content == "pkg_high_value" && !it.url.isNullOrEmpty()
            }.map {
                it.url ?: ""
            }.toMutableList()
        }

        // Passing false keeps the policy change from triggering a fee request while the delivery
        // list is still being rebuilt.
        updatePolicy(policy, false)

        // The whole delivery list is replaced by this single delivery.
        updateListDelivery(sourceOrder)
    }

    /**
     * Reads each delivery's product list concurrently, and count tracks how many have been read.
     * The filter lets an emission through only once count equals the number of deliveries. With
     * three deliveries, results seen while count is 1 or 2 are dropped. An empty delivery list
     * emits nothing. runCatching turns a failure into a failed Result instead of an exception.
     */
    override fun initProducts(): Flow<Any> {
        // Number of deliveries whose products have been loaded
        var count = 0
        // deliveryState is read when initProducts is called, so deliveries added afterwards are
        // not part of this pass.
        return deliveryState.value.withIndex().asFlow()
            .flatMapMerge { value ->
                flowFromSuspend {
                    runCatching {
                        ArrayList(value.value.productModel.products).also { count++ }
                    }
                }
            }
            .filter { count == deliveryState.value.size }
    }

    /**
     * Resolves the shop id and then runs one chain: set up the package, run the first bbs step,
     * load the pick addresses, choose one, apply default config, parse every customer, load pick
     * time and fees, refresh the map and reload the batch id. Each flatMapLatest cancels the
     * pending step when the step before it emits again. The chain is launched in viewModelScope,
     * so it lives as long as the view model.
     */
    override fun initBbsPackage(activity: FragmentActivity, data: PkgDTO?) {
        mShopId = if (SharedPrefGChat.isMoShop()) {
            SharedPrefGChat.getAccountActive().shop.g_id
        } else {
            SharedPrefOrder.getShopInfo(activity).id
        }
        // Only an existing package (data not null) is set up first, and its pick time, fee and
        // colour/duplicate checks run together once the customers are parsed.
        val isEditPackage = data != null
        // flowOf(data) emits once even when data is null, so a new package without source data
        // still runs the rest of the chain with default state.
        flowOf(data)
            .onEach {
                data?.let {
                    setupData(it)
                }
            }.flatMapLatest {
                // The first step after setup is delegated to BbsPackageFlatMapLatest1 with this
                // view model as its collector context.
                flow { BbsPackageFlatMapLatest1(this@GCreateXfastOrderViewModel)(this, it) }
            }.flatMapLatest {
                // The activity is passed so that an empty pick address list can be reported with
                // the string resource for a missing default pick address.
                getPickAddressFlow(activity)
            }.filterNotNull()
            .transformLatest { result ->
                result.onSuccess { list ->
                    // ưu tiên điểm lấy đang chọn, nếu không có thì lấy điểm đầu tiên
                    val newPickAddress = list.find {
                        // Keeps the pick address that is already selected when it is still in the
                        // list, otherwise falls back to the first address. Because
                        // getPickAddressFlow turns an empty list into a failure, a success here
                        // always has at least one address.
                        it.pickAddressId == getPickAddressId()
                    } ?: list.firstOrNull()
                    newPickAddress?.let {
                        val newPickupOrder = pickupState.value
                        // The post office of the current pickup is copied onto the chosen address
                        // object itself. That object is also held in listPickAddress, so the
                        // cached entry carries the same post office.
                        newPickAddress.postOfficeId = pickupState.value.pickAddress.postOfficeId
                        newPickAddress.postOfficeName = pickupState.value.pickAddress.postOfficeName
                        // The pickup keeps its own copy of the address list, separate from the
                        // listPickAddress cache.
                        updatePickup(newPickupOrder.copy(pickAddress = newPickAddress, listPickAddress = list.toMutableList()))
                        emit(newPickAddress)
                    }
                    // The map refresh is signalled for every successful address load. A failed
                    // load emits nothing, so the chain stops before default config and customer
                    // parsing.
                    _isUpdatePointMap.tryEmit(true)
                }
            }.onEach {
                // Runs for every chosen pick address; for a package from another source
                // setUpDefaultConfig returns at once and its own tags stay.
                setUpDefaultConfig()
            }.filterNotNull()
            .flatMapLatest {
                // parseAllCustomer emits false until every delivery has a parse result; the next
                // filter lets only the final true through.
                parseAllCustomer()
            }.filter {
                it
            }.flatMapLatest {
                flow {
                    // InitBbsPackageFlatMapPickTime receives whether an existing package was
                    // loaded, and its result is followed by a single Unit emission.
                    with(InitBbsPackageFlatMapPickTime(this@GCreateXfastOrderViewModel, isEditPackage)) {
                        invoke(it)
                    }
                    emit(Unit)
                }
            }.debounce(500L)
            .onEach {
                // After the debounce, only the last pick time result in a 500 ms window refreshes
                // the map and reloads the batch id.
                _isUpdatePointMap.tryEmit(true)
            }.flatMapLatest {
                // isForce false fetches a batch id only while none is stored.
                reloadBatchId(false)
            }.launchIn(viewModelScope)
    }

    /**
     * Parses every delivery's customer concurrently and counts each result, success or failure, in
     * counter. The flow emits false until counter reaches the number of deliveries and then true.
     * With two deliveries the first result maps to false and the second to true. An empty delivery
     * list emits nothing.
     */
    internal fun parseAllCustomer(): Flow<Boolean> {
        var counter = 0
        // The index list is built from the delivery count at call time, so deliveries added during
        // parsing are not parsed in this pass.
        val listIndex = MutableList(deliveryState.value.size) { it }
        return listIndex.asFlow()
            .flatMapMerge {
                parseCustomer(it)
            }.transformLatest {
                // Xử lý kết quả trả về hoặc sự kiện lỗi
                it.onSuccess {
                    counter++
                }
                it.onFailure {
                    counter++
                }
                emit(it)
            }.mapLatest {
                // Khi hoàn thành tất cả
                counter == listIndex.size
            }
    }

    /**
     * Builds the default tag list for a new order in three passes, deduplicated by configIds.
     * First come selected configs supported by "bbs_NC", also taking the not-deliver fee of
     * KHONG_GIAO_DUOC_THU_PHI. Next comes THUC_PHAM when the agricultural config is 1. Last come
     * auto-tick tags from the new tag config that parse as integers and are supported by the
     * current transport type.
     */
    override fun setUpDefaultConfig() {
        // A package loaded by setupData keeps the tags it came with, so no default config is
        // applied.
        if (isOrderFromAnotherSource()) return

        val configIds = arrayListOf<Int>()
        val listConfig = configProvider.getListConfigSelectedByIds()
        var feeCaresFromConfig: String? = null

        //map những dịch vụ được hỗ trợ của bbs có tính phí
        listConfig.forEach {
            // return@forEach skips configs that are unsupported by "bbs_NC" or already added, so
            // each id appears once.
            if (!isSupportedService(it.id, "bbs_NC") || configIds.contains(it.id)) return@forEach
            configIds.add(it.id)
            if (it.id == TagOrder.KHONG_GIAO_DUOC_THU_PHI.id) {
                feeCaresFromConfig = it.fee
            }
        }

        // nếu cấu hình là đơn nông sản
        if (configProvider.getIsAgriculturalConfig() == 1 && !configIds.contains(TagOrder.THUC_PHAM.id)) {
            configIds.add(TagOrder.THUC_PHAM.id)
            // Marking THUC_PHAM as user-ticked keeps checkAutoTickTagNongSan from removing it when
            // no product carries tag id "5800".
            isUserTickNongSan = true
        }

        // lấy config tag tự động tick
        val tags = configProvider.getNewConfigTag().tags
        if (!tags.isNullOrEmpty()) {
            val autoTickTags = tags.values.filter {
                it.autoTick == true
            }
            autoTickTags.forEach {
                // Tag ids are parsed with -1 as default, and -1 is rejected, so a non-numeric id
                // such as "x" never reaches the tag list.
                val value = it.id.toIntDefault(-1)
                if (value != -1 && !configIds.contains(value) && value.isSupportTag(getServicePackageType().transportType)) {
                    configIds.add(value)
                }
            }
        }

        // configIds replaces the policy's tags outright. If no config has id 19, the not-deliver
        // fee is set to null.
        val newPolicy = policyState.value.copy(
            tags = configIds,
            notDeliverFee = feeCaresFromConfig
        )
        // The default config is written without a fee recalculation; the fees are loaded later in
        // the initBbsPackage chain.
        updatePolicy(newPolicy, false)
    }

    /**
     * Unless forced, a batch id is fetched only while none is stored. A failed API result leaves
     * _statePatchId unchanged.
     */
    override fun reloadBatchId(isForce: Boolean) = GCreateXfastOrderViewModelReloadBatchIdFilter1(
        flowOf(true), isForce, this
    ).flatMapLatest {
        // The first filter's output is turned into a batch id request by emitBatchIdConnectPoint.
        flow { emitBatchIdConnectPoint(this, it) }
    }.transformLatest {
        (it as Result<*>).onSuccess { batchId ->
            _statePatchId.value = batchId as String
            emit(true)
        }
    }.filterNotNull()
        .let { GCreateXfastOrderViewModelReloadBatchIdFilter2(it) }
        .let {
            // isForce is passed again so the third filter can apply its own rule for forced
            // reloads.
            GCreateXfastOrderViewModelReloadBatchIdFilter3(it, isForce)
        }.flatMapLatest {
            // The final step is handed to reloadBatchIdFlow with the value that passed the
            // filters.
            flow { reloadBatchIdFlow(this, it) }
        }

    /**
     * Emits the cached pick address list when it has entries, otherwise fetches the full list from
     * the shop and caches it. A second step converts an empty success into a failure carrying the
     * missing-pick-address message, so every success emitted downstream has at least one address.
     */
    override fun getPickAddressFlow(
        activity: FragmentActivity?
    ): Flow<Result<List<PickAddressModel>>> = flowOf(listPickAddress).transformLatest {
        // A non-empty cache is returned as is, with no network call; it is only refreshed once
        // something empties it.
        if (it.isNotEmpty()) {
            emit(Result.success(it))
            return@transformLatest
        }
        val params = RequestParam()
        // The request asks for the full address list with parameter full set to "1".
        params.addParam("full", "1")
        val result = packageRepository.getPickAddressShop(params)
        result.onSuccess {
            // The cache is replaced only on success, so a failed fetch keeps whatever the cache
            // held, which on this path is nothing.
            listPickAddress.clear()
            listPickAddress.addAll(it)
        }

        result.onFailure {
            // The fetch error is shown here and then passed on as a failure, so downstream steps
            // can also react to it.
            showMessageError(it.message)
        }
        emit(
            result
        )
    }.transformLatest<Result<List<PickAddressModel>>, Result<List<PickAddressModel>>> {
        it.onSuccess { options ->
            //nếu ko có điểm lấy
            if (options.isEmpty()) {
                // With a null activity the failure message is null, since no string resource can
                // be read.
                emit(Result.failure(Throwable(message = activity?.getString(R.string.txt_no_default_pick))))
                return@transformLatest
            }
            emit(Result.success(options))
        }.onFailure {
            emit(Result.failure(it))
        }
    }.filterNotNull()

    /**
     * Builds the routing for the connect-point service from the given model through the
     * connect-point, verify and map flows, then RoutingFlatMapLatest makes the request. On success
     * the route is stored and written onto every delivery. On failure null is emitted and then
     * filtered out, so a failed routing emits nothing and _routeState stays null after being
     * cleared at start.
     */
    override fun getRouting(xfastPoint: GOrderXfastPointModel): Flow<CheckConnectPointModel> {
        return RoutingMapFlow(RoutingVerifyFlow(RoutingConnectPointFlow(flowOf(xfastPoint), this)))
            .onStart {
                _routeState.value = null
            }.flatMapLatest { checkRouting ->
                flow { RoutingFlatMapLatest(this@GCreateXfastOrderViewModel)(this, checkRouting) }
            }.map { it as Result<*> }.transformLatest { result ->
                if (result.isSuccess) {
                    // The success value is cast to CheckConnectPointModel; any other type would
                    // throw here.
                    val checkRouting = result.getOrNull() as CheckConnectPointModel
                    val listXfas = deliveryState.value.toMutableList()

                    _routeState.value = checkRouting
                    // toMapRoutingXfastPoint writes the routing onto a copy of the deliveries
                    // taken at this moment, so edits to the list made while the request ran are
                    // kept.
                    updateListDelivery(listXfas.toMapRoutingXfastPoint(checkRouting).toMutableList())

                    emit(checkRouting)
                }

                if (result.exceptionOrNull() != null) {
                    emit(null)
                }
            }.filterNotNull()
    }

    //endregion

    //region Check duplicate and color when create delivery
    internal fun checkColorAndDuplicate() = (deliveryState.value.indices).asFlow().flatMapMerge {
        checkColorAndDeliverWithPosition(it, false)
    }

    /**
     * Merges three sub-flows that run concurrently for one delivery: phone color, duplicate check
     * and an update step. In pick-for-shop mode the update step clears XFast now bookings when
     * needed, refreshes the map and re-parses customer 0. Otherwise it reloads delivery time and
     * fee only when isUpdateDeliver is true. Emissions of the three are interleaved as Any?.
     */
    override fun checkColorAndDeliverWithPosition(
        position: Int,
        isUpdateDeliver: Boolean
    ): Flow<Any?> {
        return listOf(
            "CHECK_PHONE_COLOR",
            "CHECK_PKG_DUPLICATE",
            "UPDATE_DELIVER"
        ).asFlow().flatMapMerge { key ->
            val flow = when (key) {
                "CHECK_PHONE_COLOR" -> checkColorPhone(position)

                "CHECK_PKG_DUPLICATE" -> checkOrderDuplicate(position)

                "UPDATE_DELIVER" -> {
                    // In pick-for-shop mode the update always parses the customer at index 0,
                    // whatever position was passed.
                    if (isPickForShop()) {
                        if (isXFastNow()) deleteAllBookingXfastNow()
                        _isUpdatePointMap.tryEmit(true)
                        parseCustomer(0).flatMapLatest { result ->
                            flow { CheckColorDeliverFlatMap(this@GCreateXfastOrderViewModel).invoke(this, result) }
                        }
                    } else {
                        // updateDelivery receives the current pick address and time; it
                        // dereferences both with !!, so a missing value throws once the customer
                        // parse emits.
                        if (isUpdateDeliver)
                        updateDelivery(getPickAddress(), getPickTime(), position)
                        else flowOf(null)
                    }
                }

                else -> flowOf(null)
            }

            flow
        }
    }

    /**
     * Like checkColorAndDeliverWithPosition but also searches old packages by the typed phone. The
     * update step only reloads the delivery time for express service when the phone is valid and
     * the delivery is neither delayed nor blocked. All four sub-flows run concurrently.
     */
    override fun checkColorAndTelWithPosition(position: Int, term: String): Flow<Any?> {
        return listOf(
            "CHECK_PHONE_COLOR",
            "SEARCH_TEL",
            "UPDATE_DELIVER",
            "CHECK_PKG_DUPLICATE",
        ).asFlow().flatMapMerge { key ->
            val flow = when (key) {
                "CHECK_PHONE_COLOR" -> checkColorPhone(position)

                "SEARCH_TEL" -> searchOldPkgByTelFlow(term.orEmpty(), position)

                "CHECK_PKG_DUPLICATE" -> checkOrderDuplicate(position)

                "UPDATE_DELIVER" -> {
                    // The delivery is read when the update branch is built, so it reflects the
                    // state at that moment rather than after the color or search results land.
                    val deliver = deliveryState.value[position]

                    if (isExpress() && deliver.customer.customerTel.isValidPhoneNumber()
                        && deliver.blockDelayDeliveryFailure?.first != AvailableKey.DELAY
                        && deliver.blockDelayDeliveryFailure?.first != AvailableKey.BLOCK)
                    getDeliveryTimeNormal(getPickAddressId(),getPickTime(),position)
                    else flowOf(null)
                }

                else -> flowOf(null)
            }
            flow
        }
    }

    /**
     * Requests the normal fee for each position that is a valid index, concurrently, and counts
     * results in listError. The list is emitted only when it holds one entry per requested
     * position. Positions [0, 1, 5] with two deliveries drop 5, so the count stops at 2 and
     * nothing is emitted. A dropped fee failure also keeps the count short.
     */
    override fun getFeeShipWithPositionNormal(
        listPosition: List<Int>,
        pickAddress: PickAddressModel
    ): Flow<List<Boolean>> {
        val listError = mutableListOf<Boolean>()

        return listPosition.asFlow().filter { position ->
            position in deliveryState.value.indices
        }.flatMapMerge { position ->
            getFeeShipNormal(
                position = position,
                pickAddress = pickAddress,
                listTag = getTags()
            )
        }.onEach { feeShipResult ->
            listError.addFeeShipResult(feeShipResult)
        }.transform {
            // The same mutable list instance is emitted each time, so a collector holding an
            // earlier emission sees later additions too.
            emit(listError)
        }.filter { result ->
            // Emit only once every requested position has a final result
            result.size == listPosition.size
        }
    }

    /**
     * Re-parses the customer at position and then loads delivery time and fee for it via
     * emitDeliveryTimeAndShip. Both pickAddress and pickTime must be non-null, since they are
     * dereferenced with !! once the parse emits.
     */
    override fun updateDelivery(
        pickAddress: PickAddressModel?,
        pickTime: TimeSelectedModel?,
        position: Int
    ): Flow<Any?> {
        return parseCustomer(position).flatMapLatest { result ->
            flow { emitDeliveryTimeAndShip(this@GCreateXfastOrderViewModel, pickAddress!!, pickTime!!, position) }
        }
    }

    /**
     * Runs the delivery time and fee step for every listed position through the
     * deliveryTimeAndShip extension, with the same pick address and time for all.
     */
    internal fun getDeliveryTimeAndShip(
        pickAddress: PickAddressModel,
        pickTime: TimeSelectedModel,
        listPosition: List<Int>
    ): Flow<Any?> {
        return listPosition.asFlow().deliveryTimeAndShip(this, pickAddress, pickTime)
    }

    //endregion

    private fun MutableList<Boolean>.addFeeShipResult(feeShipResult: FeeShipItemModel) {
        // Only final successful fee results reach here: failed requests are dropped upstream by
        // FeeShipNormalTransform.
        add(true)
    }

    /**
     * Runs delivery time and fee for one position concurrently. Each delivery time emitted
     * triggers a delay check using the currently selected pick address id and post office rather
     * than the pickAddress argument. The fee part goes through updateFeeShip for this single
     * position.
     */
    override fun getDeliveryTimeAndShipWithPosition(
        pickAddress: PickAddressModel,
        pickTime: TimeSelectedModel,
        position: Int,
    ): Flow<Any?> {
        return listOf("DELIVERY_TIME", "FEE_SHIP").asFlow().flatMapMerge {
            when (it) {
                "DELIVERY_TIME" -> getDeliveryTimeNormal(
                    pickAddress.pickAddressId,
                    pickTime,
                    position,
                ).flatMapLatest {
                    // deliveryState is read when this lambda runs, after getDeliveryTimeNormal has
                    // written the new time into the list.
                    actionFlowDelayAddress(
                        position = position,
                        picAddressId = getPickAddressId(),
                        postOfficeId = this@GCreateXfastOrderViewModel.getPickAddress().postOfficeId,
                        deliver = deliveryState.value[position]
                    )
                }
                else -> updateFeeShip(listOf(position))
            }
        }
    }

    /**
     * Checks the delay state of every delivery concurrently; each check reads the pick address
     * selected at the moment its flow is built.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    internal fun checkBlockDelayFailure(): Flow<Any> {

        // check delay failure
        return deliveryState.value.indices.asFlow().flatMapMerge {
            actionFlowDelayAddress(
                position = it,
                picAddressId = getPickAddress().pickAddressId,
                postOfficeId = getPickAddress().postOfficeId,
                deliver = deliveryState.value[it]
            )
        }
    }

    /**
     * Runs the pick time chain and the fee update for all deliveries concurrently, so the fee
     * request does not wait for the new pick time. Pass false for isCheckDelay when called from
     * the delay check itself, so the reload does not start another delay pass.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    internal fun getPickTimeDeliveryTimeAndFeeShip(isCheckDelay: Boolean = true): Flow<Any?> {
        return listOf(
            "UPDATE_PICK_AND_DELIVER_TIME",
            "UPDATE_FEE_SHIP",
        ).asFlow().flatMapMerge {
            when (it) {
                "UPDATE_PICK_AND_DELIVER_TIME" -> getPickTimeAndDeliveryTime(isCheckDelay)
                "UPDATE_FEE_SHIP" -> {
                    // Indices are read when this branch is built, so every delivery present at
                    // that moment gets a fee request.
                    updateFeeShip(deliveryState.value.indices.toList())
                }
                else -> {
                    flowOf(null)
                }
            }
        }
    }

    /**
     * Loads the pick time for the selected address, stores it as the pickup time and then, when
     * isCheckDelay is true, rechecks every delivery for delay or block.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    private fun getPickTimeAndDeliveryTime(isCheckDelay: Boolean = true): Flow<Any> {
        return getPickTimeNormal(getPickAddressId()).onEach {
            // The map refresh is signalled before the pickup is updated with the new time.
            _isUpdatePointMap.tryEmit(true)
        }.map {
            updatePickup(
                gOrderPickup.copy(
                    pickTime = it,
                )
            )
            it
        }.flatMapLatest {
            // Re-check delayed addresses only when asked to
            if (isCheckDelay) checkBlockDelayFailure() else flowOf(it)
        }
    }

    /**
     * Builds the estimated pick times locally from the shift list, refills pickTimeModels,
     * converts them to a selected time and stores it as the pickup time; no repository call
     * happens on this path.
     */
    override fun getEstPickTimeNormal(): Flow<TimeSelectedModel> = flowOf(
        toTimeShiftList().toListTimeModel()
    ).transformLatest { times ->
        pickTimeModels.clear()
        pickTimeModels.addAll(times)
        emit(
            times.toMutableList().covertPickTimeToSelect()
        )
    }.filterNotNull().onEach {
        updatePickup(
            gOrderPickup.copy(
                pickTime = it,
            )
        )
    }

    /**
     * Loads pick times in two ways. In pick-for-shop mode it uses the first delivery's customer
     * and stores the time as that delivery's deliver time. Otherwise it resolves the pick address
     * and, under the new shift flow, checks the times against the shift before storing the pickup
     * time. Both paths remove the link-point and NoDiem bookings before requesting. Both finish by
     * submitting the bbs key and fetching the NoDiem booking.
     */
    override fun getPickTimeNormal(pickAddressId: String): Flow<TimeSelectedModel> {
        if (isPickForShop()) {
            // Only the first delivery's customer is used, matching the single delivery kept in
            // pick-for-shop mode.
            return flowOf(_deliveryState.value.first().customer)
                .filter { it != null }
                .let { GCreateXfastOrderViewModelGetPickTimeNormalInlinedMap1(it, this) }
                .onEach {
                    // Both temporary bookings are removed before the new time request; they use
                    // the booking ids and pick time still in state at this point.
                    deleteBookingXfastLinkPoint()
                    deleteBookingNoDiem()
                }
                .transformLatest { GCreateXfastOrderViewModelGetPickTimeNormalFlatMapLatest1(this@GCreateXfastOrderViewModel)(this, it) }
                .transformLatest { result ->
                    result.onSuccess {
                        bbsGhepChuyenBooking.bbsBookingId = it?.bbsBookingId
                        bbsGhepChuyenBooking.pkgUniqueId = it?.pkgUniqueId
                        // keyId is cleared so the next updateBookingBbsNormal call compares the
                        // newly selected key with oldId.
                        bbsGhepChuyenBooking.keyId = null
                        // pickTimeModels is cleared even when the result value is null; in that
                        // case nothing is emitted and the cache stays empty.
                        pickTimeModels.clear()
                        it?.apply {
                            pickTimeModels.addAll(this.timeModels)
                            emit(this.timeModels.covertPickTimeToSelect())
                        }
                    }.onFailure { showMessageError(it.message) }
                }
                .filterNotNull()
                .onEach { timeSelected ->
                    updateBookingBbsNormal(timeSelected)
                    // In pick-for-shop mode the list is rebuilt as only the first delivery
                    // carrying the new time.
                    updateListDelivery(
                        mutableListOf(getGOrderPickupForShop().copy(
                            deliverTime = timeSelected,
                        ))
                    )
                    getBookingNoDiem()
                }
        }
        // The pick address flow is collected by a dedicated collector that picks the address
        // matching pickAddressId and emits it downstream.
        return flow {
            getPickAddressFlow().collect(
                GCreateXfastOrderViewModelGetPickTimeNormalInlinedTransform1Collector<PickAddressModel>(this, pickAddressId, this@GCreateXfastOrderViewModel)
            )
        }
            .filterNotNull()
            .let { GCreateXfastOrderViewModelGetPickTimeNormalInlinedMap2(it, this) }
            .onEach {
                deleteBookingXfastLinkPoint()
                deleteBookingNoDiem()
            }
            .transformLatest { GCreateXfastOrderViewModelGetPickTimeNormalFlatMapLatest2(this@GCreateXfastOrderViewModel)(this, it) }
            .transformLatest { result ->
                result.onSuccess { model ->
                    // With the new shift flow the times are checked against the shift first
                    emitAll(
                        flowOf(isFlowShiftNew())
                            .transformLatest {
                                // Under the new shift flow the loaded times go through
                                // getCheckShiftX, which may emit null; otherwise the loaded model
                                // is passed on unchanged.
                                if (it) emitAll(getCheckShiftX(model)) else emit(model)
                            }
                            .transform { timeDTO ->
                                pickTimeModels.clear()
                                // A null time result emits nothing, leaving pickTimeModels empty
                                // and the pickup time unchanged.
                                timeDTO?.apply {
                                    pickTimeModels.addAll(this.timeModels)
                                    emit(this.timeModels.covertPickTimeToSelect())
                                }
                            }
                    )
                }.onFailure { showMessageError(it.message) }
            }
            .filterNotNull()
            .onEach { timeSelected ->
                updateBookingBbsNormal(timeSelected)
                // The selected time becomes the pickup time; getBookingNoDiem then reads that new
                // time's tmpId.
                updatePickup(
                    gOrderPickup.copy(pickTime = timeSelected)
                )
                getBookingNoDiem()
            }
    }

    /**
     * The checkShiftX extension first decides from the deliveries whether a shift check applies;
     * when it does not, null is emitted. Otherwise the request carries the pick address, first
     * delivery and current batch id. Failure also emits null. timeDTO must be non-null whenever
     * the check passes, because it is dereferenced with !!.
     */
    internal fun getCheckShiftX(timeDTO: TimeDTO?): Flow<TimeDTO?> =
        flowOf(deliveryState.value)
            .checkShiftX(this, timeDTO)
            .transformLatest {
                if (!it) emit(null) else {
                    packageRepository.checkShiftX(
                        timeDTO!!.getCheckShiftXRequest(
                            pickAddress = pickupState.value.pickAddress,
                            deliver = deliveryState.value.first(),
                            batchId = _statePatchId.value,
                        )
                    ).onSuccess { dto ->
                        // A non-shift package (type 3) without time models is reset to package type 0
                        if (dto?.packageType != 3 && dto?.timeModels.isNullOrEmpty() && dto != null) {
                            // For example a result with packageType 1 and no time models becomes
                            // packageType 0, while packageType 3 is left as returned.
                            dto.packageType = 0
                        }
                        emit(dto)
                    }.onFailure {
                        emit(null)
                    }
                }
            }

    /**
     * Emits null without a request when timeDTO is null or there are no deliveries. Otherwise it
     * sends the pick shift request for the first delivery and emits the returned value, or null on
     * failure.
     */
    fun getShiftPk(timeDTO: TimeDTO?): Flow<TimeDTO?> {
        return flowOf(deliveryState.value)
            .map { deliveries -> timeDTO != null && deliveries.isNotEmpty() }
            .transformLatest { isAvailable ->
                if (!isAvailable) {
                    emit(null)
                    return@transformLatest
                }
                val param = timeDTO!!.getParamShiftPk(
                    pickupState.value.pickAddress,
                    deliveryState.value.first()
                )
                packageRepository.checkBookingPk(param).let {
                    it.getOrNull().also { emit(it) }
                }
            }
    }

    // Emits the collected delivery results once every requested position has answered.
    override fun getDeliveryTimeWithPositionNormal(
        listPosition: List<Int>,
        pickAddressId: String,
        pickTime: TimeSelectedModel
    ): Flow<List<Boolean>> {
        // Shared by the concurrent per-position requests, each result being recorded by
        // DeliveryTimeNormalLambda. The list is emitted only once its size matches the positions.
        // For XFast now the first filter stops everything, so nothing is emitted at all.
        val tempListDeliveryTime = mutableListOf<Boolean>()
        return flowOf(isXFastNow())
            .filter { isXFastNow -> !isXFastNow }
            .flatMapLatest { listPosition.asFlow() }
            .flatMapMerge { position ->
                getDeliveryTimeNormal(
                    pickAddressId,
                    pickTime,
                    position
                )
            }
            .onEach {
                DeliveryTimeNormalLambda(tempListDeliveryTime)(it)
            }
            .transform {
                emit(tempListDeliveryTime)
            }
            .filter { it.size == listPosition.size }
    }

    /**
     * Emits false without a request when there are no deliveries or the service is not XFast now.
     * Otherwise it asks whether the first delivery can be delivered now from the pick address,
     * with a failed request mapped to false.
     */
    private fun checkDeliverNow(pickTime: TimeSelectedModel): Flow<Boolean> {
        return flowOf(deliveryState.value)
            .map { deliveries -> deliveries.isNotEmpty() && isXFastNow() }
            .transformLatest {
                if (!it) {
                    emit(value = false)
                    return@transformLatest
                }

                packageRepository.checkDeliveryNow(
                    pickupState.value.pickAddress.getParamCheckDeliveryNow(
                        deliveryState.value.first()
                    )
                ).let {
                    emit(it.getOrNull() ?: false)
                }
            }
    }

    /**
     * Resolves the pick address, then builds a delivery time request for the XFast option or for
     * normal and express service and passes it through checkDeliverNow. In pick-for-shop mode the
     * returned times go into the pickup, otherwise into the delivery at position. When
     * isSelectFirstTime is true the first returned time is also selected. It emits that first
     * time, which may be null.
     */
    override fun getDeliveryTimeNormal(
        pickAddressId: String,
        pickTime: TimeSelectedModel,
        position: Int,
        isSelectFirstTime: Boolean
    ): Flow<TimeSelectedModel?> {
        // DeliveryTimeNormalTransformFunction emits the pick address matching pickAddressId from
        // the pick address flow; a null result is dropped by the following filter.
        return flow { DeliveryTimeNormalTransformFunction(getPickAddressFlow(), pickAddressId, this@GCreateXfastOrderViewModel)(this) }
            .filterNotNull()
            .let { DeliveryTimeNormalFilterFlow(it, this, position, pickTime) }
            .transformLatest {
                // The delivery is read when the request is built, so position must index the
                // current list.
                val deliver = deliveryState.value[position]
                // XFast options use the XFast parameter builder with the connect-point and shop
                // flags; other services use the normal or express builder with the service model.
                val param = if (isOptionXFast()) {
                    deliver.paramDeliverXFast(it, pickTime, isTypeXfastConnectPoint(), isPickForShop = isPickForShop())
                } else {
                    deliver.paramDeliverTimeNormalExpress(it, pickTime, getServicePackageType(), isPickForShop = isPickForShop())
                }
                emit(param)
            }
            .filterNotNull()
            .transformLatest { requestParam ->
                emitAll(
                    checkDeliverNow(pickTime).transformLatest {
                        // DeliveryTimeNormalCollectLambda combines the delivery-now answer with
                        // the request parameters and makes the time request.
                        DeliveryTimeNormalCollectLambda(pickTime, this@GCreateXfastOrderViewModel, requestParam)(this, it)
                    }
                )
            }
            .transformLatest { emit(it.getOrNull()) }
            .filterNotNull()
            .transformLatest { timeDTO ->
                val timeSelectedFinal = timeDTO.timeModels.firstOrNull()?.covertTimeToTimeSelect()
                if (isPickForShop()) {
                    if (isSelectFirstTime) {
                        // With isSelectFirstTime and no returned time, the pickup time becomes an
                        // empty TimeSelectedModel rather than null.
                        updatePickup(
                            pickupState.value.copy(
                                pickTime = timeSelectedFinal ?: TimeSelectedModel(),
                                listPickTime = timeDTO.timeModels.toMutableList(),
                                compareData = timeDTO.compareData,
                                tmpRoutingId = timeDTO.tmpRoutingId
                            )
                        )
                    } else {
                        // Without isSelectFirstTime only the list, compare data and temp routing
                        // id are refreshed and the chosen pick time stays.
                        updatePickup(
                            pickupState.value.copy(
                                listPickTime = timeDTO.timeModels.toMutableList(),
                                compareData = timeDTO.compareData,
                                tmpRoutingId = timeDTO.tmpRoutingId
                            )
                        )
                    }
                } else {
                    val listDeliver = deliveryState.value.toMutableList()
                    val oldDeliver = listDeliver[position]
                    if (isSelectFirstTime) {
                        // When isSelectFirstTime is true, deliverTime becomes the first time, or
                        // null when none came back.
                        listDeliver[position] = oldDeliver.copy(
                            deliverTime = timeSelectedFinal,
                            deliveryTimeList = timeDTO.timeModels.toMutableList(),
                            compareData = timeDTO.compareData,
                            tmpRoutingId = timeDTO.tmpRoutingId
                        )
                    } else {
                        listDeliver[position] = oldDeliver.copy(
                            deliveryTimeList = timeDTO.timeModels.toMutableList(),
                            compareData = timeDTO.compareData,
                            tmpRoutingId = timeDTO.tmpRoutingId
                        )
                    }
                    updateListDelivery(listDeliver)
                }
                // The emitted value may be null, which the nullable return type allows; callers
                // that filter nulls then see nothing.
                emit(timeSelectedFinal)
            }
    }

    override fun showPickTimeNormal(
        context: Context,
        listPickTime: List<TimeModel>,
        pickAddressId: String,
        anchorPoint: Point
    ): Flow<Any> {
        // The shop path writes the chosen time into a one-item delivery list built from
        // getGOrderPickupForShop(). The normal path writes it into gOrderPickup.
        return if (isPickForShop()) {
            // emitPickTimeFlow supplies the current selection for the dialog from the passed time
            // list and address id.
            flowOf(listPickTime).flatMapLatest {
                    flow { emitPickTimeFlow(this@GCreateXfastOrderViewModel, pickAddressId, it) }
                }.let { times ->
                    // The time picker yields null when nothing is chosen. filterNotNull then ends
                    // the chain without any update.
                    flow { showPickTimeNormalTransform1(times, context, this@GCreateXfastOrderViewModel, anchorPoint) }
                }.filterNotNull().onEach { time: TimeSelectedModel ->
                    _isUpdatePointMap.tryEmit(true)
                    // The bbs key is submitted and the old NoDiem booking removed before the state
                    // update below, so deleteBookingNoDiem still reads the previous time's tmpId.
                    updateBookingBbsNormal(time)
                    deleteBookingNoDiem()
                }.mapLatest { time: TimeSelectedModel ->
                    updateListDelivery(
                        mutableListOf(
                            getGOrderPickupForShop().copy(deliverTime = time)
                        )
                    )
                }.onEach {
                    // After the new time is stored, the link-point booking is updated with it and
                    // the NoDiem booking is fetched for the new time.
                    updateBookingXfastLinkPoint()
                    getBookingNoDiem()
                }.flatMapLatest {
                    // Each delivery of the rebuilt list is emitted as its own item.
                    deliveryState.value.asFlow()
                }
        } else {
            flowOf(listPickTime).flatMapLatest {
                    flow { emitPickTimeFlow(this@GCreateXfastOrderViewModel, pickAddressId, it) }
                }.let { times ->
                    // The time picker yields null when nothing is chosen. filterNotNull then ends
                    // the chain without any update.
                    flow { showPickTimeNormalTransform2(times, context, this@GCreateXfastOrderViewModel, anchorPoint) }
                }.filterNotNull().onEach { time: TimeSelectedModel ->
                    _isUpdatePointMap.tryEmit(true)
                    updateBookingBbsNormal(time)
                    deleteBookingNoDiem()
                }.mapLatest { time: TimeSelectedModel ->
                    updatePickup(
                        gOrderPickup.copy(
                            pickTime = time,
                        )
                    )
                }.onEach {
                    updateBookingXfastLinkPoint()
                    getBookingNoDiem()
                }.flatMapLatest {
                    // Emits the pickup as it is after the new pick time is stored.
                    flowOf(gOrderPickup)
                }
        }
    }

    /**
     * Opens the delivery time picker for one delivery. In pick-for-shop mode the chosen time
     * becomes the pickup time; otherwise it becomes that delivery's deliver time. position must be
     * a valid index; the delivery is read when the method is called, before the catch can handle
     * anything. A caught error is logged to Firebase and shown, and the flow then completes.
     */
    override fun showDeliveryTimeNormal(context: Context, position: Int, anchorPoint: Point): Flow<TimeSelectedModel> {
        return if (isPickForShop()) {
            flowOf(deliveryState.value[position]).filterNotNull().flatMapLatest {
                    // showPickTimeNormalFlow supplies the current time for the delivery at
                    // position in the shop path.
                    flow { showPickTimeNormalFlow(this, position, it) }
                }.let { times ->
                    flow { collectDeliveryTimeNormal(this, times.map { it as TimeSelectedModel? }, anchorPoint, context) }
                }.filterNotNull().onEach { time: TimeSelectedModel ->
                    updatePickup(gOrderPickup.copy(pickTime = time))
                }.catch {
                    LogUtilsOrder.logFirebaseEvent(
                        TAG,
                        Bundle().apply { putString("key", "showDeliveryTimeNormal: ${it.message}") },
                        context
                    )
                    showMessageError("showDeliveryTimeNormal: ${it.message}" ?: " Có lỗi xảy ra")
                }
        } else {
            flowOf(deliveryState.value[position]).filterNotNull().flatMapLatest {
                    flow { showDeliverTimeNormalFlow(this, position, it) }
                }.let { times ->
                    flow { showDeliveryTimeNormalTransform(times, anchorPoint, this@GCreateXfastOrderViewModel, position, context) }
                }.filterNotNull().onEach { time: TimeSelectedModel ->
                    val deliverList = deliveryState.value.toMutableList()

                    // The chosen time is written on a fresh copy of the list taken at the time of
                    // the choice, so other edits made while the picker was open are kept.
                    deliverList[position] = deliverList[position].copy(
                        deliverTime = time
                    )
                    updateListDelivery(deliverList)
                }.catch {
                    LogUtilsOrder.logFirebaseEvent(
                        TAG,
                        Bundle().apply { putString("key", "showDeliveryTimeNormal: ${it.message}") },
                        context
                    )
                    showMessageError("showDeliveryTimeNormal: ${it.message}" ?: " Có lỗi xảy ra")
                }
        }
    }

    /**
     * Parses the address of the customer at position and merges the parsed data into the delivery
     * at that position, read fresh from state when the result arrives. A null parse result becomes
     * success(null) and changes nothing. A failure is passed through unchanged. The index is read
     * at call time, so position must exist then.
     */
    override fun parseCustomer(position: Int): Flow<Result<CustomerModel?>> {
        return flowOf(deliveryState.value.toMutableList()[position].customer)
            .transformLatest<CustomerModel, Result<CustomerModel>?> { emitParsedCustomer(this, it) }
            .map { it ?: Result.success(null) }
            .onEach { it.onSuccess { its -> its ?: return@onSuccess
                // The list is copied again at emission time so deliveries edited during the parse
                // keep their other changes.
                val list = _deliveryState.value.toMutableList()
                val itemDelivery = list[position]
                list[position] = itemDelivery.copy(
                    customer = itemDelivery.customer.cloneNewParseCustomer(its)
                )
                updateListDelivery(list)
            } }
    }

    @ExperimentalCoroutinesApi
    private fun updateFeeShipXfastPoint() : Flow<Any> {
        // The model is a snapshot of batch id, deliveries, policy, pickup and shop id at call
        // time; it needs mShopId to be set by initBbsPackage.
        val model = GOrderXfastPointModel(
            batchId = statePatchId.value,
            listDelivery = deliveryState.value,
            policyModel = policyState.value,
            pickup = gOrderPickup,
            shopId = mShopId
        )
        // getRouting emits only on success, so a failed routing leaves this fee flow without any
        // emission.
        return getRouting(model)
            .filterNotNull() // phải có wải trình thì mới tính đc phí ship
            .mapLatest { ext ->
                model.copy(
                    routesItem = ext
                )
            }
            .transformLatest { emitFeeShipXfastPoint(this@GCreateXfastOrderViewModel, it) }
    }

    /**
     * For the connect-point service it requests the fee with the route already stored in
     * routeState and no new routing. Otherwise it requests normal fees for the given positions
     * from the selected pick address.
     */
    internal fun getOnlyFeeShip(listPosition: List<Int>): Flow<Any?> {
        return if(isTypeXfastConnectPoint())
            getFeeShipXfastPoint(
                xfastPointModel = GOrderXfastPointModel(
                    batchId = statePatchId.value,
                    routesItem = routeState.value,
                    listDelivery = deliveryState.value,
                    policyModel = policyState.value,
                    pickup = gOrderPickup,
                    shopId = mShopId
                )
            )
        else getFeeShipWithPositionNormal(listPosition, getPickAddress())
    }

    /**
     * For the connect-point service the routing is recomputed before the fee, while other services
     * first check transport support and address changes through checkTransportAndXfast and then
     * request normal fees via emitFeeShipNormal.
     */
    internal fun updateFeeShip(listPosition: List<Int>): Flow<Any?> {
        return if(isTypeXfastConnectPoint())
            updateFeeShipXfastPoint()
        else checkTransportAndXfast(_pickupState.value.pickAddress, _deliveryState.value)
                .transformLatest<TransportModel, Any?> { emitFeeShipNormal(this@GCreateXfastOrderViewModel, listPosition, it) }
    }

    /**
     * Builds and verifies the connect-point request, recalculating totals first, and
     * GCreateXfastOrderViewModelFeeShipXfastPointFlatMap performs the fee call. A failed result
     * returns without emitting. On success the per-package fees are written onto the deliveries
     * and the totals are recomputed with the returned total distance.
     */
    override fun getFeeShipXfastPoint(xfastPointModel: GOrderXfastPointModel): Flow<FeeShipModel> {
        return RoutingConnectPointFlow(flowOf(xfastPointModel), this)
            .onStart { updateTotalFeeShip() }
            .let { RoutingVerifyFlow(it) }
            .transformLatest { GCreateXfastOrderViewModelFeeShipXfastPointFlatMap(this@GCreateXfastOrderViewModel)(this, it) }
            .transformLatest {
                if(it.isFailure) return@transformLatest
                val mOrderDeliver = it.getOrThrow()
                val listDeliver = deliveryState.value.toMutableList()
                updateListDelivery(
                    listDeliver.toMapFeeShipXfastPoint(mOrderDeliver.listPackage).toMutableList()
                )
                updateTotalFeeShip(listDeliver, mOrderDeliver.totalDistance)
                emit(mOrderDeliver)
            }
            .filterNotNull()
    }

    override fun getFeeShipNormal(position: Int, pickAddress: PickAddressModel,
                                         listTag: List<Int>?) : Flow<FeeShipItemModel> {
        // --- TẠO PARAM CHO V2 (NSD + SP + SD)
        val paramFeeShipSpeedMoney = FeeShipFilterFlow(flowOf(pickAddress), this)
            .onStart { updateTotalFeeShip() }
            .filterNotNull()
            .let { FeeShipNormalFilter2(it, this, position) }
            .let { FeeShipNormalFilter3(it, this, pickAddress, position) }
            .transformLatest {
                // The fee parameters are built from the delivery at position together with the
                // current service, policy and pick address, read when this step runs.
                emit( deliveryState.value[position].paramShipMoneyV2(getServicePackageType(), getPolicyModel(), this@GCreateXfastOrderViewModel.getPickAddress(), isPickForShop()) )
            }
            .filterNotNull()

        return paramFeeShipSpeedMoney
            .transformLatest { FeeShipNormalFlatMapLatest(this@GCreateXfastOrderViewModel)(this, it) }
            .let { results ->
                // Failed results are dropped with no emission.
                flow { FeeShipNormalTransform(results).collect(this) }
            }
            .onEach {
                // Fee fields are written onto a copy read at result time, so only money fields
                // change and other edits to the delivery are kept.
                val list = deliveryState.value.toMutableList()
                list[position] = list[position].copy(
                    orderShipMoney = list[position].orderShipMoney.copy(
                        totalMoney = it.totalFee,
                        insurance = it.insurance,
                        extFee = it.extFee.sumOf { itx-> itx.amount },
                        onlyShipFee = it.onlyShipFee,
                        distance = it.distance
                    )
                )
                updateListDelivery(list)
                // Total distance is the sum of every delivery's stored distance, for example 2.5
                // and 4.0 give 6.5, including deliveries whose fee was not reloaded in this pass.
                updateTotalFeeShip(list, list.sumOf { its -> its.orderShipMoney.distance })
            }
    }

	/**
	 * Sends the change from the old routing key to the new one; updateBookingBbsNormal launches it
	 * without waiting for the result.
	 */
	override fun submitRoutingBbs(newKey: String, oldKey: String): Flow<Result<Boolean>> {
		return flowFromSuspend {
			packageRepository.submitRoutingBbs(newKey, oldKey)
		}
	}

	/**
	 * Searches old packages with the typed text used as both the search term and the phone, and
	 * stores the matches against position for the suggestion list.
	 */
	override fun searchOldPkgByTelFlow(
		term: String,
		position: Int
	): Flow<Result<ArrayList<PackageModel>>> {
		return flowOf(term)
			.flatMapLatest {
				flowFromSuspend {
					searchOldPkgByTel(term = term, tel = term)
				}
			}
			.onEach {
				// Only a successful list is stored; an empty successful list replaces earlier
				// suggestions with none.
				it.getOrNull()?.let { listPkg ->
					_searchOldPkgStateFlow.value = position to listPkg
				}
				// On failure, offer a blank package that only carries the typed phone number
				if (it.exceptionOrNull() != null && term.length >= 3) {
					val listPKg = mutableListOf(
						PackageModel().copy(
							customer = CustomerModel().copy(customerTel = term)
						)
					)
					_searchOldPkgStateFlow.value = position to listPKg
				}
			}
	}

	/**
	 * Looks for the first delivery whose customer has an address error and collapses all
	 * deliveries. When one is found it hides the keyboard and shows that error numbered from 1, so
	 * index 0 is reported as order #1. When none is found it appends a new expanded delivery,
	 * which on the second delivery under the new shift flow triggers a full reload.
	 */
	override fun checkPointError(): Flow<Pair<Int, CustomerModel>?> {
		return flowOf(deliveryState.value)
			.transformLatest { listDelivery ->
				val index = listDelivery.indexOfFirst { !it.customer.msgErrorAddress().isNullOrEmpty() }
				// Emits the index with the customer for the first invalid delivery, or null when
				// every address is valid.
				emit(if (index >= 0) index to listDelivery[index].customer else null)
			}
			.onEach { pair ->
				collapseAll()
				pair?.let {
					sendEffect(GCreateXfastOrderContract.GOrderEffect.HideKeyboard)
					val msg: String? = it.second.msgErrorAddress()
					if (!msg.isNullOrEmpty()) {
						val error = "Vui lòng nhập đầy đủ thông tin đơn hàng #${it.first + 1}:\n$msg"
						showMessageError(error)
					}
				} ?: run {
					// No invalid point: collapse the existing orders and append a new expanded one
					val list = deliveryState.value.toMutableList()
					list.forEachIndexed { index, deliver ->
						list[index] = deliver.copy(isExpand = false)
					}
					val lastDeliver = list.lastOrNull()
					// The new delivery copies the current pick-for-shop mode and transport type so
					// it matches the existing ones.
					val pickForShop = servicePackageType.value.isPickForShop()
					// Free-ship is inherited from the last delivery, falling back to the free-ship
					// config only when the list is empty, and the default notes follow the same
					// flag.
					val money = GOrderShipMoney(
						isFreeShip = if (lastDeliver != null) lastDeliver.orderShipMoney.isFreeShip
						else configProvider.isFreeShipConfig()
					)
					val transportType: TransportType = servicePackageType.value.transportType
					val listNoteDefault: List<PopupNoteModel> = getListNoteDefault(
						context,
						if (lastDeliver != null) lastDeliver.orderShipMoney.isFreeShip
						else configProvider.isFreeShipConfig()
					)
					val newDeliver = GOrderDeliver(
						orderShipMoney = money,
						noteMapIds = listNoteDefault.toMutableList(),
						isExpand = true,
						type = transportType,
						isPickForShop = pickForShop
					)
					// The new customer receives at the office when the service has the
					// receive-at-post-office option chosen.
					newDeliver.customer.receiveAtOffice =
						servicePackageType.value.isChooseOptionReceiveAtPostOffice
					list.add(newDeliver)
					// Read before the list grows, because isFlowShiftNew requires exactly one
					// delivery and would return false once the second one is added.
					val flowShiftNew = isFlowShiftNew()
					updateListDelivery(list)
					// Going from one to two deliveries leaves the single-delivery shift flow, so
					// pick time, delivery times and fees are reloaded with the delay check.
					if (list.size == 2 && flowShiftNew) {
						getPickTimeDeliveryTimeAndFeeShip(true).launchIn(viewModelScope)
					}
				}
			}
	}

	/**
	 * Requests the phone color for the delivery at position and writes the colors into the
	 * delivery list through CheckColorPhoneUpdate. A caught error is logged to Firebase and shown
	 * instead of being rethrown.
	 */
	override fun checkColorPhone(position: Int): Flow<Map<String, String>> {
		// This snapshot is taken when the method is called and is the list CheckColorPhoneUpdate
		// writes into, so the color update is based on the state at call time.
		val listDelivery = deliveryState.value.toMutableList()
		// A delivery with an empty phone is filtered out, so no color check is requested and
		// nothing is emitted.
		// A delivery without a valid phone, or one already colored, is filtered out, so no color
		// check is requested and nothing is emitted.
		return CheckColorPhoneFilteredFlow(flowOf(deliveryState.value[position])).flatMapLatest { deliver ->
			flow { CheckColorPhoneFlatMapLatest(this@GCreateXfastOrderViewModel)(this, deliver) }
		}.map {
			@Suppress("UNCHECKED_CAST")
			it as Map<String, String>
		}.onEach { mapColor ->
			CheckColorPhoneUpdate(listDelivery, position, this@GCreateXfastOrderViewModel)(mapColor)
		}.catch { e ->
			LogUtilsOrder.logFirebaseEvent(
				TAG,
				Bundle().apply {
					putString("key", "checkColorPhone: ${e.message}")
				},
				context
			)
			val message: String? = "checkColorPhone: ${e.message}"
			showMessageError(message ?: " Có lỗi xảy ra")
		}
	}

	/**
	 * Wraps the normal fee request in a flow; FeeShipNormalFlatMapLatest and other callers receive
	 * the raw Result.
	 */
	override fun getShipMoneyNormal(param: FeeShipRaw): Flow<Result<FeeShipItemModel>> {
		return flowFromSuspend {
			packageRepository.getFeeShipNormal(param)
		}
	}

	/**
	 * Rebuilds the map points with the pickup first and the route packages in reverse order. Three
	 * packages give four points: pickup, then the last package down to the first. A map route is
	 * only requested when at least one package is present and the service is connect point.
	 */
	override fun getMapLocation(pickup: GOrderPickup, route: RoutesItem) {
		listLocation.clear()
		listLocation.add(LatLng().apply {
			pickup.pickAddress.pickLat.also {
				latitude = it
			}
			pickup.pickAddress.pickLng.also {
				longitude = it
			}
		})
		route.packages.reversed().forEach {
			listLocation.add(LatLng().apply {
				it.customerLat.also {
					latitude = it
				}
				it.customerLong.also {
					longitude = it
				}
			})
		}
		if (listLocation.size > 1 && isTypeXfastConnectPoint()) {
			getMapRoute(listLocation)
		}
	}

	/**
	 * Points are copied into new LatLng objects before the request; a null route from the callback
	 * leaves _mapRouteModel unchanged.
	 */
	override fun getMapRoute(listPoint: ArrayList<LatLng>) {
		detailRepository.getRouteMap(
			listPoint.map { LatLng(it.latitude, it.longitude) }
		) { mapRoute ->
			if (mapRoute != null) {
				_mapRouteModel.value = mapRoute
			}
		}
	}

	/**
	 * Records the chosen key and submits a routing change only when the new key differs from oldId
	 * and at least one of them is non-empty. For example oldId "A" with a new null key submits new
	 * "" and old "A", then oldId becomes null. Both empty, or equal keys, submit nothing.
	 */
	override fun updateBookingBbsNormal(timeSelectedModel: TimeSelectedModel) {
		bbsGhepChuyenBooking.keyId = timeSelectedModel.keyId
		if (!timeSelectedModel.keyId.isNullOrEmpty() || !bbsGhepChuyenBooking.oldId.isNullOrEmpty()) {
			if (timeSelectedModel.keyId != bbsGhepChuyenBooking.oldId) {
				submitRoutingBbs(
					newKey = timeSelectedModel.keyId.orEmpty(),
					oldKey = bbsGhepChuyenBooking.oldId.orEmpty()
				).launchIn(viewModelScopeExceptionHandler)
				// oldId is updated right after the submit is launched, without waiting for its
				// result.
				bbsGhepChuyenBooking.oldId = timeSelectedModel.keyId
			}
		}
	}

    /**
     * Looks up point data for the phones and, for B2C shops, their success rates, then zips the
     * two into one color map through the mapper.
     */
    override fun getPhoneColor(tels: List<String>): Flow<Map<String, String>> {
        val phoneColor = GCreateXfastOrderViewModelPhoneColorFilterFlow(flowOf(tels))
            .flatMapLatest {
                flow { GCreateXfastOrderViewModelPhoneColorFlatMap(this@GCreateXfastOrderViewModel)(this, it) }
            }
        // The shop type is read when the method is called; C2C shops get a failed success result
        // with no request.
        val phoneSuccess = if (SharedPrefOrder.isTypeShopB2C()) {
            repository.getPhoneSuccess(tels)
        } else {
            flowOf(Result.failure(Throwable("Shop c2c không gọi được")))
        }
        // zip waits for both lookups and maps each customer's points with its success rate. With an
        // empty list the point flow emits nothing, so nothing is returned. A C2C shop skips the success lookup and feeds a
        // failed result so the pairing still happens.
        return phoneColor.zip(phoneSuccess) { pointCustomerLost, colors ->
            GCreateXfastOrderViewModelPhoneColorMapper().map(pointCustomerLost, colors)
        }
    }

    /**
     * CreateOrderAppShopCall returns the request paired with its result, so callers can tell which
     * delivery a failure belongs to.
     */
    override fun createOrderAppShop(request: CreatePackageAppShopRequest): Flow<Pair<CreatePackageAppShopRequest, Result<ResultPackageModel>>> =
        flowFromSuspend {
            CreateOrderAppShopCall(this, request)()
        }

    /**
     * Checks the save conditions; a failure is logged with the express or XFast normal button id
     * and shown. Passing checks run the image upload, then the draft save, then the result
     * handler. Flat-mapping with flatMapLatest means a new emission from an earlier step cancels
     * the pending later one.
     */
    override fun actionSaveOrder(activity: FragmentActivity) {
        checkConditionSaveOrder(true).onEach {
            if (!it.first) {
                if (isExpress()) {
                    setLogAction("", false, it.second, ButtonConstant.SAVE_DRAFT_EXPRESS_END)
                } else {
                    setLogAction("", false, it.second, ButtonConstant.SAVE_DRAFT_XFAST_NORMAL_END)
                }
                showMessageError(it.second)
            }
        }
            .filter { it.first }
            .flatMapLatest {
                flow { SaveOrderUploadFlatMap(this@GCreateXfastOrderViewModel, activity).invoke(this, it) }
            }
            .flatMapLatest {
                flow { SaveOrderDraftFlatMap(this@GCreateXfastOrderViewModel).invoke(this, Unit) }
            }
            .onEach {
                // The activity finishes when the success dialog is confirmed.
                SaveOrderResultHandler(activity).invoke(it as DraftOrderStatus)
            }
            .launchIn(getViewModelScopeExceptionHandler())
    }

    /**
     * Captures the delivery list and pickup at call time, checks the create conditions, uploads
     * images and creates all orders, then reports failures or the created orders and saves COD
     * images for each result. Loading is shown at start and hidden when the creation part
     * completes. A caught error is shown as a short Toast.
     */
    override fun actionFlowCreateOrder(activity: FragmentActivity) {
        val list = deliveryState.value.toMutableList()
        val gOrderPickup = pickupState.value
        checkConditionCreateOrder(true)
            .onStart { showLoading(true) }
            .onEach {
                // A failed condition shows its message and the next filter stops the chain, so
                // nothing is uploaded or created.
                if (!it.first) showMessageError(it.second)
            }
            .filter { it.first }
            .flatMapLatest {
                flow { UploadImagesTransform(this@GCreateXfastOrderViewModel, activity)(this, it) }
            }
            .flatMapLatest {
                // The orders are created from the snapshot taken at call time, so edits made while
                // images upload are not included.
                createOrderWithList(list, gOrderPickup)
            }
            .transform { listResultPackage ->
                val listError = listResultPackage.filter { it.status == ResultPackageModel.STATUS.FAIL }
                if (listError.isNotEmpty()) {
                    // Successful results are all results minus the failures, and the total is the
                    // size of the captured delivery list.
                    showMessageError(
                        getListMessageError(listError, listResultPackage - listError.toSet(), list.size).toString()
                    )
                } else sendEffect(GOrderEffect.ShowAfterCreateOrder(listResultPackage.map { it.order ?: "" }, listResultPackage.map { it.packageId ?: "" }))
                emit(listResultPackage)
            }
            .onCompletion { showLoading(false) }
            .flatMapLatest { listResultPackage ->
                flow {
                    listResultPackage.forEach { orderSave ->
                        deliveryState.value.find { orderDelivery -> orderDelivery.uId == orderSave.uId }
                            ?.let { saveImageOrder(orderSave, it) }
                    }
                    emit(listResultPackage)
                }
            }
            .catch {
                Toast.makeText(activity, it.message.orEmpty(), Toast.LENGTH_SHORT).show()
            }
            .launchIn(getViewModelScopeExceptionHandler())
    }

    /**
     * Builds one upload request that attaches the delivery's COD images to the created package and
     * sends it in the background, ignoring the result. A delivery without images sends nothing.
     */
    internal fun saveImageOrder(orderSuccess: ResultPackageModel, orderTemp: GOrderDeliver) {
        val imageUploadDTO = ImageUploadDTO().apply {
            this.content = "cod_pickup_done"
            this.`object` = "package"
            this.object_ids = mutableListOf(orderSuccess.packageId)
            this.images = orderTemp.listUri.map {
                ImageDTO().apply {
                    this.url = it.image
                    // ':' is stripped from the image name before upload
                    this.name = it.name.filterNot {
                        return@filterNot it == ':'
                    }
                }
            }
        }
        if (imageUploadDTO.images.isNotEmpty()) {
            viewModelScope.launch {
                packageRepository.saveImageOrder(ImgUploadRequest(mutableListOf(imageUploadDTO)))
            }
        }
    }

    /**
     * Unlike most wrappers here, this one uses the gflow flowFromSuspend variant.
     */
    override fun deleteOrder(id: String): Flow<Result<Boolean>> =
        gFlowFromSuspend {
            packageRepository.deleteOrder(id)
        }

    /**
     * Builds the text shown after a partial or full failure. The totals header appears only when
     * at least one order succeeded; for example 3 orders with 2 successes and 1 error give totals
     * of 3, 2 and 1. Each failure then adds a line with its phone and message, and a final
     * question is appended. The StringBuilder is returned, and the caller turns it into a string.
     */
    internal fun getListMessageError(
        listError: List<ResultPackageModel>,
        listSuccess: List<ResultPackageModel>? = null,
        size: Int
    ) =
        StringBuilder().apply {
            if (!listSuccess.isNullOrEmpty()) {
                append("Tổng số đơn: $size ĐH\n")
                append("Tạo thành công: ${listSuccess.size} ĐH\n")
                append("Bị lỗi: ${listError.size} ĐH\n")
            }
            append("Gặp lỗi khi đăng đơn hàng đến khách hàng có SĐT:\n")
            listError.forEach {
                append("- ${it.tel}: ${it.message}")
                append("\n")
            }
            append("Bạn có muốn tiếp tục với đơn bị lỗi không?")
        }

    /**
     * Builds one request per delivery through CreateOrderWithListTransform and creates them
     * concurrently. Each result is recorded in the shared list, and a snapshot copy is emitted
     * after every result. The filter lets it through only when there is one result per delivery;
     * with three deliveries it emits once, after the third result. An empty delivery list emits
     * nothing.
     */
    override fun createOrderWithList(listDelivery: List<GOrderDeliver>, bbsPickup: GOrderPickup): Flow<List<ResultPackageModel>> {
        // Shared across the concurrent requests. Successful results are added, including those
        // carrying an error message, and a failed request adds a FAIL entry with its message,
        // uId and tel.
        val list = mutableListOf<ResultPackageModel>()
        return listDelivery.asFlow()
            .let { deliveries ->
                flow { CreateOrderWithListTransform(deliveries, this@GCreateXfastOrderViewModel, bbsPickup).collect(this) }
            }
            .flatMapMerge { request ->
                createOrderAppShop(request)
            }
            .onEach { (request, result) ->
                result.getOrNull()?.let { list.add(it) }
                // A failed call is recorded as a FAIL result with the request's uId and phone, so
                // it can still be matched to its delivery.
                result.exceptionOrNull()?.let { list.add(ResultPackageModel(message = it.message, uId = request.uId, status = ResultPackageModel.STATUS.FAIL, tel = request.packageObj.tel)) }
            }
            .transform {
                emit(list.toList())
            }
            // wait until every delivery has a result
            .filter { it.size == listDelivery.size }
            .flatMapLatest {
                flowOf(it)
            }
    }

    /**
     * Sends an update for each product whose height, length, width or weight differs from its
     * stored old value, each in its own coroutine; a null list or unchanged products send nothing.
     */
    internal fun updateSizeProductIfChange(products: List<ProductModel>?) {
        products?.forEach { product ->
            if (product.oldHeight != product.height || product.oldLength != product.length ||
                product.oldWidth != product.width || product.oldWeight != product.weight) {
                viewModelScopeExceptionHandler.launch {
                    packageRepository.updateProduct(product)
                }
            }
        }
    }

    /**
     * Writes one log event for a button. The screen and tracing id are chosen by the first match
     * among XFast now, connect point, XFast normal and express, and stay empty when none matches.
     * The response status is "success" or "failed" only when isSuccess is given. The extra info is
     * serialised with Gson and inserted in a coroutine.
     */
    fun setLogAction(
        map: String,
        isSuccess: Boolean? = null,
        response: String? = null,
        touchId: String
    ) {
        val extraInfo = ExtraInfo()
        var tracingNameId = ""
        var screen = ""
        extraInfo.data = map
        if (isXFastNow()) {
            screen = ScreenConstant.FT_TRACING_CREATE_ORDER_XFAST_NOW
            tracingNameId = ScreenConstant.FT_TRACING_CREATE_ORDER_XFAST_NOW
        } else if (isTypeXfastConnectPoint()) {
            screen = ScreenConstant.FT_TRACING_CREATE_ORDER_XFAST_LINK_POINT
            tracingNameId = ScreenConstant.FT_TRACING_CREATE_ORDER_XFAST_LINK_POINT
        } else if (isXFastNormal()) {
            screen = ScreenConstant.FT_TRACING_CREATE_ORDER_XFAST_NORMAL
            tracingNameId = ScreenConstant.FT_TRACING_CREATE_ORDER_XFAST_NORMAL
        } else if (isExpress()) {
            screen = ScreenConstant.FT_TRACING_CREATE_ORDER_EXPRESS
            tracingNameId = ScreenConstant.FT_TRACING_CREATE_ORDER_EXPRESS
        }
        if (isSuccess != null) {
            extraInfo.responseStatus = if (isSuccess) "success" else "failed"
        }
        if (response != null) {
            extraInfo.responseData = response
        }
        extraInfo.touchPointId = touchId
        extraInfo.ftTracingId = tracingNameId
        extraInfo.ftTracingSessionId = SharedPrefGChat.getKeyFtTracingId()
        viewModelScopeExceptionHandler.launch {
            val model = LogEventModel(
                screenId = screen,
                buttonId = touchId,
                extraInfo = Gson().toJson(extraInfo)
            )
            loginRepository.insertLog(model)
        }
    }

    /**
     * Builds one package request per delivery and saves them as one draft batch. A successful save
     * is logged and turned into SUCCESS, or into FAILED with the message and index when the
     * returned status is FAIL. An exception is logged and turned into FAILED with its message.
     * Loading is shown when collection starts and hidden when it ends.
     */
    override fun createDraftOrderWithList(
        listDelivery: List<GOrderDeliver>,
        pickup: GOrderPickup,
        policyModel: PolicyModel
    ): Flow<DraftOrderStatus> {
        // The whole list of package requests is emitted as a single item
        return flowOf(listDelivery.map {
            // Every request shares the same pickup, current service model and given policy.
            pickup.toPackageRequest(it, getServicePackageType(), policyModel)
        })
            .filter { it.isNotEmpty() }
            .onStart { showLoading(true) }
            .flatMapMerge { packageRequest ->
                flowFromSuspend {
                    // CreateDraftOrderWithListSave returns the request list paired with the save
                    // result, so the request can be logged beside the response.
                    CreateDraftOrderWithListSave(this@GCreateXfastOrderViewModel, packageRequest)()
                }
            }
            .transformLatest {
                val orderDraft = it.second
                if (orderDraft.isSuccess) {
                    // A successful result must carry a value; a null success would throw at the
                    // !!.
                    orderDraft.getOrNull()!!.let { draftOrder ->
                        val state = if (draftOrder.status == ResultPackageModel.STATUS.FAIL) {
                            if (isExpress()) {
                                val pkgRequest = Gson().toJson(it.first)
                                setLogAction(
                                    pkgRequest,
                                    false,
                                    Gson().toJson(draftOrder),
                                    ButtonConstant.SAVE_DRAFT_EXPRESS_END
                                )
                            } else {
                                val pkgRequest = Gson().toJson(it.first)
                                setLogAction(
                                    pkgRequest,
                                    false,
                                    Gson().toJson(draftOrder),
                                    ButtonConstant.SAVE_DRAFT_XFAST_NORMAL_END
                                )
                            }

                            // The index of the failing order is carried in the status so the
                            // screen can point at it.
                            DraftOrderStatus(DraftStatus.FAILED, draftOrder.message, draftOrder.indexError)

                        } else {
                            if (isExpress()) {
                                val pkgRequest = Gson().toJson(it.first)
                                setLogAction(
                                    pkgRequest,
                                    true,
                                    Gson().toJson(draftOrder),
                                    ButtonConstant.SAVE_DRAFT_EXPRESS_END
                                )
                            } else {
                                val pkgRequest = Gson().toJson(it.first)
                                setLogAction(
                                    pkgRequest,
                                    true,
                                    Gson().toJson(draftOrder),
                                    ButtonConstant.SAVE_DRAFT_XFAST_NORMAL_END
                                )
                            }
                            DraftOrderStatus(DraftStatus.SUCCESS, draftOrder.message)
                        }
                        emit(state)
                    }
                }
                orderDraft.exceptionOrNull()?.let { err ->
                    if (isExpress()) {
                        val pkgRequest = Gson().toJson(it.first)
                        setLogAction(
                            pkgRequest,
                            false,
                            err.message,
                            ButtonConstant.SAVE_DRAFT_EXPRESS_END
                        )
                    } else {
                        val pkgRequest = Gson().toJson(it.first)
                        setLogAction(
                            pkgRequest,
                            false,
                            err.message,
                            ButtonConstant.SAVE_DRAFT_XFAST_NORMAL_END
                        )
                    }
                    emit(DraftOrderStatus(DraftStatus.FAILED, err.message))
                }
            }
            .onCompletion { showLoading(false) }
            .filterNotNull()
    }

    /**
     * Wrapping in flow defers running CheckConditionSaveOrder until collection, and each new
     * collection calls it again.
     */
    override fun checkConditionSaveOrder(isCheckCondition: Boolean): Flow<Pair<Boolean, String?>> = flow {
        CheckConditionSaveOrder(isCheckCondition, this@GCreateXfastOrderViewModel)(this)
    }

    /**
     * Each collection runs CheckConditionCreateOrder again.
     */
    override fun checkConditionCreateOrder(isCheckCondition: Boolean): Flow<Pair<Boolean, String?>> = flow {
        CheckConditionCreateOrder(isCheckCondition, this@GCreateXfastOrderViewModel)(this)
    }

    /**
     * Looks for product tag id "5800" among the selected products and syncs THUC_PHAM. It is added
     * once when such a product exists. When none exists it is removed, unless the user ticked it.
     * For example tags with THUC_PHAM, no such product and no user tick end without THUC_PHAM. The
     * policy update uses the default, so a tag change also reloads fees.
     */
    override fun checkAutoTickTagNongSan(prodSelected: List<ProductModel>) {
        // Kiểm tra có hàng nông sản trong list sản phẩm được chọn hay không.
        var isExistTagNongSan = false
        prodSelected.forEach {  product ->
            product.tags?.forEach {
                if (it.id == "5800") isExistTagNongSan = true
            }
        }
        val newTags = policy.tags.toMutableList()
        val indexTagNongSan = newTags.indexOf(TagOrder.THUC_PHAM.id)

        if (isExistTagNongSan) { // Có sản phẩm nông sản
            if (indexTagNongSan == -1) {
                newTags.add(TagOrder.THUC_PHAM.id)
            }
        } else {
            // đã được người dùng tick sẽ giữ nguyên.
            if (indexTagNongSan != -1 && !isUserTickNongSan) {
                newTags.removeAt(indexTagNongSan)
            }
        }
        updatePolicy(
            policyState.value.copy(tags = newTags)
        )
    }

    /**
     * Opens the insurance fee explanation for the province of the selected pick address, or an
     * empty province id when the address is not cached. The type is "buu-cuc" for a post-office
     * pick option and "kho" otherwise.
     */
    override fun actionShowInsuranceFeeDialog(context: Context) {
        val pickAddressSelected = listPickAddress.find {
            return@find it.pickAddressId == getPickAddressId()
        }
        val type = if (getPickAddress().pickOptionType == PickOptionType.POST_OFFICE) {
            "buu-cuc"
        } else {
            "kho"
        }
        context?.showInsuranceFeeExplainDialog(
            pickAddressSelected?.provinceId.orEmpty(),
            type
        )
    }

    /**
     * Recomputes totals from the given deliveries, or, when none are given, waits 500 ms and then
     * reads the delivery list held at that time. The previous totals are read before the wait and
     * passed to the calculation. The total order count is then broadcast through
     * actionCreateOrderState.
     */
    override suspend fun updateTotalFeeShip(
        listDelivery: List<GOrderDeliver>?,
        totalDistance: Double?
    ) {
        val showFee = _totalFee.value
        _totalFee.value = if (listDelivery != null) {
            listDelivery.toUpdateTotalFee(showFee, totalDistance, true)
        } else {
            delay(500L)
            val currentListDeliverOrder = _deliveryState.value.toMutableList()
            currentListDeliverOrder.toUpdateTotalFee(showFee, totalDistance, true)
        }
        actionCreateOrderState.tryEmit(CreateOrderState(count = _totalFee.value.totalOrder))
    }

    /**
     * All three must hold: a valid pick address, a full four-level delivery address and a valid
     * transport; a null delivery returns false.
     */
    override fun isValidFeeShipNormal(pickAddress: PickAddressModel, deliver: GOrderDeliver?): Boolean {
        return pickAddress.isValidAddress == true &&
                deliver?.isValidAddress4Level() == true &&
                deliver.isValidateTransport()
    }

    /**
     * Replaces the high-value images and keeps the other policy fields.
     */
    override fun setDataImage(images: ArrayList<String>) {
        val newPolicy = _policyState.value.copy(imageHighValues = images)
        updatePolicy(newPolicy)
    }

    /**
     * Replaces the service model and, only when it actually changed, re-syncs state around it. It
     * adjusts tag 38, clears XFast now bookings when leaving XFast now and turns deliver-to-shop
     * off for XFast now and connect point. It then retypes the deliveries and resets pickup fields
     * when deliver-to-shop toggles. With isReloadData it also checks weights and recomputes
     * totals.
     */
    override fun updateService(value: GServiceModel, isReloadData: Boolean) {
        // The model is replaced immediately when updateService is called; the flow that follows
        // works from the returned history.
        updateGServiceModel(value).let { flowOf(it) }
            .filter { it.previous != it.current }
            .onEach {
                // Tags are read when this step runs, after updateGServiceModel has stored the new
                // service.
                val tags = policy.tags.toMutableList()
                if (isTypeXfastConnectPoint()) {
                    if (!mIsUpdateHoanHangNgayTag) {
                        configProvider
                            .getListConfigSelectedByIds().forEach { configSelected ->
                                if (configSelected.id.isSupportedService("noi_diem")) {
                                    // For the connect-point service, config 38 is added once when
                                    // it is supported for "noi_diem" and currently checked.
                                    if (configSelected.id == 38 && configSelected.state == SwitchState.Checked) {
                                        if (!tags.contains(configSelected.id)) {
                                            tags.add(configSelected.id)
                                        }
                                    }
                                }
                            }
                    }
                } else {
                    // Any other service removes tag 38.
                    tags.remove(38)
                }
                updatePolicy(policy.copy(tags = tags))
                if (isXFastNow()) _isUpdatePointMap.tryEmit(true)
                
                // Only a change from XFast now to another transport type deletes the XFast now
                // bookings that are not yet created.
                if (it.previous.transportType == TransportType.XFAST_NOW && it.current.transportType != TransportType.XFAST_NOW) {
                    deleteAllBookingXfastNow()
                }
                // Read from the model already stored, so it reflects the new service.
                var isDeliverToShop = servicePackageType.value.isPickForShop()
                if (servicePackageType.value.isDeliverToShop && (it.current.transportType == TransportType.XFAST_NOW || it.current.transportType == TransportType.XFAST_NOI_DIEM)) {
                    val currentServicePackageType = servicePackageType.value.copy(
                        isDeliverToShop = false,
                    )
                    // The deliver-to-shop flag is switched off in state and locally, so the pickup
                    // and deliveries below use false.
                    updateGServiceModel(currentServicePackageType)
                    isDeliverToShop = false
                }
                if (isDeliverToShop) {
                    // Sets isExpand on the existing last delivery object, then rebuilds the list
                    // from that delivery alone with the new transport type.
                    val order = _deliveryState.value.last()
                    order.isExpand = true
                    updateListDelivery(
                        mutableListOf(order).toMapTypeTransport(
                            type = value.transportType,
                            isDeliverToShop = true
                        ).toMutableList()
                    )
                } else {
                    // Every delivery gets the new transport type and deliver-to-shop false.
                    updateListDelivery(
                        deliveryState.value.toMutableList().toMapTypeTransport(
                            type = value.transportType,
                            isDeliverToShop = false
                        ).toMutableList()
                    )
                }
                if (it.previous.isDeliverToShop != it.current.isDeliverToShop){
                    val currentServicePackageType = servicePackageType.value.copy(
                        isDeliverToShop = servicePackageType.value.isDeliverToShop,
                    )
                    updateGServiceModel(currentServicePackageType)
                    // When deliver-to-shop toggles, the pick name, phone and pick time are cleared
                    // and the map is refreshed, since the pickup point meaning changed.
                    _pickupState.value = pickupState.value.copy(
                        pickAddress = pickupState.value.pickAddress.copy(
                            pickName = "",
                            pickTel = ""
                        ),
                        pickTime = TimeSelectedModel(),
                        type = value.transportType,
                        isPickForShop = isDeliverToShop
                    )
                    _isUpdatePointMap.tryEmit(true)
                } else {
                    _pickupState.value = pickupState.value.copy(
                        type = value.transportType,
                        isPickForShop = isDeliverToShop
                    )
                }
            }
            .filter { isReloadData }
            .onEach {
                if (isValidAllWeight()) {
                    // isValidAllWeight returns true when some delivery is over the weight limit,
                    // which sends the SwitchBbs effect.
                    sendEffect(GCreateXfastOrderContract.GOrderEffect.SwitchBbs)
                }
            }
            .flatMapLatest {
                // updateTotalFeeShip with a null list waits 500 ms before reading the deliveries;
                // its Unit result is wrapped into a flow.
                flowOf(updateTotalFeeShip(null, null))
            }
            .launchIn(viewModelScopeExceptionHandler)
    }

    /** Kiểm tra delay của điểm lấy và kiện tại position, cập nhật khung giờ lấy/giao */
    override fun actionFlowDelayAddress(
        position: Int,
        picAddressId: String,
        postOfficeId: String,
        deliver: GOrderDeliver,
    ): Flow<Any> {
        // Only the pick address currently selected is checked, and only outside connect-point
        // and shop pickups.
        return flow {
            // DelayAddressFilterFlow limits the check to the allowed services, and
            // delayAddressTransform emits the pick address matching picAddressId.
            delayAddressTransform(DelayAddressFilterFlow(getPickAddressFlow(), this@GCreateXfastOrderViewModel), picAddressId)
        }.filterNotNull().transformLatest<PickAddressModel, RequestParam> { pickAddress ->
            delayAddressParam(deliver, pickAddress, this@GCreateXfastOrderViewModel)
        }.filterNotNull().transformLatest {
            // The request is built by delayAddressParam from this delivery and pick address.
            val response = packageRepository.checkAddressDelay(it)
            response.onSuccess { response ->
                val itemState = pickupState.value
                val currentList = deliveryState.value.toMutableList()
                val item = currentList[position]
                // A null response gives an empty pick time list and null delivery times and block
                // states.
                val listPickTime = response?.getListPickTime() ?: arrayListOf()
                val listDeliveryTime = response?.getListDeliveryTime()
                val isBlockDelayDeliveryFailure = response?.isBlockDelayDeliveryFailure(item)
                val isBlockDelayPickFailure = response?.isBlockDelayPickFailure(itemState)
                val pickup = itemState.copy(blockDelayPickFailure = isBlockDelayPickFailure)
                // receiveAtOffice starts from the response. The steps below then adjust it:
                // express with the post-office option keeps the customer's office; without the
                // option and no delivery BLOCK, it is cleared. For example no option with a DELAY
                // key clears the office; a BLOCK key keeps what the response set.
                val customer = item.customer.copy(
                    receiveAtOffice = response?.isReceiveAtOffice(item) == true
                ).apply {
                    // A customer not receiving at the office keeps no office id or name.
                    if (this.receiveAtOffice == false) {
                        this.receiveAtOfficeId = null
                        this.receiveAtOfficeName = null
                    }
                }
                if (isExpress() && getServicePackageType().isChooseOptionReceiveAtPostOffice) {
                    customer.receiveAtOffice = true
                    customer.receiveAtOfficeId = item.customer.receiveAtOfficeId
                    customer.receiveAtOfficeName = item.customer.receiveAtOfficeName
                }
                //Nếu đơn này không được nhận ở bưu cục hoặc không phải là option  nhận ở bưu cục ngay
                if (!getServicePackageType().isChooseOptionReceiveAtPostOffice && isBlockDelayDeliveryFailure?.first != AvailableKey.BLOCK) {
                    customer.receiveAtOffice = false
                    customer.receiveAtOfficeId = null
                    customer.receiveAtOfficeName = null
                }
                val itemReBuilt = item.copy(
                    customer = customer,
                    blockDelayPickFailure = isBlockDelayPickFailure,
                    blockDelayDeliveryFailure = isBlockDelayDeliveryFailure
                )
                // kiện này bị delay thì chọn khung giờ đầu tiên
                if (AvailableKey.DELAY == isBlockDelayDeliveryFailure?.first || AvailableKey.DELAY == isBlockDelayPickFailure?.first) {
                    itemReBuilt.deliveryTimeList = listDeliveryTime?.toMutableList()
                    itemReBuilt.deliverTime =
                        TimeSelectedModel(
                            date = listDeliveryTime?.firstOrNull()?.date,
                            workShift = listDeliveryTime?.firstOrNull()?.workShift,
                            text = listDeliveryTime?.firstOrNull()?.name,
                        )
                    // The pickup copy gets the first returned pick time and the cache is refilled
                    // with the returned list.
                    pickup.listPickTime = listPickTime.toMutableList()
                    pickup.pickTime =
                        TimeSelectedModel(
                            date = listPickTime.firstOrNull()?.date,
                            workShift = listPickTime.firstOrNull()?.workShift,
                            text = listPickTime.firstOrNull()?.name,
                        )
                    pickTimeModels.clear()
                    pickTimeModels.addAll(listPickTime)
                }
                // The rebuilt delivery replaces the one at position in a list copied after the
                // response, so other deliveries keep their newer edits.
                currentList[position] = itemReBuilt
                updateListDelivery(currentList)
                // The pickup is built from the state read after the response, so changes made to
                // it during this handling are overwritten.
                _pickupState.value = pickup
                //nếu api phục vụ == options pick and block true
                if (AvailableKey.BLOCK == isBlockDelayPickFailure?.first) {
                    // nếu khách chưa chọn điểm gửi → Bật popup lấy hàng với 2 option
                    if (postOfficeId.isNullOrEmpty()) {
                        //nếu có option giao văn drop off --> mở popup chọn điểm gửi
                        if (response.isShowPopupSelectPickOffice(
                                itemState
                            )
                        ) {
                            sendEffect(GOrderEffect.ShowSelectOfficeNormalDialog(pickup))
                            //nếu không có điểm gửi và nhận nào
                        } else {
                            sendEffect(
                                GOrderEffect.ShowErrorMessage(
                                    titleRight = "Đóng",
                                    message = isBlockDelayPickFailure?.third ?: ""
                                )
                            )
                        }
                    }
                }
                // sau khi set lại delay cho điểm lấy/gói đầu tiên
                // gọi lấy khung giờ lấy/phí all các gói
                if ((AvailableKey.BLOCK == isBlockDelayPickFailure?.first || AvailableKey.BLOCK == isBlockDelayDeliveryFailure?.first) && pickupState.value.pickTime.serviceType != null) {
                    // isCheckDelay false makes the reload skip checkBlockDelayFailure, so it does
                    // not start this delay check again for every delivery.
                    getPickTimeDeliveryTimeAndFeeShip(isCheckDelay = false)
                        .launchIn(getViewModelScopeExceptionHandler())
                }
                // Position is emitted on both success and failure, so callers get one item per
                // check.
                emit(position)
            }
            response.onFailure {
                emit(position)
            }
        }.catch {
            // A caught error is logged to Firebase and shown, and the flow then completes without
            // an item.
            LogUtilsOrder.logFirebaseEvent(
                TAG,
                Bundle().apply { putString("key", "actionFlowDelayAddress: ${it.message}") },
                context
            )
            showMessageError("actionFlowDelayAddress: ${it.message}" ?: " Có lỗi xảy ra")
        }
    }

    override fun getPickAddressId(): String {
        return getPickAddress().pickAddressId
    }

    override fun getPickAddress(): PickAddressModel {
        return pickupState.value.pickAddress
    }

    /** lấy nhãn kiện hàng */
    override fun getTags(): List<Int> {
        return policyState.value.tags
    }

    /** lấy ảnh minh họa */
    override fun getImageHeightValue(): List<String> {
        return policyState.value.imageHighValues.orEmpty()
    }

    override fun getNoDeliverFee(): String {
        return policyState.value.notDeliverFee.orEmpty()
    }

    /**
     * In pick-for-shop mode the pick time is the first delivery's deliver time, or a new empty
     * TimeSelectedModel when none is set. Otherwise it is the pickup time. The stored object is
     * returned, so callers that set its fields, like the NoDiem booking methods, change state in
     * place.
     */
    override fun getPickTime(): TimeSelectedModel {
        return if (isPickForShop()) {
            getGOrderPickupForShop().deliverTime ?: TimeSelectedModel()
        } else {
            pickupState.value.pickTime
        }
    }

    // nếu là đơn nháp thì add vào list order deleted
    override fun checkOrderRemove(data: GOrderDeliver) {
        // Only drafts contribute, and only deliveries with a non-zero order number; the number is
        // stored as a string.
        if (isOrderDraff() && data.order != 0L) {
            data.order.toString().let {
                listOrderDeleted.add(it)
            }
        }
    }

    /** có phải là đơn nháp TK khách hàng hay không*/
    override fun isOrderDraff(): Boolean {
        return mPkgDTO?.idDraft != null
    }

    /** Có phải là đơn từ nguồn khác hay không */
    override fun isOrderFromAnotherSource(): Boolean {
        return mPkgDTO != null
    }

    /** Có phải là xfast nội điểm hay không ?*/
    override fun isTypeXfastConnectPoint(): Boolean {
        return servicePackageType.value.isXfastNoiDiem()
    }

    /** Có phải là xFast vận chuyển giao (expect)*/
    override fun isXFastNormal(): Boolean {
        return servicePackageType.value.isXFastNormal()
    }

    /** Có phải là xFast trong 6h */
    fun isXFast6h(): Boolean {
        return servicePackageType.value.isXfast6h()
    }

    /** Có phải là xfast now(xe ôm hẹn)*/
    override fun isXFastNow(): Boolean {
        return servicePackageType.value.isXfastNow()
    }

    /** Có phải là express (road,fly) */
    override fun isExpress(): Boolean {
        return servicePackageType.value.isRoad() || servicePackageType.value.isFly()
    }

    /** Có phải là option xFast */
    override fun isOptionXFast(): Boolean {
        return getServicePackageType().transportType.isOptionXFast()
    }

    /** Gói cuối đã điền đủ thông tin khách hàng hay chưa */
    override fun isValidFillInfoLastCustomer(): Boolean {
        // True when there is no delivery, the last one is collapsed, or its customer details are
        // filled.
        return deliveryState.value.lastOrNull().let {
            it == null || !it.isExpand || it.isValidFillCustomer()
        }
    }

    /** Nếu biến indexSkip khác null thì nằm mở sparse tại indexSkip, những cái còn lại  đóng  ,
     * nếu biến indexSkip null thì đóng hết */
    override fun collapseAll(
        indexSkip: Int?,
        isAutoFocusOneShort: Boolean?
    ) {
        // Every delivery is copied, so the whole list is replaced. A null or negative indexSkip
        // collapses all, and a null isAutoFocusOneShort gives false on the expanded one.
        val list = deliveryState.value.toMutableList()
        list.forEachIndexed { index, data ->
            if (indexSkip != null && indexSkip >= 0 && index == indexSkip) {
                list[index] = data.copy(
                    isExpand = true,
                    isAutoFocusOneShot = isAutoFocusOneShort ?: false,
                )
            } else {
                list[index] = data.copy(
                    isExpand = false,
                )
            }
        }
        updateListDelivery(list)
    }

    // lấy Gói dịch vụ (All)
    override fun getServicePackageType(): GServiceModel {
        return servicePackageType.value
    }

    // lấy chính sách hiện tại
    override fun getPolicyModel(): PolicyModel {
        return policyState.value
    }

    /**
     * Each subscription launches its own collector on the matching action stream. They are started
     * once, from init, after all state holders exist.
     */
    override fun setupObservers() {
        subscribePickup()
        subscribeDeliveryMoney()
        subscribeDeliveryCustomer()
        subscribeDeliveryAddPoint()
        subscribeDeliveryOrderEdt()
        subscribeDelivery()
        subscribeNoteAndPolicy()
    }

  override fun checkEnableOptionXfast(param: RequestParam) = flowFromSuspend {
    // Returns a failure with an empty message and no request when the current transport is not an
    // XFast option.
    if (!isOptionXFast()) return@flowFromSuspend Result.failure(Throwable(""))
    packageRepository.checkAreaXFast(param)
  }

  override fun getRouteTransportType(param: RequestParam) = flowFromSuspend {
    // The inverse of checkEnableOptionXfast: XFast options get an immediate failure, and only
    // other transports request the route type.
    if (isOptionXFast()) return@flowFromSuspend Result.failure(Throwable(""))
    packageRepository.getRouteTransportType(param)
  }

  // Reuses the last transport result while the pickup and delivery addresses stay unchanged.
  private fun checkTransportAndXfast(pickAddress: PickAddressModel, deliverData: List<GOrderDeliver>): Flow<TransportModel> {
    val deliver = deliverData.toMutableList()
    val transportList: MutableList<TransportModel> = mutableListOf()

      // Addresses are compared by hashCodePickAddress; the saved pair is then replaced with copies
      // of the current addresses before the result is used, so the next call compares against this
      // call's addresses.
      val isEqualPickAddress =
      mSavePickAndDeliverAddress.first?.hashCodePickAddress() == pickAddress.hashCodePickAddress()
      val addressCustomer = mSavePickAndDeliverAddress.second.map { it.hashCodePickAddress() }
      val isEqualDeliveryAddress = addressCustomer == deliverData.map { it.customer.hashCodePickAddress() }
      mSavePickAndDeliverAddress = Pair(
          pickAddress.copy(),
          deliverData.map { it.customer.copy() }
      )
      // When neither the pick address nor any delivery address changed, the cached transport model
      // is returned with no request.
      if (isEqualPickAddress && isEqualDeliveryAddress) {
        return flowOf(mTransportModel)
      }

      return flow { xfastTransform(deliver.asFlow(), pickAddress) }.flatMapMerge {
        // For a delivery that xfastTransform marks invalid, a transport model with isValidate
        // false and every option enabled is returned without any request.
        if (!it.second) {
          val transportModel = TransportModel()
          transportModel.uId = it.first
          transportModel.isValidate = false
          transportModel.enableXfast6h = true
          transportModel.enableXfastNow = true
          transportModel.enableFly = true
          transportModel.enableRoad = true
          return@flatMapMerge flowOf(transportModel)
        }
        // The availability check and the route type request run in parallel and are zipped per
        // delivery by CheckTransportAndXfastCombine; the parameters are built separately for each.
        checkEnableOptionXfast(it.third.paramNormal(getPickAddress(), isPickForShop())).zip(
          getRouteTransportType(
            it.third.paramNormal(getPickAddress(), isPickForShop())
          ),
          CheckTransportAndXfastCombine(it)
        )
      }.onEach(CheckTransportAndXfastCollect(transportList))
        .let { models -> flow { xfastListTransform(models, transportList) } }
        .let { XfastTransportFilterFlow(it, deliverData) }
        .flatMapLatest { list -> flow { xfastTransportFlatMapLatest(this, list, deliver) } }
        .onEach {
        // When the current service does not support the transport result, the screen is told to
        // switch to express.
        if (!servicePackageType.value.isSupportXfast(it)) sendEffect(GCreateXfastOrderContract.GOrderEffect.SwitchExpress)
      }
  }

  /**
   * flatMapConcat handles pickup actions one at a time, so the next action waits until the
   * previous action's flow, such as an open dialog, completes.
   */
  private fun subscribePickup() {
    actionPickupOrderState.flatMapConcat {
      when (it.type) {
        PickupOrderActionType.SELECT_PICK_ADDRESS_AND_TIME -> {
          it.point?.run {
            // Without an anchor point the action maps to an empty flow and nothing opens.
            showPickAddressAndTime(it.context, pickTimeModels, getPickAddressId(), this)
          } ?: flowOf(null)
        }

        PickupOrderActionType.SELECT_PICK_TIME -> {
          it.point?.run {
            // Without a context no picker can open.
            val context = it.context ?: return@run flowOf(null)
            return@run if (!isPickForShop()) {
              showPickTimeNormal(context, pickTimeModels, getPickAddressId(), this)
            } else {
              // In pick-for-shop mode the pick time is the first delivery's deliver time, so the
              // delivery time picker for position 0 opens instead.
              showDeliveryTimeNormal(context, 0, this)
            }
          } ?: flowOf(null)
        }

        PickupOrderActionType.UPDATE_PICK_ADDRESS -> {
          showPickAddressDetail(it.context)
        }

        PickupOrderActionType.SHOW_PICK_ADDRESS_LIST -> {
          it.point?.run {
            showPickOptionDialogNew(it.context, this)
          } ?: flowOf(null)
        }

        PickupOrderActionType.UPDATE_EXPAND -> {
          // Toggles the pickup expand flag, and collapses every delivery when the last delivery is
          // filled or collapsed.
          updatePickup(gOrderPickup.copy(isExpand = !gOrderPickup.isExpand))
          if (isValidFillInfoLastCustomer()) collapseAll()
          flowOf(null)
        }
      }
    }.launchIn(viewModelScopeExceptionHandler)
  }

    /**
     * Opens the pick option dialog for the current pick address. The chosen address is paired with
     * the cached entry of the same id, and collectPickAddressWithResult turns the pair into the
     * address to apply. The pickup is updated, and pickOptionFlow reacts to the resulting history.
     * A dismissed dialog emits null and ends the chain without changes.
     */
    private fun showPickOptionDialogNew(context: Context?, point: Point): Flow<Any?> =
        flowOf(getPickAddress())
            .mapLatest { pickOptionDialogNewLambda(it, context, this, point) }
            .filterNotNull()

            // Pair of the known pick address with the same id (if any) and the chosen result
            .mapLatest { model ->
                Pair(listPickAddress.firstOrNull { it.pickAddressId == model.pickAddressId }, model)
            }
            .filterNotNull()
            .transformLatest { collectPickAddressWithResult(this, it) }
            .filterNotNull()
            .transformLatest { emit(updatePickup(gOrderPickup.copy(pickAddress = it))) }
            .filterNotNull()
            .flatMapLatest { pickOptionFlow(it) }

    /**
     * Runs the duplicate check for the delivery at position and writes its result into the list
     * copied at call time. A caught error is logged to Firebase and shown.
     */
    override fun checkOrderDuplicate(position: Int): Flow<Any?> {
        val list = deliveryState.value.toMutableList()
        val deliver = list[position]
        return flowOf(deliveryState.value[position])
            .filterNotNull()
            .flatMapLatest {
                flow { CheckOrderDuplicateFlatMapLatest(this@GCreateXfastOrderViewModel).invoke(this, it) }
            }
            .onEach {
                // A failed or empty result stores null as the duplicate; the copied list is
                // written back through updateListDelivery.
                @Suppress("UNCHECKED_CAST")
                CheckOrderDuplicateUpdate(list, position, deliver, this@GCreateXfastOrderViewModel)
                    .invoke(it as Result<OrderDuplicate?>)
            }.catch {
                LogUtilsOrder.logFirebaseEvent(
                    TAG,
                    Bundle().apply {
                        putString("key", "checkOrderDuplicate: ${it.message}")
                    },
                    context
                )
                showMessageError("checkOrderDuplicate: ${it.message}" ?: " Có lỗi xảy ra")
            }
    }

    override fun callCheckOrderDuplicate(tel: String?, pkgDraftId: String?): Flow<Result<OrderDuplicate>> =
        flowFromSuspend {
            // A null phone is sent as an empty string, with the draft id passed as given.
            packageRepository.checkDuplicateOrder(tel.orEmpty(), pkgDraftId)
        }

    /**
     * Opens the pick address detail for the current pickup. An edited address replaces the cached
     * entry with the same id, and the pickup is then updated. ShowPickAddressDetailFlow filters
     * the history before pickAddressDetailFlow reacts to it. A dismissed dialog emits null and
     * stops the chain.
     */
    private fun showPickAddressDetail(context: Context?): Flow<Any?> =
        flowOf(gOrderPickup)
            .mapLatest { loadPickAddressDetail(context, it) }
            .filterNotNull()
            .onEach {
                val index = listPickAddress.indexOfFirst { p -> p.pickAddressId == it.pickAddressId }
                if (index != -1) listPickAddress[index] = it
            }
            .mapLatest { gOrderPickup.copy(pickAddress = it) }
            .filterNotNull()
            .transformLatest { emit(updatePickup(it)) }
            .filterNotNull()
            .let { ShowPickAddressDetailFlow(it) }
            .flatMapLatest { pickAddressDetailFlow(it) }

    /**
     * Sends the current batch id, pick date, pick address and every cached available pick date to
     * the link-point booking. A null or empty booking id returns without a request. The update
     * runs in the background and its result is not used.
     */
    override fun updateBookingXfastLinkPoint() {
        val bookingId = pickupState.value.xfastLinkPointBookingId.takeIf { !it.isNullOrEmpty() }
            ?: return

        val listAvailablePickDates = arrayListOf<AvailablePickDates>()
        pickTimeModels.forEach { pickTime ->
            pickTime.availablePickDate?.let { listAvailablePickDates.add(it) }
        }
        val value = _statePatchId.value
        val request = UpdateBookingXfastPointRequest(
            bookingId = bookingId,
            batchId = value,
            pickDate = getPickTime().availablePickDates,
            pickAddress = getPickAddress().toUpdateXfastPointBookingPickAddress(),
            shopAvailablePickDates = listAvailablePickDates
        )
        viewModelScopeExceptionHandler.launch {
            packageRepository.updateTempBookingXfastPoint(request).run {
                if (isSuccess) {
                    getOrNull()
                }
            }
        }
    }

    /**
     * Opens the pick method dialog with addresses, times, weight, batch id and booking id, and
     * applies only the outputs it returns to a copy of the pickup. It removes the old NoDiem
     * booking, stores the pickup, fetches the new NoDiem booking and updates the link-point
     * booking. It then labels what changed for emitPickAddressUpdate. A null context yields no
     * output and ends the chain.
     */
    private fun showPickAddressAndTime(
        context: Context?,
        listPickTime: List<TimeModel>,
        pickAddressId: String,
        anchorPoint: Point
    ) = flowOf(listPickTime)
        .flatMapLatest {
            flow { emitPickTimeFlow(this@GCreateXfastOrderViewModel, pickAddressId, it) }
        }
        .transformLatest {
            val postOffice = getPickAddress().postOfficeId
            val pickMethodOutput = context?.let { nnContext ->
                nnContext.showPickMethodDialog(
                    point = anchorPoint,
                    postOfficeId = postOffice?.takeIf { po -> po.isNotEmpty() },
                    pickAddressId = pickAddressId,
                    listHub = listPickAddress,
                    customerModel = _deliveryState.value.first(),
                    timeSelectedModel = it,
                    timesList = pickTimeModels,
                    pickOptionType = if (postOffice.isNullOrEmpty())
                        PickOptionType.COD
                    else PickOptionType.POST_OFFICE,
                    transportType = getServicePackageType().transportType,
                    weight = _deliveryState.value.sumOf {
                        // The weight sent to the dialog is the sum of every delivery's valid total
                        // weight for the normal transport option, as a string.
                        it.productModel.getValidTotalWeight(transportType = TransportOptionType.TYPE_NORMAL)
                    }.toString(),
                    batchId = _statePatchId.value,
                    xfastPointBookingId = pickupState.value.xfastLinkPointBookingId,
                    isFlowShiftNew = isFlowShiftNew(),
                    isFlowCallPickTimeV3 = isFlowCallPickTimeV3()
                )
            }
            emit(pickMethodOutput)
        }
        .filterNotNull()
        .transformLatest { output ->
            pickupState.value.copy().apply {
                output.selectedTimeModel?.let { selectedTimeModel ->
                    pickTime = selectedTimeModel
                }
                output.selectedHub?.let { selectedHub ->
                    pickAddress = selectedHub
                }
                output.xfastPointBookingId?.let { xfastPointBookingId ->
                    xfastLinkPointBookingId = xfastPointBookingId
                }
                output.timesList?.let { timesList ->
                    pickTimeModels.clear()
                    pickTimeModels.addAll(timesList)
                    this.listPickTime = timesList.toMutableList()
                }
            }.run { emit(this) }
        }
        .onEach { deleteBookingNoDiem() }
        .mapLatest { updatePickup(newPickupOrder = it) }
        .onEach {
            getBookingNoDiem()
            updateBookingXfastLinkPoint()
        }
        .filterNotNull()

        // Classifies what changed between the previous and the current pickup
        .mapLatest { current ->
            val previousPickAddress = current.previous.pickAddress.hashCodePickAddress()
            val currentPickAddress = current.current.pickAddress.hashCodePickAddress()
            val notSamePickAddress = previousPickAddress != currentPickAddress
            // Pick times are compared by hashCode, so two times with equal fields count as the
            // same.
            val notSamePickTime = current.previous.pickTime.hashCode() != current.current.pickTime.hashCode()
            val notSamePostOffice = current.current.pickAddress.postOfficeId != current.previous.pickAddress.postOfficeId
            if (notSamePickAddress) {
                _isUpdatePointMap.tryEmit(true)
                return@mapLatest Pair("UPDATE_DELIVER_TIME_AND_SHIP", current.current)
            }
            if (notSamePickTime) {
                _isUpdatePointMap.tryEmit(true)
                return@mapLatest Pair("UPDATE_DELIVER_TIME", current.current)
            }
            if (notSamePostOffice) {
                _isUpdatePointMap.tryEmit(true)
                return@mapLatest Pair("UPDATE_POST_OFFICE", current.current)
            }
            return@mapLatest Pair("OTHER", current.current)
        }
        .filterNotNull()
        .transformLatest<Pair<String, GOrderPickup>, Any?> { emitPickAddressUpdate(this@GCreateXfastOrderViewModel, it) }

    /**
     * Clears the link-point booking id from the pickup first and then asks the server to remove
     * the booking in the background. A null or empty id returns without doing anything.
     */
    override fun deleteBookingXfastLinkPoint() {
        //remove booking xfast link point
        val pkXLinkPoint = gOrderPickup.xfastLinkPointBookingId ?: return
        if (pkXLinkPoint.isNullOrEmpty()) return
        val req = UpdateBookingXfastPointRequest(gOrderPickup.xfastLinkPointBookingId, _statePatchId.value)
        updatePickup(gOrderPickup.copy(xfastLinkPointBookingId = null))

        getViewModelScopeExceptionHandler().launch {
            packageRepository.removeTempBookingXfastPoint(req).onSuccess {
            }
        }
    }

    /**
     * Builds the removal request from the current pick time's temp id and user id, then clears
     * those fields and the COD id on that time object in place before sending. A null or empty
     * temp id returns without a request.
     */
    override fun deleteBookingNoDiem() {
        val pkTempBooing = getPickTime().tmpId
        if (pkTempBooing.isNullOrEmpty()) {
            return
        } else {
            val req = NoDIemBookingRequest(getPickTime().tmpId, getPickTime().userId)
            getPickTime().tmpId = null
            getPickTime().userId = null
            getPickTime().pkxPickCodId = null
            getViewModelScopeExceptionHandler().launch {
                xfastRepository.removeNoDiemBooking(req).onSuccess {
                }
            }
        }

    }

    /**
     * Requests the NoDiem booking for the current pick time's temp id and, when it succeeds,
     * writes the returned temp id, user id and COD id onto the object getPickTime returns at that
     * later moment.
     */
    override fun getBookingNoDiem() {
        val pkTempBooing = getPickTime().tmpId
        if (pkTempBooing.isNullOrEmpty()) {
            return
        } else {
            val req = NoDIemBookingRequest(getPickTime().tmpId, getPickTime().userId)
            getViewModelScopeExceptionHandler().launch {
                xfastRepository.getNoDiemBooking(req).onSuccess {
                    getPickTime().tmpId = it.tempId
                    getPickTime().userId = it.userId
                    getPickTime().pkxPickCodId = it.codId
                }
            }
        }
    }

    @OptIn(ExperimentalCoroutinesApi::class, FlowPreview::class)
    private fun subscribeDeliveryMoney() {
        // Each money action edits a copy of the list and writes it back. Pick money changes also
        // go through a 1000 ms debounce so the high-value tag is checked once typing pauses.
        actionOrderMoneyState.onEach { action ->
            val listDelivery = deliveryState.value.toMutableList()
            // action.position must index the current delivery list.
            val pkTemp = listDelivery[action.position]
            val ship = pkTemp.orderShipMoney
            when (action.action) {
                OrderMoneyActionType.CHANGE_PICK_MONEY -> {
                    // With autoSetValueMoney the typed pick money also feeds the package value;
                    // otherwise the current package value is kept. It is applied only while
                    // auto-fill is on. For example term "200000" with auto-fill gives pickMoney
                    // 200000 and packageValue 200000.
                    val cachePaymentOrder = if (action.autoSetValueMoney == true) {
                        action.term
                    } else {
                        listDelivery[action.position].packageValue.toString()
                    }
                    listDelivery[action.position] = pkTemp.copy(
                        orderShipMoney = ship.copy(
                            pickMoney = action.term.toLongDefault()
                        ),
                        packageValue = if (pkTemp.isAutoFillPackageValue) {
                            cachePaymentOrder.toLongDefault()
                        } else {
                            pkTemp.packageValue
                        }
                    )

                    updateListDelivery(listDelivery)
                    // Totals are recomputed at once from this list, with no distance given.
                    updateTotalFeeShip(listDelivery, null)
                    if (action.autoSetValueMoney == true) {
                        checkValidTagGiaTriCao()
                    }

                }
                OrderMoneyActionType.CHANGE_PACKAGE_VALUE -> {
                    val delivery = pkTemp.copy(
                        packageValue = action.term.toLongDefault()
                    )
                    // A manual edit of the package value turns auto-fill off, so later pick money
                    // changes no longer overwrite it.
                    if (delivery.isAutoFillPackageValue) {
                        if (action.autoSetValueMoney != true) {
                            delivery.isAutoFillPackageValue = false
                        }
                    }
                    listDelivery[action.position] = delivery
                    updateListDelivery(listDelivery)
                    checkValidTagGiaTriCao()

                }
                OrderMoneyActionType.SELECT_PERSON_PAY_SHIP -> {
                    action.term.let {
                        // "KHACH_TRA_SHIP" sets isFreeShip 0 and "SHOP_TRA_SHIP" sets 1. Notes
                        // reset to the defaults only when the flag actually flips. Any other term
                        // leaves the delivery as it was.
                        if (it == "KHACH_TRA_SHIP") {
                            val delivery = pkTemp.copy(
                                orderShipMoney = ship.copy(
                                    isFreeShip = 0
                                )
                            )
                            if (pkTemp.orderShipMoney.isFreeShip == 1) {
                                delivery.noteMapIds = getListNoteDefault(context, 0).toMutableList()
                            }
                            listDelivery[action.position] = delivery
                        } else if (it == "SHOP_TRA_SHIP") {
                            val delivery = pkTemp.copy(
                                orderShipMoney = ship.copy(
                                    isFreeShip = 1
                                )
                            )
                            if (pkTemp.orderShipMoney.isFreeShip == 0) {
                                delivery.noteMapIds = getListNoteDefault(context, 1).toMutableList()
                            }
                            listDelivery[action.position] = delivery
                        }
                    }
                    updateListDelivery(listDelivery)

                }
                // "KHONG_THU_HO" zeroes pick money and sets isPickMoney 0; "THU_HO" sets
                // isPickMoney 1 and keeps the existing amount.
                OrderMoneyActionType.SELECT_CONFIG_SHOP_OFF_COD -> {
                    when (action.term) {
                        "KHONG_THU_HO" -> {
                            listDelivery[action.position] = pkTemp.copy(
                                orderShipMoney = ship.copy(
                                    pickMoney = 0L,
                                    isPickMoney = 0
                                )
                            )
                        }
                        "THU_HO" -> {
                            listDelivery[action.position] = pkTemp.copy(
                                orderShipMoney = ship.copy(
                                    isPickMoney = 1
                                )
                            )
                        }
                    }
                    updateListDelivery(listDelivery)
                }
                OrderMoneyActionType.SHOW_INSURANCE_FEE -> {
                    action.context?.let { actionShowInsuranceFeeDialog(it) }
                }
                else -> {}
            }
        }.flatMapLatest { action -> flowOf(action) }
            .filter { action -> action.action == OrderMoneyActionType.CHANGE_PICK_MONEY }
            .debounce(1000)
            .flatMapLatest { flowOf(checkValidTagGiaTriCao()) }
            .launchIn(getViewModelScopeExceptionHandler())
    }

    // Reacts to delivery customer actions, updates the delivery list and emits the result.
    @OptIn(ExperimentalCoroutinesApi::class)
    private fun subscribeDeliveryCustomer() {
        // transformLatest cancels the handling of the previous action when a new action arrives,
        // including a confirm or address dialog still waiting. Each handled action emits the
        // action with the list history for the map refresh and follow-up steps.
        actionDeliverCustomerState
            .transformLatest<DeliverCustomerAction, Pair<DeliverCustomerAction, GOrderHistory<List<GOrderDeliver>>>?> { actionState ->
                val currentList = deliveryState.value.toMutableList()
                val current = currentList[actionState.position]
                when (actionState.action) {
                    DeliverCustomerActionType.REMOVE_CUSTOMER -> {
                        val result =
                            actionState.context?.showConfirmDialog(
                                "Bạn có chắc muốn xóa dữ liệu khách hàng này không?",
                                titleRight = "Đồng ý",
                                titleLeft = "Đóng"
                            )
                        // A result of 1 is the confirm choice; any other result keeps the
                        // customer.
                        if (result == 1) {
                            checkOrderRemove(current)
                            // The last remaining delivery is reset to a blank GOrderDeliver
                            // instead of being removed, so the list never becomes empty.
                            if (currentList.size <= 1) {
                                currentList[0] = GOrderDeliver()
                            } else {
                                //remove order
                                deleteBookingXfastNow2(actionState.position, false)
                                currentList.removeAt(actionState.position)
                            }
                            emit(actionState to updateListDelivery(currentList))
                        }
                    }

                    DeliverCustomerActionType.CLICK_SEARCH_SORT_TEL -> {
                        setLogAction(
                            "",
                            null,
                            null,
                            ButtonConstant.ACTION_SELECTED_CUSTOMER_SUGGEST
                        )
                        val customer = actionState.packageModel?.customer
                        if (customer != null) {
                            // The suggestion's customer takes the delivery's uId, and the notes
                            // reset to the defaults for the delivery's free-ship flag.
                            customer.uId = current.uId
                            currentList[actionState.position] = current.copy(
                                customer = customer
                            ).apply {
                                noteMapIds = getListNoteDefault(context, current.orderShipMoney.isFreeShip).toMutableList()
                            }
                        }
                        sendEffect(GCreateXfastOrderContract.GOrderEffect.HideKeyboard)
                        emit(actionState to updateListDelivery(currentList))
                    }

                    DeliverCustomerActionType.SELECT_DELIVER_ADDRESS -> {
                        setLogAction(
                            "", null, null, ButtonConstant.SHOW_POPUP_ADDRESS
                        )

                        val result = actionState.context?.showDeliveryAddressDetail(current.customer)
                        if (result != null) {
                            // The edited address takes the delivery's uId so it stays matched to
                            // the same delivery.
                            result.uId = current.uId
                            currentList[actionState.position] =
                                current.copy(customer = result)
                            emit(actionState to updateListDelivery(currentList))
                        }
                    }

                    DeliverCustomerActionType.SELECT_DELIVERY_OFFICE -> {
                        val currentCustomer = currentList.getOrNull(actionState.position)?.customer
                        val postOfficeRequest = currentCustomer?.getPostOfficeRequest()
                        // The office dialog only opens when both an anchor point and a context are
                        // present; otherwise nothing is written or emitted.
                        val showPostOfficeDialog = actionState.anchorPoint?.let { anchorPoint ->
                            actionState.context?.showPostOfficeV2Dialog(
                                anchorPoint,
                                postOfficeRequest,
                                emptyList(),
                                currentCustomer?.receiveAtOfficeId
                            )
                        }

                        if (showPostOfficeDialog != null && currentCustomer != null) {
                            val blockKey = current.blockDelayDeliveryFailure?.first ?: AvailableKey.BLOCK
                            currentList[actionState.position] = current.copy(
                                customer = current.customer.copy(
                                    receiveAtOffice = true,
                                    receiveAtOfficeId = showPostOfficeDialog.id,
                                    receiveAtOfficeName = showPostOfficeDialog.name
                                ),
                            )
                            emit(actionState to updateListDelivery(currentList))
                        }
                    }

                    else -> emit(null)
                }
            }
            .filterNotNull()
            .onEach {
                when (it.first.action) {
                    DeliverCustomerActionType.SELECT_DELIVER_ADDRESS,
                    DeliverCustomerActionType.CLICK_SEARCH_SORT_TEL -> {
                        // A change of address or time refreshes the map, and an address change
                        // also deletes the delivery's XFast now booking.
                        if (it.second.isChangeAddress(it.first.position) || it.second.isChangeTime(it.first.position)) {
                            _isUpdatePointMap.tryEmit(true)
                        }
                        if (it.second.isChangeAddress(it.first.position)) {
                            deleteBookingXfastNow2(it.first.position)
                            _isUpdatePointMap.tryEmit(true)
                        }
                    }

                    else -> {}
                }
            }
            .filterNotNull()
            .flatMapLatest { flow { SubscribeDeliveryCustomerFlatMapLatest(this@GCreateXfastOrderViewModel)(this, it) } }
            .launchIn(viewModelScopeExceptionHandler)
    }

    /**
     * Handles add-point actions on the last delivery. ADD_CUSTOMER toggles its additional-customer
     * flag and emits the list history. CLICK_BTN_DELIVER_SHOP emits the last delivery for
     * subscribeDeliveryAddPoint. Any other action emits nothing.
     */
    private fun subscribeDeliveryAddPoint() {
        // Ignore repeated add-point clicks within one second
        actionGAddPointState.throttleFirst(1000L)
            .transformLatest { action ->
                val deliveries = deliveryState.value.toMutableList()
                val deliver = deliveries[deliveries.lastIndex]

                when (action.action) {
                    GAddPointStateType.ADD_CUSTOMER -> {
                        setLogAction("", null, null, ButtonConstant.ACTION_ADD_CUSTOMER)
                        deliveries[deliveries.lastIndex] = deliver.copy(
                            isAdditionalCustomer = !deliver.isAdditionalCustomer,
                        )
                        emit(action to updateListDelivery(deliveries))
                    }

                    GAddPointStateType.CLICK_BTN_DELIVER_SHOP -> {
                        setLogAction("", null, null, ButtonConstant.ACTION_DELIVER_SHOP)
                        emit(action to deliveries.last())
                    }

                    else -> {}
                }
            }
            .filterNotNull()
            .flatMapLatest { flow { subscribeDeliveryAddPoint(this@GCreateXfastOrderViewModel, it) } }
            .launchIn(viewModelScopeExceptionHandler)
    }

    /**
     * Decides which reload follows a removed delivery. XFast options reload the connect-point fee,
     * or nothing for other XFast services. Other services reload pick time, delivery time and fee
     * only when isNeedUpdatePickTime says the total weight change needs it.
     */
    internal fun updateFeeShipWhenRemoveCustomer(gOrderHistory: GOrderHistory<List<GOrderDeliver>>): Flow<Any?> {
        val previousWeight = gOrderHistory.previous.getTotalWeight()
        val currentWeight = gOrderHistory.current.getTotalWeight()

        return if (servicePackageType.value.isOptionXFast()) {
            if (isTypeXfastConnectPoint().not()) {
                flowOf(null)
            } else {
                updateFeeShipXfastPoint()
            }
        } else {
            if (previousWeight.isNeedUpdatePickTime(currentWeight)) {
                this.getPickTimeDeliveryTimeAndFeeShip(isCheckDelay = false)
            } else {
                flowOf(null)
            }
        }
    }

    /**
     * Each name or phone edit is written to state immediately, while the follow-up handled by
     * emitDeliverOrderEdt waits for 500 ms without edits and then runs for the last action only.
     * For example three characters typed within 500 ms trigger one follow-up.
     */
    private fun subscribeDeliveryOrderEdt() {
        actionDeliverOrderEdtState
            .transformLatest { action ->
                val newDeliveries = deliveryState.value.toMutableList()
                val deliver = newDeliveries[action.position]

                val deliverCustomerNew = when (action.action) {
                    DeliverOrderEdtActionType.CHANGE_CUSTOMER_TEL -> {
                        val customerNew = deliver.customer.copy(
                            customerTel = action.term,
                        )
                        deliver.copy(
                            customer = customerNew,
                        )
                    }
                    DeliverOrderEdtActionType.CHANGE_CUSTOMER_NAME -> {
                        val customerNew = deliver.customer.copy(
                            customerFullName = action.term,
                        )
                        deliver.copy(
                            customer = customerNew,
                        )
                    }
                    else -> {
                        deliver
                    }
                }
                newDeliveries[action.position] = deliverCustomerNew

                updateListDelivery(newDeliveries)

                emit(action)
            }
            .debounce(500L)
            .flatMapLatest { flow { emitDeliverOrderEdt(this@GCreateXfastOrderViewModel, it) } }
            .launchIn(viewModelScopeExceptionHandler)
    }

    /**
     * Handles delivery actions such as notes, client id, products, weight, keyboard, expand,
     * profile, duplicates, address option, time and images. It edits a copy of the list and emits
     * the action with the history for subscribeDeliveryFlatMap. transformLatest cancels a pending
     * dialog when a new action arrives.
     */
    private fun subscribeDelivery() {
        actionDeliverOrderState
            .transformLatest {
                val deliveryCached = deliveryState.value.toMutableList()
                // A negative position selects the first expanded delivery for the note popup, or
                // index 0 when none is expanded.
                val positionNoteShow = when {
                    it.position < 0 -> {
                        // Find Index To Show Popup NOTE
                        val indexExpand =
                            deliveryCached.indexOfFirst { delivery -> delivery.isExpand }
                        if (indexExpand == -1) 0
                        else indexExpand
                    }
                    else -> {
                        // In this case, position not less than 0 => position is really position of deliver
                        it.position
                    }
                }
                val deliver = deliveryCached[positionNoteShow]
                when (it.action) {
                    DeliverOrderActionType.CHANGE_CLIENT_ID -> {
                        deliveryCached[it.position] = deliver.copy(
                            clientId = it.term
                        )
                        val history = updateListDelivery(deliveryCached)
                        emit(it to history)
                    }
                    DeliverOrderActionType.CHANGE_NOTE_MESSAGE -> {
                        deliveryCached[it.position] = deliver.copy(
                            note = it.term
                        )
                        val history = updateListDelivery(deliveryCached)
                        emit(it to history)
                    }
                    DeliverOrderActionType.SHOW_NOTE_OPTION -> {
                        // Update noteMapId list to Deliver
                        it.view?.let { view ->
                            val option = it.context?.let { ctx ->
                                ctx.showPopupNote(
                                    ctx,
                                    deliver.noteMapIds,
                                    view,
                                    deliver,
                                )
                            }
                            // When the note popup returns null, the note ids become an empty list.
                            deliveryCached[it.position] = deliver.copy(
                                noteMapIds = option?.toMutableList() ?: arrayListOf()
                            )
                            val history = updateListDelivery(deliveryCached)
                            emit(it to history)
                        }
                    }
                    DeliverOrderActionType.CHANGE_PRODUCT -> {
                        setLogAction("", null, null, ButtonConstant.SHOW_POPUP_PRODUCT)

                        val option = it.context?.let { ctx ->
                            ctx.showPickProductBottomSheet(
                                isXFast = isOptionXFast(),
                                msg = "",
                                typeTransport = TransportOptionType.TYPE_NORMAL,
                                productModelService = deliver.productModel,
                                isXfastPoint = getServicePackageType().isXfastNoiDiem()
                            )
                        }
                        // Selected products are checked for tag id "5800" before the product model
                        // is stored.
                        option?.let { (_, productWeightModel) ->
                            productWeightModel?.products?.let { listSelectedProduct ->
                                checkAutoTickTagNongSan(listSelectedProduct)
                            }
                        }
                        // A closed sheet is logged as a close and changes no delivery.
                        if (option == null) setLogAction(
                            "",
                            null,
                            null,
                            ButtonConstant.SHOW_POPUP_PRODUCT_CLOSE
                        )
                        option?.let { (_, productWeightModel) ->
                            deliveryCached[it.position] = deliver.copy(
                                productModel = productWeightModel
                            )
                            setLogAction(
                                "",
                                null,
                                null,
                                ButtonConstant.SHOW_POPUP_PRODUCT_END,
                            )
                            val history = updateListDelivery(deliveryCached)
                            emit(it to history)
                        }

                        // The BBS mode check runs after every product sheet, whether or not a
                        // product was chosen.
                        it.context?.let { context ->
                            checkShowChangeBBSMode(
                                context,
                                deliveryCached,
                                deliveryCached[it.position].productModel,
                                it.position
                            )
                        }
                    }
                    DeliverOrderActionType.CHANGE_WEIGHT -> {
                        // The size dialog is only offered once products are selected
                        val option =
                            if (deliveryCached[it.position].productModel.products.isNullOrEmpty()) null
                            else it.context?.let { ctx ->
                                ctx.showPickSizeDialog(
                                    isXFast = isOptionXFast(),
                                    productModel = deliveryCached[it.position].productModel
                                )
                            }
                        // Only the original weight and size are replaced; the selected products
                        // stay.
                        option?.let { pair ->
                            deliveryCached[it.position] = deliver.copy(
                                productModel = deliver.productModel.copy(
                                    originalWeight = pair.originalWeight,
                                    sizeModel = pair.sizeModel
                                )
                            )
                            val history = updateListDelivery(deliveryCached)
                            emit(it to history)

                            it.context?.let { context ->
                                checkShowChangeBBSMode(
                                    context,
                                    deliveryCached,
                                    deliveryCached[it.position].productModel,
                                    it.position
                                )
                            }
                        }
                    }
                    // The action's view must be an EditText, since it is cast before the effect is
                    // sent.
                    DeliverOrderActionType.SELECT_SHOW_KEYBOARD -> {
                        sendEffect(
                            GOrderEffect.ShowKeyboard(it.view as EditText)
                        )
                    }
                    DeliverOrderActionType.SELECT_SHOW_KEYBOARD_THE_FIRST -> {
                        sendEffect(
                            GOrderEffect.ShowKeyboardTheFirstNewCreate(it.view as EditText)
                        )
                    }
                    DeliverOrderActionType.UPDATE_EXPAND_COLLAPSE -> {
                        collapseAll(it.position, true)
                    }
                    DeliverOrderActionType.SELECT_VIEW_PROFILE -> {
                        it.data?.let { data ->
                            sendEffect(
                                GOrderEffect.ShowProfile(data)
                            )
                        }
                    }
                    DeliverOrderActionType.SHOW_VIEW_DUPLICATE_ORDER -> {
                        it.data?.orderDuplicate?.let { duplicate ->
                            it.context?.let { ctx ->
                                ctx.showDuplicateOrderDetail(
                                    orderDuplicate = duplicate
                                )
                            }
                        }
                    }
                    DeliverOrderActionType.SELECT_DELIVER_ADDRESS_OPTION -> {
                        // Without an anchor point the action ends here with no emission.
                        val anchor = it.anchorPoint ?: return@transformLatest
                        val option = it.context?.let { ctx ->
                            ctx.showDeliverOptionDialogNew(
                                provinceId = deliver.customer.customerProvinceId,
                                districtId = deliver.customer.customerDistrictId,
                                postOfficeId = deliver.customer.receiveAtOfficeId,
                                point = anchor,
                                receiveAtOffice = getServicePackageType().isChooseOptionReceiveAtPostOffice,
                            )
                        }
                        option?.let { newPickOption ->
                            val newIsChooseOptionReceiveAtPostOffice =
                                newPickOption.pickOptionType == PickOptionType.POST_OFFICE
                            // The receive-at-post-office choice is written onto the current
                            // service model in place and applied to every delivery's customer.
                            getServicePackageType().isChooseOptionReceiveAtPostOffice =
                                newIsChooseOptionReceiveAtPostOffice
                            deliveryCached.forEachIndexed { index, gOrderDeliver ->
                                deliveryCached[index] = gOrderDeliver.copy(
                                    customer = gOrderDeliver.customer.copy(
                                        receiveAtOffice = newIsChooseOptionReceiveAtPostOffice
                                    )
                                )
                            }

                            val history = updateListDelivery(deliveryCached)
                            emit(it to history)
                        }
                    }
                    // Time actions make no edit here and emit the unchanged list as history for
                    // the follow-up step.
                    DeliverOrderActionType.SELECT_DELIVER_TIME, DeliverOrderActionType.SELECT_DELIVER_TIME_XFAST_NOW -> {
                        val history = updateListDelivery(deliveryCached)
                        emit(it to history)
                    }
                    DeliverOrderActionType.SHOW_PICK_IMAGE_ORDER -> {
                        val context = it.context ?: return@transformLatest
                        val listUriAllowSelect = it.data?.listUri ?: arrayListOf()
                        // When the delivery already has images, the image dialog edits them;
                        // otherwise the media picker opens and its result replaces the list.
                        if (listUriAllowSelect.isNotEmpty()) {
                            val newListUriImage = context.showAddImageDialog(
                                ArrayList(listUriAllowSelect)
                            )
                            newListUriImage?.let { listUri ->
                                deliveryCached[it.position] = deliveryCached[it.position].copy(
                                    listUri = listUri
                                )
                                val history = updateListDelivery(deliveryCached)
                                emit(it to history)
                            }
                        } else {
                            (context.fragmentActivity() as ComponentActivity).pickMedia().collect { listUri ->
                                // The picked images replace the delivery's listUri.
                                subscribeDeliveryImages(listUri, deliveryCached, it, this@GCreateXfastOrderViewModel)
                            }
                        }
                    }
                    else -> {
                        emit(null)
                    }
                }
            }
            .filterNotNull()
            .flatMapLatest {
                flow { subscribeDeliveryFlatMap(this@GCreateXfastOrderViewModel, it) }
            }
            .launchIn(viewModelScopeExceptionHandler)
    }

    /**
     * Removes the HANG_NHO tag when no delivery's original weight qualifies for it, unless the
     * auto-tick config is on. It writes _policyState directly, so no fee recalculation follows.
     * Deliveries with weights that all fail isSupportHangNho lose the tag; one qualifying weight
     * keeps it.
     */
    internal fun checkValidTagHangNho() {
        // Nếu config cho phép thì tự động tick
        if (isConfigAutoTickSmallPackage) return

        val listTagsPopupConfirm = _policyState.value.tags.toMutableList()
        val tagXS = listTagsPopupConfirm.firstOrNull {
            it == TagOrder.HANG_NHO.id
        }
        tagXS?.let {
            var isDeleteTag = true
            // loop all to find value hàng hàng
            _deliveryState.value.forEach {
                if (it.productModel.originalWeight.toDoubleDefault().isSupportHangNho()) {
                    isDeleteTag = false
                }
            }
            if (isDeleteTag == false) return
            listTagsPopupConfirm.remove(TagOrder.HANG_NHO.id)
            _policyState.value = _policyState.value.copy(tags = listTagsPopupConfirm)
        }
    }

    /**
     * Removes the GIA_TRI_CAO tag when no delivery's package value qualifies for the current shop
     * type, unless the auto-tick config is on. It writes _policyState directly, so no fee
     * recalculation follows.
     */
    private fun checkValidTagGiaTriCao() {
        // Nếu config cho phép thì tự động tick
        if (isConfigAutoTickHighValue) return

        val listTagsPopupConfirm = _policyState.value.tags.toMutableList()
        val tagXS = listTagsPopupConfirm.firstOrNull {
            it == TagOrder.GIA_TRI_CAO.id
        }
        tagXS?.let {
            var isDeleteTag = true
            // loop all to find value hàng hàng
            _deliveryState.value.forEach {
                if (isSupportTagHighValue(
                        isShopB2C = UtilsCreateOrder.isShopB2C(),
                        valueMoney = it.packageValue
                    )
                ) {
                    isDeleteTag = false
                }
            }
            if (isDeleteTag.not()) return
            listTagsPopupConfirm.remove(TagOrder.GIA_TRI_CAO.id)
            _policyState.value = _policyState.value.copy(
                tags = listTagsPopupConfirm
            )
        }
    }

    // Logs expanding/collapsing of the policy section and handles the policy actions
    private fun subscribeNoteAndPolicy() {
        // The expand state only produces a log event; the emitted null is not used.
        actionExpandPolicyState
            .transformLatest {
                if (it.isExpand) {
                    setLogAction("", null, null, ButtonConstant.ACTION_EXPAND_POLICY)
                } else {
                    setLogAction("", null, null, ButtonConstant.ACTION_COLLAPSE_POLICY)
                }
                emit(null)
            }
            .launchIn(viewModelScopeExceptionHandler)

        // Handles policy actions one at a time, and transformLatest cancels a pending dialog when
        // the next action arrives. Choosing a tag emits whether it is a no-free tag, the config
        // dialog emits whether any no-free tag was set, and the explain dialog emits its result.
        actionPolicyState.transformLatest {
            when (it) {
                is PolicyActionState.OnActionShowDesPolicy -> {
                    emit(it.context.showExplainPolicyDialog(it.tagId))
                }
                is PolicyActionState.OnActionChoosePolicy -> {
                    val listTag = policyState.value.tags.toMutableList()
                    // A tag already selected is removed; unticking THUC_PHAM also clears the
                    // user-tick flag so it can be auto-removed later.
                    if (it.selected) {
                        listTag.remove(it.tagId)
                        if (it.tagId == TagOrder.THUC_PHAM.id) {
                            isUserTickNongSan = false
                        }
                    } else {
                        if (it.tagId == TagOrder.THUC_PHAM.id) {
                            isUserTickNongSan = true
                        }
                        val products = deliveryState.value.toMutableList()
                        // The smallest delivery weight and the largest package value are
                        // validated. For example weights 2.0 and 5.0 with values 100000 and
                        // 3000000 give 2.0 and 3000000. An empty list passes Double.MAX_VALUE and
                        // Long.MIN_VALUE.
                        var totalWeight: Double = Double.MAX_VALUE
                        var totalValue: Long = Long.MIN_VALUE
                        products.forEach { it2 ->
                            if (it2.productModel.getValidTotalWeight(TransportOptionType.TYPE_NORMAL) < totalWeight) {
                                totalWeight =
                                    it2.productModel.getValidTotalWeight(TransportOptionType.TYPE_NORMAL)
                            }
                            if (it2.packageValue > totalValue) {
                                totalValue =
                                    it2.packageValue
                            }
                        }
                        val message = it.tagId.isValidAddTag(
                            totalWeight,
                            UtilsCreateOrder.isShopB2C(),
                            totalValue
                        )
                        // A non-empty message rejects the tag and shows an error, but the policy
                        // is still rewritten with the unchanged tags.
                        if (message.isNotEmpty()) {
                            it.context.showErrorDialog(message)
                        } else {
                            listTag.add(it.tagId)
                        }
                    }
                    updatePolicy(
                        policyState.value.copy(
                            tags = listTag
                        )
                    )
                    emit(it.tagId.tagNoFree())

                }
                is PolicyActionState.OnActionShowPolicyDialog -> {
                    val listTagNoFree = ArrayList<Int>()
                    val listTag = ArrayList<Int>()
                    var notDeliverFee =
                        policyState.value.notDeliverFee
                    // Tags of the dialog's policy type are sent to the dialog; all other tags are
                    // kept aside and survive whatever the dialog returns.
                    policyState.value.tags.forEach { tag ->
                        if (it.policyType.isPolicyTypeTag(
                                tag
                            )
                        ) listTagNoFree.add(tag) else listTag.add(
                            tag
                        )
                    }
                    // The pick address text drops the first "Lấy /", and the post office text is
                    // built only when a post office is set.
                    val pickupAddress = getPickAddress().getAddressText().replaceFirst("Lấy /", "")
                    val postOfficeLocation = if (!getPickAddress().postOfficeId.isNullOrEmpty()) {
                        getPickAddress().getAddressText(false).replaceFirst("Gửi BC", "BC")
                    } else null
                    val configTags = it.context.showConfigServiceDialog(
                        controller = ConfigController(
                            tagIds = listTagNoFree,
                            mode = PolicyMode.PKG,
                            type = it.policyType,
                            notDeliveredFee = policyState.value.notDeliverFee,
                            pickAddress = pickupAddress,
                            postOffice = postOfficeLocation,
                            serviceType = if (isTypeXfastConnectPoint()) "noi_diem" else "express"
                        )
                    )
                    var hasTagNoFree = false
                    // A dismissed dialog returns null, so the policy is left as it was and false
                    // is emitted.
                    if (configTags != null) {
                        configTags.forEach {
                            if (it.state == SwitchState.Checked) {
                                listTag.add(it.id)
                            }
                            if (it.id == TagOrder.KHONG_GIAO_DUOC_THU_PHI.id) {
                                // The not-delivered fee follows the dialog: the config fee when
                                // KHONG_GIAO_DUOC_THU_PHI is checked, null when it is unchecked.
                                notDeliverFee = if (it.state == SwitchState.Checked) it.fee else null
                            }
                            if (it.id.tagNoFree()) hasTagNoFree = true
                        }

                        updatePolicy(
                            policyState.value.copy(
                                tags = listTag,
                                notDeliverFee = notDeliverFee
                            )
                        )
                    }
                    emit(hasTagNoFree)
                }
                is PolicyActionState.OnActionShowImageDialog -> {
                    // When the largest package value qualifies for high value, the GIA_TRI_CAO tag
                    // is added once. A click on the image then edits the stored images or opens
                    // the media picker. Nothing is emitted from this branch.
                    val state = policyState.value
                    var totalValue: Long = Long.MIN_VALUE
                    var totalWeight: Double = Double.MAX_VALUE
                    deliveryState.value.forEach { it2 ->
                        if (it2.productModel.getValidTotalWeight(TransportOptionType.TYPE_NORMAL) < totalWeight) {
                            totalWeight =
                                it2.productModel.getValidTotalWeight(TransportOptionType.TYPE_NORMAL)
                        }
                        if (it2.packageValue > totalValue) {
                            totalValue =
                                it2.packageValue
                        }
                    }

                    val isB2C = UtilsCreateOrder.isShopB2C(it.context)
                    val isSupportTagHighValue = isSupportTagHighValue(
                        isB2C,
                        NumberUtils.toLong(Utils.replaceSpaceMoney(totalValue.toString()))
                    )
                    if (isSupportTagHighValue) {
                        if (state.tags.contains(TagOrder.GIA_TRI_CAO.id).not()) {
                            updatePolicy(state.copy(tags = state.tags.toMutableList().apply {
                                add(TagOrder.GIA_TRI_CAO.id)
                            }))
                        }
                        if (it.isClickImage) {
                            val images = arrayListOf<ImagePackageCrash>()
                            val imageModel = TagModel(TagOrder.GIA_TRI_CAO)
                            if (!state.imageHighValues.isNullOrEmpty()) {
                                // With package policy V3 the stored image urls are shown;
                                // otherwise the tag's default bill images are used.
                                if (SharedPrefOrder.isEnablePackagePolicyV3()) {
                                    state.imageHighValues!!.forEach { image ->
                                        images.add(ImagePackageCrash(image))
                                    }
                                } else images.addAll(imageModel.imageBills)
                            }
                            if (images.isNotEmpty()) {
                                val result = it.context.showAddImageDialog(images)
                                // Only with package policy V3 does the dialog's result replace the
                                // stored high-value images.
                                if (SharedPrefOrder.isEnablePackagePolicyV3() && result != null) {
                                    val listImages = ArrayList<String>()
                                    result.forEach { imageCrash ->
                                        listImages.add(imageCrash.image)
                                    }
                                    setDataImage(listImages)
                                }
                            } else {
                                (it.context.fragmentActivity() as ComponentActivity).pickMedia()
                                    .onEach { media ->
                                        setDataImage(ArrayList(media.map { uri -> uri.toString() }))
                                    }
                                    .launchIn(viewModelScopeExceptionHandler)
                            }
                        }
                    }
                }
                else -> emit(null)
            }
        }
            .catch {
                LogUtilsOrder.logFirebaseEvent(TAG, Bundle().apply {
                    putString("key", "subscribeNoteAndPolicy: ${it.message}")
                }, context)
                showMessageError(message = "subscribeNoteAndPolicy: ${it.message}" ?: " Có lỗi xảy ra")
            }
            .launchIn(viewModelScopeExceptionHandler)
    }

    /**
     * Stores the new service first and then recomputes isCreateFromXFastPoint, so the
     * connect-point check reads the new service. It returns the previous and current models for
     * the caller to compare.
     */
    private fun updateGServiceModel(transportService: GServiceModel): GOrderHistory<GServiceModel> {
        val old = getServicePackageType()
        val new = transportService
        val history = GOrderHistory(
            previous = old,
            current = new
        )
        _servicePackageType.value = transportService
        val newPolicy = _policyState.value.copy(isCreateFromXFastPoint = isTypeXfastConnectPoint())
        _policyState.value = newPolicy
        return history
    }

    /**
     * The policy is stored at once; the fee recalculation in UpdatePolicyFlatMapLatest runs
     * separately in the view model scope.
     */
    private fun updatePolicy(
        newPolicyModel: PolicyModel,
        isUpdateFeeShip: Boolean = true
    ) {
        val old = policy
        val new = newPolicyModel
        val history = GOrderHistory(
            previous = old,
            current = new
        )
        _policyState.value = new

        // When isUpdateFeeShip is false, the filter drops the only item. The policy state is still
        // replaced, but the fee recalculation in UpdatePolicyFlatMapLatest never runs. It also runs
        // only when the tags changed.
        UpdatePolicyTagFilteredFlow(UpdatePolicyFilteredFlow(flowOf(history), isUpdateFeeShip), history)
            .transformLatest<GOrderHistory<PolicyModel>, Any?> {
                UpdatePolicyFlatMapLatest(viewModel = this@GCreateXfastOrderViewModel)(this, it)
            }.launchIn(viewModelScopeExceptionHandler)
    }

    /**
     * Stores the new pickup and returns the previous and current values, which
     * showPickOptionDialogNew, showPickAddressDetail and showPickAddressAndTime compare.
     */
    internal fun updatePickup(
        newPickupOrder: GOrderPickup
    ): GOrderHistory<GOrderPickup> {
        val old = gOrderPickup
        val new = newPickupOrder
        val history = GOrderHistory(
            previous = old,
            current = new
        )

        _pickupState.value = new
        return history
    }

    /**
     * Stores the given list itself, not a copy, and returns the history. A MutableStateFlow does
     * not notify collectors when the new list equals the old one element by element, so an
     * unchanged copy triggers no update.
     */
    override fun updateListDelivery(
        newDeliverOrder: MutableList<GOrderDeliver>
    ): GOrderHistory<MutableList<GOrderDeliver>> {
        val old = _deliveryState.value
        val new = newDeliverOrder
        val history = GOrderHistory(
            previous = old,
            current = new
        )
        _deliveryState.value = new
        return history
    }

    /**
     * Always reads the latest pickup state, so two reads in one step can differ if the pickup is
     * updated between them.
     */
    internal val gOrderPickup: GOrderPickup
        get() = pickupState.value

    /**
     * Reads the first delivery, which in pick-for-shop mode is the only one; the delivery list
     * must not be empty.
     */
    override fun getGOrderPickupForShop(): GOrderDeliver = deliveryState.value.first()

    private val policy: PolicyModel
        get() = policyState.value

    /**
     * CheckShowChangeBBSModeLambda runs in its own coroutine, so the action handler continues
     * without waiting for it.
     */
    private fun checkShowChangeBBSMode(
        context: Context,
        list: List<GOrderDeliver>,
        productModel: ProductServiceModel,
        position: Int
    ) {
        viewModelScopeExceptionHandler.launch {
            CheckShowChangeBBSModeLambda(context, this@GCreateXfastOrderViewModel, productModel, position, list)()
        }
    }

    override fun deleteBookingXfastNow(position: Int) = flowFromSuspend {
        Log.d(
            "Tessssss",
            "deleteBookingXfastNow: "
        )
        // A delivery without an XFast booking returns success(true) without a request;
        // DeleteBookingXfastNowTransform then handles the result for that position.
        val xFastDTO = deliveryState.value[position].xFastDTO
            ?: return@flowFromSuspend Result.success(true)
        packageRepository.deleteBookingForXFast(
            xFastDTO.getParamDeleteBooking()
        )
    }.let { DeleteBookingXfastNowTransform(it, viewModel = this@GCreateXfastOrderViewModel, position = position) }

    /**
     * Deletes the delivery's XFast now booking on the IO dispatcher without waiting. The booking
     * is cleared from the list at once unless isUpdateList is false; null counts as true. A
     * delivery without a booking returns at once.
     */
    fun deleteBookingXfastNow2(position: Int, isUpdateList: Boolean? = true) {
        val xFastDTO = deliveryState.value[position].xFastDTO ?: return
        val list = deliveryState.value.toMutableList()
        viewModelScope.launch(Dispatchers.IO) {
            packageRepository.deleteBookingForXFast(
                xFastDTO.getParamDeleteBooking()
            )
        }
        if (isUpdateList == null || isUpdateList == true) {
            list[position] = list[position].copy(
                xFastDTO = null
            )

            updateListDelivery(list)
        }
    }

    /**
     * Deletes every XFast now booking that is not yet created, clears those bookings from the list
     * and writes it back unless isUpdateList is false. Created bookings are kept. The delete
     * requests run in GlobalScope, so they are not cancelled with the view model scope.
     */
    override fun deleteAllBookingXfastNow(isUpdateList: Boolean?) {
        Log.d(
            "Tessssss",
            "deleteAllBookingXfastNow: "
        )
        val list = deliveryState.value.toMutableList()
        list.forEachIndexed { index, deliver ->
            val xFastDTO = deliver.xFastDTO
            if (xFastDTO != null) {
                if (!xFastDTO.isCreated) {
                    list[index] = list[index].copy(
                        xFastDTO = null
                    )
                    GlobalScope.launch(Dispatchers.IO) {
                        packageRepository.deleteBookingForXFast(
                            xFastDTO.getParamDeleteBooking()
                        )
                    }
                }
            }

        }
        if (isUpdateList == null || isUpdateList == true) {
            updateListDelivery(list)
        }
    }

    /**
     * Deletes the delivery's XFast now booking first, then opens the pick and delivery time picker
     * for it, and passes the result to pickAndDeliveryTimeFlow.
     */
    internal fun showPickAndDeliveryTimeXfastNow(
        context: Context? = null,
        xfastPickup: GOrderPickup,
        position: Int,
        anchorPoint: Point
    ) =
        deleteBookingXfastNow(position = position)
            .mapLatest { loadAnchorPickTimeXfast(context, anchorPoint, xfastPickup, position) }
            .flatMapLatest { pickAndDeliveryTimeFlow(it, position) }

    /**
     * Keeps the current pick address and sets only its post office; a null id or name is stored as
     * an empty string.
     */
    fun setPickUpPostOffice(postOffice: PostOfficeModel) {
        _pickupState.value = gOrderPickup.copy(
            pickAddress = getPickAddress().copy(
                pickAddressId = getPickAddress().pickAddressId,
                postOfficeId = postOffice.id.orEmpty(),
                postOfficeName = postOffice.name.orEmpty()
            )
        )
    }

    /**
     * A null or empty image list emits null without uploading. Otherwise the local images are
     * uploaded and the policy keeps the urls that stand plus the uploaded ones.
     */
    internal fun uploadImagePolicyOrderIfNeed(context: Context): Flow<Any?> =
        flowOf(_policyState.value.imageHighValues)
            .transformLatest<List<String>?, Any?> { imageHighValues ->
                uploadPolicyImages(context, this@GCreateXfastOrderViewModel, imageHighValues)
            }

    /**
     * Reads the current service model each call, so it changes as soon as updateGServiceModel
     * stores a new service.
     */
    override fun isPickForShop(): Boolean = servicePackageType.value.isPickForShop()

    /**
     * Every deliver's listUri is merged into one upload. Each uploaded image then takes its url and
     * file name in place; an empty list emits null without uploading.
     */
    internal fun uploadImageOrder(context: Context): Flow<Any?> =
        _deliveryState.value.flatMap {
            it.listUri
        }.let { listUri ->
            flowOf(listUri)
        }.transformLatest<List<ImagePackageCrash>, Any?> { listUri ->
            uploadImageOrderFiles(context, this@GCreateXfastOrderViewModel, listUri)
        }

    /**
     * True only with the new shift config and exactly one delivery, not in pick-for-shop mode and
     * with no BLOCK on pickup or delivery. The service must be express or XFast 6h, with no
     * receive-at-office and no pick post office. The customer address must then pass the full
     * check, or the lighter one when isCheckLatLng is false.
     */
    internal fun isFlowShiftNew(isCheckLatLng: Boolean = true): Boolean {
        val gOrderPickup = gOrderPickup
        val deliver = deliveryState.value.first()
        return if (isConfigNewFlowShift && deliveryState.value.size == 1 && !isPickForShop()
            && gOrderPickup.blockDelayPickFailure?.first != AvailableKey.BLOCK
            && deliver.blockDelayDeliveryFailure?.first != AvailableKey.BLOCK
            && (isExpress() || isXFast6h()) && deliver.customer.receiveAtOffice != true
            && pickupState.value.pickAddress.postOfficeId.isNullOrEmpty()
        ) {
            (if (isCheckLatLng) deliver.customer.isValidFullAddress() else deliver.customer.isValidAddress(
                false
            ))
        } else false
    }

    /**
     * Same conditions as isFlowShiftNew without the address check, so it can be true while the
     * address is still incomplete.
     */
    internal fun isFlowCallPickTimeV3(): Boolean {
        val gOrderPickup = gOrderPickup
        val deliver = deliveryState.value.first()
        return if (isConfigNewFlowShift && deliveryState.value.size == 1 && !isPickForShop()
            && gOrderPickup.blockDelayPickFailure?.first != AvailableKey.BLOCK
            && deliver.blockDelayDeliveryFailure?.first != AvailableKey.BLOCK
            && (isExpress() || isXFast6h()) && deliver.customer.receiveAtOffice != true
            && pickupState.value.pickAddress.postOfficeId.isNullOrEmpty()
        ) true else false
    }

    /**
     * Returns a fixed 0.0 vehicle weight.
     */
    override fun getWeightVehicle(): Double = 0.0

    // True when at least one delivery exceeds the allowed weight.
    private fun isValidAllWeight(): Boolean {
        val invalidDeliver = arrayListOf<Boolean>()
        deliveryState.value.forEachIndexed { index, deliver ->
            val productOffer = deliver.productModel
            // The max weight depends only on the transport option, so it is the same value for
            // every delivery.
            val maxWeight =
                ProductUtils.getMaxSizeWeight(TransportOptionType.TYPE_NORMAL, context, isOptionXFast())

            // With the equal-weight config or an XFast option, only a weight above the limit is
            // invalid; otherwise reaching it is invalid. For example a limit of 30 and a weight of
            // 30 is invalid only in the second case.
            val isInvalidWeight =
                if (ConfigServiceProvider(context).isEqualExpressWeight() || isOptionXFast()) {
                    productOffer.getValidTotalWeight(TransportOptionType.TYPE_NORMAL) > maxWeight
                } else {
                    productOffer.getValidTotalWeight(TransportOptionType.TYPE_NORMAL) >= maxWeight
                }

            // Deliveries of the connect-point service are never counted as over weight.
            val isInvalid = if (getServicePackageType().isXfastNoiDiem()) false else isInvalidWeight
            if (isInvalid) {
                invalidDeliver.add(true)
            }
        }

        return invalidDeliver.isNotEmpty()
    }

}
