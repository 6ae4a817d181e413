/*
 * Holds the state of an order-creation screen: whether the terms checkbox is ticked, and a
 * GServiceModel with the chosen transport type, vehicle weight and delivery options, both exposed
 * as read-only StateFlows. Config values are read lazily from ConfigServiceProvider and feed the
 * Express and BBS tab titles. Fragment callbacks (updateType, updateMode and the vehicle-weight
 * dialog) swap in a copied model so collectors can see the change, while the two delivery-option
 * setters change fields on the current instance in place. Logging methods map the current
 * transport type to tracing and button IDs and insert log events on a coroutine, and draft
 * deletion wraps a repository call in a Flow.
 */
package com.bradenex.sendrequireorder.createordernew

import android.content.Context
import android.view.View
import com.bradenex.configservice.di.ConfigServiceProvider
import com.bradenex.internal.gflow.flowFromSuspend
import com.bradenex.orderprocess.neworderv3.constant.OrderError
import com.bradenex.orderprocess.`object`.OptionSelection
import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.createbbs.bbs.widget.SelectionBuilder
import com.bradenex.sendrequireorder.createbbs.model.TypeVehicleWeight
import com.bradenex.sendrequireorder.gorder.domain.GServiceModel
import com.bradenex.sendrequireorder.gpackage.data.model.TransportType
import com.bradenex.sendrequireorder.gpackage.data.remote.response.order.PkgDTO
import com.bradenex.sendrequireorder.gpackage.domain.repository.IGPackageRepository
import com.bradenex.shopbase.base.mm.presentation.BaseViewModel
import com.bradenex.shopbase.base.mm.presentation.mvi.MviIntent
import com.bradenex.shoplogs.constant.ActionType
import com.bradenex.shoplogs.constant.ButtonConstant
import com.bradenex.shoplogs.constant.ScreenConstant
import com.bradenex.shoplogs.constant.data.LogEventRepository
import com.bradenex.shoplogs.constant.model.db.LogEventModel
import com.bradenex.ui.views.EasyDialog
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import gchat.ghtk.gservice.model.ExtraInfo
import gchat.ghtk.gservice.pref.SharedPrefGChat
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Acts as both the local (IStandardLocal) and remote (IStandardRemote) handler for the fragment,
 * so one instance owns the selection state and the delete call.
 */
