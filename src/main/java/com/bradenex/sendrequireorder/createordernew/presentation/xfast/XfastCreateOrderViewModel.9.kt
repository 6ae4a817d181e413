package com.bradenex.sendrequireorder.createordernew.presentation.xfast

import androidx.fragment.app.FragmentActivity
import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.moshop.model.CreatePackageAppShopRequest
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.DraftOrderStatus
import com.bradenex.sendrequireorder.createordernew.data.toPackageRequest
import com.bradenex.sendrequireorder.createordernew.domain.entity.XfastDelivery
import com.bradenex.sendrequireorder.createordernew.domain.entity.XfastPickup
import com.bradenex.sendrequireorder.gpackage.data.model.NoteModel
import com.bradenex.sendrequireorder.gpackage.data.model.PolicyModel
import com.bradenex.sendrequireorder.gpackage.data.model.createpackage.ResultPackageModel
import com.bradenex.sendrequireorder.gpackage.domain.repository.IGPackageRepository
import com.bradenex.sendrequireorder.utils.appendData
import com.bradenex.shopbase.base.mm.presentation.BaseViewModel
import com.bradenex.shopbase.utils.flowFromSuspend
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest

// This file shows part of XfastCreateOrderViewModel: the save-order flow, the condition check
// for saving, draft order creation and the policy lookups. The members listed below are
// declared in other parts of the class; packageRepository and xfastPolicyState are
// initialized there as well.
// val xfastDeliveryState: StateFlow<List<XfastDelivery>>
// val xfastPickupState: StateFlow<XfastPickup>
class XfastCreateOrderViewModel : BaseViewModel(), IXfastLocal, IXfastRemote {

    private val packageRepository: IGPackageRepository

    private val xfastPolicyState: StateFlow<PolicyModel>

    private fun createOrderAppShop(request: CreatePackageAppShopRequest): Flow<Result<ResultPackageModel>> =
        flowFromSuspend { packageRepository.createPackageAppShopNormal(request) }

    /**
     * Each call starts a new collection. A failed check shows its message and stops there, and
     * only a passing check goes on to save.
     */
    fun actionSaveOrder(activity: FragmentActivity) {
        checkConditionSaveOrder()
            .onEach { (isValid, message) ->
                if (!isValid) showMessageError(message)
            }
            .filter { (isValid, _) -> isValid }
            .flatMapLatest { saveOrderTransform(it) }
            .filterNotNull()
            .onEach { responseStatus -> saveOrderResult(activity, responseStatus) }
            .launchIn(viewModelScopeExceptionHandler)
    }

    /**
     * Emits exactly one pair. The pickup is checked first, then only the first failing receiver is
     * reported, so later receiver errors are not shown.
     */
    private fun checkConditionSaveOrder(): Flow<Pair<Boolean, String>> {
        return flow {
            val error = StringBuilder()
            val returnPickupAddress = xfastPickupState.value.isValidate()
            error.appendData(returnPickupAddress)

            // First receiver whose validation reports an error
            xfastDeliveryState.value.firstOrNull { delivery ->
                !delivery.orderDelivery.isValidate().isNullOrEmpty()
            }?.let { invalidDelivery ->
                val indexOfInvalidDelivery = xfastDeliveryState.value.indexOf(invalidDelivery)
                // The receiver label is 1-based: the receiver at index 1 is reported as "#2".
                error.appendData("Người nhận #${indexOfInvalidDelivery + 1}:")
                error.appendData(invalidDelivery.orderDelivery.isValidate())
            }

            // The check passes only when nothing was appended to the error text.
            emit(Pair(error.isEmpty(), error.toString()))
        }
    }

    private fun createDraftOrderWithList(
        listDelivery: List<XfastDelivery>,
        xfastPickup: XfastPickup,
        policyModel: PolicyModel,
        noteModel: NoteModel,
    ): Flow<DraftOrderStatus> {
        // Builds one request per receiver, and all of them are sent together in a single
        // createPackage call.
        val requests =
            listDelivery.map { delivery ->
                xfastPickup.toPackageRequest(delivery.orderDelivery, policyModel, noteModel)
            }
        // With no receivers, the loading indicator is still shown and then hidden, but no request
        // is made and nothing is emitted.
        return flowOf(requests)
            .filter { it.isNotEmpty() }
            .onStart { showLoading(true) }
            .flatMapMerge { requestList ->
                flowFromSuspend { packageRepository.createPackage(requestList) }
            }
            .transformLatest { data: Result<ResultPackageModel> ->
                draftOrderTransform(this, data)
            }
            .onCompletion { showLoading(false) }
            .filterNotNull()
    }

    /**
     * Reads the policy as it is at call time, not as a live value.
     */
    private fun getImageHightValue(): List<String> =
        xfastPolicyState.value.imageHighValues

    private fun getNoDeliverFee(): String = xfastPolicyState.value.notDeliverFee
}
