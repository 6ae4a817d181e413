package com.bradenex.sendrequireorder.createbbs.bbs

import androidx.fragment.app.FragmentActivity
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsPickup
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.OrderDelivery
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.STATUS
import com.bradenex.sendrequireorder.createbbs.mapper.toMapOrderNumber
import com.bradenex.sendrequireorder.createbbs.model.SessionBBSResponse
import com.bradenex.sendrequireorder.createbbs.remote.repository.BbsNewRepository
import com.bradenex.sendrequireorder.gpackage.data.model.createpackage.ResultPackageModel
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import com.bradenex.sendrequireorder.gpackage.domain.repository.IGPackageRepository
import com.bradenex.shopbase.base.mm.presentation.BaseViewModel
import gchat.ghtk.gservice.model.RequestParam
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.transformLatest

class CreatePackageBbsViewModel(
    private val packageRepository: IGPackageRepository,
    private val repository: BbsNewRepository,
) : BaseViewModel(),
    IBbsRemote,
    IBbsLocal {

    private val bbsDeliveryState = MutableStateFlow(listOf<OrderDelivery>())
    private val bbsPickupState = MutableStateFlow(BbsPickup())
    private val listPickAddress = mutableListOf<PickAddressModel>()

    /**
     * Uses the cached addresses when present; otherwise fetches them with full set to 1.
     */
    override fun getPickAddressFlow(activity: FragmentActivity): Flow<Result<List<PickAddressModel>>> =
        flowOf(listPickAddress)
            .transformLatest { listPick ->
                if (listPick.isNotEmpty()) emit(Result.success(listPick))
                else {// Danh sách trống: tải danh sách địa chỉ lấy hàng
                    val param = RequestParam()
                    param.addParam("full", "1")
                    val uploadAddress = packageRepository.getPickAddressShop(param)
                    // The cache is refilled only on success. A failure shows its message and is
                    // still emitted, so callers receive it.
                    uploadAddress.getOrNull()?.let {
                        listPickAddress.clear()
                        listPickAddress.addAll(it)
                    }
                    uploadAddress.exceptionOrNull()?.let { showMessageError(it.message) }
                    emit(uploadAddress)
                }
            }
            .transformLatest { result ->
                emit(result)
            }
            .filterNotNull()

    override fun actionSaveOrder(activity: FragmentActivity) {
        val condition =
            checkConditionSaveOrder()
                .onEach { result: Pair<Boolean, String> ->
                    if (!result.first) {
                        showMessageError(result.second)
                    }
                }
        // Only pairs whose first value is true reach saving; false pairs were already shown as
        // errors. The activity closes only after a non-null save result.
        condition.filter { it.first }
            .flatMapLatest { saveOrder(activity) }
            .filterNotNull()
            .onEach { activity.finish() }
            .launchIn(viewModelScopeExceptionHandler)
    }

    override fun actionFlowCreateOrder(activity: FragmentActivity) {
        // Snapshot of the deliveries taken when the action starts; it is reassigned below for NC
        // type without touching the state.
        var listDelivery: List<OrderDelivery> = bbsDeliveryState.value.toMutableList()
        val bbsPickup = bbsPickupState.value

        //Kiểm tra điều kiện hợp lệ đăng đơn
        checkConditionCreateOrder().onStart {
            showLoading(true)
        }.onEach { result: Pair<Boolean, String> ->
            if (!result.first) {
                showMessageError(result.second)
            }
        }.filter { it.first }
            .flatMapLatest { createSessionBbs(activity) }
            .onEach {
                // A failed session hides the loading and shows its message here.
                if (it?.status == STATUS.FAIL) {
                    showLoading(false)
                    showMessageError(it.message)
                }
            }
            .flatMapLatest { checkSessionBbs(it) }
            .filter { it.status == STATUS.SUCCESS }
            .map { it.session }
            .transformLatest { result: SessionBBSResponse ->
                if (isTypeNC()) {
                    // Maps order numbers from the returned session onto the snapshot, so the later
                    // steps see the remapped list.
                    listDelivery = listDelivery.toMapOrderNumber(result)
                }
                emit(result)
            }
            .flatMapLatest { session -> createOrderWithList(listDelivery, bbsPickup, session) }
            .transformLatest { (session, _) ->
                emit(Triple(listDelivery, bbsPickup, session))
            }
            .onCompletion {
                showLoading(false)
            }
            .filterNotNull()
            .flatMapLatest { (deliveries, pickup, session) -> createOrderBbs(deliveries, pickup, session) }
            .onEach { activity.finish() }
            .catch { showMessageError(it.message) }
            .launchIn(viewModelScopeExceptionHandler)
    }

    /**
     * For one result with tel 0901 and message X, a line reads "- 0901: X", between the fixed
     * heading and the closing question.
     */
    private fun List<ResultPackageModel>.getListMessageError(): StringBuilder {
        return StringBuilder().also {
            it.append("Gặp lỗi khi đăng đơn hàng đến khách hàng có SĐT:\n")
            for (rs in this) {
                it.append("- ${rs.tel}: ${rs.message}")
                it.append("\n")
            }
            it.append("Bạn có muốn tiếp tục không?")
        }
    }

    override fun createOrderWithList(
        listDelivery: List<OrderDelivery>,
        bbsPickup: BbsPickup,
        session: SessionBBSResponse?
    ): Flow<Pair<SessionBBSResponse?, List<ResultPackageModel>>> {
        val listResult = mutableListOf<ResultPackageModel>()
        // Requests run concurrently through flatMapMerge, so results are collected in completion
        // order, not delivery order. A failed request adds nothing, so the count never reaches the
        // list size and no pair is emitted. An empty delivery list also emits nothing.
        return listDelivery.asFlow()
            .transform { delivery ->
                emit(createOrderRequest(delivery, bbsPickup, session))
            }
            .flatMapMerge { request ->
                createOrderAppShop(request)
            }
            .onEach { result ->
                result.getOrNull()?.let { listResult.add(it) }
            }
            .transform { emit(listResult.toList()) }
            // Chỉ trả kết quả khi đã có kết quả cho mọi đơn
            .filter { it.size == listDelivery.size }
            .flatMapLatest { flowOf(Pair(session, it)) }
    }
}
