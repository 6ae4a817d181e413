package com.bradenex.sendrequireorder.gorder.presentation.xfast

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.DraftOrderStatus
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.DraftStatus
import com.bradenex.sendrequireorder.createbbs.remote.repository.BbsNewRepository
import com.bradenex.sendrequireorder.gorder.domain.GOrderDeliver
import com.bradenex.sendrequireorder.gorder.domain.GOrderPickup
import com.bradenex.sendrequireorder.gorder.presentation.mapper.toPackageRequest
import com.bradenex.sendrequireorder.gpackage.data.model.PolicyModel
import com.bradenex.sendrequireorder.gpackage.data.model.ProductModel
import com.bradenex.sendrequireorder.gpackage.data.model.createpackage.ResultPackageModel
import com.bradenex.sendrequireorder.gpackage.domain.repository.IGPackageRepository
import com.bradenex.shopbase.base.mm.presentation.BaseViewModel
import com.bradenex.shopbase.utils.flowFromSuspend
import com.bradenex.shoplogs.constant.ButtonConstant
import com.bradenex.shoplogs.constant.ScreenConstant
import com.bradenex.shoplogs.constant.data.LogEventRepository
import com.bradenex.shoplogs.constant.model.db.LogEventModel
import com.google.gson.Gson
import gchat.ghtk.gservice.model.ExtraInfo
import gchat.ghtk.gservice.pref.SharedPrefGChat
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

