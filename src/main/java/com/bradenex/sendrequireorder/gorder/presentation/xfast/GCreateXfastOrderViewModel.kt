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

@HiltViewModel
internal class GCreateXfastOrderViewModel @Inject constructor(
    private val packageRepository: IGPackageRepository,
    private val repository: BbsNewRepository,
    private val detailRepository: INewDetailsRepository,
    private val xfastRepository: IXfastRepository,
    private val configProvider: ConfigServiceProvider,
    private val loginRepository: LogEventRepository,
    private val sharedPrefsShop: SharedPrefsShop,
    @ApplicationContext val context: Context
) : BaseViewModel(), IXfastLocal, IXfastRemote {

    override fun isAutoEnableXFastConnectPoint(): Boolean {
        // Only a config value of exactly 1 turns this on. Zero or any other number leaves it off.
        return configProvider.isAutoEnableXfastPoint() == 1
    }

    val TAG: String = this::class.java.simpleName

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    private lateinit var mShopId: String

    private var isUserTickNongSan = false
    private var mIsUpdateHoanHangNgayTag = false
    private var mPkgDTO: PkgDTO? = null

    /**
     * The form opens on the XFAST_6H service until another one is chosen.
     */
    private val _servicePackageType = MutableStateFlow(GServiceModel(serviceType = TransportType.XFAST_6H))
    val servicePackageType: StateFlow<GServiceModel> = _servicePackageType.asStateFlow()

    private val _pickupState =
        MutableStateFlow(GOrderPickup())
    val pickupState: StateFlow<GOrderPickup> = _pickupState.asStateFlow()

    /**
     * The delivery list starts with one expanded, valid entry. Free-ship config is read twice
     * here, once for the money model and once for the default notes.
     */
    private val _deliveryState = MutableStateFlow(
        mutableListOf(
            GOrderDeliver(
                pkgOrderShipMoney = GOrderShipMoney(isFreeShip = configProvider.isFreeShipConfig()),
                listNoteCheck = getListNoteDefault(context, configProvider.isFreeShipConfig()),
                isExpand = true,
                isValid = true
            )
        )
    )
    val deliveryState: StateFlow<List<GOrderDeliver>> = _deliveryState.asStateFlow()

    /**
     * The COD flag is computed once, when this property is initialized. Later changes to the
     * connect-point setting do not update it until the policy state is set again.
     */
    private val _policyState = MutableStateFlow(
        PolicyModel(
            isCheckPolicy = false,
            isEnableCOD = isTypeXfastConnectPoint()
        )
    )
    /**
     * Stays null until a connect-point check result is stored.
     */
    private val _routeState = MutableStateFlow<CheckConnectPointModel?>(null)
    val routeState = _routeState.asStateFlow()
    private val _searchOldPkgStateFlow = MutableStateFlow<Pair<Int, List<PackageModel>>?>(null)
    val searchOldPkgStateFlow: StateFlow<Pair<Int, List<PackageModel>>?> = _searchOldPkgStateFlow
    val policyState: StateFlow<PolicyModel> = _policyState.asStateFlow()
    private val _totalFee = MutableStateFlow(GTotalFee())
    val totalFee: StateFlow<GTotalFee> = _totalFee.asStateFlow()

    private val _mapRouteModel = MutableStateFlow(MapRouteDTO())
    val mapRouteModel: StateFlow<MapRouteDTO> = _mapRouteModel.asStateFlow()

    /**
     * With no replay, an emission made while nothing collects is dropped. With a collector, one
     * value can wait in the buffer; a further emit suspends until it is taken, and tryEmit returns
     * false.
     */
    private val _isUpdatePointMap = MutableSharedFlow<Boolean>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.SUSPEND
    )
    val isUpdatePointMap: SharedFlow<Boolean> = _isUpdatePointMap.asSharedFlow()


    /**
     * The config tag is read on first access and then cached for the life of the view model.
     */
    val isConfigAutoTickSmallPackage by lazy { configProvider.getNewConfigTag().isSupportSmallPackage() }
    val isConfigAutoTickHighValue by lazy { configProvider.getNewConfigTag().isSupportHighValue() }

    private val pickTimeModels = mutableListOf<TimeModel>()

    private val _statePatchId = MutableStateFlow<String>("")
    val statePatchId = _statePatchId.asStateFlow()

    private val listPickAddress = mutableListOf<PickAddressModel>()

    /**
     * Read once at construction, so config changes made afterwards are not seen here.
     */
    private var isConfigNewFlowShift = configProvider.getIsEnableFlowShiftNew()

    var listLocation = arrayListOf<LatLng>()
    var listLocationCod = arrayListOf<LatLng>()

    private var listOrderDeleted = mutableListOf<String>()

    private var bbsGhepChuyenBooking = BbsGhepChuyenBookingData()


    //Khởi tạo biến để lưu pair ban đầu ở luồng tạo đơn. Dùng để reset views
    var mSavePickAndDeliverAddress:
            Pair<PickAddressModel?, List<CustomerModel>> = Pair(
        _pickupState.value.pickAddress,
        _deliveryState.value.map { it.customer })

    var mTransportModel: TransportModel = TransportModel(
        isShowCod = true,
        isShowInsurance = true,
        isShowPickTime = true,
        isShowDeliverTime = true
    )

    // Observers start only after every state holder above has been set up.
    init {
        setupObservers()
    }

}
