package com.bradenex.sendrequireorder.gorder.presentation.bbs

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.bradenex.orderprocess.common.SharedPrefOrder
import com.bradenex.orderprocess.PickOptionType
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.ACTION
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsActionSession
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsRouting
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsSessionModel
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.RoutesItem
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.STATUS
import com.bradenex.sendrequireorder.createbbs.mapper.toRouteItem
import com.bradenex.sendrequireorder.createbbs.model.SessionBBSResponse
import com.bradenex.sendrequireorder.createbbs.remote.repository.BbsNewRepository
import com.bradenex.sendrequireorder.createordernew.presentation.action.CreateOrderState
import com.bradenex.sendrequireorder.createordernew.presentation.action.actionCreateOrderState
import com.bradenex.sendrequireorder.gorder.domain.GOrderDeliver
import com.bradenex.sendrequireorder.gorder.domain.GOrderPickup
import com.bradenex.sendrequireorder.gorder.domain.GServiceModel
import com.bradenex.sendrequireorder.gorder.domain.GTotalFee
import com.bradenex.sendrequireorder.gorder.presentation.mapper.isValidAddress4Level
import com.bradenex.sendrequireorder.gorder.presentation.mapper.toUpdateTotalFee
import com.bradenex.sendrequireorder.gpackage.data.model.ProductModel
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.isValidAddress
import com.bradenex.sendrequireorder.gpackage.utils.showInsuranceFeeExplainDialog
import com.bradenex.shopbase.base.mm.presentation.BaseViewModel
import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.service.v2.Status
import kotlin.coroutines.resume
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onEmpty
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.suspendCancellableCoroutine

