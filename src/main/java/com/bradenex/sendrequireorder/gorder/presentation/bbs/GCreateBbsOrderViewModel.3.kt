package com.bradenex.sendrequireorder.gorder.presentation.bbs

import androidx.fragment.app.FragmentActivity
import com.bradenex.configservice.di.ConfigServiceProvider
import com.bradenex.configservice.util.isSupportedService
import com.bradenex.orderprocess.common.SharedPrefOrder
import com.bradenex.sendrequireorder.createbbs.model.SessionBBSResponse
import com.bradenex.sendrequireorder.createbbs.remote.repository.BbsNewRepository
import com.bradenex.sendrequireorder.gorder.domain.GOrderDeliver
import com.bradenex.sendrequireorder.gpackage.data.model.PolicyModel
import com.bradenex.sendrequireorder.gpackage.data.model.ProductModel
import com.bradenex.sendrequireorder.gpackage.data.model.isSupportTag
import com.bradenex.sendrequireorder.gpackage.data.model.TransportType
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import com.bradenex.sendrequireorder.gpackage.data.remote.response.order.PkgDTO
import com.bradenex.sendrequireorder.gpackage.domain.repository.IGPackageRepository
import com.bradenex.sendrequireorder.utils.toIntDefault
import com.bradenex.shopbase.base.mm.presentation.BaseViewModel
import com.bradenex.shopbase.utils.flowFromSuspend
import gchat.ghtk.gservice.model.RequestParam
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.*