class GCreateXfastOrderViewModel(
    internal val packageRepository: IGPackageRepository,
    internal val repository: BbsNewRepository,
    private val loginRepository: LogEventRepository
) : BaseViewModel(), IXfastLocal, IXfastRemote {

    /**
     * A null list is a no-op. Only products whose height, length, width or weight differs from its
     * old value are saved. Each save runs in its own coroutine and is not awaited, so saves may
     * finish in any order and after this returns.
     */
    internal fun updateSizeProductIfChange(products: List<ProductModel>?) {
        products?.forEach { product ->
            if (product.oldHeight != product.height || product.oldLength != product.length ||
                product.oldWidth != product.width || product.oldWeight != product.weight) {
                viewModelScopeExceptionHandler.launch {
                    packageRepository.updateProduct(product)
                }
            }
        }
    }


    /**
     * Checks run in order, so the first matching type sets the screen. If none of the four types
     * match, screen and tracing id stay empty.
     */
    fun setLogAction(
        map: String,
        isSuccess: Boolean? = null,
        response: String? = null,
        touchId: String
    ) {
        val extraInfo = ExtraInfo()
        var tracingNameId = ""
        var screen = ""
        extraInfo.data = map
        if (isXFastNow()) {
            screen = ScreenConstant.FT_TRACING_CREATE_ORDER_XFAST_NOW
            tracingNameId = ScreenConstant.FT_TRACING_CREATE_ORDER_XFAST_NOW
        } else if (isTypeXfastConnectPoint()) {
            screen = ScreenConstant.FT_TRACING_CREATE_ORDER_XFAST_LINK_POINT
            tracingNameId = ScreenConstant.FT_TRACING_CREATE_ORDER_XFAST_LINK_POINT
        } else if (isXFastNormal()) {
            screen = ScreenConstant.FT_TRACING_CREATE_ORDER_XFAST_NORMAL
            tracingNameId = ScreenConstant.FT_TRACING_CREATE_ORDER_XFAST_NORMAL
        } else if (isExpress()) {
            screen = ScreenConstant.FT_TRACING_CREATE_ORDER_EXPRESS
            tracingNameId = ScreenConstant.FT_TRACING_CREATE_ORDER_EXPRESS
        }
        // When isSuccess is null, responseStatus is left unset rather than reported as failed.
        if (isSuccess != null) {
            extraInfo.responseStatus = if (isSuccess) "success" else "failed"
        }
        if (response != null) {
            extraInfo.responseData = response
        }
        extraInfo.touchPointId = touchId
        extraInfo.ftTracingId = tracingNameId
        // The session id is read when this is called, not when the log is written.
        extraInfo.ftTracingSessionId = SharedPrefGChat.keyFtTracingId
        // The insert runs in the background, so this returns before the log is stored.
        viewModelScopeExceptionHandler.launch {
            val model = LogEventModel(
                screen = screen,
                touchPointId = touchId,
                extraInfo = Gson().toJson(extraInfo)
            )
            loginRepository.insertLog(model)
        }
    }


    /**
     * Emits exactly one status per successful call. It emits nothing when listDelivery is empty,
     * but loading is still shown and then hidden.
     */
    override fun createDraftOrderWithList(
        listDelivery: List<GOrderDeliver>,
        pickup: GOrderPickup,
        policyModel: PolicyModel
    ): Flow<DraftOrderStatus> {
        // The whole list of package requests is emitted as a single item
        return flowOf(listDelivery.map {
            toPackageRequest(pickup, it, getServicePackageType(), policyModel)
        })
            .filter { it.isNotEmpty() }
            .onStart { showLoading(true) }
            .flatMapMerge { packageRequest ->
                flowFromSuspend {
                    Pair(packageRequest, packageRepository.createDraftOrder(packageRequest))
                }
            }
            .transformLatest {
                val orderDraft = it.second
                // Exactly one of this branch and the exceptionOrNull branch below runs for a given
                // Result.
                if (orderDraft.isSuccess) {
                    orderDraft.getOrNull()!!.let { draftOrder ->
                        val state = if (draftOrder.status == ResultPackageModel.STATUS.FAIL) {
                            // Express drafts are logged under the express button id. Every other
                            // type is logged under the xfast-normal id.
                            if (isExpress()) {
                                val pkgRequest = Gson().toJson(it.first)
                                setLogAction(
                                    pkgRequest,
                                    false,
                                    Gson().toJson(draftOrder),
                                    ButtonConstant.SAVE_DRAFT_EXPRESS_END
                                )
                            } else {
                                val pkgRequest = Gson().toJson(it.first)
                                setLogAction(
                                    pkgRequest,
                                    false,
                                    Gson().toJson(draftOrder),
                                    ButtonConstant.SAVE_DRAFT_XFAST_NORMAL_END
                                )
                            }

                            // Only the failed state carries indexError.
                            DraftOrderStatus(DraftStatus.FAILED, draftOrder.message, draftOrder.indexError)

                        } else {
                            if (isExpress()) {
                                val pkgRequest = Gson().toJson(it.first)
                                setLogAction(
                                    pkgRequest,
                                    true,
                                    Gson().toJson(draftOrder),
                                    ButtonConstant.SAVE_DRAFT_EXPRESS_END
                                )
                            } else {
                                val pkgRequest = Gson().toJson(it.first)
                                setLogAction(
                                    pkgRequest,
                                    true,
                                    Gson().toJson(draftOrder),
                                    ButtonConstant.SAVE_DRAFT_XFAST_NORMAL_END
                                )
                            }
                            DraftOrderStatus(DraftStatus.SUCCESS, draftOrder.message)
                        }
                        emit(state)
                    }
                }
                // A thrown error is logged with its message as the response and mapped to a FAILED
                // status with that message.
                orderDraft.exceptionOrNull()?.let { err ->
                    if (isExpress()) {
                        val pkgRequest = Gson().toJson(it.first)
                        setLogAction(
                            pkgRequest,
                            false,
                            err.message,
                            ButtonConstant.SAVE_DRAFT_EXPRESS_END
                        )
                    } else {
                        val pkgRequest = Gson().toJson(it.first)
                        setLogAction(
                            pkgRequest,
                            false,
                            err.message,
                            ButtonConstant.SAVE_DRAFT_XFAST_NORMAL_END
                        )
                    }
                    emit(DraftOrderStatus(DraftStatus.FAILED, err.message))
                }
            }
            .onCompletion { showLoading(false) }
            .filterNotNull()
    }

    /**
     * Wrapping in flow defers calling checkConditionSaveOrderFlow until collection, and each new
     * collection calls it again.
     */
    override fun checkConditionSaveOrder(isCheckCondition: Boolean): Flow<Pair<Boolean, String>> = flow {
        emitAll(checkConditionSaveOrderFlow(isCheckCondition))
    }

    /**
     * Each collection makes a new call to checkConditionCreateOrderFlow.
     */
    override fun checkConditionCreateOrder(isCheckCondition: Boolean): Flow<Pair<Boolean, String>> = flow {
        emitAll(checkConditionCreateOrderFlow(isCheckCondition))
    }
}