@HiltViewModel
class CreateOrderStandardViewModel @Inject constructor(
    private val configProvider: ConfigServiceProvider,
    private val packageRepository: IGPackageRepository,
    private val loginRepository: LogEventRepository,
    @ApplicationContext private val context: Context
): BaseViewModel(), IStandardLocal, IStandardRemote {

    /**
     * Starts false, so checkCondition reports the confirm-condition error until
     * onClickCbCondition(true) has been called.
     */
    private val _stateCondition: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val stateCondition: StateFlow<Boolean> = _stateCondition.asStateFlow()

    /**
     * Empty until the vehicle-weight dialog first opens; after that the same option list is reused
     * on every later opening.
     */
    var listVehicleWeight: List<OptionSelection> = arrayListOf()

    /**
     * Internal rather than private, so code in the same module can write it directly; it starts
     * from a default GServiceModel.
     */
    internal val _servicePackageType = MutableStateFlow(GServiceModel())
    val servicePackageType: StateFlow<GServiceModel> = _servicePackageType.asStateFlow()

    //GET DYNAMIC DATA CONFIG

    val maxWeightExpress: Int by lazy {
        // Read once on first access and cached for the ViewModel's lifetime, so config changes
        // after that are not picked up.
        configProvider.getMaxWeightExpress()
    }

    /**
     * Cached lazily; chooses whether the express weight limit is shown as inclusive, and both
     * title builders depend on it.
     */
    val isGetEqualSignMaxWeightExpress: Boolean by lazy {
        configProvider.isEqualExpressWeight()
    }

    /**
     * Cached lazily on first access, like the other config values above.
     */
    val isEnableXfastNow: Boolean by lazy {
        configProvider.isEnableXfastNow()
    }

    /**
     * Unlike the lazy values, this getter calls the config on every access; only a config value of
     * exactly 1 counts as enabled.
     */
    override val isAutoEnableXFastConnectPoint: Boolean get() {
        return configProvider.isAutoEnableXfastPoint() == 1
    }

    //GET FRAGMENT TITLE NAME DYNAMIC
    fun getTitleExpress(): String {
        // The resource string has one format slot, which gets a comparison sign and the limit.
        // With a limit of 20, the inclusive flag gives "≤20" and otherwise "<20".
        val string: String = context.getString(R.string.create_order_express)
        val formatStringEqualsMaxWeight: String =
            if (isGetEqualSignMaxWeightExpress) "\u2264" else "<"
        // There is no space between sign and number here, while the BBS title puts a space before
        // the number.
        var keyFormat: String = "$formatStringEqualsMaxWeight$maxWeightExpress"
        return String.format(string, keyFormat)
    }

    fun getTitleBBS(): String {
        val string: String = context.getString(R.string.create_order_bbs)
        // Uses the opposite sign to the express title, so the two titles split weights at the
        // limit. With 20 and the inclusive flag, express shows "≤20" and BBS "> 20"; without it,
        // "<20" and "≥ 20".
        val formatStringEqualsMaxWeight: String =
            if (isGetEqualSignMaxWeightExpress) ">" else "\u2265"
        var keyFormat: String = "$formatStringEqualsMaxWeight ${maxWeightExpress}"
        return String.format(string, keyFormat)
    }

    //CALLBACK FRAGMENT ONCLICK CHECK CONDITION

    override fun onClickCbCondition(isAgree: Boolean) {
        // Assigning the same value again emits nothing, because StateFlow only emits on a change.
        _stateCondition.value = isAgree
    }

    /**
     * The flow is cold, so the checkbox state is read when it is collected, not when this method
     * is called; it emits exactly one pair, with an empty message on success.
     */
    override fun checkCondition(): Flow<Pair<Boolean, String>> {
        return flow {
            if (!_stateCondition.value) {
                emit(Pair(false, OrderError.ERROR_CONFIRM_CONDITION.description))
            } else {
                emit(Pair(true, ""))
            }
        }
    }

    /**
     * Turns the fragment's integer codes into transport types: 0, 5, 1, 3, 2 and 6. The codes are
     * distinct, so at most one branch runs, and any other code (for example 4) leaves the model
     * unchanged.
     */
    override fun updateType(type: Int) {
        if (type == 0) {
            _servicePackageType.value =
                _servicePackageType.value.copy(transportType = TransportType.XFAST_6H)
        }
        if (type == 5){
            _servicePackageType.value =
                _servicePackageType.value.copy(transportType = TransportType.XFAST_NOI_DIEM)
        }
        if (type == 1){
            _servicePackageType.value =
                _servicePackageType.value.copy(transportType = TransportType.BBS_NGUYEN_CHUYEN)
        }
        if (type == 3){
            _servicePackageType.value =
                _servicePackageType.value.copy(transportType = TransportType.BBS_GHEP_CHUYEN)
        }
        if (type == 2) {
            _servicePackageType.value =
                _servicePackageType.value.copy(transportType = TransportType.ROAD)
        }
        if (type == 6){
            _servicePackageType.value =
                _servicePackageType.value.copy(transportType = TransportType.FLY)
        }
    }

    override fun updateOptionDeliver(isPostOffice: Boolean) {
        // Sets a field on the current model instead of assigning a new one, so the StateFlow does
        // not emit; collectors see it only alongside a later copy.
        _servicePackageType.value.isChooseOptionReceiveAtPostOffice = isPostOffice
    }

    /**
     * Mutated in place like the post-office option, with no new emission.
     */
    override fun updateOptionPickForShop(isPickForShop: Boolean) {
        _servicePackageType.value.isDeliverToShop = isPickForShop
    }

    /**
     * A plain BBS becomes BBS_GHEP_CHUYEN; only BBS_NGUYEN_CHUYEN stores the vehicleWeight
     * argument, and every other type keeps whatever vehicleWeight the model already had.
     */
    override fun updateMode(type: TransportType, vehicleWeight: Int) {
        if (type == TransportType.BBS) {
            _servicePackageType.value = servicePackageType.value.copy(transportType = TransportType.BBS_GHEP_CHUYEN)
        } else if (type == TransportType.BBS_NGUYEN_CHUYEN){
            _servicePackageType.value = servicePackageType.value.copy(transportType = TransportType.BBS_NGUYEN_CHUYEN,vehicleWeight = vehicleWeight)
        } else {
            _servicePackageType.value = servicePackageType.value.copy(transportType = type)
        }
    }

    override fun actionSelectVehicleWeight(view: View) {
        // Built only on the first call, from the nine TypeVehicleWeight entries, all unselected.
        if (listVehicleWeight.isEmpty()) {
            listVehicleWeight = mutableListOf(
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
                ),
                )
        }

        val selectionBuilder = SelectionBuilder()
        // Declared before the listener so the lambda can dismiss it; it stays null until build
        // returns below.
        var dialog: EasyDialog? = null
        val builder =
            SelectionBuilder.Builder();
        builder.data = listVehicleWeight

        //set selected choose with value selected servicePackageType
        var selectionDefault: OptionSelection? = null
        // Preselects the first option whose weight equals the model's current vehicleWeight; if
        // none match, nothing is preselected.
        for(item in listVehicleWeight){
            if((item.obj as? TypeVehicleWeight)?.weight == servicePackageType.value.vehicleWeight){
                selectionDefault = item
                break
            }
        }

        builder.selectionData = selectionDefault
        // Only single selection is handled: the first chosen option's weight is copied into the
        // model, and an empty selection list only dismisses the dialog.
        builder.onClickListener = { selectionList ->
            dialog?.dismiss()

            // Hiện tại chỉ xử lí single thì dùng firstOrNull và lấy weight
            selectionList.firstOrNull()?.let {
                _servicePackageType.value =
                    _servicePackageType.value.copy(vehicleWeight = (it.obj as TypeVehicleWeight).weight)

            }
        }


        // The listener captured the dialog variable, so this assignment is what lets a later click
        // dismiss the shown dialog.
        dialog = selectionBuilder.build(view.context, view, builder)
        dialog.show2()
    }

    /**
     * Records a VIEW event: the caller's tracing ID and the stored tracing session ID are
     * serialized with Gson into extraInfo, and the insert runs on viewModelScopeExceptionHandler
     * so the caller does not wait for it.
     */
    fun setLog(
        ftTracing: String,
        buttonId: String,
        screenId: String
    ) {
        val extraInfo = ExtraInfo()
        extraInfo.ftTracingId = ftTracing
        extraInfo.ftTracingSessionId = SharedPrefGChat.getKeyFtTracingId()
        viewModelScopeExceptionHandler.launch {
            loginRepository.insertLog(
                LogEventModel(
                    screenId = screenId,
                    buttonId = buttonId,
                    action = ActionType.VIEW,
                    extraInfo = Gson().toJson(extraInfo)
                )
            )
        }
    }

    /**
     * Records the start-create event for the current transport type. ROAD and FLY share the
     * express IDs, and any unmapped type leaves screen and touch IDs empty but still inserts a log
     * row.
     */
    fun setLogAction(map: String, mTouchId: String) {
        var ftTracingId = ""
        val extraInfo = ExtraInfo()

        var screenName = ""
        var touchId = ""

        extraInfo.data = map
        when (servicePackageType.value.transportType) {
            TransportType.XFAST_6H -> {
                ftTracingId = ScreenConstant.FT_TRACING_CREATE_ORDER_XFAST_NORMAL
                screenName = "ft_tracing_create_order_xfast_normal"
                touchId = ButtonConstant.CREATE_ORDER_XFAST_NORMAL_START
            }
            TransportType.XFAST_NOI_DIEM -> {
                ftTracingId = ScreenConstant.FT_TRACING_CREATE_ORDER_XFAST_LINK_POINT
                screenName = "ft_tracing_create_order_xfast_link_point"
                touchId = ButtonConstant.CREATE_ORDER_XFAST_LINK_POINT_START
            }
            TransportType.XFAST_NOW -> {
                ftTracingId = ScreenConstant.FT_TRACING_CREATE_ORDER_XFAST_NOW
                screenName = "ft_tracing_create_order_xfast_now"
                touchId = ButtonConstant.CREATE_ORDER_XFAST_NOW_START
            }
            TransportType.ROAD, TransportType.FLY -> {
                ftTracingId = ScreenConstant.FT_TRACING_CREATE_ORDER_EXPRESS
                screenName = "ft_tracing_create_order_express"
                touchId = ButtonConstant.CREATE_ORDER_EXPRES_START
            }
            TransportType.OPM -> {
                ftTracingId = ScreenConstant.FT_TRACING_CREATE_ORDER_OPM
                screenName = "ft_tracing_create_order_opm"
                touchId = ButtonConstant.CREATE_ORDER_OPM_START
            }
            TransportType.BBS_NGUYEN_CHUYEN -> {
                ftTracingId = ScreenConstant.FT_TRACING_CREATE_ORDER_BBS_SESSION
                screenName = "ft_tracing_create_order_bbs_session"
                touchId = ButtonConstant.CREATE_ORDER_BBS_SESSION_START
            }
            TransportType.BBS_GHEP_CHUYEN -> {
                ftTracingId = ScreenConstant.FT_TRACING_CREATE_ORDER_BBS_NORMAL
                screenName = "ft_tracing_create_order_bbs_normal"
                touchId = ButtonConstant.CREATE_ORDER_BBS_NORMAL_START
            }
            else -> {

            }
        }

        extraInfo.touchPointId = touchId
        extraInfo.ftTracingId = ftTracingId
        extraInfo.ftTracingSessionId = SharedPrefGChat.getKeyFtTracingId()

        // No action argument is passed here, unlike setLog, so LogEventModel's default action
        // applies.
        viewModelScopeExceptionHandler.launch {
            loginRepository.insertLog(
                LogEventModel(
                    screenId = screenName,
                    buttonId = touchId,
                    extraInfo = Gson().toJson(extraInfo)
                )
            )
        }
    }

    /**
     * Uses the same type-to-screen mapping as setLogAction, but with save-draft button IDs; link
     * point, now and OPM get an empty touch ID.
     */
    fun setLogActionSaveDraft(map: String, mTouchId: String) {
        var ftTracingId = ""
        val extraInfo = ExtraInfo()

        var screenName = ""
        var touchId = ""

        extraInfo.data = map
        when (servicePackageType.value.transportType) {
            TransportType.XFAST_6H -> {
                ftTracingId = ScreenConstant.FT_TRACING_CREATE_ORDER_XFAST_NORMAL
                screenName = "ft_tracing_create_order_xfast_normal"
                touchId = ButtonConstant.SAVE_DRAFT_XFAST_NORMAL_START
            }
            TransportType.XFAST_NOI_DIEM -> {
                ftTracingId = ScreenConstant.FT_TRACING_CREATE_ORDER_XFAST_LINK_POINT
                screenName = "ft_tracing_create_order_xfast_link_point"
                touchId = ""
            }
            TransportType.XFAST_NOW -> {
                ftTracingId = ScreenConstant.FT_TRACING_CREATE_ORDER_XFAST_NOW
                screenName = "ft_tracing_create_order_xfast_now"
                touchId = ""
            }
            TransportType.ROAD, TransportType.FLY -> {
                ftTracingId = ScreenConstant.FT_TRACING_CREATE_ORDER_EXPRESS
                screenName = "ft_tracing_create_order_express"
                touchId = ButtonConstant.SAVE_DRAFT_EXPRESS_START
            }
            TransportType.OPM -> {
                ftTracingId = ScreenConstant.FT_TRACING_CREATE_ORDER_OPM
                screenName = "ft_tracing_create_order_opm"
                touchId = ""
            }
            TransportType.BBS_NGUYEN_CHUYEN -> {
                ftTracingId = ScreenConstant.FT_TRACING_CREATE_ORDER_BBS_SESSION
                screenName = "ft_tracing_create_order_bbs_session"
                touchId = ButtonConstant.CREATE_ORDER_BBS_SESSION_DRAFT_START
            }
            TransportType.BBS_GHEP_CHUYEN -> {
                ftTracingId = ScreenConstant.FT_TRACING_CREATE_ORDER_BBS_NORMAL
                screenName = "ft_tracing_create_order_bbs_normal"
                touchId = ButtonConstant.SAVE_DRAFT_BBS_NORMAL_START
            }
            else -> {

            }
        }

        extraInfo.touchPointId = touchId
        extraInfo.ftTracingId = ftTracingId
        extraInfo.ftTracingSessionId = SharedPrefGChat.getKeyFtTracingId()

        // An empty touch ID skips the insert, so drafts saved under link point, now, OPM or an
        // unmapped type are not logged.
        if (touchId.isNotEmpty()) {
            viewModelScopeExceptionHandler.launch {
                loginRepository.insertLog(
                    LogEventModel(
                        screenId = screenName,
                        buttonId = touchId,
                        extraInfo = Gson().toJson(extraInfo)
                    )
                )
            }
        }
    }

    /**
     * Deletes the draft and emits whether it went; a failure emits false.
     */
    fun actionDeleteDraft(pkgDraft: PkgDTO?): Flow<Boolean> =
        pkgDraft?.idDraft?.let { id -> deleteOrder(id.toString()).map { it.getOrDefault(false) } }
            ?: flow { emit(false) }

    /**
     * Returns the repository call as a Flow of Result; actionDeleteDraft turns a failed Result
     * into false.
     */
    override fun deleteOrder(id: String): Flow<Result<Boolean>> {
        return flowFromSuspend {
            packageRepository.deleteOrder(id)
        }
    }

    /**
     * Left empty, so every intent passed here is ignored.
     */
    override fun handleIntents(intent: MviIntent) {
    }
}
