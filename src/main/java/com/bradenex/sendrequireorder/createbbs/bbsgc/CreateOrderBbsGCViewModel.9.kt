package com.bradenex.sendrequireorder.createbbs.bbsgc

import androidx.fragment.app.FragmentActivity
import com.bradenex.sendrequireorder.createbbs.bbs.data.BbsService
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsSessionModel
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.STATUS
import com.bradenex.sendrequireorder.createbbs.model.SessionBBSResponse
import com.bradenex.sendrequireorder.createbbs.model.TypeBBS
import com.bradenex.sendrequireorder.createbbs.remote.repository.BbsNewRepository
import com.bradenex.sendrequireorder.gpackage.data.model.PolicyModel
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel
import com.bradenex.sendrequireorder.utils.appendData
import com.bradenex.shopbase.base.mm.presentation.BaseViewModel
import gchat.ghtk.gservice.service.v2.Status
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.transformLatest

class CreateOrderBbsGCViewModel(
    private val repository: BbsNewRepository,
) : BaseViewModel(), IBbsGCRemote, IBbsGCLocal {


    //region STATES
    private val bbsPackageType: StateFlow<BbsService>
    private val bbsPolicyState: StateFlow<PolicyModel>
    //endregion

    override fun checkConditionSaveOrder(): Flow<Pair<Boolean, String>> {
        return flow {
            val msg = StringBuilder()
            // Only the BBS_NGUYEN_TUYEN type checks the package for a draft, and it checks
            // recipients with the draft-specific rule. Other types check recipients only.
            if (bbsPackageType.value.type == TypeBBS.BBS_NGUYEN_TUYEN.id) {
                msg.appendData(bbsPackageType.value.isValidate())
                // Only the first failing recipient is reported, so the message never holds more
                // than one recipient's errors.
                getBbsDeliveryState().value.firstOrNull {
                    !it.isValidateOrderDraft(isDraft = true).isNullOrEmpty()
                }?.let {
                    // The label is 1-based, so the recipient at index 0 shows as "#1".
                    msg.appendData("Người nhận #${getBbsDeliveryState().value.indexOf(it) + 1}:")
                    msg.appendData(it.isValidateOrderDraft(isDraft = true))
                }
            } else {
                getBbsDeliveryState().value.firstOrNull {
                    !it.isValidate(isDraft = true).isNullOrEmpty()
                }?.let {
                    msg.appendData("Người nhận #${getBbsDeliveryState().value.indexOf(it) + 1}:")
                    msg.appendData(it.isValidate(isDraft = true))
                }
            }
            // The order is valid only when no error message was collected
            emit(Pair(msg.toString().isEmpty(), msg.toString()))
        }
    }

    override fun checkConditionCreateOrder(): Flow<Pair<Boolean, String>> {
        return flow {
            val msg = StringBuilder()
            // Unlike the draft check, creating an order always checks the package, whatever its
            // type.
            msg.appendData(bbsPackageType.value.isValidate())
            getBbsDeliveryState().value.firstOrNull {
                !it.isValidate(isDraft = true).isNullOrEmpty()
            }?.let {
                msg.appendData("Người nhận #${getBbsDeliveryState().value.indexOf(it) + 1}:")
                msg.appendData(it.isValidate(isDraft = true))
            }
            emit(Pair(msg.toString().isEmpty(), msg.toString()))
        }
    }

    //region REMOTE
    override fun saveSession(
        isDraft: Boolean,
        context: FragmentActivity
    ): Flow<BbsSessionModel> = flowOf(isUpdateSession())
        .flatMapLatest {
            // flatMapLatest cancels an update that is still running when a new value arrives. The
            // loading indicator turns on when the request starts and off at the first result.
            repository.updateSession(isDraft = isDraft)
                .onStart { showLoading(true) }
        }
        .transformLatest { result ->
            showLoading(false)
            var session = BbsSessionModel()
            result.onSuccess { resource ->
                session = if (resource.status == Status.SUCCESS) {
                    // The route's keyId is written onto the response data in place before it is
                    // wrapped as a success.
                    val data = resource.data?.apply { keyId = getBbsRouteState().value.keyId }
                    BbsSessionModel(STATUS.SUCCESS, data)
                } else if (listOf(102, 103, 104).contains(resource.code) ||
                    resource.message?.contains("vui lòng chọn", true) == true
                ) {
                    // These codes and the "please choose" message keep the session pending
                    BbsSessionModel(STATUS.PENDING)
                } else {
                    BbsSessionModel(STATUS.FAIL, message = resource.message)
                }
            }
            // A failed Result replaces the session with FAIL and carries the exception's message.
            result.exceptionOrNull()?.let {
                session = BbsSessionModel(STATUS.FAIL, message = it.message)
            }
            emit(session)
        }
        .flatMapLatest { session ->
            flowOf(session)
        }


    override fun submitRouting(
        key: String,
        session: SessionBBSResponse,
    ): Flow<BbsSessionModel> {
        // Loading starts when collection begins. Hiding it is left to the collector.
        val remote = repository.submitRouteBBS(key, session.sessionId)
            .onStart { showLoading(true) }

        return remote.transform { result ->
            result.onSuccess {
                // The passed session is changed in place: it gets this key as its keyId.
                emit(BbsSessionModel(STATUS.SUCCESS, session.apply { keyId = key }))
            }.onFailure {
                emit(BbsSessionModel(STATUS.FAIL, message = it.message))
            }
        }.onEach {
            // Only failures raise an error message, and success values pass through unchanged.
            if (it.status == STATUS.FAIL) {
                showMessageError(it.message)
            }
        }
    }
    //endregion

    override fun getTags(): List<Int> {
        return bbsPolicyState.value.tags
    }

    override fun getImageHightValue(): List<String> {
        return bbsPolicyState.value.imageHighValues
    }

    override fun getNoDeliverFee(): String {
        return bbsPolicyState.value.notDeliverFee
    }

    override fun getPickAddress(position: Int): PickAddressModel {
        return getPointOrder(position).pickup.pickAddress
    }

    override fun getPickAddressId(position: Int): String? {
        return getPointOrder(position).pickup.pickAddress.pickAddressId
    }

    override fun getPickTime(position: Int): TimeSelectedModel {
        return getPointOrder(position).pickup.bbsTimeModel
    }

    override fun isTypeNC(): Boolean {
        return bbsPackageType.value.type == TypeBBS.BBS_NGUYEN_TUYEN.id
    }

    override fun updateDelivery(
        pickAddress: PickAddressModel?,
        pickTime: TimeSelectedModel?,
        position: Int
    ): Flow<Any> {
        // flatMapMerge runs both updates at the same time, so their emissions can interleave in
        // any order.
        return flowOf(
            "DELIVERY_TIME_AND_FEE_SHIP",
            "UPDATE_CUSTOMER"
        )
            .flatMapMerge {
                when (it) {
                    "DELIVERY_TIME_AND_FEE_SHIP" -> {
                        getDeliveryTimeAndShipWithPositionGC(pickAddress, pickTime, position)
                    }

                    else -> parseCustomer(position)
                }
            }
    }
}
