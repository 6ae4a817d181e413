package com.bradenex.sendrequireorder.createbbs.bbsgc

import androidx.fragment.app.FragmentActivity
import com.bradenex.sendrequireorder.createbbs.bbs.data.mapper.toPackageRequest
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsPickup
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.DraftOrderStatus
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.OrderDelivery
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.STATUS
import com.bradenex.sendrequireorder.createbbs.mapper.toMapOrderNumber
import com.bradenex.sendrequireorder.createbbs.model.SessionBBSResponse
import com.bradenex.sendrequireorder.gpackage.data.model.NoteModel
import com.bradenex.sendrequireorder.gpackage.data.model.PolicyModel
import com.bradenex.sendrequireorder.gpackage.data.model.createpackage.ResultPackageModel
import com.bradenex.shopbase.base.mm.presentation.BaseViewModel
import com.bradenex.shopbase.utils.flowFromSuspend
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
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

class CreateOrderBbsGCViewModel : BaseViewModel(), IBbsGCRemote, IBbsGCLocal {

    //<editor-fold desc="StateFlow">
    private val bbsDeliveryState: StateFlow<List<OrderDelivery>>
    //</editor-fold>


    //<editor-fold desc="Action Flow">

    @ExperimentalCoroutinesApi
    @FlowPreview
    override fun actionFlowCreateOrder(activity: FragmentActivity) {
        // Copied once at start; a var because the NC branch swaps in the numbered list, which the
        // later stages then read.
        var listDelivery: List<OrderDelivery> = bbsDeliveryState.value.toMutableList()
        // Read once so every order and the final session share the same pickup.
        val pickup = pickupNC
        checkConditionCreateOrder()
            .onStart { showLoading(true) }
            .onEach { if (!it.first) showMessageError(it.second) }
            .filter { it.first }
            .flatMapLatest { sendRequestGetConfigPolicy(activity) }
            .onEach {
                if (it?.status == STATUS.FAIL) {
                    showLoading(false)
                    showMessageError(it.message)
                }
            }
            .flatMapLatest {
                sendRequestGetSessionBBS(eCountGrossWeight(), it?.data)
            }
            .filter {
                // A null response counts as a failure and ends the chain here.
                val isSuccess = it?.status == STATUS.SUCCESS
                if (!isSuccess) showLoading(false)
                isSuccess
            }
            .map { it?.data }
            .transformLatest {
                when {
                    isTypeNC -> {
                        // Only NC orders get order numbers from the session; other types keep the
                        // original list.
                        listDelivery = toMapOrderNumber(listDelivery, it)
                        emit(it)
                    }
                    else -> {
                        emit(it)
                    }
                }
            }
            .flatMapLatest {
                createOrderWithList(listDelivery, pickup, it)
            }
            .transformLatest { (session, listResult) ->
                val listError = listResult.filter { model -> model.status == false }
                // When some orders failed, the user decides whether to go on
                val isContinue = listError.isEmpty() ||
                    showDialogConfirm(activity, getListMessageError(listError).toString())
                // A declined dialog emits null, which filterNotNull drops, so no session order is
                // created.
                emit(if (isContinue) Triple(listDelivery, pickup, session) else null)
            }
            .onCompletion { showLoading(false) }
            .filterNotNull()
            .flatMapLatest { createOrderWithCreateOrderSessionResponse(it) }
            .onEach { handleCreateOrderResult(activity, it) }
            .catch { handleCreateOrderError(activity, it) }
            .launchIn(viewModelScopeExceptionHandler)
    }

    /**
     * For two failed orders the text is the heading, one "- tel: message" line per order, then the
     * closing question.
     */
    private fun getListMessageError(list: List<ResultPackageModel>): StringBuilder {
        val builder = StringBuilder()
        builder.append("Gặp lỗi khi đăng đơn hàng đến khách hàng có SĐT:\n")
        for (model in list) {
            builder.append("- ${model.tel}: ${model.message}")
            builder.append("\n")
        }
        return builder.append("Bạn có muốn tiếp tục không?")
    }


    //</editor-fold>

    //<editor-fold desc="Remote">
    @ExperimentalCoroutinesApi
    @FlowPreview
    override fun createOrderWithList(
        listDelivery: List<OrderDelivery>,
        bbsPickup: BbsPickup,
        session: SessionBBSResponse?
    ): Flow<Pair<SessionBBSResponse?, List<ResultPackageModel>>> {
        // Shared by all merged requests; only successful Results are added, so it grows as
        // responses arrive.
        val listResult = mutableListOf<ResultPackageModel>()
        return listDelivery
            .asFlow()
            .transform {
                // Every delivery is sent with the same session.
                emit(toCreatePackageRequest(bbsPickup, it, session))
            }
            .flatMapMerge {
                createOrderAppShop(it)
            }
            .onEach {
                it.onSuccess { model -> listResult.add(model) }
            }
            .transform {
                emit(listResult)
            }
            // Go on only once every delivery has a result
            .filter {
                // Emits once the list holds a true or false status for every delivery. With 3
                // deliveries, results 1 and 2 are dropped and result 3 passes. Models with a null
                // status are never counted. An empty delivery list emits nothing.
                it.count { model -> model.status == true }.plus(
                    it.count { model -> model.status == false }
                ) == listDelivery.size
            }
            .flatMapLatest { listResultModel ->
                flowOf(Pair(session, listResultModel))
            }
    }

    @ExperimentalCoroutinesApi
    @FlowPreview
    override fun createDraftOrderWithList(
        listDelivery: List<OrderDelivery>,
        bbsPickup: BbsPickup,
        policyModel: PolicyModel,
        noteModel: NoteModel
    ): Flow<DraftOrderStatus> {
        // All deliveries go to the server in one createDraftOrder call.
        return listDelivery.map {
            toPackageRequest(bbsPickup, it, policyModel, noteModel)
        }
            .let {
                flowOf(it)
            }
            .filter {
                // An empty delivery list skips the request.
                it.isNotEmpty()
            }
            .onStart { showLoading(true) }
            .flatMapMerge { list ->
                flowFromSuspend { createDraftOrder(list) }
            }
            .transformLatest { result ->
                emit(
                    result.fold(
                        onSuccess = { model ->
                            DraftOrderStatus(status = model.status, message = model.message)
                        },
                        onFailure = {
                            DraftOrderStatus(message = "Đặt đơn thất bại")
                        }
                    )
                )
            }
            .onCompletion { showLoading(false) }
            .filterNotNull()
    }

    //</editor-fold>
}
