package com.bradenex.sendrequireorder.createbbs.bbsnc

import androidx.fragment.app.FragmentActivity
import com.bradenex.sendrequireorder.createbbs.bbs.IBbsLocal
import com.bradenex.sendrequireorder.createbbs.bbs.IBbsRemote
import com.bradenex.sendrequireorder.createbbs.bbs.data.mapper.toPackageRequest
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsPickup
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsSessionModel
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.DraftOrderStatus
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.OrderDelivery
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.STATUS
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

// This file shows part 10 of 15 of the class CreateOrderBbsViewModel. This part builds the
// draft-order, save-condition, create-condition and session-saving flows, using these members
// declared in other parts:
//   val bbsPackageType: StateFlow<BbsService>
//   val bbsDeliveryState: StateFlow<List<OrderDelivery>>
//   val bbsPickupState: StateFlow<BbsPickup>
//   val bbsRouteState: StateFlow<RoutesItem>
//   val isUpdateSession: Boolean
class CreateOrderBbsViewModel : BaseViewModel(), IBbsLocal, IBbsRemote {

    /**
     * One package request is built per delivery, and the whole list goes to a single save call; an
     * empty list still shows and hides loading but emits nothing.
     */
    override fun createDraftOrderWithList(
        listDelivery: List<OrderDelivery>,
        bbsPickup: BbsPickup,
        policyModel: PolicyModel ,
        noteModel: NoteModel ,
    ) = flowOf(listDelivery.map { orderDelivery ->
        bbsPickup.toPackageRequest(orderDelivery, policyModel, noteModel)
    }).filter { it.isNotEmpty() }
        .onStart {
            showLoading(true)
        }
        .flatMapMerge { draftRequest ->
            flowFromSuspend {
                saveDraftOrders(draftRequest)
            }
        }.transformLatest { transformData ->
            DraftOrderStatus.getDataSave(transformData)?.let { result ->
                emit(result)
            }
        }
        .onCompletion {
            // This runs on success, error or cancellation, so loading never stays on.
            showLoading(false)
        }
        .filterNotNull()

    override fun checkConditionSaveOrder(): Flow<Pair<Boolean, String>> = flow {

        val message = StringBuilder()

        // BBS_NGUYEN_TUYEN also validates the package type and uses the lighter draft check for
        // deliveries; other types skip the package type and use the full check.
        if (bbsPackageType.value.type == TypeBBS.BBS_NGUYEN_TUYEN.id) {
            message.appendData(bbsPackageType.value.isValidate())

            message.appendData(bbsPickupState.value.isValidate())

            // Only the first failing delivery is reported, labelled with its 1-based position, so
            // a list failing at 0 and 2 shows "#1" only.
            bbsDeliveryState.value.firstOrNull {
                !it.isValidateOrderDraft().isNullOrEmpty()
            }?.let { delivery ->
                val index = bbsDeliveryState.value.indexOf(delivery)

                message.appendData("Người nhận #${index + 1}:")

                message.appendData(delivery.isValidateOrderDraft())
            }
        } else {
            message.appendData(bbsPickupState.value.isValidate())

            bbsDeliveryState.value.firstOrNull {
                !it.isValidate().isNullOrEmpty()
            }?.let { delivery ->
                val index = bbsDeliveryState.value.indexOf(delivery)

                message.appendData("Người nhận #${index + 1}:")

                message.appendData(delivery.isValidate())
            }
        }

        // The Boolean is true only when no text was appended.
        emit(Pair(message.isEmpty(), message.toString()))
    }

    override fun checkConditionCreateOrder(): Flow<Pair<Boolean, String>> = flow {

        val message = StringBuilder()

        message.appendData(bbsPackageType.value.isValidate())

        message.appendData(bbsPickupState.value.isValidate())

        bbsDeliveryState.value.firstOrNull {
            !it.isValidate().isNullOrEmpty()
        }?.let { delivery ->
            val index = bbsDeliveryState.value.indexOf(delivery)

            message.appendData("Người nhận #${index + 1}:")

            message.appendData(delivery.isValidate())
        }
        
        emit(Pair(message.isEmpty(), message.toString()))
    }

    /**
     * isUpdateSession is read once when this is called; it picks update versus create.
     */
    override fun saveSession(
        isDraft: Boolean,
        context: FragmentActivity
    ) = flowOf(isUpdateSession).flatMapLatest { isUpdate ->
        flatMapLatestDraft(isUpdate, isDraft)
    }.transformLatest { response ->
        showLoading(false)
        var result = BbsSessionModel()

        response.onSuccess {
            when (it.status) {
                Status.SUCCESS -> {
                    // The returned session takes its keyId from the current route state, so later
                    // steps match it to this route.
                    val sessionModel = it.data?.also { response ->
                        response.keyId = bbsRouteState.value.keyId
                    }
                    result = BbsSessionModel(STATUS.SUCCESS, data = sessionModel)
                }
                else -> {
                    result =
                        if (listOf<Int>(102, 103, 104).contains(it.code) || it.message?.contains("vui lòng chọn",true) == true) {
                            BbsSessionModel(STATUS.PENDING)
                        } else {
                            BbsSessionModel(STATUS.FAIL, message = it.message)
                        }
                }
            }
        }

        response.onFailure {
            result = BbsSessionModel(STATUS.FAIL, message = it.message)
        }

        emit(result)

    }.flatMapLatest {
        // flatMapLatest drops a previous context step if a newer result arrives.
        it.flatMapLatestContext(context)

    }

}
