package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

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

class CreatePackageViewModel @Inject constructor(
    val repository: IGPackageRepository,
    private val configProvider: ConfigServiceProvider
) : BaseViewModel(), ILocalCallback, IRemoteCallBack {
    var isSetAgriculturalConfig = false

    /**
     * Held in the companion object, these flows are shared by every instance of this view model.
     * An event emitted from one screen reaches collectors attached through any other instance.
     */
    companion object {
        /**
         * No replay and one buffer slot. An emit with no collector is dropped. A second emit,
         * while a collector still has the first pending, suspends the sender, and tryEmit returns
         * false.
         */
        val actionNoteService = MutableSharedFlow<NoteActionState?>(
            0,
            1,
            BufferOverflow.SUSPEND
        )

        val actionOnlyPickMoney =
            MutableSharedFlow<OnlyPickMoneyActionState>(0, 1, BufferOverflow.SUSPEND)

        val actionSaveValuePickMoney =
            MutableSharedFlow<OnlyPickMoneyActionState>(0, 1, BufferOverflow.SUSPEND)

        val actionClickDeliver =
            MutableSharedFlow<DeliverActionState>(0, 1, BufferOverflow.SUSPEND)

        val actionMoneyStateShareFlow =
            MutableSharedFlow<MoneyActionState>(0, 1, BufferOverflow.SUSPEND)

        val actionClickPolicy =
            MutableSharedFlow<PolicyState?>(0, 1, BufferOverflow.SUSPEND)
    }

    var listTagProduct: List<TagProductModel>? = null

    private var successGetTermDataPackage = false
    var versionStoragePackage: Int? = null
    var pkgConfig: PkgConfig = PkgConfig(FillPkgType.NORMAL)
    val listPickAddress = mutableListOf<PickAddressModel>()
    val pickTimeModels = mutableListOf<TimeModel>()
    val deliveryTimeModels = mutableListOf<TimeModel>()
    val pickTimeXfastLinkPoint = mutableListOf<TimeModel>()
    private val deliveryTimeXfastLinkPoint = arrayListOf<TimeModel>()
    var disableAgriculturalIds = HashMap<String, Boolean?>()
    /**
     * Starts with one package rather than an empty list. StateFlow skips values equal to the
     * current one, so changing this same list in place and setting it again does not notify
     * collectors. A new list instance is needed.
     */
    private val _packageStateFlow =
        MutableStateFlow(mutableListOf(PackageModel(canGetDataTransportService = true)))
    val packageModelStateFlow = _packageStateFlow.asStateFlow()

    private val _pickAddressStateFlow = MutableStateFlow(PickModel())
    val pickAddressStateFlow = _pickAddressStateFlow.asStateFlow()

    private val _deliverAddressStateFlow = MutableStateFlow(CustomerModel())
    val deliverAddressStateFlow = _deliverAddressStateFlow.asStateFlow()

    private val _productsStateFlow = MutableStateFlow(ProductServiceModel())
    val productStateFlow = _productsStateFlow.asStateFlow()

    private val _onlyPickMoneyStateFlow = MutableStateFlow(OpmModel())
    val onlyPickMoneyStateFlow = _onlyPickMoneyStateFlow.asStateFlow()

    private val _transportServiceStateFlow = MutableStateFlow(TransportServiceModel())
    val transportServiceStateFlow = _transportServiceStateFlow.asStateFlow()

    private val _xFastNowStateFlow = MutableStateFlow(XFastModel())
    val xFastNowStateFlow = _xFastNowStateFlow.asStateFlow()

    val xfastModelList = XfastLinkPointModel()

    private val _moneyServiceStateFlow = MutableStateFlow(MoneyServiceModel())
    val moneyServiceStateFlow = _moneyServiceStateFlow.asStateFlow()

    private val _policyStateFlow = MutableStateFlow(PolicyModel())
    val policyStateFlowStateFlow = _policyStateFlow.asStateFlow()

    private val _noteStateFlow = MutableStateFlow(NoteModel())
    val noteStateFlowStateFlow = _noteStateFlow.asStateFlow()

    private val _colorCustomerStateFlow =
        MutableStateFlow<Pair<Int, String>?>(null)
    private val colorCustomerStateFlow = _colorCustomerStateFlow.asStateFlow()

    private val _totalSuccessRatePkg =
        MutableStateFlow("")
    val totalSuccessRatePkg = _totalSuccessRatePkg.asStateFlow()

    /**
     * StateFlow only emits when a value differs from the current one. Setting the same Pair(-1,
     * PackageModel()) again, or any equal pair, is silently ignored.
     */
    private val _checkChangeTransportStateFlow =
        MutableStateFlow(
            Pair(
                -1,
                PackageModel()
            )
        )
    private val checkChangeTransportStateFlow = _checkChangeTransportStateFlow.asStateFlow()
    val _checkChangeTimeStateFlow = MutableStateFlow(
        Pair(
            -1,
            PackageModel()
        )
    )
    private val checkChangeTimeStateFlow = _checkChangeTimeStateFlow.asStateFlow()


    /**
     * No replay, and the default overflow is SUSPEND. A collector that subscribes after an emit
     * never sees that value.
     */
    val _checkCallAPIShipMoneyShareFlow = MutableSharedFlow<Boolean>(0, 1)
    private val checkCallAPIShipMoneyStateFlow = _checkCallAPIShipMoneyShareFlow.asSharedFlow()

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

    /**
     * Every emitted value is delivered, even repeated equal ones, unlike the StateFlows above.
     * This suits one-off signals such as scroll positions.
     */
    val _scrollStateFlow = MutableSharedFlow<Int>(0, 1)
    val scrollStateFlow = _scrollStateFlow.asSharedFlow()

    val _activeKeyBoard = MutableSharedFlow<Int>(0, 1)
    val activeKeyBoard = _activeKeyBoard.asSharedFlow()

    val _onlyPickMoneyAllChange = MutableSharedFlow<Int>(0, 1)
    val onlyPickMoneyAllChange = _onlyPickMoneyAllChange.asSharedFlow()

    private val _updateDataXFastPoint = MutableSharedFlow<String?>(0, 1)
    val updateDataXFastPoint = _updateDataXFastPoint.asSharedFlow()

    private val _modeAdapterStateFlow = MutableStateFlow(
        ModeAdapter.NORMAL
    )
    val modeAdapterStateFlow = _modeAdapterStateFlow.asStateFlow()
    var oldModeAdapter: ModeAdapter = ModeAdapter.NORMAL

    val _showProfileStateFlow = MutableSharedFlow<CustomerModel?>(0, 1)
    val showProfileStateFlow = _showProfileStateFlow.asSharedFlow()

    /**
     * Only a config value of exactly 1 enables the connect point. Zero, any other number and unset
     * values all give false.
     */
    override fun isAutoEnableXFastConnectPoint() = configProvider.isAutoEnableXfastPoint() == 1

    /**
     * Observers must be running before any of the non-replaying shared flows emit. Otherwise those
     * early events are lost.
     */
    override fun initData() {
        setupObservers()
    }

}
