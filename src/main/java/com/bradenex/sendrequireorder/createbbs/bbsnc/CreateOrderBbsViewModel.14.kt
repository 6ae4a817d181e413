package com.bradenex.sendrequireorder.createbbs.bbsnc

import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.ExtFees
import com.bradenex.orderprocess.neworderv3.connectpoint.model.FeeShipItemModel
import com.bradenex.sendrequireorder.createbbs.bbs.IBbsLocal
import com.bradenex.sendrequireorder.createbbs.bbs.IBbsRemote
import com.bradenex.sendrequireorder.createbbs.bbs.data.BbsService
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsFeeService
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsPickup
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsRootModel
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.OrderDelivery
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.RoutesItem
import com.bradenex.sendrequireorder.createbbs.mapper.toMapBbsFeeShip
import com.bradenex.sendrequireorder.createbbs.mapper.toUpdateBbsTotalFee
import com.bradenex.sendrequireorder.createbbs.model.TypeBBS
import com.bradenex.sendrequireorder.gorder.domain.GTotalFee
import com.bradenex.sendrequireorder.gpackage.data.model.CustomerModel
import com.bradenex.sendrequireorder.gpackage.data.model.PolicyModel
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import com.bradenex.shopbase.base.mm.presentation.BaseViewModel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.transformLatest

/**
 * Holds the BBS order state as flows and requests fees for the whole route or a single delivery.
 */
class CreateOrderBbsViewModel : BaseViewModel(), IBbsRemote, IBbsLocal {

    private val bbsPackageType: StateFlow<BbsService>

    private val _bbsDeliveryState: MutableStateFlow<List<OrderDelivery>>
    val bbsDeliveryState: StateFlow<List<OrderDelivery>>

    private val bbsPickupState: StateFlow<BbsPickup>

    private val _bbsTotalFee: MutableStateFlow<GTotalFee>

    private val bbsPolicyState: StateFlow<PolicyModel>

    private val bbsRouteState: StateFlow<RoutesItem>

    /* =========================================================================================
     *
     * BBS Service
     *
     * ========================================================================================= */
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun getFeeShipNC(): Flow<BbsFeeService> {
        // flowOf takes its argument right away, so the request model is built from the state when
        // this function is called, not when the flow is collected.
        return flowOf(
            BbsRootModel(
                route = bbsRouteState.value,
                delivery = bbsDeliveryState.value,
                policy = bbsPolicyState.value,
                bbs = bbsPackageType.value,
                pickup = bbsPickupState.value,
            ),
        )
            .filter {
                // Read again at collection time; an empty delivery list sends no request and emits
                // nothing.
                bbsDeliveryState.value.isNotEmpty()
            }
            .onStart {
                // onStart runs even when the filters drop the item, so the total is refreshed
                // (after its 500 ms delay) whether or not a fee request is made.
                updateTotalFeeShip()
            }
            .filter {
                // No route means no fee request.
                it.route != null
            }
            .flatMapLatest { item ->
                execute(item.bbsFeeShipNCParams(), feeShip)
            }
            .transformLatest { result ->
                result.onSuccess { value ->
                    val listCurrent = (bbsDeliveryState.value).toMutableList()
                    updateListDelivery(
                        listCurrent.toMapBbsFeeShip(value?.pkgFeeShipList),
                    )
                    // A missing distance counts as 0.0 in the total.
                    updateTotalFeeShip(
                        listDelivery = listCurrent,
                        totalDistance = value?.totalDistance ?: 0.0,
                    )

                    // A null value is emitted here and then dropped by filterNotNull; on failure
                    // only an error message is shown and nothing is emitted.
                    emit(value)
                }.onFailure { exception ->
                    showMessageError(exception.message)
                }
            }
            .filterNotNull()
    }

    override fun getFeeShipGC(
        position: Int,
        pickAddress: PickAddressModel?,
        listTag: List<Int>,
    ): Flow<FeeShipItemModel> {
        // A null pickAddress ends the flow without a request.
        return flowOf(pickAddress)
            .filter {
                bbsDeliveryState.value.isNotEmpty()
            }
            .onStart {
                updateTotalFeeShip()
            }
            .filterNotNull()
            .filter {
                it == pickAddress
            }
            .filter {
                // Guards the index used to build the request below; an out-of-range position sends
                // nothing.
                position in bbsDeliveryState.value.indices
            }
            .flatMapLatest { items ->
                execute(items.bbsFeeShipGCParams(bbsDeliveryState.value[position], listTag), feeShipGc)
            }
            .transform { result ->
                emit(result.getOrNull())
            }
            .filterNotNull()
            .onEach {
                // Reached only on success; failed results became null and were dropped, so no
                // error is shown.
                val listCurrent = (bbsDeliveryState.value).toMutableList()

                val delivery = listCurrent[position]
                // extFee is the sum of all extra fee amounts, e.g. 5000 + 3000 = 8000.
                listCurrent[position] = delivery.copy(
                    orderFeeShip = delivery.orderFeeShip.copy(
                        feeShip = it.totalFee,
                        insuranceFee = it.insurance,
                        extFee = it.extFee.sumOf(ExtFees::amount),
                        shipFee = it.onlyShipFee,
                    ),
                )

                // The list is updated first, then the total is rebuilt from that same list.
                updateListDelivery(listCurrent)
                updateTotalFeeShip(
                    listDelivery = listCurrent,
                )
            }
    }

    /* =========================================================================================
     *
     * Fee Shipping
     *
     * ========================================================================================= */
    override suspend fun updateTotalFeeShip(
        listDelivery: List<OrderDelivery>?,
        totalDistance: Double?,
    ) {
        // Read before the possible delay, so the new total builds on the fee as it was at the
        // call.
        val fee = _bbsTotalFee.value
        _bbsTotalFee.value = if (listDelivery != null) {
            listDelivery.toUpdateBbsTotalFee(
                totalFee = fee,
                totalDistance = totalDistance,
                isNguyenTuyen = bbsPackageType.value.type == TypeBBS.BBS_NGUYEN_TUYEN.id,
            )
        } else {
            // Without a given list, wait briefly and use the current delivery state
            delay(500)
            // The delivery list is read after the delay.
            val current = (_bbsDeliveryState.value).toMutableList()
            current.toUpdateBbsTotalFee(
                totalFee = fee,
                totalDistance = totalDistance,
                isNguyenTuyen = bbsPackageType.value.type == TypeBBS.BBS_NGUYEN_TUYEN.id,
            )
        }
    }

    /* =========================================================================================
     *
     * Parse Customer
     *
     * ========================================================================================= */
    override fun parseCustomer(
        position: Int,
    ): Flow<Result<CustomerModel>> {
        // The position is used when this function is called, so it must be a valid index at that
        // time.
        return flowOf(bbsDeliveryState.value.toMutableList()[position].customer)
            .filter {
                !it.address.isNullOrBlank()
            }
            .transformLatest {
                emit(it.cloneSpecialCustomer())
            }
            .filter {
                // Checked again on the clone so a parse is only requested with a non-blank
                // address.
                !it.address.isNullOrBlank()
            }
            .flatMapLatest { customer ->
                execute(customer, parseCustomer)
            }
            .onEach { result ->
                result.onSuccess { value ->
                    val listCurrent = (_bbsDeliveryState.value).toMutableList()

                    // Only a success changes the list; a failure reaches the caller as a failed
                    // Result.
                    val delivery = listCurrent[position]
                    listCurrent[position] = delivery.copy(
                        customer = delivery.customer.cloneNewParseCustomer(value),
                    )

                    updateListDelivery(listCurrent)
                }
            }
    }
}
