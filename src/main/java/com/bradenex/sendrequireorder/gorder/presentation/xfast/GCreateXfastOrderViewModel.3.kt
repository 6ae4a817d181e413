package com.bradenex.sendrequireorder.gorder.presentation.xfast

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import com.bradenex.configservice.di.ConfigServiceProvider
import com.bradenex.configservice.util.isSupportedService
import com.bradenex.orderprocess.common.SharedPrefOrder
import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.createbbs.remote.repository.BbsNewRepository
import com.bradenex.sendrequireorder.gorder.domain.GOrderDeliver
import com.bradenex.sendrequireorder.gpackage.data.model.PolicyModel
import com.bradenex.sendrequireorder.gpackage.data.model.isSupportTag
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import com.bradenex.sendrequireorder.gpackage.data.remote.response.order.PkgDTO
import com.bradenex.sendrequireorder.gpackage.domain.repository.IGPackageRepository
import com.bradenex.sendrequireorder.utils.toIntDefault
import com.bradenex.shopbase.base.mm.presentation.BaseViewModel
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.pref.SharedPrefGChat
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest

class GCreateXfastOrderViewModel(
    private val repository: BbsNewRepository, //service tạo lô hàng tính phí ước tính
    private val packageRepository: IGPackageRepository, //service lấy/ tạo điểm lấy hàng ...
    private val configProvider: ConfigServiceProvider
) : BaseViewModel(), IXfastLocal, IXfastRemote {
    private lateinit var deliveryState: StateFlow<List<GOrderDeliver>>
    private lateinit var policyState: StateFlow<PolicyModel>
    private lateinit var _isUpdatePointMap: MutableSharedFlow<Boolean>
    private lateinit var _statePatchId: MutableStateFlow<String>
    private var isUserTickNongSan = false
    private var mShopId: String? = null
    private lateinit var listPickAddress: MutableList<PickAddressModel>
    override fun initBbsPackage(activity: FragmentActivity, data: PkgDTO?) {
        mShopId = if (SharedPrefGChat.isMoShop()) {
            SharedPrefGChat.getAccountActive().shop.g_id
        } else {
            SharedPrefOrder.getShopInfo(activity).id
        }
        // Only an existing package (data not null) is set up first and later checked with
        // checkPossiblePackageCreatable.
        val isEditPackage = data != null
        flowOf(data)
            .onEach {
                data?.let {
                    setupData(it)
                }
            }.flatMapLatest {
                getDefaultPickFlow(this@GCreateXfastOrderViewModel)
            }.flatMapLatest {
                getPickAddressFlow(activity)
            }.filterNotNull()
            .transformLatest { result ->
                result.onSuccess { list ->
                    // ưu tiên điểm lấy đang chọn, nếu không có thì lấy điểm đầu tiên
                    val newPickAddress = list.find {
                        // The current pick address wins over the list's first entry.
                        it.pickAddressId == getPickAddressId()
                    } ?: list.firstOrNull()
                    newPickAddress?.let {
                        val newPickupOrder = getGOrderPickup()
                        // The chosen element is changed in place. The cached listPickAddress holds
                        // the same objects, so its entry also keeps the current post office.
                        newPickAddress.postOfficeId = getGOrderPickup().pickAddress.postOfficeId
                        newPickAddress.postOfficeName = getGOrderPickup().pickAddress.postOfficeName
                        updatePickup(newPickupOrder.copy(pickAddress = newPickAddress, listPickAddress = list))
                        emit(newPickAddress)
                    }
                    // Only reached on success, and an empty list has already become a failure. A
                    // failed load emits nothing here, so the rest of the init chain never runs.
                    _isUpdatePointMap.tryEmit(true)
                }
            }.onEach {
                setUpDefaultConfig()
            }.filterNotNull()
            .flatMapLatest {
                parseAllCustomer()
            }.filter {
                it
            }.flatMapLatest {
                flow {
                    bbsFlatMapInitComplete()
                    if (isEditPackage) {
                        checkPossiblePackageCreatable()
                    }
                    emit(Unit)
                }
            }.debounce(500L)
            .onEach {
                _isUpdatePointMap.tryEmit(true)
            }.flatMapLatest {
                reloadBatchId(false)
            }.launchIn(viewModelScope)
    }

    private fun parseAllCustomer(): Flow<Boolean> {
        var counter = 0
        // Counts every result, success or failure, so this yields true only once each delivery
        // index has answered. With no deliveries the flow emits nothing, so the init chain stops
        // at the filter below.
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

    override fun setUpDefaultConfig() {
        // Orders from another source keep their policy untouched.
        if (isOrderFromAnotherSource()) return

        val configIds = arrayListOf<Int>()
        val listConfig = configProvider.getListConfigSelectedByIds()
        var feeCaresFromConfig: String? = null

        //map những dịch vụ được hỗ trợ của bbs có tính phí
        listConfig.forEach {
            // Keeps only services supported for "bbs_NC" and drops duplicate ids. The first
            // supported occurrence wins.
            if (!isSupportedService(it.id, "bbs_NC") || configIds.contains(it.id)) return@forEach
            configIds.add(it.id)
            if (it.id == 19) {
                feeCaresFromConfig = it.fee
            }
        }

        // nếu cấu hình là đơn nông sản
        if (configProvider.getIsAgriculturalConfig() == 1 && !configIds.contains(7)) {
            configIds.add(7)
            isUserTickNongSan = true
        }

        // lấy config tag tự động tick
        val tags = configProvider.newConfigTag.tags
        if (!tags.isNullOrEmpty()) {
            val autoTickTags = tags.values.filter {
                it.autoTick == true
            }
            autoTickTags.forEach {
                // Ids that fall back to -1 are skipped, as are tags unsupported for the current
                // transport type.
                val value = it.id.toIntDefault(-1)
                if (value != -1 && !configIds.contains(value) && value.isSupportTag(getServicePackageType().transportType)) {
                    configIds.add(value)
                }
            }
        }

        // configIds replaces the policy's list outright. If no config has id 19, feeCarelesses is
        // set to null.
        val newPolicy = policyState.value.copy(
            configIds = configIds,
            feeCarelesses = feeCaresFromConfig
        )
        updatePolicy(newPolicy, false)
    }

    /**
     * If getServiceViewModel is null, the filter rejects the value and nothing runs. A failed API
     * result leaves _statePatchId unchanged.
     */
    override fun reloadBatchId(isForce: Boolean) = flowOf(true).filter {
        getServiceViewModel?.isPackageInputLegitimate(this, it, isForce) == true
    }.flatMapLatest {
        getServiceViewModel?.handleCheckServiceTocdoApi(this@GCreateXfastOrderViewModel) ?: emptyFlow()
    }.transformLatest {
        it.onSuccess { batchId ->
            _statePatchId.value = batchId
            emit(true)
        }
    }.filterNotNull()
        .filter {
            it
        }.filter {
            // With isForce false, as at init, the flow only stores the batch id and emits nothing
            // further.
            isForce
        }.flatMapLatest {
            getServiceViewModel?.checkServiceBatchId(this@GCreateXfastOrderViewModel) ?: emptyFlow()
        }

    override fun getPickAddressFlow(
        activity: FragmentActivity
    ): Flow<Result<List<PickAddressModel>>> = flowOf(listPickAddress).transformLatest {
        // Cached addresses skip the network. An empty server list is not cached, so the next call
        // requests it again.
        if (it.isNotEmpty()) {
            emit(Result.success(it))
            return@transformLatest
        }
        val params = RequestParam()
        params.addParam("full", "1")
        val result = packageRepository.getPickAddressShop(params)
        result.onSuccess {
            listPickAddress.clear()
            listPickAddress.addAll(it)
        }

        result.onFailure {
            showMessageError(it.message)
        }
        emit(
            result
        )
    }.transformLatest {
        it.onSuccess { options ->
            //nếu ko có điểm lấy
            if (options.isEmpty()) {
                // An empty address list becomes a failure, so callers never get success with no
                // pick address.
                emit(Result.failure(Throwable(message = activity.getString(R.string.txt_no_default_pick))))
                return@transformLatest
            }
            emit(Result.success(options))
        }.onFailure {
            emit(Result.failure(it))
        }
    }.filterNotNull()
}
