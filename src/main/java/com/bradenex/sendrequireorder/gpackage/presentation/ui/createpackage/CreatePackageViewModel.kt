/*
 * Backs the create-package screen. It keeps one state flow per form section (pick address,
 * receiver, products, transport service, money, policy tags, note and only-pick-money rows), plus
 * a list of packages of which one is marked active. setupObservers, which initData must run first,
 * subscribes to the shared action flows and turns each UI action into updates of these section
 * states, often through step classes that call back into this view model. setDataPackage copies
 * the section states into the active package; when the addresses, option type or weight changed,
 * it feeds the change flows that reload pick time, deliver time and ship money, in that order.
 * initPackageFlow and initStateFlowData load a package and push its models into the section
 * states, and actionCreatePackage sends the active package and moves on to the next one.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import dagger.hilt.android.lifecycle.HiltViewModel
import com.bradenex.configservice.data.model.FillPkgType
import com.bradenex.configservice.di.ConfigServiceProvider
import com.bradenex.orderprocess.neworderv3.connectpoint.model.TagProductModel
import com.bradenex.sendrequireorder.gpackage.data.model.CustomerModel
import com.bradenex.sendrequireorder.gpackage.data.model.DeliverActionState
import com.bradenex.sendrequireorder.gpackage.data.model.ModeAdapter
import com.bradenex.sendrequireorder.gpackage.data.model.MoneyActionState
import com.bradenex.sendrequireorder.gpackage.data.model.MoneyServiceModel
import com.bradenex.sendrequireorder.gpackage.data.model.NoteActionState
import com.bradenex.sendrequireorder.gpackage.data.model.NoteModel
import com.bradenex.sendrequireorder.gpackage.data.model.OnlyPickMoneyActionState
import com.bradenex.sendrequireorder.gpackage.data.model.OpmModel
import com.bradenex.sendrequireorder.gpackage.data.model.PackageModel
import com.bradenex.sendrequireorder.gpackage.data.model.PkgConfig
import com.bradenex.sendrequireorder.gpackage.data.model.PolicyModel
import com.bradenex.sendrequireorder.gpackage.data.model.PolicyState
import com.bradenex.sendrequireorder.gpackage.data.model.ProductServiceModel
import com.bradenex.sendrequireorder.gpackage.data.model.TransportServiceModel
import com.bradenex.sendrequireorder.gpackage.data.model.XFastModel
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickModel
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeModel
import com.bradenex.sendrequireorder.gpackage.data.model.xfastlinkpoint.XfastLinkPointModel
import com.bradenex.sendrequireorder.gpackage.domain.repository.IGPackageRepository
import com.bradenex.shopbase.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import android.util.Log
import androidx.lifecycle.viewModelScope
import com.bradenex.configservice.data.model.PolicyMode
import com.bradenex.configservice.data.model.SwitchState
import com.bradenex.configservice.ui.ConfigController
import com.bradenex.configservice.util.isPolicyTypeTag
import com.bradenex.configservice.util.tagNoFree
import com.bradenex.internal.gpicker.media.pickMedia
import com.bradenex.orderprocess.common.SharedPrefOrder
import com.bradenex.orderprocess.common.UtilsCreateOrder
import com.bradenex.orderprocess.fragment.rateorder.ImagePackageCrash
import com.bradenex.orderprocess.neworderv3.model.TagModel
import com.bradenex.orderprocess.neworderv3.model.TagOrder
import com.bradenex.orderprocess.`object`.Hub
import com.bradenex.sendrequireorder.gpackage.data.mapper.covertToPickModel
import com.bradenex.sendrequireorder.gpackage.data.model.MoneyActionType
import com.bradenex.sendrequireorder.gpackage.data.model.NoteActionType
import com.bradenex.sendrequireorder.gpackage.data.model.OnlyPickMoneyActionType
import com.bradenex.sendrequireorder.gpackage.data.model.actionPickXFastNow
import com.bradenex.sendrequireorder.gpackage.data.model.getTotalPickMoney
import com.bradenex.sendrequireorder.gpackage.data.model.getTransportTypeText
import com.bradenex.sendrequireorder.gpackage.data.model.isOptionXFast
import com.bradenex.sendrequireorder.gpackage.data.model.isPickForShop
import com.bradenex.sendrequireorder.gpackage.data.model.isValidAddTag
import com.bradenex.sendrequireorder.gpackage.data.model.xfastLinkPointAction
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.getAddressText
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.isValidLocation
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel
import com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage.action.CreatePkgActionShareFlow
import com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage.action.DeliverInfoActionState
import com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage.action.PickProductState
import com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage.action.PolicyActionState
import com.bradenex.sendrequireorder.gpackage.utils.fragmentActivity
import com.bradenex.sendrequireorder.gpackage.utils.showAddImageDialog
import com.bradenex.sendrequireorder.gpackage.utils.showConfigServiceDialog
import com.bradenex.sendrequireorder.gpackage.utils.showErrorDialog
import com.bradenex.sendrequireorder.gpackage.utils.showExplainPolicyDialog
import com.bradenex.sendrequireorder.gpackage.utils.showPickProductBottomSheet
import com.bradenex.sendrequireorder.utils.convertToDouble
import com.bradenex.sendrequireorder.utils.getChooseBbsMessage
import com.bradenex.sendrequireorder.utils.isHasAgricultural
import gchat.ghtk.gservice.utils.Utils
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.transformLatest
import org.apache.commons.lang3.math.NumberUtils
import com.bradenex.internal.gflow.flowFromSuspend
import com.bradenex.orderprocess.`object`.TransportOptionType
import com.bradenex.sendrequireorder.gpackage.data.model.TransportActionState
import com.bradenex.sendrequireorder.gpackage.data.model.TransportActionType
import com.bradenex.sendrequireorder.gpackage.data.model.TransportType
import com.bradenex.sendrequireorder.gpackage.data.model.getValidTotalWeight
import com.bradenex.sendrequireorder.gpackage.data.remote.response.delay.DelayAddressResponse
import com.bradenex.sendrequireorder.gpackage.data.remote.response.order.OrderDuplicate
import com.bradenex.sendrequireorder.gpackage.presentation.ui.product.sizepopup.ProductUtils
import gchat.ghtk.gservice.model.RequestParam
import java.util.ArrayList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import android.content.Context
import com.bradenex.configservice.data.model.PolicyType
import com.bradenex.configservice.util.isDeliverPackageTags
import com.bradenex.configservice.util.isPickPackageTags
import com.bradenex.configservice.util.isReturnPackageTags
import com.bradenex.orderprocess.neworderv3.model.Point
import com.bradenex.sendrequireorder.gpackage.data.model.OnlyPickMoneyModel
import com.bradenex.sendrequireorder.gpackage.data.model.getParamCheckBookingXFast as getCustomerParamCheckBookingXFast
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.paramCheckBookingXFast
import com.bradenex.sendrequireorder.gpackage.data.remote.response.xfast.XFastDTO
import com.bradenex.sendrequireorder.gpackage.data.remote.response.xfast.getParamDeleteBooking
import kotlinx.coroutines.flow.flow
import androidx.fragment.app.FragmentActivity
import com.bradenex.orderprocess.model.PickOptionType
import com.bradenex.sendrequireorder.createbbs.bbs.presentation.deliverpopup.ResultModel
import com.bradenex.sendrequireorder.gpackage.data.constant.KeyConstant
import com.bradenex.sendrequireorder.gpackage.data.mapper.covertToModel
import com.bradenex.sendrequireorder.gpackage.data.model.ProductModel
import com.bradenex.sendrequireorder.gpackage.data.model.postoffice.PostOfficeModel
import com.bradenex.sendrequireorder.gpackage.data.remote.request.product.mapToProductIds
import com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage.action.CreateType
import com.bradenex.sendrequireorder.gpackage.utils.showDuplicateOrderDetail
import com.bradenex.sendrequireorder.gpackage.utils.showDeliverOptionDialogNew
import com.bradenex.sendrequireorder.gpackage.utils.showInsuranceFeeExplainDialog
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.zip
import androidx.lifecycle.SavedStateHandle
import com.bradenex.sendrequireorder.gpackage.data.mapper.covertTimeToTimeSelect
import com.bradenex.sendrequireorder.gpackage.data.remote.request.paramDeliverTimeNormal
import com.bradenex.sendrequireorder.gpackage.data.remote.request.paramDeliverXFast
import com.bradenex.sendrequireorder.gpackage.data.mapper.covertPickTimeToSelect
import com.bradenex.sendrequireorder.gpackage.data.remote.request.paramPickTimeXFASTNormal
import kotlinx.coroutines.flow.onEmpty
import com.bradenex.sendrequireorder.gpackage.data.remote.request.paramCheckDelayAddress
import com.bradenex.sendrequireorder.gpackage.data.remote.request.paramDeliveryTimeXfastLinkPoint
import com.bradenex.sendrequireorder.gpackage.data.remote.request.paramPickTimeXfastLinkPoint
import com.bradenex.sendrequireorder.gpackage.data.model.ColorModel
import com.bradenex.sendrequireorder.gpackage.data.model.isOPM
import com.bradenex.sendrequireorder.gpackage.data.model.shipmoney.ShipMoneyModel
import com.bradenex.sendrequireorder.gpackage.data.remote.request.paramShipMoney
import com.bradenex.sendrequireorder.gpackage.data.remote.request.paramShipMoneyBBS
import gchat.ghtk.gservice.pref.SharedPrefGChat
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeDTO
import com.bradenex.sendrequireorder.gpackage.data.remote.response.xfast.EnableXFast
import com.bradenex.dialogdefaultios.ItemAction
import com.bradenex.sendrequireorder.gpackage.data.remote.request.postoffice.OfficeRequest
import com.bradenex.sendrequireorder.gpackage.data.remote.request.postoffice.params
import com.bradenex.sendrequireorder.gpackage.data.remote.request.product.ProductRequest
import com.bradenex.sendrequireorder.gpackage.data.remote.request.product.params
import com.bradenex.sendrequireorder.gpackage.data.remote.response.postoffice.Office
import com.bradenex.configservice.util.isDefaultTag
import com.bradenex.configservice.util.isSupportedService
import com.bradenex.orderprocess.neworderv3.connectpoint.AddresPointModel
import com.bradenex.orderprocess.neworderv3.connectpoint.PointXfastModel
import com.bradenex.sendrequireorder.gpackage.data.mapper.covertToCustomer
import com.bradenex.sendrequireorder.gpackage.data.model.createpackage.ResultPackageModel
import com.bradenex.sendrequireorder.model.ImageOrder
import kotlinx.coroutines.flow.*
import com.bradenex.sendrequireorder.gpackage.data.model.PickXFastNowState
import com.bradenex.sendrequireorder.gpackage.data.model.XfastLinkPointActionState
import com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage.action.AddPackageActionState
import com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage.action.DeletePackageActionState
import com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage.action.ExpandPackageActionState
import com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage.action.SenderActionSate

/**
 * Hilt builds this with the package repository and the config provider. The overrides answer
 * ILocalCallback and IRemoteCallBack. Many methods pass this@CreatePackageViewModel so the step
 * classes can read and write the internal state flows directly.
 */
