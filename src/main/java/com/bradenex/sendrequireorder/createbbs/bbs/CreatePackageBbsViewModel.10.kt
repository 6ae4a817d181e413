package com.bradenex.sendrequireorder.createbbs.bbs

import androidx.fragment.app.FragmentActivity
import com.bradenex.orderprocess.neworderv3.constant.OrderError
import com.bradenex.sendrequireorder.createbbs.bbs.data.mapper.toPackageRequest
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsPickup
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsSessionModel
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.DraftOrderStatus
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.OrderDelivery
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.STATUS
import com.bradenex.sendrequireorder.createbbs.model.SessionBBSResponse
import com.bradenex.sendrequireorder.createbbs.model.TypeBBS
import com.bradenex.sendrequireorder.gpackage.data.model.NoteModel
import com.bradenex.sendrequireorder.gpackage.data.model.PolicyModel
import com.bradenex.sendrequireorder.utils.appendData
import com.bradenex.shopbase.base.mm.presentation.BaseViewModel
import com.bradenex.shopbase.utils.flowFromSuspend
import gchat.ghtk.gservice.service.v2.Status
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest

class CreatePackageBbsViewModel :
    BaseViewModel(),
    IBbsRemote,
    IBbsLocal {

    override fun createDraftOrderWithList(
        listDelivery: List<OrderDelivery>,
        bbsPickup: BbsPickup,
        policyModel: PolicyModel,
        noteModel: NoteModel
    ): Flow<DraftOrderStatus> {
        // Builds one request per recipient and sends them all together in one createDraftOrders
        // call. For an empty list, onStart still shows loading and onCompletion hides it, but
        // nothing is sent or emitted.
        return flowOf(listDelivery.map { bbsPickup.toPackageRequest(it, policyModel, noteModel) })
            .filter { it.isNotEmpty() }
            .onStart { showLoading(true) }
            .flatMapMerge { flowFromSuspend { createDraftOrders(it) } }
            .transformLatest(draftOrderStatusTransform())
            .onCompletion { showLoading(false) }
            .filterNotNull()
    }

    override fun checkConditionSaveOrder(): Flow<Pair<Boolean, String>> {
        return flow {
            // When the condition is not confirmed, no other field is checked.
            if (!bbsCondition.value)
                emit(Pair(false, OrderError.ERROR_CONFIRM_CONDITION.description))
            else {
                val errorMsg = StringBuilder()
                // Only this type validates with isValidateOrderDraft. The other type does not
                // check bbsPackageType at all.
                if (bbsPackageType.value.type == TypeBBS.BBS_NGUYEN_TUYEN.id) {
                    errorMsg.appendData(bbsPackageType.value.isValidate()).appendData(bbsPickupState.value.isValidate())
                    // Only the first invalid recipient is reported, numbered from 1. indexOf
                    // returns the first equal element, so equal recipients share a number.
                    bbsDeliveryState.value.firstOrNull {
                        it.isValidateOrderDraft().isNullOrEmpty().not()
                    }?.let {
                        errorMsg.appendData("Người nhận #${bbsDeliveryState.value.indexOf(it) + 1}:")
                        errorMsg.appendData(it.isValidateOrderDraft())
                    }
                } else {
                    errorMsg.appendData(bbsPickupState.value.isValidate())
                    bbsDeliveryState.value.firstOrNull {
                        it.isValidate().isNullOrEmpty().not()
                    }?.let {
                        errorMsg.appendData("Người nhận #${bbsDeliveryState.value.indexOf(it) + 1}:")
                        errorMsg.appendData(it.isValidate())
                    }
                }
                // The check passes only when no message was appended.
                emit(Pair(errorMsg.toString().isEmpty(), errorMsg.toString()))
            }
        }
    }

    override fun checkConditionCreateOrder(): Flow<Pair<Boolean, String>> {
        return flow {
            if (!bbsCondition.value)
                emit(Pair(false, OrderError.ERROR_CONFIRM_CONDITION.description))
            else {
                val errorMsg = StringBuilder()
                errorMsg.appendData(bbsPackageType.value.isValidate()).appendData(bbsPickupState.value.isValidate())
                bbsDeliveryState.value.firstOrNull {
                    it.isValidate().isNullOrEmpty().not()
                }?.let {
                    errorMsg.appendData("Người nhận #${bbsDeliveryState.value.indexOf(it) + 1}:")
                    errorMsg.appendData(it.isValidate())
                }
                emit(Pair(errorMsg.toString().isEmpty(), errorMsg.toString()))
            }
        }
    }

    override fun saveSession(isDraft: Boolean, context: FragmentActivity): Flow<BbsSessionModel> {
        // isUpdateSession is read once, when saveSession is called, not when the flow is
        // collected.
        return flowOf(isUpdateSession())
            // tạo session mới hoặc update session
            .flatMapLatest { saveSessionRequest(it, isDraft) }
            .transformLatest {
                showLoading(false)
                var status = BbsSessionModel()
                if (it.isSuccess) {
                    val result = it.getOrThrow()
                    status = if (result.status == Status.SUCCESS) {
                        (result.data as? SessionBBSResponse)?.keyId = bbsRouteState.value.keyId
                        BbsSessionModel(STATUS.SUCCESS, result.data as? SessionBBSResponse)
                    } else {
                        // Server codes 102, 103 and 104, or a message containing "vui lòng chọn"
                        // in any case, give PENDING rather than FAIL, so those replies never show
                        // the error message.
                        if (result.code !in listOf(102, 103, 104)
                            && result.message?.contains("vui lòng chọn", ignoreCase = true) != true
                        ) BbsSessionModel(STATUS.FAIL, errorMessage = result.message)
                        else BbsSessionModel(STATUS.PENDING)
                    }
                }
                // A thrown error always gives FAIL with the exception's message.
                it.exceptionOrNull()?.let {
                    status = BbsSessionModel(STATUS.FAIL, errorMessage = it.message)
                }
                emit(status)
            }
            .flatMapLatest { handleSessionResult(it, context) }
    }

}