class GCreateBbsOrderViewModel() : BaseViewModel(),
    IBbsNcLocal, IBbsNcRemote {
    lateinit var pickupState: StateFlow<GOrderPickup>
        private set
    private var isUserTickNongSan: Boolean = false

    val listPickAddress: List<PickAddressModel> = listOf()

    lateinit var _deliveryState: MutableStateFlow<List<GOrderDeliver>>
    lateinit var _routeState: MutableStateFlow<RoutesItem>
    lateinit var _totalFee: MutableStateFlow<GTotalFee>
    override lateinit var repository: BbsNewRepository
    override var mBbsRouting: BbsRouting? = null
    override fun saveSession(isDraft: Boolean, context: FragmentActivity): Flow<BbsSessionModel?> {
        // isUpdateSession() is read once, when saveSession is called. An existing session is
        // updated; otherwise a new one is created. Either way the call is wrapped as a Result.
        return flowOf(isUpdateSession()).flatMapLatest { isEdit ->
            when(isEdit) {
                true -> updateSessionBBS(isDraft)
                else -> createSessionBBS(isDraft)
            }.asResult()
        }.transformLatest { res ->
            showLoading(false)
            var model = BbsSessionModel()
            if (res.isSuccess) {
                // A successful Result is expected to hold a Resource. Its status decides SUCCESS,
                // PENDING or FAIL.
                val resource = res.getOrNull() as Resource<*>
                when {
                    resource.status == Status.SUCCESS -> {
                        val session = resource.data as SessionBBSResponse?
                        session?.keyId = routeState.value.keyId
                        model = BbsSessionModel(STATUS.SUCCESS, session)
                    }

                    else -> {
                        val code = resource.code
                        val msg = resource.message
                        // These codes or a "please select" message leave the session waiting for a user choice
                        model = if (
                            code in listOf(
                                102,
                                103,
                                104
                            ) || msg?.contains("vui lòng chọn", true) == true
                        ) {
                            BbsSessionModel(STATUS.PENDING)
                        } else {
                            BbsSessionModel(STATUS.FAIL, message = resource.message)
                        }
                    }
                }
            }
            // A failed Result overrides any model built above, so its throwable message becomes
            // the FAIL message.
            res.exceptionOrNull()?.let { throwable ->
                model = BbsSessionModel(STATUS.FAIL, message = throwable.message)
            }
            emit(model)
        }.flatMapLatest { model ->
            flow {
                // Only SUCCESS goes on to routing. PENDING and FAIL are passed straight through to
                // the collector.
                if (model.status == STATUS.SUCCESS) {
                    // A null routing is dropped, so nothing is submitted and nothing is emitted
                    // for this save.
                    getBbsRouting().filterNotNull().onEach {
                        mBbsRouting = it
                    }.flatMapLatest {
                        submitRouting(it.routeKey, model.session!!)
                    }.onEach {
                        if (it.status == STATUS.SUCCESS) {
                            updateUITimeline()
                        }
                        // Both SUCCESS and PENDING recompute the fee with distance 0.0, refresh
                        // the check-fee count and push the current deliveries again.
                        if (it.status == STATUS.SUCCESS || it.status == STATUS.PENDING) {
                            updateTotalFeeShip(_deliveryState.value, 0.0)
                            updateViewCountCheckFee()
                            reselectDeliver.tryEmit(_deliveryState.value)
                        }
                        val isSelectTime = pickupState.value.pickTime
                        // A PENDING submit opens the pick time dialog in its own coroutine. If
                        // that flow ends without emitting, for example because no dialog was
                        // shown, the order is saved directly.
                        if (it.status == STATUS.PENDING && !isSelectTime.isReselectTypePickUp()) {
                            reselectPickTimeNc(
                                message = it.message,
                                context = context
                            ).onEmpty {
                                actionSaveOrder(activity = context)
                            }.launchIn(viewModelScopeExceptionHandler)
                        }
                    }.collect {
                        // A successful submit is handled only through the side effects above. The
                        // caller receives just PENDING or FAIL results.
                        if (it.status != STATUS.SUCCESS) {
                            emit(it)
                        }
                    }
                } else {
                    emit(model)
                }
            }
        }
    }

    override fun submitRouting(
        key: String, session: SessionBBSResponse
    ): Flow<BbsSessionModel> {
        return repository.submitRouteBBS(
            routeKey = key, sessionId = session.sessionId
        ).onStart { showLoading(true) }
            .transform {
                // This hides the loading indicator that onStart showed.
                showLoading(false)
                var model: BbsSessionModel
                if (it.isSuccess) {
                    // Only a true result counts as SUCCESS. False or null becomes PENDING.
                    when (it.getOrNull()) {
                        true -> {
                            model = BbsSessionModel(STATUS.SUCCESS, session)
                        }

                        else -> {
                            model = BbsSessionModel(STATUS.PENDING)
                        }
                    }
                } else {
                    val throwable = it.exceptionOrNull()
                    model = BbsSessionModel(STATUS.FAIL, message = throwable?.message)
                }
                emit(model)
            }.onEach {
                // FAIL messages are shown here, so callers of submitRouting do not need to show
                // them again.
                if (it.status == STATUS.FAIL) {
                    showMessageError(it.message)
                }
            }
    }

    override fun reselectPickTimeNc(message: String?, context: FragmentActivity): Flow<Any?> {
        return getBbsRouting().transform { routing ->
            val pickTimeNc = PickTimeNcModel(
                message, routing.orderBbsTimes?.firstOrNull()?.day?.getStartOfDateFull()
            )
            // Wait for the user's choice in the pick time dialog
            val actionSession = suspendCancellableCoroutine<BbsActionSession?> { continuation ->
                context.showDialog<DialogPickTimeNC>(bundle = pickTimeNc.toBundle())?.also {
                    // The continuation resumes once. Later clicks see isActive false and are
                    // ignored, which avoids a second resume that would throw.
                    it.actionClick = { type ->
                        when (type) {
                            ACTION.RESELECT_PICK_TIME -> {
                                // For a reselect, the coroutine stays suspended until the time
                                // picker calls back. If it never does, it waits until the flow is
                                // cancelled.
                                routing.actionSelectPickTime(
                                    activity = context,
                                    isForceGet = true,
                                ) { selected ->
                                    if (continuation.isActive) {
                                        continuation.resume(BbsActionSession(action = type, timeModel = selected))
                                    }
                                }
                            }

                            else -> {
                                if (continuation.isActive) {
                                    continuation.resume(BbsActionSession(action = type))
                                }
                            }
                        }
                    }
                } ?: continuation.resume(null)
            }
            emit(actionSession?.let { it to routing })
        }.filterNotNull().onEach {
            val routing = it.second
            mBbsRouting = routing
            val timeModel = it.first.timeModel

            // The route and pickup time change only when a time was actually selected. The route
            // is replaced only if the mapping yields one.
            if (timeModel != null) {
                val routeNc = routing.toRouteItem(timeModel)
                if (routeNc != null) {
                    _routeState.value = routeNc
                }
                updatePickup(pickupState.value.copy(pickTime = timeModel))
            }
        }.flatMapLatest {
            it.first.actionSubmit(this)
        }.onEach {
            when (it.action) {
                ACTION.CREATE_ORDER -> {
                    actionFlowCreateOrder(context)
                }

                else -> {
                    actionSaveOrder(activity = context)
                }
            }
        }.map {
            // A missing action is reported as RESEND.
            it.action ?: ACTION.RESEND
        }
    }

    override fun checkAutoTickTagNongSan(prodSelected: List<ProductModel>) {
        var isTagNongSan = false
        for (p in prodSelected) {
            p.tags?.forEach {
                // A single product carrying tag id "5800" anywhere in its tags is enough.
                if (it.id == "5800") {
                    isTagNongSan = true
                }
            }
        }
        // Policy tag 7 follows products tagged "5800"
        val tags = policy.tags.toMutableList()
        val indexTag = tags.indexOf(7)
        if (isTagNongSan) {
            // Tag 7 is added only when it is absent, so it never appears twice.
            if (indexTag == -1) {
                tags.add(7)
            }
        } else {
            // Tag 7 is removed only when no product needs it and the user did not tick it.
            if (indexTag != -1 && !isUserTickNongSan) {
                tags.removeAt(indexTag)
            }
        }
        updatePolicy(policy.copy(tags = tags))
    }

    override fun actionShowInsuranceFeeDialog(context: Context?) {
        // With no matching pick address, provinceId is null and an empty string is passed on.
        val item = listPickAddress.firstOrNull {
            it.pickAddressId == pickupState.value.pickAddress.pickAddressId
        }
        val provinceId = item?.provinceId
        val isPickPostOffice = pickupState.value.pickAddress.pickOptionType == PickOptionType.POST_OFFICE
        val type = when {
            isPickPostOffice -> {
                "buu-cuc"
            }

            else -> {
                "kho"
            }
        }
        // With a null context, no dialog is shown.
        if (context != null) {
            context.showInsuranceFeeExplainDialog(provinceId ?: "", type)
        }
    }

    override suspend fun updateTotalFeeShip(listDelivery: List<GOrderDeliver>?, totalDistance: Double?) {
        val fee = _totalFee.value
        when {
            // A given list is used at once. With null, the code waits 500 ms and then reads the
            // latest deliveries.
            listDelivery != null-> {
                _totalFee.value = listDelivery.toUpdateTotalFee(fee, totalDistance, isTypeNC())
            }

            else -> {
                delay(500)
                val deliveries = _deliveryState.value.toMutableList()
                _totalFee.value = deliveries.toUpdateTotalFee(fee, totalDistance, isTypeNC())

            }
        }
        // The new order total is published after every recalculation.
        actionCreateOrderState.tryEmit(
            CreateOrderState(
                _totalFee.value.totalOrder
            )
        )
    }

    override fun isValidFeeShipGC(pickAddress: PickAddressModel?, deliver: GOrderDeliver): Boolean {
        // A null pick address is never valid. Both addresses must pass.
        return pickAddress?.isValidAddress() == true &&
                deliver.isValidAddress4Level()
    }

    override fun setDataImage(images: ArrayList<String>) {
        policy.run {
            // Images are stored only while package policy v3 is enabled; otherwise they are
            // ignored.
            if (SharedPrefOrder.isEnablePackagePolicyV3()) {
                updatePolicy(this.copy(images = images))
            }
        }
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun updateService(value: GServiceModel) {
        // updateGServiceModel runs immediately when flowOf is built, before the launch. The fee is
        // then recomputed with a null distance.
        flowOf(updateGServiceModel(value)).flatMapLatest {
            flow<Unit> {
                updateTotalFeeShip(_deliveryState.value, null)
            }
        }.launchIn(viewModelScopeExceptionHandler)
    }
}
