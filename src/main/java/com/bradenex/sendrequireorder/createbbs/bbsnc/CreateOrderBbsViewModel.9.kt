package com.bradenex.sendrequireorder.createbbs.bbsnc

import android.app.Application
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.bradenex.sendrequireorder.createbbs.bbs.IBbsLocal
import com.bradenex.sendrequireorder.createbbs.bbs.IBbsRemote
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
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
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

@OptIn(ExperimentalCoroutinesApi::class)
@FlowPreview
class CreateOrderBbsViewModel(
    app: Application,
    private val packageRepository: IGPackageRepository,
    private val repository: BbsNewRepository,
) : BaseViewModel(app), IBbsRemote, IBbsLocal {

    /**
     * Cache of pick addresses, filled by the first successful fetch and reused by later calls.
     */
    private val listPickAddress = mutableListOf<PickAddressModel>()

    override fun getPickAddressFlow(activity: FragmentActivity): Flow<Result<List<PickAddressModel>>> =
        flowOf(listPickAddress)
            .transformLatest { list ->
                if (list.isNotEmpty()) {
                    emit(Result.success<List<PickAddressModel>>(list))
                } else {
                    val param = RequestParam()
                    param.addParam("full", "1")
                    // The result is emitted whether it succeeded or failed; on failure the message
                    // is also shown and the cache stays empty, so the next call fetches again.
                    packageRepository.getPickAddressShop(param).apply {
                        onSuccess { value ->
                            listPickAddress.clear()
                            listPickAddress.addAll(value)
                        }
                        exceptionOrNull()?.let { showMessageError(it.message) }
                    }.let {
                        emit(it)
                    }
                }
            }.transformLatest {
                emit(it)
            }.filterNotNull()

    // region lưu đơn
    override fun actionSaveOrder(activity: FragmentActivity) {
        // Failed checks only show their message; just passing requests reach the save step.
        checkConditionSaveOrder()
            .onEach { result ->
                if (!result.first) {
                    showMessageError(result.second)
                }
            }
            .filter { it.first }
            .transformLatest { packageRequest ->
                saveOrderFlatMap(this, packageRequest, activity)
            }
            .filterNotNull()
            .onEach {
                activity.showLoading(it)
            }.launchIn(getViewModelScopeExceptionHandler())
    }

    // endregion

    private val bbsDeliveryState: StateFlow<List<OrderDelivery>> = MutableStateFlow(emptyList())

    private val bbsPickupState: StateFlow<BbsPickup> = MutableStateFlow(BbsPickup())


    //region tạo đơn
    override fun actionFlowCreateOrder(activity: FragmentActivity) {
        // Copy of the delivery state taken once per call; later changes to the state do not reach
        // this run.
        var listDelivery: List<OrderDelivery> = bbsDeliveryState.value.toMutableList()
        val bbsPickup = bbsPickupState.value
        checkConditionCreateOrder()
            .onStart {
                showLoading(true)
            }
            .onEach { result ->
                if (!result.first) {
                    showMessageError(result.second)
                }
            }.filter { it.first }
            .transformLatest { packageRequest ->
                saveOrderFlatMap(this, packageRequest, activity)
            }.onEach {
                // A failed save hides the loading indicator here, since the flow may not reach the
                // completion handler soon.
                if (it?.status == STATUS.FAIL) {
                    showLoading(false)
                    showMessageError(it.message)
                }
            }.transformLatest {
                flatMapCreateOrderNext(this, it)
            }.filter { it.status != STATUS.FAIL }
            .map { it.session }
            .transformLatest {
                // Reassigning the captured variable also changes what later stages read, so
                // creation and mapping below use the renumbered list and not the snapshot.
                if (isTypeNC()) listDelivery = listDelivery.toMapOrderNumber(it)
                emit(it)
            }
            .flatMapLatest {
                createOrderWithList(listDelivery, bbsPickup, it)
            }
            .transformLatest {
                mapCreateOrder(this, listDelivery, bbsPickup, it)
            }
            .onCompletion {
                showLoading(false)
            }.filterNotNull()
            .flatMapLatest {
                createBbs(it.first, it.second, it.third)
            }
            .onEach {
                activity.finish()
            }
            .catch {
                Toast.makeText(activity, it.message, Toast.LENGTH_SHORT).show()
            }.launchIn(getViewModelScopeExceptionHandler())
    }

    /**
     * One line per result with phone and message; an empty list leaves only the header and the
     * question.
     */
    private fun getListMessageError(list: List<ResultPackageModel>) =
        StringBuilder().apply {
            append("Gặp lỗi khi đăng đơn hàng đến khách hàng có SĐT:\n")
            list.forEach {
                append("- ${it.tel}: ${it.message}")
                appendLine()
            }
            append("Bạn có muốn tiếp tục không?")
        }

    // endregion
    override fun createOrderWithList(
        listDelivery: List<OrderDelivery>,
        bbsPickup: BbsPickup,
        session: SessionBBSResponse?,
    ): Flow<Pair<SessionBBSResponse, List<ResultPackageModel>>> {
        // Collects only successful results. flatMapMerge runs requests concurrently, so the order
        // follows completion, not the order of listDelivery.
        val list = mutableListOf<ResultPackageModel>()
        return listDelivery.asFlow()
            .transform { delivery ->
                emit(createPackageRequest(delivery, bbsPickup, session))
            }
            .flatMapMerge { packageRequest ->
                createOrderAppShop(packageRequest)
            }.onEach { result ->
                result.getOrNull()?.let { list.add(it) }
            }.transform {
                emit(list)
            }
            .filter { it.size == listDelivery.size }
            .transformLatest {
                createOrderListFlatMap(this, it, session)
            }
    }
}
