package com.bradenex.sendrequireorder.gorder.presentation.xfast

import com.bradenex.internal.gflow.throttleFirst
import com.bradenex.orderprocess.utils.isValidPhoneNumber
import com.bradenex.sendrequireorder.gorder.domain.GOrderDeliver
import com.bradenex.sendrequireorder.gorder.domain.GOrderHistory
import com.bradenex.sendrequireorder.gorder.domain.isOptionXFast
import com.bradenex.sendrequireorder.gorder.presentation.action.DeliverOrderEdtActionType
import com.bradenex.sendrequireorder.gorder.presentation.action.GAddPointStateType
import com.bradenex.sendrequireorder.gorder.presentation.action.actionGAddPointState
import com.bradenex.sendrequireorder.gorder.presentation.action.actionDeliverOrderEdtState
import com.bradenex.sendrequireorder.gorder.presentation.mapper.getTotalWeight
import com.bradenex.sendrequireorder.gorder.presentation.mapper.isNeedUpdatePickTime
import com.bradenex.shopbase.base.mm.presentation.BaseViewModel
import com.bradenex.shoplogs.constant.ButtonConstant
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.transformLatest

class GCreateXfastOrderViewModel : BaseViewModel(),
    IXfastLocal, IXfastRemote {

    private fun subscribeDeliveryAddPoint() {
        // Ignore repeated add-point clicks within one second
        actionGAddPointState.throttleFirst(1000L)
            .transformLatest { action ->
                val deliveries = deliveryState.value.toMutableList()
                // Reads the last entry, so deliveryState must hold at least one delivery or this
                // throws. Only the last delivery is ever changed here.
                val deliver = deliveries[deliveries.lastIndex]

                when (action.action) {
                    GAddPointStateType.ADD_CUSTOMER -> {
                        setLogAction("", null, null, ButtonConstant.ACTION_ADD_CUSTOMER)
                        // Toggles the flag, so a second ADD_CUSTOMER click undoes the first.
                        deliveries[deliveries.lastIndex] = deliver.copy(
                            isAdditionalCustomer = !deliver.isAdditionalCustomer,
                        )
                        emit(action to updateListDelivery(deliveries))
                    }

                    GAddPointStateType.CLICK_BTN_DELIVER_SHOP -> {
                        setLogAction("", null, null, ButtonConstant.ACTION_DELIVER_SHOP)
                        // Passes the last delivery on without updating the list.
                        emit(action to deliveries.last())
                    }

                    else -> {}
                }
            }
            .filterNotNull()
            .addPointFlatMapLatest()
            .launchIn(viewModelScopeExceptionHandler)
    }

    /**
     * Emits null when no refresh is needed, so collectors still get exactly one value.
     */
    internal fun updateFeeShipWhenRemoveCustomer(gOrderHistory: GOrderHistory<List<GOrderDeliver>>): Flow<Any?> {
        val previousWeight = gOrderHistory.previous.getTotalWeight()
        val currentWeight = gOrderHistory.current.getTotalWeight()

        // For XFast the weight change is not checked. Only a connect-point order recalculates the
        // fee.
        return if (servicePackageType.isOptionXFast()) {
            if (isTypeXfastConnectPoint.not()) {
                flowOf(null)
            } else {
                updateFeeShipXfastPoint()
            }
        } else {
            // Outside XFast, pick time and fee are refetched only when the weight change requires
            // a new pick time.
            if (previousWeight.isNeedUpdatePickTime(currentWeight)) {
                this.getPickTimeDeliveryTimeAndFeeShip(isCheckDelay = false)
            } else {
                flowOf(null)
            }
        }
    }

    private fun subscribeDeliveryOrderEdt() {
        actionDeliverOrderEdtState
            .transformLatest { action ->
                val newDeliveries = deliveryState.value.toMutableList()
                // action.position must be a valid index in the current delivery list.
                val deliver = newDeliveries[action.position]

                val deliverCustomerNew = when (action.action) {
                    DeliverOrderEdtActionType.CHANGE_CUSTOMER_TEL -> {
                        val customerNew = deliver.customer.copy(
                            customerChanged = action.term,
                        )
                        deliver.copy(
                            customer = customerNew,
                            isValidCustomerTel = action.term.isValidPhoneNumber(),
                        )
                    }
                    DeliverOrderEdtActionType.CHANGE_CUSTOMER_NAME -> {
                        val customerNew = deliver.customer.copy(
                            name = action.term,
                        )
                        deliver.copy(
                            customer = customerNew,
                        )
                    }
                    else -> {
                        deliver
                    }
                }
                newDeliveries[action.position] = deliverCustomerNew

                // State is updated on every edit before the debounce, so the field shows typing at
                // once. Only the downstream work waits for 500 ms of quiet.
                updateListDelivery(newDeliveries)

                emit(action)
            }
            .debounce(500L)
            .deliveryOrderEdtFlatMapLatest()
            .launchIn(viewModelScopeExceptionHandler)
    }
}