@HiltViewModel
class CreatePackageViewModel @Inject constructor(
    val repository: IGPackageRepository,
    private val configProvider: ConfigServiceProvider
) : BaseViewModel(), ILocalCallback, IRemoteCallBack {

    /**
     * Mirrors the agricultural config read in getConfigPackageDataFlow. While true, a product pick
     * leaves the policy tags alone, because the THUC_PHAM tag was already forced in. Turning that
     * tag off sets this back to false; after that, each product pick adds or removes the tag
     * according to the products.
     */
    var isSetAgriculturalConfig = false

    /**
     * These flows live in the companion object, so every instance of this view model subscribes to
     * the same ones, and one emitted action reaches each collector. With no replay, an emission
     * made while nothing collects is lost. The one-slot buffer lets a single value wait while the
     * collector is busy; after that, emit suspends.
     */
    companion object {

        /**
         * Nullable so a null can be sent; the note collector drops it with filterNotNull.
         */
        val actionNoteService = MutableSharedFlow<NoteActionState?>(
            0,
            1,
            BufferOverflow.SUSPEND
        )

        /**
         * Row actions of the only-pick-money list. Each one goes to setupObserverOnlyPickMoney,
         * and a newer action cancels the handling of an older one.
         */
        val actionOnlyPickMoney =
            MutableSharedFlow<OnlyPickMoneyActionState>(0, 1, BufferOverflow.SUSPEND)

        /**
         * Only CLICK actions carrying SET_VALUE_MONEY are acted on by its collector; every other
         * action passes through with no effect.
         */
        val actionSaveValuePickMoney =
            MutableSharedFlow<OnlyPickMoneyActionState>(0, 1, BufferOverflow.SUSPEND)

        /**
         * Deliver clicks. When the click step ends in true, setupObserverDeliverSubmit runs.
         */
        val actionClickDeliver =
            MutableSharedFlow<DeliverActionState>(0, 1, BufferOverflow.SUSPEND)

        /**
         * Money edits from the form. Each action type changes one or two fields of the money state
         * and leaves the rest as they were.
         */
        val actionMoneyStateShareFlow =
            MutableSharedFlow<MoneyActionState>(0, 1, BufferOverflow.SUSPEND)

        val actionClickPolicy =
            MutableSharedFlow<PolicyState?>(0, 1, BufferOverflow.SUSPEND)
    
    
    }

    /**
     * Cache for getListTagProduct. While it is null, the next call asks the repository and a
     * success fills it. A failed call leaves it null, so the call after that asks again.
     */
    var listTagProduct: List<TagProductModel>? = null

    /**
     * While false, and unless the package is an edited draft, getConfigPackageDataFlow rebuilds
     * the policy tags from the default tags and the config.
     */
    private var successGetTermDataPackage = false

    var versionStoragePackage: Int? = null

    // Read as a property by the screen; getPkgConfig/setPkgConfig below are ILocalCallback's.
    @get:JvmName("pkgConfigProperty") @set:JvmName("pkgConfigProperty")
    var pkgConfig: PkgConfig = PkgConfig(FillPkgType.NORMAL)

    /**
     * Cache of the shop's pick addresses. getPickAddressFlow returns it without a request when it
     * holds any entry, and each successful load replaces its whole content. The insurance dialog,
     * the hub list dialog and initDataXFastPoint read it directly, so they see whatever the last
     * load left.
     */
    val listPickAddress = mutableListOf<PickAddressModel>()

    /**
     * Pick times of the last successful pick time load; actionFlowCallDataPickTime clears and
     * refills it.
     */
    val pickTimeModels = mutableListOf<TimeModel>()

    /**
     * Deliver times of the last successful deliver time load; actionFlowCallDataDeliverTime clears
     * and refills it.
     */
    val deliveryTimeModels = mutableListOf<TimeModel>()

    /**
     * Pick times for the XFast link point. getPickTimeXfastLinkPoint replaces them, and their
     * first entry becomes the selected pick time.
     */
    val pickTimeXfastLinkPoint = mutableListOf<TimeModel>()

    /**
     * Deliver times for the XFast link point. initDataXFastPoint hands this same list object to
     * xfastModelList.deliveryTimeList. The later clear and addAll in getDeliveryTimeXfastLinkPoint
     * therefore also show up through that field.
     */
    private val deliveryTimeXfastLinkPoint = arrayListOf<TimeModel>()

    /**
     * Product ids set to true when the user turns the THUC_PHAM tag off. The map is handed to
     * isHasAgricultural on each product pick, and nothing here removes an entry.
     */
    var disableAgriculturalIds = HashMap<String, Boolean>()

    /**
     * Packages on screen; the code expects exactly one with isActive true, and initStateFlowData
     * makes one when none is active. Writers assign a new list for two reasons: a StateFlow skips
     * a value equal to the current one, and an edit made inside the current list does not emit.
     */
    internal val _packageStateFlow =
        MutableStateFlow(mutableListOf(PackageModel()))

    val packageModelStateFlow = _packageStateFlow.asStateFlow()

    /**
     * Sender section state. setDataPackage compares its pickAddressId and address with the active
     * package to decide whether transport, time and ship money must be checked again.
     */
    internal val _pickAddressStateFlow = MutableStateFlow(PickModel())

    val pickAddressStateFlow = _pickAddressStateFlow.asStateFlow()

    /**
     * Receiver section state. The deliver info actions write its tel, name and first address. Its
     * customerTel drives the color lookup and the duplicate order check in setDataPackage.
     */
    internal val _deliverAddressStateFlow = MutableStateFlow(CustomerModel())

    val deliverAddressStateFlow = _deliverAddressStateFlow.asStateFlow()

    /**
     * Product section state. setDataPackage compares its originalWeight with the package's, and
     * isValidAddTag checks the policy tags against it.
     */
    internal val _productsStateFlow = MutableStateFlow(ProductServiceModel())

    val productStateFlow = _productsStateFlow.asStateFlow()

    /**
     * Rows of the only-pick-money option; their total becomes the pick money of the money state.
     */
    internal val _onlyPickMoneyStateFlow = MutableStateFlow(OpmModel())

    val onlyPickMoneyStateFlow = _onlyPickMoneyStateFlow.asStateFlow()

    /**
     * Transport section state: option type, transport type, the XFast list, the chosen pick and
     * deliver times, and their loading flags.
     */
    internal val _transportServiceStateFlow = MutableStateFlow(TransportServiceModel())

    val transportServiceStateFlow = _transportServiceStateFlow.asStateFlow()

    /**
     * Holds the current XFast booking as xFastDTO. Before a new XFast flow starts, deleteBooking
     * removes that booking on the server.
     */
    internal val _xFastNowStateFlow = MutableStateFlow(XFastModel())

    val xFastNowStateFlow = _xFastNowStateFlow.asStateFlow()

    /**
     * A plain mutable holder for the XFast link point form, not a flow. Changes to it reach the
     * screen only by emitting on _updateDataXFastPoint.
     */
    val xfastModelList = XfastLinkPointModel()

    internal val _moneyServiceStateFlow = MutableStateFlow(MoneyServiceModel())

    val moneyServiceStateFlow = _moneyServiceStateFlow.asStateFlow()

    /**
     * Policy tags as TagOrder ids, the not-deliver fee and the high value images.
     */
    internal val _policyStateFlow = MutableStateFlow(PolicyModel())

    val policyStateFlowStateFlow = _policyStateFlow.asStateFlow()

    internal val _noteStateFlow = MutableStateFlow(NoteModel())

    val noteStateFlowStateFlow = _noteStateFlow.asStateFlow()

    /**
     * The (package index, tel) of the last tel sent for a color lookup; null until the first
     * lookup. setDataPackage compares the active package's tel with it to tell whether the tel
     * changed.
     */
    internal val _colorCustomerStateFlow =
        MutableStateFlow<Pair<Int, String>?>(null)

    private val colorCustomerStateFlow = _colorCustomerStateFlow.asStateFlow()

    private val _totalSuccessRatePkg =
        MutableStateFlow("")

    val totalSuccessRatePkg = _totalSuccessRatePkg.asStateFlow()

    /**
     * The (package index, package) pair that setDataPackage writes when the receiver's level 4
     * address or the pick address changed; index -1 only marks the start value. Its observer
     * passes the pair on to _checkChangeTimeStateFlow after a 200 ms pause.
     */
    private val _checkChangeTransportStateFlow =
        MutableStateFlow(
            Pair(
                -1,
                PackageModel()
            )
        )

    private val checkChangeTransportStateFlow = _checkChangeTransportStateFlow.asStateFlow()

    /**
     * A new (package index, package) pair here restarts the pick time, deliver time and ship money
     * chain of setupObservers. setDataPackage writes it directly for a new option type or weight,
     * and the transport check forwards into it.
     */
    val _checkChangeTimeStateFlow = MutableStateFlow(
        Pair(
            -1,
            PackageModel()
        )
    )

    private val checkChangeTimeStateFlow = _checkChangeTimeStateFlow.asStateFlow()

    /**
     * A true asks for a new ship money. The collector waits 500 ms after the last value and drops
     * false. tryEmit never suspends and lands in the one-slot buffer; when nothing collects, the
     * value is lost.
     */
    val _checkCallAPIShipMoneyShareFlow = MutableSharedFlow<Boolean>(0, 1)

    private val checkCallAPIShipMoneyStateFlow = _checkCallAPIShipMoneyShareFlow.asSharedFlow()

    /**
     * updateActionCondition flips it, and actionCreatePackage starts its chain from the current
     * value.
     */
    val _isCheckConditionStateFlow = MutableStateFlow<Boolean>(true)

    val isCheckConditionStateFlow = _isCheckConditionStateFlow.asStateFlow()

    val _searchOldPkgXFastFlow =
        MutableStateFlow<Pair<Int, List<PackageModel>>?>(null)

    val searchOldPkgXFastFlow: StateFlow<Pair<Int, List<PackageModel>>?> = _searchOldPkgXFastFlow

    val _searchOldPkgStateFlow =
        MutableStateFlow<Pair<Int, List<PackageModel>>?>(null)

    val searchOldPkgStateFlow: StateFlow<Pair<Int, List<PackageModel>>?> = _searchOldPkgStateFlow

    val _searchOldCustomerStateFlow =
        MutableStateFlow<Pair<Int, List<PackageModel>>?>(null)

    val searchOldCustomerStateFlow: StateFlow<Pair<Int, List<PackageModel>>?> = _searchOldCustomerStateFlow

    val _scrollStateFlow = MutableSharedFlow<Int>(0, 1)

    val scrollStateFlow = _scrollStateFlow.asSharedFlow()

    /**
     * Emits 1 when the note section asks to hide the keyboard.
     */
    val _activeKeyBoard = MutableSharedFlow<Int>(0, 1)

    val activeKeyBoard = _activeKeyBoard.asSharedFlow()

    val _onlyPickMoneyAllChange = MutableSharedFlow<Int>(0, 1)

    val onlyPickMoneyAllChange = _onlyPickMoneyAllChange.asSharedFlow()

    /**
     * Tells the XFast link point list to redraw. An empty text means a whole refresh, and
     * PAYLOAD_UPDATE_DELIVERY_TIME is sent after its deliver times change.
     */
    internal val _updateDataXFastPoint = MutableSharedFlow<String?>(0, 1)

    val updateDataXFastPoint = _updateDataXFastPoint.asSharedFlow()

    /**
     * setDataPackage recomputes this from the active package's transport, checking in this order:
     * XFAST_NOI_DIEM gives XFAST_POINT, XFAST_NOW gives XFAST_NOW, the only-pick-money option
     * gives OPM, and anything else gives NORMAL.
     */
    internal val _modeAdapterStateFlow = MutableStateFlow(
        ModeAdapter.NORMAL
    )

    val modeAdapterStateFlow = _modeAdapterStateFlow.asStateFlow()

    var oldModeAdapter: ModeAdapter = ModeAdapter.NORMAL

    val _showProfileStateFlow = MutableSharedFlow<CustomerModel?>(0, 1)

    val showProfileStateFlow = _showProfileStateFlow.asSharedFlow()

    /**
     * True only when the config value is exactly 1. getConfigPackageDataFlow then turns on the
     * XFast options for a list-order package that has no mode.
     */
    override fun isAutoEnableXFastConnectPoint() = configProvider.isAutoEnableXfastPoint() == 1

    override fun initData() {
        // Each call launches another set of collectors on the shared flows, so after two calls
        // each action would be handled twice.
        setupObservers()
    }

    // Connects every action flow and state flow of the screen to the state updates it drives.
    private fun setupObservers(){
        /**
         * cập nhật data pickAddressModel
         */
        CreatePkgActionShareFlow.actionSenderShareFlow.transformLatest {
            // transformLatest cancels the handling of an older sender action that is still running
            // when a new one arrives. Only results that are a PickModel reach the state; anything
            // else becomes null and is dropped.
            emitAll(setupObserverSender(it))
        }.filterNotNull().onEach {
            if (it != null)
                _pickAddressStateFlow.value = it
        }.catch {
            // After an upstream exception is printed, the flow completes, so this collector stops
            // and later sender actions are no longer handled. The other catch blocks below work
            // the same way.
            it.printStackTrace()
        }.launchIn(getViewModelScopeExceptionHandler())

        CreatePkgActionShareFlow.actionPickProductShareFlow.transformLatest {
            // Only the show-dialog action is handled. The call suspends until the bottom sheet
            // closes and returns the chosen option type with the products. Without a context it
            // gives null, which filterNotNull drops.
            if (it is PickProductState.OnActionShowProductDialog) {
                val pair = it.context?.let { ctx ->
                    ctx.showPickProductBottomSheet(
                        _transportServiceStateFlow.value.isOptionXFast(),
                        getChooseBbsMessage(
                            it.context,
                            _transportServiceStateFlow.value.isOptionXFast(),
                            true
                        ),
                        _transportServiceStateFlow.value.transportOptionType,
                        _productsStateFlow.value
                    )
                }
                emit(pair)
            }
        }.filterNotNull().onEach {
            /*cập nhật dữ liệu khi user seleect dialog*/
            _productsStateFlow.value = it.second
            if (_transportServiceStateFlow.value.transportOptionType != it.first){
                _transportServiceStateFlow.value = _transportServiceStateFlow.value.copy(transportOptionType = it.first)
            }
        }.transformLatest {
            // Unless the config forces the agricultural tag, the tag follows the products: present
            // when isHasAgricultural holds with the disabled ids, absent otherwise. Example: tags
            // [A] with qualifying products become [A, THUC_PHAM]. A second such pick keeps a
            // single copy thanks to the none check, and a pick without such products removes the
            // tag again.
            if (!isSetAgriculturalConfig) {
                var list =
                    _policyStateFlow.value.tags.toMutableList()
                // tag 7 is the agricultural policy
                if (it.second.isHasAgricultural(disableAgriculturalIds)) {//check đk amply nông sản
                    if (list.none { it1 -> it1 == TagOrder.THUC_PHAM.id })
                        list.add(TagOrder.THUC_PHAM.id)
                } else {//ẩn nông sản
                    list =
                        list.filter { it1 -> it1 != TagOrder.THUC_PHAM.id }
                            .toMutableList()
                }
                _policyStateFlow.value = _policyStateFlow.value.copy(tags = list)

            }
            // The products pass on unchanged; nothing downstream uses them apart from launchIn.
            emit(it)
        }.catch {
            it.printStackTrace()
        }.launchIn(getViewModelScopeExceptionHandler())

        /*action policy*/
        CreatePkgActionShareFlow.actionPolicyState.transformLatest {
            // Every branch except the image one emits a Boolean or null, and the image branch
            // emits nothing. Null and false stop at the filters below; only true asks for a new
            // ship money through setupObserverCheckShipMoney.
            when(it){
                is PolicyActionState.OnActionShowDesPolicy ->{
                    // Emits whatever the explain dialog returns once it closes.
                    emit(
                        it.context.showExplainPolicyDialog(
                            it.tagId
                        )
                    )
                }
                is PolicyActionState.OnActionChoosePolicy -> {
                    // Works on a copy of the tags; the new list is published once, at the end of
                    // the branch.
                    val mutable = _policyStateFlow.value.tags.toMutableList()
                    if (!it.selected) {//enable policy
                        // isValidAddTag returns the reasons the tag may not be added for this
                        // weight, shop type and declared value; the value is parsed to a Long, and
                        // unparsable text counts as 0. Any reason is shown in an error dialog and
                        // the tag stays off.
                        it.tagId.isValidAddTag(
                            _productsStateFlow.value.originalWeight.convertToDouble(),
                            UtilsCreateOrder.isShopB2C(),
                            NumberUtils.toLong(_moneyServiceStateFlow.value.valueMoney)
                        ).apply {
                            if (isNotEmpty()){
                                it.context.showErrorDialog(this@apply)
                            }else{
                                mutable.add(it.tagId)
                            }
                        }
                    } else {//disable policy
                        // Turning THUC_PHAM off records every current product id in
                        // disableAgriculturalIds and stops forcing the tag. The next product pick
                        // then runs the automatic add or remove with those ids recorded.
                        if(it.tagId == TagOrder.THUC_PHAM.id) {
                            isSetAgriculturalConfig = false
                            _productsStateFlow.value.products?.forEach {
                                if (it.productId != null)
                                    disableAgriculturalIds[it.productId!!] = true
                            }
                        }
                        // remove drops only the first matching id.
                        mutable.remove(it.tagId)
                    }
                    _policyStateFlow.value = _policyStateFlow.value.copy(tags = mutable)
                    // Emitted whether or not the tag was added. A refused tag therefore still asks
                    // for a new ship money when tagNoFree holds for it.
                    emit(it.tagId.tagNoFree())
                }
                is PolicyActionState.OnActionShowPolicyDialog -> {
                    // Tags that belong to the dialog's policy type go to the dialog. The rest are
                    // kept as they are, and the dialog's checked ids are appended to them.
                    val listShowInPkg = arrayListOf<Int>()
                    val listShowComponent = arrayListOf<Int>()
                    _policyStateFlow.value.tags.forEach { item ->
                        item.let { id ->
                            if (it.policyType.isPolicyTypeTag(
                                    id
                                )
                            ) listShowInPkg.add(id) else listShowComponent.add(
                                id
                            )
                        }
                    }

                    var noteFee =
                        _policyStateFlow.value.notDeliverFee

                    var isNoteTagNotFree = false
                    // Suspends until the config dialog closes. A null answer leaves the tags and
                    // fee untouched, and false is emitted.
                    val model = it.context.showConfigServiceDialog(
                        controller = ConfigController(
                            tagIds = listShowInPkg,
                            mode = PolicyMode.PKG,
                            type = it.policyType,
                            notDeliveredFee = noteFee,
                            pickAddress = _pickAddressStateFlow.value.address,
                            serviceType = _transportServiceStateFlow.value.getTransportTypeText()
                        )
                    )
                    if (model != null) {
                        // Example: tags [A, B] where only A belongs to this type; the dialog
                        // returns A unchecked and C checked, so the new tags are [B, C]. The
                        // KHONG_GIAO_DUOC_THU_PHI entry sets the fee to its own fee when checked
                        // and to null when not.
                        model.forEach { mData ->
                            if (mData.state == SwitchState.Checked) {
                                listShowComponent.add(mData.id)
                            }
                            // tag 19 carries the note fee
                            if (mData.id == TagOrder.KHONG_GIAO_DUOC_THU_PHI.id) noteFee =
                                if (mData.state == SwitchState.Checked) mData.fee else null

                            // Set when any returned id, checked or not, has tagNoFree true; this
                            // flag is what decides the ship money recompute.
                            if (mData.id.tagNoFree()) isNoteTagNotFree = true
                        }
                        _policyStateFlow.value = _policyStateFlow.value.copy(
                            tags = listShowComponent,
                            notDeliverFee = noteFee
                        )
                    }

                    emit(isNoteTagNotFree)

                }
                is PolicyActionState.OnActionShowImageDialog -> {
                    val policyModel = _policyStateFlow.value
                    // The high value tag is handled only when this configservice check passes; it
                    // is run with the shop type and a fixed amount. Otherwise the action does
                    // nothing.
                    val isSupportTag = com.bradenex.configservice.util.isSupportTagHighValue(UtilsCreateOrder.isShopB2C(it.context), NumberUtils.toLong(Utils.replaceSpaceMoney("30000000")))
                    if (isSupportTag) {
                        // tag 2 is the high value policy
                        if (policyModel.tags.contains(TagOrder.GIA_TRI_CAO.id).not()) {
                            // Added at most once; the list is copied so the current value is not
                            // changed in place.
                            val tags = policyModel.tags.toMutableList().apply {
                                add(TagOrder.GIA_TRI_CAO.id)
                            }
                            _policyStateFlow.value = _policyStateFlow.value.copy(
                                tags = tags
                            )
                        }
                        // policyModel is the snapshot taken before the tag was added. That is
                        // enough here, because only its images are read.
                        if (it.isClickImage) {
                            val listImages = arrayListOf<ImagePackageCrash>()
                            val tagModelHighValue = TagModel(TagOrder.GIA_TRI_CAO)
                            // With policy V3 on, the stored high value image paths are shown. With
                            // it off, the images of a new TagModel for GIA_TRI_CAO are used
                            // instead.
                            if (policyModel.imageHighValues.isNullOrEmpty().not()) {
                                if (SharedPrefOrder.isEnablePackagePolicyV3()){
                                    policyModel.imageHighValues?.forEach { path ->
                                        listImages.add(ImagePackageCrash(path))
                                    }
                                } else {
                                    listImages.addAll(tagModelHighValue.imageBills)
                                }
                            }
                            if (listImages.isNullOrEmpty().not()) {
                                // Suspends until the add-image dialog closes. Under V3, a list
                                // result is read as ImagePackageCrash items, and their image texts
                                // replace the stored high value images through setDataImage.
                                val result = it.context.showAddImageDialog(
                                    listImages
                                )
                                if (SharedPrefOrder.isEnablePackagePolicyV3() && result is List<*>) {
                                    val imagePackageUrls = arrayListOf<String>()
                                    result.forEach { item ->
                                        imagePackageUrls.add((item as ImagePackageCrash).image)
                                    }
                                    setDataImage(imagePackageUrls)
                                }
                            } else {
                                // With no images yet, the media picker opens in its own coroutine,
                                // and this flow does not wait for it. Under V3, the first picked
                                // uri, as text, becomes the only high value image.
                                it.context.fragmentActivity().pickMedia().onEach { media ->
                                    if (SharedPrefOrder.isEnablePackagePolicyV3()) {
                                        media.firstOrNull()?.let { uri ->
                                            setDataImage(arrayListOf(uri.toString()))
                                        }
                                    }
                                }.launchIn(getViewModelScopeExceptionHandler())
                            }
                        }

                    }
                }
                else ->{
                    // Other policy actions emit null, which filterNotNull drops.
                    emit(null)
                }
            }
        }.filterNotNull().filter {
            it
        }.transformLatest {
            emitAll(setupObserverCheckShipMoney(it))
        }.filterNotNull().onEach {
            // The recomputed ship money replaces the money state's ship money model.
            _moneyServiceStateFlow.value = _moneyServiceStateFlow.value.copy(
                shipMoneyModel = it
            )
        }.catch {
            it.printStackTrace()
        }.launchIn(getViewModelScopeExceptionHandler())

        // Link point actions go through their step, and a newer action cancels the older one.
        xfastLinkPointAction.transformLatest {
            emitAll(setupObserverXfastLinkPoint(it))
        }.filterNotNull().onEach {
            when (it) {
                is PickAddressModel -> {
                    // A new pick address for the link point is converted, and its pick times are
                    // loaded again in a separate coroutine.
                    xfastModelList.pickModel = it.covertToPickModel()
                    getPickTimeXfastLinkPoint()
                }
                is Hub -> {
                    // The hub is set on the current link point pick model. With no pick model yet
                    // the hub is dropped, but the pick times are still reloaded.
                    xfastModelList.pickModel?.selectedHub = it
                    getPickTimeXfastLinkPoint()
                }
                is TimeSelectedModel -> {
                    xfastModelList.pickTimeSelectedModel = it
                }
            }
            // Every handled value makes the list redraw, including types not matched above. The
            // pick time reload runs in its own coroutine, so this redraw can happen before the new
            // times are in.
            _updateDataXFastPoint.emit("")
        }.catch {
            it.printStackTrace()
        }.launchIn(viewModelScope)

        CreatePkgActionShareFlow.actionExpandPackageShareFlow.filterNotNull().transform {
            // transform, not transformLatest, so each expand step runs to its end before the next
            // action is read.
            emitAll(setupObserverExpandPackage(it))
        }.transformLatest {
            // After the package is expanded, the pick address list is loaded, from the cache when
            // it is filled.
            emitAll(setupObserverPickAddress())
        }.transformLatest { result ->
            result.onSuccess { list ->
                // keep the selected pick address when it is still in the list, otherwise take the first one
                val pickAddress = list.firstOrNull { item ->
                    _pickAddressStateFlow.value.pickAddressId == item.pickAddressId
                } ?: list.firstOrNull()
                // Only the address fields are replaced. A failed load leaves the pick state as it
                // was, and true is emitted either way.
                _pickAddressStateFlow.value = _pickAddressStateFlow.value.copy(
                    pickAddressId = pickAddress?.pickAddressId,
                    address = pickAddress?.getAddressText(),
                    hubType = pickAddress?.hubType,
                    isValidLocation = pickAddress?.isValidLocation
                )
            }
            emit(true)
        }.catch {
            it.printStackTrace()
        }.launchIn(getViewModelScopeExceptionHandler())

        CreatePkgActionShareFlow.actionDeletePackageShareFlow.filterNotNull().transform {
            emit(it)
        }.filterNotNull().transform {
            // The delete confirm step runs first. A null answer stops there; otherwise the remove
            // step takes the package out.
            emitAll(setupObserverDeletePackage(it))
        }.catch {
            it.printStackTrace()
        }.launchIn(getViewModelScopeExceptionHandler())

        /**
         * nhận action điền thông tin người nhận
         */
        CreatePkgActionShareFlow.actionExpandCustomerFlow.filterNotNull().filter {
            // Only the first expand action has an effect; once the flag is true, later actions are
            // filtered out.
            _deliverAddressStateFlow.value.isExpandViewCustomer != true
        }.onEach {
            _deliverAddressStateFlow.value = _deliverAddressStateFlow.value.copy(isExpandViewCustomer = true)
        }.launchIn(getViewModelScopeExceptionHandler())

        /**
         * nhận action add package
         */
        CreatePkgActionShareFlow.actionAddPackageShareFlow.filterNotNull().filter {
            // Both checks suspend and run in this order; a package that fails the first never
            // reaches the limit check.
            checkAddPackageAction(it)
        }.filter {
            checkLimitPackage(it)
        }.transform {
            // The new package then goes through setupObserverPackage and a reload of the pick
            // addresses.
            emitAll(setupObserverAddPackage(it))
        }.transformLatest {
            emitAll(setupObserverPackage(it))
        }.transformLatest {
            emitAll(setupObserverPickAddress())
        }.transformLatest { result ->
            result.onSuccess { list ->
                val pickAddress = list.firstOrNull()
                _pickAddressStateFlow.value = _pickAddressStateFlow.value.copy(
                    pickAddressId = pickAddress?.pickAddressId,
                    address = pickAddress?.getAddressText(),
                    hubType = pickAddress?.hubType,
                    isValidLocation = pickAddress?.isValidLocation
                )
            }
            emit(true)
        }.launchIn(getViewModelScopeExceptionHandler())

        //Chọn trả tiền cho pick - Only pick money action
        // every action goes to the step: the row's clicks, its name edits and picks, errors and the keyboard
        actionOnlyPickMoney.transformLatest {
            // A newer row action cancels one still being handled.
            emitAll(setupObserverOnlyPickMoney(it))
        }.catch {
            it.printStackTrace()
        }.launchIn(viewModelScope)

        actionSaveValuePickMoney.onEach {
            when (it) {
                is OnlyPickMoneyActionState.CLICK -> {
                    when (it.action) {
                        OnlyPickMoneyActionType.SET_VALUE_MONEY -> {
                            val list = _onlyPickMoneyStateFlow.value.opms.toMutableList()
                            // The entered text loses its commas and dots before parsing, so both
                            // grouping styles read the same; text that still is not a number gives
                            // 0. Example: 1.500.000 and 1,500,000 both become 1500000.
                            var value =  NumberUtils.toLong(it.valueString.toString().replace(",","").replace(".",""), 0L)
                            val maxMoneyPKG = UtilsCreateOrder.getMaxMoneyNormal(true)
                            // Above the maximum, the row is set to the maximum and a message names
                            // it. Example: with a maximum M, entering M + 1 stores M.
                            if (value > maxMoneyPKG) {
                                list[it.position] = list[it.position].copy(value = maxMoneyPKG.toString())
                                showMessage("Tiền thu hộ tối đa ${Utils.formatMoney(UtilsCreateOrder.getMaxMoneyNormal(true))} VNĐ. Vui lòng nhập tiền thu hộ thỏa mãn")
                            } else {
                                list[it.position] = list[it.position].copy(value = value.toString())
                            }
                            _onlyPickMoneyStateFlow.value = _onlyPickMoneyStateFlow.value.copy(opms = list)

                            // The money state's pick money becomes the total over all rows, and a
                            // ship money recompute is requested.
                            _moneyServiceStateFlow.value = _moneyServiceStateFlow.value.copy(
                                pickMoney = list.getTotalPickMoney()
                            )
                            _checkCallAPIShipMoneyShareFlow.tryEmit(true)
                        }
                        else -> {}
                    }
                }
                else -> {}
            }
        }.catch {
            it.printStackTrace()
        }.launchIn(viewModelScope)

        /**
         * chọn dịch vụ vận chuyển
         */

        CreatePkgActionShareFlow.actionTransportService.transformLatest {
            // Transport actions run through their step; a newer one cancels the one in progress.
            emitAll(setupObserverTransport(it))
        }.catch { it ->
            it.printStackTrace()
        }.launchIn(getViewModelScopeExceptionHandler())

        actionPickXFastNow.transformLatest {
            // XFast-now pick actions; a newer one cancels the one in progress.
            emitAll(setupObserverPickXFast(it))
        }.launchIn(getViewModelScopeExceptionHandler())

        /**
         * thằng này handle logic main dữ liệu người nhận
         */
        CreatePkgActionShareFlow.actionDeliverInfoShareFlow.transformLatest {
            // Tel, full name and first address edits are copied into the receiver state and passed
            // on. Any other action is not passed on, but the package is still synced below.
            when(it){
                is DeliverInfoActionState.OnChangeTelCustomer -> {
                    _deliverAddressStateFlow.value = _deliverAddressStateFlow.value.copy(customerTel = it.term)
                    emit(it)
                }
                is DeliverInfoActionState.OnChangeFullNameCustomer ->{
                    _deliverAddressStateFlow.value = _deliverAddressStateFlow.value.copy(customerFullName = it.term)
                    emit(it)
                }
                is DeliverInfoActionState.OnChangeFirstAddressNameCustomer ->{
                    _deliverAddressStateFlow.value = _deliverAddressStateFlow.value.copy(customerFirstAddress = it.term)
                    emit(it)
                }
                else -> {}
            }
            // Syncs the receiver into the active package on every action, before the debounce. A
            // tel change can therefore start the color and duplicate checks at once.
            setDataPackage(
                newPickAddress = null,
                newCustomer = _deliverAddressStateFlow.value,
                newProductModel = null,
                newTransportService = null,
                newCouponModel = null,
                newPolicyModel = null,
                newNoteModel = null,
                newOnlyPickMoneyModel = null
            )
        }.filterNotNull().debounce(500).transformLatest {
            // The 500 ms debounce lets a burst of typing reach the deliver info step once, with
            // the last edit. Example: four keystrokes less than 500 ms apart give one call
            // carrying the full text.
            emitAll(setupObserverDeliverInfo(it))
        }.catch { it ->
            it.printStackTrace()
        }.launchIn(getViewModelScopeExceptionHandler())

        actionClickDeliver.transformLatest {
            // A click step that ends in true, meaning the address text was parsed, goes on to the
            // submit step; false and null stop here.
            emitAll(setupObserverClickDeliver(it))
        }.filterNotNull().filter {
            it
        }.transformLatest {
            emitAll(setupObserverDeliverSubmit(it))
        }.launchIn(getViewModelScopeExceptionHandler())

        // Tel changes are looked up 500 ms after the last one, and an empty tel is skipped.
        colorCustomerStateFlow.filterNotNull().debounce(500).filter {
            it.second.isNotEmpty()
        }.transformLatest {
            emitAll(setupObserverColor(it.first,it.second))
        }.onEach {
            // The color is applied only when the tel that was looked up is still the receiver's
            // tel, so an answer for a replaced tel is dropped. Example: the tel changes from A to
            // B before A's answer arrives; A no longer matches, and its color is ignored.
            it.onSuccess { data ->
                if (_colorCustomerStateFlow.value?.second == _deliverAddressStateFlow.value.customerTel) {
                    _deliverAddressStateFlow.value =
                        _deliverAddressStateFlow.value.copy(colorModel = data)
                }
            }
        }.launchIn(getViewModelScopeExceptionHandler())

        checkChangeTransportStateFlow.filter {
            it.second != null
        }.debounce(200).filter {
            // After a 200 ms pause, the transport change is passed on as a time change, unless the
            // time flow already holds the same pair.
            it != _checkChangeTimeStateFlow.value
        }.onEach {
            _checkChangeTimeStateFlow.value = it
        }.launchIn(getViewModelScopeExceptionHandler())

        // A 200 ms pause lets several changes start a single chain. Each later step is
        // transformLatest, so a newer change cancels the older chain.
        checkChangeTimeStateFlow.debounce(200).filter {
            it.second != null
        }.transformLatest {
            // Reloads the pick times for the package's pick address, or for the selected pick
            // address when the package has none.
            emitAll(setupObserverTime(it.first,it.second))
        }.filterNotNull().filter {
            isChangeTime(it)
        }.transformLatest {
            emitAll(setupObserverTimeSelected(it))
        }.transformLatest {
            if (it != null) {
                _transportServiceStateFlow.value = _transportServiceStateFlow.value.copy(
                    mDeliverTimeModel = it
                )
            }
            // The chain then carries the selected pick address id to the ship money step.
            emit(_pickAddressStateFlow.value.pickAddressId)
        }.transformLatest {
            emitAll(setupObserverShipMoney(it))
        }.filterNotNull().onEach {
            // The ship money at the end of the chain replaces the money state's ship money model.
            _moneyServiceStateFlow.value = _moneyServiceStateFlow.value.copy(
                shipMoneyModel = it
            )
        }.catch {
            it.printStackTrace()
        }.launchIn(viewModelScope)

        // Requests made within 500 ms of each other give one ship money call; false values are
        // dropped.
        checkCallAPIShipMoneyStateFlow.debounce(500).filter {
            it
        }.transformLatest {
            emitAll(setupObserverCheckShipMoney(it))
        }.filterNotNull().transformLatest {
            Log.d("tester","ship money is ${it.shipMoneyText}")
            _moneyServiceStateFlow.value = _moneyServiceStateFlow.value.copy(
                shipMoneyModel = it
            )
            emit(it)
        }.launchIn(getViewModelScopeExceptionHandler())

        actionNoteService.filterNotNull().onEach {
            when(it.action){
                // A null note is stored as an empty note.
                NoteActionType.EDIT_NOTE ->{
                    val noteModel = _noteStateFlow.value
                    _noteStateFlow.value = noteModel.copy(note = it.note?:"")
                }
                NoteActionType.CALLBACK -> {
                    // The callback replaces the selected note ids, with an empty list when the
                    // model gives none, together with the select flag.
                    val listPopOut = it.model?.noteMapIds?:arrayListOf()
                    _noteStateFlow.value = _noteStateFlow.value.copy(noteMapIds = listPopOut,isSelect = it.isSelect)
                }
                NoteActionType.CALLBACK_ITEM -> {
                    // The item at posItem is replaced by a copy with selectItem as its select
                    // flag. A new list is used so the change is emitted.
                    val list = _noteStateFlow.value.list.toMutableList()
                    list[it.model!!.posItem]=list[it.model!!.posItem].copy(isSelect = it.model!!.selectItem)
                    _noteStateFlow.value = _noteStateFlow.value.copy(list = list)
                }
                NoteActionType.HIDE_KEYBOARD -> {
                    _activeKeyBoard.emit(1)
                }
                else -> {}
            }
        }.catch {
            it.printStackTrace()
        }.launchIn(viewModelScope)

        // Each money action changes only the fields named in its branch; the other fields keep
        // their values.
        actionMoneyStateShareFlow.onEach {
            when(it.action){
                MoneyActionType.CHANGE_PICK_MONEY->{
                    val o = _moneyServiceStateFlow.value
                    _moneyServiceStateFlow.value = o.copy(pickMoney = it.term)
                }
                MoneyActionType.CHANGE_VALUE_MONEY->{
                    val o = _moneyServiceStateFlow.value
                    _moneyServiceStateFlow.value = o.copy(valueMoney = it.term)
                }
                MoneyActionType.CHANGE_VALUE_AND_PICK_MONEY -> {
                    _moneyServiceStateFlow.value = _moneyServiceStateFlow.value
                        .copy(
                            valueMoney = it.term,
                            pickMoney = it.term
                        )
                }
                MoneyActionType.CHANGE_VALUE_CLIENT_ID->{
                    val o = _moneyServiceStateFlow.value
                    _moneyServiceStateFlow.value = o.copy(clientId = it.term)
                }
                MoneyActionType.CHANGE_SHOP_PAY_SHIP-> {
                    val o = _moneyServiceStateFlow.value
                    // The meaning of index flips with isPickForShop. Example: without
                    // pick-for-shop, index 0 sets isFreeShip to true and any other index to false;
                    // with pick-for-shop, index 0 gives false.
                    val shopPayShip =
                        if (_policyStateFlow.value.isPickForShop()) it.index != 0
                        else it.index == 0
                    _moneyServiceStateFlow.value = o.copy(isFreeShip = shopPayShip)
                }
                MoneyActionType.CHANGE_SHOP_ON_OFF_COD-> {
                    val o = _moneyServiceStateFlow.value
                    // Index 0 turns COD off and clears the pick money. Any other index turns it on
                    // and keeps the pick money already entered.
                    val onOffCOD = it.index != 0
                    val pickValue = if(!onOffCOD) "" else _moneyServiceStateFlow.value.pickMoney
                    _moneyServiceStateFlow.value = o.copy(isPickMoney = onOffCOD, pickMoney = pickValue)
                }

                MoneyActionType.SHOW_INSURANCE_FEE_EXPLAIN_DIALOG -> {
                    it.context?.let { ctx -> actionShowInsuaranceFeeDialog(ctx) }
                }
                else -> {}
            }
        }.catch {
            // Unlike the other observers, an error here is shown as a message before the
            // collection ends.
            showMessage(it.message)
        }.launchIn(getViewModelScopeExceptionHandler())
    }

    /**
     * Returns a cold flow; nothing runs until the caller collects it. The chosen time passes from
     * the dialog step to the store step, then to the time choice step. The deliver time is then
     * set when there is one, and finally the ship money of the selected pick address replaces the
     * money state's model. Each flatMapLatest cancels the inner flow of an older value.
     */
    internal fun actionChooseTransportTimeOption(action: TransportActionState.ChooseTimeOption): Flow<Any?> {
        return flowOf(action)
            .transform { transformTimeChoice(it, this@CreatePackageViewModel) }
            .filterNotNull()
            .transform { transformTimeFlow(it, this@CreatePackageViewModel, action) }
            .flatMapLatest {
                flatMapLatestTimeChoice(it, action, this@CreatePackageViewModel)
            }.transformLatest {
                // A null time leaves the deliver time as it was, and the chain still goes on to
                // the ship money.
                it?.let {
                    // update the selected time of the transport service
                    _transportServiceStateFlow.value = _transportServiceStateFlow.value.copy(
                        mDeliverTimeModel = it
                    )
                }
                emit(_pickAddressStateFlow.value.pickAddressId)
            }.flatMapLatest {
                flatMapLatestPickAddress(it, this@CreatePackageViewModel)
            }.filterNotNull()
            .onEach {
                it.let {
                    _moneyServiceStateFlow.value = _moneyServiceStateFlow.value.copy(shipMoneyModel = it)
                }
            }.catch {
                // Any error is only printed, and the flow ends.
                onTimeOptionError(it)
            }
    }

    /**
     * Sets the XFast transport type for XFAST_6H or XFAST_NOI_DIEM and leaves it unchanged for
     * other actions. The returned flow always emits one null.
     */
    internal fun actionChooseTransportModeXFast(action: TransportActionState.ChooseTransportModeXFast): Flow<Any?> {
        val value = _transportServiceStateFlow.value
        val flow = when (action.action) {
            TransportActionType.XFAST_6H -> {
                _transportServiceStateFlow.value = value.copy(transportType = TransportType.XFAST_6H)
                flowOf(null)
            }

            TransportActionType.XFAST_NOI_DIEM -> {
                _transportServiceStateFlow.value = value.copy(transportType = TransportType.XFAST_NOI_DIEM)
                flowOf(null)
            }

            else -> flowOf(null)
        }
        return flow
    }

    /**
     * Sets FLY or ROAD as the transport type; other actions change nothing. The flow emits one
     * null.
     */
    internal fun actionChooseTransportModeNormal(transport: TransportActionState.ChooseTransportModeNormal): Flow<TransportServiceModel?> {
        with(_transportServiceStateFlow) {
            val value = value
            when (transport.action) {
                TransportActionType.FLY -> {
                    this.value = value.copy(
                        transportType = TransportType.FLY
                    )
                }

                TransportActionType.ROAD -> {
                    this.value = value.copy(
                        transportType = TransportType.ROAD
                    )
                }

                else -> {}
            }
        }
        return flowOf(null)
    }

    /**
     * Changes the option type and resets weight and size. The exception is an express choice
     * refused by isValidExpressSelection, which changes nothing. Always returns a flow of one
     * null.
     */
    override fun actionChooseTransportOptionType(transport: TransportActionState.ChooseTransportOptionType): Flow<TransportServiceModel?> {
        val value = _transportServiceStateFlow.value
        when (transport.action) {
            TransportActionType.BBS -> {
                // Both BBS and only-pick-money force ROAD as the transport type.
                _transportServiceStateFlow.value = value.copy(transportOptionType = TransportOptionType.TYPE_BBS,
                transportType = TransportType.ROAD)
                setDefaultProduct()
            }

            TransportActionType.ONLY_MONEY -> {
                _transportServiceStateFlow.value = value
                    .copy(transportOptionType = TransportOptionType.TYPE_ONLY_PICK_MONEY, transportType = TransportType.ROAD)
                setDefaultProduct()
            }

            TransportActionType.EXPRESS -> {
                val isValid = isValidExpressSelection(transport)
                if (isValid) {
                    with(_transportServiceStateFlow) {
                        val temp = value
                        // Moving to the normal option picks the transport type: XFAST_6H when
                        // XFast options are listed, ROAD when the current type is an XFast one and
                        // no XFast list exists, otherwise the current type. Example: BBS with ROAD
                        // and no XFast list becomes normal with ROAD.
                        if (temp.transportOptionType != TransportOptionType.TYPE_NORMAL) {
                            var shipMethodTemp = temp.transportType
                            if (value.listTransportXFast.isNotEmpty()) shipMethodTemp =
                                TransportType.XFAST_6H
                            else if (shipMethodTemp.isOptionXFast()) shipMethodTemp =
                                TransportType.ROAD

                            this.value = value.copy(transportOptionType = TransportOptionType.TYPE_NORMAL, transportType = shipMethodTemp)
                        }
                        // Runs even when the option was already normal, so a valid express choice
                        // always clears weight and size.
                        setDefaultProduct()
                    }
                }
            }

            else -> {}
        }
        return flowOf(null)
    }

    /**
     * Builds a copy with weight and size cleared and products kept, then assigns it so the change
     * is emitted.
     */
    private fun setDefaultProduct() = with(_productsStateFlow) {
        val model = value.copy()
        model.originalWeight = null
        model.sizeModel = null
        value = model
    }

    /**
     * Compares the products' total weight for the current option with the normal option's maximum.
     * At or above the maximum, a message is shown and false is returned. Example: a maximum of 20
     * rejects a weight of 20 and accepts 19.9.
     */
    private fun isValidExpressSelection(transport: TransportActionState.ChooseTransportOptionType): Boolean {
        val weight = _productsStateFlow.value.getValidTotalWeight(_transportServiceStateFlow.value.transportOptionType)
        val maxWeight = ProductUtils.getMaxSizeWeight(
            TransportOptionType.TYPE_NORMAL,
            transport.context,
            _transportServiceStateFlow.value.listTransportXFast.isNotEmpty()
        )
        if (weight >= maxWeight) showMessage(
            getChooseBbsMessage(
                transport.context,
                _transportServiceStateFlow.value.listTransportXFast.isNotEmpty(),
                false
            )
        )
        return weight < maxWeight
    }

    /**
     * There is one receiver state, so position has no effect; only its tel search loading flag
     * changes.
     */
    fun showLoadingCustomerTel(position: Int, isShow: Boolean) {
        _deliverAddressStateFlow.value = _deliverAddressStateFlow.value.copy(isLoadingSearchSortTel = isShow)
    }

    /**
     * The wrappers below each run one suspend call when collected and emit its Result once.
     */
    override fun searchOldPkgByTelFlow(term: String): Flow<Result<ArrayList<PackageModel>>> {
        return flowFromSuspend { searchOldPkgByTel(term, this@CreatePackageViewModel) }
    }

    override fun searchCustomerByNameFlow(name: String): Flow<Result<ArrayList<PackageModel>>> {
        return flowFromSuspend { searchCustomerByName(name, this@CreatePackageViewModel) }
    }

    override fun checkAddressDelay(param: RequestParam): Flow<Result<DelayAddressResponse>> {
        return flowFromSuspend { Result.success(DelayAddressResponse()) }
    }

    override fun callParseCustomer(term: String): Flow<Result<CustomerModel>> {
        return flowFromSuspend { parseCustomer(term) }
    }

    override fun callCheckOrderDuplicate(tel: String): Flow<Result<OrderDuplicate>> {
        return flowFromSuspend { checkOrderDuplicate(tel) }
    }

    /**
     * Returns a cold flow. Any current XFast booking is deleted first. Then the state step, the
     * availability check, the time dialog and the filter run in order, and a pair that passes ends
     * in the final booking. Each flatMapLatest cancels the inner flow of an older value, and
     * errors go to onXFastError.
     */
    internal fun runFlowXFast(state: TransportActionState.ChooseTransportModeXFast, pickAddress: PickAddressModel?, mCustomerModel: CustomerModel?): Flow<Unit> {
        return deleteBooking()
            .flatMapLatest {
                flatMapLatestXFastState(it, state)
            }.flatMapLatest {
                flatMapLatestXFastAddress(it, this@CreatePackageViewModel, pickAddress, mCustomerModel)
            }.flatMapLatest {
                flatMapLatestXFastDone(it)
            }.filter { filterXFast(it, this@CreatePackageViewModel) }
            .flatMapLatest {
                flatMapLatestXFastAddressFinal(it, this@CreatePackageViewModel, pickAddress, mCustomerModel)
            }
            .catch {
                onXFastError(it)
            }
    }

    /**
     * Asks the repository about the tel with the view_profile action and emits its Result once.
     */
    override fun checkValidGold(tel: String): Flow<Result<Boolean>> = flowFromSuspend {
        val requestParam = RequestParam()
        requestParam.addParam("tel", tel)
        requestParam.addParam("action", "view_profile")
        repository.checkValidGGold(requestParam)
    }

    override fun deleteOrder() = flowFromSuspend {
        repository.deleteOrder(pkgConfig.draftId.orEmpty())
    }

    /**
     * Replaces the tags of one policy type with the ones checked in the dialog. The removal and
     * the fee are written into the current policy value in place; only the final copy is
     * published. Example: tags [P1, D1], where P1 is a pick tag, with type PICK and a dialog
     * giving P2 checked and P1 unchecked, end as [P2, D1].
     */
    override fun setPolicy(
        policyModels: List<com.bradenex.configservice.data.model.PolicyModel?>,
        position: Int,
        type: PolicyType
    ) {
        val policyStateFlow = _policyStateFlow.value
        val tags = policyStateFlow.tags
        val listRemove = mutableListOf<Int>()
        // Only tags of the given type's group are removed; for any other type nothing is removed.
        tags.forEach {
            when (type) {
                PolicyType.PICK -> {
                    if (it.isPickPackageTags()) {
                        listRemove.add(it)
                    }
                }

                PolicyType.DELIVER -> {
                    if (it.isDeliverPackageTags()) {
                        listRemove.add(it)
                    }
                }

                PolicyType.RETURN -> {
                    if (it.isReturnPackageTags()) {
                        listRemove.add(it)
                    }
                }

                else -> {

                }
            }
        }
        tags.removeAll(listRemove.toSet())
        val listAdd = mutableListOf<Int>()

        // tag 19 carries the not-deliver fee
        policyModels.filterNotNull().forEach { (id, note, _, _, isChecked) ->
            if (isChecked == SwitchState.Checked) {
                // Only checked ids are added; an unchecked id stays removed.
                listAdd.add(id)
            }
            if (id == TagOrder.KHONG_GIAO_DUOC_THU_PHI.id) {
                policyStateFlow.notDeliverFee = note
            }
        }

        // This check sees the kept tags and the newly checked ids.
        if (!policyStateFlow.tags.contains(TagOrder.KHONG_GIAO_DUOC_THU_PHI.id) && !listAdd.contains(TagOrder.KHONG_GIAO_DUOC_THU_PHI.id)) {
            policyStateFlow.notDeliverFee = ""
        }

        // Checked ids come first, followed by the tags of other groups kept from before.
        listAdd.addAll(policyStateFlow.tags)

        _policyStateFlow.value = policyStateFlow.copy(
            tags = listAdd
        )
    }

    /**
     * The branch is chosen when the function is called, not when the flow is collected, so two
     * calls made before the first result both ask the repository. The request asks for page 0 with
     * 20 active product tags, sorted by product id ascending. A failed request makes the flow end
     * with no value.
     */
    fun getListTagProduct(): Flow<List<TagProductModel>> = if (listTagProduct == null) {
        flowFromSuspend {
            val requestParam = RequestParam().apply {
                put("page", "0")
                put("page_size", 20)
                put("search_product_type", "PRODUCT_TAG")
                put("status", "ACTIVE")
                put("sorts", "PRODUCT_ID")
                put("sort_types", "ASC")
            }
            repository.getListTagProduct(requestParam)
        }.transform { result ->
            result.onSuccess {
                listTagProduct = it
                emit(it)
            }
        }
    } else {
        flowOf(listTagProduct!!)
    }

    /**
     * Builds one XFast booking check request. realBooking decides between a temporary booking and
     * a real one and, for a real one, which dates are sent.
     */
    fun checkBookingXFast(
        realBooking: Boolean,
        xfastDTO: XFastDTO?,
        pickAddress: PickAddressModel?,
        mCustomerModel: CustomerModel?,
        state: TransportActionState.ChooseTransportModeXFast,
    ): Flow<Pair<XFastDTO, TransportActionState.ChooseTransportModeXFast>> = flowFromSuspend {
        val requestParam = RequestParam().apply {
            // An existing booking id is sent only when it is neither empty nor 0.
            if (!xfastDTO?.bookingId.isNullOrEmpty() && xfastDTO?.bookingId != "0") {
                addParam(
                    "booking_id", xfastDTO?.bookingId
                )
            }
            /**
             * @param is_tmp_booking: Nếu = 1: gọi api up đơn xfast, = 0 gọi api xfast real
             */
            addParam("is_tmp_booking", if (realBooking) 0 else 1)

            // The customer's and the pick address's booking parameters are merged into the
            // request's param.
            mCustomerModel?.getCustomerParamCheckBookingXFast()?.let {
                param.putAll(it)
            }

            pickAddress?.paramCheckBookingXFast?.let {
                param.putAll(it)
            }
            // XFAST_NOW is booking type 0; every other action is 1.
            addParam(
                "booking_type",
                when (state.action) {
                    TransportActionType.XFAST_NOW -> 0
                    else -> 1
                }
            )
            // is_real_booking is the inverse of is_tmp_booking: a real booking sends 1 here and 0
            // above.
            addParam("is_real_booking", if (realBooking) 1 else 0)
            // Only a real booking sends delay dates. XFAST_NOW uses the DTO's own delay dates;
            // other actions send pickingFrom for both. Example: a real XFAST_6H booking with
            // pickingFrom P sends P as both the pick and the deliver delay date.
            if (realBooking) {
                when (state.action) {
                    TransportActionType.XFAST_NOW -> {
                        addParam(
                            "date_to_delay_pick",
                            xfastDTO?.dateToDelayPick
                        )
                        addParam(
                            "date_to_delay_deliver",
                            xfastDTO?.dateToDelayDeliver
                        )
                    }

                    else -> {
                        addParam(
                            "date_to_delay_pick",
                            xfastDTO?.pickingFrom
                        )
                        addParam(
                            "date_to_delay_deliver",
                            xfastDTO?.pickingFrom
                        )
                    }
                }
            }
        }
        // A failed result is dropped by filterNotNull, so callers may get no emission at all; the
        // error is shown as a message.
        repository.checkBookingForXFast(requestParam)
    }.transform { result ->
        result.onFailure { showMessage(it.message) }
        emit(result.getOrNull()?.let { it to state })
    }.filterNotNull().catch { showMessage(it.message) }

    /**
     * With no current booking, this emits true without a request. Otherwise it asks the repository
     * to delete that booking and emits the result, with false on failure. The stored xFastDTO is
     * not cleared here.
     */
    private fun deleteBooking(): Flow<Boolean> = flowFromSuspend {
        if (_xFastNowStateFlow.value.xFastDTO == null) {
            Result.success(true)
        } else {
            _xFastNowStateFlow.value.xFastDTO!!.let {
                val params = it.getParamDeleteBooking()
                repository.deleteBookingForXFast(params)
            }
        }
    }.transform { result ->
        emit(result.getOrDefault(false))
    }

    /**
     * Calls isValid(true) on every row without stopping at the first invalid one, then writes the
     * rows back as a new list. The result is true only when all rows pass.
     */
    fun validAddActionOnlyPickMoney(): Boolean {
        val mutableListOf = mutableListOf<OnlyPickMoneyModel>()
        var isValid = true

        _onlyPickMoneyStateFlow.value.opms.forEach {
            if (!it.isValid(true)) {
                isValid = false
            }
            mutableListOf.add(it)
        }

        _onlyPickMoneyStateFlow.value = _onlyPickMoneyStateFlow.value.copy(
            opms = mutableListOf
        )

        return isValid
    }

    // Emits the pick address whose id is chosen in the pick address list dialog.
    override fun actionShowListPickAddressDialog(
        point: Point,
        selectedHubCode: String,
        context: Context,
    ): Flow<PickAddressModel?> = flow {
        // The empty catch below swallows errors, so the caller then sees the flow end with no
        // value. A hub code that matches no cached pick address also gives nothing.
        actionShowListPickAddressDialogTransform(getPickAddressFlow(), context, point, selectedHubCode, this@CreatePackageViewModel)
    }
        .filterNotNull()
        .transformLatest { hubCode ->
            // The hub dialog answers with the chosen hub's code.
            emit(listPickAddress.firstOrNull { it.hubCode == hubCode })
        }
        .filterNotNull()
        .catch { }

    override fun actionShowBottomSheetEditPickHubMap(
        selectedHub: Hub?,
        context: Context
    ): Flow<Hub?> = flow {
        // The hub edit sheet's flow is collected into this one, so its values pass straight
        // through.
        EditPickHubMapFlow(context, selectedHub).collect(this)
    }

    //endregion

    //region action view model
    override fun actionShowInsuaranceFeeDialog(context: Context) {
        // The province comes from the cached pick address with the selected id, and a null id
        // matches nothing. When no cached address matches, the elvis fallback is passed as the
        // province.
        val provinceId = listPickAddress.firstOrNull {
            it.pickAddressId != null && it.pickAddressId == _pickAddressStateFlow.value.pickAddressId
        }?.provinceId
        // A post office pick is shown with the buu-cuc group; any other pick uses kho.
        val typeLocationGroup =
            if (_pickAddressStateFlow.value.pickOptionType == PickOptionType.POST_OFFICE) {
                "buu-cuc"
            } else {
                "kho"
            }
        context?.apply {
            showInsuranceFeeExplainDialog(provinceId ?: "", typeLocationGroup)
        }
    }

    override fun actionShowDuplicateOrderDetail(context: Context, orderDuplicate: OrderDuplicate) {
        context?.apply {
            showDuplicateOrderDetail(orderDuplicate)
        }
    }

    override fun updateCampaignData(pkgDraft: String, context: FragmentActivity) {
        // Rebuilds the form from a draft text. The pick addresses and the details of the draft's
        // products are loaded, and zip waits for both single results before filling the states.
        // The loading flag stays on from the start until the zipped value arrives.
        val pkg = covertToModel(pkgDraft)
        getPickAddressFlow().onStart {
            loading.value = true
        }.zip(getProductSelectedFlow(pkg.productServiceModel.products?.mapToProductIds())) { pickAddressResult, productResult ->
            if (!pickAddressResult.isSuccess) return@zip true
            // When the pick addresses failed, the zip returned early, so none of the states below
            // change.
            val pickAddressList = pickAddressResult.getOrThrow()
            delay(500)
            // Falls back to the first pick address when the draft's one is no longer listed
            val pickAddressModel = pickAddressList.firstOrNull {
                it.pickAddressId == pkg.pickModel.pickAddressId
            } ?: pickAddressList.firstOrNull()
            _pickAddressStateFlow.value = _pickAddressStateFlow.value.copy(
                pickAddressId = pickAddressModel?.pickAddressId,
                pickOptionType = pkg.pickModel.pickOptionType,
                postOfficeId = pkg.pickModel.postOfficeId,
                postOfficeName = pkg.pickModel.postOfficeName,
                address = pickAddressModel?.getAddressText(),
                hubType = pickAddressModel?.hubType,
                isValidLocation = pickAddressModel?.isValidLocation
            )
            // Only the option type is taken from the draft's service model.
            _transportServiceStateFlow.value = _transportServiceStateFlow.value.copy(
                transportOptionType = pkg.serviceModel.transportOptionType
            )
            _moneyServiceStateFlow.value = _moneyServiceStateFlow.value.copy(
                pickMoney = pkg.moneyModel.pickMoney,
                valueMoney = pkg.moneyModel.valueMoney,
                isPickMoney = NumberUtils.toLong(pkg.moneyModel.pickMoney) > 0L
            )
            _policyStateFlow.value = _policyStateFlow.value.copy(
                tags = pkg.policyModel.tags,
                notDeliverFee = pkg.policyModel.notDeliverFee,
                imageHighValues = pkg.policyModel.imageHighValues
            )
            // The note list is reset to the constant list; only the note text and ids come from
            // the draft.
            _noteStateFlow.value = _noteStateFlow.value.copy(
                note = pkg.noteModel.note,
                noteMapIds = pkg.noteModel.noteMapIds,
                list = KeyConstant.noteList()
            )
            if (productResult.isSuccess) {
                val productList = productResult.getOrThrow()
                val listProduct = arrayListOf<ProductModel>()
                // Products keep the draft's order and fields. Each takes the images of the loaded
                // product with the same id, or an empty list when none matches. When the product
                // load failed, the draft's products are used as they are.
                pkg.productServiceModel.products?.forEach { product ->
                    val productData = productList.firstOrNull { it.productId == product.productId }
                    listProduct.add(product.copy(images = productData?.images ?: arrayListOf()))
                }
                pkg.productServiceModel.products = listProduct
            }
            _productsStateFlow.value = _productsStateFlow.value.copy(
                products = pkg.productServiceModel.products,
                originalWeight = pkg.productServiceModel.originalWeight,
                sizeModel = pkg.productServiceModel.sizeModel
            )
            return@zip true
        }.onEach {
            loading.value = false
        }.launchIn(viewModelScopeExceptionHandler)
    }

    override fun actionSaveTermPackages() {
        // Only channel, list-order and livestream packages are saved this way; other sources do
        // nothing.
        val createType = when (pkgConfig.fromType) {
            FillPkgType.FROM_CHANNEL -> CreateType.SAVE_TERM_CHANNEL
            FillPkgType.FROM_LIST_ORDER -> CreateType.SAVE_STORAGE_PKG
            FillPkgType.FROM_LIVESTREAM -> CreateType.SAVE_TERM_LIVESTREAM
            else -> null
        }
        if (createType != null) {
            // Saves the first package of the list, active or not, and ignores the result.
            _packageStateFlow.value.firstOrNull()?.let { pkg ->
                createPackageStepFlow(pkg, createType).onEach {
                }.launchIn(viewModelScopeExceptionHandler)
            }
        }
    }

    override fun showPickTimeXfastLinkPoint(context: Context?): Flow<TimeSelectedModel?> {
        return flow {
            emitPickTimeXfastLinkPoint(context, this@CreatePackageViewModel)
        }
    }

    internal fun actionShowDeliverOption(context: Context, point: Point?): Flow<ResultModel> {
        // A null point makes the flow end with no value; errors are swallowed as well.
        val pickPoint = flowOf(point).filterNotNull()
        return pickPoint.transform { value ->
            // The deliver option dialog opens on the deliver address's area and office.
            val deliverAddress = _deliverAddressStateFlow.value
            emit(
                context.showDeliverOptionDialogNew(
                    deliverAddress.customerProvinceId,
                    deliverAddress.customerDistrictId,
                    deliverAddress.receiveAtOfficeId,
                    value,
                    deliverAddress.receiveAtOffice
                )
            )
        }.catch { }.filterNotNull()
    }

    internal fun actionShowPickOptionDialog(
        picAddressId: String,
        postOfficeId: String,
        context: Context,
        point: Point,
        pickOptionType: PickOptionType = PickOptionType.COD
    ): Flow<ResultModel> {
        // The pick address step runs when the dialog step collects pickAddressFlow. Errors end the
        // returned flow with no value.
        val pickAddressFlow = flow {
            actionShowPickOptionDialogTransform(getPickAddressFlow(), picAddressId, this@CreatePackageViewModel)
        }.filterNotNull()
        return flow {
            PickOptionDialogTransform(pickAddressFlow, context, postOfficeId, point, this@CreatePackageViewModel, picAddressId, pickOptionType)(this)
        }.catch { }.filterNotNull()
    }

    override fun actionShowPickPostOfficeDialog(picAddressId: String, postOfficeId: String, context: Context, point: Point): Flow<PostOfficeModel?> {
        val pickAddressFlow = flow {
            PickPostOfficeDialogTransform(getPickAddressFlow(), picAddressId, this@CreatePackageViewModel)(this)
        }.filterNotNull()
        // Each pick address found opens the post office dialog, and a null answer is dropped.
        return pickAddressFlow.transform { value ->
            PostOfficeDialogCollector(this, context, postOfficeId, point).emit(value)
        }.filterNotNull()
    }

    //endregion

    internal val _isLoading: MutableStateFlow<Boolean?> = MutableStateFlow(null)

    val isLoading: StateFlow<Boolean?> get() = _isLoading

    fun createPackageEvent(data: List<PackageModel?>) {
        // Null entries are dropped. The section states are not reloaded here; initStateFlowData
        // does that.
        _packageStateFlow.value = data.filterNotNull().toMutableList()
    }

    override fun actionFlowCallDataDeliverTime(picAddressId: String, pickTime: TimeSelectedModel): Flow<TimeSelectedModel?> {
        // Before the pick addresses load, the deliver time is cleared and its loading flag is set.
        // The XFast or normal request is built from the current transport type, using the address
        // with the given id and the active package. When either is missing, the flow ends with no
        // value.
        return getPickAddressFlow().onStart {
            _transportServiceStateFlow.value = _transportServiceStateFlow.value.copy(
                mDeliverTimeModel = null,
                isLoadingDeliverTime = true
            )
        }.transform { pickAddresses ->
            // Keep only the pick address with the requested id
            emit(pickAddresses.getOrNull()?.find { it.pickAddressId == picAddressId })
        }
            .filterNotNull()
            .transformLatest { pickAddress ->
                val aPackage = _packageStateFlow.value.find { packageState -> packageState.isActive == true }
                val serviceType = _transportServiceStateFlow.value.transportType
                val param = if (serviceType.isOptionXFast()) {
                    aPackage?.paramDeliverXFast(pickAddress, pickTime)
                } else {
                    aPackage?.paramDeliverTimeNormal(pickAddress, pickTime)
                }
                param?.let { emit(serviceType to it) }
            }
            .filterNotNull()
            .transformLatest { serviceRequestParam ->
                val deliveryTime = if (serviceRequestParam.first.isOptionXFast()) {
                    repository.getDeliverTimeXFast(serviceRequestParam.second)
                } else {
                    repository.getDeliverTimeNormal(serviceRequestParam.second, serviceRequestParam.first)
                }
                // Fallback
                if (deliveryTime.exceptionOrNull() != null && serviceRequestParam.first.isOptionXFast()) {
                    // An XFast failure retries with the normal endpoint, reusing the XFast
                    // parameters and the XFast transport type.
                    val deliveryTimeFallback = repository.getDeliverTimeNormal(serviceRequestParam.second, serviceRequestParam.first)
                    emit(deliveryTimeFallback)
                } else {
                    emit(deliveryTime)
                }
            }
            .transformLatest { deliveryTime ->
                if (deliveryTime.isSuccess) {
                    // A success replaces the cached deliver times and emits the first one as the
                    // selection, or null when the list is empty. A failure emits null. The loading
                    // flag is cleared after either.
                    val deliveryTimeModels = deliveryTime.getOrNull()
                    deliveryTimeModels?.let {
                        deliveryTimeModels.let {
                            this@CreatePackageViewModel.deliveryTimeModels.clear()
                            this@CreatePackageViewModel.deliveryTimeModels.addAll(it.timeModels)
                        }
                    }
                    emit(deliveryTimeModels?.timeModels?.firstOrNull()?.covertTimeToTimeSelect())
                }
                if (deliveryTime.isFailure) {
                    emit(null)
                }
                _transportServiceStateFlow.value =
                    _transportServiceStateFlow.value.copy(isLoadingDeliverTime = false)
            }.catch {
                _transportServiceStateFlow.value = _transportServiceStateFlow.value.copy(
                    isLoadingDeliverTime = false)
            }
    }

    // ------------------------ Call api to select pick time ------------------------
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun actionFlowCallDataPickTime(picAddressId: String): Flow<TimeSelectedModel?> {
        return getPickAddressFlow()
            .onStart { _transportServiceStateFlow.value = _transportServiceStateFlow.value.copy(isLoadingPickTime = true) }
            // Picks the address with the requested id out of the loaded address list
            .transform { result ->
                emit(result.getOrNull()?.firstOrNull { address -> address.pickAddressId == picAddressId })
            }
            .filterNotNull()
            .transformLatest { picAddressInfoDTO ->
                val currentPackage = _packageStateFlow.value.firstOrNull { data -> data.isActive == true }
                // 2 selects the XFast endpoints and 1 the normal ones for the next step; both use
                // the same parameter builder.
                val logic = if(_transportServiceStateFlow.value.transportType.isOptionXFast()) 2 else 1
                val param = currentPackage?.paramPickTimeXFASTNormal(picAddressInfoDTO)
                param?.let { emit(logic to it) };
            }
            .filterNotNull()
            .transformLatest {
                var pickTimeResult = if(it.first == 2) {
                    repository.getPickTimeXFast(it.second)
                } else{
                    repository.getPickTimeNormal(it.second)
                }
                // X-fast failed: fall back to the normal pick time
                if(pickTimeResult.exceptionOrNull() != null && it.first == 2) {
                    pickTimeResult = repository.getPickTimeNormal(it.second)
                }
                emit(pickTimeResult)
            }
            .transformLatest {
                // The loading flag goes off at the first result, success or not.
                _transportServiceStateFlow.value = _transportServiceStateFlow.value.copy(isLoadingPickTime = false);
                if(it.isSuccess) {
                    val pickTIme  = it.getOrNull()
                    // The cache is cleared before adding, so a success without time models leaves
                    // it empty.
                    pickTimeModels.clear()
                    _transportServiceStateFlow.value = _transportServiceStateFlow.value.copy(isDelayPickTime = pickTIme?.isDelay)
                    pickTIme?.timeModels?.let { it1 -> pickTimeModels += it1; }
                    // The time list is turned into a selection, with the currently chosen date and
                    // time slot passed to covertPickTimeToSelect.
                    emit(pickTIme?.timeModels?.let { timeModels ->
                        timeModels.covertPickTimeToSelect(
                            date = _transportServiceStateFlow.value.mTimeModel?.date,
                            timeSlot = _transportServiceStateFlow.value.mTimeModel?.timeSlot)
                    })
                }
                if(it.exceptionOrNull() !=  null) {
                    emit(null)
                }
            }
            .transformLatest {
                // The emitted selection, null on failure, becomes the chosen pick time.
                _transportServiceStateFlow.value = _transportServiceStateFlow.value.copy(mTimeModel = it);
                emit(it)
            }
            .onEmpty { _transportServiceStateFlow.value =  _transportServiceStateFlow.value.copy(isLoadingPickTime = false) }
            .catch { _transportServiceStateFlow.value =  _transportServiceStateFlow.value.copy( isLoadingPickTime = false) }
    }

    /**
     * Needs an active package. Without one, or when it gives no parameters, the flow ends with no
     * value. A failed check emits null, and any exception is swallowed by the empty catch.
     */
    override fun actionFlowDelayAddress(picAddressId: String): Flow<DelayAddressResponse?> {
        return getPickAddressFlow().transform { addresses ->
            // Pick the address with the requested id
            emit(addresses.getOrNull()?.firstOrNull { it.pickAddressId == picAddressId })
        }.filterNotNull().transformLatest { v ->
            val boug = _packageStateFlow.value.firstOrNull { it.isActive ==true}
            boug?.let {
                val param = it.paramCheckDelayAddress(v)
                param?.let {m ->  emit(m)}
            }
        }.filterNotNull().transformLatest { it ->
            val result =repository.checkAddressDelay(it)
            result.onSuccess { response ->
                emit(response)
            }.onFailure {
                emit(null)
            }
        }.catch {

        }
    }

    override fun getPickTimeXfastLinkPoint(isNotiAdapter: Boolean) {
        // Runs in its own coroutine and returns at once. The request uses the link point model and
        // the active package's form id. A failure emits null, which filterNotNull drops, so
        // nothing changes.
        flow<List<TimeModel>?> {
            val modelActive = _packageStateFlow.value.firstOrNull { it.isActive ==true}
            val param = xfastModelList.paramPickTimeXfastLinkPoint(modelActive?.formId)
            val resultGetTime = repository.getPickTimeXFast(param)
            val resultTimeModel = resultGetTime.getOrNull()
            emit(resultTimeModel?.timeModels)
        }.filterNotNull().onEach {
            pickTimeXfastLinkPoint.clear()
            pickTimeXfastLinkPoint.addAll(it)
            // A success replaces the cached times and selects the first one, or null for an empty
            // list.
            xfastModelList.apply {
                this.pickTimeSelectedModel = pickTimeXfastLinkPoint.firstOrNull()?.covertTimeToTimeSelect()
            }
            // The list redraws here only when the caller asks for it.
            if (isNotiAdapter) {
                _updateDataXFastPoint.emit("")
            }
        }.launchIn(viewModelScope)

    }

    override suspend fun getDeliveryTimeXfastLinkPoint(): Flow<Any?> {
        // A success with times replaces the cached deliver times, sets the link point's
        // pickTimeSelectedModel from the first of them, and redraws with the deliver time payload.
        // The flow always ends by emitting one null, on failure too.
        return flow<Any?> {
            val modelActive = _packageStateFlow.value.firstOrNull { it.isActive ==true}
            val param =
                xfastModelList.paramDeliveryTimeXfastLinkPoint(modelActive?.formId)
            val result = repository.getDeliverTimeXFast(param)
            if (result.isSuccess) {
                result.getOrNull()?.timeModels?.let {
                    deliveryTimeXfastLinkPoint.clear()
                    deliveryTimeXfastLinkPoint.addAll(it)
                    xfastModelList.apply {
                        this.pickTimeSelectedModel = deliveryTimeXfastLinkPoint.firstOrNull()?.covertTimeToTimeSelect()
                    }
                    _updateDataXFastPoint.emit("PAYLOAD_UPDATE_DELIVERY_TIME")
                }
            }
            emit(null)
        }

    }

    // endregion

    // endregion
    // region Flow
    override fun actionFlowCallDataShipMoney(picAddressId: String): Flow<ShipMoneyModel> =
        getPickAddressFlow()
            .onStart {
                // The ship money loading flag is set before the pick addresses load and cleared
                // after each result. When the address or the active package is missing, no request
                // is sent.
                _moneyServiceStateFlow.value =
                    _moneyServiceStateFlow.value.copy(isLoadingShipMoney = true)
            }
            .transform { result ->
                emit(result.getOrNull()?.firstOrNull { it.pickAddressId == picAddressId })
            }
            .filterNotNull()
            .transformLatest { pickAddress ->
                val activePackage = _packageStateFlow.value.firstOrNull { it.isActive == true }
                if (activePackage != null) {
                    val param: RequestParam
                    // fast and OPM services use the full ship-money request, the rest the BBS one
                    if (!_transportServiceStateFlow.value.transportType.isOptionXFast() &&
                        !_transportServiceStateFlow.value.isOPM()
                    ) {
                        param = activePackage.paramShipMoneyBBS(pickAddress)
                    } else {
                        param = activePackage.paramShipMoney(pickAddress)
                        if (_transportServiceStateFlow.value.isOPM()) {
                            // For only-pick-money, the request also carries opm=1 and the current
                            // pick money.
                            param.addParam("opm", "1")
                            param.addParam(
                                "pick_money",
                                _moneyServiceStateFlow.value.pickMoney.toString()
                            )
                        }
                    }
                    emit(param)
                }
            }
            .filterNotNull()
            .flatMapLatest { param -> flow<Any?> { emitShipMoney(this@CreatePackageViewModel, param) }.map { it as Result<ShipMoneyModel> } }
            .transformLatest { result ->
                result.onSuccess { emit(it) }
                _moneyServiceStateFlow.value =
                    _moneyServiceStateFlow.value.copy(isLoadingShipMoney = false)
            }

    /**
     * Finds the address in the list from getPickAddressFlow, then always loads the full list again
     * and replaces the cache. It emits the fresh entry with the same id, or null when that entry
     * is gone. On failure it emits the address found first.
     */
    override fun actionPickAddressDetailDialog(
        pickAddressId: String,
        context: Context
    ): Flow<PickAddressModel?> =
        getPickAddressFlow()
            .transform { result ->
                emit(result.getOrNull()?.firstOrNull { it.pickAddressId == pickAddressId })
            }
            .filterNotNull()
            .transform { pickAddress -> emit(pickAddress) }
            .filterNotNull()
            .transformLatest { pickAddress ->
                // reload the full address list; fall back to the known address on failure
                val result = if (SharedPrefGChat.isMoShop()) {
                    val param = RequestParam()
                    param.addParam("full", "1")
                    repository.getPickAddress(param)
                } else {
                    val param = RequestParam()
                    param.addParam("full", "1")
                    repository.getPickAddressShop(param)
                }
                result.onSuccess { list ->
                    listPickAddress.clear()
                    listPickAddress.addAll(list)
                    emit(list.firstOrNull { it.pickAddressId == pickAddress.pickAddressId })
                }
                if (result.exceptionOrNull() != null) {
                    emit(pickAddress)
                }
            }

    /**
     * flowOf holds the same list object, so the emptiness check runs at collection time on the
     * current cache. Example: with an empty cache, the first collection sends a request and fills
     * the cache; the next collection emits the filled list with no request. A failed request
     * leaves the cache as it was and emits the failure.
     */
    override fun getPickAddressFlow(activity: FragmentActivity?): Flow<Result<List<PickAddressModel>>> =
        flowOf(listPickAddress)
            .transformLatest { list ->
                // the cached list is reused when it is already filled
                if (list.isNotEmpty()) {
                    emit(Result.success<List<PickAddressModel>>(list))
                    return@transformLatest
                }
                // isMoShop chooses the pick address endpoint; both ask for the full list.
                val result = if (SharedPrefGChat.isMoShop()) {
                    val param = RequestParam()
                    param.addParam("full", "1")
                    repository.getPickAddress(param)
                } else {
                    val param = RequestParam()
                    param.addParam("full", "1")
                    repository.getPickAddressShop(param)
                }
                result.onSuccess {
                    listPickAddress.clear()
                    listPickAddress.addAll(it)
                }
                emit(result)
            }
            .transformLatest { result -> emit(result) }
            .filterNotNull()

    override fun getColorByPhoneFlow(phone: String): Flow<Result<ColorModel>> =
        flowFromSuspend { GetColorByPhoneFlow(phone, this@CreatePackageViewModel).invoke() }

    override fun checkEnableOptionXfast(param: RequestParam): Flow<Result<EnableXFast>> {
        return flowFromSuspend { repository.checkAreaXFast(param) }
    }

    override fun getPickTimeXfast(param: RequestParam): Flow<Result<TimeDTO>> {
        return flowFromSuspend { repository.getPickTimeXFast(param) }
    }

    override fun getDeliverTimeNormal(param: RequestParam, transportType: TransportType): Flow<Result<TimeDTO>> {
        return flowFromSuspend { repository.getDeliverTimeNormal(param, transportType) }
    }

    override fun getPickTimeNormal(param: RequestParam): Flow<Result<TimeDTO>> {
        return flowFromSuspend { repository.getPickTimeNormal(param) }
    }

    override fun getDeliverTimeXFast(param: RequestParam): Flow<Result<TimeDTO>> {
        return flowFromSuspend { repository.getDeliverTimeXFast(param) }
    }

    override fun getShipMoneyNormal(param: RequestParam): Flow<Result<ShipMoneyModel>> {
        return flowFromSuspend { repository.getShipMoneyNormal(param) }
    }

    fun getShipMoneyBBS(param: RequestParam): Flow<Result<ShipMoneyModel>> {
        return flowFromSuspend { repository.getShipMoneyBBS(param) }
    }

    override fun getRouteTransportType(param: RequestParam): Flow<Result<List<String>>> {
        return flowFromSuspend { repository.getRouteTransportType(param) }
    }

    override fun setPkgConfig(pkgConfig: PkgConfig) {
        // Only replaces the config. Its effects show when initPackageFlow or the create and save
        // methods next read it.
        this.pkgConfig = pkgConfig
    }

    /**
     * Does nothing while the package list is empty or policy V3 is off; otherwise the given paths
     * replace the stored high value images.
     */
    override fun setDataImage(images: ArrayList<String>) {
        val listPkg = _packageStateFlow.value
        if (listPkg.isNullOrEmpty()) {
            return
        }
        val currentPolicy = _policyStateFlow.value
        if (SharedPrefOrder.isEnablePackagePolicyV3()) {
            _policyStateFlow.value = currentPolicy.copy(imageHighValues = images)
        }
    }

    override fun getConfigProvider() = configProvider

    /**
     * Loads the package that pkgConfig names, fills in its pick address, applies the config, the
     * section states, the batch id and the products' images, and publishes it
     */
    fun initPackageFlow(activity: FragmentActivity) {
        // flowOf reads pkgConfig once, when this method is called.
        flowOf(pkgConfig)
            .onStart {
                initStateFlowData()
            }.flatMapLatest {
                // The package that pkgConfig names (a draft, a copy, a channel's draft or a new
                // one), taking over the active package's uId that onStart has made.
                flow { CreatePackageViewModelInitPackageFlatMap1(this@CreatePackageViewModel).invoke(this, it) }
            }
            .zip(getPickAddressFlow(activity)) { model, result ->
                result.map { it.toList() }.onSuccess { list ->
                    listPickAddress.clear()
                    listPickAddress.addAll(list)
                    // Keep the package's pick address if it is still in the list, else take the first one
                    val pickAddress = list.firstOrNull { it.pickAddressId == model.pickModel.pickAddressId }
                        ?: list.firstOrNull()
                    // Mutated in place; the section states take the package's models further on.
                    model.pickModel.apply {
                        pickAddressId = pickAddress?.pickAddressId
                        address = pickAddress?.getAddressText()
                        hubType = pickAddress?.hubType
                        isValidLocation = pickAddress?.isValidLocation
                    }
                }
                model
            }
            .flatMapLatest { model ->
                flow { CreatePackageViewModelInitPackageFlatMap2(this@CreatePackageViewModel).invoke(this, model) }
            }
            .transform { model ->
                InitPackageFlowTransform(flowOf(model), this@CreatePackageViewModel).invoke(this)
            }
            .flatMapLatest { model ->
                flow { CreatePackageViewModelInitPackageFlatMap3(this@CreatePackageViewModel).invoke(this, model) }
            }.onEach {
                // The loaded package becomes the only package, replacing any others.
                _packageStateFlow.value = mutableListOf(it)
            }.catch {
                // Any error is shown as a message, and the load ends.
                showMessage(it.message)
            }
            .launchIn(viewModelScope)

    }

    /**
     * Builds a new list on each call, with the four actions in a fixed order.
     */
    fun getDataActionOnlyPickMoney() =
        arrayListOf(
            ItemAction("Doanh thu", 0),
            ItemAction("Payoo", 1),
            ItemAction("Nợ phải trả", 2),
            ItemAction("Khác", 3)
        )

    internal fun initStateFlowData() {
        // Finds the active package. When none is active, it makes a new active package and sets it
        // as the only one.
        val pkg = _packageStateFlow.value.find { it.isActive == true }
            ?: run {
                PackageModel(
                    isActive = true
                ).apply {
                    _packageStateFlow.value = mutableListOf(this)
                }
            }

        // Each section state gets the package's own model object, not a copy. A model changed in
        // place through a section state therefore also changes the package.
        _pickAddressStateFlow.value = pkg.pickModel
        _deliverAddressStateFlow.value = pkg.customer
        _productsStateFlow.value = pkg.productServiceModel
        _transportServiceStateFlow.value = pkg.serviceModel
        _policyStateFlow.value = pkg.policyModel
        _noteStateFlow.value = pkg.noteModel
        _moneyServiceStateFlow.value = pkg.moneyModel
        _onlyPickMoneyStateFlow.value = pkg.onlyPickMoneyModel
    }

    override fun getBatchIdFlow(): Flow<Result<String>> {
        return flowFromSuspend {
            Result.success("")
        }
    }

    /**
     * Get selected products by their ids
     */
    override fun getProductSelectedFlow(productIds: List<String>?): Flow<Result<ArrayList<ProductModel>>> {
        return flowFromSuspend {
            val request = ProductRequest(productIds?.toMutableList()).params()
            repository.getProductSelected(request)
        }

    }

    /**
     * Get post offices from the repository
     */
    override fun getPostOffices(officeRequest: OfficeRequest): Flow<Result<ArrayList<Office>>> {
        return flowFromSuspend {
            repository.getPostOffices(officeRequest.params())
        }
    }

    /*************************************
     * Tạo nội dung mới cho đơn hàng
     **************************************/
    override fun getPackageDataFlow(): Flow<PackageModel> {
        return flowFromSuspend {
            var model: PackageModel?
            model = when (pkgConfig.fromType) {
                // The channel id is split on underscores, and uid and pid are sent only when there
                // are at least two parts. Example: 12_34 sends uid 12 and pid 34. A failed request
                // gives an empty PackageModel.
                FillPkgType.FROM_CHANNEL -> {
                    val channel = pkgConfig.channelId
                    val ids = channel?.split("_")
                    val params = RequestParam()
                    if (!ids.isNullOrEmpty() && ids.size > 1) {
                        params.addParam("uid", ids.first())
                        params.addParam("pid", ids[1])
                    }
                    repository.getDraftPkgByChannelId(params).getOrDefault(PackageModel())
                }

                // These sources parse the package JSON carried in pkgConfig.
                FillPkgType.DOI_HANG, FillPkgType.GIAO_KH_MOI, FillPkgType.TRA_HANG, FillPkgType.COPY_PKG -> {
                    covertToModel(pkgConfig.pkgJson)
                }

                FillPkgType.EDIT_PKG_DRAFT -> {
                    val params = RequestParam()
                    params.addParam("draft_id", pkgConfig.draftId)
                    // The draft's detail is loaded first. Its receiver tel and first address are
                    // then overwritten from the hidden data, but only when that second request
                    // succeeds.
                    val rs =
                        repository.getPkgDraftDetail(params).getOrDefault(PackageModel())
                    val rp =
                        repository.getHideDataPkg(hashMapOf("orderId" to "${pkgConfig.draftId}"))
                    if (rp.isSuccess) {
                        rs?.customer?.customerTel = rp.getOrNull()?.customerTel
                        rs?.customer?.customerFirstAddress = rp.getOrNull()?.firstAddress
                    }
                    rs
                }

                else -> {
                    // For other sources, isMoShop selects the config's scenario draft setting;
                    // otherwise the package JSON is parsed.
                    if (SharedPrefGChat.isMoShop())
                        covertToModel(configProvider.getScenarioDraftSetting())
                    else covertToModel(pkgConfig.pkgJson)
                }
            }
            // The new model takes over the active package's uId, when there is one, and is marked
            // active.
            val uId = _packageStateFlow.value.firstOrNull {
                it.isActive == true
            }?.uId
            (model ?: PackageModel()).apply {
                this.isActive = true
                if (uId != null) this.uId = uId
            }
        }
    }

    override fun getPkgConfig(): PkgConfig = pkgConfig

    /**
     * Adjusts the loaded package in place and returns a flow that emits it once. Mode settings
     * apply only to list-order packages. Default tags, copy data and the only-pick-money reset
     * follow, in that order.
     */
    override fun getConfigPackageDataFlow(pkgFlow: PackageModel): Flow<PackageModel> {
        //cấu hình từ list đơn mặc định
        if (pkgConfig.fromType == FillPkgType.FROM_LIST_ORDER) {
            when (pkgConfig.mode) {
                // BBS only sets the option type; the transport lists stay as loaded.
                PkgConfig.MODE.BBS -> pkgFlow.serviceModel.transportOptionType =
                    TransportOptionType.TYPE_BBS

                PkgConfig.MODE.OPM -> {
                    pkgFlow.serviceModel.apply {
                        transportOptionType =
                            TransportOptionType.TYPE_ONLY_PICK_MONEY
                        listTransport = listOf(TransportType.ROAD)
                    }
                    // Only-pick-money starts with one row carrying the four actions.
                    pkgFlow.onlyPickMoneyModel = pkgFlow.onlyPickMoneyModel.copy(
                        opms = listOf(
                            OnlyPickMoneyModel(
                                listAction = getDataActionOnlyPickMoney()
                            )
                        )
                    )
                }

                PkgConfig.MODE.EXPRESS -> {
                    pkgFlow.serviceModel.apply {
                        transportOptionType = TransportOptionType.TYPE_NORMAL
                        listTransport = listOf(TransportType.ROAD, TransportType.FLY)
                    }
                }

                PkgConfig.MODE.XFAST -> {
                    pkgFlow.serviceModel.apply {
                        listTransportXFast = (
                            listOf(
                                TransportType.XFAST_6H,
                                TransportType.XFAST_NOI_DIEM
                            )
                        )
                        transportType = TransportType.XFAST_6H
                        transportOptionType = TransportOptionType.TYPE_NORMAL
                    }
                }

                else -> {
                    // Without a mode, XFast is turned on only when the config enables the connect
                    // point.
                    if (isAutoEnableXFastConnectPoint()) {
                        pkgFlow.serviceModel.apply {
                            listTransportXFast = (
                                listOf(
                                    TransportType.XFAST_6H,
                                    TransportType.XFAST_NOI_DIEM
                                )
                            )
                            transportType = TransportType.XFAST_6H
                            transportOptionType = TransportOptionType.TYPE_NORMAL
                        }
                    }
                }
            }
        }
        val listTag = mutableListOf<Int>()
        // Example: tags [D, X], where only D is a default tag, with config tags Y (supported) and
        // Z (not supported), become [D, Y]. Support is judged from the transport state's type
        // text, not from the package's own service model.
        if (pkgConfig.fromType != FillPkgType.EDIT_PKG_DRAFT && !successGetTermDataPackage) {
            pkgFlow.policyModel.tags.filterTo(listTag) { it.isDefaultTag() }
            var notDeliverFee: String? = null
            configProvider.getListConfigSelectedByIds().forEach {
                if (isSupportedService(
                        id = it.id,
                        transportType = _transportServiceStateFlow.value.getTransportTypeText()
                    )
                ) {
                    listTag.add(it.id)
                    // tag 19 carries the not-deliver fee
                    if (it.id == TagOrder.KHONG_GIAO_DUOC_THU_PHI.id) notDeliverFee = it.fee
                }
            }
            // Free ship and the agricultural flag are set from the config, each only when the
            // value is exactly 1.
            pkgFlow.moneyModel.isFreeShip = configProvider.isFreeShipConfig() == 1
            isSetAgriculturalConfig = configProvider.getIsAgriculturalConfig() == 1
            if (isSetAgriculturalConfig) {
                // agricultural config forces tag 7
                if (listTag.none { it == TagOrder.THUC_PHAM.id }) {
                    listTag.add(TagOrder.THUC_PHAM.id)
                }
            }
            pkgFlow.policyModel = pkgFlow.policyModel.copy(
                tags = listTag,
                notDeliverFee = notDeliverFee
            )
        }

        //get data from local of copy package
        if (pkgConfig.fromType == FillPkgType.NORMAL) {
            val copyData = pkgConfig.copyData
            if (copyData != null) {
                // Copy data gives either the first address or, when that is empty, a single
                // product row with the copied name, quantity 1 and weight 0.0, replacing any
                // products.
                if (!copyData.firstAddress.isNullOrEmpty()) {
                    pkgFlow.customer.customerFirstAddress = copyData.firstAddress
                } else if (!copyData.productName.isNullOrEmpty()) {
                    pkgFlow.productServiceModel.products = ArrayList()
                    pkgFlow.productServiceModel.products?.clear()
                    pkgFlow.productServiceModel.products?.add(
                        ProductModel(
                            productName = copyData.productName,
                            quantity = 1,
                            weight = 0.0,
                            code = "0"
                        )
                    )
                }
            }
        }
        // The only-pick-money check reads the transport state, not the package. When it holds, the
        // package's tags, fee and images are cleared in place, and the policy state is emptied.
        if (_transportServiceStateFlow.value.isOPM()) {
            pkgFlow.policyModel.tags.clear()
            pkgFlow.policyModel.notDeliverFee = null
            pkgFlow.policyModel.imageHighValues?.clear()
            _policyStateFlow.value = _policyStateFlow.value.copy(
                tags = arrayListOf(),
                notDeliverFee = null
            )
        }
        return flowFromSuspend {
            pkgFlow
        }
    }

    /**
     * Merges the given models into the active package, where null means keep the current one, then
     * publishes a new list; with no active package nothing happens. Comparing the result with the
     * old package decides which follow-ups run: the color and duplicate checks, removal of tags
     * that no longer hold, the transport or time checks, and the adapter mode.
     */
    fun setDataPackage(
        newPickAddress: PickModel? = null,
        newCustomer: CustomerModel? = null,
        newProductModel: ProductServiceModel? = null,
        newTransportService: TransportServiceModel? = null,
        newCouponModel: MoneyServiceModel? = null,
        newPolicyModel: PolicyModel? = null,
        newNoteModel: NoteModel? = null,
        newOnlyPickMoneyModel: OpmModel? = null,
    ) {
        // Works on a copy of the list, so the assignment at the end publishes a new list.
        val currentList = _packageStateFlow.value.toMutableList()
        val activePackageIndex = currentList.indexOfFirst {
            it.isActive == true
        }
        if (activePackageIndex in 0..<currentList.size) {
            currentList[activePackageIndex].run {
                val finalPickModel = newPickAddress ?: pickModel
                val finalCurrentCustomer = newCustomer ?: customer
                val finalProductModel = newProductModel ?: productServiceModel
                val finalTransportService = newTransportService ?: serviceModel
                val finalPCouponModel = newCouponModel ?: moneyModel
                val finalOnlyPickMoneyModel = newOnlyPickMoneyModel ?: this.onlyPickMoneyModel
                val finalPolicyModel = newPolicyModel ?: policyModel
                val finalNoteModel = newNoteModel ?: noteModel

                val isCheckPhoneColorNumber = run {
                    var check = false
                    // The tel is compared with the last one sent for a color lookup, not with the
                    // package's old tel. Example: after a lookup for tel A, setting A again starts
                    // nothing. With no lookup yet, a null tel also starts nothing.
                    if (finalCurrentCustomer.customerTel != _colorCustomerStateFlow.value?.second) {
                        check = true
                    }
                    check
                }
                val isChangeWeight =
                    finalProductModel.originalWeight != productServiceModel.originalWeight

                // isChangeLV4AddressData compares the new receiver with the package's old one.
                val isChangeLV4Address = finalCurrentCustomer.isChangeLV4AddressData(customer)
                val isChangeAddressPickWhichModel =
                    finalPickModel.pickAddressId != pickModel.pickAddressId || finalPickModel.address != pickModel.address

                val isCheckChangeOptionService =
                    finalTransportService.transportOptionType != serviceModel.transportOptionType

                // The elvis binds before the comparison, so a null tel counts as length 0. A
                // changed tel shorter than 9 characters gets an empty color model, set in place.
                // The callers here pass the receiver state's own object, so that object also
                // changes without an emission. Example: a changed 6-character tel resets the
                // color.
                if (isCheckPhoneColorNumber
                    && finalCurrentCustomer.customerTel?.length ?: 0 < 9
                ) {
                    finalCurrentCustomer.colorModel = ColorModel()
                }
                // A tag is dropped when it is set but isValidAddTag now reports reasons against
                // it. The check reads the product and money section states, not the models passed
                // in. Example: GIA_TRI_CAO is set and the declared value no longer meets its
                // condition, so the tag is removed below.
                val isChangeUnbroken = finalPolicyModel.tags.any {
                    it == TagOrder.GIA_TRI_CAO.id
                } && TagOrder.GIA_TRI_CAO.id.isValidAddTag(
                    _productsStateFlow.value.originalWeight.convertToDouble(),
                    UtilsCreateOrder.isShopB2C(),
                    NumberUtils.toLong(_moneyServiceStateFlow.value.valueMoney)
                ).isNotEmpty()

                val isChangeReturnDocument = finalPolicyModel.tags.any {
                    it == TagOrder.HANG_NHO.id
                } && TagOrder.HANG_NHO.id.isValidAddTag(
                    _productsStateFlow.value.originalWeight.convertToDouble(),
                    UtilsCreateOrder.isShopB2C(),
                    NumberUtils.toLong(_moneyServiceStateFlow.value.valueMoney)
                ).isNotEmpty()

                // Pick, receiver, only-pick-money, service and policy models are stored as copies;
                // products, money and note are stored as given.
                currentList[activePackageIndex] = copy(
                    pickModel = finalPickModel.copy(),
                    customer = finalCurrentCustomer.copy(),
                    productServiceModel = finalProductModel,
                    onlyPickMoneyModel = finalOnlyPickMoneyModel.copy(),
                    serviceModel = finalTransportService.copy(),
                    policyModel = finalPolicyModel.copy(),
                    moneyModel = finalPCouponModel,
                    noteModel = finalNoteModel
                )

                _packageStateFlow.value = currentList

                if (isChangeUnbroken || isChangeReturnDocument) {
                    val listNoteCoupon = _policyStateFlow.value.tags.toMutableList()
                    if (isChangeUnbroken) {
                        listNoteCoupon.remove(TagOrder.GIA_TRI_CAO.id)
                    }
                    if (isChangeReturnDocument) {
                        listNoteCoupon.remove(TagOrder.HANG_NHO.id)
                    }
                    _policyStateFlow.value =
                        _policyStateFlow.value.copy(tags = listNoteCoupon)
                }

                // An address change goes through the transport check, which reaches the time check
                // after 200 ms. Only when the address did not change does an option or weight
                // change feed the time check directly.
                if (isChangeLV4Address || isChangeAddressPickWhichModel) {
                    _checkChangeTransportStateFlow.value =
                        Pair(
                            activePackageIndex,
                            currentList[activePackageIndex]
                        )
                } else if (isCheckChangeOptionService || isChangeWeight) {
                    _checkChangeTimeStateFlow.value =
                        Pair(
                            activePackageIndex,
                            currentList[activePackageIndex]
                        )
                }
                _modeAdapterStateFlow.value = when {
                    finalTransportService.transportType == TransportType.XFAST_NOI_DIEM -> ModeAdapter.XFAST_POINT
                    finalTransportService.transportType == TransportType.XFAST_NOW -> ModeAdapter.XFAST_NOW
                    finalTransportService.transportOptionType == TransportOptionType.TYPE_ONLY_PICK_MONEY -> ModeAdapter.OPM
                    else -> ModeAdapter.NORMAL
                }
                // The new tel is recorded for the color observer, and a duplicate order check is
                // launched for it. Each tel change launches its own check, which writes its answer
                // when it arrives.
                if (isCheckPhoneColorNumber) {
                    _colorCustomerStateFlow.value =
                        Pair(
                            activePackageIndex,
                            finalCurrentCustomer.customerTel.toString()
                        )
                    finalCurrentCustomer.customerTel?.let { tel ->
                        callCheckOrderDuplicate(tel).onEach { result ->
                            _deliverAddressStateFlow.value = _deliverAddressStateFlow.value.copy(
                                orderDuplicate = result.getOrNull()
                            )
                        }.launchIn(viewModelScope)
                    }
                }
            }
        }
    }

    fun initDataXFastPoint() {
        // Pick model of the link point form: a copy of the cached pick address with the selected
        // id, then converted. When none is found, covertToPickModel receives null.
        val namePick =
            listPickAddress.firstOrNull { it.pickAddressId != null && it.pickAddressId == pickAddressStateFlow.value.pickAddressId }
                ?.copy()
        xfastModelList.pickModel = namePick.covertToPickModel()
        xfastModelList.deliverXfastPoints.clear()
        xfastModelList.batchId =
            _packageStateFlow.value.find { mPackage -> mPackage.isActive == true }?.batchId
        // The deliver points are rebuilt from scratch as a single point with id 1. It carries the
        // receiver's name, tel, free ship flag, weight and address; an unparsable weight becomes
        // 0.0.
        val xfastPoint = PointXfastModel("1")
        xfastPoint.addresPointModel = AddresPointModel().apply {
            _deliverAddressStateFlow.value?.let { deliverAddress ->
                fullName = deliverAddress.customerFullName ?: ""
                tel = deliverAddress.customerTel ?: ""
                isFreeShip = _moneyServiceStateFlow.value.isFreeShip
                weight = NumberUtils.toDouble(_productsStateFlow.value.originalWeight)
                setAddress(deliverAddress.covertToCustomer())
            }
        }

        xfastModelList.deliverXfastPoints.add(xfastPoint)

        // Shares the deliver time list object, as noted on deliveryTimeXfastLinkPoint. The pick
        // times are then reloaded, and the list redraws once they arrive.
        xfastModelList.deliveryTimeList =
            deliveryTimeXfastLinkPoint
        getPickTimeXfastLinkPoint(true)
    }

    /**
     * Tạo đơn rồi cập nhật lại state lưu list pkg
     */
    override fun actionCreatePackage(context: FragmentActivity, action: Int) {
        // action == 2: đẩy đơn, còn lại: lưu nháp
        val type = if (action == 2) {
            // Example: action 2 on an edited draft pushes the draft; any other action on a new
            // package creates a draft.
            if (pkgConfig.fromType == FillPkgType.EDIT_PKG_DRAFT) CreateType.PUSH_DRAFT else CreateType.PUSH_ORDER
        } else {
            if (pkgConfig.fromType == FillPkgType.EDIT_PKG_DRAFT) CreateType.SAVE_DRAFT else CreateType.CREATE_DRAFT
        }
        // The chain stops when the activity is finishing or destroyed, or when no package is on
        // screen. Without an active package, the step is replaced by a failure and nothing
        // follows.
        flowOf(_isCheckConditionStateFlow.value)
            .filter { !context.isFinishing }
            .filter { !context.isDestroyed }
            .filter { _packageStateFlow.value.isNotEmpty() && !context.isFinishing }
            .flatMapLatest {
                _packageStateFlow.value.firstOrNull { pkg -> pkg.isActive == true }?.let { pkg -> createPackageStepFlow(pkg, type) }
                    ?: flowOf(Result.failure(Throwable()))
            }
            .filter { it.isSuccess && _packageStateFlow.value.isNotEmpty() }
            .transform {
                if (!context.isFinishing)
                    // On success, the sent active package is removed from the list; when no
                    // package remains, nothing changes.
                    emit(_packageStateFlow.value.filterNot { pkg -> pkg.isActive == true })
            }
            .filter { it.isNotEmpty() }
            .onEach { list ->
                // Luôn giữ một pkg đang active
                if (list.firstOrNull { it.isActive == true } == null)
                    // The last remaining package is marked active in place, the list is published,
                    // and the section states reload from it. Example: [A active, B] becomes [B
                    // active].
                    list.lastOrNull()?.isActive = true
                _packageStateFlow.value = list.toMutableList()
                initStateFlowData()
            }
            .catch { it.printStackTrace() }
            .launchIn(viewModelScopeExceptionHandler)
    }

    // A null pkg empties the flow and onEmpty emits a failure, as does any exception via catch.
    // The upload results are ignored; each step maps back to the package itself, whose request is
    // then sent as createType says (emitPackageResult) and, for a pushed order, its session checked.
    override fun createPackageStepFlow(
        pkg: PackageModel,
        createType: CreateType
    ): Flow<Result<ResultPackageModel?>> {
        return flowOf(pkg)
            .filterNotNull()
            .flatMapLatest { flow { CreatePackageStepFlowLatest1(this@CreatePackageViewModel, pkg)(this, it) } }
            .flatMapLatest { flow { CreatePackageStepFlowLatest2(this@CreatePackageViewModel)(this, it) } }
            .transform { collectPackageSteps(flowOf(it as PackageModel), this@CreatePackageViewModel) }
            .transformLatest { request -> emitPackageResult(request, createType, this@CreatePackageViewModel) }
            .flatMapLatest { flow { CreatePackageStepFlowLatest3(createType, this@CreatePackageViewModel)(this, it) } }
            .map { it as Result<ResultPackageModel?> }
            .catch { emit(Result.failure(it)) }
            .onEmpty { emit(Result.failure(Throwable())) }
    }

    override fun updatePermissionLocationService(isEnable: Boolean) {
        _pickAddressStateFlow.value =
            _pickAddressStateFlow.value.copy(permissionLocationEnable = isEnable)
    }

    // The draft session named by the create result is checked after one second, and checked
    // again a second later, twice, while the result is not a full success.
    override fun checkSessionPackageFlow(
        result: Any?,
        createType: CreateType
    ): Flow<Result<ResultPackageModel?>> {
        return flowOf(result)
            .flatMapLatest { flow { CheckSessionPackageFlowLatest1(this@CreatePackageViewModel, createType)(this, it) } }
            .flatMapLatest { flow { CheckSessionPackageFlowLatest2(this@CreatePackageViewModel, createType)(this, it) } }
            .flatMapLatest { flow { CheckSessionPackageFlowLatest3(this@CreatePackageViewModel, createType)(this, it) } }
            .map { it as Result<ResultPackageModel?> }
    }

    /**
     * Sends one request for the pending session; createType is not used in it.
     */
    internal fun checkSessionPackageDraft(
        sessionId: String,
        createType: CreateType
    ): Flow<Result<ResultPackageModel?>> {
        return flowFromSuspend {
            repository.checkPendingPackageNormal(sessionId)
        }
    }

    internal fun createProductOrderIfNeed(param: RequestParam): Flow<Result<ArrayList<ProductModel>>> {
        return flowOf(Result.failure(Throwable()))
    }

    internal fun uploadImagePolicyOrderIfNeed(
        list: List<String>
    ): Flow<Result<List<ImageOrder>>> {
        return flowOf(Result.failure(Throwable()))
    }

    internal fun uploadImageProductIfNeed(
        list: List<String>
    ): Flow<Result<List<ImageOrder>>> {
        return flowOf(Result.failure(Throwable()))
    }

    override fun updateActionCondition() {
        // Each call flips the value, so every call emits.
        _isCheckConditionStateFlow.value = !isCheckConditionStateFlow.value
    }

    override fun checkCollapseCustomerView() {}

    // Đơn giá trị cao: shop C2C trên 3.000.000, shop khác từ 1.000.000
    fun isSupportTagHighValue(isShopC2c: Boolean, valueMoney: Long) =
        (isShopC2c && (valueMoney > 3000000)) || (!isShopC2c && valueMoney >= 1000000)


    //region steps of setupObservers: each launches the flow built from the step classes beside this view model

    private fun setupObserverSender(sate: SenderActionSate): Flow<PickModel?> =
        flow<Any?> { emitSenderAction(this@CreatePackageViewModel, sate) }.map { it as? PickModel }

    /**
     * Values that are not a ShipMoneyModel become null, which the callers' filterNotNull drops.
     */
    private fun setupObserverCheckShipMoney(isCall: Boolean): Flow<ShipMoneyModel?> =
        flow<Any> { ShipMoneyFlagFlow(this@CreatePackageViewModel)(this, isCall) }.map { it as? ShipMoneyModel }

    private fun setupObserverXfastLinkPoint(state: XfastLinkPointActionState): Flow<Any?> =
        flow { XfastLinkPointStateFlow(this@CreatePackageViewModel)(this, state) }

    private fun setupObserverExpandPackage(state: ExpandPackageActionState): Flow<PackageModel?> =
        flow { ExpandPackageSelectTransform(flowOf(state), this@CreatePackageViewModel)(this) }

    /**
     * No activity is passed; the cached list is used when it is filled.
     */
    private fun setupObserverPickAddress(): Flow<Result<List<PickAddressModel>>> = getPickAddressFlow(null)

    /**
     * The confirm step comes first, and a null answer is dropped before the removal step.
     */
    private fun setupObserverDeletePackage(state: DeletePackageActionState): Flow<PackageModel?> =
        flow { DeletePackageConfirmTransform(flowOf(state))(this) }
            .filterNotNull()
            .transform { DeletePackageRemoveTransform(flowOf(it), this@CreatePackageViewModel)(this) }

    // A package is added only when every package on screen passes its checks (each failure is shown).
    private suspend fun checkAddPackageAction(action: AddPackageActionState): Boolean =
        PackageValidityFlow(flowOf(action), this).firstOrNull() != null

    // The order conditions must hold to add a package; otherwise their error is shown.
    private suspend fun checkLimitPackage(action: AddPackageActionState): Boolean =
        SetupObserversFilter3Flow(flowOf(action), this).firstOrNull() != null

    private fun setupObserverAddPackage(action: AddPackageActionState): Flow<PackageModel> =
        flow { setupObserversTransform4(flowOf(action), this@CreatePackageViewModel) }

    private fun setupObserverPackage(pkg: PackageModel): Flow<Any?> =
        flow { with(SetupObserversFlatMapLatest6(this@CreatePackageViewModel)) { invoke(pkg) } }

    private fun setupObserverOnlyPickMoney(state: OnlyPickMoneyActionState): Flow<Any?> =
        flow { with(SetupObserversFlatMapLatest7(this@CreatePackageViewModel)) { invoke(state) } }

    private fun setupObserverTransport(action: TransportActionState): Flow<Any?> =
        flow { with(SetupObserversFlatMapLatest8(this@CreatePackageViewModel)) { invoke(action) } }

    private fun setupObserverPickXFast(state: PickXFastNowState): Flow<Any?> =
        flow { pickXFastNowStateObserver(this@CreatePackageViewModel)(this, state) }

    private fun setupObserverDeliverInfo(state: DeliverInfoActionState): Flow<Any?> =
        flow { emitDeliverInfoAction(this@CreatePackageViewModel, state) }

    // A deliver action yields (position, address text); the text is parsed into the deliver address.
    private fun setupObserverClickDeliver(state: DeliverActionState): Flow<Boolean> =
        flow { emitAll(CreatePackageViewModelSetupObserversFlatMapLatest11(state, this@CreatePackageViewModel)) }
            .filterNotNull()
            .filter { it.second is String }
            .flatMapLatest { CreatePackageViewModelSetupObserversFlatMapLatest12(it.first to it.second as String?, this@CreatePackageViewModel) }
            .transform { SetupObserversLambda48Transform3(flowOf(it), this@CreatePackageViewModel)(this) }

    // The parsed deliver address is written to the package and the ship money is asked again.
    private fun setupObserverDeliverSubmit(isParsed: Boolean): Flow<Boolean> = flow {
        // Called only with true here, because the click flow filters out false. The receiver is
        // synced into the package, and a ship money recompute is requested.
        setDataPackage(
            newPickAddress = null,
            newCustomer = _deliverAddressStateFlow.value,
            newProductModel = null,
            newTransportService = null,
            newCouponModel = null,
            newPolicyModel = null,
            newNoteModel = null,
            newOnlyPickMoneyModel = null
        )
        _checkCallAPIShipMoneyShareFlow.tryEmit(isParsed)
        emit(isParsed)
    }

    private fun setupObserverColor(position: Int, phone: String): Flow<Result<ColorModel>> =
        flow { emitAll(CreatePackageViewModelSetupObserversFlatMapLatest13(position to phone, this@CreatePackageViewModel)) }

    // A change of transport reloads the pick times of the package's pick address.
    private fun setupObserverTime(position: Int, pkg: PackageModel): Flow<TimeSelectedModel?> =
        actionFlowCallDataPickTime(pkg.pickModel.pickAddressId ?: _pickAddressStateFlow.value.pickAddressId.orEmpty())

    /**
     * Uses equality with the pick time that the transport state currently holds.
     */
    private fun isChangeTime(time: TimeSelectedModel): Boolean =
        time != _transportServiceStateFlow.value.mTimeModel

    // A new pick time reloads the deliver times.
    private fun setupObserverTimeSelected(time: TimeSelectedModel): Flow<TimeSelectedModel?> =
        actionFlowCallDataDeliverTime(_pickAddressStateFlow.value.pickAddressId.orEmpty(), time)

    /**
     * The step's answer is kept only when it is a ShipMoneyModel.
     */
    private fun setupObserverShipMoney(pickAddressId: String?): Flow<ShipMoneyModel?> =
        flow<Any> { ShipMoneyByStringFlow(this@CreatePackageViewModel)(this, pickAddressId) }.map { it as? ShipMoneyModel }

    //endregion

    //region steps of the time choice and of the XFast booking, over the step classes beside this view model

    // The dialog's time for the option, or null when no dialog could be shown.
    private suspend fun FlowCollector<TimeSelectedModel?>.transformTimeChoice(
        option: TransportActionState.ChooseTimeOption,
        viewModel: CreatePackageViewModel
    ) = ChooseTimeDialogTransform(flowOf(option), viewModel).invoke(this)

    // The chosen time is stored as the pick or deliver time of the transport service.
    private suspend fun FlowCollector<TimeSelectedModel?>.transformTimeFlow(
        time: TimeSelectedModel,
        viewModel: CreatePackageViewModel,
        option: TransportActionState.ChooseTimeOption
    ) = ChooseTimeStoreTransform(flowOf(time), viewModel, option).invoke(this)

    // A chosen pick time reloads the deliver times; other options give null.
    private fun flatMapLatestTimeChoice(
        time: TimeSelectedModel?,
        option: TransportActionState.ChooseTimeOption,
        viewModel: CreatePackageViewModel
    ): Flow<TimeSelectedModel?> =
        flow { ChooseTimeFlatMapTimeSelected(option, viewModel).invoke(this, time) }.map { it as TimeSelectedModel? }

    // The ship money of the pick address; failures end the flow with no value.
    private fun flatMapLatestPickAddress(pickAddressId: String?, viewModel: CreatePackageViewModel): Flow<ShipMoneyModel?> =
        flow { ChooseTimeFlatMapShipMoney(viewModel).invoke(this, pickAddressId) }
            .catch { ChooseTimeCatchShipMoney().invoke(this, it) }

    /**
     * The error is only printed, and the time choice flow then ends.
     */
    private fun onTimeOptionError(e: Throwable) {
        e.printStackTrace()
    }

    /**
     * Hands the result of deleteBooking, together with the chosen XFast action, to the state step.
     */
    private fun flatMapLatestXFastState(
        deleted: Boolean,
        state: TransportActionState.ChooseTransportModeXFast
    ): Flow<TransportActionState.ChooseTransportModeXFast> =
        flow { RunFlowXFastFlatMapLatest(state).invoke(this, deleted) }

    // The availability check (no booking yet) for the pick address and the customer.
    private fun flatMapLatestXFastAddress(
        state: TransportActionState.ChooseTransportModeXFast,
        viewModel: CreatePackageViewModel,
        pickAddress: PickAddressModel?,
        customer: CustomerModel?
    ): Flow<Pair<XFastDTO?, TransportActionState.ChooseTransportModeXFast>> =
        flow { runFlowXFastFlatMapLatest2(viewModel, pickAddress, customer, state) }

    // The pick time chosen in the XFast dialog.
    private fun flatMapLatestXFastDone(
        pair: Pair<XFastDTO?, TransportActionState.ChooseTransportModeXFast>
    ): Flow<Pair<XFastDTO?, TransportActionState.ChooseTransportModeXFast>> =
        flow { runFlowXFastFlatMapLatest3(pair) }

    // A pair without an XFast answer stops here.
    private suspend fun filterXFast(
        pair: Pair<XFastDTO?, TransportActionState.ChooseTransportModeXFast>,
        viewModel: CreatePackageViewModel
    ): Boolean = RunFlowXFastFilter(flowOf(pair), viewModel).firstOrNull() != null

    // The booking with the chosen time, then the XFast-now state with the product tags.
    private fun flatMapLatestXFastAddressFinal(
        pair: Pair<XFastDTO?, TransportActionState.ChooseTransportModeXFast>,
        viewModel: CreatePackageViewModel,
        pickAddress: PickAddressModel?,
        customer: CustomerModel?
    ): Flow<Unit> = flow { runFlowXFastFlatMapLatest4(viewModel, pickAddress, customer, pair) }

    /**
     * Errors of runFlowXFast go to this step, and the flow then ends.
     */
    private suspend fun FlowCollector<Unit>.onXFastError(e: Throwable) = runFlowXFastCatch(e)

    //endregion
}