class GCreateBbsOrderViewModel(
    private val packageRepository: IGPackageRepository,
    private val repository: BbsNewRepository,
    private val configProvider: ConfigServiceProvider
) : BaseViewModel(), IBbsNcLocal, IBbsNcRemote {

    var sessionDetail: SessionBBSResponse? = null
    private val _policyState: MutableStateFlow<PolicyModel> =
        MutableStateFlow(PolicyModel())

    var mPkgDTO: PkgDTO? = null
    var mShopId: String? = null

    private var isUserTickNongSan = false
    private val _isUpdatePointMap: MutableSharedFlow<Boolean> = MutableSharedFlow()

    private val deliveryState: StateFlow<List<GOrderDeliver>> = MutableStateFlow(emptyList())
    private val listPickAddress: MutableList<PickAddressModel> = ArrayList()

    override fun initBbsPackage(activity: FragmentActivity, session: SessionBBSResponse?, data: PkgDTO?) {
        mShopId = SharedPrefOrder.getShopInfo(activity).id
        // A session takes precedence over package data, so a call given both is treated as
        // "DRAFT_NC".
        val orderType = if(session != null) "DRAFT_NC" else if(data != null) "DRAFT_GC" else "ORDER_NORMAL"

        flowOf(orderType)
            .onEach {
                // These are stored before the pick addresses load, so that setUpDefaultConfig sees
                // them through isOrderFromAnotherSource.
                sessionDetail = session
                mPkgDTO = data
            }
            .flatMapLatest { type -> flowOf(type) }
            .flatMapLatest { getPickAddressFlow(activity) }
            .transformLatest { result ->
                if (result.isSuccess) {
                    val list = result.getOrThrow()
                    // Keep the currently selected address if it is still present, otherwise take the first one
                    val defaultAddress = list.find { address -> address.pickAddressId == pickAddressId } ?: list.firstOrNull()
                    // On a failed load or an empty address list nothing is emitted, so the default
                    // config, the draft flows and the map update never run.
                    defaultAddress?.apply {
                        // The post office of the current pickup is copied onto the new default
                        // address, so reselecting an address keeps the chosen office. This changes
                        // the instance held in listPickAddress.
                        val pickOrder = pickupState.value
                        postOfficeId = pickOrder.pickAddress.postOfficeId
                        postOfficeName = pickOrder.pickAddress.postOfficeName
                        updatePickup(
                            pickOrder.copy(
                                pickAddress = defaultAddress,
                                listPickAddress = list,
                            )
                        )
                        emit(defaultAddress)
                    }
                }
            }
            .onEach {
                setUpDefaultConfig()
            }
            .filterNotNull()
            .flatMapLatest {
                // orderType is the value fixed when initBbsPackage was called. Normal orders emit
                // Unit at once and skip product and pick time loading.
                when (orderType) {
                    "DRAFT_NC" -> initFlowNC()
                    "DRAFT_GC" -> initFlowGC()
                    else -> flowOf(Unit)
                }
            }
            .debounce(1_000)
            .onEach { _isUpdatePointMap.tryEmit(true) }
            .launchIn(viewModelScopeExceptionHandler)
    }

    // This uses the deliveries as they are at call time. With no deliveries it emits nothing.
    private fun initFlowNC(): Flow<Any> = flowOf(deliveryState.value)
        .onEach {
            estPickTimeGC
        }
        .filter { it.isNotEmpty() }
        .flatMapLatest { initProducts() }
        .filter { it is Result<*> && it.isSuccess }
        .flatMapLatest { estPickTimeGC }
        .debounce(1_000)
        .flatMapLatest { flowOf(it) }

    private fun initFlowGC(): Flow<Any> = flowOf(deliveryState.value)
        .filter { it.isNotEmpty() }
        .flatMapLatest { initProducts() }
        .filter { it is Result<*> && it.isSuccess }
        .flatMapLatest { estPickTimeGC }
        .debounce(1_000)
        .flatMapLatest { flowOf(it) }

    override fun initProducts(): Flow<Any> {
        // One counter is shared by all merged inner flows. A result passes only once the counter
        // reaches the delivery count, so only the last finished delivery's result gets through.
        val currentIndex = Ref.IntRef()
        return deliveryState.value.withIndex().asFlow()
            .flatMapMerge { _ ->
                flowFromSuspend {
                    currentIndex.element++
                    Result.success(ArrayList<ProductModel>())
                }
            }
            // Pass results on only once every delivery has been processed
            .filter { currentIndex.element >= deliveryState.value.size }
    }

    // A missing session counts as sessionId 0, which is not a draft.
    override fun isOrderDraff
            () = (mPkgDTO?.idDraft != null) || ((sessionDetail?.sessionId ?: 0) > 0)

    override fun isOrderFromAnotherSource() = (mPkgDTO != null) || (sessionDetail != null)

    override fun setUpDefaultConfig() {
        // Defaults are applied only to fresh orders, never to drafts loaded from a session or a
        // package.
        if(isOrderFromAnotherSource()) return
        var photoPrice: String? = null
        val newListConfig: MutableList<Int> = mutableListOf()
        configProvider.listConfigSelectedByIds.forEach {
            // Duplicate ids are skipped. photoPrice stays null unless id 19 is selected.
            if(it.id.isSupportedService("bbs_NC") && !newListConfig.contains(it.id)) {
                newListConfig.add(it.id)
                if(it.id == 19) {
                    photoPrice = it.fee
                }
            }
        }
        // isUserTickNongSan is set only when this step adds 7 itself.
        if(configProvider.isAgriculturalConfig == 1 && !newListConfig.contains(7)) {
            newListConfig.add(7)
            isUserTickNongSan = true
        }
        configProvider.newConfigTag.tags?.let {
            if(it.isNotEmpty()) {
                it.values.filter { tag -> tag.autoTick == true }.forEach { tag ->
                    val tagId = tag.id.toIntDefault(-1)
                    if(tagId != -1 && !newListConfig.contains(tagId) && tagId.isSupportTag(TransportType.BBS)) {
                        newListConfig.add(tagId)
                    }
                }
            }
        }
        // configTick is replaced as a whole, not merged with earlier ticks.
        _policyState.value = _policyState.value.copy(
            configTick = newListConfig,
            moneyPhotoCompensate = photoPrice
        )
    }

    override fun getPickAddressFlow(activity: FragmentActivity): Flow<Result<List<PickAddressModel>>> = flowOf(listPickAddress)
        .transformLatest { list ->
            if(list.isNotEmpty())  {
                emit(Result.success(list))
                return@transformLatest
            }
            val result = packageRepository.getPickAddressShop(
                RequestParam().apply {
                    addParam("full", "1")
                }
            )
            if(result.isSuccess) {
                result.getOrThrow().let {
                    listPickAddress.clear()
                    listPickAddress.addAll(it)
                }
            }
            // The error is shown here and the failed result is still emitted, so the caller can
            // stop.
            result.exceptionOrNull()?.apply {
                showMessageError(message)
            }
            emit(result)
        }
        .transformLatest { result -> emit(result) }
        .filterNotNull()
}
