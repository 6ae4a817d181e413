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

class XfastCreateOrderViewModel @Inject constructor(
    private val packageRepository: IGPackageRepository,
    private val bbsRepository: BbsNewRepository,
    private val xfastRepository: IXfastRepository,
    private val configProvider: ConfigServiceProvider
) : BaseViewModel(), IXfastLocal, IXfastRemote {

    private var isUserTickNongSan: Boolean = false
    private var listTagProduct: List<TagProductModel>? = null

    private val listPickAddress: MutableList<PickAddressModel> = mutableListOf()
    private val pickTimeModels: MutableList<TimeModel> = mutableListOf()

    private var mServiceType: XfastServiceType = XfastServiceType.XFAST


    /**
     * The form starts with one delivery that is already selected and expanded.
     */
    private val _xfastDeliveryState: MutableStateFlow<List<XfastDelivery>> =
        MutableStateFlow(
            mutableListOf(
                XfastDelivery(
                    orderDelivery = OrderDelivery(isUnlockByPost = true, isSelected = true),
                    isExpanded = true
                )
            )
        )
    val xfastDeliveryState: StateFlow<List<XfastDelivery>> =
        _xfastDeliveryState.asStateFlow()

    private val _xfastPickupState: MutableStateFlow<XfastPickup> = MutableStateFlow(XfastPickup())
    val xfastPickupState: StateFlow<XfastPickup> =
        _xfastPickupState.asStateFlow()

    private val _xfastTotalFee: MutableStateFlow<GTotalFee> =
        MutableStateFlow(GTotalFee())
    val xfastTotalFee: StateFlow<GTotalFee> =
        _xfastTotalFee.asStateFlow()

    private val _xfastPolicyState: MutableStateFlow<PolicyModel> =
        MutableStateFlow<PolicyModel>(PolicyModel())
    val xfastPolicyState: StateFlow<PolicyModel> =
        _xfastPolicyState.asStateFlow()


    private val _xfastNoteState: MutableStateFlow<NoteModel?> =
        MutableStateFlow<NoteModel?>(NoteModel())
    val xfastNoteState: StateFlow<NoteModel?> =
        _xfastNoteState.asStateFlow()


    /**
     * Without replay, late collectors never see old values. The single extra slot lets tryEmit
     * succeed while a collector is still busy.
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
     * With SUSPEND, a second emit waits once the single buffer slot is full, instead of dropping
     * the value.
     */
    private val _isUpdatePointMap: MutableSharedFlow<Boolean> =
        MutableSharedFlow(replay = 0, onBufferOverflow = BufferOverflow.SUSPEND, extraBufferCapacity = 1)
    val isUpdatePointMap: SharedFlow<Boolean> = _isUpdatePointMap.asSharedFlow()

    /**
     * null means no search result has been published yet.
     */
    private val _searchOldPkgStateFlow: MutableStateFlow<Triple<SuggestType, Int, List<PackageModel>>?> =
        MutableStateFlow(null)
    val searchOldPkgStateFlow: StateFlow<Triple<SuggestType, Int, List<PackageModel>>?> =
        _searchOldPkgStateFlow

    /**
     * Init blocks run in declaration order with the property initializers, so every flow above
     * already exists when setupObservers runs. Declaring one below this block would leave it null
     * there.
     */
    init {
        setupObservers()
    }

    override fun initXfastPackage(activity: FragmentActivity?, serviceType: XfastServiceType) {
        mServiceType = serviceType
        // apply changes the existing delivery objects in place. map only wraps those same objects
        // in a new list.
        updateListDelivery(xfastDeliveryState.value.map { it.apply { setServiceType(serviceType) } })
        _xfastPickupState.value = xfastPickupState.value.copy(type_order = serviceType.toString())

        // transformLatest cancels an unfinished block when a newer result arrives. A failed or
        // empty result emits nothing and leaves the pickup state unchanged.
        getPickAddressFlow(activity)
            .transformLatest { result ->
                result.onSuccess { list ->
                    // Prefer the currently chosen pick-up address, otherwise the first one
                    val pickAddress = list.firstOrNull { it.pickAddressId == getPickAddressId() }
                        ?: list.firstOrNull()
                    if (pickAddress != null) {
                        _xfastPickupState.value = xfastPickupState.value.copy(
                            listPickAddress = list,
                            pickAddress = pickAddress
                        )
                        emit(pickAddress)
                    }
                }
            }
            .filterNotNull()
            .flatMapLatest {
                // flatMapLatest drops the previous pickAddressLambda flow as soon as another
                // address is chosen.
                pickAddressLambda(it)
            }
            .launchIn(viewModelScopeExceptionHandler)
    }

    override fun getPickAddressFlow(activity: FragmentActivity?): Flow<Result<List<PickAddressModel>>> {
        // flowOf emits the cached list object once. Its emptiness is checked when the flow is
        // collected, not when it is built.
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
                            // The cache is cleared first so a reload replaces the cached entries
                            // instead of appending duplicates.
                            listPickAddress.clear()
                            listPickAddress.addAll(it)
                        }
                    // A failure is shown here and still emitted, so checkPickAddressResult also
                    // receives it.
                    result.exceptionOrNull()?.let { showMessageError(it.message) }
                    emit(result)
                }
            }
            .transformLatest { result ->
                emit(checkPickAddressResult(activity, result))
            }
            .filterNotNull()
    }
}
